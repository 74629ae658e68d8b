package com.dallenix.services.codemgr.codedesc;

import com.dallenix.util.string.StringUtils;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;
import com.dallenix.zcil.elements.PackagePK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * <p>Description: CodeDesc is an Entity Bean
 * that contains the description of a piece of code</p>
 */
public class CodeDescBean implements EntityBean {

    /**
     * Key of the row. Only ejbCreate sets it here, and getPK wraps it in a new CodeDescPK on every
     * call.
     */
    public long codeId;
    public String name;
    public String desc;
    public String category;
    public String cdVersion;
    public long packageId;

    public int type;

    public int hwType;
    public String arch;
    public String machConstr;

    public String constraints;

    public String arguments;

    public long flags;

    public String info1;

    public String info2;

    public String info3;

    public String info4;

    public String owningAccountName;
    public String owningLabName;
    public String returnValues;

    public int version;

    // tracks modified status
    private transient boolean modified;

    /**
     * Stamped into version by ejbCreate. setData never changes version, so it keeps the value from
     * creation.
     */
    public static final int CURRENT_VERSION = 1000000;

    /**
     * get the data of the cd
     * @return the data of the cd
     */
    public CodeDescData getData() {

        // derive the architecture from the machine constraints when missing
        if (arch == null || arch.length() == 0) {
            // Marking the bean modified here means a read can leave it dirty: isModified then
            // reports the derived arch as a change.
            modified = true;
            arch = PropertyStrings.findValue(machConstr, "MBArch");
        }
        return new CodeDescData(
            getPK(),
            StringUtils.chkNull(name),
            StringUtils.chkNull(desc),
            StringUtils.chkNull(cdVersion),
            StringUtils.chkNull(category),
            new PackagePK(packageId),
            type,
            hwType,
            StringUtils.chkNull(arch),
            StringUtils.chkNull(machConstr),
            StringUtils.chkNull(constraints),
            StringUtils.chkNull(arguments),
            flags,
            StringUtils.chkNull(info1),
            StringUtils.chkNull(info2),
            StringUtils.chkNull(info3),
            StringUtils.chkNull(info4),
            StringUtils.chkNull(owningAccountName),
            StringUtils.chkNull(owningLabName),
            StringUtils.chkNull(returnValues));
    }
    /**
     * Set the constraints for the cd
     * @param constraints the new constraints
     */
    public void setConstraints(String constraints) {
        modified = true;
        this.constraints = constraints;
    }
    /**
     * Set the data to the the cd
     * @param data data of the cd
     */
    public void setData(CodeDescData data) {
        // codeId, packageId and version are not copied from data. After creation this method never
        // changes them.
        modified = true;
        name = data.getName();
        desc = data.getDesc();
        category = data.getCategory();
        cdVersion = data.getVersion();
        type = data.getType();

        hwType = data.getHWType();
        arch = data.getArch();
        // machConstr is filled from the attributes of data. The arch derivation below reads it.
        machConstr = data.getAttributes();
        arguments = data.getArguments();
        flags = data.getFlags();

        owningAccountName = data.getOwningAccountName();
        owningLabName = data.getOwningLabName();
        returnValues = data.getReturnValues();

        constraints = data.getConstraints();
        info1 = data.getInfo1();
        info2 = data.getInfo2();
        info3 = data.getInfo3();
        info4 = data.getInfo4();
        // derive the architecture from the machine constraints when missing

        if (arch == null || arch.length() == 0) {
            // This runs after machConstr has been copied, so arch is derived from the new value
            // rather than the previous one.
            modified = true;
            arch = PropertyStrings.findValue(machConstr, "MBArch");
        }

    }

    // public helper methods ////////////////////////////////

    /**
     * get the primary key for the cd
     * @return the primary key for the cd
     */
    public CodeDescPK getPK() {
        return new CodeDescPK(codeId);
    }

    /**
     * true if the data has been modified
     */
    public boolean isModified() {
        return modified;
    }

    // empty ejb methods ////////////////////////////////////

    public void ejbActivate() {
    }

    /**
     * Initializes an instance of CodeDesc during the creation process.
     *
     * @param data - the data Object that contains all the info to store
     * @return null
     */
    public CodeDescPK ejbCreate(CodeDescData data) {
        // codeId and packageId must be set here because setData does not copy them.
        modified = true;
        codeId = data.getPK().getCodeId();
        packageId = data.getPackagePK().getID();
        version = CURRENT_VERSION;
        setData(data);
        // The caller reads codeId from the bean after this returns and builds the key itself, so
        // no key is returned.
        return null;
    }

    /**
     * Resets the modified status.
     */
    public void ejbLoad() {
        // Fields now match the stored state, so isModified reports only changes made after this
        // load.
        modified = false;
    }

    public void ejbPassivate() {
    }

    public void ejbPostCreate(CodeDescData data) {
    }

    public void ejbRemove() {
    }

    /**
     * Resets the modified status.
     */
    public void ejbStore() {
        // The stored state now matches the fields, so isModified reports only later changes.
        modified = false;
    }

    public void setEntityContext(EntityContext ctx) {
    }

    public void unsetEntityContext() {
    }
}
