package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;
import com.dallenix.zcil.elements.UserPK;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Remote business interface of the configuration manager. It extends javax.ejb.EJBObject, so
 * clients reach it through the container and any call may cross a process boundary.
 */
public interface ConfigAction extends javax.ejb.EJBObject {

	/**
	 * Add an ImageActivityEvent to the database
	 */
	public void addImageActivityEvent(ActivityContext aActivityContext,
			ImageData aImageData, int aEventCode) throws java.rmi.RemoteException;

	/**
	 * Add a MachineActivityEvent to the database
	 */
	public void addMachineActivityEvent(ActivityContext aActivityContext,
			MachineData aMachineData, int aEventCode) throws java.rmi.RemoteException;

	/**
	 * Add a MachineNICActivityEvent to the database
	 */
	public void addNICActivityEvent(ActivityContext aActivityContext,
			MachineNICData aMachineNICData, int aEventCode) throws java.rmi.RemoteException;

	/**
	 * Add a SubnetActivityEvent to the database
	 */
	public void addSubnetActivityEvent(ActivityContext aActivityContext,
			SubnetData aSubnetData, int aEventCode) throws java.rmi.RemoteException;

	/**
	 * Calls a hardware agent specified by a machine to begin rebooting it to
	 * specified image. Image is expected to be linked to and ready to rebooted
	 * from
	 *
	 * If NO exception is thrown then a value of less than 0 is not allowed. If
	 * such a value is returned, createImage() will consider it a fatal error
	 * and rollback the transaction.
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @return Hardware Agent ID
	 */
	public int beginReboot(ActivityContext aActivityContext, MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Calls a hardware agent specified by a machine to begin save
	 * specified image (while machine is having application installed).
	 * Image is expected to be linked and modifiable.
	 *
	 * If NO exception is thrown then a value of less than 0 is not allowed. If
	 * such a value is returned, createImage() will consider it a fatal error
	 * and rollback the transaction.
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @return Hardware Agent ID
	 */
	public int beginSave(ActivityContext aActivityContext, MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;
	
	/**
	 * Calls a hardware agent specified by a machine to begin save
	 * specified image (while machine is NOT having application installed).
	 * Image is expected to be linked and modifiable.
	 * Image will be unlinked and locked upon completion of operation.
	 *
	 * If NO exception is thrown then a value of less than 0 is not allowed. If
	 * such a value is returned, createImage() will consider it a fatal error
	 * and rollback the transaction.
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @return Hardware Agent ID
	 */
	public int beginSaveWhileDown(ActivityContext aActivityContext, MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Calls a hardware agent specified by a machine to begin shutting
	 * off the machine.
	 *
	 * If NO exception is thrown then a value of less than 0 is not allowed. If
	 * such a value is returned, createImage() will consider it a fatal error
	 * and rollback the transaction.
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @return Hardware Agent ID
	 */
	public int beginShutdown(ActivityContext aActivityContext, MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Calls a hardware agent specified by a machine to begin powering (on) the
	 * specified machine.
	 *
	 * If NO exception is thrown then a value of less than 0 is not allowed. If
	 * such a value is returned, createImage() will consider it a fatal error
	 * and rollback the transaction.
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @return Hardware Agent ID
	 */
	public int beginStartup(ActivityContext aActivityContext, MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Clears the loadOnStartUp flag of specified machine
	 * 
	 * @param aMachinePK
	 *            PK of Machine
	 */
	public void clearLoadOnStartUp(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Clears the saveImageName and sets status to null of specified
	 * machine
	 * 
	 * @param aMachinePK
	 *            PK of Machine
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 */
	public MachineStatus clearMachineStatus(ActivityContext aActivityContext,
			MachinePK aMachinePK) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Creates and persists an image
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aImageData
	 *            Top speed info about image to be created
	 * @return Primary Key of created image
	 * @see create
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public ImagePK createImage(ActivityContext aActivityContext,
			ImageData aImageData, Hashtable aConstraintVarValues) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Creates and persists an image
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aImageData
	 *            Top speed info about image to be created
	 * @param aRemoveImageOnRollback
	 *            Remove image from hardware if transaction fails
	 * @return Primary Key of created image
	 * @see create
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public ImagePK createImage(ActivityContext aActivityContext,
			ImageData aImageData, Hashtable aConstraintVarValues, boolean aRemoveImageOnRollback)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Creates and persists an image
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aImageData
	 *            Top speed info about image to be created
	 * @param aRemoveImageOnRollback
	 *            Remove image from hardware if transaction fails
	 * @param aEnforceName
	 *            Name of image should not already exist
	 * @return Primary Key of created image
	 * @see create
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public ImagePK createImage(ActivityContext aActivityContext,
			ImageData aImageData, Hashtable aConstraintVarValues, boolean aRemoveImageOnRollback,
			boolean aEnforceName) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Creates and persists a lab
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aLabData
	 *            Top speed info about lab to be created
	 * @param aStoragePoolKey
	 *            PK of the storage pool to use for storing the lab image
	 * @return Primary Key of created lab
	 * @see create
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public LabPK createLab(ActivityContext aActivityContext, LabData aLabData,
			String aStoragePoolKey) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Creates and persists a labuser link
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aLabUserData
	 *            Top speed info about LabUserData to be created
	 * @return Primary Key of created LabUser
	 * @see create
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public LabUserPK createLabUser(ActivityContext aActivityContext,
			LabUserData aLabUserData) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Creates and persists machine
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aMachineData
	 *            Top speed info about machine to be created
	 * @param aLoadOnStartUp
	 *            flag indicates whether to load the machine on startup
	 * @return Primary Key of created machine
	 * @see create
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public MachinePK createMachine(ActivityContext aActivityContext,
			MachineData aMachineData, boolean aLoadOnStartUp, Hashtable aConstraintVarValues)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Creates and persists machineNIC
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aMachineNICData
	 *            Top speed info about machineNIC to be created
	 * @return Primary Key of created machineNIC
	 * @see create
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public MachineNICPK createMachineNIC(ActivityContext aActivityContext,
			MachineNICData aMachineNICData, Hashtable aConstraintVarValues) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Creates and persists a subnet
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aSubnetData
	 *            Top speed info about subnet to be created
	 * @param aUIAssetPK
	 *            PK of previously existing SubnetAsset to link new subnet to
	 *            ("New" only from users' perspective)
	 *            <p>
	 *            NULL PK = (NO) indicates subnet is NOT uplink
	 *            <p>
	 *            NON-NULL PK = (YES) indicates subnet IS uplink
	 * @return Primary Key of created subnet
	 * @see SubnetPK
	 * @see SubnetAssetPK
	 * @see create
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public SubnetPK createSubnet(ActivityContext aActivityContext,
			SubnetData aSubnetData, SubnetAssetPK aUIAssetPK, Hashtable aConstraintVarValues)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns true if subnet already has at least 1 machineNIC, false otherwise
	 *
	 * @param aSubnetPK
	 *            PK of subnet to look for machineNICs
	 */
	public boolean doesSubnetHaveMachineNICs(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns true if subnet already has at least 1 machineNIC set to uplink,
	 * false otherwise
	 *
	 * @param aSubnetPK
	 *            PK of subnet to look for uplink machineNIC
	 */
	public boolean doesSubnetHaveUplink(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Find and return PK of image for given image name
	 *
	 * @param aLabPK
	 *            Lab to find image in
	 * @param aName
	 *            image name to find
	 * @see ImagePK
	 */
	public ImagePK findImagePKByName(LabPK aLabPK, String aName)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return MachineData of machine matching the keystring or null if no match
	 * 
	 * @param aKeyString
	 *            keystring of machine to find
	 * @see MachineData
	 */
	public MachineData findMachineByKeystring(String aKeyString)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return MachineData of machine matching the assetSignature or null if no
	 * match
	 *
	 * @param aAssetSignature
	 *            assetSignature of machine to find
	 * @see MachineData
	 */
	public MachineData findMachineBySignature(String aAssetSignature)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Find and return SubnetData of subnet matching name
	 *
	 * @param aSubnetName
	 *            Name of subnet to look for
	 * @param aLabPK
	 *            lab it should be in
	 * @see SubnetData
	 */
	public SubnetData findSubnetByName(String aSubnetName, LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Finishes the save image step of capturing a lab
	 *
	 * This should follow all the storage agent, hardware agent and
	 * capturemgr.finishImageCapture messages involved in the capture
	 *
	 * NOTE: capturing does not necessarily lock the image
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aMachinePK
	 *            PK of Machine image is to be saved from
	 * @param aImageData
	 *            Data of already captured image
	 * @see MachineData
	 * @see Image
	 * @see ServiceException
	 */
	public void finishSaveImage(ActivityContext aActivityContext, MachinePK aMachinePK,
			ImageData aImageData) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns Collection of ImageData for all images belonging to given Account
	 * 
	 * @parm aAccountPK Provide Images under this account
	 * @see ImageData
	 * @exception ServiceException
	 */
	public ImageData[] getAccountsImagesData(AccountPK aAccountPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection (of LabUserData) of all LabUsers of given account
	 * 
	 * @param aAccountPK
	 *            aAccountPK
	 */
	public LabUserData[] getAccountsLabUsersData(AccountPK aAccountPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return LabData[] for all Labs belonging to given Account
	 * 
	 * @parm aAccountPK Provide Labs under this account
	 * @see LabData
	 * @exception ServiceException
	 */
	public LabData[] getAccountsLabsData(AccountPK aAccountPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection of MachineNICData for all machineNICs belonging to all
	 * machines of all labs belonging to given account
	 * 
	 * @parm aAccountPK AccountPK
	 * @see MachineNICData
	 */
	public MachineNICData[] getAccountsMachineNICsData(AccountPK aAccountPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection of MachineData for all machines belonging to all labs
	 * belonging to given account
	 * 
	 * @parm aAccountPK AccountPK
	 * @see MachineData
	 */
	public MachineData[] getAccountsMachinesData(AccountPK aAccountPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns array of MachineStatus for all machines belonging to all labs
	 * belonging to specified account
	 * 
	 * @see MachineStatus
	 */
	public MachineStatus[] getAccountsMachinesStatus(AccountPK aAccountPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns array of SubnetTreeNode of subnets (root is uplink if any)
	 * belonging to labs belonging to account
	 * 
	 * @param aAccountPK
	 *            AccountPK
	 * @see SubnetTreeNode
	 */
	public SubnetTreeNode[] getAccountsSubnetTrees(AccountPK aAccountPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return SubnetData for all subnets belonging to labs of given account
	 * 
	 * @param aAccountPK
	 *            AccountPK
	 * @see SubnetData
	 */
	public SubnetData[] getAccountsSubnetsData(AccountPK aAccountPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection of MachineData for all status = null (ACTIVE) machines
	 * 
	 * @see MachineData
	 */
	public MachineData[] getAllActiveMachinesData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	
	/**
	 * Returns collection of MachineNICData for all gateway machineNICs (if any)
	 *
	 * @see MachineNICData
	 */
	public MachineNICData[] getAllGatewayMachineNICsData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;
	
	/**
	 * Return Collection of IPAddrRange for all IPAddrRanges.
	 * 
	 * @see IPAddrRange
	 */
	public IPAddrRange[] getAllIPAddrRanges() throws com.dallenix.services.util.ServiceException,
	java.rmi.RemoteException;
	
	/**
	 * Return Collection of ImageData for all images
	 * 
	 * @see ImageData
	 */
	public ImageData[] getAllImagesData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Return MachineData for all Interim machines
	 * 
	 * @see MachineData
	 */
	public MachineData[] getAllInterimMachinesData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Return Collection of LabUserData for all labusers
	 * 
	 * @see LabUserData
	 */
	public LabUserData[] getAllLabUsersData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns collection of all labs in Config
	 *
	 * @see LabData
	 */
	public LabData[] getAllLabsData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns collection of all MachineNICs in Config
	 *
	 * @see MachineNICData
	 */
	public MachineNICData[] getAllMachineNICsData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns collection of all Machines in Config
	 *
	 * @see MachineData
	 */
	public MachineData[] getAllMachinesData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns collection of all machines' status in Config
	 * 
	 * @see MachineStatus
	 */
	public MachineStatus[] getAllMachinesStatus() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns array of all shareable (and shared) subnets
	 * 
	 * @see SubnetData
	 */
	public SubnetData[] getAllShareableSubnetsData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns array of all (other) subnets that are currently sharing the same
	 * asset this subnet is using, (never have to return subnet with specified
	 * PK), if empty then subnet is not sharing
	 *
	 * @param aSubnetPK
	 *            PK of subnet to look for other users of asset
	 *
	 * @see SubnetData
	 */
	public SubnetData[] getAllSharingSubnetsData(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * @return Collection of Strings (of Base64 encoded asset signatures) from
	 *         all machines
	 *
	 * @see MachineData
	 */
	public Enumeration getAllSigsFromMachines() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns array of top-level SubnetTreeNodes of ALL labs
	 * <p>
	 * These root SubnetTreeNodes will be of uplink subnets, if present, with
	 * implied (spawned) subnets as children
	 * <p>
	 * If there is no uplink subnet, then the root node will the root of a tree
	 * of spawned subnets, or as many trees as necessary. Other subnets (if any)
	 * will be grouped together as seperate nodes
	 * <p>
	 * Do NOT return labs themselves as SubnetTreeNodes
	 *
	 * @see SubnetTreeNode
	 */
	public SubnetTreeNode[] getAllSubnetTrees() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Findes and returns collection (of SubnetData) of subnets in Config
	 *
	 * @see com.dallenix.zcil.elements.SubnetData
	 */
	public SubnetData[] getAllSubnetsData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Findes and returns collection (of SubnetData) of subnets that are
	 * defined as uplinks
	 *
	 * @see com.dallenix.zcil.elements.SubnetData
	 */
	public SubnetData[] getAllUplinkSubnetsData() throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns assetSpecifics String of specified Image
	 *
	 * @parm aImagePK Image to fetch assetSpecifics from
	 * @see Image
	 * @see ServiceException
	 */
	public String getImageAttributes(ImagePK aImagePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns Hashtable of constraint variables and their values of specified
	 * image
	 *
	 * @parm aImagePK Image to fetch constraint variables from
	 * @see Image
	 * @see ServiceException
	 */
	public Hashtable getImageConstraintVars(ImagePK aImagePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return ImageData of Image specified by aImagePK
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read Image
	 * @see ImageData
	 */
	public ImageData getImageData(ImagePK aImagePK) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Return LabData of Lab specified by aLabPK
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read Lab
	 * @see LabData
	 */
	public LabData getLabData(LabPK aLabPK) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Return LabData of Lab specified by aAccountName and aLabName
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read Lab
	 * @see LabData
	 */
	public LabData getLabDataByNames(String aLabName, String aAccountName)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return storagePoolKey of Lab specified by aLabPK
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read Lab
	 * @see LabData
	 */
	public String getLabStoragePoolKey(LabPK aLabPK) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns LabUserData
	 *
	 * @parm aLabUserPK Provide LabUser of this
	 * @see LabUserData
	 * @exception ServiceException
	 */
	public LabUserData getLabUserData(LabUserPK aLabUserPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return ImageData[] of all Images accessible by given Lab (accessible
	 * images include those owned and shared)
	 * 
	 * @param aLabPK
	 *            LabPK
	 * @see ImagePK
	 */
	public ImageData[] getLabsAccessibleImagesData(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns ImageData[] of local images owned by lab
	 *
	 * @parm aLabPK Provide Images under this lab
	 * @see ImageData
	 * @exception ServiceException
	 */
	public ImageData[] getLabsImagesData(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection (of LabUserData) of all LabUsers of given lab
	 *
	 * @param aLabPK
	 *            LabPK of lab to search labusers for/in
	 */
	public LabUserData[] getLabsLabUsersData(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns Collection (of MachineNICData) of all machine NICs associated
	 * with aLabPK
	 * 
	 * @param aLabPK
	 *            LabPK
	 */
	public MachineNICData[] getLabsMachineNICsData(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns Collection (of MachineData) of all machines associated with
	 * aLabPK
	 * 
	 * @param aLabPK
	 *            LabPK
	 */
	public MachineData[] getLabsMachinesData(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns array of MachineStatus for all machines belonging to given lab
	 * 
	 * @see MachineStatus
	 */
	public MachineStatus[] getLabsMachinesStatus(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns array of top-level SubnetTreeNodes associated with aLabPK
	 * <p>
	 * These root SubnetTreeNodes will be of uplink subnets, if present, with
	 * implied (spawned) subnets as children
	 * <p>
	 * If there is no uplink subnet, then the root node will the root of a tree
	 * of spawned subnets, or as many trees as necessary. Other subnets (if any)
	 * will be grouped together as seperate nodes
	 * <p>
	 * Do NOT return lab itself a SubnetTreeNode
	 * 
	 * @param aLabPK
	 *            LabPK
	 * @see SubnetTreeNode
	 */
	public SubnetTreeNode[] getLabsSubnetTrees(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns SubnetData for all subnets belonging to specified lab
	 * 
	 * @see SubnetData
	 */
	public SubnetData[] getLabsSubnetsData(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns last time status changed for specified machine
	 *
	 * @parm aMachinePK Machine to fetch status change time from
	 * @see Machine
	 * @see ServiceException
	 */
	public long getLastMachineStatusChange(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns machAllocKey of specified machine or null if none set
	 *
	 * @param aMachinePK
	 *            PK of Machine
	 *
	 * @see ServiceException
	 * @see MachineData
	 */
	public String getMachAllocKey(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns Hashtable of constraint variables and their values of specified
	 * machine
	 *
	 * @parm aMachineData Provide constraint variables values of this Machine
	 * @see MachineData
	 * @see ServiceException
	 */
	public Hashtable getMachineConstraintVars(MachineData aMachineData)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns ddtpSig String of specified machine
	 *
	 * @return ddtpSig String of specified machine or null if none set
	 * @parm aMachinePK PK of machine to get DDTPSig for
	 * @see ServiceException
	 * @see MachineData
	 */
	public String getMachineDDTPSig(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return MachineData of Machine specified by aMachinePK
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read Machine
	 * @see MachineData
	 */
	public MachineData getMachineData(MachinePK aMachinePK) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Returns hostName String of specified machine or null if none set
	 *
	 * @param aMachinePK
	 *            PK of Machine
	 *
	 * @see ServiceException
	 * @see MachineData
	 */
	public String getMachineHostName(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return MachineNICData of MachineNIC specified by aMachineNICPK
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read MachineNIC
	 * @see MachineNICData
	 */
	public MachineNICData getMachineNICData(MachineNICPK aMachineNICPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns friendly name of specified machineNIC
	 *
	 * @param aMachineNICPK
	 *            PK of MachineNIC
	 *
	 * @see ServiceException
	 * @see MachineNICData
	 */
	public String getMachineNICName(MachineNICPK aMachineNICPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns the MachineStatus of given machine
	 * 
	 * @param aMachinePK
	 *            PK of Machine
	 * @see MachineStatus
	 * @see ServiceException
	 */
	public MachineStatus getMachineStatus(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return last machineUseID of specified machine
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read Machine
	 * @see MachineData
	 */
	public long getMachineUseID(MachinePK aMachinePK) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Checks and returns image currently used by machine
	 * 
	 * @param aMachinePK
	 *            PK of image's machine
	 * @see ImageData
	 */
	public ImageData getMachinesImageData(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection of MachineNICData for machineNICs associated
	 * with machine
	 * 
	 * @param aMachinePK
	 *            PK of machine that MachineNICs belong to
	 * @see MachineNICData
	 */
	public MachineNICData[] getMachinesMachineNICsData(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns amount of machines in lab that are up (machineStatus = null)
	 * 
	 */
	public int getNumUpMachines(LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns saveImageName String of specified machine or null if none set
	 *
	 * @param aMachinePK
	 *            PK of Machine
	 *
	 * @see ServiceException
	 * @see MachineData
	 */
	public String getSaveImageName(MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns a count of all the subnets sharing the asset of specified subnet
	 *
	 * @param aSubnetPK
	 *            PK of Subnet whose asset to search others for
	 *
	 * @see SubnetData
	 */
	public int getSubnetAssetSharedUseCount(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return SubnetData of Subnet specified by aSubnetPK
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read Subnet
	 * @see SubnetData
	 */
	public SubnetData getSubnetData(SubnetPK aSubnetPK) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Return SubnetData of Subnet specified by aSubnetName, aLabName and aAccountName
	 * 
	 * @exception com.dallenix.services.util.ServiceException
	 *                Unable to read Subnet
	 * @see SubnetData
	 */
	public SubnetData getSubnetData(String aSubnetName, String aLabName, String aAccountName)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection of MachineNICData for gateway machineNICs belonging to
	 * the machines of the given subnet
	 * 
	 * @param aSubnetPK
	 *            PK of the subnet
	 * @see com.dallenix.zcil.elements.MachineNICData
	 */
	public MachineNICData[] getSubnetsGatewayMachineNICsData(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection of MachineNICData belonging to the machines of the
	 * given subnet
	 * 
	 * @param aSubnetPK
	 *            PK of the subnet
	 * @see com.dallenix.zcil.elements.MachineNICData
	 */
	public MachineNICData[] getSubnetsMachineNICsData(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection (of MachineData) of all machines of given subnet
	 * 
	 * @param aSubnetPK
	 *            PK of subnet belonging to machine
	 */
	public MachineData[] getSubnetsMachinesData(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns array of MachineStatus for all machines belonging to specified
	 * subnet
	 * 
	 * @see MachineStatus
	 */
	public MachineStatus[] getSubnetsMachinesStatus(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return SQL where clause to retrieve Machines belonging to subnet
	 * 
	 * @param aSubnetPK
	 *            PK of subnet belonging to machine
	 */
	public String getSubnetsMachinesWhereClause(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection (of MachineData) of all owned machines of given subnet
	 * 
	 * @param aSubnetPK
	 *            PK of subnet belonging to machine
	 * @see MachineData
	 */
	public MachineData[] getSubnetsOwnedMachinesData(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns array of MachineStatus for all owned machines belonging to
	 * specified subnet
	 *
	 * @see MachineStatus
	 */
	public MachineStatus[] getSubnetsOwnedMachinesStatus(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns SubnetAsset PK for specified Subnet
	 * 
	 * @param aSubnetPK
	 *            PK of Subnet
	 * @return PK of SubnetAsset
	 */
	public SubnetAssetPK getSubnetsSubnetAssetPK(SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Return Collection (of LabUserData) of all labUsers of given user
	 * 
	 * @param aUserPK
	 *            UserPK
	 */
	public LabUserData[] getUsersLabUsersData(UserPK aUserPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Checks if ImageName is already used by an Image owned by this lab
	 * 
	 * @param aLabPK
	 *            PK of lab
	 * @param aImageName
	 *            ImageName to check
	 * @return true if image is already being used
	 * @see ImagePK
	 */
	public boolean isImageNameUsed(LabPK aLabPK, String aImageName)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns true if image is currently used by any machines, false otherwise.
	 *
	 * @param aImagePK
	 *            PK of image to look for usage of.
	 *
	 * @see ImageData
	 */
	public boolean isImageUsed(ImagePK aImagePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Returns true if specified machine is set as uplink
	 * 
	 * @parm aMachinePK Machine to check uplink status of
	 * @see MachineData
	 * @see ServiceException
	 */
	public boolean isMachineUplink(MachinePK aMachinePK) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Modify MachineNIC "Machine NICs can only changed by updating associated
	 * Subnet by the SUI" (besides linking to machine, which happens when first
	 * created/set)
	 *
	 * @param aMachineNICData
	 *            Updated (top speed) data of MachineNIC to save
	 * @see MachineNICData
	 */
	public void modifyMachineNIC(MachineNICData aMachineNICData)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Removes image from hardware and removes/unlinks from DB
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aImagePK
	 *            Primary Key to lookup image to remove
	 * @param aStoragePoolKey
	 *            Storage pool Image belongs to. NULL means Image does not exist
	 *            in storage (only in config/need to remove from config)
	 * @param aStorageName
	 *            Storage path and name of image
	 *
	 * @see destroy
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public void removeImage(ActivityContext aActivityContext, ImagePK aImagePK,
			String aStoragePoolKey, String aStorageName)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Removes lab from hardware and remove/unlink from DB.
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aLabPK
	 *            Primary Key to lookup lab to remove
	 *
	 * @see destroy
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public void removeLab(ActivityContext aActivityContext, LabPK aLabPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Removes labUser Secondary Key method to remove labusers for labs by
	 * locating pk of desired labusers then calling this for each
	 */
	public void removeLabUser(ActivityContext aActivityContext, LabUserPK aLabUserPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Removes machine from hardware and remove/unlink from DB.
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aMachinePK
	 *            Primary Key to lookup machine to remove
	 *
	 * @see destroy
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public void removeMachine(ActivityContext aActivityContext, MachinePK aMachinePK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Removes machineNIC from hardware and remove/unlink from DB.
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aMachineNICPK
	 *            Primary Key to lookup machineNIC to remove
	 *
	 * @see destroy
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public void removeMachineNIC(ActivityContext aActivityContext, MachineNICPK aMachineNICPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Remove subnet from hardware and remove/unlink from DB
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aSubnetPK
	 *            Primary Key to lookup subnet to remove
	 *
	 * @see destroy
	 * @see PrimaryKeyException
	 * @see ServiceException
	 */
	public void removeSubnet(ActivityContext aActivityContext, SubnetPK aSubnetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Remove associations of specified User to labs from database
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aUserPK
	 *            UserPK to remove
	 *
	 * @see User
	 */
	public void removeUsersLabUsers(ActivityContext aActivityContext, UserPK aUserPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Sets DDTPSig String of specified machine
	 *
	 * @param aMachinePK
	 *            PK of machine to set DDTPSig for
	 * @param aDDTPSig
	 *            String to set sig to
	 *
	 * @see MachineData
	 */
	public void setDDTPSig(MachinePK aMachinePK, String aDDTPSig)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Sets Constraints Hashtable (as a String) of specified Image
	 *
	 * @param aImagePK
	 *            Image to associate variables (and their values) to
	 * @param aConstraints
	 *            Hashtable (as a String) to save
	 *
	 * @see Image
	 * @see ServiceException
	 */
	public void setImageConstraints(ImagePK aImagePK, String aConstraints)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Modify Image "Images can only changed by updating associated Lab & Subnet
	 * by the VUI" (besides linking to lab, which happens when first created)
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aImageData
	 *            Updated (top speed) data of Image to save
	 * @see ImageData
	 */
	public void setImageData(ActivityContext aActivityContext, ImageData aImageData)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Sets LabData
	 * 
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aUIData
	 *            Modified UIData
	 * @param aModifyStoragePool
	 *            True if LabData.newStoragePoolKey should be copied to
	 *            Lab.storagePoolKey
	 *
	 * @see LabData
	 */
	public void setLabData(ActivityContext aActivityContext, LabData aUIData,
			boolean aModifyStoragePool) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Set LabUserData
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aLabUserData
	 *            LabUserData to update to
	 * @param aCash
	 *            Amount to add to current cash these users have to use the lab
	 *
	 * @see LabUserData
	 */
	public void setLabUserData(ActivityContext aActivityContext, LabUserData aLabUserData,
			long aCash) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Sets machAllocKey String of specified machine
	 *
	 * @param aMachinePK
	 *            PK of machine to set alloc key for
	 * @param aMachAllocKey
	 *            String to set key to
	 *
	 * @see MachineData
	 */
	public void setMachAllocKey(MachinePK aMachinePK, String aMachAllocKey)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Modify Machine "Machines can only changed by updating associated lab &
	 * subnet by the VUI" (besides linking to lab, which happens when first
	 * created)
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aMachineData
	 *            Updated (top speed) data of Machine to save
	 * @see Machine
	 */
	public void setMachineData(ActivityContext aActivityContext, MachineData aMachineData)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Sets hostName String of specified machine
	 *
	 * @param aMachinePK
	 *            PK of machine to set hostName for
	 * @param aHostName
	 *            hostName to set
	 *
	 * @see MachineData
	 */
	public void setMachineHostName(MachinePK aMachinePK, String aHostName)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Set machines loadOnStartUp flag to what its passed
	 *
	 * @param aMachinePK
	 *            PK of machine
	 * @param aLoadOnStartUpFlag
	 *            on/off
	 */
	public void setMachineLoadOnStartUp(MachinePK aMachinePK, boolean aLoadOnStartUpFlag)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Modify MachineNICData "MachineNICs can only changed by updating associated
	 * Subnet by the SUI" (besides linking to machine, which happens when first
	 * created/set)
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aMachineNICData
	 *            Updated (top speed) data of MachineNIC to save
	 * @see MachineNICData
	 */
	public void setMachineNICData(ActivityContext aActivityContext,
			MachineNICData aMachineNICData) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Set MachineNIC name
	 *
	 * @param aMachineNICPK
	 *            PK of machineNIC
	 * @param aName
	 *            Value (String) to set
	 */
	public void setMachineNICName(MachineNICPK aMachineNICPK, String aName)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Update MachineStatus of specified machine in config
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aMachineStatus
	 *            Updated (top speed) data of MachineStatus to save
	 * @see MachineStatus
	 */
	public void setMachineStatus(ActivityContext aActivityContext,
			MachineStatus aMachineStatus) throws com.dallenix.services.util.ServiceException,
			java.rmi.RemoteException;

	/**
	 * Modify Subnet "Subnets can only changed by updating lab link and accessors
	 * by the VUI Machine NICs can only be changed by updating subnet."
	 *
	 * @param aActivityContext
	 *            Information about the activity leading to this call
	 * @param aSubnetData
	 *            Updated (top speed) data of Subnet to save MUST have same asset
	 *            PK as what's currently set
	 * @see Subnet
	 */
	public void setSubnetData(ActivityContext aActivityContext, SubnetData aSubnetData)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;
	
	/**
	 * Set SubnetAsset PK for specified Subnet
	 * 
	 * @param aSubnetPK
	 *            PK of Subnet
	 * @param aAssetPK
	 *            PK of SubnetAsset
	 */
	public void setSubnetsSubnetAssetPK(SubnetPK aSubnetPK, SubnetAssetPK aAssetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;

	/**
	 * Update all Subnets with specified SubnetAssetPK to new SubnetAssetPK
	 * (Use this method to change share group)
	 *
	 * @param aOldSubnetAssetPK
	 *            Subnet Asset PK before change
	 * @param aNewSubnetAssetPK
	 *            New Subnet Asset PK
	 *
	 * @see SubnetAssetPK
	 */
	public void updateSubnetsSubnetAssetPK(ActivityContext aActivityContext,
			SubnetAssetPK aOldSubnetAssetPK, SubnetAssetPK aNewSubnetAssetPK)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException;
}
