/*
 * Static entry point to a single shared Logger that is created on first use. Every public method
 * calls startLogger when not yet started, which builds the Logger from configuration properties,
 * attaches a StackTraceAppender, then applies the verbose-exception and verbose-logging settings.
 * The log overloads wrap their arguments in a MessageLoggerItem or ExceptionLoggerItem and pass
 * them to the Logger together with the class doing the logging.
 */
package com.dallenix.services.loggingmgr.core;

import com.dallenix.admin.logging.core.ExceptionLoggerItem;
import com.dallenix.admin.logging.core.Logger;
import com.dallenix.admin.logging.core.MessageLoggerItem;
import com.dallenix.services.loggingmgr.base.AbstractLogAppender;
import com.dallenix.services.loggingmgr.base.StackTraceAppender;
import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.string.StringUtils;

public class LoggingMgr
{

	private static boolean started = false;
	private static Logger logger;
	private static AbstractLogAppender listener;


	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public static Logger getLogger()
	{
		if (!started)
		{
			startLogger();
		}

		return logger;
	}


	/**
	 * The arguments are reordered for MessageLoggerItem: the item receives i, j, s, k.
	 */
	public static void log(int i, Class clazz, int j, int k, String s)
	{
		if (!started)
		{
			startLogger();
		}

		logger.log(clazz, new MessageLoggerItem(i, j, s, k));
	}


	public static void log(int i, Class clazz, int j, Exception exception, String s)
	{
		if (!started)
		{
			startLogger();
		}

		logger.log(clazz, new ExceptionLoggerItem(i, j, exception, s));
	}


	/**
	 * Uses the runtime class of obj, so obj must be non-null.
	 */
	public static void log(int i, Object obj, int j, int k, String s)
	{
		if (!started)
		{
			startLogger();
		}

		logger.log(obj.getClass(), new MessageLoggerItem(i, j, s, k));
	}


	public static void log(int i, Object obj, int j, Exception exception, String s)
	{
		if (!started)
		{
			startLogger();
		}

		logger.log(obj.getClass(), new ExceptionLoggerItem(i, j, exception, s));
	}


	public static void setLoggingLevel(int i)
	{
		if (!started)
		{
			startLogger();
		}

		logger.setThreshold(i);
	}


	public static void setVerboseExceptions(boolean flag)
	{
		if (!started)
		{
			startLogger();
		}

		// After startLogger has run, listener holds the StackTraceAppender, whose enabled flag
		// controls whether exception stack traces are printed.
		if (listener != null)
		{
			listener.setEnabled(flag);
			log(3, (loggingMgrClass != null ? loggingMgrClass : (loggingMgrClass = classForName("com.dallenix.services.loggingmgr.core.LoggingMgr"))), 1, 0, "Verbose exceptions " + (flag ? "set" : "cleared"));
		}
	}


	public static void setVerboseLogging(boolean flag)
	{
		if (!started)
		{
			startLogger();
		}

		// Switches Logger enablement for indices 0, 1 and 2 together with one flag.
		logger.setEnabled(0, flag);
		logger.setEnabled(1, flag);
		logger.setEnabled(2, flag);

		log(3, (loggingMgrClass != null ? loggingMgrClass : (loggingMgrClass = classForName("com.dallenix.services.loggingmgr.core.LoggingMgr"))), 1, 0, "Verbose logging " + (flag ? "set" : "cleared"));
	}



	public static void startLogger()
	{
		// Locks on the LoggingMgr Class object and rechecks started inside, so concurrent first
		// callers build only one Logger.
		synchronized (loggingMgrClass != null ? loggingMgrClass : (loggingMgrClass = classForName("com.dallenix.services.loggingmgr.core.LoggingMgr")))
		{
			if (!started)
			{
				logger = new Logger(readLoggingLevel(), true);

				listener = new StackTraceAppender();
				logger.addAppender(listener);
				// started must be set before the two setters below: each calls startLogger while
				// started is false, and since the lock is reentrant that would rebuild the Logger
				// and recurse without end.
				started = true;
				setVerboseExceptions(readVerboseExceptions());
				setVerboseLogging(readVerboseLogging());
			}
		}
	}

	/**
	 * A missing or non-integer property, such as "abc", yields the default level 1.
	 */
	private static int readLoggingLevel()
	{
		String s;
		s = ZCProperties.getProperty("server.logging.logginglevel");

		if (s != null)
		{
			try
			{
				return Integer.parseInt(s);
			}
			catch (Exception exception)
			{
				// Ignore, use default
			}
		}
		return 1;
	}

	/**
	 * An absent property means false; otherwise StringUtils.isTrueString decides.
	 * readVerboseLogging applies the same rule to its own property.
	 */
	private static boolean readVerboseExceptions()
	{
		String verboseString;
		verboseString = ZCProperties.getProperty("server.logging.verboseexceptions");
		if (verboseString != null)
		{
			return StringUtils.isTrueString(verboseString);
		}
		return false;
	}

	private static boolean readVerboseLogging()
	{
		String verboseString;
		verboseString = ZCProperties.getProperty("server.logging.verboselogging");
		if (verboseString != null)
		{
			return StringUtils.isTrueString(verboseString);
		}
		return false;
	}

	static Class loggingMgrClass;
}
