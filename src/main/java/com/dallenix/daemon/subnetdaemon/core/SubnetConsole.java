/*
 * Runs a line-based text console over a stream pair or a socket, with a menu where K asks for
 * confirmation before shutting the daemon down and Q ends the session. handleSession loops on the
 * menu. writeText queues text without flushing, prompt flushes it and reads one line through the
 * shared reader, and the first token picks the action. End of input or an I/O failure ends the
 * loop, and the connection is closed on every way out.
 */
package com.dallenix.daemon.subnetdaemon.core;

import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

public class SubnetConsole extends RemoteConsole
{
    /**
     * confirmKill casts this to SubnetDaemon, so any other implementation fails with
     * ClassCastException on the kill path.
     */
    protected final SubnetDaemonInterface daemon;

    /**
     * All input goes through this one buffered reader, because it may read ahead past the current
     * line and a second reader on the stream would miss those bytes.
     */
    protected final BufferedReader reader;

    /**
     * CR followed by LF, appended to every line sent to the client.
     */
    private final static String NEWLINE = "\r\n";

    public SubnetConsole(InputStream input, OutputStream output, SubnetDaemonInterface daemon)
        throws IOException
    {
        super(input, output);
        
        this.daemon = daemon;
        reader = new BufferedReader(new InputStreamReader(input));
    }
    
    public SubnetConsole(Socket socket, SubnetDaemonInterface daemon)
        throws IOException
    {
        super(socket);
        
        this.daemon = daemon;
        reader = new BufferedReader(new InputStreamReader(this.input));
    }

    /**
     * The answer is trimmed and compared case-insensitively. "yes" releases the lease if there is
     * one and then calls DaemonBase.errorExit(null, 0). "no" does nothing, and any other answer
     * only prints a warning, so a typo never shuts the daemon down.
     */
    protected void confirmKill()
        throws IOException
    {
        String confirm = prompt("Are you sure to wish to kill the daemon (yes/no): ").trim();
        
        if (confirm.toLowerCase().equals("yes")) {
            writeText("Shutting down." + NEWLINE);
            // The registration goes first, so no manager finds the daemon once it has ended.
            if (((SubnetDaemon) daemon).leaseRenewal != null)
                ((SubnetDaemon) daemon).leaseRenewal.release();
            DaemonBase.errorExit(null, 0);
        } else if (confirm.toLowerCase().equals("no")) {
            writeText("Doing nothing." + NEWLINE);
        } else {
            writeText("WARNING: Unrecognized command. Please enter \"yes\" or \"no\"." +
                      NEWLINE);
        }
    }
    
    /**
     * Flushing here also pushes out everything writeText queued before it, so the client sees the
     * whole menu before the read blocks. The result is null once the client's input ends.
     */
    protected String prompt(String text)
        throws IOException
    {
        if (text != null) {
            output.write(text.getBytes());
            output.flush();
        }
        
        return reader.readLine();
    }

    /**
     * Runs until Q, end of input or an I/O failure. Any other exception from one command is
     * reported to the client and the menu is shown again.
     */
    protected void handleSession()
    {
        try {
            int exit = 0;

            writeText("SubnetDaemon Console (c) 2000, 2001 Example Works Ltd." +
                      NEWLINE);
            
            try {
                writeText("Subnet Daemon Signature: " +
                          daemon.getSignature() + NEWLINE);
            } catch (Exception ex) {
                // nothing -- can't get signature
            }
            
            while (exit == 0) {
                try {
                    writeText(NEWLINE);
                    writeText("-----------------------" + NEWLINE);
                    writeText("Enter a selection:" + NEWLINE);
                    writeText(NEWLINE);
                    writeText("\tK. Kill the Daemon" + NEWLINE);
                    writeText("\tQ. Quit" + NEWLINE);
                    writeText(NEWLINE);

                    String line = prompt("> ");

                    // readLine gives null when the peer closes its side, so the session ends here
                    // instead of looping forever.
                    if (line == null) {
                        break;
                    }

                    if (line.equals("")) {
                        continue;
                    }

                    // Only the first element of the array built from the line selects the command,
                    // and anything after it is ignored.
                    String commands[] = StringUtils.string2array(line);
                    String command = commands[0];

                    if (command.toLowerCase().equals("k")) {
                        confirmKill();
                    } else if (command.toLowerCase().equals("q")) {
                        exit = 1;
                    } else {
                        writeText("ERROR: Unknown command \"" + line + "\"" +
                                  NEWLINE);
                    }

                } catch (IOException ex) {
                    // Rethrown so the outer handler ends the session, since the next catch would
                    // otherwise swallow it and keep looping on a dead connection.
                    throw ex;
                } catch (Exception ex) {
                    try {
                        writeText("SubnetDaemonConsole(): Exception " +
                                  ex + NEWLINE);
                    } catch (IOException exx) {
                        // ignore
                    }
                }
            }
        } catch (IOException ex) {
            // fall through and close the connection
        } finally {
            try {
                // In finally, so the connection is released however the loop ended.
                close();
            } catch (IOException ex) {
                // ignore
            }
        }
    }
    
    protected void writeText(String text)
        throws IOException
    {
        // There is no flush here, and the bytes use the platform default charset.
        output.write(text.getBytes());
    }
}
