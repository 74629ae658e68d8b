// Stand-in for the application server's API (package weblogic.ejb.pstore): only the members the code uses.
package weblogic.ejb.pstore;

/** No row of the store has the key. */
public class KeyNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public KeyNotFoundException(String message) {
        super(message);
    }
}
