package com.dallenix.services.configmgr.impl;

import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetPK;

/**
 * Stores a machine and a subnet typically to be used as a map key
 */
public class MachineSubnetKey implements Comparable
{
	/** The machine */
	private MachinePK machine;

	/** The subnet */
	private SubnetPK subnet;

	/**
	 * Creates a new MachineSubnetKey object.
	 *
	 * @param machine the machine
	 * @param subnet the subnet
	 */
	public MachineSubnetKey(MachinePK machine, SubnetPK subnet)
	{
		this.machine = machine;
		this.subnet = subnet;
	}

	/**
	 * Compares both keys by their subnets
	 *
	 * @param anObject the object to compare
	 */
	public int compareTo(Object anObject)
	{
		// Throws ClassCastException when the argument is not a MachineSubnetKey.
		MachineSubnetKey another = (MachineSubnetKey)anObject;

		// Ordering, equality and hash code all use the subnet only and ignore the machine. Two
		// keys with the same subnet but different machines therefore count as the same map key.
		return subnet.compareTo(another.getSubnet());
	}

	/**
	 * Compares this object with another
	 *
	 * @param other the other object to compare with
	 */
	public boolean equals(Object other)
	{
		if(!(other instanceof MachineSubnetKey))
			return false;

		MachineSubnetKey another = (MachineSubnetKey)other;
		return subnet.equals(another.getSubnet());
	}

	public MachinePK getMachine()
	{
		return machine;
	}

	public SubnetPK getSubnet()
	{
		return subnet;
	}

	/**
	 * Gets the hash code as the subnet hash code to be used as a key in a map
	 *
	 * @return the hash code of the contained subnet primary key
	 */
	public int hashCode()
	{
		return subnet.hashCode();
	}
}
