/*
 * Holds one NIC asset record as an entity bean whose public fields are container-managed, and
 * copies values between those fields and a NICAssetData holder. ejbCreate takes assetID and nicID
 * from the holder's key, then calls setData for every other field. getData goes the other way: it
 * builds a fresh holder from the fields and attaches a key from getPK. ejbCreate and setData set
 * the modified flag, and ejbLoad and ejbStore clear it.
 */
package com.dallenix.services.assetmgr.nic;

import com.dallenix.util.string.StringUtils;

/**
 * Bean implementation class for Enterprise Bean: NICAssetBean
 */
public class NICAssetBean implements javax.ejb.EntityBean
{
   public NICAssetBean()
   {
   }
   /**
    * Container-managed fields.
    */
   public long assetID;
   public int nicID;
   public String type;
   public int bw;
   public int duplex;
   public boolean isPortfast;
   public String mac;
   public String port;
   public String LANSwitch;
   public boolean isBootable;
   public boolean isManageable;
   public String userSettings;
   public long flags;
   public String description;
   public String userComments;
   /**
    * Set when the bean's fields have changed since the last load or store.
    */
   private transient boolean modified;

   public com.dallenix.zcil.elements.NICAssetPK ejbCreate(com.dallenix.zcil.elements.NICAssetData nicAssetData)
   {
      modified = true;
       // Both key parts come from the holder's key, so a null nicAssetData, or a null result from
       // its getPK, throws NullPointerException here.
       this.assetID = (nicAssetData.getPK()).getAssetID();
       this.nicID = (nicAssetData.getPK()).getNICID();
      {
         // Set the bean instances container-managed fields to the values in the dataholder.
         setData(nicAssetData);
      }
      // The caller reads the new key from assetID and nicID after this returns, not from this null
      // result.
      return null;
   }
   public void ejbPostCreate(com.dallenix.zcil.elements.NICAssetData assetAttr)
   {
   }
   public void setEntityContext(javax.ejb.EntityContext ctx) {}
   public void unsetEntityContext() {}

   public void ejbActivate() {}
   public void ejbPassivate() {}
   public void ejbLoad()
   {
      // Reset the modified flag.
      modified = false;
   }
   public void ejbStore()
   {
      // Reset the modified flag.
      modified = false;
   }
   public void ejbRemove() {}
   public com.dallenix.zcil.elements.NICAssetData getData()
   {
      // Each string field passes through StringUtils.chkNull before it reaches the holder; numeric
      // and boolean fields go in unchanged, and the key is attached separately below.
      com.dallenix.zcil.elements.NICAssetData nicAssetData = new com.dallenix.zcil.elements.NICAssetData(StringUtils.chkNull(type), bw, duplex, isPortfast, StringUtils.chkNull(mac), StringUtils.chkNull(port), StringUtils.chkNull(LANSwitch), isBootable, isManageable, StringUtils.chkNull(userSettings), flags, StringUtils.chkNull(description), StringUtils.chkNull(userComments));
      nicAssetData.setPK(this.getPK());
      return nicAssetData;
   }
   public com.dallenix.zcil.elements.NICAssetPK getPK()
   {
      // A new key object is built on each call from the current assetID and nicID, so callers
      // never share one key instance with the bean.
      return new com.dallenix.zcil.elements.NICAssetPK(assetID, nicID);
   }
   public boolean isModified()
   {
      return modified;
   }
   public void setData(com.dallenix.zcil.elements.NICAssetData nicAssetData)
   {
      // This marks the bean changed even when the new values equal the old ones; the key fields
      // assetID and nicID are never touched here.
      modified = true;
      type = nicAssetData.getType();
      bw = nicAssetData.getBW();
      duplex = nicAssetData.getDuplex();
      isPortfast = nicAssetData.isPortfast();
      mac = nicAssetData.getMAC();
      port = nicAssetData.getPort();
      LANSwitch = nicAssetData.getLANSwitch();
      isBootable = nicAssetData.isBootable();
      isManageable = nicAssetData.isManageable();
      userSettings = nicAssetData.getUserSettings();
      flags = nicAssetData.getFlags();
      description = nicAssetData.getDescription();
      userComments = nicAssetData.getUserComments();
   }
}
