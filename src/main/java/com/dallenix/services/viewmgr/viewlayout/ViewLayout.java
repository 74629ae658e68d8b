/*
 * Remote EJB interface for one stored view layout. getData merges the caller's column layouts into
 * the returned data, getPK returns its key, and setData updates the row settings.
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ViewLayout extends EJBObject
{
	public ViewLayoutData getData ( ViewColumnLayoutData[] layouts ) throws RemoteException;
	public ViewLayoutPK getPK () throws RemoteException;
	public void setData ( ViewLayoutData data ) throws RemoteException;
}
