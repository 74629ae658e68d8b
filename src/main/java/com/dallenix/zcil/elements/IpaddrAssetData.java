package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Ties an IP address asset key to a NIC key, a machine asset key, or both. At least one of the two
 * must be set.
 */
public class IpaddrAssetData implements Serializable, ZCILElement {
	/**
	 * Primary key.
	 */
	private IpaddrAssetPK pk;

	/**
	 * May be null, but not together with machineAssetPK.
	 */
	private MachineNICPK nicPK;

	private MachineAssetPK machineAssetPK;

	public IpaddrAssetData() {
	}

	/**
	 * Stores the arguments without validation. The both-null rule is enforced only by printZCIL,
	 * validateFields and the XML constructor.
	 */
	public IpaddrAssetData(IpaddrAssetPK pk, MachineNICPK nicPK,
			MachineAssetPK machineAssetPK) {
		this.pk = pk;
		this.nicPK = nicPK;
		this.machineAssetPK = machineAssetPK;
	}

	/**
	 * XML-document constructor.
	 *
	 * @param element Element to construct data object with.
	 *
	 * @throws BadZCILSyntaxException Is thrown if XML element contains invalid
	 *         contents.
	 */
	public IpaddrAssetData(Element element) throws BadZCILSyntaxException {
		Element child = ZCILUtils.getElementChild(element, "ip-addr-asset-pk");
		pk = new IpaddrAssetPK(child);

		Namespace ns = element.getNamespace();
		// Both links are optional and looked up in the parent element's namespace.
		child = element.getChild("nic-pk", ns);
		if (child != null) {
			nicPK = new MachineNICPK(child);
		} else {
			nicPK = null;
		}

		child = element.getChild("server-asset-pk", ns);
		if (child != null) {
			machineAssetPK = new MachineAssetPK(child);
		} else {
			machineAssetPK = null;
		}

		// Throws when neither nic-pk nor server-asset-pk was present.
		checkRequiredFields();
	}

	/**
	 * Returns object's machine asset PK.
	 *
	 * @return Object's machine asset PK.
	 */
	public MachineAssetPK getMachineAssetPK() {
		return machineAssetPK;
	}

	/**
	 * Returns this object's NIC PK.
	 *
	 * @return NIC PK.
	 */
	public MachineNICPK getNICPK() {
		return nicPK;
	}

	/**
	 * Returns account-owning PK.
	 *
	 * @return Account-owning PK.
	 */
	public AccountPK getOwningAccount() {
		// Always null here, as is getOwningLab.
		return null;
	}

	/**
	 * Returns lab-owning PK.
	 *
	 * @return Lab-owning PK.
	 */
	public LabPK getOwningLab() {
		return null;
	}

	/**
	 * Returns primary key of the IP address asset.
	 *
	 * @return PK of the IP address asset.
	 */
	public IpaddrAssetPK getPK() {
		return pk;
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
		// Ensures pk is non-null and at least one link will be printed.
		checkRequiredFields();
		String contentTab = new StringBuffer(String.valueOf(tab)).append(tabIndent).toString();
		output.print(tab);
		output.println("<jxml:ip-addr-asset-data>");

		pk.printZCIL(output, contentTab, tabIndent);
		if (nicPK != null) {
			nicPK.printZCIL(output, contentTab, tabIndent);
		}
		if (machineAssetPK != null) {
			machineAssetPK.printZCIL(output, contentTab, tabIndent);
		}

		output.print(tab);
		output.println("</jxml:ip-addr-asset-data>");
	}

	/**
	 * Sets machine asset PK of the IP address asset.
	 *
	 * @param pk Machine asset PK of the IP address asset.
	 */
	public void setMachineAssetPK(MachineAssetPK pk) {
		machineAssetPK = pk;
	}

	/**
	 * Sets the NIC PK of the IP address asset.
	 *
	 * @param pk NIC PK of the IP address asset.
	 */
	public void setNICPK(MachineNICPK pk) {
		nicPK = pk;
	}

	/**
	 * Checks whether this data object is valid.
	 *
	 * @throws InvalidFieldException Is thrown if this data object is not valid.
	 */
	public void validateFields() throws InvalidFieldException {
		checkRequiredFields();
		pk.validateFields();
		if (nicPK != null) {
			nicPK.validateFields();
		}
		if (machineAssetPK != null) {
			machineAssetPK.validateFields();
		}
	}

	private void checkRequiredFields() throws InvalidFieldException {
		if (pk == null) {
			throw new InvalidFieldException("ipAddrAssetData", "-pk",
					"Primary key field is null");
		}
		// One link is enough; both may be set.
		if (nicPK == null && machineAssetPK == null) {
			throw new InvalidFieldException("ipAddrAssetData", "-nicPk",
					"Both -nicPK and -assetPK fields are null");
		}
	}
}
