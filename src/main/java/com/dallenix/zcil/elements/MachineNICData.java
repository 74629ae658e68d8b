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

/**
 * Internal data-container class representing the transfer-data for a machine NIC.
 */

public class MachineNICData implements Serializable, ZCILElement, Comparable {
//============================ &0 INSTANCE VARIABLES ===========================

	/**
	 * Composite primary-key field.
	 */
	private MachineNICPK pk;

	/**
	 * Primary key of the subnet associated with the NIC.
	 */
	private SubnetPK subnetPK;

	/**
	 * Current IP Address field (may be a fixed assignment, assigned by the
	 * subnet pool, or assigned by DHCP).
	 */
	private String ipAddr;

	/**
	 * Fixed-IP-Address flag (true = ipAddr field contains a fixed assignment).
	 */
	private boolean ipAddrFixed;

	/**
	 * NIC-Asset key (asset ID of NIC Asset associated to this NIC).
	 */
	private int nicAssetID;

	/**
	 * Gateway/listener-to-controller flag field (indicates whether the NIC is
	 * a gateway or listener NIC).
	 */
	private boolean gateway;

	/**
	 * Network-device field (network device name associated with the NIC).
	 */
	private String networkDevice;

	/**
	 * Use-subnet-DHCP flag (indicates whether the NIC is connected to its
	 * subnet via DHCP).
	 */
	private boolean useDHCP;

	/**
	 * Currently assigned subnet mask.
	 */
	private String subnetMask;

	/**
	 * List of name servers;  the list is concatenated into a single
	 * string.
	 */
	private String nameServers;
	
	/**
	 * Currently assigned default gateway.
	 */
	private String defaultGateway;


//=============================== &1 CONSTRUCTORS ==============================

	/**
	 * MachineNIC data-container no-argument base constructor.
	 */
	public MachineNICData ()
	{
	}

	/**
	 * MachineNIC data-container primary constructor.
	 *
	 * @param pk Composite primary-key field.
	 * @param subnetPK Primary key of the subnet associated with the NIC.
	 * @param ipAddr Current IP Address field.
	 * @param ipAddrFixed Fixed-IP-Address flag field.
	 * @param nicAssetID NIC-Asset key.
	 * @param gateway Gateway/listener-to-controller flag field.
	 * @param networkDevice Network-device field.
	 * @param useDHCP Use-subnet-DHCP flag field.
	 * @param subnetMask Currently assigned subnet mask.
	 * @param nameServers List of name servers.
	 * @param defaultGateway Currently assigned default gateway.
	 */
	public MachineNICData(MachineNICPK pk, SubnetPK subnetPK, String ipAddr, boolean ipAddrFixed,
			int nicAssetID, boolean gateway, String networkDevice, boolean useDHCP,
			String subnetMask, String nameServers, String defaultGateway) {
		this.pk = pk;
		this.subnetPK = subnetPK;
		this.ipAddr = ipAddr;
		this.ipAddrFixed = ipAddrFixed;
		this.nicAssetID = nicAssetID;
		this.gateway = gateway;
		this.networkDevice = networkDevice;
		this.useDHCP = useDHCP;
		this.subnetMask = subnetMask;
		this.nameServers = nameServers;
		this.defaultGateway = defaultGateway;
	}

	/**
	** Constructor for the MachineNICData class; this constructor takes
	** a JDOM <code>Element</code> containing the machine NIC object's
	** ZCIL data.
	**
	** @param elem JDOM Element for the MachineNICData object to be constructed.
	** @exception BadZCILSyntaxException if the element specified in the
	**		argument is not valid ZCIL data.
	*/
	public MachineNICData (Element elem) throws BadZCILSyntaxException
	{
	// locate and create the primary key object
	Element child = ZCILUtils.getElementChild (elem, "nic-pk");
	// "nic-pk" is the tag that MachineNICPK.printZCIL writes.
	this.pk = new MachineNICPK (child);

	// do the same thing for the associated subnet's primary key
	child = ZCILUtils.getElementChild (elem, "subnet-pk");
	this.subnetPK = new SubnetPK (child);

	// get its IP address
	this.ipAddr = ZCILUtils.getElementChildText (elem, "ip-addr", true);

	// set the "IP-address-is-fixed" flag
	this.ipAddrFixed = ZCILUtils.getElementChildBoolean (elem, "is-ip-addr-fixed");

	// get the NIC's asset ID
	this.nicAssetID = ZCILUtils.getElementChildInt (elem, "nic-asset-id");

	// set the "nic-is-a-gateway" flag
	this.gateway = ZCILUtils.getElementChildBoolean (elem, "nic-is-gateway");

	// get its network-device name
	this.networkDevice = ZCILUtils.getElementChildText (elem, "network-device", true);

	// set the "use-DHCP" flag
	this.useDHCP = ZCILUtils.getElementChildBoolean (elem, "use-dhcp");

	// set the subnet mask
	this.subnetMask = ZCILUtils.getElementChildText (elem, "subnet-mask", true);

	// join the "name-server" children into a ';'-separated list
	Namespace ns = elem.getNamespace ();
	child = ZCILUtils.getElementChild (elem, "name-servers");
	// Children are looked up in the parent element's namespace, so name-server elements in any
	// other namespace are not read.
	List children = child.getChildren ("name-server", ns);
	Iterator iter = children.iterator ();
	StringBuffer sbuf = new StringBuffer ();
	while (iter.hasNext ()) {
		child = (Element) iter.next ();
		String text = child.getTextTrim ();
		// A separator goes only between items, so children "a", "b" and "c" give "a;b;c". With no
		// name-server children the field becomes "" rather than null.
		if (sbuf.length () > 0)
			sbuf.append (';');
		sbuf.append (text);
	}
	this.nameServers = sbuf.toString ();

	this.defaultGateway = ZCILUtils.getElementChildText (elem, "default-gateway", true);

	// This runs after every field is set, so the whole object, including both keys, is checked
	// before the constructor returns. A failing field throws InvalidFieldException out of the
	// constructor.
	this.validateFields ();
	}


//============================= &2 INTERFACE METHODS ===========================

	/**
	** Public instance <code>Comparable</code> interface method, which is
	** basically just defined by delegation to the key comparison method on the
	** private composite key.
	*/
	public int compareTo (Object other)
	{
	// This throws ClassCastException if other is not a MachineNICData. Only the key decides the
	// ordering, so sorted collections treat two NICs with the same key as one entry, whatever
	// their other fields hold.
	MachineNICPK other_key = ((MachineNICData) other).getPK ();
	return pk.compareTo (other_key);
	}


//======================== &3 PUBLIC INSTANCE METHODS ==========================

	/**
	** Private method which allows for null to be appropriately compared
	** to any other object (also for null).
	**
	** @param o1 first object being compared.
	** @param o2 second object being compared.
	** @return true if both objects are null, or equal, false otherwise.
	*/
	private static boolean nullSafeEquals (Object o1, Object o2) {
	if (o1 == null)
		return (o2 == null);
	// A non-null o1 against a null o2 gives false without calling equals.
	return (o2 == null ? false : o1.equals (o2));
	}

	/**
	* Public instance <code>Object</code> method override, which provides
	* the appropriate value equality semantics for the <code>MachineNICData</code>
	* class.
	*
	* @param obj which is being tested for data-value equality with the current
	*		machineNIC data.
	* @return true if obj is a NIC data object with the same key and data
	*		values as those of the current NIC data object, false otherwise.
	*/
	public boolean equals (Object obj) {
	if (!(obj instanceof MachineNICData))
		return false;

	MachineNICData other = (MachineNICData) obj;
	// This object's pk and subnetPK are dereferenced directly and must be set. The five string
	// fields may be null on either side, so they go through nullSafeEquals.
	return (this.pk.equals (other.getPK ()) &&
			this.subnetPK.equals (other.getSubnetPK ()) &&
			this.ipAddrFixed == other.isIPAddrFixed () &&
			this.gateway == other.isGateway () &&
			this.nicAssetID == other.getNICAssetID () &&
			this.useDHCP == other.getUseDHCP () &&
			nullSafeEquals (this.ipAddr, other.getIPAddr ()) &&
			nullSafeEquals (this.networkDevice, other.getNetworkDevice ()) &&
			nullSafeEquals (this.subnetMask, other.getSubnetMask ()) &&
			nullSafeEquals (this.nameServers, other.getNameServers ()) &&
			nullSafeEquals (this.defaultGateway, other.getDefaultGateway ()));
	}

	/**
	* Public instance <code>Object</code> method override, consistent with
	* <code>equals</code>.
	*
	* @return hash code derived from the NIC's data values.
	*/
	public int hashCode () {
	int h = nicAssetID;
	h = 31 * h + (ipAddr == null ? 0 : ipAddr.hashCode ());
	h = 31 * h + (networkDevice == null ? 0 : networkDevice.hashCode ());
	return h;
	}

	/**
	** Gets the defaultGateway field.
	**
	* @return the defaultGateway field (null if not set at the time of the call).
	*/
	public String getDefaultGateway () {
	return this.defaultGateway;
	}

	/**
	** Gets the NIC's IP address field.
	**
	* @return the IP address field.
	*/
	public String getIPAddr () {
	return this.ipAddr;
	}
	
	/**
	** Gets the <code>NICAssetID</code> field.
	**
	** @return the <code>NICAssetID</code> field (0 if not set at the time
	**		of the call).
	*/
	public int getNICAssetID () {
	return this.nicAssetID;
	}

	/**
	** Gets the name-server-list field.
	**
	* @return the name-server-list field (null if not set at the time of the
	*		call).
	*/
	public String getNameServers () {
	return this.nameServers;
	}

	/**
	** Gets the NIC's network-device field.
	**
	* @return the network-device field (null if not set at the time of the
	*		call).
	*/
	public String getNetworkDevice () {
	return this.networkDevice;
	}

	/**
	** Gets the composite primary-key field of the owning account in the
	** accounting hierarchy (which is the owning account of the owning lab).
	**
	* @return the owning account's primary key.
	*/
	public AccountPK getOwningAccount () {
	return pk.getOwningAccount ();
	}

	/**
	** Gets the composite primary-key field of the owning lab.
	**
	* @return the owning lab's primary key.
	*/
	public LabPK getOwningLab () {
	return pk.getOwningLab ();
	}

	/**
	** Gets the composite primary key.
	**
	* @return the composite primary key.
	*/
	public MachineNICPK getPK () {
	return this.pk;
	}

	/**
	** Gets the currently assigned subnet mask.
	**
	* @return the currently assigned subnet mask.
	*/
	public String getSubnetMask () {
	return this.subnetMask;
	}

	/**
	** Gets the composite primary key for the subnet object associated with
	** the nic.
	**
	* @return the subnet primary key (or null if none).
	*/
	public SubnetPK getSubnetPK () {
	return this.subnetPK;
	}

	/**
	** Gets the use-subnet-DHCP field;  the field indicates whether the NIC
	** is connected to its subnet via DHCP.
	**
	* @return the use-subnet-DHCP flag.
	*/
	public boolean getUseDHCP () {
	return this.useDHCP;
	}

	/**
	** Gets the gateway/listener-to-controller flag.
	**
	* @return the gateway/listener-to-controller flag.
	*/
	public boolean isGateway () {
	return this.gateway;
	}

	/**
	** Gets the fixed-IP flag field.
	**
	* @return the fixed-IP flag.
	*/
	public boolean isIPAddrFixed () {
	return this.ipAddrFixed;
	}

	/**
	** Modifies the IP address on the NIC.
	**
	* @param ipAddr New IP value.
	*/
	public void modifyIPAddr (String ipAddr) {

	// set the value via a single simple call to the corresponding setter method
	this.setIPAddr (ipAddr);
	}

	/**
	** Prints a ZCIL-encoded representation of the <code>MachineNICData</code>
	** data-container object, using the specified indent formatting step and
	** base indentation, to the specified print writer.
	**
	** @param writer to which the object's ZCIL-encoded representation
	**		is to be printed.
	** @param base_indent base-line indentation for the ZCIL-encoding.
	** @param indent_step formatting step applied to the base-line ZCIL indentation.
	** @exception InvalidFieldException if <code>validateFields</code> returns
	**		with failure.
	*/
	public void printZCIL (PrintWriter writer, String base_indent, String indent_step)
		throws InvalidFieldException
	{
	// Validation comes before the first write, so an invalid object throws without leaving a
	// partial nic-data element in the writer.
	this.validateFields ();

	// determine the object's child elements indentation
	String child_indent = base_indent + indent_step;

	// print the object's beginning tag
	writer.print (base_indent);
	// Tag and child names printed here must match those read by the Element constructor, or
	// printed ZCIL will not parse back into an equal object.
	writer.println ("<jxml:nic-data>");

	// print the composite primary key
	pk.printZCIL (writer, child_indent, indent_step);

	// print the associated subnet's composite primary key
	subnetPK.printZCIL (writer, child_indent, indent_step);

	// print the IP address field
	ZCILUtils.printZCILString (writer, child_indent, "ip-addr", ipAddr);

	// print the IP-is-fixed flag field
	ZCILUtils.printZCILBoolean (writer, child_indent, "is-ip-addr-fixed", ipAddrFixed);

	// print the nic asset ID field
	ZCILUtils.printZCILInt (writer, child_indent, "nic-asset-id", nicAssetID);
	
	// print the gateway/listener flag field
	ZCILUtils.printZCILBoolean (writer, child_indent, "nic-is-gateway", gateway);

	// print the network-device field
	ZCILUtils.printZCILString (writer, child_indent, "network-device", networkDevice);

	// print the remaining fields
	ZCILUtils.printZCILBoolean (writer, child_indent, "use-dhcp", useDHCP);
	ZCILUtils.printZCILString (writer, child_indent, "subnet-mask", subnetMask);

	// tokenizer used to scan the tokens of the name-server list
	StringTokenizer tknzr = null;
		
	writer.print (child_indent);
	writer.println ("<jxml:name-servers>");
	// The name-servers wrapper is always printed, even for a null or empty list, because the
	// Element constructor reads that wrapper without first checking that it exists. Only the inner
	// name-server elements are skipped.
	if (nameServers != null) {
		tknzr = new StringTokenizer (nameServers, " ,;");
		String token_indent = child_indent + indent_step;

		// output the token-list if and only if tokens actually do exist
		try {
			while (tknzr.hasMoreTokens ())
				ZCILUtils.printZCILString (writer, token_indent, "name-server", tknzr.nextToken ());
		}
		catch (NoSuchElementException exc) {
			;
		}
	}
	writer.print (child_indent);
	writer.println ("</jxml:name-servers>");

	ZCILUtils.printZCILString (writer, child_indent, "default-gateway", defaultGateway);

	// print the object's end tag
	writer.print (base_indent);
	writer.println ("</jxml:nic-data>");
	}

	/**
	** Sets the defaultGateway field.
	**
	* @param defaultGateway new defaultGateway field.
	*/
	public void setDefaultGateway (String defaultGateway) {
	this.defaultGateway = defaultGateway;
	}

	/**
	** Sets the IP address field (an invalid value will cause an error
	** to be returned when <code>validateFields</code> is called on the
	** object).
	*
	* @param ipAddr new IP address field.
	*/
	public void setIPAddr (String ipAddr) {
	// The value is stored unchecked. A bad address surfaces only at the next validateFields or
	// printZCIL call, and modifyIPAddr takes the same path.
	this.ipAddr = ipAddr;
	}

	/**
	** Sets the fixed-IP-address-flag field.
	*
	* @param ipAddrFixed new fixed-IP-address-flag field.
	*/
	public void setIPAddrFixed (boolean ipAddrFixed) {
	this.ipAddrFixed = ipAddrFixed;
	}

	/**
	** Sets the network-device field.
	*
	* @param networkDevice new network-device field.
	*/
	public void setNetworkDevice (String networkDevice) {
	this.networkDevice = networkDevice;
	}

	/**
	** Sets the subnet mask.  An invalid value will cause an error to be
	** returned when <code>validateFields</code> is called on the object.
	*
	* @param subnetMask new subnet-mask field.
	*/
	public void setSubnetMask (String subnetMask) {
	this.subnetMask = subnetMask;
	}

	/**
	** Sets the primary key for the subnet object associated with this NIC.
	*
	* @param subnetPK Subnet primary key.
	*/
	public void setSubnetPK (SubnetPK subnetPK) {
	this.subnetPK = subnetPK;
	}

	/**
	** Sets the use DHCP flag.
	*
	* @param useDHCP new use-subnet-DHCP field.
	*/
	public void setUseDHCP (boolean useDHCP) {
	this.useDHCP = useDHCP;
	}

	/**
	** Checks all the fields of the <code>MachineNICData</code> entity for
	** length, format and content, and throws an exception if any field is
	** invalid.
	**
	** @exception InvalidFieldException if a problem is discovered with the
	**		format, length or content of a field (the message for the invalid
	**		field exception will indicate the specific nature of the problem).
	*/
	public void validateFields ()
		throws InvalidFieldException
	{
	// Own fields are checked first because checkFieldValues throws for a null pk or subnetPK
	// before the two calls below dereference them.
	checkFieldValues ();
	pk.validateFields ();
	subnetPK.validateFields ();
	}


//=========================== &4 PRIVATE INSTANCE METHODS ======================

	/**
	** Validates the <code>MachineNICData</code> object's field values;  if
	** any field fails a check (e.g., by exceeding a specified string field
	** length or being null when a value is required), an
	** <code>InvalidFieldException</code> is thrown for the first field to
	** fail.
	**
	** @exception InvalidFieldException if a problem is discovered with the
	**		format, length or content of one of the fields.
	*/
	private void checkFieldValues ()
		throws InvalidFieldException
	{
	final String EC_attrib = "nicData";

	if (pk == null)
		throw new InvalidFieldException (EC_attrib, "-pk", "Primary key field is null");

	if (subnetPK == null)
		throw new InvalidFieldException (EC_attrib, "-subnetPk", "Subnet primary key field is null");

	ZCILUtils.checkIPAddrField (EC_attrib, "-ipAddr", ipAddr, true);

	ZCILUtils.checkDataField (EC_attrib, "-networkDevice", networkDevice, 32, true);
	ZCILUtils.checkIPAddrField (EC_attrib, "-subnetMask", subnetMask, true);
	
	ZCILUtils.checkIPAddrListField (EC_attrib, "-nameServers", nameServers, 128, true);
	
	ZCILUtils.checkIPAddrField (EC_attrib, "-defaultGateway", defaultGateway, true);
	}
}
