/*
 * Holds an account's key and numeric status, built directly or read from a parsed jdom element,
 * and writes itself back as a jxml:account-data element. Parsing, printing and validation each run
 * checkPk, which rejects a missing key and then validates the key's own fields, so a bad key is
 * caught both when an element is read and before output. The status text comes from the account
 * status enum map, with a fallback for codes the map does not name.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.AccountStatusEnum;
import com.dallenix.jxml.ofi.enum_.AccountStatusEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class AccountData implements Serializable, ZCILElement, AccountStatusEnum
{
    private AccountPK pk;
    private int status;

    public AccountData()
    {
    }

    /**
     * Stores both values as given; nothing is checked until printZCIL or validateFields runs.
     */
    public AccountData(AccountPK pk, int status)
    {
	this.pk = pk;
	this.status = status;
    }

    public AccountData(AccountPK pk, int status, int plan, int nextPlan, long creationTime,
	    long sharedStorageSize)
    {
	this.pk = pk;
	this.status = status;
    }

    /**
     * Reads the account-pk child into a new AccountPK and the account-status child through the
     * account status enum map, then checks the key.
     */
    public AccountData(Element element) throws BadZCILSyntaxException
    {
	Element current;

	current = ZCILUtils.getElementChild(element, "account-pk");
	this.pk = new AccountPK(current);
	this.status =
		(int) ZCILUtils.getElementChildEnum(element, "account-status", AccountStatusEnumMap
			.getEnumMap());
	checkPk();
    }

    public long getCreationTime()
    {
	return 0;
    }

    public int getNextPlan()
    {
	return 0;
    }

    public AccountPK getOwningAccount()
    {
	return pk;
    }

    public LabPK getOwningLab()
    {
	return null;
    }

    public AccountPK getPK()
    {
	return pk;
    }

    public int getPlan()
    {
	return 0;
    }

    public String getPlanString()
    {
	return "Unknown";
    }

    public long getSharedStorageSize()
    {
	return 0;
    }

    public int getStatus()
    {
	return status;
    }

    /**
     * Looks the code up in the enum map; when the map returns null, for example for code 7, the
     * result is "Unknown(7)" instead.
     */
    public String getStatusString()
    {
	String ret = AccountStatusEnumMap.getEnumMap().getName(status);

	if (ret == null) {
	    ret = new StringBuffer("Unknown(").append(status).append(")").toString();
	}

	return ret;
    }

    /**
     * The key is checked first, so a null or invalid key throws before anything is written;
     * children are indented by indent plus indentStep.
     */
    public void printZCIL(PrintWriter out, String indent, String indentStep)
	    throws InvalidFieldException
    {
	checkPk();

	String indent2 = new StringBuffer(String.valueOf(indent)).append(indentStep).toString();

	out.print(indent);
	out.println("<jxml:account-data>");

	pk.printZCIL(out, indent2, indentStep);

	ZCILUtils.printZCILEnum(out, indent2, "account-status", status, getStatusString());

	out.print(indent);
	out.println("</jxml:account-data>");
    }

    public void validateFields() throws InvalidFieldException
    {
	checkPk();
	pk.validateFields();
    }

    private void checkPk() throws InvalidFieldException
    {
	if (pk == null) {
	    throw new InvalidFieldException("accountData", "-pk", "Primary key field is null");
	}

	pk.validateFields();
    }
}
