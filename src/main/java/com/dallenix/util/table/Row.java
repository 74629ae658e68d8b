/*
 * Holds one table row as a fixed-length array of string cells, either sized by a count or copied
 * from an array. Table stores these rows, and RowComparator reads their cells directly.
 */
package com.dallenix.util.table;

/**
* Title:        Row.java<br>
* Description:  Defines a Row for a Table
*
*/

public class Row
{

	String[] cells = null;

	public Row()
		throws RowException
	{
        cells = new String[1];
	}


	public Row(int p_totalCols)
		throws RowException
	{
	  if (p_totalCols > 0)
	    cells = new String[p_totalCols];
	  else
	    throw new RowException(RowException.COLS_NOT_POSITIVE);

	}


	public Row(String[] p_tableCols)
		throws RowException
	{
	  if (p_tableCols.length > 0)
        cells = p_tableCols.clone();
	  else
	    throw new RowException(RowException.COLS_NOT_POSITIVE);
	
	}


	public void print()
	{
		for(int i=0; i<cells.length; i++)
  		System.out.print("[" + cells[i] + "]");
	}


	/**
	 * Returns the internal array itself, so RowComparator reads cells without copying, and writes
	 * by a caller change the row.
	 */
	public String[] getCells()
	{
		return cells;
	}


	public static void runDemo(String []p_args)
	{
	  String[] l_testRow = {"Alex", "Doe", "100 Sample Street"};
	  try
	  {
      Row DumbRow = new Row();
      DumbRow.print();
	    System.out.println("");

      Row ThreeColRow = new Row(5);
      ThreeColRow.setCells(l_testRow);
      ThreeColRow.print();
	    System.out.println("");

      Row StringArrayRow = new Row(l_testRow);
      StringArrayRow.print();
	    System.out.println("");
	  }
	  catch (Exception e)
	  {
	    e.printStackTrace();
	  }
	}


  /**
   * Copies position by position into the existing array, so cells past p_cells.length keep their
   * values, and p_cells must not be longer than the row.
   */
  public void setCells(String[] p_cells)
  {
    for (int i=0; i<p_cells.length; i++)
	  cells[i] = p_cells[i];
  }

}
