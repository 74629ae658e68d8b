/*
 * Orders Row objects by the text of one cell at a zero-based index, in a mode chosen by the type
 * string: text with or without case, text with markup tags removed, int or long values, or IPv4
 * addresses padded to fixed width. Table.sortRows builds one with the default constructor and
 * configures it through the setters before handing it to Arrays.sort.
 */
package com.dallenix.util.table;

import java.util.Comparator;

/**
 * <p>Title: RowComparator.java</p>
 * <p>Description: Implements sorting rows on a column</p>
 *
 */

public final class RowComparator
	implements Comparator
{
	int column = 0;
	String type = Column.STRING_TYPE;
	/**
	 * 1 keeps the natural result; any other value reverses it.
	 */
	int sortOrder = 1;

	public RowComparator()
	{}


	/**
	 * Takes the zero-based cell index as is, unlike setColumn, which subtracts one.
	 */
	public RowComparator(int p_column, int p_sortOrder, String p_type)
	{
		type = p_type;
		column = p_column;
		sortOrder = p_sortOrder;
	}


  public int compare(Object p_o1, Object p_o2)
   {

 	 int l_result = 0;
 	 Row l_row1 = (Row) p_o1;
 	 Row l_row2 = (Row) p_o2;
 	 String[] l_cells1 = l_row1.getCells();
 	 String[] l_cells2 = l_row2.getCells();
 	 String l_cols1 = l_cells1[column];
 	 String l_cols2 = l_cells2[column];
 	 // Null cells are read as empty strings, so every mode below gets non-null text.
 	 if (l_cols1 == null)
 	   l_cols1 = "";
 	 if (l_cols2 == null)
 	   l_cols2 = "";

 	 // An unrecognized type leaves the result at 0, so all rows compare equal and the stable
 	 // Arrays.sort keeps their current order.
 	 if (type.equals(Column.STRING_TYPE))
 	   l_result = l_cols1.compareToIgnoreCase(l_cols2);
 	 else if (type.equals(Column.STRING_WITH_CASE))
 	   l_result = l_cols1.compareTo(l_cols2);
 	 else if (type.equals(Column.HTTP_TEXT_ONLY))
 	   l_result = stripTags(l_cols1).compareTo(
 	       stripTags(l_cols2));
 	 else if (type.equals(Column.INTEGER_TYPE)) {
     int l_int1=0, l_int2=0;
     try {
  	 	   l_int1 = Integer.parseInt(l_cols1);
  	 	 }
  	 	 catch (NumberFormatException e)
  	 	 {
  	 	 	 // Unparseable text, including an empty cell, becomes the smallest int, so such rows
  	 	 	 // sort first when ascending.
  	 	 	 l_int1 = Integer.MIN_VALUE;
  	 	 }
     try {
     	 l_int2 = Integer.parseInt(l_cols2);
  	 	 }
  	 	 catch (NumberFormatException e)
  	 	 {
  	 	 	  l_int2 = Integer.MIN_VALUE;
  	 	 }
     if(l_int1 < l_int2)
 	     l_result =  -1;
     else if(l_int1 > l_int2)
        l_result = 1;
     else
        l_result = 0;
 	 }
 	 else if (type.equals(Column.LONG_TYPE))
 	 {
 	 	  long l_lint1=0, l_lint2=0;
     try {
  	 	   l_lint1 = Long.parseLong(l_cols1);
  	 	 }
  	 	 catch (NumberFormatException e)
  	 	 {
  	 	 	 l_lint1 = Long.MIN_VALUE;
  	 	 }
     try {
     	 l_lint2 = Long.parseLong(l_cols2);
  	 	 }
  	 	 catch (NumberFormatException e)
  	 	 {
  	 	 	  l_lint2 = Long.MIN_VALUE;
  	 	 }
     if(l_lint1 < l_lint2)
 	     l_result =  -1;
     else if(l_lint1 > l_lint2)
        l_result = 1;
     else
        l_result = 0;
 	 }
 	 else if (type.equals(Column.IP_ADDRESS_TYPE))
 	   l_result = padIpAddress(l_cols1).compareTo(
 	       padIpAddress(l_cols2));
       if (sortOrder == 1)
         return l_result;
       else
         return (l_result * -1);
   }


  /**
   * Drops every character from a '<' up to and including the next '>', then trims, so "<b> Bob
   * </b>" becomes "Bob".
   */
  String stripTags(String p_text)
  {
  	boolean tagOpened = false;
    int length = p_text.length();
    String outputString = "";
    for (int i=0; i<length; i++)
    {
      if (p_text.charAt(i) == '<')
  	    tagOpened = true;
  	  else if (p_text.charAt(i) == '>')
  	    tagOpened = false;
  	  else if (!tagOpened)
        outputString = outputString + p_text.charAt(i);
  	}
  	return outputString.trim();
  }


	String padIpAddress(String p_address)
	{
 	 String l_socketIP = p_address;
 	 String l_template = "xxx.xxx.xxx.xxx";
 	 int count = 0;

 	 //an empty address is compared as 0.0.0.0
 	 if (l_socketIP.trim().length() == 0)
 	   l_socketIP = "0.0.0.0";

 	 //anything without exactly three dots, or with a group longer than three characters,
 	 //is compared as 0.0.0.0
 	 for (int i = 0; i < l_socketIP.length(); i++)
 	   if (l_socketIP.charAt(i) == '.')
 	     count ++;
 	 if (count != 3)
 	   l_socketIP = "0.0.0.0";
 	 String[] l_groups = l_socketIP.split("\\.", -1);
 	 for (int g = 0; g < l_groups.length; g++)
 	   if (l_groups[g].length() > 3)
 	     l_socketIP = "0.0.0.0";

	 char[] l_d = l_template.toCharArray();
     char[]  l_src = l_socketIP.toCharArray();
     int l_srclen = l_socketIP.length();

     int totalzeros = 0;
     int i = 0;
     int j = 0;

	 // j walks the source and i the output; digits are copied as they arrive, and at each dot a
	 // short group is shifted right and zero-filled, with i moved past the inserted characters.
	 while (j < l_srclen)
	 {
	 	//copies the digits of a group, a group of 3 digits needs no padding
	 	if (l_src[j] != '.')
	 	{
	 		l_d[i] = l_src[j];
	 		totalzeros++;
	 	}
	 	else if (totalzeros == 3)
	 		 totalzeros = 0;
	 	else
	 	{
	 	  //this takes care of ints from 0 - 9
     	  if (totalzeros == 1)
     	  {
     	    char l_digit = l_d[i-1];
     	    l_d[i] = '0';
     	    l_d[i-1] = '0';
     	    ++i;
     	    l_d[i] = l_digit;
     	    ++i;
     	    l_d[i] = '.';
     	    totalzeros = 0;
     	  }

     	  //this takes care of ints from 10 - 99
     	  if (totalzeros == 2)
     	  {
     	    char l_digit1 = l_d[i-1];
     	    char l_digit2 = l_d[i-2];
     	    l_d[i-2] = '0';
     	    l_d[i] = l_digit1;
     	    l_d[i-1] = l_digit2;
     	    ++i;
     	    l_d[i] = '.';
     	    totalzeros = 0;
     	  }
	 	}
     	++i;
     	++j;
   }

   //pad the last group of the address
   if (totalzeros == 1)
   {
     	 // The last group has no trailing dot to trigger padding, so the same shifting runs once
     	 // after the loop; a three-digit last group needs none.
     	 char l_digit = l_d[i-1];
     	 l_d[i] = '0';
     	 l_d[i-1] = '0';
     	 ++i;
     	 l_d[i] = l_digit;
   }
   if (totalzeros == 2)
   {
     	 char l_digit1 = l_d[i-1];
     	 char l_digit2 = l_d[i-2];
     	 l_d[i-2] = '0';
     	 l_d[i] = l_digit1;
     	 l_d[i-1] = l_digit2;
   }
   return new String(l_d);
  }


	public boolean equals(Object p_o1)
	{
	  return p_o1 instanceof RowComparator;
	}


  public int getSortOrder()
  {
  	return sortOrder;
  }


  public void setSortOrder(int p_sortOrder)
  {
  	sortOrder = p_sortOrder;
  }


  /**
   * Takes a one-based column number; values below 1 are ignored and the previous index stays.
   */
  public void setColumn(int p_column)
  {
  	if (p_column - 1 >= 0) // Array index is a column parm minus 1
  		column = p_column - 1; //if column number is 1, array value will be zero
  	                           //if column number is 2, array value will be 1
  }


  public void setType(String p_type)
  {
  	type = p_type;
  }
}
