/*
 * Describes how one virtual machine is set up: its key, host name, optional boot image and storage
 * keys, boot and setup flags, network settings, free-text info and constraints, a contact address
 * and a flags word. The Element constructor reads a server-data element, joins the name-server
 * children into one semicolon-separated string and runs checkFields. printZCIL runs the same
 * checks and writes the fields back in a fixed order, splitting the name-server string into
 * separate elements again. The owning account and lab come from the MachinePK. Setters change
 * fields without checking, so later changes are checked only when printZCIL or validateFields
 * runs.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Represents data that defines a virtual machine.
 *
 */
public class MachineData implements Serializable, ZCILElement {

    /**
     * Required: checkFields throws when it is null, and getOwningAccount and getOwningLab
     * dereference it.
     */
    private MachinePK pk;
    private String hostName;
    /**
     * Optional; null means no boot-config-pk element is read or written.
     */
    private ImagePK bootImagePK;
    private boolean saveDirtyImage;
    private boolean personalize;
    private boolean installVNC;
    private boolean isAssetDedicated;
    private boolean loadOnStartUp;
    private boolean doSurfaceScan;
    /**
     * Held as a single string. Parsing joins the entries with ';', and printing accepts space,
     * comma or semicolon as separators.
     */
    private String nameServers;
    private String defaultGateway;
    private String info;
    private String constraints;
    private String contactIpAddr;
    private String contactPort;
    private long flags;
    /**
     * Optional; null means no alloc-storage-pk element is read or written.
     */
    private AllocStoragePK allocStoragePK;
    
    public MachineData() {
          
    }
    
    /**
     * Stores the arguments without checking them; loadOnStart is the only argument that is
     * adjusted.
     */
    public MachineData(MachinePK pk, String hostName, ImagePK imagePK,
            boolean saveDirtyImage, AllocStoragePK allocStoragePK,
            boolean personalize, boolean installVNC, boolean isAssetDedicated,
            boolean loadOnStart, boolean doSurfaceScan, String nameServers, String defaultGateway, String info, String constraints,
            String contactIpAddr, String contactPort, long flags) {
        this.pk = pk;
        this.hostName = hostName;
        this.bootImagePK = imagePK;
        this.saveDirtyImage = saveDirtyImage;
        this.allocStoragePK = allocStoragePK;
        this.personalize = personalize;
        this.installVNC = installVNC;
        this.isAssetDedicated = isAssetDedicated;
        // Non-dedicated assets always load on start-up.
        this.loadOnStartUp = loadOnStart || !isAssetDedicated;
        this.doSurfaceScan = doSurfaceScan;
        this.nameServers = nameServers;
        this.defaultGateway = defaultGateway;
        this.info = info;
        this.constraints = constraints;
        this.contactIpAddr = contactIpAddr;
        this.contactPort = contactPort;
        this.flags = flags;
    }
    
    /**
     * Construct from a server-data element.
     */
    public MachineData(Element elem) throws BadZCILSyntaxException {
        Element pkElem = ZCILUtils.getElementChild(elem, "server-pk");
        pk = new MachinePK(pkElem);
        hostName = ZCILUtils.getElementChildText(elem, "host-name", true);
        
        Namespace ns = elem.getNamespace();
        // The boot image key is wrapped: boot-config-pk holds a config-pk child, and only that
        // inner child is passed to ImagePK.
        Element bootImagePKElem = elem.getChild("boot-config-pk", ns);
        if (bootImagePKElem != null) {
            pkElem = ZCILUtils.getElementChild(bootImagePKElem, "config-pk");
            bootImagePK = new ImagePK(pkElem);
        } else {
            bootImagePK = null;
        }
        saveDirtyImage = ZCILUtils.getElementChildBoolean(elem, "save-on-shut-down");
        Element allocStorageElem = elem.getChild("alloc-storage-pk", ns);
        if (allocStorageElem != null) {
            // Unlike the boot image, the alloc-storage-pk element itself is handed to
            // AllocStoragePK, with no wrapper.
            allocStoragePK = new AllocStoragePK(allocStorageElem);
        } else {
            allocStoragePK = null;
        }
        personalize = ZCILUtils.getElementChildBoolean(elem, "enable-personalization");
        installVNC = ZCILUtils.getElementChildBoolean(elem, "install-vnc");
        isAssetDedicated = ZCILUtils.getElementChildBoolean(elem, "is-asset-dedicated");
        // Read as written; unlike the field-wise constructor, this path does not force the value
        // to true for non-dedicated assets.
        loadOnStartUp = ZCILUtils.getElementChildBoolean(elem, "load-on-start-up");
        doSurfaceScan = ZCILUtils.getElementChildBoolean(elem, "do-surface-scan");
        Element nameServersElem = ZCILUtils.getElementChild(elem, "name-servers");
        Iterator iter = nameServersElem.getChildren("name-server", ns).iterator();
        StringBuffer buf = new StringBuffer();
        while (iter.hasNext()) {
            Element nsElem = (Element)iter.next();
            String nsVal = nsElem.getTextTrim();
            // The separator goes before every entry after the first, so there is no leading or
            // trailing semicolon.
            if (buf.length() > 0) {
                buf.append(';');
            }
            buf.append(nsVal);
        }
        nameServers = buf.toString();
        defaultGateway = ZCILUtils.getElementChildText(elem, "default-gateway", true);
        info = ZCILUtils.getElementChildText(elem, "server-info", true);
        constraints = ZCILUtils.getElementChildText(elem, "server-constraints", true, "");
        contactIpAddr = ZCILUtils.getElementChildText(elem, "server-contact-ip-addr", true, "");
        contactPort = ZCILUtils.getElementChildText(elem, "server-contact-port", true, "");
        flags = ZCILUtils.getElementChildLong(elem, "server-flags");

        // Runs after every field is set, so a malformed element fails construction.
        checkFields();
    }
    
    
    public AllocStoragePK getAllocStoragePK() {
        return allocStoragePK;
    }
    
    public ImagePK getBootImagePK() {
        return bootImagePK;
    }

    public String getConstraints() {
        return constraints;
    }
    
    public String getContactIpAddr() {
        return contactIpAddr;
    }
    
    public String getContactPort() {
        return contactPort;
    }
    
    public String getDefaultGateway() {
        return defaultGateway;
    }
    
    public boolean getDoSurfaceScan() {
        return doSurfaceScan;
    }
    
    public long getFlags() {
        return flags;
    }
    
    public String getHostName() {
        return hostName;
    }
    
    public String getInfo() {
        return info;
    }
    
    public boolean getInstallVNC() {
        return installVNC;
    }
    
    public boolean getIsAssetDedicated() {
        return isAssetDedicated;
    }
    
    public boolean getLoadOnStartUp() {
        return loadOnStartUp;
    }
    
    public String getNameServers() {
        return nameServers;
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#getOwningAccount()
     */
    public AccountPK getOwningAccount() {
        // Delegates to the machine key, so ownership is whatever MachinePK reports; a null pk
        // throws here.
        return pk.getOwningAccount();
    }

    /**
     * @see com.dallenix.zcil.elements.ZCILElement#getOwningLab()
     */
    public LabPK getOwningLab() {
        return pk.getOwningLab();
    }

    public MachinePK getPK() {
        return pk;
    }
    
    public boolean getPersonalize() {
        return personalize;
    }
    
    public boolean getSaveDirtyImage() {
        return saveDirtyImage;
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#printZCIL(PrintWriter, String, String)
     */
    public void printZCIL(PrintWriter writer, String baseIndent, String indentTab) throws InvalidFieldException {
        // Checks first, so an invalid object throws before any output is written.
        checkFields();
        String indent = new StringBuffer(String.valueOf(baseIndent)).append(indentTab).toString();
        
        writer.print(baseIndent);
        writer.println("<jxml:server-data>");
        pk.printZCIL(writer, indent, indentTab);
        ZCILUtils.printZCILString(writer, indent, "host-name", hostName);
        if (bootImagePK != null) {
            writer.print(indent);
            writer.println("<jxml:boot-config-pk>");
            // The inner key is indented two levels below server-data: one level for the
            // boot-config-pk wrapper and one for itself.
            bootImagePK.printZCIL(writer, new StringBuffer(String.valueOf(indent)).append(indentTab).toString(), indentTab);
            writer.print(indent);
            writer.println("</jxml:boot-config-pk>");
        }
        ZCILUtils.printZCILBoolean(writer, indent, "save-on-shut-down", saveDirtyImage);
        if (allocStoragePK != null) {
            // AllocStoragePK writes its own element at the child indent, matching how the
            // constructor reads it without a wrapper.
            allocStoragePK.printZCIL(writer, indent, indentTab);
        }
        ZCILUtils.printZCILBoolean(writer, indent, "enable-personalization", personalize);
        ZCILUtils.printZCILBoolean(writer, indent, "install-vnc", installVNC);
        ZCILUtils.printZCILBoolean(writer, indent, "is-asset-dedicated", isAssetDedicated);
        ZCILUtils.printZCILBoolean(writer, indent, "load-on-start-up", loadOnStartUp);
        ZCILUtils.printZCILBoolean(writer, indent, "do-surface-scan", doSurfaceScan);
        // The name-servers container is always written; it is empty when nameServers is null or
        // holds no tokens.
        writer.print(indent);
        writer.println("<jxml:name-servers>");
        if (nameServers != null) {
            // Tokens are split on space, comma or semicolon, and empty tokens are skipped, so "a,
            // b;;c" writes three name-server elements: a, b and c.
            StringTokenizer st = new StringTokenizer(nameServers, " ,;");
            String indent2 = new StringBuffer(String.valueOf(indent)).append(indentTab).toString();
            try {
                while (st.hasMoreTokens()) {
                    ZCILUtils.printZCILString(writer, indent2, "name-server", st.nextToken());
                }
            } catch (NoSuchElementException e) {
            }            
        }
        writer.print(indent);
        writer.println("</jxml:name-servers>");
        ZCILUtils.printZCILString(writer, indent, "default-gateway", defaultGateway);
        ZCILUtils.printZCILString(writer, indent, "server-info", info);
        ZCILUtils.printZCILString(writer, indent, "server-constraints", constraints);
        ZCILUtils.printZCILString(writer, indent, "server-contact-ip-addr", contactIpAddr);
        ZCILUtils.printZCILString(writer, indent, "server-contact-port", contactPort);
        ZCILUtils.printZCILLong(writer, indent, "server-flags", flags);
        writer.print(baseIndent);
        writer.println("</jxml:server-data>");
        
        
    }
    
    public void setAllocStoragePK(AllocStoragePK allocStoragePK) {
        this.allocStoragePK = allocStoragePK;
    }
    
    public void setBootImagePK(ImagePK bootImagePK) {
        this.bootImagePK = bootImagePK;
    }
    
    public void setConstraints(String constraints) {
        this.constraints = constraints;
    }
    
    public void setContactIpAddr(String contactIpAddr) {
        this.contactIpAddr = contactIpAddr;
    }
    
    public void setContactPort(String contactPort) {
        this.contactPort = contactPort;
    }
    
    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }
    
    public void setFlags(long flags) {
        this.flags = flags;
    }
    
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    
    public void setInfo(String info) {
        this.info = info;
    }
    
    /**
     * Sets the value directly; unlike the field-wise constructor, this does not force true for
     * non-dedicated assets.
     */
    public void setLoadOnStartUp(boolean loadOnStartUp) {
        this.loadOnStartUp = loadOnStartUp;
    }
    
    /**
     * Any mix of space, comma and semicolon separators is accepted here, since printZCIL splits on
     * all three.
     */
    public void setNameServers(String nameServers) {
        this.nameServers = nameServers;
    }

    public void setPersonalize(boolean personalize) {
        this.personalize = personalize;
    }
    
    public void setSaveDirtyImage(boolean saveDirtyImage) {
        this.saveDirtyImage = saveDirtyImage;
    }
    
   

    /**
     * @see com.dallenix.zcil.elements.ZCILElement#validateFields()
     */
    public void validateFields() throws InvalidFieldException {
        // Checks this object's own fields, then runs the machine key's own checks and, when a boot
        // image key is present, that key's checks too.
        checkFields();
        // Validate primary keys.
        pk.validateFields();
        if (bootImagePK != null) {
            bootImagePK.validateFields();
        }
    }

    /**
     * Validates the fields of this value object.  If a validation failure is detected
     * throws a <code>InvalidFieldException</code>.
     */
    private void checkFields() throws InvalidFieldException {
        if (pk == null) {
            throw new InvalidFieldException("serverData",  "-pk", "Primary key field is null");
        } 
        // The host name, name servers, gateway and info are checked in turn; the first failure
        // throws and stops the rest.
        ZCILUtils.checkDataField("serverData", "-hostName", hostName, 15, true);
        ZCILUtils.checkIPAddrListField("serverData", "-nameServers", nameServers, 128, true);
        // Check the default gateway field.
        ZCILUtils.checkIPAddrField("serverData", "-defaultGateway", defaultGateway, true);
        // Check the info field.
        ZCILUtils.checkFieldLength("serverData", "-info", info, 2048, true, true);
    }
    
}
