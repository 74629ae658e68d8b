/*
 * Entity bean state for one base OS record, held in public fields. setData copies every field out
 * of a BaseOSData and stamps the version. getData and getPK build fresh element objects back from
 * those fields, passing each string through StringUtils.chkNull. A transient modified flag is
 * raised by ejbCreate and setData and cleared by ejbLoad and ejbStore, so isModified tells whether
 * the fields changed since the last load or store.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class BaseOSBean implements EntityBean {

    // The persistent data of a baseOS
    //
    public String name;
    public String description;
    public String nicBaseName;
    public String saveScript;
    public String modifyUserStorageScript;
    public String userStorageExportType;
    public String modifyOsHooksScript;
    public String restartRemoteAccessScript;
    public boolean isStm;
    public String constraints;
    public long constrScore;
    public long flags;
    public String osFamily;
    public String osVendor;
    public int osMajorVer;
    public int osMinorVer;
    public String osVerType;
    public String osVerSubType;
    public int krnMajorVer;
    public int krnMinorVer;
    public String krnMicroVer;

    /**
     * Not carried by BaseOSData: each setData call resets it to CURRENT_VERSION, and getData never
     * reports it.
     */
    public int version;

    /**
     * Transient, so it is not part of the stored state; callers read it through isModified.
     */
    private transient boolean modified;

    public static final int CURRENT_VERSION = 1000000;


    // EJB callbacks
    //
    public void ejbActivate() {
    }

    /**
     * Returns null rather than a key. BaseOSBeanEOImpl.create builds the BaseOSPK itself by
     * reading the name field after this call, so setData must have filled name first.
     */
    public com.dallenix.zcil.elements.BaseOSPK ejbCreate(com.dallenix.zcil.elements.BaseOSData dataSet) {
        modified = true;
        setData(dataSet);

        return (null);
    }

    /**
     * Freshly loaded state counts as unchanged.
     */
    public void ejbLoad() {
        modified = false;
    }

    public void ejbPassivate() {
    }

    public void ejbPostCreate(com.dallenix.zcil.elements.BaseOSData dataSet) {
    }

    public void ejbRemove() {
    }

    /**
     * Once stored, the fields match the stored state again, so the flag is cleared.
     */
    public void ejbStore() {
        modified = false;
    }

    public void setEntityContext(EntityContext ec) {
    }

    public void unsetEntityContext() {
    }

    /**
     * The name goes in through getPK rather than on its own; primitive fields pass through
     * unchanged.
     */
    public BaseOSData getData() {
        return (new BaseOSData(getPK(), StringUtils.chkNull(description), StringUtils.chkNull(nicBaseName),
                StringUtils.chkNull(saveScript), StringUtils.chkNull(modifyUserStorageScript),
                StringUtils.chkNull(userStorageExportType), StringUtils.chkNull(modifyOsHooksScript),
                StringUtils.chkNull(restartRemoteAccessScript), isStm, StringUtils.chkNull(constraints), constrScore,
                flags, StringUtils.chkNull(osFamily), StringUtils.chkNull(osVendor), osMajorVer, osMinorVer,
                StringUtils.chkNull(osVerType), StringUtils.chkNull(osVerSubType), krnMajorVer, krnMinorVer,
                StringUtils.chkNull(krnMicroVer)));
    }

    public BaseOSPK getPK() {
        return (new BaseOSPK(StringUtils.chkNull(name)));
    }

    public boolean isModified() {
        return (modified);
    }

    /**
     * A null dataSet, or one whose getPK returns null, fails with NullPointerException on the name
     * assignment, after modified has already been set to true.
     */
    public void setData(BaseOSData dataSet) {
        modified = true;

        name = dataSet.getPK().getName();
        description = dataSet.getDescription();
        nicBaseName = dataSet.getNICBaseName();
        saveScript = dataSet.getSaveScript();
        modifyUserStorageScript = dataSet.getModifyUserStorageScript();
        userStorageExportType = dataSet.getUserStorageExportType();
        modifyOsHooksScript = dataSet.getModifyOsHooksScript();
        restartRemoteAccessScript = dataSet.getRestartRemoteAccessScript();
        isStm = dataSet.isStm();
        constraints = dataSet.getConstraints();
        constrScore = dataSet.getConstraintsScore();
        flags = dataSet.getFlags();
        osFamily = dataSet.getOSFamily();
        osVendor = dataSet.getOSVendor();
        osMajorVer = dataSet.getOSMajorVer();
        osMinorVer = dataSet.getOSMinorVer();
        osVerType = dataSet.getOSVerType();
        osVerSubType = dataSet.getOSVerSubType();
        krnMajorVer = dataSet.getKrnMajorVer();
        krnMinorVer = dataSet.getKrnMinorVer();
        krnMicroVer = dataSet.getKrnMicroVer();
        version = CURRENT_VERSION;
    }
}
