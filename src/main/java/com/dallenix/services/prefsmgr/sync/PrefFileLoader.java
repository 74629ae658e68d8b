package com.dallenix.services.prefsmgr.sync;

/**
 * Repeatedly tries to load a preference file. Each time the file can be read,
 * its properties are stored into the preference storage and the file is
 * deleted.
 */
public class PrefFileLoader implements Runnable {

  ////////////////////////////////////////////////////////////////////////
  // Fields.

  private final String path; // the configuration file to load

  // The number of milliseconds to wait before trying to load the file again.
  private static final int SAVE_INTERVAL_MS = 10000;

  /**
   * Constructor.
   *
   * @param path  The configuration file to load.
   */
  public PrefFileLoader(final String path) {
    this.path = path;
  } // constructor

  /**
   * Runs the polling loop.
   *
   */
  public void run() {
    // Never returns, so the thread started by loadInBackground runs until the process ends.
    pollForever();
  } // run

  private void pollForever() {
    while (true) {
      try {
        // A missing file throws and is ignored. A loaded file is deleted, so a new file at path is
        // picked up within about 10 s.
        PrefStore.loadPrefFile(path, true);
      } catch (Exception ignore) {}

      try {
        Thread.sleep(SAVE_INTERVAL_MS);
      } catch (Exception ignore) {}
    } // forever

  } // pollForever

} // class PrefFileLoader
