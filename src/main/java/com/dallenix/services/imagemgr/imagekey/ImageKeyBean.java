/*
 * Entity bean state for an image key: ejbCreate fills the save key, descriptor fields and package
 * id, and getters rebuild key objects from those fields on each call. The modified flag is raised
 * by writes and cleared by ejbLoad and ejbStore.
 */
package com.dallenix.services.imagemgr.imagekey;

import com.dallenix.services.imagemgr.imagedesc.ImageDescPK;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.PackagePK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class ImageKeyBean
  implements EntityBean {

  public String saveImageKey;
  public String nameSpace;
  public String nameKey;
  public long packageId;

  public long flags;  // bit 0 set: packageId is valid

  public int version;

  /**
   * Transient, so it is not part of the saved state; true after ejbCreate or setImageDescPK until
   * the next ejbLoad or ejbStore.
   */
  private transient boolean modified;

  public static final int CURRENT_VERSION=1000000;

  public ImageKeyBean() {
  }
  public void ejbActivate() {
  }
  public ImageKeyPK ejbCreate(String saveImageKey	, ImageDescPK imageDescPK, PackagePK packagePK) {
    modified=true;
    this.saveImageKey=saveImageKey	;
    setImageDescPK(imageDescPK);
    this.packageId=packagePK.getID();
    flags=1L;
    version = CURRENT_VERSION;
    // Returns null; the caller builds the ImageKeyPK by copying saveImageKey from this bean
    // afterwards.
    return null;
  }
  public void ejbLoad() {
    modified=false;
  }
  public void ejbPassivate() {
  }
  public void ejbPostCreate(String saveImageKey	, ImageDescPK imageDescPK, PackagePK packagePK) {
  }
  public void ejbRemove() {
  }
  public void ejbStore() {
    modified=false;
  }
  public ImageDescPK getImageDescPK() {
    return new ImageDescPK(StringUtils.chkNull(nameSpace),StringUtils.chkNull(nameKey));
  }
  public ImageKeyPK getPK() {
    return new ImageKeyPK(StringUtils.chkNull(saveImageKey	));
  }
  public PackagePK getPackagePK() {
    // Bit 0 guards packageId: without it the bean reports no package, whatever packageId holds.
    if ((flags&1L)!=0)
      return new PackagePK(packageId);
    return null;
  }
  public boolean isModified() {
    return modified;
  }
  public void setEntityContext(EntityContext ctx) {
  }
  public void setImageDescPK(ImageDescPK pk) {
    modified=true;
    nameSpace=pk.nameSpace;
    nameKey=pk.nameKey;
  }
  public void unsetEntityContext() {
  }
}
