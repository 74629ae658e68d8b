package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.FreeStorageParamTypeEnum;
import com.dallenix.jxml.ofi.enum_.FreeStorageParamTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * One parameter definition, read from and written as a jxml:free-storage-param element, with an
 * optional list of allowed values.
 */
public class FreeStorageAddParam implements Serializable, ZCILElement,
    FreeStorageParamTypeEnum
{
  // Fields
  private String description;
  private int type;
  private String defaultValue;
  private String[] listValues;

  // Public Constructors

  public FreeStorageAddParam()
  { }

  public FreeStorageAddParam(String description, int type, String defaultValue,
      String[] listValues)
  {
    this.description = description;
    this.type = type;
    this.defaultValue = defaultValue;
    // The array is stored as given, not copied, and getListValues returns that same array. Changes
    // made through either reference are visible in this object.
    this.listValues = listValues;
  }

  /**
   * Construct a free storage add param object from the DOM node
   *
   * @param element
   *          DOM node containing element specific data
   *
   * @throws BadZCILSyntaxException
   *           if an error occurs while parsing DOM node
   */
  public FreeStorageAddParam(Element element) throws BadZCILSyntaxException
  {
    description = ZCILUtils.getElementChildText(element,
        "free-storage-param-description", false);
    type = (int)ZCILUtils.getElementChildEnum(element, "free-storage-param-type",
        FreeStorageParamTypeEnumMap.getEnumMap());
    defaultValue = ZCILUtils.getElementChildText(element,
        "free-storage-param-default-value", true);

    // A missing list-values element gives null rather than an empty array. printZCIL then leaves
    // the wrapper out, so null and empty survive a write and re-read as different values.
    Element listValuesElement = element.getChild("free-storage-param-list-values",
        element.getNamespace());
    if (listValuesElement != null) {
      // Every child is read as a ZCILString whatever its tag name, and the array is sized to the
      // number of children.
      List list = listValuesElement.getChildren();
      listValues = new String[list.size()];

      Iterator iter = list.iterator();
      int i = 0;
      while (iter.hasNext()) {
        Element valueElement = (Element)iter.next();
        ZCILString zcilStr = new ZCILString(valueElement);
        listValues[i++] = zcilStr.getValue();
      }
    } else
      listValues = null;

    // checkFields performs no checks, so this constructor rejects input only through parse errors.
    checkFields();
  }

  // Getters

  /**
   * Get free storage default value.
   *
   * @return free storage default value
   */
  public String getDefaultValue()
  {
    return defaultValue;
  }

  /**
   * Get free storage description.
   *
   * @return free storage description
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * Get free storage list values.
   *
   * @return free storage list values
   */
  public String[] getListValues()
  {
    return listValues;
  }

  public AccountPK getOwningAccount()
  {
    return null;
  }

  public LabPK getOwningLab()
  {
    return null;
  }

  /**
   * Get free storage type.
   *
   * @return free storage type
   */
  public int getType()
  {
    return type;
  }

  /**
   * Get free storage type string.
   *
   * @return free storage type string
   */
  public String getTypeString()
  {
    // A type with no name in the map renders as "Unknown(<type>)".
    String typeStr = FreeStorageParamTypeEnumMap.getEnumMap().getName(type);
    if (typeStr == null)
      typeStr = "Unknown(" + type + ")";

    return typeStr;
  }

  public void printZCIL(PrintWriter writer, String baseIndentStr, String indentStr)
      throws InvalidFieldException
  {
    checkFields();
    String indentStr2 = baseIndentStr + indentStr;
    writer.print(baseIndentStr);
    writer.println("<jxml:free-storage-param>");
    ZCILUtils.printZCILString(writer, indentStr2,
        "free-storage-param-description", description);
    ZCILUtils.printZCILEnum(writer, indentStr2, "free-storage-param-type",
        type, getTypeString());
    ZCILUtils.printZCILString(writer, indentStr2, "free-storage-param-default-value",
        defaultValue);
    // A zero-length array still writes an empty list-values wrapper.
    if (listValues != null) {
      writer.print(indentStr2);
      writer.println("<jxml:free-storage-param-list-values>");
      // List values sit two indent levels below the param element, inside their wrapper.
      String indentStr3 = indentStr2 + indentStr;
      for (int i = 0; i < listValues.length; i++) {
        // Each value is written as a free-storage-param-list-value element.
        ZCILString zcilStr = new ZCILString("free-storage-param-list-value",
            listValues[i]);
        zcilStr.printZCIL(writer, indentStr3, indentStr);
      }
      writer.print(indentStr2);
      writer.println("</jxml:free-storage-param-list-values>");
    }
    writer.print(baseIndentStr);
    writer.println("</jxml:free-storage-param>");
  }

  public void validateFields() throws InvalidFieldException
  {
    this.checkFields();
  }

  // Private methods

  private void checkFields() throws InvalidFieldException
  {
    // nothing to validate
  }
}
