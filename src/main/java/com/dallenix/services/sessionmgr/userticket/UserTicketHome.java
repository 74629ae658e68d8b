/*
 * Remote home contract for user tickets: create one from an id, a user key and a creation time, or
 * find one by key or all of them.
 */
package com.dallenix.services.sessionmgr.userticket;

import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface UserTicketHome extends EJBHome
{

	/**
	 * Constant lookup string for this home, exposed to callers through the interface.
	 */
	public static final String HOME_LOOKUP = "userticket.UserTicketHome";
	
	public UserTicket create(long ticketId, UserPK userPK, long creationTime)
			throws CreateException, RemoteException;

	public Enumeration findAllTickets() throws FinderException, RemoteException;

	public UserTicket findByPrimaryKey(UserTicketPK ticketPK)
			throws FinderException, RemoteException;
	
}
