package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.ImageScopeEnum;
import com.dallenix.jxml.ofi.enum_.ImageScopeEnumMap;
import com.dallenix.jxml.ofi.enum_.MachineAssetTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Data supplementary for the Image.
 */
public class ImageData implements Serializable, ZCILElement, ImageScopeEnum {
	/**
	 * Image primary key.
	 */
	private ImagePK pk;

	/**
	 * Name of the image.
	 */
	private String imageName;

	/**
	 * Image architecture.
	 */
	private String arch;

	/**
	 * PK of the operation system associated with this image.
	 */
	private BaseOSPK baseOSPK;

	/**
	 * Whether this image is a gateway.
	 */
	private boolean gateway;

	/**
	 * Whether this image is loadable.
	 */
	private boolean loadable;

	/**
	 * Scope of this image.
	 */
	private int scope;

	/**
	 * Licenses associated with the image.
	 */
	private String licenses;

	/**
	 * Type of the image.
	 */
	private int type;

	/**
	 * Optional. Null when the XML has no package-pk element, and then printZCIL writes no
	 * package-pk element. The package-format string never carries it.
	 */
	private PackagePK packagePK;

	/**
	 * PK of the creator of this image.
	 */
	private UserPK creatorPK;

	/**
	 * Time when the image was created.
	 */
	private long creationTime;

	/**
	 * Name of the image manufacturer.
	 */
	private String manufacturer;

	/**
	 * Product model.
	 */
	private String model;

	/**
	 * Model number.
	 */
	private long modelNumber;

	/**
	 * Comments for the image.
	 */
	private String comment;

	/**
	 * Image constraints.
	 */
	private String constraints;

	/**
	 * Flags associated with the images.
	 */
	private long flags;

	/**
	 * ID from the external database.
	 */
	private long externalID;

	/**
	 * Name of a reboot code.
	 */
	private String rebootCodeName;

	/**
	 * Arguments of a reboot code.
	 */
	private String rebootCodeArgs;

	/**
	 * No-arguments constructor.
	 */
	public ImageData() {
	}

	/**
	 * Copy constructor.
	 *
	 * @param data Data object to be cloned.
	 */
	public ImageData(ImageData data) {
		// Shallow copy. The PK objects are shared with the source rather than duplicated; the
		// other fields are strings and primitives.
		pk = data.pk;
		imageName = data.imageName;
		type = data.type;
		arch = data.arch;
		baseOSPK = data.baseOSPK;
		gateway = data.gateway;
		loadable = data.loadable;
		scope = data.scope;
		licenses = data.licenses;
		packagePK = data.packagePK;
		creatorPK = data.creatorPK;
		creationTime = data.creationTime;
		manufacturer = data.manufacturer;
		model = data.model;
		modelNumber = data.modelNumber;
		comment = data.comment;
		constraints = data.constraints;
		flags = data.flags;
		externalID = data.externalID;
		rebootCodeName = data.rebootCodeName;
		rebootCodeArgs = data.rebootCodeArgs;
	}

	/**
	 * Stores every argument as given, without validation. Problems surface later in printZCIL or
	 * validateFields.
	 */
	public ImageData(ImagePK pk, String imageName, int type, String arch,
			BaseOSPK baseOSPK, boolean gateway, boolean loadable, int scope,
			String licenses, PackagePK packagePK, UserPK creatorPK,
			long creationTime, String manufacturer, String model,
			long modelNumber, String comment, String constraints, long flags,
			long externalID, String rebootCodeName, String rebootCodeArgs) {
		this.pk = pk;
		this.imageName = imageName;
		this.type = type;
		this.arch = arch;
		this.baseOSPK = baseOSPK;
		this.gateway = gateway;
		this.loadable = loadable;
		this.scope = scope;
		this.licenses = licenses;
		this.packagePK = packagePK;
		this.creatorPK = creatorPK;
		this.creationTime = creationTime;
		this.manufacturer = manufacturer;
		this.model = model;
		this.modelNumber = modelNumber;
		this.comment = comment;
		this.constraints = constraints;
		this.flags = flags;
		this.externalID = externalID;
		this.rebootCodeName = rebootCodeName;
		this.rebootCodeArgs = rebootCodeArgs;
	}

	/**
	 * Builds an image from a package-format string. ImageName is read here, unlike setImageData
	 * without import. The result is not validated, so a missing BaseOs leaves baseOSPK null and
	 * printZCIL later throws InvalidFieldException.
	 */
	public ImageData(LabPK labPK, String pkg) throws InvalidFieldException {
		// The id is always -1 here, since the string carries no image id.
		pk = new ImagePK(labPK, -1);
		imageName = KeyParser_ZCIL.get(pkg, "ImageName");
		// HwType is mandatory. Integer.parseInt throws NumberFormatException on a null or
		// non-numeric value.
		type = Integer.parseInt(KeyParser_ZCIL.get(pkg,
				"HwType"));
		arch = KeyParser_ZCIL.get(pkg, "Arch");
		String osName = KeyParser_ZCIL.get(pkg, "BaseOs");
		if (osName != null) {
			baseOSPK = new BaseOSPK(osName);
		}
		String gatewayStr = KeyParser_ZCIL
				.get(pkg, "IsGateway");
		// Any value other than exactly "0" counts as true, e.g. "1" or "yes". An absent key leaves
		// the default false.
		if (gatewayStr != null && !gatewayStr.equals("0")) {
			gateway = true;
		}
		String loadableStr = KeyParser_ZCIL.get(pkg,
				"IsLoadable");
		if (loadableStr != null && !loadableStr.equals("0")) {
			loadable = true;
		}
		// The scope is fixed at 4 for every package-built image. No scope key is read, and
		// getPackageConfData writes none.
		scope = 4;
		licenses = KeyParser_ZCIL.get(pkg, "Licenses");
		String creatorAccount = KeyParser_ZCIL.get(pkg,
				"CreatorAccount");
		String creatorUserID = KeyParser_ZCIL.get(pkg, "CreatorUserId");
		// Both parts are needed to name the creator. Otherwise the "*" / "*" user is used, so
		// creatorPK is never null after this constructor.
		if (creatorAccount != null && creatorUserID != null) {
			creatorPK = new UserPK(creatorAccount, creatorUserID);
		} else {
			creatorPK = new UserPK("*", "*");
		}
		// CreationTime and ModelNumber are mandatory. Long.parseLong throws NumberFormatException
		// when either is missing or not a number.
		creationTime = Long.parseLong(KeyParser_ZCIL.get(pkg,
				"CreationTime"));
		manufacturer = KeyParser_ZCIL.get(pkg, "Manufacturer");
		model = KeyParser_ZCIL.get(pkg, "Model");
		modelNumber = Long.parseLong(KeyParser_ZCIL.get(pkg,
				"ModelNumber"));
		comment = KeyParser_ZCIL.get(pkg, "Comment");
		constraints = KeyParser_ZCIL.get(pkg, "Constraints");

		// Flags and ExternalID are optional and default to 0.
		String flagsStr = KeyParser_ZCIL.get(pkg, "Flags");
		if (flagsStr != null) {
			flags = Long.parseLong(flagsStr);
		} else {
			flags = 0;
		}

		String externalIDstr = KeyParser_ZCIL.get(pkg,
				"ExternalID");
		if (externalIDstr != null) {
			externalID = Long.parseLong(externalIDstr);
		} else {
			externalID = 0;
		}

		String rebootName = KeyParser_ZCIL.get(pkg,
				"RebootCodeName");
		// The reboot fields default to an empty string rather than null, so getPackageConfData
		// always writes both keys.
		rebootCodeName = (rebootName != null) ? rebootName : "";

		String rebootArgs = KeyParser_ZCIL.get(pkg,
				"RebootCodeArgs");
		rebootCodeArgs = (rebootArgs != null) ? rebootArgs : "";
	}

	/**
	 * XML-document based constructor.
	 *
	 * @param element Element to construct data object with.
	 *
	 * @throws BadZCILSyntaxException Is thrown if XML element contains invalid
	 *         contents.
	 */
	public ImageData(Element element) throws BadZCILSyntaxException {
		// Reads every field from child elements of element. Ends with checkRequiredFields, so pk,
		// baseOSPK and creatorPK are non-null and the length limits hold once it returns.
		Element pkElement = ZCILUtils.getElementChild(element,
				"config-pk");
		pk = new ImagePK(pkElement);
		imageName = ZCILUtils.getElementChildText(element,
				"config-name", false);
		type = (int) ZCILUtils.getElementChildEnum(element,
				"server-asset-type", MachineAssetTypeEnumMap
				.getEnumMap());
		arch = ZCILUtils.getElementChildText(element,
				"server-asset-arch", true);

		Element child = ZCILUtils.getElementChild(element,
				"base-os-pk");
		baseOSPK = new BaseOSPK(child);

		gateway = ZCILUtils.getElementChildBoolean(element,
				"is-gateway");
		loadable = ZCILUtils.getElementChildBoolean(element,
				"is-loadable");
		scope = (int) ZCILUtils.getElementChildEnum(element,
				"config-scope", ImageScopeEnumMap.getEnumMap());

		// license-name children must share the parent element's namespace to be found.
		Namespace ns = element.getNamespace();
		child = ZCILUtils.getElementChild(element, "licenses");
		Iterator iterator = child.getChildren("license-name", ns)
				.iterator();
		// Joins the names in document order, each trimmed, with ';'. For example, "GPL" and " BSD
		// " give "GPL;BSD". No license-name children give an empty string, not null. printZCIL
		// splits this form back apart.
		StringBuffer buffer = new StringBuffer();
		while (iterator.hasNext()) {
			child = (Element) iterator.next();
			String license = child.getTextTrim();
			if (buffer.length() > 0) {
				buffer.append(';');
			}
			buffer.append(license);
		}
		licenses = buffer.toString();

		// package-pk is optional, so it is looked up directly rather than through
		// ZCILUtils.getElementChild.
		child = element.getChild("package-pk", ns);
		if (child != null) {
			packagePK = new PackagePK(child);
		} else {
			packagePK = null;
		}

		// The creator key is nested as creator-pk/user-pk, matching the two-level output of
		// printZCIL.
		child = ZCILUtils.getElementChild(element, "creator-pk");
		child = ZCILUtils.getElementChild(child, "user-pk");
		creatorPK = new UserPK(child);

		creationTime = ZCILUtils.getElementChildLong(element,
				"creation-time");
		manufacturer = ZCILUtils.getElementChildText(element,
				"manufacturer", true);
		model = ZCILUtils.getElementChildText(element, "model", true);
		modelNumber = ZCILUtils.getElementChildLong(element,
				"model-number");
		comment = ZCILUtils.getElementChildText(element,
				"config-comment", true);
		constraints = ZCILUtils.getElementChildText(element,
				"config-constraints", true);
		flags = ZCILUtils.getElementChildLong(element, "config-flags");
		externalID = ZCILUtils.getElementChildLong(element,
				"config-external-id");
		rebootCodeName = ZCILUtils.getElementChildText(element,
				"config-reboot-code-name", true);
		rebootCodeArgs = ZCILUtils.getElementChildText(element,
				"config-reboot-code-args", true);

		// Do the final check for the required fields
		checkRequiredFields();
	}

	/**
	 * Returns this data object's architecture.
	 *
	 * @return Architecture.
	 */
	public String getArch() {
		return arch;
	}

	/**
	 * Returns this data object's operating system PK.
	 *
	 * @return Operating system PK.
	 */
	public BaseOSPK getBaseOSPK() {
		return baseOSPK;
	}

	/**
	 * Returns this data objects' comment.
	 *
	 * @return Comment.
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Returns this data objects' constraints.
	 *
	 * @return Constraints.
	 */
	public String getConstraints() {
		return constraints;
	}

	/**
	 * Returns time when the image was created.
	 *
	 * @return Time when the image was created.
	 */
	public long getCreationTime() {
		return creationTime;
	}

	/**
	 * Returns PK of this image creator.
	 *
	 * @return PK of this image creator.
	 */
	public UserPK getCreatorPK() {
		return creatorPK;
	}

	/**
	 * Returns this data objects' external ID.
	 *
	 * @return External ID.
	 */
	public long getExternalID() {
		return externalID;
	}

	/**
	 * Returns this data objects' flags.
	 *
	 * @return Flags.
	 */
	public long getFlags() {
		return flags;
	}

	/**
	 * Returns name of the image.
	 *
	 * @return Name of the image.
	 */
	public String getImageName() {
		return imageName;
	}

	/**
	 * Returns licenses of this image.
	 *
	 * @return Licenses.
	 */
	public String getLicenses() {
		return licenses;
	}

	/**
	 * Returns name of the image manufacturer.
	 *
	 * @return Name of the image manufacturer.
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * Returns model of the image.
	 *
	 * @return Model.
	 */
	public String getModel() {
		return model;
	}

	/**
	 * Returns model number of this image.
	 *
	 * @return Model number of this image.
	 */
	public long getModelNumber() {
		return modelNumber;
	}

	/**
	 * Returns account-owning PK.
	 *
	 * @return Account-owning PK.
	 */
	public AccountPK getOwningAccount() {
		return pk.getOwningAccount();
	}

	/**
	 * Returns lab-owning PK.
	 *
	 * @return Lab-owning PK.
	 */
	public LabPK getOwningLab() {
		return pk.getOwningLab();
	}

	/**
	 * Returns primary key of the image.
	 *
	 * @return PK of the image.
	 */
	public ImagePK getPK() {
		return pk;
	}

	/**
	 * Returns package-format string describing this data object.
	 * 
	 * @return Package-formatted string describing this data object.
	 */
	public String getPackageConfData() {
		// Starts from an empty string and adds one key per field. Null optional fields are left
		// out. The image key, scope and package PK are never written.
		String conf = "";
		conf = KeyParser_ZCIL.set(conf, "ImageName", imageName);
		conf = KeyParser_ZCIL
				.set(conf, "HwType", Integer.toString(type));
		if (arch != null) {
			conf = KeyParser_ZCIL.set(conf, "Arch", arch);
		}
		if (baseOSPK != null) {
			conf = KeyParser_ZCIL.set(conf, "BaseOs", baseOSPK
					.getName());
		}
		// Written as "1"/"0", which both parsers read back correctly because only "0" means false.
		conf = KeyParser_ZCIL.set(conf, "IsGateway",
				(gateway) ? "1" : "0");
		conf = KeyParser_ZCIL.set(conf, "IsLoadable",
				(loadable) ? "1" : "0");
		if (licenses != null) {
			conf = KeyParser_ZCIL.set(conf, "Licenses", licenses);
		}
		// Split into the CreatorAccount and CreatorUserId keys that the package constructor reads
		// back.
		if (creatorPK != null) {
			conf = KeyParser_ZCIL.set(conf, "CreatorAccount",
					creatorPK.getAccountName());
			conf = KeyParser_ZCIL.set(conf, "CreatorUserId", creatorPK
					.getLogin());
		}
		conf = KeyParser_ZCIL.set(conf, "CreationTime", Long
				.toString(creationTime));
		if (manufacturer != null) {
			conf = KeyParser_ZCIL.set(conf, "Manufacturer",
					manufacturer);
		}
		if (model != null) {
			conf = KeyParser_ZCIL.set(conf, "Model", model);
		}
		conf = KeyParser_ZCIL.set(conf, "ModelNumber", Long
				.toString(modelNumber));
		if (comment != null) {
			conf = KeyParser_ZCIL.set(conf, "Comment", comment);
		}
		if (constraints != null) {
			conf = KeyParser_ZCIL.set(conf, "Constraints",
					constraints);
		}
		conf = KeyParser_ZCIL.set(conf, "Flags", Long
				.toString(flags));
		conf = KeyParser_ZCIL.set(conf, "ExternalID", Long
				.toString(externalID));
		if (rebootCodeName != null) {
			conf = KeyParser_ZCIL.set(conf, "RebootCodeName",
					rebootCodeName);
		}
		if (rebootCodeArgs != null) {
			conf = KeyParser_ZCIL.set(conf, "RebootCodeArgs",
					rebootCodeArgs);
		}

		return conf;
	}

	public PackagePK getPackagePK() {
		return packagePK;
	}

	/**
	 * Returns this data objects' reboot code arguments.
	 *
	 * @return Reboot code arguments.
	 */
	public String getRebootCodeArgs() {
		return rebootCodeArgs;
	}

	/**
	 * Returns this data objects' reboot code name.
	 *
	 * @return Reboot code name.
	 */
	public String getRebootCodeName() {
		return rebootCodeName;
	}

	/**
	 * Returns scope.
	 *
	 * @return Scope.
	 */
	public int getScope() {
		return scope;
	}

	/**
	 * Returns enumerated value by name.
	 *
	 * @param name Name of the scope.
	 *
	 * @return Enumerated value.
	 */
	public static int getScopeStrValue(String name) {
		return (int) ImageScopeEnumMap.getEnumMap().getValue(name);
	}

	/**
	 * Returns name of the scope type.
	 *
	 * @return Name of the scope type.
	 */
	public String getScopeString() {
		// An unmapped scope still renders, e.g. scope 7 gives "Unknown(7)".
		String string = ImageScopeEnumMap.getEnumMap().getName(scope);
		if (string == null) {
			string = new StringBuffer("Unknown(").append(scope).append(")")
					.toString();
		}
		return string;
	}

	/**
	 * Returns this image type.
	 *
	 * @return Type.
	 */
	public int getType() {
		return type;
	}

	/**
	 * Returns name of this image type.
	 *
	 * @return Name of this image type.
	 */
	public String getTypeString() {
		// Same fallback as getScopeString, e.g. type 12 gives "Unknown(12)".
		String string = MachineAssetTypeEnumMap.getEnumMap().getName(type);
		if (string == null) {
			string = new StringBuffer("Unknown(").append(type).append(")")
					.toString();
		}
		return string;
	}

	/**
	 * Returns the image gateway property.
	 *
	 * @return Whether the image is a gateway.
	 */
	public boolean isGateway() {
		return gateway;
	}

	/**
	 * Returns the image loadability property.
	 *
	 * @return Whether the image is loadable.
	 */
	public boolean isLoadable() {
		return loadable;
	}

	/**
	 * Prints zCIL document to the specified target.
	 *
	 * @param output Target.
	 * @param tab Starting tabulation.
	 * @param tabIndent Scaling tabulation.
	 *
	 * @throws InvalidFieldException Is thrown if data object is not valid.
	 */
	public void printZCIL(PrintWriter output, String tab, String tabIndent)
			throws InvalidFieldException {
		// Runs before anything is written, so an invalid object produces no partial output. It
		// also guarantees pk, baseOSPK and creatorPK are non-null for the calls below.
		checkRequiredFields();

		// Child elements are indented one step deeper. For example, tab "  " with tabIndent "  "
		// gives four spaces.
		String contentTab = new StringBuffer(String.valueOf(tab)).append(tabIndent).toString();
		output.print(tab);
		output.println("<jxml:config-data>");
		pk.printZCIL(output, contentTab, tabIndent);
		ZCILUtils.printZCILString(output, contentTab, "config-name",
				imageName);
		ZCILUtils.printZCILEnum(output, contentTab, "config-scope",
				scope, getScopeString());
		ZCILUtils.printZCILEnum(output, contentTab,
				"server-asset-type", type, getTypeString());
		ZCILUtils.printZCILString(output, contentTab,
				"server-asset-arch", arch);
		baseOSPK.printZCIL(output, contentTab, tabIndent);
		ZCILUtils.printZCILBoolean(output, contentTab, "is-gateway",
				gateway);
		ZCILUtils.printZCILBoolean(output, contentTab, "is-loadable",
				loadable);

		// The licenses element is always written, empty when licenses is null or empty, because
		// the XML constructor reads it unconditionally.
		output.print(contentTab);
		output.println("<jxml:licenses>");
		if (licenses != null) {
			// StringTokenizer skips empty tokens and each name is trimmed, so "a; ;b" yields only
			// "a" and "b".
			StringTokenizer tokens = new StringTokenizer(licenses, ";");
			String tab2 = new StringBuffer(String.valueOf(contentTab)).append(tabIndent)
					.toString();
			try {
				while (tokens.hasMoreTokens()) {
					ZCILUtils.printZCILString(output, tab2,
							"license-name", tokens.nextToken().trim());
				}
			} catch (NoSuchElementException exception) {
			}
		}
		output.print(contentTab);
		output.println("</jxml:licenses>");

		if (packagePK != null) {
			packagePK.printZCIL(output, contentTab, tabIndent);
		}

		output.print(contentTab);
		output.println("<jxml:creator-pk>");
		// user-pk sits one level inside creator-pk, so it gets one extra indent step.
		creatorPK.printZCIL(output, new StringBuffer(String.valueOf(contentTab)).append(
				tabIndent).toString(), tabIndent);
		output.print(contentTab);
		output.println("</jxml:creator-pk>");

		ZCILUtils.printZCILLong(output, contentTab, "creation-time",
				creationTime);
		ZCILUtils.printZCILString(output, contentTab, "manufacturer",
				manufacturer);
		ZCILUtils.printZCILString(output, contentTab, "model", model);
		ZCILUtils.printZCILLong(output, contentTab, "model-number",
				modelNumber);
		ZCILUtils.printZCILString(output, contentTab, "config-comment",
				comment);
		ZCILUtils.printZCILString(output, contentTab,
				"config-constraints", constraints);
		ZCILUtils.printZCILLong(output, contentTab, "config-flags",
				flags);
		ZCILUtils.printZCILLong(output, contentTab,
				"config-external-id", externalID);
		ZCILUtils.printZCILString(output, contentTab,
				"config-reboot-code-name", rebootCodeName);
		ZCILUtils.printZCILString(output, contentTab,
				"config-reboot-code-args", rebootCodeArgs);

		output.print(tab);
		output.println("</jxml:config-data>");
	}

	/**
	 * Sets architecture of this data object.
	 *
	 * @param arch Architecture.
	 */
	public void setArch(String arch) {
		this.arch = arch;
	}

	/**
	 * Sets operating system PK of this data object.
	 *
	 * @param pk Operating system PK.
	 */
	public void setBaseOSPK(BaseOSPK pk) {
		baseOSPK = pk;
	}

	/**
	 * Sets comment of this data object.
	 *
	 * @param comment Comment.
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Sets constraints of this data object.
	 *
	 * @param constraints Constraints.
	 */
	public void setConstraints(String constraints) {
		this.constraints = constraints;
	}

	/**
	 * Sets time this image was created.
	 *
	 * @param creationTime Time this image was created.
	 */
	public void setCreationTime(long creationTime) {
		this.creationTime = creationTime;
	}

	/**
	 * Sets creator's PK of this image.
	 *
	 * @param pk Creator's PK of this image.
	 */
	public void setCreatorPK(UserPK pk) {
		creatorPK = pk;
	}

	/**
	 * Sets external ID of this data object.
	 *
	 * @param externalID External ID.
	 */
	public void setExternalID(long externalID) {
		this.externalID = externalID;
	}

	/**
	 * Sets the image gateway property.
	 *
	 * @param gateway Whether the image is a gateway.
	 */
	public void setGateway(boolean gateway) {
		this.gateway = gateway;
	}

	/**
	 * Sets data from a package-format string.
	 *
	 * @param imageData Package-format string.
	 *
	 * @throws InvalidFieldException Is thrown if the number of fields in the
	 *         package-format string is not valid.
	 */
	public void setImageData(String imageData) throws InvalidFieldException {
		// Keeps the current image name. Only the other fields come from the string.
		setImageData(imageData, false);
	}

	/**
	 * Sets data from a package-format string.
	 *
	 * @param imageData Package-format string.
	 * @param importData If <code>true</code> then the image name is also taken
	 *        from the string.
	 *
	 * @throws InvalidFieldException Is thrown if the number of fields in the
	 *         package-format string is not valid.
	 */
	public void setImageData(String imageData, boolean importData)
			throws InvalidFieldException {
		// Overwrites the fields found in the string, onto an existing object. pk, scope,
		// creatorPK, creationTime and packagePK are never touched.
		if (importData) {
			imageName = KeyParser_ZCIL.get(imageData,
					"ImageName");
		}
		type = Integer.parseInt(KeyParser_ZCIL.get(imageData,
				"HwType"));
		arch = KeyParser_ZCIL.get(imageData, "Arch");
		String osName = KeyParser_ZCIL.get(imageData,
				"BaseOs");
		// A missing BaseOs keeps the current baseOSPK instead of clearing it.
		if (osName != null) {
			baseOSPK = new BaseOSPK(osName);
		}

		String gatewayStr = KeyParser_ZCIL.get(imageData,
				"IsGateway");
		// "0" clears these two flags and any other value sets them. A missing value leaves the
		// current value unchanged.
		if (gatewayStr != null) {
			gateway = !gatewayStr.equals("0");
		}

		String loadableStr = KeyParser_ZCIL.get(imageData,
				"IsLoadable");
		if (loadableStr != null) {
			loadable = !loadableStr.equals("0");
		}

		licenses = KeyParser_ZCIL.get(imageData, "Licenses");
		manufacturer = KeyParser_ZCIL.get(imageData,
				"Manufacturer");
		model = KeyParser_ZCIL.get(imageData, "Model");
		modelNumber = Long.parseLong(KeyParser_ZCIL.get(imageData,
				"ModelNumber"));
		// An existing non-empty comment wins over the one in the string.
		if (comment == null || comment.length() == 0) {
			comment = KeyParser_ZCIL.get(imageData, "Comment");
		}
		constraints = KeyParser_ZCIL.get(imageData,
				"Constraints");

		String flagsStr = KeyParser_ZCIL
				.get(imageData, "Flags");
		if (flagsStr != null) {
			flags = Long.parseLong(flagsStr);
		} else {
			flags = 0;
		}

		String externalIDstr = KeyParser_ZCIL.get(imageData,
				"ExternalID");
		if (externalIDstr != null) {
			externalID = Long.parseLong(externalIDstr);
		} else {
			externalID = 0;
		}

		String rebootCodeNameStr = KeyParser_ZCIL.get(imageData,
				"RebootCodeName");
		rebootCodeName = (rebootCodeNameStr != null) ? rebootCodeNameStr : "";

		String rebootCodeArgsStr = KeyParser_ZCIL.get(imageData,
				"RebootCodeArgs");
		rebootCodeArgs = (rebootCodeArgsStr != null) ? rebootCodeArgsStr : "";
	}

	/**
	 * Sets image name of this data object.
	 *
	 * @param imageName Image name.
	 */
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	/**
	 * Sets licenses of this image.
	 *
	 * @param licenses Licenses.
	 */
	public void setLicenses(String licenses) {
		this.licenses = licenses;
	}

	/**
	 * Sets the image loadability property.
	 *
	 * @param loadable Whether the image is loadable.
	 */
	public void setLoadable(boolean loadable) {
		this.loadable = loadable;
	}

	/**
	 * Sets name of the image manufacturer.
	 *
	 * @param manufacturer Name of the image manufacturer.
	 */
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * Sets model of the image.
	 *
	 * @param model Model.
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * Sets model number of this image.
	 *
	 * @param modelNumber Model number.
	 */
	public void setModelNumber(long modelNumber) {
		this.modelNumber = modelNumber;
	}

	/**
	 * Sets primary key of this image.
	 *
	 * @param pk Primary key of this image.
	 */
	public void setPK(ImagePK pk) {
		this.pk = pk;
	}

	public void setPackagePK(PackagePK packagePK) {
		this.packagePK = packagePK;
	}

	/**
	 * Sets scope type of this image.
	 *
	 * @param scope Scope type.
	 */
	public void setScope(int scope) {
		this.scope = scope;
	}

	/**
	 * Sets type of this image.
	 *
	 * @param type Type.
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Checks whether this object is valid.
	 *
	 * @throws InvalidFieldException Is thrown if this data object is not valid.
	 */
	public void validateFields() throws InvalidFieldException {
		// Runs checkRequiredFields first, so pk, baseOSPK and creatorPK are non-null before their
		// own validateFields calls. packagePK is optional.
		checkRequiredFields();
		pk.validateFields();
		baseOSPK.validateFields();
		if (packagePK != null) {
			packagePK.validateFields();
		}
		creatorPK.validateFields();
	}

	private void checkRequiredFields() throws InvalidFieldException {
		// The three references are checked before the field checks. printZCIL and validateFields
		// dereference them right after this returns.
		if (pk == null) {
			throw new InvalidFieldException("configData", "-pk",
					"Primary key field is null");
		}
		if (baseOSPK == null) {
			throw new InvalidFieldException("configData", "-baseOsPk",
					"Field is null");
		}
		if (creatorPK == null) {
			throw new InvalidFieldException("configData", "-creatorPk",
					"Field is null");
		}
		ZCILUtils.checkDataField("configData", "-name", imageName, 64, false);
		ZCILUtils.checkDataField("configData", "-arch", arch, 80, true);
		// A null licenses value skips the list check entirely.
		if (licenses != null) {
			ZCILUtils.checkPKListField("configData", "-licenses", licenses, 256,
					32, true);
		}
		ZCILUtils.checkDataField("configData", "-manufacturer", manufacturer,
				80, true);
		ZCILUtils.checkDataField("configData", "-model", model, 80, true);
		ZCILUtils.checkDataField("configData", "-comment", comment, 1024, true);
		ZCILUtils.checkFieldLength("configData", "-constraints", constraints,
				4000, true, true);
	}
}
