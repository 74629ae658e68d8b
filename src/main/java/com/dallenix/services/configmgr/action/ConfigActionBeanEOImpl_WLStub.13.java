package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Client-side stub for ConfigAction. Every method follows the same steps. It writes its arguments
 * into a Request obtained from super.ror, then calls sendReceive and reads no result. Failures are
 * mapped onto the declared ServiceException and java.rmi.RemoteException.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable {
    private static Method cP;
    private static Method cO;
    private static Method cN;
    private static Method cM;
    private static Method cL;
    private static Method cK;
    private static Method cJ;
    private static Method cI;
    private static Method cH;
    private static Method cG;
    private static Method cF;
    private static Method cE;
    // Lazily resolved argument classes used when marshalling
    static Class class$com$dallenix$zcil$elements$SubnetPK;
    /**
     * None of these fields is volatile or guarded by a lock. Two threads may both resolve the same
     * name and write the field, and either write stands.
     */
    static Class class$com$dallenix$zcil$elements$MachinePK;
    static Class class$com$dallenix$services$util$ActivityContext;
    static Class class$com$dallenix$zcil$elements$LabData;
    static Class class$com$dallenix$zcil$elements$LabUserData;
    static Class class$com$dallenix$zcil$elements$MachineNICPK;
    static Class class$com$dallenix$zcil$elements$MachineNICData;
    static Class class$com$dallenix$zcil$elements$MachineData;
    static Class class$com$dallenix$zcil$elements$SubnetData;
    static Class class$com$dallenix$zcil$elements$SubnetAssetPK;
    static Class class$com$dallenix$zcil$elements$MachineStatus;

    /**
     * context and data are handed to writeObject as they are, with no null check here. z goes as a
     * raw boolean after them.
     */
    public void setLabData(ActivityContext context, LabData data, boolean z) throws ServiceException, java.rmi.RemoteException {
        // Stays null if getRequest throws, and in that case sendReceive is never reached.
        Request request = null;
        try {
            try {
                // The Method field and the number travel as a pair, and no two methods share
                // either one. Here it is cP with 113, running up to cE with 124 in
                // updateSubnetsSubnetAssetPK.
                request = super.ror.getRequest(cP, 113);

                // Arguments go onto the stream in parameter order, each object tagged with its
                // declared class rather than its runtime class. The reading side recovers them
                // only by reading the same order and types. Reordering, adding or retyping a
                // parameter has to change both ends together.
                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$LabData != null ? class$com$dallenix$zcil$elements$LabData : (class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData")));
                    ((WRMIOutputStream) request).writeBoolean(z);
                } catch (RemoteException e) {
                    // This clause comes ahead of IOException so that a remote failure while
                    // writing arguments keeps its own type. The next clause would otherwise wrap
                    // it in a MarshalException.
                    throw e;
                } catch (IOException e) {
                    // Any other IOException from a write becomes a MarshalException that keeps the
                    // original as its cause.
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                // This outer pair also covers getRequest. A failure there is reported the same way
                // as a failure while writing arguments.
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Whatever sendReceive throws skips the marshalling handlers above and is sorted only
            // by the outer catch. A failure here is therefore never reported as "error marshalling
            // arguments".
            request.sendReceive();
        } catch (Throwable e) {
            // Error and RuntimeException are tested first and rethrown untouched, so the last
            // branch never wraps them in UnexpectedException.
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                // ServiceException is declared, so it passes through unchanged. It is tested
                // before both remote types, so an exception that is also one of them still leaves
                // as a ServiceException.
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                // This RemoteException is the weblogic.rmi one, not the java.rmi type the method
                // declares, so it is converted with Utilities.theOtherException before being
                // thrown. Because java.rmi.RemoteException is tested first, an exception of that
                // type is never converted.
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                // Any other checked exception is not in the throws clause, so it is wrapped in
                // UnexpectedException. A caller therefore only ever sees ServiceException,
                // java.rmi.RemoteException or an unchecked type from this method.
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * l is written as a raw long after the two objects, with no range check here.
     */
    public void setLabUserData(ActivityContext context, LabUserData data, long l) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cO, 114);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$LabUserData != null ? class$com$dallenix$zcil$elements$LabUserData : (class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData")));
                    ((WRMIOutputStream) request).writeLong(l);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Writes pk first and then s through writeString, outside the object serialization of pk.
     * setMachineHostName and setMachineNICName use the same key-then-string layout. Only the
     * Method field, the number and, for setMachineNICName, the key class tell the three calls
     * apart.
     */
    public void setMachAllocKey(MachinePK pk, String s) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cN, 115);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                    ((WRMIOutputStream) request).writeString(s);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * context always goes first. setMachineNICData, setMachineStatus, setSubnetData and setLabData
     * keep the same context-then-data order.
     */
    public void setMachineData(ActivityContext context, MachineData data) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cM, 116);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Same layout as setMachAllocKey. Swapping the two methods' numbers would send a host name
     * where an allocation key is read, with no type error on either side.
     */
    public void setMachineHostName(MachinePK pk, String s) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cL, 117);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                    ((WRMIOutputStream) request).writeString(s);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * z follows the key as a raw boolean, so no null can be sent for it.
     */
    public void setMachineLoadOnStartUp(MachinePK pk, boolean z) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cK, 118);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                    ((WRMIOutputStream) request).writeBoolean(z);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    public void setMachineNICData(ActivityContext context, MachineNICData data) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cJ, 119);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$MachineNICData != null ? class$com$dallenix$zcil$elements$MachineNICData : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * The key is written with MachineNICPK as its declared class, not MachinePK. That is the only
     * difference in argument layout from the two other key-then-string methods.
     */
    public void setMachineNICName(MachineNICPK nicpk, String s) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cI, 120);

                try {
                    ((WRMIOutputStream) request).writeObject(nicpk, class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
                    ((WRMIOutputStream) request).writeString(s);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    public void setMachineStatus(ActivityContext context, MachineStatus status) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cH, 121);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(status, class$com$dallenix$zcil$elements$MachineStatus != null ? class$com$dallenix$zcil$elements$MachineStatus : (class$com$dallenix$zcil$elements$MachineStatus = class$("com.dallenix.zcil.elements.MachineStatus")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    public void setSubnetData(ActivityContext context, SubnetData data) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cG, 122);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Each key is tagged with its own class, SubnetPK then SubnetAssetPK. Changing either
     * parameter type means changing the class passed to writeObject as well.
     */
    public void setSubnetsSubnetAssetPK(SubnetPK pk, SubnetAssetPK pk1) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cF, 123);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
                    ((WRMIOutputStream) request).writeObject(pk1, class$com$dallenix$zcil$elements$SubnetAssetPK != null ? class$com$dallenix$zcil$elements$SubnetAssetPK : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Both keys share the SubnetAssetPK class and differ only by position. Swapping pk and pk1 at
     * a call site changes the request without any compile error. Both writes reuse the one cached
     * Class field.
     */
    public void updateSubnetsSubnetAssetPK(ActivityContext context, SubnetAssetPK pk, SubnetAssetPK pk1) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cE, 124);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetAssetPK != null ? class$com$dallenix$zcil$elements$SubnetAssetPK : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                    ((WRMIOutputStream) request).writeObject(pk1, class$com$dallenix$zcil$elements$SubnetAssetPK != null ? class$com$dallenix$zcil$elements$SubnetAssetPK : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }
}
