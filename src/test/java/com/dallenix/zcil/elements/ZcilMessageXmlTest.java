/*
 * Round-trips protocol messages through their XML form. Each test builds Requests or Responses,
 * prints them with print, parses the text back with parse and rebuilds the objects from the
 * document. It then checks that names, order, commands, arguments and results survive. Documents
 * built by hand on HEAD check that malformed requests and responses are refused with
 * BadZCILSyntaxException.
 */
package com.dallenix.zcil.elements;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

/** The request/response XML of the protocol (zcil/elements), as written by one side and read by the other. */
public class ZcilMessageXmlTest
{
    /**
     * Opening of every hand-written message: the XML declaration, the message root in the jxml
     * namespace and the version element. It is left unclosed, so each use appends a body and the
     * closing message tag.
     */
    private static final String HEAD = "<?xml version=\"1.0\"?><jxml:message xmlns:jxml=\"http://www.vendor.example/jxml\">"
        + "<jxml:version>2.1.0</jxml:version>";

    private static Document parse(String xml) throws Exception
    {
        // Uses the named Xerces SAX parser with validation off, so the text only has to be well
        // formed.
        return new SAXBuilder("org.apache.xerces.parsers.SAXParser", false).build(new StringReader(xml));
    }

    private static String print(ZCILMessage message) throws Exception
    {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        message.printZCILDocument(writer, "  ");
        // Flushes before reading the StringWriter so that all text written through the PrintWriter
        // is in the result.
        writer.flush();
        return out.toString();
    }

    @Test
    public void requestsReadBackAsWritten() throws Exception
    {
        Requests requests = new Requests();
        // The password holds a double quote, an apostrophe, <, & and >. It only reads back equal
        // if printing escapes them and parsing restores them.
        requests.addRequest("login", "user-login", new UserPK("acme", "bob"), new ZCILString("password", "p\"w'<&>"));
        requests.addRequest("ticket", "get-user-ticket");
        requests.addRequest("acct", "create-account", new AccountData(new AccountPK("acme"), 3));
        // One request mixes a negative long, an int and a two-element vector of strings. They are
        // checked below as args 0, 1 and 2, in that order.
        requests.addRequest("n", "add-to-num-licenses", new ZCILLong("user-ticket", -42L), new ZCILInteger("licenses-used-delta", 7),
            new ZCILVector("free-storage-param-value-set", "free-storage-param-value", new String[] {"a", "b"}));

        Requests read = new Requests(parse(print(requests)));

        assertEquals("2.1.0", read.getVersion());
        // Requests must enumerate in the order they were added, and nothing may follow the fourth.
        Enumeration names = read.requests();
        for (String name : new String[] {"login", "ticket", "acct", "n"})
            assertEquals(name, ((Request) names.nextElement()).getName());
        assertFalse(names.hasMoreElements());

        Request login = read.getRequest("login");
        assertEquals("user-login", login.getCommand());
        assertEquals(new UserPK("acme", "bob"), login.getArg(0));
        assertEquals("p\"w'<&>", ((ZCILString) login.getArg(1)).getValue());
        assertEquals(0, read.getRequest("ticket").getNumArgs());
        AccountData account = (AccountData) read.getRequest("acct").getArg(0);
        assertEquals("acme", account.getPK().getAccountName());
        assertEquals(3, account.getStatus());
        Request n = read.getRequest("n");
        assertEquals(-42L, ((ZCILLong) n.getArg(0)).getValue());
        assertEquals(7, ((ZCILInteger) n.getArg(1)).getValue());
        ZCILVector vector = (ZCILVector) n.getArg(2);
        assertEquals(2, vector.size());
        assertEquals("b", ((ZCILString) vector.get(1)).getValue());
    }

    @Test
    public void responsesAndErrorsReadBackAsWritten() throws Exception
    {
        Responses responses = new Responses();
        responses.addResponse(new Response("login", new Ok()));
        // Long.MIN_VALUE is the edge case for writing a long as text and reading it back, minus
        // sign included.
        responses.addResponse(new Response("ticket", new ZCILLong("user-ticket", Long.MIN_VALUE)));
        // Error code 86 with parameters 2 to 4 empty and parameters 1 and 5 set. The assertions
        // expect 86 to map to the name CoreLicenseIsExpired, and toString to join name and message
        // with ": ".
        responses.addResponse(new Response("fail", new Error(86, "no licence", "p1", "p2", "", "", "p5")));

        Responses read = new Responses(parse(print(responses)));

        assertTrue(read.getResponseResult("login") instanceof Ok);
        assertEquals(Long.MIN_VALUE, ((ZCILLong) read.getResponseResult("ticket")).getValue());
        Error error = (Error) read.getResponseResult("fail");
        assertEquals(86, error.getType());
        assertEquals("CoreLicenseIsExpired", error.getTypeString());
        assertEquals("no licence", error.getMessage());
        assertEquals("p1", error.getMessageParam1());
        assertEquals("p5", error.getMessageParam5());
        assertEquals("CoreLicenseIsExpired: no licence", error.toString());

        // An error type by name instead of number, and no message or parameters at all.
        Error named = (Error) new Responses(parse(HEAD + "<jxml:responses><jxml:response name=\"r\"><jxml:error>"
            + "<jxml:error-type>SecurityViolation</jxml:error-type></jxml:error></jxml:response></jxml:responses></jxml:message>"))
            .getResponseResult("r");
        // A type given by name is read as its number, so SecurityViolation is expected as 10. A
        // missing message reads as null, while a missing parameter reads as an empty string.
        assertEquals(10, named.getType());
        assertNull(named.getMessage());
        assertEquals("", named.getMessageParam3());
    }

    @Test
    public void subnetAssetInErrorStatusReadsBack() throws Exception
    {
        Responses responses = new Responses();
        responses.addResponse(new Response("s", new SubnetAssetStatus(new SubnetAssetPK("dom", "7"),
            SubnetAssetStatus.STATUS_ERROR)));

        SubnetAssetStatus read = (SubnetAssetStatus) new Responses(parse(print(responses))).getResponseResult("s");
        assertEquals(SubnetAssetStatus.STATUS_ERROR, read.getStatus());
        assertEquals("Error", read.getStatusString());
    }

    @Test
    public void packageWithAnInvalidArchiveReadsBack() throws Exception
    {
        Responses responses = new Responses();
        // Error state with the invalid-archive sub-status, every other text field empty and both
        // numbers zero. Only the sub-status is checked after reading.
        responses.addResponse(new Response("p", new PackageStatus(new PackagePK(4), PackageStatus.PACKAGE_STATUS_ERROR,
            PackageStatus.PACKAGE_INVALID_ARCHIVE, "bad", "", "", "", "", "", 0, "", 0)));

        PackageStatus read = (PackageStatus) new Responses(parse(print(responses))).getResponseResult("p");
        assertEquals(PackageStatus.PACKAGE_INVALID_ARCHIVE, read.getSubStatus());
    }

    @Test
    public void malformedMessagesAreRefused() throws Exception
    {
        // Each body breaks one rule, as its trailing comment says; HEAD supplies a valid version
        // and namespace, so only the body is at fault. Whitespace alone in a long counts as empty
        // and must be refused.
        String[] badRequests = {
            "<jxml:request><jxml:get-user-ticket/></jxml:request>",                               // no name
            "<jxml:request name=\"a\"><jxml:get-user-ticket/><jxml:user-logout/></jxml:request>", // two commands
            "<jxml:request name=\"a\"><jxml:get-user-ticket/></jxml:request>"
                + "<jxml:request name=\"a\"><jxml:user-logout/></jxml:request>",                  // same name twice
            "<jxml:request name=\"a\"><jxml:x><jxml:no-such-element/></jxml:x></jxml:request>",   // unknown argument
            "<jxml:request name=\"a\"><jxml:x><jxml:user-ticket>12a</jxml:user-ticket></jxml:x></jxml:request>", // not a long
            "<jxml:request name=\"a\"><jxml:x><jxml:user-ticket> </jxml:user-ticket></jxml:x></jxml:request>",   // empty long
        };
        for (String body : badRequests) {
            try {
                new Requests(parse(HEAD + "<jxml:requests>" + body + "</jxml:requests></jxml:message>"));
                fail("accepted: " + body);
            } catch (BadZCILSyntaxException expected) {
            }
        }
        // A response with no result element, and an error-type number that maps to no known type.
        String[] badResponses = {
            "<jxml:response name=\"a\"></jxml:response>",                                                    // no result
            "<jxml:response name=\"a\"><jxml:error><jxml:error-type>999</jxml:error-type></jxml:error></jxml:response>", // unknown code
        };
        for (String body : badResponses) {
            try {
                new Responses(parse(HEAD + "<jxml:responses>" + body + "</jxml:responses></jxml:message>"));
                fail("accepted: " + body);
            } catch (BadZCILSyntaxException expected) {
            }
        }
        Requests requests = new Requests();
        requests.addRequest("a", "get-user-ticket");
        try {
            // addRequest checks names as requests are added, so a second "a" throws. getRequest,
            // by contrast, gives null for a name never added.
            requests.addRequest("a", "user-logout");
            fail("second request of the same name accepted");
        } catch (BadZCILSyntaxException expected) {
        }
        assertNull(requests.getRequest("b"));
        // Key fields may not hold XML special characters: such a request is not written at all.
        requests.addRequest("c", "get-user-data", new UserPK("acme <&> co", "bob"));
        // addRequest accepted the key without complaint; the refusal is expected from print, as
        // InvalidFieldException.
        try {
            print(requests);
            fail("key with XML special characters written");
        } catch (com.dallenix.jxml.ofi.InvalidFieldException expected) {
        }
        try {
            // Unlike Requests.getRequest, Responses.getResponse is expected to throw
            // BadZCILSyntaxException for a missing name instead of returning null.
            new Responses().getResponse("b");
            fail("missing response not reported");
        } catch (BadZCILSyntaxException expected) {
        }
    }
}
