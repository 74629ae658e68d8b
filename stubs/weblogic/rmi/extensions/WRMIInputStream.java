// Stand-in for the application server's API (package weblogic.rmi.extensions): only the members the code uses.
package weblogic.rmi.extensions;

import java.io.IOException;

/** Stream the arguments or results of a call are read from. */
public interface WRMIInputStream {
    Object readObject(Class declaredClass) throws IOException, ClassNotFoundException;

    String readString() throws IOException;

    boolean readBoolean() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;
}
