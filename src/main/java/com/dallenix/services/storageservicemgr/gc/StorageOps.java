/*
 * Manages storage held by a remote StorageMgr bean. It adds, edits, lists and removes free
 * storage, allocates pools from that storage into AllocStorage entity beans, and mounts, exports
 * and copies those pools. Methods get a fresh StorageMgr or AccountAction bean from the home
 * locator when they need one, and turn StorageException and RemoteException into ServiceException
 * or InternalException codes. Events are recorded through AccountAction by wrappers that log their
 * own failures instead of throwing them. Passwords are stored encrypted together with their
 * encryption type, and preferences read on each call control duplicate checks, cleanup after a
 * failed allocation, and whether peer storages on the same server and protocol share user,
 * password and mount checks.
 */
package com.dallenix.services.storageservicemgr.gc;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.storagemgr.exception.StorageException;
import com.dallenix.services.storagemgr.exception.StorageNotFoundException;
import com.dallenix.services.storagemgr.exception.StorageQuotaException;
import com.dallenix.services.storagemgr.core.StorageMgr;
import com.dallenix.services.storagemgr.core.StorageMgrAccInfo;
import com.dallenix.services.storagemgr.core.StorageMgrHome;
import com.dallenix.services.storageservicemgr.allocstorage.AllocStorage;
import com.dallenix.services.storageservicemgr.allocstorage.AllocStorageHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.crypt.cryptutil.CryptUtil;
import com.dallenix.util.crypt.cryptutil.CryptUtilFactory;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.io.dir.AbstractMountManager;
import com.dallenix.util.io.dir.MountException;
import com.dallenix.util.io.file.FileUtils;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStorageFsStatus;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.FreeStorageAddParam;
import com.dallenix.zcil.elements.FreeStorageData;
import com.dallenix.zcil.elements.FreeStorageDataStatus;
import com.dallenix.zcil.elements.FreeStoragePK;
import com.dallenix.zcil.elements.FreeStorageStatus;
import com.dallenix.zcil.elements.StorageLocationData;
import com.dallenix.zcil.elements.StorageLocationPK;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Random;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * Holds only static members, and the lazily built mountMgr is its only mutable state.
 */
public class StorageOps {
    /**
     * Created on first use by getMountManager under the class lock and reused after that;
     * listMounts, mountStorage, unmountStorage and the peer mount helpers all share this one
     * instance.
     */
    private static AbstractMountManager mountMgr;

    /**
     * Root directory handed to the mount manager when getMountManager builds it.
     */
    private static final String MOUNT_ROOT = "/mnt/mm";

    private static final int MAX_LENGTH = 64;
    /**
     * Passed to CryptUtilFactory.create both when setStoragePassword encrypts and when
     * getDecryptedPassword decrypts, so both sides build their cipher from the same value.
     */
    private static final int CRYPT_SEED = 5779;

    /**
     * Used by the fetch loops in addFreeStorage and editFreeStorage. With the 200 ms delay below,
     * a not-found result is retried through up to 50 sleeps, about 10 seconds, before it is passed
     * on.
     */
    private static final int MAX_RETRIES = 50;
    private static final long RETRY_DELAY_MS = 200;

    /**
     * Detected once when the class loads; getMountManager uses it to build both the file factory
     * and the directory helper.
     */
    private static final Platform fileFactory = Platform.detect();
    
    /**
     * Number of failed AllocStorage creations, each with a fresh random id, that
     * allocStorageWithParams accepts before it gives up with code 116.
     */
    private static final int MAX_ID_ATTEMPTS = 16384;

    /**
     * Forwards an activity event to a newly created AccountAction bean, passing null as the fourth
     * argument. A RemoteException becomes InternalException 9-4, and a failed bean lookup surfaces
     * from getAccountAction as 9-2.
     */
    private static void logActivityEvent (ActivityContext ctx,
                                  String accountName,
                                  String labName,
                                  int objCode,
                                  String objName,
                                  String msgType,
                                  String eventSubType,
                                  String eventInfo,
                                  String details)
            throws ServiceException {
        AccountAction accountAction = getAccountAction();
        try {
            accountAction.addActivityEvent(ctx, accountName, labName, null,objCode,objName, msgType, eventSubType, eventInfo, details);
        } catch (RemoteException e) {
            throw new InternalException("9-4", e);
        }

    }

    /**
     * Records an activity event for an alloc storage under the given code, blanking owner names
     * that are null or the wildcard "*any*". Any failure is only logged, so a caller such as
     * setStoragePassword is never interrupted by it.
     */
    public static void logAllocStorageEvent(ActivityContext ctx, AllocStorageData data, int msgType) {
        
        try {
            String accountName = data.getOwningAccountName();
            String labName = data.getOwningLabName();
            // A missing or wildcard account clears the lab as well, so a lab is never reported
            // without its account; for example account "*any*" with lab "L1" yields two empty
            // names.
            if ((accountName == null) || accountName.equals("*any*")) {
                accountName = "";
                labName = "";
            }
            // A missing or wildcard lab on its own clears only the lab and keeps a real account
            // name.
            if ((labName == null) || labName.equals("*any*")) {
                labName = "";
            }                
            logActivityEvent (ctx, accountName, labName, msgType, data.getSystemLocation(),
                    data.getResourceDesc(), "", "", "");
        }
        catch (Exception e) {
            // Logged at level 5 and then swallowed, so a failed event cannot fail the storage
            // operation.
            LoggingMgr.log(
                5, null, 1, e,
                "Error creating alloc storage activity event"
            );
        }

    }


    /**
     * Turns a before/after pair into account events. A null oldData means an allocation and a null
     * newData means a deallocation. Equal owners give one change event, while an owner change
     * gives a deallocation on the old owners plus an allocation on the new ones. Owner names are
     * blanked as in logAllocStorageEvent. Every failure is logged and swallowed; with both
     * arguments null the id lookup throws and only a log line results.
     */
    private static void logAllocStorageChange(ActivityContext ctx,
                                  AllocStorageData oldData,
                                  AllocStorageData newData) {
        try {

            // The object id comes from whichever side is present; in saveAllocStorageData both
            // sides are read from the same entity, so they share a key.
            long id;
            if (oldData != null) {
                id = oldData.getPK().getID();
            } else {
                id = newData.getPK().getID();
            }            
            
            // determine owner values
            String oldAccountName = "";
            String oldLabName = "";
            if (oldData != null) {
                oldAccountName = oldData.getOwningAccountName();
                oldLabName = oldData.getOwningLabName();
                if ((oldAccountName == null) || oldAccountName.equals("*any*")) {
                    oldAccountName = "";
                    oldLabName = "";
                }
                if ((oldLabName == null) || oldLabName.equals("*any*")) {
                    oldLabName = "";
                }
            }
            
            String newAccountName = "";
            String newLabName = "";
            if (newData != null) {
                newAccountName = newData.getOwningAccountName();
                newLabName = newData.getOwningLabName();
                if ((newAccountName == null) || newAccountName.equals("*any*")) {
                    newAccountName = "";
                    newLabName = "";
                }
                if ((newLabName == null) || newLabName.equals("*any*")) {
                    newLabName = "";
                }
            }
            
            // add the alloc storage change events
            if (oldData == null) {
                // allocated
                logEvent(
                    ctx,
                    newAccountName,
                    newLabName,
                    id,
                    16,
                    1,
                    4031,
                    newData.getSystemLocation(),
                    newData.getResourceDesc(),
                    "",
                    "",
                    "",
                    describeAllocStorage(newData),
                    0
                );            
            }
            else if (newData == null) {
                // deallocated
                logEvent(
                    ctx,
                    oldAccountName,
                    oldLabName,
                    id,
                    16,
                    2,
                    4032,
                    oldData.getSystemLocation(),
                    oldData.getResourceDesc(),
                    "",
                    "",
                    "",
                    describeAllocStorage(oldData),
                    0
                );            
            }
            else if (newAccountName.equals(oldAccountName) && newLabName.equals(oldLabName)) {
                // just log a generic alloc storage change event
                logEvent(
                    ctx,
                    newAccountName,
                    newLabName,
                    id,
                    16,
                    3,
                    4033,
                    newData.getSystemLocation(),
                    newData.getResourceDesc(),
                    "",
                    "",
                    "",
                    describeAllocStorage(newData),
                    0
                );            
            }
            else {
                // log a deallocated event on the old owners
                logEvent(
                    ctx,
                    oldAccountName,
                    oldLabName,
                    id,
                    16,
                    2,
                    4034,
                    oldData.getSystemLocation(),
                    oldData.getResourceDesc(),
                    "",
                    "",
                    "",
                    describeAllocStorage(oldData),
                    0
                );            
                // log an allocated event for the new owners
                logEvent(
                    ctx,
                    newAccountName,
                    newLabName,
                    id,
                    16,
                    1,
                    4035,
                    newData.getSystemLocation(),
                    newData.getResourceDesc(),
                    "",
                    "",
                    "",
                    describeAllocStorage(newData),
                    0
                );            
            }
        }
        catch (Exception e) {
            // Logged at level 5 only, so the data change that triggered the event stands even if
            // recording it fails.
            LoggingMgr.log(
                5, null, 1, e,
                "Error creating alloc storage event"
            );
        }

    }
    
    /**
     * Sends a general event to a fresh AccountAction bean. Each call creates its own bean, so an
     * owner change that logs two events does two lookups; a RemoteException becomes
     * InternalException 9-3.
     */
    private static void logEvent (ActivityContext ctx,
                                  String accountName,
                                  String labName,
                                  long objID,
                                  int objCode,
                                  int eventCode,
                                  int messageCode,
                                  String messageInfo1,
                                  String messageInfo2,
                                  String messageInfo3,
                                  String messageInfo4,
                                  String messageInfo5,
                                  String relativeName,
                                  long sourceObjID)
            throws ServiceException {
        AccountAction accountAction = getAccountAction();
        try {
            accountAction.addEvent(ctx, accountName, labName, null, objID, objCode,
                                   eventCode, messageCode, messageInfo1,
                                   messageInfo2, messageInfo3, messageInfo4,
                                   messageInfo5, relativeName, sourceObjID);
        } catch (RemoteException e) {
            throw new InternalException("9-3", e);
        }

    }



    /**
     * Adds free storage at a location and returns its key pair. The steps run in order: validate
     * the parameters against the location's definitions, ask StorageMgr to add the storage, poll
     * until the new item can be read, reject a duplicate resource description if the preference
     * asks for it, then log event 4029. Once a storage key exists, any failure sets abort and the
     * finally block removes that storage again, so a rejected duplicate does not remain.
     */
    public static FreeStoragePK addFreeStorage
      (ActivityContext ctx,
       StorageLocationPK location,
       String[] params,
       String txid) throws ServiceException {


        // Runs before anything is added, so a wrong parameter count or a non-numeric value fails
        // with code 117 and nothing has to be undone.
        validateStorageParams(location, params);
        StorageMgr storageMgr = getStorageMgr();
        // Set by every catch branch below; the finally block rolls back only when this is true and
        // addStorage has returned a key.
        boolean abort = false;
        String storageKey = null;
        try {
            storageKey = storageMgr.addStorage(location.getStorsKey(),
                                               params, txid);
            // The key returned by StorageMgr becomes the item key inside the location's key.
            FreeStoragePK pk = new FreeStoragePK (location, storageKey);

            // fetch the new free storage, retrying while it is not found yet
            FreeStorageData freeStorage = null;
            int tries = 0;
            // Polls while the new item still reads as not found (code 112). The read is tried up
            // to 51 times with 50 pauses of 200 ms, and the 51st not-found is rethrown. Any other
            // code is rethrown at once, and interrupts are ignored.
            while (true) {
                try {
                    freeStorage = getFreeStorageData(pk);
                    break;
                }
                catch (ServiceException e) {
                    if (e.getCode() != 112)
                        throw e;
                    if (++tries > MAX_RETRIES)
                        throw e;
                    try {
                        Thread.sleep(RETRY_DELAY_MS);
                    }
                    catch (InterruptedException ex) {}
                }
            }

            // The uniqueness check runs only when the preference is set to a non-true value; an
            // unset preference allows duplicates.
            if (!isFreeDuplicateAllowed())
                checkFreeStorageUnique(pk, null);

            // log it and return it
            logFreeStorageEvent(ctx, freeStorage, 1, 4029);


            return pk;
        }
        catch (StorageNotFoundException e) {
            // A missing location is reported as code 112 with the location key.
            abort = true;
            throw new ServiceException (112,
                                        location.getStorsKey(),
                                        "",
                                        "",
                                        "",
                                        "");
        }
        catch (StorageQuotaException e) {
            // A storage quota failure is reported as code 182.
            abort = true;
            throw new ServiceException (182,
                                        location.getStorsKey(),
                                        "",
                                        "",
                                        "",
                                        "");
        }
        catch (StorageException e) {
            // handleStorageError may already throw 178 or 177 for the two kinds it knows; every
            // other kind ends as code 115 carrying the exception text.
            abort = true;
            handleStorageError(e, null);
            String message = e.toString();
            throw new ServiceException (115,
                                        location.getStorsKey(),
                                        "", "", "", "",
                                        message);
        }
        catch (ServiceException e) {
            // Covers the polling and duplicate errors raised inside the try; they are rethrown
            // unchanged after the rollback is armed.
            abort = true;
            throw e;
        }
        catch (RemoteException e) {
            abort = true;
            throw new InternalException("9-10", e);
        }
        finally {

            // remove the added storage if adding failed
            try {
                // A failure before addStorage returned leaves storageKey null, so nothing is
                // removed. Errors from the removal itself are dropped so that the original
                // exception reaches the caller.
                if (abort && (storageKey != null))
                    storageMgr.removeStorage(storageKey);
            }
            catch (Exception e) {
            }
        }

    }


    /**
     * Logs a free storage event with no owner and object code 9, using the given event and message
     * codes. Any failure is only logged.
     */
    private static void logFreeStorageEvent(ActivityContext ctx, FreeStorageData data, int eventCode, int messageCode) {
        // the event object id is the positive hash code of the free storage key
        try {
            int id = data.getPK().hashCode();
            // For example, a hash of -42 is logged as id 42.
            if (id < 0)
                id = -id;
            String systemLocation = data.getStorageLocation();
            String resourceDesc = data.getResourceDesc();

            // The details take the form location={L};resourceDesc={D};totalSize=100.
            StringBuffer eventDetails = new StringBuffer();
            eventDetails.append("location={").append(systemLocation).append("}");
            eventDetails.append(";resourceDesc={").append(resourceDesc).append("}");
            eventDetails.append(";totalSize=").append(data.getTotalSize());

            logEvent(ctx, "",
                             "",
                             id,
                             9,
                             eventCode,
                             messageCode,
                             systemLocation,
                             resourceDesc,
                             "", "", "",
                             eventDetails.toString(), 0);

        }
        catch (Exception e) {
            LoggingMgr.log(5, null, 1, e,
                "Error creating free storage event for free storage: " + data.getPK());
        }

    }



    /**
     * Allocates with no extra mount parameters and no transaction id; see allocStorageWithParams.
     */
    public static AllocStoragePK allocStorage
      (ActivityContext ctx,
       FreeStoragePK pk,
       AllocStorageData data,
       String password) throws ServiceException {
        return allocStorageWithParams(ctx, pk, data, password, null, null);
    }


    /**
     * Allocates part of a free storage. It reads the free storage data if it can, sets the system
     * location, creates a pool in StorageMgr, checks peer credentials when storage is not
     * encapsulated, then creates the AllocStorage entity under a random id and stores the
     * encrypted password. The primary key inside data is overwritten and returned. Any failure
     * after the pool exists deletes the pool again; a ServiceException that reaches the outer
     * catch may also remove the free storage, depending on a preference.
     */
    public static AllocStoragePK allocStorageWithParams
      (ActivityContext ctx,
       FreeStoragePK pk,
       AllocStorageData data,
       String password,
       String xtraMountParams, String txid) throws ServiceException {
        try {
            StorageMgr storageMgr = getStorageMgr();

            // query the storage key and the pool attributes
            String storsKey = pk.getStorsKey();
            String storsItemKey = pk.getStorsItemKey();

            try {
                FreeStorageData freeData = null;
                try {
                    // A free storage that cannot be read is tolerated; data then keeps the fields
                    // the caller set instead of being filled from it.
                    freeData = fetchFreeStorageData(storageMgr, pk);
                }
                catch (Exception e) {
                    freeData = null;
                }

                // initialize the alloc storage data with the available data
                try {
                    // The location name must resolve, so a missing location fails with code 112
                    // before any pool is created.
                    data.setSystemLocation(storageMgr.getStorageLocationName(storsKey));
                }
                catch (StorageNotFoundException e) {
                    throw new ServiceException (112,
                                                pk.getStorsKey(), "", "", "", "");
                }

                if (freeData != null)
                    data.setDataFromFreeStorage(freeData);


                // create the storage pool and record the storage pool key
                StorageMgrAccInfo info = new StorageMgrAccInfo(data.getStorageUser(), 
                                             password,
                                             data.getStorageOpts());


                // From here on a pool exists, and the catch below deletes it on every failure
                // path.
                String poolKey = storageMgr.createPool(
                    info, storsItemKey, data.getAllocedSize(), xtraMountParams, null, txid
                );

                try {
                    // Peer credential checks apply only when the preference turns encapsulated
                    // storage off; an unset preference counts as encapsulated.
                    if (!isEncapsulatedStorage()) {
                        // The protocol is the first one the new pool shares with the mount
                        // manager's supported types. checkServerAuth then compares the caller's
                        // user and password with every other storage on the same server and
                        // protocol.
                        String poolProtocol = resolveProtocol(data, poolKey, listMounts());

                        checkServerAuth(data, password, poolKey, pk, poolProtocol);
                    }

                    // create the alloc storage, retrying with a new random id on failure
                    AllocStorage allocStorage = null;
                    Random rand = new Random();
                    int attempts = 0;
                    // Each attempt draws a new id. A CreateException is counted and retried, while
                    // any other failure, including one from setStoragePassword, leaves the loop
                    // through the catch below.
                    while (true) {
                        try {
                            long storageID = rand.nextLong();
                            // The unsigned shift clears the sign bit, so ids lie in
                            // 0..Long.MAX_VALUE; for example -1 becomes 9223372036854775807.
                            storageID = storageID >>> 1;
                            data.getPK().id = storageID;
                            allocStorage = createAllocStorage(data, poolKey);

                            // set user password (and passwd encrypt type)
                            // if this fails, the pool will be removed
                            setStoragePassword(ctx, allocStorage, password);
                            break;
                        }
                        catch (CreateException e) {
                        }
                        // After 16384 failed creations code 116 is thrown, and the catch below
                        // releases the pool.
                        if (++attempts == MAX_ID_ATTEMPTS) {
                            throw new ServiceException(116,
                                pk.getStorsKey(), pk.getStorsItemKey(), "", "", "",
                                "Failed to allocate storage because a proper ID could not be generated. " +
                                "The system is likely busy. Try again later."
                            );
                        }
                    }

                    // Passing no old data makes this an allocation event, logged with the final id
                    // placed in data.
                    logAllocStorageChange(ctx, null, data);
                    return data.getPK();
                }
                catch (Exception e) {
                    // storage protocol and/or peer login check exception
                    storageMgr.deletePool(poolKey, info);
                    // Rethrowing keeps the original type, so the catches below can still map it
                    // after the pool has been deleted with the same account info that created it.
                    throw e;
                }
            }
            catch (ServiceException e) {
                // ServiceExceptions pass through untouched so that their codes reach the outer
                // cleanup handler.
                throw e;
            }
            catch (StorageException e) {
                // Storage kinds 1 and 2 become 178 or 177 through handleStorageError; every other
                // kind becomes 116 with the pool's key pair.
                handleStorageError(e, null);
                String message = e.toString();
                throw new ServiceException
                    (116,
                     pk.getStorsKey(), pk.getStorsItemKey(), "", "", "",
                     message);
            }
            catch (Exception e) {
                throw new InternalException("9-17", e);
            }
        }
        catch (ServiceException e) {
            // A failed allocation deletes the free storage it came from only when the removal
            // preference is true. A failure in that removal is logged at level 2, and the original
            // error is still thrown.
            if (isRemoveFreeStorageOnFailure()) {
                try {
                    removeFreeStorage(ctx, pk);
                }
                catch (Exception ex) {
                    LoggingMgr.log(2, null, 1, ex,
                                       "Failed to clean free storage " + pk);
                }
            }
            throw e;
        }
    }

    /**
     * Throws code 188 when more than one free storage in the listing has the same non-empty
     * resource description as pk. The entry for pk is itself in the listing, so one match is
     * normal and the second triggers the error; for example, descriptions "A","A","B" with pk's
     * "A" fail. An empty or null description never conflicts.
     */
    private static void checkFreeStorageUnique(FreeStoragePK pk,
                                               String relStorsName)
        throws ServiceException {

        try {
            FreeStorageData freeStorage = getFreeStorageData(pk);
            FreeStorageData[] allFreeStorageSpaces = listFreeStorageData(relStorsName, null);

            String description = nullToEmpty(freeStorage.getResourceDesc());
            int count = 0;

            FreeStorageData storageSpace;

            for (int i = 0; i < allFreeStorageSpaces.length; i++) {
                storageSpace = allFreeStorageSpaces[i];

                if (!description.equals("") &&
                    description.equals(nullToEmpty(storageSpace.getResourceDesc()))) {
                    count++;
                    if (count > 1)
                        throw new ServiceException(188, description, "", "", "", "");
                }
            }

        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception e) {
            throw new InternalException("9-48", e);
        }
    }


    /**
     * Checks caller values against the location's parameter definitions. The counts must match
     * exactly, and a null array fails. Null entries are skipped, type 0 must parse as a long, type
     * 1 as a double, and other types are not checked. For example "12.5" passes a type 1 slot but
     * fails a type 0 slot with code 117, naming the index and the value.
     */
    private static void validateStorageParams(StorageLocationPK pk,
                                              String[] values)
            throws ServiceException {
        StorageLocationData location = getStorageLocation(pk);
        FreeStorageAddParam[] params = location.getFreeStorageParams();
        if ((values == null) || (values.length != params.length))
            throw new ServiceException
                (117,
                 "0", "", "", "", "",
                 "Wrong number of free storage parameters");
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null)
                continue;
            switch (params[i].getType()) {
                default:
                    break;
                case 0:
                    // integer parameter
                    try {
                        // The parsed value is discarded; only whether parsing succeeds matters.
                        long value = Long.parseLong(values[i]);
                    }
                    catch (NumberFormatException e) {
                        throw new ServiceException
                            (117,
                             Integer.toString(i),
                             values[i],
                             "", "", "",
                             "Free storage parameter " + i +
                             " is not an integer: " + values[i]);
                    }
                    break;
                case 1:
                    // real parameter
                    try {
                        double value = Double.parseDouble(values[i]);
                    }
                    catch (NumberFormatException e) {
                        throw new ServiceException
                            (117,
                             Integer.toString(i),
                             values[i],
                             "", "", "",
                             "Free storage parameter " + i +
                             " is not a real: " + values[i]);
                    }
                    break;
            }
        }
    }

    /**
     * Rejects a new pool whose user or password differs from any existing storage on the same pool
     * server and protocol, leaving out the storage being created. A mismatch raises code 284
     * naming the conflicting storage. Any other error while checking a peer is logged at level 5
     * and that peer is skipped, so 284 is the only way this check stops the allocation.
     */
    private static void checkServerAuth(AllocStorageData allocStorage,
                                        String password,
                                        String mountKey,
                                        FreeStoragePK pk,
                                        String protocol)
        throws ServiceException, StorageException, RemoteException {


        AllocStorageData[] allocStorageSpaces = findPeerAllocStorages(allocStorage, mountKey, protocol, false);
        StorageMgr storageMgr = getStorageMgr();

        for (int i = 0; i < allocStorageSpaces.length; i++) {
            try {
                AllocStorageData allocStorageData = allocStorageSpaces[i];
                AllocStoragePK allocStoragePK = allocStorageData.getPK();
                // quick check to short circuit -- use "" if null
                String alstUsername = nullToEmpty(allocStorageData.getStorageUser());
                String alstPassword = nullToEmpty(getStoragePassword(allocStoragePK));
                String username = nullToEmpty(allocStorage.getStorageUser());

                // Stored values are compared after null becomes empty, so a peer with no stored
                // password matches only an empty given password.
                if (!alstUsername.equals(username) || !alstPassword.equals(password))
                    throw new ServiceException(
                        284,
                        pk.getStorsKey(), pk.getStorsItemKey(),
                        String.valueOf(allocStoragePK.getID()),
                        allocStorageData.getResourceDesc(), "",
                        "Username or password did not match an existing storage user or password to the same server"
                    );

            }
            catch (Exception ex) {
                // The catch also receives the 284 thrown just above, and rethrows it instead of
                // logging it as a lookup failure.
                if ((ex instanceof ServiceException) &&
                    (((ServiceException)ex).getCode() == 284))
                    throw (ServiceException)ex;

                LoggingMgr.log(5, null, 3, ex,
                    "Failed to check server authentication for non-encapsulated alloc storage " +
                    allocStorageSpaces[i].getPK()
                );
            }
        }

    }

    private static String nullToEmpty(String str) {
        if (str == null)
            return "";
        return str;
    }

    /**
     * Copies a file between two allocated storages, each reached with its own user, decrypted
     * password and options. Storage errors of kind 1 or 2 become 178 or 177 with the destination's
     * details, and other storage errors become InternalException 9-40. The StorageMgr bean is
     * removed in finally on every path, and removal errors are ignored.
     */
    public static void copyStorageFile(AllocStoragePK srcPK, String srcPath,
                                       AllocStoragePK dstPK, String dstPath)
        throws ServiceException {

        StorageMgr storageMgr = getStorageMgr();
        // Declared outside the try so the storage error handler can name the destination; it is
        // still null when the failure came before the destination was read.
        AllocStorageData dstAlst = null;

        try {
            AllocStorage srcAlloc = findAllocStorage(srcPK);
            AllocStorageData srcAlst = srcAlloc.getData();
            StorageMgrAccInfo srcInfo = new StorageMgrAccInfo(srcAlst.getStorageUser(),
                                                              getDecryptedPassword(srcAlloc),
                                                              srcAlst.getStorageOpts());

            AllocStorage dstAlloc = findAllocStorage(dstPK);
            dstAlst = dstAlloc.getData();
            StorageMgrAccInfo dstInfo = new StorageMgrAccInfo(dstAlst.getStorageUser(),
                                                              getDecryptedPassword(dstAlloc),
                                                              dstAlst.getStorageOpts());

            storageMgr.copyFile(srcAlloc.getStorageKey(), srcInfo, null, srcPath,
                                dstAlloc.getStorageKey(), dstInfo, dstPath);

        } catch (StorageException e) {
            handleStorageError(e, dstAlst);
            throw new InternalException("9-40", e);
        } catch (RemoteException e) {
            throw new InternalException("9-41", e);
        } finally {
            try {
                ((EJBObject)storageMgr).remove();
            }
            catch (Exception e) {}
        }

    }
    
    // ------------------------------ Helper Methods ------------------------------

    private static AccountAction getAccountAction() throws ServiceException {
        // Looks up the home and creates a new AccountAction bean each time; any failure, naming
        // errors included, becomes InternalException 9-2.
        try {
            AccountActionHome home = (AccountActionHome)
                EjbHomeLocator.getHome("action.AccountActionHome", AccountActionHome.class);

            return home.create();
        } catch (Exception e) {
            throw new InternalException("9-2", e);
        }

    }

    /**
     * Creates the entity with 0 as the third argument. CreateException passes through unchanged so
     * allocStorageWithParams can retry with another id; every other failure becomes
     * InternalException 9-45.
     */
    private static AllocStorage
      createAllocStorage
      (AllocStorageData data,
       String poolKey) throws CreateException, ServiceException {
        try {
            AllocStorageHome home = getAllocStorageHome();
            return home.create(data, poolKey, 0);
        } catch (CreateException e) {
            throw e;
        } catch (Exception e) {
            throw new InternalException("9-45", e);
        }

    }

    /**
     * Creates a new StorageMgr bean on every call, so callers that need one bean for several steps
     * keep it in a local. Any lookup or create failure becomes InternalException 9-1.
     */
    private static StorageMgr getStorageMgr() throws ServiceException
    {
        try {
            StorageMgrHome home = (StorageMgrHome)
                EjbHomeLocator.getHome("core.StorageMgrHome", StorageMgrHome.class);

            return home.create();
        } catch (Exception e) {
            throw new InternalException("9-1", e);
        }

    }


    /**
     * True unless the preference is present and is not a true string; an unset value and a parse
     * failure both allow duplicates.
     */
    private static boolean isFreeDuplicateAllowed() {

        String value = PrefStore.getValueOrNull
            ("server.storage.allowfreeduplicateresourcedesc");

        try {
            return (value == null) ? true : StringUtils.isTrueString(value);
        }
        catch (Exception e) {
            return true;
        }
    }

    /**
     * Defaults to true when unset or unparsable, which keeps the peer user, password and
     * credential checks off unless the preference is set to a non-true value.
     */
    private static boolean isEncapsulatedStorage(){

        String value = PrefStore.getValueOrNull
            ("server.storage.encapsulatedstorage");

        try {
            return (value == null) ? true : StringUtils.isTrueString(value);
        }
        catch (Exception e) {
            return true;
        }
    }

    /**
     * Defaults to false, so the free storage is kept after a failed allocation unless the
     * preference is a true string.
     */
    private static boolean isRemoveFreeStorageOnFailure() {
    	
    	String value = PrefStore.getValueOrNull("server.storage.removefreestorageonallocfailure");
    	
    	try {
    		return (value == null) ? false : StringUtils.isTrueString(value);
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    /**
     * Defaults to false; when it is false, restoreMounts and unmountPeers return at once.
     */
    private static boolean isUnmountAuthEnabled() {
    	
    	String value = PrefStore.getValueOrNull("server.storage.unmountauth");
    	
    	try {
    		return (value == null) ? false : StringUtils.isTrueString(value);
    	} catch (Exception e) {
    		return false;
    	}
    }

    /**
     * Edits a free storage's parameters, and also its access info when both username and password
     * are given. The resource description is read before the edit so that alloc storages cut from
     * this free storage and still carrying the old description take the new one. For example, a
     * change from "DiskA" to "DiskB" renames an alloc storage still called "DiskA" but leaves one
     * renamed to "Custom". Event 4110 is logged last.
     */
    public static void editFreeStorage(ActivityContext ctx, FreeStoragePK pk, String[] params,
            String username, String password, String passwordEncrypt, String txid) throws ServiceException {
        // validate the params
        validateStorageParams(new StorageLocationPK(pk.getStorsKey()), params);

        StorageMgr storageMgr = getStorageMgr();
        try {
            // pass user info if present
            StorageMgrAccInfo accInfo = null;
            // Credentials are passed only as a pair; a username without a password edits the
            // parameters alone.
            if ((username != null) && (password != null)) {
                accInfo = new StorageMgrAccInfo(username, password, passwordEncrypt);
            }

            // Must run before editStorage, which can change the description; a missing free
            // storage fails here before anything is edited.
            String oldResourceDesc = getFreeStorageData(pk).getResourceDesc();

            storageMgr.editStorage(pk.getStorsItemKey(), params, accInfo, txid);

            // fetch the edited free storage, retrying while it is not found yet
            FreeStorageData freeData = null;
            int count = 0;
            // Same polling as in addFreeStorage: up to 51 reads with 50 pauses of 200 ms, and any
            // other code is rethrown at once.
            while (true) {
                try {
                    freeData = getFreeStorageData(pk);
                    break;
                }
                catch (ServiceException e) {
                    if (e.getCode() != 112) {
                        throw e;
                    }
                    if (++count > MAX_RETRIES) {
                        throw e;
                    }
                    try {
                        Thread.sleep(RETRY_DELAY_MS);
                    }
                    catch (InterruptedException ex) {
                    }
                }
            }
            // alloc storages still carrying the old resource description get the new one
            AllocStorageData[] allocData = getAllAllocStorageData();
            // Scans every alloc storage in the system. updateAllocStorage also logs a change event
            // and, when storage is not encapsulated, pushes the user to peers.
            for(int i = 0; i < allocData.length; ++i) {
                AllocStorageData currentAS = allocData[i];
                FreeStoragePK currentPK = currentAS.getFreeStoragePK();
                if( currentPK != null && currentPK.equals(pk)) {
                    String allocRD = currentAS.getResourceDesc();
                    String freeRD = freeData.getResourceDesc();
                    // A null on either side skips the rename, so a storage without a description
                    // is never given one here.
                    if(oldResourceDesc != null && allocRD != null) {
                        if(oldResourceDesc.equals(allocRD)) {
                            currentAS.setResourceDesc(freeRD);
                            updateAllocStorage(ctx, currentAS);
                        }
                    }
                }
            }
            logFreeStorageEvent(ctx, freeData, 3, 4110);
        }
        catch (StorageNotFoundException e) {
            throw new ServiceException (
                112,
                pk.getStorsKey(), pk.getStorsItemKey(), "", "", ""
            );
        }
        catch (StorageQuotaException e) {
            throw new ServiceException(182, pk.getStorsKey(), pk.getStorsItemKey(), "", "", "");
        }
        catch (StorageException e) {
            // Kinds 1 and 2 become 178 or 177; other storage errors become InternalException 9-50.
            handleStorageError(e, null);
            throw new InternalException("9-50", e);
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw new InternalException("9-10", e);
        }
    }

    /**
     * Runs over the peers on the same server and protocol, the storage itself included. For each
     * distinct path and protocol pair it acquires a mount with the peer's own user and stored
     * password, then unmounts it. Returns at once unless unmount authentication is enabled. A
     * failure for one peer is logged at level 5, and the loop continues.
     */
    private static void restoreMounts(AllocStorageData allocStorage,
                                      String mountKey
        ) throws ServiceException, StorageException, RemoteException {

        if (!isUnmountAuthEnabled()) {
        	return;
        }

        AllocStoragePK currentPK = allocStorage.getPK();
        AllocStorageData[] allocStorageSpaces = findPeerAllocStorages(
            allocStorage, mountKey, resolveProtocolForPk(currentPK, listMounts()), true
        );

        AbstractMountManager mgr = getMountManager();
        // Holds the path:protocol strings already handled, so peers with the same export are
        // processed once; two peers with path p and protocol x both map to "p:x".
        ArrayList mntList = new ArrayList();

        for (int i = 0; i < allocStorageSpaces.length; i++) {
        	String currentPath = "<Unknown>";

        	try {
        		AllocStorageData allocStorageData = allocStorageSpaces[i];
        		AllocStoragePK allocStoragePK = allocStorageData.getPK();
        		String protocol = resolveProtocolForPk(allocStoragePK, listMounts());
        		String username = allocStorageData.getStorageUser();
        		String password = getStoragePassword(allocStoragePK);

                currentPath = getFirstExportName(allocStoragePK, protocol);
                
                String mntDesc = currentPath + ":" + protocol;
                
                if (!mntList.contains(mntDesc)) {
                	mgr.acquire(currentPath, protocol, username, password, "");
                	try {
                		mntList.add(mntDesc);
                	} finally {
                		// always attempt to unmount
                		mgr.unmount(currentPath, protocol);
                	}
                }
                                
            } catch (Exception ex) {
                LoggingMgr.log(5, null, 3, ex,
                    "Failed to restore mount to " + currentPath + 
                    " to validate user and password for " +
                    "non-encapsulated alloc storage " +
                    allocStorageSpaces[i].getPK()
                );
            }
        }
    }
    

    /**
     * Exports an alloc storage's pool through StorageMgr, passing relstorsName and hostname
     * straight through with the pool key read from the entity. The data is read first so errors
     * can name the storage: kinds 1 and 2 become 178 or 177, other storage errors 119, and remote
     * errors 9-33.
     */
    public static void exportPool2(AllocStoragePK pk, String relstorsName,
                                   String hostname) throws ServiceException {
        AllocStorageData allocStorageData = getAllocStorageData(pk);

        try {
            StorageMgr storageMgr = getStorageMgr();

            String poolKey = getStorageKey2(pk);

            storageMgr.exportPool(poolKey, relstorsName, hostname);

        }
        catch (StorageException e) {
            handleStorageError(e, allocStorageData);
            throw new ServiceException
                (119,
                 allocStorageData.getResourceDesc(), Long.toString(pk.getID()),
                 "", "", "");
        }
        catch (RemoteException e) {
            throw new InternalException("9-33", e);
        }

    }

    /**
     * Deletes the pool and then the entity, each as a best-effort step. A failed pool deletion is
     * logged at level 2 and does not stop the entity removal, and a failed removal or event is
     * also only logged. Apart from a failed bean lookup, only failing to find or read the entity
     * reaches the caller, as code 114 or InternalException 9-19.
     */
    public static void  deleteAllocStorage(ActivityContext ctx, AllocStoragePK pk)
        throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();

        try {
            AllocStorage allocStorage = findAllocStorage(pk);
            AllocStorageData allocStorageData = allocStorage.getData();
            try {
                StorageMgrAccInfo accInfo = new StorageMgrAccInfo(allocStorageData.getStorageUser(),
                                                                  getDecryptedPassword(allocStorage),
                                                                  allocStorageData.getStorageOpts());
                storageMgr.deletePool(allocStorage.getStorageKey(), accInfo);
            }
            catch (Exception e) {
                String desc = "(DP)";
                String message = "(Error in removing storage pool because " +
                    e + ")";
                LoggingMgr.log(2, null,
                                   1, e, desc + ":" + message);

            }
            try {
                removeAllocStorage(allocStorage);
                // The deallocation event is logged only after the entity was removed, using the
                // data read before removal.
                logAllocStorageChange(ctx, allocStorageData, null);
            }
            catch (Exception e) {
                String desc = "(SD)";
                String message =
                    "(Error in removing alloc storage descriptor because " +
                    e + ")";
                LoggingMgr.log(2, null,
                                   1, e, desc + ":" + message);
            }

        }
        catch (RemoteException e) {
            throw new InternalException("9-19", e);
        }

    }

    /**
     * Collects every AllocStorage entity from the home's finder into an array; any failure,
     * including the naming lookup, becomes InternalException 9-47.
     */
    private static AllocStorage[] findAllAllocStorages() throws ServiceException {
        try {
            AllocStorageHome home = getAllocStorageHome();
            Enumeration iter = home.findAll();
            ArrayList list = new ArrayList();
            while (iter.hasMoreElements()) {
                AllocStorage allocStorage = (AllocStorage)iter.nextElement();
                list.add(allocStorage);
            }
            return (AllocStorage[])list.toArray(new AllocStorage[0]);
        } catch (Exception e) {
            throw new InternalException("9-47", e);
        }

    }

    /**
     * Reads each entity's data in turn; one failed remote read aborts the whole listing with 9-22.
     */
    public static AllocStorageData[] getAllAllocStorageData() throws ServiceException {
        try {
            AllocStorage[] allocStorages = findAllAllocStorages();
            AllocStorageData[] allocStorageSpaces =
                new AllocStorageData[allocStorages.length];
            for (int i = 0; i < allocStorageSpaces.length; i++)
                allocStorageSpaces[i] = allocStorages[i].getData();
            return allocStorageSpaces;
        }
        catch (RemoteException e) {
            throw new InternalException("9-22", e);
        }

    }



/**
 * Lists data for each free storage item under the supported locations that match the filters. A
 * null result is skipped, but any error while fetching one item aborts the whole listing.
 */
public static FreeStorageData[] listFreeStorageData
  (String relStorsName,
   String relStorsItemName) throws ServiceException {
    StorageMgr storageMgr = getStorageMgr();

    FreeStoragePK[] allFreeStoragePKs = listFreeStoragePKs(relStorsName, relStorsItemName);
    ArrayList list = new ArrayList();
    for (int i = 0; i < allFreeStoragePKs.length; i++) {
        FreeStorageData data =
            fetchFreeStorageData(storageMgr, allFreeStoragePKs[i]);
        if (data != null)
            list.add(data);
    }
    return (FreeStorageData[])list.toArray(new FreeStorageData[0]);
}

/**
 * Same walk as listFreeStorageData, but each entry pairs the data with the status parsed from the
 * same info string.
 */
public static FreeStorageDataStatus[] listFreeStorageDataStatus
  (String relStorsName,
   String relStorsItemName) throws ServiceException {
    StorageMgr storageMgr = getStorageMgr();

    FreeStoragePK[] allFreeStoragePKs = listFreeStoragePKs(relStorsName, relStorsItemName);
    ArrayList list = new ArrayList();
    for (int i = 0; i < allFreeStoragePKs.length; i++) {
        FreeStorageDataStatus data =
            buildFreeStorageDataStatus(storageMgr, allFreeStoragePKs[i]);
        if (data != null)
            list.add(data);
    }

    return (FreeStorageDataStatus[])list.toArray(new FreeStorageDataStatus[0]);
}

/**
 * Status-only variant; the info string is fetched once for each item.
 */
public static FreeStorageStatus[] listFreeStorageStatus
  (String relStorsName,
   String relStorsItemName) throws ServiceException {

    StorageMgr storageMgr = getStorageMgr();

    FreeStoragePK[] allFreeStoragePKs = listFreeStoragePKs(relStorsName, relStorsItemName);
    ArrayList list = new ArrayList();
    for (int i = 0; i < allFreeStoragePKs.length; i++) {
        FreeStorageStatus data =
            fetchFreeStorageStatus(storageMgr, allFreeStoragePKs[i]);
        if (data != null)
            list.add(data);
    }
    return (FreeStorageStatus[])list.toArray(new FreeStorageStatus[0]);
}

/**
 * Builds location data for each supported location. A location that reports code 112 while being
 * read is left out, and any other error aborts the listing.
 */
public static StorageLocationData[] listStorageLocations
  (String storageLocation,
   String freeStorage) throws ServiceException {
    StorageMgr storageMgr = getStorageMgr();

    String[] allStorageLocs = listSupportedStorages(storageLocation, freeStorage);
    ArrayList list = new ArrayList();
    for (int i = 0; i < allStorageLocs.length; i++) {
        try {
            StorageLocationData data =
                buildStorageLocation(storageMgr, new StorageLocationPK(allStorageLocs[i]));
            list.add(data);
        }
        catch (ServiceException e) {
            if (e.getCode() == 112)
                continue;
            throw e;
        }
    }
    return (StorageLocationData[])list.toArray(new StorageLocationData[0]);
}

/**
 * Maps a missing entity to code 114 with its numeric id; any other error, naming failures
 * included, becomes 9-44.
 */
private static AllocStorage findAllocStorage(AllocStoragePK pk)
        throws ServiceException {
    try {
        AllocStorageHome home = getAllocStorageHome();
        return home.findByPrimaryKey(pk);
    } catch (ObjectNotFoundException e) {
        throw new ServiceException
            (114,
             Long.toString(pk.getID()), "", "", "", "");
    } catch (Exception e) {
        throw new InternalException("9-44", e);
    }

    }

    /**
     * Builds the event detail text, for example type=T;location={L};resourceDesc={D};size=100.
     */
    private static String describeAllocStorage(AllocStorageData data) {
        StringBuffer buf = new StringBuffer();
        buf.append("type=").append(data.getTypeString());
        buf.append(";location={").append(data.getSystemLocation()).append("}");
        buf.append(";resourceDesc={").append(data.getResourceDesc()).append("}");
        buf.append(";size=").append(data.getAllocedSize());
        return buf.toString();
    }

    /**
     * Like findAllAllocStorages but filtered by system location type; failures become 9-46.
     */
    private static AllocStorage[]
        findAllocStoragesByType(int systemLocationType)
                throws ServiceException {
        try {
            AllocStorageHome home = getAllocStorageHome();
            Enumeration iter = home.findByType(systemLocationType);
            ArrayList list = new ArrayList();
            while (iter.hasMoreElements()) {
                AllocStorage allocStorage = (AllocStorage)iter.nextElement();
                list.add(allocStorage);
            }
            return (AllocStorage[])list.toArray(new AllocStorage[0]);
        } catch (Exception e) {
            throw new InternalException("9-46", e);
        }

    }

    
    /**
     * Returns the entity's current data; a missing entity surfaces as code 114 from
     * findAllocStorage.
     */
    public static AllocStorageData getAllocStorageData(AllocStoragePK pk)
       throws ServiceException {
        try {
            AllocStorage allocStorage = findAllocStorage(pk);
            return allocStorage.getData();
        }
        catch (RemoteException e) {
            throw new InternalException("9-20", e);
        } 
    }

    /**
     * Returns the data of all entities of one type; a failed remote read aborts with 9-21.
     */
    public static AllocStorageData[] listAllocStorageByType
        (int systemLocationType) throws ServiceException {
        try {
            AllocStorage[] allocStorages =
                findAllocStoragesByType(systemLocationType);
            AllocStorageData[] allocStorageSpaces =
                new AllocStorageData[allocStorages.length];
            for (int i = 0; i < allocStorageSpaces.length; i++)
                allocStorageSpaces[i] = allocStorages[i].getData();
            return allocStorageSpaces;
        } catch (RemoteException e) {
            throw new InternalException("9-21", e);
        }

    }

    /**
     * Reports total, free and used space of a pool through three separate StorageMgr calls, each
     * made with the owner's user, decrypted password and options. The data is kept outside the try
     * so a storage error can name the storage; other storage errors become 9-42.
     */
    public static AllocStorageFsStatus getFsStatus(AllocStoragePK pk)
        throws ServiceException {
        AllocStorageData allocStorageData = null;
        try {
            StorageMgr storageMgr = getStorageMgr();
            AllocStorage allocStorage = findAllocStorage(pk);
            allocStorageData = allocStorage.getData();
            StorageMgrAccInfo accInfo = new StorageMgrAccInfo(allocStorageData.getStorageUser(),
                                                              getDecryptedPassword(allocStorage),
                                                              allocStorageData.getStorageOpts());

            String poolKey = allocStorage.getStorageKey();

            long totalStorage = storageMgr.getFsTotalSpace(poolKey, accInfo);
            long freeStorage  = storageMgr.getFsFreeSpace(poolKey, accInfo);
            long usedStorage  = storageMgr.getFsUsedSpace(poolKey, accInfo);

            return new AllocStorageFsStatus(pk, totalStorage,
                                            freeStorage, usedStorage);
        }
        catch (StorageException e) {
            handleStorageError(e, allocStorageData);
            throw new InternalException("9-42", e);
        }
        catch (RemoteException e) {
            throw new InternalException("9-43", e);
        }

    }

    /**
     * Looks up the home again on each call and leaves NamingException for callers to wrap.
     */
    private static AllocStorageHome getAllocStorageHome()
        throws NamingException {
        return (AllocStorageHome)EjbHomeLocator.getHome("storageservicemgr.AllocStorageHome", AllocStorageHome.class);
    }

    /**
     * Returns null when no password is stored. Otherwise it builds a cipher from the encryption
     * type stored with the password, the preference key material and CRYPT_SEED. A password saved
     * under one type is therefore read back with that type even if the factory default changes
     * later.
     */
    private static String getDecryptedPassword(AllocStorage allocStorage) throws ServiceException {

        try {
            String encryptPassword = allocStorage.getStoragePasswd();
            if (encryptPassword == null) {
                return null;
            }
            CryptUtil cryptUtil =
                        CryptUtilFactory.create(allocStorage.getPasswdEncryptType(),
                                                PrefStore.loadKeyMaterial(),
                                                CRYPT_SEED
                                                );
            String passwd = cryptUtil.decrypt(encryptPassword.toCharArray());
            return passwd;
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new InternalException("9-31", e);
        }

    }

    /**
     * Finds the entity and decrypts its password; a missing entity raises 114.
     */
    public static String getStoragePassword(AllocStoragePK pk) throws ServiceException {
        AllocStorage allocStorage = findAllocStorage(pk);
        return getDecryptedPassword(allocStorage);
    }

    /**
     * Picks the protocol used to reach a pool. The pool's protocols are intersected with the
     * candidates, which callers here always take from listMounts(), and the first shared one is
     * returned. With no overlap it throws code 121 listing the candidates joined by commas, so
     * {"a","b"} gives "a,b".
     */
    public static String resolveProtocol(AllocStorageData allocData,
                                          String poolKey,
                                          String[] someProtocols)
            throws ServiceException {
        try {
            AllocStoragePK pk = allocData.getPK();
            StorageMgr storageMgr = getStorageMgr();

            String[] protos =
                storageMgr.getProtocols(poolKey, null);

            protos =
                StringUtils.stringArrayIntersect(protos, someProtocols);

            if (protos.length == 0) {

                String protoNames = "";
                for (int i = 0; i < someProtocols.length; i++) {
                    if (i > 0) {
                        protoNames += ",";
                    }
                    protoNames += someProtocols[i];
                }

                throw new ServiceException
                		(121,
                         allocData.getResourceDesc(), Long.toString(pk.getID()),
                         protoNames, "", "");
            }

            return protos[0];
        } catch (StorageException e) {
            handleStorageError(e, allocData);
            throw new InternalException("9-28", e);
        } catch (RemoteException e) {
            throw new InternalException("9-29", e);
        }

    }

    /**
     * Same as resolveProtocol for an existing alloc storage, using its stored data and pool key; a
     * missing entity raises 114 before any protocol is queried.
     */
    public static String resolveProtocolForPk(AllocStoragePK pk,
                                               String[] someProtocols)
            throws ServiceException {
        AllocStorageData allocData = getAllocStorageData(pk);
        try {
            return resolveProtocol(allocData, getStorageKey2(pk), someProtocols);
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new InternalException("9-39", e);
        }

    }

    /**
     * Returns the first comma-separated export name of the pool for a protocol, so "p1,p2" gives
     * "p1". An empty or null name list, or a storage error that is not kind 1 or 2, raises code
     * 119.
     */
    public static String getFirstExportName(AllocStoragePK pk,
                                            String protocol)
            throws ServiceException {
        AllocStorageData allocData = getAllocStorageData(pk);
        try {
            StorageMgr storageMgr = getStorageMgr();

            String relativeName =
                storageMgr.getExportNames(getStorageKey2(pk), protocol, null, null);
            if (relativeName == null || relativeName.length() == 0)
                throw new ServiceException
                    (119,
                     allocData.getResourceDesc(), Long.toString(pk.getID()),
                     "", "", "");
            StringTokenizer tokens =
                new StringTokenizer(relativeName, (","));
            relativeName = tokens.nextToken();
            return relativeName;

        } catch (StorageException e) {
            handleStorageError(e, allocData);
            throw new ServiceException
                (119,
                 allocData.getResourceDesc(), Long.toString(pk.getID()),
                 "", "", "");
        } catch (RemoteException e) {
            throw new InternalException("9-36", e);
        }

    }


    /**
     * Returns the StorageMgr pool key recorded on the entity; a missing entity raises 114.
     */
    public static String getStorageKey2(AllocStoragePK pk)
        throws ServiceException {

        try {
            return findAllocStorage(pk).getStorageKey();
        } catch (RemoteException e) {
            throw new InternalException("9-27", e);
        }

    }

    /**
     * Public read of one free storage: not-found becomes 112 with only the location key, and other
     * storage errors become 113.
     */
    public static FreeStorageData getFreeStorageData
      (FreeStoragePK pk) throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();
        FreeStorageData data = fetchFreeStorageData(storageMgr, pk);
        if (data == null)
            throw new ServiceException
                (113,
                 pk.getStorsKey(), pk.getStorsItemKey(),
                 "", "", "");
        return data;
    }

    /**
     * Reads data and status from a single info string; failures map as in getFreeStorageData.
     */
    public static FreeStorageDataStatus getFreeStorageDataStatus
      (FreeStoragePK pk) throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();
        FreeStorageDataStatus data =
            buildFreeStorageDataStatus(storageMgr, pk);
        if (data == null)
            throw new ServiceException
                (113,
                 pk.getStorsKey(), pk.getStorsItemKey(),
                 "", "", "");
        return data;
    }

    /**
     * Returns the item's current parameters from StorageMgr. Not-found becomes 112, and other
     * storage errors become 113 after the kind 1 and 2 checks.
     */
    public static String[] getStorageParameters
      (ActivityContext ctx,
       FreeStoragePK pk) throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();
        try {
            return storageMgr.getStorageParameters(pk.getStorsItemKey());
        }
        catch (StorageNotFoundException e) {
            throw new ServiceException
                (112,
                 pk.getStorsKey(), pk.getStorsItemKey(),
                 "", "", "");
        }
        catch (StorageException e) {
            handleStorageError(e, null);
            throw new ServiceException
                (113,
                 pk.getStorsKey(), pk.getStorsItemKey(),
                 "", "", "", e.toString());
        }
        catch (RemoteException e) {
            throw new InternalException("9-49", e);
        }
    }

    /**
     * Status-only read; the state and its text come from the item's info string.
     */
    public static FreeStorageStatus getFreeStorageStatus
      (FreeStoragePK pk) throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();
        FreeStorageStatus data =
            fetchFreeStorageStatus(storageMgr, pk);
        if (data == null)
            throw new ServiceException
                (113,
                 pk.getStorsKey(), pk.getStorsItemKey(),
                 "", "", "");
        return data;
    }



    /**
     * Returns the protocol types the shared mount manager supports; every protocol resolution here
     * uses them as its candidate list. Any failure, including building the manager, becomes 9-35.
     */
    public static String[] listMounts() throws ServiceException {
        try {
            AbstractMountManager mountMgr = getMountManager();
            return mountMgr.getSupportedTypes();
        } catch (Exception e) {
            throw new InternalException("9-35", e);
        }

    }

    /**
     * Builds the mount manager once, rooted at MOUNT_ROOT, from the platform detected at class
     * load. The method is synchronized, so concurrent first calls cannot build two managers, and
     * later calls return the same instance.
     */
    public static synchronized AbstractMountManager getMountManager() {
        if (mountMgr == null) {
            // The local name hides the static field, which is why the static one is qualified with
            // the class name.
            FileUtils fileFactory = StorageOps.fileFactory.createFileFactory();
            mountMgr = StorageOps.fileFactory.createDirectoryHelper().createManager(fileFactory, MOUNT_ROOT);
        }

        return mountMgr;
    }

    /**
     * Returns the alloc storages whose pool server IP equals that of mountKey's pool and whose
     * resolved protocol equals protocol, comparing IPs after null becomes empty. When
     * warnOnNonEncap is false, the storage with allocStorage's key is left out; when it is true,
     * that storage is kept. A storage whose details cannot be read is logged at level 5 and
     * skipped. Each call scans all alloc storages and resolves each one's pool and protocol
     * remotely.
     */
    private static AllocStorageData[] findPeerAllocStorages(AllocStorageData allocStorage,
                                                            String mountKey,
                                                            String protocol,
                                                            boolean warnOnNonEncap)
        throws ServiceException, StorageException, RemoteException {
        ArrayList peerAllocStorages = new ArrayList();

        AllocStorageData[] allocStorageSpaces = getAllAllocStorageData();

        StorageMgr storageMgr = getStorageMgr();
        String serverIP = nullToEmpty(storageMgr.getPoolServerIP(mountKey));
        AllocStoragePK currentPK = allocStorage.getPK();

        for (int i = 0; i < allocStorageSpaces.length; i++) {
            try {
                AllocStorageData allocStorageData = allocStorageSpaces[i];
                AllocStoragePK allocStoragePK = allocStorageData.getPK();

                // peers share the pool server and the protocol
                String peerServerIP = nullToEmpty(storageMgr.getPoolServerIP(getStorageKey2(allocStoragePK)));
                String peerProtocol = nullToEmpty(resolveProtocolForPk(allocStoragePK, listMounts()));

                // For example, with three storages on the same server and protocol, a false flag
                // returns the two others and a true flag returns all three.
                if ((warnOnNonEncap ? true : !allocStoragePK.equals(currentPK)) &&
                     serverIP.equals(peerServerIP) &&
                     protocol.equals(peerProtocol))
                    peerAllocStorages.add(allocStorageData);
            }
            catch (Exception ex) {
                LoggingMgr.log(5, null, 3, ex,
                    "Failed to get information for non-encapsulated alloc storage " + allocStorageSpaces[i].getPK()
                );
            }
        }

        AllocStorageData[] peerArr = new AllocStorageData[peerAllocStorages.size()];

        peerAllocStorages.toArray(peerArr);

        return peerArr;

    }

    /**
     * Reads a named numeric property from a property string and returns defaultVal when it is
     * absent; a present but non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    private static long getLongProperty(String propStr,
                                        String name,
                                        long defaultVal) {
        String value = PropertyStrings.findValue(propStr, name);
        if (value == null)
            return defaultVal;
        return Long.parseLong(value);
    }

    /**
     * Reads a location's name and parameter definitions; a missing location becomes 112.
     */
    public static StorageLocationData getStorageLocation
      (StorageLocationPK pk) throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();
        return buildStorageLocation(storageMgr, pk);
    }

    /**
     * Throws 178 for mount error type 1 and 177 for type 2, naming the storage when alst is given.
     * For other types it returns normally, and the caller throws its own error.
     */
    private static void handleMountError(MountException ex,
                                         AllocStorageData alst)
            throws ServiceException{

        String resourceDesc = "";
        String pkID = "";

        if (alst != null) {
            resourceDesc = alst.getResourceDesc();
            pkID = Long.toString(alst.getPK().getID());
        }

        switch (ex.getErrorType()) {
            case 1:
                throw new ServiceException(178, resourceDesc, pkID, "", "", "", ex.toString());

            case 2:
                throw new ServiceException(177, resourceDesc, pkID, "", "", "", ex.toString());
        }
    }


    /**
     * Maps StorageException kinds the same way, 1 to 178 and 2 to 177 with the exception text.
     * Other kinds return so that each caller can apply its own fallback code.
     */
    private static void handleStorageError(StorageException ex, AllocStorageData alst)
        throws ServiceException {

        String resourceDesc = "";
        String pkID = "";

        if (alst != null) {
            resourceDesc = alst.getResourceDesc();
            pkID = Long.toString(alst.getPK().getID());
        }

        switch (ex.getKind()) {
            case 1:
                throw new ServiceException(178, resourceDesc, pkID, "", "", "", ex.toString());

            case 2:
                throw new ServiceException(177, resourceDesc, pkID, "", "", "", ex.toString());
        }
    }


    /**
     * Expands each supported location into one key pair per item it lists, so location L with
     * items i1 and i2 gives (L,i1) and (L,i2). A location that disappears during the listing
     * aborts with 112, and a null item list adds nothing.
     */
    private static FreeStoragePK[] listFreeStoragePKs
      (String relStorsName,
       String relStorsItemName) throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();
        try {
            ArrayList list = new ArrayList();
            String[] allFreeLocations =
                listSupportedStorages(relStorsName, relStorsItemName);
            for (int i = 0; i < allFreeLocations.length; i++) {
                String loc = allFreeLocations[i];
                String[] allFSIs = null;
                try {
                    allFSIs =
                        storageMgr.listStorageLocationItems(loc);
                }
                catch (StorageNotFoundException e) {
                    throw new ServiceException
                        (112,
                         loc, "", "", "", "");
                }
                if (allFSIs == null)
                    continue;
                for (int j = 0; j < allFSIs.length; j++) {
                    String fsi = allFSIs[j];
                    list.add(new FreeStoragePK(loc, fsi));
                }

            }

            return (FreeStoragePK[])list.toArray(new FreeStoragePK[0]);
        } catch (StorageException e) {
            handleStorageError(e, null);
            throw new InternalException("9-15", e);
        } catch (RemoteException e) {
            throw new InternalException("9-16", e);
        }

    }

    /**
     * Keeps only the locations that StorageMgr reports as supporting storage management; a null
     * listing gives an empty array.
     */
    private static String[] listSupportedStorages
      (String relStorsName,
       String relStorsItemName) throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();
        try {
            String[] allStorsKeys =
                storageMgr.listStorageLocations(relStorsName, relStorsItemName);
            ArrayList list = new ArrayList();
            if (allStorsKeys != null)
                for (int i = 0; i < allStorsKeys.length; i++) {
                    String key = allStorsKeys[i];
                    if (storageMgr.supportsStorageManagement(key))
                        list.add(key);
                }

            return (String[])list.toArray(new String[0]);
        } catch (StorageException e) {
            handleStorageError(e, null);
            throw new InternalException("9-5", e);
        } catch (RemoteException e) {
            throw new InternalException("9-6", e);
        }

    }

    /**
     * Mounts an alloc storage on this host and returns the local mount directory. The order is:
     * resolve the protocol and first export name, call exportPool2 with the local address and
     * protocol, acquire the mount with the stored user and decrypted password, then confirm the
     * result is an existing directory. A failure after the export is undone. If the directory
     * check fails, unmountStorage releases both the mount and the export; otherwise the same
     * export arguments are passed to unexportPool2. Non-ServiceExceptions are wrapped as 9-37.
     */
    public static String mountStorage(AllocStoragePK pk) throws ServiceException {
        try {
            // The local host address is passed to the export call, and the same value is reused
            // for the unexport on failure.
            InetAddress address = InetAddress.getLocalHost();
            String hostAddr = address.getHostAddress();

            String protocol = resolveProtocolForPk(pk, listMounts());
            String path = getFirstExportName(pk, protocol);

            String returnStr = "";
            // Set once unmountStorage has succeeded, which has already unexported the pool, so the
            // outer handler does not unexport a second time.
            boolean bUnmount = false;
            exportPool2(pk, hostAddr, protocol);

            try {
                AllocStorage allocStorage = findAllocStorage(pk);
                AllocStorageData alst = allocStorage.getData();

                try {
                    String username = alst.getStorageUser();
                    String decPassword = getDecryptedPassword(allocStorage);

                    AbstractMountManager mm = getMountManager();

                    returnStr = mm.acquire(path, protocol, username, decPassword, "");
                }
                catch (MountException ex) {
                    // Mount error types 1 and 2 become 178 or 177; other types fall through to
                    // code 120.
                    handleMountError(ex, alst);
                    throw new ServiceException(
                        120, alst.getResourceDesc(), Long.toString(pk.getID()), "", "", "", ex.toString()
                    );
                }
                catch (IOException ex) {
                    throw new ServiceException (
                        120, alst.getResourceDesc(), Long.toString(pk.getID()), "", "", "", ex.toString()
                    );
                }

                // A mount path that does not exist or is not a directory raises 120, and the catch
                // below answers that by undoing the mount.
                try {
                   // verify that the returnStr is a directory
                    File rootDir = new File(returnStr);
                    if (!rootDir.exists()) {
                        throw new ServiceException(120, alst.getResourceDesc(), Long.toString(pk.getID()), "", "", "",
                            "Mount directory " + returnStr + " not found.");
                    } else if (rootDir.isDirectory())  {
                        return returnStr;
                    } else {
                        throw new ServiceException(120,
                            alst.getResourceDesc(),
                            Long.toString(pk.getID()),
                            "",
                            "",
                            "",
                            "Mount directory " + returnStr + " is not a directory."
                        );
                    }
                }
                catch (Exception e) {
                    // Cleanup errors are dropped so that the original failure is the one rethrown.
                    try {
                        unmountStorage(pk);
                        bUnmount = true;
                    }
                    catch (Exception ex) {
                    }
                    throw e;
                }
            }
            catch (Exception e) {
                // A failed mount or lookup leaves the pool exported, so it is unexported here
                // unless unmountStorage already did that.
                if (!bUnmount) {
                    try { unexportPool2(pk, hostAddr, protocol); }
                    catch (Exception ex) {}
                }
                throw e;
            }
        } catch (Exception e) {
            if (e instanceof ServiceException) {
                throw (ServiceException)e;
            }

            throw new InternalException("9-37", e);
        }
    }

    /**
     * Releases the mount and then the export for an alloc storage, and tries both even if the
     * first fails. The first failure is kept and rethrown after both attempts, so if both fail the
     * unmount error is reported. ServiceExceptions pass through unchanged; others become 9-38.
     */
    public static void unmountStorage(AllocStoragePK pk) throws ServiceException {
        try {
            InetAddress address = InetAddress.getLocalHost();
            String hostAddr = address.getHostAddress();
            String protocol = resolveProtocolForPk(pk, listMounts());
            String path = getFirstExportName(pk, protocol);
            Exception unmountEx = null;

            try {
                AbstractMountManager mm = getMountManager();
                mm.unmount(path, protocol);
            }
            catch (Exception ex) {
                unmountEx = ex;
            }

            try {
                unexportPool2(pk, hostAddr, protocol);
            }
            catch (Exception ex) {
                // Only the first failure is kept; a later unexport error is dropped when the
                // unmount has already failed.
                if (unmountEx == null) {
                    unmountEx = ex;
                }
            }

            if (unmountEx != null) {
                throw unmountEx;
            }
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception e) {
            throw new InternalException("9-38", e);
        }
    }

    /**
     * Reads the item's info string from StorageMgr and parses it. Not-found becomes 112 with only
     * the location key, and other storage errors become 113 after the kind check.
     */
    private static FreeStorageData fetchFreeStorageData
		(StorageMgr storageMgr,
         FreeStoragePK pk) throws ServiceException {

        try {
        	String freeStorageInfo = storageMgr.getStorageInfo(pk.getStorsItemKey());
        	return buildFreeStorageData(storageMgr, pk, freeStorageInfo);
        }
        catch (StorageNotFoundException e) {
           	throw new ServiceException (112,
                                        pk.getStorsKey(), "",
                                        "", "", "");
        }
        catch (StorageException e) {
            handleStorageError(e, null);
            throw new ServiceException (113,
                                        pk.getStorsKey(), pk.getStorsItemKey(),
                                        "", "", "", e.toString());
        }
        catch (RemoteException e) {
            throw new InternalException("9-12", e);
        }
    }



    /**
     * Parses an info string of named properties into FreeStorageData, adding the location's
     * display name and the item's protocols. Numeric sizes default to 0 when absent. A null info
     * string gives a placeholder with an empty description, type "Unknown", zero sizes, raid
     * stripe -1 and splittable true.
     */
    private static FreeStorageData buildFreeStorageData(
         StorageMgr storageMgr,
         FreeStoragePK pk,
         String freeStorageInfo
         ) throws ServiceException, StorageException, RemoteException {

     	String relStorsKey = pk.getStorsKey();
      	String relStorsItemKey = pk.getStorsItemKey();
        String systemLocation = storageMgr.getStorageLocationName(relStorsKey);
        String protocols[] = storageMgr.getStorageProtos(relStorsItemKey);

        if (freeStorageInfo != null) {
            String type = PropertyStrings.findValue(freeStorageInfo, "type");
            String description = PropertyStrings.findValue(freeStorageInfo, "resdesc");
            long availSize = getLongProperty(freeStorageInfo, "availsize", 0);
            long totalSize = getLongProperty(freeStorageInfo, "totalsize", 0);
            long grainSize = getLongProperty(freeStorageInfo, "grainsize", 0);
            long maxSplit = getLongProperty(freeStorageInfo, "maxsplit", 0);
            long splits = getLongProperty(freeStorageInfo, "splits", 0);

            String flagsValue = PropertyStrings.findValue(freeStorageInfo, "flags");
            boolean raidRecovery = false;
            int raidStripeSize = 0;
            boolean sharedFileSystem = false;
            boolean resizable = false;
            // splittable starts true and only the split flag clears it, while every other flag
            // turns its value on.
            boolean splittable = true;

            // Flags are comma-separated tokens. Each recognized token changes one default, and
            // unknown tokens are ignored.
            if (flagsValue != null) {
                StringTokenizer st = new StringTokenizer(flagsValue, ",");
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    // Any token starting with raid enables raid recovery. The stripe size is the
                    // value findValue extracts from the token, or -1 when there is none, and a
                    // non-numeric value makes Integer.parseInt throw.
                    if (token.startsWith("raid")) {
                        String raidStr = PropertyStrings.findValue(token, "raid");
                        if (raidStr != null)
                            raidStripeSize = Integer.parseInt(raidStr);
                        else
                            raidStripeSize = -1;
                        raidRecovery = true;
                    }
                    else if (token.equals("sharedfs"))
                        sharedFileSystem = true;
                    else if (token.equals("resizable"))
                        resizable = true;
                    else if (token.equals("split"))
                        splittable = false;
                }
            }

            return new FreeStorageData
                (pk, systemLocation, description, type, protocols,
                 availSize, totalSize, grainSize, maxSplit, splits,
                 raidRecovery, raidStripeSize,
                 sharedFileSystem, resizable, splittable);
        }
        else {
            return new FreeStorageData
                (pk, systemLocation, "", "Unknown", protocols,
                 0, 0, 0, 0, 0,
                 false, -1,
                 false, false, true);
        }

    }



    /**
     * Fetches the info string once and builds both data and status from it, so the two halves
     * describe the same reading.
     */
    private static FreeStorageDataStatus buildFreeStorageDataStatus
      (StorageMgr storageMgr,
       FreeStoragePK pk) throws ServiceException {
        try {
            String freeStorageInfo =
                storageMgr.getStorageInfo(pk.getStorsItemKey());
            FreeStorageData data =
                buildFreeStorageData(storageMgr, pk, freeStorageInfo);
            FreeStorageStatus status =
                buildFreeStorageStatus(pk, freeStorageInfo);
            if ((data == null) || (status == null))
                return null;
            return new FreeStorageDataStatus(data, status);
        }
        catch (StorageNotFoundException e) {
            throw new ServiceException (112,
                                        pk.getStorsKey(), "",
                                        "", "", "");
        }
        catch (StorageException e) {
            handleStorageError(e, null);
            throw new ServiceException (113,
                                        pk.getStorsKey(), pk.getStorsItemKey(),
                                        "", "", "", e.toString());
        }
        catch (RemoteException e) {
            throw new InternalException("9-14", e);
        }

    }

    /**
     * Fetches the info string and parses only the status. Not-found becomes 112, other storage
     * errors 113, and remote errors 9-13.
     */
    private static FreeStorageStatus fetchFreeStorageStatus
      (StorageMgr storageMgr,
       FreeStoragePK pk) throws ServiceException {
    	String freeStorageInfo = null;
        try {
            freeStorageInfo = storageMgr.getStorageInfo(pk.getStorsItemKey());
        }
        catch (StorageNotFoundException e) {
            throw new ServiceException
                (112,
                 pk.getStorsKey(), "",
                 "", "", "");
        }
        catch (StorageException e) {
            handleStorageError(e, null);
            throw new ServiceException
                (113,
                 pk.getStorsKey(), pk.getStorsItemKey(),
                 "", "", "", e.toString());
        }
        catch (RemoteException e) {
            throw new InternalException("9-13", e);
        }
        return buildFreeStorageStatus(pk, freeStorageInfo);
    }

    /**
     * Maps the state property as ready 0, busy 1, full 2, unknown 3 and error 4. stateinfo is
     * passed on as found and may be null, and a null info string gives state 3 with empty info.
     */
    private static FreeStorageStatus buildFreeStorageStatus
	  (FreeStoragePK pk,
	   String freeStorageInfo) throws ServiceException {

	    String relStorsKey = pk.getStorsKey();
	    String relStorsItemKey = pk.getStorsItemKey();
	    if (freeStorageInfo != null) {
	        String stateStr =
	            PropertyStrings.findValue(freeStorageInfo, "state");
	        int state;
            // a missing or unrecognized state counts as unknown (3)
            if (stateStr == null)
                state = 3;
	        else if (stateStr.equals("ready"))
	            state = 0;
	        else if (stateStr.equals("busy"))
	            state = 1;
	        else if (stateStr.equals("full"))
	            state = 2;
	        else if (stateStr.equals("unknown"))
	            state = 3;
	        else if (stateStr.equals("error"))
	            state = 4;
	        else
	            state = 3;
	        String stateInfo =
	            PropertyStrings.findValue(freeStorageInfo, "stateinfo");
	        return new FreeStorageStatus(pk, state, stateInfo);
	    }
	    else
	        return new FreeStorageStatus(pk, 3, "");
	}

    /**
     * Reads four parallel arrays that describe a location's add parameters (names, types, defaults
     * and list values) and zips them by index into FreeStorageAddParam entries. All four must have
     * the same length, or InternalException 9-7 is thrown; for example 3 names with 2 types fails
     * before any entry is built.
     */
    private static StorageLocationData buildStorageLocation
      (StorageMgr storageMgr,
       StorageLocationPK pk) throws ServiceException {
        try {
            String storsKey = pk.getStorsKey();

            String name = storageMgr.getStorageLocationName(storsKey);
            String[] names = storageMgr.getAddStorageParameters(storsKey);
            int[] types = storageMgr.getAddStorageParamTypes(storsKey);

            String[] defaults = storageMgr.getAddStorageParamDefaults(storsKey);
            String[][] strLists = storageMgr.getAddStorageParamListValues(storsKey);

            if ((names.length != types.length) ||
            	 (names.length != defaults.length) ||
                 (names.length != strLists.length))
                throw new InternalException
                    ("9-7", "Internal parameter length mismatch when locating storage for " + storsKey);

            FreeStorageAddParam[] params =
                new FreeStorageAddParam[names.length];
            for (int i = 0; i < params.length; i++)
                params[i] =
                    new FreeStorageAddParam(names[i], types[i], defaults[i], strLists[i]);

            return new StorageLocationData(pk, name, params);
        }
        catch (StorageNotFoundException e) {
            throw new ServiceException
                (112,
                 pk.getStorsKey(), "",
                 "", "", "");
        }
        catch (ServiceException e) {
            throw e;
        }
        catch (StorageException e) {
            handleStorageError(e, null);
            throw new InternalException("9-8", e);
        }
        catch (RemoteException e) {
            throw new InternalException("9-9", e);
        }

    }

    /**
     * Removes the entity through its EJBObject interface; any failure becomes InternalException
     * 9-48.
     */
    private static void removeAllocStorage(AllocStorage allocStorage)
        throws ServiceException {
        try {
           EJBObject EJBObject = (EJBObject)allocStorage;

            EJBObject.remove();
        }
        catch (Exception e) {
            throw new InternalException("9-48", e);
        }

    }

    /**
     * Reads the free storage first so the removal event 4030 can describe it, then removes it from
     * StorageMgr by item key. A not-found during the read still propagates as 112.
     */
    public static void removeFreeStorage
      (ActivityContext ctx,
       FreeStoragePK pk) throws ServiceException {
        StorageMgr storageMgr = getStorageMgr();
        try {
           String key = pk.getStorsItemKey();
           FreeStorageData freeStorage = getFreeStorageData(pk);
           storageMgr.removeStorage(key);
           logFreeStorageEvent(ctx, freeStorage, 2, 4030);

        }
        catch (StorageNotFoundException e) {
           	throw new ServiceException (112,
                                        pk.getStorsKey(), "",
                                        "", "", "");
        }
        catch (StorageException e) {
            handleStorageError(e, null);
            throw new InternalException("9-51", e);
        }
        catch (ServiceException e) {
            // a free storage that is already gone is not an error
            switch (e.getCode()) {
                default:
                    throw e;
                case 113:
                    break;
            }
        }
        catch (RemoteException e) {
            throw new InternalException("9-11", e);
        }

    }

    /**
     * Saves new data over the entity and logs the change. When storage is not encapsulated, the
     * storage user is then copied to every other storage on the same server and protocol.
     */
    public static void updateAllocStorage
      (ActivityContext ctx,
       AllocStorageData allocStorage
       ) throws ServiceException {
        try {
        	saveAllocStorageData(ctx, allocStorage);
            if (!isEncapsulatedStorage()) {
                updatePeerUsers(ctx, allocStorage);
            }
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new InternalException("9-30", ex);
        }
    }

    /**
     * Encrypts and stores a new password, with setStoragePassword logging an activity event 6041
     * first. When storage is not encapsulated, the same password is set on each peer, and peer
     * failures are only logged.
     */
    public static void updateAllocStoragePassword
      (ActivityContext ctx,
       AllocStoragePK pk,
       String newPassword) throws ServiceException {

        try {
        	AllocStorage allocStorageObj = findAllocStorage(pk);
            AllocStorageData allocStorage = allocStorageObj.getData();

            setStoragePassword(ctx, allocStorageObj, newPassword);

            if (!isEncapsulatedStorage()) {
                updatePeerPasswords(ctx, pk, newPassword);
            }
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new InternalException("9-26", ex);
        }
    }

    /**
     * Reads the current data before writing it, so the change event can compare owners before and
     * after; doing the steps in the other order would log the new data as the old.
     */
    private static void saveAllocStorageData(ActivityContext ctx,
                                             AllocStorageData data)
            throws ServiceException {
        try {
            AllocStorage allocStorage = findAllocStorage(data.getPK());
            //before data
            AllocStorageData oldAlst = allocStorage.getData();

            allocStorage.setData(data);
            logAllocStorageChange(ctx, oldAlst, data);
        } catch (RemoteException e) {
            throw new InternalException("9-23", e);
        }
    }

    /**
     * Logs event 6041 for the storage before changing anything, ignoring any failure. It then
     * encrypts the password with the factory's default type and stores the ciphertext together
     * with that type, so getDecryptedPassword later picks the same cipher.
     */
    private static void setStoragePassword(ActivityContext ctx,
    					                    AllocStorage allocStorageObj,
                     					   String newPassword)
        throws ServiceException {
        //log as soon as we set it
        try {
            logAllocStorageEvent(ctx, allocStorageObj.getData(), 6041);
        } catch (Exception e) {}

        try {
            int encryptType = CryptUtilFactory.getDefaultType();
            CryptUtil cryptUtil =
                        CryptUtilFactory.create(encryptType,
                                                PrefStore.loadKeyMaterial(),
                                                CRYPT_SEED
                                                );
            String encryptPassword =
                        new String(cryptUtil.encrypt(newPassword));
            if (encryptPassword != null) {
                allocStorageObj.setStoragePasswd(encryptPassword,
                			  encryptType);
            } else {
                allocStorageObj.setStoragePasswd(newPassword, 0);
            }

        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new InternalException("9-24", ex);
        }

        
    }

    /**
     * Force-unmounts each distinct path and protocol among the storages on the same server and
     * protocol, the storage itself included. Returns at once unless unmount authentication is
     * enabled. A failed force unmount is logged at level 2 and the pair is still marked as done; a
     * failed peer lookup is logged at level 5.
     */
    private static void unmountPeers(AllocStorageData allocStorage,
                                     String mountKey
        ) throws ServiceException, StorageException, RemoteException {

        if (!isUnmountAuthEnabled()) {
        	return;
        }

        AllocStoragePK currentPK = allocStorage.getPK();
        AllocStorageData[] allocStorageSpaces =
                findPeerAllocStorages(allocStorage,
                                      mountKey,
                                      resolveProtocolForPk(currentPK,
                                                           listMounts()),
                                      true);

        AbstractMountManager mgr = getMountManager();
        ArrayList mntList = new ArrayList();

        for (int i = 0; i < allocStorageSpaces.length; i++) {
            String currentPath = "<Unknown>";
            try {
                AllocStorageData allocStorageData = allocStorageSpaces[i];
                AllocStoragePK allocStoragePK = allocStorageData.getPK();
                String protocol = resolveProtocolForPk(allocStoragePK, listMounts());

                currentPath = getFirstExportName(allocStoragePK, protocol);
                String mntDesc = currentPath + ":" + protocol;

                if (!mntList.contains(mntDesc)) {

                    try {
                    	mgr.forceUnmount(currentPath, protocol);
                    } catch (Exception e) {
                    	// try to force the unmount, but still try the next one if
                    	// this one fails.

                        LoggingMgr.log(2,
                    				   null,
                    				   3,
                    				   e,
                    				   "Failure while unmounting " + currentPath
                        );
                    }
                    mntList.add(mntDesc);
                }
            }
            catch (Exception ex) {
                LoggingMgr.log(5, null, 3, ex,
                    "Failed to unmount " + currentPath +
                    " to validate user and password for " +
                    "non-encapsulated alloc storage " + allocStorageSpaces[i].getPK()
                );
            }
        }
    }

    /**
     * Sets newPassword on every other storage on the same server and protocol. Each peer is
     * updated on its own and its failure is logged, so one bad peer does not stop the rest.
     */
    private static void
      updatePeerPasswords(ActivityContext ctx, AllocStoragePK pk,
                          String newPassword)
        throws ServiceException, StorageException, RemoteException {

        AllocStorageData allocStorage = getAllocStorageData(pk);
        AllocStorageData[] allocStorageSpaces =
                findPeerAllocStorages(allocStorage,
                                      getStorageKey2(allocStorage.getPK()),
                                      resolveProtocolForPk(allocStorage.getPK(),
                                                           listMounts()),
                                      false);
        for (int i = 0; i < allocStorageSpaces.length; i++) {
            AllocStorageData allocStorageData = allocStorageSpaces[i];
            AllocStoragePK allocStoragePK = allocStorageData.getPK();
            String currentMountKey = getStorageKey2(allocStorageData.getPK());

            try {
                AllocStorage allocStorageObj =
                        findAllocStorage(allocStoragePK);

                setStoragePassword(ctx, allocStorageObj, newPassword);

            } catch (Exception ex) {
                LoggingMgr.log(5, null, 1, ex,
                    "Failed to update storage password for " +
                    "non-encapsulated alloc storage " + allocStoragePK
                );
            }
        }
    }

    /**
     * Copies the storage user onto each other peer and saves it, which also logs a change event
     * for each peer; failures are logged per peer.
     */
    private static void
        updatePeerUsers(ActivityContext ctx, AllocStorageData allocStorage)
        throws ServiceException, StorageException, RemoteException {

        AllocStorageData[] allocStorageSpaces =
                findPeerAllocStorages(allocStorage,
                                      getStorageKey2(allocStorage.getPK()),
                                      resolveProtocolForPk(allocStorage.getPK(),
                                                           listMounts()),
                                      false);
        for (int i = 0; i < allocStorageSpaces.length; i++) {
            AllocStorageData allocStorageData = allocStorageSpaces[i];
            AllocStoragePK allocStoragePK = allocStorageData.getPK();

            allocStorageData.setStorageUser(allocStorage.getStorageUser());

            try {
                saveAllocStorageData(ctx, allocStorageData);
            } catch (Exception ex) {
                LoggingMgr.log(5, null, 1, ex,
                    "Failed to update storage user for " +
                    "non-encapsulated alloc storage " + allocStoragePK
                );
            }
        }
    }


    /**
     * Tests credentials by mounting an alloc storage's first export. The user comes from the given
     * data; the password is passwd when passwordType is 1 and the stored decrypted password
     * otherwise. While holding the mount manager's lock, peers are force-unmounted, the test mount
     * is acquired and released, and restoreMounts runs in finally. A MountException of type 1 or 2
     * becomes 178 or 177 and other types 120, while an IOException becomes 178.
     */
    public static void mountWithPassword(AllocStorageData allocStorage,
                                         int passwordType,
                                         String passwd
        ) throws ServiceException {
        AllocStoragePK pk = allocStorage.getPK();
        // The stored data supplies the peers and the error details; the caller's copy supplies
        // only the key and the user.
        AllocStorageData newStorage = getAllocStorageData(pk);
        String path = "";
        try {
                String protocol = resolveProtocolForPk(pk, listMounts());
            path = getFirstExportName(pk, protocol);

            String username = allocStorage.getStorageUser();
            String password = "";
            if (passwordType == 1) {
                password = passwd;
            }
            else {
                AllocStorage allocStorageObj = findAllocStorage(pk);
                password = getDecryptedPassword(allocStorageObj);
            }
            // Only the user and the password type are logged, never the password.
            LoggingMgr.log(1, null, 1, 0, "Before mount/unmount. User:" + username +
                "  change-password:" + passwordType);

            String meToPeerMountKey = getStorageKey2(pk);

            // unmount the peers, test the credentials by mounting, then restore the peer mounts
            AbstractMountManager mountMgr = getMountManager();
            synchronized(mountMgr) {
                try {
                    unmountPeers(newStorage, meToPeerMountKey);
                    mountMgr.acquire(path, protocol, username,
                                      password, "");
                    mountMgr.unmount(path, protocol);
                }
                finally {
                    // Runs even when the test mount fails, before the MountException is mapped
                    // below.
                    restoreMounts(newStorage, meToPeerMountKey);
                }
            }
        }
        catch (MountException ex) {
            handleMountError(ex, newStorage);
            throw new ServiceException(120, newStorage.getResourceDesc(), Long.toString(pk.getID()), "", "", "");
        }
        catch (IOException ex) {
            throw new ServiceException(178, newStorage.getResourceDesc(), Long.toString(pk.getID()), "", "", "");
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new InternalException("9-25", ex);
        }
    }


    /**
     * Takes the same relstorsName and hostname as exportPool2 and passes them to unexportPool;
     * errors map as in exportPool2, with 9-34 for remote failures.
     */
    public static void unexportPool2(AllocStoragePK pk, String relstorsName,
                                     String hostname) throws ServiceException {
        AllocStorageData allocStorageData = getAllocStorageData(pk);
        try {
            StorageMgr storageMgr = getStorageMgr();

            String poolKey = getStorageKey2(pk);

            storageMgr.unexportPool(poolKey, relstorsName, hostname);

        }
        catch (StorageException e) {
            handleStorageError(e, allocStorageData);
            throw new ServiceException
                (119,
                 allocStorageData.getResourceDesc(), Long.toString(pk.getID()),
                 "", "", "");
        }
        catch (RemoteException e) {
            throw new InternalException("9-34", e);
        }

    }
}
