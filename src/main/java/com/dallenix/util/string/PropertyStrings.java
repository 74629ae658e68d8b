package com.dallenix.util.string;

/**
 * This class uses Strings as format for property lists.
 * 
 * The format is:
 * <code><PL> := ("attribut=value;")*
 * <PN> := ("attribut")?
 * <PV> := ("=value")?</code>
 * The functions do not check for sorted data.
 */

public class PropertyStrings {

	/**
	 * The key of the first entry of a property-String is read.
	 * 
	 * @param entries
	 *            the property-String to read the first entry from.
	 * @return the key of the read entry.
	 */
	public static String getKey(String entries) {
		if (entries == null)
			return null;

		int len = entries.length();
		int index = 0;
		if ((index = findDelimiter(entries, len, index)) == -1)
			return null;
		return (index == 0) ? "" : entries.substring(0, index);
	}

	/**
	 * skip the first entry of a property-String.
	 * 
	 * @param entries
	 *            the property-String to read the first entry from.
	 */
	public static String skipEntry(String entries) {
		if (entries == null)
			return null;

		int len = entries.length();
		int[] value = new int[2];
		int index = 0;
		if ((index = findDelimiter(entries, len, index)) == -1)
			return null;
		if ((index = findBlockEnd(entries, len, index, value)) == -1)
			return null;
		if ((index = skipSemicolon(entries, len, index)) == -1
				&& index < len)
			return null;
		if (index == len)
			return null;
		else
			return entries.substring(index);
	}

	/**
	 * replace characters that may not appear within attribut strings.
	 * 
	 * @param t
	 *            String that is to be cleared
	 * @return A new String.
	 */
	public static String replaceDelimiters(String t, char replace) {
		if (t == null || replace == ';' || replace == '{' || replace == '}')
			return null;
		else
			return t.replace(';', replace).replace('{', replace).replace('}',
					replace);
	}

	/**
	 * Search for a attribut within a property-String.
	 * 
	 * @param entries
	 *            the property-String to read the first entry from.
	 * @parem key the attribute to search for.
	 * @return the value of the attribute or <code>null</code> if attribut
	 *         does not exist.
	 */
	public static String findValue(String entries, String key) {
		if (entries == null || key == null)
			return null;
		int len = entries.length();
		int index = 0;
		String checkKey;
		String checkValue;
		int[] value = new int[2];
		int end;
		int end2;
		while (index < len) {
			if ((end = findDelimiter(entries, len, index)) == -1)
				return null;
			checkKey = (end == index) ? "" : entries.substring(index, end);
			if ((end2 = findBlockEnd(entries, len, end, value)) == -1)
				return null;
			checkValue = (end2 == end) ? "" : (value[1] < value[0]) ? ""
					: entries.substring(value[0], value[1]);
			if (checkKey.equals(key))
				return checkValue;
			index = end2;
			if ((index = skipSemicolon(entries, len, index)) == -1) {
				if (index < len)
					return null;
			}
		}
		return null;
	}

	/**
	 * Same as {@link #findValue(String, String)}.
	 */
	public static String getValue(String entries, String key) {
		return findValue(entries, key);
	}

	public static void main(String args[]) {
		for (int i = 0; i < args.length; i += 3) {
			String key = args[i];
			String attr = args[i + 1];
			String value = args[i + 2];
			if (key.equals("-"))
				key = null;
			if (attr.equals("-"))
				attr = null;
			if (value.equals("-"))
				value = null;
			System.out.println("Key = \"" + key + "\": ");
			System.out.println(" get(" + attr + ")=\"" + findValue(key, attr)
					+ "\"");
			System.out.println("" + getKey(key) + "\"");
			System.out.println("" + skipEntry(key) + "\"");
			System.out.println(" set(" + attr + ", " + value + ")=\""
					+ setValue(key, attr, value) + "\"");
			System.out.println(" cleanString(" + value + ")=\""
					+ replaceDelimiters(value, '?') + "\"");
		}
	}

	private static int findDelimiter(String entries, int len, int index) {
		while (index < len) {
			if (entries.charAt(index) == '=' || entries.charAt(index) == ';')
				break;
			index++;
		}
		return index;
	}

	private static int skipSemicolon(String entries, int len, int index) {
		if (index < len && entries.charAt(index) == ';')
			return index + 1;
		else
			return -1;
	}

	private static int findBlockEnd(String entries, int len, int index,
			int[] value) {
		try {
			value[0] = index;
			value[1] = -1;
			if (index < len && entries.charAt(index) == '=')
				value[0] = ++index;
			int depth = 0;
			boolean inMainBlock = false;
			while (index < len) {
				switch (entries.charAt(index)) {
				case ';':
					if (depth != 0)
						break;
					return index;
				case '{':
					if (depth != 0 || !inMainBlock) {
						if (!inMainBlock)
							value[0] = index + 1;
						inMainBlock = true;
						depth++;
					} else
						return -1;
					break;
				case '}':
					if (depth > 0) {
						depth--;
						if (depth == 0)
							value[1] = index;
					} else
						return -1;
					break;
				}
				index++;
			}
			if (depth != 0)
				return -1;
			return index;
		} finally {
			if (value[1] == -1)
				value[1] = index;
		}
	}

	/**
	 * Set a attribute within a property-String. The order of the entries is not
	 * changed unless a new attribute must be added. Then the entry is added at
	 * the end of the list.
	 * 
	 * @param entries
	 *            the property-String in which the attribute is to be set.
	 * @parem key The attribute to set.
	 * @parem value The value to set.
	 * @return the new property-String.
	 */
	public static String setValue(String entries, String key, String value) {
		if (key == null || value == null)
			return null;
		if (entries == null)
			return key + "={" + value + "}";
		int len = entries.length();
		int index = 0;
		String checkKey;
		int[] values = new int[2];
		while (index < len) {
			int end = findDelimiter(entries, len, index);
			if (end == -1)
				return null;
			checkKey = (end == index) ? "" : entries.substring(index, end);
			index = end;
			if ((end = findBlockEnd(entries, len, index, values)) == -1)
				return null;
			if (checkKey.equals(key)) {
				return (entries.substring(0, index) + "={" + value
						+ "}" + entries.substring(end));
			}
			index = end;
			int next = skipSemicolon(entries, len, index);
			if (next == -1) {
				if (index < len)
					return null;
			} else
				index = next;
		}
		return entries + ((entries.equals("")) ? "" : ";") + key + "={"
				+ value + "}";
	}

	/**
	 * Check if the Network-Type of a network-String is really as expected.
	 * 
	 * @param network
	 *            The network to check
	 * @param type
	 *            The expected Network-Type
	 * @throws StringUtilsException
	 *             if <code>type</code> could not be verified
	 */
	public static void checkType(String network, String type)
			throws StringUtilsException {
		checkValue(network, type, "Type");
	}

	/**
	 * Check if a parameter of a network-String is really as expected.
	 * 
	 * @param network
	 *            The network to check
	 * @param value
	 *            The expected Value of <code>parameter</code>
	 * @param parameter
	 *            The parameter to check
	 * @throws StringUtilsException
	 *             if <code>parameter</code> could not be verified
	 */
	public static void checkValue(String network, String value, String parameter)
			throws StringUtilsException {
		if (value == null)
			return;

		String realValue = findValue(network, parameter);
		// if this happens, required parameter was do not exist in given network
		if (realValue == null) {
			throw new StringUtilsException();
		}
		// if this happens, the value in the network is not as expected
		if (!realValue.equals(value)) {
			throw new StringUtilsException();
		}
	}
}
