package com.dallenix.services.configmgr.machinenic;

import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home of the MachineNIC entity bean.
 */
public interface MachineNICHome extends EJBHome {

  /**
   * A constant in an interface, so it is public, static and final even though only static final is
   * written.
   */
  static final String HOME_LOOKUP = "machinenic.MachineNICHome";

  public MachineNIC create(MachineNICData data)
  		throws CreateException, RemoteException;

  public MachineNIC findByPrimaryKey(MachineNICPK pk)
  		throws FinderException, RemoteException;

  public Enumeration findAll()
  		throws RemoteException, FinderException;

  public Enumeration findByAccountName(String accountName)
  		throws RemoteException, FinderException;

  public Enumeration findByLabName(String accountName, String labName)
  		throws RemoteException, FinderException;

  /**
   * Narrows by account name, lab name and a numeric machine id taken together.
   */
  public Enumeration findByMachine(String accountName, String labName, long machineID)
  		throws RemoteException, FinderException;

  /**
   * Selects NICs by the account, lab and id of the subnet they belong to, which are passed as
   * separate values.
   */
  public Enumeration findBySubnet(String subnetAccountName, String subnetLabName, long subnetID)
  		throws RemoteException, FinderException;

}
