/*
 * Container-managed entity bean that stores a string key for a daemon signature and boot code id
 * pair. ejbCreate fills all three fields and returns null, as CMP beans do, while the empty
 * lifecycle callbacks leave loading and storing to the container. testandsetBcodeKey offers a
 * compare-and-replace on the key.
 */
package com.dallenix.services.bootmgr.bootcodekey;

import com.dallenix.util.string.StringUtils;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * BootCodeKeyBean.java
 * A container managed persistence bean.
 */
public class BootCodeKeyBean implements EntityBean {

    public void ejbActivate() {
    }

    /**
     * Initialize an instance of the bean.  This method is called only
     * when a client calls create on the client-side bean's home.
     *
     * @return      always null
     */
    public com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK ejbCreate(
        java.lang.String argDaemonSignature
        , long argBootCodeId
        , java.lang.String argBcodeKey
        ) {
		this.daemonSignature = argDaemonSignature;
		this.bootCodeId = argBootCodeId;
		this.bcodeKey = argBcodeKey;
		
        // Each new row is stamped with the class's current version number.
        version = CURRENT_VERSION;
        return null;
    }

    public void ejbLoad() {
    }

    public void ejbPassivate() {
    }

    public void ejbPostCreate(
        java.lang.String argDaemonSignature
        , long argBootCodeId
        , java.lang.String argBcodeKey
        ) {
    }

    public void ejbRemove() {
    }

    public void ejbStore() {
    }

 	public java.lang.String getBcodeKey() {
		return StringUtils.chkNull( bcodeKey );
	}
 
	public void setBcodeKey( java.lang.String argBcodeKey) {
		bcodeKey = argBcodeKey; 
    }

    public com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK getPK() {
        // A fresh key object is built from the fields on every call.
        return new BootCodeKeyPK( StringUtils.chkNull(daemonSignature), bootCodeId);
    }
	

    public void setEntityContext(EntityContext context) {
    }

    public void unsetEntityContext() {
    }
	
	private static String nullToEmpty( String oldValue ) {
		return (oldValue == null)? "" : oldValue;
	}
	
	
	public boolean testandsetBcodeKey( java.lang.String oldValue, java.lang.String newValue) {
		// A null stored key counts as "", so oldValue "" matches an unset key. A null oldValue
		// never matches, because equals(null) is false.
		if ( nullToEmpty( bcodeKey ).equals(oldValue) ) {
			bcodeKey = newValue;
			return true;
		}
		return false;
	}
 
	
	/** Fields */
	public java.lang.String daemonSignature;
	public long bootCodeId;
	public java.lang.String bcodeKey;
	
	
    /**
     * Version number for this bean class.
     */
    public int version;
    public static final int CURRENT_VERSION = 1000000;
}
