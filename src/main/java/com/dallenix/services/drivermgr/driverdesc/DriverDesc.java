package com.dallenix.services.drivermgr.driverdesc;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of one driver description. Every call can fail with RemoteException as well as
 * through the bean. setStatus(int) keeps the stored status info, and every setStatus form records
 * the current time as the status time.
 */
public interface DriverDesc
    extends EJBObject
{
    /**
    Get the information in this driver description.
    */
     DriverDescData getData()
        throws RemoteException;

    /**
    Get the information in this driver description together with its status.
    */
     DriverDescDataStatus getDataStatus()
        throws RemoteException;

    /**
    Get the primary key for this driver description.
    */
     DriverDescPK getPK()
        throws RemoteException;

    /**
    Get the status of this driver description.
    */
     DriverDescStatus getStatus()
        throws RemoteException;

    /**
    Set the information in this driver description.  Only those fields
    which may change in a driver description are updated.
    */
     void setData( DriverDescData data )
        throws RemoteException;

    /**
    Set the status for this driver description.
    */
     void setStatus( int newStatus )
        throws RemoteException;

    /**
    Set the status for this driver description.
    */
     void setStatus( int newStatus, String statusInfo )
        throws RemoteException;

    /**
    Set the status for this driver description.
    */
     void setStatus( DriverDescStatus status )
        throws RemoteException;
}
