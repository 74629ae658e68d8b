/*
 * Client-side proxy that turns calls on the Image entity interface, plus the standard and WebLogic
 * EJB object methods, into WebLogic RMI requests sent through the remote reference held by the
 * Stub superclass. Every remote method follows one pattern: take a Request from super.ror for a
 * Method object and its slot number, write any argument into it, call sendReceive, then read the
 * typed result from the returned stream. The Method objects are looked up reflectively once by
 * initMethods, which both constructors and get_weblogic_methods call, and are shared through
 * static fields and the static methods array. Classes used for marshalling are loaded lazily
 * through loadClass and cached in static fields. Failures go through one handler shape that passes
 * errors and declared exceptions through, converts WebLogic remote exceptions and wraps anything
 * else.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;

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
 * Client stub for the remote <code>Image</code> interface.
 */
public class ImageBeanEOImpl_WLStub extends Stub
  implements EJBObject, Image, Remote, Externalizable

{
  // methods for this class
  // ---------------------------------------------------------------------
  private static Method isIdenticalMethod;
  /**
   * Like every Method field here, this is null when the class loads and is set only inside
   * initMethods under the lock; it comes from Image and fills slot 1, the number isImageUsed
   * passes to getRequest.
   */
  private static Method isImageUsedMethod;
  private static Method getDataMethod;
  private static Method getPKMethod;
  private static Method getPrimaryKeyMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getEJBContextMethod;
  private static Method decrementUseCountMethod;
  private static Method incrementUseCountMethod;
  private static Method removeMethod;
  private static Method setConstraintsMethod;
  private static Method setDataMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;

  /**
   * The initializer copies the Method fields while they are still null, so every slot starts null
   * and initMethods must assign both the field and methods[i] itself. Each entry's position is the
   * number its stub method passes to getRequest; for example, decrementUseCount sends 8 and
   * methods[8] holds decrementUseCountMethod. The order of this list, the assignments in
   * initMethods and those numbers must be kept in step.
   */
  private static Method[] methods = {
    isIdenticalMethod,
    isImageUsedMethod,
    getDataMethod,
    getPKMethod,
    getPrimaryKeyMethod,
    getEJBHomeMethod,
    getHandleMethod,
    getEJBContextMethod,
    decrementUseCountMethod,
    incrementUseCountMethod,
    removeMethod,
    setConstraintsMethod,
    setDataMethod,
    setEJBContextMethod,
    setEJBHomeMethod
  };

  //
  // WebLogic Server required stuff
  //
  // ---------------------------------------------------------------------
  private static volatile Object lock = new Object();
  /**
   * Read without the lock as a fast path in initMethods and get_weblogic_methods. It is volatile,
   * so a thread that reads true also sees the Method fields written before it was set inside the
   * synchronized block.
   */
  private static volatile boolean initialized = false;

  private static final boolean LOGGING_ENABLED = false;
  /**
   * Returned unchanged by get_weblogic_template_version.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

  /**
   * Public no-argument constructor, which Externalizable requires to rebuild the stub when it is
   * read from a stream. It still runs initMethods, so the Method fields are set before any remote
   * call can be made.
   */
  public ImageBeanEOImpl_WLStub()
  {
    super();
    initMethods();
  }

  /**
   * Binds the stub to the given remote reference; every remote call reaches it through super.ror.
   */
  public ImageBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException
  {
    super(ror);
    // After the first successful run initMethods returns at its first check, so building further
    // stubs costs only one volatile read.
    initMethods();
  }

  // Classes used for marshalling, loaded on first use
  static Class ejbObjectClass;
  /**
   * These Class fields are filled by the pattern x != null ? x : (x = loadClass(name)) outside any
   * lock. Two threads racing here each call Class.forName for the same name and store the result.
   */
  static Class imageClass;
  static Class weblogicEjbObjectClass;
  /**
   * Parameter type used to look up setConstraints.
   */
  static Class stringClass;
  static Class imageDataClass;
  static Class ejbContextClass;
  static Class ejbHomeClass;
  static Class imagePKClass;
  /**
   * Passed to readObject by getPrimaryKey, whose declared result type is Object.
   */
  static Class objectClass;
  static Class handleClass;
  /**
   * Kept apart from ejbContextClass: getEJBContext reads its result as the WebLogic EJBContext,
   * while setEJBContext writes its argument as javax.ejb.EJBContext.
   */
  static Class weblogicEjbContextClass;

  /**
   * Resolves a class by name with Class.forName and turns ClassNotFoundException into
   * NoClassDefFoundError. Because that is an Error, callers declare nothing for it and the stub
   * methods' handlers rethrow it unchanged.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Sends a no-argument request in slot 8 and waits for the reply. The returned stream is ignored
   * because the method is void, so completing without an exception is the only result.
   */
  public void decrementUseCount()
    throws java.rmi.RemoteException
  {
    // Assigned only by getRequest; every path where that call fails throws before request is used,
    // so sendReceive never runs on null.
    Request request = null;

    try
    {
      try
      {
        // getRequest receives the Method together with its slot number in methods; both must match
        // what initMethods stored.
        request = super.ror.getRequest(decrementUseCountMethod, 8);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        // Rethrown unchanged so that the outer handler can sort it; only other IOExceptions become
        // MarshalException.
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        // Any other I/O failure while building the request is reported as a marshalling error,
        // with the cause kept.
        throw new MarshalException("error marshalling arguments", ex);
      }
      // Blocks until the reply arrives; any exception thrown here goes to the outer handler.
      request.sendReceive();

      // Nothing is read from the reply, since the method returns no value.
      return;
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      // Errors, such as NoClassDefFoundError from loadClass, pass through unchanged.
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      // Unchecked exceptions also pass through, so only checked exceptions are left for the tests
      // below.
      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      // java.rmi.RemoteException is declared by this method, so it is thrown as is. Because this
      // test comes first, the conversion below applies only to a WebLogic RemoteException that is
      // not already one.
      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      // A WebLogic RemoteException is converted by Utilities.theOtherException and cast to the
      // declared java.rmi type.
      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      // Any checked exception left at this point is not declared by the method, so it is wrapped
      // in UnexpectedException with the original as the cause.
      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  // Looks up the remote methods once and fills the methods array
  private static void initMethods()

  {
    // Fast path: after the first complete run, every caller returns here without taking the lock.
    if (initialized) return;
    // The try covers only NoSuchMethodException. A loadClass failure is an Error that passes
    // straight out and leaves initialized false.
    try {
      //
      // Initialize static methods array
      //
      // ---------------------------------------------------------------------
      synchronized (lock) {
        // Checked again under the lock, because another thread may have finished initialization
        // while this one waited.
        if (initialized) return;

        // Each lookup takes the declaring interface from its cached Class field, loading it if the
        // field is null, and asks for a public method by name and parameter types. isIdentical
        // takes one parameter of type EJBObject, the same interface it is declared on.
        isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass :
           (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
           .getMethod("isIdentical", ejbObjectClass != null ? ejbObjectClass :
           (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        // Each Method is written both to its field and to its slot, because the array was built
        // from the fields while they were still null.
        methods[0] = isIdenticalMethod;
        isImageUsedMethod = (imageClass != null ? imageClass :
           (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")))
           .getMethod("isImageUsed");
        methods[1] = isImageUsedMethod;
        getDataMethod = (imageClass != null ? imageClass :
           (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")))
           .getMethod("getData");
        methods[2] = getDataMethod;
        getPKMethod = (imageClass != null ? imageClass :
           (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")))
           .getMethod("getPK");
        methods[3] = getPKMethod;
        getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass :
           (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
           .getMethod("getPrimaryKey");
        methods[4] = getPrimaryKeyMethod;
        getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass :
           (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
           .getMethod("getEJBHome");
        methods[5] = getEJBHomeMethod;
        getHandleMethod = (ejbObjectClass != null ? ejbObjectClass :
           (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
           .getMethod("getHandle");
        methods[6] = getHandleMethod;
        // getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic EJBObject
        // interface, not on javax.ejb.EJBObject or Image.
        getEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass :
           (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
           .getMethod("getEJBContext");
        methods[7] = getEJBContextMethod;
        decrementUseCountMethod = (imageClass != null ? imageClass :
           (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")))
           .getMethod("decrementUseCount");
        methods[8] = decrementUseCountMethod;
        incrementUseCountMethod = (imageClass != null ? imageClass :
           (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")))
           .getMethod("incrementUseCount");
        methods[9] = incrementUseCountMethod;
        removeMethod = (ejbObjectClass != null ? ejbObjectClass :
           (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
           .getMethod("remove");
        methods[10] = removeMethod;
        // setConstraints and setData are looked up with their parameter types, String and
        // ImageData, because getMethod matches the exact signature.
        setConstraintsMethod = (imageClass != null ? imageClass :
           (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")))
           .getMethod("setConstraints", stringClass != null ? stringClass :
           (stringClass = loadClass("java.lang.String")));
        methods[11] = setConstraintsMethod;
        setDataMethod = (imageClass != null ? imageClass :
           (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")))
           .getMethod("setData", imageDataClass != null ? imageDataClass :
           (imageDataClass = loadClass("com.dallenix.zcil.elements.ImageData")));
        methods[12] = setDataMethod;
        setEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass :
           (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
           .getMethod("setEJBContext", ejbContextClass != null ? ejbContextClass :
           (ejbContextClass = loadClass("javax.ejb.EJBContext")));
        methods[13] = setEJBContextMethod;
        setEJBHomeMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass :
           (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
           .getMethod("setEJBHome", ejbHomeClass != null ? ejbHomeClass :
           (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        methods[14] = setEJBHomeMethod;
        // Set last, after all fifteen slots are filled, so a thread that reads true never sees a
        // partly filled array. If any lookup throws, the flag stays false and the next call tries
        // again.
        initialized = true;
      }
    } catch (NoSuchMethodException nsme) {
      // A method not found by name and signature surfaces as NoSuchMethodError, an unchecked
      // Error, so callers need not declare it.
      throw new NoSuchMethodError(nsme.toString());
    }

  }

  /**
   * Requests slot 2 with no arguments and reads the reply as an ImageData object.
   */
  public ImageData getData()
    throws java.rmi.RemoteException
  {
    Request request = null;
    WRMIInputStream in = null;

    try
    {
      try
      {
        // The slot number 2 matches the index of getDataMethod in methods.
        request = super.ror.getRequest(getDataMethod, 2);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      in = request.sendReceive();

      try {
        // The class argument tells the stream the declared type of the result. A read failure, or
        // a class in the reply that cannot be loaded here, becomes UnmarshalException and then
        // goes to the handler below.
        return (ImageData) in.readObject(imageDataClass !=
           null ? imageDataClass :
           (imageDataClass = loadClass("com.dallenix.zcil.elements.ImageData")));
      }
      catch (IOException ex) {
        // Covers a reply stream that ends early or cannot be decoded.
        throw new UnmarshalException("Unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        // The reply named a class that cannot be loaded on this side; the original exception is
        // kept as the cause.
        throw new UnmarshalException("Unmarshalling return", ex);
      }
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 7. The reply is read as the WebLogic EJBContext, which is also this method's declared
   * return type.
   */
  public EJBContext getEJBContext()
    throws java.rmi.RemoteException
  {
    Request request = null;
    WRMIInputStream in = null;

    try
    {
      try
      {
        request = super.ror.getRequest(getEJBContextMethod, 7);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      in = request.sendReceive();

      try {
        return (EJBContext) in.readObject(weblogicEjbContextClass !=
           null ? weblogicEjbContextClass :
           (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
      }
      catch (IOException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      }
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 5. The reply is read as javax.ejb.EJBHome, with the class loaded on first use.
   */
  public EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
    Request request = null;
    WRMIInputStream in = null;

    try
    {
      try
      {
        request = super.ror.getRequest(getEJBHomeMethod, 5);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      in = request.sendReceive();

      try {
        return (EJBHome) in.readObject(ejbHomeClass !=
           null ? ejbHomeClass :
           (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      }
      catch (IOException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      }
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 6. Returns the Handle read from the reply.
   */
  public Handle getHandle()
    throws java.rmi.RemoteException
  {
    Request request = null;
    WRMIInputStream in = null;

    try
    {
      try
      {
        request = super.ror.getRequest(getHandleMethod, 6);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      in = request.sendReceive();

      try {
        return (Handle) in.readObject(handleClass !=
           null ? handleClass :
           (handleClass = loadClass("javax.ejb.Handle")));
      }
      catch (IOException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      }
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 3. Returns the ImagePK read from the reply, whereas getPrimaryKey in slot 4 reads the key
   * as a plain Object.
   */
  public ImagePK getPK()
    throws java.rmi.RemoteException
  {
    Request request = null;
    WRMIInputStream in = null;

    try
    {
      try
      {
        request = super.ror.getRequest(getPKMethod, 3);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      in = request.sendReceive();

      try {
        return (ImagePK) in.readObject(imagePKClass !=
           null ? imagePKClass :
           (imagePKClass = loadClass("com.dallenix.zcil.elements.ImagePK")));
      }
      catch (IOException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      }
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 4. readObject is given java.lang.Object as the type, so a caller who needs ImagePK must
   * cast the result or use getPK.
   */
  public Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    Request request = null;
    WRMIInputStream in = null;

    try
    {
      try
      {
        request = super.ror.getRequest(getPrimaryKeyMethod, 4);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      in = request.sendReceive();

      try {
        return (java.lang.Object) in.readObject(objectClass !=
           null ? objectClass :
           (objectClass = loadClass("java.lang.Object")));
      }
      catch (IOException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      }
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Runs initMethods if needed and returns the shared static array itself, not a copy. A caller
   * that writes into it therefore changes it for every stub of this class.
   */
  public Method[] get_weblogic_methods()
  {
    if (!initialized) initMethods();
    return methods;
  }

  /**
   * Returns the constant 4. The method is final, so subclasses cannot report another value.
   */
  protected final int get_weblogic_template_version()
  {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  /**
   * Slot 9. The method is void, so the reply stream is discarded and only an exception reports
   * failure.
   */
  public void incrementUseCount()
    throws java.rmi.RemoteException
  {
    Request request = null;

    try
    {
      try
      {
        request = super.ror.getRequest(incrementUseCountMethod, 9);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      request.sendReceive();

      return;
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 0. The single argument is written into the request as an EJBObject before sending, and
   * the reply holds one boolean.
   */
  public boolean isIdentical(javax.ejb.EJBObject arg0)
    throws java.rmi.RemoteException
  {
    Request request = null;
    WRMIInputStream in = null;

    try
    {
      try
      {
        request = super.ror.getRequest(isIdenticalMethod, 0);

        // The Request also serves as the WRMIOutputStream for arguments. The argument must be
        // written after getRequest and before sendReceive.
        try {
          ((WRMIOutputStream) request).writeObject(arg0, ejbObjectClass !=
             null ? ejbObjectClass :
             (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        }
        catch (RemoteException ex) {
          // These inner clauses mirror the outer ones, so a failure while writing the argument is
          // reported the same way as a failure while getting the request.
          throw ex;
        }
        catch (IOException ex) {
          throw new MarshalException("error marshalling arguments", ex);
        }
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      in = request.sendReceive();

      try {
        // Read as a primitive, so no class argument is needed and no ClassNotFoundException can
        // arise.
        return in.readBoolean();
      }
      catch (IOException ex) {
        throw new UnmarshalException("Unmarshalling return", ex);
      }
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 1, no arguments; the reply is read as a single boolean.
   */
  public boolean isImageUsed()
    throws java.rmi.RemoteException
  {
    Request request = null;
    WRMIInputStream in = null;

    try
    {
      try
      {
        request = super.ror.getRequest(isImageUsedMethod, 1);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      in = request.sendReceive();

      try {
        return in.readBoolean();
      }
      catch (IOException ex) {
        // Only IOException can occur while reading a boolean, so it is the only failure wrapped
        // here.
        throw new UnmarshalException("Unmarshalling return", ex);
      }
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 10. Unlike the other void calls, this one also declares RemoveException, which the
   * handler rethrows unchanged.
   */
  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    Request request = null;

    try
    {
      try
      {
        request = super.ror.getRequest(removeMethod, 10);
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      request.sendReceive();

      return;
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      // Tested before the WebLogic RemoteException branch and the final wrap, so a RemoveException
      // reaches the caller as its declared type instead of as UnexpectedException.
      if( ex instanceof javax.ejb.RemoveException )
        throw (javax.ejb.RemoveException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 11. The String argument is written before the request is sent, and the reply carries no
   * value.
   */
  public void setConstraints(java.lang.String arg0)
    throws java.rmi.RemoteException
  {
    Request request = null;

    try
    {
      try
      {
        request = super.ror.getRequest(setConstraintsMethod, 11);

        // The string goes through writeString rather than writeObject, so no class is passed for
        // it.
        try {
          ((WRMIOutputStream) request).writeString(arg0);
        }
        catch (RemoteException ex) {
          throw ex;
        }
        catch (IOException ex) {
          throw new MarshalException("error marshalling arguments", ex);
        }
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      request.sendReceive();

      return;
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 12. Writes the ImageData argument, then waits for a reply that carries no value.
   */
  public void setData(com.dallenix.zcil.elements.ImageData arg0)
    throws java.rmi.RemoteException
  {
    Request request = null;

    try
    {
      try
      {
        request = super.ror.getRequest(setDataMethod, 12);

        // writeObject is given ImageData as the declared type, the same class that getData passes
        // when reading.
        try {
          ((WRMIOutputStream) request).writeObject(arg0, imageDataClass !=
             null ? imageDataClass :
             (imageDataClass = loadClass("com.dallenix.zcil.elements.ImageData")));
        }
        catch (RemoteException ex) {
          throw ex;
        }
        catch (IOException ex) {
          throw new MarshalException("error marshalling arguments", ex);
        }
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      request.sendReceive();

      return;
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 13. The argument is written as javax.ejb.EJBContext, the parameter type initMethods used
   * to find setEJBContext, not the WebLogic EJBContext that getEJBContext returns.
   */
  public void setEJBContext(javax.ejb.EJBContext arg0)
    throws java.rmi.RemoteException
  {
    Request request = null;

    try
    {
      try
      {
        request = super.ror.getRequest(setEJBContextMethod, 13);

        try {
          ((WRMIOutputStream) request).writeObject(arg0, ejbContextClass !=
             null ? ejbContextClass :
             (ejbContextClass = loadClass("javax.ejb.EJBContext")));
        }
        catch (RemoteException ex) {
          throw ex;
        }
        catch (IOException ex) {
          throw new MarshalException("error marshalling arguments", ex);
        }
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      request.sendReceive();

      return;
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

  /**
   * Slot 14. Writes the EJBHome argument with that declared class and discards the reply.
   */
  public void setEJBHome(javax.ejb.EJBHome arg0)
    throws java.rmi.RemoteException
  {
    Request request = null;

    try
    {
      try
      {
        request = super.ror.getRequest(setEJBHomeMethod, 14);

        try {
          ((WRMIOutputStream) request).writeObject(arg0, ejbHomeClass !=
             null ? ejbHomeClass :
             (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        }
        catch (RemoteException ex) {
          throw ex;
        }
        catch (IOException ex) {
          throw new MarshalException("error marshalling arguments", ex);
        }
      }
      //
      // Remote exceptions getting the request are passed on
      //
      // ---------------------------------------------------------------------
      catch (RemoteException ex) {
        throw ex;
      }
      //
      // Marshalling error
      //
      // ---------------------------------------------------------------------
      catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      // The reply carries no value, so only an exception thrown here reports a failure.
      request.sendReceive();

      return;
    }
    //
    // Exception handlers
    //
    // ---------------------------------------------------------------------
    catch( Throwable ex )
    {
      if( ex instanceof java.lang.Error )
        throw (java.lang.Error) ex;

      if( ex instanceof java.lang.RuntimeException )
        throw (java.lang.RuntimeException) ex;

      if( ex instanceof java.rmi.RemoteException )
        throw (java.rmi.RemoteException) ex;

      if( ex instanceof RemoteException )
        throw (java.rmi.RemoteException)
        Utilities.theOtherException( (RemoteException) ex );

      throw new UnexpectedException( "Undeclared checked exception",
        (Exception) ex );

    }
  }

}
