// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;

/** Base of the generated EJB objects of stateless session beans. Each call takes an idle bean instance. */
public abstract class StatelessEJBObject extends BaseEJBObject {
    public StatelessEJBObject() {
        super();
    }

    public StatelessEJBObject(EJBHomeImpl ejbHome) throws Exception {
        super(ejbHome);
    }

    public EJBContext preInvoke(MethodInfo mi, int create) throws Exception {
        if (ejbHome == null) {
            throw new RemoteException("No bean container is running for " + getClass().getName() + "." + mi);
        }
        Object bean;
        try {
            bean = ejbHome.takeSessionBean();
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot create a bean instance for " + getClass().getName(), e);
        }
        BaseEJBContext ctx = new BaseEJBContext(bean, null);
        ctx.setEJBObject(this);
        return ctx;
    }

    /** The instance goes back to the pool, unless the bean failed with a system exception. */
    public void postInvoke(EJBContext ctx, Transaction callerTx, Transaction tx, MethodInfo mi, Throwable ex)
            throws Exception {
        if (ctx != null && !(ex instanceof RuntimeException || ex instanceof Error)) {
            ejbHome.returnSessionBean(ctx.getBean());
        }
        super.postInvoke(ctx, callerTx, tx, mi, ex);
    }

    /** Nothing to do: a stateless object holds no bean. */
    protected void remove(MethodInfo mi) throws RemoteException, RemoveException {
    }
}
