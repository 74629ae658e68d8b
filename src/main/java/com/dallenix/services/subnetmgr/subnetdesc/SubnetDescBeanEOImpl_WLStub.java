/*
 * Client-side proxy for a remote SubnetDesc entity object on the WebLogic RMI runtime: each
 * business and EJBObject method is forwarded to the server as a request, and its result is read
 * back from the reply. A single shared table of reflected Method objects is filled once by
 * initMethods under a lock, and it gives each remote operation a fixed index. Every stub method
 * passes that index, together with its Method, to ror.getRequest. Each call follows the same path:
 * build the request, write any arguments, call sendReceive, read the return value from the
 * response stream, and map any failure onto java.rmi.RemoteException, an UnexpectedException
 * wrapper or an unchecked throwable. Both constructors run initMethods, so the table is filled
 * before any forwarded call on that instance.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

public class SubnetDescBeanEOImpl_WLStub extends Stub implements EJBObject, SubnetDesc, Remote, Externalizable {
  /**
   * Reflected method handles shared by all stub instances. Each one stays null until initMethods
   * looks it up, and it is then also stored in methods at the index that its stub method sends
   * with the request.
   */
  private static Method isIdenticalMethod;
  private static Method testandsetAllocStateMethod;
  private static Method getDataMethod;
  private static Method getPKMethod;
  private static Method getPrimaryKeyMethod;
  private static Method getDescriptionMethod;
  private static Method getLastSubnetPartDescMethod;
  private static Method getUserCommentsMethod;
  private static Method toDescStringMethod;
  private static Method getPermissionsMethod;
  private static Method getPriorityMethod;
  private static Method getStatusMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getEJBContextMethod;
  private static Method cleanMethod;
  private static Method removeMethod;
  private static Method setDataMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;
  private static Method setErrorStateMethod;
  private static Method setFreePoolStateMethod;
  private static Method setFreeStateMethod;
  private static Method setLastSubnetPartDescMethod;
  private static Method setPermissionsMethod;
  private static Method setStatusMethod;
  private static Method setUserCommentsMethod;
  /**
   * Indexed table of the 27 remote operations, where slot k holds the Method whose stub call
   * passes k to getRequest. For example, slot 0 is isIdentical, slot 15 is clean and slot 26 is
   * setUserComments.
   */
  private static Method[] methods;
  /**
   * Monitor for initMethods. It is created in the static block right after methods, and class
   * initialization finishes before any constructor runs, so it exists by the first initMethods
   * call.
   */
  private static volatile Object lock;
  /**
   * Set inside the lock only after the last reflective lookup has succeeded, so a caller that sees
   * it true finds every slot filled.
   */
  private static volatile boolean initialized;
  private static final boolean flag = false;
  /**
   * Holds the same value as the literal returned by get_weblogic_template_version.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Class objects are resolved on first use by the inline null-check-then-classForName pattern
   * found throughout this class. Outside initMethods they are not guarded by lock, so two threads
   * racing here may each call classForName and store the result.
   */
  static Class classEJBObject;
  static Class classSubnetDesc;
  static Class classWeblogicEJBObject;
  static Class classSubnetDescData;
  static Class classEJBContext;
  static Class classEJBHome;
  static Class classString;
  static Class classSubnetDescPK;
  static Class classObject;
  static Class classHandle;
  static Class classWeblogicEJBContext;

  /**
   * Public no-argument constructor, which Externalizable requires so that the runtime can create
   * an instance before restoring its state. It still fills the method table, so calls made
   * afterwards find their Method objects.
   */
  public SubnetDescBeanEOImpl_WLStub() {
    this.initMethods();
  }

  /**
   * Binds the stub to a remote object reference through the superclass. Each forwarded call later
   * builds its request from the inherited ror field.
   */
  public SubnetDescBeanEOImpl_WLStub(RemoteObjectReference ref) throws RemoteException {
    super(ref);
    this.initMethods();
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy Class lookups
   * can sit inside expressions without checked-exception handling. Only the original message is
   * carried over; the ClassNotFoundException is not attached as the cause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Forwards clean as request 15 with no arguments. The response stream is discarded, but
   * sendReceive still makes the round trip, so a server-side failure surfaces through the mapping
   * below.
   */
  public void clean() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(cleanMethod, 15);
      } catch (RemoteException e) {
        // A weblogic RemoteException raised while getting the request is rethrown unchanged. It
        // reaches the outer handler as is instead of being wrapped as a marshalling error by the
        // next branch.
        throw e;
      } catch (IOException e) {
        // Any other I/O failure before the call is sent is reported as a MarshalException, with
        // the original exception as its cause.
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      // The outer handler receives everything thrown in the try, including rethrows from the inner
      // blocks, and sorts it in order. Errors and runtime exceptions pass through unchanged, and
      // so does a java.rmi.RemoteException. A weblogic RemoteException is converted by
      // Utilities.theOtherException, and any other checked exception becomes an
      // UnexpectedException.
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        // Converts the weblogic exception to a form the method signature can declare. The cast
        // relies on theOtherException returning a java.rmi.RemoteException.
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        // Reached by a checked exception that is neither a remote exception nor declared by clean.
        // Wrapping it keeps the signature limited to java.rmi.RemoteException.
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  // Resolves the remote methods once; each array index is the request id used by the matching stub method.
  private static void initMethods() {
    // Unsynchronized fast path: once initialized is true, later constructions and
    // get_weblogic_methods calls skip the lock entirely.
    if (!initialized) {
      try {
        // Only one thread fills the table at a time. A second thread waiting here re-checks
        // initialized on entry and returns at once if the first one finished.
        synchronized (lock) {
          if (initialized) {
            return;
          }

          // Each lookup names the declaring interface and the exact parameter types, for example
          // isIdentical(javax.ejb.EJBObject) on EJBObject. If no method matches that signature,
          // getMethod throws NoSuchMethodException.
          isIdenticalMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical",
             classEJBObject != null ? classEJBObject : (classEJBObject = classForName("javax.ejb.EJBObject")));
          // Storing into methods right after each lookup keeps every slot equal to the literal
          // index that the matching stub method passes to getRequest. Slot 1 here matches the 1
          // used by testandsetAllocState.
          methods[0] = isIdenticalMethod;
          testandsetAllocStateMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("testandsetAllocState");
          methods[1] = testandsetAllocStateMethod;
          getDataMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("getData");
          methods[2] = getDataMethod;
          getPKMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("getPK");
          methods[3] = getPKMethod;
          getPrimaryKeyMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey");
          methods[4] = getPrimaryKeyMethod;
          getDescriptionMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("getDescription");
          methods[5] = getDescriptionMethod;
          getLastSubnetPartDescMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("getLastSubnetPartDesc");
          methods[6] = getLastSubnetPartDescMethod;
          getUserCommentsMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("getUserComments");
          methods[7] = getUserCommentsMethod;
          toDescStringMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("toDescString");
          methods[8] = toDescStringMethod;
          getPermissionsMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("getPermissions");
          methods[9] = getPermissionsMethod;
          getPriorityMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("getPriority");
          methods[10] = getPriorityMethod;
          getStatusMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("getStatus");
          methods[11] = getStatusMethod;
          getEJBHomeMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome");
          methods[12] = getEJBHomeMethod;
          getHandleMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = classForName("javax.ejb.EJBObject"))).getMethod("getHandle");
          methods[13] = getHandleMethod;
          // getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic EJBObject
          // extension interface rather than on javax.ejb.EJBObject.
          getEJBContextMethod = (classWeblogicEJBObject != null ? classWeblogicEJBObject : (classWeblogicEJBObject = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext");
          methods[14] = getEJBContextMethod;
          cleanMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("clean");
          methods[15] = cleanMethod;
          removeMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = classForName("javax.ejb.EJBObject"))).getMethod("remove");
          methods[16] = removeMethod;
          setDataMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("setData",
             classSubnetDescData != null ? classSubnetDescData : (classSubnetDescData = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData")));
          methods[17] = setDataMethod;
          setEJBContextMethod = (classWeblogicEJBObject != null ? classWeblogicEJBObject : (classWeblogicEJBObject = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext",
             classEJBContext != null ? classEJBContext : (classEJBContext = classForName("javax.ejb.EJBContext")));
          methods[18] = setEJBContextMethod;
          setEJBHomeMethod = (classWeblogicEJBObject != null ? classWeblogicEJBObject : (classWeblogicEJBObject = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome",
             classEJBHome != null ? classEJBHome : (classEJBHome = classForName("javax.ejb.EJBHome")));
          methods[19] = setEJBHomeMethod;
          setErrorStateMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("setErrorState");
          methods[20] = setErrorStateMethod;
          setFreePoolStateMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("setFreePoolState");
          methods[21] = setFreePoolStateMethod;
          setFreeStateMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("setFreeState");
          methods[22] = setFreeStateMethod;
          setLastSubnetPartDescMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("setLastSubnetPartDesc",
             classString != null ? classString : (classString = classForName("java.lang.String")));
          methods[23] = setLastSubnetPartDescMethod;
          // Integer.TYPE selects the overload that takes a primitive int, matching the writeInt
          // calls in setPermissions and setStatus.
          setPermissionsMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("setPermissions", Integer.TYPE);
          methods[24] = setPermissionsMethod;
          setStatusMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("setStatus", Integer.TYPE);
          methods[25] = setStatusMethod;
          setUserCommentsMethod = (classSubnetDesc != null ? classSubnetDesc : (classSubnetDesc = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"))).getMethod("setUserComments",
             classString != null ? classString : (classString = classForName("java.lang.String")));
          methods[26] = setUserCommentsMethod;
          // If any lookup above threw, this assignment is skipped and the next constructor runs
          // the whole sequence again. Slots written before the failure stay filled in the
          // meantime.
          initialized = true;
        }
      } catch (NoSuchMethodException e) {
        // A missing method becomes the unchecked NoSuchMethodError, so constructors need not
        // declare it. It propagates out of whichever constructor or get_weblogic_methods call
        // triggered the lookup.
        throw new NoSuchMethodError(e.toString());
      }
    }
  }

  /**
   * Sends request 2 with no arguments and reads back a SubnetDescData, deserialized with that
   * class as the expected type.
   */
  public SubnetDescData getData() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getDataMethod, 2);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      // sendReceive sends the request and returns the stream the result is read from. An exception
      // thrown here skips the read and goes straight to the outer handler.
      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        // The SubnetDescData Class is resolved lazily here as well, so this read works whether or
        // not initMethods already cached it for setData.
        return (SubnetDescData) wrmiresponse.readObject(classSubnetDescData != null ? classSubnetDescData : (classSubnetDescData = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData")));
      } catch (IOException e) {
        // An I/O error, or a class that cannot be loaded for the returned object, becomes an
        // UnmarshalException. That exception then goes through the outer mapping like any other
        // failure.
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 5 with no arguments. The result is read with readString, so no expected class is
   * passed.
   */
  public String getDescription() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getDescriptionMethod, 5);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readString();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 14. The return value is read against weblogic.ejb.extensions.EJBContext, the extension
   * type this method returns, whereas setEJBContext writes its argument as javax.ejb.EJBContext.
   */
  public EJBContext getEJBContext() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getEJBContextMethod, 14);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return (EJBContext) wrmiresponse.readObject(classWeblogicEJBContext != null ? classWeblogicEJBContext : (classWeblogicEJBContext = classForName("weblogic.ejb.extensions.EJBContext")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 12. The home object is read with javax.ejb.EJBHome as the expected class, the same
   * cached Class that setEJBHome uses for its argument.
   */
  public EJBHome getEJBHome() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getEJBHomeMethod, 12);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return (EJBHome) wrmiresponse.readObject(classEJBHome != null ? classEJBHome : (classEJBHome = classForName("javax.ejb.EJBHome")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 13. Returns the Handle read from the response, using the cached javax.ejb.Handle class
   * as the expected type.
   */
  public Handle getHandle() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getHandleMethod, 13);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return (Handle) wrmiresponse.readObject(classHandle != null ? classHandle : (classHandle = classForName("javax.ejb.Handle")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 6. Its paired setter, setLastSubnetPartDesc, uses request 23 and writes the value with
   * writeString, the counterpart of the readString here.
   */
  public String getLastSubnetPartDesc() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getLastSubnetPartDescMethod, 6);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readString();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 3 returns the key typed as SubnetDescPK. getPrimaryKey, at request 4, is a separate
   * remote call that reads the key as a plain Object.
   */
  public SubnetDescPK getPK() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getPKMethod, 3);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return (SubnetDescPK) wrmiresponse.readObject(classSubnetDescPK != null ? classSubnetDescPK : (classSubnetDescPK = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 9. The int comes back through readInt, so no class lookup or ClassNotFoundException
   * branch is needed for the result.
   */
  public int getPermissions() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getPermissionsMethod, 9);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 4, from the EJBObject contract. readObject with java.lang.Object as the expected class
   * accepts whatever key object the reply carries, and any narrower cast is left to the caller.
   */
  public Object getPrimaryKey() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getPrimaryKeyMethod, 4);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readObject(classObject != null ? classObject : (classObject = classForName("java.lang.Object")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 10. The method table holds no matching setter, so this value can only be read through
   * this stub.
   */
  public int getPriority() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getPriorityMethod, 10);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 11. Its setter, setStatus, is request 25 and writes one int with writeInt, the same
   * encoding that readInt consumes here.
   */
  public int getStatus() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getStatusMethod, 11);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 7, paired with setUserComments at request 26. Both use the String read and write calls
   * rather than object serialization.
   */
  public String getUserComments() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(getUserCommentsMethod, 7);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readString();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Fills the table if no constructor has done so yet, then returns the shared static array itself
   * rather than a copy. Writes into the returned array would therefore be seen by every stub of
   * this class.
   */
  public Method[] get_weblogic_methods() {
    this.initMethods();
    return methods;
  }

  /**
   * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION. The method is final, so
   * subclasses cannot report a different value.
   */
  protected final int get_weblogic_template_version() {
    return 4;
  }

  /**
   * Request 0. The other EJBObject is sent as an argument declared as javax.ejb.EJBObject, and the
   * comparison result is read back as a boolean.
   */
  public boolean isIdentical(javax.ejb.EJBObject o1) throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        // The request object also serves as the argument stream: casting it to WRMIOutputStream
        // lets the argument be written into it before sendReceive. A failed write goes to the
        // MarshalException branch below.
        request = super.ror.getRequest(isIdenticalMethod, 0);
        ((WRMIOutputStream) request).writeObject(o1, classEJBObject != null ? classEJBObject : (classEJBObject = classForName("javax.ejb.EJBObject")));
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 16. Unlike the other calls, it may also report RemoveException, so its handler has one
   * extra branch.
   */
  public void remove() throws java.rmi.RemoteException, RemoveException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(removeMethod, 16);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoveException) {
        // Checked before the weblogic RemoteException branch and the UnexpectedException fallback,
        // so a RemoveException reaches the caller with its own type instead of being wrapped.
        throw (RemoveException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 17. The whole SubnetDescData is serialized against its declared class, and nothing is
   * read back after sendReceive.
   */
  public void setData(SubnetDescData pData) throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setDataMethod, 17);
        ((WRMIOutputStream) request).writeObject(pData, classSubnetDescData != null ? classSubnetDescData : (classSubnetDescData = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData")));
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 18. The context is written against javax.ejb.EJBContext, the same parameter type used
   * in the lookup for slot 18.
   */
  public void setEJBContext(javax.ejb.EJBContext c1) throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setEJBContextMethod, 18);
        ((WRMIOutputStream) request).writeObject(c1, classEJBContext != null ? classEJBContext : (classEJBContext = classForName("javax.ejb.EJBContext")));
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 19. Writes the home object against javax.ejb.EJBHome, the parameter type used when
   * slot 19 was looked up.
   */
  public void setEJBHome(EJBHome h1) throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setEJBHomeMethod, 19);
        ((WRMIOutputStream) request).writeObject(h1, classEJBHome != null ? classEJBHome : (classEJBHome = classForName("javax.ejb.EJBHome")));
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 20, with no arguments and no return value. It is one of three such state setters, at
   * indexes 20 through 22.
   */
  public void setErrorState() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setErrorStateMethod, 20);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 21. It has the same shape as setErrorState and differs only in the Method and index
   * passed to getRequest.
   */
  public void setFreePoolState() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setFreePoolStateMethod, 21);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 22. The literal index must stay equal to the slot assigned in initMethods, because
   * getRequest receives both the Method and the index together.
   */
  public void setFreeState() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setFreeStateMethod, 22);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 23. The string is written with writeString, the form that getLastSubnetPartDesc reads
   * back with readString.
   */
  public void setLastSubnetPartDesc(String pLSPD) throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setLastSubnetPartDescMethod, 23);
        ((WRMIOutputStream) request).writeString(pLSPD);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 24. The primitive int is written with writeInt, matching the Integer.TYPE parameter
   * used when the Method was looked up.
   */
  public void setPermissions(int permiss) throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setPermissionsMethod, 24);
        ((WRMIOutputStream) request).writeInt(permiss);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 25. It uses the same marshalling as setPermissions: one int argument and no result.
   */
  public void setStatus(int status) throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setStatusMethod, 25);
        ((WRMIOutputStream) request).writeInt(status);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 26, the last slot in the table. It sends one String argument written with writeString
   * and reads nothing back.
   */
  public void setUserComments(String cmnts) throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(setUserCommentsMethod, 26);
        ((WRMIOutputStream) request).writeString(cmnts);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      request.sendReceive();
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 1, with no arguments. The boolean in the reply is read with readBoolean and returned
   * unchanged.
   */
  public boolean testandsetAllocState() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(testandsetAllocStateMethod, 1);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Request 8. The String result in the reply is read with readString and returned unchanged.
   */
  public String toDescString() throws java.rmi.RemoteException {
    Request request = null;

    try {
      try {
        request = super.ror.getRequest(toDescStringMethod, 8);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream wrmiresponse = request.sendReceive();

      try {
        return wrmiresponse.readString();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  static {
    // Runs at class initialization, before any constructor. The array is created with 27 slots
    // while the Method fields are still null, so every slot stays null until initMethods assigns
    // both the field and the slot.
    methods = new Method[]{isIdenticalMethod, testandsetAllocStateMethod, getDataMethod, getPKMethod, getPrimaryKeyMethod, getDescriptionMethod, getLastSubnetPartDescMethod, getUserCommentsMethod, toDescStringMethod, getPermissionsMethod, getPriorityMethod, getStatusMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, cleanMethod, removeMethod, setDataMethod, setEJBContextMethod, setEJBHomeMethod, setErrorStateMethod, setFreePoolStateMethod, setFreeStateMethod, setLastSubnetPartDescMethod, setPermissionsMethod, setStatusMethod, setUserCommentsMethod};
    // Created here so that synchronized (lock) in initMethods always has a non-null monitor to
    // lock on.
    lock = new Object();
    // Starts false, so the first constructor or get_weblogic_methods call performs the lookups.
    initialized = false;
  }
}
