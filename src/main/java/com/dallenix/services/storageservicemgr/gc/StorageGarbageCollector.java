/*
 * Runs in the background and compares the pools that StorageMgr lists against every allocated
 * storage record, then deletes the pools that no record matches. In a non-sync pass, a pool is
 * deleted only when it was also unmatched in the previous pass, and pendingPools carries that set
 * between passes. A preference can add a pass that mounts and then unmounts every allocation while
 * holding the mount manager's lock. runLoop makes one pass at start, then another after each wait
 * of up to 120 × 5 s = 600 s.
 */
package com.dallenix.services.storageservicemgr.gc;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.storagemgr.core.StorageMgr;
import com.dallenix.services.storagemgr.core.StorageMgrHome;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;

import java.util.HashSet;

public class StorageGarbageCollector 
	implements Runnable 
{

	/**
	 * Holds the pools that were unmatched in the previous pass and not deleted. Each completed
	 * pass replaces it. Only collectGarbage reads or writes it.
	 */
	private HashSet pendingPools;
	/**
	 * This is static, so requestStop affects every instance. It only ends the wait between passes
	 * early; the loop clears it after each wait.
	 */
	private static volatile boolean stopRequested = false;
	private static final long SLEEP_MILLIS = 5000L;
	private static final long SLEEP_CYCLES = 120L;
	/**
	 * Caches the StorageMgrHome class after the first lookup.
	 */
	static Class storageMgrHomeClass;

	/**
	 * A ClassNotFoundException becomes NoClassDefFoundError. That is an Error, so collectGarbage's
	 * catch of Exception does not handle it.
	 */
	static Class classForName(String cn) 
	{
		try 
                {
			return Class.forName(cn);
		} 
                catch(ClassNotFoundException e) 
                {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Each call looks up the home under "core.StorageMgrHome" and creates a new StorageMgr, so
	 * every pass works with a fresh instance.
	 */
	private static StorageMgr getStorageMgr() 
		throws Exception 
	{
		return
		        ((StorageMgrHome) 
			EjbHomeLocator.getHome
			("core.StorageMgrHome",
			storageMgrHomeClass != null ? storageMgrHomeClass :
			(storageMgrHomeClass = classForName(
			    "com.dallenix.services.storagemgr.core."+
				"StorageMgrHome"))))
			.create();

	}

	public StorageGarbageCollector() 
	{
		pendingPools = new HashSet();
	}

	/**
	 * Returns true only when the preference is set and isTrueString accepts it. An exception from
	 * isTrueString yields false. The PrefStore call sits outside the try.
	 */
	private static boolean isRecurTestEnabled() 
	{
		String p = PrefStore.getValueOrNull("server.storage.recurtestallocstoragemounts");
		try 
		{
                    if(p != null) 
                    {
                        return StringUtils.isTrueString(p);
                    }
		} 
		catch(Exception e) 
		{
		}
		return false;
	}

	public void run() 
	{
		runLoop();
	}

	public static void requestStop() 
	{
		stopRequested = true;
	}

	/**
	 * Trace with mounts [a, b, c] where only a matches a record. In the first non-sync pass b and
	 * c become pending and nothing is deleted. In the next pass they are deleted if still
	 * unmatched. If b matches again, it drops out, because the pending set is rebuilt on every
	 * pass.
	 */
	public void collectGarbage(boolean doSync) 
	{
		try 
                {
                    StorageMgr storageMgr = getStorageMgr();
                    String mounts[] = storageMgr.listPools(null, null);
                    boolean used[] = new boolean[mounts.length];
                    for(int i = 0; i < used.length; i++) 
                    {
                        used[i] = false;
                    }

                    AllocStorageData allocs[] = StorageOps.getAllAllocStorageData();
                    for(int i = 0; i < allocs.length; i++) 
                    {
                        String skey = StorageOps.getStorageKey2(allocs[i].getPK());
                        boolean match = false;
                        // The search stops at the first mount that isEqualSkeys accepts, so each
                        // record marks at most one pool.
                        for(int j = 0; !match && j < mounts.length; j++) 
                        {
                            LoggingMgr.log(2, null, 3, 0, new StringBuffer("Storage GC: Comparing \"").append(skey).append("\" \"").append(mounts[j]).append("\"").toString());
                            if(storageMgr.isEqualSkeys(skey, mounts[j])) 
                            {
                                match = true;
                                used[j] = true;
                            }
                        }

                    }

                    HashSet newPending = new HashSet();
                    for(int i = 0; i < used.length; i++) 
                    {
                        if(used[i]) continue;
                        // With doSync every unmatched pool is deleted at once. Without it, only
                        // pools already pending are deleted, and the rest wait one pass.
                        if(!doSync && !pendingPools.contains(mounts[i])) 
                        {
                            newPending.add(mounts[i]);
                            continue;
                        }
                        // A failed deletion is logged but not put back into newPending. The pool
                        // then becomes pending again in the next pass and is retried one pass
                        // after that.
                        try 
                        {
                            storageMgr.deletePool(mounts[i], null);
                            LoggingMgr.log(3, null, 1, 0, new StringBuffer("Storage GC: Synchronized ").append(mounts[i]).append(" "+
					"(SSGC1)").toString());
                        }
                        catch(Exception e) 
                        {
                            LoggingMgr.log(2, null, 1, e, new StringBuffer("Storage GC: Synchronizing ").append(mounts[i]).append(" failed (SSGC1)").toString());
                        }
                    }

                    // If an exception occurs before this line, for example in listPools, the old
                    // pending set is kept.
                    pendingPools = newPending;
                    if(isRecurTestEnabled()) 
                    {
                        // Holds the mount manager's lock for the whole check. A failure for one
                        // allocation is logged and the loop moves on to the next.
                        synchronized(StorageOps.getMountManager()) 
                        {
                            try 
                            {
                                AllocStorageData as2[] = StorageOps.getAllAllocStorageData();
                                for(int i = 0; i < as2.length; i++) 
                                {
                                    AllocStoragePK storagePK = as2[i].getPK();
                                    try 
                                    {
                                        LoggingMgr.log(1, null, 5, 0, new StringBuffer("Checking mount for ").append(storagePK).toString());
                                        StorageOps.mountStorage(storagePK);
                                        StorageOps.unmountStorage(storagePK);
                                    }
                                    catch(Exception e) 
                                    {
                                        LoggingMgr.log(5, null, 5, e, new StringBuffer("Recurring check mount of ").append(storagePK).append(" failed (SSGC3)").toString());
                                    }
                                }

                            } 
                            catch(Exception e) 
                            {
                                LoggingMgr.log(5, null, 5, e, "SSGC4");
                            }
                        }
                    }
                } 
                catch(Exception e) 
                {
                    // Any Exception from the pass is logged here, so the method does not pass one
                    // to runLoop.
                    LoggingMgr.log(5, null, 1, e, "SSGC2");
                }
	}

	/**
	 * Never returns. requestStop only shortens the current wait.
	 */
	public void runLoop() 
	{
		boolean isClusteringEnabled = false;
		try 
                {
                    String val = PrefStore.getValueOrNull("server.clustering.enabled");
                    // Clustering counts as enabled for any non-empty value other than "0": "1"
                    // enables it, while "" or "0" does not. It is read once, before the loop.
                    isClusteringEnabled = val != null && val.length() > 0 && !val.equals("0");
		} 
                catch(Exception e) 
                {
		}
		try 
                {
                        // Synchronize always when clustering is not enabled.
                    collectGarbage(!isClusteringEnabled);
                } catch(Exception e) {}
		for(;;) 
                {
                    // stopRequested is checked between 5 s sleeps, so a stop is noticed within 5
                    // s. Interrupts are ignored.
                    for(int i = 0; i < SLEEP_CYCLES && !stopRequested; i++) 
                    {
                        try 
                        {
                            Thread.sleep(SLEEP_MILLIS);
                        } 
                        catch(Exception e) 
                        {
                        }
                    }
                    // Resetting the flag makes a stop request cut short only the wait that is in
                    // progress.
                    stopRequested = false;

                    try 
                    {
                        collectGarbage(false);
                    } 
                    catch(Exception e) 
                    {
                    }
                }
	}
}
