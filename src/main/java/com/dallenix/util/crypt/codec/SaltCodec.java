/*
 * Wraps a byte array in a random-length salt header and strips it off again. addSalt writes a
 * marker byte, a length byte and random filler from fillRandom, then the payload. removeSalt reads
 * the length byte to find where the payload starts. selfTest round-trips a five-byte buffer
 * through both and exits with status 0 on success or 1 on a mismatch.
 */
package com.dallenix.util.crypt.codec;

import java.security.SecureRandom;
import java.util.Random;

public class SaltCodec {

  private static final int UNSALTED_MARKER = 0x01;
  private static final int SALTED_MARKER = 0x01;

  /**
   * Bounds used by addSalt: the random filler is MIN_SALT_LENGTH plus 0 to MAX_SALT_LENGTH -
   * MIN_SALT_LENGTH - 1 bytes, so 6 to 13 bytes.
   */
  private final static int MAX_SALT_LENGTH = 14;
  private final static int MIN_SALT_LENGTH = 6;

  public static void selfTest( String[] args ) {
    try {
      byte[] buf = new byte[5];
      byte[] saltbuf;
      byte[] unsaltedbuf;

      // The two 255 guard bytes around the three random bytes are checked after the round trip to
      // confirm the original buffer's ends are unchanged.
      buf[0] = (byte)255;
      buf[4] = (byte)255;
      fillRandom( buf, 1, 3 );
      for ( int i = 0; i < buf.length; i++ ) {
        System.out.print( new StringBuffer().append( " " ).append( buf[i] ).toString() );
      }
      System.out.println();

      saltbuf = addSalt( buf );
      for ( int i = 0; i < saltbuf.length; i++ ) {
        System.out.print( new StringBuffer().append( " " ).append( saltbuf[i] ).toString() );
      }
      System.out.println();

      unsaltedbuf = removeSalt( saltbuf );
      for ( int i = 0; i < unsaltedbuf.length; i++ ) {
        System.out.print( new StringBuffer().append( " " ).append( unsaltedbuf[i] ).toString() );
      }
      System.out.println();
      if ( unsaltedbuf.length == buf.length ) {
        for ( int i = 0; i < unsaltedbuf.length; i++ ) {
          if ( buf[i] != unsaltedbuf[i] ) {
            System.out.println( new StringBuffer().append( "buf != unsaltedbuf at " ).append( i ).toString() );
            System.exit( 1 );
          }
        }
      }
      else {
        System.out.println( "Failed salt test. Lengths not equal." );
        System.exit( 1 );
      }
      if ( buf[0] != (byte)255 || buf[4] != (byte)255 ) {
        System.out.println( "Buffer guard bytes incorrect." );
        System.exit( 1 );
      }
      System.exit( 0 );
    }
    catch ( Exception e ) {
      System.out.println( new StringBuffer().append( "Exception: " ).append( e ).toString() );
    }
  }


  public static void fillRandom( byte[] buf, int offset, int length ) {
    Random rand = new SecureRandom();
    long l1 = rand.nextLong();
    // l1 may be negative, giving l96 from -96 to 96; a negative value makes the discard loop run
    // zero times, otherwise up to 96 longs are skipped before any output.
    long l96 = l1 % 97;

    for ( int i = 0; i < l96; i++ ) {
      l1 = rand.nextLong();
    }

    for ( int i = offset; i < ( offset + length ); i++ ) {
      l1 = rand.nextLong();
      // Each output byte is bits 24 to 31 of a fresh long.
      buf[i] = (byte)( ( l1 >> 24 ) & 0xFF );
    }
  }


  public static byte[] addSalt( byte[] buf ) {
    Random rand = new SecureRandom();
    // Only the low 8 bits are used, so a negative int is fine: for example 203 % 8 = 3 gives
    // saltlength 2 + 6 + 3 = 11, so the whole header is 8 to 15 bytes and the payload starts at
    // index saltlength.
    int saltlengthint = rand.nextInt();
    // The length includes the two header bytes (marker and length).
    byte saltlength = (byte)( 2 + ( MIN_SALT_LENGTH +
                              ( saltlengthint & 0xFF ) % ( MAX_SALT_LENGTH - MIN_SALT_LENGTH ) ) );
    byte[] saltvector = new byte[saltlength + buf.length];

    saltvector[0] = SALTED_MARKER;
    saltvector[1] = saltlength;
    fillRandom( saltvector, 2, (int)saltlength - 2 );
    for ( int i = 0; i < buf.length; i++ ) {
      saltvector[i + saltlength] = buf[i];
    }
    return saltvector;
  }


  public static byte[] removeSalt( byte[] buf ) {
    int i;
    byte saltlength;
    byte[] unsaltedbuf;

    // A buffer without the marker is returned as the same array, not a copy; an empty buffer
    // throws ArrayIndexOutOfBoundsException; otherwise buf[1] gives the index where the payload
    // begins.
    switch ( buf[0] ) {
      case SALTED_MARKER:
        saltlength = buf[1];
        unsaltedbuf = new byte[buf.length - saltlength];
        for ( i = 0; i < unsaltedbuf.length; i++ ) {
          unsaltedbuf[i] = buf[i + saltlength];
        }
        break;
      default:
        unsaltedbuf = buf;
    }
    return unsaltedbuf;
  }
}
