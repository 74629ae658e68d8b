package com.dallenix.services.viewmgr.xmlconfig;

import com.dallenix.jxml.ofi.enum_.EnumMap;
import com.dallenix.services.prefsmgr.sync.PrefStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class XmlConfigReader
{


    /*
       Returns a required child element
     */
    public static Element getRequiredElement(String documentName, Element parent, String elementName) throws ViewException
    {
        // Returns the child even when its text is empty; only a missing child is an error.
        Element value = parent.getChild(elementName);
        if (value == null)
        {
            throw new ViewException("Missing XML element " + elementName + " under XML element " + parent.getName() + " in file " + documentName);
        }

        return value;
    }


    /**
     * Reads a required element that holds either a number or an enumeration
     * name.
     * 
     * @return a value
     * @throws com.dallenix.services.viewmgr.xmlconfig.ViewException 
     */
    public static int getEnumInt(String documentName, Element parent, String elementName, EnumMap enumMap) throws ViewException
    {
        String text = getRequiredText(documentName, parent, elementName);

        // Numeric text is taken as is and never checked against enumMap, so "7" passes even if no
        // name maps to 7.
        try
        {
            // a number string is used directly; anything else makes
            // parseInt throw a NumberFormatException
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            // name was found, get its value if valid
            int value = (int)enumMap.getValue(text);
            // A result of -1 means the name is unknown, so a value of -1 can only be given as the
            // number "-1".
            if (value == -1)
            {
                throw new ViewException("XML element " + elementName + " in file " + documentName + " does not contain a valid enumeration value: " + text);
            }
            return value;
        }
    }


    /**
     * Reads an optional element that holds either a number or an enumeration
     * name.
     * 
     * @param enumMap         A class holding a mapping between names and values
     * @return a value
     * @throws com.dallenix.services.viewmgr.xmlconfig.ViewException 
     */
    public static int getEnumIntOrDefault(String documentName, Element parent, String elementName, EnumMap enumMap, int defaultValue) throws ViewException
    {
        // A missing element yields defaultValue as text, which parses straight back, so the
        // default is never looked up in enumMap.
        String text = getOptionalText(documentName, parent, elementName, Integer.toString(defaultValue));

        try
        {
            // a number string is used directly; anything else makes
            // parseInt throw a NumberFormatException
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            // name was found, get its value if valid
            int value = (int)enumMap.getValue(text);
            if (value == -1)
            {
                throw new ViewException("XML element " + elementName + " in file " + documentName + " does not contain a valid enumeration value: " + text);
            }
            return value;
        }
    }


    /**
     * Get a hexadecimal long integer value. An error will be thrown if
     * the value cannot be interpreted as a valid hexadecimal long integer.
     * 
     * @return a long integer
     * @throws com.dallenix.services.viewmgr.xmlconfig.ViewException 
     */
    public static long getHexLong(String documentName, Element parent, String elementName) throws ViewException
    {
        String text = getRequiredText(documentName, parent, elementName);

        try
        {
            // No "0x" prefix is accepted; "ff" gives 255, "-1" is accepted, and "ffffffffffffffff"
            // exceeds Long.MAX_VALUE and is rejected.
            return Long.parseLong(text, 16);
        }
        catch (NumberFormatException e)
        {
            throw new ViewException("XML element " + elementName + " in file " + documentName + " does not contain a valid hexadecimal integer value: " + text);
        }
    }


    /**
     * Get a hexadecimal long integer value, or the default if the element is
     * missing or empty
     * 
     * @return a long integer
     * @throws com.dallenix.services.viewmgr.xmlconfig.ViewException 
     */
    public static long getHexLongOrDefault(String documentName, Element parent, String elementName, long defaultValue) throws ViewException
    {
        String text = parent.getChildTextTrim(elementName);
        // Only a missing or blank element gets the default; present but invalid text still throws.
        if (text == null || text.length() == 0)
        {
            return defaultValue;
        }

        try
        {
            return Long.parseLong(text, 16);
        }
        catch (NumberFormatException e)
        {
            throw new ViewException("XML element " + elementName + " in file " + documentName + " does not contain a valid long integer value: " + text);
        }
    }


    /**
     * Get a decimal long integer value 
     * 
     * @return a long integer
     * @throws com.dallenix.services.viewmgr.xmlconfig.ViewException 
     */
    public static long getLong(String documentName, Element parent, String elementName) throws ViewException
    {
        String text = getRequiredText(documentName, parent, elementName);

        try
        {
            return Long.parseLong(text);
        }
        catch (NumberFormatException e)
        {
            throw new ViewException("XML element " + elementName + " in file " + documentName + " does not contain a valid long integer value: " + text);
        }
    }
    

    /**
     * Returns a child element's trimmed text; an error is thrown if it is
     * missing or empty.
     * 
     * @return a value
     * @throws com.dallenix.services.viewmgr.xmlconfig.ViewException 
     */
    public static String getRequiredText(String documentName, Element parent, String elementName) throws ViewException
    {
        // getChildTextTrim gives null for a missing child and trims whitespace, so whitespace-only
        // text counts as empty.
        String value = parent.getChildTextTrim(elementName);
        if ( value == null || value.length() == 0)
        {
            throw new ViewException("Missing or empty XML element " + elementName + " under XML element " + parent.getName() + " in file " + documentName);
        }

        return value;
    }


    /**
     * Returns a child element's trimmed text, or the given default if it is
     * missing or empty.
     * 
     * @return a value or a given default
     */
    public static String getOptionalText(String documentName, Element parent, String elementName, String defaultValue)
    {
        String value = parent.getChildTextTrim(elementName);
        if ( value == null || value.length() == 0)
        {
            value = defaultValue;
        }

        return value;
    }    
    
    

    static public SAXBuilder createSaxBuilder()
    {           
        // The parser class comes from preferences; false turns off validation.
        String parserClassName = PrefStore.getValueOrNull("jxml.xml.parser");
        return new SAXBuilder(parserClassName, false);

    }
    
    static public Element loadDocumentRoot(Class inputClass, SAXBuilder saxBuilder, String xmlFileName) throws IOException, JDOMException
    {
        Element resourceRoot;
        InputStream xmlFile;
            
        // The name is resolved against inputClass, relative to its package unless it starts with
        // '/'.
        if ((xmlFile = inputClass.getResourceAsStream(xmlFileName)) == null)
        {
            throw new FileNotFoundException(xmlFileName);
        }

        
        try
        {
            Document document = saxBuilder.build(xmlFile);
            resourceRoot = document.getRootElement();
        }
        finally
        {
            // Closed even when parsing fails; the built document does not need the stream
            // afterwards.
            xmlFile.close();
        }
        
        return resourceRoot;
    }

}
