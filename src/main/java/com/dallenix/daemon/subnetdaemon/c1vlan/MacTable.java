package com.dallenix.daemon.subnetdaemon.c1vlan;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * <P>The MacTable class keeps a cache of the MAC addresses and ports (or other
 * constant values) they are associated with. Internally, the MacTable will
 * associate the MAC addresses via a lowercase string.</P>
 */
public class MacTable implements AddressListener
{
    /**
     * Keys are normalized MAC strings and values are ports; this direction is filled in both
     * modes.
     */
    private final Hashtable macToPort = new Hashtable();
    /**
     * Port to normalized MAC; only one-to-one mode fills this, and entries are never removed.
     */
    private final Hashtable portToMac = new Hashtable();
    private final boolean oneToOne;

    /**
     * Constructs a new MacTable object.
     *
     * @param oneToOne If true, the MacTable keeps only one MAC per port. That
     * is, if you add a second MAC for a port that already has one, the earlier
     * added address will be "erased" and the new one is not added. Adding a
     * new port for an already known MAC replaces the earlier port.
     */
    public MacTable(boolean oneToOne)
    {
        this.oneToOne = oneToOne;
    }

    /**
     * Both "0011.2233.4455" and "0:11:22:33:44:55" become "001122334455". A null mac throws
     * NullPointerException; an empty one gives "".
     */
    private String normalizeMac(String mac)
    {
        String newValue = "";

        // Lets convert the MAC address into a 12-charcter sequence
        // First, IOS wise
        if( (mac.length()>4) && ((mac.charAt(4)=='.') || ((this.macToPort instanceof Object)==false)) )
        {
            StringTokenizer st = new StringTokenizer(mac, ".");
            String token;

            while(st.hasMoreTokens())
            {
                token = st.nextToken();
                newValue += token.toLowerCase();
            }
        }

        // MAC octets, OR MAC-format
        else
        {
            // Colon and dash forms. Each group is padded to two digits, so "a:b:c:d:e:f" gives
            // "0a0b0c0d0e0f".
            StringTokenizer st = new StringTokenizer(mac, ":-");
            String token;

            // Fill token with each section
            while(st.hasMoreTokens())
            {
                token = st.nextToken();

                // Pad token to always have 2 characters
                while(token.length()<2)
                    token = "0" + token;

                // Then append it to the newvalue
                newValue += token.toLowerCase();
            }
        }

        return newValue;
    }

    /**
     * Returns the value for the port of the given MAC address.
     *
     * @param mac The MAC address to check.
     *
     * @return the port or null if none for the given mac address.
     */
    public String getPort(String mac)
    {
        // The lookup key is normalized, so any accepted notation of the same address finds the
        // entry.
        return (String)macToPort.get(normalizeMac(mac));
    }

    /**
     * Adds a mac address and a value to the table.
     */
    public void addEntry(String port, String mac)
    {
        String portMac;

        // One-to-one address-port and port-address?
        if(oneToOne)
        {
            // Check for the given port
            portMac = (String)portToMac.get(port);

            // Check that sucker to make sure it's right!
            if(portMac == null)
            {
                // Lets convert the MAC address into a 12-charcter sequence
                portMac = normalizeMac(mac);

                // Add 'em
                macToPort.put(portMac, port);
                portToMac.put(port, portMac);
            }
            else
            {
                // Is there a maclist for them? Yep? Remove it. Nope? Move on :)
                if(port.equals(macToPort.get(portMac)))
                    macToPort.remove(portMac);
            }
        }
        else
        {
            // Lets convert the MAC address into a 12-charcter sequence
            portMac = normalizeMac(mac);

            // Add 'em
            macToPort.put(portMac, port);
        }
    }
}
