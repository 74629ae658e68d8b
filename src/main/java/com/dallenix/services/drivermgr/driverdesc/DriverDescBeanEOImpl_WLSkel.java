/*
 * Dispatches remote calls for one DriverDesc entity object. invoke takes a method index, reads
 * that method's arguments from the request stream, calls the matching method on the server-side
 * implementation and writes any return value to the response stream. Indices 0, 5 to 9, 11 and 12
 * go to the WebLogic EJBObject operations, and the rest go to DriverDesc's own getters and
 * setters. The static Class fields are a lazily filled cache shared by every call. Each case reads
 * its arguments in a fixed order, which the caller must have used when writing them. Stream
 * failures become UnmarshalException before the call and MarshalException after it.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class DriverDescBeanEOImpl_WLSkel extends Skeleton {
  private static final boolean DEBUG = false;

  /**
   * Reported through get_weblogic_template_version.
   */
  final static int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Each Class field starts null and is filled by the first request that needs that type, then
   * reused. Several cases share one field: driverDescDataClass serves cases 1 and 10,
   * driverDescStatusClass serves 4 and 13, and ejbHomeClass serves 6 and 12.
   */
  static Class ejbObjectClass;
  static Class driverDescDataClass;
  static Class driverDescDataStatusClass;
  static Class driverDescPKClass;
  static Class driverDescStatusClass;
  static Class objectClass;
  static Class ejbHomeClass;
  static Class handleClass;
  static Class weblogicEJBContextClass;
  static Class ejbContextClass;

  /**
   * ClassNotFoundException is turned into NoClassDefFoundError, which is an Error. The
   * UnmarshalException catches around readObject therefore do not catch it, and it leaves invoke
   * unchanged.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Always returns 4, the value of WEBLOGIC_TEMPLATE_VERSION.
   */
  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  /**
   * Invoke a method on the distributed object.
   *
   * @param ref    A reference to the distributed object.
   *               This should be the recipient of the method call.
   *               The remote interface of this object is known to be the remote
   *               interface of the distributed object and is suitable for downcast.
   * @param mi     The method index, identifying the desired method.
   * @param in     The data received from the client, holding the marshalled
   *               arguments.
   * @param _out   The response the result is written to.
   * @return the response.
   *
   * @throws UnmarshalException If the method arguments could not be read
   *                            from the InputStream.
   * @throws Throwable          anything else can be thrown by the method
   *                            invocation.
   */
  public OutgoingResponse invoke(
      ServerObjectReference ref,
      int mi,
      IncomingRequest in,
      OutgoingResponse _out) throws Throwable {

      // Valid indices run from 0 to 15. Cases that read nothing leave the request stream unread,
      // and cases returning void write nothing to _out.
      switch(mi) {
    case 0: {
      // convert parameter type javax.ejb.EJBObject
  EJBObject __arg_foreignObject;
  try {
    // The expected class is resolved first, loading it once if the cache is still null. Then the
    // single argument is read as that type. Both IOException and ClassNotFoundException from the
    // read become the same UnmarshalException, and the server method is not called.
    __arg_foreignObject = (EJBObject)((WRMIInputStream)in).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
  } catch (IOException e) {
    throw new UnmarshalException ("error unmarshalling arguments",e);
  } catch (ClassNotFoundException e) {
    throw new UnmarshalException ("error unmarshalling arguments",e);
  }

  // invoke the method on the instance in the server
  boolean result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).isIdentical(__arg_foreignObject);

  // marshal the result to the client
  try {
    ((WRMIOutputStream)_out).writeBoolean(result);
  } catch (IOException e) {
    // A marshalling failure happens after the server method has already run, so its effects stand
    // even though the client gets an error.
    throw new MarshalException ("error marshalling return",e);
  }

                    break;
                }
    case 1: {
                    DriverDescData result;
                    // No arguments are read, because getData takes none.
                    result = ((DriverDesc)ref.getImplementation()).getData();
                    {
                        try {
                            ((WRMIOutputStream)_out).writeObject(result, driverDescDataClass != null ? driverDescDataClass : (driverDescDataClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescData")));
                        } catch (IOException e) {
                            throw new MarshalException ("error marshalling return",e);
                        }
                    }
                    break;
                }
    case 2: {
                    DriverDescDataStatus result;
                    // Same shape as case 1, but the result is written as DriverDescDataStatus.
                    result = ((DriverDesc)ref.getImplementation()).getDataStatus();
                    {
                        try {
                            ((WRMIOutputStream)_out).writeObject(result, driverDescDataStatusClass != null ? driverDescDataStatusClass : (driverDescDataStatusClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescDataStatus")));
                        } catch (IOException e) {
                            throw new MarshalException ("error marshalling return",e);
                        }
                    }
                    break;
                }
    case 3: {
                    DriverDescPK result;
                    // The primary key comes from the DriverDesc view here. Case 5 gets it through
                    // the generic EJBObject view and writes it as Object.
                    result = ((DriverDesc)ref.getImplementation()).getPK();
                    {
                        try {
                            ((WRMIOutputStream)_out).writeObject(result, driverDescPKClass != null ? driverDescPKClass : (driverDescPKClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescPK")));
                        } catch (IOException e) {
                            throw new MarshalException ("error marshalling return",e);
                        }
                    }
                    break;
                }
    case 4: {
                    DriverDescStatus result;
                    result = ((DriverDesc)ref.getImplementation()).getStatus();
                    {
                        try {
                            ((WRMIOutputStream)_out).writeObject(result, driverDescStatusClass != null ? driverDescStatusClass : (driverDescStatusClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescStatus")));
                        } catch (IOException e) {
                            throw new MarshalException ("error marshalling return",e);
                        }
                    }
                    break;
                }
    case 5: {
                    Object result;
                    // The declared write type is java.lang.Object, so the stream is told nothing
                    // more specific than Object about the key's class.
                    result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getPrimaryKey();
                    {
                        try {
                            ((WRMIOutputStream)_out).writeObject(result, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
                        } catch (IOException e) {
                            throw new MarshalException ("error marshalling return",e);
                        }
                    }
                    break;
                }
    case 6: {
                    EJBHome result;
                    result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBHome();
                    {
                        try {
                            ((WRMIOutputStream)_out).writeObject(result, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                        } catch (IOException e) {
                            throw new MarshalException ("error marshalling return",e);
                        }
                    }
                    break;
                }
    case 7: {
                    Handle result;
                    result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getHandle();
                    {
                        try {
                            ((WRMIOutputStream)_out).writeObject(result, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                        } catch (IOException e) {
                            throw new MarshalException ("error marshalling return",e);
                        }
                    }
                    break;
                }
    case 8: {
                    EJBContext result;
                    // Written with the WebLogic EJBContext class, which is a different cache field
                    // from the javax.ejb.EJBContext that case 11 reads.
                    result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBContext();
                    {
                        try {
                            ((WRMIOutputStream)_out).writeObject(result, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
                        } catch (IOException e) {
                            throw new MarshalException ("error marshalling return",e);
                        }
                    }
                    break;
                }
    // remove returns nothing, so the response goes back with no payload.
    case 9: {
                    ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).remove();
                    break;
                }
    case 10: {
                    DriverDescData __arg_data;

                    // convert parameter type com.dallenix.services.drivermgr.driverdesc.DriverDescData
                    try {
                        // Reads with the same cached DriverDescData class that case 1 uses for
                        // writing.
                        __arg_data = (DriverDescData)((WRMIInputStream)in).readObject(driverDescDataClass != null ? driverDescDataClass : (driverDescDataClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescData")));
                    } catch (IOException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    }

                    // invoke the method on the instance in the server
                    ((DriverDesc)ref.getImplementation()).setData(__arg_data);

                    break;
                }
    case 11: {
                    // Fully qualified because the imported name EJBContext refers to the WebLogic
                    // type.
                    javax.ejb.EJBContext __arg___p_context;

                    // convert parameter type javax.ejb.EJBContext
                    try {
                        __arg___p_context = (javax.ejb.EJBContext)((WRMIInputStream)in).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
                    } catch (IOException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    }

                    // invoke the method on the instance in the server
                    ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBContext(__arg___p_context);

                    break;
                }
    case 12: {
                    EJBHome __arg___p_home;

                    // convert parameter type javax.ejb.EJBHome
                    try {
                        __arg___p_home = (EJBHome)((WRMIInputStream)in).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    } catch (IOException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    }

                    // invoke the method on the instance in the server
                    ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBHome(__arg___p_home);

                    break;
                }
    case 13: {
                    // Three setStatus overloads exist, and the index alone chooses between them.
                    // Case 13 reads a DriverDescStatus object, 14 reads an int, and 15 reads an
                    // int followed by a string.
                    DriverDescStatus __arg_status;

                    // convert parameter type com.dallenix.services.drivermgr.driverdesc.DriverDescStatus
                    try {
                        __arg_status = (DriverDescStatus)((WRMIInputStream)in).readObject(driverDescStatusClass != null ? driverDescStatusClass : (driverDescStatusClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescStatus")));
                    } catch (IOException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    }

                    // invoke the method on the instance in the server
                    ((DriverDesc)ref.getImplementation()).setStatus(__arg_status);

                    break;
                }
    case 14: {
                   int __arg_statusCode;
                    try {
                        // readInt throws only IOException, so no ClassNotFoundException handler is
                        // needed here.
                        __arg_statusCode = ((WRMIInputStream)in).readInt();
                    } catch (IOException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    }

                    // invoke the method on the instance in the server
                    ((DriverDesc)ref.getImplementation()).setStatus(__arg_statusCode);

                    break;
                }
    case 15: {
                    int __arg_statusCode;
                   String __arg_statusInfo;
                    try {
                        // The int must be read before the string, matching the order the caller
                        // wrote them. Swapping the two reads would misinterpret the bytes.
                        __arg_statusCode = ((WRMIInputStream)in).readInt();
                       __arg_statusInfo = ((WRMIInputStream)in).readString();
                    } catch (IOException e) {
                        throw new UnmarshalException ("error unmarshalling arguments",e);
                    }

                    // invoke the method on the instance in the server
                    ((DriverDesc)ref.getImplementation()).setStatus(__arg_statusCode, __arg_statusInfo);

                    break;
                }
    default:
        // Any index outside 0 to 15 is rejected as an unmarshalling error before any server method
        // runs.
        throw new UnmarshalException("Method identifier ["+methodInfo(mi)+"] out of range");
      }
      // Returns the same response object passed in, now holding whatever the case wrote.
      return _out;
    }

}
