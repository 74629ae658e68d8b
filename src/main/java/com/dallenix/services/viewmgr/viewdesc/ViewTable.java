/*
 * Parses one table element into a table name, an optional all-rows capability mask, optional
 * account, lab and scope fields, and a list of join statements. It then renders these for query
 * building. The constructor rejects any join statement whose right-hand field lies in another
 * table, so each statement links this table to others. buildJoinClause joins the statements with
 * AND into one LEFT JOIN clause, while getJoinedFieldNames and getJoinedFields report the other
 * tables involved and each statement in outer-join form.
 */
package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.viewmgr.xmlconfig.ViewException;
import com.dallenix.services.viewmgr.xmlconfig.XmlConfigReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.jdom.Element;

/**
 * This class handles the join logic-relevant information
 * for build a join query.  It is used by a ViewDescriptor and
 * is an immutable class.
 *
 */

public class ViewTable {

  //=========================================================================
  //
  // MEMBER FIELDS
  //
  //=========================================================================

  private String tableName;

  /**
   * Defaults to 0 when the element is absent, and a zero mask makes hasAllRowsCaps false for every
   * caller.
   */
  private long allRowsCaps;

  /**
   * Each of these stays null when its element is absent or empty, and every method that uses them
   * checks for null first.
   */
  private TableField accountNameField;
  private TableField labNameField;
  private TableField scopeField;

  private JoinStatement[] joinStatements;

  //=========================================================================
  //
  // CONSTRUCTOR
  //
  //=========================================================================

  public ViewTable(String tableName,
                   String sourceFileName,
                   Element tableEl)
      throws ViewException {

    this.tableName = tableName;

    this.allRowsCaps =
        XmlConfigReader.getHexLongOrDefault(sourceFileName, tableEl, "all-rows-capabilities", 0l);

    //
    // Extract the owning account & lab field names.
    //
    String accountNameFieldName =
        XmlConfigReader.getOptionalText(sourceFileName, tableEl, "account-name-field", "");
    if (accountNameFieldName.length() > 0)
      accountNameField = new TableField(accountNameFieldName);
    else
      accountNameField = null;

    String labNameFieldName =
        XmlConfigReader.getOptionalText(sourceFileName, tableEl, "lab-name-field", "");
    if (labNameFieldName.length() > 0)
      labNameField = new TableField(labNameFieldName);
    else
      labNameField = null;

    String scopeFieldName =
        XmlConfigReader.getOptionalText(sourceFileName, tableEl, "scope-field", "");
    if (scopeFieldName.length() > 0)
      scopeField = new TableField(scopeFieldName);
    else
      scopeField = null;

    //
    // Extract the join fields.
    //
    Element joinStatementsEl =
        XmlConfigReader.getRequiredElement(sourceFileName, tableEl, "join-statements");

    ArrayList joinStmtList = new ArrayList();

    for (Iterator joinStmtsIter = joinStatementsEl.getChildren("join-statement")
                                  .iterator();
         joinStmtsIter.hasNext(); ) {
      Element joinStmtEl = (Element) joinStmtsIter.next();
      // The right-hand field must belong to this table. A mismatch throws ViewException, and
      // ViewDescriptor's constructor catches it by logging the error and dropping the whole table.
      JoinStatement joinStmt = new JoinStatement(joinStmtEl.getTextTrim());

      // Check: join statement pointing to this table?
      if (! joinStmt.getRightField().getTableName().equals(tableName))
        throw new ViewException("Bad join statement: "
                                + "RHS field's table must be table "
                                + tableName
                                + ": " + joinStmt);

      joinStmtList.add(joinStmt);
    }

    joinStatements = (JoinStatement[])
        joinStmtList.toArray(new JoinStatement[0]);
  }

  //=========================================================================
  //
  // PUBLIC
  //
  //=========================================================================

  public void addFields(Set fieldsSet) {

    // Only fields that were configured are added, and a Set merges a field already present.
    if (accountNameField != null)
      fieldsSet.add(accountNameField);

    if (labNameField != null)
      fieldsSet.add(labNameField);

    if (scopeField != null)
      fieldsSet.add(scopeField);
  }

  public void addFieldNamesTo(Set fieldsNameSet) {

    if (accountNameField != null)
      fieldsNameSet.add(accountNameField.getTableName());

    if (labNameField != null)
      fieldsNameSet.add(labNameField.getTableName());

    if (scopeField != null)
      fieldsNameSet.add(scopeField.getTableName());
  }

  /**
   * True only when the mask is non-zero and the caller holds all of its bits. For example, with
   * allRowsCaps 0x10, a caller's 0x30 gives 0x10 and true, while 0x20 gives 0 and false.
   */
  public boolean hasAllRowsCaps(long callerCapabilities) {

    return ((allRowsCaps != 0) &&
            ((callerCapabilities & allRowsCaps) == allRowsCaps));
  }

  public void logDetails() {

    LoggingMgr.log(2, null, 1,0,"  Table Name: " + tableName);
    LoggingMgr.log(2, null, 1,0,
                   "    All Rows Caps: " + Long.toHexString(allRowsCaps));

    if (accountNameField != null)
      LoggingMgr.log(2, null, 1,0,"    Owning Account: " + accountNameField);

    if (labNameField != null)
      LoggingMgr.log(2, null, 1,0,"    Owning Lab: " + labNameField);

    if (scopeField != null)
      LoggingMgr.log(2, null, 1,0,"    Scope: " + scopeField);

    for (int i = 0; i < joinStatements.length; i++) {
      LoggingMgr.log(2, null, 1,0,"    Join Stmt: " + joinStatements[i]);
    }
  }

  // JOIN
  public String buildJoinClause() {

    // With no statements the result is an empty string, so a caller can append the result without
    // checking it first.
    if (joinStatements.length == 0) return "";

    StringBuffer join = new StringBuffer();
    // For example, a table B with two statements gives "LEFT JOIN B ON " followed by both
    // formatEquals results, separated by " AND ".
    join.append("LEFT JOIN ")
        .append(tableName)
        .append(" ON ");

    for (int i = 0; i < joinStatements.length; i++) {
      if (i != 0) join.append(" AND ");

      join.append(joinStatements[i].formatEquals());
    }

    return join.toString();
  }

  public HashSet getJoinedFieldNames() {

    HashSet joinNames = new HashSet();

    for (int i = 0; i < joinStatements.length; i++) {
      joinNames.add(joinStatements[i].getLeftField().getTableName());
      joinNames.add(joinStatements[i].getRightField().getTableName());
    }

    // Every right side names this table, so removing it leaves only the other tables this one
    // joins to.
    joinNames.remove(tableName);

    return joinNames;
  }

  public ArrayList getJoinedFields() {

    ArrayList joinedFields = new ArrayList();

    for (int i = 0; i < joinStatements.length; i++) {
      // Produces one entry per statement, in statement order, each in its formatOuterJoin form.
      joinedFields.add(joinStatements[i].formatOuterJoin());
    }

    return joinedFields;
  }

  public TableField getAccountNameField () { return accountNameField; }
  public TableField getLabNameField () { return labNameField; }
  public TableField getScopeField () { return scopeField; }

  public String getTableName() { return tableName; }

  public boolean hasJoins() { return joinStatements.length > 0; }

}
