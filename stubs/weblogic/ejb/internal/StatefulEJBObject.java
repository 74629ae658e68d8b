// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import weblogic.ejb.extensions.EJBContext;

/** Base of the generated EJB objects of stateful session beans. */
public abstract class StatefulEJBObject extends BaseEJBObject {
    public StatefulEJBObject() {
        super();
    }

    public StatefulEJBObject(EJBHomeImpl ejbHome) throws Exception {
        super(ejbHome);
    }

    /** Ends an ejbCreate call: binds this object and the context to the new key. */
    protected void postCreate(EJBContext ctx, Object primaryKey, MethodInfo mi) throws Exception {
        throw new java.rmi.RemoteException("No bean container is running for " + getClass().getName() + "." + mi);
    }
}
