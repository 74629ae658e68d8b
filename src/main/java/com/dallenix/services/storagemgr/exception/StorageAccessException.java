/*
 * A StorageException subtype that callers can catch on its own; both constructors leave the kind
 * general.
 */
package com.dallenix.services.storagemgr.exception;

public class StorageAccessException extends StorageException
{
    public StorageAccessException ()
    {
        super();
    }

    public StorageAccessException ( String message )
    {
        super ( message );
    }
}
