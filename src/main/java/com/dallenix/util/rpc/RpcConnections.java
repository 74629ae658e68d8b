package com.dallenix.util.rpc;

import com.dallenix.util.address.IpAddressException;
import com.dallenix.util.string.PropertyStrings;

import java.util.ArrayList;

/**
 * Holds RpcConnection objects in insertion order. The count field is resynchronised with the list
 * size by getConnectionCount.
 */
public class RpcConnections
{

    //--------------------------------------------------------------------------------------
    // non-public class variables
    //--------------------------------------------------------------------------------------
    ArrayList connections;
    /**
     * The count is stored as, for example, "RPCConnections=2" alongside Connection0 and
     * Connection1.
     */
    public static final String KEY_COUNT = "RPCConnections";
    int count = 0;

    //--------------------------------------------------------------------------------------
    // Class Constructors
    //--------------------------------------------------------------------------------------

    public RpcConnections()
    {
        if (connections == null)
            connections = new ArrayList();
        count = 0;
    }

    /**
     * Constructor for <param>configString</param>, which is expected to hold the connection
     * count under "RPCConnections" and the connections under "Connection0", "Connection1", ...
     * <param>configString</param> must not be null.
     * 
     * @param configString
     */
    public RpcConnections(String configString) throws RpcConnectionsException, IpAddressException, Exception
    {
        if (configString == null)
        {
            throw new RpcConnectionsException(RpcConnectionsException.NULL_CONNECTION_STRING);
        }

        count = 0;
        if (connections == null)
            connections = new ArrayList();

        //Get count
        String countStr = PropertyStrings.findValue(configString, KEY_COUNT);
        // A missing or empty count gives zero connections rather than an error; a non-numeric
        // count throws NumberFormatException.
        if ((countStr != null) && (countStr.length() > 0))
        {
            int number = Integer.parseInt(countStr);
            for (int i = 0; i < number; i++)
            {
                String cfgString = PropertyStrings.findValue(configString, new String(new StringBuffer("Connection").append(i).toString()));
                // The inner block is re-wrapped as "Connection<i>={...}" so RpcConnection(String,
                // int) can find it again under the same key.
                String connString = new StringBuffer("Connection").append(new Integer(i).toString()).append("={").append(cfgString).append("}").toString();

                // One bad entry aborts the whole constructor; entries read before it are lost with
                // the object.
                RpcConnection connection = new RpcConnection(connString, i);
                connections.add(connection);
                count++;
            }
        }
        // The configuration data holds passwords, so only the count is printed.
        System.out.println(new StringBuffer("+RpcConnections:Total Connections:").append(count).toString());
    }

    public void addConnection(RpcConnection conn)
    {
        if (connections == null)
            connections = new ArrayList();
        connections.add(conn);
        count++;
    }

    /**
     * Returns a Rpc connection from the supplied index. The index number
     * constraint is true if the parameter(index) is between 1 and the
     * number of connections in the list held by this object
     */
    public RpcConnection getConnection(int index) throws RpcConnectionException
    {
        // The index is 1-based, while configuration keys count from 0: getConnection(1) returns
        // the entry read from Connection0.
        if ((index > 0) && (index <= getConnectionCount()))
            return (RpcConnection) connections.get(index - 1);
        else
            throw new RpcConnectionException(new StringBuffer(RpcConnectionException.INDEX_OUT_OF_BOUNDS).append(" ->").append(index).toString());
    }

    /**
     * Gets the number of connections held within the ArrayList.
     *
     * @return the number of connections
     */
    public int getConnectionCount()
    {
        // Recomputed from the list each call, so the result matches the list however count was
        // changed before.
        count = connections.size();
        return count;
    }

    /**
     * Presents a printable form of the configuration string representing this object,
     * in a configuration format that the ctor can read:
     *     RPCConnections=N;Connection0={...};Connection1={...}
     * @return the configuration string
     */
    public String toConfigString()
    {
        // This local count shadows the field.
        int count = connections.size();
        String endString = new StringBuffer(KEY_COUNT).append("=").append(count).toString();

        for (int i = 0; i < count; i++)
        {
            StringBuffer sb = new StringBuffer(endString);
            sb.append(";");
            RpcConnection rpcConn = (RpcConnection) connections.get(i);
            // Keys are renumbered by list position, so output always runs Connection0,
            // Connection1, … with no gaps.
            sb.append(rpcConn.toConfigString(i));
            endString = sb.toString();
        }
        // An empty list gives "RPCConnections=0;", with a trailing semicolon; otherwise there is
        // none, as in "RPCConnections=1;Connection0={...}".
        if (count == 0)
        {
            endString = new StringBuffer(endString).append(";").toString();

        }
        return endString;

    }
}
