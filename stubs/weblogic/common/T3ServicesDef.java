// Stand-in for the application server's API (package weblogic.common): only the members the code uses.
package weblogic.common;

/** The server services handed to startup and shutdown classes. */
public interface T3ServicesDef {
}
