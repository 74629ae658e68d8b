/*
 * Describes one column of a view: a numeric id, a title, a type, a subtype and a data type. It
 * reads and writes these as a jxml:view-column-desc-data element. Type and data type are both
 * coded with ViewColumnDescTypeEnumMap. The subtype takes its display name from
 * ViewColumnDescSubtypeEnumMap, but it is read and written as a plain integer. Each *String getter
 * turns a code into its enum-map name and falls back to Unknown(n) text. printZCIL writes those
 * names next to the codes for the two enum fields.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.ViewColumnDescSubtypeEnumMap;
import com.dallenix.jxml.ofi.enum_.ViewColumnDescTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class ViewColumnDescData implements Serializable, ZCILElement {
    
    private long id;
    
    private String title;
    
    private int type;
    
    private int subtype;

    private int dataType;
    
    public ViewColumnDescData() {
    }
    
    // Type 5 is stored with data type 1; any other type is its own data type.
    public ViewColumnDescData(long id, String title, int type, int subtype) {
     // For example, (7, "Amount", 5, 2) stores dataType 1, while (7, "Amount", 3, 2) stores
     // dataType 3.
     this(id, title, type, subtype, 
       type==5?
         1:type);   
    }

    /**
     * Lets the caller choose the data type freely instead of deriving it from type.
     */
    public ViewColumnDescData(long id, String title, int type, int subtype, int dataType) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.subtype = subtype;
        this.dataType = dataType;
    }

    public ViewColumnDescData(Element elem) throws BadZCILSyntaxException {
        id = ZCILUtils.getElementChildLong(elem, "view-column-desc-id");
        
        title = ZCILUtils.getElementChildText(elem, "view-column-desc-title", 
                false);
        
        // getElementChildEnum returns a long, which is cast to int here; the data type below is
        // read the same way and against the same type map.
        type = (int) ZCILUtils.getElementChildEnum(elem, 
                "view-column-desc-type",
                ViewColumnDescTypeEnumMap.getEnumMap());
        
        // Unlike type and data type, the subtype is a plain integer child with no enum lookup on
        // read.
        subtype = ZCILUtils.getElementChildInt(elem, "view-column-desc-subtype");
        dataType = (int) ZCILUtils.getElementChildEnum(elem, 
                "view-column-desc-datatype",
                ViewColumnDescTypeEnumMap.getEnumMap());
        checkFields();
    }

    public int getDataType() {
        return dataType;
    }
    
    public String getDataTypeString() {
        // Looks up the name in the type map, the same map that type uses.
        String dataTypeStr = ViewColumnDescTypeEnumMap.getEnumMap()
        	.getName(dataType);
        
        if (dataTypeStr == null) {
            // For example, a dataType of 99 with no name in the map gives "Unknown(99)".
            dataTypeStr = new StringBuffer("Unknown(").append(dataType).
            	append(")").toString();
        }
        
        return dataTypeStr;
    }
    
    public long getID() {
        return id;
    }
    
    public AccountPK getOwningAccount() {
        return null;
    }

    public LabPK getOwningLab() {
        return null;
    }
    
    public int getSubtype() {
        return subtype;
    }
    
    public String getSubtypeString() {
        // The name comes from the subtype map, although printZCIL writes the subtype only as an
        // integer.
        String subTypeStr = ViewColumnDescSubtypeEnumMap.getEnumMap()
        	.getName(subtype);
        
        if (subTypeStr == null) {
            subTypeStr = new StringBuffer("Unknown(").append(subtype).
            	append(")").toString();
        }
        
        return subTypeStr;
    }
    
    public String getTitle() {
        return title;
    }
    
    public int getType() {
        return type;
    }
    
    public String getTypeString() {
        String typeStr = ViewColumnDescTypeEnumMap.getEnumMap()
        	.getName(type);
        
        if (typeStr == null) {
            typeStr = new StringBuffer("Unknown(").append(type).
            	append(")").toString();
        }
        
        return typeStr;
    }

    public void printZCIL(PrintWriter ps, String indent, String tab)
            throws InvalidFieldException {
        checkFields();
        
        String nextIndent = indent + tab;
        
        ps.print(indent);
        ps.println("<jxml:view-column-desc-data>");
        ZCILUtils.printZCILLong(ps, nextIndent, "view-column-desc-id", id);
        ZCILUtils.printZCILString(ps, nextIndent, "view-column-desc-title",
                title);
        // Each enum child is written as its numeric code together with the name from the matching
        // getter, which may be an Unknown(n) text.
        ZCILUtils.printZCILEnum(ps, nextIndent, "view-column-desc-type", type, 
                getTypeString());
        ZCILUtils.printZCILInt(ps, nextIndent, "view-column-desc-subtype",
                subtype);
        ZCILUtils.printZCILEnum(ps, nextIndent, "view-column-desc-datatype", 
        		dataType, 
                getDataTypeString());
        
        ps.print(indent);
        ps.println("</jxml:view-column-desc-data>");
    }
                
    public void validateFields() throws InvalidFieldException {
    }
    
    private void checkFields() throws InvalidFieldException {

    }
}
