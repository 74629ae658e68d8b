/*
 * Runs as a background thread that repeatedly reformats partitions listed in a schedule file. Each
 * pass rewrites the file to mark the first dirty or cleaning partition as cleaning, builds a new
 * filesystem on its raw device, then rewrites the file again to mark that partition free or error.
 * Both rewrites go through SafeFileEditor with a shared undo log. requestStop ends the current
 * wait early rather than ending the thread.
 */
package com.dallenix.daemon.storagedaemon.partition;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.io.filesystem.FileSystem;
import com.dallenix.util.string.StringUtils;

import java.util.Random;

public class StorageCleaner implements Runnable {
	private final String baseDir;
	private final String fileName;
	private final FileSystem fileOps;
	private boolean stopRequested;
	private final String domain;
	private final DaemonBase daemon;

	/**
	 * Each wait lasts 120 sleeps of 2000 to 2999 ms, so between 240 and about 360 seconds.
	 */
	private static final int LOOP_COUNT = 120;
	private static final int SLEEP_BASE_MS = 2000;
	private static final int SLEEP_JITTER_MS = 1000;

	public StorageCleaner(String baseDir, String schedFile, FileSystem fs, String domain, DaemonBase daemon) {
		this.baseDir = baseDir;
		this.fileName = schedFile;
		this.fileOps = fs;
		this.domain = domain;
		this.daemon = daemon;
		this.stopRequested = false;
	}

	private void cleanLoop() {
		Random rand = new Random();
		while (true) {
			try {
				// Loop and wait before doing a cleaning pass
				for (int i = 0; i < LOOP_COUNT && !stopRequested; i++) {
					try {
						Thread.sleep(SLEEP_BASE_MS + rand.nextInt(SLEEP_JITTER_MS));
					} catch (Exception e) {
						// Ignore
					}
				}

				// The flag is reset so that the next cycle waits in full; cleanOnce then repeats
				// while it returns true, and it stops once nothing is left to clean or a format
				// fails.
				stopRequested = false;

				// Cleaning pass loop
				while (cleanOnce())
					;
			} catch (Exception e) {
				// The exception is logged and the outer loop continues, so the thread never exits.
				daemon.log(5, 1, e,
						new StringBuffer().append("server: StorageCleaner.doCleanLoop(): Exception ").append(e).toString());
			}
		}
	}

	private boolean cleanOnce() throws Exception {
		UndoLog undo = new UndoLog("S1NF-StorageCleaner", this.domain);
		boolean success = false;
		try {
			// Find dirty partition and mark it as cleaning
			String rawDevice = null;
			SafeFileEditor file = new SafeFileEditor(StringUtils.fconcat(baseDir, fileName), undo);
			boolean committed = true;
			try {
				String line = file.readLine();
				// Reading stops when readLine returns an empty string.
				while (!line.equals("")) {
					PartDesc partDesc = null;
					try {
						partDesc = new PartDesc(line.trim());
					} catch (Exception e) {
						// Ignore
					}
					if (partDesc != null) {
						// Only the first dirty or cleaning partition is chosen, which includes one
						// left marked cleaning by an interrupted pass; every parsed line is
						// rewritten, and any line that fails to parse is copied back unchanged.
						if (partDesc.isDirty() || partDesc.isCleaning()) {
							if (rawDevice == null) {
								rawDevice = partDesc.getRawDevice();
								partDesc.markCleaning();
							}
						}
						file.write(new StringBuffer().append(partDesc.toString()).append("\n").toString());
					} else {
						file.write(line);
					}
					line = file.readLine();
				}
			} catch (Exception e) {
				committed = false;
				throw e;
			} finally {
				// The edit is committed on success and aborted if reading or writing threw an
				// exception.
				if (committed) {
					file.commit();
				} else {
					file.abort();
				}
			}
			if (rawDevice != null) {
				try {
					// Clean it up
					fileOps.createFileSystem(rawDevice, fileOps.getType(), "");
					success = true;
				} finally {
					// Mark it as cleaned up
					file = new SafeFileEditor(StringUtils.fconcat(baseDir, fileName), undo);
					committed = true;
					try {
						String line = file.readLine();
						while (!line.equals("")) {
							PartDesc partDesc = null;
							try {
								partDesc = new PartDesc(line.trim());
							} catch (Exception e) {
								// Ignore
							}
							if (partDesc != null) {
								// Only the cleaning entry that has the chosen raw device changes:
								// it becomes free on success and error otherwise.
								if (partDesc.isCleaning() && rawDevice.equals(partDesc.getRawDevice())) {
									if (success) {
										partDesc.markFree();
									} else {
										partDesc.markError();
									}
								}
								file.write(new StringBuffer().append(partDesc.toString()).append("\n").toString());
							} else {
								file.write(line);
							}
							line = file.readLine();
						}
					} catch (Exception e) {
						committed = false;
						throw e;
					} finally {
						if (committed) {
							file.commit();
						} else {
							file.abort();
						}
					}
				}
			}
		} finally {
			// The undo log is run on every path, including after both commits.
			undo.undo();
		}
		// Returns false when no partition was dirty, which ends the cleaning loop.
		return success;
	}

	public void run() {
		this.cleanLoop();
	}

	public void requestStop() {
		this.stopRequested = true;
	}
}
