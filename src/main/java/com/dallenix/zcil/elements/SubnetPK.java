/*
 * Identifies a subnet by account name, lab name and numeric id, and reads and writes it as a
 * jxml:subnet-pk element in which the lab name travels as workspace-name. compareTo, equals and
 * hashCode all use the three fields, with ordering by account, then lab, then id.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class SubnetPK implements Serializable, ZCILElement, Comparable
{

	public SubnetPK()
	{
	}

	/**
	 * The workspace name is stored as the lab name; only the account name is taken from the
	 * AccountPK.
	 */
	public SubnetPK(AccountPK owningAccountPK, String workSpaceName, long id)
	{
		accountName = owningAccountPK.getAccountName();
		labName = workSpaceName;
		this.id = id;
	}

	public SubnetPK(LabPK owningLabPK, long id)
	{
		accountName = owningLabPK.getAccountName();
		labName = owningLabPK.getLabName();
		this.id = id;
	}

	public SubnetPK(String accountName, String labName, long id)
	{
		this.accountName = accountName;
		this.labName = labName;
		this.id = id;
	}

	public SubnetPK(Element elem) throws BadZCILSyntaxException
	{
		accountName = ZCILUtils.getElementChildText(elem, "account-name", false);
		labName = ZCILUtils.getElementChildText(elem, "workspace-name", false);
		id = ZCILUtils.getElementChildLong(elem, "subnet-id");

		checkFields();
	}

	/**
	 * Throws ClassCastException for arguments that are not SubnetPK. Ids are compared with < and >
	 * rather than subtracted, so a large difference cannot overflow the int result; for example,
	 * ids 5 and 7 under the same account and lab give -1.
	 */
	public int compareTo(Object o)
	{
		SubnetPK other = (SubnetPK) o;
		int i;

		i = accountName.compareTo(other.getAccountName());
		if (i != 0)
			return i;

		i = labName.compareTo(other.getLabName());
		if (i != 0)
			return i;

		if (id < other.getID())
			return -1;
		if (id > other.getID())
			return 1;

		return 0;
	}

	public boolean equals(Object obj)
	{
		if (obj instanceof SubnetPK)
		{
			SubnetPK other = (SubnetPK) obj;
			return (id == other.getID() && accountName.equals(other.getAccountName()) && labName.equals(other.getLabName()));
		}

		return false;
	}

	public String getAccountName()
	{
		return accountName;
	}

	/**
	 * Builds a new key object from the stored account name on each call.
	 */
	public AccountPK getAccountPK()
	{
		return new AccountPK(accountName);
	}

	public long getID()
	{
		return id;
	}

	public String getLabName()
	{
		return labName;
	}

	public LabPK getLabPK()
	{
		return new LabPK(accountName, labName);
	}

	public AccountPK getOwningAccount()
	{
		return getAccountPK();
	}

	public LabPK getOwningLab()
	{
		return getLabPK();
	}

	/**
	 * Uses the same three fields as equals, so equal keys hash equal; (int) id keeps only the low
	 * 32 bits of the id.
	 */
	public int hashCode()
	{
		return accountName.hashCode() ^ labName.hashCode() ^ (int) id;
	}

	public void printZCIL(PrintWriter pw, String indent, String indentString) throws InvalidFieldException
	{
		checkFields();
		String dataIndent = indent + indentString;

		pw.print(indent);
		pw.println("<jxml:subnet-pk>");

		ZCILUtils.printZCILString(pw, dataIndent, "account-name", accountName);
		ZCILUtils.printZCILString(pw, dataIndent, "workspace-name", labName);
		ZCILUtils.printZCILLong(pw, dataIndent, "subnet-id", id);

		pw.print(indent);
		pw.println("</jxml:subnet-pk>");
	}

	public String toString()
	{
		return "SubnetPK:accountName=" + accountName + ";workSpaceName=" + labName + ";id=" + id;
	}

	public void validateFields() throws InvalidFieldException
	{
		checkFields();
	}

	/**
	 * Only the two names are checked; the id is not.
	 */
	private void checkFields() throws InvalidFieldException
	{
		ZCILUtils.checkPKField("subnetPk", "-accountName", accountName, 32);
		ZCILUtils.checkPKField("subnetPk", "-workSpaceName", labName, 32);
	}

	public String accountName;
	public long id;
	public String labName;
}
