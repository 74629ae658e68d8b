package com.dallenix.daemon.subnetdaemon.core;

import com.dallenix.admin.remoteconsole.core.ConsoleServiceCallback;
import com.dallenix.admin.remoteconsole.core.RemoteConsoleService;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.lookup.ServiceProxy;
import net.jini.lease.LeaseRenewalManager;
import net.jini.lookup.ServiceIDListener;

import java.net.InetAddress;
import java.rmi.RemoteException;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceID;
import net.jini.lookup.entry.Name;

/**
 * Class SubnetDaemon - base class for subnet daemons that are registered
 * with the lookup service and control subnet parts.
 */
public abstract class SubnetDaemon extends DaemonBase
  implements SubnetDaemonInterface, ServiceIDListener, RemoteConsoleService, ConsoleServiceCallback {

  /**
   * Registered as the first Name attribute, so changing this string changes what lookup clients
   * see for this daemon.
   */
  public static final String versionStr = "SubnetDaemon::0.1";

  /**
   * These three names are package-visible and are set by init. They are never null after init,
   * which maps null arguments to empty strings.
   */
  String subnetDomainName;
  String subnetGlobalGroupName;
  String subnetLocalGroupName;
    
  /** service id received from the lookup service */
  private ServiceID serviceId;
  /**
   * Null until the first registration. A non-null value tells initDaemon that the daemon was
   * already registered. SubnetConsole's kill releases it.
   */
  ServiceProxy leaseRenewal = null;

  /** state of the remote console service */
  private boolean consoleStarted;
  private InetAddress consoleAddress;
  private int consolePort;

	/**
	 * SubnetDaemon Constructor
	 * @param propertyFile the configuration file to read
	 * @exception RemoteException if the daemon base can't be created
	 */
	public SubnetDaemon(String propertyFile) throws RemoteException {
		// The property file is handed to the base class. Registration does not happen here; it
		// waits until a subclass calls init.
		super(propertyFile);
	}

	/**
	 * initialize the server and register it with the lookup service
	 */
	private void initDaemon(String propFileName) {
	  // Every failure here, including a RemoteException from getSignature, is logged and
	  // swallowed. Callers of init never see an exception and cannot tell from the return whether
	  // registration succeeded.
	  try {
      
	    //
	    // build an array of service attributes to use
	    //
	    String devSig = getSignature();
	    // The attribute order is fixed. Index 0 is the version, 1 the local group, 2 the global
	    // group, 3 the domain, and the optional signature is last at index 4. Without a signature
	    // the array has only 4 entries, so nothing may assume index 4 exists.
	    Entry entries[];
	    // getSignature is abstract and may return null, so the signature entry is added only when
	    // a value is present.
	    if (devSig != null) {
	      entries = new Entry[5];
	      entries[4] = new Name( devSig );
	    } else {
        entries = new Entry[4];
	    }

	    entries[0] = new Name(versionStr);
	    entries[1] = new Name(getSubnetLocalGroupSig());
	    entries[2] = new Name(getSubnetGlobalGroupSig());
	    entries[3] = new Name(getSubnetDomainSig());

      // Cleared before the new registration so that a stale ID from an earlier registration is
      // never kept. serviceIDNotify sets it again once the lookup service assigns one.
      serviceId = null;
        
      // only log the start message the first time the daemon is registered
      boolean firstStart = true;
      // A non-null proxy means this is a re-registration, so the old proxy is released before a
      // new one is built. That way only one proxy carries this daemon's attributes at a time. It
      // also keeps the start message to the first registration only.
      if (leaseRenewal != null) {
        leaseRenewal.release();
        leaseRenewal = null;
        firstStart = false;
      }
        
      // The daemon passes itself both as the service and as the ServiceIDListener, so the ID from
      // the lookup service comes back through serviceIDNotify. If this constructor throws,
      // leaseRenewal stays null, and the next call is treated as a first start again.
      leaseRenewal = new ServiceProxy(this, entries, this, 
                                      new LeaseRenewalManager());

      if (firstStart) {
        log(3, 1, null, "Started: " + toString());
      }
      
	  } catch (Exception e) {
	    log(5, 1, e,
	        "server: SubnetDaemon.init(): Exception " + e);
	  }
	}

	/**
	 * add a Subnet ID to the specified subnet part
	 * @param subnetPartName (IN) name of subnet part to add object to
	 * @param subnetObjectId (IN) unique id of object to be added
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the Subnet ID can not be added
	 */
	public abstract void addSubnetID(String subnetPartName, String subnetObjectId)
    throws RemoteException, SubnetException; 
    
  /**
   * get the bid value that this SubnetDaemon has for allocating resources
   * @param portSignature (IN) signature of port requesting to be added
   * @return int - bid value for the subnet daemon
   * @exception RemoteException if there is a problem communicating over the network
   */
  public abstract int bid(String portSignature) throws RemoteException; 

  /**
   * check if the subnet part supports removing subnet objects
   * @param subnetPartName (IN) name of subnet part
   * @return true if objects can be added and removed
   * @return false if only addition of objects are supported
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if subnet part doesn't exists
   */
  public abstract boolean canAddRemoveSubnetIDs(String subnetPartName)
    throws RemoteException, SubnetException;

	/**
	 * connect multiple subnet parts to a trunk port
	 * @param subnetPartNames (IN) multiple subnet part names to connect to the
   * trunk port
	 * @param trunkPort (IN) name of local port that is connected to the trunk
   * @param trunkMasterName (IN) daemon signature of master trunk
   * @param trunkMasterPort (IN) name of remote trunk port that connects to
   * trunkport
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the subnet part can not be connected to the
   * trunk
	 */
	public abstract void connectToSubnetPart(String subnetPartNames[],
                                           String trunkPort,
                                           String trunkMasterName,
                                           String trunkMasterPort)
    throws RemoteException, SubnetException;
	
	/**
	 * connect a local user port to a subnet part in this subnet daemon
	 * @param subnetPartName (IN) name of subnet part to connect to
	 * @param localUserPort (IN) name of the local user port
	 * @param localUserKey (IN) key of the local user
	 * @param localUserKeyType (IN) type of the local user key
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the port can not be connected
	 */
	public abstract void connectToSubnetPart(String subnetPartName,
                                            String localUserPort,
                                            String localUserKey,
                                            String localUserKeyType)
    throws RemoteException, SubnetException;
	
	/**
	 * connect subnet parts to a trunk
	 * @param subnetPartName (IN) names of the subnet parts to connect
	 * @param trunkPortName (IN) name of the local trunk port
	 * @param trunkMasterName (IN) name of the master trunk
	 * @param trunkMasterSignature (IN) signature of the master trunk
	 * @param trunkMode (IN) mode of the trunk
	 * @param trunkType (IN) type of the trunk
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the trunk can not be connected
	 */
	public abstract void connectToTrunk(String subnetPartName[],
                                            String trunkPortName,
                                            String trunkMasterName,
                                            String trunkMasterSignature,
                                            String trunkMode,
                                            String trunkType)
    throws RemoteException, SubnetException;

  /**
   * consoleServiceCallback - callback function from the
   * ConsoleServiceCallback interface which is called whenever a successful
   * attempt to start the ConsoleService is made.
   * @param address The ip address that the console service is listening on
   * @param port The port number that the console service is listening on
   */
  public void consoleServiceCallback(InetAddress address, int port)
  {
    // Address and port are stored before the started flag is raised, so the getters never pair a
    // true flag with unset values. The address must not be null, since it is dereferenced for the
    // log message below.
    consoleAddress = address;
    consolePort = port;
    consoleStarted = true;

    log(3, 1, null, "Remote console service started on telnet://" +
        consoleAddress.getHostAddress() + ":" + consolePort + "/");
  }

	/**
	 * create a subnet part in this subnet daemon
	 * @param subnetPartName (IN) name of subnet part to create
	 * @param subnetPartSignature (IN) signature of the subnet part
	 * @param subnetPartProperties (IN) properties of the subnet part
	 * @return name of the subnet part
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the subnet part can not be created
	 */
  public abstract String createSubnetPart(String subnetPartName,
                                          String subnetPartSignature,
                                          String subnetPartProperties)
    throws RemoteException, SubnetException;

	/**
	 * delete a Subnet ID from the specified subnet part
	 * @param subnetPartName (IN) name of subnet part to remove object from
	 * @param subnetObjectId (IN) unique id of object to be removed
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the Subnet ID can not be deleted
	 */
	public abstract void deleteSubnetID(String subnetPartName, String subnetObjectId)
    throws RemoteException, SubnetException; 

	/**
	 * delete an existing subnet part instance
	 * @param subnetPartName (IN) name of subnet part to be removed
	 * @param localUserSignature (IN) signature of local port that is calling the
   * function
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the subnet part can not be deleted
	 */
	public abstract void deleteSubnetPart(String subnetPartName,
                                         String localUserSignature)
    throws RemoteException, SubnetException;

	/**
	 * disconnect a local user port from all subnet parts
	 * @param localUserPort (IN) name of the local user port
	 * @param localUserSignature (IN) signature of local port that is calling the
   * function
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the port can not be disconnected
	 */
	public abstract void disconnectFromAllSubnetParts(String localUserPort,
                                                    String localUserSignature)
    throws RemoteException, SubnetException;

  /**
   * get the address of the remote console service
   * @return InetAddress address that the ConsoleService is bound to, or null
   * if it is not started
   */
  public InetAddress getConsoleServiceInetAddress()
  {
    // Returns null until consoleServiceCallback has run, even if consoleAddress holds a value.
    return (this.consoleStarted)?consoleAddress:null;
  }

  /**
   * get the port of the remote console service
   * @return port that the ConsoleService is bound to, or 0 if it is not started
   */
  public int getConsoleServicePort()
  {
    // 0 means the console is not started, so callers should check isConsoleServiceStarted rather
    // than treat 0 as a port.
    return (this.consoleStarted)?consolePort:0;
  }

  protected String getDefaultGlobalGroup() {
    // The key is read from the daemon's property file. The value is returned as getProperty gives
    // it, without any defaulting here.
    return getProperty("driver.subnetd.globalgroup");
  }

  protected String getDefaultLocalGroup() {
    return getProperty("driver.subnetd.localgroup");
  }

  protected String getDefaultName() {
    return getProperty("driver.subnetd.name");
  }
  
  protected String getDefaultSignature() {
    return getProperty("driver.subnetd.signature");
  }

  protected String getDefaultSubnetDomain() {
    return getProperty("driver.subnetd.subnetdomain");
  }

  protected String getLogDir() {
    return getProperty("driver.loggingdir");
  }

	/**
	 * get signature of the currently connected port
	 * @param localPortSig (IN) original signature of the local port in the
   * connection
	 * @param verbose (IN) verbose information (for trunk connections) flag
	 * @param mac (IN) MAC address to look for
   * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the connected port cannot be found
   */
  public abstract String getPortByMAC(String localPortSig,
                                      boolean verbose,
                                      String mac)
    throws RemoteException, SubnetException;
    
	/**
	 * get signature of the currently connected port
	 * @param mac (IN) MAC address to look for
   * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the connected port cannot be found
   */
  public abstract String getPortByMAC(String mac)
    throws RemoteException, SubnetException;
    
  /**
   * get array of Signatures from the remote SubnetDaemon
   * @param subnetPartName (IN) name of subnet part to get list from
   * @return array of Signatures
   * @exception RemoteException If there is a problem in the host communications
   * @exception SubnetException if there is an error in obtaining the list
   */
  public abstract String[] getPortList(String subnetPartName)
			throws RemoteException, SubnetException;

  /**
   * Subclasses supply the signature. A null result omits the signature attribute at registration
   * instead of failing.
   */
  public abstract String getSignature() throws RemoteException;

  /**
   * Subclasses publish their signature and configuration.
   */
  public abstract void publish() throws java.io.IOException;

  /**
   * get subnet domain name
   * @return name of subnet domain
   */
	private String getSubnetDomainName() {
		return subnetDomainName;
	}

  /**
   * get subnet domain name as a signature string
   * @return signature string for the subnet domain
   */
	public String getSubnetDomainSig() {
	  // The prefix plus the stored name, for example "SubnetDomain=lab" for a domain named lab.
	  // The same string is published as attribute index 3.
	  return "SubnetDomain=" + getSubnetDomainName();
  }
  
  /**
   * get subnet global group name
   * @return name of subnet global group for this subnet
   */
	private String getSubnetGlobalGroupName() {
		return subnetGlobalGroupName;
	}

  /**
   * get subnet global group signature
   * @return signature string for the global subnet group
   */
	public String getSubnetGlobalGroupSig() {
	  // The same format as the domain signature, published as attribute index 2.
	  return "SubnetGlobalGroup=" + getSubnetGlobalGroupName();
  }
  
  /**
   * get subnet local group name
   * @return name of subnet local group for this subnet
   */
	private String getSubnetLocalGroupName() {
		return subnetLocalGroupName;
	}

  /**
   * get subnet local group signature
   * @return signature string for the local subnet group
   */
	public String getSubnetLocalGroupSig() {
	  // The same format as the domain signature, published as attribute index 1.
	  return "SubnetLocalGroup=" + getSubnetLocalGroupName();
  }
  
	/**
	 * method to get list of supported trunking modes that 
   * this class supports
	 * @return array of strings with trunk modes in them
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the list can not be obtained
	 */
  public abstract String[] getSupportedTrunkModes()
    throws RemoteException, SubnetException;

  /**
	 * method to get list of supported trunking types that 
   * this class supports
	 * @return array of strings with trunk types in them
	 * @exception RemoteException if there is a problem communicating over the network
 	 * @exception SubnetException if the list can not be obtained
	 */
  public abstract String[] getSupportedTrunkTypes()
    throws RemoteException, SubnetException;

  /**
   * checks if the specified subnet part exists on this subnet
   * @param subnetPartName (IN) name of subnet part
   * @return true if subnet part exists
   * @return false if subnet part doesnt exists
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if subnet part doesn't exists
   */
  public abstract boolean hasSubnetPart(String subnetPartName)
    throws RemoteException, SubnetException;

	/**
	 * set the group and domain names (null becomes empty) and register the daemon
	 */
	protected void init(String propFileName, String localGroup, String globalGroup, String subnetDomain)
	{
		// Null names are stored as empty strings so the signature getters never append "null". For
		// example, a null domain gives "SubnetDomain=" rather than "SubnetDomain=null".
		this.subnetLocalGroupName = localGroup==null?"":localGroup;
		this.subnetGlobalGroupName = globalGroup==null?"":globalGroup;
		this.subnetDomainName = subnetDomain==null?"":subnetDomain;
    
		// Must run after the three names are set, because initDaemon builds the lookup attributes
		// from the group and domain signatures.
		initDaemon(propFileName);
	}

  /**
   * isAlive - ping test the remote object
   */
  public boolean isAlive()
  {
    // Reaching this method over RMI is the test itself. A dead or unreachable daemon shows up as a
    // RemoteException on the caller's side, never as false.
    return true;
  }

  /**
   * isConsoleServiceStarted - determine if ConsoleService object has been
   * started
   * @return true if started, false if not
   */
  public boolean isConsoleServiceStarted()
  {
    return this.consoleStarted;
  }

  /**
   * checks if the specified subnet part does not have any subnet ID's allocated
   * on this subnet
   * @param subnetPartName (IN) name of subnet part
   * @return true if subnet part is empty
   * @return false if subnet part contains subnet ID's
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if subnet part doesn't exists
   */
  public abstract boolean isSubnetPartEmpty(String subnetPartName)
    throws RemoteException, SubnetException;

  /**
   * listAllSubnetIDs - get list of resource ID's that will be allocated on
   * this subnet object
   * @param subnetPartName (IN) name of subnet part
   * @return array of subnet ID's
   * @exception RemoteException If there is a problem in the host communications
   * @exception SubnetException if there is an error in obtaining the list
   */
  public abstract String[] listAllSubnetIDs(String subnetPartName)
			throws RemoteException, SubnetException;

  /**
   * listUsedSubnetIDs - get list of resource ID's that have been allocated on
   * this subnet object
   * @param subnetPartName (IN) name of subnet part
   * @return array of subnet ID's
   * @exception RemoteException If there is a problem in the host communications
   * @exception SubnetException if there is an error in obtaining the list
   */
  public abstract String[] listUsedSubnetIDs(String subnetPartName)
			throws RemoteException, SubnetException;

  /**
   * serviceIDNotify - receives the ServiceID assigned to this service.
   * @param serviceId unique service id to use when advertising this service
   */
	public void serviceIDNotify(ServiceID serviceId) {
	  // Overwrites any earlier ID. After a re-registration in initDaemon the field holds whatever
	  // the newest proxy reports.
	  this.serviceId = serviceId;
    log(2, 1, null, "server: received ServiceID = " + serviceId);
	}

  /**
   * checks which connection types are supported by this subnet daemon.
   * @return long describing the supported connection types
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the connection types can not be obtained
   */
  public abstract long supportedConnectionTypes()
    throws RemoteException, SubnetException;

}
