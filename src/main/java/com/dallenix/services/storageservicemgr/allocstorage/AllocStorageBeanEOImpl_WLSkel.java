/*
 * Dispatches remote calls on an allocated-storage entity object by numeric method index. invoke
 * reads any arguments from the incoming request stream, calls the matching method on the
 * implementation held by the server object reference, writes any return value to the outgoing
 * response and hands that response back. Business methods are reached by casting the
 * implementation to AllocStorage, while identity, home, handle, context and removal calls cast it
 * to the WebLogic EJBObject extension, so the implementation must be both. Parameter and return
 * types are resolved once by name and cached in static Class fields that every call shares.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;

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

public final class AllocStorageBeanEOImpl_WLSkel
    extends Skeleton
{

    private static final boolean enabled = false;

    /**
     * Kept equal to the literal returned by get_weblogic_template_version; changing one without
     * the other leaves the two reporting different values.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Lazily filled Class cache: each case that needs a type checks its field for null and loads
     * it through loadClass on first use, so later calls skip the name lookup. The field is shared
     * across threads without locking, so a race at most repeats the lookup.
     */
    static Class ejbObjectClass;

    /**
     * Shared by case 1, which writes getData's result, and case 20, which reads the argument for
     * setData.
     */
    static Class allocStorageDataClass;

    static Class allocStoragePKClass;

    static Class objectClass;

    /**
     * Shared by case 11, which writes the home, and case 22, which reads one.
     */
    static Class ejbHomeClass;

    static Class handleClass;

    /**
     * Holds the WebLogic EJBContext subtype used to write case 13's result, which is a different
     * class from the javax.ejb.EJBContext in ejbContextClass used to read case 21's argument.
     */
    static Class weblogicEJBContextClass;

    static Class ejbContextClass;

    /**
     * Resolves a class by fully qualified name and turns the checked ClassNotFoundException into a
     * NoClassDefFoundError, so the lazy caches can be filled inside an expression; the error keeps
     * only the original message, not the exception itself.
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
     * Returns the same value as WEBLOGIC_TEMPLATE_VERSION, but as a literal rather than through
     * the constant.
     */
    protected final int get_weblogic_template_version()
    {
        return 4;
    }

    /**
     * i alone selects the target method, so renumbering a case changes which method a given index
     * reaches. Each case reads its arguments in parameter order, invokes the method and writes at
     * most one result. Cases 16 to 23 are void and write nothing. Exceptions thrown by the
     * implementation are not caught and leave invoke unchanged. Only stream failures are wrapped:
     * an UnmarshalException when reading and a MarshalException when writing.
     */
    public OutgoingResponse invoke(ServerObjectReference serverobjectreference, int i, IncomingRequest incomingrequest, OutgoingResponse outgoingresponse)
        throws Throwable
    {
        switch(i)
        {
        case 0: // '\0'
            boolean flag;
            EJBObject ejbobject;
            try
            {
                // Reads the object to compare against. Both IOException and ClassNotFoundException
                // from readObject are reported as argument unmarshalling failures before the
                // implementation is touched.
                ejbobject = (EJBObject)((WRMIInputStream)incomingrequest).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            }
            catch(IOException ioexception1)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception1);
            }
            catch(ClassNotFoundException classnotfoundexception3)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception3);
            }
            // Identity is decided by the implementation's isIdentical, not by this dispatcher;
            // only the resulting boolean travels back.
            flag = ((weblogic.ejb.extensions.EJBObject)serverobjectreference.getImplementation()).isIdentical(ejbobject);
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeBoolean(flag);
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling return", ioexception);
            }
            break;

        case 1: // '\001'
            // The result is written with the same cached class that case 20 uses to read a
            // replacement value.
            AllocStorageData allocstoragedata = ((AllocStorage)serverobjectreference.getImplementation()).getData();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeObject(allocstoragedata, allocStorageDataClass != null ? allocStorageDataClass : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData")));
            }
            catch(IOException ioexception2)
            {
                throw new MarshalException("error marshalling return", ioexception2);
            }
            break;

        case 2: // '\002'
            AllocStoragePK allocstoragepk = ((AllocStorage)serverobjectreference.getImplementation()).getPK();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeObject(allocstoragepk, allocStoragePKClass != null ? allocStoragePKClass : (allocStoragePKClass = loadClass("com.dallenix.zcil.elements.AllocStoragePK")));
            }
            catch(IOException ioexception3)
            {
                throw new MarshalException("error marshalling return", ioexception3);
            }
            break;

        case 3: // '\003'
            // getPrimaryKey is typed as Object, so its result is written with java.lang.Object as
            // the declared class. Case 2 returns the key through getPK with its concrete key class
            // instead.
            Object obj = ((weblogic.ejb.extensions.EJBObject)serverobjectreference.getImplementation()).getPrimaryKey();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeObject(obj, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            }
            catch(IOException ioexception4)
            {
                throw new MarshalException("error marshalling return", ioexception4);
            }
            break;

        case 4: // '\004'
            // String results in cases 4 to 8 go through writeString rather than writeObject, so no
            // class lookup is needed.
            String s = ((AllocStorage)serverobjectreference.getImplementation()).getStorageKey();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeString(s);
            }
            catch(IOException ioexception5)
            {
                throw new MarshalException("error marshalling return", ioexception5);
            }
            break;

        case 5: // '\005'
            String s4 = ((AllocStorage)serverobjectreference.getImplementation()).getStorageOpts();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeString(s4);
            }
            catch(IOException ioexception6)
            {
                throw new MarshalException("error marshalling return", ioexception6);
            }
            break;

        case 6: // '\006'
            String s2 = ((AllocStorage)serverobjectreference.getImplementation()).getStoragePasswd();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeString(s2);
            }
            catch(IOException ioexception7)
            {
                throw new MarshalException("error marshalling return", ioexception7);
            }
            break;

        case 7: // '\007'
            String s5 = ((AllocStorage)serverobjectreference.getImplementation()).getStorageUser();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeString(s5);
            }
            catch(IOException ioexception8)
            {
                throw new MarshalException("error marshalling return", ioexception8);
            }
            break;

        case 8: // '\b'
            String s6 = ((AllocStorage)serverobjectreference.getImplementation()).getSystemLocation();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeString(s6);
            }
            catch(IOException ioexception9)
            {
                throw new MarshalException("error marshalling return", ioexception9);
            }
            break;

        case 9: // '\t'
            // Int results in cases 9 and 10 use writeInt, and long results in cases 14 and 15 use
            // writeLong; the reading side must read the same width, or the rest of the stream is
            // misread.
            int i1 = ((AllocStorage)serverobjectreference.getImplementation()).getPasswdEncryptType();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeInt(i1);
            }
            catch(IOException ioexception10)
            {
                throw new MarshalException("error marshalling return", ioexception10);
            }
            break;

        case 10: // '\n'
            int j = ((AllocStorage)serverobjectreference.getImplementation()).getType();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeInt(j);
            }
            catch(IOException ioexception11)
            {
                throw new MarshalException("error marshalling return", ioexception11);
            }
            break;

        case 11: // '\013'
            EJBHome ejbhome = ((weblogic.ejb.extensions.EJBObject)serverobjectreference.getImplementation()).getEJBHome();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeObject(ejbhome, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            }
            catch(IOException ioexception12)
            {
                throw new MarshalException("error marshalling return", ioexception12);
            }
            break;

        case 12: // '\f'
            Handle handle = ((weblogic.ejb.extensions.EJBObject)serverobjectreference.getImplementation()).getHandle();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeObject(handle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            }
            catch(IOException ioexception13)
            {
                throw new MarshalException("error marshalling return", ioexception13);
            }
            break;

        case 13: // '\r'
            // The context is written with the WebLogic subtype's class, not with
            // javax.ejb.EJBContext as in case 21.
            EJBContext ejbcontext = ((weblogic.ejb.extensions.EJBObject)serverobjectreference.getImplementation()).getEJBContext();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeObject(ejbcontext, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
            }
            catch(IOException ioexception14)
            {
                throw new MarshalException("error marshalling return", ioexception14);
            }
            break;

        case 14: // '\016'
            long l3 = ((AllocStorage)serverobjectreference.getImplementation()).getAllocatedSize();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeLong(l3);
            }
            catch(IOException ioexception15)
            {
                throw new MarshalException("error marshalling return", ioexception15);
            }
            break;

        case 15: // '\017'
            long l4 = ((AllocStorage)serverobjectreference.getImplementation()).getReferenceSize();
            try
            {
                ((WRMIOutputStream)outgoingresponse).writeLong(l4);
            }
            catch(IOException ioexception16)
            {
                throw new MarshalException("error marshalling return", ioexception16);
            }
            break;

        case 16: // '\020'
            long l2;
            try
            {
                // The argument is read before the implementation call, so an unreadable long
                // aborts with UnmarshalException and addReference never runs.
                l2 = ((WRMIInputStream)incomingrequest).readLong();
            }
            catch(IOException ioexception17)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception17);
            }
            ((AllocStorage)serverobjectreference.getImplementation()).addReference(l2);
            break;

        // refresh takes no arguments and returns nothing, so neither stream is used.
        case 17: // '\021'
            ((AllocStorage)serverobjectreference.getImplementation()).refresh();
            break;

        // remove is reached through the EJBObject extension, not through AllocStorage.
        case 18: // '\022'
            ((weblogic.ejb.extensions.EJBObject)serverobjectreference.getImplementation()).remove();
            break;

        case 19: // '\023'
            long l;
            try
            {
                // Mirrors case 16, with the long passed to removeReference instead.
                l = ((WRMIInputStream)incomingrequest).readLong();
            }
            catch(IOException ioexception18)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception18);
            }
            ((AllocStorage)serverobjectreference.getImplementation()).removeReference(l);
            break;

        case 20: // '\024'
            AllocStorageData allocstoragedata1;
            try
            {
                // Reads the replacement data with the same cached class that case 1 writes with;
                // an IOException or ClassNotFoundException means setData is not called.
                allocstoragedata1 = (AllocStorageData)((WRMIInputStream)incomingrequest).readObject(allocStorageDataClass != null ? allocStorageDataClass : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData")));
            }
            catch(IOException ioexception19)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception19);
            }
            catch(ClassNotFoundException classnotfoundexception20)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception20);
            }
            ((AllocStorage)serverobjectreference.getImplementation()).setData(allocstoragedata1);
            break;

        case 21: // '\025'
            javax.ejb.EJBContext ejbcontext1;
            try
            {
                // Reads the argument as javax.ejb.EJBContext, even though case 13 returns the
                // WebLogic subtype.
                ejbcontext1 = (javax.ejb.EJBContext)((WRMIInputStream)incomingrequest).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
            }
            catch(IOException ioexception20)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception20);
            }
            catch(ClassNotFoundException classnotfoundexception21)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception21);
            }
            ((weblogic.ejb.extensions.EJBObject)serverobjectreference.getImplementation()).setEJBContext(ejbcontext1);
            break;

        case 22: // '\026'
            EJBHome ejbhome1;
            try
            {
                // Reuses the ejbHomeClass cache filled by either this case or case 11, whichever
                // runs first.
                ejbhome1 = (EJBHome)((WRMIInputStream)incomingrequest).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            }
            catch(IOException ioexception21)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception21);
            }
            catch(ClassNotFoundException classnotfoundexception22)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception22);
            }
            ((weblogic.ejb.extensions.EJBObject)serverobjectreference.getImplementation()).setEJBHome(ejbhome1);
            break;

        case 23: // '\027'
            String s1;
            int k;
            try
            {
                // The string is read before the int, so the sender must write them in that order.
                // A failure on either read reports UnmarshalException, and setStoragePasswd is not
                // called.
                s1 = ((WRMIInputStream)incomingrequest).readString();
                k = ((WRMIInputStream)incomingrequest).readInt();
            }
            catch(IOException ioexception23)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception23);
            }
            ((AllocStorage)serverobjectreference.getImplementation()).setStoragePasswd(s1, k);
            break;

        default:
            // An index with no case, such as 24 or a negative value, is rejected with
            // UnmarshalException; the bracketed text is whatever the inherited methodInfo returns
            // for i.
            throw new UnmarshalException((new StringBuffer()).append("Method identifier [").append(methodInfo(i)).append("] out of range").toString());
        }
        // The same object that was passed in is returned, with any result already written into it.
        return outgoingresponse;
    }
}
