/*
 * Picks and builds the platform-specific helper set: detect reads the os.name property, falls back
 * to running uname or the Windows ver command, and forName turns the resulting name into a
 * LinuxPlatform, SolarisPlatform or WindowsPlatform. Subclasses supply the connect logic and the
 * helper factories, while runCommand is the shared helper that captures a command's last non-blank
 * output line.
 */
package com.dallenix.util.net2;

import com.dallenix.util.io.dir.MountProvider;
import com.dallenix.util.io.file.AbstractFileUtils;
import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.io.filesystem.FileSystem;
import com.dallenix.util.io.nfs.ShareManager;
import com.dallenix.util.net.InterfaceReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

public abstract class Platform
{	private static final String UNAME_PATH = "/bin/uname";
	private static final String USR_UNAME_PATH = "/usr/bin/uname";
	private static final String CMD_VER_COMMAND = "cmd.exe /c ver";
	private static final String COMMAND_COM_VER_COMMAND = "command.com /c ver";
	private static final String LINUX_NAME = "Linux";
	private static final String SUNOS_NAME = "SunOS";
	private static final String WINDOWS_NAME = "Windows";
	
	/**
	 * Passes a zero delay, so only a subclass that overrides this method, such as SolarisPlatform,
	 * waits by default.
	 */
	public Socket connect(String hostname, int port, boolean deepCheck)
		throws IOException
		{	return connect(hostname, port, deepCheck, 0);
		}
	
	public abstract Socket connect(String hostname, int port,
		boolean deepCheck, long delayMillis)
		throws IOException;
	
	public static Platform detect()
		{	return forName(detectOsName());
		}
	
	/**
	 * A null name triggers detection; any name other than exactly "Linux", "SunOS" or "Windows"
	 * (case matters, so "linux" fails) returns null, which callers must handle.
	 */
	public static Platform forName(String name)
		{	if (name == null) { name = detectOsName(); }
			if (name != null)
			{	if (name.equals(LINUX_NAME)) { return new LinuxPlatform(); }
				else if (name.equals(SUNOS_NAME))
					{ return new SolarisPlatform(); }
				else if (name.equals(WINDOWS_NAME))
					{ return new WindowsPlatform(); }
			}
			return null;
		}
	
	private static String detectOsName()
		{	String name = null;
			
			String osNameProp = System.getProperty("os.name");
			// os.name must equal "Linux" or "SunOS" exactly, but any value starting with
			// "Windows", e.g. "Windows 10", counts as Windows.
			if (osNameProp.equals(LINUX_NAME)) { name = LINUX_NAME; }
			else if (osNameProp.equals(SUNOS_NAME)) { name = SUNOS_NAME; }
			else if (osNameProp.startsWith(WINDOWS_NAME))
				{ name = WINDOWS_NAME; }
			
			// When os.name is not recognized, ask the system itself via
			// uname or the Windows "ver" command.
			if (name == null)
			{	name = runCommand(UNAME_PATH + " -s");
				if (name == null)
				{	name = runCommand(USR_UNAME_PATH + " -s");
					if (name == null)
					{	String version = runCommand(CMD_VER_COMMAND);
						if (version != null)
						{	if (version.toLowerCase().indexOf(
								WINDOWS_NAME.toLowerCase()) != -1)
								{ name = WINDOWS_NAME; }
						}
						else
						{	version = runCommand(COMMAND_COM_VER_COMMAND);
							if ((version != null) &&
								(version.toLowerCase().indexOf(
								WINDOWS_NAME.toLowerCase()) != -1))
								{ name = WINDOWS_NAME; }
						}
					}
				}
			}
			
			return name;
		}
	
	public abstract FileUtils createFileFactory();
	
	public abstract MountProvider createDirectoryHelper();
	
	public abstract InterfaceReader createTableHelper();
	
	public abstract ShareManager createTextHelper();
	
	public abstract FileSystem createConnectionChecker();
	
	public abstract AbstractFileUtils createLineReader();
	
	public abstract boolean isCaseSensitive();
	
	public abstract boolean usesPosixPaths();
	
	public abstract String toString();
	
	private static String runCommand(String command)
		{	String result = null;
			try
			{	Process process = Runtime.getRuntime().exec(command);
				String tempResult = null;
				BufferedReader reader = new BufferedReader(new
					InputStreamReader(process.getInputStream()));
				// Keeps only the last non-blank trimmed line, so for output "\n  Linux \n\n" the
				// result is "Linux".
				for (String nextLine = reader.readLine(); nextLine != null;
					nextLine = reader.readLine())
				{	nextLine = nextLine.trim();
					if (!nextLine.equals("")) { tempResult = nextLine; }
				}
				// The output is drained before waiting so the child cannot stall on a full pipe;
				// the text is returned only on exit code 0, and any exception gives null.
				process.waitFor();
				if (process.exitValue() == 0) { result = tempResult; }
			}
			catch (Exception e) { /* Ignored. */ }
			return result;
		}
}
