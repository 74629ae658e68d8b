package com.dallenix.util.magiclamp;

import net.jini.core.entry.Entry;

/**
 * The registration of a service with its classes
 * and attribute set.
 */
public class ServiceRegistration {
    /**
     * The registered service.
     */
    public final Object handle;

    /**
     * The classes underlying the proxy of the service.
     */
    public final Class[] classes;

    /**
     * The attributes describing the registered service.
     */
    public final Entry[] entries;

    /**
     * Construct a service registration.
     *
     * @param h The registered service
     * @param c The classes underlying the proxy of the service.
     * @param a The attributes describing the registered service.
     */
    public ServiceRegistration(Object h, Class[] c, Entry[] a) {
        // The arrays are kept by reference, so later changes made by the caller show through.
        handle = h;
        classes = c;
        entries = a;
    }

    /**
     * Whether two registrations are equal. They are equal if
     * they refer to the same handle.
     * 
     * @param o The other service registration.
     * @return Whether this and the given service
     * registration are equal.
     */
    public boolean equals(Object o) {
        // Equality is handle identity (==), not handle.equals. Two registrations of one handle are
        // equal even if their classes and entries differ.
        return (o instanceof ServiceRegistration)
                ? handle == ((ServiceRegistration) o).handle : false;
    }
}
