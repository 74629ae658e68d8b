// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EntityBean;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.pstore.KeyNotFoundException;

/**
 * Base of the generated EJB objects of entity beans. Every call is its own transaction: the bean is
 * read from the store at the start of the call and written back at its end when it was modified.
 */
public abstract class EntityEJBObject extends BaseEJBObject {
    public EntityEJBObject() {
        super();
    }

    public EntityEJBObject(EJBHomeImpl ejbHome) throws Exception {
        super(ejbHome);
    }

    /** For create (1): a fresh context with a new bean and no key. Otherwise the loaded, locked context of this object's key. */
    public EJBContext preInvoke(MethodInfo mi, int create) throws Exception {
        if (ejbHome == null) {
            throw new RemoteException("No bean container is running for " + getClass().getName() + "." + mi);
        }
        if (create == 1) {
            BaseEJBContext ctx = new BaseEJBContext(ejbHome.newBeanInstance(), null);
            ctx.setEJBObject(this);
            return ctx;
        }
        return acquire();
    }

    /** Ends an ejbCreate call: inserts the row, binds this object and the context to the new key. */
    protected void postCreate(EJBContext ctx, Object primaryKey, MethodInfo mi) throws Exception {
        BaseEJBContext c = (BaseEJBContext) ctx;
        c.setPrimaryKey(primaryKey);
        ejbHome.getEJBStore().create(c);
        setPrimaryKey(primaryKey);
        c.setEJBObject(this);
        c.setNeedsRefresh(false);
    }

    public void postInvoke(EJBContext ctx, Transaction callerTx, Transaction tx, MethodInfo mi, Throwable ex)
            throws Exception {
        if (ctx instanceof BaseEJBContext) {
            BaseEJBContext c = (BaseEJBContext) ctx;
            boolean loaded = c.lock.isHeldByCurrentThread();
            try {
                // The call's transaction commits unless the bean failed with a system exception;
                // a create that failed has nothing to store.
                if (ex == null || (loaded && ex instanceof Exception && !(ex instanceof RuntimeException)
                        && !(ex instanceof RemoteException) && !(ex instanceof PreInvokeException))) {
                    store(c);
                }
            } finally {
                if (loaded) {
                    release(c);
                }
            }
        }
        super.postInvoke(ctx, callerTx, tx, mi, ex);
    }

    /** Loads the bean, calls ejbRemove, deletes the row; later calls on the key find nothing. */
    protected void remove(MethodInfo mi) throws RemoteException, RemoveException {
        if (ejbHome == null) {
            throw new RemoveException("No bean container is running for " + getClass().getName());
        }
        BaseEJBContext c = acquire();
        try {
            ((EntityBean) c.getBean()).ejbRemove();
            ejbHome.getEJBStore().remove(c);
        } catch (RemoveException | RemoteException e) {
            throw e;
        } catch (KeyNotFoundException e) {
            throw new NoSuchObjectException(e.getMessage());
        } catch (Exception e) {
            throw new RemoteException("Exception in " + mi + " of " + getClass().getName(), e);
        } finally {
            release(c);
        }
    }

    /** The cached context of this object's key, locked, with the bean read from the store. */
    private BaseEJBContext acquire() throws RemoteException {
        Object pk = getPrimaryKey();
        if (pk == null) {
            throw new NoSuchObjectException("The EJB object is not bound to a key: " + getClass().getName());
        }
        StatefulEJBCache cache = ejbHome.getEJBCache();
        BaseEJBContext ctx;
        try {
            ctx = cache.getEJBContext(pk, Thread.currentThread());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot get a context for key " + pk, e);
        }
        ctx.lock.lock();
        boolean ok = false;
        try {
            if (ctx.getNeedsRefresh()) {
                ejbHome.getEJBStore().load(ctx);
                ((EntityBean) ctx.getBean()).ejbLoad();
                ctx.setNeedsRefresh(false);
            }
            ok = true;
            return ctx;
        } catch (KeyNotFoundException e) {
            throw new NoSuchObjectException(e.getMessage());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot load the bean with key " + pk, e);
        } finally {
            if (!ok) {
                release(ctx);
            }
        }
    }

    /** Marks the context for reading at the next call, unlocks it and gives it back to the cache. */
    private void release(BaseEJBContext ctx) {
        ctx.setNeedsRefresh(true);
        ctx.lock.unlock();
        ejbHome.getEJBCache().releaseEJBContext(ctx, Thread.currentThread());
    }

    /** ejbStore and the row update, when the bean says it is modified (asked before ejbStore). */
    private void store(BaseEJBContext c) throws RemoteException {
        try {
            if (ejbHome.needsStore(c.getBean())) {
                ((EntityBean) c.getBean()).ejbStore();
                ejbHome.getEJBStore().store(c);
            }
        } catch (KeyNotFoundException e) {
            throw new NoSuchObjectException(e.getMessage());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot store the bean with key " + c.getPrimaryKey(), e);
        }
    }
}
