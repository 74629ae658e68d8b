/*
 * Sends "show mac-address-table dynamic" and reads lines until one equals the console prompt for
 * the given mode. Each four-token line whose second token is "Dynamic" is passed to the registry,
 * with the abbreviated fourth token as the value and the first token as the mac argument. Other
 * lines are skipped.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.StringTokenizer;

public class MacTableScanner {
  private final ConsoleSession console;
  private final BaseReader output;
  private final MacRegistry macRegistry;
  private final String prompt;

  public MacTableScanner(ConsoleSession cs, BaseReader r, MacRegistry m, String p) {
    console = cs;
    output = r;
    macRegistry = m;
    prompt = p;
  }

  // Keeps the first two characters and everything from the first non-letter on
  private String abbreviate(String src_name) {
    String dst_name = "";
    int cnt = 0;
    boolean alphanumeric_found = false;

    // For example "FastEthernet0/3" becomes "Fa0/3".
    for (int i = 0; i < src_name.length(); i++) {
      if (!(src_name.charAt(i) >= 65 && src_name.charAt(i) <= 90)
          && !(src_name.charAt(i) >= 97 && src_name.charAt(i) <= 122)) {
        alphanumeric_found = true;
      }

      if (cnt < 2 || alphanumeric_found) {
        dst_name += src_name.charAt(i);
        cnt++;
      }
    }

    return dst_name;
  }

  public void scanMacTable() throws IOException, com.dallenix.daemon.subnetdaemon.error.SubnetException {
    String buf = "show mac-address-table dynamic" + console.getLineTerminator();
    output.write(buf);
    output.write(console.getLineTerminator());

    boolean done = false;
    while (!done) {
      String buf_str = console.readLine(output);
      String conPrompt = console.getConsolePrompt(prompt);
      if (buf_str.equals(conPrompt)) {
        done = true;
        continue;
      }

      StringTokenizer st = new StringTokenizer(buf_str);
      // Only lines of exactly four whitespace-separated tokens are considered.
      if (st.countTokens() != 4) {
        continue;
      }

      String vlan_id = st.nextToken();
      String address_type = st.nextToken();

      if (!address_type.equals("Dynamic")) {
        continue;
      }

      st.nextToken();
      String reg_mac = st.nextToken();

      try {
        // Tokens "A Dynamic B GigabitEthernet0/2" lead to register("Gi0/2", "A"). Exceptions from
        // the registry are swallowed so one bad line does not end the scan.
        macRegistry.register(abbreviate(reg_mac), vlan_id);
      } catch (Exception ex) {
      }
    }
  }
}
