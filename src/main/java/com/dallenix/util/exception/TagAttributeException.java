/*
 * A RemoteException subtype, with or without a message, declared by StringTable.updateAttribute,
 * which parses and rewrites the table's attribute line.
 */
package com.dallenix.util.exception;

import java.rmi.RemoteException;

public class TagAttributeException extends RemoteException
{
    public static final String ATTRIBUTE_ERROR_MESSAGE = "Exception: Tag file attribute parse failed";               
    
    public TagAttributeException()
    {
        super();
    }

     public TagAttributeException(String msg)
     {
        super(msg);
     }
                                  
}
