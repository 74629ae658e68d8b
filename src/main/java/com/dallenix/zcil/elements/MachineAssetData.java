package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.MachineAssetFlagsEnum;
import com.dallenix.jxml.ofi.enum_.MachineAssetTypeEnum;
import com.dallenix.jxml.ofi.enum_.MachineAssetTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * A mutable holder for one machine asset, read from and written as a server-asset-data element.
 * Setters do no checking. checkFieldConstraints enforces a non-null key, non-null arrays and the
 * field limits on parse, print and validate. Nothing here is synchronized.
 */
public class MachineAssetData implements Serializable, ZCILElement, MachineAssetTypeEnum, MachineAssetFlagsEnum
{

    /***************************************************************************
     * <p>Creates a new, empty {@link MachineAssetData} instance.</p>
     */
    public MachineAssetData()
    {
        // Do nothing.

    }  // End of MachineAssetData()

    /***************************************************************************
     * <p>Creates a new {@link MachineAssetData} instance using the given field
     * values.  See member variable documentation for field descriptions.
     *
     * @param pk                the primary key for the machine asset
     * @param type              the type
     * @param arch              the machine-based (aka Motherboard) asset
     *                            architecture
     * @param defOSPK           the default operation system primary key
     * @param attributes        attributes and values in URL encoded form
     * @param name              the machine asset name
     * @param description       the machine asset description
     * @param ownerAccountName  the machine asset owner account name
     * @param ownerLabName      the machine asset owner work space name
     * @param ipAddr            the asset machine IP address
     * @param port              the asset machine communications port
     * @param principal         the security principal to use for control of the
     *                          machine
     * @param credentials       the security credentials for the principal of
     *                          the machine
     * @param subnetPK          the primary key of the subnet to which the
     *                          machine asset is connected, if any
     * @param subnetMask        the machine IP address subnet mask
     * @param defaultGateway    the IP address of machine gateway for
     *                          messages outside of the subnet
     * @param nextServerIP      the IP address of server used by PXE
     *                          bootstrap
     * @param chassisPK         the primary key of the chassis asset that
     *                          the server is in, if any
     * @param slot              the chassis slot that the server is in
     * @param location          the machine asset's physical location
     * @param info              administrative information about the machine
     *                          asset
     * @param manufacturer      the machine asset hardware manufacturer
     * @param model             the machine asset hardware model
     * @param modelNumber       the machine asset hardware model number
     * @param serialNumber      the machine asset hardware serial number
     * @param isManageable      true if the machine has a management
     *                            connection, false if only accessible by
     *                            physical presence
     * @param isAllocatable     true if the machine can be allocated,
     *                            false if never allocatable
     * @param flags             a bit mask value with different bits
     *                            signifying various asset attributes
     * @param bios              the bios information
     * @param raid              the raid configuration information
     * @param nicData           the NIC assets data
     * @param hardDiskAssetsData the hard disk assets data
     * @param rpcData           the RPC data
     * @param fwData            the firmware information
     * @param licenses          software licenses for the asset machine
     * @param constraints       the client specific constraint configuration
     * @param userComments      the user comments
     * @param bootDomain        the boot domain name
     */
    public MachineAssetData(MachineAssetPK pk, int type, String arch, DefaultOSPK defOSPK, String attributes,
                            String name, String description, String ownerAccountName, String ownerLabName, String ipAddr,
                            String port, String principal, String credentials, SubnetPK subnetPK, String subnetMask,
                            String defaultGateway, String nextServerIP, MachineAssetPK chassisPK, String slot,
                            String location, String info, String manufacturer, String model, long modelNumber,
                            String serialNumber, boolean isManageable, boolean isAllocatable, long flags, String bios,
                            String raid, NICAssetData[] nicData, HDAssetData[] hardDiskAssetsData, String rpcData,
                            FirmwareData[] fwData, String licenses, String constraints, String userComments, String bootDomain)

    {
        // Fields are stored as passed, with no copy and no validation. This includes the three
        // arrays, which the caller still shares. An invalid value shows up only later, in
        // printZCIL or validateFields.
        this.pk = pk;
        this.type = type;
        this.arch = arch;
        this.defOSPK = defOSPK;
        this.attributes = attributes;
        this.name = name;
        this.description = description;
        owningAccountName = ownerAccountName;
        owningLabName = ownerLabName;
        this.ipAddr = ipAddr;
        this.port = port;
        this.principal = principal;
        this.credentials = credentials;
        this.subnetPK = subnetPK;
        this.subnetMask = subnetMask;
        this.defaultGateway = defaultGateway;
        this.nextServerIP = nextServerIP;
        this.chassisPK = chassisPK;
        this.slot = slot;
        this.location = location;
        this.info = info;
        this.manufacturer = manufacturer;
        this.model = model;
        this.modelNumber = modelNumber;
        this.serialNumber = serialNumber;
        this.manageable = isManageable;
        this.allocatable = isAllocatable;
        this.flags = flags;
        this.biosInfo = bios;
        this.raidInfo = raid;
        this.nicData = nicData;
        hdData = hardDiskAssetsData;
        this.rpcData = rpcData;
        this.fwData = fwData;
        this.licenses = licenses;
        // This constructor has no machine key parameter, so the machine key starts as the wildcard
        // ("*", "*", -1), the same as for a parsed document without server-pk.
        machinePK = new MachinePK("*", "*", -1L);
        this.constraints = constraints;
        this.userComments = userComments;
        this.bootDomain = bootDomain;

    }  // End of MachineAssetData(MachineAssetPK, int, String, DefaultOSPK,
       // String, String, String, String, String, String, String, String,
       // String, SubnetPK, String, String, String, MachineAssetPK, String,
       // String, String, String, String, long, String, boolean, boolean, long,
       // String, String, NICAssetData[], HDAssetData[], String,
       // FirmwareData[], String, String, String, String)

    /***************************************************************************
     * <p>Creates a new {@link MachineAssetData} instance using the supplied
     * XML {@link Element}.
     *
     * @param elem                  the XML root element
     * @exception BadZCILSyntaxException
     *                                if there's a syntax error in the XML
     *                                document
     */
    public MachineAssetData(Element elem) throws BadZCILSyntaxException
    {
        // Initialize local variables.
        Namespace ns = elem.getNamespace();
        Element child = ZCILUtils.getElementChild(elem, "server-asset-pk");
        pk = new MachineAssetPK(child);
        type = (int) ZCILUtils.getElementChildEnum(elem, "server-asset-type",
                                                    MachineAssetTypeEnumMap.getEnumMap());
        arch = ZCILUtils.getElementChildText(elem, "server-asset-arch", true);
        // The default OS key is optional. When absent it stays null and printZCIL leaves it out,
        // so its absence survives a write and re-read.
        child = elem.getChild("default-os-pk", ns);
        if (child != null)
            defOSPK = new DefaultOSPK(child);
        else
            defOSPK = null;
        attributes = ZCILUtils.getElementChildText(elem,
                                                    "server-asset-attributes",
                                                    true);
        // An absent name element yields the empty string here instead of going through the helper,
        // so name is always set for a parsed document.
        if (elem.getChild("server-asset-name", ns) != null)
            name = ZCILUtils.getElementChildText(elem, "server-asset-name",
                                                  true);
        else
            name = "";
        description = ZCILUtils.getElementChildText(elem,
                                                     "server-asset-description",
                                                     true);
        owningAccountName = ZCILUtils.getElementChildText(elem,
                                                           "owning-account-name",
                                                           true);
        owningLabName = ZCILUtils.getElementChildText(elem,
                                                       "owning-workspace-name",
                                                       true);
        ipAddr = ZCILUtils.getElementChildText(elem, "server-asset-ip-addr",
                                                true);
        port = ZCILUtils.getElementChildText(elem, "server-asset-port", true);
        principal = ZCILUtils.getElementChildText(elem,
                                                   "server-asset-principal",
                                                   true);
        credentials = ZCILUtils.getElementChildText(elem,
                                                     "server-asset-credentials",
                                                     true);
        // The subnet key is optional in the same way as the default OS key: null when absent, and
        // left out on output.
        child = elem.getChild("subnet-pk", ns);
        if (child != null)
            subnetPK = new SubnetPK(child);
        else
            subnetPK = null;
        subnetMask = ZCILUtils.getElementChildText(elem, "subnet-mask", true);
        defaultGateway = ZCILUtils.getElementChildText(elem, "default-gateway",
                                                        true);
        nextServerIP = ZCILUtils.getElementChildText(elem,
                                                      "server-asset-next-server-ip",
                                                      true);
        // An absent server-pk falls back to the same wildcard key the field constructor uses.
        // After either constructor, machinePK is therefore never null; only setMachinePK can make
        // it null.
        child = elem.getChild("server-pk", ns);
        if (child != null)
            machinePK = new MachinePK(child);
        else
            machinePK = new MachinePK("*", "*", -1L);
        // The chassis key is wrapped: chassis-pk holds a server-asset-pk child. printZCIL writes
        // the same wrapper with one extra indentation level, so reading and writing must change
        // together.
        child = elem.getChild("chassis-pk", ns);
        if (child != null) {
            child = ZCILUtils.getElementChild(child, "server-asset-pk");
            chassisPK = new MachineAssetPK(child);
        } else
            chassisPK = null;
        slot = ZCILUtils.getElementChildText(elem, "server-asset-slot", true);
        location = ZCILUtils.getElementChildText(elem, "server-location", true);
        info = ZCILUtils.getElementChildText(elem, "server-info", true);
        manufacturer = ZCILUtils.getElementChildText(elem, "manufacturer",
                                                      true);
        model = ZCILUtils.getElementChildText(elem, "model", true);
        modelNumber = ZCILUtils.getElementChildLong(elem, "model-number");
        serialNumber = ZCILUtils.getElementChildText(elem, "serial-number",
                                                      true);
        manageable = ZCILUtils.getElementChildBoolean(elem, "is-manageable");
        allocatable = ZCILUtils.getElementChildBoolean(elem, "is-allocatable");
        flags = ZCILUtils.getElementChildLong(elem, "server-asset-flags");
        biosInfo = ZCILUtils.getElementChildText(elem, "bios-info", true);
        raidInfo = ZCILUtils.getElementChildText(elem, "raid-info", true);
        constraints = ZCILUtils.getElementChildText(elem,
                                                     "server-asset-constraints",
                                                     true);
        userComments = ZCILUtils.getElementChildText(elem,
                                                      "server-asset-user-comments",
                                                      true);
        // Boot domain is the only text field read with an explicit extra argument. printZCIL
        // writes it only when it is non-null.
        bootDomain = ZCILUtils.getElementChildText(elem, "server-asset-boot-domain",
                                                      true, "");
        // Every child element of the container is parsed as one NIC entry, whatever its name. The
        // array length equals the child count, so an empty container gives an empty array rather
        // than null, which checkFieldConstraints requires.
        List<Element> nicAssetsData
            = ZCILUtils.getElementChild(elem, "nic-assets-data").getChildren();
        nicData = new NICAssetData[nicAssetsData.size()];

        int index = 0;
        for (Element curElem : nicAssetsData) {
            nicData[index] = new NICAssetData(curElem);
            ++index;
        }

        // Same rule as the NIC list: one entry per child element, and an empty container gives an
        // empty array.
        List<Element> hdAssetsData = ZCILUtils.getElementChild(elem,
                                                             "hard-disk-assets-data").
            getChildren();
        hdData = new HDAssetData[hdAssetsData.size()];

        index = 0;
        for (Element curElem : hdAssetsData) {
            hdData[index] = new HDAssetData(curElem);
            ++index;
        }

        rpcData = ZCILUtils.getElementChildText(elem, "rpc-data", true);
        // Same rule as the NIC list: one entry per child element. The firmware container is also
        // required, because printZCIL always writes it.
        List<Element> firmwaresData = ZCILUtils.getElementChild(elem,
                                                               "firmwares-data").
            getChildren();
        fwData = new FirmwareData[firmwaresData.size()];

        index = 0;
        for (Element curElem : firmwaresData)
            fwData[index++] = new FirmwareData(curElem);

        // Only license-name children in the parent's namespace are read. Their trimmed texts are
        // joined with ';', with no leading or trailing separator. Names "A" and "B" give "A;B",
        // and no names give the empty string, never null.
        Iterator<Element> i = ZCILUtils.getElementChild(elem, "licenses").
            getChildren("license-name", ns).iterator();
        StringBuffer licensesBuffer = new StringBuffer();

        while (i.hasNext()) {
            child = i.next();
            String licenseText = child.getTextTrim();
            if (licensesBuffer.length() > 0)
                licensesBuffer.append(';');
            licensesBuffer.append(licenseText);
        }

        licenses = licensesBuffer.toString();
        // Runs last, after every field is set. A document that parses but breaks a null, length or
        // format rule is still rejected here, before the object is handed back.
        checkFieldConstraints();

    }  // End of MachineAssetData(Element)

    /***************************************************************************
     * <p>Obtains the machine-based (aka Motherboard) asset architecture.
     *
     * @return                      the machine-based asset architecture
     */
    public String getArch()
    {
        return arch;

    }  // End of getArch()

    /***************************************************************************
     * <p>Obtains the value for the given attribute or null if the attribute is
     * not defined.
     *
     * @param attribute             the attribute whose value is to be returned
     *
     * @return                      the named attribute's value or null if the
     *                                attribute is not defined
     */
    public String getAttribute(String attribute)
    {
        // Initialize local variables.
        String value = null;

        // Matches by the exact prefix "name=", so asking for "ram" never matches an entry
        // "ramsize=8". An entry written as "ram = 8", with a space before the equals sign, is not
        // found either. The first matching entry wins. Its value is trimmed and returned without
        // URL decoding. For "os=linux&ram=16", asking for "ram" gives "16". An entry "ram=" gives
        // the empty string, not null. Null comes back when either string is null or nothing
        // matches.
        if (attribute != null && attributes != null) {
            String curAttr;
            StringTokenizer tokenizer;

            attribute = new StringBuffer(attribute).append("=").toString();
            tokenizer = new StringTokenizer(attributes, "&");
            while (tokenizer.hasMoreTokens()) {
                curAttr = tokenizer.nextToken().trim();
                if (curAttr.startsWith(attribute)) {
                    value = curAttr.substring(attribute.length()).trim();
                    break;
                }

            }

        }

        return value;

    }  // End of getAttribute(String)

    /***************************************************************************
     * <p>Obtains the indication of asset-specific properties and values as an
     * URL encoded string.
     *
     * @return                      the asset-specific properties and values as
     *                                an URL encoded string
     */
    public String getAttributes()
    {
        return attributes;

    }  // End of getAttributes()

    /***************************************************************************
     * <p>Obtains the bios information for the machine.  This does not really
     * have a set format and the users of this information must be tolerant of
     * variations.
     *
     * @return                      the bios information
     */
    public String getBIOSInfo()
    {
        return biosInfo;

    }  // End of getBIOSInfo()

    /***************************************************************************
     * <p>Obtains the value of the asset's boot domain.
     *
     * @return                      the name of the boot domain to which
     *                                the machine belongs
     */
    public String getBootDomain()
    {
        return bootDomain;

    }  // End of getBootDomain()

    /***************************************************************************
     * <p>Obtains the chassis associated with this server as a managed asset
     * primary key.
     *
     * @return                      the primary key of the associated
     *                                chassis asset
     */
    public MachineAssetPK getChassisPK()
    {
        return chassisPK;

    }  // End of getChassisPK()

    /***************************************************************************
     * <p>Obtains the constraint current configuration of the server asset.
     *
     * @return                      the client specific constraint
     *                                configuration
     */
    public String getConstraints()
    {
        return constraints;

    }  // End of getConstraints()

    /***************************************************************************
     * <p>Obtains the principal credentials used for management connections to
     * the server as a managed asset.
     *
     * @return                      the principal credentials
     */
    public String getCredentials()
    {
        return credentials;

    }  // End of getCredentials()

    /***************************************************************************
     * <p>Obtains the default operating system to allocate for this server as a
     * managed asset.
     *
     * @return                      the default operating system to
     *                                allocate
     */
    public DefaultOSPK getDefOSPK()
    {
        return defOSPK;

    }  // End of getDefOSPK()

    /***************************************************************************
     * <p>Obtains the server master IP default gateway address to be set
     * when the server is allocated.
     *
     * @return                      the default gateway address to
     *                                allocate
     */
    public String getDefaultGateway()
    {
        return defaultGateway;

    }  // End of getDefaultGateway()

    /***************************************************************************
     * <p>Obtains the description of the server as a managed asset.
     *
     * @return                      the server description
     */
    public String getDescription()
    {
        return description;

    }  // End of getDescription()

    /***************************************************************************
     * <p>Obtains the firmware version information for the machine.  This does
     * not really have a set format and the users of this information must
     * be tolerant of variations.
     *
     * @return                      the firmware version information
     *                                as an array
     */
    public FirmwareData[] getFWData()
    {
        // Returns the internal array itself, so changes made by the caller change this object.
        return fwData;

    }  // End of getFWData()

    /***************************************************************************
     * <p>gets the known firmware infomation in legacy constraints format.
     */
    public String getFirmwareConstraints()
    {
        String constraints = "";

        // A null or empty firmware list yields the empty string. Otherwise the entries are
        // numbered from 0 after a count header. Two entries give "FW={count=2;0={f0};1={f1}}",
        // where f0 and f1 are the entries' toString output. Entries must be non-null.
        if (fwData != null && fwData.length != 0) {
            constraints = new StringBuffer("FW={count=").append(fwData.length).toString();
            for ( int i = 0; i < fwData.length; i++ ) {
                constraints = new StringBuffer(constraints).append(";").append(i).
                                                             append("={").append(fwData[i].toString()).append("}").toString();
            }
            constraints = new StringBuffer(constraints).append("}").toString();
        }

        return constraints;

    }  // End of getFirmwareConstraints()

    /***************************************************************************
     * <p>Obtains the value of the given flag.
     *
     * @param flag                  the flag whose value is to be returned
     *
     * @see MachineAssetFlagsEnum
     */
    public boolean getFlag(long flag)
    {
        // True when any bit of the mask is set, not all of them. With flags 5 (binary 101),
        // getFlag(6) is true and getFlag(2) is false. A mask of 0 is always false.
        return (flags & flag) != 0;

    }  // End of getFlag(long)

    /***************************************************************************
     * <p>Obtains the flags indicating the given properties of the server
     * as a managed asset.  See {@link MachineAssetFlagsEnum}.
     *
     * @return                      the server flags
     */
    public long getFlags()
    {
        return flags;

    }  // End of getFlags()

    /***************************************************************************
     * <p>gets the known hd infomation in legacy constraints format.
     */
    public String getHDConstraints()
    {
        String constraints = "";

        // Same layout as the firmware form, under the "HD" name. Two disks give
        // "HD={count=2;0={d0};1={d1}}", and a null or empty list gives the empty string.
        if (hdData != null && hdData.length != 0) {
            constraints = new StringBuffer("HD={count=").append(hdData.length).toString();
            for ( int i = 0; i < hdData.length; i++ ) {
                constraints = new StringBuffer(constraints).append(";").append(i).
                                                             append("={").append(hdData[i].toString()).append("}").toString();
            }
            constraints = new StringBuffer(constraints).append("}").toString();
        }

        return constraints;

    }  // End of getHDConstraints()

    /***************************************************************************
     * <p>Obtains the hard disk data for the machine.  This does not really
     * have a set format and the users of this information must be tolerant of
     * variations.
     *
     * @return                      the hard disk data as an array
     */
    public HDAssetData[] getHDData()
    {
        return hdData;

    }  // End of getHDData()

    /***************************************************************************
     * <p>Obtains the primary network interface IP address of the server as a
     * managed asset.
     *
     * @return                      the primary network interface IP
     *                                address
     */
    public String getIPAddr()
    {
        return ipAddr;

    }  // End of getIPAddr()

    /***************************************************************************
     * <p>Obtains the administrative information about the server as a managed
     * asset.
     *
     * @return                      the additional information
     */
    public String getInfo()
    {
        return info;

    }  // End of getInfo()

    /***************************************************************************
     * <p>Obtains a ';' delimited list of license names for the machine.
     * This does not really have a set format and the users of this
     * information must be tolerant of variations.
     *
     * @return                      the licenses list
     */
    public String getLicenses()
    {
        return licenses;

    }  // End of getLicenses()

    /***************************************************************************
     * <p>Obtains the physical location of the server as a managed asset.
     *
     * @return                      the server location
     */
    public String getLocation()
    {
        return location;

    }  // End of getLocation()

    /***************************************************************************
     * <p>Obtains the primary key of the machine associated with this asset.
     *
     * @return                      the machine primary key
     */
    public MachinePK getMachinePK()
    {
        return machinePK;

    }  // End of getMachinePK()

    /***************************************************************************
     * <p>Gets the server hardware manufacturer.
     *
     * @return                      the server hardware manufacturer
     */
    public String getManufacturer()
    {
        return manufacturer;

    }  // End of getManufacturer()

    /***************************************************************************
     * <p>Obtains the model of the server as a managed asset.
     *
     * @return                      the server model
     *
     * @see #getModelNumber()
     */
    public String getModel()
    {
        return model;

    }  // End of getModel()

    /***************************************************************************
     * <p>Obtains the model number of the server as a managed asset.
     *
     * @return                      the server model number
     *
     * @see #getModel()
     */
    public long getModelNumber()
    {
        return modelNumber;

    }  // End of getModelNumber()

    /***************************************************************************
     * <p>Obtains the nic allocation list for the machine.
     *
     * @return                      the nic allocation list as an array
     */
    public NICAssetData[] getNICData()
    {
        return nicData;

    }  // End of getNICData()

    /***************************************************************************
     * <p>Obtains the name of the server as a managed asset.
     *
     * @return                      the server name
     */
    public String getName()
    {
        return name;

    }  // End of getName()

    /***************************************************************************
     * <p>Obtains the reference name of the server when doing a PXE
     * reference.
     *
     * @return                      the server pxe reference.
     */
    public String getNextServerIP()
    {
        return nextServerIP;

    }  // End of getNextServerIP()

    /***************************************************************************
     * <p>Obtains the primary key of the account that owns the server as a
     * managed asset.  Always returns null.
     *
     * @return                      null
     */
    public AccountPK getOwningAccount()
    {
        return null;

    }  // End of getOwningAccount()

    /***************************************************************************
     * <p>Obtains the name of the account that owns the server as a managed
     * asset.
     *
     * @return                      the owning account name
     */
    public String getOwningAccountName()
    {
        return owningAccountName;

    }  // End of getOwningAccountName()

    /***************************************************************************
     * <p>Obtains the primary key of the lab that owns the server as a managed
     * asset.  Always returns null.
     *
     * @return                      null
     */
    public LabPK getOwningLab()
    {
        return null;

    }  // End of getOwningLab()

    /***************************************************************************
     * <p>Obtains the name of the lab that owns the server as a managed asset.
     *
     * @return                      the owning workspace name
     */
    public String getOwningLabName()
    {
        return owningLabName;

    }  // End of getOwningLabName()

    /***************************************************************************
     * <p>Obtains the primary key of the server as a managed asset.
     *
     * @return                      the server primary key
     */
    public MachineAssetPK getPK()
    {
        return pk;

    }  // End of getPK()

    /***************************************************************************
     * <p>Obtains the port on the server for managed connections.
     *
     * @return                      the server port
     */
    public String getPort()
    {
        return port;

    }  // End of getPort()

    /***************************************************************************
     * <p>Obtains the principal for using the managed assets connections.
     *
     * @return                      the principal
     */
    public String getPrincipal()
    {
        return principal;

    }  // End of getPrincipal()

    /***************************************************************************
     * <p>Obtains the RAID configuration information for the machine.  This does
     * not really have a set format and the users of this information must
     * be tolerant of variations.
     *
     * @return                      the RAID configuration information
     */
    public String getRAIDInfo()
    {
        return raidInfo;

    }  // End of getRAIDInfo()

    /***************************************************************************
     * <p>Obtains the RPC data for the machine.  This does not really have a
     * set format and the users of this information must be tolerant of
     * variations.
     *
     * @return                      the RPC data
     */
    public String getRPCData()
    {
        return rpcData;

    }  // End of getRPCData()

    /***************************************************************************
     * <p>Obtains the hardware serial number of the server as a managed asset.
     *
     * @return                      the server hardware serial number
     */
    public String getSerialNumber()
    {
        return serialNumber;

    }  // End of getSerialNumber()

    /***************************************************************************
     * <p>Obtains the slot identifier of the server in the chassis as a managed
     * asset.
     *
     * @return                      the server slot identifier
     */
    public String getSlot()
    {
        return slot;

    }  // End of getSlot()

    /***************************************************************************
     * <p>Obtains the server subnet mask to be set when the server is allocated.
     *
     * @return                      the subnet mask to allocate
     */
    public String getSubnetMask()
    {
        return subnetMask;

    }  // End of getSubnetMask()

    /***************************************************************************
     * <p>Obtains the primary key of the subnet the asset is attached to,
     * if any.
     *
     * @return                      the subnet primary key of the
     *                                subnet the server is on
     */
    public SubnetPK getSubnetPK()
    {
        return subnetPK;

    }  // End of getSubnetPK()

    /***************************************************************************
     * <p>Obtains the managed asset type.  See {@link MachineAssetTypeEnum}.
     *
     * @return                      the asset type
     */
    public int getType()
    {
        return type;

    }  // End of getType()

    /***************************************************************************
     * <p>Obtains the string representation of the managed asset type.  See
     * {@link MachineAssetTypeEnum}.
     *
     * @return                      the asset type string
     */
    public String getTypeString()
    {
        // Initialize local variables.
        String typeName;

        typeName = MachineAssetTypeEnumMap.getEnumMap().getName(type);
        // Codes missing from the enum map are rendered rather than rejected: a type of 9 with no
        // mapped name gives "Unknown(9)". printZCIL writes this text next to the numeric code.
        if (typeName == null)
            typeName = new StringBuffer("Unknown(").append(type).append(")").
                toString();

        return typeName;

    }  // End of getTypeString()

    /***************************************************************************
     * <p>Obtains the server user comments.
     *
     * @return                      the user comments
     */
    public String getUserComments()
    {
        return userComments;

    }  // End of getUserComments()

    /***************************************************************************
     * <p>Checks if the server as a managed asset can be allocated.
     *
     * @return                       true if the asset is allocatable,
     *                                 false if never allocatable
     */
    public boolean isAllocatable()
    {
        return allocatable;

    }  // End of isAllocatable()

    /***************************************************************************
     * <p>Checks if this is a 'complete' managed asset, i.e. its type is none
     * of the types 4, 5, 6 and 7.
     *
     * @return                      true if this asset is "complete"
     *                                and false otherwise
     */
    public boolean isCompleteAsset()
    {
        // Only codes 4 to 7 count as incomplete. Any other int, including codes unknown to the
        // enum map, counts as complete.
        return type != TYPE_DISCOVERED && type != TYPE_WAITING_COMPLETION
            && type != TYPE_COMPLETE_IMMEDIATELY
            && type != TYPE_REJECTED_DISCOVERED;

    }  // End of isCompleteAsset()

    /***************************************************************************
     * <p>Check if it is possible to create an image of the server: it needs a
     * default operating system, must be manageable and of type 2, 3, 5 or 6.
     */
    public boolean isImagable()
    {
        // All three conditions are required. Types 5 and 6 are imagable even though
        // isCompleteAsset reports them as incomplete.
        return defOSPK != null && isManageable()
            && (type == TYPE_SERVER || type == TYPE_CHASSIS
                || type == TYPE_WAITING_COMPLETION
                || type == TYPE_COMPLETE_IMMEDIATELY);

    }  // End of isImagable()

    /***************************************************************************
     * <p>Checks if the server as a managed asset can be managed remotely.
     *
     * @return                      true if the server is managed
     *                                 remotely, false if only manageable
     *                                 by physical presence
     */
    public boolean isManageable()
    {
        return manageable;

    }  // End of isManageable()

    /***************************************************************************
     * <p>Prints the object and all of it's sub-elements as an XML document to
     * the supplied {@link PrintWriter} instance.
     *
     * @param out                   the writer to print to
     * @param prefix                the string to prepend to each line of
     *                                  the printout
     * @param incrementalPrefix     the string to append to the prefix on
     *                                  each sub-element printout
     *
     * @exception InvalidFieldException
     *                                if the object state is invalid
     */
    public void printZCIL(PrintWriter out, String prefix,
                          String incrementalPrefix) throws InvalidFieldException
    {

        // Runs before anything is written, so an invalid object produces no partial XML. It also
        // ensures pk and the three arrays are non-null before they are dereferenced below.
        checkFieldConstraints();
        // Initialize local variables.
        String localPrefix = new StringBuffer(String.valueOf(prefix)).
            append(incrementalPrefix).toString();

        // Print the XML element.
        out.print(prefix);
        out.println("<jxml:server-asset-data>");
        // The constructor finds each child by name, so reordering the elements written here does
        // not affect reading them back with it.
        pk.printZCIL(out, localPrefix, incrementalPrefix);
        ZCILUtils.printZCILString(out, localPrefix, "server-asset-name", name);
        ZCILUtils.printZCILString(out, localPrefix,
                                   "server-asset-description", description);
        ZCILUtils.printZCILEnum(out, localPrefix, "server-asset-type", type,
                                 getTypeString());
        ZCILUtils.printZCILString(out, localPrefix, "server-asset-arch", arch);
        // Optional keys are written only when present. This keeps the output in step with the
        // constructor, which treats their elements as optional.
        if (defOSPK != null)
            defOSPK.printZCIL(out, localPrefix, incrementalPrefix);
        ZCILUtils.printZCILString(out, localPrefix,
                                   "server-asset-attributes", attributes);
        ZCILUtils.printZCILString(out, localPrefix, "owning-account-name",
                                   owningAccountName);
        ZCILUtils.printZCILString(out, localPrefix, "owning-workspace-name",
                                   owningLabName);
        ZCILUtils.printZCILString(out, localPrefix, "server-asset-ip-addr",
                                   ipAddr);
        ZCILUtils.printZCILString(out, localPrefix, "server-asset-port", port);
        ZCILUtils.printZCILString(out, localPrefix, "server-asset-principal",
                                   principal);
        ZCILUtils.printZCILString(out, localPrefix,
                                   "server-asset-credentials", credentials);
        if (subnetPK != null)
            subnetPK.printZCIL(out, localPrefix, incrementalPrefix);
        ZCILUtils.printZCILString(out, localPrefix, "subnet-mask", subnetMask);
        ZCILUtils.printZCILString(out, localPrefix, "default-gateway",
                                   defaultGateway);
        ZCILUtils.printZCILString(out, localPrefix,
                                   "server-asset-next-server-ip", nextServerIP);
        if (machinePK != null)
            machinePK.printZCIL(out, localPrefix, incrementalPrefix);
        // Mirrors the wrapper the XML constructor expects. The inner key is indented one level
        // deeper than the chassis-pk tags.
        if (chassisPK != null) {
            out.print(localPrefix);
            out.println("<jxml:chassis-pk>");
            chassisPK.printZCIL(out,
                          new StringBuffer(localPrefix).
                          append(incrementalPrefix).toString(),
                          incrementalPrefix);
            out.print(localPrefix);
            out.println("</jxml:chassis-pk>");
        }
        ZCILUtils.printZCILString(out, localPrefix, "server-asset-slot", slot);
        ZCILUtils.printZCILString(out, localPrefix, "server-location", location);
        ZCILUtils.printZCILString(out, localPrefix, "server-info", info);
        ZCILUtils.printZCILString(out, localPrefix, "manufacturer",
                                   manufacturer);
        ZCILUtils.printZCILString(out, localPrefix, "model", model);
        ZCILUtils.printZCILLong(out, localPrefix, "model-number", modelNumber);
        ZCILUtils.printZCILString(out, localPrefix, "serial-number",
                                   serialNumber);
        ZCILUtils.printZCILBoolean(out, localPrefix, "is-manageable",
                                    manageable);
        ZCILUtils.printZCILBoolean(out, localPrefix, "is-allocatable",
                                    allocatable);
        ZCILUtils.printZCILLong(out, localPrefix, "server-asset-flags", flags);
        ZCILUtils.printZCILString(out, localPrefix, "bios-info", biosInfo);
        ZCILUtils.printZCILString(out, localPrefix, "raid-info", raidInfo);
        ZCILUtils.printZCILString(out, localPrefix, "server-asset-constraints",
                                   constraints);
        ZCILUtils.printZCILString(out, localPrefix,
                                   "server-asset-user-comments", userComments);

        // Written only when set. A null boot domain therefore leaves the element out, and the
        // reader's fallback applies on the way back in.
        if (bootDomain != null)
            ZCILUtils.printZCILString(out, localPrefix,
                                      "server-asset-boot-domain", bootDomain);

        // The NIC, hard disk and firmware containers are always written, even for empty arrays.
        // The XML constructor requires each container element to be present, so leaving out an
        // empty one would make this output unreadable by it.
        out.print(localPrefix);
        out.println("<jxml:nic-assets-data>");

        // Entries inside the container tags are indented two levels below the enclosing
        // server-asset-data tag.
        String extraLocalPrefix = new StringBuffer(localPrefix).
            append(incrementalPrefix).toString();

        // Relies on checkFieldConstraints having rejected a null array. Elements must themselves
        // be non-null, since only validateFields checks them.
        for ( int i = 0; i < nicData.length; i++ )
            nicData[i].printZCIL(out, extraLocalPrefix, incrementalPrefix);

        out.print(localPrefix);
        out.println("</jxml:nic-assets-data>");
        out.print(localPrefix);
        out.println("<jxml:hard-disk-assets-data>");

        extraLocalPrefix = new StringBuffer(localPrefix).
            append(incrementalPrefix).toString();

        for ( int i = 0; i < hdData.length; i++ )
            hdData[i].printZCIL(out, extraLocalPrefix, incrementalPrefix);

        out.print(localPrefix);
        out.println("</jxml:hard-disk-assets-data>");
        ZCILUtils.printZCILString(out, localPrefix, "rpc-data", rpcData);
        out.print(localPrefix);
        out.println("<jxml:firmwares-data>");

        extraLocalPrefix = new StringBuffer(localPrefix).
            append(incrementalPrefix).toString();

        for ( int i = 0; i < fwData.length; i++ )
            fwData[i].printZCIL(out, extraLocalPrefix, incrementalPrefix);

        out.print(localPrefix);
        out.println("</jxml:firmwares-data>");
        out.print(localPrefix);
        out.println("<jxml:licenses>");

        // Licenses are split on ';' and each trimmed piece becomes one license-name element. The
        // tokenizer skips empty pieces. The constructor joins names with ';', so a name that
        // itself contains ';' reads back as two names, and empty names disappear on output.
        if (licenses != null) {
            StringTokenizer tokenizer = new StringTokenizer(licenses, ";");
            String extraLocalPrefix1
                = new StringBuffer(localPrefix).
                append(incrementalPrefix).toString();

            try {
                while (tokenizer.hasMoreTokens()) {
                    String licenseName = tokenizer.nextToken().trim();
                    ZCILUtils.printZCILString(out, extraLocalPrefix1,
                                               "license-name",
                                               licenseName);
                }

            } catch (NoSuchElementException ex) {
            }

        }

        out.print(localPrefix);
        out.println("</jxml:licenses>");
        out.print(prefix);
        out.println("</jxml:server-asset-data>");

    }  // End of printZCIL(PrintWriter, String, String)

    /***************************************************************************
     * <p>Sets the machine-based asset architecture.
     *
     * @param arch                  the machine-based asset architecture
     */
    public void setArch(String arch)
    {
        this.arch = arch;

    }  // End of setArch(String)

    /***************************************************************************
     * <p>Sets the given attribute to the given value.  If the attribute already
     * exists then it's value is replaced.  If the attribute does not exist then
     * it is added.
     *
     * @param attribute             the attribute whose value is to be set
     * @param value                 the attribute's value
     */
    public void setAttribute(String attribute, String value)
    {
        // Initialize local variables.
        StringBuffer newAttributes = new StringBuffer();
        String curAttr;
        StringTokenizer tokenizer;
        boolean first = true;
        boolean replaced = false;

        // A null name leaves the attributes untouched. A null attribute string is treated as
        // empty, and a null value is stored as an empty value.
        if (attribute == null)
            return;
        if (attributes == null)
            attributes = "";
        if (value == null)
            value = "";
        // The whole string is rebuilt. Each entry is trimmed and blank entries are dropped. Every
        // entry that starts with "name=" is rewritten, so duplicates stay duplicates, all with the
        // new value. For "a=1& &b=2", setting b to 3 yields "a=1&b=3", and setting c to null
        // yields "a=1&b=2&c=". The value is stored as given, with no URL encoding.
        attribute = new StringBuffer(attribute).append("=").toString();
        tokenizer = new StringTokenizer(attributes, "&");
        while (tokenizer.hasMoreTokens()) {
            curAttr = tokenizer.nextToken().trim();
            if (curAttr.length() > 0) {
                if (!first)
                    newAttributes.append("&");
                first = false;
                if (curAttr.startsWith(attribute)) {
                    newAttributes.append(attribute);
                    newAttributes.append(value);
                    replaced = true;
                } else
                    newAttributes.append(curAttr);

            }

        }

        // Only when no existing entry matched is the pair appended. The separator is added only if
        // at least one non-blank entry was kept, so setting "a" to "1" on an empty string gives
        // "a=1", not "&a=1".
        if (!replaced) {
            if (!first)
                newAttributes.append("&");
            newAttributes.append(attribute);
            newAttributes.append(value);
        }

        attributes = newAttributes.toString();

    }  // End of setAttribute(String, String)

    /**************************************************************************
     * <p>Sets the asset-specific properties and values as an URL-encoded
     * string representation.
     *
     * @param attributes        the attributes as an URL-encoded
     *                              string representation
     */
    public void setAttributes(String attributes)
    {
        // Replaces the whole string without parsing it. getAttribute and setAttribute expect '&'
        // separated name=value entries. The stored string must stay within the 2048 character
        // attribute limit or printing will fail.
        this.attributes = attributes;

    }  // End of setAttributes(String)

    /***************************************************************************
     * <p>Sets the bios information for the machine.  This does not really
     * have a set format and the users of this information must be tolerant of
     * variations.
     *
     * @param bios                  the bios information
     */
    public void setBIOSInfo(String bios)
    {
        biosInfo = bios;

    }  // End of setBIOSInfo(String)

    /***************************************************************************
     * <p>Sets the boot domain to configure the server with
     * when the server is allocated.
     *
     * @param name                  the boot domain name to set for this server
     */
    public void setBootDomain(String name)
    {
        bootDomain = name;

    }  // End of setBootDomain(String)

    /***************************************************************************
     * <p>Sets the chassis associated with this server as a managed asset.
     *
     * @param pk                    the chassis primary key for the asset
     */
    public void setChassisPK(MachineAssetPK pk)
    {
        chassisPK = pk;

    }  // End of setChassisPK(MachineAssetPK)

    /***************************************************************************
     * <p>Sets the constraint current configuration of the server asset.
     *
     * @param constraints           the client specific constraint
     *                              configuration
     */
    public void setConstraints(String constraints)
    {
        this.constraints = constraints;

    }  // End of setConstraints(String)

    /***************************************************************************
     * <p>Sets the principal credentials used for management connections to the
     * server as a managed asset.
     *
     * @param principal             the principal credentials
     */
    public void setCredentials(String principal)
    {
        credentials = principal;

    }  // End of setCredentials(String)

    /***************************************************************************
     * <p>Sets the default operating system to allocate for this server as a
     * managed asset.
     *
     * @param os the default operating system to allocate
     */
    public void setDefOSPK(DefaultOSPK os)
    {
        defOSPK = os;

    }  // End of setDefOSPK(DefaultOSPK)

    /***************************************************************************
     * <p>Sets the server master IP default gateway address to be set when the
     * server is allocated.
     *
     * @param gateway               the default gateway address to allocate
     */
    public void setDefaultGateway(String gateway)
    {
        defaultGateway = gateway;

    }  // End of setDefaultGateway(String)

    /***************************************************************************
     * <p>Sets the description for the server as a managed asset.
     *
     * @param description           the server description
     */
    public void setDescription(String description)
    {
        this.description = description;

    }  // End of setDescription(String)

    /***************************************************************************
     * <p>Sets the firmware version information for the machine.  This does
     * not really have a set format and the users of this information must
     * be tolerant of variations.
     *
     * @param firmware              the firmware version information
     *                                as an array
     */
    public void setFWData(FirmwareData[] firmware)
    {
        // Stores the reference as given. Null is accepted here but is rejected later by printZCIL
        // and validateFields.
        fwData = firmware;

    }  // End of setFWData(FirmwareData[])

    /***************************************************************************
     * <p>Sets the value of the given flag.
     *
     * @param flag                  the flag to set or clear
     * @param value                 true to set the flag, false to clear it
     *
     * @see MachineAssetFlagsEnum
     */
    public void setFlag(long flag, boolean value)
    {
        // A mask with several bits sets or clears all of them at once. Bits outside the mask are
        // left unchanged.
        if (value)
            flags |= flag;
        else
            flags &= ~flag;

    }  // End of setFlag(long, boolean)

    /***************************************************************************
     * <p>Sets the flags which indicate the given properties of the server as a
     * managed asset.  See {@link MachineAssetFlagsEnum}.
     *
     * @param flags                 the server flags
     */
    public void setFlags(long flags)
    {
        this.flags = flags;

    }  // End of setFlags(long)

    /***************************************************************************
     * <p>Sets the hard disk data for the machine.  This does not really
     * have a set format and the users of this information must be tolerant of
     * variations.
     *
     * @param hardDisk              the hard disk data as an array
     */
    public void setHDData(HDAssetData[] hardDisk)
    {
        // Stores the reference as given. A null list is accepted here but rejected later by
        // printZCIL and validateFields.
        hdData = hardDisk;

    }  // End of setHDData(HDAssetData[])

    /***************************************************************************
     * <p>Sets the primary network interface IP address of the server as a
     * managed asset.
     *
     * @param ipAddr                the primary network interface IP
     *                                address
     */
    public void setIPAddr(String ipAddr)
    {
        this.ipAddr = ipAddr;

    }  // End of setIPAddr(String)

    /***************************************************************************
     * <p>Sets the administrative information about the server as a managed
     * asset.
     *
     * @param info                  the additional information
     */
    public void setInfo(String info)
    {
        this.info = info;

    }  // End of setInfo(String)

    /***************************************************************************
     * <p>Sets the indication of whether the server as a managed asset can be
     * allocated.
     *
     * @param value                 true if the asset is allocatable and
     *                                false if never allocatable
     */
    public void setIsAllocatable(boolean value)
    {
        allocatable = value;

    }  // End of setIsAllocatable(boolean)

    /***************************************************************************
     * <p>Sets the flag indicating whether the server as a managed asset can be
     * managed remotely.
     *
     * @param value                 true if the server is managed
     *                                 remotely, false if only manageable
     *                                 by physical presence
     */
    public void setIsManageable(boolean value)
    {
        manageable = value;

    }  // End of setIsManageable(boolean)

    /***************************************************************************
     * <p>Sets a ';' delimited list of license names for the machine.
     * This does not really have a set format and the users of this
     * information must be tolerant of variations.
     *
     * @param licensesList          the licenses list
     */
    public void setLicenses(String licensesList)
    {
        licenses = licensesList;

    }  // End of setLicenses(String)

    /***************************************************************************
     * <p>Sets the physical location of the server as a managed asset.
     *
     * @param location              the server location
     */
    public void setLocation(String location)
    {
        this.location = location;

    }  // End of setLocation(String)

    /***************************************************************************
     * <p>Sets the primary key of the machine associated with this asset.
     *
     * @param machinePK             the machine primary key to be
     *                                attached to this asset or null
     *                                if no machine asset
     */
    public void setMachinePK(MachinePK machinePK)
    {
        // Null is accepted. printZCIL then leaves out the server-pk element, and parsing that
        // output back gives the wildcard key rather than null.
        this.machinePK = machinePK;

    }  // End of setMachinePK(MachinePK)

    /***************************************************************************
     * <p>Sets the server hardware manufacturer.
     *
     * @param manufacturer          the server hardware manufacturer
     */
    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;

    }  // End of setManufacturer(String)

    /***************************************************************************
     * <p>Sets the model of the server as a managed asset.
     *
     * @param model                 the server model
     *
     * @see #setModelNumber(long)
     */
    public void setModel(String model)
    {
        this.model = model;

    }  // End of setModel(String)

    /***************************************************************************
     * <p>Sets the the model number of the server as a managed asset.
     *
     * @param modelNumber           the server model number
     *
     * @see #setModel(String)
     */
    public void setModelNumber(long modelNumber)
    {
        this.modelNumber = modelNumber;

    }  // End of setModelNumber(long)

    /***************************************************************************
     * <p>Sets the nic allocation list for the machine.
     *
     * @param nicList               the nic allocation list as an array
     */
    public void setNICData(NICAssetData[] nicList)
    {
        // Stores the reference as given. A null list is accepted here but rejected later by
        // printZCIL and validateFields.
        nicData = nicList;

    }  // End of setNICData(NICAssetData[])

    /***************************************************************************
     * <p>Sets name of the server as a managed asset.
     *
     * @param name                  the server name
     */
    public void setName(String name)
    {
        this.name = name;

    }  // End of setName(String)

    /***************************************************************************
     * <p>Sets the reference name of the server when doing a PXE
     * reference.
     *
     * @param nextServerIP          the server pxe reference name
     */
    public void setNextServerIP(String nextServerIP)
    {
        this.nextServerIP = nextServerIP;

    }  // End of setNextServerIP(String)

    /***************************************************************************
     * <p>Sets name of the account that owns the server as a managed asset.
     *
     * @param ownerAccountName the owning account name
     */
    public void setOwningAccountName(String ownerAccountName)
    {
        this.owningAccountName = ownerAccountName;

    }  // End of setOwningAccountName(String)

    /***************************************************************************
     * <p>Sets the name of the workspace that owns the server as a managed asset.
     *
     * @param ownerLabName          the owning workspace name
     */
    public void setOwningLabName(String ownerLabName)
    {
        this.owningLabName = ownerLabName;

    }  // End of setOwningLabName(String)

    /***************************************************************************
     * <p>Sets the primary key of the server as a managed asset.
     *
     * @param pk                    the server primary key
     */
    public void setPK(MachineAssetPK pk)
    {
        this.pk = pk;

    }  // End of setPK(MachineAssetPK)

    /***************************************************************************
     * <p>Sets the port on the server for managed connections.
     *
     * @param port                  the server port
     */
    public void setPort(String port)
    {
        this.port = port;

    }  // End of setPort(String)

    /***************************************************************************
     * <p>Sets the principal for using the managed asset's connections.
     *
     * @param principal             the principal
     */
    public void setPrincipal(String principal)
    {
        this.principal = principal;

    }  // End of setPrincipal(String)

    /***************************************************************************
     * <p>Sets the RAID configuration information for the machine.
     *
     * @param raid                  the RAID configuration information
     */
    public void setRAIDInfo(String raid)
    {
        raidInfo = raid;

    }  // End of setRAIDInfo(String)

    /***************************************************************************
     * <p>Sets the RPC data for the machine.  This does not really have a
     * set format and the users of this information must be tolerant of
     * variations.
     *
     * @param rpcData               the RPC data
     */
    public void setRPCData(String rpcData)
    {
        this.rpcData = rpcData;

    }  // End of setRPCData(String)

    /***************************************************************************
     * <p>Sets the hardware serial number of the server as a managed asset.
     *
     * @param serialNumber          the server hardware serial number
     */
    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;

    }  // End of setSerialNumber(String)

    /***************************************************************************
     * <p>Sets the slot identifier of the server in the chassis as a managed
     * asset.
     *
     * @param slot                  the server slot identifier
     */
    public void setSlot(String slot)
    {
        this.slot = slot;

    }  // End of setSlot(String)

    /***************************************************************************
     * <p>Sets the server subnet mask to be set when the server is allocated.
     *
     * @param subnetMask            the subnet mask to allocate
     */
    public void setSubnetMask(String subnetMask)
    {
        this.subnetMask = subnetMask;

    }  // End of setSubnetMask(String)

    /***************************************************************************
     * <p>Sets the subnet to which the asset is attached.
     *
     * @param pk                    the server subnet primary key
     */
    public void setSubnetPK(SubnetPK pk)
    {
        subnetPK = pk;

    }  // End of setSubnetPK(SubnetPK)

    /***************************************************************************
     * <p>Sets the managed asset type.  See {@link MachineAssetTypeEnum}.
     *
     * @param type                  the asset type
     */
    public void setType(int type)
    {
        this.type = type;

    }  // End of setType(int)

    /***************************************************************************
     * <p>Sets the user comments of the server.
     */
    public void setUserComments(String comments)
    {
        userComments = comments;

    }  // End of setUserComments(String)

    /**************************************************************************
     * <p>Converts the object into an configuration string which can easilly
     * be broken into name=value pairs
     *
     */
    public String toConfigString()
    {

        // Example: attributes "os=linux", arch "x86", two disks of sizes 100 and 200 on devices
        // "sda" and "sdb", three NICs and flag bit 1 set. This gives
        // "os=linux&MBArch=x86&HDcount=2&HDtotal=300&HDdev=sdasdb&CNcount=3&isSubnetRouter=true".
        // The disk total is summed in an int.
        int hdTotalSize = 0;
        String configString = new StringBuffer(String.valueOf(attributes)).
            append("&MBArch=").append(arch).toString();

        if (hdData != null) {
            for ( int i = 0; i < hdData.length; i++ )
                hdTotalSize += hdData[ i ].getSize();

            configString = new StringBuffer(configString).
                append("&HDcount=").append(hdData.length).
                append("&HDtotal=").append(hdTotalSize).toString();

            // HDdev is added only when at least one disk exists. HDcount and HDtotal still appear,
            // each as 0, for an empty array.
            if (hdData.length > 0) {
                configString = new StringBuffer(configString).
                    append("&HDdev=").toString();

                // Device names are appended back to back with no separator between them, so two
                // disks "sda" and "sdb" give "sdasdb".
                for ( int i = 0; i < hdData.length; i++ )
                    configString = new StringBuffer(configString).
                        append(hdData[ i ].getDev()).toString();

            }

        }

        // CNcount is left out entirely when nicData is null and written as 0 for an empty array.
        if (nicData != null)
            configString = new StringBuffer(configString).
                append("&CNcount=").append(nicData.length).toString();

        // Flag bit 1 marks a subnet router.
        if (getFlag(1L))
            configString = new StringBuffer(configString).
                append("&isSubnetRouter=true").toString();

        return configString;

    }  // End of toConfigString()

    /***************************************************************************
     * <p>Returns an empty string as the string representation of the machine
     * asset.
     */
    public String toString()
    {

        return "";

    }  // End of toString()

    /***************************************************************************
     * <p>Verifies that all of the objects fields are valid.
     *
     * @exception InvalidFieldException
     *                                if any field is invalid
     */
    public void validateFields() throws InvalidFieldException
    {

        // Called first so that pk and the three arrays are known to be non-null before the lines
        // below call into pk and index the arrays.
        checkFieldConstraints();

        // Validate the datastructure.

        pk.validateFields();

        if (defOSPK != null)
            defOSPK.validateFields();

        if (subnetPK != null)
            subnetPK.validateFields();

        if (machinePK != null)
            machinePK.validateFields();

        if (chassisPK != null)
            chassisPK.validateFields();

        // A null array element is reported as an InvalidFieldException naming the list, rather
        // than surfacing as a NullPointerException. The hard disk and firmware loops below follow
        // the same rule.
        for ( int i = 0; i < nicData.length; i++ ) {
            NICAssetData curData = nicData[ i ];
            if (curData == null)
                throw new InvalidFieldException("serverAssetData",
                                                "-nicAssetsData",
                                                "NIC data list is has a null element.");

            curData.validateFields();
        }

        for ( int i = 0; i < hdData.length; i++ ) {
            HDAssetData curData = hdData[ i ];
            if (curData == null)
                throw new InvalidFieldException("serverAssetData",
                                                "-hardDiskAssetsData",
                                                "Hard disk data list is has a null element.");

            curData.validateFields();
        }

        for ( int i = 0; i < fwData.length; i++ ) {
            FirmwareData curData = fwData[ i ];

            if (curData == null)
                throw new InvalidFieldException("serverAssetData",
                                                "-firmwareData",
                                                "Firmware data list is has a null element.");

            curData.validateFields();
        }

    }  // End of validateFields()

    /***************************************************************************
     * <p>Verifies that all of the object's field's values are valid.
     *
     * @exception InvalidFieldException
     *                                  if there's any problem with any of the
     *                                    field values
     */
    private void checkFieldConstraints() throws InvalidFieldException
    {

        // These four null checks come before the length checks. They guard every later use of pk
        // and of the arrays in printZCIL and validateFields.
        if (pk == null)
            throw new InvalidFieldException("serverAssetData", "-pk",
                                            "Primary key field is null");

        if (nicData == null)
            throw new InvalidFieldException("serverAssetData", "-nicAssetData",
                                            "Field is null");

        if (hdData == null)
            throw new InvalidFieldException("serverAssetData",
                                            "-hardDiskAssetsData",
                                            "Hard disk data list is null");

        if (fwData == null)
            throw new InvalidFieldException("serverAssetData", "-firmwareData",
                                            "Firmware data list is null");

        // Verify the arch field.

        ZCILUtils.checkDataField("serverAssetData", "-arch", arch, 80, true);

        // Verify the attributes field.

        ZCILUtils.checkFieldLength("serverAssetData", "-attributes", attributes,
                                   2048, true, true);

        // Verify the fields.

        ZCILUtils.checkDataField("serverAssetData", "-name", name, 80, true);
        // This method runs from the XML constructor, printZCIL and validateFields. Changing a
        // limit here therefore changes what can be parsed as well as what can be written or
        // validated.
        ZCILUtils.checkDataField("serverAssetData", "-description", description, 80,
                                 true);
        ZCILUtils.checkDataField("serverAssetData", "-ipAddr", ipAddr, 80, true);
        ZCILUtils.checkDataField("serverAssetData", "-port", port, 80, true);
        ZCILUtils.checkDataField("serverAssetData", "-principal", principal, 128,
                                 true);
        ZCILUtils.checkFieldLength("serverAssetData", "-credentials", credentials,
                                   2048, true, false);
        ZCILUtils.checkIPAddrField("serverAssetData", "-subnetMask", subnetMask,
                                   true);
        ZCILUtils.checkIPAddrField("serverAssetData", "-defaultGateway",
                                   defaultGateway, true);
        ZCILUtils.checkIPAddrField("serverAssetData", "-nextServerIP",
                                   nextServerIP, true);
        ZCILUtils.checkDataField("serverAssetData", "-slot", slot, 80, true);
        ZCILUtils.checkDataField("serverAssetData", "-location", location, 80, true);
        ZCILUtils.checkDataField("serverAssetData", "-info", info, 256, true);
        ZCILUtils.checkDataField("serverAssetData", "-manufacturer", manufacturer,
                                 80, true);
        ZCILUtils.checkDataField("serverAssetData", "-model", model, 80, true);
        ZCILUtils.checkDataField("serverAssetData", "-serialNumber", serialNumber,
                                 80, true);
        ZCILUtils.checkFieldLength("serverAssetData", "-biosInfo", biosInfo,
                                   1024, true, true);
        ZCILUtils.checkFieldLength("serverAssetData", "-raidInfo", raidInfo,
                                   1024, true, true);
        ZCILUtils.checkFieldLength("serverAssetData", "-constraints", constraints,
                                   4000, true, true);
        // Licenses are checked as the ';' joined string that the XML constructor builds and
        // printZCIL splits.
        ZCILUtils.checkPKListField("serverAssetData", "-licenses", licenses,
                                   256, 32, true);
        ZCILUtils.checkFieldLength("serverAssetData", "-rpcData", rpcData, 2048,
                                   true, true);

    }  // End of checkFieldConstraints()

    // Member variables.

    /**
     *  the machine-based asset architecture
     */
    private String arch;

    /**
     *  the bios information
     */
    private String biosInfo;

    /**
     *  the raid configuration information
     */
    private String raidInfo;

    /**
     * the firmware information
     */
    private FirmwareData[] fwData;

    /***
     * the hard disk allocation list
     */
    private HDAssetData[] hdData;

    /**
     *  the nic allocation list
     */
    private NICAssetData[] nicData;

    /**
     *  the asset specific data in URL encode form.
     */
    private String attributes;

    /**
     *  the server master IP default gateway address to allocate
     */
    private String defaultGateway;

    /**
     *  the server pxe reference
     */
    private String nextServerIP;

    /**
     *  the server hardware manufacturer
     */
    private String manufacturer;

    /**
     *  the server hardware model - not the same as the model number
     */
    private String model;

    /**
     *  the server hardware model number - not the same as the model
     */
    private long modelNumber;

    /**
     *  the server hardware serial number
     */
    private String serialNumber;

    /**
     *  flag indicating whether the server can be managed remotely
     */
    private boolean manageable;

    /**
     *  the RPC data
     */
    private String rpcData;

    /**
     * The constraints infomation.
     */
    private String constraints;

    /**
     * The user comments.
     */
    private String userComments;

    /**
     *  the name of the account that owns the server
     */
    private String owningAccountName;

    /**
     *  the name of the workspace that owns the server
     */
    private String owningLabName;

    /**
     *  the software licenses for the server
     */
    private String licenses;

    /**
     *  the name of the server
     */
    private String name;

    /**
     *  the description for the server
     */
    private String description;

    /**
     *  the primary network interface IP address of the server
     */
    private String ipAddr;

    /**
     *  the subnet mask of the primary network interface IP address
     */
    private String subnetMask;

    /**
     *  the port on the server for managed connections
     */
    private String port;

    /**
     *  the principal for using the managed assets connections
     */
    private String principal;

    /**
     *  the principal credentials used for management connections to the
     *    server
     */
    private String credentials;

    /**
     *  the physical location of the server
     */
    private String location;

    /**
     *  the slot identifier of the server in the chassis
     */
    private String slot;

    /**
     *  administrative information about the server
     */
    private String info;

    /**
     *  flags indicating the given properties of the server
     */
    private long flags;

    /**
     * boot domain name
     */
    private String bootDomain;

    // Constants.

    /**
     *  the current format version
     */
    public static final int CURRENT_VERSION = 1000000;
    /**
     * Starts as the wildcard key after either constructor. It becomes null only through
     * setMachinePK, and printZCIL skips it when null.
     */
    private MachinePK machinePK;
    private MachineAssetPK chassisPK;
    private DefaultOSPK defOSPK;
    private SubnetPK subnetPK;
    private MachineAssetPK pk;
    /**
     * Holds the raw type code. setType accepts any int, and getTypeString copes with codes the
     * enum map does not know.
     */
    private int type;
    private boolean allocatable;

}  // End of class MachineAssetData
