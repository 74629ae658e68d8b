/*
 * Supplies the Windows variants of the platform helpers: SMB mounts, ipconfig-based interface
 * reading and NTFS, with case-insensitive, non-POSIX paths.
 */
package com.dallenix.util.net2;

import com.dallenix.util.io.dir.MountProvider;
import com.dallenix.util.io.dir.SmbMount;
import com.dallenix.util.io.file.AbstractFileUtils;
import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.io.file.WindowsFileUtils;
import com.dallenix.util.io.filesystem.FileSystem;
import com.dallenix.util.io.filesystem.NtfsFileSystem;
import com.dallenix.util.io.nfs.ShareManager;
import com.dallenix.util.net.InterfaceReader;
import com.dallenix.util.net.IpconfigInterfaceReader;

import java.io.IOException;
import java.net.Socket;

public class WindowsPlatform extends Platform
{	public Socket connect(String hostname, int port, boolean deepCheck,
		long delayMillis)
		throws IOException
		{	return new Socket(hostname, port);
		}
	
	public FileUtils createFileFactory() { return new WindowsFileUtils(); }
	
	public MountProvider createDirectoryHelper() { return new SmbMount(); }
	
	public InterfaceReader createTableHelper()
		{ return new IpconfigInterfaceReader(); }
	
	/**
	 * Returns null, as does createLineReader, so callers must check the result before use on
	 * Windows.
	 */
	public ShareManager createTextHelper() { return null; }
	
	public FileSystem createConnectionChecker() { return new NtfsFileSystem(); }
	
	public AbstractFileUtils createLineReader() { return null; }
	
	public boolean isCaseSensitive() { return false; }
	
	public boolean usesPosixPaths() { return false; }
	
	/**
	 * Matches the "Windows" name that forName maps to this class.
	 */
	public String toString() { return "Windows"; }
}
