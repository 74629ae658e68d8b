package com.dallenix.services.bootmgr.core;

import java.io.IOException;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/*
**	--------------------------------------------------------------
**	Server-side skeleton dispatching remote calls to the
**	BootMgr EJB object implementation
**	--------------------------------------------------------------
*/
public final class BootMgrBeanEOImpl_WLSkel extends Skeleton {

	private static final boolean ENABLED = false;

	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Resolves a class by name for the caches below. A missing class is rethrown as
	 * NoClassDefFoundError, which is an Error. The catch blocks for IOException and
	 * ClassNotFoundException around readObject and writeObject do not catch it, so it leaves
	 * invoke as it is, not as UnmarshalException or MarshalException.
	 */
	static Class classFor(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Class caches. Each is null until the first call that needs it and then keeps its value.
	 * Reads and writes are unsynchronized, so two threads arriving first may both call classFor.
	 * Class.forName returns the same Class object for the same name and loader, so the extra
	 * lookup only costs time. bootMgrResInfoClass is shared by every case that reads a
	 * BootMgrResInfo. stringArrayClass serves both the String[] reads and the String[] writes.
	 */
	static Class ejbObjectClass;
	static Class bootMgrResInfoClass;
	/**
	 * Holds the String[] class. classFor is given "[Ljava.lang.String;", the JVM binary name of a
	 * String array, which is the form Class.forName accepts for array types.
	 */
	static Class stringArrayClass;
	static Class objectClass;
	static Class vectorClass;
	static Class ejbHomeClass;
	static Class handleClass;
	/**
	 * The context type differs by direction. weblogicEjbContextClass is the declared type when a
	 * context is written back (case 44). ejbContextClass, javax.ejb.EJBContext, is the declared
	 * type when a context is read in (case 64). Changing one leaves the other as it is.
	 */
	static Class weblogicEjbContextClass;
	static Class ejbContextClass;

	/**
	 * Always returns WEBLOGIC_TEMPLATE_VERSION, which is 4.
	 */
	protected final int get_weblogic_template_version() {
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 * Handles one remote call. methodNum picks the BootMgr method. The arguments are read from in,
	 * in the same order and with the same types the caller wrote them. The result, if there is
	 * one, is written to out, and out is then returned. Exceptions thrown by the bean method are
	 * not caught here, so they leave invoke as thrown. Argument read failures happen before the
	 * bean method is called, so the bean never sees that request. Result write failures happen
	 * after the bean method has returned, so its work is already done even though the caller
	 * receives a MarshalException.
	 */
	public OutgoingResponse invoke(final ServerObjectReference ref,
								   final int methodNum,
								   final IncomingRequest in,
								   final OutgoingResponse out) throws Throwable {
		{


		// Create a variable that points to the target object
		// of this method call...
		final BootMgr _this = (BootMgr)ref.getImplementation();


			// methodNum alone chooses the method, and the number of arguments is never checked.
			// Each overload therefore has its own number: addMachine (11, 12), allocMachine (13,
			// 14, 15), loadImageAsync (28, 29), modifyImageAsync (31, 32), saveImageAsync (34,
			// 35), haltMachine (54, 55) and pingMachine (57, 58). The caller must use the same
			// numbering. Renumbering or reordering the cases sends requests to another method and
			// reads their arguments with the wrong layout. The cast of the implementation to
			// BootMgr runs before this switch. An implementation that is not a BootMgr therefore
			// fails with ClassCastException for every number, including out-of-range ones, and
			// nothing is read from in.
			switch (methodNum) {
			case 0:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					String $3;
					// An IOException in any of the three reads becomes UnmarshalException, and
					// isBootCodeSupported is not called. Each read consumes the next value from
					// the stream, so swapping reads passes values to the wrong parameters.
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
						$3 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					boolean returnVal = _this.isBootCodeSupported($1,$2,$3);


						// This write runs after isBootCodeSupported has returned. A failure here
						// loses the result but not any effect of the call, and the same holds for
						// every return write below.
						try {
							((WRMIOutputStream) out).writeBoolean(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 1:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					boolean returnVal = _this.isEqualMachineKeys($1,$2);


						try {
							((WRMIOutputStream) out).writeBoolean(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// isIdentical takes an EJBObject read as an object, not a string. readObject can also
			// throw ClassNotFoundException when the class of the received object cannot be loaded.
			// That is wrapped the same way as an IOException.
			case 2:
				{
					// Read in all of the parameters for this method...
					EJBObject $1;
					try {
						$1 = (EJBObject) ((WRMIInputStream) in).readObject((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classFor("javax.ejb.EJBObject")));
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					boolean returnVal = _this.isIdentical($1);


						try {
							((WRMIOutputStream) out).writeBoolean(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// The layout is one BootMgrResInfo object followed by three Strings. The object read
			// is the one that can throw ClassNotFoundException, which is why there is a second
			// catch.
			case 3:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					String $2;
					String $3;
					String $4;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					// The String[] result is written with String[] as its declared type. The same
					// cached class is used for case 13's String[] argument.
					String[] returnVal = _this.getAllocedLoadProtocols($1,$2,$3,$4);


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classFor("[Ljava.lang.String;"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// Same argument layout as case 3, but read independently. A layout change in one of
			// cases 3, 4, 7 and 8 does not carry over to the others.
			case 4:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					String $2;
					String $3;
					String $4;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String[] returnVal = _this.getAllocedSaveProtocols($1,$2,$3,$4);


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classFor("[Ljava.lang.String;"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 5:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String[] returnVal = _this.getAppProtocols($1,$2);


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classFor("[Ljava.lang.String;"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 6:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String[] returnVal = _this.getBootCodeProtos($1,$2);


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classFor("[Ljava.lang.String;"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 7:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					String $2;
					String $3;
					String $4;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String[] returnVal = _this.getLoadProtocols($1,$2,$3,$4);


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classFor("[Ljava.lang.String;"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 8:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					String $2;
					String $3;
					String $4;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String[] returnVal = _this.getSaveProtocols($1,$2,$3,$4);


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classFor("[Ljava.lang.String;"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 9:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String[] returnVal = _this.listMachines($1,$2);


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classFor("[Ljava.lang.String;"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// No arguments, so nothing is read from in. The primary key is written with Object as
			// its declared type.
			case 10:
				{


					Object returnVal = _this.getPrimaryKey();


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((objectClass != null) ? objectClass : (objectClass = classFor("java.lang.Object"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// This addMachine takes twelve values. The fourth is an int and the rest are Strings.
			// Case 12 is the six-String overload.
			case 11:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					String $3;
					int $4;
					String $5;
					String $6;
					String $7;
					String $8;
					String $9;
					String $10;
					String $11;
					String $12;
					try {
						$1 = (String) ((WRMIInputStream) in).readString();
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
						// The only non-String value in this call. It must be read at position
						// four, or every later String is read from the wrong place in the stream.
						$4 = ((WRMIInputStream) in).readInt();
						$5 = (String) ((WRMIInputStream) in).readString();
						$6 = (String) ((WRMIInputStream) in).readString();
						$7 = (String) ((WRMIInputStream) in).readString();
						$8 = (String) ((WRMIInputStream) in).readString();
						$9 = (String) ((WRMIInputStream) in).readString();
						$10 = (String) ((WRMIInputStream) in).readString();
						$11 = (String) ((WRMIInputStream) in).readString();
						$12 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.addMachine($1,$2,$3,$4,$5,$6,$7,$8,$9,$10,$11,$12);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 12:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					String $3;
					String $4;
					String $5;
					String $6;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
						$3 = ((WRMIInputStream) in).readString();
						$4 = ((WRMIInputStream) in).readString();
						$5 = ((WRMIInputStream) in).readString();
						$6 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.addMachine($1,$2,$3,$4,$5,$6);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// This allocMachine reads a String[] first, then two Strings. Cases 14 and 15 are the
			// one-String and no-argument overloads.
			case 13:
				{
					// Read in all of the parameters for this method...
					String[] $1;
					String $2;
					String $3;
					try {
						$1 = (String[]) ((WRMIInputStream) in).readObject(((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classFor("[Ljava.lang.String;"))));
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.allocMachine($1,$2,$3);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 14:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.allocMachine($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// No arguments. allocMachine is called with nothing read from in.
			case 15:
				{


					String returnVal = _this.allocMachine();


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 16:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.allocMachineByKey($1,$2);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// Nine values of mixed type, in this order: long, BootMgrResInfo, String, String,
			// boolean, String, String, boolean, String. This read sequence is the wire layout for
			// bootCodeAsync.
			case 17:
				{
					// Read in all of the parameters for this method...
					long $1;
					BootMgrResInfo $2;
					String $3;
					String $4;
					boolean $5;
					String $6;
					String $7;
					boolean $8;
					String $9;
					try {
						$1 = ((WRMIInputStream) in).readLong();
						$2 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
						$5 = ((WRMIInputStream) in).readBoolean();
						$6 = (String) ((WRMIInputStream) in).readString();
						$7 = (String) ((WRMIInputStream) in).readString();
						$8 = ((WRMIInputStream) in).readBoolean();
						$9 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.bootCodeAsync($1,$2,$3,$4,$5,$6,$7,$8,$9);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 18:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.enterMaintenance($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 19:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.enterMaintenanceOnReboot($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 20:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					String $2;
					String $3;
					String $4;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.estSaveImageAsync($1,$2,$3,$4);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 21:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.estSaveImageComplete($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// BootMgrResInfo, three Strings, two booleans, then a String. Both booleans sit
			// between the third and fourth Strings.
			case 22:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					String $2;
					String $3;
					String $4;
					boolean $5;
					boolean $6;
					String $7;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
						$5 = ((WRMIInputStream) in).readBoolean();
						$6 = ((WRMIInputStream) in).readBoolean();
						$7 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.execImageAsync($1,$2,$3,$4,$5,$6,$7);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 23:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.getAllocedHwInfo($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 24:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.getHwInfoMachine($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 25:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.getImagePathRelToSkey($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 26:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.getMaintenanceAllocDesc($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 27:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.getStatus($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// Two BootMgrResInfo objects are read one after the other with the same cached class,
			// then three Strings. Case 29 is the two-String overload of loadImageAsync.
			case 28:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					BootMgrResInfo $2;
					String $3;
					String $4;
					String $5;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
						$5 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.loadImageAsync($1,$2,$3,$4,$5);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 29:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.loadImageAsync($1,$2);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 30:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.loadImageComplete($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// BootMgrResInfo followed by four Strings. Case 32 is the three-String overload of
			// modifyImageAsync.
			case 31:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					String $2;
					String $3;
					String $4;
					String $5;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (String) ((WRMIInputStream) in).readString();
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
						$5 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.modifyImageAsync($1,$2,$3,$4,$5);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 32:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					String $3;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
						$3 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.modifyImageAsync($1,$2,$3);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// In this call the int is the third value, not the fourth as in case 11. The two
			// layouts must be kept apart.
			case 33:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					int $3;
					String $4;
					String $5;
					String $6;
					String $7;
					String $8;
					String $9;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
						$3 = ((WRMIInputStream) in).readInt();
						$4 = ((WRMIInputStream) in).readString();
						$5 = ((WRMIInputStream) in).readString();
						$6 = ((WRMIInputStream) in).readString();
						$7 = ((WRMIInputStream) in).readString();
						$8 = ((WRMIInputStream) in).readString();
						$9 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.reAddMachine($1,$2,$3,$4,$5,$6,$7,$8,$9);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// Two BootMgrResInfo objects, then four Strings. Case 35 is the saveImageAsync
			// overload with four Strings and a boolean.
			case 34:
				{
					// Read in all of the parameters for this method...
					BootMgrResInfo $1;
					BootMgrResInfo $2;
					String $3;
					String $4;
					String $5;
					String $6;
					try {
						$1 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$2 = (BootMgrResInfo) ((WRMIInputStream) in).readObject((bootMgrResInfoClass != null) ? bootMgrResInfoClass : (bootMgrResInfoClass = classFor("com.dallenix.services.bootmgr.core.BootMgrResInfo")));
						$3 = (String) ((WRMIInputStream) in).readString();
						$4 = (String) ((WRMIInputStream) in).readString();
						$5 = (String) ((WRMIInputStream) in).readString();
						$6 = (String) ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.saveImageAsync($1,$2,$3,$4,$5,$6);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// Four Strings and a trailing boolean. It has the same layout as case 39, but this
			// case calls saveImageAsync, not schedSaveImageAsync.
			case 35:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					String $3;
					String $4;
					boolean $5;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
						$3 = ((WRMIInputStream) in).readString();
						$4 = ((WRMIInputStream) in).readString();
						$5 = ((WRMIInputStream) in).readBoolean();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.saveImageAsync($1,$2,$3,$4,$5);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 36:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.saveImageComplete($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 37:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.schedMaintenanceAsync($1,$2);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 38:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.schedMaintenanceComplete($1);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 39:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					String $3;
					String $4;
					boolean $5;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
						$3 = ((WRMIInputStream) in).readString();
						$4 = ((WRMIInputStream) in).readString();
						$5 = ((WRMIInputStream) in).readBoolean();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					String returnVal = _this.schedSaveImageAsync($1,$2,$3,$4,$5);


						try {
							((WRMIOutputStream) out).writeString(returnVal);
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// No arguments. The Vector is written with java.util.Vector as its declared type, and
			// its elements are written as whatever getFreeList put in it.
			case 40:
				{


					Vector returnVal = _this.getFreeList();


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((vectorClass != null) ? vectorClass : (vectorClass = classFor("java.util.Vector"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			case 41:
				{


					Vector returnVal = _this.getManagerCommands();


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((vectorClass != null) ? vectorClass : (vectorClass = classFor("java.util.Vector"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// No arguments. The home is written with javax.ejb.EJBHome as its declared type, using
			// the cache shared with case 65.
			case 42:
				{


					EJBHome returnVal = _this.getEJBHome();


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// No arguments. The handle is written with javax.ejb.Handle as its declared type.
			case 43:
				{


					Handle returnVal = _this.getHandle();


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((handleClass != null) ? handleClass : (handleClass = classFor("javax.ejb.Handle"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// getEJBContext is called on the implementation cast to
			// weblogic.ejb.extensions.EJBObject, not through _this. The implementation must
			// implement that interface as well as BootMgr, or this case throws ClassCastException
			// after nothing has been read.
			case 44:
				{


					EJBContext returnVal = ((weblogic.ejb.extensions.EJBObject) ref.getImplementation()).getEJBContext();


						try {
							((WRMIOutputStream) out).writeObject(returnVal, ((weblogicEjbContextClass != null) ? weblogicEjbContextClass : (weblogicEjbContextClass = classFor("weblogic.ejb.extensions.EJBContext"))));
						} catch (IOException _writeex) {
							// Return value marshalling error
							throw new MarshalException("error marshalling return", _writeex);
						}
				}
				break;
			// Cases 45 to 65 call methods with no return value. Nothing is written to out, so the
			// caller gets an empty response unless the bean method throws.
			case 45:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.bootCodeComplete($1);
				}
				break;
			case 46:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.bootLocal($1);
				}
				break;
			case 47:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.cleanMachine($1);
				}
				break;
			// The single argument is a long, read with readLong, not a String.
			case 48:
				{
					// Read in all of the parameters for this method...
					long $1;
					try {
						$1 = ((WRMIInputStream) in).readLong();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.deleteBootCodeKeys($1);
				}
				break;
			// One String followed by two booleans. Reordering the boolean reads swaps what
			// deleteMachine receives.
			case 49:
				{
					// Read in all of the parameters for this method...
					String $1;
					boolean $2;
					boolean $3;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readBoolean();
						$3 = ((WRMIInputStream) in).readBoolean();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.deleteMachine($1,$2,$3);
				}
				break;
			case 50:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.execImageComplete($1);
				}
				break;
			case 51:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.exitMaintenance($1);
				}
				break;
			case 52:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.exitMaintenanceByReboot($1);
				}
				break;
			case 53:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.freeOnRebootMachine($1);
				}
				break;
			case 54:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.haltMachine($1);
				}
				break;
			case 55:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.haltMachine($1,$2);
				}
				break;
			case 56:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.modifyImageComplete($1);
				}
				break;
			case 57:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.pingMachine($1);
				}
				break;
			case 58:
				{
					// Read in all of the parameters for this method...
					String $1;
					String $2;
					try {
						$1 = ((WRMIInputStream) in).readString();
						$2 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.pingMachine($1,$2);
				}
				break;
			case 59:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.rebootAllocedMachine($1);
				}
				break;
			case 60:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.rebootMachine($1);
				}
				break;
			// remove takes no arguments and returns nothing, so neither in nor out is touched
			// here.
			case 61:
				{


					_this.remove();
				}
				break;
			case 62:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.resetAllocedMachine($1);
				}
				break;
			case 63:
				{
					// Read in all of the parameters for this method...
					String $1;
					try {
						$1 = ((WRMIInputStream) in).readString();
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					_this.resetMachine($1);
				}
				break;
			// The argument is read as javax.ejb.EJBContext but stored through
			// weblogic.ejb.extensions.EJBObject.setEJBContext. This needs the same second
			// interface as case 44.
			case 64:
				{
					// Read in all of the parameters for this method...
					javax.ejb.EJBContext $1;
					try {
						$1 = (javax.ejb.EJBContext) ((WRMIInputStream) in).readObject((ejbContextClass != null) ? ejbContextClass : (ejbContextClass = classFor("javax.ejb.EJBContext")));
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					((weblogic.ejb.extensions.EJBObject) ref.getImplementation()).setEJBContext($1);
				}
				break;
			// The EJBHome is read with the same cached class that case 42 uses for writing. It is
			// then set through the weblogic.ejb.extensions.EJBObject view of the implementation.
			case 65:
				{
					// Read in all of the parameters for this method...
					EJBHome $1;
					try {
						$1 = (EJBHome) ((WRMIInputStream) in).readObject((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
					} catch (IOException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					} catch (ClassNotFoundException _readex) {
						// Argument unmarshalling error
						throw new UnmarshalException("error unmarshalling arguments", _readex);
					}

					((weblogic.ejb.extensions.EJBObject) ref.getImplementation()).setEJBHome($1);
				}
				break;
			// Any number not listed above, including negatives and numbers past 65, is rejected
			// here. No argument is read, no bean method runs and nothing is written to out.
			default:
					throw new UnmarshalException("Method identifier ["+methodInfo(methodNum)+"] out of range");
			}
			// Returns the same out that was passed in. Void cases return it with nothing written
			// by this method.
			return out;

		}
	}
}
