/*
 * Carries one subnet asset's key, description, integer priority and optional user comments, and
 * converts it between a JDOM element and ZCIL text. The element constructor reads the
 * subnet-asset-pk child into a SubnetAssetPK and the three value children, then runs checkFields.
 * printZCIL runs the same check and writes the key through its own printZCIL, with the values
 * beneath it. Both filling constructors route description through setDescription, so after them it
 * is never null.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class SubnetAssetData implements Serializable, ZCILElement
{
    private SubnetAssetPK pk;
    private String description;
    /**
     * No range is enforced; any int passed in or read by getElementChildInt is kept and printed.
     */
    private int priority;
    /**
     * May stay null; printZCIL then leaves out the user-comments element rather than writing an
     * empty one.
     */
    private String userComments;

    public SubnetAssetData ()
    {
    }

    public SubnetAssetData (SubnetAssetPK pk, String description, int priority, String userComments)
    {
        this.pk = pk;
        // Goes through setDescription so a null argument is stored as "".
        setDescription (description);
        this.priority = priority;
        this.userComments = userComments;
    }

    public SubnetAssetData (Element element) throws BadZCILSyntaxException
    {
        Element pkElement = ZCILUtils.getElementChild(element, "subnet-asset-pk");
        this.pk = new SubnetAssetPK (pkElement);
        this.setDescription(ZCILUtils.getElementChildText (element, "subnet-asset-description", true));
        this.priority = ZCILUtils.getElementChildInt(element, "subnet-asset-priority");
        this.userComments = ZCILUtils.getElementChildText ( element, "subnet-asset-user-comments", true);
        checkFields();
    }

    public String getDescription()
    {
        return description;
    }

    public AccountPK getOwningAccount()
    {
        return null;
    }

    public LabPK getOwningLab()
    {
        return null;
    }

    public SubnetAssetPK getPK()
    {
        return pk;
    }

    public int getPriority()
    {
        return priority;
    }

    public String getUserComments()
    {
        return userComments;
    }

    public void printZCIL (PrintWriter out, String indent, String indentString) throws InvalidFieldException
    {
        // Checked first, so nothing is written for a record whose key is null or whose description
        // fails checkDataField.
        checkFields();
        String newIndent1 = indent + indentString;
        out.print (indent);
        out.println("<jxml:subnet-asset-data>");
        pk.printZCIL (out, newIndent1, indentString);
        ZCILUtils.printZCILString (out, newIndent1, "subnet-asset-description", description);
        ZCILUtils.printZCILInt (out, newIndent1, "subnet-asset-priority", priority);
        if (userComments != null)
            ZCILUtils.printZCILString (out, newIndent1, "subnet-asset-user-comments", userComments);
        out.print (indent);
        out.println("</jxml:subnet-asset-data>");
    }

    public void setDescription(String description)
    {
        // Null maps to the empty string: setDescription(null) followed by getDescription() returns
        // "".
        if (description == null)
            this.description = "";
        else
            this.description = description;
    }

    public void validateFields()
    	throws InvalidFieldException
    {
    	checkFields();
    	// Key validation runs after the record's own checks, so a null pk is reported by
    	// checkFields instead of failing on the pk.validateFields() call.
    	pk.validateFields();
    }

    private void checkFields()
    	throws InvalidFieldException
    {
        if (pk == null)
            throw new InvalidFieldException ("subnetAssetData", "-pk", "Primary key field is null");
        // Description is checked against a limit of 64 with the flag true; priority and
        // userComments are not checked.
        ZCILUtils.checkDataField ("subnetAssetData", "-description", description, 64, true);
    }
}
