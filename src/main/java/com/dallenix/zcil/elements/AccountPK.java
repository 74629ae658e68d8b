/*
 * Identifies an account by its name alone, which drives equality, hashing, toString and the
 * jxml:account-pk output. The name is checked as a key field, with a limit of 32, whenever it is
 * parsed, printed or validated.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class AccountPK implements Serializable, ZCILElement
{
    public String accountName;

    public AccountPK()
    {
    }

    public AccountPK(String accountName)
    {
	this.accountName = accountName;
    }

    public AccountPK(Element element) throws BadZCILSyntaxException
    {
	accountName = ZCILUtils.getElementChildText(element, "account-name", false);

	checkAccountName();
    }

    /**
     * Names are compared with String.equals, so case matters; hashCode uses the same name, so
     * equal keys hash alike.
     */
    public boolean equals(Object obj)
    {
	if (obj instanceof AccountPK) {
	    AccountPK pk = (AccountPK) obj;

	    return accountName.equals(pk.getAccountName());
	}

	return false;
    }

    public String getAccountName()
    {
	return accountName;
    }

    public AccountPK getOwningAccount()
    {
	// An account key is its own owning account.
	return this;
    }

    public LabPK getOwningLab()
    {
	return null;
    }

    public int hashCode()
    {
	return accountName.hashCode();
    }

    public void printZCIL(PrintWriter out, String indent, String indentStep)
	    throws InvalidFieldException
    {
	checkAccountName();

	out.print(indent);
	out.println("<jxml:account-pk>");

	ZCILUtils.printZCILString(out, new StringBuffer(String.valueOf(indent)).append(indentStep)
		.toString(), "account-name", accountName);

	out.print(indent);
	out.println("</jxml:account-pk>");
    }

    public String toString()
    {
	return new StringBuffer("AccountPK:accountName=").append(accountName).toString();
    }

    public void validateFields() throws InvalidFieldException
    {
	checkAccountName();
    }

    private void checkAccountName() throws InvalidFieldException
    {
	ZCILUtils.checkPKField("accountPk", "-accountName", accountName, 32);
    }
}
