package com.dallenix.daemon.bootdaemon.r1rarp;

import com.dallenix.daemon.bootdaemon.fault.ConfigurationException;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

import java.util.StringTokenizer;

/**
 * Keeps the Solaris RARP entries in /etc/ethers, one "hwaddr hostname" line per machine. Only the
 * file is edited: no command is run, and restoreAll() does nothing. The dir field is used only for
 * the undo log.
 */
public class SolarisRarpConfTools extends RarpConfTools {

	// The directory path that contains the /etc files.

	private static final String	ETC_DIR	= "/etc";

	// ETHERS_FILE - The name of the file that has the ethernet info.

	private static final String	ETHERS_FILE	= "ethers";

	// SolarisRarpConfTools(...) - Constructor for a SolarisRarpConfTools object.

	public SolarisRarpConfTools(Platform entrySource, String dir, DaemonBase base)
		{
		// Call our superclass constructor.

		super(entrySource, dir, base);

		// Return to the caller...

		return;
		}

	/**
	 * addEntry() - Add a new entry. This routine will add the given entry to
	 * the platform's entries used to load the newly defined operating system
	 * on the target machine.
	 *
	 * @param	machineName	The host name to associate with this entry.
	 * @param	hwaddr		The hardware address to associate with this entry.
	 * @param	IPAddress	The IP address (not used here).
	 *
	 * @exception	ConfigurationException
	 */
	public void addEntry(
			String			machineName,
			String			hwaddr,
			String			IPAddress)
		throws ConfigurationException
		{
		// Put all of the code in a try block so that we can cleanup if
		//	necessary.

		// Declare an undo log object for the etc/ethers file, and also declare
		//	a SafeFileEditor object for the addition of this entry from its file.

		UndoLog				undolog	= new UndoLog("SolarisRarpConfTools", dir);

		try	{
			SafeFileEditor		editFile	= 
					new SafeFileEditor(StringUtils.fconcat(ETC_DIR, ETHERS_FILE),
						undolog);

			// Declare a flag used to tell whether the edit succeeded, so that
			//	the file is either committed or aborted.

			boolean				addOK	= true;

			try {

				// Get the next (first) line in the file.

				String		line	= editFile.readLine();

				// Loop until we see no more lines.

				while(!line.equals(""))
					{
						// Extract the line into tokens (the first of which is a
						//	hardware address and the second a host name).

						StringTokenizer	lineSplit	= new StringTokenizer(line, " \t");
						// A line is dropped when either its host name or its hardware address
						// matches. Moving a host to a new address, or an address to a new host,
						// therefore still leaves one line. Trimming strips whitespace other than
						// spaces, such as a trailing newline, before comparing.
						if (lineSplit.countTokens() >= 2)
							{
							// Get the first two tokens.

							String	hw	= lineSplit.nextToken().trim();
							// ip holds the second token, the host name.
							String	ip	= lineSplit.nextToken().trim();

							// If neither the host name nor the hardware address
							//	matches the ones we want to update, write out the
							//	line. Otherwise we don't write it out, which in
							//	effect removes the old entry.

							if (!ip.equals(machineName) &&
								!hw.equals(hwaddr))
								editFile.write(line);
							}

						// At this point, there were not at least two tokens, so
						//	we just write the line without doing anything with it
						//	(this would handle comments or blank lines).

						else	{
							editFile.write(line);
							}

					// Go read the next line.

					line	= editFile.readLine();
					}

				// At this point we have eliminated any existing entries in this
				//	file for our host. Now, write the configuration
				//	information for our new entry.

				editFile.write(hwaddr + " " + machineName + "\n");
				} catch (Exception e) {
				// Marks the edit for abort, so the rewritten file replaces /etc/ethers only when
				// every line was handled.
				addOK	= false;
				throw e;
				} finally {
				if (addOK)
					editFile.commit();
					else
					editFile.abort();
				}
			} catch(Exception e) {
			throw new ConfigurationException(e.toString());
			} finally {
			// undo() runs on every path, after commit or abort.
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
	public String getDir()
		{
		// Return the configuration directory to the caller.

		return(ETC_DIR);
		}

	/**
	 * getFileName() - Return the file name of the tracking file.
	 *
	 * @return	The file name of the file.
	 */
	public String getFileName()
		{
		// Return the file name.

		return(ETHERS_FILE);
		}

	/**
	 * restoreAll() - Restore all entries. Nothing is done on this platform.
	 */
	public void restoreAll()
		throws ConfigurationException
		{
		// Return to the caller...

		return;
		}

	/**
	 * removeEntry() - Remove an entry. This routine will remove the given entry
	 * from the platform's entries used to load the newly defined operating
	 * system on the target machine.
	 *
	 * @param	machineName	The host name portion of the entry to remove.
	 * @param	IPAddress	The IP address (not used here).
	 *
	 * @exception	ConfigurationException
	 */
	public void removeEntry(
			String			machineName,
			String			IPAddress)
		throws ConfigurationException
		{
		// Declare an error indication for the exit of this routine.

		boolean				errorind		= false;
		String				errorcond		= "";
		String				errorcodes		= "";

		// Put all of the code in a try/finally block to protect ourselves.

		// Declare an undo log object for the tracking file, and also declare
		//	a SafeFileEditor object for the removal of this entry from its file.

		UndoLog				undolog	= new UndoLog("SolarisRarpConfTools", dir);

		try	{
			SafeFileEditor	editFile	=  new SafeFileEditor(StringUtils.fconcat(ETC_DIR, ETHERS_FILE), undolog); 

			// Declare a flag used to tell whether the removal succeeded, so
			//	that the file is either committed or aborted.

			boolean				remOK	= true;

			// Recorded in the undo log before the file is read.
			undolog.record("BD RARPFile Remove Host=" + machineName + " File=" +
					StringUtils.fconcat(ETC_DIR, ETHERS_FILE) + " " + toString());

			try {

				// Get the next (first) line in the file.

				String		line	= editFile.readLine();

				// Loop until we see no more lines.

				while(!line.equals(""))
					{
						// Extract the line into tokens (the first of which is a
						//	hardware address and the second a host name).

						StringTokenizer	lineSplit	= new StringTokenizer(line, " \t");
						// Only the host name is compared. The hardware address is read and
						// discarded, so every line for the host is removed, whatever its address.
						if (lineSplit.countTokens() >= 2)
							{
							// Skip the hardware address and get the host name.

							lineSplit.nextToken().trim();
							String	ip	= lineSplit.nextToken().trim();

							// If the entry host name does not match the one we want
							//	to remove, write out the line. If it is the same,
							//	then we don't write it out, which in effect removes
							//	the old entry.

							if (!ip.equals(machineName))
								editFile.write(line);
							}

						// At this point, there were not at least two tokens, so
						//	we just write the line without doing anything with it
						//	(this would handle comments or blank lines).

						else	{
							editFile.write(line);
							}

					// Go read the next line.

					line	= editFile.readLine();
					}
				} catch (Exception e) {
				remOK	= false;
				// The rethrow is caught just below and, after undo() has run, reported as an " RA"
				// ConfigurationException.
				throw e;
				} finally {
				if (remOK)
					editFile.commit();
					else
					editFile.abort();
				}
			} catch(Exception e) {
			errorind	= true;
			errorcodes += " RA";
			errorcond += " (Error in removing the RARP entry in the " +
					"configuration file because " + e.toString() + ")";
			} finally {
			undolog.undo();
			}

		// If there was an error, then throw the exception here.

		if (errorind)
			throw new ConfigurationException(errorcodes + ":" + errorcond);

		// Return to the caller...

		return;
		}
}
