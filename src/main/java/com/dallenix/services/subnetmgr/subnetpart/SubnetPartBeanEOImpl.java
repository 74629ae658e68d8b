/*
 * Server-side remote object for SubnetPartBean that wraps each SubnetPart call in a container
 * bracket. Every business wrapper first records the caller's transaction and looks up method
 * metadata by signature text. It then calls preInvoke to get the context holding the bean, reads
 * the transaction again and calls the bean. It catches any Throwable and always hands both
 * transactions and that failure to postInvoke. A RemoteException thrown by postInvoke is passed on
 * unchanged, as is a CreateException from create; anything else is wrapped in UnexpectedException
 * with its stack trace.
 */
package com.dallenix.services.subnetmgr.subnetpart;

public class SubnetPartBeanEOImpl extends weblogic.ejb.internal.EntityEJBObject
    implements com.dallenix.services.subnetmgr.subnetpart.SubnetPart, weblogic.ejb.internal.MethodConstants
{
    /**
     * The home cast to its concrete class. It is set by the one-argument constructor and by
     * setEJBHome; a home of another class fails the cast with ClassCastException.
     */
    private com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl homeImpl;

    public SubnetPartBeanEOImpl()
    {
        super();
    }
    public SubnetPartBeanEOImpl(weblogic.ejb.internal.EJBHomeImpl ehi) throws java.lang.Exception
    {
        super(ehi);

        this.homeImpl = (com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl)ehi;
    }
    /**
     * Runs ejbCreate and then ejbPostCreate on the bean inside one preInvoke/postInvoke bracket.
     * Unlike the other wrappers, it passes 1 rather than 0 to preInvoke.
     */
    public void create(String subnetPartDesc,com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK descPK)
        throws javax.ejb.CreateException,java.rmi.RemoteException
    {
        // Transaction current when the call arrived, taken before preInvoke so postInvoke receives
        // both this and the one seen afterwards.
        javax.transaction.Transaction tx = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch(java.lang.Exception txEx) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + txEx.getMessage());
        }
        java.lang.Throwable __ret = null;
        weblogic.ejb.extensions.EJBContext ejbContext = null;
        javax.transaction.Transaction __tx = null;

        // Metadata is keyed by the bean method's signature text, so changing ejbCreate's
        // parameters means changing this string too.
        weblogic.ejb.internal.MethodInfo mi = super.findMethodInfo("ejbCreate(java.lang.String,com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK)");
        try {
            ejbContext = (weblogic.ejb.extensions.EJBContext)preInvoke(mi, 1);
            // Read after preInvoke returns, so this is whatever transaction is current at that
            // point.
            __tx = weblogic.transaction.utils.TxUtils.getTransaction();

            com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean serverBean = (com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean) ejbContext.getBean();
            Object ret = null;
            try {
                // ejbCreate returns null, so the key is built here from the description the bean
                // stored. For example, desc lan-a gives a key whose subnetPartDesc is lan-a.
                com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK p = new com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK();

                serverBean.ejbCreate((subnetPartDesc),(descPK));
                p.subnetPartDesc = serverBean.subnetPartDesc;

                ret = p;
            } catch (java.lang.Throwable tex) {
                // A failure in ejbCreate is wrapped in PreInvokeException and then caught below
                // into __ret, so postCreate and ejbPostCreate are skipped.
                throw new weblogic.ejb.internal.PreInvokeException(tex);
            }
            // postCreate receives the new key. The bean is then read again from the context, so
            // ejbPostCreate runs on whatever instance the context holds after postCreate.
            postCreate(ejbContext, ret, mi);
            serverBean = (com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean) ejbContext.getBean();
            serverBean.ejbPostCreate((subnetPartDesc),(descPK));

        } catch (Throwable t) {
            // Any failure, Errors included, is held rather than thrown so that postInvoke still
            // runs.
            __ret = t;
        }
        try {
            postInvoke(ejbContext, tx, __tx, mi, __ret);
        } catch (java.lang.Exception ex) {
            // RemoteException and CreateException pass through unchanged because create declares
            // them. Any other Exception becomes an UnexpectedException carrying the class name and
            // full stack trace in its message.
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) ex;
            } else if (ex instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) ex;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean.create():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }

    }
    /**
     * Same bracket as create, with preInvoke flag 0, around the bean's getPK. The key comes back
     * once postInvoke returns normally.
     */
    public com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK getPK()
        throws java.rmi.RemoteException
    {
        javax.transaction.Transaction tx = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch(java.lang.Exception txEx) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + txEx.getMessage());
        }
        java.lang.Throwable __ret = null;
        weblogic.ejb.extensions.EJBContext ejbContext = null;
        javax.transaction.Transaction __tx = null;

        weblogic.ejb.internal.MethodInfo mi = super.findMethodInfo("getPK()");
        com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK retVal = null;

        try {
            ejbContext = (weblogic.ejb.extensions.EJBContext)preInvoke(mi, 0);
            __tx = weblogic.transaction.utils.TxUtils.getTransaction();

            com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean serverBean = (com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean) ejbContext.getBean();
            retVal = serverBean.getPK();

        } catch (Throwable t) {
            __ret = t;
        }
        try {
            postInvoke(ejbContext, tx, __tx, mi, __ret);
            return (retVal);
        } catch (java.lang.Exception ex) {
            // Only RemoteException is declared here, so every other Exception from postInvoke is
            // wrapped in UnexpectedException.
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) ex;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean.getPK():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }

    }
    /**
     * Returns the new SubnetDescPK that the bean builds from its domain and id, through the same
     * bracket as getPK.
     */
    public com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK getSubnetDescPK()
        throws java.rmi.RemoteException
    {
        javax.transaction.Transaction tx = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch(java.lang.Exception txEx) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + txEx.getMessage());
        }
        java.lang.Throwable __ret = null;
        weblogic.ejb.extensions.EJBContext ejbContext = null;
        javax.transaction.Transaction __tx = null;

        weblogic.ejb.internal.MethodInfo mi = super.findMethodInfo("getSubnetDescPK()");
        com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK retVal = null;

        try {
            ejbContext = (weblogic.ejb.extensions.EJBContext)preInvoke(mi, 0);
            __tx = weblogic.transaction.utils.TxUtils.getTransaction();

            com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean serverBean = (com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean) ejbContext.getBean();
            retVal = serverBean.getSubnetDescPK();

        } catch (Throwable t) {
            __ret = t;
        }
        try {
            postInvoke(ejbContext, tx, __tx, mi, __ret);
            return (retVal);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) ex;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean.getSubnetDescPK():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }

    }
    /**
     * Removal goes through the superclass with the ejbRemove metadata instead of the bracket used
     * by the business methods.
     */
    public void remove()
        throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
        super.remove(super.findMethodInfo("ejbRemove"));
    }
    /**
     * Keeps the superclass's home and the typed homeImpl in step. A home that is not a
     * SubnetPartBeanHomeImpl throws ClassCastException after the superclass has already stored it.
     */
    public void setEJBHome(javax.ejb.EJBHome home)
    {
        super.setEJBHome(home);
        this.homeImpl = (com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl)home;
    }
    /**
     * Replaces the bean's subnet domain and id inside the bracket. A null descPK makes the bean
     * throw NullPointerException, which is held in __ret and handed to postInvoke.
     */
    public void setSubnetDescPK(com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK descPK)
        throws java.rmi.RemoteException
    {
        javax.transaction.Transaction tx = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch(java.lang.Exception txEx) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + txEx.getMessage());
        }
        java.lang.Throwable __ret = null;
        weblogic.ejb.extensions.EJBContext ejbContext = null;
        javax.transaction.Transaction __tx = null;

        weblogic.ejb.internal.MethodInfo mi = super.findMethodInfo("setSubnetDescPK(com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK)");
        try {
            ejbContext = (weblogic.ejb.extensions.EJBContext)preInvoke(mi, 0);

            __tx = weblogic.transaction.utils.TxUtils.getTransaction();

            com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean serverBean = (com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean) ejbContext.getBean();

            serverBean.setSubnetDescPK((descPK));
        } catch (Throwable t) {
            __ret = t;
        }
        try {
            postInvoke(ejbContext, tx, __tx, mi, __ret);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) ex;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean.setSubnetDescPK():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }

    }
    public void setup()
    {
    }
    /**
     * Returns the bean's semicolon-separated field summary through the same bracket as the other
     * business wrappers.
     */
    public String toDescString()
        throws java.rmi.RemoteException
    {
        javax.transaction.Transaction tx = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch(java.lang.Exception txEx) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + txEx.getMessage());
        }
        java.lang.Throwable __ret = null;
        weblogic.ejb.extensions.EJBContext ejbContext = null;
        javax.transaction.Transaction __tx = null;

        weblogic.ejb.internal.MethodInfo mi = super.findMethodInfo("toDescString()");
        String retVal = null;

        try {
            ejbContext = (weblogic.ejb.extensions.EJBContext)preInvoke(mi, 0);
            __tx = weblogic.transaction.utils.TxUtils.getTransaction();

            com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean serverBean = (com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean) ejbContext.getBean();
            retVal = serverBean.toDescString();

        } catch (Throwable t) {
            __ret = t;
        }
        try {
            postInvoke(ejbContext, tx, __tx, mi, __ret);
            return (retVal);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) ex;
            } else {
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.subnetpart.SubnetPartBean.toDescString():" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }


}
