/*
 * Server startup and shutdown hook: startup builds a JiniEnvironment and reports success or
 * failure in its returned message, and shutdown calls ServiceRegistry.reset.
 */
package com.dallenix.util.weblogic;

import com.dallenix.util.lookup.ServiceRegistry;

import java.io.IOException;
import java.util.Hashtable;

import weblogic.common.T3ServicesDef;
import weblogic.common.T3ShutdownDef;
import weblogic.common.T3StartupDef;

/**
<pre>
File: JiniEnvLifecycle.java

Source: com.dallenix.util.weblogic

Usage: Register with weblogic

Description: Creates the global JiniEnvironment at
             startup and resets it at shutdown.
</pre>
 */

public class JiniEnvLifecycle
    implements T3StartupDef, T3ShutdownDef {


    public void setServices(T3ServicesDef serviceDefiner) {
    }
    
    public String shutdown(String name, Hashtable argv) {
        ServiceRegistry.reset();
        return "Terminated JiniEnv.";
    }
    
    public String startup(String name, Hashtable argv) {
        try {
            // The instance is not kept; any effect comes from constructing it.
            new JiniEnvironment();
            return "Initialized JiniEnv.";    
        } catch (IOException ioe) {
            // Failure is reported through the returned message and a stack trace instead of an
            // exception.
            ioe.printStackTrace();
        }
        return "Initialization of JiniEnv failed.";
    }
    
}
