/*
 * Daemon thread that periodically removes expired user tickets and records an account event for
 * each one. Each round waits for the interval set by the session.scrubber.interval preference,
 * read in seconds and never less than five seconds. The wait is taken in five-second steps so that
 * wakeScrubber, called from another thread, can cut it short through the shared volatile flag. The
 * scrubber then lists all tickets through the UserTicket home, removes the expired ones and
 * reports each removal through a new AccountAction bean. Both homes are looked up through JNDI.
 */
package com.dallenix.services.sessionmgr.scrubber;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.sessionmgr.userticket.UserTicket;
import com.dallenix.services.sessionmgr.userticket.UserTicketHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class TicketScrubber extends Thread {
    /**
     * Set by wakeScrubber and cleared after each wait. It is volatile so the scrubber thread sees
     * a request made on another thread.
     */
    private static volatile boolean wakeRequested = false;
    public static final long sleepStepMillis = 5000;
    public static final long minIntervalMillis = 5000;
    
    /**
     * The constructor starts the thread itself, so creating an instance is enough. setDaemon must
     * come before start, and as a daemon the thread does not keep the JVM alive.
     */
    public TicketScrubber() {
        try {
            this.setDaemon(true);
            start();

        } catch (Exception e) {
            e.printStackTrace() ;
        }
    }
    
    private void addAccountEvent(ActivityContext ctx, String accountName, 
            String visibleName, String email, long accountNameLength, 
            int accountNameHash, int eventContext, int eventComponent, 
            String eventName, String historyAccount, String historyEntry, 
            String log, String job, String assetName, long serialID) throws NamingException, ClassCastException, CreateException, ServiceException, RemoteException, RemoveException {
        // Creates a fresh AccountAction bean on every call and forwards each argument unchanged.
        getAccountAction().addEvent(ctx, accountName, visibleName, email, accountNameLength, accountNameHash, eventContext, eventComponent, eventName, historyAccount, historyEntry, log, job, assetName, serialID);
    }
    
    private AccountAction getAccountAction() throws NamingException, ClassCastException, CreateException, RemoteException {
            AccountActionHome home = (AccountActionHome)PortableRemoteObject.narrow(((new InitialContext()).lookup("action.AccountActionHome")), accountActionHomeClass != null ? accountActionHomeClass : 
            (accountActionHomeClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionHome")));
            return home.create();
    }
    
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    private static long getScrubIntervalMillis() {
        // The preference holds seconds, so a value of 30 gives 30000 ms. A missing or non-numeric
        // value makes parseLong throw, and run catches that.
        return 1000 * Long.parseLong(PrefStore.getValueOrNull("session.scrubber.interval"));
    }
    
   	private UserTicketHome getUserTicketHome() throws NamingException, ClassCastException {
		// Each call builds a new InitialContext from the system properties and narrows the home it
		// looks up; the class object is loaded once and cached.
		return (UserTicketHome)PortableRemoteObject.narrow(
												new InitialContext(System.getProperties()).lookup("userticket.UserTicketHome"),
												userTicketHomeClass != null ? userTicketHomeClass :
												(userTicketHomeClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicketHome")));
	}
	
	public void run() {
		for(;;) {
			try {
				long interval = minIntervalMillis;
				// If the preference cannot be read, the five-second minimum stays in force.
				try { interval = getScrubIntervalMillis(); } catch( Exception e ) {}
				if( interval < minIntervalMillis ) {
				    interval = minIntervalMillis;
				} 
				
				long sleepStep = sleepStepMillis;
				// The wait is cut into whole steps, so it is rounded down to a multiple of five
				// seconds. For example, 60000 ms gives 12 steps, and 7000 ms gives 1 step, which
				// is 5 seconds.
				long sleepSteps = interval / sleepStep;
				
				// A wake request is noticed within one step at most and ends the wait early.
				for( int i = 0; i < sleepSteps && wakeRequested == false ; i++ ) {
				    try { Thread.sleep( sleepStep ); } catch( Exception e ) {}
				}
				
				// The flag is cleared only after the wait. A request made while tickets are being
				// scrubbed therefore makes the next round start without sleeping.
				wakeRequested = false;
			} catch(Exception e) {
			}

			LoggingMgr.log(3, null, 2, 0, "Ticket GC executing on " + new Date()) ;
			
			try {
				UserTicket 	ticket ;
				Enumeration tickets = getUserTicketHome().findAllTickets();	
				int ticketCount = 0 ;
				// ticketCount stays 0, so every ticket is visited.
				while (tickets.hasMoreElements() && ticketCount == 0) {
					ticket = (UserTicket)tickets.nextElement() ;
					// A failure on one ticket is swallowed, so the remaining tickets are still
					// checked.
					try {
						if (ticket.hasExpired()) {
							// The user and ID are read before remove, so they are still available
							// for the account event.
							UserPK userPK = ticket.getUserPK();
							long ticketID = ticket.getID();
							ticket.remove();
							addAccountEvent(new ActivityContext(userPK), userPK.getAccountName(), null, null, ticketID, 10, 2, 4061, userPK.getAccountName(), userPK.getLogin(), "", "", "", "", 0);
						}
					} catch(Exception e) {
					}
				}
			} catch(Exception e) {
				// A failed lookup or listing is printed, and the thread goes on to the next round.
				e.printStackTrace();
			}
		}
	}
	/**
	 * Only raises the flag. The scrub itself runs on the scrubber thread within about one sleep
	 * step.
	 */
	public static void wakeScrubber() {
	    wakeRequested = true;
	}

static Class userTicketHomeClass;
    

    static Class accountActionHomeClass;
}
