package com.dallenix.services.constraintmgr.resolver;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Manages the reading and storage of a constraint table loaded from a file.
 * The constraint values loaded here are just strings that can represent any
 * value. Only the version of the data loaded is checked, not the keys.
 */
public class ConstraintTable
{

    // Constructor variables are final
    //
    private final String filePath;

    // Synchronized when accessed, immutable when not synchronized
    //
    private String version;
    /**
     * On each load or reset this is replaced with a new instance rather than cleared; lookups read
     * it under the object lock.
     */
    private Properties properties;
    /**
     * getValue falls back to this for keys missing from properties.
     */
    private String defaultValue;

    // Settings and defaults supplied by the constructor
    //
    private boolean encrypted;
    private String initialDefault;
    private String vserverDefault;
    private String imageDefault;
    private String mcodeDefault;

    // Reserved keys in the table
    // 
    private static final String VERSION_KEY = "_version";
    private static final String DEFAULT_KEY = "_default";
    private static final String IMAGE_KEY = "_image";
    private static final String MCODE_KEY = "_mcode";
    private static final String VSERVER_KEY = "_vserver";

    /**
     * Compared after trimming, so " 1.0 " is accepted and "1.00" is not.
     */
    private static final String SUPPORTED_VERSION = "1.0";
    private static final String DEFAULT_VERSION = "1.0";

    /**
     * Sets up the constraint table with default strings. The file
     * must be loaded explicitly with load().
     */
    public ConstraintTable(
            String filePath, boolean encrypted,
            String serverDefault, String vserverDefault,
            String imageDefault, String mcodeDefault)
    {
        this.filePath = filePath;

        this.encrypted = encrypted;
        // Nulls are stored as "" because Properties, being a Hashtable, rejects null values in
        // setProperty.
        initialDefault = (serverDefault == null) ? "" : serverDefault;
        this.vserverDefault = (vserverDefault == null) ? "" : vserverDefault;
        this.imageDefault = (imageDefault == null) ? "" : imageDefault;
        this.mcodeDefault = (mcodeDefault == null) ? "" : mcodeDefault;

        properties = new Properties();
        version = null;
        defaultValue = null;

        // Only apply defaults, then the data must be loaded explicitly
        //
        applyDefaults();
    }

    // Update keys where they have not yet been read from the properties
    //
    private void applyDefaults()
    {
        synchronized (this) {
            // Ensure these keys have default values
            //
            defaultValue = properties.getProperty(DEFAULT_KEY);

            // With no _default in the set, both defaultValue and the _default entry take the
            // constructor default.
            if (defaultValue == null) {
                defaultValue = initialDefault;
                properties.setProperty(DEFAULT_KEY, initialDefault);
            }

            // Existing entries, whether from the file or an earlier pass, are never overwritten.
            if (properties.getProperty(VSERVER_KEY) == null) {
                properties.setProperty(VSERVER_KEY, vserverDefault);
            }

            if (properties.getProperty(IMAGE_KEY) == null) {
                properties.setProperty(IMAGE_KEY, imageDefault);
            }

            if (properties.getProperty(MCODE_KEY) == null) {
                properties.setProperty(MCODE_KEY, mcodeDefault);
            }
        }
    }

    // Resets the object to the default state (after a failed load,
    // all defaults are restored including the default itself)
    //
    private void reset()
    {
        synchronized (this) {
            // A fresh set drops every entry from a failed load, not only the reserved keys.
            properties = new Properties();
            version = null;
            defaultValue = null;

            applyDefaults();
        }
    }

    /**
     * Externally lookup a value, falling back to the table default
     */
    public String getValue(String key)
    {
        // Locked so that a lookup made while the file is being parsed waits instead of reading a
        // half-filled set.
        synchronized (this) {
            String value = properties.getProperty(key);

            if (value == null) {
                value = defaultValue;
            }

            return value;
        }
    }

    /**
     * Load information from a file into this constraint table.
     *
     * <OL>
     *    <LI> There is a <code>_version</code> key which must contain
     * 		a supported string for the table version.
     *    <LI> There is a <code>_default</code> key which may be used to
     *		supply a default value for the table which is different
     *		than the default passed into the constructor.
     *    <LI> The remainder of the keys describe constraints that
     *		are defined for the set of dynamic constraints known
     *		to the client who is reading in this table.
     * </OL>
     */
    public void load()
    throws ServiceException, IOException
    {
        // With no file path the call changes nothing, and the table keeps its defaults.
        if (filePath == null) {
            return;
        }

        try {
            File file = new File(filePath);

            LoggingMgr.log(
                    2, null,
                    1, 0,
                    "Loading constraint file \"" + filePath + "\"");

            // A missing or unreadable file throws an IOException here, and the table is reset
            // before it is rethrown.
            FileInputStream in = new FileInputStream(file);

            // A load failure should return defaults for version and default value
            //
            try {
                synchronized (this) {
                    // This will reset the property set without exposing any empty sets
                    //
                    properties = new Properties();

                    // Read the contents into the properties.
                    //
                    if (encrypted) {
                        // encrypted is the file-type flag from the resolver: true unless the type
                        // preference is "javaproperties".
                        ConstraintFileParser.load(file, in, properties);
                    } else {
                        properties.load(in);
                    }

                    // Read the version and the default value
                    //
                    String newVersion = properties.getProperty(VERSION_KEY);

                    // Checked after parsing into the new set. On failure that set stays only until
                    // the catch below resets the table.
                    if (!isSupportedVersion(newVersion)) {
                        throw new InternalException("20-1",
                                "Invalid constraint file version \"" + newVersion + "\" "
                                + "in \"" + filePath + "\"");
                    }

                    // version changes only after the check passes.
                    version = newVersion;
                }

                // Must follow the parse, because the new set starts empty; it fills any reserved
                // keys the file omitted.
                applyDefaults();

                // Finally, dump the table for debugging purposes
                //
                LoggingMgr.log(2, null,
                        1, 0,
                        "Constraint file version \"" + version + "\"");

                LoggingMgr.log(2, null,
                        1, 0,
                        "Constraint file default value \"" + defaultValue + "\"");

                Enumeration e = properties.propertyNames();

                while (e.hasMoreElements()) {
                    String constraintKey = (String) e.nextElement();

                    LoggingMgr.log(2, null,
                            2, 0,
                            "Added constraint \"" + constraintKey
                            + "\" = \"" + properties.getProperty(constraintKey) + "\"");
                }
            }
            finally {
                // Close errors are ignored so they cannot replace an exception from the parse.
                try {
                    in.close();
                }
                catch (Exception ignore) {
                }
            }

            LoggingMgr.log(
                    3, null,
                    1, 0,
                    "Loaded constraint file \"" + filePath + "\"");
        }
        catch (ServiceException e) {
            // Every failure resets to constructor defaults before leaving, so a partly loaded set
            // does not outlive the call. ServiceException and IOException keep their type; others
            // become "20-2".
            reset();
            throw e;
        }
        catch (IOException e) {
            reset();
            throw e;
        }
        catch (Exception e) {
            reset();
            throw new InternalException("20-2", e);
        }

    }

    /**
     * A null version is unsupported.
     */
    private boolean isSupportedVersion(String version)
    {
        if ((version != null) && version.trim().equals(SUPPORTED_VERSION)) {
            return true;
        } else {
            return false;
        }
    }

}
