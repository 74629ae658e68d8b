/*
 * Client-side WebLogic RMI stub for the machine asset home interface. Each remote method gets a
 * Request for a numbered operation, writes its arguments to it, sends it with sendReceive, and
 * reads back a typed reply. A static table of reflective Method handles, filled once by
 * initialize() under a lock, pairs each operation number with the interface method it names. Both
 * constructors call initialize(), so the handles are in place before any instance method runs.
 * Class objects for argument and reply types are loaded by name on first use and cached in static
 * fields. Each remote method ends in one catch-all block that sorts whatever was thrown into the
 * types its throws clause allows.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;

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
 * Implements the machine asset home together with WebLogic's EJBHome, JavaRemoteManageable and
 * Remote. Each interface method here forwards its call through the inherited ror and does no local
 * work beyond marshalling. The two exceptions are get_weblogic_methods and
 * get_weblogic_template_version, which answer from static state.
 */
public class MachineAssetDescBeanHomeImpl_WLStub
    extends Stub
    implements JavaRemoteManageable, MachineAssetDescHome, EJBHome,
                                Remote, Externalizable
{
    /**
     * Cache of Class objects for the parameter and reply types this stub names. Each starts null
     * and is set on first use by the expression field != null ? field : (field = loadClass(name)).
     * These writes are not guarded by the lock, so two threads may both load the same name, and
     * each stores the Class that Class.forName returned for it.
     */
    static Class weblogicEjbHomeClass;
    static Class machineAssetDescHomeClass;
    static Class machineAssetDataClass;
    static Class machineAssetPkClass;
    static Class stringClass;
    static Class javaxEjbHomeClass;
    static Class javaRemoteManageableClass;
    static Class objectClass;
    static Class handleClass;
    static Class machineAssetDescClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class weblogicEjbObjectClass;
    /**
     * Reflective handles for the seventeen remote operations, written only inside initialize().
     * When the array initializer below runs, these fields are still null, so every slot of methods
     * starts null. initialize() therefore writes each handle twice: once into its field and once
     * into its index.
     */
    private static Method jndiNameMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findAllMethod;
    private static Method findAllAccessibleMethod;
    private static Method findAllAccountAccessibleMethod;
    private static Method findAllFreeAccessibleMethod;
    private static Method findByIpAddrMethod;
    private static Method findByNameMethod;
    private static Method findBySerialNumMethod;
    private static Method findForOwnerMethod;
    private static Method getEjbMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    // Indexed by the method number sent with each request; filled in by initialize()
    private static Method[] methods = new Method[]
    {
        jndiNameMethod, createMethod, findByPrimaryKeyMethod, findAllMethod, findAllAccessibleMethod, 
        findAllAccountAccessibleMethod, findAllFreeAccessibleMethod, findByIpAddrMethod, findByNameMethod, findBySerialNumMethod, 
        findForOwnerMethod, getEjbMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, 
        removeObjectMethod, removeHandleMethod
    }
    ;
    /**
     * Monitor that lets only one thread at a time run the lookups in initialize().
     */
    private static volatile java.lang.Object lock = new java.lang.Object();
    /**
     * Volatile so that the unlocked read at the top of initialize() also sees the handles written
     * before the flag was set to true inside the lock.
     */
    private static volatile boolean initialized = false;
    private static final boolean unusedFlag = false;
    /**
     * Fixed value returned by get_weblogic_template_version().
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;


    /**
     * Public no-argument constructor, which Externalizable deserialization requires. It prepares
     * the shared method table but passes no reference to Stub.
     */
    public MachineAssetDescBeanHomeImpl_WLStub() {
        initialize();
    }


    /**
     * Hands the reference to Stub first, then prepares the shared method table, so any remote call
     * made on this instance finds its Method handle already set.
     */
    public MachineAssetDescBeanHomeImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
        super(reference);
        initialize();
    }


    /**
     * Loads a class by name through Class.forName and turns the checked ClassNotFoundException
     * into NoClassDefFoundError. Because that is an unchecked Error, the lazy cache expressions
     * can call this without a try block. Inside the remote methods, the Error leaves through the
     * first branch of the exception sorting unchanged.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Operation 1. Writes the MachineAssetData argument as an object of that declared class, sends
     * the request and reads a MachineAssetDesc back. Write failures become MarshalException and
     * read failures become UnmarshalException. The final catch then lets only CreateException,
     * java.rmi.RemoteException or unchecked throwables leave the method.
     */
    public MachineAssetDesc create(MachineAssetData zMachAsset)
        throws CreateException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            // The inner try covers writing the argument. The outer try around it also covers the
            // getRequest call that comes before the write.
            try
            {
                // The 1 passed here is the index initialize() gives createMethod in methods.
                // Request number and Method handle must stay in step whenever an operation is
                // added or reordered.
                request = super.ror.getRequest(createMethod, 1);
                try
                {
                    ((WRMIOutputStream)request).writeObject(zMachAsset, machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.MachineAssetData")));
                }
                catch (RemoteException e)
                {
                    // Listed ahead of IOException so that a RemoteException raised while writing
                    // passes through unchanged instead of being reported as a marshalling error.
                    throw e;
                }
                catch (IOException e)
                {
                    // An IOException while writing becomes MarshalException with the original as
                    // cause. This keeps send-side failures apart from the UnmarshalException used
                    // for the reply.
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                // Repeats the inner handling for failures in getRequest itself, which sits outside
                // the inner try.
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            // sendReceive sends the written request and returns the stream holding the reply.
            // Anything it throws is outside the try blocks above and below, so it reaches the
            // Throwable handler without Marshal or Unmarshal wrapping.
            WRMIInputStream stream = request.sendReceive();
            try
            {
                // The reply is read against declared class MachineAssetDesc and then cast. A reply
                // of another type would fail the cast with ClassCastException, which the handler
                // below rethrows as a RuntimeException.
                return (MachineAssetDesc)stream.readObject(machineAssetDescClass != null ? machineAssetDescClass : (machineAssetDescClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDesc")));
            }
            catch (IOException e)
            {
                // Both IOException and ClassNotFoundException while reading the reply become
                // UnmarshalException, each keeping its cause.
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            // Order of the checks matters. Error and RuntimeException come first so unchecked
            // problems are never wrapped. The declared checked types follow, and only after them
            // come the WebLogic RemoteException conversion and the UnexpectedException fallback.
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof CreateException)
            {
                throw (CreateException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                // Reached only by a weblogic.rmi.RemoteException that is not already a
                // java.rmi.RemoteException. The result of Utilities.theOtherException is cast to
                // java.rmi.RemoteException so that it fits the throws clause.
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                // Any other checked exception is not in the throws clause, so it is wrapped in
                // java.rmi.UnexpectedException, which is itself a java.rmi.RemoteException.
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    // Resolves the reflective method handles once per class
    private static void initialize()
    {
        // Fast path: after the first successful run, later calls return here without taking the
        // lock.
        if (initialized)
        {
            return;
        }
        try
        {
            synchronized (lock)
            {
                // Checked again inside the lock because another thread may have completed the
                // setup while this one was waiting.
                if (initialized)
                {
                    return;
                }
                // getMethod finds a public method by name and exact parameter types, also
                // searching the interfaces the class extends. Slot 0 is the JNDI name getter
                // declared by WebLogic's EJBHome.
                jndiNameMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
                methods[0] = jndiNameMethod;
                // Uses the same lazy Class cache as the remote methods, so a class loaded here is
                // reused by later calls without a second load.
                createMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("create", machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.MachineAssetData")));
                methods[1] = createMethod;
                findByPrimaryKeyMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findByPrimaryKey", machineAssetPkClass != null ? machineAssetPkClass : (machineAssetPkClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.MachineAssetPK")));
                methods[2] = findByPrimaryKeyMethod;
                findAllMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findAll");
                methods[3] = findAllMethod;
                // Both String parameters are listed because getMethod matches the whole parameter
                // list. A wrong count or type would throw NoSuchMethodException and stop the
                // setup.
                findAllAccessibleMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findAllAccessibleMachineAssets", stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")));
                methods[4] = findAllAccessibleMethod;
                findAllAccountAccessibleMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findAllAccountAccessibleMachineAssets", stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")));
                methods[5] = findAllAccountAccessibleMethod;
                findAllFreeAccessibleMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findAllFreeAccessibleMachineAssets", stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")));
                methods[6] = findAllFreeAccessibleMethod;
                findByIpAddrMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findMachineAssetsByIPAddr", stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")));
                methods[7] = findByIpAddrMethod;
                findByNameMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findMachineAssetsByName", stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")));
                methods[8] = findByNameMethod;
                findBySerialNumMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findMachineAssetsBySerialNum", stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")));
                methods[9] = findBySerialNumMethod;
                // Long.TYPE names the primitive long of the order parameter. Long.class would
                // describe a different signature, and getMethod would not find it.
                findForOwnerMethod = (machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescHome"))).getMethod("findMachineAssetsForOwner", stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.String")), Long.TYPE);
                methods[10] = findForOwnerMethod;
                getEjbMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
                methods[11] = getEjbMetaDataMethod;
                getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
                methods[12] = getHomeHandleMethod;
                // Slot 13 comes from JavaRemoteManageable. Slots 1 to 10 come from the machine
                // asset home, and slots 11 and 12 from javax.ejb.EJBHome.
                getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
                methods[13] = getManagedObjectMethod;
                // Slot 14, like slot 0, is looked up on WebLogic's EJBHome. Its Object parameter
                // matches the declared type written by findSessionByPrimaryKey.
                findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", objectClass != null ? objectClass : (objectClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.Object")));
                methods[14] = findSessionByPrimaryKeyMethod;
                // The two remove overloads share a name and differ only in parameter type: Object
                // for slot 15 and Handle for slot 16. The two remove methods below send 15 and 16
                // to match.
                removeObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("remove", objectClass != null ? objectClass : (objectClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.Object")));
                methods[15] = removeObjectMethod;
                removeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("remove", handleClass != null ? handleClass : (handleClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("javax.ejb.Handle")));
                methods[16] = removeHandleMethod;
                // The flag is set inside the lock and only after the last lookup, so a caller that
                // sees it true finds every slot filled. If a lookup throws, the flag stays false
                // and a later call tries again.
                initialized = true;
            }

        }
        catch (NoSuchMethodException e)
        {
            // A missing method becomes NoSuchMethodError, which is unchecked. Constructors and
            // get_weblogic_methods therefore need no throws clause, and a failed lookup makes
            // construction itself fail.
            throw new NoSuchMethodError(e.toString());
        }
    }

    /**
     * Operation 3 with no arguments. The request is sent as getRequest returns it, and the reply
     * is read as an Enumeration. With nothing to write, a single try guards getRequest.
     */
    public Enumeration findAll()
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 3 matches the slot initialize() fills with findAllMethod.
                request = super.ror.getRequest(findAllMethod, 3);
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                // The stub does not look inside the Enumeration. The cast checks only that the
                // reply is one.
                return (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            // FinderException is the declared checked type for every finder, so it has its own
            // pass-through branch ahead of the RemoteException checks.
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 4. accountId and then userId are written in parameter order with writeString,
     * which needs no Class lookup, before the Enumeration reply is read.
     */
    public Enumeration findAllAccessibleMachineAssets(String accountId, String userId)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 4 matches the slot of findAllAccessibleMethod, whose lookup lists two String
                // parameters.
                request = super.ror.getRequest(findAllAccessibleMethod, 4);
                try
                {
                    ((WRMIOutputStream)request).writeString(accountId);
                    ((WRMIOutputStream)request).writeString(userId);
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Failures raised by sendReceive skip the Marshal and Unmarshal wrapping and go
            // straight to the sorting below.
            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            // Same sorting as the other finders. A marshalling or unmarshalling exception reaches
            // the java.rmi or WebLogic RemoteException branch depending on its type.
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 5, with the single accountId string as its argument. The request, reply and
     * exception path are otherwise those of findAllAccessibleMachineAssets.
     */
    public Enumeration findAllAccountAccessibleMachineAssets(String accountId)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 5 pairs this request with findAllAccountAccessibleMethod, whose lookup lists
                // one String parameter.
                request = super.ror.getRequest(findAllAccountAccessibleMethod, 5);
                try
                {
                    ((WRMIOutputStream)request).writeString(accountId);
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            // The reply stream is read only after sendReceive returns, so a send failure never
            // reaches the unmarshalling catches.
            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 6. It writes the same two strings in the same order as operation 4 and differs
     * only in the number and Method handle it sends.
     */
    public Enumeration findAllFreeAccessibleMachineAssets(String accountId, String userId)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 6 matches the slot of findAllFreeAccessibleMethod.
                request = super.ror.getRequest(findAllFreeAccessibleMethod, 6);
                try
                {
                    ((WRMIOutputStream)request).writeString(accountId);
                    ((WRMIOutputStream)request).writeString(userId);
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 2. The key is written against declared class MachineAssetPK, and the reply is read
     * as a single MachineAssetDesc rather than the Enumeration most finders here return.
     */
    public MachineAssetDesc findByPrimaryKey(MachineAssetPK key)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 2 matches the slot whose lookup took MachineAssetPK as its parameter type.
                request = super.ror.getRequest(findByPrimaryKeyMethod, 2);
                try
                {
                    ((WRMIOutputStream)request).writeObject(key, machineAssetPkClass != null ? machineAssetPkClass : (machineAssetPkClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.MachineAssetPK")));
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                // Uses the same cached MachineAssetDesc class as create, so whichever call runs
                // first is the one that loads it.
                return (MachineAssetDesc)stream.readObject(machineAssetDescClass != null ? machineAssetDescClass : (machineAssetDescClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDesc")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 7, with one string argument and an Enumeration reply.
     */
    public Enumeration findMachineAssetsByIPAddr(String ipAddress)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 7 matches findByIpAddrMethod in methods.
                request = super.ror.getRequest(findByIpAddrMethod, 7);
                try
                {
                    ((WRMIOutputStream)request).writeString(ipAddress);
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 8, with one string argument and an Enumeration reply.
     */
    public Enumeration findMachineAssetsByName(String computername)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 8 matches findByNameMethod in methods.
                request = super.ror.getRequest(findByNameMethod, 8);
                try
                {
                    ((WRMIOutputStream)request).writeString(computername);
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 9, with one string argument and an Enumeration reply.
     */
    public Enumeration findMachineAssetsBySerialNum(String serialNumber)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 9 matches findBySerialNumMethod in methods.
                request = super.ror.getRequest(findBySerialNumMethod, 9);
                try
                {
                    ((WRMIOutputStream)request).writeString(serialNumber);
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 10. Two strings are written, then the order value with writeLong, matching the
     * Long.TYPE parameter in the signature looked up by initialize().
     */
    public Enumeration findMachineAssetsForOwner(String AcctId, String UserId, long order)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 10 matches findForOwnerMethod. Its three arguments must be written in the
                // order the signature lists them.
                request = super.ror.getRequest(findForOwnerMethod, 10);
                try
                {
                    ((WRMIOutputStream)request).writeString(AcctId);
                    ((WRMIOutputStream)request).writeString(UserId);
                    ((WRMIOutputStream)request).writeLong(order);
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 14. The key is written with declared class Object, so any key type is accepted
     * here. The reply is read as WebLogic's EJBObject rather than MachineAssetDesc.
     */
    public EJBObject findSessionByPrimaryKey(Object primaryKey)
        throws FinderException, java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 14 matches the slot filled from WebLogic's EJBHome.
                request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 14);
                try
                {
                    ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.Object")));
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                // Uses its own cached class for weblogic.ejb.extensions.EJBObject, which is
                // separate from the MachineAssetDesc cache.
                return (EJBObject)stream.readObject(weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBObject")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof FinderException)
            {
                throw (FinderException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 11 with no arguments, returning javax.ejb.EJBMetaData. No checked EJB exception is
     * declared, so the sorting below has one branch fewer than the finders.
     */
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 11 matches getEjbMetaDataMethod, which was looked up on javax.ejb.EJBHome.
                request = super.ror.getRequest(getEjbMetaDataMethod, 11);
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (EJBMetaData)stream.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBMetaData")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 12 with no arguments. The reply is read against declared class
     * javax.ejb.HomeHandle.
     */
    public HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 12 matches getHomeHandleMethod in methods.
                request = super.ror.getRequest(getHomeHandleMethod, 12);
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (HomeHandle)stream.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("javax.ejb.HomeHandle")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 0. The reply is read with readString, which needs no Class, so IOException is the
     * only unmarshalling failure caught.
     */
    public String getJNDINameAsString()
        throws java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 0 matches jndiNameMethod, the first slot of methods.
                request = super.ror.getRequest(jndiNameMethod, 0);
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return stream.readString();
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 13 with no arguments. The reply is read as WebLogic's BaseManagedObjectDef.
     */
    public BaseManagedObjectDef getManagedObject()
        throws java.rmi.RemoteException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 13 matches getManagedObjectMethod, which was looked up on
                // JavaRemoteManageable.
                request = super.ror.getRequest(getManagedObjectMethod, 13);
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();
            try
            {
                return (BaseManagedObjectDef)stream.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            }
            catch (IOException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("Unmarshalling return", e);
            }

        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Calls initialize() before returning, so the caller gets a filled table or an Error. It
     * returns the static array itself, so a change made through it is seen by every instance of
     * this class.
     */
    public Method[] get_weblogic_methods()
    {
        initialize();
        return methods;
    }


    /**
     * Final, so a subclass cannot report a different value than WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }


    /**
     * Operation 15. The key is written with declared class Object, and the method returns only
     * after sendReceive does. No reply value is read.
     */
    public void remove(Object primaryKey)
        throws java.rmi.RemoteException, RemoveException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 15 matches removeObjectMethod, the Object overload of remove.
                request = super.ror.getRequest(removeObjectMethod, 15);
                try
                {
                    ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("java.lang.Object")));
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            // The returned stream is dropped because remove is void. sendReceive still runs, so
            // the call waits for the reply and anything it throws passes through the sorting
            // below.
            request.sendReceive();
            return;

        }
        catch (Throwable e)
        {
            // RemoveException is checked after java.rmi.RemoteException here. The two types are
            // unrelated, so this order does not change which branch runs.
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoveException)
            {
                throw (RemoveException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }

    /**
     * Operation 16. It works like remove(Object) but writes the argument with declared class
     * javax.ejb.Handle, matching the Handle overload found in initialize().
     */
    public void remove(Handle handle)
        throws java.rmi.RemoteException, RemoveException
    {
        Object unusedResult = null;

        try
        {
            Request request;

            try
            {
                // The 16 matches removeHandleMethod, the last slot of methods.
                request = super.ror.getRequest(removeHandleMethod, 16);
                try
                {
                    ((WRMIOutputStream)request).writeObject(handle, handleClass != null ? handleClass : (handleClass = MachineAssetDescBeanHomeImpl_WLStub.loadClass("javax.ejb.Handle")));
                }
                catch (RemoteException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IOException e)
            {
                throw new MarshalException("error marshalling arguments", e);
            }

            // As in remove(Object), the reply stream is not read. Returning normally means
            // sendReceive completed without throwing.
            request.sendReceive();
            return;

        }
        catch (Throwable e)
        {
            // Same order as remove(Object): unchecked throwables first, then
            // java.rmi.RemoteException and RemoveException, then the WebLogic conversion and the
            // UnexpectedException fallback.
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof RemoveException)
            {
                throw (RemoveException)e;
            }
            else if (e instanceof RemoteException)
            {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }
            else
            {
                throw new UnexpectedException("Undeclared checked exception", (Exception)e);
            }
        }
    }
}
