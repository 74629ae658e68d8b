/*
 * Static facade that forwards registration, unregistration and lookup to one
 * com.dallenix.util.magiclamp.ServiceRegistry instance.
 */
package com.dallenix.util.lookup;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Vector;

import com.dallenix.admin.logging.core.Logger;
import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;

public class ServiceRegistry  {

  /**
   * Null until initialize runs; createProxy, unexport and lookup all dereference it, so initialize
   * must be called first.
   */
  private static com.dallenix.util.magiclamp.ServiceRegistry delegate = null;

  public static Object createProxy(Object anonymousServiceInstance, Class[] classes, Entry[] attr) throws RemoteException {
    return ServiceRegistry.delegate.register(anonymousServiceInstance, classes, attr);
  }

  public static void reset(){

  }

  public static void unexport(Object proxy) throws RemoteException{
    ServiceRegistry.delegate.unregister(proxy);
  }

  public static ServiceLookup getLocator() {
    return null;
  }

  public static void initialize(ServiceLookup serviceLookup, Logger logger) throws IOException {
       // Both arguments are ignored, and every call installs a fresh delegate.
       ServiceRegistry.delegate = new com.dallenix.util.magiclamp.ServiceRegistry();
  }

  public static Vector lookup(ServiceTemplate template) throws RemoteException {
       // Only the template's serviceTypes and attributeSetTemplates are passed on; other template
       // fields play no part.
       return ServiceRegistry.delegate.find(template.serviceTypes, template.attributeSetTemplates);
  }
}
