// Stand-in for the application server's API (package weblogic.logging): only the members the code uses.
package weblogic.logging;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

/** The server's log. Writes to the process's own output, not to System.out/err, which may be redirected here. */
public class LogManager {
    /** Level of lines that came from standard output. */
    private static final int STDOUT_LEVEL = 64;

    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true);
    private final PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);

    public void log(int level, String source, String message) {
        PrintStream ps = level == STDOUT_LEVEL ? out : err;
        synchronized (ps) {
            ps.println("<" + source + "> " + message);
        }
    }
}
