/*
 * Builds a tree of subnets as a first-child/next-sibling chain. Each node keeps firstChild and
 * lastChild for its own children, and its nextChild points to the following sibling. The Element
 * constructor recursively builds a node for each nested subnet-tree-node element and appends it
 * with addChild, keeping document order. printZCIL and validateFields walk the same chain
 * recursively, and the visited flag is neither read from nor written to XML.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class SubnetTreeNode implements Serializable, ZCILElement
{

	public SubnetTreeNode()
	{
	}

	public SubnetTreeNode(SubnetPK pk, String name)
	{
		this.pk = pk;
		this.name = name;

		gatewayMachineID = 0;
		firstChild = null;
		nextChild = null;
		lastChild = null;
		visited = false;
	}

	public SubnetTreeNode(Element elem) throws BadZCILSyntaxException
	{
		Element pkElem = ZCILUtils.getElementChild(elem, "subnet-pk");
		pk = new SubnetPK(pkElem);

		name = ZCILUtils.getElementChildText(elem, "subnet-name", true);
		gatewayMachineID = ZCILUtils.getElementChildLong(elem, "gateway-server-id");

		firstChild = null;
		nextChild = null;
		lastChild = null;
		List childrenElems = elem.getChildren("subnet-tree-node", elem.getNamespace());
		Iterator childrenIter = childrenElems.iterator();
		while (childrenIter.hasNext())
		{
			Element childrenElem = (Element) childrenIter.next();

			addChild(new SubnetTreeNode(childrenElem));
		}

		checkFields();
	}

	/**
	 * Appends in constant time through lastChild and clears the new node's nextChild so that it
	 * ends the chain. After adding A and then B, firstChild is A, A.nextChild is B and lastChild
	 * is B.
	 */
	public void addChild(SubnetTreeNode pNode)
	{
		if (lastChild == null)
			firstChild = pNode;
		else
			lastChild.nextChild = pNode;

		pNode.nextChild = null;
		lastChild = pNode;
	}

	public SubnetTreeNode getFirstChild()
	{
		return firstChild;
	}

	public long getGatewayMachineID()
	{
		return gatewayMachineID;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Returns this node's next sibling, not a child; iterate a node's children by starting at
	 * getFirstChild on that node.
	 */
	public SubnetTreeNode getNextChild()
	{
		return nextChild;
	}

	public AccountPK getOwningAccount()
	{
		return pk.getOwningAccount();
	}

	public LabPK getOwningLab()
	{
		return pk.getOwningLab();
	}

	public SubnetPK getPK()
	{
		return pk;
	}

	public boolean isVisited()
	{
		return visited;
	}

	public void printZCIL(PrintWriter pw, String indent, String indentString) throws InvalidFieldException
	{
		checkFields();
		String dataIndent = indent + indentString;

		pw.print(indent);
		pw.println("<jxml:subnet-tree-node>");

		pk.printZCIL(pw, dataIndent, indentString);

		ZCILUtils.printZCILString(pw, dataIndent, "subnet-name", name);
		ZCILUtils.printZCILLong(pw, dataIndent, "gateway-server-id", gatewayMachineID);

		SubnetTreeNode node;
		node = getFirstChild();
		// Recursion depth equals tree depth. Each child prints one indentString deeper, after this
		// node's own key, name and gateway id.
		while (node != null)
		{
			node.printZCIL(pw, dataIndent, indentString);
			node = node.getNextChild();
		}

		pw.print(indent);
		pw.println("</jxml:subnet-tree-node>");
	}

	public void setGatewayMachineID(long gatewayMachineID)
	{
		this.gatewayMachineID = gatewayMachineID;
	}

	public void setVisited(boolean visited)
	{
		this.visited = visited;
	}

	/**
	 * Checks the whole subtree, unlike checkFields, which covers only this node.
	 */
	public void validateFields() throws InvalidFieldException
	{
		checkFields();
		pk.validateFields();
		SubnetTreeNode node;
		node = getFirstChild();
		while (node != null)
		{
			node.validateFields();
			node = node.getNextChild();
		}
	}

	private void checkFields() throws InvalidFieldException
	{
		if (pk == null)
			throw new InvalidFieldException("subnetData", "-pk", "Primary key field is null");
		ZCILUtils.checkDataField("subnetTreeNode", "-name", name, 64, true);
	}

	private long gatewayMachineID;
	private SubnetPK pk;
	private String name;
	private SubnetTreeNode firstChild;
	private SubnetTreeNode lastChild;
	private SubnetTreeNode nextChild;
	private boolean visited;
}
