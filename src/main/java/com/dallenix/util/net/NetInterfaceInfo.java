package com.dallenix.util.net;

/**
 *	Stores information about a network interface.
 *
 */
public class NetInterfaceInfo
{
	
	
	/**
	 *	The interface's name, for example <tt>eth0</tt>.
	 */
	public String name;
	
	
	/**
	 *	The interface's hardware address (MAC), for example the Windows
	 *	format <tt>00:7F:26:73:A2:C3</tt>.
	 */
	public String hwAddress;
	
	
	/**
	 *	The interface's IP address, for example <tt>10.1.1.37</tt>.
	 */
	public String ipAddress;
	
	
	/**
	 *	The network's IP broadcast address, for example
	 *	<tt>10.1.255.255</tt>.
	 */
	public String broadcast;
	
	
	/**
	 *	The network mask in dot notation, for example
	 *	<tt>255.255.0.0</tt>.
	 */
	public String netmask;
	
	
	
	/**
	 *	Creates and initializes the information object with
	 *	<tt>null</tt> fields.
	 */
	public NetInterfaceInfo()
	{
		// A null field means "not detected", and toString leaves it out.
		name = null;
		hwAddress = null;
		ipAddress = null;
		broadcast = null;
		netmask = null;
	}
	
	
	/**
	 *	Creates and initializes the information object.
	 *
	 *	@param name			The name of the network interface, for example
	 *						<tt>eth0</tt>.
	 *	@param hwAddress		The hardware address, for example
	 *						<tt>00:2F:FC:74:C8:17</tt>.
	 *	@param ipAddress			The interface IP address, for example
	 *						<tt>10.1.1.37</tt>.
	 *	@param broadcast			The broadcast IP address, for example
	 *						<tt>10.1.255.255</tt>.
	 *	@param netmask			The netmask, for example
	 *						<tt>255.255.0.0</tt>.
	 */
	public NetInterfaceInfo(
		String name,
		String hwAddress,
		String ipAddress,
		String broadcast,
		String netmask
	) {
		// The values are stored as given, with no format check.
		this.name = name;
		this.hwAddress = hwAddress;
		this.ipAddress = ipAddress;
		this.broadcast = broadcast;
		this.netmask = netmask;
	}
	
	
	/**
	 *	Provides a string representation of this interface
	 *	in form of <tt>name=<i>name</i>;hwaddr=<i>hardware address</i>;ipaddr=<i>IP address</i>;bcast=<i>IP broadcast address</i>;mask=<i>IP network mask</i></tt>.
	 *	@return		A string representation of this interface.
	 */
	public String toString()
	{
		
		// Only non-null fields are printed, with ";" between present ones. For example,
		// name=eth0;ipaddr=10.1.1.37. If every field is null, the result is an empty string.
		String value = new String("");
		
		if (name != null)
		{
			value += "name=" + name;
		}
		if (hwAddress != null)
		{
			if (!value.equals("")) value += ";";
			value += "hwaddr=" + hwAddress;
		}
		if (ipAddress != null)
		{
			if (!value.equals("")) value += ";";
			value += "ipaddr=" + ipAddress;
		}
		if (broadcast != null)
		{
			if (!value.equals("")) value += ";";
			value += "bcast=" + broadcast;
		}
		if (netmask != null)
		{
			if (!value.equals("")) value += ";";
			value += "mask=" + netmask;
		}
		
		return value;
		
	}
	
}
