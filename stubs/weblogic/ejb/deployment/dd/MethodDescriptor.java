// Stand-in for the application server's API (package weblogic.ejb.deployment.dd): only the members the code uses.
package weblogic.ejb.deployment.dd;

/** Deployment description of a bean method. */
public class MethodDescriptor {
    private final String signature;

    public MethodDescriptor(String signature) {
        this.signature = signature;
    }

    public String toString() {
        return signature;
    }
}
