/*
 * Entity bean state for one image description, keyed by a name space and a name key, that holds a
 * required-hardware string and a reference count. The container calls ejbCreate, ejbLoad and
 * ejbStore. The transient modified flag is cleared on load and store and set only by
 * setRequiredHardware, so count changes never affect isModified.
 */
package com.dallenix.services.imagemgr.imagedesc;

import com.dallenix.util.string.StringUtils;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class ImageDescBean implements EntityBean {
   public String nameSpace;
   public String nameKey;
   public String requiredHardware;
   public int referenceCount;
   public int version;

   private transient boolean modified;

   /**
    * ejbCreate writes this value into version for every newly created entity.
    */
   static public final int CURRENT_VERSION = 1000000;

   public ImageDescBean() {};

   /**
    * The count stops at zero and never goes negative, so calling decRef when the count is 0 leaves
    * it at 0.
    */
   public void decRef() {
      if (referenceCount > 0) {
         referenceCount--;
      }
   }

   public void ejbActivate() {
   };

   public ImageDescPK ejbCreate(String nameSpace, String nameKey, String requiredHardware) {
      this.nameSpace = nameSpace;
      this.nameKey = nameKey;
      this.requiredHardware = requiredHardware;
      this.version = CURRENT_VERSION;

      return null;
   }

   public void ejbLoad() {
      modified = false;
   }

   public void ejbPassivate() {
   };

   public void ejbPostCreate(String nameSpace, String nameKey, String requiredHardware) {
   };

   public void ejbRemove() {
   };

   public void ejbStore() {
      modified = false;
   }

   public ImageDescPK getPK() {
      // Both key parts pass through chkNull before the key is built.
      return new ImageDescPK(StringUtils.chkNull(nameSpace), StringUtils.chkNull(nameKey));
   };

   public String getRequiredHardware() {
      return StringUtils.chkNull(requiredHardware);
   }

   public void incRef() {
      referenceCount++;
   }

   public boolean isModified() {
      return modified;
   }

   public boolean isZeroRef() {
      return referenceCount == 0;
   }

   public void setEntityContext(EntityContext context) {};

   public void setRequiredHardware(String requiredHardware) {
      modified = true;
      this.requiredHardware = requiredHardware;
   }

   public void unsetEntityContext() {};
}
