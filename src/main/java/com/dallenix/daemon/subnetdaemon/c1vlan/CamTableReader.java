package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.StringTokenizer;

public class CamTableReader
{
    private final ConsoleSession connection;
    private final BaseReader console;
    private final AddressListener listener;

    public CamTableReader(ConsoleSession connection, BaseReader console, AddressListener listener)
    {
        this.connection = connection;
        this.console = console;
        this.listener = listener;
    }

    /**
     * Reads the switch's dynamic CAM table and passes every port/MAC row to the listener.
     */
    public void readCamTable()  throws IOException, SubnetException
    {
        String buffer = null;
        String mac = null;
        String port = null;
        int cam = 0;

        // The command must be sent before reading starts. Reply lines are consumed until the total
        // line arrives or reading throws.
        console.write("show cam dynamic" + connection.getNewline());

        for(boolean done = false; !done; )
        {
            buffer = connection.readLine(console);

            // Handle `Do you wish to continue` prompts, if there are.
            if(buffer.startsWith("Do you wish to continue"))
            {
                console.write("y" + connection.getNewline());
                continue;
            }

            // State machine
            switch (cam)
            {
                // Search for a VLAN header line
                case 0:
                    if(buffer.startsWith("VLAN ")) cam++;
                    break;

                // Skip the delimiting line
                case 1:
                    cam++;
                    break;

                case 2:
                    // Check for end of CAM table
                    if(buffer.startsWith("Total Matching CAM Entries")) done = true;

                    // Not an exit command, so handle the entry
                    else
                    {
                        // Get the port and MAC assigned
                        StringTokenizer fields = new StringTokenizer(buffer);
                        // Lines with fewer than three fields are skipped. Otherwise the first
                        // field is dropped, the second is the MAC and the third the port.
                        if(fields.countTokens()>=3)
                        {
                            // Dump first element
                            fields.nextToken();

                            // Gather fields needed
                            mac = fields.nextToken();
                            port = fields.nextToken();

                            // Try adding the entry into the MAC list. This can fail.
                            try
                            {
                                // Any listener failure is swallowed, so one bad row does not stop
                                // the rest of the table from being read.
                                listener.addEntry(port, mac);
                            }
                            catch(Exception e)
                            {
                                // Do we care about failures? maybe someone does in the
                                // future. But not much we can do about it, since there
                                // can be so many causes.
                            }
                        }
                    }
                    break;
            }
        }
    }
}
