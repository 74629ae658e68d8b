/*
 * Static helpers that read and write TFTP header fields in a DatagramPacket's backing array.
 * Opcode and block number are big-endian 16-bit values in bytes 0–1 and 2–3. The build methods set
 * the destination address and port, write those bytes and set the packet length. putErrorMessage
 * fills the text after an ERROR header and returns its size, which the caller passes to
 * buildHeaderPacket as size. dumpPacket prints control traffic for debugging.
 */
package com.dallenix.daemon.bootdaemon.tftp.server;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class TftpPacket
{
   // Opcodes
   public final static int RRQ   = 1;
   public final static int WRQ   = 2;
   public final static int DATA  = 3;
   public final static int ACK   = 4;
   public final static int ERROR_OPCODE = 5;
   public final static int OACK  = 6;

   // Error types
   public final static int UNDEFINED_ERROR            = -1;
   public final static int UNKNOWN_ERROR              = 0;
   public final static int FILE_NOT_FOUND_ERROR       = 1;
   public final static int ACCESS_VIOLATION_ERROR     = 2;
   public final static int DISK_FULL_ERROR            = 3;
   public final static int ILLEGAL_OPERATION_ERROR    = 4;
   public final static int UNKNOWN_TRANSFER_ID_ERROR  = 5;
   public final static int FILE_EXISTS_ERROR          = 6;
   public final static int NO_SUCH_USER_ERROR         = 7;
   
   // Modes
   public final static int MODE_NETASCII = 1;
   public final static int MODE_OCTET    = 2;
   public final static int MODE_MAIL     = 3;

   // Error strings
   private final static String[] ERROR_MESSAGES =
   {
      "Unknown error",
      "File not found",
      "Access violation",
      "Disk full or allocation exceeded",
      "Illegal TFTP operation",
      "Unknown transfer ID",
      "File already exists",
      "No such user"
   };

   // Opcode strings
   private final static String[] OPCODE_NAMES =
   { "---", "RRQ", "WRQ", "DAT", "ACK", "ERR", "OAC" };
   
   /**
    * DATA and ACK packets return early, so only requests, errors and option acks are printed;
    * digits, letters and spaces print quoted, and other bytes print as signed numbers. An
    * exception, such as an opcode past the name table, is caught and its trace printed.
    */
   public static void dumpPacket(DatagramPacket packet, boolean fromMe)
   {
      try
      {
         int oc = getOpcode(packet.getData());
         int bn = getBlockNumber(packet.getData());

         if (oc == TftpPacket.DATA || oc == TftpPacket.ACK)
            return;

         if (fromMe)
         {
            System.err.println("OUT:");
         }
         else
         {
            System.err.println("IN: ");
         }

         System.err.println(" " + OPCODE_NAMES[oc] +
            " to " + packet.getAddress() + " [" +
            packet.getPort() + "] BN=[" + bn + "]");

         System.out.print("Data: ");

         for (int i = 0; i < packet.getLength(); i++)
         {
            char c = (char)packet.getData()[i];
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') ||
               (c >= 'A' && c <= 'Z') || c == ' ')
            {
               System.out.print(" '" + c + "'");
            }
            else
            {
               System.out.print(" " + packet.getData()[i]);
            }
         }
         System.out.println();

      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   public static int getBlockNumber(byte[] data)
   {
      // Each byte is masked before the two are combined so a sign-extended byte can't spill into
      // the result: bytes 0x01 and 0xFF give 0x01FF = 511.
      return ((data[2] << 8) & 0xFF00 | data[3] & 0xFF);
   }

   public static int getOpcode(byte[] data)
   {
      // The opcode is the big-endian value in bytes 0 and 1; bytes 0 and 6 give 6, OACK.
      int oc = ((data[0] << 8) | data[1]);
      oc &= 0x0000FFFF; // deal with msb-=> -32k
      return oc;
   }

   /**
    * Writes the OACK opcode and then each option string followed by a zero byte, keeping the
    * array's last slot for a terminator, and sets the length to the bytes written. For
    * {"blksize","1024"} the body is blksize\0 1024\0, so the length is 2+8+5 = 15.
    */
   public static void buildOptionAck(InetAddress remoteAddress, int remotePort, String[] opts,
         DatagramPacket packet)
   {
      packet.setAddress(remoteAddress);
      packet.setPort(remotePort);
      
      byte[] data = packet.getData();
      int opcode = OACK;
      
      data[0] = (byte)(opcode >> 8 & 0xFF);
      data[1] = (byte)(opcode & 0xFF);
      
      int index = 2;
      
      for (int i = 0; i < opts.length && index < data.length - 1; i++)
      {
			byte[] btemp = opts[i].getBytes();
    
			for (int j = 0; j < btemp.length && index < data.length - 1; j++)
			{
				data[index++] = btemp[j];
			}
    
			data[index++] = 0;
      }
      
      packet.setLength(index);
   }
   
   /**
    * Copies the message after the 4-byte header, cut to maxsize-1 bytes, adds a zero byte and
    * returns the count including that zero. A null message takes the standard text for num, or
    * empty text when num is past the table. For example, num 1 with maxsize 512 writes "File not
    * found" and returns 15.
    */
   public static int putErrorMessage(String message, int num, DatagramPacket packet, int maxsize)
   {
      int index = 4;
      byte[] data = packet.getData();
      
      if (message == null)
      {
			if (num < ERROR_MESSAGES.length)
			{
    			message = ERROR_MESSAGES[num];
			}
			else
			{
    			message = "";
			}
      }
      
      byte[] bytes = message.getBytes();
   
      int length = bytes.length;
      
      if (length > maxsize - 1)
      {
    		length = maxsize - 1;
      }
      
      for (int j = 0; j < length; j++)
      {
			data[index + j] = bytes[j];
      }
      
      data[index + length] = 0;
      
      return length + 1;
   }

   /**
    * DATA and ERROR lengths are size plus the 4 header bytes, and every other opcode gets exactly
    * 4 bytes. In ERROR packets, bytes 2–3 carry the error code in the blockNumber slot.
    */
   public static void buildHeaderPacket(InetAddress remoteAddress, int remotePort, int opcode, 
         int blockNumber, int size, DatagramPacket packet)
   {
      packet.setAddress(remoteAddress);
      packet.setPort(remotePort);
      
      switch (opcode)
      {
         case DATA:
         case ERROR_OPCODE:
            packet.setLength(size + 4);
            break;
         case ACK:
            packet.setLength(4);
            break;
         default:
            packet.setLength(4);
            break;
      }
      
      byte[] bytes = packet.getData();
    
      bytes[0] = (byte)(opcode >> 8 & 0xFF);
      bytes[1] = (byte)(opcode & 0xFF);
      bytes[2] = (byte)(blockNumber >> 8 & 0xFF);
      bytes[3] = (byte)(blockNumber & 0xFF);
   }
   
   /**
    * When the socket has a timeout set, receive throws SocketTimeoutException, a subclass of
    * InterruptedIOException, if no datagram arrives in time.
    */
   public static void receivePacket(DatagramSocket socket, DatagramPacket packet)
		  throws java.io.InterruptedIOException, java.io.IOException
   {
      socket.receive(packet);
   }

   public static void sendPacket(InetAddress remoteAddress, int remotePort, DatagramSocket socket,
         DatagramPacket packet) throws java.io.IOException
   {
      socket.send(packet);
   }

}
