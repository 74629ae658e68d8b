/*
 * Serves as the server-side object through which remote calls reach a NICAssetBean instance, and
 * wraps each bean call in the container's pre- and post-invocation steps. create, getData, getPK
 * and setData share one pattern. Each records the caller's transaction, looks up the MethodInfo by
 * its signature string and calls preInvoke to get a context and bean. It then records the
 * transaction again, calls the bean and keeps any failure in a local, which it hands with both
 * transactions to postInvoke to decide what is thrown. remove delegates wholly to the superclass.
 */
package com.dallenix.services.assetmgr.nic;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.transaction.Transaction;

import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * EJBObject implementation for NICAssetBean.
 */
public class NICAssetBeanEOImpl extends weblogic.ejb.internal.EntityEJBObject implements com.dallenix.services.assetmgr.nic.NICAsset, weblogic.ejb.internal.MethodConstants
{

   /**
    * Set by the constructor that takes a home and by setEJBHome; after the no-argument constructor
    * it stays null until setEJBHome runs.
    */
   private NICAssetBeanHomeImpl beanHome;

   public NICAssetBeanEOImpl() {}

   public NICAssetBeanEOImpl(EJBHomeImpl home) throws Exception
   {
      super(home);
      // The cast throws ClassCastException if the home is not a NICAssetBeanHomeImpl.
      beanHome = (NICAssetBeanHomeImpl)home;
   }

   public void create(com.dallenix.zcil.elements.NICAssetData nicAssetData)
      throws javax.ejb.CreateException, java.rmi.RemoteException
   {

      com.dallenix.services.assetmgr.nic.NICAssetBean bean = null;
      

      Transaction currentTx = null;
      Transaction initialTx = null;

      try
      {
         // Read before preInvoke, so postInvoke gets both this transaction and the one in effect
         // after preInvoke; a failure here is thrown at once as RemoteException, before any
         // container step starts.
         currentTx = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
      Throwable th = null;
      weblogic.ejb.extensions.EJBContext ctx = null;

      MethodInfo mi = super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.NICAssetData)");


      try
      {
   		// Pre-invocation for the create call.
                ctx = preInvoke(mi,1);

          initialTx = TxUtils.getTransaction();

          bean = (com.dallenix.services.assetmgr.nic.NICAssetBean)ctx.getBean();

          // Build the primary key from the bean's fields once ejbCreate has run.



          com.dallenix.zcil.elements.NICAssetPK primaryKey = null;

          try {
              // The key is filled from the bean's fields after ejbCreate runs, because ejbCreate
              // returns null. For example, a holder keyed with assetID 42 and nicID 3 yields a key
              // with assetID 42 and nicID 3.
              primaryKey = new com.dallenix.zcil.elements.NICAssetPK();
              bean.ejbCreate(nicAssetData);
              primaryKey.assetID = bean.assetID;
              primaryKey.nicID = bean.nicID;
          } catch (Throwable th2) {
              // A failure while building the key or in ejbCreate is wrapped as PreInvokeException,
              // which the outer catch stores in th for postInvoke.
              throw new PreInvokeException(th2);
          }

          // postCreate receives the finished key. The bean is then fetched from the context again,
          // so ejbPostCreate runs on whatever instance the context holds after postCreate.
          super.postCreate(ctx,primaryKey,mi);
          bean = (com.dallenix.services.assetmgr.nic.NICAssetBean) ctx.getBean();
          bean.ejbPostCreate(nicAssetData);
         
      }
      catch(Throwable t)
      {
         // Every Throwable from preInvoke onward lands here, so postInvoke runs whenever the first
         // transaction lookup succeeded; postInvoke's outcome, not th, decides whether create
         // throws.
         th = t;
      }

      try
      {
         postInvoke(ctx,currentTx,initialTx,mi,th);
      }
      catch (Exception e)
      {
         // Only Exceptions are sorted here: RemoteException and CreateException pass through
         // unchanged, and anything else is wrapped in UnexpectedException with its stack trace
         // text and the exception as cause. An Error from postInvoke is not caught.
         if( e instanceof RemoteException)
            throw (RemoteException)e;
         else if( e instanceof CreateException)
            throw (CreateException)e;
         else
         {
            throw new UnexpectedException("Unexpected exception in " +
               "com.dallenix.services.assetmgr.nic.NICAssetBean" +
               ".create():" + PlatformConstants.EOL +
               StackTraceUtils.throwable2StackTrace(e), e);
         }
      }

   }

   public com.dallenix.zcil.elements.NICAssetData getData()
      throws java.rmi.RemoteException
   {

      com.dallenix.services.assetmgr.nic.NICAssetBean bean = null;
      

      Transaction currentTx = null;
      Transaction initialTx = null;

      try
      {
         currentTx = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
      Throwable th = null;
      weblogic.ejb.extensions.EJBContext ctx = null;

      MethodInfo mi = super.findMethodInfo("getData()");


      com.dallenix.zcil.elements.NICAssetData callReturn = null;
      try
      {
                ctx = preInvoke(mi,0);

          initialTx = TxUtils.getTransaction();

          bean = (com.dallenix.services.assetmgr.nic.NICAssetBean)ctx.getBean();



          callReturn = bean.getData();


         
      }
      catch(Throwable t)
      {
         th = t;
      }

      try
      {
         postInvoke(ctx,currentTx,initialTx,mi,th);
      }
      catch (Exception e)
      {
         // Only RemoteException passes through as is, since getData declares no CreateException;
         // any other exception becomes UnexpectedException.
         if( e instanceof RemoteException)
            throw (RemoteException)e;
         else
         {
            throw new UnexpectedException("Unexpected exception in " +
               "com.dallenix.services.assetmgr.nic.NICAssetBean" +
               ".getData():" + PlatformConstants.EOL +
               StackTraceUtils.throwable2StackTrace(e), e);
         }
      }
      // callReturn is still null if preInvoke or the bean call failed and postInvoke returned
      // without throwing.
      return callReturn;

   }

   public com.dallenix.zcil.elements.NICAssetPK getPK()
      throws java.rmi.RemoteException
   {

      com.dallenix.services.assetmgr.nic.NICAssetBean bean = null;
      

      Transaction currentTx = null;
      Transaction initialTx = null;

      try
      {
         currentTx = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
      Throwable th = null;
      weblogic.ejb.extensions.EJBContext ctx = null;

      MethodInfo mi = super.findMethodInfo("getPK()");


      com.dallenix.zcil.elements.NICAssetPK callReturn = null;
      try
      {
                ctx = preInvoke(mi,0);

          initialTx = TxUtils.getTransaction();

          bean = (com.dallenix.services.assetmgr.nic.NICAssetBean)ctx.getBean();



          callReturn = bean.getPK();


         
      }
      catch(Throwable t)
      {
         th = t;
      }

      try
      {
         postInvoke(ctx,currentTx,initialTx,mi,th);
      }
      catch (Exception e)
      {
         if( e instanceof RemoteException)
            throw (RemoteException)e;
         else
         {
            throw new UnexpectedException("Unexpected exception in " +
               "com.dallenix.services.assetmgr.nic.NICAssetBean" +
               ".getPK():" + PlatformConstants.EOL +
               StackTraceUtils.throwable2StackTrace(e), e);
         }
      }
      // As in getData, this is null when the call failed but postInvoke did not throw.
      return callReturn;

   }

   public void remove()
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      // Removal skips the transaction bookkeeping the other calls do here; the superclass remove
      // gets the MethodInfo registered under ejbRemove.
      MethodInfo mi = super.findMethodInfo("ejbRemove");
      super.remove(mi);
   }



   public void setData(com.dallenix.zcil.elements.NICAssetData nicAssetData)
      throws java.rmi.RemoteException
   {

      com.dallenix.services.assetmgr.nic.NICAssetBean bean = null;
      

      Transaction currentTx = null;
      Transaction initialTx = null;

      try
      {
         currentTx = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
         throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }
      Throwable th = null;
      weblogic.ejb.extensions.EJBContext ctx = null;

      MethodInfo mi = super.findMethodInfo("setData(com.dallenix.zcil.elements.NICAssetData)");


      
      try
      {
                ctx = preInvoke(mi,0);

          initialTx = TxUtils.getTransaction();

          bean = (com.dallenix.services.assetmgr.nic.NICAssetBean)ctx.getBean();

          // The holder goes straight to the bean's setData, which marks the bean modified and
          // copies every field except the key.
          bean.setData(nicAssetData);

         
      }
      catch(Throwable t)
      {
         th = t;
      }

      try
      {
         postInvoke(ctx,currentTx,initialTx,mi,th);
      }
      catch (Exception e)
      {
         if( e instanceof RemoteException)
            throw (RemoteException)e;
         else
         {
            throw new UnexpectedException("Unexpected exception in " +
               "com.dallenix.services.assetmgr.nic.NICAssetBean" +
               ".setData():" + PlatformConstants.EOL +
               StackTraceUtils.throwable2StackTrace(e), e);
         }
      }

   }



   public void setEJBHome(javax.ejb.EJBHome home)
   {
      super.setEJBHome(home);
      // Keeps beanHome in step with the home held by the superclass; a home of another type throws
      // ClassCastException after the superclass has already stored it.
      beanHome = (NICAssetBeanHomeImpl)home;
   }

   public void setup() {}

}
