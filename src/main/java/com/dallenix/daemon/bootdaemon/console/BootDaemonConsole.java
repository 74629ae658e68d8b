/*
 * Runs an interactive text menu for operating a boot daemon. handleSession prints a numbered menu,
 * reads one line per round, splits it into tokens and passes the first token to a private command
 * method. Each command takes its operand from the second token or prompts for it. It then looks
 * the machine up in the admission table by IP address and either edits the shared free list,
 * administration, admission and status tables directly or calls the daemon through bootDaemon.
 * Each table is supplied by the caller and guarded by synchronizing on the object itself, and
 * admissionTable is always locked before freeList when both are needed.
 */
package com.dallenix.daemon.bootdaemon.console;

import com.dallenix.daemon.bootdaemon.core.AdmissionTable;
import com.dallenix.daemon.bootdaemon.core.BootConsole;
import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;
import com.dallenix.daemon.bootdaemon.core.StateRegistry;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class BootDaemonConsole extends BootConsole {
    /**
     * Ordered Vector of machine descriptor strings. addToFreeListStart moves an entry to index 0,
     * and removeFromFreeList deletes entries whose HwAddr or IpAddr matches. Every access in this
     * class holds the Vector's own lock.
     */
    private final Vector freeList;
    /**
     * Keyed by IP address: clearAdminEntry tests and removes a single key, and clearAllTables
     * empties it.
     */
    private final StateRegistry administrationTable;
    /**
     * Maps an IP address to an entry string whose MDesc property holds the machine descriptor;
     * most commands begin their lookup here.
     */
    private final AdmissionTable admissionTable;
    /**
     * Status descriptors keyed by string; removeStatusEntry releases matching keys and
     * clearAllTables empties it.
     */
    private final StatusDescriptorTable statusTable;

    /**
     * Console over a pair of streams. The four tables are stored by reference, so edits made by
     * commands are seen by every other holder of the same objects.
     */
    public BootDaemonConsole(InputStream input, OutputStream output,
                             BootDaemonInterface bdi,
                             Vector freeList,
                             StateRegistry administrationTable,
                             AdmissionTable admissionTable,
                             StatusDescriptorTable statusTable) throws IOException {
        super(input, output, bdi);
        this.freeList = freeList;
        this.administrationTable = administrationTable;
        this.admissionTable = admissionTable;
        this.statusTable = statusTable;
    }

    /**
     * Same as the stream constructor but reads and writes through a connected socket.
     */
    public BootDaemonConsole(Socket socket,
                             BootDaemonInterface bdi,
                             Vector freeList,
                             StateRegistry administrationTable,
                             AdmissionTable admissionTable,
                             StatusDescriptorTable statusTable) throws IOException {
        super(socket, bdi);
        this.freeList = freeList;
        this.administrationTable = administrationTable;
        this.admissionTable = admissionTable;
        this.statusTable = statusTable;
    }

    /**
     * Moves a machine's descriptor to the front of the free list, found by its IP address through
     * the admission table.
     */
    private void addToFreeListStart(String[] args) throws IOException {
        String ip = null;

        if(args.length > 1) {
            ip = args[1];
        } else {
            ip = prompt("IP address: ").trim();
        }

        // Only an empty or all-blank entry is rejected here; any other string goes on to the
        // lookup.
        if(ip.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }

        boolean found = false;
        // Holding both locks makes the admission lookup and the list edit one step for other
        // commands in this class; the order admissionTable then freeList matches showFreeList and
        // clearAllTables, so these methods cannot deadlock on each other.
        synchronized(admissionTable) {
            synchronized(freeList) {
                String admissionEntry = admissionTable.get(ip);
                if(admissionEntry != null) {
                    String desc = PropertyStrings.findValue(admissionEntry,
                                                            "MDesc");
                    if(desc != null) {
                        String atIp = PropertyStrings.findValue(desc,
                                                                "IpAddr");
                        // The descriptor's own IpAddr must equal the typed address, otherwise
                        // nothing is moved and the warning below is printed.
                        if(atIp != null && ip.equals(atIp)) {
                            // Remove then insert at 0: for a list [A, B, C] with desc equal to C
                            // the result is [C, A, B]. If desc was not on the list, remove does
                            // nothing and it is simply inserted at the front.
                            freeList.remove(desc);
                            freeList.add(0, desc);
                            found = true;
                        }
                    }
                }
            }
        }

        // Reached when there is no admission entry, no MDesc, no IpAddr or a differing IpAddr.
        if(!found) {
            print(new StringBuffer().append("WARNING: Could not add ").
                  append(ip).
                  append(" to the free list ").
                  append("or could not find it in the admission table.").
                  append("\r\n").
                  toString());
        }
    }

    /**
     * Replaces a machine's hardware info by removing the machine from the daemon and adding it
     * again with the same addressing properties and the new HwInfo.
     */
    private void changeHwInfo(String[] args) throws IOException {        
        String ipAddr = null;
        String newHwInfo = null;

        String mdesc = null;

        if(args.length > 1) {
            ipAddr = args[1];
        } else {
            ipAddr = prompt("IP address: ").trim();
        }

        if(args.length > 2) {
            newHwInfo = args[2];
        } else {
            newHwInfo = prompt("New HW info: ").trim();
        }

        // Both operands are required. Whitespace around prompted values is trimmed, but values
        // taken from args are used as given.
        if(ipAddr.equals("") ||
           newHwInfo.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }

        // The admission lock is held across both the removal and the re-add, so other commands
        // here that read the admission table wait until the machine is back or the attempt has
        // failed.
        synchronized(admissionTable) {
            String admissionEntry = admissionTable.get(ipAddr);
            if(admissionEntry != null) {
                mdesc = PropertyStrings.getValue(admissionEntry,
                                                 "MDesc");

                String ha = PropertyStrings.getValue(mdesc,
                                                   "HwAddr");
                String ia = PropertyStrings.getValue(mdesc,
                                                     "IpAddr");
                String iport = PropertyStrings.getValue(mdesc,
                                                        "Port");
                String inetMask = PropertyStrings.getValue(mdesc,
                                                        "Mask");                
                String rtr = PropertyStrings.getValue(mdesc,
                                                      "Router");
                String nsIP = PropertyStrings.getValue(mdesc,
                                                       "NsIP");
                // A mismatch only warns; the descriptor's own address ia, not the typed one, is
                // used for the re-add.
                if(!ia.equals(ipAddr)) {
                    print(new StringBuffer().append("WARNING: The IP address entered (").
                          append(ipAddr).
                          append(") does not match the IP address found within the ").
                          append("descriptor (").
                          append(ia).
                          append("). Continuing anyway.").
                          append("\r\n").
                          toString());
                }

                try { 
                    // Removal comes first; if it throws, the outer catch prints a warning and no
                    // re-add is attempted.
                    bootDaemon.removeMachine(mdesc, false, false);
                    
                    // Port stays -1 when the descriptor has no Port or it does not parse, e.g.
                    // "abc"; "8080" gives 8080.
                    int port = -1;                    
                    if(iport != null) {
                        try {
                            port = Integer.parseInt(iport);
                        }
                        catch(Exception e) {
                        }
                    }

                    try {
                        // The same hardware address, IP, port, mask, router and name server are
                        // passed with newHwInfo; the other parameters are passed as null.
                        bootDaemon.addMachine(ha, ia, port,
                                              inetMask, rtr, nsIP,
                                              null, null, newHwInfo,
                                              null);
                    } catch(Exception e) {
                        // At this point the machine is removed but not re-added, which the message
                        // states.
                        print(new StringBuffer().append("WARNING: Removed the machine ").
                              append(mdesc).
                              append(" but could not re-add it because ").
                              append(e.toString()).
                              append(".").append("\r\n").
                              toString());
                    }
                } catch(Exception e) {
                    print(new StringBuffer().append("WARNING: Could not remove the machine ").
                          append(mdesc).
                          append(" because ").
                          append(e.toString()).
                          append(".").append("\r\n").
                          toString());
                }
            }
        }
    }

    /**
     * Deletes one administration table entry by IP address, or reports that no entry exists.
     */
    private void clearAdminEntry(String[] args) throws IOException {
        String ipAddr = null;
        if(args.length > 1) {
            ipAddr = args[1];
        } else {
            ipAddr = prompt("IP address: ").trim();
        }
        if(ipAddr.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }
        synchronized(administrationTable) {
            // The existence check and removal happen under one lock, so the error is printed only
            // when the key is truly absent at that moment.
            if(administrationTable.getValue(ipAddr) != null) {
                administrationTable.removeValue(ipAddr);
            } else {
                print(new StringBuffer().append("ERROR: Admin entry for \"").
                      append(ipAddr).
                      append("\" was not found.").append("\r\n").
                      toString());
            }
        }
    }

    /**
     * Wipes the free list, administration and status tables and rebuilds the admission table from
     * its load source; args are ignored.
     */
    private void clearAllTables(String[] args) throws IOException {
        String response = prompt("Are you sure (yes/no): ").trim().toLowerCase();
        // The reply is trimmed and lower-cased first, so " YES " confirms while "y" or an empty
        // line cancels.
        if(response.equals("yes")) {
            // All four locks are held so no other command in this class sees a half-cleared state;
            // admissionTable before freeList keeps the lock order used elsewhere.
            synchronized(admissionTable) {
                synchronized(freeList) {
                    synchronized(administrationTable) {
                        synchronized(statusTable) {
                            admissionTable.clear();
                            // Clearing before load makes the admission table contain only what
                            // load brings in, not leftovers merged with it.
                            admissionTable.load();
                            freeList.clear();
                            administrationTable.clear();
                            statusTable.clear();
                        }
                    }
                }
            }
        } else {
            print("CONFIRMATION FAILED: Operation canceled.\r\n");
        }
    }

    /**
     * A BootDaemonException from the daemon reaches handleSession, which prints it and keeps the
     * session open.
     */
    private void enterMaintenanceMode(String[] args) throws IOException, BootDaemonException {
        String ipAddr = null;
        if(args.length > 1) {
            ipAddr = args[1];
        } else {
            ipAddr = prompt("IP address: ").trim();
        }
        if(ipAddr.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }

        // Nothing changes in the daemon unless the IP has an admission entry carrying an MDesc
        // property.
        synchronized(admissionTable) {
            String admissionEntry = admissionTable.get(ipAddr);
            if(admissionEntry != null) {
                String mdesc = PropertyStrings.findValue(admissionEntry,
                                                         "MDesc");
                if(mdesc != null) {
                    // The daemon call runs under the admission lock; an exception leaves the
                    // synchronized block, which releases the lock before handleSession reports it.
                    bootDaemon.enterMaintenance(mdesc);
                } else {
                    print(new StringBuffer().
                          append("WARNING: Invalid admission table entry for ").
                          append(ipAddr).
                          append(".").append("\r\n").
                          toString());
                }
            } else {
                print(new StringBuffer().
                      append("WARNING: Unable to find ").
                      append(ipAddr).
                      append(" in the admission table.").append("\r\n").
                      toString());
            }
        }
    }
    
    /**
     * Mirror of enterMaintenanceMode, with the same lookup, warnings and propagation of
     * BootDaemonException.
     */
    private void exitMaintenanceMode(String[] args) throws IOException, BootDaemonException {
        String ipAddr = null;
        if(args.length > 1) {
            ipAddr = args[1];
        } else {
            ipAddr = prompt("IP address: ").trim();
        }
        if(ipAddr.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }

        synchronized(admissionTable) {
            String admissionEntry = admissionTable.get(ipAddr);
            if(admissionEntry != null) {
                String mdesc = PropertyStrings.findValue(admissionEntry,
                                                         "MDesc");
                if(mdesc != null) {
                    // Called under the admission lock, like enterMaintenance in the mirror method.
                    bootDaemon.exitMaintenance(mdesc);
                } else {
                    print(new StringBuffer().
                          append("WARNING: Invalid admission table entry for ").
                          append(ipAddr).
                          append(".").append("\r\n").
                          toString());
                }
            } else {
                print(new StringBuffer().
                      append("WARNING: Unable to find ").
                      append(ipAddr).
                      append(" in the admission table.").append("\r\n").
                      toString());
            }
        }
    }

    /**
     * Prints every administration entry, or only the key equal to the optional second token.
     */
    private void showAdminTable(String[] args) throws IOException {
        print("Administration Table:\r\n");
        printTable(administrationTable.getTable(), args);
    }

    /**
     * Prints the admission entries, filtered by key the same way as the other table views.
     */
    private void showAdmissionTable(String[] args) throws IOException {
        print("Admission Table:\r\n");
        printTable(admissionTable.getEntries(), args);
    }

    /**
     * Prints each free list descriptor followed by the HwInfo recorded for its IP in the admission
     * table.
     */
    private void showFreeList(String[] args) throws IOException {
        print("Free List (of MachineDescs)\r\n");
        // Same lock order as addToFreeListStart, because the admission table is read while the
        // free list is walked.
        synchronized(admissionTable) {
            synchronized(freeList) {
                Enumeration e = freeList.elements();
                while(e.hasMoreElements()) {
                    String entry = (String)e.nextElement();
                    // With a second token only entries exactly equal to it are printed, and
                    // without the HwInfo suffix.
                    if(args.length > 1) {
                        if(entry.equals(args[1])) {
                            print(entry);
                        }
                    } else {
                        String ipAddr = null;
                        if(entry != null) {
                            ipAddr = PropertyStrings.getValue(entry,
                                                              "IpAddr");
                        }
                        print(entry);
                        // Append the hardware info recorded in the admission table, if any
                        if(ipAddr != null) {
                            String admissionEntry = admissionTable.get(ipAddr);
                            if(admissionEntry != null) {
                                String hwInfo = PropertyStrings.getValue(admissionEntry,
                                                                         "HwInfo");
                                if(hwInfo != null) {
                                    print(new StringBuffer().
                                          append(": HwInfo={").
                                          append(hwInfo).
                                          append("}").
                                          toString());
                                }
                            }
                        }
                        print("\r\n");
                    }
                }
            }
        }
    }

    /**
     * Prints "key: value" for each key of the table, or only for the key equal to args[1] when a
     * second token is present.
     */
    private void printTable(Hashtable table, String[] args) throws IOException {
        // Holds the table's lock for the whole walk so the keys enumerated and the values fetched
        // come from one state.
        synchronized(table) {
            Enumeration e = table.keys();
            while(e.hasMoreElements()) {
                String key = (String)e.nextElement();
                if(args.length > 1) {
                    if(key.equals(args[1])) {
                        print(new StringBuffer().append(key).append(": ").append(table.get(key)).append("\r\n").toString());
                    }
                } else {
                    print(new StringBuffer().append(key).append(": ").append(table.get(key)).append("\r\n").toString());
                }
            }
        }
    }

    /**
     * Prints the status entries, filtered by key the same way as the other table views.
     */
    private void showStatusTable(String[] args) throws IOException {
        print("Status Table:\r\n");
        printTable(statusTable.getEntries(), args);
    }
    
    /**
     * Deletes from the free list each descriptor whose HwAddr or IpAddr equals the input, so
     * either kind of address works.
     */
    private void removeFromFreeList(String[] args) throws IOException {
        String ipOrHwAddr = null;
        if(args.length > 1) {
            ipOrHwAddr = args[1];
        } else {
            ipOrHwAddr = prompt("IP or HW address: ").trim();
        }
        
        if(ipOrHwAddr.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }

        boolean found = false;
        // Only freeList is locked because the admission table is not read here.
        synchronized(freeList) {
            Enumeration e = freeList.elements();

            while(e.hasMoreElements()) {
                String mdesc = (String)e.nextElement();
                if(mdesc != null) {
                    String hwAddr = PropertyStrings.findValue(mdesc,
                                                               "HwAddr");
                    String ipAddr = PropertyStrings.findValue(mdesc,
                                                               "IpAddr");
                    // The input is the receiver of equals, so a descriptor lacking HwAddr or
                    // IpAddr simply fails that comparison.
                    if(ipOrHwAddr.equals(hwAddr) ||
                       ipOrHwAddr.equals(ipAddr)) {
                        freeList.remove(mdesc);
                        found = true;
                    }
                }
            }
        }

        if(!found) {
            print(new StringBuffer().
                  append("WARNING: Could not locate ").
                  append(ipOrHwAddr).
                  append(" in the free list.").append("\r\n").
                  toString());
        }
    }

    /**
     * Removes a machine from the daemon using the MDesc from its admission entry; if the IP has no
     * admission entry nothing happens and nothing is printed.
     */
    private void removeMachine(String[] args) throws Exception {
        String mdesc = null;
        String ipAddr = null;

        if(args.length > 1) {
            ipAddr = args[1];
        } else {
            ipAddr = prompt("IP address: ").trim();
        }
        if(ipAddr.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }

        synchronized(admissionTable) {
            String admissionEntry = admissionTable.get(ipAddr);
            if(admissionEntry != null) {
                mdesc = PropertyStrings.getValue(admissionEntry,
                                                 "MDesc");
                // A failed removal is printed as a warning rather than thrown, so the menu
                // continues without the generic exception report.
                try {
                    bootDaemon.removeMachine(mdesc, false, false);
                } catch(Exception e) {
                    print(new StringBuffer().append("WARNING: Could not fully remove all the machine state for ").
                          append(mdesc).
                          append(" because ").
                          append(e.toString()).
                          append(".").
                          append("\r\n").
                          toString());
                }
            }
        }
    }

    /**
     * Releases status table entries whose key equals the input, or equals the input's Key property
     * when the input is a full descriptor.
     */
    private void removeStatusEntry(String[] args) throws IOException {
        String statusDesc = null;
        if(args.length > 1) {
            statusDesc = args[1];
        } else {
            statusDesc = prompt("Status descriptor or key: ").trim();
        }
        if(statusDesc.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }

        boolean found = false;
        // The status lock is held while its entries are enumerated and released, so other commands
        // here cannot change the table mid-walk.
        synchronized(statusTable) {
            Enumeration e = statusTable.getEntries().keys();
            while(e.hasMoreElements()) {
                String status = (String)e.nextElement();
                if(status != null) {
                    // The input may be the whole descriptor or just its key
                    String key = PropertyStrings.getValue(statusDesc,
                                                          "Key");
                    if(statusDesc.equals(status) ||
                       (key != null && key.equals(status))) {
                        // found is set before release, so a failing release prints its own warning
                        // instead of the "could not locate" one.
                        found = true;
                        try {
                            statusTable.release(status);
                        } catch(Exception ex) {
                            print(new StringBuffer().
                                  append("WARNING: Could not remove the status descriptor ").
                                  append(status).
                                  append(" because ").
                                  append(ex.toString()).
                                  append(".").
                                  append("\r\n").
                                  toString());
                        }
                    }
                }
            }
        }

        if(!found) {
            print(new StringBuffer().
                  append("WARNING: Could not locate ").
                  append(statusDesc).
                  append(" in the status table.").
                  append("\r\n").
                  toString());

        }
    }

    /**
     * Runs the menu loop until Q, end of input or an I/O failure, and always closes the console
     * afterwards.
     */
    protected void handleSession() {
        try {
            boolean done = false;

            print("GenLoaderBootDaemon Console (c) 2000, 2001 Example Systems, Inc.\r\n");

            try {
                // A failure to get the signature only skips that line; the session still starts.
                print(new StringBuffer().append("Boot Daemon Signature: ").append(bootDaemon.getSignature()).append("\r\n").toString());
            } catch(Exception e) {
            }

            while(!done) {
                try {
                    print("\r\n");
                    print("-----------------------\r\n");
                    print("Enter a selection:\r\n");
                    print("\r\n");
                    print("\t1.  Show the free list\r\n");
                    print("\t2.  Show the administration table\r\n");
                    print("\t3.  Show the admission table\r\n");
                    print("\t4.  Show the status table\r\n");
                    print("\r\n");
                    print("\t5.  Add a machine\r\n");
                    print("\t6.  Remove a machine\r\n");
                    print("\t7.  Clear administration table entry\r\n");
                    print("\t8.  Change hardware info and reset table entries\r\n");
                    print("\t9.  Remove entry from free list\r\n");
                    print("\t10. Add entry to start of free list\r\n");
                    print("\t11. Remove entry from the status table\r\n");
                    print("\t12. Force an unallocate of a machine\r\n");
                    print("\r\n");
                    print("\t13. Put machine into maintenance mode\r\n");
                    print("\t14. Remove machine from maintenance mode\r\n");
                    print("\t15. Clear all tables and resync admission table\r\n");
                    print("\r\n");
                    print("\tK. Kill the Daemon\r\n");
                    print("\tQ. Quit\r\n");
                    print("\r\n");

                    String line = prompt("> ");

                    // A null line means the input has ended, which leaves the loop and reaches the
                    // close in finally.
                    if (line == null) break;

                    // An empty line redraws the menu without running a command.
                    if (line.equals("")) {
                        continue;
                    }

                    // args[0] selects the command and any later tokens are passed to it as
                    // operands.
                    String[] args = StringUtils.string2array(line);
                    String command = args[0];

                    // Numbers must match exactly, so "01" or " 1" falls through to the unknown
                    // command message.
                    if (command.equals("1")) {
                        showFreeList(args);
                    } else if (command.equals("2")) {
                        showAdminTable(args);
                    } else if (command.equals("3")) {
                        showAdmissionTable(args);
                    } else if (command.equals("4")) {
                        showStatusTable(args);
                    } else if (command.equals("5")) {
                        // Adding a machine is handled by an inherited method, as is
                        // killDaemonCommand below.
                        addMachineCommand(args);
                    } else if (command.equals("6")) {
                        removeMachine(args);
                    } else if (command.equals("7")) {
                        clearAdminEntry(args);
                    } else if (command.equals("8")) {
                        changeHwInfo(args);
                    } else if (command.equals("9")) {
                        removeFromFreeList(args);
                    } else if (command.equals("10")) {
                        addToFreeListStart(args);
                    } else if (command.equals("11")) {
                        removeStatusEntry(args);
                    } else if (command.equals("12")) {
                        unallocateMachine(args);
                    } else if (command.equals("13")) {
                        enterMaintenanceMode(args);
                    } else if (command.equals("14")) {
                        exitMaintenanceMode(args);
                    } else if (command.equals("15")) {
                        clearAllTables(args);
                    } else if (command.toLowerCase().equals("k")) {
                        killDaemonCommand();
                    } else if (command.toLowerCase().equals("q")) {
                        done = true;
                    } else {
                        print(new StringBuffer().
                              append("ERROR: Unknown command \"").
                              append(line).
                              append("\"").
                              append("\r\n").
                              toString());
                    }
                } catch(IOException e) {
                    // I/O errors are rethrown to the outer catch, which ends the session, since
                    // the stream can no longer be used.
                    throw e;
                } catch(Exception e) {
                    // Any other exception, including a BootDaemonException from the maintenance or
                    // unallocate commands, is printed and the loop shows the menu again.
                    try {
                        print(new StringBuffer().
                              append("GenLoaderBootDaemonConsole(): Exception ").
                              append(e).
                              append("\r\n").
                              toString());
                    }
                    catch(IOException io) {}
                }

            }

        }

        catch(IOException ioe) {}

        finally {
            // Runs on every exit path; a failure while closing is ignored.
            try {close();} catch(IOException ioe) {}
        }

    }


    /**
     * Asks the daemon to unallocate the machine whose IP has an admission entry; an unknown IP
     * does nothing and prints nothing.
     */
    private void unallocateMachine(String[] args) throws IOException, BootDaemonException {
        String ipAddr = null;
        if(args.length > 1) {
            ipAddr = args[1];
        } else {
            ipAddr = prompt("IP address: ").trim();
        }
        if(ipAddr.equals("")) {
            print("WARNING: Invalid input. Operation canceled.\r\n");
            return;
        }

        synchronized(admissionTable) {
            String admissionEntry = admissionTable.get(ipAddr);
            if(admissionEntry != null) {
                String mdesc = PropertyStrings.findValue(admissionEntry,
                                                         "MDesc");
                // The descriptor is wrapped as a property: an MDesc of X is sent as "MDesc={X}".
                bootDaemon.unallocMachine(new StringBuffer().
                                          append("MDesc").
                                          append("={").
                                          append(mdesc).
                                          append("}").
                                          toString());                                          
            }
        }

    }
}
