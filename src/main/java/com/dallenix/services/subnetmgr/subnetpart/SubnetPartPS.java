/*
 * Extends WebLogic's EJBStore with lookups a home can delegate to, so the store itself resolves a
 * partition by key or by subnet domain and id.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

/**
 * SubnetPartPS represents the persistence store interface for subnet partitions.
 */
public interface SubnetPartPS extends EJBStore {

    /**
     * The finders of SubnetPartHome, without create.
     */
    public SubnetPart findByPrimaryKey(SubnetPartPK pk)
		throws FinderException, RemoteException;

    public Enumeration findBySubnetInfo(String subnetDomain, String subnetId)
		throws FinderException, RemoteException;

}
