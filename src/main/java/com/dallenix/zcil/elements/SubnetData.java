/*
 * Holds one subnet's settings (key, name, start and end addresses, mask, masquerading flag,
 * optional asset key and owner subnet key, shareable flag, name servers, default gateway and flag
 * bits) and moves them to and from a jxml:subnet-data XML element. The Element constructor reads
 * each child, folds the name-server children into one semicolon-joined string and then runs
 * checkFields. printZCIL runs the same checks before writing anything and splits that string back
 * into separate elements. The two address tests turn dotted strings into ints with
 * StringUtils_ZCIL and compare network and host parts under the mask. Setters store values
 * unchecked, so checks happen only on parse, print or validateFields.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.jdom.Element;
import org.jdom.Namespace;

public class SubnetData implements Serializable, ZCILElement
{

	public SubnetData()
	{
	}

	public SubnetData(SubnetPK pk, String name, String startIPAddr, String endIPAddr, String ipAddrMask, boolean useIPMasquerading, SubnetAssetPK subnetAssetPK,
			SubnetPK subnetAssetsOwnerPK, boolean shareable, String nameServers, String defaultGateway, long flags)
	{
		this.pk = pk;
		this.name = name;
		this.startIPAddr = startIPAddr;
		this.endIPAddr = endIPAddr;
		this.ipAddrMask = ipAddrMask;
		this.useIPMasquerading = useIPMasquerading;
		this.subnetAssetPK = subnetAssetPK;
		this.subnetAssetsOwnerPK = subnetAssetsOwnerPK;
		this.shareable = shareable;
		this.nameServers = nameServers;
		this.defaultGateway = defaultGateway;
		this.flags = flags;
	}

	/**
	 * Reads the required subnet-pk, the four address texts and the booleans. subnet-asset-pk and
	 * subnet-assets-owner-pk are optional and stay null when absent. name-servers must exist but
	 * may have no name-server children.
	 */
	public SubnetData(Element elem) throws BadZCILSyntaxException
	{
		Element pkElem = ZCILUtils.getElementChild(elem, "subnet-pk");
		pk = new SubnetPK(pkElem);

		name = ZCILUtils.getElementChildText(elem, "subnet-name", true);
		startIPAddr = ZCILUtils.getElementChildText(elem, "start-ip-addr", true);
		endIPAddr = ZCILUtils.getElementChildText(elem, "end-ip-addr", true);
		ipAddrMask = ZCILUtils.getElementChildText(elem, "ip-addr-mask", true);

		useIPMasquerading = ZCILUtils.getElementChildBoolean(elem, "use-ip-masquerading");

		Element subnetAssetPKElem, subnetAssetsOwnerPKElem;
		Namespace namespace = elem.getNamespace();

		subnetAssetPKElem = elem.getChild("subnet-asset-pk", namespace);
		if (subnetAssetPKElem != null)
			subnetAssetPK = new SubnetAssetPK(subnetAssetPKElem);
		else
			subnetAssetPK = null;

		// The owner key is wrapped: subnet-assets-owner-pk holds a nested subnet-pk, matching the
		// wrapper that printZCIL writes.
		subnetAssetsOwnerPKElem = elem.getChild("subnet-assets-owner-pk", namespace);
		if (subnetAssetsOwnerPKElem != null)
		{
			Element subnetPKElem = ZCILUtils.getElementChild(subnetAssetsOwnerPKElem, "subnet-pk");
			subnetAssetsOwnerPK = new SubnetPK(subnetPKElem);
		}
		else
			subnetAssetsOwnerPK = null;

		shareable = ZCILUtils.getElementChildBoolean(elem, "is-subnet-shareable");

		Element nsElem = ZCILUtils.getElementChild(elem, "name-servers");
		List ipAddrs = nsElem.getChildren("name-server", namespace);
		StringBuffer ipAddrList = new StringBuffer();
		Iterator ipAddrIter = ipAddrs.iterator();
		while (ipAddrIter.hasNext())
		{
			String ipAddr = ((Element) ipAddrIter.next()).getTextTrim();

			if (ipAddrList.length() > 0)
				ipAddrList.append(";");
			ipAddrList.append(ipAddr);
		}
		nameServers = ipAddrList.toString();

		defaultGateway = ZCILUtils.getElementChildText(elem, "default-gateway", true);

		flags = ZCILUtils.getElementChildLong(elem, "subnet-flags", 0L);

		// Checked last because the address rules in checkFields depend on whether
		// subnetAssetsOwnerPK was found.
		checkFields();
	}

	public String getDefaultGateway()
	{
		return defaultGateway;
	}

	public String getEndIPAddr()
	{
		return endIPAddr;
	}

	public long getFlags()
	{
		return flags;
	}

	public String getIPAddrMask()
	{
		return ipAddrMask;
	}

	public String getName()
	{
		return name;
	}

	public String getNameServers()
	{
		return nameServers;
	}

	/**
	 * Derived from the key. pk is null after the no-argument constructor, so calling this on such
	 * an object throws NullPointerException.
	 */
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

	public String getStartIPAddr()
	{
		return startIPAddr;
	}

	public SubnetAssetPK getSubnetAssetPK()
	{
		return subnetAssetPK;
	}

	public SubnetPK getSubnetAssetsOwnerPK()
	{
		return subnetAssetsOwnerPK;
	}

	public boolean isIPAddrInRange(String ipAddr)
	{
		if ((ipAddr == null) || ("".equals(ipAddr)))
			return false;
		if ((startIPAddr == null) || ("".equals(startIPAddr)))
			return false;
		if ((endIPAddr == null) || ("".equals(endIPAddr)))
			return false;
		if ((ipAddrMask == null) || ("".equals(ipAddrMask)))
			return false;
		
		int intStartIPAddr = (int) StringUtils_ZCIL.strIpAddr2intIpAddr(startIPAddr);
		int intEndIPAddr = (int) StringUtils_ZCIL.strIpAddr2intIpAddr(endIPAddr);
		int intIPAddrMask = (int) StringUtils_ZCIL.strIpAddr2intIpAddr(ipAddrMask);
		int intIPAddr = (int) StringUtils_ZCIL.strIpAddr2intIpAddr(ipAddr);
		
		// Only the start address's network part is compared; the end address contributes just its
		// host bits below.
		if ((intStartIPAddr & intIPAddrMask) != (intIPAddr & intIPAddrMask))
			return false;
		
		// We compare the host parts
		intIPAddrMask = ~intIPAddrMask;
		intIPAddr = intIPAddr & intIPAddrMask;
		intStartIPAddr = intStartIPAddr & intIPAddrMask;
		intEndIPAddr = intEndIPAddr & intIPAddrMask;
		
		if ((intIPAddr < intStartIPAddr) || (intIPAddr > intEndIPAddr))
			return false;
		
		return true;
	}

	public boolean isIPAddrInSubnet(String ipAddr)
	{
		if ((ipAddr == null) || ("".equals(ipAddr)) || ("0.0.0.0".equals(ipAddr)))
			return false;
		if ((startIPAddr == null) || ("".equals(startIPAddr)))
			return false;
		if ((endIPAddr == null) || ("".equals(endIPAddr)))
			return false;
		if ((ipAddrMask == null) || ("".equals(ipAddrMask)))
			return false;
		
		int intStartIPAddr = (int) StringUtils_ZCIL.strIpAddr2intIpAddr(startIPAddr);
		int intEndIPAddr = (int) StringUtils_ZCIL.strIpAddr2intIpAddr(endIPAddr);
		int intIPAddrMask = (int) StringUtils_ZCIL.strIpAddr2intIpAddr(ipAddrMask);
		int intIPAddr = (int) StringUtils_ZCIL.strIpAddr2intIpAddr(ipAddr);
		
		if ((intStartIPAddr & intIPAddrMask) != (intIPAddr & intIPAddrMask))
			return false;
		
		// We compare the host parts
		int intMinIPAddr = (intStartIPAddr & intIPAddrMask) + 0x00000001; // +1 to remove the Subnet IP Address
		int intMaxIPAddr = (intEndIPAddr & intIPAddrMask) | ~intIPAddrMask;
		intMaxIPAddr--; // -1 to remove the Broadcast IP Address

		if ((intIPAddr < intMinIPAddr) || (intIPAddr > intMaxIPAddr))
			return false;
		
		return true;
	}

	public boolean isShareable()
	{
		return shareable;
	}

	/**
	 * Validates first, so no partial element is written for bad data. It then writes children in
	 * the order the Element constructor reads them, nesting each level one indentString deeper.
	 */
	public void printZCIL(PrintWriter pw, String indent, String indentString) throws InvalidFieldException
	{
		StringTokenizer tokenizer;
		String itemIndent, dataIndent;

		checkFields();

		dataIndent = indent + indentString;

		pw.print(indent);
		pw.println("<jxml:subnet-data>");

		pk.printZCIL(pw, dataIndent, indentString);

		ZCILUtils.printZCILString(pw, dataIndent, "subnet-name", name);
		ZCILUtils.printZCILString(pw, dataIndent, "start-ip-addr", startIPAddr);
		ZCILUtils.printZCILString(pw, dataIndent, "end-ip-addr", endIPAddr);
		ZCILUtils.printZCILString(pw, dataIndent, "ip-addr-mask", ipAddrMask);

		ZCILUtils.printZCILBoolean(pw, dataIndent, "use-ip-masquerading", useIPMasquerading);

		if (subnetAssetPK != null)
			subnetAssetPK.printZCIL(pw, dataIndent, indentString);

		if (subnetAssetsOwnerPK != null)
		{
			pw.print(dataIndent);
			pw.println("<jxml:subnet-assets-owner-pk>");
			subnetAssetsOwnerPK.printZCIL(pw, dataIndent + indentString, indentString);
			pw.print(dataIndent);
			pw.println("</jxml:subnet-assets-owner-pk>");
		}

		ZCILUtils.printZCILBoolean(pw, dataIndent, "is-subnet-shareable", shareable);

		pw.print(dataIndent);
		pw.println("<jxml:name-servers>");
		// Splits on space, comma or semicolon, so a list given to the constructor in any of these
		// forms prints one name-server per address. A null or empty list yields an empty
		// name-servers element.
		if (nameServers != null)
		{
			tokenizer = new StringTokenizer(nameServers, " ,;");
			itemIndent = dataIndent + indentString;
			try
			{
				while (tokenizer.hasMoreTokens())
				{
					ZCILUtils.printZCILString(pw, itemIndent, "name-server", tokenizer.nextToken());
				}
			}
			catch (NoSuchElementException e)
			// Will never occur
			{
			}
		}
		pw.print(dataIndent);
		pw.println("</jxml:name-servers>");

		ZCILUtils.printZCILString(pw, dataIndent, "default-gateway", defaultGateway);
		ZCILUtils.printZCILLong(pw, dataIndent, "subnet-flags", flags);

		pw.print(indent);
		pw.println("</jxml:subnet-data>");
	}

	public void setDefaultGateway(String defaultGateway)
	{
		this.defaultGateway = defaultGateway;
	}

	public void setEndIPAddr(String endIPAddr)
	{
		this.endIPAddr = endIPAddr;
	}

	public void setFlags(long flags)
	{
		this.flags = flags;
	}

	public void setIPAddrMask(String ipAddrMask)
	{
		this.ipAddrMask = ipAddrMask;
	}

	public void setStartIPAddr(String startIPAddr)
	{
		this.startIPAddr = startIPAddr;
	}

	public void setSubnetAssetPK(SubnetAssetPK subnetAssetPK)
	{
		this.subnetAssetPK = subnetAssetPK;
	}

	public void setSubnetAssetsOwnerPK(SubnetPK subnetAssetsOwnerPK)
	{
		this.subnetAssetsOwnerPK = subnetAssetsOwnerPK;
	}

	public boolean useIPMasquerading()
	{
		return useIPMasquerading;
	}

	/**
	 * Runs this object's checks and then those of each non-null nested key; checkFields alone
	 * skips the nested keys.
	 */
	public void validateFields() throws InvalidFieldException
	{
		checkFields();
		pk.validateFields();
		if (subnetAssetPK != null)
			subnetAssetPK.validateFields();
		if (subnetAssetsOwnerPK != null)
			subnetAssetsOwnerPK.validateFields();
	}

	/**
	 * Shared by parsing, printing and validateFields. A non-null owner key marks the subnet
	 * public, and that flag is passed as the last argument to each address check. The mask is
	 * checked unless the subnet is public and both start and end are empty, so a public subnet
	 * with no range may omit its mask.
	 */
	private void checkFields() throws InvalidFieldException
	{
		if (pk == null)
			throw new InvalidFieldException("subnetData", "-pk", "Primary key field is null");
		ZCILUtils.checkDataField("subnetData", "-name", name, 64, true);

		boolean isPublic = (subnetAssetsOwnerPK != null);

		ZCILUtils.checkIPAddrField("subnetData", "-startIpAddr", startIPAddr, isPublic);
		ZCILUtils.checkIPAddrField("subnetData", "-endIpAddr", endIPAddr, isPublic);
		if ((startIPAddr != null && startIPAddr.length() != 0) || (endIPAddr != null && endIPAddr.length() != 0) || (!isPublic))
			ZCILUtils.checkIPAddrField("subnetData", "-ipAddrMask", ipAddrMask, isPublic);
		ZCILUtils.checkIPAddrListField("subnetData", "-nameServers", nameServers, 128, true);
		ZCILUtils.checkIPAddrField("subnetData", "-defaultGateway", defaultGateway, true);
	}

	private boolean useIPMasquerading;
	private boolean shareable;
	private long flags;
	
	private SubnetPK pk;
	private SubnetPK subnetAssetsOwnerPK;
	private SubnetAssetPK subnetAssetPK;
	
	private String defaultGateway;
	private String endIPAddr;
	private String ipAddrMask;
	private String name;
	/**
	 * One string of addresses: parsed values are semicolon-joined, while printZCIL also accepts
	 * spaces and commas as separators.
	 */
	private String nameServers;
	private String startIPAddr;

}
