package com.dallenix.util.io.filesystem;

import com.dallenix.util.archdep.UtilArchDep;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.util.Vector;

/**
* Operations on NTFS file systems.
*/
public class NtfsFileSystem implements FileSystem {
	private static final long BLOCK_SIZE = 1024L;
	private static final String FORMAT_COMMAND = "format";

	/**
	* Create a filesystem of the given type with the format program.  The options
	* parameter is unused.
	*/
	public void createFileSystem(String locator, String type, String options) throws IOException {
		try {
			Runtime runtime = Runtime.getRuntime();
			// For locator "E:" and type "NTFS" this runs "format E: /X /FS:NTFS". /X forces the
			// volume to dismount first. "format" is found through the search path.
			Process process = runtime.exec(StringUtils.string2array(new StringBuffer(FORMAT_COMMAND).append(" ").append(locator).append(" /X /FS:").append(type).toString()));

			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException(new StringBuffer("Unable to create a filesystem on the resource \"").append(locator).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
			}
		} catch (Exception exception) {
			// The non-zero exit IOException above is rewrapped too, so its message gains the
			// original exception's class name as a prefix.
			throw new IOException(exception.toString());
		}
	}

	/**
	* Cannot create an NTFS resource under Windows.
	*/
	public PendingOperation createResource(String name, Vector partitions, String type, String options) throws IOException {
		throw new IOException("Unsupported.");
	}

	/**
	* Cannot delete an NTFS resource.
	*/
	public void deleteResource(String name, String options) throws IOException {
		throw new IOException("Unsupported.");
	}

	/**
	* Return the size of a partition or disk slice.
	*/
	public long getSize(String name, String type, String options) throws IOException {
		// The third argument is passed as the mount point to getDeviceSize.
		return getDeviceSize(name, options);
	}

	/**
	* Return the file system type.
	*/
	public String getType() {
		return "ntfs";
	}

	/**
	* Utility function that returns proper path for block device.  Under Windows, it just
	* returns the standard Windows file system path.
	*/
	public String getDevicePath(String location) {
		return location;
	}

	/**
	* Return the filesystem free size.
	*/
	public long getFreeSize(String deviceName, String location) throws IOException {
		// All size queries delegate to UtilArchDep, passing both arguments in the same order.
		return UtilArchDep.windowsGetFsFreeSize(deviceName, location);
	}

	/**
	* Return the filesystem total size.
	*/
	public long getFsTotalSize(String deviceName, String location) throws IOException {
		return UtilArchDep.windowsGetFsTotalSize(deviceName, location);
	}

	/**
	* Return the filesystem used size.
	*/
	public long getUsedSize(String deviceName, String location) throws IOException {
		return UtilArchDep.windowsGetFsUsedSize(deviceName, location);
	}

	/**
	* Utility function that returns proper path for character device.  Under Windows, it just
	* returns the standard Windows file system path.
	*/
	public String getRawDevicePath(String location) {
		return location;
	}

	/**
	* Return the size of a disk or disk slice.
	*/
	public long getDeviceSize(String location, String mountpoint) throws IOException {
		return UtilArchDep.windowsGetTotalSize(location, mountpoint);
	}
}
