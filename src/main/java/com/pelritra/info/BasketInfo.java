/*
 * Holds one basket's user, benchmark labels, footer and unrealized flag, plus its SymbolInfo list,
 * which can be sorted or searched by name.
 */
package com.pelritra.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class BasketInfo implements Serializable {
	private static final long serialVersionUID = -2672678281602684836L;

	public String strBasketID_;
	public String strUser_;
	public String strBenchMarkZero_;
	public String strBenchMarkOne_;
	public String strBenchMarkTwo_;
	public String strBenchMarkThree_;
	public String strBenchMarkFour_;
	public String strFooter_;
	public boolean bCalcUnrealized_;
	
	public ArrayList<SymbolInfo> lSymbols = new ArrayList<SymbolInfo>();

	
	public void sortSymbolInfoByName()
	{
		Collections.sort(lSymbols, new SymbolInfoSideComparator());		
	}
	
	/**
	 * Linear scan that returns the first symbol whose name matches ignoring case, or null if none
	 * matches; strName must not be null.
	 */
	public SymbolInfo getSymbolInfo(String strName)
	{
		SymbolInfo ret = null;
		
		for(SymbolInfo s: lSymbols)
		{
			if(strName.equalsIgnoreCase(s.strName_))
			{
				ret = s;
				break;
			}
		}
		
		return ret;
	}
}
