/*
 * Chooses a TFTP server implementation from a type string through the static create factory.
 * Callers must then call start on the result. The result may be null, so callers need to check for
 * that first.
 */
package com.dallenix.daemon.bootdaemon.tftp;

import com.dallenix.daemon.bootdaemon.tftp.gentftp.GenTftpTool;
import com.dallenix.daemon.bootdaemon.tftp.server.JjTftpServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.Platform;

public abstract class TftpServer {

  protected TftpServer() {
  }

  public static TftpServer create(String tftpdType,
                                  String baseDir, NetInterfaceInfo netIntInfo, String configFileName,
                                  Platform pformPtr, DaemonBase daemon) {
    TftpServer server;

    // Both "none" and the empty string mean no TFTP server is wanted. tftpdType must not be null,
    // since equals is called on it.
    if (tftpdType.equals("none") || tftpdType.equals("")) {
      server = null;
    } else if (tftpdType.equals("gnumtftp")) {
      server = new GenTftpTool("gnu.inet.tftp.Tftpd", baseDir);
    } else if (tftpdType.equals("jjtftp")) {
      server = new JjTftpServer(baseDir, netIntInfo, configFileName, pformPtr, daemon);
    } else {
      // An unknown type is logged at level 5 and returns null, the same as "none", instead of
      // throwing.
      daemon.log(5, 1, 0, "Unknown TFTP server type " + tftpdType + ". Skipping TFTP server start.");
      server = null;
    }

    return server;
  }

  public abstract void start();

}
