/*
 * A StorageException subtype with its own catch type; both constructors leave the kind general.
 */
package com.dallenix.services.storagemgr.exception;

public class StorageLockException extends StorageException
{
    public StorageLockException ()
    {
        super();
    }

    public StorageLockException ( String message )
    {
        super ( message );
    }
}
