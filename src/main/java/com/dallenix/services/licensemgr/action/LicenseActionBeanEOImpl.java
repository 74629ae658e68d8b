/*
 * Exposes the license-management operations of LicenseAction as container-managed remote calls,
 * each forwarding to the matching method of a LicenseActionBean instance. Every business method
 * follows the same sequence. It reads the caller's transaction, looks up the method's MethodInfo
 * by its signature string, and calls preInvoke to obtain an EJBContext holding the bean. It then
 * reads the transaction again and invokes the bean, keeping any Throwable instead of letting it
 * escape. Last, it hands both transactions and that Throwable to postInvoke, whose exceptions are
 * passed on as RemoteException, ServiceException or a wrapping UnexpectedException.
 */
package com.dallenix.services.licensemgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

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
 * Each public LicenseAction method here maps to the bean method of the same name and parameters,
 * and arguments and return values pass through unchanged.
 */
public class LicenseActionBeanEOImpl
	extends StatelessEJBObject
	implements LicenseAction, MethodConstants
{
	/**
	 * Assigned by the EJBHomeImpl constructor and by setEJBHome, both by casting the home they
	 * receive, so it stays null after the no-arg constructor until setEJBHome runs.
	 */
	private LicenseActionBeanHomeImpl beanHome;

	/**
	 * Does nothing, so all setup comes from the constructor or setEJBHome.
	 */
	public void setup()
	{
	}

	/**
	 * Leaves the superclass home unset and beanHome null, so setEJBHome has to run before any
	 * business method can find its MethodInfo through the home.
	 */
	public LicenseActionBeanEOImpl()
	{
	}

	public LicenseActionBeanEOImpl(EJBHomeImpl home) throws Exception
	{
		// The superclass takes the home first, so beanHome is only assigned once the base object
		// is initialised.
		super(home);
		// Fails with ClassCastException if the home is any other EJBHomeImpl type, and the
		// constructor's throws Exception lets that reach the creator.
		beanHome = (LicenseActionBeanHomeImpl) home;
	}

	/**
	 * Method addToNumLicensesUsed
	 *
	 *
	 * @param actCtx
	 * @param pk
	 * @param licensesToAdd
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void addToNumLicensesUsed(
		ActivityContext actCtx,
		LicensePK pk,
		int licensesToAdd)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			// Captures the caller's transaction before the container is involved, and this is the
			// value later passed to postInvoke as tx.
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			// Failing here ends the call before preInvoke, so no bean instance is taken and
			// postInvoke never runs, and only the cause's message, not its stack trace, is kept.
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// The key spells each parameter type fully qualified, so changing this method's signature
		// means changing this string to match.
		MethodInfo info =
			super.findMethodInfo(
				"addToNumLicensesUsed(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LicensePK,int)");

		try
		{
			// If preInvoke throws, ejbCtx stays null, the error lands in th, and postInvoke still
			// runs with a null context.
			ejbCtx = preInvoke(info, 0);
			// Reading again after preInvoke records the transaction in force for the bean call,
			// which postInvoke gets alongside tx and which can differ from it.
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).addToNumLicensesUsed(
				actCtx,
				pk,
				licensesToAdd);
		}
		catch (Throwable t)
		{
			// Catching Throwable rather than Exception means even an Error is kept in th, so
			// postInvoke always runs once preInvoke has been tried.
			th = t;
		}

		try
		{
			// This method never rethrows th itself, so postInvoke is the only way a bean failure
			// can reach the caller.
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			// RemoteException is checked first and ServiceException second, and both keep their
			// original type, so callers catching either see the bean's own exception object.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			// Any other exception from postInvoke is wrapped, and its full stack trace is placed
			// in the message after a platform line separator as well as being kept as the cause.
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.addToNumLicensesUsed():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

	/**
	 * Method createLicense
	 *
	 *
	 * @param actCtx
	 * @param licenseData
	 *
	 * @return LicensePK
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public LicensePK createLicense(
		ActivityContext actCtx,
		LicenseData licenseData)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		MethodInfo info =
			super.findMethodInfo(
				"createLicense(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LicenseData)");
		// Stays null if the bean call threw, so if postInvoke then completes without throwing, the
		// caller receives null instead of a key.
		LicensePK returnVal = null;

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			// The key returned by the bean is handed back as is once postInvoke has finished.
			returnVal =
				((LicenseActionBean) ejbCtx.getBean()).createLicense(
					actCtx,
					licenseData);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.createLicense():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

		// Reached only when postInvoke does not throw, so the value returned reflects the bean
		// call alone.
		return returnVal;
	}

	/**
	 * Method getAllLicensesData
	 *
	 *
	 * @return LicenseData[]
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public LicenseData[] getAllLicensesData()
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// A method with no parameters is looked up by its name followed by empty parentheses.
		MethodInfo info = super.findMethodInfo("getAllLicensesData()");
		LicenseData[] returnVal = null;

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			// The array comes back exactly as the bean returns it, so a null or empty result is
			// passed through with no check.
			returnVal =
				((LicenseActionBean) ejbCtx.getBean()).getAllLicensesData();
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.getAllLicensesData():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

		return returnVal;
	}

	/**
	 * Method getAllLicensesInfo
	 *
	 *
	 * @return LicenseData[]
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public LicenseData[] getAllLicensesInfo()
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// Only the lookup key and the bean method called differ from getAllLicensesData, and the
		// return type is the same.
		MethodInfo info = super.findMethodInfo("getAllLicensesInfo()");
		LicenseData[] returnVal = null;

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			returnVal =
				((LicenseActionBean) ejbCtx.getBean()).getAllLicensesInfo();
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.getAllLicensesInfo():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

		return returnVal;
	}

	/**
	 * Method getLicenseData
	 *
	 *
	 * @param license
	 *
	 * @return LicenseData
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public LicenseData getLicenseData(LicensePK license)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// The single LicensePK parameter appears in the key under its fully qualified class name.
		MethodInfo info =
			super.findMethodInfo(
				"getLicenseData(com.dallenix.zcil.elements.LicensePK)");
		LicenseData returnVal = null;

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			// The license key goes to the bean unchanged, and whatever LicenseData it returns,
			// including null, is returned to the caller.
			returnVal =
				((LicenseActionBean) ejbCtx.getBean()).getLicenseData(license);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.getLicenseData():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

		return returnVal;
	}

	/**
	 * Method getLicenseInfo
	 *
	 *
	 * @param license
	 *
	 * @return LicenseData
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public LicenseData getLicenseInfo(LicensePK license)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// Same shape as getLicenseData, but keyed and dispatched under getLicenseInfo.
		MethodInfo info =
			super.findMethodInfo(
				"getLicenseInfo(com.dallenix.zcil.elements.LicensePK)");
		LicenseData returnVal = null;

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			returnVal =
				((LicenseActionBean) ejbCtx.getBean()).getLicenseInfo(license);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.getLicenseInfo():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

		return returnVal;
	}

	/**
	 * Method getLicenses
	 *
	 *
	 * @param actCtx
	 * @param cmd
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void getLicenses(ActivityContext actCtx, String cmd)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// This method is void, so nothing from the bean call is returned and the caller only sees
		// whether an exception came back.
		MethodInfo info =
			super.findMethodInfo(
				"getLicenses(com.dallenix.services.util.ActivityContext,java.lang.String)");

		try
		{
			// The cmd string is not inspected here, and every check on it is left to the bean.
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).getLicenses(actCtx, cmd);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.getLicenses():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

	/**
	 * Method getMachineLockedLicenses
	 *
	 *
	 * @param machineId
	 *
	 * @return String
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public String getMachineLockedLicenses(String machineId)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// A String parameter is keyed as java.lang.String, not just String.
		MethodInfo info =
			super.findMethodInfo(
				"getMachineLockedLicenses(java.lang.String)");
		String returnVal = null;

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			// machineId goes through unchanged, and the String result, null included, is returned.
			returnVal =
				((LicenseActionBean) ejbCtx.getBean()).getMachineLockedLicenses(
					machineId);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.getMachineLockedLicenses():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

		return returnVal;
	}

	/**
	 * Method releaseLicenses
	 *
	 *
	 * @param actCtx
	 * @param licensesData
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void releaseLicenses(ActivityContext actCtx, String licensesData)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// licensesData is a String here, not LicenseData, and it is forwarded without parsing.
		MethodInfo info =
			super.findMethodInfo(
				"releaseLicenses(com.dallenix.services.util.ActivityContext,java.lang.String)");

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).releaseLicenses(
				actCtx,
				licensesData);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			// A release the bean rejected reaches the caller only through this postInvoke call, as
			// with every other method here.
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.releaseLicenses():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

	public void remove() throws RemoteException, RemoveException
	{
		// No transaction is read and no bean invoked in this method, because all removal handling
		// is delegated to the superclass with the MethodInfo registered for ejbRemove.
		super.remove(super.findMethodInfo("ejbRemove"));
		return;
	}

	/**
	 * Method removeLicense
	 *
	 *
	 * @param actCtx
	 * @param pk
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void removeLicense(ActivityContext actCtx, LicensePK pk)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// The key lists ActivityContext before LicensePK, in declaration order, and that order
		// must match the signature exactly.
		MethodInfo info =
			super.findMethodInfo(
				"removeLicense(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LicensePK)");

		try
		{
			// Removal of the license itself is done by the bean, and this wrapper only brackets
			// that call with preInvoke and postInvoke.
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).removeLicense(actCtx, pk);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.removeLicense():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

	/**
	 * Method setDescription
	 *
	 *
	 * @param actCtx
	 * @param pk
	 * @param desc
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void setDescription(
		ActivityContext actCtx,
		LicensePK pk,
		String desc)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// Three parameters are joined by commas without spaces, and the whole key has to follow
		// that form.
		MethodInfo info =
			super.findMethodInfo(
				"setDescription(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LicensePK,java.lang.String)");

		try
		{
			ejbCtx = preInvoke(info, 0);
			// The second read can differ from tx if preInvoke changed the thread's transaction,
			// and postInvoke is given both.
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).setDescription(
				actCtx,
				pk,
				desc);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.setDescription():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

	public void setEJBHome(EJBHome hVal)
	{
		// The superclass gets the home first, so it and beanHome always hold the same object after
		// this call.
		super.setEJBHome(hVal);
		// The same cast as in the constructor, which fails with ClassCastException for any other
		// home implementation.
		beanHome = (LicenseActionBeanHomeImpl) hVal;
		return;
	}

	/**
	 * Method setExpirationDate
	 *
	 *
	 * @param actCtx
	 * @param pk
	 * @param expDate
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void setExpirationDate(
		ActivityContext actCtx,
		LicensePK pk,
		String expDate)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// expDate stays a String, and no date parsing or validation happens before it reaches the
		// bean.
		MethodInfo info =
			super.findMethodInfo(
				"setExpirationDate(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LicensePK,java.lang.String)");

		try
		{
			ejbCtx = preInvoke(info, 0);
			// Any exception from the bean, including one rejecting expDate, is held in th and not
			// thrown here.
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).setExpirationDate(
				actCtx,
				pk,
				expDate);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.setExpirationDate():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

	/**
	 * Method setMaxNumLicenses
	 *
	 *
	 * @param actCtx
	 * @param pk
	 * @param maxNumLicenses
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void setMaxNumLicenses(
		ActivityContext actCtx,
		LicensePK pk,
		int maxNumLicenses)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// The int key entry is the primitive name, not java.lang.Integer.
		MethodInfo info =
			super.findMethodInfo(
				"setMaxNumLicenses(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LicensePK,int)");

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).setMaxNumLicenses(
				actCtx,
				pk,
				maxNumLicenses);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.setMaxNumLicenses():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

	/**
	 * Method setType
	 *
	 *
	 * @param actCtx
	 * @param pk
	 * @param type
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void setType(ActivityContext actCtx, LicensePK pk, int type)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// type is a primitive int and is keyed as int.
		MethodInfo info =
			super.findMethodInfo(
				"setType(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LicensePK,int)");

		try
		{
			ejbCtx = preInvoke(info, 0);
			// After this read, any failure in the bean call still ends in postInvoke, not in an
			// early return.
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).setType(actCtx, pk, type);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.setType():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

	/**
	 * Method setUsableOnAnyMachine
	 *
	 *
	 * @param actCtx
	 * @param pk
	 * @param usable
	 *
	 * @exception ServiceException
	 * @exception RemoteException
	 *
	 */
	public void setUsableOnAnyMachine(
		ActivityContext actCtx,
		LicensePK pk,
		boolean usable)
		throws ServiceException, RemoteException
	{
		Object obj = null;
		Transaction weblogicTx = null;
		Transaction tx;

		try
		{
			tx = TxUtils.getTransaction();
		}
		catch (Exception sysEx)
		{
			throw new RemoteException(
				"Unable to obtain current transaction: "
					+ sysEx.getMessage());
		}

		Throwable th = null;
		EJBContext ejbCtx = null;
		// A boolean parameter is keyed by its primitive name, boolean.
		MethodInfo info =
			super.findMethodInfo(
				"setUsableOnAnyMachine(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LicensePK,boolean)");

		try
		{
			ejbCtx = preInvoke(info, 0);
			weblogicTx = TxUtils.getTransaction();

			((LicenseActionBean) ejbCtx.getBean()).setUsableOnAnyMachine(
				actCtx,
				pk,
				usable);
		}
		catch (Throwable t)
		{
			th = t;
		}

		try
		{
			postInvoke(ejbCtx, tx, weblogicTx, info, th);
		}
		catch (Exception e)
		{
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			// Like every other method here, the wrapped message names the bean class and this
			// method, so the log shows which call failed.
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.licensemgr.action.LicenseActionBean.setUsableOnAnyMachine():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}

	}

}
