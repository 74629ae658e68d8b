package com.dallenix.daemon.subnetdaemon.c1vlan;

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

public class C1vlanSubnetDaemon extends SubnetDaemon
				 	       implements ConsoleFactory {
    /** Flag to disable a feature. */
    private static final int FLAG_OFF          = 0;
    /** Flag to enable a feature. */
    private static final int FLAG_ON           = 1;
    /** Reference to the portfast management state variable. */
    private final boolean[] portfastFlags;

    /** Indicates that the port should be forced to not be a trunk target. */
    private static final int UPLINK_NO             = 0;
    /** Indicates that the port should be forced to be a trunk target. */
    private static final int UPLINK_YES            = 1;
    /** Indicates that the port should be automatically detected. */
    private static final int UPLINK_AUTO           = 2;

    /** Reference to the switch's console. */
    private final ConsoleSession console;

    /** The command terminating string. */
    private final String commandTerminator;
    /** The signature of the device. */
    private String signature;
    /** The starting VLAN range. */
    private int autoVlanStart;
    /** The ending VLAN range. */
    private int autoVlanEnd;
    /** The configured signature for the device. */
    private final String configuredSignature;
    /** The local VLAN group. */
    private final String localGroup;
    /** The global VLAN group. */
    private final String globalGroup;
    /** The subnet domain. */
    private final String subnetDomain;

    /** Holds the port range of all possible VLANs that the switch supports. */
    private static final String ALL_VLAN_RANGE = "1-1005";

    /** The default VLAN ID. This is the default management VLAN. */
    private static final String DEFAULT_VLAN_ID = "1";

    /**
     * Constructor for connecting to the VLAN management switch via a
     * serial device.
     *
     * @param serialDevice The serial device where the switch is
     *     connected.
     * @param enablePassword The enable password, used for all
     *     drivers.
     * @param login The login name for the switch.
     * @param password The password for the switch.
     * @param vlanStart If non-negative, this is the low range of
     *     VLANs that will be controlled by this daemon.
     * @param vlanEnd If non-negative, this is the high range of
     *     VLANs that will be controlled by this daemon.
     * @param switchName A string which identifies the switch, ie. /A/.
     * @param name The name for the daemon.
     * @param signature The signature for this daemon.
     * @param localGroup The local VLAN group for this switch.
     * @param globalGroup The global VLAN group for this switch.
     * @param subnetDomain The VTP domain for this switch.
     * @param portfastFlags Set to true to enable portfast on access
     *      ports.
     * @exception RemoteException Thrown on a remote error.
     * @exception IOException Thrown if it doesn't work.
     * @exception Exception Thrown if it doesn't work.
     */
    public C1vlanSubnetDaemon(String instanceId,
			      String serialDevice,
			      String enablePassword,
			      String login,
			      String password,
			      int vlanStart,
			      int vlanEnd,
			      String switchName,
			      String name,
			      String signature,
			      String localGroup,
			      String globalGroup,
			      String subnetDomain,
			      boolean[] portfastFlags)
      throws RemoteException, IOException, Exception {
	super(instanceId);

	// Assign defaults so the constructor can connect.
	if (name == null) {
	    name = getDefaultName();
	}
	if (signature == null) {
	    signature = getDefaultSignature();
	}
	if (localGroup == null) {
	    localGroup = getDefaultLocalGroup();
	}
	if (globalGroup == null) {
	    globalGroup = getDefaultGlobalGroup();
	}
	if (subnetDomain == null) {
	    subnetDomain = getDefaultSubnetDomain();
	}

	// Try to specify a switchname if we couldn't get it from a
	// parameter.
	if (switchName == null) {
	    switchName = getProperty("driver.subnetd.device.switchname");
	}

	// Try to get a serial device if we couldn't get it from a
	// parameter.
	if (serialDevice == null) {
	    serialDevice = getProperty("driver.subnetd.device.serialdev");
	}

	// Look for an an enable password.
	if (enablePassword == null) {
	    enablePassword =
		getProperty("driver.subnetd.device.epasswd",
			    "");
	}
	// Look for an a login name.
	if (login == null) {
	    login = getProperty("driver.subnetd.device.login",
				"");
	}
	// Look for an a password.
	if (password == null) {
	    password = getProperty("driver.subnetd.device.passwd",
				   "");
	}

	// See if we had one to connect to.
	if (serialDevice == null) {
	    throw new Exception("No serial device specified");
	}

	// A given name overrides the signature.
	if (name != null) {
	    signature = name;
	}

	console = new SerialConsoleSession(serialDevice,
					   enablePassword,
					   login,
					   password,
					   switchName,
					   getPromptString(),
					   getLogDir(),
					   this);
	commandTerminator = console.getNewline();

	// Assign VLAN managed ranges.
	autoVlanStart = vlanStart;
	autoVlanEnd = vlanEnd;

	// Portfast management flag.
	this.portfastFlags = portfastFlags;

	// Find out what our system name is.
	String systemName = getSystemName();
	if (systemName == null) {
	    throw
	      new IOException("Unable to determine the system name of the " +
			      "switch.");
	}
	console.setHostName(systemName);

	// What system name do we use for the signature?
	this.configuredSignature = signature;

	// What local group should we use?
	this.localGroup = localGroup;

	// What global group should we use?
	this.globalGroup = globalGroup;

	// What subnet domain are we in?
	this.subnetDomain = subnetDomain;

	// Publish the subnet daemon.
	publish();
    }

    /**
     * Constructor for connecting to the VLAN management switch via
     * telnet.
     *
     * @param hostname The hostname of the VLAN management switch.
     * @param port The port to connect to on the VLAN management
     *     switch.
     * @param enablePassword The enable password, used for all
     *     drivers.
     * @param login The login name for the switch.
     * @param password The password for the switch.
     * @param vlanStart If non-negative, this is the low range of
     *     VLANs that will be controlled by this daemon.
     * @param vlanEnd If non-negative, this is the high range of
     *     VLANs that will be controlled by this daemon.
     * @param switchName A string which identifies the switch, ie. /A/.
     * @param name The name for the daemon.
     * @param signature The signature for this daemon.
     * @param localGroup The local VLAN group for this switch.
     * @param globalGroup The global VLAN group for this switch.
     * @param subnetDomain The subnet domain for this switch.
     * @param portfastFlags Set to true to enable portfast on access
     *      ports.
     * @exception RemoteException Thrown on a remote error.
     * @exception IOException Thrown if it doesn't work.
     * @exception Exception Thrown if it doesn't work.
     */
    public C1vlanSubnetDaemon(String instanceId,
			      String hostname,
			      int port,
			      String enablePassword,
			      String login,
			      String password,
			      int vlanStart,
			      int vlanEnd,
			      String switchName,
			      String name,
			      String signature,
			      String localGroup,
			      String globalGroup,
			      String subnetDomain,
			      boolean[] portfastFlags)
      throws RemoteException, IOException, Exception {
	super(instanceId);

	// Assign defaults so the constructor can connect.
	if (name == null) {
	    name = getDefaultName();
	}
	if (signature == null) {
	    signature = getDefaultSignature();
	}
	if (localGroup == null) {
	    localGroup = getDefaultLocalGroup();
	}
	if (globalGroup == null) {
	    globalGroup = getDefaultGlobalGroup();
	}
	if (subnetDomain == null) {
	    subnetDomain = getDefaultSubnetDomain();
	}

	// Try to specify a switchname if we couldn't get it from a
	// parameter.
	if (switchName == null) {
	    switchName = getProperty("driver.subnetd.device.switchname");
	}

	// Try to get a hostname if we couldn't get it from a
	// parameter.
	if (hostname == null) {
	    hostname = getProperty("driver.subnetd.device.ipaddr");
	}

	// A configured port overrides the parameter.
	String portStr = getProperty("driver.subnetd.device.port");
	if (portStr != null) {
	    port = Integer.parseInt(portStr);
	}

	// Look for an an enable password.
	if (enablePassword == null) {
	    enablePassword =
		getProperty("driver.subnetd.device.epasswd",
			    "");
	}
	// Look for an a login name.
	if (login == null) {
	    login = getProperty("driver.subnetd.device.login",
				"");
	}
	// Look for an a password.
	if (password == null) {
	    password = getProperty("driver.subnetd.device.passwd",
				   "");
	}

	// See if we had one to connect to.
	if (hostname == null) {
	    throw new Exception("No host specified");
	}

	// A given name overrides the signature.
	if (name != null) {
	    signature = name;
	}

	console = new TelnetConsoleSession(hostname,
					   port,
					   enablePassword,
					   login,
					   password,
					   getPromptString(),
					   switchName,
					   this);
	commandTerminator = console.getNewline();

	// Assign VLAN managed ranges.
	autoVlanStart = vlanStart;
	autoVlanEnd = vlanEnd;

	// Portfast management flag.
	this.portfastFlags = portfastFlags;

	// Find out what our system name is.
	String systemName = getSystemName();
	if (systemName == null) {
	    throw
	      new IOException("Unable to determine the system name of the " +
			      "switch.");
	}
	console.setHostName(systemName);

	// What system name do we use for the signature?
	this.configuredSignature = signature;

	// What local group should we use?
	this.localGroup = localGroup;

	// What global group should we use?
	this.globalGroup = globalGroup;

	// What subnet domain are we in?
	this.subnetDomain = subnetDomain;

	// Publish the subnet daemon.
	publish();
    }

    /**
     * Not used.
     */
    public void addSubnetID(String subnetID, String subnetPart)
      throws SubnetException {
	throw new SubnetException("Unsupported");
    }

    /**
     * Auto-allocates a VLAN.
     *
     * @return The allocated VLAN ID.
     * @exception IOException Thrown if an IO error occurs.
     * @exception SubnetException Thrown if a Subnet error occurs.
     */
    private int allocateVlan()
      throws IOException, SubnetException {
	if (autoVlanStart == -1 || autoVlanEnd == -1 ||
	    autoVlanStart > autoVlanEnd) {
	    throw
	      new SubnetException("Invalid VLAN ranges.");
	}
	int allocatedVlan;
	synchronized(console) {
	    BaseReader session = console.openConnection();
	    try {
		VlanRangeTracker rangeTracker =
		  new VlanRangeTracker(autoVlanStart,
				       autoVlanEnd);
		VlanParser vlanParser =
		  new VlanParser(console,
				 session,
				 rangeTracker,
				 null);
		console.runSession(session,
				   "Console-Unpriv");
		vlanParser.parse();
		console.waitForPrompt(session,
				      "Console-Unpriv");
		allocatedVlan = rangeTracker.firstFree();
		log(3,
		    1,
		    0,
		    console.getHostName() + ": Allocated VLAN " +
		    allocatedVlan);
	    } finally {
		console.closeConnection(session);
	    }
	}
	return allocatedVlan;
    }

    /**
     * Returns the bid of this daemon for a connection type.
     *
     * @param connType The connection type.
     * @return The bid, 1 is returned.
     */
    public int bid(String connType) {
	return 1;
    }

    /**
     * Identifies whether or not this daemon can add ID's to subnet parts
     * automatically.
     *
     * @param subnetPart The subnet part signature to check.
     * @return False.
     */
    public boolean canAddRemoveSubnetIDs(String subnetPart)
      throws SubnetException {
	return false;
    }

    /**
     * Moves all the ports from one VLAN ID to another.
     *
     * @param fromVlanID The VLAN ID to move from.
     * @param toVlanID The VLAN ID to move to.
     * @exception IOException Thrown if an IO error occurs.
     * @exception SubnetException Thrown if a Subnet error occurs.
     */
    private void moveAllPorts(int fromVlanID,
			      int toVlanID)
      throws IOException, SubnetException {
	synchronized(console) {
	    BaseReader session = console.openConnection();
	    try {
		VlanPortAssigner vlanPA =
		  new VlanPortAssigner(fromVlanID,
				       toVlanID);
		VlanParser vlanParser =
		  new VlanParser(console,
				 session,
				 null,
				 vlanPA);
		console.runSession(session,
				   "Console-Priv");
		vlanParser.parse();
		console.waitForPrompt(session,
				      "Console-Priv");
		vlanPA.applyVlan(console, session);
		log(3,
		    1,
		    0,
		    console.getHostName() + ": Moved all ports from VLAN " +
		    fromVlanID + " to VLAN " + toVlanID);
	    } finally {
		console.closeConnection(session);
	    }
	}
    }

    /**
     * Connects a connection to a subnet part with a set of
     * connection options.
     *
     * @param subnetPart The signature of the subnetpart to connect to.
     * @param connection The CONNECTION to connect.
     * @param connectionOptions The options for this connection.
     * @param portOptions The options for this port.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public void connectToSubnetPart(String subnetPart,
				    String connection,
				    String connectionOptions,
				    String portOptions)
      throws SubnetException {
	configurePort(new String[] { subnetPart },
		      connection,
		      connectionOptions,
		      false,
		      null,
		      null,
		      portOptions);
    }

    /**
     * Connects a connection to a subnet part with a set of
     * connection options.
     *
     * @param subnetParts The array of signatures of the subnetpart to
     *    connect to.
     * @param connection The CONNECTION to connect.
     * @param connectionOptions The options for this connection.
     * @param portOptions The options for this port.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public void connectToSubnetPart(String[] subnetParts,
				    String connection,
				    String connectionOptions,
				    String portOptions)
      throws SubnetException {
	configurePort(subnetParts,
		      connection,
		      connectionOptions,
		      false,
		      null,
		      null,
		      portOptions);
    }

    /**
     * Connects a connection to multiple subnet parts as a trunk with a set of
     * trunk options.
     *
     * @param subnetParts The signatures of the subnetparts to connect to.
     * @param connection The CONNECTION to connect.
     * @param connectionOptions The options for this connection.
     * @param trunkType The type of trunk.
     * @param trunkMode The trunking mode.
     * @param portOptions The options for this port.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public void connectToTrunk(String[] subnetParts,
			       String connection,
			       String connectionOptions,
			       String trunkType,
			       String trunkMode,
			       String portOptions)
      throws SubnetException {
	configurePort(subnetParts,
		      connection,
		      connectionOptions,
		      true,
		      trunkType,
		      trunkMode,
		      portOptions);
    }

    /**
     * Creates a RemoteConsole over a pair of streams.
     *
     * @param inputStream The input stream.
     * @param outputStream The output stream.
     * @return A remote console interface capable of serving the user.
     * @exception IOException Thrown if it doesn't work.
     */
    public RemoteConsole createConsole(InputStream inputStream,
				       OutputStream outputStream)
      throws IOException {
	return new C1vlanConsole(inputStream, outputStream, this, console);
    }

    /**
     * Creates a console from a socket.
     *
     * @param socket The socket we should be talking over.
     * @return A RemoteConsole instance.
     * @exception IOException Thrown if itdoesn't work.
     */
    public RemoteConsole createConsole(Socket socket)
      throws IOException {
	return new C1vlanConsole(socket, this, console);
    }

    /**
     * Creates a subnet part, auto-allocating a VLAN if no ID is given.
     *
     * @param subnetID The ID to use for the subnet part.
     * @param name The human-readable name for the subnet part.
     * @param subnetPartOptions A set of options.
     * @return The Subnet part that was added.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public String createSubnetPart(String subnetID,
				   String name,
				   String subnetPartOptions)
      throws SubnetException {
	int vlanExists = 0;
        int vlanNotExists = 1;
	boolean seizePortOption = false;

	// Parse the subnetPartOptions.
	if (subnetPartOptions != null) {
	    String existStr =
	      PropertyStrings.findValue(subnetPartOptions,
					"Exist");
	    if (existStr != null) {
		if (existStr.equals("true")) {
		    vlanExists = 1;
		    vlanNotExists = 0;
		} else if (existStr.equals("false")) {
		    vlanExists = 0;
		    vlanNotExists = 1;
		} else if (existStr.equals("*")) {
		    vlanExists = 1;
		    vlanNotExists = 1;
		}
	    }
	    String seizeStr =
	      PropertyStrings.findValue(subnetPartOptions,
					"ForceDel");
	    if (seizeStr != null) {
	        if (seizeStr.equals("true")) {
		    seizePortOption = true;
		} else if (seizeStr.equals("false")) {
		    seizePortOption = false;
		}
	    }
	}

	try {
	    // The ID lookup and the VLAN creation share one console lock.
	    synchronized(console) {
	    // What vlan number should we use?
	    int vlanNumber;
	    if (subnetID == null) {
		// Autoallocate.
		vlanNumber = allocateVlan();
	    } else {
		vlanNumber = Integer.parseInt(subnetID);
	    }

	    // Does this VLAN exist?
	    boolean ownedVlan;
	    if (vlanExists(vlanNumber)) {
		if (vlanExists == 0) {
		    throw
		      new SubnetException("Unable to create a subnet part " +
					  "with an ID of " + subnetID +
					  " with options " +
					  subnetPartOptions +
					  " because the corresponding " +
					  "VLAN ID already exists.");
		}
		ownedVlan = false;
	    } else {
		if (vlanNotExists == 0) {
		    throw
		      new SubnetException("Unable to use a subnet part with " +
					  "an ID of " + subnetID +
					  " with options " +
					  subnetPartOptions +
					  " because the corresponding " +
					  "VLAN ID did not exist.");
		}
		// The VLAN did not exist, set the new VLAN up.
		synchronized(console) {
		    BaseReader session = console.openConnection();
		    try {
			// Get into privileged mode.
			console.runSession(session,
					   "Console-Priv");
			// Create the VLAN.
			session.write("set vlan " + vlanNumber + " state" +
					     " active" + commandTerminator);
			final String[] expectedStrings =
			  new String[] { "Vlan " + vlanNumber +
					 " configuration successful",
					 "VLAN " + vlanNumber + " added"
			  };
			// Wait until the command completes.
			console.expectAny(session, expectedStrings);
			console.waitForPrompt(session,
					      "Console-Priv");
			// Generate a valid name if one was specified.
			String validatedName = null;
			try {
			    validatedName = sanitizeName(name);
			    if (validatedName != null) {
				session.write("set vlan " + vlanNumber + " name " +
					      validatedName +
					      commandTerminator);
				// Wait until the command completes.
				console.waitForPrompt(session,
						      "Console-Priv");
			    }
			} catch (Exception e) {
			    // ignored
			}
			log(3,
			    1,
			    0,
			    console.getHostName() + ": Created VLAN " +
			    vlanNumber +
			    (validatedName != null?
			     " (" + validatedName + ")" : ""));
		    } finally {
			console.closeConnection(session);
		    }
		    ownedVlan = true;
		}
	    }
	    return "Type=SubnetPart;" +
		     "Subtype=VLan;" +
		     "ID=" + vlanNumber + ";" +
		     "Own=" + ownedVlan + ";" +
		     "ForceDel=" + seizePortOption;
	    }
	} catch (Exception e) {
	    throw new SubnetException(e.toString());
	}
    }

    /**
     * Not used.
     */
    public void deleteSubnetID(String subnetID, String subnetPart)
      throws SubnetException {
	throw new SubnetException("Unsupported");
    }

    /**
     * Deletes a subnet part.
     *
     * @param subnetPart The signature of the subnet part to delete.
     * @param subnetPartOptions A set of options.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public void deleteSubnetPart(String subnetPart,
				 String subnetPartOptions)
      throws SubnetException {
	try {
	    // What vlan number should we use?
	    int vlanNumber = Integer.parseInt(
			 PropertyStrings.findValue(subnetPart,
						   "ID"));

	    // Is the VLAN owned by this daemon?
	    String ownedStr = PropertyStrings.findValue(subnetPart,
							"Own");
	    boolean ownedVlan = false;
	    String seizePortStr =
	      PropertyStrings.findValue(subnetPart,
					"ForceDel");
	    boolean seizePortOption = false;
	    if (ownedStr != null) {
		ownedVlan = ownedStr.equals("true");
	    }
	    if (seizePortStr != null) {
		seizePortOption = seizePortStr.equals("true");
	    }
	    if (ownedVlan || seizePortOption) {
		moveAllPorts(vlanNumber,
			     Integer.parseInt(subnetPartOptions));
		// We asked to delete it, so let's delete it.
		synchronized(console) {
		    BaseReader session = console.openConnection();
		    try {
			// Get into privileged mode.
			console.runSession(session,
					   "Console-Priv");
			// Delete the VLAN.
			session.write("clear vlan " + vlanNumber +
				      commandTerminator);

			console.expectThenReply(session,
						"Do you want to continue(y/n) [n]?",
						"y" + commandTerminator);

			final String[] strings =
			  new String[] { "Vlan " + vlanNumber + " deleted",
					 "VLAN " + vlanNumber + " deleted" };

			// Wait until the command completes.
			console.expectAny(session,
					  strings);
			// Wait until the command completes.
			console.waitForPrompt(session,
					      "Console-Priv");
			// Log the operation.
			log(3,
			    1,
			    0,
			    console.getHostName() + ": Deleted VLAN " +
			    vlanNumber);
		    } finally {
			console.closeConnection(session);
		    }
		}
	    }
	} catch (Exception e) {
	    throw new SubnetException(e.toString());
	}
    }

    /**
     * Removes all the connections to a subnet part.
     *
     * @param connection The CONNECTION to disconnect.
     * @param connOptions The options for this operation.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public void disconnectFromAllSubnetParts(String connection,
					     String connOptions)
      throws SubnetException {
	try {
	    // First, get the signature and the port. Make sure they are
	    // valid values.
	    String portSig = PropertyStrings.findValue(connection,
						       "SNsig");
	    String portName = PropertyStrings.findValue(connection,
							"SNport");
	    // Check to make sure this is our signature.
	    if (!portSig.equals(getSignature())) {
		throw
		  new SubnetException("The subnet part on " +
				      getSignature() +
				      " cannot complete a request " +
				      "for the " +
				      "connection " +
				      connection +
				      " because of a signature mismatch.");
	    }
	    if (portName == null ||
		portName.equals("")) {
		return;
	    }
	    // Disable the port.
	    synchronized(console) {
		BaseReader session = console.openConnection();
		try {
		    // Get into privileged mode.
		    console.runSession(session,
				       "Console-Priv");
		    session.write("set port disable " +
					 portName +
					 commandTerminator);
		    if (console.supportsPrivilegeLevels()) {
			final String[] expectedStrings =
			  new String[] { "Do you want to continue (y/n) [n]?",
					 "Port " + portName + " disabled."
			  };
			if (console.expectAny(session, expectedStrings) == 0) {
			    // Allow the port to be taken over.
			    session.write("y" +
					  commandTerminator);
			    console.expectThenReply(session, expectedStrings[1],
						    null);
			}
		    }
		    console.waitForPrompt(session,
					  "Console-Priv");
		    log(3,
			1,
			0,
			console.getHostName() +
			": Disabled VLAN port " + portName);
		} finally {
		    console.closeConnection(session);
		}
	    }
	} catch (Exception e) {
	    throw new SubnetException(e.toString());
	}
    }

    /**
     * Displays usage information.
     */
    private static void printUsage() {
	System.err.println("C1vlanSubnetDaemon (c) 2000, 2001 Sample Vendor Co.");
	System.err.println("");
	System.err.println("  Syntax: java C1vlanSubnetDaemon");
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
	System.err.println("          E-Password ...... The enable password.");
	System.err.println("          SerialDevice .... The serial device connected to the VLAN resource.");
	System.err.println("                            (serial)");
	System.err.println("          Host ............ The host or IP address of the VLAN resource.");
	System.err.println("                            (telnet)");
	System.err.println("          Port ............ The port to connect to on the VLAN resource.");
	System.err.println("                            Default: 23. (telnet)");
	System.err.println("          StartVlanRange .. The start of the range of the VLAN IDs that are");
	System.err.println("                            auto managed by this daemon (inclusive).");
	System.err.println("          EndVlanRange .... The end of the range of the VLAN IDs that are");
	System.err.println("                            auto managed by this daemon (inclusive).");
	System.err.println("          Signature ....... A unique identifier for the VLAN resource being");
	System.err.println("                            managed.");
	System.err.println("          LocalGroup ...... The local VLAN group.");
	System.err.println("          GlobalGroup ..... The global VLAN group.");
	System.err.println("          SubnetDomain .... The subnet domain.");
	System.err.println("          Flag ............ Set to \"yes\" or \"1\" to enable the feature.");
	System.err.println("          -console ........ Start a local console.");
	System.err.println("          -consoleserver .. Start a console server.");
	System.err.println("");
    }

    /**
     * Does an interactive sanity test on the daemon.
     */
    private static void selfTest(C1vlanSubnetDaemon vlanDaemon) {
	try {
	    // Give the user a prompt.
	    BufferedReader reader =
	      new BufferedReader(new InputStreamReader(System.in));
	    System.out.println("Press ENTER to start tests ...");
	    reader.readLine();
	    System.out.println("Signature=" + vlanDaemon.getSignature());
	    System.out.println("Press ENTER to create a subnet part ...");
	    reader.readLine();
	    // Create a subnet part.
	    String subnetPart = vlanDaemon.createSubnetPart(null, null, null);
	    try {
		System.out.println("Subnet Part=" + subnetPart);
		System.out.println("Press ENTER to confirm creation ...");
		reader.readLine();
		boolean hasPart =
		  vlanDaemon.hasSubnetPart(subnetPart);
		System.out.println("hasSubnetPart=" + hasPart);
		if (!hasPart) {
		    System.out.println("WARNING: Subnet part was created but " +
				       "was not detected.");
		}
		System.out.println("Press ENTER to add some ports ...");
		reader.readLine();
		vlanDaemon.connectToSubnetPart(subnetPart,
					       "SNsig=SubnetPartSig=Devel_Cisco_6506;SNport=2/46",
					       null, null);
		vlanDaemon.connectToSubnetPart(subnetPart,
					       "SNsig=SubnetPartSig=Devel_Cisco_6506;SNport=2/47",
					       null, null);
		vlanDaemon.connectToSubnetPart(subnetPart,
					       "SNsig=SubnetPartSig=Devel_Cisco_6506;SNport=2/48",
					       null, null);
	    } finally {
		System.out.println("Press ENTER to delete subnet part ...");
		reader.readLine();
		vlanDaemon.deleteSubnetPart(subnetPart, "1");
	    }
	} catch (Exception e) {
	    System.err.println("server: C1vlanSubnetDaemon.test(): Exception " +
			       e);
	    errorExit(null, 1);
	}
    }

    /**
     * Gets the prompt string.
     *
     * @return The prompt string.
     */
    private String getPromptString() {
	return getProperty("driver.subnetd.device.prompt");
    }

    /**
     * Gets the default trunking mode.
     *
     * @return The default trunking mode as a string.
     * @exception SubnetException Thrown if it doesn't work.
     */
    private String getDefaultTrunkMode()
      throws SubnetException {
	return "desirable";
    }

    /**
     * Gets the default trunking type.
     *
     * @return The default trunking type as a string.
     * @exception SubnetException Thrown if it doesn't work.
     */
    private String getDefaultTrunkType()
      throws SubnetException {
	return "negotiate";
    }

    /**
     * Gets the port that is associated with the passed MAC address, using
     * only the most recent entry.
     *
     * @param MacAddress The MAC address to use.
     * @return The associated port, or null if not found.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public String getPortByMAC(String MacAddress)
      throws SubnetException {
	return getPortByMAC(MacAddress, true, null);
    }

    /**
     * Gets the port that is associated with the passed MAC address.
     *
     * @param MacAddress The MAC address to use.
     * @param OnetoOne Used in trunk situations, if true uses only the most
     *   recent entry for a MAC to port mapping.
     * @param VLanName The VLAN name to restrict searching against.
     * @return The associated port, or null if not found.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public String getPortByMAC(String MacAddress,
		               boolean OnetoOne,
                               String VLanName)
      throws SubnetException {
	try {
	    String port;
	    // Get the parser.
	    synchronized(console) {
		BaseReader session = console.openConnection();
		try {
		    MacTable macTable =
		      new MacTable(OnetoOne);
		    CamTableReader camTableReader =
		      new CamTableReader(console,
					 session,
					 macTable);
		    console.runSession(session,
				       "Console-Unpriv");
		    camTableReader.readCamTable();
		    console.waitForPrompt(session,
					  "Console-Unpriv");
		    port = macTable.getPort(MacAddress);
		} finally {
		    console.closeConnection(session);
		}
	    }
	    return port;
	} catch (Exception e) {
	    throw new SubnetException(e.toString());
	}
    }

    /**
     * Gets the port list of the subnet part.
     *
     * @param subnetPart The signature of the subnet part.
     * @return The port list of the subnet part. Null if there are none.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public String[] getPortList(String subnetPart)
      throws SubnetException {
	try {
	    // Get the parser.
	    synchronized(console) {
		BaseReader session = console.openConnection();
		try {
		    PortEntryCollector portEntryCollector =
		      new PortEntryCollector();
		    PortTableParser portTableParser =
		      new PortTableParser(console,
					  session,
					  portEntryCollector);
		    console.runSession(session,
				       "Console-Unpriv");
		    portTableParser.parse();
		    console.waitForPrompt(session,
					   "Console-Unpriv");
		    String[] ports = portEntryCollector.getPorts();
		    if (ports == null || ports.length == 0) {
		        return null;
		    }
		    return ports;
		} finally {
		    console.closeConnection(session);
		}
	    }
	} catch (Exception e) {
	    throw new SubnetException(e.toString());
	}
    }

    /**
     * Returns the signature of this daemon.
     *
     * @return The signature of this daemon.
     */
    public String getSignature() {
	return "SubnetPartSig=" + signature;
    }

    /**
     * Gets the list of supported trunking modes.
     *
     * @return An array of supported trunking modes.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public String[] getSupportedTrunkModes()
      throws SubnetException {
	return new String[] { "on",
			      "off",
			      "desirable",
			      "auto",
			      "nonegotiate" };
    }

    /**
     * Gets the list of supported trunking types.
     *
     * @return An array of supported trunking types.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public String[] getSupportedTrunkTypes()
      throws SubnetException {
	return new String[] { "isl",
			      "dot1q",
			      "dot10",
			      "lane",
			      "negotiate" };
    }

    /**
     * Gets the system name from the switch.
     *
     * @return The system name from the switch. Null on failure.
     * @exception IOException Thrown if an IO error occurs.
     */
    private String getSystemName()
      throws IOException {
	String systemName = null;
	// Get the parser.
	synchronized(console) {
	    BaseReader session = console.openConnection();
	    try {
		SwitchCommands switchCommands =
		  new SwitchCommands(console,
				     session);
		console.runSession(session,
				   "Console-Unpriv");
		try {
		    systemName = switchCommands.getSystemName();
		} catch (Exception e) {
		    throw new IOException(e.toString());
		}
		console.waitForPrompt(session,
				      "Console-Unpriv");
	    } finally {
		console.closeConnection(session);
	    }
	}
	return systemName;
    }

    /**
     * Gets the management VTP domain name from the switch.
     *
     * @return The VTP domain name from the switch. Null on failure.
     * @exception IOException Thrown if an IO error occurs.
     */
    private String getVtpDomain()
      throws IOException {
	String vtpDomain = null;
	// Get the parser.
	synchronized(console) {
	    BaseReader session = console.openConnection();
	    try {
		SwitchCommands switchCommands =
		  new SwitchCommands(console,
				     session);
		console.runSession(session,
				   "Console-Unpriv");
		try {
		    vtpDomain = switchCommands.getVtpDomain();
		} catch (Exception e) {
		    throw new IOException(e.toString());
		}
		console.waitForPrompt(session,
				      "Console-Unpriv");
	    } finally {
		console.closeConnection(session);
	    }
	}
	return vtpDomain;
    }

    /**
     * Identifies whether or not a subnet part exists.
     *
     * @param subnetPartSig The subnet part signature to check.
     * @return True if it exists.
     */
    public boolean hasSubnetPart(String subnetPartSig)
      throws SubnetException {
	try {
	    return vlanExists(
			 Integer.parseInt(
			 PropertyStrings.findValue(
				subnetPartSig, "ID")));
        } catch (Exception e) {
	    throw new SubnetException(e.toString());
        }
    }

    /**
     * Identifies whether or not a CISCO vlan exists.
     *
     * @param vlanID The VLAN ID to check.
     * @return True if it exists.
     * @exception IOException Thrown if an IO error occurs.
     * @exception SubnetException Thrown if a Subnet error occurs.
     */
    private boolean vlanExists(int vlanID)
      throws IOException, SubnetException {
	boolean found;
	synchronized(console) {
	    BaseReader session = console.openConnection();
	    try {
		PresenceListener presenceListener =
		  new PresenceListener(vlanID);
		VlanParser vlanParser =
		  new VlanParser(console,
				 session,
				 presenceListener,
				 null);
		console.runSession(session,
				   "Console-Unpriv");
		vlanParser.parse();
		console.waitForPrompt(session,
				      "Console-Unpriv");
		found = presenceListener.found;
	    } finally {
		console.closeConnection(session);
	    }
	}
	return found;
    }

    /**
     * Is a subnetpart empty? Empty, in this context, means that there are
     * no nodes or switches connected to it.
     *
     * @param subnetPart The signature of the subnet part to check.
     * @return True if nothing is connected it.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public boolean isSubnetPartEmpty(String subnetPart)
      throws SubnetException {
	try {
	    // Get the vlan number to use.
	    int vlanNumber = Integer.parseInt(
				PropertyStrings.findValue(subnetPart,
							  "ID"));
	    // Get the parser.
	    synchronized(console) {
		BaseReader session = console.openConnection();
		try {
		    VlanPortCollector vlanPortCollector =
		      new VlanPortCollector(vlanNumber);
		    VlanParser vlanParser =
		      new VlanParser(console,
				     session,
				     null,
				     vlanPortCollector);
		    console.runSession(session,
				       "Console-Unpriv");
		    vlanParser.parse();
		    console.waitForPrompt(session,
					  "Console-Unpriv");
		    String[] ports = vlanPortCollector.getPorts();
		    if (ports == null || ports.length == 0) {
			return true;
		    }
		} finally {
		    console.closeConnection(session);
		}
	    }
	    return false;
	} catch (Exception e) {
	    throw new SubnetException(e.toString());
	}
    }

    /**
     * Lists all VLAN ID's that are available.
     *
     * @param subnetPart The signature of the subnet part.
     * @return An array of all possible subnetpart ID's.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public String[] listAllSubnetIDs(String subnetPart)
      throws SubnetException {
	String[] ids = new String[1005];
	for (int i = 1; i <= 1005; i++) {
	    ids[i - 1] = "id=" + i;
	}
	return ids;
    }

    /**
     * Lists all VLAN ID's that are in use.
     *
     * @param subnetPart The signature of the subnet part.
     * @return An array of all applicable subnetpart ID's.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public String[] listUsedSubnetIDs(String subnetPart)
      throws SubnetException {
	try {
	    String[] entries;
	    // Get the parser.
	    synchronized(console) {
		BaseReader session = console.openConnection();
		try {
		    EntryCollector entryCollector =
		      new EntryCollector();
		    VlanParser vlanParser =
		      new VlanParser(console,
				     session,
				     entryCollector,
				     null);
		    console.runSession(session,
				       "Console-Unpriv");
		    vlanParser.parse();
		    console.waitForPrompt(session,
					  "Console-Unpriv");
		    entries = entryCollector.getEntries();
		} finally {
		    console.closeConnection(session);
		}
	    }
	    return entries;
	} catch (Exception e) {
	    throw new SubnetException(e.toString());
	}
    }

    /**
     * Main program. Starts a c1vlandaemon.
     *
     * @param args The arguments that were passed.
     */
    public static void main(String[] args) {
	driverStart(null, args);
    }

    /**
     * Starts the driver.
     *
     * @param instanceId The instance id of the driver. You can pass
     *   <i>null</i>.
     * @param args The arguments that were passed.
     */
    public static void driverStart(String instanceId, String[] args) {
	String accessMode = null;
	String enablePassword = null;
	String password = null;
	String login = null;
	String serdev = null;
	String hostname = null;
	int    port = 23;
	String switchName = null;
	String daemonName = null;
	String signature = null;
	String localGroup = null;
	String globalGroup = null;
	String subnetDomain = null;
	boolean usage = false;
	boolean startConsole = false;
	boolean startConsoleServer = false;
	boolean startConsoleServerSet = false;
	int vlanStart = -1;
	int vlanEnd = -1;
	// Parse the arguments.
	int i = 0;
	boolean[] portfastFlags = new boolean[1];
	// By default enable portfast.
	for (int arrayIndex = 0; arrayIndex < portfastFlags.length;
	     arrayIndex++) {
	    portfastFlags[arrayIndex] = true;
	}
	for (; i < args.length && !usage; i++) {
	    if (args[i].equals("-instanceId")) {
		instanceId = args[++i];
	    } else if (args[i].equals("-access")) {
		accessMode = args[++i];
	    } else if (args[i].equals("-enable")) {
		enablePassword = args[++i];
	    } else if (args[i].equals("-login")) {
		login = args[++i];
	    } else if (args[i].equals("-passwd")) {
		password = args[++i];
	    } else if (args[i].equals("-serdev")) {
		serdev = args[++i];
	    } else if (args[i].equals("-host")) {
		hostname = args[++i];
	    } else if (args[i].equals("-port")) {
		port = Integer.parseInt(args[++i]);
	    } else if (args[i].equals("-autovlanrange")) {
		vlanStart = Integer.parseInt(args[++i]);
		vlanEnd = Integer.parseInt(args[++i]);
	    } else if (args[i].equals("-swname")) {
		switchName = args[++i];
	    } else if (args[i].equals("-name")) {
		daemonName = args[++i];
	    } else if (args[i].equals("-sig")) {
		signature = args[++i];
	    } else if (args[i].equals("-lgroup")) {
		localGroup = args[++i];
	    } else if (args[i].equals("-ggroup")) {
		globalGroup = args[++i];
	    } else if (args[i].equals("-subnetdom")) {
		subnetDomain = args[++i];
	    } else if (args[i].equals("-manageportfast")) {
		portfastFlags[0] =
		  (args[++i].toLowerCase().equals("true") ||
		   args[i].toLowerCase().equals("y") ||
		   args[i].toLowerCase().equals("yes") ||
		   args[i].equals("1"));
	    } else if (args[i].equals("-console")) {
		startConsole = true;
	    } else if (args[i].equals("-consoleserver")) {
		startConsoleServer = true;
		startConsoleServerSet = true;
	    } else if (args[i].equals("-consoleserver=no")) {
		startConsoleServer = false;
		startConsoleServerSet = true;
	    } else {
		usage = true;
	    }
	}
	// See if we have anything to work with.
	if (accessMode == null) {
	    accessMode =
	      DaemonBase.getPropertyS("driver.subnetd.device.accessmode",
				      null,
				      instanceId);
	}
	// Start the daemon.
	if (usage || accessMode == null) {
	    // Some invalid/unknown argument was passed.
	    printUsage();
	    errorExit(null, 1);
	} else {
	    try {
		C1vlanSubnetDaemon c1vlan;
		if (accessMode.equals("serial")) {
		    // Create a c1vlan driver.
		    c1vlan =
		      new C1vlanSubnetDaemon(instanceId,
					     serdev,
					     enablePassword,
					     login,
					     password,
					     vlanStart,
					     vlanEnd,
					     switchName,
					     daemonName,
					     signature,
					     localGroup,
					     globalGroup,
					     subnetDomain,
					     portfastFlags);
		} else if (accessMode.equals("telnet")) {
		    c1vlan =
		      new C1vlanSubnetDaemon(instanceId,
					     hostname,
					     port,
					     enablePassword,
					     login,
					     password,
					     vlanStart,
					     vlanEnd,
					     switchName,
					     daemonName,
					     signature,
					     localGroup,
					     globalGroup,
					     subnetDomain,
					     portfastFlags);
		} else {
		    throw new Exception("Unknown access mode \"" +
					accessMode + "\".");
		}
		// Start the console server if asked.
		if (!startConsoleServerSet) {
		    startConsoleServer = c1vlan.doStartConsoleServers();
		}
		if (startConsoleServer) {
		    // Start the console server.
		    new Thread(new RemoteConsoleServer(c1vlan, c1vlan)).start();
		}
		if (startConsole) {
		    for (;;) {
			// Create and run the console.
			new C1vlanConsole(System.in,
					  System.out,
					  c1vlan,
					  c1vlan.console).run();
			// Display a message saying the console has
			// exited.
			c1vlan.log(3,
				   1,
				   0,
				   "server: C1vlanSubnetDaemon.main():" +
				   " Restarting console.");
		    }
		}
	    } catch (Exception e) {
		logS(6,
		     C1vlanSubnetDaemon.class,
		     1,
		     e,
		     "server: C1vlanSubnetDaemon.main(): Exception " +
		     e);
		errorExit(null, 1);
	    }
	}
    }

    /**
     * Configures a new port. This includes stuff like initializing
     * a port, granting the user an access port, giving the user multiple
     * VLANs, etc. A subnetpart can attach to multiple nodes.
     *
     * @param subnetParts The signature of the subnet parts to attach to.
     * @param connection The CONNECTION for this port.
     * @param connOptions The connection options for the connection
     * @param trunk Is the connection a trunk?
     * @param trunkType The method for trunk negotiation.
     * @param trunkMode The mode of trunking.
     * @param portOptions The options for this port.
     * @exception SubnetException Thrown if it doesn't work.
     */
    private void configurePort(String[] subnetParts,
			       String connection,
			       String connOptions,
			       boolean trunk,
			       String trunkType,
			       String trunkMode,
			       String portOptions)
      throws SubnetException {
	String vlanIDText = null;
	String logData = "";
	try {
	    vlanIDText = PropertyStrings.findValue(connection,
						   "SNsig");
	    // The new port options.
	    String portSpeed = PropertyStrings.findValue(connection,
							 "duplex");
	    String isPortfast = PropertyStrings.findValue(connection,
							  "isPortfast");
	    String portType = PropertyStrings.findValue(connection,
							"CNtype");
	    String portBw = PropertyStrings.findValue(connection,
						      "CNbw");
	    String portName = PropertyStrings.findValue(connection,
							"SNport");
	    // Check to make sure this is our signature.
	    if (vlanIDText == null || !vlanIDText.equals(getSignature())) {
		throw
		  new SubnetException("The subnet part on " +
				      getSignature() +
				      " cannot complete a request " +
				      "for the " +
				      "connection " +
				      connection +
				      " because of a signature mismatch.");
	    }
	    if (portName == null || portName.equals("")) {
		return;
	    }
	    // Should this port be a trunk target?
	    int uplinkStatus = UPLINK_AUTO;
	    // Was anything set?
	    if (portOptions != null) {
		String uplinkStr = PropertyStrings.findValue(portOptions,
							     "Uplink");
		if (uplinkStr != null) {
		    if (uplinkStr.toLowerCase().equals("true")) {
			uplinkStatus = UPLINK_YES;
		    } else if (uplinkStr.toLowerCase().equals("false")) {
			uplinkStatus = UPLINK_NO;
		    } else {
			uplinkStatus = UPLINK_AUTO;
		    }
		}
	    }
	    int vlanNumber = 0;
	    synchronized(console) {
		BaseReader session = console.openConnection();
		try {
		    // Get into privileged mode.
		    console.runSession(session,
				       "Console-Priv");
		    // Enable the port.
		    session.write("set port enable " +
				  portName +
				  commandTerminator);
		    // Wait until the command completes.
		    console.expectThenReply(session,
					    "Port " + portName + " enabled.",
					    null);
		    logData += "[enabled]";
		    if (trunk) {
			if (trunkType != null &&
			    trunkType.equals("")) {
			    trunkType = getDefaultTrunkType();
			}
			if (trunkMode != null && trunkMode.equals("")) {
			    trunkMode = getDefaultTrunkMode();
			}
			String[] vlanNumbers = null;
			if (trunkType != null) {
			    // Set the trunking information.
			    session.write("set trunk " +
					  portName +
					  " " +
					  trunkType +
					  commandTerminator);
			    logData += "[trunk type=" + trunkType + "]";
			    // Wait until the command completes.
			    console.waitForPrompt(session,
						  "Console-Priv");
			}
			if (trunkMode != null) {
			    session.write("set trunk " +
					  portName +
					  " " +
					  trunkMode +
					  commandTerminator);
			    logData += "[trunk mode=" + trunkMode + "]";
			    // Wait until the command completes.
			    console.waitForPrompt(session,
						  "Console-Priv");
			}
			String vlanNumbersStr = null;
			if (subnetParts != null) {
			    vlanNumbersStr = "";
			    String managementVlanStr = null;
			    for (int arrayIndex = 0;
				 arrayIndex < subnetParts.length;
				 arrayIndex++) {
				String vlanStr =
				  PropertyStrings.findValue(
				    subnetParts[arrayIndex],
				    "ID");
				if (!vlanNumbersStr.equals("")) {
				    vlanNumbersStr += ",";
				}
				vlanNumbersStr += vlanStr;
				if (managementVlanStr == null) {
				    managementVlanStr = vlanStr;
				}
			    }
			    // Clear the port completely.
			    session.write("clear trunk " +
					  portName +
					  " " +
					  ALL_VLAN_RANGE +
					  commandTerminator);
			    // Wait until the command completes.
			    console.waitForPrompt(session,
						  "Console-Priv");
			    // We have a range of VLANs to set.
			    if (!vlanNumbersStr.equals("")) {
				session.write("set trunk " +
					      portName +
					      " " +
					      vlanNumbersStr +
					      commandTerminator);
				logData += "[trunk vlans=" +
					   vlanNumbersStr + "]";
				// Wait until the command completes.
				console.waitForPrompt(session,
						      "Console-Priv");
			    } else {
				// No VLANs were set.
				logData += "[trunk vlans=none]";
			    }
			    vlanNumbersStr = managementVlanStr;
			} else {
			    // Set the port to be all VLANs. This would
			    // accept any tagged packet.
			    session.write("set trunk " +
					  portName +
					  " " +
					  ALL_VLAN_RANGE +
					  commandTerminator);
			    // The management VLAN of the switch is
			    // VLAN 1.
			    vlanNumbersStr = DEFAULT_VLAN_ID;
			    logData += "[trunk]";
			    // Wait until the command completes.
			    console.waitForPrompt(session,
						  "Console-Priv");
			}
			// Now give a single VLAN -- the management
			// VLAN to the port as its default VLAN if it
			// already isn't.
			if (vlanNumbersStr != null) {
			    vlanNumber = Integer.parseInt(vlanNumbersStr);
			    session.write("set vlan " +
					  vlanNumber +
					  " " +
					  portName +
					  commandTerminator);
			    final String[] expectedStrings =
			      new String[] { "VLAN " + vlanNumber +
					     " modified.",
					     "VLAN  Mod/Ports"
			      };
			    console.expectAny(session,
					      expectedStrings);
			    logData += "[vlan=" + vlanNumber + "]";
			    // Wait until the command completes.
			    console.waitForPrompt(session,
						  "Console-Priv");
			}
		    } else if (subnetParts == null ||
			       subnetParts.length != 1) {
			// Not a trunk port. There must be exactly one
			// VLAN going to it.
			throw
			  new SubnetException("Attempted to set a non-trunking " +
					      "connection to none or mutliple " +
					      "VLANs for the connection " +
					      connection +
					      " with options " +
					      portOptions);
		    } else {
			// Extract the subnet ID from the subnet part.
			vlanNumber =
			  Integer.parseInt(
			    PropertyStrings.findValue(
			      subnetParts[0], "ID"));
			// Remove any trunking from the port.
			session.write("clear trunk " +
				      portName +
				      commandTerminator);
			session.write("set vlan " +
				      vlanNumber +
				      " " +
				      portName +
				      commandTerminator);
			final String[] expectedStrings =
			  new String[] { "VLAN " + vlanNumber +
					 " modified.",
					 "VLAN  Mod/Ports"
			  };
			console.expectAny(session,
					  expectedStrings);
			logData += "[vlan=" + vlanNumber + "]";
			// Wait until the command completes.
			console.waitForPrompt(session,
					      "Console-Priv");
		    }

		    // What full/half duplex status do we use?
		    String duplex = null;
		    boolean portSpeedAuto = false;
		    if (portBw != null) {
			portSpeedAuto = portBw.trim().equals("0");
		    }
		    // Absolute duplex status wins over the portSpeed option.
		    if (portSpeed != null) {
			if (portSpeed.equalsIgnoreCase("Auto")) {
			    portSpeedAuto = true;
			} else if (portSpeed.equalsIgnoreCase("Full")) {
			    duplex = "full";
			} else if (portSpeed.equalsIgnoreCase("Half")) {
			    duplex = "half";
			}
		    }
		    // Set the port speed.
		    if (portBw != null) {
			String speed = portSpeedAuto ? "auto" : portBw;
			session.write("set port speed " +
				      portName +
				      " " +
				      speed +
				      commandTerminator);
			logData += "[speed=" + speed + "]";
			// Wait until the command completes.
			console.waitForPrompt(session,
					      "Console-Priv");
		    }
		    // Set the port duplex status.
		    if (duplex != null && ! portSpeedAuto) {
			session.write("set port duplex " +
				      portName +
				      " " +
				      duplex +
				      commandTerminator);
			logData += "[duplex=" + duplex + "]";
			console.waitForPrompt(session,
					      "Console-Priv");
		    }
		    boolean managePortfast = false;
		    boolean disablePortfast = false;
		    // Should we manage portfast?
		    if (portfastFlags[0]) {
			if (uplinkStatus == UPLINK_YES) {
			    disablePortfast = true;
			} else if (uplinkStatus == UPLINK_NO) {
			    managePortfast = true;
			}
		    }
		    // Should we explicitly manage portfast?
		    if (isPortfast != null) {
			if (StringUtils.isTrueString(isPortfast)) {
			    managePortfast = true;
			} else {
			    disablePortfast = true;
			}
		    }
		    // Ok, now do the actual portfast management.
		    // Disable Portfast.
		    if (disablePortfast) {
			session.write("set spantree portfast " +
				      portName +
				      " disable" +
				      commandTerminator);
			logData += "[portfast=disabled]";
			console.expectThenReply(session,
						" fast" +
						" start disabled.",
						null);
		    }
		    // Enable Portfast.
		    if (managePortfast) {
			session.write("set spantree portfast " +
				      portName +
				      " enable" +
				      commandTerminator);
			logData += "[portfast=enabled]";
			console.expectThenReply(session,
						" fast" +
						" start enabled.",
						null);
		    }
		    // See if there were any other options. If so, iterate
		    // through the commands, executing one per line.
		    if (connOptions != null &&
			!connOptions.equals("")) {
			String[] cmds = StringUtils.string2array(connOptions, "\n");
			for (int arrayIndex = 0; arrayIndex < cmds.length; arrayIndex++) {
			    String cmd = cmds[arrayIndex].trim();
			    session.write(cmd + commandTerminator);
			    logData +="[user settings=" + cmd + "]";
			    // Wait until the command completes.
			    console.waitForPrompt(session,
						  "Console-Priv");
			}
		    }
		    // Flush any text that may be pending.
		    session.write(commandTerminator);
		    console.waitForPrompt(session,
					  "Console-Priv");
		    log(3,
			1,
			0,
			console.getHostName() +
			": Set VLAN port " +
			portName + ": " + logData);
		} finally {
		    console.closeConnection(session);
		}
	    }
	} catch (SubnetException e) {
	    throw e;
	} catch (Exception e) {
	    // Log a warning.
	    log(5,
		1,
		e,
		console.getHostName() +
		": Setting VLAN information failed for " +
		connection + ": Current " +
		"state is " + logData);
	    // Convert any and every exception into SubnetException.
	    throw new SubnetException(e.toString());
	}
    }

    /**
     * Sanitizes a name so it can be a valid VLAN name.
     *
     * @param name The name to sanitize.
     * @return A sanitized name. Possibly null.
     */
    private String sanitizeName(String name) {
	if (name == null) {
	    return name;
	}
	String validatedName = name;
	// The name should be at most 32 characters long.
	if (validatedName.length() > 32) {
	    validatedName = validatedName.substring(0, 32);
	}
	// The name should be A-Z, a-z, 0-9, underscore or a dash.
	String newValidatedName = "";
	for (int arrayIndex = 0; arrayIndex < validatedName.length(); arrayIndex++) {
	    char thisChar = validatedName.charAt(arrayIndex);
	    if ((thisChar >= 'A' && thisChar <= 'Z') ||
	        (thisChar >= 'a' && thisChar <= 'z') ||
		(thisChar >= '0' && thisChar <= '9') ||
		(thisChar == '_' ||
		 thisChar == '-')) {
		newValidatedName += thisChar;
	    } else {
		newValidatedName += '_';
	    }
	}
	// Return the newly sanitized name.
	return newValidatedName;
    }

    /**
     * Sets up the signature, generates it, and all the other details.
     *
     * @exception IOException Thrown if an IO error occurs.
     */
    public void publish()
      throws IOException {
        String validatedSignature;
        if (configuredSignature == null) {
	    // Use the switch's system name.
	    validatedSignature = console.getHostName();
        } else {
	    validatedSignature = configuredSignature;
	}
	String validatedLocalGroup;
	if (localGroup == null) {
	    // Use the signature.
	    validatedLocalGroup = validatedSignature;
	} else {
	    validatedLocalGroup = localGroup;
	}
	String validatedGlobalGroup;
	if (globalGroup == null) {
	    // Use the local group.
	    validatedGlobalGroup = validatedLocalGroup;
	} else {
	    validatedGlobalGroup = globalGroup;
	}

	// Get the default domain.
	String validatedSubnetDomain;
	if (subnetDomain == null) {
	    // Default to the VTP domain.
	    validatedSubnetDomain = getVtpDomain();
	    if (validatedSubnetDomain == null) {
		throw
		  new IOException("Unable to determine the VTP domain name " +
				  "of the switch.");
	    }
	} else {
	    validatedSubnetDomain = subnetDomain;
	}
	signature = validatedSignature;
	init(validatedSignature,
	     validatedLocalGroup,
	     validatedGlobalGroup,
	     validatedSubnetDomain);
    }

    /**
     * Gets the supported connection types.
     *
     * @return The bit-mapped value that describes all of the
     *     connection types that this subnet daemon driver supports.
     * @exception SubnetException Thrown if it doesn't work.
     */
    public long supportedConnectionTypes()
      throws SubnetException {
	return 13L;
    }
}
