/*
 * Serializable primary key that wraps one long ticket number; equality and hashing depend on that
 * number alone.
 */
package com.dallenix.services.sessionmgr.userticket;

import java.io.Serializable;

public class UserTicketPK implements Serializable {
	public long ticket;

	public UserTicketPK() {
	}
	
	
	public UserTicketPK(long ticket) {
	    this.ticket = ticket;
	}
	
	
	public boolean equals(Object o) {
		if (o instanceof UserTicketPK) {
			UserTicketPK pk = (UserTicketPK)o;
			return ticket == pk.ticket;
		} else {
			return false;
		}
	}	
	public long getTicket() {
		return this.ticket;
	}

	/**
	 * Consistent with equals, since equal ticket numbers give equal Long hashes.
	 */
	public int hashCode() {
		return new Long(ticket).hashCode();
	}
	
	public String toString() {
		return "UserTicketPK:ticket=" + ticket;
	}
}
