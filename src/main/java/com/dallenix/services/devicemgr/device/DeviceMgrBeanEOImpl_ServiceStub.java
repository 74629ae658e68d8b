/*
 * Forwards each device-manager and EJB-object call to a delegate object, wrapping every call in
 * the load-balancing and failover hooks inherited from WebLogic's BasicServiceStub. Each public
 * method boxes its arguments into an Object array and passes them, with a cached reflective
 * Method, to _wl_autoLoadBalance. It stops if no delegate is held, then invokes the same operation
 * on the delegate in a loop that hands WebLogic remote failures to _wl_autoFailOver and retries.
 * The Method handles are static and are filled once, under a private lock, by initMethods, which
 * both constructors call before the stub can be used. The delegate is the only per-instance state,
 * and writeExternal and readExternal write and read it after the superclass state.
 */
package com.dallenix.services.devicemgr.device;

import com.dallenix.services.devicemgr.errors.DeviceConnectionException;
import com.dallenix.services.devicemgr.errors.DeviceAccessException;
import com.dallenix.services.devicemgr.errors.DeviceStateException;
import com.dallenix.services.devicemgr.errors.DeviceMgrException;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachinePK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Serves as the caller-side view of the bean, typed as DeviceMgr and as WebLogic's EJBObject
 * extension, and as an Externalizable value. It can therefore be written to a stream and used
 * wherever it is read back. Every operation goes through this.delegate; the stub itself computes
 * no results.
 */
public class DeviceMgrBeanEOImpl_ServiceStub extends BasicServiceStub implements EJBObject, DeviceMgr, Remote, Externalizable {
	private static final boolean DEBUG = false;

	/**
	 * Set to true by initMethods only after every reflective lookup has completed. It is volatile
	 * so that the unsynchronized fast-path check in initMethods sees a write made by another
	 * thread under the lock.
	 */
	private static volatile boolean initialized;

	/**
	 * Target of every forwarded call. When it is null, each business method throws
	 * ConnectException before any attempt is made. It is replaced by _wl_setCurrentDelegate and by
	 * readExternal.
	 */
	private Object delegate;

	/**
	 * Reflective handles on this class's own public methods, shared by all instances. Each one
	 * travels with its call's argument array to the balancing and failover hooks, which tells them
	 * which operation and signature is being attempted. Overloads get separate handles, for
	 * example dmGetDeviceStatusMethod and dmGetDeviceStatusWithFlagMethod, so each handle must
	 * match the exact parameter list of the method that passes it.
	 */
	private static Method isIdenticalMethod;
	private static Method dmGetDevicesMethod;
	private static Method dmGetStaleDevicesMethod;
	private static Method dmGetCodeOutputMethod;
	private static Method dmGetLaunchCodeProtosMethod;
	private static Method getPrimaryKeyMethod;
	private static Method dmGetDeviceStatusMethod;
	private static Method dmGetDeviceStatusWithFlagMethod;
	private static Method dmGetDeviceVNCAddrMethod;
	private static Method dmGetLaunchCodeStatusMethod;
	private static Method dmGetOsHooksInfoMethod;
	private static Method dmLaunchCodesSimpleMethod;
	private static Method dmLaunchCodesMethod;
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getEJBContextMethod;
	private static Method dmAddDeviceMethod;
	private static Method dmAddTopoMethod;
	private static Method dmLaunchCodeCompleteMethod;
	private static Method dmRebootDeviceMethod;
	private static Method dmRemoveDeviceByAssetMethod;
	private static Method dmRemoveDeviceMethod;
	private static Method dmRemoveTopoMethod;
	private static Method removeMethod;
	private static Method setEJBContextMethod;
	private static Method setEJBHomeMethod;

	/**
	 * Public no-argument constructor, which Externalizable deserialization needs before
	 * readExternal can fill the delegate. A stub built this way and never read from a stream has a
	 * null delegate, so every call fails with "No server can be reached".
	 */
	public DeviceMgrBeanEOImpl_ServiceStub() {
		this.initMethods();
	}

	/**
	 * The Method handles are resolved before the delegate is stored, so a lookup failure leaves no
	 * half-built stub behind.
	 */
	public DeviceMgrBeanEOImpl_ServiceStub(final Object delegateObject) {
		this.initMethods();
		this.delegate = delegateObject;
	}

	/**
	 * Returns whatever target is current, including one installed by _wl_setCurrentDelegate or by
	 * readExternal, and possibly null.
	 */
	public Object _wl_getCurrentDelegate() {
		return this.delegate;
	}

	/**
	 * Each retry-loop attempt rereads this.delegate. A target set here between attempts is
	 * therefore the one the next attempt calls.
	 */
	protected void _wl_setCurrentDelegate(final Object currentDelegate) {
		this.delegate = currentDelegate;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error.
	 * Because initMethods catches only Exception, a missing class escapes initMethods as this
	 * Error rather than as ExceptionInInitializerError.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The forwarding pattern that every business and EJB method below repeats: box the arguments,
	 * consult the load balancer, check for a target, then call the delegate in a retry loop. Void
	 * methods like this one leave through the return after the call; value-returning methods
	 * return the delegate's result directly. Only the Method handle, the argument array and the
	 * delegate call differ from method to method.
	 */
	public void dmAddDevice(MachinePK iMachinePK) throws DeviceConnectionException, DeviceMgrException, RemoteException {
		try {
			// The array holds the call's arguments in declared order, so the balancing and
			// failover hooks see the same values that the delegate call uses.
			Object[] fArgs = { iMachinePK };
			// This runs before the null check, so whatever this.delegate holds after this call is
			// what gets tested and invoked.
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmAddDeviceMethod, fArgs);
			// Fails fast, without entering the loop, when there is no target at all.
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			// _WL_admin is 0 and never changes, so the condition i == i + 0 holds on every pass.
			// The loop ends only by returning, by rethrowing, or by an exception thrown from the
			// failover hook.
			int _WL_admin = 0;
			// i counts failed attempts and is passed to _wl_autoFailOver. The first failure
			// reports 0, a second failure reports 1, and so on.
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((DeviceMgr) this.delegate).dmAddDevice(iMachinePK);
					return;
				} catch (RemoteException fEx) {
					// Only a failure whose detail is a weblogic.rmi.RemoteException goes to
					// failover. Any other RemoteException, including one whose detail is null, is
					// rethrown to the caller unchanged.
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						// If the hook returns normally, i is incremented and the same delegate
						// call is retried with the same arguments.
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmAddDeviceMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			// Reachable only if the loop condition became false, which cannot happen while
			// _WL_admin stays 0.
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Forwards dmAddTopo with its single MachinePK. It uses dmAddTopoMethod for balancing and
	 * failover and otherwise follows the same path as dmAddDevice.
	 */
	public void dmAddTopo(MachinePK iMachinePK) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmAddTopoMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((DeviceMgr) this.delegate).dmAddTopo(iMachinePK);
					return;
				} catch (RemoteException fEx) {
					// As in every method here, a failure whose detail is not WebLogic's remote
					// type bypasses failover entirely.
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmAddTopoMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Value-returning forwarder whose three long parameters must be boxed before they can go into
	 * the Object array. For example, iPos 10, iSize 200 and oNumLines 5 give fArgs {iCode, Long
	 * 10, Long 200, Long 5}. The delegate itself is still called with the primitive values.
	 */
	public String[] dmGetCodeOutput(String iCode, long iPos, long iSize, long oNumLines) throws DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iCode, new Long(iPos), new Long(iSize), new Long(oNumLines) };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetCodeOutputMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					// The delegate's array is returned as received; the stub does not touch its
					// contents.
					return ((DeviceMgr) this.delegate).dmGetCodeOutput(iCode, iPos, iSize, oNumLines);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetCodeOutputMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Single-argument overload of dmGetDeviceStatus. It pairs with dmGetDeviceStatusMethod, which
	 * is looked up with MachinePK alone, so the failover hook sees the same signature as the call.
	 */
	public String dmGetDeviceStatus(MachinePK iMachinePK) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceStatusMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					// The status string comes straight from the delegate, and a null result is
					// passed through.
					return ((DeviceMgr) this.delegate).dmGetDeviceStatus(iMachinePK);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceStatusMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Two-argument overload that carries a boolean flag. Its handle,
	 * dmGetDeviceStatusWithFlagMethod, is looked up with (MachinePK, boolean), so balancing and
	 * failover are told about the flag variant and not the single-argument one.
	 */
	public String dmGetDeviceStatus(MachinePK iMachinePK, boolean iUpdatePwioFlag) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			// The flag is boxed as Boolean to sit in the array; true becomes a Boolean wrapping
			// true.
			Object[] fArgs = { iMachinePK, new Boolean(iUpdatePwioFlag) };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceStatusWithFlagMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((DeviceMgr) this.delegate).dmGetDeviceStatus(iMachinePK, iUpdatePwioFlag);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceStatusWithFlagMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Forwards three arguments in declared order: the MachinePK and then the two strings. The
	 * reflective lookup lists MachinePK, String, String in the same order, so swapping parameters
	 * here would require the lookup to change too.
	 */
	public String dmGetDeviceVNCAddr(MachinePK iMachinePK, String iIpStr, String iVncStr) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK, iIpStr, iVncStr };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceVNCAddrMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((DeviceMgr) this.delegate).dmGetDeviceVNCAddr(iMachinePK, iIpStr, iVncStr);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceVNCAddrMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Takes no arguments, but an empty array is still built and passed so that the balancing and
	 * failover hooks receive a non-null argument list.
	 */
	public MachineAssetPK[] dmGetDevices() throws DeviceConnectionException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = {};
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetDevicesMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					// The returned MachineAssetPK array is the delegate's own result, which may be
					// empty or null.
					return ((DeviceMgr) this.delegate).dmGetDevices();

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetDevicesMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Forwards one MachinePK and returns the delegate's String array. Its handle is
	 * dmGetLaunchCodeProtosMethod.
	 */
	public String[] dmGetLaunchCodeProtos(MachinePK iMachinePK) throws DeviceConnectionException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetLaunchCodeProtosMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((DeviceMgr) this.delegate).dmGetLaunchCodeProtos(iMachinePK);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetLaunchCodeProtosMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Keyed by a launch-code string rather than a machine key. Its handle is looked up with a
	 * single String parameter.
	 */
	public String dmGetLaunchCodeStatus(String iLaunchCode) throws DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iLaunchCode };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetLaunchCodeStatusMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((DeviceMgr) this.delegate).dmGetLaunchCodeStatus(iLaunchCode);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetLaunchCodeStatusMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Forwards one MachinePK and returns the delegate's string, using dmGetOsHooksInfoMethod for
	 * balancing and failover.
	 */
	public String dmGetOsHooksInfo(MachinePK iMachinePK) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetOsHooksInfoMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((DeviceMgr) this.delegate).dmGetOsHooksInfo(iMachinePK);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetOsHooksInfoMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * The int is boxed as Integer, so iSeconds 300 travels in fArgs as Integer 300. The lookup for
	 * dmGetStaleDevicesMethod uses int.class to match this primitive parameter.
	 */
	public MachineAssetPK[] dmGetStaleDevices(int iSeconds) throws DeviceConnectionException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { new Integer(iSeconds) };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmGetStaleDevicesMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((DeviceMgr) this.delegate).dmGetStaleDevices(iSeconds);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmGetStaleDevicesMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Declares only RemoteException, so the only checked failures a caller sees are remote ones,
	 * either rethrown directly or rewrapped by the outer catch.
	 */
	public void dmLaunchCodeComplete(String iLaunchCode) throws RemoteException {
		try {
			Object[] fArgs = { iLaunchCode };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodeCompleteMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((DeviceMgr) this.delegate).dmLaunchCodeComplete(iLaunchCode);
					return;
				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodeCompleteMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Six-argument overload of dmLaunchCodes, paired with dmLaunchCodesMethod. The boolean is
	 * fourth both in fArgs and in the reflective parameter list, and the two must stay in the same
	 * order.
	 */
	public String dmLaunchCodes(MachinePK iMachinePK, DeviceMgrResInfo iResInfo, String iHooksLaunchCode, boolean iOsLaunchCode, String iWvdLaunchCode, String iWvdEndpointLaunchCode) throws DeviceConnectionException, DeviceStateException, DeviceAccessException, DeviceMgrException,
			RemoteException {
		try {
			// Each String may be null and is passed on as given. Only the boolean needs boxing.
			Object[] fArgs = { iMachinePK, iResInfo, iHooksLaunchCode, new Boolean(iOsLaunchCode), iWvdLaunchCode, iWvdEndpointLaunchCode };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodesMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((DeviceMgr) this.delegate).dmLaunchCodes(iMachinePK, iResInfo, iHooksLaunchCode, iOsLaunchCode, iWvdLaunchCode, iWvdEndpointLaunchCode);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodesMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Four-argument overload of dmLaunchCodes, paired with dmLaunchCodesSimpleMethod. The String
	 * array goes into fArgs as a single element and is not spread out. For example, two additional
	 * codes give an fArgs of length 4 whose last element is a String array of length 2.
	 */
	public String dmLaunchCodes(MachinePK iMachinePK, boolean iOsLaunchCode, String iWvdLaunchCode, String[] iAdditionalLaunchCodes) throws DeviceConnectionException, DeviceStateException, DeviceAccessException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK, new Boolean(iOsLaunchCode), iWvdLaunchCode, iAdditionalLaunchCodes };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodesSimpleMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((DeviceMgr) this.delegate).dmLaunchCodes(iMachinePK, iOsLaunchCode, iWvdLaunchCode, iAdditionalLaunchCodes);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodesSimpleMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Both primitives are boxed. A forced reboot with a 30-second delay gives fArgs {iMachinePK,
	 * Boolean wrapping true, Integer 30}, matching the lookup's (MachinePK, boolean, int).
	 */
	public void dmRebootDevice(MachinePK iMachinePK, boolean iForceReboot, int iRebootDelayInSec) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK, new Boolean(iForceReboot), new Integer(iRebootDelayInSec) };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmRebootDeviceMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((DeviceMgr) this.delegate).dmRebootDevice(iMachinePK, iForceReboot, iRebootDelayInSec);
					return;
				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmRebootDeviceMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * MachineAssetPK overload of dmRemoveDevice. Java chooses between the two overloads by the
	 * static argument type, and this one is paired with dmRemoveDeviceByAssetMethod rather than
	 * dmRemoveDeviceMethod.
	 */
	public void dmRemoveDevice(MachineAssetPK iMachineAssetPK) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachineAssetPK };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmRemoveDeviceByAssetMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((DeviceMgr) this.delegate).dmRemoveDevice(iMachineAssetPK);
					return;
				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmRemoveDeviceByAssetMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * MachinePK overload of dmRemoveDevice, paired with dmRemoveDeviceMethod, whose lookup uses
	 * the MachinePK class.
	 */
	public void dmRemoveDevice(MachinePK iMachinePK) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmRemoveDeviceMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((DeviceMgr) this.delegate).dmRemoveDevice(iMachinePK);
					return;
				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmRemoveDeviceMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Forwards dmRemoveTopo with its single MachinePK through dmRemoveTopoMethod.
	 */
	public void dmRemoveTopo(MachinePK iMachinePK) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
		try {
			Object[] fArgs = { iMachinePK };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.dmRemoveTopoMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((DeviceMgr) this.delegate).dmRemoveTopo(iMachinePK);
					return;
				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.dmRemoveTopoMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	// Resolves once the reflected methods used for load balancing and failover.
	static private void initMethods() {
		// Fast path without locking once a previous call has finished every lookup.
		if (DeviceMgrBeanEOImpl_ServiceStub.initialized)
			return;

		try {
			// lock is a static final field set during class initialization, which completes before
			// any constructor can call this method. It is therefore non-null here even though it
			// is declared further down.
			synchronized (DeviceMgrBeanEOImpl_ServiceStub.lock) {
				// Rechecked under the lock, so threads that waited behind the first initializer
				// skip the lookups.
				if (!DeviceMgrBeanEOImpl_ServiceStub.initialized) {
					try {
						// Each ternary stores the loaded Class in a static cache field on first
						// use, and later lookups reuse it. In the shown code these caches are read
						// and written only inside this synchronized block.
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.ejbObjectClass != null ? DeviceMgrBeanEOImpl_ServiceStub.ejbObjectClass : (DeviceMgrBeanEOImpl_ServiceStub.ejbObjectClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("javax.ejb.EJBObject")) };

						// getMethod finds public methods of this stub, including inherited ones,
						// by name and exact parameter types. isIdentical is looked up with
						// javax.ejb.EJBObject, the type its parameter declares.
						DeviceMgrBeanEOImpl_ServiceStub.isIdenticalMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("isIdentical", fParamArray);
					} catch (Exception fEx) {
						// A lookup failure, for example NoSuchMethodException when a parameter
						// list here no longer matches its method, becomes an
						// ExceptionInInitializerError, which is an Error. Handles assigned earlier
						// stay set, initialized stays false, and the Error passes the outer catch
						// unwrapped.
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// An empty parameter array selects the no-argument dmGetDevices.
						final Class[] fParamArray = new Class[] {};

						DeviceMgrBeanEOImpl_ServiceStub.dmGetDevicesMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetDevices", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// int.class is used and not Integer, because getMethod matches the
						// primitive parameter exactly.
						final Class[] fParamArray = new Class[] { int.class };

						DeviceMgrBeanEOImpl_ServiceStub.dmGetStaleDevicesMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetStaleDevices", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// Lists String followed by three long.class entries, the signature of
						// dmGetCodeOutput.
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")), long.class, long.class, long.class };

						DeviceMgrBeanEOImpl_ServiceStub.dmGetCodeOutputMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetCodeOutput", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// One MachinePK parameter; the same cached Class is reused by every lookup
						// below that names MachinePK.
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")) };

						DeviceMgrBeanEOImpl_ServiceStub.dmGetLaunchCodeProtosMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetLaunchCodeProtos", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] {};

						// getPrimaryKey is an EJBObject method, and it is found on this stub
						// because the class implements it below.
						DeviceMgrBeanEOImpl_ServiceStub.getPrimaryKeyMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("getPrimaryKey", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")) };

						// This and the next lookup differ only by the trailing boolean, which is
						// what keeps the two dmGetDeviceStatus handles distinct.
						DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceStatusMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetDeviceStatus", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")), boolean.class };

						// Resolves the (MachinePK, boolean) overload that dmGetDeviceStatus with a
						// flag passes to the hooks.
						DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceStatusWithFlagMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetDeviceStatus", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// The String class appears twice because dmGetDeviceVNCAddr takes two
						// String parameters after the MachinePK.
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")),
								DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
										: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")),
								DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
										: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")) };

						DeviceMgrBeanEOImpl_ServiceStub.dmGetDeviceVNCAddrMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetDeviceVNCAddr", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")) };

						// Single String parameter, matching dmGetLaunchCodeStatus.
						DeviceMgrBeanEOImpl_ServiceStub.dmGetLaunchCodeStatusMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetLaunchCodeStatus", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")) };

						// Single MachinePK parameter, matching dmGetOsHooksInfo.
						DeviceMgrBeanEOImpl_ServiceStub.dmGetOsHooksInfoMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmGetOsHooksInfo", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// "[Ljava.lang.String;" is the binary name that Class.forName expects for
						// String[]. The full list (MachinePK, boolean, String, String[]) must
						// mirror the four-argument dmLaunchCodes.
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")),
								boolean.class,
								DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
										: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")),
								DeviceMgrBeanEOImpl_ServiceStub.stringArrayClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringArrayClass
										: (DeviceMgrBeanEOImpl_ServiceStub.stringArrayClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("[Ljava.lang.String;")) };

						DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodesSimpleMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmLaunchCodes", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// Order must mirror the six-argument dmLaunchCodes: MachinePK,
						// DeviceMgrResInfo, String, boolean, String, String.
						final Class[] fParamArray = new Class[] {
								DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
										: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")),
								DeviceMgrBeanEOImpl_ServiceStub.resInfoClass != null ? DeviceMgrBeanEOImpl_ServiceStub.resInfoClass
										: (DeviceMgrBeanEOImpl_ServiceStub.resInfoClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrResInfo")),
								DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
										: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")), boolean.class,
								DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
										: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")),
								DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
										: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")) };

						// Same method name as the lookup above; only the parameter list decides
						// which overload this handle refers to.
						DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodesMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmLaunchCodes", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] {};

						// getEJBHome, getHandle and getEJBContext all take no arguments and are
						// resolved with empty arrays.
						DeviceMgrBeanEOImpl_ServiceStub.getEJBHomeMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("getEJBHome", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] {};

						DeviceMgrBeanEOImpl_ServiceStub.getHandleMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("getHandle", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] {};

						// getEJBContext is declared by the WebLogic EJBObject extension that this
						// class implements, so getMethod finds it here.
						DeviceMgrBeanEOImpl_ServiceStub.getEJBContextMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("getEJBContext", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")) };

						// dmAddDevice and dmAddTopo share the MachinePK-only parameter list and
						// differ only by name.
						DeviceMgrBeanEOImpl_ServiceStub.dmAddDeviceMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmAddDevice", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")) };

						DeviceMgrBeanEOImpl_ServiceStub.dmAddTopoMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmAddTopo", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.stringClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stringClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stringClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("java.lang.String")) };

						// dmLaunchCodeComplete takes one String, the same list used for
						// dmGetLaunchCodeStatus.
						DeviceMgrBeanEOImpl_ServiceStub.dmLaunchCodeCompleteMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmLaunchCodeComplete", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")), boolean.class, int.class };

						// Matches dmRebootDevice's (MachinePK, boolean, int).
						DeviceMgrBeanEOImpl_ServiceStub.dmRebootDeviceMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmRebootDevice", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machineAssetPkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machineAssetPkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machineAssetPkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachineAssetPK")) };

						// Uses the MachineAssetPK class, so this handle refers to the asset
						// overload of dmRemoveDevice.
						DeviceMgrBeanEOImpl_ServiceStub.dmRemoveDeviceByAssetMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmRemoveDevice", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")) };

						// The MachinePK overload of dmRemoveDevice, kept apart from the asset
						// handle above.
						DeviceMgrBeanEOImpl_ServiceStub.dmRemoveDeviceMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmRemoveDevice", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.machinePkClass != null ? DeviceMgrBeanEOImpl_ServiceStub.machinePkClass
								: (DeviceMgrBeanEOImpl_ServiceStub.machinePkClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.MachinePK")) };

						DeviceMgrBeanEOImpl_ServiceStub.dmRemoveTopoMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("dmRemoveTopo", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						final Class[] fParamArray = new Class[] {};

						// No-argument remove, inherited in meaning from EJBObject.
						DeviceMgrBeanEOImpl_ServiceStub.removeMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("remove", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// setEJBContext is looked up with javax.ejb.EJBContext, its declared
						// parameter type.
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.ejbContextClass != null ? DeviceMgrBeanEOImpl_ServiceStub.ejbContextClass
								: (DeviceMgrBeanEOImpl_ServiceStub.ejbContextClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("javax.ejb.EJBContext")) };

						DeviceMgrBeanEOImpl_ServiceStub.setEJBContextMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("setEJBContext", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					try {
						// setEJBHome takes javax.ejb.EJBHome.
						final Class[] fParamArray = new Class[] { DeviceMgrBeanEOImpl_ServiceStub.ejbHomeClass != null ? DeviceMgrBeanEOImpl_ServiceStub.ejbHomeClass
								: (DeviceMgrBeanEOImpl_ServiceStub.ejbHomeClass = DeviceMgrBeanEOImpl_ServiceStub.loadClass("javax.ejb.EJBHome")) };

						DeviceMgrBeanEOImpl_ServiceStub.setEJBHomeMethod = (DeviceMgrBeanEOImpl_ServiceStub.stubClass != null ? DeviceMgrBeanEOImpl_ServiceStub.stubClass
								: (DeviceMgrBeanEOImpl_ServiceStub.stubClass = DeviceMgrBeanEOImpl_ServiceStub
										.loadClass("com.dallenix.services.devicemgr.device.DeviceMgrBeanEOImpl_ServiceStub"))).getMethod("setEJBHome", fParamArray);
					} catch (Exception fEx) {
						throw new ExceptionInInitializerError(fEx);
					}
					// The flag is set only after every lookup has succeeded. If a lookup throws, it
					// stays false and the lookups are attempted again by the next construction.
					DeviceMgrBeanEOImpl_ServiceStub.initialized = true;
				}
			}
		} catch (Exception fEx) {
			// Wraps any Exception that escapes the synchronized block in the same
			// ExceptionInInitializerError used by the per-lookup handlers. Errors, including the
			// ones those handlers throw, pass through untouched.
			throw new ExceptionInInitializerError(fEx);

		}
	}

	/**
	 * Private monitor for initMethods; only code in this class can synchronize on it.
	 */
	static private final Object lock = new Object();

	/**
	 * Lazily filled Class caches used only to build parameter and target lists in initMethods.
	 * Once set they are never cleared.
	 */
	static Class ejbObjectClass;
	static Class stubClass;
	static Class stringClass;
	static Class machinePkClass;
	static Class stringArrayClass;
	static Class resInfoClass;
	static Class machineAssetPkClass;
	static Class ejbContextClass;
	static Class ejbHomeClass;

	/**
	 * Casts to WebLogic's EJBObject extension, which declares getEJBContext. The
	 * javax.ejb.EJBObject casts used by getEJBHome and the methods after it would not offer this
	 * call.
	 */
	public EJBContext getEJBContext() throws RemoteException {
		try {
			Object[] fArgs = {};
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.getEJBContextMethod, fArgs);

			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					// A delegate that does not implement this interface fails here with
					// ClassCastException, which the loop does not catch.
					return ((EJBObject) this.delegate).getEJBContext();

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.getEJBContextMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Forwards getEJBHome through the standard javax.ejb.EJBObject interface, with an empty
	 * argument array.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		try {
			Object[] fArgs = {};
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.getEJBHomeMethod, fArgs);

			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					// The home is returned exactly as the delegate supplies it.
					return ((javax.ejb.EJBObject) this.delegate).getEJBHome();

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.getEJBHomeMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Forwards getHandle; the returned Handle comes from the delegate, not from this stub.
	 */
	public Handle getHandle() throws RemoteException {
		try {
			Object[] fArgs = {};
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.getHandleMethod, fArgs);

			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((javax.ejb.EJBObject) this.delegate).getHandle();

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.getHandleMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * The primary key is obtained from the delegate on each call and is never cached in the stub.
	 */
	public Object getPrimaryKey() throws RemoteException {
		try {
			Object[] fArgs = {};
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.getPrimaryKeyMethod, fArgs);

			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((javax.ejb.EJBObject) this.delegate).getPrimaryKey();

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.getPrimaryKeyMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * The comparison is made by the delegate, not locally. The argument travels in fArgs, so a
	 * retry after failover compares the same object.
	 */
	public boolean isIdentical(javax.ejb.EJBObject iObject) throws RemoteException {
		try {
			Object[] fArgs = { iObject };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.isIdenticalMethod, fArgs);

			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					return ((javax.ejb.EJBObject) this.delegate).isIdentical(iObject);

				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.isIdenticalMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Reads superclass state first and then the delegate, the same order writeExternal uses;
	 * changing the order in one method requires changing it in the other. A WebLogic stream is
	 * read with readObjectWL, and any other stream is read with plain readObject.
	 */
	public void readExternal(ObjectInput in) throws IOException, java.lang.ClassNotFoundException {
		super.readExternal(in);
		if (in instanceof WLObjectInput) {
			delegate = ((WLObjectInput) in).readObjectWL();
		} else {
			delegate = in.readObject();
		}
	}

	/**
	 * RemoveException is not a RemoteException, so it passes straight through the retry loop and
	 * the outer catch to the caller.
	 */
	public void remove() throws RemoteException, RemoveException {
		try {
			Object[] fArgs = {};
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.removeMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((javax.ejb.EJBObject) this.delegate).remove();
					return;
				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.removeMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * The parameter is the standard javax.ejb.EJBContext, matching the setEJBContextMethod lookup.
	 * The call itself goes through the WebLogic EJBObject cast.
	 */
	public void setEJBContext(javax.ejb.EJBContext context) throws RemoteException {
		try {
			Object[] fArgs = { context };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.setEJBContextMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((EJBObject) this.delegate).setEJBContext(context);
					return;
				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.setEJBContextMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Forwards setEJBHome, whose handle was looked up with javax.ejb.EJBHome.
	 */
	public void setEJBHome(EJBHome home) throws RemoteException {
		try {
			Object[] fArgs = { home };
			this._wl_autoLoadBalance(DeviceMgrBeanEOImpl_ServiceStub.setEJBHomeMethod, fArgs);
			if (this.delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int _WL_admin = 0;
			int i = 0;
			while (i == (i + _WL_admin)) {
				try {
					((EJBObject) this.delegate).setEJBHome(home);
					return;
				} catch (RemoteException fEx) {
					if (fEx.detail instanceof weblogic.rmi.RemoteException) {
						this._wl_autoFailOver(DeviceMgrBeanEOImpl_ServiceStub.setEJBHomeMethod, fArgs, (weblogic.rmi.RemoteException) fEx.detail, i);
						++i;
					} else {
						throw fEx;
					}
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException fEx) {
			throw new RemoteException("", fEx);
		}
	}

	/**
	 * Writes superclass state and then the delegate, which is the order readExternal expects. With
	 * a plain stream, a null delegate is written as null and read back as null, giving a stub that
	 * reports that no server can be reached.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		if (out instanceof WLObjectOutput) {
			((WLObjectOutput) out).writeObjectWL(delegate);
		} else {
			out.writeObject(delegate);
		}
	}
}
