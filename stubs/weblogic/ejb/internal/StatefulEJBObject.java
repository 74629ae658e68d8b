// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;

/** Base of the generated EJB objects of stateful session beans. Calls on one session run one at a time. */
public abstract class StatefulEJBObject extends BaseEJBObject {
    public StatefulEJBObject() {
        super();
    }

    public StatefulEJBObject(EJBHomeImpl ejbHome) throws Exception {
        super(ejbHome);
    }

    /** For create (1): a new context with a new bean. Otherwise this session's context, locked. */
    public EJBContext preInvoke(MethodInfo mi, int create) throws Exception {
        if (ejbHome == null) {
            throw new RemoteException("No bean container is running for " + getClass().getName() + "." + mi);
        }
        if (create == 1) {
            BaseEJBContext ctx = new BaseEJBContext(ejbHome.newBeanInstance(), null);
            ctx.lock.lock();
            return ctx;
        }
        return acquire();
    }

    /** Ends an ejbCreate call: registers the session under its key and binds this object to it. */
    protected void postCreate(EJBContext ctx, Object primaryKey, MethodInfo mi) throws Exception {
        BaseEJBContext c = (BaseEJBContext) ctx;
        c.setPrimaryKey(primaryKey);
        c.setEJBObject(this);
        setPrimaryKey(primaryKey);
        ejbHome.sessions.put(primaryKey, c);
    }

    public void postInvoke(EJBContext ctx, Transaction callerTx, Transaction tx, MethodInfo mi, Throwable ex)
            throws Exception {
        if (ctx instanceof BaseEJBContext && ((BaseEJBContext) ctx).lock.isHeldByCurrentThread()) {
            ((BaseEJBContext) ctx).lock.unlock();
        }
        super.postInvoke(ctx, callerTx, tx, mi, ex);
    }

    /** Calls ejbRemove and ends the session; later calls on this object throw NoSuchObjectException. */
    protected void remove(MethodInfo mi) throws RemoteException, RemoveException {
        if (ejbHome == null) {
            throw new RemoveException("No bean container is running for " + getClass().getName());
        }
        BaseEJBContext c = acquire();
        try {
            ((SessionBean) c.getBean()).ejbRemove();
        } catch (RuntimeException e) {
            throw new RemoteException("Exception in " + mi + " of " + getClass().getName(), e);
        } finally {
            ejbHome.sessions.remove(c.getPrimaryKey());
            c.lock.unlock();
        }
    }

    private BaseEJBContext acquire() throws RemoteException {
        Object key = getPrimaryKey();
        BaseEJBContext c = key == null ? null : (BaseEJBContext) ejbHome.sessions.get(key);
        if (c == null) {
            throw new NoSuchObjectException("No such session: " + getClass().getName() + " " + key);
        }
        c.lock.lock();
        if (ejbHome.sessions.get(key) != c) {
            c.lock.unlock();
            throw new NoSuchObjectException("The session has ended: " + getClass().getName() + " " + key);
        }
        return c;
    }
}
