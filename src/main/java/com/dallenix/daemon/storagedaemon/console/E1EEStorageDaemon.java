package com.dallenix.daemon.storagedaemon.console;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.storagedaemon.core.StorageDaemon;
import com.dallenix.daemon.storagedaemon.core.StringTriple;
import com.dallenix.daemon.storagedaemon.cifs.ShareProtocol;
import com.dallenix.daemon.storagedaemon.util.StorageException;
import com.dallenix.util.io.dir.MountException;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * A storage daemon whose storage locations and svols are all kept in one RemoteDescriptorTable. It
 * also acts as the ConsoleFactory, so every console it creates works against this daemon and that
 * same table.
 */
public
class E1EEStorageDaemon extends StorageDaemon implements ConsoleFactory {

    /**
     * Every storage and svol key resolves through this table. The same instance is shared with
     * each console.
     */
    private final RemoteDescriptorTable descriptors;
    /**
     * The platform is fixed at construction. It determines which accessors are built and which
     * protocols are offered.
     */
    private final Platform              platform;
    // 250 million bytes.
    private static final long           CHUNK_BYTES           =
                                                    250L * 1000L * 1000L;

    /**
     * The resolved server address, used by both the descriptor table and the daemon framework.
     */
    private final String                address;

    /**
     * Construct this daemon.
     *
     */
    public E1EEStorageDaemon(String storageDomain, String architecture,
                        String serverInterfaceName, String serverAddress,
                        String description,
                        String name, String instanceId)
        throws RemoteException, StorageException, IOException
    {
        super(instanceId);

        // First: determine the platform
        if (architecture == null) {
            // Automatic: determine platform from OS.
            platform = Platform.detect();
        } else {
            // Explicit: determined by user.
            platform = Platform.forName(architecture);
        }
        // Either branch can produce null. Construction fails here rather than let a null platform
        // reach the accessor and protocol lookups.
        if (platform == null) {
            // Given a non-existent or unsupported platform
            throw new StorageException("Unknown server architecture.");
        }

        String serverAddr = null;
        // The address is chosen in this order: an explicit address, then the address of the named
        // interface, then the address Java reports. An interface name is ignored when an address
        // is also given.
        if (serverAddress != null) {
            // We're given an address for our server, so use it.
            serverAddr = serverAddress;
        } else if (serverInterfaceName != null) {
            // We're given a interface name for our server.
            // Use the platform's interface table helper to ask
            // what the address is for a particular interface (e.g. fxp0)
            NetInterfaceInfo info =
                platform.createTableHelper().getInterface(serverInterfaceName);
            if (info == null) {
                throw
                    new StorageException("Unknown server interface " +
                                            serverInterfaceName);
            }
            serverAddr = info.ipAddress;
        } else {
            // Assume that we should use the address that Java gives us.
            serverAddr = StorageDaemon.getIPAddress();
        }
        address = serverAddr;

        // Now, tell our remote descriptor table what it needs
        // to do its job.
        descriptors =
            new RemoteDescriptorTable("StorageDaemon::0.1",
                                        address, platform, getLogDir(), this );
        // This runs before getAllIds below, so the ids are read only after the table has been set
        // up.
        descriptors.ensureFile();

        // Publish every descriptor id the table knows of.
        String[] ids = descriptors.getAllIds();
        // These are the same ids-to-Vector steps that republishDevices uses, so the initial
        // publication and every later one carry the same kind of list.
        Vector ipAddrs = new Vector();
        for (int i = 0; i < ids.length; i++) {
            ipAddrs.add(ids[i]);
        }
        //
        // Let the daemon framework initialize.
        //
        initialize(ipAddrs, null,
                    storageDomain, address, description, name, instanceId);

        //
        // Hook for work after initialization.
        //
        onInitialized();
    }

    /**
     * Adds storage information to the storage domain.
     * The free storage key is returned.
     *
     */
    public String addStorage(String[] storageParams, String user)
        throws StorageException
    {
        // Null entries take defaults, and every default is an empty string, so a null parameter
        // becomes "". storageParams needs at least four entries, in the order given by
        // getAddStorageParameters.
        String[] def = getAddStorageParamDefaults();
        final int ZERO = 0;

        String resource   = defaultIfNull(storageParams[0], def[0]);
        String protocols  = defaultIfNull(storageParams[1], def[1]);
        String setupUser  = defaultIfNull(storageParams[2], def[2]);
        String setupPwd   = defaultIfNull(storageParams[3], def[3]);
        
        boolean useSameCredentials = false;
        boolean updateCredentials  = false;

        // Passing null as the descriptor makes the table store a new entry. editStorage passes an
        // existing descriptor and the same fixed values.
        String key = descriptors.store(null,
                resource, protocols, ZERO, ZERO, 1d,
                setupUser, setupPwd,
                useSameCredentials, updateCredentials);

        // publish new information.
        republishDevices();

        // Return the key used to free this ...
        return (formatFreeSkey(key));
    }

    /**
     * Called by the user before calling createSvolAsync().
     */
    public boolean adviseCreateSvolAsync(long bytes, String user)
                throws StorageException
    {
        // Our current implementation is synchronous, so
        // this should return true.
        return true;
    }

    /**
     * Allocates space through the descriptor table, then creates the remote directory through an
     * accessor. Whatever fails, the caller only ever sees a StorageException whose message is the
     * original exception's toString().
     */
    private String createSvol(StringTriple vec,
                        String desc, long bytes,
                        String[] wantedProtos, String policy)
                throws StorageException
    {
        try {
            String distProtocol = null;
            String resourceValue = null;
            // A null wantedProtos skips the protocol check entirely and lets the table allocate
            // with a null protocol.
            if (wantedProtos != null) {
                // Determine if a compatible protocol exists
                String[] myProtos = getSupportedProtocols();

                String[] allowed =
                    StringUtils.stringArrayIntersect(wantedProtos, myProtos);

                String exceptions = "";
                // When no requested protocol is supported, the call fails before anything is
                // allocated, so there is nothing to release.
                if (allowed.length == 0) {
                    throw
                        new StorageException("Failed to allocate " +
                                                bytes + " bytes because " +
                                                 "no compatible protocols were found.");
                } else {
                    // Each allowed protocol is passed to allocate in turn until one succeeds, and a
                    // ProtocolValue from one attempt does not stop the loop. The text of every such
                    // failure is collected so the final error can list them all.
                    for (int i = 0; i < allowed.length && resourceValue == null; i++) {
                        try {
                            resourceValue = descriptors.allocate(
                                            desc,               // the staging location.
                                            bytes,              // # of bytes
                                            allowed[i]);        // protocol used
                        } catch (ProtocolValue pe) {
                            // A failed attempt must not leave a value behind. Each failure message
                            // is appended in parentheses, so two failures read as
                            // "(first)(second)".
                            resourceValue = null;
                            // Try the next one in our list.
                            // But note the exception in case we
                            // finally are unable to obtain a resource value.
                            exceptions +=
                                "(" + pe.toString() + ")";
                        }
                    }
                

                    // This ProtocolValue, like the StorageException above, is caught by the outer
                    // handler and rethrown as a StorageException that carries only its toString()
                    // text.
                    if (resourceValue == null) {
                        throw
                            new ProtocolValue("Failed to allocate " +
                                                bytes + " bytes because " +
                                                exceptions);
                    }
                }
            } else {
                // allocate the space, using any distribution protocol
                // in which we know how to allocate values.
                resourceValue = descriptors.allocate(
                                desc,               // the staging location.
                                bytes,              // # of bytes
                                distProtocol);      // protocol used
            }


            // With the space allocated, create the remote resource.
            ShareProtocol               acc      = null;
            // From here on the space is already allocated. Any failure below releases
            // resourceValue before rethrowing, so a half-built svol does not keep its allocation.
            try {
                // Create an attribute for this resource.
                // We'll use it for when we want to publish our
                // resource.
                String svolAttribute =
                            mangleLocalStoreAttrName(
                            PropertyStrings.findValue(resourceValue,
                                                        "descId"));

                acc = descriptors.createAccessor(resourceValue, platform);
                acc.createDir(vec);

                String host;
                String path;
                // Get information about this remotely created resource.
                host = acc.getHost();
                path = acc.getExportPath();
                // A missing host or export path counts as a failure. Throwing here sends control
                // to the catch below, which releases the allocation.
                if (host == null || path == null) {
                    throw
                        new StorageException("Failed to determine resource information.");
                }

                // what we return is formatted like an attribute (name/value)

                return (formatSvolResource(svolAttribute, resourceValue,
                            host, path));
            } catch (Exception e) {
                descriptors.release(resourceValue);
                throw e;
            }
        } catch (Exception stoe) {
            throw new StorageException(stoe.toString());
        }
    }

    /**
     * Tells whether storage allocations may be modified.
     *
     */
    public boolean allowsSvolMutate(String name, String user)
    {
        // We should never allow our storage to be reshuffled.
        return false;
    }

    /**
     * This shows the pattern shared by most useskey methods. The "ResIDs" value of the key names
     * the resource, and a null accessor means "Unsupported.". A MountException is wrapped with its
     * cause, a StorageException passes through unchanged, and any other exception is reduced to
     * its toString() text.
     */
    public void clean(String useskey, String[] remoteParams)
                throws StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useskey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                StringTriple remote = new StringTriple(remoteParams);
                acc.clean(remote);
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (MountException dux) {
            throw new StorageException(dux);
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Copies a file of an svol to another machine.
     */
    public void copyFile(String srcUSEskey, String[] srcRemoteParams,
            String srcRelDir, String srcFilename,
            String dstMachine, String dstProtocol, String[] dstRemoteParams,
            String dstFilename)
        throws StorageException
    {
        try {
            String ids = PropertyStrings.findValue(srcUSEskey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                StringTriple srcRemote = new StringTriple(srcRemoteParams);
                StringTriple dstRemote = new StringTriple(dstRemoteParams);
                acc.copyFile(srcRemote, srcFilename,
                        dstMachine, dstProtocol, dstRemote,
                        dstFilename);
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (MountException dux) {
            throw new StorageException(dux);
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    // Create an instance of a remote console, for people to log
    // in.
    public RemoteConsole createConsole(InputStream inStream, OutputStream outStream)
                    throws IOException
    {
        // Each console gets this daemon and the shared descriptor table, so changes made from a
        // console act on live state.
        return new StorageConsole (inStream, outStream, this, descriptors);
    }

    // Create an instance of a remote console, for people to log
    // in.
    public RemoteConsole createConsole(Socket aSocket)
                    throws IOException
    {
        return new StorageConsole (aSocket, this, descriptors);
    }

    /**
     * Method used to create user-specific storage volumes.
     */
    public String createSvolAsync (
                            String[] remoteParams,
                            long allocBytes, String[] wantedProtos,
                            String policy)
        throws StorageException
    {
        return createSvol(new StringTriple(remoteParams), null, allocBytes, wantedProtos, policy);
    }

    public String createSvolAsync(
                            String[] remoteParams,
                            String useSKey,
                            long bytes, String[] wantedProtos, String policy)
            throws StorageException
    {
        // The "Desc" value of a free skey from addStorage ties the new svol to that storage
        // location. The other overload passes null instead.
        String desc = PropertyStrings.findValue(useSKey, "Desc");
        return createSvol(new StringTriple(remoteParams), desc, bytes, wantedProtos, policy);
    }

    /**
     * Creates an svol without remote parameters.
     */
    public String createSvolReserved(long allocBytes)
            throws StorageException
    {
        // Creation is synchronous, so createSvolAsync already returns the finished svol string,
        // and finalizeCreateSvolAsync hands it back unchanged.
        return finalizeCreateSvolAsync(createSvolAsync(null, allocBytes, null, null));
    }

    /**
     * Same as createSvolReserved().
     */
    public String createSvolUnreserved(long allocBytes)
            throws StorageException
    {
        // Reserved and unreserved creation behave identically.
        return createSvolReserved(allocBytes);
    }

    public void deleteFile(String useSkey, String[] remoteParams,
             String relDir, String filename)
        throws StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useSkey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                StringTriple remote = new StringTriple(remoteParams);
                acc.deleteFile(remote, relDir, filename);
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (MountException dux) {
            throw new StorageException(dux);
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * removes a svol by its useskey.
     */
    public void deleteSvol(String useskey, String[] remoteParams)
                    throws StorageException
    {
        // The two steps run independently, so a failure in the first does not prevent the release.
        // Each failure adds a code and a message. If both fail, the text is "RR RE =  (Could not
        // remove remote resource reference ...) (Could not remove remote resource ...)".
        String ids =
                    PropertyStrings.findValue(useskey, "ResIDs");

        String errors = "";
        String codes = "";

        // Remove the remote resource reference, then the resource itself.

        try {
            ShareProtocol acc = descriptors.createAccessor(ids, platform);
            acc.remove(new StringTriple(remoteParams));
        } catch (Exception ignored) {
            errors += " (Could not remove remote resource reference " +
                        "because \"" + ignored + "\")";
            codes += "RR ";
        }

        try {
            descriptors.release(ids);
        } catch (Exception ignored) {
            errors += " (Could not remove remote resource " +
                        "because \"" + ignored + "\")";
            codes += "RE ";
        }

        // throw an exception IF we found problems above.
        if (errors.length() > 0) {
            // An exception is thrown only if at least one step failed. Even then, any step that
            // succeeded has already taken effect.
            throw new StorageException(codes + "= " + errors);
        }
    }

    /**
     * This is the main entry point for this daemon.
     */
    public static void driverStart(String desc, String[] args) {
        // The instance id defaults to the desc argument, which is null when started from main. A
        // later -instanceId overrides it.
        String name = null;
        String instanceId = desc;
        String description = null;

        boolean errorInArgs = false;
        String storageArch = null;
        String storageDomain = null;
        String storageIface = null;
        String storageAddr = null;
        boolean doConsole = false;

        // parse command line arguments.
        boolean doConsoleServer = false;
        // This records whether the user chose a console-server setting explicitly. If not, the
        // daemon decides after construction, because the decision needs the daemon instance.
        boolean specConsoleServer = false;
        // Parsing stops at the first unrecognised argument. Options that take a value consume the
        // following argument by advancing i.
        for (int i = 0; i < args.length && ! errorInArgs; i++) {

            if (args[i].equals("-arch")) {
                i++;
                storageArch = args[i];
            } else
            if (args[i].equals("-sdom")) {
                i++;
                storageDomain = args[i];
            } else
            if (args[i].equals("-storageiface")) {
                i++;
                storageIface = args[i];
            } else
            if (args[i].equals("-storageserver")) {
                i++;
                storageAddr = args[i];
            } else
            if (args[i].equals("-description")) {
                i++;
                description = args[i];
            } else
            if (args[i].equals("-name")) {
                i++;
                name = args[i];
            } else
            if (args[i].equals("-instanceId")) {
                i++;
                instanceId = args[i];
            } else
            if (args[i].equals("-console")) {
                doConsole = true;
            } else
            if (args[i].equals("-consoleserver")) {
                doConsoleServer = true;
                specConsoleServer = true;
            } else
            if (args[i].equals("-consoleserver=no")) {
                doConsoleServer = false;
                specConsoleServer = true;
            } else
            {
                errorInArgs = true;
            }
        }

        // Bad arguments print the usage text and exit with status 1, so the daemon is never
        // constructed.
        if (errorInArgs) {
            printUsage();
            DaemonBase.errorExit(null, 1);
        } else {
            try {
                //
                // Create daemon
                //
                E1EEStorageDaemon daemon =
                    new E1EEStorageDaemon(storageDomain, storageArch,
                                        storageIface, storageAddr,
                                        description,
                                        name, instanceId);

                if (! specConsoleServer) {
                    doConsoleServer = daemon.doStartConsoleServers();
                }
                if (doConsoleServer) {
                    // This is the thread that listens for console connections.
                    new Thread(new RemoteConsoleServer(daemon, daemon)).start();
                }
                if (doConsole) {
                    //
                    // Run a local console on System.in and System.out,
                    // restarting it whenever it ends.
                    //
                    boolean finishedConsole = false;
                    // Nothing in the loop sets finishedConsole. The local console is therefore
                    // restarted each time it returns or throws, for the life of the process.
                    while (! finishedConsole) {
                        // Create instance of a console, and start it.
                        // (synchronously)
                        try {
                            StorageConsole aConsole =
                                            new StorageConsole(
                                                System.in,
                                                System.out,
                                                daemon,
                                                daemon.descriptors);
                            aConsole.run();
                        } catch (Exception e) {
                        }
                        daemon.log(3, 1, 0,
                            "server: " +
                            "E1EEStorageDaemon.main(): Restarting console.");
                    }
                }
            } catch (Exception ex) {
                // Any failure while building the daemon or starting consoles is logged and ends
                // the process with status 1.
                logS(6,
                    E1EEStorageDaemon.class,
                    1, ex,
                    "server: " +
                    "E1EEStorageDaemon.main(): Exception " + ex);
                DaemonBase.errorExit(null, 1);
            }
        }
    }

    /**
     * Edits a storage resource by its free skey.
     */
    public void editStorage(String freeskey, String[] storageParams,
                            String[] staffEmails, String staffName)
            throws StorageException
    {
            String[] def = getAddStorageParamDefaults();

            String resource       = null;
            String protocols      = null;

            String key      =
                PropertyStrings.findValue(freeskey, "Desc");
            resource        = defaultIfNull(storageParams[0], def[0]);
            protocols       = defaultIfNull(storageParams[1], def[1]);
            String setupUser  = defaultIfNull(storageParams[2], def[2]);
            String setupPwd   = defaultIfNull(storageParams[3], def[3]);

            boolean useSameCredentials = false;
            boolean updateCredentials  = false;
            // When staffEmails is given, its first and second values replace the setup user and
            // setup password, including any taken from storageParams.
            if (staffEmails != null) {
                // The given values replace the setup user and password.
                StringTriple staffInfo = new StringTriple(staffEmails);
                setupUser  = staffInfo.first;
                setupPwd   = staffInfo.second;
            }

            // The descriptor is looked up by the "Desc" value of the free skey and handed to
            // store. This updates that entry, whereas addStorage passes null to create a new one.
            RemoteDescriptor desc = descriptors.getById(key);
            descriptors.store(desc,
                        resource, protocols,
                        0, 0, 1.0d,
                        setupUser, setupPwd,
                        useSameCredentials, updateCredentials);

            // publish new information.
            republishDevices();
    }

    /**
     * Unlike clean(), there is no separate MountException branch here. Every exception that is not
     * a StorageException is reduced to its text.
     */
    public void exportSvol(String useSKey, String host, String protocol)
            throws StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useSKey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                acc.share(host, protocol);
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Called by the user after calling createSvolAsync and after
     * subsequent calls to isCreateSvolAsyncComplete() return true.
     */
    public String finalizeCreateSvolAsync(String whichCreate)
                    throws StorageException
    {
        // At this time we don't need to do anything here...
        return whichCreate;
    }

    /**
     * Passing every supported protocol means the intersection is empty only when no protocols
     * exist at all.
     */
    public long getAccessPriority(long bytes) {
        return getAccessPriority(bytes, getSupportedProtocols(), null);
    }

    public long getAccessPriority(long bytes, String useSkey) {
        return getAccessPriority(bytes, getSupportedProtocols(), useSkey);
    }

    /**
     * The following is the default policy for computing access priorities.
     */
    public long getAccessPriority(
                        long bytes, String[] protocols, String policy) {

        // Only answer if one of the given protocols is supported.
        String[] allowed =
            StringUtils.stringArrayIntersect(protocols, getSupportedProtocols());

        // The priority is whatever the table's getMaxSize reports for the requested bytes. Having
        // no common protocol, or any failure in that call, yields 0.
        if (allowed.length > 0) {
            try {
                return descriptors.getMaxSize(bytes);
            } catch (Exception useless) {
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    public String[] getAddStorageParamDefaults()
        throws StorageException
    {
        // The entries line up by index with getAddStorageParameters, getAddStorageParamListValues
        // and getAddStorageParamTypes: Resource, Protocol, Setup User, Setup Password.
        return new String[] {
                "",
                "",
                "",
                ""
        };
    }

    public String[][] getAddStorageParamListValues() throws StorageException {
        // Only the Protocol slot offers a list of values, taken from the platform's protocols.
        return new String[][] {
                    null,
                    getAddStorageProtocols(),
                    null,
                    null
        };
    }

    public int[] getAddStorageParamTypes()
            throws StorageException
    {
        return new int[] {
                2,
                2,
                2,
                2
        };
    }

    /**
     * This asks for distribution protocol information,
     * and any resource information.
     */
    public String[] getAddStorageParameters()
        throws StorageException
    {
        // this gives you an array of names that are relevant to
        // the parameters used in addStorage().
        return new String[] {
                "Resource",
                // this gives you a list of possible protocols.
                "Protocol",
                // this gives you the username and password to be used
                // to login while you're setting up.
                "Setup User",
                "Setup Password"
        };
    }

    /**
     * This returns a list of protocols that must be used
     * to create shared storage directories in distribution servers.
     */
    public String[] getAddStorageProtocols()
        throws StorageException
    {
        try {
            // This list must always be returned in accordance to the
            // architecture of the platform that we're bound to.
            return ShareProtocol.detectProtocols(platform);
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Returns all the protocols that this class supports.
     */
    private String[] getSupportedProtocols()
    {
        // This is every protocol name, regardless of platform. getAddStorageProtocols, by
        // contrast, is limited to the bound platform.
        return ShareProtocol.getProtocolNames();
    }

    /**
     * This is the status of the create operation.
     */
    public String getCreateSvolAsyncStatus(String whichCreate)
                    throws StorageException
    {
        // Since createSvol() is currently implemented
        // synchronously, there is no status to report.
        return null;
    }

    /**
     * Determines the used disk usage in the specified shared volume.
     */
    public long getDiskUsage(String useskey, String[] remoteParams,
             String subDir, String volume)
        throws StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useskey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                StringTriple remote = new StringTriple(remoteParams);

                return (acc.getDiskUsage(remote,
                                             volume));
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (MountException dux) {
            throw new StorageException(dux);
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Returns the raw export name of the resource.
     */
    public String getExportName(String useskey, String execGroup, String staffEmails)
        throws StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useskey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                return acc.getRemotePath();
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Returns the # of bytes free.
     */
    public long getFsFreeSpace(
                String useskey, String[] remoteParams)
                    throws RemoteException, StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useskey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                return (acc.getFreeSpace(new StringTriple(remoteParams)));
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (MountException dux) {
            throw new StorageException(dux);
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Returns the # of bytes total.
     */
    public long getFsTotalSpace(
                String useskey, String[] remoteParams)
                    throws RemoteException, StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useskey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                return (acc.getTotalSpace(new StringTriple(remoteParams)));
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (MountException dux) {
            throw new StorageException(dux);
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Returns the # of bytes used.
     */
    public long getFsUsedSpace(
                    String useskey, String[] remoteParams)
                        throws RemoteException, StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useskey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                return acc.getBlockSize(new StringTriple(remoteParams));
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (MountException dux) {
            throw new StorageException(dux);
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Called to get the distribution protocols required in the
     * specific resource referred to by useSKey.
     */
    public String[] getProtocols(String useSKey, String dataAddr)
            throws StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useSKey, "ResIDs");
            RemoteDescriptor desc = descriptors.getDesc(ids);

            return desc.getProtocolList();
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Describes the storage resource named by the free skey.
     */
    public String getStorageInfo(String useSKey)
            throws StorageException
    {
        String key  = PropertyStrings.findValue(useSKey, "Desc");

        // newAccessor may return null, in which case the method returns null instead of a
        // description.
        RemoteDescriptor desc = descriptors.getById(key);

        ShareProtocol acc =
                descriptors.newAccessor(desc, null, platform);
        // Describe our "account"
        return (acc == null) ? null : acc.describe(desc);
    }

    public String[] getStorageParameters(String freeskey)
            throws StorageException
    {
            String key  = PropertyStrings.findValue(freeskey, "Desc");

            RemoteDescriptor desc = descriptors.getById(key);
            // Setup credentials are never returned. Empty strings keep their slots so the array
            // still matches the four-entry layout used by addStorage.
            return new String[] {
                desc.getResource(),    // resource value (ex. exportname).
                desc.getProtocols(),   // the protocol used to create one
                "",                    // setup user (blank, secure)
                "",                    // setup password (blank, secure)
            };

    }

    /**
     * Obtains the protocols of a particular storage resource.
     */
    public String[] getStorageProtos(String freeskey)
            throws StorageException
    {
            String key  = PropertyStrings.findValue(freeskey, "Desc");

            RemoteDescriptor desc = descriptors.getById(key);
            return desc.getProtocolList();
    }

    /**
     * Returns the host of the svol named by the useskey.
     */
    public String getSvolIP(String useskey)
            throws RemoteException, StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useskey, "ResIDs");

            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                return acc.getHost();
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }

    /**
     * Called at the end of the constructor, after the daemon
     * framework has been initialized.
     */
    private void onInitialized()
    {
    }

    /**
     * Called by the user after calling createSvolAsync() to
     * determine the state of the call.
     * In implementations where the method is synchronous,
     * this should always return true.
     */
    public boolean isCreateSvolAsyncComplete(String whichCreate)
                    throws StorageException
    {
        // Since createSvol() is currently implemented
        // synchronously, we don't need to do anything too different
        // or fancy.

        return true;
    }

    public String[] listStorage(String argument)
            throws StorageException
    {
        // Produces one free skey per descriptor id, in the same order. The argument is not used.
        String[] skeys = descriptors.getAllIds();
        String[] realSKeys = new String[skeys.length];

        for (int i = 0; i < realSKeys.length; i++) {
            realSKeys[i] = formatFreeSkey(skeys[i]);
        }

        return realSKeys;
    }

    /**
     * Lists every svol known to the remote descriptor table.
     */
    public String[] listSvols(String ignored)
            throws StorageException
    {
        // Produces one svol string per resource id, in the same format createSvol returns. A
        // failure on any single resource aborts the whole list.
        try {
            // Start by getting all of our remote resource
            // descriptions...
            String[] allResIds = descriptors.getAllResIds();
            String[] allRemoteSvols =
                new String[allResIds.length];

            for (int i = 0; i < allRemoteSvols.length; i++) {
                String currResId = allResIds[i];

                // Create an attribute for this resource.
                // We'll use it for when we want to publish our
                // resource.
                String currSvolAttribute =
                        mangleLocalStoreAttrName(
                        PropertyStrings.findValue(currResId,
                                "descId"));

                ShareProtocol acc =
                    descriptors.createAccessor(currResId, platform);

                allRemoteSvols[i] =
                    formatSvolResource(currSvolAttribute,
                            allResIds[i],
                            acc.getHost(),
                            acc.getExportPath());
            }

            return allRemoteSvols;
        } catch (Exception e) {
            throw new StorageException (e.toString());
        }
    }

    /**
     * Mainline ...
     */
    public static void main(String[] args)
    {
        driverStart(null, args);
    }

    private String formatFreeSkey(String skId)
    {
        return "Type=FreeSkey;" +
                 "Desc={" + skId + "}";
    }

    private String formatSvolResource(String attribute, String resId,
                            String host, String exportPath)
    {
        return "Type=SVOLRES;" +
                 "Subtype=RemoteDir;" +
                 "StorageID=" +
                 attribute + ";" +
                 "ResIDs={" +
                 resId + "};" +
                 "Machine=" + host + ";" +
                 "Dir=" + exportPath;
    }

    /**
     * The prefix matches the name given to the descriptor table in the constructor. Changing one
     * without the other makes published attribute names disagree with the table.
     */
    protected String mangleLocalStoreAttrName(String localAttr) {
        return "StorageDaemon::0.1" + "::" + localAttr;
    }

    /**
     * Resizing an svol is not supported.
     */
    public String mutateSvol(String name, String[] remoteParams,
                            String newSizeBytes)
                    throws StorageException
    {
        throw new StorageException("Unsupported");
    }

    /**
     * Only null is replaced. An empty string is kept as it is.
     */
    private String defaultIfNull(String value, String dflt) {
        if (value == null) {
            return dflt;
        } else {
            return value;
        }
    }

    public void removeStorage(String freeskey)
                    throws StorageException
    {
        String key =
                PropertyStrings.findValue(freeskey, "Desc");

        descriptors.remove(key);
        // republish devices.
        republishDevices();
    }

    /**
     * Republishes the current descriptor ids through reinitialize. addStorage, editStorage and
     * removeStorage call it after each change so the published list follows the table.
     */
    public void republishDevices()
        throws StorageException
    {
        // publish new information.
        String[] ids = descriptors.getAllIds();
        Vector ipAddrs = new Vector();
        for (int i = 0; i < ids.length; i++) {
            ipAddrs.add(ids[i]);
        }
        reinitialize(ipAddrs, null);
    }

    private static void printUsage()
    {
        System.err.println("E1EEStorageDaemon (c) 2000, 2001 Example Software Corp.");
        System.err.println("");
        System.err.println("  Syntax: java E1EEStorageDaemon");
        System.err.println("               [-sdom StorageDomain] [-console] [-consoleserver]");
        System.err.println("               [-description DaemonDesc]");
        System.err.println("               [-instanceId InstanceID | -name Daemon-name]");
        System.err.println("               ...");
        System.err.println("");
        System.err.println("  Where:  StorageDomain ... The named storage domain to join.");
        System.err.println("          DaemonDesc ...... Unique decriptive string for this daemon.");
        System.err.println("          InstanceID ...... The instance ID used to form a unique name.");
        System.err.println("          Daemon-name ..... A unique name for this daemon.");
        System.err.println("          -console ........ Start a local console.");
        System.err.println("          -consoleserver .. Start a console server.");
        System.err.println("");
    }

    /**
     * Indicates that we can manage storage resources.
     */
    public boolean supportsStorageManagement() {
        return true;
    }

    /**
     * An interactive check that pauses for ENTER on System.in. The nested finally blocks delete
     * the svol before removing the storage, and still remove the storage if svol creation fails.
     * Any exception exits with status 1.
     */
    private static
    void testStorageLifecycle(E1EEStorageDaemon daemon)
    {
        // Test:
        //
        // 1. addStorage()
        // 2. getStorageProtos(), getStorageInfo(), listStorage()
        // 3. createSvolAsync()
        // 4. deleteSvol()
        // 5. removeStorage()
        try {
            BufferedReader inc = new BufferedReader(new InputStreamReader(System.in));
            String[] args = { null, null, null };

            System.out.println("Supports = " + daemon.supportsStorageManagement());

            // Add a storage location, hold its storage ID
            String freeSKey = daemon.addStorage(new String[] {
                null,
                "192.168.1.246:/nfs/testuser/x",
                "nfs",
                null,
                "20",
                null,
            }, null);
            try {
                System.out.println("freeSkey = " + freeSKey);


                System.out.println("Press ENTER to continue ...");
                inc.readLine();

                // Test getting storage information
                String[] protos = daemon.getStorageProtos(freeSKey);
                System.out.print("Protocols =");
                for (int i = 0; i < protos.length; i++) {
                    System.out.print(" " + protos[i]);
                }
                System.out.println("");
                String diffStorageAddr = daemon.getStorageInfo(freeSKey);
                System.out.println("Storage Info = " + diffStorageAddr);

                String[] allStorage = daemon.listStorage(null);
                System.out.println("All Storage:");
                for (int i = 0; i < allStorage.length; i++) {
                    System.out.println("> " + allStorage[i]);
                }

                System.out.println("Press ENTER to continue ...");
                inc.readLine();

                // Test creating a storage volume
                String svol = daemon.createSvolAsync(args,
                    freeSKey,
                    1000,
                    protos,
                    null);
                try {
                    System.out.println("Svol = " + svol);

                    System.out.println("Press ENTER to continue ...");
                    inc.readLine();
                } finally {
                    System.out.println("Removing svol");
                    daemon.deleteSvol(svol, args);
                }
            } finally {
                // Test removing the storage location
                System.out.println("Removing storage");
                daemon.removeStorage(freeSKey);
            }

            System.out.println("Press ENTER when done ...");
            inc.readLine();
        } catch (Exception ex) {
            System.out.println("test: Exception " + ex);
            DaemonBase.errorExit(null, 1);
        }
    }

    private static
    void testSkeyAllocation(E1EEStorageDaemon daemon)
    {
        // Test allocating a lot of skeys.
        try {
            BufferedReader inc = new BufferedReader(new InputStreamReader(System.in));
            String[] args = { null, null, null };

            // Sizes run from 1 x 250,000,000 up to 19 x 250,000,000 = 4,750,000,000 bytes. From eb
            // = 9 on (2,250,000,000) the size exceeds the int range, which is why eb and
            // CHUNK_BYTES are long.
            for (long eb = 1; eb < 20; eb++) {
                String[] svols = new String[2];
                boolean[] exported = new boolean[2];
                for (int i = 0; i < svols.length; i++) {
                    System.out.println("Press ENTER to create an skey #" +
                                        i + " of " + (eb * CHUNK_BYTES) +
                                        " bytes ...");
                    inc.readLine();

                    try {
                        // Test creating a storage volume
                        String createToken = daemon.createSvolAsync(args,
                            eb * CHUNK_BYTES,
                            null,    // allow any protocol
                            null);

                        System.out.println("Pending = " + createToken);

                        try {
                            boolean complete = false;
                            // isCreateSvolAsyncComplete always returns true, so this loop runs
                            // once and the 30-second sleep is never reached.
                            while (! complete) {
                                System.out.println("Status = " +
                                    daemon.getCreateSvolAsyncStatus(createToken));
                                complete = daemon.isCreateSvolAsyncComplete(createToken);
                                if (! complete) {
                                    // Wait 30 seconds.
                                    Thread.sleep(30L * 1000L);
                                }
                            }
                        } finally {
                            // Release the async token and
                            // data associated w/it.
                            svols[i] =
                                daemon.finalizeCreateSvolAsync(createToken);
                        }
                        System.out.println("Skey #" + i + " = " + svols[i]);

                        // Export it locally using the protocol of your choice.
                        daemon.exportSvol(svols[i], "127.0.0.1", "nfs");
                        // This flag is set only after the export succeeds. The cleanup loop below
                        // unexports and deletes only the svols that have it set.
                        exported[i] = true;
                        System.out.println("Space information: " +
                            daemon.getFsTotalSpace(svols[i], args) + " " +
                            daemon.getFsUsedSpace(svols[i], args) + " " +
                            daemon.getFsFreeSpace(svols[i], args));

                        // Delete a test file.
                        System.out.println("Press ENTER to delete file \"abc\" in " +
                                            svols[i]);
                        inc.readLine();

                        try {
                           daemon.deleteFile(svols[i], args, null, "abc");
                        } catch (Exception ex) {
                            System.out.println("Failed: " + ex);
                        }
                    } catch (Exception e2) {
                        System.out.println("Failed: " + e2);
                    }
                }

                for (int i = 0; i < svols.length; i++) {
                    if (exported[i]) {
                        System.out.println("Press ENTER to delete the skey #" +
                                        i + " ...");
                        inc.readLine();
                        daemon.unexportSvol(svols[i], "127.0.0.1", "nfs");
                        daemon.deleteSvol(svols[i], args);
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println("test: Exception " + ex);
            DaemonBase.errorExit(null, 1);
        }
    }

    /**
     * Same structure as testStorageLifecycle. Copies made in the loop are each deleted before the
     * svol is deleted.
     */
    private static
    void testFileCopy(E1EEStorageDaemon daemon)
    {
        // 1. addStorage()
        // 2. createSvolAsync()
        // 3. copyFile() and deleteFile()
        // 4. deleteSvol()
        // 5. removeStorage()
        try {
            BufferedReader inc = new BufferedReader(new InputStreamReader(System.in));
            String[] args = { null, null, null };

            System.out.println("Supports = " + daemon.supportsStorageManagement());

            // Add a storage location, hold its storage ID
            String[] storageParams = new String[] {
                "192.168.1.246:/nfs/testuser/x",
                "nfs",
                null, // blank, secure
                null, // blank, secure
            };

            System.out.println("Press ENTER to add and allocate storage ...");
            inc.readLine();
            String freeSKey = daemon.addStorage(storageParams, null);
            try {
                System.out.println("freeSkey = " + freeSKey);

                // Test creating a storage volume
                String svol = daemon.createSvolAsync(args,
                    freeSKey,
                    1000,
                    daemon.getStorageProtos(freeSKey),
                    null);
                try {
                    System.out.println("Svol = " + svol);

                    System.out.println("Press ENTER to continue ...");
                    inc.readLine();

                    // Test copying a lot of files to the storage location.
                    boolean done = false;
                    while (! done) {
                        System.out.print("Enter a filename to copy (exit when done): "); System.out.flush();
                        String result = inc.readLine().trim();
                        // The word "exit" is matched without regard to case. Every other line is
                        // taken as a file name.
                        if (result.equalsIgnoreCase("exit")) {
                            done = true;
                        } else {
                            String copyResult = result + ".copy";
                            // The copy goes to the resource and protocol given in storageParams,
                            // under the source name with ".copy" appended.
                            daemon.copyFile(svol, args, null, result,
                                storageParams[0], storageParams[1],
                                args,
                                copyResult);
                            try {
                                System.out.println("File copied. Press ENTER to delete copy ...");
                                inc.readLine();
                            } finally {
                                // The copy is deleted in finally, so it is removed even if the
                                // pause for ENTER fails.
                                daemon.deleteFile(svol, args, null, copyResult);
                            }
                        }
                    }
                } finally {
                    System.out.println("Removing svol");
                    daemon.deleteSvol(svol, args);
                }
            } finally {
                // Test removing the storage location
                System.out.println("Removing storage");
                daemon.removeStorage(freeSKey);
            }

            System.out.println("Press ENTER when done ...");
            inc.readLine();
        } catch (Exception ex) {
            System.out.println("test: Exception " + ex);
            DaemonBase.errorExit(null, 1);
        }
    }

    public void unexportSvol(String useSKey, String host, String protocol)
            throws StorageException
    {
        try {
            String ids = PropertyStrings.findValue(useSKey, "ResIDs");
            ShareProtocol acc = descriptors.createAccessor(ids, platform);

            if (acc != null) {
                acc.unshare(host, protocol);
            } else {
                throw new StorageException("Unsupported.");
            }
        } catch (StorageException stox) {
            throw stox;
        } catch (Exception ex) {
            throw new StorageException(ex.toString());
        }
    }
}
