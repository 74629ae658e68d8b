/*
 * A character-at-a-time state machine (banner, main menu, strip screen, confirmation) that keeps
 * the chosen module, port, outlet and command across lines. Outlet power lives in a set of
 * "module/port/outlet" keys guarded by the server's lock, so isOn() sees each confirmed change.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a terminal server whose serial modules (2-9, ports 1-4) carry remote power strips
 * (the device daemon/remotepower/RPAgentDS9 drives over telnet), listening on a loopback port.
 * After the password it shows "Enter request or strike CR to continue :", then the main menu
 * ("  Enter Request :"), where entry (module-2)*4+port opens that port's power strip. There
 * "on N", "off N" and "reboot N" ask "  (Y/N)?" and switch outlet N on "y"; ";;;;;" goes back to
 * the main menu and "T" there ends the session. Input is echoed line by line.
 */
public class PowerStripTerminalServer extends LoopbackServer
{
    private final String password;
    private final Set on = new HashSet();

    public PowerStripTerminalServer(String password) throws IOException
    {
        this.password = password;
        listen("power strip terminal server");
    }

    /** Whether the outlet of the strip on the module's port has power. */
    public synchronized boolean isOn(int module, int port, int outlet)
    {
        return on.contains(module + "/" + port + "/" + outlet);
    }

    private synchronized void set(int module, int port, int outlet, boolean power)
    {
        if (power)
            on.add(module + "/" + port + "/" + outlet);
        else
            on.remove(module + "/" + port + "/" + outlet);
    }

    protected void session(Socket s) throws IOException
    {
        session(s.getInputStream(), s.getOutputStream());
    }

    private static final int BANNER = 0, MAIN = 1, STRIP = 2, CONFIRM = 3;

    private void session(InputStream in, OutputStream out) throws IOException
    {
        write(out, "\r\nTerminal Server\r\nLogin: ");
        String pw = readLine(in);
        if (!password.equals(pw)) {
            write(out, "\r\nAccess denied\r\n");
            return;
        }
        write(out, "\r\nEnter request or strike CR to continue :");
        int state = BANNER;
        int module = 0, port = 0, outlet = 0;
        String command = null;
        StringBuffer line = new StringBuffer();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n')
                continue;
            if (c != '\r') {
                line.append((char) c);
                if (state == STRIP && line.toString().endsWith(";;;;;")) {
                    line.setLength(0);
                    write(out, "\r\n");
                    mainMenu(out);
                    state = MAIN;
                }
                continue;
            }
            String text = line.toString().trim();
            line.setLength(0);
            if (state != BANNER)
                write(out, text + "\r\n");
            if (state == BANNER) {
                mainMenu(out);
                state = MAIN;
            } else if (state == MAIN) {
                if (text.equalsIgnoreCase("T")) {
                    write(out, "Session terminated\r\n");
                    return;
                }
                int choice;
                try {
                    choice = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    choice = 0;
                }
                if (choice < 1 || choice > 32) {
                    write(out, "Invalid request\r\n");
                    mainMenu(out);
                } else {
                    module = (choice - 1) / 4 + 2;
                    port = (choice - 1) % 4 + 1;
                    stripScreen(out, module, port);
                    state = STRIP;
                }
            } else if (state == STRIP) {
                String[] words = text.split("\\s+");
                try {
                    command = words[0].toLowerCase();
                    outlet = Integer.parseInt(words[1]);
                } catch (Exception e) {
                    command = null;
                }
                if (command == null || !(command.equals("on") || command.equals("off") || command.equals("reboot"))
                    || outlet < 1 || outlet > 8) {
                    write(out, "Invalid command\r\n>");
                } else {
                    write(out, "Turn outlet " + outlet + " " + command.toUpperCase() + "  (Y/N)?");
                    state = CONFIRM;
                }
            } else {
                if (text.equalsIgnoreCase("y"))
                    set(module, port, outlet, !command.equals("off"));
                stripScreen(out, module, port);
                state = STRIP;
            }
        }
    }

    private void mainMenu(OutputStream out) throws IOException
    {
        StringBuffer menu = new StringBuffer("Main menu\r\n");
        for (int m = 2; m <= 9; m++)
            for (int p = 1; p <= 4; p++)
                menu.append("  ").append((m - 2) * 4 + p).append(") Module ").append(m).append(" port ").append(p).append("\r\n");
        menu.append("  T) Terminate session\r\n  Enter Request :");
        write(out, menu.toString());
    }

    private void stripScreen(OutputStream out, int module, int port) throws IOException
    {
        StringBuffer screen = new StringBuffer("Power strip on module " + module + " port " + port + "\r\n");
        for (int o = 1; o <= 8; o++)
            screen.append("  Outlet ").append(o).append(": ").append(isOn(module, port, o) ? "ON" : "OFF").append("\r\n");
        write(out, screen.append(">").toString());
    }

    private static String readLine(InputStream in) throws IOException
    {
        StringBuffer line = new StringBuffer();
        int c;
        while ((c = in.read()) != -1 && c != '\r' && c != '\n')
            line.append((char) c);
        return line.toString();
    }
}
