package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class collects port identifiers and can then be used to enable those ports
 * and assign a VLAN ID to them.
 */
public class VlanPortAssigner implements IndexedValueListener {
    /**
     * The column type that is being searched for, within the listened information set.
     */
    private int columnType;
    /**
     * The VLAN ID that is to be assigned to the ports.
     */
    private int vlanId;
    /**
     * The port identifiers to which the VLAN ID will be assigned.
     */
    Vector ports;
    
    
    /**
     * @param columnType one of the column types that are stored from parsing the port table listing
     * @param vlanId the VLAN ID that will be assigned to one or more recipient ports
     */
    public VlanPortAssigner(int columnType, int vlanId) {
        this.columnType = columnType;
        this.vlanId = vlanId;
        ports = new Vector();
    }
    
    
    
    public void applyVlan(ConsoleSession session, BaseReader connection) throws IOException {
        Enumeration enumeration = ports.elements();
        while (enumeration.hasMoreElements()) {
            String port = (String) enumeration.nextElement();
            
            // The console is resynchronized to the privileged prompt before every port, so each
            // command pair starts from a known prompt.
            session.runSession(connection, "Console-Priv");
            connection.write(new StringBuffer("set port enable ").append(port).append(session.getNewline()).toString());
            // Sends "set vlan <id> <port>"; both commands are written before a single prompt wait.
            connection.write(new StringBuffer("set vlan ").append(vlanId).append(" ").append(port).append(session.getNewline()).toString());
            session.waitForPrompt(connection, "Console-Priv");
        }
    }
    
    
    
    /**
     * For the stored column type, stores the data values that occur within the
     * listened information set.
     */
    public void onIndexedValue(int index, String value) {
        if (columnType == index) {
            // Duplicates are kept, so a port reported twice is configured twice; with no ports,
            // nothing is sent.
            ports.add(value);
        }
    }
}
