/*
 * Keeps a table of remote descriptors in a text file, one descriptor per line, inside a directory
 * named by a daemon property. Each read method rereads the whole file and parses each line into a
 * RemoteDescriptor, skipping any line the constructor rejects. The changing methods (allocate,
 * release, remove, store) stream the file through a SafeFileEditor, write back the lines they keep
 * plus the descriptors they change, and commit only on success, otherwise abort. Every file
 * operation runs under its own UndoLog, which is undone in a finally block. Allocations are named
 * by resource ids of the form "Type=ResIDs;descId=...;refId=...", built by formatResId and split
 * again with PropertyStrings.findValue.
 */
package com.dallenix.daemon.storagedaemon.console;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.storagedaemon.cifs.ShareProtocol;
import com.dallenix.daemon.storagedaemon.util.StorageException;
import com.dallenix.daemon.storagedaemon.util.StorageLimitException;
import com.dallenix.daemon.storagedaemon.core.StringTriple;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.io.LineReader;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.dir.MountException;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Caches no descriptors, so every query sees the file as it is at the moment of the call.
 */
public class RemoteDescriptorTable {
	private static final String FILE_NAME = "remotedesc.conf";

	/**
	 * Used only in the header line that ensureFile writes into a new file.
	 */
	private final String description;
	/**
	 * Suffix after "@" in the ids that store generates.
	 */
	private final String domain;
	private final Platform store;
	/**
	 * Passed to every UndoLog created here.
	 */
	private final String logTag;
	private final DaemonBase daemon;

	public RemoteDescriptorTable(String description, String domain,
	                             Platform store, String logTag,
	                             DaemonBase daemon) {
		this.description = description;
		this.domain = domain;
		this.store = store;
		this.logTag = logTag;
		this.daemon = daemon;
	}
	
	/**
	 * After this many random ids that all collide with existing ones, store gives up with "Failed
	 * to generate Id.".
	 */
	private static final int MAX_ID_ATTEMPTS = 32;

	/**
	 * A line whose parse throws StorageException is dropped without notice. Any other failure,
	 * including opening the file, comes back as a StorageException carrying only the original
	 * exception's toString text.
	 */
	public RemoteDescriptor[] getAllDescs() throws StorageException {
		UndoLog undoLog = new UndoLog("RemDescTableGetAllDescs", logTag);
		try {
			LineReader in = new LineReader(StringUtils.fconcat(getConfDir(),FILE_NAME), undoLog, store);
			try {
				ArrayList<RemoteDescriptor> descList = new ArrayList<RemoteDescriptor>();
				String line = in.readLine();
				// Reading stops at the first empty string that readLine returns.
				while (!line.equals("")) {
					try {
						RemoteDescriptor desc = new RemoteDescriptor(store, this,
						                                             line.trim());
						descList.add(desc);
					} catch (StorageException e) {}
					line = in.readLine();
				}
				RemoteDescriptor[] descs = descList.toArray(
					new RemoteDescriptor[0]);
				return descs;
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new StorageException(e.toString());
		} finally {
			undoLog.undo();
		}
	}

	/**
	 * Scans in file order and returns the first match. The not-found StorageException is itself
	 * caught below and rewrapped, so its message arrives prefixed by the exception class name;
	 * matches, getDesc and getValue behave the same way.
	 */
	public RemoteDescriptor getById(String id) throws StorageException {
		try {
			RemoteDescriptor[] descs = getAllDescs();
			for (int i = 0; i < descs.length; i++) {
				if (descs[i].hasId(id)) {
					return descs[i];
				}
			}
			throw new StorageException("Failed to locate ID \"" + id + "\".");
		} catch (Exception e) {
			throw new StorageException(e.toString());
		}
	}

	/**
	 * Candidates are every descriptor when id is null, otherwise only those matching id; all other
	 * lines are copied through unchanged. The candidates are sorted and tried in that order,
	 * skipping any that lacks proto (a null proto accepts all). The first one whose allocate
	 * returns a resource wins. The ProtocolValue thrown when nothing fits is caught by the outer
	 * handler and reaches callers as a StorageException.
	 */
	public String allocate(String id, long size, String proto) throws StorageException, ProtocolValue {

		UndoLog undoLog = new UndoLog("RemDescTableAlloc", logTag);
		try {
			SafeFileEditor editor = new SafeFileEditor(
				StringUtils.fconcat(getConfDir(),FILE_NAME), undoLog);
			// Starts true so that an exception or a failed search aborts the edit and leaves the
			// file as it was.
			boolean abort = true;
			try {
				ArrayList<RemoteDescriptor> descList = new ArrayList<RemoteDescriptor>();
				String line = editor.readLine();
				while (!line.equals("")) {
					boolean handled = false;
					try {
						RemoteDescriptor desc = new RemoteDescriptor(store, this,
						                                             line.trim());
						if (id == null) {
							descList.add(desc);
							handled = true;
						} else if (desc.hasId(id)) {
							descList.add(desc);
							handled = true;
						}
					} catch (StorageException e) {}
					if (!handled) {
						editor.write(line);
					}
					line = editor.readLine();
				}
				RemoteDescriptor[] descs = descList.toArray(
					new RemoteDescriptor[0]);
				// The order comes from RemoteDescriptor's own comparison and decides which
				// descriptor is asked first.
				Arrays.sort(descs);
				for (int i = 0; i < descs.length; i++) {
					RemoteDescriptor desc = descs[i];
					if ((proto!=null) && !desc.supportsProtocol(proto)) continue;
					String resource = null;
					try {
						// A DescriptorValue is treated like a refusal, and the loop moves on to
						// the next candidate.
						resource = desc.allocate(size);
					} catch (DescriptorValue e) {}
					if (resource != null) {
						try {
							String descId = desc.getId();
							// Every candidate is written back, not just the chosen one, because
							// all candidates were held out of the copied lines.
							for (int j = 0; j < descs.length; j++) {
								editor.write(descs[j] + "\n");
							}
							abort = false;
							// For example, descId "ab@dom" and resource "r1" yield
							// "Type=ResIDs;descId=ab@dom;refId=r1".
							return formatResId(descId,resource);
						} catch (Exception e) {
							// give the resource back and try the next descriptor
							abort = true;
							desc.release(resource);
						}
					}
				}
				throw new ProtocolValue("Allocation for requested size " +
				                        size + " failed.");
				
			} finally {
				if (abort) {
					editor.abort();
				} else {
					editor.commit();
				}
			}
		} catch (Exception e) {
			throw new StorageException(e.toString());
		} finally {
			undoLog.undo();
		}


	}

	/**
	 * Resolves the descriptor named by the descId part of resId and reports whether it supports
	 * tag; the refId part plays no role.
	 */
	public boolean matches(String resId, String tag)
		throws StorageException {
		try {
			RemoteDescriptor[] descs = getAllDescs();
			String descId = PropertyStrings.findValue(resId,"descId");
			String refId = PropertyStrings.findValue(resId,"refId");
			for (int i = 0; i < descs.length; i++) {
				if (descs[i].hasId(descId)) {
					return descs[i].supportsProtocol(tag);
				}
			}
			throw new StorageException("Failed to locate \"" + resId + "\".");
		} catch (Exception e) {
			throw new StorageException(e.toString());
		}
	}

	/**
	 * Creates the directory and file only when they are missing and never touches an existing
	 * file. The header is two comment lines and a blank line. IOException is not wrapped here.
	 */
	public void ensureFile() throws IOException {

		UndoLog undoLog = new UndoLog("RemDescTableCheck", logTag);
		try {
			File storeDir = new File(getConfDir());
			if (!storeDir.exists()) {
				storeDir.mkdirs();
			}
			File storeFile = new File(StringUtils.fconcat(getConfDir(),FILE_NAME));
			if (!storeFile.exists()) {
				FileOutputStream out = new FileOutputStream(storeFile);
				try {
					undoLog.log("SD PFile Create " +
					          storeFile.getAbsolutePath() + " " +
					          toString());
					out.write(("# " + description +
					           " remote tracking file.\n").getBytes());
					out.write(("# (c) 2000, 2001 Example Corp.\n").getBytes());
					out.write(("\n").getBytes());
					undoLog.log("SD PFile Done " +
					          storeFile.getAbsolutePath() + " " +
					          toString());
				} finally {
					out.close();
				}
			}
		} finally {
			undoLog.undo();
		}
	}

	public void release(String resId)
		throws StorageException {

		// descId and refId are taken from resId before the file is opened.
		UndoLog undoLog = new UndoLog("RemDescTableFree", logTag);
		String descId = PropertyStrings.findValue(resId,"descId");
		String refId = PropertyStrings.findValue(resId,"refId");
		// Every descriptor matching descId gives up refId and is rewritten in its toString form.
		// Other parsed descriptors are also rewritten from toString, and lines that fail to parse
		// are copied verbatim.
		try {
			SafeFileEditor editor = new SafeFileEditor(
				StringUtils.fconcat(getConfDir(),FILE_NAME), undoLog);
			boolean abort = true;
			try {
				ArrayList<RemoteDescriptor> descList = new ArrayList<RemoteDescriptor>();
				boolean found = false;
				String line = editor.readLine();
				while (!line.equals("")) {
					RemoteDescriptor desc = null;
					try {
						desc = new RemoteDescriptor(store, this,
						                                             line.trim());
					} catch (StorageException e) {
						desc = null;
						editor.write(line);
					}
					if (desc != null) {
						if (desc.hasId(descId)) {
							found = true;
							desc.release(refId);
							// newAccessor is built with no ref id; if it throws, the edit aborts.
							String remId = newAccessor(desc,null, store).getId();
						}
						editor.write(desc.toString() + "\n");
					}
					line = editor.readLine();
				}
				// When nothing matched, the exception leaves abort true, so the file stays
				// unchanged.
				if (!found) {
					throw new StorageException("Failed to locate \"" + resId
					                            + "\" for deletion.");
				} else {
					abort = false;
				}
			} finally {
				if (abort) {
					editor.abort();
				} else {
					editor.commit();
				}
			}
		} catch (StorageException e) {
			// Rethrown as it is, so callers keep the original message instead of a rewrapped one.
			throw e;
		} catch (Exception e) {
			throw new StorageException(e.toString());
		} finally {
			undoLog.undo();
		}
	}

	/**
	 * The accessor uses the Platform passed in, not the table's own store field.
	 */
	public ShareProtocol createAccessor(RemoteDescriptor desc, String resId, Platform store)
		throws StorageException {
		String refId = PropertyStrings.findValue(resId,"refId");
		return newAccessor(desc,refId, store);
	}

	/**
	 * Rereads the file through getDesc to find the descriptor.
	 */
	public ShareProtocol createAccessor(String resId, Platform proj)
		throws StorageException {
		RemoteDescriptor desc = getDesc(resId);
		return createAccessor(desc,resId, proj);
	}

	/**
	 * A null remId is what remove, release and store pass when they need an accessor for the
	 * descriptor as a whole.
	 */
	public ShareProtocol newAccessor(RemoteDescriptor desc, String remId, Platform store)
		throws StorageException {

			return ShareProtocol.create(
				desc.getProtocolList(),
			desc.getResource(),
			desc.hasRefidDirFlag(),
			remId,
			store,
			daemon
		);
	}

	public RemoteDescriptor getDesc(String resId) throws StorageException {
		try {
			RemoteDescriptor[] descs = getAllDescs();
			String descId = PropertyStrings.findValue(resId,"descId");
			String refId = PropertyStrings.findValue(resId,"refId");
			for (int i = 0; i < descs.length; i++) {
				if (descs[i].hasId(descId)) {
					return descs[i];
				}
			}
			throw new StorageException("Failed to locate \"" + resId + "\".");
		} catch (Exception e) {
			throw new StorageException(e.toString());
		}
	}

	/**
	 * Read on every call, so a changed property applies to the next operation.
	 */
	private String getConfDir() {
		return daemon.getProperty( "driver.stored.e1ee.confdir");
	}

	/**
	 * Returns the resource string of the matching descriptor, which store sets from the accessor's
	 * address.
	 */
	public String getValue(String resId) throws StorageException {
		try {
			RemoteDescriptor[] descs = getAllDescs();
			String descId = PropertyStrings.findValue(resId,"descId");
			String refId = PropertyStrings.findValue(resId,"refId");
			for (int i = 0; i < descs.length; i++) {
				if (descs[i].hasId(descId)) {
					return descs[i].getResource();
				}
			}
			throw new StorageException("Failed to locate \"" + resId + "\".");
		} catch (Exception e) {
			throw new StorageException(e.toString());
		}
	}

	/**
	 * Example: with size 100, a size-tracking descriptor with 50 available is skipped; one with
	 * 200 available and weighted value 150 counts, as does a non-tracking one weighted 80, so the
	 * result is 150.
	 */
	public long getMaxSize(long size) throws StorageException {

		UndoLog undoLog = new UndoLog("RemDescTableGetAllIds", logTag);
		try {
			LineReader in = new LineReader(StringUtils.fconcat(getConfDir(),FILE_NAME), undoLog, store);
			try {
				ArrayList<RemoteDescriptor> descList = new ArrayList<RemoteDescriptor>();
				long maxSize = 0;
				String line = in.readLine();
				while (!line.equals("")) {
					try {
						RemoteDescriptor desc = new RemoteDescriptor(store, this, line.trim());
						// Descriptors that do not track sizes always count, and the others count
						// only if at least size is available. The result is 0 when none qualifies
						// or the file holds no descriptors.
						if (!desc.tracksSizes() || (desc.available() >= size)) {
							long wa = desc.weightedAvailable();
							if (wa > maxSize) {
								maxSize =  wa;
							}
						}
					} catch (StorageException e) {}
					line = in.readLine();
				}
				return maxSize;
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new StorageException(e.toString());
		} finally {
			undoLog.undo();
		}

	}

	/**
	 * Ids come back in file order; lines that fail to parse contribute nothing.
	 */
	public String[] getAllIds() throws StorageException {
		UndoLog undoLog = new UndoLog("RemDescTableGetAllIds", logTag);
		try {
			LineReader in = new LineReader(StringUtils.fconcat(getConfDir(),FILE_NAME), undoLog, store);
			try {
				ArrayList<String> idList = new ArrayList<String>();
				String line = in.readLine();
				while (!line.equals("")) {
					try {
						RemoteDescriptor desc = new RemoteDescriptor(store, this,
						                                             line.trim());
						idList.add(desc.getId());
					} catch (StorageException e) {}
					line = in.readLine();
				}
				return idList.toArray(new String[0]);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new StorageException(e.toString());
		} finally {
			undoLog.undo();
		}
	}

	/**
	 * Produces one resource id for each ref id of each descriptor; a descriptor holding r1 and r2
	 * yields two strings.
	 */
	public String[] getAllResIds() throws StorageException {
		try {
			RemoteDescriptor[] descs = getAllDescs();
			ArrayList<String> idList = new ArrayList<String>();
			for (int i = 0; i < descs.length; i++) {
				RemoteDescriptor desc = descs[i];
				String[] refIds = desc.getIds();
				for (int j = 0; j < refIds.length; j++) {
					idList.add(formatResId(desc.getId(),refIds[j]));
				}
			}
			return idList.toArray(new String[0]);
		} catch (Exception e) {
			throw new StorageException(e.toString());
		}
	}

	/**
	 * The keys written here are the same ones that findValue looks up elsewhere.
	 */
	private String formatResId(String descId, String refId) {
		return "Type=ResIDs;descId=" + descId +
		       ";" + "refId=" + refId;
	}


	/**
	 * Drops every line whose descriptor matches descId and copies all others verbatim. An unknown
	 * descId is not an error: the file is committed unchanged.
	 */
	public void remove(String descId) throws StorageException {

		UndoLog undoLog = new UndoLog("RemDescTableRemove", logTag);
		try {
			SafeFileEditor remEditor = new SafeFileEditor(
				StringUtils.fconcat(getConfDir(),FILE_NAME), undoLog);
			// Only exceptions from reading or writing reach the catch below; parse and accessor
			// failures inside the loop are swallowed.
			boolean ok = true;
			try {
				String line = remEditor.readLine();
				while (!line.equals("")) {
					boolean removed = false;
					try {
						RemoteDescriptor desc = new RemoteDescriptor(store, this,
						                                             line.trim());
						if (desc.hasId(descId)) {
							removed = true;
							String remId = newAccessor(desc,null, store).getId();
						}
					} catch (Exception e) {}
					// lines that are not the removed descriptor are kept as they are
					if (!removed) {
						remEditor.write(line);
					}
					line = remEditor.readLine();
				}
			} catch (Exception e) {
				ok = false;
				throw e;
			} finally {
				if (ok) {
					remEditor.commit();
				} else {
					remEditor.abort();
				}
			}
		} catch (Exception e) {
			throw new StorageException(e.toString());
		} finally {
			undoLog.undo();
		}
	}

	/**
	 * Copies every line except the one holding origDesc, collecting the ids already in use. It
	 * then builds the new or replacement descriptor, resolves its address and checks access
	 * through an accessor, and appends it. Any failure aborts the whole edit. A MountException
	 * keeps its cause, and UnknownHostException becomes StorageLimitException.
	 */
	public String store(RemoteDescriptor origDesc, String label, String resId,
	                    long grantSize, int maxUserCount,
	                    double sizeWeight,
	                    String projStr, String projDom,
	                    boolean defaultFlag, boolean remDirFlag)
		throws StorageException {

		UndoLog undoLog = new UndoLog("RemDescTableUpdate", logTag);
		try {
			SafeFileEditor updateEditor = new SafeFileEditor(
				StringUtils.fconcat(getConfDir(),FILE_NAME), undoLog);
			boolean ok = true;
			try {
				HashSet<String> idSet = new HashSet<String>();
				String otherId = null;
				if (origDesc!=null) {
					otherId = origDesc.getId();
				}
				String line = updateEditor.readLine();
				while (!line.equals("")) {
					boolean replaced = false;
					try {
						RemoteDescriptor desc = new RemoteDescriptor(store, this,
						                                             line.trim());
						idSet.add(desc.getId());
						// The replaced line is dropped here and its new form is appended at the
						// end, so an edited descriptor moves to the end of the file.
						if (otherId != null && desc.getId().equals(otherId)) {
							replaced = true;
						}
					} catch (Exception e) {}
					if (!replaced) {
						updateEditor.write(line);
					}
					line = updateEditor.readLine();
				}
				// otherId is null whenever origDesc is null, so this branch runs exactly for new
				// descriptors.
				if ((origDesc==null) && ((otherId==null) || (otherId.length()==0))) {
					// pick a random id that is not used yet
					for (int i = 0; (i < MAX_ID_ATTEMPTS) && (otherId==null); i++) {
						// Ids take the form "<random login>@domain"; the loop stops at the first
						// one not in idSet.
						otherId = StringUtils.generateRandLogin() + "@" +
						          domain;
						if (idSet.contains(otherId)) {
							otherId = null;
						}
					}
					if (otherId== null) {
						throw new StorageException("Failed to generate Id.");
					}
				}
				RemoteDescriptor desc = null;
				if (origDesc == null) {
					desc = new RemoteDescriptor(store,this,otherId, label,resId,
					                            grantSize, maxUserCount, sizeWeight,
					                            defaultFlag, remDirFlag);
				} else {
					desc = new RemoteDescriptor(store,this,origDesc, label,resId,
					                            grantSize, maxUserCount, sizeWeight,
					                            defaultFlag, remDirFlag);
				}

				ShareProtocol iss = newAccessor(desc,null, store);
				// The address is stored before checkAccess runs, so the written line holds the
				// accessor's address.
				desc.setResource(iss.getAddress());
				StringTriple projections = new StringTriple(projStr,projDom,null);
				iss.checkAccess(projections);
				// A grant size of zero means the commit size becomes the total space the accessor
				// reports for the projections.
				if (grantSize == 0) {
					desc.setCommitSize(iss.getTotalSpace(projections));
				}
				updateEditor.write(desc.toString() + "\n");
				// For an edit this is origDesc's id, and for a new descriptor the generated one.
				return otherId;

			} catch (Exception e) {
				ok = false;
				throw e;
			} finally {
				if (ok) {
					updateEditor.commit();
				} else {
					updateEditor.abort();
				}
			}
		} catch (MountException e) {
			// The MountException is passed as the cause rather than flattened into its message.
			throw new StorageException(e);
		} catch (java.net.UnknownHostException e) {
			throw new StorageLimitException(e.toString());
		} catch (Exception e) {
			throw new StorageException(e.toString());
		} finally {
			undoLog.undo();
		}

	}

}
