/*
 * Server-side dispatcher for remote calls on a package entity object. invoke receives a numeric
 * method index and reads that method's arguments from the request stream in a fixed order. It then
 * calls the matching method on the object returned by ref.getImplementation() and writes any
 * return value to the response stream. Indices 0 to 21 each map to one call; any other index
 * raises UnmarshalException. Read failures become UnmarshalException and write failures become
 * MarshalException. Class objects given to readObject and writeObject are resolved once by name
 * and kept in static fields shared by every call.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackageDataStatus;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;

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

/**
 * Skeleton subclass whose only request entry point is invoke; it holds no per-instance state, only
 * the lazily filled static Class caches declared at the end.
 */
public final class PackageBeanEOImpl_WLSkel extends Skeleton
{
    private static final boolean debug = false;

    /**
     * Dispatches through a chain of index tests; the index-to-method mapping must match the
     * numbering the calling side uses, because nothing in the stream names the method. Every
     * handled case returns the same res object, which stays empty for void methods. Exceptions
     * thrown by the target method itself are not caught here and propagate through the declared
     * Throwable.
     */
    public OutgoingResponse invoke(ServerObjectReference ref, int methodIndex, IncomingRequest req, OutgoingResponse res) throws Throwable {
        // Indices 0 to 2 share one shape: no arguments are read, a busy-count method on the
        // Package view is called, and its boolean result is the whole response.
        if (methodIndex==0) {
            boolean cleared=((Package)ref.getImplementation()).clearBusyCount();
            try {
                ((WRMIOutputStream)res).writeBoolean(cleared);
            }
            catch (IOException e) {
                // Only the write is guarded, so a failure while encoding the result is reported as
                // MarshalException, distinct from the UnmarshalException used for argument reads.
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==1) {
            boolean decremented=((Package)ref.getImplementation()).decrementBusyCount();
            try {
                ((WRMIOutputStream)res).writeBoolean(decremented);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==2) {
            boolean incremented=((Package)ref.getImplementation()).incrementBusyCount();
            try {
                ((WRMIOutputStream)res).writeBoolean(incremented);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        // Index 3 reads one argument, another EJB object, and returns whether it is identical to
        // this one; this index and indices 8, 11 to 13, 15, 17 and 18 cast the implementation to
        // the WebLogic EJBObject extension rather than to Package.
        if (methodIndex==3) {
            EJBObject other;
            try {
                // The declared type is loaded by name on first use and stored in ejbObjectClass;
                // later calls reuse the cached Class.
                other=(EJBObject)((WRMIInputStream)req).readObject((PackageBeanEOImpl_WLSkel.ejbObjectClass!=null)?PackageBeanEOImpl_WLSkel.ejbObjectClass:(PackageBeanEOImpl_WLSkel.ejbObjectClass=PackageBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBObject")));
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            boolean identical=((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).isIdentical(other);
            try {
                ((WRMIOutputStream)res).writeBoolean(identical);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==4) {
            // Indices 4 to 7 return Package state objects; each write passes the declared type,
            // taken from the matching static cache field, alongside the value.
            PackageData data=((Package)ref.getImplementation()).getData();
            try {
                ((WRMIOutputStream)res).writeObject(data,(PackageBeanEOImpl_WLSkel.packageDataClass!=null)?PackageBeanEOImpl_WLSkel.packageDataClass:(PackageBeanEOImpl_WLSkel.packageDataClass=PackageBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.PackageData")));
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==5) {
            PackageDataStatus dataStatus=((Package)ref.getImplementation()).getDataStatus();
            try {
                ((WRMIOutputStream)res).writeObject(dataStatus,(PackageBeanEOImpl_WLSkel.packageDataStatusClass!=null)?PackageBeanEOImpl_WLSkel.packageDataStatusClass:(PackageBeanEOImpl_WLSkel.packageDataStatusClass=PackageBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.PackageDataStatus")));
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==6) {
            PackagePK pk=((Package)ref.getImplementation()).getPK();
            try {
                ((WRMIOutputStream)res).writeObject(pk,(PackageBeanEOImpl_WLSkel.packagePKClass!=null)?PackageBeanEOImpl_WLSkel.packagePKClass:(PackageBeanEOImpl_WLSkel.packagePKClass=PackageBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.PackagePK")));
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==7) {
            PackageStatus status=((Package)ref.getImplementation()).getStatus();
            try {
                ((WRMIOutputStream)res).writeObject(status,(PackageBeanEOImpl_WLSkel.packageStatusClass!=null)?PackageBeanEOImpl_WLSkel.packageStatusClass:(PackageBeanEOImpl_WLSkel.packageStatusClass=PackageBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.PackageStatus")));
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==8) {
            // The primary key is written with declared type Object because the EJBObject view
            // returns it untyped; index 6 instead returns the PackagePK through the Package view.
            Object primaryKey=((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getPrimaryKey();
            try {
                ((WRMIOutputStream)res).writeObject(primaryKey,(PackageBeanEOImpl_WLSkel.objectClass!=null)?PackageBeanEOImpl_WLSkel.objectClass:(PackageBeanEOImpl_WLSkel.objectClass=PackageBeanEOImpl_WLSkel.loadClass("java.lang.Object")));
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        // Indices 9 and 10 each read one long activity id and pass the int returned by
        // beginLoading or beginUnloading through unchanged.
        if (methodIndex==9) {
            long activityId;
            try {
                activityId=((WRMIInputStream)req).readLong();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            int loading=((Package)ref.getImplementation()).beginLoading(activityId);
            try {
                ((WRMIOutputStream)res).writeInt(loading);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==10) {
            long activityId;
            try {
                activityId=((WRMIInputStream)req).readLong();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            int unloading=((Package)ref.getImplementation()).beginUnloading(activityId);
            try {
                ((WRMIOutputStream)res).writeInt(unloading);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==11) {
            // Indices 11 and 12 return the home and the handle, using the same lazily cached
            // declared types that index 18 uses when it reads a home.
            EJBHome home=((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBHome();
            try {
                ((WRMIOutputStream)res).writeObject(home,(PackageBeanEOImpl_WLSkel.ejbHomeClass!=null)?PackageBeanEOImpl_WLSkel.ejbHomeClass:(PackageBeanEOImpl_WLSkel.ejbHomeClass=PackageBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBHome")));
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==12) {
            Handle handle=((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getHandle();
            try {
                ((WRMIOutputStream)res).writeObject(handle,(PackageBeanEOImpl_WLSkel.handleClass!=null)?PackageBeanEOImpl_WLSkel.handleClass:(PackageBeanEOImpl_WLSkel.handleClass=PackageBeanEOImpl_WLSkel.loadClass("javax.ejb.Handle")));
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==13) {
            // Index 13 returns the WebLogic EJBContext while index 17 reads a
            // javax.ejb.EJBContext; the two types use separate cache fields,
            // weblogicEjbContextClass and ejbContextClass.
            EJBContext context=((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBContext();
            try {
                ((WRMIOutputStream)res).writeObject(context,(PackageBeanEOImpl_WLSkel.weblogicEjbContextClass!=null)?PackageBeanEOImpl_WLSkel.weblogicEjbContextClass:(PackageBeanEOImpl_WLSkel.weblogicEjbContextClass=PackageBeanEOImpl_WLSkel.loadClass("weblogic.ejb.extensions.EJBContext")));
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        if (methodIndex==14) {
            // Index 14 returns the storage size as a raw long; index 21 is the matching setter.
            long storageSize=((Package)ref.getImplementation()).getStorageSize();
            try {
                ((WRMIOutputStream)res).writeLong(storageSize);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling return",e);
            }
            return res;
        }
        // Index 15 removes the object; nothing is read or written, so an empty response signals
        // that remove returned without throwing.
        if (methodIndex==15) {
            ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).remove();
            return res;
        }
        // Indices 16 to 21 are setters: every argument is read before the call, so a truncated
        // request fails before any state changes, and the response carries no value.
        if (methodIndex==16) {
            PackageData data;
            try {
                data=(PackageData)((WRMIInputStream)req).readObject((PackageBeanEOImpl_WLSkel.packageDataClass!=null)?PackageBeanEOImpl_WLSkel.packageDataClass:(PackageBeanEOImpl_WLSkel.packageDataClass=PackageBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.PackageData")));
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((Package)ref.getImplementation()).setData(data);
            return res;
        }
        if (methodIndex==17) {
            javax.ejb.EJBContext context;
            try {
                context=(javax.ejb.EJBContext)((WRMIInputStream)req).readObject((PackageBeanEOImpl_WLSkel.ejbContextClass!=null)?PackageBeanEOImpl_WLSkel.ejbContextClass:(PackageBeanEOImpl_WLSkel.ejbContextClass=PackageBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBContext")));
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBContext(context);
            return res;
        }
        if (methodIndex==18) {
            EJBHome home;
            try {
                home=(EJBHome)((WRMIInputStream)req).readObject((PackageBeanEOImpl_WLSkel.ejbHomeClass!=null)?PackageBeanEOImpl_WLSkel.ejbHomeClass:(PackageBeanEOImpl_WLSkel.ejbHomeClass=PackageBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBHome")));
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBHome(home);
            return res;
        }
        if (methodIndex==19) {
            String importExportFile;
            try {
                importExportFile=((WRMIInputStream)req).readString();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((Package)ref.getImplementation()).setImportExportFile(importExportFile);
            return res;
        }
        if (methodIndex==20) {
            int status;
            int subStatus;
            String statusInfo;
            String param1;
            String param2;
            String param3;
            String param4;
            String param5;
            long statusTime;
            // Nine values are read in a fixed order: two ints, six strings, then a long time. The
            // order must match the sender's write order exactly, because the stream carries no
            // field names. For example, status, subStatus, statusInfo, param1 to param5 and
            // statusTime become the nine setStatus arguments in that same order.
            try {
                status=((WRMIInputStream)req).readInt();
                subStatus=((WRMIInputStream)req).readInt();
                statusInfo=((WRMIInputStream)req).readString();
                param1=((WRMIInputStream)req).readString();
                param2=((WRMIInputStream)req).readString();
                param3=((WRMIInputStream)req).readString();
                param4=((WRMIInputStream)req).readString();
                param5=((WRMIInputStream)req).readString();
                statusTime=((WRMIInputStream)req).readLong();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((Package)ref.getImplementation()).setStatus(status,subStatus,statusInfo,param1,param2,param3,param4,param5,statusTime);
            return res;
        }
        if (methodIndex==21) {
            long storageSize;
            try {
                storageSize=((WRMIInputStream)req).readLong();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((Package)ref.getImplementation()).setStorageSize(storageSize);
            return res;
        }
        // Reached for any index outside 0 to 21, such as -1 or 22; whatever methodInfo returns for
        // the index is placed inside the message.
        throw new UnmarshalException(new StringBuffer("Method identifier [").append(this.methodInfo(methodIndex)).append("] out of range").toString());
    }

    /**
     * The method below returns the literal 4 rather than reading this field, so both must change
     * together.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Declared-type caches for readObject and writeObject; each stays null until the first call
     * that needs it and is then reused by every later call, with no synchronization.
     */
    static Class ejbObjectClass;
    static Class packageDataClass;
    static Class packageDataStatusClass;
    static Class packagePKClass;
    static Class packageStatusClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;
    static Class ejbContextClass;
    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error, so it escapes invoke's
     * IOException and ClassNotFoundException handlers instead of becoming an UnmarshalException.
     */
    static Class loadClass(String className) {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
