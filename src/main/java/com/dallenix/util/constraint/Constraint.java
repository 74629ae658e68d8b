/*
 * Base type for one parsed constraint token, holding its attribute name, kind, operator and
 * optional side label. Subclasses parse their value text in parseValue, first calling
 * resolveTemplate to expand %name% templates and detect the wildcard, which can switch the
 * operator to 7. match then combines this token with a token of the other side, and print and
 * toString render it using operatorSymbol.
 */
package com.dallenix.util.constraint;

import java.io.PrintStream;
import java.util.Hashtable;

/**
 * One token of a constraint expression: an attribute name, an operator and a
 * value, for example HDcount&gt;=1.<br>
 * Operator codes: 1 =, 2 !=, 3 &lt;, 4 &gt;, 5 &lt;=, 6 &gt;=, 7 any value
 * (written as the wildcard %*%).<br>
 * The kind is the attribute type code of the schema: 1 number, 2 string,
 * 32 set, 41 ordered vector, 42 exact vector.
 */
public abstract class Constraint {

	/**
	 * The value that stands for any value.
	 */
	public static final String WILDCARD = "%*%";

	protected String name;
	protected int kind;
	/**
	 * Not final: resolveTemplate sets it to 7 when the value turns out to be the wildcard, so it
	 * is only reliable after parseValue.
	 */
	protected int operator;
	/**
	 * Name of the side the token comes from, shown as [label] in front of it (may be null).
	 */
	protected String label;

	protected Constraint(String name, int kind, int operator) {
		this.name = name;
		this.kind = kind;
		this.operator = operator;
	}

	public String getName() {
		return name;
	}

	public int getOperator() {
		return operator;
	}

	/**
	 * Returns the text of the operator.
	 */
	public String operatorSymbol() {
		// Code 7 renders as "=%*%", which is why the subclasses' toString omits the value for it;
		// any unknown code prints "?".
		switch (operator) {
		case 1:
			return "=";
		case 2:
			return "!=";
		case 3:
			return "<";
		case 4:
			return ">";
		case 5:
			return "<=";
		case 6:
			return ">=";
		case 7:
			return "=" + WILDCARD;
		}
		return "?";
	}

	/**
	 * Replaces each %name% template in the value by the entry of that name in the
	 * symbol table, when namedNotation is set; the wildcard %*% is kept. A value
	 * that is (or resolves to) the wildcard turns this token's operator into 7.
	 *
	 * @return the resolved value, or null if a template names no entry of the table
	 * @throws UnsupportedOperandException if a template is not closed
	 */
	protected String resolveTemplate(String value, Hashtable symbolTable, boolean namedNotation)
			throws UnsupportedOperandException {
		if (value == null) {
			return null;
		}
		// Without named notation or a table the value stays as given, but the wildcard check below
		// still runs.
		String resolved = value;
		if (namedNotation && symbolTable != null) {
			StringBuffer sb = new StringBuffer();
			int pos = 0;
			int start;
			// Each pair of '%' signs encloses one symbol and text outside the pairs is copied
			// unchanged, so "x%a%y" with a mapped to 5 becomes "x5y".
			while ((start = value.indexOf('%', pos)) >= 0) {
				int end = value.indexOf('%', start + 1);
				if (end < 0) {
					throw new UnsupportedOperandException("Unterminated template in " + value);
				}
				sb.append(value.substring(pos, start));
				String symbol = value.substring(start + 1, end);
				if (symbol.equals("*")) {
					sb.append(WILDCARD);
				} else {
					Object entry = symbolTable.get(symbol);
					if (entry == null) {
						// One unknown symbol abandons the whole value; each caller decides what
						// null means.
						return null;
					}
					sb.append(entry.toString());
				}
				pos = end + 1;
			}
			sb.append(value.substring(pos));
			resolved = sb.toString();
		}
		// Trimmed, so " %*% " also counts, and a table entry whose text is %*% turns the operator
		// to 7 as well.
		if (resolved.trim().equals(WILDCARD)) {
			operator = 7;
		}
		return resolved;
	}

	/**
	 * Sets the value of this token from its text.
	 */
	public abstract void parseValue(String value, Hashtable symbolTable, boolean namedNotation)
			throws UnsupportedOperandException;

	/**
	 * Matches this token (the left side) with a token of the other side.
	 */
	public abstract MatchResult match(Constraint constraint, String trail);

	public abstract void print(PrintStream ps);
}
