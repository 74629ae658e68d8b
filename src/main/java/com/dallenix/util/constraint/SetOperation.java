/*
 * Set-valued token for kind 32. parseValue resets the elements and parses them with duplicates
 * dropped, since only 41 and 42 are passed as the vector kinds. merge decides what a pair of
 * tokens leaves, using holds to test a plain set against the other side's relation; both
 * collections are compared as HashSets, so order and repeats do not matter.
 */
package com.dallenix.util.constraint;

import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A token of a set attribute (kind 32), such as SYlicenses&gt;={a,b}. The
 * operators compare the sets of both sides: = equal, != not equal,
 * &lt; proper subset, &gt; proper superset, &lt;= subset, &gt;= superset.
 */
public class SetOperation extends SetConstraint {

	/**
	 * The second argument is passed on as the kind and the third as the operator.
	 */
	public SetOperation(String n, int o, int rhs, Vector s) {
		super(n, o, rhs, s);
	}

	public SetOperation(String n, int o, int rhs) {
		super(n, o, rhs);
	}

	public void parseValue(String value, Hashtable symbolTable, boolean namedNotation)
			throws UnsupportedOperandException {
		// A fresh Vector is needed because parseElements appends, so a repeated parse would
		// otherwise accumulate elements.
		elements = new Vector();
		super.parseElements(value, symbolTable, 41, 42, namedNotation);
	}

	/**
	 * A side with a plain set (=) is tested against the relation of the other
	 * side and stands for both; a wildcard side takes the other side.
	 * Two relations without a plain set cannot be tested and are kept as the left side.
	 */
	protected SetConstraint merge(int oLHS, Collection lhs, int oRHS, Collection rhs) {
		// The right wildcard is tested first, so two wildcards give operator 7 with the left
		// elements; every result gets a new Vector rather than either side's own.
		if (oRHS == 7) return new SetOperation(getName(), kind, oLHS, new Vector(lhs));
		if (oLHS == 7) return new SetOperation(getName(), kind, oRHS, new Vector(rhs));
		if (oLHS == 1) {
			// For left ={a,b} and right >={a}, holds({a,b}, 6, {a}) is true because {a,b} contains
			// a, so ={a,b} stands for both; against ={a} the result is null.
			return holds(lhs, oRHS, rhs) ? new SetOperation(getName(), kind, 1, new Vector(lhs)) : null;
		}
		if (oRHS == 1) {
			return holds(rhs, oLHS, lhs) ? new SetOperation(getName(), kind, 1, new Vector(rhs)) : null;
		}
		// Two relations, such as <={a,b} and >={a}, are not tested against each other.
		return new SetOperation(getName(), kind, oLHS, new Vector(lhs));
	}

	private static boolean holds(Collection a, int op, Collection b) {
		HashSet sa = new HashSet(a);
		HashSet sb = new HashSet(b);
		switch (op) {
		case 1:
			return sa.equals(sb);
		case 2:
			return !sa.equals(sb);
		case 3:
			// Proper subset: every element of a is in b and the sets differ, so {a} < {a,b} holds
			// but {a} < {a} does not.
			return sb.containsAll(sa) && !sa.equals(sb);
		case 4:
			return sa.containsAll(sb) && !sa.equals(sb);
		case 5:
			return sb.containsAll(sa);
		case 6:
			return sa.containsAll(sb);
		case 7:
			return true;
		}
		return false;
	}
}
