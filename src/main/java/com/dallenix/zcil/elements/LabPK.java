package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * <p>
 * This is the key for an account's lab. It is a composite
 * key of the account name and the lab name.
 * </p>
 */
public class LabPK implements Serializable, ZCILElement {

  /**
   * The fields are public, and equals and hashCode read them. Changing one while the key sits in a
   * hash collection makes the key unfindable.
   */
  public String accountName;

  public String labName;

  public LabPK() {
    super();
  }
  /**
   * Only the account name is taken from the account key.
   */
  public LabPK(final AccountPK accountPK,
                      final String    labName) {
      super();
      this.accountName = accountPK.getAccountName();
      this.labName   = labName;
  }

    /** Create a new lab PK from an account name and a lab name.
     * @param accountName The account name.
     * @param labName The lab name.
     */
  public LabPK(final String accountName,
                      final String labName) {
    super();

    this.accountName = accountName;
    this.labName   = labName;
  }

  public LabPK(final Element parent)
      throws BadZCILSyntaxException {
	// The XML names are "account-name" and "workspace-name". printZCIL writes the same names, so
	// output reads back.
	this.accountName = ZCILUtils.getElementChildText(parent, "account-name", false);
	this.labName = ZCILUtils.getElementChildText(parent, "workspace-name", false);
    this.checkFields();
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(final Object object) {
    if (object instanceof LabPK) {
      final LabPK other = (LabPK)object;
      // Both names must match. This must stay in step with hashCode.
      return (this.accountName.equals(other.getAccountName()) &&
                    this.labName.equals(other.getLabName()));
    } else {
      return false;
    }
  }

  public String getAccountName() {
    return this.accountName;
  }

  public AccountPK getAccountPK() {
    return new AccountPK(this.accountName);
  }

  public String getLabName() {
      return this.labName;
  }

    /**
     * @see ZCILElement#getOwningAccount()
     */
    public AccountPK getOwningAccount() {
        return this.getAccountPK();
    }


    /**
     * @see ZCILElement#getOwningLab()
     */
    public LabPK getOwningLab() {
        // A lab key is its own owning lab.
        return this;
    }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // XOR is symmetric, so ("a","b") and ("b","a") hash alike, though they are not equal.
    final int hc = this.accountName.hashCode()
                    ^ this.labName.hashCode();
    return hc;
  }

  /**
   * Output the ZCIL representation to a <code>PrintWriter</code>.
   * @param out     The output stream to which the Lab PK should be written.
   * @param indent  The indentation string.
   * @param spacer  The additional indentation for the nested elements.
   */
  public void printZCIL(final PrintWriter out,
                        final String indent,
                        final String spacer) throws InvalidFieldException {
    this.checkFields();

    final String attrIndent = indent + spacer;

	out.print(indent);
	out.println("<jxml:workspace-pk>");
	ZCILUtils.printZCILString(out, attrIndent, "account-name", this.accountName);
	ZCILUtils.printZCILString(out, attrIndent, "workspace-name", this.labName);
	out.print(indent);
	out.println("</jxml:workspace-pk>");
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // The labels follow the XML naming, for example
    // "WorkSpacePK:accountName=acct;workSpaceName=lab1".
    final StringBuffer result= new StringBuffer("WorkSpacePK:");
    result.append("accountName=");
    result.append(this.accountName);
    result.append(";");
    result.append("workSpaceName=");
    result.append(this.labName);

    return result.toString();
  }

  public void validateFields()
      throws InvalidFieldException {

    this.checkFields();

    return;
  }


  private void checkFields()
      throws InvalidFieldException {

    // Both names are checked with a limit of 32, half the limit used by IpaddrAssetPK.
    ZCILUtils.checkPKField("workSpacePK",
                    "-accountName",
                    this.accountName,
                    32);

    ZCILUtils.checkPKField("workSpacePK",
                    "-workSpaceName",
                    this.labName,
                    32);

    return;
  }

}
