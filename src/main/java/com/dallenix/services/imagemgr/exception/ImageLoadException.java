/*
 * Checked ImageMgrException subtype declared by ImageMgr.enqLoad, with an optional message tag.
 */
package com.dallenix.services.imagemgr.exception;

public
class ImageLoadException extends ImageMgrException {
  public ImageLoadException() {
    super();
  } // constructor //

  public ImageLoadException(String tag) {
    super(tag);
  } // constructor //

}
