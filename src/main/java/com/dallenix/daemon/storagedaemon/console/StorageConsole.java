package com.dallenix.daemon.storagedaemon.console;

import com.dallenix.daemon.storagedaemon.core.StorageDaemon;
import com.dallenix.daemon.storagedaemon.core.StorageDaemonConsole;
import com.dallenix.daemon.storagedaemon.core.StringTriple;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Console for the remote management of the daemon
 */

public class StorageConsole extends StorageDaemonConsole {

    private final E1EEStorageDaemon daemon2;
    private final RemoteDescriptorTable resourceManager;
    /**
     * Every line sent to the session ends with CR LF, whatever the host platform's line separator
     * is.
     */
    private static final String newline = "\r\n";


    /**
     * Constructor. Create a console from existing streams
     *
     * @param in InputStream from a remote session
     * @param out OutputStream from a remote session
     * @param daemon2 the StorageDaemon
     * @param resourceManager resource manager associated with the daemon
     * @throws java.io.IOException if problems opening the streams
     */
    public StorageConsole(
        InputStream in,
        OutputStream out,
        E1EEStorageDaemon daemon2,
        RemoteDescriptorTable resourceManager)
        throws IOException {

        // The daemon is kept here as well, because the E1EEStorageDaemon type is needed for the
        // svol and space calls below.
        super(in, out, daemon2);

        this.daemon2 = daemon2;
        this.resourceManager = resourceManager;

    }

    /**
     * Creates a console from a socket.
     *
     * @param socket Socket from which incoming connection came
     * @param daemon2 the StorageDaemon
     * @param resourceManager resource manager associated with the daemon
     * @throws java.io.IOException if problems opening the streams
     */
    public StorageConsole(
        Socket socket,
        E1EEStorageDaemon daemon2,
        RemoteDescriptorTable resourceManager)
        throws IOException {

        super(socket, daemon2);

        this.daemon2 = daemon2;
        this.resourceManager = resourceManager;

    }

    /**
     * Add a reference to a remote resource to the daemon.
     *
     * @param args command arguments
     * @throws java.lang.Exception if writing to the session fails
     */
    private void addReference(String[] args) throws Exception {

        // Two phases. Any failure while reading input reports "Bad arguments" and returns before
        // the daemon is touched.
        String descriptor = null;
        long requestedSize = 0;
        String protocol = null;
        String tmpStorageUser = null;
        String tmpStoragePasswd = null;

		try {

			// Read the descriptor from the command line or the console
			if (args.length > 1)
				descriptor = args[1];
			else {
				// Arguments are positional. A later value can come from the command line only if
				// every earlier one does too; the rest are prompted.
				descriptor = prompt("Descriptor: ").trim();
				if ( descriptor.equals("")) throw new Exception("No descriptor." );
			}

			// Read the requested size from the command line or the console
			if (args.length > 2)
				requestedSize = Long.parseLong(args[2]);
			else {
				String defrs = "0";
				String strrs = prompt("Requested Size [" + defrs + "]: ").trim();
				if ( strrs.equals("")) strrs = defrs;
				// An empty answer means 0. Text that isn't a number throws NumberFormatException,
				// which goes to the error report below.
				requestedSize = Long.parseLong(strrs);
			}

			// Read the protocol from the command line or the console
			if (args.length > 3)
				protocol = args[3];
			else {
				protocol = prompt("Protocol: ").trim();
				if ( protocol.equals("")) throw new Exception("No protocol." );
			}

			// Read the user name for the temporary storage from the command line or the console
			if (args.length > 4)
			    tmpStorageUser = args[4];
			else {
				// An empty user or password is passed on as "", not null.
				tmpStorageUser = prompt("Temporary Storage User []: ").trim();
			}

			// Read the password for the temporary storage from the command line or the console
			if (args.length > 5)
			    tmpStoragePasswd = args[5];
			else {
				tmpStoragePasswd = prompt("Temporary Storage Password []: ").trim();
			}

		} catch (Exception e) {
			send("ERROR: Bad arguments. Nothing changed: " + e.toString() + newline);
			return;
		}

		// Now that we have parsed the input let try and create the service volume

		try {

			StringTriple user = new StringTriple(tmpStorageUser,
			                                     tmpStoragePasswd,
			                                     null);
			// For example, descriptor "d1" becomes "Desc=d1".
			String desc = "Desc=" + descriptor;

			// This call only starts the creation. Its completion and result are not reported on
			// this console.
			daemon2.createSvolAsync(user.toArray(),
			                        desc,
			                        requestedSize,
			                        new String[] {protocol},
			                        null);

		} catch (Exception e) {
			// A failure here is reported and the session continues; it is not rethrown.
			send("ERROR: Exception while adding the reference: " + e.toString() + newline);
		}

	}      
	  
	/**
	 * Add a remote resource to the daemon.
	 *
	 * @param args command arguments
	 * @throws java.lang.Exception if writing to the session fails
	 */
	private void addResource(String[] args) throws Exception {
		  
		String resource = null;
		String protocols = null;
		String vsize = null;
		int maxReferences = 0;
		double weight = 0;
		String setupUser = null;
		String setupPasswd = null;
		boolean useReferenceDirectory = false;
		boolean trackSizes = false;
		long size = 0;

		try {

			// Read the resource from the command line or the console
			if (args.length > 1)
				resource = args[1];
			else {
				resource = prompt("Resource: ").trim();
				if ( resource.equals("")) throw new Exception("No resource." );
			}

			// Read the protocols from the command line or the console
			if (args.length > 2)
				protocols = args[2];
			else {
				protocols = prompt("Protocols: ").trim();
				if ( protocols.equals("")) throw new Exception("No protocols." );
			}

			// Read the Size information from the command line or the console
			if (args.length > 3)
				vsize = args[3];
			else {
				String defvsize = "0";
				// An empty answer is stored as "0", which is what the prompt shows as autodetect.
				vsize = prompt("Size Information [autodetect]: ").trim();
				if ( vsize.equals("")) vsize = defvsize;
			}

			// Read the maximum references from the command line or the console
			if (args.length > 4)
				maxReferences = Integer.parseInt(args[4]);
			else {
				String defmaxreferences = "0";
				String strmaxreferences = prompt("Maximum references [" + defmaxreferences + "]: ").trim();
				if ( strmaxreferences.equals("")) strmaxreferences = defmaxreferences;
				maxReferences = Integer.parseInt(strmaxreferences);
			}

			// Read the weight value from the command line or the console
			if (args.length > 5)
				weight = Double.parseDouble(args[5]);
			else {
				// The weight defaults to 1.0, unlike the other numeric defaults, which are 0.
				String defweight = "1.0";
				String strweight = prompt("Weight [" + defweight + "]: ").trim();
				if ( strweight.equals("")) strweight = defweight;
				weight = Double.parseDouble(strweight);
			}

			// Read the setup username from the command line or the console
			if (args.length > 6)
				setupUser = args[6];
			else {
				String defsetupusername = "";
				setupUser = prompt("Setup User [" + defsetupusername + "]: ").trim();
				if ( setupUser.equals("")) setupUser = defsetupusername;
			}

			// Read the setup password from the command line or the console
			if (args.length > 7)
				setupPasswd = args[7];
			else {
				String defsetuppassword = "";
				setupPasswd = prompt("Setup Password [" + defsetuppassword + "]: ").trim();
				if ( setupPasswd.equals("")) setupPasswd = defsetuppassword;
			}

			// Read the usereferencedirectory flag from the command line or the console
			if (args.length > 8)
				useReferenceDirectory = StringUtils.isTrueString(args[8]);
			else {
				// The flag is true only if StringUtils.isTrueString accepts the text; the default
				// "no" gives false.
				String defusereferencedirectory = "no";
				String strusereferencedirectory = prompt("Use Reference Directory [" + defusereferencedirectory + "]: ").trim();
				if ( strusereferencedirectory.equals("")) strusereferencedirectory = defusereferencedirectory;
				useReferenceDirectory = StringUtils.isTrueString(strusereferencedirectory);
			}

			// Read the tracksize flag from the command line or the console
			if (args.length > 9)
				trackSizes = StringUtils.isTrueString(args[9]);
			else {
				String deftracksizes = "no";
				String strtracksizes = prompt("Track Sizes [" + deftracksizes + "]: ").trim();
				if ( strtracksizes.equals("")) strtracksizes = deftracksizes;
				trackSizes = StringUtils.isTrueString(strtracksizes);
			}

			// The size is parsed only after every other value has been read. A non-numeric size is
			// reported only after all the prompts are answered.
			size = Long.parseLong(vsize);

		} catch (Exception e) {
			send("ERROR: Bad arguments. Nothing added: " + e.toString() + newline);
			return;
		}

		// Now that we have parsed the input let try and add the resource
		try {

			resourceManager.store(null,
			                      resource,
			                      protocols,
			                      size,
			                      maxReferences,
			                      weight,
			                      setupUser,
			                      setupPasswd,
			                      useReferenceDirectory,
			                      trackSizes);
			// Republishing runs only if store returned without throwing.
			daemon2.republishDevices();
		} catch (Exception e) {
			send("ERROR: Exception while adding the resource: " + e.toString() + newline);
		}

	}

	/**
	 * Display a list of remote resources being managed by the daemon.
	 *
	 * @param args command arguments
	 * @throws java.io.IOException if problems writing to the stream
	 */
	private void listResources(String[] args) throws IOException {
		try {

			// An empty table prints nothing. If an error occurs partway, the lines already sent
			// stay on the session.
			RemoteDescriptor[] descriptors = resourceManager.getAllDescs();
			for (int i = 0; i < descriptors.length; i++) {
				RemoteDescriptor desc2 = descriptors[i];
				send(desc2.toString() + newline);
			}
		} catch (Exception e) {
			send("ERROR: Exception while listing a resource: " + e.toString() + newline);
			return;
		}
	}

	/**
	 * Remove a reference to a remote resource from the daemon.
	 *
	 * @param args command arguments
	 * @throws java.lang.Exception if writing to the session fails
	 */
	private void removeReference(String[] args) throws Exception {

		String descriptor = null;
		String reference = null;
		String username = null;
		String password = null;

		try {

			// Read the descriptor from the command line or from the console
			if (args.length > 1)
				descriptor = args[1];
			else {
				descriptor = prompt("Descriptor: ").trim();
				if ( descriptor.equals("")) throw new Exception("No descriptor." );
			}

			// Read the reference from the command line or from the console
			if (args.length > 2)
				reference = args[2];
			else {
				reference = prompt("Refernece: ").trim();
				if ( reference.equals("")) throw new Exception("No reference." );
			}

			// Read the user name for the temporary storage from the command line or the console
			if (args.length > 3)
				username = args[3];
			else {
				username = prompt("Temporary Storage User []: ").trim();
			}

			// Read the password for the temporary storage from the command line or the console
			if (args.length > 4)
				password = args[4];
			else {
				password = prompt("Temporary Storage Password []: ").trim();
			}

		} catch (Exception e) {
			send("ERROR: Bad arguments. Nothing changed: " + e.toString() + newline);
			return;
		}

		// Now that we have parsed the input let try and delete the reference
		try {

			// Descriptor "d1" and reference "r2" give "ResIDs={descId=d1;refId=r2}". Both values
			// are inserted as typed.
			String resids = "ResIDs={descId=" + descriptor + ";refId=" + reference + "}";
			StringTriple user = new StringTriple(username,
			                                     password,
			                                     null);
			daemon2.deleteSvol(resids, user.toArray());

		} catch (Exception e) {
			send("ERROR: Exception while deleting the reference: " + e.toString() + newline);
		}

	}      

	/**
	 * Remove a remote resource from the daemon.
	 *
	 * @param args command arguments
	 * @throws java.lang.Exception if writing to the session fails
	 */
	private void removeResource(String[] args) throws Exception {

		String descriptor = null;

		try {

			// Read the descriptor from the command line or from the console
			if (args.length > 1)
				descriptor = args[1];
			else {
				descriptor = prompt("Unique descriptor: ").trim();
				if ( descriptor.equals("")) throw new Exception("No descriptor");
			}
		} catch (Exception e) {
			send("ERROR: Bad arguments. Nothing removed: " + e.toString() + newline);
			return;
		}

		// Now that we have parsed the input let remove the resource
		try {

			resourceManager.remove(descriptor);
			// Republishing runs only after remove returns without throwing.
			daemon2.republishDevices();
		} catch (Exception e) {
			send("ERROR: Exception while removing the resource: " + e.toString() + newline);
			return;
		}

	}

	/**
	 * Handle a session from a remote console
	 *
	 */
	protected void handleSession() {

		try {

			BufferedReader in = new BufferedReader(new InputStreamReader(input));

			boolean done = false;

			send("E1EEStorageDaemon Console (c) 2000, 2001 Dallenix Technologies, Inc." + newline);
			try {
				// A failure fetching the signature or name is ignored, so the banner never ends
				// the session.
				send("Storage Daemon Signature   : " + ((StorageDaemon)daemon2).getSignature() + newline);
			} catch (Exception e) {}
			try {
				send("Storage Daemon Description : " + ((StorageDaemon)daemon2).getName() + newline);
			} catch (Exception e) {}

			// The menu is shown again before every prompt, including after an error.
			while (!done) {

			    try {

				    send(newline);
				    send("-----------------------" + newline);
				    send("Enter a selection:" + newline);
				    send(newline);
				    send("\t1. List the managed resources" + newline);
				    send("\t2. Add a managed remote resource" + newline);
				    send("\t3. Remove a managed remote resource" + newline);
				    send(newline);
				    send("\t4. Add a reference to a resource" + newline);
				    send("\t5. Remove a reference to a resource" + newline);
				    send(newline);
				    send("\t6. Get storage information" + newline);
				    send(newline);
				    send("\tK. Kill the Daemon" + newline);
				    send("\tQ. Quit" + newline);
				    send(newline);

				    // This local String hides the inherited input stream for the rest of the loop
				    // body.
				    String input = prompt("> ");
				    // End of input: leave, the finally block closes the session.
				    if (input == null)
					    break;

					// An empty line just shows the menu again.
					if (!input.equals("")) {

						String[] args = StringUtils.string2array(input);
						// The first word selects the command; the rest go to the handler as its
						// positional arguments.
						String cmd = args[0];

						// Digits must match exactly, while K and Q are accepted in either case.
						if (cmd.equals("1"))
							listResources(args);
						else if (cmd.equals("2"))
							addResource(args);
						else if (cmd.equals("3"))
							removeResource(args);
						else if (cmd.equals("4"))
							addReference(args);
						else if (cmd.equals("5"))
							removeReference(args);
						else if (cmd.equals("6"))
						    showStorageInfo(args);
						else if (cmd.toLowerCase().equals("k")) {
							confirmKill();
						} else if (cmd.toLowerCase().equals("q"))
							done = true;
						else
							send("ERROR: Unknown command \"" + input + "\"" + newline);
					}

			    } catch (IOException e) {
			        // Stream errors end the loop. The outer catch ignores them and the finally
			        // block closes the session.
			        throw e;
				} catch (Exception e) {
					try {
						// Any other failure is reported and the loop keeps going.
						send("E1EEStorageDaemonConsole(): Exception " + e + newline);
					} catch (IOException e4) {}
				}

			} // while (!done)

		} catch (IOException e3) {
		} finally {
			try {
				// The session is closed however the loop ends, and a failure while closing is
				// ignored.
				close();
			} catch (IOException e4) {}
		}

	}

	/***
	 * Displays the storage information of the specified descriptor and, if a reference
	 * is given, the free space, used space, and total space of that reference
	 *
	 * @param args command arguments
	 * @throws java.lang.Exception if writing to the session fails
	 */
	private void showStorageInfo(String[] args) throws Exception {

		String descriptor = null;
		String reference = null;
		String username = null;
		String password = null;

		try {

			// Read the descriptor from the command line or from the console
			if (args.length > 1)
				descriptor = args[1];
			else {
				descriptor = prompt("Descriptor: ").trim();
				if ( descriptor.equals("")) throw new Exception("No descriptor." );
			}

			// Read the reference from the command line or from the console
			if (args.length > 2)
				reference = args[2];
			else {
				reference = prompt("Refernece: ").trim();
				// An empty reference becomes null, which skips the per-reference section. A
				// reference given on the command line always prints it.
				if ( reference.equals("")) reference = null;
			}

			// Read the username from the command line or from the console
			if (args.length > 3)
				username = args[3];
			else {
				username = prompt("Temporary Storage User []: ").trim();
			}

			// Read the password from the command line or from the console
			if (args.length > 4)
				password = args[4];
			else {
				password = prompt("Temporary Storage Password []: ").trim();
			}

		} catch (Exception e) {
			send("ERROR: Bad arguments. Nothing changed: " + e.toString() + newline);
			return;
		}

		try {

			String desc = "Desc=" + descriptor;
			StringTriple user = new StringTriple(username,
			                                     password,
			                                     null);
			// Descriptor information is always sent first. An error in a later step leaves the
			// earlier lines already sent.
			send(newline);
			send("Descriptor Storage Information:" + newline);
            send(daemon2.getStorageInfo(desc) + newline);
            if ( reference != null ) {
                String resids = "ResIDs={descId=" + descriptor + ";refId=" + reference + "}";
    			send("Refernce Storage Information:" + newline);
    			send("Free space = " + daemon2.getFsFreeSpace(resids, user.toArray()) + newline);
				send("Used space = " + daemon2.getFsUsedSpace(resids, user.toArray()) + newline);
				send("Total space = " + daemon2.getFsTotalSpace(resids, user.toArray()) + newline);
            }

		} catch (Exception e) {
			send("ERROR: Exception while retrieving storage information: " + e.toString() + newline);
		}

	}
}
