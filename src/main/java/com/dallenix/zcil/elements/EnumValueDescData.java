package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * One value/label pair of an enumeration, printed and parsed as an enum-value-desc-data element.
 */
public class EnumValueDescData implements Serializable, ZCILElement {
  ////////////////////////////
  // Private Data Members
  ////////////////////////////
  private int  value;
  private String      label;

  /**
  * Constructs a new instance of this class with nothing set.
  **/
  public   EnumValueDescData() {
  }

  public EnumValueDescData(int value, String label) {
    this.value  = value;
    this.label  = label;
  }

  public EnumValueDescData(Element elem) throws BadZCILSyntaxException {
    // Value and label are taken from the element as they stand. checkFields adds no further
    // constraint.
    this.value    = ZCILUtils.getElementChildInt(elem, "enum-value-desc-value");
    this.label = ZCILUtils.getElementChildText(elem, "enum-value-desc-label", false);
    this.checkFields();
  }
  ////////////////////////////
  // Methods
  ////////////////////////////

  /**
  * This method is provided merely so the interface contract is fulfilled.  There is no LabPK.
  **/
  public LabPK getOwningLab() {
    return null;
  }
  /**
  * This method is provided merely so the interface contract is fulfilled.  There is no AccountPK.
  **/
  public AccountPK getOwningAccount() {
    return null;
  }

  /**
  * This method returns the value field.
  **/
  public int getValue() {
    return this.value;
  }
  /**
  * This method returns the enum value label.
  **/
  public String getLabel() {
    return this.label;
  }
  /**
  * Add a ZCIL representation of this object to a PrintWriter that is provided by the caller.
  *
  * @param  out      Output target, typically a response destined for a remote client.
  * @param  linePrefix   Initial string of blanks that should be output for proper indentation.  This can be an empty string if no initial indentation is to be output.
  * @param  indentStep   The amount of additional indentation required for nested elements.
  *
  * @exception  InvalidFieldException   If a field required by ZCIL has not been set.
**/
  public void printZCIL(PrintWriter out, String linePrefix, String indentStep)
                throws InvalidFieldException {
    // Check basic validity of object.  Could throw an InvalidFieldException.
    this.checkFields();

    String innerPrefix = linePrefix + indentStep;
    out.print(linePrefix);
    out.println("<jxml:enum-value-desc-data>");

    // The int value is widened to long for output. The Element constructor reads it back as an
    // int, so any value this class holds round-trips.
    ZCILUtils.printZCILLong(out, innerPrefix, "enum-value-desc-value", this.value);
    ZCILUtils.printZCILString(out, innerPrefix, "enum-value-desc-label", this.label);
    out.print(linePrefix);
    out.println("</jxml:enum-value-desc-data>");
  }
  public void validateFields()
                throws InvalidFieldException {
    this.checkFields();
  }
  ////////////////////////////
  // Private Methods
  ////////////////////////////
  /**
  * Check the fields in the object to make sure they are valid.  There are currently
  * no constraints to check.
  **/
  private void checkFields()
                throws InvalidFieldException {
  }

}
