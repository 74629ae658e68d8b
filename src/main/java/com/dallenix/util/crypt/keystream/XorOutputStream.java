/*
 * Encrypts bytes by XORing them with a keystream before passing them to the wrapped stream. The
 * keystream comes from StreamCipher one 4096-byte block at a time, addressed by counter. Both
 * write methods share and advance position, the next unused key byte, so single-byte and array
 * writes can be mixed and stay aligned. Writes that fail with InterruptedIOException are retried
 * after a one-second pause.
 */
package com.dallenix.util.crypt.keystream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;

public class XorOutputStream
    extends FilterOutputStream {
  private static final int BLOCK_SIZE = 4096;
  private static final int RETRY_DELAY_MS = 1000;  // 1 second
  private static final int MAX_RETRIES = 120;  // about 2 minutes
  private int counter;
  private byte[] key;
  private byte[] keyBuffer;
  private int position;
  private StreamCipher keyStream;


  public XorOutputStream( OutputStream out, byte[] key ) {
    super( out );
    this.key = key;
    // The first block, at counter 0, is loaded here so position 0 is valid before any write.
    this.keyStream = new StreamCipher( this.key, BLOCK_SIZE );
    this.keyBuffer = new byte[BLOCK_SIZE];
    this.counter = 0;
    this.keyStream.crypt( this.counter, BLOCK_SIZE, this.keyBuffer );
    this.position = 0;
  }


  public void write( int character )
      throws IOException {
    character ^= (int)this.keyBuffer[this.position];

    this.position++;
    // The block is reloaded as soon as its last key byte is used, so position always indexes a
    // loaded byte; counter steps by BLOCK_SIZE and returns to 0 when it reaches 0x40000000, after
    // 262144 blocks.
    if ( this.position == BLOCK_SIZE ) {
      this.counter = this.counter + BLOCK_SIZE;
      if ( ( this.counter & 0x40000000 ) == 0x40000000 ) {
        this.counter = 0;
      }
      this.keyStream.crypt( this.counter, BLOCK_SIZE, this.keyBuffer );
      this.position = 0;
    }

    // The key byte is already consumed, so each retry resends the same encrypted byte; the
    // exception from the 120th failed attempt is thrown.
    for ( int i = 0; i < MAX_RETRIES; i++ ) {
      try {
        this.out.write( character );
        break;
      }
      catch ( InterruptedIOException interruptedIOException ) {
        if ( ( i + 1 ) >= MAX_RETRIES ) {
          throw interruptedIOException;
        }
        try {
          Thread.sleep( RETRY_DELAY_MS );
        }
        catch ( InterruptedException interruptedException ) {
        }
      }
    }
  }


  public void write( byte[] buffer, int offset, int length )
      throws IOException {
    int offsetPos = 0;

    // The OR is negative if any term is, which catches a negative offset or length, a range past
    // the array end, and an overflowing offset + length.
    if ( // Make sure the offset and length are valid.
        ( offset | length | ( buffer.length - ( length + offset ) ) |
         ( offset + length ) ) < 0 ) {
      throw new IndexOutOfBoundsException();
    }
    // To be written to stream
    byte[] encryptedBuffer = new byte[length];
    System.arraycopy( buffer, offset, encryptedBuffer, 0, length );
    offsetPos = 0;
    int streamLength = length;

    while ( length > 0 ) {
      // Encrypts up to the end of the current key block: with position 4000 and length 200, 96
      // bytes use this block, it is reloaded, and 104 use the next.
      int BlockSet = BLOCK_SIZE - this.position;
      if ( BlockSet > length ) {
        BlockSet = length;
      }
      length -= BlockSet;

      for ( int i = 0; i < BlockSet; i++ ) {
        encryptedBuffer[offsetPos++] ^= this.keyBuffer[this.position++];
      }
      if ( this.position == BLOCK_SIZE ) {
        this.counter = this.counter + BLOCK_SIZE;
        if ( ( this.counter & 0x40000000 ) == 0x40000000 ) {
          this.counter = 0;
        }
        this.keyStream.crypt( this.counter, BLOCK_SIZE, this.keyBuffer );
        this.position = 0;
      }
    }

    offsetPos = 0;
    for ( int i = 0; i < MAX_RETRIES; i++ ) {
      try {
        this.out.write( encryptedBuffer, offsetPos, streamLength );
        break;
      }
      catch ( InterruptedIOException interruptedIOException ) {
        if ( ( i + 1 ) >= MAX_RETRIES ) {
          throw interruptedIOException;
        }
        // Bytes accepted before the interruption are skipped, so the retry sends only the rest.
        offsetPos += interruptedIOException.bytesTransferred;
        streamLength -= interruptedIOException.bytesTransferred;
        try {
          Thread.sleep( RETRY_DELAY_MS );
        }
        catch ( InterruptedException ex ) {
        }
      }
    }
  }
}
