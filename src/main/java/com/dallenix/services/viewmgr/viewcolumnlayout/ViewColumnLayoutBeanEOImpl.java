/*
 * Server-side remote object for one column layout entry: each business method gets the bean
 * instance from the container and runs the matching bean method between preInvoke and postInvoke.
 * Every wrapped call follows the same order: record the caller's transaction, look up the method
 * descriptor by a signature string, call preInvoke, record the transaction now in effect, call the
 * bean, then call postInvoke with any Throwable caught on the way. create also rebuilds the
 * primary key from the bean's fields after ejbCreate, because ejbCreate returns null. The typed
 * home reference is set by the constructor and by setEJBHome.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import javax.transaction.Transaction;

import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * WebLogic implementation of com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout
 **/

public class ViewColumnLayoutBeanEOImpl
	extends weblogic.ejb.internal.EntityEJBObject
	implements com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout, weblogic.ejb.internal.MethodConstants
{
	/**
	 * Holds the same home as the superclass, narrowed to this bean's home type; it is assigned
	 * after each superclass call, and the cast fails with ClassCastException for any other home
	 * type.
	 */
	private com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl home;

	/**
	 * Default constructor for the EJBObject.
	 */
	public ViewColumnLayoutBeanEOImpl()
	{
	}

	public ViewColumnLayoutBeanEOImpl(
		weblogic.ejb.internal.EJBHomeImpl home
	) throws Exception {
		super(home);
		this.home = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl)home;
	}

	/**
	 * Methods inherited from weblogic.ejb.internal.StatefulEJBObject
	 */
	 	public void setup () {
		}

	/**
	 * Re-initialize the EJBObject by giving it a new Home.
	 */
	public void setEJBHome(javax.ejb.EJBHome home) {
		super.setEJBHome(home);
		this.home = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanHomeImpl)home;
	}

	/**
	 * Create
	 */
	public void create(
		com.dallenix.zcil.elements.ViewColumnLayoutPK viewColumnLayoutPK, 
		com.dallenix.zcil.elements.ViewColumnLayoutData viewColumnLayoutData
	)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
	    weblogic.ejb.extensions.EJBContext ejbContext = null;
		Transaction requestTx = null;
		Transaction currentTx = null;

		try {
			// Read before preInvoke so postInvoke can get the caller's transaction as well as the
			// one in effect later; if this fails, the call ends before any bean code runs.
			requestTx = TxUtils.getTransaction();
		} catch (Exception ex) {
			throw new java.rmi.RemoteException(
				"Unable to obtain current transaction: " + ex.getMessage()
			);
		}
	 	Throwable throwable = null;

		// The string names the bean-side ejbCreate with fully qualified parameter types, not the
		// remote create method.
		MethodInfo mi = super.findMethodInfo( "ejbCreate(com.dallenix.zcil.elements.ViewColumnLayoutPK,com.dallenix.zcil.elements.ViewColumnLayoutData)" );
        	
		try {
        	ejbContext = super.preInvoke( mi, 1 );
        	// Captured after preInvoke so postInvoke receives the transaction in effect while the
        	// bean runs, next to requestTx from before.
        	currentTx = TxUtils.getTransaction();

// If preInvoke throws, ejbContext stays null and is still passed to postInvoke.
com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean bean = 
	( com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean )ejbContext.getBean();

com.dallenix.zcil.elements.ViewColumnLayoutPK retPK = null;

try {
	// ejbCreate fills the bean's key fields and returns null, so the key is rebuilt by copying
	// those public fields; for an input key with view 5, layout 2 and column layout 3, retPK gets
	// those same values plus the account name and login.
	retPK = new com.dallenix.zcil.elements.ViewColumnLayoutPK();
	bean.ejbCreate(viewColumnLayoutPK,viewColumnLayoutData);
	retPK.accountName = bean.accountName ;
	retPK.login = bean.login ;
	retPK.viewID = bean.viewID ;
	retPK.layoutID = bean.layoutID ;
	retPK.columnLayoutID = bean.columnLayoutID ;
} catch (Throwable t) {
	// Any failure in ejbCreate or the key copy, errors included, is wrapped in PreInvokeException
	// and caught by the outer handler.
	throw new PreInvokeException( t );
}
			// postCreate receives the assembled key before ejbPostCreate runs; if postCreate
			// throws, ejbPostCreate is skipped.
			super.postCreate( ejbContext, retPK, mi);

((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)
	ejbContext.getBean()).ejbPostCreate(viewColumnLayoutPK,viewColumnLayoutData);

		} catch (Throwable t) {
			// Failures are not rethrown here; only what postInvoke throws reaches the caller, so
			// if postInvoke returns normally the call returns normally too.
			throwable = t;
		}

		try {
			super.postInvoke(ejbContext, requestTx, currentTx, mi, throwable);
		} catch (Exception ex) {
			// RemoteException and CreateException pass through unchanged because create declares
			// them; any other exception is wrapped in UnexpectedException with its stack trace in
			// the message.
			if (ex instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)ex;
			if (ex instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)ex;
			throw new java.rmi.UnexpectedException(
				"Unexpected exception in " +
				"com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean.create():" + 
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace( ex ),
				ex
			);
		}

	}

	/**
	 * getData
	 */
	public com.dallenix.zcil.elements.ViewColumnLayoutData getData()
		throws java.rmi.RemoteException
	{
	    weblogic.ejb.extensions.EJBContext ejbContext = null;
		Transaction requestTx = null;
		Transaction currentTx = null;

		try {
			requestTx = TxUtils.getTransaction();
		} catch (Exception ex) {
			throw new java.rmi.RemoteException(
				"Unable to obtain current transaction: " + ex.getMessage()
			);
		}
	 	Throwable throwable = null;

		MethodInfo mi = super.findMethodInfo( "getData()" );
        	
com.dallenix.zcil.elements.ViewColumnLayoutData retVal = null;

		try {
        	ejbContext = super.preInvoke( mi, 0 );
        	currentTx = TxUtils.getTransaction();

// The bean builds a fresh data object from its fields, with filterValue passed through
// StringUtils.chkNull.
retVal = ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)
	ejbContext.getBean()).getData();

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			super.postInvoke(ejbContext, requestTx, currentTx, mi, throwable);
		} catch (Exception ex) {
			if (ex instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)ex;
			// getData declares only RemoteException, so every other exception is wrapped.
			throw new java.rmi.UnexpectedException(
				"Unexpected exception in " +
				"com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean.getData():" + 
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace( ex ),
				ex
			);
		}
	 // retVal is still null if preInvoke or the bean call failed and postInvoke then returned
	 // without throwing.
	 return retVal;

	}

	/**
	 * getPK
	 */
	public com.dallenix.zcil.elements.ViewColumnLayoutPK getPK()
		throws java.rmi.RemoteException
	{
	    weblogic.ejb.extensions.EJBContext ejbContext = null;
		Transaction requestTx = null;
		Transaction currentTx = null;

		try {
			requestTx = TxUtils.getTransaction();
		} catch (Exception ex) {
			throw new java.rmi.RemoteException(
				"Unable to obtain current transaction: " + ex.getMessage()
			);
		}
	 	Throwable throwable = null;

		MethodInfo mi = super.findMethodInfo( "getPK()" );
        	
com.dallenix.zcil.elements.ViewColumnLayoutPK retVal = null;

		try {
        	ejbContext = super.preInvoke( mi, 0 );
        	currentTx = TxUtils.getTransaction();

// Builds a new key from the bean's stored key fields, passing each string through
// StringUtils.chkNull.
retVal = ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)
	ejbContext.getBean()).getPK();

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			super.postInvoke(ejbContext, requestTx, currentTx, mi, throwable);
		} catch (Exception ex) {
			if (ex instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)ex;
			throw new java.rmi.UnexpectedException(
				"Unexpected exception in " +
				"com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean.getPK():" + 
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace( ex ),
				ex
			);
		}
	 return retVal;

	}

	/**
	 * remove
	 */
	public void remove()
		throws javax.ejb.RemoveException, java.rmi.RemoteException
	{
		// Unlike the other methods, this captures no transaction and calls no postInvoke here; it
		// hands the ejbRemove descriptor to the superclass remove.
		super.remove( super.findMethodInfo( "ejbRemove" ) );
	}

	/**
	 * setData
	 */
	public void setData(com.dallenix.zcil.elements.ViewColumnLayoutData data)
		throws java.rmi.RemoteException
	{
	    weblogic.ejb.extensions.EJBContext ejbContext = null;
		Transaction requestTx = null;
		Transaction currentTx = null;

		try {
			requestTx = TxUtils.getTransaction();
		} catch (Exception ex) {
			throw new java.rmi.RemoteException(
				"Unable to obtain current transaction: " + ex.getMessage()
			);
		}
	 	Throwable throwable = null;

		MethodInfo mi = super.findMethodInfo( "setData(com.dallenix.zcil.elements.ViewColumnLayoutData)" );
        	
		// The bean's setData overwrites every data field and sets its modified flag; the key
		// fields keep their values from ejbCreate.
		try {
        	ejbContext = super.preInvoke( mi, 0 );
        	currentTx = TxUtils.getTransaction();

((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)
	ejbContext.getBean()).setData(data);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			super.postInvoke(ejbContext, requestTx, currentTx, mi, throwable);
		} catch (Exception ex) {
			if (ex instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)ex;
			throw new java.rmi.UnexpectedException(
				"Unexpected exception in " +
				"com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean.setData():" + 
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace( ex ),
				ex
			);
		}
	}

}
