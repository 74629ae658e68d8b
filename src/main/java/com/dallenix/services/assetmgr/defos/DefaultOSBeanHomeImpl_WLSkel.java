/*
 * Serves remote calls on the home object: a numeric method identifier picks the operation, its
 * arguments are read from the request stream, and the matching home method is called on the
 * implementation behind the reference. Any result is written to the response stream. Identifiers 0
 * to 9 are fixed here, so the calling side must number its methods the same way. The Class objects
 * that type each read and write are loaded by name on first use and cached in static fields shared
 * by all calls. Stream read failures become UnmarshalException and write failures become
 * MarshalException, while exceptions thrown by the home methods pass through unchanged.
 */
package com.dallenix.services.assetmgr.defos;

import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;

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

public final class DefaultOSBeanHomeImpl_WLSkel extends Skeleton
{
  /**
   * Kept equal to the literal that get_weblogic_template_version returns, so a change to one has
   * to be made in the other.
   */
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;

  // Classes used for (un)marshalling, resolved on first use
  static Class defaultOSDataClass;
  /**
   * Each of these fields is null until the first call that needs it, then keeps the Class that
   * loadClass returned.
   */
  static Class defaultOSClass;
  static Class defaultOSPKClass;
  static Class enumerationClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class baseManagedObjectDefClass;
  static Class objectClass;
  static Class ejbObjectClass;
  static Class handleClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the inline
   * cache expressions in invoke need no try block of their own.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message survives; the original exception is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Returns 4 directly rather than reading WEBLOGIC_TEMPLATE_VERSION.
   */
  protected final int get_weblogic_template_version()
  {
    return 4;
  }

  // Dispatches a remote call on the home object by its method identifier
  public OutgoingResponse invoke(ServerObjectReference reference, int methodId, IncomingRequest request, OutgoingResponse response)
    throws Throwable
  {
    // Each writing case assigns this before writing; cases 8 and 9 never touch it and write
    // nothing to the response.
    WRMIOutputStream out = null;
    switch (methodId)
    {
      case 0:
        // Case 0 reads no arguments and answers with the JNDI name as a string.
        String jndiName = ((EJBHome)reference.getImplementation()).getJNDINameAsString();
        try
        {
          out = (WRMIOutputStream)response;
          out.writeString(jndiName);
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      case 1:
        Object data = null;
        try
        {
          WRMIInputStream in = (WRMIInputStream)request;
          // If the class cannot be loaded here, the NoClassDefFoundError passes both catch
          // clauses, since they only cover IOException and ClassNotFoundException. A wrong
          // argument type fails the cast with an uncaught ClassCastException.
          data = (DefaultOSData)in.readObject(defaultOSDataClass != null ? defaultOSDataClass : (defaultOSDataClass = loadClass("com.dallenix.zcil.elements.DefaultOSData")));
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        catch (ClassNotFoundException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }

        // Called outside the try blocks, so an exception from create reaches the caller as it is,
        // not as a marshalling error.
        DefaultOS createdOS = ((DefaultOSHome)reference.getImplementation()).create((DefaultOSData)data);
        try
        {
          out = (WRMIOutputStream)response;
          // The created object is written typed as DefaultOS. This case and case 2 share the same
          // cached class field.
          out.writeObject(createdOS, defaultOSClass != null ? defaultOSClass : (defaultOSClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOS")));
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      case 2:
        Object primaryKey = null;
        try
        {
          WRMIInputStream in = (WRMIInputStream)request;
          // Case 2 reads one primary key argument for findByPrimaryKey.
          primaryKey = (DefaultOSPK)in.readObject(defaultOSPKClass != null ? defaultOSPKClass : (defaultOSPKClass = loadClass("com.dallenix.zcil.elements.DefaultOSPK")));
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        catch (ClassNotFoundException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }

        DefaultOS foundOS = ((DefaultOSHome)reference.getImplementation()).findByPrimaryKey((DefaultOSPK)primaryKey);
        try
        {
          out = (WRMIOutputStream)response;
          out.writeObject(foundOS, defaultOSClass != null ? defaultOSClass : (defaultOSClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOS")));
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      case 3:
        // Case 3 takes no arguments and writes the whole Enumeration as one object, so the result
        // is not streamed element by element.
        Enumeration allOS = ((DefaultOSHome)reference.getImplementation()).findAll();
        try
        {
          out = (WRMIOutputStream)response;
          out.writeObject(allOS, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      case 4:
        // Cases 4 and 5 cast the implementation to EJBHome and read no arguments.
        EJBMetaData metaData = ((EJBHome)reference.getImplementation()).getEJBMetaData();
        try
        {
          out = (WRMIOutputStream)response;
          out.writeObject(metaData, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      case 5:
        HomeHandle homeHandle = ((EJBHome)reference.getImplementation()).getHomeHandle();
        try
        {
          out = (WRMIOutputStream)response;
          out.writeObject(homeHandle, homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      case 6:
        // This cast needs the implementation to be JavaRemoteManageable as well; if it is not, a
        // ClassCastException escapes invoke.
        BaseManagedObjectDef managedObject = ((JavaRemoteManageable)reference.getImplementation()).getManagedObject();
        try
        {
          out = (WRMIOutputStream)response;
          out.writeObject(managedObject, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      case 7:
        Object sessionKey = null;
        try
        {
          WRMIInputStream in = (WRMIInputStream)request;
          // The key is read typed as plain Object and is not cast, so any serialisable value
          // reaches findSessionByPrimaryKey.
          sessionKey = in.readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        catch (ClassNotFoundException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }

        EJBObject sessionObject = ((EJBHome)reference.getImplementation()).findSessionByPrimaryKey(sessionKey);
        try
        {
          out = (WRMIOutputStream)response;
          out.writeObject(sessionObject, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling return", e);
        }
        break;
      case 8:
        Object removeKey = null;
        try
        {
          WRMIInputStream in = (WRMIInputStream)request;
          // Case 8 removes by primary key. Like case 7 it reads a plain Object and reuses the same
          // cached objectClass field.
          removeKey = in.readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        catch (ClassNotFoundException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((EJBHome)reference.getImplementation()).remove(removeKey);
        break;
      case 9:
        Object handle = null;
        try
        {
          WRMIInputStream in = (WRMIInputStream)request;
          // Case 9 removes by handle. The argument is cast to Handle twice, once when it is read
          // and once at the call.
          handle = (Handle)in.readObject(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        }
        catch (IOException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        catch (ClassNotFoundException e)
        {
          throw new UnmarshalException("error unmarshalling arguments", e);
        }
        ((EJBHome)reference.getImplementation()).remove((Handle)handle);
        break;
      default:
        // Any identifier outside 0 to 9 is rejected before anything is read from the request.
        throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodId)).append("] out of range").toString());
    }
    // Returns the same response object it was given, now holding whatever the chosen case wrote.
    return response;
  }
}
