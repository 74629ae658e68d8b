/*
 * Replays locally written log entries during startup. Each command the log reader passes to the
 * listener, with its connection id, is forwarded to SafeFileEditor.replayLog. The log directory
 * comes from a server-specific preference, then the system-wide one, then a fixed default path.
 */
package com.dallenix.services.startupenv.core;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.util.io.CommandListener;
import com.dallenix.util.io.Log;
import com.dallenix.util.io.SafeFileEditor;

public class LocalLogDaemon implements CommandListener
{

	public static void startLocalLogging(boolean replay)
	{
		LocalLogDaemon listener = new LocalLogDaemon();

		// Without replay the listener is created and dropped, so no log is read.
		if (replay)
		{
			Log.replay(getLoggingDir(), listener);
		}
	}

	private static String getLoggingDir()
	{
		//check for a server-specific setting
		String loggingDir = PrefStore.getValueOrNull("server.driver.loggingdir");

		//use the system logging directory if nothing is set
		if (null == loggingDir)
		{
			loggingDir = PrefStore.getValueOrNull("driver.loggingdir");

			if (loggingDir == null)
			{
				loggingDir = "/var/dallenix/locallog";
			}
		}


		return loggingDir;
	}

	public void onCommand(long connectionId, String command)
	{
		SafeFileEditor.replayLog(connectionId, command);
	}



}
