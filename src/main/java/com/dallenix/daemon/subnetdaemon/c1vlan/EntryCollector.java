package com.dallenix.daemon.subnetdaemon.c1vlan;

import java.util.ArrayList;

/**
 * Collect a list of entries and return the entries back when the client requests
 * them (in string array form).
 */
public class EntryCollector implements EntryListener {
	public ArrayList entries = new ArrayList();
	
	
	public EntryCollector() {
	}
	
	
	public String[] getEntries() {
		return (String[]) entries.toArray(new String[0]);
	}
	
	
	public void onEntry(int port, String name, String columnValue) {
		String useData;
		if (name != null) {
			// Braces become '?' so a name cannot close the wrapper early; "a}b" is stored as
			// "name={a?b}".
			useData = name.replace('{', '?').replace('}', '?');
			entries.add(new StringBuffer("id=").append(port).append(";")
				.append("name={").append(useData).append("}").toString());
		} else {
			entries.add(new StringBuffer("id=").append(port).toString());
		}
	}
}
