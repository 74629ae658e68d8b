/*
 * Remote EJB interface of the image manager. Clients list, look up, create, set and delete images,
 * and make save, load, detection and maintenance requests through the enq methods. Most methods
 * address an image by a name space plus name key pair, the same pair that ImageDescPK and the core
 * registries use. As an EJBObject, every method declares RemoteException, and other failures
 * surface as the ImageMgrException subclasses imported here.
 */
package com.dallenix.services.imagemgr.core;

import com.dallenix.services.imagemgr.exception.ImageLoadException;
import com.dallenix.services.imagemgr.exception.ImageNotReadyException;
import com.dallenix.services.imagemgr.exception.ImageSaveException;
import com.dallenix.services.imagemgr.exception.ImageStateException;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface ImageMgr extends EJBObject {
  public String [] listImages()
      throws RemoteException;

  /**
   * Unlike most lookups here, this one takes only a name key and no name space, plus an
   * ActivityContext.
   */
  public String getStatus(ActivityContext context, String nameKey)
      throws RemoteException;

  /**
   * The only method declaring ImageSaveException; besides the name pair it takes both a storage
   * key and a machine asset key.
   */
  public void enqSave(AllocStoragePK allocStoragePK,
                      MachineAssetPK machineAssetPK,
                      String nameSpace, String nameKey,
                      BaseOSData osData, String description, String priv)
      throws ImageSaveException, ImageStateException,
      RemoteException;

  public void setImage(String nameSpace, String nameKey,
                       PackagePK packagePK, String confData)
      throws ImageStateException,
      RemoteException;

  public void createImage(String nameSpace, String nameKey,
                          PackagePK packagePK, String confData)
      throws ImageStateException,
      RemoteException;

  public void deleteImage(ActivityContext context,
                          String nameSpace, String nameKey,
                          boolean checkReferences)
      throws ImageStateException, RemoteException;

  /**
   * Of the two enqLoad overloads, this one also takes a requesting subnet description and a
   * scratch name. Both return a String and both declare ImageNotReadyException and
   * ImageLoadException.
   */
  public String enqLoad(
      String nameSpace,
      String nameKey,
      SubnetDesc requestSubnetdesc,
      String name,
      String scratchName,
      String hardwareName)
      throws ImageNotReadyException, ImageLoadException,
      RemoteException;

  public String enqLoad(
      String nameSpace,
      String nameKey,
      String name,
      String hardwareName)
      throws ImageNotReadyException, ImageLoadException,
      RemoteException;


  public void enqEstSave(BaseOSData images, String AllocStorageFactoryName,
                         String virtNodeSpaceKey) throws RemoteException, ImageStateException;


  public void enqAddOsHooks(String base_os, BaseOSData images, String imageName)
      throws RemoteException, ImageStateException;

  public void enqAutoDetect(String base_os, DefaultOSData images,
                            MachineAssetData mad)throws RemoteException, ImageStateException;

  /**
   * Takes the same kinds of arguments as enqAutoDetect but returns a boolean.
   */
  public boolean enqSubAutoDetect(String base_os,
                                  DefaultOSData defaultOsData,
                                  MachineAssetData mad)
      throws RemoteException, ImageStateException;

  public void enqMaintOnReboot(String base_os, String image_name)
      throws RemoteException, ImageStateException;

  public void enqOSAutoDetect(String base_os, DefaultOSData defaultOsData,
                              String image_name)
      throws RemoteException, ImageStateException;

  public PackagePK getImagesPackage(String nameSpace, String nameKey)
      throws RemoteException;

  public Hashtable getImageConstraintVars(String nameSpace, String nameKey)
      throws RemoteException, ImageStateException;

  public String getImageRequiredHardware(String nameSpace, String nameKey)
      throws RemoteException, ImageStateException;

  public String getPackageConfData(String nameSpace, String nameKey)
      throws RemoteException, ImageStateException;

  public boolean imageNameExists(String nameSpace, String nameKey)
      throws RemoteException;

  /**
   * Lacks the public modifier, but interface members are implicitly public, so clients can call it
   * like the rest.
   */
  Hashtable pollQueue()
      throws RemoteException;
  public boolean aliveP()
      throws RemoteException;
}
