/*
 * Server-side EJB object that runs each ImageDesc call on ImageDescBean inside the WebLogic EJB
 * container. Each business method follows one pattern. It records the caller's transaction and
 * looks up the MethodInfo by signature string. preInvoke then supplies a context holding the bean,
 * and the bean method runs. postInvoke is called even when that method threw. What the caller sees
 * depends on postInvoke. A RemoteException it throws passes through unchanged, as does a
 * CreateException in create. Anything else is wrapped in an UnexpectedException that carries the
 * stack trace.
 */
package com.dallenix.services.imagemgr.imagedesc;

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

public class ImageDescBeanEOImpl extends EntityEJBObject implements com.dallenix.services.imagemgr.imagedesc.ImageDesc, MethodConstants {
   /**
    * The home narrowed to its concrete type; it is set by the container-facing constructor and
    * again by setEJBHome.
    */
   private ImageDescBeanHomeImpl homeImpl;

   /**
    * With this constructor homeImpl stays null until setEJBHome is called.
    */
   public ImageDescBeanEOImpl() {
   }

   public ImageDescBeanEOImpl(EJBHomeImpl homeImpl)
               throws Exception {
      super(homeImpl);
      // The cast throws ClassCastException if the home passed in is not an ImageDescBeanHomeImpl.
      this.homeImpl = (ImageDescBeanHomeImpl) homeImpl;
   }

   /**
    * Creates a new entity. ejbCreate fills the bean fields, and the key is built from them.
    * postCreate then receives that key, and finally ejbPostCreate runs with the same three
    * arguments.
    */
   public void create(String nameSpace, String nameKey, String requiredHardware)
               throws CreateException, RemoteException {
      EJBContext ctx = null;
      Transaction lastCallerTx = null;
      Transaction lastInvocationTx = null;
      Throwable retExp = null;
      MethodInfo mi;
      
      try {
         // Taken before preInvoke so that postInvoke receives the caller's transaction as it stood
         // before the call. If this fails, a RemoteException is thrown before any bean is touched
         // and before postInvoke.
         lastCallerTx = TxUtils.getTransaction();
      } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
      }

      // The lookup string is the exact ejbCreate signature with fully qualified parameter types.
      mi = super.findMethodInfo("ejbCreate(java.lang.String,java.lang.String,java.lang.String)");

      try { 
         // create passes 1 as the second argument here, where every other method in this class
         // passes 0.
         ctx = preInvoke(mi,1); 
         // transaction in effect for the bean method, handed on to postInvoke
         lastInvocationTx = TxUtils.getTransaction();
         
         ImageDescBean bean = (ImageDescBean) ctx.getBean(); 

         ImageDescPK key;

         try { 
            // The key fields are copied from the bean after ejbCreate, not from the arguments, so
            // they hold whatever ejbCreate stored. ejbCreate's own null return is ignored.
            key = new ImageDescPK(); 
            bean.ejbCreate(nameSpace,nameKey,requiredHardware);
            key.nameSpace = bean.nameSpace;
            key.nameKey = bean.nameKey;
         } catch (Throwable _th_) {
            // A failure in ejbCreate or in key building is wrapped here, then caught by the outer
            // handler and kept as retExp.
            throw new PreInvokeException( _th_ );
         }
             
         // postCreate runs before ejbPostCreate. If ejbCreate failed, neither runs.
         postCreate(ctx, key, mi);

         ((ImageDescBean) ctx.getBean()).ejbPostCreate(nameSpace,nameKey,requiredHardware); 
      } catch (Throwable _th_) { 
         // Every Throwable, Errors included, is held rather than thrown so that postInvoke still
         // runs. ctx is still null here if preInvoke itself failed.
         retExp = _th_; 
      }

      try { 
         // The exception types listed for create are rethrown as they are. Any other exception
         // becomes an UnexpectedException.
         postInvoke(ctx, lastCallerTx,lastInvocationTx, mi, retExp);
      } catch (Exception ex) { 
         if( ex instanceof RemoteException )
            throw  (RemoteException) ex; 
         if( ex instanceof CreateException )
            throw  (CreateException) ex; 
      
         throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagedesc.ImageDescBean.create():" +  PlatformConstants.EOL +
         StackTraceUtils.throwable2StackTrace(ex), ex); 
      } 
   }

   /**
    * Lowers the bean's reference count inside the container call envelope and returns nothing.
    */
   public void decRef() throws RemoteException {
      EJBContext ctx = null;
      Transaction lastCallerTx = null;
      Transaction lastInvocationTx = null;
      Throwable retExp = null;
      MethodInfo mi;
      
      try {
         lastCallerTx = TxUtils.getTransaction();
      } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
      }

      // Each method looks up its MethodInfo by its own bean-method signature string.
      mi = super.findMethodInfo("decRef()");

      try { 
         ctx = preInvoke(mi,0); 
         // transaction in effect for the bean method, handed on to postInvoke
         lastInvocationTx = TxUtils.getTransaction();
         
         ImageDescBean bean = (ImageDescBean) ctx.getBean(); 
            
         bean.decRef();
      } catch (Throwable _th_) { 
         retExp = _th_; 
      }

      try { 
         postInvoke(ctx, lastCallerTx,lastInvocationTx, mi, retExp);
      } catch (Exception ex) { 
         if( ex instanceof RemoteException )
            throw  (RemoteException) ex; 
      
         throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagedesc.ImageDescBean.decRef():" +  PlatformConstants.EOL +
         StackTraceUtils.throwable2StackTrace(ex), ex); 
      } 
   }

   public com.dallenix.services.imagemgr.imagedesc.ImageDescPK getPK()
               throws RemoteException {
      EJBContext ctx = null;
      Transaction lastCallerTx = null;
      Transaction lastInvocationTx = null;
      Throwable retExp = null;
      MethodInfo mi;
      
      try {
         lastCallerTx = TxUtils.getTransaction();
      } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
      }

      mi = super.findMethodInfo("getPK()");

      // returnValue stays null if the bean call failed. The return is reached only when postInvoke
      // completes without throwing.
      ImageDescPK returnValue = null;

      try { 
         ctx = preInvoke(mi,0); 
         // transaction in effect for the bean method, handed on to postInvoke
         lastInvocationTx = TxUtils.getTransaction();
         
         ImageDescBean bean = (ImageDescBean) ctx.getBean(); 
            
         // The bean builds a fresh key from its nameSpace and nameKey fields.
         returnValue = bean.getPK();
      } catch (Throwable _th_) { 
         retExp = _th_; 
      }

      try { 
         postInvoke(ctx, lastCallerTx,lastInvocationTx, mi, retExp);
         return returnValue; 
      } catch (Exception ex) { 
         if( ex instanceof RemoteException )
            throw  (RemoteException) ex; 
      
         throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagedesc.ImageDescBean.getPK():" +  PlatformConstants.EOL +
         StackTraceUtils.throwable2StackTrace(ex), ex); 
      } 
   }

   /**
    * Returns the bean's required-hardware value after it passes through chkNull, inside the same
    * envelope as getPK.
    */
   public String getRequiredHardware()
               throws RemoteException {
      EJBContext ctx = null;
      Transaction lastCallerTx = null;
      Transaction lastInvocationTx = null;
      Throwable retExp = null;
      MethodInfo mi;
      
      try {
         lastCallerTx = TxUtils.getTransaction();
      } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
      }

      mi = super.findMethodInfo("getRequiredHardware()");

      String returnValue = null;

      try { 
         ctx = preInvoke(mi,0); 
         // transaction in effect for the bean method, handed on to postInvoke
         lastInvocationTx = TxUtils.getTransaction();
         
         ImageDescBean bean = (ImageDescBean) ctx.getBean(); 
            
         returnValue = bean.getRequiredHardware();
      } catch (Throwable _th_) { 
         retExp = _th_; 
      }

      try { 
         postInvoke(ctx, lastCallerTx,lastInvocationTx, mi, retExp);
         return returnValue; 
      } catch (Exception ex) { 
         if( ex instanceof RemoteException )
            throw  (RemoteException) ex; 
      
         throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagedesc.ImageDescBean.getRequiredHardware():" +  PlatformConstants.EOL +
         StackTraceUtils.throwable2StackTrace(ex), ex); 
      } 
   }

   /**
    * Raises the bean's reference count; incRef has no upper bound.
    */
   public void incRef() throws RemoteException {
      EJBContext ctx = null;
      Transaction lastCallerTx = null;
      Transaction lastInvocationTx = null;
      Throwable retExp = null;
      MethodInfo mi;
      
      try {
         lastCallerTx = TxUtils.getTransaction();
      } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
      }

      mi = super.findMethodInfo("incRef()");

      try { 
         ctx = preInvoke(mi,0); 
         // transaction in effect for the bean method, handed on to postInvoke
         lastInvocationTx = TxUtils.getTransaction();
         
         ImageDescBean bean = (ImageDescBean) ctx.getBean(); 
            
         bean.incRef();
      } catch (Throwable _th_) { 
         retExp = _th_; 
      }

      try { 
         postInvoke(ctx, lastCallerTx,lastInvocationTx, mi, retExp);
      } catch (Exception ex) { 
         if( ex instanceof RemoteException )
            throw  (RemoteException) ex; 
      
         throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagedesc.ImageDescBean.incRef():" +  PlatformConstants.EOL +
         StackTraceUtils.throwable2StackTrace(ex), ex); 
      } 
   }

   /**
    * Reports whether the bean's count is exactly 0; returnValue defaults to false if the bean call
    * failed.
    */
   public boolean isZeroRef()
               throws RemoteException {
      EJBContext ctx = null;
      Transaction lastCallerTx = null;
      Transaction lastInvocationTx = null;
      Throwable retExp = null;
      MethodInfo mi;
      
      try {
         lastCallerTx = TxUtils.getTransaction();
      } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
      }

      mi = super.findMethodInfo("isZeroRef()");

      boolean returnValue = false;

      try { 
         ctx = preInvoke(mi,0); 
         // transaction in effect for the bean method, handed on to postInvoke
         lastInvocationTx = TxUtils.getTransaction();
         
         ImageDescBean bean = (ImageDescBean) ctx.getBean(); 
            
         returnValue = bean.isZeroRef();
      } catch (Throwable _th_) { 
         retExp = _th_; 
      }

      try { 
         postInvoke(ctx, lastCallerTx,lastInvocationTx, mi, retExp);
         return returnValue; 
      } catch (Exception ex) { 
         if( ex instanceof RemoteException )
            throw  (RemoteException) ex; 
      
         throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagedesc.ImageDescBean.isZeroRef():" +  PlatformConstants.EOL +
         StackTraceUtils.throwable2StackTrace(ex), ex); 
      } 
   }

   /**
    * Unlike the business methods, remove does no transaction capture here. It passes the
    * MethodInfo looked up by the name ejbRemove to the superclass remove.
    */
   public void remove() throws RemoteException, RemoveException {

      MethodInfo mi = super.findMethodInfo("ejbRemove");

      super.remove(mi);
   }

   /**
    * Keeps homeImpl in step with the superclass home. A home of another type throws
    * ClassCastException after super has already stored it.
    */
   public void setEJBHome(EJBHome eh) {
      super.setEJBHome(eh);
      homeImpl = (ImageDescBeanHomeImpl) eh;

   }

   /**
    * Through the bean, this sets the modified flag along with the new value.
    */
   public void setRequiredHardware(String requiredHardware)
               throws RemoteException {
      EJBContext ctx = null;
      Transaction lastCallerTx = null;
      Transaction lastInvocationTx = null;
      Throwable retExp = null;
      MethodInfo mi;
      
      try {
         lastCallerTx = TxUtils.getTransaction();
      } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
      }

      mi = super.findMethodInfo("setRequiredHardware(java.lang.String)");

      try { 
         ctx = preInvoke(mi,0); 
         // transaction in effect for the bean method, handed on to postInvoke
         lastInvocationTx = TxUtils.getTransaction();
         
         ImageDescBean bean = (ImageDescBean) ctx.getBean(); 
            
         bean.setRequiredHardware(requiredHardware);
      } catch (Throwable _th_) { 
         retExp = _th_; 
      }

      try { 
         postInvoke(ctx, lastCallerTx,lastInvocationTx, mi, retExp);
      } catch (Exception ex) { 
         if( ex instanceof RemoteException )
            throw  (RemoteException) ex; 
      
         throw new UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagedesc.ImageDescBean.setRequiredHardware():" +  PlatformConstants.EOL +
         StackTraceUtils.throwable2StackTrace(ex), ex); 
      } 
   }

   /**
    * Empty; there is no setup work for this object.
    */
   public void setup() {
   }
}
