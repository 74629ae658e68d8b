package com.dallenix.admin.logging.core;

/**
 * The logging item for logging exceptions.
 *
 **/
public class ExceptionLoggerItem extends LogItem {

    /**
     * The actual excpetion.
     *
     **/
    public final Exception iexception;

    /**
     * Information on the exception.
     *
     **/
    public final String info;

    /**
     * Construct an ExceptionLoggerItem instance.
     *
     * @param level int constant defining the
     * level of a ExceptionLoggerItem instance.
     * @param verbosity int constant defining the
     * verbosity of a ExceptionLoggerItem instance.
     * @param exception And exception.
     * @param info String with information on the
     * logged exception.
     *
     **/
    public ExceptionLoggerItem(int level, int verbosity,
                               Exception exception, String info) {
        // Both the exception and the info text may be null.
        super(level, verbosity);
        iexception = exception;
        this.info = info;
    }

    /**
     * Get string representation of this object.
     *
     * @return String representation.
     *
     **/
    public String toString() {
        // The exception and the info text are appended only when present. A null field adds
        // nothing to the output.
        String retval = super.toString();
        if (iexception != null)
            retval += (" [exception={" + iexception.toString() + "}]");
        if (info != null)
            retval += (" " + info);
        return retval;
    }
}
