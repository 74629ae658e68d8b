/*
 * Builds, from one view element of an XML configuration file, a description of a view and then
 * only reads it. The constructor parses capability masks, primary-key fields, where statements and
 * one ViewTable per table element, and it stores the given column map. The public methods use
 * these fields in several ways. They add the fields and table names to caller-supplied sets. They
 * check a caller's capabilities and look up tables and columns by name or id. They also produce
 * copies of view description and layout data that keep only the columns a caller's capabilities
 * allow.
 */
package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.xmlconfig.ViewException;
import com.dallenix.services.viewmgr.xmlconfig.XmlConfigReader;
import com.dallenix.zcil.elements.ViewColumnDescData;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.jdom.Element;

/**
 * This class represents the output of parsing one XML configuration file.
 * It represents the (in-memory) built list of tables to join in order to
 * retrieve data.
 *
 * NOTE: An instance of this class is never mutated after it is
 * initialized! So it can be a shared instance.
 *
 */

public class ViewDescriptor {

  //
  // Member Fields.
  //
  private ViewDescPK pk;

  /**
   * Required bit masks, read as hex from the XML; a caller must hold every bit set here (see
   * hasCapabilities), so a mask of zero lets any caller pass.
   */
  private long globalCaps;
  private long userCaps;

  /**
   * Both arrays keep the document order of their elements and are handed out directly by the
   * getters, so callers see the same array instances.
   */
  private TableField[] primaryKeyFields;
  private OperatorStatement[] whereStatements;

  // key = table name
  private HashMap tables;

  /**
   * Maps a Long column id to its ColumnBuildInfo. It is the map handed to the constructor, kept as
   * given.
   */
  private HashMap columnsById;

  //=========================================================================
  //
  // CONSTRUCTOR
  //
  //=========================================================================

  public ViewDescriptor(ViewDescPK pk,
                        String sourceFileName,
                        Element viewEl,
                        HashMap columnsById)
      throws ViewException {

    this.pk = pk;

    //
    // Extract the capabilities.
    //
    globalCaps = XmlConfigReader.getHexLong(sourceFileName, viewEl, "global-capabilities");
    userCaps = XmlConfigReader.getHexLong(sourceFileName, viewEl, "user-capabilities");

    //
    // Extract the primary key fields.
    //
    Element primaryKeyFieldsEl =
        XmlConfigReader.getRequiredElement(sourceFileName, viewEl,
                                           "primary-key-fields");

    // An element with no primary-key-field children yields an empty array, not null, so the loops
    // in the public methods simply do nothing.
    ArrayList pkFieldsList = new ArrayList();

    for (Iterator fieldsIter = primaryKeyFieldsEl.getChildren("primary-key-field").iterator();
         fieldsIter.hasNext(); ) {
      Element pkFieldEl = (Element) fieldsIter.next();

      TableField pkField = new TableField(pkFieldEl.getTextTrim());
      pkFieldsList.add(pkField);
    }

    primaryKeyFields = (TableField[])
        pkFieldsList.toArray(new TableField[0]);

    //
    // Extract where statements.
    //
    Element whereStatementsEl =
        XmlConfigReader.getRequiredElement(sourceFileName, viewEl,
                                           "where-statements");

    ArrayList whereStmtList = new ArrayList();

    for (Iterator fieldsIter = whereStatementsEl.getChildren("where-statement").iterator();
         fieldsIter.hasNext(); ) {
      Element whereStmtEl = (Element) fieldsIter.next();

      OperatorStatement whereStmt = new OperatorStatement(whereStmtEl.getTextTrim());
      whereStmtList.add(whereStmt);
    }

    whereStatements = (OperatorStatement[])
        whereStmtList.toArray(new OperatorStatement[0]);

    //
    // Extract the tables.
    //
    tables = new HashMap();

    Element tablesEl =
        XmlConfigReader.getRequiredElement(sourceFileName, viewEl,
                                           "tables");

    for (Iterator tablesIter = tablesEl.getChildren("table").iterator();
         tablesIter.hasNext(); ) {
      Element tableEl = (Element) tablesIter.next();

      // A table element that fails, through a missing table-name or a ViewException from ViewTable
      // such as a bad join statement, is logged and skipped. The view is then built without that
      // table, and a later getTable for it throws. A repeated table name replaces the earlier
      // entry in the map.
      try {
        String tableName =
            XmlConfigReader.getRequiredText(sourceFileName, tableEl, "table-name");

        tables.put(tableName,
                   new ViewTable(tableName, sourceFileName, tableEl));
      }
      catch (Exception ex) {
        LoggingMgr.log(5, null, 1, ex,
                       "Error in parsing one of the table elements in XML file: "
                       + sourceFileName);
      }

    }

    //
    // Store the column Map.
    //
    this.columnsById = columnsById;
  }

  //=========================================================================
  //
  // PUBLIC
  //
  //=========================================================================

  public void addPrimaryKeyFields(Set fieldsSet) {

    for (int i = 0; i < primaryKeyFields.length; i++) {
      fieldsSet.add(primaryKeyFields[i]);
    }
  }

  /**
   * Collects table names, not column names, from the primary-key fields and from the field of each
   * where statement. The set merges names shared by several fields, leaving one entry per table
   * the query must touch.
   */
  public void addFieldNames(Set fieldsNameSet) {

    for (int i = 0; i < primaryKeyFields.length; i++) {
      fieldsNameSet.add(primaryKeyFields[i].getTableName());
    }

    for (int i = 0; i < whereStatements.length; i++) {
      fieldsNameSet.add(whereStatements[i].getField()
                        .getTableName());
    }
  }

  /**
   * Each bit set in this view's masks must also be set in the caller's masks, and both the global
   * and the user check must pass. For example, with this.globalCaps 0x6, a caller's 0x7 gives 0x7
   * & 0x6 = 0x6 and passes, while 0x5 gives 0x4 and fails.
   */
  public boolean hasCapabilities(long globalCaps, long userCaps) {

    boolean hasCaps = true;

    if (! ((this.globalCaps & globalCaps)
           == this.globalCaps)) {
      hasCaps = false;
    }

    if (! ((this.userCaps & userCaps)
           == this.userCaps)) {
      hasCaps = false;
    }

    return hasCaps;
  }

  /**
   * Tables are logged in HashMap iteration order, which need not match their order in the XML.
   */
  public void logDescription() {

    LoggingMgr.log(2, null, 1, 0,
                   "  Global Caps: " + Long.toHexString(globalCaps));
    LoggingMgr.log(2, null, 1,0,
                   "  User Caps: " + Long.toHexString(userCaps));

    for (int i = 0; i < primaryKeyFields.length; i++) {
      LoggingMgr.log(2, null, 1, 0,
                     "  PK: " + primaryKeyFields[i]);
    }

    for (int i = 0; i < whereStatements.length; i++) {
      LoggingMgr.log(2, null, 1, 0,
                     "  Where Stmt: " + whereStatements[i]);
    }

    for (Iterator tablesIter = tables.values().iterator();
         tablesIter.hasNext(); ) {

      ViewTable viewTable = (ViewTable) tablesIter.next();
      viewTable.logDetails();
    }
  }

  public ViewDescPK getPK() { return pk; }
  public TableField[] getPrimaryKeyFields() { return primaryKeyFields; }

  public ColumnBuildInfo getColumn(long id) throws ServiceException {
    // Keys are Long objects, so the primitive id is boxed before lookup. An id not in the map
    // throws a ServiceException carrying the view id and the requested id.
    ColumnBuildInfo column = (ColumnBuildInfo) columnsById.get(new Long(id));
    if (column == null)
      throw new ServiceException(144, Long.toString(pk.getID()),
                                 Long.toString(id), "", "", "");
    return column;
  }

  public ViewTable getTable(String tableName) throws ServiceException {

    ViewTable table = (ViewTable) tables.get(tableName);
    if (table == null) {
      // A missing table throws InternalException here, unlike getColumn.
      throw new InternalException("26-1",
                          "View build table not found: " + tableName);
    }

    return table;
  }

  public OperatorStatement[] getWhereStatements() { return whereStatements; }

  /**
   * The result keeps the PK, the title and the order of the surviving columns. Any column id
   * unknown to this view aborts the whole call with getColumn's exception rather than dropping
   * that column. If no column passes, the new ViewDescData holds an empty array.
   */
  public ViewDescData filterDescData(ViewDescData viewData, long callerGlobalCaps, long callerUserCaps)
                    throws ServiceException {

    ViewColumnDescData[] viewColDescs = viewData.getColumns();
    ArrayList viewColDescList = new ArrayList(viewColDescs.length);

    for (int i = 0; i < viewColDescs.length; i++) {

      ColumnBuildInfo column = getColumn(viewColDescs[i].getID());

      if (column.hasCapabilities(callerGlobalCaps, callerUserCaps))
        viewColDescList.add(viewColDescs[i]);
    }

    viewColDescs = (ViewColumnDescData[]) viewColDescList.toArray(new ViewColumnDescData[0]);

    return new ViewDescData(viewData.getPK(), viewData.getTitle(),viewColDescs);
  }

  /**
   * Works like filterDescData, but carries the start row and window size through unchanged and
   * looks columns up by getColumnID.
   */
  public ViewLayoutData filterLayoutData(ViewLayoutData viewData, long globalCaps, long userCaps) throws ServiceException {

    ViewColumnLayoutData[] viewColumnDataArray = viewData.getColumns();
    ArrayList viewColDescList = new ArrayList(viewColumnDataArray.length);

    for (int i = 0; i < viewColumnDataArray.length; i++) {

      ColumnBuildInfo column = getColumn(viewColumnDataArray[i].getColumnID());

      if (column.hasCapabilities(globalCaps, userCaps))
        viewColDescList.add(viewColumnDataArray[i]);
    }

    viewColumnDataArray = (ViewColumnLayoutData[]) viewColDescList.toArray(new ViewColumnLayoutData[0]);

    return new ViewLayoutData(viewData.getPK(), viewData.getStartRow(), viewData.getWindowSize(),
                              viewColumnDataArray);
  }
}
