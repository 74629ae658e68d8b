// Stand-in for the application server's API (package weblogic.rmi.extensions): only the members the code uses.
package weblogic.rmi.extensions;

/** Server-side reference to the object a skeleton dispatches to. */
public interface ServerObjectReference {
    Object getImplementation();
}
