package com.dallenix.services.bootmgr.core;

/**
 * <code>BootMgrState</code> is a "ENUM" type container class, whose
 * purpose is to provide names for state values.
 */
public class BootMgrState {
    /**
     * Idle.
     */
    public static final int IDLE = 0;
    
    /**
     * Starting.
     */
    public static final int STARTING = 1;
    
    /**
     * Running.
     */
    public static final int RUNNING = 2;
    
    /**
     * Stopping.
     */
    public static final int STOPPING = 3;
    
    /**
     * Stopped.
     */
    public static final int STOPPED = 4;
    
    /**
     * Failed.
     */
    public static final int FAILED = 5;
}
