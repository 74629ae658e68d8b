package com.dallenix.daemon.bootdaemon.r1rarp;

import com.dallenix.daemon.bootdaemon.fault.ConfigurationException;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.LineReader;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

import java.util.StringTokenizer;

/**
 * Keeps the Linux RARP entries in rarp.conf under getDir(), one "IP hwaddr" line per machine. Each
 * change is mirrored into the kernel table through /sbin/rarp. The machine name is ignored.
 */
public class LinuxRarpConfTools extends RarpConfTools {

	// The configuration file name to be used when adding an entry for this
	//	platform.

	private static final String	CONF_FILE		= "rarp.conf";

	// RARP_COMMAND - Constant path to the RARP command.

	private static final String	RARP_COMMAND	= "/sbin/rarp";

	// LinuxRarpConfTools(...) - Constructor for a LinuxRarpConfTools object.

	public LinuxRarpConfTools(Platform entrySource, String dir, DaemonBase base)
		{
		// Call our superclass constructor.

		super(entrySource, dir, base);

		// Return to the caller...

		return;
		}

	/**
	 * addRarpEntry() - Add the RARP entry for a new entry. This routine
	 * will add the given entry to RARP table.
	 *
	 * @param	IPAddress	The IP address to add.
	 * @param	hwaddr		The hardware address to associate with this entry.
	 *
	 * @exception	ConfigurationException
	 */
	private void addRarpEntry(
			String			IPAddress,
			String			hwaddr)
		throws ConfigurationException
		{
		// Put all of the code in a try block...

		try	{

			// Execute the RARP command to add the entry.

			Process	proc	= Runtime.getRuntime().exec(new String[] {
							RARP_COMMAND, "-s", IPAddress, hwaddr });
			// waitFor() must come first, because exitValue() on a running process throws
			// IllegalThreadStateException.
			proc.waitFor();

			// If the exit code is zero, then assume we are okay.

			if (proc.exitValue() != 0)
				throw new ConfigurationException("The call to " + RARP_COMMAND +
							" to add an entry for " + IPAddress + " (" + hwaddr + ") returned a " +
							"non-zero (" + proc.exitValue() + ") return value.");
			} catch (Exception e) {
			// The non-zero exit ConfigurationException is caught here as well, so callers see it
			// wrapped a second time.
			throw new ConfigurationException(e.toString());
			}

		// Return to the caller...

		return;
		}

	/**
	 * addEntry() - Add a new entry. This routine will add the given entry to
	 * the platform's entries used to load the newly defined operating system
	 * on the target machine.
	 *
	 * @param	machineName	The name of the machine (not used here).
	 * @param	hwaddr		The hardware address to associate with this entry.
	 * @param	IPAddress	The IP address to add.
	 *
	 * @exception	ConfigurationException
	 */
	public void addEntry(
			String			machineName,
			String			hwaddr,
			String			IPAddress)
		throws ConfigurationException
		{
		// Put all of the code in a try block to protect ourselves.

		// Declare an undo log object for the tracking file, and also declare
		//	a SafeFileEditor object for the update of this entry in its file.

		UndoLog				undolog	= new UndoLog("LinuxRarpConfTools", dir);

		// The file edit and the /sbin/rarp call stand or fall together. The rarp call runs before
		// commit, and a failure of either one aborts the edit.
		try	{
			SafeFileEditor		editFile	= 
					new SafeFileEditor(StringUtils.fconcat(getDir(), CONF_FILE),
						undolog);

			// Declare a flag used to tell whether the edit succeeded, so that
			//	the file is either committed or aborted.

			boolean				addOK	= true;


			// Lines are copied back as read, with no newline added, while the new entry supplies
			// its own "\n". The loop ends at the first empty string returned by readLine().
			try {
				// Get the next (first) line in the file.

				String		line	= editFile.readLine();

				// Loop until we see no more lines.

				while(!line.equals(""))
					{
					// Extract the line into tokens (the first of which is an IP
					//	address).

					StringTokenizer	lineSplit	= new StringTokenizer(line, " ");
					// Only spaces separate tokens, and a line with fewer than two tokens is kept.
					// A comment such as "# old entry" has first token "#", which never equals an
					// IP, so it is kept too. A line starting with the same IP is dropped, so
					// adding one IP twice leaves a single line holding the latest hwaddr.
					if (lineSplit.countTokens() >= 2)
						{
						// Try to get the first token.

						String	ip	= lineSplit.nextToken();

						// If the entry IP address does not match the one we want to
						//	update, write out the line. If the IP address is the same,
						//	then we don't write it out, which in effect removes the
						//	old entry.

						if (!ip.equals(IPAddress))
							editFile.write(line);
						}

					// At this point, there was not an IP address as the first
					//	token (or there was not at least two tokens), so we just
					//	write the line without doing anything with it (this would
					//	handle comments or blank lines).

					else	{
						editFile.write(line);
						}

					// Go read the next line.

					line	= editFile.readLine();
					}

				// At this point we have eliminated any existing entries in this
				//	file for our IP address. Now, write the configuration
				//	information for our new entry.

				editFile.write(IPAddress + " " + hwaddr + "\n");

				// Put the IP address and hardware address into the RARP table

				addRarpEntry(IPAddress, hwaddr);
				} catch (Exception e) {
				// Marks the edit for abort before the exception goes on to become a
				// ConfigurationException.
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
			// undo() runs whether the add succeeded or not.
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

		return(base.getProperty("driver.bootd.rarp.linuxdir"));
		}

	/**
	 * getFileName() - Return the file name of the tracking file.
	 *
	 * @return	The file name of the file.
	 */
	public String getFileName()
		{
		// Return the file name.

		return(CONF_FILE);
		}

	/**
	 * restoreAll() - Restore all entries. This routine will read the current
	 *	RARP directory entries and restore them to the RARP daemon.
	 */
	public void restoreAll()
		throws ConfigurationException
		{
		// Put all of the code in a try block to protect ourselves.

		// Declare an undo log object for the tracking file, and also declare
		//	a LineReader object for reading the entries from its file.

		UndoLog				undolog	= new UndoLog("LinuxRarpConfTools", dir);

		// Replays every entry in rarp.conf into the kernel table; the file itself is only read.
		try	{
			LineReader	editFile	=
					new LineReader(StringUtils.fconcat(getDir(), CONF_FILE),
						undolog, entrySource);

			try {
				// Get the next (first) line in the file.

				String		line	= editFile.readLine();

				// Loop until we see no more lines.

				while(!line.equals(""))
					{
					// Extract the line into tokens (the first of which is an IP
					//	address and the second of which is the hardware address).

					StringTokenizer	lineSplit	= new StringTokenizer(line, " ");
					if (lineSplit.countTokens() >= 2)
						{
						// Try to get the first token.

						String	ip	= lineSplit.nextToken();
						// Only the first two tokens are used and any extra tokens are ignored. A
						// line whose first token starts with "#" is skipped. The first failing
						// /sbin/rarp call stops the replay, so later entries are not loaded.
						String	hw	= lineSplit.nextToken();

						// If the entry does not start with a pound (#) sign, we
						//	should pay attention to it. All other entries are just
						//	ignored.

						if (!ip.startsWith("#"))
							addRarpEntry(ip, hw);
						}

					// Read the next line from the file.

					line	= editFile.readLine();
					}
				} catch (Exception e) {
				throw e;
				} finally {
				// The reader is closed on success and failure alike.
				editFile.close();
				}
			} catch(Exception e) {
			throw new ConfigurationException(e.toString());
			} finally {
			undolog.undo();
			}

		// Return to the caller...

		return;
		}

	/**
	 * removeRarpEntry() - Remove the RARP entry. This routine will remove the
	 * given entry from the RARP table.
	 *
	 * @param	IPAddress	The IP address to remove.
	 *
	 * @exception	ConfigurationException
	 */
	private void removeRarpEntry(String IPAddress)
		throws ConfigurationException
		{
		// Put all of the code in a try block...

		try	{

			// Execute the RARP command to remove the entry.

			Process	proc	= Runtime.getRuntime().exec(new String[] {
							RARP_COMMAND, "-d", IPAddress });
			proc.waitFor();

			// If the exit code is zero, then assume we are okay.

			if (proc.exitValue() != 0)
				throw new ConfigurationException("The call to " + RARP_COMMAND +
							" to remove the entry " + IPAddress + " returned a " +
							"non-zero (" + proc.exitValue() + ") return value.");
			} catch (Exception e) {
			throw new ConfigurationException(e.toString());
			}

		// Return to the caller...

		return;
		}

	/**
	 * removeEntry() - Remove an entry. This routine will remove the given entry
	 * from the platform's entries used to load the newly defined operating
	 * system on the target machine.
	 *
	 * @param	machineName	The name of the machine (not used here).
	 * @param	IPAddress	The IP address portion of the entry to remove.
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
		// Errors are collected and thrown only after undo() has run. A failure gives a message
		// such as " RA: (Error in removing the RARP entry in the configuration file because ...)".
		String				errorcond		= "";
		String				errorcodes		= "";

		// Put all of the code in a try/finally block to protect ourselves.

		// Declare an undo log object for the tracking file, and also declare
		//	a SafeFileEditor object for the removal of this entry from its file.

		UndoLog				undolog	= new UndoLog("LinuxRarpConfTools", dir);

		try	{
			SafeFileEditor	editFile	=  new SafeFileEditor(StringUtils.fconcat(getDir(), CONF_FILE), undolog); 

			// Declare a flag used to tell whether the removal succeeded, so
			//	that the file is either committed or aborted.

			boolean				remOK	= true;

			// The removal is recorded in the undo log before the file is touched.
			undolog.record("BD RARPFile Remove IP=" + IPAddress + " File=" +
					StringUtils.fconcat(getDir(), CONF_FILE) + " " + toString());

			try {

				// Get the next (first) line in the file.

				String		line	= editFile.readLine();

				// Loop until we see no more lines.

				while(!line.equals(""))
					{
					// Extract the line into tokens (the first of which is an IP
					//	address).

					StringTokenizer	lineSplit	= new StringTokenizer(line, " ");
					if (lineSplit.countTokens() >= 2)
						{
						// Try to get the first token.

						String	ip	= lineSplit.nextToken();

						// If the entry IP address does not match the one we want to
						//	remove, write out the line. If the IP address is the same,
						//	then we don't write it out, which in effect removes the
						//	old entry.

						if (!ip.equals(IPAddress))
							editFile.write(line);
						}

					// At this point, there was not an IP address as the first
					//	token (or there was not at least two tokens), so we just
					//	write the line without doing anything with it (this would
					//	handle comments or blank lines).

					else	{
						editFile.write(line);
						}

					// Go read the next line.

					line	= editFile.readLine();
					}

				// At this point we have eliminated any existing entries in this
				//	file for our IP address. Now, we must remove the entry from
				//	the RARP table.

				removeRarpEntry(IPAddress);
				} catch (Exception e) {
				remOK	= false;
				throw e;
				} finally {
				// The rewritten file is committed only if both the copy and /sbin/rarp -d
				// succeeded; otherwise the file keeps its entry.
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
