/*
 * Runs a configured SQL update against the application's JNDI data source on a repeating cycle in
 * a background daemon thread. Creating the object starts the thread, and run waits 30 seconds
 * before calling scrubDatabase and then waits about ten hours between runs. requestStop sets a
 * shared volatile flag that ends the current wait early. The next run then starts at once and
 * clears the flag again.
 */
package com.dallenix.services.startupenv.core;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.util.config.ZCProperties;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class DatabaseScrubber extends Thread
{
	//30 seconds
	private static final long STARTUP_DELAY_MS  = 1000 * 30;
	/**
	 * Static and volatile because requestStop may be called from any thread while run reads the
	 * flag between sleeps. The flag is reset at the start of every run, so a request only shortens
	 * the wait in progress.
	 */
	private static volatile boolean m_stopRequested = false;

	//5 seconds
	private static final long SLEEP_INTERVAL_MS = 1000 * 5;
	/**
	 * 7200 sleeps of 5 seconds each add up to 36,000 seconds, about ten hours between runs.
	 */
	private static final long CYCLES_PER_RUN = 7200;


	public DatabaseScrubber()
	{
		try
		{
			setDaemon(true);
			// The constructor starts the thread itself, so each new instance starts its own scrub
			// loop.
			start();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"DatabaseScrubber GC : DS1 " + exp.toString());
		}


	}

	private static java.sql.Connection openConnection() throws java.sql.SQLException
	{
		try
		{
			InitialContext jndiContext = new InitialContext();

			DataSource dataSource
			= (DataSource) jndiContext.lookup(ZCProperties.getProperty("jdbc.datasource.name"));

			Connection conn = dataSource.getConnection();

			return conn;
		}
		catch (Exception exp)
		{
			// Only the message of the lookup or connection failure is carried into the
			// SQLException.
			throw new java.sql.SQLException(exp.getMessage());
		}
	}

	public void run()
	{
		try
		{
			Thread.sleep(STARTUP_DELAY_MS);
		}
		catch (Exception exp)
		{
		}

		for (; ; )
		{
			try
			{
				m_stopRequested = false;

				LoggingMgr.log(3, null, 2, 0,
					"Database Scrubber executing on " + new java.util.Date());
				scrubDatabase();
				
				//wait for the next run unless a stop was requested
				for (int i = 0; i < CYCLES_PER_RUN; ++i)
				{
					if (m_stopRequested)
					{
						break;
					}

					try
					{
						Thread.sleep(SLEEP_INTERVAL_MS);
					}
					catch (Exception exp)
					{
					}
				}
			}
			catch (Exception exp)
			{
				LoggingMgr.log(5, null, 1, exp,
					"Database Scrubber (DS3): " + exp.toString());
			}
		}
	}

	public static void requestStop()
	{
		m_stopRequested = true;
	}
	
	
	public void scrubDatabase()
	{
		Connection conn = null;
		PreparedStatement markStatement = null;
		// The statement text is read on every run, so a changed statement takes effect from the
		// next run. Missing or blank text skips the run without opening a connection.
		String stmtText = ZCProperties.getProperty("server.dbscrub.stmt");

		try
		{
			if(null == stmtText || 0 >= stmtText.trim().length())
			{
				//no scrubber specified, just return.
				return;
			}

			conn = openConnection();
			
			

			// With auto-commit on, the update is permanent as soon as executeUpdate returns.
			conn.setAutoCommit(true);
			markStatement = conn.prepareStatement(stmtText);
			markStatement.executeUpdate();		
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp, "DS2-" + stmtText);
		}
		finally
		{
			try
			{
				if (markStatement != null)
				{
					markStatement.close();
				}

				markStatement = null;
			}
			catch (Exception exp)
			{
				markStatement = null;
			}

			// The connection is closed in its own try, so a failure while closing the statement
			// still lets the connection be closed.
			try
			{
				if (conn != null)
				{
					conn.close();
				}


				conn = null;
			}
			catch (Exception exp)
			{
				conn = null;
			}


		}
	}
}
