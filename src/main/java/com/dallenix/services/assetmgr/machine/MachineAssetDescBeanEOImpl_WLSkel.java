/*
 * Receives remote calls for one entity object on the server side of WebLogic RMI and hands each
 * one to that object's implementation. invoke gets a numeric method index, treats the request and
 * response as WebLogic's RMI input and output streams, reads that method's arguments in a fixed
 * order, and calls the method on the implementation, cast to MachineAssetDesc or to
 * weblogic.ejb.extensions.EJBObject. It then writes any return value to the same response and
 * returns it. Class objects needed for object marshalling are loaded by name on first use and
 * cached in static fields shared by all calls. Stream failures become UnmarshalException or
 * MarshalException, and an unknown index also raises UnmarshalException.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachinePK;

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

/**
 * Holds no instance fields, so one instance can serve any number of calls. The only state shared
 * between calls is the static Class cache near the end of the class.
 */
public final class MachineAssetDescBeanEOImpl_WLSkel extends Skeleton {
    /**
     * This value is what get_weblogic_template_version hands back to the Skeleton base class.
     */
    final static int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Method indices, 0 through 34, used as the case labels of invoke. The caller chooses a method
     * only by sending one of these numbers, so changing a value or reusing one sends calls to a
     * different method. A number outside this set reaches the default branch and fails.
     */
    final static int getBEFlag_idx=0;
    final static int isIdentical_idx=1;
    final static int setOwnerIfFree_idx=2;
    final static int getData_idx=3;
    final static int getPK_idx=4;
    final static int beginLaunch_idx=5;
    final static int beginSave_idx=6;
    final static int beginUpdate_idx=7;
    final static int getStatus_idx=8;
    final static int getOwner_idx=9;
    final static int getPrimaryKey_idx=10;
    final static int getBootKey_idx=11;
    final static int getCredentials_idx=12;
    final static int getEMTPSecretKey_idx=13;
    final static int getMachAllocKey_idx=14;
    final static int getRpcStatus_idx=15;
    final static int getCredentialsEncryptionType_idx=16;
    final static int getEJBHome_idx=17;
    final static int getHandle_idx=18;
    final static int getEJBContext_idx=19;
    final static int getBEFlags_idx=20;
    final static int remove_idx=21;
    final static int setBEFlag_idx=22;
    final static int setBEFlags_idx=23;
    final static int setBootKey_idx=24;
    final static int setConstraints_idx=25;
    final static int setCredentials_idx=26;
    final static int setData_idx=27;
    final static int setEJBContext_idx=28;
    final static int setEJBHome_idx=29;
    final static int setEMTPSecretKey_idx=30;
    final static int setMachAllocKey_idx=31;
    final static int setOwner_idx=32;
    final static int setRpcStatus_idx=33;
    final static int setSaveStatus_idx=34;

    private static final boolean DEBUG = false;



    protected final int get_weblogic_template_version() { return WEBLOGIC_TEMPLATE_VERSION; }

    /**
     * Dispatches one call. target supplies the implementation object, and method selects the case.
     * incomingArgs supplies the arguments, and outResponse receives the result. The cases for
     * setters and remove write nothing to the response. Exceptions thrown by the implementation
     * are not caught here and pass straight out of invoke, as the throws Throwable clause allows.
     */
    public OutgoingResponse invoke(ServerObjectReference target, int method,
        IncomingRequest incomingArgs, OutgoingResponse outResponse) throws Throwable
    {
        {
        // The locals below are declared once and reused by several cases. Each case assigns the
        // locals it uses before it reads them, so no value carries over from one case to another.
        WRMIInputStream inputStream;
        WRMIOutputStream outputStream;
        Object implObject;

        boolean boolean_arg;
        long long_arg;
        EJBObject EJBObject_arg;
        MachinePK MachinePK_arg;
        MachineAssetStatus MachineAssetStatus_arg;
        // A second local of the same type as MachinePK_arg. getOwner and setOwner use this one,
        // and setOwnerIfFree uses the first.
        MachinePK MachinePK_arg_2;
        EJBHome EJBHome_arg;
        Handle Handle_arg;
        // Two different context types appear here: the WebLogic extension type returned by
        // getEJBContext, and the standard javax.ejb type accepted by setEJBContext.
        EJBContext EJBContext_arg;
        javax.ejb.EJBContext EJBContext_arg_2;
        int int_arg;
        Object Object_arg;
        MachineAssetData MachineAssetData_arg;
        MachineAssetPK MachineAssetPK_arg;
        int int_arg_2;
        String String_arg_2;
        String String_arg_3;
        String String_arg_4;
        String String_arg_5;
        String String_arg_6;
        String String_arg_7;
        String String_arg_8;
        long long_arg_2;
        // Both casts assume the runtime passes WebLogic stream implementations. Any other type
        // would fail here with a ClassCastException before any argument is read.
        inputStream = (WRMIInputStream) incomingArgs;
        outputStream = (WRMIOutputStream) outResponse;

        // The implementation is fetched once for every case. Each case then casts it to the
        // interface that declares the method it calls.
        implObject = target.getImplementation();

        // switch on the method to be invoked
        switch(method) {

            // getBEFlag reads one long argument and writes back a boolean. A short or broken
            // stream becomes UnmarshalException, and the delegate is not called.
            case getBEFlag_idx:
            try {
                // read and unmarshal arguments
                long_arg = inputStream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              boolean_arg = ((MachineAssetDesc)implObject).getBEFlag(long_arg);
              // marshal result
              try {
              outputStream.writeBoolean(boolean_arg);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // isIdentical is declared on the EJBObject extension, not on MachineAssetDesc. Its
            // argument is read as an object of declared type javax.ejb.EJBObject. The conditional
            // loads that Class only while the cache field is still null and stores it for later
            // calls.
            case isIdentical_idx:
            try {
                // read and unmarshal arguments
                EJBObject_arg = (EJBObject) inputStream.readObject(EJBObject_class != null ? EJBObject_class : (EJBObject_class = loadClass("javax.ejb.EJBObject")));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              boolean_arg = ((weblogic.ejb.extensions.EJBObject)implObject).isIdentical(EJBObject_arg);
              // marshal result
              try {
              outputStream.writeBoolean(boolean_arg);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // setOwnerIfFree reads a MachinePK and returns the delegate's boolean result.
            // readObject can also throw ClassNotFoundException, which is wrapped in the same
            // UnmarshalException as an I/O failure.
            case setOwnerIfFree_idx:
            try {
                // read and unmarshal arguments
                MachinePK_arg = (MachinePK) inputStream.readObject(MachinePK_class != null ? MachinePK_class : (MachinePK_class = loadClass("com.dallenix.zcil.elements.MachinePK")));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              boolean_arg = ((MachineAssetDesc)implObject).setOwnerIfFree(MachinePK_arg);
              // marshal result
              try {
              outputStream.writeBoolean(boolean_arg);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // getData takes no arguments, so nothing is read from the request. The result is
            // written as an object with MachineAssetData as its declared class.
            case getData_idx:
              // invoke the method on the delegate
              MachineAssetData_arg = ((MachineAssetDesc)implObject).getData();
              // marshal result
              try {
              outputStream.writeObject(MachineAssetData_arg,MachineAssetData_class != null ? MachineAssetData_class : (MachineAssetData_class = loadClass("com.dallenix.zcil.elements.MachineAssetData")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // getPK also takes no arguments. It uses its own cache field for MachineAssetPK, which
            // is separate from the MachinePK cache.
            case getPK_idx:
              // invoke the method on the delegate
              MachineAssetPK_arg = ((MachineAssetDesc)implObject).getPK();
              // marshal result
              try {
              outputStream.writeObject(MachineAssetPK_arg,MachineAssetPK_class != null ? MachineAssetPK_class : (MachineAssetPK_class = loadClass("com.dallenix.zcil.elements.MachineAssetPK")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // beginLaunch, beginSave and beginUpdate have the same wire shape: one long in, and
            // one MachineAssetStatus out through the shared status Class cache.
            case beginLaunch_idx:
            try {
                // read and unmarshal arguments
                long_arg = inputStream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              MachineAssetStatus_arg = ((MachineAssetDesc)implObject).beginLaunch(long_arg);
              // marshal result
              try {
              outputStream.writeObject(MachineAssetStatus_arg,MachineAssetStatus_class != null ? MachineAssetStatus_class : (MachineAssetStatus_class = loadClass("com.dallenix.zcil.elements.MachineAssetStatus")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // Same shape as the case before: one long is read, and the status returned by the
            // delegate is written as an object.
            case beginSave_idx:
            try {
                // read and unmarshal arguments
                long_arg = inputStream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              MachineAssetStatus_arg = ((MachineAssetDesc)implObject).beginSave(long_arg);
              // marshal result
              try {
              outputStream.writeObject(MachineAssetStatus_arg,MachineAssetStatus_class != null ? MachineAssetStatus_class : (MachineAssetStatus_class = loadClass("com.dallenix.zcil.elements.MachineAssetStatus")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // The third case with this shape: a long argument and a MachineAssetStatus return.
            case beginUpdate_idx:
            try {
                // read and unmarshal arguments
                long_arg = inputStream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              MachineAssetStatus_arg = ((MachineAssetDesc)implObject).beginUpdate(long_arg);
              // marshal result
              try {
              outputStream.writeObject(MachineAssetStatus_arg,MachineAssetStatus_class != null ? MachineAssetStatus_class : (MachineAssetStatus_class = loadClass("com.dallenix.zcil.elements.MachineAssetStatus")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // getStatus returns the same status type as the begin methods but reads no argument.
            case getStatus_idx:
              // invoke the method on the delegate
              MachineAssetStatus_arg = ((MachineAssetDesc)implObject).getStatus();
              // marshal result
              try {
              outputStream.writeObject(MachineAssetStatus_arg,MachineAssetStatus_class != null ? MachineAssetStatus_class : (MachineAssetStatus_class = loadClass("com.dallenix.zcil.elements.MachineAssetStatus")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // The owner is returned as a MachinePK. It goes through the same cache field that
            // setOwnerIfFree and setOwner use for reading.
            case getOwner_idx:
              // invoke the method on the delegate
              MachinePK_arg_2 = ((MachineAssetDesc)implObject).getOwner();
              // marshal result
              try {
              outputStream.writeObject(MachinePK_arg_2,MachinePK_class != null ? MachinePK_class : (MachinePK_class = loadClass("com.dallenix.zcil.elements.MachinePK")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // The primary key is written with java.lang.Object as its declared class, because
            // getPrimaryKey returns Object and not a specific key type.
            case getPrimaryKey_idx:
              // invoke the method on the delegate
              Object_arg = ((weblogic.ejb.extensions.EJBObject)implObject).getPrimaryKey();
              // marshal result
              try {
              outputStream.writeObject(Object_arg,Object_class != null ? Object_class : (Object_class = loadClass("java.lang.Object")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // This case and the four after it return a String from the delegate. Each one is sent
            // with writeString, not writeObject, so no Class lookup is involved.
            case getBootKey_idx:
              // invoke the method on the delegate
              String_arg_2 = ((MachineAssetDesc)implObject).getBootKey();
              // marshal result
              try {
              outputStream.writeString(String_arg_2);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // Same pattern: the String from getCredentials is written to the response with
            // writeString.
            case getCredentials_idx:
              // invoke the method on the delegate
              String_arg_2 = ((MachineAssetDesc)implObject).getCredentials();
              // marshal result
              try {
              outputStream.writeString(String_arg_2);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // Same pattern for getEMTPSecretKey.
            case getEMTPSecretKey_idx:
              // invoke the method on the delegate
              String_arg_2 = ((MachineAssetDesc)implObject).getEMTPSecretKey();
              // marshal result
              try {
              outputStream.writeString(String_arg_2);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // Same pattern for getMachAllocKey.
            case getMachAllocKey_idx:
              // invoke the method on the delegate
              String_arg_2 = ((MachineAssetDesc)implObject).getMachAllocKey();
              // marshal result
              try {
              outputStream.writeString(String_arg_2);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // Same pattern for getRpcStatus.
            case getRpcStatus_idx:
              // invoke the method on the delegate
              String_arg_2 = ((MachineAssetDesc)implObject).getRpcStatus();
              // marshal result
              try {
              outputStream.writeString(String_arg_2);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // The only getter that returns a primitive int. It is written with writeInt.
            case getCredentialsEncryptionType_idx:
              // invoke the method on the delegate
              int_arg = ((MachineAssetDesc)implObject).getCredentialsEncryptionType();
              // marshal result
              try {
              outputStream.writeInt(int_arg);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // getEJBHome is declared on the EJBObject extension and is marshalled with
            // javax.ejb.EJBHome as its declared class. setEJBHome later reads through the same
            // cache field.
            case getEJBHome_idx:
              // invoke the method on the delegate
              EJBHome_arg = ((weblogic.ejb.extensions.EJBObject)implObject).getEJBHome();
              // marshal result
              try {
              outputStream.writeObject(EJBHome_arg,EJBHome_class != null ? EJBHome_class : (EJBHome_class = loadClass("javax.ejb.EJBHome")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // The handle goes back as an object of declared class javax.ejb.Handle.
            case getHandle_idx:
              // invoke the method on the delegate
              Handle_arg = ((weblogic.ejb.extensions.EJBObject)implObject).getHandle();
              // marshal result
              try {
              outputStream.writeObject(Handle_arg,Handle_class != null ? Handle_class : (Handle_class = loadClass("javax.ejb.Handle")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // Returns the WebLogic extension context, loaded by its weblogic class name into
            // EJBContext_class. This stays apart from javaxEJBContext_class, which setEJBContext
            // uses.
            case getEJBContext_idx:
              // invoke the method on the delegate
              EJBContext_arg = ((weblogic.ejb.extensions.EJBObject)implObject).getEJBContext();
              // marshal result
              try {
              outputStream.writeObject(EJBContext_arg,EJBContext_class != null ? EJBContext_class : (EJBContext_class = loadClass("weblogic.ejb.extensions.EJBContext")));
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // getBEFlags returns a long and writes it with writeLong. getBEFlag, by contrast,
            // takes a long and returns a single boolean.
            case getBEFlags_idx:
              // invoke the method on the delegate
              long_arg = ((MachineAssetDesc)implObject).getBEFlags();
              // marshal result
              try {
              outputStream.writeLong(long_arg);
              } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
              }
            break;


            // remove takes no arguments and returns nothing, so this case neither reads the
            // request nor writes the response.
            case remove_idx:
              ((weblogic.ejb.extensions.EJBObject)implObject).remove();
            break;


            // setBEFlag reads a long and then a boolean. The caller must write them in that same
            // order, or the values will be misread.
            case setBEFlag_idx:
            try {
                // read and unmarshal arguments
                long_arg = inputStream.readLong();
                boolean_arg = inputStream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setBEFlag(long_arg, boolean_arg);
            break;


            // setBEFlags reads a single long into long_arg_2, a local separate from the one
            // getBEFlag and setBEFlag use.
            case setBEFlags_idx:
            try {
                // read and unmarshal arguments
                long_arg_2 = inputStream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setBEFlags(long_arg_2);
            break;


            // The setters for strings read one String with readString, pass it to the delegate,
            // and write nothing back.
            case setBootKey_idx:
            try {
                // read and unmarshal arguments
                String_arg_3 = inputStream.readString();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setBootKey(String_arg_3);
            break;


            // Same single-String shape, this time for setConstraints.
            case setConstraints_idx:
            try {
                // read and unmarshal arguments
                String_arg_3 = inputStream.readString();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setConstraints(String_arg_3);
            break;


            // setCredentials reads a String and then an int. The order of reads must match the
            // order in which the caller wrote them.
            case setCredentials_idx:
            try {
                // read and unmarshal arguments
                String_arg_3 = inputStream.readString();
                int_arg_2 = inputStream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setCredentials(String_arg_3, int_arg_2);
            break;


            // setData reads a MachineAssetData object through the same cache field that getData
            // uses for writing.
            case setData_idx:
            try {
                // read and unmarshal arguments
                MachineAssetData_arg = (MachineAssetData) inputStream.readObject(MachineAssetData_class != null ? MachineAssetData_class : (MachineAssetData_class = loadClass("com.dallenix.zcil.elements.MachineAssetData")));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setData(MachineAssetData_arg);
            break;


            // setEJBContext reads a javax.ejb.EJBContext, not the WebLogic extension type. It
            // therefore uses its own cache field, javaxEJBContext_class.
            case setEJBContext_idx:
            try {
                // read and unmarshal arguments
                EJBContext_arg_2 = (javax.ejb.EJBContext) inputStream.readObject(javaxEJBContext_class != null ? javaxEJBContext_class : (javaxEJBContext_class = loadClass("javax.ejb.EJBContext")));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((weblogic.ejb.extensions.EJBObject)implObject).setEJBContext(EJBContext_arg_2);
            break;


            // setEHome is not the name used here; setEJBHome reads a javax.ejb.EJBHome through
            // EJBHome_class, the cache that getEJBHome also uses.
            case setEJBHome_idx:
            try {
                // read and unmarshal arguments
                EJBHome_arg = (EJBHome) inputStream.readObject(EJBHome_class != null ? EJBHome_class : (EJBHome_class = loadClass("javax.ejb.EJBHome")));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((weblogic.ejb.extensions.EJBObject)implObject).setEJBHome(EJBHome_arg);
            break;


            // Same single-String shape, for setEMTPSecretKey.
            case setEMTPSecretKey_idx:
            try {
                // read and unmarshal arguments
                String_arg_3 = inputStream.readString();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setEMTPSecretKey(String_arg_3);
            break;


            // Same single-String shape, for setMachAllocKey.
            case setMachAllocKey_idx:
            try {
                // read and unmarshal arguments
                String_arg_3 = inputStream.readString();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setMachAllocKey(String_arg_3);
            break;


            // setOwner reads a MachinePK into MachinePK_arg_2. Unlike setOwnerIfFree, it returns
            // nothing.
            case setOwner_idx:
            try {
                // read and unmarshal arguments
                MachinePK_arg_2 = (MachinePK) inputStream.readObject(MachinePK_class != null ? MachinePK_class : (MachinePK_class = loadClass("com.dallenix.zcil.elements.MachinePK")));
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setOwner(MachinePK_arg_2);
            break;


            // Same single-String shape, for setRpcStatus.
            case setRpcStatus_idx:
            try {
                // read and unmarshal arguments
                String_arg_3 = inputStream.readString();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setRpcStatus(String_arg_3);
            break;


            // setSaveStatus has the longest argument list. It reads an int, then six Strings, then
            // a long, and passes them to the delegate in that same order. If any one read fails,
            // the whole call becomes UnmarshalException, and the delegate is not called.
            case setSaveStatus_idx:
            try {
                // read and unmarshal arguments
                int_arg_2 = inputStream.readInt();
                String_arg_3 = inputStream.readString();
                String_arg_4 = inputStream.readString();
                String_arg_5 = inputStream.readString();
                String_arg_6 = inputStream.readString();
                String_arg_7 = inputStream.readString();
                String_arg_8 = inputStream.readString();
                long_arg_2 = inputStream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }


              // invoke the method on the delegate
              ((MachineAssetDesc)implObject).setSaveStatus(int_arg_2, String_arg_3, String_arg_4, String_arg_5, String_arg_6, String_arg_7, String_arg_8, long_arg_2);
            break;


        // Reached for any index outside 0 to 34. methodInfo is inherited from Skeleton and
        // supplies the text that names the bad index in the message.
        default:

          throw new UnmarshalException("Method identifier [" + methodInfo(method) + "] out of range");
        }

        }
        // Returns the same response object it was given. Any result has already been written into
        // it.
        return outResponse;
    }


    /**
     * Cache of Class objects, one field per declared type used with readObject or writeObject.
     * Each field is null until a case first needs it, and it is then set by the conditional
     * expressions in invoke. The fields are shared by all calls on all instances.
     */
    static Class MachineAssetData_class;
    static Class EJBObject_class;
    static Class MachinePK_class;
    static Class MachineAssetStatus_class;
    static Class EJBHome_class;
    static Class Object_class;
    static Class Handle_class;
    static Class EJBContext_class;
    static Class javaxEJBContext_class;
    static Class MachineAssetPK_class;


    /**
     * Resolves a class by name with Class.forName. A ClassNotFoundException from that lookup
     * becomes a NoClassDefFoundError, which is an Error. So the catch blocks for
     * ClassNotFoundException in invoke do not catch a failure here; they only catch the ones
     * thrown by readObject.
     */
    static Class loadClass(String className) {
         try
         {
             return Class.forName(className);
         }
         catch (ClassNotFoundException e)
         {
             throw new NoClassDefFoundError(e.getMessage());
         }
    }

}
