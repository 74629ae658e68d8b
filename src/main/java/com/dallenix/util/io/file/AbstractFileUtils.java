/*
 * Implements the FileUtils operations by running external programs whose command text each
 * subclass supplies through the abstract command methods. chmod, copy, move, remove and link build
 * an argument vector with AbstractMount.buildCommand, wait for the child process and turn a
 * non-zero exit status into an IOException. getFullSize writes a small shell script to a temporary
 * file, runs it with shellCommand and parses the number the script leaves behind, scaled by
 * blockSize. removeChildren calls remove for each entry, while createTempDir, fileLength and
 * removeDir use java.io.File directly. No state is kept between calls.
 */
package com.dallenix.util.io.file;

import com.dallenix.util.io.dir.AbstractMount;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Generic file utilities class. This parent class implements generic
 * features of the <code>FileUtils</code> interface for subclasses
 * that supply the platform's command lines.
 */
public abstract class AbstractFileUtils implements FileUtils {
    /**
     * Executable and leading options for changing permissions; chmod passes the mode and then the
     * path after it.
     */
    abstract public String chmodCommand();
    public void chmod(String permissions, String file)
        throws IOException {
        Runtime runtime = Runtime.getRuntime();
  
        try {
            // The mode goes before the path, the order chmod expects. waitFor must finish before
            // exitValue is read, because exitValue throws while the process is still running.
            Process process = runtime.exec(AbstractMount.buildCommand(chmodCommand(),
                                                       new String[] { permissions, file }));
            process.waitFor();
    
            if(process.exitValue() != 0)
                throw
                    new IOException("Unable to chmod \"" +
                                    file +
                                    "\" because a non-zero error code (" +
                                    process.exitValue() +
                                    ") was returned.");
        } catch(Exception e) {
            // Every failure is rewrapped here, including the non-zero-exit IOException thrown just
            // above and an interrupted wait, so callers only see IOException and its message
            // starts with the original exception's class name.
            throw new IOException(e.toString());
        }
    }

    /**
     * Empties the contents of a directory using a file list.
     */
    public void removeChildren(String dir)
        throws IOException {
        File directory = new File(dir);
        // listFiles gives only the direct entries. remove runs the subclass's remove command on
        // each absolute path, so whole subdirectories go with it when that command is recursive,
        // and the directory itself is kept.
        File[] list = directory.listFiles();
        
        for(int i = 0; i < list.length; ++i)
            // Recursively remove the file
            this.remove(list[i].getAbsolutePath());
    }

    /**
     * Copy files
     */
    abstract public String copyCommand();
    /**
     * The parameters come target first, but the command receives source and then target, the order
     * cp and mv take.
     */
    public void copy(String target,
                     String source)
        throws IOException {
        try {
            Process process = Runtime.getRuntime()
                                         .exec(AbstractMount.buildCommand(copyCommand(),
                                                           new String[] { source, target }));
            process.waitFor();
  
            if(process.exitValue() != 0)
                throw
                    new IOException("Unable to copy from \"" +
                                    source +
                                    "\" to \"" +
                                    target +
                                    "\" because a non-zero error code (" +
                                    process.exitValue() +
                                    ") was returned.");
        } catch(Exception e) {
            throw new IOException(e.toString());
        }
    }

    /**
     * Tries up to maxAttempts random names under prefix and returns the first one that did not
     * exist and that mkdirs created, so the caller gets a new directory. With maxAttempts of 0 or
     * less the loop never runs and the timeout IOException is thrown. Example: with maxAttempts 3,
     * if the first name exists and the second is created, the second path is returned after two
     * tries.
     */
    public String createTempDir(String prefix,
                                int maxAttempts)
        throws IOException {
        boolean failed = true;
        String dirName = null;

        try {
            for(int i = 0; i < maxAttempts && failed; ++i) {
                // A name that already exists, or that mkdirs cannot create, just moves on to the
                // next attempt; failed becomes false only after a successful mkdirs, which also
                // ends the loop.
                dirName = prefix + "/" + StringUtils.generateRandLogin();
                File dirFile = new File(dirName);
      
                if(!dirFile.exists())
                    if(dirFile.mkdirs()) failed = false;
            }
            
            if(failed)
                throw
                    new IOException("Unable to create a randomized name with the prefix " +
                                    prefix +
                                    " due to an attempt timeout.");
        } catch(IOException e) {
            // The timeout error is rethrown unchanged, so its message does not gain the class-name
            // prefix that the catch below would add.
            throw e;
        } catch(Exception e) {
            throw new IOException(e.toString());
        }

        return dirName;
    }

    /**
     * The batch or shell script alias of an effective file remover
     */
    abstract public String removeCommand();

    /**
     * A file remover that calls on an external program to shell out the
     * remove process.
     */
    public void remove(String file)
        throws IOException {
        Runtime runtime = Runtime.getRuntime();
  
        try {
            // Only the path is passed, so whether directories are removed depends on the
            // subclass's command text.
            Process process = runtime.exec(AbstractMount.buildCommand(removeCommand(),
                                                       new String[] { file }));
            process.waitFor();
    
            if(process.exitValue() != 0)
                throw
                    new IOException("Unable to remove \"" +
                                    file +
                                    "\" because a non-zero error code (" +
                                    process.exitValue() +
                                    ") was returned.");
        } catch(Exception e) {
            throw new IOException(e.toString());
        }
    }
    
    /**
     * The batch or shell script alias of an effective disk usage command
     */
    abstract public String diskUsageCommand();

    /**
     * The number of bytes to be interpreted from the block size
     */
    abstract public long blockSize();
    
    /**
     * Get the full size of a directory
     */
    public long getFullSize(String path)
        throws IOException {
        // Example: when du prints 4 and blockSize is 1024, the result is 4 * 1024 = 4096.
        long ret = 0;

        try {
            Runtime runtime = Runtime.getRuntime();

            // Create temporary files
            File tempFile = File.createTempFile("FILEUTIL", null);
            // The first file holds the script and the second receives du's output through the
            // redirection; the outer finally deletes both whatever happens.
            File resultFile = File.createTempFile("FILEUTIL", null);

            try {
                FileOutputStream out = new FileOutputStream(tempFile);
                try {
                    // Both the path and the result file go through shellQuote, so spaces or quotes
                    // in them reach du as single words instead of being split or read as syntax by
                    // the shell.
                    out.write(new String(this.diskUsageCommand() +
                                         " " +
                                         shellQuote(path) +
                                         " > " +
                                         shellQuote(resultFile.getAbsolutePath()) +
                                         "\n").getBytes());
                    // Ends the script with the status of the du line, so the shell's exit value
                    // checked below is du's result.
                    out.write("exit $?\n".getBytes());
                    
                } finally {
                    // The script must be closed, and so flushed, before the shell runs it.
                    out.close();
                }
                
                // Forge and run the child process
                Process process = runtime.exec(StringUtils.string2array(shellCommand() +
                                                                        " " +
                                                                        tempFile));
                process.waitFor();

                if(process.exitValue() != 0)
                    throw
                        new IOException("Unable to get the full size of \"" +
                                        path +
                                        "\" because a non-zero error code (" +
                                        process.exitValue() +
                                        ") was returned.");

                // At this point, collect the results and dispose of the files
                boolean parseFailed = false;
                FileInputStream in = new FileInputStream(resultFile);
                try {
                    // An empty result file counts as a parse error rather than a size of zero.
                    if(in.available() > 0) {
                        String numberString = "";
                        
                        // Create the string containing the number
                        char ch = (char)in.read();
                        // Collects the leading run of decimal digits and stops at the first other
                        // character, such as the tab du prints before the path. At end of stream
                        // read gives -1, which cast to char is 0xFFFF and not a digit, so the loop
                        // ends there too.
                        while(ch >= '0' && ch <= '9') {
                            numberString = new StringBuffer().append(numberString)
                                                             .append(ch)
                                                             .toString();
                            ch = (char)in.read();
                        }

                        // No leading digit is a parse failure. Example: output "4\t/tmp/x" with
                        // blockSize 1024 gives 4096 bytes.
                        if(numberString.equals("")) parseFailed = true;
                        else
                            // Calculate the number of bytes associated
                            ret = Long.parseLong(numberString) *
                                       this.blockSize();
                    } else parseFailed = true;
                } finally { in.close(); }

                // Thrown inside the inner try so the finally still deletes both temporary files.
                if(parseFailed)
                    throw
                        new IOException("Unable to get the full size of \"" +
                                        path +
                                        "\" because of a parse error.");
                
            } finally {
                // Delete temporary files. Do not throw exceptions
                tempFile.delete();
                // File.delete reports failure by returning false instead of throwing, so this
                // cleanup cannot replace the error being propagated.
                resultFile.delete();
            }
        } catch(Exception e) {
            throw new IOException(e.toString());
        }

        return ret;
    }

    /**
     * Wraps a value in single quotes so the shell reads it as one literal word.
     */
    private static String shellQuote(String value) {
        // Each embedded single quote closes the quoted word, adds an escaped quote and reopens it.
        // Example: a'b becomes 'a'\''b', which the shell reads back as a'b.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * The file linker command for this operating system
     */
    abstract public String linkCommand();
    
    /**
     * Return the length of a file
     */
    public long fileLength(String file)
        throws IOException {
        // java.io.File.length returns 0 for a path that does not exist, so a missing file is not
        // reported as an error.
        return new java.io.File(file).length();
    }

    /**
     * The batch or shell command associated to moving a file
     */
    abstract public String moveCommand();
    
    /**
     * Move a file
     */
    public void move(String target,
                     String source)
        throws IOException {
  
        try {
            // Source then target, as in copy, even though the parameters are declared the other
            // way round.
            Process process = Runtime.getRuntime()
                                         .exec(AbstractMount.buildCommand(moveCommand(),
                                                           new String[] { source, target }));
            process.waitFor();
  
            if(process.exitValue() != 0)
                throw
                    new IOException("Unable to move from \"" +
                                    source +
                                    "\" to \"" +
                                    target +
                                    "\" because a non-zero error code (" +
                                    process.exitValue() +
                                    ") was returned.");
        } catch(Exception e) {
            throw new IOException(e.toString());
        }
    }

    /**
     * Remove a directory. Failures are ignored.
     */
    public void removeDir(String dir)
        throws IOException {
  
        try {
            // File.delete removes only a file or an empty directory. A directory with contents
            // stays in place, and because both catches swallow everything the call still returns
            // normally.
            File file = new File(dir);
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

    /**
     * The shell used to run the generated disk usage script
     */
    abstract public String shellCommand();

    /**
     * Create a file's softlink
     */
    public void link(String softfileName, String targetName)
        throws IOException {
        try {
            // The -f -s options are appended to linkCommand. Arguments go target first and link
            // name second, the order ln uses, which is the reverse of this method's parameters.
            Process process = Runtime.getRuntime()
                                         .exec(AbstractMount.buildCommand(linkCommand() + " -f -s",
                                                           new String[] { targetName, softfileName }));
            process.waitFor();
  
            if(process.exitValue() != 0)
                throw
                    new IOException("Unable to link from \"" +
                                    targetName +
                                    "\" to \"" +
                                    softfileName +
                                    "\" because a non-zero error code (" +
                                    process.exitValue() +
                                    ") was returned.");
        }
        catch(Exception e) {
            throw new IOException(e.toString());
        }
    }
}
