/*
 * Declares the store-side counterpart of SubnetDescHome on the WebLogic EJBStore. It has the same
 * finders with the same parameters, but no create, so only lookups go through this type.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

/**
 * SubnetDescPS represents the persistence store interface for subnet descriptions.
 */
public interface SubnetDescPS extends EJBStore {

    /**
     * The finders of SubnetDescHome, without create.
     */
    public SubnetDesc findByPrimaryKey(SubnetDescPK pk)
		throws FinderException, RemoteException;

    public Enumeration findAll()
            throws FinderException, RemoteException;

    /**
     * Takes the same domain string as SubnetDescHome.findByDomain.
     */
    public Enumeration findByDomain(String domain)
		throws FinderException, RemoteException;

    /**
     * The status is an int, matching findByStatusInfo on the home.
     */
    public Enumeration findByStatusInfo(int statusInfo)
		throws FinderException, RemoteException;

}
