/*
 * A StorageException subtype that callers can catch separately; both constructors leave the kind
 * general.
 */
package com.dallenix.services.storagemgr.exception;

public class StorageConfigException extends StorageException
{
    public StorageConfigException ()
    {
        super();
    }

    public StorageConfigException ( String message )
    {
        super ( message );
    }
}
