/*
 * Drives a device agent over BCTP, a text protocol on a TCP socket. Each public operation opens a
 * connection and sends '--- Version BCTP/1.0'. It then requires a matching Version reply and sends
 * optional setup directives, each answered by '--- Ack'. Next it issues one command and reads
 * '---'-prefixed replies until a completion or an error. Replies and failures are recorded as
 * status strings in a StatusDescriptorTable under a caller-supplied key, so the long operations
 * never throw. Requests are assembled in a ByteArrayOutputStream by writeString and writeBytes,
 * which can prefix each field with its byte length.
 */
package com.dallenix.daemon.bootdaemon.device.bctp;

import com.dallenix.daemon.bootdaemon.core.RemoteMount;
import com.dallenix.daemon.bootdaemon.device.api.AbortException;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.api.VerificationException;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.DescriptorException;
import com.dallenix.daemon.bootdaemon.fault.ExecutionException;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.constraint2.HardwareInfo;
import com.dallenix.util.io.dir.AbstractMountManager;
import com.dallenix.util.io.dir.MountProvider;
import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * A class for implementing the BCTP client side.
 */

public class BctpDevice extends DeviceDriver {

    /**
     * Sent in every Version directive and compared by exact string equality in negotiateVersion;
     * any other version in the reply ends the session with a VerificationException.
     */
    private static final String PROTOCOL_VERSION = "BCTP/1.0";

    /**
     * Supplies the properties read afresh on each call (encoding, verbosity, scratch mount
     * directory) and receives all log output.
     */
    private final DaemonBase daemon;
    /**
     * Handed only to the listener servers started in setCallback; the socket reads in this class
     * use their own fixed time-outs.
     */
    private int timeout;
    /**
     * Port used whenever the credentials carry -1; set to 10000 in the constructor and not changed
     * afterwards.
     */
    private int defaultPort;
    /**
     * Serves the agent's file requests during sessions and receives the queued OnAbnormalExit
     * commands for cleanup; setCallback does not replace it.
     */
    private DeviceCallbackInterface callback;

    /**
     * Creates the mount managers: the long-lived one below and the short-lived one that
     * updateModTime builds for each save.
     */
    private final MountProvider pool;
    
    /**
     * Passed to every mount manager created from pool.
     */
    private final FileUtils tempStore;
    
    /**
     * Mounts the source share in sendFileTree for the duration of one file-tree transfer.
     */
    private final AbstractMountManager mounts;
    
    /**
     * Detected once when the class loads and shared by all instances; it opens every socket and
     * creates the directory and file helpers.
     */
    private static Platform FACTORY = Platform.detect();

    /**
     * Creates a new BctpDevice instance.
     *
     * @param timeoutMs the time-out handed to the listener servers; -1 or 0
     * selects 10000 milliseconds.
     * @param daemon the daemon on whose behalf this instance will operate.
     * @param callback the callback that handles requests sent by the
     * remote boot daemon.
     */

    public BctpDevice(int timeoutMs, DaemonBase daemon, DeviceCallbackInterface callback) {
        // Both -1 and 0 mean "use the default", so neither value ever reaches the listener
        // servers.
        if (timeoutMs == -1 || timeoutMs == 0) {
            timeoutMs = DEFAULT_TIMEOUT_MS;
        }
        timeout = timeoutMs;
        this.defaultPort = 10000;
        this.daemon = daemon;
        this.callback = callback;
        // Order matters here: the manager on the last line is built from the directory helper and
        // file factory created first, and from the scratch mount directory as configured at
        // construction time.
        pool = FACTORY.createDirectoryHelper();
        tempStore = FACTORY.createFileFactory();
        mounts = pool.createManager(tempStore, getScratchMountDir());
    }

    /**
     * Creates a new BctpDevice instance with a timeout of
     * 10000 milliseconds.
     *
     * @param daemon the daemon on whose behalf this instance will operate.
     * @param callback the callback that handles requests sent by the
     * remote boot daemon.
     */

    public BctpDevice(DaemonBase daemon, DeviceCallbackInterface callback) {
	// Passes the default explicitly; the other constructor would map -1 or 0 to the same 10000 ms.
	this(DEFAULT_TIMEOUT_MS, daemon, callback);
    }

    /**
     * Used as the default listener time-out and as the initial read time-out of Halt and Ping
     * exchanges.
     */
    private static final int DEFAULT_TIMEOUT_MS = 10000;

    /**
     * Upper bound on the element count that readStringArray accepts; a larger announced count is
     * clamped to it.
     */
    private static final int MAX_STRING_ARRAY  = 1024;
    private static final int RETRY_COUNT = 3;
    /**
     * Number of tries connect makes when singleAttempt is false; only a ConnectException leads to
     * another try.
     */
    private static final int CONNECT_ATTEMPTS = 8;
    /**
     * Base pause between connect attempts; SHORT_DELAY_MS bounds the random amount added to it.
     */
    private static final int RETRY_DELAY_MS = 1000;
    private static final int SHORT_DELAY_MS = 1000;
    /**
     * Shown by fsTypeName when the agent reports no file-system type.
     */
    private final String unknownFsLabel = "<unknown>";
    /**
     * Shown for a file-system type or boot manager name that is not recognised.
     */
    private final String unknownLabel = "<unknown>";


    /**
     * Frames a string without the line-feed conversion used for passwords; em selects the
     * byte-length prefix described at writeBytes.
     */
    private void writeString(ByteArrayOutputStream b, String somestr, boolean em)
			  throws IOException
    {
      writeEncodedString(b, somestr, em, false);
    }

    /**
     * Turns a string into bytes in the configured encoding before framing it. With lf2space set it
     * goes through BctpProtocol.encode and falls back to plain getBytes if that throws. A null
     * string becomes a null array, which writeBytes sends as "0".
     */
    private void writeEncodedString(ByteArrayOutputStream b, String somestr, boolean em, boolean lf2space)
			  throws IOException
    {
      byte[] bs = null;
      if (somestr != null) {
        if (lf2space) {
          try {
            bs = BctpProtocol.encode(somestr, getEncoding());
          } catch (Exception e) {bs = somestr.getBytes(getEncoding());}
        } else {
          bs = somestr.getBytes(getEncoding());
        }
      }
      writeBytes(b, bs, em);
    }

    /**
     * Appends one field to a request. A null or empty array is always written as the single
     * character "0" with no prefix, whatever em says. Otherwise, with em true, the decimal byte
     * count and a space come first, so "abc" becomes "3 abc". With em false the bytes go out bare,
     * which is how keywords, separators and line ends are written.
     */
    private void writeBytes(ByteArrayOutputStream b, byte[] bs, boolean em)
			  throws IOException
    {
      int len = 0;

      if (bs != null) {
        len = bs.length;
      }

      if (len == 0) {
        // The zero-length marker doubles as the empty field, so an empty argument and a missing
        // one look identical on the wire.
        byte[] bs2 = "0".getBytes(getEncoding());
        b.write(bs2, 0, bs2.length);
      } else {
        if (em) {
          // The count is taken after encoding, so a character that encodes to several bytes adds
          // more than one to it.
          byte[] bs1 = (new StringBuffer()).append(len).append(" ").toString().
               getBytes(getEncoding());
          b.write(bs1, 0, bs1.length);
        }
        b.write(bs, 0, len);
      }
    }

    /**
     * Hands back the whole request as one array so each directive reaches the socket in a single
     * write. Closing a ByteArrayOutputStream has no effect, and every request still gets a fresh
     * buffer from newBuffer.
     */
    private byte[] finishStream(ByteArrayOutputStream b)
      throws IOException 
    {
      byte[] retval = b.toByteArray();
      b.close();
      return retval;
    }

    /**
     * Opens a TCP connection through the platform factory, retrying on refusal. With singleAttempt
     * false it tries up to CONNECT_ATTEMPTS (8) times and pauses between tries. Any IOException
     * other than ConnectException escapes on the try where it happens. When every try is refused,
     * the last ConnectException is rethrown, so callers see the real refusal instead of a generic
     * message.
     */
    private static Socket connect(String hostname, int port, boolean singleAttempt)
				  throws IOException
    {
	Socket sock = null;
	ConnectException caughtException = null;

	int loopcount = (singleAttempt ? 1 : CONNECT_ATTEMPTS);

	// Stops as soon as a socket has been obtained.
	for (int i = 0; (i < loopcount) && (sock == null); i++) {
	    // On consecutive tries, sleep some before re-trying.
	    if (i > 0) {
		// nextInt() can be negative, so the remainder lies between -999 and 999 and the pause
		// between 1 and 1999 milliseconds; an interrupted sleep is ignored and the next try
		// follows.
		Random r = new Random();
		try {
		    Thread.sleep(RETRY_DELAY_MS + (r.nextInt() % SHORT_DELAY_MS));
		} catch (Exception e) {
		    // Not much to do about this, so just ignore.
		}
	    }

	    try {
		sock = FACTORY.connect(hostname, port, true);
	    } catch (ConnectException e) {
		caughtException = e;
		sock = null;
	    }
	}
	if (sock != null) {
	    return sock;
	} else if (caughtException != null) {
	    throw caughtException;
	} else {
	    // Reached only if the factory returned null on every try without throwing.
	    throw new IOException((new StringBuffer())
				  .append("Failed to create a socket connection to ")
				  .append(hostname)
				  .append(":")
				  .append(port)
				  .toString());
        }
    }

    /* The retry loop for the initial commands is a lot shorter than the retry
     * loop for 'real' commands.
     */

    private static final int SHORT_RETRY_COUNT = 2;
    /**
     * Base pause between the tries of sendCommand and sendCommandExtended.
     */
    private static final int SHORT_RETRY_DELAY_MS = 2000;
    /**
     * Bounds the random part added to SHORT_RETRY_DELAY_MS; because nextInt() % 3000 can be
     * negative, the pause varies on both sides of the base.
     */
    private static final int RETRY_JITTER_MS = 3000;

    /**
     * Raw status lines are logged only when the verbose level is at least 2 and the verbosestatus
     * property is true.
     */
    private boolean shouldLogStatus() {
	return (((getVerboseLevel() >= 2) && isVerboseStatus()));
    }

    /**
     * Gates the per-operation log entries; a verbose level of 0 silences them.
     */
    private boolean isLogEnabled() {
	return (getVerboseLevel() >= 1);
    }

    /**
     * Gates all of logStatus, the readable status summaries included.
     */
    private boolean isDebugEnabled() {
                return (getVerboseLevel() >= 2);
    }

    /** 
     * Asks the agent on the device to estimate a save of its disks.  The
     * results are recorded under <code>statusKey</code> in <code>table</code>.
     *
     * @param 	saveSpec:  the argument of the EstSave directive.
     * @param 	mount:  Describes the fileshare sent to the agent, or null.
     * @param 	table:  A <code>StatusDescriptorTable</code> to which the operation results
     * 		should be recorded.
     * @param 	statusKey:  A <code>statusKey</code> in the <code>StatusDescriptorTable</code>
     * 		<code>table</code> to which the operation results should be recorded
     * @param 	cred:  Credentials specifying the device.
     * @param	saveConfig:  the save options; each attribute is optional.
     */

    public void sendCommand(String saveSpec,
			    RemoteMount mount,
			    StatusDescriptorTable table,
			    String statusKey,
			    DeviceCredentials cred,
			    String saveConfig)
    {
      // exDone ends the retry loop. It stays false only after an IOException, so only I/O
      // failures, including refused connections, lead to another try, with at most
      // SHORT_RETRY_COUNT (2) tries in all.
      boolean exDone = false;
      Exception ex = null;
      // Resolved once, so every try and every logged line use the same port; -1 in the credentials
      // means defaultPort.
      int port = getPort(cred);

      for (int j = 0; (exDone == false) && (j < SHORT_RETRY_COUNT); j++) {
        // Cleared on each try, so a success that follows an earlier I/O failure leaves no error to
        // register.
        ex = null;
        // On consecutive tries, sleep some before re-trying.
        if (j > 0) {
	    Random r = new Random();
	    try {
		Thread.sleep(SHORT_RETRY_DELAY_MS + (r.nextInt() % RETRY_JITTER_MS));
	    } catch (Exception e) {
		// Not much to do about this, so just ignore.
	    }
	}

	try {
	    // Each try gets a fresh connection, and connect may itself make up to eight attempts
	    // before this try fails.
	    Socket s = connect(cred.hostName, port, false);

	    try {
		OutputStream out = s.getOutputStream();

		try {
		    InputStream in = s.getInputStream();

		    try {
			ByteArrayOutputStream b = newBuffer();
			// Every session starts with the version directive; negotiateVersion must see a
			// matching "--- Version" reply before anything else is sent.
			writeString(b, (new StringBuffer()).
					  append("--- Version ").
					  append(PROTOCOL_VERSION).
					  append("\n").
					  toString(),
				    false);
			out.write(finishStream(b));

			negotiateVersion(s, in);

                        try {
                          // If necessary generate the Set Available Hard Drives
                          // directive.
                          String h = buildImagableDevices(cred.identifier);
                          // SetHD goes out only when the hardware record lists at least one
                          // imagable disk, and the agent must answer it with Ack or the session
                          // aborts.
                          if (h != null) {
                            b = newBuffer();
                            writeString(b, "--- SetHD ", false);
                            writeString(b, h, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }
                          // If necessary generate the Set Save Options
                          // directive.
                          h = buildSaveOpts(saveConfig);
                          // buildSaveOpts never returns null, so SetSaveOpts is always sent; with
                          // no options its argument is the empty field "0".
                          if (h != null) {
                            b = newBuffer();
                            writeString(b, "--- SetSaveOpts ", false);
                            writeString(b, h, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }

			  // The fileshare is announced as length-prefixed fields: protocol, host, user,
			  // password through the line-feed encoding, and mount path. The directive must be
			  // acknowledged before the command is sent.
			  if (mount != null) {
			    b = newBuffer();
			    writeString(b, "--- SetAppInfo ", false);
			    writeString(b, mount.protocol, true);
			    writeString(b, " ", false);
			    writeString(b, mount.host, true);
			    writeString(b, " ", false);
			    writeString(b, mount.user, true);
			    writeString(b, " ", false);
			    writeEncodedString(b, mount.password, true, true);
			    writeString(b, " ", false);
			    writeString(b, mount.mountPath, true);
			    writeString(b, "\n", false);
			    out.write(finishStream(b));

			    awaitAck(s, in);
			  }

			  // saveSpec goes out unframed inside the directive line, unlike the length-prefixed
			  // setup fields.
			  b = newBuffer();
			  writeString(b, (new StringBuffer()).
					    append("--- EstSave ").
					    append(saveSpec). 
					    append("\n").
					    toString(),
				      false);
			  out.write(finishStream(b));

			  // Blocks until a StatusComplete or Error reply and registers each intermediate
			  // Status line. An agent Error surfaces as an AbortException whose message starts
			  // with "Error".
			  readStatusResponses(s,
					      in,
					      table,
					      statusKey,
					      cred.hostName,
					      port);
			  exDone = true;
			} finally {
		          // Done is sent on every exit path. A failure to send it is swallowed, so the
		          // exception that ended the session, if any, is the one that propagates.
		          try {
			    b = newBuffer();
			    writeString(b, "--- Done\n", false);
			    out.write(finishStream(b));
                          } catch (Exception e) {
                          }
		          // Resets the read time-out to 120 seconds before the streams and socket are
		          // closed.
		          s.setSoTimeout(120000);
                        }
		    } finally {
			in.close();
		    }
		} finally {
		    out.close();
		}
	    } finally {
		s.close();
	    }
	} catch (VerificationException e) { 
          exDone = true;
          ex = (Exception)e;
        } catch (AbortException e) { 
          exDone = true;
          ex = (Exception)e;
        } catch (IOException e) { 
          ex = (Exception)e;
	} catch (Exception e) { 
          exDone = true;
          ex = e;
        }
      }
      // If an exception happened, set the appropriate status code.

      if (ex != null) {
	  // After the loop, ex holds the failure of the last try only, and its type picks the error
	  // text registered under statusKey. An AbortException whose message starts with "Error" came
	  // from an agent Error reply that the reply readers already registered, so nothing is written
	  // over it.
	  if (ex instanceof VerificationException) {
		try {
		    // A failure to register is swallowed, so errors reach the caller only through the
		    // table.
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error VERERROR ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if (ex instanceof IOException) {
		// Covers refusals and time-outs that persisted through every try, and any I/O failure on
		// the final one.
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error IOERR SERVER ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if ((ex instanceof AbortException) && (ex.getMessage() != null) && ex.getMessage().startsWith("Error")) {
		// the agent reported this abort and registered its own status
	  } else {
		// Reached for every other failure, including aborts raised locally such as "Expected an
		// ACK." or "No supported protocols.".
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error UNKNOWN ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  }
      }
    }

    /**
     * Number of tries for the execute, load and modify sessions.
     */
    private static final int OPERATION_ATTEMPTS = 3;
    /**
     * Base pause between the tries of those sessions.
     */
    private static final int LONG_RETRY_DELAY_MS = 10000;
    /**
     * Bounds the random part added to LONG_RETRY_DELAY_MS for the execute and modify sessions.
     */
    private static final int LONG_RETRY_JITTER_MS = 15000;
    /**
     * Number of tries made on one already-open socket by Halt, Ping, RebootImage and the protocol
     * queries.
     */
    private static final int PROBE_ATTEMPTS = 3;
    private static final int SOCKET_TIMEOUT_MS = 10000;

    /**
     * Random spread used by sendCommandTo; it equals LONG_RETRY_JITTER_MS, so all three long
     * operations pause alike.
     */
    private static final int LONG_JITTER_MS = 15000;

    /** 
     * Sends an execute command -- that is, asks the remote peer to execute some
     * code.
     * 
     * @param cmdLine the command that will be used to execute the code.
     * @param execFile the file or directory from which the code will be sent.
     * @param mount describes the fileshare holding <code>execFile</code>.
     * @param table the table to which the operation results are recorded.
     * @param statusKey the key in <code>table</code> under which the results are recorded.
     * @param cred credentials specifying the device.
     * @param neverBootable if true, the application configuration mark is sent.
     * @param doMaxImage if true, the files are sent over this connection.
     * @param modOpts the modify options.
     */

    public void sendCommandWithOptions(String cmdLine, 
				       String execFile, 
				       RemoteMount mount, 
				       StatusDescriptorTable table,
				       String statusKey, 
				       DeviceCredentials cred,
				       boolean neverBootable,
				       boolean doMaxImage,
				       String modOpts)
    {
      // Retry rules match sendCommand, but with up to OPERATION_ATTEMPTS (3) tries, the longer
      // pause, and a log entry for each try.
      boolean exDone = false;
      Exception ex = null;
      int port = getPort(cred);

      for (int j = 0; (exDone == false) && (j < OPERATION_ATTEMPTS); j++) {
	if (isLogEnabled()) {
            // Logged at level 3. The first try has no suffix; the second ends with " (reprise 1)".
            daemon.log(3, 3, 0,
                       (new StringBuffer())
                       .append("BCTP: Executing on ").append(describeTarget(cred.hostName, port))
                       .append(" in ").append(execFile)
                       .append(" with \"").append(cmdLine).append("\"")
                       .append((j != 0)
                               ? (new StringBuffer()).append(" (reprise ").append(j).append(")").toString()
                               : "")
                       .toString());
	}
        ex = null;
        // On consecutive tries, sleep some before re-trying.
        if (j > 0) {
	    Random r = new Random();
	    try {
		Thread.sleep(LONG_RETRY_DELAY_MS + (r.nextInt() % LONG_RETRY_JITTER_MS));
	    } catch (Exception e) {
		// Not much to do about this, so just ignore.
	    }
	}

	try {
	    Socket s = connect(cred.hostName, port, false);

	    try {
		OutputStream out = s.getOutputStream();

		try {
		    InputStream in = s.getInputStream();

		    try {
			ByteArrayOutputStream b = newBuffer();
			writeString(b, (new StringBuffer()).
					  append("--- Version ").
					  append(PROTOCOL_VERSION).
					  append("\n").
					  toString(),
				    false);
			out.write(finishStream(b));

			negotiateVersion(s, in);

                        try {
                          // If necessary generate the Set Available Hard Drives
                          // directive.
                          String h = buildImagableDevices(cred.identifier);
                          if (h != null) {
                            b = newBuffer();
                            writeString(b, "--- SetHD ", false);
                            writeString(b, h, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }
                          // If necessary generate the Set Files To Modify
                          // directive.
                          h = buildModifyOpts(modOpts);
                          if (h != null) {
                            b = newBuffer();
                            writeString(b, "--- SetModifyOpts ", false);
                            writeString(b, h, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }

			  // With doMaxImage the files travel over this connection, so the fileshare is not
			  // announced.
			  if (!doMaxImage) {
			    if (mount != null) {
			      b = newBuffer();
			      writeString(b, "--- SetAppInfo ", false);
			      writeString(b, mount.protocol, true);
			      writeString(b, " ", false);
			      writeString(b, mount.host, true);
			      writeString(b, " ", false);
			      writeString(b, mount.user, true);
			      writeString(b, " ", false);
			      writeEncodedString(b, mount.password, true, true);
			      writeString(b, " ", false);
			      writeString(b, mount.mountPath, true);
			      writeString(b, "\n", false);
			      out.write(finishStream(b));

			      awaitAck(s, in);
			    }
                          }

			  String rfile = "";
			  // Copies execFile, file or directory, into a remote directory named by a random
			  // nonnegative number. Masking with 0x7FFFFFFF clears the sign bit, so -5 becomes
			  // 2147483643. The path of the top entry returned here becomes the first ExecEx
			  // field.
			  if (doMaxImage && (execFile != null)) {
			    rfile = sendFileTree(out, 
						in, 
						s,
						table,
						statusKey,
						cred, 
						mount,
						execFile, 
						"",
						String.valueOf((new Random()).
							nextInt() & 0x7FFFFFFF));
                          }

			  // Points the %FILE% placeholder at the agent's application area: "run %FILE%" with
			  // execFile "setup.exe" becomes "run %APPS%/setup.exe" without doMaxImage, and "run
			  // %APPS%" with it.
			  if (doMaxImage) {
			    cmdLine = StringUtils.replaceStr(cmdLine, 
                                                             "%FILE%", 
                                                             "%APPS%");
                          } else {
			    cmdLine = StringUtils.replaceStr(cmdLine, 
                                                             "%FILE%", 
                                                             (new StringBuffer())
			 					 .append("%APPS%")
			 					 .append("/")
								 .append(execFile).
								 toString());
                          }

			  // ExecEx fields are the remote file path (empty, written as "0", when nothing was
			  // sent), the command line, and APP_CONFIG_MARK or an empty field depending on
			  // neverBootable.
			  b = newBuffer();
			  writeString(b, "--- ExecEx 1 ", false);
			  writeString(b, rfile, true);
			  writeString(b, " ", false);
			  writeString(b, cmdLine, true);
			  writeString(b, " ", false);
			  if (neverBootable) {
			    writeString(b, APP_CONFIG_MARK, true);
                          } else {
			    writeString(b, "", true);
                          }
			  writeString(b, "\n", false);
			  out.write(finishStream(b));

			  // "Executing" is registered before the first agent reply, so the table shows
			  // progress while the command runs.
			  table.register(statusKey, "Executing");

			  // No mount and false are passed, so no modification times are updated and any
			  // cleanup of OnAbnormalExit commands gets a null mount.
			  readCommandResponses(s,
					       in,
					       out,
					       table,
					       statusKey,
					       cred.hostName,
					       port,
					       null,
					       false);
			  exDone = true;
			} finally {
		          try {
			    b = newBuffer();
			    writeString(b, "--- Done\n", false);
			    out.write(finishStream(b));
                          } catch (Exception e) {
                          }
		          s.setSoTimeout(120000);
                        }
		    } finally {
			in.close();
		    }
		} finally {
		    out.close();
		}
	    } finally {
		s.close();
	    }
	} catch (VerificationException e) { 
          exDone = true;
          ex = (Exception)e;
	  if (isLogEnabled()) {
            // This handler has just set exDone, so the entry is logged at level 5. Only the
            // IOException handler logs at level 3, because that failure may still be retried.
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("execute")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        } catch (AbortException e) { 
          exDone = true;
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("execute")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        } catch (IOException e) { 
          // exDone stays false here, so the ternary below yields level 3.
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("execute")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
	} catch (Exception e) { 
          exDone = true;
          ex = e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("execute")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        }
      }
      // If an exception happened, set the appropriate status code.

      if (ex != null) {
	  if (ex instanceof VerificationException) {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error VERERROR ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if (ex instanceof IOException) {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error IOERR SERVER ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if ((ex instanceof AbortException) && (ex.getMessage() != null) && ex.getMessage().startsWith("Error")) {
		// the agent reported this abort and registered its own status
	  } else {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error UNKNOWN ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  }
      }
    }

    /** Waits for an ACK response.
     *
     * @param s the socket from which the response will be read.
     * @param in the input stream from which the response will be read.
     *
     * @throws AbortException if the response is not an ACK.
     */

    private boolean awaitAck(Socket s, 
			     InputStream in)
      throws IOException, AbortException
    {
	// Tokens before the next "---" are skipped, and the first token after it decides the outcome.
	String response;
	boolean done1 = false;
	boolean responseIsAck = false;

	// Each blocking read may wait up to 120 seconds before it fails with a time-out.
	s.setSoTimeout(120000);

	// Anything but "Ack" after the marker raises an AbortException whose message does not start
	// with "Error", so the operations register it as "Error UNKNOWN".
	while (done1 == false) {
	    response = readToken(in);
	    if (response.equals("---")) {
		response = readToken(in);
		if (response.equals("Ack")) {
		    responseIsAck = true;
		    done1 = true;
		} else {
		    done1 = true;
		}
	    }
	}

	if (!responseIsAck) {
	    throw new AbortException("Expected an ACK.");
	}

	// Only ever returns true; failure is reported by the exception.
	return responseIsAck;
    }
     
    /** Reads status responses */

    private boolean readStatusResponses(Socket s,
		       		      InputStream in,
				      StatusDescriptorTable table,
				      String statusKey,
				      String hostName,
				      int port)
      throws IOException, AbortException, SocketException
    {
	// Collects PartInfo values from Status and StatusEx replies until StatusComplete or
	// StatusCompleteEx arrives, then appends them to the completion line registered in table.
	String response;
	boolean done1 = false;
	boolean exceptionCaught = false;
	long fieldCount = 0;
        String exceptionString = "";
	boolean responseIsAck = false;
	ArrayList partInfo = new ArrayList();

	try { 
	// Allows up to 600 seconds between reads, five times the wait for a plain Ack.
	s.setSoTimeout(600000);

	    while (!done1) {
		response = readToken(in);
		if (response.equals("---")) {
		    // The next token is the command identifier.
		    response = readToken(in);
	            // An Ack is noted but does not end the loop.
	            if (response.equals("Ack")) {
		      responseIsAck = true;
                    } else if (response.equals("Status")) {
		      try {
			// A Status reply is a field count followed by that many tokens, and the registered
			// line is "Status" plus the fields. A count of 2 with "PartInfo" and "x" registers
			// "Status PartInfo x".
			fieldCount = (new Long(readToken(in))).longValue();
                        String osts = "Status";
                        String ksts = null;
                        String vsts = null;
			for (int i = 0; i < fieldCount; i++) {
			    response = readToken(in);
        		    osts = (new StringBuffer())
			               .append(osts)
				       .append(" ")
			               .append(response).toString();
        		    // Only the first two fields are kept apart, as key and value, so that PartInfo
        		    // lines can be recognised.
        		    switch (i) {
              		      case 0:
                		ksts = response;
				break;
                              case 1:
                                vsts = response;
				break;
			    }
			}
                        // If the returned status is of type "PartInfo",
                        // accumulate information.
                        if ((ksts != null) && (vsts != null) &&
                            (ksts.equals("PartInfo"))) {
                          partInfo.add(vsts);
                        }
			try {
			    table.register(statusKey, osts);
		        } catch (DescriptorException ex) {
		        }
			try {
                          logStatus(hostName, port, osts);
		        } catch (Exception g) {
		        }
                      } catch (IOException g) {
                        // An I/O error ends the session. Any other failure, such as a non-numeric
                        // count, drops just this reply.
                        throw g;
                      } catch (Exception g) {
                      }
                    } else if (response.equals("StatusEx")) {
		      try {
			// "StatusEx" without its last two characters is "Status", so extended replies are
			// registered under the same prefix as plain ones.
			response = response.substring(0, response.length() - 2);
                        // The extended form carries its fields as a counted string array instead
                        // of a token count.
                        String[] ksts = readStringArray(in);
                        // If the returned status is of type "PartInfo",
                        // accumulate information.
                        if ((ksts != null) && (ksts.length >= 2) &&
                            (ksts[0].equals("PartInfo"))) {
                          partInfo.add(ksts[1]);
                        }
			response = 
			    (new StringBuffer())
			       .append(response)
			       .append(" ")
			       .append(StringUtils.array2string(ksts, ' '))
			       .toString();
			try {
			    table.register(statusKey, response);
		        } catch (DescriptorException e) {
		        }
			try {
                          logStatus(hostName, port, response);
		        } catch (Exception g) {
		        }
                      } catch (IOException g) {
                        throw g;
                      } catch (Exception g) {
                      }
                    } else if (response.equals("StatusComplete") || 
                               response.equals("StatusCompleteEx")) {
                      String statusName = "";
		      try {
			if (response.equals("StatusComplete")) {
                          statusName = response;
			  fieldCount = (new Long(readToken(in))).longValue();
			  for (int i = 0; i < fieldCount; i++) {
		 	      readToken(in);
                          }
                        } else {
                          // "StatusCompleteEx" shortened by two characters gives "StatusComplete".
                          // The completion's own fields are read and discarded in both forms.
                          statusName = response.substring(0, response.
                                                          length() - 2);
		          readStringArray(in);
                        }
                        // Report the partition information gathered so far.
                        String[] ksts = (String[])partInfo.toArray(new String[0]); 
                        String pi = (new StringBuffer())
                                    .append("count=")
                                    .append(ksts.length)
                                    .toString();
                        for (int i = 0; i < ksts.length; i++) {
                          pi = (new StringBuffer())
                               .append(pi)
                               .append(";")
                               .append(i) 
                               .append("={")
                               .append(ksts[i])
                               .append("}")
                               .toString();
                        }
			exceptionString = (new StringBuffer())
			           .append(statusName)
				   .append(" ")
			           .append(pi)
                                   .toString();
                      } catch (Exception g) {
                        // If building the summary fails, only the reply name is registered.
                        exceptionString = statusName;
                      }
		      try {
			  table.register(statusKey, exceptionString);
		      } catch (DescriptorException e) {
		      }
		      // A completion ends the loop without throwing.
		      done1 = true;
                      exceptionCaught = false;
		    } else if (response.equals("Error") || 
                               response.equals("ErrorEx")) {
                      // An Error reply registers "Error" plus its fields and then throws an
                      // AbortException with the same text. Because the text starts with "Error",
                      // the operation does not register a second message over it.
                      if (response.equals("Error")) {
                        exceptionString = response;
		        try {
			  fieldCount = (new Long(readToken(in))).longValue();
			  for (int i = 0; i < fieldCount; i++) {
        		      exceptionString = (new StringBuffer())
			               .append(exceptionString)
				       .append(" ")
			               .append(readToken(in))
                                       .toString();
                          }
                        } catch (Exception e) {
			  exceptionString = response;
                        }
                      } else {
                        // "ErrorEx" shortened by two characters gives "Error", which keeps the
                        // prefix the operations test for.
                        String errorName = response.substring(0, response.length() - 2);
                        try {
		          String[] ksts = readStringArray(in);
        		  exceptionString = (new StringBuffer())
			                    .append(errorName)
					    .append(" ")
			                    .append(StringUtils.array2string(ksts, ' '))
                                            .toString();
                        } catch (Exception e) {
			  exceptionString = errorName;
                        }
                      }
	              try {
                        // Registration is skipped when no table or key was supplied.
                        if ((table != null) && (statusKey != null))
			  table.register(statusKey, exceptionString);
	              } catch (DescriptorException e) {
	              }
		      done1 = true;
       		      exceptionCaught = true;
		    }
		} 
	    } 
	    // Only the error branch sets this flag, so a completion returns normally.
	    if (exceptionCaught) {
	        throw new AbortException(exceptionString);
    	    }
	} catch (SocketException se) {
		 // Socket errors are passed on unchanged.
		 throw se;
	}

			
	// Reports whether any Ack came before the completion; sendCommand ignores the value.
	return responseIsAck;
    }

    /** Reads a list of all supported protocols */

    private String[] readProtocolList(Socket s,
		       		      InputStream in,
				      StatusDescriptorTable table,
				      String statusKey)
      throws IOException, AbortException, SocketException
    {
	// Waits for the agent's answer to a GetAllAppProtos, GetLoadProtos or GetSaveProtos query;
	// other "---" replies that arrive first, Ack or Status included, are skipped.
	String response;
	boolean done1 = false;
	boolean exceptionCaught = false;
	long fieldCount = 0;
        String exceptionString = "";
	String[] rprot = null;

	try { 
	    // Allows up to 600 seconds between reads while the agent prepares its list.
	    s.setSoTimeout(600000);

	    while (!done1) {
		response = readToken(in);
		if (response.equals("---")) {
		    // The next token is the command identifier.
		    response = readToken(in);
	            // The names arrive as plain fields (StatusComplete) or as a counted string array
	            // (StatusCompleteEx). Zero names or a parse failure leave rprot null.
	            if (response.equals("StatusComplete") || 
                        response.equals("StatusCompleteEx")) {
		      try {
                        ArrayList protocolArray = new ArrayList();
			if (response.equals("StatusComplete")) {
			  fieldCount = (new Long(readToken(in))).longValue();
			  for (int i = 0; i < fieldCount; i++) {
                              protocolArray.add(readToken(in));
                          }
                        } else {
		          String[] ksts = readStringArray(in);
			  for (int i = 0; i < ksts.length; i++) {
                            protocolArray.add(ksts[i]);
                          }
                        }
                        if (protocolArray.size() > 0) {
                          rprot = (String[])protocolArray.toArray(new String[0]); 
                        } else {
                          rprot = null;
                        }
                      } catch (Exception g) {
                        rprot = null;
                      }
		      done1 = true;
                      exceptionCaught = false;
                      exceptionString = null;
		    } else if (response.equals("Error") || 
                               response.equals("ErrorEx")) {
                      if (response.equals("Error")) {
                        exceptionString = response;
		        try {
			  fieldCount = (new Long(readToken(in))).longValue();
			  for (int i = 0; i < fieldCount; i++) {
        		      exceptionString = (new StringBuffer())
			               .append(exceptionString)
				       .append(" ")
			               .append(readToken(in))
                                       .toString();
                          }
                        } catch (Exception e) {
			  exceptionString = response;
                        }
                      } else {
                        // "ErrorEx" shortened by two gives "Error", so the thrown message keeps
                        // that prefix.
                        String errorName = response.substring(0, response.length() - 2);
                        try {
		          String[] ksts = readStringArray(in);
        		  exceptionString = (new StringBuffer())
			                    .append(errorName)
					    .append(" ")
			                    .append(StringUtils.array2string(ksts, ' '))
                                            .toString();
                        } catch (Exception e) {
			  exceptionString = errorName;
                        }
                      }
	              try {
                        // The protocol queries pass a null table, so their errors are only thrown,
                        // not registered.
                        if ((table != null) && (statusKey != null))
			  table.register(statusKey, exceptionString);
	              } catch (DescriptorException e) {
	              }
		      done1 = true;
       		      exceptionCaught = true;
		    }
		} 
	    } 
	    if (exceptionCaught) {
	        throw new AbortException(exceptionString);
    	    }
	} catch (SocketException se) {
		 // Socket errors are passed on unchanged.
		 throw se;
	}
	// An empty or unreadable answer is treated as a refusal, so callers never receive an empty or
	// null array.
	if (rprot == null) {
	  throw new AbortException("No compatible protocols");
        }
			
	return rprot;
    }

    /** Reads command responses.  */

    private boolean readCommandResponses(Socket s,
		       		      InputStream in,
				      OutputStream out,
				      StatusDescriptorTable table,
				      String statusKey,
				      String hostName,
				      int port,
				      RemoteMount mount,
				      boolean updateModifications)
      throws IOException, AbortException, SocketException
    {
	// Reads replies to an action command until StatusComplete or Error, plain or Ex. Along the way
	// it registers each Status line, serves the agent's file requests, and queues OnAbnormalExit
	// commands for cleanup if the session ends abnormally.
	String response;
	boolean done1 = false;
	boolean exceptionCaught = false;
	long fieldCount = 0;
        String exceptionString = "";
	boolean responseIsAck = false;
        // Holds one space-joined string per OnAbnormalExit reply, so fields "kill" and "42" become
        // "kill 42".
        LinkedList aq = new LinkedList();

	try { 
		// Allows up to 600 seconds between reads, since the command runs while the loop waits.
		s.setSoTimeout(600000);

	    while (!done1) {
		response = readToken(in);
		if (response.equals("---")) {
		    // The next token is the command identifier.
		    response = readToken(in);
	            if (response.equals("Ack")) {
		      responseIsAck = true;
                    } else if (response.equals("OnAbnormalExit")) {
		      try {
			fieldCount = (new Long(readToken(in))).longValue();
                        String c = "";
			for (int i = 0; i < fieldCount; i++) {
                            // Adds a separator before every field but the first.
                            if (!c.equals(""))
                              c += " ";
			    response = readToken(in);
                            c += response;
			}
                        aq.add(c);
                      } catch (IOException g) {
                        throw g;
                      } catch (Exception g) {
                      }
		    } else if (response.equals("Status")) {
		      try {
			fieldCount = (new Long(readToken(in))).longValue();
                        String osts = "Status";
			for (int i = 0; i < fieldCount; i++) {
			    response = readToken(in);
        		    osts = (new StringBuffer())
			               .append(osts)
				       .append(" ")
			               .append(response).toString();
			}
			try {
			    table.register(statusKey, osts);
		        } catch (DescriptorException ex) {
		        }
			try {
                        logStatus(hostName, port, osts);
		        } catch (Exception g) {
		        }
                      } catch (IOException g) {
                        throw g;
                      } catch (Exception g) {
                      }
                    } else if (response.equals("StatusEx")) {
		      try {
                        // The extended form is registered under the plain prefix: "StatusEx" loses
                        // its last two characters and becomes "Status".
                        String[] ksts = readStringArray(in);
                        response = (new StringBuffer())
			         .append(response.substring(0, response.length() - 2))
				 .append(" ")
			         .append(StringUtils.array2string(ksts, ' '))
			         .toString();
			try {
			    table.register(statusKey, response);
		        } catch (DescriptorException e) {
		        }
			try {
                          logStatus(hostName, port, response);
		        } catch (Exception g) {
		        }
                      } catch (IOException e) {
                        throw e;
                      } catch (Exception e) {
                      }
		    } else if (response.equals("StatusComplete") ||
			       response.equals("Error")) { 
			// All fields are returned because the result
			// is recorded in the status table.
                      exceptionString = response;
		      // Unlike readStatusResponses, the completion line keeps its own fields, so
		      // "StatusComplete" with fields x and y registers "StatusComplete x y".
		      try {
			fieldCount = (new Long(readToken(in))).longValue();
			for (int i = 0; i < fieldCount; i++) {
                          exceptionString = (new StringBuffer())
                                            .append(exceptionString)
                                            .append(" ")
                                            .append(readToken(in))
                                            .toString();
                        }
                      } catch (Exception e) {
                        exceptionString = response;
                      }
			try {
			    table.register(statusKey, exceptionString);
		        } catch (DescriptorException e) {
		        }
			done1 = true;
			// Only Error makes the method throw. A successful completion may instead start the
			// modification-time update after a save.
			exceptionCaught = response.equals("Error");
                        if (updateModifications && (exceptionCaught == false)) {
			  // Receives the whole completion line; updateModTime reads the Dir property from its
			  // second whitespace-separated token.
			  updateModTime(exceptionString, mount);
                        }
                    } else if (response.equals("StatusCompleteEx") ||
			       response.equals("ErrorEx")) { 
			// All fields are returned because the result
			// is recorded in the status table.
		      String statusName = response.substring(0, response.length() - 2);
		      // "StatusCompleteEx" and "ErrorEx" shortened by two give "StatusComplete" and
		      // "Error", so both forms register the same prefixes.
		      try {
                        String[] ksts = readStringArray(in);
			exceptionString = (new StringBuffer())
			              .append(statusName)
				      .append(" ")
			              .append(StringUtils.array2string(ksts, ' '))
                                      .toString();
                      } catch (Exception e) {
			exceptionString = statusName;
                      }
			try {
			    table.register(statusKey, exceptionString);
		        } catch (DescriptorException e) {
		        }
			done1 = true;
			exceptionCaught = response.equals("ErrorEx");
                        if (updateModifications && (exceptionCaught == false)) {
			  updateModTime(exceptionString, mount);
                        }
		    } else if (response.equals("ReqFile")) {
                       // The agent names the file it wants. BctpProtocol.sendFile writes it back
                       // over this socket, and the loop then waits for the next reply.
                       String forcedFilePath = readToken(in);
		       BctpProtocol.sendFile(s,
				out,
			        hostName,
			        forcedFilePath,
			        daemon,
				callback,
				getEncoding()); 
		    } else if (response.equals("FileEx")) {
                       // Handles a download initiated from the daemon.
                       BctpProtocol.receiveFiles(in,
                                out,
                                s,
                                hostName,
                                daemon,
                                callback,
                                getEncoding());
		    }
		} 
	    } 
	    // The message starts with "Error", which tells the operation that the status is already
	    // registered.
	    if (exceptionCaught) {
	        throw new AbortException(exceptionString);
    	    }
	} catch (SocketException se) {
		 // Socket errors are passed on unchanged.
		 throw se;
	} finally {
	  // If an uncaught exception happened, kill any procs that might've
	  // survived the crash.
	  if (done1 == false) {
	    // done1 is still false only when an exception is leaving the loop. Each queued
	    // OnAbnormalExit command is then handed to the callback with the session's mount, and a
	    // failure there is only logged.
	    try {
                  callback.cleanupCommands(aq, mount);
            } catch (Exception g) {
                  if (isLogEnabled()) {
                    daemon.log(4, 3, g,
                               "BCTP: Cleanup after abnormal termination failed");
	    	  }
	     }
	   }
	}
			
	// Reports whether an Ack arrived; the operations ignore it.
	return responseIsAck;
    }

    /** Does the version handshake within a connected socket. */

    private boolean negotiateVersion(Socket s,
				 	InputStream in)
	throws IOException, VerificationException
    {
	// Becomes true only on an exact version match, and that is the only way the method returns
	// normally.
	boolean checkVersion = false;
	String receivedVersion = null;
	boolean done1 = false;

	String response;

	boolean responseIsAck = false;

	// Allows up to 120 seconds between reads while waiting for the reply.
	s.setSoTimeout(120000);

	// Tokens before each "---" are skipped. An Ack does not end the wait, but a Version reply or
	// any other command identifier does. An unexpected identifier therefore fails as a mismatch
	// showing "<nothing>".
	while (done1 == false) {
	      response = readToken(in);
              if (response.equals("---")) {
                response = readToken(in);
	        if (response.equals("Ack")) {
	            responseIsAck = true;
	        } else if (response.equals("Version")) {
	            receivedVersion = readToken(in);
                    if (receivedVersion.equals(PROTOCOL_VERSION)) { 
		      checkVersion = true;
                    }
		    done1 = true;
		} else {
		    done1 = true;
		}
	    }
	}

	// The thrown VerificationException makes every operation stop retrying, as a mismatch would
	// repeat.
	if (!checkVersion)
		throw new VerificationException(
                        (new StringBuffer())
			              .append("Version mismatch. Expected ")
				      .append(PROTOCOL_VERSION)
				      .append("; got ")
				      .append(receivedVersion != null ? receivedVersion : "<nothing>")
				      .append(".")
				      .toString());

	return responseIsAck;
    }

    private boolean isVerboseStatus() {
      // A missing property, a value StringUtils does not accept as true, or an exception while
      // parsing it all mean false.
      String s = daemon.getProperty("driver.bootd.device.bctp.verbosestatus");
      if (s != null) {
        try { 
	  return StringUtils.isTrueString(s); 
        } catch (Exception e){}
      }
      return (false);
    }

    /** 
     * Gets all application protocols supported by the agent described by
     * <code>cred</code>.
     *
     * @param 	cred:  Credentials representing a device agent that can
     *		report its protocols.
     */

    public String[] fetchInfo(DeviceCredentials cred)
      throws DeviceException2, IOException, BootDaemonException
    {
      // The socket is closed whatever requestAllProtocols does. Socket errors are rethrown as
      // ExecutionException and all other failures, including those from connect, as
      // BootDaemonException.
      try {
	Socket s;
	String[] res;
	int port = getPort(cred);
	s = connect(cred.hostName, port, false);

        try {
          res = requestAllProtocols(s);
        } finally {
          s.close();
        }

	return res;

      } catch (SocketException e) {
	throw new ExecutionException(e.toString());
      } catch (Exception e) {
	throw new BootDaemonException(e.toString());
      }
    }

    private String[] requestAllProtocols(Socket s)
	    			throws IOException, VerificationException, 
                                  AbortException, SocketException
    {
      // Makes up to PROBE_ATTEMPTS tries on the same socket, each repeating the version handshake;
      // only an IOException leads to another try.
      String[] res = null;
      boolean exDone = false;
      Exception ex = null;

      OutputStream out = s.getOutputStream();

      try {
        InputStream in = s.getInputStream();

        try {
          for (int j = 0; (exDone == false) && (j < BctpDevice.PROBE_ATTEMPTS); 
	     j++) {
            ex = null;
	    try {
	      ByteArrayOutputStream b = newBuffer();
	      writeString(b, (new StringBuffer()).
				append("--- Version ").
				append(PROTOCOL_VERSION).
				append("\n").
				toString(), 
			      false);
	      out.write(finishStream(b));

	      negotiateVersion(s, in);

	      b = newBuffer();
	      writeString(b, "--- GetAllAppProtos\n", false);
	      out.write(finishStream(b));

	      // Null table and key: an agent error is thrown, not registered.
	      res = readProtocolList(s,
				     in,
				     null,
				     null);

	      exDone = true;
	    } catch (IOException e){ 
	      ex = (Exception)e;
	    } catch (AbortException e){ 
	      exDone = true;
	      ex = (Exception)e;
	    } catch (Exception e){ 
	      exDone = true;
	      ex = e;
	    }
        }
      } finally {
        in.close();
      }
    } finally {
      out.close();
    }

    // The last failure is rethrown with its own type, and any other kind is wrapped in an
    // AbortException carrying its text.
    if (ex != null) {
        if (ex instanceof VerificationException) {
	  throw (VerificationException)ex;
        } else if (ex instanceof IOException) {
	  throw (IOException)ex;
        } else if (ex instanceof AbortException) {
	  throw (AbortException)ex;
	}
        throw new AbortException(ex.toString());
    } 
    return res;
  }

  /**
   * Maps the agent's file-system type to a display name. Anything starting with "ext", such as
   * "ext4", shows as "ext2/ext3", and both "vfat" and "msdos" show as "FAT12/FAT16/FAT32".
   */
  private String fsTypeName(String fsType) {
    String fsTypeDisplay;

    if (fsType == null || fsType.equals(""))
      fsTypeDisplay = unknownFsLabel;
    else if (fsType.equals("vfat") || fsType.equals("msdos"))
      fsTypeDisplay = "FAT12/FAT16/FAT32";
    else if (fsType.equals("ntfs"))
      fsTypeDisplay = "NTFS";
    else if (fsType.startsWith("ext"))
      fsTypeDisplay = "ext2/ext3";
    else if (fsType.equals("ufs"))
      fsTypeDisplay = "ufs";
    else
      fsTypeDisplay = unknownLabel;

    return (fsTypeDisplay);
  }

  /**
   * Reads the device's hardware record by identifier and returns the "dev" values of entries whose
   * "imagable" value is "true", separated by single spaces. Two such entries with devices A and B
   * give "A B". With no entries, or none that qualifies, it returns null, and no SetHD is sent.
   */
  private String buildImagableDevices(String deviceIdentifier) {
    HardwareInfo hwInfo = new HardwareInfo(deviceIdentifier);
    String[] hds = hwInfo.getHdEntries();
    String devices = "";
    if (hds == null) {
      return null;
    } else {
      for (int i = 0; i < hds.length; i++) {
        if (hds[i] != null) {
          String devName = PropertyStrings.findValue(hds[i], "dev");
          String imagable = PropertyStrings.findValue(hds[i], "imagable");
          if (imagable != null && devName != null) {
            // Exact comparison: "TRUE" or "yes" do not count, unlike the option builders that use
            // StringUtils.isTrueString.
            if (imagable.equals("true")) {
              if (!devices.equals("")) {
                devices = (new StringBuffer()).
                          append(devices).
                          append(" ").toString();
              }
              devices = (new StringBuffer()).
                        append(devices).
                        append(devName).toString();
            }
          }
        }
      }
    }
    if (devices.equals("")) {
      return null;
    }
    return devices;
  }

  /**
   * Translates the load options into agent switches, each preceded by a space. SurfaceCheck adds a
   * switch only when false; AutoResize and ExtLastPart add one only when true. With both of those
   * true the result is " -resizepart 1 -expandlastpart 1". It never returns null, only the empty
   * string when nothing applies.
   */
  private String buildLoadOpts(String loadOpts) {
    String opts  = "";
    String modSurfaceCheck = null;
    String modAutoResize = null;
    String modExtLastPart = null;
    if (loadOpts != null) {
      modSurfaceCheck = PropertyStrings.findValue(loadOpts, "SurfaceCheck");
      if (modSurfaceCheck != null) {
        if (StringUtils.isFalseString(modSurfaceCheck)) {
          opts = (new StringBuffer()).
                  append(opts).
                  append(" ").
                  append("-surfacecheck 0").toString();
        }
      }
      modAutoResize = PropertyStrings.findValue(loadOpts, "AutoResize");
      if (modAutoResize != null) {
        if (StringUtils.isTrueString(modAutoResize)) {
          opts = (new StringBuffer()).
                  append(opts).
                  append(" ").
                  append("-resizepart 1").toString();
        }
      }
      modExtLastPart = PropertyStrings.findValue(loadOpts, "ExtLastPart");
      if (modExtLastPart != null) {
        if (StringUtils.isTrueString(modExtLastPart)) {
          opts = (new StringBuffer()).
                  append(opts).
                  append(" ").
                  append("-expandlastpart 1").toString();
        }
      }
    }
    return (opts);
  }

  /** 
   * Gets the load protocols supported by the agent described by
   * <code>cred</code>.
   *
   * @param 	mount: Describes the fileshare being queried, or null.
   *
   * @param 	cred:  Credentials representing a device agent that can
   *		report its load protocols.
   *
   * @param	loadSpec: the argument of the GetLoadProtos directive.
   */

    public String[] fetchInfoFor(RemoteMount mount, DeviceCredentials cred, String loadSpec)
      throws DeviceException2, IOException, BootDaemonException
    {
      // Uses the same connection handling and exception mapping as fetchInfo, but asks for the
      // load protocols that apply to loadSpec.
      try {
	Socket s;
	String[] res;
	int port = getPort(cred);
	s = connect(cred.hostName, port, false);

        try {
          res = requestLoadProtocols(mount, s, loadSpec);
        } finally {
          s.close();
        }

	return res;

      } catch (SocketException e) {
	throw new ExecutionException(e.toString());
      } catch (Exception e) {
	throw new BootDaemonException(e.toString());
      }
    }

    private String[] requestLoadProtocols(RemoteMount mount, Socket s, String loadOpts)
	    			throws IOException, VerificationException, 
                                  AbortException, SocketException
    {
      // Mode 0 makes requestProtocols send GetLoadProtos.
      return (requestProtocols(mount, s, loadOpts, 0));
    }

    /**
     * Sent as the third ExecEx field when neverBootable is true.
     */
    private static final String APP_CONFIG_MARK = ":ac:";
    
    /** Builds the "Set Files To Modify" directive. */

    private String buildModifyOpts(String modOpts) {
      String opts  = "";
      return (opts);
    }

    /**
     * Encoding for every request byte and received string. The BCTP-specific property overrides
     * the daemon's internal encoding and is read again on each call.
     */
    private String getEncoding() {
        String v = daemon.getProperty("driver.bootd.device.bctp.encoding");
        if (v != null)
          return v;
        return daemon.getProperty("server.internal.encoding");
    }

    private static String readToken(InputStream in)
	throws IOException
    {
      return BctpProtocol.readToken(in);
    }

    /**
     * Level 1 when the property is missing or not an integer. 0 silences operation logs, and 2 or
     * more turns on status logging.
     */
    private int getVerboseLevel() {
      String s = daemon.getProperty("driver.bootd.device.bctp.verboselevel");
      if (s != null) {
        try { 
	  return Integer.parseInt(s.trim()); 
        } catch (Exception e){}
      }
      return (1);
    }

    /** Halts the device described by <code>cred</code>.
     *
     * @param                cred:  Credentials representing the device agent that will
     *               halt the device.
     * @param                singleAttempt: boolean that, if true, will attempt to 
     *                             halt the device with only one attempt.
     */

    public void powerDevice(DeviceCredentials cred, boolean singleAttempt)
      throws DeviceException2, IOException, BootDaemonException
    {
      // Sends a Halt. singleAttempt limits both connect and the halt exchange to one try each;
      // otherwise up to 8 connects and 3 exchanges are made.
      try {
	Socket s;
	int port = getPort(cred);

	if (isLogEnabled()) {
              daemon.log(3, 3, 0,
		       (new StringBuffer())
		       .append("BCTP: Halting ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	}

	// A connection failure lands in the generic handler below and becomes a BootDaemonException,
	// unless it is a SocketException.
	s = connect(cred.hostName, port, singleAttempt);

        try {
          sendHalt(s, singleAttempt);
        } finally {
          s.close();
        }

	return;

      } catch (SocketException e) {
	throw new ExecutionException(e.toString());
      } catch (Exception e) {
	throw new BootDaemonException(e.toString());
      }
    }

    /** 
     * Starts the listener threads that serve requests from agents.
     *
     * @param callback The callback that will be used to handle 
     * requests sent by agents.
     */

    public void setCallback(DeviceCallbackInterface callback)
      throws DeviceException2 
    {
	// Starts one stream listener and one datagram listener, each on its own thread and given the
	// constructor's time-out. The callback passed here goes only to the listeners; sessions keep
	// using the one set in the constructor. Each call starts another pair.
	try {
	  ListenerServer ts = new ListenerServer(callback, timeout, daemon);
	  Thread t1_ = new Thread(ts);
  	  t1_.start();
	  DatagramListenerServer s = new DatagramListenerServer(callback, timeout, daemon);
	  Thread t2_ = new Thread(s);
	  t2_.start();
	} catch (Exception e) {
	  throw new DeviceException2(e.toString());
        }
    }

    /** 
     * This method loads an image onto the device described by <code>cred</code>.
     * The results are recorded under <code>statusKey</code> in <code>table</code>.
     *
     * @param 	dirSpec:  A property string; its Cmd property names the image
     *		and its Dir property the directory holding it.
     * @param	mount: a RemoteMount sent to the agent, or null.
     * @param 	submount:  Describes the source of the image.
     * @param 	table:  A <code>StatusDescriptorTable</code> to which the operation results
     * 		should be recorded.
     * @param 	statusKey:  A <code>statusKey</code> in the <code>StatusDescriptorTable</code>
     * 		<code>table</code> to which the operation results should be recorded
     * @param 	cred:  Credentials specifying the device.
     * @param	loadConfig:  the load options; each attribute is optional.
     */

    public void sendCommandTo(String dirSpec,
			    RemoteMount mount,
			    RemoteMount submount,
			    StatusDescriptorTable table,
			    String statusKey,
			    DeviceCredentials cred,
			    String loadConfig)
    {
      // Extract properties from the DirSpec string.
      String imageName = PropertyStrings.findValue(dirSpec, "Cmd");
      // The Dir property, with separators normalised by StringUtils.slashizeFilePathSeps, becomes
      // the first LoadEx field and part of the logged source URL.
      String remotePath = PropertyStrings.findValue(dirSpec, "Dir");
      remotePath = StringUtils.slashizeFilePathSeps(remotePath);

      // Same retry rules as the other long operations: up to OPERATION_ATTEMPTS tries, repeating
      // only after an IOException.
      boolean exDone = false;
      Exception ex = null;
      int port = getPort(cred);

      for (int j = 0; (exDone == false) && (j < BctpDevice.OPERATION_ATTEMPTS); 
		j++) {
	if (isLogEnabled()) {
              daemon.log(3, 3, 0,
		       (new StringBuffer())
		       .append("BCTP: Loading image to ")
		       .append(describeTarget(cred.hostName, port))
		       .append(" from ")
		       .append(submount.toUrl(remotePath))
		       .append((j != 0)
		               ? (new StringBuffer()).append(" (reprise ").append(j).append(")").toString()
		               : "")
		       .toString());
	}
        ex = null;
        // On consecutive tries, sleep some before re-trying.
        if (j > 0) {
	    Random r = new Random();
	    try {
		// LONG_JITTER_MS equals LONG_RETRY_JITTER_MS, so this pause matches the execute and modify
		// loops.
		Thread.sleep(LONG_RETRY_DELAY_MS + (r.nextInt() % LONG_JITTER_MS));
	    } catch (Exception e) {
		// Not much to do about this, so just ignore.
	    }
	}

	try {
	    Socket s = connect(cred.hostName, port, false);

	    try {
		OutputStream out = s.getOutputStream();

		try {
		    InputStream in = s.getInputStream();

		    try {
			ByteArrayOutputStream b = newBuffer();
			writeString(b, (new StringBuffer()).
					  append("--- Version ").
					  append(PROTOCOL_VERSION).
					  append("\n").
					  toString(),
				    false);
			out.write(finishStream(b));

			negotiateVersion(s, in);

                        try {
                          // If necessary generate the Set Available Hard Drives
                          // directive.
                          String h = buildImagableDevices(cred.identifier);
                          if (h != null) {
                            b = newBuffer();
                            writeString(b, "--- SetHD ", false);
                            writeString(b, h, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }
			  
			  if (mount != null) {
			    b = newBuffer();
			    writeString(b, "--- SetAppInfo ", false);
			    writeString(b, mount.protocol, true);
			    writeString(b, " ", false);
			    writeString(b, mount.host, true);
			    writeString(b, " ", false);
			    writeString(b, mount.user, true);
			    writeString(b, " ", false);
			    writeEncodedString(b, mount.password, true, true);
			    writeString(b, " ", false);
			    writeString(b, mount.mountPath, true);
			    writeString(b, "\n", false);
			    out.write(finishStream(b));
			    awaitAck(s, in);
			  }

                          // Ask the remote agent for its available mechanisms.
			  b = newBuffer();
			  // The protocol list must be read before SetLoadOpts goes out, because
			  // readProtocolList consumes replies up to the completion that answers this query.
			  writeString(b, (new StringBuffer()).
					    append("--- GetLoadProtos ").
					    append(imageName).
					    append("\n").
					    toString(), 
					  false);
			  out.write(finishStream(b));
			  String[] rprot = readProtocolList(s,
							      in,
							      table,
							      statusKey);

                          // buildLoadOpts never returns null, so SetLoadOpts is always sent and
                          // must be acknowledged.
                          String h2 = buildLoadOpts(loadConfig);
                          if (h2 != null) {
                            b = newBuffer();
                            writeString(b, "--- SetLoadOpts ", false);
                            writeString(b, h2, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }

			  // The load proceeds only if matchOne finds the source share's protocol among those
			  // the agent listed; otherwise the abort is registered as "Error UNKNOWN".
			  if (BctpProtocol.matchOne(rprot, submount.protocol) == null) {
			    throw new AbortException("No supported protocols.");
                          }

			  // LoadEx fields, in order: image path, then host, user, encoded password, mount path
			  // and protocol of the source share, then the image name.
			  b = newBuffer();
			  writeString(b, "--- LoadEx 1 ", false);
			  writeString(b, remotePath, true);
			  writeString(b, " ", false);
			  writeString(b, submount.host, true);
			  writeString(b, " ", false);
			  writeString(b, submount.user, true);
			  writeString(b, " ", false);
			  writeEncodedString(b, submount.password, true, true);
			  writeString(b, " ", false);
			  writeString(b, submount.mountPath, true);
			  writeString(b, " ", false);
			  writeString(b, submount.protocol, true);
			  writeString(b, " ", false);
			  writeString(b, imageName, true);
			  writeString(b, "\n", false);
			  out.write(finishStream(b));

			  // No mount and false: a load never triggers the modification-time update.
			  readCommandResponses(s,
					       in,
					       out,
					       table,
					       statusKey,
					       cred.hostName,
					       port,
					       null,
					       false);
			  exDone = true;
			} finally {
		          try {
			    b = newBuffer();
			    writeString(b, "--- Done\n", false);
			    out.write(finishStream(b));
                          } catch (Exception e) {
                          }
		          s.setSoTimeout(120000);
                        }
		    } finally {
			in.close();
		    }
		} finally {
		    out.close();
		}
	    } finally {
		s.close();
	    }
	} catch (VerificationException e) { 
          exDone = true;
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("load")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        } catch (AbortException e) { 
          exDone = true;
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("load")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        } catch (IOException e) { 
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("load")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
	} catch (Exception e) { 
          exDone = true;
          ex = e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("load")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        }
      }
      // If an exception happened, set the appropriate status code.

      if (ex != null) {
	  if (ex instanceof VerificationException) {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error VERERROR ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if (ex instanceof IOException) {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error IOERR SERVER ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if ((ex instanceof AbortException) && (ex.getMessage() != null) && ex.getMessage().startsWith("Error")) {
		// the agent reported this abort and registered its own status
	  } else {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error UNKNOWN ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  }
      }
    }

    /**
     * Produces the address text used in every log line of this class.
     */
    private String describeTarget(String host, int port) {
       return (BctpProtocol.buildAddress(host, port));
    }

    /**
     * -1 is the marker for "no port given"; any other value, zero included, is used as is.
     */
    private int getPort(DeviceCredentials cred) {
      if (cred.port != -1) {
        return (cred.port);
      }
      return (defaultPort);
    }

    /**
     * Turns a status line into a readable log entry at level 3, but only when the verbose level is
     * at least 2. The raw line is also logged at level 2 when verbosestatus is set.
     */
    private void logStatus(String hostname, int port, String request) 
    {
        if (isDebugEnabled()) {
	  String target = describeTarget(hostname, port);
          String logStatusStr;
          int logLevel = 3;
          // Tokens of the line; the length tests below ensure an index exists before it is read.
          String memberNames[] = StringUtils.string2array(request);
          logStatusStr = null;

	  if (shouldLogStatus()) {
            daemon.log(2, 5, 0,
		       (new StringBuffer())
		       .append("BCTP: Status ")
		       .append(target)
                       .append(": ")
		       .append(request).
		       toString());
          }
            
          try {
            // The prefix tests run in this order. "Status MbrFixupDone" is checked before "Status
            // MbrFixup" because the shorter prefix also matches the longer line.
            if (request.startsWith("Status PartTableRestore") && (memberNames.length >= 2)) {
              logStatusStr = "Restoring partition table";
            } else if (request.startsWith("Status MBPRestore") && (memberNames.length >= 2)) {
              logStatusStr = "Restoring MBR and partition table";
            } else if (request.startsWith("Status MBRRestore") && (memberNames.length >= 2)) {
              logStatusStr = "Restoring MBR";
            } else if (request.startsWith("Status RestorePartition Init") && (memberNames.length >= 3)) {
              logStatusStr = "Checking partition";
            } else if (request.startsWith("Status RestorePartition DD") && (memberNames.length >= 3)) {
              logStatusStr = "Restoring partition as raw sectors"; 
            } else if (request.startsWith("Status RestorePartition File") && (memberNames.length >= 4)) {
              // Index 0 is "Status", 1 the action and 2 the mode, so "Status RestorePartition File
              // ntfs" yields "ntfs" here and logs "Restoring partition as NTFS".
              String fsType = memberNames[3];
              String fsTypeDisplay = fsTypeName(fsType);
              logStatusStr = (new StringBuffer()).append("Restoring partition as ").append(fsTypeDisplay).toString(); 
            } else if (request.startsWith("Status SavePartition Init") && (memberNames.length >= 3)) {
              logStatusStr = "Checking partition"; 
            } else if (request.startsWith("Status SavePartition DD") && (memberNames.length >= 3)) {
              logStatusStr = "Saving partition as raw sectors"; 
            } else if (request.startsWith("Status SavePartition File") && (memberNames.length >= 4)) {
              String fsType = memberNames[3];
              String fsTypeDisplay = fsTypeName(fsType);
              logStatusStr = (new StringBuffer()).append("Saving partition as ").append(fsTypeDisplay).toString(); 
            } else if (request.startsWith("Status SkipPartition") && (memberNames.length >= 2)) {
              logStatusStr = "Skipping partition"; 
            } else if (request.startsWith("Status MbrFixupDone") && (memberNames.length >= 4)) {
              // In "Status MbrFixupDone GRUB 0", index 2 names the boot manager and index 3 the
              // result code. A nonzero code switches to the error wording, and an unparsable one
              // keeps "Fixed". That line logs "Fixed MBR of type Grub".
              String mgrType = memberNames[2];
              String errCode = memberNames[3];
              logStatusStr = "Fixed MBR of type ";
              try { if (Integer.parseInt(errCode) != 0) logStatusStr = "Error fixing MBR of type "; } catch (Exception e) {
              }
              if (mgrType.equals("LILO")) {
                logStatusStr = (new StringBuffer()).append(logStatusStr).append("LILO").toString();
              } else if (mgrType.equals("GRUB")) {
                logStatusStr = (new StringBuffer()).append(logStatusStr).append("Grub").toString();
              } else logStatusStr = (new StringBuffer()).append(logStatusStr).append(unknownLabel).toString();
            } else if (request.startsWith("Status MbrFixup") && (memberNames.length >= 2)) {
              logStatusStr = "Starting MBR fixup"; 
            } else if (request.startsWith("Status PartInfo") && (memberNames.length >= 3)) {
              // The PartInfo value is the third token; its details are added in parentheses when
              // describePartInfo yields any.
              String partInfo = describePartInfo(memberNames[2]);
              logStatusStr = "Found partition"; 
              if (partInfo != null) logStatusStr = (new StringBuffer()).append(logStatusStr).append(" (").append(partInfo).append(")").toString();
            }
          } catch (Exception x) {}
          try { 
            // A "-Part=" token adds device and partition: "-Part=hda.2" appends " (Device: hda,
            // Partition: 2)". Only lines already matched above receive it.
            String partInfo = findPartition(memberNames);
            if (logStatusStr != null && partInfo != null) logStatusStr = (new StringBuffer()).append(logStatusStr).append(" (").append(partInfo).append(")").toString();
          } catch (Exception x) {} 
	  // Lines that matched no known prefix produce no readable entry.
	  if (logStatusStr != null) {
              daemon.log(logLevel, 5, 0,
                         (new StringBuffer())
                         .append("BCTP: Status ")
                         .append(target)
                         .append(": ")
                         .append(logStatusStr).
                         toString());
	          }
       } 
    }	 

  /**
   * Uses the first token that starts with "-Part="; the six characters of that prefix are cut off
   * before the rest is parsed.
   */
  private String findPartition(String[] tokens) throws Exception {
    int i;
    for (i = 0; i < tokens.length; i++) {
      if (tokens[i].startsWith("-Part=")) {
        return (describePartition(tokens[i].substring(6)));
      }  
    }
    return (null);
  }

  /**
   * Splits on dots and uses at most the first two pieces, so "sda.3.x" gives "Device: sda,
   * Partition: 3". An empty value gives null.
   */
  private String describePartition(String partition) throws Exception {
    StringTokenizer partTokens = new StringTokenizer(partition, ".");
    String partDisplay = "";
    String part;
    if (partTokens.hasMoreTokens()) {
      part = partTokens.nextToken();
      partDisplay = (new StringBuffer()).append("Device: ").append(part).toString();
    }
    if (partTokens.hasMoreTokens()) {
      part = partTokens.nextToken();
      partDisplay = (new StringBuffer()).append(partDisplay).append(", Partition: ").append(part).toString();
    }
    if (partDisplay.equals("")) return (null);
    return partDisplay;
  }

  /**
   * Combines the "part" and "sizeest" properties of a PartInfo value, joined by ", ", for example
   * "Device: sda, Partition: 1, Size: 500". Returns null when neither yields text or when parsing
   * fails.
   */
  private String describePartInfo(String partInfo) throws Exception {
    String partInfoDisplay = "";
    String sizeEst;
    String part;
    try {
      part = PropertyStrings.findValue (partInfo, "part");
      sizeEst = PropertyStrings.findValue (partInfo, "sizeest");
      String partDisplay = describePartition(part);
      if (partDisplay != null) {
        if (!partInfoDisplay.equals("")) partInfoDisplay = (new StringBuffer()).append(partInfoDisplay).append(", ").toString();
        partInfoDisplay = (new StringBuffer()).append(partInfoDisplay).append(partDisplay).toString();
      }
      if (sizeEst != null) {
        if (!partInfoDisplay.equals("")) partInfoDisplay = (new StringBuffer()).append(partInfoDisplay).append(", ").toString();
        partInfoDisplay = (new StringBuffer()).append(partInfoDisplay).append("Size: ").append(sizeEst).toString();
      }
      if (partInfoDisplay.equals("")) partInfoDisplay = null;
    } catch (Exception x) {
      partInfoDisplay = null;
    }
    return partInfoDisplay;
  }

    /** 
     * Modifies the image on the device described by <code>cred</code>.
     * The results are recorded under <code>statusKey</code> in <code>table</code>.
     *
     * @param 	imageName:  the first argument of the Modify directive.
     * @param 	modifySpec:  the modification sent with the Modify directive.
     * @param 	mount:  Describes the fileshare sent to the agent, or null.
     * @param 	table:  A <code>StatusDescriptorTable</code> to which the operation results
     * 		should be recorded.
     * @param 	statusKey:  A <code>statusKey</code> in the <code>StatusDescriptorTable</code>
     * 		<code>table</code> to which the operation results should be recorded
     * @param 	cred:  Credentials specifying the device.
     * @param	modOpts:  the modify options.
     */

    public void sendCommandWithTarget(String imageName,
			    String modifySpec,
			    RemoteMount mount,
			    StatusDescriptorTable table,
			    String statusKey,
			    DeviceCredentials cred,
			    String modOpts)
    {
      // The session has the same shape as the execute operation, but sends Modify with imageName
      // unframed in the line and modifySpec as a length-prefixed field.
      boolean exDone = false;
      Exception ex = null;
      int port = getPort(cred);

      for (int j = 0; (exDone == false) && (j < OPERATION_ATTEMPTS); j++) {
	if (isLogEnabled()) {
            daemon.log(3, 3, 0,
                       (new StringBuffer())
                       .append("BCTP: Modifying image on ").append(describeTarget(cred.hostName, port))
                       .append(" with \"").append(modifySpec).append("\"")
                       .append((j != 0)
                               ? (new StringBuffer()).append(" (reprise ").append(j).append(")").toString()
                               : "")
                       .toString());
	}
        ex = null;
        // On consecutive tries, sleep some before re-trying.
        if (j > 0) {
	    Random r = new Random();
	    try {
		Thread.sleep(LONG_RETRY_DELAY_MS + (r.nextInt() % LONG_RETRY_JITTER_MS));
	    } catch (Exception e) {
		// Not much to do about this, so just ignore.
	    }
	}

	try {
	    Socket s = connect(cred.hostName, port, false);

	    try {
		OutputStream out = s.getOutputStream();

		try {
		    InputStream in = s.getInputStream();

		    try {
			ByteArrayOutputStream b = newBuffer();
			writeString(b, (new StringBuffer()).
					  append("--- Version ").
					  append(PROTOCOL_VERSION).
					  append("\n").
					  toString(),
				    false);
			out.write(finishStream(b));

			negotiateVersion(s, in);

                        try {
                          // If necessary generate the Set Available Hard Drives
                          // directive.
                          String h = buildImagableDevices(cred.identifier);
                          if (h != null) {
                            b = newBuffer();
                            writeString(b, "--- SetHD ", false);
                            writeString(b, h, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }
                          // If necessary generate the Set Files To Modify
                          // directive.
                          h = buildModifyOpts(modOpts);
                          if (h != null) {
                            b = newBuffer();
                            writeString(b, "--- SetModifyOpts ", false);
                            writeString(b, h, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }

			  if (mount != null) {
			    b = newBuffer();
			    writeString(b, "--- SetAppInfo ", false);
			    writeString(b, mount.protocol, true);
			    writeString(b, " ", false);
			    writeString(b, mount.host, true);
			    writeString(b, " ", false);
			    writeString(b, mount.user, true);
			    writeString(b, " ", false);
			    writeEncodedString(b, mount.password, true, true);
			    writeString(b, " ", false);
			    writeString(b, mount.mountPath, true);
			    writeString(b, "\n", false);
			    out.write(finishStream(b));

			    awaitAck(s, in);
			  }

			  b = newBuffer();
			  writeString(b, (new StringBuffer()).
					    append("--- Modify ").
					    append(imageName).
					    append(" ").
					    toString(),
				      false);
			  // modifySpec is length-prefixed, so spaces inside it stay part of a single field.
			  writeString(b, modifySpec, true);
			  writeString(b, "\n", false);
			  out.write(finishStream(b));

			  // No mount and false: a modify never triggers the modification-time update.
			  readCommandResponses(s,
					       in,
					       out,
					       table,
					       statusKey,
					       cred.hostName,
					       port,
					       null,
					       false);
			  exDone = true;
			} finally {
		          try {
			    b = newBuffer();
			    writeString(b, "--- Done\n", false);
			    out.write(finishStream(b));
                          } catch (Exception e) {
                          }
		          s.setSoTimeout(120000);
                        }
		    } finally {
			in.close();
		    }
		} finally {
		    out.close();
		}
	    } finally {
		s.close();
	    }
	} catch (VerificationException e) { 
          exDone = true;
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("modify")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        } catch (AbortException e) { 
          exDone = true;
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("modify")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        } catch (IOException e) { 
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("modify")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
	} catch (Exception e) { 
          exDone = true;
          ex = e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("modify")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        }
      }
      // If an exception happened, set the appropriate status code.

      if (ex != null) {
	  if (ex instanceof VerificationException) {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error VERERROR ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if (ex instanceof IOException) {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error IOERR SERVER ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if ((ex instanceof AbortException) && (ex.getMessage() != null) && ex.getMessage().startsWith("Error")) {
		// the agent reported this abort and registered its own status
	  } else {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error UNKNOWN ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  }
      }
    }

    /** Pings the agent.
     *
     * @param cred credentials specifying the device's 
     * network address.
     */

    public void resetDevice(DeviceCredentials cred)
      throws DeviceException2, IOException, BootDaemonException
    {
      // A ping always makes a single connect attempt; the three exchanges in sendPing are its only
      // retries.
      try {
	Socket s;
	int port = getPort(cred);

	if (isLogEnabled()) {
              daemon.log(3, 5, 0,
		       (new StringBuffer())
		       .append("BCTP: Pinging ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	}

	// Unlike Halt and RebootImage, the caller cannot ask for the full eight connect attempts here.
	s = connect(cred.hostName, port, true);

        try {
          sendPing(s);
        } finally {
          s.close();
        }

	return;

      } catch (SocketException e) {
	throw new ExecutionException(e.toString());
      } catch (Exception e) {
	throw new BootDaemonException(e.toString());
      }
    }

    /** 
     * Opens a new ByteArrayOutputStream.
     */

    private ByteArrayOutputStream newBuffer()
    	throws IOException 
    {
        return (new ByteArrayOutputStream());
    }

    /**
     * Reads a verbatim string array preceded by its size.
     */

    protected String[] readStringArray(InputStream in)
      throws IOException
    {
      // Discards one token before the count, then reads up to MAX_STRING_ARRAY strings with
      // BctpProtocol.readString. Failures other than I/O, such as a non-numeric count, are
      // rethrown as IOException, so the reply readers end the session rather than skip the reply.
      try {
        int stringCount;
        // Skip the leading token.
        readToken(in);
        stringCount = Integer.parseInt(readToken(in));
        if (stringCount > MAX_STRING_ARRAY)
          stringCount = MAX_STRING_ARRAY;
        String[] rval = new String[stringCount];
        for (int i = 0; i < stringCount; i++) {
          rval[i] = BctpProtocol.readString(in, getEncoding());
        }
        return rval;
      } catch (IOException e) {
        throw e;
      } catch (Exception e) {
        throw new IOException(e.toString());
      }
    }

    /** 
     * Reboots the device described by <code>cred</code> by sending it a
     * RebootImage command.
     *
     * @param                cred:  Credentials representing the device agent that will reboot.
     * @param                singleAttempt: boolean that, if true, will attempt to restart
     *                             the device with only one attempt.
     */

    public void restartDevice(DeviceCredentials cred, boolean singleAttempt)
      throws DeviceException2, IOException, BootDaemonException
    {
      // Sends RebootImage. singleAttempt limits both connect and the exchange to one try each.
      try {
	Socket s;
	int port = getPort(cred);

	if (isLogEnabled()) {
               daemon.log(3, 3, 0,
		       (new StringBuffer())
		       .append("BCTP: Rebooting ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	}

	s = connect(cred.hostName, port, singleAttempt);

        try {
          sendReboot(s, singleAttempt);
        } finally {
          s.close();
        }

	return;

      } catch (SocketException e) {
	throw new ExecutionException(e.toString());
      } catch (Exception e) {
	throw new BootDaemonException(e.toString());
      }
    }

    /** 
     * This method saves an image from the device described by <code>cred</code>
     * to a fileshare.  The results are recorded under <code>statusKey</code>
     * in <code>table</code>.
     *
     * @param 	imageName:  the argument of the GetSaveProtos directive, also
     *          sent with the SaveEx directive.
     * @param	agentMount:  Describes the fileshare sent to the agent, or null.
     * @param	mount:  Describes the fileshare that will receive the image.
     * @param	name:  the location of the image on <code>mount</code>.
     * @param 	table:  A <code>StatusDescriptorTable</code> to which the operation results
     * 		should be recorded.
     * @param 	statusKey:  A <code>statusKey</code> in the <code>StatusDescriptorTable</code>
     * 		<code>table</code> to which the operation results should be recorded
     * @param 	cred:  Credentials specifying the device agent that will save the
     *		image.
     * @param	saveConfig:  the save options; each attribute is optional.
     */

    public void sendCommandExtended(String imageName,
			 	   RemoteMount agentMount,
			 	   RemoteMount mount,
			 	   String name,
			          StatusDescriptorTable table,
			          String statusKey,
			          DeviceCredentials cred,
				  String saveConfig)

    {
      // Up to SHORT_RETRY_COUNT tries with the short pause, as in sendCommand. mount must not be
      // null, because its URL, protocol and fields are used unconditionally.
      boolean exDone = false;
      Exception ex = null;
      int port = getPort(cred);

      for (int j = 0; (exDone == false) && (j < BctpDevice.SHORT_RETRY_COUNT); j++) {
	if (isLogEnabled()) {
              daemon.log(3, 3, 0,
		       (new StringBuffer())
		       .append("BCTP: Saving image from ")
		       .append(describeTarget(cred.hostName, port))
		       .append(" to ")
		       .append(mount.toUrl(name))
		       .append((j != 0)
		               ? (new StringBuffer()).append(" (reprise ").append(j).append(")").toString()
		               : "")
		       .toString());
	}
        ex = null;
        // On consecutive tries, sleep some before re-trying.
        if (j > 0) {
	    Random r = new Random();
	    try {
		Thread.sleep(SHORT_RETRY_DELAY_MS + (r.nextInt() % RETRY_JITTER_MS));
	    } catch (Exception e) {
		// Not much to do about this, so just ignore.
	    }
	}

	try {
	    Socket s = connect(cred.hostName, port, false);

	    try {
		OutputStream out = s.getOutputStream();

		try {
		    InputStream in = s.getInputStream();

		    try {
			ByteArrayOutputStream b = newBuffer();
			writeString(b, (new StringBuffer()).
					  append("--- Version ").
					  append(PROTOCOL_VERSION).
					  append("\n").
					  toString(),
				    false);
			out.write(finishStream(b));
	
		        negotiateVersion(s, in);

                        try {
                          // If necessary generate the Set Available Hard Drives
                          // directive.
                          String h = buildImagableDevices(cred.identifier);
                          if (h != null) {
                            b = newBuffer();
                            writeString(b, "--- SetHD ", false);
                            writeString(b, h, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }
			  // agentMount, when given, is announced with SetAppInfo. It is separate from mount,
			  // which is where the image is saved.
			  if (agentMount != null) {
			    b = newBuffer();
			    writeString(b, "--- SetAppInfo ", false);
			    writeString(b, agentMount.protocol, true);
			    writeString(b, " ", false);
			    writeString(b, agentMount.host, true);
			    writeString(b, " ", false);
			    writeString(b, agentMount.user, true);
			    writeString(b, " ", false);
			    writeEncodedString(b, agentMount.password, true, true);
			    writeString(b, " ", false);
			    writeString(b, agentMount.mountPath, true);
			    writeString(b, "\n", false);
			    out.write(finishStream(b));

			    awaitAck(s, in);
			  }

			  b = newBuffer();
			  writeString(b, (new StringBuffer()).
					    append("--- GetSaveProtos ").
					    append(imageName).
					    append("\n").
					    toString(), 
					  false);
			  out.write(finishStream(b));

			  // The save protocols must be read before SetSaveOpts goes out, because
			  // readProtocolList consumes replies up to the completion that answers this query.
			  String[] rprot = readProtocolList(s,
					   in,
					   table,
					   statusKey);

                          String h2 = buildSaveOpts(saveConfig);
                          if (h2 != null) {
                            b = newBuffer();
                            writeString(b, "--- SetSaveOpts ", false);
                            writeString(b, h2, true);
                            writeString(b, "\n", false);
                            out.write(finishStream(b));

                            awaitAck(s, in);
                          }

			  // The save proceeds only if matchOne finds the destination share's protocol among
			  // those the agent listed.
			  if (BctpProtocol.matchOne(rprot, mount.protocol) == null) {
			    throw new AbortException("No supported protocols.");
                          }


			  // SaveEx fields, in order: image location on the share, then host, user, encoded
			  // password, mount path and protocol of the destination, then the image name.
			  b = newBuffer();
			  writeString(b, "--- SaveEx 1 ", false);
			  writeString(b, name, true);
			  writeString(b, " ", false);
			  writeString(b, mount.host, true);
			  writeString(b, " ", false);
			  writeString(b, mount.user, true);
			  writeString(b, " ", false);
			  writeEncodedString(b, mount.password, true, true);
			  writeString(b, " ", false);
			  writeString(b, mount.mountPath, true);
			  writeString(b, " ", false);
			  writeString(b, mount.protocol, true);
			  writeString(b, " ", false);
			  writeString(b, imageName, true);
			  writeString(b, "\n", false);
			  out.write(finishStream(b));

			  // Passing mount with true makes a successful completion refresh modification times
			  // under the Dir named in the completion line.
			  readCommandResponses(s,
					       in,
					       out,
					       table,
					       statusKey,
					       cred.hostName,
					       port,
					       mount,
					       true);
			  exDone = true; 
			} finally {
		          try {
			    b = newBuffer();
			    writeString(b, "--- Done\n", false);
			    out.write(finishStream(b));
                          } catch (Exception e) {
                          }
		          s.setSoTimeout(120000);
                        }
		    } finally {
			in.close();
		    }
		} finally {
		    out.close();
		}
	    } finally {
		s.close();
	    }
	} catch (VerificationException e) { 
          exDone = true;
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("save")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        } catch (AbortException e) { 
          exDone = true;
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("save")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        } catch (IOException e) { 
          ex = (Exception)e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("save")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
	} catch (Exception e) { 
          exDone = true;
          ex = e;
	  if (isLogEnabled()) {
            daemon.log((exDone) ? 5 : 3, 3, e,
                       (new StringBuffer())
		       .append("BCTP: Operation ")
		       .append("save")
		       .append(" failed on ")
		       .append(describeTarget(cred.hostName, port))
		       .toString());
	  }
        }
      }
      // If an exception happened, set the appropriate status code.

      if (ex != null) {
	  if (ex instanceof VerificationException) {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error VERERROR ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if (ex instanceof IOException) {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error IOERR SERVER ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  } else if ((ex instanceof AbortException) && (ex.getMessage() != null) && ex.getMessage().startsWith("Error")) {
		// the agent reported this abort and registered its own status
	  } else {
		try {
		    table.register(statusKey, 
				   (new StringBuffer())
					.append("Error UNKNOWN ")
					.append(ex)
					.toString());
		} catch (Exception e) {
		}
	  }
      }
      return;
    }

    /**
     * Each try repeats the version handshake and Halt on the same socket; singleAttempt limits it
     * to one try, otherwise PROBE_ATTEMPTS.
     */
    private void sendHalt(Socket s, boolean singleAttempt)
	throws IOException, VerificationException, AbortException, SocketException
    {
      OutputStream out;
      InputStream in;
      ByteArrayOutputStream b;
      boolean exDone = false;
      Exception ex= null;
      // Reads may wait at most 10 seconds until negotiateVersion and awaitAck raise the limit to
      // 120 seconds.
      s.setSoTimeout(DEFAULT_TIMEOUT_MS);
      out = s.getOutputStream();

      try {
        in = s.getInputStream();
        int repeatCount = (singleAttempt ? 1 : PROBE_ATTEMPTS);

        try {
          for (int j = 0; (exDone == false) && (j < repeatCount); j++) {
            ex = null;
	    try {
	      b = newBuffer();
	      writeString(b, (new StringBuffer()).
				append("--- Version ").
				append(PROTOCOL_VERSION).
				append("\n").
				toString(), 
			      false);
	      out.write(finishStream(b));

	      negotiateVersion(s, in);

	      b = newBuffer();
	      writeString(b, "--- Halt\n", false);
	      out.write(finishStream(b));

	      awaitAck(s, in);

              exDone = true;
            } catch (IOException e){ 
              ex = (Exception)e;
            } catch (AbortException e){ 
              exDone = true;
              ex = (Exception)e;
            } catch (Exception e){ 
              exDone = true;
              ex = e;
            }
          }
        } finally {
          in.close();
        }
      } finally {
        out.close();
      }
      // The last failure is rethrown with its own type; anything else becomes an AbortException
      // carrying its text.
      if (ex != null) {
        if (ex instanceof VerificationException) {
 	  throw (VerificationException)ex;
        } else if (ex instanceof IOException) {
          throw (IOException)ex;
        } else if (ex instanceof AbortException) {
  	  throw (AbortException)ex;
        }
        throw new AbortException(ex.toString());
      }
    }

    /**
     * No version handshake: a bare Ping must be answered by Ack, and only an IOException leads to
     * another of the PROBE_ATTEMPTS tries.
     */
    private void sendPing(Socket s)
	throws IOException, VerificationException, AbortException, SocketException
    {
      OutputStream out;
      InputStream in;
      ByteArrayOutputStream b;
      boolean exDone = false;
      Exception ex = null;
      s.setSoTimeout(DEFAULT_TIMEOUT_MS);
      out = s.getOutputStream();

      try {
        in = s.getInputStream();

        try {
          for (int j = 0; (exDone == false) && (j < PROBE_ATTEMPTS); j++) {
            ex = null;
	    try {
	      b = newBuffer();
	      writeString(b, "--- Ping\n", false);
	      out.write(finishStream(b));

	      awaitAck(s, in);

              exDone = true;
            } catch (IOException e){ 
              ex = (Exception)e;
            } catch (AbortException e){ 
              exDone = true;
              ex = (Exception)e;
            } catch (Exception e){ 
              exDone = true;
              ex = e;
            }
          }
        } finally {
          in.close();
        }
      } finally {
        out.close();
      }
      if (ex != null) {
        if (ex instanceof VerificationException) {
 	  throw (VerificationException)ex;
        } else if (ex instanceof IOException) {
          throw (IOException)ex;
        } else if (ex instanceof AbortException) {
  	  throw (AbortException)ex;
        }
        throw new AbortException(ex.toString());
      }
    }

    /**
     * Works like sendHalt but sends RebootImage, starts with a 120-second read time-out, and stops
     * retrying at once on a version mismatch.
     */
    private void sendReboot(Socket s, boolean singleAttempt)
	throws IOException, VerificationException, AbortException, SocketException
    {
      OutputStream out;
      InputStream in;
      ByteArrayOutputStream b;
      boolean exDone = false;
      Exception ex = null;
      s.setSoTimeout(120000);
      out = s.getOutputStream();

      try {
        in = s.getInputStream();

        try {
          int repeatCount = (singleAttempt ? 1 : PROBE_ATTEMPTS);
          for (int j = 0; (exDone == false) && (j < repeatCount); j++) {
            ex = null;
	    try {
	      b = newBuffer();
	      writeString(b, (new StringBuffer()).
				append("--- Version ").
				append(PROTOCOL_VERSION).
				append("\n").
				toString(), 
			      false);
	      out.write(finishStream(b));

	      negotiateVersion(s, in);

	      b = newBuffer();
	      writeString(b, "--- RebootImage\n", false);
	      out.write(finishStream(b));

	      awaitAck(s, in);

              exDone = true;
            } catch (VerificationException e){ 
              exDone = true;
              ex = (Exception)e;
            } catch (IOException e){ 
              ex = (Exception)e;
            } catch (AbortException e){ 
              exDone = true;
              ex = (Exception)e;
            } catch (Exception e){ 
              exDone = true;
              ex = e;
            }
          }
        } finally {
          in.close();
        }
      } finally {
        out.close();
      }
      if (ex != null) {
        if (ex instanceof VerificationException) {
 	  throw (VerificationException)ex;
        } else if (ex instanceof IOException) {
          throw (IOException)ex;
        } else if (ex instanceof AbortException) {
  	  throw (AbortException)ex;
        }
        throw new AbortException(ex.toString());
      }
    }

    /** 
     * Returns the device type string.
     *
     * @return the BCTP client type.
     */

    public String getDeviceType() {
	// Identifies this driver as the BCTP client.
	return "BCTP";
    }

    /**
     * Translates the save options into agent switches, each preceded by a space. RawSector,
     * WholeDisk and IgnoreErrFSCK add one only when true; CheckMBR passes its value through;
     * doFSCK accepts only "auto" or "force". WholeDisk true with doFSCK force gives " -wholedisk 1
     * -fscheckmode force". It never returns null.
     */
    private String buildSaveOpts(String saveOpts) {
      String opts  = "";
      String modRawSector = null;
      String modDoFSCK = null;
      String modIgnoreErrFSCK = null;
      String modCheckMBR = null;
      String modWholeDisk = null;
      if (saveOpts != null) {
        modRawSector = PropertyStrings.findValue(saveOpts, "RawSector");
        if (modRawSector != null) {
          if (StringUtils.isTrueString(modRawSector)) {
            opts = (new StringBuffer()).
                    append(opts).
                    append(" ").
                    append("-rawsector 1").toString();
          }
        }
        modWholeDisk = PropertyStrings.findValue(saveOpts, "WholeDisk");
        if (modWholeDisk != null) {
          if (StringUtils.isTrueString(modWholeDisk)) {
            opts = (new StringBuffer()).
                    append(opts).
                    append(" ").
                    append("-wholedisk 1").toString();
          }
        }
        modCheckMBR = PropertyStrings.findValue(saveOpts, "CheckMBR");
        if (modCheckMBR != null) {
          opts = (new StringBuffer()).
                  append(opts).
                  append(" -checkbootmbr ").append(modCheckMBR).toString();
        }
        modDoFSCK = PropertyStrings.findValue(saveOpts, "doFSCK");
        if (modDoFSCK != null) {
          if (modDoFSCK.equals("auto")) {
            opts = (new StringBuffer()).
                    append(opts).
                    append(" ").
                    append("-fscheckmode auto").toString();
          } else if (modDoFSCK.equals("force")) { 
            opts = (new StringBuffer()).
                    append(opts).
                    append(" ").
                    append("-fscheckmode force").toString();
          }
        }
        modIgnoreErrFSCK = PropertyStrings.findValue(saveOpts, "IgnoreErrFSCK");
        if (modIgnoreErrFSCK != null) {
          if (StringUtils.isTrueString(modIgnoreErrFSCK)) {
            opts = (new StringBuffer()).
                    append(opts).
                    append(" ").
                    append("-fscheckerror 0").toString();
          }
        }
      }
      return (opts);
    }

    /** 
     * Gets the save protocols supported by the agent described by
     * <code>cred</code>.
     *
     * @param 	mount:  Describes the fileshare sent to the agent, or null.
     * @param 	cred:  Credentials representing the device agent.
     * @param 	saveConf:  the argument of the GetSaveProtos directive.
     */

    public String[] fetchStatus(RemoteMount mount,
			    DeviceCredentials cred,
			    String saveConf)
	throws DeviceException2, IOException, BootDaemonException
    {
      // Same connection handling and exception mapping as fetchInfo, but asks for the save
      // protocols that apply to saveConf.
      try {
        Socket s;
	String[] saveprots;
	int port = getPort(cred);
        s = connect(cred.hostName, port, false);

        try {
          saveprots = requestSaveProtocols(mount, s, saveConf);
        } finally {
          s.close();
        }

	return saveprots;
      } catch (SocketException e) {
	throw new ExecutionException(e.toString());
      } catch (Exception e) {
	throw new BootDaemonException(e.toString());
      }
    }
    
    /**
     * Shared by the load and save queries. Each try repeats the handshake and the optional
     * SetAppInfo on the same socket, and only an IOException leads to another of the
     * PROBE_ATTEMPTS tries.
     */
    private String[] requestProtocols(RemoteMount mount, Socket s, String opts, int queryMode)
	    			throws IOException, VerificationException, 
                                  AbortException, SocketException
    {
      String[] res = null;
      boolean exDone = false;
      Exception ex = null;

      OutputStream out = s.getOutputStream();

      try {
        InputStream in = s.getInputStream();

        try {
          for (int j = 0; (exDone == false) && (j < PROBE_ATTEMPTS); j++) {
            ex = null;
	    try {
	      ByteArrayOutputStream b = newBuffer();
	      writeString(b, (new StringBuffer()).
				append("--- Version ").
				append(PROTOCOL_VERSION).
				append("\n").
				toString(), 
			      false);
	      out.write(finishStream(b));

	      negotiateVersion(s, in);

	      if (mount != null) {
	        b = newBuffer();
	        writeString(b, "--- SetAppInfo ", false);
	        writeString(b, mount.protocol, true);
	        writeString(b, " ", false);
	        writeString(b, mount.host, true);
	        writeString(b, " ", false);
	        writeString(b, mount.user, true);
	        writeString(b, " ", false);
	        writeEncodedString(b, mount.password, true, true);
	        writeString(b, " ", false);
	        writeString(b, mount.mountPath, true);
	        writeString(b, "\n", false);
	        out.write(finishStream(b));
	        awaitAck(s, in);
              }
              // Mode 0 sends GetLoadProtos and mode 1 GetSaveProtos; any other value aborts
              // without a retry.
              if (queryMode == 0) {
	        b = newBuffer();
	        writeString(b, (new StringBuffer()).
			        append("--- GetLoadProtos ").
				append(opts).
				append("\n").
				toString(), false);
	        out.write(finishStream(b));
                res = readProtocolList(s,
				       in,
				       null,
				       null);
              } else if (queryMode == 1) {
	        b = newBuffer();
	        writeString(b, (new StringBuffer()).
		                append("--- GetSaveProtos ").
				append(opts).
				append("\n").
				toString(), false);
	        out.write(finishStream(b));
                res = readProtocolList(s,
				       in,
				       null,
				       null);
              } 
              else throw new AbortException((new StringBuffer())
					     .append("Invalid protocol query mode ")
					     .append(queryMode)
					     .append(".")
					     .toString());

	      exDone = true;
	    } catch (IOException e){ 
	      ex = (Exception)e;
	    } catch (AbortException e){ 
	      exDone = true;
	      ex = (Exception)e;
	    } catch (Exception e){ 
	      exDone = true;
	      ex = e;
	    }
        }
      } finally {
        in.close();
      }
    } finally {
      out.close();
    }

    // The last failure is rethrown with its own type; anything else becomes an AbortException
    // carrying its text.
    if (ex != null) {
        if (ex instanceof VerificationException) {
	  throw (VerificationException)ex;
        } else if (ex instanceof IOException) {
	  throw (IOException)ex;
        } else if (ex instanceof AbortException) {
	  throw (AbortException)ex;
	}
        throw new AbortException(ex.toString());
    } 
    return res;
  }

    private String[] requestSaveProtocols(RemoteMount mount, Socket s, String saveOpts)
	    			throws IOException, VerificationException, 
                                  AbortException, SocketException
    {
      // Mode 1 makes requestProtocols send GetSaveProtos.
      return (requestProtocols(mount, s, saveOpts, 1));
    }

    /** Updates the modification time of a file and, recursively, of
     * everything within it.
     */

    private void updateModTimes(File srcFile)
	throws IOException 
    {
	// Sets the time on the entry itself first and fails at once if that is refused; directories
	// are then walked depth first.
	File[] immedFiles;
	boolean dirPath = false;

	// Update the file itself.  If it fails, throw an exception.

	if (!srcFile.setLastModified(System.currentTimeMillis())) {
	    throw new IOException((new StringBuffer())
				      .append("Cannot update modification time on file: ")
				      .append(srcFile.getAbsolutePath())
				      .toString());
        }

	if (srcFile.isDirectory()) {
	    dirPath = true;
        }

	// If a directory, recursively update the entries that lie within it.

	if (!dirPath) {
	    return;
        }

	// Children are visited only if their canonical path starts with this directory's canonical
	// path plus a separator, so a link leading outside the tree is not followed. The separator
	// suffix also keeps "/a/bc" from counting as inside "/a/b".
	String clonedPrefix = srcFile.getCanonicalPath();
	String fileSep = System.getProperty("file.separator");
	if (!clonedPrefix.endsWith(fileSep)) {
	    clonedPrefix += fileSep;
        }

	immedFiles = srcFile.listFiles();

	for (int i = 0; i < immedFiles.length; i++) {
	  if (immedFiles[i].getCanonicalPath().startsWith(clonedPrefix)) {
	      updateModTimes(immedFiles[i]);
          }
        }
    }

    /**
     * Runs after a successful save. It takes the second token of the completion line, reads its
     * Dir property, and mounts the destination share through a new manager. It then touches
     * everything under that directory. Any failure is logged rather than thrown, so the save still
     * counts as successful.
     */
    private void updateModTime(String token, RemoteMount mount) {
      // Stays in the log message when the failure happens before Dir is read.
      String modDir = "???";
      try {
      modDir = PropertyStrings.findValue(StringUtils.string2array(token)[1], "Dir");
      AbstractMountManager tmounts = pool.createManager(tempStore, getScratchMountDir());
      String localRoot = tmounts.acquire(mount.host,
				  mount.protocol,
				  mount.user,
				  mount.password,
				  null);

      try {
        String updPath = StringUtils.fconcat(localRoot, modDir); 
        File updPathFile = new File(updPath);
        updateModTimes(updPathFile);
      } finally {
        // Unmounted in finally, so the share is released even when touching the files fails.
        tmounts.unmount(mount.host, mount.protocol);
      }
      } catch (Exception x) {
        daemon.log(5, 
                1, 
                x,
                (new StringBuffer())
                .append("Error while trying to update modification times for directory ")
                .append(modDir)
                .toString());
      }

    }

    private String getScratchMountDir() {
      return daemon.getProperty("driver.scratchmountdir");
    }

  /**
   * Recursively sends a local file or directory tree to the agent. When mount is given, srcRoot is
   * taken relative to where the share is mounted and the share is released at the end. Recursive
   * calls pass null, so only the top call mounts and unmounts. Directories send nothing
   * themselves, and every file is sent as a FileEx transfer that must be acknowledged.
   */
  private String sendFileTree(OutputStream out, 
			     InputStream in,
		             Socket s,
		             StatusDescriptorTable table,
		             String statusKey,
			     DeviceCredentials cred,
			     RemoteMount mount,
			     String srcRoot,
			     String locPath,
			     String destRoot)
    	throws IOException, DeviceException2, AbortException
  {
      if (mount != null) {
        srcRoot = StringUtils.fconcat(mounts.acquire(mount.host,
				     mount.protocol,
				     mount.user,
				     mount.password,
				     null),
			      srcRoot);
      }
      try {	
      String srcPath = StringUtils.fconcat(srcRoot, locPath);
      File srcFile = new File(srcPath);
      // destPath grows by one name per level: with destRoot "123" and a tree app/bin/x, the file
      // goes to "123/app/bin/x".
      String destPath = StringUtils.fconcat(destRoot, srcFile.getName());
      if (srcFile.isDirectory()) {
	String[] subFiles = srcFile.list();
	if (subFiles != null) {
	  for (int i = 0; i < subFiles.length; i++) {
	    sendFileTree(out,
			in,
			s,
			table,
			statusKey,
			cred,
			(RemoteMount)null,
			srcRoot,
			StringUtils.fconcat(locPath, subFiles[i]),
			destPath);
	  }
	}
      } else if (srcFile.isFile()) {
	ByteArrayOutputStream b = newBuffer();
	// The header gives the destination as a length-prefixed field and the size in bytes unframed.
	// The callback then writes the file content directly to the socket stream, and the agent must
	// answer with Ack.
	writeString(b, "--- FileEx 1 1 ", false);
	writeString(b, destPath, true);
	writeString(b, " ", false);
	writeString(b, String.valueOf(srcFile.length()), false);
	writeString(b, " ", false);
	out.write(finishStream(b));
	callback.handleRequestFile(srcRoot, locPath, out);
	awaitAck(s, in);
      }
      // For the top call this is the remote path of the whole tree, which becomes the ExecEx file
      // field.
      return destPath;
      } finally {
        if (mount != null) {
          mounts.unmount(mount.host, mount.protocol);
        }
      }
  }

}
