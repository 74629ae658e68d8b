package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Internal <code>Serializable</code> composite primary-key class of a
 * machine data-container object.  The composite key includes the
 * account name, laboratory name, and machine ID fields which uniquely
 * identify a specific machine in a lab.
 */

public class MachinePK implements Serializable, ZCILElement {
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
	public long id;


//=============================== &1 CONSTRUCTORS ==============================

	/**
	** MachinePK no-argument base constructor.
	*/
	public MachinePK ()
	{
	}


	/**
	 * MachinePK convenience constructor;  the key value fields are set
	 * from the arguments.
	 *
	 * @param acctPK Primary key of the machine's owning lab's owning account.
	 * @param labName Key-value name of the machine's owning lab.
	 * @param id Machine's id field value.
	 */
	public MachinePK (AccountPK acctPK, String labName, long id)
	{
	// acctPK must be non-null; only its account name is kept.
	this.accountName = acctPK.getAccountName ();
	this.labName = labName;
	this.id = id;
	}


	/**
	 * MachinePK convenience constructor;  the key value fields are set
	 * from the argument values.
	 *
	 * @param labPK the machine's owning lab.
	 * @param id Machine's id value.
	 */
	public MachinePK (LabPK labPK, long id)
	{
	this.accountName = labPK.getAccountName ();
	this.labName = labPK.getLabName ();
	this.id = id;
	}


	/**
	 * MachinePK stored-string constructor;  the key value fields are set from
	 * the specified input string in "key-value-pair" format.
	 *
	 * @param text Machine's stored key-pair format string, as returned by
	 *		<code>toStoredString</code>:
	 *		Type=MachinePK;accountName={account-name};workSpaceName={lab-name};id={machine-id}
	 */
	public MachinePK (String text)
	{
	// The key names "accountName", "workSpaceName" and "id" must match those written by
	// toStoredString. Unlike the Element constructor, this constructor makes no key-field check.
	this.accountName = KeyParser_ZCIL.get (text, "accountName");
	this.labName = KeyParser_ZCIL.get (text, "workSpaceName");
	// Long.parseLong throws NumberFormatException if the id value is not a decimal long.
	this.id = Long.parseLong (KeyParser_ZCIL.get (text, "id"));
	}


	/**
	 * MachinePK main production constructor;  the key value fields are set
	 * to the specified arguments.
	 *
	 * @param accountName Key-value name of the machine's owning account.
	 * @param labName Key-value name of the machine's owning lab.
	 * @param id Machine's id value.
	 */
	public MachinePK (String accountName, String labName, long id)
	{
	this.accountName = accountName;
	this.labName = labName;
	this.id = id;
	}


	/**
	** Constructor for the MachinePK class; this constructor takes
	** a JDOM <code>Element</code> containing the machine object's
	** primary key ZCIL data.
	**
	** @param elem JDOM Element for the MachinePK object to be constructed.
	** @exception BadZCILSyntaxException if the element specified in the
	**		argument is not valid ZCIL data.
	*/
	public MachinePK (Element elem) throws BadZCILSyntaxException
	{
	this.accountName = ZCILUtils.getElementChildText (elem, "account-name", false);
	this.labName = ZCILUtils.getElementChildText (elem, "workspace-name", false);
	this.id = ZCILUtils.getElementChildLong (elem, "server-id");
	this.checkKeyFields ();
	}


//======================= &3 PUBLIC INSTANCE METHODS ===========================

	/**
	** Public instance method override, which returns true if the argument
	** object is a key for the same entity as this key (which is the case
	** if and only if the machine ID, account name and lab name keys
	** match those for this key).
	*/
	public boolean equals (Object other)
	{
	if (!(other instanceof MachinePK))
		return false;

	MachinePK other_pk = (MachinePK) other;
	return (this.id == other_pk.getID () &&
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
	** Gets the account primary key for the account which owns the machine.
	*
	* @return the machine's owning account's primary key.
	*/
	public AccountPK getAccountPK ()
	{
	return new AccountPK (accountName);
	}


	/**
	** Gets the machine ID field value.
	*
	* @return the machine ID value.
	*/
	public long getID ()
	{
	return this.id;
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
	** Gets the lab primary key for the lab which owns the machine.
	*
	* @return the owning lab's primary key.
	*/
	public LabPK getLabPK ()
	{
	return new LabPK (accountName, labName);
	}


	/**
	 * Returns the same value as <code>getAccountPK</code> because the
	 * machine is owned by the account if it is considered to be "owned" at all.
	 *
	 * @return an <code>AccountPK</code> object for the account which owns
	 * the machine identified by this <code>MachinePK</code> object.
	 */
	public AccountPK getOwningAccount ()
	{
	return this.getAccountPK ();
	}

	/**
	 * Returns a new primary key instance for the lab owning the machine.
	 *
	 * @return a <code>LabPK</code> object for the lab which owns the machine
	 * identified by this <code>MachinePK</code> object.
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
	// This uses the same fields as equals. The cast keeps the low 32 bits of id, so with equal
	// names ids 1 and 4294967297 hash the same.
	return accountName.hashCode () ^ labName.hashCode () ^ (int) id;
	}

	/**
	** Prints a ZCIL-encoded representation of the <code>MachinePK</code>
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
	// MachineStatus reads its key from a "server-pk" child, so this tag and the child names must
	// stay in step with the Element constructor.
	writer.println ("<jxml:server-pk>");

	// print the primary key fields
	ZCILUtils.printZCILString (writer, child_indent, "account-name", accountName);
	ZCILUtils.printZCILString (writer, child_indent, "workspace-name", labName);
	ZCILUtils.printZCILLong (writer, child_indent, "server-id", id);

	// print the object's end tag
	writer.print (base_indent);
	writer.println ("</jxml:server-pk>");
	}


	/**
	** Returns a String encoding of the primary key which is suitable for
	** storage as an attribute value, and can be fed back into the
	** <code>MachinePK</code> stored-string constructor to create the same
	** primary key.
	**
	** @return Stored string-encoding of the machine PK.
	*/
	public String toStoredString ()
	{
	StringBuffer sbuf = new StringBuffer ();
	// For example, account "acct", lab "lab1" and id 42 give
	// "Type=MachinePK;accountName=acct;workSpaceName=lab1;id=42". The String constructor turns
	// that text back into an equal key.
	sbuf.append ("Type=MachinePK;");
	sbuf.append ("accountName=");
	sbuf.append (accountName);
	sbuf.append (';');
	sbuf.append ("workSpaceName=");
	sbuf.append (labName);
	sbuf.append (';');
	sbuf.append ("id=");
	sbuf.append (id);

	return sbuf.toString ();
	}


	/**
	* Public instance <code>Object</code> class override that returns
	* a printable format of the object
	*/
	public String toString ()
	{
	// The "ServerPK:" prefix differs from the "Type=MachinePK;" pair of toStoredString, so use
	// toStoredString for any text that is read back.
	StringBuffer sbuf = new StringBuffer ();
	sbuf.append ("ServerPK:");
	sbuf.append ("accountName=");
	sbuf.append (accountName);
	sbuf.append (';');
	sbuf.append ("workSpaceName=");
	sbuf.append (labName);
	sbuf.append (';');
	sbuf.append ("id=");
	sbuf.append (id);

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
	 * Validates the account-name and lab-name fields of the machine's
	 * primary key.
	 *
	 * @exception InvalidFieldException if an invalid machine primary key value
	 * is discovered.
	 */
	private void checkKeyFields ()
		throws InvalidFieldException
	{
	final String EC_attr = "serverPk";
	// Only the two name fields are checked; id may be any long.
	ZCILUtils.checkPKField (EC_attr, "-accountName", accountName, 32);
	ZCILUtils.checkPKField (EC_attr, "-workSpaceName", labName, 32);
	}
}
