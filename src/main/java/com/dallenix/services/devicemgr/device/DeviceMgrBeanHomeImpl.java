/*
 * Serves as the home object for a stateless bean whose remote interface is DeviceMgr. create()
 * asks the StatelessEJBHome base for a new bean object, wraps it, and returns it typed as
 * DeviceMgr. Failures reach the caller only as RemoteException or CreateException. The
 * MethodDescriptor fields each hold one remote method signature key.
 */
package com.dallenix.services.devicemgr.device;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb.deployment.dd.MethodDescriptor;
import weblogic.ejb.internal.StatelessEJBHome;

public class DeviceMgrBeanHomeImpl extends StatelessEJBHome implements com.dallenix.services.devicemgr.device.DeviceMgrHome
{

  /**
   * Each descriptor is final and built from one string, so every home instance creates its own set
   * once, during construction, and never replaces it.
   */
  final MethodDescriptor md_dmGetLaunchCodeStatus_S = new MethodDescriptor("dmGetLaunchCodeStatus_S");
  final MethodDescriptor md_dmRebootDevice_MachinePKbi = new MethodDescriptor("dmRebootDevice_MachinePKbi");
  final MethodDescriptor md_dmGetLaunchCodeProtos_MachinePK = new MethodDescriptor("dmGetLaunchCodeProtos_MachinePK");
  final MethodDescriptor md_dmGetStaleDevices_i = new MethodDescriptor("dmGetStaleDevices_i");
  final MethodDescriptor md_dmGetCodeOutput_Slll = new MethodDescriptor("dmGetCodeOutput_Slll");
  final MethodDescriptor md_dmRemoveTopo_MachinePK = new MethodDescriptor("dmRemoveTopo_MachinePK");
  final MethodDescriptor md_dmLaunchCodeComplete_S = new MethodDescriptor("dmLaunchCodeComplete_S");
  final MethodDescriptor md_dmRemoveDevice_MachinePK = new MethodDescriptor("dmRemoveDevice_MachinePK");
  final MethodDescriptor md_dmLaunchCodes_MachinePKbSAS = new MethodDescriptor("dmLaunchCodes_MachinePKbSAS");
  final MethodDescriptor md_dmLaunchCodes_MachinePKDeviceMgrResInfoSbSS = new MethodDescriptor("dmLaunchCodes_MachinePKDeviceMgrResInfoSbSS");
  final MethodDescriptor md_dmGetDevices = new MethodDescriptor("dmGetDevices");
  final MethodDescriptor md_dmGetDeviceStatus_MachinePK = new MethodDescriptor("dmGetDeviceStatus_MachinePK");
  final MethodDescriptor md_dmAddTopo_MachinePK = new MethodDescriptor("dmAddTopo_MachinePK");
  final MethodDescriptor md_dmRemoveDevice_MachineAssetPK = new MethodDescriptor("dmRemoveDevice_MachineAssetPK");
  final MethodDescriptor md_dmAddDevice_MachinePK = new MethodDescriptor("dmAddDevice_MachinePK");
  final MethodDescriptor md_dmGetOsHooksInfo_MachinePK = new MethodDescriptor("dmGetOsHooksInfo_MachinePK");
  final MethodDescriptor md_dmGetDeviceVNCAddr_MachinePKSS = new MethodDescriptor("dmGetDeviceVNCAddr_MachinePKSS");
  final MethodDescriptor md_dmGetDeviceStatus_MachinePKb = new MethodDescriptor("dmGetDeviceStatus_MachinePKb");

  public DeviceMgr create()
      throws CreateException, RemoteException
  {
    // ret stays null only when an exception is thrown, and then the method throws instead of
    // returning.
    DeviceMgr ret = null;
    try {
      // If the allocated object is not a DeviceMgr, the ClassCastException is caught below and
      // reported as a CreateException.
      ret = (DeviceMgr)
          wrapEJBObject((DeviceMgr)allocateEJBObject());
    } catch (Exception e) {
      // The two declared checked exceptions are rethrown unchanged so callers see the original
      // type. Anything else, including runtime exceptions, becomes a CreateException that keeps
      // only the original's toString text, not its stack trace or cause.
      if (e instanceof RemoteException)
        throw (RemoteException)e;
      if (e instanceof CreateException)
        throw (CreateException)e;
      throw new CreateException("Error while creating bean: " + e.toString());
    }
    return ret;
  }

}
