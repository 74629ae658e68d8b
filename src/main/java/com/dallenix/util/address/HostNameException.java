/*
 * Checked exception for rejected host names; HostName builds each message from one of these prefix
 * constants followed by the offending values.
 */
package com.dallenix.util.address;

public class HostNameException extends Exception{
    
    public final static String internalError		=	"Error: HostName Internal";
    public final static String badHostName		=	"Error: Bad Hostname specified.";
    public final static String nullHostName		=	"Error: Null Hostname specified.";
    public final static String nullDomain               =   "Error: Null Domain/RootDomain name specified.";
    
    /**
     * Creates a new instance of HostNameException
     */
    public HostNameException() {
    }
        
    public HostNameException (String msg){
        super(msg);
    }
}
