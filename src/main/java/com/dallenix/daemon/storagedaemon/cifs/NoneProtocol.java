/*
 * Implements the share protocol for remotes the daemon does not manage: nothing is mounted, and
 * the storage operations return without doing anything. Size queries differ from one another: disk
 * usage is reported as 0, while free, total and block size throw a ProtocolException, so callers
 * must handle that. Only the address helpers read the remote string, and unlike NfsProtocol, refId
 * never changes any path or check.
 */
package com.dallenix.daemon.storagedaemon.cifs;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.storagedaemon.console.RemoteDescriptor;
import com.dallenix.daemon.storagedaemon.core.StringTriple;
import com.dallenix.util.io.dir.MountException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class NoneProtocol extends ShareProtocol {

	public NoneProtocol(String remote, String refId, DaemonBase daemon) {
		super(remote, refId, daemon);
	}

	public void checkAccess(StringTriple connDetails) throws ProtocolException, MountException {
		// nothing to do
	}

	public void clean(StringTriple connDetails) throws ProtocolException, MountException {
		// nothing to do
	}

	public void copyFile(StringTriple connDetails, String relativePath, String srcRemote, String srcProtocol, StringTriple srcAuth, String srcPath) throws ProtocolException, MountException {
		// nothing to do
	}

	public void deleteFile(StringTriple connDetails, String protocol, String relativePath) throws ProtocolException, MountException {
		// nothing to do
	}

	/**
	 * Reports 0 rather than throwing, so a caller adding up usage gets no contribution from this
	 * remote.
	 */
	public long getDiskUsage(StringTriple connDetails, String relativePath) throws ProtocolException, MountException {
		// not available for unmanaged remotes
		return 0;
	}

	public long getFreeSpace(StringTriple connDetails) throws ProtocolException, MountException {
		// All three space queries throw unconditionally and never mount anything.
		throw new ProtocolException("Unsupported");
	}

	public long getTotalSpace(StringTriple connDetails) throws ProtocolException, MountException {
		throw new ProtocolException("Unsupported");
	}

	public long getBlockSize(StringTriple connDetails) throws ProtocolException, MountException {
		throw new ProtocolException("Unsupported");
	}

	/**
	 * Resolves the host the same way as NfsProtocol.getAddress, but the path part never includes
	 * refId.
	 */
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
	 * Accepts only remote strings with exactly two non-empty ':'-separated parts, so "srv:/exp"
	 * gives "/exp"; any other form yields null.
	 */
	public String getExportPath() throws ProtocolException {
		if (remote != null) {
			StringTokenizer st = new StringTokenizer(remote, ":");
			if (st.countTokens() == 2) {
				st.nextToken(); // skip the host
				return st.nextToken();
			}
		}
		return null;
	}

	public String getHost() throws ProtocolException {
		if (remote != null) {
			StringTokenizer st = new StringTokenizer(remote, ":");
			if (st.countTokens() == 2) {
				return st.nextToken();
			}
		}
		return null;
	}

	public String getRemotePath() throws ProtocolException {
		// There is no refId check and no refId suffix: the remote is returned exactly as given,
		// possibly null.
		return remote;
	}

	public String getFlags(RemoteDescriptor descriptor) throws ProtocolException {
		// The "unmanaged" flag takes the place of NFS's split, allocclean and sharedfs flags in
		// the description built by describe().
		return "unmanaged" + "," + "remote";
	}

	public String getTypeName(RemoteDescriptor descriptor) throws ProtocolException {
		return "Remote Unmanaged";
	}

	public void remove(StringTriple connDetails) throws ProtocolException, MountException {
		// nothing to do
	}

	public void disuse() throws ProtocolException, MountException {
		// nothing to do
	}

	public void createDir(StringTriple connDetails) throws ProtocolException, MountException {
		// do nothing
	}

	public void share(String bindAddress, String protocol) throws ProtocolException {
		// nothing to do
	}

	public void unshare(String bindAddress, String protocol) throws ProtocolException {
		// nothing to do
	}

}
