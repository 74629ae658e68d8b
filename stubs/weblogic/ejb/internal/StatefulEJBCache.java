// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import weblogic.ejb.extensions.EJBContext;

/** Cache of bean contexts by primary key. */
public class StatefulEJBCache {
    private final Map contexts = new ConcurrentHashMap();

    public BaseEJBContext getEJBContext(Object pk, Thread t) throws Exception {
        BaseEJBContext ctx = getFinderContext(pk, t);
        if (ctx == null) {
            ctx = attemptFinderCtxCacheInsertion(createNewCtx(pk), t, pk);
        }
        return ctx;
    }

    public void releaseEJBContext(BaseEJBContext ctx, Thread t) {
    }

    public BaseEJBContext getFinderContext(Object pk, Thread t) throws Exception {
        return (BaseEJBContext) contexts.get(pk);
    }

    public BaseEJBContext createNewCtx(Object pk) throws Exception {
        throw new Exception("No bean container is running for this cache (key " + pk + ")");
    }

    public BaseEJBContext attemptFinderCtxCacheInsertion(EJBContext ctx, Thread t, Object pk) throws Exception {
        BaseEJBContext c = (BaseEJBContext) ctx;
        BaseEJBContext existing = (BaseEJBContext) ((ConcurrentHashMap) contexts).putIfAbsent(pk, c);
        if (existing != null) {
            return existing;
        }
        c.setPrimaryKey(pk);
        c.cached = true;
        return c;
    }
}
