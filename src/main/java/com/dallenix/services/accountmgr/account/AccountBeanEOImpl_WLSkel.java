/*
 * Server-side dispatcher for remote calls on an account object. invoke takes a numeric method
 * index, reads any arguments from the request stream in the order they were written, and calls the
 * matching method on the target implementation. It uses the Account methods for business calls and
 * the container's EJBObject methods for identity, key, home, handle, context and removal. Any
 * result is written to the response, which is returned for every handled index. Stream failures
 * become UnmarshalException for arguments and MarshalException for results; an unknown index also
 * raises UnmarshalException.
 */
package com.dallenix.services.accountmgr.account;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;

public final class AccountBeanEOImpl_WLSkel
    extends weblogic.rmi.extensions.Skeleton
{

    private static final boolean debug = false;
    /**
     * Holds the same number that get_weblogic_template_version returns.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * These Class objects are resolved on first use and cached in static fields; each stays null
     * until a case that needs it runs.
     */
    static java.lang.Class ejbObjectClass;
    static java.lang.Class accountDataClass;
    static java.lang.Class accountPKClass;
    static java.lang.Class objectClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class handleClass;
    static java.lang.Class weblogicEJBContextClass;
    static java.lang.Class ejbContextClass;

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, an
     * unchecked error that callers do not have to declare.
     */
    static java.lang.Class classForName(java.lang.String s)
    {
        java.lang.Class obj;
        try
        {
            obj = java.lang.Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return obj;
    }

    public AccountBeanEOImpl_WLSkel()
    {
    }

    protected final int get_weblogic_template_version()
    {
        // Returns the literal 4, the same number as WEBLOGIC_TEMPLATE_VERSION.
        return 4;
    }

    public weblogic.rmi.extensions.OutgoingResponse invoke(weblogic.rmi.extensions.ServerObjectReference reference, int i, weblogic.rmi.extensions.IncomingRequest request, weblogic.rmi.extensions.OutgoingResponse response)
        throws java.lang.Throwable
    {
            // Index to method: 0 isIdentical, 1 setPlan, 2 switchServicePlans, 3 getData, 4 getPK,
            // 5 getPrimaryKey, 6 getEJBHome, 7 getHandle, 8 getEJBContext, 9 getUniqueResourceID,
            // 10 remove, 11 setData, 12 setEJBContext, 13 setEJBHome.
            switch(i)
            {
            default:
                // Any index outside 0 to 13 lands here, with methodInfo(i) included in the
                // message.
                throw new UnmarshalException("Method identifier [" + methodInfo(i) + "] out of range");

            // remove takes no arguments and nothing is written to the response.
            case 10:
                ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).remove();
                break;

            case 0:
                javax.ejb.EJBObject otherObject = null;
                try
                {
                    // The conditional fills the cache on first use, and later calls reuse the
                    // cached Class.
                    otherObject = (javax.ejb.EJBObject)((weblogic.rmi.extensions.WRMIInputStream)request).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                }
                catch(java.io.IOException e)
                {
                    // IOException and ClassNotFoundException during argument reading both end up
                    // as UnmarshalException with the cause kept.
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(java.lang.ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                // Runs outside the try, so an exception from the comparison itself propagates as
                // thrown rather than as UnmarshalException.
                boolean identical = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).isIdentical(otherObject);
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeBoolean(identical);
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 5:
                // Written with Object as the declared class, while case 4 declares AccountPK.
                java.lang.Object primaryKey = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getPrimaryKey();
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 6:
                javax.ejb.EJBHome ejbHome = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getEJBHome();
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(ejbHome, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 7:
                javax.ejb.Handle handle = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getHandle();
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(handle, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 8:
                // Written with the weblogic EJBContext as the declared type, while case 12 reads
                // the standard javax.ejb.EJBContext.
                weblogic.ejb.extensions.EJBContext ejbContext = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getEJBContext();
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(ejbContext, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 12:
                javax.ejb.EJBContext context = null;
                try
                {
                    context = (javax.ejb.EJBContext)((weblogic.rmi.extensions.WRMIInputStream)request).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
                }
                catch(java.io.IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(java.lang.ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).setEJBContext(context);
                break;

            case 13:
                javax.ejb.EJBHome home = null;
                try
                {
                    home = (javax.ejb.EJBHome)((weblogic.rmi.extensions.WRMIInputStream)request).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                }
                catch(java.io.IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(java.lang.ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).setEJBHome(home);
                break;

            case 1:
                int plan = 0;
                try
                {
                    // The int is read as it comes; setPlan decides whether it takes effect now or
                    // is only queued.
                    plan = ((weblogic.rmi.extensions.WRMIInputStream)request).readInt();
                }
                catch(java.io.IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                boolean planApplied = ((Account)reference.getImplementation()).setPlan(plan);
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeBoolean(planApplied);
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 9:
                long uniqueResourceID = ((Account)reference.getImplementation()).getUniqueResourceID();
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeLong(uniqueResourceID);
                }
                catch(java.io.IOException e)
                {
                    // The bean method has already run, so a write failure here reports an error
                    // for a call whose counter already advanced.
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 2:
                boolean switched = ((Account)reference.getImplementation()).switchServicePlans();
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeBoolean(switched);
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 3:
                com.dallenix.zcil.elements.AccountData data = ((Account)reference.getImplementation()).getData();
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(data, accountDataClass != null ? accountDataClass : (accountDataClass = classForName("com.dallenix.zcil.elements.AccountData")));
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 4:
                com.dallenix.zcil.elements.AccountPK pk = ((Account)reference.getImplementation()).getPK();
                try
                {
                    ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(pk, accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK")));
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 11:
                com.dallenix.zcil.elements.AccountData newData = null;
                boolean updateSharedStorage = false;
                try
                {
                    // Arguments are read in declaration order, the object first and then the
                    // boolean; any other order would misread the stream.
                    newData = (com.dallenix.zcil.elements.AccountData)((weblogic.rmi.extensions.WRMIInputStream)request).readObject(accountDataClass != null ? accountDataClass : (accountDataClass = classForName("com.dallenix.zcil.elements.AccountData")));
                    updateSharedStorage = ((weblogic.rmi.extensions.WRMIInputStream)request).readBoolean();
                }
                catch(java.io.IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(java.lang.ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                ((Account)reference.getImplementation()).setData(newData, updateSharedStorage);
                // setData returns nothing, so no result is written.
                break;
            }
        // Returned for every handled index, including those that wrote nothing.
        return response;
    }
}
