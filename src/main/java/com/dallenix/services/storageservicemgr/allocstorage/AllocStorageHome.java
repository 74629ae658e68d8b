/*
 * Remote home interface for AllocStorage beans, declaring one creation method and three finders.
 * Clients locate it by the name in HOME_LOOKUP.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AllocStorageHome extends EJBHome
{
    // the JNDI string used when looking up this bean
     public static final java.lang.String
            HOME_LOOKUP = "storageservicemgr.AllocStorageHome";

    /**
     * The caller supplies the initial data, the user name and a unit size.
     */
    public AllocStorage create(AllocStorageData data, String userName, long unitSize)
        throws CreateException, RemoteException;


    public AllocStorage findByPrimaryKey (AllocStoragePK key)
        throws FinderException, RemoteException;

    public Enumeration findAll()
        throws FinderException, RemoteException;

     /**
      * Returns an Enumeration of every bean whose type matches the given int code.
      */
     public Enumeration findByType(int type)
       throws FinderException, RemoteException;
}
