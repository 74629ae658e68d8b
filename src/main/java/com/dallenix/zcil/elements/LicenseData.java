/*
 * Holds one license record and converts it to and from a jxml:license-data XML element. The
 * Element constructor reads the key, description, type, counts, expiration date and server flag
 * from named children, then runs checkFields, so a parsed object has a non-null key and checked
 * description and expiration fields. printZCIL runs the same checks before writing anything, then
 * emits the children in a fixed order one indent level deeper. The type is kept as an int and
 * turned into a name through the license type enum map, with an Unknown(n) fallback for values the
 * map lacks.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.LicenseTypeEnum;
import com.dallenix.jxml.ofi.enum_.LicenseTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Represents data in a license.
 *
 */
public class LicenseData implements Serializable, ZCILElement, LicenseTypeEnum {

    /**
     * Required: checkFields throws when it is null, and both printZCIL and validateFields call
     * through checkFields.
     */
    private LicensePK pk;
    private String description;
    private int type;
    private int maxNumLicenses;
    private int numLicenses;
    private String expirationDate;
    private boolean usableOnAnyServer;
    
    public LicenseData() {
        
    }
    
    /**
     * Stores the arguments without any checking; the fields are only validated later, by printZCIL
     * or validateFields.
     */
    public LicenseData(LicensePK pk, String description, int type,
            int maxNumLicenses, int numLicenses,
            String expirationDate, boolean usableOnAnyServer) {
        this.pk = pk;
        this.description = description;
        this.type = type;
        this.maxNumLicenses = maxNumLicenses;
        this.numLicenses = numLicenses;
        this.expirationDate = expirationDate;
        this.usableOnAnyServer = usableOnAnyServer;
    }
    
    
    
    /**
     * Construct from a license-data element.
     */
    public LicenseData(Element elem) throws BadZCILSyntaxException {
        Element pkElem = ZCILUtils.getElementChild(elem, "license-pk");
        pk = new LicensePK(pkElem);
        description = ZCILUtils.getElementChildText(elem, "license-description", false);
        // The enum lookup returns a long, which is narrowed to int to match the type field and the
        // int constants of LicenseTypeEnum.
        long longVal = ZCILUtils.getElementChildEnum(elem, "license-type", LicenseTypeEnumMap.getEnumMap());
        type = (int) longVal;
        numLicenses = ZCILUtils.getElementChildInt(elem, "num-licenses");
        maxNumLicenses = ZCILUtils.getElementChildInt(elem, "max-num-licenses");
        expirationDate = ZCILUtils.getElementChildText(elem, "expiration-date", true);
        usableOnAnyServer = ZCILUtils.getElementChildBoolean(elem, "usable-on-any-server");
        
        // Runs after all fields are set, so a malformed element fails construction instead of
        // producing a partly checked object.
        checkFields();
    }
    
    public String getDescription() {
        return description;
    }
    
    public String getExpirationDate() {
        return expirationDate;
    }
    
    public int getMaxNumLicenses() {
        return maxNumLicenses;
    }
    
    public int getNumLicenses() {
        return numLicenses;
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

    public LicensePK getPK() {
        return pk;
    }
    
    public int getType() {
        return type;
    }
    
    /**
     * Gets the integer value for the given type string.
     * @param typeName Type name.
     * @return The corresponding integer value.
     */
    public static int getTypeStrValue(String typeName) {
        return (int)LicenseTypeEnumMap.getEnumMap().getValue(typeName);
    }
    
    /**
     * Gets the string name for the integer type value.
     */
    public String getTypeString() {
        // A type the map has no name for falls back to a readable label: a type of 7 with no map
        // entry yields Unknown(7) rather than null.
        String typeName = LicenseTypeEnumMap.getEnumMap().getName(type);
        if (typeName == null) {
            typeName = new StringBuffer("Unknown(").append(type).append(")").toString();
        }
        return typeName;
    }
    
    /**
     * Gets the string name for the integer type value.
     */
    public static String getTypeString(int typeValue) {
        String typeName = LicenseTypeEnumMap.getEnumMap().getName(typeValue);
        if (typeName == null) {
            typeName = new StringBuffer("Unknown(").append(typeValue).append(")").toString();
        }
        return typeName;
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#printZCIL(PrintWriter, String, String)
     */
    public void printZCIL(PrintWriter writer, String baseIndent, String indentTab) throws InvalidFieldException {
        // Checks first, so an invalid object throws before any output is written. With a
        // baseIndent of two spaces and an indentTab of two spaces, the child elements are written
        // at four spaces.
        checkFields();
        String indent = new StringBuffer(String.valueOf(baseIndent)).append(indentTab).toString();
        
        writer.print(baseIndent);
        writer.println("<jxml:license-data>");
        pk.printZCIL(writer, indent, indentTab);
        ZCILUtils.printZCILString(writer, indent, "license-description", description);
        ZCILUtils.printZCILEnum(writer, indent, "license-type", type, getTypeString());
        ZCILUtils.printZCILInt(writer, indent, "num-licenses", numLicenses);
        ZCILUtils.printZCILInt(writer, indent, "max-num-licenses", maxNumLicenses);
        ZCILUtils.printZCILString(writer, indent, "expiration-date", expirationDate);
        ZCILUtils.printZCILBoolean(writer, indent, "usable-on-any-server", usableOnAnyServer);
        writer.print(baseIndent);
        writer.println("</jxml:license-data>");
        
    }
    
    /**
     * Returns the usableOnAnyServer field, which the Element constructor reads from the
     * usable-on-any-server child.
     */
    public boolean usableOnAnyMachine() {
        return usableOnAnyServer;
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#validateFields()
     */
    public void validateFields() throws InvalidFieldException {
        // Checks this object's own fields first, then delegates to the key's own checks;
        // checkFields alone tests the key only for null.
        checkFields();
        pk.validateFields();
    }

    /**
     * Validates the fields of this value object.  If a validation failure is detected
     * throws a <code>InvalidFieldException</code>.
     */
    private void checkFields() throws InvalidFieldException {
        if (pk == null) {
            throw new InvalidFieldException("licenseData",  "-pk", "Primary key field is null");
        } 
        ZCILUtils.checkDataField("licenseData", "-description", description, 64, false);
        ZCILUtils.checkDataField("licenseData", "-expirationDate", expirationDate, 64, true);
    }

}
