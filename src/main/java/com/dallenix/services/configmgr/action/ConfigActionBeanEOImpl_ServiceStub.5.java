package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.io.Externalizable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Remote call wrappers of the configuration action service stub,
 * each forwarding a call to the remote object with load balancing and fail-over.
 */
public class ConfigActionBeanEOImpl_ServiceStub
	extends BasicServiceStub
	implements EJBObject, ConfigAction, Remote, Externalizable
{
	/**
	 * Every wrapper casts this field to the interface it forwards to and refuses to call when it
	 * is null.
	 */
	private Object aC;

	/**
	 * Each wrapper uses exactly one of these fields and passes that same field to both load
	 * balancing and fail-over. No two wrappers share a field.
	 */
	private static Method i;
	private static Method M;
	private static Method X;
	private static Method ap;
	private static Method aa;
	private static Method ao;
	private static Method B;
	private static Method n;
	private static Method a4;
	private static Method ag;
	private static Method d;
	private static Method aB;
	private static Method aG;
	private static Method aY;
	private static Method null_;
	private static Method aS;
	private static Method u;
	private static Method W;
	private static Method a0;
	private static Method aX;
	private static Method new_;
	private static Method e;
	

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

}
