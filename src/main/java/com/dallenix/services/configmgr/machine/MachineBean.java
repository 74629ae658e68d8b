package com.dallenix.services.configmgr.machine;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
* The <b>MachineBean</b> EJB encapsulates all database <B>mutable</B> data
* about a machine.  It is able to generate immutable data versions for
* general or status related data.
*/
public class MachineBean implements EntityBean
{
	/**
	* The name of the account to which this entity belongs
	*/
	public String accountName;

	/**
	* The name of the lab to which this entity belongs
	*/
	public String labName;

	/**
	* The ID of this entity.  It is used to identify it within the scope of the lab and account.
	*/
	public long id;

	/**
	* The machine name
	*/
	public String hostName;

	/**
	* The account name of the boot image
	*/
	public String bootImageAccountName;

	/**
	* The name of the lab to which the boot image belongs
	*/
	public String bootImageLabName;

	/**
	* The boot image ID.
	*/
	public long bootImageID;

	/**
	* Specifies whether we should save dirty boot image when shutting down
	*/
	public boolean saveDirtyImage;

	/**
	* The ID of the allocated storage; 0 if none.
	*/
	public long storageId;

	/**
	* Specifies whether we should personalize this machine
	*/
	public boolean personalize;

	/**
	* Specifies whether we should install VNC on this machine
	*/
	public boolean installVNC;

	/**
	* Specifies whether the asset is dedicated
	*/
	public boolean isAssetDedicated;

	/**
	* Specifies whether we should load this machine on StartUp
	*/
	public boolean loadOnStartUp;

	/**
	* Specifies whether we should do a surface scan of the machine
	*/
	public boolean doSurfaceScan;

	/**
	* The list of name servers to be used by the machine
	*/
	public String nameServers;

	/**
	* Default gateway
	*/
	public String defaultGateway;

	/**
	* Machine information
	*/
	public String info;

	/**
	* The machine's status
	*/
	public int status;		// See MachineStatus for more info

	/**
	* The machine's sub-status
	*/
	public int subStatus;	// See MachineStatus for more info

	/**
	* The optional description of this machine's status
	*/
	public String statusInfo;

	/**
	* Additional status info parameter
	*/
	public String statusParam1;

	/**
	* Additional status info parameter
	*/
	public String statusParam2;

	/**
	* Additional status info parameter
	*/
	public String statusParam3;

	/**
	* Additional status info parameter
	*/
	public String statusParam4;

	/**
	* Additional status info parameter
	*/
	public String statusParam5;

	/**
	* The time when machine status has been changed the last time
	*/
	public long lastStatusChange;

	/**
	* Defines which activity corresponds to this particular
	* machine's current activity.  Set to 0 on creation.
	*/
	public long activityID;

	/**
	* Name of the image the user has associated with this machine
	*/
	public String userImageName;

	/**
	* Machine allocation key
	*/
	public String machAllocKey;

	/**
	* The TPSIG the deployment daemon should use
	* for this machine
	*/
	public String ddtpSig;

	/**
	* id of the use that corresponds to the upgrade work
	* on this machine.
	*/
	public long useID;

	/**
	* The DDSKey the deployment daemon should use
	* for this machine.
	*/
	public String ddSkey;

	/**
	* The DDPort used by the deployment daemon
	* for this machine.
	*/
	public short ddPort;

	/**
	* The machine's constraints
	*/
	public String constraints;

	/**
	* The IP address of the contact address.
	*/
	public String contactIpAddr;

	/**
	* The contact port of the contact address.
	*/
	public String contactPort;

	/**
	* Specifies status flags.
	*/
	public long flags;

	/**
	* Identifies the version of this object.  See MachineBean.CURRENT_VERSION
	*/
	public int version;

	/**
	* Defines whether the object was modified
	*/
	private transient boolean modified;

	/**
	* Identifies the current version of this object.
	*/
	public static final int CURRENT_VERSION = 1000000;

	/**
	* Maximum length of a host name returned by getData()
	*/
	private static final int MAX_HOST_NAME_LENGTH = 15;

	/**
	 * Set this machine's activityID and lastStatusChange
	 * time to their relevant values for this latest
	 * activity and switch it to the rebooting status.
	 * Return the machine's PREVIOUS status.  Only updates
	 * the machine when its status is 1.
	 */
	public int beginReboot( long aID )
	{
		// The status is captured before any change. A caller can tell the transition was refused
		// when the returned value is not 1, and in that case no field changes and the modified
		// flag is left as it was.
		int previousStatus = status;

		if( status == 1 )
		{
			modified = true;

			status = 5;
			subStatus = 2020;
			lastStatusChange = System.currentTimeMillis();
			// Parameters are cleared to empty strings, not null, unlike setStatus, which stores
			// null as given.
			statusParam1 = "";
			statusParam2 = "";
			statusParam3 = "";
			statusParam4 = "";
			statusParam5 = "";
			activityID = aID;
		}

		return previousStatus;
	}

	/**
	 * Set this machine's activityID and lastStatusChange
	 * time to their relevant values for this latest
	 * activity and switch it to the saving status.
	 * Return the machine's PREVIOUS status.  Only updates
	 * the machine when its status is 1.
	 */
	public int beginSave( long aID )
	{
		int previousStatus = status;

		if( status == 1 )
		{
			modified = true;

			status = 8;
			subStatus = 2020;
			lastStatusChange = System.currentTimeMillis();
			statusParam1 = "";
			statusParam2 = "";
			statusParam3 = "";
			statusParam4 = "";
			statusParam5 = "";
			activityID = aID;
		}

		return previousStatus;
	}

	/**
	 * Set this machine's activityID and lastStatusChange
	 * time to their relevant values for this latest
	 * activity and switch it to the saving-while-down status.
	 * Return the machine's PREVIOUS status.  Only updates
	 * the machine when its status is 4.
	 */
	public int beginSaveWhileDown( long aID )
	{
		int previousStatus = status;

		// Same status guard as beginStartup; the two differ only in the status and sub-status they
		// move to.
		if( status == 4 )
		{
			modified = true;

			status = 7;
			subStatus = 2021;
			lastStatusChange = System.currentTimeMillis();
			statusParam1 = "";
			statusParam2 = "";
			statusParam3 = "";
			statusParam4 = "";
			statusParam5 = "";
			activityID = aID;
		}

		return previousStatus;
	}

	/**
	 * Set this machine's activityID and lastStatusChange
	 * time to their relevant values for this latest
	 * activity and switch it to the shutting down status.
	 * Return the machine's PREVIOUS status.  Only updates
	 * the machine when its status is 1 or 6.
	 */
	public int beginShutdown( long aID )
	{
		int previousStatus = status;

		// Unlike the other transitions, shutdown is accepted from two statuses, 1 and 6.
		if( ( status == 1 ) || ( status == 6 ) )
		{
			modified = true;

			status = 3;
			subStatus = 2020;
			lastStatusChange = System.currentTimeMillis();
			statusParam1 = "";
			statusParam2 = "";
			statusParam3 = "";
			statusParam4 = "";
			statusParam5 = "";
			activityID = aID;
		}

		return previousStatus;
	}

	/**
	 * Set this machine's activityID and lastStatusChange
	 * time to their relevant values for this latest
	 * activity and switch it to the starting up status.
	 * Return the machine's PREVIOUS status.  Only updates
	 * the machine when its status is 4.
	 */
	public int beginStartup( long aID )
	{
		int previousStatus = status;

		if( status == 4 )
		{
			modified = true;

			status = 2;
			subStatus = 2001;
			lastStatusChange = System.currentTimeMillis();
			statusParam1 = "";
			statusParam2 = "";
			statusParam3 = "";
			statusParam4 = "";
			statusParam5 = "";
			activityID = aID;
		}

		return previousStatus;
	}

	/**
	 * From the EJBean interface
	 */
	public void ejbActivate()
	{
	}

	/**
	 * From the EJBean interface
	 */
	public MachinePK ejbCreate( final MachineData data, final long useID )
	{
		modified = true;

		// Create the PK from the data
		final MachinePK machinePK = data.getPK();
		accountName = machinePK.getAccountName();
		labName = machinePK.getLabName();
		id = machinePK.getID();

		// Now, initialize it
		setData(data);

		// Initialize specific info
		loadOnStartUp = true;
		// Everything from here on follows setData, so it overrides whatever the data carried, and
		// loadOnStartUp, set just above, is forced true the same way. A new machine always starts
		// at status 4 with activity 0. That is the only status beginStartup and beginSaveWhileDown
		// accept.
		status = 4;
		subStatus = 0;
		statusInfo = null;
		lastStatusChange = java.lang.System.currentTimeMillis(); // now!
		statusParam1 = "";
		statusParam2 = "";
		statusParam3 = "";
		statusParam4 = "";
		statusParam5 = "";
		activityID = 0;
		machAllocKey = null;
		this.useID = useID;
		version = MachineBean.CURRENT_VERSION;
		ddSkey = null;
		ddPort = 0;
		ddtpSig = null;

		if( ( hostName == null ) || ( hostName.length() == 0 ) )
		{
			// A missing or empty host name becomes "host-" plus the ID, so ID 42 gives "host-42".
			// This runs after setData, so it replaces the name the data supplied. getData cuts
			// names to 15 characters, so an ID of more than 10 digits loses its tail there.
			hostName = new StringBuffer( "host-" ).append( id ).toString();
		}

		// Returns null, as container-managed persistence expects; the key is formed from the
		// account, lab and ID fields set above.
		return null;
	}

	/**
	 * From the EJBean interface
	 */
	public void ejbLoad()
	{
		// Reset after the container loads or stores, so isModified reports only writes made since
		// then.
		modified = false;
	}

	/**
	 * From the EJBean interface
	 */
	public void ejbPassivate()
	{
	}

	/**
	 * From the EJBean interface
	 */
	public void ejbPostCreate( final MachineData data, final long useID )
	{
	}

	/**
	 * From the EJBean interface
	 */
	public void ejbRemove()
	{
	}

	/**
	 * From the EJBean interface
	 */
	public void ejbStore()
	{
		modified = false;
	}

	public AllocStoragePK getAllocStoragePK()
	{
		AllocStoragePK result = null;

		// A storage ID of 0 means none, so an AllocStoragePK whose ID is 0 is stored and then read
		// back as null.
		if( storageId != 0 )
		{
			result = new AllocStoragePK( storageId );
		}

		return result;
	}

	public ImagePK getBootImagePK()
	{
		ImagePK pk = null;

		// Both boot image names must be non-null and non-empty; a non-zero bootImageID on its own
		// yields no key.
		if( ( bootImageAccountName != null ) && ( bootImageLabName != null ) && ( bootImageAccountName.length() > 0 ) && ( bootImageLabName.length() > 0 ) )
		{
			pk = new ImagePK( StringUtils.chkNull( bootImageAccountName ), StringUtils.chkNull( bootImageLabName ), bootImageID );
		}

		return pk;
	}

	/**
	 * Returns the port used by the deployment daemon
	 * for this machine.
	 */
	public short getDDPort()
	{
		return ddPort;
	}

	/**
	 * Returns the DDSkey the deployment daemon uses
	 * for this machine.
	 */
	public String getDDSkey()
	{
		return StringUtils.chkNull( ddSkey );
	}

	/**
	 * Returns the DDTPSig of the deployment daemon.
	 */
	public String getDDTPSig()
	{
		return StringUtils.chkNull( ddtpSig );
	}

	/**
	 * Return an immutable MachineData object for general data.
	 */
	public MachineData getData()
	{
		// The following code makes sure that computer names are not longer than 15 chars
		String tmp = hostName;

		// Only the returned copy is cut, and the stored hostName keeps its full length. For
		// example, "build-server-primary" (20 characters) comes back as "build-server-pr".
		if( ( tmp != null ) && ( tmp.length() > MAX_HOST_NAME_LENGTH ) )
		{
			tmp = tmp.substring( 0 , MAX_HOST_NAME_LENGTH );
		}

		// Now construct the object
		return new MachineData( getPK(), StringUtils.chkNull( tmp ), getBootImagePK(), saveDirtyImage, getAllocStoragePK(), personalize, installVNC, isAssetDedicated, loadOnStartUp, doSurfaceScan, StringUtils.chkNull( nameServers ), StringUtils.chkNull( defaultGateway ), StringUtils.chkNull( info ), StringUtils.chkNull( constraints ), StringUtils.chkNull( contactIpAddr ), StringUtils.chkNull( contactPort ), flags );
	}

	public String getHostName()
	{
		return StringUtils.chkNull( hostName );
	}

	public long getLastStatusChange()
	{
		return lastStatusChange;
	}

	/**
	 * Machine allocation key
	 */
	public String getMachAllocKey()
	{
		return StringUtils.chkNull( machAllocKey );
	}

	/**
	 * Returns the primary key of this machine
	 */
	public MachinePK getPK()
	{
		// A new key object is built on every call.
		return new MachinePK( StringUtils.chkNull( accountName ), StringUtils.chkNull( labName ), id );
	}

	/**
	 * Return an immutable MachineStatus object for status data
	 */
	public MachineStatus getStatus()
	{
		return new MachineStatus( getPK(), status, subStatus, StringUtils.chkNull( statusInfo ), StringUtils.chkNull( statusParam1 ), StringUtils.chkNull( statusParam2 ), StringUtils.chkNull( statusParam3 ), StringUtils.chkNull( statusParam4 ), StringUtils.chkNull( statusParam5 ), lastStatusChange, activityID );
	}

	/**
	 * Return the identifier of the use that corresponds
	 * to the upgrade work on this machine.
	 */
	public long getUseID()
	{
		return useID;
	}

	/**
	 * The getter method for the userImageName member.
	 */
	public String getUserImageName()
	{
		return StringUtils.chkNull( userImageName );
	}

	/**
	 * Returns whether object has been modified since the last load or store.
	 */
	public boolean isModified()
	{
		return modified;
	}

	/**
	 * Store allocated storage id value.
	 */
	public void setAllocStoragePK( AllocStoragePK newAllocStoragePK )
	{
		// Marked modified even when the value is unchanged or null.
		modified = true;

		if( newAllocStoragePK != null )
		{
			storageId = newAllocStoragePK.getID();
		}
		else
		{
			storageId = 0;
		}
	}

	/**
	 * Sets the boot image of this machine; null clears it.
	 */
	public void setBootImagePK( ImagePK imagePK )
	{
		modified = true;

		// Null clears all three fields, which getBootImagePK then reports as null.
		if( imagePK != null )
		{
			bootImageAccountName = imagePK.getAccountName();
			bootImageLabName = imagePK.getLabName();
			bootImageID = imagePK.getID();
		}
		else
		{
			bootImageAccountName = null;
			bootImageLabName = null;
			bootImageID = 0;
		}
	}

	/**
	 * Sets the port used by the deployment daemon
	 * for this machine.
	 */
	public void setDDPort( short DDPort )
	{
		modified = true;

	 	this.ddPort = DDPort;
	}

	/**
	 * Sets the DDSkey the deployment daemon
	 * should use for this machine.
	 */
	public void setDDSkey( String DDSkey )
	{
		modified = true;

		this.ddSkey = DDSkey;
	}

	/**
	 * Sets the DDTPSig that the deployment daemon
	 * should use for this machine.
	 */
	public void setDDTPSig( String DDTPSig )
	{
		modified = true;

		ddtpSig = DDTPSig;
	}

	/**
	 * Inits this machine with the given data
	 */
	public void setData( final MachineData data )
	{
		modified = true;

		// hostName is copied as given, with no length limit or default; only ejbCreate supplies a
		// default and only getData shortens it.
		hostName = data.getHostName();
		// Going through the setters keeps the null-to-cleared conversion in one place; they also
		// mark the bean modified.
		setBootImagePK( data.getBootImagePK() );
		saveDirtyImage = data.getSaveDirtyImage();
		setAllocStoragePK( data.getAllocStoragePK() );
		personalize = data.getPersonalize();
		installVNC = data.getInstallVNC();
		isAssetDedicated = data.getIsAssetDedicated();
		loadOnStartUp = data.getLoadOnStartUp();
		doSurfaceScan = data.getDoSurfaceScan();
		nameServers = data.getNameServers();
		defaultGateway = data.getDefaultGateway();
		info = data.getInfo();
		constraints =  data.getConstraints();
		contactIpAddr =  data.getContactIpAddr();
		contactPort = data.getContactPort();
		flags = data.getFlags();
	}

	/**
	 * From the EJBean interface
	 */
	public void setEntityContext( EntityContext context )
	{
	}

	/**
	 * Sets the machine name
	 */
	public void setHostName( String name )
	{
		modified = true;
	 	this.hostName = name;
	}

	public void setMachAllocKey( String key )
	{
	modified = true;

		machAllocKey = key;
	}

	public void setStatus( MachineStatus newStatus )
	{
		modified = true;

	 	// newStatus must not be null, since it is read at once.
	 	status = newStatus.getStatus();
	 	subStatus = newStatus.getSubStatus();
	 	String tmp = newStatus.getStatusInfo();

		// Make sure object doesn't violate what can be stored in db
	 	if( ( tmp != null ) && ( tmp.length() > 500 ) )
	 	{
		 	statusInfo = tmp.substring( 0, 500 );
     	}
	 	else
	 	{
		 	statusInfo = tmp;
     	}

	 	tmp = newStatus.getStatusParam1();

		if( ( tmp != null ) && ( tmp.length() > 500 ) )
		{
			statusParam1 = tmp.substring( 0, 500 );
	    }
	    else
	    {
			statusParam1 = tmp;
	    }

	 	tmp = newStatus.getStatusParam2();

		if( ( tmp != null ) && ( tmp.length() > 500 ) )
		{
			statusParam2 = tmp.substring( 0, 500 );
	    }
	    else
	    {
			statusParam2 = tmp;
	    }

	 	tmp = newStatus.getStatusParam3();

		if( ( tmp != null ) && ( tmp.length() > 500 ) )
		{
			statusParam3 = tmp.substring( 0, 500 );
	    }
	    else
	    {
			statusParam3 = tmp;
	    }

	 	tmp = newStatus.getStatusParam4();

		if( ( tmp != null ) && ( tmp.length() > 500 ) )
		{
			statusParam4 = tmp.substring( 0, 500 );
	    }
	    else
	    {
			statusParam4 = tmp;
	    }

	 	tmp = newStatus.getStatusParam5();

		if( ( tmp != null ) && ( tmp.length() > 500 ) )
		{
			statusParam5 = tmp.substring( 0, 500 );
	    }
	    else
	    {
			statusParam5 = tmp;
	    }

	 	// The time is always taken from the clock here, so any time carried by newStatus is not
	 	// stored.
	 	lastStatusChange = java.lang.System.currentTimeMillis();
	 	// Unlike the begin methods, this applies whatever status and activity it is given, with no
	 	// check on the current status.
	 	activityID = newStatus.getActivityID();
	}

	/**
	 * The setter method for the userImageName member
	 */
	public  void setUserImageName( String newName )
	{
		modified = true;

	 	userImageName = newName;
	}

	/**
	 * From the EJBean interface
	 */
	public void unsetEntityContext()
	{
	}
}
