/*
 * Keys one set of preferences by account name, login, application id and preferences id, and moves
 * those four strings to and from ZCIL XML. The constructors take the fields directly, copy the
 * first two from an AccountPK or UserPK, or parse them from the account-name, user-id, app-id and
 * prefs-id children. printZCIL writes the children back in that same order inside
 * jxml:user-prefs-pk. checkFields runs after parsing and before printing, so an unacceptable key
 * is rejected in both directions. getUserPK and getAccountPK derive the parent keys from the
 * stored strings.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class UserPrefsPK implements Serializable, ZCILElement {

    public String accountName;

    public String login;

    public String appID;

    public String prefsID;

    public UserPrefsPK() {
    }

    public UserPrefsPK(AccountPK accountPK, String login, String appID,
            String prefsID) {
        this.accountName = accountPK.getAccountName();
        this.login = login;
        this.appID = appID;
        this.prefsID = prefsID;
    }

    /**
     * Copies account and login out of the UserPK, so getUserPK later rebuilds a UserPK equal to
     * this one.
     */
    public UserPrefsPK(UserPK userPK, String appID, String prefsID) {
        this.accountName = userPK.getAccountName();
        this.login = userPK.getLogin();
        this.appID = appID;
        this.prefsID = prefsID;
    }

    public UserPrefsPK(String accountName, String login, String appID,
            String prefsID) {
        this.accountName = accountName;
        this.login = login;
        this.appID = appID;
        this.prefsID = prefsID;
    }

    public UserPrefsPK(Element elem) throws BadZCILSyntaxException {
        accountName = ZCILUtils.getElementChildText(elem, "account-name",
                false);
        login = ZCILUtils.getElementChildText(elem, "user-id", false);
        appID = ZCILUtils.getElementChildText(elem, "app-id", false);
        prefsID = ZCILUtils.getElementChildText(elem, "prefs-id", false);

        // Validation follows parsing, so the constructor throws if any of the four children fails
        // the key check.
        checkFields();
    }

    public boolean equals(Object anObject) {
        if (anObject instanceof UserPrefsPK) {
            final UserPrefsPK anotherUserPrefsPK = (UserPrefsPK) anObject;

            // All four fields must match, the same set that hashCode combines.
            return (accountName.equals(anotherUserPrefsPK.getAccountName())
                    && login.equals(anotherUserPrefsPK.getLogin())
                    && appID.equals(anotherUserPrefsPK.getAppID()) && prefsID
                    .equals(anotherUserPrefsPK.getPrefsID()));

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

    public String getAppID() {
        return appID;
    }

    public String getLogin() {
        return login;
    }

    public AccountPK getOwningAccount() {
        return getAccountPK();
    }

    public LabPK getOwningLab() {
        return null;
    }

    public String getPrefsID() {
        return prefsID;
    }

    /**
     * Builds a new UserPK from the first two fields on each call; it does not keep the one passed
     * in.
     */
    public UserPK getUserPK() {
        return new UserPK(accountName, login);
    }

    public int hashCode() {
        // XOR of all four string hashes, so equal keys hash alike and reordering the same four
        // values gives the same hash.
        return accountName.hashCode() ^ login.hashCode() ^ appID.hashCode()
                ^ prefsID.hashCode();
    }

    public void printZCIL(PrintWriter ps, String indent, String tab)
            throws InvalidFieldException {
        // Runs before any output, so a failing key throws before the opening tag is printed.
        checkFields();

        String nextIndent = indent + tab;

        ps.print(indent);
        ps.println("<jxml:user-prefs-pk>");
        ZCILUtils.printZCILString(ps, nextIndent, "account-name", accountName);
        ZCILUtils.printZCILString(ps, nextIndent, "user-id", login);
        ZCILUtils.printZCILString(ps, nextIndent, "app-id", appID);
        ZCILUtils.printZCILString(ps, nextIndent, "prefs-id", prefsID);
        ps.print(indent);
        ps.println("</jxml:user-prefs-pk>");
    }

    /**
     * Returns a straight concatenation of the fields.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("UserPrefsPK:");

        buf.append("accountName=").append(accountName);
        buf.append(";userID=").append(login);
        buf.append(";appID=").append(appID);
        buf.append(";prefsID=").append(prefsID);

        return buf.toString();
    }

    public void validateFields() throws InvalidFieldException {
        checkFields();
    }

    private void checkFields() throws InvalidFieldException {
        final String className = "userPrefsPk";

        // All four fields go through checkPKField under the same class label, each with the value
        // 32.
        ZCILUtils.checkPKField(className, "-accountName", accountName, 32);
        ZCILUtils.checkPKField(className, "-userId", login, 32);
        ZCILUtils.checkPKField(className, "-appId", appID, 32);
        ZCILUtils.checkPKField(className, "-prefsId", prefsID, 32);
    }
}
