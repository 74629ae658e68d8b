/*
 * Records each reported entry as "id=N;name={...}", or just "id=N" when the name is null, and
 * returns them in arrival order.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import java.util.ArrayList;

public class EntryListCollector implements EntryListener {
  public ArrayList entries = new ArrayList();

  public String[] getEntries() {
    return (String[]) entries.toArray(new String[0]);
  }

  public void onEntry(int id, String name, String kv) {
    if (name != null) {
      // Braces become '?' so a name cannot close the wrapper early; "a}b" becomes "name={a?b}".
      name = name.replace('{', '?');
      name = name.replace('}', '?');
      entries.add("id=" + id + ";" + "name={" + name + "}");
    } else {
      entries.add("id=" + id);
    }
  }
}
