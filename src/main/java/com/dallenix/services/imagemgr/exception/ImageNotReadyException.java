/*
 * ImageMgrException subtype declared by both ImageMgr.enqLoad overloads; the tag is its message.
 */
package com.dallenix.services.imagemgr.exception;

public
class ImageNotReadyException extends ImageMgrException {
  public ImageNotReadyException() {
    super();
  } // constructor //

  public ImageNotReadyException(String tag) {
    super(tag);
  } // constructor //
}
