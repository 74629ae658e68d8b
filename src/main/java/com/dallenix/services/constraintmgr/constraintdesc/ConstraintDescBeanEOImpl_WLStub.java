/*
 * Turns each ConstraintDesc and EJB-object call into a WebLogic RMI request over a remote
 * reference, acting as the client-side proxy for one bean instance. Reflected Method objects for
 * the eleven remote operations are looked up once, under a shared static lock. They are kept both
 * in named static fields and in an array, and each remote method passes that array index along
 * with its Method when it builds a request. Every remote method takes the same path: get a Request
 * for its Method and index, write any argument into it, call sendReceive, then read a typed result
 * from the reply stream. Failures are sorted so callers see only errors, unchecked exceptions,
 * java.rmi.RemoteException, a declared checked exception, or an UnexpectedException wrapper. Class
 * objects used as marshalling hints are resolved by name on first use and cached in static fields
 * shared by all instances.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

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

/**
 * Client-side stub for the ConstraintDesc remote interface.
 */
public class ConstraintDescBeanEOImpl_WLStub extends Stub 
  implements ConstraintDesc, EJBObject, Remote, Externalizable
{
  /**
   * Each field holds the reflected interface method for one remote operation and is handed to
   * getRequest together with that operation's slot number in methods. All of them are null until
   * initMethods has completed once.
   */
  private static Method isIdenticalMethod;
  private static Method getDataMethod;
  private static Method getPKMethod;
  private static Method getPrimaryKeyMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getEJBContextMethod;
  private static Method removeMethod;
  private static Method setDataMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;
  /**
   * Shared slot table, from slot 0 for isIdentical to slot 10 for setEJBHome. Each remote method
   * passes the same slot number to getRequest, so reordering slots without changing those numbers
   * would pair a Method with the wrong index.
   */
  private static Method[] methods = new Method[11];
  static  {
    // Runs at class load, when the Method fields still hold their default null, so every slot
    // starts out null. initMethods later assigns each slot right after its field.
    methods[0] = isIdenticalMethod;
    methods[1] = getDataMethod;
    methods[2] = getPKMethod;
    methods[3] = getPrimaryKeyMethod;
    methods[4] = getEJBHomeMethod;
    methods[5] = getHandleMethod;
    methods[6] = getEJBContextMethod;
    methods[7] = removeMethod;
    methods[8] = setDataMethod;
    methods[9] = setEJBContextMethod;
    methods[10] = setEJBHomeMethod;
  }
  /**
   * Guards the one-time reflective lookup in initMethods across every instance of this class.
   */
  private static volatile Object lock = new Object();
  /**
   * Volatile so the unlocked read at the top of initMethods sees the true written under the lock,
   * together with the Method values stored before it.
   */
  private static volatile boolean initialized = false;
  private static final boolean enabled = false;

  /**
   * Constant reported by get_weblogic_template_version.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;


  /**
   * No-arg constructor
   */
  public ConstraintDescBeanEOImpl_WLStub()
  {
    super();
    // Ensures the Method fields are set before any remote call reads them. Once one construction
    // has completed the lookups, later ones skip them.
    initMethods();
  }

  /**
   * Initialize this stub with the given remote reference
   *
   * @param ref the remote reference
   * @exception RemoteException
   */
  public ConstraintDescBeanEOImpl_WLStub(RemoteObjectReference ref) throws RemoteException
  {
    // The reference goes to the Stub constructor. initMethods then runs as in the no-arg
    // constructor, so a stub built either way has its Method fields ready before its first call.
    super(ref);
    initMethods();
  }


  /**
   * Lazily resolved Class objects. They serve as lookup targets in initMethods, as type hints when
   * writing arguments, and as expected types when reading results. Each stays null until the first
   * expression that needs it calls classForName.
   */
  static Class ejbObjectClass;
  static Class constraintDescClass;
  static  Class weblogicEjbEJBObjectClass;
  static Class constraintDescDataClass;
  static Class javaxEjbEJBContextClass;
  static Class ejbHomeClass;
  static Class constraintDescPKClass;
  static Class objectClass;
  static Class handleClass;
  static  Class weblogicEjbEJBContextClass;

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, so it can be called
   * inside the inline caching expressions. In a remote method that error reaches the Throwable
   * handler, whose Error branch rethrows it unchanged.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Repeated calls are harmless: the first caller does every lookup while holding lock, and any
   * later call returns at one of the two initialized checks. A failed lookup turns into
   * NoSuchMethodError before initialized is set, so the flag stays false and the next call tries
   * again.
   */
  private static void initMethods() {
    try {
      // Fast path without locking, relying on initialized being volatile.
      if (initialized) {
        return;
      }
      
      synchronized (lock) {
        // Checked again under the lock because another thread may have finished the lookups while
        // this one waited for it.
        if (initialized) {
          return;
        }
        
        Class[] params;
        // isIdentical takes one javax.ejb.EJBObject argument, so its lookup needs this one-element
        // parameter-type array.
        params = new Class[1];
        // Each Class field is resolved on first use and cached. The remote methods also fill these
        // fields without the lock, but a racing thread resolves the same name and gets the same
        // Class, so no lock is needed for them.
        params[0]= ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject"));
        isIdenticalMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject"))).getMethod("isIdentical",params);
        methods[0] = isIdenticalMethod;
        // A null parameter-type array makes getMethod find the no-argument overload, as for the
        // other getters and remove.
        getDataMethod = (constraintDescClass!=null?constraintDescClass:(constraintDescClass=classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc"))).getMethod("getData",null);
        methods[1] = getDataMethod;
        getPKMethod = (constraintDescClass!=null?constraintDescClass:(constraintDescClass=classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc"))).getMethod("getPK",null);
        methods[2] = getPKMethod;
        getPrimaryKeyMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey",null);
        methods[3] = getPrimaryKeyMethod;
        getEJBHomeMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome",null);
        methods[4] = getEJBHomeMethod;
        getHandleMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject"))).getMethod("getHandle",null);
        methods[5] = getHandleMethod;
        // getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic EJBObject
        // extension interface rather than on javax.ejb.EJBObject.
        getEJBContextMethod = (weblogicEjbEJBObjectClass!=null?weblogicEjbEJBObjectClass:(weblogicEjbEJBObjectClass=classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext",null);
        methods[6] = getEJBContextMethod;
        removeMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject"))).getMethod("remove",null);
        methods[7] = removeMethod;
        // Each one-argument lookup gets a new array holding that method's parameter type:
        // ConstraintDescData for setData, then javax.ejb.EJBContext and javax.ejb.EJBHome for the
        // two setters after it.
        params = new Class[1];
        params[0]= constraintDescDataClass!=null?constraintDescDataClass:(constraintDescDataClass=classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData"));
        setDataMethod = (constraintDescClass!=null?constraintDescClass:(constraintDescClass=classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc"))).getMethod("setData",params);
        methods[8] = setDataMethod;
        params = new Class[1];
        params[0]= javaxEjbEJBContextClass!=null?javaxEjbEJBContextClass:(javaxEjbEJBContextClass=classForName("javax.ejb.EJBContext"));
        setEJBContextMethod = (weblogicEjbEJBObjectClass!=null?weblogicEjbEJBObjectClass:(weblogicEjbEJBObjectClass=classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext",params);
        methods[9] = setEJBContextMethod;
        params = new Class[1];
        params[0]= ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome"));
        setEJBHomeMethod = (weblogicEjbEJBObjectClass!=null?weblogicEjbEJBObjectClass:(weblogicEjbEJBObjectClass=classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome",params);
        methods[10] = setEJBHomeMethod;
        // Set under the lock only after the last lookup, so a caller that returns at one of the
        // checks above finds every slot filled.
        initialized = true;
      }
    } catch (NoSuchMethodException e) {
      // Converted to an Error so the constructors and get_weblogic_methods need not declare the
      // checked exception. It propagates out of whichever of them triggered the lookup.
      throw new NoSuchMethodError(e.toString());
    }
  }
  

  /*
   * Remote method
   */
  public com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData getData() 
    throws java.rmi.RemoteException
  {
    // Round trip for slot 1: build a request for getDataMethod, send it with no arguments, then
    // read one ConstraintDescData from the reply.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.getDataMethod,1);
				 	} 
				 	catch(RemoteException e) 
				 	{
						 // A RemoteException is rethrown as is, so the IOException clause below
						 // wraps only other I/O failures in MarshalException.
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					// Called outside the inner try blocks, so any failure during the exchange goes
					// straight to the Throwable handler below.
					WRMIInputStream wrmiis = req.sendReceive();
					try 
					{

		
			// The expected class is passed to readObject. An I/O or class-loading failure while
			// decoding becomes an UnmarshalException.
			return (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData) 
 					wrmiis.readObject(constraintDescDataClass!=null?constraintDescDataClass:(constraintDescDataClass=classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData")));

					} 
					catch (IOException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
					catch (ClassNotFoundException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
		  		
    } 
  
		catch (Throwable t) 
		{
				// Sorts every failure into what the signature allows. Error and RuntimeException
				// pass through, and java.rmi.RemoteException is rethrown. A WebLogic
				// RemoteException that is not already a java.rmi one is converted by
				// Utilities.theOtherException, and any other checked exception is wrapped in
				// UnexpectedException.
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public weblogic.ejb.extensions.EJBContext getEJBContext() 
    throws java.rmi.RemoteException
  {
    // Same round trip as getData, using slot 6. The reply is read as the WebLogic EJBContext type,
    // whereas setEJBContext sends the javax.ejb one.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.getEJBContextMethod,6);
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					WRMIInputStream wrmiis = req.sendReceive();
					try 
					{

		
			return (weblogic.ejb.extensions.EJBContext) 
 					wrmiis.readObject(weblogicEjbEJBContextClass!=null?weblogicEjbEJBContextClass:(weblogicEjbEJBContextClass=classForName("weblogic.ejb.extensions.EJBContext")));

					} 
					catch (IOException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
					catch (ClassNotFoundException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
		  		
    } 
  
		catch (Throwable t) 
		{
				// Same failure mapping as getData, since this method also declares only
				// RemoteException.
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public javax.ejb.EJBHome getEJBHome() 
    throws java.rmi.RemoteException
  {
    // Slot 4. The home is read with javax.ejb.EJBHome as the expected class, the same class
    // setEJBHome uses when writing its argument.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.getEJBHomeMethod,4);
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					WRMIInputStream wrmiis = req.sendReceive();
					try 
					{

		
			return (javax.ejb.EJBHome) 
 					wrmiis.readObject(ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome")));

					} 
					catch (IOException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
					catch (ClassNotFoundException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
		  		
    } 
  
		catch (Throwable t) 
		{
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public javax.ejb.Handle getHandle() 
    throws java.rmi.RemoteException
  {
    // Slot 5, sent with no arguments; the reply is decoded as a javax.ejb.Handle.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.getHandleMethod,5);
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					WRMIInputStream wrmiis = req.sendReceive();
					try 
					{

		
			return (javax.ejb.Handle) 
 					wrmiis.readObject(handleClass!=null?handleClass:(handleClass=classForName("javax.ejb.Handle")));

					} 
					catch (IOException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
					catch (ClassNotFoundException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
		  		
    } 
  
		catch (Throwable t) 
		{
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK getPK() 
    throws java.rmi.RemoteException
  {
    // Slot 2 returns the typed ConstraintDescPK. By contrast, getPrimaryKey asks for the key
    // through the generic EJBObject method in slot 3 and returns it untyped.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.getPKMethod,2);
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					WRMIInputStream wrmiis = req.sendReceive();
					try 
					{

		
			return (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) 
 					wrmiis.readObject(constraintDescPKClass!=null?constraintDescPKClass:(constraintDescPKClass=classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK")));

					} 
					catch (IOException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
					catch (ClassNotFoundException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
		  		
    } 
  
		catch (Throwable t) 
		{
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public java.lang.Object getPrimaryKey() 
    throws java.rmi.RemoteException
  {
    // Decoded with java.lang.Object as the expected class, so any cast to a concrete key type is
    // left to the caller.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.getPrimaryKeyMethod,3);
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					WRMIInputStream wrmiis = req.sendReceive();
					try 
					{

		
			return (java.lang.Object) 
 					wrmiis.readObject(objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")));

					} 
					catch (IOException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
					catch (ClassNotFoundException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
		  		
    } 
  
		catch (Throwable t) 
		{
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /**
   * Calls initMethods first so the slots are filled even if this runs before any constructor. It
   * returns the shared static array itself, so writes through the result reach every stub.
   */
  public Method[] get_weblogic_methods() {
    initMethods();
    return methods;
  }

  /**
   * Final, so subclasses cannot report a different value.
   */
  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }


  /*
   * Remote method
   */
  public boolean isIdentical(javax.ejb.EJBObject arg0) 
    throws java.rmi.RemoteException
  {
    // The only remote method here with a primitive result and an argument typed as another remote
    // object.
    try {
					Request req=null;
					try {
				 		
		  // The request is created first, then the request itself is cast to WRMIOutputStream and
		  // arg0 is written with javax.ejb.EJBObject as its declared type. The inner try maps
		  // write failures the same way the outer one maps request creation.
		  req = ror.getRequest(this.isIdenticalMethod,0);
					try {
		 				((WRMIOutputStream) req).writeObject(arg0, ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject")));
		 			} 
					catch(RemoteException e) 
					{
						 throw e;
					} 
					catch(IOException e) 
					{
		  throw new MarshalException("error marshalling arguments", e);
					} 
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					WRMIInputStream wrmiis = req.sendReceive();
					try 
					{

		
			// readBoolean needs no class to decode, so only IOException has to be mapped into
			// UnmarshalException here.
			return (boolean) 
 					wrmiis.readBoolean();

					} 
					catch (IOException e) 
					{
		  throw new UnmarshalException("Unmarshalling return", e);
					} 
		  		
    } 
  
		catch (Throwable t) 
		{
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public void remove() 
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    // Slot 7. sendReceive's reply stream is discarded because remove returns nothing, but a
    // failure during the exchange still reaches the handler.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.removeMethod,7);
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					req.sendReceive();
				 	return ;
		  		
    } 
  
		catch (Throwable t) 
		{
				// Unlike the other handlers, this one rethrows javax.ejb.RemoveException, which
				// remove declares. It does so before the WebLogic conversion and the
				// UnexpectedException fallback, so that exception is never wrapped.
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof javax.ejb.RemoveException)
						{ throw (javax.ejb.RemoveException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public void setData(com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData arg0) 
    throws java.rmi.RemoteException
  {
    // Slot 8. The ConstraintDescData argument is written with its class as the declared type
    // before sending.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.setDataMethod,8);
					try {
		 				((WRMIOutputStream) req).writeObject(arg0, constraintDescDataClass!=null?constraintDescDataClass:(constraintDescDataClass=classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData")));
		 			} 
					catch(RemoteException e) 
					{
						 throw e;
					} 
					catch(IOException e) 
					{
		  throw new MarshalException("error marshalling arguments", e);
					} 
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					// The reply stream is dropped; returning without an exception is the whole
					// result.
					req.sendReceive();
				 	return ;
		  		
    } 
  
		catch (Throwable t) 
		{
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public void setEJBContext(javax.ejb.EJBContext arg0) 
    throws java.rmi.RemoteException
  {
    // Slot 9. Sends a javax.ejb.EJBContext, whereas getEJBContext reads back the WebLogic
    // extension type.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.setEJBContextMethod,9);
					try {
		 				((WRMIOutputStream) req).writeObject(arg0, javaxEjbEJBContextClass!=null?javaxEjbEJBContextClass:(javaxEjbEJBContextClass=classForName("javax.ejb.EJBContext")));
		 			} 
					catch(RemoteException e) 
					{
						 throw e;
					} 
					catch(IOException e) 
					{
		  throw new MarshalException("error marshalling arguments", e);
					} 
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					// Nothing is read from the reply; a failed exchange surfaces only through the
					// handler below.
					req.sendReceive();
				 	return ;
		  		
    } 
  
		catch (Throwable t) 
		{
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

  /*
   * Remote method
   */
  public void setEJBHome(javax.ejb.EJBHome arg0) 
    throws java.rmi.RemoteException
  {
    // Slot 10, the last entry in methods. Writes the home with javax.ejb.EJBHome as its declared
    // type and ignores the reply.
    try {
					Request req=null;
					try {
				 		
		  req = ror.getRequest(this.setEJBHomeMethod,10);
					try {
		 				((WRMIOutputStream) req).writeObject(arg0, ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome")));
		 			} 
					catch(RemoteException e) 
					{
						 throw e;
					} 
					catch(IOException e) 
					{
		  throw new MarshalException("error marshalling arguments", e);
					} 
				 	} 
				 	catch(RemoteException e) 
				 	{
						 throw e;
				 	} 
				 	catch(IOException e) 
				 	{
		  throw new MarshalException("error marshalling arguments", e);
					} 
					req.sendReceive();
				 	return ;
		  		
    } 
  
		catch (Throwable t) 
		{
				// No checked exception besides RemoteException is declared here, so any other
				// checked failure ends up wrapped in UnexpectedException.
				if (t instanceof Error)
						{ throw (Error) t; }
				else if (t instanceof RuntimeException)
						{ throw (RuntimeException) t; }
				else if (t instanceof java.rmi.RemoteException)
						{ throw (java.rmi.RemoteException) t; }
				else if (t instanceof RemoteException)
						{ throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException)t); }
				else
						{ throw new UnexpectedException("Undeclared checked exception", (Exception) t); }
		}
  }

}
