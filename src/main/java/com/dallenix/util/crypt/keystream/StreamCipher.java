/*
 * Turns a 20-byte key into a keystream. initialize hashes the key through processBlock into three
 * word tables, fetching words via keyWord, which keeps the five words of the last hashed block so
 * each block is hashed once. crypt then maps a 32-bit index to a buffer of bytes in 1024-byte
 * groups: for each group encryptBlock seeds four state words from the index and that group's
 * rTable entries, and crypt's inner loop mixes them with tTable lookups and emits them combined
 * with sTable words. The state words and finalWords are instance fields rewritten by every crypt
 * call.
 */
package com.dallenix.util.crypt.keystream;

public class StreamCipher {

  private static final int KEY_BYTES = 20;
  private static final int HALF_WORD_MASK = 0xffff;
  private static final int ROUND1_CONSTANT = 0x5a827999;
  private static final int ROUND2_CONSTANT = 0x6ed9eba1;
  private static final int ROUND3_CONSTANT = 0x8f1bbcdc;
  private static final int ROUND4_CONSTANT = 0xca62c1d6;
  /**
   * 512 key-derived words, indexed by a state word masked with 0x7fc and divided by 4, which
   * always gives 0..511.
   */
  private int[] tTable;
  /**
   * 256 key-derived words; each of crypt's 64 inner steps uses the next four to mask its output
   * words.
   */
  private int[] sTable;
  /**
   * Four words per 1024-byte output group; initialize fills only ceil(bufSize / 1024) * 4 entries,
   * at most all 256, and the rest stay zero.
   */
  private int[] rTable;
  private int stateA;
  private int stateB;
  private int stateC;
  private int stateD;
  /**
   * State snapshot taken inside encryptBlock and folded back into the state after each 16 output
   * bytes.
   */
  private int[] finalWords = new int[4];
  private int[] hashState = new int[5];
  /**
   * Block index whose words are in hashState; -1 matches no block, so the next keyWord call
   * hashes.
   */
  private int lastBlock;


  public StreamCipher(byte[] key, int keystreamBufSize) {
    initialize(key, keystreamBufSize);
  }


  private int rotateLeft(int rotOffset, int rotBufSize) {
    return rotBufSize << rotOffset | rotBufSize >>> 32 - rotOffset;
  }


  /**
   * With rotOffset 0 Java masks the shift count 32 to 0, so the result is x | x, which is x;
   * encryptBlock relies on this for stateA.
   */
  private int rotateRight(int rotOffset, int rotBufSize) {
    return rotBufSize << 32 - rotOffset | rotBufSize >>> rotOffset;
  }


  /**
   * Takes each bit from j where i has it set and from k where it is clear.
   */
  private int choose(int i, int j, int k) {
    return i & j | ~i & k;
  }


  private int xorThree(int i, int j, int k) {
    return i ^ j ^ k;
  }


  /**
   * Each result bit is set when at least two of the three inputs have it set.
   */
  private int majority(int i, int j, int k) {
    return i & j | i & k | j & k;
  }


  private int parity(int i, int j, int k) {
    return i ^ j ^ k;
  }


  /* SHA-1 style compression seeded with the key; the block index is the only non-zero message word */
  public void processBlock(byte[] key, int blockOffset) {

    // Reloads the five starting words big-endian from key bytes 0..19 on every call, so the key
    // needs at least 20 bytes and each block's result is independent of earlier calls.
    for (int i = 0; i < 5; i++)
      hashState[i] = (key[i << 2] & 0xff) << 24 | (key[(i << 2) + 1] & 0xff) << 16
            | (key[(i << 2) + 2] & 0xff) << 8 | key[(i << 2) + 3] & 0xff;
    int[] tmp = new int[80];

    // The message is the block index in word 0 and zeros elsewhere; keyWord index 4097 hashes
    // block 819, so tmp[0] is 819.
    tmp[0] = blockOffset;
    for (int k = 1; k < 16; k++)
      tmp[k] = 0;

    // Expands 16 words to 80: each is the XOR of the words 3, 8, 14 and 16 places back, rotated
    // left by one bit.
    for (int l = 16; l < 80; l++) {
      int xorOfBytes = tmp[l - 3] ^ tmp[l - 8] ^ tmp[l - 14] ^ tmp[l - 16];

      tmp[l] = rotateLeft(1, xorOfBytes);
    }

    int i = hashState[0];
    int j = hashState[1];
    int k = hashState[2];
    int l = hashState[3];
    int i1 = hashState[4];

    // Four groups of 20 steps differ only in round function and constant; each step builds a new i
    // from rotated i, the function of j, k, l, plus i1 and the schedule word, then shifts i to j,
    // rotated j to k, k to l and l to i1.
    for (int j1 = 0; j1 < 20; j1++) {
      int i2 = rotateLeft(5, i) + choose(j, k, l) + i1 + tmp[j1] + 1518500249;

      i1 = l;
      l = k;
      k = rotateLeft(30, j);
      j = i;
      i = i2;
    }

    for (int k1 = 20; k1 < 40; k1++) {
      int j2 = rotateLeft(5, i) + xorThree(j, k, l) + i1 + tmp[k1] + 1859775393;

      i1 = l;
      l = k;
      k = rotateLeft(30, j);
      j = i;
      i = j2;
    }

    for (int l1 = 40; l1 < 60; l1++) {
      int k2 = rotateLeft(5, i) + majority(j, k, l) + i1 + tmp[l1] + -1894007588;

      i1 = l;
      l = k;
      k = rotateLeft(30, j);
      j = i;
      i = k2;
    }

    for (int i3 = 60; i3 < 80; i3++) {
      int l2 = rotateLeft(5, i) + parity(j, k, l) + i1 + tmp[i3] + -899497514;

      i1 = l;
      l = k;
      k = rotateLeft(30, j);
      j = i;
      i = l2;
    }

    // Adding the working words back to the key words makes each result depend on the key as well
    // as the block index.
    hashState[0] += i;
    hashState[1] += j;
    hashState[2] += k;
    hashState[3] += l;
    hashState[4] += i1;
  }


  /**
   * Assembles four bytes big-endian; shifting left 24 then right unsigned clears each byte's sign
   * extension, so bytes 0x12 0x34 0x56 0x78 give 0x12345678.
   */
  private static int bytesToWord(byte bytesBuf[], int bufOffset) {
    return bytesBuf[bufOffset] << 24 | bytesBuf[bufOffset + 1] << 24 >>> 8
            | bytesBuf[bufOffset + 2] << 24 >>> 16 | bytesBuf[bufOffset + 3] << 24 >>> 24;
  }


  /**
   * Writes word big-endian at offset but only the bytes that fit before bufSize, and returns the
   * new offset; offset 4094 with bufSize 4096 takes case 2, writes the top two bytes and returns
   * 4096.
   */
  private int writeWordBytes(int offset, byte[] bytesBuf, int bufSize, int word) {
    switch (bufSize - offset) {

      case 0:
        break;

      case 1:
        bytesBuf[offset] = new Integer(word >>> 24).byteValue();
        offset++;
        break;

      case 2:
        bytesBuf[offset] = new Integer(word >>> 24).byteValue();
        offset++;
        bytesBuf[offset] = new Integer(word << 8 >>> 24).byteValue();
        offset++;
        break;

      case 3:
        bytesBuf[offset] = new Integer(word >>> 24).byteValue();
        offset++;
        bytesBuf[offset] = new Integer(word << 8 >>> 24).byteValue();
        offset++;
        bytesBuf[offset] = new Integer(word << 16 >>> 24).byteValue();
        offset++;
        break;

      default:
        bytesBuf[offset] = new Integer(word >>> 24).byteValue();
        offset++;
        bytesBuf[offset] = new Integer(word << 8 >>> 24).byteValue();
        offset++;
        bytesBuf[offset] = new Integer(word << 16 >>> 24).byteValue();
        offset++;
        bytesBuf[offset] = new Integer(word << 24 >>> 24).byteValue();
        offset++;
        break;
    }
    return offset;
  }


  /**
   * Parses two hex digits per byte into a zero-filled 20-byte key; digits past the fortieth and an
   * odd last digit are ignored, so "abc" gives key[0] 0xab and zeros after. Null, "0" or a bad
   * digit yields null, the last with a message on stderr.
   */
  public static byte[] hexToKey(String keyString) {
    if (keyString == null || keyString.equals("0"))
      return null;
    byte[] key = new byte[KEY_BYTES];

    for (int i2 = 0; i2 < KEY_BYTES; i2++)
      key[i2] = 0;

    try {
      int i1 = keyString.length() / 2;

      if (i1 > key.length)
        i1 = key.length;
      for (int k = 0; k < i1; k++)
        key[k] = (byte) Integer.parseInt(keyString.substring(k * 2, k * 2 + 2), 16);
    }
    catch (NumberFormatException numberformatexception) {
      System.err.println("Key couldn't be converted...");
      return null;
    }
    return key;
  }


  /**
   * The outer loop runs once per 1024-byte group k, using rTable[k*4..k*4+3], and its 64 inner
   * steps write 16 bytes each; 4096 bytes therefore use groups 0..3. The only exit is the bufLen
   * check, so with bufLen 0 the first step writes nothing and returns, and groups beyond those
   * filled by initialize read zero rTable words.
   */
  public void crypt(int nCryptIndex, int bufLen, byte[] outBuffer) {
    int i1 = 0;
    int k = 0;

    do {
      encryptBlock(nCryptIndex, k);
      for (int j1 = 1; j1 <= 64; j1++) {
        // Masking with 0x7fc keeps a multiple of 4 up to 2044; later indexes also add the previous
        // index before masking, chaining the lookups.
        int l = stateA & 0x7fc;

        stateB += tTable[l / 4];
        stateA = rotateRight(9, stateA);
        stateB ^= stateA;
        int i2 = stateB & 0x7fc;

        stateC ^= tTable[i2 / 4];
        stateB = rotateRight(9, stateB);
        stateC += stateB;
        int j2 = l + stateC & 0x7fc;

        stateD += tTable[j2 / 4];
        stateC = rotateRight(9, stateC);
        stateD ^= stateC;
        int k2 = i2 + stateD & 0x7fc;

        stateA ^= tTable[k2 / 4];
        stateD = rotateRight(9, stateD);
        stateA += stateD;
        int l2 = j2 + stateA & 0x7fc;

        stateB ^= tTable[l2 / 4];
        stateA = rotateRight(9, stateA);
        l = k2 + stateB & 0x7fc;
        stateC += tTable[l / 4];
        stateB = rotateRight(9, stateB);
        i2 = l2 + stateC & 0x7fc;
        stateD ^= tTable[i2 / 4];
        stateC = rotateRight(9, stateC);
        int i3 = l + stateD & 0x7fc;

        stateA += tTable[i3 / 4];
        stateD = rotateRight(9, stateD);
        // Four output words per step, each state word combined with the next sTable word,
        // alternating + and ^.
        i1 = writeWordBytes(i1, outBuffer, bufLen, stateB + sTable[j1 * 4 - 4]);
        i1 = writeWordBytes(i1, outBuffer, bufLen, stateC ^ sTable[j1 * 4 - 3]);
        i1 = writeWordBytes(i1, outBuffer, bufLen, stateD + sTable[j1 * 4 - 2]);
        i1 = writeWordBytes(i1, outBuffer, bufLen, stateA ^ sTable[j1 * 4 - 1]);
        // Returns mid-step once the buffer is full; writeWordBytes has already cut the last word
        // to fit.
        if (i1 >= bufLen)
          return;
        // Odd steps fold in finalWords 0 and 1, even steps finalWords 2 and 3.
        if ((j1 & 1) == 1) {
          stateA += finalWords[0];
          stateB += finalWords[1];
          stateC ^= finalWords[0];
          stateD ^= finalWords[1];
          continue;
        }
        stateA += finalWords[2];
        stateB += finalWords[3];
        stateC ^= finalWords[2];
        stateD ^= finalWords[3];
      }

      k++;
    }
    while (true);
  }


  /**
   * Word n of the key expansion is word n % 5 of processBlock(key, n / 5); index 8193 gives block
   * 1638, word 3, and the next indexes in that block come from the cached hashState.
   */
  private int keyWord(byte keyBuff[], int wordIndex) {
    int iBlock = wordIndex / 5;

    if (iBlock != lastBlock) {
      processBlock(keyBuff, iBlock);
      lastBlock = iBlock;
    }
    return hashState[wordIndex % 5];
  }


  /**
   * Hex of the big-endian word at byte offset wordIndex, without leading zeros since
   * Integer.toHexString drops them.
   */
  private static String wordHex(byte writeKeyWordBuf[], int wordIndex) {
    return Integer.toHexString(bytesToWord(writeKeyWordBuf, wordIndex));
  }


  private static String bytesToHexLong(byte bytesBuf[], int hexBufOffset) {
    return Integer.toHexString(bytesBuf[hexBufOffset] << 28 | bytesBuf[hexBufOffset + 1] << 24
            | bytesBuf[hexBufOffset + 2] << 20 | bytesBuf[hexBufOffset + 3] << 16
            | bytesBuf[hexBufOffset + 4] << 12 | bytesBuf[hexBufOffset + 5] << 8
            | bytesBuf[hexBufOffset + 6] << 4 | bytesBuf[hexBufOffset + 7]);
  }


  /**
   * Seeds the four state words from cryptIndex rotated by 0, 8, 16 and 24 bits, XORed with the
   * group's four rTable words, then runs two rounds of four tTable-driven steps.
   */
  private void encryptBlock(int cryptIndex, int cryptBlockOffset) {
    stateA = rotateRight(0, cryptIndex) ^ rTable[cryptBlockOffset * 4];
    stateB = rotateRight(8, cryptIndex) ^ rTable[cryptBlockOffset * 4 + 1];
    stateC = rotateRight(16, cryptIndex) ^ rTable[cryptBlockOffset * 4 + 2];
    stateD = rotateRight(24, cryptIndex) ^ rTable[cryptBlockOffset * 4 + 3];
    for (int j = 0; j < 2; j++) {
      int k = stateA & 0x7fc;

      stateB += tTable[k / 4];
      stateA = rotateRight(9, stateA);
      int l = stateB & 0x7fc;

      stateC += tTable[l / 4];
      stateB = rotateRight(9, stateB);
      int i1 = stateC & 0x7fc;

      stateD += tTable[i1 / 4];
      stateC = rotateRight(9, stateC);
      int j1 = stateD & 0x7fc;

      stateA += tTable[j1 / 4];
      stateD = rotateRight(9, stateD);
    }
    // The snapshot stores the words in the order D, B, A, C, before one more round that crypt
    // starts from.
    finalWords[0] = stateD;
    finalWords[1] = stateB;
    finalWords[2] = stateA;
    finalWords[3] = stateC;
    int i = stateA & 0x7fc;

    stateB += tTable[i / 4];
    stateA = rotateRight(9, stateA);
    int l1 = stateB & 0x7fc;

    stateC += tTable[l1 / 4];
    stateB = rotateRight(9, stateB);
    int i2 = stateC & 0x7fc;

    stateD += tTable[i2 / 4];
    stateC = rotateRight(9, stateC);
    int j2 = stateD & 0x7fc;

    stateA += tTable[j2 / 4];
    stateD = rotateRight(9, stateD);
  }


  /**
   * Table words come from separate keyWord ranges, 0..511 for tTable, 4096..4351 for sTable and
   * from 8192 for rTable, so no two tables share a hashed block.
   */
  private void initialize(byte[] keyBytes, int bufSize) {
    tTable = new int[512];
    sTable = new int[256];
    rTable = new int[256];
    for (int i = 0; i < 512; i++)
      tTable[i] = 0;

    for (int j = 0; j < 256; j++)
      sTable[j] = 0;

    for (int k = 0; k < 256; k++)
      rTable[k] = 0;

    // Number of 1024-byte groups to prepare: 4096 gives 4 and 1500 gives 2; capped at 64 because
    // 64 groups of four fill rTable's 256 entries.
    int l = (int) Math.ceil((double) bufSize / 1024D);

    if (l > 64)
      l = 64;
    int i1 = l * 4;

    lastBlock = -1;
    // Hashes block 0 up front, so the first five tTable words are served from hashState.
    keyWord(keyBytes, 0);
    for (int j1 = 0; j1 < 512; j1++)
      tTable[j1] = keyWord(keyBytes, j1);
    for (int k1 = 0; k1 < 256; k1++)
      sTable[k1] = keyWord(keyBytes, 4096 + k1);
    for (int l1 = 0; l1 < i1; l1++)
      rTable[l1] = keyWord(keyBytes, 8192 + l1);
  }


  /* test method */
  public static void printTestVectors(String keyString[]) {
    // Prints the key, the start of each table and a keystream buffer for the fixed hex key below,
    // so output can be compared between runs.
    String szSecretKey = "671e8f31c5fb443204a1da8a7abd6d74d1498e42";
    int nBufSize = 4096;
    byte[] abKeystream = new byte[nBufSize];

    for (int i2 = 0; i2 < nBufSize; i2++)
      abKeystream[i2] = 0;

    System.out.println("secret key =\n" + szSecretKey + "\n");
    byte abKey[] = StreamCipher.hexToKey(szSecretKey);

    System.out.println("key[] =\n" + StreamCipher.wordHex(abKey, 0) + " " + StreamCipher.wordHex(abKey, 4) + " "
            + StreamCipher.wordHex(abKey, 8) + " " + StreamCipher.wordHex(abKey, 12) + " "
            + StreamCipher.wordHex(abKey, 16) + "\n");
    StreamCipher sc = new StreamCipher(abKey, nBufSize);
    System.out.println("R[] =\n" + Integer.toHexString(sc.rTable[0]) + " "
            + Integer.toHexString(sc.rTable[1]) + " " + Integer.toHexString(sc.rTable[2]) + " "
            + Integer.toHexString(sc.rTable[3]) + " " + Integer.toHexString(sc.rTable[4]) + " "
            + Integer.toHexString(sc.rTable[5]) + " " + Integer.toHexString(sc.rTable[6]) + " "
            + Integer.toHexString(sc.rTable[7]) + " " + "\n" + Integer.toHexString(sc.rTable[8])
            + " " + Integer.toHexString(sc.rTable[9]) + " "
            + Integer.toHexString(sc.rTable[10]) + " "
            + Integer.toHexString(sc.rTable[11]) + " "
            + Integer.toHexString(sc.rTable[12]) + " "
            + Integer.toHexString(sc.rTable[13]) + " "
            + Integer.toHexString(sc.rTable[14]) + " " + Integer.toHexString(sc.rTable[15])
            + "\n");
    System.out.println("T[]=\n" + Integer.toHexString(sc.tTable[0]) + " "
            + Integer.toHexString(sc.tTable[1]) + " " + Integer.toHexString(sc.tTable[2]) + " "
            + Integer.toHexString(sc.tTable[3]) + " " + Integer.toHexString(sc.tTable[4]) + " "
            + Integer.toHexString(sc.tTable[5]) + " " + Integer.toHexString(sc.tTable[6]) + " "
            + Integer.toHexString(sc.tTable[7]) + " " + "\n" + Integer.toHexString(sc.tTable[8])
            + " " + Integer.toHexString(sc.tTable[9]) + " "
            + Integer.toHexString(sc.tTable[10]) + " "
            + Integer.toHexString(sc.tTable[11]) + " "
            + Integer.toHexString(sc.tTable[12]) + " "
            + Integer.toHexString(sc.tTable[13]) + " "
            + Integer.toHexString(sc.tTable[14]) + " " + Integer.toHexString(sc.tTable[15])
            + " " + "\n" + "........................................................................\n"
            + Integer.toHexString(sc.tTable[504]) + " " + Integer.toHexString(sc.tTable[505])
            + " " + Integer.toHexString(sc.tTable[506]) + " "
            + Integer.toHexString(sc.tTable[507]) + " "
            + Integer.toHexString(sc.tTable[508]) + " "
            + Integer.toHexString(sc.tTable[509]) + " "
            + Integer.toHexString(sc.tTable[510]) + " " + Integer.toHexString(sc.tTable[511])
            + "\n");
    System.out.println("S[]=\n" + Integer.toHexString(sc.sTable[0]) + " "
            + Integer.toHexString(sc.sTable[1]) + " " + Integer.toHexString(sc.sTable[2]) + " "
            + Integer.toHexString(sc.sTable[3]) + " " + Integer.toHexString(sc.sTable[4]) + " "
            + Integer.toHexString(sc.sTable[5]) + " " + Integer.toHexString(sc.sTable[6]) + " "
            + Integer.toHexString(sc.sTable[7]) + " " + "\n" + Integer.toHexString(sc.sTable[8])
            + " " + Integer.toHexString(sc.sTable[9]) + " "
            + Integer.toHexString(sc.sTable[10]) + " "
            + Integer.toHexString(sc.sTable[11]) + " "
            + Integer.toHexString(sc.sTable[12]) + " "
            + Integer.toHexString(sc.sTable[13]) + " "
            + Integer.toHexString(sc.sTable[14]) + " " + Integer.toHexString(sc.sTable[15])
            + " " + "\n" + "........................................................................\n"
            + Integer.toHexString(sc.sTable[248]) + " " + Integer.toHexString(sc.sTable[249])
            + " " + Integer.toHexString(sc.sTable[250]) + " "
            + Integer.toHexString(sc.sTable[251]) + " "
            + Integer.toHexString(sc.sTable[252]) + " "
            + Integer.toHexString(sc.sTable[253]) + " "
            + Integer.toHexString(sc.sTable[254]) + " " + Integer.toHexString(sc.sTable[255])
            + "\n");
    // A 4096-byte buffer covers four 1024-byte groups, using the rTable[0..15] entries printed
    // above.
    sc.crypt(20281263, nBufSize, abKeystream);
    System.out.println("outbuf[] =\n" + StreamCipher.wordHex(abKeystream, 0)
            + " " + StreamCipher.wordHex(abKeystream, 4) + " "
            + StreamCipher.wordHex(abKeystream, 8) + " "
            + StreamCipher.wordHex(abKeystream, 12) + " "
            + StreamCipher.wordHex(abKeystream, 16) + " "
            + StreamCipher.wordHex(abKeystream, 20) + " "
            + StreamCipher.wordHex(abKeystream, 24) + " "
            + StreamCipher.wordHex(abKeystream, 28) + " " + "\n"
            + StreamCipher.wordHex(abKeystream, 32) + " "
            + StreamCipher.wordHex(abKeystream, 36) + " "
            + StreamCipher.wordHex(abKeystream, 40) + " "
            + StreamCipher.wordHex(abKeystream, 44) + " "
            + StreamCipher.wordHex(abKeystream, 48) + " "
            + StreamCipher.wordHex(abKeystream, 52) + " "
            + StreamCipher.wordHex(abKeystream, 56) + " "
            + StreamCipher.wordHex(abKeystream, 60) + " " + "\n"
            + "........................................................................\n"
            + StreamCipher.wordHex(abKeystream, 4064) + " "
            + StreamCipher.wordHex(abKeystream, 4068) + " "
            + StreamCipher.wordHex(abKeystream, 4072) + " "
            + StreamCipher.wordHex(abKeystream, 4076) + " "
            + StreamCipher.wordHex(abKeystream, 4080) + " "
            + StreamCipher.wordHex(abKeystream, 4084) + " "
            + StreamCipher.wordHex(abKeystream, 4088) + " "
            + StreamCipher.wordHex(abKeystream, 4092) + " " + "\n");
    // Folds all 1024 keystream words together by XOR into one check value; any single changed byte
    // changes it.
    int nXOR = 0;

    for (int k2 = 0; k2 < nBufSize; k2 += 4)
      nXOR ^= StreamCipher.bytesToWord(abKeystream, k2);

    System.out.println("XOR = 0x" + Integer.toHexString(nXOR));
  }

}
