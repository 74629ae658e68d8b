/*
 * Base class for log appenders: subclasses supply log, and the protected enabled flag, false until
 * setEnabled is called, lets them switch optional output on.
 */
package com.dallenix.services.loggingmgr.base;

import com.dallenix.admin.logging.core.LogAppender;
import com.dallenix.admin.logging.core.LogItem;

public abstract class AbstractLogAppender implements LogAppender
{

	protected boolean enabled = false;

	protected AbstractLogAppender()
	{
	}

	public abstract void log(Class clazz, LogItem item);

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
