package com.dallenix.services.bootmgr.core;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.errors.BootMgrException;
import com.dallenix.services.deviceservicemgr.core.MachineAssetService;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;

import java.util.HashSet;

import javax.ejb.EJBObject;

/**
 * Runs one pass, then a non-forced pass after a sleep; without force a boot manager entry is
 * deleted only when unmatched in two consecutive passes.
 */
public class BootMgrGarbageCollector implements Runnable {

	// Boot manager machines that MAY BE garbage ready for deletion. They
	// are not deleted on the first pass; the next pass revisits this set
	// to determine if a machine is still potentially garbage.
	private HashSet pendingDeletion = new HashSet();

	// Set this to cut the sleep between passes short.
	static private volatile boolean stopRequested = false;

	// Sleep interval, number of sleep intervals per pass and number of
	// passes.
	static private final long sleepIntervalMs = 5000;
	/**
	 * 180 cycles of 5000 ms give a 900000 ms, that is 15 minute, wait before each later pass.
	 */
	static private final long maxSleepCycles = 180;
	static private final int passCount = 1;

	// ---------------------------------------------------------------------
	// Create an asset action bean.
	// ---------------------------------------------------------------------
	private static AssetAction lookupAssetAction() throws BootMgrException {
		try {
			AssetActionHome home = (AssetActionHome) EjbHomeLocator
					.getHome(
							"action.AssetActionHome",
							AssetActionHome.class);
			return home.create();
		} catch (Exception e) {
			throw new BootMgrException(e.toString());
		}
	}

	// ---------------------------------------------------------------------
	// Create a boot manager bean.
	// ---------------------------------------------------------------------
	private static BootMgr lookupBootMgr() throws BootMgrException {
		try {
			BootMgrHome home = (BootMgrHome) EjbHomeLocator
					.getHome(
							"core.BootMgrHome",
							BootMgrHome.class);
			return home.create();
		} catch (Exception e) {
			throw new BootMgrException(e.toString());
		}
	}

	// =========================================================================
	public void run() {
		collectGarbage();
	}

	/**
	 * Static, so it applies to every collector; it ends only the sleep, and the following
	 * non-forced pass still runs.
	 */
	public static void requestStop() {
		stopRequested = true;
	}

	// =========================================================================
	/**
	 * Synchronizes the asset store with the boot manager. Unmatched boot
	 * manager machines are deleted only when <code>force</code> is set or
	 * when they were already unmatched on the previous pass.
	 */
	public void collectMachines(boolean force) {
		// ---------------------------------------------------------------------
		// Synchronize machines between these domains
		// asset store <-- boot store
		//
		// Performs a synchronization between the central asset store
		// registrations and the latest list of potential clients from the boot
		// manager.
		//
		// Recycle assets who are not being accounted for in the boot manager
		// Remove keys from the boot manager whose assets are not accounted for
		// in central asset service/store
		// ---------------------------------------------------------------------
		try {
			BootMgr bootMgr = lookupBootMgr();
			AssetAction assetAction = lookupAssetAction();
			try {
				String[] bootMgrMachines = bootMgr.listMachines(null, null);
				MachineAssetData[] machines = assetAction
						.getAllMachineAssetData();

				// ---------------------------------------------------------
				// Reset machine assets that are not being accounted for in
				// boot
				// manager
				// ---------------------------------------------------------
				boolean[] assetUsed = new boolean[bootMgrMachines.length];
				for (int i = 0; i < assetUsed.length; ++i) {
					assetUsed[i] = false;
				}

				// assetUsed is indexed like bootMgrMachines and records which boot entries some
				// asset claims.
				for (int i = 0; i < machines.length; ++i) {
					boolean found = false;
					MachineAssetPK pk = machines[i].getPK();
					String s = assetAction.getBootKey(pk);
					// Assets without a boot key are neither matched nor reset.
					if (s == null || s.equals("")) {
						continue;
					}
					for (int j = 0; (!found) && (j < bootMgrMachines.length); ++j) {
						LoggingMgr.log(2, null, 3, 0, "Boot GC: "
								+ "Comparing " + "\"" + s + "\"" + " \""
								+ bootMgrMachines[j] + "\"");
						// The assignment is intended: found ends the inner loop at the first
						// matching entry.
						if (found = bootMgr.isEqualMachineKeys(s,
								bootMgrMachines[j])) {
							// Mark asset as consumed
							assetUsed[j] = true;
						}
					}
					if (found) {
						continue;
					}

					// This asset is potentially a victim of garbage collection.
					try {
						// Reached only for an asset whose boot key matches no boot manager entry;
						// a failed reset is logged and the loop goes on.
						MachineAssetService.resetAsset(
								new ActivityContext(),
								pk,
								4L,
								false,
								false);
						String msg = "Boot GC: Synchronized " + s + " (BDGC1)";
						LoggingMgr.log(
								3,
								null,
								1,
								0,
								msg);
					} catch (Exception e) {
						String msg = "Boot GC: Synchronizing " + s
								+ " failed (BDGC1)";
						LoggingMgr.log(
								2,
								null,
								1,
								e,
								msg);
					}
				}

				// ---------------------------------------------------------
				// Handle boot manager machine entries that are not used by
				// central asset store
				// ---------------------------------------------------------
				HashSet newPendingDeletion = new HashSet();

				for (int i = 0; i < bootMgrMachines.length; ++i) {
					if (assetUsed[i]) {
						continue;
					}

					// Unused entries are deleted when forced or when they were already unused in
					// the previous pass; otherwise they wait one pass.
					if (force || pendingDeletion.contains(bootMgrMachines[i])) {
						try {
							bootMgr.deleteMachine(
									bootMgrMachines[i],
									false,
									false);
							String msg = "Boot GC: Synchronized "
									+ bootMgrMachines[i] + " (BDGC2)";
							LoggingMgr.log(
									3,
									null,
									1,
									0,
									msg);
						} catch (Exception e) {
							String msg = "Boot GC: Synchronizing "
									+ bootMgrMachines[i] + " failed (BDGC2)";
							LoggingMgr.log(
									2,
									null,
									1,
									e,
									msg);
						}
					} else {
						// Only entries unused in this pass are carried over; ones now matched or
						// gone drop out.
						newPendingDeletion.add(bootMgrMachines[i]);
					}
				}

				// Potential deletion candidates for consideration during next
				// GC
				// pass
				pendingDeletion = newPendingDeletion;
			} finally {
				((EJBObject) bootMgr).remove();
			}
		} catch (Exception e) {
			// Any lookup or listing failure ends here and leaves pendingDeletion from the previous
			// pass unchanged.
			LoggingMgr.log(5, null, 1, e, "BDGC3");
		}
	}

	// =========================================================================
	public void collectGarbage() {
		// ---------------------------------------------------------------------
		// Do cleanup pass, forced unless clustering is enabled
		// ---------------------------------------------------------------------
		{
			boolean isClustered = false;
			try {
				String s = PrefStore
						.getValueOrNull("server.clustering.enabled");
				// Any value besides null, empty or "0" counts as clustered; a failed read leaves
				// it false, so the first pass is forced.
				if ((s != null) && (s.length() > 0) && (!s.equals("0"))) {
					isClustered = true;
				}
			} catch (Exception e) {
			}
			try {
				// Exceptions are swallowed so the sleep and the later pass still happen.
				collectMachines(!isClustered);
			} catch (Exception e) {
			}
		}

		// ---------------------------------------------------------------------
		// Sleep, then do a further, non-forced cleanup pass.
		// ---------------------------------------------------------------------
		for (int pass = 0; pass < passCount; ++pass) {
			for (int i = 0; i < maxSleepCycles && (!stopRequested); ++i) {
				try {
					Thread.sleep(sleepIntervalMs);
				} catch (Exception e) {
				}
			}

			try {
				collectMachines(false);
			} catch (Exception e) {
			}
		}
	}
}
