/*
 * Server-side dispatcher that decodes a remote request for a constraint description object by its
 * method index. It reads any argument from the request stream, calls the matching method on the
 * object from ref.getImplementation(), and writes any result into the response stream. Indexes 1,
 * 2 and 8 go to the ConstraintDesc business methods; the others go to generic EJB object
 * operations. The Class objects used for typed reads and writes are looked up by name once and
 * cached in static fields. Stream failures become UnmarshalException when reading arguments and
 * MarshalException when writing results.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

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

public final class ConstraintDescBeanEOImpl_WLSkel extends Skeleton
  {
    protected final int get_weblogic_template_version(){ return WEBLOGIC_TEMPLATE_VERSION; }
    public OutgoingResponse invoke( ServerObjectReference ref , int methodIndex , IncomingRequest request , OutgoingResponse response )
      throws Throwable
      {
        // Each index is tied to one method, so the index alone decides what runs; renumbering a
        // case changes the meaning of every request already encoded with that number.
        switch( methodIndex )
          {
            case 0:
              {
                EJBObject other;
                // The ternary loads the Class on first use and reuses the cached one afterward;
                // the argument is read typed as EJBObject.
                try { other = (EJBObject)(((WRMIInputStream)request).readObject( ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))) ); } catch( IOException exc ) { throw new UnmarshalException("error unmarshalling arguments",exc); } catch( ClassNotFoundException exc ) { throw new UnmarshalException("error unmarshalling arguments",exc); }
                // The result tells whether the argument refers to the same EJB object as this one.
                boolean result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).isIdentical( other );
                try { ((WRMIOutputStream)response).writeBoolean( result ); } catch( IOException exc ) { throw new MarshalException("error marshalling return",exc); }
                break;
              }
            case 1:
              {
                // Business call through the ConstraintDesc interface; the returned data object is
                // written with ConstraintDescData as its declared type.
                ConstraintDescData result = ((com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc)ref.getImplementation()).getData();
                try { ((WRMIOutputStream)response).writeObject( result , constraintDescDataClass != null ? constraintDescDataClass : (constraintDescDataClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData"))); } catch( IOException exc ) { throw new MarshalException("error marshalling return",exc); }
                break;
              }
            case 2:
              {
                ConstraintDescPK result = ((com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc)ref.getImplementation()).getPK();
                try { ((WRMIOutputStream)response).writeObject( result , constraintDescPKClass != null ? constraintDescPKClass : (constraintDescPKClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK"))); } catch( IOException exc ) { throw new MarshalException("error marshalling return",exc); }
                break;
              }
            case 3:
              {
                // The primary key is written as a plain Object, so the receiver gets no narrower
                // declared type.
                Object result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getPrimaryKey();
                try { ((WRMIOutputStream)response).writeObject( result , objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))); } catch( IOException exc ) { throw new MarshalException("error marshalling return",exc); }
                break;
              }
            case 4:
              {
                EJBHome result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBHome();
                try { ((WRMIOutputStream)response).writeObject( result , ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))); } catch( IOException exc ) { throw new MarshalException("error marshalling return",exc); }
                break;
              }
            case 5:
              {
                Handle result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getHandle();
                try { ((WRMIOutputStream)response).writeObject( result , handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))); } catch( IOException exc ) { throw new MarshalException("error marshalling return",exc); }
                break;
              }
            case 6:
              {
                EJBContext result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBContext();
                try { ((WRMIOutputStream)response).writeObject( result , weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext"))); } catch( IOException exc ) { throw new MarshalException("error marshalling return",exc); }
                break;
              }
            // remove returns nothing, so the response goes back with no payload; exceptions from
            // remove propagate out of invoke, which declares Throwable.
            case 7:
              ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).remove();
              break;
            case 8:
              {
                ConstraintDescData data;
                // The new data argument is read first; if it cannot be read or its class is
                // unknown, UnmarshalException is thrown and setData is never called.
                try { data = (ConstraintDescData)(((WRMIInputStream)request).readObject( constraintDescDataClass != null ? constraintDescDataClass : (constraintDescDataClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData"))) ); } catch( IOException exc ) { throw new UnmarshalException("error unmarshalling arguments",exc); } catch( ClassNotFoundException exc ) { throw new UnmarshalException("error unmarshalling arguments",exc); }
                ((com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc)ref.getImplementation()).setData( data );
                break;
              }
            case 9:
              {
                javax.ejb.EJBContext ejbContext;
                // Reads a javax.ejb.EJBContext but calls setEJBContext on the WebLogic EJB object
                // view; the two context classes are cached in separate fields.
                try { ejbContext = (javax.ejb.EJBContext)(((WRMIInputStream)request).readObject( ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext"))) ); } catch( IOException exc ) { throw new UnmarshalException("error unmarshalling arguments",exc); } catch( ClassNotFoundException exc ) { throw new UnmarshalException("error unmarshalling arguments",exc); }
                ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBContext( ejbContext );
                break;
              }
            case 10:
              {
                EJBHome home;
                try { home = (EJBHome)(((WRMIInputStream)request).readObject( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))) ); } catch( IOException exc ) { throw new UnmarshalException("error unmarshalling arguments",exc); } catch( ClassNotFoundException exc ) { throw new UnmarshalException("error unmarshalling arguments",exc); }
                ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBHome( home );
                break;
              }
            default:
              // Any index outside 0 to 10 is rejected; the message describes the index through
              // methodInfo.
              throw new UnmarshalException("Method identifier ["+methodInfo(methodIndex)+"] out of range");
          }
        // The same response object is returned, with a result written only by the cases that
        // return a value.
        return response;
      }

    private static final boolean DEBUG = false;
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Each field starts null and is filled on first use by the case that needs that class.
     */
    static Class ejbObjectClass;
    static Class constraintDescDataClass;
    static Class constraintDescPKClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class weblogicEJBContextClass;
    static Class ejbContextClass;
    static Class classForName( String s )
      {
        // A missing class becomes NoClassDefFoundError, an Error, so it escapes the IOException
        // and ClassNotFoundException catches around the stream calls.
        try { return Class.forName(s); } catch( ClassNotFoundException cnfe ) { throw new NoClassDefFoundError( cnfe.getMessage() ); }
      }
  }
