/*
 * Checked exception that Unifier raises for malformed expressions, names, operators, kinds or
 * contexts.
 */
package com.dallenix.util.constraint;

/**
 * Raised when a constraint expression is not well formed.
 */
public class ParseException2 extends Exception {
	public ParseException2(String message) {
		super(message);
	}
}
