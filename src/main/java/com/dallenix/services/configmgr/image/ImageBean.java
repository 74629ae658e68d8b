/*
 * Entity bean holding one image record in public fields. ejbCreate takes the identity from the
 * ImageData key and the rest through setData, while getData and getPK rebuild value objects from
 * the fields. A use count tracks whether the image is in use. Every mutator sets the transient
 * modified flag and ejbLoad and ejbStore clear it, so isModified reports changes since the last
 * load or store; the other lifecycle callbacks do nothing.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.UserPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * The Image entity bean class.
 */
public class ImageBean implements EntityBean
{
	public String accountName;
	public String labName;
	public long id;
	public String imageName;
	public int type;
	public String arch;
	public String baseOSName;
	public boolean isGateway;
	public boolean isLoadable;
	public int scope;
	public String licenses;
	public String creatorAccountName;
	public String creatorLogin;
	public long creationTime;
	public String manufacturer;
	public String model;
	public long modelNumber;
	public String comment;
	public int useCount;
	public String constraints;
	public long flags;
	public long externalID;
	public String rebootCodeName;
	public String rebootCodeArgs;
	public int version;
	private transient boolean modified;

	/**
	 * Written to version by ejbCreate only; setData leaves version untouched.
	 */
	public static final int CURRENT_VERSION = 1000000;

	public void decrementUseCount()
	{
		modified = true;
		useCount--;

		// Clamps at zero: from 0 the decrement gives -1, which is reset to 0.
		if (useCount < 0)
			useCount = 0;
	}

	public void ejbActivate()
	{
	}

	public ImagePK ejbCreate(ImageData data)
	{
		modified = true;

		// Key fields are set only here; setData never changes them, so the identity is fixed once
		// created.
		accountName = data.getPK().getAccountName();
		labName = data.getPK().getLabName();
		id = data.getPK().getID();

		setData(data);
		useCount = 0;
		version = ImageBean.CURRENT_VERSION;
		// Returns null; the caller builds the ImagePK from accountName, labName and id after this
		// returns.
		return null;
	}

	public void ejbLoad()
	{
		modified = false;
	}

	public void ejbPassivate()
	{
	}

	public void ejbPostCreate(ImageData data)
	{
	}

	public void ejbRemove()
	{
	}

	public void ejbStore()
	{
		modified = false;
	}

	public ImageData getData()
	{
		UserPK			creatorPK = new UserPK(
		StringUtils.chkNull(creatorAccountName),
		StringUtils.chkNull(creatorLogin));
		BaseOSPK		baseOSPK;

		// A null or empty base OS name yields a null BaseOSPK rather than a key with an empty
		// name.
		if ((baseOSName != null) && (baseOSName.length() != 0))
			baseOSPK = new BaseOSPK(StringUtils.chkNull(baseOSName));
		else
			baseOSPK = null;

		// Each String field passes through StringUtils.chkNull; the argument after licenses is
		// always passed as null.
		return new ImageData(
		getPK(),
		StringUtils.chkNull(imageName),
		type,
		StringUtils.chkNull(arch),
		baseOSPK,
		isGateway,
		isLoadable,
		scope,
		StringUtils.chkNull(licenses),
		null,
		creatorPK,
		creationTime,
		StringUtils.chkNull(manufacturer),
		StringUtils.chkNull(model),
		modelNumber,
		StringUtils.chkNull(comment),
		StringUtils.chkNull(constraints),
		flags,
		externalID,
		StringUtils.chkNull(rebootCodeName),
		StringUtils.chkNull(rebootCodeArgs));
	}

	public ImagePK getPK()
	{
		return new ImagePK(
		StringUtils.chkNull(accountName),
		StringUtils.chkNull(labName),
		id);
	}

	public void
	incrementUseCount()
	{
		modified = true;
		useCount++;
	}

	public boolean
	isImageUsed()
	{
		return (useCount > 0);
	}

	public boolean
	isModified()
	{
		return modified;
	}

	public void
	setConstraints(String newCnstrnts)
	{
		modified = true;
		constraints = newCnstrnts;
	}

	public void setData(ImageData data)
	{
		modified = true;

		imageName = data.getImageName();
		type = data.getType();
		arch = data.getArch();
		// data.getBaseOSPK() and data.getCreatorPK() are dereferenced, so both must be non-null;
		// key fields, useCount and version are not touched.
		baseOSName = data.getBaseOSPK().getName();
		isGateway = data.isGateway();
		isLoadable = data.isLoadable();
		scope = data.getScope();
		licenses = data.getLicenses();
		creatorAccountName = data.getCreatorPK().getAccountName();
		creatorLogin = data.getCreatorPK().getLogin();
		creationTime = data.getCreationTime();
		manufacturer = data.getManufacturer();
		model = data.getModel();
		modelNumber = data.getModelNumber();
		comment = data.getComment();
		constraints = data.getConstraints();
		flags = data.getFlags();
		externalID = data.getExternalID();
		rebootCodeName = data.getRebootCodeName();
		rebootCodeArgs = data.getRebootCodeArgs();
	}

	public void setEntityContext(EntityContext context)
	{
	}

	public void unsetEntityContext()
	{
	}
}
