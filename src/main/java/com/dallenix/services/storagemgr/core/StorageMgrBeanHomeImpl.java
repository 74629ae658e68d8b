/*
 * Acts as the server-side home for the stateless storage manager bean, extending StatelessEJBHome
 * and implementing StorageMgrHome. The constructor builds one MethodDescriptor for each storage
 * operation and keeps each one in a final field. create gives callers a StorageMgr reference made
 * by the superclass's allocateEJBObject and wrapEJBObject. A failure in create reaches the caller
 * either as the original RemoteException or CreateException, or as a new CreateException for any
 * other exception.
 */
package com.dallenix.services.storagemgr.core;

import weblogic.ejb.deployment.dd.MethodDescriptor;
import weblogic.ejb.internal.StatelessEJBHome;

public class StorageMgrBeanHomeImpl extends StatelessEJBHome implements com.dallenix.services.storagemgr.core.StorageMgrHome {

  /**
   * One descriptor per remote operation. Each descriptor's key is the field name without its md_
   * prefix, so a field and the string passed to it in the constructor must be changed together.
   * The two getExportNames overloads get separate fields that differ only in their suffix.
   */
  final MethodDescriptor md_deletePool_SStorageMgrAccInfo;
  final MethodDescriptor md_listPools_SS;
  final MethodDescriptor md_getAddStorageParamDefaults_S;
  final MethodDescriptor md_getDiskUsage_SStorageMgrAccInfoSS;
  final MethodDescriptor md_getPoolServerIP_S;
  final MethodDescriptor md_getExportNames_SSS;
  final MethodDescriptor md_removeStorage_S;
  final MethodDescriptor md_listStorageLocationItems_S;
  final MethodDescriptor md_getExportNames_SSSS;
  final MethodDescriptor md_editStorage_SASStorageMgrAccInfoS;
  final MethodDescriptor md_getStorageLocationName_S;
  final MethodDescriptor md_getFsTotalSpace_SStorageMgrAccInfo;
  final MethodDescriptor md_getAddStorageProtocols_S;
  final MethodDescriptor md_createPool_StorageMgrAccInfoSlSASS;
  final MethodDescriptor md_isEqualSkeys_SS;
  final MethodDescriptor md_getStorageProtos_S;
  final MethodDescriptor md_getAddStorageParamTypes_S;
  final MethodDescriptor md_addStorage_SASS;
  final MethodDescriptor md_exportPool_SSS;
  final MethodDescriptor md_listStorageLocations_SS;
  final MethodDescriptor md_clean_SStorageMgrAccInfo;
  final MethodDescriptor md_supportsStorageManagement_S;
  final MethodDescriptor md_getFsFreeSpace_SStorageMgrAccInfo;
  final MethodDescriptor md_unexportPool_SSS;
  final MethodDescriptor md_deleteFile_SStorageMgrAccInfoSS;
  final MethodDescriptor md_getAddStorageParameters_S;
  final MethodDescriptor md_getStorageParameters_S;
  final MethodDescriptor md_getFsUsedSpace_SStorageMgrAccInfo;
  final MethodDescriptor md_getStorageInfo_S;
  final MethodDescriptor md_getAddStorageParamListValues_S;
  final MethodDescriptor md_getProtocols_SS;
  final MethodDescriptor md_copyFile_SStorageMgrAccInfoSSSStorageMgrAccInfoS;

  // public constructor
  public StorageMgrBeanHomeImpl() {
    // Every final field must be assigned exactly once here, so a new descriptor field without an
    // assignment fails to compile. The order of the assignments has no effect.
    md_deletePool_SStorageMgrAccInfo = new MethodDescriptor("deletePool_SStorageMgrAccInfo");
    md_listPools_SS = new MethodDescriptor("listPools_SS");
    md_getAddStorageParamDefaults_S = new MethodDescriptor("getAddStorageParamDefaults_S");
    md_getDiskUsage_SStorageMgrAccInfoSS = new MethodDescriptor("getDiskUsage_SStorageMgrAccInfoSS");
    md_getPoolServerIP_S = new MethodDescriptor("getPoolServerIP_S");
    md_getExportNames_SSS = new MethodDescriptor("getExportNames_SSS");
    md_removeStorage_S = new MethodDescriptor("removeStorage_S");
    md_listStorageLocationItems_S = new MethodDescriptor("listStorageLocationItems_S");
    md_getExportNames_SSSS = new MethodDescriptor("getExportNames_SSSS");
    md_editStorage_SASStorageMgrAccInfoS = new MethodDescriptor("editStorage_SASStorageMgrAccInfoS");
    md_getStorageLocationName_S = new MethodDescriptor("getStorageLocationName_S");
    md_getFsTotalSpace_SStorageMgrAccInfo = new MethodDescriptor("getFsTotalSpace_SStorageMgrAccInfo");
    md_getAddStorageProtocols_S = new MethodDescriptor("getAddStorageProtocols_S");
    md_createPool_StorageMgrAccInfoSlSASS = new MethodDescriptor("createPool_StorageMgrAccInfoSlSASS");
    md_isEqualSkeys_SS = new MethodDescriptor("isEqualSkeys_SS");
    md_getStorageProtos_S = new MethodDescriptor("getStorageProtos_S");
    md_getAddStorageParamTypes_S = new MethodDescriptor("getAddStorageParamTypes_S");
    md_addStorage_SASS = new MethodDescriptor("addStorage_SASS");
    md_exportPool_SSS = new MethodDescriptor("exportPool_SSS");
    md_listStorageLocations_SS = new MethodDescriptor("listStorageLocations_SS");
    md_clean_SStorageMgrAccInfo = new MethodDescriptor("clean_SStorageMgrAccInfo");
    md_supportsStorageManagement_S = new MethodDescriptor("supportsStorageManagement_S");
    md_getFsFreeSpace_SStorageMgrAccInfo = new MethodDescriptor("getFsFreeSpace_SStorageMgrAccInfo");
    md_unexportPool_SSS = new MethodDescriptor("unexportPool_SSS");
    md_deleteFile_SStorageMgrAccInfoSS = new MethodDescriptor("deleteFile_SStorageMgrAccInfoSS");
    md_getAddStorageParameters_S = new MethodDescriptor("getAddStorageParameters_S");
    md_getStorageParameters_S = new MethodDescriptor("getStorageParameters_S");
    md_getFsUsedSpace_SStorageMgrAccInfo = new MethodDescriptor("getFsUsedSpace_SStorageMgrAccInfo");
    md_getStorageInfo_S = new MethodDescriptor("getStorageInfo_S");
    md_getAddStorageParamListValues_S = new MethodDescriptor("getAddStorageParamListValues_S");
    md_getProtocols_SS = new MethodDescriptor("getProtocols_SS");
    md_copyFile_SStorageMgrAccInfoSSSStorageMgrAccInfoS = new MethodDescriptor("copyFile_SStorageMgrAccInfoSSSStorageMgrAccInfoS");
  }
  /**
   * Takes no arguments and returns the wrapped reference produced by the superclass. On failure it
   * throws only CreateException or RemoteException.
   */
  public StorageMgr create ()
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    Object retVal = null;
    // now load the retVal object
    try {
      // allocateEJBObject supplies the object and wrapEJBObject wraps it before it is returned.
      // Both casts to StorageMgr throw ClassCastException if the superclass returns another type,
      // and the general catch below turns that into a CreateException.
      retVal = (com.dallenix.services.storagemgr.core.StorageMgr) wrapEJBObject((com.dallenix.services.storagemgr.core.StorageMgr) allocateEJBObject ());
    }
    catch (java.rmi.RemoteException e) {
      // RemoteException and CreateException are caught before the general handler, so they reach
      // the caller with their original type instead of being wrapped again.
      throw e;
    }
    catch (javax.ejb.CreateException e) {
      throw e;
    }
    catch (Exception e) {
      // Any other exception, runtime ones included, becomes a CreateException whose message holds
      // only the toString text. For an IllegalStateException with message "x", the message reads
      // "Error while creating bean: java.lang.IllegalStateException: x".
      throw new javax.ejb.CreateException ("Error while creating bean: " + e.toString ());
    }
    return (com.dallenix.services.storagemgr.core.StorageMgr) retVal;
  }
}
