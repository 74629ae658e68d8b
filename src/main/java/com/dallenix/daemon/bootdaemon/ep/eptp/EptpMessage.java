package com.dallenix.daemon.bootdaemon.ep.eptp;

import com.dallenix.util.config.ZCProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * An EPTP message: one XML document per message, whose root element is named after the message
 * and whose child elements are its parameters, in order. A parameter may repeat. The elements are
 * in the EPTP namespace (eptp.xml.namespace). A message ends with its root element, so a reader
 * takes it from a connection that stays open for the reply.
 */
public class EptpMessage
{
    /**
     * Parameter names that parse turns into structured values instead of plain text, provided the
     * element has child elements (entry-key always).
     */
    private static final String NICINFO = "nicinfo";
    private static final String DHCP_ENTRY_KEY = "dhcp-entry-key";
    private static final String ENTRY_KEY = "entry-key";

    private final String msgName;
    private final Namespace namespace;
    /**
     * paramNames and paramValues are parallel: index i of both forms one parameter, so every
     * change adds or removes at the same index in each.
     */
    private final Vector paramNames = new Vector();
    private final Vector paramValues = new Vector();

    public EptpMessage(String msgName)
    {
        // The namespace comes from the configuration, with the built-in default when it is unset.
        this(msgName, ZCProperties.getProperty(ZCProperties.EPTP_XML_NAMESPACE,
                                               ZCProperties.EPTP_XML_NAMESPACE_DEFAULT));
    }

    /**
     * @param namespace the namespace URI of the message's elements.
     */
    public EptpMessage(String msgName, String namespace)
    {
        this.msgName = msgName;
        // A null URI puts the elements in no namespace instead of failing in getNamespace.
        this.namespace = (namespace == null) ? Namespace.NO_NAMESPACE : Namespace.getNamespace(namespace);
    }

    public String getMsgName()
    {
        return msgName;
    }

    /**
     * Sets the parameter, replacing any values it had.
     */
    public void element(String name, String value)
    {
        int i;
        // Removes every earlier occurrence, not just the first, so the new value is the only one;
        // it goes to the end, e.g. [a=1, b=2, a=3] then element("a","x") gives [b=2, a=x].
        while ((i = paramNames.indexOf(name)) >= 0) {
            paramNames.removeElementAt(i);
            paramValues.removeElementAt(i);
        }
        addParam(name, value);
    }

    /**
     * Adds one more value to the parameter.
     */
    public void addParam(String name, String value)
    {
        addValue(name, value);
    }

    private void addValue(String name, Object value)
    {
        paramNames.addElement(name);
        paramValues.addElement(value);
    }

    /**
     * Returns null when the parameter is absent, its value when it occurs once, and a Vector of
     * its values when it repeats. Values are Strings, except that a parsed nicinfo is a NicInfo,
     * a parsed dhcp-entry-key a DeviceKey and a parsed entry-key a ServiceTagValue.
     */
    public Object getParam(String name)
    {
        Vector values = getValues(name);
        if (values.size() == 0)
            return null;
        if (values.size() == 1)
            return values.elementAt(0);
        // The Vector returned is a fresh copy from getValues, so changing it leaves the message
        // unchanged.
        return values;
    }

    public Iterator getParamIterator(String name)
    {
        // The iterator walks a copy, so calling element or addParam while iterating does not
        // disturb it.
        return getValues(name).iterator();
    }

    private Vector getValues(String name)
    {
        Vector values = new Vector();
        // A linear scan over all parameters, collecting the values of matching names in their
        // original order.
        for (int i = 0; i < paramNames.size(); i++) {
            if (paramNames.elementAt(i).equals(name))
                values.addElement(paramValues.elementAt(i));
        }
        return values;
    }

    private Document toDocument()
    {
        // The root and every child, nested ones included, use the message's namespace; a child's
        // content depends on the runtime type of its value.
        Element root = new Element(msgName, namespace);
        for (int i = 0; i < paramNames.size(); i++) {
            String name = (String) paramNames.elementAt(i);
            Object value = paramValues.elementAt(i);
            Element child = new Element(name, namespace);
            if (value instanceof NicInfo) {
                NicInfo nic = (NicInfo) value;
                addText(child, "macaddr", nic.getMacAddr());
                addText(child, "ipaddr", nic.getIpAddr());
                addText(child, "netmask", nic.getNetmask());
                addText(child, "gateway", nic.getGateway());
            } else if (value instanceof DeviceKey) {
                DeviceKey key = (DeviceKey) value;
                addText(child, DeviceKey.SERVICE_TAG, key.getServiceTag());
                addText(child, DeviceKey.MAC_ADDRESS, key.getMacAddress());
            } else if (value instanceof ServiceTagValue) {
                addText(child, ServiceTagValue.SERVICE_TAG, ((ServiceTagValue) value).getValue());
            } else if (value != null) {
                // A null value yields an empty element; any other type is written as its toString
                // text.
                child.setText(value.toString());
            }
            root.addContent(child);
        }
        return new Document(root);
    }

    private void addText(Element parent, String name, String text)
    {
        Element child = new Element(name, namespace);
        // A null field still yields an empty child, so a nicinfo always carries all four children.
        if (text != null)
            child.setText(text);
        parent.addContent(child);
    }

    public void print(PrintStream stream) throws IOException
    {
        new XMLOutputter(Format.getCompactFormat()).output(toDocument(), stream);
        // The newline follows the compact document so a line-oriented peer sees the message end.
        stream.println();
        stream.flush();
    }

    public void print(PrintWriter writer) throws IOException
    {
        // One flush for the document and its newline: the peer may answer and close as soon as
        // the document is complete, and a newline written after that would fail.
        writer.print(new XMLOutputter(Format.getCompactFormat()).outputString(toDocument()));
        writer.println();
        writer.flush();
        // PrintWriter reports no exceptions, so checkError (which also flushes) is the only way a
        // failed write surfaces here.
        if (writer.checkError())
            throw new IOException("Failed to write the " + msgName + " message");
    }

    public String toString()
    {
        // Unlike print, the text has no trailing newline.
        return new XMLOutputter(Format.getCompactFormat()).outputString(toDocument());
    }

    /**
     * Reads one message. An error-msg comes back as an ErrorMessage.
     */
    public static EptpMessage parse(InputStream in) throws IOException, MessageException
    {
        Document doc;
        try {
            SAXBuilder builder = new SAXBuilder();
            // Every external entity or DTD reference resolves to empty input, so building the
            // document never fetches anything.
            builder.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId)
                {
                    return new InputSource(new StringReader(""));
                }
            });
            // The parser gets only the bytes readDocument collected, so it can never read past
            // this message into whatever the peer sends next.
            doc = builder.build(new ByteArrayInputStream(readDocument(in)));
        } catch (JDOMException e) {
            throw new MessageException("Malformed EPTP message: " + e.getMessage());
        }
        Element root = doc.getRootElement();
        // Children are looked up in the root's namespace, whatever namespace is configured
        // locally.
        Namespace ns = root.getNamespace();
        EptpMessage msg;
        if (root.getName().equals(ErrorMessage.ERROR_MSG))
            msg = new ErrorMessage();
        else
            msg = new EptpMessage(root.getName(), ns.getURI());

        List children = root.getChildren();
        for (int i = 0; i < children.size(); i++) {
            Element child = (Element) children.get(i);
            String name = child.getName();
            // Only child elements count here; text alone does not make an element nested.
            boolean nested = child.getChildren().size() > 0;
            // A nicinfo or dhcp-entry-key with no child elements falls through to the last branch
            // and is stored as its plain text.
            if (name.equals(NICINFO) && nested) {
                msg.addValue(name, new NicInfo(child.getChildText("macaddr", ns),
                                               child.getChildText("ipaddr", ns),
                                               child.getChildText("netmask", ns),
                                               child.getChildText("gateway", ns)));
            } else if (name.equals(DHCP_ENTRY_KEY) && nested) {
                msg.addValue(name, new DeviceKey(child.getChildText(DeviceKey.SERVICE_TAG, ns),
                                                 child.getChildText(DeviceKey.MAC_ADDRESS, ns)));
            } else if (name.equals(ENTRY_KEY)) {
                // entry-key always becomes a ServiceTagValue, taken from its service-tag child
                // when nested, otherwise from its own text.
                msg.addValue(name, new ServiceTagValue(nested
                                                       ? child.getChildText(ServiceTagValue.SERVICE_TAG, ns)
                                                       : child.getText()));
            } else {
                // getText gives the element's own text only, without trimming and without the text
                // of any nested elements.
                msg.addValue(name, child.getText());
            }
        }
        return msg;
    }

    /**
     * Reads the bytes of one document, up to the end tag of its root element, and no further.
     */
    private static byte[] readDocument(InputStream in) throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int depth = 0;
        boolean started = false;
        // Tracks element depth, e.g. for "<m><x>1</x></m>": <m> gives 1, <x> 2, </x> 1, </m> 0,
        // and the loop stops right after that last '>'.
        while (!started || depth > 0) {
            int c = next(in, buf);
            // Bytes outside markup, such as text or whitespace before the root, are kept in buf
            // but do not change depth.
            if (c != '<')
                continue;
            int n = next(in, buf);
            // A processing instruction or XML declaration is skipped without touching depth or
            // started.
            if (n == '?') {
                skipPast(in, buf, "?>");
            } else if (n == '!') {
                // Comments, CDATA sections and declarations such as a DOCTYPE are skipped to their
                // own terminator so a '<' inside them is not taken for a tag.
                int m = next(in, buf);
                if (m == '-')
                    skipPast(in, buf, "-->");
                else if (m == '[')
                    skipPast(in, buf, "]]>");
                else
                    skipPast(in, buf, ">");
            } else if (n == '/') {
                // An end tag closes one level; reaching 0 after the root has started ends the
                // document.
                skipPast(in, buf, ">");
                depth--;
            } else {
                int quote = 0;
                int prev = n;
                int d = n;
                // Scans to the '>' that closes the start tag, ignoring any '>' inside a quoted
                // attribute value; quote holds the open quote character or 0.
                while (quote != 0 || d != '>') {
                    prev = d;
                    d = next(in, buf);
                    if (quote == 0 && (d == '"' || d == '\''))
                        quote = d;
                    else if (quote != 0 && d == quote)
                        quote = 0;
                }
                started = true;
                // A self-closing tag such as <a/> ends with "/>", so it sets started without
                // raising depth; a whole document of "<a/>" ends there.
                if (prev != '/')
                    depth++;
            }
        }
        return buf.toByteArray();
    }

    private static int next(InputStream in, ByteArrayOutputStream buf) throws IOException
    {
        // Reads one byte at a time so no byte after the message is consumed from the stream; UTF-8
        // continuation bytes are never ASCII, so multibyte text cannot be mistaken for markup.
        int c = in.read();
        if (c == -1)
            throw new EOFException("The connection closed before the end of the EPTP message");
        buf.write(c);
        return c;
    }

    private static void skipPast(InputStream in, ByteArrayOutputStream buf, String end) throws IOException
    {
        // matched counts how many bytes of end have just been seen, e.g. "??>" against "?>": '?'
        // gives 1, '?' mismatches but equals the first byte so stays 1, '>' gives 2 and stops.
        int matched = 0;
        while (matched < end.length()) {
            int c = next(in, buf);
            if (c == end.charAt(matched))
                matched++;
            else
                matched = (c == end.charAt(0)) ? 1 : 0;
        }
    }
}
