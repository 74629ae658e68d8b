/*
 * Packs a directory tree into a zip stream and extracts a zip stream into a directory, with
 * optional progress reporting. Zipping starts in zip, which checks the directory and hands a
 * ZipOutputStream to zipRecursive. zipRecursive walks subdirectories depth-first, skips any
 * canonical path already in its visited set, and writes each regular file as an entry named by
 * relativePath and copied through a ProgressInputStream. Extraction goes through unzip or
 * unzipStream, which read entries in order, reject any whose canonical destination leaves the
 * target directory, and copy file data with copyStream while summing the bytes written. totalSize
 * sums the declared uncompressed sizes of an archive's entries, and main exposes zip and unzip on
 * the command line.
 */
package com.dallenix.util.io;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Miscellanious helper functions for dealing with ZIP files.
 */
public class ZipUtils {
    /**
     * The buffer size for copying files.
     */
    private static final int BUFFER_SIZE = 0x8000;

    /**
     * Returns the total uncompressed size of the entries contained within the zip file identified
     * by <code>file</code>, or 0 if the file cannot be read as a zip file.
     */
    public static long totalSize(File file) throws IOException {
        long totalSize;
        totalSize = 0;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            Enumeration entries = zipFile.entries();
            while(entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                totalSize += entry.getSize();
            }
        } catch (Exception ex) {
            // Any failure, including a file that is not a zip archive, discards the sizes summed
            // so far and reports 0 instead of throwing.
            totalSize = 0;
        } finally {
            // zipFile is still null when the ZipFile constructor failed, so only an archive that
            // was actually opened gets closed.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception ex) {}
            }
        }
        return totalSize;
    }

    /**
     * Returns the path of <code>file</code> relative to <code>directory</code>, using '/' as separator.
     *
     * @throws IOException if <code>file</code> is not underneath <code>directory</code>
     */
    private static String relativePath(File file, File directory) throws IOException {
        String dirPath, filePath;
        // Canonical paths resolve "." and ".." segments and symbolic links, so both paths are
        // compared in the same resolved form.
        dirPath = directory.getCanonicalPath();
        filePath = file.getCanonicalPath();
        if (!filePath.startsWith(dirPath)) {
            throw new IOException ("File " + filePath + " is not underneath directory " + dirPath);
        }
        // The extra character skipped is the separator after the directory. For directory
        // /data/root and file /data/root/a/b.txt the result is "a/b.txt", with '/' as zip entry
        // names use on every platform.
        return filePath.substring(dirPath.length() + 1).replace(File.separatorChar, '/');
    }

    /**
     * Copy the contents of <code>source</code> to <code>destination</code>.
     * Returns the number of bytes writted.  If an {@link java.io.IOException} occurrs, <code>destination</code>
     * is removed.
     */
    private static long copyStream(File destination, InputStream source) throws IOException {
        return copyStream(destination, source, null);
    }

    private static long copyStream(File destination, InputStream source, ProgressListener listener) throws IOException {
        long size;
        BufferedOutputStream out;
        // The destination is created or truncated before the first read from the source.
        FileOutputStream destinationOut = new FileOutputStream(destination);
        try {
            size = 0;
            out = new BufferedOutputStream(destinationOut);
            try {
                byte [] buffer;
                int bytesRead;
                buffer = new byte[BUFFER_SIZE];
                // Reads until the source reports end of data but never closes it. This lets
                // unzipStream pass the same ZipInputStream for every entry, where -1 marks the end
                // of the current entry only.
                while((bytesRead = source.read(buffer)) != -1) {
                    out.write(buffer, 0, bytesRead);
                    size += bytesRead;
                    if (listener != null) {
                        listener.onProgress(bytesRead);
                    }
                }
                // Flushing inside the try means a write error that surfaces at flush time also
                // triggers the deletion below.
                out.flush();
            } catch (IOException ex) {
                // On a read or write failure the partial destination is deleted, with delete
                // errors ignored, and the original exception is rethrown.
                try {
                    destination.delete();
                } catch (Exception ex2) {}
                throw ex;
            } finally {
                try {
                    // Close errors are swallowed so they cannot replace an exception that is
                    // already propagating.
                    out.close();
                } catch (Exception ex) {}
            }
        } finally {
            try {
                destinationOut.close();
            } catch (Exception ex) {}
        }
        return size;
    }

    /**
     * Expects exactly three arguments: the operation, the archive path and the directory. Errors
     * are printed to standard error or as a stack trace and are never rethrown.
     */
    public static void main(String[] args) {
        String usage;
        usage = "Usage: java com.dallenix.utils.io.ZipUtils {zip|unzip} <zip-archive> <dir>";
        try {
            if (args.length != 3) {
                System.err.println("Error: wrong number of arguments.");
                System.err.println(usage);
                return;
            }
            String operation = args[0];
            String archive = args[1];
            String dirName = args[2];
            File archiveFile = new File(archive);
            File dirFile = new File(dirName);
            // The directory must already exist for both operations: zip reads from it, and unzip
            // extracts into it without creating it.
            if (!dirFile.exists()) {
                System.err.println("Error: Directory " + dirName + " does not exist.");
                System.err.println(usage);
                return;
            }
            if (!dirFile.isDirectory()) {
                System.err.println("Error: File " + dirName + " is not a directory.");
                System.err.println(usage);
                return;
            }
            if (operation.equals("zip")) {
                // The archive file is created or truncated before zipping starts, so a failed zip
                // leaves a partial or empty archive behind.
                FileOutputStream archiveFileOut = new FileOutputStream(archiveFile);
                try {
                    BufferedOutputStream archiveOut = new BufferedOutputStream(archiveFileOut);
                    try {
                        zip(dirName, archiveOut);
                        System.out.println("Zipped");
                    } finally {
                        try {
                            // zip finishes but does not close the stream it is given, so the
                            // streams are closed here. The buffered stream is closed first so its
                            // data reaches the file.
                            archiveOut.close();
                        } catch (Exception ex) {}
                    }
                } finally {
                    try {
                        archiveFileOut.close();
                    } catch (Exception ex) {}
                }
            } else if (operation.equals("unzip")) {
                long unzippedSize;
                unzippedSize = unzip(archiveFile, dirName);
                System.out.println("Unzipped " + unzippedSize + " bytes");
            } else {
                System.err.println("Error: First argument must be either 'zip' or 'unzip'.");
                System.err.println(usage);
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unzip <code>zipFile</code> into <code>directory</code>.
     *
     * @param zipFile the file to unzip
     * @param directory the directory to unzip to
     * @return the number of bytes unzipped
     */
    public static long unzip(File zipFile, String directory) throws IOException {
        return unzip(zipFile, directory, null);
    }

    /**
     * The listener receives byte counts of the extracted file data, not of the compressed archive
     * being read.
     */
    public static long unzip(File zipFile, String directory, ProgressListener listener) throws IOException {
        long size;
        size = 0;
        FileInputStream fileIn = new FileInputStream(zipFile);
        try {
            BufferedInputStream bufferedIn;
            bufferedIn = new BufferedInputStream(fileIn);
            try {
                size = unzipStream(bufferedIn, directory, listener);
            } finally {
                try {
                    bufferedIn.close();
                } catch (Exception ex) {}
            }
        } finally {
            try {
                fileIn.close();
            } catch (Exception ex) {}
        }
        return size;
    }

    /**
     * Unzip the zipStream into <code>directory</code>.
     *
     * @return the number of bytes unzipped
     */
    public static long unzipStream(InputStream zipStream, String directory) throws IOException {
        return unzipStream(zipStream, directory, null);
    }

    public static long unzipStream(InputStream zipStream, String directory, ProgressListener listener) throws IOException {
        long unzippedSize;
        // ensure the directory name ends in a File.separator string
        unzippedSize = 0;
        // The trailing separator lets entry paths be appended directly. For example, directory
        // "out" and entry "a/b.txt" give "out/a/b.txt" on a platform using '/'.
        if (!directory.endsWith(File.separator)) {
            directory = directory + File.separator;
        }

        // ensure "directory" is a directory
        File dirFile;
        dirFile = new File(directory);
        // The target directory is never created here; a missing one fails with
        // FileNotFoundException before any entry is read.
        if (!dirFile.exists()) {
            throw new FileNotFoundException(directory);
        }
        if (!dirFile.isDirectory()) {
            throw new IOException("File " + directory + " is not a directory");
        }

        // validate whether we have write permissions in the directory
        if (!dirFile.canWrite()) {
            throw new IOException("Cannot write to directory: " + directory);
        }

        // entries must not be extracted outside of the directory
        String dirPrefix = dirFile.getCanonicalPath();
        // The prefix gets a trailing separator so that a sibling such as /tmp/outx does not pass
        // the prefix test for /tmp/out.
        if (!dirPrefix.endsWith(File.separator)) {
            dirPrefix = dirPrefix + File.separator;
        }

        ZipInputStream unzipStream;
        // The ZipInputStream wraps the caller's stream and is not closed here, so closing stays
        // with the caller, as in unzip.
        unzipStream = new ZipInputStream(zipStream);
        ZipEntry entry;
        while ((entry = unzipStream.getNextEntry()) != null) {
            // Entry names use '/', so they are converted to the platform separator before being
            // joined to the directory.
            String entryPath = entry.getName().replace('/', File.separatorChar);
            String filePath = directory + entryPath;
            File extractedFile = new File(filePath);
            String extractedPath = extractedFile.getCanonicalPath();
            // The canonical path catches ".." segments and links. With prefix /tmp/out/, an entry
            // "../x" resolves to /tmp/x and is rejected, while "./" resolves to /tmp/out itself
            // and is accepted by the second test.
            if (!extractedPath.startsWith(dirPrefix) && !(extractedPath + File.separator).equals(dirPrefix)) {
                throw new IOException("Entry is outside of directory: " + entry.getName());
            }
            // An existing directory is accepted as it is; mkdirs also creates any missing parents.
            if (entry.isDirectory()) {
                // create the (possibly empty) directory
                if (!extractedFile.exists() && !extractedFile.mkdirs()) {
                    throw new IOException("Cannot create directory: " + filePath);
                }
            } else {
                // ensure that the containing directory of the file exists
                String extractedFileDirName = extractedFile.getParent();
                // Parent directories are created here too, because an archive may list a file
                // without a separate entry for its directory.
                if (extractedFileDirName != null) {
                    File extractedFileDir = new File(extractedFileDirName);
                    if (!extractedFileDir.exists() && !extractedFileDir.mkdirs()) {
                        throw new IOException("Cannot create directory: " + extractedFileDir);
                    }
                }
                // copyStream sees -1 at the end of this entry's data, so it copies exactly one
                // entry and overwrites any existing file at that path.
                unzippedSize += copyStream(extractedFile, unzipStream, listener);
            }
            // Closing the entry positions the stream for the next getNextEntry call.
            unzipStream.closeEntry();
        }
        return unzippedSize;
    }

    private static void copyFileToStream(File source, OutputStream destination, ProgressListener listener) throws IOException {
        FileInputStream sourceFileIn;
        // Only the source file is opened and closed here; the destination stays open so the caller
        // can close the entry and continue.
        sourceFileIn = new FileInputStream(source);
        try {
            InputStream sourceStream;

            // Stream to track progress
            sourceStream = new ProgressInputStream(sourceFileIn, BUFFER_SIZE, listener);
            try {
                byte [] buffer;
                int bytesRead;
                buffer = new byte[BUFFER_SIZE];
                // read(buffer) reaches ProgressInputStream's three-argument read, so each chunk is
                // reported to the listener before it is written.
                while((bytesRead = sourceStream.read(buffer)) != -1) {
                    destination.write(buffer, 0, bytesRead);
                }
            } finally {
                try {
                    sourceStream.close();
                } catch (Exception ex) {}
            }
        } finally {
            try {
                sourceFileIn.close();
            } catch (Exception ex) {}
        }
    }

    private static void zipRecursive(File file, File documentRoot, ZipOutputStream zipStream, HashSet visitedDirectories, ProgressListener listener)
    throws IOException {
        String path;
        // Canonical paths make two routes to the same directory, such as one through a symbolic
        // link, compare equal. This also stops link cycles from recursing forever.
        path = file.getCanonicalPath();
        // Each canonical path is zipped at most once, so a directory reached a second time, also
        // through a link, is skipped.
        if (visitedDirectories.contains(path)) {
            // skip directories that have already been zipped
            return;
        } else {
            visitedDirectories.add(path);
        }

        // list returns null when the path is not a directory or cannot be read, in which case
        // nothing is added for it.
        String [] dirContents = file.list();
        if (dirContents != null) {
            for (int i=0; i<dirContents.length; i++) {
                String childName;
                File childFile;
                childName = dirContents[i];
                childFile = new File(file, childName);
                // Directories produce no entry of their own, so an empty directory does not appear
                // in the archive.
                if (childFile.isDirectory()) {
                    zipRecursive(childFile, documentRoot, zipStream, visitedDirectories, listener);
                    continue;
                }
                // Entry names stay relative to the root passed by zip at any depth; for example,
                // root/a/b.txt becomes "a/b.txt".
                String resourceRelativePathSpec = relativePath(childFile, documentRoot);
                ZipEntry resourceZipEntry;
                resourceZipEntry = new ZipEntry(resourceRelativePathSpec);
                resourceZipEntry.setTime(childFile.lastModified());
                // ZipOutputStream needs putNextEntry, then the data, then closeEntry, in this
                // order for each file.
                zipStream.putNextEntry(resourceZipEntry);
                copyFileToStream(childFile, zipStream, listener);
                zipStream.closeEntry();
            }
        }
    }

    /**
     * Zips up the contents of <code>directory</code> into <code>outputStream</code>.
     * <code>directory</code> can be a file specification, relative or absolute.
     */
    public static void zip(String directory, OutputStream outputStream) throws IOException {
        zip(directory, outputStream, null);
    }

    public static void zip(String directory, OutputStream outputStream, ProgressListener listener) throws IOException {
        try {
            // ensure the directory name ends in a File.separator string
            if (!directory.endsWith(File.separator)) {
                directory = directory + File.separator;
            }

            // ensure "directory" is a directory
            File dirFile = new File(directory);
            // A missing path fails with FileNotFoundException and a regular file with IOException,
            // before anything is written to outputStream.
            if (!dirFile.exists()) {
                throw new FileNotFoundException(directory);
            }
            if (!dirFile.isDirectory()) {
                throw new IOException("File " + directory + " is not a directory");
            }
            ZipOutputStream zipStream;
            // The zip stream is never closed, since that would also close outputStream, which the
            // caller owns.
            zipStream = new ZipOutputStream(outputStream);
            try {
                // The directory serves both as the first folder to visit and as the root for entry
                // names. A fresh set means each call visits every reachable directory once.
                zipRecursive(dirFile, dirFile, zipStream, new HashSet(), listener);
                // finish writes the central directory that makes the archive readable; the second
                // finish in the finally block then does nothing.
                zipStream.finish();
                outputStream.flush();
            } finally {
                try {
                    // After a failure this still tries to finish the archive with the entries
                    // written so far. Any error is ignored so the original exception propagates.
                    zipStream.finish();
                } catch (Exception ex) {}
            }
        } finally {
            // explicitly flush to ensure the zip output is not lost.
            try {
                // Flushes even when zipping failed, with errors ignored, so buffered output
                // reaches the underlying stream.
                outputStream.flush();
            } catch (Exception ex) {}
        }
    }
}
