package com.dallenix.services.configmgr.machine;

import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.transaction.Transaction;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * This class implements the home class for the bean, persistent store, finders 
 */
public class MachineBeanHomeImpl extends StatefulEJBHome
		implements MachineHome {
    /**
     * Cached by setup and handed to the superclass as its primary key class.
     */
    static Class machinePKClass;

    /**
     * Copy the state directly from one bean to another.
     * Used to refresh a cached bean with the values returned by the store.
     */
    private void copyState(MachineBean source, MachineBean dest) {
			// Fields are assigned directly, so reference-typed fields end up shared by both beans
			// rather than duplicated. A field added to MachineBean is not refreshed unless it is
			// also added here.
			dest.accountName = source.accountName;
			dest.labName = source.labName;
			dest.id = source.id;
			dest.hostName = source.hostName;
			dest.bootImageAccountName = source.bootImageAccountName;
			dest.bootImageLabName = source.bootImageLabName;
			dest.bootImageID = source.bootImageID;
			dest.saveDirtyImage = source.saveDirtyImage;
			dest.storageId = source.storageId;
			dest.personalize = source.personalize;
			dest.installVNC = source.installVNC;
			dest.isAssetDedicated = source.isAssetDedicated;
			dest.loadOnStartUp = source.loadOnStartUp;
			dest.doSurfaceScan = source.doSurfaceScan;
			dest.nameServers = source.nameServers;
			dest.defaultGateway = source.defaultGateway;
			dest.info = source.info;
			dest.status = source.status;
			dest.subStatus = source.subStatus;
			dest.statusInfo = source.statusInfo;
			dest.statusParam1 = source.statusParam1;
			dest.statusParam2 = source.statusParam2;
			dest.statusParam3 = source.statusParam3;
			dest.statusParam4 = source.statusParam4;
			dest.statusParam5 = source.statusParam5;
			dest.lastStatusChange = source.lastStatusChange;
			dest.activityID = source.activityID;
			dest.userImageName = source.userImageName;
			dest.machAllocKey = source.machAllocKey;
			dest.ddtpSig = source.ddtpSig;
			dest.useID = source.useID;
			dest.ddSkey = source.ddSkey;
			dest.ddPort = source.ddPort;
			dest.constraints = source.constraints;
			dest.contactIpAddr = source.contactIpAddr;
			dest.contactPort = source.contactPort;
			dest.flags = source.flags;
			dest.version = source.version;
    }

        /**
         * Allocates a new EJB object and creates the bean through it.
         */
        public Machine create(MachineData requester, long accountNumber)
            throws RemoteException, CreateException {
	    // The EJB object is allocated first and the create call goes through it, so the object
	    // returned is the one that received the create arguments.
	    MachineBeanEOImpl ejbo = (MachineBeanEOImpl) super.allocateEJBObject();

	    ejbo.create(requester, accountNumber);
           return ejbo;
    }
        static Class loadClass(String className) {
                try { 
                      return Class.forName(className);
                } catch (ClassNotFoundException cnfe) {
                      // The checked ClassNotFoundException becomes an Error, so setup and other
                      // callers need not declare it. Only the message is carried over.
                      throw new NoClassDefFoundError(cnfe.getMessage());
                }
                
        }

    /**
     * Runs the store's findAll finder, beginning a transaction if none is active.
     */
    public Enumeration findAll() throws FinderException, RemoteException {

	/**
	 * Retrieve the persistent store for the bean.
	 */
	final Object store = ((EJBHomeImpl) this).getEJBStore();

	/**
	 * Only a MachinePS store supports finders.
	 */
	if (!(store instanceof MachinePS)) {
		throw new FinderException("store doesn't support finders");
	}
	final MachinePS ps = (MachinePS) store;

	// The store check comes before this try, so a store without finders throws before
	// pushEnvironment and no pop is needed. Once inside, popEnvironment runs on every exit,
	// including the RemoteException below.
	try {

	/**
	 * Push the environment for the duration of the call.
	 */
	super.pushEnvironment();

	/**
	 * Save a handle to the current transaction and to the one started here.
	 */
	Transaction currentTx = null;
	Transaction newTx = null;

	/**
	 * Pick up the transaction. If none exists then begin a new one.
	 */
	try {

	    currentTx = TxUtils.getTransaction();
	    // An active transaction is used as it is, and newTx stays null in that case.
	    if (currentTx == null) {
		TxUtils.getTransactionManager().begin();
		newTx = TxUtils.getTransaction();
	    }

	} catch (Exception ex) {
	    // Only the message of the original exception is kept; its type and stack trace are lost.
	    throw new RemoteException(
		"Exception obtaining transaction context: " + ex.getMessage());
	}

	try {

	    /**
	     * Call the store's finder method.
	     */
	    final Enumeration findEnum = ps.findAll();
	    // The finder call is evaluated before the finally block runs, so the store's finder
	    // executes inside the transaction and any commit comes after it.
	    return findEnum;

	} finally {

	    /**
	     * Commit the transaction if one was started.
	     */
	    if (currentTx != newTx) {
		// Commit failures are swallowed, so the caller still receives the enumeration when the
		// commit fails.
		try {
		    newTx.commit();
		} catch (Exception ex) {
		    // ignore
		}
	    }
	}

	} finally {

	    /**
	     * Restore the environment.
	     */
	    super.popEnvironment();
	}
    }

    /**
     * Runs the store's findAllActive finder, beginning a transaction if none is active.
     */
    public Enumeration findAllActive() throws FinderException, RemoteException {

	/**
	 * Retrieve the persistent store for the bean.
	 */
	final Object store = ((EJBHomeImpl) this).getEJBStore();

	/**
	 * Only a MachinePS store supports finders.
	 */
	if (!(store instanceof MachinePS)) {
		throw new FinderException("store doesn't support finders");
	}
	final MachinePS ps = (MachinePS) store;

	// The transaction and environment handling here repeats findAll; only the store finder called
	// differs.
	try {

	/**
	 * Push the environment for the duration of the call.
	 */
	super.pushEnvironment();

	/**
	 * Save a handle to the current transaction and to the one started here.
	 */
	Transaction currentTx = null;
	Transaction newTx = null;

	/**
	 * Pick up the transaction. If none exists then begin a new one.
	 */
	try {

	    currentTx = TxUtils.getTransaction();
	    if (currentTx == null) {
		TxUtils.getTransactionManager().begin();
		newTx = TxUtils.getTransaction();
	    }

	} catch (Exception ex) {
	    throw new RemoteException(
		"Exception obtaining transaction context: " + ex.getMessage());
	}

	try {

	    /**
	     * Call the store's finder method.
	     */
	    final Enumeration findEnum = ps.findAllActive();
	    return findEnum;

	} finally {

	    /**
	     * Commit the transaction if one was started.
	     */
	    if (currentTx != newTx) {
		try {
		    newTx.commit();
		} catch (Exception ex) {
		    // ignore
		}
	    }
	}

	} finally {

	    /**
	     * Restore the environment.
	     */
	    super.popEnvironment();
	}
    }

    /**
     * Runs the store's findByAccountName finder, beginning a transaction if none is active.
     */
    public Enumeration findByAccountName(String accountName) throws FinderException, RemoteException {

	/**
	 * Retrieve the persistent store for the bean.
	 */
	final Object store = ((EJBHomeImpl) this).getEJBStore();

	/**
	 * Only a MachinePS store supports finders.
	 */
	if (!(store instanceof MachinePS)) {
		throw new FinderException("store doesn't support finders");
	}
	final MachinePS ps = (MachinePS) store;

	try {

	/**
	 * Push the environment for the duration of the call.
	 */
	super.pushEnvironment();

	/**
	 * Save a handle to the current transaction and to the one started here.
	 */
	Transaction currentTx = null;
	Transaction newTx = null;

	/**
	 * Pick up the transaction. If none exists then begin a new one.
	 */
	try {

	    currentTx = TxUtils.getTransaction();
	    if (currentTx == null) {
		TxUtils.getTransactionManager().begin();
		newTx = TxUtils.getTransaction();
	    }

	} catch (Exception ex) {
	    throw new RemoteException(
		"Exception obtaining transaction context: " + ex.getMessage());
	}

	try {

	    /**
	     * Call the store's finder method.
	     */
	    final Enumeration findEnum = ps.findByAccountName(accountName);
	    return findEnum;

	} finally {

	    /**
	     * Commit the transaction if one was started.
	     */
	    if (currentTx != newTx) {
		try {
		    newTx.commit();
		} catch (Exception ex) {
		    // ignore
		}
	    }
	}

	} finally {

	    /**
	     * Restore the environment.
	     */
	    super.popEnvironment();
	}
    }

    /**
     * Runs the store's findByDDTPSig finder, beginning a transaction if none is active.
     */
    public Enumeration findByDDTPSig(String sig) throws FinderException, RemoteException {

	/**
	 * Retrieve the persistent store for the bean.
	 */
	final Object store = ((EJBHomeImpl) this).getEJBStore();

	/**
	 * Only a MachinePS store supports finders.
	 */
	if (!(store instanceof MachinePS)) {
		throw new FinderException("store doesn't support finders");
	}
	final MachinePS ps = (MachinePS) store;

	try {

	/**
	 * Push the environment for the duration of the call.
	 */
	super.pushEnvironment();

	/**
	 * Save a handle to the current transaction and to the one started here.
	 */
	Transaction currentTx = null;
	Transaction newTx = null;

	/**
	 * Pick up the transaction. If none exists then begin a new one.
	 */
	try {

	    currentTx = TxUtils.getTransaction();
	    if (currentTx == null) {
		TxUtils.getTransactionManager().begin();
		newTx = TxUtils.getTransaction();
	    }

	} catch (Exception ex) {
	    throw new RemoteException(
		"Exception obtaining transaction context: " + ex.getMessage());
	}

	try {

	    /**
	     * Call the store's finder method.
	     */
	    final Enumeration findEnum = ps.findByDDTPSig(sig);
	    return findEnum;

	} finally {

	    /**
	     * Commit the transaction if one was started.
	     */
	    if (currentTx != newTx) {
		try {
		    newTx.commit();
		} catch (Exception ex) {
		    // ignore
		}
	    }
	}

	} finally {

	    /**
	     * Restore the environment.
	     */
	    super.popEnvironment();
	}
    }

    /**
     * Runs the store's findByHostName finder, beginning a transaction if none is active.
     */
    public Enumeration findByHostName(String hostName, String labName, String accountName) throws FinderException, RemoteException {

	/**
	 * Retrieve the persistent store for the bean.
	 */
	final Object store = ((EJBHomeImpl) this).getEJBStore();

	/**
	 * Only a MachinePS store supports finders.
	 */
	if (!(store instanceof MachinePS)) {
		throw new FinderException("store doesn't support finders");
	}
	final MachinePS ps = (MachinePS) store;

	try {

	/**
	 * Push the environment for the duration of the call.
	 */
	super.pushEnvironment();

	/**
	 * Save a handle to the current transaction and to the one started here.
	 */
	Transaction currentTx = null;
	Transaction newTx = null;

	/**
	 * Pick up the transaction. If none exists then begin a new one.
	 */
	try {

	    currentTx = TxUtils.getTransaction();
	    if (currentTx == null) {
		TxUtils.getTransactionManager().begin();
		newTx = TxUtils.getTransaction();
	    }

	} catch (Exception ex) {
	    throw new RemoteException(
		"Exception obtaining transaction context: " + ex.getMessage());
	}

	try {

	    /**
	     * Call the store's finder method.
	     */
	    final Enumeration findEnum = ps.findByHostName(hostName, labName, accountName);
	    return findEnum;

	} finally {

	    /**
	     * Commit the transaction if one was started.
	     */
	    if (currentTx != newTx) {
		try {
		    newTx.commit();
		} catch (Exception ex) {
		    // ignore
		}
	    }
	}

	} finally {

	    /**
	     * Restore the environment.
	     */
	    super.popEnvironment();
	}
    }

    /**
     * Runs the store's findByInterimStatus finder, beginning a transaction if none is active.
     */
    public Enumeration findByInterimStatus() throws FinderException, RemoteException {

	/**
	 * Retrieve the persistent store for the bean.
	 */
	final Object store = ((EJBHomeImpl) this).getEJBStore();

	/**
	 * Only a MachinePS store supports finders.
	 */
	if (!(store instanceof MachinePS)) {
		throw new FinderException("store doesn't support finders");
	}
	final MachinePS ps = (MachinePS) store;

	try {

	/**
	 * Push the environment for the duration of the call.
	 */
	super.pushEnvironment();

	/**
	 * Save a handle to the current transaction and to the one started here.
	 */
	Transaction currentTx = null;
	Transaction newTx = null;

	/**
	 * Pick up the transaction. If none exists then begin a new one.
	 */
	try {

	    currentTx = TxUtils.getTransaction();
	    if (currentTx == null) {
		TxUtils.getTransactionManager().begin();
		newTx = TxUtils.getTransaction();
	    }

	} catch (Exception ex) {
	    throw new RemoteException(
		"Exception obtaining transaction context: " + ex.getMessage());
	}

	try {

	    /**
	     * Call the store's finder method.
	     */
	    final Enumeration findEnum = ps.findByInterimStatus();
	    return findEnum;

	} finally {

	    /**
	     * Commit the transaction if one was started.
	     */
	    if (currentTx != newTx) {
		try {
		    newTx.commit();
		} catch (Exception ex) {
		    // ignore
		}
	    }
	}

	} finally {

	    /**
	     * Restore the environment.
	     */
	    super.popEnvironment();
	}
    }

    /**
     * Runs the store's findByLabName finder, beginning a transaction if none is active.
     */
    public Enumeration findByLabName(String accountName, String labName) throws FinderException, RemoteException {

	/**
	 * Retrieve the persistent store for the bean.
	 */
	final Object store = ((EJBHomeImpl) this).getEJBStore();

	/**
	 * Only a MachinePS store supports finders.
	 */
	if (!(store instanceof MachinePS)) {
		throw new FinderException("store doesn't support finders");
	}
	final MachinePS ps = (MachinePS) store;

	try {

	/**
	 * Push the environment for the duration of the call.
	 */
	super.pushEnvironment();

	/**
	 * Save a handle to the current transaction and to the one started here.
	 */
	Transaction currentTx = null;
	Transaction newTx = null;

	/**
	 * Pick up the transaction. If none exists then begin a new one.
	 */
	try {

	    currentTx = TxUtils.getTransaction();
	    if (currentTx == null) {
		TxUtils.getTransactionManager().begin();
		newTx = TxUtils.getTransaction();
	    }

	} catch (Exception ex) {
	    throw new RemoteException(
		"Exception obtaining transaction context: " + ex.getMessage());
	}

	try {

	    /**
	     * Call the store's finder method.
	     */
	    final Enumeration findEnum = ps.findByLabName(accountName, labName);
	    return findEnum;

	} finally {

	    /**
	     * Commit the transaction if one was started.
	     */
	    if (currentTx != newTx) {
		try {
		    newTx.commit();
		} catch (Exception ex) {
		    // ignore
		}
	    }
	}

	} finally {

	    /**
	     * Restore the environment.
	     */
	    super.popEnvironment();
	}
    }

    /**
     * Runs the store's findByMachAllocKey finder, beginning a transaction if none is active.
     */
    public Enumeration findByMachAllocKey(String machAllocKey) throws FinderException, RemoteException {

	/**
	 * Retrieve the persistent store for the bean.
	 */
	final Object store = ((EJBHomeImpl) this).getEJBStore();

	/**
	 * Only a MachinePS store supports finders.
	 */
	if (!(store instanceof MachinePS)) {
		throw new FinderException("store doesn't support finders");
	}
	final MachinePS ps = (MachinePS) store;

	try {

	/**
	 * Push the environment for the duration of the call.
	 */
	super.pushEnvironment();

	/**
	 * Save a handle to the current transaction and to the one started here.
	 */
	Transaction currentTx = null;
	Transaction newTx = null;

	/**
	 * Pick up the transaction. If none exists then begin a new one.
	 */
	try {

	    currentTx = TxUtils.getTransaction();
	    if (currentTx == null) {
		TxUtils.getTransactionManager().begin();
		newTx = TxUtils.getTransaction();
	    }

	} catch (Exception ex) {
	    throw new RemoteException(
		"Exception obtaining transaction context: " + ex.getMessage());
	}

	try {

	    /**
	     * Call the store's finder method.
	     */
	    final Enumeration findEnum = ps.findByMachAllocKey(machAllocKey);
	    return findEnum;

	} finally {

	    /**
	     * Commit the transaction if one was started.
	     */
	    if (currentTx != newTx) {
		try {
		    newTx.commit();
		} catch (Exception ex) {
		    // ignore
		}
	    }
	}

	} finally {

	    /**
	     * Restore the environment.
	     */
	    super.popEnvironment();
	}
    }

    /**
     * Looks up a machine by primary key through the persistent store.
     */
    public Machine findByPrimaryKey(MachinePK key) throws FinderException, RemoteException {
	try {

	super.pushEnvironment();
	 // Unlike the other finders, this one neither checks the store type nor starts a transaction.
	 // A store that is not a MachinePS fails with ClassCastException, and the lookup runs in
	 // whatever transaction is current, or none.
	 Machine val  =  ((MachinePS)((EJBHomeImpl) this).getEJBStore()).findByPrimaryKey(key);
	return val;

	} finally {
	    super.popEnvironment();
	}
    }

    /**
     * Generic lookup by primary key; the key must be a MachinePK.
     */
    public EJBObject findByPrimaryKey(Object key) throws FinderException, RemoteException {
	// A key of any other type throws ClassCastException here. A null key passes the cast and goes
	// to the store unchanged.
	return findByPrimaryKey((MachinePK) key);
    }

    /**
     * Converts the key/value pairs returned by the store into EJB objects,
     * refreshing cached beans that need it, and closes the store's enumeration.
     */
    public Enumeration finderEnumToEnum(FindEnumeration ps_enum)
	throws FinderException {
	    // The cache and the thread are fetched once, and every context in the loop is obtained and
	    // released against this same thread.
	    StatefulEJBCache cache = (StatefulEJBCache) ((EJBHomeImpl) this).getEJBCache();
	    Thread thread = Thread.currentThread();
	EJBObjectCollection result = new EJBObjectCollection();

	// A null enumeration returns an empty collection before the try, so there is nothing to close.
	if (ps_enum == null) {
	    return result;
	}

	MachinePK currentKey = null;
	try {
			while (ps_enum.hasMoreElements()) {
				KeyValuePair pair = (KeyValuePair) ps_enum.nextElement();
				currentKey = (MachinePK) pair.getKey();

				BaseEJBContext context = null;
				try {
					context = cache.getEJBContext(currentKey, thread);
					// Only a context that is already cached and flagged for refresh takes the
					// store's values; other contexts are left as the cache gave them. copyState
					// runs before ejbLoad so that ejbLoad sees the values just read from the
					// store.
					if (context.isCached() && context.getNeedsRefresh()) {
						copyState((MachineBean) pair.getValue(),(MachineBean) context.getBean());
						((EntityBean) context.getBean()).ejbLoad();
						// The flag is cleared only after copyState and ejbLoad both return, so if
						// either throws, the bean stays marked for refresh on the next lookup.
						context.setNeedsRefresh(false);
					}
					result.addElement (context.getEJBObject());
            	} finally {
					// The context is released only when it is cached. The release also runs when
					// reading or adding the EJB object throws, so each pass hands back what it
					// took from the cache for this thread.
					if( context != null && context.isCached() ) {
						cache.releaseEJBContext(context, thread);
						}
					}
			}
	    return result;
		} catch(Exception ex) {
				// currentKey holds the last key read, so it is null when the failure comes before
				// the first pair. The stack trace is written into the message text because the
				// original exception is not attached as a cause.
				throw new FinderException( "Exception raised while finding bean with primary key: '" + currentKey + "' in home: '" + this + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex));
			} finally {
				// The store's enumeration is closed on success and on failure alike. A failure to
				// close is dropped so it cannot replace the returned result or the
				// FinderException.
				if ( ps_enum != null) {
					try {
						ps_enum.close();
					} catch (Exception ex) {
				/*
				 * Ignore 
				 */
					}
				}
	}
    }

    /**
     * Converts an enumeration of primary keys into EJB objects.
     */
    public Enumeration pkEnumToEnum(Enumeration pkEnum) throws RemoteException, FinderException {
	EJBObjectCollection result = new EJBObjectCollection();
	// A null enumeration gives an empty collection instead of an exception.
	if (pkEnum == null) {
	    return result;
	}

	// Keys are turned into EJB objects in the order the enumeration yields them, with one
	// findOrCreateEJBObject call per key.
	while (pkEnum.hasMoreElements()) {
	    result.addElement(super.findOrCreateEJBObject(pkEnum.nextElement()));
	}
	return result;
    }

    /**
     * Weblogic specific setup.
     */
    public void setup() throws Exception {
	// The class is loaded on the first call and reused after that. The static field is not
	// synchronized, so concurrent first calls may each load it; Class.forName called from this
	// same class returns the same Class, so they store the same value.
	super.pkClass = machinePKClass == null ?
		(machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")) : machinePKClass;
    }
}
