/*
 * Hands out status descriptors and stores a result string per descriptor. generateUniqueStatus
 * reserves a random key with an empty value and returns Type=StatusDesc;Key=<key>; register sets
 * the result for a reserved key, lookup reads it and release drops it, each taking the Key
 * property from the descriptor. Every access to the Hashtable locks on it.
 */
package com.dallenix.daemon.bootdaemon.fault;

import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.util.Hashtable;

public class StatusDescriptorTable {

	private Hashtable entries;

	public StatusDescriptorTable() {
		super();

		entries = new Hashtable();
	}

	public void clear() {
		synchronized (entries) {
			entries.clear();
		}
	}

	public String generateUniqueStatus() {
		String keyStr = null;

		// Retries with a new random key until one is not already present; the key is reserved
		// inside the same lock as the check, so two callers cannot receive the same key.
		while (keyStr == null) {
			keyStr = StringUtils.generateRandLogin();

			synchronized (entries) {
				if (entries.containsKey(keyStr))
					keyStr = null;
				else
					entries.put(keyStr, "");
			}
		}

		return new StringBuffer("Type=").append("StatusDesc").append(
				";").append("Key").append(
				"=").append(keyStr).toString();

	}

	public void release(String desc) {
		

		String keyStr = PropertyStrings.getValue(desc, "Key");
		synchronized (entries) {
			entries.remove(keyStr);
		}

	}

	public String lookup(String desc) {
		

		String keyStr = PropertyStrings.getValue(desc, "Key");
		synchronized (entries) {
			return (String) entries.get(keyStr);
		}

	}

	public Hashtable getEntries() {
		return entries;
	}

	public void register(String desc, String result)
			throws DescriptorException {
		String keyStr = PropertyStrings.getValue(desc, "Key");

		synchronized (entries) {
			// put returns null only when the key was absent, so a descriptor that was never
			// generated, or was already released, is removed again and rejected.
			if (entries.put(keyStr, result) == null) {
				entries.remove(keyStr);
				throw new DescriptorException(new StringBuffer("The descriptor ").append(desc)
						.append(" was invalid.").toString());
			}
		}

	}

}
