/*
 * Holds a vector of Integer or String elements and combines it with another vector under a pair of
 * operators, giving a narrowed vector or null. merge passes both operators and vectors to
 * applyBinary, which picks a handler by the left operator; each handler then switches on the right
 * operator. Comparisons run element by element, and arithmetic changes only the first element, on
 * a copy. Any UnsupportedOperandException from that arithmetic is printed in applyBinary and
 * becomes a null result.
 */
package com.dallenix.util.constraint;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class VectorOperation extends SetConstraint {

	/**
	 * When true, the ordering tests require equal elements position by position instead of
	 * compareTo order.
	 */
	private final boolean exactMatch;

	/**
	 * exactMatch: should be true if the elements of the RHS vector must match exactly with that
	 * of the LHS vector.
	 */
	public VectorOperation(String n, int o, int rhs,  Vector s, boolean exactMatch) {
	   super(n,o,rhs,s);
	   this.exactMatch = exactMatch;
	}

	/**
	 * exactMatch: should be true if the elements of the RHS vector must match exactly with that
	 * of the LHS vector.
	 */
	public VectorOperation(String n, int o, int rhs,  boolean exactMatch) {
	   super(n,o,rhs);
	   this.exactMatch = exactMatch;
	}

	private Object addValues(Object a, Object b) throws UnsupportedOperandException {
		// A null side, such as a position past the end of the shorter vector, yields the other
		// value unchanged.
		if (a == null) return b;
		if (b == null) return a;

		if (a instanceof Integer) {
			Integer ai = (Integer)a;
			Integer bi = (Integer)b;
			return new Integer(ai.intValue() + bi.intValue());
		} else if (a instanceof String) {
			String sa = (String)a;
			String sb = (String)b;
			return sa + sb;
		} else {
			throw new UnsupportedOperandException(a.getClass().toString() + " not supported");
		}
	}

	private Vector addVectors(Vector a, Vector b) throws UnsupportedOperandException {
		int sizea = a.size();
		int sizeb = b.size();
		// The result is as long as the longer input, with the shorter one padded by null: [1,2,3]
		// plus [10,20] gives [11,22,3].
		int size = Math.max(sizea, sizeb);
		Vector c = new Vector(size);
		
		for (int i = 0; i < size; i++) {
		   Object ai = null;
		   Object bi = null;
		   
		   if (i < sizea) ai = a.get(i);		   
		   if (i < sizeb) bi = b.get(i);
		   
		   c.add(addValues(ai, bi));
		}
		 
		return c;
	}
	
	public static boolean isEndMarker(int kind) {
		// 42 is the closing code parseValue passes to parseElements; merge uses this test to set
		// exactMatch on the vector it builds.
		return (kind == 42);
	}

	
	private boolean sameElements(Vector a, Vector b) {
		return a.equals(b);
	}
	
	private boolean isOrdered(Vector a, Vector b) {
		// Only a's positions are compared and a may be shorter, so [1,2] against [1,3,5] holds
		// while [2] against [1] fails; with exactMatch each compared pair must be equal.
		if (a.size() > b.size()) return false;
			
		for (int i = 0; i < a.size(); i++) {
			Comparable ai = (Comparable)a.get(i);
			Comparable bi = (Comparable)b.get(i);
			
			if (exactMatch) {
				if (!(ai.equals(bi))) return false;
			} else {			
				if (ai.compareTo(bi) > 0) return false;
			}
		}
		
		return true;
	}

	private boolean isStrictlyBelow(Vector a, Vector b) {
		// Each compared pair must be strictly less: [1,2] against [2,3] holds, [1,3] against [2,3]
		// fails. With exactMatch the result is false unless a is empty, since an empty a skips the
		// loop and returns true.
		if (a.size() > b.size()) return false;
			
		for (int i = 0; i < a.size(); i++) {
			Comparable ai = (Comparable)a.get(i);
			Comparable bi = (Comparable)b.get(i);
			
			if (exactMatch) {
				return false;
			} else {			
				if (ai.compareTo(bi) >= 0) return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Zero Integers and empty Strings count as zero; any other element type throws.
	 */
	private boolean hasNonZero(Vector a) throws UnsupportedOperandException {
		int size = a.size();
		
		for (int i = 0; i < size; i++) {
			Object ai = a.get(i);
			
			if (ai instanceof Integer) {
				Integer ais = (Integer)ai;
				if (ais.intValue() != 0) return true;
			} else if (ai instanceof String) {
				String aiss = (String)ai;
				if (!(aiss.equals(""))) return true;
			} else {				
				throw new UnsupportedOperandException(ai.getClass().toString() + " not supported");
			}
		}
		
		return false;
	}

	private Object increment(Object a) throws UnsupportedOperandException {
		if (a != null) {
			if (a instanceof Integer) {
				Integer ai = (Integer)a;
				return new Integer(ai.intValue() + 1);
			} else if (a instanceof String) {
				String as = (String)a;
				return as + "1";
			} else {
				throw new UnsupportedOperandException(a.getClass().toString() + " not supported");
			}
		} 
		
		return null;
	}

	private Vector incrementFirst(Vector a) throws UnsupportedOperandException {
		if (a.size() > 0) {
			// Clones before changing so the caller's vector stays untouched; an empty vector is
			// returned as is. [4,5] gives [5,5] and ["ab"] gives ["ab1"].
			a = (Vector)a.clone();
			a.set(0, increment(a.get(0)));
		}
		return a;
	}

	private Object unitValue(Object a) throws UnsupportedOperandException {
		// The unit keeps the element's type: an Integer becomes 1 and a String becomes "1".
		if (a != null) {
			if (a instanceof Integer) {
				return new Integer(1);
			} else if (a instanceof String) {
				return "1";
			} else {
				throw new UnsupportedOperandException(a.getClass().toString() + " not supported");
			}
		} 
		
		return null;
	}

	private Vector replaceFirstWithUnit(Vector a) throws UnsupportedOperandException {
		if (a.size() > 0) {
			a = (Vector)a.clone();
			a.set(0, unitValue(a.get(0)));
		}
		return a;
	}

	private Object decrement(Object a) throws UnsupportedOperandException {
		if (a != null) {
			if (a instanceof Integer) {
				Integer ai = (Integer)a;
				return new Integer(ai.intValue() - 1);
			} else if (a instanceof String) {
				String as = (String)a;
				int len = as.length();
				
				// A String drops its last character, so "ab1" becomes "ab"; an empty String falls
				// through to the throw below, like any other type.
				if (len > 0) {
					return as.substring(0, len-1);
				}
			} 
			
			throw new UnsupportedOperandException(a.getClass().toString() + " not supported");
		} 
		
		return null;
	}

	private Vector decrementFirst(Vector a) throws UnsupportedOperandException {
		if (a.size() > 0) {
			a = (Vector)a.clone();			
			a.set(0, decrement(a.get(0)));
		}
		
		return a;
	}

	public void parseValue(String value, Hashtable symbolTable, boolean namedNotation) throws UnsupportedOperandException {
		elements = new Vector();
		super.parseElements(value, symbolTable, 41, 42, namedNotation);		
	}

	private Vector applyUnary(int oRHS, Vector b) throws UnsupportedOperandException {
		// Reached when the left operator is 7: the right vector passes through, has its first
		// element raised or lowered, or is replaced by an empty vector; unknown operators give
		// null.
		switch (oRHS) {
	
		case 1:
		case 5:
		case 6:
			return b;
	
		case 2:
		case 4:
			return incrementFirst(b);

		case 3:
			return decrementFirst(b);
	
		case 7:
			return new Vector();
	
		}
		
		return null;
	}

	protected SetConstraint merge(int oLHS, Collection bb, int oRHS, Collection aa) {
		Vector result = applyBinary(oLHS,(Vector)bb, oRHS, (Vector)aa);

		if (result != null) {
			// The merged constraint keeps this name and kind and gets right operator 1; exactMatch
			// is on only when the kind is the end marker.
			return new VectorOperation(getName(), kind, 1, result, isEndMarker(kind));
		} 
		
		return null;
	}


	// Dispatches on the LHS operator; each handler then dispatches on the RHS operator.
	private Vector applyBinary(int oLHS, Vector b, int oRHS, Vector a) {
		try {
			// Here b holds the left vector and a the right one, as passed from merge; the calls
			// below swap them in places, so argument order matters when editing.
			switch (oLHS) {
			case 1:
				return applyComparison(b, oRHS, a);
	
			case 2:
				return applyOrdering(b, oRHS, a);
	
			case 3:
				return applyCompound(b, oRHS, a);
	
			case 4:
				return applySelect(b, oRHS, a);
	
			case 5:
				return applyChoice(b, oRHS, a);
	
			case 6:
				return applyMixed(b, oRHS, a);
	
			case 7:
				return applyUnary(oRHS, a);
	
			}
		} catch (UnsupportedOperandException e) {
			// The caller then sees null, the same as a combination that fails.
			e.printStackTrace();
		}
		return null;
	}	
	
	private Vector applyComparison(Vector b, int oRHS, Vector a) {

		// Pure tests returning the left vector unchanged when the relation holds, else null; cases
		// 4 and 6 test with the vectors reversed.
		switch (oRHS) {
		case 1:
			if (sameElements(b,a)) return b;
			return null;
	
		case 2:
			if (!(sameElements(b,a))) return b; 
			return null;
	
		case 3:
			if (isStrictlyBelow(b,a)) return b;
			return null;
		
		case 4:
			if (isStrictlyBelow(a,b)) return b;
			return null;
		
		case 5:
			if (isOrdered(b,a)) return b;
			return null;
		
		case 6:
			if (isOrdered(a,b)) return b;
			return null;
	
		case 7:
			return b;
	
		}
		
		return null;
	}

	private Vector applyMixed(Vector b, int oRHS, Vector a) throws UnsupportedOperandException {

		switch (oRHS) {
		case 1:
			if (isOrdered(b,a)) return a;
			return null;

		case 2:
			return pickDistinct(a,b);

		case 3:
			return pickRightIfLess(a,b);

		case 4:
			return pickIfLess(a,b);
		
		case 5:
			return pickRightIfOrdered(a,b);
		
		case 6:
			return pickOrdered(b,a);
		
		case 7:
			return b;
	
		}
		
		return null;
	}

	/**
	 * Returns whichever vector lies at or above the other, testing a below b first: [1] and [3]
	 * give [3]; if neither is ordered it returns null.
	 */
	private Vector pickOrdered(Vector a, Vector b) {
		if (isOrdered(a,b)) return b;
		if (isOrdered(b,a)) return a;
		return null;
	}

	private Vector applySelect(Vector b, int oRHS, Vector a) throws UnsupportedOperandException {

		switch (oRHS) {
		case 1:
			if (isStrictlyBelow(b,a)) return a;
			return null;

		case 2:
			return pickIncrementedOrdered(a,b);

		case 3:
			return pickDerived(a,b);

		case 4:
			return pickEither(b,a);
		
		case 5:
			if (isStrictlyBelow(b,a)) return a;
			return null;
		
		case 6:
			return pickIfLess(b,a);
		
		case 7:
			return incrementFirst(b);

		}
		
		return null;
	}

	/**
	 * When b is not strictly below a, pickEither can only succeed if a is strictly below b, and
	 * then returns b with its first element raised.
	 */
	private Vector pickIfLess(Vector b, Vector a) throws UnsupportedOperandException {
		if (isStrictlyBelow(b,a)) return a;
		return pickEither(b,a);
	}

	private Vector pickEither(Vector b, Vector a) throws UnsupportedOperandException {
		if (isStrictlyBelow(b,a)) return incrementFirst(a);
		
		if (isStrictlyBelow(a,b)) return incrementFirst(b);
		
		return null;
	}

	private Vector applyChoice(Vector b, int oRHS, Vector a) throws UnsupportedOperandException {

		switch (oRHS) {
		case 1:
			if (isOrdered(a,b)) return a;
			return null;

		case 2:
			return pickNotEqualAlt(a,b);

		case 3:
			return pickFirstOr(a,b);

		case 4:
			if (isStrictlyBelow(a,b)) return b;
			return null;
		
		case 5:
			return pickSmaller(b,a);
		
		case 6:
			return pickRightIfOrdered(b,a);
		
		case 7:
			return b;

		}
		
		return null;
	}

	private Vector pickRightIfOrdered(Vector b, Vector a) {
		if (isOrdered(a,b)) return a;
		return null;
	}

	private Vector pickSmaller(Vector b, Vector a) {
		if (isOrdered(b,a)) return b;
		if (isOrdered(a,b)) return a;
		return null;
	}

	private Vector applyCompound(Vector b, int oRHS, Vector a) throws UnsupportedOperandException {

		switch (oRHS) {
		case 1:
			if (isStrictlyBelow(a,b)) return a;
			return null;

		case 2:
			return pickDecrement(a,b);

		case 3:
			return pickByIncrement(b,a);

		case 4:
			return pickDerived(b,a);
		
		case 5:
			return pickFirstOr(b,a);
		
		case 6:
			return pickRightIfLess(b,a);
		
		case 7:
			return decrementFirst(b);

		}
		
		return null;
	}

	private Vector pickRightIfLess(Vector b, Vector a) {
		if (isStrictlyBelow(a,b)) return a;
		return null;
	}

	/**
	 * Needs a strictly below b, then tries b with its first element lowered, then a with its first
	 * raised, keeping the first that still keeps a below b: b=[5], a=[2] gives [4]; b=[3], a=[2]
	 * gives null.
	 */
	private Vector pickDerived(Vector b, Vector a) throws UnsupportedOperandException {
		if (isStrictlyBelow(a,b)) {
			Vector c = decrementFirst(b);
			if (isStrictlyBelow(a,c)) return c;
		
			Vector d = incrementFirst(a);
			if (isStrictlyBelow(d,b)) return d;
		}
		
		return null;
	}

	private Vector pickFirstOr(Vector b, Vector a) throws UnsupportedOperandException {
		if (isStrictlyBelow(a,b)) return a;
		return pickByIncrement(b,a);
	}

	/**
	 * Lowers the first element of whichever vector is strictly below the other: b=[1], a=[4] gives
	 * [0].
	 */
	private Vector pickByIncrement(Vector b, Vector a) throws UnsupportedOperandException {
		if (isStrictlyBelow(b,a)) return decrementFirst(b);
		
		if (isStrictlyBelow(a,b)) return decrementFirst(a);
		
		return null;
	}

	private Vector applyOrdering(Vector b, int oRHS, Vector a) throws UnsupportedOperandException {

		switch (oRHS) {
		case 1:
			if (!(sameElements(b,a))) return a;
			return null;

		case 2:
			return normalizeBoth(b,a);

		case 3:
			return pickDecrement(b,a);
		
		case 4:
			return pickIncrementedOrdered(b,a);
		
		case 5:
			return pickNotEqualAlt(b,a);
		
		case 6:
			return pickDistinct(b,a);
		
		case 7:
			return incrementFirst(b);

		}
		
		return null;
	}

	private Vector pickIncrementedOrdered(Vector b, Vector a) throws UnsupportedOperandException {
		if (isOrdered(b,a)) return incrementFirst(a);
		if (isStrictlyBelow(a,b)) return incrementFirst(b);
		return null;
	}

	/**
	 * When the two are ordered the higher one comes back with its first element raised, otherwise
	 * a is returned if they differ: b=[1], a=[3] gives [4]; b=[1,5], a=[2,3] gives [2,3].
	 */
	private Vector pickDistinct(Vector b, Vector a) throws UnsupportedOperandException {
		if (isOrdered(b,a)) return incrementFirst(a);

		if (isStrictlyBelow(a,b)) return incrementFirst(b);
		
		if (!(b.equals(a))) return a;
		
		return null;
	}

	private Vector pickNotEqualAlt(Vector b, Vector a) throws UnsupportedOperandException {
		if (isOrdered(a,b)) return decrementFirst(a);

		if (isStrictlyBelow(b,a)) return decrementFirst(b);
		
		if (!(b.equals(a))) return a;
		
		return null;
	}

	private Vector pickDecrement(Vector b, Vector a) throws UnsupportedOperandException {
		if (isOrdered(a,b)) return decrementFirst(a);
		
		if (isStrictlyBelow(b,a)) return decrementFirst(b);
			
		return null;
	}

	/**
	 * The sum depends on which side holds a non-zero element: both give b+a, only b gives b+b,
	 * only a gives a+a, and neither gives b with its first element set to the unit value. For
	 * b=[0], a=[2] the result is [4].
	 */
	private Vector normalizeBoth(Vector b, Vector a) throws UnsupportedOperandException {
		int sizeb = b.size();
		int sizea = a.size();
		boolean nzeroa = hasNonZero(b);
		boolean nzerob = hasNonZero(a);

		if (nzeroa && nzerob) {
			return addVectors(b,a);
		} else if (nzeroa) {
			return addVectors(b,b);
		} else if (nzerob) {
			return addVectors(a,a);
		} else {
			return replaceFirstWithUnit(b);
		}
	}

}
