/*
 * Serves remote calls for an image-manager bean: invoke takes a method index and a request stream,
 * reads that method's arguments in a fixed order, calls the matching method on the object behind
 * the server reference, and writes any result to the response stream. The Class objects used for
 * typed reads and writes are looked up by name the first time they are needed and then kept in
 * static fields that all cases share. Indices 3, 6, 14, 15, 16, 25, 26 and 27 go to the EJB object
 * interface, and every other index goes to ImageMgr. A failed read becomes UnmarshalException and
 * a failed write becomes MarshalException, while exceptions thrown by the target method pass
 * straight out of invoke.
 */
package com.dallenix.services.imagemgr.core;

import java.io.IOException;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Each index is tied to one method signature, so a caller must send the index and then the
 * arguments in exactly the order its case reads them. Sending a value of a different type, or in
 * another order, misaligns the stream; the read then fails or yields wrong values.
 */
public final class ImageMgrBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {
  private static final boolean enabled = false;
  /**
   * get_weblogic_template_version returns this value.
   */
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Each Class field starts as null and is filled by classForName the first time a case needs that
   * type. Later calls reuse the stored value. Some fields serve several cases, for example
   * packagePKClass in cases 5, 17 and 28, and hashtableClass in cases 12 and 13. The check and the
   * assignment are not synchronized, so threads that run a case at the same moment may each do the
   * lookup before one stores its result.
   */
  static Class defaultOSDataClass;
  static Class machineAssetDataClass;
  static Class ejbObjectClass;
  static Class stringArrayClass;
  static Class packagePKClass;
  static Class objectClass;
  static Class subnetDescClass;
  static Class activityContextClass;
  static Class hashtableClass;
  static Class ejbHomeClass;
  static Class handleClass;
  static Class weblogicEJBContextClass;
  static Class baseOSDataClass;
  static Class allocStoragePKClass;
  static Class machineAssetPKClass;
  static Class ejbContextClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
   * inside the conditional expressions in invoke. NoClassDefFoundError is an Error, so the catch
   * (ClassNotFoundException) blocks in invoke do not catch it, and a class missing at lookup
   * leaves invoke unwrapped. The original exception's message is carried over, but the exception
   * itself is not attached as a cause.
   */
  static Class classForName(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Returns the fixed template constant declared above.
   */
  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  /**
   * Assumes req is a WRMIInputStream and res is a WRMIOutputStream, because every case casts them;
   * a stream of any other type raises ClassCastException at its first read or write.
   * sor.getImplementation() supplies the target, cast per case to ImageMgr or to the EJB object
   * interface. The same res is always returned: value-returning cases have written their result
   * into it, and void cases leave it untouched.
   */
  public OutgoingResponse invoke(ServerObjectReference sor, int methodIndex, IncomingRequest req, OutgoingResponse res) throws Throwable {
    // Valid indices run from 0 through 28 with no gaps; any other index falls through to default.
    switch (methodIndex) {
              case 0 : {
                  boolean retVal0;
                  // aliveP takes no arguments, so nothing is read from req before the call.
                  retVal0 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).aliveP();
                  try {
                    ((WRMIOutputStream) res).writeBoolean(retVal0);
                  } catch (IOException th) {
                    // This write happens after the target method has already returned, so a
                    // MarshalException here does not undo what the call did. The IOException is
                    // kept as the cause.
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 1 : {
                  boolean retVal1;
                  String arg0_1;
                  com.dallenix.zcil.elements.DefaultOSData arg1_1;
                  com.dallenix.zcil.elements.MachineAssetData arg2_1;
                  try {
                    // The order is one string, then a DefaultOSData, then a MachineAssetData.
                    // readObject gets the expected Class, and its result is cast to the declared
                    // type.
                    arg0_1 = ((WRMIInputStream) req).readString();
                    arg1_1 = (com.dallenix.zcil.elements.DefaultOSData) ((WRMIInputStream) req).readObject( defaultOSDataClass != null ? defaultOSDataClass : (defaultOSDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData")));
                    arg2_1 = (com.dallenix.zcil.elements.MachineAssetData) ((WRMIInputStream) req).readObject( machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = classForName("com.dallenix.zcil.elements.MachineAssetData")));
                  } catch (IOException th) {
                    // A failed read stops the case before the target is called, so
                    // enqSubAutoDetect never runs on partial arguments. Both IOException and
                    // ClassNotFoundException are wrapped with the same message.
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  // The boolean result comes straight from enqSubAutoDetect and is written back
                  // unchanged.
                  retVal1 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqSubAutoDetect(arg0_1, arg1_1, arg2_1);
                  try {
                    ((WRMIOutputStream) res).writeBoolean(retVal1);
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 2 : {
                  boolean retVal2;
                  String arg0_2;
                  String arg1_2;
                  try {
                    // Two strings are read in order; no object read happens, so only IOException
                    // can occur here.
                    arg0_2 = ((WRMIInputStream) req).readString();
                    arg1_2 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  }
                  // Passes the two strings on in the order read and returns the boolean answer.
                  retVal2 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).imageNameExists(arg0_2, arg1_2);
                  try {
                    ((WRMIOutputStream) res).writeBoolean(retVal2);
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 3 : {
                  boolean retVal3;
                  javax.ejb.EJBObject arg0_3;
                  try {
                    // The other EJBObject arrives as a serialized object checked against
                    // javax.ejb.EJBObject.
                    arg0_3 = (javax.ejb.EJBObject) ((WRMIInputStream) req).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  // Calls isIdentical on the EJB object view of the implementation, not on
                  // ImageMgr.
                  retVal3 = ((weblogic.ejb.extensions.EJBObject) sor.getImplementation()).isIdentical(arg0_3);
                  try {
                    ((WRMIOutputStream) res).writeBoolean(retVal3);
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 4 : {
                  String[] retVal4;
                  // The String[] result is written with the class named "[Ljava.lang.String;",
                  // which is the JVM binary name of String[]. A null array goes to writeObject
                  // unchanged.
                  retVal4 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).listImages();
                  try {
                    ((WRMIOutputStream) res).writeObject(retVal4, stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 5 : {
                  com.dallenix.zcil.elements.PackagePK retVal5;
                  String arg0_5;
                  String arg1_5;
                  try {
                    // Reads the same two-string shape as cases 2, 9, 10 and 12, but the call and
                    // the return type differ.
                    arg0_5 = ((WRMIInputStream) req).readString();
                    arg1_5 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  }
                  retVal5 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).getImagesPackage(arg0_5, arg1_5);
                  // The PackagePK result is written with the PackagePK class, which is cached in
                  // the same field that cases 17 and 28 use to read arguments.
                  try {
                    ((WRMIOutputStream) res).writeObject(retVal5, packagePKClass != null ? packagePKClass : (packagePKClass = classForName("com.dallenix.zcil.elements.PackagePK")));
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 6 : {
                  java.lang.Object retVal6;
                  // getPrimaryKey is declared to return Object, so the value is written with
                  // java.lang.Object as the expected class whatever its runtime type.
                  retVal6 = ((weblogic.ejb.extensions.EJBObject) sor.getImplementation()).getPrimaryKey();
                  try {
                    ((WRMIOutputStream) res).writeObject(retVal6, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 7 : {
                  String retVal7;
                  String arg0_7;
                  String arg1_7;
                  com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc arg2_7;
                  String arg3_7;
                  String arg4_7;
                  String arg5_7;
                  try {
                    // enqLoad has two overloads with different argument lists, and only the index
                    // says which one runs. Index 7 reads six values in order: string, string,
                    // SubnetDesc, string, string, string.
                    arg0_7 = ((WRMIInputStream) req).readString();
                    arg1_7 = ((WRMIInputStream) req).readString();
                    arg2_7 = (com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc) ((WRMIInputStream) req).readObject( subnetDescClass != null ? subnetDescClass : (subnetDescClass = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc")));
                    arg3_7 = ((WRMIInputStream) req).readString();
                    arg4_7 = ((WRMIInputStream) req).readString();
                    arg5_7 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  // The String result of the six-argument enqLoad is written with writeString, not
                  // writeObject.
                  retVal7 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqLoad(arg0_7, arg1_7, arg2_7, arg3_7, arg4_7, arg5_7);
                  try {
                    ((WRMIOutputStream) res).writeString(retVal7);
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 8 : {
                  String retVal8;
                  String arg0_8;
                  String arg1_8;
                  String arg2_8;
                  String arg3_8;
                  try {
                    // Index 8 picks the four-string enqLoad overload, with no SubnetDesc. A caller
                    // that sends index 8 with the six-argument layout would have the SubnetDesc
                    // read as a string.
                    arg0_8 = ((WRMIInputStream) req).readString();
                    arg1_8 = ((WRMIInputStream) req).readString();
                    arg2_8 = ((WRMIInputStream) req).readString();
                    arg3_8 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  }
                  // Returns a String the same way as case 7.
                  retVal8 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqLoad(arg0_8, arg1_8, arg2_8, arg3_8);
                  try {
                    ((WRMIOutputStream) res).writeString(retVal8);
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 9 : {
                  String retVal9;
                  String arg0_9;
                  String arg1_9;
                  try {
                    arg0_9 = ((WRMIInputStream) req).readString();
                    arg1_9 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  }
                  // Calls getImageRequiredHardware with the two strings in the order read, and
                  // writes its String result.
                  retVal9 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).getImageRequiredHardware(arg0_9, arg1_9);
                  try {
                    ((WRMIOutputStream) res).writeString(retVal9);
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 10 : {
                  String retVal10;
                  String arg0_10;
                  String arg1_10;
                  try {
                    arg0_10 = ((WRMIInputStream) req).readString();
                    arg1_10 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  }
                  // Same shape as case 9, but the call goes to getPackageConfData.
                  retVal10 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).getPackageConfData(arg0_10, arg1_10);
                  try {
                    ((WRMIOutputStream) res).writeString(retVal10);
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 11 : {
                  String retVal11;
                  com.dallenix.services.util.ActivityContext arg0_11;
                  String arg1_11;
                  try {
                    // The ActivityContext object is read first and the string second; swapping
                    // them on the sending side would break the read.
                    arg0_11 = (com.dallenix.services.util.ActivityContext) ((WRMIInputStream) req).readObject( activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")));
                    arg1_11 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  // getStatus takes the context and the string, and its String result is returned.
                  retVal11 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).getStatus(arg0_11, arg1_11);
                  try {
                    ((WRMIOutputStream) res).writeString(retVal11);
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 12 : {
                  java.util.Hashtable retVal12;
                  String arg0_12;
                  String arg1_12;
                  try {
                    arg0_12 = ((WRMIInputStream) req).readString();
                    arg1_12 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  }
                  // The Hashtable result is written with the shared hashtableClass, which is
                  // filled here or in case 13, whichever runs first.
                  retVal12 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).getImageConstraintVars(arg0_12, arg1_12);
                  try {
                    ((WRMIOutputStream) res).writeObject(retVal12, hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 13 : {
                  java.util.Hashtable retVal13;
                  // pollQueue takes no arguments; its Hashtable result is written the same way as
                  // in case 12.
                  retVal13 = ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).pollQueue();
                  try {
                    ((WRMIOutputStream) res).writeObject(retVal13, hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 14 : {
                  javax.ejb.EJBHome retVal14;
                  // Returns the bean's home through the EJB object interface, written as
                  // javax.ejb.EJBHome.
                  retVal14 = ((weblogic.ejb.extensions.EJBObject) sor.getImplementation()).getEJBHome();
                  try {
                    ((WRMIOutputStream) res).writeObject(retVal14, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 15 : {
                  javax.ejb.Handle retVal15;
                  // The Handle is written with the javax.ejb.Handle class, cached in handleClass.
                  retVal15 = ((weblogic.ejb.extensions.EJBObject) sor.getImplementation()).getHandle();
                  try {
                    ((WRMIOutputStream) res).writeObject(retVal15, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 16 : {
                  weblogic.ejb.extensions.EJBContext retVal16;
                  // The context is written as weblogic.ejb.extensions.EJBContext. This is a
                  // different class, in a different field, from the javax.ejb.EJBContext that case
                  // 26 reads.
                  retVal16 = ((weblogic.ejb.extensions.EJBObject) sor.getImplementation()).getEJBContext();
                  try {
                    ((WRMIOutputStream) res).writeObject(retVal16, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
                  } catch (IOException th) {
                    throw new MarshalException("error marshalling return", th);
                  }
                }
                break;
              case 17 : {
                  String arg0_17;
                  String arg1_17;
                  com.dallenix.zcil.elements.PackagePK arg2_17;
                  String arg3_17;
                  try {
                    // Reads string, string, PackagePK, string; case 28 reads the same layout for
                    // setImage.
                    arg0_17 = ((WRMIInputStream) req).readString();
                    arg1_17 = ((WRMIInputStream) req).readString();
                    arg2_17 = (com.dallenix.zcil.elements.PackagePK) ((WRMIInputStream) req).readObject( packagePKClass != null ? packagePKClass : (packagePKClass = classForName("com.dallenix.zcil.elements.PackagePK")));
                    arg3_17 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).createImage(arg0_17, arg1_17, arg2_17, arg3_17);
                }
                break;
              case 18 : {
                  com.dallenix.services.util.ActivityContext arg0_18;
                  String arg1_18;
                  String arg2_18;
                  boolean arg3_18;
                  try {
                    // Arguments arrive as ActivityContext, two strings, then a boolean read with
                    // readBoolean. The boolean is sent raw and not as an object.
                    arg0_18 = (com.dallenix.services.util.ActivityContext) ((WRMIInputStream) req).readObject( activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")));
                    arg1_18 = ((WRMIInputStream) req).readString();
                    arg2_18 = ((WRMIInputStream) req).readString();
                    arg3_18 = ((WRMIInputStream) req).readBoolean();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).deleteImage(arg0_18, arg1_18, arg2_18, arg3_18);
                }
                break;
              case 19 : {
                  String arg0_19;
                  com.dallenix.zcil.elements.BaseOSData arg1_19;
                  String arg2_19;
                  try {
                    // The BaseOSData object sits between two strings, so the order on the sending
                    // side must match.
                    arg0_19 = ((WRMIInputStream) req).readString();
                    arg1_19 = (com.dallenix.zcil.elements.BaseOSData) ((WRMIInputStream) req).readObject( baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass = classForName("com.dallenix.zcil.elements.BaseOSData")));
                    arg2_19 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqAddOsHooks(arg0_19, arg1_19, arg2_19);
                }
                break;
              case 20 : {
                  String arg0_20;
                  com.dallenix.zcil.elements.DefaultOSData arg1_20;
                  com.dallenix.zcil.elements.MachineAssetData arg2_20;
                  try {
                    // Takes the same three arguments as case 1 but calls enqAutoDetect, which
                    // returns nothing, instead of enqSubAutoDetect, which returns a boolean.
                    arg0_20 = ((WRMIInputStream) req).readString();
                    arg1_20 = (com.dallenix.zcil.elements.DefaultOSData) ((WRMIInputStream) req).readObject( defaultOSDataClass != null ? defaultOSDataClass : (defaultOSDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData")));
                    arg2_20 = (com.dallenix.zcil.elements.MachineAssetData) ((WRMIInputStream) req).readObject( machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = classForName("com.dallenix.zcil.elements.MachineAssetData")));
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqAutoDetect(arg0_20, arg1_20, arg2_20);
                }
                break;
              case 21 : {
                  com.dallenix.zcil.elements.BaseOSData arg0_21;
                  String arg1_21;
                  String arg2_21;
                  try {
                    // Here BaseOSData comes first, unlike case 19 where it is second.
                    arg0_21 = (com.dallenix.zcil.elements.BaseOSData) ((WRMIInputStream) req).readObject( baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass = classForName("com.dallenix.zcil.elements.BaseOSData")));
                    arg1_21 = ((WRMIInputStream) req).readString();
                    arg2_21 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqEstSave(arg0_21, arg1_21, arg2_21);
                }
                break;
              case 22 : {
                  String arg0_22;
                  String arg1_22;
                  try {
                    // Two strings, with no object reads, so the catch covers IOException only.
                    arg0_22 = ((WRMIInputStream) req).readString();
                    arg1_22 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqMaintOnReboot(arg0_22, arg1_22);
                }
                break;
              case 23 : {
                  String arg0_23;
                  com.dallenix.zcil.elements.DefaultOSData arg1_23;
                  String arg2_23;
                  try {
                    // Reads string, DefaultOSData, string, reusing the cached defaultOSDataClass
                    // from cases 1 and 20.
                    arg0_23 = ((WRMIInputStream) req).readString();
                    arg1_23 = (com.dallenix.zcil.elements.DefaultOSData) ((WRMIInputStream) req).readObject( defaultOSDataClass != null ? defaultOSDataClass : (defaultOSDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData")));
                    arg2_23 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqOSAutoDetect(arg0_23, arg1_23, arg2_23);
                }
                break;
              case 24 : {
                  com.dallenix.zcil.elements.AllocStoragePK arg0_24;
                  com.dallenix.zcil.elements.MachineAssetPK arg1_24;
                  String arg2_24;
                  String arg3_24;
                  com.dallenix.zcil.elements.BaseOSData arg4_24;
                  String arg5_24;
                  String arg6_24;
                  try {
                    // This case has the longest argument list, seven values: AllocStoragePK,
                    // MachineAssetPK, two strings, BaseOSData, two strings. Each object read can
                    // load its class on first use.
                    arg0_24 = (com.dallenix.zcil.elements.AllocStoragePK) ((WRMIInputStream) req).readObject( allocStoragePKClass != null ? allocStoragePKClass : (allocStoragePKClass = classForName("com.dallenix.zcil.elements.AllocStoragePK")));
                    arg1_24 = (com.dallenix.zcil.elements.MachineAssetPK) ((WRMIInputStream) req).readObject( machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")));
                    arg2_24 = ((WRMIInputStream) req).readString();
                    arg3_24 = ((WRMIInputStream) req).readString();
                    arg4_24 = (com.dallenix.zcil.elements.BaseOSData) ((WRMIInputStream) req).readObject( baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass = classForName("com.dallenix.zcil.elements.BaseOSData")));
                    arg5_24 = ((WRMIInputStream) req).readString();
                    arg6_24 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).enqSave(arg0_24, arg1_24, arg2_24, arg3_24, arg4_24, arg5_24, arg6_24);
                }
                break;
              case 25 : {
                  ((weblogic.ejb.extensions.EJBObject) sor.getImplementation()).remove();
                }
                break;
              case 26 : {
                  javax.ejb.EJBContext arg0_26;
                  try {
                    // Reads a javax.ejb.EJBContext object, cached in ejbContextClass, which is a
                    // different field from weblogicEJBContextClass in case 16.
                    arg0_26 = (javax.ejb.EJBContext) ((WRMIInputStream) req).readObject( ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((weblogic.ejb.extensions.EJBObject) sor.getImplementation()).setEJBContext(arg0_26);
                }
                break;
              case 27 : {
                  javax.ejb.EJBHome arg0_27;
                  try {
                    // Reads the home as javax.ejb.EJBHome, sharing ejbHomeClass with case 14,
                    // which writes that type.
                    arg0_27 = (javax.ejb.EJBHome) ((WRMIInputStream) req).readObject( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((weblogic.ejb.extensions.EJBObject) sor.getImplementation()).setEJBHome(arg0_27);
                }
                break;
              case 28 : {
                  String arg0_28;
                  String arg1_28;
                  com.dallenix.zcil.elements.PackagePK arg2_28;
                  String arg3_28;
                  try {
                    // Same layout as case 17 (string, string, PackagePK, string), but the call is
                    // setImage.
                    arg0_28 = ((WRMIInputStream) req).readString();
                    arg1_28 = ((WRMIInputStream) req).readString();
                    arg2_28 = (com.dallenix.zcil.elements.PackagePK) ((WRMIInputStream) req).readObject( packagePKClass != null ? packagePKClass : (packagePKClass = classForName("com.dallenix.zcil.elements.PackagePK")));
                    arg3_28 = ((WRMIInputStream) req).readString();
                  } catch (IOException th) {
                    throw new UnmarshalException("error unmarshalling arguments", th);
                  } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                  }
                  ((com.dallenix.services.imagemgr.core.ImageMgr) sor.getImplementation()).setImage(arg0_28, arg1_28, arg2_28, arg3_28);
                }
                break;
      
      default:
        // Any index outside 0 to 28, including negative ones, ends here. For example, index 29
        // throws UnmarshalException with a message that contains methodInfo(29) between "Method
        // identifier [" and "] out of range". No target method is called.
        throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodIndex)).append("] out of range").toString());
    }
    // Reached by every case that did not throw; res holds a written result only for the
    // value-returning indices.
    return res;
  }
}
