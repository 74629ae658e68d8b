/*
 * A RemoteException subtype, with or without a message, that StringTable's constructors throw when
 * a table file cannot be opened or created.
 */
package com.dallenix.util.exception;

import java.rmi.RemoteException;

public class TableCreationException extends RemoteException
{
    public static final String TABLE_ERROR_MESSAGE = "Exception: String table creation failed";               
    
    public TableCreationException()
    {
        super();
    }

     public TableCreationException(String msg)
     {
        super(msg);
     }
                                  
}
