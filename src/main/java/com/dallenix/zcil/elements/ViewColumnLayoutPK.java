/*
 * Keys one column layout inside a saved view layout by account name, login, view id, layout id and
 * column layout id. It reads and writes that key as a jxml:view-column-layout-pk element. A key is
 * built from a ViewLayoutPK plus a column number or parsed from XML, and getViewLayoutPK goes back
 * the other way to rebuild the parent key. compareTo orders keys by column layout id alone, while
 * equals and hashCode use all five fields. Only the account name and login pass through
 * ZCILUtils.checkPKField.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class ViewColumnLayoutPK implements Serializable, ZCILElement,
        Comparable {

    public String accountName;

    public String login;

    public long viewID;

    public long layoutID;

    public int columnLayoutID;

    /**
     * Paired with defaultLogin, this marks a layout with no user key; getViewLayoutPK compares it
     * against accountName, not login.
     */
    private static final String managementLogin = "*management*";

    private static final String defaultLogin = "*defaultuser*";

    public ViewColumnLayoutPK() {
    }

    /**
     * Reads account and login through viewLayoutPK.getUserPK(), so the parent key must carry a
     * user key.
     */
    public ViewColumnLayoutPK(ViewLayoutPK viewLayoutPK, int columnLayoutID) {
        this.accountName = viewLayoutPK.getUserPK().getAccountName();
        this.login = viewLayoutPK.getUserPK().getLogin();
        this.viewID = viewLayoutPK.getViewDescPK().getID();
        this.layoutID = viewLayoutPK.getLayoutID();
        this.columnLayoutID = columnLayoutID;
    }

    public ViewColumnLayoutPK(Element elem) throws BadZCILSyntaxException {
        accountName = ZCILUtils.getElementChildText(elem, "account-name",
                false);
        login = ZCILUtils.getElementChildText(elem, "user-id", false);
        viewID = ZCILUtils.getElementChildLong(elem, "view-desc-id");
        layoutID = ZCILUtils.getElementChildLong(elem, "view-layout-id");
        columnLayoutID = ZCILUtils.getElementChildInt(elem,
                "view-column-layout-id");

        // Validation follows parsing; the numeric ids are read as long or int and are not checked
        // further.
        checkFields();
    }

    public int compareTo(Object object) {
        // Any argument that is not a ViewColumnLayoutPK makes the cast throw ClassCastException.
        ViewColumnLayoutPK anotherPK = (ViewColumnLayoutPK) object;

        // Only the column layout id is compared; for example, ids 3 and 7 give -1, and two keys
        // from different views with the same id compare as 0.
        if (this.columnLayoutID < anotherPK.columnLayoutID) {
            return -1;
        }

        if (this.columnLayoutID > anotherPK.columnLayoutID) {
            return 1;
        }

        return 0;
    }

    public boolean equals(Object anObject) {
        if (anObject instanceof ViewColumnLayoutPK) {
            final ViewColumnLayoutPK anotherColumnLayoutPK = (ViewColumnLayoutPK) anObject;

            // All five fields must match, so the result can differ from compareTo, which looks
            // only at the column layout id.
            return (accountName.equals(anotherColumnLayoutPK.accountName)
                    && login.equals(anotherColumnLayoutPK.login)
                    && viewID == anotherColumnLayoutPK.viewID
                    && layoutID == anotherColumnLayoutPK.layoutID && columnLayoutID == anotherColumnLayoutPK.columnLayoutID);

        }
        else {
            return false;
        }
    }

    public int getColumnLayoutID() {
        return columnLayoutID;
    }

    public AccountPK getOwningAccount() {
        return new AccountPK(accountName);
    }

    public LabPK getOwningLab() {
        return null;
    }

    public ViewLayoutPK getViewLayoutPK() {
        // The parent key gets a null user when either string is null or the pair is exactly
        // ("*management*", "*defaultuser*"); any other pair, such as ("acct1", "u1"), becomes a
        // UserPK.
        if (accountName == null || login == null
                || (accountName.equals(managementLogin) && login
                        .equals(defaultLogin))) {
            return new ViewLayoutPK(null, new ViewDescPK(viewID), layoutID);
        }

        return new ViewLayoutPK(new UserPK(accountName, login),
                new ViewDescPK(viewID), layoutID);
    }

    public int hashCode() {
        // The long ids are cast to int, so only their low 32 bits take part in the XOR.
        return accountName.hashCode() ^ login.hashCode() ^ (int) viewID
                ^ (int) layoutID ^ columnLayoutID;
    }

    public void printZCIL(PrintWriter ps, String indent, String tab)
            throws InvalidFieldException {
        // Runs before any output, so a failing key throws before the opening tag is printed.
        checkFields();

        String nextIndent = indent + tab;

        ps.print(indent);
        ps.println("<jxml:view-column-layout-pk>");
        ZCILUtils.printZCILString(ps, nextIndent, "account-name", accountName);
        ZCILUtils.printZCILString(ps, nextIndent, "user-id", login);
        ZCILUtils.printZCILLong(ps, nextIndent, "view-desc-id", viewID);
        ZCILUtils.printZCILLong(ps, nextIndent, "view-layout-id", layoutID);
        ZCILUtils.printZCILInt(ps, nextIndent, "view-column-layout-id",
                columnLayoutID);
        ps.print(indent);
        ps.println("</jxml:view-column-layout-pk>");
    }

    /**
     * Returns a straight concatenation of the fields.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("ViewColumnLayoutPK:");

        buf.append("accountName=").append(accountName);
        buf.append(";userId=").append(login);
        buf.append(";viewId=").append(viewID);
        buf.append(";layoutId=").append(layoutID);
        buf.append(";columnLayoutId=").append(columnLayoutID);

        return buf.toString();
    }

    public void validateFields() throws InvalidFieldException {
        checkFields();
    }

    private void checkFields() throws InvalidFieldException {
        final String className = "userPrefsPk";

        // Only account name and login are checked, each with the value 32; the three numeric ids
        // are not.
        ZCILUtils.checkPKField(className, "-accountName", accountName, 32);
        ZCILUtils.checkPKField(className, "-userId", login, 32);
    }
}
