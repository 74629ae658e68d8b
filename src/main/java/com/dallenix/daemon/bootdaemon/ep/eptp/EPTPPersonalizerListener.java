/*
 * Serves requests from the boot daemon's message protocol and forwards them to a
 * PersonalizerProxy. Each request parsed by readMessage is dispatched by name in processMessage:
 * "updatemachine" and "updatemachine_sync" turn the message into a MachineInfo through
 * buildMachineInfo, "getclob" fetches a device agent record, and "addevent" records an event.
 * Failures log, set errorInProcessing and errorMsg, and throw StringMessage. The base loop then
 * asks getErrorMessage for an ErrorMessage carrying that errorMsg. writeResponse sends the chosen
 * reply on the client stream and, after a failure, also logs an error message.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

import com.dallenix.daemon.bootdaemon.ep.PersonalizerProxy;
import com.dallenix.services.loggingmgr.core.LoggingMgr;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

public class EPTPPersonalizerListener extends EPTPListener
{

    /**
     * Receives every forwarded request; it is assigned after the base constructor has already
     * opened the server socket.
     */
    private PersonalizerProxy personalizerProxy;
	static Class eptpPersonalizerListenerClass;

    // Resolves a class by name for the logging calls.
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public EPTPPersonalizerListener(String s, int i, PersonalizerProxy personalizerproxy)
    {
        super(s, i);
        personalizerProxy = personalizerproxy;
    }

    public EPTPPersonalizerListener(String s, int i, PersonalizerProxy personalizerproxy, PrintStream printstream)
    {
        super(s, i, printstream);
        personalizerProxy = personalizerproxy;
    }

    /**
     * The "error-code" element is added only when a failure branch has stored a non-empty
     * errorMsg, otherwise the ErrorMessage carries no code.
     */
    protected EptpMessage getErrorMessage()
    {
        EptpMessage eptpmessage = new ErrorMessage();
        if(errorMsg != null && !"".equals(errorMsg))
            eptpmessage.element("error-code", errorMsg);
        return eptpmessage;
    }

    // Builds the machine description from the fields of an update message.
    private static MachineInfo buildMachineInfo(EptpMessage message)
    {
        String serviceTag = (String)message.getParam("servicetag");
        String hostname = (String)message.getParam("hostname");
        String domain = (String)message.getParam("domain");
        // Several name servers are joined with ";" and the trailing separator is cut off, so a
        // Vector of "a" and "b" gives "a;b". An empty Vector or a missing param gives "", and a
        // single non-Vector value is appended as its string form.
        String nameServers = "";
        Object nameServerParam = message.getParam("nameserver");
        if(nameServerParam instanceof Vector)
        {
            Vector vector = (Vector)nameServerParam;
            for(int i = 0; i < vector.size(); i++)
                nameServers = nameServers + (String)vector.elementAt(i) + ";";

            if(nameServers.length() > 0)
                nameServers = nameServers.substring(0, nameServers.length() - 1);
        } else
        if(nameServerParam != null)
        {
            nameServers = nameServers + nameServerParam;
        }
        Object nicParam = message.getParam("nicinfo");
        // Stays null when "nicinfo" is absent or neither a Vector nor a NicInfo; a single NicInfo
        // becomes an array of one.
        NicInfo nics[] = null;
        if(nicParam instanceof Vector)
        {
            Vector nicList = (Vector)nicParam;
            nics = new NicInfo[nicList.size()];
            for(int j = 0; j < nicList.size(); j++)
                nics[j] = (NicInfo)nicList.elementAt(j);

        } else
        if(nicParam instanceof NicInfo)
        {
            nics = new NicInfo[1];
            nics[0] = (NicInfo)nicParam;
        }
        String ksStatus = (String)message.getParam("ksstatus");
        String configName = (String)message.getParam("configname");
        return new MachineInfo(serviceTag, hostname, domain, nics, nameServers, ksStatus, configName);
    }

    protected synchronized EptpMessage processMessage()
        throws StringMessage
    {
        try
        {
            // Logs every incoming message before dispatch; names are matched ignoring case.
            currentMsg.print(logStream);
            String msgName = currentMsg.getMsgName();
            if(msgName.equalsIgnoreCase("updatemachine"))
            {
                MachineInfo machineInfo = buildMachineInfo(currentMsg);
                personalizerProxy.updateMachine(machineInfo);
                // The reply name echoes the request name as received, so "UpdateMachine" is
                // answered with "done_UpdateMachine".
                return new EptpMessage("done_" + msgName);
            }
            if(msgName.equalsIgnoreCase("updatemachine_sync"))
            {
                MachineInfo machineInfo = buildMachineInfo(currentMsg);
                try
                {
                    personalizerProxy.updateMachineSync(machineInfo);
                    return new EptpMessage("done_" + msgName);
                }
                catch(Exception e)
                {
       				LoggingMgr.log(3, eptpPersonalizerListenerClass != null?eptpPersonalizerListenerClass:(eptpPersonalizerListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPPersonalizerListener")), 1, e, e.toString());
                    errorInProcessing = true;
                    errorMsg = "updatemachine_sync failed.";
                }
                // Reached only when updateMachineSync threw; the StringMessage makes the base loop
                // reply with getErrorMessage, which carries the errorMsg set above.
                throw new StringMessage("updatemachine_sync failed for " + machineInfo.serviceTag);
            }
            if(msgName.equalsIgnoreCase("getclob"))
            {
                String serviceTag = (String)currentMsg.getParam("servicetag");
                String clob = null;
                try
                {
                    clob = personalizerProxy.getDeviceAgentInfo(serviceTag);
                    // A successful lookup answers with both the service tag that was asked for and
                    // the returned record, under "servicetag" and "nsaclob".
                    EptpMessage clobResponse = new DoneGetClobMessage();
                    clobResponse.element("servicetag", serviceTag);
                    clobResponse.element("nsaclob", clob);
                    return clobResponse;
                }
                catch(Exception e)
                {
       				LoggingMgr.log(3, eptpPersonalizerListenerClass != null?eptpPersonalizerListenerClass:(eptpPersonalizerListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPPersonalizerListener")), 1, e, e.toString());
                    errorInProcessing = true;
                    errorMsg = "Device agent clob could not be obtained.";
                    throw new StringMessage("Failed to get clob for " + serviceTag + e.toString());
                }
            }
            if(msgName.equalsIgnoreCase("addevent"))
            {
                String serviceTag = (String)currentMsg.getParam("servicetag");
                String messageId = (String)currentMsg.getParam("messageid");
                String messageKind = (String)currentMsg.getParam("messagekind");
                // Any of the five event parameters may be absent; each is passed on as null in
                // that case.
                String paramValue1 = (String)currentMsg.getParam("paramvalue1");
                String paramValue2 = (String)currentMsg.getParam("paramvalue2");
                String paramValue3 = (String)currentMsg.getParam("paramvalue3");
                String paramValue4 = (String)currentMsg.getParam("paramvalue4");
                String paramValue5 = (String)currentMsg.getParam("paramvalue5");
                try
                {
                    personalizerProxy.addEvent(serviceTag, messageId, messageKind, paramValue1, paramValue2, paramValue3, paramValue4, paramValue5);
                }
                catch(Exception e)
                {
					LoggingMgr.log(5, eptpPersonalizerListenerClass != null?eptpPersonalizerListenerClass:(eptpPersonalizerListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPPersonalizerListener")), 1, e, e.toString());
                    errorInProcessing = true;
                    errorMsg = "Exception in adding event";

                    throw new StringMessage("Exception in adding event for " + serviceTag + e.toString());

                }
                return new EptpMessage("done_" + msgName);
            }
            // An unrecognised name is answered with an ErrorMessage directly, without setting
            // errorInProcessing, so no error copy is logged in writeResponse.
            EptpMessage errorResponse = new ErrorMessage();
            errorResponse.element("error-code", "Uknown message");
            return errorResponse;
        }
        catch(IOException ioexception)
        {
            // An IOException from the message calls above becomes a StringMessage, so the client
            // still gets the error reply.
            throw new StringMessage(ioexception.getMessage());
        }
    }

    protected EptpMessage readMessage()
        throws MessageException, NamedMessage
    {
        try
        {
            return EptpMessage.parse(socketIn);
        }
        catch(IOException ioexception)
        {
            // Wrapping the IOException in MessageException makes the base loop drop this
            // connection.
            throw new MessageException("Failed to read message: " + ioexception.getMessage());
        }
    }

    protected void writeResponse()
        throws MessageException
    {
        try
        {
            // The reply goes to the client first; after a failed request an error message is also
            // printed to logStream.
            response.print(socketOut);
            if(errorInProcessing)
            {
            	LoggingMgr.log(2, eptpPersonalizerListenerClass != null?eptpPersonalizerListenerClass:(eptpPersonalizerListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPPersonalizerListener")), 1, 0, "writing error response out!");
                getErrorMessage().print(logStream);
            }
        }
        catch(IOException ioexception)
        {
            throw new MessageException("Failed to write response " + ioexception.getMessage());
        }
    }
}
