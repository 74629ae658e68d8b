// Stand-in for the application server's API (package weblogic.rmi.extensions): only the members the code uses.
package weblogic.rmi.extensions;

import java.io.IOException;
import java.lang.reflect.Method;

/** Reference to a remote object; hands out requests for its methods. */
public interface RemoteObjectReference {
    Request getRequest(Method method, int methodId) throws IOException;
}
