package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ServiceException;

import java.io.Externalizable;
import java.lang.reflect.Method;
import javax.ejb.RemoveException;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * WebLogic RMI client stub for the ConfigAction bean. Each remote call marshals its
 * arguments into a request, sends it and unmarshals the returned value.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable
{
    private static Method cA;
    private static Method cz;
    private static Method cy;
    private static Method cx;

    private static Method cm;
    private static Method cf;
    private static Method b4;
    private static Method b3;
    private static Method bA;
    private static Method bn;
    private static Method c5;
    private static Method c3;

    /**
     * These Class caches are filled on first use by the ternaries in the methods below, and null
     * means the class has not been looked up yet. Once set, a field is reused by every later call,
     * including calls from other methods that share it.
     */
    static Class class$com$dallenix$zcil$elements$SubnetPK;
    static Class class$javax$ejb$EJBObject;
    static Class class$com$dallenix$zcil$elements$LabPK;
    static Class class$com$dallenix$zcil$elements$ImagePK;
    static Class class$com$dallenix$zcil$elements$MachinePK;
    static Class class$com$dallenix$zcil$elements$UserPK;
    static Class class$com$dallenix$zcil$elements$MachineNICData;
    static Class class$com$dallenix$zcil$elements$SubnetAssetPK;

    // Array Classes Cache
    static Class array$Lcom$dallenix$zcil$elements$LabUserData;
    /**
     * Array types are looked up by their JVM binary names. For example,
     * "[Lcom.dallenix.zcil.elements.MachineData;" names MachineData[]. The name must keep the
     * "[L...;" form or the lookup resolves something other than the array type.
     */
    static Class array$Lcom$dallenix$zcil$elements$MachineData;
    static Class array$Lcom$dallenix$zcil$elements$MachineStatus;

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
}
