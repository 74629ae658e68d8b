/*
 * Wraps the configuration, asset and device-manager session beans in static calls that create,
 * update and remove labs, machines, images and subnets. Each bean is fetched through
 * EjbHomeLocator and created anew per call, and a RemoteException from it becomes an
 * InternalException with a code unique to the calling method. Machine creation validates the boot
 * image's constraints first and undoes the machine when a later step fails. Removals cascade from
 * lab to machines, images and subnets, and from subnet to machines and NICs, after first checking
 * machine status so that a blocked removal fails before anything is deleted. The only shared state
 * is the home interface classes, cached on first use.
 */
package com.dallenix.services.deviceservicemgr.core;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.constraintmgr.resolver.ConstraintResolver;
import com.dallenix.services.devicemgr.device.DeviceMgr;
import com.dallenix.services.devicemgr.device.DeviceMgrHome;
import com.dallenix.services.imagemgr.core.ImageMgr;
import com.dallenix.services.imagemgr.core.ImageMgrHome;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.constraint2.ConstraintException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Every member is static, so the class is used only through its static methods and never
 * instantiated.
 */
public abstract class DeviceServiceFacade {
   /**
    * These four fields cache home interface classes, each filled by its getter on first use; two
    * threads racing on the first call would both store the same Class object.
    */
   static Class  assetActionHomeClass;
   static Class  configActionHomeClass;
   static Class  imageMgrHomeClass;
   static Class  deviceMgrHomeClass;

   /**
    * Builds a new image record that names the base OS, places it in the machine's lab, and makes
    * it the machine's boot image. Architecture, manufacturer, model and model number are copied
    * from the asset the machine owns.
    */
   public static void assignLocalOsImage(ActivityContext actCtx, MachinePK machPK, BaseOSPK baseOSPK)
         throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      AssetAction asset = DeviceServiceFacade.getAssetAction();
      try {
         MachineData mData = config.getMachineData(machPK);
         MachineAssetData aData = asset.findMachineAssetByOwner(machPK);
         BaseOSData baseOS = asset.getBaseOSData(baseOSPK);
         StringBuffer sb = new StringBuffer();
         sb.append("Local OS - (").append(baseOS.getDescription()).append(")");
         // The image ID of -1 is given to createImage, whose returned key is used from then on.
         // For a base OS described as "X", the image is named "Local OS - (X)".
         ImageData id = new ImageData(new ImagePK(machPK.getLabPK(), -1L), sb.toString(), 2,
               aData.getArch(), baseOSPK, false, false, 1, "", null, actCtx.getUserPK(),
               System.currentTimeMillis(), aData.getManufacturer(), aData.getModel(),
               aData.getModelNumber(), "", "", 0L, 0L, "", "");
         ImagePK imPK = config.createImage(actCtx, id, new Hashtable());
         // The boot image key is set on the machine record read at the start, and that whole
         // record is written back.
         mData.setBootImagePK(imPK);
         config.setMachineData(actCtx, mData);
      } catch (RemoteException e) {
         // Only RemoteException is wrapped; a ServiceException from any of these calls reaches the
         // caller unchanged.
         throw new InternalException("28-6", e);
      }
   }

   /**
    * Returns true only when the preference "server.remove.upmachines" is exactly "1" and
    * NetworkConfigurator reports a management conflict. A null or any other preference value
    * returns false without asking the network code.
    */
   private static boolean isUpMachineRemovable(MachinePK mPK) throws ServiceException {
      if (!"1".equals(PrefStore.getValueOrNull("server.remove.upmachines"))) {
         return false;
      }
      return NetworkConfigurator.hasManagementConflict(mPK);
   }

   /**
    * Returns quietly when the image has no package. Otherwise it throws error 180, carrying the
    * image name, when the package status is 1 or 5. The catch below also receives that exception,
    * so it is rethrown unless getCode returns 118; a code-118 error from the lookups means the
    * check passes.
    */
   public static void checkImageNotInUse(ImagePK iPK) throws ServiceException {
      PackagePK pPK = DeviceImageOps.getImagePackage(iPK);
      if (pPK == null) {
         return;
      }
      try {
         ImageData iData = DeviceServiceFacade.getConfigAction().getImageData(iPK);
         PackageStatus pStat = PackageOps.getPackageStatus(pPK);
         if (pStat.getStatus() == 1 || pStat.getStatus() == 5) {
            throw new ServiceException(180, iData.getImageName(), "", "", "", "");
         }
      } catch (ServiceException e) {
         if (e.getCode() != 118) {
            throw e;
         } else {
            return;
         }
      } catch (RemoteException e2) {
         throw new InternalException("28-11", e2);
      }
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, so it escapes the
    * catch (Exception) blocks of the bean getters instead of being wrapped as an
    * InternalException.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }

   /**
    * Looks up the home under "action.AssetActionHome" and calls create() on every use, so only the
    * home class is cached. A lookup or create failure of any Exception type becomes
    * InternalException "28-18".
    */
   private static AssetAction getAssetAction() throws ServiceException {
      try {
         AssetActionHome aouah = (AssetActionHome) EjbHomeLocator.getHome("action.AssetActionHome",
               DeviceServiceFacade.assetActionHomeClass != null
               ? DeviceServiceFacade.assetActionHomeClass
               : (DeviceServiceFacade.assetActionHomeClass = DeviceServiceFacade.loadClass("com.dallenix.services.assetmgr.action.AssetActionHome")));
         return aouah.create();
      } catch (Exception e) {
         throw new InternalException("28-18", e);
      }
   }

   /**
    * Creates the machine without the MAC address test, with an empty code table, and without the
    * image validation that createMachineWithOptions performs.
    */
   public static MachinePK createMachine(ActivityContext actCtx, MachineData mData)
         throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         return config.createMachine(actCtx, mData, false, new Hashtable());
      } catch (RemoteException e) {
         throw new InternalException("28-5", e);
      }
   }

   /**
    * Same lookup pattern as getAssetAction for the configuration bean; failures become "28-17".
    */
   private static ConfigAction getConfigAction() throws ServiceException {
      try {
         ConfigActionHome cah = (ConfigActionHome) EjbHomeLocator.getHome("action.ConfigActionHome",
               DeviceServiceFacade.configActionHomeClass != null
               ? DeviceServiceFacade.configActionHomeClass
               : (DeviceServiceFacade.configActionHomeClass = DeviceServiceFacade.loadClass("com.dallenix.services.configmgr.action.ConfigActionHome")));
         return cah.create();
      } catch (Exception e) {
         throw new InternalException("28-17", e);
      }
   }

   /**
    * Same lookup pattern for the device manager bean; failures become "28-20".
    */
   private static DeviceMgr getDeviceMgr() throws ServiceException {
      try {
         DeviceMgrHome dmh = (DeviceMgrHome) EjbHomeLocator.getHome("device.DeviceMgrHome",
               DeviceServiceFacade.deviceMgrHomeClass != null
               ? DeviceServiceFacade.deviceMgrHomeClass
               : (DeviceServiceFacade.deviceMgrHomeClass = DeviceServiceFacade.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrHome")));
         return dmh.create();
      } catch (Exception e) {
         throw new InternalException("28-20", e);
      }
   }

   /**
    * Forwards the caller's code table to the bean unchanged.
    */
   public static ImagePK createImage(ActivityContext actCtx, ImageData iData, Hashtable code)
         throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         return config.createImage(actCtx, iData, code);
      } catch (RemoteException e) {
         throw new InternalException("28-4", e);
      }
   }

   public static LabPK createLab(ActivityContext actCtx, LabData lData) throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         return config.createLab(actCtx, lData, "");
      } catch (RemoteException e) {
         throw new InternalException("28-1", e);
      }
   }

   /**
    * Checks the boot image's constraints against the machine before any record exists, passing no
    * asset constraints so that the machine's own constraints are used. A null boot image makes
    * that check do nothing.
    */
   public static MachinePK createMachineWithOptions(ActivityContext actCtx, MachineData mData,
         boolean testForMacAddress, Hashtable code) throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         DeviceServiceFacade.validateImageForMachine(actCtx, mData.getBootImagePK(), mData, null);
         return config.createMachine(actCtx, mData, testForMacAddress, code);
      } catch (RemoteException e) {
         throw new InternalException("28-22", e);
      }
   }

   /**
    * Creates the machine, adds its NICs, optionally assigns an asset, and then applies NIC
    * addresses. Any failure after the machine exists removes the machine. When a boot image is
    * set, the failure also releases a license provision, and both cleanup steps ignore their own
    * errors so the caller sees the original error. A null NIC array fails inside the try, so the
    * new machine is removed and the NullPointerException is wrapped as "28-8".
    */
   public static MachinePK createMachineWithNics(ActivityContext actCtx, MachineData mData,
         MachineNICData[] nicData, MachineAssetPK assetPK, Hashtable code, long timeout)
         throws ServiceException {
      if (mData.getBootImagePK() != null) {
         // A machine created with a boot image is always marked to load on start-up.
         mData.setLoadOnStartUp(true);
      }
      MachinePK mPK = DeviceServiceFacade.createMachineWithOptions(actCtx, mData, false, code);
      try {
         for (int i = 0; i < nicData.length; i++) {
            // Each NIC in the caller's array is changed in place to point at the new machine, and
            // it keeps that ID afterwards.
            nicData[i].getPK().machineID = mPK.getID();
            String ip = nicData[i].getIPAddr();
            boolean ipFixed = nicData[i].isIPAddrFixed();
            // With both a boot image and an asset, the NIC is added with no address and not fixed,
            // and the caller's values are put back right after. The update loop below then applies
            // them once the asset is assigned.
            if (mData.getBootImagePK() != null && assetPK != null) {
               nicData[i].setIPAddr("");
               nicData[i].setIPAddrFixed(false);
            }
            NetworkConfigurator.addMachineNIC(actCtx, nicData[i], code, timeout);
            if (mData.getBootImagePK() != null && assetPK != null) {
               nicData[i].setIPAddr(ip);
               nicData[i].setIPAddrFixed(ipFixed);
            }
         }
         if (assetPK != null) {
            MachineAssetAllocator.findAndAssignAsset(actCtx, assetPK, mPK, timeout);
            if (mData.getBootImagePK() != null) {
               for (int i = 0; i < nicData.length; i++) {
                  if (nicData[i].getIPAddr() != null && nicData[i].getIPAddr().length() > 0
                        && !nicData[i].getIPAddr().equals("0.0.0.0") || nicData[i].isIPAddrFixed()) {
                     NetworkConfigurator.updateMachineNIC(actCtx, nicData[i], timeout);
                  }
               }
            }
         }
         return mPK;
      } catch (Exception e) {
         try {
            DeviceServiceFacade.removeMachine(actCtx, mPK);
         } catch (Exception e2) {
         }
         try {
            if (mData.getBootImagePK() != null) {
               SysInfoLicenseManager.releaseProvision();
            }
         } catch (Exception e2) {
         }
         // ServiceException is rethrown as-is; any other exception is wrapped so the method only
         // throws ServiceException types.
         if (e instanceof ServiceException) {
            throw (ServiceException) e;
         }
         throw new InternalException("28-8", e);
      }
   }

   public static MachinePK createMachineWithNic(ActivityContext actCtx, MachineData mData,
         MachineNICData nicData, MachineAssetPK assetPK, Hashtable code, long timeout)
         throws ServiceException {
      // Delegates with a one-element array, so the behaviour is the same as for several NICs.
      MachineNICData[] nicArray = new MachineNICData[1];
      nicArray[0] = nicData;
      return DeviceServiceFacade.createMachineWithNics(actCtx, mData, nicArray, assetPK, code,
            timeout);
   }

   public static ImagePK findImagePKByName(LabPK lPK, String imName) throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         return config.findImagePKByName(lPK, imName);
      } catch (RemoteException e) {
         throw new InternalException("28-3", e);
      }
   }

   /**
    * Unlike its siblings, this catches every Exception. ServiceException is caught first and
    * passes unchanged; RemoteException and runtime exceptions become "28-23".
    */
   public static ImageData getImageData2(ImagePK iPK) throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         return config.getImageData(iPK);
      } catch (ServiceException se) {
         throw se;
      } catch (Exception e) {
         throw new InternalException("28-23", e);
      }
   }

   /**
    * Same lookup pattern for the image manager bean; failures become "28-19".
    */
   private static ImageMgr getImageMgr() throws ServiceException {
      try {
         ImageMgrHome imh = (ImageMgrHome) EjbHomeLocator.getHome("core.ImageMgrHome",
               DeviceServiceFacade.imageMgrHomeClass != null
               ? DeviceServiceFacade.imageMgrHomeClass
               : (DeviceServiceFacade.imageMgrHomeClass = DeviceServiceFacade.loadClass("com.dallenix.services.imagemgr.core.ImageMgrHome")));
         return imh.create();
      } catch (Exception e) {
         throw new InternalException("28-19", e);
      }
   }

   public static LabData getLabData(String domain, String labName) throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         // Looks the lab up by domain name and lab name rather than by key.
         return config.getLabDataByNames(domain, labName);
      } catch (RemoteException e) {
         throw new InternalException("28-2", e);
      }
   }

   public static void updateMachine(ActivityContext actCtx, MachineData mData)
         throws ServiceException {
      // A normal update verifies the image and does not ignore image errors.
      DeviceServiceFacade.applyMachineChanges(actCtx, mData, true, false);
   }

   /**
    * Compares the new machine record with the stored one and applies the side effects of each
    * change. When ignoreImageErrors is true, image check errors are held back, the update goes
    * ahead, and the held error is thrown at the end.
    */
   public static void applyMachineChanges(ActivityContext actCtx, MachineData mData,
         boolean verifyImage, boolean ignoreImageErrors) throws ServiceException {
      ServiceException tmpSe = null;
      try {
         ConfigAction config = DeviceServiceFacade.getConfigAction();
         MachinePK mPK = mData.getPK();
         MachineData oldMData = config.getMachineData(mPK);
         MachineStatus mStatus = config.getMachineStatus(mPK);
         // Counts as a change only when the stored record already had a boot image and the new key
         // differs, so going from no image to an image is not an image change.
         boolean imageChanged = oldMData.getBootImagePK() != null
               && !oldMData.getBootImagePK().equals(mData.getBootImagePK());
         // Flag bits 1 and 8 are compared separately. Old flags 9 and new flags 1 differ only in
         // bit 8, so only netFlagChanged is true.
         boolean loadFlagChanged = (oldMData.getFlags() & 1L) != (mData.getFlags() & 1L);
         boolean constraintsChanged = oldMData.getConstraints() != mData.getConstraints();
         boolean netFlagChanged = (oldMData.getFlags() & 8L) != (mData.getFlags() & 8L);
         AssetAction asset = DeviceServiceFacade.getAssetAction();
         MachineAssetData assetData = null;
         try {
            // A failed asset lookup leaves assetData null, which skips the asset-dependent steps
            // below.
            assetData = asset.findMachineAssetByOwner(mPK);
         } catch (Exception e) {
         }
         try {
            // With verification on, changing the image or bit 8 is allowed only while the machine
            // status is 4; otherwise error 34 is raised with the host name and, when known, the
            // asset's serial number, model and description.
            if ((imageChanged || netFlagChanged) && verifyImage
                  && mStatus.getStatus() != 4) {
               if (assetData != null) {
                  throw new ServiceException(34, oldMData.getHostName(), assetData.getSerialNumber(), assetData.getModel(), assetData.getDescription(), "");
               }
               throw new ServiceException(34, oldMData.getHostName(), "", "", "", "");
            }
            if (verifyImage) {
               DeviceServiceFacade.validateImageForMachine(actCtx, mData.getBootImagePK(), mData,
                     null);
            }
         } catch (ServiceException se) {
            if (!ignoreImageErrors) {
               throw se;
            }
            // Kept so that the finally block throws it after the machine data has still been
            // written.
            tmpSe = se;
         }
         // Load-on-start-up is set when the image or flag bit 1 changed.
         if (imageChanged || loadFlagChanged) {
            mData.setLoadOnStartUp(true);
         }
         // Passes false as the last argument, unlike validateImageConstraints, which passes true
         // for the same check.
         if (verifyImage && mData.getIsAssetDedicated() && assetData != null) {
            MachineAssetAllocator.validateAssetForImage(mData.getBootImagePK(), mData, assetData,
                  false);
         }
         config.setMachineData(actCtx, mData);
         if (netFlagChanged) {
            try {
               // Bit 8 being set releases the machine's IPs; bit 8 being cleared allocates fixed
               // IPs, with -1 as the last argument. If either fails, the stored record is restored
               // on a best-effort basis before the error is rethrown.
               if ((mData.getFlags() & 8L) != 0L) {
                  NetworkConfigurator.releaseMachineIPs(actCtx, mPK);
               } else {
                  NetworkConfigurator.allocateFixedIPs(actCtx, mPK, -1L);
               }
            } catch (ServiceException se2) {
               try {
                  config.setMachineData(actCtx, oldMData);
               } catch (Exception ex) {
               }
               throw se2;
            }
         }
         // The asset is released only when dedication was just switched off and the machine status
         // is 4.
         if (oldMData.getIsAssetDedicated() != mData.getIsAssetDedicated()
               && !mData.getIsAssetDedicated() && mStatus.getStatus() == 4) {
            MachineAssetAllocator.releaseMachineAsset2(actCtx, mPK);
         }
         // Only a replaced image of scope 1 is removed, and removeUsedImage is true, so the
         // package in-use check is skipped.
         if (imageChanged
               && config.getImageData(oldMData.getBootImagePK()).getScope() == 1) {
            DeviceServiceFacade.removeImageInternal(actCtx, oldMData.getBootImagePK(), true);
         }
      } catch (ServiceException se3) {
         // Rethrown here so the generic catch below does not wrap it as "28-9".
         throw se3;
      } catch (Exception e2) {
         throw new InternalException("28-9", e2);
      } finally {
         // Because it is thrown from finally, a held image error takes the place of a normal
         // return or of any exception raised later in the method.
         if (tmpSe != null) {
            throw tmpSe;
         }
      }
   }

   public static void updateMachineData(MachineData mData) throws ServiceException {
      // Runs a full verified update under a new, empty ActivityContext.
      DeviceServiceFacade.updateMachine(new ActivityContext(), mData);
   }

   public static void removeImage(ActivityContext actCtx, ImagePK iPK) throws ServiceException {
      // The public path always runs the package in-use check before removal.
      DeviceServiceFacade.removeImageInternal(actCtx, iPK, false);
   }

   /**
    * Refuses with error 42 to remove a used image unless its scope is 1. It then optionally checks
    * the package, gathers storage details, deletes the image through DeviceImageOps while ignoring
    * errors, and removes the record. A ServiceException of type 24 ends the method quietly.
    */
   public static void removeImageInternal(ActivityContext actCtx, ImagePK iPK, boolean removeUsedImage)
         throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         ImageData iData = config.getImageData(iPK);
         if (iData.getScope() != 1 && config.isImageUsed(iPK)) {
            throw new ServiceException(42, iData.getImageName(), "", "", "", "");
         }
         if (!removeUsedImage) {
            DeviceServiceFacade.checkImageNotInUse(iPK);
         }
         // Both values stay "" when the image has no package or when any lookup fails; the storage
         // description is read only when package flag bit 1 is clear and allocated storage is set.
         String sloc = "";
         String spDesc = "";
         try {
            PackagePK pPK = DeviceImageOps.getImagePackage(iPK);
            if (pPK != null) {
               PackageData pData = PackageOps.getPackageData(pPK);
               sloc = pData.getSloc();
               if ((pData.getFlags() & 1L) == 0L && pData.getAllocStoragePK() != null) {
                  spDesc = StorageOps.getAllocStorageData(pData.getAllocStoragePK()).getResourceDesc();
               }
            }
         } catch (Exception ex) {
         }
         try {
            DeviceImageOps.deleteImage(actCtx, iPK);
         } catch (Exception e2) {
         }
         config.removeImage(actCtx, iPK, sloc, spDesc);
      } catch (ServiceException se2) {
         if (se2.getType() == 24) {
            return;
         }
         throw se2;
      } catch (RemoteException e) {
         throw new InternalException("28-12", e);
      }
   }

   /**
    * First checks every machine in the lab that has a boot image and a status other than 4, and
    * throws error 34 on the first one found. Nothing is deleted until that pass ends. Machines are
    * removed first, then images with the in-use check, then subnets, then the lab. Type 16 errors
    * end the method quietly.
    */
   public static void removeLab(ActivityContext actCtx, LabPK lPK) throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         MachineData[] mData = config.getLabsMachinesData(lPK);
         for (int i = 0; i < mData.length; i++) {
            if (mData[i].getBootImagePK() == null) {
               continue;
            }
            MachinePK mPK = mData[i].getPK();
            MachineStatus mStatus = config.getMachineStatus(mPK);
            if (mStatus.getStatus() == 4) {
               continue;
            }
            AssetAction asset = DeviceServiceFacade.getAssetAction();
            MachineAssetData assetData = null;
            try {
               assetData = asset.findMachineAssetByOwner(mPK);
            } catch (Exception ex) {
            }
            if (assetData != null) {
               throw new ServiceException(34, mData[i].getHostName(), assetData.getSerialNumber(), assetData.getModel(), assetData.getDescription(), "");
            }
            throw new ServiceException(34, mData[i].getHostName(), "", "", "", "");
         }
         for (int i = 0; i < mData.length; i++) {
            DeviceServiceFacade.removeMachine(actCtx, mData[i].getPK());
         }
         ImageData[] imData = config.getLabsImagesData(lPK);
         for (int i = 0; i < imData.length; i++) {
            DeviceServiceFacade.removeImageInternal(actCtx, imData[i].getPK(), false);
         }
         SubnetData[] sData = config.getLabsSubnetsData(lPK);
         for (int i = 0; i < sData.length; i++) {
            DeviceServiceFacade.removeSubnet(actCtx, sData[i].getPK());
         }
         config.removeLab(actCtx, lPK);
      } catch (ServiceException se2) {
         if (se2.getType() == 16) {
            return;
         }
         throw se2;
      } catch (RemoteException e) {
         throw new InternalException("28-10", e);
      }
   }

   /**
    * Works in two phases. It first reads status, machine data, the device manager and boot image
    * data: type 20 returns, type 24 carries on, and NoSuchObjectException returns. Its catch must
    * come before RemoteException because it is a subclass. It then checks whether removal is
    * allowed, detaches the device or its NICs, and deletes the records.
    */
   public static void removeMachine(ActivityContext actCtx, MachinePK mPK) throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      MachineStatus mStatus = null;
      MachineData mData = null;
      ImageData id = null;
      DeviceMgr dmgr = null;
      try {
         mStatus = config.getMachineStatus(mPK);
         mData = config.getMachineData(mPK);
         dmgr = DeviceServiceFacade.getDeviceMgr();
         if (mData.getBootImagePK() != null) {
            id = config.getImageData(mData.getBootImagePK());
         }
      } catch (ServiceException se2) {
         if (se2.getType() == 20)
            return;
         if (se2.getType() != 24) {
            throw se2;
         }
      } catch (NoSuchObjectException e) {
         return;
      } catch (RemoteException e2) {
         throw new InternalException("28-14", e2);
      }
      try {
         boolean needsRemoteAgent = mData.getBootImagePK() != null;
         MachineAssetData assetData = null;
         // An update in progress on the machine's asset raises error 163. That exception goes
         // through the same catch, which lets only type 48 errors through silently.
         try {
            AssetAction asset = DeviceServiceFacade.getAssetAction();
            assetData = asset.findMachineAssetByOwner(mPK);
            if (asset.getMachineAssetStatus(assetData.getPK()).isUpdateInProgress()) {
               throw new ServiceException(163, assetData.getSerialNumber(), assetData.getModel(), assetData.getDescription(), "", "");
            }
         } catch (ServiceException se3) {
            if (se3.getType() != 48) {
               throw se3;
            }
         }
         // A machine with a boot image may be removed only in status 4 or 6, or in status 1 when
         // isUpMachineRemovable agrees. For example, status 1 with the preference unset raises
         // error 34.
         if (needsRemoteAgent && mStatus.getStatus() != 4 && mStatus.getStatus() != 6
               && (mStatus.getStatus() != 1 || !DeviceServiceFacade.isUpMachineRemovable(mPK))) {
            if (assetData != null) {
               throw new ServiceException(34, mData.getHostName(), assetData.getSerialNumber(), assetData.getModel(), assetData.getDescription(), "");
            }
            throw new ServiceException(34, mData.getHostName(), "", "", "", "");
         }
         if (assetData != null && needsRemoteAgent) {
            // Status 6, or status 1 with removal allowed, removes the device and sets asset save
            // status 3108, ignoring errors in that second step. Any other allowed status
            // reconnects the asset's manageable NICs instead.
            if (mStatus.getStatus() == 6
                  || mStatus.getStatus() == 1
                  && DeviceServiceFacade.isUpMachineRemovable(mPK)) {
               try {
                  dmgr.dmRemoveDevice(mPK);
               } catch (Exception e) {
                  throw new InternalException("28-15", e);
               }
               try {
                  MachineOperations.setAssetSaveStatus(actCtx, assetData.getPK(), 3108, "",
                        "", "", "", "", "");
               } catch (Exception ex) {
               }
            } else {
               try {
                  NetworkConfigurator.connectManageableNICs(assetData);
               } catch (Exception e2) {
               }
            }
         }
         try {
            // Releasing the asset allocation is best-effort; the machine record is removed even if
            // it fails.
            MachineAssetAllocator.releaseMachine(actCtx, mPK, true);
         } catch (Exception ex) {
         }
         config.removeMachine(actCtx, mPK);
         ServiceException delayedSE = null;
			// A scope 1 boot image is removed with the machine, and its error is held back so the
			// NICs are still removed.
			if (needsRemoteAgent && id != null
					&& id.getScope() == 1) {
				try {
					DeviceServiceFacade.removeImageInternal(actCtx, id.getPK(),
							true);
				} catch (ServiceException se4) {
					delayedSE = se4;
				}
			}

         MachineNICData[] mnic = config.getMachinesMachineNICsData(mPK);
         // Every NIC is tried. Each failure overwrites delayedSE, so only the last error is thrown
         // once the loop ends.
         for (int i = 0; i < mnic.length; i++) {
            try {
               NetworkConfigurator.removeMachineNIC(actCtx, mnic[i].getPK());
            } catch (ServiceException se5) {
               delayedSE = se5;
            }
         }
         if (delayedSE != null) {
            throw delayedSE;
         }
      } catch (ServiceException se2) {
         // A type 20 error at this stage also ends removal quietly.
         if (se2.getType() == 20) {
            return;
         }
         throw se2;
      } catch (RemoteException e5) {
         throw new InternalException("28-16", e5);
      }
   }

   public static void removeSubnet(ActivityContext actCtx, SubnetPK sPK) throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         // Checks every machine on the subnet. Any machine with a boot image and a status other
         // than 4 blocks the removal with error 34, while a code-20 error for a machine is
         // skipped. The subnet's owned machines, which come from a separate query, are removed
         // next, then its NICs, then the subnet. Type 18 errors end the method quietly.
         MachineStatus[] ms = config.getSubnetsMachinesStatus(sPK);
         for (int i = 0; i < ms.length; i++) {
            if (ms[i].getStatus() == 4) {
               continue;
            }
            try {
               MachineData mData = config.getMachineData(ms[i].getPK());
               if (mData.getBootImagePK() != null) {
                  AssetAction asset = DeviceServiceFacade.getAssetAction();
                  MachineAssetData assetData = null;
                  try {
                     assetData = asset.findMachineAssetByOwner(mData.getPK());
                  } catch (Exception ex) {
                  }
                  if (assetData != null) {
                     throw new ServiceException(34, mData.getHostName(), assetData.getSerialNumber(), assetData.getModel(), assetData.getDescription(), "");
                  }
                  throw new ServiceException(34, mData.getHostName(), "", "", "", "");
               }
            } catch (ServiceException se2) {
               if (se2.getCode() != 20) {
                  throw se2;
               }
            }
         }
         ms = config.getSubnetsOwnedMachinesStatus(sPK);
         for (int i = 0; i < ms.length; i++) {
            DeviceServiceFacade.removeMachine(actCtx, ms[i].getPK());
         }
         MachineNICData[] mData = config.getSubnetsMachineNICsData(sPK);
         for (int i = 0; i < mData.length; i++) {
            NetworkConfigurator.removeMachineNIC(actCtx, mData[i].getPK());
         }
         NetworkConfigurator.removeSubnet(actCtx, sPK);
      } catch (ServiceException se2) {
         if (se2.getType() != 18) {
            throw se2;
         }
      } catch (RemoteException e) {
         throw new InternalException("28-13", e);
      }
   }

   /**
    * Does nothing when iPK is null. Otherwise it checks the image's constraints and variables
    * against the machine's, or against assetConstraints when that is non-null, using the
    * constraint types and contexts from preferences. It then checks the asset when one is given.
    */
   public static void validateImageConstraints(ActivityContext actCtx, ImagePK iPK,
         MachineAssetData aData, MachineData mData, String assetConstraints)
         throws ServiceException {
      ConfigAction config = DeviceServiceFacade.getConfigAction();
      try {
         if (iPK != null) {
            String serverDesc = "Server";
            String serverConstraints = mData.getConstraints();
            Hashtable serverVars = config.getMachineConstraintVars(mData);
            ImageData iData = config.getImageData(iPK);
            String imageDesc = "Snapshot";
            String imageConstraints = iData.getConstraints();
            Hashtable imageVars = config.getImageConstraintVars(iPK);
            try {
               String cTypes = PrefStore.getValueOrNull("constraints.types");
               String cKeys = PrefStore.getValueOrNull("constraints.contexts.all");
               if (assetConstraints == null) {
                  ConstraintResolver.checkConstraintWithContext(cTypes, cKeys, serverConstraints,
                        serverVars, serverDesc, imageConstraints, imageVars, imageDesc);
               } else {
                  ConstraintResolver.checkConstraintWithContext(cTypes, cKeys, assetConstraints,
                        serverVars, serverDesc, imageConstraints, imageVars, imageDesc);
               }
            } catch (Exception e) {
               // If encoding fails, the variable strings stay null, and StringBuffer appends them
               // as "null".
               String imageVarString = null;
               String serverVarString = null;
               try {
                  imageVarString = StringUtils.encodeHashtable(imageVars);
                  serverVarString = StringUtils.encodeHashtable(serverVars);
               } catch (Exception ex) {
               }
               // A ConstraintException becomes error 201 with its reason and failed keys. Its
               // fifth argument always starts with assetConstraints, so a null value gives "null/"
               // followed by the server variables.
               if (e instanceof ConstraintException) {
                  ConstraintException ce = (ConstraintException) e;
                  throw new ServiceException(201, mData.getHostName(), iData.getImageName(),
                        ce.reason, ce.failedKeys, new StringBuffer().append(assetConstraints).append("/").append(serverVarString).toString(), new StringBuffer().append(imageConstraints).append("/").append(imageVarString).toString());
               }
               // Any other failure becomes error 190 with a readable message that puts the image's
               // constraints and variables before the server's constraints, the asset constraints
               // (passed through chkNull) and the server variables, followed by the exception
               // text.
               StringBuffer sb = new StringBuffer();
               sb.append("The configuration with description ").append(
                     imageConstraints).append("/").append(imageVarString).append(
                           " cannot be loaded onto the ");
               sb.append("server with description ").append(
                     serverConstraints).append("/").append(
                           StringUtils.chkNull(assetConstraints)).append("/").append(
                                 serverVarString).append(" because ");
               sb.append(e.toString());
               throw new ServiceException(190, mData.getHostName(), iData.getImageName(),
                     new StringBuffer().append(serverConstraints).append("/").append(serverVarString).toString(), new StringBuffer().append(imageConstraints).append("/").append(imageVarString).toString(), "", sb.toString());
            }
            if (aData != null) {
               MachineAssetAllocator.validateAssetForImage(iPK, mData, aData, true);
            }
         }
      } catch (RemoteException e) {
         throw new InternalException("28-21", e);
      }
   }

   /**
    * Looks up the asset the machine owns; a failed lookup leaves it null, so only the constraint
    * check runs and the asset check is skipped.
    */
   public static void validateImageForMachine(ActivityContext actCtx, ImagePK iPK,
         MachineData mData, String assetConstraints) throws ServiceException {
      AssetAction asset = DeviceServiceFacade.getAssetAction();
      MachineAssetData assetData = null;
      try {
         assetData = asset.findMachineAssetByOwner(mData.getPK());
      } catch (Exception e) {
      }
      DeviceServiceFacade.validateImageConstraints(actCtx, iPK, assetData, mData, assetConstraints);
   }

}
