/*
 * Remote handle to one stored column layout entry. Callers read its key and data values and
 * replace the data values. Each call can fail with RemoteException.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewColumnLayoutPK;

/**
 *  Remote interface for the ViewColumnLayout bean.
 */
 
public interface ViewColumnLayout extends javax.ejb.EJBObject
{
	//	Data methods

    public ViewColumnLayoutData getData() throws java.rmi.RemoteException;
    
    public ViewColumnLayoutPK getPK() throws java.rmi.RemoteException;

    public void setData(ViewColumnLayoutData data) throws java.rmi.RemoteException;
}
