/*
 * Remote view of one subnet part: callers read its key, read or replace the key of its subnet
 * description, and fetch a text summary.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK;

public interface SubnetPart extends javax.ejb.EJBObject
{
	public SubnetPartPK getPK() throws java.rmi.RemoteException;

	public SubnetDescPK getSubnetDescPK() throws java.rmi.RemoteException;

	public void setSubnetDescPK(SubnetDescPK param) throws java.rmi.RemoteException;

	public java.lang.String toDescString() throws java.rmi.RemoteException;
}
