package com.dallenix.daemon.bootdaemon.ep;

import com.dallenix.daemon.bootdaemon.ep.eptp.AddDhcpMessage;
import com.dallenix.daemon.bootdaemon.ep.eptp.CheckLicenseMessage;
import com.dallenix.daemon.bootdaemon.ep.eptp.DeviceKey;
import com.dallenix.daemon.bootdaemon.ep.eptp.EPTPDhcpListener;
import com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener;
import com.dallenix.daemon.bootdaemon.ep.eptp.ErrorMessage;
import com.dallenix.daemon.bootdaemon.ep.eptp.EptpMessage;
import com.dallenix.daemon.bootdaemon.ep.eptp.GetAllRequest;
import com.dallenix.daemon.bootdaemon.ep.eptp.MessageException;
import com.dallenix.daemon.bootdaemon.ep.eptp.RemoveRequest;
import com.dallenix.daemon.bootdaemon.ep.eptp.UpdateDhcpMessage;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The main thread
 * <ul>
 *   <li> Runs the eptp listener to process the in coming requests from dhcp daemon
 *   <li> Maintains a fifo queue of the discovered targets to be handed to the
 *        boot daemon
 * </ul>
 */ 

public class DhcpProxy implements Runnable {
	/**
	 *   EPTP message to request a list of all DHCP entries in the DHCP Proxy.
	 *   (typceally a GetAll request).
	 */
	private static final EptpMessage listAllRequest = new GetAllRequest();
	
	/**
	 *   The number of ms to wait before checking the queue if it's empty.
	 */
	private static final int loopWaitMs = 1500;
	
	/**
	 *   If the thread limit is reached, this is the number of ms to wait before
	 *   trying to check for an open thread again.
	 */
	private static final int threadWaitMs = 2500;
	
	/**
	 *   Maximum number of times to restart EP listener if it's not running. 
	 */
	private static final int maxRestarts = 10;
	
	/**
	 *   IP Address of the machine the DHCP Proxy runs on.
	 */
	private String serverIp;
	
	/**
	 *   Port used to make EPTP requests/communicate with the DHCP Proxy.
	 */
	private int serverPort;
	
	/**
	 *   Port number to listen on to receive events from the DHCP Proxy.
	 */
	private int listenPort;
	
	/**
	 *   The EP listener thread; does the actual listening on the wire and reports
	 */
	private EPTPListener listener;
	
	/**
	 *   The boot daemon; passed from the EPBootDaemon via setDaemon
	 */
	private EPBootDaemon bootDaemon;
	
	/**
	 *   The queue of DhcpClientInfos containing the discovered targets to
	 *   check for and deploy work images on.
	 */
	private LinkedList targetQueue;

	
	/**
	 *   The max allowable size of the targetQueue. e.g. if 2 then targetQueue
	 *   would only contain 2 entries at the most. -1 for no limit.
	 */
	private int queueLimit;
	
	/**
	 *   The max allowable number of active add target threads; e.g. if 2 then
	 *   that is the most number of AddTargetThreads will run at once. -1 for
	 *   no limit.
	 */
	private int threadLimit;
	
	/**
	 *  EPDhcpConfTools object. Used to sync the local DHCP database with EPs DHCP database
	 */
	EPDhcpConfTools dhcpTool;
	
	
	/**
	 *   Creates a new DhcpProxy
	 *   @param sIp The ip address at which the Dhcp Proxy resides, if null then
	 *              localhost is assumed
	 *   @param sPort The port on which the Dhcp proxy listens for EPTP msgs
	 *   @param lPort The port the DhcpProxy sends events to (this is the port on
	 *                which the EPTPListener listens)
	 */
	public DhcpProxy(String sIp, int sPort, int lPort) {
		serverIp = sIp;
		serverPort = sPort;
		listenPort = lPort;
		// The listener is created here but started only by run(), which is also where it is
		// restarted.
		listener = new EPTPDhcpListener("EPDHCP listener", listenPort, this);
	}
	
	/**
	 *   Adds an entry to DHCP Proxy.
	 *   @param hwAddr The MAC address of the entry
	 *   @param serviceTag the serviceTag of the entry
	 *   @param ip IP Address to heed out to the client
	 *   @param next The ip address to indicate in the 'next server' field in
	 *               the DHCP response
	 *   @param mask Netmask to heed out to the client
	 *   @param router Router to heed out to the client
	 *   @param file name of boot file; e.g. 'pxelinux.0'
	 *   @param op135 Option 135 string
	 *   @param filler Currently not used; don't use yet!
	 *   @throws Exception If the Dhcp server can't be reached or if an error
	 *                     occurred (reply was error-msg)
	 */
	public void addEntry(String hwAddr, String serviceTag, String ip,
			String next, String mask, String router, String file, String op135,
			String filler) throws Exception {
		LoggingMgr.log(2,DhcpProxy.class,1, 0, "DhcpProxy.addEntry():"+hwAddr);
		try {
			// Runs before the DHCP request, with serviceTag still possibly null. A failure here is
			// logged and does not stop the add.
			bootDaemon.addDeviceAgentInfo(serviceTag);
		} 
		catch(Exception e) {
			LoggingMgr.log(2,DhcpProxy.class,1, e, "DhcpProxy.addEntry():" + hwAddr);
		}
		
		EptpMessage msg = new AddDhcpMessage();
		msg.element("macaddr", hwAddr);
		if(serviceTag == null)
			serviceTag = "";
		msg.element("servicetag", serviceTag);
		msg.element("ipaddr", ip);
		// The 'next server' address is sent under the "subnet" element, and the TFTP server is
		// always sent empty.
		msg.element("subnet", next);
		msg.element("netmask", mask);
		msg.element("router", router);
		msg.element("bootfile", file);
		msg.element("option135", op135);
		msg.element("tftpserver", "");
		
		EptpMessage returnMsg = null;
		try {
			returnMsg = sendRequest(msg);
		}
		catch(Exception e) {
			// A connection failure and an error reply (other than 2003) both report failedDhcpAdd
			// before throwing.
			bootDaemon.failedDhcpAdd();
			throw new Exception("EPTP Error: Failed to connect to Dhcp server!");
		}
		if (returnMsg instanceof ErrorMessage) {
			String err = (String)returnMsg.getParam("error-code");
			// Error code "2003" is logged as an existing entry and treated as success. Any other
			// code, or no code at all, counts as a failed add and is thrown.
			if(err == null || !"2003".equals(err)) {
				bootDaemon.failedDhcpAdd();
				throw new Exception("EPTP Error: " + err);
			}
			else {
				LoggingMgr.log(2,DhcpProxy.class,1, 0, "Dhcp entry already exists for Service Tag: " 
						+ serviceTag + "; MAC Address: " + hwAddr);
			}
		}
	}
	
	/**
	 * This can be used to add a freepool into EP's dhcp server configuration
	 * @param name		The Name of the freepool to be added
	 * @param startip	The start Ip address of the freepool
	 * @param endip		The end Ip address of the freepool
	 * @param mask		The Subnet mask
	 * @param gw		The gateway
	 * @return null on success, otherwise a description of the error
	 */
	public String addFreepool(String name,String startip, String endip, String mask, String gw){
		try {
			String[] domainSigs = NetworkConfigurator.getSubnetDomainSigs();
			// The pool is attached to the first subnet domain signature only. With no signatures,
			// nothing is added and the error text is returned.
			if (domainSigs != null && domainSigs.length != 0 && domainSigs[0] != null) {
                final SubnetAssetPK assetForMacPool = new SubnetAssetPK(domainSigs[0], "*");
                final ActivityContext context = new ActivityContext();
                final SubnetPK pk = new SubnetPK(NetworkConfigurator.MANAGEMENT_LAB_PK, -1L);
                // New pools are always created under the management lab, which is also where
                // getFreepool, updateFreepool and deleteFreepool look them up by name.
                final SubnetData sd = new SubnetData(pk, name, startip, endip, mask, false, assetForMacPool, null, false, "0.0.0.0", gw, 0L);
                final Hashtable table = new Hashtable();
                try {
                    NetworkConfigurator.addSubnet(context, sd, table, false);
                }
                catch (Exception ex) {
                    throw ex;
                }
                return null;		
			}
			return "Bad return value";
		} catch (Exception e) {
			 LoggingMgr.log(5,DhcpProxy.class,
	                1, e, "exception in addFreepool");
	                return e.toString();
		}
	}

	/**
	 * Delete the freepool with the given name from EPs DHCP Server
	 * @param name Name of the freepool to be removed
	 * @return null on success, otherwise a description of the error
	 */
	public String deleteFreepool( String name){
		try {
            final ActivityContext context = new ActivityContext();
            // Any exception from the lookup or the removal is logged and returned as text instead
            // of thrown.
            NetworkConfigurator.removeSubnet(context, NetworkConfigurator.getSubnetByName(name, NetworkConfigurator.MANAGEMENT_LAB_PK).getPK());
            return null;
        }
        catch (Exception ex) {
            LoggingMgr.log(5, DhcpProxy.class, 1, ex, "exception in deleteFreepool");
            return ex.toString();
        }
	}
	
	/**
	 *   Gets a Hashtable containing all the DHCP entries currently in the DHCP
	 *   Proxy.
	 * @return A Hashtable where the Key is the MAC Address, and the data
	 *         is the ServiceTag
	 *   @throws Exception If there's a communication or exist check exception
	 */
	public Hashtable getAllEntries() throws Exception {
		return getAllEntries(false);
	}
	
	/**
	 *   Gets a Hashtable containing all the DHCP entries currently in the DHCP
	 *   Proxy. Allows turning the MACAddress to uppercase
	 *   @param uppercaseKey If true the MAC Address will be uppercased
	 * @return A Hashtable where the Key is the MAC Address, and the data
	 *         is the ServiceTag
	 *   @throws Exception If there's a communication or exist check exception
	 */
	public Hashtable getAllEntries(boolean uppercaseKey) throws Exception {
		EptpMessage returnMsg = null;
		try {
		   // The same static GetAllRequest instance is sent on every call.
		   returnMsg = sendRequest(listAllRequest);
		}
		catch(Exception e) {
			throw new Exception("EPTP Error: Failed to connect to Dhcp server!");
		}
		if (returnMsg instanceof ErrorMessage) {
			throw new Exception("EPTP Error: " 
				+ returnMsg.getParam("error-code"));
		}

		// Hashtable rejects null keys and values, so an entry with a null MAC or service tag
		// throws NullPointerException. A MAC that appears twice keeps the last service tag read.
		Iterator iter = returnMsg.getParamIterator("dhcp-entry-key");
		Hashtable h = new Hashtable();
		while(iter.hasNext()) {
			DeviceKey key = (DeviceKey)iter.next();
			String mac = key.getMacAddress();
			if(uppercaseKey)
				mac = mac.toUpperCase();
			String stag = key.getServiceTag();
			h.put(mac, stag);
		}
		return h;
	}
	
	/**
	 * Get all the subnets
	 * @return An Array containing all the subnets
	 */
	
	public SubnetData[] getAllFreepools(){
		try {
            return NetworkConfigurator.getLabSubnets();
        }
        catch (Exception ex) {
            LoggingMgr.log(5, DhcpProxy.class, 1, ex, "exception in getAllFreepools");
            // Returns null on failure, so callers must tell an error apart from an empty array.
            return null;
        }
	}
	
	/**
	 * Get a particular freepool
	 * @param name Name of the freepool
	 * @return The freepool, or null if it could not be read
	 */
	public SubnetData getFreepool(String name ){
		try {
            return NetworkConfigurator.getSubnetByName(name, NetworkConfigurator.MANAGEMENT_LAB_PK);
        }
        catch (Exception ex) {
            LoggingMgr.log(5, DhcpProxy.class, 1, ex, "exception in getFreepool");
            return null;
        }
	}
	
	/**
	 *   Returns the server's IP address; null or empty if localhost.
	 *   @return The IP Address of the machine DHCP Proxy is on.
	 */
	public String getServerIp() {
		return serverIp;
	}
	
	/**
	 *   Opens a socket connected to localhost
	 *   @param sPort The port to connect to
	 *   @return The socket referred to
	 *   @throws java.io.IOException
	 *   @throws java.net.UnknownHostException This should never happen most
	 *           hopefully
	 */
	private Socket openLocalSocket(int sPort) 
			throws java.io.IOException, java.net.UnknownHostException{
		InetAddress addr = InetAddress.getByName("127.0.0.1");
		return connectSocket(addr, sPort);
	}
	
	/**
	 *   Opens a socket connected to the given server. 
	 *   @param sIp The server IP to connect to
	 *   @param sPort The port on the server to connect to
	 *   @return The socket connected to the server
	 *   @throws java.io.IOException
	 *   @throws java.net.UnknownHostException
	 */
	private Socket openSocket(String sIp, int sPort) 
			throws java.io.IOException, java.net.UnknownHostException {
		InetAddress addr = InetAddress.getByName(sIp);
		return connectSocket(addr, sPort);
	}
	
	/**
	 *   Opens a socket connected to the given server
	 *   @param addr IP Address of the server to connect to
	 *   @param sPort The port to connect on the given server
	 *   @return The socket connected to the server
	 *   @throws java.io.IOException
	 *   @throws java.net.UnknownHostException
	 */
	private Socket connectSocket(InetAddress addr, int sPort) 
			throws java.io.IOException, java.net.UnknownHostException {
		return new Socket(addr, sPort);
	}
	
	/**
	 *   Removes an entry from the DHCP Proxy; the parameters can be null or
	 *   empty, but not both. If serviceTag is null or empty the removal is
	 *   based on the MAC address only.
	 *   @param hwAddr The MAC address to remove, or ""
	 *   @param serviceTag The serviceTag to remove, or ""
	 *   @throws Exception If serviceTag and hwAddress are both null or empty,
	 *           if the Dhcp server can't be reached, or if an error
	 *           occurred (reply was error-msg)
	 *
	 */
	public void removeEntry(String hwAddr, String serviceTag) 
			throws Exception {
		LoggingMgr.log(2,DhcpProxy.class,1, 0, "DhcpProxy.removeEntry():"+hwAddr);
		if(hwAddr == null)
			hwAddr = "";
		if(serviceTag == null)
			serviceTag = "";
		if("".equals(hwAddr) && "".equals(serviceTag))
			throw new Exception("At least one of serviceTag or hwAddress must "+
				"be specified for identifying the entry to be removed!"); 
		
		EptpMessage msg = new RemoveRequest();
		msg.element("macaddr", hwAddr);
		// macaddr is always sent, possibly as "". servicetag is sent only when it is non-empty,
		// which makes the removal match on MAC alone.
		if(!serviceTag.equals(""))
			msg.element("servicetag", serviceTag);
		
		EptpMessage returnMsg = null;
		try {
			returnMsg = sendRequest(msg);
		}
		catch(MessageException e) {
			// sendRequest only throws MessageException, so this covers every connection failure.
			bootDaemon.failedDhcpDelete();
			throw new Exception("EPTP Error: Failed to connect to Dhcp server!");
		}
		if (returnMsg instanceof ErrorMessage) {
			bootDaemon.failedDhcpDelete();
			throw new Exception("EPTP Error: " + returnMsg.getParam("error-code"));
		}
		else {
			try {
				// Runs only after a non-error reply, with serviceTag possibly "". A failure here
				// is logged and not rethrown.
				bootDaemon.removeDeviceAgentInfo(serviceTag);
			} catch (Exception e) {
				LoggingMgr.log(2,DhcpProxy.class,1, e, "DhcpProxy.removeEntry():"+hwAddr);
			}
		}
	}
	
	
	/**
	 *   The main event dequeing and starting thread
	 */
	public void run() {
		// The queue is created here rather than in the constructor, so run() must start before
		// targetAlive() is called, or targetAlive() would synchronize on null. The listener is
		// started only after this line, so events it reports always find a queue.
		targetQueue = new LinkedList();
		// create listener thread for events coming in from DHCP; 
		new Thread(listener).start();
		int restartCnt = 0;
		
		try {
		   String str = PrefStore.getValueOrNull(
		      "driver.bootd.auto.discovery.thread.limit");
		   // A missing or non-numeric preference makes parseInt throw, which falls back to -1. Any
		   // value of zero or below also means no limit, since the checks below apply only when
		   // the limit is above 0.
		   threadLimit = Integer.parseInt(str);
		}
		catch(Exception e) {
			threadLimit = -1;
			LoggingMgr.log(2,DhcpProxy.class,1, e, 
			"exception in reading thread limit");
		}
		
		try {
		   String str = PrefStore.getValueOrNull(
		      "ep.dhcp.proxy.queue.limit");
		   queueLimit = Integer.parseInt(str);
		}
		catch(Exception e) {
			queueLimit = -1;
			LoggingMgr.log(2,DhcpProxy.class,1, e, 
			"exception in reading queue limit");
		}
		
		while(true) {
			// while the list being empty wait for some time
			// and keep checking if there is an entry periodically
			try {
				synchronized(targetQueue) {
					// Wakes early when targetAlive() calls notifyAll, otherwise after 1500 ms.
					// Either way the two sync calls below run on every pass, even when the queue
					// is empty.
					targetQueue.wait(loopWaitMs);
				}
			}
			catch(InterruptedException e) {
			}
		
			//This is sync inBootTarget table with the EPDhcp server
			bootDaemon.syncDhcpEntries();
			//This is to sync local dhcp data with EP dhcp server
			dhcpTool.syncWithDHCPServer();
			//This is the main loop that checks the queue and starts AddThreads		
			while(!targetQueue.isEmpty()) {
				DhcpClientInfo clientInfo = null;
				// While the number of running AddTargetThreads is at the limit, nothing is
				// dequeued. The loop waits up to 2500 ms on AddTargetThread.class, then checks the
				// count again.
				if(threadLimit > 0 && 
						AddTargetThread.threadCount >= threadLimit) {
					LoggingMgr.log(3,DhcpProxy.class,1, 0, "threadCount is "
						+ AddTargetThread.threadCount
						+ ", not dequeing for now...");
					try {
						synchronized(AddTargetThread.class) {
							AddTargetThread.class.wait(threadWaitMs);
						}
					}
					catch(InterruptedException e) {
					}
					continue;
				}
				
				synchronized(targetQueue) {
					clientInfo = (DhcpClientInfo)targetQueue.removeFirst();
				}
				AddTargetThread add = new AddTargetThread(bootDaemon,clientInfo);
				Thread newThread = new Thread(add);
				LoggingMgr.log(2,DhcpProxy.class,1, 0, "Starting thread " + newThread.toString()
					+ " for " + clientInfo.getMacAddr());
				try {
					// A target whose thread fails to start has already been removed from the
					// queue. It is only logged, not queued again.
					newThread.start();
				} catch (Exception e) {
					LoggingMgr.log(2,DhcpProxy.class,1, e, "Add Failed "+clientInfo.getMacAddr());
				}
			}
			// state 12: the listener has stopped
			if(listener.getState() == EPTPListener.DONE_STATE) {
				LoggingMgr.log(2,DhcpProxy.class,1, 0, "DHCP Listener stopped: restart_count=" + restartCnt);
				if(restartCnt < maxRestarts) {
					new Thread(listener).start();
					restartCnt++;
				}
				else {
				   LoggingMgr.log(2,DhcpProxy.class,1, 0, 
					  "Restarted too many times - Won't try again!");	
				}
			}
		}
	}
	
	/**
	 *   Works as a client; sends a EPTPMessage by opening an appropirately
	 *   connected socket and stream and writing to it
	 *   @param msg The message to send
	 *   @return The returned EPTPMessage
	 *   @throws MessageException If the connection or the exchange with the
	 *      Dhcp server fails
	 */
	private EptpMessage sendRequest(EptpMessage msg) 
			throws MessageException {
		Socket sock = null;
		try {
			// A null or empty serverIp means the proxy is reached on 127.0.0.1. Each request opens
			// its own connection and closes it after one reply.
			if(serverIp != null && !"".equals(serverIp))
				sock = openSocket(serverIp,serverPort);
			else
			   sock = openLocalSocket(serverPort);
			PrintWriter out 
				= 
				new PrintWriter(sock.getOutputStream(), true);

			InputStream recvStream = 
			   sock.getInputStream();
			msg.print(out);
			
			EptpMessage hmsg;
			while (recvStream.available() < 0) {
				try {
					java.lang.Thread.sleep(1000);
				}
				catch(InterruptedException e) {
					LoggingMgr.log(5,DhcpProxy.class,1, e, 
					   "Debug: exception recvd:"+e.toString());
	
				}
			}
			hmsg = EptpMessage.parse(recvStream);
			out.close();
			recvStream.close();
			sock.close();
			return hmsg;
		}
		catch(java.net.UnknownHostException e) {
			throw new MessageException(e.getMessage());
		}
		catch(java.io.IOException e) {
			throw new MessageException(e.getMessage());
		}	
		finally {
			if (sock != null) {
				try { sock.close(); } catch (java.io.IOException ignored) {}
			}
		}
	}
	
	/**
	 *  Sets the boot daemon corresponding to this proxy
	 * @param  d2d The associated EPBootDaemon running this DhcpProxy
	 */	
	public void setDaemon(EPBootDaemon d2d) {
		bootDaemon = d2d;
	}
	
	
	/**
	 *   Adds to the targetQueue the DhcpClientInfo object for the given target
	 *   if the Queue hasn't exceeded the queueLimit yet.
	 *   @param serviceTag The ServiceTag of the target
	 *   @param macAddr The MAC Address of the target
	 *   @param ipAddr The IP Address of the target who posted the request
	 *   @param nextIp The IP Address indicated by the 'next server' field of
	 *          the DHCP packet. TFTP client must connect to this address.
	 *   @see targetQueue
	 *   @see queueLimit
	 *
	 */
	public void targetAlive (String serviceTag, String macAddr, 
			String ipAddr, String nextIp) {
		// The MAC is uppercased before queueing, so a null macAddr throws here. Entries from
		// getAllEntries() match these keys only when uppercaseKey is true.
		macAddr = macAddr.toUpperCase();
		DhcpClientInfo clientInfo = new DhcpClientInfo
			(serviceTag,macAddr,ipAddr,nextIp);
		synchronized(targetQueue) {
			// When the queue already holds queueLimit entries, the target is dropped rather than
			// queued, and only a log line records it.
			if(queueLimit > 0 && targetQueue.size() >= queueLimit) {
				LoggingMgr.log(3,DhcpProxy.class,1, 0, 
					"Queue size has exceeded the queueLimit of " + 
					queueLimit + ", dropping " + macAddr); 
				return;
			}
			targetQueue.add(clientInfo);
			targetQueue.notifyAll();
		}
	}
	
	/**
	 *   Updates an existing entry in the DHCP Proxy.
	 *   @param hwAddr The MAC address of the entry
	 *   @param serviceTag the serviceTag of the entry
	 *   @param ip IP Address to heed out to the client
	 *   @param next The ip address to indicate in the 'next server' field in
	 *               the DHCP response
	 *   @param mask Netmask to heed out to the client
	 *   @param router Router to heed out to the client
	 *   @throws Exception If the Dhcp server can't be reached or if an error
	 *                     occurred (reply was error-msg)
	 */
	public void updateEntry(String hwAddr, String serviceTag, String ip,
			String next, String mask, String router) 
			throws Exception {
		
		// The short form sends "" for both the boot file and option 135.
		updateEntry(hwAddr,serviceTag,ip,next,mask,router,"","");
	}

	/**
	 *   Updates an existing entry in the DHCP Proxy.
	 *   @param hwAddr The MAC address of the entry
	 *   @param serviceTag the serviceTag of the entry
	 *   @param ip IP Address to heed out to the client
	 *   @param next The ip address to indicate in the 'next server' field in
	 *               the DHCP response
	 *   @param mask Netmask to heed out to the client
	 *   @param router Router to heed out to the client
	 * @param filename the name of the PXE boot file; e.g. pxelinux.0
	 *   @param op135 The Option 135 value to be passed to the DHCP server
	 *   @throws Exception If the Dhcp server can't be reached or if an error
	 *                     occurred (reply was error-msg)
	 */
	public void updateEntry(String hwAddr, String serviceTag, String ip,
			String next, String mask, String router, String filename, String op135) 
			throws Exception {
		LoggingMgr.log(2,DhcpProxy.class,1, 0, "DhcpProxy.updateEntry():"+hwAddr);
		EptpMessage msg = new UpdateDhcpMessage();
		msg.element("macaddr", hwAddr);
		// Unlike addEntry, a null serviceTag leaves the servicetag element out instead of sending
		// "".
		if(serviceTag != null)
			msg.element("servicetag", serviceTag);
		msg.element("ipaddr", ip);
		msg.element("subnet", next);
		msg.element("netmask", mask);
		msg.element("router", router);
		msg.element("bootfile", filename);
		msg.element("option135", op135);
		
		EptpMessage returnMsg = null;
		try {
			returnMsg = sendRequest(msg);
		}
		catch(Exception e) {
			bootDaemon.failedDhcpUpdate();
			throw new Exception("EPTP Error: Failed to connect to Dhcp server!");
		}
		if (returnMsg instanceof ErrorMessage) {
			bootDaemon.failedDhcpUpdate();
			throw new Exception("EPTP Error: " 
				+ returnMsg.getParam("error-code"));
		}
	}
	
	/**
	 * Update the DataBase with the given value if that is not null
	 * @param name	name of the freepool
	 * @param startip Start IP of the freepool to be changed
	 * @param endip	End IP of the freepool to be changed
	 * @param mask	New mask that should be updated
	 * @param gw	New Gateway that should be updated
	 * @return null on success, otherwise a description of the error
	 */
	public String updateFreepool(String name, String startip, String endip, String mask, String gw){
		try {
            final ActivityContext context = new ActivityContext();
            final SubnetData subnetByName = NetworkConfigurator.getSubnetByName(name, NetworkConfigurator.MANAGEMENT_LAB_PK);
            boolean b = false;
            // A null argument leaves that field of the stored pool unchanged.
            if (startip != null) {
                subnetByName.setStartIPAddr(startip);
            }
            if (endip != null) {
            	subnetByName.setEndIPAddr(endip);
            }
            if (mask != null) {
            	subnetByName.setIPAddrMask(mask);
                b = true;
            }
            if (gw != null) {
            	subnetByName.setDefaultGateway(gw);
                b = true;
            }
            // Asset updates are requested only when the mask or the gateway changed and the
            // preference reads as true. A change to the start or end IP alone never triggers them.
            final boolean trueString = StringUtils.isTrueString(PrefStore.getValueOrNull("ep.dhcp.proxy.freepool.update.assets"));
            NetworkConfigurator.updateSubnet(context, subnetByName, b && trueString);
            return null;
        }
        catch (Exception ex) {
            LoggingMgr.log(5, DhcpProxy.class, 1, ex, "exception in updateFreepool");
            return ex.toString();
        }
	}

	/**
	 * Checks whether the given license is valid or not
	 * @param systemId system id of the target
	 *   @param servicetag Service tag of the asset
	 * @return Whether it is a valid license or not
	 */
	public boolean validateAsset(String systemId, String servicetag) 
			throws Exception{
		
		LoggingMgr.log(2,DhcpProxy.class,1, 0, "DhcpProxy.validateAsset():"+systemId +":"+servicetag);
		// Null inputs are sent as empty strings.
		if(systemId == null)
			systemId = "";
		if(servicetag == null)
			servicetag = "";
		
		EptpMessage msg = new CheckLicenseMessage();
		msg.element("systemid", systemId);
		msg.element("servicetag", servicetag);
		
		EptpMessage returnMsg = null;
		try {
			returnMsg = sendRequest(msg);
		}
		catch(MessageException e) {
			throw new Exception("EPTP Error: Failed to connect to Dhcp server!");
		}
		LoggingMgr.log(2,DhcpProxy.class,1, 0, "CheckLicense response is:"+returnMsg.toString());
		if (returnMsg instanceof ErrorMessage)
			throw new Exception("EPTP Error: " 
				+ returnMsg.getParam("error-code"));
		else {
			// Returns true only for a reply named done_CheckLicense (compared case-insensitively)
			// whose licensevalid is "yes" in any case. Every other non-error reply yields false.
			if (returnMsg.getMsgName().equalsIgnoreCase("done_CheckLicense")) {
				String str = (String)returnMsg.getParam("licensevalid");
				if ("yes".equalsIgnoreCase(str))
					return true;
			}
		}
		return false;
	}
}
