/*
 * Remote home contract for IpaddrAssetDesc: one create from IpaddrAssetData, a primary-key lookup,
 * and five finders returning an Enumeration. The skeleton dispatches indexes 1 to 7 to these
 * methods in declaration order.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.IpaddrAssetPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface IpaddrAssetDescHome
    extends EJBHome
{

    /**
     * Interface fields are implicitly public static final, so every implementor sees this same
     * constant.
     */
    String HOME_LOOKUP = "ipaddr.IpaddrAssetDescHome";

    IpaddrAssetDesc create(IpaddrAssetData editData)
	throws CreateException, RemoteException;

    IpaddrAssetDesc findByPrimaryKey(IpaddrAssetPK pk)
	throws FinderException, RemoteException;

    Enumeration findAll()
	throws FinderException, RemoteException;

    Enumeration findAllForAsset(long assetId)
	throws FinderException, RemoteException;

    Enumeration findAllForNIC(String subnet, String nicLabel, long useStart, long useEnd)
	throws FinderException, RemoteException;

    Enumeration findAllInSubnetAsset(String subnet, String assetId)
	throws FinderException, RemoteException;

    Enumeration findByIpaddr(String ipaddr)
	throws FinderException, RemoteException;

}
