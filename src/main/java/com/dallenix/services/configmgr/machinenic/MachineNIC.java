package com.dallenix.services.configmgr.machinenic;

import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Interface for entitiy bean for the MachineNIC element
 */
public interface MachineNIC extends EJBObject {

	/**
	 * Gets the MachineNICData for this enterprise
	 *
	 * @return MachineNICData for the MachineNIC.
	 */
	public MachineNICData getData() throws RemoteException;

	/**
	 * Returns the NIC device name. It is the same field that getData reports as the network
	 * device, so a change through setName shows up in both.
	 */
	public String getName() throws RemoteException;

	/**
	 * Gets the MachineNICPK for this enterprise
	 *
	 * @return MachineNICPK representing the primary key for this MachineNIC
	 */
	public MachineNICPK getPK() throws RemoteException;

	/**
	 * Sets the MachineNICData for this enterprise
	 *
	 * @param data MachineNICData object from which to set the primary key and other data
	 */
	public void setData(MachineNICData data) throws RemoteException;

	/**
	 * Replaces only the device name. The key, subnet and addressing fields stay as they are.
	 */
	public void setName(String name) throws RemoteException;
}
