/*
 * Turns an incoming remote request for the account home into a call on the server-side
 * implementation, then writes the result back to the caller. invoke reads any arguments from the
 * request stream and casts reference.getImplementation() to AccountHome, EJBHome or
 * JavaRemoteManageable, depending on the method. It makes the call and writes the return value to
 * the response stream. The Class objects that type those reads and writes are cached in static
 * fields and loaded on first use through loadClass. Stream failures are wrapped as
 * UnmarshalException for arguments or MarshalException for return values, while exceptions thrown
 * by the implementation propagate unchanged.
 */
package com.dallenix.services.accountmgr.account;

import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;

import java.io.IOException;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class AccountBeanHomeImpl_WLSkel
  extends Skeleton
{
  private static final boolean debug = false;
  /**
   * Holds the same value that get_weblogic_template_version returns as a literal, so a change to
   * one must be made to the other.
   */
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * These Class fields start null and are filled the first time a case needs them. Access is not
   * synchronized, so concurrent first calls may each run loadClass, and the last assignment
   * stands.
   */
  static Class accountDataClass;
  static Class accountClass;
  static Class accountPkClass;
  static Class enumerationClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class baseManagedObjectDefClass;
  static Class objectClass;
  static Class ejbObjectClass;
  static Class handleClass;
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called inside
   * the ternary expressions. Because that is an Error, the ClassNotFoundException catch blocks in
   * invoke never see it, and it leaves invoke unwrapped.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Returns the literal 4, matching WEBLOGIC_TEMPLATE_VERSION.
   */
  protected final int get_weblogic_template_version()
  {
    return 4;
  }
  
  // Dispatches a remote call to the home implementation by its method identifier.
  public OutgoingResponse invoke(ServerObjectReference reference, int methodId, IncomingRequest request, OutgoingResponse response)
    throws Throwable
  {
    // Each identifier fixes the argument types read, the interface the implementation is cast to,
    // and the type written back. Only identifiers 0 through 9 are handled.
    switch (methodId)
    {
    // Takes no arguments and writes the home's JNDI name as a string.
    case 0: 
      String jndiName = ((EJBHome)reference.getImplementation()).getJNDINameAsString();
      try
      {
        ((WRMIOutputStream)response).writeString(jndiName);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // Reads one AccountData argument, calls create, and writes the new Account back.
    case 1: 
      AccountData accountData;
      try
      {
        accountData = (AccountData)((WRMIInputStream)request).readObject(accountDataClass != null ? accountDataClass : (accountDataClass = loadClass("com.dallenix.zcil.elements.AccountData")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      // If create throws, the exception leaves invoke before anything is written to the response.
      Account createdAccount = ((AccountHome)reference.getImplementation()).create(accountData);
      try
      {
        ((WRMIOutputStream)response).writeObject(createdAccount, accountClass != null ? accountClass : (accountClass = loadClass("com.dallenix.services.accountmgr.account.Account")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // Reads an AccountPK argument and writes back the Account returned by findByPrimaryKey.
    case 2: 
      AccountPK accountPK;
      try
      {
        accountPK = (AccountPK)((WRMIInputStream)request).readObject(accountPkClass != null ? accountPkClass : (accountPkClass = loadClass("com.dallenix.zcil.elements.AccountPK")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      Account foundAccount = ((AccountHome)reference.getImplementation()).findByPrimaryKey(accountPK);
      try
      {
        ((WRMIOutputStream)response).writeObject(foundAccount, accountClass != null ? accountClass : (accountClass = loadClass("com.dallenix.services.accountmgr.account.Account")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // Takes no arguments and writes the result of findAll, typed as java.util.Enumeration.
    case 3: 
      Enumeration accounts = ((AccountHome)reference.getImplementation()).findAll();
      try
      {
        ((WRMIOutputStream)response).writeObject(accounts, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // Cases 4 through 6 take no arguments and each write a single value returned by the
    // implementation.
    case 4: 
      EJBMetaData metaData = ((EJBHome)reference.getImplementation()).getEJBMetaData();
      try
      {
        ((WRMIOutputStream)response).writeObject(metaData, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 5: 
      HomeHandle homeHandle = ((EJBHome)reference.getImplementation()).getHomeHandle();
      try
      {
        ((WRMIOutputStream)response).writeObject(homeHandle, homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 6: 
      // This case casts to JavaRemoteManageable rather than EJBHome, so the implementation must
      // implement that interface as well.
      BaseManagedObjectDef managedObject = ((JavaRemoteManageable)reference.getImplementation()).getManagedObject();
      try
      {
        ((WRMIOutputStream)response).writeObject(managedObject, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // The key is read typed as java.lang.Object, so any serializable key type is accepted here.
    case 7: 
      Object sessionKey;
      try
      {
        sessionKey = ((WRMIInputStream)request).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      EJBObject sessionObject = ((EJBHome)reference.getImplementation()).findSessionByPrimaryKey(sessionKey);
      try
      {
        ((WRMIOutputStream)response).writeObject(sessionObject, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 8: 
      // Declaring the key as Object selects the remove(Object) overload, while case 9's
      // Handle-typed variable selects remove(Handle). Changing either declared type would change
      // which overload is called.
      Object primaryKey;
      try
      {
        primaryKey = ((WRMIInputStream)request).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      ((EJBHome)reference.getImplementation()).remove(primaryKey);
      // The method returns nothing, so the response is returned without anything written to it.
      break;
    case 9: 
      Handle handle;
      try
      {
        handle = (Handle)((WRMIInputStream)request).readObject(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      ((EJBHome)reference.getImplementation()).remove(handle);
      break;
    // Any identifier outside 0 through 9, such as 10 or -1, ends here. methodInfo supplies the
    // text that is embedded in the message.
    default: 
      throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodId)).append("] out of range").toString());
    }
    // Returns the same response object it was given, which cases 0 through 7 have written into.
    return response;
  }
}
