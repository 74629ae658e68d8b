// Stand-in for the application server's API (package weblogic.common): only the members the code uses.
package weblogic.common;

import java.io.IOException;
import java.io.ObjectOutput;

/** Object output of the server's RMI. */
public interface WLObjectOutput extends ObjectOutput {
    void writeObjectWL(Object o) throws IOException;
}
