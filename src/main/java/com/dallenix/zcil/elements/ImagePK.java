package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Primary key of the Image.
 */
public class ImagePK implements Serializable, ZCILElement {
	/**
	 * The public, mutable fields feed equals and hashCode. Changing them while the key sits in a
	 * hash-based collection breaks lookups.
	 */
	public String accountName;

	public String labName;

	/**
	 * ID of the image.
	 */
	public long id;

	/**
	 * No-arguments constructor.
	 */
	public ImagePK() {
	}

	/**
	 * Constructor which inherits values for lab and account from the
	 * corresponding objects.
	 *
	 * @param pk Parental account PK.
	 * @param labName Name of the lab.
	 * @param id ID of the image.
	 */
	public ImagePK(AccountPK pk, String labName, long id) {
		accountName = pk.getAccountName();
		this.labName = labName;
		this.id = id;
	}

	/**
	 * Constructor which inherits values for lab and account from the
	 * corresponding object.
	 *
	 * @param pk Parental lab PK.
	 * @param id ID of the image.
	 */
	public ImagePK(LabPK pk, long id) {
		this.accountName = pk.getAccountName();
		this.labName = pk.getLabName();
		this.id = id;
	}

	/**
	 * General-purpose constructor.
	 *
	 * @param accountName Name of the account.
	 * @param labName Name of the lab.
	 * @param id ID of the image.
	 */
	public ImagePK(String accountName, String labName, long id) {
		this.accountName = accountName;
		this.labName = labName;
		this.id = id;
	}

	/**
	 * XML-document based constructor.
	 *
	 * @param element Element.
	 * 
	 * @exception BadZCILSyntaxException Is thrown if the XML element contains
	 *            invalid contents.
	 */
	public ImagePK(Element element) throws BadZCILSyntaxException {
		// The lab name is stored in the XML as workspace-name.
		accountName = ZCILUtils.getElementChildText(element,
				"account-name", false);
		labName = ZCILUtils.getElementChildText(element,
				"workspace-name", false);
		id = ZCILUtils.getElementChildLong(element, "config-id");
		// Only the two names are checked; any id is accepted.
		checkKeyFields();
	}

	/**
	 * Returns <code>true</code> if passed object is equal to this PK.
	 *
	 * @param object Object to compare PK with.
	 *
	 * @return <code>true</code> if passed object is equal to this PK.
	 */
	public boolean equals(Object object) {
		if (object instanceof ImagePK) {
			ImagePK pk = (ImagePK) object;
			// accountName and labName must be non-null on this instance, or a NullPointerException
			// is thrown. Subclass instances with equal fields also compare equal.
			return id == pk.getID() && accountName.equals(pk.getAccountName())
					&& labName.equals(pk.getLabName());
		}
		return false;
	}

	/**
	 * Returns image account name.
	 *
	 * @return Image account name.
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * Returns account-level PK of the image.
	 *
	 * @return Account-level PK of the image.
	 */
	public AccountPK getAccountPK() {
		// Returns a new AccountPK on each call; none is cached.
		return new AccountPK(accountName);
	}

	/**
	 * Returns ID of the image.
	 *
	 * @return ID of the image.
	 */
	public long getID() {
		return id;
	}

	/**
	 * Returns name of the lab.
	 *
	 * @return Name of the lab.
	 */
	public String getLabName() {
		return labName;
	}

	/**
	 * Returns lab-level PK of the image.
	 *
	 * @return Lab-level PK of the image.
	 */
	public LabPK getLabPK() {
		return new LabPK(accountName, labName);
	}

	/**
	 * Returns account-owning PK.
	 *
	 * @return Account-owning PK.
	 */
	public AccountPK getOwningAccount() {
		return getAccountPK();
	}

	/**
	 * Returns lab-owning PK.
	 *
	 * @return Lab-owning PK.
	 */
	public LabPK getOwningLab() {
		return getLabPK();
	}

	/**
	 * Returns hash code for this instance of PK.
	 *
	 * @return Hash code.
	 */
	public int hashCode() {
		// Uses the same three fields as equals. The cast keeps only the low 32 bits of id, so ids
		// 1 and 4294967297 hash alike.
		return accountName.hashCode() ^ labName.hashCode() ^ (int) id;
	}

	/**
	 * Prints zCIL document to the specified target.
	 *
	 * @param output Target.
	 * @param tab Starting tabulation.
	 * @param tabIndent Scaling tabulation.
	 *
	 * @throws InvalidFieldException Is thrown if data object is not valid.
	 */
	public void printZCIL(PrintWriter output, String tab, String tabIndent)
			throws InvalidFieldException {
		// Validates before writing, so an invalid key prints nothing.
		checkKeyFields();

		String contentTab = new StringBuffer(String.valueOf(tab)).append(tabIndent).toString();
		output.print(tab);
		output.println("<jxml:config-pk>");

		ZCILUtils.printZCILString(output, contentTab, "account-name",
				accountName);
		ZCILUtils.printZCILString(output, contentTab, "workspace-name",
				labName);
		ZCILUtils.printZCILLong(output, contentTab, "config-id", id);

		output.print(tab);
		output.println("</jxml:config-pk>");
	}

	/**
	 * Returns string representation of PK.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ConfigPK:accountName=").append(accountName).append(
				";workSpaceName=").append(labName).append(";id=")
				.append(id);
		return buffer.toString();
	}

	/**
	 * Checks to see whether primary key values are valid.
	 *
	 * @throws InvalidFieldException Is thrown if the primary key values are not
	 *         valid.
	 */
	public void validateFields() throws InvalidFieldException {
		checkKeyFields();
	}

	/**
	 * Both names must pass the PK-field check with limit 32. The id is never checked.
	 */
	private void checkKeyFields() throws InvalidFieldException {
		ZCILUtils.checkPKField("configPk", "-accountName", accountName, 32);
		ZCILUtils.checkPKField("configPk", "-workSpaceName", labName, 32);
	}
}
