package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.HardDiskInterfaceEnum;
import com.dallenix.jxml.ofi.enum_.HardDiskInterfaceEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Hard disk asset data: interface code, device, imagable flag, size and RAID level. Setters change
 * fields without checks; only printZCIL and validateFields run checkFields.
 */
public class HDAssetData implements Serializable, ZCILElement,
    HardDiskInterfaceEnum {

    // interface name (raw value based on HardDiskInterfaceEnum)
    private int interfaceType;

    // device
    private String dev;

    // is imagable
    private boolean imagable;

    // size
    private int size;

    // RAID level
    private int raidLevel;

    /**
     * Special raidLevel values. Neither the constructors nor setRAIDLevel limit raidLevel to these
     * or to any range.
     */
    public final static int RAID_NONE = -1;

    public final static int RAID_0_PLUS_1 = 101;

    /**
     * Default constructor.
     */
    public HDAssetData() {
    }

    /**
     * Constructor
     */
    public HDAssetData(int interfaceType, String dev, boolean imagable,
        int size, int raidLevel) {
        this.interfaceType = interfaceType;
        this.dev = dev;
        this.imagable = imagable;
        this.size = size;
        this.raidLevel = raidLevel;
    }

    /**
     * Constructor.
     * 
     * @param elem hard disk asset data element
     * 
     * @exception BadZCILSyntaxException if an error occurs
     */
    public HDAssetData(Element elem)
        throws BadZCILSyntaxException {

        // The interface is stored as its raw integer code; getInterfaceString maps it back to a
        // label.
        interfaceType = (int) ZCILUtils.getElementChildEnum(elem,
                "hard-disk-interface",
                HardDiskInterfaceEnumMap.getEnumMap());

        dev = ZCILUtils.getElementChildText(elem,
                "hard-disk-device", false);

        // The element is named is-savable while the field is imagable. printZCIL writes the same
        // name, so the value round-trips.
        imagable = ZCILUtils.getElementChildBoolean(elem,
                "is-savable");

        size = ZCILUtils.getElementChildInt(elem,
                "hard-disk-size");

        raidLevel = ZCILUtils.getElementChildInt(elem,
                "raid-level");

        // The device string is checked here with a limit of 80 through ZCILUtils.checkDataField.
        checkFields();
    }

    /**
     * Returns the device
     */
    public String getDev() {
        return dev;
    }

    /**
     * Returns the interface.
     */
    public int getInterface() {
        return interfaceType;
    }

    /**
     * Returns the interface type as a string.
     */
    public String getInterfaceString() {

        // Unmapped codes still print. For example, interfaceType 12 with no label gives
        // "Unknown(12)".
        String label = HardDiskInterfaceEnumMap.getEnumMap().getName(
                interfaceType);
        if (label == null) {
            label = new StringBuffer("Unknown(").append(interfaceType).append(
                    ")").toString();
        }
        return label;
    }

    /**
     * Returns account key
     * 
     */
    public AccountPK getOwningAccount() {

        return null;

    }

    /**
     * Returns lab PK
     * 
     */
    public LabPK getOwningLab() {

        return null;
    }

    /**
     * Returns the RAID level.
     */
    public int getRAIDLevel() {
        return raidLevel;
    }

    /**
     * Returns the size
     */
    public int getSize() {
        return size;
    }

    /**
     * Returns the imagable.
     */
    public boolean isImagable() {

        return imagable;
    }

    /**
     * Prints data in ZCIL format
     * 
     * @param out output print writer
     * @param baseIndent identation of base level
     * @param indentChunk additional indentation per level
     */
    public void printZCIL(PrintWriter out, String baseIndent,
            String indentChunk) throws InvalidFieldException {

        // The device check runs before output, so a rejected dev leaves no partial element.
        checkFields();

        // create indent strings
        String lev1 = new StringBuffer(String.valueOf(baseIndent)).append(indentChunk)
                .toString();

        out.print(baseIndent);
        out.println("<jxml:hard-disk-asset-data>");

        ZCILUtils.printZCILEnum(out, lev1,
                "hard-disk-interface", interfaceType,
                getInterfaceString());

        ZCILUtils.printZCILString(out, lev1,
                "hard-disk-device", dev);

        ZCILUtils.printZCILBoolean(out, lev1, "is-savable",
                imagable);

        ZCILUtils.printZCILInt(out, lev1, "hard-disk-size",
                size);

        ZCILUtils.printZCILInt(out, lev1, "raid-level",
                raidLevel);

        out.print(baseIndent);
        out.println("</jxml:hard-disk-asset-data>");
    }

    /**
     * Sets the device
     */
    public void setDev(String dev) {
        // No check here; an unacceptable dev surfaces only at printZCIL or validateFields.
        this.dev = dev;
    }

    /**
     * Sets the interface.
     */
    public void setInterface(int interfaceType) {
        this.interfaceType = interfaceType;
    }

    /**
     * Sets the imagable.
     */
    public void setIsImagable(boolean imagable) {

        this.imagable = imagable;
    }

    /**
     * Sets the RAID level.
     */
    public void setRAIDLevel(int raidLevel) {
        this.raidLevel = raidLevel;
    }

    /**
     * Sets the size
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Converts object to a string
     * 
     * @return string value
     */
    public String toString() {

        // Prints the raw interface code, not its label. For example:
        // "interface=2;dev=hda;imagable=true;size=40;raidLevel=-1".
        return new StringBuffer("interface=").append(interfaceType).append(
                ";dev=").append(dev).append(";imagable=").append(imagable
                        ? "true"
                        : "false").append(";size=").append(size).append(";raidLevel=").append(raidLevel).toString();

    }

    /**
     * Validates all of the fields in the element.
     * 
     * @exception InvalidFieldException if a field is not valid
     */
    public void validateFields() throws InvalidFieldException {

        checkFields();
    }

    // validate all fields
    private void checkFields() throws InvalidFieldException {

        ZCILUtils.checkDataField("hardDiskAssetData", "-dev", dev, 80, false);
    }

}
