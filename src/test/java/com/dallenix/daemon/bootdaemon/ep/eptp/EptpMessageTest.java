package com.dallenix.daemon.bootdaemon.ep.eptp;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.Vector;

import org.junit.Test;

/** J1: the EPTP messages the EP boot daemon prints and parses, through the real message classes. */
public class EptpMessageTest
{
    private static EptpMessage roundTrip(EptpMessage msg) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        msg.print(new PrintStream(out));
        return EptpMessage.parse(new ByteArrayInputStream(out.toByteArray()));
    }

    private static EptpMessage parse(String xml) throws Exception
    {
        return EptpMessage.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    @Test
    public void aPrintedRequestParsesBackWithItsNameAndParameters() throws Exception
    {
        EptpMessage add = new AddDhcpMessage();
        add.element("macaddr", "00:1E:4F:00:00:01");
        add.element("servicetag", "ST<1>&");
        add.element("ipaddr", "10.7.0.11");
        add.element("ipaddr", "10.7.0.12");
        add.element("tftpserver", "");
        EptpMessage back = roundTrip(add);
        assertEquals("add", back.getMsgName());
        assertEquals("00:1E:4F:00:00:01", back.getParam("macaddr"));
        assertEquals("ST<1>&", back.getParam("servicetag"));
        assertEquals("element replaces", "10.7.0.12", back.getParam("ipaddr"));
        assertEquals("", back.getParam("tftpserver"));
        assertNull(back.getParam("router"));

        EptpMessage pools = new EptpMessage("done_getallfreepools");
        pools.addParam("freepool", "a");
        pools.addParam("freepool", "b");
        back = roundTrip(pools);
        assertEquals(2, ((Vector) back.getParam("freepool")).size());
        Iterator i = back.getParamIterator("freepool");
        assertEquals("a", i.next());
        assertEquals("b", i.next());
    }

    @Test
    public void repliesParseIntoTheirTypedValues() throws Exception
    {
        EptpMessage err = parse("<error-msg xmlns=\"eptp\"><error-code>2003</error-code></error-msg>");
        assertTrue(err instanceof ErrorMessage);
        assertEquals("2003", err.getParam("error-code"));

        EptpMessage all = parse("<done_getall xmlns=\"eptp\"><dhcp-entry-key><servicetag>S1</servicetag><macaddr>M1</macaddr></dhcp-entry-key>"
                                + "<dhcp-entry-key><servicetag>S2</servicetag><macaddr>M2</macaddr></dhcp-entry-key></done_getall>");
        Iterator keys = all.getParamIterator("dhcp-entry-key");
        DeviceKey k = (DeviceKey) keys.next();
        assertEquals("S1", k.getServiceTag());
        assertEquals("M1", k.getMacAddress());
        assertEquals("M2", ((DeviceKey) keys.next()).getMacAddress());

        EptpMessage tags = parse("<done_getall xmlns=\"eptp\"><entry-key><servicetag>T1</servicetag></entry-key><entry-key>T2</entry-key></done_getall>");
        Iterator t = tags.getParamIterator("entry-key");
        assertEquals("T1", ((ServiceTagValue) t.next()).getValue());
        assertEquals("T2", ((ServiceTagValue) t.next()).getValue());

        EptpMessage update = parse("<updatemachine xmlns=\"eptp\"><servicetag>S1</servicetag><nicinfo><macaddr>M1</macaddr>"
                                   + "<ipaddr>10.0.0.5</ipaddr><netmask>255.0.0.0</netmask><gateway>10.0.0.1</gateway></nicinfo>"
                                   + "<nameserver>10.0.0.2</nameserver><nameserver>10.0.0.3</nameserver></updatemachine>");
        NicInfo nic = (NicInfo) update.getParam("nicinfo");
        assertEquals("10.0.0.5", nic.getIpAddr());
        assertEquals("10.0.0.1", nic.getGateway());
        assertEquals(2, ((Vector) update.getParam("nameserver")).size());
    }

    @Test
    public void aStreamCarriesMessagesOneAfterAnotherAndBadOnesAreRefused() throws Exception
    {
        ByteArrayInputStream in = new ByteArrayInputStream(
            ("<?xml version=\"1.0\"?><!-- first --><done_add xmlns=\"eptp\"/>\n"
             + "<done_CheckLicense xmlns=\"eptp\"><licensevalid>yes</licensevalid></done_CheckLicense>").getBytes("UTF-8"));
        assertEquals("done_add", EptpMessage.parse(in).getMsgName());
        EptpMessage second = EptpMessage.parse(in);
        assertEquals("done_CheckLicense", second.getMsgName());
        assertEquals("yes", second.getParam("licensevalid"));
        try {
            parse("<done_add xmlns=\"eptp\"><a></b></done_add>");
            fail("parsed a malformed message");
        } catch (MessageException expected) {
        }
        try {
            parse("<done_add xmlns=\"eptp\"><servicetag>");
            fail("parsed a message cut short");
        } catch (java.io.IOException expected) {
        }
    }
}
