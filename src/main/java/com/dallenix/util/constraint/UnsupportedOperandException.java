/*
 * Checked exception the constraint code throws for an operand it cannot process.
 */
package com.dallenix.util.constraint;

public class UnsupportedOperandException extends Exception {
	public UnsupportedOperandException() {
		super();
	}

	public UnsupportedOperandException(String x) {
		super(x);
	}
}
