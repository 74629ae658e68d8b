package com.dallenix.util.io.nfs;

import com.dallenix.util.io.LockException;
import com.dallenix.util.io.LockFile;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.IOException;

/**
* Share manager implementation for NFS. Writes entries to a file system configuration
* file and initiates any system commands necessary to make the changes described there
* take effect.
* 
* @see com.dallenix.util.io.nfs.ShareManager
* @see com.dallenix.util.io.nfs.ShareException
*/
public class NfsExports implements ShareManager
{
	private static final String
		EXPORTS_PATH = "/etc/exports";

	private String exportsPath;

	/**
	* Constructor using the default exports file.
	*/
	public NfsExports()
	{
		exportsPath = EXPORTS_PATH;
	}

	/**
	* Constructor.
	*
	* @param exportsPath The path to share file.
	*/
	public NfsExports(String exportsPath)
	{
		this.exportsPath = exportsPath;
	}

	/**
	* Removes all export entries for a particular directory.
	*
	* @param path       Full path to directory to which access is being rescinded.
	* @param host       Not used.
	* @throws ShareException If sharing operation failed.
	*/
	public void unshare(String path, String host)
		throws ShareException
	{
		// undo log we can use to roll back any changes
		// we might make to system state
		UndoLog undo = new UndoLog("LinuxNfsTools");
		try {
			SafeFileEditor exports = new SafeFileEditor(exportsPath,undo);
			boolean aborted = false;
			try {
				String line = exports.readLine();
				// An empty string ends the loop. Lines are written back as read, without an added
				// newline, while new entries end in "\n", so each line read is taken to carry its
				// own terminator.
				while (!line.equals("")) {
					String[] splitLine = StringUtils.string2array(line);
					// Lines with fewer than two fields are copied unchanged.
					if (splitLine == null || splitLine.length < 2) {
						exports.write(line);
					} else if (!splitLine[0].equals(path))
						exports.write(line);
					line = exports.readLine();
				}
			} catch (Exception e) {
				aborted = true;
				throw e;
			} finally {
				// The file is committed before exportfs runs; an abort discards all edits when any
				// line fails.
				if (aborted)
					exports.abort();
				else
					exports.commit();
			}

			// re-sync the exported filesystems while holding the exports file lock
			LockFile exportsLock = new LockFile("ReaderOpen",exportsPath,undo);
			try {
				exportsLock.lock();
			} catch (LockException timeout) {
				throw new IOException("Lock acquire timed out because "+timeout);
			}
			try {
				syncExports();
			} finally {
				try {
					exportsLock.unlock();
				} catch(LockException ex) {}
			}
		} catch (Exception e) {
			throw new ShareException(e.toString());
		} finally {
			// Runs on success and on failure, after the editor has committed or aborted.
			undo.undo();
		}
	}

	/**
	* Enables access by a particular named host to a particular directory.
	*
	* @param path Full path to directory to which access is being granted.
	* @param host Qualified name of host to which access is being granted.
	* @param options Additional options for share command.
	* @throws ShareException If sharing operation failed.
	*/
	public void share(String path, String host, String options)
		throws ShareException
	{
		// for transactionally making modifications to
		// the system state safely
		UndoLog undo = new UndoLog("LinuxNfsTools");
		try {
			// an export entry occupies a single line and its path and host entry
			// are each a single whitespace-delimited field
			if (containsWhitespace(path) || containsWhitespace(host) || containsWhitespace(options)) {
				StringBuffer errStr = new StringBuffer();
					errStr.append("The path \"");
					errStr.append(path);
					errStr.append("\" could not be shared ");
					errStr.append("because the path, host or options are not a valid export entry.");
				throw new ShareException(errStr.toString());
			}

			// first we test that the path exists
			File fd = new File(path);
			if (!fd.exists() || !fd.isDirectory()) {
				StringBuffer errStr = new StringBuffer();
					errStr.append("The path \"");
					errStr.append(path);
					errStr.append("\" could not be shared ");
					errStr.append("because it does not exist or is not a directory.");
				throw new ShareException(errStr.toString());
			}

			// now we need to read the exports file, and modify it
			SafeFileEditor exports = new SafeFileEditor(exportsPath,undo);
			boolean aborted = false;
			try {
				boolean inFile = false;
				// host "h1" with options "rw" gives the field "h1(rw)".
				String optionStr = host+"("+options+")";
				// These two log records bracket the file edit; the second is written only if the
				// loop completes.
				undo.log("LinuxNfsTools ExpFileAtt "+toString()+" Exp=\""+optionStr+"\" ExpFile="+exportsPath);
				String line = exports.readLine();
				while (!line.equals("")) {
					String[] splitLine = StringUtils.string2array(line);
					if (splitLine == null || splitLine.length < 2) {
						exports.write(line);
					} else if (splitLine[0].equals(path)) {
						// The existing fields are rejoined with single spaces and the new entry is
						// appended. Existing entries are not checked, so sharing twice adds the
						// entry twice.
						exports.write(StringUtils.array2string(splitLine,' ')+" "+optionStr+"\n");
						inFile = true;
					} else
						exports.write(line);
					line = exports.readLine();
				}

				// With no line for the path, a new line is added after all the existing ones.
				if (!inFile)
					exports.write(path+" "+optionStr+"\n");

				undo.log("LinuxNfsTools ExpFileSucc "+toString());
			} catch (Exception e) {
				aborted = true;
				throw e;
			} finally {
				if (aborted)
					exports.abort();
				else
					exports.commit();
			}

			try {
				// re-sync the exported filesystems while holding the exports file lock
				LockFile exportsLock = new LockFile("ReaderOpen",exportsPath,undo);
				try {
					exportsLock.lock();
				} catch (LockException timeout) {
					throw new IOException("Lock acquire timed out because "+timeout);
				}
				try {
					syncExports();
				} finally {
					try {
						exportsLock.unlock();
					} catch(LockException ex) {}
				}
			} catch (Exception e) {
				// If the sync fails, the entry just added is removed under its own undo log, and
				// the original error is then rethrown.
				revokeAccess(path,host,options);
				throw e;
			}
		}
		catch (Exception e) {
			throw new ShareException(e.toString());
		}
		finally {
			undo.undo();
		}
	}

	private static boolean containsWhitespace(String s)
	{
		// null counts as no whitespace, so a missing host or options passes the check.
		if (s == null)
			return false;
		for (int i = 0; i < s.length(); i++) {
			if (Character.isWhitespace(s.charAt(i)))
				return true;
		}
		return false;
	}

	/**
	* Exports a directory to a host with particular options.
	*
	* @param path Full path to directory to which access is being granted.
	* @param host Qualified name of host to which access is being granted.
	* @param options Additional options for share command.
	* @throws ShareException If sharing operation failed.
	*/
	private void exportWithOptions(String path, String host, String options)
		throws ShareException
	{
		try {
			Runtime rt = Runtime.getRuntime();
			StringBuffer execBuf = new StringBuffer();
			execBuf.append("/usr/sbin/exportfs");
			execBuf.append(" ");
			execBuf.append(host);
			// exportfs takes the "host:path" form, followed by the options after -o.
			execBuf.append(":");
			execBuf.append(path);
			execBuf.append(" -o ");
			execBuf.append(options);
			Process export = rt.exec(StringUtils.string2array(execBuf.toString()));

			export.waitFor();

			if (export.exitValue() != 0) {
				StringBuffer errBuf = new StringBuffer();
				errBuf.append("Export command returned error (");
				errBuf.append(export.exitValue());
				errBuf.append(").");
				throw new ShareException(errBuf.toString());
			}
		} catch (Exception e) {
			throw new ShareException(e.toString());
		}
	}

	/**
	* Synchronize the process state with the filesystem configuration
	* for NFS exported filesystems.
	*
	* @throws ShareException If synching operation failed.
	*/
	private void syncExports()
		throws ShareException
	{
		try {
			Runtime rt = Runtime.getRuntime();
			Process exportAll = rt.exec(StringUtils.string2array("/usr/sbin/exportfs -a"));

			exportAll.waitFor();

			if (exportAll.exitValue() != 0) {
				StringBuffer errBuf = new StringBuffer();
				errBuf.append("Sharing sync command returned error (");
				errBuf.append(exportAll.exitValue());
				errBuf.append(").");
				throw new ShareException(errBuf.toString());
			}
		} catch (Exception e) {
			throw new ShareException(e.toString());
		}
	}

	/**
	* Removes the entry for a host with particular options from the export
	* line of a directory.
	*
	* @param path Full path to directory to which access is being revoked.
	* @param host Qualified name of host to which access is being revoked.
	* @param options Options with which sharing was performed.
	* @throws ShareException If sharing operation failed.
	*/
	public void revokeAccess(String path, String host, String options)
		throws ShareException
	{
		// undo log we can use to roll back any changes
		// we might make to system state
		UndoLog undo = new UndoLog("LinuxNfsTools");
		try {
			SafeFileEditor exports = new SafeFileEditor(exportsPath,undo);
			boolean aborted = false;
			try {
				String line = exports.readLine();
				while (!line.equals("")) {
					String[] splitLine = StringUtils.string2array(line);
					if (splitLine == null || splitLine.length < 2) {
						exports.write(line);
					} else if (splitLine[0].equals(path)) {
						String removeEntry = host+"("+options+")";
						boolean removed = false;
						boolean written = false;
						for (int f=1;f<splitLine.length;f++) {
							// Only the first field equal to host(options) is removed; later
							// duplicates are kept.
							if (removed || !splitLine[f].equals(removeEntry)) {
								// The path is written only before the first kept field.
								if (!written) {
									exports.write(splitLine[0]);
									written = true;
								}
								exports.write(" "+splitLine[f]);
							} else
								removed = true;
						}
						// If the removed entry was the only host, nothing was written, so the
						// whole line is dropped.
						if (written)
							exports.write("\n");
					} else
						exports.write(line);
					line = exports.readLine();
				}
			} catch (Exception e) {
				aborted = true;
				throw e;
			} finally {
				if (aborted)
					exports.abort();
				else
					exports.commit();
			}

			// re-sync the exported filesystems while holding the exports file lock
			LockFile exportsLock = new LockFile("ReaderOpen",exportsPath,undo);
			try {
				exportsLock.lock();
			} catch (LockException timeout) {
				throw new IOException("Lock acquire timed out because "+timeout);
			}
			try {
				syncExports();
			} finally {
				try {
					exportsLock.unlock();
				} catch(LockException ex) {}
			}
		} catch (Exception e) {
			throw new ShareException(e.toString());
		} finally {
			undo.undo();
		}
	}

	/**
	* Unexports a directory from a host.
	*
	* @param path Full path to directory to which access is being revoked.
	* @param host Qualified name of host to which access is being revoked.
	* @param options Not used.
	* @throws ShareException If unshare failed.
	*/
	private void unexport(String path, String host, String options)
		throws ShareException
	{
		try {
			Runtime rt = Runtime.getRuntime();
			// Unexports only the host:path pair given; the exports file is not changed.
			Process export = rt.exec(StringUtils.string2array("/usr/sbin/exportfs -u "+host+":"+path));

			export.waitFor();

			if (export.exitValue() != 0) {
				StringBuffer errBuf = new StringBuffer();
				errBuf.append("Unexport command returned error (");
				errBuf.append(export.exitValue());
				errBuf.append(").");
				throw new ShareException(errBuf.toString());
			}
		} catch (Exception e) {
			throw new ShareException(e.toString());
		}
	}
}
