/*
 * Imports packages found in a storage area on a background thread. startImport runs the importer
 * on a new thread, and run calls searchStorage. searchStorage mounts the storage, or uses a local
 * path when storagePK is null, walks it with scanDirectory and unmounts afterward. Each directory
 * that holds a package conf goes to importPackageDir. That method skips a package sharing storage
 * with an existing record; otherwise it creates a record, stores its size and calls
 * installPackage, removing the record if installation fails. Errors in one directory are logged so
 * the walk goes on.
 */
package com.dallenix.services.packagemgr.ops;

import com.dallenix.services.codemgr.codedescops.CodeDescHelper;
import com.dallenix.services.deviceservicemgr.core.DeviceImageOps;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

import java.io.File;
import java.io.IOException;

public class PackageImporter implements Runnable {
    private final com.dallenix.services.util.ActivityContext context;
    private final LabPK labPK;
    private final AllocStoragePK storagePK;
    private final long startTime;

    /**
     * The root is depth 0. A directory at depth 16 is still checked for a package conf, but its
     * entries are not listed.
     */
    private static final int MAX_DEPTH = 16;

    public PackageImporter(ActivityContext context, LabPK labPK, AllocStoragePK storagePK, long startTime) {
        this.context = context;
        this.labPK = labPK;
        this.storagePK = storagePK;
        this.startTime = startTime;
    }

    /**
     * Tries the image import first, then the code description import. It returns false only when
     * the package is not an image and the code description import fails with code 139. Other
     * service errors propagate, and non-service failures of the image import are wrapped in
     * InternalException.
     */
    private boolean installPackage(PackagePK packagePK) throws ServiceException {
        boolean installed = false;

        String packageConfPath = PackageOps.readPackageConf(packagePK);

        // See if it is a device image package.
        boolean isImagePackage;
        try {
            // Verification serves as a type test: if it throws ServiceException, the package is
            // not handled as an image and falls through to the code description attempt.
            DeviceImageOps.verifyImagePackage(packagePK, packageConfPath);
            isImagePackage = true;
        } catch(ServiceException se) {
            isImagePackage = false;
        }

        if (isImagePackage) {
            try {
                DeviceImageOps.importImageStream(context, labPK, packagePK, packageConfPath, "", "", 4, 2, null, 0L, 0L);
                installed = true;
            } catch (ServiceException se) {
                throw se;
            } catch(Exception e) {
                throw new InternalException("??-??", e);
            }
        }

        if (!installed) {
            // See if it is a code description package.
            try {
                CodeDescHelper.importCodeDescPackageEx(context, packagePK, "", "", null, null, null, false);
                installed = true;
            } catch (ServiceException se) {
                // Code 139 is swallowed so the method returns false, which makes importPackageDir
                // remove the new record.
                if (se.getCode() != 139) {
                    throw se;
                }
            }
        }

        return installed;
    }

    /**
     * Linear scan over every package record that stops at the first one sharing storage with the
     * candidate. Its cost grows with the number of records, for each directory imported.
     */
    private boolean isAlreadyPresent(PackageData newPackage) throws ServiceException {
        boolean alreadyPresent = false;
        // Do a crude search for duplicate packages.
        // Get all package data.
        PackageData[] allPackageData = PackageOps.getAllPackageData();
        for(int packageIndex = 0; (! alreadyPresent) && (packageIndex < allPackageData.length); ++ packageIndex) {
            PackageData packageData = allPackageData[packageIndex];
            packageData.getPK();
            
            if (PackageOps.packagesShareStorage(newPackage, packageData)) {
                // They share the same storage object. Assume same package.
                alreadyPresent = true;
            }
        }
        
        return alreadyPresent;
    }

    private void searchStorage() throws ServiceException {
        String sourceDir;
        boolean storageMounted;
        // Without a storage key, packages are read from a fixed local path and nothing is mounted
        // or unmounted.
        if (storagePK == null) {
            // Import from plain dir.
            sourceDir = PackageOps.getNoStorageLocalPath();
            storageMounted = false;
        } else {
            sourceDir = StorageOps.mountStorage(storagePK);
            storageMounted = true;
        }
        try {
            // Read packages from storage.
            scanDirectory(sourceDir, "", 0);
        } catch (IOException ioe) {
            throw new InternalException("??-??", ioe);
        } catch (ServiceException se) {
            throw se;
        } finally {
            // Unmounting runs on success and on failure alike. An unmount error is only logged, so
            // it never replaces the exception already in flight.
            if (storageMounted) {
                try {
                    StorageOps.unmountStorage(storagePK);
                } catch (Exception e) {
                    LoggingMgr.log(5, null, 1, e, new StringBuffer().append("Failed to unmount directory \"").append(sourceDir).append("\"").toString());
                }
            }
        }
    }

    /**
     * Recursive walk: path stays relative to baseorary and is extended by one entry name per
     * level. importPackageDir therefore receives the package directory's path relative to the
     * base. Entries that are not directories are ignored.
     */
    private void scanDirectory(String baseorary, String path, int depth) throws ServiceException, IOException {
        String fullPath = StringUtils.fconcat(baseorary, path);
        File directory = new File(fullPath);
        if (directory.isDirectory()) {
            boolean packageConfExists = PackageOps.packageConfExists(fullPath);
            // A directory with a package conf is treated as a leaf, so packages nested inside
            // another package are never reached.
            if (packageConfExists) {
                // Import failures are logged and swallowed so the remaining sibling directories
                // are still scanned.
                try {
                    // It's a package directory; do not go into subdirs.
                    importPackageDir(baseorary, path);
                } catch(Exception e) {
                    LoggingMgr.log(5, null, 1, e, "Failed to import package");
                }
            } else {
                if (depth < MAX_DEPTH) {
                    // Get all entries.
                    File[] entries = directory.listFiles();
                    // listFiles gives null when the directory cannot be listed, and such a
                    // directory is skipped without logging.
                    if (entries != null) {
                        for(int entryIndex = 0; entryIndex < entries.length; ++ entryIndex) {
                            File entry = entries[entryIndex];
                            String entryPath = entry.getName();
                            String entryFullPath = StringUtils.fconcat(path, entryPath);
                            try {
                                scanDirectory(baseorary, entryFullPath, depth + 1);
                            } catch (Exception e) {
                                LoggingMgr.log(5, null, 1, e, "Failed to auto-import packages");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns once the worker thread is started. The outcome is not reported to the caller,
     * because run logs failures instead.
     */
    public static void startImport(ActivityContext context, LabPK labPK, AllocStoragePK storagePK, long startTime) throws ServiceException {
        PackageImporter me = new PackageImporter(context, labPK, storagePK, startTime);
        Thread myThread = new Thread(me);
        myThread.start();
    }

    private void importPackageDir(String baseorary, String fullPath) throws ServiceException, IOException {
        String absoluteFullPath = StringUtils.fconcat(baseorary, fullPath);
        // The size covers the whole package directory. It goes into the candidate record and is
        // later written again through updateStorageSize.
        long sizeBytes = Platform.detect().createFileFactory().getFullSize(absoluteFullPath);
        
        context.getUserPK();
        // The placeholder key -1 serves only for the duplicate check. The created record takes its
        // key from createPackageWithId.
        PackagePK packagePK = new PackagePK(-1L);
        long flags = 0L;
        // Flag value 1 is set only for packages read from the local path without storage.
        if (storagePK == null) {
            flags = 1L;
        }

        // Create dummy data.
        PackageData newPackage = new PackageData(packagePK, storagePK, fullPath, 0L, sizeBytes, flags);

        boolean failed = false;
        if (! isAlreadyPresent(newPackage)) {
            // Create package record.
            PackagePK newPackagePK = PackageOps.createPackageWithId(context, newPackage, true);
            try {
                // Update size in database.
                PackageOps.updateStorageSize(newPackagePK, sizeBytes);
                // Install the package(s).
                if (! failed) {
                    boolean ok = installPackage(newPackagePK);
                    failed = ! ok;
                }
            } catch(Exception e) {
                // Setting failed here makes the finally block remove the new record before the
                // exception leaves the method.
                failed = true;
                if (e instanceof ServiceException) {
                    throw (ServiceException) e;
                }
                throw new InternalException("??-??", e);
            } finally {
                // If failed, cleanup.
                if (failed) {
                    try {
                        PackageOps.removePackage(context, newPackagePK, true, false);
                    } catch (Exception e) {
                        LoggingMgr.log(5, null, 1, e, new StringBuffer().append("Failed to cleanup package ").append(newPackagePK).toString());
                    }
                }
            }
        }
    }

    public void run() {
        // Import thread.
        try {
            searchStorage();
        } catch(Exception e) {
            LoggingMgr.log(5, null, 1, e, new StringBuffer().append("Failed to search storage ").append(storagePK).append(" for packages").toString());
        }
    }
}
