// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.util.HashMap;
import java.util.Map;

import weblogic.ejb.extensions.EJBContext;

/**
 * Cache of bean contexts by primary key. A context stays in the cache only while someone holds it
 * (from a get or insert until its release), so every new use of a key reads the store again.
 */
public class StatefulEJBCache {
    private final Map contexts = new HashMap();

    /** The home whose beans and EJB objects the contexts hold; set when the bean is deployed. */
    EJBHomeImpl cacheHome;

    public BaseEJBContext getEJBContext(Object pk, Thread t) throws Exception {
        BaseEJBContext ctx = getFinderContext(pk, t);
        if (ctx == null) {
            ctx = attemptFinderCtxCacheInsertion(createNewCtx(pk), t, pk);
        }
        return ctx;
    }

    public void releaseEJBContext(BaseEJBContext ctx, Thread t) {
        if (ctx == null) {
            return;
        }
        synchronized (contexts) {
            if (!ctx.cached) {
                return;
            }
            if (--ctx.pins <= 0) {
                if (contexts.get(ctx.getPrimaryKey()) == ctx) {
                    contexts.remove(ctx.getPrimaryKey());
                }
                ctx.cached = false;
            }
        }
    }

    public BaseEJBContext getFinderContext(Object pk, Thread t) throws Exception {
        synchronized (contexts) {
            BaseEJBContext ctx = (BaseEJBContext) contexts.get(pk);
            if (ctx != null) {
                ctx.pins++;
            }
            return ctx;
        }
    }

    /** A new context, not in the cache: a new bean instance and an EJB object for pk. */
    public BaseEJBContext createNewCtx(Object pk) throws Exception {
        if (cacheHome == null) {
            throw new Exception("No bean container is running for this cache (key " + pk + ")");
        }
        return cacheHome.newEntityContext(pk);
    }

    public BaseEJBContext attemptFinderCtxCacheInsertion(EJBContext ctx, Thread t, Object pk) throws Exception {
        BaseEJBContext c = (BaseEJBContext) ctx;
        synchronized (contexts) {
            BaseEJBContext existing = (BaseEJBContext) contexts.get(pk);
            if (existing != null) {
                existing.pins++;
                return existing;
            }
            c.setPrimaryKey(pk);
            c.cached = true;
            c.pins = 1;
            contexts.put(pk, c);
            return c;
        }
    }
}
