/*
 * Drives a chassis over a telnet session, writing text commands and parsing the replies line by
 * line. Only performModify talks to the device. It logs in first. For subhwdetect it then searches
 * the bays for a blade whose serial number matches the one encoded in deviceName and reports that
 * bay. For hwdetect and childhwdetect it reports each blade that has NIC addresses to the
 * callback, and hwdetect also puts the enclosure details in the status. The helpers listBays,
 * readBladeInfo and readEnclosureInfo each write a command and run a small state machine over the
 * reply, building semicolon-separated key=value strings. The remaining operations register
 * completion or return without any device I/O.
 */
package com.dallenix.daemon.bootdaemon.device.cpqchassis;

import com.dallenix.daemon.bootdaemon.core.RemoteMount;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.api.LoginException;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.drivers.DeviceOperation;
import com.dallenix.daemon.bootdaemon.device.drivers.DeviceTask;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class CpqChassisDevice extends DeviceTask
{
  private static final int DEFAULT_PORT = 23;

  public CpqChassisDevice(DaemonBase parent, DeviceCallbackInterface ci)
  {
    super(parent, DEFAULT_PORT, ci);
  }

  /**
   * Inserts a colon after every two characters of a 12-character token, so 001A2B3C4D5E becomes
   * 00:1A:2B:3C:4D:5E; tokens of any other length are returned unchanged.
   */
  private String formatMacAddress(String token)
  {
    if (token.length() == 12)
    {
      token = token.substring(0, 2) + ":" + token.substring(2, 4) +
          ":" + token.substring(4, 6) + ":" + token.substring(6, 8) +
          ":" + token.substring(8, 10) + ":" + token.substring(10, 12);
    }
    return token;
  }

  /**
   * Returns false when either value is null, so a blade whose info has no serial number never
   * matches.
   */
  private boolean equalsIfPresent(String value1, String value2)
  {
    if (value1 != null && value2 != null)
    {
      return value1.equals(value2);
    }
    return false;
  }

  /**
   * Registers completion for serialNumber at once without writing anything to the chassis;
   * performExecute, performLoad and performSave behave the same way.
   */
  protected void performEstSave(DeviceOperation op, BaseReader reader, String script, RemoteMount mount, StatusDescriptorTable descriptors, String serialNumber, DeviceCredentials credentials, String parameters) throws Exception
  {
    descriptors.register(serialNumber, "StatusComplete");
  }

  protected void performExecute(DeviceOperation op, BaseReader reader, String script, String rcachePath, RemoteMount remoteMount, StatusDescriptorTable descriptors, String serialNumber, DeviceCredentials credentials, boolean isApplication, boolean isOperation, String parameters) throws Exception
  {
    descriptors.register(serialNumber, "StatusComplete");
  }

  /**
   * Returns without contacting the device, as performPing and performReboot also do.
   */
  protected void performHalt(DeviceOperation op, BaseReader reader, DeviceCredentials credentials) throws Exception
  {
    return; // not implemented
  }

  protected void performLoad(DeviceOperation op, BaseReader reader, String rcacheDir, RemoteMount dest, RemoteMount temp, StatusDescriptorTable descriptors, String serialNumber, DeviceCredentials credentials, String parameters) throws Exception
  {
    descriptors.register(serialNumber, "StatusComplete");
  }

  protected void performModify(DeviceOperation op, BaseReader reader, String script, String deviceName, RemoteMount remoteDir, StatusDescriptorTable descriptors, String serialNumber, DeviceCredentials credentials, String parameters) throws Exception
  {
    // Stays null unless a matching bay or the enclosure details are found; the final status
    // carries it as a suffix.
    String bayString = null;
    String delim = op.getLineSeparator();
    // Login happens before any show command is written; a rejected login throws LoginException, so
    // no status is registered.
    loginSession(op, reader, credentials);
    if (script.equals("subhwdetect"))
    {
      // try to match machine serial number to the blade serial number
      Hashtable table = StringUtils.decodeHashtable(deviceName);
      // Only the SYserialNo entry of the decoded table is used; if it is missing, the search is
      // skipped and a bare StatusComplete is reported.
      String searchSerialNo = (String) table.get("SYserialNo");
      if (searchSerialNo != null)
      {
        String[] bays = listBays(op, reader);
        boolean found = false;
        // Stops at the first bay whose blade serial matches, giving a status such as
        // StatusComplete SYslot=3 for bay 3.
        for (int i = 0; i < bays.length && !found; ++i)
        {
          String bay = bays[i];
          String bladeInfo = readBladeInfo(bay, op, reader);
          if (bladeInfo != null)
          {
            String value = PropertyStrings.findValue(bladeInfo, "SYserialNo");
            if (equalsIfPresent(searchSerialNo, value))
            {
              bayString = "SYslot=" + bay;
              found = true;
            }
          }
        }
      }
    }
    else if (script.equals("hwdetect") || script.equals("childhwdetect"))
    {
      // childhwdetect reports only the blades, while hwdetect also reads the enclosure details
      // into bayString for the status.
      boolean isChild = script.equals("childhwdetect");
      Hashtable table = StringUtils.decodeHashtable(deviceName);
      String assetId = (String) table.get("SYassetId"); 
      
      if (!isChild)
      {
        bayString = readEnclosureInfo(op, reader);
      }
      String[] bays = listBays(op, reader);
      for (int i = 0; i < bays.length; ++i)
      {
        String bay = bays[i];
        String bladeInfo = readBladeInfo(bay, op, reader);
        if (bladeInfo != null)
        {
          String macs = PropertyStrings.findValue(bladeInfo, "SYmacs");
          // Only blades with at least one parsed NIC line are reported, because readBladeInfo adds
          // SYmacs only in that case.
          if (macs != null)
          {
            String nameString = bladeInfo + ";" + "SYslot=" + bay;
            if (assetId != null)
            {
              // The asset id is appended as ChassisPK only if it parses as a long, so 42 is kept
              // and abc is silently dropped.
              try  
              {
                Long.parseLong(assetId);
                nameString += ";ChassisPK=" + assetId;
              }
              catch (Exception e) { }
            }
            // The last argument is the full blade string, for example
            // Type=Blade;SYserialNo={X};SYmacs={...};SYslot=2;ChassisPK=42.
            callback.addNewMachine(macs, "", "", "x86", nameString);
          }
        }
      }
    }
    // A null or empty bayString gives a bare StatusComplete; otherwise the details follow after a
    // single space.
    if (bayString != null && bayString.length() > 0)
    {
      descriptors.register(serialNumber, "StatusComplete " + bayString);
    }
    else
    {
      descriptors.register(serialNumber, "StatusComplete");
    }
  }

  protected void performPing(DeviceOperation op, BaseReader reader, DeviceCredentials credentials) throws Exception
  {
    return; // not implemented
  }

  protected void performReboot(DeviceOperation op, BaseReader reader, DeviceCredentials credentials) throws Exception
  {
    return; // not implemented
  }

  protected void performSave(DeviceOperation op, BaseReader reader, String rcacheDir, RemoteMount source, RemoteMount dest, String saveArchive, StatusDescriptorTable descriptors, String serialNumber, DeviceCredentials credentials, String parameters) throws Exception
  {
    descriptors.register(serialNumber, "StatusComplete");
  }

  /**
   * Sends show bay info for one bay and collects the indented lines that follow the first line
   * starting with Server. It returns Type=Blade plus an SYserialNo entry and, when NIC lines were
   * seen, an SYmacs entry. Parse errors on a line are ignored, but failures from op.readLine or
   * line.trim() sit outside the try and propagate.
   */
  private String readBladeInfo(String bay, DeviceOperation op, BaseReader reader) throws Exception
  {
    boolean done = false;
    String info = "Type=Blade";
    String delim = op.getLineSeparator();
    String line = null;
    String macAddress = null;
    String serialNumber = null;
    ArrayList nics = new ArrayList();
    int state = 0;
    reader.write("show bay info " + bay + delim + delim);
    while (!done)
    {
      line = op.readLine(reader);
      logMessage(line);
      String trimmedLine = line.trim();
      try
      {
        switch (state)
        {
          case 0:
            // Every line before the Server header is skipped.
            if (line.startsWith("Server"))
            {
              state = 1;
            }
            break;
          case 1:
            if (line.startsWith(" ") || line.startsWith("\t"))
            {
              StringTokenizer tokens = new StringTokenizer(trimmedLine);
              // Serial Number: X splits into three tokens, so the third token is the serial and
              // any further words are dropped.
              if (trimmedLine.startsWith("Serial Number:"))
              {
                if (tokens.countTokens() >= 3)
                {
                  tokens.nextToken();
                  tokens.nextToken();
                  serialNumber = tokens.nextToken();
                  info += ";SYserialNo={" + serialNumber + "}";
                }
              }
              else if (trimmedLine.startsWith("NIC"))
              {
                // A NIC line needs five tokens and its fifth is taken as the address, so NIC 1 MAC
                // Address: 001A2B3C4D5E yields 001A2B3C4D5E.
                if (tokens.countTokens() >= 5)
                {
                  tokens.nextToken();
                  tokens.nextToken();
                  tokens.nextToken();
                  tokens.nextToken();
                  macAddress = tokens.nextToken();
                  nics.add(macAddress);
                }
              }
            }
            else
            {
              // The first line that starts with neither a space nor a tab ends the block, and that
              // line is consumed.
              done = true;
            }
            break;
        }
      }
      catch (Exception e)
      {
        // ignore
      }
    }
    int numMacs = nics.size();
    if (numMacs > 0)
    {
      String[] macs = (String[]) nics.toArray(new String[0]);
      // With two NICs the result reads info;SYmacs={count=2;0={00:1A:..};1={..}}, with each
      // address passed through formatMacAddress.
      String macSpec = info + ";SYmacs={";
      macSpec += "count=" + numMacs;
      for (int i = 0; i < numMacs; ++i)
      {
        macSpec += ";" + i + "={" + formatMacAddress(macs[i]) + "}";
      }
      macSpec += "}";
      return macSpec;
    }
    return info;
  }

  /**
   * Executes <code>show bay list all</code> command and returns a list of
   * all positively identified connected blades.
   *
   */
  private String[] listBays(DeviceOperation op, BaseReader reader) throws Exception
  {
    ArrayList list = new ArrayList();
    String delim = op.getLineSeparator();
    // State 0 waits for the header starting with Bay. State 1 requires the next line to be a ---
    // rule and otherwise stops with no bays. State 2 reads the rows.
    int state = 0;
    reader.write("show bay list all" + delim + delim);
    String line = null;
    boolean done = false;
    while (!done)
    {
      line = op.readLine(reader);
      logMessage(line);
      String trimmedLine = line.trim();
      try
      {
        switch (state)
        {
          case 0:
            if (trimmedLine.startsWith("Bay"))
            {
              state = 1;
            }
            break;
          case 1:
            if (trimmedLine.startsWith("---"))
            {
              state = 2;
            }
            else
            {
              done = true;
            }
            break;
          case 2:
            boolean matched = false;
            // A row counts only if it starts with a digit, has at least three tokens and its first
            // token parses as an int; the first row that fails ends the list, so later rows are
            // never read.
            if (trimmedLine.length() > 0 && trimmedLine.charAt(0) >= '0' && trimmedLine.charAt(0) <= '9')
            {
              StringTokenizer tokenizer = new StringTokenizer(trimmedLine);
              if (tokenizer.countTokens() >= 3)
              {
                String bayNumber = tokenizer.nextToken();
                try
                {
                  Integer.parseInt(bayNumber);
                  list.add(bayNumber.trim());
                  matched = true;
                }
                catch (Exception e)
                {
                  // ignore
                }
              }
            }
            if (!matched)
            {
              done = true;
            }
            break;
        }
      }
      catch (Exception e)
      {
        // ignore
      }
    }
    // Bay numbers are returned as strings, in the order the chassis listed them.
    return (String[]) list.toArray(new String[] { });
  }

  /**
   * Runs two commands in turn: show enclosure info for the name, model, serial and asset tag, then
   * show rack name for the location. It returns Type=Chassis with those entries appended.
   */
  private String readEnclosureInfo(DeviceOperation op, BaseReader reader) throws Exception
  {
    boolean done = false;
    String info = "Type=Chassis";
    String delim = op.getLineSeparator();
    int state = 0;
    reader.write("show enclosure info" + delim + delim);
    String line = null;
    while (!done)
    {
      line = op.readLine(reader);
      logMessage(line);
      String trimmedLine = line.trim();
      try
      {
        switch (state)
        {
          case 0:
            if (line.startsWith("Enclosure Information"))
            {
              state = 1;
            }
            break;
          case 1:
            if (line.startsWith(" ") || line.startsWith("\t"))
            {
              StringTokenizer tokens = new StringTokenizer(trimmedLine);
              if (tokens.countTokens() >= 3)
              {
                tokens.nextToken();
                tokens.nextToken();
                // For labels of two words, such as Serial Number:, the third token is the value,
                // so Enclosure Name keeps only its first word.
                String value = tokens.nextToken();
                if (trimmedLine.startsWith("Enclosure Name:"))
                {
                  info += ";SYdescription={" + value + "}";
                }
                else if (trimmedLine.startsWith("Enclosure Type:"))
                {
                  // Enclosure Type: plus its trailing space is 16 characters, so the model keeps
                  // the rest of the line, spaces included.
                  value = trimmedLine.substring(16);
                  info += ";SYmodel={" + value + "}";
                }
                else if (trimmedLine.startsWith("Serial Number:"))
                {
                  info += ";SYserialNo={" + value + "}";
                }
                else if (trimmedLine.startsWith("Asset Tag:"))
                {
                  info += ";SYinfo={" + value + "}";
                }
                else if (trimmedLine.startsWith("Interconnect Tray Information:"))
                {
                  // Reaching the interconnect section ends the enclosure block.
                  done = true;
                }
              }
            }
            else
            {
              done = true;
            }
            break;
        }
      }
      catch (Exception e)
      {
        // ignore
      }
    }
    reader.write("show rack name" + delim + delim);
    done = false;
    // Lines are read until one starts with Rack Name:; there is no other exit, so a reply without
    // that line ends only when op.readLine fails.
    while (!done)
    {
      line = op.readLine(reader);
      logMessage(line);
      String trimmedLine = line.trim();
      if (trimmedLine.startsWith("Rack Name:"))
      {
        // Rack Name: plus its space is 11 characters, so the location is the rest of the line.
        info += ";SYlocation=" + trimmedLine.substring(11);
        done = true;
      }
    }
    return info;
  }

  protected String getDeviceName()
  {
    return "Compaq Chassis";
  }

  public String getDeviceType()
  {
    return "cpqchassis1";
  }

  /**
   * Answers the login and password prompts, then treats the first non-blank line as the verdict. A
   * line starting with Login incorrect throws LoginException; any other line is consumed and the
   * method returns normally.
   */
  private void loginSession(DeviceOperation op, BaseReader reader, DeviceCredentials credentials) throws Exception
  {
    String delim = op.getLineSeparator();
    String line = "";
    op.expectThenReply(reader, "login: ", credentials.userName + delim);
    op.expectThenReply(reader, "Password: ", credentials.password + delim);
    while (line.trim().length() == 0)
    {
      line = op.readLine(reader);
      logMessage(line);
    }
    if (line.startsWith("Login incorrect"))
    {
      throw new LoginException(credentials.userName);
    }
  }

  /**
   * A no-op override, so calls to it leave this device's callback unchanged.
   */
  @Override
  public void setCallback(DeviceCallbackInterface ci) throws DeviceException2
  {
    return;
  }

  @Override
  protected String resolvePath(String host, int port)
  {
    return "telnet://" + host + ":" + port + "/";
  }
}
