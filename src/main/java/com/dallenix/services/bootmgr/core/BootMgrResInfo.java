/*
 * Holds five resource settings: resource, protocol, user, password and options. It can build them
 * from a nested property string or take them directly. The string constructor reads the "count"
 * value and then walks the entries inside "A", mapping keys 0 to 4 onto the fields. toString
 * writes the same layout, so a string it produces can be passed back to the constructor.
 */
package com.dallenix.services.bootmgr.core;

import com.dallenix.util.string.PropertyStrings;

public class BootMgrResInfo {
    
    public final String resource;
    public final String proto;
    public final String user;
    public final String passwd;
    public final String opts;
    
    public BootMgrResInfo(String info) {
        // Locals are used so that each final field is assigned exactly once, after parsing.
        String resource = null;
        String proto = null;
        String user = null;
        String passwd = null;
        String opts = null;

        int size = Integer.parseInt(PropertyStrings.findValue(info, "count"));
        // Any count other than 5 skips parsing and leaves every field null.
        if(size == 5) {
            String entry = PropertyStrings.findValue(info, "A");
            while(entry != null && !entry.equals("")) {
                String keyString = PropertyStrings.getKey(entry);
                // A non-numeric key makes parseInt throw NumberFormatException. Keys outside 0 to
                // 4 are ignored, and a repeated key keeps its last value.
                int key = Integer.parseInt(keyString);
                String value = PropertyStrings.findValue(entry, keyString);
                switch(key) {
                    case 0:
                        resource = value;
                        break;
                    case 1:
                        proto = value;
                        break;
                    case 2:
                        user = value;
                        break;
                    case 3:
                        passwd = value;
                        break;
                    case 4:
                        opts = value;
                        break;
                }
                entry = PropertyStrings.skipEntry(entry);
            }
        }
        this.resource = resource;
        this.proto = proto;
        this.user = user;
        this.passwd = passwd;
        this.opts = opts;
    }
    
    public BootMgrResInfo(String resource, String proto, String user,
            String passwd, String opts) {
        this.resource = resource;
        this.proto = proto;
        this.user = user;
        this.passwd = passwd;
        this.opts = opts;
    }
    
    public String toString() {
        return new StringBuffer("count=").append(5)
                .append(";A={").append(0).append("={").append(resource)
                .append("};").append(1).append("={").append(proto)
                .append("};").append(2).append("={").append(user)
                .append("};").append(3).append("={").append(passwd)
                .append("};").append(4).append("={").append(opts)
                .append("}").append("}").toString();
    }
    
    public String [] toStringArray() {
        // Array indexes match the numeric keys used by the string format.
        String [] array = new String[5];
        array[0] = resource;
        array[1] = proto;
        array[2] = user;
        array[3] = passwd;
        array[4] = opts;
        
        return array;
    }
}
