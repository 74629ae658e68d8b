/*
 * Server-side dispatcher that turns an incoming remote request, identified by an integer method
 * index, into a call on the home implementation object, then writes the return value into the
 * response stream. Indexes 0 to 7 match the indexes the stub in this package passes when it builds
 * requests, so the two must change together. Calls that take an argument (5, 6 and 7) first read
 * their one parameter from the request stream, then invoke, then write any result. Stream failures
 * become MarshalException on output and UnmarshalException on input, and the Class fields are
 * filled lazily and reused.
 */
package com.dallenix.services.assetmgr.action;

import java.io.IOException;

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

public final class AssetActionBeanHomeImpl_WLSkel extends Skeleton {
   private static final boolean debug = false;
   /**
    * Returned by get_weblogic_template_version; the stub reports the same value, 4.
    */
   static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   /**
    * Cached Class references, each null until first needed; the call site fills it through
    * loadClass in a conditional expression and reuses it on later calls.
    */
   static Class class$com$dallenix$services$assetmgr$action$AssetAction;
   static Class class$java$lang$Object;
   static Class class$javax$ejb$Handle;
   static Class class$javax$ejb$EJBMetaData;
   static Class class$weblogic$common$managedobject$BaseManagedObjectDef;
   static Class class$javax$ejb$HomeHandle;
   static Class class$weblogic$ejb$extensions$EJBObject;

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
    * lookup can sit inside the field-filling expressions at each call site.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
   
   /**
    * Reports the constant 4, the same value the stub's override returns.
    */
   protected final int get_weblogic_template_version() {
      return WEBLOGIC_TEMPLATE_VERSION;
   }

   // Dispatches a remote call by method index to the home implementation.
   public OutgoingResponse invoke(ServerObjectReference oref, int method_index, IncomingRequest request, OutgoingResponse response) throws Throwable  {
      switch (method_index) {
         case 0: 
            // Index 0 casts the implementation to EJBHome; a target that does not implement it
            // makes the cast throw ClassCastException out of invoke.
            EJBHome xxxHome = (EJBHome)oref.getImplementation();
            String xxxResult = xxxHome.getJNDINameAsString();
            try {
               WRMIOutputStream sxxxStream = (WRMIOutputStream)response;
               // The String result is written with writeString, not writeObject, and the stub
               // reads it back with readString.
               sxxxStream.writeString(xxxResult);
            } catch (IOException e_xxx) {
               throw new MarshalException("error marshalling return", e_xxx);
            } 
            break;
         case 1: 
            AssetActionHome home = (AssetActionHome)oref.getImplementation();
            // create runs before the response stream is touched, so a CreateException or other
            // failure from the home passes out of invoke unchanged instead of being wrapped as a
            // MarshalException.
            AssetAction result = home.create();
            
            try {
               WRMIOutputStream stream = (WRMIOutputStream)response;
               stream.writeObject(result, class$com$dallenix$services$assetmgr$action$AssetAction != null ? class$com$dallenix$services$assetmgr$action$AssetAction : (class$com$dallenix$services$assetmgr$action$AssetAction = loadClass("com.dallenix.services.assetmgr.action.AssetAction")));
               
            } catch (IOException e_create) {
               throw new MarshalException("error marshalling return", e_create);
            }
            break;
         case 2: 
            EJBHome home0 = (EJBHome)oref.getImplementation();
            EJBMetaData result0 = home0.getEJBMetaData();
            
            try {
               WRMIOutputStream stream0 = (WRMIOutputStream)response;
               stream0.writeObject(result0, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
               
            } catch (IOException e_getEJBMetaData) {
               throw new MarshalException("error marshalling return", e_getEJBMetaData);
            }
            break;
         case 3: 
           EJBHome home1 = (EJBHome)oref.getImplementation();
           
           HomeHandle result1 = home1.getHomeHandle();
           
           try {
              WRMIOutputStream stream1 = (WRMIOutputStream)response;
              stream1.writeObject(result1, class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = loadClass("javax.ejb.HomeHandle")));
              
           } catch (IOException e_getHomeHandle) {
              throw new MarshalException("error marshalling return", e_getHomeHandle);
           }
           break;
         case 4: 
            // Index 4 casts to JavaRemoteManageable rather than EJBHome, because getManagedObject
            // belongs to that interface in the stub's method table.
            JavaRemoteManageable home2 = (JavaRemoteManageable)oref.getImplementation();
            BaseManagedObjectDef result2 = home2.getManagedObject();
            
            try {
               WRMIOutputStream stream2 = (WRMIOutputStream)response;
               stream2.writeObject(result2, class$weblogic$common$managedobject$BaseManagedObjectDef != null ? class$weblogic$common$managedobject$BaseManagedObjectDef : (class$weblogic$common$managedobject$BaseManagedObjectDef = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
             
            } catch (IOException e_getManagedObject) {
               throw new MarshalException("error marshalling return", e_getManagedObject);
            }
            break;
         case 5: 
           EJBHome home3 = (EJBHome)oref.getImplementation();
           // Starts as null so the variable is definitely assigned after the try; a missing class
           // for the incoming argument is reported as UnmarshalException, exactly like an I/O
           // failure.
           Object arg0 = null;
           
           try {
              WRMIInputStream streamArgs = (WRMIInputStream)request;
              arg0 = (Object)streamArgs.readObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
              
           } catch (IOException e_findSessionByPrimaryKey) {
              throw new UnmarshalException("error unmarshalling arguments", e_findSessionByPrimaryKey);
           } catch (ClassNotFoundException e_findSessionByPrimaryKey) {
              throw new UnmarshalException("error unmarshalling arguments", e_findSessionByPrimaryKey);
           }
           // The call sits outside the try blocks, so a FinderException from the home is not
           // mistaken for a stream error.
           EJBObject result3 = home3.findSessionByPrimaryKey(arg0);
           
           try {
              WRMIOutputStream stream3 = (WRMIOutputStream)response;
              stream3.writeObject(result3, class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (class$weblogic$ejb$extensions$EJBObject = loadClass("weblogic.ejb.extensions.EJBObject")));
             
           } catch (IOException e_findResult) {
              throw new MarshalException("error marshalling return", e_findResult);
           }
           break;
           
         case 6: 
           EJBHome home4 = (EJBHome)oref.getImplementation();
           Object arg1 = null;
           
           try {
              WRMIInputStream streamArgs0 = (WRMIInputStream)request;
              arg1 = (Object)streamArgs0.readObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
              
           } catch (IOException e_remove0) {
              throw new UnmarshalException("error unmarshalling arguments", e_remove0);
           } catch (ClassNotFoundException e_remove0) {
              throw new UnmarshalException("error unmarshalling arguments", e_remove0);
           }
           // No return value is written for remove; the response goes back unchanged. Index 6
           // takes an Object key and index 7 a Handle, the only thing telling the two remove
           // overloads apart.
           home4.remove(arg1);
           break;
         case 7: 
            EJBHome home5 = (EJBHome)oref.getImplementation();
            Handle arg2 = null;
            
            try {
               WRMIInputStream streamArgs1 = (WRMIInputStream)request;
               arg2 = (Handle)streamArgs1.readObject(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
               
            } catch (IOException e_remove1) {
               throw new UnmarshalException("error unmarshalling arguments", e_remove1);
            } catch (ClassNotFoundException e_remove1) {
               throw new UnmarshalException("error unmarshalling arguments", e_remove1);
            }
            home5.remove(arg2);
            break;
         default: 
            // Any index outside 0 to 7, for example 8, ends here; methodInfo from the Skeleton
            // base supplies the text naming the index.
            throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(this.methodInfo(method_index)).append("] out of range").toString());
      }
      
      // The same response object passed in is returned for every index that was handled.
      return response;
      
   }
   
   public AssetActionBeanHomeImpl_WLSkel() {
   }
}
