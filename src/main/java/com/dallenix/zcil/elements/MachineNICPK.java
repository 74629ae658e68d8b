package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Internal <code>Serializable</code> composite primary-key class of a
 * <code>MachineNIC</code> data-container object.  The composite key includes the
 * account name, laboratory name, and machine and NIC
 * ID fields which uniquely identify a specific NIC on a specific machine
 * in a lab.
 */

public class MachineNICPK implements Serializable, ZCILElement, Comparable {
//============================ &0 INSTANCE VARIABLES ===========================

	/**
	 * Account-name key field object.
	 */
	public String accountName;


	/**
	 * Lab-name key field.
	 */
	public String labName;


	/**
	 * Machine-ID key field.
	 */
	public long machineID;


	/**
	 * NIC-ID key field.
	 */
	public long nicID;


//=============================== &1 CONSTRUCTORS ==============================

	/**
	** MachineNICPK no-argument base constructor.
	*/
	public MachineNICPK ()
	{
	}

	/**
	 * MachineNICPK convenience constructor;  the key value fields are set
	 * from the arguments.
	 *
	 * @param acctPK Primary key of the machine's owning lab's owning account.
	 * @param labName Key-value name of the machine's owning lab.
	 * @param machineID NIC's owning machine's ID value.
	 * @param nicID NIC's nicID value.
	 */
	public MachineNICPK (AccountPK acctPK, String labName, long machineID, long nicID)
	{
	// acctPK must be non-null; only its account name is kept.
	this.accountName = acctPK.getAccountName ();
	this.labName = labName;
	this.machineID = machineID;
	this.nicID = nicID;
	}

	/**
	 * MachineNICPK convenience constructor;  the key value fields are set
	 * from the argument values.
	 *
	 * @param labPK the NIC's owning lab.
	 * @param machineID NIC's owning machine's ID value.
	 * @param nicID NIC's nicID value.
	 */
	public MachineNICPK (LabPK labPK, long machineID, long nicID)
	{
	this.accountName = labPK.getAccountName ();
	this.labName = labPK.getLabName ();
	this.machineID = machineID;
	this.nicID = nicID;
	}

	/**
	 * MachineNICPK convenience constructor;  the key value fields are set
	 * from the argument values.
	 *
	 * @param machinePK NIC's associated machine primary key.
	 * @param nicID NIC's nicID value.
	 */
	public MachineNICPK (MachinePK machinePK, long nicID)
	{
	this.accountName = machinePK.getAccountName ();
	this.labName = machinePK.getLabName ();
	this.machineID = machinePK.getID ();
	this.nicID = nicID;
	}

	/**
	 * MachineNICPK main production constructor;  the key value fields are set
	 * to the specified arguments.
	 *
	 * @param accountName Key-value name of the machine's owning account.
	 * @param labName Key-value name of the machine's owning lab.
	 * @param machineID NIC's owning machine's ID value.
	 * @param nicID NIC's nicID value.
	 *
	 */
	public MachineNICPK (String accountName, String labName, long machineID, long nicID)
	{
	this.accountName = accountName;
	this.labName = labName;
	this.machineID = machineID;
	this.nicID = nicID;
	}

	/**
	** Constructor for the MachineNICPK class; this constructor takes
	** a JDOM <code>Element</code> containing the machine NIC object's
	** primary key ZCIL data.
	**
	** @param elem JDOM Element for the MachineNICPK object to be constructed.
	** @exception BadZCILSyntaxException if the element specified in the
	**		argument is not valid ZCIL data.
	*/
	public MachineNICPK (Element elem) throws BadZCILSyntaxException
	{
	// The XML names differ from the field names: workspace-name holds labName and server-id holds
	// machineID. They must stay in step with printZCIL.
	this.accountName = ZCILUtils.getElementChildText (elem, "account-name", false);
	this.labName = ZCILUtils.getElementChildText (elem, "workspace-name", false);
	this.machineID = ZCILUtils.getElementChildLong (elem, "server-id");
	this.nicID = ZCILUtils.getElementChildLong (elem, "nic-id");
	// The key is checked as soon as it is parsed, so an Element with bad name fields fails here
	// rather than at a later print.
	this.checkKeyFields ();
	}


//============================= &2 INTERFACE METHODS ===========================

	/**
	** Public instance <code>Comparable</code> interface method, which provides
	** key-comparison capability for use in sorting and searching operations.
	*/
	public int compareTo (Object other)
	{
	MachineNICPK other_key = (MachineNICPK) other;
	// The ordering is account name, then lab name, then machine ID, then NIC ID, and the first
	// field that differs decides. Strings compare char by char, so "Lab10" sorts before "Lab2".
	int ret = this.accountName.compareTo (other_key.getAccountName ());
	if (ret != 0)
		return ret;

	ret = this.labName.compareTo (other_key.getLabName ());
	if (ret != 0)
		return ret;

	// The longs are compared with < and > rather than by subtraction, which can overflow for
	// far-apart IDs: Long.MIN_VALUE minus 1 wraps to Long.MAX_VALUE and would flip the sign.
	if (machineID < other_key.getMachineID ())
		return -1;
	if (machineID > other_key.getMachineID ())
		return 1;

	if (nicID < other_key.getNICID ())
		return -1;
	if (nicID > other_key.getNICID ())
		return 1;

	return 0;
	}


//======================= &3 PUBLIC INSTANCE METHODS ===========================

	/**
	** Public instance method override, which returns true if the argument
	** object is a key for the same entity as this key (which is the case
	** if and only if the account name, lab name, machine ID and NIC ID key
	** fields match those for this key).
	*/
	public boolean equals (Object other)
	{
	if (!(other instanceof MachineNICPK))
		return false;

	MachineNICPK other_pk = (MachineNICPK) other;
	// The IDs are compared before the strings. This key's accountName and labName must be non-null
	// here.
	return (this.machineID == other_pk.getMachineID () &&
				this.nicID == other_pk.getNICID () &&
				this.accountName.equals (other_pk.getAccountName ()) &&
				this.labName.equals (other_pk.getLabName ()));
	}


	/**
	** Gets the account-name field value.
	*
	* @return the account name value.
	*/
	public String getAccountName ()
	{
	return this.accountName;
	}


	/**
	** Gets the account primary key for the account which owns the <code>MachineNIC</code>.
	*
	* @return the NIC's owning account's primary key.
	*/
	public AccountPK getAccountPK ()
	{
	return new AccountPK (accountName);
	}


	/**
	** Gets the lab-name field value.
	*
	* @return the lab-name value.
	*/
	public String getLabName ()
	{
	return this.labName;
	}

	/**
	** Gets the lab primary key for the lab which owns the NIC.
	*
	* @return the owning lab's primary key.
	*/
	public LabPK getLabPK ()
	{
	return new LabPK (accountName, labName);
	}


	/**
	** Gets the primary key for the machine whose NIC is being identified by this
	** <code>MachineNICPK</code>
	*
	* @return the machine primary key.
	*/
	public MachinePK getMachinePK ()
	{
	return new MachinePK (accountName, labName, machineID);
	}


	/**
	** Gets the machine ID field value.
	*
	* @return the machine ID value.
	*/
	public long getMachineID ()
	{
	return this.machineID;
	}


	/**
	** Gets the NIC ID field value.
	*
	* @return the NIC ID value.
	*/
	public long getNICID ()
	{
	return this.nicID;
	}


	/**
	 * Returns the same value as <code>getAccountPK</code> because the
	 * NIC is owned by the account if it is considered to be "owned" at all.
	 *
	 * @return an <code>AccountPK</code> object for the account which owns
	 * the NIC identified by this <code>MachineNICPK</code> object.
	 */
	public AccountPK getOwningAccount ()
	{
	return this.getAccountPK ();
	}

	/**
	 * Returns a new primary key instance for the lab owning the NIC.
	 *
	 * @return a <code>LabPK</code> object for the lab which owns the
	 * NIC identified by this <code>MachineNICPK</code> object.
	 */
	public LabPK getOwningLab ()
	{
	return this.getLabPK ();
	}

	/**
	** Public instance method override, which is implemented on the same
	** basis as <code>equals</code>.
	*/
	public int hashCode ()
	{
	// This uses the same four fields as equals, so equal keys hash alike. The casts keep only the
	// low 32 bits, so machineID 4294967297 contributes 1. Equal machine and NIC IDs cancel under
	// XOR: 5 ^ 5 is 0.
	return accountName.hashCode () ^ labName.hashCode () ^ (int) machineID ^ (int) nicID;
	}

	/**
	** Prints a ZCIL-encoded representation of the <code>MachineNICPK</code>
	** composite primary key object, using the specified indent formatting step
	** and base indentation, to the specified print writer.
	**
	** @param writer to which the object's ZCIL-encoded representation
	**		is to be printed.
	** @param base_indent base-line indentation for the ZCIL-encoding.
	** @param indent_step formatting step applied to the base-line ZCIL
	**		indentation.
	** @exception InvalidFieldException if the key fields are invalid.
	*/
	public void printZCIL (PrintWriter writer, String base_indent, String indent_step)
		throws InvalidFieldException
	{
	this.checkKeyFields ();

	// determine the object's child elements indentation
	String child_indent = base_indent + indent_step;

	// print the object's beginning tag
	writer.print (base_indent);
	writer.println ("<jxml:nic-pk>");

	// print the primary key fields
	ZCILUtils.printZCILString (writer, child_indent, "account-name", accountName);
	ZCILUtils.printZCILString (writer, child_indent, "workspace-name", labName);
	ZCILUtils.printZCILLong (writer, child_indent, "server-id", machineID);
	ZCILUtils.printZCILLong (writer, child_indent, "nic-id", nicID);

	// print the object's end tag
	writer.print (base_indent);
	writer.println ("</jxml:nic-pk>");
	}


	/**
	* Public instance <code>Object</code> class method override; this method
	* is provided for logging and debugging purposes.
	*/
	public String toString ()
	{
	// This is for logs only; no constructor of this class parses this format back.
	StringBuffer sbuf = new StringBuffer ();
	sbuf.append ("nicPK:");
	sbuf.append ("accountName=");
	sbuf.append (accountName);
	sbuf.append (';');
	sbuf.append ("workSpaceName=");
	sbuf.append (labName);
	sbuf.append (';');
	sbuf.append ("serverId=");
	sbuf.append (machineID);
	sbuf.append (';');
	sbuf.append ("nicId=");
	sbuf.append (nicID);

	return sbuf.toString ();
	}


	/**
	* Checks the key fields of the composite primary key object for format
	* and content validity.
	*
	* @exception InvalidFieldException if a problem is discovered with the format,
	*     	length or content of a key field.
	*/
	public void validateFields ()
		throws InvalidFieldException
	{
	this.checkKeyFields ();
	}


//==================== &4 PRIVATE INSTANCE METHODS =============================

	/**
	 * Validates the account-name and lab-name fields of the MachineNIC's
	 * primary key.  If any problems are discovered, then an
	 * <code>InvalidFieldException</code> is thrown for the first field
	 * that fails.
	 *
	 * @exception InvalidFieldException if an invalid NIC primary key value is
	 * 		discovered.
	 */
	private void checkKeyFields ()
		throws InvalidFieldException
	{
	final String EC_attr = "nicPk";
	// Only the two names are checked; any long is accepted for machineID and nicID.
	ZCILUtils.checkPKField (EC_attr, "-accountName", accountName, 32);
	ZCILUtils.checkPKField (EC_attr, "-labName", labName, 32);
	}
}
