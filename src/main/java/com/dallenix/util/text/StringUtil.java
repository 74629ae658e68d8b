/*
 * Provides stateless helpers for fixed-width text: padding or cutting a field to a width, joining
 * strings or ints with a separator, building runs of blanks, and stamping the current time.
 */
package com.dallenix.util.text;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers for fixed-width text tables.
 */
public class StringUtil {

    /**
     * Format of {@link #currentDateTime()}; 23 characters long.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Pads a string with blanks on the right, or cuts it, to exactly the given width.
     *
     * @param s the string (null counts as empty)
     * @param width the width
     * @return a string of exactly width characters
     */
    public static String fitToWidth(String s, int width) {
        if (s == null) {
            s = "";
        }
        // Longer strings are cut on the right: ("abcdef", 4) gives "abcd", and ("ab", 4) gives
        // "ab" plus two blanks. A negative width makes substring throw.
        if (s.length() >= width) {
            return s.substring(0, width);
        }
        return s + spaces(width - s.length());
    }

    /**
     * @return the current date and time as text, e.g. "2024-01-31 13:05:59.250"
     */
    public static String currentDateTime() {
        // A new SimpleDateFormat is made on each call because its instances are not thread-safe.
        // It uses the default time zone and locale.
        return new SimpleDateFormat(DATE_TIME_FORMAT).format(new Date());
    }

    /**
     * Joins strings with a separator between them.
     *
     * @param a the strings
     * @param sep the separator
     * @return the joined text; empty for an empty array
     */
    public static String joinStrings(String[] a, char sep) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < a.length; i++) {
            // The separator goes before every element except the first: {"a","b","c"} with ','
            // gives "a,b,c". A null element is appended as "null".
            if (i > 0) {
                buf.append(sep);
            }
            buf.append(a[i]);
        }
        return buf.toString();
    }

    /**
     * Joins numbers, in decimal, with a separator between them.
     *
     * @param a the numbers
     * @param sep the separator
     * @return the joined text; empty for an empty array
     */
    public static String joinInts(int[] a, char sep) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < a.length; i++) {
            // For example, {1,-2,30} with ';' gives "1;-2;30".
            if (i > 0) {
                buf.append(sep);
            }
            buf.append(a[i]);
        }
        return buf.toString();
    }

    /**
     * @param n the number of blanks
     * @return a string of n blanks
     */
    public static String spaces(int n) {
        StringBuffer buf = new StringBuffer();
        // An n of zero or less gives the empty string.
        for (int i = 0; i < n; i++) {
            buf.append(' ');
        }
        return buf.toString();
    }
}
