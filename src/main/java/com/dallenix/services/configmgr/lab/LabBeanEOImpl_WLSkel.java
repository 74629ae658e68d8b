/*
 * Dispatches remote calls on a Lab entity object on the server side. invoke takes a numeric method
 * id and the request stream, reads any arguments in a fixed order, calls the matching method on
 * the object from objref.getImplementation(), and writes any return value into the response
 * stream. The static Class fields hold the types used to read and write objects, and each is
 * filled the first time a case needs it, through classForName. Stream failures become
 * UnmarshalException while reading arguments and MarshalException while writing results;
 * exceptions thrown by the target method pass out unwrapped.
 */
package com.dallenix.services.configmgr.lab;

import weblogic.rmi.extensions.Skeleton;

public final class LabBeanEOImpl_WLSkel extends Skeleton
{
  private static final boolean DEBUG = false;
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Each Class field is null until the first invoke case that needs it resolves it through
   * classForName and stores it, and later calls reuse the stored value.
   */
  static java.lang.Class ejbObjectClass;
  static java.lang.Class labDataClass;
  static java.lang.Class labPKClass;
  static java.lang.Class objectClass;
  static java.lang.Class ejbHomeClass;
  static java.lang.Class handleClass;
  static java.lang.Class weblogicEJBContextClass;
  static java.lang.Class ejbContextClass;

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lazy lookups
   * inside invoke need no handler of their own. The original message is kept but the exception is
   * not attached as cause.
   */
  static java.lang.Class classForName(java.lang.String param0)
  {
    try
    {
      return java.lang.Class.forName(param0);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Returns the same value as WEBLOGIC_TEMPLATE_VERSION, written here as a literal.
   */
  protected final int get_weblogic_template_version()
  {
    return 4;
  }

  /**
   * The method id picks the case, and each case reads its arguments, calls the method and writes
   * the result, in that order. Any id outside 0 to 16 reaches the default branch.
   */
  public weblogic.rmi.extensions.OutgoingResponse invoke(weblogic.rmi.extensions.ServerObjectReference objref, int methodid, weblogic.rmi.extensions.IncomingRequest req, weblogic.rmi.extensions.OutgoingResponse resp)
    throws java.lang.Throwable
  {
    switch (methodid)
    {
    case 0:
    {
      javax.ejb.EJBObject param0;
      try
      {
        // A ClassNotFoundException caught below comes from readObject. classForName never throws
        // it, because it throws an error instead.
        param0 = (javax.ejb.EJBObject)((weblogic.rmi.extensions.WRMIInputStream)req).readObject((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      catch (java.lang.ClassNotFoundException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      // Every case casts the implementation to Lab except 8, 13 and 14, which cast to the
      // weblogic.ejb.extensions.EJBObject interface to reach the context and home accessors.
      boolean ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).isIdentical(param0);
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeBoolean(ret);
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      // The same resp that was passed in is returned, now holding the written boolean.
      return resp;
    }
    case 1:
    {
      com.dallenix.zcil.elements.LabData ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getData();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeObject(ret, (labDataClass != null) ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 2:
    {
      com.dallenix.zcil.elements.LabPK ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getPK();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeObject(ret, (labPKClass != null) ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 3:
    {
      // The primary key is written with the general Object class, not with the LabPK class that
      // case 2 uses.
      java.lang.Object ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getPrimaryKey();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeObject(ret, (objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 4:
    {
      // Strings and primitives go through the typed write methods, so no cached Class field is
      // involved.
      java.lang.String ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getUserStoragePoolKey();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeString(ret);
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 5:
    {
      int ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getNumMachinesUp();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeInt(ret);
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 6:
    {
      javax.ejb.EJBHome ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getEJBHome();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeObject(ret, (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 7:
    {
      javax.ejb.Handle ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getHandle();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeObject(ret, (handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 8:
    {
      weblogic.ejb.extensions.EJBContext ret = ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).getEJBContext();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeObject(ret, (weblogicEJBContextClass != null) ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 9:
    {
      long ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getEventID();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeLong(ret);
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    case 10:
    {
      long ret = ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).getUserStoragePoolID();
      try
      {
        ((weblogic.rmi.extensions.WRMIOutputStream)resp).writeLong(ret);
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.MarshalException("error marshalling return", e);
      }
      return resp;
    }
    // remove and the setter cases below return nothing, so resp is handed back with no value
    // written.
    case 11:
    {
      ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).remove();
      return resp;
    }
    case 12:
    {
      com.dallenix.zcil.elements.LabData param0;
      boolean param1;
      try
      {
        // The LabData object must be read before the boolean, matching the order in which the
        // caller wrote the two arguments.
        param0 = (com.dallenix.zcil.elements.LabData)((weblogic.rmi.extensions.WRMIInputStream)req).readObject((labDataClass != null) ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData")));
        param1 = ((weblogic.rmi.extensions.WRMIInputStream)req).readBoolean();
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      catch (java.lang.ClassNotFoundException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).setData(param0, param1);
      return resp;
    }
    case 13:
    {
      javax.ejb.EJBContext param0;
      try
      {
        param0 = (javax.ejb.EJBContext)((weblogic.rmi.extensions.WRMIInputStream)req).readObject((ejbContextClass != null) ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      catch (java.lang.ClassNotFoundException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).setEJBContext(param0);
      return resp;
    }
    case 14:
    {
      javax.ejb.EJBHome param0;
      try
      {
        param0 = (javax.ejb.EJBHome)((weblogic.rmi.extensions.WRMIInputStream)req).readObject((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      catch (java.lang.ClassNotFoundException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).setEJBHome(param0);
      return resp;
    }
    case 15:
    {
      long param0;
      java.lang.String param1;
      try
      {
        // Reads the long and then the string. Only IOException is caught here, since neither read
        // resolves a class.
        param0 = ((weblogic.rmi.extensions.WRMIInputStream)req).readLong();
        param1 = ((weblogic.rmi.extensions.WRMIInputStream)req).readString();
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).setUserStoragePoolData(param0, param1);
      return resp;
    }
    case 16:
    {
      int param0;
      try
      {
        // The int read here goes to updateNumMachinesUp, and case 5 reads the stored count back
        // through getNumMachinesUp.
        param0 = ((weblogic.rmi.extensions.WRMIInputStream)req).readInt();
      }
      catch (java.io.IOException e)
      {
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      ((com.dallenix.services.configmgr.lab.Lab)objref.getImplementation()).updateNumMachinesUp(param0);
      return resp;
    }
    default:
      // Unknown ids fail the call as an unmarshalling error, and methodInfo, inherited from
      // Skeleton, supplies the identifier text for the message.
      throw new weblogic.rmi.UnmarshalException("Method identifier [" + methodInfo(methodid) + "] out of range");
    }
  }
}
