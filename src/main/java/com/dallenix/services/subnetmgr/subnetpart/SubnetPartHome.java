/*
 * Declares the remote home contract for SubnetPart entities: clients look it up under HOME_LOOKUP,
 * then create a partition from a description and a SubnetDescPK, fetch one by SubnetPartPK, or
 * list those matching a subnet domain and id.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home of the SubnetPart entity bean.
 */
public interface SubnetPartHome extends EJBHome {

  /**
   * Interface fields are implicitly public static final, so this lookup name is one shared
   * constant.
   */
  static final String HOME_LOOKUP = "subnetpart.SubnetPartHome";

  public SubnetPart create(String subnetPartDesc, SubnetDescPK descPK)
  		throws CreateException, RemoteException;

  public SubnetPart findByPrimaryKey(SubnetPartPK pk)
  		throws FinderException, RemoteException;

  /**
   * Results come back as a raw Enumeration, so this signature does not fix their element type.
   */
  public Enumeration findBySubnetInfo(String subnetDomain, String subnetId)
  		throws FinderException, RemoteException;

}
