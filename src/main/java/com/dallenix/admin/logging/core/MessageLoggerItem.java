package com.dallenix.admin.logging.core;

/**
 * The logging item for logging messages.
 *
 **/
public class MessageLoggerItem extends LogItem {

    /**
     * The message to be logged.
     *
     **/
    public final String message;
    
    /**
     * The message's unique code.
     *
     **/
    public final long   code;

    /**
     * The message's parameters.
     *
     **/
    public final String[] params;

    /**
     * Construct a MessageLoggerItem instance.
     *
     * @param level int constant defining the
     * level of a MessageLoggerItem instance.
     * @param verbosity int constant defining the
     * verbosity of a MessageLoggerItem instance.
     * @param msg String with message text to
     * be logged.
     *
     **/
    public MessageLoggerItem(int level, int verbosity,
                             String msg) {
        super(level, verbosity);
        message = msg;
        // A code of 0 is left out of toString(), so 0 means "no code".
        code = 0;
        params = null;
    }

    /**
     * Construct a MessageLoggerItem instance.
     *
     * @param level int constant defining the
     * level of a MessageLoggerItem instance.
     * @param verbosity int constant defining the
     * verbosity of a MessageLoggerItem instance.
     * @param msg String with message text to
     * be logged.
     * @param c Estabilshed code of the message to
     * be logged.
     *
     **/
    public MessageLoggerItem(int level, int verbosity,
                             String msg, long c) {
        super(level, verbosity);
        message = msg;
        code = c;
        params = null;
    }

    /**
     * Construct a MessageLoggerItem instance.
     *
     * @param level int constant defining the
     * level of a MessageLoggerItem instance.
     * @param verbosity int constant defining the
     * verbosity of a MessageLoggerItem instance.
     * @param msg String with message text to
     * be logged.
     * @param c Estabilshed code of the message to
     * be logged.
     * @param prms Optional message parameters, which
     * might be needed to actually log the message.
     * Null is supported, if not parameters are required.
     *
     **/
    public MessageLoggerItem(int level, int verbosity,
                             String msg, long c, String[] prms) {
        super(level, verbosity);
        message = msg;
        code = c;
        // The array is stored as given, so later changes to it show up in toString().
        params = prms;
    }

    /**
     * Get string representation of this object.
     *
     * @return String representation.
     *
     **/
    public String toString() {
        // Parts appear in a fixed order. For example, Info, verbosity 2, code 5, params {"a"} and
        // message "hi" give "[time@host] (Info:2) [code=5] [param0={a}] hi".
        String retval = super.toString();
        if (code != 0)
            retval += (" [code=" + code+"]");
        // A null entry inside params prints as "null". A null array adds nothing.
        if (params != null)
            for (int i = 0; i < params.length; i++)
                retval += (" [param" + i + "={" + params[i] + "}]");
        if (message != null)
            retval += (" " + message);
        return retval;
    }
}
