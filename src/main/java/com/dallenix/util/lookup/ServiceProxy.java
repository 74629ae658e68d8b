/*
 * Registers a service object with ServiceRegistry on construction and keeps the returned proxy
 * until release unexports it. The listener, lease manager and locator arguments are accepted but
 * not used.
 */
package com.dallenix.util.lookup;

import net.jini.lease.LeaseRenewalManager;
import net.jini.lookup.ServiceIDListener;

import java.io.IOException;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;

public class ServiceProxy {
  private Object proxy;

  public ServiceProxy(Object anonymousServiceInstance, Entry[] attrSetTemplates,
      ServiceIDListener idl, LeaseRenewalManager lrm
  ) throws IOException {
    // The object is registered under its runtime class only, not under its interfaces or
    // superclasses.
    this.proxy = ServiceRegistry.createProxy(anonymousServiceInstance, new Class[] {anonymousServiceInstance.getClass()}, attrSetTemplates);
  }

  public ServiceProxy(Object anonymousServiceInstance, Entry[] attrSetTemplates,
      LookupLocator[] unicastLocs, ServiceIDListener idl, LeaseRenewalManager lrm
  ) throws IOException {
    this.proxy = ServiceRegistry.createProxy(anonymousServiceInstance, new Class[] {anonymousServiceInstance.getClass()}, attrSetTemplates);
  }

  /**
  * Unexports the registered proxy, ignoring any error, and forgets it;
  * later calls do nothing.
  */
  public void release() {
    if (proxy != null) {
      // The null test is repeated inside the lock so that two concurrent release calls unexport
      // the proxy only once.
      synchronized(this) {
        if (proxy != null) {
          try {
            ServiceRegistry.unexport(proxy);
          } catch (Exception ignoreme) {} finally {
            // Cleared in finally, so even a failed unexport leaves release as a no-op on later
            // calls.
            this.proxy = null;
          }
        }
      }
    }
  }

  protected void finalize() throws Throwable {
    this.release();
  }

  public Entry[] getAttributes(){
    return null;
  }

}
