package com.dallenix.util.net;

import java.io.IOException;

/**
 *	This interface is to be implemented by the readers which access network
 *	interface information in different ways.
 *
 */
public interface InterfaceReader
{
	
	
	/**
	 *	Obtains a list of the system's default route IP addresses (gateways).
	 *
	 *	@return		An array with the IP addresses of all the routers for the
	 *				default route. Returns <tt>null</tt> if no default routes
	 *				are found.
	 */
	public String[] getDefaultGateways()
		throws IOException;
	
	
	/**
	 *
	 *	Detects all the information for a specific network interface.
	 *
	 *	@param name
	 *			The name of the interface, for example "eth0".
	 *
	 *	@return		The information for the specified network interface.
	 */
	public NetInterfaceInfo getInterface(String name)
		throws IOException;
	
	
	/**
	 *	Detects all the network interfaces.
	 *
	 *	@param detailed
	 *			Requests detailed information; an implementation may
	 *			ignore it.
	 *
	 *	@return		An array of {@link NetInterfaceInfo} objects with all
	 *				the system's network interface definitions.
	 */
	public NetInterfaceInfo[] getInterfaces(boolean detailed)
		throws IOException;
	
}
