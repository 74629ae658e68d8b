/*
 * Remote EJB interface for the device service, adding no methods beyond EJBObject.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

import javax.ejb.EJBObject;

public interface DeviceService extends EJBObject {
}
