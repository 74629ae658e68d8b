/*
 * Sends every TftpLog callback to DaemonBase.log, mapping debug to level 2, info, transfer and
 * client events to level 3, and errors to level 5.
 */
package com.dallenix.daemon.bootdaemon.tftp.server;

import com.dallenix.daemon.core.DaemonBase;

import java.net.InetAddress;

public class DaemonTftpLog implements TftpLog {

  private final DaemonBase daemon;

  public DaemonTftpLog(DaemonBase daemon) {
    this.daemon = daemon;
  }

  public void logDebug(int count, String message) {
    daemon.log(2, count, 0, message);
  }

  public void logInfo(int count, String message) {
    daemon.log(3, count, 0, message);
  }

  public void logError(int count, String message, Exception e) {
    daemon.log(5, count, e, message);
  }

  public void logTransfer(String message, int count, String data) {
    // The message and data are joined with a single space into one log line.
    daemon.log(3, count, 0, message + " " + data);
  }

  public void logClientEvent(InetAddress associatedAddress, int count, String message) {
    // The client's textual IP address comes first in the line, so associatedAddress must not be
    // null.
    daemon.log(3, count, 0, associatedAddress.getHostAddress() + " " + message);
  }

}
