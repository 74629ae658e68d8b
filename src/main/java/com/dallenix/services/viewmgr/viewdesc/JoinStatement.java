package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.services.viewmgr.xmlconfig.ViewException;

/**
 * Represents a statement of the form
 * <table>.<field> = <table>.<field>
 *
 */

public class JoinStatement {
	private TableField	leftField;
	private TableField	rightField;

	/**
	 * Construct a Join Statement
	 */

	public JoinStatement(String statement) throws ViewException {

		int	equalsPos;

		if (statement == null) throw new ViewException("Null join statement");

		// Splits at the first '=', and both sides must be of the form table.field. Text after a
		// second '=' ends up in the right field name.
		equalsPos = statement.indexOf("=");

		if (equalsPos == -1) throw new ViewException(
			"Bad join statement.  Join statement must be of the form 'table.field = table.field': " + statement
		);

		this.leftField = new TableField(statement.substring(0, equalsPos));
		this.rightField = new TableField(statement.substring(equalsPos + 1));
	}

	/**
	 * Returns the left hand side of the join statement.
	 *
	 */

	public TableField getLeftField() {
		return leftField;
	}

	/**
	 * Returns the right hand side of the join statement.
	 *
	 */

	public TableField getRightField() {
		return rightField;
	}

	/**
	 * Returns "left field = right field".
	 *
	 */

	public String formatEquals() {
		return leftField.toString() + " = " + rightField.toString();
	}

	/**
	 * Returns "right field (+) = left field", the outer join form.
	 *
	 */

	public String formatOuterJoin() {
		// "(+)" is Oracle outer join notation. It marks the right field's table as the side that
		// may have no matching row.
		return rightField.toString() + " (+) = " + leftField.toString();
	}

	/**
	 * Returns "left field = right field".
	 *
	 */

	public String toString() {
		return formatEquals();
	}

}
