/*
 * Streams one SymbolInfo as side, name, two share counts and ten prices, then a counted list of
 * markets through MarketInfoManager, then the FX factor. The reader mirrors this order exactly, so
 * adding a field means changing both methods at the same position.
 */
package com.pelritra.manager;

import com.pelritra.info.MarketInfo;
import com.pelritra.info.SymbolInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SymbolInfoManager {

	
	public static boolean writeToClient(SymbolInfo si, DataOutputStream s) throws IOException
	{
		s.writeBoolean(si.bBuy_);
		s.writeUTF(si.strName_);
		s.writeInt(si.nTargetShares_);
		s.writeInt(si.nExecutedShares_);		
		s.writeDouble(si.fAveragePrice_);
		s.writeDouble(si.fClose_);
		s.writeDouble(si.fArrival_);		
		s.writeDouble(si.fOpen_);
		s.writeDouble(si.fOVwap_);
		s.writeDouble(si.fVwap_);
		s.writeDouble(si.fLast_);
		s.writeDouble(si.fLastTsx_);	
		s.writeDouble(si.fManual_);
		s.writeDouble(si.fIntervalVwap_);	
		
		// A symbol with no markets writes 0 here, and readFromClient then reads no market records.
		s.writeInt(si.lMarkets.size());
		
		for(MarketInfo mi: si.lMarkets)
			MarketInfoManager.writeToClient(mi, s);
		
		// fFx_ comes after the market list rather than with the other doubles, so the reader takes
		// it last too.
		s.writeDouble(si.fFx_);
		
		return true;
	}
	
	public static boolean readFromClient(SymbolInfo si, DataInputStream s) throws IOException
	{
		si.bBuy_ = s.readBoolean();
		si.strName_ = s.readUTF();
		si.nTargetShares_ = s.readInt();
		si.nExecutedShares_ = s.readInt();
		si.fAveragePrice_ = s.readDouble();
		si.fClose_ = s.readDouble();
		si.fArrival_ = s.readDouble();
		si.fOpen_ = s.readDouble();
		si.fOVwap_ = s.readDouble();
		si.fVwap_ = s.readDouble();
		si.fLast_ = s.readDouble();
		si.fLastTsx_ = s.readDouble();
		si.fManual_ = s.readDouble();
		si.fIntervalVwap_ = s.readDouble();
		
		int nSize = s.readInt();

		for(int j = 0; j < nSize; j++)
		{
			MarketInfo mi = new MarketInfo();
			
			MarketInfoManager.readFromClient(mi, s);
			
			// Markets are appended to the existing list, so si should start empty.
			si.lMarkets.add(mi);				
		}
		
		si.fFx_ = s.readDouble();

		return true;
	}
}
