/*
 * Models the management network as a graph of subnets to pick, for a machine, the NIC and route
 * that reach it from an uplink. The constructor runs buildNodes, linkNodes and computeDepths in
 * that order: one node per subnet keyed by SubnetPK, edges derived from gateway machines' NICs,
 * then a breadth-first numbering from uplink nodes that gives each reached node a parent and the
 * NIC towards it. Queries read that graph plus ConfigAction lookups. A single instance is cached
 * statically and rebuilt under the class lock when cleared, when the needUplinks flag changes, or
 * after five minutes.
 */
package com.dallenix.services.networkmgr.core;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class ManagementNetwork
{

	/**
	 * Subnet keys used as markers; buildNodes skips gateway NICs on these two subnets.
	 */
	public static final SubnetPK noneSubnetPK = new SubnetPK("*", "*", 1L);
	public static final SubnetPK allSubnetPK = new SubnetPK("*", "*", 2L);

	/**
	 * Lab whose subnets become uplink roots when uplinks are needed.
	 */
	public static final LabPK managementLabPK = new LabPK("*management*", "*management*");

	private static ManagementNetwork instance = null;
	private static boolean lastUplinkFlag = true;
	private static long lastBuildTime = 0L;
	private LinkedList uplinks;
	private HashMap nodes;
	private static boolean verbose = false;

	/**
	 * 1000 * 60 * 5 = 300000 ms, five minutes.
	 */
	private static final long REBUILD_INTERVAL_MS = 1000 * 60 * 5;

	/**
	 * Each step needs the previous one: linkNodes looks up nodes created by buildNodes, and
	 * computeDepths starts from the uplinks list that linkNodes fills.
	 */
	private ManagementNetwork(boolean needUplinks)
		throws ServiceException
	{
		buildNodes(needUplinks);
		linkNodes();
		computeDepths(needUplinks);
	}

	/**
	 * For each gateway NIC held by a node, each NIC of the same machine that is neither a gateway
	 * nor DHCP and lies on a subnet with a node adds an edge from that subnet's node to this one,
	 * recording the gateway NIC; in the traversal a node reached over that edge takes the gateway
	 * NIC as its uplink NIC.
	 */
	private void linkNodes()
		throws ServiceException
	{
		try
		{
			uplinks = new LinkedList();
			ConfigAction configaction = getConfigAction();
			// A node shared by several subnets appears once per key in values(), so it is
			// processed repeatedly; connect and the uplink checks below ignore the repeats.
			Iterator iterator = nodes.values().iterator();
			// Go through all nodes
			while (iterator.hasNext() )
			{
				NetworkNode networknode = (NetworkNode)iterator.next();	// The current node
				Iterator iterator2 = networknode.getNICs();				// Its NICs
				// Go through all its NICs
				while (iterator2.hasNext() )
				{
					MachineNICData macnic = (MachineNICData)iterator2.next();// The node's current NIC
					int dadPos = 0;
					MachineNICData adjnic[] = configaction.getMachinesMachineNICsData(macnic.getPK().getMachinePK());
					// Go through all NICs of the machine owning this NIC
					for (int i = 0; i < adjnic.length; i++)
					{
						// the machine's NIC is a gateway
						if (adjnic[i].isGateway())
						{
							// dadPos counts the machine's gateway NICs for the uplink test below.
							dadPos++;
						} else
						{
							if (adjnic[i].getUseDHCP() )
							{
								continue;
							}
							// node of the subnet this NIC is on
							NetworkNode networknode1 = (NetworkNode)nodes.get(adjnic[i].getSubnetPK());
							if (networknode1 == null)
							{
								continue;	// subnet has no node
							}
							if (verbose)
							{
								LoggingMgr.log(2, (managementNetworkClass != null ? managementNetworkClass : (managementNetworkClass = classForName("com.dallenix.services.networkmgr.core.ManagementNetwork"))), 1, 0, "Edge: " + networknode + " --> " + networknode1);
							}
							// link the subnet's node to the current node through the current NIC
							networknode1.connect(networknode, macnic);
						}
					}

					// A machine whose NICs are all gateways, for example two NICs that are both
					// gateways so dadPos is 2, makes this node an uplink through this NIC when the
					// machine has no boot image.
					if (adjnic.length == dadPos && !networknode.isUplink())
					{
						try
						{
							if (configaction.getMachineData(macnic.getPK().getMachinePK()).getBootImagePK() == null)
							{
								networknode.markUplink(macnic);
								uplinks.add(networknode);
								if (verbose)
								{
									LoggingMgr.log(2, (managementNetworkClass != null ? managementNetworkClass : (managementNetworkClass = classForName("com.dallenix.services.networkmgr.core.ManagementNetwork"))), 1, 0, "Uplink: " + networknode);
								}
							}
						}
						catch (ServiceException serviceexception1)
						{
							// Code 20 from the machine lookup only leaves the node unmarked; other
							// codes propagate.
							if (serviceexception1.getCode() != 20)
							{
								throw serviceexception1;
							}
						}
					}
				}
				// Nodes marked as uplinks in buildNodes, which carry no NIC, join the list here;
				// the contains check keeps shared nodes from being listed twice.
				if (networknode.isUplink() && !uplinks.contains(networknode))
				{
					uplinks.add(networknode);
				}
			}
		}
		catch (RemoteException remoteexception)
		{
			throw new InternalException("8-5", remoteexception);
		}
	}

	/**
	 * Creates one node per subnet that has a gateway NIC and adds those NICs to it, then adds
	 * uplink roots for candidate subnets lacking gateways, and, when oneLabOnly is false, plain
	 * nodes for all remaining subnets.
	 */
	private void buildNodes(boolean oneLabOnly)
		throws ServiceException
	{
		try
		{
			nodes = new HashMap();
			ConfigAction configaction = getConfigAction();
			MachineNICData machinenicdata[] = configaction.getAllGatewayMachineNICsData();
			// sort the gateway NICs
			Arrays.sort(machinenicdata);
			for (int i = 0; i < machinenicdata.length; i++)
			{
				MachineNICData machinenicdata1 = machinenicdata[i];
				SubnetPK subnetpk = machinenicdata1.getSubnetPK();
				if (subnetpk.equals(allSubnetPK) || subnetpk.equals(noneSubnetPK))
				{
					continue;
				}
				try
				{
					NetworkNode networknode = (NetworkNode)nodes.get(subnetpk);
					if (networknode == null)
					{
						networknode = createNode(configaction.getSubnetData(subnetpk));
					}
					networknode.addNIC(machinenicdata1);
					if (verbose)
					{
						LoggingMgr.log(2, null, 1, 0, "Node: " + networknode + "  Gateway: " + machinenicdata1.getPK());
					}
				}
				catch (ServiceException serviceexception)
				{
					// Code 18 from the subnet lookup skips only this NIC; other codes propagate.
					if (serviceexception.getCode() != 18)
					{
						throw serviceexception;
					}
				}
			}

			SubnetData asubnetdata[];
			// With uplinks needed, only the management lab's subnets are candidates; otherwise
			// every subnet without a gateway NIC becomes an uplink root.
			if (needsUplinks())
			{
				asubnetdata = configaction.getLabsSubnetsData(managementLabPK);
			} else
			{
				asubnetdata = configaction.getAllSubnetsData();
			}
			for (int j = 0; j < asubnetdata.length; j++ )
			{
				SubnetData subnetdata = asubnetdata[j];
				SubnetPK subnetpk1 = subnetdata.getPK();
				NetworkNode networknode1 = (NetworkNode)nodes.get(subnetpk1);
				if (networknode1 == null)
				{
					networknode1 = createNode(subnetdata);
					// A null NIC means this root contributes no NIC to routes.
					networknode1.markUplink(null);
					if (verbose)
					{
						LoggingMgr.log(2, null, 1, 0, "Uplink Node: " + networknode1);
					}
				}
			}

			// These nodes hold no gateway NICs, so no edge points to them; they get a number only
			// through the seeding in computeDepths when its flag is false.
			if (!oneLabOnly)
			{
				SubnetData asubnetdata1[] = configaction.getAllSubnetsData();
				for (int k = 0; k < asubnetdata1.length; k++)
				{
					NetworkNode networknode2 = (NetworkNode)nodes.get(asubnetdata1[k].getPK());
					if (networknode2 == null)
					{
						networknode2 = createNode(asubnetdata1[k]);
					}
					if (verbose)
					{
						LoggingMgr.log(2, null, 1, 0, "Node: " + networknode2 + "  Gateway: " + "None");
					}
				}
			}
		}
		catch (RemoteException remoteexception1)
		{
			throw new InternalException("8-3", remoteexception1);
		}
	}

	/**
	 * Numbers nodes in visit order with one counter, so depth is an order rank rather than a hop
	 * count: with uplinks U1 and U2 numbered 1 and 2, U1's first unvisited neighbor gets 3 even
	 * though it is one hop away.
	 */
	private void computeDepths(boolean flag)
	{
		LinkedList linkedlist = new LinkedList();
		Iterator iterator = uplinks.iterator();
		int i = 0;
		while (iterator.hasNext())
		{
			NetworkNode networknode = (NetworkNode)iterator.next();
			linkedlist.addLast(networknode);
			networknode.setDepth(++i);
			if (verbose)
			{
				LoggingMgr.log(2, null, 1, 0, "Visited: " + networknode);
			}
		}

		i = visitBreadthFirst(linkedlist, i);
		// When uplinks are not required, unnumbered nodes without gateway NICs are seeded
		// together, then every still-unnumbered node is seeded one at a time with its own
		// traversal, so every node ends numbered; with flag true, unreached nodes keep -1, which
		// the queries treat as unreachable.
		if (!flag)
		{
			Iterator iterator1 = nodes.values().iterator();
			while (iterator1.hasNext())
			{
				NetworkNode networknode1 = (NetworkNode)iterator1.next();
				boolean flag1 = networknode1.getDepth() == -1;
				boolean flag2 = !networknode1.hasNICs();
				if (flag1 && flag2)
				{
					linkedlist.addLast(networknode1);
					networknode1.setDepth(++i);
					if (verbose)
					{
						LoggingMgr.log(2, null, 1, 0, "Visited: " + networknode1);
					}
				}
			}

			i = visitBreadthFirst(linkedlist, i);
			Iterator iterator2 = nodes.values().iterator();
			while (iterator2.hasNext())
			{
				NetworkNode networknode2 = (NetworkNode)iterator2.next();
				if (networknode2.getDepth() == -1)
				{
					linkedlist.addLast(networknode2);
					networknode2.setDepth(++i);
					if (verbose)
					{
						LoggingMgr.log(2, null, 1, 0, "Visited: " + networknode2);
					}
					i = visitBreadthFirst(linkedlist, i);
				}
			}

		}
	}

	/**
	 * Each node is numbered and given a parent when first discovered, so it keeps the first parent
	 * found; the queue is empty on return and the last number used is returned so numbering can
	 * continue.
	 */
	private int visitBreadthFirst(LinkedList linkedlist, int i)
	{
		while (linkedlist.size() > 0)
		{
			NetworkNode networknode = (NetworkNode)linkedlist.removeFirst();
			Iterator iterator = networknode.getNeighbors();
			while (iterator.hasNext())
			{
				NetworkNode networknode1 = (NetworkNode)iterator.next();
				if (networknode1.getDepth() == -1)
				{
					networknode1.setParent(networknode);
					linkedlist.add(networknode1);
					networknode1.setDepth(++i);
					if (verbose)
					{
						LoggingMgr.log(2, null, 1, 0, "Visited: " + networknode1 + ",  Parent: " + networknode);
					}
				}
			}
		}

		return i;
	}

	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Each call looks up the bean home and creates a new bean; any failure, including the lookup,
	 * becomes InternalException "8-7", as getConfigAction does with "8-6".
	 */
	private static AssetAction getAssetAction()
		throws ServiceException
	{
		try
		{
			AssetActionHome assetactionhome = (AssetActionHome)EjbHomeLocator.getHome("action.AssetActionHome", assetActionHomeClass != null ? assetActionHomeClass : (assetActionHomeClass = classForName("com.dallenix.services.assetmgr.action.AssetActionHome")));
			return assetactionhome.create();
		}
		catch (Exception exception)
		{
			throw new InternalException("8-7", exception);
		}
	}

	private static ConfigAction getConfigAction()
		throws ServiceException
	{
		try
		{
			ConfigActionHome configactionhome = (ConfigActionHome)EjbHomeLocator.getHome("action.ConfigActionHome", configActionHomeClass != null ? configActionHomeClass : (configActionHomeClass = classForName("com.dallenix.services.configmgr.action.ConfigActionHome")));
			return configactionhome.create();
		}
		catch (Exception exception)
		{
			throw new InternalException("8-6", exception);
		}
	}

	/**
	 * Registers the node under the subnet's key and, for an owned or shareable subnet, under every
	 * sharing subnet's key too, so those subnets collapse into one node.
	 */
	private NetworkNode createNode(SubnetData subnetdata)
		throws ServiceException
	{
		NetworkNode networknode = new NetworkNode();
		nodes.put(subnetdata.getPK(), networknode);
		if (subnetdata.getSubnetAssetsOwnerPK() != null || subnetdata.isShareable())
		{
			try
			{
				SubnetData asubnetdata[] = getConfigAction().getAllSharingSubnetsData(subnetdata.getPK());
				for (int i = 0; i < asubnetdata.length; i++)
				{
					nodes.put(asubnetdata[i].getPK(), networknode);
				}

			}
			catch (RemoteException remoteexception)
			{
				throw new InternalException("8-4", remoteexception);
			}
		}
		return networknode;
	}

	/**
	 * Checks only the subnet's own node, not its ancestors; a true external preference makes every
	 * subnet answer true.
	 */
	public boolean doesSubnetHaveManagementUplink(SubnetPK subnetpk)
	{
		// Does this subnet have an uplink?
		NetworkNode networknode = (NetworkNode)nodes.get(subnetpk);
		if (networknode != null)
		{
			if (networknode.isUplink())
			{
				return true;
			}
		}
		if (StringUtils.isTrueString(PrefStore.getValueOrNull("personalization.external")))
		{
			return true;
		}
		return false;
	}

	/**
	 * Clearing the cache makes the next getManagementNetwork call rebuild; instances already
	 * handed out keep their old graph.
	 */
	public static synchronized void forceManagementNetworkRebuild()
	{
		instance = null;
	}


	/**
	 * For a node reached in the traversal this is the parent's NIC towards it; for an uplink root
	 * from buildNodes it is null.
	 */
	public MachineNICData getManagementGatewayNIC(SubnetPK subnetpk)
	{
		NetworkNode networknode = (NetworkNode)nodes.get(subnetpk);
		if (networknode != null && networknode.getDepth() != -1)
		{
			return networknode.getUplinkNIC();
		} else
		{
			return null;
		}
	}

	public MachineNICData getManagementNIC(MachinePK machinepk)
		throws ServiceException
	{
		try
		{
			MachineNICData amachinenicdata[] = getConfigAction().getMachinesMachineNICsData(machinepk);
			return getManagementNIC(amachinenicdata);
		}
		catch (RemoteException remoteexception)
		{
			throw new InternalException("8-1", remoteexception);
		}
	}

	/**
	 * Sorts the caller's array in place. Among non-gateway, non-DHCP NICs on numbered subnets it
	 * picks the lowest score, which is the subnet's number plus 1000 unless the NIC's asset ID
	 * equals the index of the machine's first bootable asset NIC; ties keep the earlier NIC. For
	 * example a bootable NIC on subnet 7 scores 7 and beats another NIC on subnet 3 scoring 1003.
	 */
	public MachineNICData getManagementNIC(MachineNICData amachinenicdata[])
	{
		Arrays.sort(amachinenicdata);
		MachineNICData machinenicdata = null;
		int i = 0x7fffffff;

		int bootableNICIndex = -1,
		    theBootableNICIndex = -1;

		// Any failure here, including an empty array at index 0, leaves bootableNICIndex at -1 so
		// no NIC gets the bonus; an empty array then returns null.
		try {
			MachineAssetData assetData = getAssetAction().findMachineAssetByOwner(amachinenicdata[0].getPK().getMachinePK());
			for (int z = 0; z < assetData.getNICData().length; z++)
			{
				if( assetData.getNICData()[z].isBootable() )
				{
					bootableNICIndex = z;
					break;
				}
			}

		} catch( Exception fu )
		{
		}


		for (int j = 0; j < amachinenicdata.length; j++)
		{
			if( amachinenicdata[j].getNICAssetID() == bootableNICIndex )
				theBootableNICIndex = j;

			if (!amachinenicdata[j].isGateway() && !amachinenicdata[j].getUseDHCP())
			{
				NetworkNode networknode = (NetworkNode)nodes.get(amachinenicdata[j].getSubnetPK());
				if (networknode == null || networknode.getDepth() == -1)
				{
					continue;
				}

				int k = networknode.getDepth();

				if( amachinenicdata[j].getNICAssetID() != bootableNICIndex )
					k += 1000; // rank the bootable NIC first

				if (k < i)
				{
					machinenicdata = amachinenicdata[j];
					i = k;
				}
			}
		}

		// With no candidate and a true external preference, the fallback is the NIC matching the
		// bootable index, else the first NIC.
		if( machinenicdata == null && StringUtils.isTrueString(PrefStore.getValueOrNull("personalization.external")) )
		{
			if( amachinenicdata.length > 0 )
			{
				if( theBootableNICIndex != -1 )
					machinenicdata = amachinenicdata[theBootableNICIndex];
				else
					machinenicdata = amachinenicdata[0];
			}
		}

		return machinenicdata;
	}

	public synchronized static ManagementNetwork getManagementNetwork()
		throws ServiceException
	{
		return getManagementNetwork(true);
	}

	public synchronized static ManagementNetwork getManagementNetwork(boolean needUplinks)
		throws ServiceException
	{
		// Example: built at time T with the same flag, a call at T + 300000 reuses the instance
		// and one at T + 300001 rebuilds; alternating flags rebuild on every call. If construction
		// throws, the previous instance and timestamps stay.
		if( instance == null || needUplinks != lastUplinkFlag ||
		    (lastBuildTime + REBUILD_INTERVAL_MS) < System.currentTimeMillis() )
		{
			instance = new ManagementNetwork(needUplinks);
			lastUplinkFlag = needUplinks;
			lastBuildTime = System.currentTimeMillis();
		}
		return instance;
	}

	/**
	 * Collects non-null uplink NICs from the subnet's node up to its root, nearest first; an
	 * uplink root from buildNodes adds nothing. Returns null for an unknown or unnumbered subnet.
	 */
	public MachineNICData[] getManagementRoute(SubnetPK subnetpk)
	{
		NetworkNode networknode = (NetworkNode)nodes.get(subnetpk);
		if (networknode == null){
			return null;
		}
		if (networknode.getDepth() == -1){
			return null;
		}
		ArrayList arraylist = new ArrayList();
		for (; networknode != null; networknode = networknode.getParent())
		{
			if (networknode.getUplinkNIC() != null)
			{
				arraylist.add(networknode.getUplinkNIC());
			}
		}

		return (MachineNICData[])arraylist.toArray(new MachineNICData[0]);
	}

	public boolean isReachable(MachinePK machinepk)
		throws ServiceException
	{
		// The external preference returns true before any lookup.
		if (StringUtils.isTrueString(PrefStore.getValueOrNull("personalization.external")))
		{
			return true;
		}

		try
		{
			ConfigAction configaction = getConfigAction();
			MachineNICData amachinenicdata[] = configaction.getMachinesMachineNICsData(machinepk);
			MachineNICData machinenicdata = getManagementNIC(amachinenicdata);
			// Without a management NIC the machine counts as reachable only if all its NICs are
			// gateways and it has no boot image, the same test linkNodes uses for uplinks.
			if (machinenicdata == null)
			{
				for (int i = 0; i < amachinenicdata.length; i++)
				{
					if (!amachinenicdata[i].isGateway())
					{
						return false;
					}
				}

				if (configaction.getMachineData(machinepk).getBootImagePK() == null)
				{
					return true;
				}
				return false;
			}
			NetworkNode networknode = (NetworkNode)nodes.get(machinenicdata.getSubnetPK());
			if (networknode == null)
			{
				return false;
			}
			if (networknode.getDepth() == -1)
			{
				return false;
			}
			// Walks toward the root: reaching an uplink node returns true, and any gateway machine
			// on the way whose status is not 1 returns false; running past a root that is not an
			// uplink also returns false.
			while (networknode != null)
			{
				if (networknode.isUplink()) {
					return true;
				}
				if (networknode.getUplinkNIC() != null)
				{
					if (configaction.getMachineStatus(networknode.getUplinkNIC().getPK().getMachinePK()).getStatus() != 1) {
						return false;
					}
				}
				networknode = networknode.getParent();
			}
			return false;
		}
		catch (ServiceException serviceexception)
		{
			// Code 20 means not reachable; other service errors propagate and anything else
			// becomes InternalException "8-2".
			if (serviceexception.getCode() == 20)
			{
				return false;
			} else
			{
				throw serviceexception;
			}
		}
		catch (Exception exception)
		{
			throw new InternalException("8-2", exception);
		}
	}

	/**
	 * True unless the preference is exactly "0"; a null value counts as true.
	 */
	private static boolean needsUplinks()
	{
		return !"0".equals(PrefStore.getValueOrNull("network.needs.uplinks"));
	}

	static Class managementNetworkClass;
	static Class configActionHomeClass;
	static Class assetActionHomeClass;
}
