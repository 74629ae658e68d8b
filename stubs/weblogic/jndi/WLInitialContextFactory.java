// Stand-in for the application server's API (package weblogic.jndi): only the members the code uses.
package weblogic.jndi;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * The server's naming service, in memory and shared by the whole JVM. Names are flat: a dotted name
 * such as "user.UserHome" is one atomic name, not a path of subcontexts. The principal, credentials
 * and provider URL of the environment are ignored.
 */
public class WLInitialContextFactory implements InitialContextFactory {
    private static final Map BINDINGS = new ConcurrentHashMap();

    public WLInitialContextFactory() {
    }

    public Context getInitialContext(Hashtable environment) throws NamingException {
        return new FlatContext(environment);
    }

    /** A view of the shared bindings. */
    static final class FlatContext implements Context {
        private final Hashtable env;

        FlatContext(Hashtable environment) {
            env = environment == null ? new Hashtable() : (Hashtable) environment.clone();
        }

        private static String key(Name name) {
            return name.toString();
        }

        public Object lookup(String name) throws NamingException {
            if (name.isEmpty()) {
                return new FlatContext(env);
            }
            Object o = BINDINGS.get(name);
            if (o == null) {
                throw new NameNotFoundException(name);
            }
            return o;
        }

        public Object lookup(Name name) throws NamingException {
            return lookup(key(name));
        }

        public void bind(String name, Object obj) throws NamingException {
            // A null object makes ConcurrentHashMap throw NullPointerException here, while the
            // JNDI Context contract allows null as the object to bind.
            if (((ConcurrentHashMap) BINDINGS).putIfAbsent(name, obj) != null) {
                throw new NameAlreadyBoundException(name);
            }
        }

        public void bind(Name name, Object obj) throws NamingException {
            bind(key(name), obj);
        }

        public void rebind(String name, Object obj) throws NamingException {
            // As with bind, a null object throws NullPointerException from the map instead of
            // being bound, as JNDI would allow.
            BINDINGS.put(name, obj);
        }

        public void rebind(Name name, Object obj) throws NamingException {
            rebind(key(name), obj);
        }

        public void unbind(String name) throws NamingException {
            BINDINGS.remove(name);
        }

        public void unbind(Name name) throws NamingException {
            unbind(key(name));
        }

        public void rename(String oldName, String newName) throws NamingException {
            throw unsupported();
        }

        public void rename(Name oldName, Name newName) throws NamingException {
            throw unsupported();
        }

        /**
         * Listing fails with OperationNotSupportedException in this stub, unlike the server's
         * naming service, which can enumerate the names and bindings under a context.
         */
        public NamingEnumeration list(String name) throws NamingException {
            throw unsupported();
        }

        public NamingEnumeration list(Name name) throws NamingException {
            throw unsupported();
        }

        public NamingEnumeration listBindings(String name) throws NamingException {
            throw unsupported();
        }

        public NamingEnumeration listBindings(Name name) throws NamingException {
            throw unsupported();
        }

        public void destroySubcontext(String name) throws NamingException {
            throw unsupported();
        }

        public void destroySubcontext(Name name) throws NamingException {
            throw unsupported();
        }

        public Context createSubcontext(String name) throws NamingException {
            throw unsupported();
        }

        public Context createSubcontext(Name name) throws NamingException {
            throw unsupported();
        }

        public Object lookupLink(String name) throws NamingException {
            return lookup(name);
        }

        public Object lookupLink(Name name) throws NamingException {
            return lookup(name);
        }

        public NameParser getNameParser(String name) throws NamingException {
            throw unsupported();
        }

        public NameParser getNameParser(Name name) throws NamingException {
            throw unsupported();
        }

        public Name composeName(Name name, Name prefix) throws NamingException {
            throw unsupported();
        }

        public String composeName(String name, String prefix) throws NamingException {
            throw unsupported();
        }

        private static NamingException unsupported() {
            return new OperationNotSupportedException("Not supported by this naming service");
        }

        public Object addToEnvironment(String propName, Object propVal) throws NamingException {
            return env.put(propName, propVal);
        }

        public Object removeFromEnvironment(String propName) throws NamingException {
            return env.remove(propName);
        }

        public Hashtable getEnvironment() throws NamingException {
            return (Hashtable) env.clone();
        }

        public void close() throws NamingException {
        }

        public String getNameInNamespace() throws NamingException {
            return "";
        }
    }
}
