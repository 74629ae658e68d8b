// Stand-in for the application server's API (package weblogic.rmi): only the members the code uses.
package weblogic.rmi;

import java.io.IOException;

/** Failure in the server's RMI layer (distinct from java.rmi.RemoteException). */
public class RemoteException extends IOException {
    private static final long serialVersionUID = 1L;

    public RemoteException() {
        super();
    }

    public RemoteException(String message) {
        super(message);
    }

    public RemoteException(String message, Throwable cause) {
        super(message, cause);
    }
}
