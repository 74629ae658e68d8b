package com.dallenix.util.io.filesystem;

import com.dallenix.util.io.LockFile;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
* <I>Creates and manages filesystem resources on a RAID through the
* raidutil and drivutil command line utilities.</I>
* 
* @see com.dallenix.util.io.filesystem.FileSystem
*	
*/
public class RaidFileSystem implements FileSystem
{
	// these are the absolute paths to the
	// raidman software components that are used to
	// manipulate the LUNs
	//
	private static final String
		DEV_DSK = "/dev/dsk";
	private static final String
		RDEV_DSK = "/dev/rdsk";
	private static final String
		RAIDUTIL_PATH = "/usr/lib/osa/bin/raidutil";
	private static final String
		RAIDUTIL_ALT_PATH = "/usr/lib/osa/bin/raidutil";
	private static final String
		DRIVUTIL_PATH = "/usr/lib/osa/bin/drivutil";
	private static final String
		NEWFS_PATH = "/usr/sbin/newfs";

	private final String lockPath;
	private static final String LUN_EXEC_LOCK = "LunExec";
	private static final long LOCK_TIMEOUT = 3600000L;
	
	// keyword and field positions in the drivutil command line output
	private static final String GROUP_KEYWORD = "Group";
	private static final int SIZE_FIELD = 2;
	private static final int ID_FIELD = 3;
	private static final int FIELD_COUNT = 6;
	private static final int OWNER_FIELD = 2;

	// position of total block fields in the drivutil command
	// line output
	private static final int CAPACITY_FIELD = 4;
	private static final int USAGE_FIELD = 5;

	// constant for converting megabyte to byte
	private static final long MEGABYTE = 1024*1024;

	/**
	 * Constructor for this class.
	 * 
	 * @param lockPath The path where the lock file for this class
	 * 					is to be made.
	 */
	public RaidFileSystem(String lockPath)
	{
		this.lockPath = lockPath;
	}

	/**
	 * Creates a UFS filesystem with newfs on the raw device named by path.
	 * @param path The device name below the raw device directory.
	 * @param fsType Not used.
	 * @param options Not used.
	 * @throws IOException If there is a problem setting up the file
	 * 						system.
	 */
	public void createFileSystem(String path, String fsType, String options)
	throws IOException
	{
		try
		{
			Runtime rt = Runtime.getRuntime();
			// first make a path that can be executed for creating
			// the file system that raw disk slice
			StringBuffer execBuf = new StringBuffer();
				execBuf.append(NEWFS_PATH);
				execBuf.append(" ");
				execBuf.append(RDEV_DSK);
				execBuf.append("/");
				execBuf.append(path);
			Process newfs = rt.exec(StringUtils.string2array(execBuf.toString()));

			drainOutput(newfs);

			// wait for the process to finish
			newfs.waitFor();
			// check for error codes
			if(newfs.exitValue() != 0)
			{
				StringBuffer errBuf = new StringBuffer();
					errBuf.append("Unable to create a filesystem on the resource \"");
					errBuf.append(path);
					errBuf.append("\" because a non-zero error code (");
					errBuf.append(newfs.exitValue());
					errBuf.append(") was returned.");
				throw new IOException(errBuf.toString());
			}
		}
		catch (Exception e)
		{
			// Every failure, including the IOException thrown above, is rewrapped by toString(),
			// so the message gains the exception class name as a prefix.
			throw new IOException(e.toString());
		}
	}

	/**
	 * Creates a LUN on the RAID with raidutil. The command is returned as a
	 * pending operation that runs under the LUN execution lock.
	 * @param path   Device name giving the controller and the LUN number.
	 * @param spaces A Vector of NamedSize objects; only the first one is used, for the size and the disk list.
	 * @param type   "Raid" followed by the RAID level.
	 * @param name   Not used.
	 * @throws IOException If the type is not a "Raid" type.
	 */
	public PendingOperation createResource(String path, Vector spaces, String type, String name)
	throws IOException
	{
		//
		// We only respond to partition types "Raid"
		//
		if (type.startsWith("Raid")) {
			// we are actually only interested in the first
			// NamedSize object
			NamedSize size = (NamedSize) spaces.get(0);

			String controllerDev = getControllerDevice(path);
			String lunId = getLunNumber(path);
			// Strips the leading "Raid", so "Raid5" passes "5" to raidutil as the RAID level.
			String raidType = type.substring(4);
			// Rounds up to whole megabytes so the LUN is never smaller than requested; 1572864
			// bytes gives (1572864+1048575)/1048576 = 2. A size within a megabyte of
			// Long.MAX_VALUE overflows the sum.
			long sizeMb = (size.size+MEGABYTE-1)/MEGABYTE; // ceiling
			// The disk list is the text after the last ':' of the NamedSize name, or the whole
			// name if it has no ':'.
			String group = getDiskList(size.name);

			// we execute the raidutil command in a second process
			return new BackgroundFsOperation(RAIDUTIL_PATH+" -c "+controllerDev+" -n "+lunId+" -l "+raidType+" -s "+sizeMb+" -g "+group,lockPath,LUN_EXEC_LOCK,LOCK_TIMEOUT);
		}

		else
		{
			// unknown partition type
			StringBuffer errBuf = new StringBuffer();
				errBuf.append("Attempted to create resource \"");
				errBuf.append(path);
				errBuf.append("\" of unknown type \"");
				errBuf.append(type);
				errBuf.append("\".");
			throw new IOException(errBuf.toString());
		}
	}

	/**
	 * Deletes the LUN named by the "path" variable with raidutil.
	 * @param path The device name of the LUN to be deleted.
	 * @param type Not used.
	 * @throws IOException If there is a problem deleting the resource.
	 */
	public void deleteResource(String path,String type)
		throws IOException
	{
		try
		{
			String controllerDev = getControllerDevice(path);
			String lunId = getLunNumber(path);
			Runtime rt = Runtime.getRuntime();

			// we execute the raidutil command in a second process
			UndoLog undo = new UndoLog("S1RaidManFsUtil");
			try {
				LockFile lf = new LockFile(LUN_EXEC_LOCK,lockPath,undo);
				// The lock is taken before raidutil starts and is released in the finally below,
				// whether or not the command fails.
				lf.lockWithTimeout(LOCK_TIMEOUT);
				try {
					Process raidutil = rt.exec(StringUtils.string2array(RAIDUTIL_PATH+" -c "+controllerDev+" -D "+lunId));
					raidutil.waitFor();
					if(raidutil.exitValue() != 0)
					{
						StringBuffer errBuf = new StringBuffer();
							errBuf.append("Unable to delete the resource \"");
							errBuf.append(path);
							errBuf.append("\" because a non-zero error code (");
							errBuf.append(raidutil.exitValue());
							errBuf.append(") was returned.");
						throw new IOException(errBuf.toString());
					}
				} finally {
					lf.unlock();
				}
			} finally {
				// Runs last on every path, after the lock has been released.
				undo.undo();
			}
		}
		catch (Exception e)
		{
			throw new IOException(e.toString());
		}
	}

	/**
	 * Returns the size, in bytes, of the RAID group containing the partition
	 * described by path, if the group's RAID level matches the type argument.
	 * Otherwise 0 is returned.
	 * @param path    The location of the filesystem object to measure the size of.
	 * @param type    "Raid" followed by the expected RAID level.
	 * @param options Not used.
	 * @throws IOException If the specified filesystem could not be located
	 */
	public long getSize(String path, String type, String options)
	throws IOException
	{
		try
		{
			// The group number is resolved first with drivutil -d, then its line is read with
			// drivutil -I.
			String[] groupInfo = findGroupInfo(path,findGroupNumber(path));
			// OWNER_FIELD holds the RAID level; "5" is compared as "Raid5". A mismatch returns 0
			// rather than throwing.
			if ( ("Raid"+groupInfo[OWNER_FIELD]).equals(type))
				return (Long.parseLong(groupInfo[USAGE_FIELD]) * MEGABYTE);
			else
				// the group's RAID level does not match the requested type
				return 0;
		}
		catch (Exception e)
		{
			throw new IOException(e.toString());
		}
	}

	/**
	 * Returns the type of filesystem that this implementation is
	 * responsible for.
	 * @return The type of filesystem created within this class.
	 */
	public String getType()
	{
		return "ufs";
	}

	/**
	 * Returns the block device path for the given device name.
	 * @param path The device name below the block device directory.
	 * @return Returns the path of the block device.
	 */
	public String getDevicePath(String path)
	{
		return DEV_DSK+"/"+path;
	}

	/**
	 * This method is not supported by the RAID filesystem implementation.
	 * Calling this method will throw an IOException.
	 * @param path    The location of the filesystem object to measure the size of.
	 * @param type    The type of filesystem block to query.
	 * @throws IOException When called, this method always throws an exception.
	 * It is not supported by this type of filesystem.
	 */
	public long getFreeSize(String path,String type)
		throws IOException
	{
		throw new IOException("Unsupported");
	}

	/**
	 * This method is not supported by the RAID filesystem implementation.
	 * Calling this method will therefore throw an IOException.
	 * @param path The location of the filesystem to measure the size of.
	 * @param type The type of filesystem block to query for a filesystem.
	 * @throws IOException When called, this method always throws an exception.
	 * It is not supported by this type of filesystem.
	 */
	public long getFsTotalSize(String path,String type)
		throws IOException
	{
		throw new IOException("Unsupported");
	}

	/**
	 * This method is not supported by the RAID filesystem implementation.
	 * Calling this method will therefore throw an IOException.
	 * @param path The location of the filesystem to measure the size of.
	 * @param type The type of filesystem block to query for a filesystem.
	 * @throws IOException When called, this method always throws an exception.
	 * It is not supported by this type of filesystem.
	 */
	public long getUsedSize(String path,String type)
		throws IOException
	{
		throw new IOException("Unsupported");
	}

	/**
	 * Reads a process's standard output here and its error output in a second thread until both
	 * end, so the process never blocks on a full pipe.
	 */
	static void drainOutput(final Process process) throws IOException, InterruptedException {
		Thread errDrain = new Thread() {
			public void run() {
				try {
					InputStream err = process.getErrorStream();
					byte[] buf = new byte[1024];
					while (err.read(buf) != -1) { }
				} catch (IOException ioe) { }
			}
		};
		errDrain.start();
		BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
		while (out.readLine() != null) { }
		errDrain.join();
	}

	// This method runs drivutil for the controller part of the
	// path and returns the fields of the line describing the
	// given group number.
	// getControllerPart() is used inside findGroupInfo().
	private String[] findGroupInfo(String path, String groupNumber)
		throws IOException
	{
		try
		{
			BufferedReader dks;
			boolean found=false;
			String[] result = null;
			String controllerPart = getControllerPart(path);
			Runtime rt = Runtime.getRuntime();
			Process drivUtil = rt.exec(StringUtils.string2array(DRIVUTIL_PATH+" -I "+controllerPart));

			dks = new BufferedReader(new InputStreamReader(drivUtil.getInputStream()));

			String line;
			line = dks.readLine();
			String groupFrom;

			while (line!=null && found==false)
			{
				String[] part = StringUtils.string2array(line.trim());
				// -----------------------------------------------
				if (part.length >= FIELD_COUNT)
				{
					groupFrom = part[0];
					// The group number from findGroupNumber must equal the first token of the
					// drivutil -I line exactly.
					if (groupFrom.equals(groupNumber))
					{
						found = true;
						result = part;
					}
				}
				// -----------------------------------------------
				line=dks.readLine();
			}
			// A non-zero exit fails the lookup even when a matching line was already found.
			drivUtil.waitFor();
			// check for error codes
			if(drivUtil.exitValue() != 0)
			{
				StringBuffer errBuf = new StringBuffer();
					errBuf.append("Unable to find the group info from \"");
					errBuf.append(groupNumber);
					errBuf.append("\" because a non-zero error code (");
					errBuf.append(drivUtil.exitValue());
					errBuf.append(") was returned.");
				throw new IOException(errBuf.toString());
			}

			if (found==true)
				return result;
			else
			{
				StringBuffer errBuf = new StringBuffer();
					errBuf.append("Unable to find the group info from \"");
					errBuf.append(groupNumber);
					errBuf.append("\".");
				throw new IOException(errBuf.toString());
			}
		}
		catch (Exception e)
		{
			throw new IOException(e.toString());
		}
	}

	// This method finds the groups containing the specified
	// partition to use, and returns it's group number in String type.
	// getDiskList() and getControllerPart() are used inside
	// findGroupNumber().
	private String findGroupNumber(String path)
		throws IOException
	{
		try
		{
			BufferedReader dks;
			boolean found=false;
			String groupNumber = null;
			String controllerPart = getControllerPart(path);
			String diskList = getDiskList(path);
			Runtime rt = Runtime.getRuntime();
			Process drivUtil = rt.exec(StringUtils.string2array(DRIVUTIL_PATH+" -d "+controllerPart));

			dks = new BufferedReader(new InputStreamReader(drivUtil.getInputStream()));

			String line;
			line = dks.readLine();
			String groupFrom;
			String diskTo = null;

			String part[] = StringUtils.string2array(diskList.replace(',',' '));
			// Builds the drive token that drivutil -d prints, from the first two characters of the
			// first disk entry; an entry "12" becomes "[1,2];". The entry must have at least two
			// characters.
			String diskFrom = "["+part[0].charAt(0)+","+part[0].charAt(1)+"];";

			while (line!=null && found==false)
			{
				part = StringUtils.string2array(line.trim());
				// -----------------------------------------------
				if (part.length >= 3)
				{
					groupFrom = part[0];
					// Only lines like "Group 2: ..." qualify; the trailing ':' is cut off, so the
					// group number returned is "2".
					if (groupFrom.equals(GROUP_KEYWORD) && part[1].charAt(part[1].length()-1) == ':')
					{
						int e = 2;
						// The first drive token that matches ends both loops, so the first group
						// listing the drive wins.
						while (e<part.length && found == false)
						{
							diskTo = part[e];

							if (diskFrom.equals(diskTo))
							{
								found = true;
								groupNumber = part[1].substring(0,part[1].length()-1);
							}
							e++;
						}
					}
				}
				// -----------------------------------------------

				line = dks.readLine();
			}
			drivUtil.waitFor();
			// check for error codes
			if(drivUtil.exitValue() != 0)
			{
				StringBuffer errBuf = new StringBuffer();
					errBuf.append("Unable to find the group info from \"");
					errBuf.append(diskList);
					errBuf.append("\" because a non-zero error code (");
					errBuf.append(drivUtil.exitValue());
					errBuf.append(") was returned.");
				throw new IOException(errBuf.toString());
			}

			if (found==true)
				return groupNumber;
			else
			{
				StringBuffer errBuf = new StringBuffer();
					errBuf.append("Unable to find the group number from \"");
					errBuf.append(diskList);
					errBuf.append("\".");
				throw new IOException(errBuf.toString());
			}
		}
		catch (Exception e)
		{
			throw new IOException(e.toString());
		}
	}

	/**
	 * Returns the absolute raw device path for the filesystem object
	 * described by the path argument.
	 * @param path The location of the filesystem object to be manipulated.
	  * @return Returns a String value representing the path of the raw device.
	*/
	public String getRawDevicePath(String path)
	{
		return RDEV_DSK + "/" + path;
	}

	/**
	 * Returns the capacity, in bytes, of the RAID group containing the
	 * device described by the "path" parameter.
	 * @param path    The location of the filesystem object to measure the size of.
	 * @param type    Not used.
	 * @throws IOException If the path is invalid
	 */
	public long getDeviceSize(String path,String type)
		throws IOException
	{
		try
		{
			String[] groupInfo = findGroupInfo(path,findGroupNumber(path));
			// Same megabyte conversion as getSize, but from the capacity column, and the RAID
			// level is not checked.
			return (Long.parseLong(groupInfo[CAPACITY_FIELD]) * MEGABYTE);
		}
		catch (Exception e)
		{
			throw new IOException(e.toString());
		}
	}

	// path is the string represented like "c1t0d0s0:0,0".
	// This method returns the part before the last ':',
	// a string like "c1t0d0s0".
	private static String getControllerPart(String path)
	{
		// Throws StringIndexOutOfBoundsException when the path has no ':'.
		return path.substring(0,path.lastIndexOf(':'));
	}

	// returns the part of the path after the last ':'
	private static String getDiskList(String path)
	{
		// With no ':' the index is -1 + 1 = 0, so the whole path is returned.
		return path.substring(path.lastIndexOf(':')+1);
	}

	// replaces everything from the last 'd' on with "d0"
	private static String getControllerDevice(String path) {
		// Keeps everything before the last 'd' and appends "d0", so "c1t0d3s0" becomes "c1t0d0". A
		// path without 'd' throws StringIndexOutOfBoundsException.
		return path.substring(0,path.lastIndexOf('d'))+"d0";
	}

	// returns the text between the last 'd' and the last 's'
	private static String getLunNumber(String path) {
		// Takes the text between the last 'd' and the last 's', so "c1t0d3s0" gives "3". It throws
		// if either letter is missing or the 's' comes before the 'd'.
		return path.substring(path.lastIndexOf('d')+1,path.lastIndexOf('s'));
	}
}
