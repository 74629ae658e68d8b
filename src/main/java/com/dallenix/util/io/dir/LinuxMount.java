/*
 * Implements the mount steps for Linux: mount and umount under /bin, option strings for the nfs
 * and smb types, and rewriting of /etc/fstab through SafeFileEditor. Both table edits copy the
 * file line by line, leaving out entries for the given mount point. They commit only when the copy
 * finished and abort otherwise.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;

/**
 * Mounts and unmounts NFS and SMB resources on Linux with /bin/mount and /bin/umount
 * and can keep the matching entries in /etc/fstab.
 */
public class LinuxMount extends AbstractMount {
	private static final String FSTAB_PATH = "/etc/fstab";

	/**
	 * Any existing line for this mount point (second field) is replaced by a single new one, and
	 * lines with fewer than two fields are kept. mountOptions is not written: every entry uses
	 * "defaults".
	 */
	public void addFstabEntry(String mountPoint, String resource, String type, String mountOptions) throws IOException {
		UndoLog fstabLog = new UndoLog("LinuxMountUtil");
		try {
			boolean aborted = true;
			SafeFileEditor file = new SafeFileEditor(FSTAB_PATH, fstabLog);
			try {
				String line = file.readLine();
				// The copy ends at the first empty string that readLine returns.
				while (!line.equals("")) {
					String[] lineElements = StringUtils.string2array(line);
					if (lineElements.length < 2 || !lineElements[1].equals(mountPoint)) {
						file.write(line);
					}
					line = file.readLine();
				}
				// nfs entries get dump and pass values 0 0, all other types 1 2.
				if (type.equals("nfs")) {
					file.write(resource + " " + mountPoint + " " + type + " " + "defaults" + " " + "0" + " " + "0" + "\n");
				} else {
					file.write(resource + " " + mountPoint + " " + type + " " + "defaults" + " " + "1" + " " + "2" + "\n");
				}
				aborted = false;
			} finally {
				if (aborted) {
					file.abort();
				} else {
					file.commit();
				}
			}
		} finally {
			// undo on the log runs in every case, after either commit or abort.
			fstabLog.undo();
		}
	}

	public String getMountCommand() {
		return "/bin/mount";
	}

	public String buildMountOptions(String type, String username, String password, String options) {
		// Example: type "smbfs", username "DOM\bob", password "pw" and options "ro" give "-t smbfs
		// -o workgroup=DOM,username=bob,password=pw,ro". "bob@DOM" yields the same workgroup and
		// user. For other types the credentials are ignored.
		String mountOptions = "-t " + type;
		boolean optionsFound = false;

		// Must add username and password to list, if supplied
		if (type.equals("smbfs") || type.equals("smb")) {
			String workgroupName = null;
			String userName = null;
			if (username != null) {
				if (!optionsFound) {
					mountOptions += " -o ";
					optionsFound = true;
				} else {
					mountOptions += ",";
				}
				// Scan username for domain components
				int bslash = username.indexOf('\\');
				int atsign = username.indexOf('@');
				// A backslash is checked before an at sign, so "DOM\a@b" splits at the backslash;
				// an empty workgroup part, as in "\bob", adds no workgroup option.
				if (bslash != -1) {
					workgroupName = username.substring(0, bslash);
					userName = username.substring(bslash + 1);
				} else if (atsign != -1) {
					workgroupName = username.substring(atsign + 1);
					userName = username.substring(0, atsign);
				} else {
					userName = username;
				}
				if (workgroupName != null && !workgroupName.equals("")) {
					mountOptions += "workgroup=" + workgroupName + ",";
				}
				mountOptions += "username=" + userName;
			}
			// The password is added even when no username was given.
			if (password != null) {
				if (!optionsFound) {
					mountOptions += " -o ";
					optionsFound = true;
				} else {
					mountOptions += ",";
				}
				mountOptions += "password=" + password;
			}
		}

		// Add other options to list
		if (options != null && !options.equals("")) {
			// optionsFound makes sure " -o " is written once and later options are joined with
			// commas.
			if (!optionsFound) {
				mountOptions += " -o ";
				optionsFound = true;
			} else {
				mountOptions += ",";
			}
			mountOptions += options;
		}
		return mountOptions;
	}

	public String[] getSupportedTypes() throws IOException {
		String[] out = new String[2];
		out[0] = "nfs";
		out[1] = "smbfs";
		return out;
	}

	public String getUnmountCommand() {
		return ("/bin/umount");
	}

	public String buildUnmountOptions(String options) {
		String unmountOptions = "";
		if (options != null && !options.equals("")) {
			unmountOptions += "-o " + options;
		}
		return unmountOptions;
	}

	public boolean shouldUpdateFstab() {
		return true;
	}

	public void removeFstabEntry(String mountPoint, String options) throws IOException {
		UndoLog fstabLog = new UndoLog("LinuxMountUtil");
		try {
			boolean aborted = true;
			SafeFileEditor file = new SafeFileEditor(FSTAB_PATH, fstabLog);
			try {
				String line = file.readLine();
				while (!line.equals("")) {
					String[] lineElements = StringUtils.string2array(line);
					// Unlike addFstabEntry, lines with fewer than two fields are not written back,
					// so they disappear from the file.
					if (lineElements.length >= 2) {
						if (!lineElements[1].equals(mountPoint)) {
							file.write(line);
						}
					}
					line = file.readLine();
				}
				aborted = false;
			} finally {
				if (aborted) {
					file.abort();
				} else {
					file.commit();
				}
			}
		} finally {
			fstabLog.undo();
		}
	}
}
