/*
 * Serves as the stateful session home for the image manager: create() takes a bean object from the
 * inherited allocateEJBObject, runs that object's own create() and returns it to the caller. The
 * home also holds a fixed set of MethodDescriptor fields, one per named bean operation, each built
 * once per home instance from a constant string.
 */
package com.dallenix.services.imagemgr.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb.deployment.dd.MethodDescriptor;

/**
 * Extends StatefulEJBHome for allocateEJBObject and implements ImageMgrHome, whose create() is the
 * entry point a client calls.
 */
public class ImageMgrBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome implements com.dallenix.services.imagemgr.core.ImageMgrHome
{
	/**
	 * Final and set when the home is constructed, so the descriptors cannot be replaced
	 * afterwards; each constant string equals its field name without the md_ prefix.
	 */
	final MethodDescriptor md_getStatus_ActivityContextS = new MethodDescriptor( "getStatus_ActivityContextS" );
	final MethodDescriptor md_enqLoad_SSSubnetDescSSS = new MethodDescriptor( "enqLoad_SSSubnetDescSSS" );
	final MethodDescriptor md_enqSubAutoDetect_SDefaultOSDataMachineAssetData = new MethodDescriptor( "enqSubAutoDetect_SDefaultOSDataMachineAssetData" );
	final MethodDescriptor md_enqOSAutoDetect_SDefaultOSDataS = new MethodDescriptor( "enqOSAutoDetect_SDefaultOSDataS" );
	final MethodDescriptor md_aliveP = new MethodDescriptor( "aliveP" );
	final MethodDescriptor md_enqAutoDetect_SDefaultOSDataMachineAssetData = new MethodDescriptor( "enqAutoDetect_SDefaultOSDataMachineAssetData" );
	final MethodDescriptor md_enqAddOsHooks_SBaseOSDataS = new MethodDescriptor( "enqAddOsHooks_SBaseOSDataS" );
	final MethodDescriptor md_enqEstSave_BaseOSDataSS = new MethodDescriptor( "enqEstSave_BaseOSDataSS" );
	final MethodDescriptor md_getImagesPackage_SS = new MethodDescriptor( "getImagesPackage_SS" );
	final MethodDescriptor md_enqSave_AllocStoragePKMachineAssetPKSSBaseOSDataSS = new MethodDescriptor( "enqSave_AllocStoragePKMachineAssetPKSSBaseOSDataSS" );
	final MethodDescriptor md_pollQueue = new MethodDescriptor( "pollQueue" );
	final MethodDescriptor md_imageNameExists_SS = new MethodDescriptor( "imageNameExists_SS" );
	final MethodDescriptor md_createImage_SSPackagePKS = new MethodDescriptor( "createImage_SSPackagePKS" );
	final MethodDescriptor md_deleteImage_ActivityContextSSb = new MethodDescriptor( "deleteImage_ActivityContextSSb" );
	final MethodDescriptor md_getImageConstraintVars_SS = new MethodDescriptor( "getImageConstraintVars_SS" );
	final MethodDescriptor md_enqLoad_SSSS = new MethodDescriptor( "enqLoad_SSSS" );
	final MethodDescriptor md_getImageRequiredHardware_SS = new MethodDescriptor( "getImageRequiredHardware_SS" );
	final MethodDescriptor md_enqMaintOnReboot_SS = new MethodDescriptor( "enqMaintOnReboot_SS" );
	final MethodDescriptor md_listImages = new MethodDescriptor( "listImages" );
	final MethodDescriptor md_getPackageConfData_SS = new MethodDescriptor( "getPackageConfData_SS" );
	final MethodDescriptor md_setImage_SSPackagePKS = new MethodDescriptor( "setImage_SSPackagePKS" );
	
	public ImageMgr create() throws CreateException, RemoteException
	{
		ImageMgrBeanEOImpl eoimpl = null;
		// The cast assumes allocateEJBObject yields an ImageMgrBeanEOImpl; any other type ends in
		// ClassCastException before create runs.
		eoimpl = (com.dallenix.services.imagemgr.core.ImageMgrBeanEOImpl)allocateEJBObject();		
		
		// create() runs before the object is returned, so a CreateException or RemoteException
		// from it reaches the caller and no object is handed back.
		eoimpl.create();
		
		return eoimpl;


	}

}
