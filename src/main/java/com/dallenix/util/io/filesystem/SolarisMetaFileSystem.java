/*
 * Implements the file system operations for Solaris metadevices by running the metainit, metaclear
 * and newfs commands, each waited on and checked for a zero exit code. Device names are bare
 * metadevice names, which getDevicePath and getRawDevicePath place under the md block and raw
 * directories. Creating a resource returns a SolarisMetaStatusOperation that polls the new
 * device's state, and every size query throws IOException.
 */
package com.dallenix.util.io.filesystem;

import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class SolarisMetaFileSystem implements FileSystem {
	private static final String DEV_MD_DSK		= "/dev/md/dsk";
	private static final String DEV_MD_RDSK		= "/dev/md/rdsk";
	private static final String METAINIT_PATH	= "/usr/opt/SUNWmd/sbin/metainit";
	private static final String METACLEAR_PATH	= "/usr/opt/SUNWmd/sbin/metaclear";
	private static final String NEWFS_PATH		= "/usr/sbin/newfs";

	/**
	* Create a solaris metadevice UFS filesystem.
	*/
	public void createFileSystem(String locator, String type, String options) throws IOException {
		try {
			Runtime runtime = Runtime.getRuntime();
			// newfs is given the raw device path, so locator must be a bare metadevice name; for
			// example d10 becomes /dev/md/rdsk/d10.
			Process process = runtime.exec(StringUtils.string2array(new StringBuffer(NEWFS_PATH).append(" ").append(getRawDevicePath(locator)).toString()));

			RaidFileSystem.drainOutput(process);

			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException(new StringBuffer("Unable to create a filesystem on the resource \"").append(locator).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
			}
		} catch (Exception exception) {
			throw new IOException(exception.toString());
		}
	}

	/**
	* Create a solaris metadevice UFS resource.
	*/
	public PendingOperation createResource(String name, Vector components, String type, String options) throws IOException {
		// Only the raid5 type is accepted, and any other type, including a differently cased one,
		// is rejected below. A null type throws NullPointerException here, outside the try block.
		if (type.equals("raid5") == true) {
			String componentList = "";
			int componentCount = 0;

			Enumeration enumeration = components.elements();
			while (enumeration.hasMoreElements() == true) {
				componentCount++;
				// Each component is prefixed with a space, so c1, c2, c3 yield " c1 c2 c3", which
				// is appended directly after -r.
				componentList = new StringBuffer(componentList).append(" ").append((String)enumeration.nextElement()).toString();
			}

			// Fewer than three components are rejected before any command runs.
			if (componentList.equals("") == true || componentCount < 3) {
				throw new IOException(new StringBuffer("Unable to create the resource \"").append(name).append("\" because the wrong number of components were speicified.").toString());
			}
			try {
				Runtime runtime = Runtime.getRuntime();
				// With name d10 and the list above, the command is metainit d10 -r c1 c2 c3, split
				// into arguments by string2array.
				Process process = runtime.exec(StringUtils.string2array(new StringBuffer(METAINIT_PATH).append(" ").append(name).append(" -r").append(componentList).toString()));

				process.waitFor();
				if (process.exitValue() != 0) {
					throw new IOException(new StringBuffer("Unable to create the resource \"").append(name).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
				}
				// The returned operation reports progress by running metastat on the same name
				// each time it is polled.
				return new SolarisMetaStatusOperation(name);
			} catch (Exception exception) {
				// Every failure, including the IOException above, is rewrapped so that its message
				// is the original exception's toString.
				throw new IOException(exception.toString());
			}
		} else {
			throw new IOException(new StringBuffer("Attempted to create resource \"").append(name).append("\" of unknown type \"").append(type).append("\".").toString());
		}
	}

	/**
	* Delete a solaris metadevice UFS resource.
	*/
	public void deleteResource(String name, String options) throws IOException {
		try {
			Runtime runtime = Runtime.getRuntime();
			// Removes the metadevice named exactly as given; no path prefix is added.
			Process process = runtime.exec(StringUtils.string2array(new StringBuffer(METACLEAR_PATH).append(" ").append(name).toString()));

			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException(new StringBuffer("Unable to delete the resource \"").append(name).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
			}
		} catch (Exception exception) {
			throw new IOException(exception.toString());
		}
	}

	/**
	* Return the size of a partition or disk slice.
	*/
	public long getSize(String name, String type, String options) throws IOException {
		// Callers cannot get sizes from this implementation; every size query here fails.
		throw new IOException("Unsupported.");
	}

	/**
	* Return the file system type.
	*/
	public String getType() {
		return "ufs";
	}

	/**
	* Utility function that returns proper path for block device.
	*/
	public String getDevicePath(String location) {
		// For example, d10 becomes /dev/md/dsk/d10.
		return new StringBuffer(DEV_MD_DSK).append("/").append(location).toString();
	}

	/**
	* Return the filesystem free size.
	*/
	public long getFreeSize(String deviceName, String location) throws IOException {
		throw new IOException("Unsupported");
	}

	/**
	* Return the filesystem total size.
	*/
	public long getFsTotalSize(String deviceName, String location) throws IOException {
		throw new IOException("Unsupported");
	}

	/**
	* Return the filesystem used size.
	*/
	public long getUsedSize(String deviceName, String location) throws IOException {
		throw new IOException("Unsupported");
	}

	/**
	* Utility function that returns proper path for character device.
	*/
	public String getRawDevicePath(String location) {
		return new StringBuffer(DEV_MD_RDSK).append("/").append(location).toString();
	}

	/**
	* Return the size of a disk or disk slice.
	*/
	public long getDeviceSize(String location, String mountpoint) throws IOException {
		throw new IOException("Unsupported.");
	}
}
