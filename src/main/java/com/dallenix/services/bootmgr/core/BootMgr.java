/*
 * Declares the remote view of a machine boot manager as an EJB remote interface, so every call
 * crosses RMI and every argument and result must be a serializable or remote type. Long-running
 * work comes in pairs: an Async method that returns a String and a Complete method that takes one
 * String. Only the Async methods declare BootMgrStateException. Several operations are overloaded,
 * with a short form beside one that adds BootMgrResInfo, user key or option arguments. The
 * allocation methods and the two Vector-returning methods declare other checked exceptions in
 * place of BootMgrException.
 */
package com.dallenix.services.bootmgr.core;

import com.dallenix.services.bootmgr.errors.BootMgrLookupException;
import com.dallenix.services.bootmgr.errors.BootMgrConfigException;
import com.dallenix.services.bootmgr.errors.BootMgrException;
import com.dallenix.services.bootmgr.errors.BootMgrStateException;

import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: BootMgr
 */
public interface BootMgr extends EJBObject
{

	/* Maintenance Methods */
	public String bootCodeAsync(long timeout, BootMgrResInfo resInfo, String machineKey, String bootCodeProto, boolean holdKey, String tasks, String options, boolean returnNow, String userKey) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	/**
	 * Each remote method declares RemoteException as EJB remote interfaces require, plus BootMgrException.
	 * Callers must handle both.
	 */
	public void bootCodeComplete(String bcompleteMsg)  throws java.rmi.RemoteException, BootMgrException;
	public void bootLocal(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	/**
	 * enterMaintenance and enterMaintenanceOnReboot return a String, while exitMaintenance and
	 * exitMaintenanceByReboot each take one String named maintenanceKey.
	 */
	public String enterMaintenance(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public void exitMaintenance(String maintenanceKey) throws java.rmi.RemoteException, BootMgrException;
	public String[] getBootCodeProtos(String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException;
	/**
	 * haltMachine has a second overload further down that takes only the machine key. A remote
	 * caller selects between them purely by argument count.
	 */
	public void haltMachine(String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException;
	public boolean isBootCodeSupported(String machineKey, String bootCodeProto, String userKey) throws java.rmi.RemoteException, BootMgrException;
	/**
	 * The two loadImageAsync overloads differ widely: this one takes source and target
	 * BootMgrResInfo, a path and a protocol, and the other takes just an image name and a machine
	 * key.
	 */
	public String loadImageAsync(BootMgrResInfo resInfo, BootMgrResInfo targetResInfo, String imagePath, String machineKey, String protocol) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	
	public String loadImageAsync(String imageName, String machineKey) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	
	/**
	 * loadImageComplete returns a String, whereas bootCodeComplete, modifyImageComplete and
	 * execImageComplete return void.
	 */
	public String loadImageComplete(String lcompleteMsg) throws java.rmi.RemoteException, BootMgrException;
	
	public String modifyImageAsync(String machineKey, String userKey, String imageName) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	public String modifyImageAsync(BootMgrResInfo resInfo, String machineKey, String options, String userKey, String imageName)  throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	public void modifyImageComplete(String maintenanceKey) throws java.rmi.RemoteException, BootMgrException;
	/**
	 * The pingMachine overloads differ only by the trailing userKey.
	 */
	public void pingMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public void pingMachine(String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException;
	public void rebootMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	/**
	 * rebootMachine and rebootAllocedMachine share the same one-String signature, so calling the
	 * wrong one still compiles.
	 */
	public void rebootAllocedMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	/**
	 * The two saveImageAsync overloads put userKey in different places: second here, last in the
	 * next one. Because the neighbouring arguments are all Strings, swapped values compile without
	 * complaint.
	 */
	public String saveImageAsync(String machineKey, String userKey, String options, String notifyEmail, boolean forceVerify) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	public String saveImageAsync(BootMgrResInfo resInfo, BootMgrResInfo targetAgentInfo, String machineKey, String options, String notifyEmail, String userKey) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	public String saveImageComplete(String saveImageKey) throws java.rmi.RemoteException, BootMgrException;
	public void haltMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;

	/**
	 * The allocation methods declare BootMgrConfigException, not BootMgrException, so callers cannot reuse the BootMgrException handling used for the
	 * maintenance methods.
	 */
	public String allocMachine() throws BootMgrConfigException, java.rmi.RemoteException;

	/*관리자용 메소드 */
	public void cleanMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public void exitMaintenanceByReboot(String maintenanceKey) throws java.rmi.RemoteException, BootMgrException;
	public void resetMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public void resetAllocedMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public String enterMaintenanceOnReboot(String machineKey) throws java.rmi.RemoteException, BootMgrException;

	/**
	 * getSaveProtocols and getLoadProtocols have the same parameter list as
	 * getAllocedSaveProtocols and getAllocedLoadProtocols below, so only the method name separates
	 * the two families.
	 */
	public String[] getSaveProtocols(BootMgrResInfo resInfo,String imagePath,String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException;
	public String[] getLoadProtocols(BootMgrResInfo resInfo, String imagePath, String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException;

	public String execImageAsync(BootMgrResInfo resInfo, String bootMgrKey, String imagePath, String protocol, boolean holdKey, boolean imgPathIsFull, String bootCodeKey) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	public void execImageComplete(String bootMgrKey) throws java.rmi.RemoteException, BootMgrException;

	public String[] getAllocedSaveProtocols(BootMgrResInfo resInfo,String imagePath,String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException;
	public String[] getAllocedLoadProtocols(BootMgrResInfo resInfo, String imagePath, String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException;

	/**
	 * schedSaveImageAsync is the only Async method that takes neither a machine key nor a
	 * BootMgrResInfo; it takes two paths, two schedule Strings and a boolean.
	 */
	public String schedSaveImageAsync(String imagePath, String servicePath, String schedMonths, String schedDays, boolean mon2n ) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	public String schedMaintenanceAsync(String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	public String schedMaintenanceComplete(String schedmKey) throws java.rmi.RemoteException, BootMgrException;

	/**
	 * The timeout here is a long, like bootCodeAsync's first parameter, while
	 * allocMachine(String[], String, String) passes its timeout as a String.
	 */
	public void deleteBootCodeKeys(long timeout) throws java.rmi.RemoteException, BootMgrException;
	/**
	 * The two booleans are positional, so passing them in the wrong order compiles and reaches the
	 * server unchanged.
	 */
	public void deleteMachine(String machineKey, boolean rmidataDir, boolean rmDbRec) throws java.rmi.RemoteException, BootMgrException;

	public String estSaveImageAsync(BootMgrResInfo resInfo, String imagePath, String machineKey, String userKey) throws java.rmi.RemoteException, BootMgrException, BootMgrStateException;
	public String estSaveImageComplete(String schedmKey) throws java.rmi.RemoteException, BootMgrException;

	public void freeOnRebootMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public String getAllocedHwInfo(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public String[] getAppProtocols(String command, String userKey) throws java.rmi.RemoteException, BootMgrException;
	public String getHwInfoMachine(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public String getImagePathRelToSkey(String skey) throws java.rmi.RemoteException, BootMgrException;
	public String getMaintenanceAllocDesc(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	public String getStatus(String machineKey) throws java.rmi.RemoteException, BootMgrException;
	/**
	 * Key comparison runs on the server, so each check is a remote round trip that can throw
	 * RemoteException or BootMgrException.
	 */
	public boolean isEqualMachineKeys(String mkey1, String mkey2) throws java.rmi.RemoteException, BootMgrException;
	public String[] listMachines(String command, String userKey) throws java.rmi.RemoteException, BootMgrException;

	/**
	 * The single int sits at the fourth position here and at the third in reAddMachine, while the
	 * six-argument addMachine has no int at all.
	 */
	public String addMachine(String machineName, String host, String os, int console, String connection, String rsm, String ip, String mac, String inet, String subnet, String gateway, String outlet ) throws java.rmi.RemoteException, BootMgrException;
	public String addMachine(String machineName, String host, String os, String connection, String ip, String mac) throws java.rmi.RemoteException, BootMgrException;
	public String reAddMachine(String machineName, String host, int vendor, String os, String connection, String ip, String mac, String inet, String net) throws java.rmi.RemoteException, BootMgrException;

	/* 사용자 protocol 입력 관련 method */
	public Vector getManagerCommands() throws BootMgrLookupException, java.rmi.RemoteException ;

	/* 장비 사용 관련 method */
	public Vector getFreeList() throws BootMgrLookupException, java.rmi.RemoteException ;
	/**
	 * Allocation overloads declare BootMgrConfigException instead of BootMgrException.
	 */
	public String allocMachine(String [] people, String secure, String timeout) throws java.rmi.RemoteException, BootMgrConfigException;
	public String allocMachine(String userKey) throws java.rmi.RemoteException, BootMgrConfigException;
	/**
	 * Declares BootMgrConfigException like the other allocation methods.
	 */
	public String allocMachineByKey(String machineName,String userKey) throws java.rmi.RemoteException, BootMgrConfigException;

}
