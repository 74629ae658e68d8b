/*
 * Holds one stored preferences record: its UserPrefsPK key, the preferences text and a version
 * number. It reads and writes the record as a jxml:user-prefs-data element. UserPrefsPK parses the
 * nested user-prefs-pk element and runs its own key checks; prefs and prefs-version are read after
 * it. printZCIL writes the three parts in that same order. Only a null key is rejected here, and
 * validateFields adds the key's own field checks.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class UserPrefsData implements Serializable, ZCILElement {
    
    private UserPrefsPK pk;
    
    private String prefs;
    
    private int version;
    
    public UserPrefsData() {
    }
    
    public UserPrefsData(UserPrefsPK pk, String prefs, int version) {
        this.pk = pk;
        this.prefs = prefs;
        this.version = version;
    }
    
    public UserPrefsData(Element elem) throws BadZCILSyntaxException {
        Element pkElem = ZCILUtils.getElementChild(elem, "user-prefs-pk");
        
        pk = new UserPrefsPK(pkElem);
        // prefs is read with the flag set to true, unlike the key fields, which pass false.
        prefs = ZCILUtils.getElementChildText(elem, "prefs", true);
        version = ZCILUtils.getElementChildInt(elem, "prefs-version");
        
        checkPrimaryKey();
    }

    public AccountPK getOwningAccount() {
        // Delegates to the key, so it needs a non-null pk.
        return pk.getOwningAccount();
    }

    public LabPK getOwningLab() {
        return null;
    }
    
    public UserPrefsPK getPK() {
        return pk;
    }
    
    public String getPrefs() {
        return prefs;
    }
    
    public int getVersion() {
        return version;
    }

    public void printZCIL(PrintWriter ps, String indent, String tab)
            throws InvalidFieldException {
        // The null check runs before anything is printed, so a missing key leaves no half-written
        // element.
        checkPrimaryKey();
    
    		String nextIndent = indent + tab;
    	
    		ps.print(indent);
    		ps.println("<jxml:user-prefs-data>");
    		pk.printZCIL(ps, nextIndent, tab);
    		ZCILUtils.printZCILString(ps, nextIndent, "prefs", prefs);
    		ZCILUtils.printZCILInt(ps, nextIndent, "prefs-version", version);
    
    		ps.print(indent);
    		ps.println("</jxml:user-prefs-data>");
    }

    public void validateFields() throws InvalidFieldException {
        checkPrimaryKey();
        // Runs after the null check, so pk.validateFields is never reached on a null key.
        pk.validateFields();
    }
    
    private void checkPrimaryKey() throws InvalidFieldException {
        if (pk == null) {
            throw new InvalidFieldException("userPrefsData", "-pk",
                "Primary key field is null");
        }
    }
}
