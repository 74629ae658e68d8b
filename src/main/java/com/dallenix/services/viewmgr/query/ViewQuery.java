/*
 * Builds one or more SQL SELECT statements from a view layout and the view's build description,
 * runs them one after another over a single JDBC connection, and serves their rows as strings
 * looked up by TableField. The main constructor uses groupColumns to split the layout into a base
 * group and one group per distinct subtable index condition. It builds each group's SELECT with
 * buildSelect, which relies on collectTables for table order and on buildFilterCondition and
 * buildRangeCondition for WHERE terms, then records a field-to-position map per query and executes
 * the first query. Callers loop on next() and read values with getValue(); next() moves on to the
 * following query when one is exhausted and closes everything after the last. sqlQueries and
 * columnIndexes are kept in step, so their heads always describe the query whose ResultSet is
 * open, and close() releases the connection if iteration stops early.
 */
package com.dallenix.services.viewmgr.query;

import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.enumdesc.EnumDescMgr;
import com.dallenix.services.viewmgr.viewdesc.ColumnBuildInfo;
import com.dallenix.services.viewmgr.viewdesc.EqualsStatement;
import com.dallenix.services.viewmgr.viewdesc.TableField;
import com.dallenix.services.viewmgr.viewdesc.ViewDescMgr;
import com.dallenix.services.viewmgr.viewdesc.ViewDescriptor;
import com.dallenix.services.viewmgr.viewdesc.ViewTable;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnDescData;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * A class to make SQL queries that produce info to fill
 * the view. It works together with the view build data.
 */
public class ViewQuery
{
    /**
     * Layout given to the constructor and returned by getLayout(); the SQL is built from the
     * grouped copies made by groupColumns, not from this object directly.
     */
    private ViewLayoutData layout;
    /**
     * Column descriptions, consulted for column type, data type, enum subtype and the ids put into
     * filter errors.
     */
    private ViewDescData viewDesc;
    /**
     * Table, field, join and where information for the view, which buildSelect and collectTables
     * turn into SQL text.
     */
    private ViewDescriptor buildData;
    // SQL queries, executed one after another
    private LinkedList sqlQueries;

    /**
     * Values of the row last read by next(), in the SELECT column order of the current query; null
     * before the first next(), after the last row and while a new query is being executed, so
     * getValue() throws then.
     */
    private String[] currentRow;

    // Subnet restricting the results, if any
    private SubnetPK subnet;

    //list of maps, with index of table columns
    private LinkedList columnIndexes;
    /**
     * Union of the fields selected by every query; getValue() uses it to tell a field owned by
     * another group (answered with "") from a field no query selects (error).
     */
    private HashSet allFields;

    // JDBC objects of the current query
    private Connection connection = null;
    /**
     * Replaced each time next() switches to the following query, while the connection stays open
     * across all queries.
     */
    private PreparedStatement statement = null;
    private ResultSet resultSet = null;

    /**
     * When true, buildSelect appends FALSE_CONDITION to every WHERE clause, so the statements
     * still run but return no rows.
     */
    private boolean noRows;
    /**
     * Always-false term, also added when the subnet yields no where clause so that nothing
     * matches.
     */
    private static final String FALSE_CONDITION = "1=2";

    /**
     * Cached Class of the config action home, loaded on the first getConfigAction() call through
     * loadClass and reused afterwards.
     */
    static Class configActionHomeClass;

    /**
     * Constructs a query object. An SQL SELECT statement will be issued to the database
     * immediately; further results query can be done with its getData().
     */
    public ViewQuery(ViewLayoutData layout) throws ServiceException
    {
        // Delegates with noRows false and no subnet, so the first query is executed before the
        // constructor returns.
        this(layout, false, null);
    }

    /**
     * Called only from main: builds the SELECT for the whole layout without grouping and logs it
     * when printSql is nonzero; it never opens a connection, and noRows and subnet keep their
     * default false and null.
     */
    private ViewQuery(ViewLayoutData layout, int printSql) throws ServiceException
    {
        this.layout = layout;
        ViewDescPK viewDescPK = layout.getPK().getViewDescPK();
        // viewDesc and buildData must be loaded before buildSelect, which reads both.
        viewDesc = ViewDescMgr.getViewDescData(viewDescPK);
        buildData = ViewDescMgr.getViewBuildData(viewDescPK);

        // buildSelect fills this set, but here only the SQL text is used.
        TreeSet allColumns = new TreeSet();
        String sql = buildSelect(layout, allColumns);

        // Print info for view builder
        if (printSql != 0)
        {
            // main passes 1, so every generated statement is logged.
            LoggingMgr.log(2, null, 1, 0, sql);
        }
    }

    /**
     * Constructor that can force the queries to return no rows.
     */
    public ViewQuery(ViewLayoutData layout, boolean noRows) throws ServiceException
    {
        this(layout, noRows, null);
    }

    /**
     * Main constructor: groups the columns, builds one SELECT per group, records each query's
     * column positions and executes the first query; the rest are executed lazily by next().
     */
    public ViewQuery(ViewLayoutData layout, boolean noRows, SubnetPK subnet)
        throws ServiceException
    {
        // Set by close()
        this.connection = null;
        this.statement = null;
        this.resultSet = null;

        // Must be set before buildSelect runs below, because buildSelect reads it for every group.
        this.noRows = noRows;

        this.layout = layout;

        // The subnet applies only to the view with ID 10
        this.subnet = (layout.getPK().getViewDescPK().getID() == 10) ? subnet : null;

        // The view description and build data are shared by all groups, since the groups are
        // slices of the same view.
        ViewDescPK viewDescPK = layout.getPK().getViewDescPK();
        this.viewDesc = ViewDescMgr.getViewDescData(viewDescPK);
        this.buildData = ViewDescMgr.getViewBuildData(viewDescPK);

        // Groups of columns with only equal statements on subtables,
        //table groups with joins to be joined to main
        ViewLayoutData[] groups = groupColumns(layout);

        // Parallel lists: entry k of sqlQueries and entry k of columnIndexes describe the same
        // group, and next() removes their heads together.
        sqlQueries = new LinkedList();
        columnIndexes = new LinkedList();
        allFields = new HashSet();

        // Group 0 holds the columns without subtable conditions; each later group holds one
        // subtable's columns plus the filtered plain columns.
        for (int i = 0; i < groups.length; i++)
        {
            //fields selected by this query
            TreeSet allColumns = new TreeSet();
            // buildSelect fills allColumns with every selected field, including join fields added
            // by collectTables, and writes the SELECT list in this TreeSet's iteration order. The
            // same order is replayed below, so for fields iterating A.id, A.name, B.x the map gets
            // A.id→0, A.name→1, B.x→2, and next() reads JDBC column 1 into currentRow[0].
            String sql = buildSelect(groups[i], allColumns);
            sqlQueries.add(sql);

            //index map for current query
            HashMap indexMap = new HashMap();
            int fieldIndex = 0;

            for (Iterator iter = allColumns.iterator(); iter.hasNext(); )
            {
                TableField field = (TableField)iter.next();
                indexMap.put(field, new Integer(fieldIndex));
                fieldIndex++;
            }
            columnIndexes.add(indexMap);
            // Collected across all groups so getValue() can recognise fields of other queries.
            allFields.addAll(allColumns);

            // Print info for view builder
            if (isPrintQueries())
            {
                LoggingMgr.log(2, null, 2, 0,
                                    new StringBuffer()
                                    .append("Performing view-mgr SQL query: ")
                                    .append(sql)
                                    .toString());
            }

        }
        //make first call to execute with first query
        execute((String)sqlQueries.getFirst());
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline use in
     * getConfigAction needs no catch block for it.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Releases the result set, statement and connection in that order, each in its own try so a
     * failure on one does not stop the rest. Fields are nulled, so a repeated close() does nothing
     * and a later next() returns false.
     */
    public void close()
    {
        try
        {
            if (resultSet != null)
            {
                resultSet.close();
                resultSet = null;
            }
        }
        catch (Exception e2)
        {
        }

        try
        {
            if (statement != null)
            {
                statement.close();
                statement = null;
            }
        }
        catch (Exception e2)
        {
        }

        try
        {
            if (connection != null)
            {
                connection.close();
                connection = null;
            }
        }
        catch (Exception e2)
        {
        }
    }

    /**
     * Looks up the config action home through EjbHomeLocator and creates a new bean on every call;
     * any failure, including the home lookup, is wrapped in InternalException "22-2".
     */
    private static ConfigAction getConfigAction()
        throws ServiceException
    {

        try
        {
            ConfigActionHome objHome = (ConfigActionHome)EjbHomeLocator.getHome
            (
                "action.ConfigActionHome",
                (configActionHomeClass != null) ? configActionHomeClass :
                    (configActionHomeClass =
                        loadClass("com.dallenix.services.configmgr.action.ConfigActionHome"))
            );

            return objHome.create();
        }
        catch (Exception e)
        {
            throw new InternalException("22-2", e);
        }
    }

    /**
     * Doubles every single quote for use inside an SQL string literal, e.g. it's becomes it''s;
     * other characters are copied unchanged.
     */
    private static String escapeQuotes(String str)
    {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < str.length(); i++)
        {
            char ch = str.charAt(i);
            if (ch == '\'')
            {
                result.append("''");
            }
            else
            {
                result.append(ch);
            }
        }
        return result.toString();
    }

    /**
     * Returns the given filter value as an SQL literal: numbers and
     * quoted string literals are kept as they are, anything else is
     * turned into a quoted string literal.
     */
    private static String toSqlLiteral(String value)
    {
        try
        {
            // Anything BigDecimal accepts, such as 42, -3.5 or 1E3, is returned unquoted; an empty
            // string fails to parse and falls through.
            new BigDecimal(value);
            return value;
        }
        catch (NumberFormatException e)
        {
        }
        // Keeps an already quoted literal whose inner quotes are all doubled: 'a''b' is kept,
        // while 'a'b' fails the check and is escaped and wrapped below into '''a''b'''.
        if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")
            && value.substring(1, value.length() - 1).replaceAll("''", "").indexOf('\'') == -1)
        {
            return value;
        }
        // Any other text is escaped and quoted, so abc becomes 'abc' and the empty string becomes
        // ''.
        return new StringBuffer().append("'").append(escapeQuotes(value)).append("'").toString();
    }

    /**
     * Builds an SQL range condition on the given field from a
     * 'from:to' or 'from-to' value.
     */
    private static String buildRangeCondition(
        long viewDescID, long columnID, TableField field, String range, boolean isNotIn)
    throws ServiceException
    {
        // Try to find delimiter: first ':', then '-' if ':' was not found
        int delimiterIndex = range.indexOf(":");
        // A colon is preferred, so "-5:10" splits into -5 and 10; a dash is used only when there
        // is no colon, e.g. "10-20".
        if (delimiterIndex == -1)
        {
            delimiterIndex = range.indexOf("-");
        }
        // Error 148 carries the view id, the column id and the raw range text.
        if (delimiterIndex == -1)
        {
            // Bad filter value: no ':' or '-'
            throw (new ServiceException(
                148,
                Long.toString(viewDescID),
                Long.toString(columnID),
                range,
                "", ""));
        }
        // Both sides are trimmed, so "10 : 20" gives 10 and 20.
        String fromValue = range.substring(0, delimiterIndex).trim();
        String toValue = range.substring(delimiterIndex + 1).trim();
        // Literals are made before the emptiness checks; an empty side becomes '' but is then not
        // used.
        String fromLiteral = toSqlLiteral(fromValue);
        String toLiteral = toSqlLiteral(toValue);

        // Open lower bound: ":20" yields field <= 20, or field > 20 when negated.
        if (fromValue.length() == 0)
        {
            if (toValue.length() == 0)
            {
                // Bad filter value: ':' or '-'
                throw (new ServiceException(
                    148,
                    Long.toString(viewDescID),
                    Long.toString(columnID),
                    range,
                    "", ""));
            }
            else
            {
                // '?<=::toValue' or '?>::toValue'
                if (isNotIn)
                {
                    return new StringBuffer()
                        .append(field)
                        .append(" > ")
                        .append(toLiteral)
                        .toString();
                }
                else
                {
                    return new StringBuffer()
                        .append(field)
                        .append(" <= ")
                        .append(toLiteral)
                        .toString();
                }
            }
        }
        else
        {
            // Open upper bound: "10:" yields field >= 10, or field < 10 when negated.
            if (toValue.length() == 0)
            {
                // '?>=fromValue::' or '?<fromValue::'
                if (isNotIn)
                {
                    return new StringBuffer()
                        .append(field)
                        .append(" < ")
                        .append(fromLiteral)
                        .toString();
                }
                else
                {
                    return new StringBuffer()
                        .append(field)
                        .append(" >= ")
                        .append(fromLiteral)
                        .toString();
                }
            }
            else
            {
                // Full range condition
                if (isNotIn)
                {
                    // Negated full range, e.g. "10:20" gives field NOT BETWEEN 10 AND 20.
                    return new StringBuffer()
                        .append(field)
                        .append(" NOT BETWEEN ")
                        .append(fromLiteral)
                        .append(" AND ")
                        .append(toLiteral)
                        .toString();
                }
                else
                {
                    // BETWEEN includes both ends, so "10:20" matches 10 and 20 themselves.
                    return new StringBuffer()
                        .append(field)
                        .append(" BETWEEN ")
                        .append(fromLiteral)
                        .append(" AND ")
                        .append(toLiteral)
                        .toString();
                }
            }
        }
    }

    /**
     * Builds SELECT clause to get ids and data for the given view layout
     * @return the SQL SELECT statement.
     */
    private String buildSelect(ViewLayoutData layout, TreeSet allColumns)
        throws ServiceException
    {
        // whereExpressions is a TreeSet, so identical conditions, such as the same subtable index
        // statement from several columns of a group, appear once and are emitted in sorted string
        // order rather than column order.
        HashSet selectTables = new HashSet();
        TreeSet whereExpressions = new TreeSet();

        //add primary key columns
        buildData.addPrimaryKeyFields(allColumns);
        // Primary key fields go into allColumns, so every query of the view returns the row's ids;
        // buildData's names go into selectTables.
        buildData.addFieldNames(selectTables);

        //add where statements
        for (int i = 0; i < buildData.getWhereStatements().length; ++i)
        {
            // View-wide where statements, applied in every group's query.
            whereExpressions.add(buildData.getWhereStatements()[i].toString());
        }

        // For all columns in current layout, select columns (if
        // any) and where clause for each of them
        for (int iCol = 0; iCol < layout.getColumns().length; iCol++)
        {
            // Each layout column id must be known to both viewDesc and buildData, since the
            // results are used without null checks.
            ViewColumnLayoutData columnLayout = layout.getColumns()[iCol];
            long columnId = columnLayout.getColumnID();
            ViewColumnDescData colDesc = viewDesc.getColumn(columnId);
            ColumnBuildInfo colBuildData = buildData.getColumn(columnId);

            // Add the column's fields and tables
            colBuildData.addFields(allColumns);
            // Every column adds its fields and tables, whether or not it is filtered.
            colBuildData.addFieldNames(selectTables);
            // Add 'where' conditions
            if (colBuildData.isPlain())
            {
                // Filtering makes sense only for plain columns
                String whereCondition =
                    buildFilterCondition(
                    columnLayout, colDesc, colBuildData.getLastDataField(colDesc.getType()));
                // buildFilterCondition returns null for columns without a filter, or for an enum
                // value it does not know, and then nothing is added.
                if (whereCondition != null)
                {
                    whereExpressions.add(whereCondition);
                }
            }

            // Condition on subtable index, if any
            EqualsStatement subtableIndexStatement = colBuildData.getSubtableIndexStatement();
            // Columns of a subtable group all carry the same statement, which the TreeSet keeps
            // once.
            if (subtableIndexStatement != null)
            {
                whereExpressions.add(subtableIndexStatement.toString());
            }
        }

        //tables in join order
        ArrayList selectTableList = new ArrayList();

        //collect tables in correct join order
        collectTables(selectTableList, selectTables, allColumns);

        // collectTables has already run above; it must come before the SELECT list because it adds
        // join fields to allColumns.
        StringBuffer selectFrom = new StringBuffer();
        selectFrom.append("SELECT ");

        // Put data columns in 'select' clause
        boolean firstColumn = true;
        for (Iterator iter = allColumns.iterator(); iter.hasNext(); )
        {

            TableField field = (TableField)iter.next();

            if (firstColumn)
            {
                firstColumn = false;
            }
            else
            {
                selectFrom.append(", ");
            }
            selectFrom.append(field.toString());
        }

        selectFrom.append(" FROM ");

        // "ansi" writes join clauses into FROM, "oracle" moves the join conditions into WHERE, and
        // any other value lists tables comma-separated without join conditions from buildData.
        String joinSyntax = getJoinSyntax(); //ansi or oracle

        boolean firstTable = true;
        for (Iterator iter = selectTableList.iterator(); iter.hasNext(); )
        {
            String tableName = (String)iter.next();
            ViewTable viewTable = buildData.getTable(tableName);

            // In ansi mode a table with joins emits its own join clause, which is why
            // collectTables lists the tables it joins before it.
            if (viewTable.hasJoins() && joinSyntax.equals("ansi"))
            {
                selectFrom.append(" ");
                //join with preceding tables in join syntax
                selectFrom.append(viewTable.buildJoinClause());
            }
            else
            {
                if (firstTable)
                {
                    firstTable = false;
                }
                else
                {
                    selectFrom.append(", ");
                }

                // Tables without ANSI join clauses are listed comma-separated.
                selectFrom.append(tableName);
            }
        }

        // Order of WHERE terms: oracle join conditions, then the sorted where expressions, then
        // FALSE_CONDITION when noRows, then the subnet clause; all are ANDed.
        ArrayList whereExprList = new ArrayList();

        //add join conditions from BuildData
        if (joinSyntax.equals("oracle"))
        {
            for (Iterator iter = selectTableList.iterator(); iter.hasNext(); )
            {
                String tableName = (String)iter.next();
                ViewTable viewTable = buildData.getTable(tableName);

                if (viewTable.hasJoins())
                {
                    // Each joined-field entry is already a complete condition string and is added
                    // verbatim.
                    for (Iterator iter2 = viewTable.getJoinedFields().iterator(); iter2.hasNext(); )
                    {
                        String joinedField = (String)iter2.next();
                        whereExprList.add(joinedField);
                    }
                }
            }
        }

        //add where clause to query
        for (Iterator iter = whereExpressions.iterator(); iter.hasNext(); )
        {
            String currentExpr = (String)iter.next();
            whereExprList.add(currentExpr);
        }

        //make select return nothing?
        if (noRows)
        {
			// Added after the real conditions, so the statement is still valid SQL but returns no
			// rows.
			whereExprList.add(FALSE_CONDITION);
        }

        // Add subnet-specific constraints, if any
        if (subnet != null)
        {
            // A new bean is created for each buildSelect call, so once for each group when a
            // subnet is set.
            ConfigAction ca = getConfigAction();
            try
            {
                // The clause comes back as ready-made SQL text and is ANDed with the other terms.
                String s = ca.getSubnetsMachinesWhereClause(subnet);
                if (s != null)
                {
                    whereExprList.add(s);
                }
                else
                {
                    // No where clause for the subnet: match nothing
                    whereExprList.add(FALSE_CONDITION);
                }
            }
            catch (Exception e)
            {
                // Any failure of the bean call becomes a ServiceException naming the subnet; the
                // original exception is not attached.
                throw new ServiceException(
                    new StringBuffer()
                    .append("Can't generate where clause for subnet: ")
                    .append(subnet).toString());
            }
        }

        // Append the WHERE clause
        if (whereExprList.size() > 0)
        {
            // The first term is written bare and each later one is prefixed by AND, so [a, b, c]
            // gives " WHERE a AND b AND c".
            selectFrom.append(" WHERE ");

            Iterator iter = whereExprList.iterator();
            String currentExpr = (String)iter.next();

            selectFrom.append(currentExpr);

            //print all other expessions with AND
            while (iter.hasNext())
            {
                currentExpr = (String)iter.next();
                selectFrom.append(" AND ");
                selectFrom.append(currentExpr);
            }
        }

        // Returned SQL has no trailing semicolon and is passed unchanged to prepareStatement.
        return (selectFrom.toString());
    }

    /**
     * Builds 'where' condition for column container type and filter value
     * @return null if corresponding column is not marked for filtering.
     */
    private String buildFilterCondition(
        ViewColumnLayoutData columnLayout, ViewColumnDescData colDesc, TableField dataField)
    throws ServiceException
    {
        // The filter value is trimmed before use, so surrounding blanks never reach the SQL.
        int columnType = colDesc.getType();
        int columnDataType = colDesc.getDataType();
        int filterType = columnLayout.getFilterType();
        String filterValue = columnLayout.getFilterValue().trim();

        // Filter types 0 and 4 add nothing, 1 and 5 compare with a single value by equality or
        // inequality, 2 is a range, 3 and 6 are lists of values or ranges that are allowed or
        // excluded, and any other type throws error 147.
        switch (filterType)
        {
        case 0:
            return null;

        case 1:
        case 5:
            if (columnType == 12 ||
                columnType == 13)
            {
                // Column types 12 and 13 get an always-true term whatever the filter value is.
                return "1 = 1";
            }
            else
            {
                String oper;
                if (filterType == 1)
                {
                    oper = " = ";
                }
                else
                {
                    oper = " <> ";
                }

                // An empty value tests for absence: with equality it matches NULL and also ''
                // unless empty strings are stored as NULL; inequality gives the complement.
                if (filterValue.equals(""))
                {
                    // Empty filter value: test for NULL, and for '' unless
                    // empty strings are stored as NULL
                    if (filterType == 1)
                    {
                        // The preference is read again on each call through isEmptyStringNull().
                        if (isEmptyStringNull())
                        {
                            return new StringBuffer()
                                .append(dataField)
                                .append(" IS NULL")
                                .toString();
                        }
                        else
                        {
                            return new StringBuffer()
                                .append("(")
                                .append(dataField)
                                .append(" = '' OR ")
                                .append(dataField).
                                append(" IS NULL)").toString();
                        }
                    }
                    else
                    {
                        if (isEmptyStringNull())
                        {
                            return new StringBuffer()
                                .append(dataField)
                                .append(" IS NOT NULL")
                                .toString();
                        }
                        else
                        {
                            return new StringBuffer()
                                .append("(")
                                .append(dataField)
                                .append(" <> '' AND ")
                                .append(dataField)
                                .append(" IS NOT NULL)")
                                .toString();
                        }
                    }
                }
                else
                {
                    // Enumeration: transform enum constant into its
                    // value
                    if (columnType == 6)
                    {
                        // The enum description id comes from the column's subtype and maps the
                        // constant name to its stored number; -1 means the name is unknown for
                        // that enum.
                        long enumDescID = colDesc.getSubtype();
                        int enumValue = EnumDescMgr.getEnumDescValue(enumDescID, filterValue);
                        if (enumValue == -1)
                        {
                            // Filter value is not
                            // valid enumeration
                            // constant for our
                            // column type, just
                            // ignore this filter
                            return null;
                        }

                        // The enum number is written unquoted, e.g. field = 3.
                        return new StringBuffer()
                            .append(dataField)
                            .append(oper)
                            .append(enumValue)
                            .toString();
                    }
                    else
                        if (columnType == 2 ||
                            columnType == 3 ||
                            columnType == 9)
                        {
                            // No quotes
                            return new StringBuffer()
                                .append(dataField)
                                .append(oper)
                                .append(toSqlLiteral(filterValue))
                                .toString();
                        }
                        else
                            if (columnType == 5 &&
                                (columnDataType == 2 ||
                                columnDataType == 3 ||
                                columnDataType == 9))
                            {
                                // No quotes
                                return new StringBuffer()
                                    .append(dataField)
                                    .append(oper)
                                    .append(toSqlLiteral(filterValue))
                                    .toString();
                            }
                            else
                                if (columnType == 4)
                                {
                                    // Boolean columns match several spellings instead of one
                                    // value.
                                    StringBuffer result = new StringBuffer();

                                    // Equality must match any of the three spellings, so they are
                                    // ORed, while inequality must differ from all three, so they
                                    // are ANDed; e.g. type 1 with "yes" gives (f =  'TRUE'  OR f =
                                    // '1'  OR f =  'YES' ).
                                    String andor = (filterType == 1)
                                        ? " OR "
                                        : " AND ";

                                    // Boolean: match against many literals
                                    if (filterValue.equalsIgnoreCase("TRUE") ||
                                        filterValue.equalsIgnoreCase("YES") ||
                                        filterValue.equalsIgnoreCase("1"))
                                    {
                                        result.append("(");
                                        result.append(new StringBuffer()
                                                         .append(dataField)
                                                         .append(oper)
                                                         .append(" 'TRUE' ")
                                                         .toString());
                                        result.append(andor);
                                        result.append(new StringBuffer()
                                                         .append(dataField)
                                                         .append(oper)
                                                         .append(" '1' ")
                                                         .toString());
                                        result.append(andor);
                                        result.append(new StringBuffer()
                                                         .append(dataField)
                                                         .append(oper)
                                                         .append(" 'YES' ")
                                                         .toString());
                                        result.append(")");
                                    }
                                    else
                                    {
                                        // Any value other than TRUE, YES or 1, ignoring case, is
                                        // treated as false, so "maybe" compares against FALSE, 0
                                        // and NO.
                                        result.append("(");
                                        result.append(new StringBuffer()
                                                         .append(dataField)
                                                         .append(oper)
                                                         .append(" 'FALSE' ")
                                                         .toString());
                                        result.append(andor);
                                        result.append(new StringBuffer()
                                                         .append(dataField)
                                                         .append(oper)
                                                         .append(" '0' ")
                                                         .toString());
                                        result.append(andor);
                                        result.append(new StringBuffer()
                                                         .append(dataField)
                                                         .append(oper)
                                                         .append(" 'NO' ")
                                                         .toString());
                                        result.append(")");
                                    }

                                    // The result is always wrapped in parentheses so it combines
                                    // with the other AND terms correctly.
                                    return result.toString();
                                }
                                else
                                {
                                    // Other types: quoted string value
                                    return new StringBuffer()
                                                        .append(dataField)
                                                        .append(oper)
                                                        .append("'")
                                                        .append(escapeQuotes(filterValue))
                                                        .append("'")
                                                        .toString();
                                }
                }
            }

        // A plain, non-negated range; unlike list entries it is not wrapped in parentheses.
        case 2:
            return buildRangeCondition(
                viewDesc.getPK().getID(), colDesc.getID(), dataField,
                filterValue, false);

        // Types 3 and 6 require a non-empty value and otherwise throw error 148.
        case 3:
        case 6:
            // is same as for range type, except that values are allowed/not allowed
            if (filterValue.length() == 0)
            {
                // Bad filter value: empty string in list
                throw (new ServiceException(
                    148,
                    Long.toString(viewDesc.getPK().getID()),
                    Long.toString(colDesc.getID()),
                    filterValue,
                    "", "")) ;
            }
            String oper;
            String logicalJoinOper;
            boolean rangeCondIsNotIn;
            // Type 3 ORs equalities and BETWEEN ranges, while type 6 ANDs inequalities and NOT
            // BETWEEN ranges, so a value must avoid every entry.
            if (filterType == 3)
            {
                oper = " = ";
                logicalJoinOper = " OR ";
                rangeCondIsNotIn = false;
            }
            else
            {
                oper = " <> ";
                logicalJoinOper = " AND ";
                rangeCondIsNotIn = true;
            }

            // Without a comma the whole value is one entry.
            if (filterValue.indexOf(",") == -1)
            {
                // Simple filter
                if ((filterValue.indexOf(":") > 0) || (filterValue.indexOf("-") > 0))
                {
                    // Filter describes range of
                    // values
                    return new StringBuffer()
                        .append("(")
                        .append(buildRangeCondition(
                            viewDesc.getPK().getID(), colDesc.getID(), dataField, filterValue,
                            rangeCondIsNotIn))
                        .append(")")
                        .toString();
                }
                else
                {
                    // Simple filter: single
                    // value
                    return new StringBuffer().append(dataField).append(oper).append(toSqlLiteral(filterValue)).toString();
                }
            }
            else
            {
                // ?= 'v1', ?='v2', ...
                StringBuffer where = new StringBuffer();
                // StringTokenizer skips empty tokens, so "1,,2" gives two entries and "1," gives
                // (f = 1).
                StringTokenizer tok = new StringTokenizer(filterValue, ",");
                where.append("(");
                while (tok.hasMoreTokens())
                {
                    // Each entry is trimmed; a ':' or '-' after its first character makes it a
                    // range, while a leading '-' as in "-5" keeps it a single value. For example,
                    // type 3 with "1,5:9" gives (f = 1 OR (f BETWEEN 5 AND 9)).
                    String v = tok.nextToken().trim();
                    if ((v.indexOf(":") > 0) || (v.indexOf("-") > 0))
                    {
                        // Filter describes range of
                        // values
                        where.append("(")
                            .append(buildRangeCondition(
                                viewDesc.getPK().getID(), colDesc.getID(), dataField,
                                v, rangeCondIsNotIn))
                            .append(")");
                    }
                    else
                    {
                        // Simple filter: single
                        // value
                        where.append(new StringBuffer()
                                        .append(dataField)
                                        .append(oper)
                                        .append(toSqlLiteral(v))
                                        .toString());
                    }
                    // The join operator is written only between entries, never after the last one.
                    if (tok.hasMoreTokens())
                    {
                        where.append(logicalJoinOper);
                    }
                }
                where.append(")");
                return where.toString();
            }

        // Filter type 4 adds no condition, just like type 0.
        case 4:
            return null;

        // Error 147 carries the view id, the column id and the unknown filter type.
        default:
            // Bad filter type
            throw (new ServiceException(
                   147,
                   Long.toString(viewDesc.getPK().getID()),
                   Long.toString(colDesc.getID()),
                   Integer.toString(filterType),
                   "", ""));
        }
    }

    /**
     * Gets a database connection from the configured data source.
     */
    private static Connection getConnection()
        throws SQLException
    {
        // Looks up the DataSource in JNDI under the name stored in the jdbc.datasource.name
        // preference; SQLExceptions pass through, and other failures, such as naming errors,
        // become SQLExceptions carrying only the message.
        try
        {
            InitialContext ic = new InitialContext();
            DataSource dataSource = (DataSource)ic.lookup(PrefStore.getValueOrNull("jdbc.datasource.name"));
            return dataSource.getConnection();
        }
        catch (SQLException e)
        {
            throw (e);
        }
        catch (Exception e)
        {
            throw (new SQLException(e.getMessage()));
        }
    }

    /**
     * Gets the preferred join syntax.
     */
    private String getJoinSyntax()
    {
        // The preference is trimmed and lowercased, then compared exactly with "ansi" and "oracle"
        // in buildSelect.
        return (PrefStore.getValueOrNull("server.sql.joinsyntax").trim().toLowerCase());
    }

    /**
     * Gets the value of the given SQL query column
     * in the current row of the query, if that column
     * was included into the SELECT clause by buildSelect().
     */
    public String getValue(TableField field) throws ServiceException
    {
        // A current row exists only after next() has returned true.
        if (currentRow == null)
        {
            throw (new InternalException("22-4", "There is no current row."));
        }

        // Only the head index map is consulted, because currentRow always belongs to the head
        // query.
        Integer i = (Integer)((HashMap)columnIndexes.getFirst()).get(field);
        if (i == null)
        {
            // Field is selected by another query of this view
            if (allFields.contains(field))
            {
                // A field selected only by another group's query reads as "" here, so callers can
                // ask for every layout field on every row.
                return "";
            }
            throw (new InternalException(
                   "22-3",
                   new StringBuffer().append("SQL query result has no data for field ")
                   .append(field)
                   .toString()));
        }
        else
        {
            // SQL NULLs were already turned into "" by next(), so this never returns null.
            return currentRow[i.intValue()];
        }
    }

    /**
     * Gets the layout.
     */
    public ViewLayoutData getLayout()
    {
        // Returns the layout as given, not the grouped copies.
        return layout;
    }

    /**
     * Tells whether empty strings are stored as NULL.
     */
    private boolean isEmptyStringNull()
    {
        // Decides whether an empty equality filter tests only IS NULL or also = ''.
        return (StringUtils.isTrueString(PrefStore.getValueOrNull("server.sql.emptystringisnull")));
    }

    /**
     * For every view description, builds a layout listing all of its columns, prints the view
     * title and creates a ViewQuery through the private constructor, which logs the SELECT without
     * running it. A failure for one view is printed and the loop continues with the next.
     */
    public static void main(String[] args)
    {
        try
        {
            ViewDescData[] viewDescs = ViewDescMgr.getAllViewDescsData();
            for (int iView = 0; iView < viewDescs.length; iView++)
            {
                ViewColumnLayoutData[] allColumns =
                    new ViewColumnLayoutData[viewDescs[iView].getColumns().length];
                for (int iCol = 0; iCol < viewDescs[iView].getColumns().length; iCol++)
                {
                    ViewColumnDescData colDesc = viewDescs[iView].getColumns()[iCol];
                    allColumns[iCol] = new ViewColumnLayoutData(
                        colDesc.getID(), true, 0, true,
                        0, "", 0);
                }
                // The layout exists only to drive SQL generation and is never stored.
                ViewLayoutData layout = new ViewLayoutData(
                    new ViewLayoutPK(new UserPK("*", "*"), viewDescs[iView].getPK(), 0L),
                    1, 10, allColumns);
                System.out.println("Select statement for view: " + viewDescs[iView].getTitle());
                try
                {
                    // Build and log the query
                    new ViewQuery(layout, 1);
                }
                catch (Exception e)
                {
                    // Errors for a single view are printed so the remaining views are still
                    // processed.
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Advances to the next row across all queries in turn; returns false once the last query is
     * exhausted, after closing the connection.
     */
    public boolean next() throws ServiceException
    {
        // Cleared first, so after a false return or an exception getValue() cannot return stale
        // values.
        currentRow = null;

        // resultSet is null after close(), so a call after the end or after an error just returns
        // false.
        if (resultSet == null)
        {
            return false;
        }
        try
        {
            if (resultSet.next())
            {
                HashMap indexMap = (HashMap)columnIndexes.getFirst();
                // The row width equals the index map size, which is the number of SELECT columns,
                // and JDBC column i+1 fills slot i.
                currentRow = new String[indexMap.size()];

                for (int i = 0; i < indexMap.size(); i++)
                {
                    String value = resultSet.getString(i + 1);

                    if (value == null)
                    {
                        // SQL NULL is stored as "", so callers cannot tell NULL from an empty
                        // string.
                        currentRow[i] = "";
                    }
                    else
                    {
                        currentRow[i] = value;
                    }
                }

                return true;
            }
            else
            {
                // Close old data
                try
                {
                    // Only the statement and result set are released; the connection is kept for
                    // the next query.
                    if (resultSet != null)
                    {
                        resultSet.close();
                        resultSet = null;
                    }
                }
                catch (Exception e)
                {
                }
                try
                {
                    if (statement != null)
                    {
                        statement.close();
                        statement = null;
                    }
                }
                catch (Exception e)
                {
                }

                //current query is exhausted, go on with the next one
                sqlQueries.removeFirst();
                // Both heads are dropped together to keep the lists aligned, so getValue() reads
                // through the next query's map afterwards.
                columnIndexes.removeFirst();

                if (sqlQueries.size() == 0)
                {
                    // The last query is done, so the connection is released here and later calls
                    // return false.
                    close();
                    return false;
                }
                else
                {
                    String query = (String)sqlQueries.getFirst();

                    // The following query reuses the connection opened by execute().
                    statement = connection.prepareStatement(query);
                    statement.executeQuery();
                    resultSet = statement.getResultSet();
                    // The recursive call reads the first row of the new query; if that query is
                    // empty too, it moves on again, so the depth is bounded by the number of
                    // remaining queries.
                    return next();
                }
            }
        }
        catch (ServiceException e)
        {
            // Clear old data
            close();
            // A ServiceException is rethrown as it is, after close(); any other exception is
            // wrapped in InternalException "22-1".
            throw (e);
        }
        catch (Exception e)
        {
            // Clear old data
            close();
            throw new InternalException("22-1", e);
        }
    }

    /**
     * Executes the given SQL SELECT statement.
     */
    private void execute(String sql)
        throws ServiceException
    {
        // Used only for the first query: it opens the connection that next() reuses for the rest.
        try
        {
            currentRow = null;

            connection = getConnection();

            statement = connection.prepareStatement(sql);
            statement.executeQuery();
            resultSet = statement.getResultSet();
        }
        catch (Exception e)
        {
            // On failure the resources are released, the SQL is logged with the exception, and the
            // error is wrapped as "22-1", so the constructor throws.
            close();
            LoggingMgr.log(
                5, null, 1, e, sql);
            throw new InternalException("22-1", e);
        }

        return ;
    }

    private boolean isPrintQueries()
    {
        // A missing preference means no logging, and any other value goes through
        // StringUtils.isTrueString.
        String prefValue = PrefStore.getValueOrNull("server.sql.printqueries");
        if (prefValue != null)
        {
            return StringUtils.isTrueString(prefValue);
        }
        else
        {
            return false;
        }
    }

    /**
     * Splits the layout's columns into query groups. Columns without a subtable index statement
     * form group 0, and filtered plain columns among them are also copied into every subtable
     * group so those queries are filtered the same way. For example, A (filtered plain), B, C and
     * D (subtable s1) and E (subtable s2) give [A,B], [A,C,D] and [A,E].
     */
    private ViewLayoutData[] groupColumns(ViewLayoutData layout)
        throws ServiceException
    {

        ArrayList columns = new ArrayList();
        //columns with filter conditions
        ArrayList filteredColumns = new ArrayList();

        //<SubtableLabel, ArrayList<ViewColumnLayoutData>
        HashMap groups = new HashMap();

        // 1) form groups with common subtable conditions
        // 2) check if filtering is applied to columns

        for (int i = 0; i < layout.getColumns().length; i++)
        {
            ViewColumnLayoutData column = layout.getColumns()[i];
            long colId = column.getColumnID();
            // The column id must exist in buildData, since its build info is used without a null
            // check.
            ColumnBuildInfo info = buildData.getColumn(colId);

            EqualsStatement subtable = info.getSubtableIndexStatement();

            if (subtable == null)
            {
                // Unfiltered and non-plain columns without a subtable condition appear only in
                // group 0.
                columns.add(column);
                //save columns with filter
                if (column.getFilterType() != 0)
                {
                    //only plain columns are filtered
                    if (info.isPlain())
                    {
                        // Non-plain columns are left out because buildSelect builds filter
                        // conditions only for plain columns.
                        filteredColumns.add(column);
                    }
                }
            }
            else
            {
                //group columns with equal subtable labels
                String alias = subtable.toString();

                // Groups are keyed by the condition's string form, so columns with textually
                // identical conditions share one query.
                ArrayList columnList = (ArrayList)groups.get(alias);
                if (columnList == null)
                {
                    columnList = new ArrayList();
                    groups.put(alias, columnList);
                }
                columnList.add(column);
            }
        }

        // Group 0 is created even when it has no columns, so there is always at least one query
        // and it still selects the primary key fields.
        ViewColumnLayoutData[] viewColumns = new ViewColumnLayoutData[columns.size()];
        columns.toArray(viewColumns);

        //there must be at least one table in group array
        ViewLayoutData[] layouts = new ViewLayoutData[groups.size() + 1];

        //first layout holds the columns without subtable conditions
        layouts[0] = new ViewLayoutData(layout.getPK(), layout.getStartRow(), layout.getWindowSize(), viewColumns);

        // create groups that contain all filtered plain columns and
        // the columns of one subtable
        int groupIndex = 1;
        // Groups follow HashMap key order, so the order of the subtable queries, and of their rows
        // from next(), is not fixed.
        for (Iterator iter = groups.keySet().iterator(); iter.hasNext(); )
        {
            String alias = (String)iter.next();
            ArrayList list = (ArrayList)groups.get(alias);

            // Filtered columns come first, then the subtable's own columns; the order only affects
            // column ids, not the SELECT list, which is ordered by the TreeSet.
            ViewColumnLayoutData[] groupLayout = new ViewColumnLayoutData[filteredColumns.size() + list.size()];
            int layoutIndex = 0;

            for (Iterator iter2 = filteredColumns.iterator(); iter2.hasNext(); )
            {
                groupLayout[layoutIndex++] = (ViewColumnLayoutData)iter2.next();
            }

            for (Iterator iter2 = list.iterator(); iter2.hasNext(); )
            {
                groupLayout[layoutIndex++] = (ViewColumnLayoutData)iter2.next();
            }

            // Each group keeps the original key, start row and window size, and only the column
            // list differs.
            ViewLayoutData group = new ViewLayoutData(layout.getPK(), layout.getStartRow(), layout.getWindowSize(), groupLayout);

            layouts[groupIndex++] = group;
        }

        return layouts;
    }

    /**
     * Collect tables with ordering based on joins
     * in order to generate line <code>A join (B join C on B.id > C.id) on A.id > B.id</code>
     */
    private void collectTables(ArrayList selectTableList, Set selectTables, Set selectFields)
        throws ServiceException
    {
        // Orders tables depth-first: before listing a table it lists the tables it joins, adds its
        // join fields to selectFields so they are selected, then lists itself, and after that
        // lists the tables its fields refer to. For example, A joining B gives [B, A].
        for (Iterator iter = selectTables.iterator(); iter.hasNext(); )
        {

            String tableName = (String)iter.next();
            // Tables already listed are skipped, so shared tables appear only once.
            if (!selectTableList.contains(tableName))
            {
                ViewTable viewTable = buildData.getTable(tableName);

                //get tables to join on current table
                HashSet joinedTables = viewTable.getJoinedFieldNames();

                //collect all involved tables names
                HashSet allInvolvedTables = new HashSet();
                // Gathered before the recursive call so they can be processed after the table
                // itself is placed.
                viewTable.addFieldNamesTo(allInvolvedTables);

                //joined fields must be printed before current table
                collectTables(selectTableList, joinedTables, selectFields);

                //join fields must be added to allColumns
                viewTable.addFields(selectFields);

                // The table can already be present only if collecting its joined tables led back
                // to it.
                if (!selectTableList.contains(tableName))
                {
                    selectTableList.add(tableName);
                }
                else
                {
                    // Reported as a ServiceException naming the table, which stops building this
                    // SELECT.
                    throw new ServiceException(new StringBuffer().append("Table ").append(tableName).append(" was already added to selectTableList").toString());
                }

                //after adding joining tables first
                //add tables involved in join fields
                collectTables(selectTableList, allInvolvedTables, selectFields);
            }
        }
    }
}
