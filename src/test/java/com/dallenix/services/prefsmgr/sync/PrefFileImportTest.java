/*
 * Checks, against a started lab server, that the background preference importer picks up a
 * properties file written after it starts, stores each entry and then deletes the file. The test
 * first saves a protected row, starts the importer on a path that does not exist yet, writes the
 * file, and polls until the file disappears. It then checks values through PrefStore and raw
 * columns through row, which reads prefdescs directly. The name prefix decides storage: "_" names
 * get flag 2 and a stored value unlike the plaintext, "__" names get flag 3 and are left out of
 * getAllPrefs(false, ...).
 */
package com.dallenix.services.prefsmgr.sync;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.util.ConnectionFactory;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

/** A preference file dropped where the importer looks is loaded into the database and deleted. */
public class PrefFileImportTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /**
     * Reads the value, encrypttype and flags columns straight from the table, bypassing PrefStore,
     * so the stored form is seen rather than the decrypted one. It returns null when no row
     * matches, so callers index it only for names the import must have written.
     */
    private static String[] row(String name) throws Exception
    {
        try (Connection c = ConnectionFactory.getConnection2();
             PreparedStatement ps = c.prepareStatement("select value, encrypttype, flags from prefdescs where property = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new String[] {rs.getString(1), rs.getString(2), rs.getString(3)} : null;
            }
        }
    }

    @Test
    public void droppedFileIsImportedThenDeleted() throws Exception
    {
        // A row that is protected before the import: the file overwrites it.
        PrefStore.savePref(new PrefDescData(new PrefDescPK("test.a3.locked"), "old", 0, 1L), true,
            PrefStore.loadKeyMaterial(), false);

        // The millisecond suffix gives each run a fresh directory, so mkdirs returns true; an
        // existing directory of the same name would make it false and fail here.
        File dir = new File("target/test-prefimport-" + System.currentTimeMillis());
        assertTrue(dir.mkdirs());
        File drop = new File(dir, "import.properties");
        // The importer starts before the file exists, as when server.prefs.importfile is set at start.
        PrefStore.loadInBackground(drop.getPath());
        // The pause lets the importer begin waiting before the file appears, so the test covers a
        // file created after start rather than one already present.
        Thread.sleep(500);
        try (FileOutputStream out = new FileOutputStream(drop)) {
            // Four entries: a plain name, a "_" name, a "__" name, and one overwriting the
            // protected row saved above.
            out.write(("test.a3.plain=hello\n_test.a3.secret=hush\n__test.a3.hidden=deep\ntest.a3.locked=new\n")
                .getBytes("ISO-8859-1"));
        }
        // Deletion marks the end of the import; the loop polls every 200 ms for up to 25 s, and
        // the assertion below reports a timeout.
        long end = System.currentTimeMillis() + 25000;
        while (drop.exists() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertFalse("the imported file is deleted", drop.exists());

        assertEquals("hello", PrefStore.getValueOrNull("test.a3.plain"));
        assertEquals("new", PrefStore.getValueOrNull("test.a3.locked"));

        // "_" names are stored encrypted (flag 2), "__" names also protected (flag 3).
        String[] secret = row("_test.a3.secret");
        // The raw column must differ from what was written, while getValueOrNull below returns the
        // original text.
        assertNotEquals("hush", secret[0]);
        assertEquals("2", secret[2]);
        assertEquals("hush", PrefStore.getValueOrNull("_test.a3.secret"));
        String[] hidden = row("__test.a3.hidden");
        assertNotEquals("deep", hidden[0]);
        assertEquals("3", hidden[2]);
        assertEquals("deep", PrefStore.getValueOrNull("__test.a3.hidden"));
        // Listing with false must leave out the "__" entry.
        for (PrefDescData d : PrefStore.getAllPrefs(false, PrefStore.loadKeyMaterial())) {
            assertFalse(d.getPK().getProperty().equals("__test.a3.hidden"));
        }
        // A name with no leading underscore is stored with flag 0.
        assertEquals("0", row("test.a3.plain")[2]);
    }
}
