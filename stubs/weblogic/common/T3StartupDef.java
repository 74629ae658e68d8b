// Stand-in for the application server's API (package weblogic.common): only the members the code uses.
package weblogic.common;

import java.util.Hashtable;

/** A class the server runs at start-up. */
public interface T3StartupDef {
    void setServices(T3ServicesDef services);

    String startup(String name, Hashtable args) throws Exception;
}
