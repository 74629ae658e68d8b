package com.dallenix.util.rpc;

import com.dallenix.util.address.IpAddress;
import com.dallenix.util.address.IpAddressException;
import com.dallenix.util.string.PropertyStrings;

//--------------------------------------------------------------------------------------
// A single RPC connection: the controller address, its login, and the
// module, port and outlet addressed.
// Parses input strings to automate the decoding of the information.
//--------------------------------------------------------------------------------------

public class RpcConnection
{

    //--------------------------------------------------------------------------------------
    // public constants
    //--------------------------------------------------------------------------------------
    public static final String KEY_CONNECTION = "Connection";
    public static final String KEY_COMPANY = "Company";
    public static final String KEY_CONTROLLER = "Controller";
    public static final String KEY_IP = "IP";
    public static final String KEY_PORT = "Port";
    public static final String KEY_USER = "User";
    public static final String KEY_PASSWORD = "Password";
    public static final String KEY_MODULE = "Module";
    public static final String KEY_MPORT = "MPort";
    public static final String KEY_OUTLET = "Outlet";

    //--------------------------------------------------------------------------------------
    // class non-public instance variables
    //--------------------------------------------------------------------------------------
    String description;
    /**
     * Company and Controller are never read from a configuration string, so these defaults always
     * hold even though toConfigString writes both keys.
     */
    String company = "Baytech";
    String controller = "DS72";
    IpAddress ip;
    int port;
    String user;
    String password;
    int module;
    int mPort;
    int outlet;

    //--------------------------------------------------------------------------------------
    // Class Constructors
    //--------------------------------------------------------------------------------------

    public RpcConnection(
            IpAddress inIp,
            int inPort,
            String inUser,
            String inPassword,
            int inModule,
            int inMPort,
            int inOutlet)
    {
        ip = inIp;
        port = inPort;
        user = inUser;
        password = inPassword;
        module = inModule;
        mPort = inMPort;
        outlet = inOutlet;
    }

    public RpcConnection(
            String inIp,
            int inPort,
            String inUser,
            String inPassword,
            int inModule,
            int inMPort,
            int inOutlet)
    throws IpAddressException,
    Exception
    {
        // An unparsable address throws IpAddressException before any other field is set.
        ip = new IpAddress(inIp);
        port = inPort;
        user = inUser;
        password = inPassword;
        module = inModule;
        mPort = inMPort;
        outlet = inOutlet;
    }

    /**
     * Reads connection number <code>connNo</code> from a configuration string.
     *
	 * @param configString the configuration string
	 * @param connNo the number of the connection to read
	 * @throws com.dallenix.util.address.IpAddressException
	 * @throws java.lang.Exception
     */
    public RpcConnection(String configString, int connNo) throws IpAddressException, Exception
    {
        //-- configString can look like this:
        //-- Connection<n>={Company={...};Controller={...};IP={...};Port={...};User={...};Password={...};Module={...};MPort={...};Outlet={...}}

        //-- Get a String representing the information about connection "x"
        String connectString = PropertyStrings.findValue(configString, new StringBuffer(KEY_CONNECTION).append(new Integer(connNo).toString()).toString());

        //Having this information i.e. just from "=x={..};" get the Ip
        String ipString = PropertyStrings.findValue(connectString, KEY_IP);

        // With connNo 2, the block is looked up under "Connection2". Its IP value must parse, or
        // construction ends with IpAddressException.
        ip = new IpAddress(ipString);
        user = PropertyStrings.findValue(connectString, KEY_USER);
        password = PropertyStrings.findValue(connectString, KEY_PASSWORD);

        String moduleStr = PropertyStrings.findValue(connectString, KEY_MODULE);
        // Module, MPort, Outlet and Port must all be present and numeric; a missing or non-numeric
        // value throws NumberFormatException.
        module = Integer.parseInt(moduleStr);

        String mportStr = PropertyStrings.findValue(connectString, KEY_MPORT);
        mPort = Integer.parseInt(mportStr);

        String outletStr = PropertyStrings.findValue(connectString, KEY_OUTLET);
        outlet = Integer.parseInt(outletStr);

        String portStr = PropertyStrings.findValue(connectString, KEY_PORT);
        port = Integer.parseInt(portStr);

    }

    //--------------------------------------------------------------------------------------
    // class instance methods
    //--------------------------------------------------------------------------------------
    public String getCompany()
    {
        return company;
    }

    public String getController()
    {
        return controller;
    };

    public int getModule()
    {
        return module;
    };

    public int getMPort()
    {
        return mPort;
    };

    public int getOutlet()
    {
        return outlet;
    };

    public String getPassword()
    {
        return password;
    };

    public int getPort()
    {
        return port;
    };

    public String getIp()
    {
        return ip.toString();
    };

    public String getUser()
    {
        return user;
    };

    /**
     * Presents a printable form of the configuration string representing this object,
     * in a configuration format that the ctor can read:
     *     Connection<n>={
     *		Company={...};
     *		Controller={...};
     *		IP={...};
     *		Port={...};
     *		User={...};
     *		Password={...};
     *		Module={...};
     *		MPort={...};
     *		Outlet={...}}
     * @param connNumber the connection number written into the key
     * @return the configuration string
     */
    public String toConfigString(int connNumber)
    {
        // The key number comes from the argument, not from this object. RpcConnections passes the
        // list position, counting from 0.
        StringBuffer sb = new StringBuffer(KEY_CONNECTION).append(connNumber).append("={");
        sb.append(KEY_COMPANY).append("={").append(company).append("};");
        sb.append(KEY_CONTROLLER).append("={").append(controller).append("};");
        sb.append(KEY_IP).append("={").append(ip.toString()).append("};");
        sb.append(KEY_PORT).append("={").append(port).append("};");
        sb.append(KEY_USER).append("={").append(user).append("};");
        sb.append(KEY_PASSWORD).append("={").append(password).append("};");
        sb.append(KEY_MODULE).append("={").append(module).append("};");
        sb.append(KEY_MPORT).append("={").append(mPort).append("};");
        // Outlet is the last inner field, so it has no trailing ";" before the closing brace.
        sb.append(KEY_OUTLET).append("={").append(outlet).append("}");
        sb.append("}");

        return sb.toString();

    }
}
