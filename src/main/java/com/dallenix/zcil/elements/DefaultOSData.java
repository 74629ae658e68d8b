package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
* This class contains information describing a specific default operating system that the application provider supports.  It contains fields describing the operating system, and its architecture.  It also contains the PK for the default operating system.
*
* The primary key (DefaultOSPK) field must be set.
* The description field is limited to 80 as defined by ZCIL.
* The arch field is limited to 32 as defined by ZCIL.
* The hwInfo field is limited to 1024 as defined by ZCIL.
**/
public class DefaultOSData implements Serializable, ZCILElement {
  ////////////////////////////
  // Private Data Members
  ////////////////////////////

  private DefaultOSPK  pk;
  private String       description;
  private String           arch;
  private String           hwInfo;
  private int              hwTypeMaskCount;
  /**
   * Bit n of hwTypeMask1 marks server asset type n, and bit n of hwTypeMask2 marks type 64+n, as
   * read by supportsServerAssetType.
   */
  private long             hwTypeMask1;
  private long             hwTypeMask2;
  private String           info1;
  private String           info2;
  private long             flags;

  ////////////////////////////
  // Constructors
  ////////////////////////////

  /**
  * Constructs a new instance of this class with no pk set.
  **/
  public   DefaultOSData() {
  }

  /**
  * This constructor builds a new DefaultOSData using the supplied arguments.
  *
  * @param pk     A reference to the primary key for the default OS.
  * @param description     A string representing the general information describing the default operating system. It is 80 characters max as defined by ZCIL.
  * @param arch     A string used to speficy architecture that the operating system supports. It is 32 characters max as defined by ZCIL.
  **/
  public   DefaultOSData(DefaultOSPK pk, String description, String arch, String hwInfo, int hwTypeMaskCount, long hwTypeMask1, long hwTypeMask2, String info1, String info2, long flags) {
    // This constructor does no validation. Bad values surface only when printZCIL or
    // validateFields calls checkFields.
    this.pk    = pk;
    this.description = description;
    this.arch = arch;
    this.hwInfo = hwInfo;
    this.hwTypeMaskCount = hwTypeMaskCount;
    this.hwTypeMask1 = hwTypeMask1;
    this.hwTypeMask2 = hwTypeMask2;
    this.info1 = info1;
    this.info2 = info2;
    this.flags = flags;
  }

  /**
  * This constructor fills in a DefaultOSData bean based on the contents of an XML DefaultOSData section defined by a ZCIL DOM element.
  *
  * @param elem XML DefaultOSData section organized according to the ZCIL format.
  *
  * @throws BadZCILSyntaxException if the XML does not contain a correct DefaultOSData section.
  **/
  public DefaultOSData(Element elem) throws BadZCILSyntaxException {
    Element pkElem;
    pkElem  = ZCILUtils.getElementChild(elem, "default-os-pk");
    // The key is parsed and checked by DefaultOSPK before any other child is read, so a bad name
    // fails first.
    this.pk = new DefaultOSPK(pkElem);
    this.description = ZCILUtils.getElementChildText(elem, "default-os-description", true);
    this.arch = ZCILUtils.getElementChildText(elem, "server-asset-arch", true);
    this.hwInfo = ZCILUtils.getElementChildText(elem, "default-os-hwinfo", true);
    // Missing count, mask and flag elements default to zero, and missing info1 and info2 default
    // to null.
    this.hwTypeMaskCount = ZCILUtils.getElementChildInt(elem, "default-os-hw-type-mask-count", 0);
    this.hwTypeMask1 = ZCILUtils.getElementChildLong(elem, "default-os-hw-type-mask1", 0L);
    this.hwTypeMask2 = ZCILUtils.getElementChildLong(elem, "default-os-hw-type-mask2", 0L);
    this.info1 = ZCILUtils.getElementChildText(elem, "default-os-info1", true, null);
    this.info2 = ZCILUtils.getElementChildText(elem, "default-os-info2", true, null);
    this.flags = ZCILUtils.getElementChildLong(elem, "default-os-flags", 0L);

    // Length limits are enforced only once every field is read. An InvalidFieldException from here
    // leaves the constructor unchanged.
    checkFields();
  }
  /**
  * This method returns the primary key of the default operating system.
  **/
  public DefaultOSPK  getPK() {
    return this.pk;
  }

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
  * This method retuns the operating system general information property.
  *
  * @return the operating system descrption.
  **/
  public String getDescription() {
    return this.description;
  }

  public String getArch() {
    return this.arch;
  }

  public String getHWInfo() {
    return this.hwInfo;
  }

  public int getHWTypeMaskCount() {
    return this.hwTypeMaskCount;
  }

  public long getHWTypeMask1() {
    return this.hwTypeMask1;
  }

  public long getHWTypeMask2() {
    return this.hwTypeMask2;
  }

  public String getInfo1() {
    return this.info1;
  }

  public String getInfo2() {
    return this.info2;
  }

  public long getFlags() {
    return this.flags;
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
    out.println("<jxml:default-os-data>");

    // checkFields above runs before anything is written, so an invalid description, arch or hwInfo
    // leaves out untouched. A failure in the key's own check comes after the opening tag has
    // already been printed.
    this.pk.printZCIL(out, innerPrefix, indentStep);
    // Tag names and order match what the Element constructor reads, so printed output parses back.
    // Note that arch travels under server-asset-arch.
    ZCILUtils.printZCILString(out, innerPrefix, "default-os-description", this.description);
    ZCILUtils.printZCILString(out, innerPrefix, "server-asset-arch", this.arch);
    ZCILUtils.printZCILString(out, innerPrefix, "default-os-hwinfo", this.hwInfo);
    ZCILUtils.printZCILInt(out, innerPrefix, "default-os-hw-type-mask-count", this.hwTypeMaskCount);
    ZCILUtils.printZCILLong(out, innerPrefix, "default-os-hw-type-mask1", this.hwTypeMask1);
    ZCILUtils.printZCILLong(out, innerPrefix, "default-os-hw-type-mask2", this.hwTypeMask2);
    ZCILUtils.printZCILString(out, innerPrefix, "default-os-info1", this.info1);
    ZCILUtils.printZCILString(out, innerPrefix, "default-os-info2", this.info2);
    ZCILUtils.printZCILLong(out, innerPrefix, "default-os-flags", this.flags);

    out.print(linePrefix);
    out.println("</jxml:default-os-data>");
  }

  /**
  * Types 0-63 are looked up in the first mask, higher types in the second.
  **/
  public boolean supportsServerAssetType(int type) {
      // Example: type 3 tests bit 3 of hwTypeMask1 (value 8), and type 70 tests bit 6 of
      // hwTypeMask2 (value 64). Java uses only the low six bits of a long shift count. So type 134
      // also lands on bit 6 of hwTypeMask2, and type -1 tests bit 63 of hwTypeMask1.
      if (type < 64)
        return (hwTypeMask1 & (1L << type)) != 0;
      else
        return (hwTypeMask2 & (1L << (type - 64))) != 0;
      
  }
    
  public void validateFields()
                throws InvalidFieldException {
    // Own fields are checked before the key. The null-key check in checkFields means
    // pk.validateFields is never reached with no key.
    this.checkFields();
    pk.validateFields();
  }
  ////////////////////////////
  // Private Methods
  ////////////////////////////

  /**
  * Check the fields in the object to make sure they are valid.  If any are not valid
  * an InvalidFieldException is thrown.
  **/
  private void checkFields() throws InvalidFieldException {
    // Used for standard error messages
    String objectName = "defaultOsData";

    // This should always be non-null.
    if(this.pk == null) {
      // A null key is rejected here because printZCIL and validateFields both dereference it.
      throw new InvalidFieldException(objectName, "-pk",
                "Primary key field is null");
    }

    ZCILUtils.checkDataField(objectName, "-description", this.description, 80, false);
    ZCILUtils.checkDataField(objectName, "-arch", this.arch, 32, false);
    ZCILUtils.checkFieldLength(objectName, "-hwInfo", this.hwInfo, 1024, false, true);
  }


}
