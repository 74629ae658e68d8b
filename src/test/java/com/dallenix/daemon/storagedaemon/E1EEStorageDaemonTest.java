/*
 * Exercises the remote-share storage daemon on unmanaged shares. Each test starts its own daemon
 * under a fresh storage domain, whose table lives in its own directory under target/. A share is
 * added either by operator lines on the daemon's console or by writing the table file before the
 * start. Tests then allocate space as svols, export them and release them, and check the refusals
 * for lack of space, too many references, unknown protocols or shares, and unmountable exports.
 */
package com.dallenix.daemon.storagedaemon;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.daemon.storagedaemon.console.E1EEStorageDaemon;
import com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface;
import com.dallenix.daemon.storagedaemon.util.StorageException;
import com.dallenix.test.LabServer;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.util.string.PropertyStrings;

/**
 * The remote-share storage daemon, started as the driver manager starts it and found by its
 * storage domain as the storage manager finds it. NFS and SMB shares need a file server and mount
 * rights, so the shares here are unmanaged ("none") resources added by an operator on the daemon's
 * console; the daemon then hands out and takes back space on them.
 */
public class E1EEStorageDaemonTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /** Starts a daemon of its own storage domain, with its table under target/. */
    private static StorageDaemonInterface startDaemon(String domain) throws Exception
    {
        // Must be set before driverStart, because the daemon looks up its table directory by its
        // domain. Each test picks a fresh domain, so tables from earlier tests or runs do not leak
        // in.
        System.setProperty("driver.stored.e1ee.confdir." + domain, new File("target/test-remotemap/" + domain).getPath());
        // The console server is off, and the console is instead driven in-process through
        // console().
        E1EEStorageDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", domain, "-sdom", domain,
                                                          "-storageserver", "127.0.0.1"});
        Vector found = ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {StorageDaemonInterface.class},
                                                                  new Entry[] {new Name("Sdomain=" + domain)}));
        // Exactly one registration is expected for the domain; this holds only because each domain
        // name is unique.
        assertEquals(1, found.size());
        return (StorageDaemonInterface) found.get(0);
    }

    /** Runs operator lines on the daemon's console and returns what it answered. */
    private static String console(StorageDaemonInterface daemon, String lines) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((ConsoleFactory) daemon).createConsole(new ByteArrayInputStream((lines + "q\n").getBytes()), out).run();
        return out.toString();
    }

    @Test
    public void anOperatorAddsAShareAndTheDaemonHandsOutSpaceOnIt() throws Exception
    {
        String domain = "j6job" + System.nanoTime();
        StorageDaemonInterface daemon = startDaemon(domain);
        // The trailing numbers sit in the same order as commitSize, maxRefs and allocWeight in the
        // table line of the NFS test. Here that gives a share of 1000 with no reference limit
        // given.
        String answer = console(daemon, "2 127.0.0.1:/export/j6 none 1000 0 1.0 setup pw no yes\n");
        // The console's whole answer is the failure message, so a rejected line shows what the
        // daemon printed.
        assertFalse(answer, answer.contains("ERROR"));

        String[] storage = daemon.listStorage(null);
        assertEquals(1, storage.length);
        String svol = daemon.createSvolAsync(null, storage[0], 600, new String[] {"none"}, null);
        assertEquals("127.0.0.1", PropertyStrings.findValue(svol, "Machine"));
        assertEquals("/export/j6", PropertyStrings.findValue(svol, "Dir"));
        assertEquals(1, daemon.listSvols(null).length);
        // Deleting the only svol has to bring the count back to zero, which shows that the svol
        // string is enough to find and release the space.
        daemon.deleteSvol(svol, null);
        assertEquals(0, daemon.listSvols(null).length);
    }

    /** A request that accepts several protocols gets one svol over the first one the share speaks. */
    @Test
    public void aRequestAcceptingSeveralProtocolsGetsOneSvol() throws Exception
    {
        String domain = "j6protos" + System.nanoTime();
        StorageDaemonInterface daemon = startDaemon(domain);
        console(daemon, "2 127.0.0.1:/export/protos none 1000 0 1.0 setup pw no yes\n");
        // "none" comes first in the accepted list and matches the share, so exactly one svol is
        // made, on /export/protos.
        String svol = daemon.createSvolAsync(null, daemon.listStorage(null)[0], 100, new String[] {"none", "nfs"}, null);
        assertEquals("/export/protos", PropertyStrings.findValue(svol, "Dir"));
        assertEquals(1, daemon.listSvols(null).length);
    }

    /** An NFS share, written into the table as the daemon writes one after its access check, is exported by the protocol given. */
    @Test
    public void anNfsSvolIsExportedOverNfsOnly() throws Exception
    {
        String domain = "j6nfs" + System.nanoTime();
        File table = new File("target/test-remotemap/" + domain, "remotedesc.conf");
        table.getParentFile().mkdirs();
        // The line is written before the daemon starts, so the daemon loads it as an existing
        // share with protocols=nfs, size 1000 and no references. No console step or mount check is
        // involved.
        Files.write(table.toPath(), ("Type=RemDesc;descId=nfsShare@127.0.0.1;resource=127.0.0.1:/export/g2;protocols=nfs;commitSize=1000;"
                                     + "maxRefs=0;allocWeight=1.0;hasRefidDir=false;doTrackSizes=true;refs={count=0}\n").getBytes());
        StorageDaemonInterface daemon = startDaemon(domain);
        String svol = daemon.createSvolAsync(null, daemon.listStorage(null)[0], 600, new String[] {"nfs"}, null);

        daemon.exportSvol(svol, "127.0.0.1", "nfs");
        try {
            // Export is checked against the share's protocols, so smbfs on an nfs-only share must
            // raise StorageException naming the type.
            daemon.exportSvol(svol, "127.0.0.1", "smbfs");
            fail("exported an NFS share over SMB");
        } catch (StorageException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("Unsupported share type smbfs"));
        }
    }

    /** Space is counted against the share's size and given back on delete; bad requests are refused. */
    @Test
    public void spaceIsCountedAndGivenBackAndBadRequestsAreRefused() throws Exception
    {
        String domain = "j6rules" + System.nanoTime();
        StorageDaemonInterface daemon = startDaemon(domain);
        // The second number, 2, is the maximum number of references, and the share size is 1000.
        console(daemon, "2 127.0.0.1:/export/rules none 1000 2 1.0 setup pw no yes\n");
        String skey = daemon.listStorage(null)[0];

        String first = daemon.createSvolAsync(null, skey, 600, new String[] {"none"}, null);
        try {
            // 600 + 600 = 1200 exceeds the size of 1000, so the second allocation is refused.
            daemon.createSvolAsync(null, skey, 600, new String[] {"none"}, null);
            fail("allocated more than the share holds");
        } catch (StorageException expected) {
        }
        try {
            // Refused even though only 10 is asked for, because no share speaks ftp.
            daemon.createSvolAsync(null, skey, 10, new String[] {"ftp"}, null);
            fail("allocated over a protocol no share speaks");
        } catch (StorageException expected) {
        }
        daemon.deleteSvol(first, null);
        // Deleting the first svol gave its 600 back, so 600 fits again. The 100 that follows
        // brings the total to 700 with 2 references.
        String again = daemon.createSvolAsync(null, skey, 600, new String[] {"none"}, null);
        daemon.createSvolAsync(null, skey, 100, new String[] {"none"}, null);
        try {
            // Only 1 is asked for and 300 is still free, yet this fails because the share already
            // holds its 2 references.
            daemon.createSvolAsync(null, skey, 1, new String[] {"none"}, null);
            fail("allocated past the share's maximum number of references");
        } catch (StorageException expected) {
        }
        try {
            // A well-formed svol string that names a share the table lacks must be refused rather
            // than ignored.
            daemon.deleteSvol("Type=SVOLRES;ResIDs={Type=ResIDs;descId=nosuch@" + domain + ";refId=x}", null);
            fail("released space of an unknown share");
        } catch (StorageException expected) {
        }
        // After all the refusals, only the two svols made after the delete remain.
        assertEquals(2, daemon.listSvols(null).length);

        // a share the daemon cannot mount is refused and nothing is stored
        try {
            // An nfs share is checked by mounting it. The path cannot be mounted, so the request
            // fails.
            daemon.addStorage(new String[] {"127.0.0.1:/no/such/export", "nfs", "", ""}, null);
            fail("added an NFS share that cannot be mounted");
        } catch (StorageException expected) {
        }
        // The failed add has left the table with just the one share added at the start.
        assertEquals(1, daemon.listStorage(null).length);
        assertNotNull(again);
    }
}
