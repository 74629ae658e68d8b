package com.dallenix.util.io.filesystem;

import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* UFS file system operations on Solaris.
*/
public class SolarisUfsFileSystem implements FileSystem {
	private static final String NEWFS_PATH		= "/usr/sbin/newfs";
	private static final String PRTVTOC_PATH	= "/usr/sbin/prtvtoc";
	private static final String DF_COMMAND		= "/usr/bin/df -k";

	/**
	* Create a UFS filesystem.
	*/
	public void createFileSystem(String locator, String type, String options) throws IOException {
		try {
			Runtime runtime = Runtime.getRuntime();
			// newfs receives the locator unchanged, so it must already be a full device path. No
			// prefix is added here.
			Process process = runtime.exec(StringUtils.string2array(new StringBuffer(NEWFS_PATH).append(" ").append(locator).toString()));

			RaidFileSystem.drainOutput(process);

			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException(new StringBuffer("Unable to create a filesystem on the resource \"").append(locator).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
			}
		} catch (Exception exception) {
			// Every failure is rewrapped here, including the non-zero exit IOException above. The
			// message therefore gains the original exception's class name as a prefix.
			throw new IOException(exception.toString());
		}
	}

	/**
	* Create a UFS resource.
	*/
	public PendingOperation createResource(String name, Vector components, String type, String options) throws IOException {
		throw new IOException("Unsupported.");
	}

	/**
	* Delete a UFS resource.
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
		return "ufs";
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

							// Match the filesystem? A null name or location is ignored; when both are null any entry matches.
							if ((deviceName != null && filesystem.equals(deviceName) == true) || (location != null && mountedOn.equals(location) == true) || (deviceName == null && location == null)) {
								// Each match replaces the previous result, so the last matching
								// row in the output wins. A match on either the name or the mount
								// point is enough.
								results = new long[3];
								// Kilobytes become bytes: a size column of 1048576 gives
								// 1073741824.
								results[0] = 1024 * Long.parseLong(size);
								results[1] = 1024 * Long.parseLong(used);
								results[2] = 1024 * Long.parseLong(free);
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

							// Match the filesystem? A null name or location is ignored; when both are null any entry matches.
							if ((deviceName != null && filesystem.equals(deviceName) == true) || (location != null && mountedOn.equals(location) == true) || (deviceName == null && location == null)) {
								results = new long[3];
								results[0] = 1024 * Long.parseLong(size);
								results[1] = 1024 * Long.parseLong(used);
								results[2] = 1024 * Long.parseLong(free);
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
			// A non-zero exit is reported even when a matching row was found.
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
	* Return the free size of a file system.
	*/
	public long getFreeSize(String deviceName, String location) throws IOException {
		// Each call runs df again. Reading free, total and used separately costs three runs, which
		// may see different moments.
		return readDfSizes(deviceName, location)[2];
	}

	/**
	* Return the total size of a file system.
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
			// The location goes to prtvtoc as given. Its slice number must follow the last 's' in
			// the path.
			Process process = runtime.exec(new StringBuffer(PRTVTOC_PATH).append(" ").append(location).toString());

			// Parse the results of the prtvtoc command...
			reader			= new BufferedReader(new InputStreamReader(process.getInputStream()));
			results			= 0L;
			long size1		= 0L;
			long size2		= 0L;

			line = reader.readLine();
			while (line != null) {
				StringTokenizer tokenizer = new StringTokenizer(line);
				int count = tokenizer.countTokens();

				// Only one of these two blocks runs on a line. This one needs size1 already set
				// and the next needs it unset, so they never share the tokenizer.
				if ((size1 != 0) && (size2 == 0) && (count >= 6)) {
					// For "/dev/rdsk/c0t0d0s2" the slice name is "2". With no 's' in the location,
					// lastIndexOf gives -1 and the whole string is used.
					String sliceName = location.substring(location.lastIndexOf("s") + 1);
					if (tokenizer.nextToken().equals(sliceName) == true) {
						tokenizer.nextToken();
						tokenizer.nextToken();
						tokenizer.nextToken();
						// The fifth column of the matching slice row is its sector count.
						size2 = Long.parseLong(tokenizer.nextToken());
					}
				}

				// This matches a comment line such as "* 512 bytes/sector". That line must come
				// before the slice row, which is only examined once size1 is set.
				if ((size1 == 0) && (count >= 3)) {
					if (tokenizer.nextToken().equals("*") == true) {
						size = tokenizer.nextToken();
						if (tokenizer.nextToken().equals("bytes/sector") == true) {
							size1 = Long.parseLong(size);
						}
					}
				}

				line = reader.readLine();
			}

			// Did the process return okay?
			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException(new StringBuffer("Unable to get the size of the resource \"").append(location).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
			} else if ((size1 == 0) || (size2 == 0)) {
				throw new IOException(new StringBuffer("Unable to get the size of the resource \"").append(location).append("\" because the information could not be located.").toString());
			}

			// One last detail...
			results = size1 * size2;
		} catch (Exception exception) {
			throw new IOException(exception.toString());
		}

		return results;
	}
}
