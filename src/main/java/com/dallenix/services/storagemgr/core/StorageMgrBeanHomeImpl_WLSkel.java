/*
 * Dispatches remote calls made on the storage manager home. invoke takes a numeric method index,
 * reads any argument from the request stream, calls the matching method on
 * handle.getImplementation(), and writes the result to the response stream. Class objects that the
 * streams need are looked up by name on first use and cached in static fields shared by all calls.
 * Stream errors become MarshalException when writing and UnmarshalException when reading, while
 * exceptions from the called methods leave invoke unchanged.
 */
package com.dallenix.services.storagemgr.core;

import java.io.IOException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;

/**
 * This class represent the bean home at server side for remote method calling. It forwards all remote calls to
 * the home implementation.
 */
public final class StorageMgrBeanHomeImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {
  
  private final static boolean flag = false;

  // internal constants
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * These fields start as null, are filled in by the first invoke that needs them, and are reused
   * by later calls. objectClass is shared by the two cases that read an Object argument.
   */
  static Class storageMgrClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class baseManagedObjectDefClass;
  static Class objectClass;
  static Class ejbObjectClass;
  static Class handleClass;

  // internal method to lookup classes by name
  static Class loadClass (String className) {
    try {
      return Class.forName (className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError (e.getMessage ());
    }
  }

  /**
   * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION. The two are not linked, so
   * changing one leaves the other as it was.
   */
  protected final int get_weblogic_template_version () {
    return 4;
  }

  /**
   * methodIndex selects the call: 0 JNDI name, 1 create, 2 metadata, 3 home handle, 4 managed
   * object, 5 lookup by primary key, 6 remove by key, 7 remove by Handle. The same response object
   * is returned, and cases 6 and 7 write nothing to it.
   */
  public weblogic.rmi.extensions.OutgoingResponse invoke (weblogic.rmi.extensions.ServerObjectReference handle, int methodIndex, weblogic.rmi.extensions.IncomingRequest request, weblogic.rmi.extensions.OutgoingResponse response)
    throws Throwable
  {
    switch (methodIndex) {
    case 1:
      // Exceptions from create, such as CreateException, are not caught here and leave invoke as
      // they were thrown.
      StorageMgr retVal7 = ((com.dallenix.services.storagemgr.core.StorageMgrHome )handle.getImplementation()).create();
      try {
        ((weblogic.rmi.extensions.WRMIOutputStream) response).writeObject(retVal7, storageMgrClass != null ? storageMgrClass : (storageMgrClass = loadClass ("com.dallenix.services.storagemgr.core.StorageMgr")));
      } catch(java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 4:
      try {
        // Unlike the other cases, this one casts the implementation to JavaRemoteManageable. The
        // surrounding catch rethrows whatever it catches, so errors pass out just as they would
        // without it.
        BaseManagedObjectDef retVal4 = ((weblogic.common.managedobject.JavaRemoteManageable )handle.getImplementation()).getManagedObject();
        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) response).writeObject(retVal4, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass ("weblogic.common.managedobject.BaseManagedObjectDef")));
        } catch(IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling return", e);
        }
      } catch (Throwable t) {
        throw t;
      }
      break;
    case 2:
      EJBMetaData retVal2 = ((EJBHome )handle.getImplementation()).getEJBMetaData();
      try {
        ((weblogic.rmi.extensions.WRMIOutputStream) response).writeObject(retVal2, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass ("javax.ejb.EJBMetaData")));
      } catch(java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 5:
      Object params5;
      try {
        // The argument is read as a plain Object and passed on as the key. Stream failures and
        // unknown classes both become UnmarshalException.
        params5 = ((weblogic.rmi.extensions.WRMIInputStream) request).readObject(objectClass != null ? objectClass : (objectClass = loadClass ("java.lang.Object")));
      } catch(java.io.IOException e) {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      } catch(java.lang.ClassNotFoundException e) {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      EJBObject retVal5 = ((EJBHome )handle.getImplementation()).findSessionByPrimaryKey(params5);
      try {
        ((weblogic.rmi.extensions.WRMIOutputStream) response).writeObject(retVal5, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass ("weblogic.ejb.extensions.EJBObject")));
      } catch(java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 7:
      Handle params8;
      try {
        // The value read is cast to Handle, so a stream carrying another type fails with
        // ClassCastException, which is not turned into UnmarshalException.
        params8 = (Handle) ((weblogic.rmi.extensions.WRMIInputStream) request).readObject(handleClass != null ? handleClass : (handleClass = loadClass ("javax.ejb.Handle")));
      } catch(java.io.IOException e) {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      } catch(java.lang.ClassNotFoundException e) {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      ((EJBHome )handle.getImplementation()).remove(params8);
      break;
    case 3:
      HomeHandle retVal3 = ((EJBHome )handle.getImplementation()).getHomeHandle();
      try {
        ((weblogic.rmi.extensions.WRMIOutputStream) response).writeObject(retVal3, homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass ("javax.ejb.HomeHandle")));
      } catch(java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 0:
      // The JNDI name is sent through writeString instead of writeObject, so it needs no class
      // lookup.
      String retVal = ((EJBHome )handle.getImplementation()).getJNDINameAsString();
      try {
        ((weblogic.rmi.extensions.WRMIOutputStream) response).writeString(retVal);
      } catch(java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 6:
      Object params6;
      try {
        params6 = ((weblogic.rmi.extensions.WRMIInputStream) request).readObject(objectClass != null ? objectClass : (objectClass = loadClass ("java.lang.Object")));
      } catch(java.io.IOException e) {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      } catch(java.lang.ClassNotFoundException e) {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      ((EJBHome )handle.getImplementation()).remove(params6);
      break;
    default:
      // Any index outside 0 to 7 is rejected with an UnmarshalException that names the method
      // through methodInfo.
      throw new weblogic.rmi.UnmarshalException("Method identifier [" + methodInfo(methodIndex) + "] out of range");
    }
    return response;
  }
}
