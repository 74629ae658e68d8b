/*
 * Dispatches incoming WebLogic RMI calls for a storage-manager EJB object to the object behind a
 * ServerObjectReference. invoke receives a numeric method identifier and reads that method's
 * arguments from the request stream in a fixed order. It casts the implementation to StorageMgr or
 * to weblogic.ejb.extensions.EJBObject, calls the matching method and writes any return value to
 * the response stream. The static Class fields are a cache shared by all calls; classForName fills
 * each one the first time a case needs that type. Stream failures become UnmarshalException while
 * reading and MarshalException while writing, and exceptions thrown by the target method leave
 * invoke unchanged.
 */
package com.dallenix.services.storagemgr.core;

import java.io.IOException;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Has no instance fields. All per-call data lives in invoke's locals, and the only data shared
 * between calls are the static Class caches below.
 */
public final class StorageMgrBeanEOImpl_WLSkel extends Skeleton
{
      private static final boolean DEBUG=false;
      /**
       * Returned unchanged by get_weblogic_template_version; nothing else here reads it.
       */
      static final int WEBLOGIC_TEMPLATE_VERSION=4;

      /**
       * Cache for the javax.ejb.EJBObject class, used as the expected type when reading the
       * argument of method 1. It stays null until that case first runs.
       */
      static Class ejbObjectClass;

      /**
       * Cache for int[] (binary name "[I"), used only when writing the result of method 3.
       */
      static Class intArrayClass;

      /**
       * Cache for String[], the most used of the caches. It types the results of methods 4 to 12
       * and the array arguments of methods 15, 16 and 33, so whichever of those runs first loads
       * it for the rest.
       */
      static Class stringArrayClass;

      /**
       * Cache for String[][], used only for the result of method 13.
       */
      static Class stringArray2DClass;

      /**
       * Cache for java.lang.Object, the declared type used when writing the primary key in method
       * 14.
       */
      static Class objectClass;

      /**
       * Cache for StorageMgrAccInfo, the expected type of the StorageMgrAccInfo arguments read by
       * method 16 and by methods 25 to 33.
       */
      static Class storageMgrAccInfoClass;

      /**
       * Cache for javax.ejb.EJBHome, used in two directions: writing the result of method 22 and
       * reading the argument of method 38.
       */
      static Class ejbHomeClass;

      /**
       * Cache for javax.ejb.Handle, used when writing the result of method 23.
       */
      static Class handleClass;

      /**
       * Cache for weblogic.ejb.extensions.EJBContext, the result type written by method 24. Method
       * 37 reads the standard javax.ejb.EJBContext instead, so it has the separate ejbContextClass
       * cache.
       */
      static Class weblogicEjbContextClass;

      /**
       * Cache for javax.ejb.EJBContext, the argument type read by method 37.
       */
      static Class ejbContextClass;

      /**
       * Loads a class by name for the caches above. A missing class is rethrown as
       * NoClassDefFoundError, which is an Error, so the catch(ClassNotFoundException) blocks in
       * invoke never see it; those blocks only catch failures raised by readObject itself. The
       * error leaves invoke directly. The cache field is assigned only after this method returns,
       * so it stays null and the next call tries the lookup again.
       */
      static Class classForName(String s) {
         try { return Class.forName(s); }
         catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
      }

      /**
       * Returns the constant from WEBLOGIC_TEMPLATE_VERSION with no other logic.
       */
      protected final int get_weblogic_template_version() { 
         return WEBLOGIC_TEMPLATE_VERSION;
      } 


    /**
     * Runs one remote call: method_id_param selects the case, request_mgr supplies the arguments
     * and response_mgr receives the result. Cases that read arguments cast request_mgr to
     * WRMIInputStream, and cases that write a result cast response_mgr to WRMIOutputStream, so
     * other stream types cause ClassCastException there. Identifiers must match the caller's
     * numbering. Overloads such as the two getExportNames methods get separate numbers (17 and
     * 18), and the identifier alone decides which one runs.
     */
    public OutgoingResponse invoke(ServerObjectReference reference_mgr,int method_id_param,
                                   IncomingRequest request_mgr, OutgoingResponse response_mgr) throws Throwable {
        // Identifiers run from 0 to 39 with no gaps. Any other value, including a negative one,
        // goes to the default branch.
        switch (method_id_param) {

            case 0: {
                // isEqualSkeys(java.lang.String,java.lang.String)
                java.lang.String arg0;
                java.lang.String arg1;

                // Both strings are read in the order the caller wrote them. Swapping the two
                // readString calls would swap the arguments passed to isEqualSkeys without raising
                // any error.
                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    // An IOException while reading means the arguments cannot be rebuilt. It is
                    // wrapped as UnmarshalException, and the bean is never called.
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                // The object from getImplementation must implement StorageMgr, or this cast throws
                // ClassCastException after the arguments have already been read from the stream.
                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                // The bean call sits outside any try block. An exception it throws therefore
                // leaves invoke as it is rather than as a marshalling error, and nothing is
                // written to response_mgr.
                boolean returnedObject = bean.isEqualSkeys(arg0, arg1);

                try {
                    ((WRMIOutputStream)response_mgr).writeBoolean(returnedObject);
                } catch (IOException e) {
                    // A failure here happens after the bean method has already run, so any side
                    // effects of the call remain even though the caller gets a MarshalException.
                    throw new MarshalException("error marshalling return", e);
                }
                // break leads to the shared return of response_mgr after the switch.
                break;
            }
            
            // One of the cases routed to the weblogic.ejb.extensions.EJBObject view of the
            // implementation rather than to StorageMgr; cases 14, 22 to 24, 35, 37 and 38 do the
            // same.
            case 1: {
                // isIdentical(javax.ejb.EJBObject)
                javax.ejb.EJBObject arg0;

                try {
                    // readObject is given the expected class, which is loaded into ejbObjectClass
                    // on first use. The result is still cast to javax.ejb.EJBObject, and that cast
                    // throws ClassCastException if the stream held another type.
                    arg0 = (javax.ejb.EJBObject)((WRMIInputStream)request_mgr).readObject(ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass=classForName("javax.ejb.EJBObject")));
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    // readObject can also throw ClassNotFoundException when the class of the
                    // received object cannot be loaded here. It becomes an UnmarshalException with
                    // the same message as an I/O failure; only the wrapped cause differs.
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                // Here the implementation must be a weblogic.ejb.extensions.EJBObject. The same
                // object is cast to StorageMgr elsewhere, so it has to implement both types for
                // all 40 identifiers to work.
                final weblogic.ejb.extensions.EJBObject bean = ((weblogic.ejb.extensions.EJBObject)reference_mgr.getImplementation());

                boolean returnedObject = bean.isIdentical(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeBoolean(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Same shape as case 0, but with one string argument and a boolean result.
            case 2: {
                // supportsStorageManagement(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                boolean returnedObject = bean.supportsStorageManagement(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeBoolean(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // The only method whose result is an int[].
            case 3: {
                // getAddStorageParamTypes(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                int[] returnedObject = bean.getAddStorageParamTypes(arg0);

                // Arrays are sent through writeObject together with their declared class. For
                // int[] that class is named "[I", the JVM binary name, and it is kept in
                // intArrayClass after the first lookup.
                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, intArrayClass != null ? intArrayClass : (intArrayClass=classForName("[I")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Cases 4 to 12 all return String[] and share stringArrayClass. Each one reads its
            // strings, calls the bean and writes the array in the same three steps.
            case 4: {
                // getAddStorageParamDefaults(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[] returnedObject = bean.getAddStorageParamDefaults(arg0);

                // "[Ljava.lang.String;" is the JVM binary name for String[], the declared type the
                // array is written with.
                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Identical to case 4 except for the bean method called. The read and write steps do
            // not depend on what the array holds.
            case 5: {
                // getAddStorageParameters(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[] returnedObject = bean.getAddStorageParameters(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 6: {
                // getAddStorageProtocols(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                // The result is written with the same String[] class as cases 4 and 5. Nothing
                // here checks the array before it is passed to writeObject.
                java.lang.String[] returnedObject = bean.getAddStorageProtocols(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Two string arguments are read first to last, then a String[] result is written. The
            // caller must write the two getProtocols parameters in this same order.
            case 7: {
                // getProtocols(java.lang.String,java.lang.String)
                java.lang.String arg0;
                java.lang.String arg1;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[] returnedObject = bean.getProtocols(arg0, arg1);

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // One string in and a String[] out, with the same steps as case 4.
            case 8: {
                // getStorageParameters(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[] returnedObject = bean.getStorageParameters(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 9: {
                // getStorageProtos(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[] returnedObject = bean.getStorageProtos(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // listPools takes two strings, as case 7 does. Their order on the stream is the only
            // thing that tells arg0 and arg1 apart.
            case 10: {
                // listPools(java.lang.String,java.lang.String)
                java.lang.String arg0;
                java.lang.String arg1;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[] returnedObject = bean.listPools(arg0, arg1);

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // One string in and a String[] out. The array is written with the shared
            // stringArrayClass cache.
            case 11: {
                // listStorageLocationItems(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[] returnedObject = bean.listStorageLocationItems(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Two strings in and a String[] out, the same pattern as cases 7 and 10.
            case 12: {
                // listStorageLocations(java.lang.String,java.lang.String)
                java.lang.String arg0;
                java.lang.String arg1;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[] returnedObject = bean.listStorageLocations(arg0, arg1);

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 13: {
                // getAddStorageParamListValues(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String[][] returnedObject = bean.getAddStorageParamListValues(arg0);

                // The only two-dimensional result. It is written with the String[][] class, binary
                // name "[[Ljava.lang.String;", cached in stringArray2DClass.
                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, stringArray2DClass != null ? stringArray2DClass : (stringArray2DClass=classForName("[[Ljava.lang.String;")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // No arguments are read, so request_mgr is never used and no UnmarshalException can
            // come from this case.
            case 14: {
                // getPrimaryKey()
                
                final weblogic.ejb.extensions.EJBObject bean = ((weblogic.ejb.extensions.EJBObject)reference_mgr.getImplementation());

                java.lang.Object returnedObject = bean.getPrimaryKey();

                // The primary key is written with the declared type java.lang.Object, so encoding
                // whatever class the key actually has is left to writeObject.
                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, objectClass != null ? objectClass : (objectClass=classForName("java.lang.Object")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // The first case that mixes plain strings with an object argument. The three reads
            // must run in exactly this order (string, String[], string), because each one consumes
            // the next value in the stream.
            case 15: {
                // addStorage(java.lang.String, java.lang.String[], java.lang.String)
                java.lang.String arg0;
                java.lang.String[] arg1;
                java.lang.String arg2;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    // The class lookup inside this try block can only fail with
                    // NoClassDefFoundError from classForName, and that error is not among the
                    // caught types.
                    arg1 = (java.lang.String[])((WRMIInputStream)request_mgr).readObject(stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                    arg2 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                // String results, here and in cases 16 to 21, go through writeString rather than
                // writeObject.
                java.lang.String returnedObject = bean.addStorage(arg0, arg1, arg2);

                try {
                    ((WRMIOutputStream)response_mgr).writeString(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Six arguments in a fixed order: a StorageMgrAccInfo object, a string, a primitive
            // long, a string, a String[] and a string.
            case 16: {
                // createPool(com.dallenix.services.storagemgr.core.StorageMgrAccInfo, java.lang.String, long, java.lang.String, java.lang.String[], java.lang.String)
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg0;
                java.lang.String arg1;
                long arg2;
                java.lang.String arg3;
                java.lang.String[] arg4;
                java.lang.String arg5;

                try {
                    arg0 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                    // The long is read with readLong as a primitive, so unlike the object
                    // arguments around it, it can never be null.
                    arg2 = ((WRMIInputStream)request_mgr).readLong();
                    arg3 = ((WRMIInputStream)request_mgr).readString();
                    arg4 = (java.lang.String[])((WRMIInputStream)request_mgr).readObject(stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                    arg5 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String returnedObject = bean.createPool(arg0, arg1, arg2, arg3, arg4, arg5);

                try {
                    ((WRMIOutputStream)response_mgr).writeString(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // The first of two getExportNames overloads, which reads three strings. The
            // identifier, not the argument count, decides which overload runs; sending 17 with
            // four strings would leave the fourth unread.
            case 17: {
                // getExportNames(java.lang.String,java.lang.String,java.lang.String)
                java.lang.String arg0;
                java.lang.String arg1;
                java.lang.String arg2;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                    arg2 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String returnedObject = bean.getExportNames(arg0, arg1, arg2);

                try {
                    ((WRMIOutputStream)response_mgr).writeString(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // The four-string overload of getExportNames. It reads one more string than case 17
            // and otherwise follows the same steps.
            case 18: {
                // getExportNames(java.lang.String,java.lang.String,java.lang.String,java.lang.String)
                java.lang.String arg0;
                java.lang.String arg1;
                java.lang.String arg2;
                java.lang.String arg3;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                    arg2 = ((WRMIInputStream)request_mgr).readString();
                    arg3 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String returnedObject = bean.getExportNames(arg0, arg1, arg2, arg3);

                try {
                    ((WRMIOutputStream)response_mgr).writeString(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // One string in and one string out, like cases 20 and 21.
            case 19: {
                // getPoolServerIP(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String returnedObject = bean.getPoolServerIP(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeString(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 20: {
                // getStorageInfo(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String returnedObject = bean.getStorageInfo(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeString(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // The last of the string-returning methods. Cases 22 onward return objects, longs or
            // nothing.
            case 21: {
                // getStorageLocationName(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                java.lang.String returnedObject = bean.getStorageLocationName(arg0);

                try {
                    ((WRMIOutputStream)response_mgr).writeString(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Takes no arguments. The EJBHome result is written with the declared type
            // javax.ejb.EJBHome through ejbHomeClass, the cache that case 38 also reads with.
            case 22: {
                // getEJBHome()
                
                final weblogic.ejb.extensions.EJBObject bean = ((weblogic.ejb.extensions.EJBObject)reference_mgr.getImplementation());

                javax.ejb.EJBHome returnedObject = bean.getEJBHome();

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass=classForName("javax.ejb.EJBHome")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // The getHandle result is written with the javax.ejb.Handle class, which is loaded
            // into handleClass on first use.
            case 23: {
                // getHandle()
                
                final weblogic.ejb.extensions.EJBObject bean = ((weblogic.ejb.extensions.EJBObject)reference_mgr.getImplementation());

                javax.ejb.Handle returnedObject = bean.getHandle();

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, handleClass != null ? handleClass : (handleClass=classForName("javax.ejb.Handle")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Writes a weblogic.ejb.extensions.EJBContext, not the javax.ejb.EJBContext that case
            // 37 reads, so the two cases keep separate class caches.
            case 24: {
                // getEJBContext()
                
                final weblogic.ejb.extensions.EJBObject bean = ((weblogic.ejb.extensions.EJBObject)reference_mgr.getImplementation());

                weblogic.ejb.extensions.EJBContext returnedObject = bean.getEJBContext();

                try {
                    ((WRMIOutputStream)response_mgr).writeObject(returnedObject, weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass=classForName("weblogic.ejb.extensions.EJBContext")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // StorageMgrAccInfo arrives second here, after a string, whereas case 16 reads it
            // first. Each case's read order follows its own parameter list.
            case 25: {
                // getDiskUsage(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String,java.lang.String)
                java.lang.String arg0;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg1;
                java.lang.String arg2;
                java.lang.String arg3;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                    arg2 = ((WRMIInputStream)request_mgr).readString();
                    arg3 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                // A long result is written with writeLong, as in cases 26 to 28.
                long returnedObject = bean.getDiskUsage(arg0, arg1, arg2, arg3);

                try {
                    ((WRMIOutputStream)response_mgr).writeLong(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Cases 26 to 29 and case 32 all read the same pair: a string followed by a
            // StorageMgrAccInfo.
            case 26: {
                // getFsFreeSpace(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)
                java.lang.String arg0;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg1;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                long returnedObject = bean.getFsFreeSpace(arg0, arg1);

                try {
                    ((WRMIOutputStream)response_mgr).writeLong(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Same argument pair and long result as case 26; only the bean method differs.
            case 27: {
                // getFsTotalSpace(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)
                java.lang.String arg0;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg1;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                long returnedObject = bean.getFsTotalSpace(arg0, arg1);

                try {
                    ((WRMIOutputStream)response_mgr).writeLong(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Same argument pair and long result as cases 26 and 27.
            case 28: {
                // getFsUsedSpace(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)
                java.lang.String arg0;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg1;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                long returnedObject = bean.getFsUsedSpace(arg0, arg1);

                try {
                    ((WRMIOutputStream)response_mgr).writeLong(returnedObject);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // From here through case 39, every method is void. Arguments are read and the bean is
            // called, but nothing is written to response_mgr before it is returned.
            case 29: {
                // clean(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)
                java.lang.String arg0;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg1;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                bean.clean(arg0, arg1);

                break;
            }
            
            // Seven arguments, with StorageMgrAccInfo objects in the second and sixth positions.
            // Both of those reads share storageMgrAccInfoClass.
            case 30: {
                // copyFile(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String,java.lang.String,java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String)
                java.lang.String arg0;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg1;
                java.lang.String arg2;
                java.lang.String arg3;
                java.lang.String arg4;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg5;
                java.lang.String arg6;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                    arg2 = ((WRMIInputStream)request_mgr).readString();
                    arg3 = ((WRMIInputStream)request_mgr).readString();
                    arg4 = ((WRMIInputStream)request_mgr).readString();
                    arg5 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                    arg6 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                bean.copyFile(arg0, arg1, arg2, arg3, arg4, arg5, arg6);

                break;
            }
            
            // Starts with the same pair as case 25 (a string, then a StorageMgrAccInfo), followed
            // by two more strings.
            case 31: {
                // deleteFile(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String,java.lang.String)
                java.lang.String arg0;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg1;
                java.lang.String arg2;
                java.lang.String arg3;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                    arg2 = ((WRMIInputStream)request_mgr).readString();
                    arg3 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                bean.deleteFile(arg0, arg1, arg2, arg3);

                break;
            }
            
            // deletePool reads the string and StorageMgrAccInfo pair shared with cases 26 to 29.
            case 32: {
                // deletePool(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)
                java.lang.String arg0;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg1;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                bean.deletePool(arg0, arg1);

                break;
            }
            
            // Mixes all three argument kinds in the order string, String[], StorageMgrAccInfo,
            // string. The two object reads each use their own cached class.
            case 33: {
                // editStorage(java.lang.String,java.lang.String[],com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String)
                java.lang.String arg0;
                java.lang.String[] arg1;
                com.dallenix.services.storagemgr.core.StorageMgrAccInfo arg2;
                java.lang.String arg3;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = (java.lang.String[])((WRMIInputStream)request_mgr).readObject(stringArrayClass != null ? stringArrayClass : (stringArrayClass=classForName("[Ljava.lang.String;")));
                    arg2 = (com.dallenix.services.storagemgr.core.StorageMgrAccInfo)((WRMIInputStream)request_mgr).readObject(storageMgrAccInfoClass != null ? storageMgrAccInfoClass : (storageMgrAccInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")));
                    arg3 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                bean.editStorage(arg0, arg1, arg2, arg3);

                break;
            }
            
            // Reads only plain strings, so only IOException needs catching. Cases without
            // readObject have no ClassNotFoundException clause.
            case 34: {
                // exportPool(java.lang.String,java.lang.String,java.lang.String)
                java.lang.String arg0;
                java.lang.String arg1;
                java.lang.String arg2;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                    arg2 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                bean.exportPool(arg0, arg1, arg2);

                break;
            }
            
            // remove takes no arguments and returns nothing, so neither stream is read or written.
            case 35: {
                // remove()
                
                final weblogic.ejb.extensions.EJBObject bean = ((weblogic.ejb.extensions.EJBObject)reference_mgr.getImplementation());

                bean.remove();

                break;
            }
            
            // The only void StorageMgr method that takes a single string.
            case 36: {
                // removeStorage(java.lang.String)
                java.lang.String arg0;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                bean.removeStorage(arg0);

                break;
            }
            
            // Reads a javax.ejb.EJBContext and passes it to setEJBContext on the EJBObject view.
            // Its class cache is ejbContextClass, separate from the one case 24 writes with.
            case 37: {
                // setEJBContext(javax.ejb.EJBContext)
                javax.ejb.EJBContext arg0;

                try {
                    arg0 = (javax.ejb.EJBContext)((WRMIInputStream)request_mgr).readObject(ejbContextClass!=null ? ejbContextClass : (ejbContextClass=classForName("javax.ejb.EJBContext")));
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final weblogic.ejb.extensions.EJBObject bean = ((weblogic.ejb.extensions.EJBObject)reference_mgr.getImplementation());

                bean.setEJBContext(arg0);

                break;
            }
            
            // Reads with ejbHomeClass, the same cache case 22 writes with, so either case may be
            // the one that loads it.
            case 38: {
                // setEJBHome(javax.ejb.EJBHome)
                javax.ejb.EJBHome arg0;

                try {
                    arg0 = (javax.ejb.EJBHome)((WRMIInputStream)request_mgr).readObject(ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass=classForName("javax.ejb.EJBHome")));
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch(java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final weblogic.ejb.extensions.EJBObject bean = ((weblogic.ejb.extensions.EJBObject)reference_mgr.getImplementation());

                bean.setEJBHome(arg0);

                break;
            }
            
            // Same shape as case 34: three strings read in order, then a void call, here to
            // unexportPool.
            case 39: {
                // unexportPool(java.lang.String,java.lang.String,java.lang.String)
                java.lang.String arg0;
                java.lang.String arg1;
                java.lang.String arg2;

                try {
                    arg0 = ((WRMIInputStream)request_mgr).readString();
                    arg1 = ((WRMIInputStream)request_mgr).readString();
                    arg2 = ((WRMIInputStream)request_mgr).readString();
                } catch(IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

                final StorageMgr bean = ((StorageMgr)reference_mgr.getImplementation());

                bean.unexportPool(arg0, arg1, arg2);

                break;
            }
            
            // Identifiers outside 0 to 39 are reported as UnmarshalException, with the text from
            // methodInfo for that identifier in the message. No implementation is looked up and
            // nothing is read.
            default:
                throw new UnmarshalException("Method identifier [" + methodInfo(method_id_param) + "] out of range");
        }
        // Every handled case ends here, so the caller always gets back the same response_mgr it
        // passed in, whether or not anything was written to it.
        return response_mgr;
    }
}
