/*
 * encode maps each byte to two digits through DIGITS, and decode reverses it while also accepting
 * upper case. decode and isEncoded classify characters through the same digit helper, so both
 * accept exactly the same alphabet. decode permits the empty text and returns an empty array,
 * whereas isEncoded rejects it.
 */
package com.dallenix.util.bytes;

/**
 * Converts bytes to text and back: each byte is written as two lowercase
 * hexadecimal digits. The text holds only the characters 0-9 and a-f, and
 * the same bytes always give the same text.
 */
public class TextCodec {
    /**
     * Index i holds the digit for value i, so a 4-bit value maps straight to its character.
     */
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Encodes all bytes of an array.
     *
     * @param data the bytes
     * @return the text, two digits per byte
     */
    public static String encode(byte[] data) {
        // A null array throws NullPointerException when its length is read.
        return encode(data, 0, data.length);
    }

    /**
     * Encodes a part of an array.
     *
     * @param data the bytes
     * @param offset index of the first byte
     * @param length number of bytes
     * @return the text, two digits per byte
     */
    public static String encode(byte[] data, int offset, int length) {
        // No bounds are checked up front: a negative length fails at allocation, and an offset or
        // length running past the array fails with ArrayIndexOutOfBoundsException inside the loop.
        char[] text = new char[2 * length];
        for (int i = 0; i < length; i++) {
            // Masking with 0xff undoes sign extension so a negative byte indexes DIGITS correctly:
            // byte -1 becomes 255, high nibble 15 and low nibble 15, giving "ff", while byte 10
            // gives "0a".
            int b = data[offset + i] & 0xff;
            text[2 * i] = DIGITS[b >> 4];
            text[2 * i + 1] = DIGITS[b & 0x0f];
        }
        return new String(text);
    }

    /**
     * Decodes a text made by {@link #encode(byte[])}; upper case digits are accepted too.
     *
     * @param text the text (null gives null)
     * @return the bytes
     * @throws IllegalArgumentException if the text is not an encoded text
     */
    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        // Checked before allocating so every pair has both digits; an empty text passes and gives
        // a zero-length array.
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd length of encoded text");
        }
        byte[] data = new byte[text.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int high = digit(text.charAt(2 * i));
            int low = digit(text.charAt(2 * i + 1));
            // The first bad pair aborts decoding, and no partial result is returned.
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Invalid character in encoded text");
            }
            // For example "3F" gives high 3 and low 15, so (3 << 4) | 15 = 63; the cast keeps the
            // low 8 bits, so "ff" gives byte -1.
            data[i] = (byte) ((high << 4) | low);
        }
        return data;
    }

    /**
     * Tells whether a text is an encoded text: a non-empty, even number of hexadecimal digits.
     *
     * @param text the text
     * @return true iff {@link #decode(String)} accepts it and it is not empty
     */
    public static boolean isEncoded(String text) {
        // Unlike decode, the empty text counts as not encoded; null and odd lengths fail before
        // any character is read.
        if (text == null || text.length() == 0 || text.length() % 2 != 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (digit(text.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the value of an ASCII hexadecimal digit, or -1
     */
    private static int digit(char c) {
        // Only the ASCII ranges count; other Unicode digits and letters return -1, which both
        // callers treat as invalid.
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
