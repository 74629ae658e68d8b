/*
 * Remote object that routes each License call to a LicenseBean inside a container-managed
 * invocation. Every business method records the caller's transaction, looks up a MethodInfo by a
 * signature string, and calls preInvoke to get the context holding the bean. It then records the
 * transaction again, calls the bean, keeps any Throwable, and passes both transactions, the
 * MethodInfo and that Throwable to postInvoke in a finally block. Exceptions leaving postInvoke
 * are mapped to the method's declared types, and anything else is wrapped in UnexpectedException.
 * create and remove take their own paths for the create and remove callbacks.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.zcil.elements.LicensePK;

public class LicenseBeanEOImpl
	extends weblogic.ejb.internal.EntityEJBObject
	implements License, weblogic.ejb.internal.MethodConstants
{
	/**
	 * Kept equal to the home given to the constructor or to setEJBHome.
	 */
	private LicenseBeanHomeImpl homeImpl;
	public void setup() {}

	public LicenseBeanEOImpl () { }
	/**
	 * Passes the home to the superclass first and then keeps it as LicenseBeanHomeImpl, which
	 * throws ClassCastException for any other home type; the no-argument constructor leaves
	 * homeImpl null until setEJBHome runs.
	 */
	public LicenseBeanEOImpl (weblogic.ejb.internal.EJBHomeImpl homeImpl) throws Exception {
		super(homeImpl);
		this.homeImpl = (LicenseBeanHomeImpl) homeImpl ;
	}

	/**
	 * Forwards a change of the used count to the bean, where going past the maximum raises
	 * ServiceException.
	 */
	public void addToNumLicensesUsed(int delta)
		throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			// Read before preInvoke, and tx after it, so postInvoke receives both the caller's
			// transaction and the one in force during the bean call; if this read fails, the call
			// ends before the bean is reached.
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		// The lookup key is this literal signature text, so the compiler does not update it when
		// the bean method's name or parameters change.
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("addToNumLicensesUsed(int)");
		;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			((LicenseBean) chh.getBean()).addToNumLicensesUsed(delta);

		}
		catch (Throwable t) {
			// Catching Throwable keeps the bean's failure, including a ServiceException from the
			// limit check, in tt; since nothing here rethrows it, it reaches the caller only
			// through what postInvoke throws.
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				// ServiceException is the one checked type this method declares besides
				// RemoteException, so it passes through unchanged; any other Exception becomes an
				// UnexpectedException carrying the stack trace text.
				if (e instanceof com.dallenix.services.util.ServiceException) {
					throw (com.dallenix.services.util.ServiceException)e;
				}
				else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.addToNumLicensesUsed():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}

	/**
	 * Creates the entity in this order: ejbCreate runs on the bean from preInvoke, the key is
	 * built from the bean's name field, postCreate registers that key, and then ejbPostCreate is
	 * called on the bean fetched from the context again.
	 */
	public void create(com.dallenix.zcil.elements.LicenseData licenseData)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{

		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.LicenseData)");
		;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 1);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			LicenseBean bean = (LicenseBean) chh.getBean();

			LicensePK key = null;
			try {
				key = new LicensePK();

				bean.ejbCreate(licenseData);

				// The key comes from bean.name after ejbCreate has run, not from ejbCreate's
				// return value, which is null.
				key.name = bean.name; ;
			}
			catch (Throwable t) {
				// Any failure while building the key or running ejbCreate is wrapped in
				// PreInvokeException, so the outer catch stores that wrapper in tt rather than the
				// original Throwable.
				throw new weblogic.ejb.internal.PreInvokeException(t);
			}

			// postCreate gets the key only after ejbCreate has filled the bean's fields, and
			// ejbPostCreate runs only after postCreate returns.
			postCreate(chh, key, info);


			((LicenseBean) chh.getBean()).ejbPostCreate(licenseData);
		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				// CreateException passes through as declared; other exceptions become
				// UnexpectedException.
				if (e instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)e;
				}
				else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.create():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}

	}


	/**
	 * Returns the bean's full LicenseData, including counts and expiration date; _retValue stays
	 * null when the bean call fails.
	 */
	public com.dallenix.zcil.elements.LicenseData getData()
		throws java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("getData()");
		com.dallenix.zcil.elements.LicenseData _retValue = null;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			_retValue = ((LicenseBean) chh.getBean()).getData();;
		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
				// The return comes after postInvoke inside finally, so a value is returned only
				// when postInvoke completes normally; if postInvoke throws, the catch clauses
				// below decide the outcome instead.
				return _retValue;
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.getData():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}

	/**
	 * Same as getData except that it calls the bean's getInfo, whose result carries zeroed counts
	 * and an empty expiration date.
	 */
	public com.dallenix.zcil.elements.LicenseData getInfo()
		throws java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("getInfo()");
		com.dallenix.zcil.elements.LicenseData _retValue = null;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			_retValue = ((LicenseBean) chh.getBean()).getInfo();;
		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
				return _retValue;
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.getInfo():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}

	/**
	 * Returns a new LicensePK that the bean builds from its name field, through the same
	 * invocation sequence as getData.
	 */
	public com.dallenix.zcil.elements.LicensePK getPK()
		throws java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("getPK()");
		com.dallenix.zcil.elements.LicensePK _retValue = null;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			_retValue = ((LicenseBean) chh.getBean()).getPK();;
		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
				return _retValue;
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.getPK():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}
	/**
	 * Skips the transaction capture and the pre- and post-invocation used by the other methods,
	 * and hands the whole removal to the superclass, keyed by the ejbRemove MethodInfo;
	 * RemoveException and RemoteException can only come from that call.
	 */
	public void remove()
		throws java.rmi.RemoteException, javax.ejb.RemoveException

	{
		super.remove(super.findMethodInfo("ejbRemove"));
	}



	/**
	 * Sets the description through the bean, which also marks it modified; because no application
	 * exception is declared, every non-remote Exception from postInvoke becomes
	 * UnexpectedException.
	 */
	public void setDescription(java.lang.String description)
		throws java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("setDescription(java.lang.String)");
		;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			((LicenseBean) chh.getBean()).setDescription(description);

		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.setDescription():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}

	/**
	 * Updates the superclass home and keeps homeImpl in step with it.
	 */
	public void setEJBHome(javax.ejb.EJBHome home) {
		super.setEJBHome(home);
		this.homeImpl = (LicenseBeanHomeImpl) home;
	}

	/**
	 * Passes the string to the bean unchanged; neither level checks its date format.
	 */
	public void setExpirationDate(java.lang.String expirationDate)
		throws java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("setExpirationDate(java.lang.String)");
		;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			((LicenseBean) chh.getBean()).setExpirationDate(expirationDate);

		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.setExpirationDate():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}

	/**
	 * Forwards to the bean, which rejects a maximum below the count in use; that ServiceException
	 * is rethrown as itself below, as in addToNumLicensesUsed.
	 */
	public void setMaxNumLicenses(int maxNumLicenses)
		throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("setMaxNumLicenses(int)");
		;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			((LicenseBean) chh.getBean()).setMaxNumLicenses(maxNumLicenses);

		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				if (e instanceof com.dallenix.services.util.ServiceException) {
					throw (com.dallenix.services.util.ServiceException)e;
				}
				else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.setMaxNumLicenses():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}

	/**
	 * Stores any int as the type; neither this wrapper nor the bean checks its range.
	 */
	public void setType(int type)
		throws java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("setType(int)");
		;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			((LicenseBean) chh.getBean()).setType(type);

		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.setType():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}

	/**
	 * Last of the setters and the same sequence as setType, so only RemoteException and
	 * UnexpectedException reach the caller.
	 */
	public void setUsableOnAnyMachine(boolean usableOnAnyMachine)
		throws java.rmi.RemoteException
	{
		java.lang.Throwable tt = null;
		javax.transaction.Transaction tx = null;
		javax.transaction.Transaction suspendedTx = null;
		try {
			suspendedTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());
		}

		weblogic.ejb.extensions.EJBContext chh = null;
		weblogic.ejb.internal.MethodInfo info = super.findMethodInfo("setUsableOnAnyMachine(boolean)");
		;
		try {
			chh = (weblogic.ejb.extensions.EJBContext) preInvoke(info, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction();
			((LicenseBean) chh.getBean()).setUsableOnAnyMachine(usableOnAnyMachine);

		}
		catch (Throwable t) {
			tt = t;
		}
		finally {
			try {
				postInvoke(chh, suspendedTx, tx, info, tt);
			}
			catch (java.rmi.RemoteException re) {
				throw re;
			} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.licensemgr.license.LicenseBean.setUsableOnAnyMachine():" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e); }
		}
	}



}
