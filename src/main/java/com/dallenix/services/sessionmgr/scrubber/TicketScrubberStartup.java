/*
 * Server startup hook that creates a TicketScrubber, which starts its own daemon thread, and
 * returns a status string; the name and arguments are ignored.
 */
package com.dallenix.services.sessionmgr.scrubber;

import java.util.Hashtable;

import weblogic.common.T3ServicesDef;
import weblogic.common.T3StartupDef;

public class TicketScrubberStartup implements T3StartupDef {
    public TicketScrubberStartup() {
    }
    
    public void setServices(T3ServicesDef services) {
    }
    
    public String startup(String name, Hashtable args) {
        new TicketScrubber();
        return "Ticket scrubber started up.";
    }
}
