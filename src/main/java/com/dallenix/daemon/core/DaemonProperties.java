/*
 * Holds the driver property file in one static Properties table. The table loads on the first
 * getProperty, and clearProperties or setOverrideFileName resets it so the next lookup reloads.
 * The file comes from the driver.propertyFile system property, else the override name, else
 * driver.conf in the working directory. A missing or unreadable file still leaves an empty table
 * for applyDefaults to fill, so defaults are served either way.
 */
package com.dallenix.daemon.core;

import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Properties;

/**
 *   Loads the driver property file and fills in default values.
 */
public class DaemonProperties {
    private static String PROPERTY_FILE_KEY = "driver.propertyFile";
    private static String DEFAULT_PROPERTY_FILE = "driver.conf";
    private static String overrideFileName = null;
    /**
     * Null means not loaded; after a load it stays non-null until cleared, even if the file was
     * missing.
     */
    private static Properties properties = null;

    public static synchronized void clearProperties() {
        properties = null;
    }

    private static File getPropertyFile() {
        String propertyFile = System.getProperty(PROPERTY_FILE_KEY);
        if (propertyFile == null)
            propertyFile = overrideFileName;
        if (propertyFile == null)
            propertyFile = DEFAULT_PROPERTY_FILE;
        return new File(propertyFile);
    }

    /**
     * The null check runs outside the lock; loadProperties checks again while holding the class
     * lock, so concurrent first calls load the file once.
     */
    public static String getProperty(String key) {
        if (properties == null)
            loadProperties();

        if (properties != null) {
            return properties.getProperty(key);
        } else
            return null;
    }

    private static synchronized void loadProperties() {
        if (properties == null) {
            File propertyFile = getPropertyFile();
            FileInputStream return_value = null;

            // Created before the file is opened so that a missing file still leaves a table for
            // the defaults.
            properties = new Properties();
            try {
                return_value = new FileInputStream(propertyFile);
            } catch (FileNotFoundException e) {
                return_value = null;
            }

            if (return_value != null) {
                try {
                    // If the file is malformed or fails partway, entries read before the error
                    // remain; the stream is closed either way.
                    properties.load(return_value);
                } catch (Exception e) {
                } finally {
                    try {
                        return_value.close();
                    } catch (Exception e2) {
                    }
                }
            }

            applyDefaults();
        }
    }

    /**
     * Order matters: homedir and confhomedir are set first because later defaults are built from
     * them. ddtp.accessdir is set before the two keys that copy it. Values from the file are kept
     * as they are, with no prefix. With no confhomedir in the file, driver.bootd.confdir becomes
     * fconcat("/var/dallenix", "boot").
     */
    private static void applyDefaults() {
        setDefault ("driver.homedir", null, "/opt/dallenix");
        String homeDir = properties.getProperty("driver.homedir");

        setDefault ("driver.confhomedir", null, "/var/dallenix");
        String confHomeDir = properties.getProperty("driver.confhomedir");

        setDefault ("driver.bootd.confdir", confHomeDir, "boot");
        setDefault ("driver.bootd.dhcpdconf", null, "/etc/dhcpd.conf");

        setDefault ("driver.scratchmountdir", null, "/mnt/mm");
        setDefault ("driver.loggingdir", confHomeDir, "locallog");

        setDefault ("driver.bootd.rarp.linuxdir",
		    confHomeDir, "rarp");
        setDefault ("driver.bootd.dhcp.bootcodedir",
		    null, "/tftpboot");

        setDefault ("driver.stored.e1ee.confdir", confHomeDir, "remotemap");
        setDefault ("driver.stored.s1nf.confdir", confHomeDir, "partmap");
        setDefault ("driver.subnetd.flatlan.confdir", confHomeDir, "lanmap");

        setDefault ("driver.deviced.ddtp.accessdir",
		    homeDir, "bootapps");
        String dtpadir = properties.getProperty("driver.deviced.ddtp.accessdir");

        // Both this key and driver.bootd.appdir copy the access directory's final value, including
        // one set in the file.
        setDefault ("driver.deviced.ddtp.updatedir", null, dtpadir);

        setDefault ("driver.bootd.appdir", null, dtpadir);

        // encoding used to translate text to a sequence of bytes
        setDefault ("driver.bootd.device.bctp.encoding", null, "UTF8");

        setDefault ("driver.bootd.dhcp.defaultbooter",
		    null, "configs/default/opboot.0");

        setDefault ("driver.bootd.cleanup.waitforretry", null, "10");
    }

    /**
     * Sets the key only when it is absent, joining value onto appendTo with StringUtils.fconcat
     * when appendTo is given. For example, driver.loggingdir becomes fconcat(confHomeDir,
     * "locallog").
     */
    private static void setDefault(String key, String appendTo,
					 String value) {
        if (properties.getProperty(key) == null) {
            if (appendTo != null)
                value = StringUtils.fconcat(appendTo, value);

            properties.setProperty(key, value);
        }
    }

    /**
     * The driver.propertyFile system property still takes precedence over this name.
     */
    public static synchronized void setOverrideFileName(String filename)
    {
      overrideFileName = filename;
      clearProperties();
    }

}
