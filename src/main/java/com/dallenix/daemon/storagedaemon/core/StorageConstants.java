package com.dallenix.daemon.storagedaemon.core;

/**
  * StorageConstants.java - Constants for the storage daemon
  */

public class StorageConstants {

    /** An unsupported feature */
    public final static int TYPE_NONE = 0;
    /**
     * A general storage device.
     * <p><TABLE border="1"><THEAD>
     * <TR><TH>Parameter</TH><TH>Description</TH></TR></THEAD>
     * <TR><TD>flags</TD><TD>See below for flag descriptions.</td></tr>
     * <TR><TD>resdesc</TD><TD>Comma seperate description of each resource.</td></tr>
     * <TR><TD>protos</TD><TD></td></tr>
     * <TR><TD>availsize</TD><TD></td></tr>
     * <TR><TD>totalsize</TD><TD></td></tr>
     * <TR><TD>grainsize</TD><TD></td></tr>
     * <TR><TD>maxsplit</TD><TD></td></tr>
     * <TR><TD>splits</TD><TD></td></tr>
     * <TR><TD>state</TD><TD></td></tr>
     * <TR><TD>stateinfo</TD><TD></td></tr>
     * </table>
     */
    public final static int TYPE_ONE = 1;
    /** Device broken into blocks for space management */
    public final static int TYPE_TWO = 2;


    /** Key for the resource's Type. */
    public final static String TYPE_KEY = "type";
    /** Key for the resource's Flags. */
    public final static String FLAGS_KEY = "flags";
    /** Key for the resource's Resource Description. */
    public final static String RESDESC_KEY = "resdesc";
    /** Key for the resource's Protocols.  A comma seperated list of
     * protocols supported by compute nodes */
    public final static String PROTOS_KEY = "protos";
    /** Key for the resource's Avaliable Size */
    public final static String AVAIL_SIZE_KEY = "availsize";
    /** Key for the resource's Total Size */
    public final static String TOTAL_SIZE_KEY = "totalsize";
    /** Key for the resource's Grain Size - allocation block size */
    public final static String GRAIN_SIZE_KEY = "grainsize";
    /** Key for the resource max split - maximum number of blocks
     * remote descriptors can split a grain into */
    public final static String MAX_SPLIT_KEY = "maxsplit";
    /** Key for the resource splits - how much of the device can be
     * comprised of grain splits */
    public final static String SPLITS_KEY = "splits";
    /** Key for resource's state */
    public final static String STATE_KEY = "state";
    /** Key for additional resource state information */
    public final static String STATE_INFO_KEY = "stateinfo";

    /** State: Ready */
    public final static String READY = "ready";
    /** State: Busy */
    public final static String BUSY = "busy";
    /** State: Full */
    public final static String FULL = "full";
    /** State: Unknown */
    public final static String UNKNOWN = "unknown";
    /** State: Error */
    public final static String ERROR = "error";
    /** Flag: This resource can split off a remote descriptor */
    public final static String SPLIT = "split";
    /** Flag: Split must be enforced by refid/split remote descriptor, 
     * and no directly allocated ids can be put on primary vd */
    public final static String SPLIT_ENF = "splitenf";
    /** Flag: This resource can not be operated on by the daemon */
    public final static String REMOTE = "remote";
    /** Flag: This resource is an unmanaged device or service */
    public final static String UNMANAGED = "unmanaged";
    /** Flag: This resource spans multiple devices */
    public final static String RAID = "raid";
    /** Flag: This resource spans multiple devices */
    public final static String RAID_0 = "raid=0";
    /** Flag: This resource spans multiple devices */
    public final static String RAID_1 = "raid=1";
    /** Flag: This resource spans multiple devices */
    public final static String RAID_5 = "raid=5";
    /** Flag: This resource spans multiple devices */
    public final static String RAID_10 = "raid=10";
    /** Flag: This resource is a virtual lan */
    public final static String VLAN = "vlan";
    /** Flag: Allocation of blocks on this device should be cleaned
     * to prevent access to old data */
    public final static String ALLOC_CLEAN = "allocclean";
    /** Flag: Filessytem stored on this resource is shared.  Even if split-enf in place */
    public final static String SHARED_FS = "sharedfs";
    /** Flag: Filesystems stored on this resource are created resizable.
     * Otherwise if online grow is supported, filesystem is grown to available 
     * size (at creation and mount time). This is changeable only of resource creation */
    public final static String RESIZABLE = "resizable";

    /** Protocol used for a none type protocol definition */
    public final static int MODE_NONE = 0;
    /** Protocol used for a type one protocol definition 
     * <br>protocol.type=block
     */
    public final static int MODE_ONE = 1;
    /** Protocol used for a type two protocol definition 
     *<pre>
     * Structure:
     *
     * Allocate (count, size , method, ((dirval R/W/L)))
     *   count is a random literal
     *   size in bytes, or integer literal (bytes)
     *   method is literal: firstfit, farthest, nearest, firstfitn0,
     *     farthestn0, nearestn0, nearestlast
     *   dirval random literal integer, or (protoid/dirval); or array of
     *     either (protoid/dirval)
     *
     * Deallocate (([dirval | literal]))
     *  literal:   protoid/dirval, not random
     *  dirval:    literal: protoid/dirval
     *
     * OwnerLock ();
     * ProcLock ();
     *
     * Device Size (literal size)
     *
     * DiskStatus ()
     * </pre>
     * where:
     *<pre>
     * dirval   =  directional value.  The valid values, count types, and sizes
     *             depend on the daemons running on the controlling server and 
     *             the connectivity to the etherfabric devices (like vlans, etc)
     *
     * method   =  Is the device allocation method to use;  and determines
     *             how to physically allocate the counts to devices and determines
     *             policies to define on 'splits'.    
     *
     * id       =  id to use for the descriptor, the form of the id depends on the configuration
     *             of the target device. This may be required, not allowed (disk only) or optional,
     *             depends on the configuration of the target device.
     *</pre>
     *  protocol definition values:
     * <pre>
     *    protocol.type=random
     *    protocol.desc=one: blocks
     *    protocol.flags=lock
     * </pre>
     *
     */
    public final static int MODE_TWO = 2;

    /**
     * Allocation/Deallocation and Locking mode three protocol definition
     *<pre>
     * Structure:
     *
     * Allocate (count, size)
     *
     * Size
     * lock
     * 
     *</pre>
     */
    public final static int MODE_THREE = 3;

} // End class StorageConstants
