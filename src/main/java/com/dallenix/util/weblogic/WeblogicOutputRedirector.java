/*
 * An OutputStream that collects written text and sends it to the server's LogManager one entry at
 * a time, tagged with LOG_SOURCE and the instance's logLevel. startup installs two instances as
 * System.out and System.err, at levels 64 and 8, so anything printed to the console reaches the
 * log. Writes are turned into strings and appended to a buffer under a lock, and an entry is
 * logged only when a written chunk ends with a line terminator.
 */
package com.dallenix.util.weblogic;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Hashtable;

import weblogic.common.T3ServicesDef;
import weblogic.common.T3StartupDef;
import weblogic.kernel.Kernel;
import weblogic.logging.LogManager;

/**
 * Redirects system.out and system.err to be handled by weblogic's
 * logging.
 *
<pre>
File: WeblogicOutputRedirector.java

Source: com.dallenix.util.weblogic

Usage: Register with weblogic

Description: Used to redirect system out and system err to the log.
</pre>
 */
public class WeblogicOutputRedirector
    extends OutputStream
    implements T3StartupDef {

    private LogManager logManager;
    /**
     * Default level used by the no-argument constructor; startup passes its levels explicitly.
     */
    private int logLevel = 64;
    private static final String LOG_SOURCE = "Examplecorp";
    private StringBuffer buffer = new StringBuffer();

    public WeblogicOutputRedirector() {
	super();
	logManager = Kernel.getLogManager();
    }

    public WeblogicOutputRedirector(int logLevel) {
	super();
	this.logLevel = logLevel;
	logManager = Kernel.getLogManager();
    }

    public void close() {
	flush();
    }

    public void flush() {
        if (buffer.length()>0) {
            // Appending a newline forces a pending partial line out as its own entry; an empty
            // buffer logs nothing.
            logCompletedLines(new String("\n"));
        }
    }
	
    public void setServices(T3ServicesDef serviceDefiner) {
    }

    /**
       <p>
       Starts redirecting system.out and system.err to the
       weblogic log system.
       </p>
    */
    public String startup(String name, Hashtable argv) {
	System.setOut(new PrintStream(new WeblogicOutputRedirector(64)));
	System.setErr(new PrintStream(new WeblogicOutputRedirector(8)));
	return "Redirected system err and out.";
    }

    public void write(int b) {
	byte[] bytes = new byte[1];
	// Only the low eight bits are kept, and the single byte is decoded with the platform charset.
	bytes[0] = (byte) (b & 0xFF);
	logCompletedLines(new String(bytes));
    }

    public void write(byte[] bytes) {
	logCompletedLines(new String(bytes));
    }

    public void write(byte[] bytes, int offset, int len) {
	logCompletedLines(new String(bytes, offset, len));
    }

    private synchronized void logCompletedLines(String str) {
        buffer.append(str);
        // Only the end of the chunk is tested, so terminators in the middle stay in the entry:
        // writing "a\nb\n" logs "a\nb" as one entry, while "a" alone waits in the buffer.
        if (str.endsWith("\r")||str.endsWith("\n")) {
            if (str.endsWith("\r\n")||str.endsWith("\n\r")) {
                // A two-character pair, in either order, is removed as one terminator; otherwise
                // one character is dropped.
                buffer.setLength(buffer.length()-2);
            } else {
                buffer.setLength(buffer.length()-1);
            }
	    logManager.log(logLevel,LOG_SOURCE,buffer.toString());
            buffer.setLength(0);
        }
    }
}
