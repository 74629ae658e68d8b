/*
 * The constructor reads the attribute spec into a lower-case name-to-kind table, and splits the
 * context spec into contexts with attributes, kept in a RuleTable, and contexts without any. unify
 * looks up the context filter and parses both expressions through parse and parseTerm, keeping
 * only tokens of that context's attributes. It then matches every data token with each constraint
 * token of the same name and collects the combined and unpaired tokens. parseOnly checks syntax
 * alone, with no filter.
 */
package com.dallenix.util.constraint;

import com.dallenix.util.constraint2.ConstraintException;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Matches two constraint expressions. An expression is a list of tokens
 * joined by '&amp;', each an attribute name, an operator (=, !=, &lt;, &gt;,
 * &lt;=, &gt;=) and a value, for example MBArch=i686&amp;HDcount&gt;=1&amp;HDsize&gt;={33}.
 * Values may name entries of a symbol table as %name% templates; %*% stands
 * for any value.<br>
 * The attribute specification "name:kind;..." gives the kind of each
 * attribute (1 number, 2 string, 32 set, 41 ordered vector, 42 exact vector;
 * unlisted attributes are strings). The context specification
 * "context:attr,attr;..." gives the attributes that take part in matching
 * within each context.
 */
public class Unifier {

	/**
	 * Keys are lower-cased attribute names and values are Integer kinds; parseTerm looks names up
	 * the same way.
	 */
	private final Hashtable kinds = new Hashtable();
	private final RuleTable contexts;
	/**
	 * Contexts declared without attributes (lower case names).
	 */
	private final HashSet emptyContexts = new HashSet();

	public Unifier(String attributeSpec, String contextSpec) {
		StringTokenizer st = new StringTokenizer(attributeSpec, ";");
		while (st.hasMoreTokens()) {
			String entry = st.nextToken();
			int colon = entry.indexOf(':');
			// colon > 0 skips entries without a colon or with an empty name, so "HDcount:1;MBArch"
			// records HDcount as 1 and leaves MBArch a string.
			if (colon > 0) {
				try {
					kinds.put(entry.substring(0, colon).trim().toLowerCase(),
							Integer.valueOf(entry.substring(colon + 1).trim()));
				} catch (NumberFormatException e) {
					// an entry without a numeric kind leaves the attribute a string
				}
			}
		}
		// RuleTable needs attributes in every entry; contexts without any are kept apart.
		StringBuffer spec = new StringBuffer();
		st = new StringTokenizer(contextSpec, ";");
		while (st.hasMoreTokens()) {
			String entry = st.nextToken();
			// An entry such as "empty:" goes to emptyContexts, while "ctx:a,b" is passed on to
			// RuleTable with its ';' restored.
			if (entry.trim().endsWith(":")) {
				emptyContexts.add(entry.trim().substring(0, entry.trim().length() - 1).toLowerCase());
			} else {
				spec.append(entry).append(';');
			}
		}
		contexts = new RuleTable(spec.toString());
	}

	/**
	 * Matches the data expression with the constraint expression within the
	 * output context. Every constraint token is matched with each data token
	 * of the same name.
	 *
	 * @param outputContext the context whose attributes take part
	 * @param data the data expression
	 * @param dataTable symbol table of the data expression (may be null)
	 * @param dataCtxName name of the data side, shown as [name] in results (may be null)
	 * @param constraints the constraint expression
	 * @param constrTable symbol table of the constraint expression (may be null)
	 * @param constrCtxName name of the constraint side (may be null)
	 * @return the result: on success the combined tokens, otherwise the
	 *         constraint token and the data token that do not match
	 * @throws ConstraintException if the context is unknown
	 */
	public MatchResult unify(String outputContext, String data, Hashtable dataTable, String dataCtxName,
			String constraints, Hashtable constrTable, String constrCtxName)
			throws UnsupportedOperandException, ParseException2, ConstraintException {
		// An empty context yields a filter with no attributes, so every token is dropped and unify
		// returns success with an empty set.
		ContextFilter filter = getFilter(outputContext);
		if (filter == null) {
			throw new ConstraintException("Unknown constraint context " + outputContext + ".");
		}
		// Data tokens are labelled with dataCtxName and constraint tokens with constrCtxName,
		// which toString shows as [name].
		Vector dataTokens = parse(data, dataTable, dataCtxName, filter);
		Vector constrTokens = parse(constraints, constrTable, constrCtxName, filter);

		ConstraintSet result = new ConstraintSet(outputContext);
		HashSet pairedConstraints = new HashSet();
		// Each data token is the left side of match, and one data token can pair with several
		// constraint tokens of the same name.
		for (Enumeration de = dataTokens.elements(); de.hasMoreElements();) {
			Constraint d = (Constraint) de.nextElement();
			boolean paired = false;
			for (Enumeration ce = constrTokens.elements(); ce.hasMoreElements();) {
				Constraint c = (Constraint) ce.nextElement();
				if (d.getName().equalsIgnoreCase(c.getName())) {
					MatchResult r = d.match(c, outputContext);
					// The first mismatch ends unify at once, returning that match's result and
					// dropping the tokens collected so far.
					if (!r.isMatched()) {
						return r;
					}
					// The match's tokens replace d and c; pairedConstraints keeps c out of the
					// final pass.
					result.addAll(r.getSuccessTrail());
					pairedConstraints.add(c);
					paired = true;
				}
			}
			// A data token with no constraint of its name passes through unchanged.
			if (!paired) {
				result.add(d);
			}
		}
		// Constraint tokens that paired with no data token are appended after all data-side
		// results, in their original order.
		for (Enumeration ce = constrTokens.elements(); ce.hasMoreElements();) {
			Constraint c = (Constraint) ce.nextElement();
			if (!pairedConstraints.contains(c)) {
				result.add(c);
			}
		}
		return new MatchResult(result, new Result(1), true);
	}

	/**
	 * Parses an expression, which may begin with a [context] prefix, without matching it.
	 *
	 * @throws ParseException2 if the expression or its context is not valid
	 * @throws UnsupportedOperandException if a value does not suit its attribute
	 */
	public void parseOnly(String expr, Hashtable table) throws UnsupportedOperandException, ParseException2 {
		if (expr == null) {
			return;
		}
		// A leading [context] is only checked for existence and then removed; the rest is parsed
		// with no filter and no label, and the tokens are discarded.
		if (expr.startsWith("[")) {
			int close = expr.indexOf(']');
			if (close < 0) {
				throw new ParseException2("Unterminated context in " + expr);
			}
			String context = expr.substring(1, close);
			if (getFilter(context) == null) {
				throw new ParseException2("Unknown constraint context " + context);
			}
			expr = expr.substring(close + 1);
		}
		parse(expr, table, null, null);
	}

	private ContextFilter getFilter(String context) {
		// Contexts with attributes are looked up first; only a miss falls back to emptyContexts,
		// compared in lower case.
		ContextFilter filter = contexts.getSymbol(context);
		if (filter == null && emptyContexts.contains(context.toLowerCase())) {
			filter = new ContextFilter(context, new HashSet());
		}
		return filter;
	}

	/**
	 * Parses the tokens of an expression whose attributes pass the filter (all if it is null).
	 */
	private Vector parse(String expr, Hashtable table, String label, ContextFilter filter)
			throws UnsupportedOperandException, ParseException2 {
		Vector tokens = new Vector();
		if (expr == null) {
			return tokens;
		}
		// depth counts open braces so an '&' inside a set value does not split it: "A=1&S={a&b}"
		// gives the terms A=1 and S={a&b}.
		int depth = 0;
		int start = 0;
		for (int i = 0; i <= expr.length(); i++) {
			// A virtual '&' after the last character flushes the final term, and i == length makes
			// it split even when braces are unbalanced.
			char c = (i < expr.length()) ? expr.charAt(i) : '&';
			if (c == '{') {
				depth++;
			} else if (c == '}') {
				depth--;
			} else if (c == '&' && (depth <= 0 || i == expr.length())) {
				String term = expr.substring(start, i).trim();
				start = i + 1;
				// Empty terms, as from "&&" or a trailing '&', are skipped.
				if (term.length() > 0) {
					Constraint token = parseTerm(term, table);
					// The token is parsed and its value checked before the filter test, so a
					// malformed value of an attribute outside the context still fails the whole
					// expression.
					if (filter == null || filter.contains(token.getName())) {
						token.label = label;
						tokens.add(token);
					}
				}
			}
		}
		return tokens;
	}

	/**
	 * Parses one token "name operator value".
	 */
	private Constraint parseTerm(String term, Hashtable table) throws UnsupportedOperandException, ParseException2 {
		// The operator starts at the first of ! < > =; opStart 0 means an empty name and -1 no
		// operator, and both are rejected.
		int opStart = -1;
		for (int i = 0; i < term.length(); i++) {
			if ("!<>=".indexOf(term.charAt(i)) >= 0) {
				opStart = i;
				break;
			}
		}
		if (opStart <= 0) {
			throw new ParseException2("Missing attribute or operator in " + term);
		}
		String name = term.substring(0, opStart).trim();
		// Names may hold letters, digits, '_' and '.', so an inner space, as in "HD count", fails.
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '.') {
				throw new ParseException2("Invalid attribute name in " + term);
			}
		}
		String rest = term.substring(opStart);
		int operator;
		int opLength = 2;
		// Two-character operators are tested first so "<=" is not read as "<" with a value
		// starting with "=".
		if (rest.startsWith("!=")) {
			operator = 2;
		} else if (rest.startsWith("<=")) {
			operator = 5;
		} else if (rest.startsWith(">=")) {
			operator = 6;
		} else {
			opLength = 1;
			switch (rest.charAt(0)) {
			case '=':
				operator = 1;
				break;
			case '<':
				operator = 3;
				break;
			case '>':
				operator = 4;
				break;
			// A lone '!' not followed by '=' ends here.
			default:
				throw new ParseException2("Invalid operator in " + term);
			}
		}
		String value = rest.substring(opLength).trim();

		Constraint token;
		Integer kind = (Integer) kinds.get(name.toLowerCase());
		// Attributes missing from the kind table default to 2, string; a listed kind outside 1, 2,
		// 32, 41 and 42 fails here at parse time, not in the constructor.
		switch ((kind == null) ? 2 : kind.intValue()) {
		case 1:
			token = new NumberToken(name, operator);
			break;
		case 2:
			token = new ValueToken(name, operator);
			break;
		case 32:
			token = new SetOperation(name, 32, operator);
			break;
		case 41:
		case 42:
			token = new VectorOperation(name, kind.intValue(), operator, VectorOperation.isEndMarker(kind.intValue()));
			break;
		default:
			throw new ParseException2("Unknown kind " + kind + " of attribute " + name);
		}
		// Named notation is on exactly when a symbol table was supplied, so without one %name%
		// stays literal text, though %*% still becomes the wildcard.
		token.parseValue(value, table, table != null);
		return token;
	}
}
