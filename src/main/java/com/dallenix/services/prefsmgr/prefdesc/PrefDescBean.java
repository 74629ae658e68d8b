/*
 * Holds the persistent fields of one preference entry (property, value, encryptType, flags,
 * version) and hands them out as new PrefDescData and PrefDescPK objects. A transient modified
 * flag is set by ejbCreate, setData and setValue, and cleared by ejbLoad and ejbStore.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class PrefDescBean
    implements EntityBean {

    // Instance Variable Declarations
    private transient boolean   modified;
    /**
     * ejbCreate writes this into version; no other method here reads or changes version.
     */
    public  static final int    CURRENT_VERSION = 1000000;

    // Persistent Variable Declarations
    public  int                 encryptType;
    public  long                flags, version;
    public  String              property, value;

    // Implementations for EntityBean methods
    public void setEntityContext(EntityContext entityContext) {
    }
    public void ejbActivate() {
    }
    public void ejbPassivate() {
    }
    public void ejbLoad() {
        modified = false;
    }
    public void ejbStore() {
        modified = false;
    }
    public void unsetEntityContext() {
    }
    public void ejbRemove() throws RemoveException {
    }

    /**
     * property is read from the key before setData runs, because setData copies only value,
     * encryptType and flags. The null return leaves building the key to the caller, which reads
     * property afterwards.
     */
    public PrefDescPK ejbCreate(PrefDescData ed) throws CreateException, RemoteException {
        modified = true;
        property = ed.getPK().getProperty();
        setData(ed);
        version = CURRENT_VERSION;
        return null;
    }

    public void ejbPostCreate(PrefDescData ed) {
    }

    /**
     * Each call builds a new object; version is not part of it.
     */
    public PrefDescData getData() {
        return new PrefDescData(getPK(),
                                StringUtils.chkNull(value),
                                encryptType,
                                flags);
    }
    public String getValue() {
        return StringUtils.chkNull(value);
    }
    public PrefDescPK getPK() {
        return new PrefDescPK(StringUtils.chkNull(property));
    }
    public boolean isModified() {
        return modified;
    }
    public void setData(PrefDescData ed) {
        value = ed.getValue();
        encryptType = ed.getEncryptType();
        flags = ed.getFlags();
        modified = true;
    }
    /**
     * Unlike the getters, this stores value as given; getValue and getData pass it through
     * StringUtils.chkNull only when reading.
     */
    public void setValue(String value) {
        modified = true;
        this.value = value;
    }
}
