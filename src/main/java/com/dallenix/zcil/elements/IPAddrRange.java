package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * An inclusive range of IPv4 addresses, each held as an unsigned 32-bit value in a long so
 * comparisons never go negative. It can optionally be tied to a subnet or a subnet asset.
 */
public class IPAddrRange implements Serializable, Comparable, ZCILElement {
	
	// first IP address in range
	private long startIP;
	
	// last IP address in range
	private long endIP;
	
	// subnet PK field - if null, range not in subnet data
	private SubnetPK subnetPK;
	
	// subnet asset PK field - if null, range not in subnet data
	private SubnetAssetPK subnetAssetPK;
	
	// subnet name
	private String subnetName;

	/**
	 * Empty constructor.
	 */
	public IPAddrRange() {
	}
	
	/**
	 * Creates a range from a subnet asset
	 */
	private IPAddrRange(SubnetAssetPK subnetAssetPK, long startIP, long endIP) {
		// Used only by createNonEmptyIPAddrRange. Only the asset key is set, so the range has no
		// owner and no subnet name.
		this.subnetPK = null;
		this.subnetAssetPK = subnetAssetPK;
		this.subnetName = null;
		this.startIP = startIP;
		this.endIP = endIP;
	}

	/**
	 * Creates a range from a subnet.
	 */
	public IPAddrRange(SubnetData subnetData) throws BadZCILSyntaxException {
		subnetPK = subnetData.getPK();
		subnetAssetPK = subnetData.getSubnetAssetPK();
		subnetName = subnetData.getName();
		startIP = parseIPAddr(subnetData.getStartIPAddr());
		endIP = parseIPAddr(subnetData.getEndIPAddr());
	}
	
	public IPAddrRange(Element el) throws BadZCILSyntaxException {
		// Both addresses are parsed before the optional children, so a bad address fails first.
		startIP = parseIPAddr(ZCILUtils.getElementChildText(el, "start-ip-addr", false));
		endIP = parseIPAddr(ZCILUtils.getElementChildText(el, "end-ip-addr", false));
		
		Namespace ns = el.getNamespace();
		
		// The subnet key is optional; when absent it stays null and printZCIL leaves it out.
		Element childEl = el.getChild("subnet-pk", ns);		
		if (childEl != null) {
			subnetPK = new SubnetPK(childEl);
		} else {
			subnetPK = null;
		}
		
		childEl = el.getChild("subnet-asset-pk", ns);		
		if (childEl != null) {
			subnetAssetPK = new SubnetAssetPK(childEl);
		} else {
			subnetAssetPK = null;
		}
		
		// JDOM returns null when the element is absent, and printZCIL then writes no subnet name.
		subnetName = el.getChildTextTrim("subnet-name", ns);
		
		checkFields();
	}
	
	/**
	 * Compares two IP address ranges
	 */
	public int compareTo(Object other) {
		// Orders by start address, then by end address. With the same start, the shorter range
		// sorts first. Subnet keys and name are ignored.
		IPAddrRange otherRange = (IPAddrRange) other;
		if (startIP < otherRange.startIP) {
			return -1;
		} else if (startIP > otherRange.startIP) {
			return 1;
		} else if (endIP < otherRange.endIP) {
			return -1;
		} else if (endIP > otherRange.endIP) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Creates a non-empty IPAddrRange given a pair of IP addresses and for each,
	 * whether the first and last element of the range is inclusive.
	 *
	 * @return an IPAddrRange if the arguments specify a range containing at least
	 *         one IP address - otherwise null.
	 */
	public static IPAddrRange createNonEmptyIPAddrRange(SubnetAssetPK subnetAssetPK,
			String startIPAddrString, boolean startIPAddrInclusive,
			String endIPAddrString, boolean endIPAddrInclusive) throws BadZCILSyntaxException {
		long startIP = parseIPAddr(startIPAddrString);
		if (!startIPAddrInclusive) {
			startIP++;
		}
		long endIP = parseIPAddr(endIPAddrString);
		if (!endIPAddrInclusive) {
			endIP--;
		}
		// The narrowed bounds crossed, so no address remains and the result is null.
		if (startIP > endIP) {
			return null;
		} else {
			return new IPAddrRange(subnetAssetPK, startIP, endIP);
		}
	}
	
	/**
	 * Returns the end IP address.
	 * 
	 * @return end IP address
	 */
	public String getEndIPAddr() {
		return formatIPAddr(endIP);
	}
	
	/**
	 * Return the number of IP addresses in the range.
	 * 
	 * @return number of IP addresses in the range.
	 */
	public long getNumIPAddrs() {
		return endIP - startIP + 1;
	}
	
	/**
	 * Returns the owning account.
	 * 
	 * @return account PK
	 */
	public AccountPK getOwningAccount() {
		// Ownership comes only from the subnet key; ranges tied to just an asset have no owner.
		if (subnetPK != null) {
			return subnetPK.getOwningAccount();
		} else {
			return null;
		}
	}

	/**
	 * Returns the owning lab.
	 * 
	 * @return lab PK
	 */
	public LabPK getOwningLab() {
		if (subnetPK != null) {
			return subnetPK.getOwningLab();
		} else {
			return null;
		}
	}

	/**
	 * Returns the start IP address.
	 * 
	 * @return start IP address
	 */
	public String getStartIPAddr() {
		return formatIPAddr(startIP);
	}

	/**
	 * Returns the subnet asset PK.
	 * 
	 * @return subnet asset PK
	 */
	public SubnetAssetPK getSubnetAssetPK() {
		return subnetAssetPK;
	}

	/**
	 * Returns the subnet name.
	 * 
	 * @return subnet name
	 */
	public String getSubnetName() {
		return subnetName;
	}

	/**
	 * Returns the subnet PK.
	 * 
	 * @return subnet PK
	 */
	public SubnetPK getSubnetPK() {
		return subnetPK;
	}
	
	/**
	 * Determines whether this IP address range intersects the given range.
	 */
	public boolean intersects(IPAddrRange other) {
		// Bounds are inclusive, so ranges sharing one address intersect. For example, .1–.5 and
		// .5–.9 intersect.
		return endIP >= other.startIP && other.endIP >= startIP;
	}
	
	/**
	 * Parses a string of the form a.b.c.d into an IP address value.
	 * 
	 * @param ipAddrStr an IP address string
	 * @return value of the form 0xaabbccdd.
	 */
	private static long parseIPAddr(String ipAddrStr) throws BadZCILSyntaxException {
		try {
			// Only the first four bytes of the result are read.
			InetAddress inetAddress = InetAddress.getByName(ipAddrStr);
			byte[] blocks = inetAddress.getAddress();
			// Java bytes are signed and sign-extend when shifted, so each part is masked. The byte
			// for 192 is -64, and (-64 << 24) & 0xff000000L gives 0xC0000000.
			return ((blocks[0] << 24) & 0xff000000L)
					| ((blocks[1] << 16) & 0xff0000L)
					| ((blocks[2] << 8) & 0xff00L)
					| (blocks[3] & 0xffL);
		} catch (UnknownHostException e) {
			// An unparseable or unresolvable string is reported as a syntax error with the
			// offending text.
			throw new BadZCILSyntaxException("Illegal IP address: " + ipAddrStr);
		}
	}
	
    /**
     * Determines whether this IP address range is a subset of the given range.
     * 
     * @param other the other IP address range
     * @return true if this IP address range is a subset of other.
     */ 
    public boolean isSubset(IPAddrRange other) {
        // Inclusive on both ends, so equal ranges are subsets of each other.
        return startIP >= other.startIP && endIP <= other.endIP;
    }

	/**
	 * Returns a string representation of an IP address with a given value
	 * such as returned by parseIPAddr().
	 */
	private static String formatIPAddr(long ipAddr) {
	    return new StringBuffer(String.valueOf((ipAddr & 0xff000000l) >>> 24))
	        .append(".").append((ipAddr & 0xff0000l) >>> 16)
	        .append(".").append((ipAddr & 0xff00l) >>> 8)
	        .append(".").append(ipAddr & 0xffl).toString();
	}
    
    /**
     * Prints data in ZCIL format
     * 
     * @param out output print writer
     * @param baseIndent identation of base level
     * @param indentChunk additional indentation per level
     */
    public void printZCIL(PrintWriter out, String baseIndent,
            String indentChunk) throws InvalidFieldException {
        
        checkFields();

        // create indent strings
        String lev1 = new StringBuffer(String.valueOf(baseIndent)).append(indentChunk).toString();
        
        out.print(baseIndent);
        out.println("<jxml:ip-addr-range-data>");

		// Addresses are written as dotted strings, which the element constructor parses back.
		ZCILUtils.printZCILString(out, lev1, "start-ip-addr", getStartIPAddr());
	
		ZCILUtils.printZCILString(out, lev1, "end-ip-addr", getEndIPAddr());

		// Optional parts are written only when present, matching the constructor that treats them
		// as optional.
		if (subnetPK != null) {
			subnetPK.printZCIL(out, lev1, indentChunk);
		}
		if (subnetAssetPK != null) {
			subnetAssetPK.printZCIL(out, lev1, indentChunk);
		}
		if (subnetName != null) {
			ZCILUtils.printZCILString(out, lev1, "subnet-name", subnetName);
		}
	
        out.print(baseIndent);
        out.println("</jxml:ip-addr-range-data>");
    }
    
    /**
     * Validates all of the fields in the element.
     * 
     * @exception InvalidFieldException if a field is not valid
     */
    public void validateFields() throws InvalidFieldException {
        
        checkFields();
        if (subnetPK != null) {
        	subnetPK.validateFields();
        }
        if (subnetAssetPK != null) {
        	subnetAssetPK.validateFields();
        }
    }

    // validate all fields
    private void checkFields() throws InvalidFieldException {
    }

}
