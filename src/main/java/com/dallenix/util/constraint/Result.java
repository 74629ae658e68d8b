/*
 * Immutable holder of one match status code; the code is exposed only through toString, which
 * prints the number.
 */
package com.dallenix.util.constraint;

/**
 * Status code of a match attempt: 1 for a match of two tokens, 0 for tokens
 * that do not meet (another name or type), -1 for a mismatch.
 */
public class Result {

	private final int status;

	public Result(int status) {
		this.status = status;
	}

	public String toString() {
		return String.valueOf(status);
	}
}
