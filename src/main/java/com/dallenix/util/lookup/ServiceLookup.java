/*
 * Thin lookup handle whose constructors and close do nothing; lookup forwards the template to the
 * static ServiceRegistry.lookup.
 */
package com.dallenix.util.lookup;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Vector;

import net.jini.core.lookup.ServiceTemplate;

public class ServiceLookup {
  /**
   * Creates a lookup; does nothing.
   *
   * @exception java.io.IOException
   *        declared for callers; not thrown here
   */
  public ServiceLookup() throws IOException {

  }

  /**
   * Creates a lookup; the locators are ignored.
   *
   * @param theLocators
   *        the locators (ignored)
   *
   * @exception java.io.IOException
   *        declared for callers; not thrown here
   */
  public ServiceLookup(String[] theLocators) throws IOException {

  }

  /**
   * Closes the <code>ServiceLookup</code>; does nothing.
   */
  public void close() {

  }

  /**
   * Runs close when the object is garbage collected; since close is empty, this has no effect.
   */
  protected void finalize() throws Throwable {
    this.close();
  }

  public Vector lookup(ServiceTemplate temp) throws RemoteException {
      // ServiceRegistry.initialize must have run first, since its delegate starts null and every
      // lookup goes through it.
      return com.dallenix.util.lookup.ServiceRegistry.lookup(temp);
  }
 }
