/*
 * Server-side dispatcher for remote calls on the IpaddrAssetDesc home object. The RMI layer hands
 * invoke a method index, a request stream and a response stream. invoke reads that method's
 * arguments in parameter order, calls the matching method on the referenced implementation, and
 * writes any return value back into the response. A failure reading arguments becomes
 * UnmarshalException, and a failure writing the result becomes MarshalException. Class objects
 * needed for typed reads and writes are resolved by name on first use and cached in static fields
 * that several cases share.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.IpaddrAssetPK;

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

/**
 * Each index handled in invoke is bound to exactly one method, so a caller must send the same
 * index for the same method or the wrong method runs with misread arguments.
 */
public final class IpaddrAssetDescBeanHomeImpl_WLSkel extends Skeleton {

    private static final boolean DEBUG = false;

    /**
     * Only reported through get_weblogic_template_version; nothing else in this class reads it.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    // Lazily resolved classes used for (un)marshalling
    static Class ipaddrAssetDataClass;
    /**
     * Each cache stays null until the first case needing that type runs; ipaddrAssetDescClass is
     * shared by indexes 1 and 2.
     */
    static Class ipaddrAssetDescClass;
    static Class ipaddrAssetPKClass;
    /**
     * Shared by every finder returning a collection, indexes 3 to 7.
     */
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    /**
     * Shared by indexes 11 and 12, which both read a plain Object key.
     */
    static Class objectClass;
    static Class ejbObjectClass;
    static Class handleClass;

    /**
     * Wraps a missing class in NoClassDefFoundError, which is an Error. Although the lookup runs
     * inside the try blocks around readObject, the IOException and ClassNotFoundException handlers
     * there do not catch it, so it leaves invoke unwrapped.
     */
    static Class classForName(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Returns the same res it was given, after any result has been written into it. req and res
     * are cast to WRMIInputStream and WRMIOutputStream. ref's implementation is cast to
     * IpaddrAssetDescHome, the EJBHome extension or JavaRemoteManageable depending on the index,
     * so it must implement all three for every index to work.
     */
    public OutgoingResponse invoke(ServerObjectReference ref, int methodIdx,
				    IncomingRequest req, OutgoingResponse res)
	throws Throwable
    {
	switch (methodIdx) {
	    // Index 0 takes no arguments, so nothing is read from req; only the JNDI name string is
	    // written.
	    case 0: {
		String ret = ((EJBHome) ref.getImplementation()).
		  getJNDINameAsString();
		try {
		    ((WRMIOutputStream) res).writeString(ret);
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Index 1 is create: it reads one IpaddrAssetData object and writes the new
	    // IpaddrAssetDesc back.
	    case 1: {
		IpaddrAssetData arg0;
		try {
		    arg0 = (IpaddrAssetData) ((WRMIInputStream) req)
			.readObject(ipaddrAssetDataClass != null ? 
				    ipaddrAssetDataClass : 
				    (ipaddrAssetDataClass = classForName("com.dallenix.zcil.elements.IpaddrAssetData")));
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new UnmarshalException("error unmarshalling arguments", cnfe);
		}
		// CreateException or any other exception thrown by create is not caught here and
		// propagates out of invoke as is.
		IpaddrAssetDesc ret = ((IpaddrAssetDescHome) ref.getImplementation()).create(arg0);
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, ipaddrAssetDescClass != null ? 
				     ipaddrAssetDescClass : 
				     (ipaddrAssetDescClass = classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Index 2 reads an IpaddrAssetPK and returns the single matching IpaddrAssetDesc.
	    case 2: {
		IpaddrAssetPK arg0;
		try {
		    arg0 = (IpaddrAssetPK) ((WRMIInputStream) req)
			.readObject(ipaddrAssetPKClass != null ? 
				    ipaddrAssetPKClass : 
				    (ipaddrAssetPKClass = classForName("com.dallenix.zcil.elements.IpaddrAssetPK")));
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new UnmarshalException("error unmarshalling arguments", cnfe);
		}
		IpaddrAssetDesc ret = ((IpaddrAssetDescHome) ref.getImplementation()).
		  findByPrimaryKey(arg0);
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, ipaddrAssetDescClass != null ? 
				     ipaddrAssetDescClass : 
				     (ipaddrAssetDescClass = classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // findAll has no parameters, so this case only writes to the stream.
	    case 3: {
		Enumeration ret = ((IpaddrAssetDescHome) ref.getImplementation()).
		  findAll();
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, enumerationClass != null ? 
				     enumerationClass : 
				     (enumerationClass = classForName("java.util.Enumeration")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 4: {
		long arg0;
		try {
		    // A primitive long needs no class lookup, so only IOException can arise here.
		    arg0 = ((WRMIInputStream) req).readLong();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		Enumeration ret = ((IpaddrAssetDescHome) ref.getImplementation()).
		  findAllForAsset(arg0);
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, enumerationClass != null ? 
				     enumerationClass : 
				     (enumerationClass = classForName("java.util.Enumeration")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 5: {
		String arg0;
		String arg1;
		long arg2;
		long arg3;
		// Reads must follow parameter order: two strings, then two longs, as in
		// findAllForNIC(subnet, nicLabel, useStart, useEnd). Swapping any read would misread the
		// stream.
		try {
		    arg0 = ((WRMIInputStream) req).readString();
		    arg1 = ((WRMIInputStream) req).readString();
		    arg2 = ((WRMIInputStream) req).readLong();
		    arg3 = ((WRMIInputStream) req).readLong();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		Enumeration ret = ((IpaddrAssetDescHome) ref.getImplementation()).
		  findAllForNIC(arg0, arg1, arg2, arg3);
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, enumerationClass != null ? 
				     enumerationClass : 
				     (enumerationClass = classForName("java.util.Enumeration")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Index 6 receives the asset id as a String, unlike findAllForAsset at index 4, which
	    // takes a long.
	    case 6: {
		String arg0;
		String arg1;
		try {
		    arg0 = ((WRMIInputStream) req).readString();
		    arg1 = ((WRMIInputStream) req).readString();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		Enumeration ret = ((IpaddrAssetDescHome) ref.getImplementation()).
		  findAllInSubnetAsset(arg0, arg1);
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, enumerationClass != null ? 
				     enumerationClass : 
				     (enumerationClass = classForName("java.util.Enumeration")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Index 7 reads one address string and returns an Enumeration, so several matches are
	    // possible.
	    case 7: {
		String arg0;
		try {
		    arg0 = ((WRMIInputStream) req).readString();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		Enumeration ret = ((IpaddrAssetDescHome) ref.getImplementation()).
		  findByIpaddr(arg0);
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, enumerationClass != null ? 
				     enumerationClass : 
				     (enumerationClass = classForName("java.util.Enumeration")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Indexes 8 to 11 serve generic home operations through the EJBHome extension rather than
	    // IpaddrAssetDescHome.
	    case 8: {
		EJBMetaData ret = ((EJBHome) ref.getImplementation()).
		  getEJBMetaData();
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, ejbMetaDataClass != null ? 
				     ejbMetaDataClass : 
				     (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 9: {
		HomeHandle ret = ((EJBHome) ref.getImplementation()).
		  getHomeHandle();
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, homeHandleClass != null ? 
				     homeHandleClass : 
				     (homeHandleClass = classForName("javax.ejb.HomeHandle")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // The only case that casts to JavaRemoteManageable instead of a home type.
	    case 10: {
		BaseManagedObjectDef ret = ((JavaRemoteManageable) ref.getImplementation()).
		  getManagedObject();
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, baseManagedObjectDefClass != null ? 
				     baseManagedObjectDefClass : 
				     (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Index 11 reads the key as a plain Object and returns an EJBObject from
	    // findSessionByPrimaryKey.
	    case 11: {
		Object arg0;
		try {
		    arg0 = ((WRMIInputStream) req)
			.readObject(objectClass != null ? 
				    objectClass : 
				    (objectClass = classForName("java.lang.Object")));
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new UnmarshalException("error unmarshalling arguments", cnfe);
		}
		EJBObject ret = ((EJBHome) ref.getImplementation()).
		  findSessionByPrimaryKey(arg0);
		try {
		    ((WRMIOutputStream) res)
			.writeObject(ret, ejbObjectClass != null ? 
				     ejbObjectClass : 
				     (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Indexes 12 and 13 both call remove, one with an Object key and one with a Handle. Since
	    // remove returns nothing, res receives no payload but is still returned.
	    case 12: {
		Object arg0;
		try {
		    arg0 = ((WRMIInputStream) req)
			.readObject(objectClass != null ? 
				    objectClass : 
				    (objectClass = classForName("java.lang.Object")));
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((EJBHome) ref.getImplementation()).remove(arg0);
		break;
	    }
	    case 13: {
		Handle arg0;
		try {
		    arg0 = (Handle) ((WRMIInputStream) req)
			.readObject(handleClass != null ? 
				    handleClass : 
				    (handleClass = classForName("javax.ejb.Handle")));
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((EJBHome) ref.getImplementation()).remove(arg0);
		break;
	    }
	    // Any index outside 0 to 13 is rejected before the implementation is touched; the message
	    // text comes from methodInfo for that index.
	    default:
		throw new UnmarshalException("Method identifier [" +
					      methodInfo(methodIdx) +
					      "] out of range");
	}
	return res;
    }

}
