/*
 * Keeps the admitted machines in a Hashtable from IP address to entry string and mirrors it in a
 * properties file. Each put or remove changes the map and then rewrites the whole file from it
 * while still holding the map's lock, so no other change can slip in between. load merges the file
 * into the map. Each call locks the map on its own; callers that need a check and a change to act
 * as one, as DhcpBootDaemon does, lock the AdmissionTable object around both.
 */
package com.dallenix.daemon.bootdaemon.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

// The table of admitted machines, keyed by IP address. Each value is a property string holding
// MDesc={...} and, once known, HwInfo=... . Every change is written to the table file, and
// load() refills the table from it. The object is used as a monitor by the console.

public class AdmissionTable {

    /**
     * Its monitor is the lock of every method here; save relies on its callers already holding it.
     */
    private final Hashtable entries = new Hashtable() ;
    private final String fileName ;


    public AdmissionTable(String fileName) {

        this.fileName = fileName ;
    }


    // Flush all entries. The table file is left as it is, so load() can refill the table.

    public void clear() {

        synchronized (entries) {

            entries.clear() ;
        }
    }


    // Returns the admission entry for that IP address, or null.

    public String get(String ip) {

        synchronized (entries) {

            return ((String) entries.get(ip)) ;
        }
    }


    // Returns the live table, to be read under its lock only.

    public Hashtable getEntries() {

        return entries ;
    }


    public void put(String ip, String entry) throws IOException {

        synchronized (entries) {

            entries.put(ip, entry) ;
            save() ;
        }
    }


    public String remove(String ip) throws IOException {

        synchronized (entries) {

            String old = (String) entries.remove(ip) ;
            save() ;
            return old ;
        }
    }


    // Reads the entries from the table file; a missing file gives no entries.

    public void load() {

        // Keys found in the file overwrite those in memory, keys only in memory stay, and nothing
        // is removed.
        synchronized (entries) {

            File file = new File(fileName) ;

            if (!file.exists()) {

                return ;
            }

            Properties stored = new Properties() ;

            try {

                FileInputStream in = new FileInputStream(file) ;

                try {

                    stored.load(in) ;

                } finally {

                    in.close() ;
                }

            } catch (IOException e) {

                // A read failure returns before the copy loop, so a partly read file adds no
                // entries.
                return ;
            }

            Enumeration e = stored.propertyNames() ;

            while (e.hasMoreElements()) {

                String ip = (String) e.nextElement() ;
                entries.put(ip, stored.getProperty(ip)) ;
            }
        }
    }


    private void save() throws IOException {

        Properties stored = new Properties() ;
        // The whole map is copied and written on every change, so the file holds the map as it is
        // at the moment of the call.
        stored.putAll(entries) ;

        File file = new File(fileName) ;
        File dir = file.getParentFile() ;

        if ((dir != null) && !dir.exists()) {

            dir.mkdirs() ;
        }

        FileOutputStream out = new FileOutputStream(file) ;

        try {

            stored.store(out, "Boot daemon admission table") ;

        } finally {

            out.close() ;
        }
    }
}
