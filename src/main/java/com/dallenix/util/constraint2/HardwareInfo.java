/*
 * Holds one encoded string that PropertyStrings reads as named sections: CS, CN, HD, OS and Desc.
 * Getters look up a section by name. For CN and HD they also look up items keyed by index ("0",
 * "1", …) and a "count" key inside that section. Setters store the string that
 * PropertyStrings.setValue returns, so later getters and toString see each update.
 */
package com.dallenix.util.constraint2;

import com.dallenix.util.string.PropertyStrings;

/**
This class contains functions to access the hardware information
of a host, kept in one encoded string.
*/

public class HardwareInfo
{
    /** The sections that PropertyStrings parses this into. */

    private static final String CS_SECTION = "CS";
    private static final String CN_SECTION = "CN";
    private static final String HD_SECTION = "HD";
    private static final String OS_SECTION = "OS";
    private static final String DESC_SECTION = "Desc";
    
    /** This string contains the literal encoded data */

    private String info;


    private static final String CN_COUNT_KEY = "count";
    private static final String HD_COUNT_KEY = "count";

    public HardwareInfo()
    {
        // A new object starts with only a Type entry and no sections, so every section getter has
        // nothing to find until a setter runs.
        info = "Type=HwInfo";
    }

    public HardwareInfo(String info)
    {
        this.info = info;
    }

    /**
    Get the hard disk entries, or null if the count is missing.
    */

    public String[] getHdEntries()
    {
        getHdSection();

        // A missing or unparsable count gives -1 and a null result. A count of 0 gives an empty
        // array. A count of 2 reads items "0" and "1".
        int count = getHdCount();
        String entries[] = null;
        if (count != -1)
        {
            entries = new String[count];
            for (int i = 0; i < count; i++)
                entries[i] = getHdItem(i);
        }

        return entries;
    }

    public String getCnItem(int i)
    {
        return PropertyStrings.findValue(getCnSection(), String.valueOf(i));
    }

    public int getCnCount()
    {
        // Both a missing key and a non-integer value such as "x" end up returning -1.
        String value = PropertyStrings.findValue(getCnSection(), CN_COUNT_KEY);
        if (value != null)
        {
            try
            {
                return Integer.parseInt(value);
            }
            catch (NumberFormatException e)
            {
                // DO NOTHING
            }
        }

        return -1;
    }

    public String getCnSection()
    {
        return PropertyStrings.findValue(info, CN_SECTION);
    }

    public String getCsSection()
    {
        return PropertyStrings.findValue(info, CS_SECTION);
    }

    public String getOsSection()
    {
        return PropertyStrings.findValue(info, OS_SECTION);
    }

    public String getDescription()
    {
        return PropertyStrings.findValue(info, DESC_SECTION);
    }

    public String getHdItem(int i)
    {
        return PropertyStrings.findValue(getHdSection(), String.valueOf(i));
    }

    public int getHdCount()
    {
        // Same rule as the CN count: -1 when the key is absent or not an integer.
        String value = PropertyStrings.findValue(getHdSection(), HD_COUNT_KEY);
        if (value != null)
        {
            try
            {
                return Integer.parseInt(value);
            }
            catch (NumberFormatException e)
            {
                // DO NOTHING
            }
        }

        return -1;
    }

    public String getHdSection()
    {
        return PropertyStrings.findValue(info, HD_SECTION);
    }

    /**
    Set hardware information (in standard encoded form)
    */

    public void setCnSection(String section)
    {
        // The returned string replaces info, so calls that follow read the updated CN section.
        info = PropertyStrings.setValue(info, CN_SECTION, section);
    }

    public void setCsSection(String section)
    {
        info = PropertyStrings.setValue(info, CS_SECTION, section);
    }

    public void setOsSection(String section)
    {
        info = PropertyStrings.setValue(info, OS_SECTION, section);
    }

    public void setDescription(String section)
    {
        info = PropertyStrings.setValue(info, DESC_SECTION, section);
    }    

    public void setHdSection(String section)
    {
        info = PropertyStrings.setValue(info, HD_SECTION, section);
    }

    /**
    The encoded hardware information.
    */

    public String toString()
    {
        return info;
    }
}
