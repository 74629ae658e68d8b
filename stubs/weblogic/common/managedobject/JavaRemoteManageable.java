// Stand-in for the application server's API (package weblogic.common.managedobject): only the members the code uses.
package weblogic.common.managedobject;

import java.rmi.RemoteException;

/** A server object that can be managed remotely. */
public interface JavaRemoteManageable {
    BaseManagedObjectDef getManagedObject() throws RemoteException;
}
