package com.dallenix.services.deviceservicemgr.util;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.util.bytes.TextCodec;

public class SecureKeys {
	private static SecureRandom secureRandom;
	private static final String algorithm = "SHA1PRNG";
	private static final long randomConstant = 0x58e396c2d07a1f4bL;  // mixed into the time-based seed
	static {
		try {
			secureRandom = SecureRandom.getInstance(algorithm);
			secureRandom.nextBytes(new byte[1]);  // force self-seeding so the time-based seed only supplements it
			secureRandom.setSeed(System.currentTimeMillis() ^ randomConstant);
		} catch (NoSuchAlgorithmException e) {
			secureRandom = null;
		}
	}

	/**
	 * Bits are truncated to whole bytes, so 160 bits gives 20 bytes and 12 bits gives 1.
	 */
	public static byte[] randomBytes() {  // random key of 8 to 160 bits as byte array
		byte[] keyBytes = new byte[keyBits() / 8];
		synchronized (secureRandom) {
			secureRandom.nextBytes(keyBytes);
		}
		return keyBytes;
	}

	public static String randomKey() {  // random key of 8 to 160 bits as encoded String
		return TextCodec.encode(randomBytes());
	}

	private static int keyBits() {  // configured key length, limited to 8 - 160 bits
		int numBits;
		String definedVal = PrefStore.getValueOrNull ("remote.access.key.bits");
		try {
			// A missing property arrives as null, which parseInt rejects with
			// NumberFormatException, so it falls through to the default.
			numBits = Integer.parseInt (definedVal);
		}
		catch (NumberFormatException e) {  // no property with name
			try {  //  or property not integer
				numBits = Integer.parseInt ("160");
			}
			catch (NumberFormatException ee) {  // default value not integer
				numBits = 8;
			}
		}
		if (numBits < 8) numBits = 8;  // minimum
		else if (numBits > 160) numBits = 160;  // maximum
		return numBits;
	}

	public static String randomHexKey() {  // random key of 8 to 160 bits as hex digit String
		byte[] sourceBytes = randomBytes();

		// Each byte yields two hex digits, so 20 bytes give 40 characters.
		char dst[] = new char[sourceBytes.length*2];
		for (int i=0; i < sourceBytes.length; i++) {
			// The mask undoes sign extension: byte 0xA7 shifts to -6, and 0x0f & -6 is 0xa.
			int high = 0x0f & (sourceBytes[i] >> 4);
			int low = 0x0f & sourceBytes[i];
			dst[2*i+0] = (char)(high < 10 ? '0' + high : 'a' + high - 10);
			dst[2*i+1] = (char)(low < 10 ? '0' + low : 'a' + low - 10);
		}
		return String.copyValueOf(dst);
	}
}
