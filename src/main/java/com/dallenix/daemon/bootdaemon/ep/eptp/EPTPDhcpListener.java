/*
 * Handles EPTP requests for the DHCP side of the boot daemon by passing them to DhcpProxy.
 * readMessage parses a request from socketIn. processMessage dispatches on the name of the
 * inherited currentMsg (target_alive and the free-pool add, update, delete, get and get-all
 * commands) and builds a reply. writeResponse prints the inherited response to socketOut. Error
 * strings from the proxy become an ErrorMessage with an error-code element, and an IOException
 * during processing sets errorInProcessing and errorMsg, which writeResponse and getErrorMessage
 * then use.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

import com.dallenix.daemon.bootdaemon.ep.DhcpProxy;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.zcil.elements.SubnetData;

import java.io.IOException;
import java.io.PrintStream;

public class EPTPDhcpListener extends EPTPListener {
    /**
     * Set only by the constructors; every request is served through it.
     */
    private DhcpProxy dhcpProxy;

    public EPTPDhcpListener (String listenerName,
                                   int port,
                                   DhcpProxy dhcpProxy)  {
        super(listenerName, port);
        this.dhcpProxy = dhcpProxy;
    }

    public EPTPDhcpListener (String      name,
                             int         port,
                             DhcpProxy   dhcpProxy,
                             PrintStream stream)
    {
        super(name, port, stream);
        this.dhcpProxy = dhcpProxy;
    }

    /**
     * When errorMsg is null or empty, the ErrorMessage has no error-code element; processMessage
     * sets errorMsg to empty on IOException, so the logged error then carries no code.
     */
    protected EptpMessage getErrorMessage() {
        EptpMessage errorMessage = new ErrorMessage();
        if (errorMsg != null && !"".equals(errorMsg)){
            errorMessage.element("error-code", errorMsg);
        }
        return errorMessage;
    }

    /**
     * Synchronized on the listener, so two calls on the same instance never overlap. Only
     * IOException is caught; other exceptions from the proxy propagate to the caller.
     */
    protected synchronized EptpMessage processMessage()
        throws StringMessage {
        try {
            // The request is logged to logStream before dispatch; an IOException here or while
            // building a reply ends in the catch below.
            currentMsg.print(logStream);
            String msgName = currentMsg.getMsgName();
            if (msgName.equalsIgnoreCase("target_alive")) {
                String serviceTag  = (String)currentMsg.getParam("servicetag");
                String macAddr     = (String)currentMsg.getParam("macaddr");
                String dhcpInterface = (String)currentMsg.getParam("dhcpinterface");
                String dhcpPkt     = (String) currentMsg.getParam("dhcppacket");
                LoggingMgr.log(2, EPTPDhcpListener.class, 1, 0,
                               "EPTPDhcpListener.processMessage() : serviceTag == "+serviceTag+"macAddr == "+macAddr);
                // The proxy's outcome is not checked; done_alive is returned whenever targetAlive
                // returns normally.
                dhcpProxy.targetAlive(serviceTag,macAddr,dhcpInterface,dhcpPkt);
                return new EptpMessage("done_alive");
            } else if (msgName.equalsIgnoreCase("addfreepool") ||
                       msgName.equalsIgnoreCase("updatefreepool")) {
                String name            = (String)currentMsg.getParam("name");
                String startIpAddr     = (String)currentMsg.getParam("startipaddr");
                String endIpAddr       = (String)currentMsg.getParam("endipaddr");
                String netMask         = (String) currentMsg.getParam("netmask");
                String defaultRouter   = (String)currentMsg.getParam("defaultrouter");
                LoggingMgr.log(2, EPTPDhcpListener.class, 1, 0,
                    "EPTPDhcpListener.processMessage(): "+msgName+":"+name+":"+startIpAddr+":"+endIpAddr+":"+
                    netMask+":"+defaultRouter);
                String errMsg = null;
                // A null errMsg means success, and the reply name keeps the caller's casing, so
                // "AddFreePool" is answered with "done_AddFreePool".
                if (msgName.equalsIgnoreCase("addfreepool")) {
                   errMsg = dhcpProxy.addFreepool(name,startIpAddr,endIpAddr,netMask,defaultRouter);
                } else {
                   errMsg = dhcpProxy.updateFreepool(name,startIpAddr,endIpAddr,netMask,defaultRouter);
                }
                if (errMsg==null) {
                    return new EptpMessage("done_"+msgName);
                } else {
                    // The proxy's error string goes into error-code unchanged.
                    EptpMessage response = new ErrorMessage();
                    response.element("error-code",errMsg);
                    return response;
                }
            } else if (msgName.equalsIgnoreCase("deletefreepool")) {
                String name = (String)currentMsg.getParam("name");
                LoggingMgr.log(2, EPTPDhcpListener.class, 1, 0,
                    "EPTPDhcpListener.processMessage(): "+msgName+":"+name);
                String errMsg = dhcpProxy.deleteFreepool(name);
                if (errMsg==null) {
                    return new EptpMessage("done_"+msgName);
                } else {
                    EptpMessage response = new ErrorMessage();
                    response.element("error-code", errMsg);
                    return response;
                }
            } else if (msgName.equalsIgnoreCase("getfreepool")) {
                String name = (String)currentMsg.getParam("name");
                LoggingMgr.log(2, EPTPDhcpListener.class, 1, 0,
                    "EPTPDhcpListener.processMessage(): "+msgName+":"+name);
                // A single pool is sent as one "freepool" element, unlike getallfreepools, which
                // adds a "freepool" parameter for each pool.
                SubnetData[] freepools = new SubnetData[1];
                freepools[0] = dhcpProxy.getFreepool(name);
                if (freepools[0]==null) {
                    EptpMessage response = new ErrorMessage();
                    response.element("error-code", "2001:not found");
                    return response;
                } else {
                    EptpMessage response = new EptpMessage("done_"+msgName);
                    response.element("freepool", FreePoolMessage.toXml(freepools[0]));
                    return response;
                }
            } else if (msgName.equalsIgnoreCase("getallfreepools")) {
                // The name is read only for the log line; getAllFreepools takes no argument.
                String name = (String)currentMsg.getParam("name");
                LoggingMgr.log(2, EPTPDhcpListener.class, 1, 0,
                    "EPTPDhcpListener.processMessage(): "+msgName+":"+name);
                SubnetData[] freepools = dhcpProxy.getAllFreepools();
                // Only a null array is an error; an empty array gives a done reply with no
                // freepool parameters.
                if (freepools==null) {
                    EptpMessage response = new ErrorMessage();
                    response.element("error-code", "2001:not found");
                    return response;
                } else {
                    EptpMessage response = new EptpMessage("done_"+msgName);
                    for (int i=0;i<freepools.length;i++) {
                        // Null entries are logged at level 5 and left out of the reply instead of
                        // failing it.
                        if (freepools[i]==null) {
                            LoggingMgr.log(5, EPTPDhcpListener.class, 1, 0,
                            "EPTPDhcpListener.processMessage(): "+ "null ptr received");
                        } else {
                            response.addParam("freepool",FreePoolMessage.toXml(freepools[i]));
                        }
                    }
                    return response;
                }
            } else {
                // Unrecognised names get an error reply rather than an exception.
                EptpMessage response = new ErrorMessage();
                response.element("error-code", "Unknown message");
                return response;
            }
        } catch (IOException e) {
            // errorInProcessing makes writeResponse log an error message, and errorMsg is cleared
            // so that message has no error-code.
            errorInProcessing = true;
            errorMsg = "";
            throw new StringMessage("Failure while processing "+currentMsg.getMsgName()+" : "+e.getMessage());
        }
    }

    protected EptpMessage readMessage()
        throws MessageException, NamedMessage {
        EptpMessage msg = null;
        try {
            // NamedMessage from parsing passes through uncaught; only IOException is wrapped, and
            // its text is kept.
            msg = EptpMessage.parse(socketIn);
        } catch (IOException ex) {
            throw new MessageException("Failed to read message: "+ex.getMessage());
        }
        return msg;
    }

    protected void writeResponse()
        throws MessageException {
        try {
            response.print(socketOut);
            // The error message is built afresh and printed only to logStream; the client still
            // receives response.
            if (errorInProcessing) {
                LoggingMgr.log(3, EPTPDhcpListener.class, 1, 0,
                               "writing error response out!");
                getErrorMessage().print(logStream);
            }
        } catch (IOException e) {
            throw new MessageException("Failed to write response "+e.getMessage());
        }
    }
}
