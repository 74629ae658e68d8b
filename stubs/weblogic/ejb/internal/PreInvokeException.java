// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

/** Wraps a failure of the bean while it is being created; its cause is what the caller gets. */
public class PreInvokeException extends Exception {
    private static final long serialVersionUID = 1L;

    public PreInvokeException(Throwable cause) {
        super(cause);
    }
}
