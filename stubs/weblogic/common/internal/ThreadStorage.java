// Stand-in for the application server's API (package weblogic.common.internal): only the members the code uses.
package weblogic.common.internal;

import java.util.ArrayDeque;
import java.util.Deque;

import weblogic.jndi.Environment;

/** Per-thread state: the stack of naming environments. */
public final class ThreadStorage {
    private static final ThreadLocal CURRENT = ThreadLocal.withInitial(ThreadStorage::new);

    private final Deque environments = new ArrayDeque();

    private ThreadStorage() {
    }

    public static ThreadStorage current() {
        return (ThreadStorage) CURRENT.get();
    }

    /** The innermost environment of this thread, or null. */
    public Environment getEnvironment() {
        return (Environment) environments.peek();
    }

    public void pushEnvironment(Environment env) {
        environments.push(env);
    }

    public void popEnvironment() {
        environments.poll();
    }
}
