/*
 * Acts as the client-side proxy for ImageKey: each interface method turns a local call into a
 * WebLogic RMI request on the inherited remote reference and turns the reply back into a Java
 * value or exception. The twelve reflected Method objects are resolved once by initMethods into
 * static fields and the methods table, and both constructors and get_weblogic_methods call it
 * before use. Each call passes its Method and a matching integer id to getRequest, writes any
 * argument with its declared type, calls sendReceive, and reads a return value against the
 * expected class. Every call ends in the same exception mapping, so undeclared checked failures
 * reach callers as UnexpectedException.
 */
package com.dallenix.services.imagemgr.imagekey;

/**
 * Implements ImageKey and both EJB object interfaces so one instance can be held as either type;
 * Externalizable is why the public no-argument constructor below must exist.
 */
public class ImageKeyBeanEOImpl_WLStub extends weblogic.rmi.extensions.Stub implements ImageKey, weblogic.ejb.extensions.EJBObject, weblogic.rmi.Remote, java.io.Externalizable
{
  /**
   * Reflected interface methods, null until initMethods fills them; each remote call hands one of
   * these to getRequest along with its id.
   */
  private static java.lang.reflect.Method isIdenticalMethod;
  private static java.lang.reflect.Method getImageDescPKMethod;
  private static java.lang.reflect.Method getPKMethod;
  private static java.lang.reflect.Method getPackagePKMethod;
  private static java.lang.reflect.Method getPrimaryKeyMethod;
  private static java.lang.reflect.Method getEJBHomeMethod;
  private static java.lang.reflect.Method getHandleMethod;
  private static java.lang.reflect.Method getEJBContextMethod;
  private static java.lang.reflect.Method removeMethod;
  private static java.lang.reflect.Method setEJBContextMethod;
  private static java.lang.reflect.Method setEJBHomeMethod;
  private static java.lang.reflect.Method setImageDescPKMethod;
  /**
   * Built during class initialisation while every Method field above is still null, so all twelve
   * slots start null and only initMethods fills them; the slot index equals the request id, e.g.
   * slot 8 holds remove and remove sends id 8.
   */
  private static java.lang.reflect.Method[] methods = { isIdenticalMethod, 
   getImageDescPKMethod, 
   getPKMethod, 
   getPackagePKMethod, 
   getPrimaryKeyMethod, 
   getEJBHomeMethod, 
   getHandleMethod, 
   getEJBContextMethod, 
   removeMethod, 
   setEJBContextMethod, 
   setEJBHomeMethod, 
   setImageDescPKMethod };
  private static volatile Object lock = new Object();
  /**
   * Stays false if a lookup throws partway, so the next call to initMethods starts the lookups
   * over.
   */
  private static volatile boolean initialized = false;
  private static final boolean flag = false;
  /**
   * Only read by get_weblogic_template_version.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Class objects cached on first use by the x != null ? x : (x = loadClass(...)) pattern used
   * throughout; these reads and writes take no lock, so two threads may each load the class and
   * store it.
   */
  static java.lang.Class ejbObjectClass;
  static java.lang.Class imageKeyClass;
  static java.lang.Class weblogicEjbObjectClass;
  static java.lang.Class ejbContextClass;
  static java.lang.Class ejbHomeClass;
  static java.lang.Class imageDescPKClass;
  static java.lang.Class imageKeyPKClass;
  static java.lang.Class packagePKClass;
  static java.lang.Class objectClass;
  static java.lang.Class handleClass;
  static java.lang.Class weblogicEjbContextClass;

  /**
   * Needed by Externalizable; it leaves the remote reference to the superclass and only makes sure
   * the method table is resolved.
   */
  public ImageKeyBeanEOImpl_WLStub(  )
{
	initMethods(  );
}

  /**
   * Passes the remote reference to the superclass, where every call later reads it as super.ror,
   * then resolves the method table.
   */
  public ImageKeyBeanEOImpl_WLStub( weblogic.rmi.extensions.RemoteObjectReference ror )
  throws weblogic.rmi.RemoteException
{
	super( ror );
	initMethods(  );
}

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message, so the class lookups can sit inline inside expressions with no try block of their
   * own.
   */
  static java.lang.Class loadClass( java.lang.String name )
{
	try {
		return java.lang.Class.forName( name );
	}
	catch ( java.lang.ClassNotFoundException e ) {
		throw new java.lang.NoClassDefFoundError( e.getMessage(  ) );
	}
}

  // Resolves the remote method table once; indices match the request ids used below.
  private static void initMethods(  )
{
	// After the first complete run this returns without taking the lock.
	if ( initialized ) {
		return;
	}
	try {
		synchronized ( lock ) {
			// Second check under the lock: a thread that waited while another finished the lookups
			// returns here instead of repeating them.
			if ( initialized ) {
				return;
			}
		// getMethod needs the exact parameter types of the declaration; isIdentical takes a
		// javax.ejb.EJBObject, so the same cached class serves as both the declaring class and the
		// argument type.
		isIdenticalMethod = ( ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod( "isIdentical", new java.lang.Class[]{ ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))});
			methods[0] = isIdenticalMethod;
		getImageDescPKMethod = ( imageKeyClass != null ? imageKeyClass : ( imageKeyClass = loadClass("com.dallenix.services.imagemgr.imagekey.ImageKey"))).getMethod( "getImageDescPK", new java.lang.Class[]{});
			methods[1] = getImageDescPKMethod;
		getPKMethod = ( imageKeyClass != null ? imageKeyClass : ( imageKeyClass = loadClass("com.dallenix.services.imagemgr.imagekey.ImageKey"))).getMethod( "getPK", new java.lang.Class[]{});
			methods[2] = getPKMethod;
		getPackagePKMethod = ( imageKeyClass != null ? imageKeyClass : ( imageKeyClass = loadClass("com.dallenix.services.imagemgr.imagekey.ImageKey"))).getMethod( "getPackagePK", new java.lang.Class[]{});
			methods[3] = getPackagePKMethod;
		getPrimaryKeyMethod = ( ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod( "getPrimaryKey", new java.lang.Class[]{});
			methods[4] = getPrimaryKeyMethod;
		getEJBHomeMethod = ( ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod( "getEJBHome", new java.lang.Class[]{});
			methods[5] = getEJBHomeMethod;
		getHandleMethod = ( ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod( "getHandle", new java.lang.Class[]{});
			methods[6] = getHandleMethod;
		// The context accessors and setEJBHome are looked up on the WebLogic EJBObject extension
		// rather than on javax.ejb.EJBObject.
		getEJBContextMethod = ( weblogicEjbObjectClass != null ? weblogicEjbObjectClass : ( weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod( "getEJBContext", new java.lang.Class[]{});
			methods[7] = getEJBContextMethod;
		removeMethod = ( ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod( "remove", new java.lang.Class[]{});
			methods[8] = removeMethod;
		setEJBContextMethod = ( weblogicEjbObjectClass != null ? weblogicEjbObjectClass : ( weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod( "setEJBContext", new java.lang.Class[]{ ejbContextClass != null ? ejbContextClass : ( ejbContextClass = loadClass("javax.ejb.EJBContext"))});
			methods[9] = setEJBContextMethod;
		setEJBHomeMethod = ( weblogicEjbObjectClass != null ? weblogicEjbObjectClass : ( weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod( "setEJBHome", new java.lang.Class[]{ ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = loadClass("javax.ejb.EJBHome"))});
			methods[10] = setEJBHomeMethod;
		setImageDescPKMethod = ( imageKeyClass != null ? imageKeyClass : ( imageKeyClass = loadClass("com.dallenix.services.imagemgr.imagekey.ImageKey"))).getMethod( "setImageDescPK", new java.lang.Class[]{ imageDescPKClass != null ? imageDescPKClass : ( imageDescPKClass = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK"))});
			methods[11] = setImageDescPKMethod;
			// The flag is set only after the last lookup, so a caller that returns at once finds
			// every slot filled.
			initialized = true;
		}		
	}
	catch ( java.lang.NoSuchMethodException e ) {
		// Already filled slots keep their values; because initialized is still false, a later
		// constructor or get_weblogic_methods call repeats every lookup.
		throw new java.lang.NoSuchMethodError( e.toString(  ) );
	}
}

  /**
   * Sends id 7 with no arguments and reads the reply as a WebLogic EJBContext, while setEJBContext
   * writes its argument as a javax.ejb.EJBContext.
   */
  public weblogic.ejb.extensions.EJBContext getEJBContext(  )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			// With no arguments to write, the request is complete once built; an IOException while
			// building it becomes a MarshalException, and a WebLogic RemoteException passes on
			// unchanged.
			req = super.ror.getRequest( getEJBContextMethod, 7 );
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		// sendReceive sends the request and returns the reply, which is read through the WebLogic
		// input stream type.
		weblogic.rmi.extensions.WRMIInputStream is;
		is = (weblogic.rmi.extensions.WRMIInputStream) req.sendReceive(  );
		try {
			// The expected class is passed to readObject; an IOException or an unresolvable class
			// both become UnmarshalException, which the outer handler then maps like any other
			// failure.
			theReturn = is.readObject( weblogicEjbContextClass != null ? weblogicEjbContextClass : ( weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		catch ( java.lang.ClassNotFoundException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		return (weblogic.ejb.extensions.EJBContext) theReturn;
	}
	catch ( java.lang.Throwable thr ) {
		// Order matters: Errors and runtime exceptions go out first untouched, then the declared
		// java.rmi.RemoteException, then WebLogic's own RemoteException converted by
		// Utilities.theOtherException into a java.rmi one.
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		// Whatever is left is a checked exception that the interface does not declare, so it is
		// wrapped rather than thrown directly.
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Sends id 5 with no arguments and reads back a javax.ejb.EJBHome; setEJBHome writes the same
   * type under id 10.
   */
  public javax.ejb.EJBHome getEJBHome(  )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( getEJBHomeMethod, 5 );
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		weblogic.rmi.extensions.WRMIInputStream is;
		is = (weblogic.rmi.extensions.WRMIInputStream) req.sendReceive(  );
		try {
			theReturn = is.readObject( ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		catch ( java.lang.ClassNotFoundException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		return (javax.ejb.EJBHome) theReturn;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Sends id 6 with no arguments and reads the reply as a javax.ejb.Handle, loading that class on
   * first use.
   */
  public javax.ejb.Handle getHandle(  )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( getHandleMethod, 6 );
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		weblogic.rmi.extensions.WRMIInputStream is;
		is = (weblogic.rmi.extensions.WRMIInputStream) req.sendReceive(  );
		try {
			theReturn = is.readObject( handleClass != null ? handleClass : ( handleClass = loadClass("javax.ejb.Handle")));
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		catch ( java.lang.ClassNotFoundException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		return (javax.ejb.Handle) theReturn;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Sends id 1 and reads an ImageDescPK; if that class cannot be found, loadClass throws
   * NoClassDefFoundError, which as an Error passes through the handler unchanged rather than
   * becoming UnmarshalException.
   */
  public com.dallenix.services.imagemgr.imagedesc.ImageDescPK getImageDescPK(  )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( getImageDescPKMethod, 1 );
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		weblogic.rmi.extensions.WRMIInputStream is;
		is = (weblogic.rmi.extensions.WRMIInputStream) req.sendReceive(  );
		try {
			theReturn = is.readObject( imageDescPKClass != null ? imageDescPKClass : ( imageDescPKClass = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")));
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		catch ( java.lang.ClassNotFoundException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		return (com.dallenix.services.imagemgr.imagedesc.ImageDescPK) theReturn;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Sends id 2 and reads the reply as an ImageKeyPK, caching that class in imageKeyPKClass on
   * first use.
   */
  public com.dallenix.services.imagemgr.imagekey.ImageKeyPK getPK(  )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( getPKMethod, 2 );
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		weblogic.rmi.extensions.WRMIInputStream is;
		is = (weblogic.rmi.extensions.WRMIInputStream) req.sendReceive(  );
		try {
			theReturn = is.readObject( imageKeyPKClass != null ? imageKeyPKClass : ( imageKeyPKClass = loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyPK")));
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		catch ( java.lang.ClassNotFoundException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		return (com.dallenix.services.imagemgr.imagekey.ImageKeyPK) theReturn;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Sends id 3 and reads a PackagePK, a type from another package tree, cached in packagePKClass.
   */
  public com.dallenix.zcil.elements.PackagePK getPackagePK(  )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( getPackagePKMethod, 3 );
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		weblogic.rmi.extensions.WRMIInputStream is;
		is = (weblogic.rmi.extensions.WRMIInputStream) req.sendReceive(  );
		try {
			theReturn = is.readObject( packagePKClass != null ? packagePKClass : ( packagePKClass = loadClass("com.dallenix.zcil.elements.PackagePK")));
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		catch ( java.lang.ClassNotFoundException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		return (com.dallenix.zcil.elements.PackagePK) theReturn;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Sends id 4 and reads against java.lang.Object, so the key comes back as whatever serialised
   * type the reply carries and is returned without a cast.
   */
  public java.lang.Object getPrimaryKey(  )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( getPrimaryKeyMethod, 4 );
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		weblogic.rmi.extensions.WRMIInputStream is;
		is = (weblogic.rmi.extensions.WRMIInputStream) req.sendReceive(  );
		try {
			theReturn = is.readObject( objectClass != null ? objectClass : ( objectClass = loadClass("java.lang.Object")));
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		catch ( java.lang.ClassNotFoundException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
		return theReturn;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Runs initMethods first so callers never see the null slots the array starts with, then returns
   * the shared static array itself rather than a copy, so changes by a caller show up in every
   * instance.
   */
  public java.lang.reflect.Method[] get_weblogic_methods(  )
{
	initMethods(  );
	return methods;
}

  /**
   * Returns the constant 4 from WEBLOGIC_TEMPLATE_VERSION.
   */
  protected final int get_weblogic_template_version(  )
{
	return WEBLOGIC_TEMPLATE_VERSION;
}

  /**
   * Sends the other EJB object as the only argument under id 0 and reads back a primitive boolean;
   * readBoolean resolves no class, so only IOException needs handling there.
   */
  public boolean isIdentical( javax.ejb.EJBObject object )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( isIdenticalMethod, 0 );
			// The request doubles as the output stream: it is cast to WRMIOutputStream and the
			// argument is written with its declared EJBObject type.
			try {
				((weblogic.rmi.extensions.WRMIOutputStream) req).writeObject( object, ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			}
			catch ( weblogic.rmi.RemoteException e ) {
				throw e;
			}
			catch ( java.io.IOException e ) {
				throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
			}
		}
		catch ( weblogic.rmi.RemoteException e ) {
			// The outer catches cover getRequest itself as well as anything rethrown by the inner
			// block; only a plain IOException is wrapped as MarshalException.
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		weblogic.rmi.extensions.WRMIInputStream is;
		is = (weblogic.rmi.extensions.WRMIInputStream) req.sendReceive(  );
		try {
			return is.readBoolean(  );
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.UnmarshalException( "Unmarshalling return", e );
		}
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Sends id 8 with no arguments; the reply carries no value, so nothing is read from it.
   */
  public void remove(  )
  throws java.rmi.RemoteException, javax.ejb.RemoveException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( removeMethod, 8 );
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		// The reply stream is dropped; sendReceive returning normally is what counts as success.
		req.sendReceive(  );
		return;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		// RemoveException is declared by this method, so it is tested before the WebLogic
		// conversion and reaches the caller as is, not wrapped in UnexpectedException.
		if ( thr instanceof javax.ejb.RemoveException ) {
			throw (javax.ejb.RemoveException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Writes the context under id 9 with javax.ejb.EJBContext as its declared type; the reply is not
   * read.
   */
  public void setEJBContext( javax.ejb.EJBContext context )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( setEJBContextMethod, 9 );
			try {
				((weblogic.rmi.extensions.WRMIOutputStream) req).writeObject( context, ejbContextClass != null ? ejbContextClass : ( ejbContextClass = loadClass("javax.ejb.EJBContext")));
			}
			catch ( weblogic.rmi.RemoteException e ) {
				throw e;
			}
			catch ( java.io.IOException e ) {
				throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
			}
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		// Only failures matter here; a normal return from sendReceive ends the call.
		req.sendReceive(  );
		return;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Writes the home under id 10 with javax.ejb.EJBHome as its declared type, the same type
   * getEJBHome reads back.
   */
  public void setEJBHome( javax.ejb.EJBHome home )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( setEJBHomeMethod, 10 );
			try {
				((weblogic.rmi.extensions.WRMIOutputStream) req).writeObject( home, ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			}
			catch ( weblogic.rmi.RemoteException e ) {
				throw e;
			}
			catch ( java.io.IOException e ) {
				throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
			}
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		// No value comes back, so the reply is discarded.
		req.sendReceive(  );
		return;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}

  /**
   * Writes the key under id 11 with ImageDescPK as its declared type; getImageDescPK reads that
   * same type back under id 1.
   */
  public void setImageDescPK( com.dallenix.services.imagemgr.imagedesc.ImageDescPK pk )
  throws java.rmi.RemoteException
{
	weblogic.rmi.extensions.Request req;
	java.lang.Object theReturn = null;
	try {
		try {
			req = super.ror.getRequest( setImageDescPKMethod, 11 );
			try {
				((weblogic.rmi.extensions.WRMIOutputStream) req).writeObject( pk, imageDescPKClass != null ? imageDescPKClass : ( imageDescPKClass = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")));
			}
			catch ( weblogic.rmi.RemoteException e ) {
				throw e;
			}
			catch ( java.io.IOException e ) {
				throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
			}
		}
		catch ( weblogic.rmi.RemoteException e ) {
			throw e;
		}
		catch ( java.io.IOException e ) {
			throw new weblogic.rmi.MarshalException( "error marshalling arguments", e );
		}
		// As with the other setters, the reply is discarded and only exceptions carry information
		// back.
		req.sendReceive(  );
		return;
	}
	catch ( java.lang.Throwable thr ) {
		if ( thr instanceof java.lang.Error ) {
			throw (java.lang.Error) thr;
		}
		if ( thr instanceof java.lang.RuntimeException ) {
			throw (java.lang.RuntimeException) thr;
		}
		if ( thr instanceof java.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) thr;
		}
		if ( thr instanceof weblogic.rmi.RemoteException ) {
			throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException( (weblogic.rmi.RemoteException) thr );
		}
		throw new java.rmi.UnexpectedException( "Undeclared checked exception", (java.lang.Exception) thr );
	}
}
}
