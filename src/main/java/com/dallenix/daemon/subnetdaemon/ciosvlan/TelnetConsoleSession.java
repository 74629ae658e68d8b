/*
 * Console session over a TCP socket to host:port. It uses "\r\n" and longer default timings than
 * the serial session. It is not newline-only, so runCommandWithRetry first waits for a prompt
 * before sending anything. Both close and abort write "exit".
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.io.reader.SocketReader;

import java.io.IOException;

public class TelnetConsoleSession extends ConsoleSession {
  private String host;
  private int port;

  public TelnetConsoleSession(
      String host,
      int port,
      String enablePassword,
      String prefixCommand,
      String loginCommand,
      String hostPrompt,
      DaemonBase caller)
      throws IOException {
    super(enablePassword, prefixCommand, loginCommand, hostPrompt, caller);
    this.host = host;
    this.port = port;
  }

  public BaseReader open() throws IOException {
    return new SocketReader(host, port);
  }

  public void close(BaseReader io) throws IOException {
    // The socket is closed even if writing "exit" throws; that exception still propagates.
    try {
      io.write("exit" + getLineTerminator());
    } finally {
      io.close();
    }
  }

  protected void sendSwitchCommand(BaseReader output) throws IOException {
    output.write("session 15" + getLineTerminator());
  }

  protected void sendAbort(BaseReader output) throws IOException {
    output.write("exit" + getLineTerminator());
  }

  protected long getDefaultAmbTimeout() {
    return 1000L;
  }

  protected long getDefaultWaitGranularity() {
    return 100L;
  }

  protected long getDefaultWaitTime() {
    return 5000L;
  }

  protected boolean usesNewlineOnly() {
    return false;
  }

  public String getLineTerminator() {
    return "\r\n";
  }

  protected boolean isNetworkConnection() {
    return true;
  }
}
