/*
 * Plain record tying an image name to its name space and name key. ImageEntryRegistry stores these
 * by name and searches them by space and key.
 */
package com.dallenix.services.imagemgr.core;

// --------------------------------------------------------------------------- //
class ImageEntry {
  public String name;
  public String nameSpace;
  public String nameKey;

// ######################################################################### //
  public ImageEntry(String name,
                    String nameSpace,
                    String nameKey) {
    this.name = name;
    this.nameSpace = nameSpace;
    this.nameKey = nameKey;
  } // constructor //

} // class ImageEntry //
