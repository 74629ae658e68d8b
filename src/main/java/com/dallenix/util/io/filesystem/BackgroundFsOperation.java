/*
 * Runs one external command on a background thread, started by the constructor, while holding a
 * lock file built from the component and resource names. Callers poll getStatus or isDone. A
 * failure raised on the worker is kept in a field and rethrown once by the next getStatus call.
 */
package com.dallenix.util.io.filesystem;

import com.dallenix.util.io.LockFile;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;

public class BackgroundFsOperation implements PendingOperation, Runnable {
	private boolean stopRequested	= false;
	private Thread worker			= new Thread(this);
	private Exception failure		= null;
	private	String command;
	private	final String resource;
	private	final String component;
	private final long size;

	public BackgroundFsOperation(String command, String resource, String component, long size) {
		this.command	= command;
		this.resource	= resource;
		this.component	= component;
		this.size		= size;

		// The thread starts here, so run may begin before the constructor returns.
		worker.start();
	}

	public Object release() {
		worker = null;
		return null;
	}

	public String getStatus() throws Exception {
		if (failure != null) {
			Exception result = failure;
			// The field is cleared before throwing, so the same failure is reported only once.
			failure = null;
			throw result;
		}

		if (worker.isAlive() == true) {
			return "Creating";
		}
		return "Done";
	}

	public boolean isDone() {
		return !worker.isAlive();
	}

	public void run() {
		Runtime runtime;
		Process process;
		UndoLog undoLog;

		try {
			runtime = Runtime.getRuntime();
			undoLog = new UndoLog("S1RaidManFsPendingOp");
			try {
				LockFile lockFile = new LockFile(component, resource, undoLog);
				lockFile.lockWithTimeout(size);
				try {
					process = runtime.exec(StringUtils.string2array(command));
					process.waitFor();
					if (process.exitValue() != 0) {
						throw new IOException(new StringBuffer("Unable to exec \"").append(command).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
					}
				} finally {
					// Unlock.
					lockFile.unlock();
				}
			} finally {
				// Runs after the lock is released, whether or not the command succeeded.
				undoLog.undo();
			}
		} catch (Exception exception) {
			failure = exception;
		}
	}
}
