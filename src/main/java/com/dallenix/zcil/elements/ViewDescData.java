/*
 * Holds a view description: a key, a title and an ordered array of column descriptions, plus a map
 * from column ID to column for fast lookup. An instance is built either from ready parts or by
 * parsing a JDOM element. printZCIL writes it back as nested jxml elements, in the same child
 * order the element constructor reads. Each constructor fills the array and the map together, so
 * both describe the same columns.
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
 * The description of a view: its key, its title and the descriptions of its columns.
 */
public class ViewDescData implements Serializable, ZCILElement {
    private ViewDescPK pk;
    private String title;
    private ViewColumnDescData[] columns;
    /**
     * Keys are Long wrappers of each column's getID(). If two columns share an ID, the later one
     * wins in the map while both stay in the array.
     */
    private HashMap columnsById;

    /**
     * Leaves every field null, so getColumn, printZCIL and validateFields throw
     * NullPointerException on such an instance.
     */
    public ViewDescData() {
    }

    /**
     * The array is stored as given, not copied, and a null array throws NullPointerException in
     * the loop.
     */
    public ViewDescData(ViewDescPK apk, String atitle, ViewColumnDescData[] acolumns) {
        pk = apk;
        title = atitle;
        columns = acolumns;
        columnsById = new HashMap();
        for (int i = 0; i < acolumns.length; i++) {
            columnsById.put(new Long(acolumns[i].getID()), acolumns[i]);
        }
    }

    public ViewDescData(Element elt) throws BadZCILSyntaxException {
        Element keyElt = ZCILUtils.getElementChild(elt, "view-desc-pk");
        pk = new ViewDescPK(keyElt);
        title = ZCILUtils.getElementChildText(elt, "view-desc-title", false);
        Element columnsElt = ZCILUtils.getElementChild(elt, "view-column-descs-data");
        // getChildren returns every child element whatever its name, and each is parsed as a
        // column description in document order.
        List children = columnsElt.getChildren();
        columns = new ViewColumnDescData[children.size()];
        columnsById = new HashMap();
        Iterator it = children.iterator();
        int idx = 0;
        while (it.hasNext()) {
            columns[idx] = new ViewColumnDescData((Element) it.next());
            columnsById.put(new Long(columns[idx].getID()), columns[idx]);
            idx++;
        }
        checkFields();
    }

    /**
     * Find a column by its ID.
     *
     * @param colID
     *            the column's ID
     * @return the column with that ID, or null if the view has no such column.
     */
    public ViewColumnDescData getColumn(long colID) {
        // The long is boxed so that the lookup matches the Long keys stored by the constructors.
        return (ViewColumnDescData) columnsById.get(new Long(colID));
    }

    public ViewColumnDescData[] getColumns() {
        // Returns the internal array itself; replacing an entry changes what printZCIL writes but
        // leaves getColumn's map unchanged.
        return columns;
    }

    /**
     * A view description has no owning account or lab, so both getters always return null.
     */
    public AccountPK getOwningAccount() {
        return null;
    }

    public LabPK getOwningLab() {
        return null;
    }

    public ViewDescPK getPK() {
        return pk;
    }

    public String getTitle() {
        return title;
    }

    public void printZCIL(PrintWriter out, String indent, String indentStep)
            throws InvalidFieldException {
        // Each nesting level adds one indentStep: with indent "" and step "  ", the key and title
        // get two spaces and each column gets four.
        checkFields();
        String indent2 = indent + indentStep;
        out.print(indent);
        out.println("<jxml:view-desc-data>");
        pk.printZCIL(out, indent2, indentStep);
        ZCILUtils.printZCILString(out, indent2, "view-desc-title", title);
        out.print(indent2);
        out.println("<jxml:view-column-descs-data>");
        String indent3 = indent2 + indentStep;
        for (int i = 0; i < columns.length; i++) {
            columns[i].printZCIL(out, indent3, indentStep);
        }
        out.print(indent2);
        out.println("</jxml:view-column-descs-data>");
        out.print(indent);
        out.println("</jxml:view-desc-data>");
    }

    /**
     * Validates the key first, then every column in array order, and stops at the first
     * InvalidFieldException.
     */
    public void validateFields() throws InvalidFieldException {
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
