/*
 * Holds the attribute fields of a tag line in a string array and converts between that array and
 * one separator-joined line. The setters turn rows, user, version and time into text and pass it
 * through StringUtil.fitToWidth with a fixed width per field. toLine writes the prefix into slot 0
 * and joins the first five slots. The parsing constructor replaces the array with the tokens of
 * such a line, so the getters can read the values back after trimming. The getters and addRows
 * read slots that a setter or the parsing constructor must have filled first.
 */
package com.dallenix.util.exception;

import com.dallenix.util.text.StringUtil;
import com.dallenix.util.text.Tokenizer;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;

public class TagAttrib implements Serializable 
{
	static TagAttrib sharedInstance = null;

    private final static  String TAG_PREFIX = "ta";
    
    /**
     * Size of the array built by the field initializer; the parsing constructor replaces that
     * array with the tokenizer's result, so its length then follows the parsed line.
     */
    private final static  int ATTRIB_COUNT = 20;	// 0..19
    
    /**
     * toLine writes only this many leading slots, indices 0 to 4.
     */
    private final static  int ROW_FIELD_COUNT = 5;

    private final static  int INDEX_TAG = 0;
    private final static  int INDEX_ROWS = 1;	//  file rows    
    private final static  int INDEX_USER = 2;	//  user name    
    private final static  int INDEX_VERSION = 3;	//  version name    
    private final static  int INDEX_TIME = 4;	//  time
    
    private final static  String DEFAULT_VERSION = "01.00";
    
    private final static  int ENCODE_WIDTH_TWO = 2; 
    /**
     * Works out to 6 characters for the row count.
     */
    private final static  int ROWS_WIDTH = 3 * ENCODE_WIDTH_TWO;
    private final static  int USER_WIDTH = 32 + 4;
    private final static  int VERSION_WIDTH = 8;
    private final static  int TIME_WIDTH = 29 + 4;

    private String  label;
    private char separator;
    private String[] fields = new String[ATTRIB_COUNT];    
    public TagAttrib(char sep)
    {
	    separator = sep;
    }
    
    /**
     * Any exception from the Tokenizer is rethrown as TagAttributeException with a fixed message,
     * and the original cause is not attached.
     */
    public TagAttrib(String line, char sep) 
    	throws TagAttributeException 
    {
	    separator = sep;
	    Tokenizer aTokenizer = null;
    	try  { aTokenizer = new Tokenizer(line, separator); }
    	catch (Exception e)  
	    { 
		    throw new TagAttributeException (
		    	"Exception: In ctor of TagTableAttrib");
	    }
	    fields = aTokenizer.getTokens();
    }
    char  getSeparator(char delimiter) 
    {
	    return separator;
    }		
    String toLine()
    {
        String line = null;
    	// Slot 0 is overwritten with the prefix plus a space on every call, so a line always
    	// starts with "ta " whatever was parsed into that slot.
    	fields[INDEX_TAG] = TAG_PREFIX + " "; 
	    // Starting from null avoids a leading separator, so the result has the form "ta
	    // ;<rows>;<user>;<version>;<time>", with each value as its setter stored it.
	    for (int i=0; i<ROW_FIELD_COUNT; i++) {
		    if (line == null) {
			    line = fields[i];
		    } else {
			    line += separator + fields[i];
   		    }
   	    }
	    return line;
    }
    
    /**
     * Parses with the same SHORT date and FULL time DateFormat in the default locale that setTime
     * formats with, after trimming surrounding whitespace; text in any other format throws
     * ParseException.
     */
    public java.util.Date getTime() throws ParseException { 
    	return DateFormat.getDateTimeInstance (DateFormat.SHORT, 
    			DateFormat.FULL).parse(fields[INDEX_TIME].trim()); 
    }
    public long   getRows() { 
    	// The Long constructor throws NumberFormatException if the trimmed slot is not a decimal
    	// number; the result is unboxed to long.
    	return new Long (fields[INDEX_ROWS].trim()); 
    }
    public String getUser() { 
    	return fields[INDEX_USER].trim(); 
    }
    public String getVersion() { 
    	return fields[INDEX_VERSION].trim(); 
    }
    /**
     * Adds inc to the stored count and clamps the result at zero: a stored "200" with inc -250
     * gives -50, which is stored and returned as 0. The new value is written back fitted to the
     * 6-character row width.
     */
    public long addRows(long inc) { 
    	// negative number will reduce
    	long newVal = (new Long (fields[INDEX_ROWS].trim())).longValue() + inc;
	    if (newVal < 0) newVal = 0;	// MinCnt = 0
	    String aStr = (new Long(newVal)).toString();
	    fields[INDEX_ROWS] = StringUtil.fitToWidth(aStr, ROWS_WIDTH); 
   	    return newVal; 
   	}

    /**
     * Round-trip demo: fills rows, time and user on the shared instance, prints the joined line,
     * then parses that line back with the same separator and prints the values read from it.
     */
    public static void main(String[] args)
    {
   	    try {
		    char sep = ';';
		    System.out.println("Creating a File Attribute Tag line:-------");
		    // CTor

		    sharedInstance = new TagAttrib(sep);

		    // Add rows
		    sharedInstance.setRows(200);
		    // add user, time
		    sharedInstance.setTime(new java.util.Date());
		    sharedInstance.setUser("User2");
		    String outLine = sharedInstance.toLine();
		    System.out.println("OutLine:" + outLine);
		    System.out.println("Reparsing:-------");
		    // Reparse
	        sharedInstance = new TagAttrib(outLine, sep);
	        System.out.println("Rows:" + sharedInstance.getRows());
	        System.out.println("User:" + sharedInstance.getUser());
	        System.out.println("Time:" + sharedInstance.getTime());
    	} catch (Exception ex) {
    		System.out.println("Exception: in main");
    		ex.printStackTrace();
    	}
	}
    public void setSeparator (char newSep) { separator = newSep; }
    public void setTime(java.util.Date date) { 
    	String aStr = DateFormat.getDateTimeInstance (DateFormat.SHORT, DateFormat.FULL).format(date); 
    	fields[INDEX_TIME] = StringUtil.fitToWidth(aStr, TIME_WIDTH); 
    }
    public void setRows(long newVal) { 
	    String aStr = (new Long(newVal)).toString();
	    fields[INDEX_ROWS] = StringUtil.fitToWidth(aStr, ROWS_WIDTH); 
    }
    public void setUser(String userName) { 
	    String aStr = StringUtil.fitToWidth(userName, USER_WIDTH);
	    fields[INDEX_USER] = aStr; 
   }		
    public void setVersion(String verString) { 
    	// A null version falls back to "01.00" before it is fitted to 8 characters.
    	if (verString == null) verString = DEFAULT_VERSION;
	    String aStr = StringUtil.fitToWidth(verString, VERSION_WIDTH);
	    fields[INDEX_VERSION] = aStr; 
    }
}
