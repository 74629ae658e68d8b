/*
 * Each accepted loopback connection runs session() on its own daemon thread and is closed when
 * session() returns or throws. stop() closes the listening socket and waits for the accepting
 * thread to exit.
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Base of the device stand-ins that listen on a loopback port: each connection is served by
 * session() on a thread of its own, and closed when it returns.
 */
public abstract class LoopbackServer implements Runnable
{
    private final ServerSocket server;
    private Thread listener;

    protected LoopbackServer() throws IOException
    {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts answering; the subclass calls it once it is ready. */
    protected void listen(String name)
    {
        listener = new Thread(this, name);
        listener.setDaemon(true);
        listener.start();
    }

    public int getPort()
    {
        return server.getLocalPort();
    }

    /**
     * Stops answering: the port is closed, as when the device goes down. The port takes
     * connections until the accepting thread has left accept(), so this waits for it.
     */
    public void stop() throws IOException
    {
        server.close();
        try {
            listener.join();
        } catch (InterruptedException e) {
        }
    }

    protected abstract void session(Socket s) throws IOException;

    public void run()
    {
        while (true) {
            final Socket s;
            try {
                s = server.accept();
            } catch (IOException e) {
                return;
            }
            Thread t = new Thread(new Runnable() {
                public void run()
                {
                    try {
                        session(s);
                    } catch (IOException e) {
                    } finally {
                        try {
                            s.close();
                        } catch (IOException e) {
                        }
                    }
                }
            });
            t.setDaemon(true);
            t.start();
        }
    }

    /** Sends text as the consoles' single-byte characters. */
    protected static void write(OutputStream out, String text) throws IOException
    {
        out.write(text.getBytes("ISO-8859-1"));
        out.flush();
    }

    /** The text padded with spaces to the width, as a column of a console's table. */
    protected static String pad(String s, int width)
    {
        StringBuffer b = new StringBuffer(s);
        while (b.length() < width)
            b.append(' ');
        return b.toString();
    }
}
