/*
 * Splits a string at any single character from a delimiter set, consuming the input from the
 * front. Each nextToken call returns the text before the first delimiter and keeps what follows in
 * rest. The other readers all go through nextToken, and once done is set further calls throw.
 */
package com.dallenix.util.string;

import java.util.NoSuchElementException;

public class DelimitedTokenizer {
	private String rest;
	private final String delimiters;
	private boolean done;

	public DelimitedTokenizer(String string, String delimiters) {
		this.rest = string;
		this.delimiters = delimiters;
		this.done = false;
	}

	public String getRest() {
		return this.rest;
	}

	public boolean isDone() {
		return this.done;
	}

	public static void main(String args[]) {
		String line = "";
		DelimitedTokenizer t = new DelimitedTokenizer(line, " ");

		int j = 0;
		while (!t.isDone()) {
			String token;
			token = t.nextToken();
			System.out.println("" + token + "");
		}
	}

	public String nextOrNull() {
		try {
			return this.nextToken();
		} catch (NoSuchElementException nsee) {
			return null;
		}
	}

	public int nextInt() throws NoSuchElementException {
		return Integer.parseInt(this.nextToken());
	}

	public long nextLong() throws NoSuchElementException {
		return Long.parseLong(this.nextToken());
	}

	public String nextToken() throws NoSuchElementException {
		if (this.done)
			throw new NoSuchElementException();

		for (int i = 0; i < this.rest.length(); i++) {
			char c = this.rest.charAt(i);
			if (this.delimiters.indexOf(c) != -1) {
				String r = this.rest.substring(0, i);
				this.rest = this.rest.substring(i + 1);
				return r;
			}
		}
		// With no delimiter left, the remainder is the last token. So "a,,b" with "," gives "a",
		// "", "b", and an empty input still yields one empty token.
		String x = this.rest;
		this.rest = "";
		this.done = true;
		return x;
	}
}
