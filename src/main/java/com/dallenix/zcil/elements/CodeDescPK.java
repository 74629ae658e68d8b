/*
 * Numeric primary key for a code descriptor, holding a single long codeId that is parsed from and
 * printed as a jxml:code-desc-pk element. Equality compares codeId only, and hashCode narrows the
 * same value to an int, so equal keys always hash alike.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class CodeDescPK implements Serializable, ZCILElement {

    // Variable declaration
    public long codeId;

    public CodeDescPK() {
    }

    /**
     * CodeDescData's configuration constructor uses this with 0L for descriptors built from
     * package configuration data.
     */
    public CodeDescPK(long codeId) {
        this.codeId = codeId;
    }

    public CodeDescPK(Element element) throws BadZCILSyntaxException {
        this.codeId = ZCILUtils.getElementChildLong(element, "code-id");
        checkPk();
    }

    public boolean equals(Object obj) {
        if (obj instanceof CodeDescPK) {
            CodeDescPK otherPk = (CodeDescPK) obj;
            return (codeId == otherPk.codeId);
        }
        return (false);
    }

    public long getCodeId() {
        return (codeId);
    }

    /**
     * In this case always returns null
     */
    public AccountPK getOwningAccount() {
        return (null);
    }

    /**
     * In this case always returns null
     */
    public LabPK getOwningLab() {
        return (null);
    }

    public int hashCode() {
        // The cast keeps the low 32 bits, so a codeId of 5 hashes to 5.
        return ((int) codeId);
    }

    public void printZCIL(PrintWriter out, String prefix, String incrementalPrefix) throws InvalidFieldException {
        checkPk();

        String localPrefix = prefix + incrementalPrefix;

        out.print(prefix);
        out.println("<jxml:code-desc-pk>");

        // The id is written as a single code-id child, the same element name the Element
        // constructor reads.
        ZCILUtils.printZCILLong(out, localPrefix, "code-id", codeId);

        out.print(prefix);
        out.println("</jxml:code-desc-pk>");
    }

    public void setCodeId(long longPK) {
        codeId = longPK;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CodeDescPK");
        buffer.append(":codeId=").append(codeId);
        return (buffer.toString());
    }

    public void validateFields() throws InvalidFieldException {
        checkPk();
    }

    private void checkPk() throws InvalidFieldException {
    }
}
