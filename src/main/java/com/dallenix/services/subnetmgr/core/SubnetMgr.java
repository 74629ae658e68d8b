package com.dallenix.services.subnetmgr.core;

import com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface;
import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.bootmgr.errors.BootMgrConfigException;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.subnetmgr.errors.SubnetMgrAllocException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrConfigException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrFailureException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrInvalidStateException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrUnavailableException;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK;
import com.dallenix.services.subnetmgr.subnetpart.SubnetPart;
import com.dallenix.services.subnetmgr.subnetpart.SubnetPartHome;
import com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Singleton front end for subnet descriptors (SubnetDesc entities), their subnet parts, and the
 * subnet daemons found through the Jini service registry. Status values as this class uses them: 0
 * is searched for free subnets; 2 is given to descs found by autodetectSubnetIDs; 3 is set by
 * blockSubnetID and acceptSubnetID; 1 and 17 are refused by blockSubnetID as allocated; 16 and 17
 * are searched as free pool subnets.
 */
public class SubnetMgr
{
    // Singleton instance variable
    public static SubnetMgr singleton;
    
    // Maximum number of failed attempts when allocating a free subnet
    // resource before giving up.
    private static final int MAX_ALLOC_ATTEMPTS = 32;

    // Cached class objects used for narrowing homes and looking up daemons
    static Class bootMgrHomeClass;
    static Class subnetDescHomeClass;
    static Class subnetPartHomeClass;
    static Class accountActionHomeClass;
    static Class subnetDaemonInterfaceClass;

    static {
        // Creates the singleton when the class is initialized, so singleton is set before any
        // other static access completes.
        initialize();
    }

    /**
     * SubnetMgr Singleton
     */
    public SubnetMgr() {
        init();
    }

    /**
     * Public implementation of the accept subnet ID API method. Only subnets
     * with the status 2 or 3 are changed; all others are left as they are.
     *
     * @param subnetPK the subnet desc primary key
     * @param accept True sets the status to 3, false sets the status to 0
     * @throws SubnetMgrFailureException When this method is unable to change
     *                           the state.
     */
    public void acceptSubnetID(SubnetDescPK subnetPK, boolean accept)
            throws SubnetMgrAllocException, SubnetMgrFailureException {
        try {
            /* Verify the subnet state */
            SubnetDescData data = getSubnetDescData(subnetPK);
            int subnetStatus = data.getStatus();
            // Other statuses return silently without an error, so a skipped call looks the same to
            // the caller as a completed one.
            if (subnetStatus != 2 &&
                subnetStatus != 3) {
                /* The subnet does not have the correct state for this op */
                return; /* Don't do anything */
            }
            
            if (accept == true) {
                setSubnetDescStatus(subnetPK, 3);
            } else {
                setSubnetDescStatus(subnetPK, 0);
            }
            
        } catch (SubnetMgrAllocException e) {
            throw e;
        } catch (SubnetMgrFailureException e) {
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     * Adds the string to the list when neither is null and the string is
     * not empty.
     *
     * @param addTo the list to add to
     * @param toAdd the item to add to the list
     */
    private void addNonEmpty(ArrayList addTo, String toAdd) {
        if (toAdd != null && !toAdd.equals("") && addTo != null) {
            addTo.add(toAdd);
        }
    }

    /**
     * Adds an account event to the account logging.
     *
     * @param context The activity context in which the log occurs
     * @param objClass The object class of the entry
     * @param action The action being performed the class is undergoing
     * @param arg1-5 Arg 1 to 5 provides extra information about the action
                  being performed.
     */
    private static void logAccountEvent(ActivityContext context, int objClass,
    		int action, String arg1, String arg2, String arg3, String arg4,
            String arg5) throws ServiceException {
        // Failing to create the bean also surfaces as InternalException; deleteSubnet ignores both
        // kinds.
        AccountAction accountAction = getAccountAction();

        try {
            accountAction.addEvent(context,
            					   "" /* parent org eaiobjid */,
					               "" /* order eaiobjid */,
					               "" /* order subcomp eaiobjid */,
					               (long)0 /* machine id */,
					               29,
					               objClass,
					               action,
					               arg1,
					               arg2,
					               arg3,
					               arg4,
					               arg5,
					               "",
					               0L);
        } catch (RemoteException e) {
    		throw new InternalException("47-1", e);
        }
    }

    /**
     * Public implementation of the SubnetMgr addSubnetDesc API method. The
     * subnet descriptor is stored as-is. This method does not perform any
     * allocation of a subnet itself and is just used to add a subnet to the
     * database.
     *
     * @param subnetDesc The subnetDesc data to use to initialize the subnet
     *                   descriptor.
     * @throws SubnetMgrFailureException
     * @return The primary key of the new subnet desc.
     */
    public SubnetDescPK addSubnetDesc(SubnetDescData subnetDesc)
            throws SubnetMgrFailureException {
        try {
            createSubnetDescEntity(subnetDesc);
            // Returns the PK from the supplied data; the desc is stored as given.
            return subnetDesc.getPK();
        } catch (Exception e) {
            throw new SubnetMgrFailureException(e.toString());
        }
    }

    /**
     *
     * Public implementation of the SubnetMgr addSubnetID API method.
     *
     * Asks every subnet daemon of the domain to add the subnet ID.
     *
     * @param domainSig The signature of the domain, or NULL for all domains
     * @param localGroupSig The first argument passed to the daemons
     * @param globalGroupSig The second argument passed to the daemons
     * @throws SubnetMgrAllocException When this method fails to add the subnet
     *          ID.
     */
    public void addSubnetID(String domainSig, String localGroupSig,
                            String globalGroupSig)
            throws SubnetMgrAllocException {
        SubnetDaemonPriority[] daemons = null;
        try {
            daemons = findSubnetDaemons(null, null, domainSig, null);
            if (daemons == null)
                throw new Exception("No daemons");
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to find any subnet " +
                            "daemons because " + e.toString() + ".");
        }

        try {
            if (daemons != null) {
                boolean lastOpSuccess = true;

                // Add the ID on each daemon
                for (int i = 0; i < daemons.length; i++) {
                    SubnetDaemonInterface daemon = daemons[i].daemon;
                    daemon.addSubnetID(localGroupSig, globalGroupSig);
                }
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     * Public implementation of the SubnetMgr allocMachine API method.
     *
     * @param subnet The subnet to use, or null for a plain boot manager
     *               allocation
     * @param params The allocation parameter list
     * @param bootDomain The boot domain to allocate from
     * @param allocOptions The allocation options
     *                     *NoStickyAlloc
     *                     *ForceLocalAsLast
     *                     *ForceGlobalAsLast
     *                     *ForceDomainAsLast
     */
    public String allocMachine(SubnetDesc subnet,
                               String localLimit, String globalLimit,
                               String[] params,
                               String bootDomain, String allocOptions)
            throws SubnetMgrFailureException
    {
        try {

            String assignedMac = null;

            // If there is no subnet entity then do a simple allocation
            if (subnet == null) {
                // Delegate to the boot manager for allocation
                BootMgr bootMgr = getBootMgr();
                // Without a subnet, the boot manager allocates with the caller's params only. No
                // subnet constraints and no sticky part are used.
                return bootMgr.allocMachine(params, bootDomain, null);
            } else {
                // Set the domain limit from the subnet entity
                String domain = subnet.getPK().subnetDomain;

                // Extract the allocation options
                boolean doNoStickyAlloc = false;
                boolean doForceLocalAsLastGroup = false;
                boolean doForceGlobalAsLastGroup = false;
                boolean doForceDomainAsLastGroup = false;
                // The options nest. ForceLocalAsLast also sets the global and domain flags, and
                // ForceGlobalAsLast also sets the domain flag. A flag only matters when the
                // matching limit is null: localLimit, globalLimit, or the subnet's domain. A given
                // limit is always the sole candidate.
                if (allocOptions != null) {
                    if (PropertyStrings.findValue(allocOptions, "NoStickyAlloc")
                            != null)
                        doNoStickyAlloc = true;
                    if (PropertyStrings.findValue(allocOptions, "ForceLocalAsLast")
                            != null) {
                        doForceLocalAsLastGroup = true;
                        doForceGlobalAsLastGroup = true;
                        doForceDomainAsLastGroup = true;
                    }
                    if (PropertyStrings.findValue(allocOptions, "ForceGlobalAsLast")
                            != null) {
                        doForceGlobalAsLastGroup = true;
                        doForceDomainAsLastGroup = true;
                    }
                    if (PropertyStrings.findValue(allocOptions, "ForceDomainAsLast")
                            != null) {
                        doForceDomainAsLastGroup = true;
                    }
                }

                // Get the last subnet part description for this subnet
                String subnetPartDesc = subnet.getLastSubnetPartDesc();

                // Attempt several different allocations starting with the
                // most precise one
                String errMsg = "";
                // The sticky path runs only when NoStickyAlloc is absent and the subnet remembers
                // a last part. It reuses that part's groups and domain before widening the search.
                if (doNoStickyAlloc == false &&
                        (subnetPartDesc != null) && !subnetPartDesc.equals("")) {

                    // Groups and domain of the last used subnet part
                    String lastLocalGroup =
                        PropertyStrings.findValue(subnetPartDesc,"Lgroup");
                    String lastGlobalGroup =
                        PropertyStrings.findValue(subnetPartDesc,"Ggroup");
                    String lastDomain =
                        PropertyStrings.findValue(subnetPartDesc,"Domain");

                    // Attempt using all the defaults in the partDesc
                    try {
                        assignedMac = tryAllocMachine(subnetPartDesc,
                                                      localLimit, globalLimit,
                                                      domain,
                                                      params,
                                                      bootDomain);
                    } catch (BootMgrConfigException e) {
                        errMsg = e.toString();
                    } catch (Exception e) {
                        throw e;
                    }

                    // Candidates are the limit if given, otherwise the last
                    // used value and, unless forced, any value (null)
                    String[] localGroups;
                    if (localLimit == null) {
                        if (doForceLocalAsLastGroup) {
                            localGroups = new String[1];
                            localGroups[0] = lastLocalGroup;
                        } else {
                            localGroups = new String[2];
                            localGroups[0] = lastLocalGroup;
                            localGroups[1] = null;
                        }
                    } else {
                        localGroups = new String[1];
                        localGroups[0] = localLimit;
                    }

                    String[] globalGroups;
                    if (globalLimit == null) {
                        if (doForceGlobalAsLastGroup) {
                            globalGroups = new String[1];
                            globalGroups[0] = lastGlobalGroup;
                        } else {
                            globalGroups = new String[2];
                            globalGroups[0] = lastGlobalGroup;
                            globalGroups[1] = null;
                        }
                    } else {
                        globalGroups = new String[1];
                        globalGroups[0] = globalLimit;
                    }

                    String[] domains;
                    if (domain == null) {
                        if (doForceDomainAsLastGroup) {
                            domains = new String[1];
                            domains[0] = lastDomain;
                        } else {
                            domains = new String[2];
                            domains[0] = lastDomain;
                            domains[1] = null;
                        }
                    } else {
                        domains = new String[1];
                        domains[0] = domain;
                    }

                    // Iteratively attempt to find the desired machine that
                    // satisfies the requested paramters.
                    for (int i = 0; i < domains.length && assignedMac == null; i++) {
                        for (int j = 0; j < globalGroups.length && assignedMac == null; j++) {
                            for (int k = 0; k < localGroups.length && assignedMac == null; k++) {

                                // A local group needs a global group
                                if (globalGroups[j] == null &&
                                        localGroups[k] != null)
                                    continue;

                                // Any group needs a domain
                                if (domains[i] == null) {
                                    if (localGroups[k] != null ||
                                            globalGroups[j] != null) {
                                        continue;
                                    }
                                }

                                // Try to allocate in the locked down space
                                try {
                                    if (assignedMac == null) {
                                        assignedMac = allocMachineInDesc(subnet,
                                                                         localGroups[k],
                                                                         globalGroups[j],
                                                                         domains[i],
                                                                         params,
                                                                         bootDomain);
                                    }
                                } catch (SubnetMgrFailureException e) {
                                    // Only the message of the most recent
                                    // SubnetMgrFailureException is kept for the final error; any
                                    // other exception aborts.
                                    errMsg = e.toString();
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                        }
                    }
                } else {
                    // No sticky subnet part, so allocate directly within
                    // the limits given
                    try {
                        assignedMac = allocMachineInDesc(subnet,
                                                         localLimit,
                                                         globalLimit,
                                                         domain,
                                                         params,
                                                         bootDomain);
                    } catch (SubnetMgrFailureException e) {
                        errMsg = e.toString();
                    } catch (Exception e) {
                        throw e;
                    }
                }



                // If the MAC address is valid then return it
                if (assignedMac != null)
                    return assignedMac;

                // Throw an exception about being unable to allocate a host
                throw new SubnetMgrFailureException(
                        "Unable to allocate a machine in the subnet \"" +
                        subnet.toDescString() + "\" with parameters \"" +
                        Arrays.toString(params) + "\" in the boot domain \"" + bootDomain +
                        "\" using the options " +
                        "\"" + allocOptions + "\" because " + "\"" +
                        (errMsg.equals("") ? "<unknown>" : errMsg) + "\".");
            }
        } catch (SubnetMgrFailureException e) {
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrFailureException(e.toString());
        }
    }

    /**
     * Private method that uses the boot manager to attempt to allocate a
     * machine given the boot params. Returns null when the part desc is
     * empty or does not match the given limits.
     */
    private String tryAllocMachine(String partDesc,
                                   String localLimit, String globalLimit,
                                   String domain,
                                   String[] params,
                                   String bootDomain) throws Exception
    {
        String mac = null;

        // The boot manager bean is created on every call, even when partDesc is empty. It is
        // removed in the finally block on every path, including the early null returns.
        BootMgr bootMgr = getBootMgr();
        try {
            if (partDesc != null && !partDesc.equals("")) {

                // Get the signature 
                String sig        = PropertyStrings.findValue(partDesc,"Sig");
                String localGroup = PropertyStrings.findValue(partDesc,"Lgroup");
                String globalGroup= PropertyStrings.findValue(partDesc,"Ggroup");
                String domParamDomain= PropertyStrings.findValue(partDesc,"Domain");

                // Verify that the part matches the limits
                if (localLimit != null && localGroup != null)
                    if (!localGroup.equals(localLimit))
                        return null;
                if (globalLimit != null && globalGroup != null)
                    if (!globalGroup.equals(globalLimit))
                        return null;
                if (domain != null && domParamDomain != null)
                    if (!domParamDomain.equals(domain))
                        return null;

                // The list holds the caller's params first, then this part's SNsig, SNlocal,
                // SNglobal and SNdomain constraints, each only when present and non-empty.
                ArrayList allParams = new ArrayList();

                // Add all the parameters that are passed into this method
                for (int i = 0; i < params.length; i++)
                    addNonEmpty(allParams,params[i]);

                // Create a signature constraint
                String sigConstraint = makeSigConstraint(sig);
                if (sigConstraint != null)
                    addNonEmpty(allParams,sigConstraint);

                // Create a local group constraint
                String localGroupConstraint = makeLocalConstraint(localGroup);
                if (localGroupConstraint != null)
                    addNonEmpty(allParams,localGroupConstraint);

                // Create a global group constraint
                String globalGroupConstraint = makeGlobalConstraint(globalGroup);
                if (globalGroupConstraint != null)
                    addNonEmpty(allParams,globalGroupConstraint);

                // Create a domain constraint
                String domainConstraint = makeDomainConstraint(domParamDomain);
                if (domainConstraint != null)
                    addNonEmpty(allParams,domainConstraint);

                // Accesss the boot manager to try to allocate the machine
                String[] tempArray = new String[1];
                mac = bootMgr.allocMachine((String[])allParams.toArray(tempArray),
                                           bootDomain,
                                           null);
            }
        } finally {
            bootMgr.remove();
        }
        return mac;
    }

    /**
     * Private method that allocates only free subnet (status = 0). Subnets
     * are tried in order of priority; the first one that has subnet daemons
     * and whose alloc state can be set is returned.
     */
    private SubnetDesc allocateFreeSubnet()
        throws SubnetMgrFailureException {
        try {
            Vector v = getPrioritizedSubnetDescs();
            if (v == null || v.size() == 0)
                throw new SubnetMgrInvalidStateException(
                        "Unable to allocate a new subnet because all subnet " +
                        "resources that are authroized for use by the system " +
                        "are busy.");

            // Sort the subnets by priority
            Object[] subnetPriorities = v.toArray();
            // Arrays.sort uses the natural order of SubnetDescPriority, so the highest priorities
            // end up at the end of the array.
            Arrays.sort(subnetPriorities);

            // Iterate from the end, where the higher priorities are stored
            int maxFailures = MAX_ALLOC_ATTEMPTS;
            int i = subnetPriorities.length;
            while (i-- > 0 && maxFailures > 0) {

                // Cast the object to a subnet descriptor priority object
                SubnetDescPriority subnetDescPriority =
                        (SubnetDescPriority)subnetPriorities[i];

                // Get the subnet descriptor
                SubnetDesc subnetDesc = subnetDescPriority.subnetDesc;
                // A desc whose priority is 0 is never claimed and counts as a failure. The
                // priority is read again from the entity here, not taken from the value used for
                // sorting.
                if (subnetDesc.getPriority() != 0) {

                    // Find the subnet daemons for this subnet domain
                    SubnetDaemonPriority[] daemonPriorities
                        = findSubnetDaemons(null, null,
                                            "SubnetDomain=" + subnetDesc.getPK().subnetDomain,
                                            null);

                    // Skip subnets without subnet daemons; this does not
                    // count as a failed attempt
                    if (daemonPriorities == null ||
                        daemonPriorities.length == 0)
                        continue;

                    // Try to claim the subnet
                    if (subnetDesc.testandsetAllocState()) {
                        return subnetDesc;
                    }
                }

                // Zero priority or a lost claim counts as a failed attempt
                maxFailures--;
            }

            // Reached both after 32 failures and after every candidate was skipped or failed; the
            // message speaks of a timeout in both cases.
            throw new SubnetMgrInvalidStateException(
                        "Unable to allocate a new subnet because a " +
                        "timeout occurred while attempting to allocate " +
                        "a resource.");
        } catch (SubnetMgrFailureException e){
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrFailureException(e.toString());
        }
    }

    /**
     * Discovers the subnet IDs used by the subnet daemons, adds a subnet
     * desc with status 2 for each new one and removes status 2 subnet descs
     * that were not found again.
     */
    public void autodetectSubnetIDs() throws SubnetMgrAllocException {
        try {
        	LoggingMgr.log(3, null, 2, 0,
            		"Autodiscovering subnet assets: Starting");

            // Starts with every status 2 desc. Each one found again below is taken out of the set,
            // so whatever remains at the end was not rediscovered.
            SubnetDescPK[] existingPKArray = listDiscoveredPKs();
            HashSet existingPKs = new HashSet();
            if (existingPKArray != null)
                for (int i = 0; i < existingPKArray.length; i++)
                    existingPKs.add(existingPKArray[i]);

            // Autodetect the subnet domains
            String[] domainSigs = findSubnetDomainSigs();

            // Iterate through each subnet domain
            if (domainSigs != null) {
            	LoggingMgr.log(2, null, 2, 0,
                		"Autodiscovering subnet assets: Found " +
                		domainSigs.length + " subnet domains");

                for (int i = 0; i < domainSigs.length; i++) {
                    String domainSig = domainSigs[i];
                    String domain = PropertyStrings.findValue(domainSig,
                            							  "SubnetDomain");
                    // Domain signatures without a SubnetDomain value are skipped.
                    if (domain == null || domain.length() == 0)
                        continue;

                    // Get a list of all the IDs used within the domain
                    String subnetIdKV = "id";
                    String nameKV = "name";
                    // Only IDs that every daemon of the domain reports as used are discovered.
                    String[] ids = listSubnetIDs(domainSig,
                                                 true  /* used */,
                                                 null  /* all ids */);

                    // Discover IDs in the domain
                    if (ids != null) {
                    	LoggingMgr.log(2, null, 2, 0,
                        		"Autodiscovering subnet assets: Found " +
                        		ids.length + " subnet IDs in the domain " +
                        		domain);

                        for (int j = 0; j < ids.length; j++) {
                            String id = ids[j];

                            // Parse the ID
                            String subnetId = PropertyStrings.findValue(id, subnetIdKV);
                            String name = PropertyStrings.findValue(id, nameKV);

                            // Check whether a subnet desc already exists
                            boolean exists = false;
                            SubnetDescPK subnetDescPK = new SubnetDescPK(domain,subnetId);

                            if (name == null)
                                name = "";

                            // Any exception from the lookup counts as not found. A lookup failure
                            // can therefore lead to a create attempt that then fails and is
                            // logged.
                            try {
                                SubnetDescData subnetDescData = getSubnetDescData(subnetDescPK);
                                if (subnetDescData != null)
                                    exists = true;
                            } catch (Exception e) { /* This means not found */ }

                            // Add the subnet desc
                            if (!exists) {
                                SubnetDescData subnetDesc
                                        = new SubnetDescData(subnetDescPK,
                                                          name,
                                                          1,
                                                          2,
                                                          9,
                                                          "");

                                LoggingMgr.log(3, null, 1, 0,
                                		"Discovered subnet asset " + subnetDescPK.toString());

                                try {
                                    createSubnetDescEntity(subnetDesc);
                                } catch (Exception e) {
                                    LoggingMgr.log(5, SubnetMgr.class, 1, 0,
                                    		"Failed to add subnet asset " +
                                    		subnetDesc.getPK().toString() + " because " +
                                    		e.toString());
                                }
                            } else {
                                // Remove the item from the HashSet
                                existingPKs.remove(subnetDescPK);
                            }
                        }
                    }
                }
            }

            // Remove the discovered subnet assets that were not found again
            for (Iterator i = existingPKs.iterator(); i.hasNext(); ) {
                SubnetDescPK subnetDescPK = (SubnetDescPK)i.next();
                if (subnetDescPK == null)
                    continue;
                
                // Get the subnet description status
                try {
                    SubnetDescData subnetDescData = getSubnetDescData(subnetDescPK);
                    int status = subnetDescData.getStatus();
                    // The status is read again because it may have changed since the listing, for
                    // example through acceptSubnetID or blockSubnetID. Only descs still at status
                    // 2 are removed.
                    if (status == 2) {
                        // Remove the subnet desc
                        try {
                            removeSubnetDesc(subnetDescPK);
                        } catch (Exception e) { /* NOTE: Ignoring exception */}

                        // Log the removal
                        	LoggingMgr.log(3, null, 1, 0,
                            "Removed discovered subnet asset " + subnetDescPK.toString());
                    }
                } catch (Exception e) { /* NOTE: Ignoring this exception */ }
            }
        } catch (SubnetMgrAllocException e) {
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        } finally {
        	// Logged on every exit, including failures.
        	LoggingMgr.log(3, null, 2, 0,
            		"Autodiscovering subnet assets: Completed");
        }
    }

    /**
     * Public implementation of the blockSubnetID API method. This method
     * sets the status of the subnet desc to 3 unless it is allocated
     * (status 1 or 17).
     *
     * @param subnetDescPK The primary subnet desc for which the id is checked
     * @throws SubnetMgrFailureException When this method fails because the
     *         subnet is already allocated.
     * @throws SubnetMgrAllocException When this method fails for reasons not
     *         associated with the return status of the lock.
     */
    public void blockSubnetID(SubnetDescPK subnetDescPK)
            throws SubnetMgrAllocException, SubnetMgrFailureException {
        try {
            // Get the subnet description
            SubnetDescData subnetDescData = getSubnetDescData(subnetDescPK);
            int subnetStatus = subnetDescData.getStatus();
            // Only statuses 1 and 17 are refused. Every other status, including 0 and 2, is
            // overwritten with 3.
            if (subnetStatus == 1 ||
                subnetStatus == 17) {
                throw new SubnetMgrFailureException("Failed to block subnet " +
                        "asset " + subnetDescPK.toString() + " because it was " + 
                        "already allocated.");
            }
            setSubnetDescStatus(subnetDescPK, 3);
        } catch (SubnetMgrAllocException e) {
            throw e;
        } catch (SubnetMgrFailureException e) {
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     * Public implementation of the canConnectMachine API method.  This returns
     * a boolean response indicating whether the connect machine operation
     * could succeed on the subnet connection.
     *
     * @param subnet The subnet desc
     * @param terminal The terminal signature to connect
     * @param network The network signature of the device
     * @param optionValues The connection options
     *
     * @see connectMachine
     */
    public boolean canConnectMachine(SubnetDesc subnet, String terminal,
                                     String network, String optionValues)
    {
        try {
            SubnetDesc[] subnetArray = new SubnetDesc[1];
            subnetArray[0] = subnet;
            // Runs the full connect preparation with canBeDone true: missing subnet parts are
            // created, but no connection is changed. Any exception is reported as false.
            updateConnections(subnetArray, terminal, network, false, null,
                              null, optionValues, true, true);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Public implementation of the canConnectMachine API method.  This returns
     * a boolean response indicating whether the connect machine operation
     * could succeed on the subnet connection.
     *
     * @see connectMachine
     */
    public boolean canConnectMachine(SubnetDesc[] subnets, String terminal,
                                     String network, boolean doEncapConn,
                                     String paramLocalGroup,
                                     String paramGlobalGroup,
                                     String optionValues)
    {
        try {

            updateConnections(subnets, terminal, network, doEncapConn,
                              paramLocalGroup, paramGlobalGroup, optionValues,
                              true, true);

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Class loading helper method to load a class using reflection.
     *
     * @param className The fully qualified class name.
     * @return A Class instance representing the class.
     * @throws NoClassDefFoundError When the class cannot be found.
     */
    static Class loadClass(String className) {
        try {
            // The checked ClassNotFoundException becomes an Error so this call can sit inside the
            // field-caching expressions.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Compacting a subnet is not implemented.
     *
     * @throws SubnetMgrAllocException Always.
     */
    public void compact(SubnetDesc subnet) throws SubnetMgrAllocException
    {
        throw new SubnetMgrAllocException("Unimplemented");
    }

    /**
     * Public implementation of the connectMachine API method.
     */
    public void connectMachine(SubnetDesc subnet, String terminal,
                               String network, String optionValues)
            throws SubnetMgrAllocException
    {
        SubnetDesc[] subnetArray = new SubnetDesc[1];
        subnetArray[0] = subnet;
        updateConnections(subnetArray, terminal, network, false, null, null,
                          optionValues, true, false);
    }

    /**
     * Public implementation of the connectMachine API method.
     *
     * @see updateConnections
     */
    public void connectMachine(SubnetDesc[] subnets, String terminal,
                               String network, boolean doEncapConn,
                               String paramLocalGroup,
                               String paramGlobalGroup,
                               String optionValues)
            throws SubnetMgrAllocException
    {
        updateConnections(subnets,terminal,network,doEncapConn,
                          paramLocalGroup, paramGlobalGroup,
                          optionValues, true, false);
    }

    /**
     * Public implementation of the SubnetMgr connectToFreeSubnet API method.
     * This method connects the specified terminal and network to the given
     * subnet when it is in the daemon's domain, or else to the free pool
     * subnet of that domain.
     *
     * @param terminal the terminal signature
     * @param network the network signature
     * @param pk the subnet to use or null
     * @param optionValues Option values
     */
    public void connectToFreeSubnet(String terminal, String network,
                                    SubnetDescPK pk,
                                    String optionValues)
            throws SubnetMgrFailureException, SubnetMgrAllocException
    {
        SubnetDesc freePoolSubnet = null;

        // Attempt to locate the free pool
        try {
            String subnetDaemonSig = PropertyStrings.findValue(terminal,"SNsig");
            SubnetDaemonInterface daemon = locateSubnetDaemon(subnetDaemonSig);
            String subnetDomainSig = daemon.getSubnetDomainSig();
            String domain = PropertyStrings.findValue(subnetDomainSig,
                                                      "SubnetDomain");
            // The given subnet is used only when it lies in the domain of the terminal's daemon;
            // otherwise the domain's free pool subnet is used. A non-null pk needs a non-null
            // subnetDomain here.
            if (pk != null && pk.subnetDomain.equals(domain))
                freePoolSubnet = findSubnetDesc(pk.subnetDomain, pk.subnetId);
            else
                freePoolSubnet = getFreePoolSubnetDesc(domain);
        } catch (Exception e) {
            throw new SubnetMgrFailureException(
                    "Unable to find the free pool subnet because " +
                    e.toString());
        }

        // getFreePoolSubnetDesc returns null when the domain has no free pool subnet.
        if (freePoolSubnet == null)
            throw new SubnetMgrFailureException(
                    "Failed to determine freepool for subnet: " + terminal);

        SubnetDesc[] subnetArray = new SubnetDesc[1];
        subnetArray[0] = freePoolSubnet;

        // Call update connections
        updateConnections(subnetArray, terminal, network, false, null, null,
                          optionValues, true, false);
    }

    /**
     * Locates a subnet daemon available on the system given a signature.
     *
     * This method iterates over the matching subnet daemons starting at a
     * random position and returns the first one that is alive.
     *
     * @param subnetSigConstr The signature to look up.
     * @return The subnet daemon matching this specification
     * @throws SubnetMgrConfigException When no live subnet daemon is found or
     *         the service registrar cannot be accessed.
     */
    private SubnetDaemonInterface locateSubnetDaemon(String subnetSigConstr)
            throws SubnetMgrConfigException {
        Class[] classType = new Class[1];

        // The interface class is loaded on first use and cached in the static field.
        classType[0] = subnetDaemonInterfaceClass;
        if (classType[0] == null) {
            classType[0] = subnetDaemonInterfaceClass =
                loadClass("com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface");
        }

        net.jini.core.entry.Entry attributes[] = new net.jini.core.entry.Entry[1];
        // The signature is matched as a Jini Name entry of the service.
        attributes[0] = new net.jini.lookup.entry.Name(subnetSigConstr);

        net.jini.core.lookup.ServiceTemplate tmpl =
                new net.jini.core.lookup.ServiceTemplate(null, classType, attributes);
        Vector lookupResult = null;
        try {
            lookupResult = ServiceRegistry.lookup(tmpl);
        } catch (RemoteException ex) {
            throw new SubnetMgrConfigException(
                    "Unable to access service registrar when looking up the " +
                    "signature \"" + subnetSigConstr + "\".");
        }

        // Fail when no subnet daemons were found
        if (lookupResult == null || lookupResult.isEmpty())
            throw new SubnetMgrConfigException(
                    "Could not locate an available SubnetDaemon with the " +
                    "signature \"" + subnetSigConstr + "\".");

        // Poll the daemons starting at a random position
        int iterationCount = lookupResult.size();
        // Starting at a random index spreads calls over the matching daemons. The do-while visits
        // every index exactly once; for example, with 3 results and offset 1 it visits indices 1,
        // 2, 0.
        int randomOffset = (new Random()).nextInt(iterationCount);
        int index = randomOffset;
        do {
            SubnetDaemonInterface subnetDaemonInterface =
                (SubnetDaemonInterface)lookupResult.get(index);

            // Make certain the object is available
            try {
                // A null entry, or a RemoteException from isAlive, moves on to the next daemon.
                // Other runtime exceptions escape to the caller.
                if (subnetDaemonInterface != null &&
                    subnetDaemonInterface.isAlive() == true)
                    return subnetDaemonInterface;
            } catch (RemoteException e) {
                // Try the next subnet daemon
            }

            index = (index + 1) % iterationCount;
        } while (index != randomOffset);

        throw new SubnetMgrConfigException(
                "Could not locate an available SubnetDaemon with the " +
                "signature \"" + subnetSigConstr + "\".");
    }

    /**
     * Creates an account action bean.
     */
    private static AccountAction getAccountAction() throws ServiceException {
        AccountAction action = null;
        try {
            action = ((AccountActionHome) EjbHomeLocator.
                getHome("action.AccountActionHome",
                			accountActionHomeClass != null ? accountActionHomeClass
                			:	(accountActionHomeClass =
                				loadClass("com.dallenix.services.accountmgr.action.AccountActionHome")))).create();
        } catch (Exception ex) {
            throw new InternalException("47-2", ex);
        }
        return action;
    }

    /**
     * Returns an instance of the ejb boot manager on which the allocation
     * will be performed.
     *
     * @return The BootMgr that is used for allocations
     * @throws NamingException When the lookup cannot be located
     * @throws CreateException When the bean cannot be created
     * @throws RemoteException When the home cannot be reached
     */
    private BootMgr getBootMgr() throws NamingException,
                                        CreateException,
                                        RemoteException {
        BootMgrHome bootMgrHome = getBootMgrHome();
        return bootMgrHome.create();
    }

    public SubnetDesc createFreePoolSubnet(SubnetDescPK pk, String options)
        throws SubnetMgrFailureException
    {
        try {
            SubnetDesc subnet = createSubnet(pk, options);
            // The subnet is claimed first and only then put into free pool state. A failed claim
            // throws before the state is changed.
            subnet.setFreePoolState();
            return subnet;
        } catch (SubnetMgrFailureException e) {
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrFailureException(e.toString());
        }
    }

    public SubnetDesc createFreePoolSubnet(String options)
        throws SubnetMgrFailureException
    {
        try {
            SubnetDesc subnet = createSubnet(options);
            subnet.setFreePoolState();
            return subnet;
        } catch (SubnetMgrFailureException e) {
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrFailureException(e.toString());
        }
    }


    /**
     * Allocates the subnet with the given primary key when its alloc state
     * can be set.
     *
     * @throws SubnetMgrUnavailableException When the subnet desc does not
     *                                       exist.
     * @throws SubnetMgrFailureException When the subnet is not available.
     */
    public SubnetDesc createSubnet(SubnetDescPK pk, String options)
        throws SubnetMgrFailureException
    {
        try {
			SubnetDesc subnet = findSubnetDesc(pk.subnetDomain,pk.subnetId);
			// A desc that exists but cannot be claimed through testandsetAllocState gives
			// SubnetMgrInvalidStateException.
			if (subnet != null && subnet.testandsetAllocState()) {
				return subnet;
			} else {
				throw new SubnetMgrInvalidStateException(
						"Unable to allocate a new subnet because the subnet " +
						"resource requested is not available.");
			}
		} catch (SubnetMgrFailureException e){
			throw e;
		} catch (javax.ejb.ObjectNotFoundException e) {
			// A missing entity surfaces as SubnetMgrUnavailableException carrying the PK.
			throw new SubnetMgrUnavailableException(pk.toString());
		} catch (Exception e) {
			throw new SubnetMgrFailureException(e.toString());
		}
    }

    public SubnetDesc createSubnet(String options)
            throws SubnetMgrFailureException {
        try {
            return allocateFreeSubnet();
        } catch (SubnetMgrFailureException e){
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrFailureException(e.toString());
        }
    }

    public SubnetDesc createSubnet() throws SubnetMgrFailureException {
        // null resolves to the one-argument String overload, so this claims the highest-priority
        // free subnet.
        return createSubnet(null);
    }


    /**
     * Creates the subnet desc entity through the SubnetDesc home.
     *
     * @param initData The initialization data of the subnet desc.
     * @return An instance of the subnet desc remote interface (enterprise bean)
     * @throws NamingException When the subnet desc lookup cannot be made
     * @throws CreateException When the subnet desc cannot be created
     * @throws RemoteException When the subnet desc cannot be reached
     */
    private SubnetDesc createSubnetDescEntity(SubnetDescData initData)
        throws NamingException, javax.ejb.CreateException, RemoteException {
        SubnetDescHome subnetDescHome = getSubnetDescHome();
        return subnetDescHome.create(initData);
    }

    /**
     * Creates the subnet part entity through the SubnetPart home.
     *
     * @param subnetPartDesc The subnet part descriptor parameter
     * @param domain The domain to which the subnet part belongs
     * @param id The unique id of the subnet within the domain
     * @return An instance of the part interface
     */
    private SubnetPart createSubnetPartEntity(String subnetPartDesc,
                                              String domain, String id)
            throws NamingException, CreateException, RemoteException {
        SubnetPartHome subnetPartHome = getSubnetPartHome();
        return subnetPartHome.create(subnetPartDesc, new SubnetDescPK(domain, id));
    }

    /**
     * Public implementation of the deleteSubnet API method. The subnet parts
     * are moved to the free pool subnet on their daemons, the subnet part
     * entities are removed and the subnet descriptor is cleaned.
     *
     * @param subnetDesc The subnet descriptor to delete
     * @throws SubnetMgrAllocException If any of the steps fails.
     */
    public void deleteSubnet(ActivityContext actCxt, SubnetDesc subnetDesc)
        throws SubnetMgrAllocException
    {
        // The three phases run independently: daemon parts, part entities, then cleaning the desc.
        // Each failure appends a tag and a message, and one exception listing all of them is
        // thrown at the end. Example: if the free pool step and the clean both fail, the message
        // is " (BS) (DC): (Error in removing ...) (Error in clearing ...)".
        boolean lastOpSuccess = true;
        String lastOpErrorStatus = "";
        String lastOpError = "";
        String invalidStateMsg = "";
        SubnetDescPK subnetPK;
        try {
            // Without a PK nothing can be found, so this is the only failure that stops the delete
            // at once.
            subnetPK = subnetDesc.getPK();
        } catch (Exception e) {
            // Fail immediately when the subnet desc PK is bad
            throw new SubnetMgrAllocException(lastOpErrorStatus + " (SK)" +
                    ":" + lastOpError + " (Error in getting subnet desc PK " +
                    "because " + e.toString() + ". Failing immediately.)");
        }

        try {
            SubnetDesc freePoolSubnetDesc = getFreePoolSubnetDesc(subnetPK.subnetDomain);
            // When the domain has no free pool subnet, the daemon parts are left alone. The part
            // entities are still removed, and the desc is still cleaned.
            if (freePoolSubnetDesc != null) {
                String freePool = freePoolSubnetDesc.getPK().subnetId;

                // Find the subnet parts associated with the subnet desc.
                Vector vSubnetParts = findSubnetParts(subnetPK.subnetDomain,
                                                      subnetPK.subnetId);
                if (vSubnetParts != null) {
                    Enumeration eSubnetParts = vSubnetParts.elements();
                    while (eSubnetParts.hasMoreElements())
                    {
                        String aSubnetPartDesc =
                            ((SubnetPart)eSubnetParts.nextElement()).getPK().subnetPartDesc;

                        String subnetDaemonSig =
                            PropertyStrings.findValue(aSubnetPartDesc,"Sig");
                        // A daemon that cannot be located throws out of the loop into the (BS)
                        // handler. Parts after it are then not deleted on their daemons either.
                        SubnetDaemonInterface subnetDaemon =
                            locateSubnetDaemon(subnetDaemonSig);
                        String subdaemonSubnetDesc =
                            PropertyStrings.findValue(aSubnetPartDesc,"SdiDesc");
                        
                        // A daemon refusing the delete is recorded as (SP) and logged as an
                        // account event; the loop continues with the next part.
                        try {
                            subnetDaemon.deleteSubnetPart(subdaemonSubnetDesc,
                                                          freePool);

                        } catch (Exception e) {
                            String daemonName;
                            try {
                                daemonName = subnetDaemon.getSignature();
                            } catch (Exception e2) {
                                daemonName = subnetDaemon.toString();
                            }
                            lastOpSuccess     = false;
                            lastOpErrorStatus = lastOpErrorStatus + " (SP)";
                            lastOpError       = lastOpError + " (Error in removing " +
                                                "the subnet part " + daemonName +
                                                " from the daemon because " +
                                                e.toString() + ")";
                            
                            try {
                                logAccountEvent(actCxt,
                                                8,
                                                4111,
                                                subdaemonSubnetDesc,
                                                "",
                                                "",
                                                "",
                                                "");
                            } catch (Exception e2) { /* IGNORE */ }
                        }
                    }
                }
            }

        } catch (Exception e) {
            lastOpSuccess     = false;
            lastOpErrorStatus = lastOpErrorStatus + " (BS)";
            lastOpError       = lastOpError + " (Error in removing the subnet " +
                                "part(s) from the daemon because " +
                                e.toString() + ")";
        }

        try {
            // Delete all the subnet parts associated with the subnet desc.
            removeSubnetParts(subnetPK.subnetDomain, subnetPK.subnetId);
        } catch (Exception e) {
            lastOpSuccess     = false;
            lastOpErrorStatus = lastOpErrorStatus + " (DP)";
            lastOpError       = lastOpError + " (Error in removing the subnet " +
                                "part(s) from the system because " +
                                e.toString() + ")";
        }

        // Clear the subnet descriptor
        try {
            // clean() runs even when the earlier phases failed.
            subnetDesc.clean();
        } catch (Exception e) {
            lastOpSuccess     = false;
            lastOpErrorStatus = lastOpErrorStatus + " (DC)";
            lastOpError       = lastOpError + " (Error in clearing the subnet " +
                                "descriptor in the system because " +
                                e.toString() + ")";
        }

        // Throw the exception
        if (lastOpSuccess == false) {
            throw new SubnetMgrAllocException(lastOpErrorStatus + ":" + lastOpError);
        }
    }

    /**
     *
     * Public implementation of the SubnetMgr deleteSubnetID API method.
     *
     * Asks every subnet daemon of the domain to delete the subnet ID.
     *
     * @param domainSig The signature of the domain, or NULL for all domains
     * @param localGroupSig The first argument passed to the daemons
     * @param globalGroupSig The second argument passed to the daemons
     * @throws SubnetMgrAllocException When this method fails to remove the
                                       subnet ID from the system.
     */
    public void deleteSubnetID(String domainSig, String localGroupSig,
                            String globalGroupSig)
            throws SubnetMgrAllocException {
        SubnetDaemonPriority[] daemons = null;
        try {
            daemons = findSubnetDaemons(null, null, domainSig, null);
            if (daemons == null)
                throw new Exception("No daemons");
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to find any subnet " +
                            "daemons because " + e.toString() + ".");
        }

        // Accumulate an error string
        String errMsg = "";
        boolean opResult = false;
        if (daemons != null) {
            opResult = true;

            // Delete the ID on each daemon
            for (int i = 0; i < daemons.length; i++) {
                SubnetDaemonInterface daemon = daemons[i].daemon;

                try {
                    daemon.deleteSubnetID(localGroupSig, globalGroupSig);
                } catch (Exception e) {
                    errMsg = errMsg + "(" + e.toString() + ")";
                    opResult = false;
                }
            }
        }

        if (opResult == false)
            throw new SubnetMgrAllocException("Failed to remove all subnet " +
                    "IDs because " + errMsg);
    }

    /**
     * Removes a subnet part after an unsuccessful allocation attempt. The
     * subnet part is deleted on the daemon using the free pool subnet of the
     * daemon's domain, then the subnet part entity is removed.
     *
     * @param subnetDaemon The subnet daemon that holds the subnet part.
     * @param subnetPartDesc The subnet part descriptor for the subnet part to
     *                       to be removed from the system.
     * @throws Exception When any of the removals fails.
     */
    private void rollbackSubnetPart(SubnetDaemonInterface
                                    subnetDaemon, String subnetPartDesc)
            throws Exception {
        // Accummulates the last error
        String lastError = "";
        boolean success = true;
        String subnetPartData = PropertyStrings.findValue(subnetPartDesc,
                                                          "SdiDesc");

        // Both steps run even when the first one fails; their messages are joined into one
        // exception. The daemon delete is skipped when the domain has no free pool subnet or the
        // descriptor has no SdiDesc value.
        try {
            String daemonSubnetDomainSig =
                    subnetDaemon.getSubnetDomainSig();
            String subnetDomain = PropertyStrings.findValue(daemonSubnetDomainSig,
                                                            "SubnetDomain");
            SubnetDesc freePoolSubnetDesc = getFreePoolSubnetDesc(subnetDomain);
            if (freePoolSubnetDesc != null) {
                String freePoolSubnet = freePoolSubnetDesc.getPK().subnetId;
                if (subnetPartData != null)
                    subnetDaemon.deleteSubnetPart(subnetPartData, freePoolSubnet);
            }
        } catch (Exception e) {
            success   = false;
            lastError = lastError + "(" + e.toString() + ")";
        }

        // Remove the subnet part entity
        try {
            removePartEntity(subnetPartDesc);
        } catch (Exception e) {
            success   = false;
            lastError = lastError + "(" + e.toString() + ")";
        }

        // Throw an exception if the operation failed
        if (success == false)
            throw new Exception(lastError);

    }

    /**
     * Public implementation of the disconnectMachine API method. This method
     * disconnects the terminal from all subnet parts on its subnet daemon.
     *
     * @param subnetDesc The subnet descriptor, or null
     * @param terminal The terminal port signature
     * @param network The network port signature
     * @param optionValues The option values used in the connection
     * @throws SubnetMgrAllocException When this method returns an error.
     */
    public void disconnectMachine(SubnetDesc subnetDesc,
                                  String terminal,
                                  String network,
                                  String optionValues)
            throws SubnetMgrAllocException {
        SubnetDesc[] subnetDescArray = null;
        if (subnetDesc != null) {
            subnetDescArray = new SubnetDesc[1];
            subnetDescArray[0] = subnetDesc;
        }
        updateConnections(subnetDescArray, terminal, network, false, null,
                          null, optionValues, false, false);
    }

    /**
     * Public implementation of the SubnetMgr disconnectMachineToFreeSubnet
     * API method. This method disconnects the specified terminal using the
     * given subnet when it is in the daemon's domain, or else the free pool
     * subnet of that domain.
     *
     * @param terminal the terminal signature
     * @param network the network signature
     * @param subnet the subnet to use or null
     * @param optionValues Option values
     */
    public void disconnectMachineToFreeSubnet(String terminal, String network,
                                              SubnetDescPK subnet,
                                              String optionValues)
            throws SubnetMgrFailureException, SubnetMgrAllocException {
        SubnetDesc freePoolSubnet = null;

        // Attempt to locate the free pool
        try {
            String subnetDaemonSig = PropertyStrings.findValue(terminal,"SNsig");
            SubnetDaemonInterface daemon = locateSubnetDaemon(subnetDaemonSig);
            String subnetDomainSig = daemon.getSubnetDomainSig();
            String domain = PropertyStrings.findValue(subnetDomainSig,
                                                      "SubnetDomain");
            // Same choice as in connectToFreeSubnet: the given subnet only within the daemon's
            // domain, otherwise that domain's free pool subnet.
            if (subnet != null && subnet.subnetDomain.equals(domain))
                freePoolSubnet = findSubnetDesc(subnet.subnetDomain, subnet.subnetId);
            else
                freePoolSubnet = getFreePoolSubnetDesc(domain);
        } catch (Exception e) {
            throw new SubnetMgrFailureException(
                    "Unable to find the free pool subnet because " +
                    e.toString());
        }

        if (freePoolSubnet == null)
            throw new SubnetMgrFailureException(
                    "Couldn't determine freepool for subnet: " + terminal);

        SubnetDesc[] subnetArray = new SubnetDesc[1];
        subnetArray[0] = freePoolSubnet;

        // Call update connections
        updateConnections(subnetArray, terminal, network, false, null, null,
                          optionValues, false, false);
    }

    /**
     * Public implementation of the SubnetMgr doesSupportAddRemoveSubnetID API
     * method. Determines if the system supports operations to add and remove
     * subnet IDs; the answer of the first subnet daemon found is used.
     *
     * @throws SubnetMgrAllocException When this method fails to determine the
                                       subnet ID status.
     */
    public boolean doesSupportAddRemoveSubnetID(String domainSig,
                                                String globalGroupSig)
            throws SubnetMgrAllocException {
        SubnetDaemonPriority[] daemons = null;
        try {
            daemons = findSubnetDaemons(null, null, domainSig, null);
            if (daemons == null)
                return false;
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to find any subnet " +
                            "daemons because " + e.toString() + ".");
        }

        try {
            if (daemons != null) {
                boolean lastOpSuccess = true;
                // Only the first daemon of the sorted array is asked, and its answer is returned,
                // since lastOpSuccess is always true here. No bidding daemon gives false rather
                // than an error.
                for (int i = 0; i < daemons.length; i++) {
                    if (daemons.length > 0)
                        return lastOpSuccess &
                            daemons[i].daemon.
                            canAddRemoveSubnetIDs(globalGroupSig);
                }
                return false;
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
        return false;
    }

    /**
     * Returns the domain constraint for the given signature, or null when
     * the signature is null.
     *
     * @param subnetDomainSig The subnet domain signature
     * @return The fragment which can be used to constrain a boot manager
     *         search to machines of the same domain.
     */
    private static String makeDomainConstraint(String subnetDomainSig) {
        // Same scheme as makeSigConstraint with the prefix SNdomain; for example, a value "east"
        // gives "SNdomain=east".
        if (subnetDomainSig != null) {
            String keyName = PropertyStrings.getKey(subnetDomainSig);
            String keyValue = PropertyStrings.findValue(subnetDomainSig,keyName);
            return "SNdomain=" + keyValue;
        }
        return null;
    }

    /**
     * Finds all the subnet desc in the system.
     *
     * @return The array of all the subnet descriptions found in the system.
     * @throws NamingException When unable to lookup
     * @throws FinderException When the find fails
     * @throws RemoteException When the find fails to access any of the enitites
     */
    private SubnetDesc[] findAllSubnetDescs() throws NamingException,
                                                     javax.ejb.FinderException,
                                                     RemoteException {
        SubnetDescHome subnetDescHome = getSubnetDescHome();
        Enumeration subnetDescEnum = subnetDescHome.findAll();
        ArrayList descList = new ArrayList();
        while (subnetDescEnum.hasMoreElements()) {
            SubnetDesc subnetDesc = (SubnetDesc)subnetDescEnum.nextElement();
            descList.add(subnetDesc);
        }
        return (SubnetDesc[])descList.toArray(new SubnetDesc[0]);
    }

    /**
     * Returns the PK of a status 0 desc in the domain; domain is a signature whose SubnetDomain
     * value is used. The order is: an existing status 0 desc; then, if allowCreate, a new desc for
     * the first ID from listSubnetIDs that does not have one yet; then, if the daemons can add
     * IDs, the numbers 1 to 99999 in turn.
     */
    public SubnetDescPK findDesc(String domain, boolean allowCreate,
                                 String options)
            throws SubnetMgrFailureException {
        // Find a free subnet
        String subnetDomain = PropertyStrings.findValue(domain,"SubnetDomain");
        try {
            SubnetDesc subnetDesc;
            SubnetDescHome home = getSubnetDescHome();
            Enumeration subnetDescs = home.findByDomain(subnetDomain);
            while (subnetDescs.hasMoreElements()) {
                subnetDesc = (SubnetDesc)subnetDescs.nextElement();
                if (subnetDesc.getStatus()==0)
                    return subnetDesc.getPK();
            }
            
            // Check if it is allowed to create a new one
            if (allowCreate == false)
                throw new SubnetMgrFailureException(
                        "Could not find a free subnet desc in domain " +
                        subnetDomain + " and not allowed to create one.");

            // Create a new desc
            SubnetDescPK freeDescPK = null;
            // With listUsed false, all IDs are listed, not only unused ones. An ID that already
            // has a desc fails with DuplicateKeyException and the next one is tried. Any other
            // create failure ends the search.
            String[] subnetIds = listSubnetIDs(domain, false, null);
            if (subnetIds != null) {
                for (int i = 0; i < subnetIds.length; i++) {
                    try {
                        String subnetId = PropertyStrings.findValue(subnetIds[i], "id");
                        freeDescPK = new SubnetDescPK(subnetDomain,subnetId);
                        createSubnetDescEntity(new SubnetDescData(freeDescPK,
                                                                  "System Workspace Subnet",
                                                                  1,
                                                                  0,
                                                                  3,
                                                                  ""));
                        // Return this free desc pk
                        return freeDescPK;
                    } catch (javax.ejb.DuplicateKeyException e) {
                        // Just try again for another ID
                        freeDescPK = null;
                        continue;
                    }
                }
            }
            
            // Using the list of available IDs failed so attempt to add IDs
            // using the addSubnetId and test the support.
            if (!doesSupportAddRemoveSubnetID(domain,null)) {
                throw new SubnetMgrFailureException(
                        "Failed to create new subnet IDs in domain " +
                        subnetDomain);
            }

            // Try the IDs 1 to 99999 before failing
            SubnetDesc newSubnetDesc;
            // Up to 99999 attempts, each an entity create and, when that works, a call to every
            // daemon of the domain. The numeric ID string is passed as the local group argument of
            // addSubnetID.
            for (int i = 1; i < 100000; i++) {

                String subnetId = Integer.toString(i);
                try {
                    freeDescPK = new SubnetDescPK(subnetDomain,subnetId);
                    newSubnetDesc =
                        createSubnetDescEntity(new SubnetDescData(freeDescPK,
                            "System Workspace Subnet",
                            1,
                            0,
                            3,
                            ""));

                    // Add this subnet ID on the subnet daemons
                    try {
                        addSubnetID(domain,subnetId,null);
                        // Return the free desc PK
                        return newSubnetDesc.getPK();
                    } catch (Exception e) {
                        // Release the subnet desc entity
                        newSubnetDesc.remove();
                    }
                } catch (javax.ejb.DuplicateKeyException e) {
                    // Perform Recovery actions
                    freeDescPK = null;
                    newSubnetDesc = null;
                }
            }

            // The last failure timed out
            throw new SubnetMgrFailureException("Timeout when creating a new " +
                    "subnet ID in domain " + subnetDomain);
        } catch (SubnetMgrFailureException e) {
            throw e;
        } catch (Exception e) {
            // Only a SubnetMgrFailureException keeps its own message; every other failure is
            // reported with this generic text.
            throw new SubnetMgrFailureException("Error trying to find a free subnet " +
                    "desc in domain " + subnetDomain);
        }
    }

    private SubnetDescPK[] listDiscoveredPKs() throws NamingException,
                                                     javax.ejb.FinderException,
                                                     RemoteException {
        SubnetDescHome subnetDescHome = getSubnetDescHome();

        Enumeration subnetDescEnum =
            subnetDescHome.findByStatusInfo(2);
        ArrayList pkList = new ArrayList();
        while (subnetDescEnum.hasMoreElements()) {
            SubnetDesc subnetDesc = (SubnetDesc)subnetDescEnum.nextElement();
            pkList.add(subnetDesc.getPK());
        }

        return (SubnetDescPK[])pkList.toArray(new SubnetDescPK[0]);
    }

    /**
     * Attempts to allocate a machine from the criteria specified in the given
     * subnet desc using the parameter list provided. The existing subnet
     * parts are tried first, then new subnet parts are created on the
     * matching subnet daemons.
     *
     * @param subnet The subnet from which this method allocates a machine
     * @param localGroup The local group constraint, or null for any
     * @param globalGroup The global group constraint, or null for any
     * @param params Parameter list for the machine
     * @param bootDomain The boot domain from which the machine is allocated
     * @return The string of the allocated mac address
     * @throws Exception When the machine cannot be allocated within the
     *                   specified subnet parameters.
     */
    private String allocMachineInDesc(SubnetDesc subnet,
                                      String localGroup, String globalGroup,
                                      String domain, String[] params,
                                      String bootDomain) throws Exception {
        // Get the subnet asset PK
        SubnetDescPK subnetPK = subnet.getPK();

        // Try the existing subnet parts of the subnet
        Vector vSubnetParts = findSubnetParts(subnetPK.subnetDomain,
                                              subnetPK.subnetId);
        String mac         = null;
        if (vSubnetParts != null)
        {

            Enumeration eSubnetParts = vSubnetParts.elements();
            // Existing parts come first. A BootMgrConfigException moves on to the next part, and
            // any other exception ends the allocation. A hit records the part as the subnet's last
            // part, which the sticky path of allocMachine reuses.
            while (eSubnetParts.hasMoreElements()) {

                // Get the next subnet part reference and its descriptor
                String aSubnetPartDesc =
                    ((SubnetPart)eSubnetParts.nextElement()).getPK().subnetPartDesc;

                // Try to allocate the machine in this subnet part
                try {
                    mac = tryAllocMachine(aSubnetPartDesc,
                                          localGroup, globalGroup,
                                          domain, params, bootDomain);
                    if (mac != null) {
                        // Set the last subnet part id
                        subnet.setLastSubnetPartDesc(aSubnetPartDesc);
                        return mac;
                    }
                } catch (BootMgrConfigException e) {
                    // Try the next subnet part
                } catch (Exception e) {
                    throw e;
                }
            }
        }

        // No match was found, so attempt to create a new subnet part from
        // the list of available daemons.
        SubnetDaemonPriority[] daemons = null;
        try {
            // Daemons must carry a Name entry for each non-null group and domain signature and
            // place a positive bid.
            daemons = findSubnetDaemons(localGroup, globalGroup, domain, null);
            if (daemons == null)
                throw new SubnetMgrFailureException("No available subnet " +
                               "daemons were found with the local group " +
                               "\"" + localGroup + "\", " +
                               "global group " + "\"" + globalGroup + "\", " +
                               "and domain " + "\"" + domain + "\"");
        } catch (Exception e) {
            throw new SubnetMgrFailureException("Unable to find any subnet " +
                            "daemons for adding a subnet part because " +
                            e.toString() + ".");
        }

        // Accumulate an error string
        String errMsg = "";
        if (daemons != null) {

            // Try the daemons from the end of the sorted array
            for (int i = daemons.length; i-- > 0; ) {
                String subnetPartDesc = null;
                SubnetDaemonInterface subnetDaemon = daemons[i].daemon;

                if (subnetDaemon != null) {
                    try {
                        // A failure to create a part is rethrown at once, so the remaining daemons
                        // are not tried.
                        subnetPartDesc = createSubnetPart(subnetDaemon, subnet);
                    } catch (Exception e) {
                        errMsg = errMsg +
                                    "(attempt #" + i + ": " + e.toString() + ")";
                        throw e;
                    }
                    try {
                        mac = tryAllocMachine(subnetPartDesc,
                                              localGroup, globalGroup,
                                              domain, params, bootDomain);
                        if (mac != null) {
                            // Set the new subnet part in the subnet
                            try {   subnet.setLastSubnetPartDesc(subnetPartDesc); }
                            catch (Exception e2) { }
                            return mac;
                        }

                    } catch (BootMgrConfigException e) {
                        try {
                            // A new part whose boot allocation failed with BootMgrConfigException
                            // is rolled back, on the daemon and as an entity, before the next
                            // daemon is tried. Rollback errors are ignored.
                            rollbackSubnetPart(subnetDaemon, subnetPartDesc);
                        } catch (Exception e2) { /* ignored */
                        }
                        errMsg = errMsg +
                                 "(Allocating machine with Sdi=" + 
                                 subnetDaemon.toString() + " failed because " +
                                 e.toString() + ")";
                        // continue on recoverable failure
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        }

        // Fall through since the allocation couldn't be made
        throw new SubnetMgrFailureException(errMsg);
    }


    /**
     * Method is used to obtain a list of the subnet daemons which match the
     * specified search signatures for the group and domain variables. Only
     * daemons with a positive bid are returned, sorted.
     *
     * @param localSig The local group signature, or NULL for any.
     * @param globalSig The global group signature, or NULL for any.
     * @param domainSig The domain signature, or NULL for any.
     * @param bidQuality The argument passed to the bid of each daemon.
     * @return The array of subnet daemons, or null when none bid.
     */
    private SubnetDaemonPriority[] findSubnetDaemons(String localSig,
                String globalSig, String domainSig, String bidQuality)
        throws SubnetMgrConfigException
    {
        // Get the interface name
        Class[] classType = new Class[1];
        classType[0] = subnetDaemonInterfaceClass;
        if (classType[0] == null) {
            classType[0] = subnetDaemonInterfaceClass =
                loadClass("com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface");
        }

        // Prepare the arguments
        net.jini.core.entry.Entry attributes[] = null;
        // Each non-null signature becomes one Name entry. With none, attributes stays null and the
        // template matches every service of the interface class.
        int attribCount = 0;
        if (localSig != null)  attribCount++;
        if (globalSig != null) attribCount++;
        if (domainSig != null) attribCount++;

        // Build the arguments
        if (attribCount > 0) {
            int index = 0;
            attributes = new net.jini.core.entry.Entry[attribCount];
            if (localSig != null)
                attributes[index++] = new net.jini.lookup.entry.Name(localSig);
            if (globalSig != null)
                attributes[index++] = new net.jini.lookup.entry.Name(globalSig);
            if (domainSig != null)
                attributes[index++] = new net.jini.lookup.entry.Name(domainSig);
        }

        // Create service template
        net.jini.core.lookup.ServiceTemplate tmpl =
                new net.jini.core.lookup.ServiceTemplate(null, classType,
                                                         attributes);

        // Find the service
        Vector lookupResult      = null;
        ArrayList subnetDaemonList = new ArrayList();

        // Attempt to access the service registry
        try {
            lookupResult = ServiceRegistry.lookup(tmpl);
        } catch (RemoteException ex) {
            throw new SubnetMgrConfigException(
                    "Could not find a subnet daemon in the local group \"" +
                    localSig + "\", global group \"" + globalSig + "\", " +
                    "domain \"" + domainSig + "\" because \"" +
                    ex.toString() + "\".");
        }

        // Iterate the results only if the result list is not null
        if (lookupResult != null) {
            Enumeration resultEnum = lookupResult.elements();
            while (resultEnum.hasMoreElements()) {
                SubnetDaemonInterface subnetDaemonInterface =
                    (SubnetDaemonInterface)resultEnum.nextElement();

                // Test if this subnet daemon interface returns a valid bid
                // for the allocation request.
                if (subnetDaemonInterface != null) {
                    try {
                        // bidQuality is passed through to every daemon. Only positive bids are
                        // kept, and a daemon that fails with a RemoteException is left out without
                        // failing the lookup.
                        long priority = subnetDaemonInterface.bid(bidQuality);
                        if (priority > 0) {
                            subnetDaemonList.add(new
                                SubnetDaemonPriority(subnetDaemonInterface,
                                                     priority));
                        }
                    } catch (RemoteException e) {
                        /* Ignore this subnet daemon */
                    }
                }
            }
        }

        // Return the sorted subnet daemons that bid, if any
        if (subnetDaemonList.isEmpty() == false)
        {
            // The typed seed array makes the result a SubnetDaemonPriority[] at runtime, so the
            // cast at the return succeeds. Object[] is only used for Arrays.sort.
            SubnetDaemonPriority[] tempArray = new SubnetDaemonPriority[1];
            Object[] subnetDaemonPriority
                = subnetDaemonList.toArray(tempArray);
            Arrays.sort(subnetDaemonPriority);
            return (SubnetDaemonPriority[])subnetDaemonPriority;
        }

        // Return null for no available subnet daemons
        return null;
    }

    /**
     * Finds the distinct subnet domain signatures of all subnet daemons.
     *
     * @return The array of domain signatures, or null when no subnet daemons
     *         or no signatures are found.
     */
    public String[] findSubnetDomainSigs() throws SubnetMgrAllocException {
        // Used to access the subnet daemons
        SubnetDaemonPriority[] daemons = null;
        try {
            // Returns only subnet daemons with non-zero bids and in the
            // specified search order
            daemons = findSubnetDaemons(null, null, null, null);
            if (daemons == null)
                return null;
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to find any subnet " +
                            "daemons because " + e.toString() + ".");
        }

        // Use a hash set to obtain only unique subnet domain signatures
        HashSet domainSigSet = null;
        String[] results = null;

        if (daemons != null) {
            domainSigSet = new HashSet();

            // Obtain the domain signature of each daemon
            for (int i = 0; i < daemons.length; i++) {
                // Get the subnet daemon interface
                SubnetDaemonInterface subnetDaemon = daemons[i].daemon;
                // Daemons that fail to report are skipped. The set removes duplicate signatures,
                // and its iteration order is unspecified.
                try {
                    String subnetDomainSig = subnetDaemon.getSubnetDomainSig();
                    domainSigSet.add(subnetDomainSig);

                } catch (Exception e) { /* ignore this exception */ }
            }

            // Convert the created set into an array
            if (!domainSigSet.isEmpty()) {
                results = new String[domainSigSet.size()];
                int i = 0;
                for (Iterator j = domainSigSet.iterator(); j.hasNext(); ) {
                    results[i++] = (String)j.next();
                }
            }
        }

        return results;
    }

    /**
     * Returns the signatures of the subnet daemons in the given domain, or
     * null when no subnet daemons are found. A signature that cannot be
     * obtained is null.
     */
    public String[] findSubnetSigs(String searchDomain)
        throws SubnetMgrAllocException
    {
        // Used to access the subnet daemons
        SubnetDaemonPriority[] daemons = null;

        try {
            // Returns only subnet daemons with non-zero bids and in the
            // specified search order (searches for all keys and values).
            daemons = findSubnetDaemons(null, null, searchDomain,
                                        null);
            if (daemons == null)
                return null;
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to find any subnet " +
                            "daemons because " + e.toString() + ".");
        }

        String[] signatures = null;

        if (daemons != null) {

            // Used to obtain the information
            SubnetDaemonInterface subnetDaemon;

            // Create the list
            signatures = new String[daemons.length];

            // Obtain the signature of each daemon
            for (int i = 0; i < daemons.length; i++) {
                // Get the subnet daemon interface
                subnetDaemon = daemons[i].daemon;
                // The array stays aligned with the sorted daemons: a daemon that fails gives a
                // null entry instead of shortening the array.
                try {
                    signatures[i] =  subnetDaemon.getSignature();
                } catch (Exception e) {
                    signatures[i] = null;
                }
            }
        }

        return signatures;
    }

    /**
     * Returns all subnet descriptors with the status 16.
     *
     * @return A vector of zero or more subnet descriptors.
     *
     * @see com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc
     * @throws NamingException When the subnet desc cannot be found
     * @throws FinderException When the find fails
     * @throws RemoteException When the subnet desc cannot be reached
     */
    public Vector getAllFreeFreePoolSubnetDescs()
        throws NamingException, javax.ejb.FinderException,
               RemoteException
    {
        Enumeration freeSubnetDescs =
            getSubnetDescHome().findByStatusInfo(16);
        // The vector holds SubnetDesc entities, not PKs.
        Vector subnetDescPKs = new Vector();
        while (freeSubnetDescs.hasMoreElements()) {
            subnetDescPKs.addElement(
                freeSubnetDescs.nextElement());
        }

        return subnetDescPKs;
    }

    private Vector getFreePoolSubnetDescs()
        throws NamingException, javax.ejb.FinderException,
               RemoteException
    {
        // Status 16 descs come first and status 17 after, so getFreePoolSubnetDesc returns a
        // status 16 desc of a domain before a status 17 one.
        Vector freeSubnets = getAllFreeFreePoolSubnetDescs();
        Enumeration endSubnetDescs =
                getSubnetDescHome().findByStatusInfo(17);
        while (endSubnetDescs.hasMoreElements()) {
            freeSubnets.addElement(endSubnetDescs.nextElement());
        }

        return freeSubnets;
    }

    /**
     * Looks up the boot manager home.
     */
    private BootMgrHome getBootMgrHome() throws NamingException {
        InitialContext ctx = new InitialContext();
        // A new InitialContext is made per call. The lookup result is a remote reference, so it is
        // narrowed to the home class instead of cast.
        return (BootMgrHome) PortableRemoteObject.narrow(
                ctx.lookup("core.BootMgrHome"),
                bootMgrHomeClass != null ? bootMgrHomeClass :
					(bootMgrHomeClass =
					  loadClass(
					 "com.dallenix.services.bootmgr.core.BootMgrHome")));
    }

    public String getDomainConstr(String subnetSigConstr)
            throws SubnetMgrAllocException {
        return makeDomainConstraint(getDomainSig(subnetSigConstr));
    }

    public String getDomainSig(String subnetSigConstr)
            throws SubnetMgrAllocException {
        try {
            SubnetDaemonInterface subnetDaemon = locateSubnetDaemon(subnetSigConstr);
            if (subnetDaemon != null) {
                return subnetDaemon.getSubnetDomainSig();
            } else {
                throw new SubnetMgrAllocException("Cannot locate " +
                    subnetSigConstr + ".");
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    public String[] getEncapTrunkModes(String subnetCategorySig)
            throws SubnetMgrAllocException {
        SubnetDaemonInterface subnetDaemon = null;

        try {
            String subnetSig = PropertyStrings.findValue(subnetCategorySig, "SNsig");
            subnetDaemon = locateSubnetDaemon(subnetSig);
            if (subnetDaemon == null)
                throw new SubnetMgrAllocException("Failed to locate " + subnetSig + ".");
            return subnetDaemon.getSupportedTrunkModes();
        } catch (SubnetMgrAllocException e){
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to get trunk modes because " +
                   e.toString());
        }
    }

    public String[] getEncapTrunkTypes(String subnetCategorySig)
            throws SubnetMgrAllocException {
        SubnetDaemonInterface subnetDaemon = null;

        try {
            String subnetSig = PropertyStrings.findValue(subnetCategorySig, "SNsig");
            subnetDaemon = locateSubnetDaemon(subnetSig);
            if (subnetDaemon == null)
                throw new SubnetMgrAllocException("Failed to locate " + subnetSig + ".");
            return subnetDaemon.getSupportedTrunkTypes();
        } catch (SubnetMgrAllocException e){
            throw e;
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to get trunk types because "
                                              + e.toString());
        }
    }

    /**
     * Returns the free pool subnet desc with the corresponding domain. A
     * return value of null can be returned when there is no free pool
     * subnet descriptor associated with the domain.
     *
     * @param domain The domain for which the free pool subnet is located
     * @return The free pool subnet desc corresponding to the specified subnet
     *          or null, when no free pool exists for the domain.
     * @throws SubnetMgrException When the free pool subnet descs cannot be
     *              obtained.
     */
    public SubnetDesc getFreePoolSubnetDesc(String domain)
        throws SubnetMgrException
    {
        try {
            Vector freeDescs = getFreePoolSubnetDescs();
            Enumeration freeSubnets = freeDescs.elements();
            while (freeSubnets.hasMoreElements()) {
                SubnetDesc subnet = (SubnetDesc)freeSubnets.nextElement();
                // The first match wins. A null domain never equals a desc's domain, so it gives
                // null.
                if (subnet.getPK().subnetDomain.equals(domain))
                    return subnet;
            }
            return null;
        } catch (Exception e) {
            throw new SubnetMgrException(
                    "Unable to locate a free pool with domain " + domain +
                    " because " + e.toString());
        }
    }

    /**
     * Returns a vector of the free (status 0) subnet descs paired with their
     * priorities.
     *
     * @throws NamingException When the subnet desc entity cannot be found.
     * @throws FinderException When the find fails
     * @throws RemoteException When the subnet descs cannot be accessed.
     */
    private Vector getPrioritizedSubnetDescs()
            throws NamingException, javax.ejb.FinderException,
                   RemoteException {
        // Get the subnet resources that are free
        Enumeration freeSubnetPKs =
            getSubnetDescHome().findByStatusInfo(0);

        // Add the objects to a vector
        Vector subnetDescs = new Vector();
        while (freeSubnetPKs.hasMoreElements()) {
            SubnetDesc subnet = (SubnetDesc)freeSubnetPKs.nextElement();
            subnetDescs.addElement(new
                SubnetDescPriority(subnet,subnet.getPriority()));
        }
        return subnetDescs;
    }

    /**
     * Returns the global group signature of the subnet daemon with the given
     * signature.
     *
     * @param subnetSigConstr The subnet daemon signature
     * @return The global group signature of the subnet daemon.
     * @throws SubnetMgrAllocException When the subnet daemon cannot be
     *         located or queried.
     */
    public String getGlobalGroup(String subnetSigConstr)
            throws SubnetMgrAllocException {
        try {
            SubnetDaemonInterface subnetDaemon = locateSubnetDaemon(subnetSigConstr);
            if (subnetDaemon != null) {
                return subnetDaemon.getSubnetGlobalGroupSig();
            } else {
                throw new SubnetMgrAllocException("Cannot locate " +
                    subnetSigConstr + ".");
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    public String getGlobalGroupConstr(String subnetCategorySig)
            throws SubnetMgrAllocException {
        return makeGlobalConstraint(getGlobalGroup(subnetCategorySig));
    }

    /**
     * Returns the local group signature of the subnet daemon with the given
     * signature.
     *
     * @param subnetSigConstr The subnet daemon signature
     * @return The local group signature of the subnet daemon.
     * @throws SubnetMgrAllocException When the subnet daemon cannot be
     *         located or queried.
     */
    public String getLocalGroup(String subnetSigConstr)
            throws SubnetMgrAllocException {
        try {
            SubnetDaemonInterface subnetDaemon = locateSubnetDaemon(subnetSigConstr);
            if (subnetDaemon != null) {
                return subnetDaemon.getSubnetLocalGroupSig();
            } else {
                throw new SubnetMgrAllocException("Cannot locate " +
                    subnetSigConstr + ".");
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    public String getLocalGroupConstr(String subnetCategorySig)
            throws SubnetMgrAllocException {
        return makeLocalConstraint(getLocalGroup(subnetCategorySig));
    }

    public String[] getPortList(String subnetCategorySig, String category)
            throws SubnetMgrAllocException {
        // An array of all of the available subnet daemons
        SubnetDaemonPriority[] daemons = null;

        try {
            // The category signature is matched as a Name entry, and one randomly chosen bidder
            // answers.
            daemons = findSubnetDaemons(subnetCategorySig, null, null,
                                        null);
            if (daemons == null) {
                return null;
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to find any subnet " +
                            "daemons because " + e.toString() + ".");
        }

        try {
            if (daemons != null && daemons.length > 0) {

                // Pick a random subnet daemon
                int index = (new Random()).nextInt(daemons.length);
                SubnetDaemonInterface subnetDaemon = daemons[index].daemon;
                return (subnetDaemon.getPortList(category));
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
        return null;
    }

    public String getSignatureConstr(String subnetSig)
            throws SubnetMgrAllocException {
        return makeSigConstraint(subnetSig);
    }

    private SubnetDesc findSubnetDesc(SubnetDescPK subnetDescPK)
        throws NamingException, javax.ejb.FinderException, RemoteException
    {
        SubnetDescHome subnetDescHome = getSubnetDescHome();
        return subnetDescHome.findByPrimaryKey(subnetDescPK);
    }

    private SubnetDesc findSubnetDesc(String subnetDomain, String subnetId)
        throws NamingException, javax.ejb.FinderException, RemoteException
    {
        SubnetDescHome subnetDescHome = getSubnetDescHome();
        return findSubnetDesc(new SubnetDescPK(subnetDomain, subnetId));
    }

    /**
     * Returns the subnet desc data set for the given primary key.
     *
     * @param subnetDescPK The subnet desc PK to lookup
     * @return The data for the subnet desc
     * @throws SubnetMgrFailureException When the subnet desc does not exist
     * @throws SubnetMgrAllocException When the find operation fails
     */
    public SubnetDescData getSubnetDescData(SubnetDescPK subnetDescPK)
            throws SubnetMgrException {
        try {
            SubnetDesc subnetDesc = findSubnetDesc(subnetDescPK);
            return subnetDesc.getData();
        } catch (javax.ejb.ObjectNotFoundException e) {
            throw new SubnetMgrFailureException(e.toString());
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    private SubnetDescHome getSubnetDescHome()
            throws NamingException {

        // Lookup the JNDI context associated with the system
        InitialContext ctx = new InitialContext();
        return (SubnetDescHome) PortableRemoteObject.narrow(
                ctx.lookup("subnetdesc.SubnetDescHome"),
                subnetDescHomeClass != null ? subnetDescHomeClass :
					(subnetDescHomeClass =
					  loadClass(
					 "com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome")));
    }


    /**
     * Finds the subnet part with the given descriptor.
     *
     * @param part The subnet part descriptor
     * @return The subnet part
     * @throws NamingException When the home lookup fails
     * @throws FinderException When the subnet part cannot be found
     * @throws RemoteException When the home cannot be reached
     */
    private SubnetPart findSubnetPart(String part)
        throws NamingException, javax.ejb.FinderException, RemoteException {
        // Lookup the JNDI context associated with the system
        SubnetPartHome subnetPartHome = getSubnetPartHome();

        return subnetPartHome.findByPrimaryKey(new SubnetPartPK(part));
    }

    private SubnetPartHome getSubnetPartHome()
            throws NamingException {

        // Lookup the JNDI context associated with the system
        InitialContext ctx = new InitialContext();
        return (SubnetPartHome) PortableRemoteObject.narrow(
                ctx.lookup("subnetpart.SubnetPartHome"),
                subnetPartHomeClass != null ? subnetPartHomeClass :
					(subnetPartHomeClass =
					  loadClass(
					 "com.dallenix.services.subnetmgr.subnetpart.SubnetPartHome")));
    }

    /**
     * Returns a vector of subnetParts for the specified subnet id, or null
     * when there are none.
     */
    private Vector findSubnetParts(String subnetDomain, String subnetId)
        throws NamingException, javax.ejb.FinderException, RemoteException
    {
        // Lookup the JNDI context associated with the system
        SubnetPartHome subnetPartHome = getSubnetPartHome();

        Enumeration subnetParts =
            subnetPartHome.findBySubnetInfo(subnetDomain,subnetId);
        if (!subnetParts.hasMoreElements()) {
            return null;
        } else {
            Vector vSubnetParts = new Vector();
            while (subnetParts.hasMoreElements()) {
                vSubnetParts.addElement(subnetParts.nextElement());
            }
            return vSubnetParts;
        }
    }

    /**
     * Public implementation of the getSubnetSig API method. This method
     * parses the setting and returns the value of its SNsig key.
     *
     * @return The signature or null when not found.
     */
    public String getSubnetSig(String setting)
            throws SubnetMgrAllocException {
        return PropertyStrings.findValue(setting, "SNsig");
    }

    public String getSwitchPortByMAC(String mac, boolean search)
            throws SubnetMgrAllocException {
        // An array of all of the available subnet daemons
        SubnetDaemonPriority[] daemons = null;

        try {
            daemons = findSubnetDaemons(null, null, null, null);
            if (daemons == null) {
                return null;
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to find any subnet " +
                            "daemons because " + e.toString() + ".");
        }

        try {
            if (daemons != null) {
            	String fallbackSwitchPort = null;
                // Daemons are asked in sorted order, and the first non-empty port wins. An empty
                // port from the first daemon that gives one is kept as a fallback and returned
                // only when search is true. Errors from getPortByMAC skip that daemon; errors from
                // getSignature fail the whole call.
                for (int i = 0; i < daemons.length; i++) {
                    SubnetDaemonInterface subnetDaemon = daemons[i].daemon;
                    String interfacePortNumber = null;
                    try {
                    	interfacePortNumber =
                            subnetDaemon.getPortByMAC(mac);
                    } catch (Exception e) { /* IGNORE THIS EXCEPTION */ }

                    if (interfacePortNumber != null) {
                        String interfaceSignature = subnetDaemon.getSignature();
                        // Example: signature "Name=sw1" and port "7" give "switchname=sw1;port=7".
                        // A signature without '=' is used whole, since indexOf then returns -1.
                        String switchPort =
                            "switchname=" + interfaceSignature.substring(
                            	interfaceSignature.indexOf('=')+1) +
                            ";port=" + interfacePortNumber;
                        if (interfacePortNumber.equals("") == false) {
                        	return switchPort;
                        } else {
                        	if (fallbackSwitchPort == null) {
                        		fallbackSwitchPort = switchPort;
                        	}
                        }
                    }
                }

                if (search == true && fallbackSwitchPort != null) {
                	return fallbackSwitchPort;
                }
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
        return null;
    }

    /**
     * Returns the global group constraint for the given signature, or null
     * when the signature is null.
     *
     * @param subnetSig The global group signature
     * @return The fragment which can be used to constrain a boot manager
     *         search to machines that belong to the same global group.
     */
    private static String makeGlobalConstraint(String subnetSig) {
        // Same scheme as makeSigConstraint with the prefix SNglobal.
        if (subnetSig != null) {
            String keyName = PropertyStrings.getKey(subnetSig);
            String keyValue = PropertyStrings.findValue(subnetSig,keyName);
            return "SNglobal=" + keyValue;
        }
        return null;
    }

    /**
     * Instance initialization hook; does nothing.
     */
    public void init() {
    }

    /**
     * Creates the singleton instance if it does not exist yet.
     */
    public static synchronized void initialize() {
        // Synchronized so that concurrent callers of this method create at most one instance.
        if (singleton == null) {
            singleton = new SubnetMgr();
        }
    }

    /**
     * Public implementation of the SubnetMgr listSubnetDesc API method. This
     * method returns the data of all subnet descriptors.
     *
     * @return The array of subnet descriptor data.
     * @throws SubnetMgrAllocException When the subnet descs cannot be
     *         accessed.
     */
    public SubnetDescData[] listSubnetDesc()
            throws SubnetMgrAllocException {
        try {

            // Find all the subnet desc in the system
            SubnetDesc[] subnetDescs = findAllSubnetDescs();
            SubnetDescData[] subnetDescDatas =
                new SubnetDescData[subnetDescs.length];
            for (int i = 0; i < subnetDescs.length; i++)
                subnetDescDatas[i] = subnetDescs[i].getData();

            return subnetDescDatas;
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     *
     * Public implementation of the listSubnetIDs API method.
     *
     * Lists the subnet IDs common to all subnet daemons matching the filter,
     * either the used ones or all of them.
     *
     * @param filter The domain signature by which the daemons are filtered.
     * @return The IDs, or null when there are none.
     * @throws SubnetMgrAllocException When the IDs cannot be listed.
     */
    public String[] listSubnetIDs(String filter, boolean listUsed, String options)
            throws java.rmi.RemoteException, SubnetMgrAllocException {
        // An array of all of the available subnet daemons
        SubnetDaemonPriority[] daemons = null;
        try {
            daemons = findSubnetDaemons(null, null, filter, null);
            if (daemons == null) {
                return null;
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException("Unable to find any subnet " +
                            "daemons because " + e.toString() + ".");
        }

        String[] result = null;
        try {
            if (daemons != null) {
                // Each daemon's list is intersected with the running result, so an ID is kept only
                // if every daemon reports it. A failure of any daemon fails the whole call.
                for (int i = 0; i < daemons.length; i++) {
                    SubnetDaemonInterface subnetDaemon = daemons[i].daemon;

                    String[] intersResult;
                    if (listUsed)
                        intersResult = subnetDaemon.listUsedSubnetIDs(options);
                    else
                        intersResult = subnetDaemon.listAllSubnetIDs(options);

                    // Get intersection of the two
                    result =
                        StringUtils.stringArrayIntersect(result,
                            intersResult);
                }
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }

        // An empty intersection is returned as null, the same as when no daemon bids.
        if (result != null && result.length == 0)
            return null;
        else
            return result;
    }

    /**
     * Returns the local group constraint for the given signature, or null
     * when the signature is null.
     *
     * @param subnetSig The local group signature
     * @return The fragment which can be used to constrain a boot manager
     *         search to machines that belong to the same local group.
     */
    private static String makeLocalConstraint(String subnetSig) {
        // Same scheme as makeSigConstraint with the prefix SNlocal.
        if (subnetSig != null) {
            String key = PropertyStrings.getKey(subnetSig);
            String localGroup = PropertyStrings.findValue(subnetSig,key);
            return "SNlocal=" + localGroup;
        }
        return null;
    }

    /**
     * Does nothing.
     *
     * @param args Ignored.
     */
    public static void main(String[] args) {
    }

    /**
     * Connects or disconnects the terminal on the subnet daemon named by its
     * SNsig value. For each given subnet the matching subnet part is looked
     * up or created first.
     *
     * @param subnets the subnets, or null for all subnets
     * @param terminal the terminal signature
     * @param network the network signature
     * @param doEncapConn true for an encapsulated (trunk) connection
     * @param optionValues Option values
     * @param bid true to connect, false to disconnect
     * @param canBeDone true to only prepare the subnet parts without
     *                  changing any connection
     */
    private void updateConnections(SubnetDesc[] subnets,
                                   String terminal,
                                   String network,
                                   boolean doEncapConn,
                                   String paramLocalGroup,
                                   String paramGlobalGroup,
                                   String optionValues,
                                   boolean bid,
                                   boolean canBeDone)
            throws SubnetMgrAllocException
    {
        String[] subnetNames = null;

        try {
            // Locate the subnet daemon of the terminal
            String subnetDaemonSig = PropertyStrings.findValue(terminal,"SNsig");
                SubnetDaemonInterface subnetDaemon = locateSubnetDaemon(subnetDaemonSig);
                if (subnetDaemon == null)
                    throw new SubnetMgrAllocException(
                            "Failed to locate the subnet daemon for the " +
                            "connection " + terminal);


            if (subnets != null) {
                subnetNames = new String[subnets.length];
                for (int i = 0; i < subnetNames.length; i++) {
                	
                    // Find the subnet part that belongs to this daemon
                	subnetNames[i] = null;

                	// Fetch the subnet desc PK
                	SubnetDescPK subnetPK = subnets[i].getPK();
                	
                    // Get all the subnet parts for this ID
                    Vector vSubnetParts = findSubnetParts(subnetPK.subnetDomain,
                                                          subnetPK.subnetId);
                    if (vSubnetParts != null) {
                        Enumeration eSubnetParts = vSubnetParts.elements();
                        while (eSubnetParts.hasMoreElements() &&
                                    subnetNames[i] == null) {
                            
                            // Get the subnet part descriptor
                            String aSubnetPartDesc =
                                ((SubnetPart)eSubnetParts.nextElement()).
                                                getPK().subnetPartDesc;
                            
                            // Check if this is for the applicable subnet daemon
                            // by matching the signature.
                            if (PropertyStrings.findValue(aSubnetPartDesc, "Sig").
                                equals(subnetDaemonSig)) {

                                // Set the subnet name associated with this index
                                subnetNames[i] = PropertyStrings.findValue(
                                        aSubnetPartDesc,"SdiDesc");
                            }
                        }
                    }

                    // Create a subnet part on the daemon when none exists.
                    // If that fails and the daemon supports it, add the
                    // subnet ID first and try again.
                    if (subnetNames[i] == null) {
                		// Creating the part is tried once. If that fails and the daemon reports
                		// that it can add subnet IDs, the subnet ID is added on the daemons found
                		// for this signature and creation is retried a single time. A second
                		// failure propagates. When adding IDs is not supported, the first failure
                		// propagates.
                		String partDesc = null;
                    	try {
                			partDesc = createSubnetPart(subnetDaemon,subnets[i]);
                    	} catch (Exception e) {
	                    	if (doesSupportAddRemoveSubnetID(subnetDaemonSig,null)) {
	                    		addSubnetID(subnetDaemonSig,
			                    			subnets[i].getPK().subnetId,
			                    			null);
	                    		partDesc = createSubnetPart(subnetDaemon,subnets[i]);
                    		} else {
                    			throw e;
                    		}
                    	}
                        
                        if (partDesc != null) {
                        	subnetNames[i] = PropertyStrings.findValue(
                                    partDesc,"SdiDesc");
                        	
                    		// Recording the last part is best effort; a failure here does not stop
                    		// the connection.
                    		try {
                    			subnets[i].setLastSubnetPartDesc(partDesc);
                    		} catch (Exception e) { /* Ignore the error */ }
                        }
                    }

                    // Fail when no subnet part is available for this subnet
                    if (subnetNames[i] == null) {
                        throw new SubnetMgrAllocException(
                                "Unable to connect the connection \"" +
                                terminal + "\" to the subnet \"" +
                                subnets[i].toDescString() +
                                "\" with options \"" + optionValues + "\" " +
                                "because the subnet daemon with the signature " +
                                "\"" + subnetDaemonSig + "\" could not be found, " +
                                "the subnet does not contain a subnet part with " +
                                "that signature, or a new subnet part could " +
                                "not be created.");
                    }
                }
            }

            // canBeDone only skips the connection change below. The subnet parts above are still
            // looked up and, when missing, created, possibly after adding a subnet ID. A
            // canConnectMachine probe can therefore leave new subnet parts behind even though it
            // changes no connection.
            if (canBeDone == false) {

                // A null subnets array means all subnets. Connecting to all of them is only
                // possible as an encapsulated trunk, passed to the daemon as a null name list.
                if (subnetNames == null) {
                    if (bid) {

                        // Get the connection types so we can test them
                        long connFlags = subnetDaemon.supportedConnectionTypes();

                        // Only a trunk can connect to all subnets
                        if (!doEncapConn)
                            throw new SubnetMgrAllocException("Attempted to create " +
                                    "an unsupported non-encapsulated connection to " +
                                    "all subnets");

                        // Test for the support of the trunks
                        if ( (connFlags & 1L) == 0 )
                            throw new SubnetMgrAllocException("Attempted to create " +
                                    "an unsupported encapsulated trunk to all subnets");
                        subnetDaemon.connectToTrunk(null,
                                                    terminal,
                                                    network,
                                                    paramLocalGroup,
                                                    paramGlobalGroup,
                                                    optionValues);
                    } else {
                        // Disconnecting never uses subnet names. The terminal is removed from
                        // every subnet part on this daemon.
                        subnetDaemon.disconnectFromAllSubnetParts(terminal,
                                                                  optionValues);
                    }
                } else if (bid) {
                    if (doEncapConn) {
                        // Get the connection types so we can test them
                        long connFlags = subnetDaemon.supportedConnectionTypes();

                        // Test for the support of the trunks
                        if ( (connFlags & 1L) == 0 )
                            throw new SubnetMgrAllocException("Attempted to create " +
                                    "an unsupported encapsulated trunk");

                        // Create an encapsulated connection to the subnet parts
                        subnetDaemon.connectToTrunk(subnetNames,
                                                    terminal,
                                                    network,
                                                    paramLocalGroup,
                                                    paramGlobalGroup,
                                                    optionValues);
                    } else {
                        // Get the connection types so that we can detect the support of
                        // multiple connections
                        long connFlags = subnetDaemon.supportedConnectionTypes();

                        // A single subnet is always allowed; more need
                        // multi-subnet support.
                        if (subnetNames.length == 1 ||
                            (connFlags & 2L) != 0)
                            subnetDaemon.connectToSubnetPart(subnetNames,
                                                             terminal,
                                                             network,
                                                             optionValues);
                        else
                            throw new SubnetMgrAllocException("Attempted to create " +
                                    "an unsupported multple subnet non-encapsulated " +
                                    "connection");
                    }
                } else {
                    // Even when subnets were given, disconnecting removes the terminal from all
                    // subnet parts on this daemon. The subnet list only made sure a part exists
                    // for each subnet.
                    subnetDaemon.disconnectFromAllSubnetParts(terminal,
                                                              optionValues);
                }
            }

        } catch (SubnetMgrAllocException e) {
            // Every failure is logged at level 5 before it is rethrown. This includes
            // canConnectMachine probes, which then turn the exception into false.
            LoggingMgr.log(5, null, 1, e, "");
            throw e;
        } catch (Exception e) {
            LoggingMgr.log(5, null, 1, e, "");
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     * Private method that creates a subnet part for the subnet on the given
     * subnet daemon and stores the subnet part entity.
     *
     * @return The subnet part descriptor.
     */
    private String createSubnetPart(SubnetDaemonInterface subnetDaemon, SubnetDesc subnet)
        throws Exception {
        String subnetPartDesc = null;
        String resultDesc = null;

        // Get the subnet pk
        SubnetDescPK subnetPK = subnet.getPK();
        String description = subnet.getDescription();

        try {
            String optionValues;
            int permissions    = subnet.getPermissions();

            // Choose the creation options from the permissions
            if ( (permissions & 2) == 0) {
                optionValues = "Exist=true";
            } else {
                if ( (permissions & 8) != 0)  {
                    optionValues = "Exist=*";
                } else {
                    optionValues = "Exist=*;ForceDel=true";
                }
            }

            // Call the subnet daemon to make the subnet part
            subnetPartDesc = subnetDaemon.createSubnetPart(subnetPK.subnetId,
                                         description, optionValues);

        } catch (Exception e) {
            // The daemon's toString is put into the message so the caller can tell which daemon
            // failed.
            throw new Exception("Creating subnet part with Sdi=" +
                            subnetDaemon.toString() + " failed because " +
                            e.toString());
        }

        try {
        if (subnetPartDesc != null) {
            // Build the subnet part descriptor from the daemon's data
            resultDesc = "Type=SubnetPartDesc;" +
                         "SdiDesc={" + subnetPartDesc + "};" +
                         "Sig={" + subnetDaemon.getSignature() + "};" +
                         "Lgroup={" +
                            subnetDaemon.getSubnetLocalGroupSig() + "};" +
                         "Ggroup={" +
                            subnetDaemon.getSubnetGlobalGroupSig() + "};" +
                         "Domain={" +
                            subnetDaemon.getSubnetDomainSig() + "}";
            
            // Create the subnet part entity; an existing one is kept
            try {
                // A DuplicateKeyException means an entity with this descriptor already exists. It
                // is kept, and the descriptor is still returned.
                createSubnetPartEntity(resultDesc,
                                       subnetPK.subnetDomain,
                                       subnetPK.subnetId);
            } catch (javax.ejb.DuplicateKeyException e) {
            }

        }
        } catch (Exception e) {
			// Delete the subnet part on the daemon using the free pool subnet
            try {
                // If the descriptor or entity cannot be completed after the daemon made the part,
                // the part is deleted on the daemon into the domain's free pool subnet. Without a
                // free pool subnet, the daemon part stays. Cleanup errors are ignored, and the
                // original exception is rethrown.
                SubnetDesc freePoolSubnetDesc = getFreePoolSubnetDesc(subnetPK.subnetDomain);
                if (freePoolSubnetDesc != null) {
                    String freePoolSubnetId = freePoolSubnetDesc.getPK().subnetId;
                    if (subnetPartDesc != null)
                        subnetDaemon.deleteSubnetPart(subnetPartDesc, freePoolSubnetId);
                }
            } catch (Exception e2) { /* IGNORE */ }
            throw e;
        }

        if (resultDesc == null)
            throw new Exception("Unable to create subnet part.");

        return resultDesc;
    }

    /**
     * Public implementation of the SubnetMgr removeSubnetDesc API method.
     * A subnet desc that does not exist is ignored.
     *
     * @param subnetDescPK The subnet desc PK to remove
     * @throws SubnetMgrAllocException When the removal fails.
     */
    public void removeSubnetDesc(SubnetDescPK subnetDescPK)
            throws SubnetMgrAllocException {
        try {
            removeSubnetDescEntity(subnetDescPK.getSubnetDomain(),
                                   subnetDescPK.getSubnetID());
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     * Removes a subnet descriptor from the home.
     *
     * @param domain The subnet domain
     * @param id The subnet id
     * @throws NamingException When the home cannot be found
     * @throws FinderException When the find fails
     * @throws RemoveException When the desc cannot be removed
     * @throws RemoteException When the subnet desc is not accessible
     */
    private void removeSubnetDescEntity(String domain, String id)
        throws NamingException, javax.ejb.FinderException,
               RemoteException, RemoveException {
        try {
            // A missing desc is ignored, so removing it twice is not an error.
            SubnetDesc subnetDesc = findSubnetDesc(domain,id);
            subnetDesc.remove();
        } catch (javax.ejb.ObjectNotFoundException e) { /* don't throw err */
        }
    }

    /**
     * Removes the subnet part entity with the given descriptor.
     *
     * @param subnetPartDesc The subnet part descriptor of the part to remove.
     * @throws NamingException When the home cannot be located
     * @throws FinderException When the find fails
     * @throws RemoveException When the part cannot be removed
     * @throws RemoteException When the part cannot be removed from the home
     */
    private void removePartEntity(String subnetPartDesc)
        throws NamingException, javax.ejb.FinderException,
               RemoteException, RemoveException {
        try {
            // A missing part is ignored, as rollbackSubnetPart may run for a part whose entity was
            // never stored.
            SubnetPart subnetPart = findSubnetPart(subnetPartDesc);
            subnetPart.remove();
        } catch (javax.ejb.ObjectNotFoundException e) { /* do not throw err */ }
    }

    /**
     * Removes all subnet part entities of the given subnet.
     *
     * @throws NamingException When the home cannot be located
     * @throws FinderException When the find fails
     * @throws RemoveException When the parts cannot be removed
     * @throws RemoteException When the part cannot be removed from the home
     */
    private void removeSubnetParts(String subnetDomain, String subnetId)
            throws NamingException, javax.ejb.FinderException,
                   javax.ejb.RemoveException, RemoteException {
        // Lookup the JNDI context associated with the system
        SubnetPartHome subnetPartHome = getSubnetPartHome();

        Enumeration physicalParts = subnetPartHome.findBySubnetInfo(subnetDomain,
                                                                    subnetId);
        // No parts is a success, not an error.
        if (!physicalParts.hasMoreElements())
            return;

        // Remove all the subnet parts found in the enumeration
        boolean success = true;
        String lastError = "";
        // Every part is tried; the errors are joined into one RemoveException after the loop.
        while (physicalParts.hasMoreElements()) {
            SubnetPart subnetPart =
                (SubnetPart)physicalParts.nextElement();
            try {
                subnetPart.remove();
            } catch (Exception e) {
                success = false;
                lastError = lastError + "(" + e.toString() + ")";
            }
        }

        // Throw an exception if the operation failed
        if (success ==false)
            throw new javax.ejb.RemoveException(
                    "Error in removing subnet parts in the domain " +
                    "\"" + subnetDomain + "\" with the ID " + "\"" + subnetId +
                    "\" because " + "\"" + lastError + "\".");
    }

    /**
     * Sets the subnet description data for the subnet desc referenced by
     * the subnet desc pk provided in the data parameter.
     *
     * @param subnetDescData The subnet desc data to set
     * @throws SubnetMgrFailureException When the subnet desc does not exist
     * @throws SubnetMgrAllocException When the data cannot be set
     */
    public void setSubnetDescData(SubnetDescData subnetDescData)
            throws SubnetMgrException {
        try {
            SubnetDesc subnetDesc
                    = findSubnetDesc(subnetDescData.getPK());
            subnetDesc.setData(subnetDescData);
        } catch (javax.ejb.ObjectNotFoundException e) {
            throw new SubnetMgrFailureException(e.toString());
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     * Sets the subnet description status for the subnet desc referenced by
     * the subnet desc pk.
     *
     * @param subnetDescPK The subnet desc PK to set
     * @param status       The status value of the subnet desc
     * @throws SubnetMgrException When the subnet desc does not exist or when
     *                            the status cannot be set.
     */
    public void setSubnetDescStatus(SubnetDescPK subnetDescPK, int status)
            throws SubnetMgrException {
        try {
            SubnetDesc subnetDesc
                    = findSubnetDesc(subnetDescPK);
            // Same split as getSubnetDescData: a missing desc gives SubnetMgrFailureException, any
            // other failure SubnetMgrAllocException.
            subnetDesc.setStatus(status);
        } catch (javax.ejb.ObjectNotFoundException e) {
            throw new SubnetMgrFailureException(e.toString());
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     * Returns the signature constraint for the given signature, or null
     * when the signature is null.
     *
     * @param subnetSig The subnet signature
     * @return The fragment which can be used to constrain a boot manager
     *         search to machines that belong to the same signature.
     */
    private static String makeSigConstraint(String subnetSig) {
        // Only the value of the key reported by PropertyStrings.getKey is kept, renamed to SNsig.
        // Example: if getKey yields "Name" for a signature whose Name value is "sw1", the result
        // is "SNsig=sw1".
        if (subnetSig != null) {
            String keyName = PropertyStrings.getKey(subnetSig);
            String keyValue = PropertyStrings.findValue(subnetSig,keyName);
            return "SNsig=" + keyValue;
        }
        return null;
    }

    public void startListener() {
    	// Dispatch a subnet autodetector daemon
    	LoggingMgr.log(3, null, 1, 0,
    			"Starting subnet asset autodiscovery listener");

    	// Each call starts another thread.
    	new Thread(new SubnetAutoDiscoverer()).start();
    }


    /**
     * Tells whether the subnet daemon named by the SNsig value supports
     * connections to multiple subnets.
     */
    public boolean supportsMultiSubnets(String subnetSigConstr, String options)
            throws SubnetMgrAllocException {
        try {
            String subnetSig = PropertyStrings.findValue(subnetSigConstr,"SNsig");
            long connTypes =
                locateSubnetDaemon(subnetSig).supportedConnectionTypes();
            // Each supports method tests one bit of the daemon's connection types: 2 here, 8 in
            // supportsSubnetEncap and 1 in supportsTrunking. updateConnections tests bits 1 and 2
            // the same way.
            return (connTypes & 2L) != 0;
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    public boolean supportsSubnetEncap(String subnetSigConstr,
                                       String options)
            throws SubnetMgrAllocException {
        try {
            String subnetSig = PropertyStrings.findValue(subnetSigConstr,"SNsig");
            long connTypes =
                locateSubnetDaemon(subnetSig).supportedConnectionTypes();
            return (connTypes & 8L) != 0;
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    public boolean supportsTrunking(String subnetSigConstr, String options)
            throws SubnetMgrAllocException {
        try {
            String subnetSig = PropertyStrings.findValue(subnetSigConstr,"SNsig");
            long connTypes =
                locateSubnetDaemon(subnetSig).supportedConnectionTypes();
            return (connTypes & 1L) != 0;
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }

    /**
     * Updates all the subnet parts for a given subnet desc
     * @param index the subnet desc PK to use when searching
     * @param data  the subnet desc PK to use when updating
     * @throws SubnetMgrAllocException When generic Exceptions occur here
     */
    public void updateSubnetParts(SubnetDescPK index, SubnetDescPK data)
        throws SubnetMgrAllocException {
        try {
            // Lookup the JNDI context associated with the system
            SubnetPartHome subnetPartHome = getSubnetPartHome();

            // Find the parts associated by the ID
            Enumeration subnetParts =
                subnetPartHome.findBySubnetInfo(index.getSubnetDomain(),
                                                index.getSubnetID());

            // Reset each of the subnet desc data
            while (subnetParts.hasMoreElements()) {
                // Parts found under index are re-pointed to data one by one. A failure partway
                // leaves the earlier parts already moved.
                SubnetPart subnetPart = (SubnetPart)subnetParts.nextElement();
                subnetPart.setSubnetDescPK(data);
            }
        } catch (Exception e) {
            throw new SubnetMgrAllocException(e.toString());
        }
    }
}
