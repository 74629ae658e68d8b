package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.services.viewmgr.xmlconfig.ViewException;

/**
 * Represents a statement of the form
 * <table>.<field> operator '<const>'
 *
 */

public class OperatorStatement {
	private TableField	field;
	private String		value;
	private boolean		quoted;
	private String		operator;

	/**
	 * Construct an Operator Statement
	 *
	 */

	public OperatorStatement(String statement) throws ViewException {

		int	opPos1;
		int opPos2;
		
		opPos1 = -1;
		opPos2 = -1;

		if (statement == null) throw new ViewException("Null statement");

		// The operator is the first run of '<', '>' or '=' characters: "t.f >= 10" gives operator
		// ">=" and value "10". The run is not checked, so "=<" is kept as written.
		for (int i=0; i<statement.length(); i++) {
			char ch = statement.charAt(i);
			if (ch == '<' || ch == '>' || ch == '=') {
				opPos1 = i;
				for (int j=i; j<statement.length(); j++) {
					ch = statement.charAt(j);
					if (ch != '<' && ch != '>' && ch != '=') {
						opPos2 = j;
						break;
					}
				}
				break;
			}
		}
		
		// opPos2 stays -1 when the operator runs to the end of the string, as in "t.f >=". Such a
		// statement with no value is rejected.
		if (opPos1 == -1 || opPos2 == -1) throw new ViewException(
			"Bad statement.  Statement must be of the form 'table.field = const': " + statement
		);

		this.field = new TableField(statement.substring(0, opPos1));
		this.operator = statement.substring(opPos1, opPos2).trim();
		this.value = statement.substring(opPos2).trim();
		this.quoted = false;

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

	public String getOperator() {
		return operator;
	}
	
	public String toString() {
		if (quoted)
			return(field.toString() + " " + operator + " '" + value + "'");
		else
			return(field.toString() + " " + operator + " " + value);
	}
}
