package com.dallenix.util.license;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Holds the licenses read from an XML file whose root is Licenses. A License element that is
 * rejected, duplicated or unreadable is reported on standard error and skipped, so one bad entry
 * never fails the whole load.
 */
public class LicenseFile
{
    /**
     * The version of the license file.
     */

    public static final String VERSION = "1.1.0";

    /**
     * Element and attribute names used to read this object.
     */

    private static final String LICENSES_ELEMENT = "Licenses";
    private static final String LICENSE_ELEMENT = "License";
    private static final String VERSION_ATTRIBUTE = "version";
    private static final String PARSER_CLASS = "org.apache.xerces.parsers.SAXParser";
    private static final boolean VALIDATE = false;

    /**
     * The version of the license file being parsed.
     */

    private String version;

    /**
     * A list of loaded licenses represented by com.dallenix.util.license.License objects.  Licenses that
     * fail to load are not placed in this list.
     */

    private ArrayList licenses;

    /**
     * Creates a new, empty license file object.
     */

    public LicenseFile()
    {
        // An empty object reports the current VERSION; a loaded one reports the version attribute
        // found in the document.
        version = VERSION;
        licenses = new ArrayList();
    }

    /**
     * Creates a license file from a stream of XML characters.
     *
     * @param reader a Java stream of XML characters representing a license file.
     * @param key a public key used to validate the digital signature of the license.  Normally, you should
     *            pass a key in which the public components are defined, the private components are not defined,
     *            and the algorithm and key type are set.
     * @param date the date against which license expiration is done.
     * @throws LicenseException if there is an unrecoverable error during reading.
     */

    public LicenseFile(Reader reader, PublicKey key, Date date) throws LicenseException
    {
        loadReader(reader, key, date);
    }

    /**
     * Creates a license by reading from a file.
     * @throws LicenseException if an error occurs while reading from the license file.
     */

    public LicenseFile(String filespec, PublicKey key, Date date) throws LicenseException, IOException
    {
        loadFile(filespec, key, date);
    }

    /**
     * Creates a license by extracting it from an already parsed document object.
     * @throws LicenseException if an error occurs while reading from the license file.
     */

    public LicenseFile(Document doc, PublicKey key, Date date) throws LicenseException
    {
        loadDocument(doc, key, date);
    }

    /**
     * Answers with the version of this license file.
     */

    public String getVersion()
    {
        return version;
    }

    /**
     * Load a document into this object.
     */

    private void loadDocument(Document doc, PublicKey key, Date date)
            throws LicenseException
    {
        // State is cleared before validation. The root element and version checks throw before any
        // License element is read.
        version = "";
        licenses = new ArrayList();

        // Get the root element and do some validation.

        Element ele = doc.getRootElement();
        if (!ele.getName().equals(LICENSES_ELEMENT))
            throw new LicenseException("Root element of license file must be " + LICENSES_ELEMENT);

        // Get and/or validate the version.

        Attribute verAttr = ele.getAttribute(VERSION_ATTRIBUTE);
        if (verAttr == null)
            throw new LicenseException("Attribute " + VERSION_ATTRIBUTE + " is missing from element" + LICENSES_ELEMENT);
        version = verAttr.getValue();
        if (version == null)
            throw new LicenseException("Attribute " + VERSION_ATTRIBUTE + " does not have a value.");

        // Load in each of the licenses.

        List list = ele.getChildren(LICENSE_ELEMENT);
        // Holds the signature strings of licenses already accepted. A later license with the same
        // signature string is rejected and the first one is kept.
        HashSet memo = new HashSet();
        for (Iterator i = list.iterator(); i.hasNext();)
        {
            Element licenseEle = (Element) i.next();
            try
            {
                License license = new License(licenseEle, key, date);
                // The duplicate check runs only after construction, so a duplicate is still fully
                // read and checked against the key and date first.
                if (memo.contains(license.getSignatureStr()))
                {
                    throw new LicenseRejectedException(license.getFamilyName(), license.getProductName(), license.getFeatureName(),
                            "The license file already contains a copy of this license.  This duplicate license will be ignored.");
                }

                // If all goes well, add the license to the list.

                memo.add(license.getSignatureStr());
                // Only licenses that were constructed without error and passed the duplicate check
                // get this far.
                licenses.add(license);
            }
            catch (LicenseRejectedException ex)
            {

                // If license is rejected, don't load it, but don't fail either.  Report the problem but keep
                // loading licenses.
                System.err.println(ex.getMessage());
            }
            catch (Exception e)
            {

                // A license that cannot be read is reported and skipped.
                System.err.println("LICENSE WARNING: License could not be read in due to error:");
                // Any other failure while building a License is swallowed here as well, and the
                // loop moves on to the next element.
                System.err.println(e.toString());
            }
        }
    }

    /**
     * Load this object using the given license file.  This operation clears all information in the
     * current object and loads in the information indicated in the license file.
     */

    private void loadFile(String filespec, PublicKey key, Date date)
            throws LicenseException, IOException
    {
        // FileReader decodes with the platform default charset. The reader is closed in the
        // finally block even when parsing throws.
        Reader reader = new BufferedReader(new FileReader(filespec));
        try
        {
            loadReader(reader, key, date);
        }
        finally
        {
            reader.close();
        }
    }

    /**
     * Load a document into this object from a Java I/O objects.
     */

    private void loadReader(Reader reader, PublicKey key, Date date)
            throws LicenseException
    {
        // Open the XML document.

        Document doc;
        // The Xerces parser class is named explicitly, and VALIDATE is false, so no DTD validation
        // is done.
        SAXBuilder builder = new SAXBuilder(PARSER_CLASS, VALIDATE);
        // Do not resolve external entities or external DTDs from the license file.
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        try
        {
            doc = builder.build(reader);
        }
        catch (JDOMException ex)
        {
            // Only the parser message is kept in the LicenseException; the original exception is
            // not chained.
            throw new LicenseException("Syntax error in XML document: " + ex.getMessage());
        }
        catch (IOException ex)
        {
            throw new LicenseException("Cannot read XML document: " + ex.getMessage());
        }
        loadDocument(doc, key, date);
    }

    /**
     * Answers with an iterator over all licenses in this closet.  You will normally use this iterator
     * to read in the licenses programmatically, possibly after performing various filtering operations
     * on the closet such as removing expired files and so forth.
     *
     * @return An iterator that iterates over license objects.
     */

    public Iterator getLicenseIterator()
    {
        // The iterator runs over the current list. removeExpired and filterByProductVersion
        // replace the list instead of changing it, so an iterator taken earlier keeps walking the
        // old list.
        return licenses.iterator();
    }

    /**
     * Removes all expired licenses from this closet.  You pass in the current date and the method will examine
     * each license in the closet individually and drop the license if it is expired.  If any licenses are found
     * that have expired, then this method returns true.  Otherwise it returns false.
     *
     * @param date the date against which expiration is checked.
     */

    public boolean removeExpired(Date date)
    {
        // Survivors are collected into a new list, and the field is replaced only when at least
        // one license was dropped.
        ArrayList narrow = new ArrayList();
        boolean expired = false;
        for (Iterator i = getLicenseIterator(); i.hasNext();)
        {
            License license = (License) i.next();
            if (license.hasExpired(date))
                expired = true;
            else
                narrow.add(license);
        }

        // If we actually removed an expired license, reload with the new list.

        if (expired)
            licenses = narrow;
        // True only if at least one license was dropped.
        return expired;
    }

    /**
     * Remove all licenses from this license file that do not have the indicated product version.  Each entry
     * has the form name:version.  A license is removed if its version does not match, or if its product name
     * is not present in the given list.  A warning is written to standard error for every removed license.
     * This method should not be used as a security function - rather, it merely removes obvious errors.
     */

    public boolean filterByProductVersion(String[] productVersions)
    {
        // Each entry must contain a colon, or substring(0, -1) throws. Only the first colon
        // splits: "Prod:2.0" gives name "Prod" and version "2.0", and "A:1:2" gives "A" and "1:2".
        ArrayList narrow = new ArrayList();
        boolean foundError = false;
        for (Iterator i = getLicenseIterator(); i.hasNext();)
        {
            License license = (License) i.next();

            // Is the product name in the given list?

            boolean foundMatch = false;
            // Only the first entry whose name matches is used, because of the break below. A later
            // entry with the same name is never tried, even if its version would match.
            for (int k = 0; k < productVersions.length; k++)
            {
                int colon = productVersions[k].indexOf(":");
                String productName = productVersions[k].substring(0, colon);
                String requiredVersion = productVersions[k].substring(colon + 1);

                // Is product name matched?

                if (!license.getProductName().equalsIgnoreCase(productName))
                    continue;
                foundMatch = true;

                // Is version matched?

                if (license.getProductVersion().equalsIgnoreCase(requiredVersion))
                    narrow.add(license);
                else
                {
                    foundError = true;
                    System.err.println("LICENSE WARNING: Invalid version (" + license.getProductVersion() + ") of license " +
                            license.getFamilyName() + "/" + license.getProductName() + "/" + license.getFeatureName() + ".  Version must be " +
                            requiredVersion + ".  Ignored.");
                }

                // Product with the matched name found.  Interrupt so we can process the next license.

                break;
            }

            // A license whose product name matches no entry is dropped. With an empty array every
            // license is dropped, and the method returns true if the list was not empty.
            if (!foundMatch)
            {
                foundError = true;
                System.err.println("LICENSE WARNING: The product name of license " + license.getFamilyName() + "/" + license.getProductName() +
                        "/" + license.getFeatureName() + " was not recognized.  Ignored.");
            }
        }

        // If we actually printed a line then reload the list.

        if (foundError)
            licenses = narrow;
        // True means at least one license was dropped and a warning was printed.
        return foundError;
    }
}
