// Stand-in for the application server's API (package weblogic.kernel): only the members the code uses.
package weblogic.kernel;

import weblogic.logging.LogManager;

/** The server kernel. */
public final class Kernel {
    private static final LogManager LOG_MANAGER = new LogManager();

    private Kernel() {
    }

    public static LogManager getLogManager() {
        return LOG_MANAGER;
    }
}
