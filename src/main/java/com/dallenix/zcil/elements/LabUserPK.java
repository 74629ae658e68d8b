package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Lab user primary key. Lab users are identified by a 3-tuple consisting
 * of the account name, the lab name and the user login.
 */
public class LabUserPK
	implements Serializable, 
				ZCILElement {

  /** Account name.
   */
  public String accountName;

  /**
   * The fields are public, and equals and hashCode read them. Changing one while the key sits in a
   * hash collection makes the key unfindable.
   */
  public String labName;

  /**
   * User login identifier.
   */
  public String login;


  	public LabUserPK() {
    	super();
    }



  /** Create a new lab user PK from an account PK, a lab name and a user name.
   * @param accountPK The account PK.
   * @param labName The Lab name.
   * @param login The user name.
   */
  	public LabUserPK(final AccountPK accountPK,
                      	  final String labName,
                      	  final String login) {
    	super();

    	// Only the account name is taken from the account key.
    	this.accountName = accountPK.getAccountName();
    	this.labName     = labName;
        this.login       = login;
  }

    /** Create a new lab user PK from a Lab PK and user name.
     * @param labPK The Lab PK.
     * @param login The user name.
     */
    public LabUserPK(final LabPK labPK,
                     final String login) {
        super();

        // The account and lab names both come from the lab key. This is the inverse of getLabPK
        // plus getLogin.
        this.accountName = labPK.getAccountName();
        this.labName = labPK.getLabName();
        this.login = login;
    }

 	/** Create a new Lab user PK from a user PK and lab name.
     * @param userPK The user PK.
     * @param labName The lab name.
     */
    public LabUserPK(final UserPK userPK,
                      final String labName) {
      super();

      // The account name and login come from the user key. The lab comes from the separate
      // argument.
      this.accountName = userPK.getAccountName();
      this.labName     = labName;
      this.login       = userPK.getLogin();
    }

    /**
     * @param accountName The account name.
     * @param labName The lab name.
     * @param login The user name.
     */
  	public LabUserPK(final String accountName,
                      final String labName,
                      final String login) {
    		super();

    		// None of the non-XML constructors validate. Checks run only in the XML constructor,
    		// printZCIL and validateFields.
    		this.accountName = accountName;
    		this.labName     = labName;
        this.login       = login;
  	}

  public LabUserPK(final Element parent)
          throws BadZCILSyntaxException {

    super();

    // The XML names are "account-name", "workspace-name" and "user-id". printZCIL writes the same
    // names, so output reads back.
    this.accountName = ZCILUtils.getElementChildText(parent,"account-name",false);
    this.labName = ZCILUtils.getElementChildText(parent,"workspace-name",false);
    this.login = ZCILUtils.getElementChildText(parent,"user-id",false);
    this.checkFields();
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(final Object object) {
    if (object instanceof LabUserPK) {
      final LabUserPK other = (LabUserPK)object;
      // All three parts must match. This must stay in step with hashCode.
      return (this.accountName.equals(other.getAccountName()) &&
                    this.labName.equals(other.getLabName()) &&
                    this.login.equals(other.getLogin()));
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
   * Each call returns a new key built from the current fields.
   */
  public LabPK getLabPK() {
    return new LabPK(this.accountName,this.labName);
  }

  public String getLogin() {
    return this.login;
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
        return this.getLabPK();
    }

  /**
   * The user key ignores the lab. Users of different labs in the same account give equal user
   * keys.
   */
  public UserPK getUserPK() {
    return new UserPK(this.accountName,this.login);
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Equal parts cancel under XOR. ("x","x","u") and ("y","y","u") both hash to the hash of "u".
    final int hc = this.accountName.hashCode()
                    ^ this.labName.hashCode()
                    ^ this.login.hashCode();
    return hc;
  }

  public void printZCIL(final PrintWriter out,
                        final String indent,
                        final String spacer) throws InvalidFieldException {

    this.checkFields();

    final String attrIndent = indent + spacer;

    out.print(indent);
    out.println("<jxml:workspace-user-pk>");

    ZCILUtils.printZCILString(out, attrIndent,"account-name",this.accountName);

    ZCILUtils.printZCILString(out, attrIndent,"workspace-name",this.labName);

    ZCILUtils.printZCILString(out, attrIndent,"user-id",this.login);

    out.print(indent);
    out.println("</jxml:workspace-user-pk>");
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Gives, for example, "WorkSpaceUserPK:accountName=acct;workSpaceName=lab1;userId=u1".
    final StringBuffer result= new StringBuffer("WorkSpaceUserPK:");
    result.append("accountName=");
    result.append(this.accountName);
    result.append(";");
    result.append("workSpaceName=");
    result.append(this.labName);
    result.append(";");
    result.append("userId=");
    result.append(this.login);

    return result.toString();
  }

  public void validateFields()
      throws InvalidFieldException {

    this.checkFields();

    return;
  }


  private void checkFields()
      throws InvalidFieldException {

    // Each part is checked with a limit of 32, the same as LabPK, so a key that passes here also
    // yields a lab key that passes LabPK's checks.
    ZCILUtils.checkPKField("workSpaceUserPk",
                    "-accountName",
                    this.accountName,
                    32);

    ZCILUtils.checkPKField("workSpaceUserPk",
                    "-workSpaceName",
                    this.labName,
                    32);

    ZCILUtils.checkPKField("workSpaceUserPk",
                    "-userId",
                    this.login,
                    32);

    return;
  }
}
