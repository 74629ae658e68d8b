/*
 * Implements every session life cycle callback with an empty body, so the bean keeps no state
 * across calls. The SessionContext it is given is not stored.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind DeviceService. The remote interface declares no business methods,
 * so the bean has only the session life cycle; the device service work is done by the static
 * classes in deviceservicemgr.core.
 */
public class DeviceServiceBean implements SessionBean {

    public void ejbActivate() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * The context is dropped, so nothing in the bean can reach it later.
     */
    public void setSessionContext(SessionContext ctx) {
    }
}
