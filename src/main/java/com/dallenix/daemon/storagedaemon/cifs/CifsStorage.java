/*
 * Gives storage operations on a remote SMB share by mounting the share through the platform mount
 * manager only for the length of each call. Each operation that touches data works the same way:
 * acquire the share as an "smbfs" mount with the caller's credentials, act on the returned local
 * path through the file or filesystem helper, then unmount in a finally block. A MountException
 * reaches the caller unchanged, while any other failure becomes a ProtocolException naming the
 * remote and usually the refId. Host and export names are parsed from the backslash-separated
 * remote string without mounting anything.
 */
package com.dallenix.daemon.storagedaemon.cifs;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.storagedaemon.core.StringTriple;
import com.dallenix.daemon.storagedaemon.console.RemoteDescriptor;
import com.dallenix.util.io.dir.AbstractMountManager;
import com.dallenix.util.io.dir.MountException;
import com.dallenix.util.io.dir.MountProvider;
import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.io.filesystem.FileSystem;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class CifsStorage extends ShareProtocol {
	private final MountProvider mountFactory;
	private final FileUtils fileOps;
	private final FileSystem fsInfo;
	/**
	 * Every acquire below is paired with an unmount of the same resource and type, so a mount
	 * never outlives the call that made it.
	 */
	private final AbstractMountManager mounter;

	public CifsStorage(String remote, boolean split, String refid, Platform platform, DaemonBase daemon) {
		super(remote, refid, daemon);
		this.mountFactory = platform.createDirectoryHelper();
		this.fileOps = platform.createFileFactory();
		this.fsInfo = platform.createConnectionChecker();
		// getScratchMountDir reads the daemon held by the superclass, so this has to run after
		// super(); the manager mounts shares under that directory.
		this.mounter = mountFactory.createManager(fileOps, getScratchMountDir());
	}

	public void checkAccess(StringTriple auth) throws ProtocolException, MountException {
		try {
			// Check access by mounting the share with the given credentials
			mounter.acquire(this.remote, "smbfs", auth.first, auth.second, null, true);
			mounter.unmount(this.remote, "smbfs");
		} catch (MountException e) {
			// An error of type 3 is logged and swallowed, so the method returns normally without
			// confirming access; any other MountException is rethrown as is.
			if (e.getErrorType() == 3) {
				daemon.log(4, 1, e,
						new StringBuffer().append("Unable to validate user \"").append(auth.first)
								.append("\" on the resource \"").append(this.remote).append("\" at this time")
								.toString());
			} else {
				throw e;
			}
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to access ").append(this.remote)
					.append(" because ").append(e.toString()).toString());
		}
	}

	public void clean(StringTriple auth) throws ProtocolException, MountException {
		// Each data-changing operation requires a refId before it mounts anything.
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		try {
			// Mount the storage and erase its contents
			String path = mounter.acquire(this.remote, "smbfs", auth.first, auth.second, null);
			try {
				// Removes everything under the mount root but keeps the root; the finally below
				// unmounts even if removal fails part way.
				fileOps.removeChildren(path);
			} finally {
				mounter.unmount(this.remote, "smbfs");
			}
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to clean ").append(this.remote)
					.append("::").append(this.refId).append(" because ").append(e.toString()).toString());
		}
	}

	public void copyFile(StringTriple src, String srcPath, String destResource, String destType, StringTriple dest,
			String destPath) throws ProtocolException, MountException {
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		try {
			// Copy file from one mount point to another
			String srcMntPath = mounter.acquire(this.remote, "smbfs", src.first, src.second, null);
			try {
				String sourcePath = StringUtils.fconcat(srcMntPath, srcPath);
				String destMntPath = mounter.acquire(destResource, destType, dest.first, dest.second, null);
				try {
					// Both relative paths are joined onto the root of their own mount, so srcPath
					// and destPath never refer to the same mount.
					String destinationPath = StringUtils.fconcat(destMntPath, destPath);
					fileOps.copy(destinationPath, sourcePath);
				} finally {
					try {
						// Failures while unmounting the destination are discarded so the source
						// unmount below still runs; a failure there does propagate.
						mounter.unmount(destResource, destType);
					} catch (Exception e) {
						// ignore
					}
				}
			} finally {
				mounter.unmount(this.remote, "smbfs");
			}
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to copy file ").append(srcPath).append(" in ")
					.append(this.remote).append("::").append(this.refId).append(" because ").append(e.toString())
					.toString());
		}
	}

	public void deleteFile(StringTriple auth, String name, String relPath) throws ProtocolException, MountException {
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		try {
			// Delete a file at the specified path
			String mntPath = mounter.acquire(this.remote, "smbfs", auth.first, auth.second, null);
			try {
				String filePath = StringUtils.fconcat(mntPath, relPath);
				fileOps.remove(filePath);
			} finally {
				mounter.unmount(this.remote, "smbfs");
			}
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to delete file ").append(relPath).append(" in ")
					.append(this.remote).append("::").append(this.refId).append(" because ").append(e.toString())
					.toString());
		}
	}

	public long getDiskUsage(StringTriple auth, String subPath) throws ProtocolException, MountException {
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		try {
			// Get disk usage for the specified mount point or subpath
			String mntPath = mounter.acquire(this.remote, "smbfs", auth.first, auth.second, null);
			try {
				String checkPath = mntPath;
				// A null subPath measures the whole mounted share.
				if (subPath != null) {
					checkPath = StringUtils.fconcat(checkPath, subPath);
				}
				return fileOps.getFullSize(checkPath);
			} finally {
				mounter.unmount(this.remote, "smbfs");
			}
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to get disk usage in ").append(this.remote)
					.append("::").append(this.refId).append(" for ").append(subPath).append(" because ").append(e.toString())
					.toString());
		}
	}

	public long getFreeSpace(StringTriple auth) throws ProtocolException, MountException {
		// Unlike the data operations, the three space queries do not require a refId.
		try {
			// Get free space available at the mounted location
			String mntPath = mounter.acquire(this.remote, "smbfs", auth.first, auth.second, null);
			try {
				// Both the remote name and the local mount path go to the filesystem helper.
				return fsInfo.getFreeSize(this.remote, mntPath);
			} finally {
				mounter.unmount(this.remote, "smbfs");
			}
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to get filesystem information for ")
					.append(this.remote).append("::").append(this.refId).append(" because ").append(e.toString())
					.toString());
		}
	}

	public long getTotalSpace(StringTriple auth) throws ProtocolException, MountException {
		try {
			// Get total filesystem size at the mounted location
			String mntPath = mounter.acquire(this.remote, "smbfs", auth.first, auth.second, null);
			try {
				return fsInfo.getFsTotalSize(this.remote, mntPath);
			} finally {
				mounter.unmount(this.remote, "smbfs");
			}
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to get filesystem information for ")
					.append(this.remote).append("::").append(this.refId).append(" because ").append(e.toString())
					.toString());
		}
	}

	public long getBlockSize(StringTriple auth) throws ProtocolException, MountException {
		try {
			// Query the filesystem at the mounted location
			String mntPath = mounter.acquire(this.remote, "smbfs", auth.first, auth.second, null);
			try {
				// Returns whatever getUsedSize reports for the mounted share.
				return fsInfo.getUsedSize(this.remote, mntPath);
			} finally {
				mounter.unmount(this.remote, "smbfs");
			}
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to get filesystem information for ")
					.append(this.remote).append("::").append(this.refId).append(" because ").append(e.toString())
					.toString());
		}
	}

	private String getScratchMountDir() {
		return daemon.getProperty("driver.scratchmountdir");
	}

	public String getAddress() throws ProtocolException, UnknownHostException {
		String host = getHost();
		// Resolves the host from the remote string by name; an UnknownHostException goes straight
		// to the caller.
		InetAddress addr = InetAddress.getByName(host);
		// For a remote of \\server\share, the result is two backslashes, the resolved dotted
		// address, one backslash, then share.
		return new StringBuffer().append("\\\\").append(addr.getHostAddress()).append("\\").append(getExportPath())
				.toString();
	}

	public String getExportPath() throws ProtocolException {
		if (this.remote != null) {
			StringTokenizer st = new StringTokenizer(this.remote, "\\");
			// StringTokenizer skips empty tokens, so \\server\share yields exactly two tokens and
			// share is returned; \\server\share\sub yields three tokens and returns null.
			if (st.countTokens() == 2) {
				st.nextToken();
				return st.nextToken();
			}
		}
		return null;
	}

	public String getHost() throws ProtocolException {
		if (this.remote != null) {
			StringTokenizer st = new StringTokenizer(this.remote, "\\");
			// Two or more tokens are enough here, so \\server\share\sub still gives server, even
			// though getExportPath gives null for it.
			if (st.countTokens() >= 2) {
				return st.nextToken();
			}
		}
		return null;
	}

	public String getRemotePath() throws ProtocolException {
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		return this.remote;
	}

	public String getFlags(RemoteDescriptor rd) throws ProtocolException {
		// The same fixed flags are returned for every descriptor.
		return "split,allocclean,sharedfs,remote";
	}

	public String getTypeName(RemoteDescriptor rd) throws ProtocolException {
		return "Common Internet File System (CIFS/SMB)";
	}

	public void remove(StringTriple auth) throws ProtocolException, MountException {
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		try {
			// With null credentials, nothing is mounted; the call only checks the refId.
			if (auth != null) {
				// Mount and unmount once with the given credentials
				mounter.acquire(this.remote, "smbfs", auth.first, auth.second, null);
				mounter.unmount(this.remote, "smbfs");
			}
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to remove ").append(this.remote).append("::")
					.append(this.refId).append(" because ").append(e.toString()).toString());
		}
	}

	public void disuse() throws ProtocolException, MountException {
		try {
			// The unmount is scheduled rather than done at once.
			mounter.scheduleUnmount(this.remote, "smbfs");
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to disuse ").append(this.remote)
					.append(" because ").append(e.toString()).toString());
		}
	}

	public void createDir(StringTriple auth) throws ProtocolException, MountException {
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		try {
			// Creating only verifies that the share can be accessed
			checkAccess(auth);
		} catch (MountException e) {
			throw e;
		} catch (Exception e) {
			throw new ProtocolException(new StringBuffer().append("Failed to create ").append(this.remote).append("::")
					.append(this.refId).append(" because ").append(e.toString()).toString());
		}
	}

	public void share(String name, String type) throws ProtocolException {
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		try {
			// Validate share type is supported
			if (type.equals("smb") || type.equals("smbfs")) {
				return; // valid
			} else {
				throw new ProtocolException(new StringBuffer().append("Unsupported share type ").append(type)
						.append(" for ").append(this.remote).append("::").append(this.refId).toString());
			}
		} catch (Exception e) {
			// This catch also receives the unsupported-type ProtocolException above, so that
			// message ends up nested inside "Failed to share"; a null type gives a
			// NullPointerException that is wrapped the same way.
			throw new ProtocolException(new StringBuffer().append("Failed to share ").append(this.remote).append("::")
					.append(this.refId).append(" because ").append(e.toString()).toString());
		}
	}

	public void unshare(String name, String type) throws ProtocolException {
		if (this.refId == null)
			throw new ProtocolException("Internal error: No ref_id");
		try {
			// Validate share type is supported
			if (type.equals("smb") || type.equals("smbfs")) {
				return; // valid
			} else {
				throw new ProtocolException(new StringBuffer().append("Unsupported share type ").append(type)
						.append(" for ").append(this.remote).append("::").append(this.refId).toString());
			}
		} catch (Exception e) {
			// As in share, an unsupported type or a null type is reported inside a "Failed to
			// unshare" message.
			throw new ProtocolException(new StringBuffer().append("Failed to unshare ").append(this.remote).append("::")
					.append(this.refId).append(" because ").append(e.toString()).toString());
		}
	}
}
