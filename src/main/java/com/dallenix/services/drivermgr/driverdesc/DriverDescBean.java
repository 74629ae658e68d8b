package com.dallenix.services.drivermgr.driverdesc;

import com.dallenix.util.string.StringUtils;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
    An instance of this class represents a persistent description of a driver.<p>

@See com.dallenix.services.drivermgr.driverdesc.DriverDesc
@See com.dallenix.services.drivermgr.driverdesc.DriverDescData
@See com.dallenix.services.drivermgr.driverdesc.DriverDescDataStatus
@See com.dallenix.services.drivermgr.driverdesc.DriverDescPK
@See com.dallenix.services.drivermgr.driverdesc.DriverDescStatus
*/
public class DriverDescBean
    implements
        EntityBean
{
    /**
     * Version stamped on each new description by ejbCreate. Nothing in this class changes it
     * afterwards.
     */
    public static final int CURRENT_VERSION = 1000000;


    /**
     * True once ejbCreate or a setter has changed a field since the last ejbLoad or ejbStore. It
     * is transient, so it is never persisted.
     */
    private transient boolean modified;


    // Fields that are persisted.
    //
    public long id;

    /**
    The instance ID of the driver server that this driver is to run on.
    */
    public int instanceId;

    /**
    The class name of the driver specified by this description.
    */
    public String className;

    /**
    The node ID for this driver.
    */
    public int nodeId;

    /**
    The arguments for the driver.
    */
    public String arguments;

    /**
    The last-recorded status of the driver specified by this description.
    */
    public int status;

    /**
    Miscellaneous information about the status of the driver specified
    by this description.
    */
    public String statusInfo;

    /**
    The time that the status was last recorded.
    */
    public long statusTime;

    /**
    Miscellaneous flags set for this driver.
    */
    public long flags;

    /**
    The start order of this driver.
    */
    public int startOrder;

    /*
    The version for this enterprise bean.
    */
    public int version;


    /***************************************************************************
    EntityBean methods.
    **/

    public void ejbActivate()
    {
    }


    /**
    Create a new driver description from the given data, with an initial
    status and the current version.  Returns <code>null</code>; the caller
    builds the primary key from the bean's id.
    */
    public DriverDescPK ejbCreate( DriverDescData data )
    {
        modified = true;

        // The id comes only from the data's primary key. A null data or key throws
        // NullPointerException here, before any field is set.
        id = data.getPK().getID();

        setData( data );

        // Every new description starts with status 1 and empty status info, timed at creation.
        setStatus( 1, "" );

        this.version = CURRENT_VERSION;

        return null;
    }


    public void ejbLoad()
    {
        modified = false;
    }


    public void ejbPassivate()
    {
    }


    public void ejbPostCreate( DriverDescData data )
    {
    }


    public void ejbRemove()
    {
    }


    public void ejbStore()
    {
        modified = false;
    }


    /***************************************************************************
    Getter/Setter Methods
    **/

    public DriverDescData getData()
    {
        // A new object is built on each call, so changing the result never changes the bean.
        return new DriverDescData( getPK(), instanceId,
            StringUtils.chkNull(className), nodeId,
            StringUtils.chkNull(arguments), flags, startOrder );
    }


    public DriverDescDataStatus getDataStatus()
    {
        return new DriverDescDataStatus( getData(), getStatus() );
    }


    public DriverDescPK getPK()
    {
        return new DriverDescPK( id );
    }


    public DriverDescStatus getStatus()
    {
        return new DriverDescStatus( getPK(), status,
            StringUtils.chkNull(statusInfo), statusTime );
    }


    public boolean isModified()
    {
        return modified;
    }


    public void setData( DriverDescData data )
    {
        // The id, the status fields and the version are left as they are.
        modified = true;

        this.instanceId = data.getInstanceId();
        this.className = data.getClassName();
        this.nodeId = data.getNodeId();
        this.arguments = data.getArguments();
        this.flags = data.getFlags();
        this.startOrder = data.getStartOrder();
    }


    public void setEntityContext( EntityContext ctx )
    {
    }


    public void setStatus( int newStatus )
    {
        // Keeps the current status info but still stamps a new status time.
        setStatus( newStatus, this.statusInfo );
    }


    public void setStatus( int newStatus, String statusInfo )
    {
        modified = true;

        this.status = newStatus;
        this.statusInfo = statusInfo;
        // The time is taken on every call, even when the status value is unchanged.
        this.statusTime = System.currentTimeMillis();
    }


    public void setStatus( DriverDescStatus status )
    {
        // Only the status value and info of the given object are used. Its key and time are
        // ignored.
        setStatus( status.getStatus(), status.getStatusInfo() );
    } 


    public void unsetEntityContext()
    {
    }
}
