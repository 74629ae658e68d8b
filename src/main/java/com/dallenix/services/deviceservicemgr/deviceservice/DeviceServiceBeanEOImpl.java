/*
 * Server-side EJB object for the stateless device service bean. It keeps a typed reference to its
 * home, and its remove passes the method info found under the name ejbRemove to the stateless base
 * class.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.StatelessEJBObject;

public class DeviceServiceBeanEOImpl extends StatelessEJBObject implements DeviceService, MethodConstants {

    private DeviceServiceBeanHomeImpl homeImpl;

    public void setup() {
    }

    public DeviceServiceBeanEOImpl() {
        super();
    }

    public DeviceServiceBeanEOImpl(EJBHomeImpl homeImpl) throws Exception {
        super(homeImpl);
        // The cast throws ClassCastException unless the home is a DeviceServiceBeanHomeImpl, and
        // setEJBHome applies the same cast after handing the home to the superclass.
        this.homeImpl = (DeviceServiceBeanHomeImpl) homeImpl;
    }

    public void setEJBHome(EJBHome home) {
        super.setEJBHome(home);
        homeImpl = (DeviceServiceBeanHomeImpl) home;
    }

    public void remove()
            throws RemoteException, RemoveException {

        super.remove(super.findMethodInfo("ejbRemove"));
    }
}
