// Stand-in for the application server's API (package weblogic.rmi.extensions): only the members the code uses.
package weblogic.rmi.extensions;

/** One outgoing call; the object is also the WRMIOutputStream the arguments are written to. */
public interface Request {
    WRMIInputStream sendReceive() throws Throwable;
}
