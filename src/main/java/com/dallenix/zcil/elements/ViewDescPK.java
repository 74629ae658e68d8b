/*
 * Key of a view description, made of a single long id. Equality and hashing use only that id. It
 * is read from and written to a view-desc-pk element that holds one view-desc-id child.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Primary key class for a ViewDesc.
 */
public class ViewDescPK implements Serializable, ZCILElement {
    /**
     * Public and mutable; changing it while the key sits in a hash map makes the entry
     * unreachable.
     */
    public long id;

    public ViewDescPK() {
    }

    public ViewDescPK(long aid) {
        id = aid;
    }

    public ViewDescPK(Element elt) throws BadZCILSyntaxException {
        id = ZCILUtils.getElementChildLong(elt, "view-desc-id");
        checkFields();
    }

    public boolean equals(Object obj) {
        if (obj instanceof ViewDescPK) {
            ViewDescPK objpk = (ViewDescPK) obj;
            return id == objpk.id;
        } else {
            return false;
        }
    }

    public long getID() {
        return id;
    }

    public AccountPK getOwningAccount() {
        return null;
    }

    public LabPK getOwningLab() {
        return null;
    }

    public int hashCode() {
        // The cast keeps only the low 32 bits, so ids 1 and 4294967297 share hash 1 but still
        // differ under equals.
        return (int) id;
    }

    public void printZCIL(PrintWriter out, String indent, String indentStep)
            throws InvalidFieldException {
        checkFields();
        String indent2 = indent + indentStep;
        out.print(indent);
        out.println("<jxml:view-desc-pk>");
        ZCILUtils.printZCILLong(out, indent2, "view-desc-id", id);
        // The closing tag uses the outer indent, matching the opening tag, while the child uses
        // indent2.
        out.print(indent);
        out.println("</jxml:view-desc-pk>");

    }

    public String toString() {
        // For example, id 7 gives "ViewDescPK:id=7".
        return "ViewDescPK:" + "id=" + id;
    }

    public void validateFields() throws InvalidFieldException {
        checkFields();
    }

    private void checkFields() throws InvalidFieldException {
        // nothing to do, since the ID is just a number.
    }
}
