/*
 * Starts DHCP service by setting up two boot tables from the daemon's config directory. Then, on
 * its own thread, it enumerates network interfaces and hands them to DhcpServer2 workers. With an
 * interface name given, one worker is created and run on this server's thread. Without one, every
 * interface that has an IP address gets a worker on a new thread. Platforms reporting "Windows"
 * use the worker constructor that takes address strings.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import com.dallenix.daemon.bootdaemon.core.BootDaemonCallbackInterface;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.Platform;

import java.io.IOException;
import java.net.InetAddress;

public class DhcpServer implements Runnable {

  public static final int SERVER_PORT = 67;

  public static final int CLIENT_PORT = 68;

  /**
   * Resolves the limited-broadcast address once; if resolution throws, the field stays null.
   */
  public static final InetAddress BROADCAST_ADDRESS;

  private final String interfaceName;

  private final boolean verbose;

  private final Platform networkManager;

  private final DaemonBase daemon;

  private final DhcpBootTable confHandler;

  private final DhcpBootTable extConfHandler;

  private final BootDaemonCallbackInterface callback;

  private final static String CONF_FILE_NAME = "jjdhcp.conf";

  private final static String EXT_CONF_FILE_NAME = "jjdhcpext.conf";

  static {
    InetAddress addr = null;
    try {
      addr = InetAddress.getByName("255.255.255.255");
    } catch (Exception ex) {
    }
    BROADCAST_ADDRESS = addr;
  }

  public DhcpServer(boolean verbose, Platform networkManager, String interfaceName,
                    BootDaemonCallbackInterface callback, DaemonBase daemon) throws IOException {

    this.daemon = daemon;
    this.interfaceName = interfaceName;
    this.confHandler = new DhcpBootTable(networkManager, daemon, getConfDir(), CONF_FILE_NAME);
    this.extConfHandler = new DhcpBootTable(networkManager, daemon, getConfDir(), EXT_CONF_FILE_NAME);
    this.verbose = verbose;
    this.networkManager = networkManager;
    this.callback = callback;
    // Only the extension table is run on its own thread here; the main table gets no thread in
    // this class.
    Thread t = new Thread(extConfHandler);
    t.start();
  }

  public void addEntry(DhcpEntry entry) throws IOException {

    // Entries go to the main table, never to the extension one.
    confHandler.addEntry(entry);
  }

  private String getConfDir() {

    return daemon.getProperty("driver.bootd.confdir");
  }

  public static DhcpServer startServer(boolean verbose,
                                       Platform networkManager, String interfaceName,
                                       BootDaemonCallbackInterface callback, DaemonBase daemon)
          throws IOException {

    daemon.log(3, 1, 0, "Starting JJ-DHCP server" + (interfaceName != null ? " (" + interfaceName + ")" : "") + " ...");

    DhcpServer server = new DhcpServer(verbose, networkManager, interfaceName, callback, daemon);
    // run may block inside a worker, so it gets its own thread and this method returns at once.
    Thread t = new Thread(server);
    t.start();
    return server;
  }

  public void loadConfig(String confPath) throws IOException {

    confHandler.removeEntry(confPath);
  }

  public void run() {

    serveInterfaces();
  }

  private void serveInterfaces() {

    try {
      NetInterfaceInfo[] ifs = this.networkManager.createTableHelper().getInterfaces(false);
      DhcpServer2 server;
      Thread t;
      NetInterfaceInfo r;
      // Chooses which DhcpServer2 constructor is used by comparing the platform object's string
      // form with "Windows".
      boolean dedicatedServer = this.networkManager.toString().equals("Windows");
      if (this.interfaceName != null) {
        r = null;
        for (int i = 0; i < ifs.length; i++) {
          // The name is matched against each interface's IP address string. With no match, or on
          // Windows, the worker is built from the name alone.
          if (this.interfaceName.equals(ifs[i].ipAddress)) {
            r = ifs[i];
            break;
          }
        }
        if (!dedicatedServer && r != null) {
          server = new DhcpServer2(verbose, r,
                  confHandler, extConfHandler, callback, daemon);
        } else {
          server = new DhcpServer2(verbose, null, this.interfaceName,
                  confHandler, extConfHandler, callback, daemon);
        }
        // Runs the single worker on the calling thread, so serveInterfaces returns only when that
        // worker's run does.
        server.run();
      } else {
        for (int i = 0; i < ifs.length; i++) {
          r = ifs[i];
          if (r.ipAddress != null) {
            if (!dedicatedServer) {
              server = new DhcpServer2(verbose, r,
                      confHandler, extConfHandler, callback, daemon);
            } else {
              server = new DhcpServer2(verbose, r.ipAddress,
                      r.ipAddress, confHandler, extConfHandler, callback, daemon);
            }
            t = new Thread(server);
            t.start();
          }
        }
      }
    } catch (Exception ex) {
      // Failures, such as interface enumeration throwing, end service silently unless verbose is
      // set.
      if (this.verbose) {
        this.daemon.log(5, 1, ex, "jjDHCP" + ": (Exception) " + ex);
      }
    }
  }
}
