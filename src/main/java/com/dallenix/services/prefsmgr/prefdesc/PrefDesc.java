/*
 * Declares the remote operations on one preference entry: read or replace its whole PrefDescData,
 * read its key, and read or set only its value.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PrefDesc
    extends EJBObject {
    PrefDescData getData() throws RemoteException;
    PrefDescPK getPK() throws RemoteException;
    String getValue() throws RemoteException;
    void setData(PrefDescData data) throws RemoteException;
    void setValue(String value) throws RemoteException;
}
