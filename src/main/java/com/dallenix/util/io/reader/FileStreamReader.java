/*
 * Reads characters from a file and appends writes to the end of that same file. Input passes
 * through processInput unchanged.
 */
package com.dallenix.util.io.reader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class FileStreamReader
   extends BaseReader
{
   private FileReader fileReader;

   public FileStreamReader(String filename)
      throws IOException
   {
      super();
      
      File f = new File(filename);
      
      fileReader = new FileReader(f);
      reader = new BufferedReader(fileReader);
      // The true flag opens the file in append mode, so existing contents are left in place.
      output = new FileOutputStream(f, true);
   }

   @Override
   public void close() throws IOException {
      super.close();
      
      // Closing the BufferedReader in super.close already closes fileReader; setting it to null
      // here keeps repeated close calls from reaching it again.
      if(fileReader != null)
         try { fileReader.close(); }
         finally { fileReader = null; }
   }
   
   protected int processInput(int ch,
                              boolean block)
      throws IOException,
             NoInputException
   {
      // Every character is returned as read, including -1 at end of file, and block makes no
      // difference.
      return ch;
   }
}
