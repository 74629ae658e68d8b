// Stand-in for the application server's API (package weblogic.service): only the members the code uses.
package weblogic.service;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

import weblogic.rmi.RemoteException;

/** Base of the generated service stubs, which forward calls to a current delegate. */
public abstract class BasicServiceStub {
    public BasicServiceStub() {
    }

    /** Chooses the delegate for a call; with a single server the current one stays. */
    public void _wl_autoLoadBalance(Method method, Object[] args) throws RemoteException {
    }

    /** Called after a failed call; with no other server to fail over to, the failure stands. */
    public void _wl_autoFailOver(Method method, Object[] args, RemoteException cause, int attempt)
            throws RemoteException {
        throw cause;
    }

    public abstract Object _wl_getCurrentDelegate();

    protected abstract void _wl_setCurrentDelegate(Object delegate);

    public void writeExternal(ObjectOutput out) throws IOException {
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    }
}
