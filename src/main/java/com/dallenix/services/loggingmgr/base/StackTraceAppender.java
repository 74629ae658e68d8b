/*
 * Echoes every log item to standard output and, when enabled, also prints a stack trace for
 * exception items. For wrapped exceptions it prints the inner cause instead of the wrapper
 * whenever that cause is an Exception.
 */
package com.dallenix.services.loggingmgr.base;

import com.dallenix.admin.logging.core.ExceptionLoggerItem;
import com.dallenix.admin.logging.core.LogItem;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

public class StackTraceAppender extends AbstractLogAppender
{

	public StackTraceAppender()
	{
	}

	/**
	 * Turns a missing class into a NoClassDefFoundError so callers need no checked-exception
	 * handling.
	 */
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

	public void log(Class clazz, LogItem item)
	{
		if (item == null)
		{
			return;
		}

		// Write it to the System.out
		System.out.println(item.toString());

		// The ExceptionLoggerItem class object is looked up once and cached in the static field
		// declared below; later calls reuse it.
		if ((exceptionLoggerItemClass != null ? exceptionLoggerItemClass
				: (exceptionLoggerItemClass = classForName("com.dallenix.admin.logging.core.ExceptionLoggerItem")))
				.isAssignableFrom(item.getClass()))
		{
			// The enabled flag gates only the stack trace; the println above runs for every
			// non-null item.
			if (enabled)
			{
				ExceptionLoggerItem exceptionloggeritem = (ExceptionLoggerItem) item;
				if (exceptionloggeritem.iexception != null)
				{
					if (exceptionloggeritem.iexception instanceof InvocationTargetException)
					{
						// For an InvocationTargetException the target exception is printed; if it
						// is null or not an Exception, the wrapper's own trace is printed.
						Throwable throwable = ((InvocationTargetException) exceptionloggeritem.iexception).getTargetException();
						if (throwable != null && throwable instanceof Exception)
						{
							((Exception) throwable).printStackTrace();
						}
						else
						{
							exceptionloggeritem.iexception.printStackTrace();
						}
					}
					else if (exceptionloggeritem.iexception instanceof RemoteException)
					{
						// RemoteException keeps its cause in the detail field, which is handled
						// the same way.
						Throwable throwable1 = ((RemoteException) exceptionloggeritem.iexception).detail;
						if (throwable1 != null && throwable1 instanceof Exception)
						{
							((Exception) throwable1).printStackTrace();
						}
						else
						{
							exceptionloggeritem.iexception.printStackTrace();
						}
					}
					else
					{
						exceptionloggeritem.iexception.printStackTrace();
					}
				}
			}
		}
	}

	static Class exceptionLoggerItemClass;
}
