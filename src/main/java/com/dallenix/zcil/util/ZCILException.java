/*
 * Checked exception that wraps an Error and uses the Error's string form as its message.
 */
package com.dallenix.zcil.util;

import com.dallenix.zcil.elements.Error;

public class ZCILException extends Exception {
	
	private Error error;
	
	public ZCILException(int id, String message) {
		// The other five Error arguments are filled with empty strings.
		this(new Error(id, message, "", "", "", "", ""));
	}
	
	public ZCILException(Error error) {
		super(error.toString());
		this.error = error;
	}
	
	public Error getError() {
		return this.error;
	}
}
