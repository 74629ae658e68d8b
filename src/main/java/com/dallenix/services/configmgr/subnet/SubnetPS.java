/*
 * Declares the finder set of SubnetHome, without create, on a subtype of WebLogic's EJBStore;
 * findByPrimaryKey returns one Subnet, the other finders return an Enumeration, and every method
 * may throw FinderException or RemoteException.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface SubnetPS extends EJBStore {
  public Enumeration findAll() throws FinderException, RemoteException;
  
  public Enumeration findAllShareable() throws FinderException, RemoteException;
  
  public Enumeration findAllUsingAsset(String first, String second) throws FinderException, RemoteException;
  
  public Enumeration findByAccountName(String accountName) throws FinderException, RemoteException;
  
  public Enumeration findByLabName(String first, String second) throws FinderException, RemoteException;
  
  public Enumeration findBySubnetName(String first, String second, String third) throws FinderException, RemoteException;
  
  public Subnet findByPrimaryKey(SubnetPK subnetPK) throws FinderException, RemoteException;
}
