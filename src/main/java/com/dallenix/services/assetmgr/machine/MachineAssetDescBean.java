/*
 * Holds one machine asset as flat public fields and converts between them and the MachineAssetData
 * value object. setData spreads a record over the fields, and getData rebuilds one, parsing disk
 * and firmware lists out of stored property strings. Owner, credentials, key strings, backend flag
 * bits, RPC status and save status sit beside that record, have their own setters, and setData
 * leaves them untouched. Every mutator raises the transient modified flag, which ejbLoad and
 * ejbStore clear and isModified reports.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.util.string.StringUtils;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.FirmwareData;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.NICAssetPK;
import com.dallenix.zcil.elements.SubnetPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class MachineAssetDescBean implements EntityBean
{

	// Fields that contain the entity bean's data
	public long ddId;

	// Owning machine
	public String accountName, labName;
	/**
	 * Holds -1 when the asset has no owner; getOwner and setOwnerIfFree test for that value.
	 */
	public long feId;

	// Network interfaces 
	public int numNICs;
	/**
	 * getData is the only method that reads the nic1 and nic2 columns. setData clears them and
	 * sets numNICs to -1, so getData then returns a null NIC array.
	 */
	public String nic1Type;
	public int nic1BW;
	public String nic1MAC;
	public String nic1Port;
	public String nic1Switch;
	public String nic2Type;
	public int nic2BW;
	public String nic2MAC;
	public String nic2Port;
	public String nic2Switch;

	// Partial Node Constraints
	public int cpuCount;
	/**
	 * A cpuCount at or above zero marks these four fields as not yet folded into attributes.
	 * getData performs that fold once and then resets them to -1 or empty.
	 */
	public int avgCPUMHz;
	public String chipSet;
	public int memory;

	// Administrative
	public int type;
	public String arch;
	public String defOsName;
	public String name;
	public String description;
	public String attributes;
	public String hdInfo;
	public String owningAccountName;
	/**
	 * setData always stores "*any*" here and ignores the lab in the supplied record.
	 */
	public String owningLabName;
	/**
	 * Zero means no chassis; getData turns it into a null chassis key.
	 */
	public long chassisID;
	public String slot;
	public String location;
	public String ipAddr;
	public String port;
	public String principal;
	public String credentials;

	// Subnet info
	public String subnetAccountName;
	public String subnetLabName;
	/**
	 * Zero means no subnet, and getData then passes a null subnet key.
	 */
	public long subnetID;
	public String subnetMask;
	public String defaultGateway;
	public String nextServerIP;
	public String initialIPAddr;

	// Physical info
	public String info;
	public String manufacturer;
	public String model;
	public long modelNumber;
	public String serialNumber;
	public String licenses;
	public boolean isManageable;
	public boolean isAllocatable;
	/**
	 * When getData folds the legacy CPU fields, this is overwritten with 1 or 0 from
	 * isSubnetRouter.
	 */
	public long flags;
	public String biosInfo;
	public String raidInfo;
	public String fwInfo;
	
	// Backend flags
	public long beFlags;
	
	// EMTP secret key
	public String emtpSecretKey;

	// Network capability flags
	public boolean isSubnetRouter;
	/**
	 * setData and the fold in getData clear these three flags; only isSubnetRouter is read, to set
	 * flags.
	 */
	public boolean isDefaultRouter;
	public boolean isSwitching;

	// RPC status
	public String rpcStatus;

	// Save status info
	public int saveStatus;
	/**
	 * setSaveStatus stores each of these texts with at most 500 characters, and each may hold
	 * null.
	 */
	public String saveStatusInfo,
	saveStatusParam1, saveStatusParam2, saveStatusParam3, saveStatusParam4, saveStatusParam5;
	/**
	 * Milliseconds since the epoch, stamped by both setRpcStatus and setSaveStatus, so it records
	 * whichever of the two changed last.
	 */
	public long statusTime;
	public long activityID;

	// BootKey
	public String bootKey;

	// Machine allocation key
	public String machAllocKey;

	// RPC data
	public String rpcData;

	// resource usage constraints
	public String constraints;

	// user comments for resource usage
	public String userComments;

	/**
	 * setCredentials stores this together with credentials; ejbCreate starts it at 0.
	 */
	public int credEncrptType;

	public String bootDomain;
	
	/**
	 * Marked transient, so it is not part of the persisted state.
	 */
	private transient boolean modified;

	/**
	 * The returned snapshot predates the write, so an idle result means code 3020 was recorded
	 * with the given activity ID; a busy asset is left unchanged.
	 */
	public MachineAssetStatus beginLaunch(long activityID)
	{
		MachineAssetStatus mas = getStatus();
		if (mas.isIdle())
		{
			setSaveStatus(3020, "", "", "", "", "", "", activityID);
		}
		return mas;
	}

	/**
	 * Follows the same pattern as beginLaunch and records code 3001.
	 */
	public MachineAssetStatus beginSave(long activityID)
	{
		MachineAssetStatus mas = getStatus();
		if (mas.isIdle())
		{
			setSaveStatus(3001, "", "", "", "", "", "", activityID);
		}
		return mas;
	}

	/**
	 * Follows the same pattern as beginLaunch and records code 3040.
	 */
	public MachineAssetStatus beginUpdate(long activityID)
	{
		MachineAssetStatus mas = getStatus();
		if (mas.isIdle())
		{
			setSaveStatus(3040, "", "", "", "", "", "", activityID);
		}
		return mas;
	}
	
	//--- Implementation of callback methods

	public void ejbActivate()
	{
	}

	/**
	 * Starts every new asset unowned (feId -1), with empty credentials of type 0, RPC status
	 * "power on" (status 2 in getStatus), and save status 0 with activity 0. Boot and allocation
	 * keys start null.
	 */
	public MachineAssetPK ejbCreate(MachineAssetData assetData)
	{
		modified = true;
		bootKey = null;
		machAllocKey = null;
		setData(assetData);
		setCredentials("", 0);
		setOwner(null);
		setRpcStatus("power on");
		setSaveStatus(0, "", "", "", "", "", "", 0);
		return null;
	}

	/**
	 * Freshly loaded fields match the store, so the modified flag starts false.
	 */
	public void ejbLoad()
	{
		modified = false;
	}

	public void ejbPassivate()
	{
	}

	public void ejbPostCreate(MachineAssetData assetData)
	{
	}
	
	public void ejbRemove()
	{
	}

	/**
	 * After a store the fields match the persisted state again, so the flag is cleared.
	 */
	public void ejbStore()
	{
		modified = false;
	}
	
	/**
	 * Returns true if any bit of the mask is set. For beFlags 0b0101 and flag 0b0110 the AND is
	 * 0b0100, so the result is true.
	 */
	public boolean getBEFlag(long flag)
	{
		return ((beFlags & flag) != 0);
	}
	
	public long getBEFlags()
	{
		return beFlags;
	}

	/**
	 * Passed through chkNull, like every stored string read back in this class.
	 */
	public String getBootKey()
	{
		return StringUtils.chkNull(bootKey);
	}

	public String getCredentials()
	{
		return StringUtils.chkNull(credentials);
	}

	public int getCredentialsEncryptionType()
	{
		return credEncrptType;
	}

	/**
	 * Rebuilds a MachineAssetData from the fields, and can change state while doing so. When
	 * cpuCount is still at or above zero, it rewrites attributes, flags and type and marks the
	 * bean modified, which alters what the next store writes.
	 */
	public MachineAssetData getData()
	{
		// construct the NIC array from the legacy nic1/nic2 columns; the
		// second interface, if present, becomes the bootable one
		NICAssetData[] nicAssets = null;
		// A numNICs of -1 leaves nicAssets null; 0 gives an empty array.
		if (numNICs >= 0)
		{
			nicAssets = new NICAssetData[numNICs];

			if (numNICs > 0)
			{
				nicAssets[0] = new NICAssetData(StringUtils.chkNull(nic1Type), nic1BW, 0, true, StringUtils.chkNull(nic1MAC), StringUtils.chkNull(nic1Port), StringUtils.chkNull(nic1Switch), true, true, "", 0, "", "");
				nicAssets[0].setPK(new NICAssetPK(ddId, 0));
			}

			// With exactly two NICs the second is built, and the first loses the bootable mark
			// given at construction.
			if (numNICs == 2)
			{
				nicAssets[1] = new NICAssetData(StringUtils.chkNull(nic2Type), nic2BW, 0, true, StringUtils.chkNull(nic2MAC), StringUtils.chkNull(nic2Port), StringUtils.chkNull(nic2Switch), true, true, "", 0, "", "");
				nicAssets[1].setPK(new NICAssetPK(ddId, 1));

				nicAssets[0].setBootable(false);
			}
		}

		// Worked example: cpuCount 4, avgCPUMHz 2400, chipSet "ich" and memory 2048 give
		// attributes "MBcpuCount=4&MBavgCpuMhz=2400&MBcset=ich&MBmem=2048", which replaces the old
		// value. type becomes 2, and the resets to -1 keep the fold from running again.
		if (cpuCount >= 0)
		{
			modified = true;
			attributes = new StringBuffer("MBcpuCount=").append(cpuCount).append("&MBavgCpuMhz=").append(avgCPUMHz).append("&MBcset=").append(chipSet).append("&MBmem=").append(memory).toString();
			flags = isSubnetRouter ? 1 : 0;

			type = 2;
			cpuCount = -1;
			avgCPUMHz = -1;
			memory = -1;
			chipSet = "";

			isSubnetRouter = false;
			isDefaultRouter = false;
			isSwitching = false;
		}

		String hdText, si;
		// get HD data from hdInfo string
		int hds = 0;
		// The HD property of hdInfo holds a count plus one entry per index from 0 to count-1. Each
		// entry has interface, dev, imagable, size and an optional raidLevel.
		String allHD = PropertyStrings.findValue(hdInfo, "HD");
		if (allHD != null)
		{
			si = PropertyStrings.findValue(allHD, "count");
			// Rejects an out-of-range count before the array is sized.
			hds = parseCount(si, allHD);
		}
		HDAssetData hda[] = new HDAssetData[hds];
		for (int i = 0; i < hds; i++)
		{
			hdText = PropertyStrings.findValue(allHD, Integer.toString(i));

			si = PropertyStrings.findValue(hdText, "interface");
			int iface;
			// interface defaults to 0 and raidLevel to -1 when absent; imagable and size are read
			// with no such default.
			if (si != null)
			{
				iface = Integer.parseInt(si);
			} else
				iface = 0;

			String dev = PropertyStrings.findValue(hdText, "dev");
			boolean imagable = PropertyStrings.findValue(hdText, "imagable").equalsIgnoreCase("true");
			String stemp = PropertyStrings.findValue(hdText, "size");
			int size = Integer.parseInt(stemp);

			int raidlev;
			String raidLevelText = PropertyStrings.findValue(hdText, "raidLevel");
			if (raidLevelText != null)
			{
				raidlev = Integer.parseInt(raidLevelText);
			}
			else
			{
				raidlev = -1;
			}

			hda[i] = new HDAssetData(iface, StringUtils.chkNull(dev), imagable, size, raidlev);
		}

		// get firmware data from fwInfo string
		int fws = 0;
		// Firmware entries use the same count-and-index layout inside the FW property of fwInfo. A
		// missing FWdate gives an effective date of 0.
		String allFw = PropertyStrings.findValue(fwInfo, "FW");
		if (allFw != null)
		{
			String s = PropertyStrings.findValue(allFw, "count");
			fws = parseCount(s, allFw);
		}
		FirmwareData fwa[] = new FirmwareData[fws];
		for (int i = 0; i < fws; i++)
		{
			String fwSpec = PropertyStrings.findValue(allFw, Integer.toString(i));
			String fwName = PropertyStrings.findValue(fwSpec, "FWname");
			String fwVendor = PropertyStrings.findValue(fwSpec, "FWmanufacturer");
			String fwVersion = PropertyStrings.findValue(fwSpec, "FWversion");
			String effDateS = PropertyStrings.findValue(fwSpec, "FWdate");
			long effDate = 0;
			if (effDateS != null)
			{
				effDate = Long.parseLong(effDateS);
			}
			fwa[i] = new FirmwareData(StringUtils.chkNull(fwName), StringUtils.chkNull(fwVendor), StringUtils.chkNull(fwVersion), effDate);
		}

		// prepare PKs for constructor elements
		DefaultOSPK defOsPK = (defOsName == null || defOsName.length() <= 0) ? null : new DefaultOSPK(defOsName);
		MachineAssetPK chassisPK = (chassisID == 0L) ? null : new MachineAssetPK(chassisID);
		SubnetPK subnetPK = (subnetID == 0L) ? null : new SubnetPK(StringUtils.chkNull(subnetAccountName), StringUtils.chkNull(subnetLabName), subnetID);

		MachineAssetData maData = new MachineAssetData(getPK(), type, StringUtils.chkNull(arch), defOsPK, StringUtils.chkNull(attributes), StringUtils.chkNull(name), StringUtils.chkNull(description), StringUtils.chkNull(owningAccountName), StringUtils.chkNull(owningLabName), StringUtils.chkNull(ipAddr), StringUtils.chkNull(port), StringUtils.chkNull(principal), StringUtils.chkNull(""), subnetPK, StringUtils.chkNull(subnetMask), StringUtils.chkNull(defaultGateway), StringUtils.chkNull(nextServerIP), chassisPK, StringUtils.chkNull(slot), StringUtils.chkNull(location), StringUtils.chkNull(info), StringUtils.chkNull(manufacturer), StringUtils.chkNull(model), modelNumber, StringUtils.chkNull(serialNumber), isManageable, isAllocatable, flags, StringUtils.chkNull(biosInfo), StringUtils.chkNull(raidInfo), nicAssets, hda, StringUtils.chkNull(rpcData), fwa, StringUtils.chkNull(licenses), StringUtils.chkNull(constraints), StringUtils.chkNull(userComments), StringUtils.chkNull(bootDomain));

		// Attaches the owner; for an unowned asset this is the wildcard key ("*", "*", -1) from
		// getOwner.
		maData.setMachinePK(getOwner());

		return maData;
	}

	/**
	 * Parses a list's entry count and bounds it by the length of the list text, so for a
	 * 12-character list a count of 20 throws IllegalStateException. A null or non-numeric
	 * countText makes Integer.parseInt throw NumberFormatException.
	 */
	private static int parseCount(String countText, String list)
	{
		int count = Integer.parseInt(countText);
		if (count < 0 || count > list.length())
		{
			throw new IllegalStateException("Invalid entry count: " + count);
		}
		return count;
	}

	public String getEMTPSecretKey()
	{
		return StringUtils.chkNull(emtpSecretKey);
	}

	public String getMachAllocKey()
	{
		return StringUtils.chkNull(machAllocKey);
	}

	/**
	 * An feId of -1 yields the wildcard key, whatever names are stored.
	 */
	public MachinePK getOwner()
	{
		if (feId == -1)
		{
			return new MachinePK("*", "*", -1);
		}
		else
		{
			return new MachinePK(StringUtils.chkNull(accountName), StringUtils.chkNull(labName), feId);
		}
	}

	public MachineAssetPK getPK()
	{
		return new MachineAssetPK(ddId);
	}

	public String getRpcStatus()
	{
		return StringUtils.chkNull(rpcStatus);
	}

	/**
	 * Known RPC texts map to 3, 1 and 2; null or any other text maps to 0. The code is then
	 * bundled with the save status fields, statusTime and activityID.
	 */
	public MachineAssetStatus getStatus()
	{
		// map the RPC status text to a machine status code
		int s = 0;
		if (rpcStatus != null)
		{
			if (rpcStatus.equals("command in progress"))
			{
				s = 3;
			}
			else if (rpcStatus.equals("power off"))
			{
				s = 1;
			}
			else if (rpcStatus.equals("power on"))
			{
				s = 2;
			}
		}

		return new MachineAssetStatus(getPK(), s, saveStatus, StringUtils.chkNull(saveStatusInfo), StringUtils.chkNull(saveStatusParam1), StringUtils.chkNull(saveStatusParam2), StringUtils.chkNull(saveStatusParam3), StringUtils.chkNull(saveStatusParam4), StringUtils.chkNull(saveStatusParam5), statusTime, activityID);
	}

	public boolean isModified()
	{
		return modified;
	}

	/**
	 * Sets or clears every bit in the mask. For beFlags 0b1100 and flag 0b0100 with set false, the
	 * result is 0b1000.
	 */
	public void setBEFlag(long flag, boolean set)
	{
		modified = true;
		if (set)
		{
			beFlags |= flag;
		}
		else
		{
			beFlags &= ~flag;
		}
	}

	public void setBEFlags(long flags)
	{
		modified = true;
		this.beFlags = flags;
	}

	public void setBootKey(String key)
	{
		modified = true;
		this.bootKey = key;
	}

	public void setConstraints(String constraints)
	{
		modified = true;
		this.constraints = constraints;
	}

	public void setCredentials(String credentials, int encrptType)
	{
		this.credentials = credentials;
		this.credEncrptType = encrptType;
		modified = true;
	}

	/**
	 * Replaces the record fields from assetData, which with its primary key must be non-null
	 * because getPK().getID() is dereferenced first. Resetting the legacy NIC and CPU columns
	 * stops getData from rebuilding NICs or folding attributes afterward.
	 */
	public void setData(MachineAssetData assetData)
	{
		modified = true;
		ddId = assetData.getPK().getID();
		numNICs = -1;
		nic1Type = null;
		nic1BW = 0;
		nic1MAC = null;
		nic1Port = null;
		nic1Switch = null;
		nic2Type = null;
		nic2BW = 0;
		nic2MAC = null;
		nic2Port = null;
		nic2Switch = null;

		cpuCount = -1;
		avgCPUMHz = -1;
		memory = -1;
		chipSet = "";

		isSubnetRouter = false;
		isDefaultRouter = false;
		isSwitching = false;

		rpcData = assetData.getRPCData();

		type = assetData.getType();
		arch = assetData.getArch();
		// A missing default OS is stored as an empty name, which getData turns back into a null
		// key.
		defOsName = assetData.getDefOSPK() != null ? assetData.getDefOSPK().getName() : "";
		attributes = assetData.getAttributes();
		name = assetData.getName();
		description = assetData.getDescription();
		hdInfo = assetData.getHDConstraints();
		owningAccountName = assetData.getOwningAccountName();
		// The lab name in assetData is not used here.
		owningLabName = "*any*";
		ipAddr = assetData.getIPAddr();
		port = assetData.getPort();
		principal = assetData.getPrincipal();
		if (assetData.getSubnetPK() != null)
		{
			subnetAccountName = assetData.getSubnetPK().getAccountName();
			subnetLabName = assetData.getSubnetPK().getLabName();
			subnetID = assetData.getSubnetPK().getID();
		}
		else
		{
			subnetAccountName = null;
			subnetLabName = null;
			subnetID = 0;
		}
		subnetMask = assetData.getSubnetMask();
		defaultGateway = assetData.getDefaultGateway();
		nextServerIP = assetData.getNextServerIP();
		info = assetData.getInfo();
		// A missing chassis is stored as ID 0.
		chassisID = (assetData.getChassisPK() != null) ? assetData.getChassisPK().getID() : 0;
		slot = assetData.getSlot();
		location = assetData.getLocation();
		manufacturer = assetData.getManufacturer();
		model = assetData.getModel();
		modelNumber = assetData.getModelNumber();
		serialNumber = assetData.getSerialNumber();
		licenses = assetData.getLicenses();
		isManageable = assetData.isManageable();
		isAllocatable = assetData.isAllocatable();
		flags = assetData.getFlags();
		biosInfo = assetData.getBIOSInfo();
		raidInfo = assetData.getRAIDInfo();
		fwInfo = assetData.getFirmwareConstraints();
		constraints = assetData.getConstraints();
		userComments = assetData.getUserComments();
		bootDomain = assetData.getBootDomain();

		// emtp secret key is not set in create -- its only set as bean property
	}

	public void setEMTPSecretKey(String key)
	{
		modified = true;
		emtpSecretKey = key;
	}

	public void setEntityContext(EntityContext ctx)
	{
	}

	public void setMachAllocKey(String key)
	{
		modified = true;
		machAllocKey = key;
	}

	/**
	 * A null key stores the unowned markers "*", "*" and -1, which getOwner and setOwnerIfFree
	 * test.
	 */
	public void setOwner(MachinePK pk)
	{
		modified = true;
		if (pk != null)
		{
			accountName = pk.getAccountName();
			labName = pk.getLabName();
			feId = pk.getID();
		}
		else
		{
			accountName = "*";
			labName = "*";
			feId = -1;
		}
	}

	/**
	 * Only an asset whose feId is -1 is claimed; an owned asset keeps its owner and the method
	 * returns false.
	 */
	public boolean setOwnerIfFree(MachinePK pk)
	{
		if (feId == -1)
		{
			setOwner(pk);
			return true;
		}
		else
			return false;
	}

	/**
	 * Also stamps statusTime, so getStatus shows when the RPC status last changed even without a
	 * save status change.
	 */
	public void setRpcStatus(String status)
	{
		modified = true;
		rpcStatus = status;
		statusTime = System.currentTimeMillis();
	}

	/**
	 * Stores a save status code, an info text and five parameters with the activity ID, and stamps
	 * statusTime.
	 */
	public void setSaveStatus(int saveStatus, String info, String param1, String param2, String param3, String param4, String param5, long activityID)
	{
		modified = true;
		this.saveStatus = saveStatus;

		// truncate long values
		final int MAX_LEN = 500;
		// A value of length 500 or more is cut to its first 500 characters, so a 750-character
		// info keeps characters 0 to 499. Null values are stored as null.
		if (info != null && info.length() >= MAX_LEN)
		{
			info = info.substring(0, MAX_LEN);
		}
		if (param1 != null && param1.length() >= MAX_LEN)
		{
			param1 = param1.substring(0, MAX_LEN);
		}
		if (param2 != null && param2.length() >= MAX_LEN)
		{
			param2 = param2.substring(0, MAX_LEN);
		}
		if (param3 != null && param3.length() >= MAX_LEN)
		{
			param3 = param3.substring(0, MAX_LEN);
		}
		if (param4 != null && param4.length() >= MAX_LEN)
		{
			param4 = param4.substring(0, MAX_LEN);
		}
		if (param5 != null && param5.length() >= MAX_LEN)
		{
			param5 = param5.substring(0, MAX_LEN);
		}

		saveStatusInfo = info;
		saveStatusParam1 = param1;
		saveStatusParam2 = param2;
		saveStatusParam3 = param3;
		saveStatusParam4 = param4;
		saveStatusParam5 = param5;
		statusTime = System.currentTimeMillis();

		this.activityID = activityID;
	}
	
	public void unsetEntityContext()
	{
	}
}
