// Stand-in for the application server's API (package weblogic.rmi.extensions): only the members the code uses.
package weblogic.rmi.extensions;

import java.io.IOException;

/** Stream the arguments or results of a call are written to. */
public interface WRMIOutputStream {
    void writeObject(Object value, Class declaredClass) throws IOException;

    void writeString(String value) throws IOException;

    void writeBoolean(boolean value) throws IOException;

    void writeInt(int value) throws IOException;

    void writeLong(long value) throws IOException;

    void writeShort(short value) throws IOException;
}
