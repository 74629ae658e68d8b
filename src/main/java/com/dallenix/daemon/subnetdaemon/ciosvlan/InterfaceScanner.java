/*
 * Sends "show interfaces" and reads lines until input ends or a line equals the console prompt for
 * the given mode. Each interface header line reports its abbreviated name under indexes 0 and 1
 * and, when present, a later token under index 2. The parser has two states: state 0 looks for
 * header lines, and state 1 skips indented detail lines until a non-indented line appears. That
 * line is then replayed in state 0 without reading a new one.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.StringTokenizer;

public class InterfaceScanner {
  private final ConsoleSession console;
  private final BaseReader output;
  private final IndexedEntryListener il;
  private final String prompt;

  public InterfaceScanner(ConsoleSession cs, BaseReader r, IndexedEntryListener i, String p) {
    console = cs;
    output = r;
    il = i;
    prompt = p;
  }

  // Keeps the first two characters and everything from the first non-letter on
  private String abbreviate(String src_name) {
    String dst_name = "";
    int cnt = 0;
    boolean alphanumeric_found = false;

    // Once a non-letter is seen the flag stays set, so later letters are kept too:
    // "GigabitEthernet0/1" gives "Gi0/1" and "Port-channel1" gives "Po-channel1".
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

  public void scanInterfaces() throws IOException, SubnetException {
    boolean done = false, read_sp = true;
    int state = 0;
    String dst_name;
    String buf_str = null;

    String buf = "show interfaces" + console.getLineTerminator();
    output.write(buf);
    output.write(console.getLineTerminator());

    while (!done) {
      if (read_sp) {
        buf_str = console.readLine(output);
      } else {
        read_sp = true;
      }
      if (buf_str == null) {
        done = true;
        continue;
      }
      // The prompt is rebuilt for each line from the session's current privileged flag, so it
      // matches only while that flag agrees with the device.
      String conPrompt = console.getConsolePrompt(prompt);
      if (buf_str.equals(conPrompt)) {
        done = true;
        continue;
      }

      switch (state) {
        case 0:
          {
            StringTokenizer st = new StringTokenizer(buf_str);
            // Indented lines, lines starting with "VLAN", the echoed command and blank lines are
            // not headers.
            if (buf_str.startsWith(" ")
                || buf_str.startsWith("VLAN")
                || buf_str.startsWith("show interfaces")
                || st.countTokens() < 1) {
              break;
            }

            state = 1;
            dst_name = abbreviate(st.nextToken());
            il.onIndexedEntry(dst_name, 0, null);
            il.onIndexedEntry(dst_name, 1, dst_name);

            // With three or more tokens left after the name, the first is skipped and the second
            // is reported; "Gi0/1 is up, line protocol is up" reports "up," under index 2.
            if (st.countTokens() >= 3) {
              st.nextToken();
              String mtu_token = st.nextToken();
              il.onIndexedEntry(dst_name, 2, mtu_token);
            }
            break;
          }
        case 1:
          // A non-indented line starts the next interface; re-process it in state 0
          if (!buf_str.startsWith(" ")) {
            state = 0;
            read_sp = false;
            continue;
          }
      }
    }
  }
}
