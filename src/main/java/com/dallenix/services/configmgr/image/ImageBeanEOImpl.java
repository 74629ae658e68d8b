/*
 * Remote-object wrapper that runs each Image call on an ImageBean inside the container's
 * invocation protocol. Every business method follows one pattern: take the caller's transaction,
 * look up the MethodInfo by signature text, and call preInvoke to get an EJBContext holding the
 * bean. It then invokes the matching bean method and passes the context, both transactions, the
 * MethodInfo and any captured throwable to postInvoke. create does the same around ejbCreate,
 * building the primary key from the bean's fields and calling postCreate before ejbPostCreate.
 * remove hands the whole call to the superclass.
 */
package com.dallenix.services.configmgr.image;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class ImageBeanEOImpl
extends weblogic.ejb.internal.EntityEJBObject
implements com.dallenix.services.configmgr.image.Image, MethodConstants
{
	/**
	 * Set by the EJBHomeImpl constructor and by setEJBHome; stays null after the no-argument
	 * constructor until setEJBHome runs.
	 */
	private ImageBeanHomeImpl home;

	public ImageBeanEOImpl()
	{
		super();
	}

	public ImageBeanEOImpl(EJBHomeImpl home)
	throws Exception
	{
		super(home);
		// The cast throws ClassCastException if the home is not an ImageBeanHomeImpl.
		this.home = (ImageBeanHomeImpl)home;
	}

	public void create(com.dallenix.zcil.elements.ImageData p0)
	throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		EJBContext ctx = null;
		Transaction txn = null;
		Transaction tx = null;

		// A failure here becomes a RemoteException before preInvoke runs, so no postInvoke is
		// needed on this path.
		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: " +
				e.getMessage());
		}

		Throwable th = null;

		// MethodInfo is found by the bean method's signature as text; renaming or retyping
		// ejbCreate means changing this string too.
		MethodInfo info = super.findMethodInfo(
			"ejbCreate(com.dallenix.zcil.elements.ImageData)");

		try
		{
			ctx = super.preInvoke(info, 1);
			// txn is the transaction current after preInvoke and tx the one current before it;
			// postInvoke receives both.
			txn = TxUtils.getTransaction();

			ImageBean bean = (ImageBean)ctx.getBean();
			com.dallenix.zcil.elements.ImagePK myPrimaryKey = null;

			try
			{
				// bean.ejbCreate returns null, so the key is filled afterwards from the bean's
				// accountName, labName and id, which ejbCreate copied from p0's key.
				myPrimaryKey = new com.dallenix.zcil.elements.ImagePK();
				bean.ejbCreate(p0);

				myPrimaryKey.accountName = bean.accountName;

				myPrimaryKey.labName = bean.labName;

				myPrimaryKey.id = bean.id;
			}
			catch (Throwable th1)
			{
				// Any failure inside ejbCreate is wrapped in PreInvokeException, which the outer
				// catch then stores in th like any other throwable.
				throw new PreInvokeException(th1);
			}

			// postCreate gets the new key before ejbPostCreate runs on the bean; a throwable from
			// either also ends up in th.
			super.postCreate(ctx, myPrimaryKey, info);
			((ImageBean)ctx.getBean()).ejbPostCreate(p0);
		}
		catch (Throwable _th)
		{
			// Nothing is rethrown here; the throwable goes to postInvoke, and this method throws
			// only what postInvoke throws.
			th = _th;
		}

		try
		{
			super.postInvoke(ctx, tx, txn, info, th);
		}
		catch (Exception e)
		{
			// RemoteException and CreateException pass through unchanged, and any other Exception
			// is wrapped in UnexpectedException with its stack trace. An Error from postInvoke is
			// not caught by this block.
			if (e instanceof RemoteException)
			{
				throw (RemoteException)e;
			}

			if (e instanceof CreateException)
			{
				throw (CreateException)e;
			}

			throw new UnexpectedException(
			"Unexpected exception in " +
			"com.dallenix.services.configmgr.image.ImageBean.create():" +
			PlatformConstants.EOL +
			StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	public void decrementUseCount()
	throws java.rmi.RemoteException
	{
		EJBContext ctx = null;
		Transaction txn = null;
		Transaction tx = null;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: " +
				e.getMessage());
		}

		Throwable th = null;

		MethodInfo info = super.findMethodInfo(
			"decrementUseCount()");

		try
		{
			ctx = super.preInvoke(info, 0);
			txn = TxUtils.getTransaction();

			ImageBean bean = (ImageBean)ctx.getBean();

			// The bean clamps the count at zero, so a call on an unused image leaves it at 0.
			bean.decrementUseCount();
		}
		catch (Throwable _th)
		{
			th = _th;
		}

		try
		{
			// Called even when preInvoke failed, in which case ctx is still null.
			super.postInvoke(ctx, tx, txn, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
			{
				throw (RemoteException)e;
			}

			// Unlike create, only RemoteException passes through, since this method declares no
			// CreateException.
			throw new UnexpectedException(
			"Unexpected exception in " +
			"com.dallenix.services.configmgr.image.ImageBean.decrementUseCount():" +
			PlatformConstants.EOL +
			StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	public com.dallenix.zcil.elements.ImageData getData()
	throws java.rmi.RemoteException
	{
		EJBContext ctx = null;
		Transaction txn = null;
		Transaction tx = null;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: " +
				e.getMessage());
		}

		Throwable th = null;

		MethodInfo info = super.findMethodInfo(
			"getData()");

		// Returned as is after postInvoke; if the bean call failed and postInvoke did not throw,
		// it is still null.
		com.dallenix.zcil.elements.ImageData ret = null;

		try
		{
			ctx = super.preInvoke(info, 0);
			txn = TxUtils.getTransaction();

			ImageBean bean = (ImageBean)ctx.getBean();

			// getData builds a new ImageData from the bean's fields, with null strings replaced
			// through chkNull.
			ret = bean.getData();
		}
		catch (Throwable _th)
		{
			th = _th;
		}

		try
		{
			super.postInvoke(ctx, tx, txn, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
			{
				throw (RemoteException)e;
			}

			throw new UnexpectedException(
			"Unexpected exception in " +
			"com.dallenix.services.configmgr.image.ImageBean.getData():" +
			PlatformConstants.EOL +
			StackTraceUtils.throwable2StackTrace(e), e);
		}
		return ret;
	}

	public com.dallenix.zcil.elements.ImagePK getPK()
	throws java.rmi.RemoteException
	{
		EJBContext ctx = null;
		Transaction txn = null;
		Transaction tx = null;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: " +
				e.getMessage());
		}

		Throwable th = null;

		MethodInfo info = super.findMethodInfo(
			"getPK()");

		com.dallenix.zcil.elements.ImagePK ret = null;

		try
		{
			ctx = super.preInvoke(info, 0);
			txn = TxUtils.getTransaction();

			ImageBean bean = (ImageBean)ctx.getBean();

			// Rebuilt from the bean's accountName, labName and id on each call.
			ret = bean.getPK();
		}
		catch (Throwable _th)
		{
			th = _th;
		}

		try
		{
			super.postInvoke(ctx, tx, txn, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
			{
				throw (RemoteException)e;
			}

			throw new UnexpectedException(
			"Unexpected exception in " +
			"com.dallenix.services.configmgr.image.ImageBean.getPK():" +
			PlatformConstants.EOL +
			StackTraceUtils.throwable2StackTrace(e), e);
		}
		return ret;
	}

	public void incrementUseCount()
	throws java.rmi.RemoteException
	{
		EJBContext ctx = null;
		Transaction txn = null;
		Transaction tx = null;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: " +
				e.getMessage());
		}

		Throwable th = null;

		MethodInfo info = super.findMethodInfo(
			"incrementUseCount()");

		try
		{
			ctx = super.preInvoke(info, 0);
			txn = TxUtils.getTransaction();

			ImageBean bean = (ImageBean)ctx.getBean();

			// No upper bound is checked; the int count simply increases.
			bean.incrementUseCount();
		}
		catch (Throwable _th)
		{
			th = _th;
		}

		try
		{
			super.postInvoke(ctx, tx, txn, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
			{
				throw (RemoteException)e;
			}

			throw new UnexpectedException(
			"Unexpected exception in " +
			"com.dallenix.services.configmgr.image.ImageBean.incrementUseCount():" +
			PlatformConstants.EOL +
			StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	public boolean isImageUsed()
	throws java.rmi.RemoteException
	{
		EJBContext ctx = null;
		Transaction txn = null;
		Transaction tx = null;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: " +
				e.getMessage());
		}

		Throwable th = null;

		MethodInfo info = super.findMethodInfo(
			"isImageUsed()");

		// False is what gets returned when the bean call does not complete and postInvoke returns
		// normally.
		boolean ret = false;

		try
		{
			ctx = super.preInvoke(info, 0);
			txn = TxUtils.getTransaction();

			ImageBean bean = (ImageBean)ctx.getBean();

			// True only while useCount is above zero.
			ret = bean.isImageUsed();
		}
		catch (Throwable _th)
		{
			th = _th;
		}

		try
		{
			super.postInvoke(ctx, tx, txn, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
			{
				throw (RemoteException)e;
			}

			throw new UnexpectedException(
			"Unexpected exception in " +
			"com.dallenix.services.configmgr.image.ImageBean.isImageUsed():" +
			PlatformConstants.EOL +
			StackTraceUtils.throwable2StackTrace(e), e);
		}
		return ret;
	}

	public void remove()
	throws java.rmi.RemoteException,
	javax.ejb.RemoveException
	{
		// Unlike the business methods, the lookup key here is the bare name ejbRemove, and no
		// transaction is fetched here; super.remove does the whole call.
		MethodInfo info = super.findMethodInfo("ejbRemove");
		super.remove(info);
		return;
	}

	public void setConstraints(java.lang.String p0)
	throws java.rmi.RemoteException
	{
		EJBContext ctx = null;
		Transaction txn = null;
		Transaction tx = null;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: " +
				e.getMessage());
		}

		Throwable th = null;

		MethodInfo info = super.findMethodInfo(
			"setConstraints(java.lang.String)");

		try
		{
			ctx = super.preInvoke(info, 0);
			txn = TxUtils.getTransaction();

			ImageBean bean = (ImageBean)ctx.getBean();

			// Replaces constraints as given, null included; getData later passes a null through
			// chkNull.
			bean.setConstraints(p0);
		}
		catch (Throwable _th)
		{
			th = _th;
		}

		try
		{
			super.postInvoke(ctx, tx, txn, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
			{
				throw (RemoteException)e;
			}

			throw new UnexpectedException(
			"Unexpected exception in " +
			"com.dallenix.services.configmgr.image.ImageBean.setConstraints():" +
			PlatformConstants.EOL +
			StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	public void setData(com.dallenix.zcil.elements.ImageData p0)
	throws java.rmi.RemoteException
	{
		EJBContext ctx = null;
		Transaction txn = null;
		Transaction tx = null;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: " +
				e.getMessage());
		}

		Throwable th = null;

		MethodInfo info = super.findMethodInfo(
			"setData(com.dallenix.zcil.elements.ImageData)");

		try
		{
			ctx = super.preInvoke(info, 0);
			txn = TxUtils.getTransaction();

			ImageBean bean = (ImageBean)ctx.getBean();

			// setData dereferences the base OS and creator keys of p0, so a null one surfaces as a
			// throwable handed to postInvoke.
			bean.setData(p0);
		}
		catch (Throwable _th)
		{
			th = _th;
		}

		try
		{
			super.postInvoke(ctx, tx, txn, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
			{
				throw (RemoteException)e;
			}

			throw new UnexpectedException(
			"Unexpected exception in " +
			"com.dallenix.services.configmgr.image.ImageBean.setData():" +
			PlatformConstants.EOL +
			StackTraceUtils.throwable2StackTrace(e), e);
		}
	}

	public void setEJBHome(EJBHome home)
	{
		super.setEJBHome(home);
		// Mirrors the home constructor: the superclass gets the home, then the typed field gets
		// the same object cast to ImageBeanHomeImpl.
		this.home = (ImageBeanHomeImpl)home;
	}

	public void setup()
	{
	}
}
