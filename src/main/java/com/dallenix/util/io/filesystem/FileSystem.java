/*
 * Abstracts per-platform file system and volume operations: making a file system on a device,
 * creating and deleting resources, mapping device names to block and raw paths, and reading sizes.
 * Implementations in this package throw IOException for operations they do not support.
 */
package com.dallenix.util.io.filesystem;

import java.io.IOException;
import java.util.Vector;

public interface FileSystem {
	public void createFileSystem(String device, String type, String options) throws IOException;

	public PendingOperation createResource(String name, Vector components, String type, String options) throws IOException;

	public void deleteResource(String name, String type) throws IOException;

	public long getSize(String filesystem, String mountpoint, String device) throws IOException;

	public String getType();

	public String getDevicePath(String device);

	public String getRawDevicePath(String device);

	public long getDeviceSize(String device, String mountpoint) throws IOException;

	public long getFreeSize(String device, String mountpoint) throws IOException;

	public long getFsTotalSize(String device, String mountpoint) throws IOException;

	public long getUsedSize(String device, String mountpoint) throws IOException;
}
