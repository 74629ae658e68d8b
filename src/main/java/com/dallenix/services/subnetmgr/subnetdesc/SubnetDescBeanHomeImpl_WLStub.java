/*
 * Client-side proxy for a remote subnet description home: each interface method turns a call into
 * a weblogic RMI request on the inherited remote object reference, writes its arguments, blocks in
 * sendReceive and reads back a typed result. initMethods must run before any request, because
 * every call hands getRequest a reflected Method taken from the static fields that initMethods
 * fills. Both constructors and get_weblogic_methods call it, and a lock with a volatile flag keeps
 * the setup to once per class. Class objects needed for marshalling are looked up by name on first
 * use and cached in static fields shared by all instances. Every remote call ends in the same
 * style of handler: it rethrows errors and unchecked or declared exceptions, converts weblogic
 * remote exceptions to the java.rmi form, and wraps anything else in UnexpectedException.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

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
 * Implements the subnet home together with the weblogic home, manageable and Externalizable
 * contracts, so one stub object answers all of them. Per-instance state is only the reference kept
 * in the Stub superclass as ror; everything else is static and shared.
 */
public class SubnetDescBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable,
    SubnetDescHome, EJBHome, Remote, Externalizable
{
    /**
     * Reflected Method handles, one per remote operation, null until initMethods assigns them.
     * Each call passes its handle, with a matching slot number, to getRequest to say which
     * operation the request carries.
     */
    private static Method getJndiNameMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findAllMethod;
    private static Method findByDomainMethod;
    private static Method findByStatusInfoMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeByPrimaryKeyMethod;
    private static Method removeByHandleMethod;
    // Entries are filled in by initMethods()
    private static Method _m[] = {
        getJndiNameMethod, createMethod, findByPrimaryKeyMethod, findAllMethod, findByDomainMethod, findByStatusInfoMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod,
        removeByPrimaryKeyMethod, removeByHandleMethod
    };
    /**
     * Monitor for initMethods. It is one fixed object for the class, so the class-wide setup runs
     * under the same lock whichever instance triggers it.
     */
    private static volatile Object lock = new Object();
    /**
     * Volatile, so a thread that reads true without taking the lock also sees the Method fields
     * and _m slots that were written before the flag was set.
     */
    private static volatile boolean initialized = false;
    private static final boolean enabled = false;
    /**
     * Same value that get_weblogic_template_version returns as a literal.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Public no-argument constructor, as Externalizable requires for rebuilding an object from a
     * stream. It has no reference yet and only makes sure the Method table is ready.
     */
    public SubnetDescBeanHomeImpl_WLStub()
    {
        initMethods();
    }

    /**
     * Binds the stub to a remote object through the Stub superclass, which keeps the reference as
     * ror for every later request. initMethods follows because the super call has to come first.
     */
    public SubnetDescBeanHomeImpl_WLStub(RemoteObjectReference remoteobjectreference)
        throws RemoteException
    {
        super(remoteobjectreference);
        initMethods();
    }

    /**
     * Sends the data object under slot 1 and returns the remote SubnetDesc read from the reply.
     * The handler at the end lets a CreateException through unchanged, because create declares it.
     */
    public SubnetDesc create(SubnetDescData subnetdescdata)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                // Index 1 matches the slot that initMethods gives createMethod in _m. Every call
                // site keeps its method's number and slot equal, so reordering the table means
                // changing both places.
                request = super.ror.getRequest(createMethod, 1);
            }
            catch(RemoteException remoteexception)
            {
                // A RemoteException from getRequest is rethrown as it is. Only other IO failures
                // are wrapped in MarshalException, so the caller still sees the original cause.
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream;
            try
            {
                // On first use the class is loaded by name and stored in the static cache, and
                // later calls reuse it. It is passed to writeObject as the declared parameter
                // type, so the stream writes against SubnetDescData rather than the runtime class
                // alone.
                Class class6 = (class6 = subnetDescDataClass) != null ? class6 : (subnetDescDataClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData"));
                ((WRMIOutputStream)request).writeObject(subnetdescdata, class6);
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // Blocks until the remote side answers. The returned stream is positioned at the
            // result, which is read next.
            wrmiinputstream = request.sendReceive();
            try
            {
                Class class10 = (class10 = subnetDescClass) != null ? class10 : (subnetDescClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"));
                // The class hint tells the stream which type to read. A reply that is not a
                // SubnetDesc fails the cast with ClassCastException, which the handler rethrows
                // unchanged as a RuntimeException.
                return (SubnetDesc)wrmiinputstream.readObject(class10);
            }
            catch(IOException ioexception2)
            {
                // Failures while reading the reply become UnmarshalException rather than
                // MarshalException, so the caller can tell whether the outgoing request or the
                // incoming reply broke.
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable throwable)
        {
            // One handler catches everything thrown above, including the Marshal and Unmarshal
            // exceptions built in the inner blocks. The checks run in order, with Error and
            // RuntimeException first so that they are never wrapped.
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)throwable;
            // A java.rmi.RemoteException is rethrown unchanged before the weblogic type is tried,
            // so an exception already in the declared form is not converted again.
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            // A weblogic.rmi.RemoteException is passed through Utilities.theOtherException and the
            // result is cast to the java.rmi form that the throws clause names.
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Fills the Method fields and _m once per class using double-checked locking. The unlocked
     * read of the volatile flag skips the lock on every call after setup. The second check inside
     * the lock stops a thread that was waiting from redoing the work.
     */
    private static void initMethods()
    {
        if(initialized)
            return;
        try
        {
            synchronized(lock)
            {
                if(initialized)
                    return;
                // getJNDINameAsString is looked up on the weblogic EJBHome interface, not on the
                // subnet home. Passing getMethod a null parameter array finds the no-argument
                // form.
                Class class1 = (class1 = ejbHomeClass) != null ? class1 : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"));
                getJndiNameMethod = class1.getMethod("getJNDINameAsString", null);
                _m[0] = getJndiNameMethod;
                Class class3 = (class3 = subnetDescHomeClass) != null ? class3 : (subnetDescHomeClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome"));
                Class class5 = (class5 = subnetDescDataClass) != null ? class5 : (subnetDescDataClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData"));
                // The parameter types must match the interface signature exactly. A mismatch makes
                // getMethod throw NoSuchMethodException, which ends in the NoSuchMethodError
                // below.
                createMethod = class3.getMethod("create", new Class[] {
                    class5
                });
                _m[1] = createMethod;
                Class class7 = (class7 = subnetDescHomeClass) != null ? class7 : (subnetDescHomeClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome"));
                Class class9 = (class9 = subnetDescPKClass) != null ? class9 : (subnetDescPKClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK"));
                findByPrimaryKeyMethod = class7.getMethod("findByPrimaryKey", new Class[] {
                    class9
                });
                _m[2] = findByPrimaryKeyMethod;
                Class class11 = (class11 = subnetDescHomeClass) != null ? class11 : (subnetDescHomeClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome"));
                // findAll takes no parameters, so null is passed as the parameter types. It lands
                // in slot 3, the number findAll later hands to getRequest.
                findAllMethod = class11.getMethod("findAll", null);
                _m[3] = findAllMethod;
                Class class13 = (class13 = subnetDescHomeClass) != null ? class13 : (subnetDescHomeClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome"));
                Class class15 = (class15 = stringClass) != null ? class15 : (stringClass = loadClass("java.lang.String"));
                // For example, slot 4 gets findByDomain(String), and findByDomain sends the number
                // 4 with this same Method.
                findByDomainMethod = class13.getMethod("findByDomain", new Class[] {
                    class15
                });
                _m[4] = findByDomainMethod;
                Class class17 = (class17 = subnetDescHomeClass) != null ? class17 : (subnetDescHomeClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome"));
                // Integer.TYPE is the primitive int class, so this finds findByStatusInfo(int) and
                // not an overload taking Integer.
                findByStatusInfoMethod = class17.getMethod("findByStatusInfo", new Class[] {
                    Integer.TYPE
                });
                _m[5] = findByStatusInfoMethod;
                // getEJBMetaData, getHomeHandle and both remove overloads are looked up on
                // javax.ejb.EJBHome, which declares them.
                Class class19 = (class19 = javaxEjbHomeClass) != null ? class19 : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"));
                getEJBMetaDataMethod = class19.getMethod("getEJBMetaData", null);
                _m[6] = getEJBMetaDataMethod;
                Class class21 = (class21 = javaxEjbHomeClass) != null ? class21 : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"));
                getHomeHandleMethod = class21.getMethod("getHomeHandle", null);
                _m[7] = getHomeHandleMethod;
                Class class23 = (class23 = javaRemoteManageableClass) != null ? class23 : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"));
                getManagedObjectMethod = class23.getMethod("getManagedObject", null);
                _m[8] = getManagedObjectMethod;
                Class class25 = (class25 = ejbHomeClass) != null ? class25 : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"));
                Class class27 = (class27 = objectClass) != null ? class27 : (objectClass = loadClass("java.lang.Object"));
                // findSessionByPrimaryKey comes from the weblogic EJBHome extension and takes
                // Object, so the key type is not narrowed to SubnetDescPK here.
                findSessionByPrimaryKeyMethod = class25.getMethod("findSessionByPrimaryKey", new Class[] {
                    class27
                });
                _m[9] = findSessionByPrimaryKeyMethod;
                Class class29 = (class29 = javaxEjbHomeClass) != null ? class29 : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"));
                Class class31 = (class31 = objectClass) != null ? class31 : (objectClass = loadClass("java.lang.Object"));
                // The two remove overloads share a name and are told apart only by parameter type:
                // the Object form goes to slot 10 and the Handle form to slot 11.
                removeByPrimaryKeyMethod = class29.getMethod("remove", new Class[] {
                    class31
                });
                _m[10] = removeByPrimaryKeyMethod;
                Class class33 = (class33 = javaxEjbHomeClass) != null ? class33 : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"));
                Class class35 = (class35 = handleClass) != null ? class35 : (handleClass = loadClass("javax.ejb.Handle"));
                removeByHandleMethod = class33.getMethod("remove", new Class[] {
                    class35
                });
                // This is the last of the twelve slots, so every index from 0 to 11 now holds a
                // Method.
                _m[11] = removeByHandleMethod;
                // The flag is set inside the lock and only after the last lookup, so a caller that
                // sees it true finds every slot filled.
                initialized = true;
            }
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // A missing method means the interfaces and this stub disagree, so it is raised as an
            // Error rather than a checked exception. Because initialized stays false, the next
            // call runs all the lookups again.
            throw new NoSuchMethodError(nosuchmethodexception.toString());
        }
    }

    /**
     * Sends a request with no arguments under slot 3 and reads back an Enumeration of results. An
     * empty result is whatever the reply holds; this method does not treat it specially.
     */
    public Enumeration findAll()
        throws FinderException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                // Slot 3 matches _m[3], which holds findAllMethod.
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
            // There is no argument block, since findAll takes none, so the request goes out as
            // soon as it is built.
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                Class class2 = (class2 = enumerationClass) != null ? class2 : (enumerationClass = loadClass("java.util.Enumeration"));
                // The Enumeration class is cached in the same shared field that findByDomain and
                // findByStatusInfo use.
                return (Enumeration)wrmiinputstream.readObject(class2);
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
            // FinderException is the declared checked exception for the finders, so it passes
            // through as it is, ahead of the remote exception checks.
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
     * Follows the same flow as findAll under slot 4, with the domain string written as the only
     * argument.
     */
    public Enumeration findByDomain(String s)
        throws FinderException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(findByDomainMethod, 4);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // The String argument is written with writeString instead of writeObject, so no class
            // hint or cache lookup is needed for it.
            try
            {
                ((WRMIOutputStream)request).writeString(s);
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // The reply is read only after the argument has been written, because sendReceive
            // sends whatever the request holds at that moment.
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                Class class4 = (class4 = enumerationClass) != null ? class4 : (enumerationClass = loadClass("java.util.Enumeration"));
                return (Enumeration)wrmiinputstream.readObject(class4);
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
     * Writes the primary key under slot 2 with SubnetDescPK as its declared class, and returns the
     * single SubnetDesc read from the reply.
     */
    public SubnetDesc findByPrimaryKey(SubnetDescPK subnetdescpk)
        throws FinderException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(findByPrimaryKeyMethod, 2);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            try
            {
                // The subnetDescPKClass cache is usually already set by now, because initMethods
                // loads the same class for the findByPrimaryKey lookup.
                Class class6 = (class6 = subnetDescPKClass) != null ? class6 : (subnetDescPKClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK"));
                ((WRMIOutputStream)request).writeObject(subnetdescpk, class6);
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                Class class10 = (class10 = subnetDescClass) != null ? class10 : (subnetDescClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc"));
                // The reply is read against the SubnetDesc class, so a lookup by key yields one
                // remote object, not an Enumeration.
                return (SubnetDesc)wrmiinputstream.readObject(class10);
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
     * Slot 5. The int is written with writeInt, a primitive write with no class lookup, and the
     * matches come back as an Enumeration.
     */
    public Enumeration findByStatusInfo(int i)
        throws FinderException, java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(findByStatusInfoMethod, 5);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            try
            {
                ((WRMIOutputStream)request).writeInt(i);
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                Class class4 = (class4 = enumerationClass) != null ? class4 : (enumerationClass = loadClass("java.util.Enumeration"));
                // Uses the same return handling as the other multi-row finders, including the
                // ClassNotFoundException branch for the Enumeration class.
                return (Enumeration)wrmiinputstream.readObject(class4);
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
     * Slot 9. The key travels with java.lang.Object as its declared type, and the reply is read as
     * a weblogic EJBObject rather than a SubnetDesc.
     */
    public EJBObject findSessionByPrimaryKey(Object obj)
        throws FinderException, java.rmi.RemoteException
    {
        Object obj1 = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 9);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            try
            {
                // Because the declared type is Object, the stream is given no narrower type for
                // the key than its runtime class.
                Class class2 = (class2 = objectClass) != null ? class2 : (objectClass = loadClass("java.lang.Object"));
                ((WRMIOutputStream)request).writeObject(obj, class2);
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try
            {
                Class class4 = (class4 = ejbObjectClass) != null ? class4 : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"));
                return (EJBObject)wrmiinputstream.readObject(class4);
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
     * Slot 6 with no arguments. RemoteException is the only declared exception, so the handler has
     * no finder branch.
     */
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(getEJBMetaDataMethod, 6);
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
                Class class2 = (class2 = ejbMetaDataClass) != null ? class2 : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"));
                // Metadata comes from the remote side on every call; this stub keeps no copy of
                // it.
                return (EJBMetaData)wrmiinputstream.readObject(class2);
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
     * Slot 7. Returns the HomeHandle read from the reply, and a new request is made on each call.
     */
    public HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(getHomeHandleMethod, 7);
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
                Class class2 = (class2 = homeHandleClass) != null ? class2 : (homeHandleClass = loadClass("javax.ejb.HomeHandle"));
                return (HomeHandle)wrmiinputstream.readObject(class2);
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
     * Slot 0. The name comes back through readString, which needs no class lookup, so only
     * IOException is caught while reading.
     */
    public String getJNDINameAsString()
        throws java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(getJndiNameMethod, 0);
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
     * Slot 8. Reads the reply as a weblogic BaseManagedObjectDef, which is the return type of the
     * JavaRemoteManageable method that initMethods looks up.
     */
    public BaseManagedObjectDef getManagedObject()
        throws java.rmi.RemoteException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(getManagedObjectMethod, 8);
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
                Class class2 = (class2 = baseManagedObjectDefClass) != null ? class2 : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef"));
                return (BaseManagedObjectDef)wrmiinputstream.readObject(class2);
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
     * Runs initMethods first so that no slot is null, then returns the shared static array itself.
     * A caller that writes into it changes the table for every stub of this class.
     */
    public Method[] get_weblogic_methods()
    {
        initMethods();
        return _m;
    }

    /**
     * Returns the literal 4, the same value held by WEBLOGIC_TEMPLATE_VERSION. Being final, it
     * cannot be overridden to report another value.
     */
    protected final int get_weblogic_template_version()
    {
        return 4;
    }

    /**
     * Slot 10 removes by primary key, sent as java.lang.Object. The handler lets a RemoveException
     * through unchanged.
     */
    public void remove(Object obj)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        Object obj1 = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(removeByPrimaryKeyMethod, 10);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            try
            {
                Class class2 = (class2 = objectClass) != null ? class2 : (objectClass = loadClass("java.lang.Object"));
                ((WRMIOutputStream)request).writeObject(obj, class2);
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // The reply carries no value, so sendReceive is called only to wait for completion;
            // any exception it raises goes to the handler.
            request.sendReceive();
            return;
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            // RemoveException is checked after java.rmi.RemoteException here, which is the reverse
            // of the finders' order. The two types are unrelated, so the order does not change
            // which branch matches.
            if(throwable instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Slot 11 removes by handle, written with javax.ejb.Handle as its declared type. As with
     * removal by key, success is reported only by the absence of an exception.
     */
    public void remove(Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        Object obj = null;
        try
        {
            Request request;
            try
            {
                request = super.ror.getRequest(removeByHandleMethod, 11);
            }
            catch(RemoteException remoteexception)
            {
                throw remoteexception;
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            try
            {
                // The handleClass cache is shared with initMethods, which loads javax.ejb.Handle
                // for the Handle overload of remove.
                Class class2 = (class2 = handleClass) != null ? class2 : (handleClass = loadClass("javax.ejb.Handle"));
                ((WRMIOutputStream)request).writeObject(handle, class2);
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            request.sendReceive();
            return;
        }
        catch(Throwable throwable)
        {
            if(throwable instanceof Error)
                throw (Error)throwable;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)throwable;
            if(throwable instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)throwable;
            if(throwable instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Resolves a class by name with Class.forName and turns a ClassNotFoundException into
     * NoClassDefFoundError. Because that error is unchecked, the lazy cache lookups can call this
     * inside expressions without their own try blocks.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Class caches, filled on first use by the lookups above and shared by all instances. They are
     * plain statics with no volatile or locking, so a thread that still sees null simply loads the
     * class again and stores it.
     */
    static Class subnetDescDataClass;
    static Class subnetDescPKClass;
    static Class handleClass;
    static Class enumerationClass;
    static Class stringClass;
    static Class objectClass;
    static Class baseManagedObjectDefClass;
    static Class javaRemoteManageableClass;
    static Class subnetDescHomeClass;
    static Class ejbMetaDataClass;
    static Class ejbHomeClass;
    static Class subnetDescClass;
    static Class ejbObjectClass;
    static Class javaxEjbHomeClass;
    static Class homeHandleClass;
}
