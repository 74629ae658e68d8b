/*
 * Acts as the server-side dispatcher for remote calls on the lab user home. invoke takes a method
 * index, reads that method's arguments from the incoming request, casts the server object's
 * implementation to the type that declares the method, calls it, and writes any return value into
 * the response. IO failures while reading arguments become UnmarshalException, and IO failures
 * while writing the result become MarshalException. Exceptions thrown by the called method are not
 * caught, so they leave invoke as they are. Indices 0 to 12 each map to exactly one call, and any
 * other index is rejected.
 */
package com.dallenix.services.configmgr.labuser;

public final
class LabUserBeanHomeImpl_WLSkel
    extends weblogic.rmi.extensions.Skeleton

{

    private final static boolean _WL_USING_USER_OPTIMIZED_SOCKET = false;
    /**
     * The template version is held twice, here and as the literal returned by
     * get_weblogic_template_version. Change both together so they keep reporting the same value.
     */
    final static int WEBLOGIC_TEMPLATE_VERSION = 4;
    protected final int get_weblogic_template_version()
    { return 4; }

    // Unmarshals the arguments of the method identified by index, calls it on the
    // home implementation and marshals the result into the response.
    public
    weblogic.rmi.extensions.OutgoingResponse invoke
    (
        weblogic.rmi.extensions.ServerObjectReference sor,
        int index,
        weblogic.rmi.extensions.IncomingRequest incomingRequest,
        weblogic.rmi.extensions.OutgoingResponse response
    )
    throws Throwable
    {
        // These argument slots are shared across cases: 5 and 6 reuse _WL_arg2 and _WL_arg3, 4
        // reuses _WL_arg2, and 10 and 11 reuse _WL_arg4. No slot has an initializer, so every case
        // must assign a slot before reading it. The compiler's definite-assignment check enforces
        // this.
        com.dallenix.zcil.elements.LabUserData _WL_arg0;
        com.dallenix.zcil.elements.LabUserPK _WL_arg1;
        java.lang.String _WL_arg2;
        java.lang.String _WL_arg3;
        java.lang.Object _WL_arg4;
        javax.ejb.Handle _WL_arg5;
        // The cases are not in numeric order, and their order does not affect dispatch. A request
        // reaches a method only through the number on its case label, so renumbering a label sends
        // that index to a different call.
        switch(index)
        {
            // Index 7 reads no arguments and returns the home's EJB metadata.
            case 7 :
            {
                javax.ejb.EJBMetaData _WL_ret_tmp_1 = ((weblogic.ejb.extensions.EJBHome)sor.getImplementation()).getEJBMetaData();
                try
                {
                    // The response object itself is the output stream. If it is not a
                    // WRMIOutputStream, the cast throws ClassCastException, which is not turned
                    // into a MarshalException.
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    // The declared class EJBMetaData is passed alongside the value instead of the
                    // value's runtime class.
                    _WL_outputStream.writeObject(_WL_ret_tmp_1, javax.ejb.EJBMetaData.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 8 reads no arguments and returns the home handle.
            case 8 :
            {
                javax.ejb.HomeHandle _WL_ret_tmp_2 = ((weblogic.ejb.extensions.EJBHome)sor.getImplementation()).getHomeHandle();
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_2, javax.ejb.HomeHandle.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 1 creates a bean from one LabUserData argument.
            case 1 :
            {
                try
                {
                    weblogic.rmi.extensions.WRMIInputStream _WL_inputStream = (weblogic.rmi.extensions.WRMIInputStream)incomingRequest;
                    // readObject can throw ClassNotFoundException if the argument's class cannot
                    // be loaded on this side. That case is wrapped in the same UnmarshalException
                    // as an IOException.
                    _WL_arg0 = (com.dallenix.zcil.elements.LabUserData)_WL_inputStream.readObject(com.dallenix.zcil.elements.LabUserData.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_ioe);
                }
                catch (ClassNotFoundException _WL_cnfe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_cnfe);
                }
                // A CreateException or RemoteException from create is not caught here and
                // propagates out of invoke.
                com.dallenix.services.configmgr.labuser.LabUser _WL_ret_tmp_3 = ((com.dallenix.services.configmgr.labuser.LabUserHome)sor.getImplementation()).create(_WL_arg0);
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_3, com.dallenix.services.configmgr.labuser.LabUser.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    // The marshal step runs after create has already returned. A write failure
                    // therefore reports an error to the caller even though the bean was created.
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 5 maps to findByLabName and reads two strings.
            case 5 :
            {
                try
                {
                    weblogic.rmi.extensions.WRMIInputStream _WL_inputStream = (weblogic.rmi.extensions.WRMIInputStream)incomingRequest;
                    // The first string read becomes LabName and the second becomes AccountName.
                    // The read order must match the order the request wrote them, or the two
                    // values swap.
                    _WL_arg2 = _WL_inputStream.readString();
                    _WL_arg3 = _WL_inputStream.readString();
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_ioe);
                }
                java.util.Enumeration _WL_ret_tmp_4 = ((com.dallenix.services.configmgr.labuser.LabUserHome)sor.getImplementation()).findByLabName(_WL_arg2, _WL_arg3);
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_4, java.util.Enumeration.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 6 maps to findByUser. Its first string is SecUser and its second is
            // AccountName.
            case 6 :
            {
                try
                {
                    weblogic.rmi.extensions.WRMIInputStream _WL_inputStream = (weblogic.rmi.extensions.WRMIInputStream)incomingRequest;
                    _WL_arg2 = _WL_inputStream.readString();
                    _WL_arg3 = _WL_inputStream.readString();
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_ioe);
                }
                java.util.Enumeration _WL_ret_tmp_5 = ((com.dallenix.services.configmgr.labuser.LabUserHome)sor.getImplementation()).findByUser(_WL_arg2, _WL_arg3);
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_5, java.util.Enumeration.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 2 looks up one bean by a LabUserPK argument read as an object.
            case 2 :
            {
                try
                {
                    weblogic.rmi.extensions.WRMIInputStream _WL_inputStream = (weblogic.rmi.extensions.WRMIInputStream)incomingRequest;
                    _WL_arg1 = (com.dallenix.zcil.elements.LabUserPK)_WL_inputStream.readObject(com.dallenix.zcil.elements.LabUserPK.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_ioe);
                }
                catch (ClassNotFoundException _WL_cnfe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_cnfe);
                }
                com.dallenix.services.configmgr.labuser.LabUser _WL_ret_tmp_6 = ((com.dallenix.services.configmgr.labuser.LabUserHome)sor.getImplementation()).findByPrimaryKey(_WL_arg1);
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_6, com.dallenix.services.configmgr.labuser.LabUser.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 4 reads a single string and passes it as the only argument of
            // findByAccountName.
            case 4 :
            {
                try
                {
                    weblogic.rmi.extensions.WRMIInputStream _WL_inputStream = (weblogic.rmi.extensions.WRMIInputStream)incomingRequest;
                    _WL_arg2 = _WL_inputStream.readString();
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_ioe);
                }
                java.util.Enumeration _WL_ret_tmp_7 = ((com.dallenix.services.configmgr.labuser.LabUserHome)sor.getImplementation()).findByAccountName(_WL_arg2);
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_7, java.util.Enumeration.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 3 reads nothing from the request before calling findAll.
            case 3 :
            {
                java.util.Enumeration _WL_ret_tmp_8 = ((com.dallenix.services.configmgr.labuser.LabUserHome)sor.getImplementation()).findAll();
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_8, java.util.Enumeration.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 9 casts the same implementation to JavaRemoteManageable rather than EJBHome.
            // The home implementation must therefore implement both types.
            case 9 :
            {
                weblogic.common.managedobject.BaseManagedObjectDef _WL_ret_tmp_9 = ((weblogic.common.managedobject.JavaRemoteManageable)sor.getImplementation()).getManagedObject();
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_9, weblogic.common.managedobject.BaseManagedObjectDef.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 0 returns the JNDI name. It is the only case that writes its result with
            // writeString instead of writeObject.
            case 0 :
            {
                String _WL_ret_tmp_10 = ((weblogic.ejb.extensions.EJBHome)sor.getImplementation()).getJNDINameAsString();
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeString(_WL_ret_tmp_10);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 10 reads its key as a plain Object, so any serializable key type is accepted
            // at this point.
            case 10 :
            {
                try
                {
                    weblogic.rmi.extensions.WRMIInputStream _WL_inputStream = (weblogic.rmi.extensions.WRMIInputStream)incomingRequest;
                    _WL_arg4 = _WL_inputStream.readObject(java.lang.Object.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_ioe);
                }
                catch (ClassNotFoundException _WL_cnfe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_cnfe);
                }
                weblogic.ejb.extensions.EJBObject _WL_ret_tmp_11 = ((weblogic.ejb.extensions.EJBHome)sor.getImplementation()).findSessionByPrimaryKey(_WL_arg4);
                try
                {
                    weblogic.rmi.extensions.WRMIOutputStream _WL_outputStream = (weblogic.rmi.extensions.WRMIOutputStream)response;
                    
                    _WL_outputStream.writeObject(_WL_ret_tmp_11, weblogic.ejb.extensions.EJBObject.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.MarshalException("error marshalling return", _WL_ioe);
                }
                break;
            }

            // Index 12 removes by Handle. Because _WL_arg5 is statically a Handle, the compiler
            // picks the remove(Handle) overload.
            case 12 :
            {
                try
                {
                    weblogic.rmi.extensions.WRMIInputStream _WL_inputStream = (weblogic.rmi.extensions.WRMIInputStream)incomingRequest;
                    _WL_arg5 = (javax.ejb.Handle)_WL_inputStream.readObject(javax.ejb.Handle.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_ioe);
                }
                catch (ClassNotFoundException _WL_cnfe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_cnfe);
                }
                ((weblogic.ejb.extensions.EJBHome)sor.getImplementation()).remove(_WL_arg5);
                // remove returns nothing, so nothing is written and the response goes back
                // untouched.
                break;
            }

            // Index 11 removes by primary key. _WL_arg4 is statically an Object, so remove(Object)
            // is chosen, even when the runtime value happens to be a Handle.
            case 11 :
            {
                try
                {
                    weblogic.rmi.extensions.WRMIInputStream _WL_inputStream = (weblogic.rmi.extensions.WRMIInputStream)incomingRequest;
                    _WL_arg4 = _WL_inputStream.readObject(java.lang.Object.class);
                }
                catch (java.io.IOException _WL_ioe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_ioe);
                }
                catch (ClassNotFoundException _WL_cnfe)
                {
                    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", _WL_cnfe);
                }
                ((weblogic.ejb.extensions.EJBHome)sor.getImplementation()).remove(_WL_arg4);
                break;
            }

        // The error message is built from methodInfo of the unknown index, and no arguments are
        // read first.
        default:
            throw new weblogic.rmi.UnmarshalException("Method identifier [" + methodInfo(index) + "] out of range");
        }
        // The same response passed in is returned, now holding whatever the matched case wrote.
        return response;
    }
}
