/*
 * Declares the remote home through which clients create a Subnet from a SubnetData and a
 * SubnetAssetPK, fetch one by SubnetPK, or get several as an Enumeration through the finders.
 * SubnetBeanHomeImpl_WLSkel routes method ids 1 to 8 to these declarations.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface SubnetHome extends EJBHome {
  /**
   * A String constant holding this home's lookup name, kept here so code using it spells the name
   * the same way.
   */
  public static final String HOME_LOOKUP = "subnet.SubnetHome";
  
  public Subnet findByPrimaryKey(SubnetPK subnetPK) throws FinderException, RemoteException;
  
  public Subnet create(SubnetData subnetData, SubnetAssetPK subnetAssetPK) throws CreateException, RemoteException;
  
  public Enumeration findAll() throws FinderException, RemoteException;
  
  public Enumeration findAllShareable() throws FinderException, RemoteException;
  
  public Enumeration findAllUsingAsset(String first, String second) throws FinderException, RemoteException;
  
  public Enumeration findByAccountName(String accountName) throws FinderException, RemoteException;
  
  public Enumeration findByLabName(String first, String second) throws FinderException, RemoteException;
  
  public Enumeration findBySubnetName(String first, String second, String third) throws FinderException, RemoteException;
}
