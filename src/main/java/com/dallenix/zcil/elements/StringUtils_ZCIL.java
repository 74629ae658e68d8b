package com.dallenix.zcil.elements;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * <B>StringUtils</B> is a collection of static helper functions for Strings.
 */
public class StringUtils_ZCIL
{
    /**
     * Convert a String[] to list of elements in a single String separated
     * by the given separator character.
     * @param elemArray String positions to be converted
     * @param separator The separator character between list elements 
     * @return Converted string list
     */
	public static String array2string(String elemArray[], char separator)
	/* separator: separator (in char form) between list elements */
	{
		// Elements join in array order. An empty array gives "", and a null element is written as
		// "null".
		String str = "";
		boolean isFirstIter = true;

		for (int i = 0; i < elemArray.length; i++)
		{
			/* Add a separator if it's not the first iteration */
			if (!isFirstIter)
				str += separator;

			/* Add the array element to the string */
			str += elemArray[i];
			isFirstIter = false;
		}

		return (str);
	}

    /**
     * Used to avoid null pointer exception. Returns empty string if passed a
     * <code>null</code> String object.
     * @param s        String to be tested
     * @return         Same as input string if it is non-null, empty string
     *                 otherwise.
     */
    public static String chkNull (String s)
    {
        if (s == null)
            return "";
        else
            return s;
    }

	/**
     * Decode a Hashtable which has previously been converted to a
     * String via a call to encodeHashtable(). This method looks for
     * a special encoding scheme which allows both keys and values
     * to contain embedded null characters.
	 * @param data       The String containing the encoded Hashtable
     * @return           The decoded Hashtable, or null if the data is
     *                   badly encoded
	 */
	public static Hashtable decodeHashtable (String data)
	{
		if (data == null)
			return null;
		else
		{
			// Format per entry is "<len>:<key>:<len>:<value>;". For example, "3:abc:2:xy;" decodes
			// to abc -> xy. An empty string yields an empty table.
			int offset = 0;
			Hashtable h = new Hashtable();
			boolean error = false;

			try
			{
				/* Loop over input data */
				while (offset < data.length() && !error)
				{
					/* Loop over field entries.  The field values are 0 for
						the key and 1 for the value. */
					String fields[] = new String[2];
					for (int j = 0; j < 2 && !error; j++)
					{
						// Reads decimal digits up to the first non-digit. If no digits are present
						// the length stays 0 and the token is empty.
						int length = 0;

						/* Get the token length */
						while (Character.isDigit (data.charAt (offset)))
						{
							length = length * 10 + (data.charAt (offset) - '0');
							offset++;
						}
						// Skips the character after the length without checking that it is ':'.
						offset++;

						/* Get the token.  Once we have the length of the token,
							the extraction is straightforward */
						fields[j] = data.substring (offset, offset + length);
						offset += length;

						/* Consume trailing separator */
						if (data.charAt (offset) != ';' && j == 1)
							error = true;
						// After the key the next character is skipped unchecked; only the
						// character after the value must be ';'.
						offset++;
					}

					/* Enter the key and value in the Hashtable unless an
						error occurred */
					if (!error)
						h.put (fields[0], fields[1]);
				}
			}
			/* A bad encoded value will result in one of the methods above
                throwing an exception because it can't parse the String.  We
                use this behaviour to indicate that an error occurred.  */
			catch (Exception e)
			{
				// Truncated input makes charAt or substring throw StringIndexOutOfBoundsException,
				// which lands here.
				e.printStackTrace();
				error = true;
			}

			// Any error discards every entry already parsed, so callers get null and never a
			// partial table.
			if (error)
				return null;
			else
				return h;
		}
	}

	/**
	 * Encode a Hashtable as a String.  This method uses an encoding scheme
	 * which allows both keys and values to contain embedded null characters.
	 * @param h     The Hastable to encode
	 * @return      The encoded Hashtable as a String
	 */
	public static String encodeHashtable (Hashtable h)
	{
		if (h == null)
			return null;
		else
		{
			String s = "";

			/* Loop over hashtable entries */
			Enumeration e = h.keys();
			for (; e.hasMoreElements();)
			{
				// Keys and values must be Strings or the casts throw ClassCastException. Entry
				// order follows the Hashtable's enumeration.
				String k = (String) e.nextElement();
				// Explicit lengths let keys and values contain ':' and ';'. For example, "a:b" ->
				// "" encodes as "3:a:b:0:;".
				String v = (String) h.get (k);

				/* Encode the field.  The appended elements are key length,
					separator character, key, separator character, data length,
					separator character, data , entry separator character. */
				s += k.length() + ":" + k + ":" + v.length() + ":" + v + ";";
			}

			return s;
		}
	}

	/**
	 * Returns the concatenation of two file path components, with
	 * alternative path separators converted to the native one.
	 * @param str1   The first part of the path, which may refer to a directory
	 * @param str2   The second part of the path, which may refer to a file
	 *               within the directory referred to by <I>str1</I>
	 * @return       The concatenated path
	 */
    public static String fconcat (String str1, String str2)
    {
        // Always converts both kinds of separator before joining.
        return(fconcat(str1, str2, true));
    }

	/**
	 * Returns the concatenation of two file path components, joined by
	 * a single native path separator.
     * @param path1    The first part of the path, which may refer to a 
     *                 directory
     * @param path2    The second part of the path, which may refer to a file
     *                 within the directory referred to by <I>path1</I>
     * @param replace_seps  If set to true, convert all backslash or slash
     *                 separators in the path to the native OS path separator.
     * @return         The concatenated path
     */
    public static String fconcat (String path1, String path2, boolean replace_seps)
    {
        // Examples with '/' as the native separator: ("/a/b/c/", "d") gives "/a/b/c/d", ("/", "d")
        // gives "/d", ("", "/d") gives "d", ("C:/a/", "/") gives "C:/a", and ("", "") gives "".
        boolean had_trailing_sep = false;

        if (replace_seps)
        {
            /* Convert any alternative path separators to the native OS path sep */
            path1 = mangleFilePathSeps (path1);
            path2 = mangleFilePathSeps (path2);
        }

        // The null checks come after conversion, so a null path1 returns path2 already converted
        // when replace_seps is true.
        if (path1 == null)
            return (path2);
        if (path2 == null)
            return (path1);

        /* Strip a leading separator from the second path */
        if (path2.length() > 0 && path2.startsWith (java.io.File.separator))
            path2 = path2.substring (1);

        /* Strip a trailing separator from the first path, remembering that
            it was there */
        if (path1.length() > 0 && path1.endsWith (java.io.File.separator))
        {
            // Only one separator is stripped from each side. For example, ("a//", "b") gives
            // "a//b".
            path1 = path1.substring (0, path1.length() - 1);
            had_trailing_sep = true;
        }

        // Lengths are taken after stripping, so "/" counts as empty here and had_trailing_sep
        // keeps the root.
        int len1 = path1.length();
        int len2 = path2.length();

        if (len1 > 0)
        {
            if (len2 > 0)
                return (path1 + java.io.File.separator + path2);

            /* A drivespec-only path ("d:") keeps its separator */
            if (len1 == 2 && path1.charAt (1) == ':')
                return (path1 + java.io.File.separator);

            return (path1);
        }

        if (len2 > 0)
        {
            if (had_trailing_sep)
                return (java.io.File.separator + path2);
            return (path2);
        }

        if (had_trailing_sep)
            return (java.io.File.separator);
        return (path2);
    }

    /**
     * Generates a random identifier which starts with a letter and
     * continues with letters, digits and underscores.
     *   
     * @param   numchars    Number of characters to include in returned identifier
     * @return  Generated identifier
     */
    public static String generateRandIdent (int numchars)
    {
        // Always returns at least one character. With numchars of 1, 0 or negative the loop never
        // runs and only the leading letter is returned.
        char ranval;
        String newlogin;
        Random rand = new Random();
        int i;

        newlogin = "";

        /* Get an alphabetic character to provide a leading character */
        ranval = (char) rand.nextInt (26+26);
        // Values 0..25 map to 'A'..'Z' and 26..51 to 'a'..'z'. For example, 30 gives 'e'.
        newlogin += (char) ((ranval < 26) ? ('A' + ranval) : ('a' + ranval - 26));

        /* Get the remaining characters from letters, digits and the underscore */
        for (i = 0; i < numchars-1; i++)
            {
            // 63 choices: 52 letters, then 52..61 map to '0'..'9', and 62 maps to '_'.
            ranval = (char) rand.nextInt (26+26+10+1); /* Last for '_' */

            newlogin += (char) ((ranval < 26) ? 'A' + ranval :
            					(ranval < (26+26)) ? ('a' + ranval - 26) :
            					(ranval < (26+26+10)) ? ('0' + ranval - 52) : '_');
            }
        
        return (newlogin);
    }

    /**
     * Generates a random login (which is just a random identifier)
     *   
     * @return  Generated login
     * @see com.dallenix.zcil.elements.StringUtils_ZCIL#generateRandIdent(int)
     */
    public static String generateRandLogin ()
    {
    	return(generateRandIdent(8));	// Default length is 8 chars
    }

    /**
     * Converts an IP address stored as a 32-bit number to its dotted
     * String representation.
     * @param ipnum    IP address in 32-bit number form
     * @return         IP address in String representation form
     */
    public static String intIpAddr2strIpAddr (long ipnum)
    {
    	return (
    		((ipnum >>> 24) & 255) + "." + ((ipnum >>> 16) & 255) + "." + ((ipnum >>> 8) & 255) + "." + (ipnum & 255));
    }

	/**
	 * Matching ignores case and surrounding whitespace, so " OFF " is false. A string that is in
	 * neither list makes both isFalseString and isTrueString return false.
	 */
	public static boolean isFalseString (String value)
	{
		value = value.trim();

		return (value.equals ("0") ||
				value.toLowerCase().equalsIgnoreCase ("false") ||
				value.toLowerCase().equalsIgnoreCase ("no") ||
				value.toLowerCase().equalsIgnoreCase ("n") ||
				value.toLowerCase().equalsIgnoreCase ("off"));
	}

	/**
	 * Same matching rules as isFalseString. "1", "y" and " On " all count as true.
	 */
	public static boolean isTrueString (String value)
	{
		value = value.trim();

		return (value.equals ("1") ||
				value.toLowerCase().equalsIgnoreCase ("true") ||
				value.toLowerCase().equalsIgnoreCase ("yes") ||
				value.toLowerCase().equalsIgnoreCase ("y") ||
				value.toLowerCase().equalsIgnoreCase ("on"));
	}

	/** 
	 * @param args command line args
	 */
	static void main(String[] args)
	{
		/* Test the string set union/difference functions:
			stringArraySubtract(),
			stringArrayUnion() */
		String set = "00 11 22 33 44";
		// Results are only printed for checking by eye; nothing is asserted.
		String subsetReduce = "22 33 44 55 66";
		String subsetKeep = "";
		System.out.println (set + " + " + subsetReduce + " = " +
						array2string (stringArrayUnion (string2array (set),
						string2array (subsetReduce)), ' '));
		System.out.println (set + " - " + subsetReduce + " = " +
						array2string (stringArraySubtract (string2array (set),
						string2array (subsetReduce)), ' '));

		System.out.println (set + " + " + subsetKeep + " = " +
						array2string (stringArrayUnion (string2array (set),
						string2array (subsetKeep)), ' '));
		System.out.println (set + " - " + subsetKeep + " = " +
						array2string (stringArraySubtract (string2array (set),
						string2array (subsetKeep)), ' '));

		/* Test the filename concatenation function fconcat() */
		System.out.println (fconcat("/a/b/c", "d"));
		System.out.println (fconcat("/a/b/c/", "d"));
		System.out.println (fconcat("", "d"));
		System.out.println (fconcat("", "/d"));
		System.out.println (fconcat("/", "d"));
		System.out.println (fconcat("C:\\a", "d"));
		System.out.println (fconcat("C:\\a\\", "d"));
		System.out.println (fconcat("C:\\a", "\\d"));
		System.out.println (fconcat("C:/a", "/d"));
		System.out.println (fconcat("C:/a/", "/d"));
		System.out.println (fconcat("C:/a/", "/"));
		System.out.println (fconcat("", ""));
		System.out.println (fconcat("", "/"));
		System.out.println (fconcat("/", ""));
		System.out.println (fconcat("/", "/"));
		System.out.println (fconcat("", ""));
		System.out.println (fconcat("", "\\"));
		System.out.println (fconcat("C:\\", ""));
		System.out.println (fconcat("C:\\", "\\"));
	}

	/**
	 * Changes any file path separators in a string to the ones used by 
     * the host operating system.
     * @param  path   Filename/path possibly containing non-native 
     *                separators
	 * @return  New filename w/native separators
	 */
	public static String mangleFilePathSeps (String path)
	{
		if (path != null)
			{
			// Both '\\' and '/' become File.separatorChar, so mixed input such as "a\\b/c" ends up
			// with one kind of separator.
			String seps = "\\/";
			for (int i = 0; i < seps.length(); i++)
				path = path.replace (seps.charAt(i),
									 java.io.File.separatorChar);

			return (path);
			}
		else
			return (path);
	}

	/**
	 * Normalizes a hardware (MAC) address by ensuring that each byte
	 * (value between separators) has two characters.
	 * @param macAddress   The hardware addess to normalize
	 * @return  The normalized hardware address
	 */
	public static String normalizeHwAddr (String macAddress)
	{
		
		// Both ':' and '-' split bytes, and runs of separators yield no empty bytes. For example,
		// "a-b::c" gives "0A:0B:0C".
		StringTokenizer st = new StringTokenizer (macAddress, ":-");
		String normAddress = "";

		while (st.hasMoreTokens())
			{
			// Short bytes are padded to two characters, and longer ones are kept as they are,
			// never truncated.
			String byteString = st.nextToken();

			/* Enlarge the byte string to 2 chars if necessary */
			while (byteString.length() < 2)
				byteString = "0" + byteString;

			/* Add separator if not first token */
			if (!normAddress.equals (""))
				normAddress += ":";

			/* Build up the address by adding byteString. */
			normAddress += byteString;
			}

		/* Hardware addresses are returned in capital letters */
		return (normAddress.toUpperCase());
	}

	/**
	 * Returns the results of replacing all instances of a substring
	 * with another within a String.<P>
	 * @param    source          The orginal String
	 * @param    old_substring   The substring to replace
	 * @param    new_substring   The new substring
	 * @return   The input string with the old substring replaced by new.<P>
	 */
	public static String replaceStr (String source,
		            	                 String old_substring,
		             	                 String new_substring)
	{
		// Scanning resumes after the inserted text, so the replacement is never re-scanned. For
		// example, replaceStr("aa", "a", "aa") gives "aaaa".
		/* Check for incorrect input */
		if (source == null)
			return null;

		if (old_substring == null)
			old_substring = "";

		if (new_substring == null)
			new_substring = "";

		int len_s = source.length();
		int len_o = old_substring.length();

		// check for error condiions
		if (len_o == 0 || len_o > len_s)
			return(source);

		/* Loop over string and replace substrings */
		for (int i = 0; i < source.length() - len_o + 1; i++)
		{
			/* Look for substring */
			if (source.regionMatches (i, old_substring, 0, len_o))
			{
				/* Replace substring.  To do this we have to extract
                    the parts of the sting before and after the substring,
                    and insert the replace substring between them */
				source = source.substring (0, i) + new_substring +
							source.substring (i+len_o);

				/* Go to the end of the replacement substring */
				i += new_substring.length() - 1;
			}
		}

		// With an empty new_substring the index steps back one, so adjacent matches are still
		// caught. For example, replaceStr("aaa", "a", "") gives "".
		return(source);
	}

    /**
     * Converts an IP address in dotted String form to a 32-bit number.
     * @param ipAddress    The IP address to convert
     * @return             The converted IP address, or 0 if it can't be
     *                     parsed
     */
	public static long strIpAddr2intIpAddr (String ipAddress)
	{
        try
        {
            long ipNum;

            ipNum = 0;
            StringTokenizer st = new StringTokenizer (ipAddress, ".");
        
            // StringTokenizer drops empty parts, so "1..2.3.4" still counts as four parts.
            if (st.countTokens() == 4)
            {
                /* Shift each decimal component into place */
                for (int i = 0; i < 4; i++)
                {
					long ipSection;

					ipSection = Long.parseLong (st.nextToken());
					ipNum = (ipNum * (1 << 8)) + ipSection;
					}

				return (ipNum);
            }
            else
                return (0);
        }
		catch (Exception e)
		{
			return (0);
		}
	}

	/* Split a string into an array of tokens.  */
	public static String[] string2array (String str)
	{
		// Splits on whitespace runs, and no empty tokens are produced. countTokens sizes the array
		// exactly before copying.
		int i = 0;

		StringTokenizer st = new StringTokenizer (str);
		String elemArray[] = new String[st.countTokens()];

		/* Copy over the list elements */
		while (st.hasMoreTokens())
			elemArray[i++] = st.nextToken();

		return (elemArray);
	}

	/* Splitup a string into an array of tokens using a given set of 
       delimiters.  */
	public static String[] string2array (String str, String delim)
	{
		int i = 0;
		// Every character of delim is a separate delimiter, not a multi-character separator.
		StringTokenizer st = new StringTokenizer (str, delim);
		String elemArray[] = new String[st.countTokens()];

		/* Copy over the list elements */
		while (st.hasMoreTokens())
			elemArray[i++] = st.nextToken();

		return (elemArray);
	}

	/**
	 * Perform an intersection of two String[] elements.  If one of the
	 * sets is null, the other one is returned.
	 * @param  set1   First set for the intersection function
	 * @param  set2   Second set for the intersection function
	 * @return  The result of the intersection
	 */
	public static String[] stringArrayIntersect (String[] set1, String[] set2)
	{
		// Result keeps set1's order without duplicates. If one set is null the other array itself
		// is returned, and if both are null the result is empty.
		List newArray = new ArrayList();

		/* Check whether either of the set arguments is null */
        if (set1 == null)
		{
            if (set2 == null)
                return (new String[0]);
            else
				return (set2);
        }
		if (set2 == null)
			return (set1);

		/* Extract those elements which are present in both lists */
		for (int i = 0; i < set1.length; i++)
		{
			boolean present = false;

			for (int j = 0; j < set2.length && !present; j++)
				if (set1[i].equals (set2[j]))
				{
					present = true;

					/* Avoid duplicate entries */
					if (!newArray.contains (set1[i]))
						newArray.add (set1[i]);
				}
		}

		/* Convert the array list into a stirng list and return it */
		return ((String[]) newArray.toArray (new String[0]));
	}

	/**
	 * Calculate the difference between two String[] elements: the elements
	 * of the first set which are not present in the second.
	 * @param  set1   First set for the difference function
	 * @param  set2   Second set for the difference function
	 * @return  The result of the current difference function
	 */
	public static String[] stringArraySubtract (String[] set1, String[] set2)
	{
		// Keeps set1's order and its own duplicates. For example, {"a","a"} minus {} gives
		// {"a","a"}.
		String newArray[] = new String[set1.length];
		int index = 0;

		for (int i = 0; i < set1.length; i++)
		{
			boolean present = false;

			/* Check whether the list element is present in set2 */
			for (int j = 0; j < set2.length && !present; j++)
				if (set1[i].equals (set2[j]))
					present = true;

			/* If it wasn't present in set2, add it in to the new string list */
			if (!present)
				newArray[index++] = set1[i];
		}

		/* Copy the new string list up to the first blank element into a new
		   array so we don't get a any unused array elements. */
		String finalNewArray[] = new String[index];
		for (int i = 0; i < index; i++)
			finalNewArray[i] = newArray[i];

		return (finalNewArray);
	}

	/**
	 * Calculate the union of two String[] elements: all elements of the
	 * first set followed by those of the second set not already present.
	 * @param  set1   First set for the  union function
	 * @param  set2   Second set for the  union function
	 * @return  The result of the current  union function
	 */
	public static String[] stringArrayUnion (String[] set1, String[] set2)
	{
		// Sized for the worst case, then trimmed. Duplicates within set2 are all added when absent
		// from set1: {"a"} with {"b","b"} gives {"a","b","b"}.
		String newArray[] = new String[set1.length + set2.length];
		int index = 0;

		/* Add all elements in the first set */
		for (int i = 0; i < set1.length; i++)
			newArray[index++] = set1[i];

		/* Add all the elements in the second set which aren't already present
			in the first */
		for (int i = 0; i < set2.length; i++)
		{
			boolean present = false;

			/* Check whether the list element is present in set1 */
			for (int j = 0; j < set1.length && !present; j++)
				if (set2[i].equals (set1[j]))
					present = true;

			/* If it wasn't present in set1, add it in to the new string list */
			if (!present)
				newArray[index++] = set2[i];
		}

		/* As in the case of stringArraySubtract(), copy up to the first blank
		   array element so we don't have unused elements */
		String finalNewArray[] = new String[index];
		for (int i = 0; i < index; i++)
			finalNewArray[i] = newArray[i];

		return (finalNewArray);
	}
}
