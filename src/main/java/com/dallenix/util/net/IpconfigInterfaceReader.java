package com.dallenix.util.net;

import com.dallenix.util.archdep.UtilArchDep;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 *	Obtains information about network interfaces and routes on Windows platforms,
 *	where the "ipconfig" command must be used.
 *
 */
public class IpconfigInterfaceReader implements InterfaceReader
{
	
	private static final String command = "ipconfig";
	
	
	
	/**
	 *	Obtains a list of the system's default route IP addresses (gateways)
	 *	in the order they appear in the ipconfig output.
	 *
	 *	@return		An array with the IP addresses of all the routers for the
	 *				default route. Returns <tt>null</tt> if no default routes
	 *				are found.
	 */
	public String[] getDefaultGateways()
		throws IOException
	{
		
		java.util.ArrayList sgateways = new java.util.ArrayList();
		
		try
		{
			// Runs "ipconfig /all", not the bare command in the field, so the "Default Gateway"
			// lines are present. The whole output is read before waitFor so that the child never
			// stalls on a full output pipe.
			Process process = Runtime.getRuntime().exec("ipconfig /all");
			BufferedReader inputReader = new BufferedReader(
				new InputStreamReader(process.getInputStream()));
			String route = inputReader.readLine();
			while (route != null)
			{
				// The line is trimmed before matching, so indented entries count. The value is
				// everything after the first colon, trimmed. A matching line with no colon adds
				// nothing.
				if (route.trim().startsWith("Default Gateway"))
				{
					// Indicates a default route
					
					int index = route.indexOf(":");
					if (index != -1 && route.substring(index + 1).trim().length() > 0)
					{
						sgateways.add(route.substring(index + 1).trim());
					}
					
				}
				
				// Go to the next line
				route = inputReader.readLine();
			}
			
			process.waitFor();
			if (process.exitValue() != 0)
			{
				throw new Exception(
					"An error (" + process.exitValue() +
					") occurred while detecting" +
					" default routes."
				);
			}
			
		} catch (Exception e)
		{
			// Every failure, including a nonzero exit status or an interrupted wait, reaches the
			// caller as an IOException that carries only the original's text.
			throw new IOException(e.toString());
		}
		
		if (sgateways.isEmpty())
		{
			return null;
		} else
		{
			// The list is non-empty here, so toArray returns an array exactly as long as the list.
			// The one-slot seed array is reused only when there is a single gateway.
			return (String[])sgateways.toArray(new String[1]);
		}
	}
	
	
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
		throws IOException
	{
		
		NetInterfaceInfo interfaces[] = queryInterfaces(name, true);
		if ((interfaces == null) || (interfaces.length < 1))
		{
			throw new IOException(
				"No interfaces named \"" + name + "\" detected."
			);
		}
		
		// Return the first -- and probably only -- interface
		return interfaces[0];
			
	}
	
	
	/**
	 *	Detects the network interfaces. The native query is tried first; if
	 *	it fails, the output of "ipconfig /all" is parsed. Either way, when
	 *	<tt>sname</tt> is not <tt>null</tt>, only the adapter with that name
	 *	is kept.
	 *
	 *	@param sname
	 *			The name of the wanted interface, or <tt>null</tt> for all.
	 *	@param detailed
	 *			Not used by this reader.
	 *
	 *	@return		An array of {@link NetInterfaceInfo} objects, or
	 *				<tt>null</tt> if none were found.
	 */
	private NetInterfaceInfo[] queryInterfaces(String sname,boolean detailed)
		throws IOException
	{
		
		
		java.util.ArrayList interfaces = new java.util.ArrayList();
		
		
		
		try
		{
			// The native query wins whenever it succeeds. Only an IOException from it falls
			// through to parsing ipconfig; its result is filtered by name but not checked for
			// 0.0.0.0.
			NetInterfaceInfo found[] = UtilArchDep.windowsGetNetInterfaces();
			if (sname == null)
				return found;
			for (int i = 0; i < found.length; i++)
				if (sname.equals(found[i].name))
					interfaces.add(found[i]);
			return interfaces.isEmpty() ? null : (NetInterfaceInfo[])interfaces.toArray(new NetInterfaceInfo[1]);
		} catch (IOException ignore) {}
		
		try
		{
			
			Process process = Runtime.getRuntime().exec("ipconfig /all");
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			
			String line = null;
		  line = inputReader.readLine();  
		  int state = 0;
		  NetInterfaceInfo info = new NetInterfaceInfo();

		  // States: 0 = before a section header, 1 = at an adapter header,
		  // 2 = after a matching adapter header, 3 = inside its properties
		  while (line != null)
		  {
		    // When reparse is set, the current line is handed to the next state instead of being
		    // consumed. For example, state 0 hands a header to state 1, and state 3 hands the next
		    // adapter header back to state 1.
		    boolean reparse = false;
		    try
		    {
		    String ethName ="Ethernet adapter ";
		   	switch (state)
		   	{
		   	case 0 :
		   		// A section header is any non-blank line that does not start with a space.
		   		if (!line.startsWith(" ") && !line.equals("")) {
		   			state = 1;
		   			reparse = true;
		   		}
		   	break;
		   	case 1:
		   		if (line.startsWith(ethName)) {
		   			boolean skip = false; 
		   			// The name lies between the prefix and the last colon. For example, "Ethernet
		   			// adapter Local Area Connection:" gives "Local Area Connection". A header
		   			// without a colon makes substring throw, which ends up as an IOException.
		   			String name = line.substring(ethName.length(),line.lastIndexOf(":"));
		   			
		   			if (sname!=null && !sname.equals(name))
		   				skip = true;
		   			
		   			if (!skip) {
		   				info.name = name;
		   				state = 2;
		   			} else {
		   				state = 0;
		   			}
		   		} else state = 0;
		   	break;
		   	case 2:
		   		// Blank lines between an adapter header and its properties are skipped.
		   		if (!line.trim().equals("")) {
		   			state = 3;
		   			reparse = true;
		   		}
		   	break;
		   	case 3:
		   		if (!line.startsWith(" ") && !line.equals("")) {
		   			if (!"0.0.0.0".equals(info.ipAddress))
		   				interfaces.add(info);
		   			info = new NetInterfaceInfo();
		   			state = 1;
		   			reparse = true;
		   			break;
		   		}
		      String trimmed = line.trim();
		      int index = trimmed.indexOf(":");
		      
		      if (index != -1)
		      {
		        if (trimmed.startsWith("Physical Address"))
		        {
		          // Dashes become colons, so 00-7F-26-73-A2-C3 is stored as 00:7F:26:73:A2:C3.
		          info.hwAddress = trimmed.substring(index + 1).trim().
		            replace('-', ':');
		        } else if (
		          trimmed.startsWith("IP Address")||
		          trimmed.startsWith("Autoconfiguration IP Address"))
		        {
		          info.ipAddress = trimmed.substring(index + 1).trim();
		        } else if (trimmed.startsWith("Subnet Mask"))
		        {
		          info.netmask = trimmed.substring(index + 1).trim();
		        }
		        
		        if ((info.broadcast == null)
		            && (info.ipAddress != null) && (info.netmask != null))
		        {
		          info.broadcast = this.toIpString(
		            toIpInt(info.ipAddress)|~toIpInt(info.netmask));
		        }
		      }
		   	break;
		   	default:
		   		throw new Exception("Internal error: invalid mode.");
		   	
		   	}
		    }
		    finally
		    {
		      // Advancing in finally means each pass without reparse consumes exactly one line.
		      if (!reparse)
		        line = inputReader.readLine();
		    }

		  }

		  // No header follows the last adapter, so it would otherwise never be stored.
		  if (state == 3)
		  {
		      if (!"0.0.0.0".equals(info.ipAddress))
		        interfaces.add(info);
		  }

			
			process.waitFor();
			
			if (process.exitValue() != 0)
			{
				
				if (sname == null)
				{
					throw new Exception(
						"An error (" + process.exitValue() +
						") occurred while detecting" +
						" network interfaces."
					);
				} else
				{
					throw new Exception(
						"An error (" + process.exitValue() +
						") occurred while detecting" +
						" the network interface \"" + sname + "\"." +
						" The network interface may be " +
						"invalid."
					);
				}
				
			}
			
		} catch (Exception e)
		{
			throw new IOException(e.toString());
		}

		
		if (interfaces.isEmpty()) // No interfaces?
		{
			return null;
		} else
		{
			return (NetInterfaceInfo[])interfaces.toArray(new NetInterfaceInfo[1]);
		}
			
	}

	
	
	
	/**
	 * A null name asks queryInterfaces for every adapter.
	 */
	public NetInterfaceInfo[] getInterfaces(boolean detailed)
		throws IOException
	{
		return queryInterfaces(null,detailed);
	}

	
	/**
	 *	Converts an IP address from integer to dot notation.
	 *
	 *	@param addr
	 *			An IP address in integer form.
	 *
	 *	@return		The address in dot notation.
	 */
	private String toIpString(final long addr)
	{
		return StringUtils.intIpAddr2strIpAddr(addr);
	}
	
	/**
	 *	Converts an IP address from dot notation to integer.
	 *
	 *	@param		addr
	 *			An IP address in dot notation.
	 *
	 *	@return		The address in integer form.
	 */
	private long toIpInt(final String addr)
	{
		return StringUtils.strIpAddr2intIpAddr(addr);
	}
	
	
	/**
	 * Demo entry point that prints all interfaces and then the one named "eth0".
	 */
	public static void main(String[] args)
	{
		
		try
		{
			
			InterfaceReader reader = new IpconfigInterfaceReader();
			
			NetInterfaceInfo ifaces[] = reader.getInterfaces(true);
			if (ifaces != null)
			{
				System.out.println("All interfaces:");
				for (int ii = 0; ii < ifaces.length; ii++)
				{
					System.out.println("\t" + ifaces[ii].toString());
				}
			} else
			{
				System.out.println("No interfaces.");
			}
			
			NetInterfaceInfo iface = reader.getInterface("eth0");
			if (iface != null)
			{
				System.out.println("Interface:");
				System.out.println("\t" + iface.toString());
			} else
			{
				System.out.println("No interfaces.");
			}
			
		} catch (Exception e)
		{
			System.err.println("Exception: " + e.toString());
		}
		
	}
	
}
