package com.dallenix.services.viewmgr.viewlayout;

/**
 * Home interface for Enterprise Bean: ViewLayout
 */
public interface ViewLayoutHome extends javax.ejb.EJBHome
{
	public static final String HOME_LOOKUP="viewmgr.ViewLayoutHome";

	/**
	 * Creates an instance from layout data for Entity Bean: ViewLayout
	 */
	public com.dallenix.services.viewmgr.viewlayout.ViewLayout create(com.dallenix.zcil.elements.ViewLayoutData data)
		throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Finds an instance using a key for Entity Bean: ViewLayout
	 */
	public com.dallenix.services.viewmgr.viewlayout.ViewLayout findByPrimaryKey(
		com.dallenix.zcil.elements.ViewLayoutPK pk) 
		throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * The skeleton writes the result back to the caller as an Enumeration.
	 */
	public java.util.Enumeration findByAccount(
		String account) 
		throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * The skeleton reads two strings and passes them in this order, account and then userid.
	 */
	public java.util.Enumeration findByUser(
		String account, 		String userid) 
		throws javax.ejb.FinderException, java.rmi.RemoteException;
}
