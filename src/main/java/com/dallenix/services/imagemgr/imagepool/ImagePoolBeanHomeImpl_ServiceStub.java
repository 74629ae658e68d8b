/*
 * Forwards the image-pool home calls shown here (create, the finders, metadata, handles, JNDI
 * name, managed object and both removes) to a delegate object, wrapping each call in load
 * balancing and retry. Each operation packs its arguments into an Object array and passes them,
 * with a cached reflective Method, to the inherited _wl_autoLoadBalance. It then casts the
 * delegate to the interface that declares the operation and invokes it. A java.rmi.RemoteException
 * whose detail is a weblogic.rmi.RemoteException goes to _wl_autoFailOver and the call is retried;
 * other remote failures are rethrown. initMethods fills the static Method table once from either
 * constructor, and the delegate travels with the stub through writeExternal and readExternal.
 */
package com.dallenix.services.imagemgr.imagepool;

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

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

public class ImagePoolBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, ImagePoolHome, EJBHome, Remote, Externalizable
{
  private static final boolean ENABLED=false;

  /**
   * Volatile so that the unlocked first test in initMethods sees true only after the thread that
   * set it has stored every Method field.
   */
  private static volatile boolean initialized = false;

  /**
   * Target of every forwarded call. In this class it is written only by the one-argument
   * constructor, _wl_setCurrentDelegate and readExternal. While it is null, each operation throws
   * weblogic.rmi.ConnectException without invoking anything.
   */
  private Object delegate;


  // reference to method objects
   private static Method methodGetJNDIName;

   /**
    * Looked up with String and the primitive long.class, matching create's signature; a Long
    * parameter type would not be found.
    */
   private static Method methodCreate;

   private static Method methodFindByPrimaryKey;

   private static Method methodFindAllPools;

   private static Method methodGetEJBMetaData;

   private static Method methodGetHomeHandle;

   private static Method methodGetManagedObject;

   private static Method methodFindSessionByPrimaryKey;

   /**
    * Both removes are named remove, so this field and methodRemoveHandle are told apart only by
    * their parameter types, Object and javax.ejb.Handle.
    */
   private static Method methodRemoveObject;

   private static Method methodRemoveHandle;




  /**
   * Monitor for the second check in initMethods; one per class, because the fields it guards are
   * static.
   */
  private static volatile java.lang.Object lock=new java.lang.Object();


  /**
   * Filled lazily inside initMethods on first use and reused for the later lookups, like
   * stringClass, objectClass and handleClass.
   */
  static java.lang.Class stubClass;
  /**
   * Public and argument-free because Externalizable rebuilds the stub through this constructor
   * before readExternal runs; delegate stays null until then.
   */
  public ImagePoolBeanHomeImpl_ServiceStub()
  {
     initMethods();
  }
  /**
   * Builds the Method table before storing the delegate, so every call made on this stub has the
   * Method objects it passes to load balancing and failover.
   */
  public ImagePoolBeanHomeImpl_ServiceStub(Object delegate)
  {
     initMethods();
    this.delegate=delegate;
  }

  public Object _wl_getCurrentDelegate()
  {
    return delegate;
  }
  /**
   * Each operation's retry loop reads the field again on every pass, so a delegate set here
   * between attempts is the one used on the retry.
   */
  protected void _wl_setCurrentDelegate(Object delegate){
  
    this.delegate = delegate;
  }
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError. Because that is an Error, the
   * catch(Exception) blocks in initMethods do not wrap it, and it reaches the constructor's caller
   * unchanged.
   */
  static java.lang.Class loadClass(String className){
	try{
		return Class.forName(className);
	}catch(java.lang.ClassNotFoundException e){
		throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
  }
  /**
   * Double-checked initialization: the unlocked test makes later constructions cheap, and the test
   * under the lock stops two racing threads from both filling the table. initialized becomes true
   * only after all ten lookups succeed, so a failed lookup leaves it false and the next
   * construction tries again.
   */
  private static void initMethods(){

    //do simple initialization check, then lock and check again.
    if (initialized) return;

    try
    {

    synchronized(lock)
    {
      if (initialized) return;
      try {
        // An empty parameter array selects the no-argument getJNDINameAsString; the field name
        // differs from the method name.
        Class[] paramTypes = new Class[0];

        methodGetJNDIName = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", paramTypes);
      } catch(Exception e) {
          // A lookup that finds no matching public method surfaces as ExceptionInInitializerError
          // from whichever constructor triggered initialization.
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[2];
        paramTypes[0] = stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"));
        paramTypes[1] = long.class;

        methodCreate = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("create", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"));

        methodFindByPrimaryKey = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[0];

        methodFindAllPools = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("findAllPools", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[0];

        methodGetEJBMetaData = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[0];

        methodGetHomeHandle = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[0];

        methodGetManagedObject = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = objectClass!=null?objectClass:(objectClass=loadClass("java.lang.Object"));

        methodFindSessionByPrimaryKey = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = objectClass!=null?objectClass:(objectClass=loadClass("java.lang.Object"));

        methodRemoveObject = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("remove", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      try {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = handleClass!=null?handleClass:(handleClass=loadClass("javax.ejb.Handle"));

        methodRemoveHandle = (stubClass!=null?stubClass:(stubClass=loadClass("com.dallenix.services.imagemgr.imagepool.ImagePoolBeanHomeImpl_ServiceStub"))).getMethod("remove", paramTypes);
      } catch(Exception e) {
          throw new java.lang.ExceptionInInitializerError(e);
      }
      // Written last so that no thread can take the unlocked early return before every field above
      // is set.
      initialized = true;

      }
    }
    catch(Exception e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }
  static java.lang.Class stringClass;
  static java.lang.Class objectClass;

 /**
  * The long is boxed into a Long only for the args array given to load balancing and failover; the
  * delegate receives the original primitive. For create("thumbs", 4) the array is {"thumbs", Long
  * 4}.
  */
 public ImagePool create(java.lang.String name, long threads)  throws RemoteException,CreateException{
     try {
      Object[] args = new Object[2];        int _wl_failOverAttempt = 0;

args[0] = name;

args[1] = new java.lang.Long(threads);
  // Runs before the null check, so the delegate is tested only after load balancing has had its
  // turn.
  _wl_autoLoadBalance(methodCreate, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    // The loop ends only when the delegate returns or an exception escapes. Each failover case
    // raises the attempt counter passed to the next _wl_autoFailOver call, so the first failover
    // sees 0 and the second sees 1.
    try{
      return ((ImagePoolHome)delegate).create(name, threads);
    }catch(java.rmi.RemoteException e){
             // Only a weblogic.rmi.RemoteException detail counts as a failover case. A remote
             // failure with any other detail, or with none, is rethrown at once.
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodCreate , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      // Any weblogic.rmi.RemoteException raised inside the try, for example by load balancing or
      // failover, is reported as a java.rmi.RemoteException with an empty message and that
      // exception as its detail.
      throw new java.rmi.RemoteException("",e);
    }
  }
  static java.lang.Class handleClass;
 /**
  * Same forwarding and retry as create, with an empty argument array; the Enumeration comes
  * straight from the delegate.
  */
 public Enumeration findAllPools()  throws java.rmi.RemoteException,FinderException{
     try {
      Object[] args = new Object[0];        int _wl_failOverAttempt = 0;

  _wl_autoLoadBalance(methodFindAllPools, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      return ((ImagePoolHome)delegate).findAllPools();
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodFindAllPools , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }

 /**
  * The name goes into args as given, so a null name is forwarded as null to load balancing and to
  * the delegate alike.
  */
 public ImagePool findByPrimaryKey(java.lang.String name)  throws java.rmi.RemoteException,FinderException{
     try {
      Object[] args = new Object[1];        int _wl_failOverAttempt = 0;

args[0] = name;
  _wl_autoLoadBalance(methodFindByPrimaryKey, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      return ((ImagePoolHome)delegate).findByPrimaryKey(name);
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodFindByPrimaryKey , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }




    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }


 /**
  * Casts to the extension EJBHome rather than javax.ejb.EJBHome, so the delegate must implement
  * that type as well. Otherwise a ClassCastException escapes, since none of these handlers catch
  * it.
  */
 public EJBObject findSessionByPrimaryKey(java.lang.Object primaryKey)  throws java.rmi.RemoteException,FinderException{
     try {
      Object[] args = new Object[1];        int _wl_failOverAttempt = 0;

args[0] = primaryKey;
  _wl_autoLoadBalance(methodFindSessionByPrimaryKey, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      return ((EJBHome)delegate).findSessionByPrimaryKey(primaryKey);
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodFindSessionByPrimaryKey , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }


 /**
  * Uses the standard javax.ejb.EJBHome view of the delegate, as getHomeHandle and both removes do.
  */
 public EJBMetaData getEJBMetaData()  throws java.rmi.RemoteException{
     try {
      Object[] args = new Object[0];        int _wl_failOverAttempt = 0;

  _wl_autoLoadBalance(methodGetEJBMetaData, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodGetEJBMetaData , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }

 /**
  * The returned HomeHandle is whatever the delegate's getHomeHandle produces; this stub only adds
  * retry around the call.
  */
 public HomeHandle getHomeHandle()  throws java.rmi.RemoteException{
     try {
      Object[] args = new Object[0];        int _wl_failOverAttempt = 0;

  _wl_autoLoadBalance(methodGetHomeHandle, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      return ((javax.ejb.EJBHome)delegate).getHomeHandle();
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodGetHomeHandle , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }

 /**
  * Retries are keyed to methodGetJNDIName, the Method looked up under this method's name.
  */
 public String getJNDINameAsString()  throws java.rmi.RemoteException{
     try {
      Object[] args = new Object[0];        int _wl_failOverAttempt = 0;

  _wl_autoLoadBalance(methodGetJNDIName, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      return ((EJBHome)delegate).getJNDINameAsString();
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodGetJNDIName , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }

 /**
  * Requires the delegate to implement JavaRemoteManageable; the result is passed back as returned.
  */
 public BaseManagedObjectDef getManagedObject()  throws java.rmi.RemoteException{
     try {
      Object[] args = new Object[0];        int _wl_failOverAttempt = 0;

  _wl_autoLoadBalance(methodGetManagedObject, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      return ((JavaRemoteManageable)delegate).getManagedObject();
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodGetManagedObject , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }





   /**
    * Restores superclass state first and then the delegate, in the same order writeExternal writes
    * them. The WL-specific reader is used only when the stream is a WLObjectInput.
    */
   public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException {
    super.readExternal(in);
    if (in instanceof weblogic.common.WLObjectInput)
      delegate = weblogic.common.WLObjectInput.class.cast(in).readObjectWL();
    else
      delegate = in.readObject();

  }

   /**
    * Follows the same load-balance, null-check and failover sequence as the other operations, with
    * the primary key as its single argument.
    */
   public void remove(java.lang.Object primaryKey)  throws java.rmi.RemoteException,RemoveException{
     try {
      Object[] args = new Object[1];        int _wl_failOverAttempt = 0;

args[0] = primaryKey;
  _wl_autoLoadBalance(methodRemoveObject, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      ((javax.ejb.EJBHome)delegate).remove(primaryKey);
                               // The explicit return ends the loop after a successful void call;
                               // without it the loop would call remove again.
                               return;
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodRemoveObject , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }
   /**
    * Differs from remove(Object) only in its argument type and in using methodRemoveHandle for
    * load balancing and failover.
    */
   public void remove(Handle handle)  throws java.rmi.RemoteException,RemoveException{
     try {
      Object[] args = new Object[1];        int _wl_failOverAttempt = 0;

args[0] = handle;
  _wl_autoLoadBalance(methodRemoveHandle, args);
  if(delegate == null)
  {
        throw new weblogic.rmi.ConnectException("No server can be reached");
  }while(true){
    if(_wl_failOverAttempt == _wl_failOverAttempt){ // always true
    try{
      ((javax.ejb.EJBHome)delegate).remove(handle);
                               return;
    }catch(java.rmi.RemoteException e){
             if(e.detail instanceof weblogic.rmi.RemoteException){
                   _wl_autoFailOver(methodRemoveHandle , args , (weblogic.rmi.RemoteException)e.detail , _wl_failOverAttempt);
                   _wl_failOverAttempt++;
             }else{
                   throw e;
             }
    }
   }else{
    throw new java.lang.Error("Inconceivable!");
   }
  }


    }
    catch(weblogic.rmi.RemoteException e)
    {
      throw new java.rmi.RemoteException("",e);
    }
  }


  /**
   * Writes superclass state before the delegate; readExternal depends on this order, and a
   * WLObjectOutput stream gets the delegate through writeObjectWL.
   */
  public void writeExternal(ObjectOutput out)
    throws IOException {
    super.writeExternal(out);
    if (out instanceof weblogic.common.WLObjectOutput)
      weblogic.common.WLObjectOutput.class.cast(out).writeObjectWL(delegate);
    else
      out.writeObject(delegate);

  }
}
