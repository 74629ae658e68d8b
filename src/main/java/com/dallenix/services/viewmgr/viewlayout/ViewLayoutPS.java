package com.dallenix.services.viewmgr.viewlayout;

/**
 * persistence Interface for Entity Bean: ViewLayout
 */
public interface ViewLayoutPS
	extends  weblogic.ejb.extensions.EJBStore
{

	/**
	 * Finds an instance using a key for Entity Bean: ViewLayout
	 */
	public com.dallenix.services.viewmgr.viewlayout.ViewLayout findByPrimaryKey(
		com.dallenix.zcil.elements.ViewLayoutPK pk) 
		throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Same signature as the finder of the same name on the home interface.
	 */
	public java.util.Enumeration findByAccount(
		String account) 
		throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Parameter order matches the home finder, account before userid.
	 */
	public java.util.Enumeration findByUser(
		String account, 		String userid) 
		throws javax.ejb.FinderException, java.rmi.RemoteException;
}
