/*
 * Forwards each DriverDesc remote call to the DriverDescBean instance that the container context
 * supplies, with the call bracketed by preInvoke and postInvoke. Every method but remove follows
 * the same steps: read the caller's transaction, look up the method info by a signature string,
 * call preInvoke, read the transaction now in effect, call the bean, and catch anything thrown
 * into a local variable. Both transactions and any caught throwable then go to postInvoke.
 * Exceptions that postInvoke throws are rethrown when they match a declared type and are otherwise
 * wrapped in UnexpectedException. create also builds the primary key from the bean's id and then
 * runs postCreate and ejbPostCreate in that order.
 */
package com.dallenix.services.drivermgr.driverdesc;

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
Remote object for a driver description.  Each call is passed on to the
bean between the container's preInvoke and postInvoke.
*/
public class DriverDescBeanEOImpl 
    extends    EntityEJBObject
    implements DriverDesc, MethodConstants {
    
    /**
     * Leaves home null until setEJBHome assigns it.
     */
    public DriverDescBeanEOImpl() {
    }

    /**
     * Passes the home to the superclass and also keeps it as the concrete home type. The cast
     * fails with ClassCastException if any other EJBHomeImpl is given.
     */
    public DriverDescBeanEOImpl(EJBHomeImpl home)
        throws Exception {
        super(home);
        this.home = (DriverDescBeanHomeImpl)home;
    }

    /**
     * Typed view of this object's home, assigned by the one-argument constructor and by
     * setEJBHome.
     */
    private DriverDescBeanHomeImpl home;


    /**
     * Creates the bean's persistent state from the data. The key is not returned here; it goes to
     * postCreate.
     */
    public void create (
        com.dallenix.services.drivermgr.driverdesc.DriverDescData _p0) 
        throws CreateException, RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            // Read before preInvoke, so this is the caller's transaction and not one the container
            // may start for the call. It is passed to postInvoke along with beanTX.
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            // A failure here happens before any container work, so no preInvoke/postInvoke pair is
            // left open. Only the message of the cause is kept.
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        // The lookup string names ejbCreate rather than create, and its parameter type must be
        // written exactly as in the bean's signature.
        MethodInfo methodInfo = super.findMethodInfo
        ("ejbCreate(com.dallenix.services.drivermgr.driverdesc.DriverDescData)");
        try {
            // create is the only method that passes 1 to preInvoke; every other method here passes
            // 0.
            ctx = (EJBContext) preInvoke(methodInfo,1);
            // Read after preInvoke, so this is whatever transaction is in effect for the bean
            // call, which may differ from clientTX.
            beanTX = TxUtils.getTransaction();
            DriverDescBean bean =
                (DriverDescBean)ctx.getBean();
            DriverDescPK primaryKey;
            try {
                // Built empty and filled after the call, because the bean's ejbCreate returns null
                // instead of a key.
                primaryKey = new DriverDescPK();

                bean.ejbCreate(
                (com.dallenix.services.drivermgr.driverdesc.DriverDescData)_p0);

               	// The bean's ejbCreate sets bean.id from data.getPK().getID(). For example, data
               	// whose key id is 42 gives bean.id 42 and then primaryKey.id 42.
               	primaryKey.id = bean.id;
                
            } catch (Throwable t) {
              // Any failure from building the key or from ejbCreate is wrapped in
              // PreInvokeException. The outer catch stores it, so postCreate and ejbPostCreate are
              // skipped.
              throw new PreInvokeException(t);
            }
            // postCreate receives the filled key before ejbPostCreate runs. The bean is fetched
            // again from ctx for that second call.
            super.postCreate(ctx,primaryKey,methodInfo );
            ((DriverDescBean)(ctx.getBean())).ejbPostCreate(
                (com.dallenix.services.drivermgr.driverdesc.DriverDescData)_p0);
        } catch (Throwable ta) {
            // Stored instead of rethrown so that postInvoke still runs after a failure in
            // preInvoke, in create or in postCreate.
            throwable = ta;
        }
        try {
            // ctx is still null here if preInvoke itself failed.
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            // RemoteException and CreateException are checked in that order. Every other exception
            // becomes an UnexpectedException.
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            else if (e instanceof CreateException) {
                throw (CreateException)e;
            }
            // The message holds the full stack trace of the exception, and the exception is also
            // kept as the cause.
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.create():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
    }


    /**
     * Returns the bean's descriptive fields, with a null className or arguments given to
     * StringUtils.chkNull.
     */
    public com.dallenix.services.drivermgr.driverdesc.DriverDescData getData() throws RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo methodInfo = super.findMethodInfo("getData()");
        // Stays null if preInvoke or the bean call throws. It is returned whenever postInvoke
        // completes without throwing.
        com.dallenix.services.drivermgr.driverdesc.DriverDescData returnObject = null;
        try {
            // Reads use 0 as preInvoke's second argument, the same as the setters.
            ctx = (EJBContext) preInvoke(methodInfo,0);
            beanTX = TxUtils.getTransaction();
            returnObject =((DriverDescBean)(ctx.getBean()))
                .getData();
        } catch (Throwable ta) {
            throwable = ta;
        }
        try {
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.getData():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
        return returnObject;
    }

    /**
     * Returns the data and the status built together by the bean in one call, inside a single
     * preInvoke/postInvoke pair.
     */
    public com.dallenix.services.drivermgr.driverdesc.DriverDescDataStatus getDataStatus() throws RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo methodInfo = super.findMethodInfo("getDataStatus()");
        com.dallenix.services.drivermgr.driverdesc.DriverDescDataStatus returnObject = null;
        try {
            ctx = (EJBContext) preInvoke(methodInfo,0);
            beanTX = TxUtils.getTransaction();
            returnObject =((DriverDescBean)(ctx.getBean()))
                .getDataStatus();
        } catch (Throwable ta) {
            throwable = ta;
        }
        try {
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.getDataStatus():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
        return returnObject;
    }

    /**
     * Returns a key built from the bean's id field.
     */
    public com.dallenix.services.drivermgr.driverdesc.DriverDescPK getPK() throws RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo methodInfo = super.findMethodInfo("getPK()");
        com.dallenix.services.drivermgr.driverdesc.DriverDescPK returnObject = null;
        try {
            ctx = (EJBContext) preInvoke(methodInfo,0);
            beanTX = TxUtils.getTransaction();
            returnObject =((DriverDescBean)(ctx.getBean()))
                .getPK();
        } catch (Throwable ta) {
            throwable = ta;
        }
        try {
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.getPK():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
        return returnObject;
    }

    /**
     * Returns the bean's status code, status info and the time the status was last set.
     */
    public com.dallenix.services.drivermgr.driverdesc.DriverDescStatus getStatus() throws RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo methodInfo = super.findMethodInfo("getStatus()");
        com.dallenix.services.drivermgr.driverdesc.DriverDescStatus returnObject = null;
        try {
            ctx = (EJBContext) preInvoke(methodInfo,0);
            beanTX = TxUtils.getTransaction();
            returnObject =((DriverDescBean)(ctx.getBean()))
                .getStatus();
        } catch (Throwable ta) {
            throwable = ta;
        }
        try {
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.getStatus():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
        return returnObject;
    }

    /**
     * Unlike the other methods, this one does no transaction capture of its own. It hands the
     * ejbRemove method info to the superclass's remove.
     */
    public void remove()
        throws RemoteException, RemoveException {
        super.remove(super.findMethodInfo("ejbRemove"));
    }

    /**
     * Only the changeable fields are copied into the bean. The key in the data is not applied.
     */
    public void setData(com.dallenix.services.drivermgr.driverdesc.DriverDescData _p0) throws RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        // The parameter type in this string must stay fully qualified to match the method info
        // that findMethodInfo looks up.
        MethodInfo methodInfo = super.findMethodInfo("setData(com.dallenix.services.drivermgr.driverdesc.DriverDescData)");
        try {
            ctx = (EJBContext) preInvoke(methodInfo,0);
            beanTX = TxUtils.getTransaction();
            ((DriverDescBean)(ctx.getBean()))
                .setData(
                (com.dallenix.services.drivermgr.driverdesc.DriverDescData)_p0);
        } catch (Throwable ta) {
            throwable = ta;
        }
        try {
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.setData():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
    }

    /**
     * Sets the superclass's home first, then keeps the same object under its concrete type. The
     * cast fails for any other EJBHome.
     */
    public void setEJBHome(EJBHome _p0) {
        super.setEJBHome(_p0);
        this.home = (DriverDescBeanHomeImpl)_p0;
    }

    /**
     * Performs no setup.
     */
    public void setup() { }

    /**
     * The bean keeps its current statusInfo and resets statusTime to the current time.
     */
    public void setStatus(int _p0) throws RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        // The parameter list in this string is what tells the three setStatus overloads apart.
        MethodInfo methodInfo = super.findMethodInfo("setStatus(int)");
        try {
            ctx = (EJBContext) preInvoke(methodInfo,0);
            beanTX = TxUtils.getTransaction();
            ((DriverDescBean)(ctx.getBean()))
                .setStatus(
                (int)_p0);
        } catch (Throwable ta) {
            throwable = ta;
        }
        try {
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.setStatus():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
    }

    /**
     * The bean stores the given info as it is, null included, and stamps statusTime with the
     * current time.
     */
    public void setStatus(int _p0, java.lang.String _p1) throws RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo methodInfo = super.findMethodInfo("setStatus(int,java.lang.String)");
        try {
            ctx = (EJBContext) preInvoke(methodInfo,0);
            beanTX = TxUtils.getTransaction();
            ((DriverDescBean)(ctx.getBean()))
                .setStatus(
                (int)_p0
                ,(java.lang.String)_p1);
        } catch (Throwable ta) {
            throwable = ta;
        }
        try {
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.setStatus():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
    }

    /**
     * The bean takes only the status code and info from this object. Its key and time are ignored,
     * and statusTime is set to the current time instead.
     */
    public void setStatus(com.dallenix.services.drivermgr.driverdesc.DriverDescStatus _p0) throws RemoteException {
        Throwable throwable = null;
        Transaction clientTX = null;
        Transaction beanTX = null;
        Exception e = null;
        try {
            clientTX = TxUtils.getTransaction();
        } catch (Exception e2) {
            throw new RemoteException("Unable to obtain current transaction: " +
                                      e2.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo methodInfo = super.findMethodInfo("setStatus(com.dallenix.services.drivermgr.driverdesc.DriverDescStatus)");
        try {
            ctx = (EJBContext) preInvoke(methodInfo,0);
            beanTX = TxUtils.getTransaction();
            ((DriverDescBean)(ctx.getBean()))
                .setStatus(
                (com.dallenix.services.drivermgr.driverdesc.DriverDescStatus)_p0);
        } catch (Throwable ta) {
            throwable = ta;
        }
        try {
            postInvoke(ctx,clientTX,beanTX,methodInfo,throwable);
        } catch (Exception tm) {
            e = tm;
            if (e instanceof RemoteException) {
                throw (RemoteException)e;
            }
            throw new UnexpectedException( 
            "Unexpected exception in com.dallenix.services.drivermgr.driverdesc.DriverDescBean.setStatus():" + PlatformConstants.EOL + 
                StackTraceUtils.throwable2StackTrace(e),e);
        }
    }

}
