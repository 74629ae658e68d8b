/*
 * Sorts view rows, each a String array of cell values, by every layout column whose sort order is
 * positive. sortRows builds one RowSorter per row, with a ColumnSortKey for each sorted column in
 * priority order. It sorts them with Arrays.sort and returns the row arrays in the new order. The
 * first key decides and later keys break ties; Arrays.sort on objects is stable, so rows equal on
 * every key keep their input order.
 */
package com.dallenix.services.viewmgr.query;

import com.dallenix.services.util.ServiceException;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.ViewColumnDescData;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewLayoutData;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class RowSorter implements Comparable
{
    /**
     * The caller's row array itself, handed back unchanged by getValues.
     */
    private String[] values;
    private ColumnSortKey[] keys;

    public RowSorter(Collator collator,
                     String[] values,
                     int[] columnsToBeSorted,
                     ViewLayoutData layoutData, 
                     ViewDescData viewDescData)
                     throws ServiceException
    {
        this.values = values;
        // keys[i] belongs to the i-th column in priority order, so the keys line up across rows
        // built from the same index array.
        keys = new ColumnSortKey[columnsToBeSorted.length];
        for (int i = 0; i < columnsToBeSorted.length; i++)
        {
            int colIdx = columnsToBeSorted[i];
            // colIdx indexes both the layout columns and the row cells, so each row's cells must
            // follow layout column order.
            ViewColumnLayoutData cld = layoutData.getColumns()[colIdx];
            // The type code for the key comes from the view description, looked up by column id.
            ViewColumnDescData cdd = viewDescData.getColumn(cld.getColumnID());
            keys[i] = new ColumnSortKey(collator, values[colIdx], cdd.getType(), cld.getSortAscending());
        }
    }

    public int compareTo(Object otherObj)
    {
        RowSorter other = (RowSorter)otherObj;

        for (int i = 0; i < keys.length; i++)
        {
            // Relies on both rows having keys of the same length and order, which holds when
            // buildRows creates them.
            int res = keys[i].compareTo(other.keys[i]);
            if (res != 0)
                return res;
        }

        return 0;
    }

    private static RowSorter[] buildRows(List rows,
                                         ViewLayoutData layoutData,
                                         ViewDescData viewDdl)
                                         throws ServiceException
    {
        // One Collator is created per sort and shared by every row's keys; collation keys only
        // compare meaningfully when they come from the same Collator.
        Collator collator = Collator.getInstance(DallenixLocale.getLocale());
        int[] columnsToBeSorted = getSortedColumnIndexes(layoutData);
        
        int pos = 0;
        RowSorter sorters[] = new RowSorter[rows.size()];
        Iterator iter = rows.iterator();
        while (iter.hasNext())
        {
            String[] values = (String[])iter.next();
            sorters[pos++] = new RowSorter(collator, values, columnsToBeSorted, layoutData, viewDdl);
        }
        return sorters;
    }

    public String[] getValues()
    {
        return values;
    }

    /**
     * Returns the indexes of columns with positive sort order, put in ascending order by
     * insertion. For example, sort orders [0,2,1,2] give [2,1,3]: column 0 is skipped, column 2
     * goes before column 1, and column 3 ties with column 1, so it is appended after it. Equal
     * orders keep column order.
     */
    private static int[] getSortedColumnIndexes(ViewLayoutData layoutData)
    {
        List sortOrder = new ArrayList();
        ViewColumnLayoutData[] cols = layoutData.getColumns();
        for (int i = 0; i < cols.length; i++)
        {
            ViewColumnLayoutData cld = cols[i];
            if (cld.getSortOrder() > 0)
            {
                boolean added=false;
                for (int j = 0; j < sortOrder.size(); j++)
                {
                    int otherIdx = ((Integer)sortOrder.get(j)).intValue();
                    if (cld.getSortOrder() < cols[otherIdx].getSortOrder())
                    {
                        sortOrder.add(j,new Integer(i));
                        added = true;
                        break;
                    }
                }
                if (!added)
                    sortOrder.add(new Integer(i));
            }
        }
        int[] columnsToBeSorted = new int[sortOrder.size()];
        for (int i = 0; i < sortOrder.size(); i++)
        {
            columnsToBeSorted[i] = ((Integer)sortOrder.get(i)).intValue();
        }
        return columnsToBeSorted;
    }

    public static String[][] sortRows(List rows,
                                      ViewLayoutData layoutData,
                                      ViewDescData viewDdl)
                                      throws ServiceException
    {
        RowSorter[] sorters = buildRows(rows, layoutData, viewDdl);

        // Uses RowSorter.compareTo, which walks the keys in priority order.
        Arrays.sort(sorters);

        // Only the outer array is new; each entry is the original row array.
        String[][] newRows = new String[sorters.length][];
        for (int i = 0; i < sorters.length; i++)
        {
            newRows[i] = sorters[i].getValues();
        }

        return newRows;        
    }
}
