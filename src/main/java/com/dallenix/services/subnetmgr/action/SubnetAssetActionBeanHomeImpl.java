/*
 * A stateless EJB home for the subnet-asset action bean. create asks the StatelessEJBHome base
 * class to allocate a bean object, passes it through wrapEJBObject, and returns it typed as
 * SubnetAssetAction. Any failure is narrowed to the two exception types that create declares. Each
 * home instance builds its own method descriptors, one per bean method, keyed by method name plus
 * parameter types.
 */
package com.dallenix.services.subnetmgr.action;

public class SubnetAssetActionBeanHomeImpl extends weblogic.ejb.internal.StatelessEJBHome implements SubnetAssetActionHome  {
	/**
	 * The descriptor name joins the method name with its parameter type names. This separates
	 * overloads, for example the two-key setSubnetAssetPK signature.
	 */
	final weblogic.ejb.deployment.dd.MethodDescriptor md_setSubnetAssetPK_ActivityContextSubnetAssetPKSubnetAssetPK = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("setSubnetAssetPK_ActivityContextSubnetAssetPKSubnetAssetPK");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_blockSubnetAsset_ActivityContextSubnetAssetPK = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("blockSubnetAsset_ActivityContextSubnetAssetPK");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_getSubnetAssetData_SubnetAssetPK = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("getSubnetAssetData_SubnetAssetPK");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_acceptSubnetAsset_ActivityContextSubnetAssetPKb = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("acceptSubnetAsset_ActivityContextSubnetAssetPKb");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_setSubnetAssetData_ActivityContextSubnetAssetData = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("setSubnetAssetData_ActivityContextSubnetAssetData");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_getAllSubnetAssetsStatus = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("getAllSubnetAssetsStatus");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_getSubnetAssetStatus_SubnetAssetPK = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("getSubnetAssetStatus_SubnetAssetPK");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_removeSubnetAsset_ActivityContextSubnetAssetPK = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("removeSubnetAsset_ActivityContextSubnetAssetPK");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_getAllSubnetAssetsData = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("getAllSubnetAssetsData");
	final weblogic.ejb.deployment.dd.MethodDescriptor md_createSubnetAsset_ActivityContextSubnetAssetData = 
		new weblogic.ejb.deployment.dd.MethodDescriptor("createSubnetAsset_ActivityContextSubnetAssetData");

	public SubnetAssetAction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		  Object obj = null;

		  try {
			// Both casts fail with ClassCastException if the allocated or wrapped object is not a
			// SubnetAssetAction. The catch below turns that into a CreateException.
			return (SubnetAssetAction) wrapEJBObject((SubnetAssetAction) allocateEJBObject());
		  } catch (Exception ex) {
		    // RemoteException and CreateException are rethrown as they are, so callers keep the
		    // exact declared type.
		    if (ex instanceof java.rmi.RemoteException)
		        throw (java.rmi.RemoteException) ex;

		    if (ex instanceof javax.ejb.CreateException)
		        throw (javax.ejb.CreateException) ex;

		    // Any other Exception, including runtime ones, becomes a CreateException built only
		    // from its toString text, so its stack trace and cause are not attached. Errors are
		    // not Exceptions and are not caught here.
		    throw new javax.ejb.CreateException("Error while creating bean: " + ex.toString());

		} //catch
} // create

}
