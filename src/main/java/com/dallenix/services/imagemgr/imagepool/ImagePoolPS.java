/*
 * Persistence-store contract extending EJBStore with the home's two finders: every pool as an
 * Enumeration, or one pool by its id.
 */
package com.dallenix.services.imagemgr.imagepool;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface ImagePoolPS extends EJBStore {

    public Enumeration findAllPools() throws FinderException, RemoteException;

    public ImagePool findByPrimaryKey(String poolId) throws FinderException,
            RemoteException;
    
}
