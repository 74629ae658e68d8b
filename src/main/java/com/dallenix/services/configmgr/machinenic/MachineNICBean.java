/*
 * Holds one machine network-interface record as public fields and moves it to and from
 * MachineNICData value objects. ejbCreate copies the four key parts from the data's key, stamps
 * the version and then hands the rest to setData. getData and getPK build fresh key and data
 * objects from the fields on each call. A transient modified flag is raised by every mutator and
 * cleared by ejbLoad and ejbStore.
 */
package com.dallenix.services.configmgr.machinenic;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.SubnetPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class MachineNICBean implements EntityBean {

	// Non-transient fields.
	//Primary Key Attributes
	public String accountName;
	/**
	 * With accountName above, labName, machineID and nicID are the four key parts that getPK packs
	 * into a MachineNICPK; in this class they are set only in ejbCreate.
	 */
	public String labName;
	public long machineID;
	public long nicID;
	//Destination Subnet Attributes
	public String subnetAccountName;
	public String subnetLabName;
	public long subnetID;
	//IP Address
	public String ipAddr;
	//Nic Name (i.e, eth0 etc)
	public String name;
	public boolean isIPAddrFixed;
	//Machine Dependencies
	public int nicAssetID;
	public boolean isGateway;
	public boolean useDHCP;
	public String subnetMask;
	public String nameServers;
	public String defaultGateway;
	// versioning
	public int version;
	/**
	 * Transient, so it is not part of the stored state; true after ejbCreate, setData or setName,
	 * and false after ejbLoad or ejbStore.
	 */
	private transient boolean modified;
	public static final int CURRENT_VERSION = 1000000;

	public MachineNICBean() {
	}

	public void ejbActivate() {
	}

	public MachineNICPK ejbCreate(MachineNICData data) {
		modified = true;
		accountName = data.getPK().getAccountName();
		labName = data.getPK().getLabName();
		machineID = data.getPK().getMachineID();
		nicID = data.getPK().getNICID();
		version = CURRENT_VERSION;
		// The key fields are already set here, and setData fills only the subnet, address and
		// interface fields, so the key stays as ejbCreate wrote it.
		setData(data);
		// Returns null; the create wrapper reads the four key fields from the bean after this call
		// to build the key itself.
		return null;
	}

	public void ejbLoad() {
		modified = false;
	}

	public void ejbPassivate() {
	}

	public void ejbPostCreate(MachineNICData data) {
	}

	public void ejbRemove() {
	}

	public void ejbStore() {
		modified = false;
	}

	public MachineNICData getData() {
		// The subnet key is rebuilt from the three subnet fields on every call, with each string
		// passed through StringUtils.chkNull as getPK does for its strings.
		SubnetPK pk = new SubnetPK(StringUtils.chkNull(subnetAccountName), StringUtils.chkNull(subnetLabName), subnetID);

		return new MachineNICData(
			getPK(),
			pk,
			StringUtils.chkNull(ipAddr),
			isIPAddrFixed,
			nicAssetID,
			isGateway,
			StringUtils.chkNull(name),
			useDHCP,
			StringUtils.chkNull(subnetMask),
			StringUtils.chkNull(nameServers),
			StringUtils.chkNull(defaultGateway));
	}

	public String getName() {
		return StringUtils.chkNull(name);
	}

	public MachineNICPK getPK() {
		return new MachineNICPK(
				StringUtils.chkNull(accountName),
				StringUtils.chkNull(labName), machineID, nicID);
	}

	public boolean isModified() {
		return modified;
	}

	public void setData(MachineNICData data) {
		modified = true;
		subnetAccountName = data.getSubnetPK().getAccountName();
		subnetLabName = data.getSubnetPK().getLabName();
		subnetID = data.getSubnetPK().getID();
		ipAddr = data.getIPAddr();
		isIPAddrFixed = data.isIPAddrFixed();
		nicAssetID = data.getNICAssetID();
		isGateway = data.isGateway();
		// The data object's network device value lands in name, so setName, getName and getData
		// all read or write this same field.
		name = data.getNetworkDevice();
		useDHCP = data.getUseDHCP();
		subnetMask = data.getSubnetMask();
		nameServers = data.getNameServers();
		defaultGateway = data.getDefaultGateway();
	}

	public void setEntityContext(EntityContext ctx) {
	}

	public void setName(String name) {
		modified = true;
		this.name = name;
	}

	public void unsetEntityContext() {
	}
}
