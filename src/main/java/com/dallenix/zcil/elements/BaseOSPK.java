/*
 * Key that identifies a base operating system by its name alone. The key is read from a ZCIL
 * element, written back out as a jxml:base-os-pk element, and used for equality and hashing. The
 * name is checked through checkName when parsed from an element, before printing and in
 * validateFields, but not by the no-argument or String constructors or by direct writes to the
 * public field.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class BaseOSPK implements Serializable, ZCILElement {
    public String name;

    public BaseOSPK() {
    }

    public BaseOSPK(String name) {
        this.name = name;
    }

    public BaseOSPK(Element element) throws BadZCILSyntaxException {
        name = ZCILUtils.getElementChildText(element, "base-os-name", false);

        checkName();
    }

    /**
     * Equality and hashCode both derive only from name, so two keys with the same name are
     * interchangeable in hash-based collections.
     */
    public boolean equals(Object obj) {
        if (obj instanceof BaseOSPK) {
            BaseOSPK otherPk = (BaseOSPK) obj;
            return (name.equals(otherPk.getName()));
        }
        return (false);
    }

    public String getName() {
        return (name);
    }

    /**
     * In this case always returns null
     */
    public AccountPK getOwningAccount() {
        return null;
    }

    /**
     * In this case always returns null
     */
    public LabPK getOwningLab() {
        return null;
    }

    public int hashCode() {
        return (name.hashCode());
    }

    public void printZCIL(PrintWriter out, String prefix, String incrementalPrefix) throws InvalidFieldException {
        checkName();

        // Child elements are indented one incrementalPrefix deeper than the enclosing tags.
        String localPrefix = prefix + incrementalPrefix;
        out.print(prefix);
        out.println("<jxml:base-os-pk>");

        ZCILUtils.printZCILString(out, localPrefix, "base-os-name", name);

        out.print(prefix);
        out.println("</jxml:base-os-pk>");
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("BaseOSPK");
        buffer.append(":name=").append(name);
        return (buffer.toString());
    }

    public void validateFields() throws InvalidFieldException {
        checkName();
    }

    private void checkName() throws InvalidFieldException {
        ZCILUtils.checkPKField("baseOsPk", "-name", name, 80);
    }
}
