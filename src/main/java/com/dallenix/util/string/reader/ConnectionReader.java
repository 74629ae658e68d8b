/*
 * Reads character data from a BaseReader without blocking, polling with readNonBlocking and
 * sleeping for a retry delay whenever NoInputException says nothing is ready. Every loop checks
 * the wall clock against up to three deadlines: a per-character timeout that restarts on each
 * character, an overall limit from getTotalTimeout, and, in expectAny only, an idle limit while a
 * prefix match is pending. drain discards input, readLine assembles one line, and expectAny
 * matches incoming text against several strings, which expectThenReply uses to answer a single
 * prompt. Subclasses supply all timing values through the four abstract getters, and the short
 * overloads take their read and retry values from those getters.
 */
package com.dallenix.util.string.reader;

import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.io.reader.NoInputException;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads from a BaseReader, based on content.
 *
 */
public abstract class ConnectionReader {

    // ========================================================================
    // Public Methods

    /**
     * Reads all data from an input stream.
     * Uses timeout values from properties.
     *
     * @param reader The reader to read data from.
     */
    public void drain(BaseReader reader)
    throws IOException {
	drain(reader, getReadTimeout(), getRetryDelay());
    }

    /**
     * Reads all data from an input stream.
     *
     * @param reader The reader to read data from.
     * @param READ_TIMEOUT The timeout when waiting for a character.
     * @param RETRY_DELAY The delay between repeated reads.
     */
    public void drain(BaseReader reader,
		      long READ_TIMEOUT,
		      long RETRY_DELAY)
    throws IOException {
	// now is refreshed only at the bottom of each pass, so every deadline is compared against the
	// time taken after the last read or sleep.
	long now = System.currentTimeMillis();
	long readtime = now + READ_TIMEOUT;
	long timeout = now + getTotalTimeout();
	boolean eof = false;

	// Stops on end of stream, when no character arrives within READ_TIMEOUT, or when the total
	// timeout passes; timing out is not an error here and returns normally with the data
	// discarded. The read deadline is skipped only when readtime is exactly zero.
	while (!eof
	       && (now < readtime || readtime == 0)
               && now < timeout) {
	    try {
		int data;

		// Each character received, whatever its value, pushes the per-character deadline forward;
		// -1 marks end of stream.
		if ((data = reader.readNonBlocking()) == -1)
		    eof = true;
                else
                    readtime = now + READ_TIMEOUT;
	    }
	    catch (NoInputException e) {
		// No input available. Sleep slightly, try again.
		try {
		    // An interrupt during the sleep is swallowed and the loop simply polls again.
		    Thread.sleep(RETRY_DELAY);
		}
		catch (Exception ex) {
		    // in case it's interrupted.
		}
	    }
            now = System.currentTimeMillis();
	}
    }

    /**
     * Expect a string, then reply with some string (no response translations done).
     * Uses timeout values from properties.
     *
     * @param reader The reader to read data from.
     * @param expected The string expected to receive.
     * @param tosend The string to send when receiving "expected".
     *
     * @throws IOException When the "expect" string is not found.
     */
    public void expectThenReply(BaseReader reader,
				String expected,
				String tosend)
    throws IOException {
	expectThenReply(reader, expected, tosend,
			getReadTimeout(), getRetryDelay());
    }

    /**
     * Expect a string, then reply with some string (no response translations done).
     *
     * @param reader The reader to read data from.
     * @param expected The string expected to receive.
     * @param tosend The string to send when receiving "expected".
     * @param READ_TIMEOUT The timeout when waiting for a character.
     * @param RETRY_DELAY The delay between repeated reads.
     *
     * @throws IOException When the "expect" string is not found.
     */
    public void expectThenReply(BaseReader reader,
				String expected,
				String tosend,
				long READ_TIMEOUT,
				long RETRY_DELAY)
    throws IOException {
	// Wraps the single expected string so the multi-string matcher does the work; with one string
	// expectAny reports index 0 on success and throws IOException itself on timeout or a broken
	// connection.
	String[] strs = new String[1];
	strs[0] = expected;
	switch (expectAny(reader, strs, READ_TIMEOUT, RETRY_DELAY)) {
	case 0: // expected string
	    // A null reply means only the expectation is checked and nothing is written.
	    if (tosend != null)
		reader.write(tosend);
	    break;
	// Any other index is turned into an IOException naming both the expected string and the unsent
	// reply.
	default:
	    throw new IOException("Expected string \""
				  + expected
				  + "\" not encountered. Reply \""
				  + tosend
				  + "\" not given to connection "
				  + reader.toString()
				  + ".");
	}
    }

    // Abstract methods
    /**
     * @return Time to wait for more input while a partial match is pending,
     *         in milliseconds.
     */
    protected abstract long getIdleTimeout();

    /**
     * @return Time to wait for whole operation, in milliseconds.
     */
    protected abstract long getTotalTimeout();

    /**
     * @return Time between repeated tries to read. In milliseconds.
     */
    protected abstract long getRetryDelay();

    /**
     * @return Time to wait for one character, in milliseconds.
     */
    protected abstract long getReadTimeout();

	/**
	 * Dump the circular buffer.
	 * 
	 * @param buffer The buffer to dump.
	 * @param bufpos The current position in the buffer.
	 * @param matchpos Start position of matching.
	 * @param bufsize Number of chars allocated for this buffer.
	 * @param debug If true, only an empty line is printed.
	 */
    private void dumpBuffer(char[] buffer,
                            int bufpos,
                            int matchpos,
                            int bufsize,
                            boolean debug) {
        // Characters are printed from bufpos onward, wrapping modulo bufsize until matchpos is
        // reached, so equal positions print the whole buffer once; carriage return, NUL, space and
        // newline appear as bracketed codes, e.g. a space prints as [32].
        if (!debug) {
            int pos = bufpos;
            do {
                if (buffer[pos] == '\r' || buffer[pos] == '\0' || buffer[pos] == ' ' || buffer[pos] == '\n')
                    System.out.print("[" + (int) buffer[pos] + "]");
                else
                    System.out.print(buffer[pos]);
                pos = (pos + 1) % bufsize;
            } while (pos != matchpos);
        }
        System.out.println("");
    }

    /**
     * Read a line from the stream. \n or \0 ends the line, \r is ignored.
     *
     * @param reader The reader to read data from.
     * @return The line read.
     * @throws IOException If reading fails, the connection is broken or
     *                     nothing was read before the timeout.
     */
    public String readLine(BaseReader reader)
    throws IOException {
	// Same polling scheme as drain, but every character, including an ignored carriage return,
	// resets the per-character deadline.
	long now = System.currentTimeMillis();
	long readtime = now + getReadTimeout();
	long timeout = now + getTotalTimeout();
	String s="";

	while (now < readtime && now < timeout) {
	    try {
		int data;

		// Unlike a timeout, end of stream always fails, even if part of a line has been collected.
		if ((data = reader.readNonBlocking()) == -1)
		    throw new IOException("Connection broken "
				  + "while reading a line "
				  + "with the connection "
				  + reader.toString()
				  + ".");

                // Reset timer
                readtime = now + getReadTimeout();

                // Example: input "ab\r\n" yields "ab"; a bare "\n" yields the empty string, which
                // is returned rather than treated as a timeout.
                switch ((char) data) {
                case '\r': // ignore
                    break;
                case '\n':
                case '\0': // end of line
                    return s;
                default:
                    s += (char) data;
                }

	    }
	    catch (NoInputException e) {
		// No input available. Sleep slightly, try again.
		try {
		    Thread.sleep(getRetryDelay());
		}
		catch (Exception ex) {
		    // in case it's interrupted.
		}
	    }
            now = System.currentTimeMillis();
	}
        // On timeout a partial line is still returned if any characters were collected; only an
        // empty result raises the exception.
        if (!s.equals(""))
            return s;
        else
            throw new IOException("Timeout while reading a line "
                                  + "with the connection "
                                  + reader.toString()
                                  + ".");
    }

    /**
     * @return A new array with the indices in order of contents. Sorts strs.
     */
    private int[] sortIndices(String[] strs) {
        // Understandably, not the most efficient way to sort an array...
        int[] inds = new int[strs.length];
        // Starts from the identity mapping; each swap of two strings swaps their indices too, so
        // afterwards inds[j] is the original position of the string now at strs[j]. Example:
        // {"b","a","ab"} becomes {"a","ab","b"} with inds {1,2,0}.
        for (int i = 0; i < strs.length; ++i)
            inds[i] = i;
        for (int i = 0; i < strs.length; ++i)
            for (int t = i + 1; t < strs.length; ++t) {
                // Sorts the passed array in place in String.compareTo order.
                if (strs[i].compareTo(strs[t]) > 0) {
                    String temps = strs[i];
                    strs[i] = strs[t];
                    strs[t] = temps;

                    int tempi = inds[i];
                    inds[i] = inds[t];
                    inds[t] = tempi;
                }
            }
        return inds;
    }

    /**
     * Expect one of the strings in str.
     * Uses timeout values from properties.
     *
     * @param reader The reader to read data from.
     * @param str Array containing strings that can be expected.
     * @return Index that was expected, starting with 0.
     * @throws IOException when connection is broken or timeout occurs.
     */
    public int expectAny(BaseReader reader,
			 String[] str)
    throws IOException {
	return expectAny(reader, str, getReadTimeout(), getRetryDelay());
    }

    /**
     * Expect one of the strings in str.
     *
     * @param reader The reader to read data from.
     * @param str Array containing strings that can be expected.
     * @param READ_TIMEOUT The timeout when waiting for a character.
     * @param RETRY_DELAY The delay between repeated reads.
     * @return Index that was expected, starting with 0.
     * @throws IOException when connection is broken or timeout occurs.
     */
    public int expectAny(BaseReader reader,
			 String[] str,
			 long READ_TIMEOUT,
			 long RETRY_DELAY)
    throws IOException {

	// sort arrays.
        String[] strs;
        int[] inds;
        // With more than one string, a copy is sorted so the caller's array keeps its order, and
        // inds translates sorted positions back to the caller's indices.
        if (str.length > 1) {
            strs = new String[str.length];
            for (int i = 0; i < strs.length; ++i)
                strs[i] = str[i];
            inds = sortIndices(strs);
        }
        else {
            strs = str;
            inds = new int[1];
            inds[0] = 0;
        }

        // define partOf
        boolean[] partOf = new boolean[strs.length];
        // partOf[i] marks that the next string in sorted order begins with strs[i]; sorting places
        // a string before any extension of it, e.g. "ab" before "abc", so only the immediate
        // successor needs checking. The last string has no successor.
        if (strs.length > 1) {
            for (int i = 0; i < strs.length - 1; ++i) {
                partOf[i] = strs[i + 1].startsWith(strs[i]);
            }
            partOf[strs.length - 1] = false;
        }
        else {
            partOf[0] = false;
        }

        // Find maxlen of test strings.
        int[] len = new int[strs.length];
	int maxlen = 0;

	for (int i = 0; i < len.length; i++) {
	    len[i] = strs[i].length();
	    if (strs[i].length() > maxlen) {
		maxlen = strs[i].length();
	    }
	}

	// Circular buffer.
	char[] buffer = new char[maxlen];
	// bufpos is the next slot to write; matchpos is the oldest stored character once the buffer
	// has filled, and buftaken is true only before the first write, which keeps matchpos at 0
	// until the write position wraps around to it.
	int bufpos = 0;
	int matchpos = 0;
        boolean buftaken = true;

	int matched;
        int matchon = 0;
        int matchindex = 0;
        String possible = "";

	// Empty slots are NUL, so they do not match ordinary characters before the buffer fills.
	Arrays.fill(buffer, (char)0);

        long IDLE_TIMEOUT = getIdleTimeout();

        // State 0 waits under READ_TIMEOUT per character; state 1, entered after a full match
        // whose longer extension might still follow, waits under IDLE_TIMEOUT instead.
        int state = 0; // 0 = scanning the buffer, 1 = extending a prefix match.

        long now = System.currentTimeMillis();
	long readtime = now + READ_TIMEOUT;
	long timeout = now + getTotalTimeout();
	long idletimeout = now + IDLE_TIMEOUT;
	while ((state == 0 && now < readtime
                || state != 0 && now < idletimeout)
	       && now < timeout) {
	    try {
		int data;

		if ((data = reader.readNonBlocking()) == -1)
		    throw new IOException("Connection broken in "
				  + reader.toString());

                // Reset timers
                readtime = now + READ_TIMEOUT;
                idletimeout = now + IDLE_TIMEOUT;
                switch (state) {
                case 0:
                    // When the buffer is full the write overwrites the oldest character, so
                    // matchpos moves along with it.
                    if (!buftaken && bufpos == matchpos) {
                        matchpos = (matchpos + 1) % maxlen;
                    }
                    buffer[bufpos] = (char) data;
                    bufpos = (bufpos + 1) % maxlen;
                    buftaken = false;

                    // Checks whether the buffer now ends with each candidate: k starts len[i]
                    // positions back from bufpos and walks forward. Example with maxlen 3 after
                    // "ab" was received, bufpos 2: k = (3 + 2 - 2) % 3 = 0, comparing slots 0 and
                    // 1.
                    for (int i = 0; i < strs.length; ++i) {
                        int k = (maxlen + bufpos - len[i]) % maxlen;
                        matched = 0;
                        boolean oob = false; // out of bound
                        int t;
                        for (t = 0;
                             t < len[i] && matched == 0 && !oob;
                             ++t) {
                            if (buffer[k] != strs[i].charAt(t)) {
                                matched = 1;
                            }
                            k = (k + 1) % maxlen;
                            // Reaching bufpos means every stored character up to the newest has
                            // been compared; oob ends the walk, and the match counts only when t
                            // also reached len[i].
                            if (k == bufpos)
                                oob = true;
                        }
                        if (matched == 0 && t == len[i]) {
                            // A full match with no longer extension returns the caller's index at
                            // once; otherwise it is remembered and state 1 keeps reading to see
                            // whether the extension follows. The loop still goes on checking the
                            // remaining strings.
                            if (!partOf[i]) {
                                return inds[i];
                            }
                            else {
                                matchon = i;
                                matchindex = len[i];
                                possible = "";
                                state = 1; // part of
                            }
                        } // if same
                    } // for i
                    break;
                case 1: // part of
                    // In state 1 each character is checked against the next sorted string at
                    // matchindex, which starts at the shorter match's length. Example with "ab"
                    // and "abc" after "ab": 'c' completes "abc" and returns its index, while 'x'
                    // pushes "x" back and returns the index of "ab".
                    int index = matchon + 1; // index in strs
                    String s = strs[index];
                    possible = possible + (char) data;
                    if (s.charAt(matchindex) == (char) data) {
                        ++matchindex;
                        if (matchindex == len[index]) {
                            if (!partOf[index]) {
                                return inds[index];
                            }
                            else {
                                // A completed extension that itself has a longer successor becomes
                                // the new candidate; matchindex already equals its length, so
                                // comparison continues with the next character.
                                matchon = index;
                                possible = "";
                            }
                        }
                    }
                    else {
                        // Characters read since the last complete match are handed back to the
                        // reader so later reads see them.
                        reader.pushBack(possible);
                        return inds[matchon];
                    }
                    break;
                default:
                    throw new IOException("Parse error.");
                } // switch
	    }
	    catch (NoInputException e) {
		// No input available. Sleep slightly, try again.
		try {
		    Thread.sleep(RETRY_DELAY);
		}
		catch (Exception ex) {
		    // in case it's interrupted.
		}
	    }
            now = System.currentTimeMillis();
	} // while
        // On an idle or total timeout while a shorter match is pending, that match is accepted.
        if (state == 1) {
            // We assume strs had no strings that were contained elswhere
            // ever, or it would have read further before timing out.
            return inds[matchon];
        }
	// With no complete match, any timeout is an error.
	throw new IOException("Timeout while waiting for input from "
			      + "the connection "
			      + reader.toString());
    }

}
