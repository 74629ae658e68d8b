/*
 * Decodes an incoming remote call by its method index, reads any argument from the request stream,
 * invokes the matching method on the target implementation and writes any return value to the
 * response stream. Indices 0 to 10 each map to one method. Calls 6, 9 and 10 go to the WebLogic
 * EJBObject extension and the rest go to NICAsset. The Class objects used to read and write values
 * are looked up by name on first use and kept in static fields that all cases share. Stream
 * failures become UnmarshalException or MarshalException, while exceptions thrown by the target
 * method itself leave invoke unchanged.
 */
package com.dallenix.services.assetmgr.nic;

import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.NICAssetPK;

import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Server-side skeleton dispatching remote calls to the NICAsset EJBObject.
 */
public final class NICAssetBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton
{
   static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   private static final boolean DEBUG = false;
   protected final int get_weblogic_template_version() { return WEBLOGIC_TEMPLATE_VERSION; }
   /**
    * Turns a missing class into NoClassDefFoundError, so the lazy lookups below can sit inside
    * expressions without handling a checked exception.
    */
   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch(ClassNotFoundException ce)
      {
         throw new NoClassDefFoundError( ce.getMessage() );
      }
   }

   /**
    * Each field starts null and is filled by the first case that needs it; nicAssetDataClass
    * serves both getData and setData, and ejbHomeClass serves both getEJBHome and setEJBHome.
    */
   static Class ejbObjectClass; // javax.ejb.EJBObject
   static Class nicAssetDataClass; // com.dallenix.zcil.elements.NICAssetData
   static Class nicAssetPKClass; // com.dallenix.zcil.elements.NICAssetPK
   static Class objectClass; // java.lang.Object
   static Class ejbHomeClass; // javax.ejb.EJBHome
   static Class handleClass; // javax.ejb.Handle
   static Class weblogicEJBContextClass; // weblogic.ejb.extensions.EJBContext
   static Class ejbContextClass; // javax.ejb.EJBContext

   /**
    * Returns the same response object it was given, after any result has been written into it; the
    * request and response are cast to WRMIInputStream and WRMIOutputStream, so other
    * implementations throw ClassCastException.
    */
   public OutgoingResponse invoke(ServerObjectReference wlskel_target, int wlskel_methodIndex, IncomingRequest wlskel_msg, OutgoingResponse wlskel_response)
      throws Throwable
   {
      // Each case has its own typed locals, and only those of the chosen case are assigned.
      NICAssetData arg0; // com.dallenix.zcil.elements.NICAssetData
      NICAssetPK ret7; // com.dallenix.zcil.elements.NICAssetPK
      NICAssetData ret0; // com.dallenix.zcil.elements.NICAssetData
      Object ret2; // java.lang.Object
      javax.ejb.EJBHome ret3; // javax.ejb.EJBHome
      javax.ejb.Handle ret4; // javax.ejb.Handle
      weblogic.ejb.extensions.EJBContext ret5; // weblogic.ejb.extensions.EJBContext
      boolean ret1; // boolean
      javax.ejb.EJBObject arg0_8; // javax.ejb.EJBObject
      javax.ejb.EJBContext arg0_9; // javax.ejb.EJBContext
      javax.ejb.EJBHome arg0_10; // javax.ejb.EJBHome

      switch(wlskel_methodIndex)
      {
         case 0: // boolean com.dallenix.services.assetmgr.nic.NICAsset.isIdentical(javax.ejb.EJBObject)
            try
            {
               // Reading the argument can fail with IOException or ClassNotFoundException; both
               // are reported as UnmarshalException before the target is called.
               arg0_8 = (javax.ejb.EJBObject)((WRMIInputStream) wlskel_msg).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            }
            catch(java.io.IOException wlskel_unmarshal_ex)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", wlskel_unmarshal_ex);
            }
            catch(ClassNotFoundException wlskel_unmarshal_ex2)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", wlskel_unmarshal_ex2);
            }
            // Exceptions from the target call itself are not caught here and propagate out of
            // invoke.
            ret1 = ((NICAsset)wlskel_target.getImplementation()).isIdentical(arg0_8);
            // The result is written as a primitive boolean, so no class lookup is needed.
            try
            {
               ((WRMIOutputStream) wlskel_response).writeBoolean(ret1);
            }
            catch(java.io.IOException wlskel_marshal_ex)
            {
               throw new weblogic.rmi.MarshalException("error marshalling return", wlskel_marshal_ex);
            }
            break;

         case 1: // com.dallenix.zcil.elements.NICAssetData com.dallenix.services.assetmgr.nic.NICAsset.getData()
            // getData takes no arguments, so nothing is read from the request; the returned holder
            // is written with the NICAssetData class, which is loaded on first use.
            ret0 = ((NICAsset)wlskel_target.getImplementation()).getData();
            try
            {
               ((WRMIOutputStream) wlskel_response).writeObject(ret0, nicAssetDataClass != null ? nicAssetDataClass : (nicAssetDataClass = classForName("com.dallenix.zcil.elements.NICAssetData")));
            }
            catch(java.io.IOException wlskel_marshal_ex)
            {
               throw new weblogic.rmi.MarshalException("error marshalling return", wlskel_marshal_ex);
            }
            break;

         case 2: // com.dallenix.zcil.elements.NICAssetPK com.dallenix.services.assetmgr.nic.NICAsset.getPK()
            // The key is written with the NICAssetPK class, loaded on first use like the holder
            // class above.
            ret7 = ((NICAsset)wlskel_target.getImplementation()).getPK();
            try
            {
               ((WRMIOutputStream) wlskel_response).writeObject(ret7, nicAssetPKClass != null ? nicAssetPKClass : (nicAssetPKClass = classForName("com.dallenix.zcil.elements.NICAssetPK")));
            }
            catch(java.io.IOException wlskel_marshal_ex)
            {
               throw new weblogic.rmi.MarshalException("error marshalling return", wlskel_marshal_ex);
            }
            break;

         case 3: // java.lang.Object com.dallenix.services.assetmgr.nic.NICAsset.getPrimaryKey()
            // The primary key is written as declared type Object, whatever its runtime class.
            ret2 = ((NICAsset)wlskel_target.getImplementation()).getPrimaryKey();
            try
            {
               ((WRMIOutputStream) wlskel_response).writeObject(ret2, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            }
            catch(java.io.IOException wlskel_marshal_ex)
            {
               throw new weblogic.rmi.MarshalException("error marshalling return", wlskel_marshal_ex);
            }
            break;

         case 4: // javax.ejb.EJBHome com.dallenix.services.assetmgr.nic.NICAsset.getEJBHome()
            ret3 = ((NICAsset)wlskel_target.getImplementation()).getEJBHome();
            try
            {
               ((WRMIOutputStream) wlskel_response).writeObject(ret3, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            }
            catch(java.io.IOException wlskel_marshal_ex)
            {
               throw new weblogic.rmi.MarshalException("error marshalling return", wlskel_marshal_ex);
            }
            break;

         case 5: // javax.ejb.Handle com.dallenix.services.assetmgr.nic.NICAsset.getHandle()
            ret4 = ((NICAsset)wlskel_target.getImplementation()).getHandle();
            try
            {
               ((WRMIOutputStream) wlskel_response).writeObject(ret4, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
            }
            catch(java.io.IOException wlskel_marshal_ex)
            {
               throw new weblogic.rmi.MarshalException("error marshalling return", wlskel_marshal_ex);
            }
            break;

         case 6: // weblogic.ejb.extensions.EJBContext weblogic.ejb.extensions.EJBObject.getEJBContext()
            // This casts to the WebLogic EJBObject extension rather than NICAsset, because
            // getEJBContext is declared there.
            ret5 = ((weblogic.ejb.extensions.EJBObject)wlskel_target.getImplementation()).getEJBContext();
            try
            {
               ((WRMIOutputStream) wlskel_response).writeObject(ret5, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
            }
            catch(java.io.IOException wlskel_marshal_ex)
            {
               throw new weblogic.rmi.MarshalException("error marshalling return", wlskel_marshal_ex);
            }
            break;

         // remove returns nothing, so nothing is written to the response; a failure in removal
         // propagates out of invoke.
         case 7: // void com.dallenix.services.assetmgr.nic.NICAsset.remove()
            ((NICAsset)wlskel_target.getImplementation()).remove();
            break;

         case 8: // void com.dallenix.services.assetmgr.nic.NICAsset.setData(com.dallenix.zcil.elements.NICAssetData)
            try
            {
               // Reuses the class that getData cached, or caches it here if setData is the first
               // call to need it.
               arg0 = (NICAssetData)((WRMIInputStream) wlskel_msg).readObject(nicAssetDataClass != null ? nicAssetDataClass : (nicAssetDataClass = classForName("com.dallenix.zcil.elements.NICAssetData")));
            }
            catch(java.io.IOException wlskel_unmarshal_ex)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", wlskel_unmarshal_ex);
            }
            catch(ClassNotFoundException wlskel_unmarshal_ex2)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", wlskel_unmarshal_ex2);
            }
            ((NICAsset)wlskel_target.getImplementation()).setData(arg0);
            break;

         case 9: // void weblogic.ejb.extensions.EJBObject.setEJBContext(javax.ejb.EJBContext)
            try
            {
               // The argument is read as javax.ejb.EJBContext, while index 6 writes its result as
               // the WebLogic EJBContext type.
               arg0_9 = (javax.ejb.EJBContext)((WRMIInputStream) wlskel_msg).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
            }
            catch(java.io.IOException wlskel_unmarshal_ex)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", wlskel_unmarshal_ex);
            }
            catch(ClassNotFoundException wlskel_unmarshal_ex2)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", wlskel_unmarshal_ex2);
            }
            ((weblogic.ejb.extensions.EJBObject)wlskel_target.getImplementation()).setEJBContext(arg0_9);
            break;

         case 10: // void weblogic.ejb.extensions.EJBObject.setEJBHome(javax.ejb.EJBHome)
            try
            {
               // Shares the cached EJBHome class with getEJBHome, so whichever case runs first
               // loads it.
               arg0_10 = (javax.ejb.EJBHome)((WRMIInputStream) wlskel_msg).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            }
            catch(java.io.IOException wlskel_unmarshal_ex)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", wlskel_unmarshal_ex);
            }
            catch(ClassNotFoundException wlskel_unmarshal_ex2)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", wlskel_unmarshal_ex2);
            }
            ((weblogic.ejb.extensions.EJBObject)wlskel_target.getImplementation()).setEJBHome(arg0_10);
            break;

         default:
            // Any index outside 0 to 10 is reported as UnmarshalException, with text from
            // methodInfo for that index, and nothing reaches the target.
            throw new weblogic.rmi.UnmarshalException("Method identifier [" + methodInfo(wlskel_methodIndex) + "] out of range");
      }
      // For the void methods, the response goes back with nothing written by this skeleton.
      return wlskel_response;
   }
}
