/*
 * Runs a flat-LAN subnet daemon that hands out subnet-part descriptors and can optionally keep a
 * persistent LanDescTable of LAN IDs. driverStart parses the command-line flags and builds the
 * daemon, whose constructor fills in defaults, picks a Platform, creates the table when file
 * management is on, and calls publish to register its signature and groups through init.
 * Afterwards driverStart seeds any -autoadd IDs, may start a RemoteConsoleServer thread, and may
 * run a local FlatLanConsole that restarts whenever its session ends. The remaining methods answer
 * subnet requests, checking IDs against the table if there is one. Without a table, most requests
 * are accepted with no check.
 */
package com.dallenix.daemon.subnetdaemon.flatlan;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.subnetdaemon.core.SubnetDaemon;
import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

public class FlatLanSubnetDaemon extends SubnetDaemon implements ConsoleFactory {
	private String signature;

	/**
	 * Null when file management is off; every method that uses it checks for null first, apart
	 * from the auto-add step in driverStart, which runs only when the table exists.
	 */
	private final LanDescTable idRegistry;


	// Signature, group, domain that have been requested by the user.
	private final String userSignature;
	private final String localGroup;
	private final String globalGroup;
	private final String subnetDomain;

	protected final Platform arch;

	/**
		Common initializer.
	 		@param fileManagement	If true, persistent data management is enabled.
	**/
	public FlatLanSubnetDaemon(boolean fileManagement, String instanceId, String name, String signature, String localGroup, String globalGroup, String subnetDomain, String arch) throws RemoteException, IOException, Exception {
		super(instanceId);
		if (name == null) name = getDefaultName();
		if (signature == null) signature = getDefaultSignature();
		if (localGroup == null) localGroup = getDefaultLocalGroup();
		if (globalGroup == null) globalGroup = getDefaultGlobalGroup();
		if (subnetDomain == null) subnetDomain = getDefaultSubnetDomain();
		// A non-null name, whether given or from getDefaultName, replaces the signature, so -name
		// takes precedence over -sig.
		if (name != null) signature = name;

		if (arch == null) {
			this.arch = Platform.detect();
		} else {
			this.arch = Platform.forName(arch);
		}

		this.userSignature = signature;
		this.localGroup = localGroup;
		this.globalGroup = globalGroup;
		this.subnetDomain = subnetDomain;

		if (fileManagement) {
			// The table is built before publish, so it must not rely on the daemon having been
			// initialised through init.
			this.idRegistry = new LanDescTable("SubnetDaemon::0.1", this.instanceId, this.arch, getLogDir(), this);

			idRegistry.ensureTableFile();
		} else {
			this.idRegistry = null;
		}

		// The check comes after the table file is ensured, so a missing signature can still leave
		// that file behind.
		if (this.userSignature == null) throw new Exception("No user signature");
		publish();
	}

	public void addSubnetID(String subID, String principal) throws SubnetException {
		if (idRegistry != null) idRegistry.addLanDesc(subID);
	}

	public int bid(String principal) {
		return 1;
	}

	public boolean canAddRemoveSubnetIDs(String principal) throws SubnetException {
		return true;
	}

	public void connectToSubnetPart(String mac1, String p1, String mac2, String p2) throws SubnetException {
		// A single-MAC connection is checked like a non-trunk connection with one descriptor.
		validateSubnetIds(new String[] { mac1 }, p1, false, null, null, p2);
	}

	public void connectToSubnetPart(String[] macs, String principal, String trunkTypeStr, String properties) throws SubnetException {
		validateSubnetIds(macs, principal, false, null, null, properties);
	}

	public void connectToTrunk(String[] macs, String principal, String trunkName, String mode, String trunkTypeStr, String properties) throws SubnetException {
		validateSubnetIds(macs, principal, true, trunkName, mode, properties);
	}

	public RemoteConsole createConsole(InputStream cin, OutputStream cout) throws IOException {
		return new FlatLanConsole(cin, cout, this, idRegistry);
	}

	public RemoteConsole createConsole(Socket s) throws IOException {
		return new FlatLanConsole(s, this, idRegistry);
	}

	/**
	 * With a table, the ID comes from allocateLanDesc; without one, the caller's descriptor is
	 * used as is. For example, with no table, "seg1" yields
	 * "Type=SubnetPart;Subtype=FlatLan;ID=seg1".
	 */
	public String createSubnetPart(String subnetPartDesc, String principal, String trunkTypeStr) throws SubnetException {
		try {
			String id;
			if (idRegistry != null) {
				id = idRegistry.allocateLanDesc(subnetPartDesc);
			} else {
				id = subnetPartDesc;
			}

			StringBuffer sb = new StringBuffer();

			sb.append("Type=SubnetPart;");
			sb.append("Subtype=FlatLan;");
			sb.append("ID=");
			sb.append(id);

			return sb.toString();
		} catch (SubnetException sne) {
			throw sne;
		} catch (Exception e) {
			throw new SubnetException(e.toString());
		}
	}

	public void deleteSubnetID(String subID, String principal) throws SubnetException {
		if (idRegistry != null) idRegistry.removeLanDesc(subID);
	}

	public void deleteSubnetPart(String subnetPartSigAndLocDesc, String principal) throws SubnetException {
		try {
			// The ID property is read back from the string that createSubnetPart built.
			String id = PropertyStrings.getValue(subnetPartSigAndLocDesc, "ID");

			boolean error = false;
			String messageTypes = "";
			String messageDetail = "";
			try {
				if (idRegistry != null) idRegistry.freeLanDesc(id);
			} catch (Exception e2) {
				error = true;
				messageTypes += " FD";
				messageDetail += " (Error in freeing ID " + id + ")";
			}

			// For example, if freeing "seg1" fails, the message becomes " FD: (Error in freeing ID
			// seg1)".
			if (error) throw new SubnetException(messageTypes + ":" + messageDetail);
		} catch (SubnetException sne) {
			throw sne;
		} catch (Exception e) {
			throw new SubnetException(e.toString());
		}
	}

	public void disconnectFromAllSubnetParts(String mac, String principal) throws SubnetException {
	}


	public static void driverStart(String defaultInstanceID, String[] args) {
		String instID = defaultInstanceID;
		String name = null;
		String signature = null;
		String localGroup = null;
		String globalGroup = null;
		String subnetDomain = null;

		// set_cserver records whether the user chose either way with -consoleserver or
		// -consoleserver=no; if not, the daemon's own doStartConsoleServers decides later.
		int start_console = 0;
		boolean start_cserver = false;
		int set_cserver = 0;

		boolean error = false;

		Vector autoadd = new Vector();

		String arch = null;


		boolean fileManagement = false;


		// Flags that take a value advance count past that value. The first unknown flag sets error
		// and stops the loop.
		for (int count = 0; count < args.length && !error; count++) {
			if (args[count].equals("-instanceId")) {
				count++;
				instID = args[count];
			} else if (args[count].equals("-arch")) {
				count++;
				arch = args[count];
			} else if (args[count].equals("-autoadd")) {
				count++;
				autoadd.add(args[count]);
			} else if (args[count].equals("-sig")) {
				count++;
				signature = args[count];
			} else if (args[count].equals("-name")) {
				count++;
				name = args[count];
			} else if (args[count].equals("-lgroup")) {
				count++;
				localGroup = args[count];
			} else if (args[count].equals("-ggroup")) {
				count++;
				globalGroup = args[count];
			} else if (args[count].equals("-subnetdom")) {
				count++;
				subnetDomain = args[count];
			} else if (args[count].equals("-filemanagement")) {
				count++;
				fileManagement = StringUtils.isTrueString(args[count]);
			} else if (args[count].equals("-console")) {
				start_console = 1;
			} else if (args[count].equals("-consoleserver")) {
				start_cserver = true;
				set_cserver = 1;
			} else if (args[count].equals("-consoleserver=no")) {
				start_cserver = false;
				set_cserver = 1;
			} else {
				error = true;
			}
		}

		if (error) {
			printUsage();
			DaemonBase.errorExit(null, 1);
			return;
		}

		try {
			FlatLanSubnetDaemon sd = new FlatLanSubnetDaemon(fileManagement, instID, name, signature, localGroup, globalGroup, subnetDomain, arch);

			// Add anything they wanted to add.
			if (fileManagement) {
				Enumeration eAutoadd = autoadd.elements();
				while (eAutoadd.hasMoreElements()) {
					String addSubnetID = (String) eAutoadd.nextElement();
					boolean present = false;
					LanDesc[] set = sd.idRegistry.getAllDescs();
					// An ID already in the table is skipped, so restarting with the same -autoadd
					// flags adds no duplicates.
					for (int count = 0; count < set.length && !present; count++) {
						if (addSubnetID.equals(set[count].getLanId())) {
							present = true;
						}
					}

					if (!present) {
						sd.idRegistry.addLanDesc(addSubnetID);
					}
				}
			}

			if (set_cserver == 0) {
				start_cserver = sd.doStartConsoleServers();
			}

			if (start_cserver) {
				// The server runs on its own thread, so it keeps serving while the local console
				// loop below blocks this thread.
				new Thread(new RemoteConsoleServer(sd, sd)).start();
			}

			if (start_console != 0) {
				// Restart the local console whenever its session ends.
				while (true) {
					FlatLanConsole cconsole = new FlatLanConsole(System.in, System.out, sd, sd.idRegistry);
					cconsole.run();

					sd.log(3, 1, 0, "server: FlatLanSubnetDaemon.main(): Restarting console.");
				}
			}
		} catch (Exception e1) {
			// Any failure during startup is logged and then exits through errorExit.
			DaemonBase.logS(6, FlatLanSubnetDaemon.class, 1, e1, "server: FlatLanSubnetDaemon.main(): Exception " + e1);

			DaemonBase.errorExit(null, 1);
			return;
		}
	}

	public String getPortByMAC(String mac) throws SubnetException {
		return getPortByMAC(mac, true, null);
	}

	public String getPortByMAC(String mac, boolean checkSignal, String principal) throws SubnetException {
		return "";
	}

	public String[] getPortList(String subnetPartSigAndLocDesc) throws SubnetException {
		return null;
	}

	public String getSignature() {
		// signature is set only by publish, so before publish runs this returns
		// "SubnetPartSig=null".
		return "SubnetPartSig=" + signature;
	}

	public String[] getSupportedTrunkModes() throws SubnetException {
		return null;
	}

	public String[] getSupportedTrunkTypes() throws SubnetException {
		return null;
	}

	public boolean hasSubnetPart(String subnetPartSigAndLocDesc) throws SubnetException {
		try {
			if (idRegistry != null) {
				String id = PropertyStrings.getValue(subnetPartSigAndLocDesc, "ID");

				LanDesc set1 = idRegistry.findLanDesc(id);

				// An ID that is unknown to the table, or known but not allocated, both count as
				// absent.
				return (set1 != null ? set1.isAllocated() : false);
			} else {
				// Without a table there is no record to check, so every part is reported as
				// present.
				return true;
			}
		} catch (SubnetException sne) {
			throw sne;
		} catch (Exception e) {
			throw new SubnetException(e.toString());
		}
	}

	/**
	 * The result is always false; the method only throws when a table exists and the ID is missing
	 * from it.
	 */
	public boolean isSubnetPartEmpty(String subnetPartDesc) throws SubnetException {
		try {
			if (idRegistry != null) {
				String id = PropertyStrings.getValue(subnetPartDesc, "ID");

				LanDesc set1 = idRegistry.findLanDesc(id);

				if (set1 == null) {
					throw new SubnetException("Unknown subnet ID " + id + ".");
				}
			}
		} catch (SubnetException sne) {
			throw sne;
		} catch (Exception e) {
			throw new SubnetException(e.toString());
		}

		return false;
	}

	public String[] listAllSubnetIDs(String match) throws SubnetException {
		if (idRegistry != null) {
			LanDesc[] set = idRegistry.getAllDescs();

			String[] list = new String[set.length];
			for (int count = 0; count < set.length; count++) {
				LanDesc set1 = set[count];

				// Each entry has the form "id=<LanId>", one for every descriptor whether allocated
				// or not.
				list[count] = "id=" + set1.getLanId();
			}

			return list;
		}

		return null;
	}

	public String[] listUsedSubnetIDs(String match) throws SubnetException {
		if (idRegistry != null) {
			LanDesc[] set = idRegistry.getAllDescs();

			ArrayList list = new ArrayList();
			for (int count = 0; count < set.length; count++) {
				LanDesc set1 = set[count];

				// Only allocated descriptors are included, so this is a subset of
				// listAllSubnetIDs.
				if (set1.isAllocated()) list.add("id=" + set1.getLanId());
			}

			return (String[]) list.toArray(new String[0]);
		}

		return null;
	}

	public static void main(String[] args) {
		driverStart(null, args);
	}

	/**
	 * Missing levels inherit from the level above, e.g. with only sig "A" set, the local group,
	 * global group and domain all become "A".
	 */
	public void publish() throws IOException {
		String sig = userSignature;
		String localGroup = (this.localGroup == null ? sig : this.localGroup);
		String globalGroup = (this.globalGroup == null ? localGroup : this.globalGroup);
		String subnetDomain = (this.subnetDomain == null ? globalGroup : this.subnetDomain);

		signature = sig;
		init(sig, localGroup, globalGroup, subnetDomain);
	}

	private void validateSubnetIds(String[] subnetPartSigAndLocDesc, String principal, boolean trunk, String trunkName, String mode, String properties) throws SubnetException {
		try {
			if (subnetPartSigAndLocDesc != null) {
				for (int i = 0; i < subnetPartSigAndLocDesc.length; i++) {
					if (idRegistry != null) {
						// The check only confirms that the ID exists in the table; it does not
						// check whether the ID is allocated.
						String id = PropertyStrings.findValue(subnetPartSigAndLocDesc[i], "ID");

						LanDesc set1 = idRegistry.findLanDesc(id);

						if (set1 == null) {
							throw new SubnetException("Unknown subnet ID " + id + ".");
						}
					}
				}
			}

			// Trunk requests are validated first, so an unknown ID is reported before the trunk
			// rejection.
			if (trunk) {
				throw new SubnetException("Unsupported trunk connections");
			}
		} catch (SubnetException sne) {
			throw sne;
		} catch (Exception e) {
			throw new SubnetException(e.toString());
		}
	}

	private static void printUsage() {
		System.err.println("FlatLanSubnetDaemon (c) 2000, 2001 Acme Software Co.");
		System.err.println("");
		System.err.println("  Syntax: java FlatLanSubnetDaemon");
		System.err.println("               [-instanceId Instance-ID | -name Daemon-name]");
		System.err.println("               [-autoadd SubnetDesc] [-sig Signature]");
		System.err.println("               [-lgroup LocalGroup] [-ggroup GlobalGroup]");
		System.err.println("               [-subnetdom SubnetDomain] [-filemanagement enable-file]");
		System.err.println("               [-console] [-consoleserver]");
		System.err.println("");
		System.err.println("  Where:  Instance-ID ..... A unique ID for this instance.");
		System.err.println("          Daemon-name ..... A unique name for this daemon.");
		System.err.println("          SubnetDesc ...... A subnet descriptor name to automatically add");
		System.err.println("                            if not already present");
		System.err.println("          Signature ....... A unique identifier for the resource being");
		System.err.println("                            managed.");
		System.err.println("          LocalGroup ...... The local group.");
		System.err.println("          GlobalGroup ..... The global group.");
		System.err.println("          SubnetDomain .... The subnet domain.");
		System.err.println("          enable-file ..... 1 or 0. Enable persistent data management. This");
		System.err.println("                            enables some additional features but requires");
		System.err.println("                            writing a file.");
		System.err.println("          -console ........ Start a local console.");
		System.err.println("          -consoleserver .. Start a console server.");
		System.err.println("");
	}

	public long supportedConnectionTypes() throws SubnetException {
		return 2L;
	}
}//// End of class ////
