/*
 * Client-side proxy for the AllocStorage home. Every home call becomes a remote request over the
 * inherited ror reference, named by a reflected Method and its slot number; arguments are written
 * to the request and the reply is read back as the declared return type. All instances share
 * static state: the eleven Method fields, the weblogicMethods array that mirrors them, and lazily
 * cached Class objects. The static block creates the array and the lock, and ensureInitialized
 * fills the fields and slots once; both constructors and get_weblogic_methods run it before any
 * request names a Method. Every remote call ends in the same exception ladder, which passes
 * declared and unchecked exceptions through, converts other remote exceptions, and wraps anything
 * else in UnexpectedException.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Each home method shown here sends a remote request through ror, which is inherited from Stub;
 * only get_weblogic_methods and get_weblogic_template_version answer locally.
 */
public class AllocStorageBeanHomeImpl_WLStub extends Stub implements AllocStorageHome, JavaRemoteManageable, EJBHome, Remote, Externalizable
{
    /**
     * Reflected methods that name each remote call. Each is null until ensureInitialized looks it
     * up, and each sits in the weblogicMethods slot whose index its caller passes to getRequest,
     * from getJNDINameMethod at 0 to removeByHandleMethod at 10.
     */
    private static Method getJNDINameMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findAllMethod;
    private static Method findByTypeMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeByPrimaryKeyMethod;
    private static Method removeByHandleMethod;
    /**
     * Eleven slots, created in the static block while the Method fields are still null, so every
     * slot holds null until ensureInitialized writes it. The slot order must match the integer
     * each method passes to getRequest.
     */
    private static Method weblogicMethods[];
    /**
     * Monitor for ensureInitialized, assigned in the static block, which finishes before either
     * constructor can reach the synchronized block.
     */
    private static volatile Object lock;
    /**
     * Volatile, so a thread that sees true on the unlocked check also sees the Method fields and
     * slots written before the flag was set.
     */
    private static volatile boolean initialized;
    private static final boolean debug = false;
    /**
     * Holds the same value that get_weblogic_template_version returns as a literal, so a change to
     * one needs the same change to the other.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Class objects cached on first use by the pattern x != null ? x : (x = loadClass(name)). They
     * are not guarded by the lock, so two threads may both load a class, and each stores the
     * reference that Class.forName returned.
     */
    static Class weblogicEjbHomeClass;
    static Class allocStorageHomeClass;
    static Class allocStorageDataClass;
    static Class stringClass;
    static Class allocStoragePKClass;
    static Class javaxEjbHomeClass;
    static Class javaRemoteManageableClass;
    static Class objectClass;
    static Class handleClass;
    static Class allocStorageClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class weblogicEjbObjectClass;

    /**
     * Externalizable requires a public no-argument constructor. This one passes no remote
     * reference to Stub and only makes sure the Method table is filled.
     */
    public AllocStorageBeanHomeImpl_WLStub()
    {
        ensureInitialized();
    }

    /**
     * Hands the remote reference to Stub, which exposes it as ror for every call, then fills the
     * Method table. A RemoteException from the Stub constructor propagates before initialization
     * runs.
     */
    public AllocStorageBeanHomeImpl_WLStub(RemoteObjectReference remoteobjectreference) throws RemoteException
    {
        super(remoteobjectreference);
        ensureInitialized();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy Class caches
     * can be filled inside expressions and a missing class reaches callers unchanged through the
     * Error branch of each exception ladder.
     */
    static Class loadClass(String str)
    {
        try
        {
            return Class.forName(str);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Only the message of the ClassNotFoundException is carried over; it is not attached
            // as a cause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Sends slot 1 with three arguments written in signature order: the data object against its
     * declared class, then the string, then the long. The reply is read as an AllocStorage.
     * Reordering the writes changes what the request carries.
     */
    public AllocStorage create(AllocStorageData allocstoragedata, String str, long l) throws CreateException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                // getRequest receives the Method and its weblogicMethods slot, here 1.
                // createMethod is non-null because the constructor already ran ensureInitialized.
                request = super.ror.getRequest(createMethod, 1);
                try
                {
                    ((WRMIOutputStream)request).writeObject(allocstoragedata, allocStorageDataClass != null ? allocStorageDataClass : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData")));
                    ((WRMIOutputStream)request).writeString(str);
                    ((WRMIOutputStream)request).writeLong(l);
                }
                catch(RemoteException remoteexception)
                {
                    // The inner and outer handlers do the same thing: a RemoteException from
                    // writing passes through as is, and any other IOException becomes a
                    // MarshalException carrying it as the cause.
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    // MarshalException marks a failure while writing arguments, before sendReceive
                    // runs, as opposed to UnmarshalException for a failure while reading the
                    // reply.
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // Returns the stream from which the result is read. Anything it throws skips the
            // unmarshal handlers below and goes straight to the outer ladder.
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                // Reads the result against AllocStorage's Class. An IOException or
                // ClassNotFoundException while reading becomes an UnmarshalException, which the
                // outer ladder then handles.
                return (AllocStorage)wrmiinputstream.readObject(allocStorageClass != null ? allocStorageClass : (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")));
            }
            catch(IOException ioexception2)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            // Order matters here. Error and RuntimeException pass first, then the declared
            // CreateException, then java.rmi.RemoteException. A weblogic.rmi RemoteException that
            // is not a java.rmi.RemoteException goes through Utilities.theOtherException and its
            // result is cast. Any other checked exception is wrapped in UnexpectedException, so
            // only declared checked types leave the method.
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof CreateException)
                throw (CreateException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Resolves each remote interface method by reflection and stores it both in its own field and
     * in its slot of weblogicMethods. The flag is tested once without the lock and once inside it.
     * The lookups run inside the synchronized block, and the flag is set only after the last one.
     */
    private static void ensureInitialized()
    {
        // Fast path that takes no lock once initialization has finished.
        if(initialized)
            return;
        try
        {
            synchronized(lock)
            {
                // Rechecked under the lock, so a thread that waited while another thread
                // initialized does not repeat the lookups.
                if(initialized)
                    return;
                // Each lookup stores the Method in its field and then in its fixed slot.
                // getJNDINameAsString comes from the WebLogic EJBHome interface and goes to slot
                // 0.
                getJNDINameMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
                weblogicMethods[0] = getJNDINameMethod;
                // create is looked up by its exact parameter list: AllocStorageData, String, and
                // primitive long through Long.TYPE. If AllocStorageHome declares a different list,
                // getMethod throws NoSuchMethodException.
                createMethod = (allocStorageHomeClass != null ? allocStorageHomeClass : (allocStorageHomeClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageHome"))).getMethod("create", new Class[] {
                    allocStorageDataClass != null ? allocStorageDataClass : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Long.TYPE
                });
                weblogicMethods[1] = createMethod;
                findByPrimaryKeyMethod = (allocStorageHomeClass != null ? allocStorageHomeClass : (allocStorageHomeClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageHome"))).getMethod("findByPrimaryKey", new Class[]{
                    allocStoragePKClass != null ? allocStoragePKClass : (allocStoragePKClass = loadClass("com.dallenix.zcil.elements.AllocStoragePK"))
                });
                weblogicMethods[2] = findByPrimaryKeyMethod;
                findAllMethod = (allocStorageHomeClass != null ? allocStorageHomeClass : (allocStorageHomeClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageHome"))).getMethod("findAll");
                weblogicMethods[3] = findAllMethod;
                // findByType is matched with a primitive int parameter through Integer.TYPE, not
                // Integer.
                findByTypeMethod = (allocStorageHomeClass != null ? allocStorageHomeClass : (allocStorageHomeClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageHome"))).getMethod("findByType", new Class[]{
                    Integer.TYPE
                });
                weblogicMethods[4] = findByTypeMethod;
                // The metadata and home-handle getters and both remove overloads come from
                // javax.ejb.EJBHome; getManagedObject comes from JavaRemoteManageable.
                getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
                weblogicMethods[5] = getEJBMetaDataMethod;
                getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
                weblogicMethods[6] = getHomeHandleMethod;
                getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
                weblogicMethods[7] = getManagedObjectMethod;
                // findSessionByPrimaryKey takes Object and comes from the WebLogic EJBHome
                // extension, like getJNDINameAsString.
                findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[]{
                    objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))
                });
                weblogicMethods[8] = findSessionByPrimaryKeyMethod;
                // The two remove overloads differ only by parameter class: Object for slot 9 and
                // Handle for slot 10.
                removeByPrimaryKeyMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{
                    objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))
                });
                weblogicMethods[9] = removeByPrimaryKeyMethod;
                removeByHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{
                    handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))
                });
                weblogicMethods[10] = removeByHandleMethod;
                // Set last, so the unlocked check sees true only after all eleven slots are
                // filled.
                initialized = true;
            }
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // A failed lookup becomes NoSuchMethodError and initialized stays false. The next
            // constructor or get_weblogic_methods call retries the lookups, while slots already
            // written keep their values.
            throw new NoSuchMethodError(nosuchmethodexception.toString());
        }
    }

    /**
     * Sends slot 3 with no arguments and reads the reply as an Enumeration. The outer ladder
     * passes the declared FinderException through.
     */
    public Enumeration findAll() throws FinderException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                // With no arguments to write, only getRequest can raise the IOException that is
                // turned into a MarshalException here.
                request = super.ror.getRequest(findAllMethod, 3);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                return (Enumeration)wrmiinputstream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
            }
            catch(IOException ioexception1)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            // Same ladder as in create, with FinderException in place of CreateException.
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Sends slot 2 with the key written against AllocStoragePK's Class and reads back an
     * AllocStorage. A FinderException from the call is passed through by the ladder.
     */
    public AllocStorage findByPrimaryKey(AllocStoragePK allocstoragepk) throws FinderException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(findByPrimaryKeyMethod, 2);
                try
                {
                    ((WRMIOutputStream)request).writeObject(allocstoragepk, allocStoragePKClass != null ? allocStoragePKClass : (allocStoragePKClass = loadClass("com.dallenix.zcil.elements.AllocStoragePK")));
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // The reply is read only if writing the key succeeded; a MarshalException above never
            // reaches this send.
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                return (AllocStorage)wrmiinputstream.readObject(allocStorageClass != null ? allocStorageClass : (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")));
            }
            catch(IOException ioexception2)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Sends slot 4 with the int written as a primitive rather than as an object, and reads the
     * reply as an Enumeration.
     */
    public Enumeration findByType(int i) throws FinderException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(findByTypeMethod, 4);
                try
                {
                    ((WRMIOutputStream)request).writeInt(i);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                // Reads against the Enumeration Class cached in enumerationClass, the same cache
                // findAll fills.
                return (Enumeration)wrmiinputstream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
            }
            catch(IOException ioexception2)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Sends slot 8. The key is written against Object's Class, so any key type is accepted, and
     * the reply is read as WebLogic's EJBObject rather than as AllocStorage.
     */
    public EJBObject findSessionByPrimaryKey(Object obj) throws FinderException, java.rmi.RemoteException
    {
        Object obj1 = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 8);
                try
                {
                    ((WRMIOutputStream)request).writeObject(obj, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                return (EJBObject)wrmiinputstream.readObject(weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
            }
            catch(IOException ioexception2)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Sends slot 5 with no arguments. It declares no checked exception besides
     * java.rmi.RemoteException, so the ladder has no application-exception branch and any other
     * checked exception becomes UnexpectedException.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(getEJBMetaDataMethod, 5);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                return (EJBMetaData)wrmiinputstream.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            }
            catch(IOException ioexception1)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Sends slot 6 with no arguments and reads back a javax.ejb HomeHandle. Exceptions follow the
     * same ladder as in getEJBMetaData.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(getHomeHandleMethod, 6);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                return (HomeHandle)wrmiinputstream.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            }
            catch(IOException ioexception1)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Sends slot 0 and reads the reply with readString, so no Class lookup is needed. Unlike the
     * object readers, only an IOException has to be turned into an UnmarshalException.
     */
    public String getJNDINameAsString() throws java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(getJNDINameMethod, 0);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                return wrmiinputstream.readString();
            }
            catch(IOException ioexception1)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Sends slot 7 with no arguments and reads the reply as a BaseManagedObjectDef. It is the one
     * call that comes from JavaRemoteManageable.
     */
    public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(getManagedObjectMethod, 7);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                return (BaseManagedObjectDef)wrmiinputstream.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            }
            catch(IOException ioexception1)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Answers locally. It fills the table first, because the static block leaves every slot null,
     * then returns the shared array itself, so a caller that writes into it changes it for every
     * stub.
     */
    public Method[] get_weblogic_methods()
    {
        ensureInitialized();
        return weblogicMethods;
    }

    /**
     * Returns the literal 4, matching WEBLOGIC_TEMPLATE_VERSION. The method is final, so
     * subclasses cannot report another value.
     */
    protected final int get_weblogic_template_version()
    {
        return 4;
    }

    /**
     * Sends slot 9 with the key written against Object's Class. The method returns nothing, so the
     * reply stream is not read, but remove returns only after sendReceive does.
     */
    public void remove(Object obj) throws java.rmi.RemoteException, RemoveException
    {
        Object obj1 = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(removeByPrimaryKeyMethod, 9);
                try
                {
                    ((WRMIOutputStream)request).writeObject(obj, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // The returned stream is ignored; an exception from the send still reaches the ladder.
            request.sendReceive();
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            // RemoveException and java.rmi.RemoteException are unrelated types, so placing
            // RemoveException after it changes nothing for either.
            if(throwable instanceof RemoveException)
                throw (RemoveException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Sends slot 10 with the handle written against javax.ejb.Handle's Class. Java picks between
     * the two remove overloads by the argument's static type: a Handle declared as Handle comes
     * here, but the same Handle held in an Object variable goes to slot 9.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(removeByHandleMethod, 10);
                try
                {
                    ((WRMIOutputStream)request).writeObject(handle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // As in the Object overload, the reply carries no value, so only its exceptions
            // matter.
            request.sendReceive();
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof RemoveException)
                throw (RemoveException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Runs when the class is initialized, before any constructor. The Method fields are still null
     * at this point, so the array starts as eleven nulls, and the lock must exist before
     * ensureInitialized synchronizes on it.
     */
    static 
    {
        weblogicMethods = (new Method[] {
            getJNDINameMethod, createMethod, findByPrimaryKeyMethod, findAllMethod, findByTypeMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByPrimaryKeyMethod, 
            removeByHandleMethod
        });
        lock = new Object();
        // Starts false; only ensureInitialized sets it to true, once every slot has been filled.
        initialized = false;
    }
}
