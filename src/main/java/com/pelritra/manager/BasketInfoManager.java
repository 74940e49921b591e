/*
 * Writes a BasketInfo to a data stream and reads it back in the same field order, passing each
 * symbol to SymbolInfoManager; both methods must keep that order in step.
 */
package com.pelritra.manager;

import com.pelritra.info.BasketInfo;
import com.pelritra.info.SymbolInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BasketInfoManager {
public static boolean writeToClient(BasketInfo bi, DataOutputStream s) throws IOException
{
	// writeUTF throws on a null string, so every string field must be set before writing.
	s.writeUTF(bi.strUser_);
	s.writeUTF(bi.strBenchMarkOne_);	
	s.writeUTF(bi.strBenchMarkTwo_);
	s.writeUTF(bi.strBenchMarkThree_);
	s.writeUTF(bi.strBenchMarkFour_);
	s.writeBoolean(bi.bCalcUnrealized_);
	s.writeUTF(bi.strBasketID_);
	s.writeUTF(bi.strFooter_);
	s.writeUTF(bi.strBenchMarkZero_);
	
	// The count prefix tells the reader how many symbol records follow.
	s.writeInt(bi.lSymbols.size());

	for(SymbolInfo si: bi.lSymbols)
		SymbolInfoManager.writeToClient(si, s);
		
	return true;
}

public static boolean readFromClient(BasketInfo bi, DataInputStream s) throws IOException
{
	bi.strUser_ = s.readUTF();
	bi.strBenchMarkOne_ = s.readUTF();
	bi.strBenchMarkTwo_ = s.readUTF();
	bi.strBenchMarkThree_ = s.readUTF();
	bi.strBenchMarkFour_ = s.readUTF();
	bi.bCalcUnrealized_ = s.readBoolean();
	bi.strBasketID_ = s.readUTF();
	bi.strFooter_ = s.readUTF();
	bi.strBenchMarkZero_ = s.readUTF();
		
	int nSize = s.readInt();


	// Symbols are appended, so pass an empty BasketInfo to get only the streamed list.
	for(int i = 0; i < nSize; i++)
	{
		SymbolInfo si = new SymbolInfo();

		SymbolInfoManager.readFromClient(si, s);
		
		bi.lSymbols.add(si);
	}

	return true;
}
}
