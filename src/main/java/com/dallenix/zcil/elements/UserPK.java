/*
 * Identifies a user by account name plus login, and moves that pair to and from ZCIL XML. A key is
 * built directly, from an AccountPK, or from a parsed JDOM element whose account-name and user-id
 * children fill the two fields. printZCIL writes those same two children back inside a
 * jxml:user-pk element, so the child names on the read and write sides must stay in step. Both the
 * XML constructor and printZCIL run checkFields, so a key that fails ZCILUtils.checkPKField is
 * rejected both when read and when written.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class UserPK implements Serializable, ZCILElement {

    public String accountName;

    /**
     * Held as login here but carried in XML as the user-id child.
     */
    public String login;

    public UserPK() {
    }

    public UserPK(AccountPK accountPK, String login) {
        // Only the account name is taken from the AccountPK; getAccountPK builds a fresh AccountPK
        // from this name each time.
        this.accountName = accountPK.getAccountName();
        this.login = login;
    }

    public UserPK(String accountName, String login) {
        this.accountName = accountName;
        this.login = login;
    }

    public UserPK(Element elem) throws BadZCILSyntaxException {
        accountName = ZCILUtils.getElementChildText(elem, "account-name",
                false);
        login = ZCILUtils.getElementChildText(elem, "user-id", false);

        // Checked right after parsing, so an element with unacceptable key text fails in the
        // constructor.
        checkFields();
    }

    public boolean equals(Object anObject) {
        if (anObject instanceof UserPK) {
            final UserPK anotherUserPK = (UserPK) anObject;

            // Both fields must match, as in hashCode, so equal keys always hash alike.
            return (accountName.equals(anotherUserPK.getAccountName())
                    && login.equals(anotherUserPK.getLogin()));

        }
        else {
            return false;
        }
    }

    public String getAccountName() {
        return accountName;
    }

    public AccountPK getAccountPK() {
        return new AccountPK(accountName);
    }

    public String getLogin() {
        return login;
    }

    public AccountPK getOwningAccount() {
        return getAccountPK();
    }

    /**
     * Always null: a user key names an account but no lab.
     */
    public LabPK getOwningLab() {
        return null;
    }

    public int hashCode() {
        // XOR of the two hashes, so swapped values such as ("a","b") and ("b","a") collide even
        // though they are not equal.
        return accountName.hashCode() ^ login.hashCode();
    }

    public void printZCIL(PrintWriter ps, String indent, String tab)
            throws InvalidFieldException {
        // Runs before any output, so a failing key throws before the opening tag is printed.
        checkFields();

        String nextIndent = indent + tab;

        ps.print(indent);
        ps.println("<jxml:user-pk>");
        ZCILUtils.printZCILString(ps, nextIndent, "account-name", accountName);
        ZCILUtils.printZCILString(ps, nextIndent, "user-id", login);
        ps.print(indent);
        ps.println("</jxml:user-pk>");
    }

    /**
     * Returns a straight concatenation of the fields.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("UserPK:");

        buf.append("accountName=").append(accountName);
        buf.append(";userId=").append(login);

        return buf.toString();
    }

    public void validateFields() throws InvalidFieldException {
        checkFields();
    }

    private void checkFields() throws InvalidFieldException {
        final String className = "userPk";

        // Each field goes through ZCILUtils.checkPKField with the value 32.
        ZCILUtils.checkPKField(className, "-accountName", accountName, 32);
        ZCILUtils.checkPKField("userPK", "-userId", login, 32);
    }

}
