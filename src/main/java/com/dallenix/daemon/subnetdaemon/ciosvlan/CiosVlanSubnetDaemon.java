package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.subnetdaemon.core.SubnetDaemon;
import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.rmi.RemoteException;

/**
 * This class represents the VLAN subnet driver for Cisco IOS switches accessed
 * through a serial or telnet console.
 */
public class CiosVlanSubnetDaemon extends SubnetDaemon implements ConsoleFactory
{
   /**
    * The following are different modes of portfast operation.
    */
   private static final int PORTFAST_OFF = 0;
   private static final int PORTFAST_ON = 1;

   /**
    * The manageportfast settings. If the first flag is true, portfast is
    * managed from the uplink mode.
    */
   private final boolean[] portfastFlags;

   /**
    * The uplink modes given by the "Uplink" option of a connection.
    */
   private static final int UPLINK_NO = 0;
   private static final int UPLINK_YES = 1;
   private static final int UPLINK_AUTO = 2;

   /** The console session. */
   private final ConsoleSession console;

   /** The line end character for the console. */
   private final String lineEnd;

   /** The subnet part signature. */
   private String signature;

   /**
    * The VLAN range that is available for automatic management by this
    * daemon.
    */
   private int autoVlanStart, autoVlanEnd;

   /** The instance name. */
   private final String instanceName;

   /** The local group */
   private final String localGroup;

   /** The global group */
   private final String globalGroup;

   /** The subnet domain */
   private final String subnetDomain;

   /**
    * This represents a full range of VLAN numbers (1 to 1005).
    */
   private final static String fullVlanRange = "1-1005";

   /** The default VLAN number that all switches must have */
   private final static String defaultVlanId = "1";

	/**
	 * Initializes this Subnet daemon.
	 *
	 * @param instanceId The instance ID.
	 * @param host The host to connect to.
	 * @param port The port number to connect to.
	 * @param passwdEncode The enable password.
	 * @param passwd The login name.
	 * @param passwd2 The password.
	 * @param autoVlanStart The start (inclusive) of the range of the VLAN IDs that are
	 *    auto managed by this daemon or
	 *    -1 if none.
	 * @param autoVlanEnd The end (inclusive) of the range of the VLAN IDs that are
	 *    auto managed by this daemon or
	 *    -1 if none.
	 * @param switchName The name of the switch.
	 * @param name The name of this daemon. If not specified, uses a default name.
	 * @param subnetSignature The signature of the subnet. Used only if no name
	 *    is available.
	 * @param localGroup The local group. If not specified, uses a default value.
	 * @param globalGroup The global group. If not specified, uses a default value.
	 * @param subnetDomain The subnet domain. If not specified, uses a default value.
	 * @param portfastFlags The list of flags indicating the manageportfast settings.
	 *
	 * @exception RemoteException If a remote error occurs.
	 * @exception IOException If an I/O error occurs.
	 * @exception Exception if an error occurs.
	 */
   public CiosVlanSubnetDaemon(String instanceId, String host, int port,
			 String passwdEncode, String passwd, String passwd2, int autoVlanStart,
			 int autoVlanEnd, String switchName, String name, String subnetSignature,
			 String localGroup, String globalGroup, String subnetDomain,
			 boolean[] portfastFlags) throws RemoteException, IOException, Exception
   {
		super(instanceId);

		// Ensure that a name is provided.
		if (name == null) {
		    name = getDefaultName();
		}

		// Ensure that a subnet signature is provided.
		if (subnetSignature == null) {
		    subnetSignature = getDefaultSignature();
		}

		// Ensure that a local group is provided.
		if (localGroup == null) {
		    localGroup = getDefaultLocalGroup();
		}

		// Ensure that a global group is provided.
		if (globalGroup == null) {
		    globalGroup = getDefaultGlobalGroup();
		}

		// Ensure that a subnet domain is provided.
		if (subnetDomain == null) {
		    subnetDomain = getDefaultSubnetDomain();
		}

      // Determine the parameters to use to connect to the switch.
      if (switchName == null) {
		    switchName = getProperty("driver.subnetd.device.switchname");
      }
		if (host == null) {
		    host = getProperty("driver.subnetd.device.ipaddr");
		}
		// Unlike the other settings, a configured port property overrides the port argument,
		// including the 23 default from driverStart.
		String portStr = getProperty("driver.subnetd.device.port");
		if (portStr != null) {
		    port = Integer.parseInt(portStr);
		}

		if (passwdEncode == null) {
		    passwdEncode = getProperty("driver.subnetd.device.epasswd", "");
		}

		if (passwd == null) {
		    passwd = getProperty("driver.subnetd.device.login", "");
		}

		if (passwd2 == null) {
		    passwd2 = getProperty("driver.subnetd.device.passwd", "");
		}

		// Ensure that all parameters are set.
		if (host == null) {
		    throw new Exception("No host specified");
		}

		// Set the subnet part signature.
		if (name != null) {
		    // name is non-null whenever getDefaultName supplied one, and then it replaces the
		    // signature. The subnetSignature argument is used only when no name is available.
		    subnetSignature = name;
		}

		// Initialize the console session.
		console = new TelnetConsoleSession(host, port, passwdEncode, passwd,
				  passwd2, switchName, this);
		// console and lineEnd are final and are set before any method that writes to the console
		// runs.
		lineEnd = console.getLineTerminator();

      // Initialize the other variables.
      this.autoVlanStart = autoVlanStart;
      this.autoVlanEnd = autoVlanEnd;
      this.portfastFlags = portfastFlags;

		// Read the host name of the switch. This also validates the connection to
		// the switch.
		String switchname = readSystemName();
		// A null name means the switch did not answer as expected. The daemon refuses to start
		// rather than publish with an unknown prompt.
		if (switchname == null) {
		    throw new IOException("Unable to determine the system name of the switch.");
		}
		// The host prompt must be set before publish(), which falls back to it when instanceName
		// is null.
		console.setHostPrompt(switchname);

      // Initialize the rest of this daemon.
      this.instanceName = subnetSignature;
      this.localGroup = localGroup;
      this.globalGroup = globalGroup;
      this.subnetDomain = subnetDomain;

      // Publish this subnet daemon.
      publish();
   }

	/**
	 * Initializes this Subnet daemon.
	 *
	 * @param instanceId The instance ID.
	 * @param serialPort The serial device to use.
	 * @param passwdEncode The enable password.
	 * @param passwd The login name.
	 * @param passwd2 The password.
	 * @param autoVlanStart The start (inclusive) of the range of the VLAN IDs that are
	 *    auto managed by this daemon or
	 *    -1 if none.
	 * @param autoVlanEnd The end (inclusive) of the range of the VLAN IDs that are
	 *    auto managed by this daemon or
	 *    -1 if none.
	 * @param switchName The name of the switch.
	 * @param name The name of this daemon. If not specified, uses a default name.
	 * @param subnetSignature The signature of the subnet. Used only if no name
	 *    is available.
	 * @param localGroup The local group. If not specified, uses a default value.
	 * @param globalGroup The global group. If not specified, uses a default value.
	 * @param subnetDomain The subnet domain. If not specified, uses a default value.
	 * @param portfastFlags The list of flags indicating the manageportfast settings.
	 *
	 * @exception RemoteException If a remote error occurs.
	 * @exception IOException If an I/O error occurs.
	 * @exception Exception if an error occurs.
	 */
   public CiosVlanSubnetDaemon(String instanceId, String serialPort,
			 String passwdEncode, String passwd, String passwd2, int autoVlanStart,
			 int autoVlanEnd, String switchName, String name, String subnetSignature,
			 String localGroup, String globalGroup, String subnetDomain,
			 boolean[] portfastFlags) throws RemoteException, IOException, Exception
   {
		super(instanceId);

		// Ensure that a name is provided.
		if (name == null) {
		    name = getDefaultName();
		}

		// Ensure that a subnet signature is provided.
		if (subnetSignature == null) {
		    subnetSignature = getDefaultSignature();
		}

		// Ensure that a local group is provided.
		if (localGroup == null) {
		    localGroup = getDefaultLocalGroup();
		}

		// Ensure that a global group is provided.
		if (globalGroup == null) {
		    globalGroup = getDefaultGlobalGroup();
		}

		// Ensure that a subnet domain is provided.
		if (subnetDomain == null) {
		    subnetDomain = getDefaultSubnetDomain();
		}

      // Determine the parameters to use to connect to the switch.
      if (switchName == null) {
		    switchName = getProperty("driver.subnetd.device.switchname");
      }
		if (serialPort == null) {
		    serialPort = getProperty("driver.subnetd.device.serialdev");
		}


		if (passwdEncode == null) {
		    passwdEncode = getProperty("driver.subnetd.device.epasswd", "");
		}

		if (passwd == null) {
		    passwd = getProperty("driver.subnetd.device.login", "");
		}

		if (passwd2 == null) {
		    passwd2 = getProperty("driver.subnetd.device.passwd", "");
		}

		// Ensure that all parameters are set.
		if (serialPort == null) {
		    throw new Exception("No serial device specified");
		}

		// Set the subnet part signature.
		if (name != null) {
		    subnetSignature = name;
		}

		// Initialize the console session.
		console = new SerialConsoleSession(serialPort, passwdEncode, passwd,
				  passwd2, switchName, getLogDir(), this);
		lineEnd = console.getLineTerminator();

      // Initialize the other variables.
      this.autoVlanStart = autoVlanStart;
      this.autoVlanEnd = autoVlanEnd;
      this.portfastFlags = portfastFlags;

		// Read the host name of the switch. This also validates the connection to
		// the switch.
		String switchname = readSystemName();
		if (switchname == null) {
		    throw new IOException("Unable to determine the system name of the switch.");
		}
		console.setHostPrompt(switchname);

      // Initialize the rest of this daemon.
      this.instanceName = subnetSignature;
      this.localGroup = localGroup;
      this.globalGroup = globalGroup;
      this.subnetDomain = subnetDomain;

      // Publish this subnet daemon.
      publish();
   }

   // Doc inherited from parent
   @Override
   public void addSubnetID(String signature, String subnetID) throws SubnetException
   {
		// This operation is not supported.
		throw new SubnetException("Unsupported");
   }

	/**
	 * Allocates an unused VLAN ID.
	 *
	 * @return The ID.
	 *
	 * @exception IOException If an I/O error occurs.
	 * @exception SubnetException If a subnet error occurs.
	 */
   private int allocateVlanId() throws IOException, SubnetException
   {
      int id;
      IdPool idPool;

      // Check parameters.
      if (!(((autoVlanStart != -1) && (autoVlanEnd != -1)
				  && (autoVlanStart <= autoVlanEnd)))) {
			// Both ends must be set (not -1) and in order. A daemon started without -autovlanrange
			// cannot allocate IDs and needs explicit ones.
			throw new SubnetException("Invalid VLAN ranges.");
      }

      // Lock the console.
      synchronized (console) {
			// Open the console.
			BaseReader reader = console.open();

			try {
				// The parser marks every VLAN present on the switch in the pool, so nextFreeId
				// only returns an ID inside the range that is not yet in use.
				idPool = new IdPool(autoVlanStart, autoVlanEnd);

				// Get a list of all the existing subnet parts.
				VlanListParser p = new VlanListParser(console, reader, idPool, null);

				// Parse the result.
				console.sendCommand(reader, "Console-Unpriv");
				p.parseShowVlan();
				console.sendConsoleCommand(reader, "Console-Unpriv");

				// Get an unused ID.
				id = idPool.nextFreeId();

				// Log if enabled.
				log(3, 1, 0,
						  console.getHostPrompt() + ": Allocated VLAN " + id);
			} finally {
				// Close the console.
				console.close(reader);
			}
      }

      // Return the ID.
      return id;
   }

   // Doc inherited from parent
   @Override
   public int bid(String unused)
   {
		return 1;
   }

   // Doc inherited from parent
   @Override
   public boolean canAddRemoveSubnetIDs(String unused) throws SubnetException
   {
		// This matches addSubnetID and deleteSubnetID, which always throw.
		return false;
   }

	/**
	 * Moves all the ports on the specified VLAN to another VLAN.
	 *
	 * @param srcVlanID The source VLAN ID.
	 * @param destVlanID The destination VLAN ID.
	 *
	 * @exception IOException If an I/O error occurs.
	 * @exception SubnetException If a subnet error occurs.
	 */
   private void movePortsToVlan(int srcVlanID, int destVlanID)
			 throws IOException, SubnetException
   {
		// Lock the console.
		synchronized (console) {
	    // Open the console.
	    BaseReader reader = console.open();

	    try {
				// The configurer collects ports on the source VLAN while "show vlan" is parsed. It
				// writes changes only after the listing has ended at the prompt, which is why
				// configure comes after sendConsoleCommand.
				VlanPortConfigurer pc = new VlanPortConfigurer(srcVlanID, destVlanID);

				// Get a list of all the existing subnet parts.
				VlanListParser p = new VlanListParser(console, reader, null, pc);

				// Parse the result.
				console.sendCommand(reader, "Console-Priv");
				p.parseShowVlan();

				console.sendConsoleCommand(reader, "Console-Priv");
				pc.configure(console, reader);

				// Note that the console is already open.
				log(3, 1, 0,
						  console.getHostPrompt() + ": Moved all ports from VLAN "
						  + srcVlanID + " to VLAN " + destVlanID);
	    } finally {
				// Close the console.
				console.close(reader);
	    }
		}
   }

   // Doc inherited from parent
   @Override
   public void connectToSubnetPart(String subnetPart, String connection,
			 String userSettings, String options) throws SubnetException
   {
		// The following array is needed to convert the single subnet part into
		// an array because the general method expects an array but we just have a
		// single instance.
		String array[] = new String[1];
		// A one-element array puts a single part through the same access-port path as several
		// parts.
		array[0] = subnetPart;

		// Do it.
		configureSubnetConnection(array, connection, userSettings, false, null, null,
				  options);
   }

   // Doc inherited from parent
   @Override
   public void connectToSubnetPart(String subnetParts[], String connection,
               String userSettings, String options) throws SubnetException
   {
		configureSubnetConnection(subnetParts, connection, userSettings, false, null, null,
				  options);
   }

   // Doc inherited from parent
   @Override
   public void connectToTrunk(String subnetParts[], String connection,
               String userSettings, String trunkType, String trunkMode, String options)
				  throws SubnetException
   {
		configureSubnetConnection(subnetParts, connection, userSettings, true, trunkType,
				  trunkMode, options);
   }

   // Doc inherited from parent
   @Override
   public RemoteConsole createConsole(InputStream in, OutputStream out) throws IOException
   {
		// Construct the remote console.
		return new CiosVlanConsole(in, out, this, console);
   }

   // Doc inherited from parent
   @Override
   public RemoteConsole createConsole(Socket socket) throws IOException
   {
		// Construct the remote console.
		return new CiosVlanConsole(socket, this, console);
   }

   // Doc inherited from parent
   @Override
   public String createSubnetPart(String subnetID,
			 String subnetName, String options) throws SubnetException
   {
		// Variables to store the vlan ID.
		int id;
		String vlanName;
		boolean own;

		// Variables to store the flags
		boolean exist, create, forceDel;
		String value;

		// Parse the flags if they exist.
		if (options != null) {
	    // Exist=true requires an existing VLAN, Exist=false requires a new one, and Exist=*
	    // accepts either. Unrecognised values and missing options keep the default of create-only.
	    exist = false;
	    create = true;
	    forceDel = false;
			  
	    // Get the flag for creation.
	    value = PropertyStrings.findValue(options, "Exist");
	    if (value != null) {
				if (value.equals("true")) {
			    exist = true;
			    create = false;
				} else if (value.equals("false")) {
			    exist = false;
			    create = true;
				} else if (value.equals("*")) {
			    exist = true;
			    create = true;
				}
	    }

	    // Get the flag for forcing flag.
	    value = PropertyStrings.findValue(options, "ForceDel");
	    if (value != null) {
				if (value.equals("true")) {
			    // Unrecognised ForceDel values leave it false.
			    forceDel = true;
				} else if (value.equals("false")) {
			    forceDel = false;
				}
	    }
		} else {
	    exist = false;
	    create = true;
	    forceDel = false;
		}

		try {
	    // The ID lookup and the VLAN creation share one console lock.
	    synchronized (console) {
	    // Convert ID to a VLAN ID.
	    if (subnetID != null) {
				// A given ID is parsed as a decimal VLAN number. Without one, an ID is taken from
				// the auto-managed range.
				id = Integer.parseInt(subnetID);
	    } else {
				// Use the next unused VLAN ID.
				id = allocateVlanId();
	    }

	    // If the vlan already exist, then we have to handle his.
	    if (vlanExists(id)) {
				// We don't own VLANs that already existed.
				own = false;

				// Handle by option.
				if (!exist) {
			    throw new SubnetException("Unable to create a subnet part with an ID of "
						 + subnetID + " with options " + options
						 + " because the corresponding VLAN ID already exists.");
				}
	    } else {
				// Handle by option.
				if (!create) {
			    throw new SubnetException(
						 "Unable to use a subnet part with an ID of " + subnetID
						 + " with options " + options + " because the corresponding VLAN ID did not exist.");
				}

				// We own this VLAN because we created it.
				own = true;

				// Lock.
				synchronized (console) {
			    // Open a console session.
			    BaseReader reader = console.open();

			    try {
						// Send a command.
						console.sendCommand(reader, "Console-Priv");

						// Configure the VLAN.
						reader.write("vlan database" + lineEnd);

						// Define the new VLAN.
						reader.write("vlan " + id + lineEnd);

						// Name the new VLAN.
						vlanName = null;
						// Naming failures are swallowed, so the VLAN keeps the switch's default
						// name and creation still goes ahead.
						try {
					    vlanName = sanitizeVlanName(subnetName);
					    if (vlanName != null) {
								reader.write("vlan " + id + " name " + vlanName + lineEnd);
					    }
						} catch (Exception e) {
					    // Do nothing. Stick with the default one.
						}

						// Apply the changes.
						reader.write("exit" + lineEnd);

						// Send the command.
						console.sendConsoleCommand(reader, "Console-Priv");

						// Log
						log(3, 1, 0,
								  console.getHostPrompt() + ": Created VLAN " + id +
								  ((vlanName != null) ? " (" + vlanName + ")" : ""));
			    } finally {
						// Close the reader.
						console.close(reader);
			    }
				}
	    }

	    // Return the result.
	    return "Type=SubnetPart" +
				";Subtype=VLan" +
				";ID=" + id +
				";Own=" + own +
				";ForceDel=" + forceDel;
	    }
		} catch (Exception e) {
	    // Every failure is rewrapped with its toString as the message, including the
	    // SubnetExceptions thrown above.
	    throw new SubnetException(e.toString());
		}
   }

   // Doc inherited from parent
   @Override
   public void deleteSubnetID(String signature, String subnetID) throws SubnetException
   {
		// This operation is not supported.
		throw new SubnetException("Unsupported");
   }

   // Doc inherited from parent
   @Override
   public void deleteSubnetPart(String subnetPart, String options)
			 throws SubnetException
   {
		// The options string must be a decimal VLAN ID, such as "1", to move the remaining ports
		// to. A missing ID or non-numeric options make parseInt throw, and the catch below wraps
		// that.
		try {
	    // Get the ID.
	    int id = Integer.parseInt(PropertyStrings.findValue(subnetPart, "ID"));

	    // Determine if we need to delete the part.
	    boolean own = false;
	    boolean forceDel = false;
	    // Without Own or ForceDel set to exactly "true", nothing is sent and the VLAN is left in
	    // place. This covers VLANs that already existed before createSubnetPart.
	    String value = PropertyStrings.findValue(subnetPart, "Own");
	    if (value != null) {
				own = value.equals("true");
	    }
	    value = PropertyStrings.findValue(subnetPart, "ForceDel");
	    if (value != null) {
				forceDel = value.equals("true");
	    }

	    // Only delete if needed.
	    if (own || forceDel) {
				// Move all the ports to the VLAN ID given in the options.
				movePortsToVlan(id, Integer.parseInt(options));

				// Lock.
				synchronized (console) {
			    // Open a console session.
			    BaseReader reader = console.open();

			    // By this point movePortsToVlan has moved the ports off the VLAN, so none remain
			    // assigned to it when it is removed.
			    try {
						// Send a command.
						console.sendCommand(reader, "Console-Priv");

						// Configure the VLAN.
						reader.write("vlan database" + lineEnd);

						// Delete the VLAN.
						reader.write("no vlan " + id + lineEnd);

						// Apply the changes.
						reader.write("exit" + lineEnd);

						// Send the command.
						console.sendConsoleCommand(reader, "Console-Priv");

						// Log
						log(3, 1, 0,
								  console.getHostPrompt() + ": Deleted VLAN " + id);
			    } finally {
						// Close the reader.
						console.close(reader);
			    }
				}
	    }
		} catch (Exception e) {
	    throw new SubnetException(e.toString());
		}
   }

   // Doc inherited from parent
   @Override
   public void disconnectFromAllSubnetParts(String connection, String options)
			 throws SubnetException
   {
		try {
	    // Compare signatures.
	    String sgn = PropertyStrings.findValue(connection, "SNsig");
	    String port = PropertyStrings.findValue(connection, "SNport");
	    if ((sgn == null) || !sgn.equals(getSignature())) {
				throw new SubnetException(
						 "The subnet part on " + getSignature()
						 + " cannot complete a request for the connection " + connection
						 + " because of a signature mismatch.");
	    }

	    // Check port.
	    if ((port == null) || port.equals("")) {
				// Nothing to be done.
				return;
	    }
	    // The port is written into an "interface" command line, so a line break in it would start
	    // an extra configuration command.
	    requireSingleLine(port);

	    // Lock.
	    synchronized (console) {
				// Open a console session.
				BaseReader reader = console.open();
	
				try {
			    // Send a command.
			    console.sendCommand(reader, "Console-Priv");

			    // Set the port.
			    reader.write("configure terminal" + lineEnd);
			    reader.write("interface " + port + lineEnd);
			    // The port is shut down, not returned to a VLAN. An empty or missing SNport
			    // returns earlier without touching the switch.
			    reader.write("shutdown" + lineEnd);
			    reader.write("exit" + lineEnd);

			    // End the configuration mode.
			    reader.write("end" + lineEnd);
			    console.sendConsoleCommand(reader, "Console-Priv");

			    // Write the changes.
			    reader.write("write memory" + lineEnd);

			    // Send the command.
			    console.sendAndWait(reader, "Console-Priv", 10000L);

			    // Log
			    log(3, 1, 0,
						  console.getHostPrompt() + ": Disabled VLAN port " + port);
				} finally {
			    // Close the reader.
			    console.close(reader);
				}
	    }
		} catch (Exception e) {
	    throw new SubnetException(e.toString());
		}
   }

	/**
	 * The driver is starting. This method is called when the driver is started
	 * on a command line. It provides an alternate method for starting up a
	 * subnet daemon aside from a using a service manager.
	 *
	 * @param defInstanceId The default instance ID. For example, this may be
	 *   specified in the main() method. Parameters passed in args may override
	 *   this value.
	 * @param args An array of command line arguments.
	 */
   public static void driverStart(String defInstanceId, String args[])
   {
		// Initialize variables.
		String instanceId = defInstanceId;
		String access = null;
		String passwdEncode = null;
		String passwd = null;
		String passwd2 = null;
		String serialPort = null;
		String host = null;
		// 23 is the telnet port. The port property, if set, still replaces it in the constructor.
		int port = 23;
		String switchName = null;
		String name = null;
		String subnetSignature = null;
		String localGroup = null;
		String globalGroup = null;
		String subnetDomain = null;

		boolean unknown = false;
		boolean runConsole = false;
		boolean doServerSet = false;
		boolean doServer = false;

		// Initialize the autoVlan range.
		int autoVlanStart = -1;
		int autoVlanEnd = -1;

		// Initialize the portfast flag array.
		boolean[] portfastFlags = new boolean[1];
		int k;
		// Only index 0 is read. Portfast management is on unless -manageportfast says otherwise.
		for (k = 0; k < portfastFlags.length; k++) {
	    portfastFlags[k] = true;
		}

		// Parse arguments.
		for (int i = 0; (i < args.length) && !unknown; i++) {
	    // Parsing stops at the first unknown argument, which leads to the usage text. An option
	    // missing its value makes args[++i] throw here, before the try block.
	    if (args[i].equals("-instanceId")) {
				instanceId = args[++i];
	    } else if (args[i].equals("-access")) {
				access = args[++i];
	    } else if (args[i].equals("-enable")) {
				passwdEncode = args[++i];
	    } else if (args[i].equals("-login")) {
				passwd = args[++i];
	    } else if (args[i].equals("-passwd")) {
				passwd2 = args[++i];
	    } else if (args[i].equals("-serdev")) {
				serialPort = args[++i];
	    } else if (args[i].equals("-host")) {
				host = args[++i];
	    } else if (args[i].equals("-port")) {
				port = Integer.parseInt(args[++i]);
	    } else if (args[i].equals("-autovlanrange")) {
				autoVlanStart = Integer.parseInt(args[++i]);
				autoVlanEnd = Integer.parseInt(args[++i]);
	    } else if (args[i].equals("-swname")) {
				switchName = args[++i];
	    } else if (args[i].equals("-name")) {
				name = args[++i];
	    } else if (args[i].equals("-sig")) {
				subnetSignature = args[++i];
	    } else if (args[i].equals("-lgroup")) {
				localGroup = args[++i];
	    } else if (args[i].equals("-ggroup")) {
				globalGroup = args[++i];
	    } else if (args[i].equals("-subnetdom")) {
				subnetDomain = args[++i];
	    } else if (args[i].equals("-manageportfast")) {
				i++;
				// "true", "y" and "yes" in any case, or "1", enable it. Any other value disables
				// it.
				portfastFlags[0] = args[i].toLowerCase().equals("true")
						 || args[i].toLowerCase().equals("y")
						 || args[i].toLowerCase().equals("yes")
						 || args[i].equals("1");
	    } else if (args[i].equals("-console")) {
				runConsole = true;
	    } else if (args[i].equals("-consoleserver")) {
				// Activate the console server.
				doServerSet = true;
				doServer = true;
	    } else if (args[i].equals("-consoleserver=no")) {
				// Explicitly deactivate it.
				doServerSet = true;
				doServer = false;
	    } else {
				unknown = true;
	    }
		}

		// Get the device access mode.
		if (access == null) {
	    // The command line takes precedence over the property. Without either, usage is printed.
	    access = getPropertyS("driver.subnetd.device.accessmode", null, instanceId);
		}

		if (!unknown && (access != null)) {
	    try {
				CiosVlanSubnetDaemon daemon;
	
				// Create the new driver.
				if (access.equals("serial")) {
			    // Initialize the serial port.
			    daemon = new CiosVlanSubnetDaemon(instanceId, serialPort, passwdEncode, passwd, passwd2, autoVlanStart, autoVlanEnd, switchName, name, subnetSignature, localGroup, globalGroup, subnetDomain, portfastFlags);
				} else if (access.equals("telnet")) {
			    // Initialize the driver.
			    daemon = new CiosVlanSubnetDaemon(instanceId, host, port, passwdEncode, passwd, passwd2, autoVlanStart, autoVlanEnd, switchName, name, subnetSignature, localGroup, globalGroup, subnetDomain, portfastFlags);
				} else {
			    throw new Exception("Unknown access mode \"" + access + "\".");
				}
	
				// Start up the server if needed.
				if (!doServerSet) {
			    // doServerSet separates an explicit -consoleserver or -consoleserver=no from the
			    // daemon's default.
			    doServer = daemon.doStartConsoleServers();
				}
				if (doServer) {
			    // Create the thread and start the server.
			    Thread serverThread = new Thread(
						 new RemoteConsoleServer(daemon, daemon));
			    serverThread.start();
				}
	
				// Start up the console.
				if (runConsole) {
			    // With -console this loop never ends, so driverStart does not return. Each pass
			    // starts a fresh local console after the previous one stops.
			    while (true) {
						// Create the local console.
						CiosVlanConsole console = new CiosVlanConsole(System.in,
								  System.out, daemon, daemon.console);
		
						// Run the console.
						console.run();

						// Restart if needed.
						daemon.log(3, 1, 0,
								  "server: CiosVlanSubnetDaemon.main(): Restarting console.");
			    }
				}
	    } catch (Exception e) {
				// Log the error.
				logS(6, CiosVlanSubnetDaemon.class, 1, e,
						  "server: CiosVlanSubnetDaemon.main(): Exception " + e);
	
				// Exit.
				errorExit(null, 1);
	    }
		} else {
	    printUsage();
	    errorExit(null, 1);
		}
   }

	/**
	 * Returns the trunk mode to be used if one is not specified.
	 *
	 * @return null, as no trunk mode is used.
	 *
	 * @exception SubnetException If a subnet error occurs.
	 */
	private String getUnspecifiedTrunkMode() throws SubnetException
	{
		return null;
	}

	/**
	 * Returns the default trunk encapsulation.
	 *
	 * @return "auto".
	 *
	 * @exception SubnetException If a subnet error occurs.
	 */
	private String getDefaultTrunkEncapsulation() throws SubnetException
	{
		// This must match the "auto" in getSupportedTrunkTypes and the check in
		// configureSubnetConnection.
		return "auto";
	}

   // Doc inherited from parent
   @Override
   public String getPortByMAC(String MAC) throws SubnetException
   {
		// This allows dynamic entries and passes no flags.
		return getPortByMAC(MAC, true, null);
   }

   // Doc inherited from parent
   @Override
   public String getPortByMAC(String MAC, boolean dynamicAllowed, String Flags)
			 throws SubnetException
   {
		try {
	    // First we need to get the port ID by MAC address.
	    synchronized (console) {
				// Open a console session.
				BaseReader reader = console.open();
	
				try {
			    // Get the first MAC address.
			    MacAddressTable t = new MacAddressTable(dynamicAllowed);
			    MacTableScanner s = new MacTableScanner(console, reader, t,
						 "Console-Priv");

			    // Scan the MAC table.
			    console.sendCommand(reader, "Console-Priv");
			    s.scanMacTable();
			    console.sendConsoleCommand(reader, "Console-Priv");

			    // Lookup the MAC address.
			    return t.lookup(MAC);
				} finally {
			    // Close the reader.
			    console.close(reader);
				}
	    }
		} catch (Exception e) {
	    throw new SubnetException(e.toString());
		}
   }

   // Doc inherited from parent
   @Override
   public String[] getPortList(String whatKind) throws SubnetException
   {
		try {
	    // Lock.
	    synchronized (console) {
				// Open a console session.
				BaseReader reader = console.open();
	
				try {
			    // Create the list collector.
			    IndexedEntryCollector l = new IndexedEntryCollector();
			    InterfaceScanner s = new InterfaceScanner(console, reader, l,
						 "Console-Unpriv");
	
			    // Scan the interface list.
			    console.sendCommand(reader, "Console-Unpriv");
			    s.scanInterfaces();
			    console.sendConsoleCommand(reader, "Console-Unpriv");
	
			    // Get the interfaces.
			    String[] values = l.getValues();
			    // Null and empty results are both reported as null.
			    if (values == null) {
						return null;
			    } else if (values.length == 0) {
						return null;
			    } else {
						return values;
			    }
				} finally {
			    // Close the reader.
			    console.close(reader);
				}
	    }
		} catch (Exception e) {
	    throw new SubnetException(e.toString());
		}
   }

   // Doc inherited from parent
   @Override
   public String getSignature()
   {
		// The connection's SNsig must equal this whole string, prefix included. A signature "d2d"
		// requires "SNsig=SubnetPartSig=d2d", as in the self test. The field is set only by
		// publish().
		return "SubnetPartSig=" + signature;
   }

   // Doc inherited from parent
   @Override
   public String[] getSupportedTrunkModes() throws SubnetException
   {
		String[] array = { };

		return array;
   }

   // Doc inherited from parent
   @Override
   public String[] getSupportedTrunkTypes() throws SubnetException
   {
		String[] array = { "isl", "dot1q", "auto" };

		return array;
   }

	/**
	 * Reads the system name from the device and returns it.
	 * This is the name also set by "hostname".
	 *
	 * @return The system name.
	 *
	 * @exception IOException If an I/O error occurs.
	 */
   private String readSystemName() throws IOException
   {
		// Initialize variables.
		String name = null;

		// Lock the console.
		synchronized (console) {
	    // Open a console.
	    BaseReader reader = console.open();

	    try {
				// Create the configuration object.
				CiosVlanConfig config = new CiosVlanConfig(console, reader);

				// Read the host name.
				console.sendCommand(reader, "Console-Priv");
				try {
			    // Any failure from the configuration reader becomes an IOException. The closing
			    // console command is then skipped, but the finally block still closes the session.
			    name = config.getHostname();
				} catch (Exception e) {
			    // Convert to IO exception.
			    throw new IOException(e.toString());
				}
				console.sendConsoleCommand(reader, "Console-Priv");
	    } finally {
				// Close the console.
				console.close(reader);
	    }
		}

		// Return the result.
		return name;
   }

	/**
	 * Reads the system VTP domain from the device and returns it.
	 *
	 * @return The system domain.
	 *
	 * @exception IOException If an I/O error occurs.
	 */
   private String readVtpDomain() throws IOException
   {
		// Initialize variables.
		String name = null;

		// Lock the console.
		synchronized (console) {
	    // Open a console.
	    BaseReader reader = console.open();

	    try {
				// Create the configuration object.
				CiosVlanConfig config = new CiosVlanConfig(console, reader);

				// Read the VTP domain.
				console.sendCommand(reader, "Console-Priv");
				try {
			    name = config.getVtpDomain();
				} catch (Exception e) {
			    // Convert to IO exception.
			    throw new IOException(e.toString());
				}
				console.sendConsoleCommand(reader, "Console-Priv");
	    } finally {
				// Close the console.
				console.close(reader);
	    }
		}

		// Return the result.
		return name;
   }

   // Doc inherited from parent
   @Override
   public boolean hasSubnetPart(String subnetPart) throws SubnetException
   {
		try {
			 // Extract the vlan ID.
			 int vlanID = Integer.parseInt(PropertyStrings.findValue(subnetPart, "ID"));

			 // Parse the result.
			 return vlanExists(vlanID);
		} catch (Exception e) {
			 throw new SubnetException(e.toString());
		}
   }

	/**
	 * Determines if the specified VLAN ID exists or not.
	 *
	 * @param vlanID The VLAN ID.
	 * @return True if the VLAN exists.
	 * 
	 * @exception IOException If an I/O error occurs.
	 * @exception SubnetException If a subnet error occurs.
	 */
	private boolean vlanExists(int vlanID)
			  throws IOException, SubnetException
	{
		// Lock the console.
		synchronized (console) {
			 // Open a console.
			 BaseReader reader = console.open();
			 
			 try {
					// Prepare the listener.
					MatchFlagListener m = new MatchFlagListener(vlanID);
					
					VlanListParser p = new VlanListParser(console, reader, m, null);
					
					// Parse the result.
					console.sendCommand(reader, "Console-Unpriv");
					p.parseShowVlan();
					console.sendConsoleCommand(reader, "Console-Unpriv");
					
					// Return the results.
					return m.matched;
			 } finally {
					// Close the console.
					console.close(reader);
			 }
		}
	}

   // Doc inherited from parent
   @Override
   public boolean isSubnetPartEmpty(String subnetPart) throws SubnetException
   {
		try {
	    // Extract the vlan ID.
	    int vlanID = Integer.parseInt(PropertyStrings.findValue(subnetPart, "ID"));

	    // Lock.
	    synchronized (console) {
				// Open a console session.
				BaseReader reader = console.open();
	
				try {
			    // Create the value collector.
			    ValueCollector v = new ValueCollector(vlanID);
			    VlanListParser p = new VlanListParser(console, reader, null, v);
	
			    // Parse the result.
			    console.sendCommand(reader, "Console-Unpriv");
			    p.parseShowVlan();
			    console.sendConsoleCommand(reader, "Console-Unpriv");
	
			    // Get the values.
			    String[] values = v.getValues();
			    // A VLAN counts as empty when the parser collected no values for it, whether null
			    // or a zero-length array.
			    if (values == null) {
						return true;
			    } else if (values.length == 0) {
						return true;
			    } else {
						return false;
			    }
				} finally {
			    // Close the reader.
			    console.close(reader);
				}
	    }
		} catch (Exception e) {
	    throw new SubnetException(e.toString());
		}
   }

   // Doc inherited from parent
   @Override
   public String[] listAllSubnetIDs(String signature) throws SubnetException
   {
		// There's only VLAN 1 thru 1005.
		String[] array = new String[1005];
		// Entry i-1 holds VLAN i, so the array runs from "id=1" to "id=1005".
		for (int i = 1; i <= 1005; i++) {
	    array[i - 1] = "id=" + i;
		}

		// Return the full array.
		return array;
   }

   // Doc inherited from parent
   @Override
   public String[] listUsedSubnetIDs(String signature) throws SubnetException
   {
		try {
	    synchronized (console) {
				// Open a console session.
				BaseReader reader = console.open();
	
				try {
			    // Get a list of all the existing VLAN IDs.
			    EntryListCollector l = new EntryListCollector();
			    VlanListParser p = new VlanListParser(console, reader, l, null);
	
			    // Parse the result.
			    console.sendCommand(reader, "Console-Unpriv");
			    p.parseShowVlan();
			    console.sendConsoleCommand(reader, "Console-Unpriv");
	
			    // Get the values.
			    return l.getEntries();
				} finally {
			    // Close the reader.
			    console.close(reader);
				}
	    }
		} catch (Exception e) {
	    throw new SubnetException(e.toString());
		}
   }

   /**
    * The driver is starting. This method is called by the VM when the
    * driver is started on a command line. It provides an alternate method
    * for starting up a subnet daemon
    * aside from a using a service manager and does not support
    * specifying an instance ID.
    *
    * @param args An array of command line arguments.
    */
   public static void main(String args[])
   {
		// Start the driver.
		driverStart(null, args);
   }

	/**
	 * Returns a sanitized version of the VLAN label.
	 *
	 * @param label The label.
	 * @return The sanitized version.
	 */
	private String sanitizeVlanName(String label)
	{
		if (label == null) {
	   // Nothing to be done.
	   return label;
		}

		// Truncate to 32 characters and replace invalid characters.
		String c = label;
		// The name is cut to 32 characters first and then filtered, so the length never changes.
		// "Lab A/1" becomes "Lab_A_1".
		if (c.length() > 32) {
	    c = c.substring(0, 32);
		}
		String d = "";
		for (int i = 0; i < c.length(); i++) {
	    char j = c.charAt(i);
	    if (((j >= 'A') && (j <= 'Z')) || ((j >= 'a') && (j <= 'z'))
					|| ((j >= '0') && (j <= '9')) || (j == '_') || (j == '-')) {
				// It's valid, so append.
				d += j;
	    } else {
				// Replace with underscore.
				d += '_';
	    }
		}
		return d;
	}

	/**
	 * Ensures that a value written into a console command contains no line
	 * breaks or other control characters.
	 *
	 * @param value The value, may be null.
	 * @return The value.
	 *
	 * @exception SubnetException If the value contains control characters.
	 */
	private static String requireSingleLine(String value) throws SubnetException
	{
		// Character.isISOControl covers CR, LF, tab and the other C0 and C1 codes. Null passes and
		// is returned, so calls can be used inline.
		if (value != null) {
	    for (int i = 0; i < value.length(); i++) {
				if (Character.isISOControl(value.charAt(i))) {
			    throw new SubnetException(
						 "Invalid control character in value \"" + value.trim() + "\".");
				}
	    }
		}
		return value;
	}

	// Doc inherited from parent
	 @Override
   public void publish() throws IOException
   {
		// Build the list of names to use.
		String name;
		// The names fall back in a chain. Instance name falls back to the host prompt, local group
		// to the name, global group to the local group. With prompt "sw1" and nothing else set,
		// all three become "sw1".
		if (instanceName == null) {
	    name = console.getHostPrompt();
		} else {
	    name = instanceName;
		}

		String localGroup;
		if (this.localGroup == null) {
	    localGroup = name;
		} else {
	    localGroup = this.localGroup;
		}

		String globalGroup;
		if (this.globalGroup == null) {
	    globalGroup = localGroup;
		} else {
	    globalGroup = this.globalGroup;
		}

		String domain;
		if (this.subnetDomain == null) {
	    // With no configured domain, the VTP domain is read from the switch, and publishing fails
	    // if none is returned.
	    domain = readVtpDomain();
	    if (domain == null) {
				throw new IOException(
						 "Unable to determine the VTP domain name of the switch.");
	    }
		} else {
	    domain = this.subnetDomain;
		}

		// This is the only place the signature is set, so getSignature() reflects the name used
		// for init.
		signature = name;

		// Store all the names in the parent class.
		init(name, localGroup, globalGroup, domain);
   }

   /**
    * Configures a subnet connection.
    *
    * @param subnetParts The subnet parts.
    * @param connectionStr The connection properties.
    * @param userSettings User-specified device commands to perform on the
    *   port, line-separated
    * @param isTrunk If true, this is a trunking connection.
    * @param trunkType The type of trunk or null if default. Ignored if not a
    *   trunking connection.
    * @param trunkMode The mode of trunking or null if default. Ignored if not a
    *   trunking connection.
    * @param options The options.
    *
    * @throws SubnetException If a subnet error occurs.
	 */
   private void configureSubnetConnection(String[] subnetParts,
			 String connectionStr, String userSettings, boolean isTrunk,
			 String trunkType, String trunkMode, String options)
   	throws SubnetException
   {
		// Get the signature.
		String state = "";
		// The state string records each step already sent, for example
		// "[vlan=100][speed=auto][duplex=full]". The failure log can then show how far the port
		// got.
		try {
	    // Get the signature, port, and duplex
	    String sgn = PropertyStrings.findValue(connectionStr, "SNsig");
	    String duplex = PropertyStrings.findValue(connectionStr, "duplex");
	    String manPortfast = PropertyStrings.findValue(connectionStr, "isPortfast");
	    PropertyStrings.findValue(connectionStr, "CNtype");
	    String speed = PropertyStrings.findValue(connectionStr, "CNbw");
	    String port = PropertyStrings.findValue(connectionStr, "SNport");

	    // Compare signatures.
	    if ((sgn == null) || (!sgn.equals(getSignature()))) {
				// The signature mismatch. Report the exception.
				throw new SubnetException(
						 "The subnet part on " + getSignature()
						 + " cannot complete a request for the connection " + connectionStr
						 + " because of a signature mismatch.");
	    }

	    // Check port.
	    if ((port == null) || port.equals("")) {
				// Nothing to be done.
				return;
	    }

	    // Each value must form a single console line.
	    requireSingleLine(port);
	    // Null speed and trunk type pass the check. Duplex is not checked because only the fixed
	    // words auto, full or half are ever written for it.
	    requireSingleLine(speed);
	    requireSingleLine(trunkType);

	    // Determine the uplink mode from the options.
	    int uplinkMode = UPLINK_AUTO;
	    // Without an Uplink option the mode stays auto. The value is matched case-insensitively,
	    // so "TRUE" counts as true.
	    if (options != null) {
				String value;

				value = PropertyStrings.findValue(options, "Uplink");
				if (value != null) {
			    if (value.toLowerCase().equals("true")) {
						uplinkMode = UPLINK_YES;
			    } else if (value.toLowerCase().equals("false")) {
						uplinkMode = UPLINK_NO;
			    } else {
						uplinkMode = UPLINK_AUTO;
			    }
				}
	    }

	    // Lock.
	    synchronized (console) {
				// Open a console session.
				BaseReader reader = console.open();
	
				try {
			    // Send a command.
			    console.sendCommand(reader, "Console-Priv");
	
			    // Set the subnet parts.
			    reader.write("configure terminal" + lineEnd);
	
			    // Set the port.
			    reader.write("interface " + port + lineEnd);

			    // An access connection takes exactly one VLAN. More than one part uses multi-VLAN
			    // mode, and a null or empty array is rejected before any switchport command is
			    // written.
			    if (isTrunk == false) {
						// Check to make sure that we only have one subnet ID.
						if ((subnetParts != null) && (subnetParts.length == 1)) {
				    // Set the VLAN port.
				    int vlanID =
								Integer.parseInt(PropertyStrings.findValue(subnetParts[0], "ID"));
				    reader.write("no shutdown" + lineEnd);
				    reader.write("switchport mode access" + lineEnd);
				    reader.write("switchport access vlan " + vlanID + lineEnd);
				    state += "[vlan=" + vlanID + "]";
						} else if ((subnetParts != null) && (subnetParts.length > 1)) {
				    // Make a multi VLAN
				    String ids = "";
				    for (int i = 0; i < subnetParts.length; i++) {
							// Get the vlan ID
							String id = requireSingleLine(
									  PropertyStrings.findValue(subnetParts[i], "ID"));
							if (!ids.equals("")) {
					    ids += ",";
							}
							ids += id;
				    }

				    reader.write("no shutdown" + lineEnd);
				    reader.write("switchport mode multi" + lineEnd);
				    reader.write("switchport multi vlan " + ids + lineEnd);
				    state += "[multi vlan=" + ids + "]";
						} else {
				    throw new SubnetException("Attempted to set a non-trunking "
								  + "connection to none or mutliple VLANs for the connection "
								  + connectionStr + " with options " + options);
						}
			    } else {
						String vtype = trunkType;

						// An empty trunk type falls back to "auto", but a null one writes no
						// encapsulation command at all.
						if ((vtype != null) && vtype.equals("")) {
				    // Use the default encapsulation if none is specified.
				    vtype = getDefaultTrunkEncapsulation();
						}

						reader.write("no shutdown" + lineEnd);
						state = state + "[enabled]";

						reader.write("switchport mode trunk" + lineEnd);
						state = state + "[trunk]";

						if (vtype != null) {
				    // Enable this vtype.
				    if (vtype.equals(getDefaultTrunkEncapsulation())) {
							// Use the default value.
							reader.write("no switchport trunk encapsulation" + lineEnd);
				    } else {
							// Enable this.
							reader.write("switchport trunk encapsulation " + vtype + lineEnd);
				    }

				    state += "[trunk type=" + vtype + "]";
						}

						// Set the subnet parts.
						String ids = "";
						// The first ID in subnet-part order becomes the native VLAN. Parts with
						// IDs 10 and 20 give "switchport trunk pruning vlan add 10,20" and native
						// VLAN 10.
						String vlanID = null;  // id of first trunked vlan is nativevlan
						if (subnetParts != null) {
				    for (int i = 0; i < subnetParts.length; i++) {
							String id = requireSingleLine(
									  PropertyStrings.findValue(subnetParts[i], "ID"));
							if (!ids.equals("")) {
					    ids += ",";
							}
							ids += id;
							if (vlanID == null) {
					    vlanID = id;
							}
				    }

				    // The pruning list is cleared before the new IDs are added, so VLANs from an
				    // earlier configuration of this port do not carry over. An empty array stops
				    // after this line, leaves vlanID null and writes no native VLAN.
				    reader.write("switchport trunk pruning vlan none" + lineEnd);

				    if (!ids.equals("")) {
							reader.write("switchport trunk pruning vlan add " + ids + lineEnd);
							state += "[trunk vlans=" + ids + "]";
				    } else {
							state += "[trunk vlans=none]";
				    }
						} else {
				    // A null part array means all VLANs. That gives the range "1-1005" and native
				    // VLAN "1", the one VLAN every switch has.
				    reader.write("switchport trunk pruning vlan add " + fullVlanRange + lineEnd);
				    vlanID = defaultVlanId;
				    state += "[trunk vlans=" + fullVlanRange + "]";
						}

						if (vlanID != null) {
				    // Parsing the ID as a number means only digits reach the native VLAN command,
				    // whatever text the part held.
				    int nativevlan = Integer.parseInt(vlanID);
				    reader.write("switchport trunk native vlan " + nativevlan + lineEnd);
				    state += "[vlan=" + nativevlan + "]";
						}
			    }
	
			    // Set the speed and duplex.
			    String d = null;
			    boolean autoDetect = false;

			    if (speed != null) {
                                // A speed of "0", spaces allowed, means auto-detect. Any other
                                // value is passed to the switch as given, so "100" becomes "speed
                                // 100".
                                autoDetect = speed.trim().equals("0");
			    }
			    if (duplex != null) {
						// Other duplex values are ignored and no duplex command is written.
						if (duplex.equalsIgnoreCase("Auto")) {
							d = "auto";
						} else if (duplex.equalsIgnoreCase("Full")) {
				    d = "full";
						} else if (duplex.equalsIgnoreCase("Half")) {
				    d = "half";
						}
			    }

			    if (speed != null) {
						String v = (autoDetect ? "auto" : speed);
		
						reader.write("speed " + v + lineEnd);
						state += "[speed=" + v + "]";
			    }
	
			    if (d != null) {
						reader.write("duplex " + d + lineEnd);
						state += "[duplex=" + d + "]";
			    }
	
			    // Set the portfast.
			    boolean portfastOn = false;
			    boolean portfastOff = false;
			    // The uplink option decides portfast only while the first portfast flag is set.
			    // Uplink true turns it off, false (an access port) turns it on, and auto (also the
			    // result of any other value) leaves the port's current setting alone.
			    if (portfastFlags[0]) {
						if (uplinkMode == UPLINK_YES) {
				    portfastOff = true;
						} else if (uplinkMode == UPLINK_NO) {
				    portfastOn = true;
						}
			    }
			    // An explicit isPortfast in the connection adds to the uplink result rather than
			    // replacing it, so both flags can end up true. With uplink true and isPortfast
			    // "true", "no spanning-tree portfast" is written first and "spanning-tree
			    // portfast" after it, so the port ends up enabled.
			    if (manPortfast != null) {
						if (StringUtils.isTrueString(manPortfast)) {
				    portfastOn = true;
						} else {
				    portfastOff = true;
						}
			    }

			    // Do them if needed.
			    if (portfastOff) {
						// This must stay ahead of the enabling command so that, when both flags
						// are set, enabling is the one that takes effect.
						reader.write("no spanning-tree portfast" + lineEnd);
						state += "[portfast=disabled]";
			    }
			    if (portfastOn) {
						reader.write("spanning-tree portfast" + lineEnd);
						state += "[portfast=enabled]";
			    }

					// Apply user settings.
			    if (userSettings != null) {
						// Get the list of user settings.
						String[] list = StringUtils.string2array(userSettings, "\n");

						// User settings are meant to span several lines. Each line, trimmed, is
						// sent as its own command with no control-character check.
						for (int i = 0; i < list.length; i++) {
				    String setting = list[i].trim();
				    reader.write(setting + lineEnd);
				    state += "[user settings=" + setting + "]";
						}
			    }

			    // End the configuration mode.
			    reader.write("exit" + lineEnd);
			    // "exit" leaves interface mode and "end" leaves configuration mode.
			    // sendConsoleCommand then waits for the prompt before "write memory" is sent.
			    reader.write("end" + lineEnd);
			    console.sendConsoleCommand(reader, "Console-Priv");
	
			    // Write the changes.
			    reader.write("write memory" + lineEnd);
	
			    // Send the command.
			    console.sendAndWait(reader, "Console-Priv", 10000L);
	
			    // Log
			    log(3, 1, 0,
						  console.getHostPrompt() + ": Set VLAN port " + port + ": "
						  + state);
				} finally {
			    // Close the reader.
			    console.close(reader);
				}
	    }
		} catch (SubnetException e) {
	    // SubnetExceptions pass through unchanged and unlogged. Only unexpected failures are
	    // logged with the state and then wrapped.
	    throw (e);
		} catch (Exception e) {
	    log(5, 1, e,
					console.getHostPrompt() + ": Setting VLAN information failed for "
					+ connectionStr + ": Current state is " + state);

	    throw new SubnetException(e.toString());
		}
   }

   /**
    * This is a convenience method that prints the usage of this program to
    * stderr.
    */
   private static void printUsage()
   {
		System.err.println("CiosVlanSubnetDaemon (c) 2000, 2001 Example Corp.");
		System.err.println("");
		System.err.println("  Syntax: java CiosVlanSubnetDaemon");
		System.err.println("               [-instanceId Instance-ID | -name Daemon-name]");
		System.err.println("               [-access AccessMethod] [-login Login] [-passwd Password]");
		System.err.println("               [-enable E-Password] [-serdev SerialDevice] [-host Hostname]");
		System.err.println("               [-port Port] [-autovlanrange StartVlanRange EndVlanRange]");
		System.err.println("               [-sig Signature] [-lgroup LocalGroup] [-ggroup GlobalGroup]");
		System.err.println("               [-subnetdom SubnetDomain] [-manageportfast Flag] [-console]");
		System.err.println("               [-consoleserver]");
		System.err.println("");
		System.err.println("  Where:  Instance-ID ..... A unique ID for this instance.");
		System.err.println("          Daemon-name ..... A unique name for this daemon.");
		System.err.println("          AccessMode ...... The mode of access. The following are valid:");
		System.err.println("");
		System.err.println("                               serial    Use the serial port");
		System.err.println("                               telnet    Use the telnet protocol");
		System.err.println("");
		System.err.println("          Login ........... Login name for the switch.");
		System.err.println("          Password ........ The password for accessing VLAN resources.");
		System.err
				  .println("          E-Password ...... The enable password.");
		System.err
				  .println("          SerialDevice .... The serial device connected to the VLAN resource.");
		System.err
				  .println("                            (serial)");
		System.err
				  .println("          Host ............ The host or IP address of the VLAN resource.");
		System.err.println("                            (telnet)");
		System.err
				  .println("          Port ............ The port to connect to on the VLAN resource.");
		System.err
				  .println("                            Default: 23. (telnet)");
		System.err
				  .println("          StartVlanRange .. The start of the range of the VLAN IDs that are");
		System.err
				  .println("                            auto managed by this daemon (inclusive).");
		System.err
				  .println("          EndVlanRange .... The end of the range of the VLAN IDs that are");
		System.err
				  .println("                            auto managed by this daemon (inclusive).");
		System.err
				  .println("          Signature ....... A unique identifier for the VLAN resource being");
		System.err
				  .println("                            managed.");
		System.err
				  .println("          LocalGroup ...... The local VLAN group.");
		System.err
				  .println("          GlobalGroup ..... The global VLAN group.");
		System.err
				  .println("          SubnetDomain .... The subnet domain.");
		System.err
				  .println("          Flag ............ Set to \"yes\" or \"1\" to enable the feature.");
		System.err
				  .println("          -console ........ Start a local console.");
		System.err
				  .println("          -consoleserver .. Start a console server.");
		System.err.println("");
   }

   // Doc inherited from parent
   public long supportedConnectionTypes() throws SubnetException
	{
		return 15L;
	}

	/**
	 * Runs a self test.
	 *
	 * @param daemon The daemon.
	 */
	private static void runSelfTest(CiosVlanSubnetDaemon daemon)
	{
		try {
			 String[] ports;
			 String subnetPart;
			 BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
			 boolean present;

			 System.out.println("Press ENTER to start tests ...");
			 String s = input.readLine();

			 // Show ports.
			 System.out.println("Ports:");
			 ports = daemon.getPortList(null);
			 for (int i = 0; i < ports.length; i++) {
					System.out.print(ports[i] + " ");
			 }
			 System.out.println("");

			 // Show signature.
			 System.out.println("Signature=" + daemon.getSignature());

			 // Create a new subnet part.
			 System.out.println("Press ENTER to create a subnet part ...");
			 s = input.readLine();
			 // Exist=* lets the test run whether or not VLAN 100 is already on the switch.
			 subnetPart = daemon.createSubnetPart("100", null, "Exist=*");
			 try {
					System.out.println("Subnet Part=" + subnetPart);

					// Confirm that the new one exists.
					System.out.println("Press ENTER to confirm creation ...");
					s = input.readLine();
					present = daemon.hasSubnetPart(subnetPart);
					System.out.println("hasSubnetPart=" + present);
					if (!present) {
						System.out.println("WARNING: Subnet part was created but was not detected.");
					}

					// Connect some ports.
					System.out.println("Press ENTER to add some ports ...");
					s = input.readLine();
					// These calls pass the signature check only if the daemon's name is "d2d".
					daemon.connectToSubnetPart(subnetPart,
							  "SNsig=SubnetPartSig=d2d;SNport=Fa0/3", null, null);
					daemon.connectToSubnetPart(subnetPart,
							  "SNsig=SubnetPartSig=d2d;SNport=Fa0/4", null, null);
					daemon.connectToSubnetPart(subnetPart,
							  "SNsig=SubnetPartSig=d2d;SNport=Fa0/5", null, null);
			 } finally {
					// Get rid of it.
					System.out.println("Press ENTER to delete subnet part ...");
					s = input.readLine();
					// The finally block deletes the part even if connecting fails. Ports still on
					// the VLAN are moved to VLAN 1 first.
					daemon.deleteSubnetPart(subnetPart, "1");
			 }
		} catch (Exception e) {
			 // Log the error.
			 System.err.println("server: CiosVlanSubnetDaemon.test(): Exception "
						 + e);

			 // Exit.
			 errorExit(null, 1);
		}
	}
}
