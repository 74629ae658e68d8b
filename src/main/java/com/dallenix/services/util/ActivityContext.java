/*
 * Carries the user on whose behalf work runs, an activity ID that is random or supplied by the
 * caller, and the first message ID recorded for that activity. A null user falls back to a system
 * user that is built once from preferences and then cached in a static field for all later
 * contexts.
 */
package com.dallenix.services.util;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.zcil.elements.UserPK;

import java.util.Random;

public class ActivityContext
{
    private UserPK userPK;
    private long activityID;
    private int firstActivityMessageID;

    private static UserPK systemUserPK = null;
    private static final int NO_MESSAGE_ID = -1;



    public ActivityContext()
    {
        this(null);
    }



    public ActivityContext( UserPK userPK )
    {
        if( userPK != null )
        {
            this.userPK = userPK;
        }
        else
        {
            this.userPK = ActivityContext.getSystemUserPK();
        }

        // The unsigned right shift by one clears the sign bit, so the ID lies between 0 and
        // Long.MAX_VALUE; for example, -1 becomes 0x7FFFFFFFFFFFFFFF.
        activityID = ((new Random()).nextLong()) >>> 1; // Forces 63-bit positive ID
        firstActivityMessageID = ActivityContext.NO_MESSAGE_ID;
    }



    public ActivityContext( UserPK userPK, long activityID )
    {
        if( userPK != null )
        {
            this.userPK = userPK;
        }
        else
        {
            this.userPK = ActivityContext.getSystemUserPK();
        }

        this.activityID = activityID;
        firstActivityMessageID = ActivityContext.NO_MESSAGE_ID;
    }



    public synchronized void clearFirstActivityMessageID()
    {
        firstActivityMessageID = ActivityContext.NO_MESSAGE_ID;
    }



    public long getActivityID()
    {
        return activityID;
    }



    public int getFirstActivityMessageID()
    {
        return firstActivityMessageID;
    }



    public static UserPK getSystemUserPK()
    {
        if( systemUserPK == null )
        {
            String systemAccount = PrefStore.getValueOrNull( "server.systemuser.account" );
            String systemId = PrefStore.getValueOrNull( "server.systemuser.id" );

            systemUserPK = new UserPK( systemAccount, systemId );
        }

        return systemUserPK;
    }



    public UserPK getUserPK()
    {
        return userPK;
    }



    /**
     * Only the first call after construction or after clearFirstActivityMessageID takes effect;
     * later values are ignored while an ID is held, and passing -1 leaves it unset.
     */
    public synchronized void setFirstActivityMessageID( int activityMessageID )
    {
        if( firstActivityMessageID == ActivityContext.NO_MESSAGE_ID )
        {
            firstActivityMessageID = activityMessageID;
        }
    }
}
