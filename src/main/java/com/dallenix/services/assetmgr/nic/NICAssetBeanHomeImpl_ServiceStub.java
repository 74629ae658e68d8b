/*
 * Client-side home for NIC asset records: each home operation declared here is forwarded to a held
 * delegate object and wrapped in the load-balancing and failover hooks inherited from
 * BasicServiceStub. Each operation packs its arguments into an Object array and passes that array,
 * with a matching cached Method, to _wl_autoLoadBalance. It then checks that a delegate exists and
 * calls the same operation on the delegate, cast to the interface that declares it. A
 * java.rmi.RemoteException whose detail is a weblogic.rmi.RemoteException goes to _wl_autoFailOver
 * and the call is repeated, while other remote failures pass straight out. The Method objects are
 * static and are filled once by ensureInitialized, which both constructors call, so they are set
 * before any operation runs.
 */
package com.dallenix.services.assetmgr.nic;

import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.NICAssetPK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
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

public class NICAssetBeanHomeImpl_ServiceStub extends BasicServiceStub
   implements JavaRemoteManageable, NICAssetHome, EJBHome, Remote, Externalizable
{
   /**
    * Java serialization uses this public no-argument constructor when it rebuilds an
    * Externalizable object. It leaves the delegate null, so operations throw ConnectException
    * until the delegate field is set, for example by _wl_setCurrentDelegate or readExternal.
    */
   public NICAssetBeanHomeImpl_ServiceStub()
   {
      ensureInitialized();
   }
   /**
    * Resolves the shared Method table first, then stores the object that all operations forward
    * to.
    */
   public NICAssetBeanHomeImpl_ServiceStub(Object currentDelegate)
   {
      ensureInitialized();
      delegate=currentDelegate;
   }
   /**
    * Returns the current forwarding target, which is null for a stub built with the no-argument
    * constructor and not yet given a delegate.
    */
   public Object _wl_getCurrentDelegate()
   {
      return delegate;
   }
   protected void _wl_setCurrentDelegate(Object delegate)
   {
      this.delegate=delegate;
   }
   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError. That is an Error, so the
    * catch (Exception) blocks in ensureInitialized do not catch it, and it escapes from there
    * unwrapped.
    */
   static Class classForName(String className)
   {
      try {
         return Class.forName(className);
      } catch(ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }
   /**
    * Reflective handles for this stub's own public methods, looked up by name and parameter types.
    * Each operation passes its handle, together with its argument array, to _wl_autoLoadBalance
    * and _wl_autoFailOver. These fields are shared by all instances and assigned only inside
    * ensureInitialized.
    */
   private static Method createMethod;
   private static Method findAllMethod;
   private static Method findByAssetIDMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getJNDINameAsStringMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method removeObjectMethod;
   private static Method removeHandleMethod;
   /**
    * The target of each forwarded call. It is cast per operation to NICAssetHome,
    * javax.ejb.EJBHome, the weblogic EJBHome or JavaRemoteManageable, so it must implement
    * whichever interface an operation uses, or that operation fails with ClassCastException.
    */
   private Object delegate;
   public Enumeration findAll()throws FinderException, RemoteException
   {
      try
      {
         // The array is empty because findAll takes no parameters, but the hooks still receive an
         // array alongside findAllMethod.
         Object[] args = new Object[] {
      
         };
         // This hook runs before the null check, so the check sees the delegate as it stands after
         // the hook returns.
         _wl_autoLoadBalance(findAllMethod, args);
         // With no delegate there is nothing to call, so ConnectException is raised instead of the
         // call below failing with a NullPointerException.
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         // The loop has no condition and leaves only by returning a result or by an exception.
         // Retries therefore end only when the call succeeds or when the call or _wl_autoFailOver
         // throws. _wl_i counts attempts, starting at 0, and is handed to _wl_autoFailOver.
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               // The delegate field is read again on each pass, so a retry uses any change made to
               // it between attempts.
               return ((NICAssetHome) delegate).findAll( );
            }
            catch(RemoteException _wl_e)
            {
               // Only a failure whose detail is a weblogic.rmi.RemoteException is offered to
               // failover. A RemoteException with a null detail, or with an IOException as its
               // detail, fails the instanceof test and is rethrown at once.
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         // Any weblogic.rmi.RemoteException leaving the try block is rewrapped as
         // java.rmi.RemoteException with an empty message and the original as its cause.
         // FinderException is not caught anywhere here and reaches the caller unchanged.
         throw new RemoteException("",_wl_e);
      }
   }
   public Enumeration findByAssetID(long in0)throws FinderException, RemoteException
   {
      try
      {
         // The primitive id is boxed into a Long only for the argument array; for example 42
         // becomes Long 42. The delegate call below still receives the primitive value.
         Object[] args = new Object[] {
      new java.lang.Long(in0)
      };
         _wl_autoLoadBalance(findByAssetIDMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               return ((NICAssetHome) delegate).findByAssetID( in0);
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  // This uses findByAssetIDMethod, resolved with long.class, so the hooks see the
                  // same signature as the operation being retried.
                  _wl_autoFailOver(findByAssetIDMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   public EJBMetaData getEJBMetaData()throws RemoteException
   {
      try
      {
         Object[] args = new Object[] {
      
         };
         _wl_autoLoadBalance(getEJBMetaDataMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               // The cast is to javax.ejb.EJBHome, not NICAssetHome, because getEJBMetaData is
               // part of the standard EJB home interface.
               return ((javax.ejb.EJBHome) delegate).getEJBMetaData( );
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   public HomeHandle getHomeHandle()throws RemoteException
   {
      try
      {
         Object[] args = new Object[] {
      
         };
         // The same load-balance, null-check and retry sequence as findAll, applied to the home
         // handle lookup with no arguments.
         _wl_autoLoadBalance(getHomeHandleMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               return ((javax.ejb.EJBHome) delegate).getHomeHandle( );
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   public String getJNDINameAsString()throws RemoteException
   {
      try
      {
         Object[] args = new Object[] {
      
         };
         _wl_autoLoadBalance(getJNDINameAsStringMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               // EJBHome here is the imported weblogic.ejb.extensions type, not the
               // javax.ejb.EJBHome cast used by getEJBMetaData, getHomeHandle and remove.
               return ((EJBHome) delegate).getJNDINameAsString( );
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(getJNDINameAsStringMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   public BaseManagedObjectDef getManagedObject()throws RemoteException
   {
      try
      {
         Object[] args = new Object[] {
      
         };
         _wl_autoLoadBalance(getManagedObjectMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               // The cast is to JavaRemoteManageable, the interface this stub also implements for
               // getManagedObject.
               return ((JavaRemoteManageable) delegate).getManagedObject( );
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   public EJBObject findSessionByPrimaryKey(Object in0)throws FinderException, RemoteException
   {
      try
      {
         // in0 goes into the array unchanged. A null key is not checked here and reaches the hooks
         // and the delegate as null.
         Object[] args = new Object[] {
      in0
      };
         _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               // The key is typed Object, so any value is forwarded, and the weblogic EJBHome
               // delegate decides what it accepts.
               return ((EJBHome) delegate).findSessionByPrimaryKey( in0);
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   public NICAsset findByPrimaryKey(NICAssetPK in0)throws FinderException, RemoteException
   {
      try
      {
         Object[] args = new Object[] {
      in0
      };
         _wl_autoLoadBalance(findByPrimaryKeyMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               // The delegate's NICAsset is returned as is. Only remote failures take the failover
               // branch; a FinderException from the delegate propagates untouched.
               return ((NICAssetHome) delegate).findByPrimaryKey( in0);
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   public void remove(Object in0)throws RemoteException, RemoveException
   {
      try
      {
         Object[] args = new Object[] {
      in0
      };
         // removeObjectMethod, not removeHandleMethod, is passed to the hooks. The two remove
         // overloads are told apart only by the Method resolved for an Object parameter versus a
         // Handle parameter.
         _wl_autoLoadBalance(removeObjectMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               ((javax.ejb.EJBHome) delegate).remove( in0);
               // The explicit return is needed because the loop has no exit condition; without it,
               // a successful remove would run again.
               return;
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   /**
    * This follows the same flow as remove(Object). Because in0 is statically typed Handle, the
    * delegate call below binds to the remove(Handle) overload.
    */
   public void remove(Handle in0)throws RemoteException, RemoveException
   {
      try
      {
         Object[] args = new Object[] {
      in0
      };
         _wl_autoLoadBalance(removeHandleMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               ((javax.ejb.EJBHome) delegate).remove( in0);
               return;
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  // removeHandleMethod is the handle-typed overload, so failover is told which of
                  // the two remove operations is being retried.
                  _wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   public NICAsset create(NICAssetData in0)throws CreateException, RemoteException
   {
      try
      {
         Object[] args = new Object[] {
      in0
      };
         _wl_autoLoadBalance(createMethod, args);
         if(delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         for(int _wl_i=0;; _wl_i++) {
            if(_wl_i != _wl_i + 0) {
               throw new Error("Inconceivable!");
            }
            try
            {
               // CreateException from the delegate is not caught and reaches the caller unchanged;
               // only RemoteException enters the failover branch.
               return ((NICAssetHome) delegate).create( in0);
            }
            catch(RemoteException _wl_e)
            {
               if (_wl_e.detail instanceof weblogic.rmi.RemoteException)
               {
                  _wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException) _wl_e.detail, _wl_i);
               } else {
                  throw _wl_e;
               }
            }
         }
      }
      catch(weblogic.rmi.RemoteException _wl_e)
      {
         throw new RemoteException("",_wl_e);
      }
   }
   private static final boolean disabled = false;
   /**
    * The flag is volatile, so a thread that reads true in the unlocked first check also sees the
    * Method fields that were written before the flag was set.
    */
   private static volatile boolean initialized = false;
   /**
    * All instances share this monitor, so only one thread at a time runs the lookups.
    */
   private static volatile Object initLock = new Object();
   // Resolves, once, the Method objects used for load balancing and failover.
   private static void ensureInitialized() {
      // Fast path with no locking once setup has completed.
      if (initialized)
      {
         return;
      }
      try {
         synchronized (initLock)
         {
            // Checked again under the lock, because another thread may have finished setup while
            // this one was waiting.
            if (initialized)
            {
               return;
            }
            if (disabled) {
               return;
            }
            try {
               // getMethod finds public methods by exact parameter types; an empty array selects
               // the no-argument form.
               final Class[] inArgs = new Class[] {
            };
               // stubClass is loaded on first use and reused by each later lookup. The same lazy
               // pattern fills nicAssetDataClass, nicAssetPKClass, objectClass and handleClass.
               getJNDINameAsStringMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", inArgs);
            } catch (Exception e) {
               // A failed lookup such as NoSuchMethodException becomes
               // ExceptionInInitializerError. That is an Error, so the outer catch (Exception)
               // does not intercept it.
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
               (nicAssetDataClass != null ? nicAssetDataClass : (nicAssetDataClass = classForName("com.dallenix.zcil.elements.NICAssetData"))),
               };
               createMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("create", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
               (nicAssetPKClass != null ? nicAssetPKClass : (nicAssetPKClass = classForName("com.dallenix.zcil.elements.NICAssetPK"))),
               };
               findByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
            };
               findAllMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("findAll", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
               long.class,
               };
               findByAssetIDMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("findByAssetID", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
            };
               getEJBMetaDataMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
            };
               getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
            };
               getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
               (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))),
               };
               findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
               (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))),
               };
               // java.lang.Object as the parameter type selects remove(Object); the next lookup
               // uses Handle to select remove(Handle).
               removeObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("remove", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            try {
               final Class[] inArgs = new Class[] {
               (handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))),
               };
               removeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.assetmgr.nic.NICAssetBeanHomeImpl_ServiceStub"))).getMethod("remove", inArgs);
            } catch (Exception e) {
               throw new ExceptionInInitializerError(e);
            }
            // The flag is set only after every lookup has succeeded; if one throws, it stays false
            // and a later call tries the lookups again.
            initialized = true;
         }
      }
      catch(Exception e) {
         // This is reached only by an Exception thrown outside the per-lookup try blocks; the
         // Errors thrown inside those blocks pass this catch.
         throw new ExceptionInInitializerError(e);
      }
   }
   /**
    * Class caches filled lazily inside ensureInitialized and reused by its later lookups.
    */
   static Class stubClass;
   static Class nicAssetDataClass;
   static Class nicAssetPKClass;
   static Class objectClass;
   static Class handleClass;
   /**
    * Writes the superclass state first and the delegate second; readExternal reads them back in
    * that same order.
    */
   public void writeExternal(ObjectOutput out) throws IOException
   {
      super.writeExternal(out);
      // WebLogic object streams get their own writer method, and any other stream uses standard
      // writeObject.
      if(out instanceof WLObjectOutput)
      {
         ((WLObjectOutput) out).writeObjectWL(delegate);
      }else{
         out.writeObject(delegate);
      }
   }
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
   {
      // The superclass state is read first to mirror writeExternal. Reading the delegate first
      // would misalign the stream.
      super.readExternal(in);
      if(in instanceof WLObjectInput)
      {
         // The restored delegate becomes the forwarding target, so a stub read from a stream can
         // run operations without _wl_setCurrentDelegate.
         delegate=((WLObjectInput) in).readObjectWL();
      }else{
         delegate=in.readObject();
      }
   }
}
