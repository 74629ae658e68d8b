package com.dallenix.services.imagemgr.imagepool;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.util.string.StringUtils;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

//
// ImagePoolBean
//
// Entity bean representing a pool of image storage, identified by a pool key.
// It tracks the space used against a maximum size and counts image saves that
// have been started but not yet finished, so that the estimated free space
// already accounts for them.  Whenever the tracked use size may be stale,
// doesUseSizeNeedUpdating() returns true until setUseSize() is called.
public class ImagePoolBean implements EntityBean {
  /**
   * Stamped on each new pool by ejbCreate.
   */
  public static final int CURRENT_VERSION = 1000000;

  public long maxSize;

  public long version;
  public String poolKey;
  public long useSize;
  public boolean useSizeNeedsUpdating;

  public int pendingImageSaves;

  public void abortSaveImage() {
    // Releases one reservation taken by startSaveImage, and flags the use size as stale as well.
    useSizeNeedsUpdating = true;

    pendingImageSaves--;
  }


  public void deletedImage() {
    // The stored use size is now stale
    useSizeNeedsUpdating = true;
  }


  public boolean doesUseSizeNeedUpdating() {
    return useSizeNeedsUpdating;
  }


  //
  // Implementation of abstract methods
  //
  public void ejbActivate() {

  }


  public String ejbCreate(String poolKey, long maxSize) {
    this.poolKey = poolKey;
    this.maxSize = maxSize;
    this.useSize = 0L;
    this.useSizeNeedsUpdating = false;
    this.pendingImageSaves = 0;
    this.version = CURRENT_VERSION;

    // The caller reads the primary key from poolKey after this call, not from this return value.
    return null;
  }


  //
  // Implementation of abstract methods
  //
  public void ejbLoad() {

  }


  //
  // Implementation of abstract methods
  //
  public void ejbPassivate() {

  }


  public void ejbPostCreate(String poolKey, long maxSize) {

  }


  //
  // Implementation of abstract methods
  //
  public void ejbRemove() throws RemoveException {

  }


  //
  // Implementation of abstract methods
  //
  public void ejbStore() {

  }


  // Number of images that still fit, less the saves already in progress
  public int estimatedImageSpace() {
    // Example: max 1000, use 300 and image size 100 give 7; with 2 pending saves, 5. Integer
    // division drops a partial image. A zero image size throws ArithmeticException.
    int nEstimate = (int)((this.maxSize - this.useSize)/imageSize());
    nEstimate -= this.pendingImageSaves;

    if (nEstimate < 0) {
      nEstimate = 0;
    }

    return nEstimate;
  }


  public void finishSaveImage() {
    pendingImageSaves--;
    // Adds one configured image size as an estimate. The flag stays set until setUseSize stores
    // the measured figure.
    useSize += imageSize();
    useSizeNeedsUpdating = true;
  }


  //
  // Space counted for one image, read from the preferences
  //
  private long imageSize() {
    // Read on each call. Text that Long.parseLong cannot read throws NumberFormatException.
    return Long.parseLong(PrefStore.getValueOrNull("configuration.maxsize"));
  }


  public String getStoragePoolKey() {
    return StringUtils.chkNull(this.poolKey);
  }


  public void resetPendingSaves() {
    this.pendingImageSaves = 0;
  }


  //
  // Implementation of abstract methods
  //
  public void setEntityContext(EntityContext entityContext) {

  }


  public void setUseSize(long newUseSize) {
    this.useSize = newUseSize;
    this.useSizeNeedsUpdating = false;
  }


  public void startSaveImage() throws com.dallenix.services.imagemgr.exception.ImageOpException {
    // The estimate is clamped at zero, so starts are refused once reserved saves use up the
    // remaining space.
    if (this.estimatedImageSpace() == 0) {
      throw new com.dallenix.services.imagemgr.exception.ImageOpException();
    }

    pendingImageSaves++;
  }


  //
  // Implementation of abstract methods
  //
  public void unsetEntityContext() {

  }
}
