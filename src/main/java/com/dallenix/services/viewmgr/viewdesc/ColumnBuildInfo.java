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
 * This class holds the build information of a single
 * view column.  This contain information about the
 * following elements:
 *
 * <global-capabilities>
 * <user-capabilities>
 * <data-fields>
 * <field-mask>
 * <key-parser-key>
 * <attributes-key>
 * <needs-special-processing>
 * <subtable-index-statement>
 *
 */

public class ColumnBuildInfo {

	/** This capability represents global capabilities
	 *  required to see
	 */
	private long		globalCapabilities;

	/** This capability represents user capabilities
	 *  required to see
	 */
	private long		userCapabilities;

	/** This list of data fields of this column.
	 * */
	private TableField	dataFields[];

	/** The field mask, parsed as a binary number
	 *  from the field-mask element; 0 if missing
	 *  or invalid.
	 */
	private long		fieldMask;

	/** This string represents the keyparser.key for which
	 *  this column will return Key Parser Values.  Will be
	 *  empty if not being used.
	 */
	private String		keyParserKey;

	/** This string represents the attribute.key for which
	 *  this column will return Attribute Values.  Will be
	 *  empty if not being used.
	 */
	private String		attributesKey;

	/** This flag indicates that this column needs
	 *  special processing.
	 */
	private boolean		needsSpecialProcessing;

	/** This is the subtable index value statement for
	 *  a particular column.  If not set, it is null.
	 */
	private EqualsStatement	subtableIndexStatement;
	
	/**
	 * Holds table name strings from addFieldNames, not TableField objects.
	 */
	private HashSet			referencedFields;

	/**
	 * The constructor.
	 *
	 * @param configFile the config file name
	 * @param root the column element
	 *
	 */

	public ColumnBuildInfo(String configFile, Element root) throws ViewException {

		/*
		<column>
			<global-capabilities>##</global-capabilities>
			<user-capabilities>##</user-capabilities>
			<data-fields>
				<data-field>...</data-field>
			</data-fields>
			<field-mask>...</field-mask>
			<key-parser-key>##</key-parser-key>
			<attributes-key>##</attributes-key>
			<needs-special-processing>...</needs-special-processing>
			<subtable-index-statement>...</subtable-index-statement>
		</column>
		*/

		/* Get the global capabilities.
		 */

		this.globalCapabilities =
			XmlConfigReader.getHexLongOrDefault(
				configFile,
				root,
				"global-capabilities",
				0L
			);

		/* Get the user capabilities.
		 */

		this.userCapabilities =
			XmlConfigReader.getHexLongOrDefault(
				configFile,
				root,
				"user-capabilities",
				0L
			);

		/* Get the literal contents of the key-parser-key element.
		 */

		this.keyParserKey =
			XmlConfigReader.getOptionalText(
				configFile,
				root,
				"key-parser-key",
				""
			);

		/* Get the literal contents of the attributes-key element.
		 */

		this.attributesKey =
			XmlConfigReader.getOptionalText(
				configFile,
				root,
				"attributes-key",
				""
			);

		/* Check the needs-special-processing flag.
		 */

		String nsFlag;

		nsFlag = XmlConfigReader.getOptionalText(
			configFile,
			root,
			"needs-special-processing",
			"false"
		);
		
		/* Get the subtable index statement, if there is one.
		 */
		
		String subt =
			XmlConfigReader.getOptionalText(
				configFile,
				root,
				"subtable-index-statement",
				""
			);

		// An empty or absent element means no subtable statement. A non-empty one lacking '=' or a
		// dot makes this constructor throw, and the loader then skips the column.
		if (subt.length() > 0) {
			this.subtableIndexStatement = new EqualsStatement(subt);
		}
		else {
			this.subtableIndexStatement = null;
		}

		// Only "true", in any case, sets the flag. Any other text, such as "yes", leaves it false.
		this.needsSpecialProcessing = nsFlag.equalsIgnoreCase("true");

		/* Iterate through all the data fields.
		 */

		Iterator iterator;
		Element dfe; // data field element

		// data-fields is required, but it may hold no data-field children, which leaves dataFields
		// empty.
		dfe = XmlConfigReader.getRequiredElement(configFile, root, "data-fields");

		iterator = dfe.getChildren("data-field").iterator();

		ArrayList atmp = new ArrayList();

		while (iterator.hasNext()) {
			dfe = (Element) iterator.next();
			atmp.add(new TableField(dfe.getTextTrim()));
		}

		this.dataFields = (TableField[]) atmp.toArray(new TableField[0]);
		
		/* Load the field mask.
		 */
		 
		String ts = XmlConfigReader.getOptionalText(configFile, root, "field-mask", "");
		
		try {
			if (ts != null && !ts.equals("")) {
				// Parsed as base 2, so "1011" gives 11. Empty or invalid text gives 0, and 64
				// binary ones overflow a long and also give 0.
				fieldMask = Long.parseLong(ts, 2);
			}
			else {
				fieldMask = 0;
			}
		} catch (NumberFormatException e) {
			fieldMask = 0;
		}
		
		/* Keep a set of all the table names referenced in our config.
		 */
		
		referencedFields = new HashSet();
		// Computed once here. dataFields and subtableIndexStatement are not reassigned afterwards,
		// so the set stays in step with them.
		addFieldNames(referencedFields);
	}

	/**
	 * Adds the fields that this column requires to a set.
	 *
	 * @param set a set in which to add the fields (member of TableField).
	 *
	 */

	public void addFields(Set set) {
		// Duplicates collapse through TableField equals and hashCode, so a field shared by several
		// columns is added once.
		for (int i=0; i<dataFields.length; i++)
			set.add(dataFields[i]);
		if (subtableIndexStatement != null) {
			set.add(subtableIndexStatement.getField());
		}
	}

	/**
	 * Adds the table names of the fields that this column requires to a set.
	 *
	 */

	public void addFieldNames(Set set) {
		for (int i=0; i<dataFields.length; i++)
			set.add(dataFields[i].getTableName());
		if (subtableIndexStatement != null) {
			set.add(subtableIndexStatement.getField().getTableName());
		}
	}

	/**
	 * Determines if the user, by passing his global
	 * and user capabilities, can see this column.
	 * Returns true if the user can see this column.
	 *
	 * @param globalCapabilities the global capabilities
	 * @param userCapabilities the user capabilities
	 *
	 * @return true if they can see it.  That easy.
	 *
	 */

	public boolean hasCapabilities(long globalCapabilities, long userCapabilities) {

		// Every required bit must be present. With 0x6 required, a caller with 0x7 passes (0x7 &
		// 0x6 = 0x6), and one with 0x5 fails (0x4). A requirement of 0 always passes. The
		// arguments are global first, then user.
		return (globalCapabilities & this.globalCapabilities) == this.globalCapabilities &&
				(userCapabilities & this.userCapabilities) == this.userCapabilities;
	}

	/**
	 * Returns true if this column is plain - that is, it has no
	 * key-parser-key and no attributes-key, and the
	 * needs-special-processing flag is false.
	 *
	 */

	public boolean isPlain() {
		return(
			!this.needsSpecialProcessing &&
			keyParserKey.length() == 0 &&
			attributesKey.length() == 0
		);
	}

	/**
	 * Logs only what is set: zero capabilities, empty keys and a false flag are left out.
	 */
	public void logDetails() {
		if (this.globalCapabilities != 0)
			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"    Global Caps: " + Long.toHexString(this.globalCapabilities)
			);

		if (this.userCapabilities != 0)
			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"    User Caps: " + Long.toHexString(this.userCapabilities)
			);

		for (int i=0; i<dataFields.length; i++) {
			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"    Data Field: " + dataFields[i]
			);
		}
		
		if (keyParserKey.length() > 0) {
			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"    KeyParser Key: " + keyParserKey
			);
		}
		
		if (attributesKey.length() > 0) {
			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"    Attributes Key: " + attributesKey
			);
		}
		
		if (needsSpecialProcessing) {
			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"    Needs Special Processing: true"
			);
		}
		
		if (subtableIndexStatement != null) {
			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"    Subtable Index Stmt: " + subtableIndexStatement
			);
		}
	}

	/**
	 * Return the key that is being used for attributes.
	 *
	 * @return the key name used for attributes, null if none.
	 */

	public String getAttributesKey() {
		// The stored empty string is reported as null here, while isPlain tests the length of the
		// stored value.
		if (attributesKey.length() == 0) {
			return null;
		}
		else {
			return attributesKey;
		}
	}
	
	/**
	 * Return the key that is being used for kay parser values.
	 *
	 * @return the key name used for key parser values, null if none.
	 */
	
	public String getKeyParserKey() {
		if (keyParserKey.length() == 0) {
			return null;
		}
		else {
			return keyParserKey;
		}
	}

	public long getFieldMask() {
		return fieldMask;
	}

	/**
	 * Return the array of data fields included in this column.
	 * @return the array of data fields.
	 */

	public TableField[] getDataFields() {
		// Returns the internal array itself, so changes made by a caller alter this column.
		return dataFields;
	}
	
	public HashSet getReferencedFields() {
		return referencedFields;
	}
	
	public boolean needsSpecialProcessingFlag() {
		return needsSpecialProcessing;
	}

	public EqualsStatement getSubtableIndexStatement() {
		return subtableIndexStatement;
	}
	
	/**
	 * Returns the last data field; the level is not used.
	 *
	 */

	public TableField getLastDataField(int level) {
		// The level argument is ignored. With no data fields this throws
		// ArrayIndexOutOfBoundsException.
		return dataFields[dataFields.length-1];
	}

}
