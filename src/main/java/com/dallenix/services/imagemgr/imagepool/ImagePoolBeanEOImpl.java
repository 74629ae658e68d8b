/*
 * Gives remote callers of the image pool their entry points and routes each call through the
 * container to the ImagePoolBean instance. Every business method follows one sequence: capture the
 * caller's transaction, look up the method's MethodInfo by its signature text, call preInvoke to
 * get the EJBContext holding the bean, invoke the matching bean method, then hand the outcome to
 * postInvoke. A throwable from the bean is not rethrown here directly; it travels to postInvoke as
 * errorState, and only what postInvoke throws reaches the caller. create also runs ejbCreate,
 * registers the key with postCreate and then runs ejbPostCreate.
 */
package com.dallenix.services.imagemgr.imagepool;

import com.dallenix.services.imagemgr.exception.ImageOpException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Object implementation for ImagePoolBean.
 */
public class ImagePoolBeanEOImpl extends EntityEJBObject 
        implements ImagePool, MethodConstants {

  /**
   * Instance of home impl class that created this object.
   */
  private ImagePoolBeanHomeImpl homeImpl;

  /**
   *  Create instance of ImagePool object.
   */
  public ImagePoolBeanEOImpl () {
  }


  /**
   *  Create instance of ImagePool object.
   */
  public ImagePoolBeanEOImpl (EJBHomeImpl homeImpl) throws Exception { 
    super(homeImpl);
    // The home is kept both in the superclass and, cast to ImagePoolBeanHomeImpl, in homeImpl; any
    // other EJBHomeImpl type fails this cast with a ClassCastException after super(homeImpl) has
    // already run.
    this.homeImpl = (ImagePoolBeanHomeImpl)homeImpl;
  }

  /**
   * Entry point for bean method.
   */
  public void abortSaveImage () throws RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      // Captured before preInvoke so that ctx holds the caller's transaction; a failure here
      // throws a RemoteException at once, before any MethodInfo lookup, and postInvoke is never
      // reached.
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    // MethodInfo is looked up by signature text rather than by bare name; create and setUseSize
    // spell out their parameter types in the same form, such as "setUseSize(long)".
    MethodInfo methodInfo = super.findMethodInfo("abortSaveImage()");
    try {
      // If preInvoke throws, e stays null and that null context is what postInvoke receives along
      // with the recorded error.
      e = preInvoke(methodInfo, 0);
      // Read again after preInvoke, so tx is the transaction current once the container has
      // prepared the call, while ctx still holds the caller's; postInvoke gets both.
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // Bean side: decrements pendingImageSaves, releasing the slot a startSaveImage reserved, and
      // marks the use size stale without changing useSize.
      bean.abortSaveImage();
    }
    catch (Throwable t) {
      // Throwable rather than Exception, so Errors raised inside the bean are also routed to
      // postInvoke instead of escaping before it.
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      // A RemoteException from postInvoke passes through as is; any other exception is wrapped in
      // UnexpectedException with its stack trace appended after a platform line separator.
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.abortSaveImage():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

  }

  /**
   * Entry point for bean method.
   */
  public void create (java.lang.String poolKey,long maxSize) throws CreateException,RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    // Looked up under ejbCreate's signature, since this create maps onto the bean's ejbCreate.
    MethodInfo methodInfo = super.findMethodInfo("ejbCreate(java.lang.String,long)");
    try {
      // Every other wrapper passes 0 as the second argument; create passes 1.
      e = preInvoke(methodInfo, 1);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      String beanPK = null;
      try {
        // ejbCreate resets useSize and pendingImageSaves to 0, clears the stale flag and stamps
        // version with CURRENT_VERSION; it returns null, so its result is ignored.
        bean.ejbCreate(poolKey, maxSize);
        // The primary key is read from the field ejbCreate just filled, so create("archive", 500)
        // registers the key "archive".
        beanPK = (java.lang.String) bean.poolKey;
      }
      catch (Throwable ex) {
        // Any failure in ejbCreate becomes a PreInvokeException, which the outer catch records as
        // errorState, so postCreate and ejbPostCreate are skipped for that call.
        throw new PreInvokeException(ex);
      }
      // postCreate runs before ejbPostCreate, and the bean for ejbPostCreate is fetched from the
      // context again rather than reusing the local reference.
      postCreate(e, beanPK, methodInfo);
      ((com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean()).ejbPostCreate(poolKey, maxSize);
    }
    catch (Throwable t) {
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      // CreateException is the only checked type besides RemoteException that create lets through
      // unwrapped.
      if (ex instanceof CreateException)
        throw (CreateException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.create():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

  }

  /**
   * Entry point for bean method.
   */
  public void deletedImage () throws RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    MethodInfo methodInfo = super.findMethodInfo("deletedImage()");
    try {
      e = preInvoke(methodInfo, 0);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // On the bean this only sets useSizeNeedsUpdating; useSize keeps its value until setUseSize
      // supplies a new one.
      bean.deletedImage();
    }
    catch (Throwable t) {
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.deletedImage():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

  }

  /**
   * Entry point for bean method.
   */
  public boolean doesUseSizeNeedUpdating () throws RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    MethodInfo methodInfo = super.findMethodInfo("doesUseSizeNeedUpdating()");
    // If the bean call fails and postInvoke still returns normally, the caller gets this default
    // false.
    boolean __retValue = false;
    try {
      e = preInvoke(methodInfo, 0);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // True after any abort, finish or deletion, and false again after setUseSize or create.
      __retValue = bean.doesUseSizeNeedUpdating();
    }
    catch (Throwable t) {
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.doesUseSizeNeedUpdating():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return __retValue;
  }

  /**
   * Entry point for bean method.
   */
  public int estimatedImageSpace () throws RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    MethodInfo methodInfo = super.findMethodInfo("estimatedImageSpace()");
    // As in doesUseSizeNeedUpdating, a failed bean call that postInvoke lets pass yields this
    // default of 0 images.
    int __retValue = 0;
    try {
      e = preInvoke(methodInfo, 0);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // The bean computes (maxSize - useSize) / image size, minus pending saves, floored at 0:
      // maxSize 1000, useSize 400, image size 100 and 2 pending give 6 - 2 = 4. The image size is
      // parsed from a preference on every call, so a non-numeric value makes Long.parseLong throw
      // and the call fail.
      __retValue = bean.estimatedImageSpace();
    }
    catch (Throwable t) {
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.estimatedImageSpace():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return __retValue;
  }

  /**
   * Entry point for bean method.
   */
  public void finishSaveImage () throws RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    MethodInfo methodInfo = super.findMethodInfo("finishSaveImage()");
    try {
      e = preInvoke(methodInfo, 0);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // Bean side: releases one pending slot and adds one image size to useSize, then flags the
      // figure stale, so later estimates count the image even before setUseSize corrects it.
      bean.finishSaveImage();
    }
    catch (Throwable t) {
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.finishSaveImage():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

  }

  /**
   * Entry point for bean method.
   */
  public java.lang.String getStoragePoolKey () throws RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    MethodInfo methodInfo = super.findMethodInfo("getStoragePoolKey()");
    java.lang.String __retValue = null;
    try {
      e = preInvoke(methodInfo, 0);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // The bean passes poolKey through StringUtils.chkNull before returning it.
      __retValue = bean.getStoragePoolKey();
    }
    catch (Throwable t) {
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.getStoragePoolKey():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return __retValue;
  }

  public void remove ()
    throws RemoteException, RemoveException {
      // remove skips the transaction bookkeeping done in the other wrappers and hands ejbRemove's
      // MethodInfo, looked up by bare name without parentheses, to the superclass.
      super.remove(super.findMethodInfo("ejbRemove"));
  }

  /**
   * Entry point for bean method.
   */
  public void resetPendingSaves () throws RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    MethodInfo methodInfo = super.findMethodInfo("resetPendingSaves()");
    try {
      e = preInvoke(methodInfo, 0);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // Sets pendingImageSaves to 0 without touching useSize, which drops every reservation not
      // yet finished or aborted, so estimatedImageSpace rises accordingly.
      bean.resetPendingSaves();
    }
    catch (Throwable t) {
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.resetPendingSaves():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

  }

  /**
   * Sets the ejb home for this EJBean
   */
  public void setEJBHome(EJBHome home) {
    super.setEJBHome(home);
    // Keeps the typed homeImpl field in step with the home given to the superclass; a home of any
    // other class fails this cast.
    this.homeImpl = (ImagePoolBeanHomeImpl)home;
  }

  /**
   * Entry point for bean method.
   */
  public void setUseSize (long newUseSize) throws RemoteException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    MethodInfo methodInfo = super.findMethodInfo("setUseSize(long)");
    try {
      e = preInvoke(methodInfo, 0);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // The only call that clears useSizeNeedsUpdating after creation; it overwrites useSize with
      // the caller's figure rather than adjusting it.
      bean.setUseSize(newUseSize);
    }
    catch (Throwable t) {
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.setUseSize():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

  }

  /**
   * Entry point for bean method.
   */
  public void startSaveImage () throws RemoteException,ImageOpException {
    com.dallenix.services.imagemgr.imagepool.ImagePoolBean bean = null;
    Transaction ctx = null, tx = null;
    try {
      ctx = TxUtils.getTransaction();
    }
    catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable errorState = null;
    EJBContext e = null;
    MethodInfo methodInfo = super.findMethodInfo("startSaveImage()");
    try {
      e = preInvoke(methodInfo, 0);
      tx = TxUtils.getTransaction();
      bean = (com.dallenix.services.imagemgr.imagepool.ImagePoolBean)e.getBean();
      // Bean side: throws ImageOpException when estimatedImageSpace is 0, e.g. maxSize 1000,
      // useSize 900, image size 100 and 1 pending save give 1 - 1 = 0; otherwise it reserves one
      // slot by incrementing pendingImageSaves.
      bean.startSaveImage();
    }
    catch (Throwable t) {
      // A refusal from the bean is held here and reaches the caller as ImageOpException only if
      // postInvoke rethrows it.
      errorState = t;
    }

    try {
      postInvoke(e, ctx, tx, methodInfo, errorState);
    }
    catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException)ex;
      // The declared ImageOpException passes through unwrapped, so callers can catch the refusal itself
      // rather than an UnexpectedException.
      if (ex instanceof ImageOpException)
        throw (ImageOpException)ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagepool.ImagePoolBean.startSaveImage():" + 
          PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }

  }

  public void setup() {

  }

}
