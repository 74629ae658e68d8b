/*
 * Callback contract through which a new machine is reported with its domain, physical label,
 * address, name and description.
 */
package com.dallenix.daemon.bootdaemon.core;

public interface BootDaemonCallbackInterface 
{
    void addNewMachine(String domain, String physLabel, String address, String name, String desc)
            throws Exception;

}
