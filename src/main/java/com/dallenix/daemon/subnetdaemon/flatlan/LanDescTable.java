/*
 * Keeps a flat text table of LAN entries, one LanDesc line each, in a file under the directory
 * named by the daemon property driver.subnetd.flatlan.confdir. ensureTableFile creates the file
 * with a comment header. The add, allocate, free and remove operations each rewrite the file
 * through a SafeFileEditor: they copy lines across, change or drop the matched entry, then commit
 * or abort. getAllDescs and findLanDesc only read the file with a LineReader. Each operation opens
 * its own UndoLog under the owner, calls undo on it when done, and rethrows any failure as a
 * SubnetException.
 */
package com.dallenix.daemon.subnetdaemon.flatlan;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.LineReader;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public class LanDescTable {
    private static final String filePrefix="landesc";
    private static final String fileSuffix=".conf";

    private final String lanName;
    /**
     * Optional; when non-null it becomes part of the table file name, see getTableFileName.
     */
    private final String tag;
    private final Platform platform;
    private final String owner;
    private final DaemonBase daemon;

    public LanDescTable(
        String lanName,
        String tag,
        Platform platform,
        String owner,
        DaemonBase daemon
    ) {
        this.lanName=lanName;
        this.tag=tag;
        this.platform=platform;
        this.owner=owner;
        this.daemon=daemon;
    }

    /**
     * Upper bound on random ids tried by addLanDesc; each try that hits an id already in the file
     * is thrown away.
     */
    private static final int maxIdAttempts=32;
    /**
     * Appends a free entry and returns its id, using idToUse or, when that is null, a random id
     * from generateRandLogin. A duplicate given id, or 32 random ids that all collide, throws and
     * aborts the edit.
     */
    public String addLanDesc(String idToUse) throws SubnetException {
        UndoLog undoLog=new UndoLog("LanDescTableAdd",owner);
        try {
            SafeFileEditor SFE=new SafeFileEditor(
                StringUtils.fconcat(getConfDir(),getTableFileName())
                ,undoLog);
            // Starts true and is cleared by any exception, so the finally block commits on the
            // normal return path and aborts otherwise.
            boolean commit=true;
            try {
                // Read existing ids.
                String line=SFE.readLine();
                HashSet ids=new HashSet();
                // The loop ends when readLine returns an empty string. Every line, parseable or
                // not, is written back unchanged before the new entry is appended at the end.
                while(!line.equals("")) {
                    try {
                        // Only lines that parse as a LanDesc contribute ids; header and comment
                        // lines fail parsing and are ignored here.
                        ids.add(new LanDesc(line.trim()).getLanId());
                    } catch (Exception e) {
                        // This is ok. Skip to next line.
                    }
                    // Write out all lines - including those we cannot parse.
                    SFE.write(line);
                    line=SFE.readLine();
                }

                // Find a unique ID to use.
                if(idToUse==null) {
                    for(int i=0;i<maxIdAttempts && idToUse==null; i++) {
                        idToUse=StringUtils.generateRandLogin();
                        if(ids.contains(idToUse)) {
                            idToUse=null;
                        }
                    }
                    if(idToUse==null) {
                        throw new SubnetException(
                            "Failed to generate Id.");
                    }
                } else {
                    if(ids.contains(idToUse) ) {
                        throw new SubnetException(
                            "Failed to add ID "
                            + idToUse
                            + " because it already exists."
                            );
                    }
                }

                // Add the new Lan Desc.
                LanDesc freeLan=new LanDesc(idToUse,null);
                // The new line gets an explicit newline, while copied lines are written exactly as
                // they were read.
                SFE.write(freeLan.toString()+"\n");

                return idToUse;
            } catch (Exception e) {
                commit=false;
                throw e;
            } finally {
                if (commit) {
                    SFE.commit();
                } else {
                    SFE.abort();
                }
            }
        } catch (Exception e) {
            // Every failure, including a SubnetException, is rewrapped with only its toString
            // text.
            throw new SubnetException(e.toString());
        } finally {
            // Runs on success and on failure, after the editor has committed or aborted.
            undoLog.undo();
        }
    }

    /**
     * Marks as allocated the first free entry, or only the entry with id idToMatch when one is
     * given, and returns its id. After one entry is allocated, later lines are copied without
     * parsing, so at most one entry changes per call.
     */
    public String allocateLanDesc(String idToMatch) throws SubnetException {
        UndoLog undoLog=new UndoLog("LanDescTableAlloc",owner);
        try {
            SafeFileEditor SFE=new SafeFileEditor(
                StringUtils.fconcat(getConfDir(),getTableFileName())
                ,undoLog);
            boolean commit=true;
            try {
                String idAllocated=null;
                String line=SFE.readLine();
                while(!line.equals("")) {
                    // Set once the allocated entry has been written in its new form, so that its
                    // original line is not copied as well.
                    boolean skip=false;
                    if(idAllocated == null ) {
                        try {
                            LanDesc ld=new LanDesc(line.trim());

                            // If matching id is null, we do not care
                            // to match it.
                            if(idToMatch == null || ld.hasLanId(idToMatch)) {
                                // This is what we wish to match.
                                if(ld.isFree()) {
                                    // Cannot throw here because isFree was just checked on the
                                    // same entry.
                                    ld.allocate();
                                    idAllocated=ld.getLanId();
                                    SFE.write(ld.toString()+"\n");
                                    skip=true;
                                } else {
                                    if(idToMatch!=null) {
                                        throw new SubnetException(
                                            "Allocation for ID "
                                            + idToMatch
                                            + " failed becuase it was not "
                                            + "free.");
                                    }
                                }
                            } // matched id
                        } catch (SubnetException e) {
                            // Unparseable or unavailable; the line is
                            // written back as is.
                        }
                    }
                    if(!skip) {
                        SFE.write(line);
                    }
                    line=SFE.readLine();
                } // while we have lines to read.
                // Reached when no free entry matched; throwing here clears commit, so the edit is
                // aborted.
                if(idAllocated==null) {
                    throw new SubnetException(
                        "Allocation for requested ID "
                        + idToMatch
                        + " failed becuase no free LanDescs "
                        + "could be found.."
                        );
                }
                return idAllocated;
            } catch(Exception e) {
                commit=false;
                throw e;
            } finally {
                if (commit) {
                    SFE.commit();
                } else {
                    SFE.abort();
                }
            }
        } catch (Exception e) {
            throw new SubnetException(e.toString());
        } finally {
            undoLog.undo();
        }
    }

    /**
     * Creates the configuration directory if needed. If the table file does not yet exist, it is
     * written with two comment lines and a blank line; an existing file is left untouched.
     */
    public void ensureTableFile() throws IOException {
        UndoLog undoLog=new UndoLog("LanDescTableCheck",owner);
        try {
            File confDir=new File(getConfDir());
            if(!confDir.exists()) {
                confDir.mkdirs();
            }

            File tableFile=new File(
                StringUtils.fconcat(getConfDir(),getTableFileName()));
            if(!tableFile.exists()) {
                FileOutputStream fos=new FileOutputStream(tableFile);
                try {
                    // The create and done entries bracket the header write in the undo log, each
                    // tagged with the file path and this table's toString.
                    undoLog.append2(
                        "SD PFile Create "
                        + tableFile.getAbsolutePath() + " "
                        + toString()
                        );
                    fos.write(("# "+lanName+" Lan tracking file.\n").getBytes());
                    fos.write("# (c) 2000, 2001 Sample Systems Corp.\n"
                        .getBytes());
                    fos.write(("\n").getBytes());

                    undoLog.append2(
                        "SD PFile Done "
                        + tableFile.getAbsolutePath() + " "
                        + toString()
                        );
                } finally {
                    // Closes the stream even when a write or log append throws.
                    fos.close();
                }
            }
        } finally {
            undoLog.undo();
        }
    }

    /**
     * Sets each entry whose id equals idToMatch back to free, whatever its status, and copies all
     * other lines unchanged. If nothing matches, including a null idToMatch, the content is
     * rewritten as it was and no error is raised.
     */
    public void freeLanDesc(String idToMatch) throws SubnetException {
        UndoLog undoLog=new UndoLog("LanDescTableAlloc",owner);
        try {
            SafeFileEditor SFE=new SafeFileEditor(
                StringUtils.fconcat(getConfDir(),getTableFileName())
                ,undoLog);
            boolean commit=true;
            try {
                String line=SFE.readLine();
                while(!line.equals("")) {
                    boolean skip=false;
                    try {
                        LanDesc ld=new LanDesc(line.trim());

                        // markFree is not conditional, so an unused or already free entry is also
                        // rewritten with status free.
                        if(ld.hasLanId(idToMatch)) {
                            ld.markFree();
                            SFE.write(ld.toString()+"\n");
                            skip=true;
                        }
                    } catch (Exception e) {
                        // Unparseable (such as the header); the line is
                        // written back as is.
                    }
                    // Write anything except the matched lan id
                    // back to file.
                    if(!skip) {
                        SFE.write(line);
                    }
                    line=SFE.readLine();
                } // while we have lines to read.
            } catch(Exception e) {
                commit=false;
                throw e;
            } finally {
                if (commit) {
                    SFE.commit();
                } else {
                    SFE.abort();
                }
            }
        } catch (Exception e) {
            throw new SubnetException(e.toString());
        } finally {
            undoLog.undo();
        }
    }

    /**
     * Returns the parseable entries in file order, skipping header and other unparseable lines;
     * the array is empty when none parse.
     */
    public LanDesc[] getAllDescs() throws SubnetException {
        UndoLog undoLog=new UndoLog("LanDescTableGetAllDescs",owner);
        try {
            LineReader lr= new LineReader(
                StringUtils.fconcat(getConfDir(),getTableFileName())
                ,undoLog,platform);
            try {
                String line;
                ArrayList lds=new ArrayList();
                line=lr.readLine();
                while(!line.equals("")) {
                    try {
                        LanDesc ld=new LanDesc(line.trim());
                        lds.add(ld);
                    } catch (SubnetException e) {
                        // Skip over landesc unparseable lines.
                    }
                    line=lr.readLine();
                }
                // Passing a LanDesc array to toArray gives an array of the right type for the
                // cast.
                return (LanDesc [])lds.toArray(new LanDesc[0]);
            } finally {
                lr.close();
            }
        } catch (Exception e) {
            throw new SubnetException(e.toString());
        } finally {
            undoLog.undo();
        }
    }

    /**
     * Example: tag lab gives landesc.lab.conf, and a null tag gives landesc.conf.
     */
    private String getTableFileName() {
        if(tag!=null) {
            return(filePrefix+"."+tag+fileSuffix);
        } else {
            return(filePrefix+fileSuffix);
        }
    }

    /**
     * Scans the whole file and returns the last entry whose id equals idToMatch, or null when none
     * matches. Nothing is written, so there is no commit or abort.
     */
    public LanDesc findLanDesc(String idToMatch) throws SubnetException {
        UndoLog undoLog=new UndoLog("LanDescTableGetDesc",owner);
        try {
            LineReader lr= new LineReader(
                StringUtils.fconcat(getConfDir(),getTableFileName())
                ,undoLog,platform);
            try {
                String line;
                ArrayList lds=new ArrayList();
                LanDesc lanDesc=null;
                line=lr.readLine();
                while(!line.equals("")) {
                    try {
                        LanDesc ld=new LanDesc(line.trim());
                        if (ld.hasLanId(idToMatch)) {
                            lanDesc=ld;
                        }
                    } catch (SubnetException e) {
                        // Skip over landesc unparseable lines.
                    }
                    line=lr.readLine();
                }
                return lanDesc;
            } finally {
                lr.close();
            }
        } catch (Exception e) {
            throw new SubnetException(e.toString());
        } finally {
            undoLog.undo();
        }
    }

    /**
     * Looked up on every call, so each operation uses the property value current at that moment.
     */
    private String getConfDir() {
        return daemon.getProperty("driver.subnetd.flatlan.confdir");
    }

    /**
     * Drops each entry whose id equals idToMatch and copies all other lines; a missing id leaves
     * the content unchanged without error.
     */
    public void removeLanDesc(String idToMatch) throws SubnetException {
        UndoLog undoLog=new UndoLog("LanDescTableRemove",owner);
        try {
            SafeFileEditor SFE=new SafeFileEditor(
                StringUtils.fconcat(getConfDir(),getTableFileName())
                ,undoLog);
            boolean commit=true;
            try {
                String line=SFE.readLine();
                while(!line.equals("")) {
                    boolean skip=false;
                    try {
                        LanDesc ld=new LanDesc(line.trim());
                        if(ld.hasLanId(idToMatch)) {
                            skip=true;
                        }
                    } catch (Exception e) {
                        // Lines that cannot be parsed are kept.
                    }
                    // Write anything except the matched lan id
                    // back to file.
                    if(!skip) {
                        SFE.write(line);
                    }
                    line=SFE.readLine();
                } // while we have lines to read.
            } catch(Exception e) {
                commit=false;
                throw e;
            } finally {
                if (commit) {
                    SFE.commit();
                } else {
                    SFE.abort();
                }
            }
        } catch (Exception e) {
            throw new SubnetException(e.toString());
        } finally {
            undoLog.undo();
        }
    }
}
