/*
 * Acts as the client-side proxy for a remote DefaultOS entity object. It turns each call on
 * DefaultOS, javax.ejb.EJBObject and the WebLogic EJBObject extension into a request on the remote
 * object reference inherited from Stub. Each method asks that reference for a Request keyed by a
 * reflected Method and that method's index in a shared table, writes any argument into the
 * request, calls sendReceive, and reads the reply as the declared return type. The table and the
 * cached Class objects are static and shared by every instance, and both constructors run
 * initialize so the Method fields are set before a call uses them. Failures are sorted into Error,
 * RuntimeException or java.rmi.RemoteException (plus RemoveException for remove), and any other
 * checked exception is wrapped as UnexpectedException.
 */
package com.dallenix.services.assetmgr.defos;

import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;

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
 * Every remote method has the same shape: build the request, write arguments, exchange, read the
 * result, then translate any Throwable. Changing one operation's signature means changing its
 * getMethod lookup, its table index, its request id and its read or write class together.
 */
public class DefaultOSBeanEOImpl_WLStub extends Stub implements EJBObject, DefaultOS, Remote, Externalizable {
   /**
    * Reflected handles passed to getRequest to name the operation being called. Each is null until
    * initialize runs and is not reassigned afterwards.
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
    * Shared table whose slot positions match the numeric ids passed to getRequest. For example,
    * slot 8 holds setDataMethod and setData sends id 8. get_weblogic_methods returns this array
    * itself.
    */
   private static Method[] methods;
   /**
    * Monitor for the one-time lookup in initialize. It is created in the static block, which
    * finishes before any constructor can call initialize.
    */
   private static volatile Object lock;
   /**
    * Volatile, so a thread that reads true also sees the Method fields and table slots written
    * before the flag was set.
    */
   private static volatile boolean initialized;
   private static final boolean disabled = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Class caches filled on first use by the pattern field != null ? field : (field =
    * classForName(name)). The check and the store are not locked, so concurrent first uses may
    * each call classForName.
    */
   static Class ejbObjectClass;
   static Class defaultOSClass;
   static Class weblogicEJBObjectClass;
   static Class defaultOSDataClass;
   static Class ejbContextClass;
   static Class ejbHomeClass;
   static Class defaultOSPKClass;
   static Class objectClass;
   static Class handleClass;
   static Class weblogicEJBContextClass;

   /**
    * Runs initialize so calls on this stub find the Method handles set. Externalizable needs a
    * public no-argument constructor like this one to recreate the object when it is read back.
    */
   public DefaultOSBeanEOImpl_WLStub() {
      initialize();
   }

   /**
    * Passes the remote reference to the superclass, whose inherited ror field every call uses,
    * then makes sure the method table is ready.
    */
   public DefaultOSBeanEOImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
      super(reference);
      initialize();
   }

   /**
    * Turns a missing class into the unchecked NoClassDefFoundError, so the inline class lookups
    * need no checked-exception handling where they are used. Only the message is kept, not the
    * original exception as a cause.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Resolves the remote method table once; the index of each entry is its request id.
   private static void initialize() {
      // Fast path that skips the lock once the table is built. The second check inside the lock
      // stops a thread that was waiting from repeating lookups another thread has just finished.
      if(!initialized) {
         try {
            synchronized(lock) {
               if(initialized) {
                  return;
               }

               // isIdentical takes an EJBObject argument, so its lookup passes javax.ejb.EJBObject
               // both as the declaring type and as the single parameter type.
               isIdenticalMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[]{ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))});
               methods[0] = isIdenticalMethod;
               // getData, getPK and setData are looked up on the DefaultOS business interface.
               // getPrimaryKey, getEJBHome, getHandle and remove are looked up on
               // javax.ejb.EJBObject.
               getDataMethod = (defaultOSClass != null?defaultOSClass:(defaultOSClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOS"))).getMethod("getData", new Class[0]);
               methods[1] = getDataMethod;
               getPKMethod = (defaultOSClass != null?defaultOSClass:(defaultOSClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOS"))).getMethod("getPK", new Class[0]);
               methods[2] = getPKMethod;
               getPrimaryKeyMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[0]);
               methods[3] = getPrimaryKeyMethod;
               getEJBHomeMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[0]);
               methods[4] = getEJBHomeMethod;
               getHandleMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[0]);
               methods[5] = getHandleMethod;
               // getEJBContext, setEJBContext and setEJBHome are resolved on the WebLogic
               // EJBObject extension interface, not the standard one.
               getEJBContextMethod = (weblogicEJBObjectClass != null?weblogicEJBObjectClass:(weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[0]);
               methods[6] = getEJBContextMethod;
               removeMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove", new Class[0]);
               methods[7] = removeMethod;
               // Each parameter class list must match the declared signature exactly, or getMethod
               // throws NoSuchMethodException.
               setDataMethod = (defaultOSClass != null?defaultOSClass:(defaultOSClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOS"))).getMethod("setData", new Class[]{defaultOSDataClass != null?defaultOSDataClass:(defaultOSDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData"))});
               methods[8] = setDataMethod;
               // setEJBContext is looked up with javax.ejb.EJBContext as its parameter, while
               // getEJBContext reads its reply as the WebLogic EJBContext type.
               setEJBContextMethod = (weblogicEJBObjectClass != null?weblogicEJBObjectClass:(weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[]{ejbContextClass != null?ejbContextClass:(ejbContextClass = classForName("javax.ejb.EJBContext"))});
               methods[9] = setEJBContextMethod;
               setEJBHomeMethod = (weblogicEJBObjectClass != null?weblogicEJBObjectClass:(weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[]{ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome"))});
               methods[10] = setEJBHomeMethod;
               // The flag is set only after the lookups, so a failed lookup leaves it false and is
               // retried on a later call.
               initialized = true;
            }
         } catch (NoSuchMethodException e) {
            // A missing method becomes NoSuchMethodError. Because initialized is still false, a
            // later call repeats the lookups.
            throw new NoSuchMethodError(e.toString());
         }
      }
   }

   /**
    * Sends request id 1 with no arguments and reads back a DefaultOSData object.
    */
   public DefaultOSData getData() throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            // Asks the remote reference for a request bound to this method and id. A WebLogic
            // RemoteException from this step is rethrown as is, and any other IOException becomes
            // a MarshalException.
            request = this.ror.getRequest(getDataMethod, 1);
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // Blocks until the reply arrives and returns the stream to read the result from. A
         // failure thrown here goes straight to the outer Throwable handler.
         WRMIInputStream stream = request.sendReceive();

         DefaultOSData result;
         try {
            // Reading with an expected class lets the stream resolve the reply's type. An
            // IOException and a class missing on this side both become UnmarshalException.
            result = (DefaultOSData)stream.readObject(defaultOSDataClass != null?defaultOSDataClass:(defaultOSDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         // The order of these branches matters. Unchecked throwables and the declared
         // java.rmi.RemoteException go out unchanged. A WebLogic RemoteException is converted by
         // Utilities.theOtherException into a java.rmi.RemoteException. Any other checked
         // exception cannot be declared by this method, so it is wrapped in UnexpectedException.
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 6 and reads the reply as weblogic.ejb.extensions.EJBContext, cached in
    * weblogicEJBContextClass. setEJBContext writes with the javax.ejb.EJBContext class instead.
    */
   public EJBContext getEJBContext() throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(getEJBContextMethod, 6);
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         EJBContext result;
         try {
            result = (EJBContext)stream.readObject(weblogicEJBContextClass != null?weblogicEJBContextClass:(weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 4 and reads the home interface from the reply, using the same ejbHomeClass
    * cache that setEJBHome writes with.
    */
   public EJBHome getEJBHome() throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(getEJBHomeMethod, 4);
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         EJBHome result;
         try {
            result = (EJBHome)stream.readObject(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 5 and reads back a javax.ejb.Handle for this remote object.
    */
   public Handle getHandle() throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(getHandleMethod, 5);
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         Handle result;
         try {
            result = (Handle)stream.readObject(handleClass != null?handleClass:(handleClass = classForName("javax.ejb.Handle")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 2 and reads the reply as the typed DefaultOSPK key, unlike getPrimaryKey,
    * which reads a plain Object.
    */
   public DefaultOSPK getPK() throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(getPKMethod, 2);
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         DefaultOSPK result;
         try {
            result = (DefaultOSPK)stream.readObject(defaultOSPKClass != null?defaultOSPKClass:(defaultOSPKClass = classForName("com.dallenix.zcil.elements.DefaultOSPK")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 3 and reads the key with java.lang.Object as the expected class, so any key
    * type is accepted and callers must cast the result.
    */
   public Object getPrimaryKey() throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(getPrimaryKeyMethod, 3);
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         Object result;
         try {
            result = stream.readObject(objectClass != null?objectClass:(objectClass = classForName("java.lang.Object")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Calls initialize before returning, so the slots are filled even if an earlier lookup failed.
    * The returned array is the shared static table, so writing into it changes it for every stub.
    */
   public Method[] get_weblogic_methods() {
      initialize();
      return methods;
   }

   /**
    * Returns the literal 4, which equals WEBLOGIC_TEMPLATE_VERSION. The two must be kept equal by
    * hand.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   /**
    * Sends request id 0 with the other EJBObject written as its argument, and reads a primitive
    * boolean back.
    */
   public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(isIdenticalMethod, 0);

            // The argument is written into the request object itself, cast to WRMIOutputStream,
            // after the request is created and before sendReceive. Only then does the exchange
            // carry it.
            try {
               ((WRMIOutputStream)request).writeObject(object, ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject")));
            } catch (weblogic.rmi.RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         boolean result;
         try {
            // Reading a primitive needs no class lookup, so only IOException is handled here.
            result = stream.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 7 with no arguments. No reply value is read; the call succeeds when
    * sendReceive returns.
    */
   public void remove() throws java.rmi.RemoteException, RemoveException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(removeMethod, 7);
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof RemoveException) {
            throw (RemoveException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 8 with the new DefaultOSData written under its declared class. The reply
    * carries no value.
    */
   public void setData(DefaultOSData data) throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(setDataMethod, 8);

            try {
               ((WRMIOutputStream)request).writeObject(data, defaultOSDataClass != null?defaultOSDataClass:(defaultOSDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData")));
            } catch (weblogic.rmi.RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 9 with the context written as javax.ejb.EJBContext, and does not read the
    * reply contents.
    */
   public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(setEJBContextMethod, 9);

            try {
               ((WRMIOutputStream)request).writeObject(context, ejbContextClass != null?ejbContextClass:(ejbContextClass = classForName("javax.ejb.EJBContext")));
            } catch (weblogic.rmi.RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 10 with the home written as javax.ejb.EJBHome, and waits only for
    * sendReceive to complete.
    */
   public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
      Object ignored = null;

      Request request;
      try {
         try {
            request = this.ror.getRequest(setEJBHomeMethod, 10);

            try {
               ((WRMIOutputStream)request).writeObject(home, ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
            } catch (weblogic.rmi.RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (weblogic.rmi.RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if(e instanceof Error) {
            throw (Error)e;
         } else if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if(e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if(e instanceof weblogic.rmi.RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((weblogic.rmi.RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   static {
      // Runs when every Method field is still null, so the table starts as eleven null slots.
      // initialize later fills each slot by its index.
      methods = new Method[]{isIdenticalMethod, getDataMethod, getPKMethod, getPrimaryKeyMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, removeMethod, setDataMethod, setEJBContextMethod, setEJBHomeMethod};
      // The lock is created here, before any constructor can reach initialize, so
      // synchronized(lock) never sees null.
      lock = new Object();
      // Starts unset, so the first call to initialize performs the lookups.
      initialized = false;
   }
}
