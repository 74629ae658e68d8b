/*
 * ImageMgrException subtype declared by many ImageMgr methods; the optional tag is its message.
 */
package com.dallenix.services.imagemgr.exception;

public
class ImageStateException extends ImageMgrException {
  public ImageStateException() {
    super();
  } // constructor //

  public ImageStateException(String tag) {
    super(tag);
  } // constructor //
}
