package com.dallenix.util.io.filesystem;

import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* EXT2 file system operations on Linux.
*/
public class LinuxExt2FileSystem implements FileSystem {
	private static final String MKFS_PATH		= "/sbin/mkfs";
	private static final String SFDISK_PATH		= "/sbin/sfdisk";
	private static final String DF_COMMAND		= "/bin/df -k";
	private static final long BLOCK_SIZE		= 1024;

	/**
	* Create an EXT2 filesystem.
	*/
	public void createFileSystem(String locator, String type, String options) throws IOException {
		try {
			Runtime runtime = Runtime.getRuntime();
			// mkfs receives the locator unchanged and no -t option, so the type argument is not
			// used.
			Process process = runtime.exec(StringUtils.string2array(new StringBuffer(MKFS_PATH).append(" ").append(locator).toString()));

			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException(new StringBuffer("Unable to create a filesystem on the resource \"").append(locator).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
			}
		} catch (Exception exception) {
			// Every failure is rewrapped, including the non-zero exit IOException above. The
			// message therefore gains the original exception's class name as a prefix.
			throw new IOException(exception.toString());
		}
	}

	/**
	* Create an EXT2 resource.
	*/
	public PendingOperation createResource(String name, Vector components, String type, String options) throws IOException {
		throw new IOException("Unsupported.");
	}

	/**
	* Delete an EXT2 resource.
	*/
	public void deleteResource(String name, String options) throws IOException {
		throw new IOException("Unsupported.");
	}

	/**
	* Return the size of a partition or disk slice.
	*/
	public long getSize(String name, String type, String options) throws IOException {
		// The third argument is passed as the mount point, which getDeviceSize never reads.
		return getDeviceSize(name, options);
	}

	/**
	* Return the file system type.
	*/
	public String getType() {
		return "ext2";
	}

	/**
	* Utility function that returns proper path for block device.
	*/
	public String getDevicePath(String location) {
		return location;
	}

	/**
	* Internal utility function that returns an array of file system sizes.
	* The first entry is the total size, the second is the amount used,
	* and the third is the amount free.
	*/
	private long[] readDfSizes(String deviceName, String location) throws IOException {
		String line, filesystem, size, used, free, capacity, mountedOn;
		BufferedReader reader;
		long results[];
		int state;

		try {
			Runtime runtime = Runtime.getRuntime();
			// exec(String) splits the command on whitespace. With -k, df reports sizes in
			// kilobytes.
			Process process = runtime.exec(DF_COMMAND);

			// Read the results of the df command...
			reader		= new BufferedReader(new InputStreamReader(process.getInputStream()));
			results		= null;
			state		= 0;
			filesystem	= null;

			// Parse the results...
			line = reader.readLine();
			while (line != null) {
				StringTokenizer tokenizer = new StringTokenizer(line);
				int count = tokenizer.countTokens();

				// State 0 expects a full six-column row. State 1 expects the five-column
				// continuation that follows a line holding only the filesystem name.
				switch (state) {
					case 0:
						// Entry should be in "filesystem size used free capacity mounted-on" format...
						if (count >= 6) {
							filesystem		= tokenizer.nextToken().trim();
							size			= tokenizer.nextToken().trim();
							used			= tokenizer.nextToken().trim();
							free			= tokenizer.nextToken().trim();
							capacity		= tokenizer.nextToken().trim();
							mountedOn		= tokenizer.nextToken().trim();

							// Match the filesystem? A null name or location is not compared.
							if ((deviceName != null && filesystem.equals(deviceName) == true) || (location != null && mountedOn.equals(location) == true)) {
								// Each match replaces the previous result, so the last matching
								// row wins. A match on either the name or the mount point is
								// enough.
								results = new long[3];
								// Kilobytes become bytes: a size column of 1048576 gives
								// 1073741824.
								results[0] = BLOCK_SIZE * Long.parseLong(size);
								results[1] = BLOCK_SIZE * Long.parseLong(used);
								results[2] = BLOCK_SIZE * Long.parseLong(free);
							}
						} else if (count == 1) {
							// Could be first line of two entries...
							filesystem = tokenizer.nextToken().trim();
							state = 1;
						}
						break;
					case 1:
						// In "size used free capacity mounted-on" format...
						if (count >= 5) {
							size			= tokenizer.nextToken().trim();
							used			= tokenizer.nextToken().trim();
							free			= tokenizer.nextToken().trim();
							capacity		= tokenizer.nextToken().trim();
							mountedOn		= tokenizer.nextToken().trim();

							// Match the filesystem? A null name or location is not compared.
							if ((deviceName != null && filesystem.equals(deviceName) == true) || (location != null && mountedOn.equals(location) == true)) {
								results = new long[3];
								results[0] = BLOCK_SIZE * Long.parseLong(size);
								results[1] = BLOCK_SIZE * Long.parseLong(used);
								results[2] = BLOCK_SIZE * Long.parseLong(free);
							}
						}

						// End of the entry (one way or the other)...
						state = 0;
						break;
				}

				line = reader.readLine();
			}

			// Did the process return OK?
			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException(new StringBuffer("Unable to get the size of the resource \"").append(deviceName).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
			} else if (results == null) {
				throw new IOException(new StringBuffer("Unable to get the size of the resource \"").append(deviceName).append("\" because the information could not be located.").toString());
			}
		} catch (Exception exception) {
			throw new IOException(exception.toString());
		}

		return results;
	}

	/**
	* Return the filesystem free size.
	*/
	public long getFreeSize(String deviceName, String location) throws IOException {
		// Each call runs df again. Reading free, total and used separately costs three runs, which
		// may see different moments.
		return readDfSizes(deviceName, location)[2];
	}

	/**
	* Return the filesystem total size.
	*/
	public long getFsTotalSize(String deviceName, String location) throws IOException {
		return readDfSizes(deviceName, location)[0];
	}

	/**
	* Return the filesystem used size.
	*/
	public long getUsedSize(String deviceName, String location) throws IOException {
		return readDfSizes(deviceName, location)[1];
	}

	/**
	* Utility function that returns proper path for character device.
	*/
	public String getRawDevicePath(String location) {
		return location;
	}

	/**
	* Return the size of a disk or disk slice.
	*/
	public long getDeviceSize(String location, String mountpoint) throws IOException {
		String line, size;
		BufferedReader reader;
		long results;

		try {
			Runtime runtime = Runtime.getRuntime();
			// sfdisk -s prints the device size in 1024-byte blocks. The mountpoint argument is not
			// used.
			Process process = runtime.exec(new StringBuffer(SFDISK_PATH).append(" -s ").append(location).toString());

			// Parse the results of the sfdisk command...
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// -1 marks "not found". A reported size of 0 is accepted as a valid result.
			results = -1L;

			line = reader.readLine();
			while (line != null) {
				StringTokenizer tokenizer = new StringTokenizer(line);
				int count = tokenizer.countTokens();

				// Any single-token line counts, and the last one read wins. For example, 1953792
				// blocks gives 2000683008 bytes.
				if (count == 1) {
					size = tokenizer.nextToken();
					results = Long.parseLong(size) * BLOCK_SIZE;
				}

				line = reader.readLine();
			}

			// Did the process return okay?
			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException(new StringBuffer("Unable to get the size of the resource \"").append(location).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
			} else if (results == -1L) {
				throw new IOException(new StringBuffer("Unable to get the size of the resource \"").append(location).append("\" because the information could not be located.").toString());
			}
		} catch (Exception exception) {
			throw new IOException(exception.toString());
		}

		return results;
	}
}
