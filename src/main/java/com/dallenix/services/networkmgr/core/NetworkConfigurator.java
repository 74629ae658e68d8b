/*
 * Keeps machine NIC records, reserved IP addresses and switch-port subnet connections in step with
 * each other. It also builds a server's boot argument string from them, and validates and merges
 * NIC asset inventories. Configuration and asset records are reached through ConfigAction and
 * AssetAction session beans created on each call. Switch-side connections go through the SubnetMgr
 * singleton, using each NIC asset's toString form as its identifier. Mutating operations follow a
 * fixed order: validate, reserve IPs and name devices, save the NIC, resynchronise the affected
 * NIC assets with syncMachineSubnets, then rebuild the management network when gateways or subnets
 * changed. Failures undo earlier steps where possible, and errors raised by that cleanup are
 * swallowed.
 */
package com.dallenix.services.networkmgr.core;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.assetmgr.ip.IpAddressUtil;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.deviceservicemgr.core.MachineAssetService;
import com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.subnetmgr.core.SubnetMgr;
import com.dallenix.services.subnetmgr.errors.SubnetMgrAllocException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrFailureException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrInvalidStateException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrUnavailableException;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Holds no instance state: every member is static, so all callers share the cached home classes
 * and sentinel keys below.
 */
public abstract class NetworkConfigurator {

	/**
	 * Filled lazily the first time each EJB home is looked up and reused afterwards; nothing locks
	 * it, so concurrent first calls may each load the class, and both store the same Class.
	 */
	static Class assetActionHomeClass;
	static Class configActionHomeClass;
	static Class subnetDescHomeClass;
	public static final SubnetPK DISCONNECTED_SUBNET_PK = new SubnetPK("*", "*", 1);
	/**
	 * Sentinel subnet key for a trunked NIC. It is never given an address, sets the trunk flag for
	 * its NIC asset in syncMachineSubnets, and may not be the first NIC of a machine with a boot
	 * image.
	 */
	public static final SubnetPK TRUNK_SUBNET_PK = new SubnetPK("*", "*", 2);
	/**
	 * Subnets in this lab are created with createFreePoolSubnet rather than createSubnet;
	 * getLabSubnets and the free pool searches read only this lab.
	 */
	public static final LabPK MANAGEMENT_LAB_PK = new LabPK("*management*", "*management*");
    /**
     * Returns true if subnet support is enabled.
     */
	private static boolean isSubnetSupportEnabled() throws ServiceException {
        // Gates supportsMultiSubnets, supportsSubnetEncap and supportsTrunking: while it is false
        // they return false without asking SubnetMgr.
        return SysInfoLicenseManager.hasCapBit2();
    }

    /**
     * Find an IP address to configure for the specified NIC. The returned IP
     * address is either the one already set on the NIC or a newly allocated one.
     */
	private static String allocateNICIP(ActivityContext actContext, MachineNICData nicData, boolean updateNicData, long timePermitted) throws ServiceException {
		// Both bean handles are created before any allocation, so a lookup failure surfaces as
		// InternalException 7-48 or 7-49 with nothing reserved yet.
		ConfigAction config = getConfigAction();
		AssetAction asset = getAssetAction();
		
		try {
			MachineNICPK nicPK = nicData.getPK();
			SubnetPK subnetPK = nicData.getSubnetPK();

            if (subnetPK.equals(NetworkConfigurator.DISCONNECTED_SUBNET_PK) ||
                subnetPK.equals(NetworkConfigurator.TRUNK_SUBNET_PK)) {
                return "0.0.0.0";
            }

            // DHCP NICs reserve nothing here; whatever address nicData already holds is neither
            // released nor cleared.
            if (nicData.getUseDHCP() == true) {
                return "0.0.0.0";
            } else {
                String ipAddr = nicData.getIPAddr();
                
                // A nonblank, nonzero address already on the NIC is reserved as is. The return
                // value of this allocateIP overload is ignored, and nicData is neither modified
                // nor saved in this branch.
                if (ipAddr != null && !ipAddr.equals("") && !ipAddr.equals("0.0.0.0")) {
                    //The ipAddr field of this NIC already has something in it. Lets see if we can allocate it
                    asset.allocateIP(subnetPK, nicPK, ipAddr, timePermitted);
                    
                    return ipAddr;
                } else {
                    // Otherwise the allocator chooses a free address on the subnet and it is
                    // written into nicData. It is persisted only when updateNicData is true, so a
                    // caller passing false must save nicData itself, as updateMachineNIC does
                    // after this call.
                    ipAddr = asset.allocateIP(subnetPK, nicPK, timePermitted);
                    nicData.modifyIPAddr(ipAddr);
                    if (updateNicData) {
                        try {
                            config.setMachineNICData(actContext, nicData);
                            
                        } catch (Exception e) {
                            // If anything fails, lets release any IP allocated an rethrow the exception
                            try {
                                // Releases every IP held by this NIC, not just the one allocated
                                // above; a failing release is ignored so the save failure is what
                                // the caller sees.
                                asset.releaseIPsForNIC(nicData.getPK());
                                
                            } catch (Exception ee) {
                            }

                            // Service exceptions propagate unchanged, while anything else,
                            // including runtime errors from the save, is wrapped as
                            // InternalException 7-19.
                            if (e instanceof ServiceException) {
                                throw (ServiceException) e;
                            } else {
                                throw new InternalException("7-19", e);
                            }
                        }
                    }
                    return ipAddr;
                }

                
            }
		} catch (RemoteException e) {
			throw new InternalException("7-20", e);
		}
	}
    //This method obtains the static IP addresses for the specified machine
	public static void allocateFixedIPs(ActivityContext actContext, MachinePK machinePK, long timePermitted) throws ServiceException {
		ConfigAction config = getConfigAction();
		int i=1;
		try {
			MachineNICData[] nicData=config.getMachinesMachineNICsData(machinePK);
			
			for(i=0;i<nicData.length;i++) {
				// Only static NICs with a fixed address are reserved, and updateNicData is false,
				// so a newly chosen address is not written back to the configuration here.
				if (nicData[i].getUseDHCP() == false && nicData[i].isIPAddrFixed()) {
					allocateNICIP(actContext, nicData[i], false, timePermitted);
				}
			}
		} catch (Exception e) {
            // Any failure releases the IPs of every NIC of the machine, including reservations
            // that existed before this call, and then rethrows.
            releaseMachineIPs(actContext, machinePK);
			if (e instanceof ServiceException) {
				throw (ServiceException) e;
			} else {
				throw new InternalException("7-52", e);
			}
		}
	}
	/**
	 * Returns true only when every machine on the subnet has status 1, 4 or 6 and its machine
	 * asset reports idle; an empty subnet is idle. A machine whose asset cannot be found, or whose
	 * status lookup throws, is treated as idle because that exception is swallowed.
	 */
	private static boolean isSubnetIdle(SubnetPK subnetPK) throws ServiceException {
		ConfigAction configAction = getConfigAction();
		AssetAction assetAction = getAssetAction();
		
		try {
			MachineStatus stats[] = configAction.getSubnetsMachinesStatus(subnetPK);
			for (int i=0;i<stats.length;i++) {
				if (stats[i].getStatus() != 1 &&
					stats[i].getStatus() != 4 &&
					stats[i].getStatus() != 6) {
						return false;
                }
                try {
                    MachineAssetData assetData = assetAction.findMachineAssetByOwner(stats[i].getPK());
                    
                    if (assetAction.getMachineAssetStatus(assetData.getPK()).isIdle() == false) {
                        return false;
                    }
                } catch (Exception e) {}
			}
			
			return true;
		} catch (RemoteException e) {
			throw new InternalException("7-7", e);
		}
	}
	/**
	 * Builds "count=N" followed by ";i={...}" for each NIC asset's toString. With two NICs the
	 * result is count=2;0={a};1={b}, and a null NIC array yields the empty string.
	 */
	public static String describeNICs(MachineAssetData freePool) throws ServiceException {
		NICAssetData nicData[] = freePool.getNICData();
		String s = "";
		
		if (nicData != null) {
			s += "count="+nicData.length;
			for (int i=0;i<nicData.length;i++) {
				s += ";"+i+"={"+nicData[i].toString()+"}";
			}
		}

		return s;
	}
	//This method returns the addgateway boot arguments for the machine
	private static String buildGatewayArgs(MachineData machine, MachineNICData nicData[], MachineAssetData freePool) throws ServiceException {
		try {
			String retVal = "";
			
			for (int i=0;i<nicData.length;i++) {
				// This first pass skips disconnected and DHCP NICs but not trunk NICs, so a
				// gateway set on a trunk NIC is still emitted.
				if (nicData[i].getSubnetPK().equals(NetworkConfigurator.DISCONNECTED_SUBNET_PK) ||
				    nicData[i].getUseDHCP() == true) {
					continue;
				}
				if (nicData[i].getDefaultGateway() != null && nicData[i].getDefaultGateway().length() > 0) {
					String tmp = nicData[i].getNetworkDevice().replace(' ', '+');
					// The MAC comes from the machine asset's NIC array at the NIC's NICAssetID, so
					// that ID must be a valid index into freePool.getNICData().
					String macForBoot = freePool.getNICData()[nicData[i].getNICAssetID()].getMAC().replace(':', '-');

					tmp = tmp.replace(' ', '+');
					macForBoot = macForBoot.replace(':', '-');
					retVal += " addgateway="+tmp+":"+nicData[i].getDefaultGateway()+":"+macForBoot;
				}
			}
			
			// When any NIC names its own gateway, the machine-level and subnet-level fallbacks are
			// not consulted at all.
			if (retVal.length() > 0) {
				return retVal;
			}
				// Reached only when no NIC has a gateway of its own; the machine's default gateway
				// is then routed through a single chosen NIC.
				String tmp = machine.getDefaultGateway();
				
			if (tmp != null && tmp.length() > 0) {	
			//default gateway specified on boot image
				MachineNICData keyNIC = findNICOnSameSubnet(nicData, tmp);
				
				// No NIC's subnet contains the gateway, so the route goes out through NIC ID 1 as
				// returned by getExternalNIC.
				if (keyNIC == null) {
					keyNIC = getExternalNIC(machine.getPK());
				}
				tmp = keyNIC.getNetworkDevice().replace(' ', '+');
				String macForBoot = freePool.getNICData()[keyNIC.getNICAssetID()].getMAC().replace(':', '-');

				tmp = tmp.replace(' ', '+');
				macForBoot = macForBoot.replace(':', '-');
				retVal += " addgateway="+tmp+":"+machine.getDefaultGateway()+":"+macForBoot;
				
				return retVal;
			} else {
			//no default gateway specified on boot image, we have to figure it out
				ConfigAction configAction = getConfigAction();
				
				for (int i=0;i<nicData.length;i++) {
					SubnetPK subnetPK = nicData[i].getSubnetPK();
                    
					if (subnetPK.equals(TRUNK_SUBNET_PK) ||
                        subnetPK.equals(DISCONNECTED_SUBNET_PK) ||
                        nicData[i].getUseDHCP()) {
						continue;
                    }
					SubnetData subnetData = configAction.getSubnetData(subnetPK);
                    String defaultGateway = subnetData.getDefaultGateway();
					
                    if (defaultGateway == null || defaultGateway.length() == 0 || defaultGateway.equals("0.0.0.0")) {
                        //This subnet does not have a default gateway, lets see if its shared.
                        
                        if (subnetData.getSubnetAssetsOwnerPK() != null) {
                            //This is a shared subnet, lets inherit its owning subnet's default gateway.
                            
                            SubnetData owningSubnetData = configAction.getSubnetData(subnetData.getSubnetAssetsOwnerPK());
                            defaultGateway = owningSubnetData.getDefaultGateway();
                        }
                    }
                    
					if (defaultGateway != null && defaultGateway.length() > 0 && !defaultGateway.equals("0.0.0.0")) {
						// A NIC whose own address equals the subnet gateway gets no route through
						// that gateway.
						if (defaultGateway.equals(nicData[i].getIPAddr())) {


							continue;
						}
						tmp = nicData[i].getNetworkDevice().replace(' ', '+');
						String macForBoot = freePool.getNICData()[nicData[i].getNICAssetID()].getMAC().replace(':', '-');
						
						tmp = tmp.replace(' ', '+');
						macForBoot = macForBoot.replace(':', '-');

						// Every qualifying NIC adds its own entry, so a machine on two subnets
						// that both have gateways gets two addgateway arguments.
						retVal += " addgateway="+tmp+":"+defaultGateway+":"+macForBoot;
					}
				}

				return retVal;
			}
		} catch (RemoteException e) {
			throw new InternalException("7-40", e);
		}
	}
	//get the Name server Arguments
	private static String buildNameServerArgs(MachineData machine, MachineNICData nicData[], MachineAssetData freePool) throws ServiceException {
		// Uses the same three-level fallback as buildGatewayArgs: name servers on NICs, then on
		// the machine, then on each NIC's subnet or its owner. The added set is shared by all
		// calls, so a server listed by several NICs or subnets appears once.
		ConfigAction configAction = getConfigAction();
		
		try {
			String retVal = "";
			HashSet added = new HashSet();
			
			// Only disconnected NICs are skipped here; name servers set on trunk and DHCP NICs are
			// still emitted.
			for (int i=0;i<nicData.length;i++) {
				if (nicData[i].getSubnetPK().equals(DISCONNECTED_SUBNET_PK)) {
					continue;
                }
				retVal += buildNameServerArg(nicData[i].getNameServers(), added);
			}
			
			if (retVal.length() > 0) {
				return retVal;
            }
            
			// The machine's name servers are used only when no NIC named any; in that case subnet
			// name servers are not added.
			String nameServers = machine.getNameServers();
			
			if (nameServers != null && nameServers.length() > 0) {
				retVal += buildNameServerArg(nameServers, added);
			 
                return retVal;
			}

			// Last resort: name servers of each static NIC's subnet, or of the owning subnet when
			// the shared subnet has none.
			for (int i=0;i<nicData.length;i++) {
				SubnetPK subnetPK = nicData[i].getSubnetPK();
                
				if (subnetPK.equals(DISCONNECTED_SUBNET_PK) ||
                    subnetPK.equals(TRUNK_SUBNET_PK) ||
                    nicData[i].getUseDHCP()) {
                    
					continue;
                }
                
				SubnetData subnetData = configAction.getSubnetData(subnetPK);
                String nameServer = subnetData.getNameServers();
				
                if (nameServer == null || nameServer.length() == 0) {
                    //This subnet does not have a name server, lets see if its shared.
                    
                    if (subnetData.getSubnetAssetsOwnerPK() != null) {
                        //This is a shared subnet, lets inherit its owning subnet's name server.
                        
                        SubnetData owningSubnetData = configAction.getSubnetData(subnetData.getSubnetAssetsOwnerPK());
                        nameServer = owningSubnetData.getNameServers();
                    }
                }
                
				retVal += buildNameServerArg(nameServer, added);
			}

			return retVal;
		} catch (RemoteException e) {
			throw new InternalException("7-41", e);
		}
	}
//This method is used to get server boot attributes and make a boot command
	public static String getMachineBootArgs(MachinePK machinePK) throws ServiceException {
		AssetAction assetAction = getAssetAction();
		ConfigAction configAction = getConfigAction();
		
		try {
            // The result is a space-led sequence: fwd_ipv4, then an ipaddr/proto/onboot triple per
            // machine NIC, then inactive triples for spare manageable NIC assets, then addgateway
            // and addnameserver entries.
            String retVal = "";
			MachineAssetData freePool = assetAction.findMachineAssetByOwner(machinePK);
            
			// fwd_ipv4=yes is emitted when any NIC of the machine is a gateway NIC, and
			// fwd_ipv4=no otherwise.
			if (hasGatewayNIC(machinePK)) {
				retVal += " fwd_ipv4=yes";
			} else {
				retVal += " fwd_ipv4=no";
            }
            
			// Both loops below index the asset's NIC array by each NIC's NICAssetID, which must
			// therefore lie inside that array.
			MachineNICData[] nicData = configAction.getMachinesMachineNICsData(machinePK);
            
			//NIC asset IDs used by the machine's NICs; the remaining manageable NICs get inactive settings.
			HashSet immutableNICKeys = new HashSet();
			//MACs of the used NICs; unused NICs sharing such a MAC get no settings at all.
			HashSet immutableNICMacs = new HashSet();
            
            // Only the NIC chosen as management NIC gets ip mode Ext instead of nodir in its
            // ipaddr argument; with no management NIC, all get nodir.
            MachineNICData managementNIC = ManagementNetwork.getManagementNetwork().getManagementNIC(nicData);
            
			for (int i=0;i<nicData.length;i++) {
                boolean isManagementNIC = managementNIC != null && managementNIC.getPK().equals(nicData[i].getPK());
                
				retVal += buildIPArgs(nicData[i], freePool, isManagementNIC);
                
				immutableNICKeys.add(new Integer(nicData[i].getNICAssetID()));
                
                // An out-of-range NICAssetID throws ArrayIndexOutOfBoundsException here rather
                // than a service error.
                String nicAssetMAC = freePool.getNICData()[nicData[i].getNICAssetID()].getMAC();
				immutableNICMacs.add(nicAssetMAC);
			}
			
			for (int i=0;i<freePool.getNICData().length;i++) {
				if (freePool.getNICData()[i].isManageable() &&
				    !immutableNICKeys.contains(new Integer(i))) {
				    
					String rawMac = freePool.getNICData()[i].getMAC();

					if (!immutableNICMacs.contains(rawMac)) {
						String mac = rawMac.replace(':', '-');
						retVal += " ipaddr=Auto:0.0.0.0:255.255.255.255:nodir:"+mac+
						          " proto=Auto:none:"+mac+
						          " onboot=Auto:no:"+mac;
					}
				}
			}
			
			MachineData machine = configAction.getMachineData(machinePK);
			retVal += buildGatewayArgs(machine, nicData, freePool);
			retVal += buildNameServerArgs(machine, nicData, freePool);

			return retVal;
		} catch (RemoteException e) {
			throw new InternalException("7-38", e);
		}
	}
    //This builds the ip, port arguments for a given nic.
	private static String buildIPArgs(MachineNICData nicData, MachineAssetData freePool, boolean isManagementNIC) throws ServiceException {
		String retVal = "";
		
		MachineNICPK nicPK = nicData.getPK();
		SubnetPK subnetPK = nicData.getSubnetPK();
		String device = nicData.getNetworkDevice();
		String mac = freePool.getNICData()[nicData.getNICAssetID()].getMAC();
		String ipAddr = nicData.getIPAddr();
		String netmask = nicData.getSubnetMask();
		String onboot="yes";
		String proto="none";
        String ipMode = "nodir";
        
        if (isManagementNIC) {
            ipMode = "Ext";
        }
		
		// Spaces in the device name become + and colons in the MAC become -, because the fields of
		// each argument are themselves separated by colons.
		device = device.replace(' ', '+');
		mac = mac.replace(':', '-');

		// A disconnected NIC is the only case that sets onboot to no; its address is cleared and
		// the host mask used.
		if (subnetPK.equals(NetworkConfigurator.DISCONNECTED_SUBNET_PK)) {
			ipAddr = "0.0.0.0";
			netmask = "255.255.255.255";
			onboot = "no";
		} else {
            // An empty mask is read from the subnet, or from its owner for a shared subnet, before
            // the trunk and DHCP cases below replace it anyway.
            if (netmask == null || netmask.length() == 0) {
                netmask = getSubnetNetmask(subnetPK);
            }
            
			// A trunk NIC boots with no address and a host mask but keeps onboot yes and proto
			// none; a DHCP NIC gets the same address and mask with proto dhcp.
			if (subnetPK.equals(NetworkConfigurator.TRUNK_SUBNET_PK)) {
				ipAddr = "0.0.0.0";
				netmask = "255.255.255.255";

			} else if (nicData.getUseDHCP()) {
				ipAddr = "0.0.0.0";
				netmask = "255.255.255.255";
				proto="dhcp";
			}
		}
		retVal += " ipaddr="+device+":"+ipAddr+":"+netmask+":"+ipMode+":"+mac+
                  " proto="+device+":"+proto+":"+mac+
		          " onboot="+device+":"+onboot+":"+mac;
		
		return retVal;
	}
	//handle exception and return the class loaded from the class name
	static Class classForName(String className) {
		try {
			return Class.forName(className);
			
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * This method determines and fills in the LanSwitch and Port for the Nic
	 */
	public static void resolveSwitchPorts(NICAssetData nicData[]) {
		// Mutates the given NIC assets in place: every MAC is upper-cased, but only manageable
		// NICs go on to the switch and port lookup.
		for (int i=0;i<nicData.length;i++) {
			NICAssetData nic = nicData[i];
			
			if (nic.getMAC() != null) {
				nic.setMAC(nic.getMAC().toUpperCase());
			}
			
			if (!nic.isManageable()) {
				continue;
			}
			//Look up the switch and port for the MAC; a result replaces the current values.
			if (nic.getMAC() != null && nic.getMAC().length() > 0) {
				try {
					// A NIC that currently counts as unconnected asks SubnetMgr to refresh its
					// data rather than answer from what it already holds.
					String switchPort = getSwitchPort(nic.getMAC(), isUnconnected(nic));
					
					if (switchPort != null) {
						// The lookup answer is a property string; its switchname and port values
						// replace the NIC's current ones, and a null answer leaves them as they
						// were.
						nic.setLANSwitch(PropertyStrings.findValue(switchPort, "switchname"));
						nic.setPort(PropertyStrings.findValue(switchPort, "port"));
					}
				} catch (Exception e) {
					LoggingMgr.log(2, null, 1, e, "Failed while attempting to determine switch and port for MAC "+nic.getMAC());
				}
			}
			
			//If the switch name is still unset and only one subnet signature is known, use its switch name.
			if (nic.getLANSwitch() == null || nic.getLANSwitch().equals("") || nic.getLANSwitch().equals("none")) {
				try {
					String subnetSigs[] = getSubnetSigs();
					
					if (subnetSigs.length == 1) {
						// Each entry of getSubnetSigs reads parts;domain, so the text before the
						// first ';' becomes the switch name when exactly one signature exists.
						int index = subnetSigs[0].indexOf(";");
						
						nic.setLANSwitch(subnetSigs[0].substring(0, index));
					}
					
					LoggingMgr.log(2, null, 1, 0, "Failed while attempting to determine the switch to which "+nicData.toString()+" is connected.");
				} catch (Exception e) {
					LoggingMgr.log(2, null, 1, e, "Failed while attempting to determine all the system's switch names ");
				}
			}
		}
	}
	/**
	 * Synchronizes the subnet connections of all the machine's NICs.
	 */ 
	public static void reconnectMachine(MachinePK machinePK) throws ServiceException {
		// Passing null edits makes syncMachineSubnets act on every manageable, connected NIC asset
		// of the machine instead of a chosen subset.
		NetworkConfigurator.syncMachineSubnets(machinePK, null);
	}
	/**
	 * This method is used to connect the manageable NICs of a machine asset to the free pool subnet
	 */ 
	public static void connectManageableNICs(MachineAssetData freePool) throws ServiceException {
		NICAssetData nicData[] = freePool.getNICData();
		// Stays null when the asset has no subnet or its lookup fails; the free pool connection
		// then proceeds without an old subnet.
		SubnetDescPK labSubnetPK = null;
		Exception failure = null;
		int failedNIC=0;
		
		if (freePool.isManageable() == false) {
			return;
        }
        
		// The asset's configured subnet is translated into the SubnetMgr descriptor key of its
		// subnet asset, passed on as the subnet being left.
		if (freePool.getSubnetPK() != null) {
			try {
				SubnetData labSubnet=getConfigAction().getSubnetData(freePool.getSubnetPK());
				
				labSubnetPK = new SubnetDescPK(labSubnet.getSubnetAssetPK().getDomain(), labSubnet.getSubnetAssetPK().getID());
			} catch (Exception e) {
			}
		}
		
		// Unmanageable NIC assets and those without a usable switch and port are left alone.
		for (int i=0;i<nicData.length;i++) {
			if (nicData[i].isManageable() == false || isUnconnected(nicData[i])) {
				continue;
			}

			try {
				connectNICToFreePool(labSubnetPK, nicData[i]);
				
			} catch (Exception e) {
				if (nicData[i].isBootable() == false && e instanceof SubnetMgrFailureException) {
					//Such failures are ignored on non-bootable NICs
					continue;
				}

				LoggingMgr.log(2, null, 1, e, "connectNICAssetToFreePool failed for nic "+i+":"+nicData[i].toString());
				
				// Only the first failure is kept and reported, but later NICs are still attempted,
				// so one bad NIC does not stop the others from moving.
				if (failure == null) {
					failure = e;
					failedNIC = i;
				}
			}
		}
		
		if (failure != null) {
			if (failure instanceof SubnetMgrAllocException ||
				failure instanceof SubnetMgrFailureException) {

				// Allocation and SubnetMgr failures become ServiceException 108 with the asset ID,
				// serial number, 1-based NIC number and old subnet domain and ID, using empty
				// strings when the old subnet is unknown.
				throw new ServiceException(108, Long.toString(freePool.getPK().getID()), freePool.getSerialNumber(), Integer.toString(failedNIC+1), labSubnetPK != null ? labSubnetPK.getSubnetDomain() : "", labSubnetPK != null ? labSubnetPK.getSubnetID() : "");
			} else if (failure instanceof ServiceException) {
				throw (ServiceException) failure;
			} else {
				throw new InternalException("7-22", failure);
			}
		}
	}
	/**
	 * The NIC asset's toString is the identifier SubnetMgr receives; the target is the free
	 * subnet, with the old subnet descriptor key passed along.
	 */
	private static void connectNICToFreePool(SubnetDescPK oldLabSubnetPK, NICAssetData nicData) throws ServiceException, RemoteException, SubnetMgrFailureException, SubnetMgrAllocException {
		String s = nicData.toString();
		
		LoggingMgr.log(2, null, 1, 0, "Connecting to freepool subnet: "+s);
		SubnetMgr.singleton.connectToFreeSubnet(s, nicData.getUserSettings(), oldLabSubnetPK, null);
	}
	/**
	 * Connects one NIC asset to the descriptor behind the given subnet asset; allocation failures
	 * become ServiceException 72 carrying the exception text.
	 */
	public static void connectNICToSubnet(SubnetAssetPK subnetAssetPK, NICAssetData nicData) throws ServiceException {
		try {
			SubnetDescPK newLabSubnetPK = new SubnetDescPK(subnetAssetPK.getDomain(), subnetAssetPK.getID());
			SubnetDesc newLabSubnet = getSubnetDesc(subnetAssetPK);
			String s = nicData.toString();
			
			LoggingMgr.log(2, null, 1, 0, "Connecting to subnet asset ("+subnetAssetPK.toString()+")"+": "+s);
			SubnetMgr.singleton.connectMachine(newLabSubnet, s, nicData.getUserSettings(), null);
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		} catch (ServiceException e) {
			throw e;
		}
	}
    //Connects or detaches the machine's manageable NICs according to their subnets; edits limits this to the given NIC asset indexes
	private static void syncMachineSubnets(MachinePK machinePK, HashSet edits) throws ServiceException {
		// Works in three passes over the machine asset's NIC array: collect the wanted subnets and
		// trunk flag per NIC asset, ask SubnetMgr whether each affected NIC can be connected, then
		// detach or connect each one. All checks finish before the first change, so a refusal
		// leaves the switch ports untouched.
		try {
			ConfigAction config = getConfigAction();
			AssetAction asset = getAssetAction();
			MachineNICData nicData[] = config.getMachinesMachineNICsData(machinePK);
			int i;
			MachineAssetData freePool = asset.findMachineAssetByOwner(machinePK);
			NICAssetData nicAsset[] = freePool.getNICData();
			// Indexed by NIC asset position, not by machine NIC; two machine NICs on the same
			// asset add both their subnets to one set.
			boolean trunkStatus[] = new boolean[nicAsset.length];
			HashSet subnets[] = new HashSet[nicAsset.length];
			SubnetDesc newLabSubnet[][];
			
			for (i=0;i<subnets.length;i++) {
				subnets[i] = new HashSet();
				trunkStatus[i] = false;
			}

			for (i=0;i<nicData.length;i++) {
				int assetID = nicData[i].getNICAssetID();

				// A NICAssetID outside the asset array, or pointing at an unmanageable NIC, aborts
				// the whole sync with InternalException 7-23 before anything changes.
				if (assetID < 0 || assetID >= nicAsset.length || !nicAsset[assetID].isManageable()) {
					throw new InternalException("7-23", "NIC "+nicData[i].getPK()+" has an invalid NICAssetID"+" field.");
                }

				SubnetPK nicSubnetPK = nicData[i].getSubnetPK();
                
				if (nicSubnetPK.equals(NetworkConfigurator.DISCONNECTED_SUBNET_PK)) {
					continue;
                }
				if (nicSubnetPK.equals(NetworkConfigurator.TRUNK_SUBNET_PK)) {
					trunkStatus[assetID] = true;
				} else {
					SubnetData nicSubnet = config.getSubnetData(nicSubnetPK);
					SubnetDesc newSubnet = getSubnetDesc(nicSubnet.getSubnetAssetPK());
					
					subnets[assetID].add(newSubnet);

				}
			}
			
			// HashSet iteration fixes the array order, so which subnet counts as first in the log
			// and error text below is not determined by the NIC order.
			newLabSubnet = new SubnetDesc[nicAsset.length][];
			
			for (i=0;i<newLabSubnet.length;i++) {
				HashSet nicSubnets = subnets[i];
				SubnetDesc labSubnetAssets[] = new SubnetDesc[nicSubnets.size()];
				int j = 0;
				
				for (Iterator itor = nicSubnets.iterator(); itor.hasNext();)
					labSubnetAssets[j++] = (SubnetDesc) itor.next();
						
				newLabSubnet[i] = labSubnetAssets;
				
			}
			//Validate local VLAN trunks and any attempts to connect to
			//the same nic to multiple subnets.
			for (i=0;i<nicAsset.length;i++) {
				if (nicAsset[i].isManageable() &&
				    !isUnconnected(nicAsset[i]) &&
					(edits == null || edits.contains(new Integer(i)))) {
					String mac = nicAsset[i].toString();
                    
					// NIC assets wanting neither a trunk nor any subnet are not checked here; the
					// next pass detaches them.
					if (trunkStatus[i] || (newLabSubnet[i].length > 0)) {
						SubnetDesc subnets2[] = newLabSubnet[i];
						// An empty list can only reach this point for a trunk, and it is passed to
						// SubnetMgr as null.
						if (subnets2.length == 0) {
							subnets2 = null;
                        }
                        
						if (!SubnetMgr.singleton.canConnectMachine(subnets2, mac, nicAsset[i].getUserSettings(), trunkStatus[i], null, null, null)) {
							// Error 108 names the NIC by its 1-based asset position, so index 2 is
							// reported as NIC 3, together with the first wanted subnet's domain
							// and ID.
							throw new ServiceException(108, Long.toString(freePool.getPK().getID()), freePool.getSerialNumber(), Integer.toString(i+1), subnets2 != null ? subnets2[0].getPK().getSubnetDomain() : "", subnets2 != null ? subnets2[0].getPK().getSubnetID() : "");
                        }
					}
				}
			}
			
			// The asset's current free pool subnet becomes the subnet descriptor passed when a NIC
			// is sent back to the free subnet; lookup failures leave it null.
			SubnetDescPK oldLabSubnetPK=null;
            if (freePool.getSubnetPK() != null) {
                try {
                    SubnetData oldLabSubnet=config.getSubnetData(freePool.getSubnetPK());
                    oldLabSubnetPK = new SubnetDescPK(oldLabSubnet.getSubnetAssetPK().getDomain(), oldLabSubnet.getSubnetAssetPK().getID());
                } catch (Exception e) {}
            }

			for (i=0;i<nicAsset.length;i++) {
				if (nicAsset[i].isManageable() &&
				    !isUnconnected(nicAsset[i]) &&
					(edits == null || edits.contains(new Integer(i)))) {
					String mac = nicAsset[i].toString();
                    
					// A NIC asset with no trunk and no subnets is returned to the free subnet.
					if (trunkStatus[i] == false && newLabSubnet[i].length <= 0) {
						LoggingMgr.log(2, null, 1, 0, "Detaching: "+mac);
                        
                        try {
                            SubnetMgr.singleton.disconnectMachineToFreeSubnet(mac, nicAsset[i].getUserSettings(), oldLabSubnetPK, null);
                        } catch (SubnetMgrFailureException e) {
                            //Without a provisioning network, disconnect instead
                            LoggingMgr.log(2, null, 1, 0, "Detach failed due to missing provisioning network.  Disconnecting instead: "+mac);
                            SubnetMgr.singleton.disconnectMachine(null, mac, nicAsset[i].getUserSettings(), null);
                        }
					} else {
						SubnetDesc labSubnets2[] = newLabSubnet[i];
						String msg = "";
						
						// Here an empty list means trunk only: it is logged as "all" and passed as
						// null. Subnets 5 and 7 would be logged as "(5 7)[trunk]" when the NIC is
						// also trunked.
						if (labSubnets2.length == 0) {
							msg = "all";
							labSubnets2 = null;
						} else {
							msg = String.valueOf(labSubnets2[0].getPK().subnetId);
							for (int j=1;j<labSubnets2.length;j++) {
								msg += " "+labSubnets2[j].getPK().subnetId;
                            }
						}
						
						LoggingMgr.log(2, null, 1, 0, "Connecting to user subnets ("+
						      msg+")"+(trunkStatus[i]?"[trunk]":"")+
						      ": "+mac);
						SubnetMgr.singleton.connectMachine(labSubnets2, mac, nicAsset[i].getUserSettings(),
						                                   trunkStatus[i], null, null, null);
					}
				}
			}
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			throw new InternalException("7-24", e);
		}
	}
	/**
	 * Creates a new session bean from the home on every call, so each public method works with its
	 * own handles; any lookup or create failure becomes InternalException 7-48.
	 */
	private static AssetAction getAssetAction() throws ServiceException {
		try {
			AssetActionHome home = (AssetActionHome) EjbHomeLocator.getHome("action.AssetActionHome", assetActionHomeClass != null ? assetActionHomeClass : (assetActionHomeClass = classForName("com.dallenix.services.assetmgr.action.AssetActionHome")));
			
			return home.create();
		} catch (Exception e) {
			throw new InternalException("7-48", e);
		}
	}
	/**
	 * Same pattern as getAssetAction for the configuration bean, with failures reported as
	 * InternalException 7-49.
	 */
	private static ConfigAction getConfigAction() throws ServiceException {
		try {
			ConfigActionHome home = (ConfigActionHome) EjbHomeLocator.getHome("action.ConfigActionHome", configActionHomeClass != null ? configActionHomeClass : (configActionHomeClass = classForName("com.dallenix.services.configmgr.action.ConfigActionHome")));
			
			return home.create();
		} catch (Exception e) {
			throw new InternalException("7-49", e);
		}
	}
	/**
	 * Keeps the image check: a machine with a boot image must be in status 4 to gain a NIC.
	 */
	public static MachineNICPK addMachineNIC(ActivityContext actcontext, MachineNICData nicData, Hashtable map, long timePermitted) throws ServiceException {
		return addMachineNIC(actcontext, nicData, map, timePermitted, false);
	}
	/**
	 * Adds a NIC in two phases. First it creates the NIC record; then it names the device,
	 * reserves a fixed IP and, for machines without an image, connects the switch port. A failure
	 * in the second phase releases the NIC's IPs and removes the record again.
	 */
	public static MachineNICPK addMachineNIC(ActivityContext actcontext, MachineNICData nicData, Hashtable map, long timePermitted, boolean overrideImageCheck) throws ServiceException {
		Long newMachineID;

		// A negative machine ID is a temporary key looked up in map, which must map Long old IDs
		// to Long new IDs; an unmapped ID is left unchanged.
		if (nicData.getPK().getMachineID() < 0) {
			newMachineID = (Long) map.get(new Long(nicData.getPK().getMachineID()));
			if (newMachineID != null) {
				nicData.getPK().machineID = newMachineID.longValue();
			}
		}

		ConfigAction config = getConfigAction();
		AssetAction asset = getAssetAction();
		MachinePK machinePK = nicData.getPK().getMachinePK();
		boolean hasImage = false;
		MachineNICPK nicPK = null;
		
		try {
			MachineData machine = config.getMachineData(machinePK);
			// When the machine's flags contain the value 8, timePermitted is zeroed before any
			// allocation in this call.
			if ((machine.getFlags() & 8L) != 0) {
				timePermitted = 0;
			}
			
			MachineStatus machineStatus = config.getMachineStatus(machinePK);

			hasImage = (machine.getBootImagePK() != null) ? true : false;
			// Unless overridden, a machine with a boot image accepts new NICs only in status 4.
			// The error includes the asset's serial number, model and description when the asset
			// can be found, and empty strings otherwise.
			if (!overrideImageCheck && hasImage && (machineStatus.getStatus()!=4)) {
				MachineAssetData ma=null;

                try {
                    ma=asset.findMachineAssetByOwner(machinePK);
                } catch (Exception e) {
                }
                
                if (ma!=null) {
                    throw new ServiceException(34,
                        machine.getHostName(), ma.getSerialNumber(),
                        ma.getModel(), ma.getDescription(), "");
                } else {
                    throw new ServiceException(34,
                        machine.getHostName(), "", "", "", "");
                }
            }
            
            if (!hasImage) {
                //If we do not have a server in touch for this NIC, lets assume its going to use
                //static IP as we have no one who will hand out DHCP addresses.
                nicData.setIPAddrFixed(true);
                nicData.setUseDHCP(false);
            }
            
			nicPK = config.createMachineNIC(actcontext, nicData, map);
		} catch (RemoteException e) {
			throw new InternalException("7-10", e);
		}

		try {
			// Works on the NIC as read back from the configuration rather than the caller's
			// nicData for the remaining steps.
			MachineNICData newNICData2 = config.getMachineNICData(nicPK);
			assignNetworkDevice(newNICData2);
			
			// Only static NICs with a fixed address are reserved here, and updateNicData is true
			// so the chosen address is saved at once.
			if (newNICData2.getUseDHCP() == false && newNICData2.isIPAddrFixed()) {
				allocateNICIP(actcontext, newNICData2, true, timePermitted);
			}
			
			try {
				// Only image-less machines are wired to the switch here. edits holds just this
				// NIC's asset index, so the machine's other NIC assets are not resynchronised.
				if (hasImage == false) {
					try {
						MachineAssetData freePool = asset.findMachineAssetByOwner(machinePK);
						
						if (DeviceServiceSettings.isPersonalizationExternal() == false) {
							connectNIC(actcontext, freePool, newNICData2, timePermitted);
                        }
						
						HashSet edits = new HashSet();
						edits.add(new Integer(newNICData2.getNICAssetID()));
						syncMachineSubnets(machinePK, edits);
					} catch (ServiceException e) {
						//having no machine asset is ok
						if (e.getType() != 48) {
							throw e;
                        }
					}
				}
			} catch (Exception e) {
				// Inner cleanup releases the NIC's IPs and rethrows; the outer catch then removes
				// the NIC record, so a failure after creation leaves neither behind.
				try {
					asset.releaseIPsForNIC(nicPK);
				} catch (Exception e2) {
				}
				
				throw e;
			}
		} catch (Exception e) {
			// Also reached when naming the device or reserving the IP fails, in which case only
			// the record is removed here.
			try {
				config.removeMachineNIC(actcontext, nicPK);
			} catch (Exception e2) {
			}
			if (e instanceof ServiceException) {
				throw (ServiceException) e;
			} else {
				throw new InternalException("7-11", e);
			}
		}

		//If setting the management network failed for some reason, we don't want
		//to undo the new NIC, so wrap this guy in a try-catch
		try {
			// The rebuild runs only when the machine has any gateway NIC, and its failures are
			// ignored so the new NIC stays.
			if (hasGatewayNIC(nicPK.getMachinePK())) {
				ManagementNetwork.forceManagementNetworkRebuild();
			}
		} catch (Exception e) {
		}
		
		return nicPK;
	}
	/**
	 * Creates a subnet's configuration record, first creating its SubnetMgr descriptor unless the
	 * subnet shares an owner's. A shared subnet requires a shareable owner and reuses the owner's
	 * subnet asset. Otherwise the descriptor comes either from the given asset key or from a newly
	 * generated one. Whenever a descriptor was created here and createSubnet then fails, the
	 * descriptor is deleted again.
	 */
	public static SubnetPK addSubnet(ActivityContext actcontext, SubnetData subnetData, Hashtable map, boolean createSubnetAsset) throws ServiceException {
		ConfigAction config = getConfigAction();
		SubnetPK retVal = null;
		SubnetPK ownerPK = subnetData.getSubnetAssetsOwnerPK();
		SubnetAssetPK assetPK = null;
		SubnetDesc subnet = null;
		
		// Subnets of the management lab get free pool descriptors; all others get ordinary ones.
		boolean mgtSubnet = subnetData.getPK().getLabPK().equals(NetworkConfigurator.MANAGEMENT_LAB_PK);
		
		try {
			if (ownerPK != null) {
				SubnetData ownerData = config.getSubnetData(ownerPK);
                
				if (!ownerData.isShareable()) {
					throw new ServiceException(55, subnetData.getName(), "", "", "", "");
                }
                
				retVal = config.createSubnet(actcontext, subnetData, ownerData.getSubnetAssetPK(), map);

			} else {
				// Branch for an existing asset key supplied by the caller and createSubnetAsset
				// false.
				if (!createSubnetAsset && subnetData.getSubnetAssetPK() != null){
					assetPK = subnetData.getSubnetAssetPK();
                    SubnetDescPK desc = null;
					if (assetPK.getID().equals("*")) {
                        //If ID contains wildcard * then look up the signature and set the id.
						desc = SubnetMgr.singleton.findDesc("SubnetDomain="+assetPK.getDomain(), true, null);
						// The resolved key is written back into the SubnetAssetPK held by
						// subnetData, so the caller sees the real domain and ID afterwards.
						assetPK.id = desc.subnetId;
						assetPK.domain = desc.subnetDomain;
					} else {
		                desc = new SubnetDescPK(assetPK.getDomain(), assetPK.getID());
                    }
                    
					if (mgtSubnet) {
						subnet = SubnetMgr.singleton.createFreePoolSubnet(desc, null);
                    } else {
						subnet = SubnetMgr.singleton.createSubnet(desc, null);
                    }
                    
					LoggingMgr.log(2, null, 1, 0, "Initial perm: "+subnet.getPermissions());
					// Sets the bit worth 8; masking with 0xd (binary 1101) then clears the bit
					// worth 2. Starting from 3, the permissions become 11 and then 9.
					subnet.setPermissions(subnet.getPermissions() | 8);
					LoggingMgr.log(2, null, 1, 0, "Now: "+subnet.getPermissions());
					subnet.setPermissions(subnet.getPermissions() & 0xd);
					LoggingMgr.log(2, null, 1, 0, "And now: "+subnet.getPermissions());
					
					try {
						retVal = config.createSubnet(actcontext, subnetData, assetPK, map);
					} catch (ServiceException e) {
						try {
							SubnetMgr.singleton.deleteSubnet(actcontext, subnet);
						} catch (Exception e2) {
						}
						throw e;
					} catch (RemoteException e) {
						try {
							SubnetMgr.singleton.deleteSubnet(actcontext, subnet);
						} catch (Exception e2) {
						}
						throw e;
					}
				} else {
					// New descriptor with a key chosen by SubnetMgr, converted into the subnet
					// asset key stored with the subnet.
					if (mgtSubnet) {
						subnet = SubnetMgr.singleton.createFreePoolSubnet(null);
					} else {
						subnet = SubnetMgr.singleton.createSubnet(null);
					}

					SubnetDescPK newPk = subnet.getPK();
					assetPK = new SubnetAssetPK(newPk.subnetDomain, newPk.subnetId);
					
					try {
						retVal = config.createSubnet(actcontext, subnetData, assetPK, map);
					} catch (ServiceException e) {
						try {
							SubnetMgr.singleton.deleteSubnet(actcontext, subnet);
						} catch (Exception e2) {
						}
						throw e;
					} catch (RemoteException e) {
						try {
							SubnetMgr.singleton.deleteSubnet(actcontext, subnet);
						} catch (Exception e2) {
						}
						throw e;
					}
				}
			}
			
		} catch (SubnetMgrInvalidStateException e) {
            //Report a duplicate signature when an existing subnet asset was requested, otherwise a duplicate name
            if (ownerPK != null || (createSubnetAsset || subnetData.getSubnetAssetPK() == null)) {
                // A subnet created without a caller-supplied asset key maps to error 60 with the
                // subnet name, while a supplied existing key maps to error 53 with its domain and
                // ID.
                throw new ServiceException(60, subnetData.getName(), "", "", "", "");
            } else {
		        throw new ServiceException(53, subnetData.getSubnetAssetPK().getDomain(), subnetData.getSubnetAssetPK().getID(), "", "", "");
            }
		} catch (SubnetMgrUnavailableException e) {
			throw new ServiceException(46, subnetData.getSubnetAssetPK().getDomain(), subnetData.getSubnetAssetPK().getID(), "", "", "");
		} catch (SubnetMgrFailureException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			throw new InternalException("7-1", e);
		}
		// Guards against a null key from createSubnet, reported as InternalException 7-2.
		if (retVal == null) {
			throw new InternalException("7-2", "Null SubnetPK!");
		}
		// Runs after every successful add, whichever of the three paths was taken.
		ManagementNetwork.forceManagementNetworkRebuild();
		
		return retVal;
	}
	/**
	 * Passes no subnet descriptor to disconnectMachine; allocation failures become
	 * ServiceException 72 with the exception text.
	 */
	public static void disconnectNIC(NICAssetData nicData) throws ServiceException {
		try {
			String s = nicData.toString();
			
			LoggingMgr.log(2, null, 1, 0, "Disconnecting NIC: "+s);
			SubnetMgr.singleton.disconnectMachine(null, s, nicData.getUserSettings(), null);
			
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		}
	}
	/**
	 * Returns the name of the first subnet whose inclusive address range overlaps subnetData's,
	 * skipping subnets linked to it through the owner chain in either direction. An unparsable
	 * start or end on subnetData throws, while an unparsable candidate is skipped. Returns null
	 * when nothing overlaps.
	 */
	public static String findOverlappingSubnetName(SubnetData subnetData, SubnetData subnetdata[]) throws ServiceException {
		long startIP = IpAddressUtil.parseAddress(subnetData.getStartIPAddr());
		long endIP = IpAddressUtil.parseAddress(subnetData.getEndIPAddr());
		
		for (int i=0;i<subnetdata.length;i++) {
			if (isSubnetInChain(subnetdata[i].getPK(), subnetData) ||
			    isSubnetInChain(subnetData.getPK(), subnetdata[i])) {
				continue;
			}
			try {
				long startIP2 = IpAddressUtil.parseAddress(subnetdata[i].getStartIPAddr());
				long endIP2 = IpAddressUtil.parseAddress(subnetdata[i].getEndIPAddr());
				
				if ((startIP2 >= startIP && startIP2 <= endIP) ||
				    (endIP2 >= startIP && endIP2 <= endIP) ||
				    (startIP2 <= startIP && endIP2 >= endIP)) {
					return subnetdata[i].getName();
				}
			} catch (ServiceException e) {
			}
		}
		return null;
	}
	/**
	 * Reads the subnets of the management lab; RemoteException becomes InternalException 7-51.
	 */
	public static SubnetData[] getLabSubnets() throws ServiceException {
		ConfigAction config = getConfigAction();
		
		try {
			return config.getLabsSubnetsData(MANAGEMENT_LAB_PK);
		} catch (RemoteException e) {
			throw new InternalException("7-51", e);
		}
	}
	//Looks through all management subnets and returns the SubnetPKs which contain either IP address
	public static SubnetPK[] findSubnetsContainingIPs(String ip1, String ip2) throws ServiceException {
		SubnetData allSubnets[] = getLabSubnets();
		
		// Having no management subnets at all is error 161, not an empty result.
		if (allSubnets == null || allSubnets.length == 0) {
			throw new ServiceException(161, "", "", "", "", "");
    	}
    	
		Vector matchingSubnets = new Vector();
		
		for (int i=0;i<allSubnets.length;i++) {
			SubnetData subnet=allSubnets[i];

			// A subnet is added once even when it contains both addresses; the result keeps
			// getLabSubnets order.
			if (subnet.isIPAddrInSubnet(ip2) || subnet.isIPAddrInSubnet(ip1)) {
				matchingSubnets.addElement(subnet.getPK());
			}
		}
		
		return (SubnetPK[]) matchingSubnets.toArray(new SubnetPK[matchingSubnets.size()]);
	}
	/**
	 * Picks a management subnet for a machine asset, skipping any subnet whose flags contain the
	 * value 1. With rangeStart given, only a subnet whose range contains it qualifies. Otherwise
	 * the third argument is tried first, then ipAddr, then the first remaining subnet. Failure is
	 * error 198 with the addresses tried.
	 */
	public static SubnetPK findFreePoolSubnet(String rangeStart, String ipAddr, String ipMask) throws ServiceException {
		SubnetData allSubnets[] = getLabSubnets();
		
		LoggingMgr.log(2, null, 3, 0, "Determining free pool for "+StringUtils.chkNull(rangeStart)+":"+
		                                                                             StringUtils.chkNull(ipAddr)+":"+
		                                                                             StringUtils.chkNull(ipMask));
		
		if (allSubnets == null || allSubnets.length == 0) {
			throw new ServiceException(161, "", "", "", "", "");
        }
        
        SubnetData subnetData = null;
        // Any non-empty rangeStart selects the range search and disables the other matches and the
        // final fallback.
        boolean specificRange = rangeStart != null && rangeStart.length() > 0 ? true : false;
        String addr1 = null;
        String addr2 = null;
        
        if (specificRange) {
            if (addr1 == null) {
                addr1 = rangeStart;
            } else if (addr2 == null) {
                addr2= rangeStart;
            }
            
            if (subnetData == null) {
                for (int i=0;i<allSubnets.length;i++) {
                    SubnetData subnet = allSubnets[i];
                    
                    // Flagged subnets are skipped in every search below as well.
                    if ((subnet.getFlags() & 1L) != 0) {
                        continue;
                    }
                    if (subnet.isIPAddrInRange(rangeStart)) {
                        subnetData = subnet;
                        break;
                    }
                }
            }
        } else {
            //Without a range start, match the third argument, then ipAddr, and
            //otherwise take the first non-management subnet.
            if (subnetData == null && ipMask != null && ipMask.length() > 0) {
                if (addr1 == null) {
                    addr1 = ipMask;
                } else if (addr2 == null) {
                    addr2= ipMask;
                }
                
                for (int i=0;i<allSubnets.length;i++) {
                    SubnetData subnet = allSubnets[i];
                    
                    if ((subnet.getFlags() & 1L) != 0) {
                        continue;
                    }
                    
                    if (subnet.isIPAddrInSubnet(ipMask)) {
                        subnetData = subnet;
                        break;
                    }
                }
            }
            
            if (subnetData == null && ipAddr != null && ipAddr.length() > 0) {
                    
                if (addr1 == null) {
                    addr1 = ipAddr;
                } else if (addr2 == null) {
                    addr2= ipAddr;
                }
                    
                for (int i=0;i<allSubnets.length;i++) {
                    SubnetData subnet = allSubnets[i];
                    if ((subnet.getFlags() & 1L) != 0) {
                        continue;
                    }
                        
                    if (subnet.isIPAddrInSubnet(ipAddr)) {
                        subnetData = subnet;
                        break;
                    }
                }
            }

            // This fallback makes the search succeed whenever one unflagged subnet exists, even if
            // ipMask and ipAddr matched nothing.
            if (subnetData == null) {
                for (int i=0;i<allSubnets.length;i++) {
                    SubnetData subnet = allSubnets[i];
                    
                    if ((subnet.getFlags() & 1L) != 0) {
                        continue;
                    }
                    
                    subnetData = subnet;
                    break;
                }
            }
        }
            
        if (subnetData != null) {
            LoggingMgr.log(2, null, 3, 0, "Matched free pool "+subnetData.getPK().toString()+" with IP \""+StringUtils.chkNull(addr1)+"\" or \""+StringUtils.chkNull(addr2)+"\"");
            
            return subnetData.getPK();
        }
        
        // Reached when nothing matched; the error reports the addresses that were tried.
        throw new ServiceException(198, StringUtils.chkNull(addr1), StringUtils.chkNull(addr2), "", "", "");
	}
	//Static IP Methods
	public static SubnetPK findOrCreateSubnet(String ipaddr, String ipmask, LabPK labPK) throws ServiceException {
		LoggingMgr.log(1, null, 1, 0, "Finding subnet for ipaddr = "+ipaddr+" netmask = "+ipmask);
		long netmask = StringUtils.strIpAddr2intIpAddr(ipmask);
		long tmpIpAddr = StringUtils.strIpAddr2intIpAddr(ipaddr);
		long start = (netmask & tmpIpAddr)+1;
		long end = (tmpIpAddr | ~netmask)-1;
		String s_start = StringUtils.intIpAddr2strIpAddr(start);
		String s_end = StringUtils.intIpAddr2strIpAddr(end);
		LoggingMgr.log(1, null, 1, 0, "Finding subnet with start ip = "+s_start+" end ip = "+s_end);
		
		try {
			/* get all the subnets in the lab pk */
			ConfigAction ca = getConfigAction();
			SubnetData sd[] = ca.getLabsSubnetsData(labPK);
			// An existing subnet of the lab is reused only when both range ends match exactly as
			// strings.
			for(int i=0;i<sd.length;i++) {
				if (s_start.equals(sd[i].getStartIPAddr()) &&
					s_end.equals(sd[i].getEndIPAddr())) {
					return sd[i].getPK();
				}
			}
		} catch (RemoteException e) {
			throw new InternalException("7-9", e);
		}
		
		boolean createSubnetAsset = true;
		Hashtable map = new Hashtable();
		SubnetPK subnetPK = new SubnetPK(labPK, -1);

		// The new subnet is named __internal_ followed by the numeric start value and uses a '*'
		// asset key. It is passed to addSubnet with createSubnetAsset true, so that key is not
		// looked up as an existing descriptor.
		SubnetData subnetData = new SubnetData(subnetPK, "__internal_"+start, s_start, s_end, ipmask, false, new SubnetAssetPK("*","*"), null, false, "", "", 0l);
		
		return NetworkConfigurator.addSubnet(new ActivityContext(), subnetData, map, createSubnetAsset);
	}
	/**
	 * Thin wrapper; RemoteException becomes InternalException 7-5.
	 */
	public static SubnetData getSubnetByName(String subnetName, LabPK labPK) throws ServiceException {
		ConfigAction ca = getConfigAction();
		
		try {
			return ca.findSubnetByName(subnetName, labPK);
		} catch (RemoteException e) {
			throw new InternalException("7-5", e);
		}
		
	}
    /**
     * Passes the key, value and address straight to the configuration bean; RemoteException
     * becomes InternalException 7-4.
     */
    public static SubnetData findSubnet(String key, String value, String ipAddr) throws ServiceException {
        ConfigAction ca = getConfigAction();
        
        try {
            return ca.getSubnetData(key, value, ipAddr);
        } catch (RemoteException e) {
            throw new InternalException("7-4", e);
        }
    }
	
	/**
	 * Sentinel subnets get the host mask without a lookup.
	 */
	private static String getSubnetNetmask(SubnetPK PK) throws ServiceException {
		if (PK.equals(NetworkConfigurator.TRUNK_SUBNET_PK) ||
		    PK.equals(NetworkConfigurator.DISCONNECTED_SUBNET_PK)) {
			return "255.255.255.255";
        }

        try {
            ConfigAction configAction = getConfigAction();
            SubnetData nicSubnet = configAction.getSubnetData(PK);
            // A shared subnet takes the mask of its owner, one level up only.
            SubnetPK assetPK = nicSubnet.getSubnetAssetsOwnerPK();
            
            if (assetPK != null) {
                nicSubnet = configAction.getSubnetData(assetPK);
            }
            
            return nicSubnet.getIPAddrMask();
        } catch (RemoteException e) {
            throw new InternalException("7-43", e);
        }
    }
	private static String buildNameServerArg(String s, HashSet added) {
		String retVal = "";
		
		if (s == null || s.length() == 0) {
			return retVal;
        }
        
		// Spaces, commas and semicolons all separate entries, and runs of them produce no empty
		// tokens. Matching is on exact text, so the same address written two ways is added twice.
		StringTokenizer st = new StringTokenizer(s, " ,;");
        
		while (st.hasMoreTokens()) {
			String nameServer = st.nextToken();
            
			if (nameServer.length() > 0 && !added.contains(nameServer)) {
				retVal += " addnameserver="+nameServer;
                
				added.add(nameServer);
			}
		}
        
		return retVal;
	}
	/**
	 * Returns the first NIC that is both bootable and manageable, otherwise a lone manageable NIC,
	 * otherwise throws error 103 with serial number, model and description.
	 */
	public static NICAssetData findBootableNIC(MachineAssetData freePool) throws ServiceException {
		NICAssetData retval[] = freePool.getNICData();
		
		for (int i=0;i<retval.length;i++) {
			if (retval[i].isBootable() && retval[i].isManageable()) {
				return retval[i];
            }
        }
        //No bootable NIC; fall back to the only NIC if it is manageable.
		if (retval.length == 1 && retval[0].isManageable()) {
			return retval[0];
        }
        
		throw new ServiceException(103, freePool.getSerialNumber(), freePool.getModel(), freePool.getDescription(), "", "");
	}
    
	/**
	 * NIC ID 1 is treated as the external NIC; a disconnected one is InternalException 7-44.
	 */
	public static MachineNICData getExternalNIC(MachinePK machinePK) throws ServiceException {
		ConfigAction config = getConfigAction();
		
		try {
			MachineNICData retval = config.getMachineNICData(new MachineNICPK(machinePK, 1));
			
			if (retval.getSubnetPK().equals(DISCONNECTED_SUBNET_PK)) {
				throw new InternalException("7-44", "The machine's external NIC is disconnected: "+retval.getPK());
            }
            
			// A gateway or trunk NIC at ID 1 yields null for a machine without a boot image and
			// InternalException 7-45 otherwise.
			if (retval.isGateway() || retval.getSubnetPK().equals(TRUNK_SUBNET_PK)) {
				//Without a boot image there is no external NIC to return.
				MachineData machine = config.getMachineData(machinePK);

				if (machine.getBootImagePK() == null) {
					return null;
				}
				
				throw new InternalException("7-45", "The machine's external NIC is a gateway or trunk NIC: "+retval.getPK());
			}
			
			return retval;
		} catch (RemoteException e) {
			throw new InternalException("7-46", e);
		}
	}
	//Returns the first NIC whose subnet contains the given address
	private static MachineNICData findNICOnSameSubnet(MachineNICData nicData[], String ipAddr) throws ServiceException {
		try {
			long ip1 = IpAddressUtil.parseAddress(ipAddr);
			
			for (int i=0;i<nicData.length;i++) {
				if (nicData[i].getSubnetPK().equals(TRUNK_SUBNET_PK) ||
					nicData[i].getSubnetPK().equals(DISCONNECTED_SUBNET_PK)) {
					continue;
                }
				
                SubnetData subnetData = getConfigAction().getSubnetData(nicData[i].getSubnetPK());
				String ipAddr2 = subnetData.getStartIPAddr();
				String netmask = subnetData.getIPAddrMask();
				long ip2netmask = (netmask != null && netmask.length() > 0) ? IpAddressUtil.parseAddress(netmask) : IpAddressUtil.parseAddress(ipAddr);
				long ip2 = IpAddressUtil.parseAddress(ipAddr2);
				
				if ((ip1 & ip2netmask) == (ip2 & ip2netmask)) {
					return nicData[i];
				}
			}
			
			return null;
		} catch (RemoteException e) {
			throw new InternalException("7-42", e);
		}
	}
	/**
	 * Returns the decimal number at the end of s, or -1 if s does not end in a digit: "eth12"
	 * gives 12 and "eth" gives -1. A digit run beyond int range throws NumberFormatException.
	 */
	private static int parseTrailingInt(String s) {
		int i=s.length()-1;
		
		while (i >= 0 && s.charAt(i) >= '0' && s.charAt(i) <= '9') {
			i--;
        }
        
		if (i == s.length()-1) {
			return -1;
        } else {
			return Integer.parseInt(s.substring(i+1, s.length()));
        }
	}
	/**
	 * Finds the SubnetMgr descriptor whose key has the asset key's domain and ID; any failure,
	 * including none found, becomes InternalException 7-50.
	 */
	private static SubnetDesc getSubnetDesc(SubnetAssetPK subnetPK) throws ServiceException {

		try {
			SubnetDescHome home = (SubnetDescHome) EjbHomeLocator.getHome("subnetdesc.SubnetDescHome", subnetDescHomeClass != null ? subnetDescHomeClass : (subnetDescHomeClass = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome")));
			return home.findByPrimaryKey(new SubnetDescPK(subnetPK.getDomain(), subnetPK.getID()));
		} catch (Exception e) {
			throw new InternalException("7-50", e);
		}
	}
	/**
	 * Extracts the SubnetDomain value of each domain signature in SubnetMgr order; a null list
	 * from SubnetMgr becomes an empty array.
	 */
	public static String[] getSubnetDomainSigs() throws ServiceException {
		try {
			String sigs[] = SubnetMgr.singleton.findSubnetDomainSigs();
			
			if (sigs == null) {
				return new String[0];
            }
            
			String domains[] = new String[sigs.length];
			
			for (int i=0;i<sigs.length;i++) {
				domains[i] = PropertyStrings.findValue(sigs[i], "SubnetDomain");
			}
			
			return domains;
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
        }
	}
	/**
	 * Prefixes SubnetPartSig= to the argument and joins the non-null constraints, each led by '&',
	 * in the order signature, local group, global group, domains. With only a signature and a
	 * domain constraint the result is "&sig&dom"; with none it is the empty string.
	 */
	public static String getSubnetConstraints(String subnetPartSig) throws ServiceException {
		subnetPartSig = "SubnetPartSig="+subnetPartSig;
		try {
			String c_sig = SubnetMgr.singleton.getSignatureConstr(subnetPartSig);
			String c_lg = SubnetMgr.singleton.getLocalGroupConstr(subnetPartSig);
			String c_gg = SubnetMgr.singleton.getGlobalGroupConstr(subnetPartSig);
			String c_domains = SubnetMgr.singleton.getDomainConstr(subnetPartSig);
			String buf = "";
			
			if (c_sig != null) {
				buf += "&"+c_sig;
            }
            
			if (c_lg != null) {
				buf += "&"+c_lg;
            }
            
			if (c_gg != null) {
				buf += "&"+c_gg;
            }
            
			if (c_domains != null) {
				buf += "&"+c_domains;
			}
			
			return buf;
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		}
	}
	/**
	 * Each entry joins the signature's SubnetPartSig value and its domain's SubnetDomain value
	 * with ';', the form resolveSwitchPorts splits.
	 */
	public static String[] getSubnetSigs() throws ServiceException {
		try {
			String sigs[] = SubnetMgr.singleton.findSubnetSigs(null);
			
			if (sigs == null) {
				return new String[0];
            }
            
			String sigs2[] = new String[sigs.length];
            
			for (int i=0;i<sigs.length;i++) {
				String parts = PropertyStrings.findValue(sigs[i], "SubnetPartSig");
				String domainSigInfo = SubnetMgr.singleton.getDomainSig(sigs[i]);
				String domainSig = PropertyStrings.findValue(domainSigInfo, "SubnetDomain");
                
				sigs2[i] = parts+";"+domainSig;
			}
			
			return sigs2;
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		}
	}
	/**
	 * Returns SubnetMgr's raw property string, which callers check for null and then read for
	 * switchname and port.
	 */
	public static String getSwitchPort(String mac, boolean forceRefresh) throws ServiceException {
		try {
			return SubnetMgr.singleton.getSwitchPortByMAC(mac, forceRefresh);
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		}
	}
	/**
	 * Returns false as soon as another machine on one of this machine's gateway subnets has a boot
	 * image, is not in status 4, and has its management NIC on that same subnet. Returns true
	 * otherwise. Non-gateway, disconnected and trunk NICs of this machine are ignored.
	 */
	public static boolean hasManagementConflict(MachinePK machinePK) throws ServiceException {
		ConfigAction config = getConfigAction();
		
		try {
			MachineNICData nicData[] = config.getMachinesMachineNICsData(machinePK);
			
			for (int i=0;i<nicData.length;i++) {
				if (nicData[i].isGateway() == false ||
				    nicData[i].getSubnetPK().equals(DISCONNECTED_SUBNET_PK) ||
				    nicData[i].getSubnetPK().equals(TRUNK_SUBNET_PK)) {
					continue;
                }
				MachineStatus[] stats = config.getSubnetsMachinesStatus(nicData[i].getSubnetPK());
				
				for (int j=0;j<stats.length;j++) {
					if (stats[j].getStatus() == 4)  {
						continue;
                    }
					if (machinePK.equals(stats[j].getPK())) {
						continue;
                    }
					MachineData md=config.getMachineData(stats[j].getPK());
					if (md.getBootImagePK()==null){
						continue;
					} else {
                        MachineNICData machineNICData = ManagementNetwork.getManagementNetwork().getManagementNIC(stats[j].getPK());
                        
                        if (machineNICData == null) {
                            continue;
                        }
                        
						if (nicData[i].getSubnetPK().equals(machineNICData.getSubnetPK()) == true) {
							return false;
						}
					}
				}
			}
			
			return true;
		} catch (RemoteException e) {
			throw new InternalException("7-47", e);
		}
	}
	/**
	 * Both validations run before any IP or device name is touched, so a rule violation changes
	 * nothing.
	 */
	public static void connectMachineNICs(ActivityContext actcontext, MachinePK machinePK, MachineAssetData freePool, long timePermitted) throws ServiceException {
		validateMachineNICs(machinePK);
		validateNICSubnets(machinePK, freePool);
		
		ConfigAction config = getConfigAction();
		MachineNICData nicData[] = null;
		int i=0;
		
		try {
			MachineData machine = config.getMachineData(machinePK);
			if ((machine.getFlags() & 8L) != 0) {
				timePermitted = 0;
			}
			
			// When the machine's flags contain the value 8, timePermitted is zeroed for every NIC
			// below.
			nicData = config.getMachinesMachineNICsData(machinePK);
			
			// If NIC i fails, releaseNICIP runs only for NICs 0 to i-1, and it keeps static fixed
			// addresses reserved.
			for (i=0;i<nicData.length;i++) {
				connectNIC(actcontext, freePool, nicData[i], timePermitted);
			}
		} catch (Exception e) {
			//If anything fails, let's release all the IPs we allocated for the NICs of this machine
			for (int j=0;j<i;j++) {
				try {
					releaseNICIP(actcontext, nicData[j]);
				} catch (Exception e2) {
				}
			}
			
			if (e instanceof ServiceException) {
				throw (ServiceException) e;
			} else {
				throw new InternalException("7-17", e);
			}
		}
	}
	/**
	 * Names the device first, then reserves an address that is saved back to the configuration at
	 * once.
	 */
	private static void connectNIC(ActivityContext actcontext, MachineAssetData freePool, MachineNICData nicData, long timePermitted) throws ServiceException {
		assignNetworkDevice(nicData);
		allocateNICIP(actcontext, nicData, true, timePermitted);
	}
	/**
	 * True if any stored NIC of the machine is a gateway; a machine with no NICs gives false.
	 */
	private static boolean hasGatewayNIC(MachinePK machinePK) throws ServiceException {
		ConfigAction config = getConfigAction();
		
		try {
			MachineNICData nicData[] = config.getMachinesMachineNICsData(machinePK);
			
			for (int i=0;i<nicData.length;i++) {
				if (nicData[i].isGateway()) {
					return true;
                }
            }
            
			return false;
		} catch (RemoteException e) {
			throw new InternalException("7-37", e);
		}
	}
	/**
	 * Follows owner links upward from subnetData and returns true if pk is subnetData itself or
	 * any of its owners. The walk stops at a sentinel subnet, at a subnet without an owner, or
	 * when an owner lookup fails.
	 */
	public static boolean isSubnetInChain(SubnetPK pk, SubnetData subnetData) throws ServiceException {
		ConfigAction config = getConfigAction();
		SubnetData subnet = subnetData;
		boolean done = false;
		boolean isPartOfChain = false;
		
		while (done == false && isPartOfChain == false && subnet != null) {
			SubnetPK subnetPK = subnet.getPK();
			
			if (subnetPK.equals(NetworkConfigurator.DISCONNECTED_SUBNET_PK) ||
			    subnetPK.equals(NetworkConfigurator.TRUNK_SUBNET_PK)) {
				done = true;
            }
            
			if (subnetPK.equals(pk)) {
				isPartOfChain = true;
            }
            
			if (done == false) {
				SubnetPK assetPK = subnet.getSubnetAssetsOwnerPK();
                
				if (assetPK != null) {
					try {
						subnet = config.getSubnetData(assetPK);
					} catch (Exception e) {
						subnet = null;
					}
				} else {
					subnet = null;
                }
			}
		}
		
		return isPartOfChain;
	}
	/**
	 * A NIC asset counts as unconnected when its switch is null, empty or "none", or when its port
	 * is the literal "port".
	 */
	public static boolean isUnconnected(NICAssetData nic) {
		String s = nic.getLANSwitch();
        
		if (s == null || s.equals("") || s.equals("none")) {
			return true;
        }
        
		s = nic.getPort();
        
		if (s != null && s.equals("port")) {
			return true;
        }

		return false;
	}
	/**
	 * Accepts six colon-separated hex groups of one or two digits, such as 0:1b:2C:3d:4e:5f.
	 * Dash-separated forms and five-group forms fail.
	 */
	private static boolean isValidMAC(String s) {
		if (s == null || s.length() == 0) {
			return false;
        }
        
		// StringTokenizer drops empty groups, so "a::b:c:d:e:f" still counts six tokens.
		StringTokenizer st = new StringTokenizer(s, ":");
		
		if (st.countTokens() != 6) {
			return false;
        }
        
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			
			if (token.length() != 1 && token.length() != 2) {
				return false;
            }
            
			try {
				Integer.parseInt(token, 16);
			} catch (NumberFormatException e) {
				return false;
			}
		}
		
		return true;
	}
	//Multinic
	public static void updateMachineNIC(ActivityContext actcontext, MachineNICData nicData, long timePermitted) throws ServiceException {
		updateMachineNIC(actcontext, nicData, timePermitted, false);
	}
	/**
	 * Saves changed NIC data after adjusting its IP reservation. For image-less machines it then
	 * resynchronises both the old and the new NIC asset. If the save or resync fails, the old data
	 * is written back and the old NIC's IP state is reinstated.
	 */
	public static void updateMachineNIC(ActivityContext actcontext, MachineNICData nicData, long timePermitted, boolean overrideImageCheck) throws ServiceException {
		ConfigAction config = getConfigAction();
		AssetAction asset = getAssetAction();
		MachineNICData oldNICData = null;

		MachinePK machinePK = nicData.getPK().getMachinePK();
		boolean hasImage = false;
		
		try {
			//Nothing to do if the NIC data is unchanged
			oldNICData = config.getMachineNICData(nicData.getPK());
			if (nicData.equals(oldNICData) == true) {
				return;
            }
            
			MachineData machine = config.getMachineData(machinePK);
			if ((machine.getFlags() & 8L) != 0) {
				timePermitted = 0;
            }
            
			MachineStatus machineStatus = config.getMachineStatus(machinePK);
			// Unless overridden, a machine with a boot image may only change NICs in status 4.
			hasImage = (machine.getBootImagePK() != null) ? true : false;
			
			if (!overrideImageCheck && hasImage && (machineStatus.getStatus()!=4)) {
				throw new ServiceException(34, machine.getHostName(), "", "", "", "");
            }
            
            if (!hasImage) {
                //If we do not have a server in touch for this NIC, lets assume its going to use
                //static IP as we have no one who will hand out DHCP addresses.
                nicData.setIPAddrFixed(true);
                nicData.setUseDHCP(false);
            }
            
			// A NIC that is static with a fixed address reserves its address without saving; any
			// other NIC has all its IPs released.
			if (nicData.getUseDHCP() == false && nicData.isIPAddrFixed()) {
				allocateNICIP(actcontext, nicData, false, timePermitted);
            } else {
				asset.releaseIPsForNIC(nicData.getPK());
            }
		} catch (RemoteException e) {
			throw new InternalException("7-12", e);
		}
		
		try {
			// The saved data includes any address allocateNICIP just wrote into nicData.
			config.setMachineNICData(actcontext, nicData);
			
			try {
				// Image-less machines get their old and new NIC assets resynchronised; a missing
				// machine asset, type 48, is tolerated.
				if (hasImage == false) {
					try {
						MachineAssetData freePool=asset.findMachineAssetByOwner(machinePK);
							
						HashSet edits = new HashSet();
							
						//Once to get the old vlan...
						edits.add(new Integer(oldNICData.getNICAssetID()));
						//Once to get the new vlan...
						edits.add(new Integer(nicData.getNICAssetID()));

						syncMachineSubnets(machinePK, edits);
					} catch (ServiceException e) {
						//having no machine asset is ok, anything else is thrown
						if (e.getType() != 48) {
							throw e;
                        }
					}
				}
			} catch (Exception e) {
				try {
					//Try to go back to the old data
					config.setMachineNICData(actcontext, oldNICData);
				} catch (Exception e2) {
				}
				
				throw e;
			}
		} catch (Exception e) {
			try {
				// The rollback mirrors the forward step for the old data: re-reserve its fixed
				// address, or release all IPs of the NIC.
				if (oldNICData.getUseDHCP() == false && oldNICData.isIPAddrFixed()) {
					allocateNICIP(actcontext, oldNICData, false, timePermitted);
                } else {
					asset.releaseIPsForNIC(oldNICData.getPK());
                }
			} catch (Exception e2) {
			}
			
			if (e instanceof ServiceException) {
				throw (ServiceException) e;
			} else {
				throw new InternalException("7-13", e);
			}
		}
		
		//Rebuild the management network when the gateway role or the subnet of the NIC changed
		if (oldNICData.isGateway() != nicData.isGateway() ||
		    oldNICData.getSubnetPK().equals(nicData.getSubnetPK()) == false) {
			ManagementNetwork.forceManagementNetworkRebuild();
		}
	}
	/**
	 * This method pads each part of a MAC address to two digits
	 */
	private static String normalizeMAC(String MAC) {
		// Pads each group to two digits, so 0:1b:2:3d:4:5 becomes 00:1b:02:3d:04:05; case is left
		// unchanged.
		String retVal="";
		StringTokenizer st=new StringTokenizer(MAC, ":");
		int i=0;
		while (st.hasMoreElements()) {
			String token=st.nextToken();
			i++;
			if (token.length()==1) {
				token="0"+token;
			}
			retVal+=token;
			if (i<6) {
				retVal+=":";
			}
		}
		return retVal;
	}
	/**
	 * Reads entries one at a time. An entry named count sizes the array, and every other entry
	 * name must be a number indexing into it. Positions never named stay null.
	 */
	private static NICAssetData[] parseNICAssets(String s) throws ServiceException {
		String remaining = s;
		String name, value;
		NICAssetData[] retVal = null;
		
		while (remaining != null) {
			name = PropertyStrings.getKey(remaining);
			value = PropertyStrings.findValue(remaining, name);
			remaining = PropertyStrings.skipEntry(remaining);
			
			// A second count entry is InternalException 7-32.
			if (name.equals("count")) {
				if (retVal != null) {
					throw new InternalException("7-32", "Multiple counts in: "+s);
                }
				retVal  = new NICAssetData[Integer.parseInt(value)];
			} else {
				int idx = Integer.parseInt(name);
				
				// An index outside 0 to count-1 is InternalException 7-33.
				if (idx < 0 || idx >= retVal.length) {
					throw new InternalException("7-33", "Bad index "+idx+" in: "+s);
                }
				
				retVal[idx] = parseNICAsset(value);
			}
		}
		
		return retVal;
	}
	/**
	 * Starts from default field values and overrides type, speed, duplex and hwaddr from
	 * semicolon-separated key=value pairs. Other keys, and pairs without '=', are ignored. A
	 * non-numeric speed or duplex throws NumberFormatException.
	 */
	private static NICAssetData parseNICAsset(String s) {
		StringTokenizer st = new StringTokenizer(s, ";");
		int instance = -1;
        
        //Defaults for the fields missing from the description
		NICAssetData retVal = new NICAssetData("auto", 0, 0, true, "mac", "", "none", false, true, "", 0l, "", "");
		
		while (st.hasMoreElements()) {
			String tmp = st.nextToken();
			int index = tmp.indexOf('=');
			
			if (index == -1) {
				continue;
            }
            
			String key = tmp.substring(0, index);
			String val = tmp.substring(index+1, tmp.length());
			
			if (key.equals("type")) {
				retVal.setType(val);
			} else if (key.equals("speed")) {
				retVal.setBW(Integer.parseInt(val));
			} else if (key.equals("duplex")) {
				retVal.setDuplex(Integer.parseInt(val));
			} else if (key.equals("hwaddr")) {
				// The MAC is padded and upper-cased: hwaddr=0:1b:2:3d:4:5 becomes
				// 00:1B:02:3D:04:05.
				retVal.setMAC(normalizeMAC(val).toUpperCase());
			}
		}
		if (instance != -1) {
			String type = retVal.getType();
			retVal.setType(type+":"+String.valueOf(instance));
		}
		
		// A reported speed of -1 is stored as 10.
		if (retVal.getBW() == -1) {
			retVal.setBW(10);
        }
        
		return retVal;
	}
    //check if the machine is reachable
	public static boolean isMachineReachable(MachinePK pk) throws ServiceException {
        return ManagementNetwork.getManagementNetwork().isReachable(pk);
    }
	/**
	 * Reconnects everything that uses a subnet after its asset key changed. Failures of individual
	 * assets or NICs are logged and the loop goes on; only a RemoteException from the first lookup
	 * is thrown, as InternalException 7-8.
	 */
	private static void updateVlanForSubnet(SubnetPK pk) throws ServiceException {
		ConfigAction config = getConfigAction();
		AssetAction asset = getAssetAction();
		
		try {
			// On a management subnet, reconnection covers manageable free pool assets that are
			// unowned, owned by machine ID -1, or owned by a machine in status 4.
			if (pk.getLabPK().equals(NetworkConfigurator.MANAGEMENT_LAB_PK)) {
				MachineAssetData freePool[] = asset.getFreepoolsMachineAssetsData(pk);
				
				for (int i=0;i<freePool.length;i++) {
					try	{
						if (freePool[i].isManageable() == true &&
						    (freePool[i].getMachinePK() == null ||
							 freePool[i].getMachinePK().getID() == -1 ||
							 config.getMachineStatus(freePool[i].getMachinePK()).getStatus() == 4)) {
							connectManageableNICs(freePool[i]);
                        }
					} catch (Exception e) {
						LoggingMgr.log(5, null, 1, e, "Could not change vlan for down/free asset: "+freePool[i].getPK());
					}
				}
			} else {
				MachineNICData nicData[] = config.getSubnetsMachineNICsData(pk);
				
				// On other subnets, each NIC of a machine in status 1 or 6 has its NIC asset
				// resynchronised on its own.
				for (int i=0;i<nicData.length;i++) {
					try	{
						MachineStatus machineStatus = config.getMachineStatus(nicData[i].getPK().getMachinePK());
						if (machineStatus.getStatus() == 1 ||
						    machineStatus.getStatus() == 6) {
							HashSet edits = new HashSet();
							edits.add(new Integer(nicData[i].getNICAssetID()));
							
							syncMachineSubnets(nicData[i].getPK().getMachinePK(), edits);
						}
					} catch (Exception e) {
						LoggingMgr.log(5, null, 1, e, "Could not change vlan for up server's NIC: "+nicData[i].getPK());
					}
				}
			}
		} catch (RemoteException e) {
			throw new InternalException("7-8", e);
		}
	}
	/**
	 * Best effort: releases every IP of every NIC and swallows all errors, lookups included, so
	 * callers on error paths keep their own exception.
	 */
	public static void releaseMachineIPs(ActivityContext actcontext, MachinePK machinePK) throws ServiceException {
		try {
			AssetAction asset = getAssetAction();
			ConfigAction config;
			MachineNICData[] nicsData;
			
			config = getConfigAction();
			nicsData = config.getMachinesMachineNICsData(machinePK);
			for (int i=0; i<nicsData.length; i++) {
				try	{
					asset.releaseIPsForNIC(nicsData[i].getPK());
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
		}
	}
	/**
	 * Keeps the image check, as the overloaded add does.
	 */
	public static void removeMachineNIC(ActivityContext actcontext, MachineNICPK pk) throws ServiceException {
		removeMachineNIC(actcontext, pk, false);
	}
	/**
	 * Resynchronises the switch port for image-less machines, then releases the NIC's IPs, removes
	 * the record, and rebuilds the management network if the machine had a gateway NIC.
	 */
	public static void removeMachineNIC(ActivityContext actcontext, MachineNICPK pk, boolean overrideImageCheck) throws ServiceException {
		ConfigAction config = getConfigAction();
		AssetAction asset = getAssetAction();
		
		try {
			//A machine that has an image and is not down can't be changed.
			MachinePK machinePK = pk.getMachinePK();
			// Both start true: if reading the machine fails with type 20, no resync is attempted
			// and the management network is rebuilt after removal.
			boolean hasImage = true;
			boolean gateway = true;
			
			try {
				MachineData machine = config.getMachineData(machinePK);
				MachineStatus machineStatus = config.getMachineStatus(machinePK);
				hasImage = (machine.getBootImagePK() != null) ? true : false;
				gateway = hasGatewayNIC(pk.getMachinePK());
				
				if (!overrideImageCheck && hasImage && (machineStatus.getStatus()!=4)) {
					throw new ServiceException(34, machine.getHostName(), "", "", "", "");
                }
			} catch (ServiceException e) {
				//Error 20 is tolerated; go on with the IP release and removal.
				if (e.getType() != 20) {
					throw e;
                }
			}
			
			if (hasImage == false) {
				try {
					MachineAssetData freePool = asset.findMachineAssetByOwner(machinePK);
					
					MachineNICData nicData = config.getMachineNICData(pk);
                        
                    HashSet edits = new HashSet();
                        
                    //Resync the NIC asset this NIC used.
                    edits.add(new Integer(nicData.getNICAssetID()));
                        
					syncMachineSubnets(machinePK, edits);
				} catch (ServiceException e) {
					//having no machine asset is ok
					if (e.getType() != 48) {
						throw e;
                    }
                }
			}
			
			// IPs are released before the record itself is removed.
			asset.releaseIPsForNIC(pk);
			
			config.removeMachineNIC(actcontext, pk);

			if (gateway) {
				ManagementNetwork.forceManagementNetworkRebuild();
			}
		} catch (ServiceException e) {
			// Error type 22 ends the call without error.
			if (e.getType() == 22) {
				return;
            }
            
			throw e;
		} catch (RemoteException e) {
			throw new InternalException("7-15", e);
		}
	}
	/**
	 * Refuses while other subnets share this one (error 56) or, for a management subnet, while
	 * machine assets sit on it (error 142).
	 */
	public static void removeSubnet(ActivityContext actcontext, SubnetPK labSubnetPK) throws ServiceException {
		try {
			ConfigAction config = getConfigAction();
			SubnetData labSubnet;
			
			labSubnet = config.getSubnetData(labSubnetPK);
			
			if (config.getSubnetAssetSharedUseCount(labSubnetPK) > 0) {
				throw new ServiceException(56, labSubnet.getName(), "", "", "", "");
            }
            
			if (labSubnetPK.getLabPK().equals(MANAGEMENT_LAB_PK)) {
				AssetAction assetAction = getAssetAction();
				
				MachineAssetData machineAssets[] = assetAction.getSubnetsMachineAssetsData(labSubnetPK);
				
				if (machineAssets.length > 0) {
					throw new ServiceException(142, labSubnet.getName(), "", "", "", "");
                }
			}
			//only remove if we are not sharing
			if (labSubnet.getSubnetAssetsOwnerPK() == null) {
				// The descriptor is deleted only when this subnet owns its asset, and deletion
				// errors are ignored; the configuration record is removed regardless.
				SubnetDesc subnetDesc = getSubnetDesc(config.getSubnetsSubnetAssetPK(labSubnetPK));
				try	{
					SubnetMgr.singleton.deleteSubnet(actcontext, subnetDesc);
                } catch (Exception e) {
                }
			}
            
            config.removeSubnet(actcontext, labSubnetPK);
            ManagementNetwork.forceManagementNetworkRebuild();
            
		} catch (ServiceException e) {
			// Error type 18 ends the call without error.
			if (e.getType() == 18) {
				return;
            }
            
			throw e;
		} catch (RemoteException e) {
			throw new InternalException("7-3", e);
		}
	}
	/**
	 * Gives the switch and port to every non-bootable NIC whose MAC equals bootMAC ignoring case;
	 * the bootable NIC keeps its own values.
	 */
	private static void setSwitchPortForMAC(NICAssetData nicAssets[], String switchName, String port, String bootMAC) {
		for (int i=0;i<nicAssets.length;i++) {
			NICAssetData nicAsset = nicAssets[i];
			
			if (nicAsset.isBootable() || bootMAC.equalsIgnoreCase(nicAsset.getMAC()) == false) {
				continue;
            }

			nicAsset.setLANSwitch(switchName);
			nicAsset.setPort(port);
		}
	}
	public static void updateSubnet(ActivityContext actcontext, SubnetData subnetData, boolean updateConfig) throws ServiceException {
		// Saves the new data first, then, if the save changed the subnet asset key, moves the
		// subnet to a new SubnetMgr descriptor. Up to the descriptor switch, a failure restores
		// the old data. After it, sharing subnets, allocated IPs and VLANs are updated best
		// effort, with failures logged.
		try {
			ConfigAction config = getConfigAction();
			AssetAction asset = getAssetAction();
			SubnetData oldSubnetData = config.getSubnetData(subnetData.getPK());
			SubnetAssetPK oldAssetPK = config.getSubnetsSubnetAssetPK(subnetData.getPK());
			SubnetData sharedSubnetData[] = config.getAllSharingSubnetsData(subnetData.getPK());
			SubnetAssetPK newAssetPK;
			
			config.setSubnetData(actcontext, subnetData);
			
			newAssetPK = config.getSubnetsSubnetAssetPK(subnetData.getPK());
			
			// Nothing below runs when the subnet asset key is unchanged, apart from the optional
			// boot entry refresh.
			if (!oldAssetPK.equals(newAssetPK)) {
				SubnetDesc newDesc=null;
				
				try {
					// This subnet and every subnet sharing it must be idle; otherwise error 164 is
					// thrown and the old data restored.
					if (!isSubnetIdle(subnetData.getPK())) {
						throw new ServiceException(164, subnetData.getName(), "", "", "", "");
                    }
                    
					for (int i=0;i<sharedSubnetData.length;i++) {
						if (!isSubnetIdle(sharedSubnetData[i].getPK())) {
							throw new ServiceException(164, subnetData.getName(), "", "", "", "");
                        }
                    }
                    
					//create a new SubnetDesc if not sharing.
					if (subnetData.getSubnetAssetsOwnerPK() == null) {
						SubnetDescPK descPK=new SubnetDescPK(newAssetPK.getDomain(), newAssetPK.getID());
						
						if (subnetData.getPK().getLabPK().equals(NetworkConfigurator.MANAGEMENT_LAB_PK)) {
							newDesc = SubnetMgr.singleton.createFreePoolSubnet(descPK, null);
                        } else {
							newDesc = SubnetMgr.singleton.createSubnet(descPK, null);
						}
                    }
					
					//Delete the old subnet asset if it's not shared
					try {
						if (oldSubnetData.getSubnetAssetsOwnerPK() == null) {
							SubnetDesc oldSubnetDesc = getSubnetDesc(oldAssetPK);
							
							try	{
								SubnetMgr.singleton.deleteSubnet(actcontext, oldSubnetDesc);
							} catch (Exception e) {
							}
						}
					} catch (Exception e2) {
						//Couldn't delete the old one, so delete the new one that we created
						try	{
							if (newDesc != null) {
								try {
									SubnetMgr.singleton.deleteSubnet(actcontext, newDesc);
								} catch (Exception e) {
								}
							}
						} catch (Exception e) {
						}
						
						throw e2;
					}
				} catch (Exception e) {
					//Something failed above, set back the subnet to old value.
					try {
						config.setSubnetData(actcontext, oldSubnetData);
					} catch (Exception e2) {
					}
					throw e;
				}

				//If anything fails beyond here, it's too late to go back
				//since we already changed the labels;
				for (int i=0;i<sharedSubnetData.length;i++) {
					try {
						SubnetData sharedSubnetData2 = config.getSubnetData(sharedSubnetData[i].getPK());
						// Sharing subnets are pointed at the new asset key one at a time; a
						// failure for one is logged and the rest continue.
						sharedSubnetData2.setSubnetAssetPK(newAssetPK);
						config.setSubnetData(actcontext, sharedSubnetData2);
					} catch (Exception e) {
						LoggingMgr.log(5, null, 1, e, "Can't update subnetAssetPK for sharing subnet: "+sharedSubnetData[i].getPK());
					}
				}
				
				try {
					// Reservations move from the old asset key to the new one; a failure is
					// logged, not thrown.
					asset.moveAllocatedIPAddrs(oldAssetPK, newAssetPK);
				} catch (Exception e) {
					LoggingMgr.log(5, null, 1, e, "Can't move allocated IP addresses for subnet: "+subnetData.getPK());
				}
				try {
					updateVlanForSubnet(subnetData.getPK());
				} catch (Exception e) {
					LoggingMgr.log(5, null, 1, e, "Can't reconnect NICs for subnet: "+subnetData.getPK());
				}
				for (int i=0;i<sharedSubnetData.length;i++) {
					try {
						updateVlanForSubnet(sharedSubnetData[i].getPK());
					} catch (Exception e) {
						LoggingMgr.log(5, null, 1, e, "Can't reconnect NICs for subnet: "+sharedSubnetData[i].getPK());
					}
				}
				
				ManagementNetwork.forceManagementNetworkRebuild();
			}
			
			//refresh the boot entries of the free pool assets on this subnet
			if (updateConfig) {
				MachineAssetData freePool[] = asset.getFreepoolsMachineAssetsData(subnetData.getPK());
				
				for (int i=0;i<freePool.length;i++) {
					LoggingMgr.log(2, null, 1, 0, "Changing subnet "+subnetData.getPK()+" data for: "+freePool[i].getPK());
					MachineAssetService.refreshBootEntry(freePool[i], true);
				}
			}

		} catch (ServiceException e) {
			throw e;
		} catch (SubnetMgrFailureException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		} catch (Exception e) {
			throw new InternalException("7-6", e);
		}
	}
	/**
	 * A NIC asset without a port, or with subnet support off, reports false without asking
	 * SubnetMgr.
	 */
	public static boolean supportsMultiSubnets (NICAssetData nic) throws ServiceException {
		try {
		    if (nic.getPort() == null || nic.getPort().length() == 0 || isSubnetSupportEnabled() == false) {
		        return false;
            }
            
			String s = nic.toString();

			return SubnetMgr.singleton.supportsMultiSubnets(s, null);
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		}
	}
	/**
	 * Same gate as supportsMultiSubnets; validateNICs and validateNICSubnets rely on this answer
	 * for placeholder ports and the bootable NIC rule.
	 */
	public static boolean supportsSubnetEncap (NICAssetData nic) throws ServiceException {
		try {
		    if (nic.getPort() == null || nic.getPort().length() == 0 || isSubnetSupportEnabled() == false) {
		        return false;
            }
            
			String s = nic.toString();

			return SubnetMgr.singleton.supportsSubnetEncap(s, null);
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		}
	}
	/**
	 * Same gate again; validateNICSubnets rejects trunk NICs whose asset answers false here.
	 */
	public static boolean supportsTrunking (NICAssetData nic) throws ServiceException {
		try {
		    if (nic.getPort() == null || nic.getPort().length() == 0 || isSubnetSupportEnabled() == false) {
                return false;
            }

			String s = nic.toString();

			return SubnetMgr.singleton.supportsTrunking(s, null);
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		}
	}
	/**
	 * Releases the addresses of the machine's NICs; failures are logged per NIC and never thrown.
	 */
	public static void freeMachineNICs(ActivityContext actcontext, MachinePK machinePK) {
		try {
			ConfigAction config = getConfigAction();
			MachineNICData nicData[] = config.getMachinesMachineNICsData(machinePK);
			
			for (int i=0;i<nicData.length;i++) {
				try {
					releaseNICIP(actcontext, nicData[i]);
				} catch (Exception e2) {
					LoggingMgr.log(5, null, 1, e2, "Couldn't free: "+nicData[i].getIPAddr()+": "+e2.toString());
				}
			}
		} catch (Exception e) {
			LoggingMgr.log(5, null, 1, e, "Couldn't free NICs for: "+machinePK+": "+e.toString());
		}
	}
    //Multinic stuff
	private static void releaseNICIP(ActivityContext actContext, MachineNICData nicData) throws ServiceException {
		if ((nicData.getIPAddr() == null) || nicData.getIPAddr().equals("") || nicData.getIPAddr().equals("0.0.0.0")) {
			return;
        }
        
		try {
			AssetAction asset = getAssetAction();
			ConfigAction config = getConfigAction();
			MachineNICPK nicPK = nicData.getPK();

            if (!nicData.getUseDHCP() && nicData.isIPAddrFixed()) {
                //If this NIC is using a fixed IP, then don't release it. We are
                //going to keep it hanging around.
            } else {
            	asset.releaseIPsForNIC(nicPK);
				nicData.modifyIPAddr("0.0.0.0");
				config.setMachineNICData(actContext, nicData);
            }
		} catch (RemoteException e) {
			throw new InternalException("7-18", e);
		}
	}
	/**
	 * Merges a freshly reported NIC list into the stored one, matching MACs without regard to
	 * case. The kth reported NIC with a given MAC inherits every setting of the kth stored NIC
	 * with that MAC except type, speed and duplex. Unmatched reported NICs are kept as parsed.
	 */
	public static NICAssetData[] mergeNICAssets(NICAssetData origNICAsset[], String NICAssetPropertyString, String bootNICMAC) throws ServiceException {
		// Stored [A bootable, B] and reported [B, C, A] with boot MAC A give [B merged, C as
		// parsed, A merged and still bootable].
		NICAssetData newNICAsset[] = parseNICAssets(NICAssetPropertyString);
		
		// An empty report returns the stored array itself, unchanged.
		if (newNICAsset.length==0) {
			//We received no information. We'll trust the existing data entirely.
			return origNICAsset;
		}
		
		//Group the original and the new NICs by MAC. A new NIC matching an original
		//one keeps the original's settings apart from type, speed and duplex.
		HashMap origMACMap = new HashMap();
		int i;
		
		// Every stored NIC must have a non-null MAC, since it is lower-cased here.
		for (i=0;i<origNICAsset.length;i++)
		{
			String mac = origNICAsset[i].getMAC().toLowerCase();
			ArrayList origList = (ArrayList) origMACMap.get(mac);
			
            if (origList == null) {
                origList = new ArrayList();
                origMACMap.put(mac, origList);
            }
            
            origList.add(origNICAsset[i]);
        }

		HashMap newMACMap = new HashMap();
		ArrayList newArray = new ArrayList();
		
		// Reported NICs are grouped by lower-cased MAC in the same way.
		for (i=0;i<newNICAsset.length;i++) {
			String mac = newNICAsset[i].getMAC().toLowerCase();
			ArrayList newList = (ArrayList) newMACMap.get(mac);
			
			if (newList == null) {
				newList = new ArrayList();
				newMACMap.put(mac, newList);
				// newArray keeps the order in which MACs first appear in the report, and that
				// order becomes the result order.
				newArray.add(newList);
			}
			
			newList.add(newNICAsset[i]);
		}
		
		boolean hasVirtualNics = false;
		// The preference is read on each call; when absent, virtual NICs count as off.
		String val = PrefStore.getValueOrNull("server.nicasset.virtualnics");
		
		if (val != null) {
			hasVirtualNics = StringUtils.isTrueString(val);
		}
		
		boolean foundBootable = false;
		ArrayList resultArray = new ArrayList();
		boolean hasDuplicateMAC = false;
		
		//First, go through and merge visible nics
		for (Iterator iter = newArray.iterator();iter.hasNext();) {
			ArrayList newList = (ArrayList) iter.next();
			String mac = ((NICAssetData) newList.get(0)).getMAC().toLowerCase();
			int j;
			ArrayList origList = (ArrayList) origMACMap.get(mac);
			
			if (origList != null) {
				int newCount = origList.size();
				NICAssetData origData = null;
				NICAssetData newData = null;
                
				// Only min(stored, reported) pairs are merged per MAC; extra reported NICs keep
				// their parsed values.
				if (newCount > newList.size()) {
					newCount = newList.size();
                }
                
				for (j=0;j<newCount;j++) {
					origData = (NICAssetData) origList.get(j);
					newData = (NICAssetData) newList.get(j);
					
					NICAssetData finalData = new NICAssetData(origData.getType(),
					                                          origData.getBW(),
					                                          origData.getDuplex(),
					                                          origData.isPortfast(),
					                                          origData.getMAC(),
					                                          origData.getPort(),
					                                          origData.getLANSwitch(),
					                                          origData.isBootable(),
					                                          origData.isManageable(),
					                                          origData.getUserSettings(),
					                                          origData.getFlags(),
					                                          origData.getDescription(),
					                                          origData.getUserComments());
					
					// Only these three fields come from the report; switch, port, flags and user
					// settings come from the stored NIC.
					finalData.setType(newData.getType());
					finalData.setBW(newData.getBW());
					finalData.setDuplex(newData.getDuplex());
					
					// A stored bootable NIC stays bootable only if its MAC is bootNICMAC; after
					// the boot MAC changes from A to B, the merged A loses the flag.
					if (origData.isBootable()) {
						if (bootNICMAC.equalsIgnoreCase(origData.getMAC())) {
							foundBootable = true;
                        } else {
							finalData.setBootable(false);
						}
					}
					
					newList.set(j, finalData);
				}
				
				// With virtual NICs, keep the original NICs beyond the new count.
				if (hasVirtualNics == true)	{
					for (j = newCount; j < origList.size(); j++) {
						origData = (NICAssetData) origList.get(j);

						NICAssetData finalData = new NICAssetData(origData.getType(),
						                                          origData.getBW(),
						                                          origData.getDuplex(),
						                                          origData.isPortfast(),
						                                          origData.getMAC(),
						                                          origData.getPort(),
						                                          origData.getLANSwitch(),
						                                          origData.isBootable(),
						                                          origData.isManageable(),
						                                          origData.getUserSettings(),
						                                          origData.getFlags(),
						                                          origData.getDescription(),
						                                          origData.getUserComments());
						newList.add(finalData);
						
						if (origData.isBootable()) {
							if (bootNICMAC.equalsIgnoreCase(origData.getMAC())) {
								foundBootable = true;
							} else {
								finalData.setBootable(false);
							}
						}
					}
				}
			}
            
            // A MAC group holding the boot MAC with more than one NIC marks the boot MAC as
            // shared.
            if (bootNICMAC.equalsIgnoreCase(mac) && newList.size() > 1) {
                hasDuplicateMAC = true;
            }
            
            resultArray.addAll(newList);
        }
        
		NICAssetData retval[] = new NICAssetData[resultArray.size()];
		resultArray.toArray(retval);
		
		// If no nic was set to be bootable for whatever reason, go back to defaults
		if (foundBootable == false) {
			foundBootable = false;
			
			// The first NIC with the boot MAC becomes bootable; any further one only marks the MAC
			// as shared. No match at all is error 184.
			for (i=0;i<retval.length;i++) {
				if (bootNICMAC.equalsIgnoreCase(retval[i].getMAC())) {
					if (foundBootable == false) {
						retval[i].setBootable(true);
					} else {
						hasDuplicateMAC = true;
                    }
					foundBootable = true;
				}
			}
			
			if (foundBootable == false) {
				throw new ServiceException(184, bootNICMAC, "", "", "", "", "");
            }
		}
        
        //Resolve the switches and ports of the merged NICs
		resolveSwitchPorts(retval);

		//Several NICs share the boot MAC; give the non-bootable ones the switch port found for the placeholder MAC.
		if (hasDuplicateMAC) {
			String info = getSwitchPort("00:00:00:00:00:00", true);
			
			if (info == null) {
				LoggingMgr.log(2, null, 1, 0, "Got null for switchPort for 00:00:00:00:00:00");
			} else {
				String switchName = PropertyStrings.findValue(info, "switchname");
				String port = PropertyStrings.findValue(info, "port");
                
				// Applied only to non-bootable NICs that share the boot MAC.
				setSwitchPortForMAC(retval, switchName, port, bootNICMAC);
			}
		}
		
		return retval;
	}
	/**
	 * This method matches up the existing NICs of a machine with a new set of NICData,
	 * updating, adding or removing NICs as needed.
	 */
	public static void updateMachineNICs(MachinePK machinePK, MachineNICData[] newNICData) throws ServiceException {
		ConfigAction config = getConfigAction();
		int i;
		boolean overrideImageCheck = true;
        ActivityContext actContext = new ActivityContext();
        
		try {
			MachineNICData[] existingNICData = config.getMachinesMachineNICsData(machinePK);
            // Pairs NICs by array position, not by key. The first min(existing, new) entries are
            // updated, extra new ones are added and extra existing ones removed, all with the
            // image check overridden and timePermitted -1. With 3 existing and 5 new, 3 are
            // updated and 2 added; with 4 and 2, 2 are updated and the last 2 existing removed.
            int commonCount = (existingNICData.length < newNICData.length) ? existingNICData.length : newNICData.length;
            
			for (i=0; i<commonCount; i++)	{
				updateMachineNIC(actContext, newNICData[i], -1, overrideImageCheck);
			}
			
			if (existingNICData.length < newNICData.length) {
				for (/* do nothing */; i<newNICData.length; i++) {
					addMachineNIC(actContext, newNICData[i], new Hashtable(), -1, overrideImageCheck);
				}
			} else if (existingNICData.length > newNICData.length) {
				for (/* do nothing */; i<existingNICData.length; i++) {
					removeMachineNIC(actContext, existingNICData[i].getPK(), overrideImageCheck);
				}
			}
		} catch (RemoteException e) {
			throw new InternalException("7-16", e);
		}
	}
	/**
	 * This method figures out what the name of a network device is based on the nic's position in the list.
	 */
	private static void assignNetworkDevice(MachineNICData nicData) throws ServiceException {
		// A device name that is already set is kept, even "Auto".
		if (nicData.getNetworkDevice() != null && nicData.getNetworkDevice().length() > 0) {
			return;
        }
        
		ConfigAction config = getConfigAction();
		AssetAction asset = getAssetAction();
		MachinePK machinePK = nicData.getPK().getMachinePK();
		// Converts the 1-based NIC ID to a zero-based position.
		int nicID = (int) nicData.getPK().getNICID() - 1;
        
		try {
			// Without an image nothing is named and the NIC keeps its empty device name.
			ImageData image = config.getMachinesImageData(machinePK);
    
			if (image != null) {
				BaseOSData baseOSData = asset.getBaseOSData(image.getBaseOSPK());
				String baseName=baseOSData.getNICBaseName();
				
				// Base name Auto is used unchanged. With base eth and plain numbering, NIC ID 3
				// gives eth2. With flag value 1 set, NIC ID 1 gets the bare base name and NIC ID 3
				// gives "eth 3".
				if (!baseName.equalsIgnoreCase("Auto")) {
					if (baseOSData.isFlagSet(1L)) {
						if (nicID > 0) {
							baseName += " "+(nicID+1);
						}
					} else {
						baseName += nicID;
					}
				}
				
				nicData.setNetworkDevice(baseName);
				config.setMachineNICName(nicData.getPK(), baseName);
			}
		} catch (RemoteException e) {
			throw new InternalException("7-21", e);
		}
	}
	//Validates the NICs of a machine asset
	public static void validateNICs(MachineAssetData machineAssetData, boolean allowNoneSwitch) throws ServiceException {
		// Checks each NIC: at most one may be bootable. Each manageable NIC also needs an
		// upper-cased valid MAC and a usable switch name, with "none" allowed only with
		// allowNoneSwitch and "*" never. A placeholder port is refused on an encapsulating switch.
		// MACs are upper-cased in place.
		int manageableCount = 0;
		int bootableCount = 0;
        NICAssetData nicAssetData[] = machineAssetData.getNICData();

		for(int i=0;i<nicAssetData.length;i++) {
			if (nicAssetData[i].isBootable()) {
				if (++bootableCount > 1) {
					throw new ServiceException(141, machineAssetData.getSerialNumber(), machineAssetData.getModel(), machineAssetData.getDescription(), "", "");
                }
            }
            
			if (!nicAssetData[i].isManageable()) {
				continue;
            }
            
			manageableCount++;
			
			String MAC = nicAssetData[i].getMAC();
			
			if (MAC != null) {
				MAC = MAC.toUpperCase();
				nicAssetData[i].setMAC(MAC);
			}
			
			// Error 105 reports the 1-based NIC number and the upper-cased MAC.
			if (!isValidMAC(nicAssetData[i].getMAC())) {
				throw new ServiceException(105, machineAssetData.getSerialNumber(), machineAssetData.getModel(), machineAssetData.getDescription(), Integer.toString(i+1), MAC);
			}
            
			String switch_name = nicAssetData[i].getLANSwitch();
			
			// force the port to be properly set with a switch name
			if (switch_name == null || switch_name.length() == 0 || (switch_name.equals("none") && !allowNoneSwitch) || switch_name.equals("*")) {
				throw new ServiceException(106, machineAssetData.getSerialNumber(), machineAssetData.getModel(), machineAssetData.getDescription(), Integer.toString(i+1), switch_name);
			}
			
			//placeholder ports are not allowed on switches that support subnet encapsulation
			String port = nicAssetData[i].getPort();
			// Ports "port" and "*" are refused only where the NIC's switch supports subnet
			// encapsulation.
			if (port != null && port.length () > 0 &&
		    	(port.equals("port") || port.equals("*")) &&
				supportsSubnetEncap(nicAssetData[i])) {

				throw new ServiceException(107, machineAssetData.getSerialNumber(), machineAssetData.getModel(), machineAssetData.getDescription(), Integer.toString(i+1), port);
			}
		}
		
		// An imageable asset of type 2 needs at least one manageable NIC, else error 104.
		if (machineAssetData.getType() == 2 && machineAssetData.isImagable() && manageableCount == 0) {
			 throw new ServiceException(104, machineAssetData.getSerialNumber(), machineAssetData.getModel(), machineAssetData.getDescription(), "", "");
		}
		
		//imageable assets other than type 3 need a bootable nic
		if (machineAssetData.isImagable()
			&& machineAssetData.getType() != 3) {
			findBootableNIC(machineAssetData);
        }
	}
	//Handles machine stuff validation for nic checks
	public static void validateMachineNICs(MachinePK machinePK) throws ServiceException {
		ConfigAction config = getConfigAction();
		
		try {
			MachineData machineData = config.getMachineData(machinePK);
			MachineNICData[] nicsData = config.getMachinesMachineNICsData(machinePK);
			boolean hasImage = (machineData.getBootImagePK()==null)?false:true;
			
			//verify at least one machine NIC
			if (nicsData.length == 0) {
				throw new ServiceException(111, machineData.getHostName(), "1", "", "", "", "Machine has no NICs");
            }
            
			// Sorting by the NIC data's natural order decides which NIC counts as first.
			Arrays.sort(nicsData);
            
			// The first NIC may never be disconnected; with a boot image it also may not be a
			// gateway or trunk NIC and must be in the machine's own lab.
			SubnetPK subnetPK = nicsData[0].getSubnetPK();
            
            if (subnetPK.equals(NetworkConfigurator.DISCONNECTED_SUBNET_PK)) {
                throw new ServiceException(111, machineData.getHostName(), "1", "", "", "", "First NIC must not be disconnected.");
            }
            
			if (hasImage) {
				//verify first machine nic isn't a gateway, isn't a trunked nic and
				//is in the same lab as the machine
				if (nicsData[0].isGateway()) {
                    throw new ServiceException(111, machineData.getHostName(), "1", "", "", "", "First NIC cannot be a gateway.");
                }
                
				if (subnetPK.equals(NetworkConfigurator.TRUNK_SUBNET_PK)) {
                    throw new ServiceException(111, machineData.getHostName(), "1", "", "", "", "First NIC cannot be a trunked NIC.");
                }
                
				if (subnetPK.getLabPK().equals(machinePK.getLabPK()) == false) {
                    throw new ServiceException(111, machineData.getHostName(), "1", "", "", "", "First NIC's network must belong to the same workspace as its server.");
                }
            }
            
            HashSet devices = new HashSet();
            
			// Device names must be unique, ignoring blanks and Auto; comparison is case-sensitive,
			// so eth0 twice fails while eth0 and ETH0 pass.
			for (int i=0; i<nicsData.length; i++) {
                if (nicsData[i].getNetworkDevice() != null &&
                    nicsData[i].getNetworkDevice().length() > 0 &&
                    !nicsData[i].getNetworkDevice().equalsIgnoreCase("Auto")) {
                    if (devices.contains(nicsData[i].getNetworkDevice())) {
                        throw new ServiceException(111, machineData.getHostName(), Integer.toString(i+1), "", "", "", "Two NICs cannot have the same network device name.");
                    } else {
                        devices.add(nicsData[i].getNetworkDevice());
                    }
                }
            }
		} catch (RemoteException e) {
			throw new InternalException("7-35", e);
		}
	}
	public static void validateNICSubnets(MachinePK machinePK, MachineAssetData freePool) throws ServiceException {
		// Checks each machine NIC against the asset's NIC array. It must map to a manageable asset
		// NIC, trunked NICs need a trunking switch, and one asset NIC may carry different subnets
		// only if it supports several. Unless the machine's flags contain the value 2, the
		// bootable NIC of a personalized machine must stay on the asset's subnet, and each
		// subnet's domain must match the NIC's signature domain.
		ConfigAction configAction = getConfigAction();
		
		try {
			MachineNICData[] nicsData = configAction.getMachinesMachineNICsData(machinePK);
			MachineData machineData = configAction.getMachineData(machinePK);
			SubnetPK nicSubnets[] = new SubnetPK[freePool.getNICData().length];
			
			for (int i=0;i<freePool.getNICData().length;i++) {
				nicSubnets[i] = null;
			}
			
			for (int i=0;i<nicsData.length;i++) {
				MachineNICData nicData=nicsData[i];
				int nicAssetID = nicData.getNICAssetID();
				
				// An asset index outside the array, or pointing at an unmanageable NIC, is error
				// 101 with the host name and NIC ID.
				if (nicAssetID >= freePool.getNICData().length || nicAssetID < 0 || (!freePool.getNICData()[nicAssetID].isManageable())) {
					throw new ServiceException(101, machineData.getHostName(), Long.toString(nicData.getPK().getNICID()), freePool.getSerialNumber(), freePool.getModel(), freePool.getDescription());
                }
                
				NICAssetData nicAsset = freePool.getNICData()[nicAssetID];
				//Trunked NICs need a switch that supports trunking
				if (nicData.getSubnetPK().equals(NetworkConfigurator.TRUNK_SUBNET_PK) &&
				    supportsTrunking(nicAsset) == false) {
					throw new ServiceException(171, machineData.getHostName(), Integer.toString(nicAssetID+1),
                                               freePool.getSerialNumber(), nicAsset.getLANSwitch(), "");
                }
                
				//Don't allow reuse of a NIC
				if (nicSubnets[nicAssetID] != null &&
				    nicSubnets[nicAssetID].equals(nicData.getSubnetPK()) == false &&
                    !supportsMultiSubnets(nicAsset)) {
                    
					throw new ServiceException(172, machineData.getHostName(), Integer.toString(nicAssetID+1),
                                               freePool.getSerialNumber(), nicAsset.getLANSwitch(), "");
                }
                
				// Only the previously recorded subnet of the asset NIC is compared: NICs on X and
				// X pass, while X then Y needs multi-subnet support.
				nicSubnets[nicAssetID] = nicData.getSubnetPK();
				
				if (nicData.getSubnetPK().equals(NetworkConfigurator.DISCONNECTED_SUBNET_PK) ||
				    nicData.getSubnetPK().equals(NetworkConfigurator.TRUNK_SUBNET_PK)) {
					continue;
                }
                
				SubnetAssetPK subnetAssetPK = configAction.getSubnetsSubnetAssetPK(nicData.getSubnetPK());
				
				// Disconnected and trunk NICs never reach these subnet rules.
				if ((machineData.getFlags() & 2L) == 0) {
					//For personalizable machines, the bootable NIC must stay on the machine asset's
                    //subnet unless the switch supports subnet encapsulation.
					if (nicAsset.isBootable() && machineData.getPersonalize() &&
                        !supportsSubnetEncap(nicAsset) &&
					    !subnetAssetPK.equals(configAction.getSubnetsSubnetAssetPK(freePool.getSubnetPK()))) {
                        
                        String currentSubnetName = "";
                        String removedSubnetName = "";
                        
                        try {
                            currentSubnetName = configAction.getSubnetData(nicData.getSubnetPK()).getName();
                            removedSubnetName = configAction.getSubnetData(freePool.getSubnetPK()).getName();
                        } catch (Exception e) {}
						throw new ServiceException(159, machineData.getHostName(), Long.toString(nicData.getPK().getNICID()), freePool.getSerialNumber(), currentSubnetName, removedSubnetName);
					}
					//Verify that the 'domain' portion of the subnet signatures match
					String sig = PropertyStrings.findValue(nicAsset.toString(), "SNsig");
					// The NIC's signature comes from the SNsig property of its toString form, and
					// its domain part must equal the subnet asset's domain, else error 160.
					String domainSigInfo = SubnetMgr.singleton.getDomainSig(sig);
					String domainSig = PropertyStrings.findValue(domainSigInfo, "SubnetDomain");

					if (!subnetAssetPK.getDomain().equals(domainSig)) {
						throw new ServiceException(160, machineData.getHostName(), Long.toString(nicData.getPK().getNICID()), freePool.getSerialNumber(), subnetAssetPK.getDomain(), domainSig);
					}
				}
			}
		} catch (SubnetMgrAllocException e) {
			throw new ServiceException(72, "", "", "", "", "", e.toString());
		} catch (RemoteException e) {
			throw new InternalException("7-36", e);
		}
	}
}
