package com.dallenix.daemon.subnetdaemon.ciosvlan;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Maps normalised MAC strings to values. In bidirectional mode each value also maps back to the
 * key it was first registered with.
 */
public class MacAddressTable implements MacRegistry {
  private final Hashtable normalizedToValue;
  private final Hashtable valueToKey;
  private final boolean bidirectional;

  public MacAddressTable(boolean bidir) {
    normalizedToValue = new Hashtable();
    valueToKey = new Hashtable();
    bidirectional = bidir;
  }

  // Converts "xxxx.xxxx.xxxx" or ":"/"-" separated forms to lowercase hex without separators
  private String normalizeMac(String mac) {
    String norm = "";
    StringTokenizer st;

    // A '.' as the fifth character marks the dotted form. Groups are joined in lowercase without
    // padding: "0011.2233.4455" becomes "001122334455".
    if (mac.length() > 4 && (mac.charAt(4) == '.' || false)) {
      st = new StringTokenizer(mac, ".");
      while (st.hasMoreTokens()) {
        String tok = st.nextToken();
        norm += tok.toLowerCase();
      }

      return norm;
    }

    // In ":" or "-" forms each group is left-padded to two digits: "0:1a:2B:3:4:5" becomes
    // "001a2b030405".
    st = new StringTokenizer(mac, ":-");
    while (st.hasMoreTokens()) {
      String tok = st.nextToken();
      while (tok.length() < 2) {
        tok = "0" + tok;
      }

      norm += tok.toLowerCase();
    }

    return norm;
  }

  public String lookup(String mac) {
    String fwdkey = normalizeMac(mac);

    return (String) normalizedToValue.get(fwdkey);
  }

  public void register(String value, String rmacVal) {
    // A value's first registration fills both maps. Registering the same value again removes its
    // forward entry while that MAC still maps to this value, and keeps the reverse one, so lookups
    // of that MAC return null.
    if (bidirectional) {
      String backkey = (String) valueToKey.get(value);
      if (backkey == null) {
        String fwdkey = normalizeMac(rmacVal);
        normalizedToValue.put(fwdkey, value);
        valueToKey.put(value, fwdkey);
      } else if (value.equals(normalizedToValue.get(backkey))) {
        normalizedToValue.remove(backkey);
      }
    } else {
      String fwdkey = normalizeMac(rmacVal);
      normalizedToValue.put(fwdkey, value);
    }
  }
}
