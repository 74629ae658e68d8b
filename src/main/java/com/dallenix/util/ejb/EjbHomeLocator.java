/*
 * Looks up EJB home objects through JNDI and caches them per bean class for the life of the
 * process. The first getHome call triggers initialize, which builds one shared InitialContext with
 * a principal and credentials read from ZCProperties; all later lookups reuse that context.
 */
package com.dallenix.util.ejb;

import com.dallenix.util.config.ZCProperties;

import java.util.Hashtable;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public abstract class EjbHomeLocator {

  private static InitialContext context = null;
  private static Hashtable homeCache = null;

  private static InitialContext createContext() throws NamingException {
    String user = ZCProperties.getProperty("jxml.weblogic.user");
    String pwd  = ZCProperties.getProperty("jxml.weblogic.password");
    Properties env = new Properties();
    env.put(InitialContext.SECURITY_PRINCIPAL, user);
    env.put(InitialContext.SECURITY_CREDENTIALS, pwd);
    return new InitialContext(env);
  }

  /**
   * Returns an EJB home object, cached per bean class for this process.
   *
   * @param serviceName The JNDI name to look the home up under.
   * @param beanClass The class to narrow the home to; also the cache key.
   *
   * @return EJBHome object for the bean.
   */
  public static EJBHome getHome(String serviceName, Class beanClass) throws NamingException, ClassCastException {
    if (EjbHomeLocator.homeCache == null) {
      initialize();
    }

    // The cache is keyed by beanClass alone, so a later call with the same class but a different
    // serviceName returns the home found first.
    EJBHome home = (EJBHome) EjbHomeLocator.homeCache.get(beanClass);
    if (home == null) {
      home = (EJBHome) PortableRemoteObject.narrow(EjbHomeLocator.context.lookup(serviceName), beanClass);
      EjbHomeLocator.homeCache.put(beanClass, home);
    }
    return home;
  }

  private static synchronized void initialize() throws NamingException {
    if (EjbHomeLocator.homeCache == null) {
      // context is set before homeCache, so a non-null homeCache, which getHome tests, means the
      // context already exists.
      EjbHomeLocator.context = createContext();
      EjbHomeLocator.homeCache = new Hashtable();
    }
  }
}
