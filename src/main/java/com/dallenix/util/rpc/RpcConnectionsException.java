/*
 * Checked exception raised while building a list of RPC connections, carrying one of the constant
 * messages below.
 */
package com.dallenix.util.rpc;

public class RpcConnectionsException extends Exception
{

    //--------------------------------------------------------------------------------------
    // final definitions
    //--------------------------------------------------------------------------------------
    public static final String INTERNAL_ERROR = "Error: RpcConnections Internal";
    /**
     * The RpcConnections string constructor throws with this message before any parsing when its
     * configuration string is null.
     */
    public static final String NULL_CONNECTION_STRING = "Error: Null rpc Connection string to ctor";

    //--------------------------------------------------------------------------------------
    // class Constructors
    //--------------------------------------------------------------------------------------
    public RpcConnectionsException()
    {
        super();
    }

    public RpcConnectionsException(String message)
    {
        super(message);
    }
}
