package com.dallenix.daemon.subnetdaemon;

import static org.junit.Assert.*;

import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.IosSwitchConsole;
import standin.SetSwitchConsole;

import com.dallenix.daemon.subnetdaemon.c1vlan.C1vlanSubnetDaemon;
import com.dallenix.daemon.subnetdaemon.ciosvlan.CiosVlanSubnetDaemon;
import com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface;
import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.test.LabServer;
import com.dallenix.util.lookup.ServiceRegistry;

/**
 * The VLAN subnet daemon for switches with a "configure terminal" command line, started as the
 * driver manager starts it and found as the subnet manager finds it, makes VLANs and puts switch
 * ports into them on a switch (stand-in on loopback, reached by telnet).
 */
public class VlanSubnetDaemonTest
{
    private static IosSwitchConsole sw;

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        sw = new IosSwitchConsole("labsw1", "labvtp", "admin", "sw-pw", "sw-en", 6);
    }

    /** Starts a daemon of its own signature on the stand-in switch; null when it did not register. */
    private static SubnetDaemonInterface start(String sig, String enable) throws Exception
    {
        System.setProperty("driver.subnetd.device.port." + sig, String.valueOf(sw.getPort()));
        CiosVlanSubnetDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", sig, "-access", "telnet",
            "-host", "127.0.0.1", "-login", "admin", "-passwd", "sw-pw", "-enable", enable, "-autovlanrange", "100", "102",
            "-sig", sig});
        return registered(sig);
    }

    /** The same for the daemon of switches with a "set"-style command line, on its own stand-in. */
    private static SubnetDaemonInterface startSetStyle(String sig, SetSwitchConsole c1) throws Exception
    {
        System.setProperty("driver.subnetd.device.port." + sig, String.valueOf(c1.getPort()));
        C1vlanSubnetDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", sig, "-access", "telnet",
            "-host", "127.0.0.1", "-passwd", "sw-pw", "-enable", "sw-en", "-sig", sig});
        return registered(sig);
    }

    private static SubnetDaemonInterface registered(String sig) throws Exception
    {
        Vector found = ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {SubnetDaemonInterface.class},
            new Entry[] {new Name("SubnetDaemon::0.1"), new Name("SubnetPartSig=" + sig)}));
        return found.isEmpty() ? null : (SubnetDaemonInterface) found.get(0);
    }

    @Test
    public void aSubnetPartBecomesAVlanAndAConnectionPutsTheSwitchPortInIt() throws Exception
    {
        String sig = "j5job" + System.nanoTime();
        SubnetDaemonInterface daemon = start(sig, "sw-en");
        assertNotNull("the VLAN daemon did not start", daemon);
        String part = daemon.createSubnetPart(null, "lab net 1", "Exist=false");
        int id = Integer.parseInt(com.dallenix.util.string.PropertyStrings.findValue(part, "ID"));
        assertTrue(part, part.startsWith("Type=SubnetPart;Subtype=VLan;ID=") && part.endsWith(";Own=true;ForceDel=false"));
        assertEquals("lab_net_1", sw.vlanName(id));

        daemon.connectToSubnetPart(part, "SNsig=SubnetPartSig=" + sig + ";SNport=Fa0/3", null, null);
        assertEquals(id, sw.accessVlan("Fa0/3"));

        daemon.deleteSubnetPart(part, "1");
        assertNull(sw.vlanName(id));
        assertEquals(1, sw.accessVlan("Fa0/3"));
    }

    @Test
    public void thePortListIsTheSwitchsPorts() throws Exception
    {
        SubnetDaemonInterface daemon = start("j5ports" + System.nanoTime(), "sw-en");
        assertArrayEquals(new String[] {"Fa0/1", "Fa0/2", "Fa0/3", "Fa0/4", "Fa0/5", "Fa0/6"}, daemon.getPortList(null));
    }

    /** The same for the daemon of switches with a "set"-style command line. */
    @Test
    public void theSetStyleDaemonsPortListIsItsSwitchsPorts() throws Exception
    {
        SetSwitchConsole c1 = new SetSwitchConsole("c1sw" + System.nanoTime(), "c1vtp", "sw-pw", "sw-en", 3);
        assertArrayEquals(new String[] {"1/1", "1/2", "1/3"}, startSetStyle("j5c1ports" + System.nanoTime(), c1).getPortList(null));
    }

    /** With portfast managed (the default), an access port (Uplink=false) gets portfast and an uplink does not, on both dialects. */
    @Test
    public void portfastIsOnForAccessPortsAndOffForUplinks() throws Exception
    {
        String sig = "j5fast" + System.nanoTime();
        SubnetDaemonInterface daemon = start(sig, "sw-en");
        String part = daemon.createSubnetPart(null, "fast", "Exist=false");
        daemon.connectToSubnetPart(part, "SNsig=SubnetPartSig=" + sig + ";SNport=Fa0/1", null, "Uplink=false");
        assertTrue(sw.portfast("Fa0/1"));
        daemon.connectToSubnetPart(part, "SNsig=SubnetPartSig=" + sig + ";SNport=Fa0/1", null, "Uplink=true");
        assertFalse(sw.portfast("Fa0/1"));
        daemon.deleteSubnetPart(part, "1");

        String c1sig = "j5c1fast" + System.nanoTime();
        SetSwitchConsole c1 = new SetSwitchConsole("c1sw" + System.nanoTime(), "c1vtp", "sw-pw", "sw-en", 2);
        SubnetDaemonInterface c1daemon = startSetStyle(c1sig, c1);
        String c1part = c1daemon.createSubnetPart("5", "fast", "Exist=false");
        c1daemon.connectToSubnetPart(c1part, "SNsig=SubnetPartSig=" + c1sig + ";SNport=1/1", null, "Uplink=false");
        assertTrue(c1.portFastStart("1/1"));
        c1daemon.connectToSubnetPart(c1part, "SNsig=SubnetPartSig=" + c1sig + ";SNport=1/1", null, "Uplink=true");
        assertFalse(c1.portFastStart("1/1"));
    }

    /** Existing and missing VLANs against the Exist option, the auto range, foreign connections, a port in two VLANs, MAC lookup, a wrong enable password. */
    @Test
    public void vlanRequestsAreCheckedAgainstTheSwitch() throws Exception
    {
        String sig = "j5rules" + System.nanoTime();
        SubnetDaemonInterface daemon = start(sig, "sw-en");
        try {
            daemon.createSubnetPart("1", "x", "Exist=false");
            fail("made a subnet part on an existing VLAN with Exist=false");
        } catch (SubnetException expected) {
        }
        assertEquals("Type=SubnetPart;Subtype=VLan;ID=1;Own=false;ForceDel=false", daemon.createSubnetPart("1", "x", "Exist=true"));
        try {
            daemon.createSubnetPart("250", "x", "Exist=true");
            fail("used a VLAN the switch does not have with Exist=true");
        } catch (SubnetException expected) {
        }
        assertNull(sw.vlanName(250));

        // the range 100-102 hands out the lowest VLAN the switch does not have
        String a = daemon.createSubnetPart(null, "a", "Exist=false");
        String b = daemon.createSubnetPart(null, "b", "Exist=false");
        assertFalse(a.equals(b));
        assertNotNull(sw.vlanName(Integer.parseInt(com.dallenix.util.string.PropertyStrings.findValue(b, "ID"))));

        try {
            daemon.connectToSubnetPart(a, "SNsig=SubnetPartSig=someone-else;SNport=Fa0/4", null, null);
            fail("configured a connection of another subnet daemon");
        } catch (SubnetException expected) {
        }
        assertEquals(1, sw.accessVlan("Fa0/4"));
        daemon.connectToSubnetPart(new String[] {a, b}, "SNsig=SubnetPartSig=" + sig + ";SNport=Fa0/2", null, null);
        assertFalse("the port is not in both VLANs", daemon.isSubnetPartEmpty(a) || daemon.isSubnetPartEmpty(b));
        daemon.deleteSubnetPart(a, "1");

        // a machine is found on the port where the switch saw its MAC, unless other MACs share the port
        sw.learn("00:16:3e:00:05:01", "Fa0/5");
        sw.learn("00:16:3e:00:06:01", "Fa0/6");
        sw.learn("00:16:3e:00:06:02", "Fa0/6");
        assertEquals("Fa0/5", daemon.getPortByMAC("00:16:3e:00:05:01"));
        assertNull(daemon.getPortByMAC("00:16:3e:00:06:02"));
        daemon.deleteSubnetPart(b, "1");

        try {
            start("j5bad" + System.nanoTime(), "wrong");
        } catch (Error ended) {
            return; // errorExit ended the start
        }
        fail("started with a wrong enable password");
    }
}
