/*
 * Store interface for driver description entities, extending EJBStore with the same three finders
 * as the home: by primary key, all, and by instance id with class name.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface DriverDescPS extends EJBStore {
	public DriverDesc findByPrimaryKey(DriverDescPK key) throws RemoteException,FinderException;
	public Enumeration findAll() throws RemoteException,FinderException;
	public Enumeration findByInstanceIdAndClass( int instanceId , String className) throws RemoteException,FinderException;
}
