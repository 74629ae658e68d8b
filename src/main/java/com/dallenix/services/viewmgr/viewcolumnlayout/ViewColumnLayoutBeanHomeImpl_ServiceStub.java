/*
 * Forwards each call on a home interface to a delegate object and wraps every call in WebLogic
 * load balancing and failover. Each public method packs its arguments into an Object array and
 * passes that array with the method's reflected Method to _wl_autoLoadBalance. It then checks that
 * a delegate is set and calls the same method on the delegate, cast to the interface that declares
 * it. A RemoteException whose detail is a weblogic.rmi.RemoteException goes to _wl_autoFailOver
 * and the call is repeated, while any other is rethrown. The static Method handles are shared by
 * all instances and must be set by initMethods, which each constructor runs first.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import java.io.Externalizable;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * The stub implements the home interface and the WebLogic manageable and home extensions, so one
 * delegate reference serves calls from all of them. Externalizable lets the delegate travel with
 * the stub when it is serialized.
 */
public class ViewColumnLayoutBeanHomeImpl_ServiceStub
   extends BasicServiceStub
   implements JavaRemoteManageable, com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome, EJBHome, Remote, Externalizable
{
   private static final  boolean DEBUG = false;

   /**
    * Reflected handles for this class's own public methods. The shown code uses them only as
    * descriptors passed to _wl_autoLoadBalance and _wl_autoFailOver, so each must name the method
    * whose call it accompanies.
    */
   private static java.lang.reflect.Method create;
   private static java.lang.reflect.Method findByAccount;
   private static java.lang.reflect.Method findByUser;
   private static java.lang.reflect.Method findByViewLayout;
   private static  java.lang.reflect.Method  findByPrimaryKey;
   private static  java.lang.reflect.Method  getEJBMetaData;
   private static  java.lang.reflect.Method  getHomeHandle;
   private static  java.lang.reflect.Method  remove;
   /**
    * The Handle overload of remove, kept apart from remove because both share the same method
    * name.
    */
   private static  java.lang.reflect.Method  remove1;
   /**
    * Handle for getJNDINameAsString, even though the field name differs from the method name.
    */
   private static  java.lang.reflect.Method  jndiName;
   private static  java.lang.reflect.Method  findSessionByPrimaryKey;
   private static  java.lang.reflect.Method  getManagedObject;

   /**
    * The object that calls are forwarded to. Each method casts it to the interface that declares
    * the call, so it must implement the home interface, javax.ejb.EJBHome, the WebLogic EJBHome
    * and JavaRemoteManageable.
    */
   private Object delegate;
   /**
    * Volatile, so that the unlocked check in initMethods sees a value of true set by another
    * thread.
    */
   private static volatile boolean initialized = false;

   /**
    * Lets the base class swap the target, which can change which object the forwarding calls
    * reach.
    */
   protected void _wl_setCurrentDelegate(Object delegate) { this.delegate = delegate; }
   public Object _wl_getCurrentDelegate() { return delegate; }

	/**
	 * No-arg constructor, which Externalizable deserialization needs. The delegate stays null
	 * until readExternal fills it.
	 */
	public ViewColumnLayoutBeanHomeImpl_ServiceStub() { initMethods(); }
	/**
	 * initMethods runs before the delegate is stored, so the Method handles exist before any call
	 * can use them.
	 */
	public ViewColumnLayoutBeanHomeImpl_ServiceStub(Object delegate) {
	initMethods();
	this.delegate = delegate;
	}

   /**
    * Finder that returns an Enumeration from the delegate. The steps below serve as the template
    * that every other forwarding method in this class repeats.
    */
   public Enumeration findByAccount(java.lang.String param0) throws FinderException, RemoteException {
    try {
	 // The array mirrors the call's arguments in order, so the load-balancing and failover hooks
	 // see the same values the delegate gets.
	 Object[] params = new Object[1];
	 params[0] = param0;
	 // Runs before the null check, so the check tests whichever delegate is current once load
	 // balancing has finished.
	 _wl_autoLoadBalance(findByAccount, params);


      // A missing delegate fails at once, before the loop starts.
      if (delegate == null)
       throw new ConnectException("No server can be reached");

	  // with a limit of 0 the call is retried after every failover
	  int peerGoneLimit = 0;
	  // With peerGoneLimit at 0 the condition i == i + 0 is always true. The loop ends only by
	  // returning or by an exception, so any limit on retries depends on _wl_autoFailOver
	  // throwing. i counts the attempts and is passed on as the failover attempt number.
	  for (int i = 0; i == i + peerGoneLimit; i++) {
		  try {
		      return ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) delegate).findByAccount(param0);
		  }
		  catch (RemoteException e) {
			// Only a RemoteException whose detail is the WebLogic RMI exception type counts as a
			// failover case. Any other RemoteException, including one with a null detail, is
			// rethrown to the caller unchanged.
			if (e.detail instanceof weblogic.rmi.RemoteException) {
				 _wl_autoFailOver(findByAccount, params,
				(weblogic.rmi.RemoteException) e.detail,i);
			} else
				throw e;
		  }
       }
	 // The loop condition is not a constant expression, so the compiler cannot prove that the loop
	 // never ends and needs a statement after it.
	 throw new java.lang.Error("Inconceivable!"); // should never reach here
    }
	catch (weblogic.rmi.RemoteException e) {
      // Any weblogic.rmi.RemoteException raised in the try block, such as one from the
      // load-balancing or failover hooks, reaches the caller as a java.rmi.RemoteException. It
      // carries an empty message, with the original exception as its cause.
      throw new RemoteException("", e);
   }
   }

   /**
    * Single-result finder that returns the remote ViewColumnLayout for one primary key. It follows
    * the same forwarding pattern as findByAccount.
    */
   public  com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout findByPrimaryKey(com.dallenix.zcil.elements.ViewColumnLayoutPK param0) throws FinderException, RemoteException
   {
       try {
	 Object[] params = new Object[1];
	 params[0] = param0;
	 _wl_autoLoadBalance(findByPrimaryKey,params);
      if (delegate == null)
       throw new ConnectException("No server can be reached");

	  int peerGoneLimit = 0;
	  for (int i = 0; i == i + peerGoneLimit; i++) {
		  try {
		      return ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) delegate).findByPrimaryKey(param0);
		  }
		  catch (RemoteException e) {
			if (e.detail instanceof weblogic.rmi.RemoteException) { 
				 _wl_autoFailOver(findByPrimaryKey,params, 
				(weblogic.rmi.RemoteException) e.detail,i);
			} else 
				throw e;
		  }
       }
	 throw new java.lang.Error("Inconceivable!"); // should never reach here
    }
	catch (weblogic.rmi.RemoteException e) {
      throw new RemoteException("", e);
   }
   }
/**
 * Two-string finder. Both arguments go into the array in declaration order, matching the String,
 * String signature looked up in initMethods.
 */
public Enumeration findByUser(java.lang.String param0,java.lang.String param1) throws FinderException, RemoteException
 {
     try {
	 Object[] params = new Object[2];
	 params[0] = param0;
	 params[1] = param1;
	 _wl_autoLoadBalance(findByUser, params);
      if (delegate == null)
       throw new ConnectException("No server can be reached");

	  int peerGoneLimit = 0;
	  for (int i = 0; i == i + peerGoneLimit; i++) {
		  try {
		      return ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) delegate).findByUser(param0,param1);
		  }
		  catch (RemoteException e) {
			if (e.detail instanceof weblogic.rmi.RemoteException) {
				 _wl_autoFailOver(findByUser, params,
				(weblogic.rmi.RemoteException) e.detail,i);
			} else
				throw e;
		  }
       }
	 throw new java.lang.Error("Inconceivable!"); // should never reach here
    }
	catch (weblogic.rmi.RemoteException e) {
      throw new RemoteException("", e);
   }
 }

/**
 * Four-argument finder that returns an Enumeration.
 */
public Enumeration findByViewLayout(java.lang.String param0,java.lang.String param1,long param2,long param3) throws FinderException, RemoteException
 {
     try {
	 Object[] params = new Object[4];
	 params[0] = param0;
	 params[1] = param1;
	 // The long arguments are boxed as Long because the params array holds only objects. The
	 // reflected handle is still looked up with Long.TYPE, the primitive type.
	 params[2] = new Long(param2);
	 params[3] = new Long(param3);
	 _wl_autoLoadBalance(findByViewLayout, params);
      if (delegate == null)
       throw new ConnectException("No server can be reached");

	  int peerGoneLimit = 0;
	  for (int i = 0; i == i + peerGoneLimit; i++) {
		  try {
		      return ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) delegate).findByViewLayout(param0,param1,param2,param3);
		  }
		  catch (RemoteException e) {
			if (e.detail instanceof weblogic.rmi.RemoteException) {
				 _wl_autoFailOver(findByViewLayout, params,
				(weblogic.rmi.RemoteException) e.detail,i);
			} else
				throw e;
		  }
       }
	 throw new java.lang.Error("Inconceivable!"); // should never reach here
    }
	catch (weblogic.rmi.RemoteException e) {
      throw new RemoteException("", e);
   }
 }

 /**
  * Methods with no arguments still pass an empty array, not null, to the hooks.
  */
 public EJBMetaData getEJBMetaData() throws RemoteException {
	 try {
	 Object[] params = {};
      _wl_autoLoadBalance(getEJBMetaData,params);

	if (delegate == null)
	{
		throw new ConnectException("No server can be reached");
	}
	int peerGoneLimit = 0;
	for (int i=0; i == i + peerGoneLimit; i++)
	{
		try {
			// Cast to javax.ejb.EJBHome because getEJBMetaData and getHomeHandle are standard EJB
			// home methods.
			return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
		}
		catch( RemoteException ae1) {
			if( ae1.detail instanceof weblogic.rmi.RemoteException) {
				_wl_autoFailOver(getEJBMetaData,params,
				(weblogic.rmi.RemoteException)ae1.detail, i);
			}
			else {
				throw ae1;
			}
		} // End of remote exception
	} // End of for loop


	throw new java.lang.Error("Inconceivable!");
  } catch( weblogic.rmi.RemoteException ae) {
      throw new RemoteException("", ae);
  }
 }

 public HomeHandle getHomeHandle() throws RemoteException {

     try {
	 Object[] params = {};
      _wl_autoLoadBalance(getHomeHandle,params);

	if (delegate == null)
	{
		throw new ConnectException("No server can be reached");
	}
	int peerGoneLimit = 0;
	for (int i=0; i == i + peerGoneLimit; i++)
	{
		try {
			return ((javax.ejb.EJBHome)delegate).getHomeHandle();
		}
		catch( RemoteException ae1) {
			if( ae1.detail instanceof weblogic.rmi.RemoteException) {
				_wl_autoFailOver(getHomeHandle,params,
				(weblogic.rmi.RemoteException)ae1.detail, i);
			}
			else {
				throw ae1;
			}
		} // End of remote exception
	} // End of for loop


	throw new java.lang.Error("Inconceivable!");
  } catch( weblogic.rmi.RemoteException ae) {
      throw new RemoteException("", ae);
  }
}

   /**
    * Forwarded through the WebLogic EJBHome interface. Its handle is the field named jndiName.
    */
   public String getJNDINameAsString() throws RemoteException {
      try {
	 Object[] params = {};
	 _wl_autoLoadBalance(jndiName, params);

      if (delegate == null)
       throw new ConnectException("No server can be reached");

	  int peerGoneLimit = 0;
	  for (int i = 0; i == i + peerGoneLimit; i++) {
		  try {
		      return ((EJBHome) delegate).getJNDINameAsString();
		  }
		  catch (RemoteException e) {
			if (e.detail instanceof weblogic.rmi.RemoteException) {
				 _wl_autoFailOver(jndiName, params,
				(weblogic.rmi.RemoteException) e.detail,i);
			} else
				throw e;
		  }
       }
	 throw new java.lang.Error("Inconceivable!"); // should never reach here
    }
	catch (weblogic.rmi.RemoteException e) {
      throw new RemoteException("", e);
	}
   
   }

   /**
    * Forwards to the delegate as a JavaRemoteManageable, with no arguments.
    */
   public BaseManagedObjectDef getManagedObject() throws RemoteException {
      try {
         Object[] _WL_PARAMS = {};
         _wl_autoLoadBalance (getManagedObject, _WL_PARAMS);
      if (delegate == null)
       throw new ConnectException("No server can be reached");

	  int peerGoneLimit = 0;
	  for (int i = 0; i == i + peerGoneLimit; i++) {
		  try {
		      return ((JavaRemoteManageable) delegate).getManagedObject();
		  }
		  catch (RemoteException e) {
			if (e.detail instanceof weblogic.rmi.RemoteException) {
				 _wl_autoFailOver(getManagedObject, _WL_PARAMS,
				(weblogic.rmi.RemoteException) e.detail,i);
			} else
				throw e;
		  }
       }
	 throw new java.lang.Error("Inconceivable!"); // should never reach here
    }
	catch (weblogic.rmi.RemoteException e) {
      throw new RemoteException("", e);
	}
   }

/**
 * Creates a bean from a primary key and its data, in that argument order. A CreateException from
 * the delegate is not a RemoteException, so it passes straight through without failover.
 */
public com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout create(com.dallenix.zcil.elements.ViewColumnLayoutPK param0,com.dallenix.zcil.elements.ViewColumnLayoutData param1)
throws CreateException, RemoteException
{
    try {
	 Object[] params = new Object[2];
	 params[0] = param0;
	 params[1] = param1;
	 _wl_autoLoadBalance(create, params);
      if (delegate == null)
       throw new ConnectException("No server can be reached");

	  int peerGoneLimit = 0;
	  for (int i = 0; i == i + peerGoneLimit; i++) {
		  try {
		      return ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) delegate).create(param0,param1);
		  }
		  catch (RemoteException e) {
			if (e.detail instanceof weblogic.rmi.RemoteException) {
				 _wl_autoFailOver(create, params,
				(weblogic.rmi.RemoteException) e.detail,i);
			} else
				throw e;
		  }
       }
	 throw new java.lang.Error("Inconceivable!"); // should never reach here
    }
	catch (weblogic.rmi.RemoteException e) {
      throw new RemoteException("", e);
   }
}
   /**
    * Forwarded through the WebLogic EJBHome interface. The key is typed Object, which matches the
    * java.lang.Object signature looked up for this handle.
    */
   public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, RemoteException {
      try {
	 Object[] params = new Object[1];
	 params[0] = primaryKey;
	 _wl_autoLoadBalance(findSessionByPrimaryKey, params);
      if (delegate == null)
       throw new ConnectException("No server can be reached");

	  int peerGoneLimit = 0;
	  for (int i = 0; i == i + peerGoneLimit; i++) {
		  try {
		      return ((EJBHome) delegate).findSessionByPrimaryKey(primaryKey);
		  }
		  catch (RemoteException e) {
			if (e.detail instanceof weblogic.rmi.RemoteException) {
				 _wl_autoFailOver(findSessionByPrimaryKey, params,
				(weblogic.rmi.RemoteException) e.detail,i);
			} else
				throw e;
		  }
       }
	 throw new java.lang.Error("Inconceivable!"); // should never reach here
    }
	catch (weblogic.rmi.RemoteException e) {
      throw new RemoteException("", e);
	}
   }
	/**
	 * Writes the base class state first and then the delegate, the same order readExternal reads
	 * them back.
	 */
	public void writeExternal(java.io.ObjectOutput objectoutput) throws IOException {
      super.writeExternal( objectoutput );
      // A WebLogic output stream gets writeObjectWL. Any other stream falls back to standard Java
      // serialization.
      if (objectoutput instanceof WLObjectOutput) {
      ((weblogic.common.WLObjectOutput) objectoutput).writeObjectWL( delegate );
      }
      else {
      objectoutput.writeObject( delegate );
      }
   }
	/**
	 * Mirrors writeExternal. The base class state must be read before the delegate, or the stream
	 * would be misaligned.
	 */
	public void readExternal(java.io.ObjectInput objectinput) throws IOException, ClassNotFoundException {
      super.readExternal( objectinput );
      // The check on the input stream mirrors the one on the output stream, so each kind of stream
      // reads the delegate with the method of the same kind.
      if (objectinput instanceof WLObjectInput) {
	  this.delegate = ((weblogic.common.WLObjectInput) objectinput).readObjectWL();
	  }
	  else {
      this.delegate = objectinput.readObject();
      }
   }

    /**
    * @see javax.ejb.EJBHome#remove
    */
    public void remove( Object _WL_PK )
        throws RemoteException, RemoveException {
      // Removal by primary key. It returns nothing, so the loop leaves with a bare return after
      // the delegate call succeeds.
      try {
         Object[] _WL_PARAMS = new Object[1];
         _WL_PARAMS[0] = _WL_PK;
         _wl_autoLoadBalance (remove, _WL_PARAMS);
         if (delegate == null)
            throw new ConnectException( "No server can be reached");
	int peerGoneLimit = 0;
	for (int _WL_i=0; _WL_i == _WL_i + peerGoneLimit; _WL_i++) {
		try {
			((javax.ejb.EJBHome)delegate).remove( _WL_PK);
			return;
		} catch (RemoteException re) {
			if (re.detail instanceof weblogic.rmi.RemoteException) {
				_wl_autoFailOver(remove, _WL_PARAMS, (weblogic.rmi.RemoteException) re.detail, _WL_i);
			} else throw re;
		}
	} // End of peerGoneLimit for loop
	throw new java.lang.Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException re) {
         throw new RemoteException( "", re);
      }
 }
    /**
    * @see javax.ejb.EJBHome#remove
    */
    public void remove( Handle _WL_PK )
        throws RemoteException, RemoveException {
      // Removal by Handle, tagged with remove1 so the hooks can tell the two overloads apart.
      try {
         Object[] _WL_PARAMS = new Object[1];
         _WL_PARAMS[0] = _WL_PK;
         _wl_autoLoadBalance (remove1, _WL_PARAMS);
         if (delegate == null)
            throw new ConnectException( "No server can be reached");
	int peerGoneLimit = 0;
	for (int _WL_i=0; _WL_i == _WL_i + peerGoneLimit; _WL_i++) {
		try {
			((javax.ejb.EJBHome)delegate).remove( _WL_PK);
			return;
		} catch (RemoteException re) {
			if (re.detail instanceof weblogic.rmi.RemoteException) {
				_wl_autoFailOver(remove1, _WL_PARAMS, (weblogic.rmi.RemoteException) re.detail, _WL_i);
			} else throw re;
		}
	} // End of peerGoneLimit for loop
	throw new java.lang.Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException re) {
         throw new RemoteException( "", re);
      }
 }

	/**
	 * Class objects cached lazily inside initMethods, so a class named more than once is resolved
	 * only once.
	 */
	static java.lang.Class stubClass;
	static java.lang.Class pkClass;
	static java.lang.Class dataClass;
	static java.lang.Class stringClass;
	static java.lang.Class objectClass;
	static java.lang.Class handleClass;

	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError. Because
	 * that is an Error, it passes through every catch (Exception) in initMethods unwrapped.
	 */
	static Class classForName( String classname) {
		try {
		return Class.forName( classname);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError( cnfe.getMessage());
		}
	}

/**
 * Shared monitor that keeps threads from running the lookups in initMethods at the same time.
 */
private static volatile Object lock = new Object();

/**
 * Fills all the static Method handles once per class, using double-checked locking on the
 * initialized flag. A failed lookup throws ExceptionInInitializerError out of the constructor that
 * called it.
 */
private static void initMethods() {
    // Fast path with no lock taken once setup has finished.
    if (initialized) return;
    try {
       synchronized (lock) {
	   // Checked again under the lock, because another thread may have finished setup while this
	   // one waited.
	   if (initialized) return;
      try {
		 Class[] params = new Class[0];
	         // Every lookup uses getMethod on this stub class itself, which finds only public
	         // methods. All the methods named here are public members of this class.
	         jndiName =
		 (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
		getMethod("getJNDINameAsString", params);

      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
      }
      try {
         // Parameter types must match the declared signature exactly, here (ViewColumnLayoutPK,
         // ViewColumnLayoutData), or getMethod throws NoSuchMethodException.
         Class[] params = {
			pkClass!=null?pkClass:(pkClass=classForName("com.dallenix.zcil.elements.ViewColumnLayoutPK")),dataClass!=null?dataClass:(dataClass=classForName("com.dallenix.zcil.elements.ViewColumnLayoutData"))
			};
         create =
         (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
			getMethod("create", params);
      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
	  }
      try {
         Class[] params = {
			pkClass!=null?pkClass:(pkClass=classForName("com.dallenix.zcil.elements.ViewColumnLayoutPK"))
			};
         findByPrimaryKey =
         (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
			getMethod("findByPrimaryKey", params);
      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
	  }
 	try {
 		 Class[] params = {

stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))
 		 };
 		 findByAccount =(stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).getMethod("findByAccount", params);
  	} catch(Exception e){
 		throw new ExceptionInInitializerError(e);
 	}
try {
         Class[] params = {
stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")),stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))
			};
         findByUser =
         (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
			getMethod("findByUser", params);
      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
	  }
try {
         Class[] params = {
stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")),stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")),Long.TYPE,Long.TYPE
			};
         findByViewLayout =
         (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
			getMethod("findByViewLayout", params);
      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
	  }
try {
		 Class[] params = new Class[0];
	         getEJBMetaData =
		 (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
		getMethod("getEJBMetaData", params);

      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
      }
try {
		 Class[] params = new Class[0];
	         getHomeHandle =
		 (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
		getMethod("getHomeHandle", params);

      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
      }
try {
		 Class[] params = new Class[0];
	         getManagedObject =
		 (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
		getMethod("getManagedObject", params);

      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
      }
      try {
         Class[] params = {
			objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object"))
			};
         findSessionByPrimaryKey =
         (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).
			getMethod("findSessionByPrimaryKey", params);
      }catch (Exception e) {
         throw new ExceptionInInitializerError( e);
	  }
	try {
		 // An Object parameter selects the remove(Object) overload.
		 Class[] params = new Class[] {objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")) };
		 remove =(stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).getMethod("remove", params);

	  }catch (Exception e) {
		 throw new ExceptionInInitializerError( e);
      }
	try {
		 Class[] params = new Class[] {handleClass!=null?handleClass:(handleClass=classForName("javax.ejb.Handle")) };
		 // The same method name with a Handle parameter resolves the other overload.
		 remove1 =(stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl_ServiceStub"))).getMethod("remove", params);

	  }catch (Exception e) {
		 throw new ExceptionInInitializerError( e);
       }
	   // The flag is set only after every lookup has succeeded, so a lookup that throws is retried
	   // by a later construction.
	   initialized = true;

      } } catch( Exception e) {
          // The inner blocks already wrap their own exceptions. Errors such as
          // ExceptionInInitializerError and NoClassDefFoundError are not Exceptions, so this
          // handler does not catch them and they propagate unchanged.
          throw new ExceptionInInitializerError( e);
      }

}
}
