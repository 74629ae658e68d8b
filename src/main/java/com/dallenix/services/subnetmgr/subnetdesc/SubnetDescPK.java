/*
 * Serializable key made of a subnet domain and a subnet id. equals and hashCode both use both
 * strings, so the key works in hash collections.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

import java.io.Serializable;

public class SubnetDescPK 
	implements Serializable 
{
	public SubnetDescPK() 
	{
	}

	public SubnetDescPK(String subnetDomain, String subnetId) 
	{
		this.subnetDomain = subnetDomain;
		this.subnetId = subnetId;
	}

	public boolean equals(Object that) 
	{
		if(( that instanceof SubnetDescPK)) 
                {
                    SubnetDescPK pk = (SubnetDescPK)that;
                    // Both fields must be non-null. The no-argument constructor leaves them null,
                    // and then equals and hashCode throw NullPointerException.
                    return subnetDomain.equals(pk.subnetDomain) && subnetId.equals(pk.subnetId);
                } 
                else 
                {
                    return false;
                }
	}

	public String getSubnetDomain() 
	{
		return subnetDomain;
	}

	public String getSubnetID() 
	{
		return subnetId;
	}

	public int hashCode() 
	{
		// XOR of the two hash codes. A key with domain and id swapped hashes the same, and equals
		// still tells the two apart.
		return subnetDomain.hashCode() ^ subnetId.hashCode();
	}

	public String toString() 
	{
		String retVal = "";
		retVal += "subnetDomain=" + subnetDomain;
		retVal += ";subnetId=" + subnetId;
		return retVal;
	}

	/**
	 * These fields are public and mutable. Changing them while the key is stored in a hash
	 * collection changes its hash.
	 */
	public String subnetDomain;
	public String subnetId;
}
