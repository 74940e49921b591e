/*
 * Streams one MarketInfo as name, share count, then Canadian flag; readFromClient must read in
 * exactly this order to stay aligned.
 */
package com.pelritra.manager;

import com.pelritra.info.MarketInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MarketInfoManager {
	public static boolean writeToClient(MarketInfo mi, DataOutputStream s) throws IOException
	{
		s.writeUTF(mi.marketName);
		// The stream order is name, shares, flag, which differs from the field order declared in
		// MarketInfo.
		s.writeLong(mi.shares);
		s.writeBoolean(mi.isCanadian);
		
		return true;
	}
	
	public static boolean readFromClient(MarketInfo mi, DataInputStream s) throws IOException
	{
		mi.marketName = s.readUTF();
		mi.shares = s.readLong();
		mi.isCanadian = s.readBoolean();
		
		return true;
	}
}
