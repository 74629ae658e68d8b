/*
 * Serves as the remote-facing object of a stateless session bean: each business method of the
 * AccountAction interface is forwarded to an AccountActionBean instance obtained from the
 * container. Every forwarding method follows the same sequence: read the caller's transaction,
 * look up a MethodInfo by a signature string, call preInvoke to get an EJBContext, read the
 * transaction again, invoke the bean, and then call postInvoke with whatever Throwable was raised.
 * Exceptions from postInvoke are rethrown as RemoteException or ServiceException when they are of
 * those types, and otherwise wrapped in java.rmi.UnexpectedException. The only instance state is
 * the typed home reference, set at construction or through setEJBHome.
 */
package com.dallenix.services.accountmgr.action;

import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodInfo;
import weblogic.transaction.utils.TxUtils;

/**
 * findMethodInfo, preInvoke, postInvoke and remove(MethodInfo) are not declared in this class and
 * are inherited, so every business method below depends on the superclass for its container
 * handling.
 */
public class AccountActionBeanEOImpl
		extends weblogic.ejb.internal.StatelessEJBObject
		implements com.dallenix.services.accountmgr.action.AccountAction, weblogic.ejb.internal.MethodConstants
{
	/**
	 * Holds the home cast to its concrete type. The one-argument constructor and setEJBHome assign
	 * it; after the no-argument constructor it stays null until setEJBHome runs.
	 */
	private AccountActionBeanHomeImpl home;

	/**
	 * Construct an instance of a stateless EJBObject.
	 */
	public AccountActionBeanEOImpl()
	{
		// Leaves home null until setEJBHome is called.
		super();
	}

	/**
	 * Construct an instance of a stateless EJBObject.
	 */
	public AccountActionBeanEOImpl(EJBHomeImpl ejbHome)
			throws Exception
	{
		// The superclass receives the home before the cast below. A home that is not an
		// AccountActionBeanHomeImpl makes the cast throw ClassCastException, which leaves the
		// constructor through its throws Exception clause.
		super(ejbHome);
		home = (AccountActionBeanHomeImpl) ejbHome;
	}

	/**
	 * Business method implementation.
	 */
	public void addActivityDoneEvent(
			com.dallenix.services.util.ActivityContext __p1,
			java.lang.String __p2,
			java.lang.String __p3,
			java.lang.String __p4,
			int __p5,
			java.lang.String __p6,
			java.lang.String __p7,
			java.lang.String __p8,
			java.lang.String __p9,
			java.lang.String __p10)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// info selects this method's container settings; tx and callersTx are both handed to
		// postInvoke once the bean call is over.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			// Read before preInvoke, so it holds the transaction in effect for the caller. If the
			// lookup fails, the method ends here with a RemoteException carrying only the cause's
			// message, before preInvoke or the bean is touched.
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		// Collects any Throwable from preInvoke, the second transaction read or the bean call. It
		// stays null on success and is passed to postInvoke either way.
		Throwable ex = null;
		// Stays null if preInvoke throws, in which case postInvoke receives a null context.
		EJBContext ectx = null;

		// The key is the method name followed by the fully qualified parameter types in
		// declaration order, comma-separated with no spaces. It encodes the signature, so it must
		// change together with the parameter list.
		info = findMethodInfo(
				"addActivityDoneEvent(com.dallenix.services.util.ActivityContext,java.lang.String,java.lang.String,java.lang.String,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");

		try
		{
			// tx is read only after preInvoke returns, so it holds the transaction in effect for
			// the bean call, which may differ from callersTx.
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			// The bean instance comes from the context returned by preInvoke. If the cast fails,
			// the ClassCastException is caught below like any other failure.
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// Arguments pass through unchanged and in the same order. The bean method is void, so
			// no result is kept.
			target.addActivityDoneEvent(__p1, __p2, __p3, __p4, __p5, __p6, __p7, __p8, __p9, __p10);
		}
		catch (Throwable t)
		{
			// Catching Throwable, Errors included, keeps any failure from skipping the postInvoke
			// step that follows.
			ex = t;
		}

		try
		{
			// Runs whether or not the bean call failed. Because the catch above only stored the
			// failure, postInvoke is the one path by which it can reach the caller; if postInvoke
			// returns normally, this method completes normally.
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			// Only Exceptions are caught here, so an Error from postInvoke propagates unchanged.
			// RemoteException and ServiceException are both declared by this method and are
			// rethrown as they are.
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			// Any other Exception, such as an unchecked one, is wrapped in UnexpectedException.
			// Its message names the bean method and appends the full stack trace text after the
			// platform line separator, and the original is kept as the cause.
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.addActivityDoneEvent():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public void addActivityEvent(
			com.dallenix.services.util.ActivityContext __p1,
			java.lang.String __p2,
			java.lang.String __p3,
			java.lang.String __p4,
			int __p5,
			java.lang.String __p6,
			java.lang.String __p7,
			java.lang.String __p8,
			java.lang.String __p9,
			java.lang.String __p10)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Uses the same forwarding sequence and the same ten parameter types as
		// addActivityDoneEvent, but a different key and bean method.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// The signature string differs from addActivityDoneEvent's only in the method name, and
		// that difference keeps the two MethodInfo lookups apart.
		info = findMethodInfo(
				"addActivityEvent(com.dallenix.services.util.ActivityContext,java.lang.String,java.lang.String,java.lang.String,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// All ten arguments, including the int in fifth position, are forwarded in their
			// declared order.
			target.addActivityEvent(__p1, __p2, __p3, __p4, __p5, __p6, __p7, __p8, __p9, __p10);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			// The message names addActivityEvent, so a wrapped failure points back to this entry
			// point.
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.addActivityEvent():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public void addErrorEvent(
			com.dallenix.services.util.ActivityContext p1,
			java.lang.String p2,
			java.lang.String p3,
			java.lang.String p4,
			int p5,
			java.lang.String p6,
			java.lang.String p7,
			java.lang.String p8,
			java.lang.String p9,
			java.lang.String p10,
			java.lang.String p11,
			long p12)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// First of two addErrorEvent overloads; this one takes twelve parameters ending in a long.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// Both overloads share a name, so the full parameter list in the key is what selects this
		// overload's MethodInfo rather than the six-parameter one.
		info = findMethodInfo(
				"addErrorEvent(com.dallenix.services.util.ActivityContext,java.lang.String,java.lang.String,java.lang.String,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,long)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The parameters p1 to p12 are forwarded unchanged and in order.
			target.addErrorEvent(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			// The message text is the same for both addErrorEvent overloads, because it names only
			// the method and not its parameters.
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.addErrorEvent():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public void addErrorEvent(
			com.dallenix.services.util.ActivityContext p1,
			java.lang.String p2,
			java.lang.String p3,
			java.lang.String p4,
			com.dallenix.services.util.ServiceException p5,
			long p6)
			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Second addErrorEvent overload. It receives a ServiceException as an ordinary argument,
		// separate from any ServiceException this method may throw.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// The key lists ServiceException in fifth position, which separates it from the
		// twelve-parameter overload's key.
		info = findMethodInfo(
				"addErrorEvent(com.dallenix.services.util.ActivityContext,java.lang.String,java.lang.String,java.lang.String,com.dallenix.services.util.ServiceException,long)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// p5 is passed to the bean as data and is never thrown by this code.
			target.addErrorEvent(p1, p2, p3, p4, p5, p6);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			// A ServiceException reaching this point came out of postInvoke; p5 itself is never
			// thrown here.
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.addErrorEvent():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public void addEvent(
			com.dallenix.services.util.ActivityContext __p1,
			java.lang.String __p2,
			java.lang.String __p3,
			java.lang.String __p4,
			long __p5,
			int __p6,
			int __p7,
			int __p8,
			java.lang.String __p9,
			java.lang.String __p10,
			java.lang.String __p11,
			java.lang.String __p12,
			java.lang.String __p13,
			java.lang.String __p14,
			long __p15)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Forwards the widest signature in this class: fifteen parameters mixing long, int and
		// String values.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// The key holds only types. Swapping two parameters of the same type, such as two of the
		// six Strings, would leave the key unchanged while changing what the bean receives.
		info = findMethodInfo(
				"addEvent(com.dallenix.services.util.ActivityContext,java.lang.String,java.lang.String,java.lang.String,long,int,int,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,long)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// All fifteen arguments reach the bean in their declared order; both longs, the first
			// after the three Strings and the last at the end, are passed unchanged.
			target.addEvent(__p1, __p2, __p3, __p4, __p5, __p6, __p7, __p8, __p9, __p10, __p11, __p12, __p13, __p14, __p15);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			// The wrapping message names addEvent; the stack trace text follows on the next line.
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.addEvent():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public com.dallenix.zcil.elements.AccountPK createAccount(
			com.dallenix.services.util.ActivityContext __p1,
			com.dallenix.zcil.elements.AccountData __p2)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Returns the bean's AccountPK, so unlike the void methods it keeps the result in a local
		// that outlives the try block.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		info = findMethodInfo(
				"createAccount(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.AccountData)");
		// Starts as null and is assigned only if the bean call returns. If the call fails and
		// postInvoke returns without throwing, the caller receives this null.
		com.dallenix.zcil.elements.AccountPK returnValue = null;

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The result is held rather than returned at once, so postInvoke always runs before
			// the value goes back to the caller.
			returnValue = (com.dallenix.zcil.elements.AccountPK) target.createAccount(__p1, __p2);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.createAccount():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

		// Reached only when postInvoke did not throw.
		return returnValue;
	}

	/**
	 * Business method implementation.
	 */
	public com.dallenix.zcil.elements.EventData[] findAccountEventsDuringPeriod(
			java.lang.String __p1,
			long __p2,
			long __p3)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Forwards a String and two longs to the bean and returns its EventData array. The longs
		// are not checked here, so any required order between them is left to the bean.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// No ActivityContext is taken, and every parameter type is a java.lang or primitive type,
		// which keeps this key short.
		info = findMethodInfo("findAccountEventsDuringPeriod(java.lang.String,long,long)");
		// Null until the bean returns. An empty array from the bean is passed back as it is, which
		// is distinct from this null.
		com.dallenix.zcil.elements.EventData[] returnValue = null;

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The array reference from the bean is returned as-is after postInvoke.
			returnValue = (com.dallenix.zcil.elements.EventData[]) target.findAccountEventsDuringPeriod(__p1, __p2, __p3);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			// The wrapped message names findAccountEventsDuringPeriod, not the two-argument
			// findEventsDuringPeriod.
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.findAccountEventsDuringPeriod():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

		return returnValue;
	}

	/**
	 * Business method implementation.
	 */
	public com.dallenix.zcil.elements.EventData[] findEventsDuringPeriod(
			long __p1,
			long __p2)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Same shape as findAccountEventsDuringPeriod without the String; the two long values go
		// to the bean unchanged.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// Primitive parameter types appear in the key by their plain names, with no package.
		info = findMethodInfo("findEventsDuringPeriod(long,long)");
		com.dallenix.zcil.elements.EventData[] returnValue = null;

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// Both longs are forwarded in declared order, so swapping them at the caller swaps
			// them for the bean.
			returnValue = (com.dallenix.zcil.elements.EventData[]) target.findEventsDuringPeriod(__p1, __p2);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.findEventsDuringPeriod():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

		// Returns whatever array reference the bean produced, or null under the failure path
		// described for createAccount.
		return returnValue;
	}

	/**
	 * Business method implementation.
	 */
	public com.dallenix.zcil.elements.AccountData getAccountData(
			com.dallenix.zcil.elements.AccountPK __p1)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Looks up a single AccountData by AccountPK and returns the bean's answer.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// The key names the AccountPK type with its full package, as the other keys do for
		// non-java.lang types.
		info = findMethodInfo("getAccountData(com.dallenix.zcil.elements.AccountPK)");
		com.dallenix.zcil.elements.AccountData returnValue = null;

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The AccountPK argument is forwarded unchanged.
			returnValue = (com.dallenix.zcil.elements.AccountData) target.getAccountData(__p1);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.getAccountData():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

		// Returns null if the bean call never assigned the result and postInvoke did not throw.
		return returnValue;
	}

	/**
	 * Business method implementation.
	 */
	public com.dallenix.zcil.elements.AccountData[] getAllAccountData()

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Takes no arguments and returns the bean's whole AccountData array.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// A no-argument method's key ends in empty parentheses.
		info = findMethodInfo("getAllAccountData()");
		com.dallenix.zcil.elements.AccountData[] returnValue = null;

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The bean's array is passed back as the same reference.
			returnValue = (com.dallenix.zcil.elements.AccountData[]) target.getAllAccountData();
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.getAllAccountData():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

		return returnValue;
	}

	/**
	 * Business method implementation.
	 */
	public java.lang.String[] getEventAccountNames()

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Returns the String array produced by the bean.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// Uses the same empty-parentheses key form as getAllAccountData.
		info = findMethodInfo("getEventAccountNames()");
		java.lang.String[] returnValue = null;

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The cast matches the declared return type, so the bean's array reaches the caller
			// unchanged.
			returnValue = (java.lang.String[]) target.getEventAccountNames();
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.getEventAccountNames():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

		return returnValue;
	}

	/**
	 * Business method implementation.
	 */
	public long getUniqueResourceID(
			com.dallenix.zcil.elements.AccountPK __p1)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Forwards an AccountPK and returns the bean's long value.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		info = findMethodInfo("getUniqueResourceID(com.dallenix.zcil.elements.AccountPK)");
		// This is a primitive return, so the starting value is 0 rather than null, and that 0 is
		// what is returned if the bean call never assigns it.
		long returnValue = 0;

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The long from the bean is stored as it is.
			returnValue = (long) target.getUniqueResourceID(__p1);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.getUniqueResourceID():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

		// Reached only when postInvoke did not throw.
		return returnValue;
	}

	/**
	 * Adds no state beyond what the constructors set.
	 */
	public void setup()
	{
		// nothing to set up
	}

	/**
	 * Remove this EJBObject from the home.
	 */
	public void remove()
			throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		// Removal goes through the superclass with the MethodInfo keyed "ejbRemove", which carries
		// no parameter list unlike the business-method keys. A RemoteException or RemoveException
		// from it propagates directly, without the wrapping the business methods apply.
		super.remove(findMethodInfo("ejbRemove"));
	}

	/**
	 * Business method implementation.
	 */
	public void removeAccount(
			com.dallenix.services.util.ActivityContext __p1,
			com.dallenix.zcil.elements.AccountPK __p2)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Forwards the activity context and AccountPK. Nothing is returned, so a caller learns of
		// failure only through an exception.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// Two fully qualified types make up the key; the order matches the parameter list.
		info = findMethodInfo(
				"removeAccount(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.AccountPK)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// Both arguments go to the bean unchanged.
			target.removeAccount(__p1, __p2);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.removeAccount():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public void removeAccountEventsUpTo(
			com.dallenix.services.util.ActivityContext __p1,
			java.lang.String __p2,
			long __p3)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Forwards a String and a single long, together with the activity context.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// The key ends in long, matching the third parameter.
		info = findMethodInfo(
				"removeAccountEventsUpTo(com.dallenix.services.util.ActivityContext,java.lang.String,long)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The long is forwarded without any check on its value.
			target.removeAccountEventsUpTo(__p1, __p2, __p3);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.removeAccountEventsUpTo():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public void removeEventsUpTo(
			com.dallenix.services.util.ActivityContext __p1,
			long __p2)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Variant of removeAccountEventsUpTo without the String; the long goes to the bean
		// unchanged.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// Two parameters, so the key lists ActivityContext and long only.
		info = findMethodInfo("removeEventsUpTo(com.dallenix.services.util.ActivityContext,long)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			target.removeEventsUpTo(__p1, __p2);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.removeEventsUpTo():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public void setAccountData(
			com.dallenix.services.util.ActivityContext __p1,
			com.dallenix.zcil.elements.AccountData __p2,
			boolean __p3)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Forwards AccountData together with a boolean. The boolean's effect is decided by the
		// bean, not here.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// The boolean appears in the key by its plain primitive name.
		info = findMethodInfo(
				"setAccountData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.AccountData,boolean)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// All three arguments, including the boolean, are forwarded as received.
			target.setAccountData(__p1, __p2, __p3);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.setAccountData():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Business method implementation.
	 */
	public void setAccountPlan(
			com.dallenix.services.util.ActivityContext __p1,
			com.dallenix.zcil.elements.AccountPK __p2,
			int __p3)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Forwards an AccountPK and an int; the int reaches the bean with no range check.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// The key ends in int, matching the third parameter.
		info = findMethodInfo(
				"setAccountPlan(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.AccountPK,int)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// The int is passed through unchanged.
			target.setAccountPlan(__p1, __p2, __p3);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.setAccountPlan():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

	/**
	 * Sets the home and keeps a typed reference to it.
	 */
	public void setEJBHome(javax.ejb.EJBHome ejbHome)
	{
		// The superclass is updated first. The cast on the next line throws ClassCastException for
		// any other home type, and in that case the superclass already holds the new home while
		// the field keeps its previous value.
		super.setEJBHome(ejbHome);
		home = (AccountActionBeanHomeImpl) ejbHome;
	}

	/**
	 * Business method implementation.
	 */
	public void switchServicePlans(
			com.dallenix.services.util.ActivityContext __p1,
			com.dallenix.zcil.elements.AccountPK __p2)

			throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		// Last forwarding method, with the same two-argument shape as removeAccount but its own
		// key and bean method.
		MethodInfo info;
		Transaction 		tx = null;
		Transaction callersTx = null;

		try
		{
			callersTx = TxUtils.getTransaction();
		}
		catch (Exception e)
		{
			throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		int prev_ts = 0;
		Throwable ex = null;
		EJBContext ectx = null;

		// Differs from removeAccount's key only in the method name.
		info = findMethodInfo(
				"switchServicePlans(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.AccountPK)");

		try
		{
			ectx = preInvoke(info, prev_ts);
			tx = TxUtils.getTransaction();
			AccountActionBean target = (AccountActionBean) ectx.getBean();
			// Both arguments reach the bean unchanged.
			target.switchServicePlans(__p1, __p2);
		}
		catch (Throwable t)
		{
			ex = t;
		}

		try
		{
			postInvoke(ectx, callersTx, tx, info, ex);
		}
		catch (Exception ex2)
		{
			if (ex2 instanceof java.rmi.RemoteException)
			{
				throw (java.rmi.RemoteException) ex2;
			}
			if (ex2 instanceof com.dallenix.services.util.ServiceException)
			{
				throw (com.dallenix.services.util.ServiceException) ex2;
			}
			// Names switchServicePlans in the message, then appends the stack trace text of the
			// failure.
			throw new java.rmi.UnexpectedException(

					"Unexpected exception in com.dallenix.services.accountmgr.action.AccountActionBean.switchServicePlans():"
							+ weblogic.utils.PlatformConstants.EOL
							+ weblogic.utils.StackTraceUtils.throwable2StackTrace(ex2), ex2);
		}

	}

}
