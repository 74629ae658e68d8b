/*
 * Remote client view of an image entity: callers read or replace its ImageData, read its key, set
 * its constraints string, and raise, lower or test its use count, each call able to fail with
 * RemoteException.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;

public interface Image extends javax.ejb.EJBObject
{
	public void decrementUseCount() throws java.rmi.RemoteException;
	public ImageData getData() throws java.rmi.RemoteException;
	public ImagePK getPK() throws java.rmi.RemoteException;
	public void incrementUseCount() throws java.rmi.RemoteException;
	public boolean isImageUsed() throws java.rmi.RemoteException;
	public void setConstraints(String	constraints) throws java.rmi.RemoteException;
	public void setData(ImageData data) throws java.rmi.RemoteException;
}
