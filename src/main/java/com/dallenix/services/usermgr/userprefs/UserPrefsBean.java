/*
 * Entity bean holding one preference record, keyed by account name, login, app ID and prefs ID,
 * whose payload is the preference text and its version. ejbCreate copies the four key fields from
 * the supplied data's key and then hands the payload to setData. getData and getPK build fresh
 * value objects from the public fields, passing each string through StringUtils.chkNull. The
 * transient modified flag is set by ejbCreate and setData and cleared by ejbLoad and ejbStore.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class UserPrefsBean implements EntityBean {

  public String accountName;
  public String login;
  public String appID;
  public String prefsID;
  public String prefs;
  public int prefsVersion;
  public int version;

  private transient boolean modified;

  /**
   * Written into version by ejbCreate.
   */
  public static final int CURRENT_VERSION = 1000000;

  public void ejbActivate() { }

  public UserPrefsPK ejbCreate(UserPrefsData pData) {
    modified = true;
    accountName = pData.getPK().getAccountName();
    login = pData.getPK().getLogin();
    appID = pData.getPK().getAppID();
    prefsID = pData.getPK().getPrefsID();
    version = CURRENT_VERSION;
    setData(pData);
    // The returned key is null; UserPrefsBeanEOImpl.create builds the key itself from the four key
    // fields after this call returns.
    return null;
  }

  public void ejbLoad() {
    modified = false;
  }

  public void ejbPassivate() { }

  public void  ejbPostCreate(UserPrefsData pData) { }

  public void ejbRemove() { }

  public void ejbStore() {
    modified = false;
  }

  public UserPrefsData getData() {
    return new UserPrefsData(getPK(), StringUtils.chkNull(prefs),
      prefsVersion);
  }

  public UserPrefsPK getPK() {
    return new UserPrefsPK(StringUtils.chkNull(accountName),
                           StringUtils.chkNull(login),
                           StringUtils.chkNull(appID),
                           StringUtils.chkNull(prefsID));
  }

  public boolean isModified() {
    return modified;
  }

  public void setData(UserPrefsData pData) {
    modified = true;
    prefs = pData.getPrefs();
    prefsVersion = pData.getVersion();
  }

  public void setEntityContext(EntityContext ctx) { }

  public void unsetEntityContext() { }
}
