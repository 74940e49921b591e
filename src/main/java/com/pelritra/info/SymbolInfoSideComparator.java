/*
 * Orders SymbolInfo entries by name ignoring case; both names must be non-null.
 */
package com.pelritra.info;

import java.util.Comparator;

class SymbolInfoSideComparator implements Comparator<SymbolInfo>
{
	public int compare(SymbolInfo o1, SymbolInfo o2) {
		return o1.strName_.compareToIgnoreCase(o2.strName_);	
    }		
}
