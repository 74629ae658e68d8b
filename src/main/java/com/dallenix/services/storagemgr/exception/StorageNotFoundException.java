/*
 * A StorageException subtype that callers can catch separately; its kind always stays general.
 */
package com.dallenix.services.storagemgr.exception;

public class StorageNotFoundException extends StorageException
{
    public StorageNotFoundException ()
    {
        super();
    }

    public StorageNotFoundException ( String message )
    {
        super ( message );
    }
}
