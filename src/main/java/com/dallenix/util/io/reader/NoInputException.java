/*
 * Checked exception that processInput and readNonBlocking throw when no character is available
 * without waiting.
 */
package com.dallenix.util.io.reader;

public class NoInputException
   extends Exception
{
   public NoInputException()
   {
      super();
   }

   public NoInputException(String msg)
   {
      super(msg);
   }
}
