/*
 * Splits the string once, in the constructor, and keeps the fields in an array; getTokens hands
 * out a copy, and getToken indexes the array directly.
 */
package com.dallenix.util.text;

import java.util.ArrayList;

/**
 * Splits a string at every occurrence of a separator character and gives
 * indexed access to the fields. Fields are not trimmed, and empty fields
 * are kept: "a;;b" has the three fields "a", "" and "b".
 */
public class Tokenizer {
    private final String[] tokens;

    /**
     * @param s the string to split
     * @param sep the separator
     */
    public Tokenizer(String s, char sep) {
        ArrayList list = new ArrayList();
        int start = 0;
        int pos;
        // Each separator ends a field, so "a;b;" gives "a", "b" and "", and "" gives one empty
        // field. The count is always the number of separators plus one.
        while ((pos = s.indexOf(sep, start)) >= 0) {
            list.add(s.substring(start, pos));
            start = pos + 1;
        }
        list.add(s.substring(start));
        tokens = (String[]) list.toArray(new String[0]);
    }

    /**
     * @return all fields, in order
     */
    public String[] getTokens() {
        // The array is cloned so that callers cannot change the stored fields.
        return tokens.clone();
    }

    /**
     * @return the number of fields
     */
    public int getTokenCount() {
        return tokens.length;
    }

    /**
     * @param i index of the field, from 0
     * @return the field
     */
    public String getToken(int i) {
        // An index outside 0 to getTokenCount()-1 throws ArrayIndexOutOfBoundsException.
        return tokens[i];
    }
}
