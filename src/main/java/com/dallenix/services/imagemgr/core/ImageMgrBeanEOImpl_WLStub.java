/*
 * Client-side proxy for the image manager remote interface: each ImageMgr and EJB object method it
 * implements turns a local call into one request on the RemoteObjectReference held by Stub. A call
 * asks ror for a Request tagged with a reflected Method and its index, writes the arguments into
 * that Request in parameter order, calls sendReceive, and reads any return value from the reply
 * stream. The Method objects are resolved under a shared lock by initMethods, which both
 * constructors and get_weblogic_methods run before use, and each sits in METHODS at the index its
 * request passes. Failures are sorted into the method's declared exceptions, and anything else is
 * wrapped as UnexpectedException.
 */
package com.dallenix.services.imagemgr.core;

import com.dallenix.services.imagemgr.exception.ImageStateException;
import com.dallenix.services.imagemgr.exception.ImageLoadException;
import com.dallenix.services.imagemgr.exception.ImageSaveException;
import com.dallenix.services.imagemgr.exception.ImageNotReadyException;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.PackagePK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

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
 * Declares no instance fields of its own; every call goes through the ror reference inherited from
 * Stub and the static tables below, so all instances share one resolved method table.
 */
public class ImageMgrBeanEOImpl_WLStub
  extends Stub
  implements ImageMgr, EJBObject, Remote, Externalizable
{
  /**
   * Class objects are cached on first use by the inline null test at each call site, so loadClass
   * runs for a name only until its field is set. These are plain statics, so two threads can both
   * do the lookup before either store is seen; each then stores what Class.forName returns for
   * that name.
   */
  static Class imageMgrClass;
  static Class stringClass;
  static Class defaultOSDataClass;
  static Class machineAssetDataClass;
  /**
   * The standard javax.ejb.EJBObject: the declaring type used to resolve isIdentical,
   * getPrimaryKey, getEJBHome, getHandle and remove, and the class isIdentical marshals its
   * argument as.
   */
  static Class ejbObjectClass;
  static Class subnetDescClass;
  static Class activityContextClass;
  /**
   * The weblogic.ejb.extensions.EJBObject interface, on which getEJBContext, setEJBContext and
   * setEJBHome are resolved; kept apart from ejbObjectClass, which holds the standard interface
   * with the same simple name.
   */
  static Class weblogicEjbObjectClass;
  static Class packagePKClass;
  static Class baseOSDataClass;
  static Class allocStoragePKClass;
  static Class machineAssetPKClass;
  /**
   * javax.ejb.EJBContext, used both to resolve setEJBContext and to marshal its argument; the
   * reply of getEJBContext is read with weblogicEjbContextClass instead.
   */
  static Class ejbContextClass;
  static Class ejbHomeClass;
  /**
   * Loaded through the JVM binary name of String[], the descriptor form Class.forName needs for
   * array types; only the listImages reply uses it.
   */
  static Class stringArrayClass;
  /**
   * java.lang.Object, the class getPrimaryKey reads its reply as, so the key comes back with no
   * narrower static type and callers cast it.
   */
  static Class objectClass;
  /**
   * Shared by getImageConstraintVars and pollQueue, the two calls whose replies are read as a
   * Hashtable.
   */
  static Class hashtableClass;
  static Class handleClass;
  /**
   * The WebLogic EJBContext class that getEJBContext reads its reply as, matching that method's
   * return type.
   */
  static Class weblogicEjbContextClass;
  /**
   * Reflected Method objects for the 29 remote operations, set only inside initMethods; each stub
   * method passes its own one to ror.getRequest to name the operation its request carries.
   */
  private static Method aliveMethod;
  private static Method enqSubAutoDetectMethod;
  private static Method imageNameExistsMethod;
  private static Method isIdenticalMethod;
  private static Method listImagesMethod;
  private static Method getImagesPackageMethod;
  private static Method getPrimaryKeyMethod;
  private static Method enqLoadSubnetMethod;
  private static Method enqLoadMethod;
  private static Method getImageRequiredHardwareMethod;
  private static Method getPackageConfDataMethod;
  private static Method getStatusMethod;
  private static Method getImageConstraintVarsMethod;
  private static Method pollQueueMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getEJBContextMethod;
  private static Method createImageMethod;
  private static Method deleteImageMethod;
  private static Method enqAddOsHooksMethod;
  private static Method enqAutoDetectMethod;
  private static Method enqEstSaveMethod;
  private static Method enqMaintOnRebootMethod;
  private static Method enqOSAutoDetectMethod;
  private static Method enqSaveMethod;
  private static Method removeMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;
  private static Method setImageMethod;
  /**
   * Slot order matches the index each stub method passes to getRequest: createImage sends 17 and
   * METHODS[17] holds createImageMethod. This initializer runs while every Method field above is
   * still null, so all 29 slots start null and only initMethods fills them. Adding or reordering
   * an entry means keeping this list, the METHODS assignments in initMethods and the getRequest
   * indices aligned.
   */
  private static Method[] METHODS = { aliveMethod, enqSubAutoDetectMethod, imageNameExistsMethod, isIdenticalMethod, listImagesMethod, getImagesPackageMethod, getPrimaryKeyMethod, enqLoadSubnetMethod, enqLoadMethod, getImageRequiredHardwareMethod, getPackageConfDataMethod, getStatusMethod, getImageConstraintVarsMethod, pollQueueMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, createImageMethod, deleteImageMethod, enqAddOsHooksMethod, enqAutoDetectMethod, enqEstSaveMethod, enqMaintOnRebootMethod, enqOSAutoDetectMethod, enqSaveMethod, removeMethod, setEJBContextMethod, setEJBHomeMethod, setImageMethod };
  /**
   * One monitor for the whole class, so only one thread at a time fills the shared table no matter
   * how many stubs are being built.
   */
  private static volatile Object lock = new Object();
  /**
   * Read outside the lock as a fast path, hence volatile. It becomes true only once one thread
   * has finished the resolution.
   */
  private static volatile boolean initialized = false;
  private static final boolean unused = false;
  /**
   * Holds the same value as the literal that get_weblogic_template_version returns; that method
   * does not read this constant, so a change to one does not reach the other.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  
  /**
   * Public no-argument constructor, which Externalizable requires so an instance can be rebuilt
   * when read from a stream; it passes no reference to Stub and only makes sure the method table
   * is resolved.
   */
  public ImageMgrBeanEOImpl_WLStub() {
    // Run here too so a stub built through this constructor finds METHODS filled before its first
    // remote call.
    initMethods();
  }
  
  /**
   * Remote call at index 17: sends imageName, imageCategory, packageData and osDist in that order.
   * No value comes back, so a normal return only means sendReceive finished without raising
   * anything.
   */
  public void createImage(String imageName, String imageCategory, PackagePK packageData, String osDist)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      // Declared ahead of the inner try so it stays in scope for sendReceive after the marshalling
      // blocks close.
      Request request;
      try
      {
        // ror is the RemoteObjectReference inherited from Stub; getRequest takes both the
        // reflected Method and its slot in METHODS, here createImageMethod and 17.
        request = this.ror.getRequest(createImageMethod, 17);
        // The Request returned above is cast to WRMIOutputStream, and the writes below go into
        // that same object before sendReceive is called.
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          // Arguments go out one after another in declaration order, Strings through writeString
          // and the PackagePK through writeObject.
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(imageCategory);
          // writeObject is given the declared parameter type, PackagePK, not the runtime class of
          // packageData; that type is loaded on first use and cached in packagePKClass for
          // createImage, setImage and getImagesPackage.
          wrmiOutStream.writeObject(packageData, packagePKClass == null ? (packagePKClass = loadClass("com.dallenix.zcil.elements.PackagePK")) : packagePKClass);
          wrmiOutStream.writeString(osDist);
        }
        catch (RemoteException localRemoteException)
        {
          // A RemoteException from a write is passed on unchanged; only other I/O failures are
          // wrapped.
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          // Wrapped as MarshalException so the caller can tell the failure came while arguments
          // were being written, before sendReceive.
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        // The outer pair applies the same mapping to getRequest itself, which can fail before any
        // argument is written.
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // The reply stream sendReceive returns is not read because createImage returns void; any
      // failure it raises lands in the handler below.
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      // Throwable is caught because sendReceive can raise whatever the remote method threw,
      // including the declared ImageStateException. The order of the checks is the rule: Errors and
      // runtime exceptions first, then java.rmi.RemoteException, then each checked exception in
      // the throws clause, each rethrown as it is.
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      // Reaching this test means the exception is not a java.rmi.RemoteException, so
      // Utilities.theOtherException converts the weblogic.rmi form into one that the throws clause
      // allows.
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      // Any remaining exception is carried as the cause of UnexpectedException, so the original
      // stays reachable through getCause.
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 18, the only operation here that sends a primitive: activityContext goes
   * out through writeObject, the two names as Strings, and isOSImage through writeBoolean,
   * matching the Boolean.TYPE used when initMethods resolved deleteImage.
   */
  public void deleteImage(ActivityContext activityContext, String imageName, String imageCategory, boolean isOSImage)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(deleteImageMethod, 18);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          // activityContextClass is shared with getStatus and the initMethods lookups, so
          // whichever of them runs first loads the class.
          wrmiOutStream.writeObject(activityContext, activityContextClass == null ? (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")) : activityContextClass);
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(imageCategory);
          // Written as a bare boolean, so unlike the object arguments it needs no class to
          // marshal.
          wrmiOutStream.writeBoolean(isOSImage);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // No reply value is read; failures, including a declared ImageStateException, reach the
      // handler below.
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      // ImageStateException is the one checked exception deleteImage lets through unchanged; any
      // other checked exception ends up as UnexpectedException.
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 19: imageCategory and nicCat go as Strings on either side of baseOSData,
   * which is written as BaseOSData. Nothing is returned, and ImageStateException is the one
   * declared checked exception rethrown as is.
   */
  public void enqAddOsHooks(String imageCategory, BaseOSData baseOSData, String nicCat)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(enqAddOsHooksMethod, 19);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageCategory);
          // baseOSDataClass is also used by enqEstSave, enqSave and the initMethods lookups, so
          // the first of these to run loads it.
          wrmiOutStream.writeObject(baseOSData, baseOSDataClass == null ? (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")) : baseOSDataClass);
          wrmiOutStream.writeString(nicCat);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // Void result: sendReceive finishing without an exception is the whole outcome of the call.
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 20 with the same parameter types as enqSubAutoDetect at index 1; the two
   * differ only in their Method and index, and in that this one reads no reply while
   * enqSubAutoDetect returns a boolean.
   */
  public void enqAutoDetect(String imageName, DefaultOSData defaultOS, MachineAssetData machineData)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(enqAutoDetectMethod, 20);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          // Both objects are written against their declared classes, DefaultOSData then
          // MachineAssetData, loaded on first use into caches shared with enqSubAutoDetect and
          // enqOSAutoDetect.
          wrmiOutStream.writeObject(defaultOS, defaultOSDataClass == null ? (defaultOSDataClass = loadClass("com.dallenix.zcil.elements.DefaultOSData")) : defaultOSDataClass);
          wrmiOutStream.writeObject(machineData, machineAssetDataClass == null ? (machineAssetDataClass = loadClass("com.dallenix.zcil.elements.MachineAssetData")) : machineAssetDataClass);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // The reply is discarded; only an exception changes what the caller sees.
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 21: baseOSData leads as BaseOSData, then estImageName and paramXML as
   * Strings. Void result with ImageStateException passed through.
   */
  public void enqEstSave(BaseOSData baseOSData, String estImageName, String paramXML)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(enqEstSaveMethod, 21);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          // Here the object is the first argument, unlike enqAddOsHooks, which writes a String
          // before its BaseOSData.
          wrmiOutStream.writeObject(baseOSData, baseOSDataClass == null ? (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")) : baseOSDataClass);
          wrmiOutStream.writeString(estImageName);
          wrmiOutStream.writeString(paramXML);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // As with the other void calls, the reply stream is not kept.
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 8, the four-String overload of enqLoad, returning a String. Only
   * ImageNotReadyException and ImageLoadException pass through. Any other checked exception
   * from the server becomes UnexpectedException.
   */
  public String enqLoad(String imageName, String imageCategory, String argsXML, String altImageC)
    throws java.rmi.RemoteException, ImageNotReadyException, ImageLoadException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        // The two enqLoad overloads share a name and are told apart only by this Method and index:
        // enqLoadMethod with 8 here, enqLoadSubnetMethod with 7 in the SubnetDesc overload.
        request = this.ror.getRequest(enqLoadMethod, 8);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          // All four parameters are Strings, written in declaration order with no checks made
          // here.
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(imageCategory);
          wrmiOutStream.writeString(argsXML);
          wrmiOutStream.writeString(altImageC);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // Unlike the void calls, the reply stream is kept so the result can be read from it.
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        // One String is read from the reply; only IOException is caught around readString, while
        // the readObject calls also catch ClassNotFoundException.
        return wrmiInpStream.readString();
      }
      catch (IOException localIOException1)
      {
        // This failure comes after sendReceive returned, so UnmarshalException marks a request
        // that was sent but whose answer could not be read.
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      // ImageNotReadyException is tested before ImageLoadException; the order decides only if one
      // of them extends the other.
      if ((aSourceEx instanceof ImageNotReadyException)) {
        throw ((ImageNotReadyException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageLoadException)) {
        throw ((ImageLoadException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 7, the six-argument enqLoad overload: it writes imageName and
   * imageCategory, the SubnetDesc, then ipAddress, macAddress and ipRange, and reads back one
   * String. It passes through the same two declared exceptions as the four-String overload.
   */
  public String enqLoad(String imageName, String imageCategory, SubnetDesc subnetDesc, String ipAddress, String macAddress, String ipRange)
    throws java.rmi.RemoteException, ImageNotReadyException, ImageLoadException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(enqLoadSubnetMethod, 7);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(imageCategory);
          // SubnetDesc is the only non-String argument and is written against its declared class,
          // loaded into subnetDescClass on first use.
          wrmiOutStream.writeObject(subnetDesc, subnetDescClass == null ? (subnetDescClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc")) : subnetDescClass);
          wrmiOutStream.writeString(ipAddress);
          wrmiOutStream.writeString(macAddress);
          wrmiOutStream.writeString(ipRange);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        // The String result is returned straight from the reply stream with no checks made here.
        return wrmiInpStream.readString();
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageNotReadyException)) {
        throw ((ImageNotReadyException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageLoadException)) {
        throw ((ImageLoadException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 22 carrying only ipAddress and macAddress as Strings; void result, with
   * ImageStateException passed through unchanged.
   */
  public void enqMaintOnReboot(String ipAddress, String macAddress)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(enqMaintOnRebootMethod, 22);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(ipAddress);
          wrmiOutStream.writeString(macAddress);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 23: imageName, defaultOSData as DefaultOSData, then altImageC. It
   * marshals DefaultOSData like enqAutoDetect and enqSubAutoDetect but takes a String where they
   * take MachineAssetData.
   */
  public void enqOSAutoDetect(String imageName, DefaultOSData defaultOSData, String altImageC)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(enqOSAutoDetectMethod, 23);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeObject(defaultOSData, defaultOSDataClass == null ? (defaultOSDataClass = loadClass("com.dallenix.zcil.elements.DefaultOSData")) : defaultOSDataClass);
          wrmiOutStream.writeString(altImageC);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // Void result; whatever the reply holds is not read.
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 24 and the longest argument list here: seven values, three of them
   * objects written against AllocStoragePK, MachineAssetPK and BaseOSData, with four Strings
   * between and after them in declaration order. It is the only stub method that declares
   * ImageSaveException.
   */
  public void enqSave(AllocStoragePK allocStorage, MachineAssetPK machineAsset, String paramXML, String imageCategory, BaseOSData baseOSData, String altImageC, String estImageName)
    throws java.rmi.RemoteException, ImageSaveException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(enqSaveMethod, 24);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          // allocStoragePKClass and machineAssetPKClass are used only here and in the enqSave
          // lookup in initMethods, so one of those two places loads them.
          wrmiOutStream.writeObject(allocStorage, allocStoragePKClass == null ? (allocStoragePKClass = loadClass("com.dallenix.zcil.elements.AllocStoragePK")) : allocStoragePKClass);
          wrmiOutStream.writeObject(machineAsset, machineAssetPKClass == null ? (machineAssetPKClass = loadClass("com.dallenix.zcil.elements.MachineAssetPK")) : machineAssetPKClass);
          wrmiOutStream.writeString(paramXML);
          wrmiOutStream.writeString(imageCategory);
          wrmiOutStream.writeObject(baseOSData, baseOSDataClass == null ? (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")) : baseOSDataClass);
          wrmiOutStream.writeString(altImageC);
          wrmiOutStream.writeString(estImageName);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // Nothing is read back; a save error from the server surfaces only as one of the exceptions
      // sorted below.
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      // Both declared exceptions are rethrown unchanged, and ImageSaveException is tested
      // first.
      if ((aSourceEx instanceof ImageSaveException)) {
        throw ((ImageSaveException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 1: the same three arguments as enqAutoDetect, but a boolean comes back,
   * read with readBoolean.
   */
  public boolean enqSubAutoDetect(String imageName, DefaultOSData defaultOSData, MachineAssetData machineData)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(enqSubAutoDetectMethod, 1);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeObject(defaultOSData, defaultOSDataClass == null ? (defaultOSDataClass = loadClass("com.dallenix.zcil.elements.DefaultOSData")) : defaultOSDataClass);
          wrmiOutStream.writeObject(machineData, machineAssetDataClass == null ? (machineAssetDataClass = loadClass("com.dallenix.zcil.elements.MachineAssetData")) : machineAssetDataClass);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        // The boolean is the only value in the reply; a short or broken reply becomes
        // UnmarshalException below.
        return wrmiInpStream.readBoolean();
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  // Resolves the remote methods once; their positions in METHODS are the request indices.
  private static void initMethods()
  {
    // Fast path once resolution has finished; no lock is taken.
    if (initialized) {
      return;
    }
    // A NoSuchMethodException from any lookup leaves initialized false, so a later constructor or
    // get_weblogic_methods call redoes the whole table, overwriting the slots already filled.
    try
    {
      synchronized (lock)
      {
        // Second test under the lock: a thread that waited while another filled the table returns
        // here without repeating the lookups.
        if (initialized) {
          return;
        }
        // Each lookup calls getMethod on the declaring interface with the exact parameter classes,
        // so a renamed method or a changed parameter list fails here as NoSuchMethodException
        // rather than at call time. aliveP takes no parameters, so no class array is passed.
        aliveMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("aliveP");
      
        // Each Method is stored both in its named field, which its stub method passes to
        // getRequest, and in its METHODS slot, which get_weblogic_methods hands out.
        METHODS[0] = aliveMethod;
        enqSubAutoDetectMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqSubAutoDetect", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, defaultOSDataClass == null ? (defaultOSDataClass = loadClass("com.dallenix.zcil.elements.DefaultOSData")) : defaultOSDataClass, machineAssetDataClass == null ? (machineAssetDataClass = loadClass("com.dallenix.zcil.elements.MachineAssetData")) : machineAssetDataClass });
      
        METHODS[1] = enqSubAutoDetectMethod;
        imageNameExistsMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("imageNameExists", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[2] = imageNameExistsMethod;
        // isIdentical and the other standard EJB object operations are resolved on
        // javax.ejb.EJBObject instead of ImageMgr; isIdentical also takes that interface as its
        // one parameter type.
        isIdenticalMethod = (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass).getMethod("isIdentical", new Class[] { ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass });
      
        METHODS[3] = isIdenticalMethod;
        listImagesMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("listImages");
      
        METHODS[4] = listImagesMethod;
        getImagesPackageMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("getImagesPackage", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[5] = getImagesPackageMethod;
        getPrimaryKeyMethod = (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass).getMethod("getPrimaryKey");
      
        METHODS[6] = getPrimaryKeyMethod;
        // This overload is picked by its six parameter types with SubnetDesc third and lands in
        // slot 7; the four-String overload resolved next lands in slot 8.
        enqLoadSubnetMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqLoad", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, subnetDescClass == null ? (subnetDescClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc")) : subnetDescClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[7] = enqLoadSubnetMethod;
        enqLoadMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqLoad", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[8] = enqLoadMethod;
        getImageRequiredHardwareMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("getImageRequiredHardware", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[9] = getImageRequiredHardwareMethod;
        getPackageConfDataMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("getPackageConfData", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[10] = getPackageConfDataMethod;
        getStatusMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("getStatus", new Class[] { activityContextClass == null ? (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")) : activityContextClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[11] = getStatusMethod;
        getImageConstraintVarsMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("getImageConstraintVars", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[12] = getImageConstraintVarsMethod;
        pollQueueMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("pollQueue");
      
        METHODS[13] = pollQueueMethod;
        getEJBHomeMethod = (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass).getMethod("getEJBHome");
      
        METHODS[14] = getEJBHomeMethod;
        getHandleMethod = (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass).getMethod("getHandle");
      
        METHODS[15] = getHandleMethod;
        // getEJBContext, and later setEJBContext and setEJBHome, are resolved on the
        // weblogic.ejb.extensions.EJBObject interface.
        getEJBContextMethod = (weblogicEjbObjectClass == null ? (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")) : weblogicEjbObjectClass).getMethod("getEJBContext");
      
        METHODS[16] = getEJBContextMethod;
        createImageMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("createImage", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, packagePKClass == null ? (packagePKClass = loadClass("com.dallenix.zcil.elements.PackagePK")) : packagePKClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[17] = createImageMethod;
        // The primitive boolean parameter is matched with Boolean.TYPE; the wrapper class Boolean
        // would not match a boolean parameter.
        deleteImageMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("deleteImage", new Class[] { activityContextClass == null ? (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")) : activityContextClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, Boolean.TYPE });
      
        METHODS[18] = deleteImageMethod;
        enqAddOsHooksMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqAddOsHooks", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, baseOSDataClass == null ? (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")) : baseOSDataClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[19] = enqAddOsHooksMethod;
        enqAutoDetectMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqAutoDetect", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, defaultOSDataClass == null ? (defaultOSDataClass = loadClass("com.dallenix.zcil.elements.DefaultOSData")) : defaultOSDataClass, machineAssetDataClass == null ? (machineAssetDataClass = loadClass("com.dallenix.zcil.elements.MachineAssetData")) : machineAssetDataClass });
      
        METHODS[20] = enqAutoDetectMethod;
        enqEstSaveMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqEstSave", new Class[] { baseOSDataClass == null ? (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")) : baseOSDataClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[21] = enqEstSaveMethod;
        enqMaintOnRebootMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqMaintOnReboot", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[22] = enqMaintOnRebootMethod;
        enqOSAutoDetectMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqOSAutoDetect", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, defaultOSDataClass == null ? (defaultOSDataClass = loadClass("com.dallenix.zcil.elements.DefaultOSData")) : defaultOSDataClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[23] = enqOSAutoDetectMethod;
        enqSaveMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("enqSave", new Class[] { allocStoragePKClass == null ? (allocStoragePKClass = loadClass("com.dallenix.zcil.elements.AllocStoragePK")) : allocStoragePKClass, machineAssetPKClass == null ? (machineAssetPKClass = loadClass("com.dallenix.zcil.elements.MachineAssetPK")) : machineAssetPKClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, baseOSDataClass == null ? (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")) : baseOSDataClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        METHODS[24] = enqSaveMethod;
        removeMethod = (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass).getMethod("remove");
      
        METHODS[25] = removeMethod;
        setEJBContextMethod = (weblogicEjbObjectClass == null ? (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")) : weblogicEjbObjectClass).getMethod("setEJBContext", new Class[] { ejbContextClass == null ? (ejbContextClass = loadClass("javax.ejb.EJBContext")) : ejbContextClass });
      
        METHODS[26] = setEJBContextMethod;
        setEJBHomeMethod = (weblogicEjbObjectClass == null ? (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")) : weblogicEjbObjectClass).getMethod("setEJBHome", new Class[] { ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass });
      
        METHODS[27] = setEJBHomeMethod;
        setImageMethod = (imageMgrClass == null ? (imageMgrClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgr")) : imageMgrClass).getMethod("setImage", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, packagePKClass == null ? (packagePKClass = loadClass("com.dallenix.zcil.elements.PackagePK")) : packagePKClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
      
        // Slot 28 is the last of 29; METHODS is sized by its field initializer, so a new operation
        // needs an entry in that list as well as a lookup here.
        METHODS[28] = setImageMethod;
        // Set under the lock only after the last lookup, so the fast path never sees a half-filled
        // table.
        initialized = true;
      }
    }
    catch (NoSuchMethodException e)
    {
      // NoSuchMethodError is unchecked, so the constructors and get_weblogic_methods need not
      // declare it; it reaches whoever created the stub or asked for the table.
      throw new NoSuchMethodError(e.toString());
    }
  }
  
  /**
   * Remote call at index 16 with no arguments, so getRequest is the only step before sending and
   * no output stream is used. The reply is read as the WebLogic EJBContext, matching the return
   * type.
   */
  public EJBContext getEJBContext()
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getEJBContextMethod, 16);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        // readObject is given the expected class and can also raise ClassNotFoundException, which
        // is wrapped the same way as an I/O failure.
        return (EJBContext)wrmiInpStream.readObject(weblogicEjbContextClass == null ? (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")) : weblogicEjbContextClass);
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      // getEJBContext declares no checked exception besides RemoteException, so any other checked
      // exception ends here.
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 14 with no arguments; the reply is read against javax.ejb.EJBHome and
   * cast to it.
   */
  public EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getEJBHomeMethod, 14);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        // ejbHomeClass is shared with setEJBHome, which writes its argument against the same
        // class.
        return (EJBHome)wrmiInpStream.readObject(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 15 with no arguments; the reply is read against javax.ejb.Handle and cast
   * to it.
   */
  public Handle getHandle()
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getHandleMethod, 15);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return (Handle)wrmiInpStream.readObject(handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 12: sends imageName and altImageC and reads back a Hashtable, the same
   * reply type pollQueue uses, with ImageStateException passed through.
   */
  public Hashtable getImageConstraintVars(String imageName, String altImageC)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getImageConstraintVarsMethod, 12);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(altImageC);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        // The raw Hashtable carries no element types, so callers cast its keys and values
        // themselves.
        return (Hashtable)wrmiInpStream.readObject(hashtableClass == null ? (hashtableClass = loadClass("java.util.Hashtable")) : hashtableClass);
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 9: the same two String arguments as getImageConstraintVars, but the reply
   * is a single String read with readString.
   */
  public String getImageRequiredHardware(String imageName, String altImageC)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getImageRequiredHardwareMethod, 9);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(altImageC);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return wrmiInpStream.readString();
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 5: sends imageName and imageCategory and reads a PackagePK, the class
   * that createImage and setImage send. Only RemoteException is declared, so any checked exception
   * from the server becomes UnexpectedException.
   */
  public PackagePK getImagesPackage(String imageName, String imageCategory)
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getImagesPackageMethod, 5);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(imageCategory);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return (PackagePK)wrmiInpStream.readObject(packagePKClass == null ? (packagePKClass = loadClass("com.dallenix.zcil.elements.PackagePK")) : packagePKClass);
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 10 taking oldOs and newOs as Strings and returning a String;
   * ImageStateException passes through.
   */
  public String getPackageConfData(String oldOs, String newOs)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getPackageConfDataMethod, 10);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(oldOs);
          wrmiOutStream.writeString(newOs);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return wrmiInpStream.readString();
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 6 with no arguments; the key is read with java.lang.Object as its class
   * and returned without a cast.
   */
  public Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getPrimaryKeyMethod, 6);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return wrmiInpStream.readObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 11: writes the ActivityContext, then jobId, and reads a String. Unlike
   * deleteImage, which also sends an ActivityContext, it declares no ImageStateException, so one
   * raised by the server is wrapped as UnexpectedException.
   */
  public String getStatus(ActivityContext activityContext, String jobId)
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(getStatusMethod, 11);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeObject(activityContext, activityContextClass == null ? (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")) : activityContextClass);
          wrmiOutStream.writeString(jobId);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return wrmiInpStream.readString();
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Gives the Stub side the table of reflected operations, running initMethods first so a caller
   * gets the filled slots and not the nulls the field initializer leaves. The array itself is
   * returned, not a copy, so a write into it changes what every instance reports.
   */
  public Method[] get_weblogic_methods()
  {
    initMethods();
    return METHODS;
  }
  
  /**
   * Returns 4 as a literal rather than reading WEBLOGIC_TEMPLATE_VERSION; the method is final, so
   * subclasses cannot report another value.
   */
  protected final int get_weblogic_template_version()
  {
    return 4;
  }
  
  /**
   * Remote call at index 2 sending imageName and imageCategory and reading a boolean; it declares
   * only RemoteException, so any checked exception from the server comes back as
   * UnexpectedException.
   */
  public boolean imageNameExists(String imageName, String imageCategory)
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(imageNameExistsMethod, 2);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(imageCategory);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return wrmiInpStream.readBoolean();
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 3: the other object is written against javax.ejb.EJBObject and the answer
   * is read with readBoolean, so the comparison is decided by the remote side, not by any local
   * equality test.
   */
  public boolean isIdentical(javax.ejb.EJBObject ejbObject)
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(isIdenticalMethod, 3);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeObject(ejbObject, ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return wrmiInpStream.readBoolean();
      }
      catch (IOException localIOException1)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException1);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 4 with no arguments, reading a String[] through readObject with the array
   * class loaded from its binary name.
   */
  public String[] listImages()
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(listImagesMethod, 4);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        // The cast to String[] only succeeds if the reply really is a String array; otherwise a
        // ClassCastException goes out through the RuntimeException branch.
        return (String[])wrmiInpStream.readObject(stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass);
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 13 with no arguments, reading a Hashtable; it shares hashtableClass with
   * getImageConstraintVars.
   */
  public Hashtable pollQueue()
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(pollQueueMethod, 13);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return (Hashtable)wrmiInpStream.readObject(hashtableClass == null ? (hashtableClass = loadClass("java.util.Hashtable")) : hashtableClass);
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 25 with no arguments and no result; it is the only stub method that
   * declares RemoveException, and that exception is passed through unchanged.
   */
  public void remove()
    throws java.rmi.RemoteException, RemoveException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(removeMethod, 25);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoveException)) {
        throw ((RemoveException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 26: the context is written against javax.ejb.EJBContext, although
   * getEJBContext reads a WebLogic EJBContext back; void result.
   */
  public void setEJBContext(javax.ejb.EJBContext ejbContext)
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(setEJBContextMethod, 26);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeObject(ejbContext, ejbContextClass == null ? (ejbContextClass = loadClass("javax.ejb.EJBContext")) : ejbContextClass);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 27 writing one EJBHome; void result with only RemoteException declared.
   */
  public void setEJBHome(EJBHome ejbHome)
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(setEJBHomeMethod, 27);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeObject(ejbHome, ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Remote call at index 28 with the same four parameters and marshalling as createImage; only the
   * Method and the index differ, so those alone tell the two requests apart.
   */
  public void setImage(String imageName, String imageCategory, PackagePK packageData, String osDist)
    throws java.rmi.RemoteException, ImageStateException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(setImageMethod, 28);
        WRMIOutputStream wrmiOutStream = (WRMIOutputStream)request;
        try
        {
          wrmiOutStream.writeString(imageName);
          wrmiOutStream.writeString(imageCategory);
          wrmiOutStream.writeObject(packageData, packagePKClass == null ? (packagePKClass = loadClass("com.dallenix.zcil.elements.PackagePK")) : packagePKClass);
          wrmiOutStream.writeString(osDist);
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      request.sendReceive();
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof ImageStateException)) {
        throw ((ImageStateException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Wraps a RemoteObjectReference: super(ror) passes it to Stub, and the stub methods then reach
   * it through the inherited ror field.
   */
  public ImageMgrBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException
  {
    super(ror);
    // Runs after super so the shared table is ready before any remote call through this instance.
    initMethods();
  }
  
  /**
   * Remote call at index 0 with no arguments, reading back a boolean; a failed getRequest or
   * sendReceive raises an exception rather than returning false.
   */
  public boolean aliveP()
    throws java.rmi.RemoteException
  {
    Object invErrResult = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(aliveMethod, 0);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream wrmiInpStream = request.sendReceive();
      try
      {
        return wrmiInpStream.readBoolean();
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
    }
    catch (Throwable aSourceEx)
    {
      if ((aSourceEx instanceof Error)) {
        throw ((Error)aSourceEx);
      }
      if ((aSourceEx instanceof RuntimeException)) {
        throw ((RuntimeException)aSourceEx);
      }
      if ((aSourceEx instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)aSourceEx);
      }
      if ((aSourceEx instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)aSourceEx));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)aSourceEx);
    }
  }
  
  /**
   * Resolves a class by name with Class.forName and turns ClassNotFoundException into the
   * unchecked NoClassDefFoundError, keeping only the message, so the inline cache expressions in
   * the stub methods and initMethods can call it without a try block.
   */
  static Class loadClass(String classname)
  {
    try
    {
      return Class.forName(classname);
    }
    catch (ClassNotFoundException cnf)
    {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
