// Stand-in for the application server's API (package weblogic.ejb.extensions): only the members the code uses.
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/** An EJB home as the container sees it. */
public interface EJBHome extends javax.ejb.EJBHome {
    String getJNDINameAsString() throws RemoteException;

    EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException;
}
