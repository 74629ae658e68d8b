package com.dallenix.services.codemgr.codedescops;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Implements the code auto importing service
 * 
 * Spawns indefinitely, recurse the directories looking for files and load them into the package store as code
 */
public class AutoImporter implements Runnable
{
	/** The full path to the directory to be watched */
	private final String directory;

	/** Imported file modification times indexed by the file path */
	private final Hashtable importedFiles;

	/** The description to use for the imported packages */
	private final String description;

	/** The code name to use for the imported packages */
	private final String codeName;
	
	/** Tells whether the listener has been asked to stop service */
	private volatile boolean stopRequested = false;

	/** Do not recurse dirs deeper than this */
	private static final int MAX_DEPTH = 8;

	/** Sleep time between two checks of the stop request, in milliseconds */
	private static final long POLL_DELAY_MS = 5000L;

	/** Number of sleeps between two import runs */
	private static final int MAX_POLLS = 24;
	
	/**
	 * Creates a new auto importer
	 *
	 * @param directory The full path to the directory to be watched
	 */
	public AutoImporter(String directory, String description, String codeName)
	{
		this.directory = directory;
		// Maps absolute file path to the Long modification time seen when the import of that file
		// started. Every access is synchronized on the table itself.
		this.importedFiles = new Hashtable();
		// Null description and code name are replaced here so the import call never receives null.
		this.description = (description == null) ? "" : description;
		this.codeName = (codeName == null) ? "" : codeName;
		this.stopRequested = false;
	}

	/**
	 * Removes the [entries in] imported files that do not exist on the file system anymore
	 */
	private void removeMissingFiles() throws Exception
	{
		// Paths are collected first and removed in a second pass, so the table is not changed
		// while its keys are being enumerated.
		HashSet cleanIds = new HashSet();

		String id, location;

		synchronized(importedFiles)
		{
			// Find what to clean up in the table
			for(Enumeration keys=importedFiles.keys(); keys.hasMoreElements();)
			{
				location = (String)keys.nextElement();
				if(!(new File(location)).exists())
					cleanIds.add(location);
			}

			// Clean up in the table
			for(Iterator iterator = cleanIds.iterator(); iterator.hasNext();)
			{
				id = (String)iterator.next();
				importedFiles.remove(id);
				LoggingMgr.log(2, null, 3, 0,
					"Cleaned up in import code table \"" + id + "\"");
			}
		}
	}

	/**
	 * File.lastModified returns 0 when the file is missing or unreadable, so such a file gets time
	 * 0 rather than an exception.
	 */
	private long getLastModified(File file) throws IOException
	{
		return file.lastModified();
	}

	/**
	 * Imports a file as code
	 *
	 * @param file the file to import
	 */
	private void importFile(File file) throws Exception
	{
		boolean keepImportedCodeAsFile = true;
		long modifTime;
		String location = file.getAbsolutePath();
		ActivityContext ctx = new ActivityContext();

		LoggingMgr.log(2, null,
			3, 0,
			"Found possible file to auto import as code \"" + location + "\"");

		// Checking and recording the time in one synchronized block means an unchanged file is
		// skipped. The entry is written before the import, so a file whose import fails keeps its
		// entry and is not retried until its modification time changes.
		synchronized(importedFiles)
		{
			modifTime = getLastModified(file);
			Long imported_modifTime = (Long)importedFiles.get(location);

			if((imported_modifTime != null) && (imported_modifTime.longValue() == modifTime))
				return; // Do nothing, it's already imported
			else
				importedFiles.put(location, new Long(modifTime));
		}
		
		PackagePK pk;
		try
		{
			LoggingMgr.log(2, null,
				2, 0,
				"Starting to auto import as code \"" + location + "\"");
			pk = PackageOps.createPackageWithId(
							ctx,
							new PackageData(
								new PackagePK(0L),
								null,
								"",
								0L,
								0L,
								1L),
							false);

			// If upload or import fails, the package created just above is deleted with its files.
			// Errors from that delete are swallowed so the caller sees the original exception.
			try
			{
				PackageOps.uploadPackageFile(ctx, pk, 2, location);

				CodeDescHelper.importCodeDescPackageEx(ctx, pk, description, codeName,
									null, null, null, true);

				LoggingMgr.log(3, null,
					1, 0,
					"Auto imported as code \"" + location + "\"");
				keepImportedCodeAsFile = false;
			}
			catch(Exception e)
			{
				try // Do not let the exception interfere in the original exception to be thrown
				{
					PackageOps.deletePackageWithFiles(ctx, pk, true);
				}
				catch(Exception anti_bug)
				{
				}

				keepImportedCodeAsFile = true;
				throw e;
			}
		}
		finally
		{
			// Only a successful import deletes the file and drops its table entry. The entry is
			// dropped even when the delete returns false, so a file still on disk is imported
			// again on the next run.
			if(!keepImportedCodeAsFile)
			{
				// Remove the code file as it is no longer needed
				try
				{
					if(file.delete())
						LoggingMgr.log(3, null,
							1, 0,
							"Auto import listener deleted file \"" + location + "\"");
				}
				catch(Exception anti_bug)
				{
				}

				// Drop the entry from the imported table
				try
				{
					synchronized(importedFiles)
					{
						importedFiles.remove(location);
					}
				}
				catch(Exception anti_bug)
				{
				}
			}
		}
	}

	public void run()
	{
		this.runLoop();
	}

	/**
	 * Requests the instance to stop service.
	 * The wait between two import runs is cut short and the loop ends after the current run.
	 */
	public void stop()
	{
		this.stopRequested = true;
	}

	/**
	 * Recurse a path level, files imported as code, directories, recursed again and again.
	 *
	 * @param file the directory to process, file or recurse as dir
	 * @param depth the level of recursion where we are
	 */
	private void importPath(File file, int depth) throws Exception
	{
		String location = file.getAbsolutePath();
		LoggingMgr.log(2, null,
				2, 0,
				"Auto importing from \"" + location + "\"");

		// Depth counts from the watched directory at 0, so with MAX_DEPTH 8 nothing 8 or more
		// levels below it is visited.
		if((file == null) || (depth >= MAX_DEPTH))
			return;

		if(file.isFile())
		{
			try
			{
				// A failing file is logged here so the walk continues with the remaining files.
				importFile(file);
			}
			catch(Exception e)
			{
				LoggingMgr.log(5, null,
					1, e,
					"Error importing code file \"" + location + "\"");
			}
		}
		else if(file.isDirectory())
		{
			File files[] = file.listFiles();

			// listFiles returns null on an I/O error, which ends this branch quietly.
			if(files == null)
				return;

			for(int i=0; i < files.length; i++)
				importPath(files[i], depth + 1);
		}
	}

	/**
	 * Loop reading the file system through recursion, importing code as they are found, making cleanups on due time.
	 */
	private void runLoop()
	{
		LoggingMgr.log(3, null, 1, 0,
			"Started code auto import listner");

		while(!stopRequested)
		{
			// Logging failures are swallowed so they can never end the import thread.
			try
			{
				LoggingMgr.log(3, null,
					2, 0,
					"Starting code auto importing");
			}
			catch(Exception cause)
			{
			}

			try
			{
				importPath(new File(directory), 0);
				// Runs after the walk so that table entries of failed files are dropped once those
				// files are gone.
				removeMissingFiles();
			}
			catch(Exception e)
			{
				LoggingMgr.log(5, null,
					1, e,
					"Error importing code from directory path \"" + directory + "\"");
			}

			try
			{
				LoggingMgr.log(3, null,
					2, 0,
					"Code auto importing complete");
			}
			catch(Exception cause)
			{
			}

			// Waits up to MAX_POLLS * POLL_DELAY_MS = 24 * 5000 ms = 2 minutes between runs. A
			// stop request ends the wait at the next 5 second check and then leaves the outer
			// loop.
			int loop = 0;
			while((loop < MAX_POLLS) && (!stopRequested))
			{
				try
				{
					Thread.sleep(POLL_DELAY_MS);
				}
				catch(Exception cause)
				{
				}

				loop++;
			}
		}
	}
}
