/*
 * Primary key of a preference descriptor, made of a single property string read from and printed
 * as a pref-desc-property child. Equality and hash code both use only that string, so two keys
 * with the same property are interchangeable as hash table keys.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class PrefDescPK implements Serializable, ZCILElement
{

    /**
     * Public and mutable, so it can be changed without checkFields running. Changing it while the
     * key sits in a hash table would leave the entry filed under the old hash.
     */
    public String property;

    public PrefDescPK()
    {
    }

    public PrefDescPK(String property)
    {
        this.property = property;
    }

    public PrefDescPK(Element elem)
        throws BadZCILSyntaxException
    {
        // Read with false, unlike the descriptor value, which passes true. The key check then runs
        // at once, so a bad property fails during parsing.
        property = ZCILUtils.getElementChildText(elem, "pref-desc-property", false);
        checkFields();
    }

    public boolean equals(Object obj)
    {
        if(obj instanceof PrefDescPK)
        {
            PrefDescPK other = (PrefDescPK)obj;
            // Compares this key's property against the other's, so the receiver's property must be
            // non-null for the comparison to succeed.
            return property.equals(other.getProperty());
        } else
        {
            return false;
        }
    }

    public AccountPK getOwningAccount()
    {
        return null;
    }

    public LabPK getOwningLab()
    {
        return null;
    }

    public String getProperty()
    {
        return property;
    }

    public int hashCode()
    {
        return property.hashCode();
    }

    public void printZCIL(PrintWriter out, String indent, String incr)
        throws InvalidFieldException
    {
        checkFields();
        out.print(indent);
        out.println("<jxml:pref-desc-pk>");
        String indent2 = (new StringBuffer(String.valueOf(indent))).append(incr).toString();
        ZCILUtils.printZCILString(out, indent2, "pref-desc-property", property);
        out.print(indent);
        out.println("</jxml:pref-desc-pk>");
    }

    public String toString()
    {
        return (new StringBuffer("property=")).append(property).toString();
    }

    public void validateFields()
        throws InvalidFieldException
    {
        checkFields();
    }

    private void checkFields()
        throws InvalidFieldException
    {
        // Both parsing and printing go through this check with a limit of 128. A property that
        // fails it can be neither built from XML nor written.
        ZCILUtils.checkPKField("prefDescPk", "-property", property, 128);
    }
}
