package com.dallenix.daemon.storagedaemon.core;

import com.dallenix.daemon.storagedaemon.util.StorageException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/*
 * Remote methods implemented in the storage daemon
 * 
 * name conventions:
 *      Methods that process a list of items should pluralize the name
 *      of that list (ie. getAddStorageParameters(), not
 *      getAddStorageParameter()) - Also the arguments should be module 
 *      prefixed (getAddStorageProtos(dirname) not getAddStorageProtos(name)
 * parameter order:
 *      leading modifying parameters come first (ie. dirname for most 
 *      svol calls (like getProtocols(dirname, svolname))
 *      modifiers come after protos (ie. getProtocols(protos..., dirname))
 */

public interface StorageDaemonInterface
extends 
Remote
{
    /**
     * Arguments are a list of strings describing the prompts for information 
     * needed for this method.
     * NOTE: Method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param params
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String addStorage(String params[], String dirName)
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
    public boolean adviseCreateSvolAsync(long vdiskSize, String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * Returns true if the svol has the ability to be formatted,
     * otherwise false.
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return
     * @throws RemoteException
     */
    public boolean allowsSvolMutate(String dirName, String vol)
    throws RemoteException;
    
    
    /**
     * in order to simplify crash recovery and testing/debugging, it's 
     * nice to have a tidy-up method.  Take the vol param as a CSV list
     * @param dirName
     * @param vol
     * @throws RemoteException
     * @throws StorageException
     */
    public void clean(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * copy a file <br>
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
    public void copyFile(String dirName, String vol[], 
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
     * @param params svol parameter set
     * @param vdiskSize blockize
     * @param exports exports that must be created
     * @param iface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String createSvolAsync(String params[], long vdiskSize, 
    String exports[], String iface)
    throws RemoteException, StorageException;
    
    
    /**
     * Method to return a string ID-handle that this class will manage internally across
     * sessions (until the ID is discared). Use id to check status or finalize
     * Arguments are a list of strings describing the prompts for information
     * needed for this method
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param params svol parameter set
     * @param initialBlock initial size of the volume to create
     * @param blocksize size of the volume to create
     * @param exports exports that must be created
     * @param iface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String createSvolAsync(String params[], String initialBlock, 
    long blocksize, String exports[], String iface)
    throws RemoteException, StorageException;
    
    
    /**
     * In the cases that a subclass does async file creation, and because it's
     * assumed that this will be fairly infrequent, then it's
     * much simpler to have most file creation syncronously predict and setup 
     * the free space for create meths necessary below to avoid remote over-commitment. 
     * This method is used to advise the daemon to reserve some space. <br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param blocksize
     * @return id
     * @throws RemoteException
     * @throws StorageException
     */
    public String createSvolReserved(long blocksize)
    throws RemoteException, StorageException;
    
    
    /**
     * In the cases that a subclass does async file creation, and because it's
     * assumed that this will be fairly infrequent, then it's
     * much simpler to have most file creation syncronously predict and setup 
     * the free space for create meths necessary below to avoid remote over-commitment. 
     * This method is used to advise the daemon that an async svol creation is complete.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param blocksize
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String createSvolUnreserved(long blocksize)
    throws RemoteException, StorageException;
    
    
    /**
     * delete the files that back volumes (whatever they are for this
     * subclass). <br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param filename
     * @param sourceProto
     * @param sourcePath
     * @throws RemoteException
     * @throws StorageException
     */
    public void deleteFile(String dirName, String filename[], 
    String sourceProto, String sourcePath)
    throws RemoteException, StorageException;
    
    
    /**
     * delete the volume specified here
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param vol
     * @throws RemoteException
     * @throws StorageException
     */
    public void deleteSvol(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * edit the properties of a Storage element.<br>
     * the list of properties to edit is given as a set of 
     * parameter names and values.<br>
     * note that these edits should be applied to the local storage record<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param params
     * @param paramValues
     * @param restoreToSystem
     * @throws RemoteException
     * @throws StorageException
     */
    public void editStorage(String dirName, String params[], 
    String paramValues[], String restoreToSystem)
    throws RemoteException, StorageException;
    
    
    /**
     * Arguments are a list of strings describing the prompts for information
     * needed for this method<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param svol
     * @param protocol
     * @throws RemoteException
     * @throws StorageException
     */
    public void exportSvol(String dirName, String svol, 
    String protocol)
    throws RemoteException, StorageException;
    
    
    /**
     * Method to return a string ID-handle that this class will manage internally across
     * sessions (until the ID is discared). Use id to check status or finalize
     * Arguments are a list of strings describing the prompts for information
     * needed for this method<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param id
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String finalizeCreateSvolAsync(String id)
    throws RemoteException, StorageException;
    
    
    /**
     * Get the access priority relative to  file access. <br>
     * This is an integer in units of ms that tells the <br>
     * user the average access time to this store under the IDs<br>
     * access level. It's kind of nebulous, but it has to be to <br>
     * cover the broad range of possibilities here. Local is always 0.<br>
     * > 0 in all other cases.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param vdisk
     * @return
     * @throws RemoteException
     */
    public long getAccessPriority(long vdisk)
    throws RemoteException;
    
    /**
     * Overloads of getAccessPriority(long). Like every method of a Remote interface, each must
     * keep RemoteException in its throws clause for RMI to accept it.
     */
    public long getAccessPriority(long vdisk, String iface)
    throws RemoteException;
    
    /**
     * StorageDaemon names these parameters proto and id; the names may differ, but the types must
     * stay long, String[] and String in this order.
     */
    public long getAccessPriority(long vdisk, String params[], String iface)
    throws RemoteException;
    
    
    /**
     * Returns a list of the parameter defaults for add storage call.
     * These should be obviously be used only as defaults.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String [] getAddStorageParamDefaults()
    throws RemoteException, StorageException;
    
    
    /**
     * Returns a grid of the parameter's QA list values for the add storage call.
     * These should be used to build list and combo boxes in a UI to 
     * populate values a user can connect.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String[][] getAddStorageParamListValues()
    throws RemoteException, StorageException;
    
    
    /**
     * Returns a list of the parameter types for add storage call.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public int [] getAddStorageParamTypes()
    throws RemoteException, StorageException;
    
    
    /**
     * Returns the parameter fields needed to do a storage add<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String[] getAddStorageParameters()
    throws RemoteException, StorageException;
    
    
    /**
     * returns an array of protocols understood for storage 
     * uri forming, but NOT ncessarily listed for this host
     * if no restriction for a class, simple return a null here.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String[] getAddStorageProtocols()
    throws RemoteException, StorageException;
    
    
    /**
     * get the CreateSvolAsyncStatus - percentage complete.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param svol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String getCreateSvolAsyncStatus(String svol)
    throws RemoteException, StorageException;
    
    
    /**
     * get the diskspace used by a file or directory on the local host
     * NOTE:Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param dirName
     * @param paths
     * @param names
     * @param iface
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public long getDiskUsage(String dirName, String paths[], 
    String names, String iface)
    throws RemoteException, StorageException;
    
    
    /**
     * get the path that can be used to import this export on a remote host.
     * This will need to be parsed by substituting an ip for the local host's
     * name. The return value is a URI that begins with the export protocol.
     * (ie: nfs://<hostname>:path/to/export)
     * NOTE:Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String getExportName(String dirName, String vol, String iface)
    throws RemoteException, StorageException;
    
    
    /**
     * get the free space for a given file in the given dir on the local host<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public long getFsFreeSpace(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * get the Total size for a given file in the given dir on the local host<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public long getFsTotalSpace(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * get the amount of space used for a given file in the given dir on 
     * the local host<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public long getFsUsedSpace(String dirName, String vol[])
    throws RemoteException, StorageException;
    
    
    /**
     * Get the user visible name.
     */
    public String getName()
    throws RemoteException;
    
    
    /**
     * Arguments are a list of strings describing the prompts for information
     * needed for this method<br>
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.<br>
     * @param dirName
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String[] getProtocols(String dirName, String vol)
    throws RemoteException, StorageException;
    
    
    /**
     * Get the signature name (used by LUS and logging)
     */
    public String getSignature()
    throws RemoteException;
    
    
    /**
     * return false if the pole doesn't know about storage files. 
     * This method expects config vars in the pole config file.
     * The src code doesn't have info about the config on the machine
     * to associate them with a given file system.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String getStorageInfo(String dirName)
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
    public String[] getStorageParameters(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * Call getStorageParameters(dirName) to get a list of parameters to send to this call.
     * return any protos as accessible (may be blank)
     * in the case of many exports, this method needs to shortcut (based on dirName) and
     * only look at the NSF store (ie. filter by store's proto)
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String[] getStorageProtos(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * Get the svol access IP address. If null, then any address on the machine
     * is appropriate. Otherwise this IP is the target of the nax connection. Null
     * or "" means any connection address.<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param vol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String getSvolIP(String vol)
    throws RemoteException, StorageException;
    
    
    /**
     * Is this component up?<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @return
     * @throws RemoteException
     */
    public boolean isAlive()
    throws RemoteException;
    
    
    /**
     * return false if async creation is not yet complete<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param svol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public boolean isCreateSvolAsyncComplete(String svol)
    throws RemoteException, StorageException;
    
    
    /**
     * return a list of storage devices on this host<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String[] listStorage(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * list the NSF volumes we have<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String[] listSvols(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * Arguments are a list of strings describing the prompts for information
     * needed for this method
     * @param svol
     * @return
     * @throws RemoteException
     * @throws StorageException
     */
    public String mutateSvol(String svol, String params[], String paramValue)
    throws RemoteException, StorageException;
    
    
    /**
     * tell the daemon to remove a storage element and associated data.<br>
     * Arguments are a list of strings describing the prompts for information
     * needed for this method<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface
     * @param dirName
     * @throws RemoteException
     * @throws StorageException
     */
    public void removeStorage(String dirName)
    throws RemoteException, StorageException;
    
    
    /**
     * return true|false if this store can manage without accessing the <br>
     * filesystem directly<br>
     * NOTE: method signature must be the same as in 
     *      com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface<br>
     * 
     */
    public boolean supportsStorageManagement()
    throws RemoteException;
    
    
    /**
     * tell the daemon to unexport a svol <br>
     * Method signature must be the same as com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface.
     * @param dirName
     * @param vol
     * @param protocol
     * @throws RemoteException
     * @throws StorageException
     */
    public void unexportSvol(String dirName, String vol, 
    String protocol)
    throws RemoteException, StorageException;
    
}
