/*
 * Common interface of the platform mount implementations: mount and unmount a resource, list the
 * supported types, and create the manager that shares mounts among callers.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.io.file.FileUtils;

import java.io.IOException;

public interface MountProvider {
	public abstract AbstractMountManager createManager(FileUtils tempStore, String baseDir);

	public abstract void mount(String mountPoint, String resource, String type, String options) throws IOException;

	public abstract void mount(String mountPoint, String resource, String type, String username, String password, boolean saveFstab, String options) throws IOException;

	public abstract String[] getSupportedTypes() throws IOException;

	public abstract void unmount(String mountPoint, boolean removeFstabEntry, String options) throws IOException;
}
