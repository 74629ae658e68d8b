package com.dallenix.services.storagemgr.core;

import com.dallenix.services.storagemgr.exception.StorageAccessException;
import com.dallenix.services.storagemgr.exception.StorageQuotaException;
import com.dallenix.services.storagemgr.exception.StorageException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: StorageMgr
 */
public interface StorageMgr extends EJBObject {

	/**
	 * Method to enter a new storage location
	 * 
	 * Keys: storage driver (e.g. WAS), file system path or URI etc.
	 * Parameters: 
	 * 		i.e. "alias=sys/coll", "user=someuser"
	 */
	public String addStorage(String storage, String[] parameters, String key)
			throws RemoteException, StorageException;

	/**
	 * Method to clean (remove all files from) storage
	 * @param key    The key of the storage pool
	 * @param locInf Contains authentication info the caller can provide
	 * @exception    StorageException
	 * @exception    RemoteException from ejbable 
	 */
	public void clean(String key, StorageMgrAccInfo locInf) throws StorageException,
			RemoteException;

	/**
	 * Method to copy (image) a file from source to target storage<br>
	 * Partition target will be kept if already exists.
	 * 
	 * @param sourcePoolKey  The pool key of the source file.
	 * @param locInfSource   Contains authentication info the caller can provide
	 * 		for the file source. Null for none.
	 * @param fileSource     The file name of the source file.
	 * @param targetPoolKey  The pool key of the target file.
	 * @param fileTarget     The file name of the target file.
	 * @param locInfTarget   Contains authentication info the caller can provide
	 * 		for the file target. Null for none.
	 * @param options        Contains optional instructions for the copy process. 
	 * @exception StorageException
	 * @exception RemoteException from ejbable 
	 */
	public void copyFile(String sourcePoolKey,
			StorageMgrAccInfo locInfSource, String fileSource,
			String targetPoolKey, String fileTarget,
			StorageMgrAccInfo locInfTarget, String options) throws StorageException,
			RemoteException;

	/**
	 * Method to create a new storage pool
	 * 
	 * @param locInf 		Contains authentication info the caller can provide.
	 * 					Null for none.
	 * @param accGroup 		The access group of this pool.
	 * @param poolSize		The initial pool size in MB.
	 * @param defaultProto 	The pool's default protocol.
	 * @param skeys			Parameters comprising the pool's skeys
	 * @param values		Parameter's values comprising the pool's skeys 
	 * @exception StorageException
	 * @exception RemoteException
	 */
	public String createPool(StorageMgrAccInfo locInf, String accGroup,
			long poolSize, String defaultProto, String[] skeys,
			String values) throws StorageException, RemoteException;

	/**
	 * Method to delete a file from storage.
	 * @param key Requested pool oat which the file is stored
	 * @param locInf Contains authentication info the caller can provide
	 * @param path if file is in a subdir of the pool
	 * @param fileName the name of the file to delete
	 * @exception StorageException
	 * @exception RemoteException
	 */
	public void deleteFile(String key, StorageMgrAccInfo locInf, String path,
			String fileName) throws StorageException, RemoteException;

	/**
	 * Method to delete a storage pool
	 * @param key    The key of the storage pool
	 * @param locInf Contains authentication info the caller can provide
	 * @exception    StorageException
	 * @exception    RemoteException from ejbable 
	 */
	public void deletePool(String key, StorageMgrAccInfo locInf)
			throws StorageException, RemoteException;

	/**
	 * Method to edit a new storage location
	 * 
	 * Keys: storage driver (e.g. WAS), file system path or URI etc.
	 * Parameters: 
	 * 		i.e. "alias=sys/coll", "user=someuser"
	 */
	public void editStorage(String storage, String[] parameters,
			StorageMgrAccInfo locInf, String key) throws RemoteException, StorageException;

	/**
	 * Method to expose a storage pool (via NFS)
	 * @param filesys File system location intended for export
	 * @param nfs_host Hostname (or wildcard) to refer to export
	 * @param options Options string such as read/write, path etc 
	 * @exception StorageAccessException Export fails
	 * @exception RemoteException from ejbable
	 */
	public void exportPool(String filesys, String nfs_host, String options)
			throws StorageAccessException, RemoteException;

	/**
	 * @param nodeName Storage driver.
	 * @return String[] Storage default parameter values, never null.
	 * Array size equal to getAddStorageParameters().
	 */
	public String[] getAddStorageParamDefaults(String nodeName)
			throws RemoteException, StorageException;

	/**
	 * @param nodeName Storage driver.
	 * @return String[] Storage list parameter's values, null if not a list parameter.
	 * Array size equal to getAddStorageParameters().
	 */
	public String[][] getAddStorageParamListValues(String nodeName)
			throws RemoteException, StorageException;

	/**
	 * 
	 * @return int[] Modifiers for editable field.
	 * Array size equal to getAddStorageParameters().
	 */
	public int[] getAddStorageParamTypes(String instanceName)
			throws RemoteException, StorageException;

	/**
	 * @param nodeName Storage driver.
	 * @return String[] Parameters for addStorage.
	 */
	public String[] getAddStorageParameters(String nodeName)
			throws RemoteException, StorageException;

	/**
	 * @param nodeName Storage driver.
	 * @return String[] Storage protocols.
	 */
	public String[] getAddStorageProtocols(String nodeName)
			throws RemoteException, StorageException;

	/**
	 * Method to get the pool's size
	 * @param poolname String
	 * @param locInf StorageMgrAccInfo
	 * @param path String
	 * @param fileName String
	 * @exception StorageException
	 * @return long
	 */
	public long getDiskUsage(String poolname, StorageMgrAccInfo locInf,
			String path, String fileName) throws StorageException, RemoteException;

	/**
	 * Method to get export names as a comma separated list
	 * based on a given file system, wildcard host and export options
	 * @param filesys File system, FS might include wildcard characters such as ?,*
	 * @param nfs_host Hostname (or wildcard) to refer to export
	 * @param options Options string such as read/write, path etc 
	 * @exception StorageAccessException Export fails
	 * @exception RemoteException from ejbable
	 */
	public String getExportNames(String filesys, String nfs_host, String options)
			throws StorageAccessException, RemoteException;

	/**
	 * Method to get export names as a comma separated list
	 * based on a given file system, wildcard host and export options
	 * @param filesys File system, FS might include wildcard characters such as ?,*
	 * @param nfs_host Hostname (or wildcard) to refer to export
	 * @param options Options string such as read/write, path etc 
	 * @param hostname IP of a host from which the export is to be used.
	 * @exception StorageAccessException Export fails
	 * @exception RemoteException from ejbable
	 */
	public String getExportNames(String filesys, String nfs_host,
			String options, String hostname) throws StorageAccessException,
			RemoteException;

	/**
	 * Method to get the pool's free space
	 * @param poolname String
	 * @param locInf StorageMgrAccInfo
	 * @return long size in KB
	 */
	public long getFsFreeSpace(String poolname, StorageMgrAccInfo locInf)
			throws RemoteException, StorageException;

	/**
	 * Method to get the pool's total space
	 * @param poolname String
	 * @param locInf StorageMgrAccInfo
	 * @return long size in KB
	 */
	public long getFsTotalSpace(String poolname, StorageMgrAccInfo locInf)
			throws RemoteException, StorageException;

	/**
	 * Method to get the pool's used space
	 * @param poolname The key of the storage pool
	 * @param locInf StorageMgrAccInfo
	 * @return long size in KB
	 */
	public long getFsUsedSpace(String poolname, StorageMgrAccInfo locInf)
			throws RemoteException, StorageException;

	/**
	 * Method to retreive the pool server IP address.
	 * @param filesysPool The pool.
	 * @return String IP address
	 * @exception StorageException node configuration issues
	 * @exception RemoteException bean issues
	 */
	public String getPoolServerIP(String filesysPool) throws RemoteException,
			StorageException;

	/**
	 * Method to give access to the export function,
	 * based on a given protocol (e.g. "nfs")
	 * @param storage_pool Storage pool, location intended for export
	 * @param hostName Hostname (or wildcard) to refer to export
	 * @exception StorageAccessException Export fails
	 * @exception RemoteException from ejbable
	 */
	public String[] getProtocols(String storage_pool, String hostName)
			throws StorageAccessException, RemoteException;

	/**
	 * Method to get information about the pool
	 * @param poolUri URI of the pool
	 */
	public String getStorageInfo(String poolUri) throws RemoteException,
			StorageException;

	/**
	 * Method to get the node's manager name
	 * @param locKey The key of the storage location.
	 * @return The node's manager name.
	 * @exception RemoteException from ejbable 
	 * @exception StorageException can't find pool
	 */
	public String getStorageLocationName(String locKey)
			throws RemoteException, StorageException;

	/**
	 * @param nodeName Storage driver.
	 * @return String[] Storage parameters.
	 */
	public String[] getStorageParameters(String nodeName)
			throws RemoteException, StorageException;

	/**
	 * Method to get drivers available with the given storage manager node.
	 * @return String[]
	 * Minimum: Super uses delegate for everything.
	 * Suggestions: Super, SbBasic, WebPad, SbNfs, Win2k.
	 */
	public String[] getStorageProtos(String nodeName) throws RemoteException,
			StorageException;

	/**
	 * Compares 2 SKeyS data.
	 * @param key1 SKeyS data as String
	 * @param key2 SKeyS data as String
	 * @return true Data matches
	 * @return false At least one attribute doesn't match or no common attribute to compare on.
	 * @exception StorageQuotaException data exception
	 * @exception RemoteException from ejbable
	 */
	public boolean isEqualSkeys(String key1, String key2)
			throws StorageQuotaException, RemoteException;

	/**
	 * Method to list those pools for which the caller 
	 * controls both file maintanance facilities and relevant parts
	 * of the partition.
	 * 
	 * @param skey  Parameter name to test for a match.
	 * @param sval  Parameter value to test for a match,
	 * 			if value is null, value field any value.
	 * @exception StorageQuotaException Unable to search pools
	 * @exception RemoteException from ejbable
	 * @return String[] A list of the paths of each storage location or
	 * 			null if none matches the SKey parameter.
	 */
	public String[] listPools(String skey, String sval)
			throws StorageQuotaException, RemoteException;

	/**
	 * Method to list a subset of storage locations.
	 * @param filter User defined filter (e.g. "type=WAS")
	 * @return String[] The list of keys for each storage location proxy
	 */
	public String[] listStorageLocationItems(String filter)
			throws RemoteException, StorageException;

	/**
	 * Method to list storage managed by this instance
	 * @param filter User defined filter (e.g. "type=OS")
	 * @param scope Additional selection criterion
	 * @return String[] The list of storage locations
	 */
	public String[] listStorageLocations(String filter, String scope)
			throws RemoteException, StorageException;

	/**
	 * Method to remove a storage location proxy
	 */
	public void removeStorage(String poolName) throws RemoteException,
			StorageException;

	/**
	 * Method to get supported protocols (if this node manages NFS).
	 * @return true if storage management is supported
	 * @exception StorageException Server rejects request
	 * @exception RemoteException from ejbable
	 */
	public boolean supportsStorageManagement(String filesysPool)
			throws RemoteException, StorageException;

	/**
	 * Method to stop giving access to the export function,
	 * based on a given protocol (e.g. "nfs")
	 * @param filesys File system, location intended for export
	 * @param nfs_host Hostname (or wildcard) to refer to export
	 * @param options Options string such as read/write, path etc 
	 * @exception StorageAccessException Export fails
	 * @exception RemoteException from ejbable
	 */
	public void unexportPool(String filesys, String nfs_host, String options)
			throws StorageAccessException, RemoteException;
}
