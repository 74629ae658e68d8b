/*
 * Checked exception for looking up a single RPC connection; its string constants serve as message
 * prefixes, and the no-argument constructor carries none of them.
 */
package com.dallenix.util.rpc;

public class RpcConnectionException extends Exception
{

    //--------------------------------------------------------------------------------------
    // static finals
    //--------------------------------------------------------------------------------------
    public static final String INTERNAL_ERROR = "Error: RpcConnection Internal";
    public static final String BAD_CONNECTION_STRING = "Error: Bad Rpc Connection string specified.";
    /**
     * RpcConnections.getConnection appends " ->" and the rejected index, so asking for index 0
     * gives this text ending in " ->0".
     */
    public static final String INDEX_OUT_OF_BOUNDS = "Error: Connection Object index out of bounds.";

    //--------------------------------------------------------------------------------------
    // class Constructors
    //--------------------------------------------------------------------------------------

    public RpcConnectionException()
    {
        super();
    }

    public RpcConnectionException(String message)
    {
        super(message);
    }
}
