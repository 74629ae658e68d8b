/*
 * Extends the container's EJBStore with the same three finders as LabHome, so a store such as
 * LabPSWebLogic_CMP_RDBMS can answer lab lookups directly.
 */
package com.dallenix.services.configmgr.lab;

import com.dallenix.zcil.elements.LabPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

/**
 * LabPS represents the persistence store interface for labs.
 */
public interface LabPS extends EJBStore {

    /**
     * The finders of LabHome, without create.
     */
    public Lab findByPrimaryKey(LabPK pk)
		throws FinderException, RemoteException;

    public Enumeration findAll()
            throws RemoteException, FinderException;

    public Enumeration findByAccountName(String accountName)
		throws RemoteException, FinderException;

}
