/*
 * Vertex of the subnet graph built by ManagementNetwork: it holds gateway NICs, a list of
 * neighbors with the NIC recorded for each, and traversal results (parent, uplink NIC, uplink
 * flag, and a number where -1 means not yet visited). Edges are one-way: connect adds a neighbor
 * only to this node.
 */
package com.dallenix.services.networkmgr.core;

import com.dallenix.zcil.elements.MachineNICData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class NetworkNode
{

	public NetworkNode()
	{
		nics = new LinkedList();
		neighbors = new LinkedList();
		nicByNeighbor = new HashMap();
		parent = null;
		uplinkNIC = null;
		uplink = false;
		depth = -1;
	}

	/**
	 * A neighbor already present, compared by identity, is ignored, so the first NIC recorded for
	 * it is kept.
	 */
	public void connect(NetworkNode adjnode, MachineNICData adjnic)
	{
		Iterator iterator = neighbors.iterator();

		while (iterator.hasNext() )
		{
			NetworkNode networknode = (NetworkNode)iterator.next();

			if (adjnode == networknode) {
				return;
			}
		}

		neighbors.add(adjnode);
		nicByNeighbor.put(adjnode, adjnic);
	}

	public void addNIC(MachineNICData macnic)
	{
		nics.add(macnic);
	}

	public Iterator getNeighbors()
	{
		return neighbors.iterator();
	}

	public Iterator getNICs()
	{
		return nics.iterator();
	}

	/**
	 * Null for a node that is not a neighbor.
	 */
	public MachineNICData getNICTowards(NetworkNode adjnode)
	{
		return (MachineNICData)nicByNeighbor.get(adjnode);
	}

	public MachineNICData getUplinkNIC()
	{
		return uplinkNIC;
	}

	public NetworkNode getParent()
	{
		return parent;
	}

	public int getDepth()
	{
		return depth;
	}


	public boolean hasNICs()
	{
		return nics.size() > 0;
	}

	public boolean isUplink()
	{
		return uplink;
	}

	/**
	 * parentnode must be non-null; the uplink NIC becomes the parent's NIC towards this node, and
	 * the uplink flag is cleared.
	 */
	public void setParent(NetworkNode parentnode)
	{
		uplink = false;
		parent = parentnode;
		uplinkNIC = parentnode.getNICTowards(this);
	}

	/**
	 * macnic may be null, which is what buildNodes passes for roots without a gateway NIC.
	 */
	public void markUplink(MachineNICData macnic)
	{
		uplink = true;
		parent = null;
		uplinkNIC = macnic;
	}


	public void setDepth(int i)
	{
		depth = i;
	}

	private LinkedList nics;
	private LinkedList neighbors;
	private HashMap nicByNeighbor;
	private NetworkNode parent;
	private MachineNICData uplinkNIC;
	private boolean uplink;
	private int depth;
}
