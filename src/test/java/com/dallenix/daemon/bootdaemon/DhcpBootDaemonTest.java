/*
 * Most tests start a daemon or TFTP listener of their own, with a nanoTime-suffixed id so
 * instances, boot domains and table directories are not shared between runs. Each test drives it
 * through BootDaemonInterface calls or raw UDP packets, then checks what it left: the DHCP table
 * read back from disk, the dhcpd file, the lab server's log, or the bytes a client received.
 * startServer has to finish first. The helpers start and dhcpEntry pair a daemon with the
 * directory its tables live in, so both must be given the same conf path.
 */
package com.dallenix.daemon.bootdaemon;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.daemon.DaemonTests;
import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;
import com.dallenix.daemon.bootdaemon.dhcp.DhcpBootDaemon;
import com.dallenix.daemon.bootdaemon.dhcp.jjdhcp.DhcpBootTable;
import com.dallenix.daemon.bootdaemon.dhcp.jjdhcp.DhcpEntry;
import com.dallenix.daemon.bootdaemon.dhcp.jjdhcp.DhcpServer2;
import com.dallenix.daemon.bootdaemon.fault.AllocationException;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.MachineUnavailableException;
import com.dallenix.daemon.bootdaemon.tftp.server.DaemonTftpLog;
import com.dallenix.daemon.bootdaemon.tftp.server.TftpListener;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.test.LabServer;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

/**
 * The network-boot daemon, started as the driver manager starts it, admits machines into its
 * tables and the built-in DHCP server's table, and its TFTP server sends boot files. The DHCP and
 * TFTP ports (67, 69) are fixed in the code and need root, so the DHCP answers are checked in the
 * table the server answers from, the daemon runs without its TFTP thread, and the TFTP listener
 * is run on a free port.
 */
public class DhcpBootDaemonTest
{
    /**
     * Runs once before any test in the class; the daemon lookups and log waits below need the lab
     * server up, so the class fails early if its startup message is not logged within 60 seconds.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /** Starts a daemon of the instance (its tables under target/) in a new boot domain. */
    private static BootDaemonInterface start(String instance, String bootDomain, String conf) throws Exception
    {
        // The property, keyed by the instance id, points the daemon at conf for its tables; it is
        // set before driverStart so the new daemon sees it.
        System.setProperty("driver.bootd.confdir." + instance, conf);
        // Console server off, the loopback interface, no TFTP server and a free listen port let
        // the daemon run without root; -maxservers 2 is the limit the admission test runs into
        // with its third machine.
        DhcpBootDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", instance, "-bdom", bootDomain,
                                                       "-serverIface", "lo", "-tftpServer", "none",
                                                       "-listenPort", String.valueOf(DaemonTests.freePort()), "-maxservers", "2"});
        // The lookup is by boot domain, so a new domain per start makes it find this daemon rather
        // than an earlier one on the same tables.
        return DaemonTests.findBootDaemon(DhcpBootDaemon.class, bootDomain);
    }

    /**
     * Reads the entry for mac from a new DhcpBootTable over the daemon's conf directory and its
     * jjdhcp.conf, so each call sees the table as it is at that moment; the tests expect null for
     * a machine with no entry.
     */
    private static DhcpEntry dhcpEntry(BootDaemonInterface daemon, String conf, String mac) throws Exception
    {
        return new DhcpBootTable(Platform.detect(), (DaemonBase) daemon, conf, "jjdhcp.conf").getEntry(mac);
    }

    @Test
    public void anAdmittedMachineGetsADhcpEntryAndIsHandedOutOnce() throws Exception
    {
        // The nanoTime suffix gives this test its own instance, boot domain and table directory,
        // so nothing is left over from an earlier run.
        String id = "j3job" + System.nanoTime();
        String conf = new File("target/test-boot/" + id).getPath();
        BootDaemonInterface daemon = start(id, id, conf);
        assertEquals(1L, daemon.bidMachine("00:16:3e:00:00:31", "OS={btype=dhcp}", "x86"));
        String mdesc = daemon.addMachine("00:16:3e:00:00:31", "10.9.0.31", -1, "255.255.255.0", "10.9.0.1", null,
                                         "root", "pw", "OS={btype=dhcp;default={console=ttyS0}}", null);
        // The entry holds addresses as integers; converting them back to dotted strings lets them
        // be compared with what addMachine was given.
        DhcpEntry entry = dhcpEntry(daemon, conf, "00:16:3e:00:00:31");
        assertNotNull("no DHCP entry for the admitted machine", entry);
        assertEquals("10.9.0.31", StringUtils.intIpAddr2strIpAddr(entry.ipAddr));
        assertEquals("10.9.0.1", StringUtils.intIpAddr2strIpAddr(entry.defaultRouter));
        assertEquals("configs/default/opboot.0", entry.bootFile);

        // The only admitted machine is handed out while it is free; after allocMachine nothing
        // unallocated is left, so the next request has to fail with MachineUnavailableException.
        assertEquals(mdesc, daemon.getUnallocMachine());
        daemon.allocMachine(mdesc);
        try {
            daemon.getUnallocMachine();
            fail("handed out an allocated machine");
        } catch (MachineUnavailableException expected) {
        }
        // Removing the machine also has to take its entry out of the DHCP table and leave the
        // daemon listing no machines.
        daemon.removeMachine(mdesc, true, false);
        assertNull(dhcpEntry(daemon, conf, "00:16:3e:00:00:31"));
        assertEquals(0, daemon.listMachines(null).length);
    }

    /** Through dhcpd, with no next-server and no server interface, the entry names this machine's address on its network. */
    @Test
    public void aDhcpdEntryNamesThisMachinesAddressOnItsNetwork() throws Exception
    {
        // Takes the first interface that has an address; the own == null guard keeps that first
        // match for the rest of the loop, and a host with no addressed interface leaves own null,
        // which ends the test with a NullPointerException on the next line.
        NetInterfaceInfo own = null;
        for (NetInterfaceInfo n : Platform.detect().createTableHelper().getInterfaces(true))
            if (own == null && n.ipAddress != null)
                own = n;
        long ip = StringUtils.strIpAddr2intIpAddr(own.ipAddress), mask = StringUtils.strIpAddr2intIpAddr(own.netmask);
        String id = "j3dhcpd" + System.nanoTime();
        File dhcpdConf = new File("target/test-boot/" + id + ".conf");
        dhcpdConf.getParentFile().mkdirs();
        // The file has a subnet block for own's network, which the machine's address falls in, and
        // the two marker lines the daemon's entries go between.
        Files.write(dhcpdConf.toPath(), ("subnet " + StringUtils.intIpAddr2strIpAddr(ip & mask) + " netmask " + own.netmask
                                         + " {\n}\n##### DhcpBootDaemon Start\n##### DhcpBootDaemon End\n").getBytes("UTF-8"));
        // DhcpFile points the daemon at the file written above, and DhcpRestartCmd is the shell
        // command true, which succeeds without doing anything, so no real DHCP server is
        // restarted.
        System.setProperty("com.dallenix.daemon.bootdaemon.dhcp.options", "DhcpFile=" + dhcpdConf.getPath() + ";DhcpRestartCmd=true");
        System.setProperty("driver.bootd.confdir." + id, new File("target/test-boot/" + id).getPath());
        DhcpBootDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", id, "-bdom", id, "-dhcpServer", "dhcpd",
                                                       "-tftpServer", "none", "-listenPort", String.valueOf(DaemonTests.freePort())});
        // Unlike machine b in the admission test, this machine has a boot setting in its default
        // block, which an entry needs.
        DaemonTests.findBootDaemon(DhcpBootDaemon.class, id).addMachine("00:16:3e:00:00:51", StringUtils.intIpAddr2strIpAddr(ip ^ 1), -1,
            own.netmask, null, null, null, null, "OS={btype=dhcp;default={booter=pxelinux.0}}", null);
        // The file is read back after addMachine returns and is used as the failure message if the
        // next-server line is missing.
        String text = new String(Files.readAllBytes(dhcpdConf.toPath()), "UTF-8");
        assertTrue(text, text.contains("next-server " + own.ipAddress + ";"));
    }

    /** With verbose off, a DHCP server that cannot open its socket (an address not on this machine) logs why. */
    @Test
    public void aDhcpServerThatCannotOpenItsSocketLogsIt() throws Exception
    {
        // Any running NoBootDev daemon will do, hence the null boot domain; it only supplies the
        // DaemonBase the DHCP server is built with, and the test then waits for the message in the
        // lab server's log.
        DaemonBase daemon = (DaemonBase) DaemonTests.findBootDaemon(
            com.dallenix.daemon.bootdaemon.nobootdev.NoBootDevBootDaemon.class, null);
        Thread t = new Thread(new DhcpServer2(false, "203.0.113.1", null, null, null, null, daemon));
        // A daemon thread, so a server thread that never ends does not keep the JVM running after
        // the tests.
        t.setDaemon(true);
        t.start();
        // The failure has to appear in the log within 10 seconds, tagged with the address the
        // server tried.
        assertTrue(LabServer.awaitLog("jjDHCP (203.0.113.1): (Exception)", 10000));
    }

    /** The admission table and free list: duplicates, the machine limit, exclusion, unalloc, and a restart. */
    @Test
    public void theAdmissionTableKeepsTheFreeListAcrossARestart() throws Exception
    {
        String id = "j3rules" + System.nanoTime();
        String conf = new File("target/test-boot/" + id).getPath();
        BootDaemonInterface daemon = start(id, id, conf);
        String a = daemon.addMachine("00:16:3e:00:00:41", "10.9.0.41", -1, "255.255.255.0", null, null, "root", "pw",
                                     "OS={btype=dhcp;default={console=ttyS0}}", null);
        try {
            // Same address as a under a different MAC: the daemon refuses it with
            // BootDaemonException.
            daemon.addMachine("00:16:3e:00:00:99", "10.9.0.41", -1, null, null, null, null, null, "OS={btype=dhcp}", null);
            fail("admitted an address twice");
        } catch (BootDaemonException expected) {
        }
        // b has no default block in its OS string, so it is admitted but gets no DHCP entry.
        String b = daemon.addMachine("00:16:3e:00:00:42", "10.9.0.42", -1, null, null, null, null, null, "OS={btype=dhcp}", null);
        assertNull("an entry without a boot setting", dhcpEntry(daemon, conf, "00:16:3e:00:00:42"));
        try {
            // A third machine goes past the -maxservers 2 that start passes.
            daemon.addMachine("00:16:3e:00:00:43", "10.9.0.43", -1, null, null, null, null, null, "OS={btype=dhcp}", null);
            fail("admitted more than -maxservers machines");
        } catch (BootDaemonException expected) {
        }

        // With a excluded, b is the only free machine left to hand out.
        assertEquals(b, daemon.getUnallocMachine(null, new String[] {a}));
        try {
            // Neither machine matches the signature Host=another-daemon, so none is handed out.
            daemon.getUnallocMachine(null, null, "Host=another-daemon");
            fail("handed out a machine for another signature");
        } catch (MachineUnavailableException expected) {
        }
        // The returned allocation descriptor is kept because the restarted daemon frees a with it
        // below.
        String allocA = daemon.allocMachine(a);
        try {
            daemon.allocMachine(a);
            fail("allocated a machine twice");
        } catch (AllocationException expected) {
        }
        daemon.allocMachine(b);
        // A descriptor written by hand in the Type=AllocDesc;MDesc={...} form frees b, leaving it
        // the only free machine while a stays allocated.
        daemon.unallocMachine("Type=AllocDesc;MDesc={" + b + "}");
        assertEquals(Arrays.asList(b), daemon.getFreeList());

        // a daemon started again on the same tables frees only what was not allocated
        String bootDomain2 = id + "again";
        // Same instance id and conf, so the same tables, but a new boot domain so the lookup finds
        // this second daemon.
        BootDaemonInterface again = start(id, bootDomain2, conf);
        // The tables record b as free and a as allocated; the new daemon keeps a off its free
        // list.
        assertEquals(Arrays.asList(b), again.getFreeList());
        assertEquals(2, again.listMachines(null).length);
        // The descriptor the first daemon returned still works on the second, freeing a so both
        // machines are free.
        again.unallocMachine(allocA);
        assertEquals(2, again.getFreeList().size());
    }

    /** The TFTP server sends a boot file block by block and answers an unknown file with an error. */
    @Test
    public void theTftpServerSendsABootFile() throws Exception
    {
        File root = new File("target/test-tftp/" + System.nanoTime());
        root.mkdirs();
        // Byte i holds i modulo 256, so a block landing at the wrong offset changes the bytes
        // compared at the end; 700 bytes need two blocks, 512 and 188.
        byte[] file = new byte[700];
        for (int i = 0; i < file.length; i++)
            file[i] = (byte) i;
        FileOutputStream out = new FileOutputStream(new File(root, "pxelinux.0"));
        out.write(file);
        out.close();
        int port = DaemonTests.freePort();
        DaemonBase daemon = (DaemonBase) DaemonTests.findBootDaemon(
            com.dallenix.daemon.bootdaemon.nobootdev.NoBootDevBootDaemon.class, null);
        final TftpListener listener = new TftpListener(root.getPath(), port, true, new DaemonTftpLog(daemon),
                                                       false, "127.0.0.1", 2000, 3);
        Thread t = new Thread(listener);
        t.setDaemon(true);
        t.start();

        DatagramSocket client = new DatagramSocket();
        // A reply that never comes ends the test with a socket timeout after 5 seconds instead of
        // hanging.
        client.setSoTimeout(5000);
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        // A read request: opcode 1 in two bytes, the file name, a zero byte, the mode octet and a
        // zero byte; ISO-8859-1 turns each character into exactly one byte.
        byte[] rrq = "\0\1pxelinux.0\0octet\0".getBytes("ISO-8859-1");
        client.send(new DatagramPacket(rrq, rrq.length, lo, port));
        byte[] received = new byte[0];
        for (int block = 1; ; block++) {
            // 600 bytes is more than the largest data packet, a 4-byte header plus 512 bytes of
            // data.
            DatagramPacket data = new DatagramPacket(new byte[600], 600);
            client.receive(data);
            byte[] d = data.getData();
            // Opcodes are two bytes big-endian and fit in the low byte d[1]; 3 is DATA.
            assertEquals("opcode of block " + block, 3, d[1]);
            // The block number is bytes 2 and 3, big-endian; the server has to send blocks 1, 2,
            // ... in order.
            assertEquals(block, ((d[2] & 0xff) << 8) | (d[3] & 0xff));
            // Appends the payload after the 4-byte header, sized by getLength because the buffer
            // is longer than the packet.
            byte[] more = Arrays.copyOf(received, received.length + data.getLength() - 4);
            System.arraycopy(d, 4, more, received.length, data.getLength() - 4);
            received = more;
            // An ACK, opcode 4, repeats the block number just received.
            byte[] ack = {0, 4, d[2], d[3]};
            // TFTP servers answer from a new port for each transfer, so the ACK goes to the data
            // packet's source rather than to port.
            client.send(new DatagramPacket(ack, 4, data.getAddress(), data.getPort()));
            // A block shorter than 512 bytes is the last: here block 1 carries 512 and block 2
            // carries 188, ending the loop.
            if (data.getLength() - 4 < 512)
                break;
        }
        assertTrue(Arrays.equals(file, received));

        // A request for a file missing from root has to be answered with an ERROR packet, opcode
        // 5.
        byte[] missing = "\0\1nosuch.0\0octet\0".getBytes("ISO-8859-1");
        client.send(new DatagramPacket(missing, missing.length, lo, port));
        DatagramPacket error = new DatagramPacket(new byte[600], 600);
        client.receive(error);
        assertEquals(5, error.getData()[1]);
        client.close();
    }

    /** The TFTP timeout option is in seconds: a client that acknowledges the option after 300 ms still gets the file. */
    @Test
    public void theTftpTimeoutOptionIsTakenInSeconds() throws Exception
    {
        File root = new File("target/test-tftp/" + System.nanoTime());
        root.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(root, "boot.0"));
        // 100 bytes fit in a single data block.
        out.write(new byte[100]);
        out.close();
        int port = DaemonTests.freePort();
        DaemonBase daemon = (DaemonBase) DaemonTests.findBootDaemon(
            com.dallenix.daemon.bootdaemon.nobootdev.NoBootDevBootDaemon.class, null);
        Thread t = new Thread(new TftpListener(root.getPath(), port, true, new DaemonTftpLog(daemon), false, "127.0.0.1", 2000, 3));
        t.setDaemon(true);
        t.start();

        DatagramSocket client = new DatagramSocket();
        client.setSoTimeout(5000);
        // The read request adds the option pair timeout and 2, each ended by a zero byte.
        byte[] rrq = ("\0\1boot.0\0octet\0timeout\0" + "2\0").getBytes("ISO-8859-1");
        client.send(new DatagramPacket(rrq, rrq.length, InetAddress.getByName("127.0.0.1"), port));
        DatagramPacket reply = new DatagramPacket(new byte[600], 600);
        client.receive(reply);
        // A server that accepts the option answers with an option ACK, opcode 6, before any data.
        assertEquals("option ACK", 6, reply.getData()[1]);
        // If the server read 2 as milliseconds it would time out long before this 300 ms delay;
        // read as seconds it is still waiting.
        Thread.sleep(300);
        // Block number 0 acknowledges the option ACK and asks for the first data block.
        byte[] ack = {0, 4, 0, 0};
        client.send(new DatagramPacket(ack, 4, reply.getAddress(), reply.getPort()));
        // Option ACKs the server resent during the delay are skipped; the first other packet has
        // to be DATA.
        do {
            client.receive(reply);
        } while (reply.getData()[1] == 6);
        assertEquals("opcode after the option ACK", 3, reply.getData()[1]);
        client.close();
    }
}
