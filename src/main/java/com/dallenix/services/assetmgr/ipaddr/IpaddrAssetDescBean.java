/*
 * Entity bean state for one IP address asset, kept in flat public fields: the subnet key parts and
 * the address make up the primary key, and a NIC key and a machine asset ID are optional links.
 * setData splits an IpaddrAssetData into these fields through setNICPK and setMachineAssetPK, and
 * getData and getPK rebuild the objects from them. A missing link is stored as a marker: nicID -1
 * for no NIC and assetID 0 for no machine asset. Every setter raises the modified flag, and
 * ejbLoad and ejbStore clear it.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.IpaddrAssetPK;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.SubnetAssetPK;

public class IpaddrAssetDescBean implements javax.ejb.EntityBean
{
  /**
   * domain, subnetAssetID and addr are the key fields; create in IpaddrAssetDescBeanEOImpl copies
   * them by name into the primary key.
   */
  public String domain;
  public String subnetAssetID;

  /**
   * NIC link fields; setNICPK(null) stores empty names and -1 in both IDs.
   */
  public String  accountName;
  public String  labName;
  public long    machineID;
  public long    nicID;

  public String  addr;
  /**
   * Machine asset link, where 0 means none, so getData returns a null machine asset key for it.
   */
  public long    assetID;

  /**
   * Transient, so it is not part of the bean's serialized state; it is set by ejbCreate and every
   * setter and cleared by ejbLoad and ejbStore, so isModified reports only changes since the last
   * load or store.
   */
  private transient boolean modified = false;	/* entity modified flag */

  public IpaddrAssetDescBean()
  {}

/********************************************************************************
 *
 * ejbActivate() - Ejb activate method.
 *
 ********************************************************************************/

  public void ejbActivate()
  {}

/********************************************************************************
 *
 * ejbCreate(IpaddrAssetData data) - Ejb create method.
 *
 ********************************************************************************/

  public IpaddrAssetPK ejbCreate(IpaddrAssetData data)
  {
    // Fills every field from data through setData and returns null as its key; create in the
    // EOImpl builds the key from domain, subnetAssetID and addr afterwards, so setData must have
    // set them.
    modified = true;

    setData(data);

    return null;
  }

/********************************************************************************
 *
 * ejbLoad() - Ejb load method.
 *
 ********************************************************************************/

  public void ejbLoad()
  {
    modified = false;
  }

/********************************************************************************
 *
 * ejbPassivate() - Ejb passivate method.
 *
 ********************************************************************************/

  public void ejbPassivate()
  {}

/********************************************************************************
 *
 * ejbPostCreate(IpaddrAssetData data) - Ejb post create method.
 *
 ********************************************************************************/

  public void ejbPostCreate(IpaddrAssetData data)
  {}

/********************************************************************************
 *
 * ejbRemove() - Ejb remove method.
 *
 ********************************************************************************/

  public void ejbRemove()
  {}

/********************************************************************************
 *
 * ejbStore() - Ejb store method.
 *
 ********************************************************************************/

  public void ejbStore()
  {
    modified = false;
  }

/********************************************************************************
 *
 * getData() - Public method.
 *
 ********************************************************************************/

  public IpaddrAssetData getData()
  {
    MachineNICPK nicpk=null;
    // The NIC key is rebuilt only when nicID is not the -1 marker, with the names passed through
    // StringUtils.chkNull; for example, after setNICPK(null) the returned data holds a null NIC
    // key.
    if(nicID!=-1) nicpk=new MachineNICPK(StringUtils.chkNull(accountName),StringUtils.chkNull(labName),machineID,nicID);

    MachineAssetPK assetpk=null;
    // For example, assetID 42 gives MachineAssetPK(42), and assetID 0 gives null.
    if(assetID!=0) assetpk=new MachineAssetPK(assetID);

    return new IpaddrAssetData(getPK(),nicpk,assetpk);
  }

/********************************************************************************
 *
 * getPK() - Public method.
 *
 ********************************************************************************/

  public IpaddrAssetPK getPK()
  {
    // The subnet key is rebuilt from domain and subnetAssetID, both passed through
    // StringUtils.chkNull, while addr is passed on as stored.
    SubnetAssetPK subnetpk=new SubnetAssetPK(StringUtils.chkNull(domain),StringUtils.chkNull(subnetAssetID));

    return new IpaddrAssetPK(subnetpk,addr);
  }

/********************************************************************************
 *
 * isModified() - Public method.
 *
 ********************************************************************************/

  public boolean isModified()
  {
    return modified;
  }

/********************************************************************************
 *
 * setData(IpaddrAssetData data) - Public method.
 *
 ********************************************************************************/

  public void setData(IpaddrAssetData data)
  {
    modified = true;

    // data and its key are dereferenced without checks, so a null data or a null key throws
    // NullPointerException before any field changes, although modified is already true.
    SubnetAssetPK subnetpk=data.getPK().getSubnetAssetPK();

    this.domain	      = subnetpk.getDomain();
    this.subnetAssetID = subnetpk.getID();

    this.addr           = data.getPK().getAddr();

    // Both links go through their setters, so a null NIC or machine asset key is stored as its
    // marker.
    setNICPK(data.getNICPK());
    setMachineAssetPK(data.getMachineAssetPK());
  }

/********************************************************************************
 *
 * setEntityContext(javax.ejb.EntityContext cx) - Ejb set entity context method.
 *
 ********************************************************************************/

  public void setEntityContext(javax.ejb.EntityContext cx)
  {}

/********************************************************************************
 *
 * setMachineAssetPK(MachineAssetPK pk) - Public method.
 *
 ********************************************************************************/

  public void setMachineAssetPK(MachineAssetPK pk)
  {
    modified = true;

    // A null key clears the link by storing the 0 marker.
    if(pk!=null) assetID=pk.getID();
    else assetID=0;
  }

/********************************************************************************
 *
 * setMachineAssetPKIfNull(MachineAssetPK pk) - Public method.
 *
 ********************************************************************************/

  public boolean setMachineAssetPKIfNull(MachineAssetPK pk)
  {
    // Writes only while no machine asset is linked: with assetID 0 and a key of ID 7, assetID
    // becomes 7 and true is returned, and a second call returns false. A null key also returns
    // true but leaves assetID at 0.
    if(assetID==0) { setMachineAssetPK(pk); return true; }

    return false;
  }

/********************************************************************************
 *
 * setNICPK(MachineNICPK nicpk) - Public method.
 *
 ********************************************************************************/

  public void setNICPK(MachineNICPK nicpk)
  {
    modified = true;

    // All four NIC fields are written together, so the link is either complete or fully marked as
    // absent.
    if(nicpk!=null)
    {
      accountName = nicpk.getAccountName();
      labName	  = nicpk.getLabName();
      machineID	  = nicpk.getMachineID();
      nicID	  = nicpk.getNICID();
    }
    else
    {
      accountName = "";
      labName     = "";
      machineID   = -1;
      nicID	  = -1;
    }
  }

/********************************************************************************
 *
 * setNICPKIfNull(MachineNICPK nicpk) - Public method.
 *
 ********************************************************************************/

  public boolean setNICPKIfNull(MachineNICPK nicpk)
  {
    // Same rule as setMachineAssetPKIfNull, but tested on nicID == -1; a null key returns true and
    // leaves the markers in place.
    if(nicID==-1)
    {
      setNICPK(nicpk);

      return true;
    }

    return false;
  }

/********************************************************************************
 *
 * unsetEntityContext() - Ejb unset entity context method.
 *
 ********************************************************************************/

  public void unsetEntityContext()
  {}
}
