/*
 * Supplies the Linux variants of the platform helpers: a plain socket connect plus factories that
 * each build a new Linux or binary-file helper object on every call.
 */
package com.dallenix.util.net2;

import com.dallenix.util.io.dir.LinuxMount;
import com.dallenix.util.io.dir.MountProvider;
import com.dallenix.util.io.file.AbstractFileUtils;
import com.dallenix.util.io.file.BinFileUtils;
import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.io.filesystem.FileSystem;
import com.dallenix.util.io.filesystem.LinuxExt2FileSystem;
import com.dallenix.util.io.nfs.NfsExports;
import com.dallenix.util.io.nfs.ShareManager;
import com.dallenix.util.net.InterfaceReader;
import com.dallenix.util.net.LinuxNetworkInterfaces;

import java.io.IOException;
import java.net.Socket;

/**
 * Ignores deepCheck and delayMillis, so every call opens the socket at once with no probe and no
 * wait.
 */
public class LinuxPlatform extends Platform
{	public Socket connect(String hostname, int port, boolean deepCheck,
		long delayMillis)
		throws IOException
		{	return new Socket(hostname, port);
		}
	
	public FileUtils createFileFactory() { return new BinFileUtils(); }
	
	public MountProvider createDirectoryHelper() { return new LinuxMount(); }
	
	public InterfaceReader createTableHelper()
		{ return new LinuxNetworkInterfaces(); }
	
	public ShareManager createTextHelper() { return new NfsExports(); }
	
	public FileSystem createConnectionChecker()
		{ return new LinuxExt2FileSystem(); }
	
	/**
	 * Returns a BinFileUtils like createFileFactory, but as a separate new instance on each call.
	 */
	public AbstractFileUtils createLineReader() { return new BinFileUtils(); }
	
	public boolean isCaseSensitive() { return true; }
	
	public boolean usesPosixPaths() { return true; }
	
	/**
	 * Matches the name that forName maps to this class, so forName(toString()) gives back a
	 * LinuxPlatform.
	 */
	public String toString() { return "Linux"; }
}
