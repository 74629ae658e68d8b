/*
 * Holds the full description of a code descriptor: its key, the package key it belongs to, name
 * and text fields, type numbers, flags, attribute and constraint strings, and ownership names. It
 * can be built from explicit values, copied from another instance, parsed from package
 * configuration text through KeyParser_ZCIL, or parsed from a jxml:code-desc-data element.
 * getPackageConfData and printZCIL write it back out in either form. checkFields is the shared
 * validation: the Element constructor runs it after reading every child, printZCIL runs it before
 * writing anything, and validateFields runs it before the nested keys' own checks. getAttribute
 * parses the ampersand-separated attribute string on each call.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.CodeDescTypeEnum;
import com.dallenix.jxml.ofi.enum_.CodeDescTypeEnumMap;
import com.dallenix.jxml.ofi.enum_.MachineAssetTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.StringTokenizer;

import org.jdom.Element;

public class CodeDescData implements Serializable, ZCILElement, CodeDescTypeEnum {

    // Variables declarations
    private CodeDescPK pk;
    private String name;
    private String description;
    private String category;
    private String version;
    /**
     * hwType and descType are stored as numbers and mapped to names only on demand, by
     * getHWTypeString and getTypeString.
     */
    private int hwType;
    private String arch;

    /**
     * Required by checkFields, which rejects a null package key.
     */
    private PackagePK packagePK;

    private int descType;

    // Will hold device attributes in the format attr1=a1&attr2=a2&...
    private String machConstr;

    private String constraints;

    private String arguments;
    private long flags;
    /**
     * These are read from and printed as code-desc-info1 to code-desc-info4, and
     * getPackageConfData writes them under lowercase keys info1 to info4; the configuration
     * constructor sets none of them, so they stay null there.
     */
    private String info1, info2, info3, info4;

    // name for the owning user account
    private String owningAccountName;

    // name for the owning lab
    private String owningLabName;

    // String representation of codeReturn values...
    private String returnValues;

    /**
     * Data constructor
     */
    public CodeDescData() {
    }

    /**
     * Copies each field by assignment; pk and packagePK are object references, so the copy and the
     * source share the same key objects, and a setCodeId call through one is seen by the other.
     */
    public CodeDescData(CodeDescData cd) {
        this.pk = cd.pk;
        this.name = cd.name;
        this.description = cd.description;
        this.version = cd.version;
        this.category = cd.category;
        this.packagePK = cd.packagePK;
        this.descType = cd.descType;
        this.hwType = cd.hwType;
        this.arch = cd.arch;
        this.machConstr = cd.machConstr;
        this.constraints = cd.constraints;
        this.arguments = cd.arguments;
        this.flags = cd.flags;
        this.info1 = cd.info1;
        this.info2 = cd.info2;
        this.info3 = cd.info3;
        this.info4 = cd.info4;
        this.owningAccountName = cd.owningAccountName;
        this.owningLabName = cd.owningLabName;
        this.returnValues = cd.returnValues;
    }

    /**
     * Data constructor
     */
    public CodeDescData(CodeDescPK pk, String name, String description,
            String version, String category, PackagePK packagePK,
            int descType, int hwType, String arch, String attributes, String constraints, String arguments,
            long flags, String info1, String info2, String info3, String info4,
            String owningAccountStr, String owningLabStr, String returnValuesStr) {
        // Values are stored without validation; checkFields runs only later, from printZCIL or
        // validateFields.
        this.pk = pk;
        this.name = name;
        this.description = description;
        this.version = version;
        this.category = category;
        this.packagePK = packagePK;
        this.descType = descType;
        this.hwType = hwType;
        this.arch = arch;
        // The attributes parameter becomes machConstr, which getAttribute and getAttributes read.
        this.machConstr = attributes;
        this.constraints = constraints;
        this.arguments = arguments;
        this.flags = flags;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.owningAccountName = owningAccountStr;
        this.owningLabName = owningLabStr;
        this.returnValues = returnValuesStr;
    }

    /**
     * Construct a new code descriptor from package configuration data.
     */
    public CodeDescData(PackagePK parentPackagePK, String confData) throws InvalidFieldException {
        // The key is set to codeId 0 rather than taken from the configuration text.
        this.pk = new CodeDescPK(0L);
        this.name = KeyParser_ZCIL.get(confData, "Name");
        this.description = KeyParser_ZCIL.get(confData, "Desc");
        this.version = KeyParser_ZCIL.get(confData, "Version");
        this.category = KeyParser_ZCIL.get(confData, "Category");
        this.packagePK = parentPackagePK;
        // A non-numeric HwType, CdType or Flags value makes parseInt or parseLong throw
        // NumberFormatException, which is unchecked and so is not covered by the declared
        // InvalidFieldException.
        this.hwType = Integer.parseInt(KeyParser_ZCIL.get(confData, "HwType"));
        this.arch = KeyParser_ZCIL.get(confData, "MBArch");
        this.descType = Integer.parseInt(KeyParser_ZCIL.get(confData, "CdType"));
        this.machConstr = KeyParser_ZCIL.get(confData, "MachConstr");
        this.constraints = KeyParser_ZCIL.get(confData, "Constraints");
        this.arguments = KeyParser_ZCIL.get(confData, "Arguments");
        this.flags = Long.parseLong(KeyParser_ZCIL.get(confData, "Flags"));
        // Ownership comes from fixed values rather than from the configuration text.
        this.owningAccountName = "";
        this.owningLabName = "*any*";
        this.returnValues = KeyParser_ZCIL.get(confData, "ReturnValues");
    }

    /**
     * Construct a CodeDesc from ZCIL
     */
    public CodeDescData(Element element) throws BadZCILSyntaxException {
        // The descriptor key and the package key are parsed from nested elements by their own
        // Element constructors.
        Element pkElement = ZCILUtils.getElementChild(element, "code-desc-pk");
        this.pk = new CodeDescPK(pkElement);

        this.name = ZCILUtils.getElementChildText(element, "code-desc-name", false);
        this.description = ZCILUtils.getElementChildText(element, "code-desc-description", true);
        this.version = ZCILUtils.getElementChildText(element, "code-desc-version", true);
        this.category = ZCILUtils.getElementChildText(element, "code-desc-category", true);


        Element parPkElement = ZCILUtils.getElementChild(element, "package-pk");
        this.packagePK = new PackagePK(parPkElement);

        // The enum lookup result is narrowed to int for hwType, and descType below is handled the
        // same way, while CodeOutputStatus keeps its enum value as a long.
        this.hwType = (int) ZCILUtils.getElementChildEnum(element, "server-asset-type", MachineAssetTypeEnumMap.getEnumMap());
        this.arch = ZCILUtils.getElementChildText(element, "server-asset-arch", true);

        this.descType = (int) ZCILUtils.getElementChildEnum(element, "code-desc-type", CodeDescTypeEnumMap.getEnumMap());
        this.machConstr = ZCILUtils.getElementChildText(element, "code-desc-attributes", true);
        this.constraints = ZCILUtils.getElementChildText(element, "code-desc-constraints", true);
        this.arguments = ZCILUtils.getElementChildText(element, "code-desc-arguments", true);

        this.flags = ZCILUtils.getElementChildLong(element, "code-desc-flags");
        this.info1 = ZCILUtils.getElementChildText(element, "code-desc-info1", true);
        this.info2 = ZCILUtils.getElementChildText(element, "code-desc-info2", true);
        this.info3 = ZCILUtils.getElementChildText(element, "code-desc-info3", true);
        this.info4 = ZCILUtils.getElementChildText(element, "code-desc-info4", true);

        this.owningAccountName = ZCILUtils.getElementChildText(element, "owning-account-name", true);
        this.owningLabName = ZCILUtils.getElementChildText(element, "owning-workspace-name", true);
        this.returnValues = ZCILUtils.getElementChildText(element, "code-desc-return-values", true);

        // Validation runs once all fields are set, so a descriptor built from ZCIL has passed the
        // same checks printZCIL applies.
        checkFields();
    }

    public String getArch() {
        return (arch);
    }

    public String getArguments() {
        return (arguments);
    }

    /**
     * Return the value for the requested attribute key
     *
     * @param key the name of the string that is looked for
     *
     * @return the value or null if an invalid key is provided or value is NULL
     */
    public String getAttribute(String key) {
        // Stays null when no token matches, so callers get null for a missing key as well as for a
        // null key or a null attribute string.
        String result = null;
        String searchKey;

        if (key == null) {
            return (null);
        }

        // no attributes set, just return null
        if (machConstr == null) {
            return (null);
        }

        // Create the search key.
        searchKey = key + "=";

        // Search for the first attribute that starts with the search key.
        StringTokenizer st = new StringTokenizer(machConstr, "&");
        while (st.hasMoreTokens()) {
            String lineStr = st.nextToken().trim();

            if (lineStr.startsWith(searchKey)) {
                // The value is trimmed after the prefix is cut, so "cpu= 4" yields "4", and a
                // token "cpu=" yields an empty string rather than null.
                result = lineStr.substring(searchKey.length());
                result = result.trim();
                break;
            }

        }
        return (result);
    }

    public String getAttributes() {
        return (machConstr);
    }

    public String getCategory() {
        return (category);
    }

    public String getConstraints() {
        return (constraints);
    }

    public String getDesc() {
        return (description);
    }

    public long getFlags() {
        return (flags);
    }

    public int getHWType() {
        return (hwType);
    }

    public String getHWTypeString() {
        // A hardware type that is not in the machine asset enum map is rendered as, for example,
        // Unknown(7).
        String type = MachineAssetTypeEnumMap.getEnumMap().getName(hwType);
        if (type == null) {
            type = "Unknown(" + hwType + ")";
        }
        return (type);
    }

    public String getInfo1() {
        return (info1);
    }

    public String getInfo2() {
        return (info2);
    }

    public String getInfo3() {
        return (info3);
    }

    public String getInfo4() {
        return (info4);
    }

    public String getMachConstr() {
        return (machConstr);
    }

    public String getName() {
        return (name);
    }

    /**
     * In this case always returns null
     */
    public AccountPK getOwningAccount() {
        return (null);
    }

    public String getOwningAccountName() {
        return (owningAccountName);
    }

    /**
     * In this case always returns null
     */
    public LabPK getOwningLab() {
        return (null);
    }

    public String getOwningLabName() {
        return (owningLabName);
    }

    public CodeDescPK getPK() {
        return (pk);
    }

    public String getPackageConfData() {
        // Builds the configuration text by applying KeyParser_ZCIL.set once per field, starting
        // from an empty configuration. Null string fields are skipped, while HwType, CdType and
        // Flags are always written, under the same key names the configuration constructor reads.
        String conf = "";

        if (name != null) {
            conf = KeyParser_ZCIL.set(conf, "Name", name);
        }
        if (description != null) {
            conf = KeyParser_ZCIL.set(conf, "Desc", description);
        }
        if (version != null) {
            conf = KeyParser_ZCIL.set(conf, "Version", version);
        }
        if (category != null) {
            conf = KeyParser_ZCIL.set(conf, "Category", category);
        }
        conf = KeyParser_ZCIL.set(conf, "HwType", Integer.toString(hwType));
        if (arch != null) {
            conf = KeyParser_ZCIL.set(conf, "MBArch", arch);
        }
        conf = KeyParser_ZCIL.set(conf, "CdType", Integer.toString(descType));
        if (machConstr != null) {
            conf = KeyParser_ZCIL.set(conf, "MachConstr", machConstr);
        }
        if (constraints != null) {
            conf = KeyParser_ZCIL.set(conf, "Constraints", constraints);
        }
        if (arguments != null) {
            conf = KeyParser_ZCIL.set(conf, "Arguments", arguments);
        }
        conf = KeyParser_ZCIL.set(conf, "Flags", Long.toString(flags));
        if (info1 != null) {
            conf = KeyParser_ZCIL.set(conf, "info1", info1);
        }
        if (info2 != null) {
            conf = KeyParser_ZCIL.set(conf, "info2", info2);
        }
        if (info3 != null) {
            conf = KeyParser_ZCIL.set(conf, "info3", info3);
        }
        if (info4 != null) {
            conf = KeyParser_ZCIL.set(conf, "info4", info4);
        }
        if (returnValues != null) {
            conf = KeyParser_ZCIL.set(conf, "ReturnValues", returnValues);
        }
        return (conf);
    }

    public PackagePK getPackagePK() {
        return (packagePK);
    }

    public String getReturnValues() {
        return (returnValues);
    }

    public int getType() {
        return (descType);
    }

    public String getTypeString() {
        // printZCIL passes this name, along with the number, to printZCILEnum.
        String type = CodeDescTypeEnumMap.getEnumMap().getName(descType);
        if (type == null) {
            type = "Unknown(" + descType + ")";
        }
        return (type);
    }

    public String getVersion() {
        return (version);
    }

    public void printZCIL(PrintWriter out, String prefix, String incrementalPrefix) throws InvalidFieldException {
        // Validation comes first, so an invalid descriptor throws before the opening tag is
        // written and the writer never receives a partial element.
        checkFields();

        // Children are indented by one more incrementalPrefix, and pk and packagePK receive this
        // deeper prefix as their own base.
        String localPrefix = prefix + incrementalPrefix;

        out.print(prefix);
        out.println("<jxml:code-desc-data>");

        pk.printZCIL(out, localPrefix, incrementalPrefix);

        ZCILUtils.printZCILString(out, localPrefix, "code-desc-name", this.name);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-description", this.description);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-version", this.version);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-category", this.category);

        packagePK.printZCIL(out, localPrefix, incrementalPrefix);

        ZCILUtils.printZCILEnum(out, localPrefix, "code-desc-type", this.descType, getTypeString());
        ZCILUtils.printZCILEnum(out, localPrefix, "server-asset-type", this.hwType, getHWTypeString());
        ZCILUtils.printZCILString(out, localPrefix, "server-asset-arch", this.arch);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-attributes", this.machConstr);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-constraints", this.constraints);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-arguments", this.arguments);

        ZCILUtils.printZCILLong(out, localPrefix, "code-desc-flags", this.flags);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-info1", this.info1);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-info2", this.info2);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-info3", this.info3);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-info4", this.info4);

        ZCILUtils.printZCILString(out, localPrefix, "owning-account-name", owningAccountName);
        // The owning lab name is written under owning-workspace-name, the same element the Element
        // constructor reads it from.
        ZCILUtils.printZCILString(out, localPrefix, "owning-workspace-name", owningLabName);
        ZCILUtils.printZCILString(out, localPrefix, "code-desc-return-values", returnValues);

        out.print(prefix);
        out.println("</jxml:code-desc-data>");
    }

    /**
     * The setters store values without checks; the next printZCIL or validateFields call applies
     * checkFields to them.
     */
    public void setCategory(String categoryStr) {
        category = categoryStr;
    }

    public void setConstraints(String constraintsStr) {
        constraints = constraintsStr;
    }

    public void setDesc(String descStr) {
        description = descStr;
    }

    public void setName(String nameStr) {
        name = nameStr;
    }

    public void setOwningAccountName(String ownerName) {
        owningAccountName = ownerName;
    }

    public void setOwningLabName(String ownerName) {
        owningLabName = ownerName;
    }

    /**
     * Setting null here makes later printZCIL and validateFields calls throw InvalidFieldException
     * from checkFields.
     */
    public void setPackagePK(PackagePK packagePK) {
        this.packagePK = packagePK;
    }

    public void validateFields() throws InvalidFieldException {
        // checkFields must run first because it throws on a null pk or packagePK, which the next
        // two calls would otherwise dereference.
        checkFields();
        pk.validateFields();
        packagePK.validateFields();
    }

    private void checkFields() throws InvalidFieldException {
        // The two keys are checked for null here because printZCIL and validateFields dereference
        // them after this check passes.
        if (pk == null) {
            throw new InvalidFieldException("codeDescData", "-pk", "Primary key field is null");
        }
        if (packagePK == null) {
            throw new InvalidFieldException("codeDescData", "-packagePk", "Field is null");
        }
        // name is the only checkDataField call that passes false as its last argument, the same
        // false the Element constructor passes when reading code-desc-name.
        ZCILUtils.checkDataField("codeDescData", "-name", name, 32, false);
        ZCILUtils.checkDataField("codeDescData", "-description", description, 128, true);
        ZCILUtils.checkDataField("codeDescData", "-version", version, 64, true);
        ZCILUtils.checkDataField("codeDescData", "-category", category, 64, true);
        ZCILUtils.checkDataField("codeDescData", "-arch", arch, 80, true);
        // The three long text fields go through checkFieldLength with a limit of 4000 instead of
        // through checkDataField.
        ZCILUtils.checkFieldLength("codeDescData", "-constraints", machConstr, 4000, true, true);
        ZCILUtils.checkFieldLength("codeDescData", "-arguments", arguments, 4000, true, true);
        ZCILUtils.checkFieldLength("codeDescData", "-returnValues", returnValues, 4000, true, true);
    }
}
