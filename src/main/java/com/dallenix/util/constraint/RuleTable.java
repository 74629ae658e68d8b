/*
 * Builds a case-insensitive lookup from category to a ContextFilter holding that category's set of
 * symbols, parsed from one rule string. The whole string is lowercased before parsing and
 * getSymbol lowercases its key, so "Color:Red" is found under "color" with symbol "red".
 */
package com.dallenix.util.constraint;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Parses a rule string into a table of symbol filters keyed by category.
 * 
 *  The rule appears in the form [categ1]:[symbol1],[symbol11];[categ2]:[symbol2],[symbol22];...
 */


public class RuleTable {
	private Hashtable table;

	private String entrySeparator;
	private String itemSeparator;
	private String keySeparator;

	private static String defaultItemSeparator = ",";
	private static String defaultKeySeparator = ":";
	private static String defaultEntrySeparator = ";";
	
	public RuleTable(String entries) {
		this(entries, defaultEntrySeparator, defaultItemSeparator, defaultKeySeparator);
	}	

	public RuleTable(String entries, String separators) {
		// The first three characters of separators become the entry, item and key separator in
		// that order, so the string needs at least three characters; ";,:" reproduces the
		// defaults.
		this(entries, String.valueOf(separators.charAt(0)), String.valueOf(separators.charAt(1)), String.valueOf(separators.charAt(2)));
	}	
		
	public RuleTable(String entries, String theEntrySeparator, String theItemSeparator, String theKeySeparator) {
		entrySeparator = theEntrySeparator;
		itemSeparator = theItemSeparator;
		keySeparator = theKeySeparator;
		
		table = new Hashtable();
		
		StringTokenizer st = new StringTokenizer(entries, entrySeparator);
		
		while (st.hasMoreTokens()) {
			String entry = st.nextToken();
			addEntry(table, entry.toLowerCase(), keySeparator, itemSeparator);
		}		
	}

	protected static void addEntry(Hashtable table, String entry, String keySep, String itemSep) {
		// StringTokenizer skips empty tokens, so the category and item list are the first two
		// non-empty parts; an entry with no second part makes nextToken throw, and text after a
		// second key separator is ignored.
		StringTokenizer st = new StringTokenizer(entry, keySep);
		putSymbol(table, st.nextToken(), st.nextToken(), itemSep);
	}
	
	protected static void putSymbol(Hashtable table, String symbol, String items, String itemSep) {
		HashSet s = new HashSet();
		StringTokenizer st = new StringTokenizer(items, itemSep);
		
		while (st.hasMoreTokens()) {
			s.add(st.nextToken());
		}
		
		// A repeated category replaces the earlier filter instead of merging: "a:x;a:y" leaves
		// only {y}.
		table.put(symbol, new ContextFilter(symbol, s));
	}
	
	public ContextFilter getSymbol(String symbol) {
		return (ContextFilter)table.get(symbol.toLowerCase());
	}	
}
