/*
 * Container-managed entity bean holding one account's persistent fields, with accountName as the
 * key value. Creation copies fields from an AccountData, while getData and getPK rebuild value
 * objects from the fields. The plan methods keep plan and nextPlan in step so that an upgrade
 * applies at once and a downgrade waits for switchServicePlans. Mutating methods raise the
 * transient modified flag, which ejbLoad and ejbStore clear.
 */
package com.dallenix.services.accountmgr.account;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class AccountBean implements EntityBean 
{
	public String 		accountName;            // CMP
	public int			status;                 // CMP
	public int			plan;                  	// CMP
	public int			nextPlan;              	// CMP
	
	public long			sharedStorageSize;      // CMP
	public long			creationTime;          	// CMP
	
	public long			maxResourceID;         	// CMP
	public int			version;                // CMP
	
	/**
	 * Transient, so it is not persisted; isModified reports it.
	 */
	private transient boolean modified;
	
	public static final int CURRENT_VERSION = 1000000;

	public void ejbActivate()
	{
	}

	public AccountPK ejbCreate(AccountData data)
	{
		modified = true;

		accountName = data.getPK().getAccountName();
		status = data.getStatus();
		plan = data.getPlan();
		nextPlan = data.getNextPlan();
		sharedStorageSize = data.getSharedStorageSize();
		// The counter starts at 0, so the first getUniqueResourceID call returns 1, the next
		// returns 2, and so on.
		maxResourceID = 0;
		version = CURRENT_VERSION;
		
		creationTime = System.currentTimeMillis();
		
		// Returning null leaves the key to the caller, which builds the AccountPK from accountName
		// after this method returns.
		return null;
	}

	public void ejbLoad()
	{
		modified = false;
	}

	public void ejbPassivate()
	{
	}

	// Any one-time initialization that depends on having a persistent ID.
	public void ejbPostCreate(AccountData data)
	{
	}

	public void ejbRemove()
	{
	}

	public void ejbStore()
	{
		modified = false;
	}

	/**
	 * maxResourceID and version are left out of the snapshot.
	 */
	public AccountData getData()
	{
		return new AccountData
		(
			getPK(),
			status,
			plan,
			nextPlan,
			sharedStorageSize,
			creationTime
		);
	}

	public AccountPK getPK()
	{
		return new AccountPK(StringUtils.chkNull(accountName));
	}

	public long getUniqueResourceID()
	{
		modified = true;
		
		return ++maxResourceID;
	}
	
	public boolean isModified()
	{
		return modified;
	}
	
	public void setData
	(
		AccountData			data,
		boolean				updateSharedStorage
	)
	{
		modified = true;

		this.status = data.getStatus();

		// A plan equal to the current one skips setPlan, so nextPlan keeps its value; the nextPlan
		// and creationTime in data are never copied.
		if(plan != data.getPlan())
			setPlan(data.getPlan());

		if(updateSharedStorage)
			sharedStorageSize = data.getSharedStorageSize();
	}

	public void setEntityContext(EntityContext ec)
	{
	}

	public boolean setPlan(int plan)
	{
		modified = true;

		boolean planApplied = false;

		// An equal or higher plan applies now, and a lower one is only queued. Example: with plan
		// 3, setPlan(1) keeps plan 3, sets nextPlan to 1 and returns false.
		if(plan >= this.plan)
		{
			this.plan = plan;
			planApplied = true;
		}

		nextPlan = plan;
		
		return planApplied;
	}

	public boolean switchServicePlans()
	{
		// Promotes a queued plan; when nothing is pending it returns false and leaves modified
		// unchanged.
		if(plan != nextPlan)
		{
			modified = true;
			plan = nextPlan;
			return true;
		}

		return false;
	}

	// Any cleanup of any initialization done in setEntityContext().
	public void unsetEntityContext()
	{
	}
}
