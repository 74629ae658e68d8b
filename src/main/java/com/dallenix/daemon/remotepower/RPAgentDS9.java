/*
 * Takes outlet requests from a RequestQueue and carries each out over telnet on a DS-72 power
 * unit. For each request it logs in, moves to the request prompt, picks a menu entry from the
 * module and port, sends the command with the outlet, answers the confirmation with "y", then
 * returns to the main menu and closes the session. run loops on the queue, calling outletCommand,
 * archiving each finished record and from time to time appending flush records; any exception ends
 * the loop and notifies SyncObj so a monitoring thread can start it again. RPSSession and prompt
 * are instance state shared by outletCommand and waitForPrompt, so an instance can carry out only
 * one command at a time.
 */
package com.dallenix.daemon.remotepower;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.remotepower.telnet.TelnetClient;
import com.dallenix.util.textdb.queue.RequestQueue;

import java.io.IOException;
import java.net.InetAddress;
import java.rmi.RemoteException;

public class RPAgentDS9 implements Runnable {

    //   Cmd            DS9Module      DS9ModPort      RPC22Outlet     DS9IP               DS9USER
    private static final int    CmdColWidth         = 12;
    private static final int    DS9IpColWidth       = 15;
    private static final int    DS9TPortColWidth    = 6;
    private static final int    DS9UserColWidth     = 36;
    private static final int    DS9PasswordColWidth = 12;
    private static final int    DS9ModuleColWidth   = 3;

    private final int pollIntervalMs      = 1000;
    private final int loginSleepMs        = 2000;
    private final int sendTimeoutMs       = 60000;
    private final int promptTimeoutMs     = 3000;
    static final String cmdGotoMainMenu    = ";;;;;";
    static final String mainPrompt        = "  Enter Request :";
    public  static String PowerStripPrompt = ">";
    String prompt = mainPrompt;
    long cmdCount        = 0;


    public TelnetClient RPSSession      = null;

    /**
     * Queue column names; entry i must line up with QReqColWidth[i], and the record slots named by
     * the *_INDEX constants follow this order.
     */
    public static String [] QReqColNames = { "Cmd", 
        "DS9Module", 
        "DS9ModPort", 
        "RPC22Outlet", 
        "DS9IP", 
        "DS9TPort", 
        "DS9User", 
        "DS9Pasword"
    };
    /**
     * Module, port and outlet all use the three-character width.
     */
    public static int     []     QReqColWidth =
    {
        CmdColWidth, 
        DS9ModuleColWidth,
        DS9ModuleColWidth,
        DS9ModuleColWidth, 
        DS9IpColWidth, 
        DS9TPortColWidth,
        DS9UserColWidth,
        DS9PasswordColWidth
    };

    /**
     * Lock notified by run when its loop dies; set only by the one-argument constructor.
     */
    Object SyncObj = null;

    public RPAgentDS9() {
        DaemonBase.logS(2, RPAgentDS9.class, 1, 0, "RPAgentDS9(): DummyCtor");
    }

    public RPAgentDS9(Object syncObj_arg) {
        DaemonBase.logS(2, RPAgentDS9.class, 1, 0, "RPAgentDS9(synchObject): Ctor");
        SyncObj = syncObj_arg;
    }

    public void outletCommand(String ip,  String user,  String password, 
                              String module, String port,  String outlet, String cmd) 
        throws RemoteException 
    {
        // Uses the standard telnet port 23 when none is given.
        outletCommand(ip, "23", user, password, module, port, outlet, cmd);
     }


     // Telnet into assigned IP and port, enter the cmd; module; port; outlet; and enter Y on confirmation prompt
     public void outletCommand(String ip, String tPort, String user, String password, String module, String port, 
                               String outlet, String cmd) 
        throws RemoteException 
    {
        // The port value "fake" only logs the request, with the password masked, and opens no
        // connection.
        if (tPort.trim().equals("fake")) {
            DaemonBase.logS(2, RPAgentDS9.class, 1, 0, "Outlet cmd issued:" +
                                                                     ip + " " + tPort + " " + user + " **** " + 
                                                                     module + " " + port + " " + outlet + " " + cmd);
        } else {
            
            String cmdLocal = null;

            try {
                // A non-numeric port throws NumberFormatException, which is neither caught here
                // nor wrapped in a RemoteException. A failed login also throws before the
                // try/finally below, so no close is attempted for it.
                int port_num = new Integer(tPort.trim()).intValue();
                RPSSession = new TelnetClient(ip.trim(),   port_num, 
                                              user.trim(), password.trim(), true);
                // Pauses loginSleepMs (2 s) after connecting, before looking for any prompt.
                Thread.sleep(loginSleepMs);
            } catch (InterruptedException e) {
                DaemonBase.logS(5, RPAgentDS9.class, 1, e, "Error: Sleep after login to DS-72");
                throw( new RemoteException( "Error: Sleep after login to DS-72", e.fillInStackTrace()));
            } catch (IOException e) {
                DaemonBase.logS(5, RPAgentDS9.class, 1, e, "Error: DS-72, Login problem");
                throw( new RemoteException( "Error: DS-72, Login problem", e.fillInStackTrace()));
            }

            try {
                // Moves past any continue prompts, so the menu choice is sent at the request
                // prompt.
                waitForPrompt();
                int bytesRead = 0;
                byte [] buf = new byte[100];

                int menuChoice = 0;
                try {
                    // Each step sets the prompt expected to follow the command it sends; after the
                    // menu choice, that is PowerStripPrompt.
                    prompt = new String(PowerStripPrompt);
                    RPSSession.setPrompt( prompt);

                    int module_num     = new Integer(module.trim()).intValue();
                    int portInModule   = new Integer(port.trim()).intValue();

                    if (!(module_num >= 2 && module_num <= 9)) {
                        throw( new RemoteException( "Error: DS-72, bad module:" + module + " ," +
                                                    "valid module range is 2-9:") );
                    }
                    if (!(portInModule >= 1 && portInModule <= 4)) {
                        throw( new RemoteException( "Error: DS-72, bad port:" + port + " ," +
                                                    "valid port range is 1-4:") );
                    }
                    // Maps module 2–9 and port 1–4 onto menu entries 1–32, four per module: module
                    // 2 port 1 gives 1, module 3 port 2 gives (1*4)+2 = 6, and module 9 port 4
                    // gives 32.
                    menuChoice = ((module_num - 2) * 4) + (portInModule);

                    String cmdMenuChoice = (new Integer(menuChoice)).toString();
                    DaemonBase.logS(2, RPAgentDS9.class, 1, 0, "MenuChoice:" + cmdMenuChoice);

                    // Gives the port selection 120 s, twice sendTimeoutMs.
                    RPSSession.sendCommand(cmdMenuChoice, 120000L);

                } catch (IOException e) {
                    DaemonBase.logS(5, RPAgentDS9.class, 1, e, 
                                    "Error: DS-72, Timeout while port selection in a module: " + port);
                    throw( new RemoteException( "Error: DS-72, Timeout while port selection in a module:", e.fillInStackTrace()));
                }
                try {
                    // Joins the command and the outlet with one space, and sends them expecting
                    // the "  (Y/N)?" confirmation.
                    cmdLocal = cmd + " " +  outlet;
                    DaemonBase.logS(2, RPAgentDS9.class, 1, 0, "outlet command " + cmdLocal);
                    prompt = new String( "  (Y/N)?");
                    RPSSession.setPrompt( prompt);
                    RPSSession.sendCommand( cmdLocal, sendTimeoutMs);
                    DaemonBase.logS(2, RPAgentDS9.class, 1, 0, "prompt " + prompt);

                    // Confirms with "y", expecting the power strip prompt back.
                    prompt = new String(PowerStripPrompt);
                    RPSSession.setPrompt( prompt);
                    RPSSession.sendCommand( "y", sendTimeoutMs);
                    // Writes the main-menu sequence without waiting for any particular reply, then
                    // waitForPrompt clears any continue prompts before the final "T\r" is written.
                    RPSSession.write(cmdGotoMainMenu);
                    waitForPrompt();
                    RPSSession.write("T\r");
                } catch (IOException e) {
                    DaemonBase.logS(5, RPAgentDS9.class, 1, e, 
                                    "Error: DS-72, Command, " +  cmdLocal);
                    throw( new RemoteException( "Error: DS-72, Command, " + 
                                                cmdLocal, e.fillInStackTrace()));
                }
            } finally {
                // Runs only once login has succeeded; it always closes and clears the session. If
                // the close fails, its RemoteException takes the place of any exception thrown
                // above.
                try {
                    RPSSession.close();
                    DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                                    "Disconnected from DS-72, " + "Socket close ");
                } catch (IOException e) {
                    DaemonBase.logS(5, RPAgentDS9.class, 1, e, "Error: DS-72, Socket close ");
                    throw( new RemoteException( "Error: DS-72, Socket close ", e.fillInStackTrace()));
                }
                RPSSession = null;
            }
        }
    }

    public void run() {
        try {
        InetAddress localAddress=InetAddress.getLocalHost();
        DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                        "Server address is: " + localAddress  );

            byte [] buf = new byte[100];

            String cmdExitLocal = "y";
            boolean runThread  = true;

            // Opens the queue named "RPDaemon" with the column layout above; the record array has
            // four extra slots that come before the columns.
            RequestQueue Q = new RequestQueue(QReqColNames, QReqColWidth, "RPDaemon");
            String [] qRec = new String [QReqColNames.length + 4];
            // Starts the count from the number of "done" records, so the flush check below takes
            // earlier commands into account after a restart.
            cmdCount = Q.size("done");
            while (runThread == true) {
                // A positive result identifies the dequeued record for archiveRecord; zero or less
                // means no work, and the loop sleeps 5 s.
                long dd = Q.dequeue(qRec);
                if (dd > 0) {
                    DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                                    "Processing outlet cmd for: " +
                                    "DS9IP: "    + qRec[DS9_IP_INDEX] + 
                                    " DS9TPort: "    + qRec[DS9_TPORT_INDEX] + 
                                    " DS9USER: " + qRec[DS9_USER_INDEX] +
                                    " PASS: "    + "****" +
                                    " M: "       + qRec[MODULE_INDEX] +
                                    " P: "       + qRec[PORT_INDEX ] + 
                                    " O: "       + qRec[OUTLET_INDEX ] +
                                    " Cmd:"      + qRec[CMD_INDEX]);

                    outletCommand(qRec[DS9_IP_INDEX], qRec[DS9_TPORT_INDEX ], qRec[DS9_USER_INDEX], qRec[DS9_PASS_INDEX], qRec[MODULE_INDEX], qRec[PORT_INDEX ], qRec[OUTLET_INDEX ], qRec[CMD_INDEX]);
                    // Archiving happens only after outletCommand returns; if it throws, this
                    // record is not archived and the loop ends.
                    Q.archiveRecord(dd);
                    cmdCount++;
                    // Once more than QFlushWaitInterval commands have run, a flush step runs and
                    // the count restarts at zero. The suffix cycles from 1 to QRetainCount: with
                    // QRetainCount 3, a counter of 3 gives ".3", and the next pass wraps 4 back to
                    // 1 and gives ".1".
                    if (cmdCount > RemotePowerDaemon.QFlushWaitInterval) {
                        if (RemotePowerDaemon.currentQRetainCount > RemotePowerDaemon.QRetainCount)
                            RemotePowerDaemon.currentQRetainCount = 1;

                        String suffix = "." + (new Long(RemotePowerDaemon.currentQRetainCount)).toString();
                        RemotePowerDaemon.currentQRetainCount++;
                        Q.appendRecord('D',   	RemotePowerDaemon.QRequestFlushCount, suffix);
                        // Recounts the "done" records after the 'D' append; a 'P' record with the
                        // same suffix is appended only while that count is still above
                        // QFlushWaitInterval.
                        long nonDataLines = Q.size("done");
                        DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                              "Probable nonDataLines= " + nonDataLines );

                        if (nonDataLines != -1 && nonDataLines > 0 && 
                            nonDataLines > RemotePowerDaemon.QFlushWaitInterval) {
                            DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                                            "Going to flushQ for Pending " + 
                                            RemotePowerDaemon.QRequestFlushCount );
                            Q.appendRecord('P',
                                           RemotePowerDaemon.QRequestFlushCount, suffix);
                        }

                        cmdCount = 0;
                    }
                } else {
                    Thread.sleep(5*pollIntervalMs);
                }
            }

        } catch (Exception e) {
            // Any exception, including a RemoteException from outletCommand, ends run; notifying
            // SyncObj wakes the thread waiting on it so it can restart the agent.
            DaemonBase.logS(5, RPAgentDS9.class, 1, e, 
                            "Exception Caught and signalling the main thread to restart the thread");
            synchronized (SyncObj) {
                SyncObj.notify();
            }
        }
    }

    /**
     * Sends CR each time "Enter request or strike CR to continue :" appears within promptTimeoutMs
     * (3 s). It stops once that prompt times out, whether or not "Enter Request :" then arrives,
     * and leaves prompt set to "Enter Request :".
     */
    private void waitForPrompt() throws RemoteException {
        prompt = new String("Enter request or strike CR to continue :");
        RPSSession.setPrompt( prompt);

        boolean ctnWaiting = true;
        while (ctnWaiting) {
            try {
                DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                                "Waiting...: Enter request or strike CR to continue :");
                RPSSession.readUntilTimeout(prompt, promptTimeoutMs, 100L);
            } catch (IOException e) {
                prompt = new String("Enter Request :");
                DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                                "Wait for Enter request :.....");
                RPSSession.setPrompt( prompt);
                try {
                    RPSSession.readUntilTimeout(prompt, promptTimeoutMs, 100L);
                    ctnWaiting = false;
                } catch (IOException ee) {
                    DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                                    "Warning: DS-72, Probably we are at Request prompt, enter Choice");
                    ctnWaiting = false;
                } // inner try-catch
            } // outer try catch
            if (ctnWaiting) {
                try {
                    RPSSession.write(new String("\r"));
                } catch (IOException e) {
                    e.printStackTrace();
                    throw( new RemoteException( "Error: DS-72, exception while send", e.fillInStackTrace() ));
                }
                DaemonBase.logS(2, RPAgentDS9.class, 1, 0, 
                  	     					 "Done wait, sent CR");
            } // if 
        } // while
    }

    /**
     * Offsets into the dequeued record: the four leading slots come first, then the columns from
     * index 4 in QReqColNames order.
     */
    private static final int  CMD_INDEX=4;
    private static final int  MODULE_INDEX=CMD_INDEX + 1;
    private static final int  PORT_INDEX=CMD_INDEX + 2;
    private static final int  OUTLET_INDEX=CMD_INDEX + 3;
    private static final int  DS9_IP_INDEX=CMD_INDEX + 4;
    private static final int  DS9_TPORT_INDEX=CMD_INDEX + 5;
    private static final int  DS9_USER_INDEX=CMD_INDEX + 6;
    private static final int  DS9_PASS_INDEX=CMD_INDEX + 7;

}
