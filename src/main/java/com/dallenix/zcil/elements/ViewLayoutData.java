/*
 * Holds the layout of one view: its key, the start row, the window size and an ordered array of
 * column layouts. A separate map gives lookup by column ID. An instance is parsed from a JDOM
 * element or built from parts, can then be changed with addColumn, setColumns and the setters, and
 * is printed back with printZCIL. The array and the map must describe the same columns; every
 * constructor and mutator here updates both. Array order is the display order that getColumnIndex
 * reports.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Data associated with a view layout. Specifically, this is which columns are in the view, in what
 * order, the starting row and the window size.
 */
public class ViewLayoutData implements Serializable, ZCILElement {
    private ViewLayoutPK pk;
    /**
     * Neither startRow nor windowSize is range-checked by any code here, so any int, including
     * negatives, is kept and printed.
     */
    private int startRow;
    private int windowSize;
    private ViewColumnLayoutData[] columns;
    /**
     * Keys are Long wrappers of getColumnID(); a duplicate ID leaves only the last column in the
     * map.
     */
    private HashMap columnsById;

    /**
     * Leaves all references null; getColumn, addColumn and printZCIL throw NullPointerException
     * until setColumns has run.
     */
    public ViewLayoutData() {
    }

    public ViewLayoutData(ViewLayoutPK apk, int astartRow, int awindowSize,
            ViewColumnLayoutData[] acolumns) {
        pk = apk;
        startRow = astartRow;
        windowSize = awindowSize;
        // Stored by reference, not copied, like the array given to setColumns.
        columns = acolumns;
        columnsById = new HashMap();
        for (int i = 0; i < acolumns.length; i++) {
            columnsById.put(new Long(acolumns[i].getColumnID()), acolumns[i]);
        }
    }

    public ViewLayoutData(Element elt) throws BadZCILSyntaxException {
        Element keyElt = ZCILUtils.getElementChild(elt, "view-layout-pk");
        pk = new ViewLayoutPK(keyElt);
        startRow = ZCILUtils.getElementChildInt(elt, "view-layout-start-row");
        windowSize = ZCILUtils.getElementChildInt(elt, "view-layout-window-size");
        Element columnsElt = ZCILUtils.getElementChild(elt, "view-column-layouts-data");
        // Every child element, whatever its name, is parsed as a column layout, kept in document
        // order.
        List children = columnsElt.getChildren();
        columns = new ViewColumnLayoutData[children.size()];
        columnsById = new HashMap();
        Iterator it = children.iterator();
        int idx = 0;
        while (it.hasNext()) {
            columns[idx] = new ViewColumnLayoutData((Element) it.next());
            columnsById.put(new Long(columns[idx].getColumnID()), columns[idx]);
            idx++;
        }
        checkFields();
    }

    /**
     * Add a column to the end of the column list.
     */
    public void addColumn(ViewColumnLayoutData col) {
        // If col's ID is already present, the map now points to col while the array keeps both.
        // For example, with ID 5 at index 0, adding another ID 5 makes getColumn(5) return the new
        // one but getColumnIndex(5) return 0.
        columnsById.put(new Long(col.getColumnID()), col);
        // The array is rebuilt one longer on each call: with 3 columns, the new array has length 4
        // and col goes at index 3.
        ViewColumnLayoutData[] newArr = new ViewColumnLayoutData[columns.length + 1];
        for (int i = 0; i < columns.length; i++) {
            newArr[i] = columns[i];
        }
        newArr[columns.length] = col;
        columns = newArr;
    }

    /**
     * Find a column by its ID.
     *
     * @param colID
     *            the column's ID
     * @return the column with that ID, or null if the layout has no such column.
     */
    public ViewColumnLayoutData getColumn(long colID) {
        // Boxes the ID to match the Long keys; returns null when no column has it.
        return (ViewColumnLayoutData) columnsById.get(new Long(colID));
    }

    /**
     * Find the index of a column.
     *
     * @param colID
     *            the column's ID
     * @return the column index; -1 if the column is not present in the view layout.
     */
    public int getColumnIndex(long colID) {
        // Scans the array rather than the map and returns the first position whose ID matches, so
        // duplicates resolve to the earliest index.
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].getColumnID() == colID) {
                return i;
            }
        }
        return -1;
    }

    public ViewColumnLayoutData[] getColumns() {
        // The internal array itself; callers that change it bypass the map.
        return columns;
    }

    public AccountPK getOwningAccount() {
        return null;
    }

    public LabPK getOwningLab() {
        return null;
    }

    public ViewLayoutPK getPK() {
        return pk;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public void printZCIL(PrintWriter out, String indent, String indentStep)
            throws InvalidFieldException {
        // Writes the key, the start row, the window size, then the column layouts in array order,
        // which is the order the element constructor expects.
        checkFields();
        String indent2 = indent + indentStep;
        out.print(indent);
        out.println("<jxml:view-layout-data>");
        pk.printZCIL(out, indent2, indentStep);
        ZCILUtils.printZCILInt(out, indent2, "view-layout-start-row", startRow);
        ZCILUtils.printZCILInt(out, indent2, "view-layout-window-size", windowSize);
        out.print(indent2);
        out.println("<jxml:view-column-layouts-data>");
        String indent3 = indent2 + indentStep;
        for (int i = 0; i < columns.length; i++) {
            columns[i].printZCIL(out, indent3, indentStep);
        }
        out.print(indent2);
        out.println("</jxml:view-column-layouts-data>");

        out.print(indent);
        out.println("</jxml:view-layout-data>");
    }

    public void setColumns(ViewColumnLayoutData[] columns) {
        this.columns = columns;
        // The map is rebuilt from scratch, so IDs of the replaced columns do not linger for
        // getColumn.
        columnsById = new HashMap();
        for (int i = 0; i < columns.length; i++) {
            columnsById.put(new Long(columns[i].getColumnID()), columns[i]);
        }
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setWindowSize(int windowSize) {
        this.windowSize = windowSize;
    }

    public void validateFields() throws InvalidFieldException {
        // Validates the key, then each column in order; the first failure stops the check.
        pk.validateFields();
        for (int i = 0; i < columns.length; i++) {
            columns[i].validateFields();
        }
        checkFields();
    }

    private void checkFields() throws InvalidFieldException {
        // empty
    }
}
