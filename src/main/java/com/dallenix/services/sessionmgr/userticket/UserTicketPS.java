/*
 * Declares the two finders this store offers on top of EJBStore: one enumerating every ticket and
 * one returning the UserTicket for a UserTicketPK.
 */
package com.dallenix.services.sessionmgr.userticket;

public interface UserTicketPS extends weblogic.ejb.extensions.EJBStore {

	public java.util.Enumeration findAllTickets() throws javax.ejb.FinderException, java.rmi.RemoteException;

	public com.dallenix.services.sessionmgr.userticket.UserTicket findByPrimaryKey(com.dallenix.services.sessionmgr.userticket.UserTicketPK key) throws javax.ejb.FinderException, java.rmi.RemoteException;

}
