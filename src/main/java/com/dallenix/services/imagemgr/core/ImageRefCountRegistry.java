package com.dallenix.services.imagemgr.core;

import java.util.Hashtable;

// --------------------------------------------------------------------------- //
class ImageRefCountRegistry {

// ######################################################################### //
  public static ImageRefCountRegistry instance = new ImageRefCountRegistry();
  private Hashtable counts = new Hashtable();

// ######################################################################### //
  public ImageRefCountRegistry() {
    return;
  } // constructor //

// ######################################################################### //
  public ImageRefCount get(String nameSpace, String nameKey) {
    return ((ImageRefCount) this.counts.get(nameSpace));
  } // get ------------------------------------------------------------------- //

// ######################################################################### //
  public void put(String nameSpace, ImageRefCount refCount) {
    // Replaces any count already stored under the same key. A null key or value throws
    // NullPointerException.
    this.counts.put(nameSpace, refCount);
  } // put ------------------------------------------------------------------- //

} // class ImageRefCountRegistry //
