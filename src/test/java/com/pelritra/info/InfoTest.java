/*
 * Unit tests for name lookup and sorting in BasketInfo and for SymbolInfo comparisons, all built
 * from a helper that sets only the name and the side. They fix case-insensitive name matching, the
 * results when either side is null or has a null name, and that name and side are compared
 * independently of each other.
 */
package com.pelritra.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InfoTest {

	private static SymbolInfo symbol(String strName, boolean bBuy)
	{
		SymbolInfo si = new SymbolInfo();
		si.strName_ = strName;
		si.bBuy_ = bBuy;
		return si;
	}

	@Test
	public void getSymbolInfoFindsANameInAnyCase()
	{
		BasketInfo bi = new BasketInfo();
		bi.lSymbols.add(symbol("RY", true));
		bi.lSymbols.add(symbol("AAPL", true));

		// assertSame requires the very object stored at index 1, and the lowercase "aapl" must
		// still match "AAPL".
		assertSame(bi.lSymbols.get(1), bi.getSymbolInfo("aapl"));
		assertNull(bi.getSymbolInfo("MSFT"));
	}

	@Test
	public void sortSymbolInfoByNameIgnoresCase()
	{
		BasketInfo bi = new BasketInfo();
		bi.lSymbols.add(symbol("ry", true));
		bi.lSymbols.add(symbol("BNS", true));
		bi.lSymbols.add(symbol("aapl", true));

		bi.sortSymbolInfoByName();

		// The expected order aapl, BNS, ry is case-insensitive; a case-sensitive sort would put
		// BNS first because uppercase letters sort before lowercase ones.
		assertEquals("aapl", bi.lSymbols.get(0).strName_);
		assertEquals("BNS", bi.lSymbols.get(1).strName_);
		assertEquals("ry", bi.lSymbols.get(2).strName_);
	}

	@Test
	public void isSameSymbolComparesNames()
	{
		SymbolInfo ry = symbol("RY", true);

		// Matching names with opposite sides still count as the same symbol.
		assertTrue(ry.isSameSymbol(symbol("RY", false)));
		assertFalse(ry.isSameSymbol(symbol("BNS", true)));
		assertFalse(ry.isSameSymbol(null));
		// A null name on either side gives false instead of throwing.
		assertFalse(ry.isSameSymbol(symbol(null, true)));
		assertFalse(symbol(null, true).isSameSymbol(ry));
	}

	@Test
	public void isSameSideComparesSides()
	{
		SymbolInfo buy = symbol("RY", true);

		// Different names on the same side still count as the same side.
		assertTrue(buy.isSameSide(symbol("BNS", true)));
		assertFalse(buy.isSameSide(symbol("RY", false)));
		assertFalse(buy.isSameSide(null));
	}
}
