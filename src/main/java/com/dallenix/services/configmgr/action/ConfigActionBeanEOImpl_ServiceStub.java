package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;

import java.io.Externalizable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;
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
    private static volatile boolean R = false;
    private Object aC;
    private static Method D;
    private static Method p;
    private static Method aW;
    private static Method K;
    private static Method a;
    private static Method L;
    private static Method aV;
    private static Method an;
    private static Method else_;
    private static Method a0;
    private static Method aX;
    private static Method e;
    private static Method H;
    private static Method a3;
    private static Method A;
    private static Method new_;
    private static Method v;
    private static Method a5;
    private static Method m;
    private static Method ba;
    private static Method i;
    private static Method long_;
    private static Method J;
    private static Method a2;
    private static Method Q;
    private static Method j;
    private static Method a8;
    private static Method az;
    private static Method byte_;
    private static Method int_;
    private static Method G;
    private static Method ae;
    private static Method M;
    private static Method a7;
    private static Method F;
    private static Method z;
    private static Method a1;
    private static Method X;
    private static Method ap;
    private static Method B;
    private static Method n;
    private static Method N;
    private static Method b;
    private static Method ao;
    private static Method aR;
    private static Method aY;
    private static Method ah;
    private static Method aO;
    private static Method aL;
    private static Method aJ;
    private static Method am;
    private static Method null_;
    private static Method aS;
    private static Method T;
    private static Method W;
    private static Method try_;
    private static Method ad;
    private static Method I;
    private static Method ar;
    private static Method ax;
    private static Method ak;
    private static Method aZ;
    private static Method aH;
    private static Method aT;
    private static Method k;
    private static Method S;
    private static Method av;
    private static Method at;
    private static Method aj;
    private static Method O;
    private static Method aB;
    private static Method u;
    private static Method aK;
    private static Method ay;
    private static Method E;
    private static Method aE;
    private static Method aP;
    private static Method t;
    private static Method aG;
    private static Method char_;
    private static Method aN;
    private static Method a9;
    private static Method aw;
    private static Method for_;
    private static Method a6;
    private static Method as;
    private static Method aq;
    private static Method aa;
    private static Method ag;
    private static Method d;
    private static Method a4;
    private static Method x;
    private static Method au;
    private static Method if_;
    private static Method r;
    private static Method aM;
    private static Method aA;
    private static Method q;
    private static Method do_;
    private static Method c;
    private static Method aI;
    private static Method aD;
    private static Method f;
    private static Method s;
    private static Method af;
    private static Method V;
    private static Method aF;
    private static Method U;
    private static Method Z;
    private static Method o;
    private static Method goto_;
    private static Method aU;
    private static Method y;
    private static Method aQ;
    private static Method case_;
    private static Method C;
    private static Method l;
    private static Method al;
    private static Method Y;
    private static Method ab;
    private static Method ac;
    private static Method g;
    private static Method h;
    private static Method w;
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

	private static volatile Object P = new Object();

	static Class class$com$dallenix$zcil$elements$SubnetPK;

	static Class class$com$dallenix$services$configmgr$action$ConfigActionBeanEOImpl_ServiceStub;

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

	static Class class$javax$ejb$EJBContext;

	static Class class$javax$ejb$EJBHome;

	static Class class$com$dallenix$zcil$elements$MachineStatus;
}
