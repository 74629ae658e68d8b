package standin;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.Files;

/**
 * Stand-in for the device agent that runs on a managed machine and speaks BCTP/1.0 (the wire
 * format of daemon/bootdaemon/device/bctp: whitespace-separated tokens, directives starting with
 * "---", strings sent as their length, a space and the bytes). It listens on a loopback port for
 * the daemons' connections: it answers the version, acknowledges the settings and pings, stores
 * the files of a FileEx under its work directory at their given paths (acknowledging each), and
 * runs an ExecEx command line with /bin/sh in its work directory, %APPS% naming the sent file the
 * ExecEx names (or the work directory), reporting each output line as a StatusEx and the end as
 * StatusComplete (exit 0) or Error. The machine's remote-access server
 * listens on a loopback port of its own, named to the commands in REMOTE_ACCESS_PORT: it greets
 * with 12 bytes and reads the viewer's 12-byte answer. It can also report its heartbeat to a
 * boot daemon's agent listener, as an agent does when it starts.
 */
public class BctpAgent extends LoopbackServer
{
    private static final String VERSION = "BCTP/1.0";

    private final File workDir;
    private final RemoteAccess remoteAccess = new RemoteAccess();

    public BctpAgent(File workDir) throws IOException
    {
        this.workDir = workDir;
        workDir.mkdirs();
        listen("BCTP agent");
    }

    protected void session(Socket s) throws IOException
    {
        session(s.getInputStream(), s.getOutputStream());
    }

    private void session(InputStream in, OutputStream out) throws IOException
    {
        while (true) {
            if (!token(in).equals("---"))
                continue;
            String directive = token(in);
            if (directive.equals("Done")) {
                return;
            } else if (directive.equals("Version")) {
                token(in);
                send(out, "--- Version " + VERSION + "\n");
            } else if (directive.equals("SetHD") || directive.equals("SetModifyOpts")) {
                string(in);
                send(out, "--- Ack\n");
            } else if (directive.equals("SetAppInfo")) {
                for (int i = 0; i < 5; i++)
                    string(in);
                send(out, "--- Ack\n");
            } else if (directive.equals("Ping")) {
                send(out, "--- Ack\n");
            } else if (directive.equals("FileEx")) {
                token(in);
                for (int n = Integer.parseInt(token(in)); n > 0; n--) {
                    File file = new File(workDir, string(in));
                    file.getParentFile().mkdirs();
                    Files.write(file.toPath(), bytes(in));
                    send(out, "--- Ack\n");
                }
            } else if (directive.equals("ExecEx")) {
                token(in);
                File apps = new File(workDir, string(in));
                String cmdLine = string(in);
                string(in);
                execute(cmdLine.replace("%APPS%", apps.getAbsolutePath()), out);
            } else {
                send(out, "--- Error 1 UNKNOWN\n");
            }
        }
    }

    private void execute(String cmdLine, OutputStream out) throws IOException
    {
        ProcessBuilder pb = new ProcessBuilder("/bin/sh", "-c", cmdLine);
        pb.directory(workDir);
        pb.environment().put("REMOTE_ACCESS_PORT", String.valueOf(remoteAccess.getPort()));
        pb.redirectErrorStream(true);
        Process p = pb.start();
        BufferedReader lines = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line;
        while ((line = lines.readLine()) != null) {
            byte[] bytes = line.getBytes();
            out.write(("--- StatusEx 1 1 " + (bytes.length == 0 ? "0" : bytes.length + " ")).getBytes());
            out.write(bytes);
            out.write('\n');
            out.flush();
        }
        int code;
        try {
            code = p.waitFor();
        } catch (InterruptedException e) {
            throw new IOException(e.toString());
        }
        send(out, (code == 0) ? "--- StatusComplete 1 0\n" : "--- Error 2 EXIT " + code + "\n");
    }

    /** The machine's remote-access server. */
    private static class RemoteAccess extends LoopbackServer
    {
        RemoteAccess() throws IOException
        {
            listen("remote access");
        }

        protected void session(Socket s) throws IOException
        {
            send(s.getOutputStream(), "RFB 000.000\n");
            s.getInputStream().read(new byte[12]);
        }
    }

    /** Reports the agent's heartbeat (the first one after a start when init) to a boot daemon. */
    public void beat(String host, int port, boolean init) throws IOException
    {
        Socket s = new Socket(host, port);
        try {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            send(out, "--- Version " + VERSION + "\n");
            expectAck(in);
            send(out, init ? "--- Beat 1 Init\n" : "--- Beat 0\n");
            expectAck(in);
            send(out, "--- Done\n");
        } finally {
            s.close();
        }
    }

    private static void expectAck(InputStream in) throws IOException
    {
        while (!token(in).equals("---"))
            ;
        String reply = token(in);
        if (!reply.equals("Ack"))
            throw new IOException("the daemon answered " + reply);
    }

    private static void send(OutputStream out, String text) throws IOException
    {
        out.write(text.getBytes());
        out.flush();
    }

    private static String token(InputStream in) throws IOException
    {
        int c;
        do {
            c = in.read();
            if (c == -1)
                throw new EOFException();
        } while (Character.isWhitespace((char) c));
        StringBuffer t = new StringBuffer();
        while (c != -1 && !Character.isWhitespace((char) c)) {
            t.append((char) c);
            c = in.read();
        }
        return t.toString();
    }

    private static String string(InputStream in) throws IOException
    {
        return new String(bytes(in));
    }

    private static byte[] bytes(InputStream in) throws IOException
    {
        int len = Integer.parseInt(token(in));
        byte[] bytes = new byte[Math.max(len, 0)];
        int off = 0;
        while (off < bytes.length) {
            int n = in.read(bytes, off, bytes.length - off);
            if (n == -1)
                throw new EOFException();
            off += n;
        }
        return bytes;
    }
}
