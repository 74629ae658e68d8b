/*
 * Forwards every ImageHome, EJB home and manageable call to a delegate object, wrapping each one
 * in the same WebLogic load-balance and failover sequence. The shared state is a set of static
 * reflective Method handles, which initMethods resolves once and which both constructors call
 * before anything else, plus a per-instance delegate that a constructor, _wl_setCurrentDelegate or
 * readExternal sets. Each forwarding method packs its arguments into an array and passes them with
 * its Method handle to _wl_autoLoadBalance. It then rejects a null delegate and loops, calling the
 * delegate and handing nested WebLogic remote failures to _wl_autoFailOver. Instances serialize
 * through Externalizable as the base-class state followed by the delegate.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;

import java.io.Externalizable;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements ImageHome and the WebLogic and EJB home interfaces, so it can be handed out wherever
 * any of those types is expected. Every operation of those interfaces is routed through the
 * delegate field and never handled locally.
 */
public class ImageBeanHomeImpl_ServiceStub extends weblogic.service.BasicServiceStub
  implements JavaRemoteManageable,
  ImageHome, EJBHome, Remote, Externalizable {

  private static final boolean unusedFlag = false;
  /**
   * Volatile, so the unlocked read in initMethods is safe: once a thread sees true, the Method
   * fields written before the write of true are visible to that thread too.
   */
  private static volatile boolean initialized = false;
  /**
   * Target of every forwarded call. While it is null, each operation throws ConnectException
   * instead of attempting a call.
   */
  private java.lang.Object delegate;

  /**
   * Returns the current target as is, including null.
   */
  public java.lang.Object _wl_getCurrentDelegate() {

    return delegate;

  }

  /**
   * Each forwarding loop rereads the field on every pass, so a value set here takes effect at the
   * next attempt, even in the middle of a call that is being retried.
   */
  protected void _wl_setCurrentDelegate(java.lang.Object delegate) {

    this.delegate = delegate;

  }

  /**
   * A public no-arg constructor is what Externalizable deserialization uses, and readExternal
   * fills the delegate afterwards. Until then the delegate is null.
   */
  public ImageBeanHomeImpl_ServiceStub() {

    initMethods();

  }

  /**
   * initMethods runs before the delegate is stored, so the static handles exist before any call
   * can be forwarded.
   */
  public ImageBeanHomeImpl_ServiceStub(java.lang.Object delegate) {

    initMethods();
    this.delegate = delegate;

  }

  /**
   * Handles are looked up on this stub class itself, one per forwarded operation. Each method
   * passes its own handle, together with its argument array, to _wl_autoLoadBalance and
   * _wl_autoFailOver to identify the call.
   */
  private static java.lang.reflect.Method getJNDINameAsStringMethod;
  private static java.lang.reflect.Method createMethod;
  private static java.lang.reflect.Method findByPrimaryKeyMethod;
  private static java.lang.reflect.Method findAccessibleMethod;
  private static java.lang.reflect.Method findAllMethod;
  private static java.lang.reflect.Method findByAccountNameMethod;
  private static java.lang.reflect.Method findByImageNameMethod;
  private static java.lang.reflect.Method findByLabNameMethod;
  private static java.lang.reflect.Method getEJBMetaDataMethod;
  private static java.lang.reflect.Method getHomeHandleMethod;
  private static java.lang.reflect.Method getManagedObjectMethod;
  private static java.lang.reflect.Method findSessionByPrimaryKeyMethod;
  /**
   * Both overloads are named remove, so the two handles are told apart only by parameter type.
   * This one is the Object version and the next is the Handle version. Swapping them would report
   * the wrong method to load balancing.
   */
  private static java.lang.reflect.Method removeObjectMethod;
  private static java.lang.reflect.Method removeHandleMethod;
  /**
   * A static monitor shared by all instances, so the one-time lookup runs under a single lock
   * however many stubs are built at once.
   */
  private static volatile java.lang.Object lock = new java.lang.Object();

  /**
   * Class caches are filled lazily by the ternaries inside initMethods. A name is resolved once
   * and then reused. For example, stringClass is loaded for the first findAccessible parameter and
   * reused for the second.
   */
  static java.lang.Class stubClass;
  static java.lang.Class imageDataClass;
  static java.lang.Class imagePKClass;
  static java.lang.Class stringClass;
  static java.lang.Class objectClass;
  static java.lang.Class handleClass;

  /**
   * Uses Class.forName and turns ClassNotFoundException into NoClassDefFoundError carrying only
   * the message. Because that is an Error, the catch (Exception) blocks in initMethods do not wrap
   * it, and it reaches the constructor unchanged.
   */
  static java.lang.Class loadClass(java.lang.String className) {

    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }

  }

  // Resolves the reflective method handles used for load balancing and failover, once per class.
  private static void initMethods() {

    // Fast path without locking: after one successful initialization, every later constructor
    // returns here at once.
    if (initialized) {
      return;
    }

    try {

      synchronized (lock) {

	// Second check under the lock. A thread that waited while another finished initializing
	// returns here and does not repeat the lookups.
	if (initialized) {
	  return;
	}

        java.lang.Class args[];


	try {

          // An empty parameter array makes getMethod match only the no-argument overload.
          args = new java.lang.Class[]{};

	  getJNDINameAsStringMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", args);

	} catch (java.lang.Exception e) {

	  // NoSuchMethodException or SecurityException from getMethod is wrapped in an Error. That
	  // Error passes the outer catch (Exception) and propagates out of the constructor.
	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          // getMethod matches parameter types exactly, so this must be ImageData, the declared
          // type of create's parameter.
          args = new java.lang.Class[]{
		    (imageDataClass == null ? (imageDataClass = loadClass("com.dallenix.zcil.elements.ImageData")) : imageDataClass)};

	  createMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("create", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          args = new java.lang.Class[]{
		    (imagePKClass == null ? (imagePKClass = loadClass("com.dallenix.zcil.elements.ImagePK")) : imagePKClass)};

	  findByPrimaryKeyMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          // Two String entries, in order, for the two-argument findAccessible.
          args = new java.lang.Class[]{
		    (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),
		    (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)};

	  findAccessibleMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("findAccessible", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          args = new java.lang.Class[]{};

	  findAllMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("findAll", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          args = new java.lang.Class[]{
		    (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)};

	  findByAccountNameMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("findByAccountName", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          args = new java.lang.Class[]{
		    (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)};

	  findByImageNameMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("findByImageName", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          // Two String entries for the two-argument findByLabName. stringClass is already cached
          // by this point.
          args = new java.lang.Class[]{
		    (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),
		    (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)};

	  findByLabNameMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("findByLabName", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          args = new java.lang.Class[]{};

	  getEJBMetaDataMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          args = new java.lang.Class[]{};

	  getHomeHandleMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          args = new java.lang.Class[]{};

	  getManagedObjectMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          // The parameter type must be Object, because findSessionByPrimaryKey is declared with
          // Object. A narrower key class would not match.
          args = new java.lang.Class[]{
		    (objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass)};

	  findSessionByPrimaryKeyMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          args = new java.lang.Class[]{
		    (objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass)};

	  removeObjectMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("remove", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}


	try {

          // javax.ejb.Handle selects the second remove overload.
          args = new java.lang.Class[]{
		    (handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass)};

	  removeHandleMethod =
	    (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.image.ImageBeanHomeImpl_ServiceStub"))).getMethod("remove", args);

	} catch (java.lang.Exception e) {

	  throw new java.lang.ExceptionInInitializerError(e);

	}

	// The flag is set only after every lookup has succeeded. If one of them throws, the flag
	// stays false and a later call tries again.
	initialized = true;
      }

    } catch (java.lang.Exception e) {

      throw new java.lang.ExceptionInInitializerError(e);

    }

  }



  public Image create(ImageData x0)

	throws
	javax.ejb.CreateException,	java.rmi.RemoteException {

    try {

      // The same array is given to _wl_autoLoadBalance and to every _wl_autoFailOver call, so all
      // of them see the original ImageData argument.
      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0};


      ((BasicServiceStub) this)._wl_autoLoadBalance(createMethod,  args);


      // The check runs after _wl_autoLoadBalance, so it sees the delegate as it stands once that
      // call returns.
      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	// Counts failovers within this one call, and the value is passed before it is incremented. The
	// first failover reports 0, the second 1, and so on.
	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	// The loop ends only by returning the delegate's result or by an exception. If
	// _wl_autoFailOver returns normally, the next pass rereads delegate and calls create again.
	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // The delegate must implement ImageHome. Otherwise a ClassCastException escapes, because
	    // nothing here catches it.
	    return
	      ((com.dallenix.services.configmgr.image.ImageHome) delegate).create(x0);



	   } catch (java.rmi.RemoteException re) {

	      // Only a RemoteException whose detail is a weblogic.rmi.RemoteException triggers
	      // failover. Any other one, including one with a null detail (instanceof is false for
	      // null), is rethrown unchanged to the caller.
	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      // A weblogic.rmi.RemoteException raised in the try block is rewrapped as
      // java.rmi.RemoteException, with an empty message and the original as its detail, to fit the
      // declared throws. CreateException is not caught and passes through as thrown.
      throw new java.rmi.RemoteException("", e);

    }

  }


  public Enumeration findAccessible(String x0, String x1)

	throws
	javax.ejb.FinderException,	java.rmi.RemoteException {

    try {

      // Arguments are stored in declaration order, first x0 and then x1, matching the parameter
      // order of the findAccessible handle.
      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0, x1};


      ((BasicServiceStub) this)._wl_autoLoadBalance(findAccessibleMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // FinderException from the delegate is not caught anywhere in this method and reaches the
	    // caller directly, without any failover attempt.
	    return
	      ((com.dallenix.services.configmgr.image.ImageHome) delegate).findAccessible(x0, x1);



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(findAccessibleMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public Enumeration findAll()

	throws
	javax.ejb.FinderException,	java.rmi.RemoteException {

    try {

      // An empty array still has to be passed, because the load-balance and failover calls take an
      // argument array even for a no-argument finder.
      java.lang.Object[] args =
	new java.lang.Object[]{};


      ((BasicServiceStub) this)._wl_autoLoadBalance(findAllMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    return
	      ((com.dallenix.services.configmgr.image.ImageHome) delegate).findAll();



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public Enumeration findByAccountName(String x0)

	throws
	javax.ejb.FinderException,	java.rmi.RemoteException {

    try {

      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0};


      ((BasicServiceStub) this)._wl_autoLoadBalance(findByAccountNameMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // The cast targets ImageHome because findByAccountName is declared there and not on the
	    // generic home interfaces.
	    return
	      ((com.dallenix.services.configmgr.image.ImageHome) delegate).findByAccountName(x0);



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(findByAccountNameMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public Enumeration findByImageName(String x0)

	throws
	javax.ejb.FinderException,	java.rmi.RemoteException {

    try {

      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0};


      ((BasicServiceStub) this)._wl_autoLoadBalance(findByImageNameMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    return
	      ((com.dallenix.services.configmgr.image.ImageHome) delegate).findByImageName(x0);



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(findByImageNameMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public Enumeration findByLabName(String x0, String x1)

	throws
	javax.ejb.FinderException,	java.rmi.RemoteException {

    try {

      // Both strings go into one array in parameter order, so a failover replays the call with the
      // same pair.
      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0, x1};


      ((BasicServiceStub) this)._wl_autoLoadBalance(findByLabNameMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // Returns whatever Enumeration the delegate produces. The stub neither copies nor inspects
	    // the result.
	    return
	      ((com.dallenix.services.configmgr.image.ImageHome) delegate).findByLabName(x0, x1);



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(findByLabNameMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public Image findByPrimaryKey(ImagePK x0)

	throws
	javax.ejb.FinderException,	java.rmi.RemoteException {

    try {

      // The ImagePK key is passed as is, and the same instance is used in every retry.
      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0};


      ((BasicServiceStub) this)._wl_autoLoadBalance(findByPrimaryKeyMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // Returns the delegate's Image result directly. A FinderException for a missing key passes
	    // straight to the caller.
	    return
	      ((com.dallenix.services.configmgr.image.ImageHome) delegate).findByPrimaryKey(x0);



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public EJBObject findSessionByPrimaryKey(Object x0)

	throws
	javax.ejb.FinderException,	java.rmi.RemoteException {

    try {

      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0};


      ((BasicServiceStub) this)._wl_autoLoadBalance(findSessionByPrimaryKeyMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // Casts to the WebLogic EJBHome extension and not to ImageHome, because
	    // findSessionByPrimaryKey is declared on that interface.
	    return
	      ((weblogic.ejb.extensions.EJBHome) delegate).findSessionByPrimaryKey(x0);



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public EJBMetaData getEJBMetaData()

	throws
	java.rmi.RemoteException {

    try {

      java.lang.Object[] args =
	new java.lang.Object[]{};


      ((BasicServiceStub) this)._wl_autoLoadBalance(getEJBMetaDataMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // Casts to the standard javax.ejb.EJBHome, which declares getEJBMetaData.
	    return
	      ((javax.ejb.EJBHome) delegate).getEJBMetaData();



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public HomeHandle getHomeHandle()

	throws
	java.rmi.RemoteException {

    try {

      java.lang.Object[] args =
	new java.lang.Object[]{};


      ((BasicServiceStub) this)._wl_autoLoadBalance(getHomeHandleMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // The handle comes from the delegate, not from this object, and is returned unchanged.
	    return
	      ((javax.ejb.EJBHome) delegate).getHomeHandle();



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public String getJNDINameAsString()

	throws
	java.rmi.RemoteException {

    try {

      java.lang.Object[] args =
	new java.lang.Object[]{};


      ((BasicServiceStub) this)._wl_autoLoadBalance(getJNDINameAsStringMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // Casts to the WebLogic EJBHome extension, which declares getJNDINameAsString.
	    return
	      ((weblogic.ejb.extensions.EJBHome) delegate).getJNDINameAsString();



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(getJNDINameAsStringMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public BaseManagedObjectDef getManagedObject()

	throws
	java.rmi.RemoteException {

    try {

      java.lang.Object[] args =
	new java.lang.Object[]{};


      ((BasicServiceStub) this)._wl_autoLoadBalance(getManagedObjectMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    // Casts to JavaRemoteManageable, whose getManagedObject this stub also implements through
	    // the same forwarding sequence.
	    return
	      ((weblogic.common.managedobject.JavaRemoteManageable) delegate).getManagedObject();



	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public void readExternal(java.io.ObjectInput objectInput0)

	throws
	java.io.IOException, java.lang.ClassNotFoundException {

    // Base-class state is read first, because writeExternal writes it first. The delegate follows
    // in the same order.
    super.readExternal(objectInput0);

    // A WebLogic stream reads the delegate with readObjectWL and any other stream uses plain
    // readObject, mirroring the branch in writeExternal.
    if (objectInput0 instanceof weblogic.common.WLObjectInput) {

      delegate = ((weblogic.common.WLObjectInput) objectInput0).readObjectWL();

    } else {

      delegate = objectInput0.readObject();

    }


  }



  public void remove(Object x0)

	throws
	java.rmi.RemoteException, javax.ejb.RemoveException {

    try {

      // The key is boxed into the argument array like the other parameters, so failover can repeat
      // the same removal.
      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0};


      ((BasicServiceStub) this)._wl_autoLoadBalance(removeObjectMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    ((javax.ejb.EJBHome) delegate).remove(x0);


	    // The explicit return is what leaves the loop after a successful void call. Without it,
	    // the loop would run remove again.
	    return;


	   } catch (java.rmi.RemoteException re) {

	      // The failover rule is the same as in the other operations. RemoveException is not a
	      // RemoteException, so it bypasses this catch and reaches the caller.
	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }



  public void remove(Handle x0)

	throws
	java.rmi.RemoteException, javax.ejb.RemoveException {

    try {

      // The Handle argument is packed the same way as the Object key, but it is paired with
      // removeHandleMethod so that the correct overload is reported.
      java.lang.Object[] args =
	new java.lang.Object[]{
	  x0};


      ((BasicServiceStub) this)._wl_autoLoadBalance(removeHandleMethod,  args);


      if (delegate == null) {

	throw new weblogic.rmi.ConnectException("No server can be reached");


      }



	int autoFailOverCounter = 0;
	int maxAutoRetries = 0;


	while(true) {


	  if (autoFailOverCounter != autoFailOverCounter + maxAutoRetries)

	    throw new Error("Inconceivable!");


	  try {

	    ((javax.ejb.EJBHome) delegate).remove(x0);


	    // Leaves the loop once the delegate's remove(Handle) has completed without throwing.
	    return;


	   } catch (java.rmi.RemoteException re) {

	      if (re.detail instanceof weblogic.rmi.RemoteException) {

		((BasicServiceStub) this)._wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException) re.detail,  autoFailOverCounter++);

	      } else {

		throw re;

	     }


	}

      }


    } catch (weblogic.rmi.RemoteException e) {

      throw new java.rmi.RemoteException("", e);

    }

  }


  public void writeExternal(java.io.ObjectOutput objectOutput0)

	throws
	java.io.IOException {

    // Base-class state is written before the delegate, and readExternal relies on exactly this
    // order.
    super.writeExternal(objectOutput0);

    // A WebLogic stream writes the delegate with writeObjectWL and any other stream uses
    // writeObject, including when the delegate is null.
    if (objectOutput0 instanceof weblogic.common.WLObjectOutput) {

      ((weblogic.common.WLObjectOutput) objectOutput0).writeObjectWL(delegate);

    } else {

      objectOutput0.writeObject(delegate);

    }


  }

}
