package com.dallenix.services.configmgr.action;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Hashtable;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Client-side stub for ConfigAction. Every business method writes its single argument into a
 * request, waits for the reply and reads back one value of the declared return type. Failures are
 * funnelled into the exceptions the interface declares.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable {
    private static Method bX;
    private static Method bU;
    private static Method bG;
    private static Method bF;
    private static Method bB;
    private static Method bs;
    private static Method br;
    private static Method bq;
    private static Method bp;
    private static Method bl;
    private static Method de;
    /**
     * Class objects for the argument and return types. Each one is resolved by name the first time
     * a method needs it and kept in its field, so later calls skip the lookup.
     */
    static Class class$com$dallenix$zcil$elements$LabPK;
    static Class class$com$dallenix$zcil$elements$MachinePK;
    static Class class$java$util$Hashtable;
    static Class class$com$dallenix$zcil$elements$MachineNICPK;
    static Class class$com$dallenix$zcil$elements$MachineNICData;
    static Class class$com$dallenix$zcil$elements$MachineData;
    static Class class$com$dallenix$zcil$elements$MachineStatus;
    static Class array$Lcom$dallenix$zcil$elements$SubnetData;
    static Class array$Lcom$dallenix$zcil$elements$SubnetTreeNode;

    /**
     * Returns the subnet trees of one lab. Sets the pattern the other methods follow: marshal the
     * argument, send and receive, unmarshal the result, then sort whatever was thrown.
     */
    public SubnetTreeNode[] getLabsSubnetTrees(LabPK labpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                // The method field and the number passed here belong to this operation only. Every
                // other method passes its own pair, so copying a method means changing both.
                request = ror.getRequest(bU, 44);
                try {
                    ((WRMIOutputStream)request).writeObject(labpk, class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
                }
                catch (RemoteException e) {
                    // This is listed before IOException so a remote failure is rethrown as is
                    // instead of being reported as a marshalling error.
                    throw e;
                }
                catch (IOException e) {
                    // Any other I/O failure while writing the argument becomes a MarshalException.
                    // At this point the request has not been sent.
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                // The outer catch repeats the inner one so that a failure in getRequest itself
                // gets the same treatment as a failure writing the argument.
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // This blocks until the reply arrives. Nothing is read unless the argument was written
            // completely.
            WRMIInputStream readIn = request.sendReceive();
            try {
                // The array class is looked up by its JVM name, "[L" plus the element class name
                // plus ";". The cast is checked against that same type.
                SubnetTreeNode[] trees = (SubnetTreeNode[])readIn.readObject(array$Lcom$dallenix$zcil$elements$SubnetTreeNode != null ? array$Lcom$dallenix$zcil$elements$SubnetTreeNode : (array$Lcom$dallenix$zcil$elements$SubnetTreeNode = class$("[Lcom.dallenix.zcil.elements.SubnetTreeNode;")));
                return trees;
            }
            catch (IOException e) {
                // An unreadable reply or an unknown class on this side both become
                // UnmarshalException. Either way the call may already have run on the server.
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            // Errors and unchecked exceptions pass through untouched, and they are tested first so
            // none of them is wrapped below. Marshal and unmarshal exceptions thrown above also
            // arrive in this block.
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            // ServiceException and java.rmi.RemoteException are declared by the method, so they
            // are rethrown unchanged.
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            // The WebLogic RemoteException is not the declared type, so it is converted by
            // Utilities and cast to java.rmi.RemoteException before leaving.
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            // Anything left is a checked exception the interface does not declare. It is wrapped
            // so the caller still sees a RemoteException subtype.
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the subnet data of one lab. This works like getLabsSubnetTrees and differs only in
     * the operation pair and the array type read back.
     */
    public SubnetData[] getLabsSubnetsData(LabPK labpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bX, 41);
                try {
                    ((WRMIOutputStream)request).writeObject(labpk, class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                SubnetData[] subnets = (SubnetData[])readIn.readObject(array$Lcom$dallenix$zcil$elements$SubnetData != null ? array$Lcom$dallenix$zcil$elements$SubnetData : (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")));
                return subnets;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the time of the last status change as a long. Its units are set by the server.
     */
    public long getLastMachineStatusChange(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(de, 91);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                // The result is a primitive read directly. No class is resolved, so unlike the
                // object-returning methods this one has no ClassNotFoundException branch.
                long lastChange = readIn.readLong();
                return lastChange;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns a string for the given machine key.
     */
    public String getMachAllocKey(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bs, 72);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                // Strings come back through readString rather than readObject, so, like the long
                // above, they need no class lookup.
                String result = readIn.readString();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Sends a whole MachineData, not just a key, and gets a Hashtable back. The keys and values
     * carry whatever types the server put in.
     */
    public Hashtable getMachineConstraintVars(MachineData mchdt) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bl, 79);
                try {
                    ((WRMIOutputStream)request).writeObject(mchdt, class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                // Only the Hashtable type is checked here. The entries are not checked on this
                // side.
                Hashtable hashtable = (Hashtable)readIn.readObject(class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable")));
                return hashtable;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns a string for the given machine key and reads it the same way as getMachAllocKey.
     */
    public String getMachineDDTPSig(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(br, 73);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                String result = readIn.readString();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the MachineData for one machine key. The reply is cast to MachineData.
     */
    public MachineData getMachineData(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bG, 58);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                MachineData machineData = (MachineData)readIn.readObject(class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
                return machineData;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the host name for one machine key as a plain string.
     */
    public String getMachineHostName(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bq, 74);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                String result = readIn.readString();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * This takes a MachineNICPK rather than a MachinePK, so a different class field is used when
     * writing the argument.
     */
    public MachineNICData getMachineNICData(MachineNICPK mnpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bF, 59);
                try {
                    ((WRMIOutputStream)request).writeObject(mnpk, class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                MachineNICData machineNICData = (MachineNICData)readIn.readObject(class$com$dallenix$zcil$elements$MachineNICData != null ? class$com$dallenix$zcil$elements$MachineNICData : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData")));
                return machineNICData;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the NIC name for one MachineNICPK as a plain string.
     */
    public String getMachineNICName(MachineNICPK mnpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bp, 75);
                try {
                    ((WRMIOutputStream)request).writeObject(mnpk, class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                String result = readIn.readString();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the current MachineStatus for one machine key. The reply is cast to MachineStatus.
     */
    public MachineStatus getMachineStatus(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bB, 63);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                MachineStatus machineStatus = (MachineStatus)readIn.readObject(class$com$dallenix$zcil$elements$MachineStatus != null ? class$com$dallenix$zcil$elements$MachineStatus : (class$com$dallenix$zcil$elements$MachineStatus = class$("com.dallenix.zcil.elements.MachineStatus")));
                return machineStatus;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

}
