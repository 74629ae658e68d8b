package com.dallenix.util.license;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * This class represents a license that is validated for use with a
 * software product.  A LicenseFile is a container for a set of Licenses.
 *
 */

public class License {

  /*************************************************************************
   * the name of the digital signature algorithm supported by this class
   *************************************************************************/
  private static final String SIGNATURE_ALGORITHM = "DSA";

  /*************************************************************************
   * the name of the root element of the XML representation
   *************************************************************************/
  private static final String ELEMENT_NAME = "License";

  /*************************************************************************
   * names of the standard XML attributes
   *************************************************************************/
  private static final String USER_NAME_ATTR       = "userName";
  private static final String COMPANY_NAME_ATTR    = "companyName";
  private static final String PRODUCT_ID_ATTR       = "productId";
  /**
   * Only read as a fallback when productId is absent; printXML always writes the value back under
   * productId.
   */
  private static final String DEPLOYMENT_ID_ATTR       = "deploymentId";
  private static final String FAMILY_NAME_ATTR     = "familyName";
  private static final String FAMILY_VERSION_ATTR  = "familyVersion";
  private static final String PRODUCT_NAME_ATTR    = "productName";
  private static final String PRODUCT_VERSION_ATTR = "productVersion";
  private static final String FEATURE_NAME_ATTR    = "featureName";
  private static final String FEATURE_VERSION_ATTR = "featureVersion";
  private static final String IP_ADDR_ATTR         = "ipAddr";
  private static final String MAC_ADDR_ATTR        = "macAddr";
  private static final String EXP_DATE_ATTR        = "expDate";
  private static final String SIGNATURE_ATTR       = "signature";

  /*************************************************************************
   * the name of the XML element that represents an unspecified attribute
   *************************************************************************/
  private static final String ATTRIBUTE_ELEMENT = "Attribute";
  /**
   * Each Attribute child element carries its key in this XML attribute and its value as the
   * element's trimmed text.
   */
  private static final String NAME_ATTR         = "name";

  /*************************************************************************
   * a special expiration date that will guarantee that the license
   * never expires
   *************************************************************************/
  public static final String NEVER_EXPIRE = "never";

  /*************************************************************************
   * special value for allowed IP address: any IP address or a machine
   * licensed to run without a network card so that it can have any IP
   * address that the network guys may wish to assign it.
   *************************************************************************/
  public static final String ANY_IP_ADDR = "any";

  /*************************************************************************
   * special value for allowed MAC address: a machine licensed to run
   * without a network card so that it can have any (artificial) MAC
   * address that the network guys may wish to assign it.
   *************************************************************************/
  public static final String ANY_MAC_ADDR = "any";

  /*************************************************************************
   * the format used to create the XML representation for the
   * expiration date
   *************************************************************************/
  private static final String DATE_FORMAT = "dd-MMM-yyyy";

  /*************************************************************************
   * name of the user to whom this license is issued
   *************************************************************************/
  private String userName;

  /*************************************************************************
   * name of the company to which this license is issued
   *************************************************************************/
  private String companyName;

  /*************************************************************************
   * the product identifier given to a particular installation of
   * the product -- can be optionally set to ensure that the correct
   * prodcut or particular prodcut deployment is being used
   *************************************************************************/
  private String productId;

  /*************************************************************************
   * the name of the product family to which this license applies
   *************************************************************************/
  private String familyName;

  /*************************************************************************
   * the version of the product family to which this license applies
   *************************************************************************/
  private String familyVersion;

  /*************************************************************************
   * the name of the product to which this license applies
   *************************************************************************/
  private String productName;

  /*************************************************************************
   * the version of the product to which this license applies
   *************************************************************************/
  private String productVersion;

  /*************************************************************************
   * the name of the feature to which this license applies, or an
   * empty string if the license is for the entire product (as opposed
   * to a specific feature)
   *************************************************************************/
  private String featureName;

  /*************************************************************************
   * the version of the feature to which this license applies, or an
   * empty string if the license is for the entire product (as opposed
   * to a specific feature)
   *************************************************************************/
  private String featureVersion;

  /*************************************************************************
   * the IP address of the computer on which this product is allowed
   * to be used by this license
   *************************************************************************/
  private String ipAddr;

  /*************************************************************************
   * the MAC address of the computer on which this product is allowed
   * to be used by this license (or the special value "any" to allow
   * on any MAC)
   *************************************************************************/
  private String macAddr;

  /*************************************************************************
   * the date that this license expires
   *************************************************************************/
  private Date expDate;

  /*************************************************************************
   * the number of days that the license is valid
   *************************************************************************/
  private int expDays;

  /*************************************************************************
   * a digital signature for the data in this license (not including
   * this signature itself)
   *************************************************************************/
  private String signature;

  /*************************************************************************
   * a container to hold the optional name=value attribute pairs
   * that may be attached to a license.
   *************************************************************************/
  private TreeMap attributes;

  /*************************************************************************
   * Creates a License by specifying each piece of the data.
   *
   * @param privateKey the private key for creating the digital signature
   *
   * @exception LicenseRejectedException if the private key is invalid
   *************************************************************************/

  public License (
      String  userName,
      String  companyName,
      String  productId,
      String  familyName,
      String  familyVersion,
      String  productName,
      String  productVersion,
      String  featureName,
      String  featureVersion,
      String  ipAddr,
      String  macAddr,
      Date    expDate,
      int	  expDays,
      TreeMap attributes,
      PrivateKey privateKey
  ) throws LicenseRejectedException
  {
    //----- Store each piece of data -----

    this.userName = userName;
    // Every String field must be non-null, though userName and companyName may be empty.
    // updateSignature and printXML call methods on each one, so a null surfaces as a
    // NullPointerException, not a LicenseRejectedException.
    this.companyName = companyName;
    this.productId = productId;
    this.familyName = familyName;
    this.familyVersion = familyVersion;
    this.productName = productName;
    this.productVersion = productVersion;
    this.featureName = featureName;
    this.featureVersion = featureVersion;
    this.ipAddr = ipAddr;
    this.macAddr = macAddr;

    // A null expDate means the license runs for expDays from installation. A date whose time is
    // Long.MAX_VALUE is the marker for never expiring.
    this.expDate = expDate;

    this.expDays = expDays;

    // The map is stored by reference. Changing it after construction changes what updateSignature
    // and printXML see, so the stored signature would no longer match the printed attributes.
    this.attributes = attributes;

    //----- Create the digital signature -----

    try {
      Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
      sig.initSign(privateKey);

	  // This text must equal, character for character, what printXML writes and what the XML
	  // constructor reads back. Verification signs the raw attribute text, not the parsed date.
	  String strExpDate;
	  if(expDate != null) {
			//user has specified the exact date that the license expires
		  if(expDate.getTime() == Long.MAX_VALUE)
				strExpDate = NEVER_EXPIRE;
			else {
			  // The month abbreviation comes from the default locale, and the reader parses with
			  // its own default locale. The creating and reading sides therefore need compatible
			  // locales for the date text to round-trip.
			  DateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
			  strExpDate = formatter.format(expDate);
			}
	  }
		else {
			//user has specified the number of days from installation that
			//the license expires
		  strExpDate = Integer.toString(expDays);
		}
      // This runs only after every field above is assigned, because updateSignature reads them
      // from the instance.
      updateSignature(sig, strExpDate);


      // Stored as lowercase hex, two digits per byte, with no separators; parseHex reads this form
      // back.
      signature = toHex(sig.sign());
    }
    catch (NoSuchAlgorithmException e) {
      throw newException(
          "No such digital signature algorithm:" +
          SIGNATURE_ALGORITHM);
    }
    catch (InvalidKeyException e) {
      throw newException("Invalid private key: " + e.getMessage());
    }
    catch (SignatureException e) {
      throw newException("Invalid signature: " + e.getMessage());
    }
  }

  /*************************************************************************
   * Creates a License and initializes its value from an XML
   * representation.  Checks to ensure that the signature is valid,
   * that the license has not expired, and that the license is not
   * being used on a machine with a different IP address.
   *
   * @param publicKey the public key for validating the digital signature
   *
   * @param now the current date to used for checking for license
   * expiration (if the current date is null, then the expDays attribute
   * is ignored)
   *
   * @exception LicenseRejectedException if the license is invalid
   *************************************************************************/

  public License (Element rootElem, PublicKey publicKey, Date now)
      throws LicenseRejectedException
  {
    //----- Ensure the name of the root element -----

    if (!rootElem.getName().equals(ELEMENT_NAME)) {
      // This and the attribute reads below can throw before familyName, productName and
      // featureName are set, so such exceptions carry nulls for those three.
      throw newException(
          "Unexpected XML element name.  " +
          "Expected " + ELEMENT_NAME);
    }

    //----- Read each piece of data from the attributes -----

    //the userName can be missing
    try {
      // A missing userName becomes the empty string. updateSignature skips empty userName and
      // companyName entirely, so a license signed with empty values verifies whether the attribute
      // is absent or empty.
      userName    = requireAttribute (rootElem, USER_NAME_ATTR);
    } catch (LicenseRejectedException e) {
      userName = "";
    }

    //the company name can be missing
    try {
      companyName = requireAttribute (rootElem, COMPANY_NAME_ATTR);
    } catch (LicenseRejectedException e) {
      companyName = "";
    }


    //the productId may be given as a deploymentId instead
    try {
      // If productId is absent, deploymentId is tried instead. When both are absent, the first
      // exception is rethrown, so the message names productId.
      productId = requireAttribute (rootElem, PRODUCT_ID_ATTR);
    } catch (LicenseRejectedException e) {
      try {
        productId = requireAttribute (rootElem, DEPLOYMENT_ID_ATTR);
      } catch (LicenseRejectedException e2) {
        throw e;
      }
    }

    // These are mandatory, but an empty value passes, since requireAttribute rejects only a
    // missing attribute.
    familyName = requireAttribute(rootElem, FAMILY_NAME_ATTR);
    productName = requireAttribute(rootElem, PRODUCT_NAME_ATTR);
    featureName = requireAttribute(rootElem, FEATURE_NAME_ATTR);

    familyVersion = requireAttribute(rootElem, FAMILY_VERSION_ATTR);
    productVersion = requireAttribute(rootElem, PRODUCT_VERSION_ATTR);
    featureVersion = requireAttribute(rootElem, FEATURE_VERSION_ATTR);

    ipAddr   = requireAttribute (rootElem, IP_ADDR_ATTR);
    macAddr = requireAttribute (rootElem, MAC_ADDR_ATTR);

    // The raw text is kept because the signature is verified against it below. expDate and expDays
    // are only derived from it.
    String strExpDate = requireAttribute(rootElem, EXP_DATE_ATTR);
	// At most one form ends up set: expDate for a calendar date or "never", expDays for a day
	// count. The other keeps null or 0.
	expDate = null;
	expDays = 0;

    // "never" is matched ignoring case, but the signature covers the exact text, so the case must
    // equal what was signed.
    if (strExpDate.equalsIgnoreCase(NEVER_EXPIRE)) {
		//user has specified never to expire
		expDate = new Date(Long.MAX_VALUE);
    }
    else {
		// The date pattern is tried first. A day count such as 30 does not fit dd-MMM-yyyy, throws
		// ParseException and falls through to Integer.parseInt.
		DateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
		try {
			    //attempt to interpret the expiration date as a calendar date
				expDate = formatter.parse(strExpDate);
		}
		catch (ParseException e) {
		  try {
		  	//since we couldn't interpret it as a calendar date, attempt
		  	//to interpret it as the number of days installation
		  	expDays = Integer.parseInt(strExpDate);
		  }
		  catch (NumberFormatException e2) {
			throw newException(
				"Attribute " + EXP_DATE_ATTR + " is set to an illegal " +
				"date format.  The date must be of the form: " +
				DATE_FORMAT + ".  Or it must contain the number of days " +
				"that it is valid.");
		  }
		}
	}
    // Read here but verified only after the optional attributes are loaded, because
    // updateSignature also covers the attribute map.
    signature = requireAttribute(rootElem, SIGNATURE_ATTR);

    // Malformed hex rejects the license here, before any signature check. An empty or
    // all-separator string gives an empty array.
    byte[] sig = parseHex(signature, SIGNATURE_ATTR);

    //----- Read associated attribute name=value pairs -----

    attributes = new TreeMap();  // ordered by name
    // Only direct children named Attribute are read. A repeated name keeps the last value. Because
    // the map is ordered by name, the signed order is the sorted order of names, whatever the
    // document order.
    List attrElems = rootElem.getChildren(ATTRIBUTE_ELEMENT);
    Iterator i = attrElems.iterator();
    while (i.hasNext()) {
      Element attrElem = (Element) i.next();
      String name = requireAttribute(attrElem, NAME_ATTR);
      // Leading and trailing whitespace of a value is dropped here. A value signed with such
      // whitespace therefore fails verification.
      String value = attrElem.getTextTrim();

      attributes.put(name, value);
    }

    //----- Check the digital signature -----

    try {
      Signature sigr = Signature.getInstance(SIGNATURE_ALGORITHM);
      sigr.initVerify(publicKey);
      updateSignature(sigr, strExpDate);
      if (!sigr.verify(sig)) {
        throw newException("License has an incorrect digital signature.");
      }
    }
    catch (NoSuchAlgorithmException e) {
      throw newException(
          "No such digital signature algorithm:" +
          SIGNATURE_ALGORITHM);
    }
    catch (InvalidKeyException e) {
      throw newException("Invalid private key: " + e.getMessage());
    }
    catch (SignatureException e) {
      throw newException("Invalid signature: " + e.getMessage());
    }

    //--------------- Check expiration date/days

    if (hasExpired(now)) {
		// Expiry is checked only after the signature, so an edited date is reported as an
		// incorrect signature rather than as expired.
		throw newException("License has expired.");
    }

    //----- Check the IP address -----

    if (isIpMismatch()) {
      // The IP check comes last; it is the only step that queries the host's network
      // configuration.
      throw newException(
          "IP address of license (" + ipAddr + ") is not the IP " +
          "address of the server.");
    }
  }

  /*************************************************************************
   * Converts a byte array of binary data to a string of hex digits.
   *************************************************************************/

  private String toHex (byte[] data) {
    StringBuffer hex = new StringBuffer();
    for (int i = 0; i < data.length; i++) {
      byte b = data[i];
      // The mask removes the bits that the sign-extending shift brings in. For example, byte 0xA3
      // (-93) gives upper 10 and lower 3, written "a3".
      int upper = (b >> 4) & 0xf;
      int lower = b & 0xf;
      hex.append (Character.forDigit(upper, 16));
      hex.append (Character.forDigit(lower, 16));
    }
    return hex.toString();
  }

  /*************************************************************************
   * Returns the value of an optional name=value attribute pair
   * (or null if there is no such attribute).
   *************************************************************************/

  public String getAttribute(String name) {
    // After the XML constructor the map is never null; after the other constructor it is whatever
    // map the caller passed.
    return (String) attributes.get(name);
  }

  /*************************************************************************
   * Returns an iterator over the names of optional attribute name=value
   * pairs.  (This iterator does not support editing.)
   *************************************************************************/

  public Iterator getAttributeIterator() {
    // Names come in ascending order because the map is a TreeMap. Signing and printXML both depend
    // on that fixed order.
    return attributes.keySet().iterator();
  }

  /*************************************************************************
   * Returns the company to which this license is issued.
   *************************************************************************/

  public String getCompanyName() {
    return companyName;
  }

  /*************************************************************************
   * Utility method for returning the value of a specific attribute
   * from an XML element.  Throws an exception if there is no attribute
   * with the specified name or if the attribute does not have a
   * non-null value.
   *************************************************************************/

  private String requireAttribute (Element elem, String attrName)
      throws LicenseRejectedException
  {
    Attribute attr = elem.getAttribute(attrName);
    if (attr == null) {
      throw newException("Attribute " + attrName + " is missing.");
    }
    // An attribute that is present but empty passes this check.
    String value = attr.getValue();
    if (value == null) {
      throw newException("Attribute " + attrName +
          " does not have a value.");
    }
    return value;
  }

  /*************************************************************************
   * Returns the date that this license expires (or null if there
   * is no expiration date and the expDays attribute is being used
   * instead)
   *************************************************************************/

  public Date getExpDate() {
    return expDate;
  }

  /*************************************************************************
   * Returns the number of days the license is valid from installation
   * (or zero if the expDate attribute is being used instead)
   *************************************************************************/

  public int getExpDays() {
    return expDays;
  }

  /*************************************************************************
   * Returns the name of the product family to which this license applies.
   *************************************************************************/

  public String getFamilyName() {
    return familyName;
  }

  /*************************************************************************
   * Returns the version of the product family to which this license
   * applies.
   *************************************************************************/

  public String getFamilyVersion() {
    return familyVersion;
  }

  /*************************************************************************
   * Returns the name of the feature to which this license applies.
   *************************************************************************/

  public String getFeatureName() {
    return featureName;
  }

  /*************************************************************************
   * Returns the version of the feature to which this license applies.
   *************************************************************************/

  public String getFeatureVersion() {
    return featureVersion;
  }

  /*************************************************************************
   * Create a new LicenseRejectedException with standard information
   * about the product and feature for which this license applies.
   *************************************************************************/

  private LicenseRejectedException newException (String msg) {
    return new LicenseRejectedException (
        familyName, productName, featureName, msg);
  }

  /*************************************************************************
   * Returns the IP address of the machine on which this license will
   * work.
   *************************************************************************/

  public String getIpAddr() {
    return ipAddr;
  }

  /*************************************************************************
   * Returns the MAC address of the machine on which this license will
   * work.
   *************************************************************************/

  public String getMacAddr() {
    return macAddr;
  }

  /*************************************************************************
   * Returns the product ID for which this license has been issued.
   *************************************************************************/

  public String getProductId() {
    return productId;
  }    

  /*************************************************************************
   * Returns the name of the product to which this license applies.
   *************************************************************************/

  public String getProductName() {
    return productName;
  }

  /*************************************************************************
   * Returns the version of the product to which this license applies.
   *************************************************************************/

  public String getProductVersion() {
    return productVersion;
  }

  /*************************************************************************
   * Returns the encrypted string that represents the digital signature
   * for this license.
   *************************************************************************/

  public String getSignatureStr() {
    return signature;
  }

  /*************************************************************************
   * Returns the name of the user to whom this license was issued
   *************************************************************************/

  public String getUserName() {
    return userName;
  }

  /*************************************************************************
   * Determines whether this license has expired or not.
   *************************************************************************/

  public boolean hasExpired (Date now) {
	// A calendar date ignores now. With a day count, a null now means never expired; otherwise now
	// is the start of the count.
	boolean hasExpired;
	Calendar cal = Calendar.getInstance();

	if(expDate != null) {
		//expiration date was specified in the attributes
		cal.setTime(expDate);
		// The extra day, together with the midnight truncation below, keeps the license usable
		// through the whole expiration day. A date on day D stops working at the start of day D+1.
		// With expDays 30, the cutoff is the start of the 31st day after now.
		cal.add(Calendar.DATE, 1);	//allows one extra day
		//a result before the start means the date overflowed
		hasExpired = cal.getTime().before(expDate);
	}
	else if(now == null) {
		//no date was specified --> so don't expire device
		return false;
	} else {
		//expiration date was not specified, so start from the given date
		cal.setTime(now);

		//the expiration date is specified in days, so add the days and
		//compare with the current time
		cal.add(Calendar.DATE, expDays+1);	 //allows one extra day
		hasExpired = cal.getTime().before(now);
	}

	//----- compare with current date

	cal.set(Calendar.HOUR_OF_DAY, 0);
	cal.set(Calendar.MINUTE, 0);
	cal.set(Calendar.SECOND, 0);
	cal.set(Calendar.MILLISECOND, 0);

	//an overflowed date is treated as never expiring
	if(hasExpired) {
		cal.setTime(new Date(Long.MAX_VALUE));
	}

    // The cutoff is compared with the system clock, not with now; now only anchors a day count.
    return cal.getTime().before(new Date());
  }

  /*************************************************************************
   * private utility method to parse a hex string and convert it to
   * a byte array.  We accept any number of hex digits in the
   * string, with white space, colons and commas treated as separators
   * for pairs of hex digits.
   *************************************************************************/

  private byte[] parseHex(String hexString, String attrName)
      throws LicenseRejectedException
  {
    // Half the length, rounded up, is an upper bound. n bytes need at least 2n-1 characters. For
    // example, "a:b:c" has 5 characters and reserves 3 bytes.
    byte[] bytes = new byte[(hexString.length() + 1) / 2];    // too big
    int index = 0;

    char[] chars = hexString.toCharArray();
    // Scanning runs right to left so that a lone digit next to a separator becomes a whole byte.
    // For example, "a:bc" yields 0a bc.
    int i = chars.length - 1;

    while (i >= 0) {
      //----- skip separators between bytes -----
      while (i >= 0 && isHexSeparator(chars[i])) {
        i--;
      }
      if (i < 0) {
        break;
      }

      //----- read lower-byte nybble -----
      int nybble = Character.digit(chars[i--], 16);
      if (nybble == -1) {
        throw newException(
            "The value of attribute " +
            attrName +
            " is not a valid string of hexadecimal numbers: " +
            hexString);
      }
      int b = nybble;

      //----- read higher-byte nybble -----
      if (i >= 0 && !isHexSeparator(chars[i])) {
        nybble = Character.digit(chars[i--], 16);
        if (nybble == -1) {
          throw newException(
              "The value of attribute " +
              attrName +
              " is not a hexadecimal string: " +
              hexString);
        }
        // The digit read second sits left of the first, so it is the high nybble. For example,
        // "a3" gives 3 + 16*10 = 163, stored as byte -93.
        b += 16 * nybble;
      }

      //----- store the lower and higher-byte nybbles -----
      bytes[index++] = (byte) b;
    }

    //----- resize the array as desired -----

    byte[] result = new byte[index];
    for (int j = 0; j < index; j++) {
      // Bytes were collected last-first; copying them in reverse restores the string's order.
      result[j] = bytes[index-1-j];
    }
    return result;
  }

  /*************************************************************************
   * Internal utility method to determine if a character in a hex string
   * is a "separator."  Looks for standard whitespace characters (spaces,
   * tabs, etc.), colons and commas.
   *************************************************************************/
  private static boolean isHexSeparator (char ch) {
    return (Character.isWhitespace(ch) || ch == ':' || ch == ',');
  }

  /*************************************************************************
   * Checks the local IP address to make sure that the user
   * hasn't installed the product on a machine with a different IP
   * address (as specified in the license for the product).  If
   * the IP address listed in the license is the special string "any" or
   * an empty string, then we assume that the server is in a protected
   * environment with no access to a network card (for example, so that
   * it can be assigned an IP address by the corporate network guy).
   * In this case, we don't check the IP address at all.
   *
   * @return true if the IP address does not match
   *************************************************************************/

  private boolean isIpMismatch()
      throws LicenseRejectedException
  {
    //----- check with the user to see if IP address is allowed to vary -----

    if (ipAddr.length() == 0 || ipAddr.equals(ANY_IP_ADDR)) {

      //----- no IP address means that we're not checking the address -----
      //----- as well as a generic "anyIP" address                 -------
      return false;
    }

    //----- convert the license's IP address to bytes -----

    byte[] ip;    // number representation of license's IP address
    try {
      // getByName also resolves host names, so ipAddr may be a name. The license is rejected if
      // the name or address cannot be resolved.
      ip = InetAddress.getByName(ipAddr).getAddress();
    } catch (Exception e) {
      throw newException("License has an invalid IP address: " + ipAddr);
    }

    //----- determine the IP addresses for this machine -----

    InetAddress[] localAddr;
    try {
      // Every address bound to the local host name counts, so a machine with several interfaces
      // matches if any one of them has the licensed address.
      localAddr = InetAddress.getAllByName(
          InetAddress.getLocalHost().getHostName());
    } catch (Exception e) {
      throw newException(
          "Couldn't determine Elemental Server's IP address(es).");
    }

    //----- check each IP address against the expected IP address -----

    for (int i = 0; i < localAddr.length; i++) {
      byte[] localIp = localAddr[i].getAddress();
      // Four bytes are compared, the length of an IPv4 address.
      if (ip[0] == localIp[0] && ip[1] == localIp[1] &&
          ip[2] == localIp[2] && ip[3] == localIp[3])
      {

        //----- IP address match found -----
        return false;
      }
    }

    return true;
  }

  /*************************************************************************
   * Escapes a string for XML, to escape characters like '&', '<', etc.
   *************************************************************************/

  private static String escapeXml (String ins) {
    StringBuffer out = new StringBuffer(ins.length());
    // Returning the delimiters as tokens puts each special character in a token of its own, which
    // the switch replaces. All other tokens pass through unchanged.
    StringTokenizer tokenizer = new StringTokenizer(ins, "<>&\"'", true);
    while (tokenizer.hasMoreTokens()) {
      String tok = tokenizer.nextToken();
      if (tok.length() > 0) {
        switch (tok.charAt(0)) {
          case '<':  tok = "&lt;";  break;
          case '>':  tok = "&gt;";  break;
          case '&':  tok = "&amp;"; break;
          case '"':  tok = "&quot;";  break;
          case '\'':  tok = "&apos;";  break;
          }
        out.append(tok);
      }
    }
    return out.toString();
  }

  /*************************************************************************
   * Prints the XML representation for this License to a specified writer.
   *************************************************************************/

  public void printXML (PrintWriter writer) {

    // Attribute order and layout here do not affect verification; only the values must match what
    // was signed.
    writer.println("  <" + ELEMENT_NAME);
    writer.println("      " + USER_NAME_ATTR  + "=\"" + escapeXml(userName) + "\"");
    writer.println("      " + COMPANY_NAME_ATTR   + "=\"" + escapeXml(companyName) + "\"");
    writer.println("      " + PRODUCT_ID_ATTR   + "=\"" + escapeXml(productId) + "\"");
    writer.println("      " + FAMILY_NAME_ATTR   + "=\"" + escapeXml(familyName) + "\"");
    writer.println("      " + FAMILY_VERSION_ATTR   + "=\"" + escapeXml(familyVersion) + "\"");
    writer.println("      " + PRODUCT_NAME_ATTR   + "=\"" + escapeXml(productName) + "\"");
    writer.println("      " + PRODUCT_VERSION_ATTR   + "=\"" + escapeXml(productVersion) + "\"");
    writer.println("      " + FEATURE_NAME_ATTR   + "=\"" + escapeXml(featureName) + "\"");
    writer.println("      " + FEATURE_VERSION_ATTR   + "=\"" + escapeXml(featureVersion) + "\"");
    writer.println("      " + IP_ADDR_ATTR   + "=\"" + escapeXml(ipAddr) + "\"");
    writer.println("      " + MAC_ADDR_ATTR   + "=\"" + escapeXml(macAddr) + "\"");

    // The expDate text must be one of three forms, a day count, "never" or a dd-MMM-yyyy date,
    // exactly as signed in the constructor.
    if(expDate == null)
		//expiration is specified in the number of days after
		//installation
		writer.println("      " + EXP_DATE_ATTR   + "=\"" + expDays + "\"");
	else if(expDate.getTime() == Long.MAX_VALUE)
	  //user does not wish the license to expire (even if date is changed)
      writer.println("      " + EXP_DATE_ATTR   + "=\"" + NEVER_EXPIRE + "\"");
    else {
		//user wishes the license to expire on a specified date
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
		writer.println("      " + EXP_DATE_ATTR    + "=\"" +
			escapeXml(formatter.format(expDate)) + "\"");
    }

    // Hex digits need no escaping.
    writer.println("      " + SIGNATURE_ATTR + "=\"" + signature + "\"");
    writer.println("      >");

    Iterator i = getAttributeIterator();
    while (i.hasNext()) {
      String name = (String) i.next();
      String value = getAttribute(name);
      writer.println("    <" + ATTRIBUTE_ELEMENT +
          " " + NAME_ATTR + "=\"" + escapeXml(name) + "\">" +
          escapeXml(value) +
          "</" + ATTRIBUTE_ELEMENT + ">");
    }

    writer.println("  </" + ELEMENT_NAME + ">");
  }

  /*************************************************************************
   * Internal method to create the digital signature for this license
   *************************************************************************/

  private void updateSignature(Signature signature, String strExpDate)
      throws SignatureException
  {
	//----- select encoding for string converted to byte array -----

	final String encoding = "UTF8";
	// Changing the field order, the 0 separators or the encoding invalidates every license already
	// issued.
	try {

    //----- associate fields with digital signature -----
      if (userName.length() > 0) {
        signature.update(userName.getBytes (encoding));
      }
      if (companyName.length() > 0) {
        signature.update(companyName.getBytes   (encoding));
      }
      // Each later field is followed by a 0 byte, so text moved between two adjacent fields
      // changes the signed bytes.
      signature.update(productId.getBytes       (encoding));
      signature.update((byte) 0);
      signature.update(familyName.getBytes     (encoding));
      signature.update((byte) 0);
      signature.update(familyVersion.getBytes  (encoding));
      signature.update((byte) 0);
      signature.update(productName.getBytes    (encoding));
      signature.update((byte) 0);
      signature.update(productVersion.getBytes (encoding));
      signature.update((byte) 0);
      signature.update(featureName.getBytes    (encoding));
      signature.update((byte) 0);
      signature.update(featureVersion.getBytes (encoding));
      signature.update((byte) 0);
      signature.update(ipAddr.getBytes         (encoding));
      signature.update((byte) 0);
      signature.update(macAddr.getBytes       (encoding));
      signature.update((byte) 0);

      // The expiry is signed as text, not as a date, so the reader must pass the attribute exactly
      // as it appears.
      signature.update(strExpDate.getBytes     (encoding));
      signature.update((byte) 0);

      //----- associate each of the optional attributes -----

      Iterator i = getAttributeIterator();
      while (i.hasNext()) {
        String name = (String) i.next();
        String value = getAttribute(name);
        // Each optional attribute adds its name and its value, each followed by a 0 byte, in name
        // order. A null value would throw here.
        signature.update(name.getBytes(encoding));
        signature.update((byte) 0);
        signature.update(value.getBytes(encoding));
        signature.update((byte) 0);
      }
	} catch (UnsupportedEncodingException e) {
		throw new SignatureException("Unsupported string encoding: " +
			encoding);
	}
  }
}
