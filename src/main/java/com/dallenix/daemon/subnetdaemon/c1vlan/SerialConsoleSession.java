package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.LockException;
import com.dallenix.util.io.LockFile;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.io.reader.FileStreamReader;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.IOException;

/**
 * This class connects to a serial port device and initializes a session for which
 * state is maintained during the scope of the connection being used.  Access to the
 * device is guarded by a lock file.
 */
public class SerialConsoleSession extends ConsoleSession {
  private String deviceName;
  
  // lock held while the serial device is in use
  private LockFile accessLock;
  private UndoLog connectionHandle;
  
  
  private static final String LOCK_DIR = "/var/dallenix/serial";
  private static final String HANDLER_NAME = "SerialConsoleConnHandler";
  
  /**
   * Identifier passed to the undo log of this connection.
   */
  private final String handlerId;
  
  
  
  /**
   * Construct an instance of the serial stream.
   *
   * @param deviceName the path of the serial device
   */
  public SerialConsoleSession(String deviceName,
    String enablePassword, String enableCommand, String connectCommand,
    String hostName, String configuredPrompt,
    String handlerId, DaemonBase daemon ) throws IOException {
    super(enablePassword, enableCommand, connectCommand,
      hostName, configuredPrompt, daemon);
    
    this.deviceName = deviceName;
    accessLock = null;
    connectionHandle = null;
    this.handlerId = handlerId;
  }
  
  
  
  public BaseReader openConnection() throws IOException {
    // undo whatever the previous connection left behind
    if (connectionHandle != null) {
      // Whatever the previous connection recorded is undone before a new undo log is started.
      connectionHandle.undo();
    }
    connectionHandle = new UndoLog(HANDLER_NAME, handlerId);
    
    // create the lock directory, if necessary
    File authDir = new File(LOCK_DIR);
    if (! authDir.exists()) {
      if (! authDir.mkdirs()) {
        throw new IOException(
          new StringBuffer("Could not create the lock directory \"")
          .append(LOCK_DIR).append("\".").toString());
      }
    }
    
    if (accessLock != null) {
      // release a lock that is still held
      try {
        // Unlocks repeatedly until the old lock is released; failures are ignored because a new
        // lock is created below.
        while (accessLock.isLocked()) {
          accessLock.unlock();
        }
      } catch (Exception e) {
        // tolerates problems with this algorithm
      }
      accessLock = null;
    }
    // The lock path depends only on LOCK_DIR and HANDLER_NAME, so every instance shares one lock
    // whatever the device.
    accessLock = new LockFile("Access",
      StringUtils.fconcat(LOCK_DIR, HANDLER_NAME),
      connectionHandle);
    try {
      accessLock.lock();
      
      // The device is opened only after the lock is held.
      return new FileStreamReader(deviceName);
    } catch (LockException e) {
      // Both fields are cleared so the next open starts without a stale lock or log.
      connectionHandle.undo();
      connectionHandle = null;
      accessLock = null;
      throw new IOException(e.toString());
    } catch (IOException e) {
      // The device failed to open: release the lock so that no other session is blocked.
      try {
        accessLock.unlock();
      } catch (LockException unlockEx) {
      }
      connectionHandle.undo();
      connectionHandle = null;
      accessLock = null;
      throw e;
    }
  }
  
  
  
  public void closeConnection(BaseReader connection) throws IOException {
    // Every release step runs even if an earlier one fails. A close failure replaces an unlock
    // failure, and only one exception is thrown.
    IOException pendingException = null;
    // release lock maintenance structures
    if (accessLock != null) {
      try {
        accessLock.unlock();
      } catch (LockException e) {
        pendingException = new IOException(e.toString());
      } finally {
        accessLock = null;
      }
    }
    if (connectionHandle != null) {
      try {
        connectionHandle.undo();
      } finally {
        connectionHandle = null;
      }
    }
    // close the file stream
    try {
      connection.close();
    } catch (IOException e) {
      pendingException = e;
    }
    
    // throw pending exceptions (if they exist)
    if (pendingException != null) {
      throw pendingException;
    }
  }
  
  
  
  protected void switchToConsole(BaseReader connection) throws IOException {
    connection.write(
      new StringBuffer("switch console").append(getNewline()).toString());
  }
  
  
  
  protected void resetSession(BaseReader connection) throws IOException {
    // send multiple Ctrl-C's
    sendBreak(connection);
    sendBreak(connection);
    sendBreak(connection);
  }
  
  
  
  protected long getDefaultAmbiguousTimeout() {
    // 500 ms is the default when the property is unset.
    return 500;
  }
  
  
  
  protected long getDefaultWaitGranularity() {
    return 50;
  }
  
  
  
  protected long getDefaultWaitTime() {
    return 500;
  }
  
  
  
  protected boolean skipsInitialProbe() {
    // synchronize therefore starts by sending newlines instead of first reading for a prompt.
    return true;
  }
  
  
  
  public String getNewline() {
    return "\n";
  }
  
  
  
  protected boolean supportsPrivilegeLevels() {
    return false;
  }
  
  
  
  /**
   * Send a break (ASCII 3) to the console.
   */
  private void sendBreak(BaseReader reader) throws IOException {
    reader.write(new byte[] {3});
  }
  
  
  
  /**
   * Send an ampersand to the console.
   */
  private void sendAmpersand(BaseReader reader) throws IOException {
    reader.write(new byte[] {38});
  }
}
