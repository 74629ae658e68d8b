/*
 * Server-side EJB object for the ticket bean, exposing create, remove and the UserTicket methods.
 * Each business method follows the same sequence: it records the caller's current transaction,
 * looks up the MethodInfo for the bean method by its signature string, calls preInvoke to get the
 * context and bean, reads the transaction again, calls the bean, and finally passes both
 * transactions and any caught Throwable to postInvoke. Exceptions from the bean are not thrown
 * directly. postInvoke receives them, and whatever postInvoke throws is rethrown as
 * RemoteException (or CreateException for create) or wrapped in UnexpectedException along with its
 * stack trace.
 */
package com.dallenix.services.sessionmgr.userticket;

import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;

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

/*
+---------------------------------------------------------------------+
| public class [class name]EOImpl extends EntityEJBObject
|               implements [class name], MethodConstants{
|
| Use:  EJB object wrapping each bean call in preInvoke/postInvoke
|
+---------------------------------------------------------------------+

*/public class UserTicketBeanEOImpl extends EntityEJBObject
              implements UserTicket, MethodConstants {
        /**
         * The home cast to its concrete type. It is set by the constructor that takes a home and
         * by setEJBHome, and the cast throws ClassCastException for any other home class.
         */
        private UserTicketBeanHomeImpl homeImpl;

/**
 * Leaves homeImpl null until setEJBHome is called.
 */
public UserTicketBeanEOImpl(){
}

// constructor
	public UserTicketBeanEOImpl(EJBHomeImpl home) throws Exception{
		// The base class must receive the home before the narrowed copy is stored.
		super( home );
		homeImpl = (UserTicketBeanHomeImpl)home;
	}

/*+-------------------------------------------+
| Function: public void create()              |
|                                             |
+-------------------------------------------+*/
	public void create( long ticket, UserPK pk, long id)
		 throws CreateException, RemoteException {

		// declare general variables
		Throwable th = null;
		// Starts as null so postInvoke receives null if preInvoke fails before the transaction is
		// read again.
		Transaction xact = null;
		Transaction prevXact;
		EJBContext theContext = null;
		MethodInfo mi;

		// get current tx
		try{
			// Captured before preInvoke so postInvoke gets the transaction that was active on
			// entry.
			prevXact = TxUtils.getTransaction();
		}catch( Exception e ){
			// Failing here aborts before preInvoke, so postInvoke is never called; only the
			// message of the original exception is kept.
			throw( new RemoteException("Unable to obtain current transaction: " + e.getMessage()));
		}

		// find MethodInfo
		mi = super.findMethodInfo("ejbCreate(long,com.dallenix.zcil.elements.UserPK,long)");

		try {// begin preInvoke
			// create passes 1 here, while every other method in this class passes 0.
			theContext = preInvoke( mi, 1 );
			// Read after preInvoke so postInvoke can tell the entry transaction apart from the one
			// in force during the bean call.
			xact = TxUtils.getTransaction();

			// now call method
			UserTicketBean _ejbcontext = (UserTicketBean)theContext.getBean();
			UserTicketPK _pk = null;
			try {
				// The key is built here rather than taken from ejbCreate, which returns null.
				_pk = new UserTicketPK();  
       
				_ejbcontext.ejbCreate( ticket, pk, id);
        		// The key takes the bean's stored ticket, so create(42, pk, 7) yields a key whose
        		// ticket is 42.
        		_pk.ticket = _ejbcontext.ticket; 
				
			} catch (Throwable _e) {
				// Any failure in ejbCreate is wrapped and then caught by the outer catch, so it
				// reaches postInvoke as th instead of escaping.
				throw new PreInvokeException(_e);
			}

			// postCreate receives the filled key before ejbPostCreate runs, which follows the EJB
			// order of create, then post-create.
			super.postCreate(theContext,_pk,mi);

			// call ejbPostCreate()
      ((UserTicketBean)theContext.getBean()).ejbPostCreate( ticket, pk, id);

 	    } catch (Throwable _e) {
			// Stored instead of thrown so that postInvoke still runs and can handle the failure.
			th = _e;
		}

		// begin postInvoke()
		try {
			// Always reached once the entry transaction has been read, even when preInvoke failed
			// and theContext is still null.
			this.postInvoke(theContext, prevXact, xact, mi, th);
		} catch (Exception _e) {
			// Only RemoteException and CreateException pass through unchanged; any other exception
			// becomes an UnexpectedException that carries its stack trace.
			if (_e instanceof RemoteException) throw (RemoteException)_e;
			else if (_e instanceof CreateException) throw (CreateException)_e;
			else throw new java.rmi.UnexpectedException(new StringBuffer()
				.append("Unexpected exception in ")
				.append("com.dallenix.services.sessionmgr.userticket.UserTicketBean.create():")
				.append(PlatformConstants.EOL)
				.append(StackTraceUtils.throwable2StackTrace(_e))
				.toString(), _e);
		}


	}
/*+-------------------------------------+
| Function: public long getID()         |
|                                       |
+-------------------------------------+*/
	public long getID() throws RemoteException {

		// define variables
		Throwable th = null;
		Transaction xact = null;
		Transaction prevXact;
		EJBContext theContext = null;
		MethodInfo mi;
		// If the bean call fails and postInvoke does not throw, the caller receives this default
		// of 0.
		long r = 0;  // return value

		try{
			prevXact = TxUtils.getTransaction();
		}catch( Exception e ){
			throw( new RemoteException("Unable to obtain current transaction: " + e.getMessage()));
		}

		// construct MethodInfo
		mi = super.findMethodInfo("getID()");

		try {
			theContext = preInvoke( mi, 0 );
			xact = TxUtils.getTransaction();

			// invoke method
			UserTicketBean _ejbcontext = (UserTicketBean)theContext.getBean();
			// The bean's id field is returned as is.
			r = _ejbcontext.getID();
		} catch (Throwable _e) {
			th = _e; // remember the exception
		} // end try..catch

		// post invoke
		try {
			this.postInvoke(theContext, prevXact, xact, mi, th);
		} catch (Exception _e) {
			if (_e instanceof RemoteException) throw (RemoteException)_e;
			else
			throw new java.rmi.UnexpectedException(new StringBuffer()
				.append("Unexpected exception in ")
				.append("com.dallenix.services.sessionmgr.userticket.UserTicketBean.getID():")
				.append(PlatformConstants.EOL)
				.append(StackTraceUtils.throwable2StackTrace(_e))
				.toString(), _e);
		} // end try..catch

		return r;
	} // end function
/*+-------------------------------------+
| Function: public UserPK getUserPK()   |
|                                       |
+-------------------------------------+*/
	public UserPK getUserPK() throws RemoteException {

		// define variables
		Throwable th = null;
		Transaction xact = null;
		Transaction prevXact;
		EJBContext theContext = null;
		MethodInfo mi;
		// Stays null if the bean call fails and postInvoke does not throw.
		UserPK r = null;  // return value

		try{
			prevXact = TxUtils.getTransaction();
		}catch( Exception e ){
			throw( new RemoteException("Unable to obtain current transaction: " + e.getMessage()));
		}

		// construct MethodInfo
		mi = super.findMethodInfo("getUserPK()");

		try {
			theContext = preInvoke( mi, 0 );
			xact = TxUtils.getTransaction();

			// invoke method
			UserTicketBean _ejbcontext = (UserTicketBean)theContext.getBean();
			// The bean builds a new UserPK object on each call.
			r = _ejbcontext.getUserPK();
		} catch (Throwable _e) {
			th = _e; // remember the exception
		} // end try..catch

		// post invoke
		try {
			this.postInvoke(theContext, prevXact, xact, mi, th);
		} catch (Exception _e) {
			if (_e instanceof RemoteException) throw (RemoteException)_e;
			else
			throw new java.rmi.UnexpectedException(new StringBuffer()
				.append("Unexpected exception in ")
				.append("com.dallenix.services.sessionmgr.userticket.UserTicketBean.getUserPK():")
				.append(PlatformConstants.EOL)
				.append(StackTraceUtils.throwable2StackTrace(_e))
				.toString(), _e);
		} // end try..catch

		return r;
	} // end function
/*+-----------------------------------------+
| Function: public boolean hasExpired()     |
|                                           |
+-----------------------------------------+*/
	public boolean hasExpired() throws RemoteException {

		// define variables
		Throwable th = null;
		Transaction xact = null;
		Transaction prevXact;
		EJBContext theContext = null;
		MethodInfo mi;
		// Stays false if the bean call fails and postInvoke does not throw, so a failure reads as
		// "not expired".
		boolean r = false;  // return value

		try{
			prevXact = TxUtils.getTransaction();
		}catch( Exception e ){
			throw( new RemoteException("Unable to obtain current transaction: " + e.getMessage()));
		}

		// construct MethodInfo
		mi = super.findMethodInfo("hasExpired()");

		try {
			theContext = preInvoke( mi, 0 );
			xact = TxUtils.getTransaction();

			// invoke method
			UserTicketBean _ejbcontext = (UserTicketBean)theContext.getBean();
			// The result depends on the timeout preference at the time of this call.
			r = _ejbcontext.hasExpired();
		} catch (Throwable _e) {
			th = _e; // remember the exception
		} // end try..catch

		// post invoke
		try {
			this.postInvoke(theContext, prevXact, xact, mi, th);
		} catch (Exception _e) {
			if (_e instanceof RemoteException) throw (RemoteException)_e;
			else
			throw new java.rmi.UnexpectedException(new StringBuffer()
				.append("Unexpected exception in ")
				.append("com.dallenix.services.sessionmgr.userticket.UserTicketBean.hasExpired():")
				.append(PlatformConstants.EOL)
				.append(StackTraceUtils.throwable2StackTrace(_e))
				.toString(), _e);
		} // end try..catch

		return r;
	} // end function
/*+-------------------------------------+
| Function: public void remove()        |
|                                       |
+-------------------------------------+*/
	public void remove() throws RemoteException, RemoveException
    {
      // Hands removal straight to the base class with the ejbRemove MethodInfo, without the
      // transaction and preInvoke steps that the other methods perform here.
      super.remove(super.findMethodInfo("ejbRemove"));
        
    }
/*+-------------------------------------+
| Function: public void resetClock()    |
|                                       |
+-------------------------------------+*/
	public void resetClock() throws RemoteException
    {
        
        // define variables
        Throwable th = null;
        Transaction xact = null;
        Transaction prevXact;
        EJBContext theContext = null;
        MethodInfo mi;

        try{
            // Same sequence as the getters, but the method has no return value to default.
            prevXact = TxUtils.getTransaction();
        }catch( Exception e ){
            throw( new RemoteException("Unable to obtain current transaction: " + e.getMessage()));
        }

        // construct MethodInfo
        mi = super.findMethodInfo("resetClock()");

        try {
            theContext = preInvoke( mi, 0 );
            xact = TxUtils.getTransaction();

            // invoke method
            UserTicketBean _ejbcontext = (UserTicketBean)theContext.getBean();
            // Restarts the bean's idle clock inside the invocation context.
            _ejbcontext.resetClock();
        } catch (Throwable _e) {
            th = _e; // remember the exception
        } // end try..catch

        // post invoke
        try {
            this.postInvoke(theContext, prevXact, xact, mi, th);
        } catch (Exception _e) {
            if (_e instanceof RemoteException) throw (RemoteException)_e;
            else
            throw new java.rmi.UnexpectedException(new StringBuffer()
                          .append("Unexpected exception in ")
                          .append("com.dallenix.services.sessionmgr.userticket.UserTicketBean.resetClock():")
                          .append(PlatformConstants.EOL)
                          .append(StackTraceUtils.throwable2StackTrace(_e))
                          .toString(), _e);
        } // end try..catch

    } // end function
/*+---------------------------------------+
| Function: public void setup()           |
|                                         |
+---------------------------------------+*/
public void setup(){
}
/*+-------------------------------------+
| Function: public void setEJBHome()    |
|                                       |
+-------------------------------------+*/
    public void setEJBHome( EJBHome value ) {
      // The base class stores the home first, then the narrowed copy is refreshed to match it.
      super.setEJBHome(value);
		homeImpl = (UserTicketBeanHomeImpl)value;
    }
}// end class
