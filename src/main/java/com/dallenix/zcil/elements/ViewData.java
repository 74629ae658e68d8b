/*
 * Carries one page of view results: the position of the first row, the total row count and a grid
 * of cell strings. It reads and writes these as a jxml:view-data element. The rows are nested as
 * jxml:view-rows holding one jxml:view-row per row, and each row holds its jxml:cell children in
 * column order. checkRows keeps the grid rectangular and runs after parsing, before printing and
 * from validateFields.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class ViewData implements Serializable, ZCILElement {
    
    private int startRow;
    
    private int totalNumRows;
    
    /**
     * Indexed as rows[row][cell]; getRows returns this same array, so changes made by a caller
     * show up in this object.
     */
    private String[][] rows;
    
    public ViewData() {
    }
    
    public ViewData(int startRow, 
                    int totalNumRows, 
                    String[][] rows) {
        this.startRow = startRow;
        this.totalNumRows = totalNumRows;
        this.rows = rows;
    }
    
    public ViewData(Element elem) throws BadZCILSyntaxException {
        startRow = ZCILUtils.getElementChildInt(elem, "view-layout-start-row");
        totalNumRows = ZCILUtils.getElementChildInt(elem, "view-total-num-rows");
        
        Element rowsElem = ZCILUtils.getElementChild(elem, "view-rows");
        
        // Every child of view-rows is taken as a row, whatever its name, and every child of a row
        // is taken as a cell.
        List rowElems = rowsElem.getChildren();
        
        // The outer array is sized from the child count, so each row element fills exactly one
        // slot.
        rows = new String[rowElems.size()][];
        
        int rowCount = 0;
        
            // Loop over the rows.
        for (Iterator iter = rowElems.iterator(); iter.hasNext(); ) {
            Element rowElem = (Element) iter.next();
            
            List cellElems = rowElem.getChildren();
            String[] cellValueArray = new String[cellElems.size()];
            int cellCount = 0;
            
                // Deal with the cells in a row.
            for (Iterator cellIter = cellElems.iterator(); 
                 cellIter.hasNext(); ) {
                Element cellElem = (Element) cellIter.next();
                
                // getTextTrim strips surrounding whitespace, so a cell read back loses any leading
                // or trailing spaces.
                cellValueArray[cellCount++] = cellElem.getTextTrim();
            }
            
            rows[rowCount++] = cellValueArray;
        }
        
        // A parsed grid whose rows differ in length is rejected here.
        checkRows();
    }

    public AccountPK getOwningAccount() {
        return null;
    }

    public LabPK getOwningLab() {
        return null;
    }

    public String[][] getRows() {
        return rows;
    }
    
    public int getStartRow() {
        return startRow;
    }
    
    public int getTotalNumRows() {
        return totalNumRows;
    }

    public void printZCIL(PrintWriter ps, String indent, String tab)
            throws InvalidFieldException {
        checkRows();
        
        String nextIndent = indent + tab;
        
        ps.print(indent);
        ps.println("<jxml:view-data>");
        ZCILUtils.printZCILInt(ps, nextIndent, "view-layout-start-row", 
                startRow);
        ZCILUtils.printZCILInt(ps, nextIndent, "view-total-num-rows",
                totalNumRows);
        
        ps.print(nextIndent);
        ps.println("<jxml:view-rows>");
        
        String rowIndent = nextIndent + tab;
        
            // Loop over the rows.
        for (int count = 0; count < rows.length; count++) {
            ps.print(rowIndent);
            ps.println("<jxml:view-row>");
            
            // An empty row is printed as only its opening and closing tags, with no cell line.
            if (rows[count].length > 0) {
                ps.print(rowIndent + tab);
            
                    // Loop over the cells in this row.
                for (int count2 = 0; count2 < rows[count].length; count2++) {
                    ps.print("<jxml:cell>");
                    
                    // A null cell is printed as an empty jxml:cell, which reads back as an empty
                    // string, not null.
                    if (rows[count][count2] != null) {
                        // Cell text goes through makeXMLSafe before it is written.
                        ps.print(ZCILUtils.makeXMLSafe(rows[count][count2]));
                    }
                    
                    ps.print("</jxml:cell>");
                } // inner loop
                
                // Ends the single line that holds all of this row's cells.
                ps.println("");
            }
            
            ps.print(rowIndent);
            ps.println("</jxml:view-row>");
        } // outer loop
        
        ps.print(nextIndent);
        ps.println("</jxml:view-rows>");
        
        ps.print(indent);
        ps.println("</jxml:view-data>");
    }

    public void validateFields() throws InvalidFieldException {
        checkRows();
    }
    
    private void checkRows() throws InvalidFieldException {
        // Each row is compared with row 0. For example, lengths 3, 3, 2 throw at the third row,
        // and a grid with no rows passes.
        for (int rowCount = 0; rowCount < rows.length; rowCount++) {
            // A null row 0 is caught here at the first step, before rows[0].length is read below.
            if (rows[rowCount] == null) {
                throw new InvalidFieldException("viewData", "-rows", 
                        "A null row is not allowed.");
            }
               
            if (rows[rowCount].length != rows[0].length) {
                throw new InvalidFieldException("viewData", "-rows", 
                        "All rows must be the same length.");
            }
        }
    }
}
