/*
 * Holds the tokens produced by one match, in insertion order and with duplicates allowed, together
 * with the context name it was built for. Unifier fills it with add and addAll; toString joins the
 * tokens' own text with '&', while print writes the trail in brackets followed by each token's
 * print output.
 */
package com.dallenix.util.constraint;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An ordered collection of constraint tokens, the outcome of a match. Its text
 * form is an expression of the constraint language: the tokens joined by '&amp;'.
 */
public class ConstraintSet {

	/**
	 * Describes where the tokens were matched (the context name).
	 */
	private final String trail;
	/**
	 * The Vector keeps insertion order, which fixes the order of tokens in join and print.
	 */
	private final Vector constraints = new Vector();

	public ConstraintSet(String trail) {
		this.trail = trail;
	}

	public void add(Constraint constraint) {
		constraints.add(constraint);
	}

	/**
	 * Adds all tokens of another set.
	 */
	void addAll(ConstraintSet other) {
		// A null set adds nothing; the other set's tokens are shared by reference, not copied.
		if (other != null) {
			constraints.addAll(other.constraints);
		}
	}

	/**
	 * Returns the text of the tokens with the separator between them.
	 */
	public String join(String separator) {
		StringBuffer sb = new StringBuffer();
		for (Enumeration e = constraints.elements(); e.hasMoreElements();) {
			// The separator precedes every token but the first, so one token gives its text alone
			// and an empty set gives an empty string.
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(e.nextElement().toString());
		}
		return sb.toString();
	}

	/**
	 * Prints the trail and then one token per line.
	 */
	public void print(PrintStream ps) {
		if (trail != null) {
			ps.println("[" + trail + "]");
		}
		for (Enumeration e = constraints.elements(); e.hasMoreElements();) {
			((Constraint) e.nextElement()).print(ps);
		}
	}

	public String toString() {
		return join("&");
	}
}
