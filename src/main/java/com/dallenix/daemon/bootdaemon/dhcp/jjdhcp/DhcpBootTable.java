/*
 * Keeps DHCP boot entries in memory, keyed by normalized hardware address, and mirrors them in a
 * text file. The constructor creates the directory and file if absent, then loads the file.
 * addEntry and removeEntry change the map and rewrite the whole file, while run polls the file and
 * reloads the map when its timestamp or length changes. Map access locks on the entries table, and
 * each file operation goes through an UndoLog in the logging directory.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.LineReader;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class DhcpBootTable implements Runnable {

	/**
	 * Maps normalized MAC strings to DhcpEntry objects; it is also the lock object for every read
	 * or change of the table.
	 */
	private final Hashtable entries = new Hashtable();
	private final Platform ioOptions;
	private final DaemonBase daemon;
	private final String directory;
	private final String filePath;
	private long lastModified;
	private long fileLength;

	private static final long pollInterval = 2000;

	public DhcpBootTable(Platform ioOptions, DaemonBase daemon, String directory, String filename)
	throws IOException {
		this.ioOptions = ioOptions;
		this.daemon = daemon;
		this.directory = directory;
		if (directory != null) {
			filePath = StringUtils.fconcat(directory, filename);
		} else {
			filePath = filename;
		}
		lastModified = -1;
		fileLength = 0;
		ensureConfigFile();
		loadConfig();
	}

	public void addEntry(DhcpEntry entry) throws IOException {
		putEntry(entry);
		writeConfig();
	}

	private void putEntry(DhcpEntry entry) {
		synchronized (entries) {
			entries.put(normalizeMac(entry.hwAddr), entry);
		}
	}

	/**
	 * Only creates what is missing: an existing file is left untouched, and a new one gets just
	 * the comment header.
	 */
	public void ensureConfigFile() throws IOException {
		UndoLog undolog = new UndoLog("JJ-DhcpBootTableCheck", getLoggingDir());
		try {
			if (directory != null) {
				//
				// Create the config dir, if it doesn't already exist.
				//
				File dir = new File(directory);
				if (!dir.exists()) {
					dir.mkdirs();
				}
			}

			File configfile = new File(filePath);
			if (!configfile.exists()) {
				//
				// Create file.
				//				
				FileOutputStream fostream = new FileOutputStream(configfile);
				try {
					undolog.log("BD jjDHCP Create " + configfile.getAbsolutePath() + " " + toString());
					//
					// Write headers.
					//
					fostream.write("# jjDHCP configuration file.\n".getBytes());
					fostream.write("# (c) 2000, 2001 Example Corp.\n".getBytes());
					fostream.write("\n".getBytes());
					undolog.log("BD jjDHCP Done " + configfile.getAbsolutePath() + " " + toString());
				} finally {
					fostream.close();
				}
			}
		} finally {
			undolog.close();
		}
	}

	private long getPollInterval() {
		String pollIntervalSTR = daemon.getProperty("driver.bootd.dhcp.conffilepoll");
		if (pollIntervalSTR != null) {
			try {
				return Long.parseLong(pollIntervalSTR);
			} catch (Exception e) {
			}
		}
		return pollInterval;
	}

	private String getLoggingDir() {
		return daemon.getProperty("driver.loggingdir");
	}

	/**
	 * Splits on colons and dashes, pads one-character groups with a leading zero, joins with
	 * colons and lowercases. For example "0-1A-2b" becomes "00:1a:2b", so differently written
	 * forms of one address hit the same key.
	 */
	private String normalizeMac(String mac) {
		StringTokenizer st = new StringTokenizer(mac, ":-");
		String result = "";
		while (st.hasMoreTokens()) {
			String curr = st.nextToken();
			while (curr.length() < 2) {
				curr = "0" + curr;
			}
			if (!result.equals("")) {
				result += ":";
			}
			result += curr;
		}
		return result.toLowerCase();
	}

	/**
	 * Records timestamp and length before reading, so a change made during the read shows up on
	 * the next poll. It does not clear the table: loaded entries add to or replace those already
	 * present, which is why run clears first.
	 */
	private void loadConfig() throws IOException {
		synchronized (entries) {
			File f = new File(filePath);
			lastModified = f.lastModified();
			fileLength = f.length();
			UndoLog undolog = new UndoLog("JJ-DhcpBootTableRead", getLoggingDir());
			try {
				LineReader reader = new LineReader(filePath, undolog, ioOptions);
				try {
					String line = reader.readLine();
					// Reading stops at the first line returned as an empty string; lines without
					// Type jjDHCPEntry, or that fail to parse, are skipped silently.
					while (!line.equals("")) {
						try {
							String type = PropertyStrings.findValue(line, "Type");
							if (type != null && type.equals("jjDHCPEntry")) {
								DhcpEntry entry = new DhcpEntry(line);
								putEntry(entry);
							}
						} catch (Exception e) {
						}
						line = reader.readLine();
					}
				} catch (Exception e2) {
					throw e2;
				} finally {
					reader.close();
				}
			} catch (Exception e) {
				throw new IOException(e.toString());
			} finally {
				undolog.close();
			}
		}
	}

	public void removeEntry(String mac) throws IOException {
		synchronized (entries) {
			entries.remove(normalizeMac(mac));
		}
		writeConfig();
	}

	public void run() {

		long pollInterval = getPollInterval();

		try {
			daemon.log(3, 1, 0, "jjDHCP: Listening to file \"" + filePath + "\"");
		} catch (Exception e) {
		}

		while (true) {

			try {
				File f = new File(filePath);
				long lastModified = f.lastModified();
				long fileLength = f.length();
				// Either a different timestamp or a different length triggers a reload;
				// writeConfig does not update these fields, so a write that changes either is
				// reloaded on the next poll.
				if (this.lastModified != lastModified || this.fileLength != fileLength) {
					daemon.log(2, 1, 0, "jjDHCP: Reading configuration file \"" + filePath + "\"");
					// Clearing and reloading under one lock means getEntry calls wait rather than
					// see an empty or partial table.
					synchronized (entries) {
						entries.clear();
						loadConfig();
					}
					daemon.log(3, 1, 0, "jjDHCP: Read configuration file \"" + filePath + "\"");
				}
			} catch (Exception e) {
				daemon.log(5, 1, e, "jjDHCP: Error while reading configuration file \"" + filePath + "\"");
			}

			try {
				Thread.sleep(pollInterval);
			} catch (Exception e2) {
			}
		}
	}

	public DhcpEntry getEntry(String mac) {
		synchronized (entries) {
			return (DhcpEntry) entries.get(normalizeMac(mac));
		}
	}

	/**
	 * Enumerates a clone taken under the lock, so the file is written without holding it;
	 * SafeFileEditor commits only when every line was written, and otherwise aborts.
	 */
	private void writeConfig() throws IOException {
		Hashtable entries;
		synchronized (this.entries) {
			entries = (Hashtable) (this.entries.clone());
		}
		UndoLog undolog = new UndoLog("JJ-DhcpBootTableWrite", getLoggingDir());
		try {
			SafeFileEditor writer = new SafeFileEditor(filePath, undolog);
			boolean committed = true;
			try {
				writer.write("# jjDHCP configuration file.\n");
				writer.write("# (c) 2000, 2001 Example Corp.\n\n");
				Enumeration keys = entries.keys();
				while (keys.hasMoreElements()) {
					DhcpEntry entry = (DhcpEntry) entries.get((String) keys.nextElement());
					writer.write(entry.toString() + "\n");
				}
			} catch (Exception e) {
				committed = false;
				throw e;
			} finally {
				if (committed) {
					writer.commit();
				} else {
					writer.abort();
				}
			}
		} catch (Exception e) {
			throw new IOException(e.toString());
		} finally {
			undolog.close();
		}
	}
}
