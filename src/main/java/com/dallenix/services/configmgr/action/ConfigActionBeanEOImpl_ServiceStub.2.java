package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.io.Externalizable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Client-side stub for ConfigAction. Every call picks a target through _wl_autoLoadBalance,
 * forwards to remoteObject, and retries through _wl_autoFailOver when the remote failure carries a
 * WebLogic cause.
 */
public class ConfigActionBeanEOImpl_ServiceStub extends BasicServiceStub implements EJBObject, ConfigAction, Remote,
        Externalizable {
    private Object remoteObject;
    /**
     * The Method handles are static, so every stub instance passes the same key to the
     * load-balance and failover calls.
     */
    private static Method doesSubnetHaveMachineNICsMethod;
    private static Method doesSubnetHaveUplinkMethod;
    private static Method otherMethod;
    private static Method otherMethod2;
    private static Method createMachineNICMethod;
    private static Method createMachineMethod;
    private static Method createSubnetMethod;

    public MachinePK createMachine(ActivityContext context, MachineData data, boolean z, Hashtable hashtable)
            throws ServiceException, RemoteException {
        try {
            // The args array is built once and reused on every failover attempt. The boolean is
            // boxed because the array holds objects.
            Object[] args = {context, data, new Boolean(z), hashtable};
            ((BasicServiceStub) this)._wl_autoLoadBalance(createMachineMethod, args);
            // The target is only checked after load balancing has been given the chance to choose
            // it. A null target ends the call before any remote attempt.
            if (remoteObject == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            // The loop has no count limit. It ends only on a return or a thrown exception, so any
            // cap on retries has to come from _wl_autoFailOver throwing.
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) remoteObject).createMachine(context, data, z, hashtable);
                } catch (RemoteException ex) {
                    // Only a WebLogic remote cause triggers failover. Any other RemoteException,
                    // and every ServiceException, reaches the caller unchanged.
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(createMachineMethod, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        // The retry count is passed to the next failover call. On the first
                        // failure it receives 0, on the second 1.
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            // This converts the WebLogic exception type into the java.rmi type the interface
            // declares. The message is empty, so the detail lives only in the cause.
            throw new RemoteException("", ex);
        }
    }

    public MachineNICPK createMachineNIC(ActivityContext context, MachineNICData data, Hashtable hashtable)
            throws ServiceException, RemoteException {
        try {
            // Same pattern as createMachine: one args array shared across attempts, with failover
            // only on a WebLogic cause.
            Object[] args = { context, data, hashtable };
            ((BasicServiceStub) this)._wl_autoLoadBalance(createMachineNICMethod, args);
            if (remoteObject == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) remoteObject).createMachineNIC(context, data, hashtable);
                } catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(createMachineNICMethod, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            throw new RemoteException("", ex);
        }
    }

    public SubnetPK createSubnet(ActivityContext context, SubnetData data, SubnetAssetPK pk, Hashtable hashtable)
            throws ServiceException, RemoteException {
        try {
            // Same pattern as createMachine. The asset key travels in args so failover sees the
            // full call.
            Object[] args = {context, data, pk, hashtable};
            ((BasicServiceStub) this)._wl_autoLoadBalance(createSubnetMethod, args);
            if (remoteObject == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) remoteObject).createSubnet(context, data, pk, hashtable);
                } catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(createSubnetMethod, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            throw new RemoteException("", ex);
        }
    }

    public boolean doesSubnetHaveMachineNICs(SubnetPK pk) throws ServiceException, RemoteException {
        try {
            // A read-only query, but it goes through the same load-balance and failover path as
            // the create calls.
            Object[] args = {pk};
            ((BasicServiceStub) this)._wl_autoLoadBalance(doesSubnetHaveMachineNICsMethod, args);
            if (remoteObject == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) remoteObject).doesSubnetHaveMachineNICs(pk);
                } catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(doesSubnetHaveMachineNICsMethod, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            throw new RemoteException("", ex);
        }
    }

    public boolean doesSubnetHaveUplink(SubnetPK pk) throws ServiceException, RemoteException {
        try {
            // Same retry rules as doesSubnetHaveMachineNICs.
            Object[] args = {pk};
            ((BasicServiceStub) this)._wl_autoLoadBalance(doesSubnetHaveUplinkMethod, args);
            if (remoteObject == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) remoteObject).doesSubnetHaveUplink(pk);
                } catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(doesSubnetHaveUplinkMethod, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            throw new RemoteException("", ex);
        }
    }

}
