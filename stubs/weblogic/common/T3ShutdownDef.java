// Stand-in for the application server's API (package weblogic.common): only the members the code uses.
package weblogic.common;

import java.util.Hashtable;

/** A class the server runs at shutdown. */
public interface T3ShutdownDef {
    void setServices(T3ServicesDef services);

    String shutdown(String name, Hashtable args) throws Exception;
}
