package com.dallenix.services.imagemgr.imagepool;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for the Image Pool entity bean.
 */
public interface ImagePoolHome extends EJBHome {

    public final static String HOME_LOOKUP = "imagepool.ImagePoolHome";

    /**
     * Creates a new Image Pool
     * 
     * @param poolId
     *            Image Pool ID
     * @param sizeLimit
     *            Image Pool Size Limit
     */
    public ImagePool create(String poolId, long sizeLimit)
            throws CreateException, RemoteException;

    /**
     * Gets an ejbObject by primary key.
     * 
     * @param poolId
     *            Pool Id
     */
    public ImagePool findByPrimaryKey(String poolId) throws FinderException,
            RemoteException;

    /**
     * Gets all Image Pools
     */
    public Enumeration findAllPools() throws FinderException, RemoteException;

}
