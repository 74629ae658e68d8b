package com.dallenix.services.configmgr.subnet;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Entity bean for one subnet. The key fields accountName, labName and id are set only in
 * ejbCreate. The modified flag records whether any field changed since the last load or store.
 */
public class SubnetBean implements EntityBean
{
	/***********************************************************************************************
	 *                                                                                             *
	 *                                        EJB Fields                                           *
	 *                                                                                             *
	 ***********************************************************************************************/

	public String  accountName;
	public String  labName;
	public long    id;
	public String  name;
	public String  startIpAddr;
	public String  endIpAddr;
	public String  ipAddrMask;
	public boolean useIPMasquerading;
	public String  nameServers;
	public String  defaultGateway;
	public String  subnetAssetDomain;
	public String  subnetAssetID;
	public String  subnetAssetsOwnerAccount;
	public String  subnetAssetsOwnerLab;
	public long    subnetAssetsOwnerID;
	public boolean isShareable;
	public int     sharedUseCount;
	public long    flags;
	public int     version;

	/**
	 * This flag is set when the database needs to be updated.  This field is used as a state flag
	 * and is not persisted.
	 */
	private transient boolean modified;

	/***********************************************************************************************
	 *                                                                                             *
	 *                                          Constants                                          *
	 *                                                                                             *
	 ***********************************************************************************************/

	public static final int CURRENT_VERSION = 1000000;


	/***********************************************************************************************
	 *                                                                                             *
	 *                                     Standard methods                                        *
	 *                                                                                             *
	 ***********************************************************************************************/


	/**
	 * Decrements the subnet asset shared use count
	 */
	public void decrementSubnetAssetSharedUseCount()
	{
		// The flag is set even when the count is already zero and stays unchanged.
		modified = true;

		sharedUseCount--;

		//
		// If the shared use count is below zero, just set it at zero
		//

		if ( sharedUseCount < 0 )
			sharedUseCount = 0;
	}



	/**
	 * This method is called when the ejb is activated.
	 *
	 * A ejb is "activated" when it is being pulled out of the cache in order to be used.
	 */
	public void ejbActivate()
	{
	}


	/**
	 * Creates a new instance of this Subnet
	 *
	 * @param   subnetData     Plain old Java object containing data associated with this subnet 
	 * @param   subnetAssetPK  Primary key of the asset that houses this subnet
	 *
	 * @return null; the primary key is taken from the bean fields
	 */
	public SubnetPK ejbCreate ( SubnetData    subnetData, 
	                            SubnetAssetPK subnetAssetPK )
	{
		modified = true;

		//
		// Initialize the entity bean fields
		//

		accountName     = subnetData.getPK().getAccountName();
		labName         = subnetData.getPK().getLabName();
		// The container builds the primary key from these three fields after this method returns,
		// which is why null is returned below.
		id              = subnetData.getPK().getID();

		version         = CURRENT_VERSION;
		
		//
		// Initialize the shared use count to zero
		//

		sharedUseCount = 0;

		//
		// Initialize the remaining fields
		//

		setData ( subnetData );
		// A null asset key clears both asset fields.
		setSubnetAssetPK ( subnetAssetPK );

		// No owner is stored as ID 0; getData reads an owner ID of 0 back as no owner.
		if ( subnetData.getSubnetAssetsOwnerPK() != null )
		{
			subnetAssetsOwnerAccount = subnetData.getSubnetAssetsOwnerPK().getAccountName();
			subnetAssetsOwnerLab     = subnetData.getSubnetAssetsOwnerPK().getLabName();
			subnetAssetsOwnerID      = subnetData.getSubnetAssetsOwnerPK().getID();
		}
		else
		{
			subnetAssetsOwnerAccount = null;
			subnetAssetsOwnerLab     = null;
			subnetAssetsOwnerID      = 0;
		}

		return null;
	}



	/**
	 * This method is called when the ejb is loaded from the database.
	 */
	public void ejbLoad()
	{
		// A bean just loaded has no pending changes.
		modified = false;
	}




	/**
	 * This method is called when the ejb is returned to cache.
	 *
	 * A ejb is "passivated" when it is being returned to the cache.
	 */
	public void ejbPassivate()
	{
	}




	/**
	 * This method is called after an instance of this Subnet bean is created and
	 * all the necessary steps have been completed for initialization.
	 *
	 * @param   subnetData     Plain old Java object containing data associated with this subnet 
	 * @param   subnetAssetPK  Primary key of the asset that houses this subnet
	 */
	public void ejbPostCreate ( SubnetData    subnetData,
	                            SubnetAssetPK subnetAssetPK )
	{
	}




	/**
	 * This method is called when the ejb is removed from the database.
	 */
	public void ejbRemove()
	{
	}




	/**
	 * This method is called when the ejb is stored in the database.
	 */
	public void ejbStore()
	{
		modified = false;
	}




	/**
	 * Access to Subnet data which makes up a major part of the Subnet object.
	 */
	public SubnetData getData()
	{
		SubnetPK newSubnetAssetsOwnerPK;

		// An owner whose ID is 0 cannot be represented and reads back as null.
		if ( subnetAssetsOwnerID != 0 )
			newSubnetAssetsOwnerPK = new SubnetPK ( StringUtils.chkNull(subnetAssetsOwnerAccount), StringUtils.chkNull(subnetAssetsOwnerLab), subnetAssetsOwnerID );
		else
			newSubnetAssetsOwnerPK = null;

		//
		// Derive the end address from the start address and the mask if it is missing
		//

		if ( endIpAddr == null || endIpAddr.length() == 0 )
		{
			// An address that cannot be resolved counts as 0, so a mask of 0 makes the end address
			// 255.255.255.255.
			long startIpAddrAsLong = ipToLong ( StringUtils.chkNull(startIpAddr) );
			long netmaskAsLong     = ipToLong ( StringUtils.chkNull(ipAddrMask) );

			endIpAddr = longToIp ( startIpAddrAsLong | (0xffffffffL & ~netmaskAsLong) );
			// A read that derives the end address leaves the bean marked modified, so isModified
			// reports a change after this call.
			modified = true;
		}

		return new SubnetData ( 
				getPK(), 
				StringUtils.chkNull(name), 
				StringUtils.chkNull(startIpAddr), 
				StringUtils.chkNull(endIpAddr),
				StringUtils.chkNull(ipAddrMask),
				useIPMasquerading, 
				getSubnetAssetPK(), 
				newSubnetAssetsOwnerPK,
				isShareable,
				StringUtils.chkNull(nameServers),
				StringUtils.chkNull(defaultGateway),
				flags );							
	}




	/**
	 * Access to Subnet PK.
	 */
	public SubnetPK getPK()
	{
		return new SubnetPK ( StringUtils.chkNull(accountName), StringUtils.chkNull(labName), id );
	}




	/**
	 * Access to the Subnet Asset's primary key
	 *
	 * @return primary key of the asset that contains this subnet, or null if none is set
	 */
	public SubnetAssetPK getSubnetAssetPK()
	{
		// Both parts must be non-null and non-empty; an empty domain or ID reads back as null.
		if ( subnetAssetDomain != null
		&&   subnetAssetID != null
		&&   subnetAssetDomain.length() > 0
		&&   subnetAssetID.length() > 0 )
		{
			return new SubnetAssetPK ( StringUtils.chkNull(subnetAssetDomain), StringUtils.chkNull(subnetAssetID) );
		}

		return null;
	}




	/**
	 * Access to the subnet asset's shared use count.
	 */
	public int getSubnetAssetSharedUseCount()
	{
		return sharedUseCount;
	}




	/**
	 * Increments the subnet asset shared use count
	 */
	public void incrementSubnetAssetSharedUseCount()
	{
		modified = true;

		sharedUseCount++;
	}




	/**
	 * This method is called after an instance of this Subnet bean is being destroyed.
	 */
	public void unsetEntityContext()
	{
	}




	/**
	 * This method is called when an entity context is assigned to this Subnet bean.
	 */
	public void setEntityContext ( EntityContext ctx )
	{
	}




	/**
	 * Converts the given IP address in dot notation (ex. "255.255.255.255") into an unsigned
	 * number.  Returns 0 if the address cannot be resolved.  This method is only used internally
	 * and is not a part of the remote interface of Subnet Objects.
	 *
	 * @param ipAddress  ip address in dot notation to convert
	 */
	private static
	long ipToLong ( String ipAddress )
	{
		if ( ipAddress == null || ipAddress.length() == 0 )
			return 0;

		try
		{
			// getByName may resolve a host name as well as dotted notation. Only the first four
			// bytes are read.
			byte[] bytes = InetAddress.getByName ( ipAddress ).getAddress();

			// Bytes are signed, so each shifted value is masked. Example: byte 0xC0 is -64, and
			// -64 << 16 sets every high bit; the mask keeps only 0xC00000.
			return    ((bytes[0] << 24) & 0xff000000L)
		            |       ((bytes[1] << 16) & 0xff0000L)
				    |       ((bytes[2] << 8)  & 0xff00L)
		    		|       ((bytes[3])        & 0xffL);

		}
		catch ( UnknownHostException ex )
		{
			// Callers get 0 rather than an exception, and the end-address derivation uses it as a
			// real address.
			return 0;
		}

	}




	/**
	 * Indicates whether we need to persist this to the database
	 */
	public boolean isModified()
	{
		return modified;
	}




	/**
	 * Converts the given long (that represents an IP address) into its dot notation equivalent
	 * (ex. "255.255.255.255").  This method is only used internally and is not a part of the
	 * remote interface of Subnet Objects.
	 *
	 * @param ipAddress  ip address (unsigned and in number format) to convert
	 */
	private static
	String longToIp ( long ipAddress )
	{
		long byte0 = (ipAddress & 0xff000000L) >>> 24;
		long byte1 = (ipAddress & 0x00ff0000L) >>> 16;
		long byte2 = (ipAddress & 0x0000ff00L) >>> 8;
		long byte3 = (ipAddress & 0x000000ffL);

		return new StringBuffer().append(byte0).append(".").append(byte1).append(".").append(byte2).append(".").append(byte3).toString();
	}




	/**
	 * Sets Subnet data which makes up a major part of the object.
	 *
	 * @param subnetData contains the info necessary to initialize the Subnet data managed by the bean
	 */
	public void setData( SubnetData subnetData )
	{
		// Only the descriptive fields change; the key, asset key, owner and shared use count are
		// left as they are.
		modified = true;

		name            = subnetData.getName();
		startIpAddr     = subnetData.getStartIPAddr();
		// A null or empty end address set here is filled in by the next getData.
		endIpAddr       = subnetData.getEndIPAddr();
		ipAddrMask      = subnetData.getIPAddrMask();;
		useIPMasquerading  = subnetData.useIPMasquerading();
		isShareable     = subnetData.isShareable();
		nameServers     = subnetData.getNameServers();
		defaultGateway  = subnetData.getDefaultGateway();
		flags           = subnetData.getFlags();
	}

	
	

	/**
	 * Sets the SubnetAssetPK that will be associated with this subnet.
	 *
	 * @param  subnetAssetPK primary key of the asset that contains this subnet
	 */
	public void setSubnetAssetPK ( SubnetAssetPK subnetAssetPK )
	{
		modified = true;

		if ( subnetAssetPK == null )
		{
			this.subnetAssetDomain = null;
			this.subnetAssetID     = null;
		}
		else
		{
			this.subnetAssetDomain = subnetAssetPK.getDomain();
			this.subnetAssetID     = subnetAssetPK.getID();
		}
	}


}
