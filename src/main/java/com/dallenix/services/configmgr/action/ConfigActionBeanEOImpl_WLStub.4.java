package com.dallenix.services.configmgr.action;

import java.io.Externalizable;
import java.lang.reflect.Method;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;
import weblogic.rmi.extensions.Stub;

/** Stub class for the remote interface ConfigAction. */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable {

	// *****************************************************************
	// methods declarations
	// *****************************************************************

	private static Method cA;
	/**
	 * Each of these fields is assigned once, in if_(). The same Method is also stored in the c9
	 * slot named by the "method#" label above its lookup. Declaration order here does not match
	 * slot order for the first entries: cA is slot 2, cB slot 1 and cC slot 0.
	 */
	private static Method cB;
	private static Method cC;
	private static Method cz;
	private static Method cy;
	private static Method cx;
	private static Method cw;
	private static Method cv;
	private static Method cu;
	private static Method ct;
	private static Method cs;
	private static Method cr;
	private static Method cq;
	private static Method cp;
	private static Method co;
	private static Method cn;
	private static Method cm;
	private static Method cl;
	private static Method ck;
	private static Method cj;
	private static Method ci;
	private static Method ch;
	private static Method cg;
	private static Method cf;
	private static Method ce;
	private static Method cd;
	private static Method cc;
	private static Method cb;
	/**
	 * From ca on, declaration order matches slot order. ca is slot 28, then b9 down to bd take
	 * slots 29 to 87 in the order listed.
	 */
	private static Method ca;
	private static Method b9;
	private static Method b8;
	private static Method b7;
	private static Method b6;
	private static Method b5;
	private static Method b4;
	private static Method b3;
	private static Method b2;
	private static Method b1;
	private static Method b0;
	private static Method bZ;
	private static Method bY;
	private static Method bX;
	private static Method bW;
	private static Method bV;
	private static Method bU;
	private static Method bT;
	private static Method bS;
	private static Method bR;
	private static Method bQ;
	private static Method bP;
	private static Method bO;
	private static Method bN;
	private static Method bM;
	private static Method bL;
	private static Method bK;
	private static Method bJ;
	private static Method bI;
	private static Method bH;
	private static Method bG;
	private static Method bF;
	private static Method bE;
	private static Method bD;
	private static Method bC;
	private static Method bB;
	private static Method bA;
	private static Method bz;
	private static Method by;
	private static Method bx;
	private static Method bw;
	private static Method bv;
	private static Method bu;
	private static Method bt;
	private static Method bs;
	private static Method br;
	private static Method bq;
	private static Method bp;
	private static Method bo;
	private static Method bn;
	private static Method bm;
	private static Method bl;
	private static Method bk;
	private static Method bj;
	private static Method bi;
	private static Method bh;
	private static Method bg;
	private static Method bf;
	private static Method be;
	private static Method bd;

	/**
	 * bc and bb hold getEJBHome (slot 88) and getHandle (slot 89). Both are resolved on
	 * javax.ejb.EJBObject, not on ConfigAction.
	 */
	private static Method bc;
	private static Method bb;
	/**
	 * df holds getEJBContext from weblogic.ejb.extensions.EJBObject, in slot 90.
	 */
	private static Method df;


	/**
	 * de through c5 take slots 91 to 99 in the order listed, and all are looked up on
	 * ConfigAction.
	 */
	private static Method de;
	private static Method dd;
	private static Method dc;
	private static Method db;
	private static Method da;
	private static Method c8;
	private static Method c7;
	private static Method c6;
	private static Method c5;

	/**
	 * c3 holds remove() from javax.ejb.EJBObject in slot 100. The fields after it take slots 101
	 * to 124 in the order listed, ending with cE at 124.
	 */
	private static Method c3;
	private static Method c2;
	private static Method c1;
	private static Method c0;
	private static Method cZ;
	private static Method cY;
	private static Method cX;
	private static Method cW;
	private static Method cV;
	/**
	 * cU and cS hold the WebLogic extension setters setEJBContext and setEJBHome, in slots 109 and
	 * 110.
	 */
	private static Method cU;
	private static Method cS;
	private static Method cR;
	private static Method cQ;
	private static Method cP;
	private static Method cO;
	private static Method cN;
	private static Method cM;
	private static Method cL;
	private static Method cK;
	private static Method cJ;
	private static Method cI;
	private static Method cH;
	private static Method cG;
	private static Method cF;
	private static Method cE;

	// lock and flag guarding the one-time setup in if_()
	private static volatile Object cT = new Object();
	/**
	 * This flag is read without the lock on the fast path in if_(). It must stay volatile so that
	 * a thread sees the true written by another thread. if_() only ever sets it to true, never
	 * back to false.
	 */
	private static volatile boolean cD = false;

	// cached Class objects, resolved lazily through class$
	static Class class$com$dallenix$services$configmgr$action$ConfigAction;
	/**
	 * These Class caches are read and written with no lock and are not volatile. Two threads may
	 * both resolve the same name through class$, and the later store replaces the earlier one.
	 * Once a field is non-null, every lookup below reads it instead of calling class$.
	 */
	static Class class$com$dallenix$zcil$elements$SubnetPK;
	static Class class$javax$ejb$EJBObject;
	static Class class$com$dallenix$zcil$elements$LabPK;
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
	 * This cache is shared by the three lookups made on the WebLogic extension interface, at slots
	 * 90, 109 and 110.
	 */
	static Class class$weblogic$ejb$extensions$EJBObject;
	static Class class$javax$ejb$EJBContext;
	/**
	 * This cache is used only by the setEJBHome lookup at slot 110.
	 */
	static Class class$javax$ejb$EJBHome;
	/**
	 * This cache is used only by the setMachineStatus lookup at slot 121.
	 */
	static Class class$com$dallenix$zcil$elements$MachineStatus;

	/* This method is called once to setup the static java.lang.reflect.Method
	   objects for each method in this EJBObject
	*/
	private static void if_() {
		// This is the fast path. Once a caller has claimed setup, later calls return here without
		// taking the lock.
		if (cD)
			return;
		// The try also covers the locked check, but only the getMethod calls below can throw
		// NoSuchMethodException. A SecurityException from getMethod is not caught and passes
		// straight out.
		try {
			// cT is used here only as a monitor. Within if_() it is locked at this point and
			// nowhere else.
			synchronized (cT) {
				// This is the second check, made under the lock. A thread that waited on cT behind
				// the first caller finds the flag already set and returns without doing the
				// lookups.
				if (cD)
					return;
				// The flag is set before any lookup runs, and the lock is released right after. So
				// the lookups below run at most once per loaded class. If one of them throws,
				// later calls to if_() stop at the fast path above and do not try again.
				cD = true;
			}

			// for method#2 
			cA = (class$javax$ejb$EJBObject!=null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject=class$( "javax.ejb.EJBObject"))).getMethod("isIdentical",new Class[]{class$javax$ejb$EJBObject!=null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject=class$( "javax.ejb.EJBObject"))});
			// The slot number follows the "method#" label above each lookup, not the order in
			// which the lookups run. isIdentical is resolved first but lands in slot 2, and slots
			// 0 and 1 are filled after it. isIdentical is looked up on javax.ejb.EJBObject, so the
			// returned Method reports that interface as its declaring class.
			c9[2] = cA;
			// for method#0 
			cC = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("doesSubnetHaveMachineNICs",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			// getMethod matches a public method by its exact name and exact parameter types. If
			// ConfigAction changes the doesSubnetHaveMachineNICs(SubnetPK) signature, the lookup
			// above throws and if_() ends in NoSuchMethodError.
			c9[0] = cC;
			// for method#1 
			cB = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("doesSubnetHaveUplink",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			// Slot 1 is filled after slot 0, so slots 0 through 2 are all set by this point.
			c9[1] = cB;
			// for method#3 
			cz = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("isImageNameUsed",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			// Parameter order matters to getMethod. isImageNameUsed takes (LabPK, String), while
			// findSubnetByName at slot 65 takes (String, LabPK). Swapping the order in either
			// array would make its lookup fail.
			c9[3] = cz;
			// for method#4 
			cy = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("isImageUsed",new Class[]{class$com$dallenix$zcil$elements$ImagePK!=null?class$com$dallenix$zcil$elements$ImagePK:(class$com$dallenix$zcil$elements$ImagePK=class$( "com.dallenix.zcil.elements.ImagePK"))});
			c9[4] = cy;
			// for method#5 
			cx = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("isMachineUplink",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[5] = cx;
			// for method#6 
			cw = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllIPAddrRanges",new Class[]{});
			// The empty Class array selects the form of getAllIPAddrRanges that takes no
			// arguments. Each of the no-argument getAll* lookups that follow uses the same
			// empty-array pattern.
			c9[6] = cw;
			// for method#7 
			cv = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAccountsImagesData",new Class[]{class$com$dallenix$zcil$elements$AccountPK!=null?class$com$dallenix$zcil$elements$AccountPK:(class$com$dallenix$zcil$elements$AccountPK=class$( "com.dallenix.zcil.elements.AccountPK"))});
			c9[7] = cv;
			// for method#8 
			cu = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllImagesData",new Class[]{});
			c9[8] = cu;
			// for method#9 
			ct = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabsAccessibleImagesData",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[9] = ct;
			// for method#10 
			cs = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabsImagesData",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[10] = cs;
			// for method#11 
			cr = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAccountsLabsData",new Class[]{class$com$dallenix$zcil$elements$AccountPK!=null?class$com$dallenix$zcil$elements$AccountPK:(class$com$dallenix$zcil$elements$AccountPK=class$( "com.dallenix.zcil.elements.AccountPK"))});
			c9[11] = cr;
			// for method#12 
			cq = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllLabsData",new Class[]{});
			c9[12] = cq;
			// for method#13 
			cp = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAccountsLabUsersData",new Class[]{class$com$dallenix$zcil$elements$AccountPK!=null?class$com$dallenix$zcil$elements$AccountPK:(class$com$dallenix$zcil$elements$AccountPK=class$( "com.dallenix.zcil.elements.AccountPK"))});
			c9[13] = cp;
			// for method#14 
			co = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllLabUsersData",new Class[]{});
			c9[14] = co;
			// for method#15 
			cn = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabsLabUsersData",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[15] = cn;
			// for method#16 
			cm = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getUsersLabUsersData",new Class[]{class$com$dallenix$zcil$elements$UserPK!=null?class$com$dallenix$zcil$elements$UserPK:(class$com$dallenix$zcil$elements$UserPK=class$( "com.dallenix.zcil.elements.UserPK"))});
			c9[16] = cm;
			// for method#17 
			cl = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAccountsMachinesData",new Class[]{class$com$dallenix$zcil$elements$AccountPK!=null?class$com$dallenix$zcil$elements$AccountPK:(class$com$dallenix$zcil$elements$AccountPK=class$( "com.dallenix.zcil.elements.AccountPK"))});
			c9[17] = cl;
			// for method#18 
			ck = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllActiveMachinesData",new Class[]{});
			c9[18] = ck;
			// for method#19 
			cj = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllInterimMachinesData",new Class[]{});
			c9[19] = cj;
			// for method#20 
			ci = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllMachinesData",new Class[]{});
			c9[20] = ci;
			// for method#21 
			ch = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabsMachinesData",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[21] = ch;
			// for method#22 
			cg = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetsMachinesData",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[22] = cg;
			// for method#23 
			cf = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetsOwnedMachinesData",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[23] = cf;
			// for method#24 
			ce = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAccountsMachineNICsData",new Class[]{class$com$dallenix$zcil$elements$AccountPK!=null?class$com$dallenix$zcil$elements$AccountPK:(class$com$dallenix$zcil$elements$AccountPK=class$( "com.dallenix.zcil.elements.AccountPK"))});
			c9[24] = ce;
			// for method#25 
			cd = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllGatewayMachineNICsData",new Class[]{});
			c9[25] = cd;
			// for method#26 
			cc = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllMachineNICsData",new Class[]{});
			c9[26] = cc;
			// for method#27 
			cb = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabsMachineNICsData",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[27] = cb;
			// for method#28 
			ca = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachinesMachineNICsData",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[28] = ca;
			// for method#29 
			b9 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetsGatewayMachineNICsData",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[29] = b9;
			// for method#30 
			b8 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetsMachineNICsData",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[30] = b8;
			// for method#31 
			b7 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAccountsMachinesStatus",new Class[]{class$com$dallenix$zcil$elements$AccountPK!=null?class$com$dallenix$zcil$elements$AccountPK:(class$com$dallenix$zcil$elements$AccountPK=class$( "com.dallenix.zcil.elements.AccountPK"))});
			c9[31] = b7;
			// for method#32 
			b6 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllMachinesStatus",new Class[]{});
			c9[32] = b6;
			// for method#33 
			b5 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabsMachinesStatus",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[33] = b5;
			// for method#34 
			b4 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetsMachinesStatus",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[34] = b4;
			// for method#35 
			b3 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetsOwnedMachinesStatus",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[35] = b3;
			// for method#36 
			b2 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAccountsSubnetsData",new Class[]{class$com$dallenix$zcil$elements$AccountPK!=null?class$com$dallenix$zcil$elements$AccountPK:(class$com$dallenix$zcil$elements$AccountPK=class$( "com.dallenix.zcil.elements.AccountPK"))});
			c9[36] = b2;
			// for method#37 
			b1 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllShareableSubnetsData",new Class[]{});
			c9[37] = b1;
			// for method#38 
			b0 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllSharingSubnetsData",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[38] = b0;
			// for method#39 
			bZ = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllSubnetsData",new Class[]{});
			c9[39] = bZ;
			// for method#40 
			bY = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllUplinkSubnetsData",new Class[]{});
			c9[40] = bY;
			// for method#41 
			bX = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabsSubnetsData",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[41] = bX;
			// for method#42 
			bW = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAccountsSubnetTrees",new Class[]{class$com$dallenix$zcil$elements$AccountPK!=null?class$com$dallenix$zcil$elements$AccountPK:(class$com$dallenix$zcil$elements$AccountPK=class$( "com.dallenix.zcil.elements.AccountPK"))});
			c9[42] = bW;
			// for method#43 
			bV = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllSubnetTrees",new Class[]{});
			c9[43] = bV;
			// for method#44 
			bU = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabsSubnetTrees",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[44] = bU;
			// for method#45 
			bT = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getImageData",new Class[]{class$com$dallenix$zcil$elements$ImagePK!=null?class$com$dallenix$zcil$elements$ImagePK:(class$com$dallenix$zcil$elements$ImagePK=class$( "com.dallenix.zcil.elements.ImagePK"))});
			c9[45] = bT;
			// for method#46 
			bS = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachinesImageData",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[46] = bS;
			// for method#47 
			bR = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("createImage",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$ImageData!=null?class$com$dallenix$zcil$elements$ImageData:(class$com$dallenix$zcil$elements$ImageData=class$( "com.dallenix.zcil.elements.ImageData")),class$java$util$Hashtable!=null?class$java$util$Hashtable:(class$java$util$Hashtable=class$( "java.util.Hashtable"))});
			// createImage is overloaded three times. This three-argument form (ActivityContext,
			// ImageData, Hashtable) goes to slot 47, and the four- and five-argument forms go to
			// slots 48 and 49. Each overload gets its own Method and slot, because getMethod tells
			// them apart only by parameter list.
			c9[47] = bR;
			// for method#48 
			bQ = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("createImage",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$ImageData!=null?class$com$dallenix$zcil$elements$ImageData:(class$com$dallenix$zcil$elements$ImageData=class$( "com.dallenix.zcil.elements.ImageData")),class$java$util$Hashtable!=null?class$java$util$Hashtable:(class$java$util$Hashtable=class$( "java.util.Hashtable")),boolean.class});
			// boolean.class is the primitive type, so this lookup matches a boolean parameter but
			// not a Boolean one. Primitive classes are written directly and need no class$ cache.
			c9[48] = bQ;
			// for method#49 
			bP = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("createImage",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$ImageData!=null?class$com$dallenix$zcil$elements$ImageData:(class$com$dallenix$zcil$elements$ImageData=class$( "com.dallenix.zcil.elements.ImageData")),class$java$util$Hashtable!=null?class$java$util$Hashtable:(class$java$util$Hashtable=class$( "java.util.Hashtable")),boolean.class,boolean.class});
			// The five-argument createImage adds a second boolean. The two flags are told apart by
			// position only, so the array must list them in declaration order.
			c9[49] = bP;
			// for method#50 
			bO = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("findImagePKByName",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			// findImagePKByName has the same parameter list as isImageNameUsed at slot 3, (LabPK,
			// String). Only the method name tells the two lookups apart.
			c9[50] = bO;
			// for method#51 
			bN = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabData",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[51] = bN;
			// for method#52 
			bM = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabDataByNames",new Class[]{class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			// getLabDataByNames takes two Strings. The cached String class fills both positions,
			// and class$ is called for it at most once per lookup.
			c9[52] = bM;
			// for method#53 
			bL = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("createLab",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$LabData!=null?class$com$dallenix$zcil$elements$LabData:(class$com$dallenix$zcil$elements$LabData=class$( "com.dallenix.zcil.elements.LabData")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			c9[53] = bL;
			// for method#54 
			bK = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabUserData",new Class[]{class$com$dallenix$zcil$elements$LabUserPK!=null?class$com$dallenix$zcil$elements$LabUserPK:(class$com$dallenix$zcil$elements$LabUserPK=class$( "com.dallenix.zcil.elements.LabUserPK"))});
			c9[54] = bK;
			// for method#55 
			bJ = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("createLabUser",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$LabUserData!=null?class$com$dallenix$zcil$elements$LabUserData:(class$com$dallenix$zcil$elements$LabUserData=class$( "com.dallenix.zcil.elements.LabUserData"))});
			c9[55] = bJ;
			// for method#56 
			bI = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("findMachineByKeystring",new Class[]{class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			c9[56] = bI;
			// for method#57 
			bH = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("findMachineBySignature",new Class[]{class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			// findMachineByKeystring at slot 56 and findMachineBySignature here both take a single
			// String, so each lookup depends on its name alone.
			c9[57] = bH;
			// for method#58 
			bG = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachineData",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[58] = bG;
			// for method#59 
			bF = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachineNICData",new Class[]{class$com$dallenix$zcil$elements$MachineNICPK!=null?class$com$dallenix$zcil$elements$MachineNICPK:(class$com$dallenix$zcil$elements$MachineNICPK=class$( "com.dallenix.zcil.elements.MachineNICPK"))});
			c9[59] = bF;
			// for method#60 
			bE = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("createMachineNIC",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachineNICData!=null?class$com$dallenix$zcil$elements$MachineNICData:(class$com$dallenix$zcil$elements$MachineNICData=class$( "com.dallenix.zcil.elements.MachineNICData")),class$java$util$Hashtable!=null?class$java$util$Hashtable:(class$java$util$Hashtable=class$( "java.util.Hashtable"))});
			c9[60] = bE;
			// for method#61 
			bD = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("createMachine",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachineData!=null?class$com$dallenix$zcil$elements$MachineData:(class$com$dallenix$zcil$elements$MachineData=class$( "com.dallenix.zcil.elements.MachineData")),boolean.class,class$java$util$Hashtable!=null?class$java$util$Hashtable:(class$java$util$Hashtable=class$( "java.util.Hashtable"))});
			// createMachine puts its boolean before the Hashtable, the opposite of the createImage
			// forms at slots 48 and 49. The array here must keep that order, or the lookup fails.
			c9[61] = bD;
			// for method#62 
			bC = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("clearMachineStatus",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			// clearMachineStatus takes an ActivityContext before the MachinePK. clearLoadOnStartUp
			// at slot 97 takes the MachinePK alone.
			c9[62] = bC;
			// for method#63 
			bB = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachineStatus",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[63] = bB;
			// for method#64 
			bA = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetsSubnetAssetPK",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[64] = bA;
			// for method#65 
			bz = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("findSubnetByName",new Class[]{class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String")),class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[65] = bz;
			// for method#66 
			by = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetData",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			// getSubnetData is overloaded. Slot 66 holds the SubnetPK form, and slot 67 below
			// holds the three-String form.
			c9[66] = by;
			// for method#67 
			bx = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetData",new Class[]{class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			// Three String entries select getSubnetData(String, String, String). A change in the
			// number of String parameters would miss this overload.
			c9[67] = bx;
			// for method#68 
			bw = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("createSubnet",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$SubnetData!=null?class$com$dallenix$zcil$elements$SubnetData:(class$com$dallenix$zcil$elements$SubnetData=class$( "com.dallenix.zcil.elements.SubnetData")),class$com$dallenix$zcil$elements$SubnetAssetPK!=null?class$com$dallenix$zcil$elements$SubnetAssetPK:(class$com$dallenix$zcil$elements$SubnetAssetPK=class$( "com.dallenix.zcil.elements.SubnetAssetPK")),class$java$util$Hashtable!=null?class$java$util$Hashtable:(class$java$util$Hashtable=class$( "java.util.Hashtable"))});
			// createSubnet takes four parameters, with SubnetAssetPK placed between SubnetData and
			// the Hashtable.
			c9[68] = bw;
			// for method#69 
			bv = (class$javax$ejb$EJBObject!=null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject=class$( "javax.ejb.EJBObject"))).getMethod("getPrimaryKey",new Class[]{});
			// getPrimaryKey is resolved on javax.ejb.EJBObject, not on ConfigAction. It sits among
			// the ConfigAction methods only by slot number.
			c9[69] = bv;
			// for method#70 
			bu = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getImageAttributes",new Class[]{class$com$dallenix$zcil$elements$ImagePK!=null?class$com$dallenix$zcil$elements$ImagePK:(class$com$dallenix$zcil$elements$ImagePK=class$( "com.dallenix.zcil.elements.ImagePK"))});
			c9[70] = bu;
			// for method#71 
			bt = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLabStoragePoolKey",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[71] = bt;
			// for method#72 
			bs = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachAllocKey",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[72] = bs;
			// for method#73 
			br = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachineDDTPSig",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[73] = br;
			// for method#74 
			bq = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachineHostName",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[74] = bq;
			// for method#75 
			bp = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachineNICName",new Class[]{class$com$dallenix$zcil$elements$MachineNICPK!=null?class$com$dallenix$zcil$elements$MachineNICPK:(class$com$dallenix$zcil$elements$MachineNICPK=class$( "com.dallenix.zcil.elements.MachineNICPK"))});
			c9[75] = bp;
			// for method#76 
			bo = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSaveImageName",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[76] = bo;
			// for method#77 
			bn = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetsMachinesWhereClause",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[77] = bn;
			// for method#78 
			bm = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getImageConstraintVars",new Class[]{class$com$dallenix$zcil$elements$ImagePK!=null?class$com$dallenix$zcil$elements$ImagePK:(class$com$dallenix$zcil$elements$ImagePK=class$( "com.dallenix.zcil.elements.ImagePK"))});
			c9[78] = bm;
			// for method#79 
			bl = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachineConstraintVars",new Class[]{class$com$dallenix$zcil$elements$MachineData!=null?class$com$dallenix$zcil$elements$MachineData:(class$com$dallenix$zcil$elements$MachineData=class$( "com.dallenix.zcil.elements.MachineData"))});
			// getMachineConstraintVars takes MachineData, while the getMachine* lookups around it
			// take MachinePK or MachineNICPK.
			c9[79] = bl;
			// for method#80 
			bk = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("beginReboot",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[80] = bk;
			// for method#81 
			bj = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("beginSave",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[81] = bj;
			// for method#82 
			bi = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("beginSaveWhileDown",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[82] = bi;
			// for method#83 
			bh = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("beginShutdown",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[83] = bh;
			// for method#84 
			bg = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("beginStartup",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[84] = bg;
			// for method#85 
			bf = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getNumUpMachines",new Class[]{class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[85] = bf;
			// for method#86 
			be = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getSubnetAssetSharedUseCount",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[86] = be;
			// for method#87 
			bd = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getAllSigsFromMachines",new Class[]{});
			c9[87] = bd;
			// for method#88 
			bc = (class$javax$ejb$EJBObject!=null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject=class$( "javax.ejb.EJBObject"))).getMethod("getEJBHome",new Class[]{});
			// getEJBHome comes from javax.ejb.EJBObject, like isIdentical, getPrimaryKey,
			// getHandle and remove.
			c9[88] = bc;
			// for method#89 
			bb = (class$javax$ejb$EJBObject!=null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject=class$( "javax.ejb.EJBObject"))).getMethod("getHandle",new Class[]{});
			c9[89] = bb;
			// for method#90 
			df = (class$weblogic$ejb$extensions$EJBObject!=null?class$weblogic$ejb$extensions$EJBObject:(class$weblogic$ejb$extensions$EJBObject=class$( "weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext",new Class[]{});
			// getEJBContext, together with setEJBContext and setEJBHome at slots 109 and 110, is
			// resolved on weblogic.ejb.extensions.EJBObject. This stub implements that interface
			// alongside ConfigAction.
			c9[90] = df;
			// for method#91 
			de = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getLastMachineStatusChange",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[91] = de;
			// for method#92 
			dd = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("getMachineUseID",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[92] = dd;
			// for method#93 
			dc = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("addImageActivityEvent",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$ImageData!=null?class$com$dallenix$zcil$elements$ImageData:(class$com$dallenix$zcil$elements$ImageData=class$( "com.dallenix.zcil.elements.ImageData")),int.class});
			// int.class matches a primitive int parameter. The add*ActivityEvent lookups at slots
			// 93 to 96 all end in int, after an ActivityContext and one data type.
			c9[93] = dc;
			// for method#94 
			db = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("addMachineActivityEvent",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachineData!=null?class$com$dallenix$zcil$elements$MachineData:(class$com$dallenix$zcil$elements$MachineData=class$( "com.dallenix.zcil.elements.MachineData")),int.class});
			c9[94] = db;
			// for method#95 
			da = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("addNICActivityEvent",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachineNICData!=null?class$com$dallenix$zcil$elements$MachineNICData:(class$com$dallenix$zcil$elements$MachineNICData=class$( "com.dallenix.zcil.elements.MachineNICData")),int.class});
			c9[95] = da;
			// for method#96 
			c8 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("addSubnetActivityEvent",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$SubnetData!=null?class$com$dallenix$zcil$elements$SubnetData:(class$com$dallenix$zcil$elements$SubnetData=class$( "com.dallenix.zcil.elements.SubnetData")),int.class});
			c9[96] = c8;
			// for method#97 
			c7 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("clearLoadOnStartUp",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			// clearLoadOnStartUp takes the MachinePK alone, with no ActivityContext.
			c9[97] = c7;
			// for method#98 
			c6 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("finishSaveImage",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK")),class$com$dallenix$zcil$elements$ImageData!=null?class$com$dallenix$zcil$elements$ImageData:(class$com$dallenix$zcil$elements$ImageData=class$( "com.dallenix.zcil.elements.ImageData"))});
			c9[98] = c6;
			// for method#99 
			c5 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("modifyMachineNIC",new Class[]{class$com$dallenix$zcil$elements$MachineNICData!=null?class$com$dallenix$zcil$elements$MachineNICData:(class$com$dallenix$zcil$elements$MachineNICData=class$( "com.dallenix.zcil.elements.MachineNICData"))});
			// modifyMachineNIC takes only MachineNICData. setMachineNICData at slot 119 also takes
			// an ActivityContext first, so the two lists are not interchangeable.
			c9[99] = c5;
			// for method#100 
			c3 = (class$javax$ejb$EJBObject!=null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject=class$( "javax.ejb.EJBObject"))).getMethod("remove",new Class[]{});
			// remove() from javax.ejb.EJBObject fills slot 100, between modifyMachineNIC at 99 and
			// removeImage at 101.
			c9[100] = c3;
			// for method#101 
			c2 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("removeImage",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$ImagePK!=null?class$com$dallenix$zcil$elements$ImagePK:(class$com$dallenix$zcil$elements$ImagePK=class$( "com.dallenix.zcil.elements.ImagePK")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			// removeImage ends in two Strings after the ImagePK, and both positions use the same
			// cached String class.
			c9[101] = c2;
			// for method#102 
			c1 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("removeLab",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$LabPK!=null?class$com$dallenix$zcil$elements$LabPK:(class$com$dallenix$zcil$elements$LabPK=class$( "com.dallenix.zcil.elements.LabPK"))});
			c9[102] = c1;
			// for method#103 
			c0 = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("removeLabUser",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$LabUserPK!=null?class$com$dallenix$zcil$elements$LabUserPK:(class$com$dallenix$zcil$elements$LabUserPK=class$( "com.dallenix.zcil.elements.LabUserPK"))});
			c9[103] = c0;
			// for method#104 
			cZ = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("removeMachine",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK"))});
			c9[104] = cZ;
			// for method#105 
			cY = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("removeMachineNIC",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachineNICPK!=null?class$com$dallenix$zcil$elements$MachineNICPK:(class$com$dallenix$zcil$elements$MachineNICPK=class$( "com.dallenix.zcil.elements.MachineNICPK"))});
			c9[105] = cY;
			// for method#106 
			cX = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("removeSubnet",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK"))});
			c9[106] = cX;
			// for method#107 
			cW = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("removeUsersLabUsers",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$UserPK!=null?class$com$dallenix$zcil$elements$UserPK:(class$com$dallenix$zcil$elements$UserPK=class$( "com.dallenix.zcil.elements.UserPK"))});
			c9[107] = cW;
			// for method#108 
			cV = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setDDTPSig",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			c9[108] = cV;
			// for method#109 
			cU = (class$weblogic$ejb$extensions$EJBObject!=null?class$weblogic$ejb$extensions$EJBObject:(class$weblogic$ejb$extensions$EJBObject=class$( "weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext",new Class[]{class$javax$ejb$EJBContext!=null?class$javax$ejb$EJBContext:(class$javax$ejb$EJBContext=class$( "javax.ejb.EJBContext"))});
			// setEJBContext takes javax.ejb.EJBContext, which has its own Class cache like the
			// application types.
			c9[109] = cU;
			// for method#110 
			cS = (class$weblogic$ejb$extensions$EJBObject!=null?class$weblogic$ejb$extensions$EJBObject:(class$weblogic$ejb$extensions$EJBObject=class$( "weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome",new Class[]{class$javax$ejb$EJBHome!=null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome=class$( "javax.ejb.EJBHome"))});
			c9[110] = cS;
			// for method#111 
			cR = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setImageConstraints",new Class[]{class$com$dallenix$zcil$elements$ImagePK!=null?class$com$dallenix$zcil$elements$ImagePK:(class$com$dallenix$zcil$elements$ImagePK=class$( "com.dallenix.zcil.elements.ImagePK")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			c9[111] = cR;
			// for method#112 
			cQ = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setImageData",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$ImageData!=null?class$com$dallenix$zcil$elements$ImageData:(class$com$dallenix$zcil$elements$ImageData=class$( "com.dallenix.zcil.elements.ImageData"))});
			c9[112] = cQ;
			// for method#113 
			cP = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setLabData",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$LabData!=null?class$com$dallenix$zcil$elements$LabData:(class$com$dallenix$zcil$elements$LabData=class$( "com.dallenix.zcil.elements.LabData")),boolean.class});
			c9[113] = cP;
			// for method#114 
			cO = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setLabUserData",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$LabUserData!=null?class$com$dallenix$zcil$elements$LabUserData:(class$com$dallenix$zcil$elements$LabUserData=class$( "com.dallenix.zcil.elements.LabUserData")),long.class});
			// long.class is the primitive long. setLabUserData is the only lookup here with a long
			// parameter.
			c9[114] = cO;
			// for method#115 
			cN = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setMachAllocKey",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			c9[115] = cN;
			// for method#116 
			cM = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setMachineData",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachineData!=null?class$com$dallenix$zcil$elements$MachineData:(class$com$dallenix$zcil$elements$MachineData=class$( "com.dallenix.zcil.elements.MachineData"))});
			c9[116] = cM;
			// for method#117 
			cL = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setMachineHostName",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			c9[117] = cL;
			// for method#118 
			cK = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setMachineLoadOnStartUp",new Class[]{class$com$dallenix$zcil$elements$MachinePK!=null?class$com$dallenix$zcil$elements$MachinePK:(class$com$dallenix$zcil$elements$MachinePK=class$( "com.dallenix.zcil.elements.MachinePK")),boolean.class});
			// setMachineLoadOnStartUp ends in a primitive boolean, so a Boolean parameter in
			// ConfigAction would not match.
			c9[118] = cK;
			// for method#119 
			cJ = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setMachineNICData",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachineNICData!=null?class$com$dallenix$zcil$elements$MachineNICData:(class$com$dallenix$zcil$elements$MachineNICData=class$( "com.dallenix.zcil.elements.MachineNICData"))});
			c9[119] = cJ;
			// for method#120 
			cI = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setMachineNICName",new Class[]{class$com$dallenix$zcil$elements$MachineNICPK!=null?class$com$dallenix$zcil$elements$MachineNICPK:(class$com$dallenix$zcil$elements$MachineNICPK=class$( "com.dallenix.zcil.elements.MachineNICPK")),class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$( "java.lang.String"))});
			c9[120] = cI;
			// for method#121 
			cH = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setMachineStatus",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$MachineStatus!=null?class$com$dallenix$zcil$elements$MachineStatus:(class$com$dallenix$zcil$elements$MachineStatus=class$( "com.dallenix.zcil.elements.MachineStatus"))});
			// setMachineStatus takes MachineStatus, and its Class cache is read by this lookup
			// only.
			c9[121] = cH;
			// for method#122 
			cG = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setSubnetData",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$SubnetData!=null?class$com$dallenix$zcil$elements$SubnetData:(class$com$dallenix$zcil$elements$SubnetData=class$( "com.dallenix.zcil.elements.SubnetData"))});
			c9[122] = cG;
			// for method#123 
			cF = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("setSubnetsSubnetAssetPK",new Class[]{class$com$dallenix$zcil$elements$SubnetPK!=null?class$com$dallenix$zcil$elements$SubnetPK:(class$com$dallenix$zcil$elements$SubnetPK=class$( "com.dallenix.zcil.elements.SubnetPK")),class$com$dallenix$zcil$elements$SubnetAssetPK!=null?class$com$dallenix$zcil$elements$SubnetAssetPK:(class$com$dallenix$zcil$elements$SubnetAssetPK=class$( "com.dallenix.zcil.elements.SubnetAssetPK"))});
			// setSubnetsSubnetAssetPK takes (SubnetPK, SubnetAssetPK) with no ActivityContext.
			// updateSubnetsSubnetAssetPK in the next slot leads with one.
			c9[123] = cF;
			// for method#124 
			cE = (class$com$dallenix$services$configmgr$action$ConfigAction!=null?class$com$dallenix$services$configmgr$action$ConfigAction:(class$com$dallenix$services$configmgr$action$ConfigAction=class$( "com.dallenix.services.configmgr.action.ConfigAction"))).getMethod("updateSubnetsSubnetAssetPK",new Class[]{class$com$dallenix$services$util$ActivityContext!=null?class$com$dallenix$services$util$ActivityContext:(class$com$dallenix$services$util$ActivityContext=class$( "com.dallenix.services.util.ActivityContext")),class$com$dallenix$zcil$elements$SubnetAssetPK!=null?class$com$dallenix$zcil$elements$SubnetAssetPK:(class$com$dallenix$zcil$elements$SubnetAssetPK=class$( "com.dallenix.zcil.elements.SubnetAssetPK")),class$com$dallenix$zcil$elements$SubnetAssetPK!=null?class$com$dallenix$zcil$elements$SubnetAssetPK:(class$com$dallenix$zcil$elements$SubnetAssetPK=class$( "com.dallenix.zcil.elements.SubnetAssetPK"))});
			// Slot 124 is the last one filled. If if_() finishes without error, slots 0 through
			// 124 (125 in all) are each set once. Because c9 is indexed up to 124 here, it must be
			// an array of at least 125 elements, or this store throws
			// ArrayIndexOutOfBoundsException. updateSubnetsSubnetAssetPK names SubnetAssetPK
			// twice, so the same cached Class fills both positions.
			c9[124] = cE;
		}
		catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, not a checked exception, so if_() needs no throws
			// clause. A caller's catch (Exception) block will not trap it. e.toString() keeps the
			// original exception's class name and message in the error text. Because the flag was
			// already set, the failure surfaces on the first call only.
			throw new NoSuchMethodError(e.toString());
		}
	}
}
