// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;

/** Common base of the generated EJB objects. */
public abstract class BaseEJBObject implements EJBObject {
    private static final Map METHOD_INFOS = new ConcurrentHashMap();

    protected EJBHomeImpl ejbHome;

    private Object primaryKey;
    private EJBContext context;

    public BaseEJBObject() {
    }

    public BaseEJBObject(EJBHomeImpl ejbHome) throws Exception {
        this.ejbHome = ejbHome;
    }

    /** Called by the container after the object is made. */
    public void setup() throws Exception {
    }

    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        return ejbHome;
    }

    public void setEJBHome(javax.ejb.EJBHome home) {
        this.ejbHome = (EJBHomeImpl) home;
    }

    public Object getPrimaryKey() throws RemoteException {
        return primaryKey;
    }

    void setPrimaryKey(Object primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Handle getHandle() throws RemoteException {
        final javax.ejb.EJBObject self = this;
        return () -> self;
    }

    /**
     * Two distinct EJB objects of one stateless session bean give false here, since neither has a
     * primary key; the EJB API instead counts all session objects of the same stateless bean home
     * as identical.
     */
    public boolean isIdentical(javax.ejb.EJBObject other) throws RemoteException {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseEJBObject) || primaryKey == null) {
            return false;
        }
        BaseEJBObject o = (BaseEJBObject) other;
        return o.ejbHome == ejbHome && primaryKey.equals(o.primaryKey);
    }

    public void remove() throws RemoteException, RemoveException {
        remove(findMethodInfo("ejbRemove"));
    }

    public EJBContext getEJBContext() throws RemoteException {
        return context;
    }

    public void setEJBContext(javax.ejb.EJBContext context) throws RemoteException {
        if (context != null && !(context instanceof EJBContext)) {
            throw new RemoteException("Not a container context: " + context.getClass().getName());
        }
        this.context = (EJBContext) context;
    }

    protected MethodInfo findMethodInfo(String signature) {
        MethodInfo mi = (MethodInfo) METHOD_INFOS.get(signature);
        if (mi == null) {
            mi = new MethodInfo(signature);
            METHOD_INFOS.put(signature, mi);
        }
        return mi;
    }

    /** Readies the bean for a call; create is 1 for an ejbCreate call, 0 otherwise. */
    public EJBContext preInvoke(MethodInfo mi, int create) throws Exception {
        throw new RemoteException("No bean container is running for " + getClass().getName() + "." + mi);
    }

    /** Ends a call; throws the call's failure as the caller must see it. */
    public void postInvoke(EJBContext ctx, Transaction callerTx, Transaction tx, MethodInfo mi, Throwable ex)
            throws Exception {
        if (ex == null) {
            return;
        }
        Throwable t = ex;
        if (t instanceof PreInvokeException && t.getCause() != null) {
            t = t.getCause();
        }
        if (t instanceof RuntimeException || t instanceof Error) {
            throw new RemoteException("Exception in " + mi, t);
        }
        if (t instanceof Exception) {
            throw (Exception) t;
        }
        throw new RemoteException("Exception in " + mi, t);
    }

    protected void remove(MethodInfo mi) throws RemoteException, RemoveException {
        throw new RemoveException("No bean container is running for " + getClass().getName());
    }
}
