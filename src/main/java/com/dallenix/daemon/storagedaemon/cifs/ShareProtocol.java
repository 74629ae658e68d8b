package com.dallenix.daemon.storagedaemon.cifs;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.storagedaemon.console.RemoteDescriptor;
import com.dallenix.daemon.storagedaemon.core.StringTriple;
import com.dallenix.util.io.dir.MountException;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * Base for the remote storage back ends that create returns. NfsProtocol and NoneProtocol read
 * remote as "host:path".
 */
public abstract class ShareProtocol {

	protected final String remote;

	/**
	 * Not final, so setRefId can retarget an existing instance. remote and daemon stay fixed.
	 */
	protected String refId;

	protected final DaemonBase daemon;

	public ShareProtocol(final String remote, final String refId, final DaemonBase daemon) {
		this.remote = remote;
		this.refId = refId;
		this.daemon = daemon;
	}

	/**
	 * 远程端是否能够访问
	 * @param connDetails - 连接的身份验证参数
	 * @throws ProtocolException
	 * @throws MountException
	 */
	abstract public void checkAccess(final StringTriple connDetails) throws ProtocolException, MountException;

	/**
	 * 清理（对应自己的ref_id目录）
	 * @param connDetails
	 * @throws ProtocolException
	 * @throws MountException
	 */
	abstract public void clean(final StringTriple connDetails) throws ProtocolException, MountException;

	/**
	 * 复制文件
	 * @param connDetails - 远程端的认证参数
	 * @param relativePath - 远端文件路径
	 * @param srcRemote - 另一个远程设备
	 * @param srcProtocol
	 * @param srcAuth - 另一个远程设备访问认证参数
	 * @param srcPath - 源文件路径
	 * @throws ProtocolException
	 * @throws MountException
	 */
	abstract public void copyFile(final StringTriple connDetails,
			final String relativePath,
			final String srcRemote,
			final String srcProtocol,
			final StringTriple srcAuth,
			final String srcPath) throws ProtocolException, MountException;

	/**
	 * 删除文件
	 * @param connDetails - 远程端的认证参数
	 * @param protocol
	 * @param relativePath - 远程端路径
	 * @throws ProtocolException
	 * @throws MountException
	 */
	abstract public void deleteFile(final StringTriple connDetails,
			final String protocol,
			final String relativePath) throws ProtocolException, MountException;

	/**
	 * Returns the disk space being used (if the remote supports it): in bytes.
	 * <br>
	 * For most files, this is the same as the file length, but for sparse
	 * files, this number may be less than the file length.
	 * @param connDetails - 连接参数
	 * @param relativePath - 相对路径
	 * @return
	 * @throws ProtocolException
	 * @throws MountException
	 */
	abstract public long getDiskUsage(final StringTriple connDetails, final String relativePath)
			throws ProtocolException, MountException;

	/**
	 * 获取可用的空间（如果不支持，就抛出异常）
	 * @param connDetails - 认证参数
	 * @return 可用的字节数
	 * @throws ProtocolException
	 * @throws MountException
	 */
	abstract public long getFreeSpace(final StringTriple connDetails)
			throws ProtocolException, MountException;

	public abstract long getTotalSpace(final StringTriple connDetails)
			throws ProtocolException, MountException;

	/**
	 * Returns the file system's block size (if the remote supports it).
	 * @param connDetails - 认证参数
	 * @return 该文件系统的块尺寸
	 * @throws ProtocolException
	 * @throws MountException
	 */
	abstract public long getBlockSize(final StringTriple connDetails) throws ProtocolException, MountException;

	/**
	 * Gets the address (host:path) of the remote,
	 * where host is the IP address of the host.
	 * <br>
	 * This routine is network dependent, so if the DNS does not know
	 * a given name, an UnknownHostException may be thrown.
	 * <br>
	 * 注意，是DNS解析（如果没有域名，建议使用ip地址形式）
	 *
	 * @return The "address" (host:path) of the remote file system.
	 * @throws ProtocolException if this instance is incomplete or invalid.
	 * @throws UnknownHostException if the remote host is not found in the DNS.
	 */
	abstract public String getAddress() throws ProtocolException, UnknownHostException;

	/**
	 * 获取导出路径，如果是split，要加上refId
	 * Gets the exported path,
	 * this takes the refId into account, if exists.
	 *
	 * @return The exported path of the remote file system, with refId if exists.
	 * @throws ProtocolException if the protocol cannot be determined.
	 */
	abstract public String getExportPath() throws ProtocolException;

	/**
	 * 获取远程主机
	 */
	abstract public String getHost() throws ProtocolException;

	/**
	 * Gets the remote path.
	 * @return The path (may be null)
	 * @throws ProtocolException
	 */
	abstract public String getRemotePath() throws ProtocolException;

	/**
	 * Creates a textual description of this remote.
	 * <br>
	 * 创建一个描述远程的文本字符串
	 * @param descriptor The remote descriptor.
	 * @return A description string (in the resDesc key=value format) of this remote.
	 * @throws ProtocolException 
	 */
	public String describe(final RemoteDescriptor descriptor) throws ProtocolException {
		// Builds the resDesc string. Fields are separated by ";", list values are wrapped in
		// braces, and the last field has no trailing ";". For example, an NFS remote with 500
		// bytes available ends in "...;availsize=500;...;state=ready;stateinfo=ready".
		final String resFlags = getTypeName(descriptor);
		final String availFlags = getFlags(descriptor);
		final long availSize = descriptor.available();
		// Zero or any negative value reports "full". state and stateinfo always carry the same
		// word.
		final String state = availSize > 0 ? "ready" : "full";
		return new StringBuffer()
			.append("type").append("={").append(resFlags).append("};")
			.append("flags").append("={").append(availFlags).append("};")
			.append("grainsize").append("=").append(1).append(";")
			.append("resdesc").append("={").append(remote).append("};")
			.append("protos").append("={").append(descriptor.getProtocols()).append("};")
			.append("availsize").append("=").append(availSize).append(";")
			.append("totalsize").append("=").append(descriptor.getCommitSize()).append(";")
			.append("maxsplit").append("=").append(descriptor.getMaxRefs()).append(";")
			.append("splits").append("=").append(descriptor.refCount()).append(";")
			.append("state").append("=").append(state).append(";")
			.append("stateinfo").append("=").append(state).toString();
	}

	/**
	 * Returns the flags (the "flags" field of the description).
	 * @param descriptor The remote descriptor.
	 * @return A comma separated list of flags.
	 * @throws ProtocolException if something goes wrong.
	 */
	abstract public String getFlags(final RemoteDescriptor descriptor) throws ProtocolException;

	abstract public String getTypeName(final RemoteDescriptor descriptor) throws ProtocolException;

	/**
	 * Returns all protocols supported by the local client.
	 */
	public static String[] detectProtocols(final Platform platform) throws ProtocolException {
		// Any failure, runtime ones included, becomes a ProtocolException holding only the cause's
		// toString text. The stack trace is not kept.
		try {
			return platform.createDirectoryHelper().getSupportedTypes();
		}
		catch (Exception x) {
			throw new ProtocolException(x.toString());
		}
	}

	/**
	 * 创建
	 */
	public static ShareProtocol create(final String[] protocols,
			final String remote,
			final boolean splitEnabled,
			final String refId,
			final Platform platform,
			final DaemonBase daemon) throws ProtocolException {
		// A null array yields null rather than an exception, so callers must check for it. An
		// empty array falls through to the unknown-protocol exception.
		if (protocols == null) {
			return null;
		}
		final List protoList = Arrays.asList(protocols);
		// The order of these checks sets precedence when several names are given: "none" beats
		// "nfs", which beats "smbfs" or "smb". For example, {"smb", "nfs"} yields an NfsProtocol.
		if (protoList.contains("none")) {
			// The none type takes no platform and ignores splitEnabled.
			return new NoneProtocol(remote, refId, daemon);
		}
		else if (protoList.contains("nfs")) {
			// splitEnabled becomes appendRefId, which decides whether refId is joined onto paths.
			return new NfsProtocol(remote, splitEnabled, refId, platform, daemon);
		}
		else if (protoList.contains("smbfs") || protoList.contains("smb")) {
			return new CifsStorage(remote, splitEnabled, refId, platform, daemon);
		}
		else {
			throw new ProtocolException("Unknown protocol " + StringUtils.array2string(protocols, ','));
		}
	}
	
	/**
	 * 获取支持的协议
	 * @return
	 */
	public static String[] getProtocolNames() {
		// create also accepts "smb", which this list leaves out. Each call returns a new array.
		return new String[] {"nfs", "smbfs", "none"};
	}

	/**
	 * 删除自身的ref_id目录
	 * @param connDetails
	 * @throws ProtocolException
	 * @throws MountException
	 */
	abstract public void remove(final StringTriple connDetails) throws ProtocolException, MountException;

	/** 取消挂载 */
	abstract public void disuse() throws ProtocolException, MountException;

	/**
	 * Update this instance so that it uses the new refId (replacing the old one).
	 * @param refId The new reference ID.
	 */
	public void setRefId(String refId) {
		// Only the field changes. Nothing already created under the old refId is moved or removed
		// here.
		this.refId = refId;
	}

	/**
	 * Returns the reference ID this instance uses.
	 */
	public String getId() {
		return refId;
	}

	abstract public void createDir(final StringTriple connDetails) throws ProtocolException,MountException;

	/**
	 * Shares the given file type
	 * @param bindAddress
	 * @param protocol
	 * @throws ProtocolException
	 */
	abstract public void share(String bindAddress, String protocol) throws ProtocolException;

	/**
	 * Unshare the previous share.
	 * @param bindAddress
	 * @param protocol
	 * @throws ProtocolException
	 */
	abstract public void unshare(String bindAddress, String protocol) throws ProtocolException;

}
