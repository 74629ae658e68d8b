/*
 * Remote EJB interface to a subnet description. Every method can throw RemoteException. getData
 * and setData exchange the whole record as a SubnetDescData. The other getters and setters each
 * handle a single field or a state change, and toDescString returns text.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SubnetDesc
	extends EJBObject 
{
	void clean() throws RemoteException;

	SubnetDescData getData() throws RemoteException;

	String getDescription() throws RemoteException;

	String getLastSubnetPartDesc() throws RemoteException;

	SubnetDescPK getPK() throws RemoteException;

	int getPermissions() throws RemoteException;

	int getPriority() throws RemoteException;

	int getStatus() throws RemoteException;

	String getUserComments() throws RemoteException;

	void setData(SubnetDescData subnetDescData) throws RemoteException;

	void setErrorState() throws RemoteException;

	void setFreePoolState() throws RemoteException;

	void setFreeState() throws RemoteException;

	void setLastSubnetPartDesc(String desc) throws RemoteException;

	void setPermissions(int permissions) throws RemoteException;

	void setStatus(int status) throws RemoteException;

	void setUserComments(String comments) throws RemoteException;

	boolean testandsetAllocState() throws RemoteException;

	String toDescString() throws RemoteException;
}
