// Stand-in for the application server's API (package weblogic.ejb.extensions): only the members the code uses.
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

/** An EJB object as the container sees it. */
public interface EJBObject extends javax.ejb.EJBObject {
    EJBContext getEJBContext() throws RemoteException;

    void setEJBContext(javax.ejb.EJBContext context) throws RemoteException;

    void setEJBHome(javax.ejb.EJBHome home) throws RemoteException;
}
