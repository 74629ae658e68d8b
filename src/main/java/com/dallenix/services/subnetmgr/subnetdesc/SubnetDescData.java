/*
 * Mutable value object holding a subnet key, description, priority, status, permissions and user
 * comments. It converts to and from SubnetAssetData, which carries only the key parts,
 * description, priority and comments. Status and permissions therefore never pass through that
 * conversion.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;

public class SubnetDescData 
{

	public SubnetDescData(SubnetDescPK pk, String description, int priority, int status, int permissions, String comments) 
	{
		this.pk = pk;
		this.description = description;
		this.priority = priority;
		this.status = status;
		this.permissions = permissions;
		userComments = comments;
	}

	public String getDescription() 
	{
		return description;
	}

	public SubnetDescPK getPK() 
	{
		return pk;
	}

	public int getPermissions() 
	{
		return permissions;
	}

	public int getPriority() 
	{
		return priority;
	}

	public int getStatus() 
	{
		return status;
	}

	public SubnetAssetData getSubnetAssetData() 
	{
		// Builds a new SubnetAssetData on every call. It needs pk to be non-null, because
		// getSubnetAssetPK dereferences it.
		return new SubnetAssetData(getSubnetAssetPK(), getDescription(), getPriority(), userComments);
	}

	public SubnetAssetPK getSubnetAssetPK() 
	{
		return new SubnetAssetPK(pk.getSubnetDomain(), pk.getSubnetID());
	}

	public String getUserComments() 
	{
		return userComments;
	}

	public void setDescription(String description) 
	{
		this.description = description;
	}

	public void setPK(SubnetDescPK pk) 
	{
		this.pk = pk;
	}

	public void setPermissions(int permissions) 
	{
		this.permissions = permissions;
	}

	public void setPriority(int priority) 
	{
		this.priority = priority;
	}

	public void setStatus(int status) 
	{
		this.status = status;
	}

	/**
	 * Copies only description, priority and comments. pk, status and permissions keep their
	 * values, and the asset's own key is not read.
	 */
	public void setSubnetAssetData(SubnetAssetData data) 
	{
		description = data.getDescription();
		priority = data.getPriority();
		userComments = data.getUserComments();
	}

	public void setUserComments(String comments) 
	{
		userComments = comments;
	}

	public String toString() 
	{
		// Example output:
		// "pk=subnetDomain=d;subnetId=s;description=x;priority=1;status=0;permissions=0;userComments=c".
		// A null pk throws NullPointerException at pk.toString().
		String retVal = "";
		retVal += (new StringBuffer("pk=").append(pk.toString()).append(";").toString());
		retVal += (new StringBuffer("description=").append(description).append(";").toString());
		retVal += (new StringBuffer("priority=").append(priority).append(";").toString());
		retVal += (new StringBuffer("status=").append(status).append(";").toString());
		retVal += (new StringBuffer("permissions=").append(permissions).append(";").toString());
		retVal += (new StringBuffer("userComments=").append(userComments).toString());
		return retVal;
	}

	private SubnetDescPK pk;
	private String description;
	private int priority;
	private int status;
	private int permissions;
	private String userComments;
}
