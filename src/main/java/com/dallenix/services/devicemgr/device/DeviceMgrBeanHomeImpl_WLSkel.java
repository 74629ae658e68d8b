/*
 * Dispatches remote calls on the DeviceMgr home on the server side. invoke takes a method index
 * plus request and response streams, reads any argument, calls the matching method on the object
 * from oref.getImplementation(), and writes the result. Class objects used for marshalling are
 * loaded on first use by loadClass and cached in static fields. Stream failures on arguments
 * become UnmarshalException, and failures on results become MarshalException. Exceptions thrown by
 * the implementation itself pass out unchanged through throws Throwable.
 */
package com.dallenix.services.devicemgr.device;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public final class DeviceMgrBeanHomeImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {

  private static final boolean enabled = false;
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * These caches are plain static fields filled on first use. Two threads racing on a null field
   * may both call loadClass, and each call gets the same Class from Class.forName.
   */
  static Class deviceMgrClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class baseManagedObjectDefClass;
  static Class objectClass;
  static Class ejbObjectClass;
  static Class handleClass;

  /**
   * ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error. A missing class
   * therefore escapes invoke without being turned into a marshalling exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Reports the constant 4 to the Skeleton base class.
   */
  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  // invoke begins the dispatch
  public weblogic.rmi.extensions.OutgoingResponse invoke(
      weblogic.rmi.extensions.ServerObjectReference oref,
      int methodIndex,
      weblogic.rmi.extensions.IncomingRequest irequest,
      weblogic.rmi.extensions.OutgoingResponse iresponse)
      throws Throwable
  {
    // Both casts assume the runtime supplies WRMI stream implementations. Any other stream type
    // fails with ClassCastException before any method runs.
    weblogic.rmi.extensions.WRMIInputStream request = (weblogic.rmi.extensions.WRMIInputStream)irequest;
    weblogic.rmi.extensions.WRMIOutputStream response = (weblogic.rmi.extensions.WRMIOutputStream)iresponse;
    // The index alone picks the method. The implementation is cast to weblogic EJBHome for cases 0
    // and 5, to JavaRemoteManageable for case 4, and to DeviceMgrHome otherwise. The same object
    // must therefore implement all three types.
    switch(methodIndex) {

      case 0: // getJNDINameAsString()Ljava/lang/String;
      {
        weblogic.ejb.extensions.EJBHome implementation = (weblogic.ejb.extensions.EJBHome)oref.getImplementation();
        String result = implementation.getJNDINameAsString();
        try {
          response.writeString(result);
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 1: // create()
      {
        DeviceMgrHome implementation = (DeviceMgrHome)oref.getImplementation();
        // CreateException or RemoteException from create is not caught here, so it propagates to
        // the caller unchanged.
        DeviceMgr result = implementation.create();
        try {
          // The result is written with its declared type DeviceMgr, loaded and cached on the first
          // create call.
          response.writeObject(result,
              deviceMgrClass != null
                  ? deviceMgrClass
                  : (deviceMgrClass = loadClass("com.dallenix.services.devicemgr.device.DeviceMgr")));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 2: // getEJBMetaData()Ljavax/ejb/EJBMetaData;
      {
        DeviceMgrHome implementation = (DeviceMgrHome)oref.getImplementation();
        EJBMetaData result = implementation.getEJBMetaData();
        try {
          response.writeObject(result,
              ejbMetaDataClass != null
                  ? ejbMetaDataClass
                  : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 3: // getHomeHandle()Ljavax/ejb/HomeHandle;
      {
        DeviceMgrHome implementation = (DeviceMgrHome)oref.getImplementation();
        HomeHandle result = implementation.getHomeHandle();
        try {
          response.writeObject(result,
              homeHandleClass != null
                  ? homeHandleClass
                  : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 4: // getManagedObject()Lweblogic/common/managedobject/BaseManagedObjectDef;
      {
        weblogic.common.managedobject.JavaRemoteManageable implementation = (weblogic.common.managedobject.JavaRemoteManageable)oref.getImplementation();
        weblogic.common.managedobject.BaseManagedObjectDef result = implementation.getManagedObject();
        try {
          response.writeObject(result,
              baseManagedObjectDefClass != null
                  ? baseManagedObjectDefClass
                  : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 5: // findSessionByPrimaryKey(Ljava/lang/Object;)Lweblogic/ejb/extensions/EJBObject;
      {
        // The argument is read with declared type Object, so the primary key may be any
        // serializable value, including null.
        Object arg0 = null;
        try {
          arg0 = (Object)request.readObject(
              objectClass != null
                  ? objectClass
                  : (objectClass = loadClass("java.lang.Object")));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        weblogic.ejb.extensions.EJBHome implementation = (weblogic.ejb.extensions.EJBHome)oref.getImplementation();
        // The found EJBObject is returned to the caller without any check, so a null result is
        // written as is.
        weblogic.ejb.extensions.EJBObject result = implementation.findSessionByPrimaryKey(arg0);
        try {
          response.writeObject(result,
              ejbObjectClass != null
                  ? ejbObjectClass
                  : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling return", e);
        }
        break;
      }

      case 6: // remove(Ljava/lang/Object;)V
      {
        Object arg0 = null;
        try {
          arg0 = (Object)request.readObject(
              objectClass != null
                  ? objectClass
                  : (objectClass = loadClass("java.lang.Object")));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        DeviceMgrHome implementation = (DeviceMgrHome)oref.getImplementation();
        // remove returns void, so nothing is written and the response goes back empty.
        implementation.remove(arg0);
        break;
      }

      case 7: // remove(Ljavax/ejb/Handle;)V
      {
        Handle arg0 = null;
        try {
          // The argument is read as a javax.ejb.Handle. A stream holding a different type fails
          // the cast with ClassCastException, not UnmarshalException.
          arg0 = (Handle)request.readObject(
              handleClass != null
                  ? handleClass
                  : (handleClass = loadClass("javax.ejb.Handle")));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
        } catch (ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
        }
        DeviceMgrHome implementation = (DeviceMgrHome)oref.getImplementation();
        implementation.remove(arg0);
        break;
      }

      // Any index outside 0 to 7 ends here. methodInfo supplies the text naming the index in the
      // message.
      default: throw new weblogic.rmi.UnmarshalException(
          "Method identifier [" + methodInfo(methodIndex) + "] out of range");
    }
    // The response passed in is returned, now holding the written result or, for the remove cases,
    // nothing.
    return iresponse;
  }
}
