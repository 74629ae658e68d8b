/*
 * Dispatches remote calls on a home object: a numeric method index picks the operation, arguments
 * are read from the incoming request, the implementation behind the server reference is cast to
 * the matching interface and called, and any return value is written to the outgoing response. The
 * Class objects passed to the stream readers and writers are looked up by name on first use and
 * kept in static fields, so later calls skip the lookup. Stream failures are rethrown as
 * UnmarshalException while reading arguments and as MarshalException while writing results.
 */
package com.dallenix.services.subnetmgr.action;

import java.io.IOException;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;

/**
 *
 * Skeleton class
 *
 **/
public final  class SubnetAssetActionBeanHomeImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {


private final static boolean enabled = false;
static final int WEBLOGIC_TEMPLATE_VERSION = 4;
protected final int get_weblogic_template_version() { return 4; }
/**
 * Each of these starts null and is filled the first time invoke needs it; after that the cached
 * value is reused for every call.
 */
static java.lang.Class classSubnetAssetAction = null;
static java.lang.Class classEJBMetaData = null;
static java.lang.Class classHomeHandle = null;
static java.lang.Class classBaseManagedObjectDef = null;
static java.lang.Class classObject = null;
static java.lang.Class classEJBObject = null;
static java.lang.Class classHandle = null;

/**
 * A missing class becomes a NoClassDefFoundError, an unchecked Error, so the lazy lookups inside
 * invoke need no checked-exception handling; only the message is carried over, not the original
 * exception.
 */
static java.lang.Class classForName(String name) {
 try { return java.lang.Class.forName(name); }
 catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
}

    /**
     * Cases 0 to 4 read no arguments, cases 5 to 7 read exactly one, and cases 6 and 7 write
     * nothing back; in every case the same res passed in is returned.
     */
    public OutgoingResponse invoke(ServerObjectReference ref, int methodIndex, IncomingRequest req, OutgoingResponse res) throws Throwable {
        // Shared by the one-argument cases 5, 6 and 7; it stays null for the others.
        java.lang.Object arg1 = null;
        java.lang.Object ret;
        switch (methodIndex) {
                case 0:
                   // The JNDI name goes out through writeString rather than writeObject, so no
                   // Class lookup is needed here.
                   ret = ((weblogic.ejb.extensions.EJBHome)ref.getImplementation()).getJNDINameAsString();
                   try {
                       ((weblogic.rmi.extensions.WRMIOutputStream)res).writeString((java.lang.String)ret);
                   } catch (IOException e) { throw new MarshalException("error marshalling return", e); }
                   break;
/*create*/     case 1:
                   // The created object is written with SubnetAssetAction as its declared type,
                   // resolved by name on the first create call.
                   ret = ((com.dallenix.services.subnetmgr.action.SubnetAssetActionHome)ref.getImplementation()).create();
                   try {
                       ((weblogic.rmi.extensions.WRMIOutputStream)res).writeObject((com.dallenix.services.subnetmgr.action.SubnetAssetAction)ret,classSubnetAssetAction != null ? classSubnetAssetAction : (classSubnetAssetAction = SubnetAssetActionBeanHomeImpl_WLSkel.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction")));
                   } catch (IOException e) { throw new MarshalException("error marshalling return", e); }
                   break;
                case 2:
                   ret = ((weblogic.ejb.extensions.EJBHome)ref.getImplementation()).getEJBMetaData();
                   try {
                       ((weblogic.rmi.extensions.WRMIOutputStream)res).writeObject((javax.ejb.EJBMetaData)ret,classEJBMetaData != null ? classEJBMetaData : (classEJBMetaData = SubnetAssetActionBeanHomeImpl_WLSkel.classForName("javax.ejb.EJBMetaData")));
                   } catch (IOException e) { throw new MarshalException("error marshalling return", e); }
                   break;
                case 3:
                   ret = ((weblogic.ejb.extensions.EJBHome)ref.getImplementation()).getHomeHandle();
                   try {
                       ((weblogic.rmi.extensions.WRMIOutputStream)res).writeObject((javax.ejb.HomeHandle)ret,classHomeHandle != null ? classHomeHandle : (classHomeHandle = SubnetAssetActionBeanHomeImpl_WLSkel.classForName("javax.ejb.HomeHandle")));
                   } catch (IOException e) { throw new MarshalException("error marshalling return", e); }
                   break;
                case 4:
                   ret = ((weblogic.common.managedobject.JavaRemoteManageable)ref.getImplementation()).getManagedObject();
                   try {
                       ((weblogic.rmi.extensions.WRMIOutputStream)res).writeObject((weblogic.common.managedobject.BaseManagedObjectDef)ret,classBaseManagedObjectDef != null ? classBaseManagedObjectDef : (classBaseManagedObjectDef = SubnetAssetActionBeanHomeImpl_WLSkel.classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
                   } catch (IOException e) { throw new MarshalException("error marshalling return", e); }
                   break;
                 case 5:
                   try {
                       // The argument is read before the implementation is called, so an
                       // unreadable argument fails with UnmarshalException and the call never
                       // happens; IOException and ClassNotFoundException are both folded into that
                       // one exception type.
                       arg1 = ((weblogic.rmi.extensions.WRMIInputStream)req).readObject(classObject != null ? classObject : (classObject = SubnetAssetActionBeanHomeImpl_WLSkel.classForName("java.lang.Object")));
                   } catch (IOException e) { throw new UnmarshalException("error unmarshalling arguments",e); }
                   catch (ClassNotFoundException e) { throw new UnmarshalException("error unmarshalling arguments",e); }
                   ret = ((weblogic.ejb.extensions.EJBHome)ref.getImplementation()).findSessionByPrimaryKey(arg1);
                   try {
                       ((weblogic.rmi.extensions.WRMIOutputStream)res).writeObject((weblogic.ejb.extensions.EJBObject)ret,classEJBObject != null ? classEJBObject : (classEJBObject = SubnetAssetActionBeanHomeImpl_WLSkel.classForName("weblogic.ejb.extensions.EJBObject")));
                   } catch (IOException e) { throw new MarshalException("error marshalling return", e); }
                   break;
                 // Same single-argument read as case 5, but remove has no result, so after the
                 // call nothing is written to res.
                 case 6:
                   try {
                       arg1 = ((weblogic.rmi.extensions.WRMIInputStream)req).readObject(classObject != null ? classObject : (classObject = SubnetAssetActionBeanHomeImpl_WLSkel.classForName("java.lang.Object")));
                   } catch (IOException e) { throw new UnmarshalException("error unmarshalling arguments",e); }
                   catch (ClassNotFoundException e) { throw new UnmarshalException("error unmarshalling arguments",e); }
                   ((weblogic.ejb.extensions.EJBHome)ref.getImplementation()).remove(arg1);
                   break;
                 case 7:
                   try {
                       // The argument is read with Handle as its type and then cast, which makes
                       // the call below bind to remove(Handle) instead of the remove(Object) used
                       // in case 6.
                       arg1 = ((weblogic.rmi.extensions.WRMIInputStream)req).readObject(classHandle != null ? classHandle : (classHandle = SubnetAssetActionBeanHomeImpl_WLSkel.classForName("javax.ejb.Handle")));
                   } catch (IOException e) { throw new UnmarshalException("error unmarshalling arguments",e); }
                   catch (ClassNotFoundException e) { throw new UnmarshalException("error unmarshalling arguments",e); }
                   ((weblogic.ejb.extensions.EJBHome)ref.getImplementation()).remove((javax.ejb.Handle)arg1);
                   break;
            default:
                 // Any index outside 0 to 7, for example 8, lands here and the request is rejected
                 // with the value from methodInfo in the message.
                 throw new UnmarshalException("Method identifier ["+methodInfo(methodIndex)+"] out of range");
        }
         // The response object is handed back even when nothing was written to it, as in the
         // remove cases.
         return res;

    }
}
