/*
 * Serves remote calls made on a subnet home object. The WebLogic RMI layer hands invoke a numeric
 * method id, a request stream holding the arguments and a response stream for the reply. For that
 * id, invoke reads the arguments, casts the target from reference.getImplementation() to the
 * interface that declares the method, calls it and writes the return value. The static Class
 * fields form a shared cache, filled on first use through classForName, and every readObject and
 * writeObject call takes its class from it. Errors while reading arguments become
 * UnmarshalException and errors while writing results become MarshalException; exceptions thrown
 * by the called method itself leave invoke unchanged.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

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
 * Holds no instance fields, only the static Class cache; the ids it accepts, 0 through 14, are
 * fixed by the switch in invoke.
 */
public final class SubnetBeanHomeImpl_WLSkel extends Skeleton {
  private static final boolean ENABLED = false;
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  
  /**
   * Each of these Class fields starts null and is set the first time its class is needed, by the
   * conditional expression written at each place it is used.
   */
  static Class subnetDataClass;
  
  static Class subnetAssetPKClass;
  
  static Class subnetClass;
  
  static Class subnetPKClass;
  
  static Class enumerationClass;
  
  static Class ejbMetaDataClass;
  
  static Class homeHandleClass;
  
  static Class baseManagedObjectDefClass;
  
  static Class objectClass;
  
  static Class ejbObjectClass;
  
  static Class handleClass;
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the cache can
   * be filled inside plain expressions; a missing class therefore escapes the catch blocks in
   * invoke instead of becoming an UnmarshalException.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    } 
  }
  
  /**
   * Returns the literal 4 rather than WEBLOGIC_TEMPLATE_VERSION, so the two must be kept equal by
   * hand.
   */
  protected final int get_weblogic_template_version() {
    return 4;
  }
  
  // Unmarshals the arguments for the home method with the given id, calls it and marshals the result.
  public OutgoingResponse invoke(ServerObjectReference reference, int methodId, IncomingRequest request, OutgoingResponse response) throws Throwable {
    // These locals sit above the switch because all cases share one scope; each case assigns only
    // the ones it needs.
    SubnetAssetPK subnetAssetPK;
    SubnetData subnetData;
    SubnetPK subnetPK;
    String first, second, third;
    String jndiName;
    Object object;
    Subnet subnet;
    Enumeration enumeration;
    EJBMetaData ejbMetaData;
    HomeHandle homeHandle;
    BaseManagedObjectDef baseManagedObjectDef;
    Handle handle;
    // Ids are positional: 0 gives the JNDI name, 1 is create, 2 through 8 are the SubnetHome
    // finders, 9 to 11 return metadata, the home handle and the managed object, 12 is the session
    // lookup, and 13 and 14 are the two remove forms; renumbering a case changes what an existing
    // id reaches.
    switch (methodId) {
      case 0:
        // The implementation must also be a WebLogic EJBHome; a target of another type fails here
        // with ClassCastException.
        jndiName = ((EJBHome)reference.getImplementation()).getJNDINameAsString();
        try {
          ((WRMIOutputStream)response).writeString(jndiName);
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 1:
        try {
          // The request is consumed in create's parameter order, SubnetData then SubnetAssetPK;
          // swapping the two reads would hand each object to the wrong cast.
          subnetData = (SubnetData)((WRMIInputStream)request).readObject((subnetDataClass != null) ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData")));
          subnetAssetPK = (SubnetAssetPK)((WRMIInputStream)request).readObject((subnetAssetPKClass != null) ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
        } catch (IOException ioException) {
          // Both failure kinds are wrapped the same way, so the caller sees one UnmarshalException
          // with the original cause attached.
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } 
        // Runs only once both arguments are read; if create throws, nothing is written to the
        // response.
        subnet = ((SubnetHome)reference.getImplementation()).create(subnetData, subnetAssetPK);
        try {
          ((WRMIOutputStream)response).writeObject(subnet, (subnetClass != null) ? subnetClass : (subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 2:
        try {
          subnetPK = (SubnetPK)((WRMIInputStream)request).readObject((subnetPKClass != null) ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK")));
        } catch (IOException ioException) {
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } 
        subnet = ((SubnetHome)reference.getImplementation()).findByPrimaryKey(subnetPK);
        try {
          ((WRMIOutputStream)response).writeObject(subnet, (subnetClass != null) ? subnetClass : (subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 3:
        // Finders without parameters read nothing from the request before the call.
        enumeration = ((SubnetHome)reference.getImplementation()).findAll();
        // Cases 3 to 8 share enumerationClass, so whichever of them runs first fills the cache for
        // the rest.
        try {
          ((WRMIOutputStream)response).writeObject(enumeration, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 4:
        enumeration = ((SubnetHome)reference.getImplementation()).findAllShareable();
        try {
          ((WRMIOutputStream)response).writeObject(enumeration, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 5:
        try {
          // readString needs no class lookup, so this block catches only IOException, unlike the
          // readObject cases.
          first = ((WRMIInputStream)request).readString();
          second = ((WRMIInputStream)request).readString();
        } catch (IOException ioException) {
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } 
        // The strings are passed in the order they were read, so the first string read becomes the
        // first parameter.
        enumeration = ((SubnetHome)reference.getImplementation()).findAllUsingAsset(first, second);
        try {
          ((WRMIOutputStream)response).writeObject(enumeration, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 6:
        try {
          first = ((WRMIInputStream)request).readString();
        } catch (IOException ioException) {
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } 
        enumeration = ((SubnetHome)reference.getImplementation()).findByAccountName(first);
        try {
          ((WRMIOutputStream)response).writeObject(enumeration, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 7:
        try {
          first = ((WRMIInputStream)request).readString();
          second = ((WRMIInputStream)request).readString();
        } catch (IOException ioException) {
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } 
        enumeration = ((SubnetHome)reference.getImplementation()).findByLabName(first, second);
        try {
          ((WRMIOutputStream)response).writeObject(enumeration, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 8:
        try {
          // Three strings are read in a row, in findBySubnetName's parameter order.
          first = ((WRMIInputStream)request).readString();
          second = ((WRMIInputStream)request).readString();
          third = ((WRMIInputStream)request).readString();
        } catch (IOException ioException) {
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } 
        enumeration = ((SubnetHome)reference.getImplementation()).findBySubnetName(first, second, third);
        try {
          ((WRMIOutputStream)response).writeObject(enumeration, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 9:
        // Cases 9 to 11 take no arguments and only cast the implementation to the type that
        // declares the call.
        ejbMetaData = ((EJBHome)reference.getImplementation()).getEJBMetaData();
        try {
          ((WRMIOutputStream)response).writeObject(ejbMetaData, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 10:
        homeHandle = ((EJBHome)reference.getImplementation()).getHomeHandle();
        try {
          ((WRMIOutputStream)response).writeObject(homeHandle, (homeHandleClass != null) ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 11:
        // For every id to work, the implementation must be JavaRemoteManageable as well as a
        // WebLogic EJBHome and a SubnetHome.
        baseManagedObjectDef = ((JavaRemoteManageable)reference.getImplementation()).getManagedObject();
        try {
          ((WRMIOutputStream)response).writeObject(baseManagedObjectDef, (baseManagedObjectDefClass != null) ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 12:
        try {
          // The key is read as a plain Object and not cast, so a key of the wrong type is not
          // rejected at this point.
          object = ((WRMIInputStream)request).readObject((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")));
        } catch (IOException ioException) {
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } 
        EJBObject ejbObject = ((EJBHome)reference.getImplementation()).findSessionByPrimaryKey(object);
        try {
          ((WRMIOutputStream)response).writeObject(ejbObject, (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
        } catch (IOException ioException) {
          throw new MarshalException("error marshalling return", ioException);
        } 
        return response;
      case 13:
        try {
          object = ((WRMIInputStream)request).readObject((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")));
        } catch (IOException ioException) {
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } 
        ((EJBHome)reference.getImplementation()).remove(object);
        // remove returns nothing, so the response goes back with no body; a failure in remove is
        // thrown before this line is reached.
        return response;
      case 14:
        try {
          // The cast to Handle selects the remove(Handle) overload below, while the Object-typed
          // key in case 13 selects remove(Object).
          handle = (Handle)((WRMIInputStream)request).readObject((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        } catch (IOException ioException) {
          throw new UnmarshalException("error unmarshalling arguments", ioException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } 
        ((EJBHome)reference.getImplementation()).remove(handle);
        return response;
    } 
    // Reached for any id outside 0 to 14; the message includes the text that the inherited
    // methodInfo gives for that id.
    throw new UnmarshalException(new StringBuffer("Method identifier [").append(methodInfo(methodId)).append("] out of range").toString());
  }
}
