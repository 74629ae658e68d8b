// Stand-in for the application server's API (package weblogic.ejb.pstore): only the members the code uses.
package weblogic.ejb.pstore;

import java.util.Enumeration;

/** Result of a bean-managed finder; closed when read. */
public interface FindEnumeration extends Enumeration {
    void close() throws Exception;
}
