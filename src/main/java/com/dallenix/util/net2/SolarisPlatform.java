/*
 * Supplies the Solaris variants of the platform helpers and a connect that can probe the target
 * before opening the socket. Unlike the base class, its three-argument connect waits one second
 * after a deep check by default.
 */
package com.dallenix.util.net2;

import com.dallenix.util.archdep.UtilArchDep;
import com.dallenix.util.io.dir.MountProvider;
import com.dallenix.util.io.dir.SolarisMount;
import com.dallenix.util.io.file.AbstractFileUtils;
import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.io.file.UnixFileUtils;
import com.dallenix.util.io.filesystem.FileSystem;
import com.dallenix.util.io.filesystem.SolarisUfsFileSystem;
import com.dallenix.util.io.nfs.ShareManager;
import com.dallenix.util.io.nfs.SolarisNfsShareManager;
import com.dallenix.util.net.InterfaceReader;
import com.dallenix.util.net.SolarisNetworkInterfaces;

import java.io.IOException;
import java.net.Socket;

public class SolarisPlatform extends Platform
{	private static final long connectDelay = 1000L;
	
	public Socket connect(String hostname, int port, boolean deepCheck)
		throws IOException
		{	return connect(hostname, port, deepCheck, connectDelay);
		}
		
	public Socket connect(String hostname, int port, boolean deepCheck,
		long delayMillis)
		throws IOException
		{	if (deepCheck)
			{	UtilArchDep.solarisCheckSocketConnect(hostname, port, 5);
				// An interrupted sleep is ignored and the connection still proceeds, so the wait
				// may be shorter than delayMillis.
				try
				{	Thread.sleep(delayMillis);
				}
				catch (Exception e) { /* Ignored. */ }
			}
			
			return new Socket(hostname, port);
		}
	
	public FileUtils createFileFactory() { return new UnixFileUtils(); }
	
	public MountProvider createDirectoryHelper()
		{ return new SolarisMount(); }
	
	public InterfaceReader createTableHelper()
		{ return new SolarisNetworkInterfaces(); }
	
	public ShareManager createTextHelper()
		{ return new SolarisNfsShareManager(); }
	
	public FileSystem createConnectionChecker()
		{ return new SolarisUfsFileSystem(); }
	
	public AbstractFileUtils createLineReader() { return new UnixFileUtils(); }
	
	public boolean isCaseSensitive() { return true; }
	
	public boolean usesPosixPaths() { return true; }
	
	/**
	 * Matches the "SunOS" name that forName maps to this class.
	 */
	public String toString() { return "SunOS"; }
}
