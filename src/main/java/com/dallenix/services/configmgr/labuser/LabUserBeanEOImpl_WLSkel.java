/*
 * Server-side skeleton that turns an incoming remote call on a lab user EJB object into a local
 * call. invoke switches on the method identifier, reads any arguments from the request stream in
 * order, calls the target from reference.getImplementation(), and writes any return value to the
 * response stream, which it then returns. Stream errors while reading become UnmarshalException,
 * and stream errors while writing become MarshalException. Exceptions thrown by the target call
 * itself are not caught here. The Class objects used for reading and writing are looked up by name
 * on first use and cached in static fields.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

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

public final class LabUserBeanEOImpl_WLSkel extends Skeleton
{
  private static final boolean debug = false;
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Each of these caches the Class for the matching name; each stays null until the first case
   * that needs it calls class$.
   */
  static Class class$javax$ejb$EJBObject;
  static Class class$com$dallenix$zcil$elements$LabUserData;
  static Class class$com$dallenix$zcil$elements$LabUserPK;
  static Class class$java$lang$Object;
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$Handle;
  static Class class$weblogic$ejb$extensions$EJBContext;
  static Class class$javax$ejb$EJBContext;

  /**
   * A missing class becomes NoClassDefFoundError, an Error, so it escapes the IOException and
   * ClassNotFoundException handlers in invoke.
   */
  static Class class$(String className)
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

  protected final int get_weblogic_template_version()
  {
    // Matches WEBLOGIC_TEMPLATE_VERSION.
    return 4;
  }

  public OutgoingResponse invoke(ServerObjectReference reference, int methodId, IncomingRequest request, OutgoingResponse response)
    throws Throwable
  {
    WRMIInputStream in = (WRMIInputStream)request;
    WRMIOutputStream out = (WRMIOutputStream)response;

    // The id alone picks both the method and the argument layout, so clients must use the same
    // numbering, 0 to 10.
    switch (methodId)
    {
    // isIdentical: one EJBObject argument and a boolean reply.
    case 0:
      Object ejbObject = null;
      try
      {
        ejbObject = in.readObject(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      // The cast happens after a successful read, so an object of the wrong type raises
      // ClassCastException here, not UnmarshalException.
      boolean identical = ((LabUser)reference.getImplementation()).isIdentical((EJBObject)ejbObject);
      try
      {
        out.writeBoolean(identical);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 1:
      // No arguments; the data is written as LabUserData, with capabilities already limited by the
      // bean's system mask.
      LabUserData data = ((LabUser)reference.getImplementation()).getData();
      try
      {
        out.writeObject(data, class$com$dallenix$zcil$elements$LabUserData != null ? class$com$dallenix$zcil$elements$LabUserData : (class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 2:
      LabUserPK pk = ((LabUser)reference.getImplementation()).getPK();
      try
      {
        out.writeObject(pk, class$com$dallenix$zcil$elements$LabUserPK != null ? class$com$dallenix$zcil$elements$LabUserPK : (class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 3:
      // getPrimaryKey comes from EJBObject, so the key is written with Object as its declared
      // class.
      Object primaryKey = ((LabUser)reference.getImplementation()).getPrimaryKey();
      try
      {
        out.writeObject(primaryKey, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 4:
      EJBHome ejbHome = ((LabUser)reference.getImplementation()).getEJBHome();
      try
      {
        out.writeObject(ejbHome, class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 5:
      Handle handle = ((LabUser)reference.getImplementation()).getHandle();
      try
      {
        out.writeObject(handle, class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 6:
      // Cases 6, 9 and 10 call WebLogic's EJBObject extension methods, so the implementation is
      // cast to that type instead of LabUser.
      EJBContext ejbContext = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getEJBContext();
      try
      {
        out.writeObject(ejbContext, class$weblogic$ejb$extensions$EJBContext != null ? class$weblogic$ejb$extensions$EJBContext : (class$weblogic$ejb$extensions$EJBContext = class$("weblogic.ejb.extensions.EJBContext")));
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    case 7:
      ((LabUser)reference.getImplementation()).remove();
      break;
    case 8:
      LabUserData newData = null;
      // The initial 0 is never used: either readLong overwrites it or an exception ends the case.
      long capabilitiesMask = 0L;
      try
      {
        newData = (LabUserData)in.readObject(class$com$dallenix$zcil$elements$LabUserData != null ? class$com$dallenix$zcil$elements$LabUserData : (class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData")));
        // Arguments are read in declaration order, data then mask, so the client must write them
        // in the same order.
        capabilitiesMask = in.readLong();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      ((LabUser)reference.getImplementation()).setData(newData, capabilitiesMask);
      break;
    case 9:
      javax.ejb.EJBContext context = null;
      try
      {
        context = (javax.ejb.EJBContext)in.readObject(class$javax$ejb$EJBContext != null ? class$javax$ejb$EJBContext : (class$javax$ejb$EJBContext = class$("javax.ejb.EJBContext")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).setEJBContext(context);
      break;
    case 10:
      EJBHome home = null;
      try
      {
        home = (EJBHome)in.readObject(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).setEJBHome(home);
      break;
    default:
      // Any id outside 0 to 10 is rejected before the implementation is touched; the message
      // includes methodInfo(methodId).
      throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodId)).append("] out of range").toString());
    }
    // The same response object passed in is returned, now holding any written return value.
    return response;
  }
}
