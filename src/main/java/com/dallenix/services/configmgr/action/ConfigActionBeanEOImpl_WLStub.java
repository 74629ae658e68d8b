package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetData;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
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
  private static Method bc;
  private static Method bb;
  private static Method df;
  private static Method de;
  private static Method dd;
  private static Method dc;
  private static Method db;
  private static Method da;
  private static Method c8;
  private static Method c7;
  private static Method c6;
  private static Method c5;
  private static Method c3;
  private static Method c2;
  private static Method c1;
  private static Method c0;
  private static Method cZ;
  private static Method cY;
  private static Method cX;
  private static Method cW;
  private static Method cV;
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

  private static volatile Object cT = new Object();
  private static volatile boolean cD = false;

  private static final boolean c4 = false;
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

  /**
   * Each Class field starts null and is filled by the first call that needs it, through class$
   * with the fully qualified name. After that the cached value is reused.
   */
  static Class class$com$dallenix$services$configmgr$action$ConfigAction;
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
  static Class class$weblogic$ejb$extensions$EJBObject;
  static Class class$javax$ejb$EJBContext;
  static Class class$javax$ejb$EJBHome;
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

}
