/*
 * Dispatches one incoming remote request to a ConfigAction implementation and, for methods that
 * return something, sends the result back. invoke switches on method_index, which runs from 0 to
 * 124. For methods with arguments it reads them from raw_in in a fixed order, each with its
 * matching typed read. It then calls the object from son.getImplementation() and writes any return
 * value to raw_out with the matching typed write. Read failures become UnmarshalException and
 * write failures become MarshalException, while exceptions thrown by the implementation leave
 * invoke unchanged. The static Class fields form a lazily filled cache shared by every request, so
 * a class name goes through classForName only until its field has been set.
 */
package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;
import com.dallenix.zcil.elements.UserPK;

import java.util.Enumeration;
import java.util.Hashtable;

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
 * Holds no instance fields; everything invoke needs comes from its own parameters and from the
 * static Class cache below.
 */
public final class ConfigActionBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {
  private static final boolean DEBUG = false;

  /**
   * Fixed value handed out unchanged by get_weblogic_template_version and read nowhere else in
   * this class.
   */
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  
  /**
   * Reports WEBLOGIC_TEMPLATE_VERSION, which is 4, with no computation.
   */
  protected final int get_weblogic_template_version() { return WEBLOGIC_TEMPLATE_VERSION; }

  
  /**
   * Looks up a class with Class.forName and turns the checked ClassNotFoundException into a
   * NoClassDefFoundError carrying the same message. That is an Error, so the catch blocks in
   * invoke, which catch only IOException and ClassNotFoundException, do not wrap it. A class
   * missing on the server therefore surfaces as an Error rather than an UnmarshalException or
   * MarshalException. Array types are looked up by their JVM names, such as
   * "[Lcom.dallenix.zcil.elements.ImageData;".
   */
  static Class classForName(String classname) {
    try {
      return Class.forName(classname);
    } catch (ClassNotFoundException e) {
      // Only the message text of e is kept, not e as a cause. A failed lookup leaves the caller's
      // cache field null, so the lookup is tried again, and fails again, on each later request
      // that needs that class.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Lazy Class cache. Each field starts null and is filled the first time a case needs that type,
   * through the idiom field != null ? field : (field = classForName(name)). Several cases share
   * one field: subnetPKClass, for example, serves every case that reads or writes a SubnetPK, so
   * whichever of those runs first pays for the lookup.
   */
  static Class subnetPKClass;
  static Class ejbObjectClass;
  static Class labPKClass;
  static Class imagePKClass;
  static Class machinePKClass;
  /**
   * The array-typed fields hold the Class of an array such as IPAddrRange[], resolved from the
   * "[L...;" name form. Cases that return arrays write with these and never with the element
   * Class.
   */
  static Class ipAddrRangeArrayClass;
  static Class accountPKClass;
  static Class imageDataArrayClass;
  static Class labDataArrayClass;
  static Class labUserDataArrayClass;
  static Class userPKClass;
  static Class machineDataArrayClass;
  static Class machineNICDataArrayClass;
  static Class machineStatusArrayClass;
  static Class subnetDataArrayClass;
  static Class subnetTreeNodeArrayClass;
  static Class imageDataClass;
  static Class activityContextClass;
  static Class hashtableClass;
  static Class labDataClass;
  static Class labUserPKClass;
  static Class labUserDataClass;
  static Class machineDataClass;
  static Class machineNICPKClass;
  static Class machineNICDataClass;
  static Class machineStatusClass;
  static Class subnetAssetPKClass;
  static Class subnetDataClass;
  /**
   * Used only by index 69, whose getPrimaryKey result is declared as Object.
   */
  static Class objectClass;
  static Class enumerationClass;
  static Class ejbHomeClass;
  static Class handleClass;
  /**
   * Two context classes are cached separately. weblogicEJBContextClass is the imported
   * weblogic.ejb.extensions.EJBContext, written by index 90; ejbContextClass is
   * javax.ejb.EJBContext, read by index 109. Because of the import, the plain name EJBContext in
   * this file means the WebLogic type, which is why index 109 spells out the javax name.
   */
  static Class weblogicEJBContextClass;
  static Class ejbContextClass;

  /**
   * Handles one request. raw_in and raw_out are cast to WRMIInputStream and WRMIOutputStream
   * without a check, so a different stream type fails with ClassCastException. Arguments must be
   * read in exactly the order the sender wrote them, because the stream carries no names: reading
   * a String where an object was written throws off every field after it. The same raw_out that
   * came in is returned after the chosen case has written into it.
   */
  public OutgoingResponse invoke(ServerObjectReference son, int method_index,
                                 IncomingRequest raw_in, OutgoingResponse raw_out) throws Throwable {
  // The sender must use the same numbering, in which each index stands for one method and one
  // argument list. Inserting a method in the middle would shift every later index on one side
  // only.
  switch (method_index) {
    // Index 0 reads one SubnetPK, asks doesSubnetHaveMachineNICs about it and sends back the
    // boolean through writeBoolean, a primitive write that needs no Class lookup.
    case 0 : {
      SubnetPK arg0; 
      
      try {
        // First appearance of the caching idiom. If subnetPKClass is still null, classForName
        // resolves the name and the assignment stores it, so a later request for index 1, 22 or
        // any other SubnetPK case skips the lookup. The Object that readObject returns is then
        // cast to SubnetPK; a ClassCastException from that cast is not wrapped, since only
        // IOException and ClassNotFoundException are caught.
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        // An IOException here means the request bytes could not be decoded. It is rethrown as
        // UnmarshalException with e as the cause, and the implementation is never called.
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        // readObject declares ClassNotFoundException as well; it is wrapped the same way, so the
        // caller sees one exception type for every argument-reading failure.
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // The implementation call sits outside both try blocks. Any exception it throws, checked or
      // not, leaves invoke as it is, and no result is written.
      boolean result = ((ConfigAction)son.getImplementation()).doesSubnetHaveMachineNICs(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeBoolean(result);
      } catch(java.io.IOException e) {
        // A failure while writing the answer becomes MarshalException, which keeps reply problems
        // apart from request problems. The implementation has already run by this point, and
        // nothing here undoes what the call did.
        throw new MarshalException("error marshalling return", e);
      }
      // break leads to the single return of raw_out after the switch.
      break;
    }
      
    // Index 1 has the same layout as index 0, one SubnetPK in and one boolean out, but calls
    // doesSubnetHaveUplink. On the wire the two differ only in method_index.
    case 1 : {
      SubnetPK arg0; 
      
      try {
        // Reuses subnetPKClass if an earlier SubnetPK case has already filled it; otherwise the
        // lookup happens here.
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      boolean result = ((ConfigAction)son.getImplementation()).doesSubnetHaveUplink(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeBoolean(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 2 reads a javax.ejb.EJBObject, the imported type, passes it to isIdentical on the
    // implementation and returns the boolean.
    case 2 : {
      EJBObject arg0; 
      
      try {
        arg0 = (EJBObject) ((WRMIInputStream)raw_in).readObject((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // isIdentical runs on the implementation object, so the result is whatever that method
      // decides; this class compares nothing itself.
      boolean result = ((ConfigAction)son.getImplementation()).isIdentical(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeBoolean(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 3 reads two arguments in order, a LabPK object and then a String through readString,
    // and returns isImageNameUsed for that pair. The String read needs no Class.
    case 3 : {
      LabPK arg0; 
      java.lang.String arg1; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        // readString must follow the object read. Swapping these two reads would decode the LabPK
        // bytes as a String.
        arg1 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      boolean result = ((ConfigAction)son.getImplementation()).isImageNameUsed(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeBoolean(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 4 reads an ImagePK and answers with the boolean from isImageUsed. imagePKClass is
    // shared with indexes 45, 47 to 50, 70, 78, 101 and 111, whichever of them runs first.
    case 4 : {
      ImagePK arg0; 
      
      try {
        arg0 = (ImagePK) ((WRMIInputStream)raw_in).readObject((imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      boolean result = ((ConfigAction)son.getImplementation()).isImageUsed(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeBoolean(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 5 reads a MachinePK and returns the boolean from isMachineUplink.
    case 5 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      boolean result = ((ConfigAction)son.getImplementation()).isMachineUplink(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeBoolean(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 6 takes no arguments, so raw_in is never read. getAllIPAddrRanges returns an
    // IPAddrRange array, which is written as a single object using the array Class rather than
    // element by element.
    case 6 : {
      IPAddrRange arg0[] = ((ConfigAction)son.getImplementation()).getAllIPAddrRanges();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (ipAddrRangeArrayClass != null ? ipAddrRangeArrayClass : (ipAddrRangeArrayClass = classForName("[Lcom.dallenix.zcil.elements.IPAddrRange;"))));
      } catch(java.io.IOException e) {
        // The whole array goes out in one writeObject call, so an IOException anywhere during it
        // becomes this one MarshalException.
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 7 takes one AccountPK and returns the ImageData array from getAccountsImagesData.
    // imageDataArrayClass is shared with indexes 8, 9 and 10.
    case 7 : {
      AccountPK arg0; 
      
      try {
        arg0 = (AccountPK) ((WRMIInputStream)raw_in).readObject((accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ImageData arg1[] = ((ConfigAction)son.getImplementation()).getAccountsImagesData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (imageDataArrayClass != null ? imageDataArrayClass : (imageDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.ImageData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 8 reads nothing and writes the ImageData array from getAllImagesData.
    case 8 : {
      // With nothing to read there is no unmarshalling try block. An exception from
      // getAllImagesData leaves invoke before anything is written.
      ImageData arg0[] = ((ConfigAction)son.getImplementation()).getAllImagesData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (imageDataArrayClass != null ? imageDataArrayClass : (imageDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.ImageData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 9 takes a LabPK and returns the ImageData array from getLabsAccessibleImagesData.
    case 9 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ImageData arg1[] = ((ConfigAction)son.getImplementation()).getLabsAccessibleImagesData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (imageDataArrayClass != null ? imageDataArrayClass : (imageDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.ImageData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 10 has the same wire layout as index 9, LabPK in and ImageData array out, but calls
    // getLabsImagesData; only the index tells the two apart.
    case 10 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ImageData arg1[] = ((ConfigAction)son.getImplementation()).getLabsImagesData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (imageDataArrayClass != null ? imageDataArrayClass : (imageDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.ImageData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 11 takes an AccountPK and returns the LabData array from getAccountsLabsData. The
    // array Class comes from labDataArrayClass, which is separate from labDataClass, used for
    // single LabData values in indexes 51 to 53 and 113.
    case 11 : {
      AccountPK arg0; 
      
      try {
        arg0 = (AccountPK) ((WRMIInputStream)raw_in).readObject((accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      LabData arg1[] = ((ConfigAction)son.getImplementation()).getAccountsLabsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (labDataArrayClass != null ? labDataArrayClass : (labDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.LabData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 12 reads nothing and writes the LabData array from getAllLabsData.
    case 12 : {
      LabData arg0[] = ((ConfigAction)son.getImplementation()).getAllLabsData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (labDataArrayClass != null ? labDataArrayClass : (labDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.LabData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 13 takes an AccountPK and returns the LabUserData array from getAccountsLabUsersData.
    case 13 : {
      AccountPK arg0; 
      
      try {
        arg0 = (AccountPK) ((WRMIInputStream)raw_in).readObject((accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      LabUserData arg1[] = ((ConfigAction)son.getImplementation()).getAccountsLabUsersData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (labUserDataArrayClass != null ? labUserDataArrayClass : (labUserDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.LabUserData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 14 reads nothing and writes getAllLabUsersData as a LabUserData array.
    case 14 : {
      LabUserData arg0[] = ((ConfigAction)son.getImplementation()).getAllLabUsersData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (labUserDataArrayClass != null ? labUserDataArrayClass : (labUserDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.LabUserData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 15 takes a LabPK and returns the LabUserData array from getLabsLabUsersData.
    case 15 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      LabUserData arg1[] = ((ConfigAction)son.getImplementation()).getLabsLabUsersData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (labUserDataArrayClass != null ? labUserDataArrayClass : (labUserDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.LabUserData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 16 is one of only two cases, with 107, that read a UserPK. It passes the key to
    // getUsersLabUsersData and writes the LabUserData array.
    case 16 : {
      UserPK arg0; 
      
      try {
        arg0 = (UserPK) ((WRMIInputStream)raw_in).readObject((userPKClass != null ? userPKClass : (userPKClass = classForName("com.dallenix.zcil.elements.UserPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      LabUserData arg1[] = ((ConfigAction)son.getImplementation()).getUsersLabUsersData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (labUserDataArrayClass != null ? labUserDataArrayClass : (labUserDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.LabUserData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 17 takes an AccountPK and returns the MachineData array from getAccountsMachinesData.
    // machineDataArrayClass is shared by indexes 17 to 23.
    case 17 : {
      AccountPK arg0; 
      
      try {
        arg0 = (AccountPK) ((WRMIInputStream)raw_in).readObject((accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineData arg1[] = ((ConfigAction)son.getImplementation()).getAccountsMachinesData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineDataArrayClass != null ? machineDataArrayClass : (machineDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Indexes 18, 19 and 20 take no arguments and differ only in the method they call. This one
    // writes getAllActiveMachinesData.
    case 18 : {
      MachineData arg0[] = ((ConfigAction)son.getImplementation()).getAllActiveMachinesData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (machineDataArrayClass != null ? machineDataArrayClass : (machineDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 19 writes getAllInterimMachinesData as a MachineData array.
    case 19 : {
      MachineData arg0[] = ((ConfigAction)son.getImplementation()).getAllInterimMachinesData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (machineDataArrayClass != null ? machineDataArrayClass : (machineDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 20 writes getAllMachinesData as a MachineData array.
    case 20 : {
      MachineData arg0[] = ((ConfigAction)son.getImplementation()).getAllMachinesData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (machineDataArrayClass != null ? machineDataArrayClass : (machineDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 21 takes a LabPK and returns the MachineData array from getLabsMachinesData.
    case 21 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineData arg1[] = ((ConfigAction)son.getImplementation()).getLabsMachinesData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineDataArrayClass != null ? machineDataArrayClass : (machineDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 22 takes a SubnetPK and returns the MachineData array from getSubnetsMachinesData.
    case 22 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineData arg1[] = ((ConfigAction)son.getImplementation()).getSubnetsMachinesData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineDataArrayClass != null ? machineDataArrayClass : (machineDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 23 has the same layout as index 22 but calls getSubnetsOwnedMachinesData. A sender
    // that mixes up the two indexes gets the other list, and nothing here reports an error.
    case 23 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineData arg1[] = ((ConfigAction)son.getImplementation()).getSubnetsOwnedMachinesData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineDataArrayClass != null ? machineDataArrayClass : (machineDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 24 takes an AccountPK and returns the MachineNICData array from
    // getAccountsMachineNICsData. Indexes 24 to 30 all write through machineNICDataArrayClass.
    case 24 : {
      AccountPK arg0; 
      
      try {
        arg0 = (AccountPK) ((WRMIInputStream)raw_in).readObject((accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineNICData arg1[] = ((ConfigAction)son.getImplementation()).getAccountsMachineNICsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineNICDataArrayClass != null ? machineNICDataArrayClass : (machineNICDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineNICData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 25 reads nothing and writes getAllGatewayMachineNICsData.
    case 25 : {
      MachineNICData arg0[] = ((ConfigAction)son.getImplementation()).getAllGatewayMachineNICsData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (machineNICDataArrayClass != null ? machineNICDataArrayClass : (machineNICDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineNICData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 26 reads nothing and writes getAllMachineNICsData.
    case 26 : {
      MachineNICData arg0[] = ((ConfigAction)son.getImplementation()).getAllMachineNICsData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (machineNICDataArrayClass != null ? machineNICDataArrayClass : (machineNICDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineNICData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 27 takes a LabPK and returns the MachineNICData array from getLabsMachineNICsData.
    case 27 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineNICData arg1[] = ((ConfigAction)son.getImplementation()).getLabsMachineNICsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineNICDataArrayClass != null ? machineNICDataArrayClass : (machineNICDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineNICData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 28 takes a MachinePK and returns the MachineNICData array from
    // getMachinesMachineNICsData.
    case 28 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineNICData arg1[] = ((ConfigAction)son.getImplementation()).getMachinesMachineNICsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineNICDataArrayClass != null ? machineNICDataArrayClass : (machineNICDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineNICData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 29 takes a SubnetPK and returns the MachineNICData array from
    // getSubnetsGatewayMachineNICsData.
    case 29 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineNICData arg1[] = ((ConfigAction)son.getImplementation()).getSubnetsGatewayMachineNICsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineNICDataArrayClass != null ? machineNICDataArrayClass : (machineNICDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineNICData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 30 takes a SubnetPK and returns the MachineNICData array from
    // getSubnetsMachineNICsData.
    case 30 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineNICData arg1[] = ((ConfigAction)son.getImplementation()).getSubnetsMachineNICsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineNICDataArrayClass != null ? machineNICDataArrayClass : (machineNICDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineNICData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 31 takes an AccountPK and returns the MachineStatus array from
    // getAccountsMachinesStatus. Array results in indexes 31 to 35 go through
    // machineStatusArrayClass, while single MachineStatus values in indexes 62, 63 and 121 use
    // machineStatusClass.
    case 31 : {
      AccountPK arg0; 
      
      try {
        arg0 = (AccountPK) ((WRMIInputStream)raw_in).readObject((accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineStatus arg1[] = ((ConfigAction)son.getImplementation()).getAccountsMachinesStatus(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineStatusArrayClass != null ? machineStatusArrayClass : (machineStatusArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineStatus;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 32 reads nothing and writes getAllMachinesStatus.
    case 32 : {
      MachineStatus arg0[] = ((ConfigAction)son.getImplementation()).getAllMachinesStatus();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (machineStatusArrayClass != null ? machineStatusArrayClass : (machineStatusArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineStatus;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 33 takes a LabPK and returns the MachineStatus array from getLabsMachinesStatus.
    case 33 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineStatus arg1[] = ((ConfigAction)son.getImplementation()).getLabsMachinesStatus(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineStatusArrayClass != null ? machineStatusArrayClass : (machineStatusArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineStatus;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 34 takes a SubnetPK and returns the MachineStatus array from getSubnetsMachinesStatus.
    case 34 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineStatus arg1[] = ((ConfigAction)son.getImplementation()).getSubnetsMachinesStatus(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineStatusArrayClass != null ? machineStatusArrayClass : (machineStatusArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineStatus;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 35 takes a SubnetPK and returns the MachineStatus array from
    // getSubnetsOwnedMachinesStatus.
    case 35 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineStatus arg1[] = ((ConfigAction)son.getImplementation()).getSubnetsOwnedMachinesStatus(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (machineStatusArrayClass != null ? machineStatusArrayClass : (machineStatusArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineStatus;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 36 takes an AccountPK and returns the SubnetData array from getAccountsSubnetsData.
    // Indexes 36 to 41 write through subnetDataArrayClass.
    case 36 : {
      AccountPK arg0; 
      
      try {
        arg0 = (AccountPK) ((WRMIInputStream)raw_in).readObject((accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetData arg1[] = ((ConfigAction)son.getImplementation()).getAccountsSubnetsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (subnetDataArrayClass != null ? subnetDataArrayClass : (subnetDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 37 reads nothing and writes getAllShareableSubnetsData.
    case 37 : {
      SubnetData arg0[] = ((ConfigAction)son.getImplementation()).getAllShareableSubnetsData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (subnetDataArrayClass != null ? subnetDataArrayClass : (subnetDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 38 reads a SubnetPK and writes getAllSharingSubnetsData for it. Despite the getAll
    // prefix it needs an argument, unlike indexes 37, 39 and 40.
    case 38 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetData arg1[] = ((ConfigAction)son.getImplementation()).getAllSharingSubnetsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (subnetDataArrayClass != null ? subnetDataArrayClass : (subnetDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 39 reads nothing and writes getAllSubnetsData.
    case 39 : {
      SubnetData arg0[] = ((ConfigAction)son.getImplementation()).getAllSubnetsData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (subnetDataArrayClass != null ? subnetDataArrayClass : (subnetDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 40 reads nothing and writes getAllUplinkSubnetsData.
    case 40 : {
      SubnetData arg0[] = ((ConfigAction)son.getImplementation()).getAllUplinkSubnetsData();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (subnetDataArrayClass != null ? subnetDataArrayClass : (subnetDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 41 takes a LabPK and returns the SubnetData array from getLabsSubnetsData.
    case 41 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetData arg1[] = ((ConfigAction)son.getImplementation()).getLabsSubnetsData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (subnetDataArrayClass != null ? subnetDataArrayClass : (subnetDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetData;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 42 takes an AccountPK and returns the SubnetTreeNode array from
    // getAccountsSubnetTrees, written as one object through subnetTreeNodeArrayClass.
    case 42 : {
      AccountPK arg0; 
      
      try {
        arg0 = (AccountPK) ((WRMIInputStream)raw_in).readObject((accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetTreeNode arg1[] = ((ConfigAction)son.getImplementation()).getAccountsSubnetTrees(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (subnetTreeNodeArrayClass != null ? subnetTreeNodeArrayClass : (subnetTreeNodeArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetTreeNode;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 43 reads nothing and writes getAllSubnetTrees.
    case 43 : {
      SubnetTreeNode arg0[] = ((ConfigAction)son.getImplementation()).getAllSubnetTrees();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (subnetTreeNodeArrayClass != null ? subnetTreeNodeArrayClass : (subnetTreeNodeArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetTreeNode;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 44 takes a LabPK and returns the SubnetTreeNode array from getLabsSubnetTrees.
    case 44 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetTreeNode arg1[] = ((ConfigAction)son.getImplementation()).getLabsSubnetTrees(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg1, (subnetTreeNodeArrayClass != null ? subnetTreeNodeArrayClass : (subnetTreeNodeArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetTreeNode;"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 45 starts the single-value results. It takes one ImagePK and returns one ImageData
    // from getImageData, written with imageDataClass rather than the array Class.
    case 45 : {
      ImagePK arg0; 
      
      try {
        arg0 = (ImagePK) ((WRMIInputStream)raw_in).readObject((imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ImageData result = ((ConfigAction)son.getImplementation()).getImageData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (imageDataClass != null ? imageDataClass : (imageDataClass = classForName("com.dallenix.zcil.elements.ImageData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 46 reads a MachinePK and writes the ImageData from getMachinesImageData.
    case 46 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ImageData result = ((ConfigAction)son.getImplementation()).getMachinesImageData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (imageDataClass != null ? imageDataClass : (imageDataClass = classForName("com.dallenix.zcil.elements.ImageData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 47 reads three objects in this order: ActivityContext, ImageData and a Hashtable. It
    // passes them to the three-argument createImage and writes back the ImagePK that call returns.
    case 47 : {
      ActivityContext arg0; 
      ImageData arg1; 
      Hashtable arg2; 
      
      try {
        // These reads must follow the sender's write order exactly. If the ImageData came first on
        // the wire, its bytes would be read against the ActivityContext Class.
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (ImageData) ((WRMIInputStream)raw_in).readObject((imageDataClass != null ? imageDataClass : (imageDataClass = classForName("com.dallenix.zcil.elements.ImageData"))));
        arg2 = (Hashtable) ((WRMIInputStream)raw_in).readObject((hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // The returned ImagePK is written with imagePKClass, the same cache entry that indexes 4, 45
      // and 70 use to read an ImagePK argument.
      ImagePK result = ((ConfigAction)son.getImplementation()).createImage(arg0, arg1, arg2);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 48 is the four-argument createImage: the three objects of index 47 followed by one
    // boolean read with readBoolean. Overloads are told apart only by index, so a request labelled
    // 48 that carries just three arguments leaves the final readBoolean with nothing to read.
    case 48 : {
      ActivityContext arg0; 
      ImageData arg1; 
      Hashtable arg2; 
      boolean arg3; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (ImageData) ((WRMIInputStream)raw_in).readObject((imageDataClass != null ? imageDataClass : (imageDataClass = classForName("com.dallenix.zcil.elements.ImageData"))));
        arg2 = (Hashtable) ((WRMIInputStream)raw_in).readObject((hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
        arg3 = ((WRMIInputStream)raw_in).readBoolean();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // Java picks the four-parameter createImage from the static types of arg0 to arg3, which
      // matches this index.
      ImagePK result = ((ConfigAction)son.getImplementation()).createImage(arg0, arg1, arg2, arg3);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 49 adds a second boolean after the first, which gives the five-argument createImage.
    // The booleans are read in order into arg3 and then arg4, so their position on the wire
    // decides which parameter each fills.
    case 49 : {
      ActivityContext arg0; 
      ImageData arg1; 
      Hashtable arg2; 
      boolean arg3; 
      boolean arg4; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (ImageData) ((WRMIInputStream)raw_in).readObject((imageDataClass != null ? imageDataClass : (imageDataClass = classForName("com.dallenix.zcil.elements.ImageData"))));
        arg2 = (Hashtable) ((WRMIInputStream)raw_in).readObject((hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
        arg3 = ((WRMIInputStream)raw_in).readBoolean();
        arg4 = ((WRMIInputStream)raw_in).readBoolean();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // Five arguments select the five-parameter createImage overload.
      ImagePK result = ((ConfigAction)son.getImplementation()).createImage(arg0, arg1, arg2, arg3, arg4);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 50 reads a LabPK and a String, the same layout as index 3, but calls findImagePKByName
    // and writes an ImagePK instead of a boolean.
    case 50 : {
      LabPK arg0; 
      java.lang.String arg1; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        arg1 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ImagePK result = ((ConfigAction)son.getImplementation()).findImagePKByName(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 51 takes a LabPK and returns the LabData from getLabData.
    case 51 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      LabData result = ((ConfigAction)son.getImplementation()).getLabData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (labDataClass != null ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 52 reads two Strings and calls getLabDataByNames. Neither readString can throw
    // ClassNotFoundException, so the block catches only IOException; a Class lookup still happens
    // when the LabData result is written.
    case 52 : {
      java.lang.String arg1; 
      java.lang.String arg2; 
      
      try {
        arg1 = ((WRMIInputStream)raw_in).readString();
        arg2 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // arg1 and arg2 hold the two Strings in the order they were read.
      LabData result = ((ConfigAction)son.getImplementation()).getLabDataByNames(arg1, arg2);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (labDataClass != null ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 53 reads ActivityContext, LabData and a String in that order, calls createLab and
    // writes the new LabPK.
    case 53 : {
      ActivityContext arg0; 
      LabData arg1; 
      java.lang.String arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (LabData) ((WRMIInputStream)raw_in).readObject((labDataClass != null ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData"))));
        arg2 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // createLab gets the String read last as its third argument.
      LabPK result = ((ConfigAction)son.getImplementation()).createLab(arg0, arg1, arg2);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 54 takes a LabUserPK and returns the LabUserData from getLabUserData.
    case 54 : {
      LabUserPK arg0; 
      
      try {
        arg0 = (LabUserPK) ((WRMIInputStream)raw_in).readObject((labUserPKClass != null ? labUserPKClass : (labUserPKClass = classForName("com.dallenix.zcil.elements.LabUserPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      LabUserData result = ((ConfigAction)son.getImplementation()).getLabUserData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (labUserDataClass != null ? labUserDataClass : (labUserDataClass = classForName("com.dallenix.zcil.elements.LabUserData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 55 reads ActivityContext and then LabUserData, calls createLabUser and writes the
    // LabUserPK it returns.
    case 55 : {
      ActivityContext arg0; 
      LabUserData arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (LabUserData) ((WRMIInputStream)raw_in).readObject((labUserDataClass != null ? labUserDataClass : (labUserDataClass = classForName("com.dallenix.zcil.elements.LabUserData"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      LabUserPK result = ((ConfigAction)son.getImplementation()).createLabUser(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (labUserPKClass != null ? labUserPKClass : (labUserPKClass = classForName("com.dallenix.zcil.elements.LabUserPK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 56 reads one String and writes the MachineData that findMachineByKeystring returns. As
    // in index 52, a pure string read needs only the IOException catch.
    case 56 : {
      java.lang.String arg0; 
      
      try {
        arg0 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineData result = ((ConfigAction)son.getImplementation()).findMachineByKeystring(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 57 has the same layout as index 56 but finds the machine with findMachineBySignature.
    case 57 : {
      java.lang.String arg0; 
      
      try {
        arg0 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineData result = ((ConfigAction)son.getImplementation()).findMachineBySignature(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 58 takes a MachinePK and returns the MachineData from getMachineData.
    case 58 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineData result = ((ConfigAction)son.getImplementation()).getMachineData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 59 takes a MachineNICPK and returns the MachineNICData from getMachineNICData.
    case 59 : {
      MachineNICPK arg0; 
      
      try {
        arg0 = (MachineNICPK) ((WRMIInputStream)raw_in).readObject((machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = classForName("com.dallenix.zcil.elements.MachineNICPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineNICData result = ((ConfigAction)son.getImplementation()).getMachineNICData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (machineNICDataClass != null ? machineNICDataClass : (machineNICDataClass = classForName("com.dallenix.zcil.elements.MachineNICData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 60 reads ActivityContext, MachineNICData and Hashtable, calls createMachineNIC and
    // writes back the MachineNICPK.
    case 60 : {
      ActivityContext arg0; 
      MachineNICData arg1; 
      Hashtable arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachineNICData) ((WRMIInputStream)raw_in).readObject((machineNICDataClass != null ? machineNICDataClass : (machineNICDataClass = classForName("com.dallenix.zcil.elements.MachineNICData"))));
        arg2 = (Hashtable) ((WRMIInputStream)raw_in).readObject((hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineNICPK result = ((ConfigAction)son.getImplementation()).createMachineNIC(arg0, arg1, arg2);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = classForName("com.dallenix.zcil.elements.MachineNICPK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 61 reads ActivityContext, MachineData, a boolean and then a Hashtable. Here the
    // boolean sits between two objects, whereas in the createImage cases the booleans come last,
    // so the sender must write these four in this same order.
    case 61 : {
      ActivityContext arg0; 
      MachineData arg1; 
      boolean arg2; 
      Hashtable arg3; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachineData) ((WRMIInputStream)raw_in).readObject((machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))));
        arg2 = ((WRMIInputStream)raw_in).readBoolean();
        arg3 = (Hashtable) ((WRMIInputStream)raw_in).readObject((hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // The arguments go in the order they were read, with the boolean arg2 before the Hashtable
      // arg3.
      MachinePK result = ((ConfigAction)son.getImplementation()).createMachine(arg0, arg1, arg2, arg3);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 62 reads ActivityContext and MachinePK, calls clearMachineStatus and writes the
    // MachineStatus it returns.
    case 62 : {
      ActivityContext arg0; 
      MachinePK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineStatus result = ((ConfigAction)son.getImplementation()).clearMachineStatus(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (machineStatusClass != null ? machineStatusClass : (machineStatusClass = classForName("com.dallenix.zcil.elements.MachineStatus"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 63 takes a MachinePK and returns the MachineStatus from getMachineStatus.
    case 63 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      MachineStatus result = ((ConfigAction)son.getImplementation()).getMachineStatus(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (machineStatusClass != null ? machineStatusClass : (machineStatusClass = classForName("com.dallenix.zcil.elements.MachineStatus"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 64 takes a SubnetPK and returns the SubnetAssetPK from getSubnetsSubnetAssetPK.
    case 64 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetAssetPK result = ((ConfigAction)son.getImplementation()).getSubnetsSubnetAssetPK(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 65 reads a String first and then a LabPK, the reverse of the LabPK-then-String order
    // in indexes 3 and 50, and writes the SubnetData from findSubnetByName.
    case 65 : {
      java.lang.String arg0; 
      LabPK arg1; 
      
      try {
        arg0 = ((WRMIInputStream)raw_in).readString();
        arg1 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetData result = ((ConfigAction)son.getImplementation()).findSubnetByName(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (subnetDataClass != null ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 66 is the one-argument getSubnetData: SubnetPK in, SubnetData out.
    case 66 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetData result = ((ConfigAction)son.getImplementation()).getSubnetData(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (subnetDataClass != null ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 67 is the three-String getSubnetData. The Strings are read in order into arg0, arg1
    // and arg2, and since only strings are read, only IOException is caught.
    case 67 : {
      java.lang.String arg0; 
      java.lang.String arg1; 
      java.lang.String arg2; 
      
      try {
        arg0 = ((WRMIInputStream)raw_in).readString();
        arg1 = ((WRMIInputStream)raw_in).readString();
        arg2 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // Three Strings select the three-parameter getSubnetData, distinct from the SubnetPK version
      // in index 66.
      SubnetData result = ((ConfigAction)son.getImplementation()).getSubnetData(arg0, arg1, arg2);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (subnetDataClass != null ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 68 reads four objects, ActivityContext, SubnetData, SubnetAssetPK and Hashtable, calls
    // createSubnet and writes the new SubnetPK.
    case 68 : {
      ActivityContext arg0; 
      SubnetData arg1; 
      SubnetAssetPK arg2; 
      Hashtable arg3; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (SubnetData) ((WRMIInputStream)raw_in).readObject((subnetDataClass != null ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData"))));
        arg2 = (SubnetAssetPK) ((WRMIInputStream)raw_in).readObject((subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK"))));
        arg3 = (Hashtable) ((WRMIInputStream)raw_in).readObject((hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      SubnetPK result = ((ConfigAction)son.getImplementation()).createSubnet(arg0, arg1, arg2, arg3);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 69 reads nothing and writes the result of getPrimaryKey.
    case 69 : {
      // getPrimaryKey is declared to return Object, so the value is written with objectClass
      // rather than a specific key type.
      Object arg0 = ((ConfigAction)son.getImplementation()).getPrimaryKey();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(arg0, (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 70 reads an ImagePK and returns getImageAttributes as a String through writeString,
    // which needs no Class lookup. Indexes 70 to 77 all take one key in and send one String out.
    case 70 : {
      ImagePK arg0; 
      
      try {
        arg0 = (ImagePK) ((WRMIInputStream)raw_in).readObject((imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      java.lang.String result = ((ConfigAction)son.getImplementation()).getImageAttributes(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeString(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 71 takes a LabPK and returns the String from getLabStoragePoolKey.
    case 71 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      java.lang.String result = ((ConfigAction)son.getImplementation()).getLabStoragePoolKey(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeString(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 72 takes a MachinePK and returns the String from getMachAllocKey; index 115 calls
    // setMachAllocKey with a MachinePK and a String.
    case 72 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      java.lang.String result = ((ConfigAction)son.getImplementation()).getMachAllocKey(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeString(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 73 takes a MachinePK and returns the String from getMachineDDTPSig; index 108 passes a
    // MachinePK and a String to setDDTPSig.
    case 73 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      java.lang.String result = ((ConfigAction)son.getImplementation()).getMachineDDTPSig(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeString(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 74 takes a MachinePK and returns the String from getMachineHostName; index 117 calls
    // setMachineHostName with the same two types.
    case 74 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      java.lang.String result = ((ConfigAction)son.getImplementation()).getMachineHostName(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeString(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 75 takes a MachineNICPK and returns the String from getMachineNICName; index 120 calls
    // setMachineNICName with a MachineNICPK and a String.
    case 75 : {
      MachineNICPK arg0; 
      
      try {
        arg0 = (MachineNICPK) ((WRMIInputStream)raw_in).readObject((machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = classForName("com.dallenix.zcil.elements.MachineNICPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      java.lang.String result = ((ConfigAction)son.getImplementation()).getMachineNICName(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeString(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 76 takes a MachinePK and returns the String from getSaveImageName.
    case 76 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      java.lang.String result = ((ConfigAction)son.getImplementation()).getSaveImageName(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeString(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 77 takes a SubnetPK and returns the String from getSubnetsMachinesWhereClause.
    case 77 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      java.lang.String result = ((ConfigAction)son.getImplementation()).getSubnetsMachinesWhereClause(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeString(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 78 reads an ImagePK and writes the Hashtable from getImageConstraintVars as an object
    // with hashtableClass, the same cache entry used when a Hashtable is read as an argument in
    // indexes 47 to 49, 60, 61 and 68.
    case 78 : {
      ImagePK arg0; 
      
      try {
        arg0 = (ImagePK) ((WRMIInputStream)raw_in).readObject((imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      Hashtable result = ((ConfigAction)son.getImplementation()).getImageConstraintVars(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 79 reads a whole MachineData rather than a key and writes the Hashtable from
    // getMachineConstraintVars.
    case 79 : {
      MachineData arg0; 
      
      try {
        arg0 = (MachineData) ((WRMIInputStream)raw_in).readObject((machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      Hashtable result = ((ConfigAction)son.getImplementation()).getMachineConstraintVars(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 80 reads ActivityContext and then MachinePK, calls beginReboot and writes its int
    // result. Indexes 80 to 84 share this exact layout and differ only in the method they call.
    case 80 : {
      ActivityContext arg0; 
      MachinePK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      // The int result goes out through writeInt, with no Class involved.
      int result = ((ConfigAction)son.getImplementation()).beginReboot(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeInt(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 81 calls beginSave with the same ActivityContext and MachinePK layout and writes its
    // int.
    case 81 : {
      ActivityContext arg0; 
      MachinePK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      int result = ((ConfigAction)son.getImplementation()).beginSave(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeInt(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 82 calls beginSaveWhileDown with ActivityContext and MachinePK and writes its int.
    case 82 : {
      ActivityContext arg0; 
      MachinePK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      int result = ((ConfigAction)son.getImplementation()).beginSaveWhileDown(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeInt(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 83 calls beginShutdown with ActivityContext and MachinePK and writes its int.
    case 83 : {
      ActivityContext arg0; 
      MachinePK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      int result = ((ConfigAction)son.getImplementation()).beginShutdown(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeInt(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 84 calls beginStartup with ActivityContext and MachinePK and writes its int.
    case 84 : {
      ActivityContext arg0; 
      MachinePK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      int result = ((ConfigAction)son.getImplementation()).beginStartup(arg0, arg1);
      
      try {
        ((WRMIOutputStream)raw_out).writeInt(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 85 takes a LabPK and returns the int from getNumUpMachines.
    case 85 : {
      LabPK arg0; 
      
      try {
        arg0 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      int result = ((ConfigAction)son.getImplementation()).getNumUpMachines(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeInt(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 86 takes a SubnetPK and returns the int from getSubnetAssetSharedUseCount.
    case 86 : {
      SubnetPK arg0; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      int result = ((ConfigAction)son.getImplementation()).getSubnetAssetSharedUseCount(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeInt(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 87 reads nothing and writes the Enumeration from getAllSigsFromMachines as an object,
    // typed by the java.util.Enumeration Class cached in enumerationClass.
    case 87 : {
      Enumeration result = ((ConfigAction)son.getImplementation()).getAllSigsFromMachines();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 88 reads nothing and writes getEJBHome, typed by javax.ejb.EJBHome. The same
    // ejbHomeClass entry serves index 110 when it reads an EJBHome argument.
    case 88 : {
      EJBHome result = ((ConfigAction)son.getImplementation()).getEJBHome();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 89 reads nothing and writes the javax.ejb.Handle from getHandle.
    case 89 : {
      Handle result = ((ConfigAction)son.getImplementation()).getHandle();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 90 casts the implementation to weblogic.ejb.extensions.EJBObject instead of
    // ConfigAction, so indexes 90, 109 and 110 work only if the object behind son is of that type
    // too. The full name is needed because plain EJBObject means javax.ejb.EJBObject in this file.
    case 90 : {
      // If the implementation is not a WebLogic EJBObject, this cast throws ClassCastException,
      // which no catch here intercepts.
      EJBContext result = ((weblogic.ejb.extensions.EJBObject)son.getImplementation()).getEJBContext();
      
      try {
        ((WRMIOutputStream)raw_out).writeObject(result, (weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext"))));
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 91 takes a MachinePK and returns the long from getLastMachineStatusChange, written
    // with writeLong.
    case 91 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      long result = ((ConfigAction)son.getImplementation()).getLastMachineStatusChange(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeLong(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 92 takes a MachinePK and returns the long from getMachineUseID; it is the last index
    // that writes a result.
    case 92 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      long result = ((ConfigAction)son.getImplementation()).getMachineUseID(arg0);
      
      try {
        ((WRMIOutputStream)raw_out).writeLong(result);
      } catch(java.io.IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
      
    // Index 93 starts the cases with no return value. It reads ActivityContext, ImageData and an
    // int, calls addImageActivityEvent and writes nothing, so the reply carries no result. Indexes
    // 93 to 124 all end this way.
    case 93 : {
      ActivityContext arg0; 
      ImageData arg1; 
      int arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (ImageData) ((WRMIInputStream)raw_in).readObject((imageDataClass != null ? imageDataClass : (imageDataClass = classForName("com.dallenix.zcil.elements.ImageData"))));
        arg2 = ((WRMIInputStream)raw_in).readInt();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).addImageActivityEvent(arg0, arg1, arg2);
      
      // Nothing is written for a call without a result; break goes straight to returning raw_out.
      break;
    }
      
    // Index 94 reads ActivityContext, MachineData and an int and calls addMachineActivityEvent.
    // Indexes 93 to 96 share this shape, with a different data type in the middle.
    case 94 : {
      ActivityContext arg0; 
      MachineData arg1; 
      int arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachineData) ((WRMIInputStream)raw_in).readObject((machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))));
        arg2 = ((WRMIInputStream)raw_in).readInt();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).addMachineActivityEvent(arg0, arg1, arg2);
      
      break;
    }
      
    // Index 95 passes ActivityContext, MachineNICData and an int to addNICActivityEvent.
    case 95 : {
      ActivityContext arg0; 
      MachineNICData arg1; 
      int arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachineNICData) ((WRMIInputStream)raw_in).readObject((machineNICDataClass != null ? machineNICDataClass : (machineNICDataClass = classForName("com.dallenix.zcil.elements.MachineNICData"))));
        arg2 = ((WRMIInputStream)raw_in).readInt();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).addNICActivityEvent(arg0, arg1, arg2);
      
      break;
    }
      
    // Index 96 passes ActivityContext, SubnetData and an int to addSubnetActivityEvent.
    case 96 : {
      ActivityContext arg0; 
      SubnetData arg1; 
      int arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (SubnetData) ((WRMIInputStream)raw_in).readObject((subnetDataClass != null ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData"))));
        arg2 = ((WRMIInputStream)raw_in).readInt();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).addSubnetActivityEvent(arg0, arg1, arg2);
      
      break;
    }
      
    // Index 97 reads a MachinePK on its own, with no ActivityContext before it, and calls
    // clearLoadOnStartUp.
    case 97 : {
      MachinePK arg0; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).clearLoadOnStartUp(arg0);
      
      break;
    }
      
    // Index 98 reads ActivityContext, MachinePK and ImageData, in that order, and calls
    // finishSaveImage.
    case 98 : {
      ActivityContext arg0; 
      MachinePK arg1; 
      ImageData arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        arg2 = (ImageData) ((WRMIInputStream)raw_in).readObject((imageDataClass != null ? imageDataClass : (imageDataClass = classForName("com.dallenix.zcil.elements.ImageData"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).finishSaveImage(arg0, arg1, arg2);
      
      break;
    }
      
    // Index 99 reads a single MachineNICData and calls modifyMachineNIC.
    case 99 : {
      MachineNICData arg0; 
      
      try {
        arg0 = (MachineNICData) ((WRMIInputStream)raw_in).readObject((machineNICDataClass != null ? machineNICDataClass : (machineNICDataClass = classForName("com.dallenix.zcil.elements.MachineNICData"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).modifyMachineNIC(arg0);
      
      break;
    }
      
    // Index 100 neither reads nor writes. It calls remove on the implementation, and any exception
    // from remove leaves invoke unwrapped.
    case 100 : {
      ((ConfigAction)son.getImplementation()).remove();
      
      break;
    }
      
    // Index 101 reads ActivityContext, ImagePK and then two Strings and calls removeImage. The
    // Strings are matched by position: the first read becomes arg2 and the second arg3.
    case 101 : {
      ActivityContext arg0; 
      ImagePK arg1; 
      java.lang.String arg2; 
      java.lang.String arg3; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (ImagePK) ((WRMIInputStream)raw_in).readObject((imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
        arg2 = ((WRMIInputStream)raw_in).readString();
        arg3 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).removeImage(arg0, arg1, arg2, arg3);
      
      break;
    }
      
    // Index 102 reads ActivityContext and LabPK and passes them to removeLab.
    case 102 : {
      ActivityContext arg0; 
      LabPK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (LabPK) ((WRMIInputStream)raw_in).readObject((labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).removeLab(arg0, arg1);
      
      break;
    }
      
    // Index 103 reads ActivityContext and LabUserPK and passes them to removeLabUser.
    case 103 : {
      ActivityContext arg0; 
      LabUserPK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (LabUserPK) ((WRMIInputStream)raw_in).readObject((labUserPKClass != null ? labUserPKClass : (labUserPKClass = classForName("com.dallenix.zcil.elements.LabUserPK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).removeLabUser(arg0, arg1);
      
      break;
    }
      
    // Index 104 reads ActivityContext and MachinePK and passes them to removeMachine.
    case 104 : {
      ActivityContext arg0; 
      MachinePK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).removeMachine(arg0, arg1);
      
      break;
    }
      
    // Index 105 reads ActivityContext and MachineNICPK and passes them to removeMachineNIC.
    case 105 : {
      ActivityContext arg0; 
      MachineNICPK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachineNICPK) ((WRMIInputStream)raw_in).readObject((machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = classForName("com.dallenix.zcil.elements.MachineNICPK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).removeMachineNIC(arg0, arg1);
      
      break;
    }
      
    // Index 106 reads ActivityContext and SubnetPK and passes them to removeSubnet.
    case 106 : {
      ActivityContext arg0; 
      SubnetPK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).removeSubnet(arg0, arg1);
      
      break;
    }
      
    // Index 107 reads ActivityContext and UserPK and passes them to removeUsersLabUsers.
    case 107 : {
      ActivityContext arg0; 
      UserPK arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (UserPK) ((WRMIInputStream)raw_in).readObject((userPKClass != null ? userPKClass : (userPKClass = classForName("com.dallenix.zcil.elements.UserPK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).removeUsersLabUsers(arg0, arg1);
      
      break;
    }
      
    // Index 108 reads a MachinePK and a String and calls setDDTPSig.
    case 108 : {
      MachinePK arg0; 
      java.lang.String arg1; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        arg1 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setDDTPSig(arg0, arg1);
      
      break;
    }
      
    // Index 109 reads a javax.ejb.EJBContext, spelled in full because EJBContext alone names the
    // imported WebLogic type. It hands the value to setEJBContext through the
    // weblogic.ejb.extensions.EJBObject view of the implementation.
    case 109 : {
      javax.ejb.EJBContext arg0; 
      
      try {
        arg0 = (javax.ejb.EJBContext) ((WRMIInputStream)raw_in).readObject((ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((weblogic.ejb.extensions.EJBObject)son.getImplementation()).setEJBContext(arg0);
  
      break;
    }

    // Index 110 reads an EJBHome and calls setEJBHome through the same WebLogic EJBObject view as
    // indexes 90 and 109.
    case 110 : {
      javax.ejb.EJBHome arg0; 
      
      try {
        arg0 = (javax.ejb.EJBHome) ((WRMIInputStream)raw_in).readObject((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
        
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((weblogic.ejb.extensions.EJBObject)son.getImplementation()).setEJBHome(arg0);
  
      break;
    }

    // Index 111 reads an ImagePK and a String and calls setImageConstraints.
    case 111 : {
      ImagePK arg0; 
      java.lang.String arg1; 
      
      try {
        arg0 = (ImagePK) ((WRMIInputStream)raw_in).readObject((imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
        arg1 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setImageConstraints(arg0, arg1);
      
      break;
    }
      
    // Index 112 reads ActivityContext and then ImageData and calls setImageData.
    case 112 : {
      ActivityContext arg0; 
      ImageData arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (ImageData) ((WRMIInputStream)raw_in).readObject((imageDataClass != null ? imageDataClass : (imageDataClass = classForName("com.dallenix.zcil.elements.ImageData"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setImageData(arg0, arg1);
      
      break;
    }
      
    // Index 113 reads ActivityContext, LabData and a trailing boolean and calls setLabData.
    case 113 : {
      ActivityContext arg0; 
      LabData arg1; 
      boolean arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (LabData) ((WRMIInputStream)raw_in).readObject((labDataClass != null ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData"))));
        arg2 = ((WRMIInputStream)raw_in).readBoolean();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setLabData(arg0, arg1, arg2);
      
      break;
    }
      
    // Index 114 reads ActivityContext and LabUserData, then a long through readLong, and calls
    // setLabUserData; the sender must write that last value as a long.
    case 114 : {
      ActivityContext arg0; 
      LabUserData arg1; 
      long arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (LabUserData) ((WRMIInputStream)raw_in).readObject((labUserDataClass != null ? labUserDataClass : (labUserDataClass = classForName("com.dallenix.zcil.elements.LabUserData"))));
        arg2 = ((WRMIInputStream)raw_in).readLong();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setLabUserData(arg0, arg1, arg2);
      
      break;
    }
      
    // Index 115 reads a MachinePK and a String and calls setMachAllocKey.
    case 115 : {
      MachinePK arg0; 
      java.lang.String arg1; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        arg1 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setMachAllocKey(arg0, arg1);
      
      break;
    }
      
    // Index 116 reads ActivityContext and MachineData and calls setMachineData.
    case 116 : {
      ActivityContext arg0; 
      MachineData arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachineData) ((WRMIInputStream)raw_in).readObject((machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setMachineData(arg0, arg1);
      
      break;
    }
      
    // Index 117 reads a MachinePK and a String and calls setMachineHostName.
    case 117 : {
      MachinePK arg0; 
      java.lang.String arg1; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        arg1 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setMachineHostName(arg0, arg1);
      
      break;
    }
      
    // Index 118 reads a MachinePK and a boolean and calls setMachineLoadOnStartUp; index 97 calls
    // clearLoadOnStartUp with the MachinePK alone.
    case 118 : {
      MachinePK arg0; 
      boolean arg1; 
      
      try {
        arg0 = (MachinePK) ((WRMIInputStream)raw_in).readObject((machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
        arg1 = ((WRMIInputStream)raw_in).readBoolean();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setMachineLoadOnStartUp(arg0, arg1);
      
      break;
    }
      
    // Index 119 reads ActivityContext and MachineNICData and calls setMachineNICData; index 99
    // passes a MachineNICData with no ActivityContext to modifyMachineNIC.
    case 119 : {
      ActivityContext arg0; 
      MachineNICData arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachineNICData) ((WRMIInputStream)raw_in).readObject((machineNICDataClass != null ? machineNICDataClass : (machineNICDataClass = classForName("com.dallenix.zcil.elements.MachineNICData"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setMachineNICData(arg0, arg1);
      
      break;
    }
      
    // Index 120 reads a MachineNICPK and a String and calls setMachineNICName.
    case 120 : {
      MachineNICPK arg0; 
      java.lang.String arg1; 
      
      try {
        arg0 = (MachineNICPK) ((WRMIInputStream)raw_in).readObject((machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = classForName("com.dallenix.zcil.elements.MachineNICPK"))));
        arg1 = ((WRMIInputStream)raw_in).readString();
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setMachineNICName(arg0, arg1);
      
      break;
    }
      
    // Index 121 reads ActivityContext and a MachineStatus and calls setMachineStatus.
    case 121 : {
      ActivityContext arg0; 
      MachineStatus arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (MachineStatus) ((WRMIInputStream)raw_in).readObject((machineStatusClass != null ? machineStatusClass : (machineStatusClass = classForName("com.dallenix.zcil.elements.MachineStatus"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setMachineStatus(arg0, arg1);
      
      break;
    }
      
    // Index 122 reads ActivityContext and SubnetData and calls setSubnetData.
    case 122 : {
      ActivityContext arg0; 
      SubnetData arg1; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (SubnetData) ((WRMIInputStream)raw_in).readObject((subnetDataClass != null ? subnetDataClass : (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setSubnetData(arg0, arg1);
      
      break;
    }
      
    // Index 123 reads a SubnetPK and a SubnetAssetPK, with no ActivityContext, and calls
    // setSubnetsSubnetAssetPK.
    case 123 : {
      SubnetPK arg0; 
      SubnetAssetPK arg1; 
      
      try {
        arg0 = (SubnetPK) ((WRMIInputStream)raw_in).readObject((subnetPKClass != null ? subnetPKClass : (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK"))));
        arg1 = (SubnetAssetPK) ((WRMIInputStream)raw_in).readObject((subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).setSubnetsSubnetAssetPK(arg0, arg1);
      
      break;
    }
      
    // Index 124 reads ActivityContext and then two SubnetAssetPK values. The first becomes arg1
    // and the second arg2, so swapping them on the wire swaps the parameters of
    // updateSubnetsSubnetAssetPK without any error here.
    case 124 : {
      ActivityContext arg0; 
      SubnetAssetPK arg1; 
      SubnetAssetPK arg2; 
      
      try {
        arg0 = (ActivityContext) ((WRMIInputStream)raw_in).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext"))));
        arg1 = (SubnetAssetPK) ((WRMIInputStream)raw_in).readObject((subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK"))));
        // The second SubnetAssetPK read reuses subnetAssetPKClass, which the first read has just
        // filled or found already cached.
        arg2 = (SubnetAssetPK) ((WRMIInputStream)raw_in).readObject((subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK"))));
      } catch (java.io.IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      
      ((ConfigAction)son.getImplementation()).updateSubnetsSubnetAssetPK(arg0, arg1, arg2);
      
      break;
    }
      
    // Any index outside 0 to 124, negative values included, lands here. Nothing is read, no
    // implementation method runs, and an UnmarshalException is thrown.
    default:
      // methodInfo comes from Skeleton, since this class does not define it, and serves only to
      // label the bad index in the message. The exception leaves invoke without touching raw_out.
      throw new UnmarshalException("Method identifier [" + methodInfo(method_index) + "] out of range");
    }
    
    // Each case that completes normally ends here. raw_out is returned as it was received,
    // carrying a written result for indexes 0 to 92 and none for 93 to 124.
    return raw_out;
  }
}
