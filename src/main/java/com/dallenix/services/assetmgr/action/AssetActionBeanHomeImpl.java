/*
 * Acts as the home for the AssetAction stateless bean. Its create method obtains a bean object
 * through the inherited StatelessEJBHome methods, wraps it and returns it typed as AssetAction.
 * Any failure becomes a CreateException unless it is already a RemoteException or CreateException.
 * The class also holds one MethodDescriptor for each AssetAction method signature. Each descriptor
 * is named by the method name, an underscore and its parameter types in order, so overloads such
 * as allocateIP get separate descriptors.
 */
package com.dallenix.services.assetmgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb.deployment.dd.MethodDescriptor;
import weblogic.ejb.internal.StatelessEJBHome;

public class AssetActionBeanHomeImpl extends StatelessEJBHome
  implements AssetActionHome
{
  /**
   * The descriptor fields are final instance fields, not static, so each home instance builds its
   * own set when it is constructed. The string given to each constructor follows the method's
   * signature: findMachineAssetStatusByOwner(MachinePK) becomes
   * findMachineAssetStatusByOwner_MachinePK.
   */
  final MethodDescriptor md_findMachineAssetStatusByOwner_MachinePK = new MethodDescriptor("findMachineAssetStatusByOwner_MachinePK");
  final MethodDescriptor md_getTypedLabsAccessibleMachineAssetsData_iLabPK = new MethodDescriptor("getTypedLabsAccessibleMachineAssetsData_iLabPK");
  final MethodDescriptor md_getMachineAssetConstraintVars_MachineAssetData = new MethodDescriptor("getMachineAssetConstraintVars_MachineAssetData");
  final MethodDescriptor md_getLabsFreeAccessibleMachineAssetsData_LabPK = new MethodDescriptor("getLabsFreeAccessibleMachineAssetsData_LabPK");
  /**
   * Some parameter types are written as a single letter in the same order. Here
   * isIPAddrInFreepool's MachineAssetData is followed by S, matching its String ipAddress.
   */
  final MethodDescriptor md_isIPAddrInFreepool_MachineAssetDataS = new MethodDescriptor("isIPAddrInFreepool_MachineAssetDataS");
  final MethodDescriptor md_getMachineAssetOwner_MachineAssetPK = new MethodDescriptor("getMachineAssetOwner_MachineAssetPK");
  final MethodDescriptor md_setDefaultOSData_ActivityContextDefaultOSData = new MethodDescriptor("setDefaultOSData_ActivityContextDefaultOSData");
  /**
   * A method with no parameters, such as getBaseOSConstraintContexts, keeps its bare name with no
   * underscore.
   */
  final MethodDescriptor md_getBaseOSConstraintContexts = new MethodDescriptor("getBaseOSConstraintContexts");
  final MethodDescriptor md_getBaseOSData_BaseOSPK = new MethodDescriptor("getBaseOSData_BaseOSPK");
  final MethodDescriptor md_getSubnetsMachineAssetsData_SubnetPK = new MethodDescriptor("getSubnetsMachineAssetsData_SubnetPK");
  final MethodDescriptor md_getEMTPSecretKey_MachineAssetPK = new MethodDescriptor("getEMTPSecretKey_MachineAssetPK");
  final MethodDescriptor md_getNumMachineAssets = new MethodDescriptor("getNumMachineAssets");
  final MethodDescriptor md_setMachAllocKey_MachineAssetPKS = new MethodDescriptor("setMachAllocKey_MachineAssetPKS");
  final MethodDescriptor md_getBootKey_MachineAssetPK = new MethodDescriptor("getBootKey_MachineAssetPK");
  final MethodDescriptor md_removeBaseOS_ActivityContextBaseOSPK = new MethodDescriptor("removeBaseOS_ActivityContextBaseOSPK");
  final MethodDescriptor md_addBaseOSConstraintVars_BaseOSPKHashtable = new MethodDescriptor("addBaseOSConstraintVars_BaseOSPKHashtable");
  final MethodDescriptor md_removeDefaultOS_ActivityContextDefaultOSPK = new MethodDescriptor("removeDefaultOS_ActivityContextDefaultOSPK");
  /**
   * setMachineAssetSaveStatus takes an ActivityContext, a MachineAssetPK, an int and six Strings,
   * which appears here as ActivityContextMachineAssetPK followed by i and six S letters.
   */
  final MethodDescriptor md_setMachineAssetSaveStatus_ActivityContextMachineAssetPKiSSSSSS = new MethodDescriptor("setMachineAssetSaveStatus_ActivityContextMachineAssetPKiSSSSSS");
  final MethodDescriptor md_beginMachineAssetSave_ActivityContextMachineAssetPK = new MethodDescriptor("beginMachineAssetSave_ActivityContextMachineAssetPK");
  final MethodDescriptor md_releaseMachineAsset_ActivityContextMachinePK = new MethodDescriptor("releaseMachineAsset_ActivityContextMachinePK");
  final MethodDescriptor md_getBEFlags_MachineAssetPK = new MethodDescriptor("getBEFlags_MachineAssetPK");
  final MethodDescriptor md_getBaseOSConstraintTypes = new MethodDescriptor("getBaseOSConstraintTypes");
  final MethodDescriptor md_getRPCStatus_MachineAssetPK = new MethodDescriptor("getRPCStatus_MachineAssetPK");
  final MethodDescriptor md_findMachineAssetByName_S = new MethodDescriptor("findMachineAssetByName_S");
  final MethodDescriptor md_machinePKOwnsAssetsP_MachinePK = new MethodDescriptor("machinePKOwnsAssetsP_MachinePK");
  final MethodDescriptor md_allocateMachineAsset_ActivityContextMachineAssetPKMachinePK = new MethodDescriptor("allocateMachineAsset_ActivityContextMachineAssetPKMachinePK");
  /**
   * The two allocateIP overloads differ only by the String ipAddress. This name ends in l, and the
   * one further down ends in Sl, so the two names stay distinct.
   */
  final MethodDescriptor md_allocateIP_SubnetPKMachineNICPKl = new MethodDescriptor("allocateIP_SubnetPKMachineNICPKl");
  final MethodDescriptor md_setEMTPSecretKey_MachineAssetPKS = new MethodDescriptor("setEMTPSecretKey_MachineAssetPKS");
  final MethodDescriptor md_setConstraints_MachineAssetPKS = new MethodDescriptor("setConstraints_MachineAssetPKS");
  final MethodDescriptor md_getAllIpAddrAssetsData = new MethodDescriptor("getAllIpAddrAssetsData");
  final MethodDescriptor md_getMachineAssetStatus_MachineAssetPK = new MethodDescriptor("getMachineAssetStatus_MachineAssetPK");
  final MethodDescriptor md_getAccountsAccessibleMachineAssetsData_AccountPK = new MethodDescriptor("getAccountsAccessibleMachineAssetsData_AccountPK");
  final MethodDescriptor md_getMachAllocKey_MachineAssetPK = new MethodDescriptor("getMachAllocKey_MachineAssetPK");
  final MethodDescriptor md_getFreepoolsMachineAssetsData_SubnetPK = new MethodDescriptor("getFreepoolsMachineAssetsData_SubnetPK");
  final MethodDescriptor md_getAccountsAccessibleMachineAssetsFullStatus_AccountPK = new MethodDescriptor("getAccountsAccessibleMachineAssetsFullStatus_AccountPK");
  final MethodDescriptor md_getTypedAccountsAccessibleMachineAssetsFullStatus_iAccountPK = new MethodDescriptor("getTypedAccountsAccessibleMachineAssetsFullStatus_iAccountPK");
  final MethodDescriptor md_moveAllocatedIPAddrs_SubnetAssetPKSubnetAssetPK = new MethodDescriptor("moveAllocatedIPAddrs_SubnetAssetPKSubnetAssetPK");
  final MethodDescriptor md_releaseIPsForNIC_MachineNICPK = new MethodDescriptor("releaseIPsForNIC_MachineNICPK");
  /**
   * setBEFlag(MachineAssetPK, long, boolean) ends in lb. getBEFlag and setBEFlags each take a
   * MachineAssetPK and a long and both end in l, so only their method names keep them apart.
   */
  final MethodDescriptor md_setBEFlag_MachineAssetPKlb = new MethodDescriptor("setBEFlag_MachineAssetPKlb");
  final MethodDescriptor md_getMachineAssetCredentials_ActivityContextMachineAssetPK = new MethodDescriptor("getMachineAssetCredentials_ActivityContextMachineAssetPK");
  /**
   * An int parameter appears as i. The Typed account and lab variants put i before the key type
   * because the int type is their first parameter.
   */
  final MethodDescriptor md_getTypedMachineAssetData_i = new MethodDescriptor("getTypedMachineAssetData_i");
  final MethodDescriptor md_getSubnetAssetsIpAddrAssetsData_SubnetAssetPK = new MethodDescriptor("getSubnetAssetsIpAddrAssetsData_SubnetAssetPK");
  final MethodDescriptor md_createBaseOS_ActivityContextBaseOSData = new MethodDescriptor("createBaseOS_ActivityContextBaseOSData");
  final MethodDescriptor md_findMachineAssetByOwner_MachinePK = new MethodDescriptor("findMachineAssetByOwner_MachinePK");
  final MethodDescriptor md_getChassisMachineAssetsData_MachineAssetPK = new MethodDescriptor("getChassisMachineAssetsData_MachineAssetPK");
  /**
   * addMachineAssetActivityEvent's int, String and boolean parameters appear as i, S and b after
   * ActivityContextMachineAssetData.
   */
  final MethodDescriptor md_addMachineAssetActivityEvent_ActivityContextMachineAssetDataiSb = new MethodDescriptor("addMachineAssetActivityEvent_ActivityContextMachineAssetDataiSb");
  final MethodDescriptor md_setBootKey_MachineAssetPKS = new MethodDescriptor("setBootKey_MachineAssetPKS");
  final MethodDescriptor md_setMachineAssetCredentials_ActivityContextMachineAssetPKSS = new MethodDescriptor("setMachineAssetCredentials_ActivityContextMachineAssetPKSS");
  final MethodDescriptor md_getLabsAccessibleMachineAssetsData_LabPK = new MethodDescriptor("getLabsAccessibleMachineAssetsData_LabPK");
  final MethodDescriptor md_releaseIP_SubnetPKS = new MethodDescriptor("releaseIP_SubnetPKS");
  final MethodDescriptor md_findMatchingBaseOS_S = new MethodDescriptor("findMatchingBaseOS_S");
  final MethodDescriptor md_setRPCStatus_MachineAssetPKS = new MethodDescriptor("setRPCStatus_MachineAssetPKS");
  final MethodDescriptor md_getAllMachineAssetsStatus = new MethodDescriptor("getAllMachineAssetsStatus");
  /**
   * getMachineAssetConstraintVars is overloaded on MachineAssetPK and MachineAssetData, so it has
   * this descriptor and an earlier one ending in MachineAssetData.
   */
  final MethodDescriptor md_getMachineAssetConstraintVars_MachineAssetPK = new MethodDescriptor("getMachineAssetConstraintVars_MachineAssetPK");
  final MethodDescriptor md_beginMachineAssetUpdate_ActivityContextMachineAssetPK = new MethodDescriptor("beginMachineAssetUpdate_ActivityContextMachineAssetPK");
  final MethodDescriptor md_getBEFlag_MachineAssetPKl = new MethodDescriptor("getBEFlag_MachineAssetPKl");
  final MethodDescriptor md_getLabsAccessibleMachineAssetsFullStatus_LabPK = new MethodDescriptor("getLabsAccessibleMachineAssetsFullStatus_LabPK");
  final MethodDescriptor md_getTypedLabsFreeAccessibleMachineAssetsData_iLabPK = new MethodDescriptor("getTypedLabsFreeAccessibleMachineAssetsData_iLabPK");
  final MethodDescriptor md_createDefaultOS_ActivityContextDefaultOSData = new MethodDescriptor("createDefaultOS_ActivityContextDefaultOSData");
  final MethodDescriptor md_getTypedMachineAssetsStatus_i = new MethodDescriptor("getTypedMachineAssetsStatus_i");
  final MethodDescriptor md_getAllBaseOSesData = new MethodDescriptor("getAllBaseOSesData");
  final MethodDescriptor md_createMachineAsset_ActivityContextMachineAssetDatal = new MethodDescriptor("createMachineAsset_ActivityContextMachineAssetDatal");
  final MethodDescriptor md_findMachineAssetByIPAddress_S = new MethodDescriptor("findMachineAssetByIPAddress_S");
  final MethodDescriptor md_getMachineAssetData_MachineAssetPK = new MethodDescriptor("getMachineAssetData_MachineAssetPK");
  final MethodDescriptor md_getDefaultOSData_DefaultOSPK = new MethodDescriptor("getDefaultOSData_DefaultOSPK");
  final MethodDescriptor md_getAllMachineAssetData = new MethodDescriptor("getAllMachineAssetData");
  final MethodDescriptor md_getTypedAccountsAccessibleMachineAssetsData_iAccountPK = new MethodDescriptor("getTypedAccountsAccessibleMachineAssetsData_iAccountPK");
  final MethodDescriptor md_getTypedLabsAccessibleMachineAssetsFullStatus_iLabPK = new MethodDescriptor("getTypedLabsAccessibleMachineAssetsFullStatus_iLabPK");
  final MethodDescriptor md_setBaseOSData_ActivityContextBaseOSData = new MethodDescriptor("setBaseOSData_ActivityContextBaseOSData");
  final MethodDescriptor md_removeMachineAsset_ActivityContextMachineAssetPK = new MethodDescriptor("removeMachineAsset_ActivityContextMachineAssetPK");
  final MethodDescriptor md_getAllDefaultOSesData = new MethodDescriptor("getAllDefaultOSesData");
  final MethodDescriptor md_findMachineAssetBySerialNum_S = new MethodDescriptor("findMachineAssetBySerialNum_S");
  final MethodDescriptor md_beginMachineAssetLaunch_ActivityContextMachineAssetPK = new MethodDescriptor("beginMachineAssetLaunch_ActivityContextMachineAssetPK");
  final MethodDescriptor md_modifyMachineAsset_ActivityContextMachineAssetDatal = new MethodDescriptor("modifyMachineAsset_ActivityContextMachineAssetDatal");
  final MethodDescriptor md_setBEFlags_MachineAssetPKl = new MethodDescriptor("setBEFlags_MachineAssetPKl");
  final MethodDescriptor md_allocateIP_SubnetPKMachineNICPKSl = new MethodDescriptor("allocateIP_SubnetPKMachineNICPKSl");
  final MethodDescriptor md_clearMachineAssetStatus_ActivityContextMachineAssetPK = new MethodDescriptor("clearMachineAssetStatus_ActivityContextMachineAssetPK");

  /**
   * Clients call create through AssetActionHome to get a remote reference. It takes no arguments,
   * since the home serves a stateless bean.
   */
  public AssetAction create()
    throws CreateException, RemoteException
  {
    Object unused = null;
    try
    {
      // allocateEJBObject supplies the bean object, and wrapEJBObject wraps it before the result
      // is returned. If either cast to AssetAction fails, the ClassCastException reaches the catch
      // below and leaves as a CreateException.
      return (AssetAction)wrapEJBObject((AssetAction)allocateEJBObject());
    } catch (Exception exception) {
      // RemoteException and CreateException are the two checked exceptions create declares, so
      // they are rethrown unchanged. Neither class extends the other, so the order of these two
      // tests does not matter.
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof CreateException)) {
        throw ((CreateException)exception);
      }
      // Every other exception, checked or runtime, becomes a CreateException whose message is the
      // prefix followed by the exception's toString. An IllegalStateException with message x, for
      // example, gives "Error while creating bean: java.lang.IllegalStateException: x".
      throw new CreateException(new StringBuffer("Error while creating bean: ").append(exception.toString()).toString());
    }
  }
}
