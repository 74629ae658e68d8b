/*
 * Runs an interactive text menu over a stream pair or a socket. handleSession prints a banner,
 * then reads one line per prompt and dispatches on its first word to list devices with their
 * status, list stale device IDs, or quit. Input is read through one BufferedReader, and output is
 * written as raw bytes with CRLF line ends. The connection is always closed when the session ends,
 * whether by Q, end of input or an I/O error.
 */
package com.dallenix.daemon.devicedaemon.ddtp;

import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * The console of the DDTP device daemon: lists the devices with their status and the stale ones.
 */
public class DdtpConsole extends RemoteConsole
{
    private final DdtpDeviceDaemon daemon;

    /**
     * One reader for the whole session, so bytes it buffers ahead are not lost between prompts.
     */
    private final BufferedReader reader;

    private final static String NEWLINE = "\r\n";

    public DdtpConsole(InputStream input, OutputStream output, DdtpDeviceDaemon daemon)
        throws IOException
    {
        super(input, output);
        this.daemon = daemon;
        reader = new BufferedReader(new InputStreamReader(input));
    }

    public DdtpConsole(Socket socket, DdtpDeviceDaemon daemon)
        throws IOException
    {
        super(socket);
        this.daemon = daemon;
        // Wraps the inherited input stream, since the socket constructor receives no stream of its
        // own.
        reader = new BufferedReader(new InputStreamReader(this.input));
    }

    private String prompt(String text)
        throws IOException
    {
        writeText(text);
        // Flushing makes the prompt visible before readLine blocks for the reply.
        output.flush();
        return reader.readLine();
    }

    private void listDevices()
        throws IOException
    {
        int[] ids = daemon.getDeviceIDs();
        for (int i = 0; i < ids.length; i++) {
            String status;
            try {
                status = daemon.getDeviceStatus(ids[i], false);
            } catch (Exception ex) {
                // A failure for one device is shown in place of its status, so the rest of the
                // list still prints.
                status = ex.toString();
            }
            writeText(ids[i] + ": " + status + NEWLINE);
        }
        // The count is printed even when there are no devices, giving "0 device(s)".
        writeText(ids.length + " device(s)" + NEWLINE);
    }

    private void listStale()
        throws IOException
    {
        int[] ids = daemon.getStaleDevices();
        for (int i = 0; i < ids.length; i++) {
            writeText(ids[i] + NEWLINE);
        }
        writeText(ids.length + " stale device(s)" + NEWLINE);
    }

    protected void handleSession()
    {
        try {
            boolean exit = false;

            writeText("DdtpDeviceDaemon Console" + NEWLINE);
            writeText("Device Daemon Signature: " + daemon.getSignature() + NEWLINE);

            while (!exit) {
                writeText(NEWLINE);
                writeText("Enter a selection:" + NEWLINE);
                writeText(NEWLINE);
                writeText("\tD. List the devices" + NEWLINE);
                writeText("\tS. List the stale devices" + NEWLINE);
                writeText("\tQ. Quit" + NEWLINE);
                writeText(NEWLINE);

                String line = prompt("> ");
                // readLine returns null once the client closes its side; the loop ends and finally
                // closes the connection.
                if (line == null) {
                    break;
                }
                if (line.trim().equals("")) {
                    continue;
                }

                // Only the first element of string2array's result picks the command, lowercased,
                // so "D" and "d" match the same.
                String command = StringUtils.string2array(line)[0].toLowerCase();
                if (command.equals("d")) {
                    listDevices();
                } else if (command.equals("s")) {
                    listStale();
                } else if (command.equals("q")) {
                    exit = true;
                } else {
                    // The whole line is echoed back, not just the command word.
                    writeText("ERROR: Unknown command \"" + line + "\"" + NEWLINE);
                }
            }
        } catch (IOException ex) {
            // fall through and close the connection
        } finally {
            try {
                close();
            } catch (IOException ex) {
                // ignore
            }
        }
    }

    private void writeText(String text)
        throws IOException
    {
        // getBytes uses the platform default charset.
        output.write(text.getBytes());
    }
}
