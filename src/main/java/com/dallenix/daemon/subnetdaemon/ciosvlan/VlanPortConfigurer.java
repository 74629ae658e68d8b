/*
 * Gathers port names reported under its index id. configure then sends each port an access-mode
 * block assigning vlanId and waits for the privileged prompt after each. Finally it saves with
 * "write memory", which runs even when no ports were collected.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class VlanPortConfigurer implements IndexedValueListener {
  private int index, vlanId;
  Vector ports;

  public VlanPortConfigurer(int idx, int vlan) {
    index = idx;
    vlanId = vlan;
    ports = new Vector();
  }

  public void configure(ConsoleSession console, BaseReader output) throws IOException {
    String suffix = console.getLineTerminator();

    // Ports are configured in the order they were reported; a duplicate name is configured twice.
    Enumeration enum1 = ports.elements();
    while (enum1.hasMoreElements()) {
      String p = (String) enum1.nextElement();
      output.write("configure terminal" + suffix);
      output.write("interface " + p + suffix);
      output.write("switchport mode access" + suffix);
      output.write("switchport access vlan " + vlanId + suffix);
      output.write("exit" + suffix);
      output.write("end" + suffix);
      console.sendConsoleCommand(output, "Console-Priv");
    }

    output.write("write memory" + suffix);
    // Saving gets an explicit 10000 timeout instead of the idle timeout used for each port.
    console.sendAndWait(output, "Console-Priv", 10000);
  }

  public void onIndexedValue(int id, String value) {
    if (index == id) {
      ports.add(value);
    }
  }
}
