/*
 * Creates LicenseAction remote objects for clients of a stateless session bean home. create asks
 * the StatelessEJBHome base class to allocate an EJB object, has the base class wrap it, and
 * returns it typed as LicenseAction. Any failure that is neither a RemoteException nor a
 * CreateException is turned into a CreateException, so callers only ever see the two exceptions
 * create declares. The class also holds one MethodDescriptor per remote business method, each
 * built from a name string; nothing in this class reads them.
 */
package com.dallenix.services.licensemgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb.deployment.dd.MethodDescriptor;
import weblogic.ejb.internal.StatelessEJBHome;

/**
 * Home implementation for the LicenseAction stateless session bean.
 */
public class LicenseActionBeanHomeImpl extends StatelessEJBHome implements LicenseActionHome {
    // Method descriptors for the bean's remote methods
    final MethodDescriptor md_setMaxNumLicenses_ActivityContextLicensePKi = new MethodDescriptor("setMaxNumLicenses_ActivityContextLicensePKi");
    final MethodDescriptor md_createLicense_ActivityContextLicenseData = new MethodDescriptor("createLicense_ActivityContextLicenseData");
    final MethodDescriptor md_removeLicense_ActivityContextLicensePK = new MethodDescriptor("removeLicense_ActivityContextLicensePK");
    final MethodDescriptor md_releaseLicenses_ActivityContextS = new MethodDescriptor("releaseLicenses_ActivityContextS");
    final MethodDescriptor md_getLicenses_ActivityContextS = new MethodDescriptor("getLicenses_ActivityContextS");
    final MethodDescriptor md_getLicenseInfo_LicensePK = new MethodDescriptor("getLicenseInfo_LicensePK");
    final MethodDescriptor md_setUsableOnAnyMachine_ActivityContextLicensePKb = new MethodDescriptor("setUsableOnAnyMachine_ActivityContextLicensePKb");
    final MethodDescriptor md_addToNumLicensesUsed_ActivityContextLicensePKi = new MethodDescriptor("addToNumLicensesUsed_ActivityContextLicensePKi");
    final MethodDescriptor md_setExpirationDate_ActivityContextLicensePKS = new MethodDescriptor("setExpirationDate_ActivityContextLicensePKS");
    final MethodDescriptor md_getMachineLockedLicenses_S = new MethodDescriptor("getMachineLockedLicenses_S");
    final MethodDescriptor md_setDescription_ActivityContextLicensePKS = new MethodDescriptor("setDescription_ActivityContextLicensePKS");
    final MethodDescriptor md_getLicenseData_LicensePK = new MethodDescriptor("getLicenseData_LicensePK");
    final MethodDescriptor md_getAllLicensesInfo = new MethodDescriptor("getAllLicensesInfo");
    final MethodDescriptor md_setType_ActivityContextLicensePKi = new MethodDescriptor("setType_ActivityContextLicensePKi");
    final MethodDescriptor md_getAllLicensesData = new MethodDescriptor("getAllLicensesData");

    /**
     * Create method.
     */
    public LicenseAction create() throws CreateException, RemoteException {
        Object remoteobject = null;
        try {
            // Allocation comes before wrapping because the object handed to wrapEJBObject is the
            // one just allocated. If that object is not a LicenseAction, the cast fails with
            // ClassCastException, which the catch below reports as a CreateException.
            remoteobject = super.allocateEJBObject();
            return (LicenseAction) super.wrapEJBObject((LicenseAction) remoteobject);
        } catch (Exception exception) {
            // RemoteException and CreateException are unrelated types, so they are rethrown
            // unchanged and the order of these checks does not matter.
            if (exception instanceof RemoteException) {
                throw (RemoteException) exception;
            } else if (exception instanceof CreateException) {
                throw (CreateException) exception;
            } else {
                // Only the exception's toString text is kept, not the exception object or its
                // stack trace. For example, a ClassCastException becomes a CreateException whose
                // message begins "Error while creating bean: java.lang.ClassCastException".
                throw new CreateException("Error while creating bean: " + exception.toString());
            }
        }
    }
}
