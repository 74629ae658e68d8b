/*
 * Holds a user's profile (key, name, email, organization, title, five phone numbers, capability
 * bits and last-login time) and converts it to and from a jxml:user-data element. Capabilities are
 * a long bitmask in which both constructors that take arguments set bit 0. In XML, every other set
 * bit that has a name in UserCapabilitiesEnumMap appears as one user-capability element. equals
 * compares the key, the capabilities and the text fields but not lastLoginTime, and hashCode uses
 * only the key, so equal objects hash alike.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.EnumMap;
import com.dallenix.jxml.ofi.enum_.UserCapabilitiesEnum;
import com.dallenix.jxml.ofi.enum_.UserCapabilitiesEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class UserData implements Serializable, ZCILElement, UserCapabilitiesEnum
{
	public UserData()
	{
	}

	public UserData(UserPK pk, String userName, String email, String organization, String title, String workPhone, String homePhone, String faxPhone, String pagerPhone,
			String cellPhone, long capabilities, long lastLoginTime)
	{
		this.pk = pk;
		this.userName = userName;
		this.email = email;
		this.organization = organization;
		this.title = title;
		this.workPhone = workPhone;
		this.homePhone = homePhone;
		this.faxPhone = faxPhone;
		this.pagerPhone = pagerPhone;
		this.cellPhone = cellPhone;
		this.capabilities = capabilities;
		this.capabilities |= 1L; // the lowest capability bit is always set
		this.lastLoginTime = lastLoginTime;
	}

	public UserData(Element elem) throws BadZCILSyntaxException
	{
		Element pkElem = ZCILUtils.getElementChild(elem, "user-pk");
		pk = new UserPK(pkElem);

		userName = ZCILUtils.getElementChildText(elem, "user-name", true);
		email = ZCILUtils.getElementChildText(elem, "email", true);
		organization = ZCILUtils.getElementChildText(elem, "user-organization", true);
		title = ZCILUtils.getElementChildText(elem, "user-title", true);

		workPhone = ZCILUtils.getElementChildText(elem, "work-phone", true);
		homePhone = ZCILUtils.getElementChildText(elem, "home-phone", true);
		faxPhone = ZCILUtils.getElementChildText(elem, "fax-phone", true);
		pagerPhone = ZCILUtils.getElementChildText(elem, "pager-phone", true);
		cellPhone = ZCILUtils.getElementChildText(elem, "cell-phone", true);

		lastLoginTime = ZCILUtils.getElementChildLong(elem, "last-login-time");

		// Starts from 1 so that bit 0 is set, then ORs in each named capability. A name for which
		// the map returns -1 aborts parsing, and repeated names change nothing; for example, two
		// names mapped to 2 and 8 give 1|2|8 = 11.
		Element capsElem = ZCILUtils.getElementChild(elem, "user-capabilities");
		List caps = capsElem.getChildren("user-capability", elem.getNamespace());
		EnumMap enumMap = UserCapabilitiesEnumMap.getEnumMap();
		Iterator capsIter = caps.iterator();
		capabilities = 1L;
		while (capsIter.hasNext())
		{
			Element capElem = (Element) capsIter.next();
			String value = capElem.getTextTrim();
			long l = enumMap.getValue(value);
			if (l == -1)
				throw new BadZCILSyntaxException("Unrecognized user capability: " + value);
			capabilities |= l;
		}

		checkFields();
	}

	/**
	 * Two nulls count as equal; a single null counts as unequal.
	 */
	private static boolean nullSafeEquals(Object o1, Object o2)
	{
		if (o1 == null)
			return o2 == null;
		if (o2 == null)
			return false;
		return o1.equals(o2);
	}

	/**
	 * pk must be non-null here, or this throws NullPointerException; lastLoginTime is left out of
	 * the comparison.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof UserData)
		{
			UserData other = (UserData) obj;

			return (pk.equals(other.getPK()) && (capabilities == other.getCapabilities()) && nullSafeEquals(userName, other.getUserName()) && nullSafeEquals(email, other
					.getEmail())
					&& nullSafeEquals(organization, other.getOrganization()) && nullSafeEquals(title, other.getTitle()) && nullSafeEquals(workPhone, other.getWorkPhone())
					&& nullSafeEquals(homePhone, other.getHomePhone()) && nullSafeEquals(faxPhone, other.getFaxPhone()) && nullSafeEquals(pagerPhone, other.getPagerPhone())
					&& nullSafeEquals(cellPhone, other.getCellPhone()));
		}
		return false;
	}

	/**
	 * Only the key is hashed, which stays consistent with equals because equal objects have equal
	 * keys; a null key hashes to 0.
	 */
	public int hashCode()
	{
		return (pk == null) ? 0 : pk.hashCode();
	}

	public long getCapabilities()
	{
		return capabilities;
	}

	public String getCellPhone()
	{
		return cellPhone;
	}

	public String getEmail()
	{
		return email;
	}

	public String getFaxPhone()
	{
		return faxPhone;
	}

	public String getHomePhone()
	{
		return homePhone;
	}

	public long getLastLoginTime()
	{
		return lastLoginTime;
	}

	public String getOrganization()
	{
		return organization;
	}

	public AccountPK getOwningAccount()
	{
		return pk.getOwningAccount();
	}

	/**
	 * Always null: only the account is derived from the key.
	 */
	public LabPK getOwningLab()
	{
		return null;
	}

	public UserPK getPK()
	{
		return pk;
	}

	public String getPagerPhone()
	{
		return pagerPhone;
	}

	public String getTitle()
	{
		return title;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getWorkPhone()
	{
		return workPhone;
	}

	public void printZCIL(PrintWriter pw, String indent, String indentString) throws InvalidFieldException
	{
		checkFields();
		String dataIndent = indent + indentString;

		pw.print(indent);
		pw.println("<jxml:user-data>");

		pk.printZCIL(pw, dataIndent, indentString);

		ZCILUtils.printZCILString(pw, dataIndent, "user-name", userName);
		ZCILUtils.printZCILString(pw, dataIndent, "email", email);
		ZCILUtils.printZCILString(pw, dataIndent, "user-organization", organization);
		ZCILUtils.printZCILString(pw, dataIndent, "user-title", title);

		ZCILUtils.printZCILString(pw, dataIndent, "work-phone", workPhone);
		ZCILUtils.printZCILString(pw, dataIndent, "home-phone", homePhone);
		ZCILUtils.printZCILString(pw, dataIndent, "fax-phone", faxPhone);
		ZCILUtils.printZCILString(pw, dataIndent, "pager-phone", pagerPhone);
		ZCILUtils.printZCILString(pw, dataIndent, "cell-phone", cellPhone);
		String capIndent = dataIndent + indentString;
		pw.print(dataIndent);
		pw.println("<jxml:user-capabilities>");
		EnumMap enumMap = UserCapabilitiesEnumMap.getEnumMap();
		// The loop makes 62 passes while cap shifts upward from 2, so it tests bits 1 through 62
		// and never reaches the sign bit 63. Set bits with no name in the map are dropped; for
		// example, capabilities 11 prints the names for 2 and 8.
		long cap = 2L; // the always-set lowest bit is not printed
		for (int i = 1; i < 63; i++)
		{
			if ((capabilities & cap) != 0)
			{
				String capName = enumMap.getName(cap);
				if (capName != null)
					ZCILUtils.printZCILEnum(pw, capIndent, "user-capability", cap, capName);
			}
			cap <<= 1;
		}
		pw.print(dataIndent);
		pw.println("</jxml:user-capabilities>");

		ZCILUtils.printZCILLong(pw, dataIndent, "last-login-time", lastLoginTime);

		pw.print(indent);
		pw.println("</jxml:user-data>");
	}

	/**
	 * Stores the value as given without forcing bit 0; printing ignores bit 0, and parsing sets it
	 * again.
	 */
	public void setCapabilities(long capabilities)
	{
		this.capabilities = capabilities;
	}

	public void validateFields() throws InvalidFieldException
	{
		checkFields();
		pk.validateFields();
	}

	/**
	 * Checks only that the key is present and checks the text fields. Capabilities and
	 * lastLoginTime are not checked, and the key's own fields are checked only by validateFields.
	 */
	private void checkFields() throws InvalidFieldException
	{
		if (pk == null)
			throw new InvalidFieldException("userData", "-pk", "Primary key field is null");
		ZCILUtils.checkDataField("userData", "-userName", userName, 64, true);
		ZCILUtils.checkEmailField("userData", "-email", email, 128, true);
		ZCILUtils.checkDataField("userData", "-organization", organization, 64, true);
		ZCILUtils.checkDataField("userData", "-title", title, 64, true);
		ZCILUtils.checkDataField("userData", "-workPhone", workPhone, 32, true);
		ZCILUtils.checkDataField("userData", "-homePhone", homePhone, 32, true);
		ZCILUtils.checkDataField("userData", "-faxPhone", faxPhone, 32, true);
		ZCILUtils.checkDataField("userData", "-pagerPhone", pagerPhone, 32, true);
		ZCILUtils.checkDataField("userData", "-cellPhone", cellPhone, 32, true);
	}

	private long capabilities;
	private long lastLoginTime;

	private UserPK pk;
	private String userName;
	private String email;
	private String organization;
	private String title;
	private String workPhone;
	private String homePhone;
	private String faxPhone;
	private String pagerPhone;
	private String cellPhone;
}
