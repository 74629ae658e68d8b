package com.dallenix.util.io.nfs;

/**
 * Creates a <CODE>ShareException</CODE> object. This
 * type of exception is thrown when a share operation fails.
 * 
 * @see java.lang.Exception
 */
public class ShareException
	extends Exception
{
/**
 * Constructs a <CODE>ShareException</CODE> with a <CODE>null</CODE> detail message.
 */
public ShareException()
{
	super();
}
/**
 * Constructs a <CODE>ShareException</CODE> with the specified detail message.
 * 
 * @param message A string representing the exception.
 */
public ShareException(String message)
{
	// NfsExports passes the wrapped exception's toString() as this message, including its class
	// name.
	super(message);
}
}
