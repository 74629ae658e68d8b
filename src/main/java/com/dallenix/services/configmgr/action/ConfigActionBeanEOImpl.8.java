package com.dallenix.services.configmgr.action;

import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Remote object class of the config action session bean. Each method wraps its call to the
 * bean in the container's invoke and transaction handling.
 */
public class ConfigActionBeanEOImpl extends StatelessEJBObject implements ConfigAction, MethodConstants
{
   /**
    * Runs isImageNameUsed on a pooled bean inside the container's invoke and transaction handling.
    * The caller's transaction is captured first, then the bean is invoked, then postInvoke runs
    * whether or not the bean threw.
    */
   public boolean isImageNameUsed(com.dallenix.zcil.elements.LabPK lpk,java.lang.String image) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         // This is thrown before preInvoke, so nothing has been set up that postInvoke would need
         // to finish. Only the cause's message is kept, not the cause itself.
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // The key must match the declared signature exactly: method name, fully qualified parameter
      // types, commas and no spaces. If a parameter type changes and this string does not, the
      // lookup no longer matches.
      MethodInfo mi = super.findMethodInfo("isImageNameUsed(com.dallenix.zcil.elements.LabPK,java.lang.String)");

      // Stays false unless the bean call returns normally. It reaches the caller only when
      // postInvoke does not throw.
      boolean retVal = false;

      try
      {
         ctx = super.preInvoke(mi, 0);

         // Read again after preInvoke rather than reusing caller_tx, because preInvoke may change
         // the thread's transaction. postInvoke receives both values, so the caller's transaction
         // and the one the bean ran under can differ.
         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         retVal = bean.isImageNameUsed(lpk,image);
      } 
      catch (Throwable t)
      {
         // Every Throwable is held here rather than thrown, including Errors and the bean's own
         // ServiceException, so postInvoke always runs. If preInvoke itself failed, ctx is still
         // null when it is passed on.
         ivet = t;
      }
      try
      {
         // postInvoke decides how the call ends. It is given the held throwable, and a bean
         // exception can only reach the caller by being thrown from here.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Only Exceptions are caught, so an Error from postInvoke passes through unchanged.
         // RemoteException and ServiceException keep their type because the interface declares
         // them. Anything else is wrapped in UnexpectedException, with the full stack trace text
         // in the message and the original kept as cause.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.isImageNameUsed():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

      return retVal;
   }

   /**
    * Same wrapping as isImageNameUsed, keyed by the ImagePK signature. The result is false
    * whenever the bean call does not complete.
    */
   public boolean isImageUsed(com.dallenix.zcil.elements.ImagePK ipk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         // A failed transaction lookup ends the call before the bean is touched.
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("isImageUsed(com.dallenix.zcil.elements.ImagePK)");

      boolean retVal = false;

      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         retVal = bean.isImageUsed(ipk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.isImageUsed():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

      return retVal;
   }

   /**
    * Same wrapping as isImageNameUsed, keyed by the MachinePK signature. The result is false
    * whenever the bean call does not complete.
    */
   public boolean isMachineUplink(com.dallenix.zcil.elements.MachinePK mpk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("isMachineUplink(com.dallenix.zcil.elements.MachinePK)");

      boolean retVal = false;

      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         retVal = bean.isMachineUplink(mpk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.isMachineUplink():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

      return retVal;
   }

   /**
    * Void variant of the same wrapping. The caller sees either a normal return or an exception
    * from the transaction lookup or from postInvoke.
    */
   public void modifyMachineNIC(com.dallenix.zcil.elements.MachineNICData data) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("modifyMachineNIC(com.dallenix.zcil.elements.MachineNICData)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.modifyMachineNIC(data);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.modifyMachineNIC():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Uses the "ejbRemove" key instead of a method signature and hands it to super.remove. There is
    * no preInvoke/postInvoke pair or transaction capture in this method.
    */
   public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      MethodInfo mi = super.findMethodInfo("ejbRemove");

      super.remove(mi);

   }

   /**
    * Void wrapper for removeImage. All four arguments go to the bean in the same order, and the
    * lookup key below lists their types in that order.
    */
   public void removeImage(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.ImagePK ipk,java.lang.String imagePath,java.lang.String imageAdminName) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("removeImage(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImagePK,java.lang.String,java.lang.String)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.removeImage(context,ipk,imagePath,imageAdminName);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeImage():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Void wrapper for removeLab. The ActivityContext is passed through to the bean as given.
    */
   public void removeLab(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.LabPK lpk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("removeLab(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabPK)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.removeLab(context,lpk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeLab():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Void wrapper for removeLabUser, keyed by the ActivityContext and LabUserPK signature.
    */
   public void removeLabUser(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.LabUserPK labUserPK) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("removeLabUser(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabUserPK)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.removeLabUser(context,labUserPK);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeLabUser():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Void wrapper for removeMachine, keyed by the ActivityContext and MachinePK signature.
    */
   public void removeMachine(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.MachinePK mpk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("removeMachine(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.removeMachine(context,mpk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeMachine():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Void wrapper for removeMachineNIC, keyed by the ActivityContext and MachineNICPK signature.
    */
   public void removeMachineNIC(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.MachineNICPK nicpk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("removeMachineNIC(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineNICPK)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.removeMachineNIC(context,nicpk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeMachineNIC():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Void wrapper for removeSubnet, keyed by the ActivityContext and SubnetPK signature.
    */
   public void removeSubnet(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.SubnetPK spk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("removeSubnet(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetPK)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.removeSubnet(context,spk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeSubnet():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Void wrapper for removeUsersLabUsers, keyed by the ActivityContext and UserPK signature.
    */
   public void removeUsersLabUsers(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.UserPK upk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("removeUsersLabUsers(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.UserPK)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.removeUsersLabUsers(context,upk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeUsersLabUsers():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Void wrapper for setDDTPSig. The name stands as in the interface, and the key below must
    * spell it the same way.
    */
   public void setDDTPSig(com.dallenix.zcil.elements.MachinePK mpk,java.lang.String ddtpSig) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("setDDTPSig(com.dallenix.zcil.elements.MachinePK,java.lang.String)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.setDDTPSig(mpk,ddtpSig);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.setDDTPSig():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   public void setEJBHome(javax.ejb.EJBHome home)
   {
      super.setEJBHome(home);
      // The home must be a ConfigActionBeanHomeImpl, or this cast throws ClassCastException after
      // super.setEJBHome has already run.
      this.dg = (ConfigActionBeanHomeImpl) home;
   }

   /**
    * Void wrapper for setImageConstraints, keyed by the ImagePK and String signature.
    */
   public void setImageConstraints(com.dallenix.zcil.elements.ImagePK ipk,java.lang.String imageConstraintsDefinitionId) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      Transaction tx = null;

      Transaction caller_tx = null;

      try
      {
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      MethodInfo mi = super.findMethodInfo("setImageConstraints(com.dallenix.zcil.elements.ImagePK,java.lang.String)");


      try
      {
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         bean.setImageConstraints(ipk,imageConstraintsDefinitionId);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.setImageConstraints():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Assigned only in setEJBHome.
    */
   private ConfigActionBeanHomeImpl dg;
}
