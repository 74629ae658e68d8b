// Stand-in for the application server's API (package weblogic.rmi): only the members the code uses.
package weblogic.rmi;

/** No server could be reached. */
public class ConnectException extends RemoteException {
    private static final long serialVersionUID = 1L;

    public ConnectException(String message) {
        super(message);
    }

    public ConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
