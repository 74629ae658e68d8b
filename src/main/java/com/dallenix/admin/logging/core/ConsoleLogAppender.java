package com.dallenix.admin.logging.core;

/**
 * A console log appender class.
 *
 **/
public class ConsoleLogAppender implements LogAppender {

    /**
     * Log a log item from a given source class.
     *
     * @param item The log items which has to be logged
     * according to the items log level and verbosity.
     * @param sourceClass The source class to be logged
     * if logging conditions match.
     *
     **/
    public void log(Class sourceClass, LogItem item) {
        // The source prefix is printed only when a source class is known.
        if (sourceClass != null) 
            System.out.print("[" + sourceClass.toString() + "] ");
        System.out.println(item.toString());
    }

}
