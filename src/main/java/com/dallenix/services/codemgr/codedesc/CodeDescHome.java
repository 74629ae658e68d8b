/*
 * Remote home contract for code descriptions: create one from CodeDescData, fetch one by
 * CodeDescPK, or list all or those matching a name as an Enumeration; every method can also raise
 * RemoteException.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CodeDescHome extends EJBHome {
   String HOME_LOOKUP = "codedesc.CodeDescHome";

   CodeDesc create(CodeDescData data) throws CreateException, RemoteException;

   CodeDesc findByPrimaryKey(CodeDescPK primaryKey) throws FinderException, RemoteException;

   Enumeration findAll() throws FinderException, RemoteException;

   Enumeration findByName(String name) throws FinderException, RemoteException;
}
