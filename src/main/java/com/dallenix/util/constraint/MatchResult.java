package com.dallenix.util.constraint;

import java.io.PrintStream;

/**
 * Outcome of one match attempt. The single trail is reported as the success or failure trail
 * according to matched.
 */
public class MatchResult {

	private ConstraintSet trail;
	private Result status;
	private Constraint token;
	private boolean matched;
	
	/**
	 * Builds an unmatched result. This is the only constructor that sets token, which toString
	 * needs for an unmatched result.
	 */
	public MatchResult(Constraint token, ConstraintSet trail, int status) {
		matched = false;
		
		this.trail = trail;
		this.status = new Result(status);
		this.token = token;
	}

	public MatchResult(ConstraintSet trail, int status, boolean success) {
		this.trail = trail;
		this.status = new Result(status);
		matched = success;
	}

	public MatchResult(ConstraintSet trail, Result status, boolean success) {
		this.trail = trail;
		this.status = status;
		matched = success;
	}
	
	public Constraint getToken() {
		return token;
	}

	/**
	 * Returns the trail of a failed match, or null if the match succeeded.
	 */
	public ConstraintSet getFailedTrail() {
		return matched ? null : trail;
	}
	
	/**
	 * Returns the result of the overall attempted constraint matching process.
	 */
	public Result getStatus() {
		return status;
	}
		
	/**
	 * Returns the trail of a successful match, or null if the match failed.
	 */
	public ConstraintSet getSuccessTrail() {
		return matched ? trail : null;
	}

	public void printTo(PrintStream ps) {
		if (matched) {
			trail.print(ps);
		} else {
			ps.print(toString());
		}
	}

	public String toString() {
		if (matched) {
			return trail.toString();
		} else {
			StringBuffer sb = new StringBuffer(token.toString());
			sb.append(" did not match ");
			sb.append(trail.join("|"));
			return sb.toString();
		}
		
	}

	public boolean isMatched() {
		return matched;
	}
}
