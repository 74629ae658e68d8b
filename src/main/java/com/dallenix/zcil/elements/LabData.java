package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * The data of a Lab: its primary key, its domain name and
 * its root subnet ID.
 */
public class LabData implements Serializable, ZCILElement {

  /** Primary Key.
   */
  private LabPK pk;

  /**
   * Domain name of the Lab.
   */
  private String domainName = null;

  /**
   * The root subnet ID of the Lab.
   */

    private long rootSubnetID = 0l;

  public LabData() {
    super();
  }

  public LabData(final Element parent)
          throws BadZCILSyntaxException  {

    // The nested lab key checks its own fields in its constructor before this one continues.
    final Element  labElement = ZCILUtils.getElementChild(parent,"workspace-pk");
    this.pk=new LabPK(labElement);
    this.domainName = ZCILUtils.getElementChildText(parent, "domain-name", true);

    this.rootSubnetID= ZCILUtils.getElementChildLong(parent,"root-subnet-id");
    // Only the key and the domain name are checked. The root subnet ID takes any long value.
    this.checkFields();
  }

  /**
   * Nothing is validated here. Checks happen only in printZCIL and validateFields.
   */
  public LabData(final LabPK pk,
                  		   final String domainName,
                             final long   rootSubnetID,
                             final long	size) {

    this.pk = pk;
    this.domainName = domainName;

    this.rootSubnetID = rootSubnetID;
  }

  /**
   * @return <code>domainName</code>
   */
  public String getDomainName() {
    return this.domainName;
  }

  /** Return the lab's shared storage size; always <code>0</code>.
   * @return <code>0</code>
   */
  public long getLabSharedStorageSize() {
    return 0L;
  }

   /** Return the lab's root subnet ID.
   * @return rootSubnetAssetID
   */
  public long getRootSubnetID() { return this.rootSubnetID; }

  /**
   * @see ZCILElement#getOwningAccount()
   */
  public AccountPK getOwningAccount() {
    return this.pk.getOwningAccount();
  }


  /**
   * @see ZCILElement#getOwningLab()
   */
  public LabPK getOwningLab() {
    return this.pk;
  }

  public LabPK getPK() {
    return this.pk;
  }

  /**
   * Output  the ZCIL representation to a <code>PrintWriter</code>.
   * @param out     The output stream to which the Lab should be written.
   * @param indent  The indentation string.
   * @param spacer  The additional indentation for the nested elements.
   */
  public void printZCIL(final PrintWriter out,
                        final String indent,
                        final String spacer) throws InvalidFieldException {
    // Validation runs before anything is printed, so invalid data writes no partial element.
    this.checkFields();

    final String spacer1 = indent+spacer;

    out.print(indent);
    out.println("<jxml:workspace-data>");

    // The key prints its tags at spacer1 and its children one spacer deeper, at indent plus two
    // spacers.
    this.pk.printZCIL(out,spacer1,spacer);


    ZCILUtils.printZCILString(out, spacer1,"domain-name",this.domainName);


    ZCILUtils.printZCILLong(out,spacer1,"root-subnet-id",this.rootSubnetID);

    out.print(indent);
    out.println("</jxml:workspace-data>");
  }

  public void validateFields()
      throws InvalidFieldException {

    this.checkFields();
    // The key is checked for null first, so this call never runs on a null key.
    this.pk.validateFields();
  }


  /**
   * Verify that the primary key is set and the domain name is valid.
   * @throws com.dallenix.jxml.ofi.InvalidFieldException if a field is invalid.
   */
  private void checkFields()
          throws com.dallenix.jxml.ofi.InvalidFieldException {

    if (this.pk == null) {

      throw new com.dallenix.jxml.ofi.InvalidFieldException("workSpaceData",
                                                      "-pk",
                                                      "Primary key field is null");
    }

    // The domain name is checked with a limit of 64 and the flag true.
    ZCILUtils.checkDomainNameField("workSpaceData",
                                  "-domainName",
                                  this.domainName,
                                  64,
                                  true);
  }

}
