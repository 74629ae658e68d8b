package com.dallenix.services.assetmgr.machine;

import java.rmi.RemoteException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;

/**
 * Remote object for one MachineAssetDesc entity. Each business method here follows the same
 * bracket: read the caller's transaction, look up the method's info, call preInvoke, call the
 * bean, then always hand the outcome to postInvoke.
 */
public class MachineAssetDescBeanEOImpl  
    extends EntityEJBObject
    implements  MachineAssetDesc, MethodConstants
{
    // A reference to the home so that we can avoid typecasts
    private MachineAssetDescBeanHomeImpl home;

    /**
     * This constructor leaves home null. Only setEJBHome fills it in afterwards.
     */
    public MachineAssetDescBeanEOImpl()
        
    {
        super();
    }

    /**
     * h must be a MachineAssetDescBeanHomeImpl. Otherwise the cast throws ClassCastException after
     * super(h) has already run, and construction fails.
     */
    public MachineAssetDescBeanEOImpl(EJBHomeImpl h)
        throws Exception
    {
        super(h);
        // A typed copy of the same home that super holds, so later use needs no cast.
        this.home = (MachineAssetDescBeanHomeImpl) h;
    }

    /**
     * Intentionally empty; nothing in this class needs setting up beyond the constructors.
     */
    public void setup() {
    }

  /**
   * Forwards beginLaunch to the bean inside the container's invoke bracket and returns the bean's
   * status object.
   */
  public com.dallenix.zcil.elements.MachineAssetStatus  beginLaunch(long param0)
     throws java.rmi.RemoteException
  {
    // Stays null unless the bean call completes. If the bean throws and postInvoke then returns
    // normally, this null is what the caller gets.
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        // Read before preInvoke so it records the caller's own transaction. postInvoke receives
        // this one and the later one so it can tell whether preInvoke started a new one.
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        // Failing here aborts before findMethodInfo and preInvoke, so no context exists and
        // postInvoke is not called. Only the message is carried over; no cause is attached.
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    // The key must match the container's table exactly: the method name and parameter types in
    // parentheses, comma-separated with no spaces, and non-primitive types fully qualified.
    MethodInfo mi = super.findMethodInfo(
        "beginLaunch(long)");
    // Anything thrown in this block is held in t rather than thrown, so postInvoke always runs.
    // That includes a failure of preInvoke itself, a ClassCastException from the bean cast, and
    // Errors.
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).beginLaunch(param0);
    } catch (Throwable t1) {
        // The block stops at the first throwable, so t holds at most one.
        t = t1;
    }

    // postInvoke runs even when preInvoke failed. In that case ctx and endTxn may still be null.
    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        // The return is inside the try, so a ClassCastException from this cast is also turned into
        // an UnexpectedException below.
        return (com.dallenix.zcil.elements.MachineAssetStatus) retVal;
    } catch (Exception e) {
        // Only Exceptions are mapped. An Error from postInvoke propagates to the caller unchanged.
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            // The message carries the full stack trace text, and the original exception is kept as
            // the cause. The method named in the text is the bean's, not this class's.
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.beginLaunch():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Forwards beginSave to the bean in the same bracket as beginLaunch. The key "beginSave(long)"
   * must keep its exact form.
   */
  public com.dallenix.zcil.elements.MachineAssetStatus  beginSave(long param0)
     throws java.rmi.RemoteException
  {
    // null is returned if the bean call fails but postInvoke does not throw.
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "beginSave(long)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).beginSave(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        // Cast inside the try, so a wrong type becomes an UnexpectedException rather than escaping
        // raw.
        return (com.dallenix.zcil.elements.MachineAssetStatus) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.beginSave():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Forwards beginUpdate to the bean. Failures follow the same path as beginLaunch:
   * RemoteException passes through and anything else is wrapped.
   */
  public com.dallenix.zcil.elements.MachineAssetStatus  beginUpdate(long param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "beginUpdate(long)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).beginUpdate(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (com.dallenix.zcil.elements.MachineAssetStatus) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.beginUpdate():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Creates the entity. This is the only method that passes 1 to preInvoke; every other method
   * passes 0. It looks up the bean's ejbCreate signature, not "create". The new key is handed to
   * the container and is not returned.
   */
  public void  create(com.dallenix.zcil.elements.MachineAssetData param0)
     throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "ejbCreate(com.dallenix.zcil.elements.MachineAssetData)");
    // Steps must stay in this order: ejbCreate, then build the key, then postCreate, then
    // ejbPostCreate. ejbPostCreate runs only once the container has been given the key.
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 1);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        MachineAssetDescBean myBean = (MachineAssetDescBean)ctx.getBean();

        // Call the ejbCreate method for the type of bean
        com.dallenix.zcil.elements.MachineAssetPK pk = null;
        // Key construction and ejbCreate share one wrapper, so a failure in either reaches
        // postInvoke as a PreInvokeException. A failure in ejbPostCreate arrives unwrapped, which
        // lets the two phases be told apart.
        try {
            // A failure here is wrapped the same way as an ejbCreate failure.
            pk = new com.dallenix.zcil.elements.MachineAssetPK();
            myBean.ejbCreate(param0);
            // Read after ejbCreate because ejbCreate is what sets ddId on the bean. Only ddId is
            // copied into the key.
            pk.ddId = myBean.ddId;
        } catch (Throwable tt) {
            // Wrap the throwable so we can easily detect it was thrown
            // by ejbCreate later.
            throw new PreInvokeException(tt);
        }

            // Given the key only after ejbCreate has succeeded. If ejbCreate threw, control jumps
            // straight to the outer catch and this call is skipped.
            super.postCreate(ctx, pk, mi);

        ((MachineAssetDescBean)ctx.getBean()).ejbPostCreate(param0);
    } catch (Throwable t1) {
        // Covers preInvoke, the wrapped ejbCreate failure, postCreate and ejbPostCreate alike.
        t = t1;
    }

    // There is nothing to return, so a normal return from postInvoke ends the call even if t was
    // set.
    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else if (e instanceof javax.ejb.CreateException) {
            throw (javax.ejb.CreateException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.create():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's flag for param0. The key is "getBEFlag(long)".
   */
  public boolean  getBEFlag(long param0)
     throws java.rmi.RemoteException
  {
    // false is returned when the bean call failed but postInvoke returned normally. A false result
    // alone does not show that the bean was asked.
    boolean retVal = false;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getBEFlag(long)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getBEFlag(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getBEFlag():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's whole flag word.
   */
  public long  getBEFlags()
     throws java.rmi.RemoteException
  {
    // 0L is returned if the bean call never completes and postInvoke does not throw.
    long retVal = 0L;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getBEFlags()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getBEFlags();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getBEFlags():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's boot key string unchanged. null comes back if the bean failed and
   * postInvoke did not throw.
   */
  public java.lang.String  getBootKey()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getBootKey()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getBootKey();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (java.lang.String) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getBootKey():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's credentials string exactly as the bean supplies it. This wrapper applies no
   * conversion.
   */
  public java.lang.String  getCredentials()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getCredentials()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getCredentials();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (java.lang.String) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getCredentials():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's encryption type as an int. The value 0 is also the fallback if the bean
   * call fails and postInvoke returns normally.
   */
  public int  getCredentialsEncryptionType()
     throws java.rmi.RemoteException
  {
    // Default returned when the bean call does not complete.
    int retVal = 0;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getCredentialsEncryptionType()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getCredentialsEncryptionType();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getCredentialsEncryptionType():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns whatever MachineAssetData object the bean's getData produces.
   */
  public com.dallenix.zcil.elements.MachineAssetData  getData()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getData()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getData();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        // A ClassCastException here is wrapped as an UnexpectedException naming getData.
        return (com.dallenix.zcil.elements.MachineAssetData) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getData():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's EMTP secret key string. The key "getEMTPSecretKey()" must match the bean
   * method exactly.
   */
  public java.lang.String  getEMTPSecretKey()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getEMTPSecretKey()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getEMTPSecretKey();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (java.lang.String) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getEMTPSecretKey():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's machine allocation key string.
   */
  public java.lang.String  getMachAllocKey()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getMachAllocKey()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getMachAllocKey();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (java.lang.String) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getMachAllocKey():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the owning machine's key as the bean reports it. null is returned on a failed call
   * that postInvoke does not turn into an exception.
   */
  public com.dallenix.zcil.elements.MachinePK  getOwner()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getOwner()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getOwner();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (com.dallenix.zcil.elements.MachinePK) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getOwner():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the MachineAssetPK built by the bean's getPK, which is separate from the key this
   * object was created with.
   */
  public com.dallenix.zcil.elements.MachineAssetPK  getPK()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getPK()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getPK();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (com.dallenix.zcil.elements.MachineAssetPK) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getPK():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's RPC status string.
   */
  public java.lang.String  getRpcStatus()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getRpcStatus()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getRpcStatus();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (java.lang.String) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getRpcStatus():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's current status. The lookup key is "getStatus()".
   */
  public com.dallenix.zcil.elements.MachineAssetStatus  getStatus()
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "getStatus()");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).getStatus();
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        return (com.dallenix.zcil.elements.MachineAssetStatus) retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.getStatus():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Removal takes no transaction bracket here; super.remove does all of the work with the
   * ejbRemove info.
   */
  public void  remove()
     throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    // Unlike every other key in this class, "ejbRemove" has no parameter list.
    MethodInfo mi = super.findMethodInfo("ejbRemove");
    super.remove(mi);
  }

  /**
   * Sets one flag on the bean. The lookup key lists both parameter types in order:
   * "setBEFlag(long,boolean)".
   */
  public void  setBEFlag(long param0, boolean param1)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setBEFlag(long,boolean)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setBEFlag(param0, param1);
    } catch (Throwable t1) {
        t = t1;
    }

    // A normal return from postInvoke ends the call, even if the bean threw and t was set.
    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setBEFlag():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Replaces the bean's flag word with param0.
   */
  public void  setBEFlags(long param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setBEFlags(long)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setBEFlags(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setBEFlags():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Passes param0 to the bean's setBootKey unchanged, null included.
   */
  public void  setBootKey(java.lang.String param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setBootKey(java.lang.String)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setBootKey(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setBootKey():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Forwards the constraints string to the bean. This class has no matching getter.
   */
  public void  setConstraints(java.lang.String param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setConstraints(java.lang.String)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setConstraints(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setConstraints():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Sets the credentials and their encryption type in one bean call. The key is
   * "setCredentials(java.lang.String,int)".
   */
  public void  setCredentials(java.lang.String param0, int param1)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setCredentials(java.lang.String,int)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setCredentials(param0, param1);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setCredentials():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Hands param0 to the bean's setData. No copy is made in this class.
   */
  public void  setData(com.dallenix.zcil.elements.MachineAssetData param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setData(com.dallenix.zcil.elements.MachineAssetData)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setData(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setData():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Keeps the typed home in step with the one super holds. eh must be a
   * MachineAssetDescBeanHomeImpl.
   */
  public void setEJBHome(javax.ejb.EJBHome eh) {
    super.setEJBHome(eh);
    // If this cast fails, super already holds eh while home keeps its earlier value.
    this.home = (MachineAssetDescBeanHomeImpl) eh;
  }

  /**
   * Passes the secret key string to the bean. The lookup key must name java.lang.String in full.
   */
  public void  setEMTPSecretKey(java.lang.String param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setEMTPSecretKey(java.lang.String)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setEMTPSecretKey(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setEMTPSecretKey():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Forwards the machine allocation key string to the bean.
   */
  public void  setMachAllocKey(java.lang.String param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setMachAllocKey(java.lang.String)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setMachAllocKey(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setMachAllocKey():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Sets the owning machine's key on the bean.
   */
  public void  setOwner(com.dallenix.zcil.elements.MachinePK param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setOwner(com.dallenix.zcil.elements.MachinePK)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setOwner(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setOwner():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Returns the bean's answer on whether it took param0 as owner. false is also returned when the
   * bean call fails and postInvoke returns normally, so false does not by itself show the owner
   * was already taken.
   */
  public boolean  setOwnerIfFree(com.dallenix.zcil.elements.MachinePK param0)
     throws java.rmi.RemoteException
  {
    // Default result when the bean call does not complete.
    boolean retVal = false;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setOwnerIfFree(com.dallenix.zcil.elements.MachinePK)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        retVal = ((MachineAssetDescBean)ctx.getBean()).setOwnerIfFree(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
        // Reached only if postInvoke did not throw.
        return retVal;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setOwnerIfFree():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Forwards the RPC status string to the bean.
   */
  public void  setRpcStatus(java.lang.String param0)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    MethodInfo mi = super.findMethodInfo(
        "setRpcStatus(java.lang.String)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setRpcStatus(param0);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setRpcStatus():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

  /**
   * Passes all eight arguments to the bean in the same order.
   */
  public void  setSaveStatus(int param0, java.lang.String param1, java.lang.String param2, java.lang.String param3, java.lang.String param4, java.lang.String param5, java.lang.String param6, long param7)
     throws java.rmi.RemoteException
  {
    Object retVal = null;

    // Obtain the current transaction so we can check to see whether it changed.
    javax.transaction.Transaction beginTxn = null, endTxn = null;
    try {
        beginTxn = TxUtils.getTransaction();
    } catch (Exception e) {
        throw new RemoteException(
            "Unable to obtain current transaction: " + e.getMessage());
    }

    Throwable t = null;
    EJBContext ctx = null;
    // The key lists all eight parameter types in declaration order with no spaces. Changing the
    // bean's signature means changing this string to match.
    MethodInfo mi = super.findMethodInfo(
        "setSaveStatus(int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,long)");
    try {
        // Create the EJBContext to use in this transaction.
        ctx = super.preInvoke(mi, 0);
        // Obtain the current transaction after the preInvoke since
        // it likely changed there.
        endTxn = TxUtils.getTransaction();
        // After we're sure we have the right transaction, enlist the bean.
        ((MachineAssetDescBean)ctx.getBean()).setSaveStatus(param0, param1, param2, param3, param4, param5, param6, param7);
    } catch (Throwable t1) {
        t = t1;
    }

    try {
        // The bean is done. Now let the container start postInvoke proc.
        super.postInvoke(ctx, beginTxn, endTxn, mi, t);
    } catch (Exception e) {
        if (e instanceof RemoteException) {
            throw (RemoteException) e;
        } else {
            throw new java.rmi.UnexpectedException(
                "Unexpected exception in " +
                "com.dallenix.services.assetmgr.machine.MachineAssetDescBean.setSaveStatus():" +
                weblogic.utils.PlatformConstants.EOL +
                weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
    } // end catch
  }

}
