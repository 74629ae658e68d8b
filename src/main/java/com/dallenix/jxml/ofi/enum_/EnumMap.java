package com.dallenix.jxml.ofi.enum_;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Two-way mapping between enum names and their numeric values.
 * Names and values must both be unique within a map.
 */
public class EnumMap {
    private HashMap valueByName;
    private HashMap nameByValue;

    public EnumMap() {
        valueByName = new HashMap();
        nameByValue = new HashMap();
    }

    /**
     * Copies every entry of e; an entry whose name or value is already here is skipped, so
     * existing entries win.
     */
    public void add(EnumMap e) {
        Iterator i = e.valueByName.keySet().iterator();

        while (i.hasNext()) {
            String key = (String)i.next();

            try {
                add(key, e.getValue(key));
            } catch (EnumMapCollisionException emce) {
                // collisions are ignored when merging
            }
        }
    }

    /**
     * Both checks run before either put, so a rejected pair leaves both maps unchanged.
     */
    public void add(String Name, long Value) throws EnumMapCollisionException {
        Long l = new Long(Value);

        // reject a name that is already mapped
        if (valueByName.containsKey(Name)) {
            throw new EnumMapCollisionException("Name " + Name + " is already in the EnumMap");
        }

        // reject a value that is already mapped
        if (nameByValue.containsKey(l)) {
            throw new EnumMapCollisionException("Value " + Value + " is already in the EnumMap");
        }

        // everything is fine, add them.
        valueByName.put(Name, l);
        nameByValue.put(l, Name);
    }

    public String getName(long Value) {
        return (String)nameByValue.get(new Long(Value));
    }

    /**
     * Falls back to a decimal string of a mapped value: "6002" gives 6002; an unmapped number,
     * other text or null gives -1.
     */
    public long getValue(String Name) {
        // check for the name in the names
        Long l = (Long)valueByName.get(Name);

        if (l != null) {
            return l.longValue();
        }

        // if that fails, convert it to a real value, and check for the value in the values
        try {
            long Value = Long.parseLong(Name);

            if (getName(Value) != null) {
                return Value;
            }

            return -1;
        } catch (NumberFormatException nfe) {
            return -1;
        }
    }
}
