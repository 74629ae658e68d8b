// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

/** Result of a multi-row finder: the EJB objects found, handed out as an Enumeration. */
public class EJBObjectCollection implements Enumeration, Serializable {
    private static final long serialVersionUID = 1L;

    private final List elements = new ArrayList();
    private int next;

    public EJBObjectCollection() {
    }

    public synchronized void addElement(Object o) {
        elements.add(o);
    }

    public synchronized boolean hasMoreElements() {
        return next < elements.size();
    }

    public synchronized Object nextElement() {
        if (next >= elements.size()) {
            throw new NoSuchElementException();
        }
        return elements.get(next++);
    }
}
