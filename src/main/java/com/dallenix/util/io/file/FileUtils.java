/*
 * Contract for platform file operations. Every method reports failure through IOException, and
 * copy and move take the target before the source.
 */
package com.dallenix.util.io.file;

import java.io.IOException;

public interface FileUtils {
   public void chmod(String mode, String path) throws IOException;
   public void removeChildren(String path) throws IOException;
   public void copy(String target, String source) throws IOException;
   public void move(String target, String source) throws IOException;
   public void remove(String path) throws IOException;
   public void removeDir(String path) throws IOException;
   public String createTempDir(String prefix, int maxAttempts) throws IOException;
   public long getFullSize(String path) throws IOException;
   public long fileLength(String path) throws IOException;
   /**
    * The link's own name comes first and the path it points to second.
    */
   public void link(String linkName, String target) throws IOException;
}
