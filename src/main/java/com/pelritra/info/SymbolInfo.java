/*
 * Holds one order line: side, name, target and executed shares, a set of price fields, an FX
 * factor and per-market share breakdowns, streamed by SymbolInfoManager.
 */
package com.pelritra.info;

import java.io.Serializable;
import java.util.ArrayList;

public class SymbolInfo implements Serializable {
	private static final long serialVersionUID = -957821323575928919L;

	public boolean bBuy_;
	public String strName_;	
	public int nTargetShares_;
	public int nExecutedShares_;
	public double fAveragePrice_;
	public double fClose_;
	public double fArrival_;
	public double fOpen_;
	public double fOVwap_;
	public double fVwap_;
	public double fLast_;
	public double fLastTsx_;
	public double fManual_;
	public double fFx_ = 1.0;
	public double fIntervalVwap_;
	
	public ArrayList<MarketInfo> lMarkets = new ArrayList<MarketInfo>();
	
	/**
	 * Returns false when either name is null; otherwise compares case-sensitively, unlike
	 * BasketInfo.getSymbolInfo, which ignores case.
	 */
	public boolean isSameSymbol(SymbolInfo si)
	{
		if(si == null)
			return false;
		
		if(si.strName_ == null || strName_ == null)
			return false;
		
		return strName_.equals(si.strName_);
	}
	
	public boolean isSameSide(SymbolInfo si)
	{
		if(si == null)
			return false;
		
		if(si.bBuy_ == bBuy_)
			return true;
		else
			return false;
	}
}
