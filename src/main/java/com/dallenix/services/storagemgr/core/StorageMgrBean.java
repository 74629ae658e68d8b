package com.dallenix.services.storagemgr.core;

import com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface;
import com.dallenix.services.storagemgr.exception.StorageNotFoundException;
import com.dallenix.services.storagemgr.exception.StorageException;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.util.string.StringUtils;
import com.dallenix.util.string.PropertyStrings;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

/**
 * DalleNixNet的存储管理的核心模块，负责对资源进行查询和管理，资源即定义为StoragePool，内部细节实现
 * 交由remote interface（StorageDaemonInterface）实现，包括删除文件、拷贝文件、计算磁盘用量等工作。通过此类，
 * 各种存储的细节隐藏在各个具体的remote interface实现内部，统一采用StorageMgrBean进行调用。
 */

public class StorageMgrBean implements SessionBean {
    /**
     * Pause between completion checks while createPool waits on an asynchronous volume creation.
     * At 5000 ms, each candidate gets at most one remote check every five seconds.
     */
    private static final int POLL_INTERVAL_MS = 5000;

    //need this for some java-dynamic-class stuff
    static Class storageDaemonInterfaceClass;

    /**
     * Adds storage to the storage daemon denoted by the storageLocationKey.
     *
     * @param storageLocationKey the storage location that can add storage
     * @param locationParams     the storage to be added together with additional parameters
     * @param accInfoString      the access information needed to add storage
     * @return the key to the storage item
     * @exception e
     */
    public java.lang.String addStorage(String storageLocationKey,
            String locationParams[],
            String accInfoString)
            throws StorageException {
        try {
            String daemonSig = PropertyStrings.findValue(storageLocationKey, "Sig");
            String daemonDomain = PropertyStrings.findValue(storageLocationKey, "Sdom");
            // Sig and Sdom both come from storageLocationKey, and the returned key is built from
            // those same two values plus the daemon's result. For example, Sig "s1", Sdom "d1" and
            // result "x" give "Type=StorsItemKey;Sig={s1};Sdom={d1};FreeSkey={x}".
            StorageDaemonInterface sdi = lookupDaemon(daemonSig, daemonDomain);
            return storageItemKey(daemonSig,
                    daemonDomain,
                    sdi.addStorage(locationParams,
                            accInfoString));
        } catch (StorageException storageMgrErr) {
            // An e is rethrown as it is. If it fell into the Exception branch, wrapException would
            // replace it with a new e built only from its toString() text.
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error. The
     * lookup methods then need no handler, and a missing interface class ends the call at once.
     */
    static Class classForName(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * clean the key index corresponding's space, to reclaim it
     *
     * @param skey        the key of space to operate
     * @param accessInfo access control information, possibly null
     * @exception e
     */
    public void clean(String skey, StorageMgrAccInfo accessInfo) throws StorageException {
        try {
            StorageDaemonInterface sdi = findDaemon(skey, PropertyStrings.getValue(skey, "Sdom"));
            // A null accessInfo reaches the daemon as a null array, not an empty one. The daemon
            // is told only PropertyStrings.getValue(skey, "Svol"), not the whole key.
            String[] accInfoStrings = null;

            if (accessInfo != null) {
                accInfoStrings = accessInfo.toStringArray();
            }

            sdi.clean(PropertyStrings.getValue(skey, "Svol"), accInfoStrings);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * Find a StorageDaemonInterface from the Svol, delegate the real work to lookupDaemon,
     * this is used by many other methods
     *
     * @param skey          the key to the storagepool
     * @param domainOption the storage domain to look in, possibly null
     * @return the storageDaemonInterface found by given conditions
     * @exception d if no available daemon is found
     */
    private StorageDaemonInterface findDaemon(String skey, String domainOption) throws StorageNotFoundException {
        // Pool-keyed methods find their daemon through this two-step read, whereas location-keyed
        // methods pass their Sig value straight to lookupDaemon.
        String svolSig = PropertyStrings.getValue(skey, "Svol");
        String storageId = PropertyStrings.getValue(svolSig, "StorageID");
        return lookupDaemon(storageId, domainOption);
    }

    /**
     * lookup for the StorageDaemon
     *
     * @param sig           the comma separated names of the storage daemon
     * @param domainOption the domain that this daemon resides in, possibly null
     * @return a live storage daemon matching the key, sig; the search starts at a random daemon
     * @exception d can not find the returned daemon
     */
    private StorageDaemonInterface lookupDaemon(String sig, String domainOption) throws StorageNotFoundException {
        Class[] classArray = new Class[1];

        // The interface class is resolved on first use and kept in the static field, and every
        // later lookup reuses it.
        if (storageDaemonInterfaceClass != null) {
            classArray[0] = storageDaemonInterfaceClass;
        } else {
            classArray[0] = storageDaemonInterfaceClass = classForName("com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface");
        }

        //set up attribute template
        boolean needDomainOptionInAttribute = (domainOption != null);
        // The template holds one Name entry per comma-separated signature, plus one for the domain
        // when given. For sig "sdA,sdB" and domain "d1" it holds Name("sdA"), Name("sdB") and
        // Name("Sdomain=d1"). A Jini template matches only services that carry every one of these
        // entries.
        StringTokenizer st = new StringTokenizer(sig, ",");
        int numberOfEntries = st.countTokens() + (needDomainOptionInAttribute ? 1 : 0);
        Entry[] attr = new Entry[numberOfEntries];
        int i = 0;

        // When a domain is given, the loop stops one slot short and leaves the last slot for the
        // domain entry below.
        while (i < numberOfEntries - (needDomainOptionInAttribute ? 1 : 0)) {
            attr[i++] = new Name(st.nextToken());
        }

        if (needDomainOptionInAttribute) {
            attr[i] = new Name(domainOption(domainOption));
        }

        //set up template
        ServiceTemplate template = new ServiceTemplate(null, classArray, attr);

        // Find a StorageDaemon
        StorageDaemonInterface targetDaemon = null;
        Vector trySdis = null;

        //限定范围内的Sdi查询
        try {
            // A RemoteException here means the registrar could not be reached. It is reported with
            // its own message, apart from the case of no live daemon.
            trySdis = ServiceRegistry.lookup(template);
        } catch (RemoteException re) {
            throw new StorageNotFoundException("Unable to access service registrar" + " when looking up" + " signatures " + "\"" + sig + "\"" + "."
                    );
        }

        // An empty match list skips probing and ends in the not-found exception below. This check
        // also keeps nextInt from being given a zero bound, which would throw
        // IllegalArgumentException.
        if (!trySdis.isEmpty()) {
            //从随机位置开始轮询，返回第一个存活的Sdi
            int pattern = trySdis.size();
            Random rn = new Random();
            // Starting at a random index spreads calls across matching daemons. With 4 matches and
            // a start of 2, the probe order is 2, 3, 0, 1, and each daemon is asked at most once
            // per call.
            int thisIdx = rn.nextInt(pattern);
            int firstIdx = thisIdx;

            do {
                StorageDaemonInterface thisSdi = (StorageDaemonInterface) trySdis.get(thisIdx);

                try {
                    // A daemon that throws RemoteException from isAlive is treated like one that
                    // answers false, and the probe moves to the next index.
                    if (thisSdi.isAlive()) {
                        targetDaemon = thisSdi;

                        break;
                    }
                } catch (RemoteException re) { // that daemon is stone dead
                }

                thisIdx = (thisIdx + 1) % pattern;
            } while (thisIdx != firstIdx);
        }

        // Reached both when nothing matched the template and when no match answered as alive.
        if (targetDaemon == null) {
            throw new StorageNotFoundException("Could not locate an avialable"
                    + " StorageDaemon with the signature" + " \"" + sig + "\"" + "."
                    );
        }

        return targetDaemon;
    }

    /**
     * copy the filename defined in srcKey to filename*s of dstkey storagepool, note that each
     * protocol defines its own way for transfer, so we must find a proper protocol.
     * Here we only simply lookup which protocol suits for both src and dst and take the first one.
     *
     * @param skey          the key to src storage pool
     * @param accessInfo    authentication information to access at srckey
     * @param filenameTo    the name to be copied from
     * @param newName       the name after copy, may be the same as filename
     * @param dstKey        the key to dst storage pool
     * @param dstAccessInfo authentication information to access dstkey
     * @param protocol      protocol passed on to the daemon for copying
     * @exception e
     */
    public void copyFile(String skey, StorageMgrAccInfo accessInfo, String filenameTo, String newName, String dstKey, StorageMgrAccInfo dstAccessInfo, String protocol) throws StorageException {
        try {
            // Only the source daemon performs the copy. The destination key is used only to choose
            // a common protocol and to find the target path.
            StorageDaemonInterface sdi = findDaemon(skey, PropertyStrings.getValue(skey, "Sdom"));
            String[] accInfoStrings = null;
            String[] dstAccInfoStrings = null;

            if (accessInfo != null) {
                accInfoStrings = accessInfo.toStringArray();
            }

            if (dstAccessInfo != null) {
                dstAccInfoStrings = dstAccessInfo.toStringArray();
            }

            // Find out what protocols and export names we need
            String[] srcProtocols = getProtocols(skey, null);
            String[] dstProtocols = getProtocols(dstKey, null);
            // The intersection must not be empty. Its first entry becomes the transfer protocol,
            // while the protocol argument is passed to the daemon separately and plays no part in
            // that choice.
            String[] commonProtocols = StringUtils.stringArrayIntersect(srcProtocols, dstProtocols);

            if (commonProtocols.length > 0) {
                // Use the first protocol as a catch-all
                String targetProtocol = commonProtocols[0];

                // The target path is looked up on the destination pool for the chosen protocol, so
                // it fits the protocol the daemon is told to use.
                String targetPath = getExportNames(dstKey,
                        targetProtocol,
                        null,
                        null);

                sdi.copyFile(PropertyStrings.getValue(skey, "Svol"),
                        accInfoStrings,
                        filenameTo,
                        newName,
                        targetPath,
                        targetProtocol,
                        dstAccInfoStrings,
                        protocol);
            } else {
                // This e is thrown inside the try, so the branch below catches it and rethrows it
                // unchanged.
                throw new StorageException("No compatible protocols while"
                        + " copying " + newName + " in " + skey + " to " + dstKey);
            }
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * create a pool in the storage-domain defined by sdom. Storage-mgr bean scans all available
     * storage daemons to find a server from which the storage enquiried in size etc can be
     * provided. The candidates are tried one after another until one of them succeeds.
     *
     * @param accessInfo    access information
     * @param skey          the key the FreeSkey part is taken from
     * @param initialSize   initial size for the pool
     * @param sdom          the storage domain where the storage pool is to be created
     * @param requiredAbil a list of abilities threat this pool must have, i.e. 'access-by-nfs', 'access-by-samba'
     * @param options       additional options
     * @return the key index to the created storage pool
     * @exception e
     */
    public java.lang.String createPool(StorageMgrAccInfo accessInfo, String skey, long initialSize, String sdom, String[] requiredAbil, String options) throws StorageException {
        // Find SDs with suitable priorities
        String createdVolName = null;
        // Holds only the most recent daemon failure that asStorageException could convert. For a
        // ServerException without that detail type, asStorageException gives null, which also
        // clears an earlier value.
        StorageException storageException = null;
        StorageDaemonPriority[] spaceCandidates = null;

        try {
            //find the list of sdis in the domain that accept the initial size and abilities
            spaceCandidates = findDaemons(initialSize, sdom, requiredAbil, options);

            // Throwing d here lets the catch below turn both "null" and "d thrown" into the same
            // a.c message.
            if (spaceCandidates == null) {
                throw new StorageNotFoundException("No storage daemons found");
            }
        } catch (StorageNotFoundException sdNotFound) {
            throw new com.dallenix.services.storagemgr.exception.StorageQuotaException("Unable to find any "
                    + "storage daemons for a storage request of size " + initialSize + " with opts " + options
                    + " in the storage " + "domain " + sdom + " because " + sdNotFound.toString() + "."
                    );
        }

        //got the daemons list that accepts initsize and abilities
        //now pick one and do work
        String errorLog = "";
        boolean succeeded = false;

        // Candidates are tried from the last element of the sorted array toward the first,
        // stopping at the first success. With three candidates the order is index 2, then 1, then
        // 0.
        for (int idx = spaceCandidates.length; (idx-- > 0) && !succeeded;) {
            StorageDaemonInterface sdi = spaceCandidates[idx].daemon;

            try {
                // The pid returned here is what both the completion check and the finalize call
                // refer to.
                String pid = sdi.createSvolAsync(
                        (accessInfo == null) ? null : accessInfo.toStringArray(),
                        PropertyStrings.findValue(skey, "FreeSkey"),
                        initialSize,
                        requiredAbil,
                        options);
                boolean finished = false;

                try {
                    // There is no limit on the number of checks. The wait ends only on completion,
                    // or on an exception from the check or from the sleep.
                    while (!finished) {
                        finished = sdi.isCreateSvolAsyncComplete(pid);

                        if (!finished) {
                            Thread.sleep(POLL_INTERVAL_MS);
                        }
                    }
                } catch (Throwable t) {
                    // finalizeCreateSvolAsync is called for the pid on the failure path of the
                    // wait as well. The original throwable then reaches the catches below, and the
                    // next candidate is tried.
                    sdi.finalizeCreateSvolAsync(pid);
                    throw t;
                }

                // On success, the name returned by the finalize call becomes the Svol part of the
                // returned key.
                createdVolName = sdi.finalizeCreateSvolAsync(pid);

                succeeded = true;
            } // com.dallenix.daemon.storagedaemon.util.StorageException and wrapped instances of the same
            // fail us gracefully
            catch (ServerException se) {
                // These two kinds are kept as storageException instead of being added to errorLog.
                // If every candidate fails, the client then gets the daemon's own error rather
                // than the collected text.
                storageException = asStorageException(se);
            } catch (com.dallenix.daemon.storagedaemon.util.StorageException iae) {
                storageException = asStorageException(iae);
            } catch (Exception ex) {
                // Any other failure only adds to errorLog, and the next candidate is tried.
                errorLog += "(Sdi=" + sdi.toString() + " returned " + ex.toString() + ")";
            }
        } // finding a storage daemon that will grant us space

        //if create a storagepool failed, it means all sdi that could accomodate this request
        //failed, throw an storage exception to client

        if (!succeeded) {
            // A converted daemon error takes precedence over errorLog. errorLog lists every other
            // failure in the order the candidates were tried.
            if (storageException != null) {
                throw storageException;
            } else {
                throw new com.dallenix.services.storagemgr.exception.StorageQuotaException("Unable to find " + "a storage daemon" + " that accepted a" + " storage request of size " + initialSize + " with opts " + options + " in the storage domain " + sdom + " because " + errorLog + "."
                        );
            }
        }

        // For example, domain "d1" and volume "v7" give "Type=SPOOL;Sdom={d1};Svol={v7}".
        return svolKey(sdom, createdVolName);
    }

    /**
     * deletefile from the storagepool defined by key
     *
     * @param skey        the key index to the storage pool
     * @param accInfo    access information such as user:pass@domain
     * @param fileName   the file to be deleted from the pool
     * @param clusterSize additional argument passed on to the daemon
     * @exception e
     */
    public void deleteFile(String skey, StorageMgrAccInfo accInfo, String fileName, String clusterSize) throws StorageException {
        try {
            StorageDaemonInterface sdi = findDaemon(skey, PropertyStrings.getValue(skey, "Sdom"));
            String[] accInfoStrings = null;

            if (accInfo != null) {
                accInfoStrings = accInfo.toStringArray();
            }

            sdi.deleteFile(PropertyStrings.getValue(skey, "Svol"), accInfoStrings,
                    fileName, clusterSize);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * delete the storage pool defined by key
     *
     * @param key the key to delete from
     * @param accessInfo access information
     * @exception e 
     */
    public void deletePool(String key, StorageMgrAccInfo accessInfo) throws StorageException {
        try {
            StorageDaemonInterface sdi = findDaemon(key,
                    PropertyStrings.getValue(key, "Sdom"));
            String[] accInfoStrings = null;

            if (accessInfo != null) {
                accInfoStrings = accessInfo.toStringArray();
            }

            sdi.deleteSvol(PropertyStrings.getValue(key, "Svol"), accInfoStrings);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * edit the storage(path) defined by key to match the locationParams
     *
     * @param key               the key pointing to the storage path to be editd
     * @param locationParams    how to edit, such as size, etc
     * @param accessInfo        access information
     * @param options           additioinal option to be editd, opposed to additional options needed to
     *                          add a storage
     * @exception e
     */
    public void editStorage(String key, String locationParams[], StorageMgrAccInfo accessInfo, String options) throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            String skey = PropertyStrings.findValue(key, "FreeSkey");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            sdi.editStorage(skey, locationParams,
                    (accessInfo == null) ? null : accessInfo.toStringArray(),
                    options);
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * The bean keeps no instance fields, so the lifecycle callbacks have nothing to set up or
     * release.
     */
    public void ejbActivate() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * export the pool defined by skey to the given host.
     *
     * @param skey      the key index to the created storage pool
     * @param host      the related hostname from client
     * @param protocol the spool related protocol, say nfs or samba
     * @exception com.dallenix.services.storagemgr.exception.StorageAccessException
     */
    public void exportPool(String skey, String host, String protocol) throws com.dallenix.services.storagemgr.exception.StorageAccessException {
        // Every failure, including no daemon being found, becomes a.a carrying only the toString()
        // text of the cause.
        try {
            StorageDaemonInterface sdi = findDaemon(skey, PropertyStrings.getValue(skey, "Sdom"));
            sdi.exportSvol(PropertyStrings.getValue(skey, "Svol"), host, protocol);
        } catch (Exception rme) {
            throw new com.dallenix.services.storagemgr.exception.StorageAccessException(rme.toString());
        }
    }

    /**
     * look up a series of compatible daemon and return them sorted
     *
     * @param size             the size to check; -1 accepts every daemon
     * @param domain           the storage domain to look in, possibly null
     * @param abilities        the abilities wanted
     * @param options          additional options
     * @return a sorted list of compatible daemons, or null if there are none
     * @exception d
     */
    private StorageDaemonPriority[] findDaemons(long size, String domain,
            String[] abilities, String options)
            throws StorageNotFoundException {
        // create the template
        Class[] classArray = new Class[1];

        if (storageDaemonInterfaceClass != null) {
            classArray[0] = storageDaemonInterfaceClass;
        } else {
            classArray[0] = storageDaemonInterfaceClass = classForName("com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface");
        }

        // Without a domain the attribute set is null. A Jini template with null attributes matches
        // on type alone, so daemons from every domain are returned.
        Entry[] attributeTemplate = (domain == null) ? null : new Entry[]{
                    new Name(domainOption(domain))
                };
        ServiceTemplate template
                = new ServiceTemplate(null, classArray, attributeTemplate);

        ArrayList returnValue = new ArrayList();

        //限定范围内的Sdi查询
        Vector trySdis = null;

        try {
            trySdis = ServiceRegistry.lookup(template);
        } catch (RemoteException rme) {
            throw new StorageNotFoundException("Could not lookup service: " + rme.toString());
        }

        if (trySdis != null) {
            Enumeration e = trySdis.elements();

            while (e.hasMoreElements()) {
                StorageDaemonInterface sdi = (StorageDaemonInterface) e.nextElement();

                if (sdi != null) {
                    try {
                        // A size of -1 takes every daemon at the same priority.
                        if (size == -1) {
                            returnValue.add(new StorageDaemonPriority(sdi, 1L));
                        } else {
                            long cost = (sdi.getAccessPriority(size, abilities,
                                    options));

                            // A priority of zero or below leaves the daemon out. A RemoteException
                            // while asking also drops it, without any message.
                            if (cost > 0) {
                                returnValue.add(new StorageDaemonPriority(sdi, cost));
                            }
                        }
                    } catch (RemoteException rme) {
                    }
                }
            }
        }

        // Callers test for null, not for an empty array, to detect that no daemon qualified.
        if (returnValue.isEmpty()) {
            return null;
        } else {
            StorageDaemonPriority result[] = (StorageDaemonPriority[]) returnValue.toArray(
                    new StorageDaemonPriority[1]);
            // The sort uses the natural ordering of b. createPool tries the candidates from the
            // end of this array.
            Arrays.sort(result);

            return result;
        }
    }

    /**
     *  returns the default values of all the additional parameters needed to add storage.
     *
     * @param key the storage signature or name
     * @return the array that contains the default values of all the additional addstorage params;
     *         may contain NULLs.
     * @exception e
     */
    public String[] getAddStorageParamDefaults(String key)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getAddStorageParamDefaults();
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * retuns the String array that contains the values of the type choice. This array corresponds to index [i] in getStorageParameters will be used by the storage daemon for the
     * parameter i.
     *
     * @param key the storage signature
     * @return The String array of values that are to be used for AddStorageParameter which has the type choice.
     * @exception e
     */
    public String[][] getAddStorageParamListValues(String key)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getAddStorageParamListValues();
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     *  returns the type of each addstorage parameter needed to add storage. The parameters i and i-th in the
     * AddStorageParameters of StorageDaemonInterface corresponds.
     *
     * @param key the storage signature
     * @return The array of addstorage parameters types
     * @exception e
     */
    public int[] getAddStorageParamTypes(String key)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getAddStorageParamTypes();
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * returns the strings that specifies the parameters needed for adding a storage.
     *
     * @param key the storage signature,may point to a storage pool too
     * @return                the names of additional parameters needed to add storage using addStorage
     * @exception e the error that can be occured during the method.
     */
    public String[] getAddStorageParameters(String key)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getAddStorageParameters();
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     *  returns the list of protocols that can be used to add storage.
     *
     * @param key URL signifying the storage location
     * @return the list of protocols that can be used to add storage
     * @exception e
     */
    public String[] getAddStorageProtocols(String key)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getAddStorageProtocols();
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * return the disk usage size of the key sub dir in bytes, will throw an
     * exception which shows the reason if un succeeded
     *
     * @param skey        the directory to be enquired
     * @param accessInfo access information to access the directory
     * @return the used disk space
     * @exception e
     */
    public long getDiskUsage(String skey, StorageMgrAccInfo accessInfo, String clusterSize, String filename) throws StorageException {
        try {
            StorageDaemonInterface sdi = findDaemon(skey, PropertyStrings.getValue(skey, "Sdom"));
            String[] accInfoStrings = null;

            if (accessInfo != null) {
                accInfoStrings = accessInfo.toStringArray();
            }

            return sdi.getDiskUsage(PropertyStrings.getValue(skey, "Svol"), accInfoStrings, clusterSize, filename);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * get the export names of storage pool defined by key; the third argument is
     * passed on as the protocol
     *
     * @param key        the key index in the storage domain
     * @param protocol    not used
     * @param options    the protocol used by client
     * @return the export names
     * @exception com.dallenix.services.storagemgr.exception.StorageAccessException protocol unsupport
     */
    public String getExportNames(String key, String protocol, String options)
            throws com.dallenix.services.storagemgr.exception.StorageAccessException {
        // The options argument is passed on as the protocol and protocol is ignored. The options
        // used for the protocol lookup therefore become null.
        return getExportNames(key, options, null, null);
    }

    /**
     * get the export names denoted by key storage pool
     *
     * @param key        the key index in the storage domain
     * @param protocol    the protocol used by client; null takes the first supported protocol
     * @param options    options used when looking up the supported protocols
     * @param accessInfo access information
     * @return the export names, or null if no protocol is available
     * @exception com.dallenix.services.storagemgr.exception.StorageAccessException protocol unsupported
     */
    public String getExportNames(String key, String protocol, String options, String accessInfo)
            throws com.dallenix.services.storagemgr.exception.StorageAccessException {
        try {
            StorageDaemonInterface sdi = findDaemon(key, PropertyStrings.findValue(key, "Sdom"));
            // When no protocol is given, the first one from getProtocols is used. If the pool
            // offers none, null is returned without calling the daemon.
            String proto = protocol;
            //if no protocol is specified, use the first supported one
            if (proto == null) {
                String[] availableProtos = getProtocols(key, options);

                if (availableProtos.length > 0) {
                    proto = availableProtos[0];
                }
            }

            if (proto != null) {
                return sdi.getExportName(PropertyStrings.findValue(key, "Svol"), proto, accessInfo);
            }

        } catch (Exception rme) {
            throw new com.dallenix.services.storagemgr.exception.StorageAccessException(rme.toString());
        }

        return null;
    }

    /**
     * gets the total free storage space in bytes on the storage defined by
     * key. It is the responsibility of the caller to
     * provide the username/password information.
     *
     * @param key the key for the storage pool or the storage
     * @param accessInfo access information
     * @return long value of the free space in bytes
     * @exception e if unable to get the required information
     */
    public long getFsFreeSpace(String key, StorageMgrAccInfo accessInfo) throws StorageException {
        try {
            StorageDaemonInterface sdi = findDaemon(key, PropertyStrings.getValue(key, "Sdom"));
            String[] accInfoStrings = null;

            if (accessInfo != null) {
                accInfoStrings = accessInfo.toStringArray();
            }

            return sdi.getFsFreeSpace(PropertyStrings.findValue(key, "Svol"), accInfoStrings);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * gets the total storage space available on the storage defined by key.
     * It is the responsibility of the
     * caller to provide the username/password information.
     *
     * @param key the key for the storage pool or the storage
     * @return the total storage space available on the storage
     * @exception e if unable to get the required information
     */
    public long getFsTotalSpace(String key, StorageMgrAccInfo accessInfo) throws StorageException {
        try {
            StorageDaemonInterface sdi = findDaemon(key, PropertyStrings.getValue(key, "Sdom"));
            String[] accInfoStrings = null;

            if (accessInfo != null) {
                accInfoStrings = accessInfo.toStringArray();
            }

            return sdi.getFsTotalSpace(PropertyStrings.findValue(key, "Svol"), accInfoStrings);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * gets the total used storage space in bytes on the storage defined by
     * key. It is the responsibility of the caller to
     * provide the username/password information.
     *
     * @param key the key for the storage pool or the storage
     * @param accessInfo access information
     * @return long value of the used space in bytes
     * @exception e if unable to get the required information
     */
    public long getFsUsedSpace(String key, StorageMgrAccInfo accessInfo) throws StorageException {
        try {
            StorageDaemonInterface sdi = findDaemon(key, PropertyStrings.getValue(key, "Sdom"));
            String[] accInfoStrings = null;

            if (accessInfo != null) {
                accInfoStrings = accessInfo.toStringArray();
            }

            return sdi.getFsUsedSpace(PropertyStrings.findValue(key, "Svol"), accInfoStrings);

        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * check  storage pool defined by skey's all attr are equal with another other
     *
     * @param skey1 the other storage key to be compared to
     * @param skey2 the other storage key to be compared to
     * @return true if the two storage pools equals to each other, and false if not
     * @exception com.dallenix.services.storagemgr.exception.StorageQuotaException
     */
    public boolean isEqualSkeys(String skey1, String skey2) throws com.dallenix.services.storagemgr.exception.StorageQuotaException {
        //现在我们所有的存储都是key相同既表示相等，所以单方法
        return (skey1).equals(skey2);
    }

    /**
     * list the pools in the domain; if null is specified, then lists pools in
     * all domains.
     *
     * @param domain    storage domain domain to list from, can be null
     * @param storageSignature passed on as options to the daemon lookup
     * @return the list of all the available pools
     * @exception com.dallenix.services.storagemgr.exception.StorageQuotaException if unable to get the required information
     */
    public String[] listPools(String domain, String storageSignature) throws com.dallenix.services.storagemgr.exception.StorageQuotaException {
        // findDaemons with size -1 returns every daemon in the domain. storageSignature arrives
        // there as options, which that path never hands to a daemon.
        ArrayList tmp = new ArrayList();

        // get al lthe storage daemons
        StorageDaemonPriority[] sdList = null;

        try {
            sdList = findDaemons(-1, domain, null, storageSignature);

            // Finding no daemons, whether signalled by null or by d, yields an empty array instead
            // of an exception.
            if (sdList == null) {
                throw new StorageNotFoundException("No storage daemons found");
            }

        } catch (StorageNotFoundException sdNotFound) {
            // no storage daemons found!
            return new String[0];
        }

        // One failing daemon aborts the whole listing, and the names already collected are
        // discarded.
        try {
            // for each storage daemon get all the appropriate lists
            for (int idx = sdList.length; idx-- > 0;) {
                String[] localresults = sdList[idx].daemon.listSvols(null);

                for (int i = 0; i < localresults.length; i++) {
                    // Each pool name is keyed with the requested domain, not with the daemon's own
                    // domain. With a null domain the Sdom part is left out.
                    tmp.add(svolKey(domain, localresults[i]));
                }
            }

            return (String[]) tmp.toArray(new String[0]);
        } catch (Exception e) {
            throw new com.dallenix.services.storagemgr.exception.StorageQuotaException(e.toString());
        }
    }

    /**
     * get the list of storage items currently supported by the given signature key
     *
     * @param key the storage signature
     * @return the storage item keys in that storage location
     * @exception e if could not get the required information
     */
    public String[] listStorageLocationItems(String key)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            // A null list from the daemon is returned as null, not as an empty array.
            String[] storageItems = sdi.listStorage(null);

            //convert to storageitemkey
            if (storageItems != null) {
                ArrayList result = new ArrayList();

                for (int i = 0; i < storageItems.length; i++) {
                    // For example, sig "s1", domain "d1" and item "i" give
                    // "Type=StorsItemKey;Sig={s1};Sdom={d1};FreeSkey={i}".
                    result.add(storageItemKey(sig, sdom, storageItems[i]));
                }

                return ((String[]) result.toArray(new String[0]));
            } else {
                return null;
            }

        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * get all the storage location keys (allowing possible addition of
     * storage) in the specified domain, if domain
     * is null, get all the accessible key in all the domain. We return keys
     * that are quite diffrent from the key in
     * other method of this class.
     *
     * @param skeySdom     domain to look in
     * @param options       options passed on to the daemon lookup
     * @return the list of all additiion storages
     * @exception e exception thrown if any
     */
    public String[] listStorageLocations(String skeySdom, String options)
            throws StorageException {
        try {
            // assume not found
            boolean found = false;

            // get the list of daemons available so that we can check them
            StorageDaemonPriority[] sdList = null;
            ArrayList tmp = new ArrayList();

            try {
                sdList = findDaemons(-1, skeySdom, null, options);

                if (sdList == null) {
                    return new String[0];
                }

            } catch (StorageNotFoundException sdNotFound) {
                // no storage daemons found!
                return new String[0];
            }

            // now cycle through the daemons and build a location key from each signature
            int idx = sdList.length;

            // Each daemon yields one location key, added in reverse array order. For example,
            // signature "s1" in domain "d1" gives "Type=StorsKey;Sig={s1};Sdom={d1}".
            while ((idx-- > 0) && !found) {
                StorageDaemonInterface nextDaemon = sdList[idx].daemon;
                String tmpStr = "Type=" + "StorsKey;" + "Sig={"
                        + nextDaemon.getSignature() + "}";

                if (skeySdom != null) {
                    tmpStr += ";Sdom={" + skeySdom + "}";
                }

                tmp.add(tmpStr);
            }

            //convert the result type to string array
            return (String[]) tmp.toArray(new String[0]);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * Manual driver that creates a pool of size 5 * 1024 * 1024 = 5242880 with ability "nfs", then
     * exports, unexports and deletes it. It waits for ENTER between steps, and the first exception
     * skips all remaining steps.
     */
    public static void main(String[] args) {
        StorageMgrBean storageMgrBean = new StorageMgrBean();

        try {
            Thread.sleep(1000);

            BufferedReader inputStream
                    = new BufferedReader(new InputStreamReader(System.in));

            // test create pool

            System.out.println("Creating pool ...");

            String testPoolKey = storageMgrBean.createPool(null, null, 5 * 1024 * 1024, null, new String[]{"nfs"}, null);

            System.out.println("Key = " + testPoolKey);
            System.out.print("Press ENTER ... ");
            System.out.flush();
            inputStream.readLine();

            System.out.println("Exporting ...");
            storageMgrBean.exportPool(testPoolKey, "storagehost.example", "nfs");
            System.out.print("Press ENTER ... ");
            System.out.flush();
            inputStream.readLine();

            System.out.println("UnExporting ...");
            storageMgrBean.unexportPool(testPoolKey, "storagehost.example", "nfs");
            System.out.print("Press ENTER ... ");
            System.out.flush();
            inputStream.readLine();

            // test delete pool
            System.out.println("Deleting pool ...");
            storageMgrBean.deletePool(testPoolKey, null);
            System.out.print("Press ENTER ... ");
            System.out.flush();
            inputStream.readLine();

        } catch (Exception e) {
            System.out.println("Failed: " + e);
        }
    }

    private String svolKey(String skeySdom, String keytoSVol) {
        // The Sdom part is optional. A null domain gives "Type=SPOOL;Svol={v7}".
        return "Type=SPOOL;" + ((skeySdom
                != null) ? ("Sdom=" + "{" + skeySdom + "};") : "")
                + "Svol={" + keytoSVol + "}";
    }

    private String storageItemKey(String storageLocationKey,
            String skeySdom,
            String freeSkey) {
        // Callers pass the Sig value as storageLocationKey. The Sdom part is left out when the
        // domain is null.
        return "Type=StorsItemKey;Sig={"
                + storageLocationKey + "};"
                + ((skeySdom != null) ? ("Sdom=" + "{" + skeySdom + "};")
                : "")
                + "FreeSkey={"
                + freeSkey
                + "}";
    }

    /**
     * Domains are matched as Name entries of the form "Sdomain=<domain>", so "d1" becomes
     * "Sdomain=d1". Both lookupDaemon and findDaemons build their domain entry here, so the two
     * always match on the same form.
     */
    private static String domainOption(String domain) {
        return "Sdomain=" + domain;
    }

    /**
     * get the name of the storage daemon defined by the skey passed in
     *
     * @param skey distingushed URL storage key
     * @return the storage daemon name
     */
    public String getStorageLocationName(String skey)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(skey, "Sig");
            String sdom = PropertyStrings.findValue(skey, "Sdom");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getName();
        } catch (StorageException storageMgr) {
            throw storageMgr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * gets the information about a storage or a group of storage locations. It could range from disk usage details,
     * cost information etc.
     *
     * @param skey the storage key or the storage location key
     * @return the storage information
     * @exception e
     */
    public String getStorageInfo(String skey)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(skey, "Sig");
            String sdom = PropertyStrings.findValue(skey, "Sdom");
            String key = PropertyStrings.findValue(skey, "FreeSkey");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getStorageInfo(key);
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * returns the String array that conains the names of all parameters of a storage defined by key.
     *
     * @param key the key to a storage items or a storage pool
     * @return the names of parameters for the storage
     * @exception e
     */
    public String[] getStorageParameters(String key)
            throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            String skey = PropertyStrings.findValue(key, "FreeSkey");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getStorageParameters(skey);
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * return the protocols name supported by the storage or a storage pool
     *
     * @param key the key to a storage items or a storage pool
     * @return Strings of protocol names
     * @exception e
     */
    public String[] getStorageProtos(String key) throws StorageException {
        try {
            String sig = PropertyStrings.findValue(key, "Sig");
            String sdom = PropertyStrings.findValue(key, "Sdom");
            String skey = PropertyStrings.findValue(key, "FreeSkey");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            return sdi.getStorageProtos(skey);
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * get the IP address of the server holding the pool
     *
     * @param key            the key defining the pool
     * @return the server ip address
     * @exception e
     */
    public String getPoolServerIP(String key) throws StorageException {
        try {
            StorageDaemonInterface sdi = findDaemon(key, PropertyStrings.getValue(key, "Sdom"));
            return sdi.getSvolIP(PropertyStrings.findValue(key, "Svol"));
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * get the protocols the pool can be accessed with
     *
     * @param key      the key index to the storage in domain
     * @param options options passed on to the daemon
     * @return the protocol names
     * @exception com.dallenix.services.storagemgr.exception.StorageAccessException if one arises
     */
    public String[] getProtocols(String key, String options)
            throws com.dallenix.services.storagemgr.exception.StorageAccessException {
        try {
            StorageDaemonInterface sdi = findDaemon(key, PropertyStrings.findValue(key, "Sdom"));
            // Failures become a.a with only the cause's text. In copyFile this a.a is then wrapped
            // again by wrapException.
            return sdi.getProtocols(PropertyStrings.findValue(key, "Svol"), options);
        } catch (Exception rme) {
            throw new com.dallenix.services.storagemgr.exception.StorageAccessException(rme.toString());
        }
    }

    /**
     * Accepts the daemon error either directly or as the detail of a ServerException. Anything
     * else gives null, and callers must handle that.
     */
    private StorageException asStorageException(Exception t) {
        com.dallenix.daemon.storagedaemon.util.StorageException sde = null;

        if (t instanceof com.dallenix.daemon.storagedaemon.util.StorageException) {
            sde = (com.dallenix.daemon.storagedaemon.util.StorageException) t;
        } else if (t instanceof ServerException) {
            if (((ServerException) t).detail
                    instanceof com.dallenix.daemon.storagedaemon.util.StorageException) {
                sde = (com.dallenix.daemon.storagedaemon.util.StorageException) ((ServerException) t).detail;
            }
        }

        if (sde != null) {
            return new StorageException(sde);
        } else {
            return null;
        }
    }

    public void removeStorage(String storageItemKey) throws StorageException {
        try {
            String sig = PropertyStrings.findValue(storageItemKey, "Sig");
            String sdom = PropertyStrings.findValue(storageItemKey, "Sdom");
            String skey = PropertyStrings.findValue(storageItemKey, "FreeSkey");
            StorageDaemonInterface sdi = lookupDaemon(sig, sdom);
            sdi.removeStorage(skey);
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    public void setSessionContext(SessionContext ctx) {
    }

    public boolean supportsStorageManagement(String signature)
            throws StorageException {
        try {
            StorageDaemonInterface sdi = lookupDaemon(PropertyStrings.findValue(signature, "Sig"),
                    PropertyStrings.findValue(signature, "Sdom"));
            return sdi.supportsStorageManagement();
        } catch (StorageException storageMgrErr) {
            throw storageMgrErr;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * Returns the exception rather than throwing it, so callers write "throw wrapException(e)".
     * Anything that cannot be converted keeps only its toString() text.
     */
    private StorageException wrapException(Exception ex) throws StorageException {
        StorageException sme = asStorageException(ex);

        if (sme != null) {
            return sme;
        } else {
            return new StorageException(ex.toString());
        }
    }

    /**
     * unexport the exported pool
     *
     * @param key      the key index to the storage in domain
     * @param host     the host the pool was exported to
     * @param protocol the protocol the pool was exported with
     * @exception com.dallenix.services.storagemgr.exception.StorageAccessException if one arises
     */
    public void unexportPool(String key, String host, String protocol)
            throws com.dallenix.services.storagemgr.exception.StorageAccessException {
        try {
            StorageDaemonInterface sdi = findDaemon(key, PropertyStrings.getValue(key, "Sdom"));

            // As with exportPool, every failure becomes a.a carrying only the cause's text.
            sdi.unexportSvol(PropertyStrings.getValue(key, "Svol"), host, protocol);
        } catch (Exception rme) {
            throw new com.dallenix.services.storagemgr.exception.StorageAccessException(rme.toString());
        }

    }
}
