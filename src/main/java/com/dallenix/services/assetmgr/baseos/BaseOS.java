package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of a baseOS entity bean.
 *
 * @see com.dallenix.zcil.elements.BaseOSData
 */

public interface BaseOS extends EJBObject {

    /**
     * Obtain the baseOS's primary key element
     *
     * @return BaseOSPK The baseOS's primary key
     * @throws RemoteException Remote exception
     */
    public BaseOSPK getPK()
            throws RemoteException;

    /**
     * Obtain a dataSet representing the baseOS's persistent data
     *
     * @return BaseOSData The baseOS's persistent data
     * @throws RemoteException Remote exception
     */
    public BaseOSData getData()
            throws RemoteException;

    /**
     * Set the baseOS's persistent data to that contained in a DataSet
     *
     * @param dataSet A BaseOSData object containing all of the baseOS's persistent data
     * @throws RemoteException Remote exception
     */
    public void setData(BaseOSData dataSet)
            throws RemoteException;
}
