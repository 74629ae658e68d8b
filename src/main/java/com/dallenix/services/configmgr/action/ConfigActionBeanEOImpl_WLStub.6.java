package com.dallenix.services.configmgr.action;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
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
 * Client-side stub for ConfigAction. Each method writes its arguments into a request, sends it and
 * reads back one typed result. Every failure is mapped onto ServiceException,
 * java.rmi.RemoteException or an unchecked throwable, since those are all the methods declare.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable
{

    // Remote method handles passed with each request
    private static Method cw;

    private static Method cu;

    private static Method cq;

    private static Method co;

    private static Method ck;

    private static Method cj;

    private static Method ci;

    private static Method cd;

    private static Method cc;

    private static Method b7;

    private static Method b2;

    private static Method bW;

    // Lazily resolved classes used when marshalling arguments and results
    static Class class$com$dallenix$zcil$elements$AccountPK;

    /**
     * Array classes are looked up by their binary name, so
     * "[Lcom.dallenix.zcil.elements.IPAddrRange;" names IPAddrRange[]. These fields are static and
     * not volatile. Two threads may both find one null and both do the lookup; the later write
     * replaces the earlier.
     */
    static Class array$Lcom$dallenix$zcil$elements$IPAddrRange;

    static Class array$Lcom$dallenix$zcil$elements$ImageData;

    static Class array$Lcom$dallenix$zcil$elements$LabData;

    static Class array$Lcom$dallenix$zcil$elements$LabUserData;

    static Class array$Lcom$dallenix$zcil$elements$MachineData;

    static Class array$Lcom$dallenix$zcil$elements$MachineNICData;

    static Class array$Lcom$dallenix$zcil$elements$MachineStatus;

    static Class array$Lcom$dallenix$zcil$elements$SubnetData;

    static Class array$Lcom$dallenix$zcil$elements$SubnetTreeNode;

    /**
     * Sends one AccountPK and reads back a MachineStatus array. A null read from the stream passes
     * through the cast unchanged.
     */
    public MachineStatus[] getAccountsMachinesStatus(AccountPK account)
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                // Each method pairs its own handle with its own number, 31 here. No two methods in
                // this stub share a number, so keep each pair with its method when copying code.
                rmiCall = super.ror.getRequest(b7, 31);
                // The request object is also the output stream the arguments go into. Arguments
                // must be written after getRequest and before sendReceive.
                try {
                    ((WRMIOutputStream) rmiCall).writeObject(account, class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (RemoteException re) {
                    // Caught before IOException so a remote failure keeps its type and is not
                    // relabelled as a marshalling error.
                    throw re;
                } catch (IOException ie) {
                    throw new MarshalException("error marshalling arguments", ie);
                }
            } catch (RemoteException re) {
                // The outer pair applies the same mapping to failures raised by getRequest itself.
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            // This call sits outside the marshalling try. A failure while sending or waiting
            // reaches the outer handler with its own type, not as a MarshalException.
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                // The expected class is handed to the stream so the result is read as that type.
                // The MachineStatus[] class is looked up once and then reused from the static
                // field.
                return (MachineStatus[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineStatus != null ? array$Lcom$dallenix$zcil$elements$MachineStatus : (array$Lcom$dallenix$zcil$elements$MachineStatus = class$("[Lcom.dallenix.zcil.elements.MachineStatus;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                // Raised when the returned type cannot be loaded on this side. It is wrapped the
                // same way as a failed read.
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            // Order matters here. Unchecked throwables and the declared exceptions leave unchanged
            // first, and only what remains is converted.
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            // Checked before the weblogic type so an exception that already is a
            // java.rmi.RemoteException is not converted again.
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                // At this point the exception is not a java.rmi.RemoteException and so is not
                // declared. It is turned into one through Utilities before leaving.
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            // Any other checked exception cannot be thrown as declared, so it is wrapped in
            // UnexpectedException.
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same flow as getAccountsMachinesStatus with the number 42. The result is read as
     * SubnetTreeNode[].
     */
    public SubnetTreeNode[] getAccountsSubnetTrees(AccountPK account)
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(bW, 42);
                try {
                    ((WRMIOutputStream) rmiCall).writeObject(account, class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (RemoteException re) {
                    throw re;
                } catch (IOException ie) {
                    throw new MarshalException("error marshalling arguments", ie);
                }
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (SubnetTreeNode[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$SubnetTreeNode != null ? array$Lcom$dallenix$zcil$elements$SubnetTreeNode : (array$Lcom$dallenix$zcil$elements$SubnetTreeNode = class$("[Lcom.dallenix.zcil.elements.SubnetTreeNode;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            // Same exception mapping and order as in getAccountsMachinesStatus.
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same flow as getAccountsMachinesStatus with the number 36. The result is read as
     * SubnetData[].
     */
    public SubnetData[] getAccountsSubnetsData(AccountPK account)
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(b2, 36);
                try {
                    ((WRMIOutputStream) rmiCall).writeObject(account, class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (RemoteException re) {
                    throw re;
                } catch (IOException ie) {
                    throw new MarshalException("error marshalling arguments", ie);
                }
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (SubnetData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$SubnetData != null ? array$Lcom$dallenix$zcil$elements$SubnetData : (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Takes no arguments, so nothing is written between getRequest and sendReceive. An IOException
     * from getRequest is still reported as a marshalling error.
     */
    public MachineData[] getAllActiveMachinesData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(ck, 18);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                // Shares the cached MachineData[] class with getAllInterimMachinesData and
                // getAllMachinesData.
                return (MachineData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 25 and reads a MachineNICData array. It shares the cached
     * class with getAllMachineNICsData.
     */
    public MachineNICData[] getAllGatewayMachineNICsData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cd, 25);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (MachineNICData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 6 and reads IPAddrRange[].
     */
    public IPAddrRange[] getAllIPAddrRanges()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cw, 6);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (IPAddrRange[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$IPAddrRange != null ? array$Lcom$dallenix$zcil$elements$IPAddrRange : (array$Lcom$dallenix$zcil$elements$IPAddrRange = class$("[Lcom.dallenix.zcil.elements.IPAddrRange;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 8 and reads ImageData[].
     */
    public ImageData[] getAllImagesData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cu, 8);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (ImageData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$ImageData != null ? array$Lcom$dallenix$zcil$elements$ImageData : (array$Lcom$dallenix$zcil$elements$ImageData = class$("[Lcom.dallenix.zcil.elements.ImageData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 19. It differs from getAllActiveMachinesData and
     * getAllMachinesData only in handle and number, and all three read MachineData[].
     */
    public MachineData[] getAllInterimMachinesData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cj, 19);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (MachineData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 14 and reads LabUserData[].
     */
    public LabUserData[] getAllLabUsersData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(co, 14);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (LabUserData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$LabUserData != null ? array$Lcom$dallenix$zcil$elements$LabUserData : (array$Lcom$dallenix$zcil$elements$LabUserData = class$("[Lcom.dallenix.zcil.elements.LabUserData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 12 and reads LabData[].
     */
    public LabData[] getAllLabsData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cq, 12);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (LabData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$LabData != null ? array$Lcom$dallenix$zcil$elements$LabData : (array$Lcom$dallenix$zcil$elements$LabData = class$("[Lcom.dallenix.zcil.elements.LabData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 26 and reads MachineNICData[].
     */
    public MachineNICData[] getAllMachineNICsData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cc, 26);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (MachineNICData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 20 and reads MachineData[].
     */
    public MachineData[] getAllMachinesData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(ci, 20);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (MachineData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }
}
