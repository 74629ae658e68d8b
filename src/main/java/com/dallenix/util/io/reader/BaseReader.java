/*
 * Character reader over a BufferedReader, paired with an OutputStream; subclasses set both
 * streams. read and readNonBlocking first drain pushed-back characters, then pass each new stream
 * character through the subclass's processInput, which may consume control bytes or signal that
 * nothing is waiting. Pushed-back characters bypass processInput. close releases both streams.
 */
package com.dallenix.util.io.reader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseReader
{
   protected BufferedReader reader = null;
   protected OutputStream output = null;
   
   /**
    * Characters in the order they will be returned; pendingCount is kept equal to its length.
    */
   private String pending = "";
   private int pendingCount = 0;

   /**
    * Stream readers do not need any initialization 
    */
   public BaseReader()
      throws IOException
   {
   }
   
   /**
    * Typically, a blanket closure on all open streams.
    */
   public void close()
      throws IOException
   {
      // Each field is set to null in a finally block, so a later close, such as the one from
      // finalize, skips streams that are already closed.
      if(reader != null)
         try { reader.close(); }
         finally { reader = null; }
      
      if(output != null)
         try { output.close(); }
         finally { output = null; }
   }
   
   /**
    * Close all down-stream streams (input/output) before exiting.
    */
   protected void finalize()
      throws Throwable
   {
      try { close(); } catch(IOException e) { }
      super.finalize();
   }
   
   /**
    * Takes the next pushed-back character, or -1 if none is pending.
    */
   private int takeChar()
   {
      int ret;

      if(pendingCount == 0)
         // Nothing here. Indicate such
         ret = -1;
      else
      {
         // Grab the first character and remove it
         ret = pending.charAt(0);
         pending = pending.substring(1);
         --pendingCount;
      }

      return ret;
   }

   public void pushBack(char ch)
   {
      // Prepends, so the latest push comes out first: pushBack('b') then pushBack('a') makes the
      // next reads return 'a' and then 'b'.
      pending = new StringBuffer().append(ch)
                                  .append(pending)
                                  .toString();
      ++pendingCount;
   }

   public void pushBack(String str)
   {
      // The whole string goes in front in its own order: pushBack("ab") yields 'a' and then 'b',
      // ahead of anything pushed earlier.
      pending = new StringBuffer().append(str)
                                  .append(pending)
                                  .toString();
      pendingCount += str.length();
   }

   public int read()
      throws IOException
   {
      int ch;
      
      try {
         ch = takeChar();
         // In blocking mode a NoInputException from processInput becomes -1, so -1 here means
         // either end of stream or no usable character.
         if(ch == -1) ch = processInput(reader.read(),
                                        true);
      } catch(NoInputException e) {
         ch = -1;
      }
      
      return ch;
   }

   protected abstract int processInput(int ch,
                                       boolean block)
      throws IOException,
             NoInputException;

   public int readNonBlocking()
      throws IOException,
             NoInputException
   {
      int ch = takeChar();

      // A -1 is an indicator from takeChar that nothing
      // else was waiting in the push-back buffer. Therefore
      // we actually need to read from the buffered stream
      if(ch == -1)
      {
         // ready only says a read will not block; when nothing is buffered the caller gets
         // NoInputException instead of waiting.
         if(reader.ready())
            ch = processInput(reader.read(),
                              false);
         else
            throw
               new NoInputException("Read failed due to no input pending.");
      }

      return ch;
   }

   public void write(char ch)
      throws IOException
   {
      // getBytes uses the platform default charset, so one char may become more than one byte.
      output.write(String.valueOf(ch).getBytes());
   }

   public void write(String str)
      throws IOException
   {
      output.write(str.getBytes());
   }

   public void write(byte[] b)
      throws IOException
   {
      output.write(b);
   }
}
