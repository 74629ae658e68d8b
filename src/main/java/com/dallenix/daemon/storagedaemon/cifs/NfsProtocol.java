/*
 * Carries out share-protocol operations on an NFS remote given as "host:path" by mounting it for a
 * short time through a mount manager and working on the local mount path. Every storage operation
 * follows the same order: mount() acquires the remote and returns a local path, the work runs on
 * that path or on its refId subdirectory when appendRefId is set, and unmount() releases the mount
 * in a finally block. Any failure is reported as a ProtocolException that names remote::refId. The
 * mount manager, file helper and filesystem statistics helper are all created from the Platform in
 * the constructor and shared by every call. Host, export path and address come from the remote
 * string alone, without mounting.
 */
package com.dallenix.daemon.storagedaemon.cifs;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.storagedaemon.console.RemoteDescriptor;
import com.dallenix.daemon.storagedaemon.core.StringTriple;
import com.dallenix.util.io.dir.AbstractMountManager;
import com.dallenix.util.io.dir.MountException;
import com.dallenix.util.io.dir.MountProvider;
import com.dallenix.util.io.filesystem.FileSystem;
import com.dallenix.util.io.file.AbstractFileUtils;
import com.dallenix.util.io.nfs.ShareManager;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class NfsProtocol extends ShareProtocol {

	/**
	 * Platform helper that produces the mount manager; in the shown code it is used only in the
	 * constructor.
	 */
	private final MountProvider mounter;

	/**
	 * Mount manager shared by all operations: mount() and unmount() both pass this instance's
	 * remote and "nfs", and copyFile uses the same manager for a second, source remote.
	 */
	private final AbstractMountManager mount;

	private final ShareManager fileStore;

	/**
	 * File helper for remove, removeChildren, copy and size queries on mounted paths; it is also
	 * handed to the mount manager at construction.
	 */
	private final AbstractFileUtils fileOps;
	/**
	 * Filesystem statistics helper, queried with the remote and its current local mount path.
	 */
	private final FileSystem fsStats;
	
	/**
	 * When true, path-based operations work inside a refId subdirectory of the mount instead of
	 * the mount root, and getExportPath and getRemotePath append refId; ShareProtocol.create
	 * passes its splitEnabled flag here.
	 */
	private final boolean appendRefId;

	private static final int MAX_REF_LENGTH = 64;

	public NfsProtocol(final String remote,
			final boolean appendRefId,
			final String refId,
			final Platform platform,
			final DaemonBase daemon) {
		super(remote, refId, daemon);
		this.mounter = platform.createDirectoryHelper();
		this.fileStore = platform.createTextHelper();
		this.fileOps = platform.createLineReader();
		this.fsStats = platform.createConnectionChecker();
		this.appendRefId = appendRefId;
		// This must come after mounter is assigned and after super has stored daemon, because
		// getScratchDir reads the scratch mount directory through daemon.
		this.mount = mounter.createManager(fileOps, getScratchDir());
	}

	/**
	 * Access is tested by a full mount and unmount round trip; any failure, a MountException
	 * included, reaches the caller as a ProtocolException naming remote::refId.
	 */
	@Override
	public void checkAccess(final StringTriple connDetails) throws ProtocolException, MountException {
		try {
			// try to mount, this will probe for errors
			mount(connDetails);
			// it worked, so we leave it unmounted
			unmount();
		}
		catch (Exception x) {
			throw new ProtocolException(new StringBuffer(100)
			.append("Failed to access ")
			.append(remote)
			.append("::")
			.append(refId)
			.append(" because ")
			.append(x.toString()).toString());
		}

	}

	@Override
	public void clean(final StringTriple connDetails) throws ProtocolException, MountException {
        // Each refId-dependent operation rejects a null refId before any mount is attempted.
        if (refId == null) {
            throw new ProtocolException("Internal error: No ref_id");
        }
        try {
            String mountPath = mount(connDetails);
            try {
            	String concatPath;
				if (appendRefId) {
					concatPath = StringUtils.fconcat(mountPath, refId);
				}
				else {
					concatPath = mountPath;
				}
				// With appendRefId false, the children of the whole mounted export are removed,
				// not just those of one subdirectory.
				fileOps.removeChildren(concatPath);
            }
            finally {
            	// unmount() swallows its own errors, so a failure here never masks an exception
            	// thrown by the cleanup above.
            	unmount();
            }
        }
        catch (Exception x) {
            throw new ProtocolException(new StringBuffer(100)
					.append("Failed to clean ")
					.append(remote)
					.append("::")
					.append(refId)
					.append(" because ")
					.append(x.toString()).toString());
        }

	}

	@Override
	public void copyFile(final StringTriple connDetails, final String relativePath, final String srcRemote, final String srcProtocol,
			final StringTriple srcAuth, final String srcPath) throws ProtocolException, MountException {

        if (refId == null) {
            throw new ProtocolException("Internal error: No ref_id");
        }
        try {
            // The destination remote is mounted first and stays mounted until the outer finally,
            // which runs after the source mount has been released.
            final String mountPath = mount(connDetails);
            try {
            	final String concatPath;
				if (appendRefId) {
					concatPath = StringUtils.fconcat(mountPath, refId);
				}
				else {
					concatPath = mountPath;
				}
                // Example: mount path /mnt/x, refId r1 and relativePath a/b.dat give the target
                // /mnt/x/r1 joined with a/b.dat; with appendRefId false, r1 is left out.
                final String destFile = StringUtils.fconcat(concatPath, relativePath);
                // Opens a second mount for the source remote, using its own protocol and the first
                // two parts of srcAuth; a null srcAuth fails here with a NullPointerException,
                // which the outer catch wraps.
                final String localPath = mount.acquire(srcRemote, srcProtocol, srcAuth.first, srcAuth.second, null);
                String srcFile = null;
				try {
					srcFile = StringUtils.fconcat(localPath, srcPath);
					fileOps.copy(srcFile, destFile);
				}
				catch (Exception x) {
					// remove the file on failure
					try {
						fileOps.remove(srcFile);
					}
					catch (Exception xx) {
						// ignored
					}
					// rethrow
					throw x;
				}
				finally {
					// release the source mount
					try {
						// The source mount is released in finally whatever the copy outcome, and
						// errors are ignored so they cannot hide a copy failure.
						mount.unmount(srcRemote, srcProtocol);
					}
					catch (Exception xx) {
						// ignored
					}
				}
            }
            finally {
            	unmount();
            }
        }
        catch (Exception x) {
            throw new ProtocolException(new StringBuffer(100)
					.append("Failed to copy file ")
					.append(relativePath)
					.append(" in ")
					.append(remote)
					.append("::")
					.append(refId)
					.append(" because ")
					.append(x.toString()).toString());
        }

	}

	@Override
	public void deleteFile(final StringTriple connDetails, final String protocol, final String relativePath)
			throws ProtocolException, MountException {

        if (refId == null) {
            throw new ProtocolException("Internal error: No ref_id");
        }
        try {
            final String mountPath = mount(connDetails);
            try {
            	final String concatPath;
				if (appendRefId) {
					concatPath = StringUtils.fconcat(mountPath, refId);
				}
				else {
					concatPath = mountPath;
				}
                final String srcFile = StringUtils.fconcat(concatPath, relativePath);
                // relativePath is resolved under the refId directory when appendRefId is set; the
                // protocol argument is not used.
                fileOps.remove(srcFile);
            }
            finally {
            	unmount();
            }
        }
        catch (Exception x) {
            throw new ProtocolException(new StringBuffer(100)
					.append("Failed to delete file ")
					.append(relativePath)
					.append(" in ")
					.append(remote)
					.append("::")
					.append(refId)
					.append(" because ")
					.append(x.toString()).toString());
        }

	}

	@Override
	public long getDiskUsage(final StringTriple connDetails, final String relativePath) throws ProtocolException, MountException {
        if (refId == null) {
            throw new ProtocolException("Internal error: No ref_id");
        }
        try {
            String mountPath = mount(connDetails);
            try {
            	final String concatPath;
				if (appendRefId) {
					concatPath = StringUtils.fconcat(mountPath, refId);
				}
				else {
					concatPath = mountPath;
				}
            	final String path;
				// A null relativePath measures the whole refId directory, or the whole mount when
				// appendRefId is false.
				if (relativePath != null) {
					path = StringUtils.fconcat(concatPath, relativePath);
				}
				else {
					path = concatPath;
				}
            	// The size is computed inside the try, and the finally unmount runs before the
            	// value reaches the caller.
            	return fileOps.getFullSize(path);
            }
            finally {
            	unmount();
            }
        }
        catch (Exception x) {
            throw new ProtocolException(new StringBuffer(100)
					.append("Failed to get disk usage in ")
					.append(remote)
					.append("::")
					.append(refId)
					.append(" for ")
					.append(relativePath == null ? "null" : relativePath)
					.append(" because ")
					.append(x.toString()).toString());
        }

	}

	@Override
	public long getFreeSpace(StringTriple connectionDetails) throws ProtocolException, MountException {
		try {
			// Mounting first makes the export reachable under mountPath; fsStats then receives
			// both the remote name and that local path.
			String mountPath = mount(connectionDetails);
			try {
				// now query the file store established by mountPath
				return fsStats.getFreeSize(remote, mountPath);
			}
			finally {
				unmount();
			}
		}
		catch (Exception x) {
			throw new ProtocolException(new StringBuffer(100)
					.append("Failed to get filesystem information for ")
					.append(remote)
					.append("::")
					.append(refId)
					.append(" because ")
					.append(x.toString()).toString());
		}
	}

	@Override
	public long getTotalSpace(final StringTriple connectionDetails) throws ProtocolException, MountException {
		try {
			// Uses the same mount, query and unmount order as getFreeSpace, with the total-size
			// query.
			String mountPath = mount(connectionDetails);
			try {
				// now query the file store established by mountPath
				return fsStats.getFsTotalSize(remote, mountPath);
			}
			finally {
				unmount();
			}
		}
		catch (Exception x) {
			throw new ProtocolException(new StringBuffer(100)
					.append("Failed to get filesystem information for ")
					.append(remote)
					.append("::")
					.append(refId)
					.append(" because ")
					.append(x.toString()).toString());
		}
	}

	@Override
	public long getBlockSize(StringTriple connectionDetails) throws ProtocolException, MountException {
		try {
			String mountPath = mount(connectionDetails);
			try {
				return fsStats.getUsedSize(remote, mountPath);
			}
			finally {
				unmount();
			}
		}
		catch (Exception x) {
			throw new ProtocolException(new StringBuffer(100)
					.append("Failed to get filesystem information for ")
					.append(remote)
					.append("::")
					.append(refId)
					.append(" because ")
					.append(x.toString()).toString());
		}
	}

	/**
	 * Read once, in the constructor, and passed to the mount manager as its directory.
	 */
	private String getScratchDir() {
		return daemon.getProperty("driver.scratchmountdir");
	}

	@Override
	public String getAddress() throws ProtocolException, UnknownHostException {
		// obtain address by resolving the host in the DNS
		InetAddress addr = InetAddress.getByName(getHost());
		return new StringBuffer(100)
			.append(addr.getHostAddress())
			.append(":")
			.append(getExportPath())
			.toString();
	}

	/**
	 * Splits remote on ':' and accepts only exactly two non-empty parts. "srv:/exp" gives "/exp",
	 * joined with refId when appendRefId is set. "srv", "srv:" and "a:b:c" all give null, because
	 * StringTokenizer skips empty tokens.
	 */
	@Override
	public String getExportPath() throws ProtocolException {
		if (remote != null) {
			StringTokenizer st = new StringTokenizer(remote, ":");
			if (st.countTokens() == 2) {
				st.nextToken(); // skip the host
				if (appendRefId) {
					return StringUtils.fconcat(st.nextToken(), refId);
				}
				else {
					return st.nextToken();
				}
			}
		}
		return null;
	}

	@Override
	public String getHost() throws ProtocolException {
		if (remote != null) {
			StringTokenizer st = new StringTokenizer(remote, ":");
			if (st.countTokens() == 2) {
				return st.nextToken();
			}
		}
		return null;
	}

	/**
	 * Requires refId even when appendRefId is false; when appendRefId is set, refId is joined to
	 * the full "host:path" remote string.
	 */
	@Override
	public String getRemotePath() throws ProtocolException {
        if (refId == null) {
            throw new ProtocolException("Internal error: No ref_id");
        }
		if (appendRefId) {
			return StringUtils.fconcat(remote, refId);
		}
		else {
			return remote;
		}
	}

	/**
	 * Constant flag list that ignores the descriptor; describe() places it in the flags field.
	 */
	@Override
	public String getFlags(final RemoteDescriptor descriptor)
			throws ProtocolException {
		return "split" + "," + "allocclean" + "," + "sharedfs" + "," + "remote";
	}

	@Override
	public String getTypeName(final RemoteDescriptor descriptor)
			throws ProtocolException {
		return "Network File System (NFS)";
	}

	/**
	 * Acquires the NFS mount for remote with the first two parts of connectionDetails. A
	 * MountException passes through unchanged and other failures become ProtocolException, though
	 * every public caller here wraps both again in its own catch.
	 */
	private String mount(final StringTriple connectionDetails) throws ProtocolException, MountException {
		try {
			return mount.acquire(remote, "nfs", connectionDetails.first,
					connectionDetails.second, null);
		}
		catch (MountException mountError) {
			throw mountError;
		}
		catch (Exception x) {
			throw new ProtocolException(x.toString());
		}
	}

	@Override
	public void remove(final StringTriple connDetails) throws ProtocolException, MountException {
		if (refId == null) {
			throw new ProtocolException("Internal error: No ref_id");
		}
		try {
			// mount it, then remove the refId directory and leave it unmounted
			if (appendRefId) {
				String mountPath = mount(connDetails);
				try {
					String fullPath = StringUtils.fconcat(mountPath, refId);
					fileOps.remove(fullPath);
				}
				finally {
					unmount();
				}
			}
		}
		catch (Exception x) {
			throw new ProtocolException(new StringBuffer(100)
					.append("Failed to remove ")
					.append(remote)
					.append("::")
					.append(refId)
					.append(" because ")
					.append(x.toString()).toString());
		}

	}

	@Override
	public void disuse() throws ProtocolException, MountException {
		try {
			// Asks the manager to unmount later rather than at once. Unlike the other operations,
			// this method lets a MountException reach the caller unwrapped.
			mount.scheduleUnmount(remote, "nfs");
		}
		catch (MountException mountError) {
			throw mountError;
		}
		catch (Exception x) {
			throw new ProtocolException(new StringBuffer(100)
					.append("Failed to disuse ")
					.append(remote)
					.append(" because ")
					.append(x.toString()).toString());
		}
	}

	@Override
	public void createDir(final StringTriple connDetails) throws ProtocolException,MountException {
		// mount it, if necessary, and create the directory.
        if (refId == null) {
            throw new ProtocolException("Internal error: No ref_id");
        }
        if (appendRefId) {
			try {
				String mountPath = mount(connDetails);
				try {
					String fullPath = StringUtils.fconcat(mountPath, refId);
					// mkdirs also returns false when the directory already exists, so a second
					// call for the same refId fails. The ProtocolException thrown here is caught
					// below and wrapped again.
					if (!new File(fullPath).mkdirs()) {
						throw new ProtocolException(new StringBuffer(100)
								.append("Failed to create ")
								.append(remote).append("::")
								.append(refId).toString());
					}
				}
				finally {
					unmount();
				}
			}
			catch (Exception x) {
				throw new ProtocolException(new StringBuffer(100)
						.append("Failed to create ")
						.append(remote)
						.append("::")
						.append(refId)
						.append(" because ")
						.append(x.toString()).toString());
			}
        }
	}

	@Override
	public void share(final String bindAddress, final String protocol) throws ProtocolException {
        if (refId == null) {
            throw new ProtocolException("Internal error: No ref_id");
        }
		try {
			// Only "nfs" is accepted, and nothing further is done for it. The ProtocolException
			// thrown for any other value, or a NullPointerException for a null protocol, is
			// wrapped by the catch below into a second ProtocolException.
			if (!protocol.equals("nfs")) {
				throw new ProtocolException(new StringBuffer(100)
					.append("Unsupported share type ")
					.append(protocol).append(" for ")
					.append(remote).append("::")
					.append(refId).toString());
			}
		}
		catch(Exception x) {
			throw new ProtocolException(new StringBuffer(100)
				.append("Failed to share ")
				.append(remote)
				.append("::")
				.append(refId)
				.append(" because ")
				.append(x.toString()).toString());
		}
	}

    /**
     * Releases this remote's NFS mount and ignores every error, so it can run in finally blocks
     * without replacing an exception already in flight.
     */
    private void unmount() throws ProtocolException {
		try {
			mount.unmount(remote, "nfs");
		}
		catch (Exception x) {
			// ignored
		}
    }

	@Override
	public void unshare(final String bindAddress, final String protocol) throws ProtocolException {
        if (refId == null) {
            throw new ProtocolException("Internal error: No ref_id");
        }
        try {
            // Same check as share: only "nfs" passes, and a rejection or a null protocol ends up
            // wrapped twice by the catch.
            if (!protocol.equals("nfs")) {
                throw new ProtocolException(new StringBuffer(100)
                        .append("Unsupported share type ")
                        .append(protocol)
                        .append(" for ")
                        .append(remote).append("::")
                        .append(refId)
                        .toString());
            }
        }
        catch(Exception x) {
            throw new ProtocolException(new StringBuffer(100)
                .append("Failed to unshare ")
                .append(remote)
                .append("::")
                .append(refId)
                .append(" because ")
                .append(x.toString()).toString());
        }
    }

}
