/*
 * Checked exception for storage operations that carries a kind code alongside the message:
 * general, conflict or limit. Constructors without a kind use general. One constructor converts
 * the storage daemon's exception and translates its kind codes into these.
 */
package com.dallenix.services.storagemgr.exception;

public class StorageException extends Exception
{
	public static final int KIND_GENERAL 	= 0;
	public static final int KIND_CONFLICT 	= 1;
	public static final int KIND_LIMIT		= 2;

    private final int kind;

    public StorageException()
    {
        super();
        kind = KIND_GENERAL;
    }
    
    /**
     * The kind is stored as given, with no check that it is one of the three constants.
     */
    public StorageException(int kind)
    {
    	super();
    	this.kind = kind;
    }

    public StorageException(int kind, String message) 
    {
    	super(message);
    	this.kind = kind;
	}

	/**
	 * Daemon kind 1 becomes conflict, kind 2 becomes limit, and any other value, such as 0 or 5,
	 * becomes general. Only the message is copied.
	 */
	public StorageException ( com.dallenix.daemon.storagedaemon.util.StorageException exp )
    {
        super ( exp.getMessage() );
        final int someKind = exp.getKind();
        
        //map the daemon's kind onto this exception's kinds
        switch(someKind)
        {
        case 1:
        	kind = KIND_CONFLICT;
        	break;
        	
        case 2:
        	kind = KIND_LIMIT;
        	break;
        	
        default:
        	kind = KIND_GENERAL;
        	break;
       }
    }

    public StorageException ( String s )
    {
        super ( s );
        kind = KIND_GENERAL;
    }

	public int getKind()
	{
		return kind;
	}
}
