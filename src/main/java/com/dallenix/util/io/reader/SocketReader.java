/*
 * Connects to a host and port through a Platform connector, retrying failed attempts after a
 * random delay, and reads the socket as ISO-8859-1 characters through BaseReader. processInput
 * intercepts sequences that start with escapeByte. Some are answered on the socket's output
 * stream, a pause sequence discards input until a resume sequence, and the rest are dropped, so
 * callers only see ordinary characters. close releases the BaseReader streams, the input reader
 * and the socket.
 */
package com.dallenix.util.io.reader;

import com.dallenix.util.net2.Platform;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.Socket;
import java.util.Random;

public class SocketReader
   extends BaseReader
{
   /**
    * Detected once when the class loads and shared by every instance.
    */
   private static Platform connector = Platform.detect();

   private Socket socket;
   private InputStreamReader inputReader;

   /**
    * Upper bound on connection tries unless attemptOnce is set.
    */
   private static final int maxConnectAttempts = 8;
   private static final int retryDelayBaseMillis = 1000;
   private static final int retryDelayJitterMillis = 1000;

   /**
    * Compared against characters decoded as ISO-8859-1, where each byte becomes the char with the
    * same value.
    */
   private static final char escapeByte = (char)255;
   private static final char sendCode = (char)253;
   private static final char nullCode = (char)251;
   private static final char echoCode = (char)252;
   private static final char pauseCode = (char)250;
   private static final char resumeCode = (char)240;

   public SocketReader(String hostname,
                       int port)
      throws IOException
   {
      super();

      // No timeout (-1) and up to maxConnectAttempts tries.
      socket = connect(hostname,
                       port,
                       false,
                       -1);

      // ISO-8859-1 maps every byte to exactly one char, so processInput can match the escape codes
      // byte for byte.
      inputReader = new InputStreamReader(socket.getInputStream(), "ISO-8859-1");
      reader = new BufferedReader(inputReader);
      output = socket.getOutputStream();
   }

   public SocketReader(String hostname,
                       int port,
                       boolean attemptOnce)
      throws IOException
   {
      super();

      // attemptOnce set to true limits the connection to a single try.
      socket = connect(hostname,
                       port,
                       attemptOnce,
                       -1);

      inputReader = new InputStreamReader(socket.getInputStream(), "ISO-8859-1");
      reader = new BufferedReader(inputReader);
      output = socket.getOutputStream();
   }

   public SocketReader(String hostname,
                       int port,
                       boolean attemptOnce,
                       long timeout)
      throws IOException
   {
      super();

      socket = connect(hostname,
                       port,
                       attemptOnce,
                       timeout);

      inputReader = new InputStreamReader(socket.getInputStream(), "ISO-8859-1");
      reader = new BufferedReader(inputReader);
      output = socket.getOutputStream();
   }

   @Override
   public void close() throws IOException {
      super.close();
      
      // Close errors are ignored so that the socket is still closed after a failure here.
      if(inputReader != null) try { inputReader.close(); }
      catch(IOException e) { }
      finally { inputReader = null; }
      
      if(socket != null) try { socket.close(); }
      catch(IOException e) { }
      finally { socket = null; }
   }
   
   /**
    * Opens the connection, retrying with a randomized delay unless
    * only one attempt is requested. A timeout of -1 means none.
    */
   private static Socket connect(String hostname,
                                 int port,
                                 boolean attemptOnce,
                                 long timeout)
      throws IOException
   {
      Socket socket = null;

      int maxAttempts;
      if(attemptOnce) maxAttempts = 1;
      else maxAttempts = maxConnectAttempts;

      IOException error = null;
      // On success the loop is left through the return inside; each failure leaves socket null for
      // the next pass.
      for(int attempt = 0; attempt < maxAttempts && socket == null; ++attempt)
      {
         if(attempt > 0)
         {
            Random random = new Random();
            try {
               // random.nextInt() % 1000 lies between -999 and 999, so the pause before a retry is
               // 1 to 1999 milliseconds.
               Thread.sleep(retryDelayBaseMillis +
                            (random.nextInt() %
                             retryDelayJitterMillis));
            }
            catch(Exception e) { }
         }

         boolean errorPending = true;
         try {
            // -1 selects the connector call that takes no timeout argument.
            if(timeout == -1)
               socket = connector.connect(hostname,
                                          port,
                                          true);
            else
               socket = connector.connect(hostname,
                                          port,
                                          true,
                                          timeout);
            errorPending = false;
            return socket;
         }
         catch(InterruptedIOException e) { error = e; }
         catch(ConnectException e) { error = e; }
         finally {
            // After a failure any partly created socket is closed and cleared. On success
            // errorPending is false, so the returned socket stays open.
            if(errorPending) {
               if(socket != null) try { socket.close(); }
               catch(Exception e) { }
               
               socket = null;
            }
         }
      }

      // After the last failed attempt, the most recent timeout or refusal is rethrown.
      if(error != null) throw error;

      // We got here because we couldn't make a proper connection
      throw
         new IOException("Failed to create a socket connection to " +
                         hostname +
                         ":" +
                         port);
   }

   protected void finalize()
      throws Throwable
   {
      // Runs this class's close, which also runs BaseReader's close; the later close from
      // super.finalize finds every field null and does nothing.
      try { close(); } catch(IOException e) { }
      super.finalize();
   }

   /**
    * Example: the input 255, 253, 'x' writes 255, 252, 'x' back on the output stream, then the
    * reader moves on to the next character.
    */
   protected int processInput(int ch,
                              boolean block)
      throws IOException,
             NoInputException
   {
      // Steps through a sequence of read() retrievals until it
      // reaches a non-escaped character
      while((char)ch == escapeByte)
      {
         // A sequence always takes two more chars. At end of stream read gives -1, which cast to
         // char is 0xFFFF and matches no code.
         char first = (char)reader.read();
         char second = (char)reader.read();

         // Send and null requests are answered with escapeByte, echoCode and the same second char.
         // A pair whose first char is any other value, escapeByte included, is dropped without a
         // reply.
         if(first == sendCode ||
            first == nullCode)
         {
            // This is a request to respond with an escaped copy
            // of the second character. Do so.
            output.write(new String(new StringBuffer().append(escapeByte)
                                                      .append(echoCode)
                                                      .append(second))
                         .getBytes("ISO-8859-1"));
         }
         else if(first == pauseCode)
         {
            // A request to pause. Read input up until we reach an
            // escaped resume request
            boolean resumed = false;
            // Discards input until escapeByte is followed by resumeCode, or until end of stream.
            // The char after an escapeByte is consumed even when it is not resumeCode.
            while(!resumed) {
               int next = reader.read();
               if(next == -1) break;
               first = (char)next;
               if(first == escapeByte)
               {
                  second = (char)reader.read();
                  if(second == resumeCode) resumed = true;
               }
            }
         }

         // Stop here if we're non-blocking
         if(!block && !reader.ready())
            throw
               new NoInputException("No input pending on " +
                                    this);

         // There is more to read. Get the next char and retry the loop once more
         ch = reader.read();
      }

      // The loop ends at the first char that is not escapeByte, including -1 at end of stream.
      return ch;
   }
}
