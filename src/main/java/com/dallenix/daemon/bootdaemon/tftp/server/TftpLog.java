/*
 * Logging callbacks used by the TFTP listener and transfer threads. Each one passes a count
 * through to the log sink.
 */
package com.dallenix.daemon.bootdaemon.tftp.server;

import java.net.InetAddress;

public interface TftpLog {

  void logDebug(int count, String message);

  void logInfo(int count, String message);

  void logError(int count, String message, Exception e);

  void logTransfer(String message, int count, String data);

  void logClientEvent(InetAddress associatedAddress, int count, String message);

}
