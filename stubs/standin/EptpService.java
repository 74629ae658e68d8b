package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import com.dallenix.daemon.bootdaemon.ep.eptp.EptpMessage;

/**
 * Base of the stand-ins for the outside services the EP boot daemon talks EPTP to (one XML
 * message each way per TCP connection, in the EPTP namespace; read with the program's EPTP
 * message parser). It listens on a loopback port, answers each request through handle, and can
 * send a request of its own to the daemon's listener.
 */
public abstract class EptpService implements Runnable
{
    private final ServerSocket server;
    protected final Namespace namespace;

    protected EptpService(String namespaceUri) throws IOException
    {
        namespace = Namespace.getNamespace(namespaceUri);
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this, getClass().getName());
        t.setDaemon(true);
        t.start();
    }

    public int getPort()
    {
        return server.getLocalPort();
    }

    /** Answers one request with the root element of the reply. */
    protected abstract Element handle(EptpMessage request);

    public void run()
    {
        while (true) {
            Socket s;
            try {
                s = server.accept();
            } catch (IOException e) {
                return;
            }
            try {
                Element reply;
                try {
                    reply = handle(EptpMessage.parse(s.getInputStream()));
                } catch (Exception e) {
                    reply = error("bad request: " + e.getMessage());
                }
                OutputStream out = s.getOutputStream();
                out.write((new XMLOutputter(Format.getCompactFormat()).outputString(new Document(reply)) + "\n").getBytes("UTF-8"));
                out.flush();
            } catch (IOException e) {
            } finally {
                try {
                    s.close();
                } catch (IOException e) {
                }
            }
        }
    }

    protected Element message(String name)
    {
        return new Element(name, namespace);
    }

    protected Element child(Element parent, String name, String text)
    {
        Element c = new Element(name, namespace);
        if (text != null)
            c.setText(text);
        parent.addContent(c);
        return c;
    }

    protected Element error(String code)
    {
        Element e = message("error-msg");
        child(e, "error-code", code);
        return e;
    }

    /** Sends a request (name and parameter pairs) to the daemon listening on the port; returns the reply. */
    public EptpMessage send(int port, String name, String[] params) throws Exception
    {
        EptpMessage request = new EptpMessage(name);
        for (int i = 0; i + 1 < params.length; i += 2)
            request.addParam(params[i], params[i + 1]);
        Socket s = new Socket("127.0.0.1", port);
        try {
            s.setSoTimeout(30000);
            request.print(new PrintWriter(s.getOutputStream(), true));
            InputStream in = s.getInputStream();
            EptpMessage reply = EptpMessage.parse(in);
            while (in.read() != -1)
                ;
            return reply;
        } finally {
            s.close();
        }
    }
}
