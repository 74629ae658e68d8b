/*
 * Declares the remote home for the SubnetDesc entity bean: create from SubnetDescData, lookup by
 * SubnetDescPK, and Enumeration finders over all descriptions, by domain or by an integer status
 * value.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home of the SubnetDesc entity bean.
 */
public interface SubnetDescHome extends EJBHome {

  /**
   * A constant in an interface, so it is public, static and final.
   */
  static final String HOME_LOOKUP = "subnetdesc.SubnetDescHome";

  public SubnetDesc create(SubnetDescData data)
  		throws CreateException, RemoteException;

  public SubnetDesc findByPrimaryKey(SubnetDescPK pk)
  		throws FinderException, RemoteException;

  public Enumeration findAll()
  		throws FinderException, RemoteException;

  public Enumeration findByDomain(String domain)
  		throws FinderException, RemoteException;

  /**
   * The status is matched as a plain int, so callers must pass the same numeric value the store
   * holds.
   */
  public Enumeration findByStatusInfo(int statusInfo)
  		throws FinderException, RemoteException;

}
