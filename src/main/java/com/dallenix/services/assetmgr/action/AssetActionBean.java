package com.dallenix.services.assetmgr.action;

import com.dallenix.jxml.ofi.enum_.HardDiskInterfaceEnumMap;
import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.baseos.BaseOS;
import com.dallenix.services.assetmgr.baseos.BaseOSHome;
import com.dallenix.services.assetmgr.defos.DefaultOS;
import com.dallenix.services.assetmgr.defos.DefaultOSHome;
import com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc;
import com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome;
import com.dallenix.services.assetmgr.machine.MachineAssetDesc;
import com.dallenix.services.assetmgr.machine.MachineAssetDescHome;
import com.dallenix.services.assetmgr.nic.NICAsset;
import com.dallenix.services.assetmgr.nic.NICAssetHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.imagemgr.imagedesc.ImageDescHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.util.InternalException;
import com.dallenix.util.crypt.cryptutil.CryptUtil;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.FirmwareData;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.IpaddrAssetPK;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.NICAssetPK;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/**
 * AssetAction SessionBean.
 *
 * Manages session level information for AssetAction.
 */
public class AssetActionBean implements SessionBean {


	private static final boolean enabledFlag = true;

	/**
	 * The "freepool" SubnetAssetPK.
	 */
	private static final SubnetAssetPK freepoolSubnetAssetPK = new SubnetAssetPK("d0ma1n", "31337");

	/**
	 * The management LabPK.
	 */
	private static final LabPK managementLabPK = new LabPK("*management*", "*management*");


	/**
	 * The freeMachinePK.
	 *
	 * An asset owned by this MachinePK is not owned by any machine.
	 */
	public static final MachinePK freeMachinePK = new MachinePK("*", "*", -1);


	/**
	 * Key parameter used when encrypting and decrypting asset credentials.
	 */
	private static final int credentialsKey = 0x78b;


	/**
	 * The default base OS constraint types.
	 */
	private static final String baseOSTypesDefault = "family:2;" +
							 "vendor:2;" +
							 "majorver:1;" +
							 "minorver:1;" +
							 "vertype:2;" +
							 "versubtype:2;" +
							 "kermajorver:1;" +
							 "kerminorver:1;" +
							 "kermicrover:2;" +
							 "arch:2";

	/**
	 * The default base OS constraint contexts.
	 */
	private static final String baseOSContextsDefault = "family," +
							    "vendor," +
							    "majorver," +
							    "minorver," +
							    "vertype," +
							    "versubtype," +
							    "kermajorver," +
							    "kerminorver," +
							    "kermicrover," +
							    "arch";

	/**
	 * Each class is filled on first use through classForName and reused afterwards.
	 */
	static Class assetActionBeanClass;
	static Class machineAssetDescHomeClass;
	static Class ipaddrAssetDescHomeClass;
	static Class baseOSHomeClass;
	static Class defaultOSHomeClass;
	static Class nicAssetHomeClass;
	static Class imageDescHomeClass;
	static Class configActionHomeClass;
	static Class accountActionHomeClass;


	/**
	 * Records an activity done event.
	 */

	private void recordActivityDoneEvent(ActivityContext activityContext,
					     String accountName,
					     String labName,
					     String estring,
					     int description,
					     String ip,
					     String nnsadhm,
					     String notuse,
					     String macaddr,
					     String info2) throws ServiceException {
	    AccountAction account = getAccountAction();
	    try {
		account.addActivityDoneEvent(activityContext,
					     accountName,
					     labName,
					     estring,
					     description,
					     ip,
					     nnsadhm,
					     notuse,
					     macaddr,
					     info2);
	    } catch (RemoteException e) {
		throw new InternalException("5-71", e);
	    }
	}

    	/**
	 * Records an activity event.
	 */

	private void recordActivityEvent(ActivityContext activityContext,
					     String accountName,
					     String labName,
					     String estring,
					     int description,
					     String ip,
					     String nnsadhm,
					     String notuse,
					     String macaddr,
					     String info2) throws ServiceException {
	    AccountAction account = getAccountAction();
	    try {
		account.addActivityEvent(activityContext,
					 accountName,
					 labName,
					 estring,
					 description,
					 ip,
					 nnsadhm,
					 notuse,
					 macaddr,
					 info2);
	    } catch (RemoteException e) {
		throw new InternalException("5-70", e);
	    }
	}

	/**
	 * Adds "OS..." variables to a Hashtable of variables.
	 *
	 * This method adds variables for the operating systems values contained in
	 * the BaseOSPK osPK.
	 *
	 * @param osPK the operating systems used.
	 * @param vars the hashtable to which the variables will be added.
	 * @return vars.
	 */
	public Hashtable addBaseOSConstraintVars(BaseOSPK osPK,
						 Hashtable vars)
	throws ServiceException
	{
		try {
			// With no base OS, every variable is the wildcard "%*%". The numeric versions pass
			// through String.valueOf and so are always present; text fields are skipped when null.
			if (osPK != null) {
				BaseOSData osData = getBaseOSData(osPK);
				putIfNotNull(vars, "OSBase",
						  osPK.getName());
				putIfNotNull(vars, "OSFamily",
						  osData.getOSFamily());
				putIfNotNull(vars, "OSVendor",
						  osData.getOSVendor());
				putIfNotNull(vars, "OSMajorVer",
						  String.valueOf(osData.getOSMajorVer()));
				putIfNotNull(vars, "OSMinorVer",
						  String.valueOf(osData.getOSMinorVer()));
				putIfNotNull(vars, "OSVerType",
						  osData.getOSVerType());
				putIfNotNull(vars, "OSVerSubType",
						  osData.getOSVerSubType());
				putIfNotNull(vars, "OSKrnMajorVer",
						  String.valueOf(osData.getKrnMajorVer()));
				putIfNotNull(vars, "OSKrnMinorVer",
						  String.valueOf(osData.getKrnMinorVer()));
				putIfNotNull(vars, "OSKrnMicroVer",
						  osData.getKrnMicroVer());
			} else {
				putIfNotNull(vars, "OSBase", "%*%");
				putIfNotNull(vars, "OSFamily", "%*%");
				putIfNotNull(vars, "OSVendor", "%*%");
				putIfNotNull(vars, "OSMajorVer", "%*%");
				putIfNotNull(vars, "OSMinorVer", "%*%");
				putIfNotNull(vars, "OSVerType", "%*%");
				putIfNotNull(vars, "OSVerSubType", "%*%");
				putIfNotNull(vars, "OSKrnMajorVer", "%*%");
				putIfNotNull(vars, "OSKrnMinorVer", "%*%");
				putIfNotNull(vars, "OSKrnMicroVer", "%*%");
			}
			return vars;
		} catch (Exception e) {
			throw new InternalException("5-63", e);
		}
	}

	/**
	 * Utility method for putting into Hashtable.
	 */
	private void putIfNotNull(Hashtable table, String key, String value)
	{
		// Hashtable refuses null keys and values, so those pairs are skipped instead of throwing
		// NullPointerException. Attributes an asset lacks are therefore absent from the table.
		if (value != null &&
		    key != null)
			table.put(key, value);
	}

	/**
	 * Records an error event.
	 */

	private void recordErrorEvent(ActivityContext activityContext,
				      String accountName,
				      String labName,
				      String estring,
				      int description,
				      String ip,
				      String nnsadhm,
				      String notuse,
				      String macaddr,
				      String info1,
				      String info2,
				      long info3) throws ServiceException {
	    AccountAction account = getAccountAction();
	    try {
		account.addErrorEvent(activityContext,
				      accountName,
				      labName,
				      estring,
				      description,
				      ip,
				      nnsadhm,
				      notuse,
				      macaddr,
				      info1,
				      info2,
				      info3);
	    } catch (RemoteException e) {
		throw new InternalException("5-68", e);
	    }
	}

	/**
	 * Records an event.
	 */

	private void recordEvent(ActivityContext activityContext,
				 String accountName,
				 String labName,
				 String estring,
				 long assetID,
				 int owner,
				 int description,
				 int info1,
				 String ip,
				 String nnsadhm,
				 String notuse,
				 String macaddr,
				 String machname,
				 String info2,
				 long info3) throws ServiceException {
	    AccountAction account = getAccountAction();
	    try {
		account.addEvent(activityContext,
				 accountName,
				 labName,
				 estring,
				 assetID,
				 owner,
				 description,
				 info1,
				 ip,
				 nnsadhm,
				 notuse,
				 macaddr,
				 machname,
				 info2,
				 info3);
	    } catch (RemoteException e) {
		throw new InternalException("5-69", e);
	    }
	}

	/**
	 *  record machine asset activity current doing events
	 *
	 *  @param activityContext the activity context.
	 *  @param data -- MachineAssetData associated with machine asset
	 *  @param description -- event to record
	 */

	public void addMachineAssetActivityEvent(ActivityContext activityContext, MachineAssetData data, int description, String info, boolean isdoneevent) {
	    try {
		MachineAssetData asset_data = data;
		String accountName = asset_data.getOwningAccountName();
		String labName = asset_data.getOwningLabName();

		// A missing or "*any*" account clears the lab as well. An owning machine with an ID other
		// than -1 then overrides both names.
		if (accountName == null ||
		    accountName.equals("*any*")) {
		    accountName = "";
		    labName = "";
		}

		if (labName == null ||
		    labName.equals("*any*"))
		    labName = "";

		if (asset_data.getMachinePK() != null &&
		    asset_data.getMachinePK().getID() != -1) {
		    accountName = asset_data.getMachinePK().getAccountName();
		    labName = asset_data.getMachinePK().getLabName();
		}

		int type = asset_data.getType();

		// Choose the type-specific event for asset types 1 and 3.
		if (description == 6056) {
		    // For type 1 each of 6056, 6057 and 6058 moves up by 3, so 6056 becomes 6059. For type
		    // 3 each moves up by 6, so 6056 becomes 6062. Other types and other codes are
		    // unchanged.
		    if (type == 1) {
			description = 6059;
		    } else if (type == 3) {
			description = 6062;
		    }
		}
		else if (description == 6057) {
		    if (type == 1) {
			description = 6060;
		    } else if (type == 3) {
			description = 6063;
		    }
		}
		else if (description == 6058) {
		    if (type == 1) {
			description = 6061;
		    } else if (type == 3) {
			description = 6064;
		    }
		}

		// The done and in-progress events take identical arguments. The serial number fills both
		// the estring and the ip parameters.
		if (isdoneevent) {
		    recordActivityDoneEvent(activityContext,
					    accountName,
					    labName,
					    asset_data.getSerialNumber(),
					    description,
					    asset_data.getSerialNumber(),
					    asset_data.getModel(),
					    asset_data.getDescription(),
					    getBootableMacAddress(asset_data),
					    info);
		} else {

		    recordActivityEvent(activityContext,
					accountName,
					labName,
					asset_data.getSerialNumber(),
					description,
					asset_data.getSerialNumber(),
					asset_data.getModel(),
					asset_data.getDescription(),
					getBootableMacAddress(asset_data),
					info);
		}
	    } catch (Exception e) {
		// Failures are only logged, so recording an event never breaks the caller.
		LoggingMgr.log(5, null, 1, e, "Error creating machine asset activity event");
	    }
	}

	/**
	 * Creates an error-type event for a machine asset.
	 *
	 *  @param activityContext the current activity context.
	 *  @param data -- MachineAssetData associated with machine asset
	 *  @param description -- Event description
	 */
	private void recordMachineAssetErrorEvent(ActivityContext activityContext, MachineAssetData data,
					int description, String info1, String info2, String info3, String info4, String info5, String info6, long info7)
	{
	    try {

		MachineAssetData asset_data = data;
		String accountName = asset_data.getOwningAccountName();
		String labName = asset_data.getOwningLabName();

		if (accountName == null ||
		    accountName.equals("*any*")) {
		    accountName = "";
		    labName = "";
		}

		if (labName == null ||
		    labName.equals("*any*"))
		    labName = "";

		if (asset_data.getMachinePK() != null &&
		    asset_data.getMachinePK().getID() != -1) {
		    accountName = asset_data.getMachinePK().getAccountName();
		    labName = asset_data.getMachinePK().getLabName();
		}
		recordErrorEvent(activityContext,
				 accountName,
				 labName,
				 asset_data.getSerialNumber(),
				 description,
				 info1,
				 info2,
				 info3,
				 info4,
				 info5,
				 info6,
				 info7);


	    } catch (Exception e) {
		LoggingMgr.log(5, null, 1, e, "Error creating machine asset error event");
	    }
	}

	/**
	 * Creates an event for a machine asset.
	 */
	private void recordMachineAssetEvent(ActivityContext activityContext,
					     MachineAssetData oldData,
					     MachineAssetData newData)
	{
	    try {
		long assetID;
		// At least one of oldData and newData must be non-null; the asset ID comes from whichever
		// side exists.
		if (oldData != null)
		    assetID = oldData.getPK().getID();
		else
		    assetID = newData.getPK().getID();

		String oldAccountName = "";
		String oldLabName = "";
		if (oldData != null) {
		    oldAccountName = oldData.getOwningAccountName();
		    oldLabName = oldData.getOwningLabName();

		    // A missing or "*any*" account clears both names.
		    if (oldAccountName == null ||
			oldAccountName.equals("*any*")) {
			oldAccountName = "";
			oldLabName = "";
		    }

		    if (oldLabName == null ||
			oldLabName.equals("*any*"))
			oldLabName = "";

		    // An owning machine with an ID other than -1 overrides the owning names. The free
		    // machine has ID -1, so a free asset keeps its owning names.
		    if (oldData.getMachinePK() != null &&
			oldData.getMachinePK().getID() != -1) {
			oldAccountName = oldData.getMachinePK().getAccountName();
			oldLabName = oldData.getMachinePK().getLabName();
		    }
		}


		String newAccountName = "";
		String newLabName = "";
		if (newData != null) {
		    newAccountName = newData.getOwningAccountName();
		    newLabName = newData.getOwningLabName();

		    if (newAccountName == null ||
			newAccountName.equals("*any*")) {
			newAccountName = "";
			newLabName = "";
		    }

		    if (newLabName == null ||
			newLabName.equals("*any*"))
			newLabName = "";

		    if (newData.getMachinePK() != null &&
			newData.getMachinePK().getID() != -1) {
			newAccountName = newData.getMachinePK().getAccountName();
			newLabName = newData.getMachinePK().getLabName();
		    }
		}

		// No old data means a creation. Types 1 and 3 use description codes 25 and 26; type 4 has
		// its own owner code.
		if (oldData == null) {
		    String newOwner = "";
		    int description;
		    int owner;
		    if (newData.getType() == 1) {
			description = 25;
			owner = 4083;
		    } else if (newData.getType() == 3) {
			description = 26;
			owner = 4088;
		    } else if (newData.getType() == 4) {
			description = 12;
			owner = 4109;
		    } else {
			description = 12;
			owner = 4024;
		    }


		    // recordEvent takes its arguments by position. The local description fills its owner
		    // parameter, the action code fills its description parameter, and the local owner
		    // fills info1. The action code is 1 for a creation, 2 for a removal and 3 for an edit.
		    // Every branch below uses the same order.
		    recordEvent(activityContext,
				newAccountName,
				newLabName,
				newData.getSerialNumber(),
				assetID,
				description,
				1,
				owner,
				newData.getSerialNumber(),
				newData.getModel(),
				newData.getDescription(),
				getBootableMacAddress(newData),
				"",
				describeMachineAsset(activityContext, newData),
				0);
		} else if (newData == null) {
		    // No new data means a removal.
		    int description;
		    int owner;
		    if (oldData.getType() == 1) {
			description = 25;
			owner = 4084;
		    } else if (oldData.getType() == 3) {
			description = 26;
			owner = 4089;
		    } else {
			description = 12;
			owner = 4025;
		    }

		    recordEvent(activityContext,
				oldAccountName,
				oldLabName,
				oldData.getSerialNumber(),
				assetID,
				description,
				2,
				owner,
				oldData.getSerialNumber(),
				oldData.getModel(),
				oldData.getDescription(),
				getBootableMacAddress(oldData),
				"",
				describeMachineAsset(activityContext, oldData),
				0);
		} else if (newAccountName.equals(oldAccountName) &&
			   newLabName.equals(oldLabName)) {
		    // This is an "edit"
		    int description;
		    int owner;

		    // Type changes take precedence, in this order: from 4 or 7 into 5, into 7, then into
		    // 4. Only after those are types 1 and 3 given their own codes.
		    if ((oldData.getType() == 4 ||
			 oldData.getType() == 7) &&
			(newData.getType() == 5) ) {
			description = 12;
			owner = 4075;
		    } else if (oldData.getType() != 7 &&
			       newData.getType() == 7) {
			description = 12;
			owner = 4082;
		    } else if (oldData.getType() != 4 &&
			       newData.getType() == 4) {
			description = 12;
			owner = 4112;
		    } else if (newData.getType() == 1) {
			description = 25;
			owner = 4085;
		    } else if (newData.getType() == 3) {
			description = 26;
			owner = 4090;
		    } else {
			description = 12;
			owner = 4026;
		    }

		    recordEvent(activityContext,
				newAccountName,
				newLabName,
				newData.getSerialNumber(),
				assetID,
				description,
				3,
				owner,
				newData.getSerialNumber(),
				newData.getModel(),
				newData.getDescription(),
				getBootableMacAddress(newData),
				"",
				describeMachineAsset(activityContext, newData),
				0);
		} else {
		    // This is both a "remove" and an "create"
		    int description;
		    int oldOwner;
		    int newOwner;
		    // A change of account or lab is recorded as a removal from the old owner followed by a
		    // creation for the new one. Both use the same asset ID and description.
		    if (newData.getType() == 1) {
			description = 25;
			oldOwner = 4086;
			newOwner = 4087;
		    } else if (newData.getType() == 3) {
			description = 26;
			oldOwner = 4091;
			newOwner = 4092;
		    } else {
			description = 12;
			oldOwner = 4027;
			newOwner = 4028;
		    }

		    recordEvent(activityContext,
				oldAccountName,
				oldLabName,
				oldData.getSerialNumber(),
				assetID,
				description,
				2,
				oldOwner,
				oldData.getSerialNumber(),
				oldData.getModel(),
				oldData.getDescription(),
				getBootableMacAddress(oldData),
				"",
				describeMachineAsset(activityContext, oldData),
				0);
		    recordEvent(activityContext,
				newAccountName,
				newLabName,
				newData.getSerialNumber(),
				assetID,
				description,
				1,
				newOwner,
				newData.getSerialNumber(),
				newData.getModel(),
				newData.getDescription(),
				getBootableMacAddress(newData),
				"",
				describeMachineAsset(activityContext, newData),
				0);
		}
	    } catch (Exception e) {
		LoggingMgr.log(5, null, 1, e, "Error creating machine asset event");
	    }
	}

	/**
	 * Allocates an ip address for an asset.
	 *
	 * Only asset types 2 and 3, and types 4 and 5 with a subnet,
	 * get an address.  If the asset has an IP address, that address
	 * is allocated, otherwise (except for type 3) an address is
	 * allocated from the subnet.
	 */
	private String allocateIPForAsset(MachineAssetData asset,
					  long managed)
	throws ServiceException
	{
		String initialIP;

		SubnetPK subnetPK = asset.getSubnetPK();
		// Types 2 and 3 always take part; types 4 and 5 take part only when a subnet is set. Every
		// other type gets "".
		if (asset.getType() == 2 ||
		    asset.getType() == 3 ||
		    (asset.getType() == 5 && subnetPK != null) ||
		    (asset.getType() == 4 && subnetPK != null)) {
			String ip_addr = asset.getIPAddr();
			// Type 2 must have a subnet, so a missing one is an error. Type 3 without a subnet
			// gets "".
			if (subnetPK == null) {
				if (asset.getType() == 2)
					throw new InternalException("5-43", "Freepool update was not successfully applied.");
				else
					return "";
			}

			if (ip_addr == null ||
			    ip_addr.equals("") ||
			    ip_addr.equals("0.0.0.0")) {
				if (asset.getType() == 3)
					return "";
				else
					return allocateIPFromSubnet(subnetPK, null,
								    asset.getPK(), -1);
			}
			// An explicit address is checked and bound using the caller's managed flags.
			return allocateIPInternal(subnetPK, null,
						  ip_addr,
						  managed,
						  asset.getPK());
		}
		else {
			initialIP = "";
			return initialIP;
		}
	}

	/**
	 * Allocates an IP address from the given subnet for a
	 * nicPK.
	 *
	 * If no available IP address can be found in the subnet, then
	 * an exception is thrown.
	 */
	public String allocateIP(SubnetPK subnetPK,
				MachineNICPK nicOwnerPK,
				 long managed)
	throws ServiceException
	{
		return allocateIPFromSubnet(subnetPK, nicOwnerPK, null, managed);
	}

	/**
	 * Allocate an IP address if available.
	 *
	 * Returns the IP address allocated upon success.
	 * Throws a ServiceException if the IP address is not
	 * available to be allocated.
	 */
	public String allocateIP(SubnetPK subnetPK,
				MachineNICPK nicOwnerPK,
				String ipAddr,
				long managed)
	throws ServiceException
	{
		return allocateIPInternal(subnetPK, nicOwnerPK, ipAddr,
					  managed, null);
	}

	private String allocateIPInternal(SubnetPK subnetPK,
					  MachineNICPK nicOwnerPK,
					  String ipAddr,
					  long managed,
					  MachineAssetPK ownerPK)
	throws ServiceException
	{
		// The check runs first, so an address that fails the requested checks throws before
		// anything is released or bound.
		checkIPInSubnet(subnetPK, ipAddr, managed);

		SubnetAssetPK subnetAssetPK = getSubnetAssetPK(subnetPK);

		// Without bit 4, the owner's current addresses are released and ipAddr is returned without
		// being bound to anyone.
		if ((managed & 4L) != 0)
			return allocateIPForOwner(subnetAssetPK,
						  ipAddr,
						  nicOwnerPK,
						  ownerPK);

		// Otherwise release the owner's IPs
		releaseIPs(nicOwnerPK, ownerPK);
		return ipAddr;
	}

	/**
	 * Allocates a machine asset for a specified machinePK.
	 *
	 * Returns true if the machine asset was allocated,
	 * otherwise returns false.
	 */
	public boolean allocateMachineAsset(ActivityContext activityContext,
					    MachineAssetPK assetPK,
					    MachinePK machinePK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			MachineAssetData assetData = assetDesc.getData();
			// setOwnerIfFree reports whether the asset was taken. Only then is an event recorded,
			// comparing the data before and after.
			boolean isSet = assetDesc.setOwnerIfFree(machinePK);
			if (isSet) {
				recordMachineAssetEvent(activityContext,
							assetData, assetDesc.getData());
			}
			return isSet;
		} catch (Exception e) {
			throw new InternalException("5-24", e);
		}
	}

	private ArrayList queryBaseOSes(String where)
	throws ServiceException
	{
		Connection conn = null;
		PreparedStatement pre = null;
		ResultSet rset = null;
		String sql = "select name, " +
				    "description, " +
				    "nicbasename, " +
				    "savescript, " +
				    "modstrgscript, " +
				    "strgexptype, " +
				    "modosscript, " +
				    "restartvncscript, " +
				    "isstm, " +
				    "constraints, " +
				    "constrscore, " +
				    "flags, " +
				    "osfamily, " +
				    "osvendor, " +
				    "osmajorver, " +
				    "osminorver, " +
				    "osvertype, " +
				    "osversubtype, " +
				    "krnmajorver, " +
				    "krnminorver, " +
				    "krnmicrover " +
			     "from baseoses";
		if (where != null)
			sql = sql + " " + where;

		try {
			conn = getConnection();
			pre = conn.prepareStatement(sql);
			pre.executeQuery();
			rset = pre.getResultSet();
			ArrayList baseOSes = new ArrayList();
			while (rset.next()) {
				BaseOSPK osPK = new BaseOSPK(nullToEmpty(rset.getString("name")));
				BaseOSData asset = new BaseOSData(osPK,
									nullToEmpty(rset.getString("description")),
									nullToEmpty(rset.getString("nicbasename")),
									nullToEmpty(rset.getString("savescript")),
									nullToEmpty(rset.getString("modstrgscript")),
									nullToEmpty(rset.getString("strgexptype")),
									nullToEmpty(rset.getString("modosscript")),
									nullToEmpty(rset.getString("restartvncscript")),
									rset.getBoolean("isstm"),
									nullToEmpty(rset.getString("constraints")),
									rset.getLong("constrscore"),
									rset.getLong("flags"),
									nullToEmpty(rset.getString("osfamily")),
									nullToEmpty(rset.getString("osvendor")),
									rset.getInt("osmajorver"),
									rset.getInt("osminorver"),
									nullToEmpty(rset.getString("osvertype")),
									nullToEmpty(rset.getString("osversubtype")),
									rset.getInt("krnmajorver"),
									rset.getInt("krnminorver"),
									nullToEmpty(rset.getString("krnmicrover")));
				baseOSes.add(asset);
			}
			return baseOSes;
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, sql);
			throw new InternalException("5-75", e);
		} finally {
			try {
				if (rset != null) {
					rset.close();
					rset = null;
				}
			} catch (Exception ignored) { }
			try {
				if (pre != null) {
					pre.close();
					pre = null;
				}
			} catch (Exception ignored) { }
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception ignored) { }
		}
	}

	private ArrayList queryDefaultOSes(String where)
	throws ServiceException
	{
		Connection conn = null;
		PreparedStatement pre = null;
		ResultSet rset = null;
		String sql = "select name, " +
				    "description, " +
				    "arch, " +
				    "hwinfo, " +
				    "hwtypemaskcount, " +
				    "hwtypemask1, " +
				    "hwtypemask2, " +
				    "info1, " +
				    "info2, " +
				    "flags " +
			     "from defoses";
		if (where != null)
			sql = sql + " " + where;

		try {
			conn = getConnection();
			pre = conn.prepareStatement(sql);
			pre.executeQuery();
			rset = pre.getResultSet();
			ArrayList defoses = new ArrayList();
			while (rset.next()) {
				DefaultOSPK osPK = new DefaultOSPK(nullToEmpty(rset.getString("name")));
				DefaultOSData asset = new DefaultOSData(osPK,
									 nullToEmpty(rset.getString("description")),
									 nullToEmpty(rset.getString("arch")),
									 nullToEmpty(rset.getString("hwinfo")),
									 rset.getInt("hwtypemaskcount"),
									 rset.getLong("hwtypemask1"),
									 rset.getLong("hwtypemask2"),
									 nullToEmpty(rset.getString("info1")),
									 nullToEmpty(rset.getString("info2")),
									 rset.getLong("flags"));
				defoses.add(asset);
			}
			return defoses;
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, sql);
			throw new InternalException("5-74", e);
		} finally {
			try {
				if (rset != null) {
					rset.close();
					rset = null;
				}
			} catch (Exception ignored) { }
			try {
				if (pre != null) {
					pre.close();
					pre = null;
				}
			} catch (Exception ignored) { }
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception ignored) { }
		}
	}

	private ArrayList queryMachineAssetsData(String where, String[] params)
	throws ServiceException
	{
		return queryMachineAssets(where, params, true);
	}

	/**
	 * Queries the machine asset table.
	 *
	 * If NIC data in the old format is found and updateNics is true,
	 * the NIC asset data is upgraded and the query is run again.
	 *
	 * @param where a constraint to use in the where part
	 *  of the query.
	 * @param params values bound to the placeholders of the where part.
	 * @param updateNics whether the NIC asset data may be upgraded.
	 * @return an ArrayList containing the MachineAssetData results.
	 */
	private ArrayList queryMachineAssets(String where, String[] params, boolean updateNics)
	throws ServiceException
	{
		Connection conn = null;
		PreparedStatement pre = null;
		ResultSet rset = null;
		String sql = "select ddid, " +
				    "defos, " +
				    "subnetaccountname, " +
				    "subnetlabname, " +
				    "subnetid, " +
				    "chassisid, " +
				    "numnics, " +
				    "cpucount, " +
				    "hdinfo, " +
				    "fwinfo, " +
				    "type, " +
				    "arch, " +
				    "attributes, " +
				    "name, " +
				    "description, " +
				    "ownaccountname, " +
				    "ownlabname, " +
				    "ipaddr, " +
				    "port, " +
				    "principal, " +
				    "credentials, " +
				    "subnetmask, " +
				    "defaultgateway, " +
				    "nextserverip, " +
				    "slot, " +
				    "location, " +
				    "info, " +
				    "manufacturer, " +
				    "model, " +
				    "modelnum, " +
				    "serialnum, " +
				    "ismanageable, " +
				    "isallocatable, " +
				    "flags, " +
				    "biosinfo, " +
				    "raidinfo, " +
				    "rpcdata, " +
				    "licenses, " +
				    "accountname, " +
				    "labname, " +
				    "feid, " +
				    "constraints, " +
				    "usercomments, " +
				    "bootdomain " +
			     "from machineassets";
		if (where != null)
			sql = sql + " " + where;

		try {
			conn = getConnection();
			pre = conn.prepareStatement(sql);
			// Placeholders in the where part are bound in order from params. Values built into the
			// string, such as the type or a subnet ID, are numbers.
			if (params != null)
				for (int p = 0; p < params.length; p++)
					pre.setString(p + 1, params[p]);
			pre.executeQuery();
			rset = pre.getResultSet();
			ArrayList assets = new ArrayList();
			boolean growNicData = false;

			while (rset.next()) {
				MachineAssetPK assetPK = new MachineAssetPK(rset.getLong("ddid"));
				DefaultOSPK defaultOSPK;
				String defaultOSName = nullToEmpty(rset.getString("defos"));
				if (defaultOSName != null &&
				    defaultOSName.length() > 0)
					defaultOSPK = new DefaultOSPK(defaultOSName);
				else defaultOSPK = null;

				String subnetAccountName = nullToEmpty(rset.getString("subnetaccountname"));
				String subnetLabName = nullToEmpty(rset.getString("subnetlabname"));
				long subnetID = rset.getLong("subnetid");
				SubnetPK subnetPK = null;
				// A subnetid of 0 means no subnet, and a chassisid of 0 means no chassis; both
				// become null.
				if (subnetID != 0)
					subnetPK = new SubnetPK(subnetAccountName, subnetLabName, subnetID);

				MachineAssetPK chassisPK = null;
				long chassisID = rset.getLong("chassisid");
				if (chassisID != 0)
					chassisPK = new MachineAssetPK(chassisID);

				int numNics = rset.getInt("numnics");
				int cpuCount = rset.getInt("cpucount");
				// Any row with a non-negative numnics or cpucount marks the table for the NIC
				// upgrade after the loop.
				if (numNics >= 0 ||
				    cpuCount >= 0)
					growNicData = true;

				String hdInfoStr = nullToEmpty(rset.getString("hdinfo"));
				hdInfoStr = PropertyStrings.findValue(hdInfoStr,
						 "HD");
				// Each disk is read from the entry keyed by its index, 0 to count-1. A missing
				// interface becomes 0 and a missing raidLevel becomes -1. A count or size that
				// does not parse as an integer throws NumberFormatException, which is not turned
				// into a ServiceException.
				int hdCount = 0;
				if (hdInfoStr != null)
					hdCount = Integer.parseInt(PropertyStrings.findValue(hdInfoStr, "count"));
				HDAssetData[] hdData = new HDAssetData[hdCount];
				for (int i = 0; i < hdCount; i++) {
					String hdIdStr = PropertyStrings.findValue(hdInfoStr, Integer.toString(i));
					String interfaceStr = PropertyStrings.findValue(hdIdStr, "interface");
					int hard_disk_interface = 0;
					if (interfaceStr != null)
						hard_disk_interface = Integer.parseInt(interfaceStr);
					String dev = PropertyStrings.findValue(hdIdStr, "dev");
					boolean imagable = PropertyStrings.findValue(hdIdStr, "imagable").equalsIgnoreCase("true");
					int size = Integer.parseInt(PropertyStrings.findValue(hdIdStr, "size"));
					String raidStr = PropertyStrings.findValue(hdIdStr, "raidLevel");
					int raidLevel = -1;
					if (raidStr != null)
						raidLevel = Integer.parseInt(PropertyStrings.findValue(hdIdStr, "raidLevel"));

					hdData[i] = new HDAssetData(hard_disk_interface,
								    dev,
								    imagable,
								    size,
								    raidLevel);
				}

				// Set the firmware information.
				String fwInfoStr = nullToEmpty(rset.getString("fwinfo"));
				String FW_TAG = "FW";
				String COUNT_TAG = "count";
				fwInfoStr = PropertyStrings.findValue(fwInfoStr,
						 FW_TAG);
				int fwCount = 0;
				if (fwInfoStr != null)
				    fwCount = Integer.parseInt(PropertyStrings.findValue(fwInfoStr, COUNT_TAG));
				FirmwareData[] fwData = new FirmwareData[fwCount];
				for (int i = 0; i < fwCount; i++ ) {
				    String fwIdStr = PropertyStrings.findValue(fwInfoStr, Integer.toString(i));
				    String fwName = PropertyStrings.findValue(fwIdStr, "FWname");
				    String fwManufacturer = PropertyStrings.findValue(fwIdStr, "FWmanufacturer");
				    String fwVersion = PropertyStrings.findValue(fwIdStr, "FWversion");
				    String fwDateStr = PropertyStrings.findValue(fwIdStr, "FWdate");
				    // A missing firmware date becomes 0.
				    long fwDate = 0L;
				    if (fwDateStr != null)
					fwDate = Long.parseLong(fwDateStr);

				    fwData[i] = new FirmwareData(fwName, fwManufacturer, fwVersion, fwDate);
				}


				// Credentials are not read into the data; getMachineAssetCredentials fetches and
				// decrypts them separately. The callers add NIC data afterwards through
				// loadNICData.
				MachineAssetData asset = new MachineAssetData(assetPK,
									       rset.getInt("type"),
									       nullToEmpty(rset.getString("arch")),
									       defaultOSPK,
									       nullToEmpty(rset.getString("attributes")),
									       nullToEmpty(rset.getString("name")),
									       nullToEmpty(rset.getString("description")),
									       nullToEmpty(rset.getString("ownaccountname")),
									       nullToEmpty(rset.getString("ownlabname")),
									       nullToEmpty(rset.getString("ipaddr")),
									       nullToEmpty(rset.getString("port")),
									       nullToEmpty(rset.getString("principal")),
									       nullToEmpty(""),
									       subnetPK,
									       nullToEmpty(rset.getString("subnetmask")),
									       nullToEmpty(rset.getString("defaultgateway")),
									       nullToEmpty(rset.getString("nextserverip")),
									       chassisPK,
									       nullToEmpty(rset.getString("slot")),
									       nullToEmpty(rset.getString("location")),
									       nullToEmpty(rset.getString("info")),
									       nullToEmpty(rset.getString("manufacturer")),
									       nullToEmpty(rset.getString("model")),
									       rset.getLong("modelnum"),
									       nullToEmpty(rset.getString("serialnum")),
									       rset.getBoolean("ismanageable"),
									       rset.getBoolean("isallocatable"),
									       rset.getLong("flags"),
									       nullToEmpty(rset.getString("biosinfo")),
									       nullToEmpty(rset.getString("raidinfo")),
									       null,
									       hdData,
									       nullToEmpty(rset.getString("rpcdata")),
									       fwData,
									       nullToEmpty(rset.getString("licenses")),
									       nullToEmpty(rset.getString("constraints")),
									       nullToEmpty(rset.getString("usercomments")),
									       nullToEmpty(rset.getString("bootdomain")));
				// An feid of -1 marks a free asset, matching freeMachinePK.
				MachinePK machinePK = new MachinePK(nullToEmpty(rset.getString("accountname")),
										nullToEmpty(rset.getString("labname")),
										rset.getLong("feid"));
				asset.setMachinePK(machinePK);
				assets.add(asset);
			}

			// Upgrade of a NIC table
			if (growNicData && updateNics) {
			    upgradeNICAssetData();
			    // The rerun passes updateNics as false, so the upgrade and the requery happen at
			    // most once per call, even if rows still match.
			    return queryMachineAssets(where, params, false);
			}
			return assets;
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, sql);
			throw new InternalException("5-72", e);
		} finally {
			// Each close is guarded separately, so a failure on one still lets the later resources
			// close. Resources close in the reverse order of opening.
			try {
				if (rset != null) {
					rset.close();
					rset = null;
				}
			} catch (Exception ignored) { }
			try {
				if (pre != null) {
					pre.close();
					pre = null;
				}
			} catch (Exception ignored) { }
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception ignored) { }
		}
	}

	private ArrayList queryMachineAssetStatuses(String where, String[] params)
	throws ServiceException
	{
		Connection conn = null;
		PreparedStatement pre = null;
		ResultSet rset = null;
		String sql = "select ddid, " +
				    "rpcstatus, " +
				    "savestatus, " +
				    "savestatusinfo, " +
				    "statusparam1, " +
				    "statusparam2, " +
				    "statusparam3, " +
				    "statusparam4, " +
				    "statusparam5, " +
				    "statustime, " +
				    "activityid " +
			     "from machineassets";
		if (where != null)
			sql = sql + " " + where;

		try {
			conn = getConnection();
			pre = conn.prepareStatement(sql);
			if (params != null)
				for (int p = 0; p < params.length; p++)
					pre.setString(p + 1, params[p]);
			pre.executeQuery();
			rset = pre.getResultSet();
			ArrayList statuses = new ArrayList();
			while (rset.next()) {
				MachineAssetPK assetPK = new MachineAssetPK(rset.getLong("ddid"));
				int rpcStatus = 0;
				String rpcStatusStr = nullToEmpty(rset.getString("rpcstatus"));
				// Only the three known texts map to codes: 1 for power off, 2 for power on and 3
				// for command in progress. Anything else, including an empty value, stays 0.
				if (rpcStatusStr != null) {
					if (rpcStatusStr.equals("command in progress"))
						rpcStatus = 3;
					else if (rpcStatusStr.equals("power off"))
						rpcStatus = 1;
					else if (rpcStatusStr.equals("power on"))
						rpcStatus = 2;
				}

				MachineAssetStatus s = new MachineAssetStatus(assetPK,
									      rpcStatus,
									      rset.getInt("savestatus"),
									      nullToEmpty(rset.getString("savestatusinfo")),
									      nullToEmpty(rset.getString("statusparam1")),
									      nullToEmpty(rset.getString("statusparam2")),
									      nullToEmpty(rset.getString("statusparam3")),
									      nullToEmpty(rset.getString("statusparam4")),
									      nullToEmpty(rset.getString("statusparam5")),
									      rset.getLong("statustime"),
									      rset.getLong("activityid"));
				statuses.add(s);
			}
			return statuses;
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, sql);
			throw new InternalException("5-73", e);
		} finally {
			try {
				if (rset != null) {
					rset.close();
					rset = null;
				}
			} catch (Exception ignored) { }
			try {
				if (pre != null) {
					pre.close();
					pre = null;
				}
			} catch (Exception ignored) { }
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception ignored) { }
		}
	}

	private ArrayList queryNICAssets(String where, String[] params)
	throws ServiceException
	{
		Connection conn = null;
		PreparedStatement pre = null;
		ResultSet rset = null;
		String sql = "select assetid, " +
				    "nicid, " +
				    "type, " +
				    "bw, " +
				    "duplex, " +
				    "isportfast, " +
				    "mac, " +
				    "port, " +
				    "switch, " +
				    "isbootable, " +
				    "ismanageable, " +
				    "usersettings, " +
				    "flags, " +
				    "description, " +
				    "usercomments " +
			     "from nicassets";
		if (where != null)
			sql = sql + " " + where;
		// loadNICData depends on this ordering, because it inserts each NIC at the position given
		// by its ID.
		sql = sql + " " + "order by assetid, nicid";


		try {
			conn = getConnection();
			pre = conn.prepareStatement(sql);
			if (params != null)
				for (int p = 0; p < params.length; p++)
					pre.setString(p + 1, params[p]);
			pre.executeQuery();
			rset = pre.getResultSet();
			ArrayList nics = new ArrayList();
			while (rset.next()) {
				NICAssetPK pk = new NICAssetPK(rset.getLong("assetid"), rset.getInt("nicid"));
				NICAssetData data;
				    data = new NICAssetData(nullToEmpty(rset.getString("type")), rset.getInt("bw"),
							    rset.getInt("duplex"), rset.getBoolean("isportfast"),
							    nullToEmpty(rset.getString("mac")), nullToEmpty(rset.getString("port")),
							    nullToEmpty(rset.getString("switch")), rset.getBoolean("isbootable"),
							    rset.getBoolean("ismanageable"), nullToEmpty(rset.getString("usersettings")),
							    rset.getLong("flags"), nullToEmpty(rset.getString("description")),
							    nullToEmpty(rset.getString("usercomments")));
				data.setPK(pk);
				nics.add(data);
			}
			return nics;
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, sql);
			throw new InternalException("5-76", e);
		} finally {
			try {
				if (rset != null) {
					rset.close();
					rset = null;
				}
			} catch (Exception ignored) { }
			try {
				if (pre != null) {
					pre.close();
					pre = null;
				}
			} catch (Exception ignored) { }
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception ignored) { }
		}
	}

	/**
	 * Attempts to begin launching the machine asset.
	 *
	 * @param assetPK the PK of the machine asset whose status
	 *   is to be changed.
	 * @return a MachineAssetStatus object containing the current
	 *   status of the machine asset.
	 */
	public MachineAssetStatus beginMachineAssetLaunch(ActivityContext activityContext,
							  MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.beginLaunch(activityContext.getActivityID());
		} catch (RemoteException e) {
			throw new InternalException("5-23", e);
		}
	}

	/**
	 * Attempts to begin saving the machine asset.
	 *
	 * @param assetPK the PK of the machine asset whose status
	 *   is to be changed.
	 * @return a MachineAssetStatus object containing the current
	 *   status of the machine asset.
	 */
	public MachineAssetStatus beginMachineAssetSave(ActivityContext activityContext,
							MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.beginSave(activityContext.getActivityID());
		} catch (RemoteException e) {
			throw new InternalException("5-22", e);
		}
	}

	/**
	 * Attempts to begin updating the machine asset.
	 *
	 * @param assetPK the PK of the machine asset whose status
	 *   is to be changed.
	 * @return a MachineAssetStatus object containing the current
	 *   status of the machine asset.
	 */
	public MachineAssetStatus beginMachineAssetUpdate(ActivityContext activityContext,
							  MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.beginUpdate(activityContext.getActivityID());
		} catch (RemoteException e) {
			throw new InternalException("5-23", e);
		}
	}

	/**
	 * Returns true if <code>nicPK</code> belongs to the machine owning
	 * <code>assetPK</code> and the asset NIC it maps to is bootable.
	 */
	private boolean isNICBootableForAsset(MachineNICPK nicPK,
					      MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetData assetData = getMachineAssetData(assetPK);
		if (assetData.getMachinePK() != null &&
		    assetData.getMachinePK().equals(nicPK.getMachinePK()))
		{
			ConfigAction configAction = getConfigAction();
			MachineNICData nicData;
			try {
				nicData = configAction.getMachineNICData(nicPK);
			} catch (RemoteException e) {
				throw new InternalException("5-50", e);
			}
			int assetNICID = nicData.getNICAssetID();
			// The NIC's asset ID is an index into the asset's NIC array. A negative or too-large
			// index yields false rather than an exception.
			return (assetNICID >= 0 &&
				assetNICID < assetData.getNICData().length &&
				assetData.getNICData()[assetNICID].isBootable());
		}
		return false;
	}

	/**
	 * Checks if an IP address is in a subnet.
	 *
	 * This method checks that <code>ipAddr</code> is in a subnet.
	 * It performs various checks which may be indicated by
	 * setting flag values.
	 *
	 * @param subnetPK the subnet primary key
	 * @param ipAddr the ip address to check
	 * @param managed control passed to allocateIP
	 * @exception ServiceException if the address does not match the
	 *   restriction or if there are other system errors.
	 */
	private void checkIPInSubnet(SubnetPK subnetPK,
				     String ipAddr,
				     long managed)
	throws ServiceException
	{
		ConfigAction configAction = getConfigAction();
		SubnetData subnet;
		try {
			subnet = configAction.getSubnetData(subnetPK);
		} catch (RemoteException e) {
			throw new InternalException("5-51", e);
		}
		String startIPStr = subnet.getStartIPAddr();
		String endIPStr = subnet.getEndIPAddr();
		String ipAddrMaskStr = subnet.getIPAddrMask();

		// The bits of managed mean: 1 asks for the start/end range check, 2 for the network check,
		// and 4 for binding the address to an owner (tested in allocateIPInternal and
		// allocateIPFromSubnet). Passing -1 sets all of them.
		boolean checkIPRange = ((managed & 1L) != 0);
		boolean checkIPNetwork = ((managed & 2L) != 0);

		long ipAddrMask;
		long subnetBase;
		// With no mask, ipAddrMask is 0 and so is subnetBase. The network check is switched off
		// even when bit 2 was set.
		if (ipAddrMaskStr == null || ipAddrMaskStr.length() == 0) {
			ipAddrMask = 0;
			checkIPNetwork = false;
		} else {
			ipAddrMask = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(ipAddrMaskStr);
		}

		long startIP = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(startIPStr);
		long endIP = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(endIPStr);
		subnetBase = startIP & ipAddrMask;

		long ip = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(ipAddr);

		// Take start 0x0A000001, end 0x0A0000FE and mask 0xFFFFFF00, so subnetBase is 0x0A000000.
		// Then 0x0A000105 fails the network check because it masks to 0x0A000100, and 0x0A0000FF
		// fails the range check because it is above end. Code 76 carries the address, the subnet
		// name, the range and the mask, or "" when there is no mask.
		if ((checkIPRange && (ip < startIP || ip > endIP)) ||
		    (checkIPNetwork && ((ip & ipAddrMask) != subnetBase || !isHostAddress(ipAddr, startIPStr, ipAddrMaskStr))))
			throw new ServiceException(76, ipAddr, subnet.getName(), startIPStr, endIPStr, (ipAddrMaskStr != null ? ipAddrMaskStr : ""));
	}

	private static String nullToEmpty(String value) {
		if (value == null)
			return "";
		return value;
	}

	/**
	 * ClassNotFoundException becomes NoClassDefFoundError, which is unchecked, so the home lookups
	 * need no checked handling for it.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clear the machine asset status.
	 *
	 * If the save status does not allow clearing, an exception is
	 * thrown.  Otherwise the save status is reset, unless it is 3108.
	 *
	 * @param assetPK the primary key of the asset to clear.
	 * @return the old asset status.
	 */
	public MachineAssetStatus clearMachineAssetStatus(ActivityContext activityContext,
							  MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			MachineAssetStatus status = assetDesc.getStatus();
			int state = status.getSaveStatus();
			// Clearing is allowed only from 0, 3097, 3098, 3099 or any code of 3100 or more. Every
			// other state, for example 3096, is refused with code 192.
			if (state != 0 &&
			    state != 3099 &&
			    state != 3098 &&
			    state != 3097 &&
			    state < 3100)
			{
				MachineAssetData assetData = assetDesc.getData();
				throw new ServiceException(192, String.valueOf(assetData.getPK().getID()), "", "", "", "");
			}
			// 3108 is left in place, and every other allowed state is reset to 0 with empty info.
			// The returned status is the one read before the reset.
			if (state != 3108)
				assetDesc.setSaveStatus(0, "", "", "", "", "", "", activityContext.getActivityID());
			return status;
		} catch (RemoteException e) {
			throw new InternalException("5-86", e);
		}
	}

	private AccountAction getAccountAction()
	throws ServiceException
	{
		try {
			// Every call creates a new InitialContext and a new AccountAction; any failure becomes
			// "5-83".
			return ((AccountActionHome) PortableRemoteObject.narrow(new InitialContext().lookup("action.AccountActionHome"), accountActionHomeClass != null ? accountActionHomeClass : (accountActionHomeClass = classForName("com.dallenix.services.accountmgr.action.AccountActionHome")))).create();
		} catch (Exception e) {
			throw new InternalException("5-83", e);
		}
	}

	public BaseOSPK createBaseOS(ActivityContext activityContext, BaseOSData osData)
	throws ServiceException
	{
		try {
			getBaseOSHome().create(osData);
		} catch (DuplicateKeyException e) {
			// A duplicate name maps to code 79.
			throw new ServiceException(79,
						   osData.getPK().getName(),
						   "", "", "", "");
		} catch (Exception e) {
			throw new InternalException("5-58", e);
		}
		return osData.getPK();
	}

	private ConfigAction getConfigAction()
	throws ServiceException
	{
		try {
			return ((ConfigActionHome) PortableRemoteObject.narrow(new InitialContext().lookup("action.ConfigActionHome"), configActionHomeClass != null ? configActionHomeClass : (configActionHomeClass = classForName("com.dallenix.services.configmgr.action.ConfigActionHome")))).create();
		} catch (Exception e) {
			throw new InternalException("5-82", e);
		}
	}

	public DefaultOSPK createDefaultOS(ActivityContext activityContext, DefaultOSData osData)
	throws ServiceException
	{
		try {
			getDefaultOSHome().create(osData);
		} catch (DuplicateKeyException e) {
			// A duplicate name maps to code 81.
			throw new ServiceException(81,
						   osData.getPK().getName(),
						   "", "", "", "");
		} catch (Exception e) {
			throw new InternalException("5-64", e);
		}
		return osData.getPK();
	}

	private ImageDescHome getImageDescHome()
	throws ServiceException
	{
		try {
			return (ImageDescHome) PortableRemoteObject.narrow(new InitialContext().lookup("imagedesc.ImageDescHome"), imageDescHomeClass != null ? imageDescHomeClass : (imageDescHomeClass = classForName("com.dallenix.services.imagemgr.imagedesc.ImageDescHome")));
		} catch (Exception e) {
			throw new InternalException("5-81", e);
		}
	}


	/**
	 * Creates a machine asset within the system.
	 *
	 * A new asset ID is generated if the ID of the asset's PK
	 * is 0 or -1.  Returns the asset data.
	 */
	public MachineAssetData createMachineAsset(ActivityContext activityContext, MachineAssetData assetData, long managed)
	throws ServiceException
	{
		// For type 4, the MAC of the first NIC identifies the machine, so an asset with no NICs is
		// rejected. A match means the asset already exists. The code is 49 when the existing asset
		// is of a type other than 7 or 4, and -2 when it is 7 or 4.
		if (assetData.getType() == 4) {
		    // Check if there is already this asset in database
		    try {
			NICAssetData[] nicData = assetData.getNICData();
			if (nicData == null ||
			    nicData.length == 0)
			    throw new InternalException("5-1", "No nics in TYPE_DISCOVERED asset");
			String mac = nicData[0].getMAC();
			ArrayList nics = queryNICAssets("where mac = ?", new String[] { mac });
			Iterator iter = nics.iterator();
			if (iter.hasNext()) {
			    // There is already this asset
			    NICAssetData tnic = (NICAssetData)iter.next();
			    MachineAssetDesc tdesc = findMachineAssetDesc(new MachineAssetPK(tnic.getPK().getAssetID()));
			    MachineAssetData tdata = tdesc.getData();
			    if (tdata.getType() != 7 && tdata.getType() != 4) {
				throw new ServiceException(49,
						      Long.toString(tdata.getPK().getID()),
						      "", "", "", "");
			    } else {
				throw new ServiceException(-2,
						      Long.toString(tdata.getPK().getID()),
						      "", "", "", "");
			    }
			}
		    } catch (ServiceException e) {
			// The exception is rethrown unchanged so that codes 49 and -2 reach the caller instead
			// of being wrapped as "5-2".
			throw e;
		    } catch (Exception e) {
			throw new InternalException("5-2", e);
		    }
		}

		String metacons = assetData.getConstraints();
		// A null or empty constraint string takes the server default from the preference, when
		// that preference is set.
		if ((metacons == null) ? true : metacons.equals("")) {
			String new_default_constraints = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("server.constraints.server.default");
			if (new_default_constraints != null)
			    assetData.setConstraints(new_default_constraints);
		}

		// Check for unique asset keys
		if (assetData.getPK().getID() == 0 || assetData.getPK().getID() == -1)
		{
			boolean looking = true;
			MachineAssetPK newPK = null;
			// If the lookup succeeds, the ID is already taken and the loop tries another. Only a
			// ServiceException with code 48 (asset not found) ends the loop. Any other
			// ServiceException also retries, and any other exception aborts with "5-3".
			while (looking) {
				// Math.random() returns a value in [0, 1), so the ID falls between 1 and
				// 1073741824 (2^30) inclusive. It is never 0 or -1, the two values that trigger
				// generation.
				long id = (long)(Math.random()*1073741824 + 1);
				try {
				    newPK = new MachineAssetPK(id);
				    getMachineAssetData(newPK);
				} catch (ServiceException e) {
				    if (((com.dallenix.util.error.TypedException)e).getCode() == 48)
					looking = false;
				} catch (Exception e1) {
				    throw new InternalException("5-3", e1);
				}
			}
			assetData.setPK(newPK);
		}

		// Type 1 is never manageable. Only imagable assets of types 2, 4, 5 and 6 can stay
		// allocatable. modifyMachineAsset applies the same two rules.
		if (assetData.getType() == 1)
			assetData.setIsManageable(false);
		if (!assetData.isImagable() ||
		    (assetData.getType() != 2 &&
		     assetData.getType() != 4 &&
		     assetData.getType() != 5 &&
		     assetData.getType() != 6))
			assetData.setIsAllocatable(false);

		MachineAssetDesc assetDesc = null;
		try {
			assetDesc = getMachineAssetDescHome().create(assetData);
			NICAssetHome nicAssetHome = getNICAssetHome();
			NICAssetData[] nicData = assetData.getNICData();
			long assetID = assetData.getPK().getID();
			// NIC assets are keyed by asset ID and array index 0 to n-1, the layout that
			// loadNICData relies on.
			for (int i = 0; i < nicData.length; i++) {
				nicData[i].setPK(new NICAssetPK(assetID, i));
				nicAssetHome.create(nicData[i]);
			}

			// Allocate an initial IP address unless the asset is of type 1 or 4.
			if (assetData.getType() != 1 &&
			    assetData.getType() != 4) {
				String ipAddr = allocateIPForAsset(assetData, managed);
				LoggingMgr.log(2, null, 1, 0, "Allocated initial IP of: " + ipAddr);
				assetData.setIPAddr(ipAddr);
			}
			// Set the data again if the initial IP was allocated above.
			assetDesc.setData(assetData);
			setMachineAssetCredentials(activityContext, assetData.getPK(), assetData.getCredentials(), null);
		} catch (DuplicateKeyException e) {
		    throw new ServiceException(49,
						  Long.toString(assetData.getPK().getID()),
						  "", "", "", "");
		} catch (Exception e) {
			// A failure after the descriptor exists removes it and its NIC assets, so no partial
			// asset is left. Cleanup errors are ignored and the original failure is rethrown.
			try {
				if (assetDesc != null)
					((EJBObject) assetDesc).remove();
			} catch (Exception ignored) { }
			try {
				removeNICAssets(assetData.getPK());
			} catch (Exception ignored) { }
			if (e instanceof ServiceException)
				throw (ServiceException) e;
			throw new InternalException("5-4", e);
		}

		// Create an event.
		recordMachineAssetEvent(activityContext, null, assetData);
		return assetData;
	}

	public void ejbActivate() { }

	/**
	 * Creates AssetActionBean.
	 *
	 * Does nothing for this bean.
	 */
	public void ejbCreate() { }

	public void ejbPassivate() { }

	public void ejbRemove() { }

	public MachineAssetData findMachineAssetByIPAddress(String ipAddress)
	throws ServiceException, RemoteException
	{
		MachineAssetDescHome machineAssetDescHome=null;
		try {
			machineAssetDescHome = getMachineAssetDescHome();
		} catch (Exception e) {
			throw new InternalException("5-36", e);
		}
		try {
			Enumeration e = machineAssetDescHome.findMachineAssetsByIPAddr(ipAddress);
			if (e.hasMoreElements()) {
				MachineAssetData retval;
				MachineAssetDesc desc = (MachineAssetDesc) e.nextElement();
				// More than one match is an error. It is thrown inside the try, so it reaches the
				// caller wrapped as "5-38".
				if (e.hasMoreElements()) {
					throw new InternalException("5-37", "There is more than one MachineAsset with the IP address " + ipAddress);
				}
				retval = desc.getData();
				MachineAssetData[] assetData = new MachineAssetData[1];
				assetData[0] = retval;
				loadNICData(assetData);
				retval = assetData[0];
				return retval;
			}
		} catch (Exception e) {
			throw new InternalException("5-38", e);
		}
		// Code 48 means not found. machinePKOwnsAssetsP and the ID generation in
		// createMachineAsset test for this code.
		throw new ServiceException(48,
		                           ipAddress,
					   "", "", "", "",
					   "No machine asset for: " + ipAddress);
	}

	/**
	 * Finds the machine data for a machine given its name.
	 *
	 * The first machine asset whose name matches is returned; an
	 * error is thrown if there is none.
	 */
	public MachineAssetData findMachineAssetByName(String name)
	throws ServiceException
	{
		MachineAssetDescHome machineAssetDescHome = null;
		try {
			machineAssetDescHome = getMachineAssetDescHome();
		} catch (Exception e) {
			throw new InternalException("5-33", e);
		}

		try {
			Enumeration e = machineAssetDescHome.findMachineAssetsByName(name);
			// Unlike the IP, owner and serial lookups, several matches are not an error here; the
			// first one is returned.
			if (e.hasMoreElements()) {
				MachineAssetDesc desc = (MachineAssetDesc) e.nextElement();
				MachineAssetData retval = desc.getData();

				// A one-element array lets loadNICData fill in the NICs.
				MachineAssetData[] assetData = new MachineAssetData[1];
				assetData[0] = retval;
				loadNICData(assetData);
				retval = assetData[0];
				return retval;
			}
		} catch (Exception e) {
			throw new InternalException("5-35", e);
		}
		throw new ServiceException(48,
					   name,
					   "", "", "", "",
					   "No machine asset for: " + name);
	}

	/**
	 * Finds the MachineAssetData associated with the
	 * specified MachinePK.
	 */
	public MachineAssetData findMachineAssetByOwner(MachinePK machinePK)
	throws ServiceException
	{
		MachineAssetDescHome machineAssetDescHome=null;
		try {
			machineAssetDescHome = getMachineAssetDescHome();
		} catch (Exception e) {
			throw new InternalException("5-27", e);
		}
		try {
			Enumeration e = machineAssetDescHome.findMachineAssetsForOwner(machinePK.getAccountName(), machinePK.getLabName(), machinePK.getID());
			if (e.hasMoreElements()) {
				MachineAssetData retval;
				MachineAssetDesc desc = (MachineAssetDesc) e.nextElement();
				// An owner with more than one asset fails, wrapped as "5-29" by the catch below.
				if (e.hasMoreElements()) {
					throw new InternalException("5-28", "The MachinePK " + machinePK.toString() + " has more than one MachineAsset.");
				}
				retval = desc.getData();
				MachineAssetData[] assetData = new MachineAssetData[1];
				assetData[0] = retval;
				loadNICData(assetData);
				retval = assetData[0];
				return retval;
			}
		} catch (Exception e) {
			throw new InternalException("5-29", e);
		}
		throw new ServiceException(48,
					   "",
					   machinePK.getAccountName(), machinePK.getLabName(),
					   Long.toString(machinePK.getID()), "",
					   "No machine asset for: " + machinePK.toString());
	}

	/**
	 * Finds the asset data for a machine given its serial number.
	 */
	public MachineAssetData findMachineAssetBySerialNum(String serial)
	throws ServiceException, RemoteException
	{
		MachineAssetDescHome machineAssetDescHome = null;
		try {
			machineAssetDescHome = getMachineAssetDescHome();
		} catch (Exception e) {
			throw new InternalException("5-33", e);
		}

		try {
			Enumeration e = machineAssetDescHome.findMachineAssetsBySerialNum(serial);
			if (e.hasMoreElements()) {
				MachineAssetDesc desc = (MachineAssetDesc) e.nextElement();
				if (e.hasMoreElements()) {
					throw new InternalException("5-34", "There is more than one MachineAsset with the serial number " + serial);
				}
				MachineAssetData retval = desc.getData();

				MachineAssetData[] assetData = new MachineAssetData[1];
				assetData[0] = retval;
				loadNICData(assetData);
				retval = assetData[0];
				return retval;
			}
		} catch (Exception e) {
			throw new InternalException("5-35", e);
		}
		throw new ServiceException(48,
					   serial,
					   "", "", "", "",
					   "No machine asset for: " + serial);
	}

	/**
	 * Finds the MachineAssetStatus associated with the
	 * specified MachinePK.
	 */
	public MachineAssetStatus findMachineAssetStatusByOwner(MachinePK machinePK)
	throws ServiceException
	{
		MachineAssetDescHome machineAssetDescHome = null;
		try {
			machineAssetDescHome = getMachineAssetDescHome();
		} catch (Exception e) {
			throw new InternalException("5-30", e);
		}

		try {
			Enumeration e = machineAssetDescHome.findMachineAssetsForOwner(machinePK.getAccountName(), machinePK.getLabName(), machinePK.getID());
			if (e.hasMoreElements()) {
				MachineAssetDesc desc = (MachineAssetDesc) e.nextElement();
				if (e.hasMoreElements()) {
					throw new InternalException("5-31", "The MachinePK " + machinePK.toString() + " has more than one MachineAsset.");
				}
				return desc.getStatus();
			}
		} catch (Exception e) {
			throw new InternalException("5-32", e);
		}
		throw new ServiceException(48,
					   "",
					   machinePK.getAccountName(), machinePK.getLabName(), Long.toString(machinePK.getID()), "",
					   "No machine asset for: " + machinePK.toString());
	}

	/**
	 * Finds the baseOS with the highest constraint score whose
	 * constraints match <code>vars</code>.
	 */
	public BaseOSPK findMatchingBaseOS(String vars)
	throws ServiceException
	{
		try {
			String types = getBaseOSConstraintTypes();
			String contexts = getBaseOSConstraintContexts();
			BaseOSPK retval = null;
			long score = -1;
			BaseOSData[] allOSData = getAllBaseOSesData();
			for (int i = 0; i < allOSData.length; i++) {
				BaseOSPK tempPK = allOSData[i].getPK();
				String tempcons = allOSData[i].getConstraints();
				long tempscore = allOSData[i].getConstraintsScore();
				try {
					// A thrown exception means the constraints do not match; any exception skips
					// that OS.
					com.dallenix.services.constraintmgr.resolver.ConstraintResolver.checkConstraint(types, contexts,
									 vars, null,
									 tempcons, null);

					// While the best score is still -1, any match replaces it. After that, only a
					// strictly higher score wins, so ties keep the earlier OS. The result is null
					// when nothing matches.
					if (tempscore > score || score == -1) {
						score = tempscore;
						retval = tempPK;
					}
				} catch (com.dallenix.util.constraint2.ConstraintException mismatch) {
					// No-op.
				} catch (Exception e) {
					// Errors while checking constraints are ignored.
				}
			}
			return retval;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException("5-62", e);
		}
	}

	/**
	 * Returns an array of Machine data objects for the machines that
	 * are accessible to the account.
	 */
	public MachineAssetData[] getAccountsAccessibleMachineAssetsData(AccountPK accountPK)
	throws ServiceException
	{
		// feid = -1 selects free assets, and ownaccountname '*any*' lets any account use an asset.
		// The account name is bound to both placeholders.
		String queryStr = "where (feid = -1 or accountname = ?" +
				") and (ownaccountname = '*any*' or " +
				"ownaccountname = ?)";
		ArrayList machineAssets =
			queryMachineAssetsData(queryStr, new String[] { accountPK.getAccountName(), accountPK.getAccountName() });
		MachineAssetData[] array = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}


	/**
	 * Returns an array of status objects for the machines that
	 * are accessible to the account.
	 */
	public MachineAssetStatus[] getAccountsAccessibleMachineAssetsFullStatus(AccountPK accountPK)
	throws ServiceException
	{
		String queryStr = "where (feid = -1 or accountname = ?" +
				") and (ownaccountname = '*any*' or " +
				"ownaccountname = ?)";
		ArrayList machineAssets =
			queryMachineAssetStatuses(queryStr, new String[] { accountPK.getAccountName(), accountPK.getAccountName() });
		MachineAssetStatus[] array = new MachineAssetStatus[machineAssets.size()];
		machineAssets.toArray(array);
		return array;
	}

	/**
	 * All of the all BaseOSes.
	 */
	public BaseOSData[] getAllBaseOSesData()
	throws ServiceException
	{
		ArrayList baseOSes = queryBaseOSes(null);
		BaseOSData array[] = new BaseOSData[baseOSes.size()];
		baseOSes.toArray(array);
		return array;
	}

	/**
	 * All of the all DefaultOSes.
	 */
	public DefaultOSData[] getAllDefaultOSesData()
	throws ServiceException
	{
		ArrayList defOSes = queryDefaultOSes(null);
		DefaultOSData[] datas = new DefaultOSData[defOSes.size()];
		defOSes.toArray(datas);
		return datas;
	}

	/**
	 * Returns an array of all the ip addr assets
	 * currently defined in the system.
	 */
	public IpaddrAssetData[] getAllIpAddrAssetsData()
	throws ServiceException
	{
		Enumeration e;
		try {
			e = getIpaddrAssetDescHome().findAll();
			Vector v = new Vector();
			while (e.hasMoreElements()) {
				try {
					IpaddrAssetDesc desc = (IpaddrAssetDesc) e.nextElement();
					v.addElement(desc.getData());
				} catch (NoSuchObjectException ignore) { }
			}
			IpaddrAssetData[] retval = new IpaddrAssetData[v.size()];
			v.copyInto(retval);
			return retval;
		} catch (Exception e1) {
			throw new InternalException("5-57", e1);
		}
	}

	/**
	 * @return an array of the all machine assets.
	 */
	public MachineAssetData[] getAllMachineAssetData()
	throws ServiceException
	{
		ArrayList machineAssets = queryMachineAssetsData(null, null);
		MachineAssetData array[] = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}

	/**
	 * @return an array of the status of all machine assets.
	 */
	public MachineAssetStatus[] getAllMachineAssetsStatus()
	throws ServiceException
	{
		ArrayList statuses = queryMachineAssetStatuses(null, null);
		MachineAssetStatus array[] = new MachineAssetStatus[statuses.size()];
		statuses.toArray(array);
		return array;
	}

	/**
	 * Returns all allocated ip address in <code>subnetAsset</code>
	 * in the range of <code>startIP</code> to <code>endIP</code>.
	 */
	private TreeSet allocatedAddressesInRange(SubnetAssetPK subnetAsset, long startIP, long endIP)
	throws ServiceException
	{
		try {
			TreeSet v = new TreeSet();
			Enumeration e = getIpaddrAssetDescHome().findAllInSubnetAsset(subnetAsset.getDomain(), subnetAsset.getID());
			while (e.hasMoreElements()) {
				try {
					IpaddrAssetDesc desc = (IpaddrAssetDesc) e.nextElement();
					IpaddrAssetData ipAssetData = desc.getData();
					// Only addresses held by a NIC or a machine asset count as allocated, and only
					// those between startIP and endIP. The TreeSet keeps each address once.
					if ((ipAssetData.getNICPK() != null ||
					    ipAssetData.getMachineAssetPK() != null)) {
						long addr = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(ipAssetData.getPK().getAddr());
						if (addr >= startIP && addr <= endIP) {
							v.add(new Long(addr));
						}
					}
				} catch (NoSuchObjectException ignore) { }
			}
			return v;
		} catch (Exception e1) {
			throw new InternalException("5-47", e1);
		}
	}

	/**
	 * Loads the nic data for the machine assets in
	 * <code>assets</code>.
	 */
	private void loadNICData(MachineAssetData[] assets)
	throws ServiceException
	{
		// Returning early avoids building "in ()", which is not valid SQL.
		if (assets.length == 0)
			return;

		// The IDs are numbers written as text, so no placeholders are needed.
		StringBuffer query = new StringBuffer();
		for (int i = 0; i < assets.length; i++) {
			if (i > 0)
				query.append(",");
			query.append(Long.toString(assets[i].getPK().getID()));
		}
		AbstractList allNICs = queryNICAssets("where assetid in (" + query.toString() + ")", null);
		HashMap lists = new HashMap();
		for (Iterator k = allNICs.iterator(); k.hasNext();) {
			NICAssetData nicData = (NICAssetData) k.next();
			MachineAssetPK assetPK = new MachineAssetPK(nicData.getPK().getAssetID());
			ArrayList nics = (ArrayList) lists.get(assetPK);
			if (nics == null) {
				nics = new ArrayList();
				lists.put(assetPK, nics);
			}
			// ArrayList.add(index, element) needs the index to be no larger than the current size.
			// Each asset's NIC IDs must therefore run from 0 with no gaps. The "order by assetid,
			// nicid" in queryNICAssets delivers them in ascending order, so each one lands at the
			// end of its list. IDs 0 and 2 with no 1 would throw IndexOutOfBoundsException.
			nics.add(nicData.getPK().getNICID(), nicData);
		}
		// An asset with no NIC rows gets an empty array, never null.
		for (int i = 0; i < assets.length; i++) {
			ArrayList nics = (ArrayList) lists.get(assets[i].getPK());
			NICAssetData[] nicData;
			if (nics != null) {
				nicData = new NICAssetData[nics.size()];
				nics.toArray(nicData);
			} else {
				nicData = new NICAssetData[0];
			}
			assets[i].setNICData(nicData);
		}
	}

	/**
	 * Returns the current value of the back-end flag indicated by
	 * <code>flag</code>.
	 *
	 * If <code>assetPK</code> is not found, then an error is thrown.
	 */
	public boolean getBEFlag(MachineAssetPK assetPK, long flag)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.getBEFlag(flag);
		} catch (RemoteException e) {
			throw new InternalException("5-14", e);
		}
	}

	/**
	 * Returns the current value of the back-end flags.
	 *
	 * If <code>asset</code> is not found, then an error is thrown.
	 *
	 * @param assetPK to search for.
	 * @return the current value of the flags.
	 */
	public long getBEFlags(MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.getBEFlags();
		} catch (RemoteException e) {
			throw new InternalException("5-12", e);
		}
	}

	/**
	 * Finds the BaseOS associated with a BaseOSPK.
	 *
	 * Throws an error if the base OS is not found or if other
	 * system-level errors occur.
	 */
	private BaseOS findBaseOS(BaseOSPK baseOSPK)
	throws ServiceException
	{
		try {
			return getBaseOSHome().findByPrimaryKey(baseOSPK);
		} catch (ObjectNotFoundException e) {
			throw new ServiceException(80, baseOSPK.getName(), "", "", "", "");
		} catch (Exception e) {
			throw new InternalException("5-78", e);
		}
	}

	/**
	 * Gets the contexts used for the BaseOS constraints
	 */
	public String getBaseOSConstraintContexts() {
		String retval = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("server.constraints.baseos.contexts");
		if (retval == null)
			retval = baseOSContextsDefault;
		return retval;
	}


	/**
	 * Gets the constraint types used for the BaseOS constraints
	 */
	public String getBaseOSConstraintTypes() {
		String retval = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("server.constraints.baseos.types");
		// A set preference replaces the built-in default entirely; the two defaults list the same
		// names in the same order.
		if (retval == null)
			retval = baseOSTypesDefault;
		return retval;
	}

	/**
	 * Returns the BaseOSData for the BaseOS specified by the BaseOSPK osPK.
	 */
	public BaseOSData getBaseOSData(BaseOSPK osPK)
	throws ServiceException
	{
		BaseOS baseOS = findBaseOS(osPK);
		try {
			return baseOS.getData();
		} catch (Exception e) {
			throw new InternalException("5-60", e);
		}

	}

	private BaseOSHome getBaseOSHome()
	throws NamingException, ClassCastException
	{
		return (BaseOSHome) PortableRemoteObject.narrow(new InitialContext().lookup("baseos.BaseOSHome"), baseOSHomeClass != null ? baseOSHomeClass : (baseOSHomeClass = classForName("com.dallenix.services.assetmgr.baseos.BaseOSHome")));
	}

	/**
	 * Returns the bootkey for <code>assetPK</code>.
	 */
	public String getBootKey(MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.getBootKey();
		} catch (RemoteException e) {
			throw new InternalException("5-10", e);
		}
	}

	/**
	 * Returns the MAC address of the bootable and manageable NIC for the given asset.
	 */
	private String getBootableMacAddress(MachineAssetData asset_data)
	{
	    // Types 1 and 3 never report a MAC. For other types, the first NIC that is both bootable
	    // and manageable wins; "" when there is none.
	    if (asset_data.getType() == 1 ||
		asset_data.getType() == 3 ||
		asset_data.getNICData() == null)
		return "";
	    for (int i = 0; i < asset_data.getNICData().length; i++) {
		if (asset_data.getNICData()[i].isBootable() &&
		    asset_data.getNICData()[i].isManageable())
		    return asset_data.getNICData()[i].getMAC();
	    }
	    return "";
	}

	/**
	 * Returns an array of Machine data objects for the machines associated with a chassis.
	 *
	 */
	public MachineAssetData[] getChassisMachineAssetsData(MachineAssetPK chassisPK)
	throws ServiceException
	{
		String queryStr = "where chassisid = " +
				chassisPK.getID();
		ArrayList machineAssets =
			queryMachineAssetsData(queryStr, null);
		MachineAssetData[] array = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}

	private static Connection getConnection()
	throws SQLException
	{
		DataSource ds;
		Connection c = null;

		try {
			// The data source's JNDI name comes from the "jdbc.datasource.name" preference.
			// Failures other than SQLException are rethrown as SQLException, keeping only their
			// message, so the query methods handle one exception type.
			ds = (DataSource) new InitialContext().lookup(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("jdbc.datasource.name"));
			c = ds.getConnection();
		} catch (SQLException sqle) {
			throw sqle;
		} catch (Exception e) {
			throw new SQLException(e.getMessage());
		}
		return c;
	}

	private DefaultOS findDefaultOS(DefaultOSPK defaultOSPK)
	throws ServiceException
	{
		try {
			return getDefaultOSHome().findByPrimaryKey(defaultOSPK);
		} catch (ObjectNotFoundException e) {
			throw new ServiceException(82, defaultOSPK.getName(), "", "", "", "");
		} catch (Exception e) {
			throw new InternalException("5-79", e);
		}
	}

	/**
	 * Returns the DefaultOSData for the DefaultOS specified by the DefaultOSPK osPK.
	 */
	public DefaultOSData getDefaultOSData(DefaultOSPK osPK)
	throws ServiceException
	{
		DefaultOS defaultOS = findDefaultOS(osPK);
		try {
			return defaultOS.getData();
		} catch (Exception e) {
			throw new InternalException("5-66", e);
		}
	}

	private DefaultOSHome getDefaultOSHome()
	throws NamingException, ClassCastException
	{
		return (DefaultOSHome) PortableRemoteObject.narrow(new InitialContext().lookup("defos.DefaultOSHome"), defaultOSHomeClass != null ? defaultOSHomeClass : (defaultOSHomeClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOSHome")));
	}

	/**
	 * Returns the secret key for EMTP asset types.
	 */
	public String getEMTPSecretKey(MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.getEMTPSecretKey();
		} catch (RemoteException e) {
			throw new InternalException("5-16", e);
		}
	}

	/**
	 * Returns an array of Machine data objects for the machines.
	 * with a subnet as the freepool.
	 */
	public MachineAssetData[] getFreepoolsMachineAssetsData(SubnetPK subnetPK)
	throws ServiceException
	{
		// Account and lab are bound as parameters; the subnet ID, a number, is built into the
		// string.
		String queryStr = "where subnetaccountname = ? and " +
				"subnetlabname = ?" +
				" and " + "subnetid = "  + subnetPK.getID();
		ArrayList machineAssets =
			queryMachineAssetsData(queryStr, new String[] { subnetPK.getAccountName(), subnetPK.getLabName() });
		MachineAssetData[] array = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}


	/**
	 * Formats one field of the hard disk data for constraint variables.
	 *
	 * "count" returns the number of disks; other fields return a
	 * brace-enclosed, comma-separated list.  If useImagableFlag is
	 * true, only imagable disks are included.
	 */
	private static String formatHDField(HDAssetData[] hdData, String fieldName, boolean useImagableFlag) throws ServiceException {
	    // Two disks of sizes 100 and 200 give "{100,200}" for "size" and "2" for "count". With
	    // useImagableFlag set, only imagable disks are counted. No matching disks give "{}", or
	    // "0" for "count"; an unknown field name gives "{}".
	    StringBuffer retVal = new StringBuffer("{");
	    int count = 0;
	    for (int i = 0; i < hdData.length; i++) {
		if (useImagableFlag && !hdData[i].isImagable())
		    continue;
		if (fieldName.equals("count")) {
		    count++;
		} else if (fieldName.equals("type")) {
		    // retVal holds only "{" until the first entry, so a length above 1 means a comma is
		    // needed.
		    if (retVal.length() > 1)
			retVal.append(",");
		    retVal.append(HardDiskInterfaceEnumMap.getEnumMap().getName(hdData[i].getInterface()));
		} else if (fieldName.equals("dev")) {
		    if (retVal.length() > 1)
			retVal.append(",");
		    retVal.append(hdData[i].getDev());
		} else if (fieldName.equals("imagable")) {
		    if (retVal.length() > 1)
			retVal.append(",");
		    retVal.append(hdData[i].isImagable() ? "1" : "0");
		} else if (fieldName.equals("size")) {
		    if (retVal.length() > 1)
			retVal.append(",");
		    retVal.append(hdData[i].getSize());
		} else if (fieldName.equals("raidLevel")) {
		    if (retVal.length() > 1)
			retVal.append(",");
		    retVal.append(hdData[i].getRAIDLevel());
		}
	    }
	    retVal.append("}");
	    if (fieldName.equals("count"))
		return String.valueOf(count);
	    return retVal.toString();
	}


	/**
	 * Returns the ip address asset stored in the database
	 * associated with ip.
	 */
	private IpaddrAssetDesc findIpaddrAsset(SubnetAssetPK subnetAsset, String ip)
	throws ServiceException
	{
		try {
			return getIpaddrAssetDescHome().findByPrimaryKey(new IpaddrAssetPK(subnetAsset, ip));
		} catch (ObjectNotFoundException e) {
			// Not found maps to code -3, which isIPAddrInFreepool reads as "not in the freepool".
			throw new ServiceException(-3, ip, "", "", "", "");
		} catch (FinderException e) {
			throw new ServiceException(-3, ip, "", "", "", "");
		} catch (Exception e) {
			throw new InternalException("5-55", e);
		}
	}

	private IpaddrAssetDescHome getIpaddrAssetDescHome()
	throws NamingException, ClassCastException
	{
		return (IpaddrAssetDescHome) PortableRemoteObject.narrow(new InitialContext().lookup("ipaddr.IpaddrAssetDescHome"), ipaddrAssetDescHomeClass != null ? ipaddrAssetDescHomeClass : (ipaddrAssetDescHomeClass = classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome")));
	}


	/**
	 * Returns an array of Machine data objects for the machines that
	 * are accessible to the lab.
	 */
	public MachineAssetData[] getLabsAccessibleMachineAssetsData(LabPK labPK)
	throws ServiceException
	{
		// An asset qualifies if it is free or held by this lab, and if it is open to any account,
		// or to this account with any lab or this lab. The four placeholders are bound in that
		// order.
		String queryStr = "where (feid = -1 or (" +
				"accountname = ? and " +
				"labname = ?)) and " +
				"(ownaccountname = '*any*' or (ownaccountname = ?" +
				" and " +
				"(ownlabname = '*any*' or " +
				"ownlabname = ?)))";
		ArrayList machineAssets =
			queryMachineAssetsData(queryStr, new String[] { labPK.getAccountName(), labPK.getLabName(), labPK.getAccountName(), labPK.getLabName() });
		MachineAssetData[] array = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}

	/**
	 * Returns an array of status objects for the machines that
	 * are accessible to the lab.
	 */
	public MachineAssetStatus[] getLabsAccessibleMachineAssetsFullStatus(LabPK labPK)
	throws ServiceException
	{
		String queryStr = "where (feid = -1 or (" +
				"accountname = ? and " +
				"labname = ?)) and " +
				"(ownaccountname = '*any*' or (ownaccountname = ?" +
				" and " +
				"(ownlabname = '*any*' or " +
				"ownlabname = ?)))";

		ArrayList machineAssets =
			queryMachineAssetStatuses(queryStr, new String[] { labPK.getAccountName(), labPK.getLabName(), labPK.getAccountName(), labPK.getLabName() });
		MachineAssetStatus[] array = new MachineAssetStatus[machineAssets.size()];
		machineAssets.toArray(array);
		return array;
	}

	/**
	 * Returns an array of Machine data objects for the free machines that
	 * are accessible to the lab.

	 */
	public MachineAssetData[] getLabsFreeAccessibleMachineAssetsData(LabPK labPK)
	throws ServiceException
	{
		// Only free assets are selected here, further filtered by status below.
		String queryStr = "where feid = -1 and " +
				"(ownaccountname = '*any*' or (ownaccountname = ?" +
				" and " +
				"(ownlabname = '*any*' or " +
				"ownlabname = ?)))";

		ArrayList machineAssets = queryMachineAssetsData(queryStr, new String[] { labPK.getAccountName(), labPK.getLabName() });


		ArrayList retval = new ArrayList(machineAssets.size());
		for (Iterator i = machineAssets.iterator(); i.hasNext();) {
		    MachineAssetData data = (MachineAssetData)i.next();
		    // Only imagable, allocatable assets whose RPC status is 2 (power on) or 0 (unknown)
		    // are offered. Each costs one status lookup, and an asset whose status lookup fails is
		    // left out.
		    if (data.isImagable() && data.isAllocatable()) {
			try {
			    MachineAssetStatus status = getMachineAssetStatus(data.getPK());
			    if (status.getRPCStatus() == 2 ||
				status.getRPCStatus() == 0) {
				retval.add(data);
			    }
			} catch (ServiceException e) {
			    // Assets whose status cannot be read are skipped.
			}
		    }
		}
		MachineAssetData[] array = new MachineAssetData[retval.size()];
		retval.toArray(array);
		loadNICData(array);
		return array;
	}

	/**
	 * Returns the allocation key for a specified machine asset.
	 */
	public String getMachAllocKey(MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.getMachAllocKey();
		} catch (RemoteException e) {
			throw new InternalException("5-11", e);
		}
	}

	/**
	 * Finds the MachineAssetDesc associated with a machineAssetPK.
	 *
	 * Throws an error if the asset is not found or if other
	 * system-level errors occur.
	 *
	 * @param assetPK the machine asset pk being searched for.
	 * @return the MachineAssetDesc object associated with the
	 *    machineAssetPK.
	 */
	private MachineAssetDesc findMachineAssetDesc(MachineAssetPK assetPK)
	throws ServiceException
	{
		try {
			return getMachineAssetDescHome().findByPrimaryKey(assetPK);
		} catch (ObjectNotFoundException e) {
			throw new ServiceException(48, Long.toString(assetPK.getID()), "", "", "", "");
		} catch (Exception e) {
			throw new InternalException("5-77", e);
		}
	}


	/**
	 * Builds a short description of a machine asset for events.
	 */
	private String describeMachineAsset(ActivityContext activityContext, MachineAssetData asset_data)
	{
	    // The result is a set of semicolon-separated key=value pairs, for example
	    // "arch=A;type=T;serverid=7;hostname={H}". Any optional part whose lookup fails is simply
	    // left out.
	    String desc = "arch=" + asset_data.getArch();
	    String macaddr = getBootableMacAddress(asset_data);
	    if (macaddr.length() > 0) {
		desc = desc + ";macaddr=" + macaddr;
	    }
	    try {
		String mtype = com.dallenix.services.viewmgr.query.ViewDataFacade.getEnumDesc(activityContext, new EnumDescPK(2019L)).getLabel(asset_data.getType());
		if (mtype == null) mtype = "unknown";
		desc = desc + ";type=" + mtype;

	    } catch (Exception ignore) { }
	    try {
		if (asset_data.getMachinePK() != null &&
		    asset_data.getMachinePK().getID() != -1) {
		    desc = desc + ";serverid=" + asset_data.getMachinePK().getID();
		    ConfigAction action = getConfigAction();
		    MachineData machine = action.getMachineData(asset_data.getMachinePK());
		    desc = desc + ";hostname={" + machine.getHostName() + "}";
		}
	    } catch (Exception ignore) { }
	    return desc;
	}

	/**
	 * Returns a Hashtable of constraint variables for a machine asset.
	 *
	 * @param assetData the machine asset.
	 * @return the constraint variables.
	 */
	public Hashtable getMachineAssetConstraintVars(MachineAssetData assetData)
	throws ServiceException
	{
		Hashtable retval = new Hashtable();
		try {
			putIfNotNull(retval, "SYassetId", String.valueOf(assetData.getPK().getID()));
			// put attributes

			putIfNotNull(retval, "MBcpuCount",
				     assetData.getAttribute("MBcpuCount"));
			putIfNotNull(retval, "MBavgCpuMhz",
				     assetData.getAttribute("MBavgCpuMhz"));
			putIfNotNull(retval, "MBArch", assetData.getArch());
			putIfNotNull(retval, "MBcset", assetData.getAttribute("MBcset"));
			putIfNotNull(retval, "MBmem", assetData.getAttribute("MBmem"));
			// The version comes only from a first firmware entry named "BIOS"; otherwise the
			// wildcard "%*%" is used.
			String biosVersion = "%*%";
			FirmwareData[] fwData = assetData.getFWData();
			if (fwData != null && fwData.length > 0 && fwData[0].getName().equals("BIOS")) {
			    biosVersion = fwData[0].getVersion();
			}
			putIfNotNull(retval, "MBbiosVer",
				     biosVersion);

			HDAssetData[] hdData = assetData.getHDData();
			if (hdData != null) {
			    putIfNotNull(retval, "HDcount", formatHDField(hdData, "count", false));
			    putIfNotNull(retval, "HDtype", formatHDField(hdData, "type", false));
			    putIfNotNull(retval, "HDdev", formatHDField(hdData, "dev", false));
			    putIfNotNull(retval, "HDimagable", formatHDField(hdData, "imagable", false));
			    putIfNotNull(retval, "HDsize", formatHDField(hdData, "size", false));
			    putIfNotNull(retval, "HDraidLevel", formatHDField(hdData, "raidLevel", false));
			    putIfNotNull(retval, "HDIcount", formatHDField(hdData, "count", true));
			    putIfNotNull(retval, "HDItype", formatHDField(hdData, "type", true));
			    putIfNotNull(retval, "HDIdev", formatHDField(hdData, "dev", true));
			    putIfNotNull(retval, "HDIimagable", formatHDField(hdData, "imagable", true));
			    putIfNotNull(retval, "HDIsize", formatHDField(hdData, "size", true));
			    putIfNotNull(retval, "HDIraidLevel", formatHDField(hdData, "raidLevel", true));
			} else {
			    putIfNotNull(retval, "HDcount", "0");
			    putIfNotNull(retval, "HDtype", "{}");
			    putIfNotNull(retval, "HDdev", "{}");
			    putIfNotNull(retval, "HDimagable", "{}");
			    putIfNotNull(retval, "HDsize", "{}");
			    putIfNotNull(retval, "HDraidLevel", "{}");
			    putIfNotNull(retval, "HDIcount", "0");
			    putIfNotNull(retval, "HDItype", "{}");
			    putIfNotNull(retval, "HDIdev", "{}");
			    putIfNotNull(retval, "HDIimagable", "{}");
			    putIfNotNull(retval, "HDIsize", "{}");
			    putIfNotNull(retval, "HDIraidLevel", "{}");
			}
			if (assetData.getNICData() != null) {
			    putIfNotNull(retval, "CNcount", String.valueOf(assetData.getNICData().length));
			} else {
			    putIfNotNull(retval, "CNcount", "0");
			}
			putIfNotNull(retval, "SYslot", assetData.getSlot());
			putIfNotNull(retval, "SYlocation", assetData.getLocation());
			putIfNotNull(retval, "SYmanufacturer", assetData.getManufacturer());
			putIfNotNull(retval, "SYmodel", assetData.getModel());
			putIfNotNull(retval, "SYmodelNo", String.valueOf(assetData.getModelNumber()));
			putIfNotNull(retval, "SYserialNo", assetData.getSerialNumber());
			// Licenses become a braced, comma-separated list: "a;b" gives "{a,b}", and null gives
			// "{}".
			putIfNotNull(retval, "SYlicenses", "{" + (assetData.getLicenses() == null ? "" : assetData.getLicenses().replace(';',',')) + "}");
			putIfNotNull(retval, "MBbiosInfo", assetData.getBIOSInfo());
			putIfNotNull(retval, "MBraidInfo", assetData.getRAIDInfo());
			// The chassis serial falls back to "%*%". A chassis asset that cannot be found fails
			// the whole call with "5-40".
			String chassisSN = "%*%";
			if (assetData.getChassisPK() != null) {
			    MachineAssetData chassis = getMachineAssetData(assetData.getChassisPK());
			    chassisSN = chassis.getSerialNumber();
			}
			putIfNotNull(retval, "EXchassisId", chassisSN);
		} catch (Exception e) {
		    LoggingMgr.log(2, null, 1, e, "in getMachineAssetConstraintVars");
		    throw new InternalException("5-40", e);
		}
		return retval;
	}

	public Hashtable getMachineAssetConstraintVars(MachineAssetPK assetPK) throws ServiceException {
	    MachineAssetData assetData = getMachineAssetData(assetPK);
	    return getMachineAssetConstraintVars(assetData);
	}


	/**
	 * Returns the decrypted RPC credentials for the specified asset.
	 *
	 * If the asset does not exist or there is a system-level error,
	 * then an exception is thrown.
	 *
	 * @param assetPK the asset whose credentials are required.
	 * @return the rpc credentials for the asset.
	 */
	public String getMachineAssetCredentials(ActivityContext activityContext, MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc machineAssetDesc = findMachineAssetDesc(assetPK);
		try {
			String credentials = machineAssetDesc.getCredentials();
			// Null or empty stored credentials return "" without any decryption. Otherwise the
			// encryption type saved with the value picks the decryptor.
			if (credentials == null || credentials.equals(""))
				return nullToEmpty(credentials);
			else {
			    CryptUtil dec = com.dallenix.util.crypt.cryptutil.CryptUtilFactory.create(machineAssetDesc.getCredentialsEncryptionType(), com.dallenix.services.prefsmgr.sync.PrefStore.loadKeyMaterial(), credentialsKey);
			    return dec.decrypt(credentials.toCharArray());
			}
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException("5-84", e);
		}
	}

	/**
	 * Finds the MachineAssetData associated with a MachineAssetPK.
	 *
	 * Throws an error if the asset is not found or if other
	 * system-level errors occur.
	 *
	 * @param assetPK the machine asset pk being searched for.
	 * @return the MachineAssetData object associated with the
	 *    MachineAssetPK.
	 */
	public MachineAssetData getMachineAssetData(MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			MachineAssetData[] retval = new MachineAssetData[1];
			retval[0] = assetDesc.getData();
			loadNICData(retval);
			return retval[0];
		} catch (RemoteException e) {
			throw new InternalException("5-39", e);
		}
	}

	/**
	 * Returns the MachineAssetDescHome interface.
	 *
	 * Throws an error if there are any system-level
	 * errors getting the home interface.
	 */
	private MachineAssetDescHome getMachineAssetDescHome()
	throws NamingException, ClassCastException
	{
		return (MachineAssetDescHome) PortableRemoteObject.narrow(new InitialContext().lookup("machine.MachineAssetDescHome"), machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = classForName("com.dallenix.services.assetmgr.machine.MachineAssetDescHome")));
	}

	/**
	 * Returns the MachinePK of the the owner of the asset or null
	 * if the machine is free
	 *
	 * @param assetPK the assetPK of the machine
	 */
	public MachinePK getMachineAssetOwner(MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetData assetData = getMachineAssetData(assetPK);
		MachinePK machinePK = assetData.getMachinePK();
		// The free machine is reported as null.
		if (machinePK.equals(freeMachinePK))
			return null;
		return machinePK;
	}

	/**
	 * Returns the MachineAssetStatus for the asset specified by
	 * the MachineAssetPK.
	 */
	public MachineAssetStatus getMachineAssetStatus(MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.getStatus();
		} catch (RemoteException e) {
			throw new InternalException("5-19", e);
		}
	}

	/**
	 * @return NIC asset identified by nicPK.
	 *
	 * Always returns a NIC asset, otherwise throws an exception.
	 */
	private NICAsset findNICAsset(NICAssetPK nicPK)
	throws ServiceException
	{
		try {
			return getNICAssetHome().findByPrimaryKey(nicPK);
		} catch (Exception e) {
			throw new InternalException("5-80", e);
		}
	}

	/**
	 * @return An Enumeration of NIC assets identified by assetPK.
	 */
	private Enumeration findNICAssetsByAssetID(MachineAssetPK assetPK)
	throws ServiceException
	{
		try {
			return getNICAssetHome().findByAssetID(assetPK.getID());
		} catch (Exception e) {
			throw new InternalException("5-81", e);
		}
	}

	/**
	 * Gets the NICAssetHome bean.
	 *
	 * This is used internally to access the NICAssets that
	 * this bean creates, removes, etc.
	 */
	private NICAssetHome getNICAssetHome()
	throws NamingException, ClassCastException
	{
		return (NICAssetHome) PortableRemoteObject.narrow(new InitialContext().lookup("nic.NICAssetHome"), nicAssetHomeClass != null ? nicAssetHomeClass : (nicAssetHomeClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetHome")));
	}

	/**
	 * Returns the number of machine assets in the system.
	 */
	public int getNumMachineAssets()
	throws ServiceException
	{
		try {
			MachineAssetDescHome machineAssetDescHome = getMachineAssetDescHome();
			Enumeration e = machineAssetDescHome.findAll();
			int count = 0;
			// The count comes from walking every asset.
			while (e.hasMoreElements()) {
				e.nextElement();
				count++;
			}
			return count;
		} catch (Exception e) {
			throw new InternalException("5-20", e);
		}
	}

	/**
	 * Returns the current RPC status of the machine asset identified by
	 * assetPK.
	 *
	 * If the assetPK does not refer to a machine asset, then an exception
	 * is thrown.
	 */
	public String getRPCStatus(MachineAssetPK assetPK)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			return assetDesc.getRpcStatus();
		} catch (RemoteException e) {
			throw new InternalException("5-18", e);
		}
	}

	/**
	 * Returns an array of all the ip address assets for a particular
	 * subnet.
	 */
	public IpaddrAssetData[] getSubnetAssetsIpAddrAssetsData(SubnetAssetPK subnetAssetPK)
	throws ServiceException
	{
		Enumeration e;
		try {
			e = getIpaddrAssetDescHome().findAllInSubnetAsset(subnetAssetPK.getDomain(), subnetAssetPK.getID());
			Vector v = new Vector();
			while (e.hasMoreElements()) {
				try {
					IpaddrAssetDesc desc = (IpaddrAssetDesc) e.nextElement();
					v.addElement(desc.getData());
				} catch (NoSuchObjectException ignore) { }
			}
			IpaddrAssetData[] retval = new IpaddrAssetData[v.size()];
			v.copyInto(retval);
			return retval;
		} catch (Exception e1) {
			throw new InternalException("5-56", e1);
		}
	}

	/**
	 * Returns an array of Machine data objects for the machines.
	 * with a subnet .
	 */
	public MachineAssetData[] getSubnetsMachineAssetsData(SubnetPK subnetPK)
	throws ServiceException
	{
		String queryStr = "where subnetaccountname = ? and " +
				"subnetlabname = ?" +
				" and " + "subnetid = "  + subnetPK.getID();
		ArrayList machineAssets =
			queryMachineAssetsData(queryStr, new String[] { subnetPK.getAccountName(), subnetPK.getLabName() });
		MachineAssetData[] array = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}

	/**
	 * Returns the SubnetAssetPK for the subnet specified by SubnetPK.
	 */
	private SubnetAssetPK getSubnetAssetPK(SubnetPK subnetPK)
	throws ServiceException
	{
		ConfigAction configAction = getConfigAction();
		try {
			return configAction.getSubnetsSubnetAssetPK(subnetPK);
		} catch (RemoteException e) {
			throw new InternalException("5-54", e);
		}
	}

	/**
	 * Returns an array of Machine data objects for the machines of
	 * <code>type</code> that are accessible to the account.
	 */
	public MachineAssetData[] getTypedAccountsAccessibleMachineAssetsData(int type, AccountPK accountPK)
	throws ServiceException
	{
		String queryStr = "where type = " + type + " and " +
				"(feid = -1 or " +
				"accountname = ?) and " +
				"(ownaccountname = '*any*' or " +
				"ownaccountname = ?)";
		ArrayList machineAssets =
			queryMachineAssetsData(queryStr, new String[] { accountPK.getAccountName(), accountPK.getAccountName() });
		MachineAssetData[] array = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}


	/**
	 * Returns an array of status objects for the machines of
	 * <code>type</code> that are accessible to the account.
	 */
	public MachineAssetStatus[] getTypedAccountsAccessibleMachineAssetsFullStatus(int type, AccountPK accountPK)
	throws ServiceException
	{
		String queryStr = "where type = " + type + " and " +
				"(feid = -1 or " +
				"accountname = ?" +
				") and (ownaccountname = '*any*' or " +
				"ownaccountname = ?)";
		ArrayList machines =
			queryMachineAssetStatuses(queryStr, new String[] { accountPK.getAccountName(), accountPK.getAccountName() });
		MachineAssetStatus[] array = new MachineAssetStatus[machines.size()];
		machines.toArray(array);
		return array;
	}

	/**
	 * Returns an array of Machine data objects for the machines of
	 * <code>type</code> that are accessible to the lab.
	 */
	public MachineAssetData[] getTypedLabsAccessibleMachineAssetsData(int type, LabPK labPK)
	throws ServiceException
	{
		String queryStr = "where type = " + type + " and " +
				"(feid = -1 or " +
				"(accountname = ? and " +
				"labname = ?)) and " +
				"(ownaccountname = '*any*' or " +
				"(ownaccountname = ? and " +
				"(ownlabname = '*any*' or " +
				"ownlabname = ?)))";
		ArrayList machineAssets =
			queryMachineAssetsData(queryStr, new String[] { labPK.getAccountName(), labPK.getLabName(), labPK.getAccountName(), labPK.getLabName() });
		MachineAssetData[] array = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}

	/**
	 * Returns an array of status objects for the machines of
	 * <code>type</code> that are accessible to the lab.
	 */
	public MachineAssetStatus[] getTypedLabsAccessibleMachineAssetsFullStatus(int type, LabPK labPK)
	throws ServiceException
	{
		String queryStr = "where type = " + type + " and " +
				"(feid = -1 or " +
				"(accountname = ? and " +
				"labname = ?)) and " +
				"(ownaccountname = '*any*' or " +
				"(ownaccountname = ? and " +
				"(ownlabname = '*any*' or " +
				"ownlabname = ?)))";

		ArrayList machineAssets =
			queryMachineAssetStatuses(queryStr, new String[] { labPK.getAccountName(), labPK.getLabName(), labPK.getAccountName(), labPK.getLabName() });
		MachineAssetStatus[] array = new MachineAssetStatus[machineAssets.size()];
		machineAssets.toArray(array);
		return array;
	}

	/**
	 * Returns an array of Machine data objects for the free machines of
	 * <code>type</code> that are accessible to the lab.

	 */
	public MachineAssetData[] getTypedLabsFreeAccessibleMachineAssetsData(int type, LabPK labPK)
	throws ServiceException
	{
		String queryStr = "where type = " + type + " and " +
				"feid = -1 and " +
				"(ownaccountname = '*any*' or " +
				"(ownaccountname = ? and " +
				"(ownlabname = '*any*' or " +
				"ownlabname = ?)))";

		ArrayList machineAssets = queryMachineAssetsData(queryStr, new String[] { labPK.getAccountName(), labPK.getLabName() });


		ArrayList retval = new ArrayList(machineAssets.size());
		for (Iterator i = machineAssets.iterator(); i.hasNext();) {
		    MachineAssetData data = (MachineAssetData)i.next();
		    if (data.isImagable() && data.isAllocatable()) {
			try {
			    MachineAssetStatus status = getMachineAssetStatus(data.getPK());
			    if (status.getRPCStatus() == 2 ||
				status.getRPCStatus() == 0) {
				retval.add(data);
			    }
			} catch (ServiceException e) {
			    // Assets whose status cannot be read are skipped.
			}
		    }
		}
		MachineAssetData[] array = new MachineAssetData[retval.size()];
		retval.toArray(array);
		loadNICData(array);
		return array;
	}

	/**
	 * Returns an array of Machine data objects for all the machine
	 * assets of <code>type</code>.
	 */
	public MachineAssetData[] getTypedMachineAssetData(int type)
	throws ServiceException
	{
		String queryStr = "where type = " + type;
		ArrayList machineAssets =
			queryMachineAssetsData(queryStr, null);
		MachineAssetData array[] = new MachineAssetData[machineAssets.size()];
		machineAssets.toArray(array);
		loadNICData(array);
		return array;
	}

	/**
	 * @return an array of the status of all machine assets of
	 * <code>type</code>.
	 */
	public MachineAssetStatus[] getTypedMachineAssetsStatus(int type)
	throws ServiceException
	{
		String queryStr = "where type = " + type;
		ArrayList statuses = queryMachineAssetStatuses(
						    queryStr, null);
		MachineAssetStatus array[] = new MachineAssetStatus[statuses.size()];
		statuses.toArray(array);
		return array;
	}


	/**
	 * Allocate ip address to an <code>assetPK</code> or <code>nicPK</code>.
	 *
	 * This is used internally to allocate IP address from a
	 * subnet to an asset or nic.
	 */
	private String allocateIPForOwner(SubnetAssetPK subnetAssetPK, String ip,
				   MachineNICPK nicPK, MachineAssetPK assetPK)
	throws ServiceException
	{
		// The asset owner takes precedence; a NIC is bound only when assetPK is null.
		if (assetPK != null)
			return bindIPToAsset(subnetAssetPK, ip, assetPK);
		else if (nicPK != null)
			return bindIPToNIC(subnetAssetPK, ip, nicPK);
		else
			throw new IllegalArgumentException("The nicPK and machineAssetPK arguments cannot both be null.");
	}


	/**
	 * Allocates an IP address from the specified subnet.
	 *
	 * If no free IP address is available in the subnet, then
	 * an exception is thrown.  Systemic failures can
	 * cause other exceptions.
	 *
	 * Returns the allocated IP address.
	 */
	private String allocateIPFromSubnet(SubnetPK subnetPK,
				     MachineNICPK nicPK,
				     MachineAssetPK assetPK,
				     long managed)
	throws ServiceException
	{
		SubnetAssetPK subnetAssetPK = getSubnetAssetPK(subnetPK);

		ConfigAction configAction = getConfigAction();
		SubnetData subnet;
		try {
			subnet = configAction.getSubnetData(subnetPK);
		} catch (RemoteException e) {
			throw new InternalException("5-46", e);
		}

		// First try to use the IP address of the asset owned by the NIC's machine
		if (nicPK != null) {
			try {
				MachineAssetData assetData = findMachineAssetByOwner(nicPK.getMachinePK());
				if (subnetAssetPK.equals(getSubnetAssetPK(assetData.getSubnetPK()))) {
					checkIPInSubnet(subnetPK, assetData.getIPAddr(), -1);
					if ((managed & 4L) != 0)
						allocateIPForOwner(subnetAssetPK, assetData.getIPAddr(), nicPK, assetPK);
					else
						releaseIPs(nicPK, assetPK);
					return assetData.getIPAddr();
				}
			} catch (Exception e) {}
		}

		String beginIPStr = subnet.getStartIPAddr();
		String endIPStr = subnet.getEndIPAddr();
		String ipAddrMaskStr = subnet.getIPAddrMask();
		long begin = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(beginIPStr);
		long end = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(endIPStr);
		long ipAddrMask = 0;
		if (ipAddrMaskStr != null && ipAddrMaskStr.length() > 0)
			ipAddrMask = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(ipAddrMaskStr);
		long subnetBase = begin & ipAddrMask;

		TreeSet v = allocatedAddressesInRange(subnetAssetPK, begin, end);

		// If the set size is the same as the range, then all
		// IP addresses are allocated.
		if (v.size() >= (end - begin + 1)) {
			throw new ServiceException(75, subnet.getName(), "", "", "", "");
		}
		// A candidate must be unallocated and have the same masked value as begin. With no mask
		// both sides are 0, so every address in the range qualifies.
		for (long i = begin; i <= end; i++) {
			if (!v.contains(new Long(i)) &&
			    ((i & ipAddrMask) == subnetBase)) {
				String ipAddr = com.dallenix.services.assetmgr.ip.IpAddressUtil.formatAddress(i);
				// If we do not have a subnet or the ip address is
				// in our subnet, then allocate it
				if (subnetPK == null ||
				    isIPInSubnetOf(ipAddr, subnetPK)) {
					try {
						if ((managed & 4L) != 0)
							allocateIPForOwner(subnetAssetPK, ipAddr, nicPK, assetPK);
						else
							releaseIPs(nicPK, assetPK);
						return ipAddr;
					} catch (ServiceException e) {
						// Codes 74 and 49 mean the address was taken between the scan and the
						// bind, so the loop moves on to the next address. Any other failure stops
						// the allocation.
						int excID = ((com.dallenix.util.error.TypedException)e).getCode();
						if (excID != 74 &&
						    excID != 49) {
							throw e;
						}
					}
				}
			}
		}
		throw new ServiceException(75, subnet.getName(), "", "", "", "");
	}

	/**
	 * Allocates an IP address to an <code>assetPK</code>.
	 *
	 * If the ip address asset already exists, the asset is attached
	 * to it if it is free; otherwise a new ip address asset is created.
	 * If the ip address is already in use then an error is thrown.
	 */
	private String bindIPToAsset(SubnetAssetPK subnetAssetPK, String ipAddr, MachineAssetPK assetPK)
	throws ServiceException
	{
		try {
			IpaddrAssetDescHome ipAssetHome = getIpaddrAssetDescHome();

			IpaddrAssetPK ipAssetPK = new IpaddrAssetPK(subnetAssetPK, ipAddr);

			IpaddrAssetDesc freeIPAsset = null;

			// Only the first address found for the asset is treated as its current one. If that is
			// already the requested address, nothing changes.
			Enumeration e = ipAssetHome.findAllForAsset(assetPK.getID());
			if (e.hasMoreElements()) {
				freeIPAsset = (IpaddrAssetDesc) e.nextElement();
				if (freeIPAsset.getPK().equals(ipAssetPK)) {
					return ipAddr;
				}
			}

			try {
				ipAssetHome.create(new IpaddrAssetData(ipAssetPK,
										null,
										assetPK));
			}
			catch (DuplicateKeyException ee) {
				// The address record already exists. It can be taken only if its machine-asset
				// side is empty. If the attach is refused, the address is in use and code 74 is
				// thrown.
				IpaddrAssetDesc existingAsset = ipAssetHome.findByPrimaryKey(ipAssetPK);
				if (!existingAsset.setMachineAssetPKIfNull(assetPK))
					throw new ServiceException(74, ipAddr, "", "", "", "");
				try {
					// A NIC already holding the address must be
					// bootable on this asset.
					MachineNICPK nicPK = existingAsset.getData().getNICPK();
					// If a NIC also holds the address, that NIC must belong to the asset's machine
					// and map to a bootable NIC of the asset. Otherwise the catch below undoes the
					// attach and rethrows.
					if (nicPK != null &&
					    !isNICBootableForAsset(nicPK, assetPK))
						throw new ServiceException(74, ipAddr, "", "", "", "");
				} catch (Exception inner) {
					try {
						existingAsset.setMachineAssetPK(null);
					} catch (Exception inner2) {}
					throw inner;
				}
			}
			// Once the new address is bound, the asset's previous address is given up. It is
			// removed outright when no NIC shares it; otherwise only its asset side is cleared.
			if (freeIPAsset != null) {
				if (freeIPAsset.getData().getNICPK() == null) {
					((EJBObject)freeIPAsset).remove();
				} else {
					freeIPAsset.setMachineAssetPK(null);
				}
			}
			return ipAddr;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e1) {
			throw new InternalException("5-49", e1);
		}
	}

	/**
	 * Allocates an IP address to a <code>nicPK</code>.
	 *
	 * If the ip address asset already exists, the NIC is attached
	 * to it if it is free; otherwise a new ip address asset is created.
	 * If the ip address is already in use, then an exception is thrown.
	 */
	private String bindIPToNIC(SubnetAssetPK subnetAssetPK, String ipAddr, MachineNICPK nicPK)
	throws ServiceException
	{
		try {
			IpaddrAssetDescHome ipAssetHome = getIpaddrAssetDescHome();

			IpaddrAssetPK ipAssetPK = new IpaddrAssetPK(subnetAssetPK, ipAddr);

			IpaddrAssetDesc freeIPAsset = null;

			Enumeration e = ipAssetHome.findAllForNIC(nicPK.getAccountName(),
							nicPK.getLabName(),
							nicPK.getMachineID(),
							nicPK.getNICID());
			if (e.hasMoreElements()) {
				freeIPAsset = (IpaddrAssetDesc) e.nextElement();
				// The NIC's first address is its current one; asking for that same address changes
				// nothing.
				if (freeIPAsset.getPK().equals(ipAssetPK)) {
					return ipAddr;
				}
			}

			try {
				ipAssetHome.create(new IpaddrAssetData(ipAssetPK,
								       nicPK,
								       null));
			}
			catch (DuplicateKeyException ignore) {
				IpaddrAssetDesc existingAsset = ipAssetHome.findByPrimaryKey(ipAssetPK);
				// An existing record can be taken only if its NIC side is empty; otherwise code 74
				// is thrown.
				if (!existingAsset.setNICPKIfNull(nicPK))
					throw new ServiceException(74, ipAddr, "", "", "", "");
				try {
					// The NIC must be bootable on an asset
					// already holding the address.
					MachineAssetPK assetPK = existingAsset.getData().getMachineAssetPK();
					// If an asset also holds the address, this NIC must be bootable on that asset,
					// or the attach is undone and the failure rethrown.
					if (assetPK != null && !isNICBootableForAsset(nicPK, assetPK))
						throw new ServiceException(74, ipAddr, "", "", "", "");
				} catch (Exception e1) {
					try {
						existingAsset.setNICPK(null);
					} catch (Exception inner) {}
					throw e1;
				}
			}
			// The NIC's previous address is removed when no asset shares it; otherwise only its
			// NIC side is cleared.
			if (freeIPAsset != null) {
				if (freeIPAsset.getData().getMachineAssetPK() == null) {
					((EJBObject)freeIPAsset).remove();
				} else {
					freeIPAsset.setNICPK(null);
				}
			}
			return ipAddr;
		} catch (ServiceException e1) {
			throw e1;
		} catch (Exception e) {
			throw new InternalException("5-48", e);
		}
	}

	private boolean isIPInSubnetOf(String ipAddr, SubnetPK subnetPK)
	throws ServiceException
	{
		try {
			ConfigAction configAction = getConfigAction();
			// When the subnet has an owner subnet for its assets, that owner's start and mask are
			// used for the host check.
			SubnetPK assetSubnetPK = configAction.getSubnetData(subnetPK).getSubnetAssetsOwnerPK();
			SubnetData subnetData;
			if (assetSubnetPK == null)
				subnetData = configAction.getSubnetData(subnetPK);
			else
				subnetData = configAction.getSubnetData(assetSubnetPK);
			return isHostAddress(ipAddr, subnetData.getStartIPAddr(),
					     subnetData.getIPAddrMask());
		} catch (RemoteException e) {
			throw new InternalException("5-52", e);
		}
	}

	/**
	 * Returns true if <code>ip</code> is neither the network nor the
	 * broadcast address of the network given by <code>startIPStr</code>
	 * and <code>ipAddrMaskStr</code>.
	 */
	private boolean isHostAddress(String ip, String startIPStr, String ipAddrMaskStr)
	throws ServiceException
	{
		if (ipAddrMaskStr == null || ipAddrMaskStr.length() == 0)
			return true;
		try {
			long startIP = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(startIPStr);
			long ipAddrMask = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(ipAddrMaskStr);
			long ipLong = com.dallenix.services.assetmgr.ip.IpAddressUtil.parseAddress(ip);
			// The network base is start & mask, and an address equal to it is not a host address.
			long baseNetwork = startIP & ipAddrMask;
			long broadcastIP = baseNetwork | (~ipAddrMask & 0xFFFFFFFFL);
			return (ipLong != broadcastIP &&
				ipLong != baseNetwork);
		} catch (Exception e1) {
			throw new InternalException("5-53", e1);
		}
	}

	public boolean isIPAddrInFreepool(MachineAssetData asset, String ipaddr) throws ServiceException {

		if (asset.getType() != 2 &&
		    asset.getType() != 5 &&
		    asset.getType() != 6)
			return false;

		String ip_addr = ipaddr;

		if (ip_addr == null ||
		    ip_addr.equals("") ||
		    ip_addr.equals("0.0.0.0"))
			return false;

		// find the subnetassetpk associated with this subnetpk
		SubnetPK subnetPK = asset.getSubnetPK();
		if (subnetPK == null) {
			throw new InternalException("5-44", "Freepool update was not successfully applied.");
		}
		SubnetAssetPK subnetAssetPK = getSubnetAssetPK(subnetPK);

		try {
			findIpaddrAsset(subnetAssetPK, ip_addr);
		} catch (ServiceException e) {

			// The address has no ip address asset in the freepool.
			if ( ((com.dallenix.util.error.TypedException) e).getCode() == -3)
			    return false;
			throw e;
		} catch (Exception e1) {
			throw new InternalException("5-45", e1);

		}
		return true;
	}

	/**
	 * Checks whether a machinePK owns any machine assets.
	 *
	 * If machinePK is found, then true is returned, otherwise false is.
	 */
	public boolean machinePKOwnsAssetsP(MachinePK machinePK)
	throws ServiceException
	{
		try {
			findMachineAssetByOwner(machinePK);
			return true;
		} catch (ServiceException e) {
			int excID = ((com.dallenix.util.error.TypedException)e).getCode();
			if (excID == 48)
				return false;
			throw e;
		} catch (Exception e1) {
			throw new InternalException("5-26", e1);
		}
	}

	/**
	 * Modifies a machine asset's data.
	 *
	 * The pk of the modified information must match the primary
	 * key of the currently existing information.
	 */
	public void modifyMachineAsset(ActivityContext activityContext, MachineAssetData newData, long managed)
	throws ServiceException
	{
		// asset_data is the same object as newData, so the flag changes below apply under both
		// names.
		MachineAssetData asset_data = newData;
		if (newData.getType() == 1)
			newData.setIsManageable(false);
		if (!newData.isImagable() ||
		    (newData.getType() != 2 &&
		     newData.getType() != 4 &&
		     newData.getType() != 5 &&
		     newData.getType() != 6))
			newData.setIsAllocatable(false);
		// oldData is read before setData so it can be restored and compared later. It includes its
		// NIC data, which the NIC reconciliation below needs.
		MachineAssetData oldData = getMachineAssetData(newData.getPK());
		MachineAssetDesc assetDesc = findMachineAssetDesc(newData.getPK());
		String oldIPAddr;
		oldIPAddr = oldData.getIPAddr();
		if (oldIPAddr == null) oldIPAddr = "";

		String newIPAddr = asset_data.getIPAddr();
		if (newIPAddr == null) newIPAddr = "";
		// This is true when a subnet is added, removed or changed. Two null subnets count as
		// unchanged.
		boolean subnetSet = (oldData.getSubnetPK() == null && asset_data.getSubnetPK() != null) ||
			(oldData.getSubnetPK() != null &&
			 (asset_data.getSubnetPK() == null ||
			  !oldData.getSubnetPK().equals(asset_data.getSubnetPK())));

		try {
			assetDesc.setData(newData);

			String ip_addr = oldIPAddr;
			// Address work is skipped only when the IP and the subnet are both unchanged. An empty
			// IP with a subnet still needs an allocation, so that case is not skipped.
			if (oldIPAddr.equals(newIPAddr) &&
			    !subnetSet &&
			    !(newIPAddr.equals("") &&
			      asset_data.getSubnetPK() != null)) {
			    // Fall through silently.
			} else {
			    try {
				// The old address is released only if it was a real address in a subnet.
				boolean releaseIP = (oldIPAddr != null &&
						!oldIPAddr.equals("") &&
						!oldIPAddr.equals("0.0.0.0") &&
						oldData.getSubnetPK() != null);
				if (!newIPAddr.equals("0.0.0.0") &&
				     asset_data.getSubnetPK() != null) {
				    String allocatedIP = allocateIPForAsset(asset_data, managed);
				    // An empty result means no address applies, so the old one is given up.
				    if (allocatedIP == null || allocatedIP.length() == 0) {
					allocatedIP = "";
					if (releaseIP) {
					    releaseFreepoolIPs(oldData);
					    LoggingMgr.log(2, assetActionBeanClass != null ? assetActionBeanClass : (assetActionBeanClass = classForName("com.dallenix.services.assetmgr.action.AssetActionBean")), 1, 0, "Released IP \"" + oldIPAddr + "\" for " + asset_data.getPK().toString());
					}
				    }
				    ip_addr = allocatedIP;
				    if (allocatedIP != null && allocatedIP.length() > 0)
					LoggingMgr.log(2, null, 1, 0, "Allocated a new IP of " + allocatedIP + " for " + asset_data.getPK().toString());
				} else {
				    if (releaseIP) {
					releaseFreepoolIPs(oldData);
					LoggingMgr.log(2, null, 1, 0, "Released IP \"" + oldIPAddr + "\" for " + asset_data.getPK().toString());
				    }
				    ip_addr = newIPAddr;
				}
				// If storing the new address fails, the pool is put back. The old asset's address
				// is claimed again if it was released; otherwise the newly allocated one is freed.
				try {
				    asset_data.setIPAddr(ip_addr);
				    assetDesc.setData(asset_data);
				} catch (Exception fail) {
				    // Since we've released the old one, allocate it again for the old asset
				    if (releaseIP)
					try {
					    allocateIPForAsset(oldData, managed);
					} catch (Exception ignore) { }
				    else
					try {
					    releaseFreepoolIPs(asset_data);
					} catch (Exception ignore) { }
				    throw fail;
				}
			    } catch (Exception e) {
				// Set back the old data if modification of ip was not successful.
				assetDesc.setData(oldData);
				throw e;
			    }
			}

			NICAssetData[] oldNICData = oldData.getNICData();
			NICAssetData[] newNICData = asset_data.getNICData();
			int oldNICs = oldNICData.length;
			int newNICs = newNICData.length;
			int maxNICs;
			long assetID = asset_data.getPK().getID();
			// Indices present in both arrays are updated in place, extra new entries are created,
			// and surplus old entries are removed. With 3 old and 2 new NICs, indices 0 and 1 are
			// updated and 2 is removed. With 2 old and 4 new, 0 and 1 are updated and 2 and 3 are
			// created.
			if (oldNICs < newNICs)
				maxNICs = oldNICs;
			else
				maxNICs = newNICs;
			NICAssetHome nicHome = getNICAssetHome();
			for (int i = 0; i < maxNICs; i++) {
				NICAssetPK nicPK = new NICAssetPK(assetID, i);
				NICAsset nicAsset = findNICAsset(nicPK);
				nicAsset.setData(newNICData[i]);
			}
			if (oldNICs < newNICs) {
				for (int i = maxNICs ; i < newNICs; i++) {
					newNICData[i].setPK(new NICAssetPK(assetID, i));
					nicHome.create(newNICData[i]);
				}
			} else if (oldNICs > newNICs) {
				for (int i = maxNICs ; i < oldNICs; i++) {
					NICAssetPK nicPK = new NICAssetPK(assetID, i);
					NICAsset nicAsset = findNICAsset(nicPK);
					((EJBObject)nicAsset).remove();
				}
			}
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e1) {
			throw new InternalException("5-5", e1);
		}
		// Create an event.
		recordMachineAssetEvent(activityContext, oldData, newData);
	}

	/**
	 * Moves the ipaddr assets of a subnet asset to a new subnet asset.
	 */
	public void moveAllocatedIPAddrs(SubnetAssetPK fromSubnetAsset,
					 SubnetAssetPK toSubnetAsset)
	throws ServiceException
	{
		// When both subnet assets are the same there is nothing to move.
		if (fromSubnetAsset.equals(toSubnetAsset))
			return;
		try {
			IpaddrAssetDescHome ipAssetHome = getIpaddrAssetDescHome();
			Enumeration e = ipAssetHome.findAllInSubnetAsset(fromSubnetAsset.getDomain(), fromSubnetAsset.getID());
			Exception setException = null;
			while (e.hasMoreElements()) {
				try {
					IpaddrAssetDesc ipAssetDesc = (IpaddrAssetDesc) e.nextElement();
					IpaddrAssetData data = ipAssetDesc.getData();
					// The key fields are changed in the copied data, and a new record is created
					// under the new key before the old one is removed. If the creation fails, the
					// old record stays.
					data.getPK().domain = toSubnetAsset.getDomain();
					data.getPK().subnetAssetID = toSubnetAsset.getID();
					ipAssetHome.create(data);
					((EJBObject)ipAssetDesc).remove();
				} catch (NoSuchObjectException ignore) {
				} catch (Exception ee) {
					// Only the first failure is kept. The loop carries on with the remaining
					// records and then throws it, wrapped as "5-87".
					if (setException == null)
						setException = ee;
				}
			}
			if (setException != null)
				throw setException;
		} catch (Exception e1) {
			throw new InternalException("5-87", e1);
		}
	}


	/**
	 * Releases the ip address assets held by the asset.
	 *
	 * Errors are ignored.
	 */

	private void releaseFreepoolIPs(MachineAssetData oldData) throws ServiceException {
	    try {
		IpaddrAssetDescHome ipAssetHome = getIpaddrAssetDescHome();
		Enumeration assets = ipAssetHome.findAllForAsset(oldData.getPK().getID());
		while (assets.hasMoreElements()) {
		    try {
			IpaddrAssetDesc desc = (IpaddrAssetDesc) assets.nextElement();
			IpaddrAssetData data = desc.getData();
			// An address shared with a NIC keeps its record with only the asset side cleared;
			// otherwise the record is removed.
			if (data.getNICPK() == null) {
			    // The ip address is unassociated, therefore, remove it.
			    ((EJBObject)desc).remove();
			} else {
			    // Otherwise remove the asset pk,
			    desc.setMachineAssetPK(null);
			}
		    } catch (NoSuchObjectException ignore) { }
		}
	    } catch (Exception ignoreAll) { }
	}

	/**
	 * Frees all of the IPs associated with <code>nicPK</code>, or
	 * with <code>assetPK</code> if nicPK is null.
	 */
	private void releaseIPs(MachineNICPK nicPK, MachineAssetPK assetPK)
	throws ServiceException
	{
		// A NIC takes precedence over the asset.
		if (nicPK != null)
			releaseIPsForNIC(nicPK);
		else if (assetPK != null) {
			MachineAssetData assetData;
			try {
				assetData = getMachineAssetData(assetPK);
			} catch (ServiceException e) {
				// A missing asset has nothing to release, so code 48 returns quietly.
				if (((com.dallenix.util.error.TypedException)e).getCode() != 48)
					throw e;
				return;
			}
			releaseFreepoolIPs(assetData);
		}
	}

	/**
	 * Releases the IP address <code>ip</code>.
	 */
	public void releaseIP(SubnetPK subnetPK, String ip)
	throws ServiceException
	{
		SubnetAssetPK subnetAssetPK = getSubnetAssetPK(subnetPK);
		try {
			IpaddrAssetDesc desc = findIpaddrAsset(subnetAssetPK, ip);
			// An address still held by an asset keeps its record with only the NIC side cleared.
			// Every error, including an address that does not exist, is ignored.
			if (desc.getData().getMachineAssetPK() == null)
				((EJBObject)desc).remove();
			else
				desc.setNICPK(null);
		} catch (Exception ignoreAll) { }
	}

	/**
	 * Releases the IP for <code>nicPK</code>.
	 *
	 * Errors are ignored.
	 */
	public void releaseIPsForNIC(MachineNICPK nicPK)
	{
		try {
			IpaddrAssetDescHome ipAssetHome = getIpaddrAssetDescHome();
			Enumeration assets = ipAssetHome.findAllForNIC(nicPK.getAccountName(),
					nicPK.getLabName(),
					nicPK.getMachineID(),
					nicPK.getNICID());
			while (assets.hasMoreElements()) {
				try {
					IpaddrAssetDesc desc = (IpaddrAssetDesc) assets.nextElement();
					IpaddrAssetData data = desc.getData();
					if (data.getMachineAssetPK() == null) {
						// The ip address is unassociated, therefore, remove it.
						((EJBObject)desc).remove();
					} else {
						// Otherwise remove the nic pk,
						desc.setNICPK(null);
					}
				} catch (NoSuchObjectException ignore) { }
			}
		} catch (Exception ignoreAll) { }
	}

	/**
	 * Removes any ownership a machinePK has on its assets.
	 *
	 * Each asset owned by the machinePK is given to the
	 * freeMachinePK and an event is recorded.
	 *
	 * @param machinePK the machinePK whose assets are to be released.
	 */
	public void releaseMachineAsset(ActivityContext activityContext, MachinePK machinePK)
	throws ServiceException
	{
		try {
			MachineAssetDescHome assetDescHome = getMachineAssetDescHome();
			Enumeration assetDescs = assetDescHome.findMachineAssetsForOwner(machinePK.getAccountName(), machinePK.getLabName(), machinePK.getID());
			while (assetDescs.hasMoreElements()) {
				MachineAssetDesc desc = (MachineAssetDesc) assetDescs.nextElement();
				MachineAssetData assetData = desc.getData();
				LoggingMgr.log(2, null, 1, 0, "Freeing asset " + assetData.getPK().getID() + " from machine " + machinePK.getID());
				// The data is read before and after the owner change so the event can compare
				// them. Since the owner changes, the event usually records a removal and a
				// creation.
				desc.setOwner(freeMachinePK);
				recordMachineAssetEvent(activityContext, assetData, desc.getData());
			}
		} catch (ObjectNotFoundException ignore) {
			// ObjectNotFoundException becomes code 48 with the machine's names and ID.
			throw new ServiceException(48, "", machinePK.getAccountName(), machinePK.getLabName(), Long.toString(machinePK.getID()), "");
		} catch (Exception ee) {
			throw new InternalException("5-25", ee);
		}
	}

	/**
	 * Remove all of the NICs associated with <code>assetPK</code>.
	 */
	private void removeNICAssets(MachineAssetPK assetPK)
	throws ServiceException
	{
		Enumeration nicAssets = findNICAssetsByAssetID(assetPK);
		while (nicAssets.hasMoreElements()) {
			NICAsset nicAsset = (NICAsset) nicAssets.nextElement();
			try {
				nicAsset.remove();
			} catch (NoSuchObjectException ee) {
				// Fall through.
			} catch (Exception eee) {
				throw new InternalException("5-82", eee);
			}
		}
	}

	/**
	 * Removes a BaseOS from the system.
	 *
	 * No error is thrown if the base OS does not
	 * exist.
	 *
	 * @param baseOSPK the baseOSPK that identifies the baseOS
	 *  that will be removed.
	 */
	public void removeBaseOS(ActivityContext activityContext, BaseOSPK baseOSPK)
	throws ServiceException
	{
		try {
			BaseOS assetDesc = findBaseOS(baseOSPK);
			((EJBObject)assetDesc).remove();
		} catch (ServiceException e) {
			// Code 80 from findBaseOS means the OS is already gone, which is treated as success.
			if (((com.dallenix.util.error.TypedException)e).getCode() == 80)
				return;
			throw e;
		} catch (Exception e1) {
			throw new InternalException("5-59", e1);
		}

	}

	/**
	 * Removes a DefaultOS from the system.
	 *
	 * No error is thrown if the default OS does not
	 * exist.
	 *
	 * @param defaultOSPK the defaultOSPK that identifies the defaultOS
	 *  that will be removed.
	 */
	public void removeDefaultOS(ActivityContext activityContext, DefaultOSPK defaultOSPK)
	throws ServiceException
	{
		try {
			DefaultOS assetDesc = findDefaultOS(defaultOSPK);
			((EJBObject)assetDesc).remove();
		} catch (ServiceException e) {
			// Code 82 from findDefaultOS means the OS is already gone, which is treated as
			// success.
			if (((com.dallenix.util.error.TypedException)e).getCode() == 82)
				return;
			throw e;
		} catch (Exception e1) {
			throw new InternalException("5-65", e1);
		}

	}

	/**
	 * Removes a machine asset from the system.
	 *
	 * No error is thrown if the machine asset does not
	 * exist.  The asset's ip addresses and NIC assets are
	 * released as well.
	 *
	 * @param assetPK the assetPK that identifies the machine asset
	 *  that will be removed.
	 */
	public void removeMachineAsset(ActivityContext activityContext, MachineAssetPK assetPK)
	throws ServiceException
	{

		EJBObject assetDesc;
		try {
			MachineAssetDescHome assetDescHome = getMachineAssetDescHome();
			// An asset that does not exist returns silently.
			assetDesc = (EJBObject) assetDescHome.findByPrimaryKey(assetPK);
		} catch (ObjectNotFoundException ignore) {
			return;
		} catch (FinderException ignore) {
			return;
		} catch (Exception e) {
			throw new InternalException("5-41", e);
		}

		MachineAssetData assetData = getMachineAssetData(assetPK);
		// Free the server's ip addr if any
		try {
			// IP release errors are logged and do not stop the removal.
			releaseFreepoolIPs(assetData);
		} catch (Exception e) {
			LoggingMgr.log(5, null, 1, e, "Error while deleting freepool IP address for server asset: " + assetPK);
		}

		try {
			// The descriptor is removed first, then its NIC assets. The event is recorded only
			// after both succeed.
			assetDesc.remove();
			removeNICAssets(assetPK);
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e1) {
			throw new InternalException("5-42", e1);
		}
		recordMachineAssetEvent(activityContext, assetData, null);
	}

	/**
	 * Causes the backend flag indicated by <code>beflag</code> to
	 * become <code>set</code>.
	 *
	 * If <code>asset</code> is not found, then an error is thrown.
	 *
	 * @param assetPK asset to modify.
	 * @param beflag is the bitmask flag being changed.
	 * @param set if true, then <code>beflag</code> is set to one, otherwise
	 *  <code>beflag</code> is set to zero.
	 */
	public void setBEFlag(MachineAssetPK assetPK, long beflag, boolean set)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			assetDesc.setBEFlag(beflag, set);
		} catch (RemoteException e) {
			throw new InternalException("5-15", e);
		}
	}

	/**
	 * Sets the current value of the back-end flags.
	 *
	 * If <code>asset</code> is not found, then an error is thrown.
	 *
	 * @param assetPK to search for.
	 * @param value to set the flags to.
	 */
	public void setBEFlags(MachineAssetPK assetPK, long value)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			assetDesc.setBEFlags(value);
		} catch (RemoteException e) {
			throw new InternalException("5-13", e);
		}

	}

	/**
	 * Sets the BaseOSData for the BaseOS specified by the data.baseOSPK.
	 */
	public void setBaseOSData(ActivityContext activityContext, BaseOSData data)
	throws ServiceException
	{
		BaseOS baseOS = findBaseOS(data.getPK());
		try {
			baseOS.setData(data);
		} catch (Exception e) {
			throw new InternalException("5-61", e);
		}
	}

	/**
	 * Sets the bootkey for <code>assetPK</code> to <code>bootKey</code>.
	 */
	public void setBootKey(MachineAssetPK assetPK, String bootKey)
	throws ServiceException
	{

		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			assetDesc.setBootKey(bootKey);
		} catch (RemoteException e) {
			throw new InternalException("5-6", e);
		}

	}

	/**
	 * Sets the constraints  to <code>constraints</code>.
	 */
	public void setConstraints(MachineAssetPK assetPK, String constraints)
	throws ServiceException
	{

		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			assetDesc.setConstraints(constraints);
		} catch (RemoteException e) {
			throw new InternalException("5-9", e);
		}

	}


	/**
	 * Sets the DefaultOSData for the DefaultOS specified by the data.defaultOSPK.
	 */
	public void setDefaultOSData(ActivityContext activityContext, DefaultOSData data)
	throws ServiceException
	{
		DefaultOS defaultOS = findDefaultOS(data.getPK());
		try {
			defaultOS.setData(data);
		} catch (Exception e) {
			throw new InternalException("5-67", e);
		}
	}

	/**
	 * Sets the EMTP secret key.
	 */
	public void setEMTPSecretKey(MachineAssetPK assetPK, String secretKey)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			assetDesc.setEMTPSecretKey(secretKey);
		} catch (RemoteException e) {
			throw new InternalException("5-17", e);
		}
	}

	/**
	 * Sets the allocation key for an asset to <code>secretKey</code>.
	 */
	public void setMachAllocKey(MachineAssetPK assetPK, String secretKey)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			assetDesc.setMachAllocKey(secretKey);
		} catch (RemoteException e) {
			throw new InternalException("5-7", e);
		}
	}

	public void setMachineAssetCredentials(ActivityContext activityContext,
						  MachineAssetPK assetPK,
						  String credentials,
						  String alreadySetTo)
	throws ServiceException
	{
		MachineAssetDesc machineAssetDesc = findMachineAssetDesc(assetPK);
		try {
			// A non-null alreadySetTo makes this a conditional write: the credentials change only
			// if the current decrypted value equals it.
			if (alreadySetTo != null &&
			    !getMachineAssetCredentials(activityContext, assetPK).equals(alreadySetTo))
				return;
			int encType = 0;
			String encCredentials = credentials;
			// Null credentials are stored as null with type 0. Anything else is encrypted with the
			// current type, which is stored alongside it for decryption.
			if (credentials != null) {
			    encType = com.dallenix.util.crypt.cryptutil.CryptUtilFactory.getDefaultType();
			    CryptUtil enc = com.dallenix.util.crypt.cryptutil.CryptUtilFactory.create(encType, com.dallenix.services.prefsmgr.sync.PrefStore.loadKeyMaterial(), credentialsKey);
			    encCredentials = new String(enc.encrypt(credentials));
			}
			machineAssetDesc.setCredentials(encCredentials, encType);
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e)  {
			throw new InternalException("5-85", e);
		}
	}

	/**
	 * Sets the save status of a machine asset.
	 *
	 * An error event is recorded for save statuses of 3100 or
	 * greater, unless the status stays at 3108.
	 *
	 * @param assetPK the primary key of the machine asset whose status is to
	 *  be set.
	 * @param saveStatus the new save status code.
	 */
	public void setMachineAssetSaveStatus(ActivityContext activityContext,
					      MachineAssetPK assetPK,
					      int saveStatus,
					      String info1,
					      String info2,
					      String info3,
					      String info4,
					      String info5,
					      String info6)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			// The old status is read before the update so that a repeated 3108 can be recognised.
			MachineAssetStatus old = getMachineAssetStatus(assetPK);
			// The status is stored first. An error event follows for codes of 3100 or more, except
			// when 3108 follows 3108, so a lasting 3108 is reported only once.
			assetDesc.setSaveStatus(saveStatus, info1, info2, info3, info4, info5, info6, activityContext.getActivityID());

			// Create an event if the save status is an error.
			if (saveStatus >= 3100 &&
			    (old.getSaveStatus() != 3108 ||
			     saveStatus != 3108)) {
				recordMachineAssetErrorEvent(activityContext, assetDesc.getData(),
						  saveStatus,
						  info1,
						  info2,
						  info3,
						  info4,
						  info5,
						  info6,
						  0);
			}
		} catch (RemoteException e) {
			throw new InternalException("5-21", e);
		}
	}

	/**
	 * Sets the rpc status to <code>rpcStatus</code> for <code>assetPK</code>.
	 */
	public void setRPCStatus(MachineAssetPK assetPK, String rpcStatus)
	throws ServiceException
	{
		MachineAssetDesc assetDesc = findMachineAssetDesc(assetPK);
		try {
			assetDesc.setRpcStatus(rpcStatus);
		} catch (RemoteException e) {
			throw new InternalException("5-8", e);
		}
	}

	/**
	 * SessionBeans are passed their session contexts.
	 */
	public void setSessionContext(SessionContext sessionContext) { }

	/**
	 * Stores the NIC data of every machine asset as NIC assets.
	 */
	private void upgradeNICAssetData() {
	    LoggingMgr.log(3, null, 1, 0, "Upgrading NIC asset data to new data format.");
	    Enumeration allData;
	    try {
		MachineAssetDescHome assetDescHome = getMachineAssetDescHome();
	        allData = assetDescHome.findAll();
	    } catch (Exception e) {
		LoggingMgr.log(5, null, 1, e, "Error while upgrading NIC asset data to new data format.");
		return;
	    }
	    while (allData.hasMoreElements()) {
		MachineAssetDesc desc = (MachineAssetDesc)allData.nextElement();
		long assetID = -1;
		try {
		    MachineAssetData assetData = desc.getData();
		    assetID = assetData.getPK().getID();
		    NICAssetData[] nicData = assetData.getNICData();
		    if (nicData != null) {
			NICAssetHome nicAssetHome = getNICAssetHome();
			// Each NIC is stored under the asset ID and its index. If one already exists, the
			// resulting DuplicateKeyException skips the rest of that asset silently.
			for (int i = 0; i < nicData.length; i++) {
			    nicData[i].setPK(new NICAssetPK(assetID, i));
			    nicAssetHome.create(nicData[i]);
			}
			// The asset data is written back only after all its NICs were created.
			desc.setData(assetData);
		    }
		} catch (NoSuchObjectException ee) {
		} catch (DuplicateKeyException eee) {
		} catch (Exception eeee) {
		    LoggingMgr.log(5, null, 1, eeee, "Error while upgrading NIC asset data to new data format (asset-ID = " +
				   assetID + ")");
		}
	    }
	}
}
