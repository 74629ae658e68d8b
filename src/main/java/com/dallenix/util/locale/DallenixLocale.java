package com.dallenix.util.locale;

import java.util.Locale;

/**
 *  This class is used to determine the locale of the installation and the encodings used for
 *  internal data, server files and user interface strings. The locale is a combination of a
 *  language and country.
 */

public class DallenixLocale
{
    /**
     * The cached values are kept for the life of the VM, so later changes to the properties are
     * not seen. Access is not synchronized.
     */
    static Locale installationLocale = null;
    static String uiEncoding = null;
    static String internalEncoding = null;

    /**
     * Get the internal encoding to use when storing data, read from the
     * server.internal.encoding property.
     *
     * @return internal file encoding.
     */
    public static String getInternalEncoding ()
    {
        // When the property is missing the cache stays null, so the lookup repeats on every call
        // and null is returned each time.
        if (internalEncoding == null)
        {
            internalEncoding = com.dallenix.util.config.ZCProperties.
                    getProperty ("server.internal.encoding");
        }
        return internalEncoding;
    }

    /**
     * Get the locale (combination of language and country) in which this installation
     * is running. Example values are (en, US) or (fr, CA). The 2 letter country code conventions
     * are same as ISO 3166 while language follows ISO 639 conventions.
     *
     * Note that (fr, CA) is canadian french and (fr,FR) is french french.
     *
     * The installation.locale property holds the value in the form language_country. This method
     * parses the string to create a locale object.
     *
     * If only the country is set but the language is not (ie, it has value such as _GB or _TW), then
     * the locale gets an empty language.
     *
     * @return locale constructed from the installation.locale property, or the default locale of the VM.
     */
    public static Locale getLocale ()
    {
        if (installationLocale == null)
        {
            String fullStr = com.dallenix.util.config.ZCProperties.
                    getProperty ("installation.locale");
            int idx = -1;
            if (fullStr != null)
                    idx = fullStr.indexOf('_');
            String lang = null;
            String country = null;

            // Only the first underscore splits the value: "en_US_x" gives language "en" and
            // country "US_x". A value with no underscore, such as "en", falls back to the VM
            // default.
            if (idx != -1)
            {
                lang = fullStr.substring(0,idx);
                country = fullStr.substring(idx+1);
                installationLocale = new Locale (lang, country);
            }

            if (installationLocale == null)
                // take the one from VM environment
                installationLocale = Locale.getDefault();
        }
        return installationLocale;
    }

    /**
     * Get the encoding used by server for writing to the files on disk. Falls back
     * to the internal encoding.
     *
     * @return encoding to be used for writing on disk.
     */
    public static String getServerFileEncoding()
    {
        // Unlike the other getters, this value is not cached and is read on every call.
        String encoding = com.dallenix.util.config.ZCProperties.
                getProperty("server.file.encoding");
        if (encoding != null)
            return encoding;
        else
            return getInternalEncoding();
    }

    /**
     * Get the encoding to be used for user interface strings.
     *
     * The default value is ISO-8859-1.
     *
     * @return encoding to be used for ui strings.
     */
    public static String getUIEncoding ()
    {
        if (uiEncoding == null)
        {
            uiEncoding = com.dallenix.util.config.ZCProperties.
                        getProperty ("ui.encoding");
            // Only a missing property gets the default. An empty value is kept as is.
            if (uiEncoding == null)
                uiEncoding = "ISO-8859-1";
        }
        return uiEncoding;
    }
}
