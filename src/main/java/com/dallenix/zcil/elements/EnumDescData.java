package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
* This class contains the data portion of an EnumDescData.
**/
public class EnumDescData implements Serializable, ZCILElement {
  ////////////////////////////
  // Private Data Members
  ////////////////////////////
  private EnumDescPK  pk;
  private String      title;
  private EnumValueDescData[] values;
  /**
   * Maps each value, boxed as an Integer, to its label for getLabel. Only the two filling
   * constructors build it.
   */
  private HashMap  labelsByValue;

  /**
  * Constructs a new instance of this class with nothing set.
  **/
  public   EnumDescData() {
  }

  public EnumDescData(EnumDescPK pk, String title,  EnumValueDescData[] values) {
    this.pk     = pk;
    this.title  = title;
    this.values = values;
    this.labelsByValue = new HashMap();
    // values must not be null here. If two entries share a value, the later label wins in the map,
    // while both stay in the array.
    for (int i = 0; i < values.length; i++)
      this.labelsByValue.put(new Integer(values[i].getValue()), values[i].getLabel());
  }

  public EnumDescData(Element elem) throws BadZCILSyntaxException {
    Element pkElem, valuesElem;
    pkElem  = ZCILUtils.getElementChild(elem, "enum-desc-pk");
    this.pk = new EnumDescPK(pkElem);
    this.title    = ZCILUtils.getElementChildText(elem, "enum-desc-title", false);
    valuesElem = ZCILUtils.getElementChild(elem, "enum-value-descs-data");
    // Every child of the list element is taken as an enum value description, in document order. An
    // empty list gives an empty array.
    List valueList = valuesElem.getChildren();
    this.values = new EnumValueDescData[valueList.size()];
    this.labelsByValue = new HashMap();
    Iterator iter = valueList.iterator();
    int i = 0;
    while (iter.hasNext()) {
      this.values[i] = new EnumValueDescData( (Element) iter.next());
      this.labelsByValue.put(new Integer(this.values[i].getValue()), this.values[i].getLabel());
      i++;
    }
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
  * This method retuns the enum pk property.
  **/
  public EnumDescPK getPK() {
    return this.pk;
  }
  /**
  * This method returns the enum title.
  **/
  public String getTitle() {
    return this.title;
  }
  /**
  * This method returns the array of enum value descriptions.
  **/
  public EnumValueDescData[] getValues() {
    return this.values;
  }

  public String getLabel(int value) {
    // Returns null for a value that has no description.
    return (String)labelsByValue.get(new Integer(value));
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
    out.println("<jxml:enum-desc-data>");

    this.pk.printZCIL(out, innerPrefix, indentStep);
    ZCILUtils.printZCILString(out, innerPrefix, "enum-desc-title", this.title);
    out.print(innerPrefix);
    out.println("<jxml:enum-value-descs-data>");
    String innerListPrefix = innerPrefix + indentStep;
    // Values are printed in array order, one indentation step deeper than the list element.
    for(int i = 0; i < this.values.length; i++) {
      this.values[i].printZCIL(out, innerListPrefix, indentStep);
    }
    out.print(innerPrefix);
    out.println("</jxml:enum-value-descs-data>");
    out.print(linePrefix);
    out.println("</jxml:enum-desc-data>");
  }
  public void validateFields()
                throws InvalidFieldException {
    // The key is checked first, then each value in order, then this object. The first failure
    // stops the rest.
    this.pk.validateFields();
    for (int i = 0; i < this.values.length; i++)
      this.values[i].validateFields();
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
