/*
 * Identifies a subnet asset by the pair domain and id, both strings, and serialises it as a
 * subnet-asset-pk element with one child for each. The element constructor reads both children,
 * then checkFields applies checkPKField with a limit of 64 to each, and printZCIL repeats that
 * check before writing. equals and hashCode both use the two parts, so two keys are equal only
 * when domain and id both match.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class SubnetAssetPK implements Serializable, ZCILElement
{
    /**
     * Public and writable; changing either field alters hashCode, so a key must not change while
     * it sits in a hash-based collection.
     */
    public String domain;
    public String id;

    public SubnetAssetPK ()
    {
    }

    public SubnetAssetPK (String domain, String id)
    {
        this.domain = domain;
        this.id = id;
    }

    public SubnetAssetPK (Element element) throws BadZCILSyntaxException
    {
        domain = ZCILUtils.getElementChildText (element, "subnet-asset-domain", false);
        id = ZCILUtils.getElementChildText (element, "subnet-asset-id", false);
        checkFields();
    }

    public boolean equals (Object o)
    {
        if (o instanceof SubnetAssetPK)
        {
            SubnetAssetPK d = (SubnetAssetPK) o;
            // Both parts must match under case-sensitive String.equals, so ("net1","a") and
            // ("net1","A") differ.
            return this.domain.equals (d.getDomain()) &&
            	this.id.equals (d.getID());
        }
        else
            return false;
    }

    public String getDomain()
    {
        return domain;
    }

    public String getID()
    {
        return id;
    }

    public AccountPK getOwningAccount()
    {
        return null;
    }

    public LabPK getOwningLab()
    {
        return null;
    }

    public int hashCode()
    {
        // XOR of the two part hashes is symmetric: ("x","y") and ("y","x") hash the same, though
        // equals still tells them apart.
        return domain.hashCode() ^ id.hashCode();
    }

    public void printZCIL (PrintWriter out, String indent, String indentString) throws InvalidFieldException
    {
        // The check comes before output, so no opening tag is written for a key that fails
        // checkPKField.
        checkFields();
        String newIndent1 = indent + indentString;
        out.print (indent);
        out.println("<jxml:subnet-asset-pk>");
        ZCILUtils.printZCILString (out, newIndent1, "subnet-asset-domain", domain);
        ZCILUtils.printZCILString (out, newIndent1, "subnet-asset-id", id);
        out.print (indent);
        out.println("</jxml:subnet-asset-pk>");
    }

    public String toString()
    {
        // Domain "lab" and id "7" give SubnetAssetPK:domain=lab;id=7.
        return "SubnetAssetPK:domain=" + domain + ";id=" + id;
    }

    public void validateFields()
    	throws InvalidFieldException
    {
    	checkFields();
    }

    private void checkFields()
    	throws InvalidFieldException
    {
        ZCILUtils.checkPKField ("subnetAssetPk", "-domain", domain, 64);
        ZCILUtils.checkPKField ("subnetAssetPk", "-id", id, 64);
    }
}
