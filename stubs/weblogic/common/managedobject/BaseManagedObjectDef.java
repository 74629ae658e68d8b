// Stand-in for the application server's API (package weblogic.common.managedobject): only the members the code uses.
package weblogic.common.managedobject;

import java.io.Serializable;

/** Management view of a server object. */
public class BaseManagedObjectDef implements Serializable {
    private static final long serialVersionUID = 1L;
}
