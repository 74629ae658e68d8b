package com.dallenix.admin.logging.core;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class allows the user to log arbitrary
 * information and log the log data depending
 * on the log level and the level dependent
 * verbosity. The log data is forwarded to
 * 0 or more log appenders which support
 * different log destinations.
 *
 **/
public class Logger {

    /**
     * Appenders are called in the order they were added.
     */
    private final Vector appenders;
    /**
     * Both arrays are indexed by level and sized LogItem.LEVEL_COUNT, so a level is valid only
     * from 0 to LEVEL_COUNT - 1.
     */
    private final int  thresholds[];
    private final boolean enabled[];

    /**
     * Construct a new instance of the Logger.
     *
     * @param threshold The default threshold value of this
     * logger for all levels. A value of 0 means that all
     * items are subject to logging. The default threshold
     * can be overwritten for individual levels with the
     * setThreshold() call.
     * @param enabled The default enabled flag of this logger
     * for all levels. Can be set to true/false to enable.disable
     * the logging for all levels. The default enable flag can
     * be ovewritten for individual levels with the setEnabled()
     * call.
     *
     **/
    public Logger(int threshold, boolean enabled) {
        appenders = new Vector();
        thresholds = new int[LogItem.LEVEL_COUNT];
        for (int i = 0; i < thresholds.length; i++)
            thresholds[i] = threshold;
        this.enabled = new boolean[LogItem.LEVEL_COUNT];
        for (int i = 0; i < this.enabled.length; i++)
            this.enabled[i] = enabled;
    }

    /**
     * Add a log appender to this logger.
     *
     * The log appender will be invoked if a LogItem
     * arrives to be logged. A log item which will not
     * be logged is not passed to the log appenders.
     *
     * @param appender The LogAppender instance which shall
     * be called in sequential order for every log item that
     * has to be logged.
     *
     **/
    public void addAppender(LogAppender appender) {
        // A null appender is ignored, so the loop in log() never meets a null entry.
        if (appender != null)
            appenders.add(appender);
    }

    /**
     * Log a log item.
     *
     * The threshold of the given level and enable state
     * are checked first to decide, whether the item
     * must be logged at all. The log is then passed
     * to the different appenders in sequential order based
     * on the insertion order.
     *
     * @param item The log items which has to be logged
     * according to the items log level, verbosity, the
     * threshold and active log level.
     *
     **/
    public void log(LogItem item) { log(null, item); }

    /**
     * Log a log item from a given source class.
     *
     * The threshold of the given level and enable state
     * are checked first to decide, whether the
     * item must be logged at all. The log is then
     * passed to the different appenders in sequential
     * order based on the insertion order.
     *
     * The definition of source is that class,
     * that is responsible for the issuing the log data.
     *
     * @param item The log items which has to be logged
     * according to the items log level, verbosity, the
     * threshold and active log level.
     * @param sourceClass The source class to be logged
     * if logging conditions match.
     *
     **/
    public void log(Class sourceClass, LogItem item) {
        // log(LogItem) ends up here with a null source, because Java resolves a null argument to
        // the more specific Class overload. Levels at or above LEVEL_COUNT are dropped silently.
        if (item.level >= LogItem.LEVEL_COUNT) return;
        if (!enabled[item.level]) return;
        // A threshold of 0 lets every verbosity through. Otherwise only verbosity up to the
        // threshold passes: with threshold 3, verbosity 3 is logged and verbosity 4 is dropped.
        if ((thresholds[item.level] != 0) &&
            (thresholds[item.level] < item.verbosity)) return;
        // An exception thrown by one appender ends the loop, so later appenders do not see the
        // item.
        for (Enumeration enumeration = appenders.elements();
             enumeration.hasMoreElements();)
            ((LogAppender)enumeration.nextElement()).log(sourceClass, item);
    }

    /**
     * Log a log item from a given source object.
     *
     * The threshold of the given level and enable state
     * are checked first to decide, whether the
     * item must be logged at all. The log is then
     * passed to the different appenders in sequential
     * order based on the insertion order.
     *
     * The definition of source is that object,
     * that is responsible for the issuing the log data.
     *
     * @param item The log items which has to be logged
     * according to the items log level, verbosity, the
     * threshold and active log level.
     * @param source The source object to be logged
     * if logging conditions match.
     *
     **/
    public void log(Object source, LogItem item) {
        // The source must not be null, because getClass() on null throws NullPointerException.
        log(source.getClass(), item);
    }

    /**
     * Set log level enable state.
     *
     * The enable state for a specific log level can be
     * set to true/false. A value of true enables logging
     * for the specific level. A value of false disables
     * logging for a specific level. The level is to be
     * identified by the LogItem.LEVEL constants.
     *
     * @param level One of the LogItem.LEVEL constants.
     * @param enable true to enable logging for this level,
     * false to disable logging for this level.
     *
     **/
    public void setEnabled(int level, boolean enable) {
        // A level at or above LEVEL_COUNT is ignored.
        if (level < LogItem.LEVEL_COUNT)
            enabled[level] = enable;
    }

    /**
     * Set enable state for all levels.
     *
     * The enable state for all log levels can be
     * set to true/false. A value of true enables logging
     * for all levels. A value of false disables
     * logging for all levels. The level(s) is(are) to be
     * identified by the LogItem.LEVEL constants.
     *
     * @param enable true to enable logging for all levels,
     * false to disable logging for all levels.
     *
     **/
    public void setEnabled(boolean enable) {
        for (int i = 0; i < enabled.length; i++)
            enabled[i] = enable;
    }

    /**
     * Set threshold value for all levels.
     *
     * Log items with a verbosity of up to the
     * threshold are subject to logging. Value 0
     * is a special case and means that all
     * items of all verbosities shall be logged.
     *
     * @param threshold The actual threshold value.
     *
     **/
    public void setThreshold(int threshold) {
        // This overwrites every per-level threshold set earlier.
        for (int i = 0; i < thresholds.length; i++)
            thresholds[i] = threshold;
    }

    /**
     * Set threshold value for a specific level.
     *
     * Log items of that level with a verbosity
     * of up to the threshold are subject to logging.
     * Value 0 is a special case and means that
     * all items of all verbosities shall be logged.
     * The levels are to be identified by the
     * LogItem.LEVEL constants.
     *
     * @param level1 One of the LogItem.LEVEL constants.
     * @param threshold The actual threshold value.
     *
     **/
    public void setThreshold(int level1, int threshold) {
        // A level at or above LEVEL_COUNT is ignored and leaves all thresholds unchanged.
        if (level1 < LogItem.LEVEL_COUNT)
            thresholds[level1] = threshold;
    }
}
