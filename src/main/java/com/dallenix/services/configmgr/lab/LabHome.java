/*
 * Lets clients create a lab from its data, id, key and pool ID, and find labs by key, by account
 * name or all at once. The multi-row finders return plain Enumerations rather than typed
 * collections.
 */
package com.dallenix.services.configmgr.lab;

import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home of the Lab entity bean.
 */
public interface LabHome extends EJBHome {

  static final String HOME_LOOKUP = "lab.LabHome";

  public Lab create(LabData labData, long id, String key, long poolID)
  		throws CreateException, RemoteException;

  public Lab findByPrimaryKey(LabPK pk)
  		throws FinderException, RemoteException;

  public Enumeration findAll()
  		throws RemoteException, FinderException;

  public Enumeration findByAccountName(String accountName)
  		throws RemoteException, FinderException;

}
