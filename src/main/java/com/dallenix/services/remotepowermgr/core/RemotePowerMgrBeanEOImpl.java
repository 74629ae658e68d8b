/*
 * Routes each remote call on the RemotePowerMgr interface to a RemotePowerMgrBean instance through
 * the container's invocation hooks. Every business method runs the same steps in the same order:
 * look up the MethodInfo by signature string, record the caller's transaction, call preInvoke to
 * get an EJBContext, record the transaction active afterwards, invoke the bean, then pass both
 * transactions and any caught Throwable to postInvoke. Exceptions thrown by postInvoke are sorted:
 * RemoteException and each method's declared checked types are rethrown unchanged, and any other
 * Exception becomes an UnexpectedException carrying the stack trace text. The homeImpl field
 * mirrors the EJBHomeImpl held by the superclass.
 */
package com.dallenix.services.remotepowermgr.core;

import com.dallenix.daemon.remotepower.RemotePowerInterface;
import com.dallenix.zcil.elements.MachineAssetPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import net.jini.core.lookup.ServiceID;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Implements RemotePowerMgr purely by delegation and holds no business state beyond the home
 * reference, so each call reaches whatever bean instance preInvoke supplies through the context.
 */
public class RemotePowerMgrBeanEOImpl extends StatelessEJBObject implements RemotePowerMgr, MethodConstants
{
	/**
	 * Same object as the home given to the superclass, cast to the concrete home type; set by the
	 * one-argument constructor or by setEJBHome, and null after the no-argument constructor until
	 * setEJBHome runs.
	 */
	private RemotePowerMgrBeanHomeImpl homeImpl;

	/**
	 * Creates an object with no home attached; homeImpl stays null until setEJBHome is called.
	 */
	public RemotePowerMgrBeanEOImpl()
	{
	}
	
	/**
	 * The superclass is built with ejbHome before the cast, so a home of any other EJBHomeImpl
	 * subtype fails with ClassCastException after super has already stored it.
	 */
	public RemotePowerMgrBeanEOImpl(EJBHomeImpl ejbHome) throws Exception
	{
		super(ejbHome);
		homeImpl = (RemotePowerMgrBeanHomeImpl)ejbHome;
	}
	
	public void remove() throws RemoteException, RemoveException
	{
		// Removal goes through the superclass with the MethodInfo registered under the key
		// ejbRemove rather than calling the bean directly.
		super.remove(super.findMethodInfo("ejbRemove"));
	}

	/**
	 * Connects to the daemon identified by id. Besides RemoteException, only
	 * RemotePowerGenericException reaches the caller unwrapped.
	 */
	public RemotePowerInterface rpmConnectToDaemon(ServiceID id) throws RemotePowerGenericException, RemoteException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		Object returnVal = null;
		Throwable error = null;
		// The key must match the registered signature exactly: method name, then fully qualified
		// parameter types in parentheses, comma-separated with no spaces; renaming the method or
		// changing a parameter type means changing this string too.
		MethodInfo info = super.findMethodInfo("rpmConnectToDaemon(net.jini.core.lookup.ServiceID)");
		try
		{
			// Read before preInvoke so postInvoke receives the transaction that was active on
			// entry, kept separate from the one active after preInvoke.
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			// Only the message is kept, with no cause attached, and the bean is never reached on
			// this path.
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			// current is read after preInvoke, so it reflects whatever transaction preInvoke left
			// on the thread, which need not be the same as calling.
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmConnectToDaemon(id);
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			// The bean's failure reaches the caller only through whatever postInvoke throws; this
			// method never rethrows error itself.
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			// RemoteException is tested first, and UnexpectedException extends RemoteException, so
			// one already built by postInvoke passes through unchanged; Errors are not caught by
			// this handler and propagate as they are.
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else if ( e instanceof RemotePowerGenericException )
			{
				throw (RemotePowerGenericException)e;
			}
			else
			{
				// The message is the bean method name, a line break and the full stack trace text,
				// with the original also kept as the cause; callers see the result as a
				// RemoteException.
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmConnectToDaemon():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		// returnVal is still null when the bean call did not complete or the bean returned null.
		return ((RemotePowerInterface)returnVal);
	}

	/**
	 * Same steps and exception sorting as rpmConnectToDaemon; the Vector is returned as the bean
	 * produced it, with no check on its elements.
	 */
	public Vector rpmFindAllDaemons() throws RemotePowerGenericException, RemoteException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		Object returnVal = null;
		Throwable error = null;
		// A method without parameters still needs the empty parentheses in its key.
		MethodInfo info = super.findMethodInfo("rpmFindAllDaemons()");
		try
		{
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmFindAllDaemons();
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else if ( e instanceof RemotePowerGenericException )
			{
				throw (RemotePowerGenericException)e;
			}
			else
			{
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmFindAllDaemons():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return ((Vector)returnVal);
	}

	/**
	 * Declares only RemoteException, so this is the narrowest pass-through set in the class.
	 */
	public RemotePowerInterface rpmFindDaemon(int id) throws RemoteException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		Object returnVal = null;
		Throwable error = null;
		MethodInfo info = super.findMethodInfo("rpmFindDaemon(int)");
		try
		{
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmFindDaemon(id);
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			// Any non-remote Exception from postInvoke, business exceptions included, ends up
			// wrapped in UnexpectedException below.
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else
			{
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmFindDaemon():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return ((RemotePowerInterface)returnVal);
	}

	/**
	 * Returns the bean's int result unchanged; the declared throws Exception does not widen what
	 * passes through, since plain Exceptions are still wrapped below.
	 */
	public int rpmPowerOffDevice(MachineAssetPK pk, String user) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOffException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		// Starts at 0, which is what the caller gets if the bean call did not complete.
		int returnVal = 0;
		Throwable error = null;
		MethodInfo info = super.findMethodInfo("rpmPowerOffDevice(com.dallenix.zcil.elements.MachineAssetPK,java.lang.String)");
		try
		{
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmPowerOffDevice(pk, user);
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			// Pass-through set for the power-off methods is RemoteException, RemotePowerException,
			// PowerCommandException and MarkOffException; a MarkOnException here would be wrapped.
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else if ( e instanceof RemotePowerException )
			{
				throw (RemotePowerException)e;
			}
			else if ( e instanceof PowerCommandException )
			{
				throw (PowerCommandException)e;
			}
			else if ( e instanceof MarkOffException )
			{
				throw (MarkOffException)e;
			}
			else
			{
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmPowerOffDevice():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return returnVal;
	}

	/**
	 * Takes an outlet string instead of an asset key and user name; transaction handling and
	 * exception sorting are identical to rpmPowerOffDevice.
	 */
	public int rpmPowerOffRpcOutlet(String rpcOutlet) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOffException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		int returnVal = 0;
		Throwable error = null;
		MethodInfo info = super.findMethodInfo("rpmPowerOffRpcOutlet(java.lang.String)");
		try
		{
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmPowerOffRpcOutlet(rpcOutlet);
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else if ( e instanceof RemotePowerException )
			{
				throw (RemotePowerException)e;
			}
			else if ( e instanceof PowerCommandException )
			{
				throw (PowerCommandException)e;
			}
			else if ( e instanceof MarkOffException )
			{
				throw (MarkOffException)e;
			}
			else
			{
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmPowerOffRpcOutlet():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return returnVal;
	}

	/**
	 * Power-on counterpart of rpmPowerOffDevice: MarkOnException passes through in place of
	 * MarkOffException, and a MarkOffException would be wrapped.
	 */
	public int rpmPowerOnDevice(MachineAssetPK pk, String user) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOnException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		int returnVal = 0;
		Throwable error = null;
		MethodInfo info = super.findMethodInfo("rpmPowerOnDevice(com.dallenix.zcil.elements.MachineAssetPK,java.lang.String)");
		try
		{
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmPowerOnDevice(pk, user);
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			// Each branch rethrows the same object it caught, so stack trace and message reach the
			// caller as postInvoke produced them.
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else if ( e instanceof RemotePowerException )
			{
				throw (RemotePowerException)e;
			}
			else if ( e instanceof PowerCommandException )
			{
				throw (PowerCommandException)e;
			}
			else if ( e instanceof MarkOnException )
			{
				throw (MarkOnException)e;
			}
			else
			{
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmPowerOnDevice():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return returnVal;
	}

	/**
	 * Outlet-string form of rpmPowerOnDevice, with the same pass-through set including
	 * MarkOnException.
	 */
	public int rpmPowerOnRpcOutlet(String rpcOutlet) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOnException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		int returnVal = 0;
		Throwable error = null;
		MethodInfo info = super.findMethodInfo("rpmPowerOnRpcOutlet(java.lang.String)");
		try
		{
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmPowerOnRpcOutlet(rpcOutlet);
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else if ( e instanceof RemotePowerException )
			{
				throw (RemotePowerException)e;
			}
			else if ( e instanceof PowerCommandException )
			{
				throw (PowerCommandException)e;
			}
			else if ( e instanceof MarkOnException )
			{
				throw (MarkOnException)e;
			}
			else
			{
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmPowerOnRpcOutlet():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return returnVal;
	}

	/**
	 * Reboot methods pass through MarkOnException, not MarkOffException. A
	 * MarkOffException from the bean would be wrapped.
	 */
	public int rpmPowerRebootDevice(MachineAssetPK pk, String user) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOnException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		int returnVal = 0;
		Throwable error = null;
		MethodInfo info = super.findMethodInfo("rpmPowerRebootDevice(com.dallenix.zcil.elements.MachineAssetPK,java.lang.String)");
		try
		{
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmPowerRebootDevice(pk, user);
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else if ( e instanceof RemotePowerException )
			{
				throw (RemotePowerException)e;
			}
			else if ( e instanceof PowerCommandException )
			{
				throw (PowerCommandException)e;
			}
			else if ( e instanceof MarkOnException )
			{
				throw (MarkOnException)e;
			}
			else
			{
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmPowerRebootDevice():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return returnVal;
	}

	/**
	 * Outlet-string form of rpmPowerRebootDevice, sharing its pass-through set of RemoteException,
	 * RemotePowerException, PowerCommandException and MarkOnException.
	 */
	public int rpmPowerRebootRpcOutlet(String rpcOutlet) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOnException
	{
		EJBContext context = null;
		Transaction calling = null;
		Transaction current = null;
		int returnVal = 0;
		Throwable error = null;
		// The outlet argument is a single String, so the key lists only java.lang.String.
		MethodInfo info = super.findMethodInfo("rpmPowerRebootRpcOutlet(java.lang.String)");
		try
		{
			calling = TxUtils.getTransaction();
		}
		catch ( Exception e )
		{
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		try
		{
			context = super.preInvoke(info, 0);
			current = TxUtils.getTransaction();
			
			RemotePowerMgrBean deref = (RemotePowerMgrBean)context.getBean();
			returnVal = deref.rpmPowerRebootRpcOutlet(rpcOutlet);
		}
		catch (Throwable t)
		{
			error = t;
		}
		try
		{
			super.postInvoke(context, calling, current, info, error);
		}
		catch (Exception e)
		{
			if ( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else if ( e instanceof RemotePowerException )
			{
				throw (RemotePowerException)e;
			}
			else if ( e instanceof PowerCommandException )
			{
				throw (PowerCommandException)e;
			}
			else if ( e instanceof MarkOnException )
			{
				throw (MarkOnException)e;
			}
			else
			{
				throw new UnexpectedException("Unexpected exception in com.dallenix.services.remotepowermgr.core.RemotePowerMgrBean.rpmPowerRebootRpcOutlet():" +
					PlatformConstants.EOL +
					StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return returnVal;
	}

	/**
	 * Keeps homeImpl in step with the superclass's home; a home that is not a
	 * RemotePowerMgrBeanHomeImpl fails the cast after super.setEJBHome has already stored it.
	 */
	public void setEJBHome(EJBHome home)
	{
		super.setEJBHome(home);
		homeImpl = (RemotePowerMgrBeanHomeImpl)home;
	}

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public void setup()
	{
	}
}
