/*
 * Dispatches remote calls for a subnet-asset action object on the server side. invoke takes a
 * method index, reads that method's arguments from the request stream in declaration order, and
 * calls the matching method on the implementation held by the server object reference. It then
 * writes any return value into the response stream. The static Class fields are a shared lazy
 * cache filled through loadClass and reused by every case that reads or writes the same type. Read
 * failures become UnmarshalException, write failures become MarshalException, an unknown index is
 * rejected, and exceptions thrown by the bean method itself pass out of invoke unchanged.
 */
package com.dallenix.services.subnetmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetAssetStatus;

import java.io.IOException;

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

/**
 * Server-side skeleton that unmarshals call arguments, invokes the bean
 * implementation and marshals the results.
 */
public final class SubnetAssetActionBeanEOImpl_WLSkel
extends Skeleton
{
		private final static boolean debugEnabled  = false;
		/**
		 * Reported to the Skeleton base class through get_weblogic_template_version.
		 */
		static final int WEBLOGIC_TEMPLATE_VERSION = 4;

		/**
		 * Lazily filled cache of the Class objects that type each readObject and writeObject call.
		 * Each field is null until the first call that needs it, then reused. The fields are not
		 * synchronized, so two first calls running at once may both call loadClass before either
		 * assignment lands.
		 */
		static Class ejbObjectClass;
		/**
		 * Loaded by JVM array class name, so "[Lcom.dallenix.zcil.elements.SubnetAssetData;"
		 * resolves to SubnetAssetData[] and lets case 1 write the whole array as one object.
		 */
		static Class subnetAssetDataArrayClass;
		static Class subnetAssetStatusArrayClass;

		/**
		 * Shared by cases 3, 4, 5, 10, 11, 13 and 17, as either an argument type or a return type.
		 */
		static Class subnetAssetPKClass;
		static Class subnetAssetDataClass;
		static Class activityContextClass;

		static Class subnetAssetStatusClass;
		/**
		 * Types the return of getPrimaryKey, which is declared only as Object.
		 */
		static Class objectClass;
		static Class ejbHomeClass;
		static Class handleClass;

		/**
		 * Types the return of getEJBContext in case 9. ejbContextClass below types the
		 * javax.ejb.EJBContext argument of case 14 instead, so the two caches hold different
		 * classes.
		 */
		static Class weblogicEjbContextClass;
		static Class ejbContextClass;

		/**
		 * Resolves a class by name with Class.forName. It turns the checked ClassNotFoundException
		 * into NoClassDefFoundError so it can sit inside the ternary cache expressions without its
		 * own try block. Because that error is not an IOException or ClassNotFoundException, it
		 * escapes the unmarshalling catch blocks in invoke.
		 */
		static Class loadClass(String s)
		{
				try
				{
						return Class.forName(s);
				}
				catch (ClassNotFoundException cnfe)
				{
						// Only the message is carried over; the original exception is not attached
						// as the cause.
						throw new NoClassDefFoundError(cnfe.getMessage());
				}
		}

		protected final int get_weblogic_template_version()
		{
				return WEBLOGIC_TEMPLATE_VERSION;
		}

		// Dispatches a remote call by its method index
		public OutgoingResponse invoke(final ServerObjectReference sobj, final int methodIndex, final IncomingRequest request, final OutgoingResponse response) throws Throwable
		{
				// Each index is bound to exactly one method signature, so the caller must number
				// methods the same way. Renumbering or reordering the cases changes which method a
				// given index runs.
				switch(methodIndex)
				{

				// isIdentical takes one EJBObject argument and sends its result as a primitive
				// boolean through writeBoolean rather than writeObject.
				case 0:
				{
						// Method EJBObject::isIdentical(EJBObject)
						EJBObject param0;
						try
						{

								// The argument is read as the cached type, loading it on first
								// use. A ClassNotFoundException caught below can only come from
								// readObject, since loadClass throws NoClassDefFoundError instead.
								param0 = (EJBObject)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.ejbObjectClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.ejbObjectClass : (SubnetAssetActionBeanEOImpl_WLSkel.ejbObjectClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBObject")));
						}
						catch(java.io.IOException e_ioe0)
						{
								// The stream failure is kept as the cause, so the caller sees an
								// unmarshalling error that still carries the underlying
								// IOException.
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						final boolean ret = ((SubnetAssetAction)sobj.getImplementation()).isIdentical(param0);


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeBoolean(ret);
						}
						catch(java.io.IOException e_ioe0)
						{
								// The bean method has already run when the write fails. Its
								// effects are not undone here; the caller only receives the
								// MarshalException.
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// This call takes no arguments, so the request stream is not read at all. The
				// array result is written as a single object typed SubnetAssetData[], and a null
				// array passes straight to writeObject.
				case 1:
				{
						// Method SubnetAssetAction::getAllSubnetAssetsData()

						// Invoke the bean's method
						final SubnetAssetData[] ret = ((SubnetAssetAction)sobj.getImplementation()).getAllSubnetAssetsData();


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataArrayClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataArrayClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataArrayClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("[Lcom.dallenix.zcil.elements.SubnetAssetData;")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// The same pattern as case 1, but the array is typed SubnetAssetStatus[] and uses
				// its own cache field.
				case 2:
				{
						// Method SubnetAssetAction::getAllSubnetAssetsStatus()

						// Invoke the bean's method
						final SubnetAssetStatus[] ret = ((SubnetAssetAction)sobj.getImplementation()).getAllSubnetAssetsStatus();


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetStatusArrayClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetStatusArrayClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetStatusArrayClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("[Lcom.dallenix.zcil.elements.SubnetAssetStatus;")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// One key is read in and the matching SubnetAssetData is sent back. The
				// subnetAssetDataClass cache filled here is also used by cases 4 and 16.
				case 3:
				{
						// Method SubnetAssetAction::getSubnetAssetData(SubnetAssetPK)
						SubnetAssetPK param0;
						try
						{

								param0 = (SubnetAssetPK)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						final SubnetAssetData ret = ((SubnetAssetAction)sobj.getImplementation()).getSubnetAssetData(param0);


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetData")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// The arguments are read in a fixed order, activity context first and then asset
				// data. The caller must write them in that same order, because each readObject
				// call takes the next object off the stream.
				case 4:
				{
						// Method SubnetAssetAction::createSubnetAsset(ActivityContext, SubnetAssetData)
						ActivityContext param0;
						SubnetAssetData param1;
						try
						{

								// Fills the activityContextClass cache that cases 10, 11, 13, 16
								// and 17 reuse for their first argument.
								param0 = (ActivityContext)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass : (SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.services.util.ActivityContext")));
								param1 = (SubnetAssetData)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetData")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						final SubnetAssetPK ret = ((SubnetAssetAction)sobj.getImplementation()).createSubnetAsset(param0, param1);


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")));
						}
						catch(java.io.IOException e_ioe0)
						{
								// The key returned by createSubnetAsset is written with the
								// subnetAssetPKClass cache, the same one used for the key
								// arguments of other cases.
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// Mirrors case 3, but the result is a SubnetAssetStatus typed by its own cache.
				case 5:
				{
						// Method SubnetAssetAction::getSubnetAssetStatus(SubnetAssetPK)
						SubnetAssetPK param0;
						try
						{

								param0 = (SubnetAssetPK)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						final SubnetAssetStatus ret = ((SubnetAssetAction)sobj.getImplementation()).getSubnetAssetStatus(param0);


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetStatusClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetStatusClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetStatusClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetStatus")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// The key comes back declared only as Object, so it is written with
				// java.lang.Object as its type.
				case 6:
				{
						// Method EJBObject::getPrimaryKey()

						// Invoke the bean's method
						final Object ret = ((SubnetAssetAction)sobj.getImplementation()).getPrimaryKey();


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.objectClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.objectClass : (SubnetAssetActionBeanEOImpl_WLSkel.objectClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("java.lang.Object")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// Reuses the ejbHomeClass cache, which case 15 also fills when it reads an EJBHome
				// argument.
				case 7:
				{
						// Method EJBObject::getEJBHome()

						// Invoke the bean's method
						final EJBHome ret = ((SubnetAssetAction)sobj.getImplementation()).getEJBHome();


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.ejbHomeClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.ejbHomeClass : (SubnetAssetActionBeanEOImpl_WLSkel.ejbHomeClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBHome")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				case 8:
				{
						// Method EJBObject::getHandle()

						// Invoke the bean's method
						final Handle ret = ((SubnetAssetAction)sobj.getImplementation()).getHandle();


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.handleClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.handleClass : (SubnetAssetActionBeanEOImpl_WLSkel.handleClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("javax.ejb.Handle")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// The implementation is cast to the platform's extension EJBObject here, not to
				// SubnetAssetAction, so the same implementation object must satisfy both
				// interfaces. Cases 14 and 15 rely on the same cast.
				case 9:
				{
						// Method weblogic.ejb.extensions.EJBObject::getEJBContext()

						// Invoke the bean's method
						final EJBContext ret = ((weblogic.ejb.extensions.EJBObject)sobj.getImplementation()).getEJBContext();


						// Marshal the return value
						try
						{
								((WRMIOutputStream) response).writeObject(ret, (SubnetAssetActionBeanEOImpl_WLSkel.weblogicEjbContextClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.weblogicEjbContextClass : (SubnetAssetActionBeanEOImpl_WLSkel.weblogicEjbContextClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("weblogic.ejb.extensions.EJBContext")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new MarshalException("error marshalling return", e_ioe0);
						}
						break;
				}
	
				// Reads two objects and then a primitive boolean. The boolean must come last on
				// the stream to match the readBoolean call after the two readObject calls.
				case 10:
				{
						// Method SubnetAssetAction::acceptSubnetAsset(ActivityContext, SubnetAssetPK, boolean)
						ActivityContext param0;
						SubnetAssetPK param1;
						boolean param2;
						try
						{

								param0 = (ActivityContext)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass : (SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.services.util.ActivityContext")));
								param1 = (SubnetAssetPK)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")));
								// readBoolean throws no ClassNotFoundException; its IOException is
								// caught by the same handler as the object reads.
								param2 = ((WRMIInputStream) request).readBoolean();
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						((SubnetAssetAction)sobj.getImplementation()).acceptSubnetAsset(param0, param1, param2);


						// This method returns void;
						break;
				}
	
				// Same argument layout as case 13: activity context first, then a key.
				case 11:
				{
						// Method SubnetAssetAction::blockSubnetAsset(ActivityContext, SubnetAssetPK)
						ActivityContext param0;
						SubnetAssetPK param1;
						try
						{

								param0 = (ActivityContext)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass : (SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.services.util.ActivityContext")));
								param1 = (SubnetAssetPK)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						((SubnetAssetAction)sobj.getImplementation()).blockSubnetAsset(param0, param1);


						// This method returns void;
						break;
				}
	
				// There are no arguments and no return value, so neither stream is touched. Only
				// the call on the implementation happens.
				case 12:
				{
						// Method EJBObject::remove()

						// Invoke the bean's method
						((SubnetAssetAction)sobj.getImplementation()).remove();


						// This method returns void;
						break;
				}
	
				case 13:
				{
						// Method SubnetAssetAction::removeSubnetAsset(ActivityContext, SubnetAssetPK)
						ActivityContext param0;
						SubnetAssetPK param1;
						try
						{

								param0 = (ActivityContext)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass : (SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.services.util.ActivityContext")));
								param1 = (SubnetAssetPK)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						((SubnetAssetAction)sobj.getImplementation()).removeSubnetAsset(param0, param1);


						// This method returns void;
						break;
				}
	
				// The argument is typed javax.ejb.EJBContext, which differs from the extension
				// EJBContext that case 9 returns. That is why it uses the separate ejbContextClass
				// cache.
				case 14:
				{
						// Method weblogic.ejb.extensions.EJBObject::setEJBContext(javax.ejb.EJBContext)
						javax.ejb.EJBContext param0;
						try
						{

								param0 = (javax.ejb.EJBContext)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.ejbContextClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.ejbContextClass : (SubnetAssetActionBeanEOImpl_WLSkel.ejbContextClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBContext")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						((weblogic.ejb.extensions.EJBObject)sobj.getImplementation()).setEJBContext(param0);


						// This method returns void;
						break;
				}
	
				// Reads an EJBHome argument through the ejbHomeClass cache shared with case 7.
				case 15:
				{
						// Method weblogic.ejb.extensions.EJBObject::setEJBHome(EJBHome)
						EJBHome param0;
						try
						{

								param0 = (EJBHome)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.ejbHomeClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.ejbHomeClass : (SubnetAssetActionBeanEOImpl_WLSkel.ejbHomeClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBHome")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						((weblogic.ejb.extensions.EJBObject)sobj.getImplementation()).setEJBHome(param0);


						// This method returns void;
						break;
				}
	
				case 16:
				{
						// Method SubnetAssetAction::setSubnetAssetData(ActivityContext, SubnetAssetData)
						ActivityContext param0;
						SubnetAssetData param1;
						try
						{

								param0 = (ActivityContext)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass : (SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.services.util.ActivityContext")));
								param1 = (SubnetAssetData)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetDataClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetData")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						((SubnetAssetAction)sobj.getImplementation()).setSubnetAssetData(param0, param1);


						// This method returns void;
						break;
				}
	
				// Two keys of the same type are read one after the other with the same cached
				// class. Only their position on the stream tells them apart, so param1 is the
				// first key written and param2 the second.
				case 17:
				{
						// Method SubnetAssetAction::setSubnetAssetPK(ActivityContext, SubnetAssetPK, SubnetAssetPK)
						ActivityContext param0;
						SubnetAssetPK param1;
						SubnetAssetPK param2;
						try
						{

								param0 = (ActivityContext)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass : (SubnetAssetActionBeanEOImpl_WLSkel.activityContextClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.services.util.ActivityContext")));
								param1 = (SubnetAssetPK)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")));
								param2 = (SubnetAssetPK)((WRMIInputStream) request).readObject((SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass != null) ? SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass : (SubnetAssetActionBeanEOImpl_WLSkel.subnetAssetPKClass = SubnetAssetActionBeanEOImpl_WLSkel.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")));
						}
						catch(java.io.IOException e_ioe0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_ioe0);
						}
						catch(java.lang.ClassNotFoundException e_cnf0)
						{
								throw new UnmarshalException("error unmarshalling arguments", e_cnf0);
						}

						// Invoke the bean's method
						((SubnetAssetAction)sobj.getImplementation()).setSubnetAssetPK(param0, param1, param2);


						// This method returns void;
						break;
				}
	
				// No stream reads happen for an unknown index. methodInfo, from the Skeleton base
				// class, formats the index into the error text.
				default:
				{
						throw new UnmarshalException("Method identifier [" + methodInfo(methodIndex) +  "] out of range");
				}
				} // end switch
				// The response passed in is returned, now holding the marshalled result. For void
				// methods nothing was written to it.
				return response;
		}
}
