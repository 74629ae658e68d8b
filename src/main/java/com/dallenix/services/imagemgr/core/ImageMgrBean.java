/*
 * Turns image requests (load, save, save estimate, maintenance and script-driven modify) into
 * property strings held on an in-memory queue. pollQueue drains that queue and hands each
 * operation to the matching asynchronous boot manager call, storing a pending entry keyed by the
 * machine allocation key. getStatus later polls the boot manager with that entry, completes the
 * operation, undoes any storage export it made and, for a save, registers the result as an
 * ImageDesc plus ImageKey linked to a package. The queue, the storage and boot manager references
 * and the back-off fields are per-instance state set up by init, which ejbCreate calls. A boot
 * manager state error puts the operation back at the queue head and holds off polling until a
 * jittered delay passes.
 */
package com.dallenix.services.imagemgr.core;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.bootmgr.core.BootMgrResInfo;
import com.dallenix.services.imagemgr.exception.ImageNotReadyException;
import com.dallenix.services.imagemgr.exception.ImageSaveException;
import com.dallenix.services.imagemgr.imagedesc.ImageDesc;
import com.dallenix.services.imagemgr.imagedesc.ImageDescHome;
import com.dallenix.services.imagemgr.imagedesc.ImageDescPK;
import com.dallenix.services.imagemgr.imagekey.ImageKey;
import com.dallenix.services.imagemgr.imagekey.ImageKeyHome;
import com.dallenix.services.imagemgr.imagekey.ImageKeyPK;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.storagemgr.core.StorageMgr;
import com.dallenix.services.storagemgr.core.StorageMgrAccInfo;
import com.dallenix.services.storagemgr.core.StorageMgrHome;
import com.dallenix.services.subnetmgr.core.SubnetMgr;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.StringUtils;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * All queueing and back-off state lives in instance fields, so pollQueue only drains operations
 * that were enqueued on this same bean instance.
 */
public class ImageMgrBean implements SessionBean {

  // Queue for pending operations (list of request strings)
  private LinkedList pendingQueue;

  // StorageMgr to get information from allocated storage and export storage
  private StorageMgr storageMgr;

  // BootMgr to get information from allocated machine and boot machine
  private BootMgr bootMgr;


  // Minimum number of milliseconds before checking service after failed poll
  // (must not be zero)
  private static final int MIN_RETRY_MS = 30000;

  // Random number of milliseconds to add to MIN_RETRY_MS to get a poll retry
  // time.
  private static final int RETRY_JITTER_MS = 30000;

  // Indicates no error occured
  private static final long NO_TIME = -1;

  // Time of the last poll error
  private long lastErrorTime;

  // Current poll delay time (in milliseconds)
  private long retryDelayMs;


  // Cached class objects for the EJB home interfaces.
  static Class storageMgrHomeClass = null, bootMgrHomeClass = null, imageDescHomeClass = null, imageKeyHomeClass = null, assetActionHomeClass = null;

  /**
   * Returns true unconditionally, so a successful call shows only that the bean answered.
   */
  public boolean aliveP() {
    return true;
  }

  // Wrapper around class fetching
  static Class classForName(String className) {
    // Turns the checked ClassNotFoundException into NoClassDefFoundError. This lets the home
    // lookups call it inside a conditional expression without declaring an extra exception.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Only the message is carried over; the original exception is not attached as the cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  //********************************************************************************
  
  // Following the completion of a save, register an image for future reference (e.g. loads)
  // This should only be called following a successful save operation.
  //********************************************************************************
  private void registerSavedImage(ActivityContext actCtx, String pOpPendingKey, String slocOfExport) throws Exception {
    // pOpPendingKey is the pending entry that processSave stored and getStatus passes back. Its
    // NameSpace, ImageName, allocStoragePK and machineAssetPK values say where the image came from
    // and what to call it. slocOfExport is the location the boot manager reported for the finished
    // save.
    AssetAction assetAction;
    String imageName = PropertyStrings.findValue(pOpPendingKey, "ImageName");
    String nameSpace = PropertyStrings.findValue(pOpPendingKey, "NameSpace");

    // A non-numeric value makes parseLong throw NumberFormatException. getStatus catches and logs
    // it, and the image then stays unregistered.
    AllocStoragePK allocStoragePK = new AllocStoragePK((Long.parseLong(PropertyStrings.findValue(pOpPendingKey, "allocStoragePK"))));
    MachineAssetPK machineAssetPK = new MachineAssetPK((Long.parseLong(PropertyStrings.findValue(pOpPendingKey, "machineAssetPK"))));
    boolean isStm = PropertyStrings.findValue(pOpPendingKey, "IsStm").equals("true");

    // Get constraint key (machineAssetAttribs) for image
    assetAction = getAssetAction();
    // The machine's constraint variables are encoded into one string. That string becomes the
    // description's required hardware, which enqLoad later passes as a machine allocation
    // constraint and getImageConstraintVars decodes again.
    Hashtable constrKv = assetAction.getMachineAssetConstraintVars(machineAssetPK);
    String machineAssetAttribs = StringUtils.encodeHashtable(constrKv);
    
    // Get size of image
    String imageFile = bootMgr.getImagePathRelToSkey(slocOfExport);
    // getDiskUsage returns 0 on any failure, so a failed measurement records a package size of 0.
    long size = getDiskUsage(allocStoragePK, imageFile);
    
    // Find or create a package
    PackagePK emptyPackagePK = new PackagePK(-1L);
    PackageData unsavedPackage = new PackageData(emptyPackagePK, allocStoragePK, imageFile, 0L, size, 0L);
    // The key returned here is the one linked into the new image key and appended as packageid
    // below.
    PackagePK packagePK = PackageOps.createPackageWithId(actCtx, unsavedPackage, true);
    // Storing the size matters because createImage and setImage treat a nonzero stored size as a
    // package that is already saved, and they then skip measuring it.
    PackageOps.updateStorageSize(packagePK, size);
    
    // Register the image
    createImageDesc(nameSpace, imageName, machineAssetAttribs);
    // The save key is the export location with the package id appended. For example, package id 42
    // adds ";packageid=42", and deleteImage and processLoad later read Skey back out of this
    // string.
    createImageKey (slocOfExport + ";packageid=" + packagePK.getID(), nameSpace, imageName, packagePK);
  }
  //********************************************************************************
  
  // Get local pointer to an AssetAction object
  //********************************************************************************    
  private static AssetAction getAssetAction() throws Exception { 
    // A fresh AssetAction is created on every call. The catch block rethrows the same exception
    // unchanged.
    try {
      // The home class object is resolved once and kept in the static field. Later calls reuse it
      // rather than calling Class.forName again.
      AssetActionHome home = (AssetActionHome)EjbHomeLocator.getHome ("action.AssetActionHome", assetActionHomeClass != null ? assetActionHomeClass : (assetActionHomeClass = classForName("com.dallenix.services.assetmgr.action.AssetActionHome")));
      return home.create();
    }	catch (Exception e) {
      throw e;
    }
  } 
  //********************************************************************************

  private BootMgr createBootMgr() throws NamingException, CreateException, RemoteException {
    // Each call performs a JNDI lookup and creates a new remote BootMgr. init stores the result in
    // bootMgr.
    BootMgrHome home = bootMgrHome();
    return home.create();
  }	

  
  //********************************************************************************
  // Create a new image
  //********************************************************************************    
  public void createImage(String nameSpace, String imageName, PackagePK packagePK, String pMachineAssetVars) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Registers a name for an existing package rather than saving a machine. The description and
    // key are built from the package location and from the load script and constraints found in
    // pMachineAssetVars, which are the keys getPackageConfData produces.
    try {
      // Get information about the import (loaded from)
      PackageData packageData = PackageOps.getPackageData(packagePK);
      String machineAssetAttribs  = PropertyStrings.findValue(pMachineAssetVars, "machineAssetAttribs");
      String cmd                  = PropertyStrings.findValue(pMachineAssetVars, "LoadScript");
      // Example: with Cmd run, package location /pkgs/a and package id 7, this gives
      // "Type=SaveImageKey;BdiImageKey={Type=ImageKey;Cmd=run;Dir=/pkgs/a};packageid=7". If
      // LoadScript is absent and findValue yields null, string concatenation writes Cmd=null.
      String saveImageKey         = "Type=SaveImageKey;BdiImageKey={Type=ImageKey;Cmd=" + cmd + ";" + "Dir=" + packageData.getSloc() + "}" + ";packageid=" + packagePK.getID();   // New magic saveImageKey needed for this load style.
      String pMacConstrCtx        = PropertyStrings.findValue(pMachineAssetVars, "HwInfoConstrCtx");

      // When no explicit machineAssetAttribs value is given, the hardware constraint context is
      // used as the required hardware instead.
      if (machineAssetAttribs == null) {
        machineAssetAttribs = pMacConstrCtx;
      } 
      // if image exists, suppress regeneration in allocated storage 
      AllocStoragePK allocStoragePK = packageData.getAllocStoragePK();
      // A nonzero stored size means the package already has its size recorded. Measuring is then
      // skipped and the stored size is not overwritten.
      boolean suppressRegen = PackageOps.getStorageSize(packagePK) != 0L;
      long size = 0;
      if (!suppressRegen) {   // if package not saved yet
        // Get size of allocated packages
        size = getDiskUsage(allocStoragePK, packageData.getSloc());
      }
      // Any exception from the lookups or creates below is reported as an ImageStateException
      // carrying the original exception's text.
      createImageDesc(nameSpace, imageName, machineAssetAttribs);
      createImageKey (saveImageKey,
                      nameSpace,
                      imageName,
                      packagePK);
      if (!suppressRegen) {   // if package not saved yet
        // The size is written only after both records were created. If either create throws, the
        // stored size stays 0, so a later call measures again.
        PackageOps.updateStorageSize(packagePK, size);
      }
    } catch (Exception e) {
      // The original exception type is lost here; callers see only its toString text.
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }
  //********************************************************************************
  
  private ImageDesc createImageDesc(String nameSpace,
                                    String name,
                                    String requiredHardware) throws NamingException, CreateException, RemoteException {
    // The home is looked up through JNDI on every call rather than being cached.
    ImageDescHome home = imageDescHome();
    return home.create(nameSpace, name, requiredHardware);
  }

  private ImageKey createImageKey (String saveImageKey,
                                   String nameSpace,
                                   String imageDescName,
                                   PackagePK packagePK) throws NamingException, CreateException, RemoteException {
    // The key is tied to the description through ImageDescPK(nameSpace, imageDescName), which is
    // the pair findByImageDescName searches on.
    ImageKeyHome home = imageKeyHome();
    return home.create(saveImageKey,
                       new ImageDescPK(nameSpace, imageDescName),
                       packagePK);
  }

  private StorageMgr createStorageMgr() throws NamingException, CreateException, RemoteException {
    // Called only from init; the resulting StorageMgr is kept for the bean's lifetime.
    StorageMgrHome home = storageMgrHome();
    return home.create();
  }

  //********************************************************************************
  // Delete an image
  //********************************************************************************    
  public void deleteImage(ActivityContext actCtx, String nameSpace, String imageName, boolean force) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Sanitizing here makes the lookup use the same characters that queueSave stored. For example,
    // "a=b" is searched as "a?b".
    imageName = sanitize(imageName);
    String[] saveKeys = null;
    String errMsg = "";
    boolean errStatus = false;
    try {
      try {
        // removeImageKeys returns the save keys of image keys that had no package, because those
        // images exist only as files that must be deleted here. If it throws, the error is
        // recorded, saveKeys stays null and no files are deleted.
        saveKeys = removeImageKeys(actCtx, nameSpace, imageName);
      } catch (Exception e) {
        errStatus = true;
        errMsg += " (" + e.toString() + ")";
      }
      if (saveKeys != null) {
        for (int i = 0; i < saveKeys.length; i++) {
          // The store key may sit at the top level of the save key or inside its nested
          // BdiImageKey block, so both places are tried.
          String skey = PropertyStrings.findValue(saveKeys[i], "Skey");
          // The path is derived from the whole save key by the boot manager, independently of
          // where Skey was found.
          String fileName = bootMgr.getImagePathRelToSkey(saveKeys[i]);
          if (skey == null) {
            skey = PropertyStrings.findValue(PropertyStrings.findValue(saveKeys[i], "BdiImageKey"), "Skey");
          }
          try {
            // Each file is deleted separately, so one failure does not stop the remaining
            // deletions; every error is appended to errMsg.
            storageMgr.deleteFile(skey, null, null, fileName);
          } catch (Exception e) {
            errStatus = true;
            errMsg += " (" + e.toString() + ")";
          }
        }
      }
      if (errStatus) {
        // The combined message reads, for example, Error in deleting image "x" because (e1) (e2).
        // This exception is caught by the outer catch and wrapped again, so callers see this text
        // inside a second ImageStateException message.
        throw new com.dallenix.services.imagemgr.exception.ImageStateException("Error in deleting image \"" + imageName + "\" because" + errMsg);
      }
    } catch (Exception e) {
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }
  //********************************************************************************
  
  //********************************************************************************
  // Prequeue a load operation
  //********************************************************************************
  private String queueLoad(String nameSpace,
                           String imageName,
                           String pMachAllocKey,
                           String options) throws ImageNotReadyException, com.dallenix.services.imagemgr.exception.ImageLoadException {
    try {
      // When several keys exist for the image, one is picked at random. A null result means no key
      // exists, which is reported as ImageNotReadyException rather than as a load failure.
      ImageKeyPK imageKeyPK = findRandomImageKeyPK(nameSpace, imageName);

      if (imageKeyPK == null) {
        throw new ImageNotReadyException("Could not find the image named \"" + imageName + "\" in the name space \"" + nameSpace + "\".");
      }
      try {
        // processLoad parses this text back out: imageKeyPK with
        // ImageKeyPK.createImageKeyPKFromString, and MachAllocKey and Opts with
        // PropertyStrings.findValue. The braces keep nested property strings together as single
        // values.
        String opLoad = "Type=OpImage;Subtype=Load;imageKeyPK={" + imageKeyPK.toString() + "};"
                      + "MachAllocKey={" + pMachAllocKey + "};"
                      + "Opts={" + options + "}";

        // The queue is locked because enqueue calls and drainQueue can touch it at the same time.
        // Loads join the tail, behind everything already queued.
        synchronized (this.pendingQueue) {
          this.pendingQueue.addLast(opLoad);
        }
        // Returns the allocation key it was given. No boot manager work has happened yet; it
        // starts on the next poll.
        return pMachAllocKey;
      } catch (Exception e1) {
        throw e1;
      }
    } catch (ImageNotReadyException e2) {
      // ImageNotReadyException passes through unchanged. Every other failure is reported as
      // ImageLoadException with the original text.
      throw e2;
    } catch (Exception e3) {
      throw new com.dallenix.services.imagemgr.exception.ImageLoadException(e3.toString());
    }
  }
  //********************************************************************************
  
  //********************************************************************************
  // Prequeue a save operation
  //********************************************************************************
  private void queueSave(AllocStoragePK allocStoragePK,
                         MachineAssetPK machineAssetPK,
                         String nameSpace,
                         String imageName,
                         BaseOSData pImageTemplate,
                         String machAllocKey,
                         String options) throws ImageSaveException, com.dallenix.services.imagemgr.exception.ImageStateException {
    // The name is sanitized before both the existence check and the op string, so the stored image
    // name matches what later lookups search for.
    imageName = sanitize(imageName);
    ImageKeyPK imageKeyPK = null;
    try {
      // Uniqueness is checked only at enqueue time. Nothing is reserved, and processSave does not
      // check again.
      imageKeyPK = findRandomImageKeyPK(nameSpace, imageName);
    } catch (Exception e1) {
      // A lookup failure is reported as a save failure whose message says existence could not be
      // determined.
      throw new ImageSaveException("Could not determine if an image named \"" + imageName + "\" already exists "
                  + "in the name space \"" + nameSpace + "\".");
    }
    if (imageKeyPK != null) {
      throw new ImageSaveException("An image named \"" + imageName + "\" already exists "
                  + "in the name space \"" + nameSpace + "\".");
    }
    String saveScript = pImageTemplate.getSaveScript();
    boolean isStm = pImageTemplate.isStm();
    // processSave reads these same keys back. IsStm is written without braces as true or false,
    // and the two primary keys are written as their numeric ids, for example allocStoragePK={12}.
    String opSave = "Type=OpImage;Subtype=Save;NameSpace={" + nameSpace + "};"
                  + "ImageName={"    + imageName    + "};"
                  + "allocStoragePK={"    + allocStoragePK.getID()      + "};"
                  + "machineAssetPK={"    + machineAssetPK.getID()      + "};"
                  + "MachAllocKey={" + machAllocKey + "};"
                  + "SaveScript={"   + saveScript   + "};"
                  + "IsStm="   + isStm   + ";"
                  + "Opts={"         + options      + "}";
    synchronized (this.pendingQueue) {
      // Saves join the tail, so they run after any modify operations that were pushed to the
      // front.
      this.pendingQueue.addLast(opSave);
    }
  }
  //********************************************************************************

  //********************************************************************************
  private boolean processEstSave(String opEstSave, Hashtable pPendingOps)   throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Returns true when the operation must be requeued. The boot manager returns a pending key,
    // which is stored under the machine allocation key so that getStatus can follow the estimate.
    String machAllocKey = PropertyStrings.findValue(opEstSave, "MachAllocKey");
    String saveScript   = PropertyStrings.findValue(opEstSave, "SaveScript");
    String options      = PropertyStrings.findValue(opEstSave, "Opts");
    boolean retry = false;

    try {
      String existingPendingKey;
      // getBootResInfo returns null when no boot service preference is set, and that null is
      // passed on as is.
      existingPendingKey = bootMgr.estSaveImageAsync(getBootResInfo(), machAllocKey, saveScript, options);
      // Success clears the error time, so isPollDue lets the next poll run at once.
      lastErrorTime = NO_TIME;
      // The pending map is keyed by allocation key, so a second operation for the same allocation
      // in one drain replaces the first one's entry.
      pPendingOps.put(machAllocKey, "Type=ImagePend;OpPendingKey={" + existingPendingKey + "}");
    } catch (Exception e) {
        // Only BootMgrStateException starts the back-off and asks for a retry. Any other failure
        // becomes an ImageStateException, which drainQueue records as an ERROR entry.
        if (e instanceof com.dallenix.services.bootmgr.errors.BootMgrStateException) {
          lastErrorTime = System.currentTimeMillis();
          retry = true;
        } else {
            throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
        }
    }
    
    return retry;
  }
  //********************************************************************************
  
  //********************************************************************************
  private boolean processLoad(String opLoad, Hashtable pPendingOps) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // The image key chosen at enqueue time is reused, so a retried load targets the same key
    // rather than drawing a new random one.
    ImageKeyPK imageKeyPK = ImageKeyPK.createImageKeyPKFromString(PropertyStrings.findValue(opLoad, "imageKeyPK"));
    String machAllocKey = PropertyStrings.findValue(opLoad, "MachAllocKey");
    String options = PropertyStrings.findValue(opLoad, "Opts");
    boolean retry = false;
    String exportType;
    try {
      ImageKey imageKey;
      PackagePK packagePK;
      String saveImageKey;
      imageKey = findImageKey(imageKeyPK);
      packagePK = imageKey.getPackagePK();
      saveImageKey = imageKeyPK.getSaveImageKey();

      // The machine's IP address is taken from the BdiMdesc block inside the allocation key, and
      // the storage is exported to that address.
      String macipaddr = PropertyStrings.findValue(PropertyStrings.findValue(machAllocKey, "BdiMdesc"), "IpAddr");
      AllocStoragePK allocStoragePK = null;
      // These are the load protocols the boot manager can use for this allocation and image; the
      // export method must be one of them.
      String[] protocols = bootMgr.getAllocedLoadProtocols(getBootResInfo(), machAllocKey, saveImageKey, null);
      // Package-backed images are exported from their allocated storage through StorageOps. Images
      // without a package are exported through the storage manager by store key.
      if (packagePK != null) {
        PackageData packageData = PackageOps.getPackageData(packagePK);
        allocStoragePK      = packageData.getAllocStoragePK();
        String method = com.dallenix.services.storageservicemgr.gc.StorageOps.resolveProtocolForPk(allocStoragePK, protocols);
        com.dallenix.services.storageservicemgr.gc.StorageOps.exportPool2(allocStoragePK, macipaddr, method);
        // The export is recorded in this form so that releaseExport can undo exactly this export
        // later. For example, with id 12 it starts ExpType={allocStoragePK={12};.
        exportType = "ExpType={allocStoragePK={" + allocStoragePK.getID() + "};"
                   + "IpAddr=" +  macipaddr + ";"
                   + "Method=" + method + "}";
      } else {
        String skey = PropertyStrings.findValue(saveImageKey, "Skey");
        if (skey == null) {
                    skey = PropertyStrings.findValue(PropertyStrings.findValue(saveImageKey, "BdiImageKey"), "Skey");
        }
        String[] methods = storageMgr.getProtocols(skey, null);
        String[] matchingProtocols = StringUtils.stringArrayIntersect(methods, protocols);
        // With no protocol in common the load cannot proceed. It becomes an ERROR entry and is not
        // retried.
        if (matchingProtocols.length <= 0) {
            throw new com.dallenix.services.imagemgr.exception.ImageStateException("Failed to match protocols for load "+opLoad);
        }
        // The first common protocol is used, in the order stringArrayIntersect returns them.
        String method = matchingProtocols[0];
        // The list is narrowed to the chosen method. allocStoragePK stays null on this branch, so
        // getAllocResInfo below returns null.
        protocols = new String[] {method};
        storageMgr.exportPool(skey, macipaddr, method);
        exportType = "ExpType={Skey={" + skey + "};"
                   + "IpAddr=" +  macipaddr + ";"
                   + "Method=" + method + "}";
      }

      try {
        BootMgrResInfo varBootMgrResInfo = getBootResInfo();
        String existingPendingKey;
        // For store-key loads the storage resource info is null, because only package-backed loads
        // describe allocated storage.
        existingPendingKey = bootMgr.loadImageAsync(varBootMgrResInfo, getAllocResInfo(allocStoragePK, protocols), machAllocKey, saveImageKey, options);
        lastErrorTime = NO_TIME;
        // The export description is appended to the pending entry, so getStatus can release the
        // export once the load finishes.
        pPendingOps.put(machAllocKey, "Type=ImagePend;OpPendingKey={" + existingPendingKey + "};" + exportType);
      } catch (Exception e) { 
            // On failure the export just made is undone before rethrowing. Release errors are
            // swallowed so that the original exception still decides between retry and error.
            e.printStackTrace();
            try {
                releaseExport(exportType); 
            } catch (Exception e1) {};
        throw e;
      }
    } catch (Exception e) {
        // Only com.dallenix.services.bootmgr.errors.BootMgrStateException marks the op for retry and starts the back-off.
        // Every other failure becomes an ERROR entry for this op.
        if (e instanceof com.dallenix.services.bootmgr.errors.BootMgrStateException) {
          lastErrorTime = System.currentTimeMillis();
          retry = true;
        } else {
            throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
        }
    }
    
    return retry;
  }
  //********************************************************************************

  //********************************************************************************
  private boolean processMaint(String opMaint, Hashtable pPendingOps) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Maintenance needs no storage export and no boot resource info; only the allocation key and
    // options are passed on.
    String machAllocKey = PropertyStrings.findValue(opMaint, "MachAllocKey");
    String options = PropertyStrings.findValue(opMaint, "Opts");
    boolean retry = false;
    try {
      String existingPendingKey;
      existingPendingKey = bootMgr.schedMaintenanceAsync(machAllocKey, options);
      lastErrorTime = NO_TIME;
      // The pending entry holds only the boot manager's pending key, since nothing has to be
      // released when the operation completes.
      pPendingOps.put(machAllocKey, "Type=ImagePend;OpPendingKey={"
                                    + existingPendingKey
                                    + "}");
    } catch (Exception e) {
      if (e instanceof com.dallenix.services.bootmgr.errors.BootMgrStateException) {
        lastErrorTime = System.currentTimeMillis();
        retry = true;
      } else {
          throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
      }
    }
    
    return retry;
  }
  //********************************************************************************

  //********************************************************************************
  private boolean processModify(String opModify, Hashtable pPendingOps) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // ModifyScript and ModifyArg1 come from the op strings built by the enqueue methods (OS hooks,
    // user storage or autodetect); processing is the same for all of them.
    String machAllocKey = PropertyStrings.findValue(opModify, "MachAllocKey");
    String modifyScript   = PropertyStrings.findValue(opModify, "ModifyScript");
    String modifyArg1     = PropertyStrings.findValue(opModify, "ModifyArg1");
    String options      = PropertyStrings.findValue(opModify, "Opts");
    boolean retry = false;

    String macipaddr = PropertyStrings.findValue(PropertyStrings.findValue(machAllocKey, "BdiMdesc"), "IpAddr");
    try {
      String existingPendingKey;
      // The boot resource info is re-read from preferences for each call.
      existingPendingKey = bootMgr.modifyImageAsync(getBootResInfo(), machAllocKey, modifyScript, modifyArg1, options);
      lastErrorTime = NO_TIME;
      pPendingOps.put(machAllocKey, "Type=ImagePend;OpPendingKey={"
                                    + existingPendingKey
                                    + "}");
    } catch (Exception e) {
      if (e instanceof com.dallenix.services.bootmgr.errors.BootMgrStateException) {
        lastErrorTime = System.currentTimeMillis();
        retry = true;
      } else {
          throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
      }
    }
    
    return retry;
  }
  //********************************************************************************

  //********************************************************************************  
  private boolean processSave(String opSave, Hashtable pPendingOps) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Parses back the fields queueSave wrote. A non-numeric id makes parseLong throw outside the
    // try block, so the exception leaves drainQueue instead of becoming an ERROR entry.
    String nameSpace = PropertyStrings.findValue(opSave, "NameSpace");
    String imageName = PropertyStrings.findValue(opSave, "ImageName");
    AllocStoragePK allocStoragePK = new AllocStoragePK((Long.parseLong(PropertyStrings.findValue(opSave, "allocStoragePK"))));
    MachineAssetPK machineAssetPK = new MachineAssetPK((Long.parseLong(PropertyStrings.findValue(opSave, "machineAssetPK"))));
    String  machAllocKey = PropertyStrings.findValue(opSave, "MachAllocKey");
    String saveScript     = PropertyStrings.findValue(opSave, "SaveScript");
    boolean isStm = PropertyStrings.findValue(opSave, "IsStm").equals("true");
    String options = PropertyStrings.findValue(opSave, "Opts");
    boolean retry = false;
    String exportType;
    String macipaddr = PropertyStrings.findValue(PropertyStrings.findValue(machAllocKey, "BdiMdesc"), "IpAddr");
    try {
      // These are the save protocols the boot manager accepts for this allocation; the method used
      // for the export is resolved from them.
      String[] protocols = bootMgr.getAllocedSaveProtocols(getBootResInfo(), machAllocKey, saveScript, null); 
      String method = com.dallenix.services.storageservicemgr.gc.StorageOps.resolveProtocolForPk(allocStoragePK, protocols);
      // The storage is exported to the machine before the save starts, so the machine can write
      // the image there.
      com.dallenix.services.storageservicemgr.gc.StorageOps.exportPool2(allocStoragePK, macipaddr, method);
      exportType = "ExpType={allocStoragePK={" + allocStoragePK.getID() + "};"
                 + "IpAddr=" +  macipaddr + ";"
                 + "Method=" + method + "}";
      try {
        String existingPendingKey = bootMgr.saveImageAsync(getBootResInfo(), getAllocResInfo(allocStoragePK, protocols), "image", machAllocKey, saveScript, options);
        lastErrorTime = NO_TIME;
        // The pending entry carries everything getStatus needs later: the pending key, the name
        // fields and primary keys that registerSavedImage reads, and the export description that
        // releaseExport reads.
        pPendingOps.put(machAllocKey, "Type=ImagePend;OpPendingKey={"
                                      + existingPendingKey + "};" 
                                      + "NameSpace=" + nameSpace + ";"
                                      + "ImageName=" + imageName + ";"
                                      + "machineAssetPK={" + machineAssetPK.getID() + "};" 
                                      + "allocStoragePK={" + allocStoragePK.getID() + "};" 
                                      + "IsStm=" + isStm + ";"
                                      + exportType);
      } catch (Exception e) { 
        // The export is undone with the same storage key, address and method, so a retried save
        // starts from an unexported state.
        try {  
          com.dallenix.services.storageservicemgr.gc.StorageOps.unexportPool2 (allocStoragePK, macipaddr, method); 
        } catch (Exception e1) {
          // ignore all exceptions to avoid masking initial error
        };
        throw e;
      }
    } catch (Exception e) {
      // A state error from either the protocol lookup or the save call asks for a retry; the
      // export has already been removed in the inner catch.
      if (e instanceof com.dallenix.services.bootmgr.errors.BootMgrStateException) {
        lastErrorTime = System.currentTimeMillis();
        retry = true;
      } else {
          throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
      }
    }
    
    return retry;
  }
  //********************************************************************************

  //***************************************************************************
  // an in memory queue replay mechanism to replay queue of pending ops
  // -- should improve this with a backing store to recover on application crashes
  // -- and also periodically retire to prevent growing without bound
  //***************************************************************************
  private Hashtable drainQueue() { 
    // Returns null when the back-off is still running. Otherwise it returns a map, possibly empty,
    // from allocation key to either a pending entry or an ERROR text.
    Hashtable pendingOps = null;

    if ( isPollDue() ) {  // don't waste an image poll if no real time has elapsed
      boolean error = false;
      pendingOps = new Hashtable();
      // The loop ends when the queue is empty, when a subtype is not recognised, or when an
      // operation asks for a retry.
      while (!error) {
        String opTxt = null;
        try {
          // Only the removal from the head happens under the lock. The remote calls below run
          // outside it, so enqueue calls are not blocked while an operation is being processed.
          synchronized (this.pendingQueue) {
            if (this.pendingQueue.size() > 0) {
              opTxt = (String)this.pendingQueue.getFirst();
              this.pendingQueue.removeFirst();
            } else {
              error = true;
            }
          }
        } catch (Exception e) { 
          error = true;
          opTxt = null;  // signal we have nothing
        }
        if (opTxt != null) {      
            String opSubtype = PropertyStrings.findValue(opTxt, "Subtype");
            boolean retry = false;

            try {
                // Each handler returns true only after a BootMgrStateException, having already set
                // lastErrorTime.
                if (opSubtype.equals("Load")) {           retry = processLoad(opTxt, pendingOps); }
                else if (opSubtype.equals("Save")) {      retry = processSave(opTxt, pendingOps); }
                else if (opSubtype.equals("EstSave")) {   retry = processEstSave(opTxt, pendingOps); }
                else if (opSubtype.equals("Maint")) {     retry = processMaint(opTxt, pendingOps); }
                else if (opSubtype.equals("Modify")) {    retry = processModify(opTxt, pendingOps); }
                else {
                    // An unrecognised operation has already been taken off the queue and is not
                    // put back; it is dropped and draining stops until the next poll.
                    error = true;                          // better handling of errors needs to be installed...
                                                           // or more rigorous parsing...
                }
            } catch (com.dallenix.services.imagemgr.exception.ImageStateException e2) {
                // A failed operation is reported under its allocation key with an ERROR prefix and
                // is not requeued; draining continues with the next operation.
                String macAlloc = PropertyStrings.findValue(opTxt, "MachAllocKey");
                pendingOps.put(macAlloc, "ERROR " + e2.toString());
            }

            if (retry) {
                synchronized (this.pendingQueue) {
                    // The operation goes back to the head so that it keeps its place. Stopping
                    // here, with lastErrorTime set, makes isPollDue hold off further polls. For
                    // example, with retryDelayMs 45000 a poll 20000 ms after the error returns
                    // null, and a poll at 45000 ms drains again.
                    this.pendingQueue.addFirst(opTxt);
                    error = true;
                }
            }
            
        }
      }
    }
    
    return pendingOps;
  }

  public void ejbActivate() { }

  /**
   * init logs and swallows its own failures, so creation succeeds even when the storage or boot
   * manager could not be obtained; those fields are then null.
   */
  public void ejbCreate() throws CreateException { 
    init();
  }

  public void ejbPassivate() { }

  public void ejbRemove() { }

  //********************************************************************************
  public void enqAddOsHooks(String  pMachAllocKey, 
                            BaseOSData pBaseOSData,
                            String  pOpts) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // ModifyArg1 carries the caller's options rather than a path. The operation is pushed to the
    // front, so it runs before loads and saves already waiting.
    String modifyScript = pBaseOSData.getModifyOsHooksScript();
    String opModifyStr = "Type=OpImage;Subtype=Modify;MachAllocKey={" + pMachAllocKey + "};"
                       + "ModifyScript={"   + modifyScript  + "};"
                       + "ModifyArg1={"     + pOpts             + "}";
    synchronized (this.pendingQueue) {
      // Front insertion means modifies enqueued one after another run in reverse order: the last
      // one pushed runs first.
      this.pendingQueue.addFirst(opModifyStr);
    }
  }
  //********************************************************************************

  //********************************************************************************
  public void enqAddUserStorage(String  pMachAllocKey,
                                BaseOSData pBaseOSData,
                                String  pEnvirId) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    try {
      // One Modify operation is queued for each export name that the storage manager reports for
      // this environment and machine address.
      String modifyScript = pBaseOSData.getModifyUserStorageScript();
      String pExpType = pBaseOSData.getUserStorageExportType();
      String macipaddr = PropertyStrings.findValue(PropertyStrings.findValue(pMachAllocKey, "BdiMdesc"), "IpAddr");
      String exportNames = storageMgr.getExportNames(pEnvirId, macipaddr, pExpType);

      // Because every operation is pushed to the front, the exports run in reverse list order: for
      // "a,b", b is processed before a. An empty list queues nothing, while a null list makes
      // StringTokenizer throw, which is then wrapped.
      for (StringTokenizer t = new StringTokenizer(exportNames, ","); t.hasMoreTokens();) {
        String imagePath = t.nextToken();
        String opModifyStr = "Type=OpImage;Subtype=Modify;MachAllocKey={" + pMachAllocKey + "};"
                           + "ModifyScript={"   + modifyScript  + "};"
                           + "ModifyArg1={"     + imagePath             + "}";
        synchronized (this.pendingQueue) {
          this.pendingQueue.addFirst(opModifyStr);
        }
      }
    } catch (Exception e) {
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }
  //********************************************************************************

  //********************************************************************************
  public void enqAutoDetect(String pMacAlloc,
                            DefaultOSData pDefaultOSData,
                            MachineAssetData machineAssetData) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    try {
      AssetAction assetAction = getAssetAction();
      // The autodetect script comes from the autod key of the default OS hardware info; when that
      // key is absent the built-in script path below is used.
      String modifyScript = PropertyStrings.findValue(pDefaultOSData.getHWInfo(), "autod");
      if (modifyScript == null) {
        modifyScript = "modify/bin/autodetect-1.0";    // make this a preference
      }
      // The machine's constraint variables are encoded into the single script argument, in the
      // same encoding registerSavedImage uses for required hardware.
      Hashtable constrKv = assetAction.getMachineAssetConstraintVars(machineAssetData);
      String modifyArg1 = StringUtils.encodeHashtable(constrKv);
      String opAutoDetect = "Type=OpImage;Subtype=Modify;MachAllocKey={" + pMacAlloc + "};"
                          + "ModifyScript={"   + modifyScript  + "};"
                          + "ModifyArg1={"     + modifyArg1     + "}";
      synchronized (this.pendingQueue) {
        // Pushed to the front, so autodetection runs before operations already queued.
        this.pendingQueue.addFirst(opAutoDetect);
      }
    }	catch (Exception e) {
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }
  //********************************************************************************
  
  //********************************************************************************
  // The subtype EstSave requests an estimation of saving an image.
  //********************************************************************************  
  public void enqEstSave(BaseOSData pImageTemplate,
                                String  pMacAlloc,
                                String  options) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Estimates go to the tail, and processEstSave passes this save script to the boot manager's
    // estimate call.
    String saveScript = pImageTemplate.getSaveScript();
    String opEstSave = "Type=OpImage;Subtype=EstSave;MachAllocKey={" + pMacAlloc + "};"
                  + "SaveScript={"   + saveScript   + "};"
                  + "Opts={"         + options      + "}";
    synchronized (this.pendingQueue) {
      this.pendingQueue.addLast(opEstSave);
    }
  }

  //********************************************************************************
  public String enqLoad(String  nameSpace,
                        String  imageName,
                        SubnetDesc subnetDesc,
                        String  pNewMachAllocKey,
                        String  options, 
                        String  pBootMgrOpts) throws ImageNotReadyException, com.dallenix.services.imagemgr.exception.ImageLoadException {    // final options and constraint is derived from the request
    // The description must exist, because its required hardware becomes a constraint for
    // allocating the machine.
    imageName = sanitize(imageName);
    try {
      ImageDesc imageDesc = findImageDesc(nameSpace, imageName);
      if (imageDesc == null) {
        throw new ImageNotReadyException("Could not find the description of the image named \"" + imageName + "\" "
                           + "in the name space \"" + nameSpace + "\".");
      }
      // The constraints are the image's required hardware, followed by the caller's options when
      // they are given.
      String[] constraints = null;
      if (options != null) {
        constraints = new String[] {imageDesc.getRequiredHardware(), options};
      } else {
        constraints = new String[] {imageDesc.getRequiredHardware()};
      }

      // if subnet attribs are present then apply them to create a merged set of subnet options for this particular load
      String bootDomain = null;
      String subnetLocalGroup = null;
      String subnetGlobalGroup = null;
      // Boot domain and subnet groups come from the boot manager options; without those options
      // all three are passed as null.
      if (pBootMgrOpts != null) {
        bootDomain = PropertyStrings.findValue(pBootMgrOpts, "BootDomain");
        subnetLocalGroup = PropertyStrings.findValue(pBootMgrOpts, "SubnetLocalGroup");
        subnetGlobalGroup = PropertyStrings.findValue(pBootMgrOpts, "SubnetGlobalGroup");
      }
      // The allocation key returned by the subnet manager is the one used from here on; it may
      // differ from the key passed in.
      String pNewMachAllocKeya = SubnetMgr.singleton.allocMachine(subnetDesc, subnetLocalGroup, subnetGlobalGroup, constraints, bootDomain, pNewMachAllocKey);
      try {
        // The boot manager options, not the constraint options, become the load operation's Opts.
        return queueLoad(nameSpace, imageName, pNewMachAllocKeya, pBootMgrOpts);
      } catch (Exception le) { 
        // If queueing fails, the freshly allocated machine is released. Errors from that release
        // are ignored so the queueing error is what gets thrown.
        try { bootMgr.freeOnRebootMachine(pNewMachAllocKeya); } catch (Exception e) { }; 
        throw le;
      }
    } catch (ImageNotReadyException e1) {
      // d passes through unchanged. Anything else is wrapped in com.dallenix.services.imagemgr.exception.ImageLoadException.
      throw e1;
    } catch (Exception e2) {
      throw new com.dallenix.services.imagemgr.exception.ImageLoadException(e2.toString());
    }
  }
  //******************************************************************************** 

  //******************************************************************************** 
  public String enqLoad(String  nameSpace,
                        String  imageName,
                        String  pMacAlloc,
                        String  options) throws ImageNotReadyException, com.dallenix.services.imagemgr.exception.ImageLoadException {    // final options and constraint is derived from the request
    // No machine is allocated here; the caller's allocation key is queued as is, and only the name
    // is sanitized.
    return queueLoad(nameSpace, sanitize(imageName), pMacAlloc, options);
  }
  //******************************************************************************** 

  //******************************************************************************** 
  public void enqMaintOnReboot(String pMacAlloc,
                               String options) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Maintenance requests join the tail, and processMaint schedules them with the boot manager.
    String opMaint = "Type=OpImage;Subtype=Maint;MachAllocKey={" + pMacAlloc + "};"
                   + "Opts={"         + options      + "}";
    synchronized (this.pendingQueue) {
      this.pendingQueue.addLast(opMaint);
    }
  }
  //******************************************************************************** 

  //********************************************************************************
  public void enqOSAutoDetect(String  pMacAlloc,
                              DefaultOSData pDefaultOSData,
                              String pArg) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    try {
      // Unlike enqAutoDetect there is no default script, so a missing osautod key is an error.
      String modifyScript = PropertyStrings.findValue(pDefaultOSData.getHWInfo(), "osautod");
      if (modifyScript == null) {
        // This exception is caught by the catch block below and wrapped again, so its text ends up
        // inside a second ImageStateException message.
        throw new com.dallenix.services.imagemgr.exception.ImageStateException("No OS autodetector specified for " + pMacAlloc + " using " + pDefaultOSData.getPK().getName());
      }
      String opAutoDetect = "Type=OpImage;Subtype=Modify;MachAllocKey={" + pMacAlloc + "};"
                          + "ModifyScript={"   + modifyScript  + "};"
                          + "ModifyArg1={"     + pArg     + "}";
      synchronized (this.pendingQueue) {
        this.pendingQueue.addFirst(opAutoDetect);
      }
    }   catch (Exception e) {
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }
  //********************************************************************************

  //******************************************************************************** 
  public void enqSave(AllocStoragePK allocStoragePK,
                      MachineAssetPK machineAssetPK,
                      String nameSpace,
                      String imageName,
                      BaseOSData pImageTemplate,
                      String machAllocKey,
                      String options) throws ImageSaveException, com.dallenix.services.imagemgr.exception.ImageStateException {
    // All checks and queueing happen in queueSave, including sanitizing the name and rejecting a
    // name that already exists.
    queueSave(allocStoragePK,
              machineAssetPK,
              nameSpace,
              imageName,
              pImageTemplate,
              machAllocKey,
              options);
  }
  //******************************************************************************** 

  //********************************************************************************
  public boolean enqSubAutoDetect(String pMacAlloc,
                               DefaultOSData pDefaultOSData,
                               MachineAssetData machineAssetData) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    try {
      // The AssetAction is obtained before the script check, so a lookup failure throws even when
      // no subautod script is configured.
      AssetAction assetAction = getAssetAction();
      String modifyScript = PropertyStrings.findValue(pDefaultOSData.getHWInfo(), "subautod");
      if (modifyScript == null) {
        // Returns false, with nothing queued, when the hardware info names no sub-autodetect
        // script.
        return false;
      }
      Hashtable constrKv = assetAction.getMachineAssetConstraintVars(machineAssetData);
      String modifyArg1 = StringUtils.encodeHashtable(constrKv);
      String opAutoDetect = "Type=OpImage;Subtype=Modify;MachAllocKey={" + pMacAlloc + "};"
                          + "ModifyScript={"   + modifyScript  + "};"
                          + "ModifyArg1={"     + modifyArg1     + "}";
      synchronized (this.pendingQueue) {
        this.pendingQueue.addFirst(opAutoDetect);
      }
      return true;
    }   catch (Exception e) {
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }
  //********************************************************************************
  
  //********************************************************************************
  private BootMgrResInfo getBootResInfo()  {
    // The result is rebuilt from preferences on every call, so preference changes take effect on
    // the next boot manager request.
    String pbootservicepoint, hostport = null, srvtyp = null, user = null, pswd = null, realm = null;
                
    //get Boot manager serviceinfo parameter from preference manager
    pbootservicepoint = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("_boot.applicationserver");
    // The underscore-prefixed preference takes precedence, and the plain name is read only when
    // that one is absent.
    if (pbootservicepoint == null) {
        pbootservicepoint = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("boot.applicationserver");
    }

    // Returns null when neither preference is set or the value is empty, and callers pass that
    // null straight to the boot manager.
    if ((pbootservicepoint == null) || (pbootservicepoint.equals("")))  {
        return null;
    }

    // The value is a comma-separated list: host and port, service type, user, password, realm.
    // Trailing fields that are missing stay null; for example, "h:1,t" sets only the host/port and
    // the type.
    com.dallenix.util.string.DelimitedTokenizer tk = new com.dallenix.util.string.DelimitedTokenizer(pbootservicepoint, ",");
    if (!tk.isDone()) {
        hostport = tk.nextToken();
    }
    if (!tk.isDone()) {
        srvtyp   = tk.nextToken();
    }
    if (!tk.isDone()) {
        user     = tk.nextToken();
    }
    if (!tk.isDone()) {
        pswd     = tk.nextToken();
    }
    if (!tk.isDone()) {
        realm    = tk.nextToken();
    }
    // Separate user and password preferences override the matching list fields when present.
    String prefuser = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("boot.applicationserver.user");
    if (prefuser != null) {
        user = prefuser;
    }
    String prefpswd = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("_boot.applicationserver.password");
    if (prefpswd != null) {
        pswd = prefpswd;
    }
    return new BootMgrResInfo(hostport, srvtyp, user, pswd, realm);
  }
  //********************************************************************************

  //********************************************************************************
  private BootMgrHome bootMgrHome() throws NamingException {
    InitialContext ctx = new InitialContext();
    // The JNDI name is fixed, and the narrowed home is not cached, so the lookup repeats on every
    // call.
    Object o = ctx.lookup("core.BootMgrHome");
    return (BootMgrHome)PortableRemoteObject.narrow(o, bootMgrHomeClass != null ? bootMgrHomeClass : (bootMgrHomeClass = classForName("com.dallenix.services.bootmgr.core.BootMgrHome")));
  }
  //********************************************************************************

  //********************************************************************************
  private long getDiskUsage(AllocStoragePK allocStoragePK, String imagePath) {

      // Every failure is swallowed and 0 is returned, so callers cannot tell a failed measurement
      // from an empty path.
      long size = 0;

      try {
            AllocStorageData allocStorageData;
            String envIpAddr;
            String protocol;

            // The storage access details are all read from the allocated storage record for this
            // primary key before the disk usage query.
            allocStorageData = com.dallenix.services.storageservicemgr.gc.StorageOps.getAllocStorageData(allocStoragePK);
            protocol = com.dallenix.services.storageservicemgr.gc.StorageOps.getStorageKey2(allocStoragePK);
            envIpAddr = com.dallenix.services.storageservicemgr.gc.StorageOps.getStoragePassword(allocStoragePK);
            StorageMgrAccInfo accInfo =  new StorageMgrAccInfo(allocStorageData.getStorageUser(), 
                                                   envIpAddr, 
                                                   allocStorageData.getStorageOpts());
            // The storage manager measures the path relative to the storage described by the first
            // argument and the access info.
            size = storageMgr.getDiskUsage(protocol, accInfo, null, imagePath);

      } catch (Exception e) {
      }
    return size;
  }
  //********************************************************************************
  
  //******************************************************************************** 
  public Hashtable getImageConstraintVars(String  nameSpace,
                                          String  imageName) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Values starting with "[" are an older constraint format; for those, null is returned instead
    // of a decoded map.
    imageName = sanitize(imageName);
    try {
      ImageDesc imageDesc = findImageDesc(nameSpace, imageName);
      String constrStr = imageDesc.getRequiredHardware();
      if (constrStr.startsWith("[")) {
        return null;    // old style constraints
      } else {
        // Other values are decoded back into the map that registerSavedImage and enqAutoDetect
        // encode with encodeHashtable.
        return StringUtils.decodeHashtable(constrStr);
      }
    } catch (Exception e) {
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }
  //******************************************************************************** 

  //********************************************************************************
  private ImageDesc findImageDesc(String  nameSpace,
                                  String  imageName) throws NamingException, FinderException, RemoteException {
    ImageDescHome home = imageDescHome();
    // The description's primary key is the namespace and name pair.
    return home.findByPrimaryKey(new ImageDescPK(nameSpace, imageName));
  }

  private ImageDescHome imageDescHome() throws NamingException {
    InitialContext ctx = new InitialContext();
    Object o = ctx.lookup("imagedesc.ImageDescHome");
    return (ImageDescHome)PortableRemoteObject.narrow(o, imageDescHomeClass != null ? imageDescHomeClass : (imageDescHomeClass = classForName("com.dallenix.services.imagemgr.imagedesc.ImageDescHome")));
  }

  private ImageKey findImageKey(ImageKeyPK imageKeyPK) throws NamingException, FinderException, RemoteException {
    ImageKeyHome imageKeyHome = imageKeyHome();
    // Looks up a single key by its full primary key, as processLoad needs for the key chosen at
    // enqueue time.
    return imageKeyHome.findByPrimaryKey(imageKeyPK);
  }

  private ImageKey findImageKeyByString(String skey) throws NamingException, FinderException, RemoteException {
    ImageKeyHome imageKeyHome = imageKeyHome();
    // Builds the primary key directly from the store key string.
    return imageKeyHome.findByPrimaryKey(new ImageKeyPK(skey));
  }

  private ImageKeyHome imageKeyHome() throws NamingException {
    InitialContext ctx = new InitialContext();
    // The home class is cached in a static field, but the JNDI lookup itself runs on every call.
    Object o = ctx.lookup("imagekey.ImageKeyHome");
    return (ImageKeyHome)PortableRemoteObject.narrow(o, imageKeyHomeClass != null ? imageKeyHomeClass : (imageKeyHomeClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyHome")));
  }
  //********************************************************************************
  
  //******************************************************************************** 
  public String getImageRequiredHardware (String nameSpace, String imageName) throws com.dallenix.services.imagemgr.exception.ImageStateException {
      // Returns the stored constraint text unchanged. Any lookup failure, including a missing
      // description, becomes an ImageStateException.
      imageName = sanitize(imageName);
      try {
          ImageDesc imageDesc = findImageDesc (nameSpace, imageName);
          return imageDesc.getRequiredHardware();
      } catch (Exception e) {
          throw new com.dallenix.services.imagemgr.exception.ImageStateException (e.toString());
      }
  }
  
  //******************************************************************************** 
  
  // Returns the package PK of the package that originated the image
  //********************************************************************************
  public PackagePK getImagesPackage(String nameSpace, String imageName) {
    // When several keys exist, the first one the finder returns is used. Any failure returns null,
    // the same as when no key exists.
    try {
      Enumeration eOfimageKey = imageKeyHome().findByImageDescName(nameSpace, imageName);
      if (eOfimageKey.hasMoreElements()) {
          return ((ImageKey)eOfimageKey.nextElement()).getPackagePK();
      } else {
          return null;
      } 
    } catch (Exception e) {
      return null;
    }
  }
  //********************************************************************************
  
  //********************************************************************************
  public String getPackageConfData(String nameSpace, String packageName) throws com.dallenix.services.imagemgr.exception.ImageStateException {

      // Produces the same machineAssetAttribs and LoadScript keys that createImage and setImage
      // read from pMachineAssetVars, so its output can be fed back to them.
      String cmd = "";

      try {

          ImageDesc imageDesc = findImageDesc (nameSpace, packageName);

          String machineAssetAttribs = imageDesc.getRequiredHardware();

          // Get save command
          Enumeration eOfimageKey = imageKeyHome().findByImageDescName(nameSpace, packageName);
          if (eOfimageKey.hasMoreElements()) {
              ImageKey imageKeyEjb = (ImageKey)eOfimageKey.nextElement();
              // The load command sits inside the BdiImageKey block of the save key, as createImage
              // builds it.
              String imageKey = imageKeyEjb.getPK().getSaveImageKey();
              imageKey = PropertyStrings.findValue(imageKey, "BdiImageKey");
              cmd = PropertyStrings.findValue(imageKey, "Cmd");
          } else {
              // With no image key, LoadScript is simply left out of the result.
              cmd = null;
          }

          String packageConfData = "";

          // Keys are added only for non-null values, so an image with neither yields an empty
          // string.
          if (machineAssetAttribs != null) {
              packageConfData = PropertyStrings.setValue(packageConfData, "machineAssetAttribs",      machineAssetAttribs);
          }
          if (cmd != null) {
              packageConfData = PropertyStrings.setValue(packageConfData, "LoadScript",       cmd);
          }
          return packageConfData;

      } catch (Exception e) {
          throw new com.dallenix.services.imagemgr.exception.ImageStateException (e.toString());
      } 
  }
  //********************************************************************************
  
  //********************************************************************************
  private ImageKeyPK findRandomImageKeyPK(String nameSpace,
                                          String imageName) throws NamingException, FinderException, RemoteException {
    // Returns null when no key exists; otherwise every key is collected and one is picked at
    // random.
    ImageKeyHome home = imageKeyHome();
    Enumeration eOfimageKeys = home.findByImageDescName(nameSpace, imageName);
    if (!eOfimageKeys.hasMoreElements()) {
      return null;
    }
    Vector matchingKeys = new Vector();
    while (eOfimageKeys.hasMoreElements()) {
      matchingKeys.addElement(eOfimageKeys.nextElement());
    }
    // nextInt(size) gives a uniform index in 0..size-1; for example, with 3 keys one of indexes 0,
    // 1 or 2 is used. A new Random is created on each call.
    ImageKey imageKey = (ImageKey)matchingKeys.get((new Random()).nextInt(matchingKeys.size()));
    return  imageKey.getPK();
  }
  //********************************************************************************

  //******************************************************************************** 
  public String getStatus(ActivityContext actCtx, String opPendingKeyReq) {
    // opPendingKeyReq is the whole pending entry from pollQueue. Only its OpPendingKey part is
    // sent to the boot manager, while the rest is used below for registration and export release.
    String opPendingKey = PropertyStrings.findValue(opPendingKeyReq, "OpPendingKey");
    String status = null;
    try {
      // A failed status query returns null, and no completion steps are run.
      status = bootMgr.getStatus(opPendingKey);
    } catch (Exception e1) {
      status = null;
    }
    if (status != null) {
      // An operation counts as finished when its status starts with Error or StatusComplete; any
      // other status is returned unchanged.
      boolean error = status.startsWith("Error");
      boolean completed = status.startsWith("StatusComplete");
      if (completed || error) {
        // The subtype is read from the boot manager's pending key, not from the ImageMgr operation
        // text.
        String opSubtype = PropertyStrings.findValue(opPendingKey, "Subtype");
        if (opSubtype.equals("Load")) {
          String opCompleteInfo = null;
          try {
            // The completion call runs on errors too; a failure here is logged and the completion
            // info stays null.
            opCompleteInfo = bootMgr.loadImageComplete(opPendingKey);
          } catch (Exception e2) {
            opCompleteInfo = null;
            LoggingMgr.log(5, null, 1, e2,  "ImageMgr.getStatus: Failed in completing load.");
          }
          // An Error status is returned as the boot manager gave it. A success becomes
          // StatusComplete, followed by a space and the completion info when there is any.
          if (!error) {
            if (opCompleteInfo == null) {
              status = "StatusComplete";
            } else {
              status = "StatusComplete" + " " + opCompleteInfo;
            }
          }
          try {
            releaseExport(opPendingKeyReq);    // use original request to make sure we get the exports that -this- request made
          } catch (Exception e3) {
            LoggingMgr.log(5, null, 1, e3,  "ImageMgr.getStatus: Failed in exporting storage for load.");
          }
        } else if (opSubtype.equals("Save")) {
          try {
            // saveImageComplete runs even after an error, but the image is registered only when
            // the save succeeded.
            String slocOfExport = bootMgr.saveImageComplete(opPendingKey);
            if (!error) {
              status = "StatusComplete";
              // A registration failure is logged, yet the status has already been set to
              // StatusComplete and is returned as such.
              registerSavedImage(actCtx, opPendingKeyReq, slocOfExport);
            }
          } catch (Exception e4) {
            LoggingMgr.log(5, null, 1, e4,  "ImageMgr.getStatus: Failed while completing save (E1).");
          }
          try {
              // The export is released whether the save succeeded or failed, and whether or not
              // registration worked.
              releaseExport(opPendingKeyReq); 
          } catch (Exception e5) {
              LoggingMgr.log(5, null, 1, e5,  "ImageMgr.getStatus: Failed while completing save (E2).");
          }
        } else if (opSubtype.equals("EstSave")) {
            try {
                bootMgr.estSaveImageComplete(opPendingKey);
            }
            catch (Exception e6) {
                LoggingMgr.log(5, null, 1, e6, "ImageMgr.getStatus: Failed while completing estsave.");
            }
        } else if (opSubtype.equals("Maint")) {
            try {
                bootMgr.schedMaintenanceComplete(opPendingKey);
            } catch (Exception e7) {
                LoggingMgr.log(5, null, 1, e7,  "ImageMgr.getStatus: Failed while completing sched maint.");
            }
        } else if (opSubtype.equals("Modify")) {
            try {
                bootMgr.modifyImageComplete(opPendingKey);
            } catch (Exception e8) {
                LoggingMgr.log(5, null, 1, e8,  "ImageMgr.getStatus: Failed while completing modify.");
            }
        }
      }
    }
    return status;
  }
  //******************************************************************************** 
 
  //********************************************************************************
  private StorageMgrHome storageMgrHome() throws NamingException {
    InitialContext ctx = new InitialContext();
    Object o = ctx.lookup("core.StorageMgrHome");
    // The narrowed home is not cached; only the class object is.
    return (StorageMgrHome)PortableRemoteObject.narrow(o, storageMgrHomeClass != null ? storageMgrHomeClass : (storageMgrHomeClass = classForName("com.dallenix.services.storagemgr.core.StorageMgrHome")));
  }
  //********************************************************************************

  //******************************************************************************** 
  public boolean imageNameExists(String nameSpace, String imageName) {
    try {
      // Any lookup failure reports false, the same as when no image exists.
      return findRandomImageKeyPK(nameSpace, imageName) != null;
    } catch (Exception e) {
      return false;
    }
  }
  //******************************************************************************** 

  //********************************************************************************
  private static String sanitize(String imageName) {     // investigate more thorough sanitization to handle backslash and quote...
    // These four characters are the delimiters of the property strings built here, so replacing
    // them keeps a name from splitting an operation string. For example, "a=b;c" becomes "a?b?c".
    String newImageName = imageName.replace('=', '?').replace(';', '?').replace('{', '?').replace('}', '?');
    return newImageName;
  }
  //********************************************************************************

  //******************************************************************************** 
  public void init() {
    try {
      // The queue starts empty on every init, so operations queued on another instance are not
      // carried over.
      pendingQueue = new LinkedList();
      this.lastErrorTime = NO_TIME;
      // The retry delay is chosen once per bean: 30000 ms plus 0 to 29999 ms, giving 30000 to
      // 59999 ms.
      this.retryDelayMs = MIN_RETRY_MS + ((new Random()).nextInt(RETRY_JITTER_MS));

      // Failures here are logged and swallowed, leaving storageMgr or bootMgr null.
      storageMgr = createStorageMgr();
      bootMgr = createBootMgr();
    } catch (Exception e) {
      LoggingMgr.log(5, null, 1, e,  "ImageMgrBean.init() exception: " + e);
    }
  }
  //******************************************************************************** 
  
  //********************************************************************************
  // Pushing the poll timing logic to this method so as to encapsulate all
  // of the retry logic in one place.
  //********************************************************************************  
  private boolean isPollDue() {

    // With no recorded error, polling is always due.
    if ( this.lastErrorTime == NO_TIME ) { return true; }

    long timeSinceError = System.currentTimeMillis() - this.lastErrorTime;
    
    // A negative difference means the clock moved backwards since the error.
    if (timeSinceError < 0) {
      // On time warp, poll now.  There will, maybe, be a delay when the 
      // pollQueue() makes an external ZCIL call and receives an error.  
      // This exception will be used to change the logic again, if 
      // necessary.
      return true;
    }

    // Polling is due once the full per-bean delay has passed since the last state error.
    return ( timeSinceError >= this.retryDelayMs );

  }
  //******************************************************************************** 

  //******************************************************************************** 
  public String[] listImages() {
    return null;
  }
  //******************************************************************************** 

  //******************************************************************************** 
  public static void main(String[] args) {
  }
  //******************************************************************************** 

  //********************************************************************************
  private BootMgrResInfo getAllocResInfo(AllocStoragePK allocStoragePK,
  											 String[] protocols) throws Exception {
    // Returns null when there is no allocated storage, which is the store-key load case.
    if (allocStoragePK != null) {
        AllocStorageData allocStorageData   = com.dallenix.services.storageservicemgr.gc.StorageOps.getAllocStorageData(allocStoragePK);
        // The protocol is resolved again from the given list, so for saves it matches the method
        // used for the export in processSave.
        String protocol = com.dallenix.services.storageservicemgr.gc.StorageOps.resolveProtocolForPk  (allocStoragePK, protocols);
        // The first export name of the storage for that protocol is what the boot manager receives
        // in the first field.
        String envIpAddr    = com.dallenix.services.storageservicemgr.gc.StorageOps.getFirstExportName  (allocStoragePK, protocol);
        String storageUser  = allocStorageData.getStorageUser();
        String targetName   = com.dallenix.services.storageservicemgr.gc.StorageOps.getStoragePassword   (allocStoragePK);
        String storageOpts  = allocStorageData.getStorageOpts();
        // The values are passed positionally in the same field order that getBootResInfo uses.
        return new BootMgrResInfo(envIpAddr, 
                                  protocol,
                                  storageUser, 
                                  targetName,
                                  storageOpts);
    }
    return null;
  }
  //******************************************************************************** 
  
  //******************************************************************************** 
  public Hashtable pollQueue() { 
    // Callers receive null while the back-off is active, as explained at drainQueue.
    return drainQueue();
  }
  //******************************************************************************** 

  //********************************************************************************
  private void removeImageDesc(String nameSpace,
                               String imageName) throws NamingException, FinderException, RemoteException, RemoveException {
    // A description that does not exist is ignored; any other failure propagates.
    try {
      ((EJBObject)findImageDesc(nameSpace, imageName)).remove();
    } catch (ObjectNotFoundException e) { }
  }

  /**
   * Removes the entity behind the key through its EJBObject interface.
   */
  private void removeImageKey(ImageKey imageKey) throws NamingException, FinderException, RemoteException, RemoveException {
    ((EJBObject)imageKey).remove();
  }

  private void removeImageKeyByPK(ImageKeyPK imageKeyPK) throws NamingException, FinderException, RemoteException, RemoveException {
    // A key that does not exist is ignored; any other failure propagates.
    try {
      ((EJBObject)findImageKey(imageKeyPK)).remove();
    } catch (ObjectNotFoundException e) { }
  }

  private String[] removeImageKeys(ActivityContext actCtx, String nameSpace,
                                 String imageName) throws NamingException, FinderException, RemoveException, RemoteException {
    // Removes every key of the image, the package behind each package-backed key, and finally the
    // description, then throws once with every error collected.
    ImageKeyHome home = imageKeyHome();
    Enumeration matchingImageKeys = home.findByImageDescName(nameSpace, imageName);
    ArrayList saveKeys = new ArrayList();
    // With no keys at all, nothing is removed, including the description, and a FinderException is
    // thrown.
    if (!matchingImageKeys.hasMoreElements()) {
      throw new FinderException("No matches found to remove an image named "
                                 + imageName + " in namespace " + nameSpace + ".");
    }
    boolean allRemoved = true;
    String errMsg = "";
    boolean errStatus = false;
    while (matchingImageKeys.hasMoreElements()) {
      ImageKey imageKey = (ImageKey)matchingImageKeys.nextElement();
      String fileName = null;

      try {
        // Look-up the package file (if any) before the image key is removed.
        PackagePK packagePK;
        // The package has to be read before the key is removed, because it is reached through the
        // key.
        packagePK = imageKey.getPackagePK();

        if (packagePK == null) {
          // Keys without a package return their save key string, so that the caller can delete the
          // image files.
          fileName = imageKey.getPK().saveImageKey;
        }

        // Remove the image key
        ((EJBObject)imageKey).remove();
        // Remove the package (if one existed) and its component file
        if (packagePK != null) {
          try {
            // A package deletion failure is recorded but does not clear allRemoved, so the
            // description is still removed.
            PackageOps.deletePackage(actCtx, packagePK);
          } catch (Exception e) {
            errMsg += " (" + e.toString() + ")";
            errStatus = true;
          }
        }
      } catch (Exception e) { 
        // If a key could not be removed, the description is kept, so the image still has a
        // description its remaining keys can refer to.
        allRemoved = false;
        errMsg += " (" + e.toString() + ")";
        errStatus = true;
      }
      // fileName is set before the removal attempt, so it is returned even when that key's removal
      // failed.
      if (fileName != null) {
                        saveKeys.add(fileName);
      }
    }
    // if all the constituents were removed then try to remove the wrapper
    if (allRemoved) {
      // A description that is already gone is ignored; any other removal error is added to the
      // message.
      try {
        ((EJBObject)findImageDesc(nameSpace, imageName)).remove();
      } catch (ObjectNotFoundException e) { 
	  } catch (Exception e2) {
        errMsg += " (" + e2.toString() + ")";
        errStatus = true;
	  }

    }
    if (errStatus) {
      // This is thrown only after every key has been attempted, and the message lists every error
      // in order.
      throw new RemoveException("Error in removing image " + imageName + " in namespace " + nameSpace +
                                 " because" + errMsg);
    }
    // Returns an empty array when every key had a package.
    return (String[])saveKeys.toArray(new String[0]);
  }

  //********************************************************************************
  private void checkName(String nameSpace, String imageName) {
     imageName = sanitize(imageName);
  }
  //******************************************************************************** 

  //******************************************************************************** 
  public void setImage(String nameSpace,
                       String imageName,
                       PackagePK packagePK, 
                       String pMachineAssetVars) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // Updates an existing image to point at a package, instead of creating one: it replaces the
    // required hardware and rebuilds the keys for that package with a freshly built save key.
    try {
      
      // Get information about the import (loaded from)
      PackageData packageData = PackageOps.getPackageData(packagePK);
      String machineAssetAttribs  = PropertyStrings.findValue(pMachineAssetVars, "machineAssetAttribs");
      String cmd                  = PropertyStrings.findValue(pMachineAssetVars, "LoadScript");
      // The save key has the same format as in createImage, so relinked keys carry the current
      // load command and package location.
      String saveImageKey         = "Type=SaveImageKey;BdiImageKey={Type=ImageKey;Cmd=" + cmd + ";" + "Dir=" + packageData.getSloc() + "}" + ";packageid=" + packagePK.getID();   // New magic saveImageKey needed for this load style.
      String pMacConstrCtx        = PropertyStrings.findValue(pMachineAssetVars, "HwInfoConstrCtx");

      if (machineAssetAttribs == null) {
        machineAssetAttribs = pMacConstrCtx;
      }

      AllocStoragePK allocStoragePK = packageData.getAllocStoragePK();
      boolean suppressRegen = PackageOps.getStorageSize(packagePK) != 0L;
      long size = 0;
      if (!suppressRegen) {   // if package not saved yet
        // Get size of allocated packages
        size = getDiskUsage(allocStoragePK, packageData.getSloc());
      }

      // setRequiredHardware sanitizes the name itself. relinkImageKeys below searches with the
      // name exactly as given.
      setRequiredHardware(nameSpace, imageName, machineAssetAttribs);      
      // Only keys already linked to this package are replaced; keys for other packages are left
      // untouched.
      relinkImageKeys (nameSpace, imageName, saveImageKey, packagePK);
    } catch (Exception e) {
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }

  //******************************************************************************** 
  private void setRequiredHardware(String nameSpace,
                                   String imageName,
                                   String reqHardware) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    // The description must already exist; a missing one is reported as an ImageStateException.
    imageName = sanitize(imageName);
    try {
          findImageDesc(nameSpace, imageName).setRequiredHardware(reqHardware);
    } catch (Exception e) {
          throw new com.dallenix.services.imagemgr.exception.ImageStateException(e.toString());
    }
  }

  //********************************************************************************
  private void relinkImageKeys (String nameSpace,
                                String imageName,
                                String saveImageKey,
                                PackagePK packagePK) throws com.dallenix.services.imagemgr.exception.ImageStateException {
    
    try {
        Enumeration eOfimageKey;
        // Keys are matched on the image name, then filtered by package below.
        eOfimageKey = imageKeyHome().findByImageDescName(nameSpace, imageName);
        while (eOfimageKey.hasMoreElements()) {
                        ImageKey imageKeyEjb = (ImageKey)eOfimageKey.nextElement();
                        PackagePK packageForKey= imageKeyEjb.getPackagePK();
                        // Calling equals on the given key means keys without a package never
                        // match.
                        if (packagePK.equals(packageForKey)) {
                                ImageDescPK imageDescPK = imageKeyEjb.getImageDescPK();
                                String nSpace = imageDescPK.getNameSpace();
                                String iName  = imageDescPK.getNameKey();
                                try {
                                        // A removal failure is ignored and the new key is created
                                        // anyway. A failure to create it aborts the loop, and keys
                                        // not yet visited stay unchanged.
                                        removeImageKey(imageKeyEjb);
                                } catch (Exception e) { }
                                // The new key reuses the namespace and name from the old key's own
                                // description key, so it stays attached to the same description.
                                createImageKey (saveImageKey,
                                                nSpace,
                                                iName,
                                                packageForKey);
                        }
        }
    } catch (Exception e2) {
      throw new com.dallenix.services.imagemgr.exception.ImageStateException(e2.toString());
    }
  }

  //********************************************************************************
  
  //******************************************************************************** 
  public void setSessionContext(SessionContext ctx) { }
  //******************************************************************************** 

  //******************************************************************************** 
  // Releases the export described by the ExpType entry: by allocStoragePK when
  // present, otherwise by Skey.
  private void releaseExport(String exportType) throws Exception {
    // Both a bare ExpType string from processLoad and a full pending entry from getStatus work
    // here, because each contains an ExpType key.
    String exportTypeStr = PropertyStrings.findValue(exportType, "ExpType");
    String skey = PropertyStrings.findValue(exportTypeStr, "Skey");
    String spk  = PropertyStrings.findValue(exportTypeStr, "allocStoragePK");
    String ipaddr  = PropertyStrings.findValue(exportTypeStr, "IpAddr");
    String method = PropertyStrings.findValue(exportTypeStr, "Method");
    // An allocStoragePK id means the export was made with StorageOps.exportPool2; parseLong turns
    // the id text, for example "12", back into the key.
    if (spk != null) {
      com.dallenix.services.storageservicemgr.gc.StorageOps.unexportPool2(new AllocStoragePK(Long.parseLong(spk)), ipaddr, method);
    } else {
      // Otherwise the export was made by store key through the storage manager, and it is undone
      // with the same address and method.
      storageMgr.unexportPool(skey, ipaddr, method); 
    }
    
  }  


}
