// Stand-in for the application server's API (package weblogic.ejb.pstore): only the members the code uses.
package weblogic.ejb.pstore;

/** A primary key and the bean state found for it. */
public class KeyValuePair {
    private final Object key;
    private final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
