// Stand-in for the application server's API (package weblogic.rmi.extensions): only the members the code uses.
package weblogic.rmi.extensions;

/** Base of the generated skeletons, which dispatch a call by its method id. */
public abstract class Skeleton {
    public abstract OutgoingResponse invoke(ServerObjectReference ref, int methodId, IncomingRequest in,
            OutgoingResponse out) throws Throwable;

    protected int get_weblogic_template_version() {
        return 0;
    }

    /** Description of a method id, for error messages. */
    public String methodInfo(int methodId) {
        return String.valueOf(methodId);
    }
}
