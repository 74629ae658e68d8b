/*
 * Store-side finder contract for code descriptions, extending EJBStore with the same three finders
 * as CodeDescHome but no create method.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface CodeDescPS extends EJBStore {
   CodeDesc findByPrimaryKey(CodeDescPK primaryKey) throws FinderException, RemoteException;

   Enumeration findAll() throws FinderException, RemoteException;

   Enumeration findByName(String name) throws FinderException, RemoteException;
}
