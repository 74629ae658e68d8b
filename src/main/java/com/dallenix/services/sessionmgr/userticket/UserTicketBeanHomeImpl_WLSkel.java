/*
 * Dispatches remote calls on the user-ticket home object. invoke gets a numeric method index and
 * an incoming request stream, reads that method's arguments from the stream, calls the matching
 * method on the server-side implementation, and writes any return value into the outgoing response
 * it hands back. The static Class fields are shared across all calls and filled lazily, through
 * loadClass, the first time a case needs a type for reading or writing. Stream failures while
 * reading arguments become UnmarshalException and failures while writing results become
 * MarshalException, while exceptions thrown by the implementation method itself pass out of invoke
 * unchanged.
 */
package com.dallenix.services.sessionmgr.userticket;

import java.io.IOException;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class UserTicketBeanHomeImpl_WLSkel
    extends Skeleton
{
    private static final boolean enabled = false;
    /**
     * Reported only through get_weblogic_template_version and used nowhere else in this class.
     */
    final static int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Cached Class objects for argument and return types. Each starts null and is set by the first
     * case that needs it, after which the cached value is reused instead of calling Class.forName
     * again. objectClass and userTicketClass are each shared by two cases.
     */
    static Class userPKClass;
    static Class userTicketClass;
    static Class userTicketPKClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class objectClass;
    static Class ejbObjectClass;
    static Class handleClass;

    /**
     * Resolves a class by fully qualified name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError carrying the same message, so the lazy field initialisers in invoke can
     * call it inline without a try block of their own.
     */
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public UserTicketBeanHomeImpl_WLSkel()
    {
    }

    protected final int get_weblogic_template_version()
    {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Chooses the target method purely by methodIndex, so the numbering must match what the
     * calling side sends; for example, index 2 reads one UserTicketPK and returns a UserTicket.
     * The implementation is cast per case to EJBHome, UserTicketHome or JavaRemoteManageable, so
     * it must implement all three.
     */
    public OutgoingResponse invoke(ServerObjectReference serverRef, int methodIndex, IncomingRequest in, OutgoingResponse out)
        throws Throwable
    {
        switch (methodIndex) {
        // Has no arguments to read; only the returned string is marshalled.
        case 0: // getJNDINameAsString
        {
            String result = ((EJBHome) serverRef.getImplementation()).getJNDINameAsString();
            try {
                ((WRMIOutputStream) out).writeString(result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 1: // create
        {
            // Arguments must be read in the order they were written: a long, a UserPK, then
            // another long. Reading them in any other order would misalign the stream.
            long _arg0;
            com.dallenix.zcil.elements.UserPK _arg1;
            long _arg2;
            try {
                _arg0 = ((WRMIInputStream) in).readLong();
                // An IOException or ClassNotFoundException from readObject is reported as an
                // unmarshalling failure before the implementation is called, so a request that
                // cannot be read never reaches create.
                _arg1 = ((com.dallenix.zcil.elements.UserPK) ((WRMIInputStream) in).readObject(userPKClass != null ? userPKClass : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK"))));
                _arg2 = ((WRMIInputStream) in).readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling arguments", e2);
            }
            // Runs only after all three arguments are read, and its result is written with
            // declared type UserTicket.
            com.dallenix.services.sessionmgr.userticket.UserTicket result = ((com.dallenix.services.sessionmgr.userticket.UserTicketHome) serverRef.getImplementation()).create(_arg0,_arg1,_arg2);
            try {
                ((WRMIOutputStream) out).writeObject(result, userTicketClass != null ? userTicketClass : (userTicketClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicket")));
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 2: // findByPrimaryKey
        {
            com.dallenix.services.sessionmgr.userticket.UserTicketPK _arg0;
            try {
                // The ClassNotFoundException branch covers a key whose class cannot be resolved
                // while the stream is read.
                _arg0 = ((com.dallenix.services.sessionmgr.userticket.UserTicketPK) ((WRMIInputStream) in).readObject(userTicketPKClass != null ? userTicketPKClass : (userTicketPKClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicketPK"))));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e3) {
                throw new UnmarshalException("error unmarshalling arguments", e3);
            }
            com.dallenix.services.sessionmgr.userticket.UserTicket result = ((com.dallenix.services.sessionmgr.userticket.UserTicketHome) serverRef.getImplementation()).findByPrimaryKey(_arg0);
            try {
                ((WRMIOutputStream) out).writeObject(result, userTicketClass != null ? userTicketClass : (userTicketClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicket")));
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 3: // findAllTickets
        {
            // The enumeration is written with declared type java.util.Enumeration, with no
            // arguments read first.
            Enumeration result = ((com.dallenix.services.sessionmgr.userticket.UserTicketHome) serverRef.getImplementation()).findAllTickets();
            try {
                ((WRMIOutputStream) out).writeObject(result, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 4: // getEJBMetaData
        {
            EJBMetaData result = ((EJBHome) serverRef.getImplementation()).getEJBMetaData();
            try {
                ((WRMIOutputStream) out).writeObject(result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 5: // getHomeHandle
        {
            HomeHandle result = ((EJBHome) serverRef.getImplementation()).getHomeHandle();
            try {
                ((WRMIOutputStream) out).writeObject(result, homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 6: // getManagedObject
        {
            // Unlike the other cases, casts the implementation to JavaRemoteManageable rather than
            // a home interface.
            BaseManagedObjectDef result = ((JavaRemoteManageable) serverRef.getImplementation()).getManagedObject();
            try {
                ((WRMIOutputStream) out).writeObject(result, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 7: // findSessionByPrimaryKey
        {
            // The key is read with declared type Object, so any value on the stream is accepted
            // and passed to findSessionByPrimaryKey without a cast.
            Object _arg0;
            try {
                _arg0 = ((WRMIInputStream) in).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e4) {
                throw new UnmarshalException("error unmarshalling arguments", e4);
            }
            EJBObject result = ((EJBHome) serverRef.getImplementation()).findSessionByPrimaryKey(_arg0);
            try {
                ((WRMIOutputStream) out).writeObject(result, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 8: // remove
        {
            // Removes by key. Nothing is returned, so nothing is written and out goes back as it
            // came.
            Object _arg0;
            try {
                _arg0 = ((WRMIInputStream) in).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e5) {
                throw new UnmarshalException("error unmarshalling arguments", e5);
            }
            ((EJBHome) serverRef.getImplementation()).remove(_arg0);
            break;
        }
        case 9: // remove
        {
            // The Handle overload of remove. Only index 9 versus 8 tells it apart from the key
            // form, since both share the name.
            Handle _arg0;
            try {
                _arg0 = ((Handle) ((WRMIInputStream) in).readObject(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e6) {
                throw new UnmarshalException("error unmarshalling arguments", e6);
            }
            ((EJBHome) serverRef.getImplementation()).remove(_arg0);
            break;
        }
        default:
            // Any index outside 0 to 9 is rejected, and the message includes the text methodInfo
            // gives for that index.
            throw new UnmarshalException(new StringBuffer("Method identifier [").append(this.methodInfo(methodIndex)).append("] out of range").toString());
        }
        // Returned whether or not anything was written, so the two remove cases still yield a
        // response.
        return out;
    }
}
