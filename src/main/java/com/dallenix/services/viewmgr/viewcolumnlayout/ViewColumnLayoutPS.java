/*
 * Declares the store-side finders, the same four as the home interface: three return an
 * Enumeration, while findByPrimaryKey returns a single ViewColumnLayout.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import javax.ejb.FinderException;

public interface ViewColumnLayoutPS extends weblogic.ejb.extensions.EJBStore {

  // finder methods
  public java.util.Enumeration findByAccount(java.lang.String p0)
	throws FinderException, java.rmi.RemoteException;

  public java.util.Enumeration findByUser(java.lang.String p0, java.lang.String p1)
	throws FinderException, java.rmi.RemoteException;

  public java.util.Enumeration findByViewLayout(java.lang.String p0,java.lang.String p1,long p2,long p3)
	throws FinderException, java.rmi.RemoteException;


  public ViewColumnLayout findByPrimaryKey (com.dallenix.zcil.elements.ViewColumnLayoutPK p0)
	throws FinderException, java.rmi.RemoteException;

}
