/*
 * Entity bean holding one subnet part. Its description string forms its own key, its domain and id
 * form the key of the subnet description it belongs to, and a version stamp is kept alongside.
 * ejbCreate fills these fields. The getters wrap the fields in new key objects on each call. The
 * lifecycle callbacks are empty.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK;
import com.dallenix.util.string.StringUtils;

public class SubnetPartBean implements javax.ejb.EntityBean
{
	public String subnetPartDesc;
	public String subnetDomain;
	public String subnetId;
	public int version;

	/**
	 * Stamped into version by ejbCreate and reported by toDescString.
	 */
	static final public int CURRENT_VERSION = 1000000;

    public void ejbActivate()
    {
    }
    /**
     * Returns null, so the caller builds the primary key from subnetPartDesc itself, as
     * SubnetPartBeanEOImpl.create does.
     */
    public SubnetPartPK ejbCreate(String subnetPartDesc,SubnetDescPK descPK)
        throws javax.ejb.CreateException,java.rmi.RemoteException
    {
        this.subnetPartDesc = subnetPartDesc;
        setSubnetDescPK(descPK);
        version = CURRENT_VERSION;
        return null;
    }
    public void ejbLoad()
    {
    }
    public void ejbPassivate()
    {
    }
    public void ejbPostCreate(String subnetPartDesc,SubnetDescPK descPK)
    {
    }
    public void ejbRemove()
    {
    }
    public void ejbStore()
    {
    }
    public SubnetPartPK getPK()
    {
        // Builds a fresh key on every call, passing the field through StringUtils.chkNull first.
        return new SubnetPartPK(StringUtils.chkNull(subnetPartDesc));
    }
    public SubnetDescPK getSubnetDescPK()
    {
        return new SubnetDescPK(StringUtils.chkNull(subnetDomain),StringUtils.chkNull(subnetId));
    }
    public void setEntityContext(javax.ejb.EntityContext ctx)
    {
    }
    /**
     * A null pk throws NullPointerException on the first field read, before either field changes.
     */
    public void setSubnetDescPK(SubnetDescPK pk)
    {
        subnetDomain = pk.subnetDomain;
        subnetId = pk.subnetId;
    }
    public String toDescString()
    {
        // Example: desc lan-a, domain corp, id 12 and version 1000000 give
        // subnetPartDesc=lan-a;subnetDomain=corp;subnetId=12;version=1000000. A null field prints
        // as null.
        StringBuffer sb = new StringBuffer();
        sb.append("subnetPartDesc=").append(subnetPartDesc).append(";");
        sb.append("subnetDomain=").append(subnetDomain).append(";");
        sb.append("subnetId=").append(subnetId).append(";");
        sb.append("version=").append(version);
        return sb.toString();
    }
    public void unsetEntityContext()
    {
    }
}
