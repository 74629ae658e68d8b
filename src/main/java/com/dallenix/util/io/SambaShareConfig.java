/*
 * Rewrites the Samba configuration in one pass through a SafeFileEditor. Lines outside the target
 * section are copied as they arrive. The target section's lines are held back, with its "hosts
 * allow" value parsed out, and the section is written again when the next header or the end of the
 * file is reached. writeSection adds or removes the given hosts. If no host is left it writes
 * nothing; otherwise it writes the header, the held lines and a new hosts allow line at the end.
 * The editor is committed when the pass finishes and aborted when an IOException escapes it.
 */
package com.dallenix.util.io;

import com.dallenix.util.string.StringUtils;

import java.io.IOException;

/**
 * Grants and revokes machines' access to SMB shares by editing the
 * "hosts allow" line of the share's section in the Samba configuration file.
 * Each shared directory has its own section, named by {@link #toSectionName(String)}.
 */
public class SambaShareConfig {
    /**
     * The Samba configuration file.
     */
    private static final String SMB_CONF_PATH = "/etc/samba/smb.conf";
    /**
     * This key is compared case-insensitively, after trimming, against the text before '='.
     */
    private static final String HOSTS_ALLOW = "hosts allow";

    /**
     * Returns the share (section) name for a directory: the path without its
     * leading and trailing separators, with the other separators replaced by '_'.
     * For example "/export/vol1/m42" gives "export_vol1_m42".
     *
     * @param dir the shared directory
     * @return the section name
     */
    public static String toSectionName(String dir) {
        // Example: "\\export\\vol1\\" becomes "export/vol1/", then "export/vol1", then
        // "export_vol1". Brackets are replaced so that the name cannot end the "[...]" header
        // early.
        String name = dir.replace('\\', '/');
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        while (name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        return name.replace('/', '_').replace('[', '_').replace(']', '_');
    }

    /**
     * Adds hosts to, or removes them from, the "hosts allow" line of the
     * share of a directory. When adding, a missing share section is created
     * for the directory and the user. When the last host is removed, the
     * section is removed, so the share is open to no one.
     *
     * @param shareDir the shared directory
     * @param user the user the share is given to
     * @param hosts the hosts to add or remove
     * @param journal journal of the file edit (may be null)
     * @param remove true to remove the hosts, false to add them
     * @throws IOException if the configuration file cannot be edited
     */
    public static void updateHostsAllow(String shareDir, String user, String[] hosts,
                                        UndoLog journal, boolean remove) throws IOException {
        // The trimmed header line is compared case-insensitively, so "[Export_Vol1]" also matches.
        String section = "[" + toSectionName(shareDir) + "]";
        SafeFileEditor conf = new SafeFileEditor(SMB_CONF_PATH, journal);
        boolean aborted = false;
        try {
            boolean inSection = false;
            boolean found = false;
            // lines of the share's section, written once the section is complete
            StringBuffer sectionLines = new StringBuffer();
            // This stays empty unless the section has a hosts allow line; if there are several,
            // the last one wins.
            String[] allowed = new String[0];
            String line = conf.readLine();
            // The loop stops at the empty string, which readLine returns at the end of the file,
            // as LineReader also does.
            while (!line.equals("")) {
                String trimmed = line.trim();
                if (trimmed.startsWith("[")) {
                    // Any header ends the held section, so that section is written out before this
                    // header line.
                    if (inSection) {
                        writeSection(conf, section, sectionLines, allowed, hosts, remove, shareDir, user);
                        inSection = false;
                    }
                    if (trimmed.equalsIgnoreCase(section)) {
                        inSection = true;
                        found = true;
                        // The header itself is not copied here, because writeSection writes it
                        // again.
                        line = conf.readLine();
                        continue;
                    }
                }
                if (inSection) {
                    int eq = trimmed.indexOf('=');
                    // eq > 0 skips lines that begin with '='. Old hosts allow lines are left out
                    // of sectionLines, so only the rewritten one appears.
                    if (eq > 0 && trimmed.substring(0, eq).trim().equalsIgnoreCase(HOSTS_ALLOW)) {
                        allowed = StringUtils.string2array(trimmed.substring(eq + 1), " \t,");
                    } else {
                        // The untrimmed line is kept so its indentation and line feed survive.
                        sectionLines.append(line);
                    }
                } else {
                    conf.write(line);
                }
                line = conf.readLine();
            }
            // A target section that runs to the end of the file is written out here.
            if (inSection) {
                writeSection(conf, section, sectionLines, allowed, hosts, remove, shareDir, user);
            } else if (!found && !remove) {
                writeSection(conf, section, null, allowed, hosts, false, shareDir, user);
            }
        } catch (IOException ex) {
            aborted = true;
            throw ex;
        } finally {
            // Only an IOException sets aborted; any other exception still reaches commit before it
            // propagates.
            if (aborted) {
                conf.abort();
            } else {
                conf.commit();
            }
        }
    }

    /**
     * Writes the share's section with the updated host list, or nothing when no host is left.
     *
     * @param sectionLines the section's other lines, or null to create the section
     */
    private static void writeSection(SafeFileEditor conf, String section, StringBuffer sectionLines,
                                     String[] allowed, String[] hosts, boolean remove,
                                     String shareDir, String user) throws IOException {
        String[] newAllowed = remove ? StringUtils.stringArraySubtract(allowed, hosts)
                                     : StringUtils.stringArrayUnion(allowed, hosts);
        // When no host is left, neither the header nor the held lines are written, so the whole
        // section, with its other settings, leaves the file.
        if (newAllowed.length == 0) {
            return;
        }
        conf.write(section + "\n");
        if (sectionLines == null) {
            conf.write("   path = " + shareDir + "\n");
            conf.write("   valid users = " + user + "\n");
            conf.write("   writable = yes\n");
        } else {
            String lines = sectionLines.toString();
            conf.write(lines);
            // A line feed is added only when the held lines lack a final one, which happens when
            // the last line of the file had none. This puts the hosts allow line on a line of its
            // own.
            if (lines.length() > 0 && !lines.endsWith("\n")) {
                conf.write("\n");
            }
        }
        // The hosts are joined with single spaces.
        conf.write("   " + HOSTS_ALLOW + " = " + StringUtils.array2string(newAllowed, ' ') + "\n");
    }
}
