/*
 * Tracks shared mounts in the mounts table so that each type/resource pair is mounted once and
 * counted per caller. Subclasses decide in acquire how an entry is created. unmount releases one
 * reference and lets the provider unmount only when the count reaches zero and the entry is
 * temporary, while forceUnmount and unmountIdle ignore the count. Every method locks the table
 * first and then the entry, always in that order.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.io.file.FileUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base class for mount managers; keeps a table of active mounts keyed by resource type and resource.
 */
public abstract class AbstractMountManager {
	/**
	 * Maps strings: "[" + <i>resource type</i> + "]" + <i>resource</i>
	 *               to instances of {@link MountEntry}.
	 */
	protected Hashtable mounts = new Hashtable();
	/**
	 * Runs the actual mount and unmount commands; the table here only tracks what was mounted
	 * through this manager.
	 */
	protected final MountProvider provider;
	
	private final static long IDLE_TIMEOUT_MS = 7200000L; // two hours
	private final static int MAX_TEMP_ATTEMPTS = 64;

	public AbstractMountManager(MountProvider provider) {
		this.provider = provider;
	}

	public abstract void cleanUp() throws IOException;

	// Unmounts every entry; called from the finalizer
	private void releaseAll() throws IOException {
		// The field is cleared before the loop, so the table cannot be used again after this; the
		// first unmount failure stops the loop.
		Hashtable mountTable = mounts;
		mounts = null;
		synchronized (mountTable) {
			Enumeration keyList = mountTable.keys();
			while (keyList.hasMoreElements()) {
				final String key = (String) keyList.nextElement();
				final MountEntry entry = (MountEntry) mountTable.get(key);
				synchronized (entry) {
					provider.unmount(entry.getPath(), false, null);
				}
			}
		}
	}
	
	public abstract boolean isTemporary();

	protected void finalize() throws Throwable {
		releaseAll();
		super.finalize();
	}

	public abstract FileUtils getTempStore();

	public String[] getSupportedTypes() throws IOException {
		return provider.getSupportedTypes();
	}

	protected String buildKey(String resource, String type) {
		// The type comes first in brackets, so "nfs" with "host:/x" gives "[nfs]host:/x", and the
		// same resource under another type is a separate entry.
		return ("[" + type + "]" + resource);
	}

	public abstract String acquire(String resource, String type, String options) throws IOException;

	public abstract String acquire(String resource, String type, String username, String password, String options) throws IOException;

	public abstract String acquire(String resource, String type, String username, String password, String options, boolean saveFstab) throws IOException;

	/*
	 * Unmounts every mount whose idle timeout has expired and removes it from the table.
	 */
	public void unmountIdle() throws IOException {
		// Keys are gathered first and removed after the scan, so the table is not changed while
		// its keys are enumerated; if an unmount throws, entries already unmounted in this pass
		// stay in the table.
		Vector removeList = new Vector();
		synchronized (mounts) {
			Enumeration keyList = mounts.keys();
			while (keyList.hasMoreElements()) {
				final String key = (String) keyList.nextElement();
				final MountEntry entry = (MountEntry) mounts.get(key);
				synchronized (entry) {
					if (entry.isExpired()) {
						provider.unmount(entry.getPath(), false, null);
						removeList.add(key);
					}
				}
			}
			Enumeration removeKeys = removeList.elements();
			while (removeKeys.hasMoreElements()) {
				final String key = (String) removeKeys.nextElement();
				mounts.remove(key);
			}
		}
	}

	public void scheduleUnmount(String resource, String type) throws IOException {
		try {
			final String key = buildKey(resource, type);
			synchronized (mounts) {
				if (mounts.containsKey(key)) {
					final MountEntry entry = (MountEntry) mounts.get(key);
					synchronized (entry) {
						// Acquire followed by unmount leaves the count where it was. At 1 it goes
						// to 2 and back to 1, so the mount stays until its last holder releases
						// it. At 0 it goes to 1 and back to 0, so it is unmounted now. Both locks
						// are reentrant, so unmount can take them again.
						entry.setTemporary(true);
						entry.acquire();
						unmount(resource, type);
					}
				}
			}
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	public void unmount(String resource, String type) throws IOException {
		try {
			final String key = buildKey(resource, type);
			synchronized (mounts) {
				if (mounts.containsKey(key)) {
					final MountEntry entry = (MountEntry) mounts.get(key);
					synchronized (entry) {
						// Entries created non-temporary stay in the table with a zero count; only
						// forceUnmount or unmountIdle remove them.
						if (entry.release() && entry.isTemporary()) {
							try {
								final String actualMountPoint = entry.getPath();
								provider.unmount(actualMountPoint, false, null);
								if (isTemporary()) {
									try {
										// Removing the temporary directory is best effort; the
										// finally below drops the key even if the provider's
										// unmount throws.
										getTempStore().removeDir(actualMountPoint);
									} catch (Exception e) {
										// OK
									}
								}
							} finally {
								mounts.remove(key);
							}
						}
					}
				}
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	public void forceUnmount(String resource, String type) throws IOException {
		try {
			final String key = buildKey(resource, type);
			synchronized (mounts) {
				if (mounts.containsKey(key)) {
					final MountEntry entry = (MountEntry) mounts.get(key);
					synchronized (entry) {
						final String actualMountPoint = entry.getPath();
						// No temporary directory is removed here, and if the unmount throws the
						// entry stays in the table.
						provider.unmount(actualMountPoint, false, null);
						mounts.remove(key);
					}
				}
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}
}
