// Stand-in for the application server's API (package weblogic.jndi): only the members the code uses.
package weblogic.jndi;

import java.io.Serializable;

/** A naming environment. */
public class Environment implements Serializable {
    /**
     * The server's Environment also holds settings such as the provider URL and credentials and
     * can build an initial context; this stub has no members.
     */
    private static final long serialVersionUID = 1L;
}
