package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;
import com.dallenix.zcil.elements.UserPK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import weblogic.common.WLObjectInput;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Client stub for ConfigAction. Every interface method follows one pattern: box the arguments, let
 * BasicServiceStub balance load, call the current delegate held in aC, and on a wrapped WebLogic
 * remote failure fail over and call again.
 */
public class ConfigActionBeanEOImpl_ServiceStub extends BasicServiceStub implements EJBObject, ConfigAction, Remote, Externalizable {
    private static final boolean ai = false;
    /**
     * Volatile because a() reads it without holding the lock, and a thread must see a true value
     * written by another thread.
     */
    private static volatile boolean R = false;
    /**
     * Target of every call. It is cast to ConfigAction and invoked directly. Each method tests it
     * for null only after _wl_autoLoadBalance has run, and a null there ends the call with
     * ConnectException before any attempt is made.
     */
    private Object aC;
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

    public ConfigActionBeanEOImpl_ServiceStub() {
        a();
    }

    /**
     * The delegate is stored after a() has run. The no-argument constructor leaves it null, and
     * any call then ends with ConnectException unless it is non-null after _wl_autoLoadBalance.
     */
    public ConfigActionBeanEOImpl_ServiceStub(Object delegate) {
        a();
        this.aC = delegate;
    }

    /**
     * Returns the delegate the next call would start with, or null if none has been set.
     */
    public Object _wl_getCurrentDelegate() {
        return this.aC;
    }

    /**
     * Replaces the delegate. A call already inside its retry loop uses the new one on its next
     * attempt.
     */
    protected void _wl_setCurrentDelegate(Object delegate) {
        this.aC = delegate;
    }

    /**
     * Forwards an image activity event and retries through failover with the same arguments until
     * it returns or an exception escapes. The return inside the try is the only normal exit.
     */
    public void addImageActivityEvent(ActivityContext context, ImageData data, int eventType) throws RemoteException {
       try {
          // The arguments are boxed into one array, built once before the loop. The same array
          // goes to load balancing and to every failover call, while the delegate itself always
          // gets the original parameters. eventType becomes an Integer because the array holds
          // only objects.
          Object[] args = new Object[]{context, data, new Integer(eventType)};
          this._wl_autoLoadBalance(if_, args);
          // This check follows _wl_autoLoadBalance rather than preceding it. A delegate still null
          // at this point ends the call with ConnectException before any attempt is made.
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          // The loop has no bound of its own. It ends only when the delegate call returns or an
          // exception escapes, so any limit on retries rests with _wl_autoFailOver.
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             // this.aC is read anew on every attempt, so if the delegate changes between attempts,
             // the next call goes to the new one.
             try {
                ((ConfigAction)this.aC).addImageActivityEvent(context, data, eventType);
                return;
             } catch (RemoteException ex) {
                // Only a RemoteException whose detail is a weblogic.rmi.RemoteException leads to
                // failover. Any other RemoteException goes back to the caller unchanged on the
                // first failure, with no retry.
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(if_, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                // attempt counts the failures handled so far, so the first failover sees 0, the
                // second 1, and so on.
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          // A weblogic.rmi.RemoteException that reaches this handler is rewrapped as
          // java.rmi.RemoteException, the only remote type the interface method declares. The
          // message is empty and the original travels as the cause.
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same pattern as addImageActivityEvent, for machine events. eventType is boxed only for the
     * args array.
     */
    public void addMachineActivityEvent(ActivityContext context, MachineData data, int eventType) throws RemoteException {
       try {
          Object[] args = new Object[]{context, data, new Integer(eventType)};
          this._wl_autoLoadBalance(r, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                ((ConfigAction)this.aC).addMachineActivityEvent(context, data, eventType);
                return;
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(r, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same pattern, for NIC events.
     */
    public void addNICActivityEvent(ActivityContext context, MachineNICData data, int eventType) throws RemoteException {
       try {
          Object[] args = new Object[]{context, data, new Integer(eventType)};
          this._wl_autoLoadBalance(aM, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                ((ConfigAction)this.aC).addNICActivityEvent(context, data, eventType);
                return;
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(aM, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same pattern, for subnet events.
     */
    public void addSubnetActivityEvent(ActivityContext context, SubnetData data, int eventType) throws RemoteException {
       try {
          Object[] args = new Object[]{context, data, new Integer(eventType)};
          this._wl_autoLoadBalance(aA, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                ((ConfigAction)this.aC).addSubnetActivityEvent(context, data, eventType);
                return;
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(aA, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Returns the delegate's int result unchanged. The loop needs no code after it because the
     * return inside the try is the only normal exit.
     */
    public int beginReboot(ActivityContext context, MachinePK pk) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, pk};
          this._wl_autoLoadBalance(aN, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).beginReboot(context, pk);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(aN, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same pattern as beginReboot, with its own Method key for balancing and failover.
     */
    public int beginSave(ActivityContext context, MachinePK pk) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, pk};
          this._wl_autoLoadBalance(a9, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).beginSave(context, pk);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(a9, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same pattern as beginReboot. It passes context and pk through as given.
     */
    public int beginSaveWhileDown(ActivityContext context, MachinePK pk) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, pk};
          this._wl_autoLoadBalance(aw, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).beginSaveWhileDown(context, pk);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(aw, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same pattern as beginReboot.
     */
    public int beginShutdown(ActivityContext context, MachinePK pk) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, pk};
          this._wl_autoLoadBalance(for_, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).beginShutdown(context, pk);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(for_, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same pattern as beginReboot.
     */
    public int beginStartup(ActivityContext context, MachinePK pk) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, pk};
          this._wl_autoLoadBalance(a6, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).beginStartup(context, pk);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(a6, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

	/**
	 * Looks up a class by name and turns the checked ClassNotFoundException into an unchecked
	 * NoClassDefFoundError, so it can be used where checked exceptions are not allowed. Only the
	 * message survives; the original exception is not attached as the cause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

    /**
     * This is the only method here without an ActivityContext, so args holds just pk.
     */
    public void clearLoadOnStartUp(MachinePK pk) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{pk};
          this._wl_autoLoadBalance(q, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                ((ConfigAction)this.aC).clearLoadOnStartUp(pk);
                return;
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(q, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Returns the delegate's MachineStatus as received, after the same balance, call and failover
     * sequence.
     */
    public MachineStatus clearMachineStatus(ActivityContext context, MachinePK pk) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, pk};
          this._wl_autoLoadBalance(aH, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).clearMachineStatus(context, pk);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(aH, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Three-argument createImage. attributes goes into args as the same Hashtable reference the
     * caller passed.
     */
    public ImagePK createImage(ActivityContext context, ImageData data, Hashtable attributes) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, data, attributes};
          this._wl_autoLoadBalance(aO, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).createImage(context, data, attributes);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(aO, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same as the three-argument form plus flag. flag is boxed to Boolean only for the args array;
     * the delegate receives the primitive.
     */
    public ImagePK createImage(ActivityContext context, ImageData data, Hashtable attributes, boolean flag) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, data, attributes, new Boolean(flag)};
          this._wl_autoLoadBalance(aL, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).createImage(context, data, attributes, flag);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(aL, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Same as the four-argument form plus secondFlag. Both flags are boxed to Boolean for args
     * only.
     */
    public ImagePK createImage(ActivityContext context, ImageData data, Hashtable attributes, boolean flag, boolean secondFlag) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, data, attributes, new Boolean(flag), new Boolean(secondFlag)};
          this._wl_autoLoadBalance(aJ, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).createImage(context, data, attributes, flag, secondFlag);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(aJ, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Returns the LabPK from the delegate. text is passed through without checks, null included.
     */
    public LabPK createLab(ActivityContext context, LabData data, String text) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, data, text};
          this._wl_autoLoadBalance(T, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).createLab(context, data, text);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(T, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

    /**
     * Returns the LabUserPK from the delegate after the same retry sequence.
     */
    public LabUserPK createLabUser(ActivityContext context, LabUserData data) throws ServiceException, RemoteException {
       try {
          Object[] args = new Object[]{context, data};
          this._wl_autoLoadBalance(try_, args);
          if (this.aC == null) {
             throw new ConnectException("No server can be reached");
          }

          int offset = 0;
          int attempt = 0;
          while (true) {
             if (attempt != attempt + offset) {
                throw new Error("Inconceivable!");
             }
             try {
                return ((ConfigAction)this.aC).createLabUser(context, data);
             } catch (RemoteException ex) {
                if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
                   throw ex;
                }
                // fail over to another server and retry
                this._wl_autoFailOver(try_, args, (weblogic.rmi.RemoteException)ex.detail, attempt);
                ++attempt;
             }
          }
       } catch (weblogic.rmi.RemoteException rex) {
          throw new RemoteException("", rex);
       }
    }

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

    public MachinePK createMachine(ActivityContext context, MachineData data, boolean z, Hashtable hashtable)
            throws ServiceException, RemoteException {
        try {
            // The args array is built once and reused on every failover attempt. The boolean is
            // boxed because the array holds objects.
            Object[] args = {context, data, new Boolean(z), hashtable};
            ((BasicServiceStub) this)._wl_autoLoadBalance(aZ, args);
            // The target is only checked after load balancing has been given the chance to choose
            // it. A null target ends the call before any remote attempt.
            if (aC == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            // The loop has no count limit. It ends only on a return or a thrown exception, so any
            // cap on retries has to come from _wl_autoFailOver throwing.
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) aC).createMachine(context, data, z, hashtable);
                } catch (RemoteException ex) {
                    // Only a WebLogic remote cause triggers failover. Any other RemoteException,
                    // and every ServiceException, reaches the caller unchanged.
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(aZ, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        // The retry count is passed to the next failover call. On the first
                        // failure it receives 0, on the second 1.
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            // This converts the WebLogic exception type into the java.rmi type the interface
            // declares. The message is empty, so the detail lives only in the cause.
            throw new RemoteException("", ex);
        }
    }

    public MachineNICPK createMachineNIC(ActivityContext context, MachineNICData data, Hashtable hashtable)
            throws ServiceException, RemoteException {
        try {
            // Same pattern as createMachine: one args array shared across attempts, with failover
            // only on a WebLogic cause.
            Object[] args = { context, data, hashtable };
            ((BasicServiceStub) this)._wl_autoLoadBalance(ak, args);
            if (aC == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) aC).createMachineNIC(context, data, hashtable);
                } catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(ak, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            throw new RemoteException("", ex);
        }
    }

    public SubnetPK createSubnet(ActivityContext context, SubnetData data, SubnetAssetPK pk, Hashtable hashtable)
            throws ServiceException, RemoteException {
        try {
            // Same pattern as createMachine. The asset key travels in args so failover sees the
            // full call.
            Object[] args = {context, data, pk, hashtable};
            ((BasicServiceStub) this)._wl_autoLoadBalance(aj, args);
            if (aC == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) aC).createSubnet(context, data, pk, hashtable);
                } catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(aj, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            throw new RemoteException("", ex);
        }
    }

    public boolean doesSubnetHaveMachineNICs(SubnetPK pk) throws ServiceException, RemoteException {
        try {
            // A read-only query, but it goes through the same load-balance and failover path as
            // the create calls.
            Object[] args = {pk};
            ((BasicServiceStub) this)._wl_autoLoadBalance(D, args);
            if (aC == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) aC).doesSubnetHaveMachineNICs(pk);
                } catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(D, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            throw new RemoteException("", ex);
        }
    }

    public boolean doesSubnetHaveUplink(SubnetPK pk) throws ServiceException, RemoteException {
        try {
            // Same retry rules as doesSubnetHaveMachineNICs.
            Object[] args = {pk};
            ((BasicServiceStub) this)._wl_autoLoadBalance(p, args);
            if (aC == null) {
                throw new ConnectException("No server can be reached");
            }
            int step = 0;
            int retries = 0;
            while (true) {
                if (retries != retries + step) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((ConfigAction) aC).doesSubnetHaveUplink(pk);
                } catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub) this)._wl_autoFailOver(p, args,
                                (weblogic.rmi.RemoteException) ex.detail, retries);
                        retries++;
                        continue;
                    }
                    throw ex;
                }
            }
        } catch (weblogic.rmi.RemoteException ex) {
            throw new RemoteException("", ex);
        }
    }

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
                    try {
                        // Each lookup has its own try. The first signature that does not resolve
                        // ends a(), every field after it stays null, and R stays false, so the
                        // next call runs the lookups again.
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
                        // are set, and only now is R set.
                        R = true;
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

  /**
   * Looks up an image key by name within a lab. This method shows the flow every method here
   * follows: balance, check the target, call, fail over on a WebLogic remote error, and wrap
   * whatever escapes.
   */
  public ImagePK findImagePKByName( LabPK                  lpk
                                  , String                 imageName
                                  )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      // Arguments go in parameter order. The same array is handed to load balancing and to every
      // fail-over, so a retry sees exactly the values of the first attempt.
      Object _wl_args[] = new Object[]  { lpk 
                                        , imageName
                                        };
      // Runs before the null check on aC, so the target that is tested and then called is whatever
      // this call leaves in place.
      _wl_autoLoadBalance(am, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      // _wl_i stays 0, so the condition is always true and the loop ends only by return or throw.
      // _wl_j counts failed attempts: it is 0 on the first fail-over, 1 on the second, and so on.
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          // A ServiceException from the call is never caught in this method and reaches the caller
          // unchanged.
          return ((ConfigAction)aC).findImagePKByName(    lpk 
                                                              , imageName
                                                              );
        }
        catch(RemoteException _wl_t)
        {
          // Only a RemoteException whose detail is a weblogic.rmi.RemoteException leads to
          // fail-over and another pass. Any other RemoteException, including one with a null
          // detail, goes to the caller without a retry.
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(am, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      // Never reached at run time, because the loop exits only by return or throw. The compiler
      // cannot see that, since the loop condition is not a constant, and a method that returns a
      // value must not fall off the end.
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      // Any weblogic.rmi.RemoteException thrown inside the try, whether by the stub helpers or by
      // the call, reaches the caller as a java.rmi.RemoteException with an empty message and the
      // original as its detail.
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Single-argument lookup of a machine by key string, with the same retry flow as
   * findImagePKByName.
   */
  public MachineData findMachineByKeystring( String keyString
                                           )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { keyString
                                        };
      _wl_autoLoadBalance(ad, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).findMachineByKeystring(  keyString
                                                                  );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(ad, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Single-argument lookup of a machine by signature, with the same retry flow as
   * findImagePKByName.
   */
  public MachineData findMachineBySignature( String signature
                                           )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { signature
                                        };
      _wl_autoLoadBalance(I, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).findMachineBySignature(  signature
                                                                  );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(I, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Arguments here are name first, then lab, the reverse of findImagePKByName. _wl_args must keep
   * that order.
   */
  public SubnetData findSubnetByName( String subnetName
                                    , LabPK  lpk
                                    )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { subnetName
                                        , lpk
                                        };
      _wl_autoLoadBalance(S, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).findSubnetByName(  subnetName
                                                            , lpk
                                                            );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(S, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * The only void method in this stub, so it must leave the retry loop with an explicit return
   * after the call.
   */
  public void finishSaveImage( ActivityContext ac
                             , MachinePK       machinePK
                             , ImageData       saveImageData
                             )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { ac 
                                        , machinePK
                                        , saveImageData
                                        };
      _wl_autoLoadBalance(do_, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          ((ConfigAction)aC).finishSaveImage(  ac 
                                                   , machinePK
                                                   , saveImageData
                                                   );
          // Without this return the always-true loop would make the call again after it had
          // already succeeded.
          return;
        }
        catch(RemoteException _wl_t)
        {
          // After fail-over the loop repeats finishSaveImage with the same three arguments.
          // Nothing here checks whether the earlier attempt took effect on the server.
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(do_, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Per-account query keyed by AccountPK. It balances and fails over like the lookups above.
   */
  public ImageData[] getAccountsImagesData( AccountPK apk
                                          )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(an, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsImagesData(   apk
                                                                     );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(an, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Per-account query keyed by AccountPK, returning an array. The retry flow matches the other
   * per-account methods.
   */
  public LabUserData[] getAccountsLabUsersData( AccountPK apk
                                              )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(a3, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsLabUsersData( apk
                                                                   );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(a3, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Per-account query. The parameter is named pk rather than apk, but it is passed in the same
   * single slot of _wl_args.
   */
  public LabData[] getAccountsLabsData( AccountPK pk
                                      )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { pk
                                        };
      _wl_autoLoadBalance(e, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsLabsData( pk
                                                               );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(e, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Per-account query for NIC data, with the same retry flow as the other per-account methods.
   */
  public MachineNICData[] getAccountsMachineNICsData( AccountPK apk
                                                    )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(Q, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsMachineNICsData(  apk
                                                                     );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(Q, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Per-account query for machine data, with the same retry flow as the other per-account methods.
   */
  public MachineData[] getAccountsMachinesData( AccountPK apk
                                              )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk 
                                        };
      _wl_autoLoadBalance(a5, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsMachinesData(  apk
                                                                   );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(a5, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Per-account query for machine status, with the same retry flow as the other per-account
   * methods.
   */
  public MachineStatus[] getAccountsMachinesStatus( AccountPK apk
                                                  )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(ae, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsMachinesStatus( apk
                                                                    );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(ae, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Per-account query for subnet trees, with the same retry flow as the other per-account methods.
   */
  public SubnetTreeNode[] getAccountsSubnetTrees( AccountPK apk
                                                )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(b, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsSubnetTrees(  apk
                                                                 );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(b, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * Per-account query for subnet data, with the same retry flow as the other per-account methods.
   */
  public SubnetData[] getAccountsSubnetsData( AccountPK apk
                                            )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(a1, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsSubnetsData( apk
                                                                  );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(a1, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * No-argument query. _wl_args is an empty array, but it is still built and passed so that load
   * balancing and fail-over receive the same form of call as the methods with arguments.
   */
  public MachineData[] getAllActiveMachinesData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      // Empty because the method takes no parameters. A retry therefore has no values to carry
      // over.
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(m, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllActiveMachinesData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(m, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public MachineNICData[] getAllGatewayMachineNICsData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(j, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllGatewayMachineNICsData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(j, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public IPAddrRange[] getAllIPAddrRanges()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(aV, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllIPAddrRanges();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(aV, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public ImageData[] getAllImagesData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(else_, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllImagesData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(else_, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public MachineData[] getAllInterimMachinesData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(ba, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllInterimMachinesData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(ba, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public LabUserData[] getAllLabUsersData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(A, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllLabUsersData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(A, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public LabData[] getAllLabsData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(H, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllLabsData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(H, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public MachineNICData[] getAllMachineNICsData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(a8, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllMachineNICsData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(a8, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }

	/**
	 * Forwards getAllMachinesData to aC with load balancing and fail-over. It takes no arguments,
	 * so args is empty.
	 */
	public MachineData[] getAllMachinesData()
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[0];
			// Load balancing runs before every call and gets the same args array that fail-over
			// later gets, so both see the call's arguments.
			this._wl_autoLoadBalance(this.i, args);
			// This test comes after load balancing, so it checks whatever aC holds once that call
			// returns. A null here ends the call with a ConnectException, and no remote attempt is
			// made.
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			// The loop ends only by returning the remote result or by an exception. Its update
			// adds _wl_loopIter, which is 0, so the index moves only through the increment in the
			// catch below.
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				// With _wl_loopIter at 0 both sides are always equal, so this branch is not taken.
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					// The result is returned as the remote side gives it. A null or empty array is
					// passed through unchanged.
					return ((ConfigAction) aC).getAllMachinesData();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						// Only a failure whose detail is a weblogic.rmi.RemoteException leads to
						// fail-over. The attempt count goes with it: 0 on the first failure, 1 on
						// the second, and so on.
						this._wl_autoFailOver(this.i, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						// This increment is the only thing that raises the count handed to
						// fail-over. Without it every retry would report 0.
						_wl_indx++;
					} else {
						// Any other RemoteException leaves at once, with no retry.
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			// A weblogic.rmi.RemoteException escaping the block is rewrapped as the declared
			// java.rmi.RemoteException, with the original kept as its detail.
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getAllMachinesStatus with the same retry rules as getAllMachinesData, keyed by M.
	 */
	public MachineStatus[] getAllMachinesStatus()
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.M, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getAllMachinesStatus();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.M, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getAllShareableSubnetsData, keyed by X. It takes no arguments.
	 */
	public SubnetData[] getAllShareableSubnetsData()
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.X, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getAllShareableSubnetsData();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.X, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getAllSharingSubnetsData, keyed by ap.
	 */
	public SubnetData[] getAllSharingSubnetsData( SubnetPK par )
		throws ServiceException, RemoteException
	{
		try {
			// par is placed in args so that load balancing and every fail-over receive the same
			// argument that the remote call uses.
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.ap, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getAllSharingSubnetsData(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.ap, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getAllSigsFromMachines, keyed by aa. The Enumeration is returned as received.
	 */
	public Enumeration getAllSigsFromMachines()
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.aa, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getAllSigsFromMachines();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.aa, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getAllSubnetTrees, keyed by ao. It takes no arguments.
	 */
	public SubnetTreeNode[] getAllSubnetTrees()
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.ao, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getAllSubnetTrees();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.ao, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getAllSubnetsData, keyed by B. It takes no arguments.
	 */
	public SubnetData[] getAllSubnetsData()
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.B, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getAllSubnetsData();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.B, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getAllUplinkSubnetsData, keyed by n. It takes no arguments.
	 */
	public SubnetData[] getAllUplinkSubnetsData()
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.n, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getAllUplinkSubnetsData();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.n, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getEJBContext, keyed by a4. It declares only RemoteException, not ServiceException.
	 */
	public EJBContext getEJBContext()
		throws java.rmi.RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.a4, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					// The cast here is to the weblogic EJBObject, which declares getEJBContext,
					// not to ConfigAction.
					return ((EJBObject) aC).getEJBContext();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.a4, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new java.rmi.RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getEJBHome, keyed by ag. It declares only RemoteException.
	 */
	public EJBHome getEJBHome()
		throws java.rmi.RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.ag, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					// The cast is to javax.ejb.EJBObject, where getEJBHome is declared.
					return ((javax.ejb.EJBObject) aC).getEJBHome();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.ag, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new java.rmi.RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getHandle, keyed by d. It declares only RemoteException.
	 */
	public Handle getHandle()
		throws java.rmi.RemoteException
	{
		try {
			Object[] args = new Object[0];
			this._wl_autoLoadBalance(this.d, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					// The cast is to javax.ejb.EJBObject, where getHandle is declared.
					return ((javax.ejb.EJBObject) aC).getHandle();
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.d, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new java.rmi.RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getImageAttributes for one image key, keyed by aB.
	 */
	public String getImageAttributes( ImagePK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.aB, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getImageAttributes(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.aB, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getImageConstraintVars, keyed by aG. The Hashtable is returned as received.
	 */
	public Hashtable getImageConstraintVars( ImagePK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.aG, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getImageConstraintVars(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.aG, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getImageData for one image key, keyed by aY.
	 */
	public ImageData getImageData( ImagePK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.aY, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getImageData(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.aY, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getLabData for one lab key, keyed by null_.
	 */
	public LabData getLabData( LabPK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.null_, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getLabData(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.null_, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getLabDataByNames, keyed by aS.
	 */
	public LabData getLabDataByNames( String par, String par0 )
		throws ServiceException, RemoteException
	{
		try {
			// args keeps par before par0, the same order as the remote call. Fail-over therefore
			// sees the arguments in call order.
			Object[] args = new Object[] { par, par0 };
			this._wl_autoLoadBalance(this.aS, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getLabDataByNames(par, par0);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.aS, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getLabStoragePoolKey for one lab key, keyed by u.
	 */
	public String getLabStoragePoolKey( LabPK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.u, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getLabStoragePoolKey(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.u, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getLabUserData for one lab user key, keyed by W.
	 */
	public LabUserData getLabUserData( LabUserPK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.W, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getLabUserData(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.W, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getLabsAccessibleImagesData for one lab key, keyed by a0.
	 */
	public ImageData[] getLabsAccessibleImagesData( LabPK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.a0, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getLabsAccessibleImagesData(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.a0, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getLabsImagesData for one lab key, keyed by aX.
	 */
	public ImageData[] getLabsImagesData( LabPK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.aX, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getLabsImagesData(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.aX, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

	/**
	 * Forwards getLabsLabUsersData for one lab key, keyed by new_.
	 */
	public LabUserData[] getLabsLabUsersData( LabPK par )
		throws ServiceException, RemoteException
	{
		try {
			Object[] args = new Object[] { par };
			this._wl_autoLoadBalance(this.new_, args);
			if (aC==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

			final int _wl_loopIter = 0;
			for (int _wl_indx = 0; true; _wl_indx += _wl_loopIter) {
				if (_wl_indx != _wl_indx + _wl_loopIter) {
					throw new Error("Inconceivable!");
				}
				try {
					return ((ConfigAction) aC).getLabsLabUsersData(par);
				} catch (java.rmi.RemoteException _wl_exception) {
					if (_wl_exception.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(this.new_, args, (weblogic.rmi.RemoteException) _wl_exception.detail, (_wl_indx));
						_wl_indx++;
					} else {
						throw _wl_exception;
					}
				}

			}
		} catch (weblogic.rmi.RemoteException _wl_ex) {
			throw new RemoteException("", _wl_ex);
		}
	}

    ////////////////////////////////////////////////////////////////////////
    // Begin ConfigAction Implementation
    ////////////////////////////////////////////////////////////////////////


    
    public MachineNICData[] getLabsMachineNICsData(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        // Sends one getLabsMachineNICsData call through cluster load balancing, then retries on
        // failover until a result comes back or an exception escapes. Every ConfigAction method
        // below follows the same steps. They differ only in the Method handle, the argument and
        // the result type.
        try
        {
            // Holds the arguments in declared parameter order. The same array goes to load
            // balancing and to every failover attempt, so it is built once, outside the retry
            // loop.
            Object args[] = new Object[1];
            args[0] = labPK;
            // Runs once per call, before the first attempt. Later attempts go through
            // _wl_autoFailOver in the catch below, not through this call.
            _wl_autoLoadBalance(az, args);
            // With no target there is nothing to invoke. The call fails here as a connect failure
            // rather than entering the loop and failing on the cast.
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            // The loop has no bound of its own. It ends only by returning a result or by an
            // exception, so any retry limit has to come from _wl_autoFailOver.
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    // The call passes labPK itself, not args[0]. The args array only informs load
                    // balancing and failover. ServiceException is not caught here, so it reaches
                    // the caller unchanged and never triggers a failover.
                    MachineNICData machineNICDatas[] = ((ConfigAction) aC).getLabsMachineNICsData(labPK
                                                                                   );
                    return machineNICDatas;
                }
                catch(RemoteException re)
                {
                    // Only a RemoteException whose detail is a weblogic.rmi.RemoteException counts
                    // as a failover case. Any other RemoteException, including one whose detail is
                    // null, is rethrown as is.
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    // The attempt count tells failover how many tries have run. If this returns
                    // normally, the loop invokes target again with the same LabPK, so the remote
                    // work may run more than once.
                    _wl_autoFailOver(az,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               // Callers see only the declared java.rmi.RemoteException. The WebLogic exception is
               // kept as its detail, so the cause is not lost.
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps as getLabsMachineNICsData, keyed by long_, with the LabPK as the
     * only argument. A retry invokes the remote method again with the same key.
     */
    public MachineData[] getLabsMachinesData(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(long_, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    // The array is returned exactly as the target gave it, with no copy and no
                    // null check.
                    MachineData machineDatas[] = ((ConfigAction) aC).getLabsMachinesData(labPK
                                                                                   );
                    return machineDatas;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(long_,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same load-balance and failover steps, keyed by a7. Each retry asks
     * again, so the statuses reflect the last attempt that succeeded.
     */
    public MachineStatus[] getLabsMachinesStatus(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(a7, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineStatus machineStatuss[] = ((ConfigAction) aC).getLabsMachinesStatus(labPK
                                                                                   );
                    return machineStatuss;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(a7,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by aR, taking the lab key and returning the target's
     * SubnetTreeNode array unchanged.
     */
    public SubnetTreeNode[] getLabsSubnetTrees(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(aR, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    SubnetTreeNode subnetTreeNodes[] = ((ConfigAction) aC).getLabsSubnetTrees(labPK
                                                                                   );
                    return subnetTreeNodes;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(aR,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by N, with the LabPK as the only argument.
     */
    public SubnetData[] getLabsSubnetsData(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(N, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    SubnetData subnetDatas[] = ((ConfigAction) aC).getLabsSubnetsData(labPK
                                                                                   );
                    return subnetDatas;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(N,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by x, but the single argument is a MachinePK.
     * The result is a primitive long, so there is no null case for the caller.
     */
    public long getLastMachineStatusChange(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(x, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    long value__ = ((ConfigAction) aC).getLastMachineStatusChange(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(x,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by aK. The String is returned as received, null included.
     */
    public String getMachAllocKey(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(aK, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) aC).getMachAllocKey(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(aK,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Unlike its neighbours, this takes a whole MachineData rather than a key. The same object
     * reference is used for load balancing, failover and every retry. A change made to it between
     * attempts would show up in the next attempt.
     */
    public Hashtable getMachineConstraintVars(MachineData machineData) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machineData;
            _wl_autoLoadBalance(char_, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    // The Hashtable from the target is returned directly, so the caller gets
                    // whatever instance the call produced.
                    Hashtable value__ = ((ConfigAction) aC).getMachineConstraintVars(machineData
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(char_,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by ay, with a MachinePK as the only argument and a
     * String result.
     */
    public String getMachineDDTPSig(MachinePK machinePK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machinePK;
            _wl_autoLoadBalance(ay, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) aC).getMachineDDTPSig(machinePK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(ay,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by ar. It returns a single MachineData rather than an
     * array.
     */
    public MachineData getMachineData(MachinePK machinePK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machinePK;
            _wl_autoLoadBalance(ar, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineData value__ = ((ConfigAction) aC).getMachineData(machinePK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(ar,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by E. The host name is returned as received.
     */
    public String getMachineHostName(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(E, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) aC).getMachineHostName(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(E,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by ax. The single argument is a MachineNICPK, so args[0]
     * holds that key type here.
     */
    public MachineNICData getMachineNICData(MachineNICPK mnPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = mnPK;
            _wl_autoLoadBalance(ax, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineNICData value__ = ((ConfigAction) aC).getMachineNICData(mnPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(ax,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by aE, with the MachineNICPK as the only argument.
     */
    public String getMachineNICName(MachineNICPK mnPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = mnPK;
            _wl_autoLoadBalance(aE, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) aC).getMachineNICName(mnPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(aE,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by aT. It returns one MachineStatus for the machine key
     * given.
     */
    public MachineStatus getMachineStatus(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(aT, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineStatus value__ = ((ConfigAction) aC).getMachineStatus(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(aT,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by au. The result is a primitive long.
     */
    public long getMachineUseID(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(au, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    long value__ = ((ConfigAction) aC).getMachineUseID(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(au,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by ah, with a MachinePK argument and a single
     * ImageData result.
     */
    public ImageData getMachinesImageData(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(ah, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    ImageData value__ = ((ConfigAction) aC).getMachinesImageData(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(ah,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by byte_. This is the per-machine counterpart of
     * getLabsMachineNICsData, taking a MachinePK instead of a LabPK.
     */
    public MachineNICData[] getMachinesMachineNICsData(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(byte_, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineNICData value__[] = ((ConfigAction) aC).getMachinesMachineNICsData(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(byte_,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by as. The count is a primitive int returned as the
     * target computed it.
     */
    public int getNumUpMachines(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(as, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    int value__ = ((ConfigAction) aC).getNumUpMachines(labPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(as,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Belongs to the EJB object contract, not ConfigAction. It takes no arguments and declares no
     * ServiceException. The loop and failover handling are otherwise the same.
     */
    public Object getPrimaryKey() throws RemoteException
    {
        try
        {
            // An empty array, not null, keeps the argument list in the same shape as the
            // one-argument methods.
            Object args[] = new Object[0];
            _wl_autoLoadBalance(O, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    // The cast here is to javax.ejb.EJBObject rather than ConfigAction. The target
                    // must therefore implement both interfaces for this stub to work.
                    Object value__ = ((javax.ejb.EJBObject) aC).getPrimaryKey();
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(O,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by aP, with a MachinePK argument and a String result.
     */
    public String getSaveImageName(MachinePK machinePK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machinePK;
            _wl_autoLoadBalance(aP, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) aC).getSaveImageName(machinePK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(aP,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

    /**
     * Same steps, keyed by aq. It is the only method taking a
     * SubnetPK, and it returns a primitive int.
     */
    public int getSubnetAssetSharedUseCount(SubnetPK subnetPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = subnetPK;
            _wl_autoLoadBalance(aq, args);
            if (aC == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    int value__ = ((ConfigAction) aC).getSubnetAssetSharedUseCount(subnetPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(aq,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }

   public SubnetData getSubnetData(SubnetPK pk)
     throws ServiceException, RemoteException
   {
     // Each element matches a parameter in declaration order. The same array goes to both the
     // load-balance and failover hooks, so a new parameter needs a new element here.
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       // The null test comes after this call, so it checks aC as it stands once load balancing has
       // run.
       _wl_autoLoadBalance(av, args);
       // Fails before any remote attempt when there is no target to call.
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       // This loop has no exit of its own. It ends only with a return from aC or with a thrown
       // exception, and it retries only when _wl_autoFailOver returns normally. A
       // weblogic.rmi.RemoteException thrown by either hook reaches the outer catch.
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetData(pk);
         }
         catch (RemoteException e)
         {
           // Only a failure whose detail is a weblogic.rmi.RemoteException goes to failover. Any
           // other RemoteException, including one with a null detail, is rethrown unchanged with
           // no retry.
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             // numFailOver++ passes the count before the increment: 0 on the first failover, 1 on
             // the second, and so on.
             _wl_autoFailOver(av, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       // Callers get a java.rmi.RemoteException with an empty message, and the weblogic exception
       // is kept as its detail.
       throw new RemoteException("", e);
     }
   }

   /**
    * Three-argument lookup. args holds edgeDeviceId, clientShortName and subnetAddress in
    * declaration order, the same order used in the remote call.
    */
   public SubnetData getSubnetData(String edgeDeviceId, String clientShortName, String subnetAddress)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[3];
     args[0] = edgeDeviceId;
     args[1] = clientShortName;
     args[2] = subnetAddress;
     try
     {
       _wl_autoLoadBalance(at, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetData(edgeDeviceId, clientShortName, subnetAddress);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(at, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Returns the array produced by aC as is; this stub adds no null or empty handling.
    */
   public MachineNICData[] getSubnetsGatewayMachineNICsData(SubnetPK pk)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(int_, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsGatewayMachineNICsData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(int_, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineNICData[] getSubnetsMachineNICsData(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(G, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsMachineNICsData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(G, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineData[] getSubnetsMachinesData(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(J, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsMachinesData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(J, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineStatus[] getSubnetsMachinesStatus(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(F, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsMachinesStatus(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(F, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Returns the String from aC as is, with no null handling in this stub.
    */
   public String getSubnetsMachinesWhereClause(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(t, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsMachinesWhereClause(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(t, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineData[] getSubnetsOwnedMachinesData(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(a2, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsOwnedMachinesData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(a2, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineStatus[] getSubnetsOwnedMachinesStatus(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(z, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsOwnedMachinesStatus(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(z, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Single-key lookup; the key is the only element of args.
    */
   public SubnetAssetPK getSubnetsSubnetAssetPK(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(k, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsSubnetAssetPK(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(k, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Keyed by UserPK rather than SubnetPK; the retry path still reuses the same one-element args.
    */
   public LabUserData[] getUsersLabUsersData(UserPK pk)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(v, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getUsersLabUsersData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(v, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * isIdentical and remove belong to javax.ejb.EJBObject, so aC is cast to that type here instead
    * of ConfigAction. For both kinds of call to work, aC has to implement both interfaces.
    */
   public boolean isIdentical(javax.ejb.EJBObject p1)
     throws RemoteException
   {
     Object[] args = new Object[1];
     args[0] = p1;
     try
     {
       _wl_autoLoadBalance(aW, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((javax.ejb.EJBObject)this.aC).isIdentical(p1);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(aW, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Two-argument check. args[0] is the lab key and args[1] the name, matching the remote call's
    * order.
    */
   public boolean isImageNameUsed(LabPK lpk, String name)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[2];
     args[0] = lpk;
     args[1] = name;
     try
     {
       _wl_autoLoadBalance(K, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).isImageNameUsed(lpk, name);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(K, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Boolean result comes straight from aC; a failover retry asks again, not a cached answer.
    */
   public boolean isImageUsed(ImagePK ipk)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = ipk;
     try
     {
       _wl_autoLoadBalance(a, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).isImageUsed(ipk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(a, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Same single-key pattern as isImageUsed, keyed by MachinePK.
    */
   public boolean isMachineUplink(MachinePK mpk)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = mpk;
     try
     {
       _wl_autoLoadBalance(L, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).isMachineUplink(mpk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(L, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Void call: success is signalled only by returning without an exception.
    */
   public void modifyMachineNIC(MachineNICData data)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = data;
     try
     {
       _wl_autoLoadBalance(c, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).modifyMachineNIC(data);
           // Without this return, the loop would call modifyMachineNIC again after it had
           // succeeded.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(c, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Restores the stub from a stream. The base-class state must come before aC, so the writing
    * side has to emit them in that same order; swapping them would misread the stream.
    */
   public void readExternal(ObjectInput in)
     throws IOException, ClassNotFoundException
   {
     super.readExternal(in);
     // A WLObjectInput is read with readObjectWL; any other ObjectInput uses the standard
     // readObject.
     if ((in instanceof WLObjectInput))
       this.aC = ((WLObjectInput)in).readObjectWL();
     else
       this.aC = in.readObject();
   }

   /**
    * Takes no arguments, but it still passes an empty array so the hooks get a non-null args
    * value.
    */
   public void remove()
     throws RemoteException, RemoveException
   {
     Object[] args = new Object[0];
     try
     {
       _wl_autoLoadBalance(aI, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((javax.ejb.EJBObject)this.aC).remove();
           // Leaves the retry loop once the removal call returns.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(aI, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Four arguments, packed in declaration order. context travels with the image key, userId and
    * securityLevel on both the first attempt and any failover.
    */
   public void removeImage(ActivityContext context, ImagePK imagePK, String userId, String securityLevel)
           throws ServiceException, RemoteException
   {
     Object[] args = new Object[4];
     args[0] = context;
     args[1] = imagePK;
     args[2] = userId;
     args[3] = securityLevel;
     try
     {
       _wl_autoLoadBalance(aD, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).removeImage(context, imagePK, userId, securityLevel);
           // Leaves the retry loop once removeImage returns; otherwise it would be sent again.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(aD, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Void removal taking context and labPK, packed in that order.
    */
   public void removeLab(ActivityContext context, LabPK labPK)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[2];
     args[0] = context;
     args[1] = labPK;
     try
     {
       _wl_autoLoadBalance(f, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).removeLab(context, labPK);
           // Leaves the retry loop once removeLab returns.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(f, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Void removal taking context and labUserPK, packed in that order.
    */
   public void removeLabUser(ActivityContext context, LabUserPK labUserPK)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[2];
     args[0] = context;
     args[1] = labUserPK;
     try
     {
       _wl_autoLoadBalance(s, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).removeLabUser(context, labUserPK);
           // Leaves the retry loop once removeLabUser returns.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(s, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Void removal taking context and machinePK, packed in that order.
    */
   public void removeMachine(ActivityContext context, MachinePK machinePK)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[2];
     args[0] = context;
     args[1] = machinePK;
     try
     {
       _wl_autoLoadBalance(af, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).removeMachine(context, machinePK);
           // Leaves the retry loop once removeMachine returns.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(af, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

/**
 * Removes a machine NIC on the chosen server. Every method below follows this same path and
 * differs only in the handle, the arguments and the interface it casts target to.
 */
public void removeMachineNIC(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.MachineNICPK arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      // Built once, before load balancing, so that load balancing and every fail-over see the same
      // arguments. They are in the same order as the call itself.
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      // i counts the fail-overs done so far and is passed to _wl_autoFailOver: 0 after the first
      // failure, 1 after the second. auto_fail_over is raised only after a fail-over returns
      // normally, so the two counters stay equal and the loop goes on.
      int auto_fail_over = 0, i = 0;

      // Must run before the null check. target is tested right after it, and null there means no
      // server was picked.
      _wl_autoLoadBalance(V,args);
      // Thrown inside the outer try, so it goes through the same catch as other WebLogic RMI
      // exceptions raised here.
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      // Ends only by return or by a thrown exception, and this loop has no attempt limit of its
      // own. Any bound on retries has to come from _wl_autoFailOver throwing.
      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).removeMachineNIC(arg_1,arg_2);
            // Success on the first server or on a later one leaves the loop at once.
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            // Only failures whose detail is a weblogic.rmi.RemoteException are retried. Any other
            // RemoteException reaches the caller on the first attempt, with no fail-over.
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(V,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      // Not reached while both counters advance together on each pass. It stops the method from
      // falling through quietly if that pairing is ever changed.
      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      // Converted to java.rmi.RemoteException, which the method declares. The message is empty and
      // the WebLogic exception is kept as its cause.
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path as removeMachineNIC, taking a subnet key.
 */
public void removeSubnet(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.SubnetPK arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(aF,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).removeSubnet(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(aF,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path as removeMachineNIC, taking a user key.
 */
public void removeUsersLabUsers(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.UserPK arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(U,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).removeUsersLabUsers(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(U,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine key and a string, with no ActivityContext.
 */
public void setDDTPSig(com.dallenix.zcil.elements.MachinePK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(Z,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setDDTPSig(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(Z,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

 /**
  * Routed like the ConfigAction methods, but the method is declared by EJBObject, so target is
  * cast to that interface instead. Only RemoteException is declared.
  */
 public void setEJBContext(javax.ejb.EJBContext arg_1) throws java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(o,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((weblogic.ejb.extensions.EJBObject)aC).setEJBContext(arg_1);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(o,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same as setEJBContext, for the home object; it also casts target to EJBObject.
 */
public void setEJBHome(javax.ejb.EJBHome arg_1) throws java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(goto_,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((weblogic.ejb.extensions.EJBObject)aC).setEJBHome(arg_1);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(goto_,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking an image key and a string.
 */
public void setImageConstraints(com.dallenix.zcil.elements.ImagePK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(aU,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setImageConstraints(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(aU,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking image data.
 */
public void setImageData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.ImageData arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(y,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setImageData(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(y,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path. The boolean travels boxed in the args array but raw in the target call.
 */
public void setLabData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.LabData arg_2, boolean arg_3) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      // Boxed because an Object array cannot hold a primitive. The wrapper is only for load
      // balancing and fail-over; the call below still passes arg_3 unboxed.
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2,new java.lang.Boolean(arg_3) };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(aQ,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setLabData(arg_1,arg_2,arg_3);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(aQ,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path. The long travels boxed in the args array but raw in the target call.
 */
public void setLabUserData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.LabUserData arg_2, long arg_3) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      // Boxed for the Object array only; the call below passes arg_3 as a primitive long.
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2,new java.lang.Long(arg_3) };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(case_,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setLabUserData(arg_1,arg_2,arg_3);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(case_,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine key and a string.
 */
public void setMachAllocKey(com.dallenix.zcil.elements.MachinePK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(C,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setMachAllocKey(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(C,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking machine data.
 */
public void setMachineData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.MachineData arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(l,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setMachineData(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(l,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine key and a host name string.
 */
public void setMachineHostName(com.dallenix.zcil.elements.MachinePK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(al,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setMachineHostName(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(al,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path. The boolean travels boxed in the args array but raw in the target call.
 */
public void setMachineLoadOnStartUp(com.dallenix.zcil.elements.MachinePK arg_1, boolean arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      // Boxed for the Object array only; the call below passes arg_2 as a primitive boolean.
      java.lang.Object args[] = new java.lang.Object[] { arg_1,new java.lang.Boolean(arg_2) };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(Y,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setMachineLoadOnStartUp(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(Y,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking machine NIC data.
 */
public void setMachineNICData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.MachineNICData arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(ab,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setMachineNICData(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(ab,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine NIC key and a string.
 */
public void setMachineNICName(com.dallenix.zcil.elements.MachineNICPK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(ac,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setMachineNICName(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(ac,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine status.
 */
public void setMachineStatus(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.MachineStatus arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(g,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setMachineStatus(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(g,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking subnet data.
 */
public void setSubnetData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.SubnetData arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(h,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setSubnetData(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(h,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a subnet key and a subnet asset key.
 */
public void setSubnetsSubnetAssetPK(com.dallenix.zcil.elements.SubnetPK arg_1, com.dallenix.zcil.elements.SubnetAssetPK arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(w,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).setSubnetsSubnetAssetPK(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(w,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path. The two SubnetAssetPK arguments share one type, so swapping them would still compile.
 * Both the args array and the call must keep arg_2 before arg_3.
 */
public void updateSubnetsSubnetAssetPK(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.SubnetAssetPK arg_2, com.dallenix.zcil.elements.SubnetAssetPK arg_3) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2,arg_3 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(void_,args);
      if (aC == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)aC).updateSubnetsSubnetAssetPK(arg_1,arg_2,arg_3);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(void_,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

   /* 
      Serialization of a stub object 
   */
   public void writeExternal(java.io.ObjectOutput s) throws java.io.IOException
   {
     // Superclass state is written first and aC after it. Whatever reads the stream back must
     // read them in that order.
     super.writeExternal(s);
     // WebLogic's own output stream gets writeObjectWL; any other ObjectOutput falls back to
     // standard Java serialization of aC.
     if (s instanceof weblogic.common.WLObjectOutput)
     {
       ((weblogic.common.WLObjectOutput)s).writeObjectWL(aC);
     }
     else
     {
       s.writeObject(aC);
     }
   }
}
