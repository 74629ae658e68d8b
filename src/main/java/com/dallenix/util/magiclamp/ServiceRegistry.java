package com.dallenix.util.magiclamp;

import java.util.Enumeration;
import java.util.Vector;

import net.jini.core.entry.Entry;

/**
 * A registry of services.
 */
public class ServiceRegistry {
    /**
     * The service registrations
     */
    private final Vector registrations = new Vector();

    /**
     * Register a service.
     * 
     * @param handle The registered service
     * @param classes The classes underlying the proxy of the service.
     * @param attributes The attributes describing the registered service.
     * @return The registration
     */
    public Object register(Object handle, Class[] classes, Entry[] attributes) {
        synchronized (registrations) {
            ServiceRegistration v = 
                new ServiceRegistration(handle, classes, attributes);
            // Registering the same handle again adds a separate entry; nothing is replaced.
            registrations.add(v);
            return v;
        }
    }

    /**
     * Deregister a registration.
     * 
     * @param o The registration
     */
    public void unregister(Object o) {
        synchronized (registrations) {
            // Vector.remove uses ServiceRegistration.equals. Any registration with the same handle
            // matches, and only the first such entry is removed.
            registrations.remove(o);
        }
    }

    /**
     * Find registered services that match the given classes
     * and attributes. A registration matches if each given class
     * is assignable from one of its classes and each given attribute
     * equals one of its attributes.
     * 
     * @param classes The classes underlying the proxy of the service.
     * @param attributes The attributes describing the service.
     * @return A vector of registered services
     */
    public Vector find(Class[] classes, Entry[] attributes) {
        // The lock is held for the whole scan, so register and unregister cannot change the vector
        // during the enumeration.
        synchronized (registrations) {
            Vector candidates = new Vector();

            for (Enumeration e = registrations.elements(); e.hasMoreElements();) {
                ServiceRegistration registration = (ServiceRegistration) e.nextElement();
                boolean excluded = false;
                Class[] serviceClasses = registration.classes;
                Entry[] serviceEntries = registration.entries;

                // A null class list on either side means no class constraint. An empty query list
                // matches everything, while a service with an empty class array fails any
                // non-empty query.
                if (excluded == false && serviceClasses != null && classes != null)
                    for (int n = 0; excluded == false && n < classes.length; n++) {
                        boolean matched = false;
                        Class interfaceClass = classes[n];
                        for (int i = 0; matched == false && i < serviceClasses.length; i++)
                            matched = interfaceClass.isAssignableFrom(serviceClasses[i]);
                        if (matched == false)
                            excluded = true;
                    }

                // Attributes follow the same rules as classes: null on either side skips the
                // check, and each queried entry must equal one of the service's entries.
                if (excluded == false && serviceEntries != null && attributes != null)
                    for (int n = 0; excluded == false && n < attributes.length; n++) {
                        boolean matched = false;
                        Entry target = attributes[n];
                        for (int i = 0; matched == false && i < serviceEntries.length; i++)
                            matched = target.equals(serviceEntries[i]);
                        if (matched == false)
                            excluded = true;
                    }

                if (excluded == false)
                    candidates.add(registration.handle);
            }

            return candidates;
        }
    }
}
