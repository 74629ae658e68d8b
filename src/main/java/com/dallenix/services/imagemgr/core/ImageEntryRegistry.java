/*
 * Process-wide table of image entries keyed by name, shared through the static instance. put and
 * get go straight to the synchronized Hashtable. findKeys scans every entry and returns the names
 * whose name space and name key both equal the arguments.
 */
package com.dallenix.services.imagemgr.core;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

// --------------------------------------------------------------------------- //
class ImageEntryRegistry {

// ######################################################################### //
  public static ImageEntryRegistry instance = new ImageEntryRegistry();
  private Hashtable entries = new Hashtable();

// ######################################################################### //
  public ImageEntryRegistry() {
    return;
  } // constructor //

// ######################################################################### //
  public ImageEntry get(String name) {
    return ((ImageEntry) this.entries.get(name));
  } // get //

// ######################################################################### //
  public Vector findKeys(String nameSpace, String nameKey) {
    Vector retval = new Vector();
    String tmpName;
    String tmpNS;
    String tmpNK;
    ImageEntry tmpEntry;
    // Holding the table's own lock for the whole walk stops put calls from changing it
    // mid-enumeration, since Hashtable methods lock the same object.
    synchronized (this.entries) {
      Enumeration enu = this.entries.keys();
      while (enu.hasMoreElements()) {
        tmpName = (String) enu.nextElement();
        tmpEntry = (ImageEntry) this.entries.get(tmpName);
        tmpNS = tmpEntry.nameSpace;
        tmpNK = tmpEntry.nameKey;
        // Stored values are the receivers, so an entry with a null space or key throws
        // NullPointerException, while null arguments simply match nothing. No match yields an
        // empty Vector.
        if ((tmpNS.equals(nameSpace)) && (tmpNK.equals(nameKey))) {
          retval.add(tmpName);
        } // if //
      } // while //
    } // synchronized //

    return(retval);
  } // findKeys ------------------------------------------------------------- //


// ######################################################################### //
  public void put(String name, ImageEntry entry) {
    this.entries.put(name, entry);
  } // put //

} // class ImageEntryRegistry //
