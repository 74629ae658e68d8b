// Stand-in for the application server's API (package weblogic.rmi): only the members the code uses.
package weblogic.rmi;

/** Failure while reading a call or its result. */
public class UnmarshalException extends RemoteException {
    private static final long serialVersionUID = 1L;

    public UnmarshalException(String message) {
        super(message);
    }

    public UnmarshalException(String message, Throwable cause) {
        super(message, cause);
    }
}
