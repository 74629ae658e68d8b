/*
 * A named constraint holding one string value; match combines this token's operator and value with
 * those of a same-named token to build a new token with operator 1, or reports a failed match.
 */
package com.dallenix.util.constraint;

import java.io.PrintStream;
import java.util.Hashtable;

public class ValueToken extends Constraint {

	private String value;

	public ValueToken(String n, int o) {
		super(n, 2, o);
	}
	
	public ValueToken(String n, int o, String val) {
		super(n, 2, o);
		
		// Only one quote is removed at each end, so "'abc'" becomes "abc" and a lone "'" becomes
		// the empty string.
		if (val.startsWith("'")) {
			val = val.substring(1);
		}
		
		if (val.endsWith("'")) {
			val = val.substring(0, val.length() - 1);
		}
		
		value = val;
	}
	
	public String getValue() {
		return value;
	}


	public void print(PrintStream ps) {
		ps.println(name + "\t" + operatorSymbol() + "\t" + (operator == 7 ? "" : value));
	}
	
	
	public void parseValue(String value, Hashtable symbolTable, boolean namedNotation) throws UnsupportedOperandException {
		// Null is mapped to the empty string both before and after template resolution, so this
		// method never stores null.
		if (value == null) value = "";
		value = resolveTemplate(value,symbolTable, namedNotation);
		if (value == null) value = "";		
		this.value = value;
	}

	public String toString() {
		return ((label != null) ? "[" + label + "]" : "") + name + operatorSymbol() + 
				((operator == 7 ? "" : value));
	}

	/**
	 * Attempt to match this ValueToken against the supplied constraint.
	 * Tokens of another type or with another name yield a successful empty result;
	 * otherwise the operators and values of both tokens are combined.
	 */

	public MatchResult match(Constraint constraint, String trail) {
		if (constraint instanceof ValueToken) {
			ValueToken tk = (ValueToken)constraint;

			if (name.equalsIgnoreCase(constraint.getName())) {
				// The name test ignores case; a null combination means the two operator and value
				// pairs cannot both hold.
				String vnew = combineValues(operator, value, tk.getOperator(), tk.getValue());

				if (vnew != null) {
					tk = new ValueToken(constraint.getName(), 1, vnew);

					ConstraintSet cs = new ConstraintSet(trail);
					cs.add(tk);
					return new MatchResult(cs, new Result(1), true);
				} else {
					ConstraintSet cs = new ConstraintSet(trail);
					cs.add(this);
					// A failed combination yields status -1, carrying the other token and a trail
					// that holds this token.
					return new MatchResult(tk, cs, -1);
				}
			} 

			return new MatchResult(null, new Result(0), true);
		}

		return new MatchResult(null, new Result(0), true);
	}

	private static String combineValues(int leftOp, String left, int selectedOp, String selected) {
		// Operators other than 1, 2 and 7 on either side give null. Equality tests ignore case and
		// keep the left spelling: left operator 1 "Red" with selected operator 1 "red" returns
		// "Red".
		switch (leftOp) {
		case 1:
			switch (selectedOp) {
			case 1:
				return (left.equalsIgnoreCase(selected) ? left : null);

			case 2:
				return (!left.equalsIgnoreCase(selected) ? left : null);

			case 7:
				return left;

			default:
				return null;
			}
			
		case 2:
			switch (selectedOp) {
			case 1:
				return (!left.equalsIgnoreCase(selected) ? selected : null);
				
			case 2:
				return null;
				
			case 7:
				return left + "0";
				
			default:
				return null;
			}

		case 7:
			switch (selectedOp) {
			case 1:
				return selected;
				
			case 2:
				return selected + "0";

			case 7:
				return left;

			default:
				return null;
			}
		}
		return null;
	}

}
