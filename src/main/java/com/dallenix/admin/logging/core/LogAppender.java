package com.dallenix.admin.logging.core;

/**
 * A logging appender is responsible for actually
 * logging the log data according to all external
 * definitions. The definitions can include i.e.
 * redirection of log output into files, output
 * to printers, etc.
 *
 **/
public interface LogAppender {

    /**
     * Log a log item from a given source class.
     *
     * @param item The log items which has to be logged
     * according to the items log level and verbosity.
     * @param sourceClass The source class to be logged
     * if logging conditions match.
     *
     **/
    public void log(Class sourceClass, LogItem item);

}
