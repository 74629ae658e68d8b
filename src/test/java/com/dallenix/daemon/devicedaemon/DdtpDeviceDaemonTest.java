/*
 * Exercises the device daemon the server starts, found in the registry by two name attributes,
 * against a BCTP agent on loopback whose working directory is agentDir. Each test registers a
 * device id with addDevice (device plus topology), launches shell code through launchCodes, and
 * polls awaitLaunch until the launch completes or errors. The output, the files written in
 * agentDir, and the device status show what ran on the machine. The daemon and agent are shared by
 * every test, so each test uses its own device id.
 */
package com.dallenix.daemon.devicedaemon;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.BctpAgent;

import com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface;
import com.dallenix.daemon.devicedaemon.util.DeviceStateException;
import com.dallenix.test.LabServer;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.util.string.PropertyStrings;

/**
 * The device daemon, started by the server from the default driver list and found in the
 * registry as the device manager finds it, runs code on a managed machine through the machine's
 * agent (stand-in).
 */
public class DdtpDeviceDaemonTest
{
    private static DeviceDaemonInterface daemon;
    private static BctpAgent agent;
    private static File agentDir;

    @BeforeClass
    public static void start() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // Both name attributes must match, and exactly one daemon is expected.
        Vector found = ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {DeviceDaemonInterface.class},
            new Entry[] {new Name("DeviceDaemon::1.0"), new Name("DdtpDeviceDaemon::_EMber")}));
        assertEquals(1, found.size());
        daemon = (DeviceDaemonInterface) found.get(0);
        // Commands launched on the agent run here, so files they write can be checked from the
        // test.
        agentDir = new File("target/test-agent/j8" + System.nanoTime());
        agent = new BctpAgent(agentDir);
    }

    private static void addDevice(int id, int port) throws Exception
    {
        // skey is id * 7. For device 802 that gives 5614, which getOsHooksInfo returns below.
        daemon.addDevice("Type=adddev;id=" + id + ";skey=" + (id * 7));
        // A topology link from parent 0 with the agent's loopback address and port is what makes
        // the device reachable. Device 803 has none, and a launch on it is refused.
        daemon.addTopo("Type=topo;parentID=0;childID=" + id + ";childIP=127.0.0.1;childPort=" + port);
    }

    private static String awaitLaunch(String key) throws Exception
    {
        // Polls every 100 ms for up to 20 s and returns the last status even if the launch has not
        // finished.
        long end = System.currentTimeMillis() + 20000;
        String status = daemon.getLaunchCodeStatus(key);
        while (!status.startsWith("StatusComplete") && !status.startsWith("Error") && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            status = daemon.getLaunchCodeStatus(key);
        }
        return status;
    }

    @Test
    public void codeLaunchedOnAMachineRunsThereAndItsOutputComesBack() throws Exception
    {
        addDevice(801, agent.getPort());
        assertEquals("up", daemon.getDeviceStatus(801, true));
        // Both commands run in one launch, and each output line comes back prefixed with Status.
        String key = daemon.launchCodes(801, false, null, new String[] {"echo hello-j8; echo second line"});
        assertTrue(awaitLaunch(key).startsWith("StatusComplete"));
        // Element 2 of the result is the output text.
        String output = daemon.getCodeOutput(key, 0, 100, 1000)[2];
        assertTrue(output, output.contains("Status hello-j8\n") && output.contains("Status second line\n"));
        daemon.freeLaunchKey(key);
    }

    /** A code launched with its package's file, which is sent to the machine, where the command reads it. */
    @Test
    public void packageFileIsSentToTheMachineAndTheCodeReadsIt() throws Exception
    {
        addDevice(806, agent.getPort());
        File pkg = new File("target/test-agent/j8pkg" + System.nanoTime());
        Files.write(pkg.toPath(), "content of the package\n".getBytes());
        // %FILE% in the command stands for the package file after it has been sent to the machine.
        String key = daemon.launchCodes(806, null, pkg.getAbsolutePath(), false, "cat %FILE%", null);
        assertTrue(awaitLaunch(key).startsWith("StatusComplete"));
        String output = daemon.getCodeOutput(key, 0, 100, 1000)[2];
        assertTrue(output, output.contains("Status content of the package\n"));
        daemon.freeLaunchKey(key);
    }

    /** A failing code stops the launch; unknown devices, devices without topology and down agents are told apart. */
    @Test
    public void failuresStopALaunchAndUnknownOrUnreachableDevicesAreRefused() throws Exception
    {
        addDevice(802, agent.getPort());
        // The first command exits with 3, which ends the launch as Error EXIT 3, so the second
        // command must never run.
        String key = daemon.launchCodes(802, false, null, new String[] {"exit 3", "echo never > ran-after-failure"});
        assertEquals("Error EXIT 3", awaitLaunch(key));
        // The pause gives a second command that was wrongly started time to create its file before
        // the check.
        Thread.sleep(500);
        assertFalse(new File(agentDir, "ran-after-failure").exists());
        String output = daemon.getCodeOutput(key, 0, 100, 100)[2];
        assertFalse(output, output.contains("never"));

        // 802 * 7 = 5614, the skey set by addDevice.
        assertEquals("ddtpdevid=802 ddtpdevskey=5614", daemon.getOsHooksInfo(802));
        try {
            daemon.launchCodes(899, false, null, new String[] {"true"});
            fail("launched on an unknown device");
        } catch (DeviceStateException expected) {
        }
        daemon.addDevice("Type=adddev;id=803;skey=1");
        try {
            daemon.launchCodes(803, false, null, new String[] {"true"});
            fail("launched on a device without topology");
        } catch (DeviceStateException expected) {
        }
        try {
            // A status request for a launch key the daemon never issued throws
            // DeviceStateException.
            daemon.getLaunchCodeStatus("id=802;key={Key=nosuchkey}");
            fail("answered for an unknown launch");
        } catch (DeviceStateException expected) {
        }

        // A second agent in its own directory, so stopping it leaves the shared agent running.
        BctpAgent gone = new BctpAgent(new File("target/test-agent/gone"));
        addDevice(804, gone.getPort());
        assertEquals("up", daemon.getDeviceStatus(804, true));
        gone.stop();
        // With its agent stopped, the device's status becomes down.
        assertEquals("down", daemon.getDeviceStatus(804, true));
        daemon.removeDevice("doFlush=true;id=804");
        assertFalse(daemon.isDeviceExist(804));
    }

    /**
     * The base OS's restart-remote-access script, run on the machine with the access code,
     * names the machine's remote-access server, which greets as open-terminal's probe expects.
     */
    @Test
    public void remoteAccessScriptRunsOnTheMachineAndItsAddressGreets() throws Exception
    {
        addDevice(805, agent.getPort());
        // The script saves its first argument to access-code and prints the address string, with
        // the port taken from REMOTE_ACCESS_PORT in the environment it runs in.
        Files.write(new File(agentDir, "restart-remote-access").toPath(),
            "echo \"$1\" > access-code\necho \"ip=127.0.0.1;port=$REMOTE_ACCESS_PORT;id=805\"\n".getBytes());
        // The access code 5eed reaches the script as $1, and the third argument is the command
        // that runs the script.
        String address = daemon.getDeviceVNCAddr(805, "5eed", "sh restart-remote-access");
        assertEquals("5eed\n", new String(Files.readAllBytes(new File(agentDir, "access-code").toPath())));
        assertEquals(805, Integer.parseInt(PropertyStrings.findValue(address, "id")));
        Socket s = new Socket(PropertyStrings.findValue(address, "ip"), Integer.parseInt(PropertyStrings.findValue(address, "port")));
        // An RFB server greets with a 12-byte version string. The client then sends its own
        // 12-byte version line back.
        new DataInputStream(s.getInputStream()).readFully(new byte[12]);
        s.getOutputStream().write("RFB 000.000\n".getBytes());
        s.close();
    }
}
