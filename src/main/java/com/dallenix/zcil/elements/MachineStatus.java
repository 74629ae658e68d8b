package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.MachineStatusEnum;
import com.dallenix.jxml.ofi.enum_.MachineStatusEnumMap;
import com.dallenix.jxml.ofi.enum_.MachineSubStatusEnum;
import com.dallenix.jxml.ofi.enum_.MachineSubStatusEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Internal data-container class representing the transfer-data for a machine
 * status.
 */

public class MachineStatus implements Serializable, ZCILElement, MachineStatusEnum, MachineSubStatusEnum {
//============================ &0 INSTANCE VARIABLES ===========================

	/**
	 * Composite primary-key field.
	 */
	private MachinePK pk;

	/**
	 * Status field (current machine status value).
	 */
	private int status;

	/**
	 * Sub-status field (current machine sub-status value).
	 */
	private int subStatus;

	/**
	 * Status-information field (further detail about the status).
	 */
	private String statusInfo;
	
	/**
	 * These are optional status parameters. The Element constructor stores "" for an absent one,
	 * so null occurs only through the other constructors.
	 */
	private String statusParam1;

	private String statusParam2;

	private String statusParam3;

	private String statusParam4;

	private String statusParam5;

	/**
	 * Status-time field (time at which the machine status information was
	 * last updated).
	 */
	private long statusTime;

	/**
	 * Activity key of most recent activity upon which the machine's
	 * status/substatus are based;  this field may be zero.
	 */
	private long activityID;


//=============================== &1 CONSTRUCTORS ==============================

	/**
	 * MachineStatus data-container base constructor.
	 */
	public MachineStatus ()
	{
	}

	/**
	 * MachineStatus data-container primary constructor.
	 *
	 * @param pk machine's primary key.
	 * @param status Value of machine status.
	 * @param subStatus Value of machine sub status, which supports the main
	 *		status.
	 * @param statusInfo Description of status.
	 * @param statusTime Time when status was set.
	 * @param activityID Activity ID for activity which drove status update.
	 */
	public MachineStatus (MachinePK pk, int status, int subStatus,
			String statusInfo, String statusParam1, String statusParam2,
			String statusParam3, String statusParam4, String statusParam5,
			long statusTime, long activityID)
	{
	// Values are stored as given. pk may be null until validateFields or printZCIL rejects it.
	this.pk = pk;
	this.status = status;
	this.subStatus = subStatus;
	this.statusInfo = statusInfo;
	this.statusParam1 = statusParam1;
	this.statusParam2 = statusParam2;
	this.statusParam3 = statusParam3;
	this.statusParam4 = statusParam4;
	this.statusParam5 = statusParam5;
	this.statusTime = statusTime;
	this.activityID = activityID;
	}

	/**
	** Constructor for the MachineStatus class; this constructor takes
	** a JDOM <code>Element</code> containing the machine status object's
	** ZCIL data.
	**
	** @param elem JDOM Element for the MachineStatus object to be
	** constructed.
	** @exception BadZCILSyntaxException if the element specified in the
	** argument is not valid ZCIL data.
	*/
	public MachineStatus (Element elem) throws BadZCILSyntaxException
	{
	// get the element's namespace
	Namespace ns = elem.getNamespace ();
	
	// get the machine primary key
	Element child = ZCILUtils.getElementChild (elem, "server-pk");
	// Building the key from the Element checks its name fields, so a bad key fails here.
	this.pk = new MachinePK (child);

	// get the current status value for the machine
	this.status = (int) ZCILUtils.getElementChildEnum (elem, "server-status",
			MachineStatusEnumMap.getEnumMap ());

	// get its current sub-status value
	this.subStatus = (int) ZCILUtils.getElementChildEnum (elem,  "server-substatus",
			MachineSubStatusEnumMap.getEnumMap ());

	// get its status-information field
	this.statusInfo = ZCILUtils.getElementChildText (elem, "server-status-info", true);

	// get the optional status parameters (empty if absent)
	if (elem.getChild ("server-status-param1", ns) != null)
		this.statusParam1 = ZCILUtils.getElementChildText (elem, "server-status-param1", true);
	else
		this.statusParam1 = "";
	if (elem.getChild ("server-status-param2", ns) != null)
		this.statusParam2 = ZCILUtils.getElementChildText (elem, "server-status-param2", true);
	else
		this.statusParam2 = "";
	if (elem.getChild ("server-status-param3", ns) != null)
		this.statusParam3 = ZCILUtils.getElementChildText (elem, "server-status-param3", true);
	else
		this.statusParam3 = "";
	if (elem.getChild ("server-status-param4", ns) != null)
		this.statusParam4 = ZCILUtils.getElementChildText (elem, "server-status-param4", true);
	else
		this.statusParam4 = "";
	if (elem.getChild ("server-status-param5", ns) != null)
		this.statusParam5 = ZCILUtils.getElementChildText (elem, "server-status-param5", true);
	else
		this.statusParam5 = "";

	// get its status time field
	this.statusTime = ZCILUtils.getElementChildLong (elem, "server-status-time");

	// see if the status has an activity ID, in which case save it
	if (elem.getChild ("activity-id", ns) != null)
		this.activityID = ZCILUtils.getElementChildLong (elem, "activity-id");
	else
		this.activityID = 0;

	this.checkPK ();
	}

	
//======================== &3 PUBLIC INSTANCE METHODS ==========================

	/**
	** Gets the <code>activityID</code> field.
	**
	** @return the <code>activityID</code> field (may be zero).
	*/
	public long getActivityID () {
	return this.activityID;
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
	*
	* @return the composite primary key.
	*/
	public MachinePK getPK () {
	return this.pk;
	}

	/**
	* Gets the status value field.
	*
	* @return the status field.
	*/
	public int getStatus () {
	return this.status;
	}

	/**
	** Gets the statusInfo field (contains further detail information about status if
	** any is available).
	*
	* @return the statusInfo string.
	*/
	public String getStatusInfo ()
	{
	return statusInfo;
	}

	public String getStatusParam1 ()
	{
	return statusParam1;
	}

	public String getStatusParam2 ()
	{
	return statusParam2;
	}

	public String getStatusParam3 ()
	{
	return statusParam3;
	}

	public String getStatusParam4 ()
	{
	return statusParam4;
	}

	public String getStatusParam5 ()
	{
	return statusParam5;
	}

	/**
	** Gets the status-string field, mapped from the status field (the
	** field contains "Unknown(n)" where n is the status field value,
	** if the current status is not one of the recognized status values).
	*
	* @return the status-value-string field, mapped from the corresponding
	*		status-value field.
	*/
	public String getStatusString () {
	// Unmapped values still get a printable name: a status with no map entry, say 7, gives
	// "Unknown(7)".
	String retval = MachineStatusEnumMap.getEnumMap ().getName (status);
	if (retval == null)
		retval = new StringBuffer ("Unknown(").append (status).append (")").toString ();
	return retval;
	}

	/**
	** Gets the <code>statusTime</code> field.
	**
	** @return the <code>statusTime</code> field.
	*/
	public long getStatusTime ()
	{
	return statusTime;
	}

	/**
	* Gets the sub-status value field.
	*
	* @return the sub-status field.
	*/
	public int getSubStatus () {
	return this.subStatus;
	}

	/**
	** Gets the sub-status-string field, mapped from the sub-status field (the
	** field contains "Unknown(n)" where n is the sub-status field value,
	** if the current sub-status is not one of the recognized sub-status values).
	*
	* @return the sub-status-value-string field, mapped from the corresponding
	*		sub-status-value field.
	*/
	public String getSubStatusString () {
	String retval = MachineSubStatusEnumMap.getEnumMap ().getName (subStatus);
	if (retval == null)
		retval = new StringBuffer ("Unknown(").append (subStatus).append (")").toString ();
	return retval;
	}

	/**
	** Convenience method which returns true if the sub-status indicates
	** a machine failure (failure sub-statuses start at 2100).
	**
	** @return true if the machine's sub-status field indicates a machine failure.
	*/
	public boolean isFailure ()
	{
	// The bound is inclusive: 2099 is not a failure and 2100 is.
	return (subStatus >= 2100);
	}

	/**
	** Prints a ZCIL-encoded representation of the <code>MachineStatus</code>
	** data-container object, using the specified indent formatting step and
	** base indentation, to the specified print writer.
	**
	** @param writer to which the object's ZCIL-encoded representation
	**		is to be printed.
	** @param base_indent base-line indentation for the ZCIL-encoding.
	** @param indent_step formatting step applied to the base-line ZCIL indentation.
	** @exception InvalidFieldException if the primary key is invalid.
	*/
	public void printZCIL (PrintWriter writer, String base_indent, String indent_step)
		throws InvalidFieldException
	{
	// Only the key is checked before writing. Status, sub-status and the strings are printed as
	// held, and unmapped enum values are labelled through getStatusString.
	this.checkPK ();

	// determine the object's child elements indentation
	String child_indent = base_indent + indent_step;

	// print the object's beginning tag
	writer.print (base_indent);
	writer.println ("<jxml:server-full-status>");

	// print the composite primary key
	pk.printZCIL (writer, child_indent, indent_step);

	// print the remaining fields
	ZCILUtils.printZCILEnum (writer, child_indent, "server-status", status, this.getStatusString ());
	ZCILUtils.printZCILEnum (writer, child_indent, "server-substatus", subStatus, this.getSubStatusString ());
	ZCILUtils.printZCILString (writer, child_indent, "server-status-info", statusInfo);
	// All five parameters are always written. An object built from an Element holds "" for any
	// parameter that was absent, so it prints an empty element there.
	ZCILUtils.printZCILString (writer, child_indent, "server-status-param1", statusParam1);
	ZCILUtils.printZCILString (writer, child_indent, "server-status-param2", statusParam2);
	ZCILUtils.printZCILString (writer, child_indent, "server-status-param3", statusParam3);
	ZCILUtils.printZCILString (writer, child_indent, "server-status-param4", statusParam4);
	ZCILUtils.printZCILString (writer, child_indent, "server-status-param5", statusParam5);
	ZCILUtils.printZCILLong (writer, child_indent, "server-status-time", statusTime);
	// activity-id is always written, zero included. Reading it back gives the same 0 that an
	// absent element would.
	ZCILUtils.printZCILLong (writer, child_indent, "activity-id", activityID);

	// print the object's end tag
	writer.print (base_indent);
	writer.println ("</jxml:server-full-status>");
	}

	/**
	** Sets the subStatus field.
	*
	* @param subStatus New sub-status value for machine.
	*/
	public void setSubStatus (int subStatus) {
	// There is no range or map check. An unmapped value shows as "Unknown(n)", and any value from
	// 2100 up makes isFailure true.
	this.subStatus = subStatus;
	}

	/**
	** Checks the primary key of the <code>MachineStatus</code> entity,
	** and throws an exception if it is invalid.
	**
	** @exception InvalidFieldException if a problem is discovered with the
	**		primary key (the message for the invalid field exception will
	**		indicate the specific nature of the problem).
	*/
	public void validateFields ()
		throws InvalidFieldException
	{
	// The null check comes first, so a missing key throws InvalidFieldException instead of a
	// NullPointerException from the next call.
	this.checkPK ();
	pk.validateFields ();
	}


//=========================== &4 PRIVATE INSTANCE METHODS ======================

	/**
	** Checks that the MachineStatus object's primary key is present;  if it
	** is null, then an <code>InvalidFieldException</code> is thrown.
	**
	** @exception InvalidFieldException if the primary key field is null.
	*/
	private void checkPK () throws InvalidFieldException {
	// check that the PK isn't just null
	if (pk == null)
		throw new InvalidFieldException ("serverStatus", "-pk", "Primary key field is null");
	}
}
