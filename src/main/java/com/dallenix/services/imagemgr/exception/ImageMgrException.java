/*
 * Base checked exception of the image manager; the optional tag becomes its message.
 */
package com.dallenix.services.imagemgr.exception;

public
class ImageMgrException extends Exception {
  public ImageMgrException() {
    super();
  } // constructor //

  public ImageMgrException(String tag) {
    super(tag);
  } // constructor //
}
