/*
 * Builds a sorted, filtered table of display strings for one view layout from the rows of a
 * ViewQuery, and serves it in slices through getPage. The constructor does all the work in a fixed
 * order: loadRows, then RowSorter.sortRows, then selectDisplayed. loadRows reads every query row
 * and merges rows that share a primary key into one output row. For each column it checks access
 * against the caller's capabilities and lab entries, builds the cell through formatCell or
 * formatSpecialCell, and applies the layout's numeric and string filters. Many cells are
 * ';'-separated parts with ";;" before a label, which formatDisplayValue and the filters strip or
 * expand. Lazily filled fields cache the date formats and resource-bundle strings for the life of
 * one builder.
 */
package com.dallenix.services.viewmgr.query;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.imagemgr.core.ImageMgr;
import com.dallenix.services.imagemgr.core.ImageMgrHome;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.usermgr.action.UserAction;
import com.dallenix.services.usermgr.action.UserActionHome;
import com.dallenix.services.util.ActivityContext;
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
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStorageFsStatus;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackageDataStatus;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnDescData;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Collator;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class ViewBuilder
{

/**
 * Layout taken from the query: it gives the column order, the display flags, the filters and the
 * display types, and its PK names the view descriptor.
 */
private ViewLayoutData layout;
/**
 * Descriptor of the view, looked up by column ID to get each column's type and subtype.
 */
private ViewDescData viewDesc;
/**
 * Build data for the same descriptor: the tables, the primary-key fields and the ColumnBuildInfo
 * of every column.
 */
private ViewDescriptor viewBuild;

// sorted result rows holding only the displayed columns
private String[][] rows;

/**
 * Created on first use by getDateFormat and getDateTimeFormat, then reused for every date cell of
 * this builder.
 */
private DateFormat dateFormat;
private DateFormat dateTimeFormat;
/**
 * Text placed in cells the caller may not see, loaded once from the resource bundle; formatDate
 * compares against it so masked cells are not parsed as dates.
 */
private String inaccessibleText;

private String allSubnetsName;
private String noneSubnetsName;


private static final String RESOURCE_BUNDLE =
	"com.dallenix.resources.view.ViewGlobalsResources";

private static final String INACCESSIBLE_CELL_KEY = "inaccessible.cell";
private static final String DATE_PATTERN_KEY = "date.pattern";
private static final String DATE_TIME_PATTERN_KEY = "date.time.pattern";
private static final String SUBNET_ALL_NAME_KEY = "subnet.all.name";
private static final String SUBNET_NONE_NAME_KEY = "subnet.none.name";

/**
 * Results of checkAccess: 1 formats the cell normally, 2 replaces it with the inaccessible text, 3
 * drops the whole output row.
 */
private static final int ACCESS_OK = 1;
private static final int ACCESS_DENIED = 2;
private static final int ACCESS_HIDDEN = 3;

/**
 * Stands in for ';' inside enum parameters so they survive the ';'-joined cell built by formatCell
 * type 6 and split by formatDisplayValue.
 */
private static final String SEMICOLON_TOKEN = "@!semi!@";

/**
 * The order matters: rows are sorted while they still hold every layout column and raw date
 * millis, and only then are hidden columns removed and dates formatted.
 */
public ViewBuilder( ActivityContext context, ViewQuery query )
	throws ServiceException
{
	layout = query.getLayout();
	ViewDescPK descPK = layout.getPK().getViewDescPK();
	viewDesc = ViewDescMgr.getViewDescData(descPK);

	// build contains mandatory column build info
	viewBuild = ViewDescMgr.getViewBuildData(descPK);

	// Each entry is a String[] with one cell per layout column, in layout order.
	ArrayList rs = loadRows( context, query );
	String[][] sorted = RowSorter.sortRows( rs, layout, viewDesc );
	rows = selectDisplayed( sorted );
}

/**
 * Keeps only the columns whose display flag is set and formats date cells. Example: four layout
 * columns flagged T,F,T,T give rows of length 3 holding layout columns 0, 2 and 3.
 */
private String[][]
selectDisplayed( String[][] triDS )
	throws ServiceException
{
	ViewColumnLayoutData[] cols = layout.getColumns();
	int length = 0;
	for( int i=0; i < cols.length; i++ )
	{
		if( cols[i].getDisplay() )
			length++;
	}

	String[][] biDS = new String[ triDS.length ][];
	for( int row=0; row < biDS.length; row++ )
	{
		biDS[row] = new String[length];
		int index = 0;
		// Indexes cols by the row's own column index, so each row must have exactly one cell per
		// layout column, as loadRows builds it.
		for( int col=0; col < triDS[ row ].length; col++ )
		{
			if( cols[col].getDisplay() )
			{
				String value =
					formatDate( cols[col], triDS[row][col] );
				biDS[row][index] = value;
				index++;
			}
		}
	}
	return biDS;
}

// Returns ACCESS_OK unless a referenced table restricts the row for
// this user: ACCESS_DENIED masks the cell, ACCESS_HIDDEN drops the row.
private int
checkAccess(
	ViewQuery query, ViewColumnLayoutData displayInfo,
	ColumnBuildInfo columnInfo,
	UserPK userPK, long caps, HashSet basedOnLabs )
	   throws ServiceException
{
	// Every table whose fields feed this column is checked in turn; the first table that restricts
	// the row decides the result.
	HashSet tableNames = columnInfo.getReferencedFields();
	Iterator it = tableNames.iterator();
	while( it.hasNext() )
	{
		String tableName = (String)it.next();
		ViewTable table = viewBuild.getTable(tableName);
		// With the caller's caps fully covering this table, no scope, account or lab check is
		// needed for it.
		if( table.hasAllRowsCaps(caps) )
			continue;
		TableField scope = table.getScopeField();
		String scopeValue = null;
		if( scope != null )
		{
			scopeValue = query.getValue(scope);
			// A scope value of "4" skips the remaining checks for this table, while "0" restricts
			// the row at once.
			if( scopeValue.equals("4") )
				continue;
			if( scopeValue.equals("0") )
				return(table.hasJoins() ?
						ACCESS_DENIED : ACCESS_HIDDEN );
		}
		TableField accountField = table.getAccountNameField();
		if( accountField == null )
			// accountName is not a table scope
			continue;
		String accountName = query.getValue( accountField );

		// Caller bit 4 lets through any account except "*management*", and bit 0x8000000 lets
		// through only "*management*".
		if( (caps & 4L) != 0L
		    && ! accountName.equals("*management*") )
		{
			continue;
		}
		if( (caps & 0x8000000L) != 0L
		    && accountName.equals("*management*") )
		{
			continue;
		}

		if( accountName.equals("*any*") )
			continue;

		// From here the row belongs to one account, and it must be the caller's own account.
		if( ! accountName.equals( userPK.getAccountName() ) )
			return(table.hasJoins() ?
					ACCESS_DENIED : ACCESS_HIDDEN );

		// A scope of "3" is satisfied by the account match alone, so the lab is not checked.
		if( scopeValue != null && scopeValue.equals("3") )
			continue;
		TableField labField = table.getLabNameField();
		if( labField == null )
		{
			// labName is not a table scope
			continue;
		}
		String labName = query.getValue( labField );

		// an embedded "any" means this row is based on any lab.
		if( labName.equals("*any*") )
		{
			continue;
		}
		// basedOnLabs is null when getAccessibleLabNames found that the caps need no lab check.
		if( basedOnLabs == null || basedOnLabs.contains( labName ) )
		{
			// no lab restriction, or the user has a labuser entry for this lab
			continue;
		}

		return( table.hasJoins() ? ACCESS_DENIED : ACCESS_HIDDEN );
	}
	return ACCESS_OK;
}

// Opens a connection from the configured data source.
private static Connection
openConnection() throws SQLException
{
	// The JNDI name of the data source comes from the "jdbc.datasource.name" preference; every
	// exception other than SQLException becomes an SQLException carrying only its message.
	try
	{
		InitialContext context = new InitialContext();
		String dataSourceName;
		dataSourceName = PrefStore.getValueOrNull(
					"jdbc.datasource.name");
		DataSource dataSource;
		dataSource = (DataSource)context.lookup(
				dataSourceName);
		return dataSource.getConnection();
	}
	catch( SQLException e )
	{
		throw e;
	}
	catch( Exception ex )
	{
		throw new SQLException( ex.getMessage() );
	}
}

/**
 * Looks up the EJB home and creates a bean on each call; any failure becomes an InternalException
 * with the code "23-6". The next three helpers follow the same pattern with their own codes.
 */
private static UserAction getUserAction() throws ServiceException
{
	try
	{
		UserActionHome home = (UserActionHome)
		    EjbHomeLocator.getHome(
			"action.UserActionHome", UserActionHome.class );
		return home.create();
	}
	catch( Exception ex )
	{
		throw new InternalException( "23-6", ex );
	}
}

private static ConfigAction getConfigAction() throws ServiceException
{
	try
	{
		ConfigActionHome home = (ConfigActionHome)
		    EjbHomeLocator.getHome(
			"action.ConfigActionHome", ConfigActionHome.class );
		return home.create();
	}
	catch( Exception ex )
	{
		throw new InternalException( "23-7", ex );
	}
}

private static AssetAction getAssetAction() throws ServiceException
{
	try
	{
		AssetActionHome home = (AssetActionHome)
		    EjbHomeLocator.getHome(
			"action.AssetActionHome", AssetActionHome.class );
		return home.create();
	}
	catch( Exception ex )
	{
		throw new InternalException( "23-8", ex );
	}
}

private static ImageMgr getImageMgr() throws ServiceException
{
	try
	{
		ImageMgrHome home = (ImageMgrHome)
		    EjbHomeLocator.getHome(
			"core.ImageMgrHome", ImageMgrHome.class );
		return home.create();
	}
	catch( Exception ex )
	{
		throw new InternalException( "23-9", ex );
	}
}


// Replaces the semicolons between tokens with SEMICOLON_TOKEN so the
// value can be embedded in a ';'-separated cell.
private String
escapeSemicolons( String s )
{
	// Values without ';' are returned unchanged, so most cells skip the tokenizer.
	if( s == null || s.indexOf(';') == -1 )
		return s;

	StringBuffer buf = new StringBuffer();
	// StringTokenizer drops empty pieces: "a;b" becomes "a" + token + "b", and "a;;b" also yields
	// just two pieces joined by one token.
	StringTokenizer tok = new StringTokenizer( s, ";" );
	buf.append( tok.nextToken() );
	while( tok.hasMoreTokens() )
	{
		buf.append( SEMICOLON_TOKEN );
		buf.append( tok.nextToken() );
	}
	return buf.toString();
}

// Turns each SEMICOLON_TOKEN back into a semicolon.
private String
decodeSemicolons( String s )
{
	// Reverses escapeSemicolons. Example: "x@!semi!@y" becomes "x;y", and text after the last
	// token is appended unchanged.
	if( s == null )
		return s;
	int offset = s.indexOf( SEMICOLON_TOKEN );
	if( offset == -1 )
		return s;

	StringBuffer buf = new StringBuffer();
	int start = 0;
	// Each pass copies the text up to the next token, adds ';', and moves start past the token's
	// eight characters.
	for( ; offset != -1; offset = s.indexOf( SEMICOLON_TOKEN, start ) )
	{
		buf.append( s.substring( start, offset ) );
		buf.append( ";" );
		start = offset + SEMICOLON_TOKEN.length();
	}
	buf.append( s.substring( start ) );
	return buf.toString();
}


// Builds the cell value of one column from the current query row.
private String
formatCell(
	   ViewQuery query, ViewColumnLayoutData displayInfo,
	   ColumnBuildInfo columnInfo,
	   HashMap assetMap )
	throws ServiceException
{
	// raw values of the column's data fields
	String[] values = new String[ columnInfo.getDataFields().length ];
	// values follows the order of the column's data fields; the conversions below depend on that
	// order, for example by treating the last value as the label or the enum key.
	for( int i=0; i < columnInfo.getDataFields().length; i++ )
	{
		values[i] = query.getValue(
					columnInfo.getDataFields()[i]);
	}

	// The key parser walks a dot-separated path through the last value's property string. With an
	// attributes key, the last value is read as an '&'-separated query string instead.
	if( columnInfo.getKeyParserKey() != null )
	{
		String key = columnInfo.getKeyParserKey();
		int index = values.length - 1;
		values[index] = resolvePath( values[index], key );
	}
	if( columnInfo.getAttributesKey() != null )
	{
		String key = columnInfo.getAttributesKey();
		int last = values.length - 1;
		values[last] = extractQueryParam( values[last], key );
	}

	// Columns flagged for special processing are built entirely by formatSpecialCell from their
	// column ID, and type handling is skipped.
	if( columnInfo.needsSpecialProcessingFlag() )
	{
		return formatSpecialCell( assetMap, displayInfo, values );
	}
	long colID = displayInfo.getColumnID();
	ViewColumnDescData column = viewDesc.getColumn( colID );
	switch( column.getType() )
	{
	// These types pass the first raw value through unchanged.
	case 1:
	case 2:
	case 3:
	case 7:
	case 8:
	case 9:
	case 10:
	case 11:
		break;
	case 4:
	{
		// Type 4 turns "TRUE", "1" or "YES", in any case and after trimming, into "true", and any
		// other value into "false".
		String bool = values[0].trim();
		if( bool.equalsIgnoreCase("TRUE") ||
		    bool.equalsIgnoreCase("1") ||
		    bool.equalsIgnoreCase("YES") )
			return "true";
		else
			return "false";
	}
	case 5:
		// Type 5 builds "v0;v1;...;;label" from the values. Example: ["acct","lab","7","Name"]
		// gives "acct;lab;7;;Name". Rows failing validateRowValues get an empty cell.
		if( !validateRowValues( column.getSubtype(), values ) )
			return "";
		StringBuffer joinedVals = new StringBuffer();
		for( int i=0; i < values.length - 1; i++ )
		{
			if( i > 0 )
				joinedVals.append(';');
			joinedVals.append( values[i] );
		}
		joinedVals.append(";;");
		joinedVals.append( values[ values.length - 1 ] );
		values = new String[] { joinedVals.toString() };
		break;
	case 6:
		// Type 6 puts the enum key (last value) first, then each parameter after ';', using " "
		// for an empty one. Example: ["a","","b;c","3"] gives "3;a; ;b@!semi!@c".
		StringBuffer val = new StringBuffer();
		val.append( values[ values.length - 1 ] );
		for( int i=0; i < values.length - 1; i++ )
		{
			val.append( ";" );
			if( values[i].length() == 0 )
				val.append( " " );
			else
			{
				String escaped = escapeSemicolons(values[i]);
				val.append(escaped);
			}
		}

		values = new String[] { val.toString() };
		break;
	case 12:
		// Type 12 tests bits: with mask 4, the value "6" gives "true" because 6&4 is 4. A zero
		// mask falls back to the text test of type 4, and a non-numeric value gives "false".
		long mask = columnInfo.getFieldMask();
		if( mask == 0L )
		{
			String bool = values[0].trim();
			if( bool.equalsIgnoreCase("TRUE") ||
			    bool.equalsIgnoreCase("1") ||
			    bool.equalsIgnoreCase("YES") )
				return "true";
			else
				return "false";
		}
		try
		{
			long longValue = Long.parseLong(values[0]);
			if( (longValue & mask) == 0L )
				return "false";
			else
				return "true";
		}
		catch( NumberFormatException ex )
		{
			return "false";
		}
	case 13:
		// Type 13 is the inverse of type 12: the same bit test, with "true" and "false" swapped,
		// including for non-numeric values.
		long bit = columnInfo.getFieldMask();
		if( bit == 0L )
		{
			String bool = values[0].trim();
			if( bool.equalsIgnoreCase("TRUE") ||
			    bool.equalsIgnoreCase("1") ||
			    bool.equalsIgnoreCase("YES") )
				return "false";
			else
				return "true";
		}
		try
		{
			long longValue = Long.parseLong(values[0]);
			if( (longValue & bit) == 0L )
				return "true";
			else
				return "false";
		}
		catch( NumberFormatException ex )
		{
			return "true";
		}
	default:
		// this should never happen
		throw new InternalException( "23-1",
				"Unrecognized view-desc type: "
				+ column.getType() );

	}

	return values[0];
}

private ArrayList
loadRows( ActivityContext context, ViewQuery query )
	throws ServiceException
{
	// Capabilities and accessible labs are computed once per build and reused for every column of
	// every row.
	long callerCaps = getCapabilities2( context.getUserPK() );
	HashSet labsWithCaps = getAccessibleLabNames( context.getUserPK(),
	    callerCaps );

	// find the column build info for the referenced columns
	ViewColumnLayoutData[] displayInfo = layout.getColumns();
	ColumnBuildInfo[] buildInfo = new ColumnBuildInfo[displayInfo.length];
	for( int i=0; i < displayInfo.length; i++ )
	{
		long colID = displayInfo[i].getColumnID();
		buildInfo[i] = viewBuild.getColumn(colID);
	}

	ArrayList rs = new ArrayList();
	// rowIndex is the index of the most recently created output row in rs; omitted rows keep their
	// slot as null, so the indexes in rowLookup stay valid.
	int rowIndex = -1;
	long rowCount = 0L;
	// Throws NumberFormatException if the "server.view.maxrows" preference is missing or not
	// numeric.
	long maxRows = Long.parseLong(
			PrefStore.getValueOrNull("server.view.maxrows"));
	// assetMap caches remote lookups by their primary-key objects for the whole build, so a subnet
	// or image shared by many rows is fetched only once.
	HashMap assetMap = new HashMap();
	HashMap rowLookup = new HashMap();
	while( query.next() )
	{
		// Query rows with the same primary-key fields build one output row; later query rows only
		// fill the columns their subtable condition selects.
		String primaryKey = buildRowKey( query );
		Object obj = rowLookup.get( primaryKey );
		String[] rowData;
		int currentRowIndex;
		boolean isUpdate;
		if( null == obj )
		{
			rowData = new String[displayInfo.length];
			for( int i=0; i < displayInfo.length; i++ )
				rowData[i] = "";
			rowIndex++;
			rs.add(rowData);
			currentRowIndex = rowIndex;
			rowLookup.put(primaryKey, new Integer(currentRowIndex) );
			isUpdate = false;
		}
		else
		{
			currentRowIndex = ((Integer)obj).intValue();
			rowData = (String[])rs.get(currentRowIndex);
			// A null slot means an earlier query row with this key was dropped, so all further
			// rows with the key are skipped too.
			if( rowData == null )
			{
				// we already decided to omit this row
				continue;
			}
			isUpdate = true;
		}

		boolean omitRow = false;

		//
		// Special Case:
		//    View 12 shows only the caller's own rows
		//    unless the caller has capability 0x40.
		if( layout.getPK().getViewDescPK().getID() == 12L )
		{
			// For view 12 without caller bit 0x40, the first two primary-key fields must equal the
			// caller's account name and login, or the row is dropped.
			if( (callerCaps & 0x40L) == 0L )
			{
				String accName = query.getValue(
				viewBuild.getPrimaryKeyFields()[0]);
				String userLogin = query.getValue(
				viewBuild.getPrimaryKeyFields()[1]);
				if( ! context.getUserPK().getAccountName().equals(
				accName)
				|| ! context.getUserPK().getLogin().equals(
				userLogin) )
				    omitRow = true;
			}
		}

		if( ! omitRow )
		{
		    for( int col=0; col < displayInfo.length; col++ )
		    {
			ColumnBuildInfo columnInfo = buildInfo[col];
			EqualsStatement equalsStatement =
					columnInfo.getSubtableIndexStatement();

			if( equalsStatement == null )
			{
				// Columns without a subtable condition come from the first query row of a key, and
				// repeat rows leave them alone. Conditional columns are filled only by rows whose
				// field matches.
				if( isUpdate )
					continue;
			}
			else if( ! matchesCondition( query,
						equalsStatement ) )
			{
				continue;
			}

			// check user caps against table scope & joins
			int accessRC = checkAccess( query,
				displayInfo[col], columnInfo,
				context.getUserPK(),
				callerCaps, labsWithCaps );
			if( accessRC == ACCESS_HIDDEN )
			{
				omitRow = true;
				break;
			}
			else if( accessRC == ACCESS_DENIED )
			{
				String value = getInaccessibleText();
				rowData[col] = value;
			}
			else
			{
				String value = formatCell( query,
					displayInfo[col], columnInfo,
					assetMap );
				rowData[col] = value;
			}

			// numeric filters are applied before display formatting
			if( isExcludedByNumericFilter(
				displayInfo[col], rowData[col] ) )
			{
				omitRow = true;
				break;
			}

			rowData[col] = formatDisplayValue(
				displayInfo[col], rowData[col] );
			if( isFilteredOut(displayInfo[col],
					rowData[col]) )
			{
				omitRow = true;
				break;
			}
		    }
		}
		if( omitRow )
		{
			// mark this row as omitted
			rs.set( currentRowIndex, null );
			continue;
		}
		// rowCount grows whenever the row just handled is the newest one in rs; exceeding the
		// maxrows preference aborts the build with service error 193.
		if( currentRowIndex == rowIndex )
		{
			rowCount++;
			if( rowCount > maxRows )
			{
				throw new ServiceException( 193,
					     Long.toString(viewDesc.getPK().getID()),
					     Long.toString(maxRows),
					     "", "", "" );
			}
		}
	}
	// prune all null entries
	ArrayList newRs = new ArrayList();
	// Builds a new list without the null slots of dropped rows, ready for RowSorter.
	for( int i=0; i < rs.size(); i++ )
	{
		if( rs.get(i) != null )
			newRs.add( rs.get(i) );
	}
	return newRs;
}

// Returns the labs of the user's labuser entries, or null when the
// caps need no lab restriction.
private static HashSet
getAccessibleLabNames( UserPK userPK, long caps ) throws ServiceException
{
	try
	{
		// With caller bit 4 or 0x100 no lab set is built and null is returned, which makes
		// checkAccess skip its lab test.
		if( (caps & 4L) == 0L &&
		    (caps & 0x100L) == 0L )
		{
			ConfigAction action = getConfigAction();
			HashSet basedOnLabs = new HashSet();
			LabUserData[] labUserDS =
				action.getUsersLabUsersData( userPK );
			for( int i=0; i < labUserDS.length; i++ )
			{
				basedOnLabs.add(
					labUserDS[i].getPK().getLabName() );
			}
			return basedOnLabs;
		}
		else
		{
			return null;
		}
	}
	catch( RemoteException ex )
	{
		throw new InternalException( "23-5", ex );
	}
}

private String
resolvePath( String val, String keyParser )
{
	// Each dot-separated key goes one level deeper. Example: the key "a.b" finds "a" in val, then
	// "b" inside that result. A missing key at any level gives "".
	StringTokenizer tok = new StringTokenizer( keyParser, "." );
	while( tok.hasMoreTokens() )
	{
		String key = tok.nextToken().trim();
		val = PropertyStrings.findValue(val,key);
		if( val == null )
		{
			// key not found
			val = "";
			break;
		}
	}
	return val;
}

/**
** Computes the value of a column that needs lookups beyond the
** fields of the query row.
**/
private String
formatSpecialCell(
		  HashMap assetMap, ViewColumnLayoutData displayInfo,
		  String[] values )
	throws ServiceException
{
	try
	{
		long colID = displayInfo.getColumnID();
		String value;
		// Every case sets value or breaks out with it set; an unlisted column ID raises
		// InternalException "23-2".
		switch( (int)colID )
		{
		case 2010:
		case 2011:
		case 2012:
			AllocStoragePK fsPK =
				new AllocStoragePK(Long.parseLong(values[0]));
			AllocStorageFsStatus fsStatus;
			try
			{
				// A file system whose status cannot be read shows "-1" in all three size columns
				// instead of failing the view.
				fsStatus = StorageOps.getFsStatus( fsPK );
			}
			catch( ServiceException ex )
			{
				// file system status not available
				value = "-1";
				break;
			}
			if( colID == 2010 )
				value = String.valueOf( fsStatus.getTotalFsSize() );
			else if( colID == 2011 )
				value = String.valueOf( fsStatus.getFreeFsSize() );
			else if( colID == 2012 )
				value = String.valueOf( fsStatus.getUsedFsSize() );
			else
				value = "0";
			break;
		case 6011:
		case 8033:
		case 10033:
		case 11011:
			// Subnet columns need account, lab and numeric ID. The cell is "acct;lab;id;;name",
			// and 6011 and 11011 prefix the name with "acct : lab : " unless the account is
			// "*management*".
			if( values[0].length() == 0 ||
			    values[1].length() == 0 ||
			    values[2].length() == 0 )
			{
				value = "";
				break;
			}
			SubnetPK subnetPK = new SubnetPK( values[0], values[1],
				Long.parseLong(values[2]) );
			SubnetData subnetData = (SubnetData)
				assetMap.get( subnetPK );
			if( null == subnetData )
			{
				subnetData = getConfigAction().getSubnetData(subnetPK);
				assetMap.put( subnetPK, subnetData );
			}
			String subnetName;
			if( ! subnetPK.getAccountName().equals("*management*") &&
			    (colID == 6011 || colID == 11011) )
			{
				subnetName = subnetPK.getAccountName() +
					" : " +
					subnetPK.getLabName() +
					" : " +
					subnetData.getName();
			}
			else
			{
				subnetName = subnetData.getName();
			}
			value = subnetPK.getAccountName() +
				";" +
				subnetPK.getLabName() +
				";" +
				subnetPK.getID() +
				";;" +
				subnetName;
			break;
		case 8063:
		case 8080:
		case 8097:
		case 10063:
		case 10080:
		case 10097:
			if( values[0].length() == 0 ||
			    values[1].length() == 0 ||
			    values[2].length() == 0 )
			{
				value = "";
			}
			else if( values[0].equals("*") &&
			    values[1].equals("*") )
			{
				if( values[2].equals( "1" ) )
				{
					value = values[0] +
						";" +
						values[1] +
						";" +
						values[2] +
						";;" +
						getNoneSubnetsName();
				}
				else if( values[2].equals( "2" ) )
				{
					value = values[0] +
						";" +
						values[1] +
						";" +
						values[2] +
						";;" +
						getAllSubnetsName();
				}
				else
					value = "";
			}
			else if( values[3].length() == 0 )
			{
				value = "";
			}
			else
			{
				value = values[0] +
					";" +
					values[1] +
					";" +
					values[2] +
					";;" +
					values[3];
			}
			break;
		case 8015:
			value = values[0].trim();
			// An empty first value becomes "0" only when the next values are "-1" and "2" and the
			// last two are each "true" (any case) or "1". Otherwise the first value is returned
			// untrimmed.
			if( value.length() == 0 &&
			    values[1].trim().equals("-1") &&
			    values[2].trim().equals("2") &&
			    (values[3].trim().equalsIgnoreCase("true")
			     || values[3].trim().equals("1")) &&
			    (values[4].trim().equalsIgnoreCase("true")
			     || values[4].trim().equals("1")) )
			{
				value = Integer.toString(0);
			}
			else
			{
				value = values[0];
			}
			break;
		case 8478:
		case 10478:
		{
			if( values[0].length() == 0 )
			{
				value = "";
				break;
			}
			String sql;
			// Counts the nicassets rows for the asset ID in the first value. Each JDBC object is
			// closed in its own finally block so the connection is released even if the query
			// fails.
			sql =
			    "SELECT COUNT(*) FROM nicassets " +
			    " WHERE assetid = ?";
			try
			{
				Connection con = openConnection();
				try
				{
					PreparedStatement sth;
					sth = con.prepareStatement( sql );
					try
					{
						sth.setLong( 1, Long.parseLong(values[0]) );

						sth.executeQuery();
						ResultSet rs = sth.getResultSet();
						try
						{
						    rs.next();
						    value = Integer.toString( rs.getInt(1) );
						}
						finally
						{
						    try
						    {
							rs.close();
						    }
						    catch( Exception ex )
						    {
							// ignore
						    }
						}
					}
					finally
					{
						try
						{
						    sth.close();
						}
						catch( Exception ex )
						{
						}
					}
				}
				finally
				{
					try
					{
					    con.close();
					}
					catch( Exception ex )
					{
					}
				}
			}
			catch( SQLException ex )
			{
				throw new InternalException( "23-10", ex );
			}
			break;
		}
		case 8479:
		case 10479:
		{
			// An empty key part, or a machine ID of "-1", leaves the cell empty without touching
			// the database.
			if( values[0].length() == 0 ||
			    values[1].length() == 0 ||
			    values[2].length() == 0 ||
			    values[2].equals("-1") )
			{
				value = "";
				break;
			}
			String sql;
			sql =
			    "SELECT COUNT(*) FROM machinenics " +
			    " WHERE accountname = ?" +
			    " AND labname = ?" +
			    " AND machineid = ?";
			try
			{
				Connection con = openConnection();
				try
				{
					PreparedStatement sth;
					sth = con.prepareStatement( sql );
					try
					{
						sth.setString( 1, values[0] );
						sth.setString( 2, values[1] );
						sth.setLong( 3, Long.parseLong(values[2]) );

						sth.executeQuery();
						ResultSet rs = sth.getResultSet();
						try
						{
						    rs.next();
						    value = Integer.toString( rs.getInt(1) );
						}
						finally
						{
						    try
						    {
							rs.close();
						    }
						    catch( Exception ex )
						    {
							// ignore
						    }
						}
					}
					finally
					{
						try
						{
						    sth.close();
						}
						catch( Exception ex )
						{
						    // ignore
						}
					}
				}
				finally
				{
					try
					{
					    con.close();
					}
					catch( Exception ex )
					{
					}
				}
			}
			catch( SQLException ex )
			{
				throw new InternalException( "23-11", ex );
			}
			break;
		}

		case 8481:
		case 10481:
		    if( values[0].length() == 0 )
		    {
			value = "";
			break;
		    }

		    // Sums the "size" of every disk under "HD" whose "imagable" flag is "true". Example:
		    // count 2, disk 0 size 100 imagable, disk 1 not imagable gives "100".
		    String hd = PropertyStrings.findValue(values[0], "HD");
		    if( hd == null )
		    {
			// machine has no disk drives
			value = "";
			break;
		    }
		    long totalImagingSpace = 0L;
		    int nrOfHDs = Integer.parseInt(
			PropertyStrings.findValue(hd, "count"));
		    for( int i=0; i < nrOfHDs; i++ )
		    {
			String currentHD = PropertyStrings.findValue(
				hd, Integer.toString(i) );
			String imageable = PropertyStrings.findValue(
				currentHD, "imagable" );
			if( imageable.equalsIgnoreCase("true") )
			{
			    String sizeStr = PropertyStrings.findValue(
				currentHD, "size" );
			    totalImagingSpace += Long.parseLong(sizeStr);
			}
		    }
		    value = Long.toString( totalImagingSpace );
		    break;

		case 8037:
		case 10037:
			if( values[0].length() == 0 )
			{
				value = "";
				break;
			}
			MachineAssetPK machinePK =
				new MachineAssetPK(Long.parseLong(values[0]));
			// A machine ID of 0 gives an empty cell instead of a remote lookup.
			if( machinePK.getID() == 0L )
			{
				value = "";
				break;
			}
			MachineAssetData machineData = (MachineAssetData)
				assetMap.get( machinePK );
			if( null == machineData )
			{
				machineData =
			    getAssetAction().getMachineAssetData(machinePK);
			    assetMap.put( machinePK, machineData );
			}
			value = machinePK.getID() +
				";;" +
				machineData.getSerialNumber();
			break;

		case 3014:
		    if( values[0].length() == 0 )
		    {
			value = "";
			break;
		    }

		    BaseOSPK basePK2 = new BaseOSPK( values[0] );
		    BaseOSData baseData = (BaseOSData)
			    assetMap.get( basePK2 );
		    if( null == baseData )
		    {
			baseData = getAssetAction().getBaseOSData(basePK2);
			assetMap.put( basePK2, baseData );
		    }
		    value = values[0] + ";;" + baseData.getDescription();
		    break;

		case 5019:
		case 5020:
		case 5021:
		case 5022:
		case 5023:
		case 5024:
		case 5026:
		case 5027:
		case 5028:
		case 5029:

		    // Image columns resolve the image to its package through ImageMgr, then read package
		    // data and status; a missing package, or service error 118 while reading it, gives an
		    // empty cell.
		    if( values[0].length() == 0 ||
			values[1].length() == 0 ||
			values[2].length() == 0 )
		    {
			value = "";
			break;
		    }

		    ImagePK imagePK = new ImagePK( values[0], values[1],
			Long.parseLong(values[2]) );
		    PackageDataStatus imageData = (PackageDataStatus)
			assetMap.get( imagePK );
		    if( imageData == null )
		    {
			ImageMgr imgMgr = getImageMgr();
			// The image manager addresses an image by "account:lab" and the image ID as a string.
			String instance = imagePK.getAccountName() + ":"
				+ imagePK.getLabName();
			String primaryKey;
			primaryKey = String.valueOf(imagePK.getID());
			PackagePK packagePK;
			packagePK = imgMgr.getImagesPackage( instance,
				primaryKey );
			if( packagePK == null )
			{
				value = "";
				break;
			}

			try
			{
				imageData =
				    PackageOps.getPackageDataStatus(
				    packagePK );
			}
			catch( ServiceException ex )
			{
				if( ex.getCode() == 118 )
				{
					value = "";
					break;
				}
				throw ex;
			}
			assetMap.put( imagePK, imageData );
		    }
		    PackageData packData = imageData.getData();
		    PackageStatus packStatus = imageData.getStatus();
		    if( colID == 5019 )
		    {
			value = packData.getPK().getID() + ";;" +
				packData.getPK().getID();
			break;
		    }
		    if( colID == 5020 )
		    {
			value = packData.getAllocStoragePK().getID() + ";;"
				+ packData.getAllocStoragePK().getID();
			break;
		    }
		    if( colID == 5023 )
		    {
			value = Long.toString(packData.getStorageSize());
			break;
		    }
		    if( colID == 5024 )
		    {
			value = packData.getSloc();
			break;
		    }
		    if( colID == 5026 )
		    {
			value = Integer.toString( packStatus.getStatus() );
			break;
		    }
		    if( colID == 5027 )
		    {
			value = Integer.toString(
				packStatus.getSubStatus() );
			break;
		    }
		    if( colID == 5028 )
		    {
			value = packStatus.getStatusInfo();
			break;
		    }
		    if( colID == 5029 )
		    {
			value = packStatus.getImportExportFile();
			break;
		    }

		    // Only 5021 and 5022 get this far; they need the package's storage allocation, which
		    // is cached in assetMap like the other lookups.
		    AllocStoragePK allocPK = packData.getAllocStoragePK();
		    AllocStorageData allocData = (AllocStorageData)
			    assetMap.get( allocPK );
		    if( allocData == null )
		    {
			allocData = StorageOps.getAllocStorageData(
				allocPK );
			assetMap.put( allocPK, allocData );
		    }
		    if( colID == 5021 )
		    {
			value = allocData.getSystemLocation();
		    }
		    else
		    {
			String name = allocData.getResourceDesc();
			value = allocPK.getID() + ";;" + name;
		    }
		    break;

		case 9005:
			if( values[0].length() == 0 )
			{
				value = "";
				break;
			}
			// Maps the raw status to the displayed code: 0 and 16 become 1, 1 and 17 become 2, 2
			// becomes 3, 3 becomes 4, and anything else 5.
			int status = Integer.parseInt( values[0] );
			if( status == 0 )
			{
				status = 1;
			}
			else if( status == 1 )
			{
				status = 2;
			}
			else if( status == 16 )
			{
				status = 1;
			}
			else if( status == 17 )
			{
				status = 2;
			}
			else if( status == 2 )
			{
				status = 3;
			}
			else if( status == 3 )
			{
				status = 4;
			}
			else
			{
				status = 5;
			}
			value = String.valueOf(status);
			break;
		default:
			throw new InternalException( "23-2",
				    "Unrecognized column id: " + colID );

		}
		return value;
	}
	catch( ServiceException se )
	{
		// Service errors pass through unchanged; any other failure, such as a number that does not
		// parse, becomes InternalException "23-3".
		throw se;
	}
	catch( Exception ex )
	{
		throw new InternalException( "23-3", ex );
	}
}

// Returns the user's capabilities masked by the allowed user caps.
private static long
getCapabilities2( UserPK context ) throws ServiceException
{
	UserAction action = getUserAction();
	try
	{
		// The user's capabilities are ANDed with the license's user caps, so bits the license
		// lacks never count in the access checks.
		return action.getUserData( context ).getCapabilities()
			& SysInfoLicenseManager.getUserCaps();
	}
	catch( RemoteException rex )
	{
		throw new InternalException( "23-4", rex );
	}
}

private String
buildRowKey( ViewQuery query )
	throws ServiceException
{
	// Joins the primary-key field values with ';', so the key fields "acct" and "login" give the
	// row key "acct;login".
	StringBuffer buf = new StringBuffer();
	for( int i=0; i < viewBuild.getPrimaryKeyFields().length; i++ )
	{
		if( i > 0 )
			buf.append(";");
		String value = query.getValue(
				viewBuild.getPrimaryKeyFields()[i]);
		buf.append(value);
	}
	return buf.toString();
}

public ViewData
getPage( int page, int rowsPerPage )
{
	// page is used as a 1-based first row. Example: 50 rows, page 21 and 20 rows per page give
	// rows 20 to 39. A start past the end gives an empty segment.
	int offset = page-1;
	int prcount = offset + rowsPerPage;
	if( prcount > rows.length )
	{
		prcount = rows.length;
	}
	if( prcount < offset )
		prcount = offset;
	String[][] rowSegment = new String[prcount - offset][];
	for( int i=offset; i < prcount; i++ )
	{
		rowSegment[i - offset] = rows[i];
	}
	return new ViewData( page, rows.length, rowSegment );
}


private boolean
matchesCondition(
		 ViewQuery query,
		 EqualsStatement equalsStatement )
	throws ServiceException
{
	// Compares the field's value with the statement's value exactly, with no trimming or case
	// folding.
	TableField f = equalsStatement.getField();
	String value = query.getValue(f);
	return value.equals( equalsStatement.getValue() );
}

private boolean
validateRowValues( int subtype, String[] tokens )
{
	// Needs at least one key part plus the label, with every key part non-empty; the label itself
	// may be empty.
	if( tokens.length < 2 )
		return false;

	for( int i=0; i < tokens.length - 1; i++ )
	{
		if( tokens[i].length() == 0 )
		    return false;
	}

	switch( subtype )
	{
	case 1002:
	case 1004:
	case 1011:
	case 1014:
	    // For these subtypes the last key part, just before the label, is an ID that must not be
	    // "0" or "-1"; the second group rejects only "-1".
	    if( tokens[ tokens.length - 2 ].equals("0") )
		return false;
	    if( tokens[ tokens.length - 2 ].equals("-1") )
		return false;
	    break;
	case 1007:
	case 1012:
	case 1017:
	    if( tokens[ tokens.length - 2 ].equals("-1") )
		return false;
	    break;
	}
	return true;
}


private static boolean
inRange( long viewID, long columnID, long lvalue, String range )
	throws ServiceException
{
	try
	{
		// Accepts "lo:hi" or "lo-hi", each side optional, so "5:" means at least 5. A range with
		// neither separator, or an unparsable bound, raises service error 148.
		int offset = range.indexOf( ":" );
		if( offset == -1 )
		{
		    offset = range.indexOf( "-" );
		}
		String lhs = range.substring(0,offset).trim();
		String rhs = range.substring(offset+1).trim();

		if( lhs.length() > 0 )
		{
			long lval = Long.parseLong(lhs);
			if( lvalue < lval )
				return false;
		}
		if( rhs.length() > 0 )
		{
			long rval = Long.parseLong(rhs);
			if( lvalue > rval )
				return false;
		}
		return true;
	}
	catch( Exception ex )
	{
		throw new ServiceException(
			    148, Long.toString(viewID),
			    Long.toString(columnID), range, "", "" );
	}
}

private boolean
isFilteredOut(
	      ViewColumnLayoutData displayInfo,
	      String value )
	throws ServiceException
{
	// Filter type 0 means no filter. Types 1 to 6 are equals, range, in list, starts with, not
	// equals and not in list, as the case comments mark.
	if(  displayInfo.getFilterType() == 0 )
		return false;

	long columnID = displayInfo.getColumnID();
	ViewColumnDescData column =
				viewDesc.getColumn(columnID);
	int columnType = column.getType();
	String match = displayInfo.getFilterValue();

	switch( displayInfo.getFilterType() )
	{

	// equals
	case 1:
		// Boolean-like columns match only the exact filter text "TRUE" or "FALSE" against the
		// cell's "true"/"false", ignoring its case.
		if( columnType == 12
		 || columnType == 13 )
		{
			if( value.equalsIgnoreCase("false")
			    && match.equals("FALSE") )
			{
				return false;
			}
			else if( value.equalsIgnoreCase("true")
			    && match.equals("TRUE") )
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		if( columnType == 3 )
		{
			try
			{
				// Type 3 compares as doubles, so "2.50" equals "2.5"; a non-numeric cell or filter
				// drops the row.
				double dvalue = Double.parseDouble(value);
				double dmatch =
					Double.parseDouble(match);
				return dvalue != dmatch;
			}
			catch( NumberFormatException ex )
			{
				return true;
			}
		}

		// already handled by isExcludedByNumericFilter()
		if( columnType == 2 || columnType == 9 )
			return false;

		if( columnType == 4 )

			return ! value.trim().equalsIgnoreCase(
							       match.trim() );

		if( columnType == 6 )
		{
			// A numeric enum filter was already checked against the key by
			// isExcludedByNumericFilter, so only a label filter is compared here.
			try
			{
				// numeric enum keys were handled by
				// isExcludedByNumericFilter()
				Long.parseLong( match );
				return false;
			}
			catch( NumberFormatException ignore )
			{
			}
		}

		if( columnType == 5 )
		{
			// compare only the string part after ";;"
			int offset = value.indexOf( ";;" );
			if( offset != -1 )
				value = value.substring( offset + 2 );
		}

		// TERTIARY strength in the locale's collator distinguishes case and accents, so this is
		// close to an exact match.
		Collator collator = Collator.getInstance(
			DallenixLocale.getLocale());
		collator.setStrength(Collator.TERTIARY);
		return ! collator.equals( value, match );

	// range
	case 2:
		// Only type 3 columns get range checks here, as doubles; integer, date and enum ranges
		// were checked in isExcludedByNumericFilter, and other types pass.
		if( columnType == 3 )
		{
			try
			{
				int offset = match.indexOf( ":" );
				if( offset == -1 )
				{
				    offset = match.indexOf( "-" );
				}
				String lhs = match.substring(0,offset).trim();
				String rhs = match.substring(offset+1).trim();

				double dvalue = Double.parseDouble(value);
				if( lhs.length() > 0 &&
				    dvalue < Double.parseDouble(lhs) )
					return true;
				if( rhs.length() > 0 &&
				    dvalue > Double.parseDouble(rhs) )
					return true;
				return false;
			}
			catch( Exception ex )
			{
				return true;
			}
		}
		return false;

	// in list, not in list
	case 3:
	case 6:
		// Lists are checked only numerically in isExcludedByNumericFilter, so here they never drop
		// a row.
		return false;

	// starts with
	case 4:
		if( columnType == 5 )
		{
			// compare only the string part after ";;"
			int offset = value.indexOf( ";;" );
			if( offset != -1 )
				value = value.substring( offset + 2 );
		}

		Collator c2 = Collator.getInstance(
			DallenixLocale.getLocale());
		// PRIMARY strength ignores case and accents, so "abc" is a prefix match for "ÁBCD".
		c2.setStrength(Collator.PRIMARY);

		if( value.length() < match.length() )
			return true;
		String substr = value.substring(0,match.length());
		return ! c2.equals( substr, match );

	// not equals
	case 5:
		// Not-equals mirrors the equals case, with the result inverted for numbers, booleans and
		// collated text.
		if( columnType == 3 )
		{
			try
			{
				double dvalue = Double.parseDouble(value);
				double dmatch =
					Double.parseDouble(match);
				return dvalue == dmatch;
			}
			catch( NumberFormatException ex )
			{
				return true;
			}
		}

		// already handled by isExcludedByNumericFilter()
		if( columnType == 2 || columnType == 9 )
			return false;

		if( columnType == 4 )
			return value.trim().equalsIgnoreCase(
							     match.trim() );

		if( columnType == 6 )
		{
			try
			{
				Long.parseLong( match );
				return false;
			}
			catch( NumberFormatException ignore )
			{
			}
		}

		if( columnType == 5 )
		{
			int offset = value.indexOf( ";;" );
			if( offset != -1 )
				value = value.substring( offset + 2 );
		}

		Collator c3 = Collator.getInstance(
			DallenixLocale.getLocale());
		c3.setStrength(Collator.TERTIARY);
		return c3.equals( value, match );

	default:
		throw new ServiceException( 147,
				Long.toString(viewDesc.getPK().getID()),
				Long.toString(columnID),
				Integer.toString(
				displayInfo.getFilterType()), "", "" );

	}
}

/**
 * Applies numeric filters to integer, date and enum key columns
 * before display formatting. Returns true if the row is to be omitted.
 */
private boolean
isExcludedByNumericFilter(
	ViewColumnLayoutData displayInfo,
	String value ) throws ServiceException
{
	// Covers only types 2, 6 and 9; the rest go to isFilteredOut after display formatting.
	if( displayInfo.getFilterType() == 0 )
	{
	    return false;
	}

	long columnID = displayInfo.getColumnID();
	ViewColumnDescData column =
				viewDesc.getColumn(columnID);
	int columnType = column.getType();
	if( columnType != 6 &&
		columnType != 2 &&
		columnType != 9 )
	{
	    return false;
	}

	if( columnType == 6 )
	{
	    // enum values start with their integer key
	    int offset = value.indexOf( ';' );
	    if( offset != -1 )
		value = value.substring( 0, offset );
	}

	long lvalue;
	try
	{
	    // A cell that is not an integer, such as an empty or masked cell, drops the row whenever a
	    // filter is set.
	    lvalue = Long.parseLong(value);
	}
	catch( NumberFormatException ex )
	{
	    return true;
	}

	String match = displayInfo.getFilterValue();

	switch( displayInfo.getFilterType() )
	{
	case 1:
	    try
	    {
		// A non-numeric filter drops the row for integer and date columns but not for enum
		// columns, whose label is compared later by isFilteredOut.
		long lmatch = Long.parseLong(match);
		return (lvalue != lmatch);
	    }
	    catch( NumberFormatException ex )
	    {
		// non-numeric enum filters are left to isFilteredOut()
		return (columnType != 6);
	    }
	case 2:
	    return ! inRange( viewDesc.getPK().getID(),
					 columnID, lvalue, match );

	// Starts-with is left to isFilteredOut, which compares the formatted text.
	case 4:
	    return false;
	case 5:
	    try
	    {
		long lmatch = Long.parseLong(match);
		return (lvalue == lmatch);
	    }
	    catch( NumberFormatException ex )
	    {
		// non-numeric enum filters are left to isFilteredOut()
		return (columnType != 6);
	    }
	case 3:
	    // Each comma-separated entry is a number or a range. Example: "1,5:9" keeps the value 7,
	    // because the range "5:9" contains it.
	    StringTokenizer tok = new StringTokenizer(
		     match, "," );
	    while( tok.hasMoreTokens() )
	    {
		String token = tok.nextToken().trim();
		try
		{
		    long lmatch = Long.parseLong(token);
		    if( lvalue == lmatch )
			return false;
		}
		catch( NumberFormatException nfe )
		{
		    // the list entry is a range
		    if( inRange( viewDesc.getPK().getID(),
							columnID, lvalue, token ))
			return false;
		}
	    }
	    return true;
	case 6:
	    // The inverse of the in-list case: the row is dropped as soon as any entry matches.
	    StringTokenizer tok2 = new StringTokenizer(
		     match, "," );
	    while( tok2.hasMoreTokens() )
	    {
		String token = tok2.nextToken().trim();
		try
		{
		    long lmatch = Long.parseLong(token);
		    if( lvalue == lmatch )
			return true;
		}
		catch( NumberFormatException nfe )
		{
		    // the list entry is a range
		    if( inRange( viewDesc.getPK().getID(),
							columnID, lvalue, token ))
			return true;
		}
	    }
	    return false;
	default:
	    throw new ServiceException( 147,
			Long.toString(viewDesc.getPK().getID()),
			Long.toString(columnID),
			Integer.toString(
			displayInfo.getFilterType()), "", "" );
	}
}


private String
formatDate( ViewColumnLayoutData displayInfo, String s )
      throws ServiceException
{
	long columnID = displayInfo.getColumnID();
	ViewColumnDescData column =
	    viewDesc.getColumn( columnID );
	// Only type 9 cells are dates, holding epoch milliseconds; empty and masked cells stay as they
	// are.
	if( 9 != column.getType() )
	    return s;
	if( s.length() == 0 || s.equals( getInaccessibleText() ) )
	    return s;
	if( displayInfo.getDisplayType() == 2 )
	{
	    // don't format string-ified dates
	    return s;
	}
	// A date of "0" shows as an empty cell.
	if( s.equals("0") )
	{
	    return "";
	}
	else
	{
	    try
	    {
		DateFormat df;
		// Display type 3 shows only the date; other display types show date and time.
		if( displayInfo.getDisplayType() == 3 )
		{
		    df = getDateFormat();
		}
		else
		{
		    df = getDateTimeFormat();
		}
		long millis = Long.parseLong(s);
		s = df.format( new Date(millis) );
	    }
	    catch( Exception ex2 )
	    {
		// log the error
		ex2.printStackTrace();
		// don't fail the whole query for a date exception
	    }
	}
	return s;
}

private DateFormat
getDateFormat()
{
	// The locale's MEDIUM format is replaced by the bundle's pattern whenever it is a
	// SimpleDateFormat; otherwise the locale default is kept.
	if( dateFormat == null )
	{
		dateFormat = DateFormat.getDateInstance(
					DateFormat.MEDIUM,
					DallenixLocale.getLocale() );
		if( dateFormat instanceof SimpleDateFormat )
		{
			String pattern =
			    lookupResource(
					   DATE_PATTERN_KEY );
			((SimpleDateFormat)
			 dateFormat).applyPattern(pattern);
		}
	}
	return dateFormat;
}

private DateFormat
getDateTimeFormat()
{
	if( dateTimeFormat == null )
	{
		dateTimeFormat = DateFormat.getDateTimeInstance(
					DateFormat.MEDIUM,
					DateFormat.MEDIUM,
					DallenixLocale.getLocale() );
		if( dateTimeFormat instanceof SimpleDateFormat )
		{
			String pattern =
				lookupResource(
					   DATE_TIME_PATTERN_KEY );
			((SimpleDateFormat)
			 dateTimeFormat).applyPattern(pattern);
		}
	}
	return dateTimeFormat;
}

// Some display types must be modified after formatCell().

private String
formatDisplayValue(ViewColumnLayoutData displayInfo,
			 String tentVal)
	throws ServiceException
{
	long columnID = displayInfo.getColumnID();
	ViewColumnDescData column =
				viewDesc.getColumn(columnID);
	switch( column.getType() )
	{
	case 5:
		// Display type 4 keeps only the label after ";;". Example: "acct;lab;7;;Name" shows
		// "Name".
		if( displayInfo.getDisplayType() == 4 )
		{
			int offset = tentVal.indexOf( ";;" );
			if( offset != -1 )
			    return tentVal.substring( offset + 2 );
			else
			    return tentVal;
		}
		else
		{
			return tentVal;
		}
	case 6:
		if( tentVal == null ||
		    tentVal.length() == 0 )
		    return tentVal;

		StringTokenizer tok = new StringTokenizer(
			    tentVal, ";" );
		// The first token is the enum key; the rest are the parameters, with " " marking an empty
		// one and the escape token restored to ';'.
		String key = tok.nextToken();
		if( displayInfo.getDisplayType() == 1 )
		    // display the raw enum key
		    return key;

		ArrayList params = new ArrayList();
		while( tok.hasMoreTokens() )
		{
		    String param = tok.nextToken();
		    if( param.equals(" ") )
		    {
			// blank token
			params.add("");
		    }
		    else
		    {
			params.add(decodeSemicolons(param));
		    }
		}

		try
		{
		    // The enum's label for the key is a MessageFormat pattern filled with the parameters;
		    // if the lookup or formatting fails, the raw key is shown.
		    String pattern = EnumDescMgr.getEnumDescData(
			      column.getSubtype() ).getLabel(Integer.parseInt(key));
		    if( pattern != null )
			key = MessageFormat.format( pattern,
			    params.toArray() );
		}
		catch( Exception ex )
		{
		}
		return key;
	default:
	    return tentVal;
	}
}

private String
extractQueryParam( String query, String paramName )
{
	String lhs = paramName + "=";
	// Returns the trimmed value of the first "name=value" pair; "a=1&b=2" with the name "b" gives
	// "2", and a missing name gives "".
	StringTokenizer tok = new StringTokenizer( query, "&" );
	while( tok.hasMoreTokens() )
	{
		query = tok.nextToken().trim();
		if( query.startsWith( lhs ) )
			return query.substring( lhs.length() ).trim();
	}
	return "";
}

private String
getInaccessibleText()
{
	if( inaccessibleText == null )
	{
		inaccessibleText =
		    lookupResource(
				   INACCESSIBLE_CELL_KEY );
	}
	return inaccessibleText;
}

private String
getAllSubnetsName()
{
	if( allSubnetsName == null )
	{
		allSubnetsName =
		    lookupResource(
				   SUBNET_ALL_NAME_KEY );
	}
	return allSubnetsName;
}


private String
getNoneSubnetsName()
{
	if( noneSubnetsName == null )
	{
		noneSubnetsName =
		    lookupResource(
				   SUBNET_NONE_NAME_KEY );
	}
	return noneSubnetsName;
}

private static String
lookupResource( String key )
{
	// Loads the bundle for the current locale on every call; the callers cache the strings they
	// get, and a missing key throws MissingResourceException.
	ResourceBundle bundle =
	    ResourceBundle.getBundle(RESOURCE_BUNDLE,
	     DallenixLocale.getLocale());
	return
	    bundle.getString( key );
}

}
