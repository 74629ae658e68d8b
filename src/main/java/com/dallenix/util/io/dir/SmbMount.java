/*
 * Mounts smb resources through UtilArchDep's net use calls and keeps no fstab-style table. All
 * instances hand out one shared static NullMountManager, so every caller shares one mount table
 * and one reference count per resource.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.archdep.UtilArchDep;
import com.dallenix.util.io.file.FileUtils;

import java.io.IOException;

/**
 * Uses underlying Windows "net use" command to mount a resource.
 *
 * @see UtilArchDep#windowsNetUseConnect(String, String, String, String)
 * @see UtilArchDep#windowsNetUseDisconnect(String)
 */
public class SmbMount implements MountProvider {
	/**
	 * Built once in the static block around its own SmbMount, so createManager returns this same
	 * manager whatever tempStore and baseDir are given.
	 */
	private static final NullMountManager manager;
	static {
		SmbMount impl = new SmbMount();
		manager = new NullMountManager(impl);
	}

	public AbstractMountManager createManager(FileUtils tempStore, String baseDir) {
		return manager;
	}

	public String[] getSupportedTypes() throws IOException {
		return new String[] {"smbfs"};
	}

	public void mount(String mountPoint, String resource, String type, String options) throws IOException {
		mount(mountPoint, resource, type, null, null, false, options);
	}

	public void mount(String mountPoint, String resource, String type, String username, String password, boolean saveFstab, String options) throws IOException {
		try {
			// Both "smb" and "smbfs" are accepted, although getSupportedTypes lists only "smbfs".
			if (!type.equals("smb") && !type.equals("smbfs")) {
				throw new IOException("Unknown resource type \"" + type + "\" for resource \"" + resource + "\".");
			}
			if (username != null && username.equals("")) {
				username = null;
			}
			if (username == null && password != null && password.equals("")) {
				password = null;
			}
			// A null username, password or mount point is passed on as an empty string.
			UtilArchDep.windowsNetUseConnect(resource, ((username != null) ? username : ""), ((password != null) ? password : ""), ((mountPoint != null) ? mountPoint : ""));
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	/**
	 * Only the mount point is used; saveFstab and options have no effect here.
	 */
	public void unmount(String mountPoint, boolean saveFstab, String options) throws IOException {
		try {
			UtilArchDep.windowsNetUseDisconnect(mountPoint);
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}
}
