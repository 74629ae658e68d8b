/*
 * Exposes each business method of AllocStorageBean to remote callers by running it inside the
 * container's per-call sequence. That sequence records the caller's transaction, looks up the
 * method's descriptor by signature string, and calls preInvoke to obtain an EJBContext holding the
 * bean instance. It then reads the transaction again, invokes the bean, and passes everything,
 * including any caught Throwable, to postInvoke. Every business wrapper repeats this sequence, so
 * a result reaches the caller only after postInvoke completes. Exceptions escaping postInvoke
 * arrive as RemoteException or as UnexpectedException carrying stack trace text, and create also
 * lets CreateException through.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStorageData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;

import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.PreInvokeException;

/**
 * Implements the remote AllocStorage interface on top of WebLogic's EntityEJBObject, which
 * supplies findMethodInfo, preInvoke, postInvoke, postCreate and remove. Implementing
 * MethodConstants brings that interface's constants into scope.
 */
public class AllocStorageBeanEOImpl extends weblogic.ejb.internal.EntityEJBObject implements AllocStorage, MethodConstants {
   
   /**
    * Home this object is attached to, held as the concrete AllocStorageBeanHomeImpl. Both
    * setEJBHome and the one-argument constructor set it; after the no-argument constructor it
    * stays null until setEJBHome runs.
    */
   private AllocStorageBeanHomeImpl homeImpl;
   
   /**
    * Registers the home with the superclass first and then keeps a typed reference. The cast
    * throws ClassCastException for any home that is not an AllocStorageBeanHomeImpl, and by then
    * super.setEJBHome has already run.
    */
   public void setEJBHome(javax.ejb.EJBHome ejb0) {
   super.setEJBHome(ejb0);
   this.homeImpl = (AllocStorageBeanHomeImpl)ejb0;
}
   
   /**
    * Leaves homeImpl null, so setEJBHome has to be called before anything depends on the typed
    * home.
    */
   public AllocStorageBeanEOImpl () {
      }
   
   /**
    * Registers the home with the superclass and keeps the same typed reference setEJBHome would.
    * The cast fails with ClassCastException if a0 is some other EJBHomeImpl.
    */
   public AllocStorageBeanEOImpl (weblogic.ejb.internal.EJBHomeImpl a0) throws Exception {
      super(a0);
      this.homeImpl = (AllocStorageBeanHomeImpl)a0;
      }
   
   /**
    * Returns the bean's getAllocatedSize result. The steps here are shared by every business
    * wrapper below; they differ only in the descriptor key, the bean call and the starting return
    * value.
    */
   public long getAllocatedSize() throws java.rmi.RemoteException {
      
      // Collects anything thrown between preInvoke and the bean call, so that postInvoke, not this
      // method, decides how a failure surfaces. A null value means the call completed.
      Throwable ex = null;
         
      // Set to 0L because Java needs a definite value at the return statement, which lies outside
      // the try block that assigns it.
      long ret_1 = 0L;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      // transaction active when the call came in
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         // Failing here ends the call before preInvoke, so postInvoke never runs for this
         // invocation. Only the cause's message, not the exception object, is carried into the
         // RemoteException.
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      // Stays null if preInvoke itself throws; postInvoke then receives a null context together
      // with that exception.
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // The descriptor is found by this exact signature string, so it has to match the bean
      // method's name and parameter types. Renaming a business method or changing its parameters
      // means changing this key as well.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getAllocatedSize()");
      
      
      try {
      // Yields the context whose getBean() supplies the instance called below. The second argument
      // is 0 in every business wrapper and 1 only in create.
      ctx_2 = preInvoke( mi_3, 0);
      // Read after preInvoke so that postInvoke gets both the entry transaction and the one
      // current while the bean method runs.
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      // The cast assumes the context holds an AllocStorageBean. A ClassCastException here is
      // caught like any bean failure and handed to postInvoke.
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getAllocatedSize();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      // Reached whether the bean call succeeded or not, because the catch above takes every
      // Throwable; ex tells postInvoke which case applies.
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      // The value read from the bean is returned only if postInvoke completes without throwing.
      return ret_1;
      
      } catch (Exception e) { 
         // A RemoteException from postInvoke passes through unchanged. Any other Exception becomes
         // an UnexpectedException whose message names the bean method and embeds the full stack
         // trace, with the original kept as its cause. An Error from postInvoke is not caught here
         // and propagates as it is.
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getAllocatedSize():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Forwards to the bean's getStoragePasswd under the same transaction bracketing as
    * getAllocatedSize, with the String result starting at null.
    */
   public String getStoragePasswd() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      String ret_1 = null;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // Key for the no-argument getStoragePasswd, which has to match that bean method's signature.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getStoragePasswd()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      // The returned String is passed back unchanged; this wrapper neither inspects nor alters it.
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getStoragePasswd();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getStoragePasswd():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the AllocStorageData object produced by the bean's getData, starting from null;
    * setData below is its counterpart that takes such an object.
    */
   public AllocStorageData getData() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      AllocStorageData ret_1 = null;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getData()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      // Any Throwable from getData, including unchecked ones, is stored in ex rather than thrown
      // straight to the caller.
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getData();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getData():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the bean's getReferenceSize as a long, starting from 0L for the same
    * definite-assignment reason as getAllocatedSize. addReference and removeReference below are
    * the wrappers that take a long argument.
    */
   public long getReferenceSize() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      long ret_1 = 0L;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getReferenceSize()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      // The long is returned as the bean computed it; no bounds or sign checks are made here.
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getReferenceSize();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getReferenceSize():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the bean's getStorageKey String, null until the bean call assigns it.
    */
   public String getStorageKey() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      String ret_1 = null;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // No-argument signature key; a bean overload with parameters would need its own key and
      // wrapper.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getStorageKey()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getStorageKey();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getStorageKey():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the bean's getStorageOpts String under the same preInvoke and postInvoke bracketing.
    */
   public String getStorageOpts() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      String ret_1 = null;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getStorageOpts()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      // A failure from the bean is stored in ex, and whether the caller sees it is left to
      // postInvoke.
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getStorageOpts();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getStorageOpts():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the bean's getStorageUser String, starting at null.
    */
   public String getStorageUser() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      String ret_1 = null;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getStorageUser()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getStorageUser();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getStorageUser():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the bean's getSystemLocation String, starting at null.
    */
   public String getSystemLocation() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      String ret_1 = null;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getSystemLocation()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      // The bean is fetched from the context on each call rather than cached on this object, so
      // each invocation uses whatever instance preInvoke attached.
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getSystemLocation();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getSystemLocation():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the bean's getType int; it starts at 0 because of the definite-assignment rule for
    * the return outside the try.
    */
   public int getType() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      int ret_1 = 0;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getType()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getType();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getType():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * A void wrapper, so there is no result variable. The caller learns of a failure only through
    * an exception raised from postInvoke.
    */
   public void refresh() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // Key for refresh, which the bean implements as an ordinary business method under the same
      // descriptor lookup.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("refresh()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).refresh();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.refresh():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Passes the single AllocStorageData argument to the bean without touching it; null is not
    * rejected here.
    */
   public void setData(com.dallenix.zcil.elements.AllocStorageData a0) throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // The key spells out the fully qualified parameter type, which is how descriptors for
      // methods with parameters are named.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("setData(com.dallenix.zcil.elements.AllocStorageData)");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).setData(a0);
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.setData():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Forwards both arguments to the bean in order; neither the String nor the int is checked here.
    */
   public void setStoragePasswd(java.lang.String a0, int a1) throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // Parameter types in the key are separated by a comma with no space, as in the other keys
      // with more than one parameter.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("setStoragePasswd(java.lang.String,int)");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).setStoragePasswd(a0,a1);
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.setStoragePasswd():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the primary-key object the bean reports. create builds the key registered with the
    * container by copying the bean's id after ejbCreate.
    */
   public com.dallenix.zcil.elements.AllocStoragePK getPK() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      com.dallenix.zcil.elements.AllocStoragePK ret_1 = null;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getPK()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getPK();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getPK():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Returns the bean's getPasswdEncryptType int, starting at 0.
    */
   public int getPasswdEncryptType() throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      int ret_1 = 0;
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("getPasswdEncryptType()");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      // The int from the bean is returned unchanged; no range is enforced in this wrapper.
      ret_1 = ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).getPasswdEncryptType();
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return ret_1;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.getPasswdEncryptType():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Unlike the business wrappers, removal does no transaction capture or exception translation
    * here. The superclass remove receives the ejbRemove descriptor and can throw the
    * RemoteException or RemoveException declared.
    */
   public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
      super.remove(super.findMethodInfo("ejbRemove"));
   }
   
   
   
   /**
    * Forwards the long argument to the bean's addReference under the standard bracketing; a zero
    * or negative value is passed on as is.
    */
   public void addReference(long a0) throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // The key names the primitive long parameter type as Java spells it.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("addReference(long)");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).addReference(a0);
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.addReference():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Forwards the long argument to the bean's removeReference, the counterpart of addReference,
    * with no checks on its value.
    */
   public void removeReference(long a0) throws java.rmi.RemoteException {
      
      Throwable ex = null;
         
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // A key for the long-taking removeReference, kept separate from the no-argument remove,
      // which uses ejbRemove.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("removeReference(long)");
      
      
      try {
      ctx_2 = preInvoke( mi_3, 0);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).removeReference(a0);
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return;
      
      } catch (Exception e) { 
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.removeReference():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   
   
   /**
    * Creates the entity in order: call ejbCreate, build the key from the bean's id, register it
    * via postCreate, then call ejbPostCreate. All of it runs inside the same preInvoke and
    * postInvoke bracket as the business methods.
    */
   public void create(com.dallenix.zcil.elements.AllocStorageData a0, java.lang.String a1, long a2) throws javax.ejb.CreateException, java.rmi.RemoteException {
      
      Throwable ex = null;
         
      javax.transaction.Transaction suspendedTransaction = null;
      javax.transaction.Transaction t2 = null;
      
      try {
         suspendedTransaction = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
                  
      weblogic.ejb.extensions.EJBContext ctx_2 = null;
      
      // Looked up under ejbCreate's signature with all three parameter types, not under create.
      weblogic.ejb.internal.MethodInfo mi_3 = 
         super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.AllocStorageData,java.lang.String,long)");
      
      
      try {
      // The second argument is 1 here, where every business wrapper passes 0.
      ctx_2 = preInvoke( mi_3, 1);
      t2 = weblogic.transaction.utils.TxUtils.getTransaction();
      
      // The key is built inside the inner try and filled from the bean only after ejbCreate, so it
      // holds the id that ejbCreate assigned.
      com.dallenix.zcil.elements.AllocStoragePK pk_5 = null;
      com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean inst_6 = 
         (AllocStorageBean) ctx_2.getBean();
      
      // failures while creating the bean are wrapped for postInvoke
      try {
         // Anything thrown in this block, including a CreateException from ejbCreate, is wrapped
         // in PreInvokeException before the outer catch stores it, so postInvoke sees the wrapper
         // rather than the raw exception.
         pk_5 = new com.dallenix.zcil.elements.AllocStoragePK();
      
         inst_6.ejbCreate(a0,a1,a2);
         
         // Has to follow ejbCreate; copied earlier, the key would carry the id field's value from
         // before creation.
         pk_5.id = inst_6.id;
         
      } catch (Throwable t1) { throw new PreInvokeException(t1); }
      
      // Runs outside the wrapping try, so its failures reach ex unwrapped. It receives the
      // finished key before ejbPostCreate runs on the context's bean.
      postCreate( ctx_2, pk_5, mi_3 );
      
      ((com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean) ctx_2.getBean()).ejbPostCreate(a0,a1,a2);
      
} catch (Throwable t0) { ex = t0; }
      
      try {
      postInvoke(ctx_2, suspendedTransaction, t2, mi_3, ex);
      
      return;
      
      } catch (Exception e) { 
         // CreateException is the one extra checked type passed through for create, matching its
         // throws clause. Anything else except RemoteException is wrapped in UnexpectedException
         // as in the other wrappers.
         if ( e instanceof RemoteException)
            throw (RemoteException)e;
         else if ( e instanceof CreateException)
            throw (CreateException)e;
         else
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBean.create():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace( e ), e);
      }
   }
   
   /**
    * Has an empty body, so calling it has no effect.
    */
   public void         setup() {}
   
   }
