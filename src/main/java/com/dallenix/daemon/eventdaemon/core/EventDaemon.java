/*
 * Abstract remote daemon that, once init runs, registers itself for lookup through a ServiceProxy
 * carrying a single Name entry, and keeps the ServiceID later delivered to serviceIDNotify.
 * Subclasses supply handleEvent, while isAlive always answers true. The constructor does not
 * announce, so a subclass must call init after super for registration to happen.
 */
package com.dallenix.daemon.eventdaemon.core;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.eventdaemon.exception.EventDaemonException;
import com.dallenix.util.lookup.ServiceProxy;
import net.jini.lease.LeaseRenewalManager;
import net.jini.lookup.ServiceIDListener;

import java.rmi.RemoteException;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceID;
import net.jini.lookup.entry.Name;

public abstract class EventDaemon extends DaemonBase
implements EventDaemonInterface, ServiceIDListener
{
    public static final String versionStr = "EventDaemon::0.1";
    private ServiceID serviceId;
    private ServiceProxy announcer;

    public EventDaemon(String s) throws RemoteException
    {
        super(s);
    }

    private void announceSelf()
    {
        try
        {
            Entry aentry[] = new Entry[1];
            // Same text as versionStr, written out as a literal.
            aentry[0] = new Name("EventDaemon::0.1");
            // Reset here and set again only when serviceIDNotify delivers an ID.
            serviceId = null;
            announcer = new ServiceProxy(this, aentry, this, new LeaseRenewalManager());
            log(3, 1, 0, (new StringBuffer("Started: ")).append(toString()).toString());
        }
        catch (Exception exception)
        {
            // Failures are logged, not rethrown, so the daemon stays constructed even without an
            // announcement.
            log(5, 1, exception, (new StringBuffer("server: BootDaemon.announceSelf(): Exception ")).append(exception).toString());
        }
    }

    public abstract void handleEvent(String s)
    throws RemoteException, EventDaemonException;

    protected void init()
    {
        announceSelf();
    }

    public boolean isAlive()
    {
        return true;
    }

    public void serviceIDNotify(ServiceID serviceid)
    {
        serviceId = serviceid;
        log(2, 1, 0, (new StringBuffer("server: received ServiceID = ")).append(serviceid).toString());
    }
}
