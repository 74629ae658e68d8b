package com.dallenix.services.constraintmgr.resolver;

import com.dallenix.services.loggingmgr.core.LoggingMgr;

import java.io.File;
import java.io.IOException;

/**
 * Watches the constraint file and reloads it as needed
 */
public class ConstraintFileWatcher implements Runnable
{
	/** The full path to the constraint file to be watched */
	private final String filePath;

	/** The constraint table given at creation */
	private final ConstraintTable reloader;

	/**
	 * Last modification time of the constraint file
	 *
	 * NO_TIME means no previous time was retrieved, any time must trigger a reload.
	 */
	private long lastModified;

	/** Indicates that no time was retrieved before */
	private static final long NO_TIME = -1;

	/** Time (unit milliseconds) between reads on the constraint file */
	private static final int POLL_INTERVAL_MS = 10000; // Every 10 seconds

	/**
	 * Creates a new constraint file watcher object.
	 *
	 * @param filePath The full path to the constraint file to be watched
	 * @param reloader the constraint table
	 */
	public ConstraintFileWatcher(String filePath, ConstraintTable reloader)
	{
		this.filePath = filePath;
		this.reloader = reloader;
		// Starting from NO_TIME forces a reload on the first check. A missing file reads as time
		// 0, which differs from NO_TIME.
		this.lastModified = NO_TIME;
	}

	/**
	 * Gets the last modification time on this file by the file system
	 *
	 * @return the last modification time
	 */
	private long readLastModified() throws IOException
	{
		return new File(filePath).lastModified();
	}

	/**
	 * Watches infinitly (spawning in a separate thread)
	 */
	public void run()
	{
		watch();
	}

	/**
	 * Watches infinitly
	 *
	 * When the constraint file changes, the table is reloaded automatically.
	 */
	private void watch()
	{
		while(true)
		{
			try
			{
				long modifTime = readLastModified();

				// When no time was retrieved yet, force a reload
				if((lastModified == NO_TIME) || (modifTime != lastModified))
				{
					// The time is stored before reloading, so if the reload throws, it is not
					// retried until the file's time changes again.
					lastModified = modifTime;
					ConstraintResolver.reloadTable();
				}
			}
			catch(Exception e)
			{
				LoggingMgr.log(5, null,
					1, e,
					"Error reading the constraint file \"" + filePath + "\"");
			}

			try
			{
				// An interrupt is ignored and the loop continues. The thread never leaves this
				// loop.
				Thread.sleep(POLL_INTERVAL_MS);
			}
			catch(Exception anti_bug)
			{
			}
		}
	}
}
