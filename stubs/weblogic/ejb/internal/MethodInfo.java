// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

/** Identifies a bean method, by its name and parameter types. */
public class MethodInfo {
    private final String signature;

    public MethodInfo(String signature) {
        this.signature = signature;
    }

    public String toString() {
        return signature;
    }
}
