/*
 * Drives a blade chassis over telnet by running smc-cmd queries for fitted-device records and
 * parsing the name=value lines each one returns, up to an [End] marker. readFittedDevice runs one
 * query per attribute against a shared Hashtable keyed by device index. The first pass seeds
 * entries only for devices of the wanted type, and the later passes append attributes to those
 * entries, so the type pass must come first. performModify logs in through a menu. It then either
 * finds the slot whose serial matches the one in deviceName, or for hwdetect puts the chassis
 * entry in the status.
 */
package com.dallenix.daemon.bootdaemon.device.drivers.disk;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class HpChassisDevice extends DeviceTask
{
  private static final int DEFAULT_PORT = 23;

  public HpChassisDevice(DaemonBase parent, DeviceCallbackInterface ci)
  {
    super(parent, DEFAULT_PORT, ci);
  }

  /**
   * Sends smc-cmd -e pattern1 and reads until a line starting with [End]. Each line starting with
   * pattern1 is split into a key, taken between the first '.' and the first '=', and a value,
   * taken after the '='. For example, hardwarefittedDeviceSerialNumber.3=ABC gives key 3 and value
   * ABC. Lines where '.' is missing or does not come before '=' are skipped.
   */
  private void parseFittedLine(DeviceOperation op, BaseReader reader, Hashtable table, String pattern1, String prefix,
      String suffix, String pattern2, boolean replace) throws Exception
  {
    String delim = op.getLineSeparator();
    reader.write("smc-cmd -e " + pattern1 + delim);
    boolean done = false;
    String line = null;
    while (!done)
    {
      line = op.readLine(reader);
      logMessage(line);
      line = line.trim();
      try
      {
        if (line.startsWith(pattern1))
        {
          int start = line.indexOf('=');
          int end = line.indexOf('.');
          if (end != -1 && start != -1 && end < start)
          {
            String key = line.substring(end + 1, start);
            String value = line.substring(start + 1);
            // When pattern2 is set, only records whose value equals it are kept; this is how the
            // type pass filters down to Slot or Chassis.
            if (pattern2 != null && !value.equals(pattern2))
            {
              continue;
            }
            // Replace mode creates or overwrites the entry with prefix+value+suffix, for example
            // Type=Slot.
            if (replace == true)
            {
              table.put(key, prefix + value + suffix);
              continue;
            }
            String existingValue = (String) table.get(key);
            // Append mode adds only to keys that were already seeded, so attributes of devices of
            // other types are dropped; key 3 would become Type=Slot;SYserialNo={ABC}.
            if (existingValue != null)
            {
              table.put(key, existingValue + prefix + value + suffix);
            }
          }
        }
        else if (line.startsWith("[End]"))
        {
          done = true;
        }
      }
      catch (Exception e)
      {
        // ignore
      }
    }
  }

  private void readFittedDevice(DeviceOperation op, BaseReader reader, Hashtable table, String type) throws Exception
  {
    // Must run first, because it seeds the table with Type=<type> for matching devices and every
    // later call only appends to those keys.
    parseFittedLine(op, reader, table, "hardwarefittedDeviceCfgType", "Type=", "", type, true);
    parseFittedLine(op, reader, table, "hardwarefittedDeviceCfgUnitNumber", ";SYslot={", "}", null, false);
    parseFittedLine(op, reader, table, "hardwarefittedDeviceSerialNumber", ";SYserialNo={", "}", null, false);
    parseFittedLine(op, reader, table, "hardwarefittedDeviceRackId", ";SYlocation={", "}", null, false);
    parseFittedLine(op, reader, table, "hardwarefittedDevicePartNumber", ";SYmodel={", "}", null, false);
    parseFittedLine(op, reader, table, "hardwarefittedDeviceManufacturer", ";SYmanufacturer={", "}", null, false);
    parseFittedLine(op, reader, table, "hardwarefittedDeviceIdName", ";SYdescription={", "}", null, false);
    parseFittedLine(op, reader, table, "hardwarefittedDeviceGuid", ";SYinfo={", "}", null, false);
  }

  /**
   * Two non-empty names match if they are equal, or if one ends with the other and the character
   * just before that tail is not a digit. So XY-123 matches 123 but 4123 does not, and null or
   * empty names never match.
   */
  private boolean sameDeviceName(String name1, String name2)
  {
    if (name1 == null || name2 == null || name1.equals("") || name2.equals(""))
    {
      return false;
    }
    if (name1.equals(name2))
    {
      return true;
    }
    if (name1.endsWith(name2))
    {
      char c = name1.charAt(name1.length() - name2.length() - 1);
      if (c < '0' || c > '9')
      {
        return true;
      }
    }
    if (name2.endsWith(name1))
    {
      char c = name2.charAt(name2.length() - name1.length() - 1);
      if (c < '0' || c > '9')
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Registers completion at once without device I/O, like performExecute, performLoad and
   * performSave.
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
    String bayString = null;
    loginSession(op, reader, credentials);
    if (script.equals("subhwdetect"))
    {
      // try to match machine serial number to the blade serial number
      Hashtable table = StringUtils.decodeHashtable(deviceName);
      String searchSerialNo = (String) table.get("SYserialNo");
      if (searchSerialNo != null)
      {
        // Each element is a whole slot entry such as Type=Slot;SYslot={5};SYserialNo={ABC}..., and
        // on a match the entire entry becomes the status suffix.
        String[] bays = listSlots(op, reader);
        boolean found = false;
        for (int i = 0; i < bays.length && !found; ++i)
        {
          String bay = bays[i];
          String serialNo = PropertyStrings.findValue(bay, "SYserialNo");
          if (serialNo != null && sameDeviceName(searchSerialNo, serialNo))
          {
            bayString = bay;
            found = true;
          }
        }
      }
    }
    else if (script.equals("hwdetect") || script.equals("childhwdetect"))
    {
      // childhwdetect registers a bare StatusComplete, while hwdetect appends the chassis entry.
      if (!script.equals("childhwdetect"))
      {
        bayString = findChassisName(op, reader);
      }
    }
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
   * Returns every Slot entry built by readFittedDevice in Hashtable enumeration order, which is
   * unspecified, so when several slots match, the one performModify picks is not fixed.
   */
  private String[] listSlots(DeviceOperation op, BaseReader reader) throws Exception
  {
    Hashtable table = new Hashtable();
    readFittedDevice(op, reader, table, "Slot");
    ArrayList list = new ArrayList();
    Enumeration enm = table.keys();
    while (enm.hasMoreElements())
    {
      Object obj = enm.nextElement();
      String value = (String) table.get((String) obj);
      if (value != null)
      {
        list.add(value);
      }
    }
    return (String[]) list.toArray(new String[] {});
  }

  /**
   * Returns the first Chassis entry the enumeration yields, or null when no device of type Chassis
   * was listed; with several chassis, the one chosen is not fixed.
   */
  private String findChassisName(DeviceOperation op, BaseReader reader) throws Exception
  {
    Hashtable table = new Hashtable();
    readFittedDevice(op, reader, table, "Chassis");
    String value = null;
    Enumeration enm = table.keys();
    while (enm.hasMoreElements() && value == null)
    {
      Object obj = enm.nextElement();
      value = (String) table.get((String) obj);
    }
    return value;
  }

  protected String getDeviceName()
  {
    return "HP Chassis";
  }

  public String getDeviceType()
  {
    return "hpchassis1";
  }

  /**
   * After the login and password prompts, waits for the Choose option: menu and picks option 4. An
   * IOException while waiting for that menu becomes a LoginException for the user, while failures
   * at the earlier prompts propagate unchanged.
   */
  private void loginSession(DeviceOperation op, BaseReader reader, DeviceCredentials credentials) throws Exception
  {
    String delim = op.getLineSeparator();
    op.expectThenReply(reader, "login: ", credentials.userName + delim);
    op.expectThenReply(reader, "Password: ", credentials.password + delim);
    try
    {
      op.expectThenReply(reader, "Choose option: ", "4" + delim);
    }
    catch (IOException ioe)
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
