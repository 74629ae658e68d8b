/*
 * Manages fixed disk partitions listed in a text partition file and lends them out as storage
 * volumes. Every operation rereads that file line by line and skips lines that do not parse as a
 * PartDesc. Reads go through a LineReader; edits go through an editor that rewrites the file and
 * then commits or aborts. Each runs inside an UndoLog that is undone in finally. allocateSvol
 * picks free partitions with findPartitionSet, mounts each under the scratch directory and returns
 * a key whose Dir, PartDescs and Machine values the file, export and delete methods parse back.
 * The constructor must run first; partitionChecker is nudged through requestStop after file
 * changes.
 */
package com.dallenix.daemon.storagedaemon.partition;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.storagedaemon.core.StorageDaemon;
import com.dallenix.daemon.storagedaemon.core.StringTriple;
import com.dallenix.daemon.storagedaemon.util.StorageException;
import com.dallenix.util.io.LineReader;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.SambaShareConfig;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.io.dir.AbstractMountManager;
import com.dallenix.util.io.dir.MountProvider;
import com.dallenix.util.io.file.AbstractFileUtils;
import com.dallenix.util.io.filesystem.FileSystem;
import com.dallenix.util.io.nfs.ShareManager;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/**
  * A storage daemon that manages fixed partitions listed in a partition
  * file.  Storage volumes are allocated from sets of free partitions; each
  * allocated partition is mounted under the scratch mount directory and
  * the mount points can be exported over NFS or SMB.
  * <p>
  * Devices can be added on the command line with <code>-fdev</code>.
  * They are kept in the partition file, so later runs of the daemon
  * pick them up again.
  */

public class S1NFStorageDaemon extends StorageDaemon implements ConsoleFactory {
   static {
      // Loads the native library behind the getFs*Native and getHostname methods when the class is
      // initialized; if the library cannot be found, loadLibrary throws UnsatisfiedLinkError and
      // the class cannot be used.
      System.loadLibrary("S1NFStorageDaemon");
   }

   /**
    * Background checker for the partition file. It stays null until startPartitionChecker runs in
    * the constructor, and its thread is started as the constructor's last step. addDevice and
    * clean test for null, so the -fdev additions made earlier in the constructor skip the
    * notification.
    */
   private StorageCleaner partitionChecker;

   // The partition file name.
   private static final String PARTITION_FILE_NAME = "partdesc.conf";
   /**
    * Partition type given to devices named with -fdev and offered as the first add-storage
    * default, so both paths write the same type into the partition file.
    */
   private static final String DEFAULT_PARTITION_TYPE = "fixedpartition";

   // For handling mounting.
   private final MountProvider mounter;
   // For exporting.
   private final ShareManager exporter;
   // For handling file system operations.
   private final AbstractFileUtils fileSystem;

   // For device sizes and types.
   private final FileSystem resolver;

   // Contants.
   // The default minimum partitions per skey.
   private static final int DEFAULT_MIN_PARTITIONS = 1;
   // The default maximum partitions per skey.
   private static final int DEFAULT_MAX_PARTITIONS = 1;
   // The default maximum waste of space - 2GB.
   private static final long DEFAULT_MAX_WASTE = 2147483648L;
   // The minimum number of partitions per skey.
   private int minPartitions;
   // The maximum number of partitions per skey.
   private int maxPartitions;
   // The maximum amount of wasted space.
   private long maxWaste;

   // The network address of this machine.
   private final String machineAddress;
   // The detected platform.
   private final Platform platform;
   // Maximum number of attempts to create a unique Id.
   private static final int MAX_ID_ATTEMPTS = 32;
   // Length passed when creating a mount point directory.
   private static final int MOUNT_POINT_LENGTH = 64;
   // The step size (250MB) for running tests of storage sizes.
   private static final long TEST_SVOL_STEP_BYTES = 250L*1000L*1000L;

   /**
     * Start up a Storage Daemon.
     *
     * @param fixedDevices vector of triples specifying the description,
     *        device, and raw device name (separated by colons)
     * @param domain the storage domain to publish to
     * @param arch machine architecture
     * @param minPartitions the minimim partitions per skey
     * @param maxPartitions the maximum partitions per skey
     * @param maxWaste the maximum amount of unused space
     * @param storageIface the preferred network interface for storageIP
     * @param storageServer preferred network address
     * @param description the daemon description
     * @param name the daemon name
     * @param instanceId the daemon instance id
     * @exception RemoteException if there's an RMI problem
     * @exception StorageException if there's a problem with storage
     * @exception IOException if there's an IO error (initialization)
     */
   public S1NFStorageDaemon(Vector fixedDevices,
                            String domain,
                            String arch,
                            int minPartitions,
                            int maxPartitions,
                            long maxWaste,
                            String storageIface,
                            String storageServer,
                            String description,
                            String name,
                            String instanceId)
   throws RemoteException, StorageException, IOException {
      // Instantiate
      super(instanceId);

      // A property overrides the maximum waste.
      String tempWaste = getProperty("driver.stored.s1nf.maxpartovrbytes");
      // A set driver.stored.s1nf.maxpartovrbytes property replaces the maxWaste argument,
      // including a value given with -maxwaste; Long.parseLong throws NumberFormatException for a
      // non-numeric value, which ends construction.
      if (tempWaste != null) {
         maxWaste = Long.parseLong(tempWaste);
      }
      // These limits are read on every allocation. minPartitions is both the smallest set size
      // findPartitionSet accepts and the part count allocateSvol tries first, maxPartitions is the
      // count tried second, and maxWaste is the largest allowed surplus in bytes.
      this.minPartitions = minPartitions;
      this.maxPartitions = maxPartitions;
      this.maxWaste = maxWaste;

      // Get architecture.
      if (arch == null) {
         // With no -arch argument the running platform is detected, otherwise the name is looked
         // up. Either can yield null, which is rejected just below because every helper field is
         // created from this platform.
         this.platform = Platform.detect();
      } else {
         this.platform = Platform.forName(arch);
      }
      if (this.platform == null) {
         throw new StorageException("Unknown server architecture.");
      }

      // Get address.
      NetInterfaceInfo info = null;
      // The address published and built into volume keys is chosen in this order: an explicit
      // storage server, then the address of the named interface from the platform's table helper,
      // then getIPAddress(). An unknown interface name is an error and does not fall through to
      // getIPAddress().
      if (storageServer != null) {
         machineAddress = storageServer;
      } else {
         if (storageIface != null) {
            info = platform.createTableHelper().getInterface(storageIface);
            if (info == null) {
               throw new StorageException("Unknown server interface " + 
                                           storageIface);
            }
            machineAddress = info.ipAddress;
         } else {
            machineAddress = getIPAddress();
         }
      }

      // Create an instance of the mounter.
      mounter = platform.createDirectoryHelper();

      // Create an instance of the exporter.
      exporter = platform.createTextHelper();

      // Create an instance of the file system tool.
      fileSystem = platform.createLineReader();

      // Used for device sizes and types.
      this.resolver = platform.createConnectionChecker();

      // Ensure the partition file exists.
      ensurePartitionFile();

      // Insure fixed partitions are present.
      Enumeration e = fixedDevices.elements();
      // Each -fdev entry must split on colons into exactly three tokens, in the order description,
      // device and raw device, as in myDev:/dev/dsk/c0t0d0s0:/dev/rdsk/c0t0d0s0. Entries with any
      // other count, including paths that themselves contain a colon, are skipped without a
      // message. If addDevice finds an equal descriptor already in the file it throws, which ends
      // construction; this is why the usage text asks for -fdev only on first use.
      while (e.hasMoreElements()) {
         String fixedDevice = (String)e.nextElement();
         StringTokenizer tok = new StringTokenizer(fixedDevice, ":");
         if (tok.countTokens() != 3) {
            continue;
         }
         // Create the desc.
         addDevice(DEFAULT_PARTITION_TYPE, 
                   tok.nextToken(), 
                   tok.nextToken(), 
                   tok.nextToken());
      }

      //
      // Locate devices to manage.
      //
      // Get all of the managed devices.
      Vector devs = getDevices();
      // Collect the device descriptions.
      Vector names = new Vector();
      // Descriptions of all devices in the file, both older ones and those just added, become the
      // names handed to initialize; republishDevices builds the same list later for reinitialize.
      e = devs.elements();
      while (e.hasMoreElements()) {
         PartDesc pDesc = (PartDesc)e.nextElement();
         String desc = pDesc.getDescription();
         // Collect the name.
         names.add(desc);
      }

      // Cleaner.  Do it on the entire partition file instead of going
      // device by device.
      startPartitionChecker();

      // Initialize.  This is a daemon.  
   	initialize(null,
                 names,
                 domain,
                 machineAddress,
      			 description,
      			 name,
      			 instanceId);

      // Start the cleaner thread.
      (new Thread(partitionChecker)).start();
   }

   /**
     * Add the given device.  The special file is the
     * managed name.  The raw device is the actual device.
     * They can be the same.  The description is a local
     * name.  If the description is null, then a name is
     * given to it.
     *
     * @param type the type of the partition
     * @param description the description of the partition
     * @param specificDevice the consistent device
     * @param rawDevice the raw device
     * @return the description of the added device
     * @exception StorageException if there is a problem with storage
     */
   public String addDevice(String type,
                           String description,
                           String specificDevice,
                           String rawDevice)
   throws StorageException {
      // Copies every existing line of the partition file back unchanged, then appends one
      // descriptor line for the new device. Lines that parse are also kept in descs so the
      // description search and the duplicate test can see them. The device size comes from
      // resolver using its own type, before the descriptor is built. On success the checker is
      // nudged and the description returned; any failure aborts the edit.
      UndoLog undo = new UndoLog("S1NFStorageDaemon");
      try {
         // Open the partition file.
         SafeFileEditor editor = new SafeFileEditor(StringUtils.fconcat(getConfDir(),
                                                                       PARTITION_FILE_NAME),
                                                   undo);
         // The flag starts true and is cleared only in the catch below, so the finally commits
         // unless an exception escaped the body.
         boolean safe = true;
         try {
            String line = editor.readLine();
            Vector descs = new Vector();
            // Reading stops at the first line equal to the empty string. Each line is written back
            // before it is parsed, so lines that fail to parse still survive the rewrite.
            while (!line.equals("")) {
               // Preserve the data.
               editor.write(line);
               PartDesc desc;
           	   try {
                  desc = new PartDesc(line.trim());
                  descs.add(desc);
         	   } catch (Exception ex) {
                  desc = null;
               }
               line = editor.readLine();
            }

            // Get the size of the device.
            long size = resolver.getSize(rawDevice, resolver.getType(), "");

            // Generate a random description if none is given, and
            // check it against the existing descriptions.
            String sdescription = description;
            if (sdescription == null) {
               for (int i = 0; i < MAX_ID_ATTEMPTS && sdescription == null; i++) {
                  String id = StringUtils.generateRandLogin();
                  sdescription = id + "@" + machineAddress;
                  // We have an id.  Now, search for matches.
                  Enumeration enumm = descs.elements();
                  while (enumm.hasMoreElements()) {
                     PartDesc desc = (PartDesc)enumm.nextElement();
                     if (desc.matchesDescription(sdescription)) {
                        sdescription = null;
                     }
                  }
               }
   
               if (sdescription == null) {
                  throw new StorageException("Failed to generate Id.");
               }
            }

            // Create the new descriptor.
            PartDesc desc = new PartDesc(type, 
                                         sdescription, 
                                         specificDevice, 
                                         rawDevice, 
                                         size);

            // Check for a duplicate.
            if (descs.contains(desc)) {
               // Duplicate detection relies on PartDesc equality against every parsed line. The
               // exception reaches the catch below before the new line is written, so the edit is
               // aborted.
               throw new StorageException("The device \"" + 
                                           sdescription + 
                                           "\" is already being managed.");
            }

            // Now write.
            descs.add(desc);
            // The new descriptor goes after all copied lines, with its own newline.
            editor.write(desc.toString() + "\n");
            
            // Notify the partition checker.
            if (partitionChecker != null) {
               // Tells the checker that the partition file changed; while the constructor is still
               // adding -fdev devices partitionChecker is null, so this is skipped.
               partitionChecker.requestStop();
            }

            // Return the new naming.
            return sdescription;
         } catch (Exception ex) {
            safe = false;
            throw ex;
         } finally {
            // Unlock the file.
            if (safe) {
               editor.commit();
            } else {
               editor.abort();
            }
         }
      } catch (Exception ex) {
         // Every failure, including the StorageExceptions thrown above, is rewrapped here, so
         // callers see a StorageException whose message is the inner exception's toString.
         throw new StorageException(ex.toString());
      } finally {
         // Runs whether or not the edit committed; the same pattern closes every UndoLog in this
         // class.
         undo.undo();
      }
   }

   /**
     * Add storage to the storage management facility.
     *
     * @param storageInfo an array with the add storage parameters
     * @param auxData private data to be used with storage
     * @return a freeskey representing the storage that has been added.
     * @exception StorageException is thrown if something fails while
     *            attempting to add the storage requested.
     *
     */
   public String addStorage(String[] storageInfo,
                            String auxData)
   throws StorageException {
      // Insert defaults.
      String[] defaults = getAddStorageParamDefaults();

      // storageInfo is indexed like getAddStorageParameters: type, description, device, raw
      // device, so the array must hold at least four entries. A null entry takes the matching
      // default. A null description therefore stays null and addDevice generates one, while null
      // device names become empty strings.
      String type = storageInfo[0];
      type = (type == null)?defaults[0]:type;
      String description = storageInfo[1];
      description = (description == null)?defaults[1]:description;
      String specificDevice = storageInfo[2];
      specificDevice = (specificDevice == null)?defaults[2]:specificDevice;
      String rawDevice = storageInfo[3];
      rawDevice = (rawDevice == null)?defaults[3]:rawDevice;

      // Add the device.
      String desc = addDevice(type, description, specificDevice, rawDevice);

      // Force publish to advertise changes.
      republishDevices();

      // Returns the new device as a free key, for example Type=FreeSkey;Desc={myDev}. The domain
      // has already been given the new name by the republish above.
      return toFreeSkey(desc);
   }

   /**
     * Tell whether a storage volume of the given size can be created
     * asynchronously more or less immediately.
     *
     * @param size the requested size
     * @param auxData private grid data
     * @return always false
     * @exception StorageException never thrown here
     */
   public boolean adviseCreateSvolAsync(long size, String auxData)
   throws StorageException {
      // Always false; createSvolAsync performs the whole allocation before it returns.
      return false;
   }

   /**
     * Find a set of partitions to assume the required size.
     *
     * @param size the requested size
     * @param partitionSet the partitions to consider
     * @param maxParts the maximum number of parts to consider
     * @return a vector of partitions best suited for allocation from the
     *         partition set of total size >size<
     * @exception Exception if no suitable set is found or the set
     *            wastes too much space
     */
   private Vector findPartitionSet(long size, SortedMap partitionSet, int maxParts)
   throws Exception {
      // Builds one window for each start position in the iteration order of partitionSet, from
      // start 0 up to its size minus minPartitions. Each window takes consecutive partitions until
      // their total reaches size or maxParts have been taken. A window with at least minPartitions
      // parts that reaches size qualifies, and the smallest qualifying total wins. The order comes
      // from PartDesc's ordering in the TreeMap built by allocateSvol.
      String allocatedList = "";

      // The smallest total size of a qualifying set so far.
      long minSize = 0L;
      // Worked example with iteration order 10, 20, 30, 40 units and size 25. With maxParts 1 the
      // windows total 10, 20, 30 and 40, so {30} wins. With maxParts 2 they total 10+20=30,
      // 20+30=50, 30 and 40, and {10,20} wins because the later total of 30 is not smaller.
      Vector optSet = null;

      // Try every starting offset, from the whole set down to the minimum.
      for (int i = partitionSet.size(); i >= minPartitions; i--) {
         // Get starting position.
         int start = partitionSet.size() - i;

         // Iterator.
         Iterator iter = partitionSet.keySet().iterator();

         // The found set of partitions that form a store.
         Vector foundSet = new Vector();
         // Running total of the window. It stops growing as soon as it reaches size, so a window
         // never takes more partitions than it needs to cover the request.
         long foundSetSize = 0L;

         // Advance to the starting position.
         for (int j = 0; j < start && iter.hasNext(); j++) {
            // Skips the first start partitions. When minPartitions is larger than the map, the
            // outer loop never runs and the method throws below.
            iter.next();
         }
         // See if we have a good set.
         int k = 0;
         // The k counter caps the window at maxParts parts even when size is not yet reached; such
         // a window then fails the size test below.
         while (iter.hasNext() && foundSetSize < size && k < maxParts) {
            PartDesc part = (PartDesc)iter.next();
            foundSet.add(part);
            foundSetSize += part.getSize();
            k++;
         }

         // Qualify the set.
         if (foundSet.size() >= minPartitions && foundSet.size() <= maxParts && foundSetSize >= size) {
            // See if it is the best.
            if (optSet == null || foundSetSize < minSize) {
               // Strict less-than keeps the first window found among equal totals.
               optSet = foundSet;
               minSize = foundSetSize;
            }
         }
      }

      // Get a set to manage.
      if (optSet == null) {
         // Also reached for an empty map or when every window fell short of size.
         throw new StorageException("Unable to allocate partitions for size " + 
                                     size + 
                                     " because no set was found.");
      }
      // The surplus is the chosen total minus the request. With the default maxWaste of 2147483648
      // bytes, a lone 5 GiB partition offered for a 2 GiB request leaves 3 GiB over and is
      // refused, even though it fits.
      if ((minSize-size) > maxWaste) {
         throw new StorageException("Unable to allocate partitions for size " + 
                                     size + 
                                     " because too much wasted space was generated.");
      }

      // The returned vector holds the map's own key objects; allocateSvol later tests membership
      // on them with contains.
      return optSet;
   }

   /**
     * Allocate a storage volume from the free partitions, mount the
     * allocated partitions and return the volume key.
     *
     * @param levpathAttr the levpath attributes (unused)
     * @param mangledStorageName a freekey for a specific device, or null
     * @param size the size of the skey
     * @param requestedProtocols the requested protocols, or null
     * @param auxData private grid data
     * @return an resolvable storage skey.
     * @exception StorageException if there is no size that will satify the 
     *            request
     */
   private String allocateSvol(StringTriple levpathAttr,
                               String mangledStorageName,
                               long size,
                               String[] requestedProtocols,
                               String auxData)
   throws StorageException {
      // Three comma-separated lists are built in step for the chosen partitions: their
      // descriptions, their mangled storage ids and their mount points. allocatedDirs gains an
      // entry only after mountDevice returns, so the failure path unmounts exactly what was
      // mounted.
      String allocatedDirs = "";
      String allocatedArray = "";
      String freeKeyArray = "";

      // Check requested protocols versus supported ones.  None
      // were requested if the param is null.
      if (requestedProtocols != null && 
            StringUtils.stringArrayIntersect(requestedProtocols, 
                                             supportedProtocols()).length == 0) {
         // A null protocol list means no preference. A given list must share at least one entry
         // with nfs and smb, otherwise the method fails before the file is read or anything is
         // mounted.
         throw new StorageException("Failed to allocate " + 
                                     size + 
                                     " bytes because " +
                                     "no compatible protocols were found.");
      }

      // Log for undo.
      UndoLog undo = new UndoLog("S1NFStorageDaemon", getLogDir());
      // Unlike the device-editing methods, the volume-changing methods give their undo log the log
      // directory.
      try {
         // Get all of the managed devices.
         SafeFileEditor editor = new SafeFileEditor(StringUtils.fconcat(getConfDir(),
                                                                       PARTITION_FILE_NAME),
                                                   undo);
         
         // Starts false and is set only right before the return, so every failure path, including
         // thrown StorageExceptions, aborts the edit.
         boolean safe = false; 
         try {
            // Scan through the file and get the free partitions.
            TreeMap freePartitions = new TreeMap();
            // First pass: lines that are not free descriptors are written back as read, while free
            // descriptors are held back in the map. They are written again in the second pass.
            // After a commit, all free and newly allocated partitions therefore sit after the
            // other lines, in the map's order.
            String line = editor.readLine();
            while (!line.equals("")) {
               PartDesc desc = null;
          	   try {
                  desc = new PartDesc(line.trim());
            	} catch (Exception ex) {
                  desc = null;
               }
         
               // Extract the required information.
               boolean alreadyWritten = false;
               // Using each descriptor as its own key makes the TreeMap order, which comes from
               // PartDesc, the order that findPartitionSet scans.
               if (desc != null && desc.isFree()) {
                  freePartitions.put(desc, desc);
                  alreadyWritten = true;
               }

               // Write if we haven't already written.
               if (!alreadyWritten) {
                  editor.write(line);
               }

               // Get the next.
               line = editor.readLine();
            }

            // Two cases:  1) the skey is specified, or 2) there is
            // no preference.
            Vector lotsBought = null;
            Exception whyFailed = null;
            // With no device named, the first search accepts at most minPartitions parts, and only
            // if it fails is a set of up to maxPartitions allowed. With -minpart 1 -maxpart 3, a
            // request is met by one partition when one fits within maxWaste, and otherwise by up
            // to three. Only the second failure is kept for the message.
            if (mangledStorageName == null) {
               // Look for partitions that meet the size requirement,
               // first with the minimum and then the maximum part count.
               try {
                  lotsBought = findPartitionSet(size, freePartitions, minPartitions);
               } catch (Exception ex) { 
                  try {
                     lotsBought = findPartitionSet(size, freePartitions, maxPartitions);
                  } catch (Exception ex2) { 
                     whyFailed = ex2;
                     lotsBought = null;
                  }
               }
            } else {
               // A named device takes its description from the Desc value of the free key. It must
               // match a free partition of at least size bytes, and that single partition is taken
               // whatever minPartitions, maxPartitions or maxWaste say. Failures are kept in
               // whyFailed rather than thrown, so the message below can include them.
               try {
                  String desc = PropertyStrings.findValue(mangledStorageName, "Desc");
                  // Look for the free partition with this description.
                  PartDesc part = null;
                  Iterator iter = freePartitions.keySet().iterator();
                  while (iter.hasNext() && part == null) {
                     PartDesc umpart = (PartDesc)iter.next();
                     if (umpart.matchesDescription(desc)) {
                        part = umpart;
                     }
                  }
                  if (part == null) {
                     throw new StorageException("Failed to locate the device with the descriptor " + 
                                                 desc);
                  }

                  if (part.getSize() < size) {
                     throw new StorageException("The device with the descriptor " + 
                                                 desc + 
                                                 " is smaller than " + 
                                                 size + 
                                                 " bytes.");
                  }

                  lotsBought = new Vector();
                  lotsBought.add(part);
               } catch (Exception ex) {
                  whyFailed = ex;
                  lotsBought = null;
               }
            }

            // Enumerate over the partitions and allocate the chosen ones.
            Iterator iter = freePartitions.keySet().iterator();
            // Second pass over every free partition: chosen ones are mounted and marked allocated,
            // and all of them are written back, chosen or not. A mount failure throws out of this
            // loop into the catch below.
            while (iter.hasNext()) {
               PartDesc part = (PartDesc)iter.next();
               // See if the partition was chosen.
               if (lotsBought != null && lotsBought.contains(part)) {
                  String descS = part.getDescription();
                  // Each list is joined with commas and no leading separator, so two partitions
                  // give d1,d2. This is the form that the readers of the Dir and PartDescs values
                  // split on.
                  allocatedArray += ((allocatedArray.equals(""))?"":",") + descS;
                  freeKeyArray += ((freeKeyArray.equals(""))?"":",") + 
                                   mangleLocalStoreAttrName(descS);
                  // Mount the thing.
                  String mountedDir = mountDevice(part.getDevice(), undo);
                  allocatedDirs += ((allocatedDirs.equals(""))?"":",") + mountedDir;

                  // Update the partition information.
                  part.markAllocated();
               }

               // Write the partition back.
               String str = part.toString();
               editor.write(str + "\n");
            }

            // See if we succeeded or failed.
            if (allocatedArray.equals("") || lotsBought == null) {
               // Either no set was chosen, or none of the chosen descriptors was met in the map.
               // Both cases end here, with the reason from whyFailed added when one was caught.
               throw new StorageException("Unable to allocate storage for " + 
                                           size + 
                                           " on " + 
                                           machineAddress + 
                                           ((whyFailed == null)?"":(" because " + whyFailed.toString())) + 
                                           ".");
            }

            // Build the volume key.
            String freeKeyPropString = "PartDescs=" + 
                                        allocatedArray + 
                                        ";" + 
                                       "Machine=" + 
                                        machineAddress + 
                                       ";" +
                                       "Dir=" +
                                        allocatedDirs;
            // The key has the form
            // Type=SVOLRES;Subtype=MultiPart;StorageID=ids;PartDescs=d1,d2;Machine=address;Dir=m1,m2,
            // even for a single partition. deleteSvol, the file methods and getExportName read
            // PartDescs, Machine and Dir back from it.
            freeKeyPropString = "Type=SVOLRES;Subtype=MultiPart;StorageID=" + 
                                 freeKeyArray + ";" + freeKeyPropString;
            safe = true;
            return freeKeyPropString;
         } catch (Exception ex) {
            // Unmount what was mounted.
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            // On failure, each directory mounted so far is unmounted and its mount point removed.
            // Errors during this cleanup are ignored, so the original exception is the one
            // rethrown.
            while (dirsTok.hasMoreTokens()) {
               String mountedDir = dirsTok.nextToken();
               try {
                  unmountDevice(mountedDir, undo);
               } catch (Exception ex2) {
               }
            }
            throw ex;
         } finally {
            // Only a fully built key reaches commit. Otherwise the rewritten lines, including
            // partitions already marked allocated, go to abort.
            if (safe) {
               editor.commit();
            } else {
               editor.abort();
            }
         }
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      } finally {
         undo.undo();
      }
   }

   /**
     * Return true if the SVOL mutate is allowable to produce a mutable
     * volume.
     *
     * @param svolId the unique resource id
     * @param auxData private grid data
     * @return always false
     */
   public boolean allowsSvolMutate(String svolId,
                                   String auxData) {
      // Always false; mutateSvol below also refuses.
      return false;
   }

   /**
     * Clean up any tmp files and partition inconsistencies.
     * This happens in the background.
     */
   public void clean() {
      // Only nudges the background checker; the cleaning itself happens on the checker's thread.
      if (partitionChecker != null) {
         partitionChecker.requestStop();
      }
   }

   /**
     * Clean out stuff on top of the given skey.
     *
     * @param resvolPath the resource volume path
     * @param clientCreds the client credentials
     * @exception StorageException if there's a problem with performing
     *                          the request
     */
   public void clean(String resvolPath,
                     String[] clientCreds)
   throws StorageException {
      // Empties each mounted directory listed in the key's Dir value and leaves the directories
      // mounted. A key without Dir does nothing, and the first failing directory stops the loop,
      // leaving later ones untouched.
      String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 

      try {
         // Remove all files in the volume.
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens()) {
               // Get the directory and remove its contents.
               String mountedDir = dirsTok.nextToken();
               fileSystem.removeChildren(mountedDir);
            }
         }
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Copy a file in one storage object to a file in another.
     *
     * @param newResvolPath the copied-to resvolPath context
     * @param newRemoteVolumes the remote volume credentials (unused)
     * @param context the mounted directory to copy into, or null for the first
     * @param newFilePath the relative file path to copy to
     * @param oldResvolPath the copied-from export
     * @param oldEncoding the protocol of the copied-from export
     * @param clientCreds the client credentials
     * @param oldFilePath the relative file path to copy from
     * @exception StorageException if there's a problem with performing
     *                          the request
     */
   public void copyFile(String newResvolPath,
                        String[] newRemoteVolumes,
                        String context,
                        String newFilePath,
                        String oldResvolPath,
                        String oldEncoding,
                        String[] clientCreds,
                        String oldFilePath)
   throws StorageException {
      // Copies into one of the destination's mounted directories. With a null context every
      // directory is tried in order until one copy succeeds, so with Dir=m1,m2 a failure in m1
      // moves on to m2. With a context, only the directory equal to it is tried. Errors for each
      // directory are swallowed, and only a total miss throws.
      String allocatedDirs = PropertyStrings.getValue(newResvolPath, "Dir"); 

      // Copied, yet.
      boolean copiedOK = false;

      try {
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens() && !copiedOK) {
               // Get the directory.
               String mountedDir = dirsTok.nextToken();

               // Copy only if the desired prefix is provided.  If no name is provided,
               // then copy to the first.
               boolean copy = false;
               if (context == null) {
                  copy = true;
               } else {
                  if (context.equals(mountedDir)) {
                     copy = true;
                  }
               }
               if (copy) {
                  try {
                     // Get the new path.
                     String desiredPath = resolveInside(mountedDir, newFilePath);
         
                     // Mount the existing resvol path.
                     AbstractMountManager mounter = this.mounter.createManager(fileSystem,
                                                                               getScratchDir());
         
                     // The first and second parts of the credential triple are passed to acquire
                     // along with the source key and encoding. The source is acquired afresh for
                     // each directory that is tried.
                     StringTriple props = new StringTriple(clientCreds);
                     String oldResvolMount = mounter.acquire(oldResvolPath, 
                                                             oldEncoding,
                                                             props.first,
                                                             props.second,
                                                             null);
                     // Both paths go through resolveInside, so a relative path that climbs out of
                     // its base makes that attempt fail instead of touching files outside it.
                     try {
                        // Descend into the mounted directory.
                        String copiedPath = resolveInside(oldResvolMount, oldFilePath);

                        // Copy the file over.
                        fileSystem.copy(copiedPath, desiredPath);
                        copiedOK = true;
   
                     } finally {
                        // The source is released on success and failure alike, and an error while
                        // releasing does not undo a completed copy.
                        try {
                           // Now, unmount the source.
                           mounter.unmount(oldResvolPath, oldEncoding);
                        } catch (Exception ex) {
                        }
                     }
                  } catch (Exception ex) {
                  }
               }
            }
         }

         // See if we succeeded.
         if (!copiedOK) {
            throw new StorageException("No matches for copy of " + 
                                        newFilePath + 
                                        " with the context " + 
                                        context + 
                                        ".");
         }
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Return my console.
     *
     * @param in the input stream
     * @param out the output stream
     * @return my remote console
     * @exception IOException if there is an IO error
     */
   public RemoteConsole createConsole(InputStream in, OutputStream out) throws IOException {
      // Builds a console over the given streams that acts on this daemon; driverStart builds the
      // same kind on System.in and System.out.
      return new S1NFStorageDaemonConsole(in, out, this);
   }

   /**
     * Return my console.
     *
     * @param socket the socket
     * @return my remote console
     * @exception IOException if there is an IO error
     */
   public RemoteConsole createConsole(Socket socket) throws IOException {
      // Socket form of the ConsoleFactory method, again bound to this daemon.
      return new S1NFStorageDaemonConsole(socket, this);
   }

   /**
     * Make sure the configuration directory and the partition file exist.
     *
     * @exception IOException if there is an IO error
     */
   private void ensurePartitionFile() throws IOException {
      // Called once from the constructor, before any reader opens the file. Missing configuration
      // directories are created. A missing partition file is created holding only comment lines
      // and a blank line, while an existing file is left untouched. The Create and Done records
      // bracket the write in the undo log.
      UndoLog undo = new UndoLog("S1NFStorageDaemon");

      // Create a file if need be.
      try {
         // Make sure the directory is created.
         File dir = new File(getConfDir());
         if (!dir.exists()) {
            // mkdirs reports failure by returning false instead of throwing; if the file must be
            // created, the FileOutputStream below then fails with an IOException.
            dir.mkdirs();
         }
         File partitionFile = new File(StringUtils.fconcat(getConfDir(),
                                                          PARTITION_FILE_NAME));
         if (!partitionFile.exists()) {
            FileOutputStream stream = new FileOutputStream(partitionFile);
            try {
               log(2, 1, 0, "server: S1NFStorageDaemon: Creating partition file.");
               undo.record("SD PFile Create " + 
                                partitionFile.getAbsolutePath() + " " + 
                                toString());
               stream.write("# StorageDaemon::0.1 partition tracking file.\n".getBytes());
               stream.write("# (c) 2000, 2001 Example Corp\n".getBytes());
               stream.write("\n".getBytes());
               undo.record("SD PFile Done " + 
                                partitionFile.getAbsolutePath() + " " + 
                                toString());
            } finally {
               // The stream is closed even if a write or the log call fails.
               stream.close();
            }
         }
      } finally {
         undo.undo();
      }
   }

   /**
     * Asynchronously creates a storage volume.
     *
     * @param levPaths an array of levpaths to bid on
     * @param size the desired size of the skey
     * @param requestedProtocols the requested protocols
     * @param auxData private grid data
     * @return the storage volume key
     * @exception StorageException if the volume cannot be allocated
     */
   public String createSvolAsync(String[] levPaths,
                                 long size,
                                 String[] requestedProtocols,
                                 String auxData)
   throws StorageException {
      // Runs synchronously: the full allocation happens here, and the returned value is already
      // the final volume key that finalizeCreateSvolAsync passes through. allocateSvol does not
      // read the levpath triple.
      return allocateSvol(new StringTriple(levPaths), null, size, requestedProtocols, auxData);
   }

   /**
     * Asynchronously create a storage volume on a specific device.
     *
     * @param levPaths an array of levpaths to bid on
     * @param svolId the freekey of the device to use
     * @param size the desired size of the skey
     * @param requestedProtocols the requested protocols
     * @param auxData private grid data
     * @return the storage volume key
     * @exception StorageException if the volume cannot be allocated
     */
   public String createSvolAsync(String[] levPaths,
                                 String svolId,
                                 long size,
                                 String[] requestedProtocols,
                                 String auxData)
   throws StorageException {
      // Same as the other overload, but pins the volume to the single free partition named by
      // svolId's Desc value.
      return allocateSvol(new StringTriple(levPaths), svolId, size, requestedProtocols, auxData);
   }

   /**
     * Create a storage volume on this disk.
     *
     * @param size the desired size of the skey
     * @return skey the storage volume token
     * @exception StorageException if there's a problem with storage
     */
   public String createSvolReserved(long size)
   throws StorageException {
		// Null protocols skip the protocol check, so this succeeds whenever a partition set is
		// available.
		return allocateSvol(null, null, size, null, null);
   }

   /**
     * Create a storage volume on this disk.
     *
     * @param size the desired size of the skey
     * @return skey the storage volume
     * @exception StorageException if there's a problem with storage
     */
   public String createSvolUnreserved(long size)
   throws StorageException {
		// Identical to createSvolReserved; reserved and unreserved requests are handled alike.
		return allocateSvol(null, null, size, null, null);
   }

   /**
     * Delete a file in the file system for the given resvolPath.
     *
     * @param resvolPath the resource volume path
     * @param clientCreds the client credentials
     * @param auxData the mounted directory to delete from, or null for the first
     * @param filePath the relative file path
     * @exception StorageException if there's a problem with performing
     *                          the request
     */
   public void deleteFile(String resvolPath,
                          String[] clientCreds,
                          String auxData,
                          String filePath)
   throws StorageException {
      // Removes the file from one mounted directory of the volume. With a null auxData that is the
      // first directory where removal succeeds; otherwise only the directory equal to auxData is
      // tried. Errors for each directory are swallowed, and only a total miss throws, naming the
      // path and context.
      String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 

      // Deleted, yet.
      boolean deletedOK = false;

      try {
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens() && !deletedOK) {
               // Get the directory.
               String mountedDir = dirsTok.nextToken();

               // Delete only if the desired prefix is provided.  If no name is provided,
               // then delete from the first.
               boolean delete = false;
               if (auxData == null) {
                  delete = true;
               } else {
                  if (auxData.equals(mountedDir)) {
                     delete = true;
                  }
               }
               if (delete) {
                  try {
                     // Get the path.
                     String desiredPath = resolveInside(mountedDir, filePath);
         
                     // Delete the file.
                     fileSystem.remove(desiredPath);
                     deletedOK = true;
                  } catch (Exception ex) {
                  }
               }
            }
         }

         // See if we succeeded.
         if (!deletedOK) {
            throw new StorageException("No matches for deletion of " + 
                                        filePath + 
                                        " with the context " + 
                                        auxData + 
                                        ".");
         }
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Delete a storage volume: unexport and unmount its directories,
     * release its partitions and clear the mounts.
     *
     * @param resvolPath the resource volume path
     * @param clientCreds the client credentials
     * @exception StorageException if there's a problem with performing
     *                          the request
     */
   public void deleteSvol(String resvolPath,
                          String[] clientCreds)
   throws StorageException {
      // Tears a volume down in four independent steps and continues past failures. It unexports
      // and unmounts each Dir entry, marks the volume's partitions in the partition file, checks
      // that every PartDescs entry was found, and schedules unmounts of client mounts. Each
      // failure appends a code and some text, and one StorageException at the end carries them as
      // codes = log, for example UM PA = Error log (deleteSvol): ...
      UndoLog undo = new UndoLog("S1NFStorageDaemon", getLogDir());
      try {
         String skd = PropertyStrings.getValue(resvolPath, "SDD");  
         String ollArray = PropertyStrings.getValue(resvolPath, "PartDescs");  

         // The partitions of the volume.
         String[] partDescs = StringUtils.string2array(ollArray, ",");

         // Errors?
         boolean error = false;
         String errStr = "Error log (deleteSvol):";
         // Codes used: UM for unmounting, PA for one partition line, PI for the partition file,
         // AE(desc) for a description not found allocated, and MT for client mounts. Each code is
         // followed by a space.
         String errCode = "";

         // Get the configured partition file name.
         String partFileName = StringUtils.fconcat(getConfDir(), PARTITION_FILE_NAME);

         // Unmount the devices.
         String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 
         // failedDirs lists every directory that could not be unmounted, while throwEx keeps only
         // the last error, so one message covers them all.
         String failedDirs = "";
         try {
            Exception throwEx = null;
            if (allocatedDirs != null) {
               StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
               while (dirsTok.hasMoreTokens()) {
                  String mountedDir = dirsTok.nextToken();
                  try {
                     // Try to unexport.
                     try {
                        // Unshare errors are ignored, so a directory that is not shared still goes
                        // on to be unmounted.
                        exporter.unshare(mountedDir, "nfs");
                     } catch (Exception ex) {
                     }
                     unmountDevice(mountedDir, undo);
                  } catch (Exception ex) {
                     failedDirs += ((failedDirs.equals(""))?"":",") + mountedDir;
                     throwEx = ex;
                  }
               }
            }

            // The error is rethrown only after every directory was tried, so one failure does not
            // leave the remaining directories mounted.
            if (throwEx != null) {
               throw throwEx;
            }
         } catch (Exception ex) {
            // error is shared by all steps, so a failed unmount here also makes the partition-file
            // edit below abort instead of commit.
            error = true;
            errStr += " (Could not unmount and remove one or more of the directories \"" + 
                      failedDirs + 
                      "\" because \"" + 
                      ex + 
                      "\")";
            errCode += "UM ";
         }

         try {
            // Mutate the partition state in the configured file.
            SafeFileEditor partEditor = new SafeFileEditor(partFileName, undo);

            // Every line is rewritten, parsable ones through toString and others as read. An
            // allocated descriptor whose description appears in PartDescs is marked dirty and its
            // array slot set to null, so the check after this block can report the entries that
            // were never met.
            try {
               String line = partEditor.readLine();
               boolean dirty = false;
               while (!line.equals("")) {
                  String machName = "<unknown>";
                  try {
                     PartDesc part = null;
                     try {
                        part = new PartDesc(line.trim());
                     } catch (Exception ex) {
                        part = null;
                     }
                     if (part != null) {
                        if (part.isAllocated()) {
                           // Get the name of the managed partition.
                           machName = part.getDescription();
                           // Mark if the partition exists.
                           for (int i = 0; i < partDescs.length; i++) {
                              // A slot is cleared at its first match, so a second allocated line
                              // with the same description is not marked. Duplicate entries in
                              // PartDescs, by contrast, are all cleared by one line.
                              boolean matches = false;
                              if (partDescs[i] != null) {
                                 matches = machName.equals(partDescs[i]);
                              }
   
                              if (matches) {
                                 partDescs[i] = null;
                                 part.markDirty();
                                 dirty = true;
                              }
                           }
                        }
   
                        partEditor.write(part.toString() + "\n");
                     } else {
                        partEditor.write(line);
                     }
                  // Trap for one iteration.
                  } catch (Exception ex) {
                     // A failure in one line is recorded as PA and the loop goes on. Setting error
                     // also makes the whole edit abort in the finally below.
                     error = true;
                     errStr += " (Error in updating partition information for \"" + 
                               machName + 
                               "\" in \"" + 
                               partFileName + 
                               "\" because \"" + 
                               ex + 
                               "\")";
                     errCode += "PA ";
                  }
                  line = partEditor.readLine();
               }

               // The checker is nudged only when at least one partition was actually marked.
               if (dirty) {
                  // Kick up the partition checker.
                  partitionChecker.requestStop();
               }
            } catch (Exception ex) {
               // A failure in reading aborts the edit too; it is rethrown to the outer catch and
               // recorded there as PI.
               error = true;
               throw ex;
            } finally {
               if (error) {
                  partEditor.abort();
               } else {
                  partEditor.commit();
               }
            }
         } catch (Exception ex) {
            error = true;
            errStr += " (Could not open partition information file \"" + 
                      partFileName + 
                      "\" because \"" + 
                      ex + 
                      "\")";
            errCode += "PI ";
         }

         // See if the partition descriptions were handled properly.
         for (int i = 0; i < partDescs.length; i++) {
            // Any slot still set names a partition of the key that was not found allocated in the
            // file. This includes every remaining slot when the file step failed before reaching
            // it.
            if (partDescs[i] != null) {
               // Get the name of the unmanaged partition.
               errStr += " (Mismatch in partition information file \"" + 
                         partFileName + 
                         "\" and partition key for partition \"" + 
                         partDescs[i] + 
                         "\")";
               error = true;
               errCode += "AE(" + partDescs[i] + ") ";
            }
         }

         // Client mounts are cleared only when credentials are given. For each of nfs and smb, the
         // export name is computed from the key, and an unmount is scheduled with a mount manager
         // over the scratch directory.
         try {
            // Clear the mounts.
            if (clientCreds != null) {
               AbstractMountManager mounter = this.mounter.createManager(fileSystem,
                                                                         getScratchDir());
               StringTriple protoTriple = new StringTriple(clientCreds);
               // Get all of the supported protocols and try to eliminate them.
               String[] supportedProtos = supportedProtocols();
               if (supportedProtos != null) {
                  for (int i = 0; i < supportedProtos.length; i++) {
                     String protoName = supportedProtos[i];
                     String expName = getExportName(resvolPath, protoName, null);
                     mounter.scheduleUnmount(expName, protoName);
                  }
               }
            }
         } catch (Exception ex) {
            error = true;
            errStr += " (Failed to clear mounts because \"" + 
                      ex + 
                      "\")";
            errCode += "MT ";
         }

         if (error) {
            throw new StorageException(errCode + "= " + errStr);
         }
      } finally {
         undo.undo();
      }
   }

   /**
     * Start up a Storage Daemon.
     *
     * @param defaultInstanceId the instance id used unless one is given
     * @param args formatted as shown in the usage print function.
     */
   public static void driverStart(String defaultInstanceId, String[] args) {
      // Options are scanned from left to right. Each option except -console and the two
      // console-server forms consumes the next argument, so a trailing option has nothing to read.
      // A later copy of an option replaces an earlier one, except -fdev, which accumulates. Any
      // unknown word stops the scan.
      String instanceId = defaultInstanceId;

      String arch = null;
      Vector fdevs = new Vector();
      boolean usage = false;
      String sdom = null;
      boolean cons = false;
      boolean consServer = false;
      // consServerSet records whether either console-server switch appeared, so an explicit choice
      // wins over the daemon's own doStartConsoleServers setting.
      boolean consServerSet = false;
      int minPart = DEFAULT_MIN_PARTITIONS;
      int maxPart = DEFAULT_MAX_PARTITIONS;
      long maxWaste = DEFAULT_MAX_WASTE;
      String storageServer = null;
      String storageIface = null;

      // Read the entire command list.  Each option except the
      // console switches is followed by an argument.
      String name = null;
      String description = null;
      for (int i = 0; i < args.length && !usage; i++) {
         if (args[i].equals("-arch")) {
            i++;
            arch = args[i];
         } else if (args[i].equals("-fdev")) {
            i++;
            fdevs.add(args[i]);
         } else if (args[i].equals("-sdom")) {
            i++;
            sdom = args[i];
         } else if (args[i].equals("-minpart")) {
            i++;
            minPart = Integer.parseInt(args[i]);
         } else if (args[i].equals("-maxpart")) {
            i++;
            maxPart = Integer.parseInt(args[i]);
         } else if (args[i].equals("-maxwaste")) {
            i++;
            maxWaste = Long.parseLong(args[i]);
         } else if (args[i].equals("-storageiface")) {
            i++;
            storageIface = args[i];
         } else if (args[i].equals("-storageserver")) {
            i++;
            storageServer = args[i];
         } else if (args[i].equals("-description")) {
            i++;
            description = args[i];
         } else if (args[i].equals("-name")) {
            i++;
            name = args[i];
         } else if (args[i].equals("-instanceId")) {
            i++;
            instanceId = args[i];
         } else if (args[i].equals("-console")) {
            cons = true;
         } else if (args[i].equals("-consoleserver")) {
            consServer = true;
            consServerSet = true;
         } else if (args[i].equals("-consoleserver=no")) {
            consServer = false;
            consServerSet = true;
         } else {
            usage = true;
         }
      }

      // Exit in case of invalid arguments.
      if (usage) {
         // Unknown arguments print the usage text and exit with status 1 before anything is
         // started.
         printUsage();
         errorExit(null, 1);
         return;
      }
     
      // Start up a local storage daemon.
      try {
         // Construction does the whole start-up, including the checker thread. Any exception from
         // it is logged and ends the process with status 1.
         S1NFStorageDaemon sd = new S1NFStorageDaemon(fdevs,
                                                      sdom,
                                                      arch,
                                                      minPart,
                                                      maxPart,
                                                      maxWaste,
                                                      storageIface,
                                                      storageServer,
                                                      description,
                                                      name,
                                                      instanceId);

         // Create a console server.
         if (!consServerSet) {
            consServer = sd.doStartConsoleServers();
         }
         // The console server runs on its own thread, so this method goes on to the local console
         // without waiting.
         if (consServer) {
            (new Thread(new RemoteConsoleServer(sd, sd))).start();
         }

         // Create a console if requested.
         if (cons) {
            // Create the console and start it.
            while (true) {
               // The local console runs forever. Whenever run returns or throws, a restart is
               // logged and a new console is made on the same streams, so with -console this
               // thread never leaves driverStart.
               try {
                  (new S1NFStorageDaemonConsole(System.in, System.out, sd)).run();
               } catch (Exception ex) {
               }
               sd.log(3, 1, 0, "server: S1NFStorageDaemon.main(): Restarting console.");
            }
         }
      } catch (Exception ex) {
         DaemonBase.logS(6, S1NFStorageDaemon.class, 1, ex,
             "server: S1NFStorageDaemon.main(): Exception " + 
             ex);
         errorExit(null, 1);
      }
	}

   /**
     * Replace the storage described by the free key with the storage
     * described by the storage info.
     *
     * @param freeKey the free key of the storage to replace
     * @param storageInfo the storage info
     * @param serializedAttributes the requested features (unused)
     * @param auxData private grid data
     * @exception StorageException is thrown if something fails while 
     *            attempting to add the storage requested.
     */
   public void editStorage(String freeKey,
                           String[] storageInfo,
                           String[] serializedAttributes,
                           String auxData)
   throws StorageException {
      // Insert defaults.
      String[] defaults = getAddStorageParamDefaults();

      // Defaults are filled as in addStorage. The old device, found by the free key's Desc value,
      // is removed before the new one is added, so reusing its description does not count as a
      // duplicate. If the add fails, the saved descriptor is appended back through restoreDevice
      // and the error rethrown, with no republish.
      String type = storageInfo[0];
      type = (type == null)?defaults[0]:type;
      String description = storageInfo[1];
      description = (description == null)?defaults[1]:description;
      String specificDevice = storageInfo[2];
      specificDevice = (specificDevice == null)?defaults[2]:specificDevice;
      String rawDevice = storageInfo[3];
      rawDevice = (rawDevice == null)?defaults[3]:rawDevice;

      // Get the old name from the freekey and remove the old and add
      // the new.
      String oldDesc = PropertyStrings.findValue(freeKey, "Desc");
      // Captured before removal so it can be restored. It is null when no device matches, and a
      // failed add then leaves nothing to restore.
      PartDesc oldDevice = getDevice(oldDesc);
      removeDevice(oldDesc);
      String desc;
      try {
         desc = addDevice(type, description, specificDevice, rawDevice);
      } catch (StorageException ex) {
         if (oldDevice != null) {
            restoreDevice(oldDevice);
         }
         throw ex;
      }

      // Force publish to advertise changes.
      republishDevices();
   }

   /**
     * Append the given device description back to the partition file.
     *
     * @param device the device to put back
     * @exception StorageException if there is a problem with storage
     */
   private void restoreDevice(PartDesc device)
   throws StorageException {
      // Copies every line back unchanged and appends the given descriptor at the end, so a
      // restored device moves to the end of the file. Unlike addDevice, no duplicate check is
      // made.
      UndoLog undo = new UndoLog("S1NFStorageDaemon");
      try {
         SafeFileEditor editor = new SafeFileEditor(StringUtils.fconcat(getConfDir(),
                                                                       PARTITION_FILE_NAME),
                                                   undo);
         boolean safe = false;
         try {
            String line = editor.readLine();
            while (!line.equals("")) {
               editor.write(line);
               line = editor.readLine();
            }
            editor.write(device.toString() + "\n");
            safe = true;
         } finally {
            if (safe) {
               editor.commit();
            } else {
               editor.abort();
            }
         }
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      } finally {
         undo.undo();
      }
   }

   /**
     * Export a volume under the specific export type.
     *
     * @param resvolPath the resource volume path
     * @param machineDomain the machine domain
     * @param exportType the export type
     * @exception StorageException if there's a problem with performing
     *                          the request
     */
   public void exportSvol(String resvolPath,
                          String machineDomain,
                          String exportType)
   throws StorageException {
      // If NFS or Samba, handle it.
      if (exportType.equals("nfs")) {
         // One undo log for the lot.
         UndoLog undo = new UndoLog("S1NFStorageDaemon", getLogDir());
         // Each directory in Dir is shared read-write with machineDomain and remembered. If any
         // share fails, access is revoked on the directories already shared, errors in that
         // rollback are ignored, and the original error is rethrown. The attempt is recorded in
         // the undo log before any share.
         Vector exportedNames = new Vector();
         try {
            // Log.
            undo.record("SD ExpSvolNFSAttempt " + 
                             toString() + 
                             "Key=\"" +
                             resvolPath +
                             "\" Mach=\"" +
                             machineDomain +
                             "\"");

            String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 

            // Share every directory.
            if (allocatedDirs != null) {
               StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
               while (dirsTok.hasMoreTokens()) {
                  // Get the directory.
                  String mountedDir = dirsTok.nextToken();
               
                  // Export the directory.
                  exporter.share(mountedDir,
                                      machineDomain,
                                      "rw");
                  // Save for undo.
                  exportedNames.add(mountedDir);
               }
            }
         } catch (Exception ex) {
            // Revoke what was already exported.
            Enumeration enumm = exportedNames.elements();
            while (enumm.hasMoreElements()) {
               String undoName = (String)enumm.nextElement();
               try {
                  exporter.revokeAccess(undoName, 
                                             machineDomain, 
                                             "rw");
               } catch (Exception ex2) {
               }
            }
            throw new StorageException(ex.toString());
         } finally {
            undo.undo();
         }
      // Export to Samba.
      } else if (exportType.equals("smb")) {
         // For SMB, the volume's Login value, or nobody when it is absent, is passed with the
         // machine to updateHostsAllow for each directory. Export passes false as the last
         // argument, while the rollback here and unexportSvol pass true. A failure rolls back the
         // directories already updated and throws a message naming every directory and the
         // machine.
         UndoLog undo = new UndoLog("S1NFStorageDaemon", getLogDir());

         // Get the directory list.
         String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 
         String sambaUser = PropertyStrings.getValue(resvolPath, "Login"); 
         sambaUser = (sambaUser == null)?"nobody":sambaUser;

         String[] machines = new String[1];
         machines[0] = machineDomain;
         Vector exportedNames = new Vector();
         try {
            if (allocatedDirs != null) {
               // Traverse the directories and allow a machine in for each.
               StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");

               // Log the attempt.
               undo.record("SD ExpSvolSMBAttempt " + 
                                toString() + 
                                "Key=\"" +
                                resvolPath +
                                "\" Mach=\"" +
                                machineDomain +
                                "\"");
               while (dirsTok.hasMoreTokens()) {
                  String dir = dirsTok.nextToken();
                  SambaShareConfig.updateHostsAllow(dir, 
                                                        sambaUser, 
                                                        machines, 
                                                        undo, 
                                                        false);
                  exportedNames.add(dir);
               }
            }
         } catch (Exception ex) {
            try {
               Enumeration enumm = exportedNames.elements();
               while (enumm.hasMoreElements()) {
                  // Undo one of them.
                  String undoName = (String)enumm.nextElement();
                  SambaShareConfig.updateHostsAllow(undoName, 
                                                         sambaUser, 
                                                         machines, 
                                                         undo, 
                                                         true);
               }
            } catch (Exception ex2) {
            }
            throw new StorageException("Could not export SMB " + 
                                        allocatedDirs + 
                                        " to machine " + 
                                        machineDomain + 
                                        ".");
         } finally {
            undo.undo();
         }
      } else {
         // Only nfs and smb are handled, the same pair that supportedProtocols returns.
         throw new StorageException("Unknown export type.");
      }
   }

   /**
     * Finalizes the creation of the storage volume.
     *
     * @param volumeHandle the handle to a valid volume.
     * @return skey the storage volume
     * @exception StorageException if there's a problem with the volumeHandle
     */
   public String finalizeCreateSvolAsync(String volumeHandle)
   throws StorageException {
      // The handle from createSvolAsync is already the complete volume key, so it is returned as
      // is.
      return volumeHandle;
   }

   /**
     * Return the access priority for this storage: the size of the
     * largest free partition of at least the given size, or zero if
     * there is none.
     *
     * @param size the desired size of the skey
     * @return the access priority
     */
   public long getAccessPriority(long size)
   {
      // Offers every supported protocol, so only the size decides the result.
      return getAccessPriority(size, supportedProtocols(), null);
   }

   /**
     * Return the access priority for this storage: the size of the
     * largest free partition of at least the given size, or zero if
     * there is none.
     *
     * @param size the desired size of the skey
     * @param serializedAttributes the requested features
     * @return the access priority
     */
   public long getAccessPriority(long size, String serializedAttributes)
   {
      return getAccessPriority(size, supportedProtocols(), serializedAttributes);
   }

   /**
     * Return the access priority for this storage: the size of the
     * largest free partition of at least the given size, or zero if
     * there is none or no requested protocol is supported.
     *
     * @param size the desired size of the skey
     * @param protocols the requested protocols
     * @param serializedAttributes the requested features
     * @return the access priority
     */
   public long getAccessPriority(long size, String[] protocols, String serializedAttributes)
   {
      // The priority is the size of the largest single free partition that alone covers size, so
      // multi-partition sets that findPartitionSet could build are not counted. Free partitions of
      // 10, 50 and 30 units with size 20 give 50; with size 60 they give 0. Any read error also
      // gives 0 instead of an exception.
      long maxContigSize = 0;

      // With no overlap between the requested protocols and nfs and smb, the method returns 0
      // before the file is opened.
      if (StringUtils.stringArrayIntersect(protocols, 
                                           supportedProtocols()).length <= 0) {
         return maxContigSize;
      }

      // Log for undo.
      UndoLog undo = new UndoLog("S1NFStorageDaemon", getLogDir());
      try {
         // Get all of the managed devices.
         String partitionFileName = StringUtils.fconcat(getConfDir(),
                                                       PARTITION_FILE_NAME);

         // A LineReader is enough here because nothing is written back.
         LineReader partitionFile = new LineReader(partitionFileName,
                                                     undo,
                                                     platform);
         
         try {
            String line = partitionFile.readLine();
            while (!line.equals("")) {
               PartDesc desc = null;
          	   try {
                  desc = new PartDesc(line.trim());
            	} catch (Exception ex) {
                  desc = null;
               }

               // Track the largest free partition that fits.
               if (desc != null && desc.isFree()) {
                  long partitionSize = desc.getSize();
                  if (partitionSize >= size) {
                     maxContigSize = (maxContigSize>partitionSize)?maxContigSize:
                                                                   partitionSize;
                  }
               }

               // Get the next.
               line = partitionFile.readLine();
            }
         } finally {
            // Unlock the file.
            partitionFile.close();
         }
      } catch (Exception ex) {
         maxContigSize = 0;
      } finally {
         undo.undo();
      }

      return maxContigSize;
   }

   /**
     * Return the default values for the storage parameters that are
     * used when adding storage.
     *
     * @return the add storage parameter defaults
     * @exception StorageException if there is a problem with returning
     *        the information
     */
   public String[] getAddStorageParamDefaults()
   throws StorageException {
      // Defaults by parameter index: the partition type, no description so that addDevice
      // generates one, and empty device and raw device names.
      String[] vals = {DEFAULT_PARTITION_TYPE, 
                       null,
                       "",
                       ""};
      return vals;
   }

   /**
     * Return the list of values that are to be rendered in a surrogate
     * box.
     *
     * @return the add storage parameter list values
     * @exception StorageException if there is a problem with returning
     *        the information
     */
   public String[][] getAddStorageParamListValues()
   throws StorageException {
      // Only the first parameter, the type, offers a list of values, holding just
      // DEFAULT_PARTITION_TYPE; the other three have none.
      String[][] vals = {{DEFAULT_PARTITION_TYPE}, 
                         null,
                         null,
                         null};
      return vals;
   }

   /**
     * Return the types of the storage parameters that are used
     * when adding storage.
     *
     * @return the add storage parameter types
     * @exception StorageException if there is a problem with returning
     *        the information
     */
   public int[] getAddStorageParamTypes()
   throws StorageException {
      // All four parameters share the same type code.
      int[] vals = {2,
                    2,
                    2,
                    2};
      return vals;
   }

   /**
     * Return the list of parameters for adding storage to the storage
     * management facility.
     *
     * @return the add storage parameters
     * @exception StorageException if there is a problem with returning
     *        the information
     */
   public String[] getAddStorageParameters()
   throws StorageException {
      // Labels in the same index order as the defaults, list values and types above, and as
      // storageInfo in addStorage and editStorage.
      String[] vals = {"Partition Type",
                       "Unique Description",
                       "Device",
                       "Raw Device"};
      return vals;
   }

   /**
     * Return the protocols supported for added storage.
     *
     * @return the supported protocols
     * @exception StorageException if there is a problem with returning
     *        the information
     */
   public String[] getAddStorageProtocols()
   throws StorageException {
      return supportedProtocols();
   }

   // The protocols this daemon can export.
   private String[] supportedProtocols() {
      // A new array is returned on each call, so a caller that changes it affects nothing else.
      // nfs and smb are also the only types that exportSvol, unexportSvol and getExportName
      // accept.
      return new String[]{"nfs", "smb"};
   }

   /**
     * Return a generic status of an asynchronous allocate.
     *
     * @return the status
     */
   public String getCreateSvolAsyncStatus(String id)
   throws StorageException {
      // Always Done, matching isCreateSvolAsyncComplete; the allocation has finished by the time
      // createSvolAsync returns.
      return "Done";
   }

   /**
     * Return the device that is described by the given handle.
     *
     * @param handle the descriptor handle
     * @return the device or null
     * @exception StorageException if there's a problem with storage
     */
   public PartDesc getDevice(String handle)
   throws StorageException {
      // Rereads the whole partition file through getDevices and returns the first descriptor whose
      // description matches the handle, or null. editStorage and getStorageInfo use the null
      // result to tell that no device matched.
      Vector devices = getDevices();
      String[] handles = new String[devices.size()];
      Enumeration enumm = devices.elements();
      int i = 0;
      while (enumm.hasMoreElements()) {
         PartDesc device = (PartDesc)enumm.nextElement();
         if (device.matchesDescription(handle)) {
            return device;
         }
         i++;
      }

      return null;
   }

   /**
     * Return the device descriptions.
     *
     * @return the devices
     * @exception StorageException if there's a problem with storage
     */
   public Vector getDevices()
   throws StorageException {
      // Reads the partition file without editing it and returns a descriptor for every line that
      // parses, in file order; lines that do not parse are skipped silently. The reader is closed
      // in finally, and any failure of opening or reading becomes a StorageException.
      UndoLog undo = new UndoLog("S1NFStorageDaemon");
      try {
         LineReader reader = new LineReader(StringUtils.fconcat(getConfDir(),
                                                               PARTITION_FILE_NAME),
                                           undo,
                                           platform);
         Vector devices = new Vector();
         try {
            // Get the next device.
            String line = reader.readLine();
            while (!line.equals("")) {
                // Try to use the line; lines that do not parse are skipped.
                PartDesc device;
                try {
                   line = line.trim();
                   device = new PartDesc(line);
                   devices.add(device);
                } catch (Exception ex) {
                }
                line = reader.readLine();
            }
         } finally {
            reader.close();
         }
      
         return devices;
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      } finally {
         undo.undo();
      }
   }

   /**
     * Get the disk usage for a file or directory.
     *
     * @param resvolPath the resource volume path
     * @param clientCreds the client credentials
     * @param auxData the mounted directory to look in, or null for all
     * @param filePath the relative path
     * @return the summed disk usage
     * @exception StorageException if there's a problem with performing
     *                          the request
     */
   public long getDiskUsage(String resvolPath,
                            String[] clientCreds,
                            String auxData,
                            String filePath)
   throws StorageException {
      // Sums getFullSize of the path inside each accepted directory: all directories when auxData
      // is null, otherwise only the one equal to it. A directory whose sizing fails, including a
      // path that leaves it, adds 0, so an unknown path yields 0 instead of an error.
      String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 
      long dirSize = 0L;

      try {
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens()) {
               // Get the directory.
               String mountedDir = dirsTok.nextToken();

               // Accept every dir if none was specified.
               boolean accepted = false;
               if (auxData == null) {
                  accepted = true;
               } else {
                  if (auxData.equals(mountedDir)) {
                     accepted = true;
                  }
               }

               if (accepted) {
                  // Size the file and add the result.  Of course, if an
                  // error occurs, just assume 0.
                  try {
                     dirSize += fileSystem.getFullSize(resolveInside(mountedDir, filePath));
                  } catch (Exception ex) {
                  }
               }
            }
         }

         return dirSize;
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Return the export name for a given protocol encoding and a
     * particular resvol path.
     *
     * @param resvolPath the resource volume path
     * @param encoding the requested protocol
     * @param auxData private grid data
     * @return the export name
     * @exception StorageException if there's an error getting the
     *            export name resource
     */
   public String getExportName(String resvolPath,
                               String encoding,
                               String auxData)
   throws StorageException {
      try { 
         if (encoding.equals("nfs")) {
            String mountedDir = PropertyStrings.findValue(resvolPath, "Dir");
            String machName = PropertyStrings.findValue(resvolPath, "Machine");
            return machName + ":" + mountedDir;
         }
         if (encoding.equals("smb")) {
            String mountedDir = PropertyStrings.findValue(resvolPath, "Dir");
            String machName = PropertyStrings.findValue(resvolPath, "Machine");
            return "\\\\" + machName + "\\" + SambaShareConfig.toSectionName(mountedDir);
         }
         throw new StorageException("Unknown export type.");
      } catch (StorageException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Return the free space in the file systems of the storage volume.
     *
     * @param resvolPath the resource volume path
     * @param clientCreds the client credentials
     * @return the amount of free space in bytes.
     * @exception StorageException if there's a problem with obtainint
     *             the file system free space
     * @exception RemoteException if there's an RMI error
     */
   public long getFsFreeSpace(String resvolPath,
                              String[] clientCreds)
   throws RemoteException, StorageException {
      // Adds the native free-space figure of each mounted directory. Directories whose query fails
      // count as 0, so a volume none of whose mounts can be queried reports 0.
      String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 
      long freeSpace = 0L;

      try {
         // Sum over the volume's directories.
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens()) {
               String mountedDir = dirsTok.nextToken();
               try {
                  freeSpace += getFsFreeSpaceNative(mountedDir);
               } catch (Exception ex) {
               }
            }
         }

         return freeSpace;
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Get the amount of free space in the given file system.
     *
     * @param fspath the file system path
     * @return the amount of free space in bytes.
     * @exception IOException is thrown if there is an IO error
     */
   private static synchronized native long getFsFreeSpaceNative(String fspath)
   throws IOException;

   /**
     * Return the total space in the file systems of the storage volume.
     *
     * @param resvolPath the resource volume path
     * @param clientCreds the client credentials
     * @return the amount of total space in bytes.
     * @exception StorageException if there's a problem with obtainint
     *             the file system total space
     * @exception RemoteException if there's an RMI error
     */
   public long getFsTotalSpace(String resvolPath,
                               String[] clientCreds)
   throws RemoteException, StorageException {
      // Total size is summed the same way over the Dir entries, with failed queries counting as 0.
      String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 
      long totalSpace = 0L;

      try {
         // Sum over the volume's directories.
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens()) {
               String mountedDir = dirsTok.nextToken();
               try {
                  totalSpace += getFsTotalSpaceNative(mountedDir);
               } catch (Exception ex) {
               }
            }
         }

         return totalSpace;
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Get the amount of total space in the given file system.
     *
     * @param fspath the file system path
     * @return the amount of total space in bytes.
     * @exception IOException is thrown if there is an IO error
     */
   private static synchronized native long getFsTotalSpaceNative(String fspath)
   throws IOException;

   /**
     * Return the used space in the file systems of the storage volume.
     *
     * @param resvolPath the resource volume path
     * @param clientCreds client credentials
     * @return the amount of used space in bytes.
     * @exception StorageException if there's a problem with obtainint
     *             the file system used space
     * @exception RemoteException if there's an RMI error
     */
   public long getFsUsedSpace(String resvolPath,
                              String[] clientCreds)
   throws RemoteException, StorageException {
      // Used space is summed over the Dir entries like free and total space; failed queries add
      // nothing.
      String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 
      long usedSpace = 0L;

      try {
         // Sum over the volume's directories.
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens()) {
               String mountedDir = dirsTok.nextToken();
               try {
                  usedSpace += getFsUsedSpaceNative(mountedDir);
               } catch (Exception ex) {
               }
            }
         }

         return usedSpace;
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Get the amount of used space in the given file system.
     *
     * @param fspath the file system path
     * @return the amount of used space in bytes.
     * @exception IOException is thrown if there is an IO error
     */
   private static synchronized native long getFsUsedSpaceNative(String fspath)
   throws IOException;

   /**
     * Return the host name for this machine.
     *
     * @return the host name
     */
   private static synchronized native String getHostname();

   /**
    * Scratch mount directory from the driver.scratchmountdir property. New mount points are
    * created under it, and mount managers are built on it.
    */
   private String getScratchDir() {
      return getProperty("driver.scratchmountdir");
   }

   /**
     * Join a relative path onto a directory, making sure the result
     * stays within that directory.
     *
     * @param baseDir the directory
     * @param relPath the relative path
     * @return the joined path
     * @exception IOException if the path leaves the directory
     */
   private static String resolveInside(String baseDir, String relPath)
   throws IOException {
      // Compares canonical paths, which resolve .. parts and symbolic links, against the base with
      // a trailing separator. Base /mnt/a with x/y gives /mnt/a/x/y and passes. With ../b it
      // resolves to /mnt/b and throws. With ../ab it also fails, because the prefix is /mnt/a/ and
      // not /mnt/a. The joined path, not the canonical one, is returned.
      String joined = StringUtils.fconcat(baseDir, relPath);
      String base = new File(baseDir).getCanonicalPath();
      String target = new File(joined).getCanonicalPath();
      String prefix = base.endsWith(File.separator) ? base : base + File.separator;
      if (!target.equals(base) && !target.startsWith(prefix)) {
         throw new IOException("The path " + relPath + " is outside of " + baseDir + ".");
      }
      return joined;
   }

   /**
    * Configuration directory holding the partition file, from the driver.stored.s1nf.confdir
    * property; every access to the partition file joins PARTITION_FILE_NAME onto it.
    */
   private String getConfDir() {
      return getProperty("driver.stored.s1nf.confdir");
   }

   /**
     * Return the used protocols for the given resvolPath.
     *
     * @param newResvolPath the resource volume path (ignored)
     * @param auxData private grid data (ignored)
     * @return the used protocols
     * @exception StorageException if there is a problem with returning
     *        the information
     */
   public String[] getProtocols(String newResvolPath,
                                String auxData)
   throws StorageException {
      // Same for every volume; neither argument is read.
      return supportedProtocols();
   }

   /**
     * Return the storage info for the given freekey.
     *
     * @param fsName the free key of the storage
     * @return the storage info in standard form
     * @exception StorageException if there's a problem with storage
     */
   public String getStorageInfo(String fsName)
   throws StorageException {
      String type = "allocclean";
      String subType = "Fixed Partition";
      String protos = "";
      // Get all of the supported protocols.
      String[] validProtos = supportedProtocols();

      // Get the PartDesc info for the name.
      String desc = PropertyStrings.findValue(fsName, "Desc");
      PartDesc device = getDevice(desc);
      if (device == null) {
         throw new StorageException("Failed to locate the device with the descriptor " + 
                                     desc);
      }

      // Compile the protocols.
      for (int i = 0; i < validProtos.length; i++) {
         protos += (protos.equals("")?"":",") + validProtos[i];
      }

      // Base state.
      String stateTag = device.getStateLabel();
      String state = device.getStatus();

      // Get it.
      return "type" + "={" + subType + "};" + 
             "flags" + "={" + type + "};" + 
             "grainsize" + "=" + 1 + ";" +
             "resdesc" + "={" + machineAddress + ":" + device.getDevice() + "};" +
             "protos" + "={" + protos + "};" +
             "availsize" + "=" + device.getSize() + ";" +
             "totalsize" + "=" + device.getSize() + ";" +
             "state" + "=" + stateTag + ";" +
             "stateinfo" + "=" + state;
   }

   /**
     * Return the storage parameters for the given freekey.
     *
     * @param newResvolPath the resource volume path
     * @return four empty parameters
     * @exception StorageException if there is a problem with returning
     *        the information
     */
   public String[] getStorageParameters(String newResvolPath)
   throws StorageException {
      String[] storageInfo = new String[4];

      storageInfo[0] = "";
      storageInfo[1] = "";
      storageInfo[2] = "";
      storageInfo[3] = "";

      return storageInfo;
   }

   /**
     * Return the protocols supported by the given storage.
     *
     * @param freeKey the free key for the given storage
     * @return the supported protocols
     * @exception StorageException if there is a problem with returning
     *        the information
     */
   public String[] getStorageProtos(String freeKey)
   throws StorageException {
      // Every device supports both protocols, so the key is not read.
      return supportedProtocols();
   }

   /**
     * Return the machine address of the storage volume.
     *
     * @param svolPath the resource access path
     * @return the machine address
     */
   public String getSvolIP(String svolPath)
   throws RemoteException, StorageException {
      // Reads the Machine value of the volume key, which allocateSvol set to machineAddress.
      return PropertyStrings.getValue(svolPath, "Machine");
   }

   /**
    * Must run after the helpers exist and the configuration is readable, since the checker is
    * built from the partition file location, the resolver and the log directory. The constructor
    * starts its thread only after initialize.
    */
   private void startPartitionChecker()
   {
      partitionChecker = new StorageCleaner(getConfDir(), 
                             PARTITION_FILE_NAME, 
                             resolver, 
                             getLogDir(),
                             this);
      // Sends the checker the same requestStop signal that later partition-file changes send,
      // before its thread is started.
      partitionChecker.requestStop();
   }

   /**
     * Return an indication that the asynchronous allocate completed.
     *
     * @return always true
     */
   public boolean isCreateSvolAsyncComplete(String id)
   throws StorageException {
      // Always true, so the polling loop in runSvolTest ends on its first pass.
      return true;
   }

   /**
     * List the storage that is currently managed by the storage
     * manager, as free keys.
     *
     * @param fsName ignored
     * @return the free keys of the managed devices
     * @exception StorageException if there's a problem with performing
     *                          the request
     */
   public String[] listStorage(String fsName)
   throws StorageException {
      // Return all the nodes in the file.
      Vector devices = getDevices();
      // Turns each device description into a free key; the array matches getDevices in length and
      // order.
      String[] handles = new String[devices.size()];
      Enumeration enumm = devices.elements();
      int i = 0;
      while (enumm.hasMoreElements()) {
         PartDesc device = (PartDesc)enumm.nextElement();
         handles[i] = toFreeSkey(device.getDescription());
         i++;
      }

      return handles;
   }

   /**
     * List all of the storage volumes.  Not implemented.
     *
     * @param query the query specific to the storage management policy
     * @return never returns
     * @exception StorageException always
     */
   public String[] listSvols(String query)
   throws StorageException {
      // Always throws; volumes are not listed by this daemon.
      throw new StorageException("Unimplemented");
   }

   /**
     * Start the driver.
     *
     * @param args formatted as shown in the usage print function.
     */
   public static void main(String args[]) {
      // Runs without a default instance id, so the id stays null unless -instanceId is given.
      driverStart(null, args);
   }

   /**
     * Return the key for the given freeskey information.
     *
     * @param info the info to encode into a freeskey
     * @return a freeskey with the given information
     */
   private String toFreeSkey(String info) {
      // Wraps the description in braces after Desc=, for example Type=FreeSkey;Desc={myDev}; the
      // methods that take a free key read it back through PropertyStrings.findValue with Desc.
      String skey = "Type=FreeSkey;" +
                    "Desc={" +
                     info + "}";
      return skey;
   }

   /**
     * The name of the attribute name used for storing locally.
     *
     * @param key the partition key for the skey
     * @return a name for the mangled string
     */
   protected String mangleLocalStoreAttrName(String key) {
      return "StorageDaemon::0.1::" + machineAddress + ":" + key;
   }

   /**
     * Mount a device on a new mount point under the scratch directory.
     *
     * @param mountableName the name of the device as far as the filesystem
     * @param undo the logger for undoing
     * @return the directory where the device was mounted.
     * @exception StorageException if there is a problem with performing
     *                          the request
     */
   private String mountDevice(String mountableName, UndoLog undo)
   throws StorageException {
      // Creates a new directory under the scratch directory, mounts the device there with the
      // resolver's file system type, and opens its permissions before returning the directory. If
      // mounting or chmod fails, the new directory is deleted, errors from that delete are
      // ignored, and the failure is rethrown. Every error leaves as a StorageException.
      try { 
         // Log.
         undo.record("SD MountOnDir Device=" + 
                          mountableName + 
                          " " + 
                          toString());

         // Get the scratch mount point.
         String msMnt;
         try {
            // If the mount point cannot be created, nothing has been mounted yet, and the error
            // names the device.
            msMnt = fileSystem.createTempDir(getScratchDir(), MOUNT_POINT_LENGTH);
         } catch (Exception ex) {
            throw new StorageException("Unable to create a mount point for the device " + 
                                        mountableName + 
                                        " because " + 
                                        ex);
         }
         try {
            // Mount the device on the new mount point.
            mounter.mount(msMnt,
                               mountableName,
                               resolver.getType(),
                               null,
                               null,
                               true,
                               "");
            // chmod runs after mount, so it applies to the root of the mounted file system and not
            // to the empty directory underneath it.
            fileSystem.chmod("777", msMnt);
            return msMnt;
         } catch (Exception ex) {
            try {
               new File(msMnt).delete();
            } catch (Exception ex2) {
            }
            throw ex;
         }
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }

   /**
     * Performs a storage volume attribute mutate.  Not supported.
     *
     * @param svolId the unique resource id
     * @param clientCreds the client credentials
     * @param auxData private grid data
     * @return never returns
     * @exception StorageException always
     */
   public String mutateSvol(String svolId,
                            String[] clientCreds,
                            String auxData)
   throws StorageException {
      // Always throws; allowsSvolMutate already reports false.
      throw new StorageException("Unsupported");
   }

   /**
     * Provide the default if there is no value.
     *
     * @param value the value to check
     * @param valueDefault the default value to get from
     * @return the default value if the value is null
     */
   private String defaultIfNull(String value, String valueDefault) {
      // Returns valueDefault only for null; an empty string is kept as given.
      if (value == null) {
         return valueDefault;
      }
      return value;
   }

   /**
     * Remove the given device.
     *
     * @param handle the description of the device
     * @exception StorageException if there is a problem with storage
     */
   public void removeDevice(String handle)
   throws StorageException {
      // Rewrites the partition file without any descriptor whose description matches the handle,
      // so every matching line is removed. Lines that do not parse are kept as read, and the other
      // parsable ones are rewritten through toString. A handle that matches nothing still commits
      // a file with the same content.
      UndoLog undo = new UndoLog("S1NFStorageDaemon");
      try {
         SafeFileEditor editor = new SafeFileEditor(StringUtils.fconcat(getConfDir(),
                                                                       PARTITION_FILE_NAME),
                                                   undo);
         boolean safe = true; 
         try {
            // Write back every line except the device's.
            String line = editor.readLine();
            Vector descs = new Vector();
            while (!line.equals("")) {
               try {
                  PartDesc desc = null;
             	   try {
                     desc = new PartDesc(line.trim());
               	} catch (Exception ex) {
                     desc = null;
                  }
                  if (desc == null) {
                     editor.write(line);
                  } else if (!desc.matchesDescription(handle)) {
                     // Write.
                     editor.write(desc.toString() + "\n");
                  }
               } catch (Exception ex) {
               }
               // Next...
               line = editor.readLine();
            }
         } catch (Exception ex) {
            safe = false;
            throw ex;
         } finally {
            if (safe) {
               editor.commit();
            } else {
               editor.abort();
            }
         }
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      } finally {
         undo.undo();
      }
   }

   /**
     * Remove storage from the management pool.
     *
     * @param handle the storage reference
     * @exception StorageException is thrown if something fails while 
     *            attempting to remove the storage requested.
     */
   public void removeStorage(String handle)
   throws StorageException {
      // Remove the device.
      removeDevice(PropertyStrings.findValue(handle, "Desc"));

      // Force publish to advertise changes.
      republishDevices();
   }

   /**
     * Force republish devices to advertise changes.
     *
     * @exception StorageException if there is a problem with
     *            publication
     */
   public void republishDevices()
   throws StorageException {
      // Rebuilds the list of device descriptions from the file, as the constructor did, and passes
      // it to reinitialize. addStorage, editStorage and removeStorage call it so that the
      // published names follow the file.
      Vector devices = getDevices();
      Vector names = new Vector();
      Enumeration enumm = devices.elements();
      while (enumm.hasMoreElements()) {
         PartDesc device = (PartDesc)enumm.nextElement();
         names.add(device.getDescription());
      }
      reinitialize(null,
                   names);
   }

   // Print the correct usage.
   private static void printUsage() {
      // Writes the usage text to standard error; driverStart shows it for any unknown argument
      // before exiting.
      System.err.println("S1NFStorageDaemon (c) 2000, 2001 Example Corp");
      System.err.println("");
      System.err.println("  Syntax: java S1NFStorageDaemon [-sdom StorageDomain]");
      System.err.println("               [-description DaemonDesc]");
      System.err.println("               [-instanceId InstanceID | -name Daemon-name]");
      System.err.println("               [-minpart MinPartitionCount] [-maxpart MaxPartitionCount]");
      System.err.println("               [-maxwaste MaxWasteSpace] [-console] [-consoleserver]");
      System.err.println("               [-fdev Desc:Device:Raw Device] ...");
      System.err.println("");
      System.err.println("  Where:  StorageDomain ... The named storage domain to join.");
      System.err.println("          DaemonDesc ...... Unique decriptive string for this daemon.");
      System.err.println("          InstanceID ...... The instance ID used to form a unique name.");
      System.err.println("          Daemon-name ..... A unique name for this daemon.");
      System.err.println("          MinPartCount .... Minimum number of partitions to allocate.");
      System.err.println("          MaxPartCount .... Maximim number of partitions to allocate.");
      System.err.println("          MaxWasteSpace ... Maximum amount of wasted space.");
      System.err.println("          Desc ............ A unique description of a device.");
      System.err.println("          Device .......... A device that can be completely managed by the");
      System.err.println("                            storage facility.");
      System.err.println("          Raw Device ...... The raw device path.");
      System.err.println("          -console ........ Start a local console.");
      System.err.println("          -consoleserver .. Start a console server.");
      System.err.println("");
      System.err.println("  Note:   The information provided in any input files is internalized.");
      System.err.println("          Future invocations of the daemon will automatically use those");
      System.err.println("          partitions.");
      System.err.println("");
      System.err.println("  Examples:");
      System.err.println("");
      System.err.println("          To use the device /dev/dsk/c0t0d0s0 as storage,");
      System.err.println("");
      System.err.println("              java S1NFStorageDaemon");
      System.err.println("                   -fdev myDev:/dev/dsk/c0t0d0s0:/dev/rdsk/c0t0d0s0");
      System.err.println("");
      System.err.println("          The device is nicknamed myDev. The option should only be given the");
      System.err.println("          first time using the device. Thereafter,");
      System.err.println("");
      System.err.println("              java S1NFStorageDaemon");
      System.err.println("");
   }

   /**
     * Returns true if the storage manager supports storage management,
     * false otherwise.
     *
     * @return true
     */
   public boolean supportsStorageManagement() {
      // Always true; the add, edit and remove storage methods above are all implemented.
      return true;
   }

   /**
     * Run the add and get storage test.
     *
     * @param storageDaemon the daemon to test
     */
   private static void runStorageTest(S1NFStorageDaemon storageDaemon) {
      // Interactive walk through the storage API on standard input. It adds a device with the
      // default type and a generated description, shows its protocols, info and the full device
      // list, and allocates a 1000-byte volume on it. Then it deletes the volume and removes the
      // device. The nested finally blocks undo in reverse order even when a step fails, and any
      // exception prints and exits with status 1.
      try {
         BufferedReader bufReader = new BufferedReader(new InputStreamReader(System.in));

         // Test the simple getter.
         System.out.println("Supports = " + storageDaemon.supportsStorageManagement());

         System.out.println("Press ENTER to add a storage ...");
         bufReader.readLine();

         // Get the device to mount.
         System.out.print("Enter a device name: ");
         String device = bufReader.readLine().trim();
         System.out.print("Enter a raw device name: ");
         String rawDevice = bufReader.readLine().trim();

         // Add the storage.
         String freeKey = storageDaemon.addStorage(new String[]{null, null, device, rawDevice}, null);
         try {
            // Show the freekey.
            System.out.println("freeSkey = " + freeKey);

            System.out.println("Press ENTER to continue ...");
            bufReader.readLine();

            // Get the protocol information for the device.
            String[] protocols = storageDaemon.getStorageProtos(freeKey);
            System.out.print("Protocols =");
            for (int i = 0; i < protocols.length; i++) {
               System.out.print(" " + protocols[i]);
            }
            System.out.println("");

            // Simple check of storage info.
            String storageInfo = storageDaemon.getStorageInfo(freeKey);
            System.out.println("Storage Info = " + storageInfo);

            // Get all of the storage.
            String[] freeKeys = storageDaemon.listStorage(null);
            System.out.println("All Storage:");
            for (int i = 0; i < freeKeys.length; i++) {
               System.out.println("> " + freeKeys[i]);
            }
   
            System.out.println("Press ENTER to continue ...");
            bufReader.readLine();

            // Allocate an svol.
            String svolKey = storageDaemon.createSvolAsync(null, freeKey, 1000L, protocols, null);
            try {
               // Show the new skey.
               System.out.println("Svol = " + svolKey);
   
               System.out.println("Press ENTER to continue ...");
               bufReader.readLine();
            } finally {
               System.out.println("Removing svol");

               // Remove the volume.
               storageDaemon.deleteSvol(svolKey, null);
            }
         } finally {
            System.out.println("Removing storage");

            // Remove the storage.
            storageDaemon.removeStorage(freeKey);
         }

         System.out.println("Press ENTER when done ...");
         bufReader.readLine();
      } catch (Exception ex) {
         System.out.println("test: Exception " + ex);
         errorExit(null, 1);
      }
   }

   /**
     * Run an svol test.
     *
     * @param storageDaemon the daemon to test
     */
   private static void runSvolTest(S1NFStorageDaemon storageDaemon) {
      // Requests volumes of l times TEST_SVOL_STEP_BYTES for l from 1 to 19, that is 250,000,000
      // up to 4,750,000,000 bytes, pausing for ENTER before each. A failed creation is printed and
      // the loop moves on; a created volume is deleted after another ENTER.
      try {
         BufferedReader bufReader = new BufferedReader(new InputStreamReader(System.in));

         // Create volumes of growing sizes.
         for (long l = 1; l < 20; l++) {
            String skey = null;

            System.out.println("Press ENTER to create an skey of " + (l*TEST_SVOL_STEP_BYTES) + " bytes ...");
            bufReader.readLine();

            boolean success = false; 
            try {
               String pending = storageDaemon.createSvolAsync(null, TEST_SVOL_STEP_BYTES*l, null, null);
               System.out.println("Pending = " + pending);
      
               try {
                  // Hang until we have created the volume.
                  boolean done = false;
                  while (!done) {
                     System.out.println("Status = " + storageDaemon.getCreateSvolAsyncStatus(pending));
                     done = storageDaemon.isCreateSvolAsyncComplete(pending);
                     if (!done) {
                        // The 30-second wait is never reached, because isCreateSvolAsyncComplete
                        // always returns true.
                        Thread.sleep(30000);
                     }
                  }
               } finally {      
                  // Finalize the volume.
                  skey = storageDaemon.finalizeCreateSvolAsync(pending);
               }
   
               System.out.println("Skey = " + skey);
   
               success = true;
            } catch (Exception e) {
               System.out.println("Failed: " + e);
            }
            if (success) {
               System.out.println("Press ENTER to delete the skey ...");
               bufReader.readLine();

               // Remove everything.
               storageDaemon.deleteSvol(skey, null);
            }
         }
      } catch (Exception ex) {
         System.out.println("test: Exception " + ex);
         errorExit(null, 1);
      }
   }

   /**
     * Unexport the volume to the given machine.
     *
     * @param resvolPath the resource volume path
     * @param machineDomain machine domain
     * @param exportType the export to unexport
     * @exception StorageException if there's a problem with performing
     *                          the request
     */
   public void unexportSvol(String resvolPath,
                            String machineDomain,
                            String exportType)
   throws StorageException {
      // For NFS, access for machineDomain is revoked on every directory in Dir. It continues past
      // failures and throws one StorageException with UN codes at the end.
      if (exportType.equals("nfs")) {
         Runtime r = Runtime.getRuntime();
         String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 
         // Error log.
         String errStr = "Error log (unexportSvol):";
         String errCode = "";
         boolean error = false;

         // Revoke access for each directory.
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens()) {
               String dir = dirsTok.nextToken();
               try { 
                  exporter.revokeAccess(dir, 
                                             machineDomain, 
                                             "rw");
               } catch (Exception ex) {
                  error = true;
                  errStr += " (Could not unexport " + 
                            dir + 
                            " because \"" + 
                            ex + 
                            "\")";
                  errCode += "UN ";
               }
            }

            if (error) {
               throw new StorageException(errCode + "= " + errStr);
            }
         }
      // Unexport from Samba.
      } else if (exportType.equals("smb")) {
         // For SMB, the machine is removed from each directory's hosts-allow list with no undo
         // log. The first failure throws at once, leaving later directories unchanged.
         String allocatedDirs = PropertyStrings.getValue(resvolPath, "Dir"); 
         String sambaUser = PropertyStrings.getValue(resvolPath, "Login"); 
         sambaUser = (sambaUser == null)?"nobody":sambaUser;

         String[] machines = new String[1];
         machines[0] = machineDomain;
         // Remove the machine from each directory.
         if (allocatedDirs != null) {
            StringTokenizer dirsTok = new StringTokenizer(allocatedDirs, ",");
            while (dirsTok.hasMoreTokens()) {
               String dir = dirsTok.nextToken();
               try {
                  SambaShareConfig.updateHostsAllow(dir, 
                                                         sambaUser, 
                                                         machines, 
                                                         null, 
                                                         true);
               } catch (Exception ex) {
                  throw new StorageException("Could not unexport SMB " + 
                                              dir + 
                                              " to machine " + 
                                              machineDomain + 
                                              ".");
               }
            }
         }
      // Do not know the encoding type.
      } else {
         throw new StorageException("Unknown unexport type.");
      }
   }

   /**
     * Unmount a device and remove its mount point.
     *
     * @param device the mount point of the device
     * @param undo the logger for undoing
     * @exception StorageException if there is a problem with performing
     *                          the request
     */
   private void unmountDevice(String device, UndoLog undo)
   throws StorageException {
      // Unmounts the mount point and then deletes its directory. File.delete returns false instead
      // of throwing, so that result is turned into an IOException, which also happens when the
      // directory is not empty. All errors become StorageExceptions, so callers such as deleteSvol
      // record the directory as failed.
      try { 
         String msMnt = StringUtils.fconcat(getScratchDir(), StringUtils.generateRandLogin());
         // Log.
         undo.record("SD UnmountOnDir MountPoint=" + 
                          device + 
                          " " + 
                          toString());

         // Unmount the device.
         mounter.unmount(device, 
                             true,
                             "");

         // Remove the mount point.
         if (!new File(device).delete()) {
            throw new IOException("Removing " + device + " returned an error.");
         }
      } catch (Exception ex) {
         throw new StorageException(ex.toString());
      }
   }
}
