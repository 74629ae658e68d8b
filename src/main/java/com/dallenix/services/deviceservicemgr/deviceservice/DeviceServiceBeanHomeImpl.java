/*
 * Creates a remote DeviceService for a stateless bean home by allocating an EJB object and
 * wrapping it.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb.internal.StatelessEJBHome;

public class DeviceServiceBeanHomeImpl extends StatelessEJBHome implements DeviceServiceHome {

	@Override
	public DeviceService create() throws CreateException, RemoteException {
		try {
			return (DeviceService) this.wrapEJBObject((DeviceService) this.allocateEJBObject());
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw ((RemoteException) e);
			}
			if (e instanceof CreateException) {
				throw ((CreateException) e);
			}
			// Any other failure becomes a CreateException whose message carries only the
			// original's toString text; the original exception is not attached.
			throw new CreateException(new StringBuffer().append("Error while creating bean: ").append(e.toString()).toString());
		}
	}
}
