// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.util.concurrent.locks.ReentrantLock;

import weblogic.ejb.extensions.EJBContext;

/** The container's record of one bean instance: the bean, its key, its EJB object and cache state. */
public class BaseEJBContext implements EJBContext {
    private final Object bean;
    private Object primaryKey;
    private javax.ejb.EJBObject ejbObject;
    volatile boolean cached;
    private volatile boolean needsRefresh = true;

    /** Holders of this context in its cache; it leaves the cache when the last one releases it. */
    int pins;

    /** Held by the thread that runs a call on the bean. */
    final ReentrantLock lock = new ReentrantLock();

    public BaseEJBContext(Object bean, Object primaryKey) {
        this.bean = bean;
        this.primaryKey = primaryKey;
    }

    public Object getBean() {
        return bean;
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    void setPrimaryKey(Object primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setEJBObject(javax.ejb.EJBObject ejbObject) {
        this.ejbObject = ejbObject;
    }

    public javax.ejb.EJBObject getEJBObject() {
        return ejbObject;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean getNeedsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }
}
