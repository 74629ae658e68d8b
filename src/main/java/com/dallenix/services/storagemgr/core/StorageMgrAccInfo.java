/*
 * Holds a user, a password and an options string. toString encodes them as a count plus nested
 * key={value} entries. The String constructor reads that text back through PropertyStrings.
 * toStringArray returns the three fields in index order.
 */
package com.dallenix.services.storagemgr.core;

import com.dallenix.util.string.PropertyStrings;

public class StorageMgrAccInfo 
{
    /**
     * Parses the text that toString writes. The fields are read only when count is 3 (COUNT);
     * for any other count all three fields stay null.
     */
    public StorageMgrAccInfo(String info) 
    {
        String userValue = null;
        String passwdValue = null;
        String optsValue = null;
        
        // If the count value is not a decimal integer, parseInt throws NumberFormatException and
        // no object is built.
        int count = Integer.parseInt(PropertyStrings.findValue(info, "count"));
        if(count == StorageMgrAccInfoIndex.COUNT)
        {
            String entry = PropertyStrings.findValue(info, "A");
            // Each pass reads the first entry's key as an index, stores its value, and then uses
            // skipEntry to move on. Keys other than 0, 1 or 2 are ignored by the switch. A
            // non-numeric key throws. If an index repeats, the later value wins.
            while(entry != null ? !entry.equals("") : false) 
            {
                String key = PropertyStrings.getKey(entry);
                int index = Integer.parseInt(key);
                String value = PropertyStrings.findValue(entry, key);
                switch(index) 
                {
                    case StorageMgrAccInfoIndex.USER_INDEX: 
                        userValue = value;
                        break;
                    case StorageMgrAccInfoIndex.PASSWD_INDEX: 
                        passwdValue = value;
                        break;
                    case StorageMgrAccInfoIndex.OPTS_INDEX: 
                    optsValue = value;
                    break;
                }
                entry = PropertyStrings.skipEntry(entry);
            }
        }
        user = userValue;
        passwd = passwdValue;
        opts = optsValue;
    }
    
    public StorageMgrAccInfo(String user, String passwd, String opts) 
    {
        this.user = user;
        this.passwd = passwd;
        this.opts = opts;
    }

    public String toString() 
    {
        // For user "u", password "p" and options "o" this builds "count=3;A={0={u};1={p};2={o}}".
        // A null field is appended as the text null.
        return new StringBuffer(String.valueOf("count=3")).append(";A={").append(StorageMgrAccInfoIndex.USER_INDEX).append("={").append(user).append("};").append(StorageMgrAccInfoIndex.PASSWD_INDEX).append("={").append(passwd).append("};").append(StorageMgrAccInfoIndex.OPTS_INDEX).append("={").append(opts).append("}").append("}").toString();
    }

    public String[] toStringArray() 
    {
        // The array order matches USER_INDEX, PASSWD_INDEX and OPTS_INDEX (0, 1, 2).
        return (new String[] {
            user, passwd, opts
        });
    }

    public final String user;
    public final String passwd;
    public final String opts;
}
