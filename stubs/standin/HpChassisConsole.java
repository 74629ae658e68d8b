/*
 * A password-guarded console: after menu option 4, each "smc-cmd -e NAME" line lists every stored
 * variable whose key starts with NAME and a dot, in key order, then "[End]". put() fills that
 * store and takes the console's lock, as the listing does, so it may run during sessions.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the management console of a blade chassis (the HP dialect that
 * daemon/bootdaemon/device/drivers/disk/HpChassisDevice drives), listening on a loopback port.
 * A session asks for the login and password, offers a menu, and option 4 opens the command
 * shell (no prompt), where "smc-cmd -e NAME" lists every management variable NAME.unit=value of the fitted
 * devices and ends with "[End]".
 */
public class HpChassisConsole extends LoopbackServer
{
    private final String login;
    private final String password;
    private final Map variables = new TreeMap();

    public HpChassisConsole(String login, String password) throws IOException
    {
        this.login = login;
        this.password = password;
        listen("HP chassis console");
    }

    /** Sets a management variable of a fitted device, such as hardwarefittedDeviceCfgType.1. */
    public synchronized void put(String variable, String value)
    {
        variables.put(variable, value);
    }

    protected void session(Socket s) throws IOException
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
        OutputStream out = s.getOutputStream();
        write(out, "\r\nOnboard Administrator\r\nlogin: ");
        String user = in.readLine();
        write(out, "Password: ");
        String pw = in.readLine();
        if (user == null || pw == null || !user.trim().equals(login) || !pw.trim().equals(password)) {
            write(out, "\r\nLogin incorrect\r\n");
            return;
        }
        while (true) {
            write(out, "\r\n1) Show status\r\n2) Network settings\r\n3) Users\r\n4) Command shell\r\n5) Logout\r\nChoose option: ");
            String option = in.readLine();
            if (option == null || option.trim().equals("5"))
                return;
            if (option.trim().equals("4"))
                break;
            write(out, "\r\nNot available on this console.\r\n");
        }
        write(out, "\r\n");
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("exit") || line.equals("logout"))
                return;
            if (line.startsWith("smc-cmd -e ")) {
                String name = line.substring("smc-cmd -e ".length()).trim() + ".";
                StringBuffer answer = new StringBuffer();
                synchronized (this) {
                    for (Iterator i = variables.entrySet().iterator(); i.hasNext();) {
                        Map.Entry e = (Map.Entry) i.next();
                        if (((String) e.getKey()).startsWith(name))
                            answer.append(e.getKey()).append('=').append(e.getValue()).append("\r\n");
                    }
                }
                write(out, answer.append("[End]\r\n").toString());
            } else if (line.length() > 0) {
                write(out, line + ": command not found\r\n");
            }
        }
    }
}
