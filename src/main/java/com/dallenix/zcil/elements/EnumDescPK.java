package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
* This class contains the primary key portion of a EnumDescData.
**/
public class EnumDescPK implements Serializable, ZCILElement {
  ////////////////////////////
  // Private Data Members
  ////////////////////////////
  public long  id;

  ////////////////////////////
  // Constructors
  ////////////////////////////

  /**
  * Constructs a new instance of this class with nothing set.
  **/
  public   EnumDescPK() {
  }

  /**
  * Constructs a new instance of this class with the given enum ID.
  **/
  public   EnumDescPK(long enumID) {
    // No range check is done; any long is accepted, and checkFields has no constraints.
    this.id = enumID;
  }

  public   EnumDescPK(Element elem) throws BadZCILSyntaxException {
    // The same two-argument int reader fills the int value in EnumValueDescData, so an id parsed
    // from XML always lies in the int range.
    this.id = ZCILUtils.getElementChildInt(elem, "enum-desc-id");
    checkFields();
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
  * This function tells whether this class's data members are all equal to another object's
  *  data members.
  **/
  public boolean equals(Object obj) {

    if(obj instanceof EnumDescPK) {
      EnumDescPK pk = (EnumDescPK) obj;

      // Two keys are equal exactly when their ids are equal.
      return this.id == pk.id;
    } else {
      return false;
    }
  }

  /**
  * This method provides a hash number for use with the equals function.
  *
  * @return The hash number.
  **/
  public int hashCode() {
    // Only the low 32 bits of the id feed the hash. For example, ids 1 and 4294967297 hash alike,
    // while equals still tells them apart.
    return (int) this.id;
  }
  /**
  * This method retuns the enum ID property.
  *
  * @return the enum ID.
  **/
  public long getID() {
    return this.id;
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
    out.println("<jxml:enum-desc-pk>");

    // This is printed under the same tag the Element constructor reads, so the key parses back.
    ZCILUtils.printZCILLong(out, innerPrefix, "enum-desc-id", this.id);

    out.print(linePrefix);
    out.println("</jxml:enum-desc-pk>");
  }
  /**
  * This method is used for debugging the bean.
  *
  * @return  A string containing this bean's values.
  **/
  public String toString() {
    return "EnumDescPK:"
           + "id=" + this.id;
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
