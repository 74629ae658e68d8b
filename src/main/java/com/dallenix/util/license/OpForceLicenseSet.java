package com.dallenix.util.license;

import com.dallenix.util.config.ZCProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.Iterator;

/**
 * This class represents a set of OpForce licenses that is validated for
 * use on this machine.  Licenses are read from a file and validated
 * by the OpForce LicenseFile class.
 *
 */

public abstract class OpForceLicenseSet {

  /*************************************************************************
   * the collection of products that are currently supported for
   * this version of OpForce
   *************************************************************************/
  private static final String[] SUPPORTED_PRODUCTS = {
    "OpForce:2.1",
    "BladeForce:1.0",
    "Elemental:2.1",
    "Netstart:1.0"
  };

  /*************************************************************************
   * XML attribute names of the standard OpForce license attributes
   *************************************************************************/
  private static final String GLOBAL_CAPS_ATTR       = "globalCaps";
  private static final String USER_CAPS_ATTR         = "userCaps";
  private static final String WS_CAPS_ATTR           = "wsCaps";
  /**
   * These two are decimal counts or "any", read by parseLongAttribute. The three caps attributes
   * above are hex bitmasks read by parseHexAttribute.
   */
  private static final String MAX_SERVER_ASSETS_ATTR = "maxServerAssets";
  private static final String MAX_PROVISIONS_ATTR    = "maxProvisions";

  /*************************************************************************
   * the name of the resource file that contains the public key for
   * the license signatures.
   *************************************************************************/
  private static final String PUBLIC_KEY_RESOURCE = "publicLicenseKey";

  /*************************************************************************
   * the name of the digital signature algorithm supported by this class
   *************************************************************************/
  private static final String SIGNATURE_ALGORITHM = "DSA";

  /*************************************************************************
   * the public key for this system -- loaded by loadPublicKey(), called
   * by readLicenses().
   *************************************************************************/
  private static PublicKey publicKey;

  /*************************************************************************
   * the collection of all non-expired licenses for this OpForce installation
   *************************************************************************/
  private static LicenseFile licenses;

  /*************************************************************************
   * the core license for this OpForce product
   *************************************************************************/
  private static License coreLicense;

  /*************************************************************************
   * the bitmask of all global capabilities across all licenses
   *************************************************************************/
  private static long globalCaps;

  /*************************************************************************
   * the bitmask of all user capabilities across all licenses for this
   * OpForce installation
   *************************************************************************/
  private static long userCapsMask;

  /*************************************************************************
   * the bitmask of all workspace capabilities across all licenses for this
   * OpForce installation
   *************************************************************************/
  private static long wsCapsMask;

  /*************************************************************************
   * the maximum number of server assets allowed for this OpForce installation
   *************************************************************************/
  private static long maxServerAssets;

  /*************************************************************************
   * the maximum number of provisions for this OpForce installation
   *************************************************************************/
  private static long maxProvisions;

  /*************************************************************************
   * special value for all numeric values to disable the feature
   * and use an "any" value for the feature
   *************************************************************************/
  private static final String ANY_VALUE  = "any";

  /*************************************************************************
   * another name for the special "any" value
   *************************************************************************/
  private static final String ANY_STRING = "any";

  /*************************************************************************
   * special value for all numeric values to disable the feature.
   *************************************************************************/
  public static final long NO_MAXIMUM = -1L;

  /*************************************************************************
   * Returns the value of an attribute representing a large hexadecimal
   * number (returned as a long integer).  If the attribute is not in
   * the license then 0 is returned, or if the hexadecimal attribute does
   * not have a valid value then an error message is displayed and the
   * value of 0 is returned.
   *************************************************************************/

  private static long parseHexAttribute (License license, String attrName) {
    // BigInteger accepts more than sixteen hex digits, and longValue keeps only the low 64 bits.
    // For example, 1 followed by sixteen zeros gives 0. The text is not trimmed, so " 1f" logs a
    // warning and yields 0.
    long attrVal = 0;
    String attrStr = license.getAttribute(attrName);
    if (attrStr != null) {
      try {
        attrVal = new BigInteger(attrStr, 16).longValue();
      } catch (Exception e) {
        System.err.println(
            "LICENSE WARNING: The attribute " +
            attrName +
            " for the license " +
            license.getFamilyName() + "/" +
            license.getProductName() + "/" +
            license.getFeatureName() + " does not have a " +
            "hexadecimal value for its value.  Ignored.");
      }
    }

    return attrVal;
  }

  /*************************************************************************
   * Returns the core license for the OpForce product installed on
   * this system.
   *************************************************************************/

  public synchronized static License getCoreLicense (Date now) {
    // The first call loads the licenses using its now. Later calls reuse the cache and ignore
    // their now until readLicenses runs again.
    if (licenses == null) {
      readLicenses(now);
    }
    return coreLicense;
  }

  /*************************************************************************
   * Returns the collection of global capabilities.
   *************************************************************************/

  public synchronized static long getGlobalCaps (Date now) {
    if (licenses == null) {
      readLicenses(now);
    }
    return globalCaps;
  }

  /*************************************************************************
   * Returns the value of an attribute representing a decimal integer
   * (returned as a long integer).  If the attribute
   * is not in the license then defValue is returned, or if the attribute
   * does not have a valid value then an error message is displayed and
   * defValue is returned.
   *************************************************************************/

  private static long parseLongAttribute (
      License license,
      String attrName,
      long defValue,
      String anyStr,
      long anyValue)
  {
    long result = defValue;
    String attrStr = license.getAttribute(attrName);
    if (attrStr != null) {
      attrStr = attrStr.trim();
      // "any" is matched ignoring case, after trimming.
      if (attrStr.equalsIgnoreCase(anyStr)) {
        result = anyValue;
      } else {
        try {
          result = Long.parseLong(attrStr);
        } catch (Exception e) {
          System.err.println(
              "LICENSE WARNING: The attribute " +
              attrName +
              " for the license \"" +
              license.getFamilyName() + "/" +
              license.getProductName() + "/" +
              license.getFeatureName() + "\" does not have an " +
              "integer value.  This attribute will be ignored.");
        }
      }
    }

    return result;
  }

  /*************************************************************************
   * Returns the maximum number of provisions allowed to run at the
   * same time on this OpForce installation.
   *************************************************************************/
  public synchronized static long getMaxProvisions (Date now) {
    if (licenses == null) {
      readLicenses(now);
    }
    return maxProvisions;
  }

  /*************************************************************************
   * Returns the maximum number of server assets allowed on this OpForce
   * installation.
   *************************************************************************/
  public synchronized static long getMaxServerAssets (Date now) {
    if (licenses == null) {
      readLicenses(now);
    }
    return maxServerAssets;
  }

  /*************************************************************************
   * Returns the bit mask indicating the collection of all capabilities
   * that can be used for user-specific settings in the WebUI.  These
   * settings are only enforced when they are set for a specific user in
   * the WebUI.
   *************************************************************************/
  public synchronized static long getUserCapsMask (Date now) {
    if (licenses == null) {
      readLicenses(now);
    }
    return userCapsMask;
  }

  /*************************************************************************
   * Returns the bit mask indicating the collection of all capabilities
   * that can be used for workspace-specific settings in the WebUI.  These
   * settings are only enforced when they are set for a specific workspace
   * in the WebUI.
   *************************************************************************/
  public synchronized static long getWsCapsMask (Date now) {
    if (licenses == null) {
      readLicenses(now);
    }
    return wsCapsMask;
  }

  /*************************************************************************
   * Determines whether a core license is found for this OpForce installation
   * (and is not expired).
   *************************************************************************/

  public synchronized static boolean isCoreLicensePresent (Date now) {
    // Expired licenses are dropped first, so the core bit reflects only licenses still valid at
    // now.
    removeExpiredLicenses(now);
    //bit 0 of the global capabilities marks the core product
    return ((getGlobalCaps(now) & 1L) != 0);
  }

  /*************************************************************************
   * Utility to print the aggregated license values for testing.
   *************************************************************************/

  public static void main (String[] args) {
    Date now = new Date();
    // The first getter loads the licenses; the rest read the cached values.
    long globalCaps = getGlobalCaps(now);
    long userCapsMask = getUserCapsMask(now);
    long wsCapsMask = getWsCapsMask(now);
    long maxServerAssets = getMaxServerAssets(now);
    long maxProvisions = getMaxProvisions(now);
    System.out.println ("Global Capabilities Mask:    " +
        Long.toHexString (globalCaps));
    System.out.println ("User Capabilities Mask:      " +
        Long.toHexString (userCapsMask));
    System.out.println ("Workspace Capabilities Mask: " +
        Long.toHexString (wsCapsMask));
    System.out.println ("Max. Server Assets:          " + maxServerAssets);
    System.out.println ("Max. Provisions:             " + maxProvisions);
  }

  /*************************************************************************
   * Reads the collection of licenses for this OpForce product and
   * caches the resulting values (from the aggregated licenses).
   *************************************************************************/

  public synchronized static void readLicenses (Date now) {
    // Every failure path below leaves an empty LicenseFile, never null. The getters then do not
    // reload on each call and report zero for every total.
    licenses = null;
    globalCaps = 0;
    userCapsMask = 0;
    wsCapsMask = 0;
    maxServerAssets = 0;
    maxProvisions = 0;

    //----- determine the public key for the license file -----

    loadPublicKey();
    if (publicKey == null) {
      System.err.println (
        "LICENSE ERROR: Couldn't find the public key for " +
        "the licenses file.");
      licenses = new LicenseFile();
      return;
    }

    //----- read the licenses file -----

    String licensesFileName = ZCProperties.getProperty("licenses.file");
    // The path comes from the licenses.file configuration property.
    if (licensesFileName == null) {
      System.err.println( "LICENSE ERROR: Could not find the licenses file.");
      licenses = new LicenseFile();
      return;
    }

    try {
      licenses = new LicenseFile(licensesFileName, publicKey, now);
    }
    catch (IOException e) {
      System.err.println(
        "LICENSE ERROR: Couldn't read licenses file due to exception:");
      System.err.println(e.toString());
      licenses = new LicenseFile();
      return;
    }
    catch (LicenseException e) {
      System.err.println ("LICENSE ERROR: Syntax error in license file:");
      System.err.println (e.getMessage());
      licenses = new LicenseFile();
      return;
    }
    catch (Exception e) {
      System.err.println (
          "LICENSE ERROR: An error occurred while reading the " +
          "license file:");
      e.printStackTrace();
      licenses = new LicenseFile();
      return;
    }

    //----- remove any licenses from unsupported products -----

    licenses.filterByProductVersion(SUPPORTED_PRODUCTS);

    //----- aggregate the licenses -----

    aggregateLicenses();
  }

  /*************************************************************************
   * Loads the public key (used for signing licenses) from the license
   * resource file.
   *************************************************************************/

  private synchronized static void loadPublicKey() {
    // Reset first so that any failure below leaves the key null, which readLicenses treats as no
    // key.
    publicKey = null;

    // The name has no leading slash, so the resource is looked up relative to this class's
    // package.
    InputStream keyFile = OpForceLicenseSet.class.getResourceAsStream(
          PUBLIC_KEY_RESOURCE);

    if (keyFile == null) {
      System.err.println ("LICENSE ERROR: Couldn't access public key " +
          "resource: " + PUBLIC_KEY_RESOURCE);
      return;
    }

    ByteArrayOutputStream bufferedKey = new ByteArrayOutputStream();
    // The whole stream is buffered in 512-byte chunks, because the key spec needs the complete
    // encoding at once.
    byte[] temp = new byte[512];

    try {
      int inLen;
      while ((inLen = keyFile.read(temp)) != -1) {
        bufferedKey.write (temp, 0, inLen);
      }
    } catch (IOException e) {
      System.err.println ("LICENSE ERROR: Error reading public key " +
          "resource " + PUBLIC_KEY_RESOURCE + ": " +
          e.toString());
      return;
    }

    byte[] encodedKey = bufferedKey.toByteArray();

    // The resource must hold the X.509 SubjectPublicKeyInfo encoding of a DSA public key.
    X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(encodedKey);
    KeyFactory kf;
    try {
      kf = KeyFactory.getInstance(SIGNATURE_ALGORITHM);
    }
    catch (NoSuchAlgorithmException e) {
      System.err.println ("LICENSE ERROR: Couldn't create key with " +
          "unrecognized algorithm: " + SIGNATURE_ALGORITHM);
      return;
    }

    try {
      publicKey = kf.generatePublic(pubKeySpec);
    }
    catch (InvalidKeySpecException e) {
      System.err.println ("LICENSE ERROR: Invalid public key data.");
      return;
    }
  }

  /*************************************************************************
   * Removes any expired licenses from the current set of licenses in this
   * OpForce installation.
   *************************************************************************/

  public synchronized static void removeExpiredLicenses (Date now) {
    // Aggregation reruns only when something was removed; otherwise the cached totals stay.
    if (licenses.removeExpired(now)) {
      aggregateLicenses();
    }
  }

  /*************************************************************************
   * Aggregate the licenses to determine the total of the features
   * enabled by all licenses.
   *************************************************************************/

  private synchronized static void aggregateLicenses() {
    // Everything is reset so that a rerun after licenses are removed keeps no old values.
    coreLicense = null;
    globalCaps = 0;
    userCapsMask = 0;
    wsCapsMask = 0;
    maxServerAssets = 0;
    maxProvisions = 0;

    //----- find the core product license -----

    for (Iterator i = licenses.getLicenseIterator(); i.hasNext(); ) {
      License license = (License) i.next();

      //----- is this the core product license? (bit 0 of globalCaps) -----

      if ((parseHexAttribute(license, GLOBAL_CAPS_ATTR) &
           1L) != 0)
      {
        // The first license with bit 0 set, in the iterator's order, becomes the core license.
        coreLicense = license;
        break;
      }
    }
    if (coreLicense == null) {
      System.err.println (
          "LICENSE ERROR: A valid core license could not be found " +
          "for this product.  You will not be allowed to use this " +
          "product.");
      // Without a core license every total stays 0, including the two maximums, which become
      // NO_MAXIMUM only below.
      return;
    }

    //----- aggregate the features from all licenses -----

    maxServerAssets = NO_MAXIMUM;
    // NO_MAXIMUM means unlimited until some license supplies a number.
    maxProvisions = NO_MAXIMUM;

    for (Iterator i = licenses.getLicenseIterator(); i.hasNext(); ) {
      License license = (License) i.next();

      //----- check for correct family name -----

      if (!license.getFamilyName().equalsIgnoreCase(
          coreLicense.getFamilyName()))
      {
        System.err.println (
            "LICENSE WARNING: License \"" +
            license.getFamilyName() + "/" +
            license.getProductName() + "/" +
            license.getFeatureName() + "\" has a family name that is not " +
            "equal to the family name of the core license.  The license " +
            "will be ignored.");
        // Licenses are matched to the core one by family name and product ID, both ignoring case.
        // The core license passes its own checks and is aggregated too.
        continue;
      }

      //----- check for correct product ID -----

      if (!license.getProductId().equalsIgnoreCase(
          coreLicense.getProductId()))
      {
        System.err.println (
            "LICENSE WARNING: License \"" +
            license.getFamilyName() + "/" +
            license.getProductName() + "/" +
            license.getFeatureName() + "\" has a product ID that is not " +
            "equal to the product ID of the core license.  The license " +
            "will be ignored.");
        continue;
      }

      //----- aggregate the licenses -----

      long attrVal;

      //----- accumulate capabilities from license -----

      attrVal = parseHexAttribute(license, GLOBAL_CAPS_ATTR);
      // Capabilities from all matching licenses are combined by OR. For example, 0x1 and 0x6 give
      // 0x7.
      globalCaps |= attrVal;

      attrVal = parseHexAttribute(license, USER_CAPS_ATTR);
      userCapsMask |= attrVal;

      attrVal = parseHexAttribute(license, WS_CAPS_ATTR);
      wsCapsMask |= attrVal;

      //----- get maximum server counts -----

      attrVal = parseLongAttribute(
          license,
          MAX_SERVER_ASSETS_ATTR,
          -1, ANY_VALUE, -1);
      // Missing, "any" and unparsable values all come back as -1 and leave the total unchanged.
      // The first number replaces NO_MAXIMUM, and later numbers add to it. For example, 10, any
      // and 5 give 15.
      if (attrVal != -1) {
        if (maxServerAssets == -1) {
          maxServerAssets = attrVal;
        } else {
          maxServerAssets += attrVal;
        }
      }

      attrVal = parseLongAttribute(
          license,
          MAX_PROVISIONS_ATTR,
          -1, ANY_VALUE, -1);
      // Same rule as for server assets.
      if (attrVal != -1) {
        if (maxProvisions == -1) {
          maxProvisions = attrVal;
        } else {
          maxProvisions += attrVal;
        }
      }
    }
  }
}
