package com.dallenix.services.configmgr.action;

import java.io.Externalizable;
import java.lang.reflect.Method;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/** @noinspection UnusedDeclaration*/
public class ConfigActionBeanEOImpl_ServiceStub extends BasicServiceStub implements EJBObject, ConfigAction, Remote, Externalizable
{
    /**
     * Volatile because a() reads it without holding the lock, and a thread must see a true value
     * written by another thread.
     */
    private static volatile boolean R = false;
    /**
     * Set by a() to doesSubnetHaveMachineNICs(SubnetPK). It stays null until a() has reached that
     * lookup.
     */
    private static Method D;
    /**
     * Set by a() to doesSubnetHaveUplink(SubnetPK).
     */
    private static Method p;
    /**
     * Set by a() to isIdentical(javax.ejb.EJBObject), which takes the javax.ejb type, not the
     * imported weblogic one.
     */
    private static Method aW;
    /**
     * Set by a() to isImageNameUsed(LabPK, String).
     */
    private static Method K;
    /**
     * Set by a() to isImageUsed(ImagePK).
     */
    private static Method a;
    /**
     * Set by a() to isMachineUplink(MachinePK).
     */
    private static Method L;
    /**
     * Set by a() to getAllIPAddrRanges(), which takes no arguments.
     */
    private static Method aV;
    /**
     * Set by a() to getAccountsImagesData(AccountPK).
     */
    private static Method an;
    /**
     * Set by a() to getAllImagesData(), which takes no arguments.
     */
    private static Method else_;
    /**
     * Set by a() to getLabsAccessibleImagesData(LabPK).
     */
    private static Method a0;
    /**
     * Set by a() to getLabsImagesData(LabPK).
     */
    private static Method aX;
    /**
     * Set by a() to getAccountsLabsData(AccountPK). In a() it is written with the class name,
     * because the catch clauses there also declare a variable called e.
     */
    private static Method e;
    /**
     * Set by a() to getAllLabsData(), which takes no arguments.
     */
    private static Method H;
    /**
     * Set by a() to getAccountsLabUsersData(AccountPK).
     */
    private static Method a3;
    /**
     * Set by a() to getAllLabUsersData(), which takes no arguments.
     */
    private static Method A;
    /**
     * Set by a() to getLabsLabUsersData(LabPK).
     */
    private static Method new_;
    /**
     * Set by a() to getUsersLabUsersData(UserPK).
     */
    private static Method v;
    /**
     * Set by a() to getAccountsMachinesData(AccountPK).
     */
    private static Method a5;
    /**
     * Set by a() to getAllActiveMachinesData(), which takes no arguments.
     */
    private static Method m;
    /**
     * Set by a() to getAllInterimMachinesData(), which takes no arguments.
     */
    private static Method ba;
    /**
     * Set by a() to getAllMachinesData(), which takes no arguments.
     */
    private static Method i;
    /**
     * Set by a() to getLabsMachinesData(LabPK).
     */
    private static Method long_;
    /**
     * Set by a() to getSubnetsMachinesData(SubnetPK).
     */
    private static Method J;
    /**
     * Set by a() to getSubnetsOwnedMachinesData(SubnetPK).
     */
    private static Method a2;
    /**
     * Set by a() to getAccountsMachineNICsData(AccountPK).
     */
    private static Method Q;
    /**
     * Set by a() to getAllGatewayMachineNICsData(), which takes no arguments.
     */
    private static Method j;
    /**
     * Set by a() to getAllMachineNICsData(), which takes no arguments.
     */
    private static Method a8;
    /**
     * Set by a() to getLabsMachineNICsData(LabPK).
     */
    private static Method az;
    /**
     * Set by a() to getMachinesMachineNICsData(MachinePK).
     */
    private static Method byte_;
    /**
     * Set by a() to getSubnetsGatewayMachineNICsData(SubnetPK).
     */
    private static Method int_;
    /**
     * Set by a() to getSubnetsMachineNICsData(SubnetPK).
     */
    private static Method G;
    /**
     * Set by a() to getAccountsMachinesStatus(AccountPK).
     */
    private static Method ae;
    /**
     * Set by a() to getAllMachinesStatus(), which takes no arguments.
     */
    private static Method M;
    /**
     * Set by a() to getLabsMachinesStatus(LabPK).
     */
    private static Method a7;
    /**
     * Set by a() to getSubnetsMachinesStatus(SubnetPK).
     */
    private static Method F;
    /**
     * Set by a() to getSubnetsOwnedMachinesStatus(SubnetPK).
     */
    private static Method z;
    /**
     * Set by a() to getAccountsSubnetsData(AccountPK).
     */
    private static Method a1;
    /**
     * Set by a() to getAllShareableSubnetsData(), which takes no arguments.
     */
    private static Method X;
    /**
     * Set by a() to getAllSharingSubnetsData(SubnetPK). It takes one SubnetPK despite the "All" in
     * its name.
     */
    private static Method ap;
    /**
     * Set by a() to getAllSubnetsData(), which takes no arguments.
     */
    private static Method B;
    /**
     * Set by a() to getAllUplinkSubnetsData(), which takes no arguments.
     */
    private static Method n;
    /**
     * Set by a() to getLabsSubnetsData(LabPK).
     */
    private static Method N;
    /**
     * Set by a() to getAccountsSubnetTrees(AccountPK).
     */
    private static Method b;
    /**
     * Set by a() to getAllSubnetTrees(), which takes no arguments.
     */
    private static Method ao;
    /**
     * Set by a() to getLabsSubnetTrees(LabPK).
     */
    private static Method aR;
    /**
     * Set by a() to getImageData(ImagePK).
     */
    private static Method aY;
    /**
     * Set by a() to getMachinesImageData(MachinePK).
     */
    private static Method ah;
    /**
     * Set by a() to the three-argument createImage(ActivityContext, ImageData, Hashtable).
     */
    private static Method aO;
    /**
     * Set by a() to the four-argument createImage(ActivityContext, ImageData, Hashtable, boolean).
     */
    private static Method aL;
    /**
     * Set by a() to the five-argument createImage(ActivityContext, ImageData, Hashtable, boolean,
     * boolean).
     */
    private static Method aJ;
    /**
     * Set by a() to findImagePKByName(LabPK, String).
     */
    private static Method am;
    /**
     * Set by a() to getLabData(LabPK).
     */
    private static Method null_;
    /**
     * Set by a() to getLabDataByNames(String, String).
     */
    private static Method aS;
    /**
     * Set by a() to createLab(ActivityContext, LabData, String).
     */
    private static Method T;
    /**
     * Set by a() to getLabUserData(LabUserPK).
     */
    private static Method W;
    /**
     * Set by a() to createLabUser(ActivityContext, LabUserData).
     */
    private static Method try_;
    /**
     * Set by a() to findMachineByKeystring(String).
     */
    private static Method ad;
    /**
     * Set by a() to findMachineBySignature(String).
     */
    private static Method I;
    /**
     * Set by a() to getMachineData(MachinePK).
     */
    private static Method ar;
    /**
     * Set by a() to getMachineNICData(MachineNICPK).
     */
    private static Method ax;
    /**
     * Set by a() to createMachineNIC(ActivityContext, MachineNICData, Hashtable).
     */
    private static Method ak;
    /**
     * Set by a() to createMachine(ActivityContext, MachineData, boolean, Hashtable). The boolean
     * comes before the Hashtable here.
     */
    private static Method aZ;
    /**
     * Set by a() to clearMachineStatus(ActivityContext, MachinePK).
     */
    private static Method aH;
    /**
     * Set by a() to getMachineStatus(MachinePK).
     */
    private static Method aT;
    /**
     * Set by a() to getSubnetsSubnetAssetPK(SubnetPK).
     */
    private static Method k;
    /**
     * Set by a() to findSubnetByName(String, LabPK). The name comes first, the reverse of
     * findImagePKByName.
     */
    private static Method S;
    /**
     * Set by a() to the one-argument getSubnetData(SubnetPK).
     */
    private static Method av;
    /**
     * Set by a() to the three-String overload getSubnetData(String, String, String).
     */
    private static Method at;
    /**
     * Set by a() to createSubnet(ActivityContext, SubnetData, SubnetAssetPK, Hashtable).
     */
    private static Method aj;
    /**
     * Set by a() to getPrimaryKey(), which takes no arguments.
     */
    private static Method O;
    /**
     * Set by a() to getImageAttributes(ImagePK).
     */
    private static Method aB;
    /**
     * Set by a() to getLabStoragePoolKey(LabPK).
     */
    private static Method u;
    /**
     * Set by a() to getMachAllocKey(MachinePK).
     */
    private static Method aK;
    /**
     * Set by a() to getMachineDDTPSig(MachinePK).
     */
    private static Method ay;
    /**
     * Set by a() to getMachineHostName(MachinePK).
     */
    private static Method E;
    /**
     * Set by a() to getMachineNICName(MachineNICPK).
     */
    private static Method aE;
    /**
     * Set by a() to getSaveImageName(MachinePK).
     */
    private static Method aP;
    /**
     * Set by a() to getSubnetsMachinesWhereClause(SubnetPK).
     */
    private static Method t;
    /**
     * Set by a() to getImageConstraintVars(ImagePK).
     */
    private static Method aG;
    /**
     * Set by a() to getMachineConstraintVars(MachineData). It takes the data object, not a
     * MachinePK.
     */
    private static Method char_;
    /**
     * Set by a() to beginReboot(ActivityContext, MachinePK).
     */
    private static Method aN;
    /**
     * Set by a() to beginSave(ActivityContext, MachinePK).
     */
    private static Method a9;
    /**
     * Set by a() to beginSaveWhileDown(ActivityContext, MachinePK).
     */
    private static Method aw;
    /**
     * Set by a() to beginShutdown(ActivityContext, MachinePK).
     */
    private static Method for_;
    /**
     * Set by a() to beginStartup(ActivityContext, MachinePK).
     */
    private static Method a6;
    /**
     * Set by a() to getNumUpMachines(LabPK).
     */
    private static Method as;
    /**
     * Set by a() to getSubnetAssetSharedUseCount(SubnetPK).
     */
    private static Method aq;
    /**
     * Set by a() to getAllSigsFromMachines(), which takes no arguments.
     */
    private static Method aa;
    /**
     * Set by a() to getEJBHome(), which takes no arguments.
     */
    private static Method ag;
    /**
     * Set by a() to getHandle(), which takes no arguments.
     */
    private static Method d;
    /**
     * Set by a() to getEJBContext(), which takes no arguments.
     */
    private static Method a4;
    /**
     * Set by a() to getLastMachineStatusChange(MachinePK).
     */
    private static Method x;
    /**
     * Set by a() to getMachineUseID(MachinePK).
     */
    private static Method au;
    /**
     * Set by a() to addImageActivityEvent(ActivityContext, ImageData, int).
     */
    private static Method if_;
    /**
     * Set by a() to addMachineActivityEvent(ActivityContext, MachineData, int).
     */
    private static Method r;
    /**
     * Set by a() to addNICActivityEvent(ActivityContext, MachineNICData, int).
     */
    private static Method aM;
    /**
     * Set by a() to addSubnetActivityEvent(ActivityContext, SubnetData, int).
     */
    private static Method aA;
    /**
     * Set by a() to clearLoadOnStartUp(MachinePK), which takes no ActivityContext.
     */
    private static Method q;
    /**
     * Set by a() to finishSaveImage(ActivityContext, MachinePK, ImageData).
     */
    private static Method do_;
    /**
     * Set by a() to modifyMachineNIC(MachineNICData), which takes no ActivityContext.
     */
    private static Method c;
    /**
     * Set by a() to remove(), which takes no arguments.
     */
    private static Method aI;
    /**
     * Set by a() to removeImage(ActivityContext, ImagePK, String, String).
     */
    private static Method aD;
    /**
     * Set by a() to removeLab(ActivityContext, LabPK).
     */
    private static Method f;
    /**
     * Set by a() to removeLabUser(ActivityContext, LabUserPK).
     */
    private static Method s;
    /**
     * Set by a() to removeMachine(ActivityContext, MachinePK).
     */
    private static Method af;
    /**
     * Set by a() to removeMachineNIC(ActivityContext, MachineNICPK).
     */
    private static Method V;
    /**
     * Set by a() to removeSubnet(ActivityContext, SubnetPK).
     */
    private static Method aF;
    /**
     * Set by a() to removeUsersLabUsers(ActivityContext, UserPK).
     */
    private static Method U;
    /**
     * Set by a() to setDDTPSig(MachinePK, String).
     */
    private static Method Z;
    /**
     * Set by a() to setEJBContext(javax.ejb.EJBContext).
     */
    private static Method o;
    /**
     * Set by a() to setEJBHome(javax.ejb.EJBHome).
     */
    private static Method goto_;
    /**
     * Set by a() to setImageConstraints(ImagePK, String).
     */
    private static Method aU;
    /**
     * Set by a() to setImageData(ActivityContext, ImageData).
     */
    private static Method y;
    /**
     * Set by a() to setLabData(ActivityContext, LabData, boolean).
     */
    private static Method aQ;
    /**
     * Set by a() to setLabUserData(ActivityContext, LabUserData, long). The last parameter is a
     * primitive long.
     */
    private static Method case_;
    /**
     * Set by a() to setMachAllocKey(MachinePK, String).
     */
    private static Method C;
    /**
     * Set by a() to setMachineData(ActivityContext, MachineData).
     */
    private static Method l;
    /**
     * Set by a() to setMachineHostName(MachinePK, String).
     */
    private static Method al;
    /**
     * Set by a() to setMachineLoadOnStartUp(MachinePK, boolean).
     */
    private static Method Y;
    /**
     * Set by a() to setMachineNICData(ActivityContext, MachineNICData).
     */
    private static Method ab;
    /**
     * Set by a() to setMachineNICName(MachineNICPK, String).
     */
    private static Method ac;
    /**
     * Set by a() to setMachineStatus(ActivityContext, MachineStatus).
     */
    private static Method g;
    /**
     * Set by a() to setSubnetData(ActivityContext, SubnetData).
     */
    private static Method h;
    /**
     * Set by a() to setSubnetsSubnetAssetPK(SubnetPK, SubnetAssetPK).
     */
    private static Method w;
    /**
     * Set by a() to updateSubnetsSubnetAssetPK(ActivityContext, SubnetAssetPK, SubnetAssetPK). It
     * is the last lookup, so it is non-null only if every earlier one succeeded.
     */
    private static Method void_;
    /**
     * Used only as the monitor for a(); its value is never read. It is created with the class, so
     * it is non-null before a() can run.
     */
    private static volatile Object P = new Object();
    /**
     * The Class fields below start out null and are filled on first use inside a(). Each lookup
     * that names the same type then reuses the cached value instead of resolving it again.
     */
    static Class class$com$dallenix$zcil$elements$SubnetPK;
    /**
     * The class every getMethod call in a() searches. Its public methods, declared or inherited,
     * are the ones the Method fields bind to.
     */
    static Class class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub;
    /**
     * This is javax.ejb.EJBObject, a different type from the imported
     * weblogic.ejb.extensions.EJBObject that the class implements.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$dallenix$zcil$elements$LabPK;
    /**
     * Shared by every String parameter. Lookups such as getLabDataByNames and the three-String
     * getSubnetData list it several times in one array.
     */
    static Class class$java$lang$String;
    static Class class$com$dallenix$zcil$elements$ImagePK;
    static Class class$com$dallenix$zcil$elements$MachinePK;
    static Class class$com$dallenix$zcil$elements$AccountPK;
    static Class class$com$dallenix$zcil$elements$UserPK;
    static Class class$com$dallenix$services$util$ActivityContext;
    static Class class$com$dallenix$zcil$elements$ImageData;
    static Class class$java$util$Hashtable;
    static Class class$com$dallenix$zcil$elements$LabData;
    static Class class$com$dallenix$zcil$elements$LabUserPK;
    static Class class$com$dallenix$zcil$elements$LabUserData;
    static Class class$com$dallenix$zcil$elements$MachineNICPK;
    static Class class$com$dallenix$zcil$elements$MachineNICData;
    static Class class$com$dallenix$zcil$elements$MachineData;
    static Class class$com$dallenix$zcil$elements$SubnetData;
    static Class class$com$dallenix$zcil$elements$SubnetAssetPK;
    /**
     * Used only for the setEJBContext lookup.
     */
    static Class class$javax$ejb$EJBContext;
    /**
     * Used only for the setEJBHome lookup.
     */
    static Class class$javax$ejb$EJBHome;
    /**
     * Used only for the setMachineStatus lookup.
     */
    static Class class$com$dallenix$zcil$elements$MachineStatus;

    // Looks up the reflective Method objects for every remote operation, once.
    private static void a()
    {
        // Fast path with no lock. Once R is true, every later call returns here at once.
        if (R) {
            return;
        }
        try {
            // All first-time lookups go through the monitor of P, so only one thread at a time
            // runs the lookups and writes the Method and Class fields.
            synchronized (P) {
                // Checked again under the lock, because another thread may have set R between the
                // unlocked test and entering the monitor.
                if (!R) {
                    // Set before the lookups run. Once a thread reaches this point, no later call
                    // of a() repeats them, even if one of them throws.
                    R = true;
                    try {
                        // Each lookup has its own try. The first signature that does not resolve
                        // ends a(), and every field after it stays null.
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        // getMethod needs a public method with exactly these parameter types, in
                        // this order, on this class or a supertype. A non-public method or a
                        // different list throws NoSuchMethodException.
                        D = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("doesSubnetHaveMachineNICs", params);
                    }
                    catch (Exception e) {
                        // ExceptionInInitializerError is an Error, not an Exception. The outer
                        // catch at the end of a() does not catch it, so it reaches the caller
                        // unchanged.
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The same SubnetPK Class is reused here. It was cached by the previous
                        // lookup, so no new resolution happens.
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        p = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("doesSubnetHaveUplink", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The parameter is the javax.ejb EJBObject type. Binding with the imported
                        // weblogic EJBObject would pick a different overload, or none.
                        Class[] params = {class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                                : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))};
                        aW = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("isIdentical", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The order LabPK then String is part of the signature; swapping them
                        // makes getMethod fail.
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        K = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("isImageNameUsed", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$ImagePK != null
                                ? class$com$dallenix$zcil$elements$ImagePK
                                : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK"))};
                        a = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("isImageUsed", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        L = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("isMachineUplink", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // An empty array matches only the no-argument overload of the method.
                        Class[] params = new Class[0];
                        aV = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllIPAddrRanges", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // AccountPK is resolved here for the first time and reused by every later
                        // account lookup.
                        Class[] params = {class$com$dallenix$zcil$elements$AccountPK != null
                                ? class$com$dallenix$zcil$elements$AccountPK
                                : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK"))};
                        an = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAccountsImagesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // A no-argument lookup, like the one before getAccountsImagesData.
                        Class[] params = new Class[0];
                        else_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllImagesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        a0 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabsAccessibleImagesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        aX = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabsImagesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$AccountPK != null
                                ? class$com$dallenix$zcil$elements$AccountPK
                                : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK"))};
                        // Qualified with the class name so it names the static field e, not the
                        // exception variables called e in the catch clauses.
                        ConfigActionBeanEOImpl_ServiceStub.e = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                != null ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAccountsLabsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        H = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllLabsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$AccountPK != null
                                ? class$com$dallenix$zcil$elements$AccountPK
                                : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK"))};
                        a3 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAccountsLabUsersData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        A = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllLabUsersData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        new_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabsLabUsersData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$UserPK != null
                                ? class$com$dallenix$zcil$elements$UserPK
                                : (class$com$dallenix$zcil$elements$UserPK = class$("com.dallenix.zcil.elements.UserPK"))};
                        v = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getUsersLabUsersData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$AccountPK != null
                                ? class$com$dallenix$zcil$elements$AccountPK
                                : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK"))};
                        a5 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAccountsMachinesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        m = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllActiveMachinesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Another no-argument lookup; only an overload with an empty parameter
                        // list matches.
                        Class[] params = new Class[0];
                        ba = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllInterimMachinesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        i = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllMachinesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        long_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabsMachinesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        J = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetsMachinesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        a2 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetsOwnedMachinesData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$AccountPK != null
                                ? class$com$dallenix$zcil$elements$AccountPK
                                : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK"))};
                        Q = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAccountsMachineNICsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        j = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllGatewayMachineNICsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        a8 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllMachineNICsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        az = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabsMachineNICsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        byte_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachinesMachineNICsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        int_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetsGatewayMachineNICsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        G = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetsMachineNICsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$AccountPK != null
                                ? class$com$dallenix$zcil$elements$AccountPK
                                : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK"))};
                        ae = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAccountsMachinesStatus", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        M = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllMachinesStatus", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        a7 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabsMachinesStatus", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        F = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetsMachinesStatus", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        z = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetsOwnedMachinesStatus", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$AccountPK != null
                                ? class$com$dallenix$zcil$elements$AccountPK
                                : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK"))};
                        a1 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAccountsSubnetsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        X = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllShareableSubnetsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Only the SubnetPK overload of getAllSharingSubnetsData matches; a
                        // no-argument one would not be found by this lookup.
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        ap = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllSharingSubnetsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        B = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllSubnetsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        n = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllUplinkSubnetsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        N = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabsSubnetsData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$AccountPK != null
                                ? class$com$dallenix$zcil$elements$AccountPK
                                : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK"))};
                        b = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAccountsSubnetTrees", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        ao = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllSubnetTrees", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        aR = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabsSubnetTrees", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$ImagePK != null
                                ? class$com$dallenix$zcil$elements$ImagePK
                                : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK"))};
                        aY = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getImageData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        ah = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachinesImageData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The first of three createImage overloads, told apart only by how many
                        // parameters follow the Hashtable: none here, then one boolean, then two.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$ImageData != null
                                ? class$com$dallenix$zcil$elements$ImageData
                                : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")),
                                class$java$util$Hashtable != null ? class$java$util$Hashtable
                                : (class$java$util$Hashtable = class$("java.util.Hashtable"))};
                        aO = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("createImage", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // boolean.class is the primitive type. A createImage declared with a
                        // Boolean wrapper would not match.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$ImageData != null
                                ? class$com$dallenix$zcil$elements$ImageData
                                : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")),
                                class$java$util$Hashtable != null ? class$java$util$Hashtable
                                : (class$java$util$Hashtable = class$("java.util.Hashtable")), boolean.class};
                        aL = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("createImage", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Two primitive booleans after the Hashtable select the five-argument
                        // createImage.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$ImageData != null
                                ? class$com$dallenix$zcil$elements$ImageData
                                : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")),
                                class$java$util$Hashtable != null ? class$java$util$Hashtable
                                : (class$java$util$Hashtable = class$("java.util.Hashtable")), boolean.class,
                                boolean.class};
                        aJ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("createImage", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // LabPK before String, the same order as isImageNameUsed.
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        am = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("findImagePKByName", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        null_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Two String parameters in a row. Only the count and order tell this
                        // signature apart.
                        Class[] params = {class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        aS = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabDataByNames", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The trailing String follows the LabData; the order must match the
                        // declared createLab exactly.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$LabData != null ? class$com$dallenix$zcil$elements$LabData
                                : (class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        T = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("createLab", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabUserPK != null
                                ? class$com$dallenix$zcil$elements$LabUserPK
                                : (class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK"))};
                        W = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabUserData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // No Hashtable here, unlike createImage and createMachineNIC.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$LabUserData != null
                                ? class$com$dallenix$zcil$elements$LabUserData
                                : (class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData"))};
                        try_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("createLabUser", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // A single String; findMachineBySignature below has the same shape and is
                        // told apart only by name.
                        Class[] params = {class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        ad = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("findMachineByKeystring", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        I = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("findMachineBySignature", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        ar = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachineData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachineNICPK != null
                                ? class$com$dallenix$zcil$elements$MachineNICPK
                                : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK"))};
                        ax = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachineNICData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Same shape as the three-argument createImage, with MachineNICData in the
                        // middle.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachineNICData != null
                                ? class$com$dallenix$zcil$elements$MachineNICData
                                : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData")),
                                class$java$util$Hashtable != null ? class$java$util$Hashtable
                                : (class$java$util$Hashtable = class$("java.util.Hashtable"))};
                        ak = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("createMachineNIC", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Here the boolean comes before the Hashtable, the reverse of createImage.
                        // Keep this order or the lookup fails.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachineData != null
                                ? class$com$dallenix$zcil$elements$MachineData
                                : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")),
                                boolean.class,
                                class$java$util$Hashtable != null ? class$java$util$Hashtable
                                : (class$java$util$Hashtable = class$("java.util.Hashtable"))};
                        aZ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("createMachine", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // ActivityContext then MachinePK. The five begin lookups further down use
                        // the same pair.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        aH = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("clearMachineStatus", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        aT = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachineStatus", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        k = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetsSubnetAssetPK", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // String comes first and LabPK second. findImagePKByName uses the opposite
                        // order.
                        Class[] params = {class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")),
                                class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        S = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("findSubnetByName", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The one-argument getSubnetData. The three-String overload is bound
                        // separately to another field.
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        av = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Three Strings select the second getSubnetData overload.
                        Class[] params = {class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        at = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Four parameters; SubnetAssetPK sits between the SubnetData and the
                        // Hashtable.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$SubnetData != null
                                ? class$com$dallenix$zcil$elements$SubnetData
                                : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")),
                                class$com$dallenix$zcil$elements$SubnetAssetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetAssetPK
                                : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")),
                                class$java$util$Hashtable != null ? class$java$util$Hashtable
                                : (class$java$util$Hashtable = class$("java.util.Hashtable"))};
                        aj = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("createSubnet", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // getPrimaryKey takes no arguments, as in javax.ejb.EJBObject.
                        Class[] params = new Class[0];
                        O = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getPrimaryKey", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$ImagePK != null
                                ? class$com$dallenix$zcil$elements$ImagePK
                                : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK"))};
                        aB = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getImageAttributes", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        u = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLabStoragePoolKey", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        aK = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachAllocKey", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        ay = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachineDDTPSig", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        E = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachineHostName", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachineNICPK != null
                                ? class$com$dallenix$zcil$elements$MachineNICPK
                                : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK"))};
                        aE = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachineNICName", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        aP = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSaveImageName", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        t = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetsMachinesWhereClause", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$ImagePK != null
                                ? class$com$dallenix$zcil$elements$ImagePK
                                : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK"))};
                        aG = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getImageConstraintVars", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Takes MachineData, not MachinePK, unlike the other machine getters
                        // around it.
                        Class[] params = {class$com$dallenix$zcil$elements$MachineData != null
                                ? class$com$dallenix$zcil$elements$MachineData
                                : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData"))};
                        char_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachineConstraintVars", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The five begin lookups from here on all take ActivityContext then
                        // MachinePK and differ only in name.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        aN = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("beginReboot", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        a9 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("beginSave", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        aw = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("beginSaveWhileDown", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        for_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("beginShutdown", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        a6 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("beginStartup", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // LabPK is reused from its cache.
                        Class[] params = {class$com$dallenix$zcil$elements$LabPK != null
                                ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        as = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getNumUpMachines", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // SubnetPK is reused from its cache.
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        aq = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getSubnetAssetSharedUseCount", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        aa = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getAllSigsFromMachines", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        // getEJBHome takes no arguments.
                        ag = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getEJBHome", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        // getHandle takes no arguments.
                        d = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getHandle", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        // getEJBContext takes no arguments; it pairs with the setEJBContext lookup
                        // further down.
                        a4 = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getEJBContext", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        x = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getLastMachineStatusChange", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        au = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("getMachineUseID", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // int.class is the primitive type; an Integer parameter would not match.
                        // The four add...ActivityEvent lookups all end in this int.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$ImageData != null
                                ? class$com$dallenix$zcil$elements$ImageData
                                : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")),
                                int.class};
                        if_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("addImageActivityEvent", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachineData != null
                                ? class$com$dallenix$zcil$elements$MachineData
                                : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")),
                                int.class};
                        r = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("addMachineActivityEvent", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachineNICData != null
                                ? class$com$dallenix$zcil$elements$MachineNICData
                                : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData")),
                                int.class};
                        aM = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("addNICActivityEvent", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$SubnetData != null
                                ? class$com$dallenix$zcil$elements$SubnetData
                                : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")),
                                int.class};
                        aA = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("addSubnetActivityEvent", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Only a MachinePK, with no ActivityContext, unlike
                        // setMachineLoadOnStartUp, which also takes a boolean.
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        q = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("clearLoadOnStartUp", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Three parameters, in the order ActivityContext, MachinePK, ImageData.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")),
                                class$com$dallenix$zcil$elements$ImageData != null
                                ? class$com$dallenix$zcil$elements$ImageData
                                : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData"))};
                        do_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("finishSaveImage", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // Only the MachineNICData, with no ActivityContext, unlike
                        // setMachineNICData.
                        Class[] params = {class$com$dallenix$zcil$elements$MachineNICData != null
                                ? class$com$dallenix$zcil$elements$MachineNICData
                                : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData"))};
                        c = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("modifyMachineNIC", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // remove() takes no arguments; only that overload is bound.
                        Class[] params = new Class[0];
                        aI = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("remove", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The two trailing Strings are told apart only by position.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$ImagePK != null ? class$com$dallenix$zcil$elements$ImagePK
                                : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        aD = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("removeImage", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK
                                : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK"))};
                        f = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("removeLab", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$LabUserPK != null
                                ? class$com$dallenix$zcil$elements$LabUserPK
                                : (class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK"))};
                        s = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("removeLabUser", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK"))};
                        af = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("removeMachine", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachineNICPK != null
                                ? class$com$dallenix$zcil$elements$MachineNICPK
                                : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK"))};
                        V = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("removeMachineNIC", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK"))};
                        aF = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("removeSubnet", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$UserPK != null ? class$com$dallenix$zcil$elements$UserPK
                                : (class$com$dallenix$zcil$elements$UserPK = class$("com.dallenix.zcil.elements.UserPK"))};
                        U = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("removeUsersLabUsers", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        Z = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setDDTPSig", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // javax.ejb.EJBContext is resolved only here.
                        Class[] params = {class$javax$ejb$EJBContext != null ? class$javax$ejb$EJBContext
                                : (class$javax$ejb$EJBContext = class$("javax.ejb.EJBContext"))};
                        o = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setEJBContext", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // javax.ejb.EJBHome is resolved only here.
                        Class[] params = {class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                                : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))};
                        goto_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setEJBHome", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$ImagePK != null
                                ? class$com$dallenix$zcil$elements$ImagePK
                                : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        aU = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setImageConstraints", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$ImageData != null
                                ? class$com$dallenix$zcil$elements$ImageData
                                : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData"))};
                        y = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setImageData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$LabData != null ? class$com$dallenix$zcil$elements$LabData
                                : (class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData")),
                                boolean.class};
                        aQ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setLabData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // long.class is the primitive type; a Long parameter would not match.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$LabUserData != null
                                ? class$com$dallenix$zcil$elements$LabUserData
                                : (class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData")),
                                long.class};
                        case_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setLabUserData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        C = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setMachAllocKey", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachineData != null
                                ? class$com$dallenix$zcil$elements$MachineData
                                : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData"))};
                        l = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setMachineData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        al = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setMachineHostName", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The primitive boolean comes after the MachinePK.
                        Class[] params = {class$com$dallenix$zcil$elements$MachinePK != null
                                ? class$com$dallenix$zcil$elements$MachinePK
                                : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")),
                                boolean.class};
                        Y = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setMachineLoadOnStartUp", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachineNICData != null
                                ? class$com$dallenix$zcil$elements$MachineNICData
                                : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData"))};
                        ab = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setMachineNICData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$zcil$elements$MachineNICPK != null
                                ? class$com$dallenix$zcil$elements$MachineNICPK
                                : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")),
                                class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))};
                        ac = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setMachineNICName", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // MachineStatus is resolved only here.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$MachineStatus != null
                                ? class$com$dallenix$zcil$elements$MachineStatus
                                : (class$com$dallenix$zcil$elements$MachineStatus = class$("com.dallenix.zcil.elements.MachineStatus"))};
                        g = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setMachineStatus", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$SubnetData != null
                                ? class$com$dallenix$zcil$elements$SubnetData
                                : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData"))};
                        h = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setSubnetData", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // No ActivityContext here, unlike updateSubnetsSubnetAssetPK below.
                        Class[] params = {class$com$dallenix$zcil$elements$SubnetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetPK
                                : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")),
                                class$com$dallenix$zcil$elements$SubnetAssetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetAssetPK
                                : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK"))};
                        w = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("setSubnetsSubnetAssetPK", params);
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // SubnetAssetPK appears twice, so only the count and position of the two
                        // keys identify this signature.
                        Class[] params = {class$com$dallenix$services$util$ActivityContext != null
                                ? class$com$dallenix$services$util$ActivityContext
                                : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")),
                                class$com$dallenix$zcil$elements$SubnetAssetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetAssetPK
                                : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")),
                                class$com$dallenix$zcil$elements$SubnetAssetPK != null
                                ? class$com$dallenix$zcil$elements$SubnetAssetPK
                                : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK"))};
                        void_ = (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub != null
                                ? class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub
                                : (class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub = class$("com.dallenix.services.configmgr.action.ConfigActionBeanEOImpl_ServiceStub")))
                                .getMethod("updateSubnetsSubnetAssetPK", params);
                        // Reached only when every lookup above has succeeded, so all Method fields
                        // are set.
                        return;
                    }
                    catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                }
            }
            // Reached when R was already true under the lock, because another thread ran the
            // lookups first.
            return;
        }
        catch (Exception e) {
            // Wraps only Exceptions thrown outside the inner try blocks. The Errors thrown by
            // those blocks pass through without a second wrap.
            throw new ExceptionInInitializerError(e);
        }
    }
}
