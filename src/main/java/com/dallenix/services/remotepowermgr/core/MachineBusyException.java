/*
 * Checked error for a power request on a machine that is already busy; busyMessage is used only
 * when it is passed to the message constructor.
 */
package com.dallenix.services.remotepowermgr.core;

public class MachineBusyException extends RemotePowerException       {
        public static final String busyMessage          = "Exception:Machine is already busy, either rebooting or being turned on/off" ;

        public MachineBusyException() {
                super() ;
        }

        public MachineBusyException(String msg)      {
                super(msg) ;
        }
}
