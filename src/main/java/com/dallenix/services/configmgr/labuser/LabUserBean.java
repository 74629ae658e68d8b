/*
 * Entity bean holding one lab user: three key strings and a bit set of capabilities. ejbCreate
 * copies the key from the given data, then calls setData with an all-ones mask so every capability
 * the system mask allows is taken from the input. Both getData and setData filter capabilities
 * through a system mask fetched on each call. The modified flag tracks changes between container
 * load and store.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class LabUserBean
  implements EntityBean
{
  public String accountName;
  public String labName;
  public String login;
  public long capabilities;
  /**
   * Set by ejbCreate and setData and cleared by ejbLoad and ejbStore; being transient, it is not
   * serialized with the bean.
   */
  private transient boolean modified;
  public int version;
  public static final int CURRENT_VERSION = 1000000;

  public void ejbActivate()
  {
  }

  public LabUserPK ejbCreate(LabUserData lu)
  {
    this.modified = true;
    this.accountName = lu.getPK().getAccountName();
    this.labName = lu.getPK().getLabName();
    this.login = lu.getPK().getLogin();
    this.version = CURRENT_VERSION;
    // -1L sets every bit, so only the system mask limits which bits are copied; capabilities is
    // still 0 here, so bits outside that mask stay 0.
    setData(lu, -1L);

    // The key is not returned; LabUserBeanEOImpl.create reads accountName, labName and login from
    // the bean after this call.
    return null;
  }

  public void ejbLoad()
  {
    this.modified = false;
  }

  public void ejbPassivate()
  {
  }

  public void ejbPostCreate(LabUserData lu)
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbStore()
  {
    this.modified = false;
  }

  public LabUserData getData()
  {
    // Stored bits outside the system mask are hidden, not cleared: stored 0b1011 with mask 0b0011
    // reports 0b0011.
    long effMask = getCapabilityMask() & this.capabilities;

    return new LabUserData(getPK(), effMask);
  }

  private static long getCapabilityMask()
  {
    try
    {
      return SysInfoLicenseManager.getLabUserCaps();
    }
    catch (Exception ex)
    {
      LoggingMgr.log(5, null, 1, ex, "Couldn't get workspace user capabilites mask.");
    }

    // On failure the mask is 0, so getData reports no capabilities and setData leaves every stored
    // bit unchanged.
    return 0L;
  }

  public LabUserPK getPK()
  {
    return new LabUserPK(StringUtils.chkNull(this.accountName), StringUtils.chkNull(this.labName), StringUtils.chkNull(this.login));
  }

  public boolean isModified()
  {
    return this.modified;
  }

  public void setData(LabUserData data, long capabilitiesMask)
  {
    this.modified = true;

    // Example: stored 0b1100, data 0b0011, capabilitiesMask 0b0110 and system mask 0b0111 give
    // effMask 0b0110 and a result of 0b1010.
    long effMask = capabilitiesMask & getCapabilityMask();

    // Only the bits allowed by both masks are taken from data; the rest are kept.
    this.capabilities = ((this.capabilities & (effMask ^ 0xFFFFFFFFFFFFFFFFL) | data.getCapabilities() & effMask));
  }

  public void setEntityContext(EntityContext context)
  {
  }

  public void unsetEntityContext()
  {
  }
}
