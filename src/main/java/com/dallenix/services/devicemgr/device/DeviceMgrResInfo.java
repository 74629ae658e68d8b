/*
 * Immutable set of five string settings that round-trips through a nested text form. toString
 * writes each field under its ResInfoIndex slot number inside an A={...} block, and the string
 * constructor reads that form back through PropertyStrings. toStringArray lays the fields out by
 * the same slot numbers, so ResInfoIndex is the contract shared by all three.
 */
package com.dallenix.services.devicemgr.device;

import com.dallenix.util.string.PropertyStrings;

public class DeviceMgrResInfo
{
    public final String resource;
    public final String proto;
    public final String user;
    public final String passwd;
    public final String opts;

    // Parses the format produced by toString(): "count=5;A={0={..};1={..};...}"
    public DeviceMgrResInfo(String str)
    {
        String resource = null;
        String proto = null;
        String user = null;
        String passwd = null;
        String opts = null;

        // A count other than ResInfoIndex.COUNT (5) skips parsing and leaves every field null; a
        // non-numeric count makes parseInt throw NumberFormatException.
        if(Integer.parseInt(PropertyStrings.findValue(str, "count")) == ResInfoIndex.COUNT)
        {
            String tmp = PropertyStrings.findValue(str, "A");
            // Each pass takes the leading entry's key as the slot number and reads its value, then
            // continues with what skipEntry returns; the loop stops once that remainder is null or
            // empty.
            while((tmp == null) ? false : !tmp.equals(""))
            {
                String key = PropertyStrings.getKey(tmp);
                int index = Integer.parseInt(key);
                String value = PropertyStrings.findValue(tmp, key);
                // Slots outside 0–4 match no case and are ignored; a repeated slot keeps its last
                // value.
                switch(index)
                {
                    case ResInfoIndex.RESOURCE:
                        resource = value;
                        break;
                    case ResInfoIndex.PROTO:
                        proto = value;
                        break;
                    case ResInfoIndex.USER:
                        user = value;
                        break;
                    case ResInfoIndex.PASSWD:
                        passwd = value;
                        break;
                    case ResInfoIndex.OPTS:
                        opts = value;
                        break;
                }
                tmp = PropertyStrings.skipEntry(tmp);
            }
        }
        this.resource =  resource;
        this.proto = proto;
        this.user = user;
        this.passwd = passwd;
        this.opts = opts;
    }

    public DeviceMgrResInfo(String resource, String proto, String user, String passwd, String opts)
    {
        this.resource = resource;
        this.proto = proto;
        this.user = user;
        this.passwd = passwd;
        this.opts = opts;
    }

    public  String toString()
    {
        // Example: fields r, p, u, w, o produce count=5;A={0={r};1={p};2={u};3={w};4={o}}, and a
        // null field is written as the text null.
        StringBuffer ret = new StringBuffer("count=").append(ResInfoIndex.COUNT);
        ret.append(";A={").append(ResInfoIndex.RESOURCE).append("={").append(resource).append("};");
        ret.append(ResInfoIndex.PROTO).append("={").append(proto).append("};");
        ret.append(ResInfoIndex.USER).append("={").append(user).append("};");
        ret.append(ResInfoIndex.PASSWD).append("={").append(passwd).append("};");
        ret.append(ResInfoIndex.OPTS).append("={").append(opts).append("}").append("}");
        return ret.toString();
    }

    public String[] toStringArray()
    {
        String[] ret = new String[ResInfoIndex.COUNT];
        ret[ResInfoIndex.RESOURCE] = resource;
        ret[ResInfoIndex.PROTO] = proto;
        ret[ResInfoIndex.USER] = user;
        ret[ResInfoIndex.PASSWD] = passwd;
        ret[ResInfoIndex.OPTS] = opts;
        return ret;
    }
}
