/*
 * Implements the mount steps for Solaris: mount and umount under /usr/sbin with -F type options,
 * and rewriting of /etc/vfstab, where the mount point is the third field. mount is overridden to
 * bound the mount command with a ProcessWaiter and a timeout instead of waiting without limit.
 * unmount still uses the unbounded version inherited from AbstractMount.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.util.StringTokenizer;

public class SolarisMount extends AbstractMount {
	/**
	 * Milliseconds the mount command may run before it is destroyed.
	 */
	private static int MOUNT_WAIT_TIMEOUT = 10000;

	private static final String VFSTAB_PATH = "/etc/vfstab";

	public void addFstabEntry(String mountPoint, String resource, String type, String mountOptions) throws IOException {
		UndoLog vfstabLog = new UndoLog("SolarisMountUtil");
		try {
			boolean aborted = true;
			SafeFileEditor file = new SafeFileEditor(VFSTAB_PATH, vfstabLog);
			try {
				String line = file.readLine();
				while (!line.equals("")) {
					String[] lineElements = StringUtils.string2array(line);
					// Any existing line for this mount point is replaced by one new line; lines
					// with fewer than three fields are kept.
					if (lineElements.length < 3 || !lineElements[2].equals(mountPoint)) {
						file.write(line);
					}
					line = file.readLine();
				}
				if (type.equals("nfs")) {
					// nfs entries have "-" for the fsck device, the fsck pass and the options, and
					// are mounted at boot; mountOptions is never written.
					file.write(resource + " - " + mountPoint + " " + type + " " + "-" + " " + "yes" + " " + "-" + "\n");
				} else {
					String resourceRaw = "";
					try {
						// The raw device path swaps every "dsk" component for "rdsk":
						// "/dev/dsk/c0t0d0s0" becomes "/dev/rdsk/c0t0d0s0". The tokenizer drops
						// empty parts, so repeated slashes collapse and the result always starts
						// with one slash.
						StringTokenizer st = new StringTokenizer(resource, "/");
						while (st.hasMoreTokens()) {
							String tok = st.nextToken();
							if (tok.equals("dsk")) {
								tok = "rdsk";
							}
							resourceRaw += "/" + tok;
						}
					} catch (Exception e) {
						resourceRaw = resource;
					}

					file.write(resource + " " + resourceRaw + " " + mountPoint + " " + type + " " + "2" + " " + "yes" + " " + "-" + "\n");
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
			vfstabLog.undo();
		}
	}

	public String getMountCommand() {
		return "/usr/sbin/mount";
	}

	public String buildMountOptions(String type, String username, String password, String options) {
		// Credentials are not used: "nfs" with options "ro" gives "-F nfs -o ro".
		String mountOptions = "-F " + type;
		if (options != null && !options.equals("")) {
			mountOptions += " -o " + options;
		}
		return mountOptions;
	}

	public String[] getSupportedTypes() throws IOException {
		String[] out = new String[1];
		out[0] = "nfs";
		return out;
	}

	public String getUnmountCommand() {
		return "/usr/sbin/umount";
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

	public void mount(String mountPoint, String resource, String type, String username, String password, boolean saveFstab, String options) throws IOException {
		try {
			Runtime runtime = Runtime.getRuntime();
			String mountOptions = buildMountOptions(type, username, password, options);
			String[] base = StringUtils.string2array(getMountCommand() + " " + mountOptions);
			String[] args = new String[base.length + 2];
			System.arraycopy(base, 0, args, 0, base.length);
			args[base.length] = resource;
			args[base.length + 1] = mountPoint;
			// Same argument layout as AbstractMount.buildCommand: the split command and options,
			// then resource and mount point as single words.
			Process process = runtime.exec(args);
			Thread waiterThread = new ProcessWaiter(process);
			waiterThread.start();
			// Waits at most MOUNT_WAIT_TIMEOUT, 10000 ms. If the waiter is still alive, the
			// process is destroyed and the second join waits for it to end before the timeout
			// error is thrown.
			waiterThread.join(MOUNT_WAIT_TIMEOUT);
			if (waiterThread.isAlive()) {
				process.destroy();
				waiterThread.join();
				throw new IOException("Unable to mount the resource \"" + resource + "\" to \"" + mountPoint + "\" because operation did not succeed within timeout=" + MOUNT_WAIT_TIMEOUT + " milliseconds");
			}
			// exitValue can be read here because the waiter has seen the process finish.
			if (process.exitValue() != 0) {
				throw new IOException("Unable to mount the resource \"" + resource + "\" to \"" + mountPoint + "\" because a non-zero error code (" + process.exitValue() + ") was returned.");
			}
			if (saveFstab && shouldUpdateFstab()) {
				addFstabEntry(mountPoint, resource, type, mountOptions);
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	public void removeFstabEntry(String mountPoint, String options) throws IOException {
		UndoLog vfstabLog = new UndoLog("SolarisMountUtil");
		try {
			boolean aborted = true;
			SafeFileEditor file = new SafeFileEditor(VFSTAB_PATH, vfstabLog);
			try {
				String line = file.readLine();
				while (!line.equals("")) {
					String[] lineElements = StringUtils.string2array(line);
					// Unlike addFstabEntry, lines with fewer than three fields are not written
					// back.
					if (lineElements.length >= 3) {
						if (!lineElements[2].equals(mountPoint)) {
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
			vfstabLog.undo();
		}
	}
}
