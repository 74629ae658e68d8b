/*
 * Supplies the home object through which clients obtain BootMgr remote references, built on the
 * server's stateless session home. create asks the base class for an EJB object, wraps it, and
 * narrows any failure to the two checked exceptions it declares. Each home instance also builds
 * one MethodDescriptor for each of the 58 remote methods of BootMgr, with overloads counted
 * separately. They are built in an instance initializer that runs before the constructor body.
 */
package com.dallenix.services.bootmgr.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb.deployment.dd.MethodDescriptor;
import weblogic.ejb.internal.StatelessEJBHome;

/**
 * Allocation and wrapping of EJB objects come from StatelessEJBHome, and implementing BootMgrHome
 * fixes the signature create must have.
 */
public class BootMgrBeanHomeImpl
   extends  StatelessEJBHome
   implements com.dallenix.services.bootmgr.core.BootMgrHome
{

	/**
	 * Nothing to do here: the instance initializer has already assigned every final descriptor
	 * field by the time this body runs.
	 */
	public BootMgrBeanHomeImpl() {
	}

	// Create methods
    public  BootMgr create() throws RemoteException, CreateException
    {
		// The allocated object is cast to BootMgr before wrapping and again after. If either
		// object does not implement BootMgr, the resulting ClassCastException lands in the catch
		// below and leaves as a CreateException.
		try
		{
		    return (BootMgr) wrapEJBObject((BootMgr) allocateEJBObject());
		}
		catch(Exception exc)
		{
		    // The two declared exception types are rethrown unchanged so callers see them as they
		    // were thrown. These checks must come before the wrap because the catch clause takes
		    // every Exception.
		    if (exc instanceof RemoteException)
		    	throw (RemoteException) exc;
		    if (exc instanceof CreateException)
		    	throw (CreateException) exc;
		    // Example: an IllegalStateException("pool empty") becomes a CreateException with
		    // message "Error while creating bean: java.lang.IllegalStateException: pool empty".
		    // Only this text carries the original failure over.
		    throw new CreateException("Error while creating bean: " +
					      exc.toString());
		}
    }
    
	/**
	 * Each field name is md_ plus the BootMgr method name, then an underscore and one code per
	 * parameter: S for String, l for long, b for boolean, i for int, A for an array, and
	 * BootMgrResInfo spelled out. For example, md_allocMachine, md_allocMachine_S and
	 * md_allocMachine_ASSS match allocMachine(), allocMachine(String) and allocMachine(String[],
	 * String, String).
	 */
	final MethodDescriptor md_modifyImageComplete_S;
	final MethodDescriptor md_schedMaintenanceComplete_S;
	final MethodDescriptor md_saveImageComplete_S;
	/**
	 * The suffix is what separates this saveImageAsync(BootMgrResInfo, BootMgrResInfo, four
	 * Strings) from md_saveImageAsync_SSSSb, the four-String-plus-boolean overload.
	 */
	final MethodDescriptor md_saveImageAsync_BootMgrResInfoBootMgrResInfoSSSS;
	final MethodDescriptor md_haltMachine_SS;
	final MethodDescriptor md_getStatus_S;
	final MethodDescriptor md_getFreeList;
	final MethodDescriptor md_getLoadProtocols_BootMgrResInfoSSS;
	final MethodDescriptor md_isEqualMachineKeys_SS;
	final MethodDescriptor md_pingMachine_SS;
	final MethodDescriptor md_getSaveProtocols_BootMgrResInfoSSS;
	final MethodDescriptor md_cleanMachine_S;
	final MethodDescriptor md_execImageAsync_BootMgrResInfoSSSbbS;
	/**
	 * Twelve codes for twelve parameters, with the i at the fourth place matching the int console
	 * argument of the long addMachine form.
	 */
	final MethodDescriptor md_addMachine_SSSiSSSSSSSS;
	final MethodDescriptor md_bootLocal_S;
	/**
	 * The suffix reads as long, BootMgrResInfo, String, String, boolean, String, String, boolean,
	 * String, matching the nine parameters of bootCodeAsync in order.
	 */
	final MethodDescriptor md_bootCodeAsync_lBootMgrResInfoSSbSSbS;
	final MethodDescriptor md_allocMachine_S;
	final MethodDescriptor md_haltMachine_S;
	final MethodDescriptor md_getAllocedLoadProtocols_BootMgrResInfoSSS;
	final MethodDescriptor md_allocMachineByKey_SS;
	final MethodDescriptor md_exitMaintenance_S;
	final MethodDescriptor md_enterMaintenance_S;
	final MethodDescriptor md_allocMachine;
	final MethodDescriptor md_modifyImageAsync_SSS;
	final MethodDescriptor md_getHwInfoMachine_S;
	final MethodDescriptor md_rebootMachine_S;
	final MethodDescriptor md_getAppProtocols_SS;
	final MethodDescriptor md_loadImageAsync_SS;
	final MethodDescriptor md_getManagerCommands;
	final MethodDescriptor md_deleteBootCodeKeys_l;
	/**
	 * A is the String[] people argument, followed by the secure and timeout Strings.
	 */
	final MethodDescriptor md_allocMachine_ASSS;
	final MethodDescriptor md_reAddMachine_SSiSSSSSS;
	final MethodDescriptor md_execImageComplete_S;
	final MethodDescriptor md_addMachine_SSSSSS;
	final MethodDescriptor md_getMaintenanceAllocDesc_S;
	final MethodDescriptor md_exitMaintenanceByReboot_S;
	final MethodDescriptor md_getAllocedSaveProtocols_BootMgrResInfoSSS;
	final MethodDescriptor md_getAllocedHwInfo_S;
	final MethodDescriptor md_resetAllocedMachine_S;
	final MethodDescriptor md_deleteMachine_Sbb;
	final MethodDescriptor md_getBootCodeProtos_SS;
	final MethodDescriptor md_bootCodeComplete_S;
	final MethodDescriptor md_pingMachine_S;
	final MethodDescriptor md_rebootAllocedMachine_S;
	final MethodDescriptor md_schedSaveImageAsync_SSSSb;
	final MethodDescriptor md_estSaveImageComplete_S;
	final MethodDescriptor md_listMachines_SS;
	final MethodDescriptor md_estSaveImageAsync_BootMgrResInfoSSS;
	final MethodDescriptor md_saveImageAsync_SSSSb;
	final MethodDescriptor md_resetMachine_S;
	final MethodDescriptor md_enterMaintenanceOnReboot_S;
	final MethodDescriptor md_loadImageComplete_S;
	final MethodDescriptor md_freeOnRebootMachine_S;
	final MethodDescriptor md_loadImageAsync_BootMgrResInfoBootMgrResInfoSSS;
	final MethodDescriptor md_schedMaintenanceAsync_SS;
	final MethodDescriptor md_getImagePathRelToSkey_S;
	final MethodDescriptor md_modifyImageAsync_BootMgrResInfoSSSS;
	final MethodDescriptor md_isBootCodeSupported_SSS;

	{
		// Every field is a blank final, so this block must assign each exactly once. A new
		// descriptor field left out of this block fails to compile. Each name string equals the
		// field name without the md_ prefix.
		md_modifyImageComplete_S = new MethodDescriptor("modifyImageComplete_S");
		md_schedMaintenanceComplete_S = new MethodDescriptor("schedMaintenanceComplete_S");
		md_saveImageComplete_S = new MethodDescriptor("saveImageComplete_S");
		md_saveImageAsync_BootMgrResInfoBootMgrResInfoSSSS = new MethodDescriptor("saveImageAsync_BootMgrResInfoBootMgrResInfoSSSS");
		md_haltMachine_SS = new MethodDescriptor("haltMachine_SS");
		md_getStatus_S = new MethodDescriptor("getStatus_S");
		md_getFreeList = new MethodDescriptor("getFreeList");
		md_getLoadProtocols_BootMgrResInfoSSS = new MethodDescriptor("getLoadProtocols_BootMgrResInfoSSS");
		md_isEqualMachineKeys_SS = new MethodDescriptor("isEqualMachineKeys_SS");
		md_pingMachine_SS = new MethodDescriptor("pingMachine_SS");
		md_getSaveProtocols_BootMgrResInfoSSS = new MethodDescriptor("getSaveProtocols_BootMgrResInfoSSS");
		md_cleanMachine_S = new MethodDescriptor("cleanMachine_S");
		md_execImageAsync_BootMgrResInfoSSSbbS = new MethodDescriptor("execImageAsync_BootMgrResInfoSSSbbS");
		md_addMachine_SSSiSSSSSSSS = new MethodDescriptor("addMachine_SSSiSSSSSSSS");
		md_bootLocal_S = new MethodDescriptor("bootLocal_S");
		md_bootCodeAsync_lBootMgrResInfoSSbSSbS = new MethodDescriptor("bootCodeAsync_lBootMgrResInfoSSbSSbS");
		md_allocMachine_S = new MethodDescriptor("allocMachine_S");
		md_haltMachine_S = new MethodDescriptor("haltMachine_S");
		md_getAllocedLoadProtocols_BootMgrResInfoSSS = new MethodDescriptor("getAllocedLoadProtocols_BootMgrResInfoSSS");
		md_allocMachineByKey_SS = new MethodDescriptor("allocMachineByKey_SS");
		md_exitMaintenance_S = new MethodDescriptor("exitMaintenance_S");
		md_enterMaintenance_S = new MethodDescriptor("enterMaintenance_S");
		// The no-argument allocMachine gets no suffix, just as getFreeList and getManagerCommands
		// do.
		md_allocMachine = new MethodDescriptor("allocMachine");
		md_modifyImageAsync_SSS = new MethodDescriptor("modifyImageAsync_SSS");
		md_getHwInfoMachine_S = new MethodDescriptor("getHwInfoMachine_S");
		md_rebootMachine_S = new MethodDescriptor("rebootMachine_S");
		md_getAppProtocols_SS = new MethodDescriptor("getAppProtocols_SS");
		md_loadImageAsync_SS = new MethodDescriptor("loadImageAsync_SS");
		md_getManagerCommands = new MethodDescriptor("getManagerCommands");
		md_deleteBootCodeKeys_l = new MethodDescriptor("deleteBootCodeKeys_l");
		md_allocMachine_ASSS = new MethodDescriptor("allocMachine_ASSS");
		md_reAddMachine_SSiSSSSSS = new MethodDescriptor("reAddMachine_SSiSSSSSS");
		md_execImageComplete_S = new MethodDescriptor("execImageComplete_S");
		md_addMachine_SSSSSS = new MethodDescriptor("addMachine_SSSSSS");
		md_getMaintenanceAllocDesc_S = new MethodDescriptor("getMaintenanceAllocDesc_S");
		md_exitMaintenanceByReboot_S = new MethodDescriptor("exitMaintenanceByReboot_S");
		md_getAllocedSaveProtocols_BootMgrResInfoSSS = new MethodDescriptor("getAllocedSaveProtocols_BootMgrResInfoSSS");
		md_getAllocedHwInfo_S = new MethodDescriptor("getAllocedHwInfo_S");
		md_resetAllocedMachine_S = new MethodDescriptor("resetAllocedMachine_S");
		md_deleteMachine_Sbb = new MethodDescriptor("deleteMachine_Sbb");
		md_getBootCodeProtos_SS = new MethodDescriptor("getBootCodeProtos_SS");
		md_bootCodeComplete_S = new MethodDescriptor("bootCodeComplete_S");
		md_pingMachine_S = new MethodDescriptor("pingMachine_S");
		md_rebootAllocedMachine_S = new MethodDescriptor("rebootAllocedMachine_S");
		md_schedSaveImageAsync_SSSSb = new MethodDescriptor("schedSaveImageAsync_SSSSb");
		md_estSaveImageComplete_S = new MethodDescriptor("estSaveImageComplete_S");
		md_listMachines_SS = new MethodDescriptor("listMachines_SS");
		md_estSaveImageAsync_BootMgrResInfoSSS = new MethodDescriptor("estSaveImageAsync_BootMgrResInfoSSS");
		md_saveImageAsync_SSSSb = new MethodDescriptor("saveImageAsync_SSSSb");
		md_resetMachine_S = new MethodDescriptor("resetMachine_S");
		md_enterMaintenanceOnReboot_S = new MethodDescriptor("enterMaintenanceOnReboot_S");
		md_loadImageComplete_S = new MethodDescriptor("loadImageComplete_S");
		md_freeOnRebootMachine_S = new MethodDescriptor("freeOnRebootMachine_S");
		md_loadImageAsync_BootMgrResInfoBootMgrResInfoSSS = new MethodDescriptor("loadImageAsync_BootMgrResInfoBootMgrResInfoSSS");
		md_schedMaintenanceAsync_SS = new MethodDescriptor("schedMaintenanceAsync_SS");
		md_getImagePathRelToSkey_S = new MethodDescriptor("getImagePathRelToSkey_S");
		md_modifyImageAsync_BootMgrResInfoSSSS = new MethodDescriptor("modifyImageAsync_BootMgrResInfoSSSS");
		// This is the last of 58 assignments, one per field declared above.
		md_isBootCodeSupported_SSS = new MethodDescriptor("isBootCodeSupported_SSS");
	}
}
