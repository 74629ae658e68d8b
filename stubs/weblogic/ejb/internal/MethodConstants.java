// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

/** Implemented by every generated EJB object. */
public interface MethodConstants {
}
