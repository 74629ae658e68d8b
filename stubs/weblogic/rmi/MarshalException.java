// Stand-in for the application server's API (package weblogic.rmi): only the members the code uses.
package weblogic.rmi;

/** Failure while writing a call or its result. */
public class MarshalException extends RemoteException {
    private static final long serialVersionUID = 1L;

    public MarshalException(String message) {
        super(message);
    }

    public MarshalException(String message, Throwable cause) {
        super(message, cause);
    }
}
