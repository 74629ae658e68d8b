/*
 * Serves as the container home for the stateless power-manager bean. create asks the inherited
 * StatelessEJBHome machinery for an EJB object and returns it typed as RemotePowerMgr. Each final
 * MethodDescriptor field holds one fixed name string built from a bean method name.
 */
package com.dallenix.services.remotepowermgr.core;

import weblogic.ejb.deployment.dd.MethodDescriptor;

/**
 * The home implementation class for a stateless session bean.
 *
 */
public class RemotePowerMgrBeanHomeImpl extends weblogic.ejb.internal.StatelessEJBHome implements com.dallenix.services.remotepowermgr.core.RemotePowerMgrHome
{

    final MethodDescriptor md_rpmPowerOnDevice_MachineAssetPKS =
	new MethodDescriptor("rpmPowerOnDevice_MachineAssetPKS");
    final MethodDescriptor md_rpmPowerOffDevice_MachineAssetPKS =
	new MethodDescriptor("rpmPowerOffDevice_MachineAssetPKS");
    final MethodDescriptor md_rpmPowerOffRpcOutlet_S =
	new MethodDescriptor("rpmPowerOffRpcOutlet_S");
    final MethodDescriptor md_rpmConnectToDaemon_ServiceID =
	new MethodDescriptor("rpmConnectToDaemon_ServiceID");
    final MethodDescriptor md_rpmPowerRebootDevice_MachineAssetPKS =
	new MethodDescriptor("rpmPowerRebootDevice_MachineAssetPKS");
    final MethodDescriptor md_rpmPowerOnRpcOutlet_S =
	new MethodDescriptor("rpmPowerOnRpcOutlet_S");
    final MethodDescriptor md_rpmPowerRebootRpcOutlet_S =
	new MethodDescriptor("rpmPowerRebootRpcOutlet_S");
    final MethodDescriptor md_rpmFindDaemon_i =
	new MethodDescriptor("rpmFindDaemon_i");
    final MethodDescriptor md_rpmFindAllDaemons =
	new MethodDescriptor("rpmFindAllDaemons");
    /**
     * The create method
     */
    @Override
    public com.dallenix.services.remotepowermgr.core.RemotePowerMgr create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {

	Object __ret = null;
	com.dallenix.services.remotepowermgr.core.RemotePowerMgr __e = null;

	try
	{
	    __e = (com.dallenix.services.remotepowermgr.core.RemotePowerMgr) allocateEJBObject();
	    // The value returned is the wrapped form from wrapEJBObject, not the object
	    // allocateEJBObject produced; allocation must come first because wrapping needs that
	    // object.
	    __ret = wrapEJBObject(__e);
	}
	catch (java.lang.Exception ex)
	{
	    // RemoteException and CreateException are rethrown unchanged so callers see the declared
	    // types. Any other Exception becomes a new CreateException whose message carries
	    // ex.toString(). Errors are not caught here.
	    if (ex instanceof java.rmi.RemoteException)
		throw (java.rmi.RemoteException)ex;
	    else
		if (ex instanceof javax.ejb.CreateException)
		    throw (javax.ejb.CreateException)ex;
		else
		    throw new javax.ejb.CreateException("Error while creating bean: "+ex.toString());
	}

	return (com.dallenix.services.remotepowermgr.core.RemotePowerMgr)__ret;
    }



}
