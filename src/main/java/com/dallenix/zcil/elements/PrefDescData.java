/*
 * Holds one preference descriptor (a key, a string value, an encryption-type code and a flag word)
 * and moves it between a JDOM element and indented ZCIL text. The element constructor reads the
 * four children and then runs checkFields. printZCIL runs the same check before writing, so a null
 * key or an over-long value stops both reading and writing. The key is a PrefDescPK, which parses
 * and prints its own nested element inside this one.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.PrefDescEncryptTypeEnum;
import com.dallenix.jxml.ofi.enum_.PrefDescEncryptTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class PrefDescData implements Serializable, ZCILElement, PrefDescEncryptTypeEnum
{

    private PrefDescPK pk;
    private String value;
    private int encryptType;
    private long flags;

    public PrefDescData()
    {
    }

    public PrefDescData(PrefDescPK pk, String value, int encryptType, long flags)
    {
        this.pk = pk;
        this.value = value;
        this.encryptType = encryptType;
        this.flags = flags;
    }

    public PrefDescData(Element elem)
        throws BadZCILSyntaxException
    {
        Element pkElem = ZCILUtils.getElementChild(elem, "pref-desc-pk");
        pk = new PrefDescPK(pkElem);
        value = ZCILUtils.getElementChildText(elem, "pref-desc-value", true);
        // The child is read through the encrypt-type enum map, and the returned number is narrowed
        // to int for storage.
        encryptType = (int)ZCILUtils.getElementChildEnum(elem, "pref-desc-encrypt-type", PrefDescEncryptTypeEnumMap.getEnumMap());
        flags = ZCILUtils.getElementChildLong(elem, "pref-desc-flags");
        checkFields();
    }

    public int getEncryptType()
    {
        return encryptType;
    }

    public String getEncryptTypeString()
    {
        // A code with no name in the map, say 7, yields "Unknown(7)" instead of null, so printZCIL
        // always has a label to write next to the number.
        String str = PrefDescEncryptTypeEnumMap.getEnumMap().getName(encryptType);
        if(str == null)
            str = (new StringBuffer("Unknown(")).append(encryptType).append(")").toString();
        return str;
    }

    public long getFlags()
    {
        return flags;
    }

    /**
     * Returns null here and in getOwningLab. A descriptor carries no owner, so it adds nothing
     * when a Request searches its arguments for one.
     */
    public AccountPK getOwningAccount()
    {
        return null;
    }

    public LabPK getOwningLab()
    {
        return null;
    }

    public PrefDescPK getPK()
    {
        return pk;
    }

    public String getValue()
    {
        return value;
    }

    public void printZCIL(PrintWriter out, String indent, String incr)
        throws InvalidFieldException
    {
        checkFields();
        String indent2 = (new StringBuffer(String.valueOf(indent))).append(incr).toString();
        out.print(indent);
        out.println("<jxml:pref-desc-data>");
        pk.printZCIL(out, indent2, incr);
        ZCILUtils.printZCILString(out, indent2, "pref-desc-value", value);
        ZCILUtils.printZCILEnum(out, indent2, "pref-desc-encrypt-type", encryptType, getEncryptTypeString());
        ZCILUtils.printZCILLong(out, indent2, "pref-desc-flags", flags);
        out.print(indent);
        out.println("</jxml:pref-desc-data>");
    }

    /**
     * Value and encryption type are replaced together so the stored type matches the text. Nothing
     * is checked here, so a value over the length limit only fails at the next printZCIL or
     * validateFields.
     */
    public void setValue(String value, int encryptType)
    {
        this.value = value;
        this.encryptType = encryptType;
    }
    
    public String toString()
    {
        return (new StringBuffer("pk={")).append(pk.toString()).append("};").append("value=").append(value).append(";").append("encryptType=").append(encryptType).append(";").append("flags=").append(flags).toString();
    }

    public void validateFields()
        throws InvalidFieldException
    {
        checkFields();
        pk.validateFields();
    }

    private void checkFields()
        throws InvalidFieldException
    {
        // The null test comes first, so a missing key is reported before any value problem and
        // before pk.validateFields would be called on null.
        if(pk == null)
            throw new InvalidFieldException("prefDescData", "-pk", "Primary key field is null");
        // The value is checked against a length of 1024. The key's own checks run after it.
        ZCILUtils.checkFieldLength("prefDescData", "-value", value, 1024, true, false);
        pk.validateFields();
    }
}
