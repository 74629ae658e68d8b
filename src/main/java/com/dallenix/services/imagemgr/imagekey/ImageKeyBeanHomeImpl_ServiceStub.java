/*
 * Client-side home stub for image keys that forwards each home operation to a delegate object and
 * wraps the call with load balancing and failover. Every forwarding method follows one pattern. It
 * packs the arguments into an array and calls _wl_autoLoadBalance with the matching cached Method.
 * It throws ConnectException if no delegate is set. It then calls the delegate in a loop that
 * passes wrapped WebLogic remote exceptions to _wl_autoFailOver along with a rising try count. The
 * Method objects are static state, resolved once by initMethods, which each constructor runs
 * before anything else. The delegate is the only per-instance state, and readExternal and
 * writeExternal carry it across serialization after the base-class state.
 */
package com.dallenix.services.imagemgr.imagekey;

import com.dallenix.services.imagemgr.imagedesc.ImageDescPK;
import com.dallenix.zcil.elements.PackagePK;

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

/**
 * Implements the image-key home, the extended EJB home and the manageable interfaces, so it can
 * stand wherever any of them is expected. Each interface method is routed to the delegate's method
 * of the same name, cast to the interface that declares it.
 */
public class ImageKeyBeanHomeImpl_ServiceStub
  extends BasicServiceStub
  implements JavaRemoteManageable, ImageKeyHome, EJBHome, Remote , Externalizable
{

  private static final boolean DEBUG = false;
  /**
   * Guards initMethods; because it is volatile, a thread that reads true also sees every Method
   * field written before it was set.
   */
  private static volatile boolean initialized = false;
  /**
   * Target that calls are forwarded to. While it is null, every forwarding method throws
   * ConnectException. It is set by the one-argument constructor, _wl_setCurrentDelegate and
   * readExternal.
   */
  private java.lang.Object delegate;

  /**
   * Reflective handles for this stub's own public methods, passed to _wl_autoLoadBalance and
   * _wl_autoFailOver to identify which call is being routed. initMethods fills them once, and they
   * are read without locking afterwards.
   */
  private static Method jndiNameMethod;
  private static Method createMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method findByImageDescNameMethod;
  private static Method ejbMetaDataMethod;
  private static Method homeHandleMethod;
  private static Method managedObjectMethod;
  private static Method  findSessionMethod;
  private static Method  removeObjectMethod;
  private static Method  removeHandleMethod;

  private static volatile java.lang.Object lock = new java.lang.Object();
  /**
   * Class objects for the reflective lookups, each loaded on first need and reused; in this class
   * they are written only inside initMethods while holding lock.
   */
  static java.lang.Class classImageKeyBeanHomeImpl_ServiceStub;
  static java.lang.Class classString;
  static java.lang.Class classImageDescPK;
  static java.lang.Class classPackagePK;
  static java.lang.Class classImageKeyPK;
  static java.lang.Class classObject;
  static java.lang.Class classHandle;
  
  /**
   * Wraps Class.forName so it can be used inline in expressions; a missing class becomes the
   * unchecked NoClassDefFoundError with the original message instead of a checked exception.
   */
  static java.lang.Class loadClass(java.lang.String name){
	  try {
		return java.lang.Class.forName(name);
	  } catch (java.lang.ClassNotFoundException e) {
		throw new NoClassDefFoundError( e.getMessage());
	  }
  }

  @Override
  public java.lang.Object _wl_getCurrentDelegate() {
    return delegate;
  }

  /**
   * Replaces the target for later calls without locking; each retry pass rereads the field, so a
   * new value takes effect on the next attempt.
   */
  protected void _wl_setCurrentDelegate(java.lang.Object currentDelegate) {
    this.delegate = currentDelegate;
  }

  /**
   * Java serialization calls this public no-argument constructor for an Externalizable object;
   * delegate stays null until readExternal fills it.
   */
  public ImageKeyBeanHomeImpl_ServiceStub(){
    super();
    initMethods();
  }

  /**
   * Runs initMethods before storing the target, so the shared Method fields exist before the first
   * call can reach the load-balance hook.
   */
  public ImageKeyBeanHomeImpl_ServiceStub(java.lang.Object obj){
    super();
    initMethods();
    this.delegate = obj;
  }

  /**
   * A CreateException from the delegate is not a RemoteException, so it skips the failover logic
   * and reaches the caller unchanged.
   */
  @Override
  public ImageKey create( java.lang.String _imageName, ImageDescPK _imageDescPK, PackagePK _packagePK)
    throws CreateException,RemoteException {
      try{
        // The argument array mirrors the call and is handed to both the load-balance and failover
        // hooks so they can replay or inspect it.
        java.lang.Object[] params = new java.lang.Object[3];
        params[0] = _imageName;
        params[1] = _imageDescPK;
        params[2] = _packagePK;

        // Runs before the null test, so the test sees delegate as it stands after load balancing.
        _wl_autoLoadBalance(createMethod, params);
        if (delegate == null)
          throw new ConnectException("No server can be reached");
        int _wl_tries = 0;
        // x == x + 0 holds for every int, overflow included, so the loop ends only by returning or
        // by an exception. _wl_tries++ passes 0 on the first failover, 1 on the second, and so on.
        while (_wl_tries == _wl_tries + 0) {
          try {
            // The field is reread on each pass, so any change to the target made between attempts
            // is used on the retry.
            return ((ImageKeyHome) delegate).create(_imageName, _imageDescPK, _packagePK);
          } catch( RemoteException ex){
				   // a wrapped WebLogic remote exception triggers failover and a retry
             if (ex.detail instanceof weblogic.rmi.RemoteException )
					  _wl_autoFailOver(createMethod, params
                                , (weblogic.rmi.RemoteException) ex.detail
                                , _wl_tries++);
				   else
					  throw ex;
          }
        }
        // Not reached at run time, but Java's reachability rules treat the non-constant loop
        // condition as possibly false, so the method needs a statement here to end without a
        // return value.
        throw new Error("Inconceivable!");
      } catch( weblogic.rmi.RemoteException re){
			 // Converts any WebLogic remote exception raised in the try block into a
			 // java.rmi.RemoteException with an empty message and the original as its cause,
			 // matching the declared throws clause.
			 throw new RemoteException("", re);
      }
  }

  /**
   * Resolves each routed method on this class by name and exact parameter types, using
   * double-checked locking. The unlocked test skips the work once it is done, and the second test
   * inside lock stops two threads that both saw false from repeating it. Any lookup failure is
   * rethrown as ExceptionInInitializerError and initialized stays false, so a later construction
   * tries again.
   */
  private static void initMethods() {
    if (initialized)
      return;

    try {

      synchronized( lock ){
        if( !initialized ){
          try{
            java.lang.Class[] cl = new java.lang.Class[0];

            jndiNameMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", cl);
          } catch( java.lang.Exception ex ){
            throw new java.lang.ExceptionInInitializerError( ex);
          }

          try{
            java.lang.Class[] cl = new java.lang.Class[3];
            cl[0] = (classString!=null?classString:(classString=loadClass("java.lang.String")));
            cl[1] = (classImageDescPK!=null?classImageDescPK:(classImageDescPK=loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")));
            cl[2] = (classPackagePK!=null?classPackagePK:(classPackagePK=loadClass("com.dallenix.zcil.elements.PackagePK")));

            // The parameter types must match create exactly (String, ImageDescPK, PackagePK); any
            // mismatch makes getMethod throw and aborts construction.
            createMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("create", cl);
          } catch( java.lang.Exception ex ){
           throw new java.lang.ExceptionInInitializerError( ex);
          }
          try{
            java.lang.Class[] cl = new java.lang.Class[1];
            cl[0] = (classImageKeyPK!=null?classImageKeyPK:(classImageKeyPK=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyPK")));

            findByPrimaryKeyMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", cl);
          } catch( java.lang.Exception ex ){
           throw new java.lang.ExceptionInInitializerError( ex);
          }
          try{
            java.lang.Class[] cl = new java.lang.Class[2];
            cl[0] = (classString!=null?classString:(classString=loadClass("java.lang.String")));
            cl[1] = (classString!=null?classString:(classString=loadClass("java.lang.String")));

            findByImageDescNameMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("findByImageDescName", cl);
          } catch( java.lang.Exception ex ){
           throw new java.lang.ExceptionInInitializerError( ex);
          }
          try{
            java.lang.Class[] cl = new java.lang.Class[0];

            ejbMetaDataMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", cl);
          } catch( java.lang.Exception ex ){
           throw new java.lang.ExceptionInInitializerError( ex);
          }
          try{
            java.lang.Class[] cl = new java.lang.Class[0];

            homeHandleMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", cl);
          } catch( java.lang.Exception ex ){
           throw new java.lang.ExceptionInInitializerError( ex);
          }
          try{
            java.lang.Class[] cl = new java.lang.Class[0];

            managedObjectMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", cl);
          } catch( java.lang.Exception ex ){
           throw new java.lang.ExceptionInInitializerError( ex);
          }
          try {
            java.lang.Class[] cl = new java.lang.Class[1];
            cl[0] = (classObject!=null?classObject:(classObject=loadClass("java.lang.Object")));
          	findSessionMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", cl);
          } catch(java.lang.Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            java.lang.Class[] cl = new java.lang.Class[1];
            cl[0] = (classObject!=null?classObject:(classObject=loadClass("java.lang.Object")));
          	// getMethod picks the overload by exact parameter types, so Object here selects
          	// remove(Object), while Handle below selects remove(Handle).
          	removeObjectMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("remove", cl);
          } catch(java.lang.Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            java.lang.Class[] cl = new java.lang.Class[1];
            cl[0] = (classHandle!=null?classHandle:(classHandle=loadClass("javax.ejb.Handle")));
          	removeHandleMethod = (classImageKeyBeanHomeImpl_ServiceStub!=null?classImageKeyBeanHomeImpl_ServiceStub:(classImageKeyBeanHomeImpl_ServiceStub=loadClass("com.dallenix.services.imagemgr.imagekey.ImageKeyBeanHomeImpl_ServiceStub"))).getMethod("remove", cl);
          } catch(java.lang.Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }

          // Set only after every Method field is assigned, so the unlocked check never lets a
          // thread through while a field is still null.
          initialized = true;
        }
      } // end synch block


    } catch (java.lang.Exception e) {
      throw new java.lang.ExceptionInInitializerError(e);
    }
  }

  /**
   * Same forwarding pattern as create, with two String arguments; the Enumeration comes straight
   * from the delegate, and a FinderException passes through without failover.
   */
  @Override
  public Enumeration findByImageDescName( java.lang.String imageName, java.lang.String imageGroup)
    throws FinderException,RemoteException {
    try{
      java.lang.Object[] params = new java.lang.Object[2];
      params[0] = imageName;
      params[1] = imageGroup;

      _wl_autoLoadBalance(findByImageDescNameMethod, params);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      int _wl_tries = 0;
      while (_wl_tries == _wl_tries + 0) {
        try {
          return ((ImageKeyHome) delegate).findByImageDescName(imageName, imageGroup);
        } catch( RemoteException ex){
			   // a wrapped WebLogic remote exception triggers failover and a retry
          if (ex.detail instanceof weblogic.rmi.RemoteException)
					 _wl_autoFailOver(findByImageDescNameMethod, params
                          , (weblogic.rmi.RemoteException) ex.detail
                          , _wl_tries++);
				 else throw ex;
        }
      }
      throw new Error("Inconceivable!");
    } catch( weblogic.rmi.RemoteException re){
		  throw new RemoteException("", re);
    }
  }

  /**
   * Forwards a primary-key lookup; retry, failover and exception wrapping behave exactly as in
   * create.
   */
  @Override
  public ImageKey findByPrimaryKey( ImageKeyPK pKey)
    throws FinderException,RemoteException {
    try{
      java.lang.Object[] params = new java.lang.Object[1];
      params[0] = pKey;

      _wl_autoLoadBalance(findByPrimaryKeyMethod, params);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      int _wl_tries = 0;
      while (_wl_tries == _wl_tries + 0) {
        try {
          return ((ImageKeyHome) delegate).findByPrimaryKey(pKey);
        } catch( RemoteException ex){
			   // a wrapped WebLogic remote exception triggers failover and a retry
          if (ex.detail instanceof weblogic.rmi.RemoteException)
					 _wl_autoFailOver(findByPrimaryKeyMethod, params
                          , (weblogic.rmi.RemoteException) ex.detail
                          , _wl_tries++);
				 else throw ex;
        }
      }
      throw new Error("Inconceivable!");
    } catch( weblogic.rmi.RemoteException re){
		  throw new RemoteException("", re);
    }
  }

  /**
   * Casts the delegate to the extended EJBHome rather than ImageKeyHome, so the target must also
   * implement that interface, or this call fails with ClassCastException.
   */
  public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException {
    try{
      java.lang.Object[] params = new java.lang.Object[1];
      params[0] = key;

      _wl_autoLoadBalance(findSessionMethod, params);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      int _wl_tries = 0;
      while (_wl_tries == _wl_tries + 0) {
        try {
          return ((EJBHome) delegate).findSessionByPrimaryKey(key);
        } catch( RemoteException ex){
			   // a wrapped WebLogic remote exception triggers failover and a retry
          if (ex.detail instanceof weblogic.rmi.RemoteException)
					 _wl_autoFailOver(findSessionMethod, params
                          , (weblogic.rmi.RemoteException) ex.detail
                          , _wl_tries++);
				 else throw ex;
        }
      }
      throw new Error("Inconceivable!");
    } catch( weblogic.rmi.RemoteException re){
		  throw new RemoteException("", re);
    }
  }

  /**
   * The metadata and handle calls cast to the standard javax.ejb.EJBHome; because they take no
   * arguments, an empty array is passed to the hooks.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    try{
      java.lang.Object[] params = new java.lang.Object[0];


      _wl_autoLoadBalance(ejbMetaDataMethod, params);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      int _wl_tries = 0;
      while (_wl_tries == _wl_tries + 0) {
        try {
          return ((javax.ejb.EJBHome) delegate).getEJBMetaData();
        } catch( RemoteException ex){
			   // a wrapped WebLogic remote exception triggers failover and a retry
          if (ex.detail instanceof weblogic.rmi.RemoteException)
					 _wl_autoFailOver(ejbMetaDataMethod, params
                          , (weblogic.rmi.RemoteException) ex.detail
                          , _wl_tries++);
				 else throw ex;
        }
      }
      throw new Error("Inconceivable!");
    } catch( weblogic.rmi.RemoteException re){
		  throw new RemoteException("", re);
    }
  }

  public HomeHandle getHomeHandle() throws RemoteException {
    try{
      java.lang.Object[] params = new java.lang.Object[0];


      _wl_autoLoadBalance(homeHandleMethod, params);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      int _wl_tries = 0;
      while (_wl_tries == _wl_tries + 0) {
        try {
          return ((javax.ejb.EJBHome) delegate).getHomeHandle();
        } catch( RemoteException ex){
			   // a wrapped WebLogic remote exception triggers failover and a retry
          if (ex.detail instanceof weblogic.rmi.RemoteException)
					 _wl_autoFailOver(homeHandleMethod, params
                          , (weblogic.rmi.RemoteException) ex.detail
                          , _wl_tries++);
				 else throw ex;
        }
      }
      throw new Error("Inconceivable!");
    } catch( weblogic.rmi.RemoteException re){
		  throw new RemoteException("", re);
    }
  }

  /**
   * Routed under jndiNameMethod, the first Method that initMethods resolves.
   */
  public java.lang.String getJNDINameAsString() throws RemoteException {
    try{
      java.lang.Object[] params = new java.lang.Object[0];


      _wl_autoLoadBalance(jndiNameMethod, params);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      int _wl_tries = 0;
      while (_wl_tries == _wl_tries + 0) {
        try {
          return ((EJBHome) delegate).getJNDINameAsString();
        } catch( RemoteException ex){
			   // a wrapped WebLogic remote exception triggers failover and a retry
          if (ex.detail instanceof weblogic.rmi.RemoteException)
					 _wl_autoFailOver(jndiNameMethod, params
                          , (weblogic.rmi.RemoteException) ex.detail
                          , _wl_tries++);
				 else throw ex;
        }
      }
      throw new Error("Inconceivable!");
    } catch( weblogic.rmi.RemoteException re){
		  throw new RemoteException("", re);
    }
  }

  /**
   * Casts to JavaRemoteManageable, which is one more interface the delegate must support for this
   * call to succeed.
   */
  public BaseManagedObjectDef getManagedObject() throws RemoteException {
    try{
      java.lang.Object[] params = new java.lang.Object[0];


      _wl_autoLoadBalance(managedObjectMethod, params);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      int _wl_tries = 0;
      while (_wl_tries == _wl_tries + 0) {
        try {
          return ((JavaRemoteManageable) delegate).getManagedObject();
        } catch( RemoteException ex){
			   // a wrapped WebLogic remote exception triggers failover and a retry
          if (ex.detail instanceof weblogic.rmi.RemoteException)
					 _wl_autoFailOver(managedObjectMethod, params
                          , (weblogic.rmi.RemoteException) ex.detail
                          , _wl_tries++);
				 else throw ex;
        }
      }
      throw new Error("Inconceivable!");
    } catch( weblogic.rmi.RemoteException re){
		  throw new RemoteException("", re);
    }
  }

  /**
   * Reads in the order writeExternal writes: base-class state first, then the delegate. It uses
   * the WebLogic reader when the stream provides one and falls back to standard object reading
   * otherwise.
   */
  @Override
  public void readExternal( ObjectInput in) throws IOException,ClassNotFoundException {
    super.readExternal(in);
    if (in instanceof WLObjectInput)
			delegate = ((WLObjectInput) in).readObjectWL();
		else
			delegate = in.readObject();
  }

  /**
   * Returns right after the void call, since no value signals success. A RemoveException from the
   * delegate is not a RemoteException, so it reaches the caller without failover.
   */
  public void remove(Object key) throws RemoteException, RemoveException {
      try{
        java.lang.Object[] params = new java.lang.Object[1];
        params[0] = key;

        _wl_autoLoadBalance(removeObjectMethod, params);
        if (delegate == null)
          throw new ConnectException("No server can be reached");

        int _wl_tries = 0;
        while (_wl_tries == _wl_tries + 0) {
          try {
            ((javax.ejb.EJBHome) delegate).remove(key);
            return;
          } catch(RemoteException ex){
  			   // a wrapped WebLogic remote exception triggers failover and a retry
            if (ex.detail instanceof weblogic.rmi.RemoteException)
  					 _wl_autoFailOver(removeObjectMethod, params
                            , (weblogic.rmi.RemoteException) ex.detail
                            , _wl_tries++);
  				 else throw ex;
          }
        }
        throw new Error("Inconceivable!");
      } catch(weblogic.rmi.RemoteException re){
  		  throw new RemoteException("", re);
      }    
  }

  /**
   * Handle-based removal with the same control flow as remove(Object), routed under
   * removeHandleMethod so the hooks can tell the two overloads apart.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
      try{
        java.lang.Object[] params = new java.lang.Object[1];
        params[0] = handle;

        _wl_autoLoadBalance(removeHandleMethod, params);
        if (delegate == null)
          throw new ConnectException("No server can be reached");

        int _wl_tries = 0;
        while (_wl_tries == _wl_tries + 0) {
          try {
            ((javax.ejb.EJBHome) delegate).remove(handle);
            return;
          } catch(RemoteException ex){
  			   // a wrapped WebLogic remote exception triggers failover and a retry
            if (ex.detail instanceof weblogic.rmi.RemoteException)
  					 _wl_autoFailOver(removeHandleMethod, params
                            , (weblogic.rmi.RemoteException) ex.detail
                            , _wl_tries++);
  				 else throw ex;
          }
        }
        throw new Error("Inconceivable!");
      } catch(weblogic.rmi.RemoteException re){
  		  throw new RemoteException("", re);
      }    
  }

  /**
   * Writes base state before the delegate; changing this order needs the same change in
   * readExternal, or deserialized stubs would read fields out of step.
   */
  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    super.writeExternal(out);
    if (out instanceof WLObjectOutput)
			((WLObjectOutput) out).writeObjectWL(delegate);
    else
      out.writeObject(delegate);
  }

}
