/*
 * Declares the store-side counterpart of MachineNICHome, extending the WebLogic EJBStore. It
 * repeats the home's finders with the same parameters and exceptions but has no create, so only
 * lookups reach the store through this type.
 */
package com.dallenix.services.configmgr.machinenic;

import com.dallenix.zcil.elements.MachineNICPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

/**
 * MachineNICPS represents the persistence store interface for machine NICs.
 */
public interface MachineNICPS extends EJBStore {

    /**
     * The finders of MachineNICHome, without create.
     */
    public MachineNIC findByPrimaryKey(MachineNICPK pk)
		throws FinderException, RemoteException;

    /**
     * Returns a raw Enumeration, so the element type is fixed only by the store that implements
     * it.
     */
    public Enumeration findAll()
            throws RemoteException, FinderException;

    public Enumeration findByAccountName(String accountName)
		throws RemoteException, FinderException;

    public Enumeration findByLabName(String accountName, String labName)
          throws RemoteException, FinderException;

    /**
     * Takes the same three-part machine key as MachineNICHome.findByMachine, in the same order.
     */
    public Enumeration findByMachine(String accountName, String labName, long machineID)
          throws RemoteException, FinderException;

    /**
     * The subnet is named by account, lab and id, matching findBySubnet on the home.
     */
    public Enumeration findBySubnet(String subnetAccountName, String subnetLabName, long subnetID)
          throws RemoteException, FinderException;

}
