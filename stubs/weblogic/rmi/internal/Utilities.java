// Stand-in for the application server's API (package weblogic.rmi.internal): only the members the code uses.
package weblogic.rmi.internal;

/** Helpers for the generated RMI stubs. */
public final class Utilities {
    private Utilities() {
    }

    /** The java.rmi counterpart of a server RMI exception, with that exception as its detail. */
    public static java.rmi.RemoteException theOtherException(weblogic.rmi.RemoteException e) {
        return new java.rmi.RemoteException(e == null ? null : e.getMessage(), e);
    }
}
