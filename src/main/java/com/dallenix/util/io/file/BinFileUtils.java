/*
 * Supplies GNU-style command lines under /bin and /usr/bin to AbstractFileUtils, which runs them.
 */
package com.dallenix.util.io.file;

/**
 * Extended file utilities commonly designed for commands residing in
 * "/bin".
 */
public class BinFileUtils
   extends AbstractFileUtils
{
   public String chmodCommand()
   {
      return "/bin/chmod";
   }

   public String copyCommand()
   {
      return "/bin/cp -R -fp";
   }

   public String diskUsageCommand()
   {
      // Returns results in bytes (GNU)
      return "/usr/bin/du --block-size 1 -s";
   }

   /**
    * Must match the du options: with --block-size 1 du prints bytes, so getFullSize multiplies its
    * number by 1.
    */
   public long blockSize()
   {
      return 1;
   }

   public String linkCommand()
   {
      return "/bin/ln";
   }

   public String moveCommand()
   {
      return "/bin/mv -f";
   }

   public String removeCommand()
   {
      return "/bin/rm -rf";
   }

   public String shellCommand()
   {
      return "/bin/sh";
   }

   /**
    * A test main harness
    */
   public static void main(String args[])
   {
      try {
         // Prints the size of test1, resolved against the working directory, then deletes it with
         // rm -rf.
         FileUtils fu = new BinFileUtils();

         System.out.println(fu.getFullSize("test1"));
         fu.remove("test1");
      } catch(Exception e) {
         System.err.println("Exception: " + e);
      }
   }
}
