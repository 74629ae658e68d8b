/*
 * Loads enumeration descriptions once, when the class initializes, from an XML config of enum-desc
 * elements, and keeps them in a static map keyed by Long id. Each element names a resource bundle:
 * its "title" key gives the title and its integer keys give value labels. After all elements load,
 * the description with id 2021 is rebuilt to also hold the values of ids 2004, 2013, 2017, 2020
 * and 2023. Loading errors are logged, not thrown, so an element that fails is simply absent, and
 * later lookups of its id throw ServiceException.
 */
package com.dallenix.services.viewmgr.enumdesc;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.xmlconfig.ViewException;
import com.dallenix.services.viewmgr.xmlconfig.XmlConfigReader;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.EnumDescData;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.EnumValueDescData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class EnumDescMgr {
    /**
     * Keyed by Long id with EnumDescData values. The static block below runs after this null
     * initializer because it comes later in the text; declaring this field after the block would
     * reset the loaded map to null. initialize returns at once when the map is already non-null.
     */
    private static HashMap enumDescs = null;
    private static final String CONFIG_FILE = "enum-desc-config.xml";
    
    static { initialize(); }

    /**
     * Copies each value and label of the description into the map unless that value is already
     * present, so the description merged first wins. For example, if 2021 and 2004 both define
     * value 3, the label from 2021 stays.
     */
    private static final void addMissingValues(EnumDescData enumDescData,
                                                      HashMap enumValuesMap)
    {
        for (int i=0; i<enumDescData.getValues().length; i++ ) {
            EnumValueDescData valueData = enumDescData.getValues()[i];
            Integer value = new Integer(valueData.getValue());
            if ( enumValuesMap.get(value) == null ) {
                enumValuesMap.put(value, valueData.getLabel());
            }
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, which the catch
     * (Exception) blocks in initialize do not catch.
     */
    static Class loadClass(java.lang.String s) {
        try {
            return Class.forName(s);
        } catch ( java.lang.ClassNotFoundException e ) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        
    }

    /**
     * Set lazily in initialize on first use and reused after that.
     */
    static Class enumDescMgrClass;
    /**
     * Builds one description from the resource bundle named by the element's resource-bundle text,
     * in the current DallenixLocale. Values come out sorted by label.
     */
    private static final EnumDescData loadEnumDesc(long ID,
                                                   String configFile,
                                                   Element root)
                                                   throws ViewException, IOException
    {
        String resources = XmlConfigReader.getRequiredText(
        		CONFIG_FILE,
                root,
                "resource-bundle");
        ResourceBundle rb = ResourceBundle.getBundle(resources, DallenixLocale.getLocale());

        // Stays empty when the bundle has no "title" key.
        String title = "";
        ArrayList values = new ArrayList();

        // ResourceBundle.getKeys also returns keys inherited from parent bundles, so a locale
        // bundle gets the base bundle's entries too.
        for (Enumeration e =  rb.getKeys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            String value = rb.getString(key);
            if ( key.equals("title") ) {
                title = value;
            } else {
                // Keys that are neither "title" nor an int are dropped without notice. For
                // example, "3" gives value 3, but "note" is skipped.
                try {
                    int enumValue = Integer.parseInt(key);
                    values.add(new EnumValueDescData(enumValue, value));
                } catch ( Exception _e ) {}
            }
        }
        
        EnumValueDescData valuesArray[] = 
                (EnumValueDescData[])values.toArray(new EnumValueDescData[0]);
        // Label order depends on DallenixLocale at load time, because the comparator's collator
        // uses that locale.
        Arrays.sort(valuesArray, new EnumValueLabelComparator());
        
        return new EnumDescData(new EnumDescPK(ID), title, valuesArray);
    }
    
    private static final void registerEventMessageEnums()
    {
        /* Merges the values of several enums into the event message enum desc. */
        try {
        	// If any of these ids failed to load, getEnumDescData throws, the catch below logs it,
        	// and the stored 2021 entry stays as loaded.
        	EnumDescData callStatusesEnum = getEnumDescData(2004L);
	        EnumDescData emailStatusesEnum = getEnumDescData(2013L);
	        EnumDescData outboxStatusesEnum = getEnumDescData(2017L);
	        EnumDescData kbChangeEventsEnum = getEnumDescData(2020L);
	        EnumDescData eventMessageEnum = getEnumDescData(2021L);
	        EnumDescData voiceCallSessionStatusesEnum = getEnumDescData(2023L);

	        HashMap valuesMap = new HashMap();
	        addMissingValues(eventMessageEnum, valuesMap);
	        addMissingValues(callStatusesEnum, valuesMap);
	        addMissingValues(emailStatusesEnum, valuesMap);
	        addMissingValues(outboxStatusesEnum, valuesMap);
	        addMissingValues(kbChangeEventsEnum, valuesMap);
	        addMissingValues(voiceCallSessionStatusesEnum, valuesMap);

	        // HashMap iteration order is arbitrary, so the array is sorted by label below.
	        EnumValueDescData newValues[] = new EnumValueDescData[valuesMap.size()];
	        int i=0;
	        for ( Iterator iter = valuesMap.keySet().iterator(); iter.hasNext(); ) {
	            Integer value = (Integer)iter.next();
	            newValues[i++] = new EnumValueDescData(value.intValue(), (String)valuesMap.get(value));
	        }
	        
	        Arrays.sort(newValues, new EnumValueLabelComparator());
	        
	        // Replaces the entry stored under 2021 and keeps its PK and title.
	        enumDescs.put(new Long(eventMessageEnum.getPK().getID()),
	                      new EnumDescData(eventMessageEnum.getPK(), eventMessageEnum.getTitle(), newValues));
        } catch ( Exception e ) {
            LoggingMgr.log(5,
                            null,
                            1,
                            e,
                            "Error occurred while filling out the event message enumeration desc.");
        }
    }
    
    /**
     * Copies the map's values into a new array in HashMap iteration order, not in id order.
     */
    public static EnumDescData[] getAllEnumDescsData() {
        EnumDescData[] ret = new EnumDescData[enumDescs.size()];
        int i=0;
        for ( Iterator iter = enumDescs.values().iterator(); iter.hasNext(); ) {
            ret[i++] = (EnumDescData)iter.next();
        }
        return ret;
    }
    
    public static EnumDescData getEnumDescData(long ID) throws ServiceException {
        // The key is boxed as Long to match how initialize stores entries.
        EnumDescData enumData = (EnumDescData)enumDescs.get(new Long(ID));
        if ( enumData == null ) {
            // Throws instead of returning null, so callers never get a null description; the id
            // text goes in the exception.
            throw new ServiceException(143,
                                        Long.toString(ID),
                                        "",
                                        "",
                                        "",
                                        "");
        }

        return enumData;
    }
        
    /*
     * Returns the value of the enumeration given its label.
     *
     * If value is an integer then we return its value.
     * 
     * If value is not an integer then we look for a matching label in the
     * enumeration with the given id. If no label matches, or 2 values have
     * the same label, we return -1.
     */
    public static int getEnumDescValue(long ID, String value) throws ServiceException {
        try {
            // A numeric string, after trimming, is returned without checking that the id exists or
            // defines that value; " 7 " gives 7. A null value throws NullPointerException from
            // trim, which the handler below does not catch.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
           //Not a value. Find an enum with a matching label
            EnumDescData enumDescData = getEnumDescData(ID);
            int returnVal = -1;
            for (int i=0; i<enumDescData.getValues().length; i++)
                if (enumDescData.getValues()[i].getLabel().equals(value)) {
                    if (returnVal != -1)
                        return -1;
                    returnVal = enumDescData.getValues()[i].getValue();
                }
            return returnVal;
        }
    }
    
    /**
     * Synchronized, and guarded by the null check, so a repeated call does not reload.
     */
    private static synchronized void initialize() {
        try {
            if ( enumDescs != null ) return;
            
            LoggingMgr.log(2,
                            null,
                            1,
                            0,
                            "Initializing enumeration descs.");
            
            enumDescs = new HashMap();
            SAXBuilder builder = XmlConfigReader.createSaxBuilder();
            // Resolves the class object once through loadClass and caches it in enumDescMgrClass.
            Element root = XmlConfigReader.loadDocumentRoot(
            		enumDescMgrClass != null ? enumDescMgrClass : (enumDescMgrClass = loadClass("com.dallenix.services.viewmgr.enumdesc.EnumDescMgr")),
                    builder, CONFIG_FILE);

            for (Element e : (List<Element>) root.getChildren("enum-desc")) {
                // Stays -1 when the id cannot be read, so the log line then shows -1.
                long ID = -1;
                try {
                    ID = XmlConfigReader.getLong(CONFIG_FILE, e, "id");
                    EnumDescData enumDesc = loadEnumDesc(ID, CONFIG_FILE, e);
                    // A later element with the same id replaces the earlier one.
                    enumDescs.put(new Long(ID), enumDesc);
                    
                } catch ( Exception exc ) {
                    LoggingMgr.log(5,
                            null,
                            1,
                            exc,
                            "Error occurred when attempting to initialized enum-desc: " + 
                                        Long.toString(ID));
                }
            }

            // Must run after the loop, because it looks up descriptions that the loop stores.
            registerEventMessageEnums();
            LoggingMgr.log(2,
                    null,
                    1,
                    0,
                    "Done Initializing enumeration descs.");
        } catch ( Exception e ) {
            LoggingMgr.log(5,
                            null,
                            1,
                            e,
                            "Error occurred while reading enumeration descs.");
        }
    }
    
    /**
     * Touching the class runs its static initializer, so the dump shows whatever loaded, in map
     * order.
     */
    public static void main( String argv[] ) {
        try {
            EnumDescData enums[] = getAllEnumDescsData();
            for ( int i=0; i<enums.length; i++ ) {
                System.out.println("ID: '" +
                        enums[i].getPK().getID() +
                        "'");
                System.out.println("Title: '" + enums[i].getTitle() + "'");
                for ( int j=0; j<enums[i].getValues().length; j++ ) {
                    System.out.println("  " + 
                            enums[i].getValues()[j].getValue() + 
                            ": '" +
                            enums[i].getValues()[j].getLabel() + "'");
                }
                System.out.println();
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
