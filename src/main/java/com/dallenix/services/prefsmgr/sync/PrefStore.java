package com.dallenix.services.prefsmgr.sync;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.cache.CacheEntry;
import com.dallenix.services.prefsmgr.cache.PrefCache;
import com.dallenix.services.prefsmgr.prefdesc.PrefDesc;
import com.dallenix.services.prefsmgr.prefdesc.PrefDescHome;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.crypt.codec.SaltCodec;
import com.dallenix.util.crypt.cryptutil.CryptException;
import com.dallenix.util.crypt.cryptutil.CryptUtil;
import com.dallenix.util.crypt.cryptutil.CryptUtilFactory;
import com.dallenix.util.bytes.TextCodec;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Static access to the preference silo (entity beans found through the home), with one shared
 * PrefCache; values are encrypted with key material rebuilt from a stored key piece.
 */
public class PrefStore {

  /////////////////////////////////////////////////////////////////////////////
  // Fields.

  private static PrefCache cache;

  /**
   * PrefCache is built with this timeout in milliseconds, 10000 ms here.
   */
  private static final long CACHE_TIMEOUT_MS = 10000;
  private static final int CRYPT_KEY_INDEX = 166;

  /**
   * isHomeAvailable makes at most 30 attempts with 1000 ms between them, so it waits about 29 s
   * before it reports false.
   */
  private static final int RETRY_DELAY_MS = 1000;
  private static final int MAX_RETRIES = 30;

  // Names of the stored key pieces.
  private static final String KEY_PREF_W = "_system.sspkw";
  private static final String KEY_PREF_X = "_system.sspkx";
  private static final String KEY_PREF_Y = "_system.sspky";
  private static final String KEY_PREF_Z = "_system.sspkz";

  /**
   * Each key piece is 256 random bytes; loadKeyMaterial unmasks exactly this many, so a stored
   * piece must decode to at least 256 bytes or indexing throws.
   */
  private static final int KEY_SIZE = 256;

  // Mask applied to the stored key pieces (placeholder; the deployment's 256 bytes go here).
  private static final byte[] XOR_MASK = new byte[KEY_SIZE];

  /////////////////////////////////////////////////////////////////////////////
  // Public methods.

  /**
   * Load a property file.
   *
   * @param fileName  Name of the file to load.
   * @param isPurge   Whether to purge the file after loading it.
   * @throws ServiceException
   */
  public static void loadPrefFile (final String fileName, final boolean isPurge) throws ServiceException, IOException {

    File propFile = new File(fileName);
    // Opened outside the try, so a missing file throws IOException before anything is stored or
    // deleted; PrefFileLoader relies on this to retry.
    FileInputStream propFileIS = new FileInputStream(propFile);
    Properties props = null;
    try {
      props = new Properties();
      props.load(propFileIS);
    } finally {
      // Close the input stream.
      try {
        propFileIS.close();
      } catch (Exception e) {}
    }

    // Logged only after the whole file parsed.
    LoggingMgr.log(3, null, 1, 0,
        "Loading preference file \"" + fileName + "\"");

    // Walk the properties contained in the file and store them into the silo.
    Enumeration names = props.propertyNames();
    while (names.hasMoreElements()) {

      // Factor out the property.
      String propName = (String) names.nextElement();

      // Establish the encryption type and flags. Names starting with "_" are
      // stored encrypted; names starting with "__" are also protected.
      int encryptType = 0;
      // Flag bit 2 marks an encrypted value and bit 1 a protected one. For example, "_a" gives
      // type 1 and flags 2, "__a" gives flags 3, and "a" is stored plain with flags 0.
      long flags = 0;
      if (propName.startsWith("_")) {
        encryptType = 1;
        flags = 2;
        if (propName.startsWith("__")) {
          flags |= 1;
        }
      }

      // Save the property.
      PrefDescData desc = new PrefDescData(new PrefDescPK(propName), props.getProperty(propName), encryptType, flags);
      // Overwrite is true, so file values replace even protected entries. Key material is reloaded
      // for every property.
      savePref(desc, true, loadKeyMaterial(), true);
    } // while there are more properties

    // Purge the file if requested.
    if (isPurge) {
      // Reached only if every property saved; an exception earlier leaves the file in place for
      // the next attempt. The delete result is ignored.
      propFile.delete();
    }

  } // loadPrefFile(String, boolean)

  /**
   * Ensure key pieces exist.
   *
   */
  public static void ensureKeys() throws ServiceException {

    // See if it exists already and bail if it does.
    String value1 = lookupValue(KEY_PREF_W, true, loadKeyMaterial());
    // All four pieces must exist. If any one is missing, only the missing pieces are generated, so
    // existing key material is kept.
    String value2 = lookupValue(KEY_PREF_X, true, loadKeyMaterial());
    String value3 = lookupValue(KEY_PREF_Y, true, loadKeyMaterial());
    String value4 = lookupValue(KEY_PREF_Z, true, loadKeyMaterial());
    if (value1 != null && value2 != null && value3 != null && value4 != null) {
      return;
    }

    // Create any that are missing, keeping those that already exist.
    for (int idx = 0; idx < 4; idx++) {

      // Establish the name.
      String name = null;
      switch (idx) {
      case 0:
        name = KEY_PREF_W;
        break;
      case 1:
        name = KEY_PREF_X;
        break;
      case 2:
        name = KEY_PREF_Y;
        break;
      case 3:
        name = KEY_PREF_Z;
        break;
      default:
        break; // Can't happen.
      }
      String existing = idx == 0 ? value1 : idx == 1 ? value2 : idx == 2 ? value3 : value4;
      if (existing != null) {
        continue;
      }

      // XOR with the mask is its own inverse, so loadKeyMaterial applying the same mask recovers
      // these random bytes.
      byte[] data = new byte[KEY_SIZE];
      SaltCodec.fillRandom(data, 0, data.length);
      for (int ix = 0; ix < KEY_SIZE; ix++) {
        data[ix] ^= XOR_MASK[ix];
      }

      // Stored with type 0 (not encrypted, so it can be read without key material) and flag 1
      // (protected, visible only when isInit).
      String text = TextCodec.encode(data, 0, KEY_SIZE);

      // Store it.
      savePref(new PrefDescData(new PrefDescPK(name), text, 0, 1L),
          true, loadKeyMaterial(), true);

    } // for each key piece to create

  } // ensureKeys

  /**
   * Load a class.
   *
   * @param name  Name of the class.
   * @exception NoClassDefFoundError
   */
  static Class loadClass(final String name) {

    try {
      // Rethrown as an Error, so it passes through callers that catch only exceptions.
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    } // try/catch loading the class

  } // loadClass

  /**
   * Create an instance of a preference given values for it.
   *
   * @param pref  Preference to create.
   * @return PrefDesc corresponding to the preference.
   * @throws NamingException
   * @throws CreateException
   * @throws RemoteException
   */
  private static PrefDesc createPref(final PrefDescData pref)
      throws NamingException, CreateException, RemoteException {

    return getHome().create(pref);

  } // createPref

  /**
   * Decrypt data for a preference.
   *
   * @param pref      Data for the preference.
   * @param isInit    Whether protected preferences are included.
   * @param keyMaterial   Key material for decrypting the value.
   * @return PrefDescData instance, or null if it is protected and not included.
   * @throws ServiceException
   */
  private static PrefDescData decryptData(PrefDescData pref, boolean isInit,
      byte keyMaterial[]) throws ServiceException {

    // Same as: not isInit and flag 1 set. Protected entries are then hidden by returning null.
    if (!isInit && (isInit || (pref.getFlags() & 1L) != 0)) {
      return null;
    }

    // See if the value is encrypted.
    if ((pref.getFlags() & 2L) != 0) {

      // It is, get the value.
      String value = pref.getValue();

      // See which type of encryption it used.
      int encType = -1;
      // Types 1 and 2 both use cipher type 1; savePref records encrypted values as type 2.
      switch (pref.getEncryptType()) {
      case 0:
        encType = 0;
        break;

      case 1:
      case 2:
        encType = 1;
        break;

      default:
        throw new InternalException("11-8", "Unrecognized preference encryption type: "
            + pref.getEncryptType());
      } // switch on encryption type

      // Decrypt the value.
      try {
        CryptUtil cryptUtil = CryptUtilFactory.create(encType, keyMaterial, CRYPT_KEY_INDEX);
        if (value != null) {
          value = cryptUtil.decrypt(value.toCharArray());
        }
      } catch (CryptException cryptEx) {
        throw new InternalException("11-10", cryptEx);
      }

      // Overlay it into the value.
      pref.setValue(value, 1);

    } // if the value is encrypted

    // All done.
    return pref;

  } // decryptData

  /**
   * Remove a preference given its primary key.
   *
   * @param key
   * @throws ServiceException
   */
  public static void removePref(final PrefDescPK key) throws ServiceException {
    try {
      removeDesc(key);
    } catch (RemoveException removeEx) {
      throw new InternalException("11-10", removeEx);
    } catch (RemoteException rmiEx) {
      throw new InternalException("11-4", rmiEx);
    }
  } // removePref

  /**
   * Get all of the preferences in the system.
   *
   * @param isInit    Whether protected preferences are included.
   * @param keyMaterial   Key material used to decrypt values.
   */
  public static PrefDescData[] getAllPrefs(boolean isInit, byte keyMaterial[])
      throws ServiceException {

    try {
      // Protected entries are already dropped here unless isInit; the cache is not used, so bulk
      // listing does not fill it.
      PrefDesc descriptors[] = findAllDescs(isInit);

      ArrayList dataList = new ArrayList();
      for (int idx = 0; idx < descriptors.length; idx++) {
        PrefDescData desc = resolveData(descriptors[idx].getPK(), descriptors[idx],
            isInit, keyMaterial, false);
        dataList.add(desc);
      } // for each data

      PrefDescData rv[] = new PrefDescData[dataList.size()];
      rv = (PrefDescData[]) dataList.toArray(rv);
      return rv;

    } catch (RemoteException rmiEx) {
      throw new InternalException("11-7", rmiEx);
    } // try/catch getting a preference
  } // getAllPrefs

  /**
   * Return a set of all preference descriptors.
   *
   * @param isInit  Whether protected preferences are included.
   * @return PrefDesc[] Array which is the complete list of all defined
   *        descriptors.
   * @throws ServiceException
   */
  private static PrefDesc[] findAllDescs(boolean isInit) throws ServiceException {

    try {
      Enumeration list = getHome().findAll();

      ArrayList dataList = new ArrayList();
      while (list.hasMoreElements()) {
        PrefDesc desc = (PrefDesc) list.nextElement();
        // getData is fetched for every descriptor while filtering.
        if (isInit || (desc.getData().getFlags() & 1L) == 0) {
          dataList.add(desc);
        }
      } // for each element in the list

      PrefDesc rv[] = new PrefDesc[dataList.size()];
      rv = (PrefDesc[]) dataList.toArray(rv);
      return rv;
    } catch (Exception ex) {
      // Any failure, including naming lookup, becomes error 11-12.
      throw new InternalException("11-12", ex);
    }

  } // findAllDescs

  /**
   * Get all of the preferences in the system -- both configured properties and
   * those in the silo.
   *
   * @return PrefDescData[]   List of preferences.
   */
  public static PrefDescData[] getAllEntries() throws ServiceException {

    ArrayList preflist = new ArrayList();

    // Add the configuration properties.
    List propNames = ZCProperties.getPropertyNames();
    for (Iterator it = propNames.iterator(); it.hasNext(); ) {
      String curProp = (String) it.next();
      String value = ZCProperties.getProperty(curProp);
      PrefDescData data = new PrefDescData(new PrefDescPK(curProp), value, 0, 0L);
      preflist.add(data);
    } // for each property

    // Add the properties from the silo.
    PrefDescData datas[] = getAllPrefs(false, loadKeyMaterial());
    for (int idx = 0; idx < datas.length; idx++) {
      preflist.add(datas[idx]);
    }

    // All done.
    PrefDescData rv[] = new PrefDescData[preflist.size()];
    rv = (PrefDescData[]) preflist.toArray(rv);
    return rv;

  } // getAllEntries

  /**
   * Get a preference data.
   *
   * @param pk  Primary key for the preference data.
   * @return PrefDescData   Descriptor data.
   */
  public static PrefDescData getPrefData(PrefDescPK pk) throws ServiceException {

    // Look first for a data.
    PrefDescData data = fetchData(pk, false, loadKeyMaterial(), false);

    // If no descriptor exists, then try to acquire a system property or
    // configuration property of the appropriate name.
    if (data == null) {
      // The silo lookup skips the cache. The fallback goes through the cached lookup, then system
      // and configuration properties, and a missing name throws error 154.
      String value = lookupValue(pk.getProperty(), null, false, loadKeyMaterial(), true);
      if (value != null) {
        boolean isJavaSystem = System.getProperty(pk.getProperty()) != null;
        // Flag 4 marks a value taken from a Java system property.
        data = new PrefDescData(pk, value, 0, isJavaSystem ? 4L : 0L);
      } else {
        throw new ServiceException(154, pk.getProperty(), "", "", "", "");
      }
    }

    return data;

  } // getPrefData

  /**
   * Get the value of a preference or <code>null</code> if it doesn't exist.
   *
   * @param name  Name of the preference.
   * @return String           Value of the preference.
   */
  public static String getValueOrNull(String name) {
    String  rv = null;
    try {
      // isInit is true, so protected values are returned too. Every exception yields null.
      rv = lookupValue(name, null, true, loadKeyMaterial(), true);
    } catch (Exception e) {}
    return rv;
  } // getValueOrNull

  /**
   * Return the value of a preference.
   *
   * @param name      Name of the preference.
   * @param dflt      Default value if the preference doesn't exist.
   * @param isInit    Whether protected preferences are included.
   * @param keyMaterial   Key material for decrypting the value.
   * @param usecache  Whether to use the cache for looking up the pref.
   * @return String   Value of the preference.
   */
  public static String lookupValue(final String name, final String dflt, final boolean isInit, final byte keyMaterial[],
    final boolean usecache)
    throws ServiceException {

    // If this is a Java system property, use it.
    String propValue = System.getProperty(name);
    // Lookup order: Java system property, cache, silo, configuration properties, then dflt. A
    // system property shadows any stored value.
    if (propValue != null) {
      return propValue;
    }

    PrefDescData data = null;

    try {
      // Check in the cache first.
      PrefDescPK pk = new PrefDescPK(name);
      CacheEntry entry = null;
      if (usecache) {
        if (cache == null) {
          initCache();
        }
        entry = cache.get(pk);
        // A cached entry with null data still counts as a hit. The silo is skipped, and the lookup
        // falls through to configuration properties.
        if (entry != null && entry.data != null) {
          data = decryptData(new PrefDescData(entry.data.getPK(), entry.data.getValue(),
              entry.data.getEncryptType(), entry.data.getFlags()), isInit, keyMaterial);
        }
      } // if using the cache

      if (entry == null) { // not in the cache, get it from the database
        data = fetchData(pk, isInit, keyMaterial, usecache);
      }
    } catch (Exception ex) {
      // Any failure, decryption included, is treated as not found.
      data = null;
    }
    if (data != null) {
      return data.getValue();
    }

    // Not in the system, see if it's in the SSPK properties.
    propValue = ZCProperties.getProperty(name);
    if (propValue != null) {
      return propValue;
    }

    // All done.
    return dflt;

  } // lookupValue

  /**
   * Return the value of a preference, with the caching.
   *
   * @param name      Name of the preference.
   * @param isInit    Whether protected preferences are included.
   * @param keyMaterial   Key material for decrypting the value.
   * @return String   Value of the preference.
   */
  public static String lookupValue(final String name, final boolean isInit, final byte keyMaterial[])
    throws ServiceException {

    return lookupValue(name, null, isInit, keyMaterial, true);

  } // lookupValue

  /**
   * Find an entity bean descriptor by primary key.
   *
   * @param pk
   * @throws ServiceException
   */
  private static PrefDesc findDescriptor(final PrefDescPK pk) throws ServiceException {

    try {
      // A missing entity gives null; other failures become error 11-11.
      return getHome().findByPrimaryKey(pk);
    } catch (ObjectNotFoundException nfEx) {
      return null;
    } catch (Exception e) {
      throw new InternalException("11-11", e);
    }
  } // findDescriptor

  /**
   * Fetch the data from a descriptor.
   *
   * @param pk    Primary key corresponding to the descriptor.
   * @param desc  Descriptor instance. This may be null.
   * @param isInit    Whether protected preferences are included.
   * @param keyMaterial   Key material for decrypting the value.
   * @param usecache      Whether to use the cache when looking up the value.
   * @return PrefDescData Data pointed to by the descriptor.
   * @throws ServiceException
   */
  private static PrefDescData resolveData(PrefDescPK pk, PrefDesc desc,
      boolean isInit, byte keyMaterial[], boolean usecache) throws ServiceException {

    try {
      PrefDescData data = null;
      if (desc != null) {
        data = desc.getData();
      } else {
        data = null;
      }

      if (usecache) {
        if (cache == null) {
          initCache();
        }
        // The undecrypted data is cached, null included, so repeated lookups of an absent name are
        // answered from the cache.
        cache.put(new PrefDescPK(new String(pk.getProperty())), data == null ? null
            : new PrefDescData(data.getPK(), data.getValue(), data.getEncryptType(), data.getFlags()));
      } // if using the cache

      if (data != null) {
        return decryptData(data, isInit, keyMaterial);
      }

      return data;

    } catch (RemoteException rmiEx) {
      throw new InternalException("11-2", rmiEx);
    }

  } // resolveData

  /**
   * Find an entity bean instance and get its descriptor.
   *
   * @param pk
   * @throws ServiceException
   */
  public static PrefDescData fetchData(PrefDescPK pk, boolean isInit, byte keyMaterial[],
      boolean usecache) throws ServiceException {

    PrefDesc desc = findDescriptor(pk);
    return resolveData(pk, desc, isInit, keyMaterial, usecache);

  } // fetchData

  /**
   * Get the local entity bean home.
   *
   * @return  Entity bean instance.
   * @throws NamingException
   */
  private static PrefDescHome getHome() throws NamingException {

    // The home class is resolved on first use and kept in a static field. Concurrent first calls
    // may each load it, with the same result.
    return (PrefDescHome) EjbHomeLocator.getHome("prefsmgr.PrefDescHome",
        prefDescHomeClass != null ? prefDescHomeClass :
          (prefDescHomeClass = PrefStore.loadClass("com.dallenix.services.prefsmgr.prefdesc.PrefDescHome")));

  } // getHome

  static Class prefDescHomeClass;

  /**
   * Load the key material from the silo. This will return null if either the
   * key doesn't exist or if there is a name service exception trying to access
   * the silo.
   *
   * @return byte[]   Key material.
   * @throws ServiceException
   */
  public static byte[] loadKeyMaterial() throws ServiceException {

    // Piece Y is stored unencrypted, so null key material suffices. isInit is true because the
    // pieces are protected. Before ensureKeys has run this returns null.
    String keyStr = lookupValue(KEY_PREF_Y, true, null);
    if (keyStr != null) {
      byte[] data = TextCodec.decode(keyStr);
      for (int ix = 0; ix < KEY_SIZE; ix++) {
        data[ix] ^= XOR_MASK[ix];
      }
      return data;
    } else {
      return null;
    }

  } // loadKeyMaterial

  /**
   * Initialize the cache.
   *
   */
  private synchronized static void initCache() {

    // Rechecked under the lock because callers test cache unsynchronized.
    if (cache == null) {
      cache = new PrefCache(CACHE_TIMEOUT_MS);
    }

  } // initCache

  /**
   * Remove a descriptor from the silo.
   *
   * @throws ServiceException
   * @throws RemoteException
   */
  private static void removeDesc(final PrefDescPK pk)
      throws ServiceException, RemoveException, RemoteException {

    EJBObject desc = findDescriptor(pk);
    if (desc != null) {
      desc.remove();
    }

  } // removeDesc

  /**
   * Update a preference.
   *
   * @param pref        Preference to update.
   * @throws ServiceException
   */
  public static void updatePref(PrefDescData pref) throws ServiceException {

    // See if it's changeable.
    PrefDescData curPref = getPrefData(pref.getPK());
    // getPrefData above throws error 154 for an unknown name. A caller-supplied flag 4 is rejected
    // with error 155. The stored type and flags are kept and only the value changes. With
    // overwrite false, protected entries are left as stored.
    if ((pref.getFlags() & 4L) != 0) {
      throw new ServiceException(155, pref.getPK().getProperty(), "", "", "", "");
    }

    // Old flags, incoming value and encryption.
    PrefDescData incoming = new PrefDescData(pref.getPK(), pref.getValue(),
        curPref.getEncryptType(), curPref.getFlags());

    // Save the preference.
    savePref(incoming, false, loadKeyMaterial(), true);

  } // updatePref

  /**
   * Save (update or create) a preference.
   *
   * @param pref      Preference to save.
   * @param overwrite Whether to overwrite an existing protected preference.
   * @param keyMaterial   Key material for encrypting the value.
   * @param usecache  Whether to use the cache.
   * @return PrefDescPK   Key for the preference.
   * @throws ServiceException
   */
  public static PrefDescPK savePref(PrefDescData pref, boolean overwrite,
    byte keyMaterial[], boolean usecache) throws ServiceException {

    try {
      // Encrypt the value.
      String value = pref.getValue();
      // Type 0 uses cipher 0 and stays type 0. Types 1 and 2 use cipher 1 and are recorded as type
      // 2.
      int encType = 0;
      int prefEncType = 0;
      switch (pref.getEncryptType()) {
      case 0:
        encType = 0;
        prefEncType = 0;
        break;

      case 1:
      case 2:
        encType = 1;
        prefEncType = 2;
        break;

      default:
        throw new InternalException("11-9", "Unrecognized preference encryption type: "
            + pref.getEncryptType());
      } // switch on encryption value

      // Encrypt the data.
      try {
        CryptUtil cryptUtil = CryptUtilFactory.create(encType, keyMaterial, CRYPT_KEY_INDEX);
        if (value != null) {
          char[] cryptValue = cryptUtil.encrypt(value);
          // The caller's object is changed in place: its value becomes the ciphertext. A null
          // value is left null.
          pref.setValue(new String(cryptValue), prefEncType);
        }
      } catch (CryptException cryptEx) {
        throw new InternalException("11-11", cryptEx);
      }

      // Find the descriptor for this preference.
      PrefDesc desc = findDescriptor(pref.getPK());

      // Create or update it.
      boolean stored = true;
      if (desc != null) {
        // Without overwrite, an existing protected entry (flag 1) is kept and no error is raised.
        if (overwrite) { // the caller wants to overwrite
          desc.setData(pref);
        } else if (!overwrite && (desc.getData().getFlags() & 1L) == 0) {
          desc.setData(pref);
        } else {
          stored = false;
        }
      } else { // create a new data and descriptor
        try {
          // Any creation failure becomes error 11-13.
          createPref(pref);
        } catch (Exception ex) {
          throw new InternalException("11-13", ex);
        }
      }

      // Update the cache.
      if (usecache && stored) {
        if (cache == null) {
          initCache();
        }
        // Runs only when the entry was stored, and caches the value as stored.
        cache.update(new PrefDescPK(new String(pref.getPK().getProperty())), pref);
      } // if using the cache

      return pref.getPK();

    } catch (RemoteException rmiEx) {
      throw new InternalException("11-5", rmiEx);
    }

  } // savePref

  /**
   * Load a properties file in the background.
   *
   * @param fileName  Name of the properties file.
   * @throws ServiceException
   */
  public static void loadInBackground(String fileName) throws ServiceException, IOException {

    (new Thread(new PrefFileLoader(fileName))).start();

  } // loadInBackground

  /**
   * Return an indication of whether the name service is available.
   *
   * @return boolean  Whether the name service is available.
   */
  public static boolean isHomeAvailable() {

    // Try a few times to get the home.
    boolean rv = false;
    // The loop stops at the first success; only later attempts sleep.
    for (int ix = 0; !rv && ix < MAX_RETRIES; ix++) {

      // On first attempt, don't delay. Delay before each later attempt.
      if (ix != 0) {
        try {
          Thread.sleep(RETRY_DELAY_MS);
        } catch (Exception ignore) {}
      }

      // Try for the home.
      InternalException.enterInternal();
      try {
        // Only NamingException counts as unavailable; any other failure propagates out.
        getHome();
        rv = true;
      } catch (NamingException nameEx) {
        rv = false;
      } finally {
        InternalException.exitInternal();
      }

    } // while not yet connected and retries not exceeded

    // All done.
    return rv;

  } // isHomeAvailable

} // class PrefStore
