/*
 * Acts as the home for a machine-asset entity bean, creating bean objects and running finder
 * queries against a persistent store. Each multi-row finder checks that the store is a
 * MachineAssetDescPS, pushes the environment, joins the caller's transaction or begins one of its
 * own, calls the store method of the same name, then commits its own transaction and pops the
 * environment. finderEnumToEnum turns key/bean pairs into an EJBObjectCollection, and pkEnumToEnum
 * does the same for plain keys; finderEnumToEnum refreshes stale cached beans through copyFields.
 * setup gives the inherited pkClass the MachineAssetPK class.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;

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

public class MachineAssetDescBeanHomeImpl extends StatefulEJBHome implements MachineAssetDescHome {
   /**
    * Class cache for MachineAssetPK, shared by all instances; null until setup first resolves it,
    * after which setup reuses it instead of looking the class up again.
    */
   static Class machineAssetPKClass;

   // Copies every persistent field from one bean instance to another.
   private void copyFields(MachineAssetDescBean sourceFields, MachineAssetDescBean targetFields) {
      // Plain assignments, so any object-typed field ends up shared between the two beans rather
      // than duplicated. A new persistent field needs its own line here, or a refreshed cached
      // bean keeps its old value for that field.
      targetFields.ddId = sourceFields.ddId;
      targetFields.accountName = sourceFields.accountName;
      targetFields.labName = sourceFields.labName;
      targetFields.feId = sourceFields.feId;
      targetFields.numNICs = sourceFields.numNICs;
      targetFields.nic1Type = sourceFields.nic1Type;
      targetFields.nic1BW = sourceFields.nic1BW;
      targetFields.nic1MAC = sourceFields.nic1MAC;
      targetFields.nic1Port = sourceFields.nic1Port;
      targetFields.nic1Switch = sourceFields.nic1Switch;
      targetFields.nic2Type = sourceFields.nic2Type;
      targetFields.nic2BW = sourceFields.nic2BW;
      targetFields.nic2MAC = sourceFields.nic2MAC;
      targetFields.nic2Port = sourceFields.nic2Port;
      targetFields.nic2Switch = sourceFields.nic2Switch;
      targetFields.cpuCount = sourceFields.cpuCount;
      targetFields.avgCPUMHz = sourceFields.avgCPUMHz;
      targetFields.chipSet = sourceFields.chipSet;
      targetFields.memory = sourceFields.memory;
      targetFields.type = sourceFields.type;
      targetFields.arch = sourceFields.arch;
      targetFields.defOsName = sourceFields.defOsName;
      targetFields.name = sourceFields.name;
      targetFields.description = sourceFields.description;
      targetFields.attributes = sourceFields.attributes;
      targetFields.hdInfo = sourceFields.hdInfo;
      targetFields.owningAccountName = sourceFields.owningAccountName;
      targetFields.owningLabName = sourceFields.owningLabName;
      targetFields.chassisID = sourceFields.chassisID;
      targetFields.slot = sourceFields.slot;
      targetFields.location = sourceFields.location;
      targetFields.ipAddr = sourceFields.ipAddr;
      targetFields.port = sourceFields.port;
      targetFields.principal = sourceFields.principal;
      targetFields.credentials = sourceFields.credentials;
      targetFields.subnetAccountName = sourceFields.subnetAccountName;
      targetFields.subnetLabName = sourceFields.subnetLabName;
      targetFields.subnetID = sourceFields.subnetID;
      targetFields.subnetMask = sourceFields.subnetMask;
      targetFields.defaultGateway = sourceFields.defaultGateway;
      targetFields.nextServerIP = sourceFields.nextServerIP;
      targetFields.initialIPAddr = sourceFields.initialIPAddr;
      targetFields.info = sourceFields.info;
      targetFields.manufacturer = sourceFields.manufacturer;
      targetFields.model = sourceFields.model;
      targetFields.modelNumber = sourceFields.modelNumber;
      targetFields.serialNumber = sourceFields.serialNumber;
      targetFields.licenses = sourceFields.licenses;
      targetFields.isManageable = sourceFields.isManageable;
      targetFields.isAllocatable = sourceFields.isAllocatable;
      targetFields.flags = sourceFields.flags;
      targetFields.biosInfo = sourceFields.biosInfo;
      targetFields.raidInfo = sourceFields.raidInfo;
      targetFields.fwInfo = sourceFields.fwInfo;
      targetFields.beFlags = sourceFields.beFlags;
      targetFields.emtpSecretKey = sourceFields.emtpSecretKey;
      targetFields.isSubnetRouter = sourceFields.isSubnetRouter;
      targetFields.isDefaultRouter = sourceFields.isDefaultRouter;
      targetFields.isSwitching = sourceFields.isSwitching;
      targetFields.rpcStatus = sourceFields.rpcStatus;
      targetFields.saveStatus = sourceFields.saveStatus;
      targetFields.saveStatusInfo = sourceFields.saveStatusInfo;
      targetFields.saveStatusParam1 = sourceFields.saveStatusParam1;
      targetFields.saveStatusParam2 = sourceFields.saveStatusParam2;
      targetFields.saveStatusParam3 = sourceFields.saveStatusParam3;
      targetFields.saveStatusParam4 = sourceFields.saveStatusParam4;
      targetFields.saveStatusParam5 = sourceFields.saveStatusParam5;
      targetFields.statusTime = sourceFields.statusTime;
      targetFields.activityID = sourceFields.activityID;
      targetFields.bootKey = sourceFields.bootKey;
      targetFields.machAllocKey = sourceFields.machAllocKey;
      targetFields.rpcData = sourceFields.rpcData;
      targetFields.constraints = sourceFields.constraints;
      targetFields.userComments = sourceFields.userComments;
      targetFields.credEncrptType = sourceFields.credEncrptType;
      targetFields.bootDomain = sourceFields.bootDomain;
   }

   public MachineAssetDesc create(MachineAssetData machineAssetData) throws CreateException, RemoteException {
      // The object comes from the inherited allocateEJBObject, and the cast assumes it is this
      // bean's MachineAssetDescBeanEOImpl; the data is handed on unchanged and that same object is
      // returned as the MachineAssetDesc.
      MachineAssetDescBeanEOImpl ejbObject = (MachineAssetDescBeanEOImpl)this.allocateEJBObject();
      ejbObject.create(machineAssetData);
      return ejbObject;
   }

   public Enumeration findAll() throws FinderException, RemoteException {
      // Only a MachineAssetDescPS store has the finder methods; any other store is rejected before
      // the environment is pushed, so nothing needs undoing on that path.
      if (!(this.getEJBStore() instanceof MachineAssetDescPS)) {
         throw new FinderException("store doesn't support finders");
      } else {
         boolean isTxOwner = false;
         Transaction txCurrent = null;
         Transaction txMine = null;
         Enumeration enum2Ret = null;
         // Every push is paired with exactly one pop: either in the catch below if getting the
         // transaction fails, or in the finally after the query.
         super.pushEnvironment();

         try {
            txCurrent = TxUtils.getTransaction();
            // With a caller transaction T, txCurrent is T, isTxOwner stays false and the query
            // runs inside T. With none, a new transaction is begun, kept in txMine, and marked as
            // owned so the finally commits it.
            if (txCurrent == null) {
               TxUtils.getTransactionManager().begin();
               txMine = TxUtils.getTransaction();
               isTxOwner = true;
            }
         } catch (Exception e) {
            // The later finally is not reached from here, so the environment must be popped now
            // before the failure is rethrown as a RemoteException carrying only the message.
            super.popEnvironment();
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         try {
            // The cast is safe because of the instanceof check above. If the store throws, the
            // finally still runs, so an owned transaction is committed and the environment popped
            // before the exception propagates.
            enum2Ret = ((MachineAssetDescPS)this.getEJBStore()).findAll();
         } finally {
            // only a transaction begun here is committed
            if (txCurrent != txMine && isTxOwner) {
               try {
                  // A failing commit is discarded, so the caller still receives the enumeration
                  // (or the store's own exception).
                  txMine.commit();
               } catch (Exception ignored) {
               }
            }

            // Popped after the commit so the commit runs in the same environment as the query.
            super.popEnvironment();
         }

         return enum2Ret;
      }
   }

   /**
    * Same transaction and environment handling as findAll; both source names are passed straight
    * to the store.
    */
   public Enumeration findAllAccessibleMachineAssets(String sourceAccountName, String sourceLabName) throws FinderException, RemoteException {
      if (!(this.getEJBStore() instanceof MachineAssetDescPS)) {
         throw new FinderException("store doesn't support finders");
      } else {
         boolean isTxOwner = false;
         Transaction txCurrent = null;
         Transaction txMine = null;
         Enumeration enum2Ret = null;
         super.pushEnvironment();

         try {
            txCurrent = TxUtils.getTransaction();
            if (txCurrent == null) {
               TxUtils.getTransactionManager().begin();
               txMine = TxUtils.getTransaction();
               isTxOwner = true;
            }
         } catch (Exception e) {
            super.popEnvironment();
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         try {
            enum2Ret = ((MachineAssetDescPS)this.getEJBStore()).findAllAccessibleMachineAssets(sourceAccountName, sourceLabName);
         } finally {
            if (txCurrent != txMine && isTxOwner) {
               try {
                  txMine.commit();
               } catch (Exception ignored) {
               }
            }

            super.popEnvironment();
         }

         return enum2Ret;
      }
   }

   /**
    * Same pattern as findAll, filtered by a single account name.
    */
   public Enumeration findAllAccountAccessibleMachineAssets(String sourceAccountName) throws FinderException, RemoteException {
      if (!(this.getEJBStore() instanceof MachineAssetDescPS)) {
         throw new FinderException("store doesn't support finders");
      } else {
         boolean isTxOwner = false;
         Transaction txCurrent = null;
         Transaction txMine = null;
         Enumeration enum2Ret = null;
         super.pushEnvironment();

         try {
            txCurrent = TxUtils.getTransaction();
            if (txCurrent == null) {
               TxUtils.getTransactionManager().begin();
               txMine = TxUtils.getTransaction();
               isTxOwner = true;
            }
         } catch (Exception e) {
            super.popEnvironment();
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         try {
            enum2Ret = ((MachineAssetDescPS)this.getEJBStore()).findAllAccountAccessibleMachineAssets(sourceAccountName);
         } finally {
            if (txCurrent != txMine && isTxOwner) {
               try {
                  txMine.commit();
               } catch (Exception ignored) {
               }
            }

            super.popEnvironment();
         }

         return enum2Ret;
      }
   }

   /**
    * Same pattern as findAll; the store applies the free-asset filter for the given account and
    * lab.
    */
   public Enumeration findAllFreeAccessibleMachineAssets(String sourceAccountName, String sourceLabName) throws FinderException, RemoteException {
      if (!(this.getEJBStore() instanceof MachineAssetDescPS)) {
         throw new FinderException("store doesn't support finders");
      } else {
         boolean isTxOwner = false;
         Transaction txCurrent = null;
         Transaction txMine = null;
         Enumeration enum2Ret = null;
         super.pushEnvironment();

         try {
            txCurrent = TxUtils.getTransaction();
            if (txCurrent == null) {
               TxUtils.getTransactionManager().begin();
               txMine = TxUtils.getTransaction();
               isTxOwner = true;
            }
         } catch (Exception e) {
            super.popEnvironment();
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         try {
            enum2Ret = ((MachineAssetDescPS)this.getEJBStore()).findAllFreeAccessibleMachineAssets(sourceAccountName, sourceLabName);
         } finally {
            if (txCurrent != txMine && isTxOwner) {
               try {
                  txMine.commit();
               } catch (Exception ignored) {
               }
            }

            super.popEnvironment();
         }

         return enum2Ret;
      }
   }

   /**
    * Unlike the other finders, this one has no store-type check and no transaction handling. A
    * store that is not a MachineAssetDescPS makes the cast throw ClassCastException, which still
    * passes through the finally.
    */
   public MachineAssetDesc findByPrimaryKey(MachineAssetPK primaryKeyIn) throws FinderException, RemoteException {
      super.pushEnvironment();

      MachineAssetDesc desc;
      try {
         desc = ((MachineAssetDescPS)this.getEJBStore()).findByPrimaryKey(primaryKeyIn);
      } finally {
         // Pops even when the store throws, keeping the push/pop pair balanced.
         super.popEnvironment();
      }

      return desc;
   }

   /**
    * Untyped entry point that narrows the key. A key of any other type fails the cast with
    * ClassCastException before the environment is pushed.
    */
   public EJBObject findByPrimaryKey(Object primaryKeyIn) throws FinderException, RemoteException {
      return this.findByPrimaryKey((MachineAssetPK)primaryKeyIn);
   }

   /**
    * Same pattern as findAll, with the IP address passed unchanged to the store.
    */
   public Enumeration findMachineAssetsByIPAddr(String ipAddr) throws FinderException, RemoteException {
      if (!(this.getEJBStore() instanceof MachineAssetDescPS)) {
         throw new FinderException("store doesn't support finders");
      } else {
         boolean isTxOwner = false;
         Transaction txCurrent = null;
         Transaction txMine = null;
         Enumeration enum2Ret = null;
         super.pushEnvironment();

         try {
            txCurrent = TxUtils.getTransaction();
            if (txCurrent == null) {
               TxUtils.getTransactionManager().begin();
               txMine = TxUtils.getTransaction();
               isTxOwner = true;
            }
         } catch (Exception e) {
            super.popEnvironment();
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         try {
            enum2Ret = ((MachineAssetDescPS)this.getEJBStore()).findMachineAssetsByIPAddr(ipAddr);
         } finally {
            if (txCurrent != txMine && isTxOwner) {
               try {
                  txMine.commit();
               } catch (Exception ignored) {
               }
            }

            super.popEnvironment();
         }

         return enum2Ret;
      }
   }

   /**
    * Same pattern as findAll, matching on the given name.
    */
   public Enumeration findMachineAssetsByName(String sourceName) throws FinderException, RemoteException {
      if (!(this.getEJBStore() instanceof MachineAssetDescPS)) {
         throw new FinderException("store doesn't support finders");
      } else {
         boolean isTxOwner = false;
         Transaction txCurrent = null;
         Transaction txMine = null;
         Enumeration enum2Ret = null;
         super.pushEnvironment();

         try {
            txCurrent = TxUtils.getTransaction();
            if (txCurrent == null) {
               TxUtils.getTransactionManager().begin();
               txMine = TxUtils.getTransaction();
               isTxOwner = true;
            }
         } catch (Exception e) {
            super.popEnvironment();
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         try {
            enum2Ret = ((MachineAssetDescPS)this.getEJBStore()).findMachineAssetsByName(sourceName);
         } finally {
            if (txCurrent != txMine && isTxOwner) {
               try {
                  txMine.commit();
               } catch (Exception ignored) {
               }
            }

            super.popEnvironment();
         }

         return enum2Ret;
      }
   }

   /**
    * Same pattern as findAll, matching on the given serial number.
    */
   public Enumeration findMachineAssetsBySerialNum(String sourceSerialNum) throws FinderException, RemoteException {
      if (!(this.getEJBStore() instanceof MachineAssetDescPS)) {
         throw new FinderException("store doesn't support finders");
      } else {
         boolean isTxOwner = false;
         Transaction txCurrent = null;
         Transaction txMine = null;
         Enumeration enum2Ret = null;
         super.pushEnvironment();

         try {
            txCurrent = TxUtils.getTransaction();
            if (txCurrent == null) {
               TxUtils.getTransactionManager().begin();
               txMine = TxUtils.getTransaction();
               isTxOwner = true;
            }
         } catch (Exception e) {
            super.popEnvironment();
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         try {
            enum2Ret = ((MachineAssetDescPS)this.getEJBStore()).findMachineAssetsBySerialNum(sourceSerialNum);
         } finally {
            if (txCurrent != txMine && isTxOwner) {
               try {
                  txMine.commit();
               } catch (Exception ignored) {
               }
            }

            super.popEnvironment();
         }

         return enum2Ret;
      }
   }

   /**
    * Same pattern as findAll; the long mask is forwarded unchanged with the owner's account and
    * lab names, and the store interprets it.
    */
   public Enumeration findMachineAssetsForOwner(String sourceAccountName, String sourceLabName, long sourceSearchMask) throws FinderException, RemoteException {
      if (!(this.getEJBStore() instanceof MachineAssetDescPS)) {
         throw new FinderException("store doesn't support finders");
      } else {
         boolean isTxOwner = false;
         Transaction txCurrent = null;
         Transaction txMine = null;
         Enumeration enum2Ret = null;
         super.pushEnvironment();

         try {
            txCurrent = TxUtils.getTransaction();
            if (txCurrent == null) {
               TxUtils.getTransactionManager().begin();
               txMine = TxUtils.getTransaction();
               isTxOwner = true;
            }
         } catch (Exception e) {
            super.popEnvironment();
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         try {
            enum2Ret = ((MachineAssetDescPS)this.getEJBStore()).findMachineAssetsForOwner(sourceAccountName, sourceLabName, sourceSearchMask);
         } finally {
            if (txCurrent != txMine && isTxOwner) {
               try {
                  txMine.commit();
               } catch (Exception ignored) {
               }
            }

            super.popEnvironment();
         }

         return enum2Ret;
      }
   }

   /**
    * Turns a store result of key/bean pairs into EJBObjects, one per pair in order. A null input
    * gives an empty collection, and the enumeration is closed on every other path.
    */
   public Enumeration finderEnumToEnum(FindEnumeration fenum) throws FinderException {
      // The cache is looked up and released with the current thread, so the same Thread reference
      // is used for both calls on every key.
      StatefulEJBCache cache = (StatefulEJBCache)this.getEJBCache();
      Thread currentThreadIn = Thread.currentThread();
      EJBObjectCollection ejbObjects = new EJBObjectCollection();
      if (fenum == null) {
         return ejbObjects;
      } else {
         // Declared outside the loop so the failure message can name the key being processed when
         // the exception occurred; it stays null if the very first nextElement fails.
         MachineAssetPK primaryKey = null;

         EJBObjectCollection result;
         try {
            BaseEJBContext ejbContext;
            KeyValuePair kvpair;
            while(fenum.hasMoreElements()) {
               kvpair = (KeyValuePair)fenum.nextElement();
               primaryKey = (MachineAssetPK)kvpair.getKey();
               ejbContext = null;

               try {
                  // Each key's context is fetched, used and, in the finally, released before the
                  // next key is taken, so no context is held across iterations.
                  ejbContext = cache.getEJBContext(primaryKey, currentThreadIn);
                  // a stale cached bean takes the values just read by the finder
                  if (ejbContext.isCached() && ejbContext.getNeedsRefresh()) {
                     // The pair's value is the bean as just read by the finder; its fields
                     // overwrite the cached bean, then ejbLoad runs on the cached bean and the
                     // refresh flag is cleared, so later calls on this context skip the copy.
                     this.copyFields((MachineAssetDescBean)kvpair.getValue(), (MachineAssetDescBean)ejbContext.getBean());
                     ((EntityBean)ejbContext.getBean()).ejbLoad();
                     ejbContext.setNeedsRefresh(false);
                  }
                  // Duplicate keys in the input produce duplicate entries, because each pair adds
                  // one element without checking.
                  ejbObjects.addElement(ejbContext.getEJBObject());
               } finally {
                  // Only cached contexts are released; a context that is not cached, or a null one
                  // left by a failed lookup, is skipped.
                  if (ejbContext != null && ejbContext.isCached()) {
                     cache.releaseEJBContext(ejbContext, currentThreadIn);
                  }
               }
            }

            result = ejbObjects;
         } catch (Exception e) {
            // Any failure, from the cache, the copy, ejbLoad or a cast, is wrapped into a
            // FinderException holding the key, this home and the full stack trace joined with the
            // platform line separator. Elements gathered so far are dropped.
            throw new FinderException("Exception raised while finding bean with primary key: '" + primaryKey + "' in home: '" + this + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
         } finally {
            try {
               if (fenum != null) {
                  // Closed whether the loop finished or failed; an exception from close is
                  // swallowed so it cannot mask the result or the FinderException.
                  fenum.close();
               }
            } catch (Exception ignored) {
            }

         }

         return result;
      }
   }

   /**
    * Each key is mapped to an EJBObject through the inherited findOrCreateEJBObject, keeping the
    * order of the input and any duplicates. A null enumeration yields an empty collection, and an
    * exception from that call stops the loop and propagates unwrapped.
    */
   public Enumeration pkEnumToEnum(Enumeration fenum) throws RemoteException, FinderException {
      EJBObjectCollection ejbObjects = new EJBObjectCollection();
      if (fenum == null) {
         return ejbObjects;
      } else {
         while(fenum.hasMoreElements()) {
            ejbObjects.addElement(this.findOrCreateEJBObject(fenum.nextElement()));
         }

         return ejbObjects;
      }
   }

   public void setup() throws Exception {
      // The first call resolves the class by name and stores it in the static field; later calls
      // reuse the stored value. In both cases the result is assigned to the inherited pkClass.
      super.pkClass = machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK"));
   }

   /**
    * Resolves a class by its fully qualified name with Class.forName.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError with the
         // same message, so setup needs no extra handling for it.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
