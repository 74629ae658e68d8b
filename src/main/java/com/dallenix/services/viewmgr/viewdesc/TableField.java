package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.services.viewmgr.xmlconfig.ViewException;

/**
 * Represents a logical table.field.  These fields are used
 * as the declarative "expressions" internally to represent stuff.
 *
 */

public class TableField implements Comparable {

	private String		tableName;
	private String		fieldName;

	/**
	 * Construct a Table Field.
	 *
	 * @param statement the statement to create the Table Field with.
	 *
	 */

	public TableField(String statement) throws ViewException {

		int	dotPos;

		if (statement == null) throw new ViewException("Null table field");

		dotPos = statement.indexOf(".");

		if (dotPos == -1) throw new ViewException(
			"Bad table field.  Table field must be of the form 'table.field': " + statement
		);

		// Splits at the first dot and trims and lowercases both parts, so "Acct.Sub.Name" gives
		// table "acct" and field "sub.name". Empty parts, as in ".x", are accepted.
		tableName = statement.substring(0, dotPos).trim().toLowerCase();
		fieldName = statement.substring(dotPos + 1).trim().toLowerCase();
	}

	/**
	 * Construct a Table Field.
	 *
	 * @param tableName the table name (used for SQL's -- this should be lowercase)
	 * @param fieldName the field name (used for SQL's -- this should be lowercase)
	 *
	 */

	public TableField(String tableName, String fieldName) {
		// Names are stored as given, without lowercasing. Since equals is case-sensitive, ("Acct",
		// "id") never equals a field parsed from "acct.id".
		this.tableName = tableName;
		this.fieldName = fieldName;
	}

	/**
	 * Compare two TableField objects by table name, then field name.
	 *
	 * @param o TableField object to compare too
	 *
	 * @return < 0, 0, or > 0
	 *
	 */

	public int compareTo(Object o) {
		int c;

		TableField tf = (TableField) o;

		c = tableName.compareTo(tf.tableName);

		if (c != 0) return c;

		return fieldName.compareTo(tf.fieldName);
	}

	public boolean equals(Object obj) {
		if (obj instanceof TableField) {
			TableField other = (TableField) obj;
			return tableName.equals(other.tableName) &&
				   fieldName.equals(other.fieldName);
		}
		else
			return false;
	}

	/**
	 * Obtain the field name portion of the table field.
	 *
	 * @return the field name for the TableField.
	 *
	 */

	public String getFieldName() {
		return(fieldName);
	}

	/**
	 * Obtain the table name portion of the table field.
	 *
	 * @return the table name for the TableField.
	 *
	 */

	public String getTableName() {
		return(tableName);
	}

	/**
	 * Return the hash code.
	 *
	 */

	public int hashCode() {
		// Consistent with equals. "a.b" and "b.a" share a hash code but are not equal.
		return tableName.hashCode() ^ fieldName.hashCode();
	}

	public String toString() {
		return tableName + "." + fieldName;
	}

}
