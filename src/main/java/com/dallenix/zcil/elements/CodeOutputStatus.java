/*
 * Describes a portion of a code execution's output: its key, an output type, the offset, extent
 * and size values, and the content text. Instances are built from values or from a
 * jxml:code-output-status element. printZCIL writes the same child elements back, with the
 * CodeOutputPK element nested first. Only the key is validated: checkPk rejects a null key, and
 * validateFields then runs the key's own checks.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.CodeOutputTypeEnum;
import com.dallenix.jxml.ofi.enum_.CodeOutputTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class CodeOutputStatus implements Serializable, ZCILElement, CodeOutputTypeEnum {

    private CodeOutputPK pk;
    /**
     * Held as a long, the type that the enum lookup in the Element constructor assigns here
     * directly without a cast.
     */
    private long outputType;
    private long offset, extent, size;
    private String content;

    public CodeOutputStatus() {
    }

    public CodeOutputStatus(CodeOutputPK pk, long outputType,
            long offset, long extent, long size, String content) {
        this.pk = pk;
        this.outputType = outputType;
        this.offset = offset;
        this.extent = extent;
        this.size = size;
        this.content = content;
    }

    public CodeOutputStatus(Element element) throws BadZCILSyntaxException {
        Element pkElement = ZCILUtils.getElementChild(element, "code-output-pk");
        // The nested key element is parsed first, so a malformed key fails construction before any
        // other child is read.
        this.pk = new CodeOutputPK(pkElement);

        this.outputType = ZCILUtils.getElementChildEnum(element, "code-output-type", CodeOutputTypeEnumMap.getEnumMap());
        this.offset = ZCILUtils.getElementChildLong(element, "code-output-offset");
        this.extent = ZCILUtils.getElementChildLong(element, "code-output-extent");
        this.size = ZCILUtils.getElementChildLong(element, "code-output-size");
        this.content = ZCILUtils.getElementChildText(element, "code-output-content", true);

        checkPk();
    }

    public String getContent() {
        return (content);
    }

    public long getExtent() {
        return (extent);
    }

    public long getOffset() {
        return (offset);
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

    public CodeOutputPK getPK() {
        return (pk);
    }

    public long getSize() {
        return (size);
    }

    public long getType() {
        return (outputType);
    }

    public String getTypeString() {
        // An output type with no name in the enum map is rendered as, for example, Unknown(9)
        // instead of failing.
        String type = CodeOutputTypeEnumMap.getEnumMap().getName(outputType);
        if (type == null) {
            type = "Unknown(" + outputType + ")";
        }
        return (type);
    }

    public void printZCIL(PrintWriter out, String prefix, String incrementalPrefix) throws InvalidFieldException {
        // Checking first means a null key throws before any tag is written, so no half-written
        // element reaches the writer.
        checkPk();

        String localPrefix = prefix + incrementalPrefix;

        out.print(prefix);
        out.println("<jxml:code-output-status>");

        pk.printZCIL(out, localPrefix, incrementalPrefix);

        ZCILUtils.printZCILEnum(out, localPrefix, "code-output-type", this.outputType, getTypeString());

        ZCILUtils.printZCILLong(out, localPrefix, "code-output-offset", this.offset);
        ZCILUtils.printZCILLong(out, localPrefix, "code-output-extent", this.extent);
        ZCILUtils.printZCILLong(out, localPrefix, "code-output-size", this.size);
        ZCILUtils.printZCILString(out, localPrefix, "code-output-content", this.content);

        out.print(prefix);
        out.println("</jxml:code-output-status>");
    }

    public void validateFields() throws InvalidFieldException {
        // Order matters: checkPk rejects a null key before pk.validateFields would dereference it.
        checkPk();
        pk.validateFields();
    }

    private void checkPk() throws InvalidFieldException {
        if (pk == null) {
            throw new InvalidFieldException("codeOutputStatus", "-pk", "Primary key field is null");
        }
    }

}
