/*
 * Manages Solaris NFS shares in a dfstab table, where each managed share is a marker comment
 * naming the path followed by one share command line. share, unshare and revokeAccess each rewrite
 * the table through SafeFileEditor. Each one copies every line except the path's entry, keeps the
 * old command line, and then appends a new entry or leaves it out. After the edit is committed,
 * each holds a ReaderOpen lock file while shareall re-reads the table. Host lists live inside ro=
 * and rw= options, separated by colons.
 */
package com.dallenix.util.io.nfs;

import com.dallenix.util.io.LockException;
import com.dallenix.util.io.UndoLog;
import com.dallenix.util.io.LockFile;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

public class SolarisNfsShareManager implements ShareManager {
   private static final String dfstabDefault = "/etc/dfs/dfstab";
   private static final String shareCmd = "/usr/sbin/share";
   private static final String unshareCmd = "/usr/sbin/unshare";
   private static final String shareAllCmd = "/usr/sbin/shareall";
   private String dfstabPath;

   public SolarisNfsShareManager() {
      dfstabPath = dfstabDefault;
   }

   public SolarisNfsShareManager(String dfstabPath) {
      this.dfstabPath = dfstabPath;
   }
   
   private static String addHostToOptions(
      String options,
      String host,
      boolean readOnly)
   {
      String str = "";
   
      StringTokenizer st = new StringTokenizer(options,",");
      
      boolean first = true;
      boolean appended = false;
      String roOrRw;
      
      if (readOnly) {
         roOrRw = "ro";
      } else {
         roOrRw = "rw";
      }
   
      String hostSpec = toHostSpec(host);
      
      while (st.hasMoreTokens()) {
         String tok = st.nextToken();
         if (!first) {
            str += ",";
         }
         first = false;
         if (tok.startsWith(roOrRw + "=")) {
            str += tok.substring(0,roOrRw.length()+1) + hostSpec +
               ":" + tok.substring(roOrRw.length()+1);
            appended = true;
         } else {
            str += tok;
         }
      }

      if (!appended) {
         // Reached when no matching list exists; first still being true means the options were
         // empty, so no leading comma is written.
         if (!first) {
            str += ",";
         }
         str += roOrRw + "=" + hostSpec;
      }
      
      return str;
   }
   
   /**
    * Matches a comma-separated token that is exactly option or starts with option plus '=', so
    * "ro" matches "ro" and "ro=h" but not "root".
    */
   private static boolean containsOption(
      String options,
      String option)
   {
      boolean bool = false;

      StringTokenizer st = new StringTokenizer(options,",");
      while (st.hasMoreTokens()) {
         String tok = st.nextToken();
         if (tok.equals(option) || tok.startsWith(option + "=")) {
            bool = true;
            break;
         }
      }

      return bool;
   }

   private static boolean isReadOnly(
      String options)
   {
      return containsOption(options,"ro");
   }

   private static boolean isReadWrite(
      String options)
   {
      return containsOption(options,"rw");
   }
   
   private static String removeHostFromOptions(
      String options,
      String host,
      boolean readOnly)
   {
      String str = "";
   
      StringTokenizer st = new StringTokenizer(options,",");
      
      boolean first = true;
      String roOrRw;
      
      if (readOnly) {
         roOrRw = "ro";
      } else {
         roOrRw = "rw";
      }
   
      String hostSpec = toHostSpec(host);
      
      while (st.hasMoreTokens()) {
         String tok = st.nextToken();
         if (tok.startsWith(roOrRw + "=")) {
            String roOrRwHosts = tok.substring(roOrRw.length()+1);
            
            boolean firstHost = true;
            String newHosts = "";
            boolean removed = false;
            StringTokenizer st2 = new StringTokenizer(roOrRwHosts,":");
            while (st2.hasMoreTokens()) {
               String tok2 = st2.nextToken();
               // removed limits this to one occurrence per list, so a host listed twice keeps one
               // grant.
               if (tok2.equals(hostSpec) && !removed) {
                  removed = true;
               } else {
                  if (!firstHost) {
                     newHosts += ":";
                  }
                  firstHost = false;
                  newHosts += tok2;
               }
            }
            
            if (!firstHost) {
               if (!first) {
                  str += ",";
               }
               first = false;
               str += roOrRw + "=" + newHosts;
            }
         } else {
            if (!first) {
               str += ",";
            }
            first = false;
            str += tok;
         }
      }

      return str;
   }

   /**
    * The readers find a path's entry by matching this exact text, trailing newline included, and
    * treat the next line as its command.
    */
   private static String markerLine(
      String path)
   {
      return "# SolarisNfsTools " + path + "\n";
   }

   /**
    * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
    * quote, reopen). So "a'b" becomes 'a'\''b' and stays one shell word.
    */
   private static String shellQuote(
      String value)
   {
      return "'" + value.replace("'", "'\\''") + "'";
   }

   /**
    * Reverses shellQuote for text read back from the table; a value not wrapped in single quotes
    * at both ends is returned as is.
    */
   private static String shellUnquote(
      String value)
   {
      if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
         return value.substring(1, value.length() - 1).replace("'\\''", "'");
      }
      return value;
   }

   /**
    * Each table entry is exactly two lines, so a line break in path, host or options would split
    * the entry and break the marker lookup; null passes.
    */
   private static void checkSingleLine(
      String name,
      String value)
      throws ShareException
   {
      if (value != null
         && (value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0)) {
         throw new ShareException("The " + name + " must not contain "
            + "line breaks.");
      }
   }
   
   private static String toHostSpec(
      String host)
   {
      String spec;

      if (host.length() > 0) {
         StringTokenizer st = new StringTokenizer(host,".");
         
         boolean error = false;
         int count = 0;
         
         while (st.hasMoreTokens()) {
            String tok = st.nextToken();
            count++;
            try {
               int num = new Integer(tok).intValue();
               if (num < 0 || num > 0xFF) {
                  error = true;
               }
            } catch (Exception e) {
               error = true;
            }
         }

         if (count != 4 || error) {
            spec = host;
         } else {
            spec = "@" + host + "/32";
         }
      } else {
         spec = host;
      }

      return spec;
   }

   /**
    * Drops every token equal to option or starting with option plus '=' and keeps the rest in
    * order; removing "ro" from "ro=a,nosuid,ro" gives "nosuid".
    */
   private static String removeOption(
      String options,
      String option)
   {
      StringTokenizer st = new StringTokenizer(options,",");
      String str = "";
      boolean first = true;
      while (st.hasMoreTokens()) {
         final String tok = st.nextToken();
         if (!tok.equals(option) && !tok.startsWith(option + "=")) {
            if (!first) {
               str += ",";
            }
            first = false;
            str += tok;
         }
      }

      return str;
   }

   /**
    * Delete existing share
    * @param path The path previously shared
    * @param host The name of the host to which previous access is being revoked
    */
   public void unshare(
      String path,
      String host)
      throws ShareException
   {
      UndoLog undoLog = new UndoLog("SolarisNfsTools");
      try {
         SafeFileEditor sfe = new SafeFileEditor(dfstabPath,undoLog);
         boolean failed = false;
         final String marker = markerLine(path);
         
         try {
            undoLog.log("SolarisNfsTools UnshFileAtt " + toString() + " Exp=\""
               + marker.substring(0,marker.length()) + "\" ExpFile="
               + dfstabPath);
         
            int mode     = 0;
            String oldLine = null;
            // Copies every table line except this path's marker and the one line after it, which
            // is kept in oldLine. An empty string from readLine ends the loop.
            String line = sfe.readLine();
            while (!line.equals("")) {
               // Mode 0 copies lines and watches for the marker. Mode 1 means the previous line
               // was the marker, so this line is the entry's command and is held back. A marker on
               // the last line leaves oldLine null.
               switch (mode) {
                  case 0:
                     if (line.equals(marker)) {
                        mode = 1;
                     } else {
                        sfe.write(line);
                     }
                     break;
                  case 1:
                     oldLine = line;
                     mode = 0;
                     break;
                  default:
                     break; // unreachable
               }
               
               line = sfe.readLine();
            }

            // The running share is stopped only when the table had an entry; either way, the entry
            // is absent from the rewritten copy.
            if (oldLine != null) {
               runUnshare(path,host);
            }
            
            undoLog.log("SolarisNfsTools UnshFileSucc " + toString());

         } catch (Exception e) {
            failed = true;
            throw e;
         } finally {
            // The edit is committed only when the scan and any command finished without an
            // exception; otherwise it is aborted and the exception propagates.
            if (failed) {
               sfe.abort();
            } else {
               sfe.commit();
            }
         }
         
         // shareall runs while this ReaderOpen lock on the table is held. A lock timeout becomes
         // an IOException and then a ShareException, while a failed unlock is swallowed so the
         // sync result is what the caller sees.
         LockFile lockFile = new LockFile("ReaderOpen",dfstabPath,undoLog);
         try {
            lockFile.lock();
         } catch (LockException le) {
            throw new IOException("Lock acquire timed out "
               + "because " + le);
         }
         try {
            syncShares();
         } finally {
            try {
               lockFile.unlock();
            } catch (LockException le) {
               // What can we do?
            }
         }
      } catch (Exception e) {
         throw new ShareException(e.toString());
      } finally {
         undoLog.undo();
      }
   }

   /**
    * Create a new share
    * @param host The name of the host to which access is being granted
    * @param options The options (typically RO=host)
    * @param path The path to share
    */
   public void share(
      String  path,
      String  host,
      String  options)
      throws ShareException
   {
      UndoLog undoLog = new UndoLog("SolarisNfsTools");
      try {

         checkSingleLine("path", path);
         checkSingleLine("host", host);
         checkSingleLine("options", options);

         // Only an existing directory can be shared
         {
            // The path must be an existing directory here; a plain file or a missing path fails
            // before the table is opened.
            File f = new File(path);
            if (!f.exists() || !f.isDirectory()) {
               throw new ShareException("The path \"" + path + "\" could "
                  + "not be shared because it does not exist or is not "
                  + "a directory.");
            }
         }

         SafeFileEditor sfe = new SafeFileEditor(dfstabPath,undoLog);
         boolean failed = false;
         final String marker = markerLine(path);

         try {
            undoLog.log("SolarisNfsTools ShaFileAtt " + toString() + " Exp=\""
               + marker.substring(0,marker.length()) + "\" ExpFile="
               + dfstabPath);

            int mode = 0;
            String oldLine = null;
            String line = sfe.readLine();
            while (!line.equals("")) {
               switch (mode) {
                  case 0:
                     if (line.equals(marker)) {
                        mode = 1;
                     } else {
                        sfe.write(line);
                     }
                     break;
                  case 1:
                     oldLine = line;
                     mode = 0;
                     break;
                  default:
                     break; // unreachable
               }
   
               line = sfe.readLine();
            }
            
            // Access is read-only unless options holds rw or an rw= token, so options "nosuid" or
            // "ro=x" both grant ro.
            boolean readOnly = !isReadWrite(options);
   
            String optionString;
            if (oldLine != null) {
               // With an existing entry, its stored options are reused and the new options only
               // pick ro or rw. Index 4 is the quoted option argument in the form written below:
               // command, -F, nfs, -o, options, path.
               optionString = shellUnquote(
                  StringUtils.string2array(oldLine)[4]);
            } else {
               // For a first share, the caller's own ro or rw option is dropped because
               // addHostToOptions rebuilds that list from host alone. For example "ro=x,nosuid"
               // becomes "nosuid", then "nosuid,ro=nfshost".
               optionString = removeOption(options,(readOnly?"ro":"rw"));
            }
   
            // The new entry goes after all copied lines, so a re-shared path moves to the end of
            // the table.
            sfe.write(marker);

            // Options and path are both quoted so spaces or quotes in either stay one shell word
            // and can be read back at index 4.
            sfe.write(
               shareCmd + " -F nfs -o "
               + shellQuote(addHostToOptions(optionString,host,readOnly))
               + " " + shellQuote(path) + "\n");
   
            undoLog.log("SolarisNfsTools ShaFileSucc " + toString());
         } catch (Exception e) {
            failed = true;
            throw e;
         } finally {
            if (failed) {
               sfe.abort();
            } else {
               sfe.commit();
            }
         }
   
         try {
            LockFile lockFile = new LockFile("ReaderOpen",dfstabPath,undoLog);
            try {
               lockFile.lock();
            } catch (LockException le) {
               throw new IOException("Lock acquire timed out "
                  + "because " + le);
            }
            try {
               syncShares();
            } finally {
               try {
                  lockFile.unlock();
               } catch (LockException le) {
                  // What can we do?
               }
            }
         } catch (Exception e) {
            // If the sync fails, the grant just written is withdrawn again (revokeAccess also
            // re-syncs), and the original error is rethrown unless that withdrawal throws first.
            revokeAccess(path,host,options);
            throw e;
         }

      } catch (Exception e) {
         throw new ShareException(e.toString());
      } finally {
         undoLog.undo();
      }
   }

   /**
    * Create a new share
    * @param path The path to share
    * @param host The name of the host to which access is being granted
    * @param options The options (typically RO=host)
    */
   private void runShare(
      String  path,
      String  host,
      String  options)
      throws ShareException
   {
      try {
         Process child = Runtime.getRuntime().exec(
            StringUtils.string2array(
            shareCmd + " -F nfs -o " + options + " " + path));
         child.waitFor();
         if (child.exitValue() != 0) {
            throw new ShareException("Share command returned error ("
               + child.exitValue() + ").");
         }
      } catch (Exception e) {
         throw new ShareException(e.toString());
      }
   }

   /**
    * Runs shareall and waits, so the table's commands have taken effect when this returns. A
    * nonzero exit, a start failure or an interrupt all become a ShareException.
    */
   private void syncShares()
      throws ShareException
   {
      try {
         Process child = Runtime.getRuntime().exec(shareAllCmd);
         child.waitFor();
         if (child.exitValue() != 0) {
            throw new ShareException("Sharing sync command returned "
               + "error (" + child.exitValue() + ").");
         }
      } catch (Exception e) {
         throw new ShareException(e.toString());
      }
   }

   /**
    * Remove access to a share
    * @param host The name of the host for which access is being removed
    * @param options The options (typically RO=host)
    * @param path The path to share
    */
   public void revokeAccess(
      String path,
      String host,
      String options)
      throws ShareException
   {
      UndoLog undoLog = new UndoLog("SolarisNfsTools");
      try {
         SafeFileEditor sfe = new SafeFileEditor(dfstabPath,undoLog) ;
         boolean failed = false;
         String marker = markerLine(path);
         
         try {
            undoLog.log("SolarisNfsTools UnshFileAtt " + toString() + " Exp=\""
               + marker.substring(0,marker.length()) + "\" ExpFile="
               + dfstabPath);

            int mode = 0;
            String oldLine = null;
            String line = sfe.readLine();
            while (!line.equals("")) {
               switch (mode) {
                  case 0:
                     if (line.equals(marker)) {
                        mode = 1;
                     } else {
                        sfe.write(line);
                     }
                     break;
                  case 1:
                     oldLine = line;
                     mode = 0;
                     break;
                  default:
                     break; // unreachable
               }
               line = sfe.readLine();
            }
            
            // With no entry for the path, nothing is written back, yet the table is still
            // committed and synced.
            if (oldLine != null) {
               // The list is chosen from the caller's options the same way share chose it, so
               // matching options must be passed to find the host.
               boolean readOnly = !isReadWrite(options);
               
               String optionSegment = shellUnquote(
                  StringUtils.string2array(oldLine)[4]);
               optionSegment = removeHostFromOptions(
                  optionSegment,host,readOnly);
               
               // With no ro or rw option left no host has access, so the share is stopped and its
               // entry stays out. Otherwise the entry is written back at the end with the reduced
               // options.
               if (!isReadOnly(optionSegment) && !isReadWrite(optionSegment)) {
                  runUnshare(path,options);
               } else {
                  sfe.write(marker);
                  sfe.write(
                     shareCmd + " -F nfs -o " + shellQuote(optionSegment)
                     + " " + shellQuote(path) + "\n");
               }
   
            }
            
            undoLog.log("SolarisNfsTools UnshFileSucc " + toString());
         } catch (Exception e) {
            failed = true;
            throw e;
         } finally {
            if (failed) {
               sfe.abort();
            } else {
               sfe.commit();
            }
         }

         LockFile lockFile = new LockFile("ReaderOpen",dfstabPath,undoLog);
         try {
            lockFile.lock();
         } catch (LockException le) {
            throw new IOException("Lock acquire timed out "
              + "because " + le);
         }
         try {
            syncShares();
         } finally {
            try {
               lockFile.unlock();
            } catch (LockException le) {
               // What can we do?
            }
         }
      } catch (Exception e) {
         throw new ShareException(e.toString());
      } finally {
         undoLog.undo();
      }
   }

   /**
    * Remove an existing share
    * @param path The path previously shared
    * @param host Not used
    */
   private void runUnshare(
      String path,
      String host)
      throws ShareException
   {
      try {
         // Arguments go as an array, so a path with spaces stays one argument; a nonzero exit or
         // any failure to run becomes a ShareException.
         Process child = Runtime.getRuntime().exec(new String[] {
            unshareCmd, "-F", "nfs", path});
         child.waitFor();
         if (child.exitValue() != 0) {
            throw new ShareException("Unshare command returned error ("
               + child.exitValue() + ").");
         }
      } catch (Exception e) {
         throw new ShareException(e.toString());
      }
   }
}
