/*
 * Remote interface through which clients read a constraint description's key and data or replace
 * its data; every call may throw RemoteException.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ConstraintDesc
extends EJBObject
  { 
  public ConstraintDescData getData() throws RemoteException;
  public ConstraintDescPK getPK() throws RemoteException;
  public void setData( ConstraintDescData aData ) throws RemoteException;  
  }
