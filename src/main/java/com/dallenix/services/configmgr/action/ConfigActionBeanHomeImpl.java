/*
 * Supplies the home object for a stateless session bean whose remote interface is ConfigAction.
 * create() gets a bean reference from the inherited allocateEJBObject, passes it through
 * wrapEJBObject and returns the wrapped result. Any failure comes out as either a RemoteException
 * or a CreateException. Alongside it sits a long list of MethodDescriptor fields. Each is built
 * once, when an instance is constructed, from a string key that joins an operation name to a run
 * of type names. The class holds no other state, and none of its fields can change after
 * construction, so create() works only with the inherited helpers.
 */
package com.dallenix.services.configmgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb.deployment.dd.MethodDescriptor;
import weblogic.ejb.internal.StatelessEJBHome;

/**
 * Inherits the allocateEJBObject and wrapEJBObject helpers that create() relies on, and takes on
 * the create() signature of ConfigActionHome. The descriptor fields below are package-private and
 * final, so classes in this package can read them but nothing can reassign them.
 */
public class ConfigActionBeanHomeImpl
  extends StatelessEJBHome
  implements ConfigActionHome
{
  /**
   * A descriptor key is the operation name, an underscore, then a run of type names written
   * together with no separator, as in beginSave_ActivityContextMachinePK. The keys here are
   * spelled out literally rather than derived from reflection, so renaming an operation or
   * changing its parameters means editing the matching string by hand.
   */
  final MethodDescriptor md_beginSave_ActivityContextMachinePK = new MethodDescriptor("beginSave_ActivityContextMachinePK");
  /**
   * No type run follows this name, so the key is the bare operation name with no trailing
   * underscore; the same holds for every other key without parameters, such as getAllLabsData and
   * getAllMachinesData.
   */
  final MethodDescriptor md_getAllSubnetTrees = new MethodDescriptor("getAllSubnetTrees");
  final MethodDescriptor md_getAllMachineNICsData = new MethodDescriptor("getAllMachineNICsData");
  final MethodDescriptor md_clearMachineStatus_ActivityContextMachinePK = new MethodDescriptor("clearMachineStatus_ActivityContextMachinePK");
  final MethodDescriptor md_getMachinesMachineNICsData_MachinePK = new MethodDescriptor("getMachinesMachineNICsData_MachinePK");
  final MethodDescriptor md_beginSaveWhileDown_ActivityContextMachinePK = new MethodDescriptor("beginSaveWhileDown_ActivityContextMachinePK");
  /**
   * The type run here ends in Hashtable. Keys take their type names exactly as written in the run,
   * so any change to this spelling gives a different key.
   */
  final MethodDescriptor md_createMachine_ActivityContextMachineDatabHashtable = new MethodDescriptor("createMachine_ActivityContextMachineDatabHashtable");
  final MethodDescriptor md_setMachAllocKey_MachinePKS = new MethodDescriptor("setMachAllocKey_MachinePKS");
  final MethodDescriptor md_getAllLabUsersData = new MethodDescriptor("getAllLabUsersData");
  /**
   * Three keys start with createImage_ActivityContextImageDataHashtable: this one, one ending in
   * bb on the next line, and one ending in a single b further down. Only their trailing letters
   * tell them apart, so those letters keep the three descriptors distinct.
   */
  final MethodDescriptor md_createImage_ActivityContextImageDataHashtable = new MethodDescriptor("createImage_ActivityContextImageDataHashtable");
  /**
   * Differs from the key above only in the trailing bb. Dropping those letters would give two
   * fields identical key strings.
   */
  final MethodDescriptor md_createImage_ActivityContextImageDataHashtablebb = new MethodDescriptor("createImage_ActivityContextImageDataHashtablebb");
  final MethodDescriptor md_getLabsAccessibleImagesData_LabPK = new MethodDescriptor("getLabsAccessibleImagesData_LabPK");
  final MethodDescriptor md_removeLab_ActivityContextLabPK = new MethodDescriptor("removeLab_ActivityContextLabPK");
  final MethodDescriptor md_getAllShareableSubnetsData = new MethodDescriptor("getAllShareableSubnetsData");
  final MethodDescriptor md_getAllSubnetsData = new MethodDescriptor("getAllSubnetsData");
  /**
   * The type run repeats SubnetAssetPK, so a type that appears twice among the parameters is not
   * collapsed into one in the key.
   */
  final MethodDescriptor md_updateSubnetsSubnetAssetPK_ActivityContextSubnetAssetPKSubnetAssetPK = new MethodDescriptor("updateSubnetsSubnetAssetPK_ActivityContextSubnetAssetPKSubnetAssetPK");
  final MethodDescriptor md_isImageUsed_ImagePK = new MethodDescriptor("isImageUsed_ImagePK");
  final MethodDescriptor md_setLabData_ActivityContextLabDatab = new MethodDescriptor("setLabData_ActivityContextLabDatab");
  final MethodDescriptor md_getLabUserData_LabUserPK = new MethodDescriptor("getLabUserData_LabUserPK");
  final MethodDescriptor md_createLab_ActivityContextLabDataS = new MethodDescriptor("createLab_ActivityContextLabDataS");
  final MethodDescriptor md_createLabUser_ActivityContextLabUserData = new MethodDescriptor("createLabUser_ActivityContextLabUserData");
  final MethodDescriptor md_getLabsMachinesData_LabPK = new MethodDescriptor("getLabsMachinesData_LabPK");
  final MethodDescriptor md_clearLoadOnStartUp_MachinePK = new MethodDescriptor("clearLoadOnStartUp_MachinePK");
  /**
   * Compare the update key above. This set key for the same subnet asset has no ActivityContext at
   * the front of its type run, so the two descriptors never collide even though both name
   * SubnetAssetPK.
   */
  final MethodDescriptor md_setSubnetsSubnetAssetPK_SubnetPKSubnetAssetPK = new MethodDescriptor("setSubnetsSubnetAssetPK_SubnetPKSubnetAssetPK");
  final MethodDescriptor md_removeLabUser_ActivityContextLabUserPK = new MethodDescriptor("removeLabUser_ActivityContextLabUserPK");
  final MethodDescriptor md_getAllLabsData = new MethodDescriptor("getAllLabsData");
  final MethodDescriptor md_getAllGatewayMachineNICsData = new MethodDescriptor("getAllGatewayMachineNICsData");
  final MethodDescriptor md_setMachineStatus_ActivityContextMachineStatus = new MethodDescriptor("setMachineStatus_ActivityContextMachineStatus");
  final MethodDescriptor md_getSubnetsMachinesWhereClause_SubnetPK = new MethodDescriptor("getSubnetsMachinesWhereClause_SubnetPK");
  final MethodDescriptor md_getSubnetsOwnedMachinesData_SubnetPK = new MethodDescriptor("getSubnetsOwnedMachinesData_SubnetPK");
  final MethodDescriptor md_getAccountsSubnetTrees_AccountPK = new MethodDescriptor("getAccountsSubnetTrees_AccountPK");
  final MethodDescriptor md_setSubnetData_ActivityContextSubnetData = new MethodDescriptor("setSubnetData_ActivityContextSubnetData");
  final MethodDescriptor md_finishSaveImage_ActivityContextMachinePKImageData = new MethodDescriptor("finishSaveImage_ActivityContextMachinePKImageData");
  final MethodDescriptor md_getAccountsImagesData_AccountPK = new MethodDescriptor("getAccountsImagesData_AccountPK");
  final MethodDescriptor md_getImageAttributes_ImagePK = new MethodDescriptor("getImageAttributes_ImagePK");
  final MethodDescriptor md_beginReboot_ActivityContextMachinePK = new MethodDescriptor("beginReboot_ActivityContextMachinePK");
  final MethodDescriptor md_getMachineConstraintVars_MachineData = new MethodDescriptor("getMachineConstraintVars_MachineData");
  /**
   * This is the third createImage key, ending in a single b. It sits apart from its two siblings
   * in the list, so finding every createImage variant means scanning the whole list, not one
   * block.
   */
  final MethodDescriptor md_createImage_ActivityContextImageDataHashtableb = new MethodDescriptor("createImage_ActivityContextImageDataHashtableb");
  final MethodDescriptor md_getAllMachinesData = new MethodDescriptor("getAllMachinesData");
  final MethodDescriptor md_getLabsMachinesStatus_LabPK = new MethodDescriptor("getLabsMachinesStatus_LabPK");
  final MethodDescriptor md_isMachineUplink_MachinePK = new MethodDescriptor("isMachineUplink_MachinePK");
  final MethodDescriptor md_findSubnetByName_SLabPK = new MethodDescriptor("findSubnetByName_SLabPK");
  final MethodDescriptor md_setMachineNICData_ActivityContextMachineNICData = new MethodDescriptor("setMachineNICData_ActivityContextMachineNICData");
  final MethodDescriptor md_removeMachineNIC_ActivityContextMachineNICPK = new MethodDescriptor("removeMachineNIC_ActivityContextMachineNICPK");
  final MethodDescriptor md_setImageData_ActivityContextImageData = new MethodDescriptor("setImageData_ActivityContextImageData");
  final MethodDescriptor md_getMachinesImageData_MachinePK = new MethodDescriptor("getMachinesImageData_MachinePK");
  final MethodDescriptor md_setDDTPSig_MachinePKS = new MethodDescriptor("setDDTPSig_MachinePKS");
  final MethodDescriptor md_addSubnetActivityEvent_ActivityContextSubnetDatai = new MethodDescriptor("addSubnetActivityEvent_ActivityContextSubnetDatai");
  final MethodDescriptor md_getLabStoragePoolKey_LabPK = new MethodDescriptor("getLabStoragePoolKey_LabPK");
  final MethodDescriptor md_getAllActiveMachinesData = new MethodDescriptor("getAllActiveMachinesData");
  final MethodDescriptor md_getImageConstraintVars_ImagePK = new MethodDescriptor("getImageConstraintVars_ImagePK");
  final MethodDescriptor md_getAccountsLabsData_AccountPK = new MethodDescriptor("getAccountsLabsData_AccountPK");
  final MethodDescriptor md_setMachineLoadOnStartUp_MachinePKb = new MethodDescriptor("setMachineLoadOnStartUp_MachinePKb");
  final MethodDescriptor md_isImageNameUsed_LabPKS = new MethodDescriptor("isImageNameUsed_LabPKS");
  final MethodDescriptor md_getAllInterimMachinesData = new MethodDescriptor("getAllInterimMachinesData");
  final MethodDescriptor md_getLastMachineStatusChange_MachinePK = new MethodDescriptor("getLastMachineStatusChange_MachinePK");
  final MethodDescriptor md_setLabUserData_ActivityContextLabUserDatal = new MethodDescriptor("setLabUserData_ActivityContextLabUserDatal");
  final MethodDescriptor md_getMachAllocKey_MachinePK = new MethodDescriptor("getMachAllocKey_MachinePK");
  final MethodDescriptor md_getSubnetsOwnedMachinesStatus_SubnetPK = new MethodDescriptor("getSubnetsOwnedMachinesStatus_SubnetPK");
  final MethodDescriptor md_getMachineNICName_MachineNICPK = new MethodDescriptor("getMachineNICName_MachineNICPK");
  final MethodDescriptor md_getLabsMachineNICsData_LabPK = new MethodDescriptor("getLabsMachineNICsData_LabPK");
  final MethodDescriptor md_getAccountsMachinesStatus_AccountPK = new MethodDescriptor("getAccountsMachinesStatus_AccountPK");
  final MethodDescriptor md_getAccountsSubnetsData_AccountPK = new MethodDescriptor("getAccountsSubnetsData_AccountPK");
  final MethodDescriptor md_getImageData_ImagePK = new MethodDescriptor("getImageData_ImagePK");
  final MethodDescriptor md_getAllSharingSubnetsData_SubnetPK = new MethodDescriptor("getAllSharingSubnetsData_SubnetPK");
  final MethodDescriptor md_getSubnetsMachinesStatus_SubnetPK = new MethodDescriptor("getSubnetsMachinesStatus_SubnetPK");
  final MethodDescriptor md_getSaveImageName_MachinePK = new MethodDescriptor("getSaveImageName_MachinePK");
  final MethodDescriptor md_getMachineNICData_MachineNICPK = new MethodDescriptor("getMachineNICData_MachineNICPK");
  final MethodDescriptor md_findImagePKByName_LabPKS = new MethodDescriptor("findImagePKByName_LabPKS");
  final MethodDescriptor md_findMachineBySignature_S = new MethodDescriptor("findMachineBySignature_S");
  final MethodDescriptor md_removeSubnet_ActivityContextSubnetPK = new MethodDescriptor("removeSubnet_ActivityContextSubnetPK");
  final MethodDescriptor md_beginShutdown_ActivityContextMachinePK = new MethodDescriptor("beginShutdown_ActivityContextMachinePK");
  final MethodDescriptor md_removeUsersLabUsers_ActivityContextUserPK = new MethodDescriptor("removeUsersLabUsers_ActivityContextUserPK");
  final MethodDescriptor md_getSubnetsSubnetAssetPK_SubnetPK = new MethodDescriptor("getSubnetsSubnetAssetPK_SubnetPK");
  final MethodDescriptor md_getAllImagesData = new MethodDescriptor("getAllImagesData");
  final MethodDescriptor md_setMachineData_ActivityContextMachineData = new MethodDescriptor("setMachineData_ActivityContextMachineData");
  final MethodDescriptor md_getAllMachinesStatus = new MethodDescriptor("getAllMachinesStatus");
  final MethodDescriptor md_doesSubnetHaveUplink_SubnetPK = new MethodDescriptor("doesSubnetHaveUplink_SubnetPK");
  final MethodDescriptor md_getLabsImagesData_LabPK = new MethodDescriptor("getLabsImagesData_LabPK");
  final MethodDescriptor md_getSubnetAssetSharedUseCount_SubnetPK = new MethodDescriptor("getSubnetAssetSharedUseCount_SubnetPK");
  final MethodDescriptor md_getLabsSubnetsData_LabPK = new MethodDescriptor("getLabsSubnetsData_LabPK");
  final MethodDescriptor md_removeImage_ActivityContextImagePKSS = new MethodDescriptor("removeImage_ActivityContextImagePKSS");
  final MethodDescriptor md_getMachineStatus_MachinePK = new MethodDescriptor("getMachineStatus_MachinePK");
  final MethodDescriptor md_getAllSigsFromMachines = new MethodDescriptor("getAllSigsFromMachines");
  final MethodDescriptor md_modifyMachineNIC_MachineNICData = new MethodDescriptor("modifyMachineNIC_MachineNICData");
  final MethodDescriptor md_setMachineHostName_MachinePKS = new MethodDescriptor("setMachineHostName_MachinePKS");
  final MethodDescriptor md_getMachineDDTPSig_MachinePK = new MethodDescriptor("getMachineDDTPSig_MachinePK");
  final MethodDescriptor md_getLabData_LabPK = new MethodDescriptor("getLabData_LabPK");
  final MethodDescriptor md_findMachineByKeystring_S = new MethodDescriptor("findMachineByKeystring_S");
  final MethodDescriptor md_getLabsLabUsersData_LabPK = new MethodDescriptor("getLabsLabUsersData_LabPK");
  final MethodDescriptor md_getMachineData_MachinePK = new MethodDescriptor("getMachineData_MachinePK");
  final MethodDescriptor md_getLabsSubnetTrees_LabPK = new MethodDescriptor("getLabsSubnetTrees_LabPK");
  final MethodDescriptor md_getAccountsMachineNICsData_AccountPK = new MethodDescriptor("getAccountsMachineNICsData_AccountPK");
  final MethodDescriptor md_beginStartup_ActivityContextMachinePK = new MethodDescriptor("beginStartup_ActivityContextMachinePK");
  final MethodDescriptor md_removeMachine_ActivityContextMachinePK = new MethodDescriptor("removeMachine_ActivityContextMachinePK");
  final MethodDescriptor md_getAccountsMachinesData_AccountPK = new MethodDescriptor("getAccountsMachinesData_AccountPK");
  /**
   * Two keys start with getSubnetData: this one and getSubnetData_SSS further down. As with
   * createImage, the suffix after the underscore is what keeps same-named operations apart.
   */
  final MethodDescriptor md_getSubnetData_SubnetPK = new MethodDescriptor("getSubnetData_SubnetPK");
  final MethodDescriptor md_getMachineUseID_MachinePK = new MethodDescriptor("getMachineUseID_MachinePK");
  final MethodDescriptor md_addImageActivityEvent_ActivityContextImageDatai = new MethodDescriptor("addImageActivityEvent_ActivityContextImageDatai");
  /**
   * Shares the getSubnetData name with the key built from SubnetPK above. The differing run after
   * the underscore keeps the two keys distinct.
   */
  final MethodDescriptor md_getSubnetData_SSS = new MethodDescriptor("getSubnetData_SSS");
  final MethodDescriptor md_getAllUplinkSubnetsData = new MethodDescriptor("getAllUplinkSubnetsData");
  final MethodDescriptor md_addNICActivityEvent_ActivityContextMachineNICDatai = new MethodDescriptor("addNICActivityEvent_ActivityContextMachineNICDatai");
  final MethodDescriptor md_getLabDataByNames_SS = new MethodDescriptor("getLabDataByNames_SS");
  final MethodDescriptor md_doesSubnetHaveMachineNICs_SubnetPK = new MethodDescriptor("doesSubnetHaveMachineNICs_SubnetPK");
  final MethodDescriptor md_createMachineNIC_ActivityContextMachineNICDataHashtable = new MethodDescriptor("createMachineNIC_ActivityContextMachineNICDataHashtable");
  final MethodDescriptor md_setImageConstraints_ImagePKS = new MethodDescriptor("setImageConstraints_ImagePKS");
  final MethodDescriptor md_getNumUpMachines_LabPK = new MethodDescriptor("getNumUpMachines_LabPK");
  final MethodDescriptor md_getAccountsLabUsersData_AccountPK = new MethodDescriptor("getAccountsLabUsersData_AccountPK");
  final MethodDescriptor md_addMachineActivityEvent_ActivityContextMachineDatai = new MethodDescriptor("addMachineActivityEvent_ActivityContextMachineDatai");
  final MethodDescriptor md_getAllIPAddrRanges = new MethodDescriptor("getAllIPAddrRanges");
  final MethodDescriptor md_getSubnetsMachinesData_SubnetPK = new MethodDescriptor("getSubnetsMachinesData_SubnetPK");
  final MethodDescriptor md_getMachineHostName_MachinePK = new MethodDescriptor("getMachineHostName_MachinePK");
  final MethodDescriptor md_getUsersLabUsersData_UserPK = new MethodDescriptor("getUsersLabUsersData_UserPK");
  final MethodDescriptor md_getSubnetsMachineNICsData_SubnetPK = new MethodDescriptor("getSubnetsMachineNICsData_SubnetPK");
  final MethodDescriptor md_setMachineNICName_MachineNICPKS = new MethodDescriptor("setMachineNICName_MachineNICPKS");
  final MethodDescriptor md_getSubnetsGatewayMachineNICsData_SubnetPK = new MethodDescriptor("getSubnetsGatewayMachineNICsData_SubnetPK");
  /**
   * The longest type run in the list joins four type names, ActivityContext, SubnetData,
   * SubnetAssetPK and Hashtable, in one unbroken string.
   */
  final MethodDescriptor md_createSubnet_ActivityContextSubnetDataSubnetAssetPKHashtable = new MethodDescriptor("createSubnet_ActivityContextSubnetDataSubnetAssetPKHashtable");
  
  /**
   * Returns the wrapped reference, never the raw one from allocateEJBObject, so callers always get
   * what wrapEJBObject produces. Whether the bean comes from a pool or is built fresh is decided
   * by the inherited allocateEJBObject, not here.
   */
  public ConfigAction create()
    throws CreateException, RemoteException
  {
    // Declared before the try and assigned inside it. The catch never reads it, so its null start
    // value never reaches a caller.
    ConfigAction bi = null;
    try
    {
      // If the allocated object does not implement ConfigAction, this cast throws
      // ClassCastException. That lands in the catch below and comes out as a CreateException.
      bi = (ConfigAction)allocateEJBObject();
      // The wrapped object is cast again, so a ClassCastException here also ends up as a
      // CreateException instead of escaping create() as is.
      return (ConfigAction)wrapEJBObject(bi);
    }
    catch (Exception e)
    {
      // Only Exception subclasses reach this catch; an Error thrown during allocation or wrapping
      // passes straight out of create(). A RemoteException is rethrown as the same object, keeping
      // its type and stack trace.
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      // A CreateException from allocation or wrapping is also rethrown unchanged, keeping its own
      // message instead of gaining the prefix used below.
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      // Any other exception becomes a new CreateException whose message is the fixed prefix plus
      // e.toString(). For example, an IllegalStateException with message x gives "Error while
      // creating bean: java.lang.IllegalStateException: x". Only that text is carried over; the
      // original exception is not attached.
      throw new CreateException("Error while creating bean: " + e.toString());
    }
  }
}
