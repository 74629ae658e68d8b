/*
 * ImageMgrException subtype that ImageMgr.enqSave declares; the optional tag becomes its message.
 */
package com.dallenix.services.imagemgr.exception;

public
class ImageSaveException extends ImageMgrException {
  public ImageSaveException() {
    super();
  } // constructor //

  public ImageSaveException (String tag) {
    super(tag);
  } // constructor //
}
