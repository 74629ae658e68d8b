/*
 * Key of a view layout, made of an account name, a login, a view description ID and a layout
 * number. A null owner is replaced by a fixed pair of account and login names, and getUserPK maps
 * that pair back to null, so "no owner" survives a round trip. equals and hashCode use all four
 * fields. The key is read from and written to a view-layout-pk element with four children.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Primary key of the domain object whose persistent version is a ViewLayoutData. It consists of the
 * user/account that this view applies to, and the viewDesc that this layout is of, and a layout
 * number for this viewDesc.
 */
public class ViewLayoutPK implements Serializable, ZCILElement {
    public String accountName;
    public String login;
    public long viewID;
    public long layoutID;
    /**
     * Used in place of the account and login whenever the owner passed to the constructor is null.
     */
    private static final String defaultAccountName = "*management*";
    private static final String defaultLogin = "*defaultuser*";

    public ViewLayoutPK() {
    }

    /**
     * ownerPK may be null, but viewDescPK must not be, since its getID() is called
     * unconditionally.
     */
    public ViewLayoutPK(UserPK ownerPK, ViewDescPK viewDescPK, long alayoutID) {
        if (ownerPK != null) {
            accountName = ownerPK.getAccountName();
            login = ownerPK.getLogin();
        } else {
            accountName = defaultAccountName;
            login = defaultLogin;
        }
        viewID = viewDescPK.getID();
        layoutID = alayoutID;
    }

    public ViewLayoutPK(Element elt) throws BadZCILSyntaxException {
        accountName = ZCILUtils.getElementChildText(elt, "account-name", false);
        login = ZCILUtils.getElementChildText(elt, "user-id", false);
        viewID = ZCILUtils.getElementChildLong(elt, "view-desc-id");
        layoutID = ZCILUtils.getElementChildLong(elt, "view-layout-id");
        // Checks the account name and login right after parsing, through ZCILUtils.checkPKField.
        checkKeyFields();
    }

    public boolean equals(Object obj) {
        if (obj instanceof ViewLayoutPK) {
            ViewLayoutPK objpk = (ViewLayoutPK) obj;
            // Expects accountName and login to be non-null; a key with either null throws
            // NullPointerException here and in hashCode.
            return accountName.equals(objpk.accountName) && login.equals(objpk.login)
                    && viewID == objpk.viewID && layoutID == objpk.layoutID;
        } else {
            return false;
        }
    }

    public String getAccountName() {
        return accountName;
    }

    public static UserPK getDefaultUserPK() {
        // Gives the same account and login that the constructor stores when passed a null owner.
        return new UserPK(defaultAccountName, defaultLogin);
    }

    public long getLayoutID() {
        return layoutID;
    }

    public String getLogin() {
        return login;
    }

    public AccountPK getOwningAccount() {
        // Always builds an AccountPK, even for the default account name.
        return new AccountPK(accountName);
    }

    public LabPK getOwningLab() {
        return null;
    }

    public UserPK getUserPK() {
        // && binds tighter than ||, so null is returned when either field is null or when both
        // match the defaults. An account of "*management*" with any other login still yields a
        // UserPK.
        if (accountName == null || login == null || accountName.equals(defaultAccountName)
                && login.equals(defaultLogin)) {
            return null;
        } else {
            return new UserPK(accountName, login);
        }
    }

    public ViewDescPK getViewDescPK() {
        return new ViewDescPK(viewID);
    }

    public long getViewID() {
        return viewID;
    }

    public int hashCode() {
        // XORs the string hashes with the low 32 bits of each ID. Equal IDs cancel: viewID 3 and
        // layoutID 3 contribute 0.
        return accountName.hashCode() ^ login.hashCode() ^ ((int) viewID) ^ ((int) layoutID);
    }

    public void printZCIL(PrintWriter out, String indent, String indentStep)
            throws InvalidFieldException {
        // Checks run before anything is written, so an invalid key leaves no partial output.
        checkKeyFields();
        String indent2 = indent + indentStep;
        out.print(indent);
        out.println("<jxml:view-layout-pk>");

        ZCILUtils.printZCILString(out, indent2, "account-name", accountName);
        // The login goes under the user-id tag, the same tag the element constructor reads it
        // from.
        ZCILUtils.printZCILString(out, indent2, "user-id", login);
        ZCILUtils.printZCILLong(out, indent2, "view-desc-id", viewID);
        ZCILUtils.printZCILLong(out, indent2, "view-layout-id", layoutID);

        out.print(indent);
        out.println("</jxml:view-layout-pk>");
    }

    public String toString() {
        return "ViewLayoutPK:" + "accountName=" + accountName + ";userId=" + login + ";viewId="
                + viewID + ";layoutId=" + layoutID;
    }

    public void validateFields() throws InvalidFieldException {
        checkKeyFields();
    }

    private void checkKeyFields() throws InvalidFieldException {
        ZCILUtils.checkPKField("userPrefsPk", "-accountName", accountName, 32);
        ZCILUtils.checkPKField("userPrefsPk", "-userId", login, 32);
    }

}
