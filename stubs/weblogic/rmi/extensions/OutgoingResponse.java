// Stand-in for the application server's API (package weblogic.rmi.extensions): only the members the code uses.
package weblogic.rmi.extensions;

/** A skeleton's answer (written as a WRMIOutputStream). */
public interface OutgoingResponse {
}
