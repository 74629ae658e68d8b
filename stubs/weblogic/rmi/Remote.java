// Stand-in for the application server's API (package weblogic.rmi): only the members the code uses.
package weblogic.rmi;

/** Marker for objects reachable through the server's RMI. */
public interface Remote {
}
