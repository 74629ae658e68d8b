package com.dallenix.services.configmgr.lab;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * CMP bean for Lab.
 * 
 */
public class LabBean
	implements EntityBean
{
	/**
	 * Name of the account to which this lab belongs to.
	 */
	public String			accountName;

	/**
	 * Primary Key field. Stores the lab name.
	 */
	public String			labName;

	/**
	 * Event ID based on which the provided data was obtained.
	 */
	public long				id;

	/**
	 * The domain name of the lab.
	 */
	public String			domainName;

	/**
	 * The ID of the root machine subnet in this lab.
	 */
	public long				rootSubnetID;

	/**
	 * Number of machines that are assumed to be up.
	 */
	public int				numMachinesUp;

	/**
	 * The size of data disk on the pool that is shared by all the machines.
	 */
	public long				userStoragePoolSize;

	/**
	 * The ID of the data disk on the pool that is shared by all the machines.
	 */
	public long				userStoragePoolID;

	/**
	 * The unique key for the lab's user storage pool.
	 */
	public String			userStoragePoolKey;

	/**
	 * The version of this bean. Used to identify which fields are present and
	 * which ones are not available in a particular CMP bean.
	 */
	public int				version;

	/**
	 * The current version of this bean.
	 */
	public static final int	CURRENT_VERSION	= 1000000;

	/**
	 * Set when the bean's state has changed; reported by isModified().
	 */
	private transient boolean	modified;

	/**
	 * Constructor of LabBean
	 */
	public LabBean()
	{
	}

	/**
	 * Invoked by container when the bean gets activated. Currently does nothing
	 */
	public void ejbActivate()
	{
	}

	/**
	 * Called to create a Lab bean
	 *
	 * @param labData the input lab data
	 * @param id the event id the lab is based on
	 * @param key the unique name for the user storage pool.
	 * @param poolID the ID of the user storage pool.
	 * @return always null.
	 */
	public LabPK ejbCreate(LabData labData,
			long id,
			String key,
			long poolID)
	{
		// Mark the new state as changed so isModified() reports it before the first store.
		modified = true;

		// The EJB object reads accountName and labName right after ejbCreate to build the LabPK,
		// so both must be set here.
		this.accountName = labData.getPK().getAccountName();
		this.labName = labData.getPK().getLabName();

		this.id = id;
		// Passing true takes the pool size from labData. The pool key and ID come from the
		// arguments, not from labData.
		setData(labData, true);
		this.userStoragePoolKey = key;
		this.userStoragePoolID = poolID;
		// Stamp the row with this class's field layout so readers can tell which fields it holds.
		this.version = CURRENT_VERSION;
		// For CMP the container builds the key from accountName and labName, so null is returned
		// here.
		return null;
	}

	/**
	 * Called to load the lab's data; clears the modified flag.
	 */
	public void ejbLoad()
	{
		// Freshly loaded state matches the store, so nothing is pending.
		modified = false;
	}

	/**
	 * Called when the bean is passivated
	 */
	public void ejbPassivate()
	{
	}

	/**
	 * Called after the creation of the lab bean
	 *
	 * @param labData the input lab data for this lab bean
	 * @param labId the event id the lab is based on
	 * @param key the unique name for the user storage pool
	 * @param poolID the ID of the user storage pool
	 */
	public void ejbPostCreate(LabData labData, long labId, String key, long poolID)
	{
	}

	/**
	 * Called when the lab bean is removed.
	 *
	 * @exception RemoveException if the bean cannot be removed.
	 */
	public void ejbRemove()
		throws RemoveException
	{
	}

	/**
	 * Called when the bean's state is stored; clears the modified flag.
	 */
	public void ejbStore()
	{
		modified = false;
	}

	/**
	 * lab data
	 * 
	 * @return com.dallenix.zcil.elements.LabData
	 */
	public LabData getData()
	{
		// Null domain names come back through chkNull. numMachinesUp and the pool ID and key are
		// not part of LabData.
		return new LabData(getPK(), StringUtils.chkNull(domainName), rootSubnetID, userStoragePoolSize);
	}

	/**
	 * Every Lab has an associated event id. This method returns the event id that the Lab is
	 * based off-of.
	 *
	 * @return long
	 */
	public long getEventID()
	{
		return id;
	}
	/**
	 * Get the number of machines that are up in the lab
	 */
	public int getNumMachinesUp()
	{
		return numMachinesUp;
	}

	/**
	 * PK ID of the lab
	 * 
	 * @return com.dallenix.zcil.elements.LabPK
	 */
	public LabPK getPK()
	{
		// A new LabPK is built from the fields on every call, with null names passed through
		// chkNull.
		return new LabPK(StringUtils.chkNull(accountName), StringUtils.chkNull(labName));
	}

	/**
	 * The ID of the lab's user storage pool.
	 *
	 * @return the pool id
	 */
	public long getUserStoragePoolID()
	{
		return userStoragePoolID;
	}

	/**
	 * The key to the lab's user storage pool.
	 *
	 * @return the key, passed through StringUtils.chkNull
	 */
	public String getUserStoragePoolKey()
	{
		return StringUtils.chkNull(userStoragePoolKey);
	}

	/**
	 * Check if the bean has logical changes
	 * 
	 * @return boolean
	 */
	public boolean isModified()
	{
		return modified;
	}

	/**
	 * Set lab data
	 * 
	 * @param labData the input lab data
	 * @param updateUserStoragePool the flag to update user storage pool size
	 */
	public void setData(LabData labData, boolean updateUserStoragePool)
	{
		modified = true;

		this.domainName = labData.getDomainName();
		this.rootSubnetID = labData.getRootSubnetID();
		// When false, the stored pool size is kept and only the domain and subnet change.
		if (updateUserStoragePool)
			this.userStoragePoolSize = labData.getLabSharedStorageSize();
	}

	/**
	  * Called to set the lab's Context
	  * @param context javax.ejb.EntityContext
	  */
	public void setEntityContext(EntityContext context)
	{
	}

	/**
	 * Sets the user storage pool data for the lab.
	 *
	 * @param poolSize the size of the pool.
	 * @param key the lab's user storage key.
	 */
	public void setUserStoragePoolData(long poolSize, String key)
	{
		modified = true;
		this.userStoragePoolSize = poolSize;
		this.userStoragePoolKey = key;
	}

	/**
	 * Called when the lab's context is unset. Does nothing.
	 */
	public void unsetEntityContext()
	{
	}

	/**
	 * Update the number of machines that are up in the lab; the count never
	 * goes below zero.
	 */
	public void updateNumMachinesUp(int num)
	{
		modified = true;
		numMachinesUp += num;
		// Clamp at zero. For example, 3 machines up updated by -5 gives 0, not -2.
		if (numMachinesUp < 0) numMachinesUp = 0;
	}

}
