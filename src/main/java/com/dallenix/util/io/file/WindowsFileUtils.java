/*
 * Implements FileUtils for Windows without AbstractFileUtils. copy, remove, getFullSize and link
 * call helpers in UtilArchDep, move runs the cmd ren command, and the remaining operations use
 * java.io.File. A helper status other than zero becomes an IOException that carries the code, and
 * chmod does nothing.
 */
package com.dallenix.util.io.file;

import com.dallenix.util.archdep.UtilArchDep;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.IOException;

public class WindowsFileUtils implements FileUtils {
    /**
     * No effect: the mode is ignored and no error is raised.
     */
    public void chmod(String permissions, String file)
        throws IOException {
    }

    public void removeChildren(String name)
        throws IOException {
        File directory = new File(name);
        // Only direct entries are listed. Each one is handed to remove, which deletes it together
        // with its contents, while the directory itself is kept.
        File[] list = directory.listFiles();

        for(int i = 0; i < list.length; ++i) {
            this.remove(list[i].getAbsolutePath());
        }
    }

    public void copy(String target,
                     String source)
        throws IOException {
        int value = 0;

        try {
            // The helper returns a status code where zero means success; source goes first here,
            // as with the Unix commands.
            value = UtilArchDep.windowsCopyDirRecursively(source, target);

            if(value != 0) {
                throw new IOException("Unable to copy from \"" +
                                      source +
                                      "\" to \"" +
                                      target +
                                      "\" because a non-zero error code (" +
                                      value +
                                      ") was returned.");
            }
        } catch(Exception e) {
            // The non-zero-status IOException from above is wrapped again here, so its message
            // gains the exception class name.
            throw new IOException(e.toString());
        }
    }

    /**
     * Same retry scheme as AbstractFileUtils.createTempDir, but the random name is joined to the
     * prefix with StringUtils.fconcat instead of a literal slash.
     */
    public String createTempDir(String prefix,
                                int maxAttempts)
        throws IOException {
        boolean failed = true;
        String dirName = null;

        try {
            for(int i = 0; i < maxAttempts && failed; ++i) {
                dirName = StringUtils.fconcat(prefix,
                                              StringUtils.generateRandLogin());
                File dirFile = new File(dirName);

                if(!dirFile.exists()) {
                    if(dirFile.mkdirs()) {
                        failed = false;
                    }
                }
            }

            if(failed) {
                throw new IOException("Unable to create a randomized name with the prefix " +
                                      prefix +
                                      " due to an attempt timeout.");
            }
        } catch(IOException caughtError) {
            // Rethrown unchanged, so the timeout message is not prefixed by the catch below.
            throw caughtError;
        } catch(Exception e) {
            throw new IOException(e.toString());
        }

        return dirName;
    }

    public void remove(String file)
        throws IOException {
        int value = 0;

        try {
            // One helper call removes the path and everything under it; a non-zero status is
            // reported with its code.
            value = UtilArchDep.windowsDeleteDirRecursively(file);

            if(value != 0) {
                throw new IOException("Unable to remove \"" +
                                      file +
                                      "\" because a non-zero error code (" +
                                      value +
                                      ") was returned.");
            }
        } catch(Exception e) {
            throw new IOException(e.toString());
        }
    }

    public long getFullSize(String path)
        throws IOException {
        long ret = 0;

        try {
            // The byte count comes straight from the helper, with no block scaling as in the Unix
            // classes.
            ret = UtilArchDep.windowsGetFullSize(path);
        } catch(Exception e) {
            throw new IOException(e.toString());
        }

        return ret;
    }
    
    public long fileLength(String file)
        throws IOException {
        // java.io.File.length returns 0 for a missing path, so no error is raised for it.
        return new java.io.File(file).length();
    }

    public void move(String target,
                     String source)
        throws IOException {

        try {
            // cmd /c runs ren and then exits, so the exit value checked below is ren's status.
            Process process = Runtime.getRuntime()
                                         .exec(StringUtils.string2array("cmd /c ren " +
                                                                        source +
                                                                        " " +
                                                                        target));
            process.waitFor();

            if(process.exitValue() != 0) {
                throw new IOException("Unable to move from \"" +
                                      source +
                                      "\" to \"" +
                                      target +
                                      "\" because a non-zero error code (" +
                                      process.exitValue() +
                                      ") was returned.");
            }
        } catch(Exception e) {
            throw new IOException(e.toString());
        }
    }

    public void removeDir(String dir)
        throws IOException {

        try {
            File file = new File(dir);

            // File.delete removes only a file or an empty directory, and both catches below
            // swallow every failure, so the caller never sees one.
            if(file.exists()) {
                if(!file.delete()) {
                    throw new IOException("Failed to remove directory \"" +
                                          dir +
                                          "\"");
                }
            }
        } catch(IOException caughtError) {
        } catch(Exception caughtError) {
        }
    }

    public void link(String lnkFile, String targetName)
        throws IOException {
        // No status is checked here; only an exception thrown by windowsSoftlink reaches the
        // caller.
        UtilArchDep.windowsSoftlink(lnkFile, targetName);
    }
}
