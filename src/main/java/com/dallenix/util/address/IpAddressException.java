/*
 * Checked exception thrown by the IpAddress constructors: nullInput for null text, badAddress when
 * there are not four dot-separated tokens, invalidNumber for a non-numeric token, and outOfRange
 * for a number outside 0-255.
 */
package com.dallenix.util.address;

public class IpAddressException extends Exception{
    
    public final static String internalError		=	"Error: HostName Internal";
    public final static String badAddress		=	"Error: Bad IP Address specified.";
    public final static String invalidNumber		=	"Error: Bad IP Address, invalid/missing number, valid range(0-255)";
    public final static String outOfRange               =	"Error: Bad IP Address, number not in range(0-255).";
    public final static String nullInput		=	"Error: Bad IP Address, null input to ctor, valid range(0-255).";
    /** Creates a new instance of IpAddressException */
    public IpAddressException() {
    }
    
    public IpAddressException(String msg){
        super(msg);
    }
}
