// Stand-in for the application server's API (package weblogic.utils): only the members the code uses.
package weblogic.utils;

/** Platform-dependent constants. */
public interface PlatformConstants {
    /** The line separator. */
    String EOL = System.lineSeparator();
}
