/*
 * Drives an interactive text menu over a socket or a pair of streams and passes operator input to
 * a BootDaemonInterface. handleSession prints the banner and menu, reads commands through prompt,
 * and dispatches to addMachineCommand or killDaemonCommand. It stops on Q, at end of input or on
 * an I/O error, then closes the console. prompt is the only method that flushes, so text written
 * with print reaches the peer when the next prompt is shown. All input is read through the one
 * BufferedReader created in the constructor.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

// The BootConsole provides a way to add machine to a BootDaemon over a socket.

public class BootConsole extends RemoteConsole {

    protected final BootDaemonInterface bootDaemon ;
    protected BufferedReader reader ;


    protected static final String LINE_END = "\r\n" ;

    
    public BootConsole(InputStream input, 
                       OutputStream output,
                       BootDaemonInterface bootDaemon) throws IOException {

        super(input, output) ;
        
        this.bootDaemon = bootDaemon ;
        this.reader = new BufferedReader(new InputStreamReader(input)) ;
    }


    public BootConsole(Socket socket, 
                       BootDaemonInterface bootDaemon) throws IOException {

        super(socket) ;
        
        this.bootDaemon = bootDaemon ;
        // Wraps the stream that RemoteConsole obtained from the socket, which exists only after
        // super(socket) has run.
        this.reader = new BufferedReader(new InputStreamReader(this.input)) ;
    }


    protected void addMachineCommand(String[] commandline) throws Exception {

        String hwAddress = null, ipAddress = null, ipPort = null, subnetMask = null, router = null ;
        String nextServerIp = null, login = null, passwd = null, hwInfo = null, homeBoot = null ;
        int port = -1 ;

        // Arguments after the command fill the fields in order, and prompting starts at the first
        // missing one. For example, a command line that splits into three elements sets HW and IP
        // address, then asks for IP port through HW info. homeBoot is never assigned, so
        // addMachine always receives null for it.
        if (commandline.length > 1) hwAddress = commandline[1] ; else hwAddress = prompt("HW address: ").trim() ;
        if (commandline.length > 2) ipAddress = commandline[2] ; else ipAddress = prompt("IP address: ").trim() ;
        if (commandline.length > 3) ipPort = commandline[3] ; else ipPort = prompt("IP port: ").trim() ;
        if (commandline.length > 4) subnetMask = commandline[4] ; else subnetMask = prompt("Subnet mask: ").trim() ;
        if (commandline.length > 5) router = commandline[5] ; else router = prompt("Default router: ").trim() ;
        if (commandline.length > 6) nextServerIp = commandline[6] ; else nextServerIp = prompt("Next server IP: ").trim() ;
        if (commandline.length > 7) login = commandline[7] ; else login = prompt("Login: ").trim() ;
        if (commandline.length > 8) passwd = commandline[8] ; else passwd = prompt("Password: ").trim() ;
        if (commandline.length > 9) hwInfo = commandline[9] ; else hwInfo = prompt("HW info: ").trim() ;

        // Only HW address, IP address and HW info are required; the other fields may be empty and
        // are passed on as empty strings.
        if (hwAddress.equals("") ||
            ipAddress.equals("") ||
            hwInfo.equals("")) {

            print("WARNING: Invalid input. Operation canceled.\r\n") ;

        } else {

            // An empty port maps to -1. A non-numeric port makes parseInt throw outside the try
            // below, so handleSession's general handler prints it and the menu is shown again.
            if ((ipPort == null) || (ipPort.equals(""))) port = -1 ; else port = Integer.parseInt(ipPort) ;

            try {

                bootDaemon.addMachine(hwAddress, ipAddress, port, subnetMask, router, nextServerIp, login, passwd, hwInfo, homeBoot) ;

            } catch (Exception e) {

                print("ERROR: Could not add the machine because " + e.toString() + "." + LINE_END) ;
            }
        }
    }


    protected void killDaemonCommand() throws IOException {

        String cmd = prompt("Are you sure to wish to kill the daemon (yes/no): ").trim() ;

        // The answer is trimmed and compared case-insensitively, so " YES " confirms. Any answer
        // other than yes or no only warns and returns to the menu.
        if (cmd.toLowerCase().equals("yes")) {

            print("Shutting down.\r\n") ;
            DaemonBase.errorExit(null, 0) ;

        } else if (cmd.toLowerCase().equals("no")) {

            print("Doing nothing.\r\n") ;

        } else {

            print("WARNING: Unrecognized command. Please enter \"yes\" or \"no\".\r\n") ;
        }
    }
    
    
    protected String prompt(String s) throws IOException {
        
        if (s != null) {
            
            output.write(s.getBytes()) ;
            output.flush() ;
        }
        
        // readLine returns null at end of stream, which handleSession treats as the end of the
        // session.
        return reader.readLine() ;
    }


    protected void handleSession() {

        boolean done = false ;

	try {

            print("BootDaemon Console (c) 2000, 2001 Example Corp.\r\n") ;

            try {

                print("Boot Daemon Signature: " + bootDaemon.getSignature() + "\r\n") ;

            } catch (Exception sign) {}

            while (! done) {

                try {

                    String commandLine = null ;

                    print("\r\n" +
      	                  "-----------------------\r\n" +
                          "Enter a selection:\r\n" +
                          "\r\n" +
                          "\t1. Add a machine\r\n" +
			  "\r\n" +
                          "\tK. Kill the Daemon\r\n" +
                          "\tQ. Quit\r\n" +
			  "\r\n") ;

                    commandLine = prompt("> ") ;

                    if (commandLine == null) break ;

                    if (! commandLine.equals("")) {

                        // Element 0 is the command, and the whole array goes to addMachineCommand,
                        // which reads elements 1 to 9 as arguments. "1" must match exactly, while
                        // K and Q are accepted in either case.
                        String[] commandline = StringUtils.string2array(commandLine) ;
                        String command = commandline[0] ;
                        
                        if (command.equals("1")) {
                            
                            addMachineCommand(commandline) ;
                            
                        } else if (command.toLowerCase().equals("k")) {
                            
                            killDaemonCommand() ;
                            
                        } else if (command.toLowerCase().equals("q")) {
                            
                            done = true ;
                            
                            break ;
                            
                        } else {
                            
                            print("ERROR: Unknown command \"" + commandLine + "\"" + LINE_END) ;
                        }
                    }

                } catch (IOException e) {
                    
                    // IOExceptions go to the outer handler, which ends the session quietly. Any
                    // other exception is printed and the loop shows the menu again.
                    throw e ;
                    
                } catch (Exception e) {
                    
                    try {
                        
                        print("BootDaemonConsole(): Exception " + e + LINE_END) ;
                        
                    } catch (IOException e1) {}
                }
            }

        } catch (IOException e) {
            
            ; /* Just finish */
            
        } finally {
            
            try {
                
                // Closing in finally runs however the session ends, and a failure to close is
                // ignored.
                close() ;
                
            } catch (IOException e3) {}
        }
    }


    protected void print(String s) throws IOException {
        
        // Encodes with the platform default charset through getBytes().
        output.write(s.getBytes()) ;
    }
}
