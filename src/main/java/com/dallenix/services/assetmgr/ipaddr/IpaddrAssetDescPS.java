/*
 * Persistence-store contract built on EJBStore. Its finders mirror IpaddrAssetDescHome one for
 * one, with the same parameter lists and exceptions, but it declares no create.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface IpaddrAssetDescPS
    extends EJBStore
{

    IpaddrAssetDesc findByPrimaryKey(IpaddrAssetPK pk)
	throws FinderException, RemoteException;

    Enumeration findAll()
	throws FinderException, RemoteException;

    Enumeration findAllForAsset(long assetId)
	throws FinderException, RemoteException;

    /**
     * Same parameter order as the home's findAllForNIC: subnet and label as strings, then the two
     * use bounds as longs.
     */
    Enumeration findAllForNIC(String subnet, String nicLabel, long useStart, long useEnd)
	throws FinderException, RemoteException;

    Enumeration findAllInSubnetAsset(String subnet, String assetId)
	throws FinderException, RemoteException;

    Enumeration findByIpaddr(String ipaddr)
	throws FinderException, RemoteException;

}
