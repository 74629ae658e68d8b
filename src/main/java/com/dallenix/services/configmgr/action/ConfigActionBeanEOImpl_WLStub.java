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
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Remote EJB stub for ConfigAction.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote,
         Externalizable {

  /**
   * Each Method field is passed to getRequest along with a fixed number. In the calls shown, dc
   * goes with 93, db with 94, da with 95, c8 with 96 and bk with 80, so renaming or swapping a
   * field changes which remote method a call reaches.
   */
  private static Method cC;
  private static Method cB;
  private static Method cA;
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
  /**
   * Java copies the field values into the array when the class is initialized. Assigning one of
   * the fields later does not update its array entry, and changing the array does not update the
   * field.
   */
  private static Method[] c9 = { cC, cB, cA, cz, cy, cx, cw, cv, cu, ct,
                                 cs, cr, cq, cp, co, cn, cm, cl, ck, cj,
                                 ci, ch, cg, cf, ce, cd, cc, cb, ca, b9,
                                 b8, b7, b6, b5, b4, b3, b2, b1, b0, bZ,
                                 bY, bX, bW, bV, bU, bT, bS, bR, bQ, bP,
                                 bO, bN, bM, bL, bK, bJ, bI, bH, bG, bF,
                                 bE, bD, bC, bB, bA, bz, by, bx, bw, bv,
                                 bu, bt, bs, br, bq, bp, bo, bn, bm, bl,
                                 bk, bj, bi, bh, bg, bf, be, bd, bc, bb,
                                 df, de, dd, dc, db, da, c8, c7, c6, c5,
                                 c3, c2, c1, c0, cZ, cY, cX, cW, cV, cU,
                                 cS, cR, cQ, cP, cO, cN, cM, cL, cK, cJ,
                                 cI, cH, cG, cF, cE
                                 };

  // lock and flag guarding the one-time setup in if_()
  private static volatile Object cT = new Object();
  /**
   * This flag is read without the lock on the fast path in if_(). It must stay volatile so that
   * a thread sees the true written by another thread. if_() only ever sets it to true, never
   * back to false.
   */
  private static volatile boolean cD = false;

  private static final boolean c4 = false;
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

  /**
   * Each Class field starts null and is filled by the first call that needs it, through class$
   * with the fully qualified name. After that the cached value is reused.
   */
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
  static Class array$Lcom$dallenix$zcil$elements$IPAddrRange;
  static Class array$Lcom$dallenix$zcil$elements$ImageData;
  static Class array$Lcom$dallenix$zcil$elements$LabData;
  static Class array$Lcom$dallenix$zcil$elements$LabUserData;
  static Class array$Lcom$dallenix$zcil$elements$MachineData;
  static Class array$Lcom$dallenix$zcil$elements$MachineNICData;
  static Class array$Lcom$dallenix$zcil$elements$MachineStatus;
  static Class array$Lcom$dallenix$zcil$elements$SubnetData;
  static Class array$Lcom$dallenix$zcil$elements$SubnetTreeNode;
  static Class class$java$lang$Object;
  static Class class$java$util$Enumeration;
  static Class class$javax$ejb$Handle;
  static Class class$weblogic$ejb$extensions$EJBContext;

  /**
   * Externalizable requires a public no-arg constructor. Both constructors end with the same if_()
   * call, so every instance goes through it whichever constructor made it.
   */
  public ConfigActionBeanEOImpl_WLStub() {
    super();
    if_();
  }

  public ConfigActionBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
    super(ror);
    if_();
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
   * Writes activityContext, imageData and action in that order under number 93. The receiving side
   * reads the arguments in the same order, so adding or reordering a write breaks the call.
   * Nothing is read back.
   */
  public void addImageActivityEvent(ActivityContext activityContext, ImageData imageData, int action) throws java.rmi.RemoteException {
    Object obj = null;

    try {
      Request request;
      try {
        // The request is built before any argument is written. An IOException from building it is
        // reported as a MarshalException, the same as a failure while writing.
        request = super.ror.getRequest( dc, 93);

        try {
          ((WRMIOutputStream)request).writeObject( activityContext, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$( "com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream)request).writeObject( imageData, class$com$dallenix$zcil$elements$ImageData != null ? class$com$dallenix$zcil$elements$ImageData : (class$com$dallenix$zcil$elements$ImageData = class$( "com.dallenix.zcil.elements.ImageData")));
          ((WRMIOutputStream)request).writeInt( action);
        }
        catch (RemoteException localRemoteException) {
          // This catch comes before the IOException catch, so a RemoteException passes through
          // unchanged instead of being wrapped as a marshalling error.
          throw localRemoteException;
        }
        catch (IOException localIOException) {
          throw new MarshalException("error marshalling arguments",localIOException);
        }
      }
      catch (RemoteException localRemoteException) {
        throw localRemoteException;
      }
      catch (IOException localIOException) {
        throw new MarshalException("error marshalling arguments",localIOException);
      }

      // The returned stream is ignored because this method returns void. Remote failures surface
      // as exceptions from this call.
      request.sendReceive();
    }
    catch(Throwable localThrowable) {
      // The order of these checks matters. Errors and unchecked exceptions are rethrown as they
      // are, and a java.rmi.RemoteException passes unchanged. A weblogic RemoteException is
      // converted through Utilities.theOtherException. Anything else is wrapped in
      // UnexpectedException, so callers only see what the interface declares.
      if( localThrowable instanceof Error) throw (Error)localThrowable;
      if( localThrowable instanceof RuntimeException) throw (RuntimeException)localThrowable;
      if( localThrowable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)localThrowable;
      if( localThrowable instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
      throw new UnexpectedException("Undeclared checked exception",(Exception)localThrowable);
    }
  }

  /**
   * Same layout as addImageActivityEvent, but under number 94, with MachineData as the second
   * argument.
   */
  public void addMachineActivityEvent(ActivityContext activityContext, MachineData MachineData, int action) throws java.rmi.RemoteException {
    Object obj = null;

    try {
      Request request;
      try {
        request = super.ror.getRequest( db, 94);

        try {
          ((WRMIOutputStream)request).writeObject( activityContext, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$( "com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream)request).writeObject( MachineData, class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$( "com.dallenix.zcil.elements.MachineData")));
          ((WRMIOutputStream)request).writeInt( action);
        }
        catch (RemoteException localRemoteException) {
          throw localRemoteException;
        }
        catch (IOException localIOException) {
          throw new MarshalException("error marshalling arguments",localIOException);
        }
      }
      catch (RemoteException localRemoteException) {
        throw localRemoteException;
      }
      catch (IOException localIOException) {
        throw new MarshalException("error marshalling arguments",localIOException);
      }

      request.sendReceive();
    }
    catch(Throwable localThrowable) {
      if( localThrowable instanceof Error) throw (Error)localThrowable;
      if( localThrowable instanceof RuntimeException) throw (RuntimeException)localThrowable;
      if( localThrowable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)localThrowable;
      if( localThrowable instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
      throw new UnexpectedException("Undeclared checked exception",(Exception)localThrowable);
    }
  }

  /**
   * Same layout under number 95, with MachineNICData as the second argument.
   */
  public void addNICActivityEvent(ActivityContext activityContext, MachineNICData MachineNICData, int action) throws java.rmi.RemoteException {
    Object obj = null;

    try {
      Request request;
      try {
        request = super.ror.getRequest( da, 95);

        try {
          ((WRMIOutputStream)request).writeObject( activityContext, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$( "com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream)request).writeObject( MachineNICData, class$com$dallenix$zcil$elements$MachineNICData != null ? class$com$dallenix$zcil$elements$MachineNICData : (class$com$dallenix$zcil$elements$MachineNICData = class$( "com.dallenix.zcil.elements.MachineNICData")));
          ((WRMIOutputStream)request).writeInt( action);
        }
        catch (RemoteException localRemoteException) {
          throw localRemoteException;
        }
        catch (IOException localIOException) {
          throw new MarshalException("error marshalling arguments",localIOException);
        }
      }
      catch (RemoteException localRemoteException) {
        throw localRemoteException;
      }
      catch (IOException localIOException) {
        throw new MarshalException("error marshalling arguments",localIOException);
      }

      request.sendReceive();
    }
    catch(Throwable localThrowable) {
      if( localThrowable instanceof Error) throw (Error)localThrowable;
      if( localThrowable instanceof RuntimeException) throw (RuntimeException)localThrowable;
      if( localThrowable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)localThrowable;
      if( localThrowable instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
      throw new UnexpectedException("Undeclared checked exception",(Exception)localThrowable);
    }
  }

  /**
   * Same layout under number 96, with SubnetData as the second argument.
   */
  public void addSubnetActivityEvent(ActivityContext activityContext, SubnetData SubnetData, int action) throws java.rmi.RemoteException {
    Object obj = null;

    try {
      Request request;
      try {
        request = super.ror.getRequest( c8, 96);

        try {
          ((WRMIOutputStream)request).writeObject( activityContext, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$( "com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream)request).writeObject( SubnetData, class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$( "com.dallenix.zcil.elements.SubnetData")));
          ((WRMIOutputStream)request).writeInt( action);
        }
        catch (RemoteException localRemoteException) {
          throw localRemoteException;
        }
        catch (IOException localIOException) {
          throw new MarshalException("error marshalling arguments",localIOException);
        }
      }
      catch (RemoteException localRemoteException) {
        throw localRemoteException;
      }
      catch (IOException localIOException) {
        throw new MarshalException("error marshalling arguments",localIOException);
      }

      request.sendReceive();
    }
    catch(Throwable localThrowable) {
      if( localThrowable instanceof Error) throw (Error)localThrowable;
      if( localThrowable instanceof RuntimeException) throw (RuntimeException)localThrowable;
      if( localThrowable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)localThrowable;
      if( localThrowable instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
      throw new UnexpectedException("Undeclared checked exception",(Exception)localThrowable);
    }
  }

  /**
   * Writes activityContext and then machineId under number 80, and reads a single int as the
   * result. ServiceException is declared here, so it reaches the caller directly instead of being
   * wrapped.
   */
  public int beginReboot(ActivityContext activityContext, MachinePK machineId) throws ServiceException, java.rmi.RemoteException {
    Object obj = null;

    try {
      Request request;
      try {
        request = super.ror.getRequest( bk, 80);

        try {
          ((WRMIOutputStream)request).writeObject( activityContext, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$( "com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream)request).writeObject( machineId, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$( "com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException localRemoteException) {
          throw localRemoteException;
        }
        catch (IOException localIOException) {
          throw new MarshalException("error marshalling arguments",localIOException);
        }
      }
      catch (RemoteException localRemoteException) {
        throw localRemoteException;
      }
      catch (IOException localIOException) {
        throw new MarshalException("error marshalling arguments",localIOException);
      }

      // The reply is read only after both arguments were written without error.
      WRMIInputStream rmis = request.sendReceive();

      try {
        // Exactly one int is read from the reply. Reading more or different data would no longer
        // match what the remote side writes.
        return rmis.readInt();
      }
      catch( IOException localIOException) {
        // Failures while reading the reply become UnmarshalException. This keeps them distinct
        // from the MarshalException raised for failures while sending arguments.
        throw new UnmarshalException("Unmarshalling return",localIOException);
      }
    }
    catch(Throwable localThrowable) {
      if( localThrowable instanceof Error) throw (Error)localThrowable;
      if( localThrowable instanceof RuntimeException) throw (RuntimeException)localThrowable;
      // ServiceException is checked before the generic wrapping step. Otherwise this declared
      // checked exception would reach the caller as an UnexpectedException.
      if( localThrowable instanceof ServiceException) throw (ServiceException)localThrowable;
      if( localThrowable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)localThrowable;
      if( localThrowable instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
      throw new UnexpectedException("Undeclared checked exception",(Exception)localThrowable);
    }
  }


    public int beginSave(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                // getRequest can fail in the same ways as the writes, so its failures take the
                // same route as the outer handlers.
                req = super.ror.getRequest(bj, 81);
                // Arguments are written in parameter order, each with its declared parameter type.
                // The request object is also used as a WRMIOutputStream, and if it is not one the
                // cast throws ClassCastException.
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    // A RemoteException raised while writing is passed on unchanged. Only other
                    // I/O failures are wrapped as MarshalException.
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // sendReceive is outside the marshalling handlers, so its failures are not wrapped as
            // MarshalException. They go straight to the outer Throwable handler.
            WRMIInputStream i = req.sendReceive();
            try
            {
                // The result is a primitive, so it is read with readInt and no
                // ClassNotFoundException can arise. An I/O failure here becomes
                // UnmarshalException.
                return i.readInt();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        }
        catch(Throwable e)
        {
            // Order matters here: Error and RuntimeException go first so they are never wrapped,
            // including a ClassCastException from the request casts above. The MarshalException
            // and UnmarshalException built above also leave through one of these branches.
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            // A weblogic.rmi.RemoteException that is not already a java.rmi.RemoteException is
            // passed through Utilities.theOtherException. Its result is cast to
            // java.rmi.RemoteException, which is what the interface declares.
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            // This cast cannot fail for Error, which left at the first check. Only a Throwable
            // that is neither an Error nor an Exception would fail it.
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same wire shape as beginSave: an ActivityContext and a MachinePK out, one int back. Only the
     * method and the number passed to getRequest differ.
     */
    public int beginSaveWhileDown(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                // The number given to getRequest differs in every method of this class.
                req = super.ror.getRequest(bi,82);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return i.readInt();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same shape as beginSave, with its own method and number in getRequest.
     */
    public int beginShutdown(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bh, 83);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return i.readInt();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same shape as beginSave, with its own method and number in getRequest.
     */
    public int beginStartup(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bg, 84);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return i.readInt();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

/**
 * Unlike the other methods, this one sends only a MachinePK, with no ActivityContext.
 */
public void clearLoadOnStartUp(MachinePK arg0) throws ServiceException, java.rmi.RemoteException {
Object ret = null;
try {
weblogic.rmi.extensions.Request req;
try {
req = super.ror.getRequest(c7, 97);
try {
((WRMIOutputStream)req).writeObject(arg0, MachinePK.class);
 }
catch(RemoteException remoteexception)
{
throw remoteexception;
}
catch(IOException ioexception)
{
throw new MarshalException("error marshalling arguments", ioexception);
}
}
catch(RemoteException remoteexception1)
{
throw remoteexception1;
}
catch(IOException ioexception1)
{
throw new MarshalException("error marshalling arguments", ioexception1);
}
// The result of sendReceive is not read, because the method returns void. The call is still needed
// so that the request is actually sent.
req.sendReceive();
return;
}
catch(Throwable e)
{
if (e instanceof Error) throw (Error)e;
if (e instanceof RuntimeException) throw (RuntimeException)e;
if (e instanceof ServiceException) throw (ServiceException)e;
if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
throw new UnexpectedException("Undeclared checked exception", (Exception) e);
}
}

/**
 * Two arguments out and a MachineStatus object back. Object results can fail with
 * ClassNotFoundException as well as IOException.
 */
public MachineStatus clearMachineStatus(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bC, 62);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                // The result is read with the declared return type and then cast. A mismatch
                // surfaces as ClassCastException, which the outer handler rethrows unchanged.
                return (MachineStatus)i.readObject(MachineStatus.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                // A missing class on the reading side is reported the same way as an I/O failure,
                // as UnmarshalException.
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The three createImage overloads each use their own method and number in getRequest, so each
     * one travels as a separate request shape. The first sends three objects.
     */
    public ImagePK createImage(ActivityContext arg0, ImageData arg1, Hashtable arg2) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bR,47);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, ImageData.class);
                    ((WRMIOutputStream)req).writeObject(arg2, Hashtable.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return (ImagePK)i.readObject(ImagePK.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * This overload adds one boolean, written with writeBoolean after the three objects.
     */
    public ImagePK createImage(ActivityContext arg0, ImageData arg1, Hashtable arg2, boolean arg3) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bQ,48);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, ImageData.class);
                    ((WRMIOutputStream)req).writeObject(arg2, Hashtable.class);
                    ((WRMIOutputStream)req).writeBoolean(arg3);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return (ImagePK)i.readObject(ImagePK.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * This overload adds two booleans after the three objects, in parameter order: arg3 first,
     * then arg4.
     */
    public ImagePK createImage(ActivityContext arg0, ImageData arg1, Hashtable arg2, boolean arg3, boolean arg4) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bP,49);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, ImageData.class);
                    ((WRMIOutputStream)req).writeObject(arg2, Hashtable.class);
                    ((WRMIOutputStream)req).writeBoolean(arg3);
                    ((WRMIOutputStream)req).writeBoolean(arg4);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                // All three overloads read the same ImagePK result in the same way. Only the
                // request side differs.
                return (ImagePK)i.readObject(ImagePK.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

  /**
   * Sends context, data and s in that order and returns the LabPK read from the reply.
   */
  public LabPK createLab(ActivityContext context, LabData data, String s) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        // Each method passes its own handle and number to getRequest. A copied body must change
        // both, or the call goes out under the other method's pair.
        request = super.ror.getRequest(bL, 53);
        // Arguments are written in parameter order, each tagged with its declared type rather than
        // its runtime class. Reordering them or changing a declared type changes what the
        // receiving end has to read.
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$LabData != null ? class$com$dallenix$zcil$elements$LabData : (class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData")));
          ((WRMIOutputStream) request).writeString(s);
        } catch (RemoteException e) {
          // The WebLogic RemoteException is rethrown as is, so it is not reported as a marshalling
          // error by the next catch.
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        // The same split covers failures thrown by getRequest itself.
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      // Blocks until the reply arrives. Failures raised here are not wrapped and reach the outer
      // handler exactly as thrown.
      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        // Reads the reply as a LabPK. A class that cannot be loaded becomes an UnmarshalException,
        // just like a stream failure.
        result = stream.readObject(class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (LabPK) result;
    } catch (Throwable e) {
      // The order matters. Unchecked types and ServiceException pass through unchanged before any
      // conversion is tried. java.rmi.RemoteException is tested before the WebLogic type, so
      // anything already of the declared type is rethrown untouched.
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        // The WebLogic RemoteException is not in the throws clause, so Utilities.theOtherException
        // turns it into its java.rmi counterpart.
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        // Any other checked exception cannot be declared by this method, so it is wrapped in an
        // UnexpectedException.
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends context and data and returns the LabUserPK read from the reply. Marshalling and
   * exception mapping match createLab.
   */
  public LabUserPK createLabUser(ActivityContext context, LabUserData data) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(bJ, 55);
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$LabUserData != null ? class$com$dallenix$zcil$elements$LabUserData : (class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        result = stream.readObject(class$com$dallenix$zcil$elements$LabUserPK != null ? class$com$dallenix$zcil$elements$LabUserPK : (class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (LabUserPK) result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends context, data, z and hashtable in that order. z goes as a primitive boolean, and
   * hashtable is tagged with the declared type Hashtable. Returns the MachinePK from the reply.
   */
  public MachinePK createMachine(ActivityContext context, MachineData data, boolean z, Hashtable hashtable) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(bD, 61);
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
          ((WRMIOutputStream) request).writeBoolean(z);
          ((WRMIOutputStream) request).writeObject(hashtable, class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        result = stream.readObject(class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (MachinePK) result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends context, data and hashtable and returns the MachineNICPK from the reply. Marshalling and
   * exception mapping match createLab.
   */
  public MachineNICPK createMachineNIC(ActivityContext context, MachineNICData data, Hashtable hashtable) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(bE, 60);
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$MachineNICData != null ? class$com$dallenix$zcil$elements$MachineNICData : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData")));
          ((WRMIOutputStream) request).writeObject(hashtable, class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        result = stream.readObject(class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (MachineNICPK) result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends context, data, pk and hashtable in that order and returns the SubnetPK from the reply.
   */
  public SubnetPK createSubnet(ActivityContext context, SubnetData data, SubnetAssetPK pk, Hashtable hashtable) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(bw, 68);
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
          ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetAssetPK != null ? class$com$dallenix$zcil$elements$SubnetAssetPK : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")));
          ((WRMIOutputStream) request).writeObject(hashtable, class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        result = stream.readObject(class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (SubnetPK) result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends only pk and reads a primitive boolean back. With no object to load, the read can fail
   * only with an IOException, so there is no ClassNotFoundException branch.
   */
  public boolean doesSubnetHaveMachineNICs(SubnetPK pk) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        // This method's own handle and number. Reusing another method's pair would send the call
        // under that pair.
        request = super.ror.getRequest(cC, 0);
        try {
          ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      boolean result;
      WRMIInputStream stream = request.sendReceive();

      try {
        // A stream failure here becomes an UnmarshalException. The boolean is returned only after
        // a complete read.
        result = stream.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Same shape as doesSubnetHaveMachineNICs, but with its own handle and number. Sends pk and
   * returns the boolean read from the reply.
   */
  public boolean doesSubnetHaveUplink(SubnetPK pk) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(cB, 1);
        try {
          ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      boolean result;
      WRMIInputStream stream = request.sendReceive();

      try {
        // A stream failure here becomes an UnmarshalException, just as in
        // doesSubnetHaveMachineNICs.
        result = stream.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

	/* This method is called once to setup the static java.lang.reflect.Method
	   objects for each method in this EJBObject
	*/
	private static void if_() {
		// This is the fast path. Once setup has finished, later calls return here without taking
		// the lock.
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
				// Set only after every lookup above has succeeded. If one throws, the flag stays
				// false and the next call tries the lookups again.
				cD = true;
			}
		}
		catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, not a checked exception, so if_() needs no throws
			// clause. A caller's catch (Exception) block will not trap it. e.toString() keeps the
			// original exception's class name and message in the error text. The flag is still
			// false, so the next call tries the lookups again.
			throw new NoSuchMethodError(e.toString());
		}
	}

/**
 * Sends a lab key and a name and returns the ImagePK read from the reply. The result is cast
 * straight from readObject, so it can be null if the reply holds null.
 */
public ImagePK findImagePKByName(LabPK pk0, String name) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		// A RemoteException raised while building the request is rethrown unchanged. Only other
		// IOExceptions from this block become a MarshalException.
		try
		{
			// Arguments are written in parameter order after the request is obtained. The write
			// order is the order the values travel in, so it has to stay as it is.
			request = super.ror.getRequest(bO,50);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
			((WRMIOutputStream)request).writeString(name);
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		// sendReceive sits outside the marshalling try, so its failures are never reported as
		// marshalling errors. They go straight to the dispatch below.
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    // Both read failures, including a result class that cannot be loaded on this side, are
		    // reported as UnmarshalException.
		    return (ImagePK)wrmiresult.readObject(class$com$dallenix$zcil$elements$ImagePK != null ? class$com$dallenix$zcil$elements$ImagePK : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		// Checks run from the most to the least specific, so unchecked throwables and the declared
		// exceptions leave unchanged. Only what is left over gets converted below.
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		// A WebLogic RemoteException that was not already caught as a java.rmi.RemoteException is
		// converted to one, because this method declares only the java.rmi type.
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		// Any other checked exception is not declared here, so it is wrapped rather than rethrown.
		// Errors never reach this cast because the first check rethrows them.
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends a single keystring and returns the MachineData read from the reply. Error handling matches
 * the other methods in this stub.
 */
public MachineData findMachineByKeystring(String keystring) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(bI,56);
			((WRMIOutputStream)request).writeString(keystring);
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (MachineData)wrmiresult.readObject(class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends a single signature and returns the MachineData read from the reply. It uses its own
 * request number, distinct from findMachineByKeystring.
 */
public MachineData findMachineBySignature(String signature) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(bH,57);
			((WRMIOutputStream)request).writeString(signature);
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (MachineData)wrmiresult.readObject(class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends a subnet name and a lab key and returns the SubnetData read from the reply.
 */
public SubnetData findSubnetByName(String name, LabPK pk1) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			// Here the name is written first and the lab key second, the reverse of the order in
			// findImagePKByName.
			request = super.ror.getRequest(bz,65);
			((WRMIOutputStream)request).writeString(name);
			((WRMIOutputStream)request).writeObject(pk1,class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (SubnetData)wrmiresult.readObject(class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends an activity context, a machine key and image data for an image save. Nothing is returned,
 * so success is known only by the absence of an exception.
 */
public void finishSaveImage(ActivityContext context, MachinePK pk0, ImageData data1) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(c6,98);
			((WRMIOutputStream)request).writeObject(context,class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
			((WRMIOutputStream)request).writeObject(data1,class$com$dallenix$zcil$elements$ImageData != null ? class$com$dallenix$zcil$elements$ImageData : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		// The reply carries no value and is discarded. The call still goes through sendReceive, so
		// a failure raised by the exchange reaches the handler below.
		request.sendReceive();
		return;
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the ImageData array read from the reply.
 */
public ImageData[] getAccountsImagesData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(cv,7);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    // The array class is loaded by its binary name, which is "[L" plus the element class
		    // name plus ";". This is why the name differs from the element lookups.
		    return (ImageData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$ImageData != null ? array$Lcom$dallenix$zcil$elements$ImageData : (array$Lcom$dallenix$zcil$elements$ImageData = class$("[Lcom.dallenix.zcil.elements.ImageData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the LabUserData array read from the reply.
 */
public LabUserData[] getAccountsLabUsersData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(cp,13);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (LabUserData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$LabUserData != null ? array$Lcom$dallenix$zcil$elements$LabUserData : (array$Lcom$dallenix$zcil$elements$LabUserData = class$("[Lcom.dallenix.zcil.elements.LabUserData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the LabData array read from the reply.
 */
public LabData[] getAccountsLabsData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(cr,11);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (LabData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$LabData != null ? array$Lcom$dallenix$zcil$elements$LabData : (array$Lcom$dallenix$zcil$elements$LabData = class$("[Lcom.dallenix.zcil.elements.LabData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the MachineNICData array read from the reply.
 */
public MachineNICData[] getAccountsMachineNICsData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(ce,24);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (MachineNICData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the MachineData array read from the reply. Its array class is
 * cached separately from the single MachineData class.
 */
public MachineData[] getAccountsMachinesData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(cl,17);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (MachineData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

    /**
     * Sends one AccountPK and reads back a MachineStatus array. A null read from the stream passes
     * through the cast unchanged.
     */
    public MachineStatus[] getAccountsMachinesStatus(AccountPK account)
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                // Each method pairs its own handle with its own number, 31 here. No two methods in
                // this stub share a number, so keep each pair with its method when copying code.
                rmiCall = super.ror.getRequest(b7, 31);
                // The request object is also the output stream the arguments go into. Arguments
                // must be written after getRequest and before sendReceive.
                try {
                    ((WRMIOutputStream) rmiCall).writeObject(account, class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (RemoteException re) {
                    // Caught before IOException so a remote failure keeps its type and is not
                    // relabelled as a marshalling error.
                    throw re;
                } catch (IOException ie) {
                    throw new MarshalException("error marshalling arguments", ie);
                }
            } catch (RemoteException re) {
                // The outer pair applies the same mapping to failures raised by getRequest itself.
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            // This call sits outside the marshalling try. A failure while sending or waiting
            // reaches the outer handler with its own type, not as a MarshalException.
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                // The expected class is handed to the stream so the result is read as that type.
                // The MachineStatus[] class is looked up once and then reused from the static
                // field.
                return (MachineStatus[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineStatus != null ? array$Lcom$dallenix$zcil$elements$MachineStatus : (array$Lcom$dallenix$zcil$elements$MachineStatus = class$("[Lcom.dallenix.zcil.elements.MachineStatus;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                // Raised when the returned type cannot be loaded on this side. It is wrapped the
                // same way as a failed read.
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            // Order matters here. Unchecked throwables and the declared exceptions leave unchanged
            // first, and only what remains is converted.
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            // Checked before the weblogic type so an exception that already is a
            // java.rmi.RemoteException is not converted again.
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                // At this point the exception is not a java.rmi.RemoteException and so is not
                // declared. It is turned into one through Utilities before leaving.
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            // Any other checked exception cannot be thrown as declared, so it is wrapped in
            // UnexpectedException.
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same flow as getAccountsMachinesStatus with the number 42. The result is read as
     * SubnetTreeNode[].
     */
    public SubnetTreeNode[] getAccountsSubnetTrees(AccountPK account)
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(bW, 42);
                try {
                    ((WRMIOutputStream) rmiCall).writeObject(account, class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (RemoteException re) {
                    throw re;
                } catch (IOException ie) {
                    throw new MarshalException("error marshalling arguments", ie);
                }
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (SubnetTreeNode[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$SubnetTreeNode != null ? array$Lcom$dallenix$zcil$elements$SubnetTreeNode : (array$Lcom$dallenix$zcil$elements$SubnetTreeNode = class$("[Lcom.dallenix.zcil.elements.SubnetTreeNode;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            // Same exception mapping and order as in getAccountsMachinesStatus.
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same flow as getAccountsMachinesStatus with the number 36. The result is read as
     * SubnetData[].
     */
    public SubnetData[] getAccountsSubnetsData(AccountPK account)
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(b2, 36);
                try {
                    ((WRMIOutputStream) rmiCall).writeObject(account, class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (RemoteException re) {
                    throw re;
                } catch (IOException ie) {
                    throw new MarshalException("error marshalling arguments", ie);
                }
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (SubnetData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$SubnetData != null ? array$Lcom$dallenix$zcil$elements$SubnetData : (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Takes no arguments, so nothing is written between getRequest and sendReceive. An IOException
     * from getRequest is still reported as a marshalling error.
     */
    public MachineData[] getAllActiveMachinesData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(ck, 18);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                // Shares the cached MachineData[] class with getAllInterimMachinesData and
                // getAllMachinesData.
                return (MachineData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 25 and reads a MachineNICData array. It shares the cached
     * class with getAllMachineNICsData.
     */
    public MachineNICData[] getAllGatewayMachineNICsData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cd, 25);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (MachineNICData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 6 and reads IPAddrRange[].
     */
    public IPAddrRange[] getAllIPAddrRanges()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cw, 6);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (IPAddrRange[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$IPAddrRange != null ? array$Lcom$dallenix$zcil$elements$IPAddrRange : (array$Lcom$dallenix$zcil$elements$IPAddrRange = class$("[Lcom.dallenix.zcil.elements.IPAddrRange;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 8 and reads ImageData[].
     */
    public ImageData[] getAllImagesData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cu, 8);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (ImageData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$ImageData != null ? array$Lcom$dallenix$zcil$elements$ImageData : (array$Lcom$dallenix$zcil$elements$ImageData = class$("[Lcom.dallenix.zcil.elements.ImageData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 19. It differs from getAllActiveMachinesData and
     * getAllMachinesData only in handle and number, and all three read MachineData[].
     */
    public MachineData[] getAllInterimMachinesData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cj, 19);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (MachineData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 14 and reads LabUserData[].
     */
    public LabUserData[] getAllLabUsersData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(co, 14);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (LabUserData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$LabUserData != null ? array$Lcom$dallenix$zcil$elements$LabUserData : (array$Lcom$dallenix$zcil$elements$LabUserData = class$("[Lcom.dallenix.zcil.elements.LabUserData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 12 and reads LabData[].
     */
    public LabData[] getAllLabsData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cq, 12);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (LabData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$LabData != null ? array$Lcom$dallenix$zcil$elements$LabData : (array$Lcom$dallenix$zcil$elements$LabData = class$("[Lcom.dallenix.zcil.elements.LabData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 26 and reads MachineNICData[].
     */
    public MachineNICData[] getAllMachineNICsData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(cc, 26);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (MachineNICData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments; uses the number 20 and reads MachineData[].
     */
    public MachineData[] getAllMachinesData()
            throws ServiceException, java.rmi.RemoteException {
        try {
            Request rmiCall;
            try {
                rmiCall = super.ror.getRequest(ci, 20);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException ie) {
                throw new MarshalException("error marshalling arguments", ie);
            }
            WRMIInputStream rmiStream = rmiCall.sendReceive();
            try {
                
                return (MachineData[]) rmiStream.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
                
            } catch (IOException ie) {
                throw new UnmarshalException("Unmarshalling return", ie);
            } catch (ClassNotFoundException cnf) {
                throw new UnmarshalException("Unmarshalling return", cnf);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * This method sends a request with no arguments and reads back a MachineStatus array. A null
     * reply is returned as null.
     */
    public MachineStatus[] getAllMachinesStatus()throws ServiceException, java.rmi.RemoteException {

        MachineStatus[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                // The number passed with b6 is not shared with any other method of this stub. Keep
                // each handle and number pair together when editing or adding methods.
                request =
                   super.ror.getRequest(
                      b6, 32);

            } catch (RemoteException e) {
                // A RemoteException is rethrown as is, ahead of the IOException clause, so it is
                // not rewrapped as a MarshalException.
                throw e;
            } catch (IOException e) {
                // Any other I/O failure while opening the request, before sendReceive, is reported
                // as a marshalling error.
                throw new MarshalException("error marshalling arguments", e);
            }

            // Arguments, if any, must be fully written to the request before this call. The reply
            // is read from the stream it returns.
            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                // The null check resolves the array class on first use and caches it in the static
                // field. No lock guards the check, so concurrent first calls may each resolve it
                // and store the result.
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$MachineStatus == null) ?
                        (array$Lcom$dallenix$zcil$elements$MachineStatus = class$("[Lcom.dallenix.zcil.elements.MachineStatus;")) :
                            array$Lcom$dallenix$zcil$elements$MachineStatus);
            } catch (IOException e) {
                // An I/O failure while reading the reply is reported as an unmarshalling error.
                // The request has already been sent by this point.
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                // A ClassNotFoundException means the reply names a class this side cannot load. It
                // is reported like any other unmarshalling failure.
                throw new UnmarshalException("Unmarshalling return", e);
            }

            // A null reply passes the cast and is returned as null. A reply of another type throws
            // ClassCastException, which the handler rethrows unchanged.
            retVal = (MachineStatus[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            // Every failure funnels through here, so callers see only Error, RuntimeException,
            // ServiceException or java.rmi.RemoteException. Error and RuntimeException are
            // rethrown first and unchanged, and that includes a ClassCastException from the result
            // cast above.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            // This is reached only by a checked throwable that no branch above matched. Wrapping
            // it keeps the declared throws clause true. The cast to Exception relies on Error
            // having been rethrown already.
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * This method sends a request with no arguments and reads back a SubnetData array.
	 */
	public SubnetData[] getAllShareableSubnetsData()throws ServiceException, java.rmi.RemoteException {

        SubnetData[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      b1, 37);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetData == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetData[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * This is the only subnet query that takes an argument. pk is the sole value written before
     * the request is sent.
     */
    public SubnetData[] getAllSharingSubnetsData(SubnetPK pk)throws ServiceException, java.rmi.RemoteException {

        SubnetData[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      b0, 38);

                // The Request doubles as the argument stream. pk is written against the SubnetPK
                // class, and a null pk goes to writeObject as is, with no check here.
                try {
                    ((WRMIOutputStream) request).writeObject(pk,
                         (class$com$dallenix$zcil$elements$SubnetPK == null) ?
                               (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")) :
                                 class$com$dallenix$zcil$elements$SubnetPK);
                } catch (RemoteException e) {
                    // These inner catches give a failure while writing pk the same mapping as a
                    // failure in getRequest.
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                // The outer catches cover getRequest itself, which runs before any argument is
                // written.
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetData == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetData[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * The Enumeration is read as a single object, and its elements come with it in the same reply.
	 */
	public Enumeration getAllSigsFromMachines()throws ServiceException, java.rmi.RemoteException {

        Enumeration retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bd, 87);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$java$util$Enumeration == null) ?
                        (class$java$util$Enumeration = class$("java.util.Enumeration")) :
                            class$java$util$Enumeration);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            // The reply must arrive as an object implementing Enumeration. Any other type fails
            // the cast with ClassCastException.
            retVal = (Enumeration) returnValue_;

             return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * This method sends a request with no arguments and reads back a SubnetTreeNode array.
	 */
	public SubnetTreeNode[] getAllSubnetTrees()throws ServiceException, java.rmi.RemoteException {

        SubnetTreeNode[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bV, 43);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetTreeNode == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetTreeNode = class$("[Lcom.dallenix.zcil.elements.SubnetTreeNode;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetTreeNode);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetTreeNode[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * The reply type is the same as for the other subnet queries; only the handle and number
     * differ.
     */
    public SubnetData[] getAllSubnetsData()throws ServiceException, java.rmi.RemoteException {

        SubnetData[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bZ, 39);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetData == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetData[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * The reply type is the same as for the other subnet queries; only the handle and number
     * differ.
     */
    public SubnetData[] getAllUplinkSubnetsData()throws ServiceException, java.rmi.RemoteException {

        SubnetData[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bY, 40);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetData == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetData[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Unlike the ConfigAction methods, this one declares no ServiceException.
     */
    public EJBContext getEJBContext() throws java.rmi.RemoteException {

        EJBContext retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      df, 90);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$weblogic$ejb$extensions$EJBContext == null) ?
                        (class$weblogic$ejb$extensions$EJBContext = class$("weblogic.ejb.extensions.EJBContext")) :
                            class$weblogic$ejb$extensions$EJBContext);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (EJBContext) returnValue_;

            return retVal;

        } catch (Throwable t) {
            // There is no ServiceException branch because getEJBContext does not declare it.
            // Unless that type is unchecked, such an exception ends up wrapped in
            // UnexpectedException.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * The home is read back as an object of type EJBHome. The call goes to the remote side each
     * time and is not cached here.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {

        EJBHome retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bc, 88);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$javax$ejb$EJBHome == null) ?
                        (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) :
                            class$javax$ejb$EJBHome);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (EJBHome) returnValue_;

            return retVal;

        } catch (Throwable t) {
            // getEJBHome declares only java.rmi.RemoteException, so this chain has no
            // ServiceException branch.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * The handle is read back as an object of type Handle, with no local caching.
     */
    public Handle getHandle() throws java.rmi.RemoteException {

        Handle retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bb, 89);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$javax$ejb$Handle == null) ?
                        (class$javax$ejb$Handle = class$("javax.ejb.Handle")) :
                            class$javax$ejb$Handle);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (Handle) returnValue_;

            return retVal;

        } catch (Throwable t) {
            // getHandle declares only java.rmi.RemoteException, so this chain has no
            // ServiceException branch.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * The single ImagePK argument is written first, and then the result is read as a String.
	 */
	public String getImageAttributes(ImagePK pk)throws ServiceException, java.rmi.RemoteException {

        String retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bu, 70);

                // pk is written against the ImagePK class, which getImageConstraintVars and
                // getImageData share.
                try {
                    ((WRMIOutputStream) request).writeObject(pk,
                         (class$com$dallenix$zcil$elements$ImagePK == null) ?
                               (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")) :
                                 class$com$dallenix$zcil$elements$ImagePK);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            // The result is read with readString rather than readObject. There is no class to
            // resolve, so only IOException is caught.
            try {
                returnValue_ =
                    inputStream_.readString();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            // readString already yields a String, so this cast cannot fail on a non-null value.
            retVal = (String) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * The single ImagePK argument is written first, and then the result is read as a Hashtable.
	 */
	public Hashtable getImageConstraintVars(ImagePK pk)throws ServiceException, java.rmi.RemoteException {

        Hashtable retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bm, 78);

                try {
                    ((WRMIOutputStream) request).writeObject(pk,
                         (class$com$dallenix$zcil$elements$ImagePK == null) ?
                               (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")) :
                                 class$com$dallenix$zcil$elements$ImagePK);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$java$util$Hashtable == null) ?
                        (class$java$util$Hashtable = class$("java.util.Hashtable")) :
                            class$java$util$Hashtable);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            // A reply of any type other than Hashtable fails the cast with ClassCastException, and
            // null passes through.
            retVal = (Hashtable) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * The single ImagePK argument is written first, and then the result is read as an ImageData.
	 */
	public ImageData getImageData(ImagePK pk)throws ServiceException, java.rmi.RemoteException {

        ImageData retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bT, 45);

                try {
                    ((WRMIOutputStream) request).writeObject(pk,
                         (class$com$dallenix$zcil$elements$ImagePK == null) ?
                               (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")) :
                                 class$com$dallenix$zcil$elements$ImagePK);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$com$dallenix$zcil$elements$ImageData == null) ?
                        (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")) :
                            class$com$dallenix$zcil$elements$ImageData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (ImageData) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Sends pk and returns the LabData read from the reply. Errors, runtime exceptions and
     * ServiceException reach the caller as thrown; every other failure arrives as a
     * java.rmi.RemoteException.
     */
    public LabData getLabData(LabPK pk) throws ServiceException,
         java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(bN, 51);
            try {
                out = (WRMIOutputStream) rq;
                // The Class object is looked up once and kept in the static field. Every method
                // that sends a LabPK reuses it.
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                // This is raised before sendReceive is called, so it marks a failure while
                // building the request rather than while reading the reply.
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (class$com$dallenix$zcil$elements$LabData != null) {
                    // The class passed to readObject must match the declared return type. If the
                    // reply holds another type, the cast throws ClassCastException, and that
                    // passes straight through the handler below as a RuntimeException.
                    return (LabData) in.readObject(class$com$dallenix$zcil$elements$LabData);
                } else {
                    class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData");
                    return (LabData) in.readObject(class$com$dallenix$zcil$elements$LabData);
                }
            } catch (IOException e) {
                // Failures from here on happen after sendReceive has returned. They are reported
                // as unmarshalling errors, kept apart from the marshalling ones above.
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            // The order of these tests decides what the caller sees. Error and RuntimeException
            // pass through untouched, then the declared ServiceException, then remote failures.
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            // This test comes before the conversion below, so an exception that already has the
            // declared java.rmi type is rethrown unchanged. Only one of another type reaches
            // Utilities.theOtherException.
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                   .theOtherException((RemoteException) e);
            }
            // Anything left here is a checked exception that the signature does not declare. It is
            // wrapped in UnexpectedException so the throws clause stays true.
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

     /**
      * Sends the lab name and zone name as two plain strings and returns the LabData read from the
      * reply.
      */
     public LabData getLabDataByNames(java.lang.String labName, java.lang.String zoneName)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(bM, 52);
            try {
                out = (WRMIOutputStream) rq;

                // The two strings go onto the stream back to back with nothing naming them, so
                // their order alone tells them apart. Swapping these lines swaps the values.
                out.writeString(labName);
                out.writeString(zoneName);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (class$com$dallenix$zcil$elements$LabData != null) {
                    return (LabData) in.readObject(class$com$dallenix$zcil$elements$LabData);
                } else {
                    class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData");
                    return (LabData) in.readObject(class$com$dallenix$zcil$elements$LabData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * The reply is read with readString, so no Class is needed and there is no
     * ClassNotFoundException branch, unlike the other lookups.
     */
    public java.lang.String getLabStoragePoolKey(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        java.lang.String r = null;
        try {
            // The values given to getRequest are this method's own; reusing another method's pair
            // here would send the call under that method instead.
            Request rq = super.ror.getRequest(bt, 71);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                // The string is returned exactly as read from the reply.
                r = in.readString();
                return r;
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
               (Exception) e);
        }
    }

    /**
     * Same pattern as getLabData, with a LabUserPK written out and a LabUserData read back.
     */
    public LabUserData getLabUserData(LabUserPK pk) throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(bK, 54);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabUserPK == null) {
                    class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK");
                }
                // This uses its own cached class, separate from the LabPK one, because the
                // argument type differs.
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabUserPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (class$com$dallenix$zcil$elements$LabUserData != null) {
                    return (LabUserData) in.readObject(class$com$dallenix$zcil$elements$LabUserData);
                } else {
                    class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData");
                    return (LabUserData) in.readObject(class$com$dallenix$zcil$elements$LabUserData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back an ImageData[]. The array class field is shared with
     * getLabsImagesData, so whichever runs first fills it.
     */
    public ImageData[] getLabsAccessibleImagesData(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror
               .getRequest(ct, 9);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$ImageData != null) {
                    return (ImageData[]) in.readObject(array$Lcom$dallenix$zcil$elements$ImageData);
                } else {
                    array$Lcom$dallenix$zcil$elements$ImageData = class$("[Lcom.dallenix.zcil.elements.ImageData;");
                    return (ImageData[]) in.readObject(array$Lcom$dallenix$zcil$elements$ImageData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Same wire shape as getLabsAccessibleImagesData; only the values given to getRequest differ.
     */
    public ImageData[] getLabsImagesData(LabPK pk) throws ServiceException,
         java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(cs, 10);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$ImageData != null) {
                    return (ImageData[]) in.readObject(array$Lcom$dallenix$zcil$elements$ImageData);
                } else {
                    array$Lcom$dallenix$zcil$elements$ImageData = class$("[Lcom.dallenix.zcil.elements.ImageData;");
                    return (ImageData[]) in.readObject(array$Lcom$dallenix$zcil$elements$ImageData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back a LabUserData[]. Its array class is cached separately from the
     * single LabUserData class used by getLabUserData.
     */
    public LabUserData[] getLabsLabUsersData(LabPK pk) throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(cn, 15);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$LabUserData != null) {
                    return (LabUserData[]) in.readObject(array$Lcom$dallenix$zcil$elements$LabUserData);
                } else {
                    array$Lcom$dallenix$zcil$elements$LabUserData = class$("[Lcom.dallenix.zcil.elements.LabUserData;");
                    return (LabUserData[]) in.readObject(array$Lcom$dallenix$zcil$elements$LabUserData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back a MachineNICData[], with the same marshalling and error mapping as
     * the other lab lookups.
     */
    public MachineNICData[] getLabsMachineNICsData(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(cb, 27);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$MachineNICData != null) {
                    return (MachineNICData[]) in.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData);
                } else {
                    array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;");
                    return (MachineNICData[]) in.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back a MachineData[], with the same marshalling and error mapping as the
     * other lab lookups.
     */
    public MachineData[] getLabsMachinesData(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror.getRequest(ch, 21);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$MachineData != null) {
                    return (MachineData[]) in.readObject(array$Lcom$dallenix$zcil$elements$MachineData);
                } else {
                    array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;");
                    return (MachineData[]) in.readObject(array$Lcom$dallenix$zcil$elements$MachineData);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Sends pk and reads back a MachineStatus[], with the same marshalling and error mapping as
     * the other lab lookups.
     */
    public MachineStatus[] getLabsMachinesStatus(LabPK pk)
        throws ServiceException, java.rmi.RemoteException {
        WRMIOutputStream out;
        WRMIInputStream in = null;
        try {
            Request rq = super.ror
               .getRequest(b5, 33);
            try {
                out = (WRMIOutputStream) rq;
                if (class$com$dallenix$zcil$elements$LabPK == null) {
                    class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK");
                }
                out.writeObject(pk, class$com$dallenix$zcil$elements$LabPK);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            in = rq.sendReceive();
            try {
                if (array$Lcom$dallenix$zcil$elements$MachineStatus != null) {
                    return (MachineStatus[]) in
                       .readObject(array$Lcom$dallenix$zcil$elements$MachineStatus);
                } else {
                    array$Lcom$dallenix$zcil$elements$MachineStatus = class$("[Lcom.dallenix.zcil.elements.MachineStatus;");
                    return (MachineStatus[]) in
                       .readObject(array$Lcom$dallenix$zcil$elements$MachineStatus);
                }
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ServiceException) {
                throw (ServiceException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.
                        theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception",
                                             (Exception) e);
        }
    }

    /**
     * Returns the subnet trees of one lab. Sets the pattern the other methods follow: marshal the
     * argument, send and receive, unmarshal the result, then sort whatever was thrown.
     */
    public SubnetTreeNode[] getLabsSubnetTrees(LabPK labpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                // The method field and the number passed here belong to this operation only. Every
                // other method passes its own pair, so copying a method means changing both.
                request = ror.getRequest(bU, 44);
                try {
                    ((WRMIOutputStream)request).writeObject(labpk, class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
                }
                catch (RemoteException e) {
                    // This is listed before IOException so a remote failure is rethrown as is
                    // instead of being reported as a marshalling error.
                    throw e;
                }
                catch (IOException e) {
                    // Any other I/O failure while writing the argument becomes a MarshalException.
                    // At this point the request has not been sent.
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                // The outer catch repeats the inner one so that a failure in getRequest itself
                // gets the same treatment as a failure writing the argument.
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // This blocks until the reply arrives. Nothing is read unless the argument was written
            // completely.
            WRMIInputStream readIn = request.sendReceive();
            try {
                // The array class is looked up by its JVM name, "[L" plus the element class name
                // plus ";". The cast is checked against that same type.
                SubnetTreeNode[] trees = (SubnetTreeNode[])readIn.readObject(array$Lcom$dallenix$zcil$elements$SubnetTreeNode != null ? array$Lcom$dallenix$zcil$elements$SubnetTreeNode : (array$Lcom$dallenix$zcil$elements$SubnetTreeNode = class$("[Lcom.dallenix.zcil.elements.SubnetTreeNode;")));
                return trees;
            }
            catch (IOException e) {
                // An unreadable reply or an unknown class on this side both become
                // UnmarshalException. Either way the call may already have run on the server.
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            // Errors and unchecked exceptions pass through untouched, and they are tested first so
            // none of them is wrapped below. Marshal and unmarshal exceptions thrown above also
            // arrive in this block.
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            // ServiceException and java.rmi.RemoteException are declared by the method, so they
            // are rethrown unchanged.
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            // The WebLogic RemoteException is not the declared type, so it is converted by
            // Utilities and cast to java.rmi.RemoteException before leaving.
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            // Anything left is a checked exception the interface does not declare. It is wrapped
            // so the caller still sees a RemoteException subtype.
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the subnet data of one lab. This works like getLabsSubnetTrees and differs only in
     * the operation pair and the array type read back.
     */
    public SubnetData[] getLabsSubnetsData(LabPK labpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bX, 41);
                try {
                    ((WRMIOutputStream)request).writeObject(labpk, class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                SubnetData[] subnets = (SubnetData[])readIn.readObject(array$Lcom$dallenix$zcil$elements$SubnetData != null ? array$Lcom$dallenix$zcil$elements$SubnetData : (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")));
                return subnets;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the time of the last status change as a long. Its units are set by the server.
     */
    public long getLastMachineStatusChange(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(de, 91);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                // The result is a primitive read directly. No class is resolved, so unlike the
                // object-returning methods this one has no ClassNotFoundException branch.
                long lastChange = readIn.readLong();
                return lastChange;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns a string for the given machine key.
     */
    public String getMachAllocKey(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bs, 72);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                // Strings come back through readString rather than readObject, so, like the long
                // above, they need no class lookup.
                String result = readIn.readString();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Sends a whole MachineData, not just a key, and gets a Hashtable back. The keys and values
     * carry whatever types the server put in.
     */
    public Hashtable getMachineConstraintVars(MachineData mchdt) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bl, 79);
                try {
                    ((WRMIOutputStream)request).writeObject(mchdt, class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                // Only the Hashtable type is checked here. The entries are not checked on this
                // side.
                Hashtable hashtable = (Hashtable)readIn.readObject(class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable")));
                return hashtable;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns a string for the given machine key and reads it the same way as getMachAllocKey.
     */
    public String getMachineDDTPSig(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(br, 73);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                String result = readIn.readString();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the MachineData for one machine key. The reply is cast to MachineData.
     */
    public MachineData getMachineData(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bG, 58);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                MachineData machineData = (MachineData)readIn.readObject(class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
                return machineData;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the host name for one machine key as a plain string.
     */
    public String getMachineHostName(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bq, 74);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                String result = readIn.readString();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * This takes a MachineNICPK rather than a MachinePK, so a different class field is used when
     * writing the argument.
     */
    public MachineNICData getMachineNICData(MachineNICPK mnpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bF, 59);
                try {
                    ((WRMIOutputStream)request).writeObject(mnpk, class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                MachineNICData machineNICData = (MachineNICData)readIn.readObject(class$com$dallenix$zcil$elements$MachineNICData != null ? class$com$dallenix$zcil$elements$MachineNICData : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData")));
                return machineNICData;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the NIC name for one MachineNICPK as a plain string.
     */
    public String getMachineNICName(MachineNICPK mnpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bp, 75);
                try {
                    ((WRMIOutputStream)request).writeObject(mnpk, class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                String result = readIn.readString();
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

    /**
     * Returns the current MachineStatus for one machine key. The reply is cast to MachineStatus.
     */
    public MachineStatus getMachineStatus(MachinePK mpk) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(bB, 63);
                try {
                    ((WRMIOutputStream)request).writeObject(mpk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream readIn = request.sendReceive();
            try {
                MachineStatus machineStatus = (MachineStatus)readIn.readObject(class$com$dallenix$zcil$elements$MachineStatus != null ? class$com$dallenix$zcil$elements$MachineStatus : (class$com$dallenix$zcil$elements$MachineStatus = class$("com.dallenix.zcil.elements.MachineStatus")));
                return machineStatus;
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
            if (e instanceof Error)
                throw (Error)e;
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException)
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }
    }

  public long getMachineUseID(MachinePK machinePK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      // The outer block covers getRequest as well as the writes. A failure to obtain the request
      // is reported the same way as a failure to write the argument.
      try
      {
        request = this.ror.getRequest(dd, 92);
        // The request itself is written to as an output stream through this cast. A request of
        // another type would throw ClassCastException, which passes through the RuntimeException
        // branch below unchanged.
        try
        {
          ((WRMIOutputStream)request).writeObject(machinePK, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException e)
        {
          // This is rethrown as is, so a remote failure raised while writing the argument is not
          // rewrapped as a marshalling error.
          throw e;
        }
        catch (IOException e)
        {
          // Any other write failure becomes a MarshalException. It can only happen before
          // sendReceive is called.
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      // This runs only after every argument has been written. Failures from this call skip the
      // marshal handlers and go straight to the Throwable handler.
      stream = request.sendReceive();
      try
      {
        // The long result is returned as read; nothing here checks or converts it.
        return stream.readLong();
      }
      catch (IOException e)
      {
        // A failure reading the result is reported as an unmarshalling error, separate from
        // marshal errors, because the request has already been sent by this point.
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      // The order of these tests matters. Errors and unchecked exceptions come first, then the
      // declared ServiceException, then remote failures. Moving the final wrap any earlier would
      // bury declared exceptions inside UnexpectedException.
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      // This is tested before the WebLogic type, so an exception that already is a
      // java.rmi.RemoteException leaves unchanged and is not converted.
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        // A WebLogic RemoteException is passed through Utilities.theOtherException and cast to
        // java.rmi.RemoteException, because only the java.rmi type is allowed out of this method.
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      // Errors were already rethrown above, so anything reaching this line is handled as a checked
      // exception outside the throws clause. It is wrapped so the method still throws only what it
      // declares.
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public ImageData getMachinesImageData(MachinePK machinePK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(bS, 46);
        try
        {
          ((WRMIOutputStream)request).writeObject(machinePK, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // Object results can also fail with ClassNotFoundException when the returned class cannot
        // be loaded here. That case is reported as an unmarshalling error too.
        return (ImageData)stream.readObject(class$com$dallenix$zcil$elements$ImageData != null ? class$com$dallenix$zcil$elements$ImageData : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public MachineNICData[] getMachinesMachineNICsData(MachinePK machinePK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(ca, 28);
        try
        {
          ((WRMIOutputStream)request).writeObject(machinePK, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // The array class is looked up by its bracketed binary name, the form used for array
        // types. The plain element name would resolve to MachineNICData instead of its array.
        return (MachineNICData[])stream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public int getNumUpMachines(LabPK labPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(bf, 85);
        try
        {
          ((WRMIOutputStream)request).writeObject(labPK, class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // The int result is returned as read, with no check on its range.
        return stream.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  /**
   * No arguments are written here, so only getRequest sits inside the marshal handler.
   * ServiceException is not declared for this method, so the handler below has no branch for it.
   */
  public Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(bv, 69);
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // The result is read as a plain Object. Callers must cast it to the key type they expect.
        return stream.readObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public String getSaveImageName(MachinePK machinePK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(bo, 76);
        try
        {
          ((WRMIOutputStream)request).writeObject(machinePK, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // A string result has no class to resolve, so only IOException can occur while reading it.
        return stream.readString();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public int getSubnetAssetSharedUseCount(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(be, 86);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return stream.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public SubnetData getSubnetData(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(by, 66);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (SubnetData)stream.readObject(class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  /**
   * This overload passes a different pair to getRequest than the SubnetPK version of
   * getSubnetData. The two must stay distinct.
   */
  public SubnetData getSubnetData(String first, String second, String third)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        // The three strings are written in parameter order. Swapping these writes changes which
        // value ends up in each position of the request.
        request = this.ror.getRequest(bx, 67);
        try
        {
          ((WRMIOutputStream)request).writeString(first);
          ((WRMIOutputStream)request).writeString(second);
          ((WRMIOutputStream)request).writeString(third);
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (SubnetData)stream.readObject(class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public MachineNICData[] getSubnetsGatewayMachineNICsData(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(b9, 29);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (MachineNICData[])stream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public MachineNICData[] getSubnetsMachineNICsData(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(b8, 30);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (MachineNICData[])stream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

  public MachineData[] getSubnetsMachinesData(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        // This sends subnetPK and reads back an array of MachineData. An unmarshalling failure
        // here comes from either the stream or a missing class.
        request = this.ror.getRequest(cg, 22);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (MachineData[])stream.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }

	/**
	 * Sends the SubnetPK and reads the reply as a String. The catch ladder at the end rethrows
	 * Error, RuntimeException, ServiceException and RMI exceptions as their own types and wraps
	 * anything else.
	 */
	public java.lang.String getSubnetsMachinesWhereClause(com.dallenix.zcil.elements.SubnetPK argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(bn, 77);

				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$SubnetPK==null?
                                                                        (class$com$dallenix$zcil$elements$SubnetPK=class$("com.dallenix.zcil.elements.SubnetPK")):class$com$dallenix$zcil$elements$SubnetPK);

				} catch (RemoteException ee) {
					// This is caught before IOException so that a RemoteException raised while
					// writing is rethrown unchanged. Only other IOExceptions become a
					// MarshalException.
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
				}

			} catch (RemoteException ee) {
				// The same rule applies to failures from getRequest itself, which sits outside the
				// inner try.
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            // Blocks until the reply arrives. The value must be read with the type the server
            // wrote, here a String, or the stream is misread.
            WRMIInputStream wis_0 = request.sendReceive();
			try {
	            return wis_0.readString();

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			// Error and RuntimeException are tested first so they pass through unchanged and never
			// reach the UnexpectedException wrap at the end.
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                // This is tested before the WebLogic RemoteException so that an exception which is
                // already a java.rmi.RemoteException is rethrown as is, not converted.
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                // A WebLogic RemoteException is turned into the java.rmi form that the method
                // signature declares.
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                // What is left here is a checked exception the signature does not declare, so
                // callers receive it wrapped in an UnexpectedException. The cast assumes tt is an
                // Exception, since Error was already handled above.
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

	/**
	 * Sends the SubnetPK and reads back an array of MachineData. It shares the SubnetPK class
	 * cache with the other subnet methods.
	 */
	public com.dallenix.zcil.elements.MachineData[] getSubnetsOwnedMachinesData(com.dallenix.zcil.elements.SubnetPK argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(cf, 23);

				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$SubnetPK==null?
                                                                        (class$com$dallenix$zcil$elements$SubnetPK=class$("com.dallenix.zcil.elements.SubnetPK")):class$com$dallenix$zcil$elements$SubnetPK);

				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
				}

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
	            return (com.dallenix.zcil.elements.MachineData[]) wis_0.readObject(array$Lcom$dallenix$zcil$elements$MachineData==null?
                                                                            (array$Lcom$dallenix$zcil$elements$MachineData=class$("[Lcom.dallenix.zcil.elements.MachineData;")):array$Lcom$dallenix$zcil$elements$MachineData);

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            } catch (ClassNotFoundException ee_2) {
                // readObject can also fail with ClassNotFoundException when the returned class
                // cannot be resolved on this side. Both failure kinds reach the caller as
                // UnmarshalException.
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

	/**
	 * Sends the SubnetPK and reads back an array of MachineStatus.
	 */
	public com.dallenix.zcil.elements.MachineStatus[] getSubnetsMachinesStatus(com.dallenix.zcil.elements.SubnetPK argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(b4, 34);

				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$SubnetPK==null?
                                                                        (class$com$dallenix$zcil$elements$SubnetPK=class$("com.dallenix.zcil.elements.SubnetPK")):class$com$dallenix$zcil$elements$SubnetPK);

				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
				}

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
	            // This shares the MachineStatus[] cache with getSubnetsOwnedMachinesStatus, so
	            // whichever method runs first fills it.
	            return (com.dallenix.zcil.elements.MachineStatus[]) wis_0.readObject(array$Lcom$dallenix$zcil$elements$MachineStatus==null?
                                                                            (array$Lcom$dallenix$zcil$elements$MachineStatus=class$("[Lcom.dallenix.zcil.elements.MachineStatus;")):array$Lcom$dallenix$zcil$elements$MachineStatus);

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            } catch (ClassNotFoundException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

	/**
	 * Same wire shape as getSubnetsMachinesStatus, but with its own getRequest arguments.
	 */
	public com.dallenix.zcil.elements.MachineStatus[] getSubnetsOwnedMachinesStatus(com.dallenix.zcil.elements.SubnetPK argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(b3, 35);

				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$SubnetPK==null?
                                                                        (class$com$dallenix$zcil$elements$SubnetPK=class$("com.dallenix.zcil.elements.SubnetPK")):class$com$dallenix$zcil$elements$SubnetPK);

				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
				}

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
	            return (com.dallenix.zcil.elements.MachineStatus[]) wis_0.readObject(array$Lcom$dallenix$zcil$elements$MachineStatus==null?
                                                                            (array$Lcom$dallenix$zcil$elements$MachineStatus=class$("[Lcom.dallenix.zcil.elements.MachineStatus;")):array$Lcom$dallenix$zcil$elements$MachineStatus);

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            } catch (ClassNotFoundException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

	/**
	 * Sends the SubnetPK and reads back a single SubnetAssetPK object rather than an array.
	 */
	public com.dallenix.zcil.elements.SubnetAssetPK getSubnetsSubnetAssetPK(com.dallenix.zcil.elements.SubnetPK argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(bA, 64);

				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$SubnetPK==null?
                                                                        (class$com$dallenix$zcil$elements$SubnetPK=class$("com.dallenix.zcil.elements.SubnetPK")):class$com$dallenix$zcil$elements$SubnetPK);

				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
				}

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
	            return (com.dallenix.zcil.elements.SubnetAssetPK) wis_0.readObject(class$com$dallenix$zcil$elements$SubnetAssetPK==null?
                                                                            (class$com$dallenix$zcil$elements$SubnetAssetPK=class$("com.dallenix.zcil.elements.SubnetAssetPK")):class$com$dallenix$zcil$elements$SubnetAssetPK);

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            } catch (ClassNotFoundException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

	/**
	 * Takes a UserPK rather than a SubnetPK and reads back an array of LabUserData.
	 */
	public com.dallenix.zcil.elements.LabUserData[] getUsersLabUsersData(com.dallenix.zcil.elements.UserPK argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(cm, 16);

				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$UserPK==null?
                                                                        (class$com$dallenix$zcil$elements$UserPK=class$("com.dallenix.zcil.elements.UserPK")):class$com$dallenix$zcil$elements$UserPK);

				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
				}

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
	            return (com.dallenix.zcil.elements.LabUserData[]) wis_0.readObject(array$Lcom$dallenix$zcil$elements$LabUserData==null?
                                                                            (array$Lcom$dallenix$zcil$elements$LabUserData=class$("[Lcom.dallenix.zcil.elements.LabUserData;")):array$Lcom$dallenix$zcil$elements$LabUserData);

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            } catch (ClassNotFoundException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

    public Method[] get_weblogic_methods()
    {
        if_();      // Load 'em up

        return c9;
    }

	/**
	 * Returns a weblogic specific template version
     */
    protected final int get_weblogic_template_version()
    {
		return 4;
	}

    /**
     * Unlike the business methods, this one has no ServiceException branch. A ServiceException
     * reaching this catch would therefore be wrapped in UnexpectedException.
     */
    public boolean isIdentical(javax.ejb.EJBObject argOne0) throws java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(cA, 2);
				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$javax$ejb$EJBObject==null?
                                                                     (class$javax$ejb$EJBObject=class$("javax.ejb.EJBObject")):class$javax$ejb$EJBObject);
				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
                }

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
                // A boolean read can only fail with IOException, so there is no
                // ClassNotFoundException catch here.
                return wis_0.readBoolean();

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

    /**
     * Sends a LabPK and a String and reads back a boolean.
     */
    public boolean isImageNameUsed(com.dallenix.zcil.elements.LabPK argOne0, java.lang.String argTwo1) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(cz, 3);
				// Arguments are written in parameter order, the LabPK first and then the String.
				// The reading side consumes them in that order, so reordering these writes changes
				// what the call sends.
				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$LabPK==null?
                                                                     (class$com$dallenix$zcil$elements$LabPK=class$("com.dallenix.zcil.elements.LabPK")):class$com$dallenix$zcil$elements$LabPK);
					((WRMIOutputStream) request).writeString(argTwo1);
				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
                }

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
                return wis_0.readBoolean();

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

    /**
     * Sends an ImagePK and reads back a boolean.
     */
    public boolean isImageUsed(com.dallenix.zcil.elements.ImagePK argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(cy, 4);
				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$ImagePK==null?
                                                                     (class$com$dallenix$zcil$elements$ImagePK=class$("com.dallenix.zcil.elements.ImagePK")):class$com$dallenix$zcil$elements$ImagePK);
				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
                }

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
                return wis_0.readBoolean();

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

    /**
     * Sends a MachinePK and reads back a boolean.
     */
    public boolean isMachineUplink(com.dallenix.zcil.elements.MachinePK argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(cx, 5);
				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$MachinePK==null?
                                                                     (class$com$dallenix$zcil$elements$MachinePK=class$("com.dallenix.zcil.elements.MachinePK")):class$com$dallenix$zcil$elements$MachinePK);
				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
                }

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            WRMIInputStream wis_0 = request.sendReceive();
			try {
                return wis_0.readBoolean();

            } catch (java.io.IOException ee_2) {
                throw new UnmarshalException("Unmarshalling return", ee_2);
            }

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

	/**
	 * Sends a MachineNICData and expects no return value.
	 */
	public void modifyMachineNIC(com.dallenix.zcil.elements.MachineNICData argOne0) throws ServiceException, java.rmi.RemoteException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(c5, 99);

				try {
					((WRMIOutputStream) request).writeObject(argOne0, class$com$dallenix$zcil$elements$MachineNICData==null?
                                                                        (class$com$dallenix$zcil$elements$MachineNICData=class$("com.dallenix.zcil.elements.MachineNICData")):class$com$dallenix$zcil$elements$MachineNICData);

				} catch (RemoteException ee) {
					throw ee;

				} catch (java.io.IOException ee) {
                    throw new MarshalException("error marshalling arguments", ee);
				}

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            // No reply is read, but sendReceive must still run so that the call is made and any
            // remote failure is raised through the catch below.
            request.sendReceive();
            return;

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

    /**
     * Takes no arguments, so the marshalling try holds only getRequest, and the request is sent as
     * soon as it is obtained.
     */
    public void remove() throws java.rmi.RemoteException, RemoveException
	{
        Request request = null;

        try {
			try {
				request = super.ror.getRequest(c3, 100);

			} catch (RemoteException ee) {
				throw ee;

			} catch (java.io.IOException ee) {
                throw new MarshalException("error marshalling arguments", ee);
			}

            request.sendReceive();
            return;

		} catch (Throwable tt) {
			if (tt instanceof java.lang.Error) {
                throw (java.lang.Error)tt;

			} else if (tt instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)tt;

			} else if (tt instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)tt;

			} else if (tt instanceof javax.ejb.RemoveException) {
                // RemoveException is declared by remove, so it passes through unchanged. There is
                // no ServiceException branch here.
                throw (javax.ejb.RemoveException)tt;

			} else if (tt instanceof RemoteException) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((RemoteException)tt);

			} else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)tt);
            }
		}
    }

   /**
    * Call 101 writes the context, the image key and two strings. ServiceException is rethrown
    * unchanged.
    */
   public void removeImage(ActivityContext context, ImagePK pk, String s, String s1) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            // The Method field and the number travel together into the request. Each remote method
            // here uses its own pair, numbered 101 to 112 in the order the methods appear. A new
            // method needs a pair not already in use.
            request = this.ror.getRequest(c2, 101);

            // Arguments are written in parameter order: objects go with their declared parameter
            // type, and strings go through writeString. The other end has to read them back in
            // this same order and form.
            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$ImagePK != null ? class$com$dallenix$zcil$elements$ImagePK : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")));
               ((WRMIOutputStream)request).writeString(s);
               ((WRMIOutputStream)request).writeString(s1);
            } catch (RemoteException e) {
               // A RemoteException raised while writing is rethrown as is. Catching it before
               // IOException keeps it from being rewrapped as a marshalling error.
               throw e;
            } catch (IOException e) {
               // Other write failures become MarshalException, so callers can tell an argument
               // encoding problem apart from a failure of the call itself.
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // The method returns void, so nothing is read back from the request. Any exception from
         // sendReceive goes through the mapping below.
         request.sendReceive();
      } catch (Throwable e) {
         // The checks run from most to least specific. Error and RuntimeException pass through
         // untouched, then each declared checked type is rethrown, and only what is left gets
         // wrapped. Moving a branch lower could let a declared exception end up wrapped in
         // UnexpectedException.
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // ServiceException is declared by this method, so it reaches the caller as is instead of
         // being wrapped.
         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         // A java.rmi.RemoteException already matches the declared type and needs no conversion.
         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         // Reaching this point means the exception is a weblogic.rmi.RemoteException but not a
         // java.rmi.RemoteException. Utilities.theOtherException supplies a
         // java.rmi.RemoteException, so callers only ever see the type that the ConfigAction
         // signature declares.
         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         // Any other checked exception is not in the throws clause, so it is wrapped in
         // UnexpectedException rather than thrown as is.
         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 102 writes the context and then the lab key. ServiceException is rethrown unchanged.
    */
   public void removeLab(ActivityContext context, LabPK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(c1, 102);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 103 writes the context and then the lab user key. ServiceException is rethrown
    * unchanged.
    */
   public void removeLabUser(ActivityContext context, LabUserPK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(c0, 103);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$LabUserPK != null ? class$com$dallenix$zcil$elements$LabUserPK : (class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 104 writes the context and then the machine key. ServiceException is rethrown unchanged.
    */
   public void removeMachine(ActivityContext context, MachinePK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cZ, 104);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 105 writes the context and then the NIC key. ServiceException is rethrown unchanged.
    */
   public void removeMachineNIC(ActivityContext context, MachineNICPK nicpk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cY, 105);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(nicpk, class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 106 writes the context and then the subnet key. ServiceException is rethrown unchanged.
    */
   public void removeSubnet(ActivityContext context, SubnetPK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cX, 106);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 107 writes the context and then the user key. ServiceException is rethrown unchanged.
    */
   public void removeUsersLabUsers(ActivityContext context, UserPK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cW, 107);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$UserPK != null ? class$com$dallenix$zcil$elements$UserPK : (class$com$dallenix$zcil$elements$UserPK = class$("com.dallenix.zcil.elements.UserPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 108 sends no ActivityContext, only the machine key followed by one string.
    */
   public void setDDTPSig(MachinePK pk, String s) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cV, 108);

            try {
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
               ((WRMIOutputStream)request).writeString(s);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 109 sends the EJBContext as an object of declared type javax.ejb.EJBContext. This method
    * declares only java.rmi.RemoteException.
    */
   public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cU, 109);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$javax$ejb$EJBContext != null ? class$javax$ejb$EJBContext : (class$javax$ejb$EJBContext = class$("javax.ejb.EJBContext")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // There is no ServiceException branch here because the method does not declare it. A
         // ServiceException arriving at this point would end up wrapped in UnexpectedException.
         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 110 sends the home object typed as javax.ejb.EJBHome. Like setEJBContext, it declares
    * only java.rmi.RemoteException.
    */
   public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cS, 110);

            try {
               ((WRMIOutputStream)request).writeObject(home, class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // As in setEJBContext, there is no ServiceException branch, so only the remote and
         // unchecked types pass through unchanged.
         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 111 sends no ActivityContext, only the image key followed by one string.
    */
   public void setImageConstraints(ImagePK pk, String s) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cR, 111);

            try {
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$ImagePK != null ? class$com$dallenix$zcil$elements$ImagePK : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")));
               ((WRMIOutputStream)request).writeString(s);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 112 writes the context and then the ImageData object. ServiceException is rethrown
    * unchanged.
    */
   public void setImageData(ActivityContext context, ImageData data) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cQ, 112);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(data, class$com$dallenix$zcil$elements$ImageData != null ? class$com$dallenix$zcil$elements$ImageData : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

    /**
     * context and data are handed to writeObject as they are, with no null check here. z goes as a
     * raw boolean after them.
     */
    public void setLabData(ActivityContext context, LabData data, boolean z) throws ServiceException, java.rmi.RemoteException {
        // Stays null if getRequest throws, and in that case sendReceive is never reached.
        Request request = null;
        try {
            try {
                // The Method field and the number travel as a pair, and no two methods share
                // either one. Here it is cP with 113, running up to cE with 124 in
                // updateSubnetsSubnetAssetPK.
                request = super.ror.getRequest(cP, 113);

                // Arguments go onto the stream in parameter order, each object tagged with its
                // declared class rather than its runtime class. The reading side recovers them
                // only by reading the same order and types. Reordering, adding or retyping a
                // parameter has to change both ends together.
                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$LabData != null ? class$com$dallenix$zcil$elements$LabData : (class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData")));
                    ((WRMIOutputStream) request).writeBoolean(z);
                } catch (RemoteException e) {
                    // This clause comes ahead of IOException so that a remote failure while
                    // writing arguments keeps its own type. The next clause would otherwise wrap
                    // it in a MarshalException.
                    throw e;
                } catch (IOException e) {
                    // Any other IOException from a write becomes a MarshalException that keeps the
                    // original as its cause.
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                // This outer pair also covers getRequest. A failure there is reported the same way
                // as a failure while writing arguments.
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Whatever sendReceive throws skips the marshalling handlers above and is sorted only
            // by the outer catch. A failure here is therefore never reported as "error marshalling
            // arguments".
            request.sendReceive();
        } catch (Throwable e) {
            // Error and RuntimeException are tested first and rethrown untouched, so the last
            // branch never wraps them in UnexpectedException.
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                // ServiceException is declared, so it passes through unchanged. It is tested
                // before both remote types, so an exception that is also one of them still leaves
                // as a ServiceException.
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                // This RemoteException is the weblogic.rmi one, not the java.rmi type the method
                // declares, so it is converted with Utilities.theOtherException before being
                // thrown. Because java.rmi.RemoteException is tested first, an exception of that
                // type is never converted.
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                // Any other checked exception is not in the throws clause, so it is wrapped in
                // UnexpectedException. A caller therefore only ever sees ServiceException,
                // java.rmi.RemoteException or an unchecked type from this method.
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * l is written as a raw long after the two objects, with no range check here.
     */
    public void setLabUserData(ActivityContext context, LabUserData data, long l) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cO, 114);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$LabUserData != null ? class$com$dallenix$zcil$elements$LabUserData : (class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData")));
                    ((WRMIOutputStream) request).writeLong(l);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Writes pk first and then s through writeString, outside the object serialization of pk.
     * setMachineHostName and setMachineNICName use the same key-then-string layout. Only the
     * Method field, the number and, for setMachineNICName, the key class tell the three calls
     * apart.
     */
    public void setMachAllocKey(MachinePK pk, String s) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cN, 115);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                    ((WRMIOutputStream) request).writeString(s);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * context always goes first. setMachineNICData, setMachineStatus, setSubnetData and setLabData
     * keep the same context-then-data order.
     */
    public void setMachineData(ActivityContext context, MachineData data) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cM, 116);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Same layout as setMachAllocKey. Swapping the two methods' numbers would send a host name
     * where an allocation key is read, with no type error on either side.
     */
    public void setMachineHostName(MachinePK pk, String s) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cL, 117);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                    ((WRMIOutputStream) request).writeString(s);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * z follows the key as a raw boolean, so no null can be sent for it.
     */
    public void setMachineLoadOnStartUp(MachinePK pk, boolean z) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cK, 118);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
                    ((WRMIOutputStream) request).writeBoolean(z);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    public void setMachineNICData(ActivityContext context, MachineNICData data) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cJ, 119);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$MachineNICData != null ? class$com$dallenix$zcil$elements$MachineNICData : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * The key is written with MachineNICPK as its declared class, not MachinePK. That is the only
     * difference in argument layout from the two other key-then-string methods.
     */
    public void setMachineNICName(MachineNICPK nicpk, String s) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cI, 120);

                try {
                    ((WRMIOutputStream) request).writeObject(nicpk, class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
                    ((WRMIOutputStream) request).writeString(s);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    public void setMachineStatus(ActivityContext context, MachineStatus status) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cH, 121);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(status, class$com$dallenix$zcil$elements$MachineStatus != null ? class$com$dallenix$zcil$elements$MachineStatus : (class$com$dallenix$zcil$elements$MachineStatus = class$("com.dallenix.zcil.elements.MachineStatus")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    public void setSubnetData(ActivityContext context, SubnetData data) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cG, 122);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Each key is tagged with its own class, SubnetPK then SubnetAssetPK. Changing either
     * parameter type means changing the class passed to writeObject as well.
     */
    public void setSubnetsSubnetAssetPK(SubnetPK pk, SubnetAssetPK pk1) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cF, 123);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
                    ((WRMIOutputStream) request).writeObject(pk1, class$com$dallenix$zcil$elements$SubnetAssetPK != null ? class$com$dallenix$zcil$elements$SubnetAssetPK : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Both keys share the SubnetAssetPK class and differ only by position. Swapping pk and pk1 at
     * a call site changes the request without any compile error. Both writes reuse the one cached
     * Class field.
     */
    public void updateSubnetsSubnetAssetPK(ActivityContext context, SubnetAssetPK pk, SubnetAssetPK pk1) throws ServiceException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(cE, 124);

                try {
                    ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetAssetPK != null ? class$com$dallenix$zcil$elements$SubnetAssetPK : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                    ((WRMIOutputStream) request).writeObject(pk1, class$com$dallenix$zcil$elements$SubnetAssetPK != null ? class$com$dallenix$zcil$elements$SubnetAssetPK : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof ServiceException) {
                throw (ServiceException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }
}
