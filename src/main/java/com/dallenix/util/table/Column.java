/*
 * Pairs a header name with a type string; Table keeps an array of these and prints the names as
 * its header line, and the type constants are the values RowComparator matches to choose how a
 * column is compared.
 */
package com.dallenix.util.table;

/**
* <p>Title: Column.java </p>
* <p>Description: Defines a table col header </p>
*
*/
public class Column
{
	String name=null;
	String type = null;
	public static final String STRING_TYPE = "String";
	public static final String STRING_WITH_CASE = "StringWithCase";
	public static final String HTTP_TEXT_ONLY = "HTTPTextOnly";
	public static final String INTEGER_TYPE = "Integer";
	public static final String LONG_TYPE = "Long";
	public static final String IP_ADDRESS_TYPE = "IPAddress";

    public Column(String p_name, String p_type)
    {
   	    name=p_name;
   	    type=p_type;
    }

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}
}
