/*
 * acquire keeps the table and the system's net use state in line. A resource that is connected but
 * not in the table is disconnected and connected again. A table entry whose connection is gone is
 * connected again before its count is raised.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.archdep.NetUseException;
import com.dallenix.util.archdep.UtilArchDep;
import com.dallenix.util.io.file.FileUtils;

import java.io.IOException;

/**
 * Mount manager for Windows "net use" connections. The resource itself serves as the
 * mount point, no temporary directories are used and entries are never marked temporary.
 *
 * @see UtilArchDep#windowsNetUseConnect(String, String, String, String)
 * @see UtilArchDep#windowsNetUseDisconnect(String)
 * @see UtilArchDep#windowsIsNetUseConnected(String)
 *
 */
public class NullMountManager extends AbstractMountManager {
	private static final long IDLE_TIMEOUT_MS = 7200000L; // two hours
	private static final int MAX_TEMP_ATTEMPTS = 64;

	public NullMountManager(MountProvider provider) {
		super(provider);
	}

	public void cleanUp() throws IOException {}

	public boolean isTemporary() {
		return false;
	}

	public FileUtils getTempStore() {
		return null;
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
			synchronized (mounts) {
				boolean existingEntry = mounts.containsKey(key);
				boolean writing = UtilArchDep.windowsIsNetUseConnected(resource);
				// Connected but unknown to the table: disconnect first, ignoring failure, so the
				// following mount starts from a known state.
				if (!existingEntry && writing) {
					//unmount if already mounted but not in table
					try {
						provider.unmount(resource, false, null);
					} catch (Exception e) {
						//ignore and try the mount anyway
					}
					writing = false;
				}
				if (!writing) {
					try {
						// No local mount point is passed and the provider is told not to save an
						// fstab entry; callers get the resource string back.
						provider.mount(null, resource, type, username, password, false, options);
					} catch (NetUseException e) {
						// With saveFstab set, every net use error fails; otherwise error 1219 is
						// let through and the resource is recorded as if the mount had succeeded.
						if (saveFstab) {
							throw new MountException(e);
						}
						// error 1219 is tolerated otherwise
						switch (e.getErrorCode()) {
							case 1219:
								break;
							default:
								throw new MountException(e);
						}
					} catch (IOException mountException) {
						throw mountException;
					}
				}
				final String actualMountPoint;
				if (!existingEntry) {
					//we just mounted it, initialize entry as non-temporary
					//regardless of incoming request
					long createdAt = System.currentTimeMillis();
					// The count starts at 1 and the entry is never temporary, so
					// AbstractMountManager.unmount only lowers the count; unmountIdle or
					// forceUnmount are what disconnect it.
					final MountEntry entry = new MountEntry(resource, 1, createdAt, IDLE_TIMEOUT_MS, false);
					mounts.put(key, entry);
					actualMountPoint = resource;
				} else {
					//need to access it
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
