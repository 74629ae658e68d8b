/*
 * Checked exception that the element constructors declare for malformed ZCIL input.
 */
package com.dallenix.zcil.elements;

public class BadZCILSyntaxException extends Exception
{
    public BadZCILSyntaxException()
    {
    }

    public BadZCILSyntaxException(String msg)
    {
	super(msg);
    }
}
