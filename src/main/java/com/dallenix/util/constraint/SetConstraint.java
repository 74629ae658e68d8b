/*
 * Shared base for list-valued tokens. parseElements turns text such as {1,'b',c} into a Vector of
 * Integers and Strings, match pairs tokens of the same name through the subclass's merge, and
 * print and toString render the elements back in braces. Subclasses choose in parseValue which
 * kinds keep order and repeats, and implement merge to combine both sides' operators and elements.
 */
package com.dallenix.util.constraint;

import java.io.PrintStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A token whose value is a list of elements, written {v1,v2,...}. Elements
 * are Integers where they are whole numbers, Strings otherwise.
 */
public abstract class SetConstraint extends Constraint {

	/**
	 * Not final: parseValue replaces it, and parseElements appends to whichever Vector is current.
	 */
	protected Vector elements;

	protected SetConstraint(String name, int kind, int operator, Vector elements) {
		super(name, kind, operator);
		this.elements = elements;
	}

	protected SetConstraint(String name, int kind, int operator) {
		this(name, kind, operator, new Vector());
	}

	/**
	 * Parses the elements of the value into elements. For the kinds
	 * vectorKind and exactVectorKind the elements keep their order and
	 * repeats; for other kinds each element is kept once.
	 */
	protected void parseElements(String value, Hashtable symbolTable, int vectorKind, int exactVectorKind,
			boolean namedNotation) throws UnsupportedOperandException {
		// Resolving first may set the operator to 7, so the wildcard test must follow it; a
		// wildcard or an unknown template leaves the element list unchanged.
		String v = resolveTemplate((value == null) ? "" : value, symbolTable, namedNotation);
		if (v == null || operator == 7) {
			return;
		}
		v = v.trim();
		// Braces are optional, so "a,b" and "{a,b}" give the same elements.
		if (v.startsWith("{") && v.endsWith("}")) {
			v = v.substring(1, v.length() - 1);
		}
		boolean keepRepeats = (kind == vectorKind || kind == exactVectorKind);
		// StringTokenizer skips empty fields, so "{a,,b}" gives a and b, and "{}" gives no
		// elements.
		StringTokenizer st = new StringTokenizer(v, ",");
		while (st.hasMoreTokens()) {
			String item = st.nextToken().trim();
			// Quotes are stripped before the number test, so '7' becomes Integer 7, the same
			// element as 7.
			if (item.startsWith("'") && item.endsWith("'") && item.length() >= 2) {
				item = item.substring(1, item.length() - 1);
			}
			if (item.equals("")) {
				continue;
			}
			Object element;
			try {
				// Only whole decimal numbers within int range become Integers; 2.5 or a number too
				// large stays a String.
				element = Integer.valueOf(item);
			} catch (NumberFormatException e) {
				element = item;
			}
			// For kind 32, {1,b,1} gives [1, b], while a vector kind keeps [1, b, 1].
			if (keepRepeats || !elements.contains(element)) {
				elements.add(element);
			}
		}
	}

	/**
	 * Combines the elements of both sides by their operators; null if they cannot be combined.
	 */
	protected abstract SetConstraint merge(int oLHS, Collection lhs, int oRHS, Collection rhs);

	public MatchResult match(Constraint constraint, String trail) {
		if (constraint instanceof SetConstraint && name.equalsIgnoreCase(constraint.getName())) {
			SetConstraint other = (SetConstraint) constraint;
			// This token is the left side of merge; when merge gives null, this token goes in the
			// failure set and the other token is reported with status -1.
			SetConstraint merged = merge(operator, elements, other.operator, other.elements);
			ConstraintSet cs = new ConstraintSet(trail);
			if (merged != null) {
				cs.add(merged);
				return new MatchResult(cs, new Result(1), true);
			}
			cs.add(this);
			return new MatchResult(constraint, cs, -1);
		}
		return new MatchResult(null, new Result(0), true);
	}

	private String elementsText() {
		StringBuffer sb = new StringBuffer("{");
		for (Enumeration e = elements.elements(); e.hasMoreElements();) {
			// Elements print through toString, so quotes stripped during parsing are not restored.
			sb.append(e.nextElement());
			if (e.hasMoreElements()) {
				sb.append(',');
			}
		}
		return sb.append('}').toString();
	}

	public void print(PrintStream ps) {
		ps.println(name + "\t" + operatorSymbol() + "\t" + (operator == 7 ? "" : elementsText()));
	}

	public String toString() {
		return ((label != null) ? "[" + label + "]" : "") + name + operatorSymbol()
				+ (operator == 7 ? "" : elementsText());
	}
}
