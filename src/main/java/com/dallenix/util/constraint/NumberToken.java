/*
 * Numeric constraint token whose value is held both as trimmed text and as a BigDecimal.
 * parseValue resolves templates and, unless the operator became the wildcard, parses the number.
 * match pairs two tokens of the same attribute through combine, which yields one token standing
 * for the numbers both admit or null; holds tests a single number against an operator.
 */
package com.dallenix.util.constraint;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * A token of a numeric attribute (kind 1), such as HDcount&gt;=1.
 */
public class NumberToken extends Constraint {

	private String value;
	/**
	 * Stays null for operator 7, which combine tests before any comparison touches it.
	 */
	private BigDecimal number;

	public NumberToken(String n, int o) {
		super(n, 1, o);
	}

	/**
	 * Used only by copy, to build a result that takes operator and value from one token but keeps
	 * this token's name.
	 */
	private NumberToken(String n, int o, String value, BigDecimal number) {
		super(n, 1, o);
		this.value = value;
		this.number = number;
	}

	/**
	 * @throws UnsupportedOperandException if the value is not a number
	 */
	public void parseValue(String value, Hashtable symbolTable, boolean namedNotation)
			throws UnsupportedOperandException {
		// A null or unresolved value becomes empty text, which fails the number parse unless the
		// operator is 7.
		if (value == null) value = "";
		value = resolveTemplate(value, symbolTable, namedNotation);
		if (value == null) value = "";
		this.value = value.trim();
		// BigDecimal accepts forms such as 1, -2.5 and 1E3; text like "abc" or "" is rejected.
		if (operator != 7) {
			try {
				number = new BigDecimal(this.value);
			} catch (NumberFormatException e) {
				throw new UnsupportedOperandException("Value of " + name + " is not a number: " + this.value);
			}
		}
	}

	public void print(PrintStream ps) {
		ps.println(name + "\t" + operatorSymbol() + "\t" + (operator == 7 ? "" : value));
	}

	public String toString() {
		return ((label != null) ? "[" + label + "]" : "") + name + operatorSymbol()
				+ ((operator == 7 ? "" : value));
	}

	/**
	 * Tokens of another type or with another name yield a successful empty
	 * result; otherwise both tokens must admit a common number.
	 */
	public MatchResult match(Constraint constraint, String trail) {
		if (constraint instanceof NumberToken && name.equalsIgnoreCase(constraint.getName())) {
			NumberToken tk = (NumberToken) constraint;
			// Success gives a set with the single combined token and status 1; on failure the
			// result carries the other token and a set holding this one, with -1.
			NumberToken combined = combine(tk);
			ConstraintSet cs = new ConstraintSet(trail);
			if (combined != null) {
				cs.add(combined);
				return new MatchResult(cs, new Result(1), true);
			}
			cs.add(this);
			return new MatchResult(tk, cs, -1);
		}
		// Status 0 with success: tokens of another type or name impose no joint limit.
		return new MatchResult(null, new Result(0), true);
	}

	/**
	 * Returns the token standing for the numbers both tokens admit, or null if there are none.
	 */
	private NumberToken combine(NumberToken other) {
		// A wildcard on either side lets the other token stand for both; two wildcards give a copy
		// of this.
		if (other.operator == 7) return copy(this);
		if (operator == 7) return copy(other);
		// An equality is tested against the other relation: this =5 with other >=3 calls holds(5,
		// 6, 3), cmp is 1, so =5 is kept, whereas against <3 the result is null.
		if (operator == 1) {
			return holds(number, other.operator, other.number) ? copy(this) : null;
		}
		if (other.operator == 1) {
			return holds(other.number, operator, number) ? copy(other) : null;
		}
		// A != paired with a bound leaves the bound as the result.
		if (operator == 2) return copy(other);
		if (other.operator == 2) return copy(this);
		boolean upper = (operator == 3 || operator == 5);
		boolean otherUpper = (other.operator == 3 || other.operator == 5);
		if (upper == otherUpper) {
			// Both bound the same side: the tighter bound stands for both.
			int cmp = number.compareTo(other.number);
			if (cmp == 0) {
				// With equal numbers the strict operator is the tighter one, so <=10 and <10 give
				// <10.
				return copy((operator == 3 || operator == 4) ? this : other);
			}
			// For upper bounds the smaller number wins and for lower bounds the larger: this <=10
			// and other <5 give cmp > 0, so other (<5) is chosen.
			return copy(((cmp < 0) == upper) ? this : other);
		}
		// Opposite sides form a range that is non-empty when the lower number is below the upper,
		// or equal with both inclusive: >=3 and <=3 meet at 3, while >3 and <=3 do not. The result
		// keeps only this token's bound.
		NumberToken low = upper ? other : this;
		NumberToken high = upper ? this : other;
		int cmp = low.number.compareTo(high.number);
		if (cmp < 0 || (cmp == 0 && low.operator == 6 && high.operator == 5)) {
			return copy(this);
		}
		return null;
	}

	private static boolean holds(BigDecimal x, int op, BigDecimal v) {
		// compareTo ignores scale, so 1.0 and 1.00 compare as equal.
		int cmp = x.compareTo(v);
		switch (op) {
		case 1:
			return cmp == 0;
		case 2:
			return cmp != 0;
		case 3:
			return cmp < 0;
		case 4:
			return cmp > 0;
		case 5:
			return cmp <= 0;
		case 6:
			return cmp >= 0;
		case 7:
			return true;
		}
		return false;
	}

	private NumberToken copy(NumberToken tk) {
		return new NumberToken(name, tk.operator, tk.value, tk.number);
	}
}
