package com.dallenix.services.subnetmgr.subnetdesc;

import com.dallenix.util.string.StringUtils;

/**
 * Subnet description bean. For details on the attributes see SubnetDescData.
 */
public class SubnetDescBean implements javax.ejb.EntityBean {
//  members
  public String subnetDomain;
  public String subnetId;
  public String description;
  public String lastSubnetPartDesc;
  public int priority;
  public int status; // 0 free, 1 allocated, 16 free pool, 17 allocated in pool, -1 error
  public int permissions;
  public String userComments;
  public int version; // init - 10^6

  // dirty indicator...
  private transient boolean modified; 

  /**
   * Puts the subnet back to free and empties lastSubnetPartDesc. It marks the bean dirty so the
   * reset is written on the next store. Other fields keep their values.
   */
  public void clean() {
    modified = true;
    status = 0;
    lastSubnetPartDesc = "";
  }

  /**
  * Compare this bean to another subnet by priority.
  *
  * @param   three Object representing a bean to which to compare this bean 
  * @return  0 if equal, negative if this bean has a lower priority than <code>three</code>, positive otherwise
  */
  public int compareTo(Object three) {
    // Orders by the raw difference of the two priorities, so priorities 3 and 7 give -4. Throws
    // ClassCastException if three is not a SubnetDescBean.
    return priority - ((SubnetDescBean) three).priority;
  }

  public void ejbActivate() {}

  /**
   * Marks the new bean dirty and sets version to 1000000 before copying the data. setData sets the
   * key and attributes but not lastSubnetPartDesc or version, so these two starting values remain
   * after creation.
   */
  public SubnetDescPK ejbCreate(SubnetDescData data) throws javax.ejb.CreateException, java.rmi.RemoteException {
    modified = true;
    lastSubnetPartDesc = "";
    version = 1000000;
    setData(data);
    return null;
  }

  /**
   * Loading and storing both clear the dirty flag, so isModified reports only changes made since
   * the bean last matched the database.
   */
  public void ejbLoad() { modified = false; }

  public void ejbPassivate() {}

  public void ejbPostCreate(SubnetDescData data) {}

  public void ejbRemove() {}

  public void ejbStore() { modified = false; }

  /**
  * Returns this bean's data object represntation.
  * 
  * @return SubnetDescData.
  */
  public SubnetDescData getData() {
    return new SubnetDescData(getPK(),
                              StringUtils.chkNull(description),
                              priority,
                              status,
                              permissions,
                              StringUtils.chkNull(userComments)
                              );
  }

  /**
  * Returns this bean's subnet description.
  * 
  * @return subnet description.
  */
  public String getDescription() { return StringUtils.chkNull(description); }

  /**
  * Returns this bean's lastSubnetPartDesc.
  * 
  * @return lastSubnetPartDesc.
  */
  public String getLastSubnetPartDesc() { return StringUtils.chkNull(lastSubnetPartDesc); }

  /**
  * Returns this bean's primary key for the DB.
  * 
  * @return primary key built from subnetDomain and subnetId.
  */
  public SubnetDescPK getPK() {
    return new SubnetDescPK(StringUtils.chkNull(subnetDomain),
                            StringUtils.chkNull(subnetId)
                            );
  }

  /**
  * getPermissions method  - returns subnet permissions value
  *
  * @return int
  */
  public int getPermissions() { return permissions; }

  /**
  * getPriority method  - returns subnet priority
  *
  * @return int
  */
  public int getPriority() { return priority; }

  /**
  * getStatus method  - returns subnet status
  *
  * @return int
  */
  public int getStatus() { return status; }

  /**
  * getUserComments method  - returns users comments for this subnet
  *
  * @return comments
  */
  public String getUserComments() { return StringUtils.chkNull(userComments); }

  /**
  * isModified method  - returns true when this bean data changed since it was last loaded or stored
  *
  * @return boolean
  */
  public boolean isModified() { return modified; }

  /**
  * setData method  - sets new subnet desc data 
  *
  * @param   data subnet desc data
  */
  public void setData(SubnetDescData data) {
    // The flag is set before data is read, so a null data or null key throws but leaves the bean
    // marked dirty. Both data and data.getPK() must be non-null.
    modified = true;
// pk
    subnetDomain = data.getPK().getSubnetDomain();
    subnetId = data.getPK().getSubnetID();
// other attributes
    description = data.getDescription();
    priority = data.getPriority();
    status = data.getStatus();
    permissions = data.getPermissions();
    userComments = data.getUserComments();
  }

  public void setEntityContext(javax.ejb.EntityContext context) {}

  /**
  * setErrorState method  - sets this subnet status to error 
  */
  public void setErrorState() {
    modified = true;
    status = -1;
  }

  /**
  * setFreePoolState method - moves this subnet into the free pool, keeping it allocated if it is allocated
  */
  public void setFreePoolState() {
    modified = true;
    // An allocated subnet (1) becomes allocated in pool (17), and one already at 17 stays there.
    // Every other status, error (-1) included, becomes free pool (16).
    if (status == 1) status = 17;
    else if (status != 17) status = 16;
  }

  /**
  * setFreeState method  - sets this subnet status to free 
  */
  public void setFreeState() {
    modified = true;
    status = 0;
  }

  /**
  * setLastSubnetPartDesc method  - sets this subnet lastSubnetPartDesc value
  *
  * @param   newValue value to set
  */
  public void setLastSubnetPartDesc(String newValue) {
    modified = true;
    // Null is stored as an empty string, so this setter never leaves the field null.
    lastSubnetPartDesc = (newValue == null) ? "" : newValue;
  }

  /**
  * setPermissions method  - sets this subnet permission value
  *
  * @param   newValue permission codes value
  */
  public void setPermissions(int newValue) {
    modified = true;
    permissions = newValue;
  }

  /**
  * setStatus method  - sets this subnet status
  *
  * @param   newValue status value
  */
  public void setStatus(int newValue) {
    modified = true;
    status = newValue;
  }

  /**
  * setUserComments method  - sets this users comments for this subnet
  *
  * @param   newValue comments 
  */
  public void setUserComments(String newValue) {
    modified = true;
    // Unlike lastSubnetPartDesc, a null value is stored as given.
    userComments = newValue;
  }

  /**
  * testandsetAllocState method - allocates this subnet to users request
  *
  * @return boolean - true, when allocation successfull
  */
  public boolean testandsetAllocState() {
    // Only the two free states can be claimed: 0 goes to 1 and 16 goes to 17. Any other status
    // returns false and leaves the dirty flag alone, so a failed attempt causes no store.
    if (status == 0) {
      modified = true;
      status = 1;
      return true;
    }
    if (status == 16) {
      modified = true; 
      status = 17;
      return true;
    }
    return false;
  }

  /**
  * toDescString method  - returns the attribute values (except user comments) in string format field=value;field=value;....
  */
  public String toDescString() {
    // Null string fields appear as the text "null". userComments is left out.
    return new StringBuffer("subnetDomain=").append(subnetDomain).append(";")
                         .append("subnetId=").append(subnetId).append(";")
                         .append("description=").append(description).append(";")
                         .append("lastSubnetPartDesc=").append(lastSubnetPartDesc).append(";")
                         .append("priority=").append(priority).append(";")
                         .append("status=").append(status).append(";")
                         .append("permissions=").append(permissions).append(";")
                         .append("version=").append(version)
                         .toString();
  }

  public void unsetEntityContext() {}
}
