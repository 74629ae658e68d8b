/*
 * Pairs a context name with the attribute names allowed in it; Unifier calls contains to drop
 * tokens of other attributes before matching.
 */
package com.dallenix.util.constraint;

import java.util.HashSet;

/**
 * The attribute names that take part in matching within one context.
 * Names compare ignoring case.
 */
public class ContextFilter {

	private final String context;
	private final HashSet attributeNames;

	public ContextFilter(String context, HashSet attributeNames) {
		this.context = context;
		this.attributeNames = attributeNames;
	}

	/**
	 * Returns true if the attribute belongs to this context.
	 */
	public boolean contains(String attributeName) {
		// Only the query is lower-cased, so the comparison ignores case only if the stored set
		// holds lower-case names; a null name throws NullPointerException.
		return attributeNames.contains(attributeName.toLowerCase());
	}

	public String toString() {
		return context + ":" + attributeNames;
	}
}
