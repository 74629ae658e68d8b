/*
 * Client-side proxy for a remote user-preferences bean. Each interface method turns a local call
 * into a WebLogic RMI request on the inherited remote reference `ror`, writes any argument onto
 * the request, sends it, and reads the typed reply. The eleven remote operations are resolved by
 * reflection into static Method fields and a shared array, and each slot number is the operation
 * id sent with that request, so the two must stay aligned. Both constructors and
 * get_weblogic_methods run initMethods before those fields are used. Every call maps failures the
 * same way, rewrapping marshalling, unmarshalling and undeclared checked exceptions into the RMI
 * exception types the interface declares.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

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

/**
 * Extends Stub for the remote reference and request plumbing, and implements the standard and
 * WebLogic EJB object interfaces plus UserPrefs, so callers can hold it as any of those types.
 */
public class UserPrefsBeanEOImpl_WLStub
   extends Stub
   implements EJBObject, UserPrefs, Remote, Externalizable
{
   /**
    * Each Method field stays null until initMethods succeeds, and the call methods pass these
    * fields straight to getRequest.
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
    * Built when the class loads from fields that are still null, so the array starts as eleven
    * null slots; initMethods writes each slot explicitly rather than relying on this initializer.
    */
   private static Method[] methods = {isIdenticalMethod, getDataMethod, getPKMethod, getPrimaryKeyMethod,
         getEJBHomeMethod, getHandleMethod, getEJBContextMethod, removeMethod, setDataMethod,
         setEJBContextMethod, setEJBHomeMethod};
   /**
    * Guards the one-time reflection lookups in initMethods; the reference itself is never
    * reassigned.
    */
   private static volatile Object lock = new Object();
   /**
    * Volatile so that the unlocked first check in initMethods sees a true written by another
    * thread only after that thread's lookups, letting later calls skip the lock.
    */
   private static volatile boolean initialized = false;
   private static final boolean unused = false;
   /**
    * Same value that get_weblogic_template_version returns as a literal.
    */
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   
	/**
	 * Resolves the remote methods up front so every later call finds its Method field filled.
	 */
	public UserPrefsBeanEOImpl_WLStub() {
      super();
      initMethods();
   }
	
	/**
	 * Binds the stub to the given remote reference through Stub, then resolves the remote methods
	 * exactly as the no-argument constructor does.
	 */
	public UserPrefsBeanEOImpl_WLStub(RemoteObjectReference rd)
      throws RemoteException
   {
      super(rd);
      initMethods();
   }
	
	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so lookups can
	 * sit inline inside expressions; the call methods' Throwable handlers rethrow such an Error
	 * unchanged instead of wrapping it.
	 */
	static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch(ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
	/**
	 * Lazily cached Class objects: each use site loads the class by name only while its field is
	 * still null and stores the result, so later uses skip Class.forName. These assignments happen
	 * outside any lock.
	 */
	static Class ejbObjectClass;
   static Class userPrefsClass;
   static Class weblogicEJBObjectClass;
   static Class userPrefsDataClass;
   static Class ejbContextClass;
   static Class ejbHomeClass;
   static Class userPrefsPKClass;
   static Class objectClass;
   static Class handleClass;
   static Class weblogicEJBContextClass;
   
	// Resolves the remote methods once; their indexes match the request ids used below
	private static void initMethods()
   {
      // Fast path that avoids the lock once an earlier call has finished all lookups.
      if(initialized)
         return;
      try {
         synchronized(lock) {
            // Checked again under the lock because another thread may have completed the lookups
            // while this one waited.
            if(initialized)
               return;
            // isIdentical takes a javax.ejb.EJBObject, so the same cached class serves as both the
            // declaring type and the single parameter type.
            isIdenticalMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[] {((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))});
            methods[0] = isIdenticalMethod;
            getDataMethod = ((userPrefsClass != null) ? userPrefsClass : (userPrefsClass = loadClass("com.dallenix.services.usermgr.userprefs.UserPrefs"))).getMethod("getData", new Class[] {});
            methods[1] = getDataMethod;
            getPKMethod = ((userPrefsClass != null) ? userPrefsClass : (userPrefsClass = loadClass("com.dallenix.services.usermgr.userprefs.UserPrefs"))).getMethod("getPK", new Class[] {});
            methods[2] = getPKMethod;
            getPrimaryKeyMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[] {});
            methods[3] = getPrimaryKeyMethod;
            getEJBHomeMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[] {});
            methods[4] = getEJBHomeMethod;
            getHandleMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[] {});
            methods[5] = getHandleMethod;
            // getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic EJBObject
            // extension interface, not on javax.ejb.EJBObject.
            getEJBContextMethod = ((weblogicEJBObjectClass != null) ? weblogicEJBObjectClass : (weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[] {});
            methods[6] = getEJBContextMethod;
            removeMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("remove", new Class[] {});
            methods[7] = removeMethod;
            // getMethod matches parameter types exactly, so setData is found only with
            // UserPrefsData as its parameter; changing that type in the interface means changing
            // this lookup and the argument hint in setData.
            setDataMethod = ((userPrefsClass != null) ? userPrefsClass : (userPrefsClass = loadClass("com.dallenix.services.usermgr.userprefs.UserPrefs"))).getMethod("setData", new Class[] {((userPrefsDataClass != null) ? userPrefsDataClass : (userPrefsDataClass = loadClass("com.dallenix.zcil.elements.UserPrefsData")))});
            methods[8] = setDataMethod;
            setEJBContextMethod = ((weblogicEJBObjectClass != null) ? weblogicEJBObjectClass : (weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[] {((ejbContextClass != null) ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")))});
            methods[9] = setEJBContextMethod;
            setEJBHomeMethod = ((weblogicEJBObjectClass != null) ? weblogicEJBObjectClass : (weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[] {((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")))});
            methods[10] = setEJBHomeMethod;
            // The flag is set after the lookups have run, not before them.
            initialized = true;
         }
      } catch(NoSuchMethodException e) {
         // A missing method becomes NoSuchMethodError; it leaves the synchronized block before
         // initialized is set, so the flag stays false and the next constructor or
         // get_weblogic_methods call repeats every lookup.
         throw new NoSuchMethodError(e.toString());
      }
   }
   /**
    * Sends request id 1 with no arguments and reads the reply as a UserPrefsData.
    */
   public UserPrefsData getData()
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            // A WebLogic RemoteException from getRequest passes on to the outer handler, while any
            // other IOException becomes MarshalException before anything is sent.
            cd = super.ror.getRequest(getDataMethod, 1);
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         // sendReceive sits outside the inner try, so its failures skip the marshalling wrappers
         // and go straight to the outer handler.
         WRMIInputStream is = cd.sendReceive();
         try {
            // readObject gets the expected class as a hint; an IOException or
            // ClassNotFoundException while reading is reported as UnmarshalException.
            return (UserPrefsData) is.readObject((userPrefsDataClass != null) ? userPrefsDataClass : (userPrefsDataClass = loadClass("com.dallenix.zcil.elements.UserPrefsData")));
         } catch(IOException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         } catch(ClassNotFoundException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         }
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 6; the reply is read as the WebLogic EJBContext extension type, while
	 * setEJBContext writes javax.ejb.EJBContext.
	 */
	public EJBContext getEJBContext()
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(getEJBContextMethod, 6);
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         WRMIInputStream is = cd.sendReceive();
         try {
            return (EJBContext) is.readObject((weblogicEJBContextClass != null) ? weblogicEJBContextClass : (weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
         } catch(IOException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         } catch(ClassNotFoundException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         }
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 4 with no arguments and reads the reply as javax.ejb.EJBHome.
	 */
	public EJBHome getEJBHome()
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(getEJBHomeMethod, 4);
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         WRMIInputStream is = cd.sendReceive();
         try {
            return (EJBHome) is.readObject((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         } catch(IOException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         } catch(ClassNotFoundException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         }
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 5 with no arguments and reads the reply as javax.ejb.Handle.
	 */
	public Handle getHandle()
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(getHandleMethod, 5);
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         WRMIInputStream is = cd.sendReceive();
         try {
            return (Handle) is.readObject((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
         } catch(IOException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         } catch(ClassNotFoundException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         }
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 2 and reads the reply as UserPrefsPK, so callers get a typed key, unlike
	 * getPrimaryKey.
	 */
	public UserPrefsPK getPK()
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(getPKMethod, 2);
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         WRMIInputStream is = cd.sendReceive();
         try {
            return (UserPrefsPK) is.readObject((userPrefsPKClass != null) ? userPrefsPKClass : (userPrefsPKClass = loadClass("com.dallenix.zcil.elements.UserPrefsPK")));
         } catch(IOException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         } catch(ClassNotFoundException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         }
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 3; the reply is read against java.lang.Object, so whatever key type the
	 * server sends comes back untyped.
	 */
	public Object getPrimaryKey()
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(getPrimaryKeyMethod, 3);
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         WRMIInputStream is = cd.sendReceive();
         try {
            return is.readObject((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
         } catch(IOException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         } catch(ClassNotFoundException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         }
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Runs initMethods first so the array is filled even before any constructor has run; the
	 * result is the class's single static array, indexed by operation id.
	 */
	public Method[] get_weblogic_methods() {
      initMethods();
      return methods;
   }
   
	/**
	 * Returns the literal 4, equal to WEBLOGIC_TEMPLATE_VERSION, so a change to one needs the same
	 * change to the other.
	 */
	protected final int get_weblogic_template_version() {
      return 4;
   }
   /**
    * Sends request id 0; unlike the no-argument calls, it writes its argument onto the request
    * before sending, and it reads the reply as a primitive with readBoolean.
    */
   public boolean isIdentical(javax.ejb.EJBObject object)
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(isIdenticalMethod, 0);
            // The Request object itself serves as the argument output stream, so arguments are
            // written after getRequest and before sendReceive.
            WRMIOutputStream os = (WRMIOutputStream) cd;
            try {
               // Written with javax.ejb.EJBObject as the class hint, matching the parameter type
               // resolved in initMethods.
               os.writeObject(object, (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            } catch(RemoteException re) {
               throw re;
            } catch(IOException ie) {
               throw new MarshalException("error marshalling arguments", ie);
            }
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         WRMIInputStream is = cd.sendReceive();
         try {
            // No ClassNotFoundException catch is needed here because readBoolean reads a primitive
            // and can only raise IOException.
            return is.readBoolean();
         } catch(IOException ie) {
            throw new UnmarshalException("Unmarshalling return", ie);
         }
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 7 with no arguments; no value is read back, so sendReceive runs only for
	 * its completion and any exception it raises.
	 */
	public void remove()
      throws java.rmi.RemoteException, RemoveException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(removeMethod, 7);
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         cd.sendReceive();
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         // RemoveException is the one extra checked exception this method declares, so it is
         // rethrown as is rather than wrapped in UnexpectedException.
         if((t instanceof RemoveException))
            throw (RemoveException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 8, writes the data argument with UserPrefsData as the class hint, and reads
	 * nothing back.
	 */
	public void setData(UserPrefsData data)
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(setDataMethod, 8);
            WRMIOutputStream os = (WRMIOutputStream) cd;
            try {
               os.writeObject(data, (userPrefsDataClass != null) ? userPrefsDataClass : (userPrefsDataClass = loadClass("com.dallenix.zcil.elements.UserPrefsData")));
            } catch(RemoteException re) {
               throw re;
            } catch(IOException ie) {
               throw new MarshalException("error marshalling arguments", ie);
            }
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         cd.sendReceive();
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 9 with the context written as javax.ejb.EJBContext; getEJBContext reads
	 * back the WebLogic extension type instead.
	 */
	public void setEJBContext(javax.ejb.EJBContext context)
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(setEJBContextMethod, 9);
            WRMIOutputStream os = (WRMIOutputStream) cd;
            try {
               os.writeObject(context, (ejbContextClass != null) ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
            } catch(RemoteException re) {
               throw re;
            } catch(IOException ie) {
               throw new MarshalException("error marshalling arguments", ie);
            }
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         cd.sendReceive();
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
   
	/**
	 * Sends request id 10, writes the home reference with javax.ejb.EJBHome as the class hint, and
	 * calls sendReceive without reading a value.
	 */
	public void setEJBHome(EJBHome home)
      throws java.rmi.RemoteException
   {
      try {
         Request cd;
         try {
            cd = super.ror.getRequest(setEJBHomeMethod, 10);
            WRMIOutputStream os = (WRMIOutputStream) cd;
            try {
               os.writeObject(home, (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            } catch(RemoteException re) {
               throw re;
            } catch(IOException ie) {
               throw new MarshalException("error marshalling arguments", ie);
            }
         } catch(RemoteException re) {
            throw re;
         } catch(IOException ie) {
            throw new MarshalException("error marshalling arguments", ie);
         }
         cd.sendReceive();
      } catch(Throwable t) {
         if((t instanceof Error))
            throw (Error) t;
         if((t instanceof RuntimeException))
            throw (RuntimeException) t;
         if((t instanceof java.rmi.RemoteException))
            throw (java.rmi.RemoteException) t;
         if((t instanceof RemoteException))
            throw (java.rmi.RemoteException) 
            Utilities.theOtherException((RemoteException) t);
         throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
   }
}
