// Stand-in for the application server's API (package weblogic.rmi.extensions): only the members the code uses.
package weblogic.rmi.extensions;

/** A call as received by a skeleton (read as a WRMIInputStream). */
public interface IncomingRequest {
}
