// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

import java.rmi.RemoteException;
import java.util.concurrent.atomic.AtomicLong;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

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

    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("EJB meta data is not available");
    }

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
        String name = getClass().getName();
        if (!name.endsWith("HomeImpl")) {
            throw new CreateException("Cannot tell the EJB object class of " + name);
        }
        name = name.substring(0, name.length() - "HomeImpl".length()) + "EOImpl";
        try {
            Class eoClass = Class.forName(name, true, getClass().getClassLoader());
            return (BaseEJBObject) eoClass.getConstructor(new Class[] {EJBHomeImpl.class})
                    .newInstance(new Object[] {this});
        } catch (Exception e) {
            throw new RemoteException("Cannot make an EJB object " + name, e);
        }
    }

    protected javax.ejb.EJBObject wrapEJBObject(javax.ejb.EJBObject eo) throws RemoteException, CreateException {
        return eo;
    }

    protected javax.ejb.EJBObject findOrCreateEJBObject(Object primaryKey) throws RemoteException, FinderException {
        throw new FinderException("No bean container is running for " + getClass().getName());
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
