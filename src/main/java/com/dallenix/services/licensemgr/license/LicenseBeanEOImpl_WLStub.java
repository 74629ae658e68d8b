/*
 * Serves as the client-side proxy for one remote License object. Each License, javax.ejb.EJBObject
 * and WebLogic EJBObject call becomes a request on the inherited remote reference ror. The request
 * carries a fixed integer id and the arguments written in order, and the reply is read back as the
 * declared return type. The static Method fields and the methods array are shared by all instances
 * and are filled once by initMethods, which both constructors and get_weblogic_methods call first.
 * Class objects for argument and return types are looked up lazily through classForName and cached
 * in static fields. Every remote call catches any Throwable and rethrows it as an Error, a
 * RuntimeException, one of the method's declared checked exceptions or a java.rmi.RemoteException,
 * and wraps anything else in UnexpectedException.
 */
package com.dallenix.services.licensemgr.license;

import java.io.Externalizable;

import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;

/**
 *  RMI client stub for the License bean.
 */
 
public class LicenseBeanEOImpl_WLStub
  extends weblogic.rmi.extensions.Stub
  implements License, EJBObject, Remote, Externalizable
{
  /**
   * Each of these seventeen static fields holds the reflected interface method for one remote
   * operation. They stay null until initMethods looks them up, and each stub method passes its own
   * field to getRequest together with its id.
   */
  private static java.lang.reflect.Method isIdenticalMethod;
  private static java.lang.reflect.Method getDataMethod;
  private static java.lang.reflect.Method getInfoMethod;
  private static java.lang.reflect.Method getPKMethod;
  private static java.lang.reflect.Method getPrimaryKeyMethod;
  private static java.lang.reflect.Method getEJBHomeMethod;
  private static java.lang.reflect.Method getHandleMethod;
  private static java.lang.reflect.Method getEJBContextMethod;
  private static java.lang.reflect.Method addToNumLicensesUsedMethod;
  private static java.lang.reflect.Method removeMethod;
  private static java.lang.reflect.Method setDescriptionMethod;
  private static java.lang.reflect.Method setEJBContextMethod;
  private static java.lang.reflect.Method setEJBHomeMethod;
  private static java.lang.reflect.Method setExpirationDateMethod;
  private static java.lang.reflect.Method setMaxNumLicensesMethod;
  private static java.lang.reflect.Method setTypeMethod;
  private static java.lang.reflect.Method setUsableOnAnyMachineMethod;

  /**
   * Built during class initialization, while every Method field above is still null, so all 17
   * slots start out null. initMethods overwrites each slot right after filling the matching field.
   * For example, addToNumLicensesUsed sends id 8, and methods[8] is set to
   * addToNumLicensesUsedMethod.
   */
  private static java.lang.reflect.Method[] methods = {
      isIdenticalMethod,
      getDataMethod,
      getInfoMethod,
      getPKMethod,
      getPrimaryKeyMethod,
      getEJBHomeMethod,
      getHandleMethod,
      getEJBContextMethod,
      addToNumLicensesUsedMethod,
      removeMethod,
      setDescriptionMethod,
      setEJBContextMethod,
      setEJBHomeMethod,
      setExpirationDateMethod,
      setMaxNumLicensesMethod,
      setTypeMethod,
      setUsableOnAnyMachineMethod
  };
  
  /**
   * Guards only the test-and-set of initialized, so that exactly one caller takes on the lookups;
   * no method shown reassigns it.
   */
  private static volatile Object lock = new Object();
  /**
   * Volatile so that the unsynchronized first check in initMethods sees a true written by another
   * thread.
   */
  private static volatile boolean initialized = false;

  private static final boolean longFlag = false;
  /**
   * Same value that get_weblogic_template_version returns as a literal.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  
  /**
   * Hands the remote reference to the Stub superclass, whose ror field every remote method below
   * uses to build its request, then makes sure the Method table is filled before any call can be
   * made.
   */
  public LicenseBeanEOImpl_WLStub(weblogic.rmi.extensions.RemoteObjectReference ror)
    throws weblogic.rmi.RemoteException {
    super(ror);
    initMethods();
  }
  
  /**
   * Public no-argument constructor, which Java's Externalizable contract needs in order to
   * recreate an instance from a stream. It supplies no remote reference itself and only fills the
   * Method table.
   */
  public LicenseBeanEOImpl_WLStub() {
    initMethods();
  }
 


  /**
   * Sends the int under id 8 and waits for the reply, dropping the reply stream because nothing is
   * returned. ServiceException is one of the two declared checked types here, so it reaches the
   * caller as itself and is not wrapped.
   */
  public void addToNumLicensesUsed(int value)
    throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
    // Holds whatever the call threw, so that a single chain below can sort it into the exception
    // types this method is allowed to throw.
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        // getRequest can fail with a WebLogic RemoteException, which is passed on unchanged, or
        // with another IOException, which becomes a MarshalException. Whatever the two catch pairs
        // rethrow ends up in the Throwable catch below.
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.addToNumLicensesUsedMethod, 8);

        // The request object doubles as the output stream, so the argument is written straight
        // into it after getRequest has set up the call.
        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeInt(value);

        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

      // Sends the request and obtains the reply; any failure thrown here skips the rest of the try
      // and goes through the mapping below.
      req.sendReceive();

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      // Order matters. Unchecked types pass through first, then the declared ServiceException,
      // then java.rmi.RemoteException unchanged. A WebLogic RemoteException that is not a java.rmi
      // one is converted by Utilities.theOtherException, and any other checked exception is
      // wrapped in UnexpectedException so that the signature still holds.
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof com.dallenix.services.util.ServiceException) {
        throw (com.dallenix.services.util.ServiceException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

  }
 
 
  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lookup can sit
   * inside the conditional expressions that fill the Class caches without checked-exception
   * handling. Only the message of the ClassNotFoundException is carried over, not the exception
   * itself as a cause.
   */
  static java.lang.Class classForName(String name) {
    try {

      return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException cnf) {
      throw new java.lang.NoClassDefFoundError(cnf.getMessage());
    }
  }

  /**
   * Lazily filled caches of Class objects for argument and return types. Each use site assigns one
   * through classForName on first need and reuses it afterwards. The writes are unsynchronized, so
   * two threads may both run the lookup and store the same Class.
   */
  static java.lang.Class ejbObjectClass;
  static java.lang.Class licenseClass;
  static java.lang.Class weblogicEjbObjectClass;
  static java.lang.Class stringClass;
  static java.lang.Class ejbContextClass;
  static java.lang.Class ejbHomeClass;
  static java.lang.Class licenseDataClass;
  static java.lang.Class licensePKClass;
  static java.lang.Class objectClass;
  static java.lang.Class handleClass;
  static java.lang.Class weblogicEjbContextClass;

  // Looks up the remote methods once; each array index is the id sent with its request.
  private static void initMethods()  {
    // Fast path without the lock: once any thread has set the flag, later constructors return at
    // once without repeating the lookups.
    if (LicenseBeanEOImpl_WLStub.initialized) {
      return;
    }
    try {
      // Only the check-and-set is under the lock. The thread that flips the flag performs the
      // lookups after leaving the synchronized block, and any other thread returns from the inner
      // check.
      synchronized (LicenseBeanEOImpl_WLStub.lock) {
        if (LicenseBeanEOImpl_WLStub.initialized) {
          return;
        }
        LicenseBeanEOImpl_WLStub.initialized = true;
      }
      // isIdentical takes an EJBObject, so the cached EJBObject class serves both as the declaring
      // type and as the single parameter type. Each of the 17 lookups below assigns its named
      // field and then copies it into its methods slot, indexes 0 through 16.
      LicenseBeanEOImpl_WLStub.isIdenticalMethod = (ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new java.lang.Class[] {
        (ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")))      });
      LicenseBeanEOImpl_WLStub.methods[0] = LicenseBeanEOImpl_WLStub.isIdenticalMethod;
      // Parameterless lookups use the varargs form of getMethod. getData, getInfo and getPK are
      // resolved on License, while getPrimaryKey, getEJBHome, getHandle and remove are resolved on
      // javax.ejb.EJBObject.
      LicenseBeanEOImpl_WLStub.getDataMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("getData");
      LicenseBeanEOImpl_WLStub.methods[1] = LicenseBeanEOImpl_WLStub.getDataMethod;
      LicenseBeanEOImpl_WLStub.getInfoMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("getInfo");
      LicenseBeanEOImpl_WLStub.methods[2] = LicenseBeanEOImpl_WLStub.getInfoMethod;
      LicenseBeanEOImpl_WLStub.getPKMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("getPK");
      LicenseBeanEOImpl_WLStub.methods[3] = LicenseBeanEOImpl_WLStub.getPKMethod;
      LicenseBeanEOImpl_WLStub.getPrimaryKeyMethod = (ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey");
      LicenseBeanEOImpl_WLStub.methods[4] = LicenseBeanEOImpl_WLStub.getPrimaryKeyMethod;
      LicenseBeanEOImpl_WLStub.getEJBHomeMethod = (ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome");
      LicenseBeanEOImpl_WLStub.methods[5] = LicenseBeanEOImpl_WLStub.getEJBHomeMethod;
      LicenseBeanEOImpl_WLStub.getHandleMethod = (ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle");
      LicenseBeanEOImpl_WLStub.methods[6] = LicenseBeanEOImpl_WLStub.getHandleMethod;
      // getEJBContext, setEJBContext and setEJBHome are resolved on WebLogic's EJBObject extension
      // rather than on javax.ejb.EJBObject.
      LicenseBeanEOImpl_WLStub.getEJBContextMethod = (weblogicEjbObjectClass != null? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext");
      LicenseBeanEOImpl_WLStub.methods[7] = LicenseBeanEOImpl_WLStub.getEJBContextMethod;
      // Primitive parameters are matched with Integer.TYPE and Boolean.TYPE, the Class objects for
      // int and boolean. This way getMethod finds addToNumLicensesUsed(int) and not a method
      // taking Integer.
      LicenseBeanEOImpl_WLStub.addToNumLicensesUsedMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("addToNumLicensesUsed", new java.lang.Class[] {
        Integer.TYPE      });
      LicenseBeanEOImpl_WLStub.methods[8] = LicenseBeanEOImpl_WLStub.addToNumLicensesUsedMethod;
      LicenseBeanEOImpl_WLStub.removeMethod = (ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove");
      LicenseBeanEOImpl_WLStub.methods[9] = LicenseBeanEOImpl_WLStub.removeMethod;
      LicenseBeanEOImpl_WLStub.setDescriptionMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("setDescription", new java.lang.Class[] {
        (stringClass != null? stringClass : (stringClass = classForName("java.lang.String")))      });
      LicenseBeanEOImpl_WLStub.methods[10] = LicenseBeanEOImpl_WLStub.setDescriptionMethod;
      LicenseBeanEOImpl_WLStub.setEJBContextMethod = (weblogicEjbObjectClass != null? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new java.lang.Class[] {
        (ejbContextClass != null? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")))      });
      LicenseBeanEOImpl_WLStub.methods[11] = LicenseBeanEOImpl_WLStub.setEJBContextMethod;
      LicenseBeanEOImpl_WLStub.setEJBHomeMethod = (weblogicEjbObjectClass != null? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new java.lang.Class[] {
        (ejbHomeClass != null? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")))      });
      LicenseBeanEOImpl_WLStub.methods[12] = LicenseBeanEOImpl_WLStub.setEJBHomeMethod;
      LicenseBeanEOImpl_WLStub.setExpirationDateMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("setExpirationDate", new java.lang.Class[] {
        (stringClass != null? stringClass : (stringClass = classForName("java.lang.String")))      });
      LicenseBeanEOImpl_WLStub.methods[13] = LicenseBeanEOImpl_WLStub.setExpirationDateMethod;
      LicenseBeanEOImpl_WLStub.setMaxNumLicensesMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("setMaxNumLicenses", new java.lang.Class[] {
        Integer.TYPE      });
      LicenseBeanEOImpl_WLStub.methods[14] = LicenseBeanEOImpl_WLStub.setMaxNumLicensesMethod;
      LicenseBeanEOImpl_WLStub.setTypeMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("setType", new java.lang.Class[] {
        Integer.TYPE      });
      LicenseBeanEOImpl_WLStub.methods[15] = LicenseBeanEOImpl_WLStub.setTypeMethod;
      LicenseBeanEOImpl_WLStub.setUsableOnAnyMachineMethod = (licenseClass != null? licenseClass : (licenseClass = classForName("com.dallenix.services.licensemgr.license.License"))).getMethod("setUsableOnAnyMachine", new java.lang.Class[] {
        Boolean.TYPE      });
      LicenseBeanEOImpl_WLStub.methods[16] = LicenseBeanEOImpl_WLStub.setUsableOnAnyMachineMethod;
    } catch (java.lang.NoSuchMethodException nsme) {
      throw new java.lang.NoSuchMethodError(nsme.toString());
    }
  }

  /**
   * Sends id 1 with no arguments and reads the reply as a LicenseData, passing the expected class
   * to readObject. I/O or class-loading trouble while reading becomes UnmarshalException, which
   * then goes through the same outward mapping as every other failure.
   */
  public com.dallenix.zcil.elements.LicenseData getData()
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        // With no arguments to write, only getRequest itself can raise the exceptions caught just
        // below.
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.getDataMethod, 1);



      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

       // Reading the reply happens in its own inner try, so read failures are reported as
       // UnmarshalException, while failures from sendReceive go straight to the Throwable catch.
       weblogic.rmi.extensions.WRMIInputStream resp = req.sendReceive();

 

        try {
            // The licenseDataClass cache is shared with getInfo, which reads the same type.
            return (com.dallenix.zcil.elements.LicenseData) resp.readObject((licenseDataClass != null? licenseDataClass : (licenseDataClass = classForName("com.dallenix.zcil.elements.LicenseData"))));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        }

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        // Utilities.theOtherException turns WebLogic's RemoteException into the java.rmi type the
        // signature declares; the cast expects the result to be a java.rmi.RemoteException.
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  // The try either returns the value it read or records a Throwable that one branch above always
  // throws, so control does not get here. Java's flow rules still need a return statement at the
  // end of the method.
  return null;
  }
 
 
  /**
   * Id 7. The reply is read as WebLogic's EJBContext, whereas setEJBContext writes a
   * javax.ejb.EJBContext, so the two directions use different declared classes.
   */
  public weblogic.ejb.extensions.EJBContext getEJBContext()
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.getEJBContextMethod, 7);



      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

       weblogic.rmi.extensions.WRMIInputStream resp = req.sendReceive();

 

        try {
            return (weblogic.ejb.extensions.EJBContext) resp.readObject((weblogicEjbContextClass != null? weblogicEjbContextClass : (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext"))));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        }

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  return null;
  }
 
 
  /**
   * Id 5. Reads the home reference back as a javax.ejb.EJBHome, using the ejbHomeClass cache that
   * setEJBHome also uses when writing.
   */
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.getEJBHomeMethod, 5);



      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

       weblogic.rmi.extensions.WRMIInputStream resp = req.sendReceive();

 

        try {
            return (javax.ejb.EJBHome) resp.readObject((ejbHomeClass != null? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        }

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  return null;
  }
 
 
  /**
   * Id 6. Reads a javax.ejb.Handle; this is the only method that fills or uses handleClass.
   */
  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.getHandleMethod, 6);



      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

       weblogic.rmi.extensions.WRMIInputStream resp = req.sendReceive();

 

        try {
            return (javax.ejb.Handle) resp.readObject((handleClass != null? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        }

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  return null;
  }
 
 
  /**
   * Id 2. It has the same shape and return type as getData, which is id 1, but is a distinct
   * remote operation, so swapping the two ids would silently call the other method.
   */
  public com.dallenix.zcil.elements.LicenseData getInfo()
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.getInfoMethod, 2);



      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

       weblogic.rmi.extensions.WRMIInputStream resp = req.sendReceive();

 

        try {
            return (com.dallenix.zcil.elements.LicenseData) resp.readObject((licenseDataClass != null? licenseDataClass : (licenseDataClass = classForName("com.dallenix.zcil.elements.LicenseData"))));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        }

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  return null;
  }
 
 
  /**
   * Id 3. Reads a typed LicensePK, whereas getPrimaryKey, id 4, reads an untyped Object.
   */
  public com.dallenix.zcil.elements.LicensePK getPK()
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.getPKMethod, 3);



      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

       weblogic.rmi.extensions.WRMIInputStream resp = req.sendReceive();

 

        try {
            return (com.dallenix.zcil.elements.LicensePK) resp.readObject((licensePKClass != null? licensePKClass : (licensePKClass = classForName("com.dallenix.zcil.elements.LicensePK"))));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        }

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  return null;
  }
 
 
  /**
   * Id 4. Reads the reply with Object as the expected class, so no cast is applied and the caller
   * receives whatever type came back.
   */
  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.getPrimaryKeyMethod, 4);



      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

       weblogic.rmi.extensions.WRMIInputStream resp = req.sendReceive();

 

        try {
            return resp.readObject((objectClass != null? objectClass : (objectClass = classForName("java.lang.Object"))));
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        }

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  return null;
  }
 
 
  /**
   * Calls initMethods first, so the returned table is filled even if no constructor of this class
   * has run yet. It returns the shared static array itself, so a change made through the result is
   * seen by every instance.
   */
  public java.lang.reflect.Method[] get_weblogic_methods() {
    LicenseBeanEOImpl_WLStub.initMethods();
    return LicenseBeanEOImpl_WLStub.methods;
  }
  
  /**
   * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; being final, it cannot be
   * overridden to report anything else.
   */
  final protected int get_weblogic_template_version() {
    return 4;
  }

 
  /**
   * Id 0. The other EJB object is written with EJBObject as its declared class, and the reply is
   * read as a primitive boolean. Because that read loads no class, only IOException needs mapping
   * on the reply side.
   */
  public boolean isIdentical(javax.ejb.EJBObject arg0)
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.isIdenticalMethod, 0);

        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeObject(arg0, (ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

        weblogic.rmi.extensions.WRMIInputStream resp = req.sendReceive();

 

        try {
            return resp.readBoolean();
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        }

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  // Same unreachable tail as in getData, with false because the return type is boolean.
  return false;
  }
 
 
  /**
   * Id 9, with no arguments and no result. RemoveException, the extra declared checked type, is
   * rethrown as itself instead of being wrapped in UnexpectedException.
   */
  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.removeMethod, 9);



      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

       req.sendReceive();

 


    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  javax.ejb.RemoveException) {
        throw (javax.ejb.RemoveException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  }
 
 
  /**
   * Id 10. The string goes through writeString rather than writeObject, and the stub does no
   * checking of its content.
   */
  public void setDescription(java.lang.String value)
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.setDescriptionMethod, 10);

        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeString(value);

        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

      req.sendReceive();

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  }
 
 
  /**
   * Id 11. The context is written with javax.ejb.EJBContext as its declared class, the same class
   * its lookup used as the parameter type.
   */
  public void setEJBContext(javax.ejb.EJBContext arg0)
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.setEJBContextMethod, 11);

        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeObject(arg0, (ejbContextClass != null? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext"))));
        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

      req.sendReceive();

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  }
 
 
  /**
   * Id 12. The home is written with javax.ejb.EJBHome as its declared class, matching the
   * parameter type used in initMethods.
   */
  public void setEJBHome(javax.ejb.EJBHome arg0)
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.setEJBHomeMethod, 12);

        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeObject(arg0, (ejbHomeClass != null? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

      req.sendReceive();

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  }
 
 
  /**
   * Id 13. The date travels as a plain String through writeString; the stub does no parsing or
   * format checking of it.
   */
  public void setExpirationDate(java.lang.String value)
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.setExpirationDateMethod, 13);

        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeString(value);

        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

      req.sendReceive();

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  }
 
 
  /**
   * Id 14. Like addToNumLicensesUsed, the only other method that declares ServiceException, it
   * lets that exception through as itself.
   */
  public void setMaxNumLicenses(int value)
    throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.setMaxNumLicensesMethod, 14);

        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeInt(value);

        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

      req.sendReceive();

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof com.dallenix.services.util.ServiceException) {
        throw (com.dallenix.services.util.ServiceException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  }
 
 
  /**
   * Id 15. The int is written as is, with no range check in the stub.
   */
  public void setType(int value)
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.setTypeMethod, 15);

        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeInt(value);

        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

      req.sendReceive();

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  }
 
 
  /**
   * Id 16, the last slot of methods. The flag is written with writeBoolean, matching the
   * Boolean.TYPE parameter used in its lookup.
   */
  public void setUsableOnAnyMachine(boolean value)
    throws java.rmi.RemoteException {
    java.lang.Object genericEx = null;
    try {
      weblogic.rmi.extensions.Request req = null;
      try {
        req = this.ror.getRequest(LicenseBeanEOImpl_WLStub.setUsableOnAnyMachineMethod, 16);

        try {
            ((weblogic.rmi.extensions.WRMIOutputStream)req).writeBoolean(value);

        } catch (weblogic.rmi.RemoteException  ee) {
          throw ee;
        } catch (java.io.IOException e) {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
        }

      } catch (weblogic.rmi.RemoteException  ee) {
        throw ee;
      } catch (java.io.IOException e) {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
      }

      req.sendReceive();

    } catch (java.lang.Throwable t) {
      genericEx = t;
    }
    if (genericEx != null) {
      if (genericEx instanceof java.lang.Error ) {
        throw (java.lang.Error) genericEx;
      } else if (genericEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) genericEx;
      } else if (genericEx instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) genericEx;
      } else if (genericEx instanceof  weblogic.rmi.RemoteException) {
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)genericEx);
      } else {
        throw new java.rmi.UnexpectedException("Undeclared checked exception",(java.lang.Exception)genericEx);
      }
    }

    
  }
 
 
}
