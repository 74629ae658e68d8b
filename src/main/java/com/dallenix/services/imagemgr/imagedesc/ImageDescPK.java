/*
 * Serializable image key made of a name space and a name key, both public fields. equals, hashCode
 * and toString all read both fields, so the key works in hash-based maps once both are set.
 */
package com.dallenix.services.imagemgr.imagedesc;

import java.io.Serializable;

public class ImageDescPK implements Serializable {
  public String nameSpace;
  public String nameKey;

// ######################################################################### //
  public ImageDescPK() {
  } // constructor //

// ######################################################################### //
  public ImageDescPK(String nameSpace, String nameKey) {
    this.nameSpace = nameSpace;
    this.nameKey = nameKey;
  } // constructor //

// ######################################################################### //
  public boolean equals(Object obj) {
    if (!(obj instanceof ImageDescPK)) { return(false); }
    ImageDescPK pk = (ImageDescPK) obj;
    // Both fields are dereferenced, so a null name space or name key throws NullPointerException
    // here and in hashCode. The empty constructor leaves both null until they are assigned.
    return
        ((this.nameSpace.equals(pk.nameSpace)) &&
         (this.nameKey.equals(pk.nameKey)));
  } // equals ---------------------------------------------------------------- //

// ######################################################################### //
  public String getNameKey() {
    return(this.nameKey);
  } // getNameKey ------------------------------------------------------------ //

// ######################################################################### //
  public String getNameSpace() {
    return(this.nameSpace);
  } // getNameSpace ---------------------------------------------------------- //

// ######################################################################### //
  public int hashCode() {
    // The two hashes are combined with XOR, so swapping the values collides: ("a","b") and
    // ("b","a") hash alike, though equals still tells them apart.
    return(this.nameSpace.hashCode() ^ this.nameKey.hashCode());
  } // hashCode -------------------------------------------------------------- //

// ######################################################################### //
  public String toString() {
    // For example, space "a" and key "b" give "nameSpace=a;nameKey=b".
    return
        (new StringBuffer()
         .append("nameSpace=").append(this.nameSpace)
         .append(";nameKey=").append(this.nameKey)
         .toString());
  } // toString -------------------------------------------------------------- //

} // class ImageDescPK -------------------------------------------------------- //
