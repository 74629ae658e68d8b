package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
* This class contains the primary key portion of a DefaultOSData.
**/
public class DefaultOSPK implements Serializable, ZCILElement {
  ////////////////////////////
  // Private Data Members
  ////////////////////////////
  public String  name;

  ////////////////////////////
  // Constructors
  ////////////////////////////

  /**
  * Constructs a new instance of this class with nothing set.
  **/
  public   DefaultOSPK() {
  }

  /**
  * Constructs a new instance of this class with the given operating system name.
  **/
  public   DefaultOSPK(String name) {
    // No validation is done here. The name is checked only when printZCIL or validateFields runs.
    this.name  = name;
  }

  public   DefaultOSPK(Element elem) throws BadZCILSyntaxException {
    // The name is checked against the 80-character key limit as soon as it is read, so an
    // over-long name fails construction.
    this.name = ZCILUtils.getElementChildText(elem, "default-os-name", false);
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
    if(obj instanceof DefaultOSPK) {
      DefaultOSPK pk = (DefaultOSPK) obj;

      // Equality depends on the name alone and calls equals on this object's name, so the name
      // must be set before keys are compared or hashed.
      return this.name.equals(pk.getName());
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
    // This matches equals: two keys with the same name always hash alike.
    return this.name.hashCode();
  }
  /**
  * This method retuns the default operating system name property.
  *
  * @return the default operating system name.
  **/
  public String getName() {
    return this.name;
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
    out.println("<jxml:default-os-pk>");

    // This is the same tag the Element constructor reads, so the printed key parses back.
    ZCILUtils.printZCILString(out, innerPrefix, "default-os-name", this.name);

    out.print(linePrefix);
    out.println("</jxml:default-os-pk>");
  }
  /**
  * This method is used for debugging the bean.
  *
  * @return  A string containing this bean's values.
  **/
  public String toString() {
    return "DefaultOSPK:"
           + "name=" + this.name;
  }
  public void validateFields()
                throws InvalidFieldException {
    this.checkFields();
  }
  ////////////////////////////
  // Private Methods
  ////////////////////////////
  /**
  * Check the fields in the object to make sure they are valid.  If any are not valid
  * an InvalidFieldException is thrown.
  **/
  private void checkFields()
                         throws InvalidFieldException {
    // Used for standard error messages
    String objectName = "defaultOsPk";

    ZCILUtils.checkPKField(objectName, "-name", this.name, 80);
  }
}
