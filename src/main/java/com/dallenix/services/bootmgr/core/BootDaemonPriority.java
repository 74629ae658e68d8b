package com.dallenix.services.bootmgr.core;

import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;

/**
 * Holds a BootDaemon together with a priority value, so that a list of
 * BootDaemon objects can be sorted by priority.
 */
public final class BootDaemonPriority implements Comparable {
    
    /**
     * The BootDaemon being prioritized.
     */
    public BootDaemonInterface daemon;
    
    /**
     * Used only by compareTo and toString; it plays no part in equality.
     */
    private long priority;
    
    /**
     * Creates a daemon priority object referring to <code>daemon</code>
     * with the specified priority. Note that <code>equals</code> and 
     * <code>hashCode</code> are not defined for <i>priority</i> purposes.
     * 
     * @param daemon The BootDaemon object being prioritized by this object.
     * @param priority The priority of the BootDaemon.
     */
    public BootDaemonPriority(BootDaemonInterface daemon, long priority) {
        this.daemon = daemon;
        this.priority = priority;
    }
    
    /**
     * Implements the method defined in <code>Comparable</code>.
     *
     * @param o An object to be compared (an exception is thrown if it is not
     *      a <code>BootDaemonPriority</code>).
     * @return -1 if the current object has a <i>lower</i> priority than <b>o</b>,
     *      0 if the priorities are equal, otherwise 1.
     */
    public int compareTo(Object o) {
        // Returns -1 when this priority is strictly lower and 0 when the priorities are equal,
        // so an ascending sort puts lower priorities first.
        long other = ((BootDaemonPriority)o).priority;
        return priority < other ? -1 : (priority == other ? 0 : 1); 
    }
    
    /**
     * Returns a string describing the daemon and its priority.
     */
    public String toString() {
        return new StringBuffer("Bdi=").append((daemon != null) ? daemon.toString() : "null")
                    .append(";Prio=").append(priority).toString();
    }
}
