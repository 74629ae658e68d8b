// Stand-in for the application server's API (package weblogic.common): only the members the code uses.
package weblogic.common;

import java.io.IOException;
import java.io.ObjectInput;

/** Object input of the server's RMI. */
public interface WLObjectInput extends ObjectInput {
    Object readObjectWL() throws IOException, ClassNotFoundException;
}
