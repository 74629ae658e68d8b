/*
 * Serves remote calls on a Subnet bean on the server side: invoke receives a method index with
 * request and response streams, reads any argument from the request, calls the matching method on
 * the object from ref.getImplementation(), and writes any result to the response. Class objects
 * used for marshalling are looked up by name on first use and cached in static fields that every
 * call shares. Stream failures are rethrown as UnmarshalException when reading arguments and as
 * MarshalException when writing results. Only indices 0 through 15 are accepted.
 */
package com.dallenix.services.configmgr.subnet;

import java.io.IOException;

import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class SubnetBeanEOImpl_WLSkel extends Skeleton {


  private static final boolean  DEBUG     = false;
  /**
   * Returned unchanged by get_weblogic_template_version.
   */
  static final int              WEBLOGIC_TEMPLATE_VERSION = 4; 
  /**
   * Each Class field starts null and is filled the first time a case needs it, then reused by
   * later calls. One field can serve both directions; for example, subnetDataClass is used to
   * write the result in case 2 and to read the argument in case 12.
   */
  static Class                  ejbObjectClass;
  static Class                  subnetAssetPKClass;
  static Class                  subnetDataClass;
  static Class                  subnetPKClass;
  static Class                  objectClass;
  static Class                  ejbHomeClass;
  static Class                  handleClass;
  static Class                  weblogicEJBContextClass;
  static Class                  ejbContextClass;


  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked, so the
   * lazy lookups can sit inside expressions without a try block. Only the message is carried over;
   * the original exception is not attached as the cause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException cnfe) {
      throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    }
  }
  /**
   * Always returns 4.
   */
  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  // Dispatches a remote call by method index: reads the arguments, calls the bean and writes the result.
  public OutgoingResponse invoke(ServerObjectReference ref, int methodIndex, IncomingRequest in, OutgoingResponse out) throws java.lang.Throwable {
    // The index alone selects the bean method, so renumbering a case changes which method a given
    // index reaches.
    switch (methodIndex) {
    

      case 0				:
        javax.ejb.EJBObject obj;
        try {
          // Reads the single EJBObject argument and casts it; an IOException and a
          // ClassNotFoundException both become the same UnmarshalException.
          obj = (javax.ejb.EJBObject)((WRMIInputStream)in).readObject(ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
        } catch (ClassNotFoundException cnfe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
        }
        // Exceptions thrown by the bean call itself are not caught here and leave invoke as they
        // are, which the throws Throwable clause allows.
        boolean _rm0 = ((Subnet)ref.getImplementation()).isIdentical(
          obj 
        );
        // A boolean result is written as a primitive with writeBoolean, so no Class lookup is
        // needed.
        try {
          ((WRMIOutputStream)out).writeBoolean(_rm0);
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      case 1				:
        // Cases 1 to 4 write the returned object together with its declared return type's class,
        // loaded lazily on first use.
        com.dallenix.zcil.elements.SubnetAssetPK _rm1 = ((Subnet)ref.getImplementation()).getSubnetAssetPK();
        try {
          ((WRMIOutputStream)out).writeObject(_rm1,subnetAssetPKClass!=null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      case 2				:
        com.dallenix.zcil.elements.SubnetData _rm2 = ((Subnet)ref.getImplementation()).getData();
        try {
          ((WRMIOutputStream)out).writeObject(_rm2,subnetDataClass!=null ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      case 3				:
        com.dallenix.zcil.elements.SubnetPK _rm3 = ((Subnet)ref.getImplementation()).getPK();
        try {
          ((WRMIOutputStream)out).writeObject(_rm3,subnetPKClass!=null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      case 4				:
        // getPrimaryKey is typed as Object, so the result is written against java.lang.Object's
        // class rather than a key class.
        java.lang.Object _rm4 = ((Subnet)ref.getImplementation()).getPrimaryKey();
        try {
          ((WRMIOutputStream)out).writeObject(_rm4,objectClass!=null ? objectClass : (objectClass = classForName("java.lang.Object")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      case 5				:
        // An int result is written directly with writeInt.
        int _rm5 = ((Subnet)ref.getImplementation()).getSubnetAssetSharedUseCount();
        try {
          ((WRMIOutputStream)out).writeInt(_rm5);
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      case 6				:
        javax.ejb.EJBHome _rm6 = ((Subnet)ref.getImplementation()).getEJBHome();
        try {
          ((WRMIOutputStream)out).writeObject(_rm6,ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      case 7				:
        javax.ejb.Handle _rm7 = ((Subnet)ref.getImplementation()).getHandle();
        try {
          ((WRMIOutputStream)out).writeObject(_rm7,handleClass!=null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      case 8				:
        // Cases 8, 13 and 14 cast the implementation to weblogic.ejb.extensions.EJBObject instead
        // of Subnet, so the same object must implement both types.
        weblogic.ejb.extensions.EJBContext _rm8 = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBContext();
        try {
          ((WRMIOutputStream)out).writeObject(_rm8,weblogicEJBContextClass!=null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
        }
        break;

      // Cases 9 to 11 take no arguments and return nothing, so nothing is written to out.
      case 9				:
        ((Subnet)ref.getImplementation()).decrementSubnetAssetSharedUseCount(
        );
        break;

      case 10				:
        ((Subnet)ref.getImplementation()).incrementSubnetAssetSharedUseCount(
        );
        break;

      case 11				:
        ((Subnet)ref.getImplementation()).remove(
        );
        break;

      case 12				:
        com.dallenix.zcil.elements.SubnetData _rmls0;
        try {
          // The argument is fully read before the bean is touched, so a failed read leaves the
          // bean's data unchanged.
          _rmls0 = (com.dallenix.zcil.elements.SubnetData)((WRMIInputStream)in).readObject(subnetDataClass!=null ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
        } catch (ClassNotFoundException cnfe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
        }
        ((Subnet)ref.getImplementation()).setData(
          _rmls0 
        );
        break;

      case 13				:
        javax.ejb.EJBContext _rmls1;
        try {
          // Reads the argument as javax.ejb.EJBContext, which is a different class from the
          // weblogic.ejb.extensions.EJBContext written in case 8, so each has its own cache field.
          _rmls1 = (javax.ejb.EJBContext)((WRMIInputStream)in).readObject(ejbContextClass!=null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
        } catch (ClassNotFoundException cnfe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
        }
        ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBContext(
          _rmls1 
        );
        break;

      case 14				:
        javax.ejb.EJBHome _rmls2;
        try {
          // Reuses ejbHomeClass, which case 6 also fills when it writes a result.
          _rmls2 = (javax.ejb.EJBHome)((WRMIInputStream)in).readObject(ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
        } catch (ClassNotFoundException cnfe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
        }
        ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBHome(
          _rmls2 
        );
        break;

      case 15				:
        com.dallenix.zcil.elements.SubnetAssetPK _rmls3;
        try {
          // Reuses subnetAssetPKClass, which case 1 also fills when it writes a result.
          _rmls3 = (com.dallenix.zcil.elements.SubnetAssetPK)((WRMIInputStream)in).readObject(subnetAssetPKClass!=null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
        } catch (IOException ioe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
        } catch (ClassNotFoundException cnfe) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
        }
        ((Subnet)ref.getImplementation()).setSubnetAssetPK(
          _rmls3 
        );
        break;

      default:
        // Any index outside 0 to 15 is reported as an UnmarshalException whose message includes
        // methodInfo(methodIndex).
        throw new weblogic.rmi.UnmarshalException("Method identifier ["+methodInfo(methodIndex)+"] out of range");
    }
    // Returns the same response object that was passed in, whether or not anything was written to
    // it.
    return out;
  }
}
