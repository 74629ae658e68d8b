/*
 * Turns a parsed JDOM element into the matching ZCIL element object, chosen by its tag name. A
 * static initializer runs once at class load and fills a name-to-id table. Each composite element
 * name gets its own integer id, while many leaf names share one of four primitive ids: string,
 * integer, long or vector. createZCILElement looks the tag up in that table and switches on the id
 * to call the constructor that takes the element. Adding an element type needs a distinct id
 * constant, a table entry and a switch case, and a name without an entry, or an id without a case,
 * raises BadZCILSyntaxException.
 */
package com.dallenix.zcil.elements;

import java.util.Hashtable;

import org.jdom.Element;

/**
 * Every member is static, so callers use createZCILElement directly and need no instance; both
 * tables are filled before the first call because class initialization completes before any static
 * method runs.
 */
public class ZCILElementBuilder {

	/**
	 * Keys are the hyphenated XML tag names exactly as they appear in a document, and lookups are
	 * case-sensitive. Values are boxed ids from the constants below. Several keys can share one
	 * id, which is how every leaf tag of a given primitive kind ends up in the same wrapper class.
	 */
	private static Hashtable elementIdsByName = new Hashtable();
	/**
	 * Filled inside the static block rather than at declaration. It is keyed by camel-case names
	 * and holds only composite ids, never the four primitive-type ids. createZCILElement never
	 * reads it.
	 */
	private static Hashtable elementIdsByCamelName;

	/**
	 * These ids are the case labels of the switch in createZCILElement. Java rejects duplicate
	 * case values at compile time, so every constant must differ from the others. The values need
	 * not be contiguous, and the gaps in the numbering have no effect on lookup.
	 */
	private static final int ACCOUNT_PK = 1;
	private static final int ACCOUNT_DATA = 2;
	private static final int USER_PK = 3;
	private static final int USER_DATA = 4;
	private static final int LAB_PK = 5;
	private static final int LAB_DATA = 6;
	private static final int SUBNET_PK = 7;
	private static final int SUBNET_DATA = 8;
	
	private static final int MACHINE_PK = 9;
	private static final int MACHINE_DATA = 10;
	private static final int MACHINE_STATUS = 11;
	private static final int MACHINE_NIC_PK = 12;
	private static final int MACHINE_NIC_DATA = 13;
	private static final int IMAGE_PK = 14;
	private static final int IMAGE_DATA = 15;
	private static final int LAB_USER_PK = 16;
	private static final int LAB_USER_DATA = 17;
	private static final int LICENSE_PK = 18;
	private static final int LICENSE_DATA = 19;
	private static final int EVENT_DATA = 20;
	/**
	 * Ids 21 to 24 are not tied to one tag. Each is shared by many leaf tag names and selects a
	 * generic wrapper: ZCILString, ZCILInteger, ZCILLong or ZCILVector.
	 */
	private static final int STRING_TYPE = 21;
	private static final int INTEGER_TYPE = 22;
	private static final int LONG_TYPE = 23;
	private static final int VECTOR_TYPE = 24;
	/**
	 * The two reply tags, ok and error, get their own ids, so each builds its own dedicated class
	 * rather than a primitive wrapper.
	 */
	private static final int OK = 25;
	private static final int ERROR = 26;
	private static final int SUBNET_TREE_NODE = 27;

	private static final int SUBNET_ASSET_PK = 28;
	private static final int SUBNET_ASSET_DATA = 29;
	private static final int SUBNET_ASSET_STATUS = 30;
	private static final int MACHINE_ASSET_PK = 31;
	private static final int MACHINE_ASSET_DATA = 32;
	
	/**
	 * Numbering jumps from 32 to 35 here; ids 33 and 34 are assigned to nothing, which matters
	 * only if a new constant is meant to reuse them.
	 */
	private static final int USER_PREFS_PK = 35;
	private static final int USER_PREFS_DATA = 36;
	private static final int MACHINE_ASSET_STATUS = 37;
	private static final int IPADDR_ASSET_PK = 38;
	private static final int IPADDR_ASSET_DATA = 39;
	private static final int IP_ADDR_RANGE = 40;
	private static final int BASE_OS_PK = 41;
	private static final int BASE_OS_DATA = 42;
	private static final int DEFAULT_OS_PK = 43;
	private static final int DEFAULT_OS_DATA = 44;
	private static final int STORAGE_LOCATION_PK = 45;
	private static final int STORAGE_LOCATION_DATA = 46;
	private static final int FREE_STORAGE_PK = 47;
	private static final int FREE_STORAGE_DATA = 48;
	private static final int FREE_STORAGE_STATUS = 49;
	private static final int FREE_STORAGE_DATA_STATUS = 50;
	private static final int ALLOC_STORAGE_PK = 51;
	private static final int ALLOC_STORAGE_DATA = 52;
	private static final int PACKAGE_PK = 53;
	private static final int PACKAGE_DATA = 54;
	private static final int PACKAGE_STATUS = 55;
	private static final int PACKAGE_DATA_STATUS = 56;
	private static final int CODE_DESC_PK = 57;
	private static final int CODE_DESC_DATA = 58;
	private static final int VIEW_DESC_PK = 59;
	private static final int VIEW_DESC_DATA = 60;
	private static final int ENUM_DESC_PK = 61;
	private static final int ENUM_DESC_DATA = 62;
	private static final int VIEW_LAYOUT_PK = 63;
	private static final int VIEW_LAYOUT_DATA = 64;
	private static final int VIEW_DATA = 65;
	private static final int PREF_DESC_PK = 66;
	private static final int PREF_DESC_DATA = 67;
	private static final int NIC_ASSET_DATA = 68;
	private static final int PRODUCT_LICENSE_DATA = 69;
	private static final int CODE_OUTPUT_PK = 70;
	private static final int CODE_OUTPUT_STATUS = 71;
	/**
	 * This id sits well above the rest, at 91 after 71. Only distinctness from the other constants
	 * matters for the switch.
	 */
	private static final int HD_ASSET_DATA = 91;

	static {
	    // First section: each composite tag name maps to its own id, so that tag always builds one
	    // specific element class in createZCILElement.
	    elementIdsByName.put("account-pk", new Integer(ACCOUNT_PK));
	    elementIdsByName.put("account-data", new Integer(ACCOUNT_DATA));
	    elementIdsByName.put("user-pk", new Integer(USER_PK));
	    elementIdsByName.put("user-data", new Integer(USER_DATA));
	    elementIdsByName.put("user-prefs-pk", new Integer(USER_PREFS_PK));
	    elementIdsByName.put("user-prefs-data", new Integer(USER_PREFS_DATA));
	    elementIdsByName.put("pref-desc-pk", new Integer(PREF_DESC_PK));
	    elementIdsByName.put("pref-desc-data", new Integer(PREF_DESC_DATA));
	    // Tag names and constant names differ here. The workspace tags map to the LAB ids, so an
	    // element named workspace-pk builds a LabPK.
	    elementIdsByName.put("workspace-pk", new Integer(LAB_PK));
	    elementIdsByName.put("workspace-data", new Integer(LAB_DATA));
	    elementIdsByName.put("subnet-pk", new Integer(SUBNET_PK));
	    elementIdsByName.put("subnet-data", new Integer(SUBNET_DATA));
	    elementIdsByName.put("subnet-tree-node", new Integer(SUBNET_TREE_NODE));
	    // Likewise the server tags map to the MACHINE ids, and config tags a few entries below map
	    // to the IMAGE ids; for example server-full-status yields id 11 and so a MachineStatus.
	    elementIdsByName.put("server-pk", new Integer(MACHINE_PK));
	    elementIdsByName.put("server-data", new Integer(MACHINE_DATA));
	    elementIdsByName.put("server-full-status", new Integer(MACHINE_STATUS));
	    elementIdsByName.put("nic-pk", new Integer(MACHINE_NIC_PK));
	    elementIdsByName.put("nic-data", new Integer(MACHINE_NIC_DATA));
	    elementIdsByName.put("config-pk", new Integer(IMAGE_PK));
	    elementIdsByName.put("config-data", new Integer(IMAGE_DATA));
	    elementIdsByName.put("workspace-user-pk", new Integer(LAB_USER_PK));
	    elementIdsByName.put("workspace-user-data", new Integer(LAB_USER_DATA));

	    elementIdsByName.put("base-os-pk", new Integer(BASE_OS_PK));
	    elementIdsByName.put("base-os-data", new Integer(BASE_OS_DATA));
	    elementIdsByName.put("default-os-pk", new Integer(DEFAULT_OS_PK));
	    elementIdsByName.put("default-os-data", new Integer(DEFAULT_OS_DATA));
	    elementIdsByName.put("storage-location-pk", new Integer(STORAGE_LOCATION_PK));
	    elementIdsByName.put("storage-location-data", new Integer(STORAGE_LOCATION_DATA));
	    elementIdsByName.put("free-storage-pk", new Integer(FREE_STORAGE_PK));
	    elementIdsByName.put("free-storage-data", new Integer(FREE_STORAGE_DATA));
	    // Full-status and data-status tags get separate ids and separate classes,
	    // FreeStorageStatus for id 49 and FreeStorageDataStatus for id 50, so the two forms are
	    // never confused.
	    elementIdsByName.put("free-storage-full-status", new Integer(FREE_STORAGE_STATUS));
	    elementIdsByName.put("free-storage-data-status", new Integer(FREE_STORAGE_DATA_STATUS));
	    elementIdsByName.put("alloc-storage-pk", new Integer(ALLOC_STORAGE_PK));
	    elementIdsByName.put("alloc-storage-data", new Integer(ALLOC_STORAGE_DATA));

	    elementIdsByName.put("package-pk", new Integer(PACKAGE_PK));
	    elementIdsByName.put("package-data", new Integer(PACKAGE_DATA));
	    elementIdsByName.put("package-full-status", new Integer(PACKAGE_STATUS));
	    elementIdsByName.put("package-data-status", new Integer(PACKAGE_DATA_STATUS));

	    elementIdsByName.put("code-desc-pk", new Integer(CODE_DESC_PK));
	    elementIdsByName.put("code-desc-data", new Integer(CODE_DESC_DATA));
	    elementIdsByName.put("code-output-pk", new Integer(CODE_OUTPUT_PK));
		elementIdsByName.put("code-output-status", new Integer(CODE_OUTPUT_STATUS));

	    elementIdsByName.put("server-asset-pk", new Integer(MACHINE_ASSET_PK));
	    elementIdsByName.put("server-asset-data", new Integer(MACHINE_ASSET_DATA));
	    elementIdsByName.put("server-asset-full-status", new Integer(MACHINE_ASSET_STATUS));

	    elementIdsByName.put("subnet-asset-pk", new Integer(SUBNET_ASSET_PK));
	    elementIdsByName.put("subnet-asset-data", new Integer(SUBNET_ASSET_DATA));
	    elementIdsByName.put("subnet-asset-full-status", new Integer(SUBNET_ASSET_STATUS));

	    elementIdsByName.put("ip-addr-asset-pk", new Integer(IPADDR_ASSET_PK));
	    elementIdsByName.put("ip-addr-asset-data", new Integer(IPADDR_ASSET_DATA));
	    // The hyphenated tag ends in -data but maps to IP_ADDR_RANGE, which builds an IPAddrRange.
	    elementIdsByName.put("ip-addr-range-data", new Integer(IP_ADDR_RANGE));

	    elementIdsByName.put("license-pk", new Integer(LICENSE_PK));
	    elementIdsByName.put("license-data", new Integer(LICENSE_DATA));
	    elementIdsByName.put("event-data", new Integer(EVENT_DATA));

		elementIdsByName.put("view-desc-pk", new Integer(VIEW_DESC_PK));
		elementIdsByName.put("view-desc-data", new Integer(VIEW_DESC_DATA));

		elementIdsByName.put("enum-desc-pk", new Integer(ENUM_DESC_PK));
		elementIdsByName.put("enum-desc-data", new Integer(ENUM_DESC_DATA));
    
		elementIdsByName.put("view-layout-pk", new Integer(VIEW_LAYOUT_PK));
		elementIdsByName.put("view-layout-data", new Integer(VIEW_LAYOUT_DATA));

		elementIdsByName.put("nic-asset-data", new Integer(NIC_ASSET_DATA));

		elementIdsByName.put("view-data", new Integer(VIEW_DATA));
    	elementIdsByName.put("product-license-data", new Integer(PRODUCT_LICENSE_DATA));

	    // These reply tags are registered in this table as well, so a reply message's top-level
	    // result element is built through the same lookup as any other element.
	    elementIdsByName.put("ok", new Integer(OK));
	    elementIdsByName.put("error", new Integer(ERROR));
	    
		elementIdsByName.put("hard-disk-asset-data", new Integer(HD_ASSET_DATA));


	    // One boxed Integer is created per primitive kind and reused for every tag of that kind.
	    // Sharing the instance changes nothing, since the switch compares intValue() and not
	    // object identity.
	    Integer string = new Integer(STRING_TYPE);

	    // Every tag in this group becomes a ZCILString holding the trimmed element text with no
	    // conversion. A tag such as expiration-date is therefore returned as text and is never
	    // parsed into a date.
	    elementIdsByName.put("account-name", string);
	    elementIdsByName.put("user-id", string);
	    elementIdsByName.put("password", string);
	    elementIdsByName.put("account-status", string);
	    elementIdsByName.put("config-name", string);
	    elementIdsByName.put("config-comment", string);
	    elementIdsByName.put("config-scope", string);
	    elementIdsByName.put("subnet-name", string);
	    elementIdsByName.put("free-storage-param-value", string);
	    elementIdsByName.put("switch-name", string);
	    elementIdsByName.put("subnet-asset-domain", string);

	    elementIdsByName.put("license-description", string);
	    elementIdsByName.put("license-type", string);
	    elementIdsByName.put("expiration-date", string);
	    elementIdsByName.put("usable-on-any-server", string);
	    elementIdsByName.put("terminal-ticket", string);
	    elementIdsByName.put("rpc-data", string);
	    elementIdsByName.put("nic-mac", string);
	    elementIdsByName.put("switch-port", string);
	    elementIdsByName.put("code-desc-name", string);
	    elementIdsByName.put("code-desc-arguments", string);
	    elementIdsByName.put("code-desc-detach", string);
	    elementIdsByName.put("server-asset-type", string);
	    elementIdsByName.put("constraints", string);
	    elementIdsByName.put("config-constraints", string);
	    elementIdsByName.put("server-asset-constraints", string);
	    elementIdsByName.put("code-desc-constraints", string);
	    elementIdsByName.put("code-desc-type", string);
	    // This key was already put above. Hashtable.put replaces the earlier value, and both
	    // values are STRING_TYPE, so the mapping stays the same.
	    elementIdsByName.put("code-desc-name", string);
	    elementIdsByName.put("code-desc-description", string);
	    elementIdsByName.put("code-desc-category", string);
		elementIdsByName.put("execute-code-post-action", string);
		elementIdsByName.put("execute-code-post-action-arg", string);
	    elementIdsByName.put("file-name", string);
		elementIdsByName.put("alloc-storage-storage-user", string);
		elementIdsByName.put("alloc-storage-storage-passwd", string);
		elementIdsByName.put("owning-account-name", string);
		elementIdsByName.put("owning-workspace-name", string);
		elementIdsByName.put("server-asset-credentials", string);
		elementIdsByName.put("server-constraints", string);
		elementIdsByName.put("code-exec-key", string);
		elementIdsByName.put("code-output-type", string);
		elementIdsByName.put("code-output-content", string);

	    // Tags in this group become ZCILLong and are parsed with Long.parseLong. A user-ticket of
	    // 4000000000 fits here, although it would overflow the int type.
	    Integer longType = new Integer(LONG_TYPE);
	    elementIdsByName.put("global-capabilities", longType);
	    elementIdsByName.put("user-ticket", longType);
	    elementIdsByName.put("root-subnet-id", longType);
	    elementIdsByName.put("from-time", longType);
	    elementIdsByName.put("to-time", longType);
	    elementIdsByName.put("event-time", longType);
	    elementIdsByName.put("server-start-up-flags", longType);
	    elementIdsByName.put("code-output-offset", longType);
	    elementIdsByName.put("code-output-extent", longType);
	    elementIdsByName.put("code-output-size", longType);
	    elementIdsByName.put("server-data-set-flags", longType);
	    elementIdsByName.put("server-asset-set-flags", longType);
	    elementIdsByName.put("server-asset-update-flags", longType);
	    elementIdsByName.put("import-packages-from-alloc-storage-flags", longType);
    

	    // Tags in this group become ZCILInteger and are parsed with Integer.parseInt. A value
	    // above 2147483647 in, for example, max-num-licenses is rejected with a
	    // BadZCILSyntaxException.
	    Integer intType = new Integer(INTEGER_TYPE);
	    elementIdsByName.put("licenses-used-delta", intType);
	    elementIdsByName.put("max-num-licenses", intType);
	    elementIdsByName.put("view-layout-start-row", intType);
	    elementIdsByName.put("halt", intType);
	    elementIdsByName.put("alloc-storage-change-passwd-flag", intType);
	    elementIdsByName.put("is-remove-package-on-error", intType);
	    elementIdsByName.put("hard-disk-index", intType);


	    // Tags ending in -set map to the shared vector id, so each one builds a ZCILVector from
	    // the element.
	    Integer sequence = new Integer(VECTOR_TYPE);
	    elementIdsByName.put("account-data-set", sequence);
	    elementIdsByName.put("user-data-set", sequence);
	    elementIdsByName.put("pref-desc-data-set", sequence);
	    elementIdsByName.put("workspace-data-set", sequence);
	    elementIdsByName.put("subnet-data-set", sequence);
	    elementIdsByName.put("subnet-tree-node-set", sequence);
	    elementIdsByName.put("server-data-set", sequence);
	    elementIdsByName.put("server-full-status-set", sequence);
	    elementIdsByName.put("nic-data-set", sequence);
	    elementIdsByName.put("config-data-set", sequence);
	    elementIdsByName.put("workspace-user-data-set", sequence);

	    elementIdsByName.put("base-os-data-set", sequence);
	    elementIdsByName.put("default-os-data-set", sequence);
	    elementIdsByName.put("storage-location-data-set", sequence);
	    elementIdsByName.put("free-storage-param-value-set", sequence);
	    elementIdsByName.put("free-storage-data-set", sequence);
	    elementIdsByName.put("free-storage-full-status-set", sequence);
	    elementIdsByName.put("free-storage-data-status-set", sequence);
	    elementIdsByName.put("alloc-storage-data-set", sequence);

	    elementIdsByName.put("package-data-set", sequence);
	    elementIdsByName.put("package-full-status-set", sequence);
	    elementIdsByName.put("package-data-status-set", sequence);
	    elementIdsByName.put("code-desc-data-set", sequence);
	    elementIdsByName.put("server-asset-data-set", sequence);
	    elementIdsByName.put("server-asset-full-status-set", sequence);
	    elementIdsByName.put("switch-name-set", sequence);
	    elementIdsByName.put("subnet-asset-data-set", sequence);
	    elementIdsByName.put("subnet-asset-full-status-set", sequence);
	    elementIdsByName.put("subnet-asset-domain-set", sequence);
	    elementIdsByName.put("ip-addr-asset-data-set", sequence);
	    elementIdsByName.put("ip-addr-range-data-set", sequence);
	    elementIdsByName.put("license-data-set", sequence);
	    elementIdsByName.put("event-data-set", sequence);
    
	    elementIdsByName.put("account-name-set", sequence);
    
		elementIdsByName.put("view-desc-data-set", sequence);
		elementIdsByName.put("enum-desc-data-set", sequence);

		elementIdsByName.put("hard-disk-asset-data-set", sequence);


		// The camel-case table repeats the composite ids under names like accountPk. Some
		// spellings differ from the hyphenated ones: workspace becomes workSpace, and
		// server-full-status becomes serverStatus, both still mapped to the same id.
		elementIdsByCamelName = new Hashtable();
		elementIdsByCamelName.put("accountPk", new Integer(ACCOUNT_PK));
		elementIdsByCamelName.put("accountData", new Integer(ACCOUNT_DATA));
		elementIdsByCamelName.put("userPk", new Integer(USER_PK));
		elementIdsByCamelName.put("userData", new Integer(USER_DATA));
		elementIdsByCamelName.put("userPrefsPk", new Integer(USER_PREFS_PK));
		elementIdsByCamelName.put("userPrefsData", new Integer(USER_PREFS_DATA));
		elementIdsByCamelName.put("prefDescPk", new Integer(PREF_DESC_PK));
		elementIdsByCamelName.put("prefDescData", new Integer(PREF_DESC_DATA));
		elementIdsByCamelName.put("workSpacePk", new Integer(LAB_PK));
		elementIdsByCamelName.put("workSpaceData", new Integer(LAB_DATA));
		elementIdsByCamelName.put("subnetPk", new Integer(SUBNET_PK));
		elementIdsByCamelName.put("subnetData", new Integer(SUBNET_DATA));
		elementIdsByCamelName.put("subnetTreeNode", new Integer(SUBNET_TREE_NODE));
		elementIdsByCamelName.put("serverPk", new Integer(MACHINE_PK));
		elementIdsByCamelName.put("serverData", new Integer(MACHINE_DATA));
		elementIdsByCamelName.put("serverStatus", new Integer(MACHINE_STATUS));
		elementIdsByCamelName.put("nicPk", new Integer(MACHINE_NIC_PK));
		elementIdsByCamelName.put("nicData", new Integer(MACHINE_NIC_DATA));
		elementIdsByCamelName.put("configPk", new Integer(IMAGE_PK));
		elementIdsByCamelName.put("configData", new Integer(IMAGE_DATA));
		elementIdsByCamelName.put("workSpaceUserPk", new Integer(LAB_USER_PK));
		elementIdsByCamelName.put("workSpaceUserData", new Integer(LAB_USER_DATA));

		elementIdsByCamelName.put("baseOsPk", new Integer(BASE_OS_PK));
		elementIdsByCamelName.put("baseOsData", new Integer(BASE_OS_DATA));
		elementIdsByCamelName.put("defaultOsPk", new Integer(DEFAULT_OS_PK));
		elementIdsByCamelName.put("defaultOsData", new Integer(DEFAULT_OS_DATA));
		elementIdsByCamelName.put("storageLocationPk", new Integer(STORAGE_LOCATION_PK));
		elementIdsByCamelName.put("storageLocationData", new Integer(STORAGE_LOCATION_DATA));
		elementIdsByCamelName.put("freeStoragePk", new Integer(FREE_STORAGE_PK));
		elementIdsByCamelName.put("freeStorageData", new Integer(FREE_STORAGE_DATA));
		elementIdsByCamelName.put("freeStorageStatus", new Integer(FREE_STORAGE_STATUS));
		elementIdsByCamelName.put("freeStorageDataStatus", new Integer(FREE_STORAGE_DATA_STATUS));
		elementIdsByCamelName.put("allocStoragePk", new Integer(ALLOC_STORAGE_PK));
		elementIdsByCamelName.put("allocStorageData", new Integer(ALLOC_STORAGE_DATA));

		elementIdsByCamelName.put("packagePk", new Integer(PACKAGE_PK));
		elementIdsByCamelName.put("packageData", new Integer(PACKAGE_DATA));
		elementIdsByCamelName.put("packageStatus", new Integer(PACKAGE_STATUS));
		elementIdsByCamelName.put("packageDataStatus", new Integer(PACKAGE_DATA_STATUS));
    
		elementIdsByCamelName.put("codeDescPk", new Integer(CODE_DESC_PK));
		elementIdsByCamelName.put("codeDescData", new Integer(CODE_DESC_DATA));
		elementIdsByCamelName.put("codeOutputPk", new Integer(CODE_OUTPUT_PK));
		elementIdsByCamelName.put("codeOutputStatus", new Integer(CODE_OUTPUT_STATUS));
    
		elementIdsByCamelName.put("serverAssetPk", new Integer(MACHINE_ASSET_PK));
		elementIdsByCamelName.put("serverAssetData", new Integer(MACHINE_ASSET_DATA));
		elementIdsByCamelName.put("serverAssetStatus", new Integer(MACHINE_ASSET_STATUS));

		elementIdsByCamelName.put("subnetAssetPk", new Integer(SUBNET_ASSET_PK));
		// The NIC asset entry sits among the subnet asset entries but maps to its own id, 68.
		elementIdsByCamelName.put("nicAssetData", new Integer(NIC_ASSET_DATA));
		elementIdsByCamelName.put("subnetAssetData", new Integer(SUBNET_ASSET_DATA));
		elementIdsByCamelName.put("subnetAssetStatus", new Integer(SUBNET_ASSET_STATUS));

		elementIdsByCamelName.put("ipAddrAssetPk", new Integer(IPADDR_ASSET_PK));
		elementIdsByCamelName.put("ipAddrAssetData", new Integer(IPADDR_ASSET_DATA));
		elementIdsByCamelName.put("ipAddrRange", new Integer(IP_ADDR_RANGE));

		elementIdsByCamelName.put("licensePk", new Integer(LICENSE_PK));
		elementIdsByCamelName.put("licenseData", new Integer(LICENSE_DATA));
		elementIdsByCamelName.put("eventData", new Integer(EVENT_DATA));

		elementIdsByCamelName.put("viewDescPk", new Integer(VIEW_DESC_PK));
		elementIdsByCamelName.put("viewDescData", new Integer(VIEW_DESC_DATA));

		elementIdsByCamelName.put("enumDescPk", new Integer(ENUM_DESC_PK));
		elementIdsByCamelName.put("enumDescData", new Integer(ENUM_DESC_DATA));
    
		elementIdsByCamelName.put("viewLayoutPk", new Integer(VIEW_LAYOUT_PK));
		elementIdsByCamelName.put("viewLayoutData", new Integer(VIEW_LAYOUT_DATA));

		elementIdsByCamelName.put("viewData", new Integer(VIEW_DATA));
    	elementIdsByCamelName.put("productLicenseData", new Integer(PRODUCT_LICENSE_DATA));
    
		// The reply ids close the camel-case table, giving it entries for both reply tags as well.
		elementIdsByCamelName.put("ok", new Integer(OK));
		elementIdsByCamelName.put("error", new Integer(ERROR));

	}

	/**
	 * Picks the element class from the tag name of source and hands source to that class's
	 * constructor. Any BadZCILSyntaxException the constructor throws, for example for unparsable
	 * numeric text, reaches the caller unchanged. A null source fails with a NullPointerException
	 * at getName().
	 */
	public static ZCILElement createZCILElement(Element source) throws BadZCILSyntaxException {
		// JDOM's getName() returns the local name without the namespace prefix, so a prefixed tag
		// and the same tag with no prefix resolve to the same id.
		Integer htobj = (Integer) ZCILElementBuilder.elementIdsByName.get(source.getName());
		// A tag name absent from elementIdsByName is rejected here, before any constructor runs,
		// and the exception message carries the unrecognized name.
		if (htobj == null) {
			throw new BadZCILSyntaxException("sg: Unrecognized ZCIL element: " + source.getName());
		}

		// Each case returns at once, so there is no fall-through. For example, a tag named halt
		// maps to 22 and returns new ZCILInteger(source).
		switch (htobj.intValue()) {
		case ZCILElementBuilder.ACCOUNT_PK:
			return new AccountPK(source);
		case ZCILElementBuilder.ACCOUNT_DATA:
			return new AccountData(source);
		case ZCILElementBuilder.USER_PK:
			return new UserPK(source);
		case ZCILElementBuilder.USER_DATA:
			return new UserData(source);
		case ZCILElementBuilder.LAB_PK:
			return new LabPK(source);
		case ZCILElementBuilder.LAB_DATA:
			return new LabData(source);
		case ZCILElementBuilder.SUBNET_PK:
			return new SubnetPK(source);
		case ZCILElementBuilder.SUBNET_DATA:
			return new SubnetData(source);
		case ZCILElementBuilder.MACHINE_PK:
			return new MachinePK(source);
		case ZCILElementBuilder.MACHINE_DATA:
			return new MachineData(source);
		case ZCILElementBuilder.MACHINE_STATUS:
			return new MachineStatus(source);
		case ZCILElementBuilder.MACHINE_NIC_PK:
			return new MachineNICPK(source);
		case ZCILElementBuilder.MACHINE_NIC_DATA:
			return new MachineNICData(source);
		case ZCILElementBuilder.IMAGE_PK:
			return new ImagePK(source);
		case ZCILElementBuilder.IMAGE_DATA:
			return new ImageData(source);
		case ZCILElementBuilder.LAB_USER_PK:
			return new LabUserPK(source);
		case ZCILElementBuilder.LAB_USER_DATA:
			return new LabUserData(source);
		case ZCILElementBuilder.LICENSE_PK:
			return new LicensePK(source);
		case ZCILElementBuilder.LICENSE_DATA:
			return new LicenseData(source);
		case ZCILElementBuilder.EVENT_DATA:
			return new EventData(source);
		// The four primitive cases cover most leaf tags. The wrapper keeps the tag name it was
		// built from, so one class can stand for many different tags.
		case ZCILElementBuilder.STRING_TYPE:
			return new ZCILString(source);
		case ZCILElementBuilder.INTEGER_TYPE:
			return new ZCILInteger(source);
		case ZCILElementBuilder.LONG_TYPE:
			return new ZCILLong(source);
		case ZCILElementBuilder.VECTOR_TYPE:
			return new ZCILVector(source);
		case ZCILElementBuilder.OK:
			return new Ok(source);
		case ZCILElementBuilder.ERROR:
			return new Error(source);
		case ZCILElementBuilder.SUBNET_TREE_NODE:
			return new SubnetTreeNode(source);
		case ZCILElementBuilder.SUBNET_ASSET_PK:
			return new SubnetAssetPK(source);
		case ZCILElementBuilder.SUBNET_ASSET_DATA:
			return new SubnetAssetData(source);
		case ZCILElementBuilder.SUBNET_ASSET_STATUS:
			return new SubnetAssetStatus(source);
		case ZCILElementBuilder.MACHINE_ASSET_PK:
			return new MachineAssetPK(source);
		case ZCILElementBuilder.MACHINE_ASSET_DATA:
			return new MachineAssetData(source);
		case ZCILElementBuilder.USER_PREFS_PK:
			return new UserPrefsPK(source);
		case ZCILElementBuilder.USER_PREFS_DATA:
			return new UserPrefsData(source);
		case ZCILElementBuilder.MACHINE_ASSET_STATUS:
		  	return new MachineAssetStatus(source);
		case ZCILElementBuilder.IPADDR_ASSET_PK:
			return new IpaddrAssetPK(source);
		case ZCILElementBuilder.IPADDR_ASSET_DATA:
			return new IpaddrAssetData(source);
		case ZCILElementBuilder.IP_ADDR_RANGE:
			return new IPAddrRange(source);
			
		  // The cases below are ordered differently from the constants, but order does not matter
		  // in a switch; only the label values count.
		  case ZCILElementBuilder.BASE_OS_PK:
		    return new BaseOSPK(source);
		  case ZCILElementBuilder.BASE_OS_DATA:
		    return new BaseOSData(source);
		  case ZCILElementBuilder.DEFAULT_OS_PK:
		    return new DefaultOSPK(source);
		  case ZCILElementBuilder.DEFAULT_OS_DATA:
		    return new DefaultOSData(source);
		  case ZCILElementBuilder.STORAGE_LOCATION_PK:
		    return new StorageLocationPK(source);
		  case ZCILElementBuilder.STORAGE_LOCATION_DATA:
		    return new StorageLocationData(source);
		  case ZCILElementBuilder.FREE_STORAGE_PK:
		    return new FreeStoragePK(source);
		  case ZCILElementBuilder.FREE_STORAGE_DATA:
		    return new FreeStorageData(source);
		  case ZCILElementBuilder.FREE_STORAGE_STATUS:
		    return new FreeStorageStatus(source);
		  case ZCILElementBuilder.FREE_STORAGE_DATA_STATUS:
		    return new FreeStorageDataStatus(source);
		  case ZCILElementBuilder.ALLOC_STORAGE_PK:
		    return new AllocStoragePK(source);
		  case ZCILElementBuilder.ALLOC_STORAGE_DATA:
		    return new AllocStorageData(source);
    
		  case ZCILElementBuilder.PACKAGE_PK:
		    return new PackagePK(source);
		  case ZCILElementBuilder.PACKAGE_DATA:
		    return new PackageData(source);
		  case ZCILElementBuilder.PACKAGE_STATUS:
		    return new PackageStatus(source);
		  case ZCILElementBuilder.PACKAGE_DATA_STATUS:
		    return new PackageDataStatus(source);
      
		  case ZCILElementBuilder.CODE_DESC_PK:
		    return new CodeDescPK(source);
		  case ZCILElementBuilder.CODE_DESC_DATA:
		    return new CodeDescData(source);
		  case ZCILElementBuilder.VIEW_DESC_PK:
		    return new ViewDescPK(source);
		  case ZCILElementBuilder.VIEW_DESC_DATA:
		    return new ViewDescData(source);
		  case ZCILElementBuilder.ENUM_DESC_PK:
		    return new EnumDescPK(source);
		  case ZCILElementBuilder.ENUM_DESC_DATA:
		    return new EnumDescData(source);
		  case ZCILElementBuilder.VIEW_LAYOUT_PK:
		    return new ViewLayoutPK(source);
		  case ZCILElementBuilder.VIEW_LAYOUT_DATA:
		    return new ViewLayoutData(source);
		  case ZCILElementBuilder.VIEW_DATA:
		    return new ViewData(source);
		  case ZCILElementBuilder.PREF_DESC_PK:
		    return new PrefDescPK(source);
		  case ZCILElementBuilder.PREF_DESC_DATA:
		    return new PrefDescData(source);
    
		  case ZCILElementBuilder.NIC_ASSET_DATA:
		    return new NICAssetData(source);
    
		  case ZCILElementBuilder.PRODUCT_LICENSE_DATA:
		    return new ProductLicenseData(source);
    
		  case ZCILElementBuilder.CODE_OUTPUT_PK:
		    return new CodeOutputPK(source);

		  case ZCILElementBuilder.CODE_OUTPUT_STATUS:
		    return new CodeOutputStatus(source);

		  case ZCILElementBuilder.HD_ASSET_DATA:
		    return new HDAssetData(source);
			
		// Reached only when a tag is in the table but its id has no case here, such as a new
		// constant added to the table without a matching branch.
		default:
			throw new BadZCILSyntaxException("Unrecognized ZCIL class ID: " + htobj.intValue());
		}
	}
}
