package com.dallenix.services.configmgr.action;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineStatus;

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

// Stub that forwards lab, lab user, image and machine lookups to the remote service,
// marshalling the arguments and unmarshalling the results.
public class ConfigActionBeanEOImpl_WLStub extends Stub
   implements EJBObject, ConfigAction, Remote, Externalizable {

   private static Method ct;
   private static Method cs;
   private static Method cn;
   private static Method ch;
   private static Method cb;
   private static Method b5;
   private static Method bN;
   private static Method bM;
   private static Method bK;
   private static Method bt;
   /**
    * Class objects passed alongside values to writeObject and readObject. Each stays null until
    * the first call that needs it, and is then shared by every method using the same type.
    */
   static Class class$com$dallenix$zcil$elements$LabPK;

   static Class class$com$dallenix$zcil$elements$LabData;

   static Class class$com$dallenix$zcil$elements$LabUserPK;

   static Class class$com$dallenix$zcil$elements$LabUserData;

   /**
    * Array classes are named in the JVM form. For example, "[Lcom.dallenix.zcil.elements.ImageData;"
    * is the name of ImageData[], not of ImageData.
    */
   static Class array$Lcom$dallenix$zcil$elements$ImageData;

   static Class array$Lcom$dallenix$zcil$elements$LabUserData;

   static Class array$Lcom$dallenix$zcil$elements$MachineData;

   static Class array$Lcom$dallenix$zcil$elements$MachineNICData;

   static Class array$Lcom$dallenix$zcil$elements$MachineStatus;

    /**
     * Sends pk and returns the LabData read from the reply. Errors, runtime exceptions and
     * ServiceException reach the caller as thrown; every other failure arrives as a
     * java.rmi.RemoteException.
     */
    public LabData getLabData(LabPK pk) throws ServiceException,
         java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(bN, 51);
            try {
                out = (WRMIOutputStream) rq;
                // The Class object is looked up once and kept in the static field. Every method
                // that sends a LabPK reuses it.
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                // This is raised before sendReceive is called, so it marks a failure while
                // building the request rather than while reading the reply.
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (class$com$dallenix$zcil$elements$LabData != null) {
                    // The class passed to readObject must match the declared return type. If the
                    // reply holds another type, the cast throws ClassCastException, and that
                    // passes straight through the handler below as a RuntimeException.
                    return (LabData) in.readObject(class$com$dallenix$zcil$elements$LabData);
                } else {
                    class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData");
                    return (LabData) in.readObject(class$com$dallenix$zcil$elements$LabData);
                }
            } catch (IOException e) {
                // Failures from here on happen after sendReceive has returned. They are reported
                // as unmarshalling errors, kept apart from the marshalling ones above.
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            // The order of these tests decides what the caller sees. Error and RuntimeException
            // pass through untouched, then the declared ServiceException, then remote failures.
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            // This test comes before the conversion below, so an exception that already has the
            // declared java.rmi type is rethrown unchanged. Only one of another type reaches
            // Utilities.theOtherException.
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                   .theOtherException((RemoteException) e);
            }
            // Anything left here is a checked exception that the signature does not declare. It is
            // wrapped in UnexpectedException so the throws clause stays true.
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

     /**
      * Sends the lab name and zone name as two plain strings and returns the LabData read from the
      * reply.
      */
     public LabData getLabDataByNames(java.lang.String labName, java.lang.String zoneName)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(bM, 52);
            try {
                out = (WRMIOutputStream) rq;

                // The two strings go onto the stream back to back with nothing naming them, so
                // their order alone tells them apart. Swapping these lines swaps the values.
                out.writeString(labName);
                out.writeString(zoneName);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (class$com$dallenix$zcil$elements$LabData != null) {
                    return (LabData) in.readObject(class$com$dallenix$zcil$elements$LabData);
                } else {
                    class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData");
                    return (LabData) in.readObject(class$com$dallenix$zcil$elements$LabData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * The reply is read with readString, so no Class is needed and there is no
     * ClassNotFoundException branch, unlike the other lookups.
     */
    public java.lang.String getLabStoragePoolKey(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        java.lang.String r = null;
        try {
            // The values given to getRequest are this method's own; reusing another method's pair
            // here would send the call under that method instead.
            Request rq = super.ror.getRequest(bt, 71);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                // The string is returned exactly as read from the reply.
                r = in.readString();
                return r;
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
            throw new UnexpectedException("Undeclared checked exception",
               (Exception) e);
        }
    }

    /**
     * Same pattern as getLabData, with a LabUserPK written out and a LabUserData read back.
     */
    public LabUserData getLabUserData(LabUserPK pk) throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(bK, 54);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabUserPK == null) {
                    class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK");
                }
                // This uses its own cached class, separate from the LabPK one, because the
                // argument type differs.
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabUserPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (class$com$dallenix$zcil$elements$LabUserData != null) {
                    return (LabUserData) in.readObject(class$com$dallenix$zcil$elements$LabUserData);
                } else {
                    class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData");
                    return (LabUserData) in.readObject(class$com$dallenix$zcil$elements$LabUserData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back an ImageData[]. The array class field is shared with
     * getLabsImagesData, so whichever runs first fills it.
     */
    public ImageData[] getLabsAccessibleImagesData(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror
               .getRequest(ct, 9);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$ImageData != null) {
                    return (ImageData[]) in.readObject(array$Lcom$dallenix$zcil$elements$ImageData);
                } else {
                    array$Lcom$dallenix$zcil$elements$ImageData = class$("[Lcom.dallenix.zcil.elements.ImageData;");
                    return (ImageData[]) in.readObject(array$Lcom$dallenix$zcil$elements$ImageData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Same wire shape as getLabsAccessibleImagesData; only the values given to getRequest differ.
     */
    public ImageData[] getLabsImagesData(LabPK pk) throws ServiceException,
         java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(cs, 10);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$ImageData != null) {
                    return (ImageData[]) in.readObject(array$Lcom$dallenix$zcil$elements$ImageData);
                } else {
                    array$Lcom$dallenix$zcil$elements$ImageData = class$("[Lcom.dallenix.zcil.elements.ImageData;");
                    return (ImageData[]) in.readObject(array$Lcom$dallenix$zcil$elements$ImageData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back a LabUserData[]. Its array class is cached separately from the
     * single LabUserData class used by getLabUserData.
     */
    public LabUserData[] getLabsLabUsersData(LabPK pk) throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(cn, 15);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$LabUserData != null) {
                    return (LabUserData[]) in.readObject(array$Lcom$dallenix$zcil$elements$LabUserData);
                } else {
                    array$Lcom$dallenix$zcil$elements$LabUserData = class$("[Lcom.dallenix.zcil.elements.LabUserData;");
                    return (LabUserData[]) in.readObject(array$Lcom$dallenix$zcil$elements$LabUserData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back a MachineNICData[], with the same marshalling and error mapping as
     * the other lab lookups.
     */
    public MachineNICData[] getLabsMachineNICsData(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(cb, 27);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$MachineNICData != null) {
                    return (MachineNICData[]) in.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData);
                } else {
                    array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;");
                    return (MachineNICData[]) in.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back a MachineData[], with the same marshalling and error mapping as the
     * other lab lookups.
     */
    public MachineData[] getLabsMachinesData(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(ch, 21);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$MachineData != null) {
                    return (MachineData[]) in.readObject(array$Lcom$dallenix$zcil$elements$MachineData);
                } else {
                    array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;");
                    return (MachineData[]) in.readObject(array$Lcom$dallenix$zcil$elements$MachineData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back a MachineStatus[], with the same marshalling and error mapping as
     * the other lab lookups.
     */
    public MachineStatus[] getLabsMachinesStatus(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror
               .getRequest(b5, 33);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$MachineStatus != null) {
                    return (MachineStatus[]) in
                       .readObject(array$Lcom$dallenix$zcil$elements$MachineStatus);
                } else {
                    array$Lcom$dallenix$zcil$elements$MachineStatus = class$("[Lcom.dallenix.zcil.elements.MachineStatus;");
                    return (MachineStatus[]) in
                       .readObject(array$Lcom$dallenix$zcil$elements$MachineStatus);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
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
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }
}
