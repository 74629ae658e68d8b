package com.dallenix.daemon.subnetdaemon.core;

import java.rmi.Remote;
import java.rmi.RemoteException;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;

/**
 * Interface SubnetDaemonInterface - Subnet daemon interface
 */
public interface SubnetDaemonInterface extends Remote
{
  /**
   * add a subnet ID object to the specified subnet part
   * @param subnetPartName (IN) name of subnet part to add object to
   * @param subnetObjectId (IN) unique id of object to be added
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the object can't be added
   */
  public void addSubnetID(String subnetPartName, String subnetObjectId)
    throws RemoteException, SubnetException;
	
  /**
   * get the bid value that this SubnetDaemon has for allocating resources
   * @param portSignature (IN) signature of port requesting to be added
   * @return int - bid value for the subnet daemon
   * @exception RemoteException if there is a problem communicating over the network
   */
  public int bid(String portSignature) throws RemoteException; 

  /**
   * check if the subnet part supports removing subnet objects
   * @param subnetPartName (IN) name of subnet part
   * @return true if objects can be added and removed
   * @return false if only addition of objects are supported
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if subnet part doesn't exists
   */
  public boolean canAddRemoveSubnetIDs(String subnetPartName)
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
  public void connectToSubnetPart(String subnetPartNames[],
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
  public void connectToSubnetPart(String subnetPartName,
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
  public void connectToTrunk(String subnetPartName[],
                             String trunkPortName,
                             String trunkMasterName,
                             String trunkMasterSignature,
                             String trunkMode,
                             String trunkType)
    throws RemoteException, SubnetException;
	
  /**
   * create a subnet part in this subnet daemon
   * @param subnetPartName (IN) name of subnet part to create
   * @param subnetPartSignature (IN) signature of the subnet part
   * @param subnetPartProperties (IN) properties of the subnet part
   * @return name of the subnet part
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the subnet part can not be created
   */
  public String createSubnetPart(String subnetPartName,
                                 String subnetPartSignature,
                                 String subnetPartProperties)
    throws RemoteException, SubnetException;

  /**
   * delete a subnet ID object from the specified subnet part
   * @param subnetPartName (IN) name of subnet part to remove object from
   * @param subnetObjectId (IN) unique id of object which should be removed
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the Subnet ID can not be deleted
   */
  public void deleteSubnetID(String subnetPartName, String subnetObjectId)
    throws RemoteException, SubnetException; 

  /**
   * delete an existing subnet part instance
   * @param subnetPartName (IN) name of subnet part to be removed
   * @param localUserSignature (IN) signature of local port that is calling the
   * function
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the subnet part can not be deleted
   */
  public void deleteSubnetPart(String subnetPartName,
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
  public void disconnectFromAllSubnetParts(String localUserPort,
                                           String localUserSignature)
    throws RemoteException, SubnetException;

  /**
   * get signature of the currently connected port
   * @param localPortSignature (IN) original signature of the local port in the
   * connection
   * @param verbose (IN) verbose information (for trunk connections) flag
   * @param subnetObjectId (IN) id of the object to look for
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the connected port cannot be found
   */
  public String getPortByMAC(String localPortSignature,
                             boolean verbose,
                             String subnetObjectId)
    throws RemoteException, SubnetException;
    
  /**
   * get signature of the currently connected port
   * @param mac (IN) MAC address to look for
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the connected port cannot be found
   */
  public String getPortByMAC(String mac)
    throws RemoteException, SubnetException;

  /**
   * get array of the port signatures connected to this subnet object
   * @param subnetPartName (IN) name of subnet part to get list from
   * @return array of port signatures
   * @exception RemoteException If there is a problem in the host communications
   * @exception SubnetException if there is an error in obtaining the list
   */
  public String[] getPortList(String subnetPartName)
    throws RemoteException, SubnetException;

  /**
   * get signature of the remote subnet daemon
   * @return remote daemon signature string
   * @exception RemoteException If there is a problem in the host communications
   */
  public String getSignature()
    throws RemoteException;

  /**
   * get subnet domain name as a signature string
   * @return signature string for the subnet domain
   * @exception RemoteException If there is a problem in the host communications
   */
  public String getSubnetDomainSig() throws RemoteException;

  /**
   * get subnet global group signature
   * @return signature string for the global subnet group
   * @exception RemoteException If there is a problem in the host communications
   */
  public String getSubnetGlobalGroupSig() throws RemoteException;

  /**
   * get subnet local group signature
   * @return signature string for the local subnet group
   * @exception RemoteException If there is a problem in the host communications
   */
  public String getSubnetLocalGroupSig() throws RemoteException;

  /**
   * method to get list of supported trunking modes that 
   * this class supports
   * @return array of strings with trunk modes in them
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the list can not be obtained
   */
  public String[] getSupportedTrunkModes()
    throws RemoteException, SubnetException;

  /**
   * method to get list of supported trunking types that this class supports
   * @return array of strings with trunk types in them
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the list can not be obtained
   */
  public String[] getSupportedTrunkTypes()
    throws RemoteException, SubnetException;

  /**
   * checks if the specified subnet part exists on this subnet
   * @param subnetPartName (IN) name of subnet part
   * @return true if subnet part exists
   * @return false if subnet part doesnt exists
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if subnet part doesn't exists
   */
  public boolean hasSubnetPart(String subnetPartName)
    throws RemoteException, SubnetException;

  /**
   * isAlive - ping test the remote object
   * @exception RemoteException If there is a problem in the host communications
   */
  public boolean isAlive()
    throws RemoteException;

  /**
   * checks if the specified subnet part does not have any subnet ID's allocated
   * on this subnet
   * @param subnetPartName (IN) name of subnet part
   * @return true if subnet part is empty
   * @return false if subnet part contains subnet ID's
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if subnet part doesn't exists
   */
  public boolean isSubnetPartEmpty(String subnetPartName)
    throws RemoteException, SubnetException;

  /**
   * listAllSubnetIDs - get list of resource ID's that will be allocated on
   * this subnet object
   * @param subnetPartName (IN) name of subnet part
   * @return array of subnet ID's
   * @exception RemoteException If there is a problem in the host communications
   * @exception SubnetException if there is an error in obtaining the list
   */
  public String[] listAllSubnetIDs(String subnetPartName)
    throws RemoteException, SubnetException;
	
  /**
   * listUsedSubnetIDs - get list of resource ID's that have been allocated on
   * this subnet object
   * @param subnetPartName (IN) name of subnet part
   * @return array of subnet ID's
   * @exception RemoteException If there is a problem in the host communications
   * @exception SubnetException if there is an error in obtaining the list
   */
  public String[] listUsedSubnetIDs(String subnetPartName)
    throws RemoteException, SubnetException;

  /**
   * checks which connection types are supported by this subnet daemon.
   * @return long describing the supported connection types
   * @exception RemoteException if there is a problem communicating over the network
   * @exception SubnetException if the connection types can not be obtained
   */
  public long supportedConnectionTypes()
    throws RemoteException, SubnetException;

}
