package com.dallenix.daemon.bootdaemon.tftp.server;

import com.dallenix.util.string.StringUtils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;

// TftpListener starts a TftpTransfer thread for each request.
// TftpTransfer handles all the interactions with the client.
public class TftpTransfer extends Thread {
  // globals
  BufferedInputStream fileInput = null;
  DataOutputStream fileOutput = null;
  /**
   * Socket for the data transfer.
   */
  DatagramSocket socket;
  /**
   * The client's address for this particular data transfer.
   */
  InetAddress clientAddress;
  /**
   * The parent server.
   */
  TftpListener server;
  /**
   * Limit on the largest buffer (packet) we can handle.
   */
  private static final int BUFFER_SIZE = 2048;
  /**
   * Cap for a client-requested blksize. A full block plus the 4-byte header (1456 + 4 = 1460) fits
   * in BUFFER_SIZE.
   */
  private static final int MAX_BLOCK_SIZE = 1456;
  /**
   * Used when no blksize option is given or its value cannot be parsed.
   */
  private static final int DEFAULT_BLOCK_SIZE = 512;
  /**
   * Local port for the data transfer.
   */
  int localPort;
  /**
   * Client port for the data transfer.
   */
  int clientPort;
  /**
   * Read or write operation.
   */
  int opcode;
  /**
   * Type of file transfer.
   */
  int transferMode;
  /**
   * Name of file being transferred.
   */
  String fileName;
  /**
   * ASCII or binary mode for the transfer.
   */
  String mode;
  // tftp options
  private int blockSize;
  /**
   * Root directory.
   */
  private final String rootDir;
  /**
   * Size of the file (only valid for read-only transfers).
   */
  private long fileSize;
  /**
   * Option ACK entries, or null if no options were accepted.
   */
  private String[] options;

  private final boolean allowOptions;
  private final boolean verbose;
  private final TftpLog logger;
  private final int timeoutMillis;
  private final int maxRetries;

  /**
   * Millisecond ceiling for both the configured timeout and a client timeout option.
   */
  private static final int MAX_TIMEOUT_MS = 60000;

  /**
   * Initialise a server thread.  Make sure the request packet is
   * formatted correctly, and save the key details.
   */
  public TftpTransfer(TftpListener server, DatagramPacket reqPacket,
          String rootDir, boolean allowOptions, boolean verbose, TftpLog logger,
          int timeoutMillis, int maxRetries)
          throws IOException {
    this.server = server;
    this.clientAddress = reqPacket.getAddress();
    this.rootDir = rootDir;
    this.clientPort = reqPacket.getPort();

    // initialise data members
    this.allowOptions = allowOptions;
    this.verbose = verbose;
    this.logger = logger;
    this.timeoutMillis = timeoutMillis;
    this.maxRetries = maxRetries;
    // Set before parsing, because parseRequest may replace it with a negotiated value.
    blockSize = DEFAULT_BLOCK_SIZE;

    // open a socket for the dialogue with this client
    socket = new DatagramSocket();
    // Set before parseRequest so a timeout option parsed there overrides this default.
    socket.setSoTimeout(getTimeout());  // Default timeout

    // Save the local port, which is port on socket used for the
    // transfer.
    localPort = socket.getLocalPort();
    fileSize = 0;

    //  Parse the request packet for filename, mode and options.
    options = parseRequest(reqPacket);
  }

  /**
   * Safely close the input stream used for reads.
   */
  private void closeFileInput() {
    try {
      // A failed close leaves fileInput set; callers check it for null first.
      fileInput.close();
      fileInput = null;
    } catch (IOException e) {
      // failing to close the file is ignored
    }
  }

  /**
   * Safely close the output stream used for writes.
   */
  private void closeFileOutput() {
    try {
      fileOutput.close();
      fileOutput = null;
    } catch (IOException e) {
      if (verbose)
        logger.logError(1, "jjTFTP: Closing file writer", e);
    }
  }

  public InetAddress getClientAddress() {
    return clientAddress;
  }

  private String getRootDir() {
    return rootDir;
  }

  /**
   * Parse the initial read or write request.  The format, from
   * rfcs 1350, 2347 and 2348 is:
   *
   *   2 bytes    string   1 byte     string   1 byte
   *   -----------------------------------------------
   *  | Opcode |  Filename  |   0  |    Mode    |   0  |
   *   -----------------------------------------------
   *
   * Then, if options are used, there are a number of option datums,
   * presented in the same string-1 byte-string-1 byte manner.
   *
   * On exit, opcode, fileName, mode, transferMode and the option
   * values are set.
   *
   * @param tftpPacket the request packet
   * @return option ACK, if options were requested in the TFTP packet
   */
  // fields used:		        outputs:		notes:
  // -------------                -----------------------------   -------
  // tftpPacket			fileName
  // data				opcode
  // 				blockSize
  // 				fileSize (size for tsize req)
  // 				transferMode
  // 				mode
  public String[] parseRequest(DatagramPacket tftpPacket) {
    byte[] data = tftpPacket.getData();

    final ArrayList ackOpts = new ArrayList();
    // First word is the opcode
    opcode = TftpPacket.getOpcode(data);

    if ((opcode == 1) || (opcode == 2)) {   // read or write request
      // find filename, mode and options, if options were used

      int pos = 2, startIdx = 2;
      boolean end = false;
      // Each NUL-terminated field advances the state: 0 filename, 1 mode, 2 option name, 3
      // blksize, 4 timeout, 5 tsize. Parsing stops at the first unknown option name, or after the
      // mode when options are off. Bytes after the last NUL are ignored.
      for (int idx = startIdx, state = 0; !end && (idx < data.length); idx++) {
        if (data[idx] == 0) {
          //
          // got a null character, set field based on what
          // state we're in
          //
          String field = null;
          try {
            // Fields are decoded as UTF-8, falling back to the platform default charset.
            field = new String(data, startIdx, (idx - startIdx), getCharset());
          } catch (UnsupportedEncodingException e) {
            field = new String(data, startIdx, (idx - startIdx));
          }
          switch (state) {
            case 0:   // filename
              // check the request for the path reversal exploit
              if (field.indexOf("..") == -1) {
                fileName = field;
              } else {
                // don't allow the reversal - invalid filename
                fileName = null;
              }
              String rootDir = getRootDir();
              if (fileName != null) {
                // The name is resolved under rootDir when one is set, and both slash kinds become
                // the local separator.
                if (rootDir != null && rootDir.length() > 0)
                  fileName = StringUtils.fconcat(rootDir, fileName);
                fileName = fileName.replace('/', File.separatorChar);
                fileName = fileName.replace('\\', File.separatorChar);
              }
              pos = idx + 1;
              startIdx = pos;
              state = 1;
              break;
            case 1:   // mode
              mode = field;
              //
              // if no options, we're finished
              //
              if (allowOptions) {
                pos = idx + 1;
                startIdx = pos;
                state = 2;
              } else {
                end = true;
              }
              break;
            case 2:   // option name
              if (field.equalsIgnoreCase("blksize")) {
                state = 3;
                pos = idx + 1;
                startIdx = pos;
              } else if (field.equalsIgnoreCase("timeout")) {
                state = 4;
                pos = idx + 1;
                startIdx = pos;
              } else if (field.equalsIgnoreCase("tsize")) {
                state = 5;
                pos = idx + 1;
                startIdx = pos;
              } else {
                end = true;     // invalid option. break loop
              }
              break;
            case 3:   // blocksize
              try {
                // Non-numeric values fall back to 512, and values above the cap are clipped, e.g.
                // 8192 becomes 1456. The acknowledged value is always the one actually used.
                blockSize = Integer.parseInt(field);
              } catch (Exception e) {
                // garbage block size, ignore it
                blockSize = DEFAULT_BLOCK_SIZE;
              }
              // enforce maximum block size
              if (blockSize > MAX_BLOCK_SIZE) {
                blockSize = MAX_BLOCK_SIZE;
              }
              // save the option ACK
              ackOpts.add("blksize");
              ackOpts.add(String.valueOf(blockSize));
              // parse new option
              startIdx = idx + 1;
              pos = startIdx;
              state = 2;
              break;
            case 4:   // timeout value
              try {
                int timeout = Integer.parseInt(field);
                // The value is in seconds and is applied as a socket timeout in milliseconds. Only
                // 1 to 59 is accepted; anything else is dropped and not acknowledged.
                if ((timeout > 0) && (timeout < MAX_TIMEOUT_MS / 1000)) {
                  socket.setSoTimeout(timeout * 1000);
                  // save the option ACK
                  ackOpts.add("timeout");
                  ackOpts.add(String.valueOf(timeout));
                }
              } catch (Exception e) {
                // got garbage timeout value, ignore it
              }
              // parse to next option
              startIdx = idx + 1;
              pos = startIdx;
              state = 2;
              break;
            case 5:   // file size
              // only used for read
              try {
                // A tsize of 0 (or garbage) is replaced by the file's length. A missing file gives
                // 0, and a null fileName is absorbed by the empty catch.
                fileSize = Integer.parseInt(field);
              } catch (Exception e) {
                fileSize = 0;
              }
              if (fileSize == 0)
                try { fileSize = new File(fileName).length(); } catch (Exception e) {}
              // save the option ACK
              ackOpts.add("tsize");
              ackOpts.add(String.valueOf(fileSize));
              // parse to next option
              startIdx = idx + 1;
              pos = startIdx;
              state = 2;
              break;
            case 6:   // unknown field
              end = true;
              break;
          }
        }
      }
    } else {
      // not a read or write, so set filename,
      // mode to null to cause error message
      fileName = null;
      mode = null;
    }

    if (verbose && fileName != null) {
      final String LOG_TFTP_PREFIX = "tftp://";
      final String UNKNOWN_ADDR = "Unknown";
      String hostName;
      try {
        hostName = tftpPacket.getAddress().getHostAddress();
      } catch (Exception e) {
        hostName = UNKNOWN_ADDR;
      }
      String connectionName = (new StringBuffer(LOG_TFTP_PREFIX)).append(hostName).
              append(":").append(tftpPacket.getPort()).append("/").toString();
      logger.logInfo(1, "jjTFTP: Request for file \""
              + fileName + "\" (" + mode + ") from " + connectionName
              + (ackOpts.isEmpty() ? "" : " (options)"));
    }
    // set the transfer mode: 1 = ascii, 2 = binary, 3 = invalid
    if (mode == null) {
      fileName = null;
      transferMode = 3;
    } else if (mode.equalsIgnoreCase("ascii") || mode.equalsIgnoreCase("netascii")) {
      transferMode = 1;
    } else if (mode.equalsIgnoreCase("octet")) {
      transferMode = 2;
    } else {
      transferMode = 3;
    }

    // return the option ACK
    if (ackOpts.isEmpty())
      return null;
    else
      return (String[]) ackOpts.toArray(new String[0]);
  }

  private int getMaxRetries() {
    return maxRetries;
  }

  private static String getCharset() {
    return "UTF8";
  }

  private int getTimeout() {
    // Get the configured value for the timeout.  Enforce the 60
    // sec max clip level.

    int timeout = timeoutMillis;
    // E.g. a configured 90000 ms is clipped to 60000 ms.
    if (timeout > MAX_TIMEOUT_MS)
      timeout = MAX_TIMEOUT_MS;

    return timeout;
  }

  private int readBlock(byte[] block, int len) {
    int input = -1;

    //  Read the file data after the 4 byte header.
    //
    try {
      // Data goes after the 4-byte header, at most len bytes and no more than available() reports.
      // At end of file available() is 0, so read returns 0 rather than -1. Only an IOException
      // yields -1.
      int num = Math.min(fileInput.available(), len);
      input = fileInput.read(block, 4, num);
    } catch (IOException e) {
      input = -1;
    }

    return input;
  }

  public void run() {
    int dataSize, lastDataSize, blockNo;
    boolean finished;
    boolean error;
    int retries;

    try {
      // check request type and initialise transfer engine
      if (opcode == 2) {
        // Write requests are not served; the transfer just ends.
      } else if (opcode == 1) {
        error = false;
        finished = false;

        DatagramPacket sendPacket = new DatagramPacket(new byte[BUFFER_SIZE], BUFFER_SIZE);
        DatagramPacket ackRespPacket = new DatagramPacket(new byte[BUFFER_SIZE], BUFFER_SIZE);

        // send error message if failed to open file
        if ((fileName == null) || (fileName.length() == 0)) {
          // end thread if problem with filename
          error = true;
          sendError(clientAddress, clientPort, localPort,
                  "Bad file name " + fileName, 0, socket, ackRespPacket);
        } else {
          int fileErrorCode = openFile();
          // openFile returns -1 on success, otherwise a TFTP error code.
          if (fileErrorCode != -1) {
            // end thread if problem with filename or permissions
            error = true;
            sendError(clientAddress, clientPort, localPort, null,
                    fileErrorCode, socket, ackRespPacket);
          }
        }

        // Negotiate the response to an options request
        //
        if (!error && (options != null)) {
          error = false;
          boolean ack = false;
          int tries = 0;
          // Now send the option ACK
          TftpPacket.buildOptionAck(clientAddress, clientPort, options, sendPacket);
          // The option ACK is resent after each timeout. A client ERROR (5) or any opcode other
          // than ACK (4) ends the transfer.
          do {
            TftpPacket.sendPacket(clientAddress, localPort, socket, sendPacket);
            try {
              // Now get the acknowledgement from the tftp
              // client.  Anything but an ack (opcode 4) ends
              // the transfer.
              //
              TftpPacket.receivePacket(socket, ackRespPacket);
              int clientOpcode = TftpPacket.getOpcode(ackRespPacket.getData());
              if (clientOpcode == 5) {
                error = true;
              } else if (clientOpcode == 4) {
                ack = true;
              } else {
                error = true;
              }
            } catch (InterruptedIOException e) {
              // timeout occurred, check if the limit is past
              try {
                tries++;
                // With maxRetries 3, the option ACK is sent at most 4 times before the error is
                // reported.
                if (tries > getMaxRetries()) {
                  String errmsg = "Retransmit limit exceeded";
                  sendError(clientAddress, clientPort, localPort, errmsg, 0, socket, ackRespPacket);
                  error = true;
                }
              } catch (Exception unused) {
                error = true;
              }
            } catch (IOException e) {
              error = true;
            }
          } while (!ack && !error);
        }

        // counters
        dataSize = 0;
        // -1 means no block has been read yet, so an empty file still gets one zero-length block.
        lastDataSize = -1;
        blockNo = 1;
        retries = 0;
        boolean moreData = false;

        while (!finished && !error) {
          // moreData means resend the current block without reading new data.
          if (!moreData) {
            // read the block
            lastDataSize = dataSize;
            dataSize = readBlock(sendPacket.getData(), blockSize);
          }
          moreData = false;
          if (dataSize < 0) {
            // problem reading the file
            error = true;
            sendError(clientAddress, clientPort, localPort, "Unable to read file "
                    + fileName, 0, socket, ackRespPacket);
          } else {
            // send block of file and wait for ack; an empty block is only
            // sent after a full one
            if ((dataSize > 0) || (dataSize == 0 && (lastDataSize == -1 || lastDataSize == blockSize))) {

              TftpPacket.buildHeaderPacket(clientAddress, clientPort,
                      3, blockNo, dataSize, sendPacket);

              TftpPacket.sendPacket(clientAddress, localPort, socket, sendPacket);
              try {
                // Waiting for ack.  Have to check
                // for retransmit limit (need to be
                // able to break out).
                //
                TftpPacket.receivePacket(socket, ackRespPacket);
                // An ERROR from the client ends the transfer without a reply; continue goes
                // straight to the loop test.
                boolean error1 = (TftpPacket.getOpcode(ackRespPacket.getData()) == 5);
                if (error1) {
                  finished = true;
                  continue;
                }
                // compare the block number
                if ((TftpPacket.getBlockNumber(ackRespPacket.getData()) & 0xFFFF) == (blockNo & 0xFFFF)) {
                  retries = 0;
                  blockNo++;
                } else {
                  // there was a duplicate ACK, so keep trying
                  // to send the block.
                  moreData = true;
                }
              } catch (InterruptedIOException e) {
                // timeout occurred, check if the limit is past
                error = true;
                try {
                  retries++;
                  // Retries are counted per block and reset on each matching ACK. With maxRetries
                  // 3, a block is sent at most 4 times.
                  if (retries <= getMaxRetries()) {
                    error = false;
                    moreData = true;
                  } else {
                    // retransmit limit has been reached - report an error and abort
                    error = true;
                    sendError(clientAddress, clientPort, localPort,
                            "Retransmit limit exceeded", 0, socket, ackRespPacket);
                  }
                } catch (Exception ee) {
                  error = true;
                }
              } catch (IOException ee) {
                error = true;
              }
            }
            // exit when the entire file has been sent
            finished = (dataSize <= 0);
          }
        }
      }
    } catch (IOException e) {
      // the transfer is abandoned
    } finally {
      // Close all file streams and sockets.
      closeStreams();
    }
  }

  /**
   * Send a TFTP error message.
   */
  private void sendError(InetAddress clientAddress, int clientPort,
                         int localPort, String message, int errorCode,
                         DatagramSocket socket, DatagramPacket tftpPacket)
          throws IOException {
    // generate error message
    int len = TftpPacket.putErrorMessage(message, errorCode, tftpPacket, blockSize);
    TftpPacket.buildHeaderPacket(clientAddress, clientPort,
            5, errorCode, len, tftpPacket);
    TftpPacket.sendPacket(clientAddress, localPort, socket, tftpPacket);
  }

  /**
   * Check if the file exists and is able to be sent - return -1 when
   * the file was opened, else the error code  0=could not open
   * 1=not found  2=no read access.
   */
  private int openFile() {
    // Codes: -1 opened, 0 could not open, 1 not found or null name, 2 no read access.
    int success = -1;

    if (fileName == null) {
      success = 1;    // file not found - invalid request, as no file name given!
    }

    if (success == -1) {
      // create a filereader for the specified file
      File location = new File(fileName);
      if (!location.exists()) {
        success = 1;			// file not found
      } else if (location.canRead()) {
        try {
          fileInput = new BufferedInputStream(new FileInputStream(location));
          success = -1;
        } catch (FileNotFoundException e) {
          // should have been covered by "canRead" check
          success = 0;			// could not open
        }
      } else {
        success = 2;			// no access
      }
    }
    return success;
  }

  /**
   * Close all file streams and sockets.
   */
  private void closeStreams() {
    // At most one stream is closed, input taking precedence.
    if (fileInput != null) {
      // using fileInputStream
      closeFileInput();
    } else if (fileOutput != null) {
      // using fileOutputStream
      closeFileOutput();
    }
    if (socket != null) {
      socket.close();
      socket = null;
    }
  }

  /**
   * Write a data block to the output stream.
   */
  private void writeBlock(byte[] bytes, int length) {
    try {
      fileOutput.write(bytes, 4, length - 4);
    } catch (IOException e) {
      if (verbose)
        logger.logError(1, "jjTFTP: Write failed", e);
    }
  }

}
