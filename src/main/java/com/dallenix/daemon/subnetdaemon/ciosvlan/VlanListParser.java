/*
 * Sends "show vlan" and walks its table output line by line through a small state machine. State 0
 * waits for the "VLAN " header and state 1 expects the dashed separator. State 10 parses a VLAN
 * row, and states 20 and 21 collect that VLAN's ports from the row and from the indented
 * continuation lines. State 30 stops the loop. Each VLAN is reported through vlanListener.onEntry
 * with its id, its second token and its third token; each port is reported through
 * portListener.onIndexedValue with the VLAN id. When read is set false, the current line is
 * handled again in the new state instead of reading another one.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.StringTokenizer;

public class VlanListParser
{
  private final ConsoleSession session;
  private final BaseReader connection;
  private final EntryListener vlanListener;
  private final IndexedValueListener portListener;

  private static final int INITIAL_STATE = 0;
  private static final int FINAL_STATE = 3;

  public VlanListParser(ConsoleSession session, BaseReader connection, EntryListener vlanListener, IndexedValueListener portListener)
  {
    this.session = session;
    this.connection = connection;
    this.vlanListener = vlanListener;
    this.portListener = portListener;
  }

  /**
   * Splits a comma list and reports each trimmed entry; "Fa0/1,Fa0/2" gives two calls. With no
   * port listener the entries are dropped.
   */
  private void notifyVlanPorts(int vlanId, String ports)
  {
    StringTokenizer st = new StringTokenizer(ports, ",");

    while (st.hasMoreTokens())
    {
      String str = st.nextToken().trim();
      if (this.portListener != null)
        this.portListener.onIndexedValue(vlanId, str);
    }
  }

  public void parseShowVlan()
      throws IOException, SubnetException
  {
    boolean read = true;
    boolean finished = false;
    int state = 0;

    String line = null;
    String subnetName = null;
    String userData = null;

    // Set this here in case I exit early.
    int vlanId = -1;

    // Get the VLAN list from the switch.
    this.connection.write(new StringBuffer("show vlan").append(this.session.getLineTerminator()).toString());

    // Walk the output through the states until a blank line ends the table.
    while (!finished)
    {
      if (read)
        line = this.session.readLine(this.connection);
      else
        read = true;

      switch (state)
      {
      case INITIAL_STATE:
      {
        StringTokenizer st = new StringTokenizer(line);
        // Lines before the header, such as the echoed command, are skipped; a blank line here ends
        // parsing.
        if (line.startsWith("VLAN "))
          state = 1;
        else if (st.countTokens() == 0)
          state = 30;
        continue;
      }

      case 1:
      {
        StringTokenizer st = new StringTokenizer(line);
        if (line.startsWith("---- "))
          state = 10;
        else if (st.countTokens() == 0)
          state = 30;
        else
        {
          // Anything other than dashes after a header goes back to state 0, and read=false makes
          // state 0 look at the same line.
          state = 0;
          read = false;
        }
        continue;
      }

      case 10:
      {
        StringTokenizer st = new StringTokenizer(line);
        int cntTokens = st.countTokens();
        if (cntTokens >= 1)
        {
          try
          {
            vlanId = -1;
            subnetName = null;
            userData = null;

            // A row whose first token is not a number, for example a wrapped text line, is skipped
            // and the parser stays in state 10.
            vlanId = Integer.parseInt(st.nextToken());

            if (cntTokens >= 2)
              subnetName = st.nextToken();
            if (cntTokens >= 3)
              userData = st.nextToken();
          }
          // If there was an error here, just ignore this line.
          catch (Exception e)
          {
            continue;
          }

          try
          {
            if (this.vlanListener != null)
              this.vlanListener.onEntry(vlanId, subnetName, userData);
            // read=false hands this same row to state 20, which takes its port column. If the
            // listener throws, the state stays 10 and the row's ports are not reported.
            state = 20;
            read = false;
          }
          // If there was an error here, just ignore this line.
          catch (Exception e)
          {
          }
        }
        else if (st.countTokens() == 0)
          state = 30;
        continue;
      }

      case 20:
      case 21:
        try
        {
          StringTokenizer st = new StringTokenizer(line);
          String portList = "";

          // A row such as "10 lab active Fa0/1, Fa0/2" has more than three tokens. After skipping
          // id, name and third column, the rest is joined without spaces into "Fa0/1,Fa0/2".
          if ((st.countTokens() > 3) && (state == 20))
          {
            for (int i = 0; i < 3; i++)
              st.nextToken();

            while (st.hasMoreTokens())
              portList = new StringBuffer(String.valueOf(portList)).append(st.nextToken()).toString(); 
            notifyVlanPorts(vlanId, portList);
          }
          else if ((line.startsWith(" ") || line.startsWith("\t")) && (state == 21))
          {
            while (st.hasMoreTokens()) {
              portList = new StringBuffer(String.valueOf(portList)).append(st.nextToken()).toString();
            }
            notifyVlanPorts(vlanId, portList);
          }
          else
          {
            if (st.countTokens() == 0)
            {
              state = 30;
            }
            else if (state == 21)
            {
              // A non-blank line that is not indented starts the next VLAN, so it is handed back
              // to state 10 without reading.
              state = 10;
              read = false;
            }
          }
        } finally {
          // After its first row a VLAN moves from 20 to 21 whichever branch ran; a row of three
          // tokens or fewer therefore reports no ports, and the next line is checked as a
          // continuation.
          if (state == 20)
            state = 21;
        }
        continue;

      case 30:
        // Entering state 30 takes one more loop pass, so one more line is read after the blank
        // line before the loop ends.
        finished = true;
        continue;

      default:
        continue;
      }
    }
  }
}
