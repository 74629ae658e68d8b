/*
 * Declares the remote home through which clients create view column layouts and look them up by
 * primary key or by string and numeric criteria. The skeleton's invoke maps method numbers 1
 * through 5 onto these five methods.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewColumnLayoutPK;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface ViewColumnLayoutHome extends javax.ejb.EJBHome {

  // JNDI name for lookup
  public final static String HOME_LOOKUP = "viewmgr.ViewColumnLayoutHome";

  public ViewColumnLayout create (ViewColumnLayoutPK primaryKey,ViewColumnLayoutData data)
	throws CreateException, java.rmi.RemoteException;

  // finder methods
  public java.util.Enumeration findByUser(java.lang.String p0, java.lang.String p1)
	throws FinderException, java.rmi.RemoteException;

  /**
   * Arguments arrive as two strings then two longs, the order in which the skeleton reads them for
   * method 5.
   */
  public java.util.Enumeration findByViewLayout(java.lang.String p0,java.lang.String p1,long p2,long p3)
	throws FinderException, java.rmi.RemoteException;

  public java.util.Enumeration findByAccount(java.lang.String p0)
	throws FinderException, java.rmi.RemoteException;

  public ViewColumnLayout findByPrimaryKey (com.dallenix.zcil.elements.ViewColumnLayoutPK p0)
	throws FinderException, java.rmi.RemoteException;

}
