/*
 * Holds the state of one login ticket as an entity bean. ejbCreate copies the ticket number, the
 * id and the user key's account name and login, then stamps the current time. hasExpired measures
 * how long it has been since that stamp and compares it with the "session.timeout" preference,
 * read in seconds. resetClock moves the stamp to now. The lifecycle and context callbacks are
 * empty, so no code in this class loads or stores these fields.
 */
package com.dallenix.services.sessionmgr.userticket;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.UserPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/*
+----------------------------------------------------------+
| Name: public class UserTicketBean implements EntityBean  |
|                                                          |
| Use: holds information about whether user is logged into  |
|       system                                             |
+----------------------------------------------------------+
*/ public class UserTicketBean implements EntityBean {
/*+----------------------------------------------------------+
| Globals                                                   |
+----------------------------------------------------------+*/

// attributes
    public long id;
    /**
     * After ejbCreate returns, the EJB object copies this value into the new UserTicketPK, so it
     * serves as the ticket's key value.
     */
    public long ticket;
    public String accountName;
    public String login;
    /**
     * Time of creation or of the last resetClock, in milliseconds since the epoch; hasExpired
     * measures from it.
     */
    public long lastUseTime;

/*+-------------------------------------+
| Function: public void ejbRemove()     |
|                                       |
+-------------------------------------+*/
    public void ejbRemove(){
    }
/*+-------------------------------------+
| Function: public void ejbActivate()   |
|                                       |
+-------------------------------------+*/
    public void ejbActivate(){
    }
/*+-------------------------------------+
| Function: public void ejbPassivate()  |
|                                       |
+-------------------------------------+*/
    public void ejbPassivate(){
    }
/*+-------------------------------------+
| Function: public void ejbLoad()       |
|                                       |
+-------------------------------------+*/
    public void ejbLoad(){
    }
/*+-------------------------------------+
| Function: public void ejbStore()      |
|                                       |
+-------------------------------------+*/
    public void ejbStore(){
    }
/*+-------------------------------------+
| Function: sessionTimeout()            |
|                                       |
| Use: "session.timeout" preference,    |
|       seconds converted to millis     |
+-------------------------------------+*/
    private static long sessionTimeout(){
      /* timeout */
      return( 1000 * Long.parseLong( PrefStore.getValueOrNull("session.timeout") ));
    }
/*+-------------------------------------+
| Functions - home interface methods    |
+-------------------------------------+*/
/*+-------------------------------------+
| Function: public UserTicketPK         |
|            ejbCreate()                |
+-------------------------------------+*/    
    public UserTicketPK ejbCreate(long ticket, UserPK pk, long id ) {
        this.ticket = ticket;       
        // pk must be non-null, otherwise reading its fields throws NullPointerException.
        accountName = pk.accountName;
        login = pk.login;
        this.id = id;
        // Starts the idle clock at creation, so a new ticket is not expired until a full timeout
        // has passed.
        lastUseTime = System.currentTimeMillis();
        // Returns null because the caller builds the primary key itself from the ticket field set
        // above.
        return( null );
    }
/*+-------------------------------------+
| Function: public void ejbPostCreate() |
|                                       |
+-------------------------------------+*/
    public void ejbPostCreate(long ticket, UserPK pk, long id) {       
    }

    public long getID() {
      return id;
    }

    public UserPK getUserPK() {
        // A new UserPK is built on each call, so changing the fields of the returned object does
        // not change this bean's fields.
        return new UserPK( StringUtils.chkNull(accountName), 
                           StringUtils.chkNull(login      ));
    }

    public boolean hasExpired() {
      // Elapsed idle time in milliseconds since creation or the last resetClock.
      long sessionTimer = System.currentTimeMillis() - lastUseTime ;
      // The preference is read on every call, and the comparison is strict: with a timeout of 1800
      // seconds (1,800,000 ms), an idle time of exactly 1,800,000 ms is not expired but 1,800,001
      // ms is. A preference value that Long.parseLong cannot parse, null included, throws
      // NumberFormatException.
      return( sessionTimer > sessionTimeout() );
    }

    public void resetClock() {
      // Calling this on each use makes expiry count from the last activity rather than from login.
      lastUseTime = System.currentTimeMillis();
    }

    public void setEntityContext(EntityContext ctx){
    }

    public void unsetEntityContext(){
    }
}// end class UserTicketBean
