/*
 * Dispatches remote calls on the package home: the RMI layer passes invoke a method identifier
 * with a request stream, and the skeleton reads that method's arguments, calls the object from
 * reference.getImplementation() and writes any result to the response stream. Identifiers 1 to 4
 * reach the PackageHome methods, while 0 and 5 to 10 reach EJBHome or JavaRemoteManageable methods
 * on that same implementation, so it must implement all three types. Argument and result classes
 * are resolved by loadClass on first use and kept in static fields shared by every call.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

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

public final class PackageBeanHomeImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {
   private static final boolean debug = false;
   static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Each field starts null and is filled by the conditional expression where it is used; if two
    * threads race, both look up the same name and store the same result.
    */
   static Class packageDataClass;
   static Class packageClass;
   static Class packagePKClass;
   static Class enumerationClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class objectClass;
   static Class ejbObjectClass;
   static Class handleClass;
   
   // Resolves a class by name; the results are cached lazily in the static fields above.
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked exception into an Error so that the inline lookups in invoke need no
         // handler of their own; only the message is carried over, not the cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * Returns the same value as WEBLOGIC_TEMPLATE_VERSION but as a literal, so changing the
    * constant does not change what this reports.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }
   
   // Dispatches a remote call by its method identifier: unmarshals the arguments,
   // calls the home implementation and marshals the result into the response.
   public OutgoingResponse invoke(ServerObjectReference reference, int methodId, IncomingRequest request, OutgoingResponse response) throws Throwable {
      switch(methodId) {
         case 0:
            // Method 0 takes no arguments and returns the home's JNDI name as a string.
            String jndiName = ((EJBHome)reference.getImplementation()).getJNDINameAsString();
            try {
               ((WRMIOutputStream)response).writeString(jndiName);
               // The break sits inside the try so that a write failure becomes MarshalException;
               // the catch always throws, so control never falls through into the next case.
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 1:
            PackageData packageData;
            try {
               // Either read failure, IOException or ClassNotFoundException, becomes
               // UnmarshalException, which lets the caller tell a bad argument apart from a failed
               // write of the result.
               packageData = (PackageData)((WRMIInputStream)request).readObject(packageDataClass != null ? packageDataClass : (packageDataClass = loadClass("com.dallenix.zcil.elements.PackageData")));
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            }
            // Exceptions from create itself, such as CreateException, are not caught here and
            // leave invoke unchanged, since invoke declares throws Throwable.
            Package createdPackage = ((PackageHome)reference.getImplementation()).create(packageData);
            try {
               ((WRMIOutputStream)response).writeObject(createdPackage, packageClass != null ? packageClass : (packageClass = loadClass("com.dallenix.services.packagemgr.storagepackage.Package")));
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 2:
            PackagePK primaryKey;
            try {
               primaryKey = (PackagePK)((WRMIInputStream)request).readObject(packagePKClass != null ? packagePKClass : (packagePKClass = loadClass("com.dallenix.zcil.elements.PackagePK")));
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            }
            Package foundPackage = ((PackageHome)reference.getImplementation()).findByPrimaryKey(primaryKey);
            try {
               ((WRMIOutputStream)response).writeObject(foundPackage, packageClass != null ? packageClass : (packageClass = loadClass("com.dallenix.services.packagemgr.storagepackage.Package")));
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 3:
            // The Enumeration returned by the finder is itself written as the result object, typed
            // as java.util.Enumeration.
            Enumeration allPackages = ((PackageHome)reference.getImplementation()).findAll();
            try {
               ((WRMIOutputStream)response).writeObject(allPackages, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 4:
            long allocStorageID;
            try {
               // The storage id travels as a primitive long, so no class lookup or
               // ClassNotFoundException handling is needed.
               allocStorageID = ((WRMIInputStream)request).readLong();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            }
            // Shares the enumerationClass cache with method 3, so whichever runs first resolves
            // it.
            Enumeration storagePackages = ((PackageHome)reference.getImplementation()).findByAllocStorageID(allocStorageID);
            try {
               ((WRMIOutputStream)response).writeObject(storagePackages, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 5:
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
            // Casting to JavaRemoteManageable fails with ClassCastException if the implementation
            // does not also implement that interface.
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
               // The key is read as a plain Object; methods 8 and 9 share the objectClass cache.
               sessionKey = ((WRMIInputStream)request).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            }
            EJBObject sessionObject = ((EJBHome)reference.getImplementation()).findSessionByPrimaryKey(sessionKey);
            try {
               ((WRMIOutputStream)response).writeObject(sessionObject, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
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
            // Remove returns nothing, so nothing is written and the response goes back with no
            // result.
            break;
         case 10:
            Handle handle;
            try {
               // Here the argument is a Handle rather than a key, so this reaches the remove
               // overload that takes a Handle.
               handle = (Handle)((WRMIInputStream)request).readObject(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            }
            ((EJBHome)reference.getImplementation()).remove(handle);
            break;
         default:
            // Any identifier outside 0 to 10 is rejected, with methodInfo(methodId) giving the
            // text shown in the message.
            throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodId)).append("] out of range").toString());
      }
      
      // The same response object that was passed in is returned, holding the marshalled result if
      // the method had one.
      return response;
   }
}
