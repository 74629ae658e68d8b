/*
 * Static helpers shared by the daemon tests. freePort asks the OS for an ephemeral port and keeps
 * it only if a UDP socket can bind to it too. findBootDaemon queries the service registry with a
 * template made of the boot daemon interface and name attributes, then picks the result whose
 * exact runtime class was asked for.
 */
package com.dallenix.daemon;

import static org.junit.Assert.fail;

import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;
import com.dallenix.util.lookup.ServiceRegistry;

/** Helpers of the daemon tests: finding boot daemons in the registry and picking free ports. */
public final class DaemonTests
{
    /**
     * The private constructor keeps this static holder from being instantiated.
     */
    private DaemonTests()
    {
    }

    /** A loopback port free for both TCP and UDP. */
    public static int freePort() throws Exception
    {
        // A port that is free for TCP may still be bound for UDP, so the loop draws new ephemeral
        // ports until one binds both ways.
        while (true) {
            ServerSocket s = new ServerSocket(0);
            int port = s.getLocalPort();
            s.close();
            try {
                new DatagramSocket(port).close();
                return port;
            } catch (Exception taken) {
            }
        }
    }

    /**
     * A boot daemon of the class registered under the boot daemon version name, as the boot manager
     * finds it, and in the boot domain when one is given.
     */
    public static BootDaemonInterface findBootDaemon(Class daemonClass, String bootDomain) throws Exception
    {
        // A template holding several entries matches only services that carry every one of them,
        // so a null domain matches daemons of any domain.
        Entry[] attrs = (bootDomain == null) ? new Entry[] {new Name("BootDaemon::0.1")}
            : new Entry[] {new Name("BootDaemon::0.1"), new Name("Bdomain=" + bootDomain)};
        Vector found = ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {BootDaemonInterface.class}, attrs));
        // The class comparison uses ==, so an instance of a subclass of daemonClass is not
        // accepted.
        for (int i = 0; i < found.size(); i++)
            if (found.get(i).getClass() == daemonClass)
                return (BootDaemonInterface) found.get(i);
        // fail throws an AssertionError, so the return below only satisfies the compiler.
        fail("no " + daemonClass.getName() + " registered");
        return null;
    }
}
