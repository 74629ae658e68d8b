/*
 * Server-side dispatcher for remote calls on the code-description home. invoke picks an operation
 * by its numeric index, reads that operation's arguments from the request stream, calls the home
 * implementation held by the server object reference, and writes any result to the response
 * stream. Class objects for the marshalled types are looked up once through loadClass and cached
 * in static fields shared by every call. Stream failures while reading arguments become
 * UnmarshalException and failures while writing results become MarshalException, while exceptions
 * thrown by the implementation itself pass through unchanged.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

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

public final class CodeDescBeanHomeImpl_WLSkel extends Skeleton {
   private static final boolean enabled = false;
   static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Lazily filled caches of Class objects passed to readObject and writeObject; each stays null
    * until the first call that needs it, then holds the class for later calls, and codeDescClass,
    * enumerationClass and objectClass are shared by more than one case.
    */
   static Class codeDescDataClass;
   static Class codeDescClass;
   static Class codeDescPKClass;
   static Class enumerationClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class objectClass;
   static Class ejbObjectClass;
   static Class handleClass;

   /**
    * Wraps Class.forName so the cached-field expressions can call it inline: a missing class
    * surfaces as NoClassDefFoundError, an Error that the IOException and ClassNotFoundException
    * handlers around the stream reads do not catch.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Returns a literal that matches WEBLOGIC_TEMPLATE_VERSION rather than reading the field, so
    * changing one without the other would let them disagree.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   // Dispatches a remote call to the home implementation by method index.
   public OutgoingResponse invoke(ServerObjectReference reference, int methodId, IncomingRequest request, OutgoingResponse response) throws Throwable {
      // Each case follows the same order: read arguments, call the implementation, write the
      // result; break leaves the switch only after the write succeeds, and a failed write throws
      // instead of falling into the next case.
      switch(methodId) {
      case 0:
         // The implementation is cast to whichever interface the operation belongs to, so it must
         // implement EJBHome, CodeDescHome and JavaRemoteManageable; a missing one surfaces as
         // ClassCastException.
         String jndiName = ((EJBHome)reference.getImplementation()).getJNDINameAsString();

         // The JNDI name goes out through writeString rather than writeObject, so this case needs
         // no cached class.
         try {
            ((WRMIOutputStream)response).writeString(jndiName);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 1:
         CodeDescData data;
         try {
            // The ternary returns the cached class or, on first use, loads and stores it before
            // readObject runs; a CodeDescData argument the stream cannot resolve becomes
            // UnmarshalException.
            data = (CodeDescData)((WRMIInputStream)request).readObject(codeDescDataClass != null ? codeDescDataClass : (codeDescDataClass = loadClass("com.dallenix.zcil.elements.CodeDescData")));
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         // create and the finders below go through CodeDescHome; their CreateException,
         // FinderException or RemoteException propagate out of invoke unwrapped.
         CodeDesc created = ((CodeDescHome)reference.getImplementation()).create(data);

         try {
            ((WRMIOutputStream)response).writeObject(created, codeDescClass != null ? codeDescClass : (codeDescClass = loadClass("com.dallenix.services.codemgr.codedesc.CodeDesc")));
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 2:
         CodeDescPK primaryKey;
         try {
            primaryKey = (CodeDescPK)((WRMIInputStream)request).readObject(codeDescPKClass != null ? codeDescPKClass : (codeDescPKClass = loadClass("com.dallenix.zcil.elements.CodeDescPK")));
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         CodeDesc found = ((CodeDescHome)reference.getImplementation()).findByPrimaryKey(primaryKey);

         try {
            ((WRMIOutputStream)response).writeObject(found, codeDescClass != null ? codeDescClass : (codeDescClass = loadClass("com.dallenix.services.codemgr.codedesc.CodeDesc")));
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 3:
         // findAll takes no arguments, so nothing is read from the request before the call.
         Enumeration all = ((CodeDescHome)reference.getImplementation()).findAll();

         // The Enumeration is written with java.util.Enumeration as its declared type, the same
         // cached class case 4 uses.
         try {
            ((WRMIOutputStream)response).writeObject(all, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 4:
         String name;
         try {
            // The name arrives through readString, which cannot raise ClassNotFoundException, so
            // only IOException is handled here.
            name = ((WRMIInputStream)request).readString();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         Enumeration byName = ((CodeDescHome)reference.getImplementation()).findByName(name);

         try {
            ((WRMIOutputStream)response).writeObject(byName, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 5:
         // Cases 5 and 6 take no arguments and ask the EJBHome extension for metadata and a home
         // handle.
         EJBMetaData metaData = ((EJBHome)reference.getImplementation()).getEJBMetaData();

         try {
            ((WRMIOutputStream)response).writeObject(metaData, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 6:
         HomeHandle homeHandle = ((EJBHome)reference.getImplementation()).getHomeHandle();

         try {
            ((WRMIOutputStream)response).writeObject(homeHandle, homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 7:
         // This is the only operation served through JavaRemoteManageable.
         BaseManagedObjectDef managedObject = ((JavaRemoteManageable)reference.getImplementation()).getManagedObject();

         try {
            ((WRMIOutputStream)response).writeObject(managedObject, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 8:
         Object sessionKey;
         try {
            // The key is read with Object as its declared type, so any key class the stream can
            // resolve is accepted; it shares objectClass with case 9.
            sessionKey = ((WRMIInputStream)request).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         // The EJBObject found for the key is written back using the extension EJBObject class,
         // not the CodeDesc class.
         EJBObject session = ((EJBHome)reference.getImplementation()).findSessionByPrimaryKey(sessionKey);

         try {
            ((WRMIOutputStream)response).writeObject(session, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      // Cases 9 and 10 both call remove and differ only in the declared type read, Object for a
      // key and Handle for a handle; neither writes anything to the response.
      case 9:
         Object removeKey;
         try {
            removeKey = ((WRMIInputStream)request).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((EJBHome)reference.getImplementation()).remove(removeKey);
         break;
      case 10:
         Handle handle;
         try {
            handle = (Handle)((WRMIInputStream)request).readObject(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((EJBHome)reference.getImplementation()).remove(handle);
         break;
      default:
         // Any index outside 0 to 10 is reported as an unmarshalling failure, with methodInfo
         // supplying the text for that index.
         throw new UnmarshalException("Method identifier [" + this.methodInfo(methodId) + "] out of range");
      }

      // The response passed in is returned as is, holding whatever the chosen case wrote, or
      // nothing for the two remove cases.
      return response;
   }
}
