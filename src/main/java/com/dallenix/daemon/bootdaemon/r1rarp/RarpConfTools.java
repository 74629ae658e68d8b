package com.dallenix.daemon.bootdaemon.r1rarp;

import com.dallenix.daemon.bootdaemon.fault.ConfigurationException;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Base for the per-platform RARP configuration helpers. Subclasses choose the file through
 * getDir() and getFileName(); createFile() here only makes sure that file exists.
 */
public abstract class RarpConfTools {

	// The Platform object that represents the OS of the machine.

	protected final Platform	entrySource;

	// The configuration directory for the file.

	protected final String		dir;

	// The DaemonBase object to do logging on.

	protected final DaemonBase		base;

	// VERSION - Constant identifying the version of this class file.

	public static final String	VERSION	= "RarpConfTools::0.1";

	/**
	 * RarpConfTools() - Superclass constructor for an RarpConfTools object.
	 */
	public RarpConfTools(Platform entrySource, String dir, DaemonBase base)
		{
		// Save the parameter values.

		this.entrySource	= entrySource;
		// dir is handed to every UndoLog. The configuration file itself is found through getDir(),
		// which may name another directory.
		this.dir	= dir;
		this.base	= base;

		// Return to the caller...

		return;
		}

	/**
	 * addEntry() - Add a new entry. This routine will add the given entry to
	 * the platform's entries used to load the newly defined operating system
	 * on the target machine.
	 *
	 * @param	machineName	The name of the machine.
	 * @param	hwaddr		The hardware address to associate with this entry.
	 * @param	IPAddress	The IP address to add.
	 *
	 * @exception	ConfigurationException
	 */
	public abstract void addEntry(
			String			machineName,
			String			hwaddr,
			String			IPAddress)
		throws ConfigurationException;

	/**
	 * createFile() - Check that the file we are to use exists. If it does not
	 * exist, create it.
	 *
	 * @exception	ConfigurationException
	 */
	public void createFile()
		throws ConfigurationException
		{
		// Declare an undo log object for the modifications to the configuration
		//	file we are making.

		UndoLog	undolog	= new UndoLog("RarpConfTools", dir);

		// An existing file is left untouched. Only a missing directory or file is created, and a
		// new file gets three header lines.
		try	{
			try {
				// Declare a File object to hold the name of the parent
				//	configuration directory.

				File	dirFile	= new File(getDir());

				// If the configuration directory does not exist, then create it.

				if (!dirFile.exists())
					dirFile.mkdirs();
	  
				// Declare a File object to hold the file path of the
				//	tracking file.

				File	prof = new File(StringUtils.fconcat(getDir(), getFileName()));

				// If the file does not exist, then create it as an empty file for
				//	now.

				if (!prof.exists())
					{
					// Create a file output stream.

					FileOutputStream	fout	= new FileOutputStream(prof);

					// Create is recorded before any header byte is written, and Done only after
					// the last one.
					try	{
						// Create the undo log entry for the creation of the file.

						undolog.record("BD PFile Create " +
									prof.getAbsolutePath() + " " + toString());

						// Add the header lines to the file.

						fout.write("# RarpConfTools::0.1 RARP tracking file.\n".getBytes());
						fout.write("# (c) 2000, 2001 Example Software Corp.\n".getBytes());
						fout.write("\n".getBytes());

						// Record the file creation step.

						undolog.record("BD PFile Done " +
									prof.getAbsolutePath() + " " + toString());
						} finally {
						// The stream is closed even if a write fails.
						fout.close();
						}
					}
				} catch (Exception e) {
				throw e;
				}
			} catch (Exception e) {
			// Every failure, including an I/O error, reaches the caller as a
			// ConfigurationException carrying only the original exception's text.
			throw new ConfigurationException(e.toString());
			} finally {
			// undo() runs on success and failure alike.
			undolog.undo();
			}

		// Return to the caller...

		return;
		}

	/**
	 * getDir() - Return the directory that the file is in. This is the
	 * configuration directory where the file exists.
	 *
	 * @return	The name of the configuration directory to put the
	 *	configuration file.
	 */
	public abstract String getDir();

	/**
	 * getFileName() - Return the file name of the tracking file.
	 *
	 * @return	The file name of the file.
	 */
	public abstract String getFileName();

	/**
	 * restoreAll() - Restore all entries. This routine will read the current
	 *	RARP directory entries and restore them to the RARP daemon.
	 */
	public abstract void restoreAll()
		throws ConfigurationException;

	/**
	 * removeEntry() - Remove an entry. This routine will remove the given entry
	 * from the platform's entries used to load the newly defined operating
	 * system on the target machine.
	 *
	 * @param	machineName	The name of the machine whose entry is removed.
	 * @param	IPAddress	The IP address portion of the entry to remove.
	 *
	 * @exception	ConfigurationException
	 */
	public abstract void removeEntry(
			String			machineName,
			String			IPAddress)
		throws ConfigurationException;
}
