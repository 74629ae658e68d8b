/*
 * Supplies command lines under /usr/bin to AbstractFileUtils, with du reporting in kilobyte
 * blocks.
 */
package com.dallenix.util.io.file;

public class UnixFileUtils
   extends AbstractFileUtils
{
   public String chmodCommand()
   {
      return "/usr/bin/chmod";
   }

   public String copyCommand()
   {
      return "/usr/bin/cp -R -fp";
   }

   public String diskUsageCommand()
   {
      // Returns results in k-blocks
      return "/usr/bin/du -k -s";
   }

   public long blockSize()
   {
      // du -k counts 1024-byte blocks, so getFullSize multiplies its output by 1024; for example,
      // 12 becomes 12288 bytes.
      return 1024;
   }

   public String linkCommand()
   {
      return "/usr/bin/ln";
   }

   public String moveCommand()
   {
      return "/usr/bin/mv -f";
   }

   public String removeCommand()
   {
      return "/usr/bin/rm -rf";
   }

   public String shellCommand()
   {
      return "/usr/bin/sh";
   }

   /**
    * A test main harness. All arguments are ignored.
    */
   public static void main(String args[])
   {
      try {
         // Prints the size of test1 in the working directory, then deletes it with rm -rf.
         FileUtils fu = new UnixFileUtils();

         System.out.println(fu.getFullSize("test1"));
         fu.remove("test1");
      } catch(Exception e) {
         System.err.println("Exception: " + e);
      }
   }
}
