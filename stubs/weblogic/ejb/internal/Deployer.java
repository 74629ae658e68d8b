// Stand-in for the application server's API (package weblogic.ejb.internal): the server's bean deployment.
package weblogic.ejb.internal;

import java.util.Hashtable;

import javax.naming.InitialContext;

import weblogic.ejb.extensions.EJBStore;

/**
 * Deploys a bean in this JVM: makes its home, sets it up, sets up the store of an entity bean,
 * records the bean, EJB object and store classes with the home and binds the home in JNDI. How the
 * bean runs (entity, stateless or stateful session) follows from the base class of its EJB object.
 */
public final class Deployer {
    private Deployer() {
    }

    /** Deploys a bean from its home class alone; see the six-argument deploy. */
    public static EJBHomeImpl deploy(String jndiName, String homeClass) throws Exception {
        return deploy(jndiName, null, homeClass, null, null, null);
    }

    /**
     * Deploys a bean and returns its home, bound under jndiName. kind is entity, stateless or
     * stateful; psClass is the store of an entity. A null kind or class is the one the EJB compiler's
     * naming gives from the home class pkg.XBeanHomeImpl: the bean pkg.XBean, the EJB object
     * pkg.XBeanEOImpl, the store pkg.XPSWebLogic_CMP_RDBMS, and the kind of the EJB object's base class.
     */
    public static EJBHomeImpl deploy(String jndiName, String kind, String homeClass, String beanClass,
            String eoClass, String psClass) throws Exception {
        String x = homeClass.endsWith("BeanHomeImpl")
                ? homeClass.substring(0, homeClass.length() - "BeanHomeImpl".length()) : null;
        if (x == null && (beanClass == null || eoClass == null)) {
            throw new IllegalArgumentException("Not a generated home class name: " + homeClass);
        }
        Class bean = load(beanClass != null ? beanClass : x + "Bean");
        Class eo = load(eoClass != null ? eoClass : x + "BeanEOImpl");
        String eoKind = EntityEJBObject.class.isAssignableFrom(eo) ? "entity"
                : StatelessEJBObject.class.isAssignableFrom(eo) ? "stateless"
                : StatefulEJBObject.class.isAssignableFrom(eo) ? "stateful" : null;
        if (eoKind == null || (kind != null && !kind.equals(eoKind))) {
            throw new IllegalArgumentException(eo.getName() + " is not the EJB object of a " + kind + " bean");
        }
        boolean entity = eoKind.equals("entity");
        if (entity && psClass == null) {
            psClass = x + "PSWebLogic_CMP_RDBMS";
        }
        EJBHomeImpl home = (EJBHomeImpl) load(homeClass).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        home.setup();
        EJBStore store = null;
        if (entity) {
            store = (EJBStore) load(psClass).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            store.setup(home, bean, null, new Hashtable());
        }
        home.deployed(jndiName, bean, eo, store);
        new InitialContext().rebind(jndiName, home);
        return home;
    }

    private static Class load(String name) throws ClassNotFoundException {
        return Class.forName(name, true, Deployer.class.getClassLoader());
    }
}
