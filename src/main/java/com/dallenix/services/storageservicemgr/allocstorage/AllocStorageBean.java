/*
 * Holds one allocated-storage record as an entity bean whose persistent state lives in its public
 * fields. ejbCreate fills the fields from an AllocStorageData plus a storage key and flags, and
 * getData later rebuilds such a data object, passing strings through chkNull. addReference,
 * removeReference and refresh adjust a reference count and a summed reference size. Each mutator
 * raises the transient modified flag, which ejbLoad and ejbStore clear, so isModified tells
 * whether state changed since the last load or store.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.FreeStoragePK;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * Bean implementation class for Entity Bean: AllocStorage
 */
public class AllocStorageBean
  implements javax.ejb.EntityBean
{
  //------------------------------------------------------------
  // Primary Key
  //------------------------------------------------------------
  public long id;

  //------------------------------------------------------------
  // Application Fields
  //------------------------------------------------------------
  public int type;
  public java.lang.String storageKey;
  public java.lang.String systemLocation;
  public java.lang.String resourceDesc;
  public java.lang.String storageUser;
  /**
   * Returned by getStoragePasswd through chkNull, but left out of what getData returns.
   */
  public java.lang.String storagePasswd;
  public int passwdEncryptType;
  public java.lang.String storageOpts;
  /**
   * Set only in ejbCreate, and no method here changes it after that.
   */
  public long allocedSize;
  /**
   * Raised by addReference and lowered by removeReference, but never below zero.
   */
  public int referenceCount;
  /**
   * Sum of the sizes passed to addReference minus those removed, held at zero or above.
   */
  public long referenceSize;
  public long flags;
  /**
   * Written as CURRENT_VERSION by ejbCreate, and no method here reads it.
   */
  public long version;
  public String owningAccountName;
  public String owningLabName;

  //------------------------------------------------------------
  // Foreign Fields
  //------------------------------------------------------------
  public java.lang.String freeStorsKey;
  /**
   * Together with freeStorsKey, this holds the FreeStoragePK given at creation, and getData treats
   * a null or empty part as no link at all.
   */
  public java.lang.String freeStorsItemKey;

  /**
   * Transient, so it is not persisted; each mutator sets it and ejbLoad and ejbStore clear it.
   */
  private transient boolean modified;

  /**
   * Version stamped on every newly created record.
   */
  public static final int CURRENT_VERSION = 1000000;


  //------------------------------------------------------------
  // addReference
  //------------------------------------------------------------
  public void addReference( long size )
  {
    modified=true;

    // There is no overflow check, so both values simply grow with each call.
    referenceCount++;
    referenceSize+=size;
  }

  //------------------------------------------------------------
  // ejbActivate
  //------------------------------------------------------------
  public void ejbActivate()
  {
  }

  //------------------------------------------------------------
  // ejbCreate
  //------------------------------------------------------------
  public AllocStoragePK ejbCreate( AllocStorageData data,
                                   String storageKey,
                                   long flags )
    throws CreateException, RemoteException
  {
    modified=true;

    // Copies the fields that setData does not touch; setData below then writes resourceDesc,
    // storageUser and storageOpts again from the same data.
    this.id=data.getPK().getID();
    this.type=data.getType();
    this.systemLocation=data.getSystemLocation();
    this.resourceDesc=data.getResourceDesc();
    this.storageUser=data.getStorageUser();
    this.storageOpts=data.getStorageOpts();
    this.allocedSize=data.getAllocedSize();
    
    // Sets an empty passwd and passwdEncryptType
    setStoragePasswd("",0);
    
    // Copies the editable fields and owners
    setData(data); 

    // data must carry a FreeStoragePK, or this throws NullPointerException; getData returns null
    // for that key when no full link is stored.
    this.freeStorsKey=data.getFreeStoragePK().getStorsKey();
    this.freeStorsItemKey=data.getFreeStoragePK().getStorsItemKey();

    this.storageKey=storageKey;

    // A new allocation starts with no references.
    this.referenceCount=0;
    this.referenceSize=0;
    this.flags=flags;

    this.version=CURRENT_VERSION;

    // Returns null instead of a key object, since the entity's key is the id field set above.
    return null;
  }

  //------------------------------------------------------------
  // ejbLoad
  //------------------------------------------------------------
  public void ejbLoad()
  {
    // The fields were just read from the store, so no change is pending.
    modified=false;
  }

  //------------------------------------------------------------
  // ejbPassivate
  //------------------------------------------------------------
  public void ejbPassivate()
  {
  }

  //------------------------------------------------------------
  // ejbPostCreate
  //------------------------------------------------------------
  public void ejbPostCreate( AllocStorageData data,
                             String storageKey,
                             long flags )
  {
  }

  //------------------------------------------------------------
  // ejbRemove
  //------------------------------------------------------------
  public void ejbRemove()
    throws RemoveException
  {
  }

  //------------------------------------------------------------
  // ejbStore
  //------------------------------------------------------------
  public void ejbStore()
  {
    // Once the fields are saved, the record matches the store again.
    modified=false;
  }

  //------------------------------------------------------------
  // getAllocatedSize
  //------------------------------------------------------------
  public long getAllocatedSize()
  {
    return allocedSize;
  }

  //------------------------------------------------------------
  // getData
  //------------------------------------------------------------
  public AllocStorageData getData()
  {
    // The free-storage key is built only when both parts are non-null and non-empty; for example,
    // keys "A" and "" give a null key in the result.
    FreeStoragePK fspk=null;
    if (freeStorsKey!=null&&freeStorsItemKey!=null)
      if (!freeStorsKey.equals("")&&!freeStorsItemKey.equals(""))
        fspk=new FreeStoragePK(freeStorsKey,freeStorsItemKey);
    
    // The password is never copied out, because an empty string goes in its slot; the stored
    // password can be read only through getStoragePasswd.
    return new AllocStorageData( getPK(),
                                 type,
                                 StringUtils.chkNull(systemLocation),
                                 StringUtils.chkNull(resourceDesc),
                                 StringUtils.chkNull(storageUser),
                                 StringUtils.chkNull("")/*storagePasswd*/,
                                 StringUtils.chkNull(storageOpts),
                                 allocedSize,
                                 StringUtils.chkNull(owningAccountName),
                                 StringUtils.chkNull(owningLabName),
                                 fspk );                                 
  }

  //------------------------------------------------------------
  // getPK
  //------------------------------------------------------------
  public AllocStoragePK getPK()
  {
    // Builds a new key object from id on each call.
    return new AllocStoragePK( id );
  }

  //------------------------------------------------------------
  // getPasswdEncryptType
  //------------------------------------------------------------
  public int getPasswdEncryptType()
  {
    return passwdEncryptType;
  }

  //------------------------------------------------------------
  // getReferenceSize
  //------------------------------------------------------------
  public long getReferenceSize()
  {
    return referenceSize;
  }
  
  //------------------------------------------------------------
  // getResourceDesc
  //------------------------------------------------------------
  public String getResourceDesc()
  {
    return StringUtils.chkNull(resourceDesc);
  }

  //------------------------------------------------------------
  // getStorageKey()
  //------------------------------------------------------------
  public java.lang.String getStorageKey()
  {
    // storageKey is not part of AllocStorageData, so this getter is the only way to read it.
    return StringUtils.chkNull(storageKey);
  }

  //------------------------------------------------------------
  // getStorageOpts()
  //------------------------------------------------------------
  public java.lang.String getStorageOpts()
  {
    return StringUtils.chkNull(storageOpts);
  }

  //------------------------------------------------------------
  // getStoragePasswd()
  //------------------------------------------------------------
  public java.lang.String getStoragePasswd()
  {
    return StringUtils.chkNull(storagePasswd);
  }

  //------------------------------------------------------------
  // getStorageUser()
  //------------------------------------------------------------
  public java.lang.String getStorageUser()
  {
    return StringUtils.chkNull(storageUser);
  }

  //------------------------------------------------------------
  // getSystemLocation()
  //------------------------------------------------------------
  public java.lang.String getSystemLocation()
  {
    return StringUtils.chkNull(systemLocation);
  }

  //------------------------------------------------------------
  // getType
  //------------------------------------------------------------
  public int getType() 
  {
    return type;
  }

  //------------------------------------------------------------
  // isModified
  //------------------------------------------------------------
  public boolean isModified()
  {
    return modified;
  }

  //------------------------------------------------------------
  // refresh
  //------------------------------------------------------------
  public void refresh()
  {
    // Sets the reference count and size back to zero, leaving allocedSize and the other fields as
    // they were.
    modified=true;
    this.referenceCount=0;
    this.referenceSize=0;
  }
  
  //------------------------------------------------------------
  // removeReference
  //------------------------------------------------------------
  public void removeReference( long size  )
  {
    modified=true;
    
    // Guards against going negative when removes outnumber adds.
    if (referenceCount>0)
      referenceCount--;

    // Stops at zero: with referenceSize 100 and size 150 the result is 0, not -50.
    if (referenceSize>=size)
      referenceSize-=size;
    else referenceSize=0;
    
  }

  //------------------------------------------------------------
  // setData
  //------------------------------------------------------------
  public void setData( AllocStorageData data )
  {
    // Changes only the description, user, options and owner names, while type, location, sizes and
    // keys stay fixed.
    modified=true;
    
    resourceDesc=data.getResourceDesc();
    storageUser=data.getStorageUser();
    storageOpts=data.getStorageOpts();
    owningAccountName=data.getOwningAccountName();
    owningLabName=data.getOwningLabName();
  }

  //------------------------------------------------------------
  // setEntityContext
  //------------------------------------------------------------
  public void setEntityContext(javax.ejb.EntityContext ctx)
  {
  }

  //------------------------------------------------------------
  // setStoragePasswd()
  //------------------------------------------------------------
  public void setStoragePasswd( java.lang.String storagePasswd,
                                int passwdEncryptType  )
  {
    // Stores the password as given, together with its encryption type; ejbCreate calls this with
    // an empty password and type 0.
    modified=true;
    
    this.storagePasswd=storagePasswd; 
    this.passwdEncryptType=passwdEncryptType;
  }

  //------------------------------------------------------------
  // unsetEntityContext
  //------------------------------------------------------------
  public void unsetEntityContext()
  {
  }
}
