package com.dallenix.services.configmgr.action;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Each method here forwards a machine, NIC or lab lookup to the bean behind
 * the transactional wrapper and passes back the result.
 */
public class ConfigActionBeanEOImpl
    extends StatelessEJBObject
    implements ConfigAction, MethodConstants
{
	
	/*
	 * === methods from remote interface ======================================================================================
	 */
	
	
	public long getLastMachineStatusChange(MachinePK machPK) throws ServiceException, RemoteException {

		// Every method in this class runs the same steps in the same order: capture the caller's
		// transaction, look up the method descriptor, let preInvoke set up the bean context, call
		// the bean, then always run postInvoke. Keep that order when changing any one of them.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays 0 if the bean call throws. It is returned only when postInvoke then completes
		// without throwing.
		long ret = 0;
		try {
			// Read before preInvoke so this is the caller's own transaction, not one the container
			// may start for this call. postInvoke gets both so it can tell them apart.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			// Only the message of the original exception is carried over. Its stack trace is not
			// attached.
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getLastMachineStatusChange";
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// The descriptor key must spell the Java method name and the fully qualified parameter
		// type exactly. Here that is
		// "getLastMachineStatusChange(com.dallenix.zcil.elements.MachinePK)". Renaming the method or
		// changing its parameter type means changing these strings too.
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // If preInvoke itself throws, ctx stays null and that failure is still passed to
		    // postInvoke as appEx.
		    ctx = super.preInvoke(mi, 0);
		    // Read after preInvoke, so it reflects any transaction that preInvoke started or
		    // switched to for this method. It may differ from contTran.
		    tran = TxUtils.getTransaction();
		    // The cast requires the bean held by the context to be a ConfigActionBean.
		    ret = ((ConfigActionBean)ctx.getBean()).getLastMachineStatusChange(machPK);
		} catch (Throwable t) {
			// Any Throwable, including an Error, is held here rather than thrown, so that
			// postInvoke always runs. postInvoke then decides what reaches the caller.
			appEx = t;
		}
		try {
			// Runs whether the bean call succeeded or not. appEx is null on success.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			// Remote and service exceptions pass through unchanged, so callers see only the types
			// this method declares.
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Any other Exception is wrapped, with its stack trace both as text and as the cause.
			// An Error thrown by postInvoke is not caught here and propagates as it is.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Reached only when postInvoke returned normally.
		return ret;
	} 

	/**
	 * Returns the allocation key of the specified machine.
	 * 
	 * @param machPK the pk of the machine
	 */
	public String getMachAllocKey(MachinePK machPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		// ret stays null if the bean call throws and postInvoke does not.
		String miStr, ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachAllocKey";
		// findMethodInfo resolves the descriptor by this exact text, so it must match the declared
		// parameter type of getMachAllocKey.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachAllocKey(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 


	  /**
	   * Returns the constraint variables of the specified machine.
	   *
	   * @param mach the MachineData object representing the machine
	   */
	public Hashtable getMachineConstraintVars(MachineData mach)
        throws ServiceException, RemoteException
    {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays null unless the bean call completes.
		Hashtable ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineConstraintVars";
		// This method takes a MachineData rather than a key, so its descriptor is
		// "getMachineConstraintVars(com.dallenix.zcil.elements.MachineData)".
		String paramTypes = "com.dallenix.zcil.elements.MachineData";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // The MachineData is handed to the bean as given. No check is made here.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineConstraintVars(mach);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

  /**
   * Returns the DDTP signature of the specified machine.
   *
   * @param machPK the pk of the machine
   */
	public String getMachineDDTPSig(MachinePK machPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr, ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineDDTPSig";
		// Same descriptor shape as the other machine-key lookups. Only the method name differs.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineDDTPSig(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

		  /** 
		   * Returns the data of the specified machine.
		   *
		   * @param machPK the pk of the machine
		   */
	public MachineData getMachineData(MachinePK machPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays null unless the bean call completes.
		MachineData ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineData";
		// Must match the declared parameter type of getMachineData exactly, or the descriptor
		// lookup uses the wrong key.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineData(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

		  /**
		   * Returns the hostname of the specified machine.
		   *  
		   * @param machPK the pk of the machine
		   */
	public String getMachineHostName(MachinePK machPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr, ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineHostName";
		// Must match the declared parameter type of getMachineHostName exactly.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineHostName(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

		  /**
		   * Returns the data about the specified machine NIC
		   * 
		   * @param machNICPK the pk of the machine NIC
		   */
	public MachineNICData getMachineNICData(MachineNICPK machNICPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays null unless the bean call completes.
		MachineNICData ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineNICData";
		// NIC lookups key on MachineNICPK, not MachinePK, so this type name differs from the
		// machine lookups.
		String paramTypes = "com.dallenix.zcil.elements.MachineNICPK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineNICData(machNICPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

		  /**
		   * Returns the name of the specified machine NIC.
		   * 
		   * @param machNICPK the pk of the machine NIC
		   */
	public String getMachineNICName(MachineNICPK machNICPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr, ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineNICName";
		// Must name MachineNICPK, matching the declared parameter of getMachineNICName.
		String paramTypes = "com.dallenix.zcil.elements.MachineNICPK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineNICName(machNICPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

		/**
		 * Returns the current machine status
		 * @return the current machine status
		 */
	public MachineStatus getMachineStatus(MachinePK machPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays null unless the bean call completes.
		MachineStatus ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineStatus";
		// Must match the declared parameter type of getMachineStatus exactly.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineStatus(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

	/**
	 * Returns the current machine use id.
	 */
	public long getMachineUseID(MachinePK machPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays 0 if the bean call throws. It is returned only when postInvoke then completes
		// normally.
		long ret = 0;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineUseID";
		// Must match the declared parameter type of getMachineUseID exactly.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineUseID(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

		  /**
		   * Returns the image data of the specified machine.
		   * 
		   * @param machPK the pk of the machine
		   */
	public ImageData getMachinesImageData(MachinePK machPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays null unless the bean call completes.
		ImageData ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachinesImageData";
		// The method name keeps the "Machines" spelling of the declared method. The descriptor
		// text must match it letter for letter.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachinesImageData(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

		  /**
		   * Returns the data of the NICs of the specified machine.
		   * 
		   * @param machPK the pk of the machine
		   */
	public MachineNICData[] getMachinesMachineNICsData(MachinePK machPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays null unless the bean call completes. Whatever array the bean returns is passed
		// back to the caller as it is.
		MachineNICData[] ret= null;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachinesMachineNICsData";
		// Must match the declared name and parameter type of getMachinesMachineNICsData exactly.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    ret = ((ConfigActionBean)ctx.getBean()).getMachinesMachineNICsData(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

		  /**
		   * Returns the number of up machines in the provided lab.
		   * 
		   * @param labPK the pk of the lab
		   */
	public int getNumUpMachines(LabPK labPK) throws ServiceException, RemoteException {

		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// Stays 0 if the bean call throws. It is returned only when postInvoke then completes
		// normally.
		int ret = 0;
		try {
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getNumUpMachines";
		// This is the only lookup keyed on a lab, so its descriptor is
		// "getNumUpMachines(com.dallenix.zcil.elements.LabPK)".
		String paramTypes = "com.dallenix.zcil.elements.LabPK";
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // The count comes from the bean unchanged. No range check is made here.
		    ret = ((ConfigActionBean)ctx.getBean()).getNumUpMachines(labPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		return ret;
	} 

}
