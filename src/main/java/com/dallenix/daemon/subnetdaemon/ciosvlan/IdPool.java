/*
 * Marks which ids in an inclusive range have been reported and returns the lowest id not yet seen,
 * or -1 when all are used. Example: for range 2..5 with entries 2 and 3 reported, nextFreeId
 * returns 4.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

public class IdPool implements EntryListener {
  private int firstId, lastId;
  private boolean used[];

  public IdPool(int first_id, int last_id) {
    firstId = first_id;
    lastId = last_id;
    used = new boolean[last_id - first_id + 1];

    for (int i = 0; i < used.length; i++) {
      used[i] = false;
    }
  }

  public int nextFreeId() {
    for (int i = 0; i < used.length; i++) {
      if (!used[i]) {
        return i + firstId;
      }
    }

    return -1;
  }

  public void onEntry(int id, String name, String value) {
    if (id < firstId || id > lastId) {
    } else {
      // Ids outside firstId..lastId are ignored.
      used[id - firstId] = true;
    }
  }
}
