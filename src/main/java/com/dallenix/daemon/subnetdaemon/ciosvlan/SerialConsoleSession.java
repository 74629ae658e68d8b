/*
 * Serial-port console session. open takes a file lock in a fixed directory, records it in an
 * UndoLog, and opens the port as a FileStreamReader. close releases the lock, undoes the log and
 * closes the reader. The lock and log fields are per-instance state shared by open and close, so
 * each open should be paired with close on the same instance. The session is newline-only, uses
 * "\n", has short default timings, and aborts by writing three single-byte breaks.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.LockException;
import com.dallenix.util.io.LockFile;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.io.reader.FileStreamReader;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.IOException;

public class SerialConsoleSession extends ConsoleSession {
  private String portName;
  private LockFile accessLock;
  private UndoLog lockManager;
  private static final String LOCK_DIRECTORY = "/var/corvana/serial";
  private static final String LOCK_NAME = "SerialConsoleConnHandler";
  private final String lockOwner;

  public SerialConsoleSession(
      String portName,
      String enablePassword,
      String prefixCommand,
      String loginCommand,
      String hostPrompt,
      String lockOwner,
      DaemonBase caller)
      throws IOException {
    super(enablePassword, prefixCommand, loginCommand, hostPrompt, caller);
    this.portName = portName;
    this.accessLock = null;
    this.lockManager = null;
    this.lockOwner = lockOwner;
  }

  public BaseReader open() throws IOException {
    if (lockManager != null) {
      // An undo log left by an earlier open on this instance is rolled back before a new one
      // starts.
      lockManager.undo();
    }

    lockManager = new UndoLog(LOCK_NAME, lockOwner);

    File dir = new File(LOCK_DIRECTORY);
    if (!dir.exists()) {
      // If the lock directory cannot be created, open fails before any lock is attempted.
      if (!dir.mkdirs()) {
        throw new IOException(
            "Could not create the lock directory \"" + LOCK_DIRECTORY + "\".");
      }
    }

    // Release any lock still held from a previous session
    if (accessLock != null) {
      try {
        // Unlocks repeatedly until the old lock reports unlocked; any exception is ignored, and
        // the old lock is dropped anyway.
        while (accessLock.isLocked()) {
          accessLock.unlock();
        }
      } catch (Exception ex) {
      }

      accessLock = null;
    }

    // The path is built from two constants, so every instance on the host uses the same lock file
    // whatever its port.
    accessLock =
        new LockFile(
            "Access", StringUtils.fconcat(LOCK_DIRECTORY, LOCK_NAME), lockManager);

    try {
      // If locking or opening the port fails, the undo log and lock are cleared so a later open
      // starts afresh.
      accessLock.lock();
      return new FileStreamReader(portName);
    } catch (LockException ex) {
      // A lock failure becomes an IOException carrying the lock exception's text.
      lockManager.undo();
      lockManager = null;
      accessLock = null;
      throw new IOException(ex.toString());
    } catch (IOException ex) {
      try {
        // A failure to open the port first releases the lock just taken, then rolls back the log
        // and rethrows the original exception.
        accessLock.unlock();
      } catch (LockException unlockEx) {
      }
      lockManager.undo();
      lockManager = null;
      accessLock = null;
      throw ex;
    }
  }

  public void close(BaseReader io) throws IOException {
    IOException saved_ex = null;

    // Each cleanup step runs even if an earlier one fails. An exception from closing the reader
    // replaces any saved unlock error, and the saved exception is thrown at the end.
    if (accessLock != null) {
      try {
        accessLock.unlock();
      } catch (LockException ex) {
        saved_ex = new IOException(ex.toString());
      } finally {
        // Clearing the fields in finally means a second close skips the unlock and undo steps.
        accessLock = null;
      }
    }

    if (lockManager != null) {
      try {
        lockManager.undo();
      } finally {
        lockManager = null;
      }
    }

    try {
      io.close();
    } catch (IOException ex) {
      saved_ex = ex;
    }

    if (saved_ex != null) {
      throw saved_ex;
    }
  }

  protected void sendSwitchCommand(BaseReader output) throws IOException {
    output.write("switch console" + getLineTerminator());
  }

  protected void sendAbort(BaseReader output) throws IOException {
    sendBreak(output);
    sendBreak(output);
    sendBreak(output);
  }

  protected long getDefaultAmbTimeout() {
    return 500L;
  }

  protected long getDefaultWaitGranularity() {
    return 50L;
  }

  protected long getDefaultWaitTime() {
    return 500L;
  }

  /**
   * Newline-only makes runCommandWithRetry go straight to the send-newline retry loop.
   */
  protected boolean usesNewlineOnly() {
    return true;
  }

  public String getLineTerminator() {
    return "\n";
  }

  protected boolean isNetworkConnection() {
    return false;
  }

  private void sendBreak(BaseReader output) throws IOException {
    // Writes one raw byte of value 3.
    byte[] binary_buffer = new byte[1];
    binary_buffer[0] = 3;
    output.write(binary_buffer);
  }

  private void sendAmpersand(BaseReader output) throws IOException {
    byte[] binary_buffer = new byte[1];
    binary_buffer[0] = 38;
    output.write(binary_buffer);
  }
}
