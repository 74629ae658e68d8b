package com.dallenix.daemon.storagedaemon.core;

import com.dallenix.admin.remoteconsole.core.ConsoleServiceCallback;
import com.dallenix.admin.remoteconsole.core.RemoteConsoleService;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.storagedaemon.util.StorageException;
import com.dallenix.util.lookup.ServiceProxy;
import net.jini.lease.LeaseRenewalManager;
import net.jini.lookup.ServiceIDListener;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceID;
import net.jini.lookup.entry.Name;

/**
 * Abstraction for a  Storage Daemon. Real daeamons will derive 
 * from this class and implement methods defined here as abstract methods.
 * 
 * Please observe the following signature conventions and rules...
 * 
 * name conventions:
 * 		Methods that process a list of items should pluralize the name
 * 		of that list (ie. getAddStorageParameters(), not
 * 		getAddStorageParameter()) - Also the arguments should be module 
 * 		prefixed (getAddStorageProtos(dirname) not getAddStorageProtos(name)
 * parameter order:
 * 		leading modifying parameters come first (ie. dirname for most 
 * 		svol calls, like getProtocols(dirname, svolname)
 * 		modifiers come after protos (ie. getProtocols(protos..., dirname)
 */

public abstract class StorageDaemon
extends DaemonBase
implements StorageDaemonInterface,
        ServiceIDListener,
        RemoteConsoleService,
        ConsoleServiceCallback
{
    /**
     * Versioning of this class.
     */
    public static final String versionStr = "StorageDaemon::0.1";

    /**
     * Construct the StorageDaemon implementation.
     */
    public StorageDaemon(String name)
    throws RemoteException
    {
        // DaemonBase takes the name; registration with the lookup service happens only later, in
        // initialize.
        super(name);
    }   
    
    /**
     * Arguments are a list of strings describing the prompts for information 
     * needed for this method.
     *  NOTE: Method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param params
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String addStorage(String params[], String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * advise the daemon about an async create request
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param vdiskSize
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract boolean adviseCreateSvolAsync(long vdiskSize, String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * Returns true if the svol has the ability to be formatted,
     * otherwise false.
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return
     * @throws RemoteException
     */
    public abstract boolean allowsSvolMutate(String dirName, String vol)
    throws RemoteException;
    
    
    /**
     * register the service after creation or change to the set of file systems
     * being managed
     *
     */
    private void registerService()
    {
        //--------- calculate Number of entries needed -------------------------
        int sddDirCount = 0, sddDevCount = 0;
        // Either list may be null; it then contributes no attributes.
        if (sddDirectories != null) sddDirCount = sddDirectories.size();
        if (sddDevices != null) sddDevCount = sddDevices.size();
        int numEntries = sddDirCount + sddDevCount;
        
        //--------- build the entries ------------------------------------------
        Entry[] attributes = new Entry[numEntries+2];
        int i;
        // Layout: directory names first, then device names, then the storage domain and the
        // signature. Example: 2 directories and 1 device give 5 entries: 0-1 directories, 2 the
        // device, 3 "Sdomain=...", 4 the signature.
        for (i = 0; i < sddDirCount; i++) {
            // Elements must be Strings; any other type throws ClassCastException here, outside the
            // try below, and reaches the caller of initialize or reinitialize.
            attributes[i] = new Name(mangleLocalStoreAttrName((String)sddDirectories.get(i)));
        }
        // i continues from sddDirCount, so the device index is taken back to zero with i -
        // sddDirCount.
        for (i = sddDirCount; i < (sddDevCount+sddDirCount); i++) {
            attributes[i] = new Name(mangleLocalStoreAttrName((String)sddDevices.get(i - sddDirCount)));
        }
        attributes[sddDirCount+sddDevCount] = new Name(buildStorageDomainString());
        attributes[sddDirCount+sddDevCount+1] = new Name(getSignature());
        
        String msg;
        //---------- register the service --------------------------------
        try {
            // isReRegister starts true and turns false when an earlier registration is released,
            // so "Started" is logged only for the first registration.
            boolean isReRegister = true;
            if (registration != null) {
                // The old registration is released before the new one is built, so the two never
                // coexist here.
                registration.release();
                registration = null;
                isReRegister = false;
            }
            // The old ID is cleared; serviceIDNotify stores the ID delivered for the new
            // registration.
            serviceID = null;
            registration = new ServiceProxy(this, attributes, this, new LeaseRenewalManager());
            
            if (isReRegister)
                log(3, 1, 0, "Started: " + toString());
        } catch (Exception e) {
            // Failures are logged, not thrown; if building the new registration fails after the
            // release, registration stays null.
            msg = "server: StorageDaemon.init(): Exception " + e;
            log(5, 1, e, msg);
        }
    }
    
    
    /**
     * in order to simplify crash recovery and testing/debugging, it's 
     * nice to have a tidy-up method.  Take the vol param as a CSV list
     * @param dirName
     * @param vol
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract void clean(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * handle for async init of console service
     */
    private boolean consoleStarted = false;
    /**
     * consoleAddress and consolePort are meaningful only after consoleStarted is set.
     */
    private InetAddress consoleAddress;
    private int consolePort;
    
    /**
     * Implementation of the ConsoleServiceCallback interface. Records the
     * address and port of the started console service.
     * @param address
     * @param port
     */
    public void consoleServiceCallback(InetAddress address, int port)
    {
        consoleAddress = address;
        consolePort = port;
        // consoleStarted is set last, after address and port are stored.
        consoleStarted = true;
        // address must not be null: this line dereferences it after the fields are already set.
        log(3, 1, 0, "Remote console service started on telnet://" + consoleAddress.getHostAddress() + ":" + consolePort + "/");
    }
    
    
    /**
     * copy a file and record source and dest addresses
     * these entities can be on the local host or remote hosts to be
     * examined by both su/pw to the master host and then the respective
     * access protocols. (ie. ssh|rsh<->nfs or ftp->vsftp or ftp->wuftp)
     * @param dirName
     * @param vol
     * @param sourceProto
     * @param sourceIP
     * @param sourcePath
     * @param sUid
     * @param sUPw
     * @param destPath
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract void copyFile(String dirName, String vol[], 
    String sourceProto, String sourceIP,
    String sourcePath, String sUid, String sUPw[],
    String destPath)
    throws RemoteException, StorageException;
    
    
    
    /**
     * Method to return a string ID-handle that this class will manage internally across
     * sessions (until the ID is discared). Use id to check status or finalize
     * Arguments are a list of strings describing the prompts for information
     * needed for this method
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return id string id to track svol with
     */
    public abstract String createSvolAsync(String params[], long vdiskSize, 
    String exports[], String iface)
    throws RemoteException, StorageException;
    
    
    /**
     * Method to return a string ID-handle that this class will manage internally across
     * sessions (until the ID is discared). Use id to check status or finalize
     * Arguments are a list of strings describing the prompts for information
     * needed for this method
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param params storage information parameters
     * @param initialBlock initial size of the volume
     * @param blocksize blocksize for volume to be created
     * @param exports the export list
     * @param iface the network interface card to listen on
     * @return created Id name of svol created
     */
    public abstract String createSvolAsync(String params[], String initialBlock,
    long blocksize, String exports[], String iface)
    throws RemoteException, StorageException;
    
    
    /**
     * In the cases that a subclass does async file creation, and because it's
     * assumed that this will be fairly infrequent, then it's
     * much simpler to have most file creation syncronously predict and setup 
     * the free space for create meths necessary below to avoid remote over-commitment. 
     * This method is used to advise the daemon to reserve some space.
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param blocksize
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String createSvolReserved(long blocksize)
    throws RemoteException, StorageException;
    
    
    /**
     * In the cases that a subclass does async file creation, and because it's
     * assumed that this will be fairly infrequent, then it's
     * much simpler to have most file creation syncronously predict and setup 
     * the free space for create meths necessary below to avoid remote over-commitment. 
     * This method is used to advise the daemon that an async svol creation is complete.
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param blocksize
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String createSvolUnreserved(long blocksize)
    throws RemoteException, StorageException;
    
    /**
     * delete the files that back volumes (whatever they are for this
     * subclass).
     * @param dirName
     * @param filename
     * @param sourceProto
     * @param sourcePath
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract void deleteFile(String dirName, String filename[], 
    String sourceProto, String sourcePath)
    throws RemoteException, StorageException;
    
    /**
     * Deletes the given volumes under dirName; the signature must match
     * StorageDaemonInterface.deleteSvol.
     */
    public abstract void deleteSvol(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * Method to save the contents of a directory and try to restore exports
     * to the current protocol/path/uid/pw
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param dirName
     * @param params
     * @param paramValues
     * @param restoreToSystem
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract void editStorage(String dirName, String params[], 
    String paramValues[], String restoreToSystem)
    throws RemoteException, StorageException;
    
    
    /**
     * create an export for the named svol
     * Arguments are a list of strings describing the prompts for information
     * needed for this method
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param dirName
     * @param svol
     * @param protocol
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract void exportSvol(String dirName, String svol, 
    String protocol)
    throws RemoteException, StorageException;
    
    
    /**
     * Method to return a string ID-handle that this class will manage internally across
     * sessions (until the ID is discared). Use id to check status or finalize
     * Arguments are a list of strings describing the prompts for information
     * needed for this method
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param id for this svol creation
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String finalizeCreateSvolAsync(String id)
    throws RemoteException, StorageException;
    
    
    /**
     * Get the access priority relative to  file access. 
     * This is an integer in units of ms that tells the 
     * user the average access time to this store under the IDs
     * access level. It's kind of nebulous, but it has to be to 
     * cover the broad range of possibilities here. Local is always 0.
     * method signature must be same as in 
     * com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.java
     */
    public abstract long getAccessPriority(long vdiskSize)
    throws RemoteException;
    /**
     * Parameter names differ from StorageDaemonInterface, which calls this one iface; only the
     * types have to match for the override.
     */
    public abstract long getAccessPriority(long vdiskSize, String dirName)
    throws RemoteException;
    /**
     * Here proto and id stand where the interface has params and iface; again only the types
     * count.
     */
    public abstract long getAccessPriority(long vdiskSize, String proto[], 
            String id)
    throws RemoteException;
    
    /**
     * Returns a list of the parameter defaults for add storage call.
     * These should be obviously be used only as defaults.
     * method signature must be same as in 
     * com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.java
     */
    public abstract String[] getAddStorageParamDefaults()
    throws RemoteException, StorageException;
    
    /**
     * Returns a grid of the parameter's QA list values for the add storage call.
     * These should be used to build list and combo boxes in a UI to 
     * populate values a user can connect.
     */
    public abstract String[][] getAddStorageParamListValues()
    throws RemoteException, StorageException;
    
    /**
     * Returns a list of the parameter types for add storage call
     * method signature must be same as in 
     * com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.java
     */
    public abstract int[] getAddStorageParamTypes()
    throws RemoteException, StorageException;
    
    /**
     * Returns the parameter fields needed to do a storage add
     * method signature must be same as in 
     * com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.java
     */
    public abstract String[] getAddStorageParameters()
    throws RemoteException, StorageException;
    
    /**
     * returns an array of protocols understood for storage 
     * uri forming, but NOT ncessarily listed for this host
     * if no restriction for a class, simple return a null here
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     */
    public abstract String[] getAddStorageProtocols()
    throws RemoteException, StorageException;
    
    /**
     * Returns the address of the console service, or null if it has not started.
     */
    public InetAddress getConsoleServiceInetAddress()
    {
        // Until the callback has run, callers get null rather than an unset address.
        if (consoleStarted) return(consoleAddress);
        return(null);
    }
    
    /**
     * Returns the port of the console service, or 0 if it has not started.
     */
    public int getConsoleServicePort()
    {
        if (consoleStarted) return(consolePort);
        return(0);
    }
    
    /**
     * get the CreateSvolAsyncStatus - percentage complete.
     * Method signature must be the same as in 
     * com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param svol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String getCreateSvolAsyncStatus(String svol)
    throws RemoteException, StorageException;

    /*
     * returns the host part of the daemon ident: "Host=<hostName>", followed
     * by "::" and the given prefix if it is not null.
     * IF a stored name is configured, always return that instead.
     * null on error.
     */
    private String buildHostString(String prefix)
    {
        //-------- check for a stored name --------------------------------------
        String storedName = getStoredName();
        // A configured driver.stored.name wins outright: it is returned as is, with no "Host=" and
        // no prefix.
        if (storedName != null) {
            return(storedName);
        }
        
        //-------- build hostname string ----------------------------------------
        try {
            String ipaddr;
            // If the local address lookup throws, null is returned, and getSignature then falls
            // back to versionStr alone.
            ipaddr = InetAddress.getLocalHost().getHostAddress();
            // Uses the hostName field, which initialize sets before calling this. Example:
            // hostName "node1" and prefix "dev0" give "Host=node1::dev0".
            if (prefix == null)
                return("Host=" + hostName);
            else
                return("Host=" + hostName  + "::" + prefix);
        } catch (Exception e) { return (null); }
    }
    
    
    /**
     * get the description of the Storage from the configuration repository
     */
    private String getStoredDescription()
    {
        return(getProperty("driver.stored.description"));
    }
    
    
    /**
     * get the name of the Storage from the configuration repository
     */
    private String getStoredName()
    {
        return(getProperty("driver.stored.name"));
    }
    
    
    /**
     * get the storage domain from the configuration repository
     * @return
     */
    private String getStoredStorageDomain()
    {
        return(getProperty("driver.stored.storagedomain"));
    }
    
    
    /**
     * get the diskspace used by a file or directory on the local host
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param paths
     * @param names
     * @param iface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract long getDiskUsage(String dirName, String paths[],
    String names, String iface)
    throws RemoteException, StorageException;
    
    
    /**
     * get the path that can be used to import this export on a remote host.
     * This will need to be parsed by substituting an ip for the local host's
     * name. The return value is a URI that begins with the export protocol.
     * (ie: nfs://<hostname>:path/to/export)
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String getExportName(String dirName, String vol,
    String iface)
    throws RemoteException, StorageException;
    
    
    /**
     * get the free space for a given file in the given dir on the local host
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract long getFsFreeSpace(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    
    /**
     * get the Total size for a given file in the given dir on the local host
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract long getFsTotalSpace(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * get the amount of space used for a given file in the given dir on 
     * the local host
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract long getFsUsedSpace(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * Get the IP address of the machine to create urls from
     */
    protected static String getIPAddress()
    {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            ;
        }
        // Falls back to the loopback address when the local host cannot be resolved.
        return "127.0.0.1";
    }
    
    
    /**
     * Return the logging dir from the configuration
     */
    protected String getLogDir()
    {
        return(getProperty("driver.loggingdir"));
    }
    
    /**
     * Implements StorageDaemonInterface.getName; RemoteException can be left off because an
     * implementation may throw fewer exceptions.
     */
    public String getName()
    {
        // A description, when set, is shown instead of the signature.
        if (daemonDesc != null) return(daemonDesc);
        return(getSignature());
    }
    
    /**
     * Arguments are a list of strings describing the prompts for information
     * needed for this method
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String[] getProtocols(String dirName, String vol)
    throws RemoteException, StorageException;
    
    
    /**
     * Build the storage domain attribute string
     */
    private String buildStorageDomainString()
    {
        // Example: storageDomain "lab" gives "Sdomain=lab". This exact string is registered as an
        // attribute, so a new format changes what the lookup service holds.
        return("Sdomain=" + storageDomain);
    }
    
    /**
     * Get the signature name (used by LUS and logging)
     */
    public String getSignature()
    {
        // Example: daemonIdent "Host=node1::dev0" gives "StorageDaemon::0.1::Host=node1::dev0".
        // Also registered as an attribute and used by getName when no description is set.
        if (daemonIdent != null) {
            return(versionStr + "::" + daemonIdent);
        } else {
            return(versionStr);
        }
    }
    
    
    /**
     * return false if the pole doesn't know about storage files. 
     * This method expects config vars in the pole config file.
     * The src code doesn't have info about the config on the machine
     * to associate them with a given file system.
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * 
     */
    public abstract String getStorageInfo(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * get a list of parameter names required to make a call to one arg of 
     * getStorageProtos. Get one number size
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String[] getStorageParameters(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * Call getStorageParameters(dirName) to get a list of parameters to send to this call.
     * return any protos as accessible (may be blank)
     * in the case of many exports, this method needs to shortcut (based on dirName) and
     * only look at the NSF store (ie. filter by store's proto)
     */
    public abstract String[] getStorageProtos(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * get a prefix for use by subclasses to store attrs. Though it's similar
     * to the storeage domain string, it is built from the host name only.
     * 
     * Don't confuse this prefix maker with the function buildHostString()!!
     */
    protected String getStoreageIDPrefix()
    {
        // The literal equals versionStr, so this matches the start of getSignature when
        // daemonIdent came from buildHostString; unlike buildHostString it ignores
        // driver.stored.name.
        return("StorageDaemon::0.1::Host=" + hostName);
    }
    
    
    /**
     * Get the svol access IP address. If null, then any address on the machine
     * is appropriate. Otherwise this IP is the target of the nax connection. Null
     * or "" means any connection address.
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     */
    public abstract String getSvolIP(String vol)
    throws RemoteException, StorageException;
    
    
    /** 
     * Initialize us very well
     */
    protected void initialize(Vector sddDirs, Vector sddDevs, 
    String hostName, String addStoredDomainName, 
    String shortDesc, String texDesc, String deviceName)
    {
        // Both vectors are held by reference; later changes by the caller show up at the next
        // registerService.
        sddDirectories = sddDirs;
        sddDevices = sddDevs;
        // The hostName argument feeds storageDomain only, falling back to
        // driver.stored.storagedomain and then to "".
        if (hostName == null) hostName = getStoredStorageDomain();
        if (hostName == null) storageDomain = "";
        else storageDomain = hostName;
        // The hostName field comes from addStoredDomainName; it must be set before buildHostString
        // below, which reads it.
        this.hostName = addStoredDomainName;
        // A missing shortDesc falls back to driver.stored.description; if both are null, getName
        // uses the signature.
        if (shortDesc == null) shortDesc = getStoredDescription();
        if (shortDesc != null)
            daemonDesc = shortDesc;
        else daemonDesc = null;
        // A given texDesc replaces the host-based ident entirely.
        if (texDesc != null) daemonIdent = texDesc;
        else daemonIdent = buildHostString(deviceName);
        // Registration runs last because the attributes read every field set above.
        registerService();
    }
    
    
    /**
     * Is this component up?
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     */
    public boolean isAlive() 
    { 
        // Never returns false; a call that reaches it is itself the sign of life.
        return(true); 
    }
    
    
    /**
     * Returns true if the console service has started, false otherwise.
     */
    public boolean isConsoleServiceStarted()
    {
        return (consoleStarted);
    }
    
    
    /**
     * return false if async creation is not yet complete
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param svol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract boolean isCreateSvolAsyncComplete(String svol)
    throws RemoteException, StorageException;
    
    
    /**
     * return a list of storage devices on this host
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @return list of storage devices
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String[] listStorage(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * list the NSF volumes we have
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String[] listSvols(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * mangle the attribute name clip/append whatever to make the attribute 
     * name warm and cozy
     */
    protected abstract String mangleLocalStoreAttrName(String inStr);
    
    
    /**
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * Arguments are a list of strings describing the prompts for information
     * needed for this method
     * @param svol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract String mutateSvol(String svol, String params[], 
        String paramValue)
    throws RemoteException, StorageException;
    
    
    /**
     * reinitialize after a reconfiguration or change of state in something
     * that matters
     */
    protected void reinitialize(Vector sddDirs, Vector sddDevs)
    {
        // Only the directory and device lists change; domain, name and ident from initialize are
        // kept.
        sddDirectories = sddDirs;
        sddDevices = sddDevs;
        registerService();
    }
    
    
    /**
     * tell the daemon to remove a storage element and associated data
     * arguments are a list of strings describing the prompts for information
     * needed for this method
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract void removeStorage(String dirName)
    throws RemoteException, StorageException;
    
    
    public void serviceIDNotify(ServiceID id)
    {
        // Replaces any earlier ID; registerService clears it before each new registration.
        serviceID = id;
        log(2, 1, 0, "server: received ServiceID = "
                + id);
    }
    
    
    /**
     * return true|false if this store can manage without accessing the 
     * filesystem directly
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * 
     */
    public abstract boolean supportsStorageManagement()
    throws RemoteException;
    
    
    /**
     * tell the daemon to unexport a svol 
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param dirName
     * @param vol
     * @param protocol
     * @throws RemoteException
     * @throws StorageException
     */
    public abstract void unexportSvol(String dirName, String vol, 
        String protocol)
    throws RemoteException, StorageException;
    
    
    /**
     * svol attributes used to make the sids
     */
    
    private ServiceID serviceID;
    /**
     * Never null after initialize, which falls back to "".
     */
    private String storageDomain;
    private String hostName;
    /**
     * Set by initialize; subclasses can read them directly.
     */
    protected String daemonDesc;
    protected String daemonIdent;
    /**
     * Vectors of String names; either may be null, which registerService treats as empty.
     */
    protected Vector sddDirectories;
    protected Vector sddDevices;
    
    /**
     * handles to the registration we hold in the Jini lookup service
     */
    private ServiceProxy registration = null;
    
}
