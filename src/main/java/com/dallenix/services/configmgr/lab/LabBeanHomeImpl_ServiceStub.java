package com.dallenix.services.configmgr.lab;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

/**
 * Each forwarding method casts delegate to whichever interface declares that method (LabHome,
 * EJBHome, the extensions EJBHome or JavaRemoteManageable), so a delegate missing any of them
 * fails with a ClassCastException on that call.
 */
public class LabBeanHomeImpl_ServiceStub extends weblogic.service.BasicServiceStub implements weblogic.common.managedobject.JavaRemoteManageable, weblogic.ejb.extensions.EJBHome, com.dallenix.services.configmgr.lab.LabHome, weblogic.rmi.Remote, java.io.Externalizable
{
   private static final boolean DEBUG = false;
   /**
    * Becomes true only after all eleven Method lookups have succeeded; volatile so the
    * unsynchronized first check in initialize sees the completed write made inside the lock.
    */
   private static volatile boolean initialized = false;
   /**
    * Target of every forwarded call; the field is re-read on each attempt, and if it is still null
    * after _wl_autoLoadBalance the call fails with a ConnectException before anything is invoked.
    */
   private java.lang.Object delegate;

   /**
    * Externalizable deserialization needs this public no-argument constructor; delegate stays null
    * until readExternal or the setter fills it, while initialize still prepares the static Method
    * fields.
    */
   public LabBeanHomeImpl_ServiceStub()
   {
      initialize();
   }

   /**
    * initialize runs before the delegate is stored, so a failed Method lookup throws out of the
    * constructor and no stub is produced.
    */
   public LabBeanHomeImpl_ServiceStub(Object newDelegate)
   {
      initialize();
      delegate = newDelegate;
   }

   public java.lang.Object _wl_getCurrentDelegate()
   {
      return delegate;
   }

   /**
    * Each forwarding method reads delegate after _wl_autoLoadBalance and again on each retry, so a
    * value stored here is used from the next call or attempt onward.
    */
   protected void _wl_setCurrentDelegate(java.lang.Object newDelegate)
   {
      delegate = newDelegate;
   }

   /**
    * Loads a class by name and turns a ClassNotFoundException into NoClassDefFoundError, an Error
    * that initialize's catch blocks for Exception do not intercept.
    */
   static Class class$(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException cnf)
      {
         throw new NoClassDefFoundError(cnf.getMessage());
      }
   }

   /**
    * The two long parameters are boxed into Long so that all four arguments fit the Object array
    * given to the hooks; for example, number1 = 7 becomes Long 7 in slot 1, and the original
    * primitives are still passed directly to the delegate.
    */
   public com.dallenix.services.configmgr.lab.Lab create(com.dallenix.zcil.elements.LabData labData, long number1, java.lang.String text, long number2) throws javax.ejb.CreateException, java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[4];
         $$args[0] = labData;
         $$args[1] = new Long(number1);
         $$args[2] = text;
         $$args[3] = new Long(number2);
         
         // The hook runs before the null check, so it can choose or install the delegate that this
         // call will use.
         _wl_autoLoadBalance(createMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         // $$i and $$l both start at 0, and a retry increments both, so the condition never turns
         // false; the loop ends only by returning or by an exception. Trace: attempt 0 fails with
         // a wrapped weblogic error, failover is told attempt 0, $$l becomes 1, then $$i becomes
         // 1, and attempt 1 runs against whatever delegate is current then.
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((com.dallenix.services.configmgr.lab.LabHome)delegate).create(labData, number1, text, number2);
            }
            catch (java.rmi.RemoteException $$ex)
            {
               // Only failures whose detail is a weblogic.rmi.RemoteException are handed to
               // failover and retried; any other RemoteException reaches the caller unchanged.
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(createMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         // Java requires the method to end in a return or throw after the loop; because the loop
         // condition cannot become false, control does not normally arrive here.
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		// A weblogic.rmi.RemoteException that escapes the try block becomes the cause of a
      		// java.rmi.RemoteException with an empty message, which keeps the exception within the
      		// declared throws clause.
      		throw new RemoteException("", $$ex);
      }
   }

	/**
	 * Monitor for initialize, shared by all instances because the Method fields it guards are
	 * static.
	 */
	private static volatile Object lock = new Object();

	/**
	 * Uses double-checked locking: a cheap volatile read skips all work once the fields are set,
	 * and the lookups themselves run only while holding lock.
	 */
	private static void initialize()
	{
   	if (initialized)
   	    return;
	
		try
		{
			synchronized (lock)
			{
				// A thread that waited on the lock while another thread finished initializing
				// returns here instead of repeating every lookup.
				if (initialized)
				    return;

						// Initialize Class<EJBHome>
	      	try {
			      Class $$paramTypes[] = new Class[0];
			   	// Lookups go through getMethod on this stub class, which finds the public methods
			   	// declared below; the Class reference is cached in stubClass the first time it is
			   	// needed.
			   	getJNDINameAsStringMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

					// Initialize Class<LabHome>
	      	try {
			      Class $$paramTypes[] = new Class[4];
			      // Parameter types must match create exactly and in order (LabData, long, String,
			      // long); long.class stands for the primitive, and passing the Long class instead
			      // would make getMethod throw.
			      $$paramTypes[0] = labDataClass != null ? labDataClass : (labDataClass = class$("com.dallenix.zcil.elements.LabData"));
				   $$paramTypes[1] = long.class;
			      $$paramTypes[2] = stringClass != null ? stringClass : (stringClass = class$("java.lang.String"));
				   $$paramTypes[3] = long.class;
			   	createMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("create", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

			    try {
			      Class $$paramTypes[] = new Class[1];
			      $$paramTypes[0] = labPKClass != null ? labPKClass : (labPKClass = class$("com.dallenix.zcil.elements.LabPK"));
			   	findByPrimaryKeyMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

			    try {
			      Class $$paramTypes[] = new Class[0];
			   	findAllMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("findAll", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

			    try {
			      Class $$paramTypes[] = new Class[1];
			      $$paramTypes[0] = stringClass != null ? stringClass : (stringClass = class$("java.lang.String"));
			   	findByAccountNameMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("findByAccountName", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

					// Initialize Class<javax.ejb.EJBHome>
	      	try {
			      Class $$paramTypes[] = new Class[0];
			   	getEJBMetaDataMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

			    try {
			      Class $$paramTypes[] = new Class[0];
			   	getHomeHandleMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

					// Initialize Class<JavaRemoteManageable>
	      	try {
			      Class $$paramTypes[] = new Class[0];
			   	getManagedObjectMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

					// Initialize Class<EJBHome>
	      	try {
			      Class $$paramTypes[] = new Class[1];
			      // findSessionByPrimaryKey takes a plain Object key, so the shared objectClass
			      // cache is filled here and reused by the remove lookup below.
			      $$paramTypes[0] = objectClass != null ? objectClass : (objectClass = class$("java.lang.Object"));
			   	findSessionByPrimaryKeyMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

					// Initialize Class<javax.ejb.EJBHome>
	      	try {
			      Class $$paramTypes[] = new Class[1];
			      $$paramTypes[0] = objectClass != null ? objectClass : (objectClass = class$("java.lang.Object"));
			   	// Both overloads are named remove, so the single parameter type (Object here,
			   	// javax.ejb.Handle below) decides which method getMethod returns and keeps
			   	// removeObjectMethod and removeHandleMethod distinct.
			   	removeObjectMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("remove", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

			    try {
			      Class $$paramTypes[] = new Class[1];
			      $$paramTypes[0] = handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle"));
			   	removeHandleMethod = ( stubClass != null ? stubClass : (stubClass = class$("com.dallenix.services.configmgr.lab.LabBeanHomeImpl_ServiceStub"))).getMethod("remove", $$paramTypes);
			    } catch (Exception $$ex) {
			        throw new java.lang.ExceptionInInitializerError($$ex);
			    }

				// Set last and still inside the lock, so other threads see true only after every
				// Method field is assigned; if any lookup threw, the flag stays false and the next
				// constructor retries all of them.
				initialized = true;
			}
	    }
		catch (Exception $$ex)
		{
			// ExceptionInInitializerError and NoClassDefFoundError are Errors and pass through
			// this catch unchanged; only a checked or runtime Exception raised elsewhere in the
			// block gets wrapped here.
			throw new java.lang.ExceptionInInitializerError($$ex);
		}
	}

	/**
	 * Lazily filled Class caches used by initialize; each is loaded by name through class$ on
	 * first need and reused afterwards, for example stringClass serves both the create and
	 * findByAccountName parameter lists.
	 */
	static Class stubClass;
   static Class labDataClass;
   static Class stringClass;
   static Class labPKClass;
   static Class objectClass;
   static Class handleClass;

   /**
    * Follows the same forwarding and retry pattern as create with an empty argument array; the
    * Enumeration comes straight from the delegate.
    */
   public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[0];
         
         _wl_autoLoadBalance(findAllMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((com.dallenix.services.configmgr.lab.LabHome)delegate).findAll();
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(findAllMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * The single String argument goes into the array for the hooks and is passed unchanged to the
    * delegate on every attempt.
    */
   public java.util.Enumeration findByAccountName(java.lang.String accountName) throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[1];
         $$args[0] = accountName;
         
         _wl_autoLoadBalance(findByAccountNameMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((com.dallenix.services.configmgr.lab.LabHome)delegate).findByAccountName(accountName);
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(findByAccountNameMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * Returns the Lab found by the delegate for this key; FinderException is not caught, so it
    * reaches the caller without any failover.
    */
   public com.dallenix.services.configmgr.lab.Lab findByPrimaryKey(com.dallenix.zcil.elements.LabPK primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[1];
         $$args[0] = primaryKey;
         
         _wl_autoLoadBalance(findByPrimaryKeyMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((com.dallenix.services.configmgr.lab.LabHome)delegate).findByPrimaryKey(primaryKey);
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(findByPrimaryKeyMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * Casts to the weblogic.ejb.extensions EJBHome interface rather than LabHome, because that is
    * the interface that declares this finder.
    */
   public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[1];
         $$args[0] = primaryKey;
         
         _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((weblogic.ejb.extensions.EJBHome)delegate).findSessionByPrimaryKey(primaryKey);
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(findSessionByPrimaryKeyMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * Takes no arguments, so an empty array is still built; the hooks always receive a non-null
    * argument array.
    */
   public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[0];
         
         _wl_autoLoadBalance(getEJBMetaDataMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(getEJBMetaDataMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * The handle comes from whichever delegate answers, after any load balancing or failover has
    * swapped it.
    */
   public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[0];
         
         _wl_autoLoadBalance(getHomeHandleMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((javax.ejb.EJBHome)delegate).getHomeHandle();
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(getHomeHandleMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * Forwarded to the extensions EJBHome interface like findSessionByPrimaryKey, using the Method
    * cached first in initialize.
    */
   public java.lang.String getJNDINameAsString() throws java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[0];
         
         _wl_autoLoadBalance(getJNDINameAsStringMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((weblogic.ejb.extensions.EJBHome)delegate).getJNDINameAsString();
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(getJNDINameAsStringMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * Forwarded to the delegate as JavaRemoteManageable, with the same retry loop and wrapping as
    * the home methods.
    */
   public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException
   {
      try
      {
         Object[] $$args = new Object[0];
         
         _wl_autoLoadBalance(getManagedObjectMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               return ((weblogic.common.managedobject.JavaRemoteManageable)delegate).getManagedObject();
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(getManagedObjectMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * Reads in the same order that writeExternal writes: base stub state first, then the delegate.
    * A WLObjectInput uses readObjectWL, and any other stream uses standard readObject, so the
    * stream types on the writing and reading sides need to correspond.
    */
   public void readExternal(java.io.ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException
   {
      super.readExternal(in);

      if (in instanceof weblogic.common.WLObjectInput)
         delegate = ((weblogic.common.WLObjectInput)in).readObjectWL();
      else
         delegate = in.readObject();

   }

   /**
    * Removes by primary key through the retry loop; RemoveException from the delegate is not
    * caught and goes straight to the caller.
    */
   public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      try
      {
         Object[] $$args = new Object[1];
         $$args[0] = primaryKey;
         
         _wl_autoLoadBalance(removeObjectMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               ((javax.ejb.EJBHome)delegate).remove(primaryKey);
               // This return is required because the method is void: without it, a successful
               // remove would leave the try, $$i would become 1 while $$l stayed 0, and the Error
               // below would be thrown.
               return;
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(removeObjectMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * Removes by EJB handle; it differs from the primary-key overload only in the Method passed to
    * the hooks and the argument it forwards.
    */
   public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      try
      {
         Object[] $$args = new Object[1];
         $$args[0] = handle;
         
         _wl_autoLoadBalance(removeHandleMethod, $$args);
         if (delegate == null)
         	throw new weblogic.rmi.ConnectException("No server can be reached");
         for (int $$i = 0, $$l=$$i; $$l == $$i; $$i++)
         {
            try
            {
               ((javax.ejb.EJBHome)delegate).remove(handle);
               // Ends the loop on success, for the same reason as in the primary-key overload.
               return;
            }
            catch (java.rmi.RemoteException $$ex)
            {
               if ($$ex.detail instanceof weblogic.rmi.RemoteException)
               	 	_wl_autoFailOver(removeHandleMethod, $$args, (weblogic.rmi.RemoteException)$$ex.detail, $$i);
               else 	throw $$ex;
               $$l++;
            }
         }
         throw new Error("Inconceivable!");
      }
      catch (weblogic.rmi.RemoteException $$ex)
      {
      		throw new RemoteException("", $$ex);
      }
   }

   /**
    * The delegate is written after the superclass state, and readExternal relies on that order to
    * rebuild it. WLObjectOutput gets writeObjectWL, and other streams get standard serialization
    * of the delegate.
    */
   public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException
   {
      super.writeExternal(out);

      if (out instanceof weblogic.common.WLObjectOutput)
         ((weblogic.common.WLObjectOutput)out).writeObjectWL(delegate);
      else
         out.writeObject(delegate);

   }


   /**
    * Filled once by initialize and passed to _wl_autoLoadBalance and _wl_autoFailOver so those
    * hooks know which operation is being routed; each stays null until the first constructor has
    * completed initialization.
    */
   private static Method getJNDINameAsStringMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findAllMethod;
   private static Method findByAccountNameMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeObjectMethod;
   private static Method removeHandleMethod;
}
