package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.OfiString;
import com.dallenix.jxml.ofi.OfiStruct;
import com.dallenix.jxml.ofi.enum_.EnumMap;
import com.dallenix.util.config.ZCProperties;

import java.io.PrintWriter;
import java.util.StringTokenizer;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * <CODE>ZCILUtils</CODE> is a collection of utility methods used to help handle
 * ZCIL elements.
 */
public class ZCILUtils {

	/** Whether or not to print enumerations by name; <tt>false</tt> prints them as numbers. */
	private static final boolean printEnumAsString;

	static {
		// The property is read once, when the class loads, so changing it later has no effect on
		// printing for the life of the JVM.
		String s = ZCProperties.getProperty("jxml.xml.enum.printasstring");
		printEnumAsString = StringUtils_ZCIL.isTrueString(s);
	}

	/**
	 * Verifies that the given field is valid, has a valid length.  The given
	 * field may be trimmed.
	 *
	 * @param	structType		The structure type of the field being verified.
	 * @param	fieldName		The field name to verify.
	 * @param	fieldVal		The value of the field to verify.
	 * @param	fieldLength		The maximum allowable length for the field.
	 * @param	allowNull		Whether to allow a blank field or not.
	 *
	 * @return	<tt>true</tt> if the <code>allowNull</code> parameter is set and
	 *			the field is <tt>null</tt> or blank, <tt>false</tt> otherwise.
	 */
	public static boolean checkDataField(String structType,
										 String fieldName,
										 String fieldVal,
										 int fieldLength,
										 boolean allowNull)
								throws InvalidFieldException {
		// A return of true means the value is null or blank and blanks are allowed, so the
		// character check is skipped. Otherwise the value is known to be non-null and within the
		// length limit.
		if (checkFieldLength(structType, fieldName, fieldVal, fieldLength,
							 allowNull, true)) {
			return true;
		} else if (!isValidSystemStr(fieldVal)) {
			// The character check runs on the untrimmed value. Trimming only removes whitespace,
			// so it cannot change whether '{', '}' or ';' is present.
			throw new InvalidFieldException(
						structType, fieldName, new OfiString(fieldVal),
						"Field value cannot contain '{', '}', or ';' characters");
		} else {
			return false;
		}
	}


	/**
	 * Verifies that the given domain name field is valid, has a valid length,
	 * and valid syntax.  The given domain name may be trimmed.
	 *
	 * @param	structType		The structure type of the field being verified.
	 * @param	fieldName		The field name to verify.
	 * @param	fieldVal		The value of the field to verify.
	 * @param	fieldLength		The maximum allowable length for the field.
	 * @param	allowNull		Whether to allow a blank field or not.
	 *
	 * @return	<tt>true</tt> if the <code>allowNull</code> parameter is set and
	 *			the field is <tt>null</tt> or blank, <tt>false</tt> otherwise.
	 */
	public static boolean checkDomainNameField(
								String structType,
								String fieldName,
								String fieldVal,
								int fieldLength,
								boolean allowNull)
								throws InvalidFieldException {
		if (checkFieldLength(structType, fieldName, fieldVal, fieldLength,
							 allowNull, true)) {
			return true;
		}
		// checkFieldLength trimmed only its own copy. The value is trimmed again here so that
		// surrounding spaces are not rejected as invalid characters below.
		fieldVal = fieldVal.trim();
		// This is true once the current label holds at least one letter or digit since the last
		// '.' or '-'.
		boolean foundAlphanumeric = false;
		for (int i = 0; i < fieldVal.length(); i++) {
			char c = fieldVal.charAt(i);
			if (Character.isLetterOrDigit(c)) {
				foundAlphanumeric = true;
			} else  if ((c == '-') || (c == '.')) {
				// Each '.' or '-' must follow at least one letter or digit. "a-b.com" passes,
				// while "-a.com", "a..com" and "a.-b" are rejected. Both separators are treated
				// alike.
				if (foundAlphanumeric) {
					foundAlphanumeric = false;
				} else {
					throw new InvalidFieldException(structType,
									fieldName, new OfiString(fieldVal),
									"Field value is not a valid domain name.");
				}
			} else {
				throw new InvalidFieldException(structType,
								fieldName, new OfiString(fieldVal),
								"Field value is not a valid domain name.");
			}
		}
		// The value must end with a letter or digit, so a trailing separator is rejected. For
		// example, "example.com." fails.
		if (!foundAlphanumeric) {
			throw new InvalidFieldException(structType,
							fieldName, new OfiString(fieldVal),
							"Field value is not a valid domain name.");
		}
		// A return of false means a non-blank value that passed every check.
		return false;
	}


	/**
	 * Verifies that the given email field is valid, has a valid length,
	 * and valid syntax.  The given email address may be trimmed.
	 *
	 * @param	structType		The structure type of the field being verified.
	 * @param	fieldName		The field name to verify.
	 * @param	fieldVal		The value of the field to verify.
	 * @param	fieldLength		The maximum allowable length for the field.
	 * @param	allowNull		Whether to allow a blank field or not.
	 *
	 * @return	<tt>true</tt> if the <code>allowNull</code> parameter is set and
	 *			the field is <tt>null</tt> or blank, <tt>false</tt> otherwise.
	 */
	public static boolean checkEmailField(String structType,
										  String fieldName,
										  String fieldVal,
										  int fieldLength,
										  boolean allowNull)
								throws InvalidFieldException {
		// checkDataField also applies the length limit and rejects '{', '}' and ';' anywhere in
		// the address, including the part before '@'.
		if (checkDataField(structType, fieldName, fieldVal, fieldLength, allowNull)) {
			return true;
		}
		// The value is trimmed again because the trim inside the length check did not change this
		// reference.
		fieldVal = fieldVal.trim();
		int atIndex = fieldVal.indexOf('@');
		// Only the first '@' is used, and it needs at least one character on each side. "a@b"
		// gives atIndex 1 and length 3, so it passes. "@b" and "a@" fail. A second '@' lands in
		// the domain and is rejected there.
		if ((atIndex < 1) || (atIndex >= (fieldVal.length() - 1))) {
			throw new InvalidFieldException(structType,
							fieldName, new OfiString(fieldVal),
							"Field value is not a valid email address.");
		} else {
			String userID = fieldVal.substring(0, atIndex);
			String domain = fieldVal.substring(atIndex + 1);
			// After the trim, the domain is non-empty and ends in a non-space character, so
			// passing allowNull as false cannot fail on blankness. The domain is checked against
			// the whole field's limit, which it can never exceed.
			checkDomainNameField(structType, fieldName, domain, fieldLength, false);
			return false;
		}
	}


	/**
	 * Verifies that the given field is valid, and has a valid length.
	 *
	 * @param	structType		The structure type of the field being verified.
	 * @param	fieldName		The field name to verify.
	 * @param	fieldVal		The value of the field to verify.
	 * @param	fieldLength		The maximum allowable length for the field.
	 * @param	allowNull		Whether or not <code>null</code> or an empty
	 *							string is a valid value of the field.  If this
	 *							is <tt>false</tt>, then such a value is not
	 *							valid for the field, and this method will
	 *							throw an exception.
	 * @param	trim			Whether to use the trimmed string, or the
	 *							original string.
	 *
	 * @return	<tt>true</tt> if the <code>allowNull</code> parameter is set and
	 *			the field is <tt>null</tt> or blank, <tt>false</tt> otherwise.
	 */
	public static boolean checkFieldLength(String structType,
										   String fieldName,
										   String fieldVal,
										   int fieldLength,
										   boolean allowNull,
										   boolean trim)
								throws InvalidFieldException {
		// Null is handled before any trim, because trimming null would throw NullPointerException.
		if (fieldVal == null) {
			if (allowNull) {
				return true;
			}
			throw new InvalidFieldException(structType, fieldName,
											"Field value cannot be null");
		} else if (trim) {
			// The trim affects only this local copy. Callers that need the trimmed value must trim
			// it themselves.
			fieldVal = fieldVal.trim();
		}
		int strlen = fieldVal.length();
		// With trim set, a whitespace-only value counts as empty and follows the allowNull rule.
		if (strlen == 0) {
			if (allowNull) {
				return true;
			}
			throw new InvalidFieldException(structType, fieldName,
											"Field value cannot be an empty string");
		} else if (strlen > fieldLength) {
			throw new InvalidFieldException(structType, fieldName,
											new OfiString(fieldVal),
											new StringBuffer()
											  .append("Field value is too ")
											  .append("long.  It must be no ")
											  .append("more than ")
											  .append(fieldLength)
											  .append(" characters long")
											  .toString()
										   );
		} else {
			return false;
		}
	}


	/**
	 * Verifies the the given IP address field is a valid IP address.
	 *
	 * @param structType	The structure type of the field being verified.
	 * @param fieldName		The field name to verify.
	 * @param fieldVal		The value of the field to verify.
	 * @param allowNull		Whether to allow a blank field or not.
	 *
	 * @return	<tt>true</tt> if the <code>allowNull</code> parameter is set and
	 *			the field is <tt>null</tt> or blank, <tt>false</tt> otherwise.
	 *
	 * @exception	InvalidFieldException
	 *					Thrown if the given field is not a valid IP address.
	 */
	public static boolean checkIPAddrField(String structType,
										   String fieldName,
										   String fieldVal,
										   boolean allowNull)
								throws InvalidFieldException {
		if (checkFieldLength(structType, fieldName, fieldVal, 15, allowNull, true)) {
			return true;
		}

		int dotCount = 0;
		boolean foundDigit = false;
		for (int i = 0; i < fieldVal.length(); i++) {
			char c = fieldVal.charAt(i);
			if (Character.isDigit(c)) {
				foundDigit = true;
			} else if (c == '.') {
				if (foundDigit) {
					++dotCount;
					foundDigit = false;
				} else {
					throw new InvalidFieldException(structType, fieldName,
													new OfiString(fieldVal),
													"Field value is not a valid IP address");
				}
			} else {
				throw new InvalidFieldException(structType, fieldName,
												new OfiString(fieldVal),
												"Field value is not a valid IP address");
			}
		}
		if ((!foundDigit) || (dotCount != 3)){
			throw new InvalidFieldException(structType, fieldName,
											new OfiString(fieldVal),
											"Field value is not a valid IP address");
		}
		return false;
	}


	/**
	 * Verifies that the given field is a list of IP addresses, each separated by
	 * spaces, commas or semicolons.
	 *
	 * @param	structType		The structure type of the field being verified.
	 * @param	fieldName		The field name to verify.
	 * @param	fieldVal		The value of the field to verify.
	 * @param	fieldLength		The maximum allowable length for the field.
	 * @param	allowNull		Whether to allow a blank field or not.
	 *
	 * @return	<tt>true</tt> if the <code>allowNull</code> parameter is set and
	 *			the field is <tt>null</tt> or blank, <tt>false</tt> otherwise.
	 */
	public static boolean checkIPAddrListField(
								String structType,
								String fieldName,
								String fieldVal,
								int fieldLength,
								boolean allowNull)
								throws InvalidFieldException {
		// fieldLength limits the whole list. Each address is separately limited to 15 characters
		// by checkIPAddrField.
		if (checkFieldLength(structType, fieldName, fieldVal, fieldLength,
							 allowNull, true)) {
			return true;
		}
		fieldVal = fieldVal.trim();
		StringTokenizer tokenizer = new StringTokenizer(fieldVal, " ,;");
		while (tokenizer.hasMoreTokens()) {
			// Tokens are never empty, so passing allowNull as false cannot trigger the blank
			// error.
			checkIPAddrField(structType, fieldName, tokenizer.nextToken(), false);
		}
		return false;
	}


	/**
	 * Verifies that the given field is valid, has a valid length, and is a
	 * valid primary key value.
	 *
	 * @param	structType		The structure type of the field being verified.
	 * @param	fieldName		The field name to verify.
	 * @param	fieldVal		The value of the field to verify.
	 * @param	fieldLength		The maximum allowable length for the field.
	 */
	public static void checkPKField(String structType, String fieldName,
									String fieldVal, int fieldLength)
								throws InvalidFieldException {
		// With allowNull false, this call either throws or returns false, so its result is not
		// needed. It also guarantees fieldVal is non-null before the HTML check.
		checkFieldLength(structType, fieldName, fieldVal, fieldLength, false, true);
		// The HTML check runs on the untrimmed value. The length was measured on the trimmed one.
		if (!isValidHTMLStr(fieldVal)) {
			throw new InvalidFieldException(structType, fieldName,
											new OfiString(fieldVal),
											"Field value cannot contain '<', '>', '&', '\"' or '\\'' characters");
		}
	}


	/**
	 * Verifies that the given field is valid, has a valid length, and if not
	 * <tt>null</tt>, it is a semi-colon (;) separated list of valid key
	 * value.
	 *
	 * @param	structType		The structure type of the field being verified.
	 * @param	fieldName		The field name to verify.
	 * @param	fieldVal		The value of the field to verify.
	 * @param	fieldLength		The maximum allowable length for the field.
	 * @param	itemLength		The maximum allowable length for a single item
	 *							in the list.
	 * @param	allowNull		Whether to allow a blank field or not.
	 *
	 * @return	<tt>true</tt> if the <code>allowNull</code> parameter is set and
	 *			the field is <tt>null</tt> or blank, <tt>false</tt> otherwise.
	 */
	public static boolean checkPKListField(
								String structType, String fieldName,
								String fieldVal, int fieldLength,
								int itemLength, boolean allowNull)
								throws InvalidFieldException {
		// fieldLength limits the whole list. itemLength limits each item.
		if (checkFieldLength(structType, fieldName, fieldVal, fieldLength,
							 allowNull, true)) {
			return true;
		}
		fieldVal = fieldVal.trim();
		// Only ';' separates items here. Spaces and commas stay inside an item.
		for (StringTokenizer tokens = new StringTokenizer(fieldVal, ";");
				  tokens.hasMoreTokens();) {
			// Empty items from ";;" never appear, but a whitespace-only item such as the middle
			// one in "a; ;b" trims to "" and is rejected as empty by checkPKField.
			String str = tokens.nextToken().trim();
			checkPKField(structType, fieldName, str, itemLength);
		}
		return false;
	}


	/**
	 * Returns a child element from the given parent element.
	 *
	 * @param	parentEl			The parent element.
	 * @param	childElName			The name of the child element to return.
	 *
	 * @return	A child element from the given parent element.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the requested child element does not exist.
	 */
	public static Element getElementChild(Element parentEl,
										  String childElName)
								throws BadZCILSyntaxException {
		Namespace namespace = parentEl.getNamespace();
		// The child is looked up only in the parent's namespace. A child of the same name in
		// another namespace is reported as missing.
		Element child = parentEl.getChild(childElName, namespace);
		if (child == null) {
			String prefix = namespace.getPrefix();
			throw new BadZCILSyntaxException(
				new StringBuffer()
					.append("ZCIL element ")
					.append(prefix)
					.append(":")
					.append(parentEl.getName())
					.append(" is missing the sub-element ")
					.append(prefix)
					.append(":")
					.append(childElName)
					.toString()
			);
		}
		return child;
	}


	/**
	 * Returns a child element from the given parent element.
	 *
	 * @param	parentEl			The parent element.
	 * @param	childElName			The name of the child element to return.
	 * @param	defValue			The default value to return if the specified
	 *								child element was not found.
	 *
	 * @return	A child element from the given parent element, or
	 *			<code>defValue</code> if it does not exist.
	 */
	public static Element getElementChild(Element parentEl,
										  String childElName,
										  Element defValue)
								throws BadZCILSyntaxException {
		// A missing child returns defValue unchanged, which may be null. Nothing here actually
		// throws.
		Element childEl = parentEl.getChild(childElName, parentEl.getNamespace());
		return (childEl == null) ? defValue : childEl;
	}


	/**
	 * Examines a ZCIL element, which is expected to contain some boolean
	 * information, and returns it.
	 *
	 * @param	parentEl		The parent element.
	 * @param	childElName		The name of the child element to check.
	 *
	 * @return	The contents of the given element if it contains <tt>True</tt>
	 *			or <tt>False</tt>.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the requested child element does not exist.
	 */
	public static boolean getElementChildBoolean(Element parentEl,
												 String childElName)
								throws BadZCILSyntaxException {
		// The text arrives trimmed and is matched case-insensitively, so " TRUE " is accepted. A
		// missing or empty child throws before this point.
		String value = getElementChildText(parentEl, childElName, false);
		if (value.equalsIgnoreCase("True")) {
			return true;
		} else if (value.equalsIgnoreCase("False")) {
			return false;
		}
		String prefix = parentEl.getNamespace().getPrefix();
		throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("The ZCIL element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.append(" must contain a boolean value.")
							.toString());
	}


	/**
	 * Examines a ZCIL element, which is expected to contain some boolean
	 * information, and returns it.
	 *
	 * @param	parentEl		The parent element.
	 * @param	childElName		The name of the child element to check.
	 * @param	defValue		A default value to return if the XML element
	 *							contains no value.
	 *
	 * @return	The contents of the given element if it contains <tt>True</tt>
	 *			or <tt>False</tt>.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the child element holds neither
	 *					<tt>True</tt> nor <tt>False</tt>.
	 */
	public static boolean getElementChildBoolean(Element parentEl,
												 String childElName,
												 boolean defValue)
								throws BadZCILSyntaxException {
		// Only a missing child yields defValue. A child that is present but empty still throws,
		// because allowEmpty is false.
		String value = getElementChildText(parentEl, childElName, false, null);
		if (value == null) {
			return defValue;
		} else if (value.equalsIgnoreCase("True")) {
			return true;
		} else if (value.equalsIgnoreCase("False")) {
			return false;
		}
		String prefix = parentEl.getNamespace().getPrefix();
		throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("The ZCIL element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.append(" must contain a boolean value.")
							.toString());
	}


	/**
	 * Returns an enumeration value from a ZCIL element.  The element's text
	 * is resolved through the specified enumeration map.
	 *
	 * @param	parentEl			The parent element.
	 * @param	childElName			The name of the child element to check.
	 * @param	enumMap				The map to use for looking up an enumeration
	 *								value's name.
	 *
	 * @return	The enumeration's value if it could be resolved.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the requested child element does not exist.
	 */
	public static long getElementChildEnum(Element parentEl,
										   String childElName,
										   EnumMap enumMap)
								throws BadZCILSyntaxException {
		String str = getElementChildText(parentEl, childElName, false);
		// A looked-up value of -1 is treated as an unknown name and rejected, so -1 can never be
		// returned.
		long val = enumMap.getValue(str);
		if (val == -1) {
			String prefix = parentEl.getNamespace().getPrefix();
			throw new BadZCILSyntaxException(
								new StringBuffer()
									.append("Illegal value for ZCIL element ")
									.append(prefix)
									.append(":")
									.append(childElName)
									.append(": ")
									.append(str)
									.toString());
		}
		return val;
	}


	/**
	 * Returns an enumeration value from a ZCIL element.  The element's text
	 * is resolved through the specified enumeration map.
	 *
	 * @param	parentEl			The parent element.
	 * @param	childElName			The name of the child element to check.
	 * @param	enumMap				The map to use for looking up an enumeration
	 *								value's name.
	 * @param	defValue			A default value to return if the XML element
	 *								contains no value.
	 *
	 * @return	The enumeration's value if it could be resolved.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the child element holds an illegal value.
	 */
	public static long getElementChildEnum(Element parentEl,
										   String childElName,
										   EnumMap enumMap,
										   long defValue)
								throws BadZCILSyntaxException {
		// Only a missing child yields defValue. An empty child throws rather than falling back to
		// the default.
		String str = getElementChildText(parentEl, childElName, false, null);
		if (str == null) {
			return defValue;
		}
		long val = enumMap.getValue(str);
		if (val == -1) {
			String prefix = parentEl.getNamespace().getPrefix();
			throw new BadZCILSyntaxException(
								new StringBuffer()
									.append("Illegal value for ZCIL element ")
									.append(prefix)
									.append(":")
									.append(childElName)
									.append(": ")
									.append(str)
									.toString());
		}
		return val;
	}


	/**
	 * Examines a ZCIL element, which is expected to contain some integer
	 * information, and returns it.
	 *
	 * @param	parentEl		The parent element.
	 * @param	childElName		The name of the child element to check.
	 *
	 * @return	The value of the given element as an integer.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the given element is not a valid integer.
	 */
	public static int getElementChildInt(Element parentEl,
										 String childElName)
								throws BadZCILSyntaxException {
		String str = getElementChildText(parentEl, childElName, false);
		try {
			// parseInt rejects decimals and values outside the int range. "2147483648" is reported
			// as not an integer.
			return Integer.parseInt(str);
		} catch (NumberFormatException nfe) {
			String prefix = parentEl.getNamespace().getPrefix();
			throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("The ZCIL element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.append(" must contain an integer.")
							.toString());
		}
	}


	/**
	 * Examines a ZCIL element, which is expected to contain some integer
	 * information, and returns it.  <code>defValue</code> is returned if the
	 * ZCIL element has no value contained within it.
	 *
	 * @param	parentEl		The parent element.
	 * @param	childElName		The name of the child element to check.
	 * @param	defValue		A default value to return if the XML element
	 *							contains no value.
	 *
	 * @return	The value of the given element as an integer.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the given element is not a valid integer.
	 */
	public static int getElementChildInt(Element parentEl,
										 String childElName,
										 int defValue)
								throws BadZCILSyntaxException {
		// Only a missing child yields defValue. An empty child throws rather than falling back to
		// the default.
		String str = getElementChildText(parentEl, childElName, false, null);
		if (str == null) {
			return defValue;
		}
		try {
			return Integer.parseInt(str);
		} catch (NumberFormatException nfe) {
			String prefix = parentEl.getNamespace().getPrefix();
			throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("The ZCIL element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.append(" must contain an integer.")
							.toString());
		}
	}


	/**
	 * Examines a ZCIL element, which is expected to contain some long integer
	 * information, and returns it.
	 *
	 * @param	parentEl		The parent element.
	 * @param	childElName		The name of the child element to check.
	 *
	 * @return	The value of the given element as a long integer.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the given element is not a valid integer.
	 */
	public static long getElementChildLong(Element parentEl,
										   String childElName)
								throws BadZCILSyntaxException {
		String str = getElementChildText(parentEl, childElName, false);
		try {
			// Values outside the long range, such as "9223372036854775808", are reported as not an
			// integer.
			return Long.parseLong(str);
		} catch (NumberFormatException nfe) {
			String prefix = parentEl.getNamespace().getPrefix();
			throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("The ZCIL element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.append(" must contain an integer.")
							.toString());
		}
	}


	/**
	 * Examines a ZCIL element, which is expected to contain some long integer
	 * information, and returns it.  <code>defValue</code> is returned if the
	 * ZCIL element has no value contained within it.
	 *
	 * @param	parentEl		The parent element.
	 * @param	childElName		The name of the child element to check.
	 * @param	defValue		A default value to return if the XML element
	 *							contains no value.
	 *
	 * @return	The value of the given element as a long integer.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the given element is not a valid long
	 *					integer.
	 */
	public static long getElementChildLong(Element parentEl,
										   String childElName,
										   long defValue)
								throws BadZCILSyntaxException {
		// Only a missing child yields defValue. An empty child throws rather than falling back to
		// the default.
		String str = getElementChildText(parentEl, childElName, false, null);
		if (str == null) {
			return defValue;
		}
		try {
			return Long.parseLong(str);
		} catch (NumberFormatException nfe) {
			String prefix = parentEl.getNamespace().getPrefix();
			throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("The ZCIL element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.append(" must contain an integer.")
							.toString());
		}
	}


	/**
	 * Returns the text contained within a child node.  The child node is
	 * located using a given name, and uses the same namespace as its parent
	 * element.
	 *
	 * @param	parentEl			The parent element.
	 * @param	childElName			The name of the child element to get the
	 *								value of.
	 * @param	allowEmpty			Whether to allow an empty string, or not.
	 *								If this value is <tt>false</tt>, then an
	 *								exception is thrown if the matching child
	 *								element exists, but does not have any text
	 *								contained within it.  If this value is
	 *								<tt>true</tt>, then the empty string will
	 *								be returned.
	 *
	 * @return	The String contained within the child element.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the requested child element does not exist.
	 */
	public static String getElementChildText(Element parentEl,
											 String childElName,
											 boolean allowEmpty)
								throws BadZCILSyntaxException {
		Namespace namespace = parentEl.getNamespace();
		// getChildTextTrim returns null only when the child is missing. An empty or
		// whitespace-only child gives "", which is handled separately below.
		String value = parentEl.getChildTextTrim(childElName, namespace);
		if (value == null) {
			String prefix = namespace.getPrefix();
			throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("ZCIL element ")
							.append(prefix)
							.append(":")
							.append(parentEl.getName())
							.append(" is missing the sub-element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.toString());
		} else if ((!allowEmpty) && (value.length() <= 0)) {
			String prefix = namespace.getPrefix();
			throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("ZCIL element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.append(" does not have any text within it.")
							.toString());
		} else {
			return value;
		}
	}


	/**
	 * Returns the text contained within a child node.  The child node is
	 * located using a given name, and uses the same namespace as its parent
	 * element.
	 *
	 * @param	parentEl			The parent element.
	 * @param	childElName			The name of the child element to get the
	 *								value of.
	 * @param	allowEmpty			Whether to allow an empty string, or not.
	 *								If this value is <tt>false</tt>, then an
	 *								exception is thrown if the matching child
	 *								element exists, but does not have any text
	 *								contained within it.  If this value is
	 *								<tt>true</tt>, then the empty string will
	 *								be returned.
	 * @param	defValue			A default value to return if the child
	 *								element does not exist.
	 *
	 * @return	The String contained within the child element.
	 *
	 * @exception	BadZCILSyntaxException
	 *					Thrown if the child element is empty and empty
	 *					text is not allowed.
	 */
	public static String getElementChildText(Element parentEl,
											 String childElName,
											 boolean allowEmpty,
											 String defValue)
								throws BadZCILSyntaxException {
		Namespace namespace = parentEl.getNamespace();
		// Only a missing child yields defValue. An empty child still follows the allowEmpty rule.
		String value = parentEl.getChildTextTrim(childElName, namespace);
		if (value == null) {
			return defValue;
		} else if ((!allowEmpty) && (value.length() <= 0)) {
			String prefix = namespace.getPrefix();
			throw new BadZCILSyntaxException(
						new StringBuffer()
							.append("ZCIL element ")
							.append(prefix)
							.append(":")
							.append(childElName)
							.append(" does not have any text within it.")
							.toString());
		} else {
			return value;
		}
	}


	/**
	 * Returns an enumeration value from an OFI structure.  The field's trimmed
	 * text is resolved through the specified enumeration map.
	 *
	 * @param	ofiStruct
	 *				The OFI structure to retrieve the enumeration value from.
	 * @param	fieldName
	 *				The name of the OFI structure field that contains the
	 *				enumeration value.
	 * @param	enumMap
	 *				The map to use for looking up an enumeration value's name.
	 *
	 * @return	The enumeration's value if it could be resolved.
	 *
	 * @exception	InvalidFieldException
	 *					Thrown if the requested OFI field could not be retrieved,
	 *					or contained an unknown enumeration value.
	 */
	public static long getEnumField(OfiStruct ofiStruct,
									String fieldName,
									EnumMap enumMap)
								throws InvalidFieldException {
		// The field is trimmed before lookup, so surrounding spaces do not make a known name
		// unknown.
		String str = ofiStruct.getStringField(fieldName).trim();
		long val = enumMap.getValue(str);
		// A looked-up value of -1 is treated as an unknown name.
		if (val == -1) {
			throw new InvalidFieldException(ofiStruct.getStructType(), fieldName,
											new OfiString(str),
											"Unknown enumeration value");
		}
		return val;
	}


	/**
	 * Returns <tt>true</tt> if the specified string can be safely displayed
	 * in a web page without parsing problems.  If the string contains any
	 * '<', '>', '&', '\"', or '\'' characters, then <tt>false</tt> is
	 * returned.
	 *
	 * @param	str		The string to check.
	 *
	 * @return	<tt>true</tt> if the given string does not contain any
	 *			special HTML characters.
	 */
	public static boolean isValidHTMLStr(String str) {
		// str must be non-null, since calling length() on null throws NullPointerException. An
		// empty string returns true.
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if ((c == '<') ||
				(c == '>') ||
				(c == '&') ||
				(c == '\"') ||
				(c == '\''))
			return false;
		}
		return true;
	}


	/**
	 * Returns <tt>true</tt> if the specified string can be stored in a
	 * SYS field.  If the string contains any '{', '}' or ';'
	 * characters, then <tt>false</tt> is returned.
	 *
	 * @param	str		The string to check.
	 *
	 * @return	<tt>true</tt> if the given string does not contain any
	 *			special "SYS" field characters.
	 */
	public static boolean isValidSystemStr(String str) {
		// str must be non-null, since calling length() on null throws NullPointerException. An
		// empty string returns true.
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if ((c == '{') || (c == '}') || (c == ';'))
				return false;
		}
		return true;
	}


	/**
	 * Converts the given string to one that is safe to store in an XML document.
	 * Any '&', '<', '>', '\"', and '\'' characters are converted to their
	 * corresponding XML entity values.  For example, '<' is converted to &lt;.
	 *
	 * @param	str						The string to convert.
	 *
	 * @return	The equivalent of the given text that is XML safe.
	 *
	 */
	public static String makeXMLSafe(String str) {
		// The initial capacity is only a hint. Each replaced character grows the output by up to
		// five characters.
		StringBuffer xmlBuffer = new StringBuffer(str.length());
		StringTokenizer tokenizer;
		// With returnDelims set, each special character comes back as its own one-character token
		// and the text between them as other tokens. "a<b" becomes "a", "<", "b", which is written
		// as "a&lt;b".
		tokenizer = new StringTokenizer(str, "<>&\"'", true);
		String deLimStr = null;
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if (token.length() <= 0) {
				deLimStr = null;
			} else switch (token.charAt(0)) {
				// '&' is always replaced, so text that already holds an entity is escaped again.
				// "&amp;" becomes "&amp;amp;".
				case '&':
					deLimStr = "&amp;";
					break;
				case '<':
					deLimStr = "&lt;";
					break;
				case '>':
					deLimStr = "&gt;";
					break;
				case '\"':
					deLimStr = "&quot;";
					break;
				case '\'':
					deLimStr = "&apos;";
					break;
				// A text token never starts with a special character, because those are always
				// split off. Such tokens therefore land here and are copied unchanged.
				default:
					deLimStr = null;
			}
			if (deLimStr == null) {
				xmlBuffer.append(token);
			} else {
				xmlBuffer.append(deLimStr);
			}
		}
		return xmlBuffer.toString();
	}


	/**
	 * Prints out a boolean value to the given PrintWriter.
	 *
	 * @param	out			Where to print the boolean value to.
	 * @param	indent		The text to print before the element.
	 * @param	name		The name of the element to print, in the form
	 *						<jxml:<code>name</code>>.
	 * @param	value		The value to print.
	 */
	public static void printZCILBoolean(PrintWriter out,
										String indent,
										String name,
										boolean value) {
		// name and indent are written without escaping, so name must already be a valid XML
		// element name.
		out.print(indent);
		out.print("<jxml:");
		out.print(name);
		out.print(">");
		// These spellings are read back by getElementChildBoolean, which matches them
		// case-insensitively.
		if (value) {
			out.print("True");
		} else {
			out.print("False");
		}
		out.print("</jxml:");
		out.print(name);
		out.println(">");
	}


	/**
	 * Prints out a the enumeration value to the given PrintWriter.  The
	 * enumeration's name is printed out if the
	 * <code>jxml.xml.enum.printasstring</code> configuration property is set to
	 * <tt>true</tt>; otherwise, the enumerations value is printed.
	 *
	 * @param	out			Where to print the enumeration value to.
	 * @param	indent		The text to print before the element.
	 * @param	name		The name of the element to print, in the form
	 *						<jxml:<code>name</code>>.
	 * @param	value		The value of the enumeration.
	 * @param	strVal		The name of the enumeration value.
	 */
	public static void printZCILEnum(PrintWriter out,
									 String indent,
									 String name,
									 long value,
									 String strVal) {
		// The choice is fixed at class load by the static initializer. Readers must accept
		// whichever form was written.
		if (printEnumAsString) {
			printZCILString(out, indent, name, strVal);
		} else {
			printZCILLong(out, indent, name, value);
		}
	}


	/**
	 * Prints out an integer to the given PrintWriter.
	 *
	 * @param	out			Where to print the integer to.
	 * @param	indent		The text to print before the element.
	 * @param	name		The name of the element to print, in the form
	 *						<jxml:<code>name</code>>.
	 * @param	value		The value to print.
	 */
	public static void printZCILInt(PrintWriter out,
									String indent,
									String name,
									int value) {
		out.print(indent);
		out.print("<jxml:");
		out.print(name);
		out.print(">");
		// The decimal form written here is what getElementChildInt parses on read.
		out.print(value);
		out.print("</jxml:");
		out.print(name);
		out.println(">");
	}


	/**
	 * Prints out a long integer to the given PrintWriter.
	 *
	 * @param	out			Where to print the long integer to.
	 * @param	indent		The text to print before the element.
	 * @param	name		The name of the element to print, in the form
	 *						<jxml:<code>name</code>>.
	 * @param	value		The value to print.
	 */
	public static void printZCILLong(PrintWriter out,
									 String indent,
									 String name,
									 long value) {
		out.print(indent);
		out.print("<jxml:");
		out.print(name);
		out.print(">");
		// The decimal form written here is what getElementChildLong parses on read.
		out.print(value);
		out.print("</jxml:");
		out.print(name);
		out.println(">");
	}


	/**
	 * Prints out a STRING to the given PrintWriter.
	 *
	 * @param	out			Where to print the string to.
	 * @param	indent		The text to print before the element.
	 * @param	name		The name of the element to print, in the form
	 *						<jxml:<code>name</code>>.
	 * @param	value		The value to print.
	 */
	public static void printZCILString(PrintWriter out,
									   String indent,
									   String name,
									   String value) {
		out.print(indent);
		out.print("<jxml:");
		out.print(name);
		out.print(">");
		// A null value prints an empty element. That reads back as "" rather than null, and it
		// throws in readers that do not allow empty text.
		if (value != null) {
			out.print(makeXMLSafe(value));
		}
		out.print("</jxml:");
		out.print(name);
		out.println(">");
	}

}
