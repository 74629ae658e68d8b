/*
 * Reads and changes switch settings over an already open console connection by writing
 * command-line text, each command ended with the session's line terminator. The getters all follow
 * one pattern: send a show command, then read lines through the session until one starts with a
 * known prefix, and cut the value out of that line. The setters only write a fixed sequence of
 * commands and never read the switch's replies. In this document the console enters privileged
 * mode with sendCommand(connection, "Console-Priv") before it calls any of these methods, and it
 * closes the connection afterwards.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.StringTokenizer;

public class CiosVlanConfig
{
  private final ConsoleSession session;
  private final BaseReader connection;

  public CiosVlanConfig(ConsoleSession session, BaseReader connection)
  {
    this.session = session;
    this.connection = connection;
  }

  /**
   * Scans the "show configuration" output for the version line; read is never cleared here, so
   * each pass of the loop reads a fresh line.
   */
  public String getVersion()
    throws IOException, SubnetException
  {
    String version = null;
    String line = null;
    boolean finished = false;
    boolean read = true;

    // Get the config from the switch.
    this.connection.write(new StringBuffer("show configuration").append(this.session.getLineTerminator()).toString());

    // Read lines until the version line is found.
    while (!finished)
    {
      if (read)
        line = this.session.readLine(this.connection);
      else
        read = true;

      if (line.startsWith("version "))
      {
        // "version " is 8 characters, so for "version 12.1" this yields "12.1".
        version = line.substring(8).trim();
        finished = true;
      }
    }
    return version;
  }

  public String getHostname()
    throws IOException, SubnetException
  {
    boolean read = true;
    boolean inside = false;
    boolean finished = false;
    String line = null;
    String hostname = null;

    // Get the config from the switch.
    this.connection.write(new StringBuffer("show configuration").append(this.session.getLineTerminator()).toString());
    // Read lines until the hostname line is found.
    while (!finished)
    {
      if (read)
        line = this.session.readLine(this.connection);
      else
        read = true;

      if (line.startsWith("hostname "))
      {
        // "hostname " is 9 characters, so "hostname core-sw1" yields "core-sw1".
        hostname = line.substring(9).trim();
        finished = true;
      }
    }
    return hostname;
  }

  public String getVtpDomain()
    throws IOException, SubnetException
  {
    boolean read = true;
    boolean inside = false;
    boolean finished = false;
    String line = null;
    String vtpDomain = null;
    StringTokenizer st = null;

    // Get the VTP status from the switch.
    this.connection.write(new StringBuffer("show vtp status").append(this.session.getLineTerminator()).toString());
    // Read lines until the domain name line is found.
    while (!finished)
    {
      if (read)
        line = this.session.readLine(this.connection);
      else
        read = true;

      // A line that matches but has no colon-separated value stays unfinished, and the loop reads
      // on.
      if (line.startsWith("VTP Domain Name"))
      {
        // Splitting on ':' turns "VTP Domain Name : lab" into "VTP Domain Name " and " lab", and
        // the second token trimmed gives "lab"; any text after a second colon is dropped.
        st = new StringTokenizer(line, ":");
        if (st.countTokens() >= 2)
        {
          st.nextToken();
          vtpDomain = st.nextToken().trim();
          finished = true;
        }
      }
    }
    return vtpDomain;
  }

  public String getVtpMode()
    throws IOException, SubnetException
  {
    boolean read = true;
    boolean inside = false;
    boolean finished = false;
    String line = null;
    String vtpMode = null;
    StringTokenizer st = null;

    // Get the VTP status from the switch.
    this.connection.write(new StringBuffer("show vtp status").append(this.session.getLineTerminator()).toString());
    // Read lines until the operating mode line is found.
    while (!finished)
    {
      if (read)
        line = this.session.readLine(this.connection);
      else
        read = true;

      if (line.startsWith("VTP Operating Mode"))
      {
        // Same colon split as the domain lookup; "VTP Operating Mode : Server" yields "Server".
        st = new StringTokenizer(line, ":");
        if (st.countTokens() >= 2)
        {
          st.nextToken();
          vtpMode = st.nextToken().trim();
          finished = true;
        }
      }
    }
    return vtpMode;
  }

  /**
   * Enters global configuration, sets the name, leaves configuration mode and saves it, then
   * returns true without checking any reply.
   */
  public boolean setHostname(String hostname)
    throws IOException, SubnetException
  {
    this.connection.write(new StringBuffer("configure terminal").append(this.session.getLineTerminator()).toString());

    this.connection.write(new StringBuffer("hostname ").append(hostname).append(this.session.getLineTerminator()).toString());

    this.connection.write(new StringBuffer("end").append(this.session.getLineTerminator()).toString());

    this.connection.write(new StringBuffer("write memory").append(this.session.getLineTerminator()).toString());

    // On these switches the prompt carries the hostname, so the session is told the new name to
    // expect.
    this.session.setHostPrompt(hostname);
    return true;
  }

  /**
   * Sets the domain from VLAN database mode; "exit" leaves that mode, which is also what applies
   * the change there.
   */
  public boolean setVtpDomain(String vtpDomain)
    throws IOException, SubnetException
  {
    this.connection.write(new StringBuffer("vlan database").append(this.session.getLineTerminator()).toString());

    this.connection.write(new StringBuffer("vtp domain ").append(vtpDomain).append(this.session.getLineTerminator()).toString());

    this.connection.write(new StringBuffer("exit").append(this.session.getLineTerminator()).toString());

    return true;
  }

  public boolean setVtpMode(String vtpMode)
    throws IOException, SubnetException
  {
    this.connection.write(new StringBuffer("vlan database").append(this.session.getLineTerminator()).toString());

    // The mode is sent as given, so "client" becomes the command "vtp client".
    this.connection.write(new StringBuffer("vtp ").append(vtpMode).append(this.session.getLineTerminator()).toString());

    this.connection.write(new StringBuffer("exit").append(this.session.getLineTerminator()).toString());

    return true;
  }
}
