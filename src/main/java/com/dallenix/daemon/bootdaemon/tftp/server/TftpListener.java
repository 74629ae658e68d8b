package com.dallenix.daemon.bootdaemon.tftp.server;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

// Listens for TFTP requests and starts a TftpTransfer thread
// for each accepted one.
public class TftpListener implements Runnable {
  // server variables
  private int port;
  // standard TFTP port
  public static final int TFTP_PORT = 69;

  // size of the request receive buffer
  public static final int MAX_PACKET_SIZE = 16 * 32 + 16;

  // TFTP request packet
  private DatagramPacket receivePacket;

  // connection socket
  private DatagramSocket socket;

  // Config
  private final String rootDir;
  private final boolean allowOptions;
  private final TftpLog logger;
  private final boolean verbose;
  private final String bindAddress;
  private final int timeoutMillis;
  private final int maxRetries;

  public TftpListener(String rootDir, int port, boolean allowOptions,
                      TftpLog logger, boolean verbose, String bindAddress,
                      int timeoutMillis, int maxRetries) {
    this.rootDir = rootDir;
    this.allowOptions = allowOptions;
    this.logger = logger;
    this.verbose = verbose;
    this.bindAddress = bindAddress;
    this.timeoutMillis = timeoutMillis;
    this.maxRetries = maxRetries;
    // On failure the error is only logged, and socket and receivePacket stay null.
    try {
      // set the port
      this.port = port;
      // attach the server to the specified port
      if (bindAddress != null) {
        InetAddress inet = InetAddress.getByName(bindAddress);
        socket = new DatagramSocket(port, inet);
      } else
        socket = new DatagramSocket(port);
      // setup the packet to receive data
      receivePacket = new DatagramPacket(new byte[MAX_PACKET_SIZE], MAX_PACKET_SIZE);
    } catch (Exception e) {
      logger.logError(1, "jjTFTP: Failed starting the tftp server" +
              " on port " + port +
              (bindAddress != null ? " bound to the interface " + bindAddress : ""), e);
    }
  }

  /**
   * The main processing thread.  Receive requests on the socket
   * and hand each one to a transfer thread.
   */
  public void run() {
    logger.logInfo(1, "jjTFTP: Tftp Server thread started" +
            (bindAddress != null ? " (" + bindAddress + ")" : ""));
    boolean dying = false;
    while (!dying) {
      // Set the length of the receive packet.  If this is not
      // set, the incoming datagrams will continue to be truncated.
      receivePacket.setLength(MAX_PACKET_SIZE);
      // accept connection
      try {
        // block until the client makes a connect on the socket
        socket.receive(receivePacket);
      } catch (IOException e) {
        logger.logError(2, "jjTFTP: Tftp Server thread socket error.", e);
        if (socket.isClosed())
          dying = true;
        continue;
      }
      // check request type: 1 = read request, 2 = write request
      final int opcode = TftpPacket.getOpcode(receivePacket.getData());
      // With these values only read requests start a transfer; write requests are logged and
      // dropped.
      boolean readAllowed = true;
      boolean writeAllowed = false;
      if (opcode == 1 && !readAllowed) {
        logger.logClientEvent(receivePacket.getAddress(), 2,
                "jjTFTP: Read requests not allowed for this client.");
      }
      if (opcode == 2 && !writeAllowed) {
        logger.logClientEvent(receivePacket.getAddress(), 2,
                "jjTFTP: Write requests not allowed for this client.");
      }
      if ((opcode == 1 && readAllowed)
              || (opcode == 2 && writeAllowed)
              ) {
        try {
          // The transfer parses the shared receivePacket in its constructor, before this thread
          // receives the next request into the same buffer. Each transfer opens its own socket on
          // a new local port.
          TftpTransfer transfer = new TftpTransfer(this, receivePacket,
                  rootDir, allowOptions, verbose, logger, timeoutMillis,
                  maxRetries);
          // Failures while creating or starting a transfer drop that request silently; the loop
          // continues.
          transfer.start();
        } catch (Exception e) {
        }
      }
    }
  }

}
