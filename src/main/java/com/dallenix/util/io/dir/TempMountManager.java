/*
 * Gives every new type/resource pair its own directory, created by tempStore below baseDir, mounts
 * the resource there and records a temporary entry with count 1. Further acquires of the same pair
 * share that path. Because entries are temporary, AbstractMountManager.unmount unmounts the
 * resource and deletes the directory once the last caller releases it.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.IOException;

/**
 * Mount manager that mounts each resource on a new temporary directory below a base directory
 * and shares that mount among all callers asking for the same type/resource pair.
 */
public class TempMountManager extends AbstractMountManager {
	private final String baseDir;
	private final FileUtils tempStore;

	private final static long IDLE_TIMEOUT_MS = 7200000L; // two hours
	private final static int MAX_TEMP_ATTEMPTS = 64;

	public TempMountManager(MountProvider provider, FileUtils tempStore, String baseDir) {
		super (provider);
		this.baseDir = baseDir;
		this.tempStore = tempStore;
	}

	/**
	 * Works from the directory listing, not from the table: every child of baseDir is unmounted
	 * and deleted, errors per child are ignored, and the table is left as it is.
	 */
	public void cleanUp() throws IOException {
		try {
			final File base = new File(this.baseDir);
			if (base.isDirectory()) {
				String[] files = base.list();
				for (int i = 0; i < files.length; i++) {
					String mountPoint = StringUtils.fconcat(baseDir, files[i]);
					try {
						provider.unmount(mountPoint, false, null);
					} catch (Exception e) {
						//ignore
					}
					try {
						new File(mountPoint).delete();
					} catch (Exception e) {
						//ignore
					}
				}
			}
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	public boolean isTemporary() {
		return true;
	}

	public FileUtils getTempStore() {
		return tempStore;
	}

	public String acquire(String resource, String type, String options) throws IOException {
		return acquire(resource, type, null, null, options);
	}

	public String acquire(String resource, String type, String username, String password, String options) throws IOException {
		return acquire(resource, type, username, password, options, false);
	}

	public String acquire(String resource, String type, String username, String password, String options, boolean saveFstab) throws IOException {
		try {
			final String key = buildKey(resource, type);
			// The table lock is held across the mount command, so acquires of other resources wait
			// for it.
			synchronized (mounts) {
				final String actualMountPoint;
				if (!mounts.containsKey(key)) {
					// createTempDir is given MAX_TEMP_ATTEMPTS, 64; the mount always runs with
					// saveFstab false, whatever the caller passed.
					actualMountPoint = tempStore.createTempDir(baseDir, MAX_TEMP_ATTEMPTS);
					try {
						provider.mount(actualMountPoint, resource, type, username, password, false, options);
						long createdAt = System.currentTimeMillis();
						final MountEntry entry = new MountEntry(actualMountPoint, 1, createdAt, IDLE_TIMEOUT_MS, true);
						mounts.put(key, entry);
					} catch (Exception e) {
						// A failed mount removes the new directory, ignoring errors, and rethrows,
						// so no entry is left for the key.
						try {
							tempStore.removeDir(actualMountPoint);
						} catch (Exception e2) {
							//ignore
						}
						throw e;
					}
				} else {
					final MountEntry entry = (MountEntry) mounts.get(key);
					synchronized (entry) {
						entry.touch();
						entry.acquire();
						actualMountPoint = entry.getPath();
					}
				}
				return actualMountPoint;
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}
}
