package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Primary key information for a license.
 *
 */
public class LicensePK implements Serializable, ZCILElement  {
    
    /**
     * Public and mutable. equals and hashCode both use name, so changing it while the key sits in
     * a hashed collection breaks lookups there.
     */
    public String name;
    
    public LicensePK() {        
    }
    
    /**
     * Construct from a license name.
     * @param name License name
     */
    public LicensePK(String name) {
        this.name = name;
    }

    /**
     * Construct from a license-pk element
     */
    public LicensePK(Element elem) throws BadZCILSyntaxException {
        // The name is checked at parse time, so a name failing the 32-limit key check is rejected
        // here, not first on output.
        name = ZCILUtils.getElementChildText(elem, "license-name", false);
        checkName();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object p0) {
        // Two keys are equal exactly when their names are equal, which matches hashCode below.
        if (p0 instanceof LicensePK) {
            LicensePK other = (LicensePK)p0;
            return name.equals(other.getName());
        }
        return false;
    }
    
    public String getName() {
        return name;
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#getOwningAccount()
     */
    public AccountPK getOwningAccount() {
        return null;
    }

    /**
     * @see com.dallenix.zcil.elements.ZCILElement#getOwningLab()
     */
    public LabPK getOwningLab() {
        return null;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return name.hashCode();
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#printZCIL(PrintWriter, String, String)
     */
    public void printZCIL(PrintWriter writer, String baseIndent, String indentTab) throws InvalidFieldException {
        // The name is validated before writing so that no partial license-pk element is emitted.
        checkName();
        String indent = new StringBuffer(String.valueOf(baseIndent)).append(indentTab).toString();
        writer.print(baseIndent);
        writer.println("<jxml:license-pk>");
        ZCILUtils.printZCILString(writer, indent, "license-name", name);
        writer.print(baseIndent);
        writer.println("</jxml:license-pk>");
    }
    
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("LicensePK:").append("name=").append(name);

        return buff.toString();
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#validateFields()
     */
    public void validateFields() throws InvalidFieldException {
        checkName();
    }

    /**
     * Validates the fields of this primary key object.  If a validation failure is detected
     * throws a <code>InvalidFieldException</code>.
     */
    private void checkName() throws InvalidFieldException {
        ZCILUtils.checkPKField("licensePk", "-name", name, 32);
    }
    
    

}
