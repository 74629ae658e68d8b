/*
 * Holds a fixed number of Row objects under an array of Column headers, either left empty to be
 * filled one by one with setRow or built at once from a two-dimensional string array. print writes
 * the header names and then each row, and sortRows reorders the shared rows array in place with a
 * configured RowComparator. Every row slot must be filled before print or sortRows is called,
 * since both dereference each slot.
 */
package com.dallenix.util.table;

import java.util.Arrays;
import java.util.Comparator;

/**
* <p>Title: Table.java-This is a generic table data structure</p>
* <p>Description:This is a generic table data structure</p>
*
*/

public class Table
{

	Row[] rows = null;
	Column[] columns = null;
	int rowCount;
	int colCount;


	/**
	 * Requires at least one header and a positive row count; the rows array starts with every slot
	 * null.
	 */
	public Table(Column[] p_tableHeaders, int p_totalRows)
		throws TableException, RowException
	{
		rowCount = p_totalRows;
		colCount = p_tableHeaders.length;
		if (p_tableHeaders.length > 0)
		{
		  if (rowCount > 0)
		  {
		  	rows = new Row[rowCount];
	  		columns = p_tableHeaders;
		  }
		  else
		    throw new TableException(TableException.INVALID_ROW_COUNT);
		}
		else
   	  throw new TableException(TableException.NO_COLUMN_HEADERS);
	}


	/**
	 * Each of the first p_totalRows arrays in p_tableCells is copied into its own Row, so each
	 * must exist and be non-empty.
	 */
	public Table(Column[] p_tableHeaders, String[][] p_tableCells, int p_totalRows)
		throws TableException, RowException
	{
	  	rowCount = p_totalRows;
	  	colCount = p_tableHeaders.length;
  	  if (p_tableHeaders.length > 0)
       rows = new Row[rowCount];
      else
	  	 throw new TableException(TableException.NO_COLUMN_HEADERS);

  	  if (rowCount > 0)
  	  {
	  	 for (int i = 0; i < rowCount; i++)
           rows[i] = new Row(p_tableCells[i]);
  	  	 columns = p_tableHeaders;
  	  }
  	  else
  	    throw new TableException(
  	      TableException.INVALID_ROW_COUNT + " RowNumber=" + rowCount);
    }



	/**
	 * Row numbers are one-based: 1 stores into index 0 and rowCount into the last slot; any other
	 * number throws INVALID_ROW.
	 */
	public void setRow(int p_rowNumber, Row p_row)
		throws TableException
	{
  	  if (p_rowNumber > 0 && p_rowNumber <= rowCount)
        rows[p_rowNumber-1] = p_row;
      else
   		throw new TableException(TableException.INVALID_ROW);
	}


	public void print(String tableName)
	{
        System.out.println("Table:" + tableName);
        for (int i = 0; i<columns.length; i++)
          System.out.print(columns[i].name + "  ");
 	    System.out.println("");
 	    System.out.println("------------------------------");
	    for(int i = 0; i<rowCount; i++)
	    {
  		  Row nRow = rows[i];
  		  nRow.print();
	      System.out.println("");
	    }
	}


	public Row[] getRows()
	{
		return rows;
	}


	public int getRowCount()
	{
	  return rowCount;
	}


	public static void runDemo(String[] p_args)
	{
	  try
	  {
        Column[] l_headers = {new Column("Col1", Column.STRING_TYPE),
                              new Column("Col2", Column.STRING_TYPE),
                              new Column("Col3", Column.STRING_TYPE)};

  	  	Table l_testTable4 = new Table(l_headers, 4);
      	Row l_row1 = new Row(new String[] {"Alex", "Doe", "100 Sample Street"});
      	Row l_row2 = new Row(new String[] {"Jamie", "Doe", "100 Sample Street"});
      	Row l_row3 = new Row(new String[] {"Chris", "Roe", "Sampleville"});
      	Row l_row4 = new Row(new String[] {"Pat", "Smith", "Exampletown"});
    	  l_testTable4.setRow(1,l_row1);
    	  l_testTable4.setRow(2,l_row2);
    	  l_testTable4.setRow(3,l_row3);
    	  l_testTable4.setRow(4,l_row4);
      	l_testTable4.print("Test Table Ctor 1");

        String[][] l_row = {{"1","1","1","1","7"},
                            {"2","2","2","7","2"},
                            {"4","4","7","4","4"},
                            {"5","7","5","5","5"},
                            {"3","3","3","3","3"},
                            {"6","6","6","6","6"},
                            {"7","5","4","2","1"}
                            };
  	  	Table l_testTable5 = new Table(l_headers, l_row, 7);
      	l_testTable5.print("Test Table Ctor 2");
      }
	  catch (Exception e)
	  {
	    e.printStackTrace();
	  }
	}


    /**
     * p_column is one-based and passes through setColumn, so 1 sorts on the first cell;
     * p_sortOrder 1 is ascending and any other value descending.
     */
    public Row[] sortRows(int p_column, int p_sortOrder, String p_type)
    {
	   Comparator l_comparator = (Comparator)new RowComparator();
  	   ((RowComparator)l_comparator).setColumn(p_column);
  	   ((RowComparator)l_comparator).setType(p_type);
       ((RowComparator)l_comparator).setSortOrder(p_sortOrder);
  	   // Sorts the table's own array, so the returned array is the same one getRows returns.
  	   Arrays.sort(rows, l_comparator);
	  return rows;
    }
}
