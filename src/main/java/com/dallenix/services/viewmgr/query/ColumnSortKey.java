/*
 * Precomputes one comparable key for a cell, chosen by the column's type code: a long, a double or
 * a collation key. compareTo then compares two keys of the same kind and negates the result for
 * descending columns. Values that cannot be parsed become Long.MAX_VALUE, so in ascending order
 * they sort after smaller values and tie with each other.
 */
package com.dallenix.services.viewmgr.query;

import com.dallenix.services.assetmgr.ip.IpAddressUtil;
import com.dallenix.services.util.ServiceException;

import java.text.CollationKey;
import java.text.Collator;

public class ColumnSortKey implements Comparable
{
    private int kind;
    private long longValue;
    private double doubleValue;
    private CollationKey collationKey;
    private boolean ascending;

    private static final int KIND_LONG = 1;
    private static final int KIND_DOUBLE  = 2;
    private static final int KIND_COLLATION = 3;
    
    public ColumnSortKey(Collator collator, String s, int type, boolean ascending)
    {
        this.ascending = ascending;
        switch (type)
        {
            // Long.parseLong throws NumberFormatException for null as well, so a null cell also
            // becomes Long.MAX_VALUE.
            case 2 :
            case 9 :
                kind = KIND_LONG;
                try {
                    longValue = Long.parseLong(s);
                } catch (NumberFormatException nfe) {
                    longValue = Long.MAX_VALUE;
                }
                break;
            case 3 :
                kind = KIND_DOUBLE;
                try {
                    doubleValue = Double.parseDouble(s);
                } catch (NumberFormatException nfe) {
                    // Long.MAX_VALUE widens to a double of about 9.22e18.
                    doubleValue = Long.MAX_VALUE;
                } catch (NullPointerException npe) {
                    doubleValue = Long.MAX_VALUE;
                }
                break;
            case 5 :
            {
                kind = KIND_COLLATION;
                // Only the part after a ";;" prefix, if any, is compared.
                int sep = s.indexOf(";;");
                if (sep == -1) {
                    collationKey = collator.getCollationKey(s);
                } else {
                    collationKey = collator.getCollationKey(s.substring(sep + 2));
                }
                break;
            }
            case 7 :
                // Parsed into a numeric value for ordering.
            {
                kind = KIND_LONG;
                try {
                    // A value that IpAddressUtil.parseAddress rejects falls back to
                    // Long.MAX_VALUE, like the other numeric kinds.
                    longValue = IpAddressUtil.parseAddress(s);
                } catch (ServiceException se) {
                    longValue = Long.MAX_VALUE;
                }
                break;
            }

            default:
                kind = KIND_COLLATION;
                collationKey = collator.getCollationKey(s);
                break;
        }
    }

    public int compareTo(Object otherObj)
    {
        // Both keys must come from the same column type, because only this key's kind decides
        // which field of the other key is read.
        ColumnSortKey other = (ColumnSortKey)otherObj;
        int result = 0;

        switch (kind)
        {
            case KIND_LONG:
                if (longValue < other.longValue) {
                    result = -1;
                } else if (longValue > other.longValue) {
                    result = 1;
                }
                break;
            case KIND_DOUBLE :
                if (doubleValue < other.doubleValue) {
                    result = -1;
                } else if (doubleValue > other.doubleValue) {
                    result = 1;
                }
                break;
            case KIND_COLLATION :
                result = collationKey.compareTo(other.collationKey);
                break;
        }

        // For example, comparing longs 3 and 5 gives -1 when ascending and 1 when descending.
        return (ascending) ? result : -result;
    }
}
