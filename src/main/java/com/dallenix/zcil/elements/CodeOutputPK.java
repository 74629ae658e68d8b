/*
 * Key for a code output record, consisting of a single string codeExecKey that is read from and
 * printed as a jxml:code-output-pk element. The key is checked through checkCodeExecKey when
 * parsed from an element, before printing and in validateFields. The no-argument and String
 * constructors, and direct writes to the public field, skip that check. CodeOutputStatus embeds
 * this key and prints it through printZCIL.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class CodeOutputPK implements Serializable, ZCILElement {

    public String codeExecKey;

    public CodeOutputPK() {
    }

    public CodeOutputPK(String codeExecKey) {
        this.codeExecKey = codeExecKey;
    }

    public CodeOutputPK(Element element) throws BadZCILSyntaxException {

        this.codeExecKey = ZCILUtils.getElementChildText(element, "code-exec-key", false);
        checkCodeExecKey();
    }

    /**
     * Equality and hashCode both use only codeExecKey, so outputs with the same key text are
     * treated as the same record in hash-based collections.
     */
    public boolean equals(Object obj) {
        if (obj instanceof CodeOutputPK) {
            CodeOutputPK otherPk = (CodeOutputPK) obj;
            return (codeExecKey.equals(otherPk.getCodeExecKey()));
        }
        return (false);
    }

    public String getCodeExecKey() {
        return (codeExecKey);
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
        return (codeExecKey.hashCode());
    }

    public void printZCIL(PrintWriter out, String prefix, String incrementalPrefix) throws InvalidFieldException {
        checkCodeExecKey();

        out.print(prefix);
        out.println("<jxml:code-output-pk>");

        String localPrefix = prefix + incrementalPrefix;

        ZCILUtils.printZCILString(out, localPrefix, "code-exec-key", codeExecKey);

        out.print(prefix);
        out.println("</jxml:code-output-pk>");
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CodeOutputPK");
        buffer.append(":codeExecKey=").append(codeExecKey);
        return (buffer.toString());
    }

    public void validateFields() throws InvalidFieldException {
        checkCodeExecKey();
    }

    private void checkCodeExecKey() throws InvalidFieldException {
        // The check is given the limit 1024 along with the field labels used in any error.
        ZCILUtils.checkPKField("codeOutputPk", "-codeExecKey", codeExecKey, 1024);
    }

}
