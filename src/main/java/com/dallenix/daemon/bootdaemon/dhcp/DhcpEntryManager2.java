/*
 * Keeps host declarations in a DHCP server configuration file, inside a block bounded by start and
 * end marker lines, with each host line preceded by an entry marker line holding its key, IP
 * address and optional entry item. The public add, update and remove methods work out a boot file,
 * options and an alwaysDhcp flag from attribute strings or subclass defaults, then all go through
 * writeEntry. writeEntry copies the file through a SafeFileEditor, drops any existing entry for
 * the key, adds the new entry just before the end marker, commits, and runs the reread command.
 * getDHCPEntryList reads the same markers back into a table. Subclasses supply the file path,
 * defaults, server address lookup and reread command, and both the reader and writer always call
 * undo on their UndoLog in a finally block.
 */
package com.dallenix.daemon.bootdaemon.dhcp;

import com.dallenix.daemon.bootdaemon.fault.ConfigurationException;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.LineReader;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Maintains host entries between marker lines in a DHCP server configuration file.
 */
public
abstract
class DhcpEntryManager2 implements DhcpEntryManager {
    /**
     * Markers end in a newline because lines are compared whole as read, and the read loops stop
     * on an empty string, so a marker with trailing spaces or a different line ending is never
     * recognised.
     */
    private static final String START_MARKER = "##### DhcpBootDaemon Start\n";
    private static final String END_MARKER = "##### DhcpBootDaemon End\n";
    /**
     * Followed by Key=<key>;IpAddr=<ip> and, when an entry item exists, ;EntryItem={<item>}, in
     * the order writeEntry writes them.
     */
    private static final String ENTRY_MARKER = "##### DhcpBootDaemon Entry ";
    private static final String KEY_TAG = "Key";
    private static final String IP_ADDR_TAG = "IpAddr";
    private static final String ENTRY_ITEM_TAG = "EntryItem";

    /**
     * Only handed to the LineReader in getDHCPEntryList.
     */
    private final Platform ioContext;
    /**
     * Directory given to every UndoLog created here.
     */
    private final String baseDir;
    /**
     * Used here only by updateDHCPEntryUser to read the default booter property.
     */
    protected final DaemonBase daemon;

    public
    DhcpEntryManager2(Platform ioContext,
                      String baseDir,
                      DaemonBase daemon) {
        this.ioContext = ioContext;
        this.baseDir = baseDir;
        this.daemon = daemon;
    }

    /**
     * Ignores the bootFile and options arguments: no filename is written, alwaysDhcp true keeps
     * the host line active, and must false means there need not be an earlier entry for the host.
     */
    public
    void addDHCPEntry(String host,
                      String ipAddr,
                      String bootFile,
                      String options,
                      String serverAddr,
                      String entryItem)
        throws ConfigurationException {
        writeEntry(host, ipAddr, null, null, false, entryItem, true, serverAddr);
    }

    /**
     * The bootFile and options arguments are ignored; both come from config or the subclass
     * defaults for the "default" tag.
     */
    public
    void addDHCPEntryDef(String host,
                         String ipAddr,
                         String bootFile,
                         String options,
                         String serverAddr,
                         String entryItem,
                         String config)
        throws ConfigurationException {
        boolean dhcpSet = false;
        String newBootFile = null;
        String newOptions = null;
        // Subclass default, replaced only when config holds an alwaysDhcp value; the test is
        // case-sensitive, so "TRUE" gives false.
        boolean alwaysDhcp = isAlwaysDhcp("default");

        if (config != null) {
            String tag = "default";
            String btype = PropertyStrings.findValue(config, "btype");
            // The config is used only when btype is exactly "dhcp" and a "default" sub-value
            // exists.
            if ((btype != null) && (btype.equals("dhcp"))) {
                String newConfig = PropertyStrings.findValue(config, tag);
                if (newConfig != null) {
                    dhcpSet = true;
                    newBootFile = PropertyStrings.findValue(newConfig, "booter");
                    newOptions = PropertyStrings.findValue(newConfig, "arg");
                    String ss = PropertyStrings.findValue(newConfig, "alwaysDhcp");
                    if (ss != null) {
                        alwaysDhcp = ss.equals("true");
                    }
                }
            }
        }

        // When the config did set dhcp values, a missing booter or arg stays null and is not
        // filled from defaults, so such an entry has no filename or no options.
        if (!dhcpSet) {
            if (newBootFile == null) {
                newBootFile = getDefaultBooter("default");
            }
            if (newOptions == null) {
                newOptions = getDefaultArg("default");
            }
        }

        // must is false, so this adds the entry when none exists and replaces it when one does.
        writeEntry(host, ipAddr, newBootFile, newOptions, false, entryItem, alwaysDhcp, serverAddr);
    }

    /**
     * Called with the tags "default", "local" and "save".
     */
    protected abstract
    boolean isAlwaysDhcp(String tag);

    /**
     * Gets the DHCP entries.
     *
     * @return Hash table of (key (but typically MAC-address), entryItem) pairs.
     */
    public
    Hashtable getDHCPEntryList(boolean alwaysKey,
                               boolean key1IsIpAddr)
        throws Exception {
        // Reads the block that writeEntry maintains; undo is called in the finally block even when
        // reading succeeds.
        UndoLog ul = new UndoLog("DHCPD", baseDir);
        Hashtable table = new Hashtable();
        try {
            LineReader fr = new LineReader(getConfigFile(), ul, ioContext);
            try {
                // Mode 0 is outside the block, 1 inside it, and 2 means the next line is the host
                // line after an entry marker and is skipped.
                int mode = 0;
                String line = fr.readLine();
                // An empty string ends the loop, so an empty or unmarked file gives an empty
                // table.
                while (!line.equals("")) {
                    switch (mode) {
                        case 0:
                            if (line.equals(START_MARKER)) {
                                mode = 1;
                            }
                            break;
                        case 1:
                            if (line.equals(END_MARKER)) {
                                mode = 0;
                                break;
                            }

                            if (line.startsWith(ENTRY_MARKER)) {
                                // The trim removes the trailing newline before the tagged values
                                // are read.
                                String m = line.substring(ENTRY_MARKER.length()).trim();
                                String key = PropertyStrings.findValue(m, KEY_TAG);
                                String ipAddr = PropertyStrings.findValue(m, IP_ADDR_TAG);
                                String entryItem = PropertyStrings.findValue(m, ENTRY_ITEM_TAG);
                                // Entries without an item map to an empty string rather than being
                                // left out.
                                if (entryItem == null) {
                                    entryItem = "";
                                }
                                // With alwaysKey the table is keyed by Key; a later entry with the
                                // same key replaces an earlier one.
                                if (alwaysKey) {
                                    table.put(key, entryItem);
                                } else {
                                    if (key1IsIpAddr) {
                                        if (ipAddr != null) {
                                            table.put(ipAddr, entryItem);
                                        }
                                    } else {
                                        // Thrown only when the block has at least one entry; an
                                        // empty block returns an empty table.
                                        throw new Exception("No basis in creating DHCP entry table.");
                                    }
                                }
                                // The line after a marker is skipped whatever it contains, so it
                                // is never taken as another marker or the end marker.
                                mode = 2;
                                break;
                            }
                            break;
                        case 2:
                            mode = 1;
                            break;
                        default:
                            // mode is only ever set to 0, 1 or 2.
                            throw new Exception("(Internal) Unknown mode " + mode + " when " + "updateding DHCP configuration file.");
                    }
                    line = fr.readLine();
                }
            } catch (Exception e) {
                throw e;
            } finally {
                fr.close();
            }
        } catch (Exception e) {
            throw e;
        } finally {
            ul.undo();
        }

        return table;
    }

    /**
     * Supplies the options for a tag when the attribute string gave no dhcp settings.
     */
    protected abstract
    String getDefaultArg(String tag);

    /**
     * Path of the file both read and rewritten here.
     */
    protected abstract
    String getConfigFile();

    /**
     * Called only when the caller gave no server address; either argument may be null if no subnet
     * line came before the start marker.
     */
    protected abstract
    String getServerAddress(String subnetAddress,
                            String subnetMask)
        throws IOException;

    /**
     * Supplies the boot file for a tag when the attribute string gave no dhcp settings.
     */
    protected abstract
    String getDefaultBooter(String
                                tag);

    /**
     * Split into an argument array and run after every successful commit.
     */
    protected abstract
    String getRereadCommand();

    /**
     * Removes DHCP entry.
     */
    public
    void removeDHCPEntry(String host)
        throws ConfigurationException {
        // A null ipAddr writes nothing new, so the old entry is only dropped; must true makes a
        // missing entry throw and leaves the file unchanged.
        writeEntry(host, null, null, null, true, null, false, null);
    }

    /**
     * Writes or replaces the entry for the given key (removes it when ipAddr is null)
     * and makes the server reread its configuration.
     */
    protected
    void writeEntry(String key,
                    String ipAddr,
                    String bootFile,
                    String options,
                    boolean must,
                    String entry,
                    boolean alwaysDhcp,
                    String appServerAddr)
        throws ConfigurationException {
        // Empty strings count as absent, so an empty boot file comments the host out unless
        // alwaysDhcp is set.
        if ((bootFile != null) && (bootFile.equals(""))) {
            bootFile = null;
        }
        if ((options != null) && (options.equals(""))) {
            options = null;
        }

        UndoLog ul = new UndoLog("DHCPD", baseDir);
        try {
            SafeFileEditor fe = new SafeFileEditor(getConfigFile(), ul);
            // Decides in the finally block whether the edit is committed or aborted.
            boolean fileOk = false;
            try {
                int mode = 0;
                boolean foundEntry = false;
                boolean endSeen = false;

                String subnetAddress = null;
                String subnetMask = null;

                String line = fe.readLine();
                while (!line.equals("")) {
                    switch (mode) {
                        case 0:
                            if (line.equals(START_MARKER)) {
                                mode = 1;
                            } else {
                                StringTokenizer st = new StringTokenizer(line, " ");
                                if (st.countTokens() > 4) {
                                    String token = st.nextToken();
                                    if (token.equals("subnet")) {
                                        subnetAddress = st.nextToken();
                                    }
                                    token = st.nextToken();
                                    if (token.equals("netmask")) {
                                        subnetMask = st.nextToken();
                                    }
                                }
                            }
                            // Every line outside the block is kept unchanged.
                            fe.write(line);
                            break;
                        case 1:
                            // The new entry always goes just before the end marker, so an updated
                            // entry moves to the end of the block.
                            if (line.equals(END_MARKER)) {
                                mode = 0;
                                endSeen = true;
                                if (ipAddr != null) {
                                    String serverAddr = appServerAddr;
                                    if (serverAddr == null) {
                                        // The server address comes from the last subnet line
                                        // before the block unless the caller supplied one.
                                        serverAddr = getServerAddress(subnetAddress, subnetMask);
                                    }
                                    String start = "";
                                    // With no boot file and alwaysDhcp false, the host line is
                                    // written with "# " in front, so the entry stays recorded but
                                    // is inactive in the server.
                                    if ((bootFile == null) && (!alwaysDhcp)) {
                                        start += "# ";
                                    }
                                    String s = start;
                                    s += ("host " + ipAddr.replace('.', '-'));
                                    s += " { hardware ethernet " + key + "; fixed-address " + ipAddr + "; ";
                                    // Options are written only together with a boot file.
                                    if (bootFile != null) {
                                        s += "filename \"" + bootFile + "\"; next-server " + serverAddr + "; ";
                                        if (options != null) {
                                            // Options that already begin with "option" are
                                            // inserted as they stand; anything else is wrapped as
                                            // option-135.
                                            if (options.trim().startsWith("option")) {
                                                s += options + "; ";
                                            } else {
                                                s += "option option-135 \"" + options + "\"; ";
                                            }
                                        }
                                    }
                                    s += "}\n";

                                    // The marker line goes first because getDHCPEntryList treats
                                    // the line after a marker as its host line.
                                    String s2 = "";
                                    s2 += (ENTRY_MARKER
                                        + KEY_TAG + "=" + key + ";"
                                        + IP_ADDR_TAG + "=" + ipAddr
                                        + ((entry != null) ? (";" + ENTRY_ITEM_TAG + "={" + entry + "}") : "")
                                        + "\n");
                                    fe.write(s2);
                                    fe.write(s);
                                }
                                fe.write(line);
                                break;
                            } else if (line.startsWith(ENTRY_MARKER + KEY_TAG + "=" + key)) {
                                mode = 2;
                                if (entry == null) {
                                    String m = line.substring(ENTRY_MARKER.length()).trim();
                                    entry = PropertyStrings.findValue(m, ENTRY_ITEM_TAG);
                                }
                                break;
                            }
                            fe.write(line);
                            break;
                        case 2:
                            // Every matching entry in the block is dropped this way.
                            mode = 1;
                            foundEntry = true;
                            break;
                        default:
                            throw new ConfigurationException("(Internal) Unknown mode " + mode + " when " + "updateding DHCP configuration file.");
                    }
                    line = fe.readLine();
                }

                // A file without the start and end markers is never changed.
                if (!endSeen) {
                    throw new ConfigurationException("Failed to update the configuration file.");
                }
                // When must is set and no entry matched, the edit is aborted.
                if (
                    (!foundEntry)
                        &&
                        (must)
                    ) {
                    throw new ConfigurationException("Entry to update could not be found.");
                } else {
                    fileOk = true;
                }
            } catch (Exception e) {
                throw e;
            } finally {
                if (!fileOk) {
                    fe.abort();
                } else {
                    fe.commit();
                }
            }
            // The reread runs only after the commit, so a non-zero exit reports an error while the
            // new file stays in place.
            if (fileOk) {
                Runtime rt = Runtime.getRuntime();
                try {
                    Process p = rt.exec(StringUtils.string2array(getRereadCommand()));
                    p.waitFor();
                    if (p.exitValue() != 0) {
                        throw new ConfigurationException("Error in rereading the updated configuration file. Leaving the updated file in place.");
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Exception e) {
            // Every failure, including those from the reread process, reaches the caller as a
            // ConfigurationException built from the original exception's text.
            throw new ConfigurationException(e.toString());
        } finally {
            // Called whether the edit was committed, aborted or failed.
            ul.undo();
        }
    }

    /**
     * Updates entry to be default entry.
     */
    public
    void updateDHCPEntryDef(String hwAddr,
                            String ipAddr,
                            String entry,
                            String appServer,
                            String serverAddr,
                            String attr)
        throws ConfigurationException {
        // Same resolution as addDHCPEntryDef, but must true requires an existing entry, and the
        // null entry item keeps the stored item.
        boolean dhcpSet = false;
        String newBootFile = null;
        String newOptions = null;
        boolean alwaysDhcp = isAlwaysDhcp("default");

        if (attr != null) {
            String tag = "default";
            String btype = PropertyStrings.findValue(attr, "btype");
            if ((btype != null) && (btype.equals("dhcp"))) {
                String newAttr = PropertyStrings.findValue(attr, tag);
                if (newAttr != null) {
                    dhcpSet = true;
                    newBootFile = PropertyStrings.findValue(newAttr, "booter");
                    newOptions = PropertyStrings.findValue(newAttr, "arg");
                    String ss = PropertyStrings.findValue(newAttr, "alwaysDhcp");
                    if (ss != null) {
                        alwaysDhcp = ss.equals("true");
                    }
                }
            }
        }

        if (!dhcpSet) {
            if (newBootFile == null) {
                newBootFile = getDefaultBooter("default");
            }
            if (newOptions == null) {
                newOptions = getDefaultArg("default");
            }
        }

        writeEntry(hwAddr, ipAddr, newBootFile, newOptions, true, null, alwaysDhcp, serverAddr);
    }

    /**
     * Updates entry to be local.
     */
    public
    void updateDHCPEntryLo(String hwAddr,
                           String ipAddr,
                           String entry,
                           String appServer,
                           String serverAddr,
                           String attr)
        throws ConfigurationException {
        // Same as updateDHCPEntryDef but reads the "local" settings and defaults.
        boolean dhcpSet = false;
        String newBootFile = null;
        String newOptions = null;
        boolean alwaysDhcp = isAlwaysDhcp("local");

        if (attr != null) {
            String tag = "local";
            String btype = PropertyStrings.findValue(attr, "btype");
            if ((btype != null) && (btype.equals("dhcp"))) {
                String newAttr = PropertyStrings.findValue(attr, tag);
                if (newAttr != null) {
                    dhcpSet = true;
                    newBootFile = PropertyStrings.findValue(newAttr, "booter");
                    newOptions = PropertyStrings.findValue(newAttr, "arg");
                    String ss = PropertyStrings.findValue(newAttr, "alwaysDhcp");
                    if (ss != null) {
                        alwaysDhcp = ss.equals("true");
                    }
                }
            }
        }

        if (!dhcpSet) {
            if (newBootFile == null) {
                newBootFile = getDefaultBooter("local");
            }
            if (newOptions == null) {
                newOptions = getDefaultArg("local");
            }
        }

        writeEntry(hwAddr, ipAddr, newBootFile, newOptions, true, null, alwaysDhcp, serverAddr);
    }

    /**
     * Updates entry for saving.
     */
    public
    void updateDHCPEntrySav(String hwAddr,
                            String ipAddr,
                            String entry,
                            String appServer,
                            String serverAddr,
                            boolean saveDisk,
                            String attr)
        throws ConfigurationException {
        // Same as updateDHCPEntryDef but reads the "save" settings and defaults.
        boolean dhcpSet = false;
        String newBootFile = null;
        String newOptions = null;
        boolean alwaysDhcp = isAlwaysDhcp("save");

        if (attr != null) {
            String tag = "save";
            String btype = PropertyStrings.findValue(attr, "btype");
            if ((btype != null) && (btype.equals("dhcp"))) {
                String newAttr = PropertyStrings.findValue(attr, tag);
                if (newAttr != null) {
                    dhcpSet = true;
                    newBootFile = PropertyStrings.findValue(newAttr, "booter");
                    newOptions = PropertyStrings.findValue(newAttr, "arg");
                    String ss = PropertyStrings.findValue(newAttr, "alwaysDhcp");
                    if (ss != null) {
                        alwaysDhcp = ss.equals("true");
                    }
                }
            }
        }

        if (!dhcpSet) {
            if (newBootFile == null) {
                newBootFile = getDefaultBooter("save");
            }
            if (newOptions == null) {
                newOptions = getDefaultArg("save");
            }
        }

        writeEntry(hwAddr, ipAddr, newBootFile, newOptions, true, null, alwaysDhcp, serverAddr);
    }

    /**
     * Updates entry to be user loaded.
     */
    public
    void updateDHCPEntryUser(String hwAddr,
                             String ipAddr,
                             String entry,
                             String appServer,
                             String serverAddr,
                             String attr)
        throws ConfigurationException {
        // Reads booter and arg straight from attr, with no btype check or tag lookup.
        String newBootFile = null;
        String newOptions = null;
        if (attr != null) {
            newBootFile = PropertyStrings.findValue(attr, "booter");
            newOptions = PropertyStrings.findValue(attr, "arg");
            // Without an arg the booter is discarded and a non-empty attr is used whole as the
            // options, so attr "quiet" gives options "quiet".
            if (newOptions == null) {  // Allow use of non-dhcp to give options
                newBootFile = null;
                if (!attr.equals("")) {
                    newOptions = attr;
                }
            }
            // Options without a booter take the daemon's default booter property; if that yields
            // null, the entry is written commented out and its options are dropped.
            if ((newOptions != null) &&
                (newBootFile == null)) {
                newBootFile = daemon.getProperty("driver.bootd.dhcp.defaultbooter");
            }
        }
        // alwaysDhcp is always false here, so an entry without a boot file is always commented
        // out.
        writeEntry(hwAddr, ipAddr, newBootFile, newOptions, true, null, false, serverAddr);
    }
}
