/*
 * Remote home interface that clients use to create driver description entities and to find them by
 * primary key, by instance id and class name, or all at once; HOME_LOOKUP holds the name to look
 * it up by.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface DriverDescHome extends EJBHome {
	public final static String HOME_LOOKUP="drivermgr.DriverDescHome";
	public DriverDesc create(	DriverDescData data) throws RemoteException, CreateException;
	public DriverDesc findByPrimaryKey(DriverDescPK key) throws RemoteException,FinderException;
	public Enumeration findAll() throws RemoteException,FinderException;
	public Enumeration findByInstanceIdAndClass( int instanceId , String className) throws RemoteException,FinderException;
}
