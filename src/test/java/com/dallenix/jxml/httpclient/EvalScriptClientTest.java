/*
 * Runs the JXML eval-script client against the lab server, and round-trips request and reply XML
 * through their writers and parsers. The first test writes a script file and copies System.out
 * into a buffer while the command-line entry point runs. It checks the printed timings and the
 * Error struct the server sends back, then calls sendRequest directly. The other tests render
 * objects to XML, parse the text back and compare the string forms. Each then feeds hand-written
 * malformed documents to the parser, all of which must raise SAXException.
 */
package com.dallenix.jxml.httpclient;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.SAXException;

import com.dallenix.jxml.evalscript.EvalScriptRequest;
import com.dallenix.jxml.evalscript.EvalScriptRequestParser;
import com.dallenix.jxml.evalscript.EvalScriptRequestWriter;
import com.dallenix.jxml.evalscript.EvalScriptResponseParser;
import com.dallenix.jxml.evalscript.OfiResponseWriter;
import com.dallenix.jxml.ofi.OfiElement;
import com.dallenix.jxml.ofi.OfiList;
import com.dallenix.jxml.ofi.OfiString;
import com.dallenix.jxml.ofi.OfiStruct;
import com.dallenix.test.LabServer;

/** The JXML eval-script client, its request XML and its OFI reply XML. */
public class EvalScriptClientTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    @Test
    public void scriptSentToTheServerComesBackAsAnErrorStruct() throws Exception
    {
        // The server has no eval-script handler: its request servlet refuses the document and the
        // client turns the plain-text answer into an Error struct.
        File script = new File("target/evalscript-" + System.nanoTime() + ".tcl");
        // The nanoTime suffix gives each run its own file name. mkdirs creates target/ if it is
        // absent, so Files.write cannot fail on a missing directory, and deleteOnExit removes the
        // file when the JVM exits.
        script.getParentFile().mkdirs();
        script.deleteOnExit();
        Files.write(script.toPath(), "get-all-accounts-data".getBytes("UTF-8"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The original stream is kept for two reasons: the tee below forwards every byte to it,
        // and the finally block puts it back.
        final PrintStream out = System.out;
        final PrintStream copy = new PrintStream(printed, true);
        // Each byte goes both to the real console and to the buffer, so the client's output is
        // still shown while it is being captured.
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b)
            {
                out.write(b);
                copy.write(b);
            }
        }, true));
        try {
            // The arguments are -c with 2, the servlet URL, account, user, password and script
            // path. The assertions expect "Time taken (2): ", which matches the value given after
            // -c.
            JxmlHttpClient.runFromArgs(new String[] {"-c", "2", LabServer.url("ZCILServlet"), "acme", "bob", "pw", script.getPath()});
        } finally {
            // Restoring in finally stops a failing run from leaving System.out redirected for the
            // tests that follow.
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        // Passing the whole output as the message shows everything the client printed when a check
        // fails.
        assertTrue(text, text.contains("Time taken (2): "));
        assertTrue(text, text.contains("Result: {ofiStruct Error -message \"Error occurred while parsing in the ZCIL request"));
        assertTrue(text, text.contains("-type \"InternalError\"}"));
        assertTrue(text, text.contains("Average time taken: "));

        // This request is ticket-based (ticket 77, script "x", serialize flag true). The cast
        // assumes the reply is a struct and would throw ClassCastException otherwise.
        OfiStruct reply = (OfiStruct) JxmlHttpClient.sendRequest(new URL(LabServer.url("ZCILServlet")),
            new EvalScriptRequest(77L, "x", true));
        assertEquals("Error", reply.getStructType());
        assertEquals("InternalError", reply.getStringField("-type"));
    }

    @Test
    public void requestXmlReadsBackAsWritten() throws Exception
    {
        // One parser instance is reused for both requests and for every refused document below.
        EvalScriptRequestParser parser = new EvalScriptRequestParser();

        // The password and script contain <, & and > and quotes, so reading them back unchanged
        // shows the writer escapes them and the parser restores them.
        EvalScriptRequest byPassword = parser.parse(new StringReader(write(
            new EvalScriptRequest("acme", "bob", "p<&>w", "puts \"a < b && c\"", false))));
        // A request built from account, user and password reads back with ticket 0. A document
        // that sets UserTicket to 0 explicitly is refused below.
        assertEquals(0L, byPassword.getUserTicket());
        assertEquals("acme", byPassword.getAccountName());
        assertEquals("bob", byPassword.getUserId());
        assertEquals("p<&>w", byPassword.getPassword());
        assertEquals("puts \"a < b && c\"", byPassword.getScript());
        assertFalse(byPassword.isSerializeResponse());

        // A negative ticket is written and read back as is, and a ticket request has no account
        // name.
        EvalScriptRequest byTicket = parser.parse(new StringReader(write(new EvalScriptRequest(-5L, "s", true))));
        assertEquals(-5L, byTicket.getUserTicket());
        assertNull(byTicket.getAccountName());
        assertTrue(byTicket.isSerializeResponse());

        // The refused documents are: an account and user without a password, ticket 0, a
        // non-numeric ticket, and a request with no Script element.
        String[] refused = {
            "<EvalScript><Authentication><AccountName>a</AccountName><UserId>u</UserId></Authentication><Script>s</Script></EvalScript>",
            "<EvalScript><Authentication><UserTicket>0</UserTicket></Authentication><Script>s</Script></EvalScript>",
            "<EvalScript><Authentication><UserTicket>12x</UserTicket></Authentication><Script>s</Script></EvalScript>",
            "<EvalScript><Authentication><UserTicket>12</UserTicket></Authentication></EvalScript>",
        };
        for (String xml : refused) {
            try {
                parser.parse(new StringReader(xml));
                // fail throws AssertionError, which the SAXException catch does not take, so a
                // document the parser accepts fails the test.
                fail("accepted: " + xml);
            } catch (SAXException expected) {
            }
        }
    }

    @Test
    public void replyXmlReadsBackAsWritten() throws Exception
    {
        OfiList names = new OfiList();
        names.add(new OfiString("a & <b>"));
        names.add(new OfiString(""));
        // The struct type contains quotes, and the strings contain &, < and > or are empty, so
        // escaping and empty text content are both covered.
        OfiStruct account = new OfiStruct("Account \"q\"");
        account.setStringField("name", "acme");
        account.setField("users", names);
        OfiList result = new OfiList();
        result.add(new OfiString("first"));
        result.add(account);
        // An empty list checks that a container with no children still reads back as a list.
        result.add(new OfiList());

        StringWriter xml = new StringWriter();
        OfiResponseWriter.write(result, new PrintWriter(xml));
        OfiElement read = new EvalScriptResponseParser().parse(new StringReader(xml.toString()));
        // Comparing the printed forms of the two trees makes any lost element, field or character
        // show up as a difference.
        assertEquals(result.toString(), read.toString());

        // The refused replies are: an empty response, a struct without a type, a field without a
        // name, a Field directly inside a list, and a field with no value.
        String[] refused = {
            "<EvalScriptResponse></EvalScriptResponse>",
            "<EvalScriptResponse><OfiStruct><Field name=\"a\"><OfiString>1</OfiString></Field></OfiStruct></EvalScriptResponse>",
            "<EvalScriptResponse><OfiStruct type=\"t\"><Field><OfiString>1</OfiString></Field></OfiStruct></EvalScriptResponse>",
            "<EvalScriptResponse><OfiList><Field name=\"a\"><OfiString>1</OfiString></Field></OfiList></EvalScriptResponse>",
            "<EvalScriptResponse><OfiStruct type=\"t\"><Field name=\"a\"></Field></OfiStruct></EvalScriptResponse>",
        };
        for (String bad : refused) {
            try {
                new EvalScriptResponseParser().parse(new StringReader(bad));
                fail("accepted: " + bad);
            } catch (SAXException expected) {
            }
        }
    }

    @Test
    public void structNestedInAFieldReadsBackUnderItsOwnName() throws Exception
    {
        OfiStruct lab = new OfiStruct("Lab");
        lab.setStringField("name", "lab1");
        OfiStruct account = new OfiStruct("Account");
        // Both structs carry a "name" field, and the inner one is set before the outer one. The
        // parser must attach lab1 to the nested struct and acme to the account, never the other
        // way round.
        account.setField("lab", lab);
        account.setStringField("name", "acme");

        StringWriter xml = new StringWriter();
        OfiResponseWriter.write(account, new PrintWriter(xml));
        OfiStruct read = (OfiStruct) new EvalScriptResponseParser().parse(new StringReader(xml.toString()));
        assertEquals(account.toString(), read.toString());
        // Besides the whole-tree comparison, this reaches into the nested struct directly to show
        // its own field survived.
        assertEquals("lab1", ((OfiStruct) read.getField("lab")).getStringField("name"));
    }

    /**
     * Renders a request with the request writer and returns the XML text for the parser tests.
     */
    private static String write(EvalScriptRequest request)
    {
        StringWriter xml = new StringWriter();
        EvalScriptRequestWriter.write(request, new PrintWriter(xml));
        return xml.toString();
    }
}
