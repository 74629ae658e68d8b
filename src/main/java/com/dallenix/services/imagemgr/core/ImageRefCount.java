/*
 * Thread-safe use counter for one image, named by name, name space and name key and starting at
 * zero. acquire raises the count, release lowers it without going below zero, and isIdle reports
 * whether it is zero; all three lock the object.
 */
package com.dallenix.services.imagemgr.core;

// --------------------------------------------------------------------------- //
class ImageRefCount {
  public String name;
  public String nameSpace;
  public String nameKey;
  public int useCount;

// ######################################################################### //
  public ImageRefCount(String name, String nameSpace, String nameKey) {
    this.name = name;
    this.nameSpace = nameSpace;
    this.nameKey = nameKey;
    this.useCount = 0;
  } // constructor //

// ######################################################################### //
  public synchronized void release() {
    // Extra releases are ignored, so acquiring twice and releasing three times leaves 0, not -1.
    if (this.useCount > 0) { this.useCount--; }
  } // release //

// ######################################################################### //
  public synchronized void acquire() {
    this.useCount++;
  } // acquire //

// ######################################################################### //
  public synchronized boolean isIdle() {
    return ((this.useCount == 0) ? (true) : (false));
  } // isIdle //

} // class ImageRefCount //
