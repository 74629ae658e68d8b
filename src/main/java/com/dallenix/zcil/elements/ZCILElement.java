/*
 * Contract shared by the ZCIL elements: report the owning account and lab, print themselves in
 * ZCIL format, and validate their fields. The implementations shown first run their own checks
 * inside printZCIL. They then print each child by calling its printZCIL with one more indentStep.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;

/**
 * An element that can be printed in ZCIL file format and can validate its fields.
 */
public interface ZCILElement  {

    /**
     * Return the owning account, or null if there is none.
     */
    public AccountPK getOwningAccount();
    /**
     * Returns the owning lab, or null; every implementation shown returns null.
     */
    public LabPK getOwningLab();
    
    /**
     * Print the XML representation of the object in ZCIL file format.
     * The object should do its own validation.
     * @param out the output stream
     * @param indent the indent of the object and its children 
     * @param indentStep the indent step
     * @throws InvalidFieldException if a field is invalid
     */
    public void printZCIL(PrintWriter out, String indent, String indentStep) throws InvalidFieldException;
    
    /**
     * Validate all the fields.  Check invariants.
     */
    public void validateFields() throws InvalidFieldException;
    
}
