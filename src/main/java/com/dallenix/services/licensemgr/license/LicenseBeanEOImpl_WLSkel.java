/*
 * Serves remote calls on a license entity object by turning a numbered method request into a call
 * on the server-side implementation. `invoke` picks the operation from the method number, reads
 * any arguments from the incoming request stream, and calls the object returned by
 * `sro.getImplementation()`. Methods of both the `License` interface and the generic EJB object
 * interface are dispatched. Any return value is written to the outgoing response, which is handed
 * back. The `Class` objects needed for marshalling are looked up once and kept in static fields
 * that all calls share.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class LicenseBeanEOImpl_WLSkel extends Skeleton {
    private static final boolean DEBUG = false;

    static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Turns the checked `ClassNotFoundException` into a `NoClassDefFoundError`, so the lookups can
     * sit inline inside the ternary expressions in `invoke` without their own try blocks.
     */
    private static Class loadClass(String clsname) {
        try {
            return Class.forName(clsname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

    /**
     * Hands the constant 4 to the `Skeleton` base class through this override.
     */
    protected final int get_weblogic_template_version() { return WEBLOGIC_TEMPLATE_VERSION; }

    // Lazily resolved classes used for marshalling arguments and return values
    private static Class ejbObjectClass            = null;
    /**
     * Each of these stays null until the first request that needs it, after which the ternary in
     * that case reuses it. `licenseDataClass` is shared by cases 1 and 2, and `ejbHomeClass` by
     * cases 5 and 12.
     */
    private static Class licenseDataClass          = null;
    private static Class licensePKClass            = null;
    private static Class objectClass               = null;
    private static Class ejbHomeClass              = null;
    private static Class handleClass               = null;
    private static Class weblogicEJBContextClass   = null;
    private static Class ejbContextClass           = null;

    /**
     * Arguments are read from `ir` and results written to `or` in a fixed per-method order that
     * the calling side must match. Operations with no result write nothing to `or`. Only stream
     * failures are wrapped as `UnmarshalException` or `MarshalException`; exceptions thrown by the
     * implementation itself leave this method unchanged.
     */
    public OutgoingResponse invoke(ServerObjectReference sro, int method, IncomingRequest ir, OutgoingResponse or) throws Throwable{
            switch (method) {
                case 0: {
                    EJBObject other;
                    boolean identical;
		    try {
                        // A `ClassNotFoundException` here means the class of the incoming object
                        // could not be loaded on this side, so it is reported the same way as a
                        // stream error.
                        other = (EJBObject) ((WRMIInputStream)ir).readObject((ejbObjectClass  != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    } catch(ClassNotFoundException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
		    // The comparison is done by the implementation, and only the boolean outcome is sent
		    // back.
		    identical = ((weblogic.ejb.extensions.EJBObject)sro.getImplementation()).isIdentical(other);
		    try {
		        ((WRMIOutputStream)or).writeBoolean(identical);
		    } catch(IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }
		    break;
                }
                case 1: {
                    // Cases 1 and 2 both return a `LicenseData` and marshal it with the same
                    // cached class, differing only in which getter they call.
                    LicenseData data = ((License)sro.getImplementation()).getData();
		    try {
		        ((WRMIOutputStream)or).writeObject(data, (licenseDataClass != null ? licenseDataClass : (licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData"))));
		    } catch(IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }
		    break;
                }
                case 2: {
                    LicenseData info = ((License)sro.getImplementation()).getInfo();
		    try {
		        ((WRMIOutputStream)or).writeObject(info, (licenseDataClass != null ? licenseDataClass : (licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData"))));
		    } catch(IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }
		    break;
                }
                case 3: {
                    // Returns the key with its declared `LicensePK` type, whereas case 4 returns
                    // the same kind of value through the generic interface typed as
                    // `java.lang.Object`.
                    LicensePK pk = ((License)sro.getImplementation()).getPK();
		    try {
		        ((WRMIOutputStream)or).writeObject(pk, (licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
		    } catch(IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }
		    break;
                }
                case 4: {
                    // The value is marshalled with `java.lang.Object` as its declared type,
                    // because the generic interface gives no more specific one.
                    Object primaryKey = ((weblogic.ejb.extensions.EJBObject)sro.getImplementation()).getPrimaryKey();
		    try {
		        ((WRMIOutputStream)or).writeObject(primaryKey, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))));
		    } catch(IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }
		    break;
                }
                case 5: {
                    EJBHome ejbHome = ((weblogic.ejb.extensions.EJBObject)sro.getImplementation()).getEJBHome();
		    try {
		        ((WRMIOutputStream)or).writeObject(ejbHome, (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
		    } catch(IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }
		    break;
                }
                case 6: {
                    Handle handle = ((weblogic.ejb.extensions.EJBObject)sro.getImplementation()).getHandle();
		    try {
		        ((WRMIOutputStream)or).writeObject(handle, (handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
		    } catch(IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }
		    break;
                }
                case 7: {
                    // The result uses the WebLogic extension `EJBContext` type, while case 11
                    // reads a `javax.ejb.EJBContext`. For that reason two separate cached fields
                    // are kept.
                    EJBContext ejbContext = ((weblogic.ejb.extensions.EJBObject)sro.getImplementation()).getEJBContext();
		    try {
		        ((WRMIOutputStream)or).writeObject(ejbContext, (weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext"))));
		    } catch(IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }
		    break;
                }
                case 8: {
                    int count;
		    try {
		        // The count is passed straight to `addToNumLicensesUsed` without a range check
		        // here, so zero or negative values reach the bean as sent.
		        count = ((WRMIInputStream)ir).readInt();
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
		    ((License)sro.getImplementation()).addToNumLicensesUsed(count);
		    break;
                }
                // No arguments are read and nothing is written back.
                case 9:
                   ((weblogic.ejb.extensions.EJBObject)sro.getImplementation()).remove();
                   break;
                case 10: {
                    String description;
		    try {
		        // `readString` does not resolve classes, so only an `IOException` needs handling,
		        // unlike the `readObject` cases.
		        description = ((WRMIInputStream)ir).readString();
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
		    ((License)sro.getImplementation()).setDescription(description);
		    break;
                }
                case 11: {
                    javax.ejb.EJBContext context;
		    try {
		        // The argument is cast to `javax.ejb.EJBContext` after reading. An object of
		        // another type would fail with `ClassCastException` rather than
		        // `UnmarshalException`.
		        context = (javax.ejb.EJBContext)((WRMIInputStream)ir).readObject((ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext"))));
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    } catch(ClassNotFoundException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
                    ((weblogic.ejb.extensions.EJBObject)sro.getImplementation()).setEJBContext(context);
                    break;
                }
                case 12: {
                    EJBHome home;
		    try {
		        home = (EJBHome)((WRMIInputStream)ir).readObject((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    } catch(ClassNotFoundException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
                    ((weblogic.ejb.extensions.EJBObject)sro.getImplementation()).setEJBHome(home);
                    break;
                }
                case 13: {
                    String expirationDate;
		    try {
		        expirationDate = ((WRMIInputStream)ir).readString();
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
		    ((License)sro.getImplementation()).setExpirationDate(expirationDate);
		    break;
                }
                case 14: {
                    int maxNumLicenses;
		    try {
		        maxNumLicenses = ((WRMIInputStream)ir).readInt();
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
		    ((License)sro.getImplementation()).setMaxNumLicenses(maxNumLicenses);
		    break;
                }
                case 15: {
                    int type;
		    try {
		        type = ((WRMIInputStream)ir).readInt();
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
		    ((License)sro.getImplementation()).setType(type);
		    break;
                }
                case 16: {
                    boolean usableOnAnyMachine;
		    try {
		        usableOnAnyMachine = ((WRMIInputStream)ir).readBoolean();
		    } catch(IOException e) {
		        throw new UnmarshalException("error unmarshalling arguments", e);
		    }
		    ((License)sro.getImplementation()).setUsableOnAnyMachine(usableOnAnyMachine);
		    break;
                }
                default:
                    // Any number outside 0 to 16, for example 17 or -1, ends up here. It is
                    // reported as an unmarshalling error instead of returning an empty response.
                    throw new UnmarshalException("Method identifier ["+methodInfo(method)+"] out of range");
            } // end switch(method)
        // The same response object passed in is returned, now holding whatever the chosen case
        // wrote.
        return or;
    } // end invoke()

}
