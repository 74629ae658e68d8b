/*
 * Passes each UserAction business call through the WebLogic stateless EJB container to a
 * UserActionBean instance, wrapping the call in the container's pre-invoke and post-invoke steps.
 * Every business method follows the same order: read the caller's transaction, find the MethodInfo
 * by an exact signature string, call preInvoke to get the EJBContext that holds the bean, read the
 * transaction again, call the bean, then hand both transactions and any throwable to postInvoke.
 * Throwables from preInvoke or the bean are held rather than thrown, so postInvoke runs whether or
 * not the call failed. Exceptions leaving postInvoke reach the caller unchanged when they are a
 * RemoteException or ServiceException, and as an UnexpectedException carrying the full stack trace
 * otherwise. remove and setEJBHome delegate to the superclass, and setEJBHome also keeps the typed
 * home reference current.
 */
package com.dallenix.services.usermgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBObject;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * EO-Implementation (EOI) of UserActionBean.
 */
public class UserActionBeanEOImpl extends StatelessEJBObject
    implements UserAction, MethodConstants
{
    /**
     * Typed reference to the home this object belongs to. The constructor that takes a home sets
     * it, and so does setEJBHome; after the no-argument constructor it stays null until setEJBHome
     * runs.
     */
    private UserActionBeanHomeImpl home;

    /**
     * An instance built this way has neither a superclass home nor a typed home until setEJBHome
     * supplies one.
     */
    public UserActionBeanEOImpl()
    {
    }

    /**
     * Declared to throw Exception because it must propagate whatever the superclass constructor
     * throws, as well as the cast failure below.
     */
    public UserActionBeanEOImpl(EJBHomeImpl h)
        throws Exception
    {
        // The superclass receives the untyped home first. The cast on the next line throws
        // ClassCastException for any other EJBHomeImpl subtype, so construction fails unless h is
        // a UserActionBeanHomeImpl.
        super(h);
        home = (UserActionBeanHomeImpl)h;
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#convertAllPasswords()
	 */
    public void convertAllPasswords()
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		// Captures the transaction on the calling thread before the container touches it. This
		// snapshot is later passed to postInvoke as the principal transaction, so it can be told
		// apart from the one the bean ran under.
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			// A failure here aborts before the method lookup and before preInvoke, so postInvoke
			// is not called at all. Only the cause's message is kept; the cause object and its
			// stack trace are dropped.
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	// Holds whatever preInvoke or the bean call throws. It stays null on success and is handed
    	// to postInvoke instead of being thrown here.
    	Throwable ex = null;
        EJBContext myContext = null;
        // This is the exact lookup key for the method's container metadata. It must match the bean
        // method's name and its fully qualified parameter types, comma-separated with no spaces,
        // so renaming or re-typing the interface method means changing this string too.
        String methodSignature = "convertAllPasswords()";
        MethodInfo info = super.findMethodInfo(methodSignature);

        // preInvoke and the bean call share one try block so that any failure, including an Error,
        // lands in ex. If preInvoke itself fails, myContext stays null and postInvoke still
        // receives that null.
        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

       ((UserActionBean)myContext.getBean()).convertAllPasswords();	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        // postInvoke always runs after the first try block. It gets the caller's transaction, the
        // transaction seen after preInvoke, and the captured throwable. Nothing below rethrows ex,
        // so the bean's exception reaches the caller only if postInvoke throws it.
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            // The two checked exceptions that UserAction declares pass through unchanged, and any
            // other Exception from postInvoke is wrapped. An Error thrown by postInvoke is not
            // caught by this clause and propagates as is.
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            // The message joins the qualified bean method name with the full stack trace,
            // separated by the platform line terminator, and keeps pex as the cause. For example,
            // an IllegalStateException from postInvoke reaches the caller as "Unexpected exception
            // in com.dallenix.services.usermgr.action.UserActionBean.convertAllPasswords():", then
            // a new line, then that exception's trace.
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.convertAllPasswords():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#createUser(com.dallenix.services.util.ActivityContext, com.dallenix.zcil.elements.UserData, java.lang.String)
	 */
    public UserPK createUser(ActivityContext activityContext, UserData userData, String password)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		// Reading the transaction first, before the signature lookup, means a transaction failure
		// is reported as RemoteException even when the method metadata would have been found.
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // The key lists the three parameter types in declaration order (ActivityContext, UserData,
        // String), with no space after the commas.
        String methodSignature = "createUser(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.UserData,java.lang.String)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        // Starts null and is replaced only when the bean call returns. If preInvoke or the bean
        // throws and postInvoke then returns normally, the caller receives null instead of a
        // UserPK.
        UserPK retVal=null;

        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

            retVal = ((UserActionBean)myContext.getBean()).createUser(activityContext, userData, password);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        // Runs after the bean has produced retVal, so any post-call work the container does
        // finishes before the new key is returned.
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            // The message names the method with empty parentheses, unlike the full parameter list
            // used as the lookup key.
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.createUser():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
        // Reached only when postInvoke completes without throwing. The value is the bean's own
        // return object, passed back as is.
        return retVal;
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#getAccountsUsersData(com.dallenix.zcil.elements.AccountPK)
	 */
    public UserData[] getAccountsUsersData(AccountPK accountPK)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // A single-parameter key. The account key type is AccountPK here, whereas
        // removeUsersInAccount takes a String account id.
        String methodSignature = "getAccountsUsersData(com.dallenix.zcil.elements.AccountPK)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        // Stays null unless the bean call completes. The array comes from the bean untouched, so
        // its length and ordering are whatever the bean produced.
        UserData[] retVal=null;

        // accountPK is passed to the bean without any check here, so a null or unknown key is
        // handled, if at all, by the bean or by postInvoke.
        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

            retVal = ((UserActionBean)myContext.getBean()).getAccountsUsersData(accountPK);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            // Wraps only exceptions that come out of postInvoke. An exception from the bean
            // appears here only if postInvoke throws it again.
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.getAccountsUsersData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
        // Returned after postInvoke. A successful call with an empty result returns whatever the
        // bean gave, which may be an empty array or null.
        return retVal;
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#getAllUsersData()
	 */
    public UserData[] getAllUsersData()
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // A method with no parameters uses its name followed by empty parentheses as the key.
        String methodSignature = "getAllUsersData()";
        MethodInfo info = super.findMethodInfo(methodSignature);

        // Like the other array results, this stays null when the bean call did not complete and
        // postInvoke did not throw.
        UserData[] retVal=null;

        // The bean instance comes from myContext on each call, so no bean reference is cached on
        // this object between calls.
        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

            retVal = ((UserActionBean)myContext.getBean()).getAllUsersData();	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.getAllUsersData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
        // The result is returned without being copied or filtered.
        return retVal;
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#getUserData(com.dallenix.zcil.elements.UserPK)
	 */
    public UserData getUserData(UserPK userPK)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        String methodSignature = "getUserData(com.dallenix.zcil.elements.UserPK)";
        // This key must exist in the container metadata, because every call looks it up before
        // preInvoke.
        MethodInfo info = super.findMethodInfo(methodSignature);

        // null here comes from one of two cases: the bean returned null for this userPK, or the
        // call failed and postInvoke returned without throwing.
        UserData retVal=null;

        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

            retVal = ((UserActionBean)myContext.getBean()).getUserData(userPK);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            // Example: if the bean throws a ServiceException and postInvoke throws it again, the
            // check two lines above lets it through unwrapped. If postInvoke throws a
            // NullPointerException instead, the caller sees an UnexpectedException whose message
            // begins with the getUserData name.
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.getUserData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
        return retVal;
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#getUserPrefsData(com.dallenix.zcil.elements.UserPrefsPK)
	 */
    public UserPrefsData getUserPrefsData(UserPrefsPK userPrefsPK)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        String methodSignature = "getUserPrefsData(com.dallenix.zcil.elements.UserPrefsPK)";
        // Preferences are looked up by their own key type, UserPrefsPK, not by UserPK.
        MethodInfo info = super.findMethodInfo(methodSignature);

        // Stays null unless the bean returns, the same rule the other object-returning methods
        // follow.
        UserPrefsData retVal=null;

        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

            retVal = ((UserActionBean)myContext.getBean()).getUserPrefsData(userPrefsPK);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            // The message names getUserPrefsData, so a stack trace in the log ties the failure to
            // this entry point.
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.getUserPrefsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
        return retVal;
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#isPasswordEqual(com.dallenix.zcil.elements.UserPK, java.lang.String)
	 */
    public boolean isPasswordEqual(UserPK userPK, String password)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // The key has two parameters, the user key and the plain password String, in that order.
        String methodSignature = "isPasswordEqual(com.dallenix.zcil.elements.UserPK,java.lang.String)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        // A primitive default. If the bean call fails and postInvoke returns normally, the caller
        // gets false, the same value a failed comparison yields.
        boolean retVal=false;

        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

            retVal = ((UserActionBean)myContext.getBean()).isPasswordEqual(userPK, password);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        // The boolean is already set before post-invoke runs. A postInvoke exception still
        // prevents it from being returned.
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.isPasswordEqual():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
        return retVal;
    }

    /**
     * Removal uses the metadata registered under the plain name "ejbRemove" instead of a
     * parameterized signature.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        MethodInfo info = super.findMethodInfo("ejbRemove");

        // No transaction snapshots are taken and no exceptions are mapped here, so RemoteException
        // and RemoveException from the superclass reach the caller directly.
        super.remove(info);
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#removeUser(com.dallenix.services.util.ActivityContext, com.dallenix.zcil.elements.UserPK)
	 */
    public void removeUser(ActivityContext activityContext, UserPK userPK)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // The ActivityContext comes first in this key, matching the order of the other mutating
        // methods that take one.
        String methodSignature = "removeUser(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.UserPK)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        // activityContext and userPK are passed to the bean unchanged. This object keeps no record
        // of which user was removed.
        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

       ((UserActionBean)myContext.getBean()).removeUser(activityContext, userPK);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            // Any non-declared exception from postInvoke becomes an UnexpectedException, so
            // callers only ever see RemoteException or ServiceException, apart from Errors.
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.removeUser():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#removeUsersInAccount(com.dallenix.services.util.ActivityContext, java.lang.String)
	 */
    public void removeUsersInAccount(ActivityContext activityContext, String accountId)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // The second parameter is a String account id, not an AccountPK, so the key ends in
        // java.lang.String.
        String methodSignature = "removeUsersInAccount(com.dallenix.services.util.ActivityContext,java.lang.String)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

       ((UserActionBean)myContext.getBean()).removeUsersInAccount(activityContext, accountId);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        // postInvoke receives the same pair of transactions as every other method, so the bulk
        // removal runs under whatever the container set up in preInvoke.
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.removeUsersInAccount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
    }

	/* (non-Javadoc)
	 * @see javax.ejb.EJBObject#setEJBHome(javax.ejb.EJBHome)
	 */
    public void setEJBHome(EJBHome h)
    {
        // The superclass stores the home first. If the cast below then fails with
        // ClassCastException, the superclass already holds h while the typed field keeps its
        // earlier value.
        super.setEJBHome(h);
        // Keeps the typed field in step with the superclass, for instances created with the
        // no-argument constructor as well as those later rebound.
        home = (UserActionBeanHomeImpl)h;
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#setPassword(com.dallenix.services.util.ActivityContext, com.dallenix.zcil.elements.UserPK, java.lang.String)
	 */
    public void setPassword(ActivityContext activityContext, UserPK userPK, String password)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		// As in every business method, the caller's transaction is read before anything else, so a
		// failure here leaves the bean untouched.
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // The password is part of the signature key only as its type. The value itself travels
        // only in the call to the bean.
        String methodSignature = "setPassword(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.UserPK,java.lang.String)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

       ((UserActionBean)myContext.getBean()).setPassword(activityContext, userPK, password);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        // After the password change, postInvoke gets the throwable, if any, together with both
        // transaction snapshots.
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.setPassword():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#setUserData(com.dallenix.services.util.ActivityContext, com.dallenix.zcil.elements.UserData)
	 */
    public void setUserData(ActivityContext activityContext, UserData userData)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // The key takes the user record itself, not a UserPK. Which user is updated is therefore
        // decided from inside UserData by the bean.
        String methodSignature = "setUserData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.UserData)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

       ((UserActionBean)myContext.getBean()).setUserData(activityContext, userData);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        // Any exception that escapes here has already gone through postInvoke's handling of the
        // bean call.
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.setUserData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#setUserPrefsData(com.dallenix.services.util.ActivityContext, com.dallenix.zcil.elements.UserPrefsData)
	 */
    public void setUserPrefsData(ActivityContext activityContext, UserPrefsData userPrefsData)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // The key pairs ActivityContext with UserPrefsData, mirroring setUserData's layout.
        String methodSignature = "setUserPrefsData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.UserPrefsData)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

       ((UserActionBean)myContext.getBean()).setUserPrefsData(activityContext, userPrefsData);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            // The wrapped message names setUserPrefsData, which separates it from setUserData
            // failures in a log.
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.setUserPrefsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
    }

    /**
     * Has an empty body, so calling it changes no state on this object.
     */
    public void setup()
    {
    }

	/* (non-Javadoc)
	 * @see com.dallenix.services.usermgr.action.UserAction#updateLastLoginTime(com.dallenix.zcil.elements.UserPK)
	 */
    public void updateLastLoginTime(UserPK userPK)
        throws ServiceException, RemoteException
    {
        Object requester = null;
        Transaction principalTransaction = null, transaction =null;
		try {principalTransaction = TxUtils.getTransaction();}
		catch(Exception ex){
			throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
		}
    	Throwable ex = null;
        EJBContext myContext = null;
        // Like getUserData, this takes no ActivityContext, so its key has a single parameter.
        String methodSignature = "updateLastLoginTime(com.dallenix.zcil.elements.UserPK)";
        MethodInfo info = super.findMethodInfo(methodSignature);

        // The bean call returns nothing, so there is no retVal to default. Success is signalled
        // only by returning without an exception.
        try
        {
// Pre-invoke begin 

        myContext = preInvoke(info, 0);
// Current transaction after preInvoke

		transaction = TxUtils.getTransaction();

// Pre-invoke end


// Invoke method on bean begin 

       ((UserActionBean)myContext.getBean()).updateLastLoginTime(userPK);	// ejb method


// Invoke method on bean end

        }
        catch(Throwable t) {ex = t;}
        // Even a void call goes through postInvoke, so the container's post-call step runs for the
        // login-time update.
        try
        {
// Post-Invoke begin 

        postInvoke(myContext, principalTransaction, transaction, info, ex);	// default postInvoke


// Post-Invoke end


        } catch(Exception pex)
        {
            if(pex instanceof RemoteException)
                throw (RemoteException)pex;
            if(pex instanceof ServiceException)
                throw (ServiceException)pex;
            // The last of the business methods shares the same three-way mapping: RemoteException,
            // ServiceException, or a wrapped UnexpectedException carrying the stack trace.
            throw new UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.action.UserActionBean.updateLastLoginTime():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(pex), pex);
        }
    }

}
