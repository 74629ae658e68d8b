package com.dallenix.daemon.bootdaemon.ep;

import com.dallenix.daemon.bootdaemon.ep.eptp.AddNsaclobMessage;
import com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener;
import com.dallenix.daemon.bootdaemon.ep.eptp.EPTPPersonalizerListener;
import com.dallenix.daemon.bootdaemon.ep.eptp.EptpMessage;
import com.dallenix.daemon.bootdaemon.ep.eptp.ErrorMessage;
import com.dallenix.daemon.bootdaemon.ep.eptp.GetAllRequestV2;
import com.dallenix.daemon.bootdaemon.ep.eptp.MachineInfo;
import com.dallenix.daemon.bootdaemon.ep.eptp.MessageException;
import com.dallenix.daemon.bootdaemon.ep.eptp.RemoveRequest;
import com.dallenix.daemon.bootdaemon.ep.eptp.ServiceTagValue;
import com.dallenix.daemon.bootdaemon.ep.eptp.UpdateRequest;
import com.dallenix.daemon.bootdaemon.ep.eptp.UpdateRequestMessage;
import com.dallenix.jxml.ofi.enum_.EventKindEnumMap;
import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

/**
   This class brokers network transactions with the Personalizer.
   When run, it starts a listener thread for incoming Personalizer
   requests and processes queued machine updates.
*/
public class PersonalizerProxy implements Runnable {

  /**
   * A single request instance is shared by every getAllEntries call.
   */
  private final static EptpMessage entryListRequest = new GetAllRequestV2();

  /**
   * The worker wakes at least this often even without a notify, so listener state is also checked
   * periodically.
   */
  private final static int queueWaitMillis = 1000*3;      //3 secs
  /**
   * The restart counter is never reset, so the listener is restarted at most this many times over
   * the proxy's life.
   */
  private final static int maxRestarts = 10;
  private String host;  //personalizer ip
  private int port;     //personalizer port
  private int listenPort;
  // The listener we use to get requests from the Personalizer
  private EPTPListener listener;

  // The brains
  private EPBootDaemon daemon;

  private LinkedList pendingQueue;

  /**
   * Constructor for the PersonalizerProxy object
   *
   * @param host         Host name
   * @param port         Host port
   * @param listenPort   Listen port
   */
  public PersonalizerProxy(String host, int port, int listenPort) {
	this.host = host;
	this.port = port;
	this.listenPort = listenPort;
    // The listener is only created here; its thread is started in run().
    this.listener = new EPTPPersonalizerListener("Personalizer Listener", listenPort, this);
  }

  /**
       * This function will add the device agent info for this service tag. this will be in agent info key =
       * nsaclob.
       *
       * @param servicetag   service tag for the device
       * @param nsaclob      NSA CLOB.
       * @exception Exception
       */
   public void addDeviceAgentInfo(String servicetag, String nsaclob) throws Exception {
     EptpMessage getall = new AddNsaclobMessage();
     getall.element("servicetag",servicetag);
     getall.element("nsaclob",nsaclob);

     EptpMessage reply = null;
     try {

                   // Any send failure is replaced by a generic message without the original cause.
                   reply = sendRequest(getall);
              }

           catch ( Exception e ) {
                  throw new Exception("EPTP Error: Failed to connect to personalizer!");

           }
           // A Personalizer-side error is reported with its error-code parameter.
           if (reply instanceof ErrorMessage) {
                  throw new Exception("EPTP Error: "+reply.getParam("error-code"));
           }


   }

   /**
       * Adds an event for the default OEM account and workspace.
       *
       * @param message      event message
       * @param code         numeric event code
       * @param severity     event kind name
       * @param param1       event parameter
       * @param param2       event parameter
       * @param param3       event parameter
       * @param param4       event parameter
       * @param param5       event parameter
       * @exception Exception
       */
   public void addEvent(String message,
   	String code,
   	String severity,
   	String param1,
   	String param2,
   	String param3,
   	String param4,
   	String param5
   	) throws Exception {
   // converting all null params to blank.
   	if (message == null)
   		message = "";

   	if (param1 == null)
   		param1 = "";

   	if (param2 == null)
   		param2 = "";

  	if (param3 == null)
   		param3 = "";

  	if (param4 == null)
   		param4 = "";

   	if (param5 == null)
   		param5 = "";


   	// A null or non-numeric code throws NumberFormatException before any event is recorded.
   	int _code = Integer.parseInt(code);
      long _status = EventKindEnumMap.getEnumMap().getValue(severity);

      // The account and workspace are read from preferences on every call. A missing or empty
      // value aborts with BootDaemonException.
      String accountName = PrefStore.getValueOrNull("oem.default.account.name");
      if (accountName == null || "".equals(accountName)) {
        throw new BootDaemonException("OEM database initialization failed: Default Account name not known!");
      }

      String workspaceName = PrefStore.getValueOrNull("oem.default.workspace.name");
      if (workspaceName == null || "".equals(workspaceName)) {
        throw new BootDaemonException("OEM database initialization failed: Default Workspace name not known!");
      }

      DeviceServiceCore.addAccountEvent(new ActivityContext(),
          accountName,
          workspaceName,
          message, 0L, 22, (int) _status,
          _code, param1, param2, param3, param4, param5, "", 0L);


   }

    /**
     * Returns the service tag entries known by the Personalizer.
     *
     * @return                       Enumeration of the service tag values.
     * @exception Exception          on connection or Personalizer error
     */
    public Enumeration getAllEntries()
	throws Exception {

	  EptpMessage getall = entryListRequest;
      EptpMessage reply = null;
      try {
	  reply = sendRequest(getall);
      } catch ( Exception e ) {
	  throw new Exception("EPTP Error: Failed to connect to Personalizer!");
      }
      if ( reply instanceof ErrorMessage ) {
		  throw new Exception("EPTP Error: "+reply.getParam("error-code"));
      } else {
          // Every entry-key parameter must be a ServiceTagValue, or the cast fails. The returned
          // Enumeration walks a new Vector.
          Iterator en = reply.getParamIterator("entry-key");
          Vector ret = new Vector();
          while (en.hasNext()){
            ServiceTagValue st = (ServiceTagValue)en.next();
            ret.addElement(st);
          }

          return (ret.elements());
      }

    }

    /**
     * Returns the device agent info for the given service tag.
     *
     * @param servicetag  service tag for the device
     * @return            The device agent info
     * @exception Exception
     */
    public String getDeviceAgentInfo(String servicetag) throws Exception {
      // setDaemon must have been called first.
      return daemon.getDeviceAgentInfo(servicetag);
    }


  /**
   * Factory method making new objects.
   *
   * @return    The object created
   */
  public static PersonalizerProxy makeNewProxy() {
        String host = PrefStore.getValueOrNull("ep.personal.server.ip");
        // A missing port preference makes parseInt throw NumberFormatException.
        int port = Integer.parseInt(PrefStore.getValueOrNull("ep.personal.server.port"));
        int listen_port = Integer.parseInt(PrefStore.getValueOrNull("ep.personalizer.proxy.listen.port"));
    return makeNewProxy(host, port, listen_port);
  }

  /**
   * Factory method making new objects.
   *
   * @param host         Host name
   * @param host_port    Host port
   * @param listen_port  Listen port
   * @return             The PersonalizerProxy value
   */
  public static PersonalizerProxy makeNewProxy(String host, int host_port,
      int listen_port) {
    return new PersonalizerProxy(host, host_port, listen_port);
  }

  private Socket openLocalSocket(int _port) throws IOException, UnknownHostException {
      // Used when host is null or empty; it connects to the same port on the loopback address.
      InetAddress address = InetAddress.getByName( "127.0.0.1" );
      return connectSocket(address, _port);
  }

  private Socket openSocket(String _host, int _port) throws IOException, UnknownHostException {
      InetAddress address = InetAddress.getByName( _host );
      return connectSocket(address, _port);
  }

  private Socket connectSocket(InetAddress address, int _port) throws IOException, UnknownHostException {
      return new Socket( address, _port );
  }


    public void removeDeviceAgentInfo(String servicetag) throws Exception {
      EptpMessage getall = new RemoveRequest();
      getall.element("servicetag",servicetag);
      EptpMessage reply = null;

      try {
          reply = sendRequest(getall);
      } catch ( Exception e ) {
          throw new Exception("EPTP Error: Failed to connect to personalizer!");

     }

     if (reply instanceof ErrorMessage) {
          throw new Exception("EPTP Error: "+reply.getParam("error-code"));
     }
    }


  /**
   * Request an update for the machine with the given service tag.
   *
   * @param servicetag               Service tag
   * @return                         An empty Hashtable
   * @exception Exception            on connection or Personalizer error
   */
  public Hashtable requestUpdateMachine(String servicetag)
      throws Exception {

      EptpMessage getall = new UpdateRequestMessage();
      getall.element("servicetag",servicetag);
      EptpMessage reply = null;

      try {
          reply = sendRequest(getall);
      } catch ( Exception e ) {
          throw new Exception("EPTP Error: Failed to connect to Personalizer!");
     }

     if ( reply instanceof ErrorMessage ) {
          throw new Exception("EPTP Error: "+reply.getParam("error-code"));
     } else {
          // the reply carries nothing to return
          Hashtable rep = new Hashtable();

          // On success this is always an empty table.
          return rep;
     }

  }

  public void run() {
    // The queue is created here, so run must be running before updateMachine is called.
    pendingQueue = new LinkedList();

    Thread t = new Thread(listener);
    t.start();
    int restart_count = 0;
    while(true) {
      try {
        synchronized (pendingQueue) {
          // Woken by updateMachine's notifyAll or by the timeout. An interrupt is ignored and the
          // loop goes on.
          pendingQueue.wait(queueWaitMillis);
        }
      } catch (InterruptedException ie) {}

      while (! pendingQueue.isEmpty())	{
          MachineInfo mi = null;
          synchronized (pendingQueue) {
              // Only the removal is locked. The update below runs outside the lock, so producers
              // are not blocked while it runs.
              mi = (MachineInfo)pendingQueue.removeFirst();
          }
          try {
              // A failed update is logged and the remaining queued machines are still processed.
              daemon.updateMachine(mi);
          } catch (Exception e) {
            LoggingMgr.log(2,  PersonalizerProxy.class, 1, e, "Failed to update machine! "+e);
              e.printStackTrace();
          }
      }
		if (listener.getState() == EPTPListener.DONE_STATE) {
		    LoggingMgr.log(2,  PersonalizerProxy.class, 1, 0, "Personalizer Listener stopped: restart_count="+restart_count);
		    if (restart_count < maxRestarts) { 
				t = new Thread(listener);						// a finished Thread cannot be started again
	    t.start();
				restart_count++;
			} else {
		        LoggingMgr.log(2,  PersonalizerProxy.class, 1, 0, "Restarted too many times - Won't try again!");
			}
		}
   	}
  }

  /**
   * Opens a new connection for each request and closes it after one reply has been parsed.
   */
  private EptpMessage sendRequest(EptpMessage request) throws MessageException {

        Socket socket = null;
        EptpMessage reply = null;
        try {
            if (host != null && !"".equals(host))
                socket = openSocket(host, port);
            else
                socket = openLocalSocket(port);

            PrintWriter writer = new PrintWriter(socket.getOutputStream(), true);
            InputStream s = socket.getInputStream();
            request.print(writer);

            while( s.available()<0 ) {
                 try{
                     Thread.sleep(1000);
                 }catch(InterruptedException ie){}
            }

            reply = EptpMessage.parse(s);

            writer.close();
            s.close();
            socket.close();

        } catch (UnknownHostException uhx) {
            // Connection and I/O errors reach callers as MessageException carrying only the
            // message text.
            throw new MessageException(uhx.getMessage());
        } catch (IOException iox) {
            throw new MessageException(iox.getMessage());
        } finally {
            if (socket != null) {
                try { socket.close(); } catch (IOException ignored) {}
            }
        }

      return reply;
  }

  /**
   * Sets the daemon attribute of the PersonalizerProxy object
   *
   * @param newDaemon  The new daemon value
   */
  public void setDaemon(com.dallenix.daemon.bootdaemon.ep.EPBootDaemon newDaemon) {
    daemon = newDaemon;
  }

  public void updateDeviceAgentInfo(String servicetag, String nsaclob) throws
      Exception {
      EptpMessage getall = new UpdateRequest();
      getall.element("servicetag",servicetag);
      getall.element("nsaclob",nsaclob);
      EptpMessage reply = null;

      try {
          reply = sendRequest(getall);
      } catch ( Exception e ) {
          throw new Exception("EPTP Error: Failed to connect to personalizer!");

     }

     if ( reply instanceof ErrorMessage ) {
          throw new Exception("EPTP Error: "+reply.getParam("error-code"));
     }

  }


    /**
     * Returns at once; the machine is handled later on the run thread, in the order queued.
     */
    public void updateMachine(MachineInfo mi) {
    	synchronized (pendingQueue) {
    	    LoggingMgr.log(2,  PersonalizerProxy.class, 1, 0, "PersonalizerProxy.updatemachine() : adding to queue ==> "+mi.serviceTag);
    		pendingQueue.add(mi);
    		pendingQueue.notifyAll();
	}
    }

    /**
     * Runs on the caller's thread, and the daemon's exceptions propagate to the caller.
     */
    public void updateMachineSync(MachineInfo mi) throws Exception {
        // calls the daemon directly instead of queueing
	daemon.updateMachine(mi);
    }

}
