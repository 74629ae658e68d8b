/*
 * Routes every remote call on a preference entry through container handling before the
 * PrefDescBean instance sees it. Each business method follows one sequence. It reads the caller's
 * transaction, looks up a MethodInfo by a signature string, and calls preInvoke to get a context
 * that holds the bean. It then calls the bean and always calls postInvoke with whatever was
 * thrown. Exceptions that leave postInvoke are rethrown with their declared type or wrapped in
 * UnexpectedException. create also builds the primary key from the bean after ejbCreate, then runs
 * postCreate and ejbPostCreate.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBObject;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class PrefDescBeanEOImpl extends weblogic.ejb.internal.EntityEJBObject implements PrefDesc, MethodConstants {

	/**
	 * Set by the constructor and by setEJBHome, both of which cast to PrefDescBeanHomeImpl, so any
	 * other home type fails with ClassCastException.
	 */
	private PrefDescBeanHomeImpl home;

	public void setup() {}

	public PrefDescBeanEOImpl() {
		super();
	}

	public PrefDescBeanEOImpl(EJBHomeImpl h) throws Exception {
		super(h);
		home = (PrefDescBeanHomeImpl) h;
	}

	public void create(com.dallenix.zcil.elements.PrefDescData ed)
			throws javax.ejb.CreateException, java.rmi.RemoteException {

		EJBContext ctx = null;
		Transaction tx = null;
		Transaction callerTx;

		try {

			// This is read before preInvoke, so postInvoke gets the caller's transaction as well
			// as tx, which is read again after preInvoke. If it fails, a RemoteException is thrown
			// before any bean is touched.
			callerTx = TxUtils.getTransaction();

		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Throwable throwable = null;
		// The lookup string must match the bean method's signature exactly; create looks up
		// ejbCreate's signature, not its own.
		MethodInfo mi = super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.PrefDescData)");
		try {
			// create passes 1 as preInvoke's second argument, where each business method in this
			// class passes 0.
			ctx = ((BaseEJBObject) this).preInvoke(mi, 1);
			// Read after preInvoke, so it holds whatever transaction is in effect once the call
			// has been prepared, which can differ from callerTx.
			tx = TxUtils.getTransaction();
			PrefDescBean bean = (PrefDescBean) ctx.getBean();
			com.dallenix.zcil.elements.PrefDescPK mainRetVal = null;
			try {
				// ejbCreate returns null, so the key is built here. The key starts empty, and
				// bean.property is copied into it only after ejbCreate has set that field; copying
				// earlier would take the old value.
				mainRetVal = new com.dallenix.zcil.elements.PrefDescPK();
				bean.ejbCreate(ed);
				mainRetVal.property = bean.property;
			} catch (Throwable e) {
				// Any failure in ejbCreate, checked or not, is wrapped in PreInvokeException and
				// then caught by the outer handler as throwable.
				throw new PreInvokeException(e);
			}
			// postCreate gets the finished key before ejbPostCreate runs on the bean taken again
			// from the context.
			postCreate(ctx, mainRetVal, mi);
			((PrefDescBean) ctx.getBean()).ejbPostCreate(ed);
		} catch (Throwable t) {
			// The throwable is stored instead of rethrown, so postInvoke runs whether the call
			// succeeded or failed.
			throwable = t;
		}
		try {
			((BaseEJBObject) this).postInvoke(ctx, callerTx, tx, mi, throwable);
		} catch (Exception e) {
			// RemoteException and CreateException keep their type. Anything else, such as a
			// ClassCastException from the bean cast, becomes an UnexpectedException whose message
			// holds the full stack trace text.
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else if (e instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException) e;
			} else {
				throw new UnexpectedException(
					"Unexpected exception in com.dallenix.services.prefsmgr.prefdesc.PrefDescBean.create():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(e),
					e);
			}
		}

	}

	public com.dallenix.zcil.elements.PrefDescData getData()
			throws java.rmi.RemoteException {

		EJBContext ctx = null;
		com.dallenix.zcil.elements.PrefDescData retVal = null;
		Transaction tx = null;
		Transaction callerTx;

		try {

			callerTx = TxUtils.getTransaction();

		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo("getData()");
		try {
			ctx = ((BaseEJBObject) this).preInvoke(mi, 0);
			tx = TxUtils.getTransaction();
			// The bean builds a new PrefDescData, and it reaches the caller only if postInvoke
			// returns without throwing.
			com.dallenix.zcil.elements.PrefDescData mainRetVal = ((PrefDescBean) ctx.getBean()).getData();
			retVal = mainRetVal;
		} catch (Throwable t) {
			throwable = t;
		}
		try {
			((BaseEJBObject) this).postInvoke(ctx, callerTx, tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else {
				throw new UnexpectedException(
					"Unexpected exception in com.dallenix.services.prefsmgr.prefdesc.PrefDescBean.getData():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(e),
					e);
			}
		}
		// This is still null if the bean call threw but postInvoke did not.
		return retVal;

	}

	public com.dallenix.zcil.elements.PrefDescPK getPK()
			throws java.rmi.RemoteException {

		EJBContext ctx = null;
		com.dallenix.zcil.elements.PrefDescPK retVal = null;
		Transaction tx = null;
		Transaction callerTx;

		try {

			callerTx = TxUtils.getTransaction();

		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo("getPK()");
		try {
			ctx = ((BaseEJBObject) this).preInvoke(mi, 0);
			tx = TxUtils.getTransaction();
			// The bean builds this key from its property field each time, so callers get a new
			// PrefDescPK per call.
			com.dallenix.zcil.elements.PrefDescPK mainRetVal = ((PrefDescBean) ctx.getBean()).getPK();
			retVal = mainRetVal;
		} catch (Throwable t) {
			throwable = t;
		}
		try {
			((BaseEJBObject) this).postInvoke(ctx, callerTx, tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else {
				throw new UnexpectedException(
					"Unexpected exception in com.dallenix.services.prefsmgr.prefdesc.PrefDescBean.getPK():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(e),
					e);
			}
		}
		return retVal;

	}

	public java.lang.String getValue() throws java.rmi.RemoteException {

		EJBContext ctx = null;
		java.lang.String retVal = null;
		Transaction tx = null;
		Transaction callerTx;

		try {

			callerTx = TxUtils.getTransaction();

		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo("getValue()");
		try {
			ctx = ((BaseEJBObject) this).preInvoke(mi, 0);
			tx = TxUtils.getTransaction();
			// The bean's getValue passes the stored value through StringUtils.chkNull before it is
			// returned here.
			java.lang.String mainRetVal = ((PrefDescBean) ctx.getBean()).getValue();
			retVal = mainRetVal;
		} catch (Throwable t) {
			throwable = t;
		}
		try {
			((BaseEJBObject) this).postInvoke(ctx, callerTx, tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else {
				throw new UnexpectedException(
					"Unexpected exception in com.dallenix.services.prefsmgr.prefdesc.PrefDescBean.getValue():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(e),
					e);
			}
		}
		return retVal;

	}

	/**
	 * Hands the whole call to the superclass with the ejbRemove MethodInfo, without the
	 * transaction reads and postInvoke handling that the other methods write out here.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {

		super.remove(super.findMethodInfo("ejbRemove"));
		return;
	}

	public void setData(com.dallenix.zcil.elements.PrefDescData ed)
			throws java.rmi.RemoteException {

		EJBContext ctx = null;
		Transaction tx = null;
		Transaction callerTx;

		try {

			callerTx = TxUtils.getTransaction();

		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo("setData(com.dallenix.zcil.elements.PrefDescData)");
		try {
			ctx = ((BaseEJBObject) this).preInvoke(mi, 0);
			// The bean's setData marks it modified. postInvoke still runs if this call throws.
			tx = TxUtils.getTransaction();
			((PrefDescBean) ctx.getBean()).setData(ed);
		} catch (Throwable t) {
			throwable = t;
		}
		try {
			((BaseEJBObject) this).postInvoke(ctx, callerTx, tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else {
				throw new UnexpectedException(
					"Unexpected exception in com.dallenix.services.prefsmgr.prefdesc.PrefDescBean.setData():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(e),
					e);
			}
		}

	}

	public void setEJBHome(javax.ejb.EJBHome h) {

		super.setEJBHome(h);
		// Replaces the home set by the constructor, with the same cast and the same failure on
		// another home type.
		home = (PrefDescBeanHomeImpl) h;
	}

	public void setValue(java.lang.String v) throws java.rmi.RemoteException {

		EJBContext ctx = null;
		Transaction tx = null;
		Transaction callerTx;

		try {

			callerTx = TxUtils.getTransaction();

		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo("setValue(java.lang.String)");
		try {
			ctx = ((BaseEJBObject) this).preInvoke(mi, 0);
			// v goes to the bean field unchanged, null included; the bean also sets its modified
			// flag.
			tx = TxUtils.getTransaction();
			((PrefDescBean) ctx.getBean()).setValue(v);
		} catch (Throwable t) {
			throwable = t;
		}
		try {
			((BaseEJBObject) this).postInvoke(ctx, callerTx, tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			} else {
				throw new UnexpectedException(
					"Unexpected exception in com.dallenix.services.prefsmgr.prefdesc.PrefDescBean.setValue():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(e),
					e);
			}
		}

	}

}
