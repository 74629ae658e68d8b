package com.dallenix.services.configmgr.machine;

import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The MachineBean EJB encapsulates all database <B>mutable</B> data
 * about a machine.  It is able to generate immutable data versions for
 * general or status related data.
 */
public interface Machine extends EJBObject
{
	/**
	* Allows updating of machine's status to a rebooting status.
	*/
	public int beginReboot( long activityId )
		throws RemoteException;

	/**
	* Allows updating of machine's status to saving status.
	*/
	public int beginSave( long activityId )
		throws RemoteException;

	/**
	* Allows updating of machine's status to saving status, for
	* a machine that is down.
	*/
	public int beginSaveWhileDown( long activityId )
		throws RemoteException;

	/**
	* Allows updating of machine's status to a shutting down status.
	*/
	public int beginShutdown( long activityId )
		throws RemoteException;

	/**
	* Allows updating of machine's status to a starting up status.
	*/
	public int beginStartup( long activityId )
		throws RemoteException;

	public ImagePK getBootImagePK()
		throws RemoteException;

	public short getDDPort()
		throws RemoteException;

	public String getDDSkey()
		throws RemoteException;

	public String getDDTPSig()
		throws RemoteException;

	/**
	 * The returned data carries the host name cut to at most 15 characters, while getHostName
	 * returns it in full.
	 */
	public MachineData getData()
		throws RemoteException;

	public String getHostName()
		throws RemoteException;

	public long getLastStatusChange()
		throws RemoteException;

	public String getMachAllocKey()
		throws RemoteException;

	public MachinePK getPK()
		throws RemoteException;

	public MachineStatus getStatus()
		throws RemoteException;

	/**
	 * Set only when the machine is created; this interface has no setter for it.
	 */
	public long getUseID()
		throws RemoteException;

	public  String getUserImageName()
		throws RemoteException;


	/**
	 * Passing null clears the boot image, after which getBootImagePK returns null.
	 */
	public void setBootImagePK( ImagePK newPK )
		throws RemoteException;

	public void setDDPort( short port )
		throws RemoteException;

	public void setDDSkey( String skey )
		throws RemoteException;

	public void setDDTPSig( String sig )
		throws RemoteException;

	public void setData( MachineData newData )
		throws RemoteException;

	public void setHostName( String name )
		throws RemoteException;

	public void setMachAllocKey( String key )
		throws RemoteException;

	/**
	 * The status time is always stamped from the clock, and the info and parameter texts are cut
	 * to 500 characters each.
	 */
	public void setStatus( MachineStatus status )
		throws RemoteException;

	public  void setUserImageName( String machName )
		throws RemoteException;
}
