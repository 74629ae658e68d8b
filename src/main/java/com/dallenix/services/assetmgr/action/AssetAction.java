/*
 * Defines the remote business interface for machine assets and the records around them. Its
 * methods create, modify and remove assets; read and write per-asset flags, keys, credentials and
 * RPC status; and allocate and release IP addresses on subnets. Other methods look assets up by
 * owner, name, IP address, serial number, account, lab, chassis or numeric type, drive status
 * steps such as save, launch and update, and keep base OS and default OS records. The interface
 * extends EJBObject, so callers reach it through a bean home and every method declares
 * RemoteException. Most methods also declare ServiceException, but releaseIPsForNIC,
 * addMachineAssetActivityEvent, getBaseOSConstraintTypes and getBaseOSConstraintContexts declare
 * only RemoteException.
 */
package com.dallenix.services.assetmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface AssetAction extends EJBObject {
  /**
   * The IP check constants are long bit masks. NONE is 0 and sets no bit, while RANGE, SUBNETMASK
   * and ALLOC each own one distinct bit (1, 2 and 4), so they combine with bitwise OR. For
   * example, RANGE | ALLOC is 5, which has the range and alloc bits set but not the subnet mask
   * bit.
   */
  public static final long CHECK_IP_FLAG_NONE = 0L;
  public static final long CHECK_IP_FLAG_RANGE = 1L;
  public static final long CHECK_IP_FLAG_SUBNETMASK = 2L;
  public static final long CHECK_IP_FLAG_ALLOC = 4L;
  /**
   * ALL is -1, whose two's-complement form has all 64 bits set, so a mask test against any
   * single-bit constant above succeeds.
   */
  public static final long CHECK_IP_FLAG_ALL = -1L;

  /**
   * checkIPFlags has the same long type as the CHECK_IP_FLAG masks above, so those masks can be
   * passed alone or ORed together. Unlike modifyMachineAsset, this method returns a
   * MachineAssetData.
   */
  public abstract MachineAssetData createMachineAsset(ActivityContext context, MachineAssetData assetData, long checkIPFlags)
    throws ServiceException, RemoteException;

  public abstract void modifyMachineAsset(ActivityContext context, MachineAssetData assetData, long checkIPFlags)
    throws ServiceException, RemoteException;

  /**
   * getBEFlags and setBEFlags exchange one long for the asset. The getBEFlag and setBEFlag pair
   * below take an extra long flag argument, and the setter also takes a boolean, so a caller can
   * name a single flag.
   */
  public abstract long getBEFlags(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract void setBEFlags(MachineAssetPK assetPK, long flags)
    throws ServiceException, RemoteException;

  public abstract void setBEFlag(MachineAssetPK assetPK, long flag, boolean value)
    throws ServiceException, RemoteException;

  public abstract boolean getBEFlag(MachineAssetPK assetPK, long flag)
    throws ServiceException, RemoteException;

  public abstract void setConstraints(MachineAssetPK assetPK, String constraints)
    throws ServiceException, RemoteException;

  public abstract String getRPCStatus(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract void setRPCStatus(MachineAssetPK assetPK, String status)
    throws ServiceException, RemoteException;

  /**
   * There are two allocateIP overloads: this one takes no address, and the next takes an explicit
   * ipAddress String. Both return a String, and the home keeps a separate method descriptor for
   * each signature.
   */
  public abstract String allocateIP(SubnetPK subnetPK, MachineNICPK nicPK, long flags)
    throws ServiceException, RemoteException;

  public abstract String allocateIP(SubnetPK subnetPK, MachineNICPK nicPK, String ipAddress, long flags)
    throws ServiceException, RemoteException;

  /**
   * releaseIP names both the subnet and the address. releaseIPsForNIC names only the NIC and
   * declares no ServiceException, so its callers handle only RemoteException.
   */
  public abstract void releaseIP(SubnetPK subnetPK, String ipAddress)
    throws ServiceException, RemoteException;

  public abstract void releaseIPsForNIC(MachineNICPK nicPK)
    throws RemoteException;

  /**
   * moveAllocatedIPAddrs is keyed by SubnetAssetPK, not by the SubnetPK that allocateIP and
   * releaseIP use, so the compiler keeps the two key types apart.
   */
  public abstract void moveAllocatedIPAddrs(SubnetAssetPK fromSubnetAssetPK, SubnetAssetPK toSubnetAssetPK)
    throws ServiceException, RemoteException;

  public abstract void removeMachineAsset(ActivityContext context, MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  /**
   * Many lookups come in pairs, one returning MachineAssetData arrays and one returning
   * MachineAssetStatus arrays. getAllMachineAssetData and getAllMachineAssetsStatus are one such
   * pair.
   */
  public abstract MachineAssetData[] getAllMachineAssetData()
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus[] getAllMachineAssetsStatus()
    throws ServiceException, RemoteException;

  public abstract int getNumMachineAssets()
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getSubnetsMachineAssetsData(SubnetPK subnetPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getFreepoolsMachineAssetsData(SubnetPK subnetPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData getMachineAssetData(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  /**
   * These two go in opposite directions: findMachineAssetByOwner maps a MachinePK to asset data,
   * and getMachineAssetOwner maps a MachineAssetPK back to a MachinePK.
   */
  public abstract MachineAssetData findMachineAssetByOwner(MachinePK ownerPK)
    throws ServiceException, RemoteException;

  public abstract MachinePK getMachineAssetOwner(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus getMachineAssetStatus(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus findMachineAssetStatusByOwner(MachinePK ownerPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData findMachineAssetByName(String name)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData findMachineAssetByIPAddress(String ipAddress)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData findMachineAssetBySerialNum(String serialNum)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getAccountsAccessibleMachineAssetsData(AccountPK accountPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getLabsAccessibleMachineAssetsData(LabPK labPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getLabsFreeAccessibleMachineAssetsData(LabPK labPK)
    throws ServiceException, RemoteException;

  public abstract boolean isIPAddrInFreepool(MachineAssetData assetData, String ipAddress)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus[] getAccountsAccessibleMachineAssetsFullStatus(AccountPK accountPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus[] getLabsAccessibleMachineAssetsFullStatus(LabPK labPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getChassisMachineAssetsData(MachineAssetPK chassisPK)
    throws ServiceException, RemoteException;

  /**
   * The Typed variants repeat the earlier all, account and lab queries with a leading int type
   * argument placed before any key.
   */
  public abstract MachineAssetData[] getTypedMachineAssetData(int type)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus[] getTypedMachineAssetsStatus(int type)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getTypedAccountsAccessibleMachineAssetsData(int type, AccountPK accountPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus[] getTypedAccountsAccessibleMachineAssetsFullStatus(int type, AccountPK accountPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getTypedLabsAccessibleMachineAssetsData(int type, LabPK labPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetData[] getTypedLabsFreeAccessibleMachineAssetsData(int type, LabPK labPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus[] getTypedLabsAccessibleMachineAssetsFullStatus(int type, LabPK labPK)
    throws ServiceException, RemoteException;

  /**
   * This method takes an int event type, a message and a boolean. It declares only
   * RemoteException, so callers need no ServiceException handling around it.
   */
  public abstract void addMachineAssetActivityEvent(ActivityContext context, MachineAssetData assetData, int eventType, String message, boolean flag)
    throws RemoteException;

  public abstract boolean machinePKOwnsAssetsP(MachinePK machinePK)
    throws ServiceException, RemoteException;

  /**
   * The status operations take an ActivityContext and an asset key. The begin methods and
   * clearMachineAssetStatus return a MachineAssetStatus. setMachineAssetSaveStatus returns nothing
   * and carries an int status plus six detail Strings.
   */
  public abstract MachineAssetStatus beginMachineAssetSave(ActivityContext context, MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract void setMachineAssetSaveStatus(ActivityContext context, MachineAssetPK assetPK, int status, String detail1, String detail2, String detail3, String detail4, String detail5, String detail6)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus clearMachineAssetStatus(ActivityContext context, MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  /**
   * allocateMachineAsset takes both an asset key and a machine key and returns a boolean.
   * releaseMachineAsset takes only the machine key.
   */
  public abstract boolean allocateMachineAsset(ActivityContext context, MachineAssetPK assetPK, MachinePK machinePK)
    throws ServiceException, RemoteException;

  public abstract void releaseMachineAsset(ActivityContext context, MachinePK machinePK)
    throws ServiceException, RemoteException;

  /**
   * The boot key, EMTP secret key and alloc key each have a set/get pair keyed by MachineAssetPK
   * with no ActivityContext, whereas the credentials pair does take one.
   * getMachineAssetCredentials returns one String, though its setter accepts the user name and
   * password separately.
   */
  public abstract void setBootKey(MachineAssetPK assetPK, String bootKey)
    throws ServiceException, RemoteException;

  public abstract String getBootKey(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus beginMachineAssetLaunch(ActivityContext context, MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract MachineAssetStatus beginMachineAssetUpdate(ActivityContext context, MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract void setMachineAssetCredentials(ActivityContext context, MachineAssetPK assetPK, String userName, String password)
    throws ServiceException, RemoteException;

  public abstract String getMachineAssetCredentials(ActivityContext context, MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract void setEMTPSecretKey(MachineAssetPK assetPK, String secretKey)
    throws ServiceException, RemoteException;

  public abstract String getEMTPSecretKey(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract void setMachAllocKey(MachineAssetPK assetPK, String allocKey)
    throws ServiceException, RemoteException;

  public abstract String getMachAllocKey(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract IpaddrAssetData[] getAllIpAddrAssetsData()
    throws ServiceException, RemoteException;

  /**
   * createBaseOS returns only a BaseOSPK, and getBaseOSData turns such a key back into the full
   * record. findMatchingBaseOS also yields a key, found from a name.
   */
  public abstract BaseOSPK createBaseOS(ActivityContext context, BaseOSData baseOSData)
    throws ServiceException, RemoteException;

  public abstract void removeBaseOS(ActivityContext context, BaseOSPK baseOSPK)
    throws ServiceException, RemoteException;

  public abstract void setBaseOSData(ActivityContext context, BaseOSData baseOSData)
    throws ServiceException, RemoteException;

  public abstract BaseOSData[] getAllBaseOSesData()
    throws ServiceException, RemoteException;

  public abstract BaseOSPK findMatchingBaseOS(String osName)
    throws ServiceException, RemoteException;

  public abstract BaseOSData getBaseOSData(BaseOSPK baseOSPK)
    throws ServiceException, RemoteException;

  public abstract IpaddrAssetData[] getSubnetAssetsIpAddrAssetsData(SubnetAssetPK subnetAssetPK)
    throws ServiceException, RemoteException;

  /**
   * Both constraint description methods return plain Strings and declare only RemoteException.
   */
  public abstract String getBaseOSConstraintTypes()
    throws RemoteException;

  public abstract String getBaseOSConstraintContexts()
    throws RemoteException;

  /**
   * The Hashtables here are raw types, so their keys and values are untyped Objects.
   * addBaseOSConstraintVars takes one table and returns one.
   */
  public abstract Hashtable addBaseOSConstraintVars(BaseOSPK baseOSPK, Hashtable vars)
    throws ServiceException, RemoteException;

  /**
   * The default OS methods mirror the base OS create, remove, get and set methods, each with its
   * own key and data types.
   */
  public abstract DefaultOSPK createDefaultOS(ActivityContext context, DefaultOSData defaultOSData)
    throws ServiceException, RemoteException;

  public abstract void removeDefaultOS(ActivityContext context, DefaultOSPK defaultOSPK)
    throws ServiceException, RemoteException;

  public abstract DefaultOSData[] getAllDefaultOSesData()
    throws ServiceException, RemoteException;

  public abstract DefaultOSData getDefaultOSData(DefaultOSPK defaultOSPK)
    throws ServiceException, RemoteException;

  public abstract void setDefaultOSData(ActivityContext context, DefaultOSData defaultOSData)
    throws ServiceException, RemoteException;

  /**
   * getMachineAssetConstraintVars is overloaded to take either an asset key or full asset data.
   */
  public abstract Hashtable getMachineAssetConstraintVars(MachineAssetPK assetPK)
    throws ServiceException, RemoteException;

  public abstract Hashtable getMachineAssetConstraintVars(MachineAssetData assetData)
    throws ServiceException, RemoteException;
}
