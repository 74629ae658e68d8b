package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.services.viewmgr.xmlconfig.ViewException;

/**
 * Represents a statement of the form
 * <table>.<field> = '<const>'
 *
 */

public class EqualsStatement {
	private TableField	field;
	private String		value;
	private boolean		quoted;

	/**
	 * Construct an Equals Statement
	 *
	 */

	public EqualsStatement(String statement) throws ViewException {

		int	equalsPos;

		if (statement == null) throw new ViewException("Null statement");

		// Splits at the first '=', so "t.f = 'a=b'" gives field t.f and value a=b. The left side
		// must contain a dot, or TableField throws.
		equalsPos = statement.indexOf("=");

		if (equalsPos == -1) throw new ViewException(
			"Bad statement.  Statement must be of the form 'table.field = const': " + statement
		);

		this.field = new TableField(statement.substring(0, equalsPos));
		this.value = statement.substring(equalsPos + 1).trim();
		this.quoted = false;

		// Quotes are stripped only when both ends are single quotes and the value has at least two
		// characters. A lone ' stays as is, and quoted lets toString put the quotes back.
		if (this.value.length() >= 2 && value.charAt(0) == '\'' &&
	    		value.charAt(this.value.length() - 1) == '\'') {
			this.value = this.value.substring(1, this.value.length() - 1);
			this.quoted = true;
		}

	}

	/** Returns the value part of the statement, without quotes perhaps
	 *
	 * @return values part of statement.
	 */

	public String getValue() {
		return value;
	}

	/**
	 * Returns the field part of the statement
	 *
	 * @return field part of statement.
	 */

	public TableField getField() {
		return field;
	}

	public String toString() {
		if (quoted)
			return(field.toString() + " = '" + value + "'");
		else
			return(field.toString() + " = " + value);
	}
}
