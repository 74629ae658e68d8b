package com.dallenix.admin.logging.core;

import java.net.InetAddress;

/**
 * This class encapsulates all log data.
 *
 * Defining log data as an object makes the data
 * manageable and ensures the data to stay
 * valid during all stages of log processing.
 *
 **/
public class LogItem {

    public static final int NONE    = 0;
    public static final int TRACE   = 1;
    public static final int DEBUG   = 2;
    public static final int INFO    = 3;
    public static final int WARNING = 4;
    public static final int ERROR   = 5;
    public static final int FATAL   = 6;
    /**
     * This sizes the Logger's per-level arrays and must stay one above the highest level constant.
     */
    public static final int LEVEL_COUNT = 7;

    /**
     * The time is taken when the item is created, not when it is written.
     */
    public final long   timestamp = System.currentTimeMillis();
    /**
     * The static initializer runs before any instance exists, so localHost is already set here.
     */
    public final String host      = localHost;  
    public final int    level;
    public final int    verbosity;

    private static String localHost;
    static {
        String host;
        try {
            // The address is looked up once per class load. Any failure gives the "<unknown>"
            // text.
            host = InetAddress.getLocalHost().getHostAddress();
        } catch(Exception e) {
            host = null;
        }
        if (host == null)
            localHost = "<unknown>";
        else
            localHost = host;
    }

    /**
     * Construct a LogItem instance.
     *
     * @param level1 int constant defining the
     * level of a log item instance.
     * @param verbosity int constant defining the
     * verbosity of a log item instance.
     *
     **/
    public LogItem(int level1, int verbosity) {
        level = level1;
        this.verbosity = verbosity;
    }

    /**
     * Get string representation of this object.
     *
     * @return String representation.
     *
     **/
    public String toString() {
        String retval = "[" + timestamp + "@" + host + "]";
        retval += (" (" + levelName(level) +
                   ":" + verbosity + ")");
        return retval;
    }

    private String levelName(int level1) {
        switch(level1) {
            case NONE : return "None";
            case TRACE : return "Trace";
            case DEBUG : return "Debug";
            case INFO : return "Info";
            case WARNING : return "Warning";
            case ERROR : return "Error";
            case FATAL : return "Fatal";
        }
        // Levels without a name print as their number, for example 9 gives "9".
        return String.valueOf(level1);
    }   

}
