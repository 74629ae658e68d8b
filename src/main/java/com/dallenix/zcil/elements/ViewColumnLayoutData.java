/*
 * Holds the per-column layout settings of a view: which column, whether it is shown, its sort
 * position and direction, a filter type and value, and a display type. It reads and writes these
 * as a jxml:view-column-layout-data element. Most settings have setters, so a layout can be
 * changed after it is built; the column id has none. Filter type and display type are enum codes
 * named through their own enum maps, with Unknown(n) text when a code has no name. The filter
 * value is checked after parsing and again before printing.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.ViewColumnLayoutDisplayTypeEnumMap;
import com.dallenix.jxml.ofi.enum_.ViewColumnLayoutFilterTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class ViewColumnLayoutData implements Serializable, ZCILElement {
    
    /**
     * Read and written under the view-column-desc-id child name, the same name ViewColumnDescData
     * uses for its id, so the value refers to a column description.
     */
    private long columnID;
    
    private boolean display;
    
    /**
     * A plain integer position, with no range check in this class.
     */
    private int sortOrder;
    
    private boolean sortAscending;
    
    private int filterType;

    private String filterValue;
    
    private int displayType;
    
    public ViewColumnLayoutData() {
    }

    public ViewColumnLayoutData(long columnID, 
            boolean display,
            int sortOrder,
            boolean sortAscending,
            int filterType,
            String filterValue,
            int displayType) {
        this.columnID = columnID;
        this.display = display;
        this.sortOrder = sortOrder;
        this.sortAscending = sortAscending;
        this.filterType = filterType;
        this.filterValue = filterValue;
        this.displayType = displayType;
    }
    
    public ViewColumnLayoutData(Element elem) throws BadZCILSyntaxException {
        columnID = ZCILUtils.getElementChildLong(elem, "view-column-desc-id");
        display = ZCILUtils.getElementChildBoolean(elem, 
        					"view-column-layout-display");
        sortOrder = ZCILUtils.getElementChildInt(elem, 
            "view-column-layout-sort-order");
        sortAscending = ZCILUtils.getElementChildBoolean(elem, 
            "view-column-layout-sort-ascending");
        // Filter type and display type are read as enum codes through their own maps and cast from
        // long to int.
        filterType = (int) ZCILUtils.getElementChildEnum(elem, 
                "view-column-layout-filter-type",
                ViewColumnLayoutFilterTypeEnumMap.getEnumMap());
        // The filter value is the only text child here, and it is read with the flag set to true.
        filterValue = ZCILUtils.getElementChildText(elem, 
                "view-column-layout-filter-value", true);
        displayType = (int) ZCILUtils.getElementChildEnum(elem, 
                "view-column-layout-display-type",
                ViewColumnLayoutDisplayTypeEnumMap.getEnumMap());
        
        // Runs once every child is read, so a filter value that fails the check makes the
        // constructor throw.
        checkFilterValue();
    }
    
    public long getColumnID() {
        return columnID;
    }
    
    public boolean getDisplay() {
        return display;
    }
    
    public int getDisplayType() {
        return displayType;
    }
    
    public String getDisplayTypeString() {
        // Looks up the display type's name; a code missing from the map, such as 12, gives
        // "Unknown(12)".
        String displayTypeStr = ViewColumnLayoutDisplayTypeEnumMap.getEnumMap()
        	.getName(displayType);
        
        if (displayTypeStr == null) {
            displayTypeStr = new StringBuffer("Unknown(").append(displayType).
            	append(")").toString();
        }
        
        return displayTypeStr;
    }
    
    public int getFilterType() {
        return filterType;
    }
    
    public String getFilterTypeString() {
        // Same lookup for the filter type, against the filter-type map.
        String filterTypeStr = ViewColumnLayoutFilterTypeEnumMap.getEnumMap()
        	.getName(filterType);
        
        if (filterTypeStr == null) {
            filterTypeStr = new StringBuffer("Unknown(").append(filterType).
            	append(")").toString();
        }
        
        return filterTypeStr;
    }
    
    public String getFilterValue() {
        return filterValue;
    }

    public AccountPK getOwningAccount() {
        return null;
    }

    public LabPK getOwningLab() {
        return null;
    }
    
    public boolean getSortAscending() {
        return sortAscending;
    }
    
    public int getSortOrder() {
        return sortOrder;
    }

    public void printZCIL(PrintWriter ps, String indent, String tab)
            throws InvalidFieldException {
        // Checked before any output, so a failing filter value throws before the opening tag is
        // printed.
        checkFilterValue();
        
        String nextIndent = indent + tab;
        
        ps.print(indent);
        ps.println("<jxml:view-column-layout-data>");
        ZCILUtils.printZCILLong(ps, nextIndent, "view-column-desc-id", 
                columnID);
        ZCILUtils.printZCILBoolean(ps, nextIndent, 
            "view-column-layout-display", display);
        ZCILUtils.printZCILInt(ps, nextIndent, "view-column-layout-sort-order",
                sortOrder);
        ZCILUtils.printZCILBoolean(ps, nextIndent, 
        			"view-column-layout-sort-ascending", sortAscending);
        // Each enum child carries both the numeric code and the name returned by the matching
        // getter.
        ZCILUtils.printZCILEnum(ps, nextIndent, 
                "view-column-layout-filter-type", filterType, 
                getFilterTypeString());
        ZCILUtils.printZCILString(ps, nextIndent, 
                "view-column-layout-filter-value", filterValue);
        ZCILUtils.printZCILEnum(ps, nextIndent, 
                "view-column-layout-display-type", displayType, 
                getDisplayTypeString());
        
        ps.print(indent);
        ps.println("</jxml:view-column-layout-data>");
    }
    
    /**
     * None of the setters validate their input; a filter value set through setFilterValue is only
     * checked at the next printZCIL.
     */
    public void setDisplay(boolean display) {
        this.display = display;
    }
    
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }
    
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }
    
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
    
    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }
    
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
    
    public void validateFields() throws InvalidFieldException {
    
    }
    
    private void checkFilterValue() throws InvalidFieldException {
        final String className = "columnLayoutData";
        
        // Passes the filter value to ZCILUtils.checkFieldLength with 256 and two flags whose
        // meaning is defined in ZCILUtils.
        ZCILUtils.checkFieldLength(className, "-filterValue", filterValue, 256,
                true, false);
    }
}
