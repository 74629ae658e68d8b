/*
 * ImageMgrException subtype whose optional tag becomes its detail message.
 */
package com.dallenix.services.imagemgr.exception;

public
class ImageOpException extends ImageMgrException {
  public ImageOpException() {
    super();
  } // constructor //

  public ImageOpException(String tag) {
    super(tag);
  } // constructor //
}
