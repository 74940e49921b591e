/*
 * Round-trip tests for the binary form written and read by BasketInfoManager and
 * ResultInfoManager. Each test fills an object, writes it to a byte buffer through
 * DataOutputStream, reads it into a fresh object through DataInputStream, and checks the fields
 * that were set. The symbol helper gives every numeric field of a SymbolInfo its own value offset
 * from n, and assertSymbol expects the same offsets, so a reader that swaps, skips or misreads a
 * field fails at that field. The basket test also covers each symbol's market list, including a
 * symbol that has none.
 */
package com.pelritra.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelritra.info.BasketInfo;
import com.pelritra.info.MarketInfo;
import com.pelritra.info.ResultInfo;
import com.pelritra.info.SymbolInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class WireFormatTest {

	private static SymbolInfo symbol(String strName, boolean bBuy, int n)
	{
		SymbolInfo si = new SymbolInfo();
		si.strName_ = strName;
		si.bBuy_ = bBuy;
		// Offsets 1 to 13 keep every field distinct. With n = 100 for AAPL, the values run from
		// 101 for target shares to 113 for fx, and none of them overlaps RY's values of 1 to 13.
		si.nTargetShares_ = n + 1;
		si.nExecutedShares_ = n + 2;
		si.fAveragePrice_ = n + 3;
		si.fClose_ = n + 4;
		si.fArrival_ = n + 5;
		si.fOpen_ = n + 6;
		si.fOVwap_ = n + 7;
		si.fVwap_ = n + 8;
		si.fLast_ = n + 9;
		si.fLastTsx_ = n + 10;
		si.fManual_ = n + 11;
		si.fIntervalVwap_ = n + 12;
		si.fFx_ = n + 13;
		return si;
	}

	private static void assertSymbol(SymbolInfo si, String strName, boolean bBuy, int n)
	{
		assertEquals(strName, si.strName_);
		assertEquals(bBuy, si.bBuy_);
		assertEquals(n + 1, si.nTargetShares_);
		assertEquals(n + 2, si.nExecutedShares_);
		// A delta of 0 demands exact equality, and the small whole numbers used here are exactly
		// representable as floating values.
		assertEquals(n + 3, si.fAveragePrice_, 0);
		assertEquals(n + 4, si.fClose_, 0);
		assertEquals(n + 5, si.fArrival_, 0);
		assertEquals(n + 6, si.fOpen_, 0);
		assertEquals(n + 7, si.fOVwap_, 0);
		assertEquals(n + 8, si.fVwap_, 0);
		assertEquals(n + 9, si.fLast_, 0);
		assertEquals(n + 10, si.fLastTsx_, 0);
		assertEquals(n + 11, si.fManual_, 0);
		assertEquals(n + 12, si.fIntervalVwap_, 0);
		assertEquals(n + 13, si.fFx_, 0);
	}

	private static MarketInfo market(String marketName, long shares, boolean isCanadian)
	{
		MarketInfo mi = new MarketInfo();
		mi.marketName = marketName;
		mi.shares = shares;
		mi.isCanadian = isCanadian;
		return mi;
	}

	@Test
	public void basketRoundTripKeepsEveryField() throws Exception
	{
		BasketInfo bi = new BasketInfo();
		bi.strBasketID_ = "id";
		bi.strUser_ = "user";
		bi.strBenchMarkZero_ = "zero";
		bi.strBenchMarkOne_ = "one";
		bi.strBenchMarkTwo_ = "two";
		bi.strBenchMarkThree_ = "three";
		bi.strBenchMarkFour_ = "four";
		bi.strFooter_ = "footer";
		// The flag is set to true so the check after reading shows that it was carried through.
		bi.bCalcUnrealized_ = true;
		SymbolInfo ry = symbol("RY", false, 0);
		// Two markets with different share counts and Canadian flags check both their order and
		// their per-market fields.
		ry.lMarkets.add(market("TSX", 300, true));
		ry.lMarkets.add(market("NYSE", 400, false));
		bi.lSymbols.add(ry);
		// AAPL gets no markets, so the test also checks that an empty list comes back empty.
		bi.lSymbols.add(symbol("AAPL", true, 100));

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		BasketInfoManager.writeToClient(bi, new DataOutputStream(bytes));
		// Reading into a new object means no value can come through from the original.
		BasketInfo read = new BasketInfo();
		BasketInfoManager.readFromClient(read, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

		assertEquals("id", read.strBasketID_);
		assertEquals("user", read.strUser_);
		assertEquals("zero", read.strBenchMarkZero_);
		assertEquals("one", read.strBenchMarkOne_);
		assertEquals("two", read.strBenchMarkTwo_);
		assertEquals("three", read.strBenchMarkThree_);
		assertEquals("four", read.strBenchMarkFour_);
		assertEquals("footer", read.strFooter_);
		assertEquals(true, read.bCalcUnrealized_);
		assertEquals(2, read.lSymbols.size());
		// RY is still first after reading, so the symbol order is kept without any sorting on
		// write or read.
		assertSymbol(read.lSymbols.get(0), "RY", false, 0);
		assertSymbol(read.lSymbols.get(1), "AAPL", true, 100);
		assertEquals(2, read.lSymbols.get(0).lMarkets.size());
		MarketInfo tsx = read.lSymbols.get(0).lMarkets.get(0);
		MarketInfo nyse = read.lSymbols.get(0).lMarkets.get(1);
		assertEquals("TSX", tsx.marketName);
		assertEquals(300, tsx.shares);
		assertEquals(true, tsx.isCanadian);
		assertEquals("NYSE", nyse.marketName);
		assertEquals(400, nyse.shares);
		assertEquals(false, nyse.isCanadian);
		assertEquals(0, read.lSymbols.get(1).lMarkets.size());
	}

	@Test
	public void resultRoundTripKeepsThePdf() throws Exception
	{
		ResultInfo ri = new ResultInfo();
		ri.status_ = ResultInfo.STATUS_ERROR;
		ri.message_ = "message";
		ri.stacktrace_ = "stack";
		// The 0 and -1 bytes lie outside plain text, which makes the payload test raw byte
		// handling.
		ri.pdfFile_ = new byte[] { '%', 'P', 'D', 'F', 0, -1 };
		ri.pdfByteArraySize_ = ri.pdfFile_.length;

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ResultInfoManager.writeToClient(ri, new DataOutputStream(bytes));
		ResultInfo read = new ResultInfo();
		ResultInfoManager.readFromClient(read, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

		assertEquals(ResultInfo.STATUS_ERROR, read.status_);
		assertEquals("message", read.message_);
		assertEquals("stack", read.stacktrace_);
		// The size that was read back must equal the six bytes sent.
		assertEquals(6, read.pdfByteArraySize_);
		// assertArrayEquals compares contents byte by byte, not array identity.
		assertArrayEquals(ri.pdfFile_, read.pdfFile_);
	}
}
