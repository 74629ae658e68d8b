package com.dallenix.daemon.remotepower.telnet;

import java.io.IOException;

/*
 * Talk to RemotePower units over Telnet. 
 */
public class TelnetClient {
    /**
     * Public line counter; not updated by this class.
     */
    public int lineCount = 0;
    /**
     * Time between checks for new data.
     */
    final static public long pollInterval = 100;
    /**
     * Default timeout in milliseconds for login and command replies.
     */
    final static public long defaultTimeout = 500;
    /**
     * object to encapsulate the socket link to the device.
     */
    DeviceSocketLink link;
    /**
     * The prompt we're looking for while watching for responses.
     */
    private String prompt;
    /**
     * Separator between return arguments in lists, strings, etc.
     */
    final static public String separator = ";;;;;";
    /**
     * Credentials used by the constructors to log in automatically.
     */
    private static String defaultLogin = null;
    /**
     * Static and shared: once both defaults are set, every client built afterwards by the first
     * two constructors logs in with them.
     */
    private static String defaultPassword = null;
    /**
     * The command prompt specific to this device.
     */
    public static String defaultPrompt = "> ";

    /**
     * Constructor
     * @param host Name of device to connect to.
     */
    public TelnetClient(String host)
    throws IOException
    {
        link = new DeviceSocketLink();
        // The prompt is set before login because login ends with sendCommand, which waits for this
        // prompt.
        setPrompt(defaultPrompt);
        link.open(host);
        // Auto-login needs both defaults; if either is null the caller must log in itself.
        if (defaultLogin != null && defaultPassword != null)
        {
            login(defaultLogin, defaultPassword);
        }
    }

    /**
     * Constructor
     * @param host the name of the device to connect to
     * @param port the port to connect to
     * @throws IOException thrown when device issues are encountered
     */
    public TelnetClient(String host, int port)
    throws IOException
    {
        link = new DeviceSocketLink();
        setPrompt(defaultPrompt);
        link.open(host, port);
        if (defaultLogin != null && defaultPassword != null)
        {
            login(defaultLogin, defaultPassword);
        }
    }

    /**
     * Constructor
     * @param host the name of the device to connect to
     * @param port the port to connect to
     * @param user unused; the default login, if set, is sent instead
     * @param password the password expected by the device; no login if null
     * @param waitForLogin passed on to loginWithOptionalUser
     * @throws IOException thrown when device issues are encountered
     */
    public TelnetClient(String host, int port, String user, String password, boolean waitForLogin)
    throws IOException
    {
        link = new DeviceSocketLink();
        setPrompt(defaultPrompt);
        link.open(host, port);

        // A null password skips login, so no login prompt is awaited here.
        if (password != null)
        {
            // Unlike login, this returns right after sending the password without waiting for the
            // command prompt.
            loginWithOptionalUser(defaultLogin, password, waitForLogin);
        }
    }

    /**
     * Wind down our connection to the device.
     */
    public void close()
    throws IOException
    {
        if (link != null)
        {
            link.close();
        }
        // Clearing link makes a second close harmless; later reads or writes on this client then
        // fail with NullPointerException.
        link = null;
    }

    /**
     * Closes the socket if the client is collected without close; an IOException here is dropped.
     */
    public void finalize()
    {
        try { close(); }
        catch (IOException e) { }
    }

    /**
     * Read all available bytes, non block
     * @return an array of bytes read. It may be length zero!
     */
    public byte[] readBytes()
    throws IOException
    {
        // With nothing buffered this is a zero-length array, not a wait.
        return (link.readAvailable());
    }

    /**
     * Read all available bytes
     * @return string of bytes read. It may be zero length.
     */
    public String readText()
    throws IOException
    {
        // Decodes with the platform default charset.
        return (new String(readBytes()));
    }

    /**
     * Utility login
     * @param l The login you want to try to log in with
     * @param p The password for that login
     */
    public void login(String l, String p)
    throws IOException
    {
        long timeout = defaultTimeout;
        // Waits up to two minutes (2 * 60000 ms) for the login prompt, polling every 100 ms.
        readUntilTimeout("Login:", (long)2 * 60000, 100);
        write(l + "\r");
        readUntilTimeout("Password:", timeout, 100);
        // Waiting for the command prompt after the password makes login return only once the command
        // prompt appears, within defaultTimeout (500 ms).
        write(p + "\r");
        readUntilTimeout(prompt, timeout, 100);
    }

    /**
     * Wait for the login prompt, send the user (if not null) and then the password.
     * @param user user to send, or null to send only the password
     * @param password password to send
     * @param waitForLogin unused; the login prompt is always awaited
     */
    public void loginWithOptionalUser(String user, String password, boolean waitForLogin)
    throws IOException
    {
        long timeout = defaultTimeout;
        // Same two-minute wait for the login prompt as in login.
        readUntilTimeout("Login:", (long)2 * 60000, 100);
    	if (user != null)
    	{
    	    write(user + "\r");
            readUntilTimeout("Password:", timeout, 100);
    	}
        // Nothing is read after the password; whatever the device answers is left for the next
        // read.
        write(password + "\r");
    }

    /**
     * Return the number of bytes that are available to be read
     */
    public int availableBytes()
    throws IOException
    {
        return link.available();
    }

    /**
     *Read from the device, until we encounter a specified string. Waits
     *for an infinite length of time for the string to be returned.
     *@param str String to wait for.
     */
    public String readUntil(String str)
    throws IOException
    {
        // -1 turns off the deadline in readUntilTimeout.
        return (readUntilTimeout(str, -1, pollInterval));
    }

    /**
     * Read until we encounter the specified string, or the request times out.
     * A negative totalTime waits without limit.
     * @param str String to wait for.
     * @param totalTime Maximum number of milliseconds to wait for the string.
     * @param pollInt Wait this many milleseconds between polls for data.
     * @throws IOException Kind of standard!
     * @throws TelnetTimeoutException This exception is thrown if the polling times out!
     */
    public String readUntilTimeout(String str, long totalTime, long pollInt)
    throws IOException, TelnetTimeoutException
    {
        StringBuffer inbuffer = new StringBuffer();
        long timeout = 0;
        if (totalTime >= 0)
        {
            timeout = System.currentTimeMillis() + totalTime; // number of milliseconds to stop at
        }
        do {
            if (totalTime >= 0)
            {
                // Without a deadline this wait is skipped and readText may return empty text, so
                // the loop polls again at once without sleeping.
                while (availableBytes() <= 0)
                {
                    // The deadline is checked only while no bytes are pending; steady output that
                    // never contains str keeps the loop running past it.
                    if (System.currentTimeMillis() > timeout)
                    {
                        throw new TelnetTimeoutException();
                    }
                    // An interrupt is swallowed and polling goes on.
                    try { Thread.currentThread().sleep(pollInt); }
                    catch (InterruptedException e) { }
                }
            }
            // Matching runs over all text read so far, so a target split across two reads is still
            // found.
            inbuffer.append(readText());
        } while (inbuffer.toString().indexOf(str) == -1);
        // Text after the match is returned too; it is not kept for the next call.
        return (inbuffer.toString());
    }


    /**
     * Send a command to the device, and return all text returned, stripped of
     * the input command and the final prompt. Waits without limit.
     * @param str Input string to send to the device.
     * @return The device response
     */
    public String sendCommand(String str)
    throws IOException
    {
        //-- Ensure that the command is teminated with a CarrageReturn.
        if (str.charAt(str.length() - 1) != '\r')
        {
            // Only the final character is checked; an empty str has already thrown
            // StringIndexOutOfBoundsException from charAt.
            str += '\r';
        }

        //Write the command.
        write(str);

        //Wait for the prompt, and strip the command and prompt out.
        String reply = readUntil(prompt);
        // Skips the echoed command and one more character. Example: "status\r" is 7 characters, so
        // the reply starts at index 8 and ends before the first prompt. If the prompt appears
        // before index 8, substring throws StringIndexOutOfBoundsException.
        reply = reply.substring(str.length() + 1, reply.indexOf(prompt));

        return (reply);
    }

    /**
     * Same as sendCommand(String), but gives up after timeout milliseconds.
     */
    public String sendCommand(String str, long timeout)
    throws IOException
    {
        //-- Ensure that the command is teminated with a CarrageReturn.
        if (str.charAt(str.length() - 1) != '\r')
        {
            str += '\r';
        }

        //Write the command.
        write(str);

        //Wait for the prompt, and strip the command and prompt out.
        String reply = readUntilTimeout(prompt, timeout, 100);
        // Same cut as the untimed sendCommand: str.length() + 1 characters are skipped before the
        // reply.
        reply = reply.substring(str.length() + 1, reply.indexOf(prompt));

        return (reply);
    }

    /**
     * Write the specified string to the device.
     * @param str String to write
     */
    public void write(String str)
    throws IOException
    {
        byte[] buff = new byte[str.length()];
        // getBytes uses the platform default charset, so the byte count can differ from
        // str.length() for non-ASCII text.
        byte[] b = str.getBytes();
        link.writeBytes(b, b.length);
    }

    /**
     * Set the default command prompt.
     * @param p Prompt to use after sending commands to the device.
     */
    public static void setDefaultPrompt(String p)
    {
        if (p == null)
        {
            throw (new IllegalArgumentException("Excetion: Prompt cannot be set to null"));
        }
        // Affects only clients constructed afterwards; existing clients keep their prompt.
        defaultPrompt = p;
    }

    /**
     * Set the default login credentials to use
     * @param l Default login to use
     * @param p Default password associated with default login
     */
    public static void setDefaultCredentials(String l, String p)
    {
        // Setting either to null turns off auto-login in the first two constructors.
        defaultLogin = l;
        defaultPassword = p;
    }

    /**
     * Set this Telnet Client's command prompt.
     * @param p Prompt to use after sending commands to the device.
     */
    public void setPrompt(String p)
    {
        if (p == null)
        {
            throw (new IllegalArgumentException("Exception: Prompt cannot be set to null"));
        }
        prompt = p;
    }

}
