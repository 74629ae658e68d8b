/*
 * Serves remote calls on a MachineNIC entity by wrapping each call to the bean in the container's
 * invocation protocol. Each business method reads the current transaction, looks up method
 * metadata by signature text, calls preInvoke to get a context holding the bean, delegates to the
 * MachineNICBean instance, and then always calls postInvoke with any throwable caught from the
 * bean. Only exceptions coming out of postInvoke reach the caller: RemoteException passes through,
 * CreateException too for create, and anything else is wrapped in UnexpectedException with its
 * stack trace. create also builds the primary key from the bean's fields and registers it through
 * postCreate before ejbPostCreate runs.
 */
package com.dallenix.services.configmgr.machinenic;

import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;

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

public class MachineNICBeanEOImpl extends EntityEJBObject implements MachineNIC, MethodConstants {

	public MachineNICBeanEOImpl() {
	}

	public MachineNICBeanEOImpl(EJBHomeImpl ejbHome) throws Exception {

		super(ejbHome);
		// The home is kept as its concrete type; setEJBHome refreshes this field the same way.
		beanHome = (MachineNICBeanHomeImpl) ejbHome;
	}

	private MachineNICBeanHomeImpl beanHome;

	public void create(MachineNICData data)
	    throws CreateException, RemoteException {

		EJBContext ctx = null;
		Transaction oldTx = null;
		Transaction curTx = null;
		Throwable userEx = null;

		try {
			// Captured before preInvoke and handed to postInvoke along with oldTx, which is read
			// after preInvoke; a failure here ends the call before any bean is touched.
			curTx = TxUtils.getTransaction();
		} 
		catch (Exception ex) {
			throw new RemoteException("Unable to obtain current transaction: "
				+ ex.getMessage());
		}
		MethodInfo currentMethod =
			super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.MachineNICData)");
		try {
			ctx = super.preInvoke(currentMethod, 1);
			oldTx = TxUtils.getTransaction();
			MachineNICBean ejb = (MachineNICBean) ctx.getBean();

			MachineNICPK key = null;
			try {
				key = new MachineNICPK();

				// ejbCreate fills the bean's key fields and returns null, so the key is read from
				// those fields afterwards.
				ejb.ejbCreate(data);
				key.accountName = ejb.accountName;
				key.labName = ejb.labName;
				key.machineID = ejb.machineID;
				key.nicID = ejb.nicID;
			} 
			catch (Throwable th) {
				// Any failure while creating the key or running ejbCreate is wrapped here and then
				// caught by the outer handler, so it too reaches postInvoke as userEx.
				throw new PreInvokeException(th);
			}

			// The key is registered only after ejbCreate succeeded; ejbPostCreate then runs on the
			// bean taken again from the context.
			super.postCreate(ctx, key, currentMethod);
			((MachineNICBean) ctx.getBean()).ejbPostCreate(data);
		} 
		catch (Throwable t) {
			// Bean failures are not rethrown here; they are only handed to postInvoke, and this
			// method throws only if postInvoke itself throws.
			userEx = t;
		}

		Exception postEx = null;
		try {
			// Runs even when preInvoke failed, in which case ctx and oldTx are still null.
			postInvoke(ctx, curTx, oldTx, currentMethod, userEx);
		} 
		catch (Exception e) {
			postEx = e;
		}

		// The RemoteException and CreateException checks come before the catch-all wrap so those
		// declared types reach the caller unchanged.
		if (postEx != null) {
			if (postEx instanceof RemoteException) {
				throw (RemoteException) postEx;
			}
			if (postEx instanceof CreateException) {
				throw (CreateException) postEx;
			}
			throw new UnexpectedException(
				"Unexpected exception "
					+ "in "
					+ "com.dallenix.services.configmgr.machinenic.MachineNICBean"
					+ ".create():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(postEx),
				postEx);
		}
	}

	public MachineNICData getData() throws RemoteException {

		EJBContext ctx = null;
		Transaction oldTx = null;
		Transaction curTx = null;
		Throwable userEx = null;

		try {
			curTx = TxUtils.getTransaction();
		} 
		catch (Exception ex) {
			throw new RemoteException("Unable to obtain current transaction: "
				+ ex.getMessage());
		}
		MethodInfo currentMethod =
			super.findMethodInfo("getData()");
		MachineNICData superRetval = null;
		try {
			ctx = super.preInvoke(currentMethod, 0);
			oldTx = TxUtils.getTransaction();
			// The bean builds a new MachineNICData on each call, so the returned object is not one
			// of the bean's fields.
			superRetval = ((MachineNICBean) ctx.getBean()).getData();
		} 
		catch (Throwable t) {
			userEx = t;
		}

		Exception postEx = null;
		try {
			postInvoke(ctx, curTx, oldTx, currentMethod, userEx);
		} 
		catch (Exception e) {
			postEx = e;
		}

		if (postEx != null) {
			if (postEx instanceof RemoteException) {
				throw (RemoteException) postEx;
			} else {
				throw new UnexpectedException(
					"Unexpected exception "
						+ "in "
						+ "com.dallenix.services.configmgr.machinenic.MachineNICBean"
						+ ".getData():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(postEx),
					postEx);
			}
		}
		// If the bean threw but postInvoke did not, this returns null.
		return superRetval;

	}

	public String getName() throws RemoteException {

		EJBContext ctx = null;
		Transaction oldTx = null;
		Transaction curTx = null;
		Throwable userEx = null;

		try {
			curTx = TxUtils.getTransaction();
		} 
		catch (Exception ex) {
			throw new RemoteException("Unable to obtain current transaction: "
				+ ex.getMessage());
		}
		MethodInfo currentMethod =
			super.findMethodInfo("getName()");
		String superRetval = null;
		try {
			ctx = super.preInvoke(currentMethod, 0);
			oldTx = TxUtils.getTransaction();
			superRetval = ((MachineNICBean) ctx.getBean()).getName();
		} 
		catch (Throwable t) {
			userEx = t;
		}

		Exception postEx = null;
		try {
			postInvoke(ctx, curTx, oldTx, currentMethod, userEx);
		} 
		catch (Exception e) {
			postEx = e;
		}

		if (postEx != null) {
			if (postEx instanceof RemoteException) {
				throw (RemoteException) postEx;
			} else {
				throw new UnexpectedException(
					"Unexpected exception "
						+ "in "
						+ "com.dallenix.services.configmgr.machinenic.MachineNICBean"
						+ ".getName():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(postEx),
					postEx);
			}
		}
		return superRetval;

	}

	public MachineNICPK getPK() throws RemoteException {

		EJBContext ctx = null;
		Transaction oldTx = null;
		Transaction curTx = null;
		Throwable userEx = null;

		try {
			curTx = TxUtils.getTransaction();
		} 
		catch (Exception ex) {
			throw new RemoteException("Unable to obtain current transaction: "
				+ ex.getMessage());
		}
		MethodInfo currentMethod =
			super.findMethodInfo("getPK()");
		MachineNICPK superRetval = null;
		try {
			ctx = super.preInvoke(currentMethod, 0);
			oldTx = TxUtils.getTransaction();
			superRetval = ((MachineNICBean) ctx.getBean()).getPK();
		} 
		catch (Throwable t) {
			userEx = t;
		}

		Exception postEx = null;
		try {
			postInvoke(ctx, curTx, oldTx, currentMethod, userEx);
		} 
		catch (Exception e) {
			postEx = e;
		}

		if (postEx != null) {
			if (postEx instanceof RemoteException) {
				throw (RemoteException) postEx;
			} else {
				throw new UnexpectedException(
					"Unexpected exception "
						+ "in "
						+ "com.dallenix.services.configmgr.machinenic.MachineNICBean"
						+ ".getPK():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(postEx),
					postEx);
			}
		}
		return superRetval;

	}

	public void remove() throws RemoteException, RemoveException {

		// Removal goes straight to the base class with the ejbRemove metadata, without the
		// transaction capture the other methods here perform.
		super.remove(super.findMethodInfo("ejbRemove"));
	}

	public void setData(MachineNICData data) throws RemoteException {

		EJBContext ctx = null;
		Transaction oldTx = null;
		Transaction curTx = null;
		Throwable userEx = null;

		try {
			curTx = TxUtils.getTransaction();
		} 
		catch (Exception ex) {
			throw new RemoteException("Unable to obtain current transaction: "
				+ ex.getMessage());
		}
		MethodInfo currentMethod =
			super.findMethodInfo("setData(com.dallenix.zcil.elements.MachineNICData)");
		try {
			// The bean call raises its modified flag and replaces every non-key field from data;
			// the key cannot change through this path.
			ctx = super.preInvoke(currentMethod, 0);
			oldTx = TxUtils.getTransaction();
			((MachineNICBean) ctx.getBean()).setData(data);
		} 
		catch (Throwable t) {
			userEx = t;
		}

		Exception postEx = null;
		try {
			postInvoke(ctx, curTx, oldTx, currentMethod, userEx);
		} 
		catch (Exception e) {
			postEx = e;
		}

		if (postEx != null) {
			if (postEx instanceof RemoteException) {
				throw (RemoteException) postEx;
			} else {
				throw new UnexpectedException(
					"Unexpected exception "
						+ "in "
						+ "com.dallenix.services.configmgr.machinenic.MachineNICBean"
						+ ".setData():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(postEx),
					postEx);
			}
		}
	}

	public void setEJBHome(EJBHome h) {

		super.setEJBHome(h);
		// Keeps beanHome in step with the home the base class holds.
		beanHome = (MachineNICBeanHomeImpl) h;
	}

	public void setName(String name) throws RemoteException {

		EJBContext ctx = null;
		Transaction oldTx = null;
		Transaction curTx = null;
		Throwable userEx = null;

		try {
			curTx = TxUtils.getTransaction();
		} 
		catch (Exception ex) {
			throw new RemoteException("Unable to obtain current transaction: "
				+ ex.getMessage());
		}
		MethodInfo currentMethod =
			super.findMethodInfo("setName(java.lang.String)");
		try {
			// The name is stored as given; the bean's getName later passes it through
			// StringUtils.chkNull.
			ctx = super.preInvoke(currentMethod, 0);
			oldTx = TxUtils.getTransaction();
			((MachineNICBean) ctx.getBean()).setName(name);
		} 
		catch (Throwable t) {
			userEx = t;
		}

		Exception postEx = null;
		try {
			postInvoke(ctx, curTx, oldTx, currentMethod, userEx);
		} 
		catch (Exception e) {
			postEx = e;
		}

		if (postEx != null) {
			if (postEx instanceof RemoteException) {
				throw (RemoteException) postEx;
			} else {
				throw new UnexpectedException(
					"Unexpected exception "
						+ "in "
						+ "com.dallenix.services.configmgr.machinenic.MachineNICBean"
						+ ".setName():"
						+ PlatformConstants.EOL
						+ StackTraceUtils.throwable2StackTrace(postEx),
					postEx);
			}
		}
	}

	public void setup() {
	}
}
