package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * <p>
 * Primary key of an IP address asset: the domain and ID of the subnet asset
 * it belongs to, plus the IP address itself.
 * </p>
 */
public class IpaddrAssetPK implements Serializable, ZCILElement {

  /** The ID of the SubnetAsset this address belongs to. */
  public String subnetAssetID;

  /** The domain of the SubnetAsset this address belongs to. */
  public String domain;

  /** The IP address of this Asset. */
  public String addr;


  /** Constructor.
   */
  public IpaddrAssetPK() {
  }

  /** Constructor.
   * @param subnetAssetPK The <code>SubnetAssetPK</code> of which this is the key.
   * @param addr The IP address.
   */
  public IpaddrAssetPK(final SubnetAssetPK subnetAssetPK, final String addr) {
    // Only the domain and ID are copied. getSubnetAssetPK builds a fresh SubnetAssetPK from them
    // on every call, so later changes to the argument do not reach this key.
    this.domain  = subnetAssetPK.getDomain();
    this.subnetAssetID      = subnetAssetPK.getID();
    this.addr = addr;
  }

  /** Constructor that reads the properties from an XML <code>Element</code>.
   * @param parent      The XML element from which to read the Property fields.
   * @throws BadZCILSyntaxException 
   */
  public IpaddrAssetPK(final Element parent)
          throws BadZCILSyntaxException {

    // All three children are read before checkFields runs, so a missing or malformed value is
    // rejected before the key is returned.
    this.domain = ZCILUtils.getElementChildText(parent, "subnet-asset-domain", false);
    subnetAssetID = ZCILUtils.getElementChildText(parent, "subnet-asset-id", false);
    addr = ZCILUtils.getElementChildText(parent, "ip-addr", false);

    checkFields();  // throws exception if something is missing
  }


  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(final Object object) {
    // Equal when the subnet domain, the subnet ID and the address all match. Null or another type
    // gives false. This must stay in step with hashCode, which combines the same three values.
    if (object instanceof IpaddrAssetPK) {
      final IpaddrAssetPK other = (IpaddrAssetPK)object;
      return (other.getSubnetAssetPK().equals(this.getSubnetAssetPK())
              && other.getAddr().equals(this.getAddr()));
    } else {
      return false;
    }
  }

  /**
   * @return The IP address.
   */
  public String getAddr() {
    return this.addr;
  }

  /** This key is not owned by any Account.
   * @see ZCILElement#getOwningAccount()
   */
  public AccountPK getOwningAccount() {
    return null;
  }

  /** This key is not owned by any Lab.
   * @see ZCILElement#getOwningLab()
   */
  public LabPK getOwningLab() {
    return null;
  }

  /** Get the key of the <code>SubnetAsset</code> to which this <code>IPAddrAsset</code> belongs.
   * @return The corresponding <code>SubnetAssetPK</code> instance.
   */
  public SubnetAssetPK getSubnetAssetPK() {
    return new SubnetAssetPK(this.domain, this.subnetAssetID);
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // XOR of the subnet key's hash and the address hash. It uses the same parts as equals, so
    // equal keys hash alike.
    final int hc = this.getSubnetAssetPK().hashCode()
                    ^ this.addr.hashCode();
    return hc;
  }

  /**
   * Output the ZCIL representation to a <code>PrintWriter</code>.
   * @param out     The output stream to which the <code>IpaddrAsset</code> should be written.
   * @param indent  The indentation string.
   * @param spacer  The additional indentation for the nested elements.
   */
  public void printZCIL(final PrintWriter out, final String indent, final String spacer) throws InvalidFieldException {

    // Check that all the fields are properly set
    this.checkFields();

    // Children sit one spacer deeper than the tags. With indent "  " and spacer "  ", the tags are
    // at two spaces and the children at four.
    final String attrIndent = indent + spacer;

    out.print(indent);
    out.println("<jxml:ip-addr-asset-pk>");

    ZCILUtils.printZCILString(out, attrIndent, "subnet-asset-domain", this.domain);
    ZCILUtils.printZCILString(out, attrIndent, "subnet-asset-id", this.subnetAssetID);
    ZCILUtils.printZCILString(out, attrIndent, "ip-addr", this.addr);

    out.print(indent);
    out.println("</jxml:ip-addr-asset-pk>");
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    final StringBuffer result= new StringBuffer("IpaddrAssetPK:");
    result.append("domain=");
    result.append(this.domain);
    result.append(";");
    result.append("subnetAssetID=");
    result.append(this.subnetAssetID);
    result.append(";");
    result.append("addr=");
    result.append(this.addr);

    return result.toString();
  }

  /** Validate the fields in this instance.
   * @see ZCILElement#validateFields()
   */
  public void validateFields()
      throws InvalidFieldException {

    this.checkFields();

    return;
  }

  private void checkFields()
      throws InvalidFieldException {

    // The domain and the subnet ID are each checked with a limit of 64.
    ZCILUtils.checkPKField("IpAddrAssetPk",
                    "-domain",
                    this.domain,
                    64);
    
    ZCILUtils.checkPKField("IpAddrAssetPk",
                    "-id",
                    this.subnetAssetID,
                    64);
                    
    ZCILUtils.checkIPAddrField("IpAddrAssetPk",
                    "-ipAddr",
                    this.addr,
                    false);
    
    return;
  }
}
