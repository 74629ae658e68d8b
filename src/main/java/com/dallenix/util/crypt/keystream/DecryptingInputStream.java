/*
 * Decrypts a wrapped input stream by XORing each byte with keystream from StreamCipher, made 4096
 * bytes at a time for a running byte counter. Both read methods share keystreamPos and
 * blockCounter, so single-byte and array reads can be mixed and stay in step with the stream
 * offset. A read that fails with InterruptedIOException is retried after a one-second pause, up to
 * 120 attempts in all.
 */
package com.dallenix.util.crypt.keystream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

public class DecryptingInputStream extends FilterInputStream {
  
  private static final int BUFFER_SIZE = 4096;
  private static final int MAX_RETRIES = 120;
  private static final int RETRY_DELAY_MS = 1000;

  private StreamCipher cipher;
  private byte[] key;
  private byte[] keystream;
  /**
   * Byte offset of the current keystream buffer, always a multiple of 4096, passed to crypt as its
   * index.
   */
  private int blockCounter;
  private int keystreamPos;

  public DecryptingInputStream(InputStream in, byte[] key) {
    super(in);
    this.key = key;

    cipher = new StreamCipher(key, BUFFER_SIZE);
    keystream = new byte[BUFFER_SIZE];
    blockCounter = 0;
    cipher.crypt(blockCounter, BUFFER_SIZE, keystream);
    keystreamPos = 0;
  }

  public int read() throws IOException {
    int c = 0;

    for (int i = 0; i < MAX_RETRIES; i++) {
      try {
        c = in.read();
        break;
      } catch (InterruptedIOException ex1) {
        if (i + 1 >= MAX_RETRIES)
          throw ex1;

        try {
          Thread.sleep(RETRY_DELAY_MS);
        } catch (InterruptedException intex) {
        }
      }
    }
    if (c == -1)
      return c;

    c = (c ^ keystream[keystreamPos]) & 0xff;
    keystreamPos++;

    if (keystreamPos == BUFFER_SIZE) {
      blockCounter += BUFFER_SIZE;
      // Once the counter reaches 1 << 30, after 262144 refills, it wraps to 0 and the keystream
      // sequence starts again.
      if ((blockCounter & (1 << 30)) == 1 << 30) blockCounter = 0;
      cipher.crypt(blockCounter, BUFFER_SIZE, keystream);
      keystreamPos = 0;
    }
    return c;
  }

  public int read(byte buf[], int off, int len) throws IOException {
    int count = 0, res = 0;
    int posInOutput = off;
    int remaining = 0;

    for (int i = 0; i < MAX_RETRIES; i++) {
      try {
        res = in.read(buf, off, len);
        if (res >= 0)
          remaining += res;
        // Gives -1 only when the source hit end of stream and no bytes came through, counting
        // bytes from interrupted attempts too.
        count = (res < 0 && remaining == 0) ? -1 : remaining;
        break;
      } catch (InterruptedIOException ex1) {
        if (i + 1 >= MAX_RETRIES)
          throw ex1;
        remaining += ex1.bytesTransferred;
        off += ex1.bytesTransferred;
        len -= ex1.bytesTransferred;
        try {
          Thread.sleep(RETRY_DELAY_MS);
        } catch (InterruptedException intex) {
        }
      }
    }


    // Decrypts in runs that end at the keystream buffer's end: with keystreamPos 4000 and 200
    // bytes, 96 use this buffer and 104 the refilled one.
    while (remaining > 0) {
      int blockSize = BUFFER_SIZE - keystreamPos;

      if (blockSize > remaining)
        blockSize = remaining;
      remaining -= blockSize;

      for (int i = 0; i < blockSize; i++) {
        buf[posInOutput] ^= keystream[keystreamPos];
        posInOutput++;
        keystreamPos++;
      }

      if (keystreamPos == BUFFER_SIZE) {
        blockCounter += BUFFER_SIZE;
        if ((blockCounter & (1 << 30)) == 1 << 30) blockCounter = 0;
        cipher.crypt(blockCounter, BUFFER_SIZE, keystream);
        keystreamPos = 0;
      }
    }

    return count;
  }

  /**
   * Skipped bytes would not advance keystreamPos, so every later byte would be XORed with the
   * wrong keystream.
   */
  public long skip(long n) throws java.io.IOException {
    throw new java.io.IOException("Skip not supported");
  }
}
