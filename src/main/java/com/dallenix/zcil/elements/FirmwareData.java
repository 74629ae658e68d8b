package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Firmware description, read from and written as a jxml:firmware-data element.
 */
public class FirmwareData implements Serializable, ZCILElement
{
  // Fields
  private String name;
  private String manufacturer;
  private String version;
  private long releaseDate;

  // Public Constructors

  public FirmwareData()
  { }

  public FirmwareData(String name, String manufacturer, String version,
      long releaseDate)
  {
    this.name = name;
    this.manufacturer = manufacturer;
    this.version = version;
    this.releaseDate = releaseDate;
  }

  /**
   * Construct a firmwareData object from the DOM node
   *
   * @param element
   *          DOM node containing element specific data
   *
   * @throws BadZCILSyntaxException
   *           if an error occurs while parsing DOM node
   */
  public FirmwareData(Element element) throws BadZCILSyntaxException
  {
    // firmware-name is read with the false flag and the other children with true. checkFields
    // passes the same flag values for the same fields.
    name = ZCILUtils.getElementChildText(element, "firmware-name", false);
    manufacturer = ZCILUtils.getElementChildText(element, "manufacturer", true);
    version = ZCILUtils.getElementChildText(element, "firmware-version", true);
    releaseDate = ZCILUtils.getElementChildLong(element,
        "firmware-release-date");

    // Limits are 32 characters for name and 80 for manufacturer and version.
    checkFields();
  }

  // Getters

  /**
   * Get firmware manufacturer
   *
   * @return firmware manufacturer
   */
  public String getManufacturer()
  {
    return this.manufacturer;
  }

  /**
   * Get firmware name
   *
   * @return firmware name
   */
  public String getName()
  {
    return this.name;
  }

  /**
   * Firmware has no owning account or lab, so both owner getters always return null.
   */
  public AccountPK getOwningAccount()
  {
    return null;
  }

  public LabPK getOwningLab()
  {
    return null;
  }

  /**
   * Get firmware release date
   *
   * @return firmware release date
   */
  public long getReleaseDate()
  {
    return this.releaseDate;
  }

  /**
   * Get firmware version
   *
   * @return firmware version
   */
  public String getVersion()
  {
    return this.version;
  }

  public void printZCIL(PrintWriter writer, String baseIndentStr, String indentStr)
      throws InvalidFieldException
  {
    // Validation happens before any output, so an invalid object throws without writing a partial
    // element.
    checkFields();

    String indentStr2 = baseIndentStr + indentStr;
    writer.print(baseIndentStr);
    writer.println("<jxml:firmware-data>");
    ZCILUtils.printZCILString(writer, indentStr2, "firmware-name", name);
    ZCILUtils.printZCILString(writer, indentStr2, "manufacturer", manufacturer);
    ZCILUtils.printZCILString(writer, indentStr2, "firmware-version", version);
    ZCILUtils.printZCILLong(writer, indentStr2, "firmware-release-date",
        releaseDate);
    writer.print(baseIndentStr);
    writer.println("</jxml:firmware-data>");
  }

  // Setters

  /**
   * Set firmware manufacturer
   *
   * @param manufacturer
   *          firmware manufacturer
   */
  public void setManufacturer(String manufacturer)
  {
    // Setters do not validate. Values are checked only in printZCIL or validateFields.
    this.manufacturer = manufacturer;
  }

  /**
   * Set firmware name
   *
   * @param name
   *          firmware name
   */
  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * Set firmware release date
   *
   * @param releaseDate
   *          firmware release date
   */
  public void setReleaseDate(long releaseDate)
  {
    this.releaseDate = releaseDate;
  }

  /**
   * Set firmware version
   *
   * @param version
   *          firmware version
   */
  public void setVersion(String version)
  {
    this.version = version;
  }

  // Method override from Object

  public String toString()
  {
    // A null manufacturer or version prints as empty braces, while a null name prints as "null".
    // releaseDate prints as the raw long.
    return new StringBuffer().append("FWname={").append(name)
        .append("};FWmanufacturer={").append(manufacturer != null? manufacturer : "")
        .append("};FWversion={").append(version != null? version : "").append("};")
        .append("FWdate=").append(releaseDate).toString();
  }

  public void validateFields() throws InvalidFieldException
  {
    checkFields();
  }

  // Private methods

  private void checkFields() throws InvalidFieldException
  {
    ZCILUtils.checkDataField("firmwareData", "-name",
        this.name, 32, false);
    ZCILUtils.checkDataField("firmwareData", "-manufacturer",
        this.manufacturer, 80, true);
    ZCILUtils.checkDataField("firmwareData", "-version",
        this.version, 80, true);
  }
}
