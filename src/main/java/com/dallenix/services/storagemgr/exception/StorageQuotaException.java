/*
 * A StorageException subtype with its own catch type; both constructors keep the general kind.
 */
package com.dallenix.services.storagemgr.exception;

public class StorageQuotaException extends StorageException
{
    public StorageQuotaException ()
    {
        super();
    }

    public StorageQuotaException ( String message )
    {
        super ( message );
    }
}
