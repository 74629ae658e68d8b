package com.dallenix.services.imagemgr.core;

import java.util.Arrays;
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
    return ((ImageRefCount) this.counts.get(Arrays.asList(nameSpace, nameKey)));
  } // get ------------------------------------------------------------------- //

// ######################################################################### //
  public void put(String nameSpace, ImageRefCount refCount) {
    // Keyed by name space and the count's own key. Replaces any count already stored under the
    // same pair. A null value throws NullPointerException.
    this.counts.put(Arrays.asList(nameSpace, refCount.nameKey), refCount);
  } // put ------------------------------------------------------------------- //

} // class ImageRefCountRegistry //
