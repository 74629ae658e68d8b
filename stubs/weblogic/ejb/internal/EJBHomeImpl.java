// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicLong;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBStore;

/** Base of the generated home implementations. */
public abstract class EJBHomeImpl implements EJBHome, JavaRemoteManageable {
    private static final AtomicLong SESSION_KEYS = new AtomicLong();

    /** Primary key class of an entity home; set by setup(). */
    protected Class pkClass;

    private String jndiName;
    private EJBStore ejbStore;
    private StatefulEJBCache ejbCache;

    /** Set when the bean is deployed (see Deployer). */
    private Class beanClass;
    private Class eoClass;
    /** The entity bean's boolean isModified(), or null when it has none (then it is always stored). */
    private Method isModified;

    /** Idle instances of a stateless session bean; one instance serves one call at a time. */
    private final ConcurrentLinkedDeque pool = new ConcurrentLinkedDeque();

    /** Contexts of the live stateful sessions, by session key. */
    final Map sessions = new ConcurrentHashMap();

    /** Records what deployment found for this home. */
    void deployed(String jndiName, Class beanClass, Class eoClass, EJBStore store) throws Exception {
        this.jndiName = jndiName;
        this.beanClass = beanClass;
        this.eoClass = eoClass;
        this.ejbStore = store;
        if (store instanceof StatefulEJBCache) {
            this.ejbCache = (StatefulEJBCache) store;
            this.ejbCache.cacheHome = this;
        }
        try {
            Method m = beanClass.getMethod("isModified", new Class[0]);
            isModified = m.getReturnType() == boolean.class ? m : null;
        } catch (NoSuchMethodException e) {
            isModified = null;
        }
    }

    /** Called by the container after the home is made. */
    public void setup() throws Exception {
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (handle == null) {
            throw new RemoveException("No handle");
        }
        handle.getEJBObject().remove();
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        try {
            findOrCreateEJBObject(primaryKey).remove();
        } catch (FinderException e) {
            throw new RemoveException(e.getMessage());
        }
    }

    /**
     * Always throws in this stub, whereas the EJB API defines getEJBMetaData to return the meta
     * data of the home's bean.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("EJB meta data is not available");
    }

    /**
     * Always throws in this stub, whereas the EJB API defines getHomeHandle to return a handle for
     * this home.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("Home handles are not available");
    }

    public String getJNDINameAsString() throws RemoteException {
        return jndiName;
    }

    public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(Object key)
            throws FinderException, RemoteException {
        throw new ObjectNotFoundException("No session for key " + key);
    }

    public BaseManagedObjectDef getManagedObject() throws RemoteException {
        return new BaseManagedObjectDef();
    }

    /** A new EJB object of this home (class XBeanEOImpl beside XBeanHomeImpl), not yet bound to a key. */
    protected BaseEJBObject allocateEJBObject() throws RemoteException, CreateException {
        String name = eoClass != null ? eoClass.getName() : getClass().getName();
        if (eoClass == null && !name.endsWith("HomeImpl")) {
            throw new CreateException("Cannot tell the EJB object class of " + name);
        }
        if (eoClass == null) {
            name = name.substring(0, name.length() - "HomeImpl".length()) + "EOImpl";
        }
        try {
            Class c = eoClass != null ? eoClass : Class.forName(name, true, getClass().getClassLoader());
            return (BaseEJBObject) c.getConstructor(new Class[] {EJBHomeImpl.class})
                    .newInstance(new Object[] {this});
        } catch (Exception e) {
            throw new RemoteException("Cannot make an EJB object " + name, e);
        }
    }

    protected javax.ejb.EJBObject wrapEJBObject(javax.ejb.EJBObject eo) throws RemoteException, CreateException {
        return eo;
    }

    /** An EJB object for the key; the row is read when the object is first called. */
    protected javax.ejb.EJBObject findOrCreateEJBObject(Object primaryKey) throws RemoteException, FinderException {
        if (ejbCache == null) {
            throw new FinderException("No bean container is running for " + getClass().getName());
        }
        try {
            BaseEJBObject eo = allocateEJBObject();
            eo.setPrimaryKey(primaryKey);
            return eo;
        } catch (CreateException e) {
            throw new FinderException(e.getMessage());
        }
    }

    /** A new bean instance with its (null) context set. */
    Object newBeanInstance() throws Exception {
        if (beanClass == null) {
            throw new RemoteException("No bean container is running for " + getClass().getName());
        }
        Object bean;
        try {
            bean = beanClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (InvocationTargetException e) {
            throw rethrowable(e.getTargetException());
        }
        if (bean instanceof EntityBean) {
            ((EntityBean) bean).setEntityContext(null);
        } else if (bean instanceof SessionBean) {
            ((SessionBean) bean).setSessionContext(null);
        }
        return bean;
    }

    /** A context for an entity key: a new bean instance and an EJB object bound to the key; not cached. */
    BaseEJBContext newEntityContext(Object pk) throws Exception {
        BaseEJBContext ctx = new BaseEJBContext(newBeanInstance(), pk);
        BaseEJBObject eo = allocateEJBObject();
        eo.setPrimaryKey(pk);
        ctx.setEJBObject(eo);
        return ctx;
    }

    /** An idle stateless bean instance, made and ejbCreate'd when none is idle. */
    Object takeSessionBean() throws Exception {
        Object bean = pool.pollFirst();
        if (bean != null) {
            return bean;
        }
        bean = newBeanInstance();
        try {
            bean.getClass().getMethod("ejbCreate", new Class[0]).invoke(bean, new Object[0]);
        } catch (InvocationTargetException e) {
            throw rethrowable(e.getTargetException());
        }
        return bean;
    }

    void returnSessionBean(Object bean) {
        pool.offerFirst(bean);
    }

    /** Whether the entity bean must be stored: its isModified(), read before ejbStore; true without one. */
    boolean needsStore(Object bean) throws Exception {
        if (isModified == null) {
            return true;
        }
        try {
            return ((Boolean) isModified.invoke(bean, new Object[0])).booleanValue();
        } catch (InvocationTargetException e) {
            throw rethrowable(e.getTargetException());
        }
    }

    static Exception rethrowable(Throwable t) {
        if (t instanceof Exception) {
            return (Exception) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RemoteException(String.valueOf(t), t);
    }

    public EJBStore getEJBStore() {
        return ejbStore;
    }

    public StatefulEJBCache getEJBCache() {
        return ejbCache;
    }

    protected void pushEnvironment() {
    }

    protected void popEnvironment() {
    }

    public void checkIfActive() {
    }

    /** A fresh key for a new stateful session. */
    public Object getStatefulSessionKey() {
        return Long.valueOf(SESSION_KEYS.incrementAndGet());
    }
}
