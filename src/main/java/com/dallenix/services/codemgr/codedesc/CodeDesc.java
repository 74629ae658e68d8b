package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the CodeDescBean class.
 */
public interface CodeDesc extends EJBObject {

    /**
     * Returns the data of the CodeDesc object.
     * 
     * @return the data of the CodeDesc object
     * @throws java.rmi.RemoteException
     *              when there is a problem contacting the server
     */
    public CodeDescData getData() throws RemoteException;

    /**
     * Returns the primary key of the CodeDesc object.
     * 
     * @return the primary key of the CodeDesc object
     * @throws java.rmi.RemoteException
     *              when there is a problem contacting the server
     */
    public CodeDescPK getPK() throws RemoteException;

    /**
     * Sets the constraints of the CodeDesc object.
     * @param constraints constraints to be used in order for a host
     * to be acceptable
     * @throws java.rmi.RemoteException
     *              when there is a problem contacting the server
     */
    public void setConstraints(String constraints) throws RemoteException;

    /**
     * Sets the data of the CodeDesc object.
     * 
     * @param data the data to be set to the CodeDesc object
     * @throws java.rmi.RemoteException
     *              when there is a problem contacting the server
     */
    public void setData(CodeDescData data) throws RemoteException;

}
