/*
 * Runs an external mount or unmount command for a resource and, when the caller asks and
 * shouldUpdateFstab allows, adds or removes the matching fstab-style entry. Subclasses supply the
 * command paths, the option strings and the table editing. mount and unmount here build the
 * argument array with buildCommand, wait for the process and treat any non-zero exit as failure.
 * createManager pairs the provider with a TempMountManager that mounts on temporary directories.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;

public abstract class AbstractMount implements MountProvider {
	public abstract void addFstabEntry(String mountPoint, String resource, String type, String mountOptions) throws IOException;

	public abstract String getMountCommand();

	public abstract String buildMountOptions(String type, String username, String password, String options);

	public AbstractMountManager createManager(FileUtils tempStore, String baseDir) {
		return new TempMountManager(this, tempStore, baseDir);
	}

	public abstract String[] getSupportedTypes() throws IOException;

	public abstract String getUnmountCommand();

	public abstract String buildUnmountOptions(String options);

	public abstract boolean shouldUpdateFstab();

	/**
	 * Shorthand with no credentials and no fstab update.
	 */
	public void mount(String mountPoint, String resource, String type, String options) throws IOException {
		mount(mountPoint, resource, type, null, null, false, options);
	}

	public void mount(String mountPoint, String resource, String type, String username, String password, boolean saveFstab, String options) throws IOException {
		try {
			Runtime runtime = Runtime.getRuntime();
			String mountOptions = buildMountOptions(type, username, password, options);
			// The option string is split together with the command, then resource and mount point
			// are added as single words, e.g. /bin/mount -t nfs host:/x /mnt/a.
			Process process = runtime.exec(buildCommand(getMountCommand() + " " + mountOptions, new String[] {resource, mountPoint}));
			// waitFor must finish before exitValue is read, since exitValue throws while the
			// process still runs.
			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException("Unable to mount the resource \"" + resource + "\" to \"" + mountPoint + "\" because a non-zero error code (" + process.exitValue() + ") was returned.");
			}
			// The table is only touched after a successful mount, and it gets the same option
			// string that was passed to the command.
			if (saveFstab && shouldUpdateFstab()) {
				addFstabEntry(mountPoint, resource, type, mountOptions);
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			// Any other exception, such as an interrupted wait, is rethrown as an IOException
			// carrying only its toString text.
			throw new IOException(e.toString());
		}
	}

	public abstract void removeFstabEntry(String mountPoint, String options) throws IOException;

	/**
	 * Splits a command line into words and appends each extra argument as a single word.
	 */
	public static String[] buildCommand(String commandLine, String[] extraArgs) {
		String[] base = StringUtils.string2array(commandLine);
		String[] args = new String[base.length + extraArgs.length];
		System.arraycopy(base, 0, args, 0, base.length);
		System.arraycopy(extraArgs, 0, args, base.length, extraArgs.length);
		return args;
	}

	public void unmount(String mountPoint, boolean removeFstabEntry, String options) throws IOException {
		try {
			Runtime runtime = Runtime.getRuntime();
			String unmountOptions = buildUnmountOptions(options);
			// The command gets only the unmount command words and the mount point; the options
			// built above go to removeFstabEntry alone.
			Process process = runtime.exec(buildCommand(getUnmountCommand(), new String[] {mountPoint}));
			process.waitFor();
			if (process.exitValue() != 0) {
				throw new IOException("Unable to unmount \"" + mountPoint + "\" because a non-zero error code (" + process.exitValue() + ") was returned.");
			}
			if (removeFstabEntry && shouldUpdateFstab()) {
				removeFstabEntry(mountPoint, unmountOptions);
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}
}
