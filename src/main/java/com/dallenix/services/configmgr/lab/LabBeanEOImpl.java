/*
 * Exposes the LabBean business methods to remote callers as a WebLogic entity EJB object, running
 * each wrapped call through one fixed container sequence. A wrapper looks up the MethodInfo by the
 * bean method's signature text, records the caller's transaction, calls preInvoke to obtain the
 * context holding the LabBean instance, calls the bean, and hands both transactions and any caught
 * throwable to postInvoke in a finally block. A RemoteException leaves unchanged; other exceptions
 * are rethrown as UnexpectedException with the stack trace in the message, and create also lets a
 * CreateException through. The create wrapper builds the LabPK from the bean's fields, because the
 * bean's ejbCreate returns null.
 */
package com.dallenix.services.configmgr.lab;

import com.dallenix.zcil.elements.LabPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class LabBeanEOImpl
	extends weblogic.ejb.internal.EntityEJBObject
	implements Lab, weblogic.ejb.internal.MethodConstants
{
	/**
	 * Typed view of the home, set both by the home-taking constructor and by setEJBHome, so either
	 * way of attaching a home leaves it filled.
	 */
	private LabBeanHomeImpl homeImpl;

	/**
	 * No-argument constructor.
	 */
	public LabBeanEOImpl()
	{
		super();
	}

	/**
	 * Creates the EJB object for the given home.
	 */
	public LabBeanEOImpl(EJBHomeImpl ejbHome)
		throws Exception
	{
		super(ejbHome);

		// The cast throws ClassCastException if the home is not a LabBeanHomeImpl, so this object
		// works only with its own home type.
		homeImpl = (LabBeanHomeImpl) ejbHome;
	}

	/**
	 * Creates a lab entity: the bean copies the account and lab names from the key of labData,
	 * takes the event id, pool key and pool ID as given, fills domain name, root subnet ID and
	 * pool size from labData, and stamps CURRENT_VERSION.
	 */
	public void create(com.dallenix.zcil.elements.LabData labData, long id, String key, long poolID)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		// The lookup is keyed by this exact signature text, so it has to be kept in line with the
		// name and parameter types of LabBean.ejbCreate.
		MethodInfo info =
			super.findMethodInfo(
				"ejbCreate(com.dallenix.zcil.elements.LabData,long,java.lang.String,long)");

		try
		{
			try
			{
				// Read before preInvoke so that postInvoke gets the transaction the caller held,
				// separately from the one the call then runs under.
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				// This failure happens outside the inner try, so postInvoke is never called for it
				// and the RemoteException reaches the caller through the outer catch.
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			// Collects anything thrown inside the inner try, including Errors, so that it is
			// passed to postInvoke rather than propagated straight from here.
			Throwable preInvokeException = null;
			try
			{
				// If preInvoke throws, methodContext stays null and postInvoke is then called with
				// a null context and that exception.
				methodContext = super.preInvoke(info, 1);
				// Taken after preInvoke, so it is the transaction the bean method runs under.
				theTx = TxUtils.getTransaction();
				LabBean beanInstance = (LabBean) methodContext.getBean();
				LabPK labPK = null;
				try
				{
					// The key starts empty and is filled from the bean after ejbCreate, because
					// ejbCreate always returns null instead of a key; for labData keyed by account
					// "a" and lab "l", both fields hold "a" and "l" once ejbCreate returns.
					labPK = new LabPK();
					beanInstance.ejbCreate(labData, id, key, poolID);
					// These reads must follow ejbCreate, which is the step that copies the names
					// from labData.getPK() into the bean.
					labPK.accountName = beanInstance.accountName;
					labPK.labName = beanInstance.labName;
				}
				catch (Throwable ex)
				{
					// Any failure in ejbCreate or in building the key is wrapped here and then
					// caught below as preInvokeException, so postCreate and ejbPostCreate are
					// skipped.
					throw new PreInvokeException(ex);
				}
				// postCreate gets the key built above before ejbPostCreate runs, and ejbPostCreate
				// receives the same four arguments as ejbCreate; the body of LabBean.ejbPostCreate
				// is empty.
				postCreate(methodContext, labPK, info);
				((LabBean) methodContext.getBean()).ejbPostCreate(labData, id, key, poolID);
			}
			catch (Throwable ex)
			{
				// The stored throwable may be the PreInvokeException from above or anything thrown
				// by preInvoke, postCreate or ejbPostCreate.
				preInvokeException = ex;
			}
			finally
			{
				// Runs on success and failure alike, with the caller's transaction, the method's
				// transaction and any stored throwable.
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			// Reached by exceptions escaping the outer try, such as the transaction lookup failure
			// above or anything postInvoke throws.
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			// Only create checks for CreateException; in the other wrappers every exception that
			// is not a RemoteException becomes an UnexpectedException.
			if (ex instanceof CreateException)
			{
				throw (CreateException) ex;
			}

			// The message names the bean method and appends the full stack trace as text after a
			// line break, and the original exception is kept as the cause.
			throw new UnexpectedException(
				"Unexpected exception in " + "com.dallenix.services.configmgr.lab.LabBean.create()" + ":"
					+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}
	}

	public com.dallenix.zcil.elements.LabData getData()
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		// Stays null unless the bean call completes; on each call the bean builds a new LabData
		// from its key, domain name, root subnet ID and pool size.
		com.dallenix.zcil.elements.LabData returnValue = null;

		MethodInfo info = super.findMethodInfo("getData()");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				returnValue = ((LabBean) methodContext.getBean()).getData();

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in " + "com.dallenix.services.configmgr.lab.LabBean.getData()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

		return returnValue;

	}

	public long getEventID()
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		// Stays 0 unless the bean call completes; the bean returns the event id it stored at
		// create.
		long returnValue = 0;

		MethodInfo info = super.findMethodInfo("getEventID()");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				returnValue = ((LabBean) methodContext.getBean()).getEventID();

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in " + "com.dallenix.services.configmgr.lab.LabBean.getEventID()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

		return returnValue;

	}

	public int getNumMachinesUp()
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		int returnValue = 0;

		MethodInfo info = super.findMethodInfo("getNumMachinesUp()");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				returnValue = ((LabBean) methodContext.getBean()).getNumMachinesUp();

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in "
					+ "com.dallenix.services.configmgr.lab.LabBean.getNumMachinesUp()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

		return returnValue;

	}

	public com.dallenix.zcil.elements.LabPK getPK()
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		com.dallenix.zcil.elements.LabPK returnValue = null;

		MethodInfo info = super.findMethodInfo("getPK()");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				// The bean builds a new LabPK from its account and lab names on each call, so
				// changing the returned key does not change the bean's fields.
				returnValue = ((LabBean) methodContext.getBean()).getPK();

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in " + "com.dallenix.services.configmgr.lab.LabBean.getPK()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

		return returnValue;

	}

	public long getUserStoragePoolID()
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		long returnValue = 0;

		MethodInfo info = super.findMethodInfo("getUserStoragePoolID()");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				returnValue = ((LabBean) methodContext.getBean()).getUserStoragePoolID();

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in "
					+ "com.dallenix.services.configmgr.lab.LabBean.getUserStoragePoolID()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

		return returnValue;

	}

	public java.lang.String getUserStoragePoolKey()
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		java.lang.String returnValue = null;

		MethodInfo info = super.findMethodInfo("getUserStoragePoolKey()");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				returnValue = ((LabBean) methodContext.getBean()).getUserStoragePoolKey();

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in "
					+ "com.dallenix.services.configmgr.lab.LabBean.getUserStoragePoolKey()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

		return returnValue;

	}

	/**
	 * Removes the EJB associated with this EJBObject.
	 * 
	 * @exception RemoteException If the remove fails due to errors.
	 * @exception RemoveException If the bean cannot be removed.
	 */
	public void remove()
		throws java.rmi.RemoteException,
			RemoveException
	{
		// Uses the MethodInfo for the no-argument ejbRemove and leaves the removal sequence to the
		// superclass, without the transaction capture the other wrappers do here.
		super.remove(super.findMethodInfo("ejbRemove"));
	}

	public void setData(com.dallenix.zcil.elements.LabData labData, boolean updateLabSharedStorageSize)
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		// With updateLabSharedStorageSize false the bean keeps its stored pool size and updates
		// only the domain name and root subnet ID; either way the bean marks itself modified.
		MethodInfo info = super.findMethodInfo("setData(com.dallenix.zcil.elements.LabData,boolean)");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				((LabBean) methodContext.getBean()).setData(labData, updateLabSharedStorageSize);

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in " + "com.dallenix.services.configmgr.lab.LabBean.setData()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

	}

	/**
	 * Sets the home and keeps a typed reference to it.
	 */
	public void setEJBHome(EJBHome home)
	{
		super.setEJBHome(home);

		// Keeps homeImpl matching the home just handed to the superclass.
		this.homeImpl = (LabBeanHomeImpl) home;
	}

	public void setUserStoragePoolData(long poolSize, java.lang.String key)
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		// Sets the pool size and key together in one container call; the pool ID stored at create
		// is not touched by this call.
		MethodInfo info =
			super.findMethodInfo("setUserStoragePoolData(long,java.lang.String)");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				((LabBean) methodContext.getBean()).setUserStoragePoolData(poolSize, key);

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in "
					+ "com.dallenix.services.configmgr.lab.LabBean.setUserStoragePoolData()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

	}

	public void setup()
	{
	}

	/**
	 * Adds noOfMachines, which may be negative, to the bean's count; the bean clamps the total at
	 * zero, so a count of 2 updated by -5 becomes 0, not -3.
	 */
	public void updateNumMachinesUp(int noOfMachines)
		throws java.rmi.RemoteException
	{
		javax.transaction.Transaction theTx = null;
		javax.transaction.Transaction oldTx = null;

		MethodInfo info = super.findMethodInfo("updateNumMachinesUp(int)");

		try
		{
			try
			{
				oldTx = TxUtils.getTransaction();
			}
			catch (Exception ex)
			{
				throw new RemoteException(
					"Unable to obtain current transaction: " + ex.getMessage());
			}

			EJBContext methodContext = null;
			Throwable preInvokeException = null;
			try
			{
				methodContext = super.preInvoke(info, 0);
				theTx = TxUtils.getTransaction();

				((LabBean) methodContext.getBean()).updateNumMachinesUp(noOfMachines);

			}
			catch (Throwable ex)
			{
				preInvokeException = ex;
			}
			finally
			{
				super.postInvoke(methodContext, oldTx, theTx, info, preInvokeException);
			}
		}
		catch (Exception ex)
		{
			if (ex instanceof RemoteException)
			{
				throw (RemoteException) ex;
			}

			throw new UnexpectedException(
				"Unexpected exception in "
					+ "com.dallenix.services.configmgr.lab.LabBean.updateNumMachinesUp()"
					+ ":"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex),
				ex);
		}

	}

}
