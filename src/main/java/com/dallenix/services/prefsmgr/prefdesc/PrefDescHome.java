package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 *
 * Home interface for a remote access to this entity bean from the
 * client that wants to use the services of this entity bean.
 */
public interface PrefDescHome extends EJBHome 
{
	/**
	 * Compile-time constant, so code using it gets the value inlined. Classes compiled against an
	 * older value keep that value until they are recompiled.
	 */
	public static final String HOME_LOOKUP = "prefsmgr.PrefDescHome";

	/**
	 * Creates a new <code>PrefDesc</code> for the client and associates the
	 * data in the element with the <code>PrefDesc</code>.
	 */
	public PrefDesc create( PrefDescData data )
		throws CreateException, RemoteException;


	
	/**
	 * Finds a particular <code>PrefDesc</code> based on the keys set in the 
	 * primary key.
	 */
	public PrefDesc findByPrimaryKey( PrefDescPK key )
		throws FinderException, RemoteException;
	
	/**
	 * Finds all instances of the <code>PrefDesc</code>. An <code>Enumeration</code>
	 * of remote interfaces pointing to the <code>PrefDesc</code>s is returned.
	 */	
	public Enumeration findAll()
		throws FinderException, RemoteException;

}
