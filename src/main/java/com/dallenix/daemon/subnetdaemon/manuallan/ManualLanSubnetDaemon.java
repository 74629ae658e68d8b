/*
 * Implements a subnet daemon that makes no network changes itself: each subnet operation becomes a
 * readable "[Action]" instruction printed to standard output, and in prompt mode the operator
 * confirms it or types FAIL, which becomes a SubnetException. The constructor resolves the
 * signature and the group settings from arguments or defaults, then publish() registers the daemon
 * under them. getSignature and createSubnetPart return semicolon-separated key=value strings built
 * from that signature and the subtype name. Queries with no manual equivalent return null or fixed
 * lists, or throw. driverStart parses command-line options, builds the daemon, and can start a
 * remote console server thread and a local console loop.
 */
package com.dallenix.daemon.subnetdaemon.manuallan;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.subnetdaemon.core.SubnetConsole;
import com.dallenix.daemon.subnetdaemon.core.SubnetDaemon;
import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.string.PropertyStrings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.rmi.RemoteException;

//
//---------------------------------------------------------------------
//
//
//  Subnet Daemon for manually bringing up machines on a network.
//  ---------------------------------------------------------------
//
//  After creating a subnet part, the subnet daemon waits for the
//  connections from the network. External action is required to bring
//  up the machines on the network.
//
public class ManualLanSubnetDaemon extends SubnetDaemon
				implements ConsoleFactory {

    //-----------------------------------------------------------------
    //	Instance data.
    //-----------------------------------------------------------------

    private String currentSignature;
    /**
     * Fixed at construction; decides whether performAction waits on consoleReader after printing
     * each instruction.
     */
    private final boolean promptMode;
    /**
     * Non-null exactly when promptMode is true, which is the only case in which performAction
     * reads from it.
     */
    private final BufferedReader consoleReader;

    // Default code set as service group parameters in the attributes.
    private final String signature;
    /**
     * Values after the constructor's defaults are applied; any that are still null are replaced by
     * publish() with the next broader setting.
     */
    private final String localGroup;
    private final String globalGroup;
    private final String subnetDomain;

    //-----------------------------------------------------------------
    //	Constant static member data.
    //-----------------------------------------------------------------

    private static final String subtypeName = "ManualLan";
    /**
     * Starts both the instruction line and the prompt line, so every line performAction prints
     * begins with "[Action]: ".
     */
    private static final String actionPrefix = "[Action]";

    //-----------------------------------------------------------------
    //	Constructors.
    //-----------------------------------------------------------------

    public ManualLanSubnetDaemon(String instanceID, boolean promptMode,
				String signature, String localGroup,
				String globalGroup, String subnetDomain)
				throws RemoteException, IOException {

	super(instanceID);

	// Initialize the default signature.
	if (signature == null) {
	    // Signature fallback order: the argument, then getDefaultSignature(), then the subtype
	    // name joined to the instance ID, e.g. instance "lan1" gives "ManualLan.lan1".
	    signature = getDefaultSignature();

	    if (signature == null) {
		StringBuffer bufferObject = new StringBuffer();

		bufferObject.append(subtypeName);
		bufferObject.append('.');
		bufferObject.append(instanceID);
		signature = bufferObject.toString();

		if (signature == null)
		    signature = subtypeName;
	    }
	}

	// Initialize the default working groups.
	if (localGroup == null)
	    localGroup = getDefaultLocalGroup();

	if (globalGroup == null)
	    globalGroup = getDefaultGlobalGroup();

	if (subnetDomain == null)
	    subnetDomain = getDefaultSubnetDomain();

	    
	// Gives getSignature a value before publish() runs; publish() assigns it again from the final
	// signature field.
	this.currentSignature = signature;
	this.promptMode = promptMode;

	// Standard input is wrapped only in prompt mode, so a daemon started without -prompt never
	// reads from it here.
	if (promptMode) consoleReader =
			new BufferedReader
			(new InputStreamReader(System.in));
	else consoleReader = null;

	this.signature = signature;
	this.localGroup = localGroup;
	this.globalGroup = globalGroup;
	this.subnetDomain = subnetDomain;
	// publish() reads the final fields, so it has to run after they are all assigned; an
	// IOException from it propagates out of the constructor.
	publish();	// Publish this implementation.
    }

    //-----------------------------------------------------------------
    //	Internal methods.
    //-----------------------------------------------------------------

    private void performAction(String actionDescription)
				throws SubnetException {
	// Every failure inside the try, whether an IOException, a NullPointerException from a null
	// readLine at end of input, or the FAIL exception itself, is caught below and rewrapped as a
	// SubnetException carrying the inner exception's toString().
	try {
	    StringBuffer actionText = new StringBuffer();

	    actionText.append(actionPrefix);
	    actionText.append(": ");
	    actionText.append(actionDescription);

	    System.out.println(actionText.toString());

	    if (promptMode) {
		System.out.println(
			actionPrefix + ": " +
			"Type \"FAIL\" if the operation failed or " +
			"press ENTER to continue."
			);

		// Blocks until the operator enters a line; the test ignores case and needs only the
		// prefix, so "fail" and "Failed: no link" both count as failure, while an empty line
		// continues.
		String userInput = consoleReader.readLine();

		// A null pointer exception is caught in the catch block.
		if (userInput.toUpperCase().startsWith("FAIL"))
		    throw new SubnetException(userInput);
	    }

	} catch (Exception e) {
	    throw new SubnetException(e.toString());
	}
    }

    //-----------------------------------------------------------------
    //	SubnetDaemon method implementations.
    //-----------------------------------------------------------------

    public void addSubnetID(
		String newSubnetId, String subnetPartId)
		throws SubnetException {
	// Only the new ID reaches the operator; subnetPartId is not used. For "abc" the output is
	// [Action]: Add a new subnet ID "abc".
	StringBuffer actionBuffer = new StringBuffer();

	actionBuffer.append("Add a new subnet ID \"");
	actionBuffer.append(newSubnetId);
	actionBuffer.append("\".");
	performAction(actionBuffer.toString());
    }

    /**
     * Returns the same bid of 1 for every server choice.
     */
    public int bid(String serverChoice) {
	return 1;
    }

    public boolean canAddRemoveSubnetIDs(String subnetPartId)
	       throws SubnetException { return true; }

    public void connectToSubnetPart(
		String targetSubnetPartId, String connectedSubnetPartId,
		String connectionType, String connectionMode)
		throws SubnetException {
	// Extracts the ID property from the target descriptor so the operator sees only the part name;
	// connectionType and connectionMode are not shown.
	String sourcePartName = PropertyStrings.getValue(targetSubnetPartId,
							"ID");
	StringBuffer actionBuffer = new StringBuffer();

	actionBuffer.append("Connect \"");
	actionBuffer.append(connectedSubnetPartId);
	actionBuffer.append("\" to \"");
	actionBuffer.append(sourcePartName);
	actionBuffer.append("\".");
	performAction(actionBuffer.toString());
    }

    public void connectToSubnetPart(
		String[] targetSubnetPartIds, String connectedSubnetPartId,
		String connectionType, String connectionMode)
		throws SubnetException {
	String sourcePartIds = "";

	// A null or empty target list returns without printing or prompting.
	if (targetSubnetPartIds == null ||
	    targetSubnetPartIds.length <= 0)
	    return;

	for (int i = 0; i < targetSubnetPartIds.length; i++) {
	    String sourcePartName =
			PropertyStrings.findValue(targetSubnetPartIds[i],
							"ID");
	    // Names are joined with commas and no spaces, e.g. targets with IDs a and b print as
	    // "a,b".
	    if (sourcePartIds.equals("") == false)
		sourcePartIds = sourcePartIds + ",";
	    sourcePartIds = sourcePartIds + sourcePartName;
	}

	StringBuffer actionBuffer = new StringBuffer();

	actionBuffer.append("Connect \"");
	actionBuffer.append(connectedSubnetPartId);
	actionBuffer.append("\" to \"");
	actionBuffer.append(sourcePartIds);
	actionBuffer.append("\".");
	performAction(actionBuffer.toString());
    }

    public void connectToTrunk(
		String[] targetSubnetPartIds, String connectedSubnetPartId,
		String virtualLANId,
		String trunkModeType, String trunkControlMode,
		String connectionMode)
		throws SubnetException {
	String sourcePartIds = "";

	if (targetSubnetPartIds == null ||
	    targetSubnetPartIds.length <= 0)
	    return;

	// Joins target names exactly as the array form of connectToSubnetPart does; the message also
	// carries trunk type and trunk mode, while virtualLANId and connectionMode are not shown.
	for (int i = 0; i < targetSubnetPartIds.length; i++) {
	    String sourcePartName =
			PropertyStrings.findValue(targetSubnetPartIds[i],
							"ID");
	    if (sourcePartIds.equals("") == false)
		sourcePartIds = sourcePartIds + ",";
	    sourcePartIds = sourcePartIds + sourcePartName;
	}

	StringBuffer actionBuffer = new StringBuffer();

	actionBuffer.append("Connect \"");
	actionBuffer.append(connectedSubnetPartId);
	actionBuffer.append("\" to \"");
	actionBuffer.append(sourcePartIds);
	actionBuffer.append("\" as a trunk with type \"");
	actionBuffer.append(trunkModeType);
	actionBuffer.append("\"");
	actionBuffer.append(" with trunk mode \"");
	actionBuffer.append(trunkControlMode);
	actionBuffer.append("\".");
	performAction(actionBuffer.toString());
    }

    public RemoteConsole createConsole(InputStream consoleInput,
				OutputStream consoleOutput)
						throws IOException {
	return new SubnetConsole(consoleInput, consoleOutput, this);
    }

    public String createSubnetPart(
		String subnetPartId,
		String attributeText, String auxiliaryInformation)
		throws SubnetException {

	// The operator is asked to prepare the part first; a FAIL answer throws before any descriptor
	// is built.
	StringBuffer actionBuffer = new StringBuffer();

	actionBuffer.append("Setup \"");
	actionBuffer.append(subnetPartId);
	actionBuffer.append("\" for accepting connections.");
	performAction(actionBuffer.toString());

	// The descriptor returned for part "p1" is "Type=SubnetPart;Subtype=ManualLan;ID=p1";
	// attributeText and auxiliaryInformation are not used.
	actionBuffer = new StringBuffer();
	actionBuffer.append("Type");
	actionBuffer.append("=");
	actionBuffer.append("SubnetPart");
	actionBuffer.append(";");

	actionBuffer.append("Subtype");
	actionBuffer.append("=");
	actionBuffer.append(subtypeName);
	actionBuffer.append(";");

	actionBuffer.append("ID");
	actionBuffer.append("=");
	actionBuffer.append(subnetPartId);

	return actionBuffer.toString();
    }

    public void deleteSubnetID(
		String deletedSubnetId, String subnetPartId)
		throws SubnetException {
	StringBuffer actionBuffer = new StringBuffer();

	actionBuffer.append("Remove subnet ID \"");
	actionBuffer.append(deletedSubnetId);
	actionBuffer.append("\".");
	performAction(actionBuffer.toString());
    }

    public void deleteSubnetPart(String subnetPartId, String parentSubnetPartId)
		throws SubnetException {
	// Deletion is expressed as moving connections to the parent; only the child's ID is extracted,
	// and the parent string is printed as given.
	String targetPartName = PropertyStrings.getValue(subnetPartId,
							"ID");
	StringBuffer actionBuffer = new StringBuffer();

	actionBuffer.append("Move all connections from \"");
	actionBuffer.append(targetPartName);
	actionBuffer.append("\" to \"");
	actionBuffer.append(parentSubnetPartId);
	actionBuffer.append("\".");
	performAction(actionBuffer.toString());
    }

    public void disconnectFromAllSubnetParts(
	    String subnetPartId, String auxiliaryInformation)
	    throws SubnetException {
	StringBuffer actionBuffer = new StringBuffer();

	actionBuffer.append("Disconnect \"");
	actionBuffer.append(subnetPartId);
	actionBuffer.append("\".");
	performAction(actionBuffer.toString());
    }

    public long supportedConnectionTypes() throws SubnetException {
	// Returns -1, a long with every bit set.
	return -1;
    }

    public String getPortByMAC(String macAddress)
				throws SubnetException {
	// Delegates with the subnet ID check skipped and no attachment information; both overloads
	// return null.
	return getPortByMAC(macAddress, true, null);
    }

    public String getPortByMAC(String macAddress,
	    boolean skipSubnetIdCheck, String attachmentInformation)
						throws SubnetException {
	return null;
    }

    public String[] getPortList(String subnetPartId)
						throws SubnetException {
	return null;
    }

    public String getSignature() {
	// With signature "ManualLan.lan1" the result is "SubnetPartSig=ManualLan.lan1".
	StringBuffer bufferObject = new StringBuffer();

	bufferObject.append("SubnetPartSig");
	bufferObject.append("=");
	bufferObject.append(currentSignature);

	return bufferObject.toString();
    }

    public String[] getSupportedTrunkModes()
			throws SubnetException {
	// A new array is built on each call, so a caller that changes it does not affect later
	// callers.
	String[] trunkModes = { "Trunk Mode 1",
				"Trunk Mode 2", "Trunk Mode 3" };
	return trunkModes;
    }

    public String[] getSupportedTrunkTypes()
			throws SubnetException {
	String[] trunkTypes = { "Trunk Type 1",
				"Trunk Type 2", "Trunk Type 3" };
	return trunkTypes;
    }

    public boolean hasSubnetPart(String subnetPartId)
				throws SubnetException {
	// Always throws, as does isSubnetPartEmpty; callers must be ready for the exception instead of
	// a boolean.
	throw new SubnetException("Not applicable.");
    }

    public boolean isSubnetPartEmpty(String subnetPartId)
				throws SubnetException {
	throw new SubnetException("Not applicable.");
    }

    public String[] listAllSubnetIDs(String subnetPartId)
						throws SubnetException {
	return null;
    }

    public String[] listUsedSubnetIDs(String subnetPartId)
						throws SubnetException {
	return null;
    }

    //-----------------------------------------------------------------
    //	ConsoleFactory implementation.
    //-----------------------------------------------------------------

    public RemoteConsole createConsole(Socket socket) throws IOException {
	// Each call builds a separate console bound to this daemon, over the given socket.
	return new SubnetConsole(socket, this);
    }

    //-----------------------------------------------------------------
    //	DaemonBase method implementations.
    //-----------------------------------------------------------------

    public void publish() throws IOException {

	// Missing groups fall back to the next broader setting.
	String publishedLocalGroup =
			(localGroup == null) ? signature : localGroup;
	// Each missing setting inherits the one before it: local from signature, global from local,
	// domain from global. With only signature "S" set, all three become "S".
	String publishedGlobalGroup =
			(globalGroup == null) ? publishedLocalGroup : globalGroup;
	String publishedSubnetDomain =
			(subnetDomain == null) ? publishedGlobalGroup : subnetDomain;

	// Initialize the signature.
	currentSignature = signature;
	// Called with the resolved values, so a null group or domain reaches init only if the
	// signature itself is null.
	init(signature, publishedLocalGroup, publishedGlobalGroup,
				publishedSubnetDomain);
    }

    //-----------------------------------------------------------------
    //	Static methods.
    //-----------------------------------------------------------------

    private static void printUsage() {
	System.err.println("FlatLanSubnetDaemon (c) 2000, 2001 Example Vendor Co.");
	System.err.println("");
	System.err.println("  Syntax: java FlatLanSubnetDaemon [-sig Signature] [-lgroup LocalGroup]\n"
			+ "               [-ggroup GlobalGroup] [-subnetdom SubnetDomain] [-prompt]\n"
			+ "               [-console] [-consoleserver]");
	System.err.println("");
	System.err.println("  Where:  Signature ....... A unique identifier for the resource being");
	System.err.println("                            managed.");
	System.err.println("          LocalGroup ...... The local group.");
	System.err.println("          GlobalGroup ..... The global group.");
	System.err.println("          SubnetDomain .... The subnet domain.");
	System.err.println("          -prompt ......... Wait at each action request.");
	System.err.println("          -console ........ Start a local console.");
	System.err.println("          -consoleserver .. Start a console server.");
	System.err.println("");
    }

    public static void driverStart(String instanceIDDefault, String[] args) {
	String instanceID = instanceIDDefault;
	String serviceSignature = null;
	String localGroupOptionValue = null;
	String globalGroupOptionValue = null;
	String localSubnetDomainOptionValue = null;
	boolean promptMode = false;
	boolean runLocalConsole = false, runRemoteConsole = false,
				errorRun = false;

	// Process arguments.
	for (int i = 0; i < args.length && errorRun == false; i++)
	if (args[i].equals("-instanceId")) {
	    i++;
	    instanceID = args[i];
	} else if (args[i].equals("-sig")) {
	    i++;
	    serviceSignature = args[i];
	} else if (args[i].equals("-lgroup")) {
	    i++;
	    localGroupOptionValue = args[i];
	} else if (args[i].equals("-ggroup")) {
	    i++;
	    globalGroupOptionValue = args[i];
	} else if (args[i].equals("-subnetdom")) {
	    i++;
	    localSubnetDomainOptionValue = args[i];
	} else if (args[i].equals("-prompt")) {
	    promptMode = true;
	} else if (args[i].equals("-console")) {
	    runLocalConsole = true;
	} else if (args[i].equals("-consoleserver")) {
	    runRemoteConsole = true;
	} else if (args[i].equals("-consoleserver=no")) {
	    runRemoteConsole = false;
	} else errorRun = true;

	if (errorRun) {
	    printUsage();
	    // The return matters only if errorExit comes back; the daemon is never created after a
	    // usage error.
	    DaemonBase.errorExit(null, 1);
	    return;
	}

	try {
	    // Create and publish the daemon.
	    ManualLanSubnetDaemon daemonObject =
			new ManualLanSubnetDaemon(
				instanceID, promptMode,
				serviceSignature,
				localGroupOptionValue, globalGroupOptionValue,
				localSubnetDomainOptionValue);

	    // Run the console server if requested.
	    if (runRemoteConsole)
		new Thread(new RemoteConsoleServer(daemonObject,
							daemonObject)).start();

	    // Run the console if requested.
	    if (runLocalConsole)
	    while (true) {
		// The local console uses standard input and output; when run() returns, the loop logs and
		// starts a new one, so with -console this method does not return normally.
		SubnetConsole c = new SubnetConsole(
				System.in, System.out, daemonObject);
		c.run();
		daemonObject.log(
			3,
			1,
			0,
			"server: FlatLanSubnetDaemon.main(): " +
			"Restarting console.");
	    }

	} catch (Exception e) {
	    // Any exception from construction, publishing or console startup is logged with the class
	    // and then passed to errorExit with status 1.
	    DaemonBase.logS(
		6,
		ManualLanSubnetDaemon.class,
		1, e,
		"server: FlatLanSubnetDaemon.main(): Exception " + e);
	    DaemonBase.errorExit(null, 1);
	}
    }

    public static void main(String[] args) {
	// main passes null as the default instance ID, so without -instanceId the instance ID stays
	// null.
	driverStart(null, args);
    }
}
